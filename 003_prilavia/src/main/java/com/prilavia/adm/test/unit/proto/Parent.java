/*
 * Holds a graph root node whose two scalar fields, an int and a String, live in a protobuf message
 * or builder, while up to five child nodes sit in base-class child slots keyed by fixed indices.
 * Reads go through messageOrBuilder() and writes through builder(), which turns the cached
 * immutable message into a mutable builder. message() builds the builder back into a message, and
 * sync() hands that message to the base class. Byte, buffer and packet serializers call sync()
 * first and builder() afterwards, so the node stays editable. JSON goes through Jackson, with a
 * bitmask of set scalar fields filled before writing and applied after reading.
 */
package com.prilavia.adm.test.unit.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.util.UtlBuffer;

import java.util.List;

/**
 * The typeId of 5 here matches the (short)5 passed to the base constructor, so the factory
 * metadata and the node's own getType() agree.
 */
@AdmGenerated(encoding = "Protobuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class,vfid=-1,ofid=-1,typeId=5)
@JsonPropertyOrder({ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField", "noFieldLongMap" })
public final class Parent extends com.prilavia.rog.impl.RogRootNode implements IParent,IRogJsonizable {
	// Immutable snapshot of the scalar content; it may sit beside a live builder after message()
	// builds one, and builder() drops it before any further write so it never goes stale.
	private Model.Parent _protoMessage;
	// Pending mutable content; when non-null it holds the newest writes and takes priority on
	// reads.
	private Model.Parent.Builder _protoBuilder;

	Parent() {
		// Grid -1, no id and no message; the first read or write then creates an empty builder on
		// demand.
		this(-1, null, null);
	}
	
	Parent(int gridId, com.eaio.uuid.UUID id, Model.Parent message) {
		super((short)-1, (short)-1, (short)5, id, true, gridId);
		// A given message is installed as the current content; otherwise the base class is told
		// there is no protobuf message yet.
		if(null != message) message(message); else super.setMessage(ENCODING_TYPE_PROTOBUF, null);
	}
	
	//
	// Lifecycle
	//
	public static Parent create(int grid) {		return Factory.createParent(grid);	}
	// Every static creator delegates to Factory, which chooses the grid and id and fills content
	// from the given message, bytes, packet or JSON.
	public static Parent create(int grid, com.eaio.uuid.UUID id) { return Factory.createParent(grid, id); }
	public static Parent createFromProtoMessage(int grid, Model.Parent m) { return Factory.createParentFromProtoMessage(grid, m); }
	public static Parent createFromSerializedProtoMessage(int grid, java.nio.ByteBuffer b) {	return Factory.createParentFromSerializedProtoMessage(grid, b);	}
	public static Parent createFromSerializedProtoMessage(int grid, byte[] b) {	return Factory.createParentFromSerializedProtoMessage(grid, b);	}
	public static Parent createFromSerializedProtoMessage(int grid, com.prilavia.pkt.PktPacket p) { return Factory.createParentFromSerializedProtoMessage(grid, p);	}
	// Alias for the byte-array protobuf creator.
	public static Parent createFrom(int grid, byte[] buf) { return createFromSerializedProtoMessage(grid, buf); }
	public static Parent createFromRawJson(int grid, String s) { return Factory.createParentFromRawJson(grid,s); }
	public static Parent createFromJson(int grid, String s) { return Factory.createParentFromJson(grid,s); }

	//
	// ADM metadata
	//
	// The type is always written to JSON, even when no other field is set.
	@JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS) private final short getXRogType() { return getType(); } 
    // Bit 0x1 marks fixlenField as set and bit 0x2 marks varlenField; it is written to JSON as
    // _xFieldBitmask_ and read back into this same array.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];

	private final void clearCachedFieldValues() {	}

	// Clears only the two scalar fields; child slots keep their nodes. JSON reading calls this
	// first so that scalar fields absent from the text do not keep their old values.
	public final void clearContent() { 
		clearFixlenField();
		clearVarlenField();
	}
	
	//
	// Field and child indicies
	//
	private static final int _fidFixlenField = 4;
	private static final int _fidVarlenField = 5;
	// Indices 6 to 10 name base-class child slots used with setChild and getChild, not protobuf
	// fields.
	private static final int _fidEntityField = 6;
	private static final int _fidQueueField = 7;
	private static final int _fidStringMapField = 8;
	private static final int _fidLongMapField = 9;
	private static final int _fidNoFieldLongMap = 10;
	// Descriptor that lets the base class read and write this field generically and record
	// changes; a null value clears the field instead of setting it.
	private static final com.prilavia.rog.impl.RogField<Parent, Integer> _idxFixlenField = new com.prilavia.rog.impl.RogField<Parent, Integer>(_fidFixlenField, "fixlenField", Parent.class, "fixlenField", Integer.class, null) { 
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(Parent o, Integer v) { if(null == v) o.clearFixlenField(); else o.setFixlenField(v); }
		@Override public final Integer getValue(Parent o) { return o.getFixlenField(); }
	};
	// Same pattern for the String field, where a null value also clears.
	private static final com.prilavia.rog.impl.RogField<Parent, String> _idxVarlenField = new com.prilavia.rog.impl.RogField<Parent, String>(_fidVarlenField, "varlenField", Parent.class, "varlenField", String.class, null) { 
		private static final long serialVersionUID = 1L;
		@Override public final void setValue(Parent o, String v) { if(null == v) o.clearVarlenField(); else o.setVarlenField(v); }
		@Override public final String getValue(Parent o) { return o.getVarlenField(); }
	};

	//=======================================================================
	// Field bitmask
	//
	public final void syncFieldBitmask() { 
		// Each bit follows the field's has-state, e.g. only varlenField set gives a mask of 0x2.
		if(hasFixlenField()) _fieldBitmask[0] |= 0x1; else _fieldBitmask[0] &= ~0x1;
		if(hasVarlenField()) _fieldBitmask[0] |= 0x2; else _fieldBitmask[0] &= ~0x2;
	}
	// Clears each scalar whose bit is 0, so a JSON mask of 0x2 clears fixlenField even when the
	// text carried a fixlenField value.
	public final void desyncFieldBitmask() { if( 0 == (_fieldBitmask[0] & 0x1) ) clearFixlenField();if( 0 == (_fieldBitmask[0] & 0x2) ) clearVarlenField(); }

	//
	// Json and Protobuf serialization
	//
	private final Model.Parent.Builder builder() {
		// A builder already exists, so any message snapshot built from it is discarded, because
		// the caller is about to change the builder.
		if(null != _protoBuilder) {
			if(null != _protoMessage) {
				_protoMessage = null;
				super.setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		}
		// Only a message exists: copy it into a fresh builder, restamp the type, and drop the
		// message along with the base-class reference to it.
		if(null != _protoMessage) {
			_protoBuilder = Model.Parent.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			super.setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;
		}
		// Neither exists, so start an empty builder that carries just the type.
		_protoBuilder = Model.Parent.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	public final Model.Parent message() {
		// A cached message is returned as is; protobuf messages are immutable, so the builder (if
		// any) is not touched.
		if(null != _protoMessage) {
			return _protoMessage;
		}
		// Builds a snapshot but keeps the builder, so both are set until the next builder() call
		// discards the snapshot.
		if (null != _protoBuilder) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}
		// Empty node: builds a message holding only the type and discards the temporary builder,
		// so the node is then clean.
		_protoBuilder = Model.Parent.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}
	private final Model.ParentOrBuilder messageOrBuilder() {
		// The builder wins because it holds writes the snapshot may lack; when neither exists, an
		// empty builder is created so reads never see null.
		if (null != _protoBuilder) return _protoBuilder;
		if (null != _protoMessage) return _protoMessage;
		_protoBuilder = Model.Parent.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}
	// Replaces all scalar content with the given message and drops pending builder edits.
	private final void message(Model.Parent message) {
		_protoMessage = message;
		_protoBuilder = null;
		super.setMessage(ENCODING_TYPE_PROTOBUF, message);
	}
	public final boolean isDirty() {
		// Dirty means there are builder edits, or nothing has been built yet.
		return (null != _protoBuilder || null == _protoMessage);
	}

	@Override
	public final Model.Parent serializeToProtobuf() {	
		sync();
		Model.Parent m = (Model.Parent)getMessage();
		builder();
		return m;
	 }
	// Writes through the shared Factory mapper without touching the bitmask; checked exceptions
	// are wrapped in RuntimeException.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) { if(e instanceof RuntimeException) throw (RuntimeException)e; throw new RuntimeException(e); }
	 }
	@Override
	public final String serializeToJson() {
		// Refreshes the bitmask first so the emitted _xFieldBitmask_ matches the current
		// has-state.
		syncFieldBitmask(); 
		return serializeToRawJson();
	}
	@Override
	public final Parent deserializeFromProtobuf(com.google.protobuf.Message m) {
		clearCachedFieldValues();
		message((Model.Parent)m);
		return this;
	 }
	public final Parent deserializeFromRawJson(String json) {
		try {
			clearContent();
			// Jackson updates this instance in place through the annotated setters instead of
			// creating a new object.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) { throw new RuntimeException(e); }
	 }
	@Override
	public final Parent deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Applies the read bitmask, clearing scalars that were unset where the JSON came from.
		desyncFieldBitmask();
		return this;
	}

	//=======================================================================
	// Members
	//
	
	@Override 
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	@Override protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode child) { }
	@Override protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode child) { }
	@Override
	public final void addChild(com.prilavia.rog.IRogNode node) {
		// Routes the node by its runtime type to a child slot, and the first matching type wins; a
		// node of any other type, or null, throws.
		boolean processed = false;
		if(!processed && node instanceof Child1) {
			setChild(_fidEntityField, (Child1)node);
			processed = true;
		}
		if(!processed && node instanceof ChildQueue) {
			setChild(_fidQueueField, (ChildQueue)node);
			processed = true;
		}
		if(!processed && node instanceof ChildStringMap) {
			setChild(_fidStringMapField, (ChildStringMap)node);
			processed = true;
		}
		if(!processed && node instanceof ChildLongMap) {
			setChild(_fidLongMapField, (ChildLongMap)node);
			processed = true;
		}
		if(!processed && node instanceof NoFieldLongMap) {
			setChild(_fidNoFieldLongMap, (NoFieldLongMap)node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}
	@Override
	public final void removeChild(com.prilavia.rog.IRogNode node) {
		// Empties the slot for the node's type without checking that this same instance is the one
		// stored there.
		boolean processed = false;
		if(!processed && node instanceof Child1) {
			setChild(_fidEntityField, null);
			processed = true;
		}
		if(!processed && node instanceof ChildQueue) {
			setChild(_fidQueueField, null);
			processed = true;
		}
		if(!processed && node instanceof ChildStringMap) {
			setChild(_fidStringMapField, null);
			processed = true;
		}
		if(!processed && node instanceof ChildLongMap) {
			setChild(_fidLongMapField, null);
			processed = true;
		}
		if(!processed && node instanceof NoFieldLongMap) {
			setChild(_fidNoFieldLongMap, null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	// Returns a fixed identifier for the field, separate from the child-slot index.
	public static final int getFixlenFieldFieldId() { return 32737; }
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(int val) {	
		// Read-only nodes reject writes before anything is recorded or changed.
		if (readOnly) throw new IllegalStateException("node is read only");
	 	int oldVal = getFixlenField();
		// Records an update only on a real change; because an unset field reads as 0, setting 0 on
		// an unset field records nothing yet still marks the field as set.
		if (val != oldVal) { recordFieldUpdate(_idxFixlenField, Integer.valueOf(oldVal), Integer.valueOf(val)); } 
		builder().setFixlenField(val);
	}
	@JsonIgnore 
	public final Parent fixlenField(int val) { 
		setFixlenField(val); 
		return this; 
	}
	@Override
	@JsonProperty("fixlenField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getFixlenField() {
		// An unset field reads as 0; use hasFixlenField or the default overload to tell it apart
		// from a stored 0.
		return messageOrBuilder().hasFixlenField() ? messageOrBuilder().getFixlenField() : 0;
	}
	@Override @JsonIgnore
	public final int getFixlenFieldOrThrow() { 
		if(!hasFixlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getFixlenField();
	}
	@Override @JsonIgnore
	public final int getFixlenField(int defaultIfNotSet) { return hasFixlenField() ? getFixlenField() : defaultIfNotSet; }
	// Clears through the builder directly, without the read-only check or recordFieldUpdate that
	// the setter uses.
	@Override
	public final void clearFixlenField() { builder().clearFixlenField(); }
	@Override
	public final boolean hasFixlenField() { return messageOrBuilder().hasFixlenField(); }
	public static final int getVarlenFieldFieldId() { return 32736; }
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(String val) {	
		if (readOnly) throw new IllegalStateException("node is read only");
	 	String oldVal = getVarlenField();
		// Null-aware change test: null to null and "a" to "a" record nothing, while null to "a"
		// and "a" to null record an update.
		if ((null == val && val != oldVal) || (null != val && !val.equals(oldVal))) { recordFieldUpdate(_idxVarlenField, oldVal, val); } 
		// A null value clears the field, because a protobuf String field cannot hold null.
		if(null != val) {
			builder().setVarlenField(val);
		} else {
			builder().clearVarlenField();
		}
	}
	@JsonIgnore 
	public final Parent varlenField(String val) { 
		setVarlenField(val); 
		return this; 
	}
	@JsonIgnore 
	public final Parent varlenField(XString val) { 
		setVarlenFieldFrom(val);
		return this; 
	}
	@Override
	@JsonProperty("varlenField") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		// An unset field reads as null, which the NON_NULL inclusion then leaves out of JSON.
		return messageOrBuilder().hasVarlenField() ? messageOrBuilder().getVarlenField() : null;
	}
	@Override @JsonIgnore
	public final void lendVarlenField(XString val) {
		// A null, uninitialized or null-valued XString clears the field; any other XString must be
		// immutable, and its String value is stored.
		if(null == val || !val.isInitialized() || val.isNull()) {
			setVarlenField((String)null);
		} else {
			if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setVarlenField(val.getValue());
		}
	}
	@Override @JsonIgnore
	public final void setVarlenFieldFrom(long val) { setVarlenField(String.valueOf(val)); }
	@Override @JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		String val = getVarlenField();
		// Returns null when the field is unset instead of calling the factory.
		return null != val ? factory.create(val, false) : null;
	}
	@Override @JsonIgnore
	public final void setVarlenFieldFrom(XString val) { setVarlenField(null != val ? val.getValue() : null); }
	@Override @JsonIgnore
	public final void getVarlenFieldTo(XString val) { val.setValue(getVarlenField()); }
	@Override @JsonIgnore
	public final XString getVarlenFieldUnsafe() { return XString.create(getVarlenField()); }
	@Override @JsonIgnore
	public final String getVarlenFieldOrThrow() { 
		if(!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getVarlenField();
	}
	@Override @JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
		if(!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldTo(factory);
	}
	@Override @JsonIgnore
	public final void getVarlenFieldToOrThrow(XString val) {
		if(!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		getVarlenFieldTo(val);
	}
	@Override @JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow() {
		if (!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldUnsafe();
	}
	@Override @JsonIgnore
	public final String getVarlenField(String defaultIfNotSet) { return hasVarlenField() ? getVarlenField() : defaultIfNotSet; }
	@Override @JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) { return !hasVarlenField() ? defaultIfNotSet : getVarlenFieldTo(factory); }
	// When the field is unset, the caller's XString receives the default's value.
	@Override @JsonIgnore
	public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) { if(hasVarlenField()) getVarlenFieldTo(val); else val.setValue(defaultIfNotSet); }
	@Override @JsonIgnore
	public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) { return hasVarlenField() ?  getVarlenFieldUnsafe() : defaultIfNotSet; }
	@Override
	public final void clearVarlenField() { builder().clearVarlenField(); }
	@Override
	public final boolean hasVarlenField() { return messageOrBuilder().hasVarlenField(); }
	public static final int getEntityFieldFieldId() { return 32735; }
	@Override
	public final void setEntityField(Child1 val) {	
		if (readOnly) throw new IllegalStateException("node is read only");
	 	// Compares by identity, so the child slot changes only when a different instance is given,
	 	// and null empties it.
	 	if(val != getEntityField()) { setChild(_fidEntityField, val); }
	}
	@JsonIgnore 
	public final Parent entityField(Child1 val) { 
		setEntityField(val); 
		return this; 
	}
	@Override
	public final Child1 getEntityField() {
		return (Child1)getChild(_fidEntityField);
	}
	@Override @JsonIgnore
	public final Child1 getEntityFieldOrThrow() { 
		if(!hasEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		return getEntityField();
	}
	@Override @JsonIgnore
	public final Child1 getEntityField(Child1 defaultIfNotSet) { return hasEntityField() ? getEntityField() : defaultIfNotSet; }
	@Override
	public final void clearEntityField() { setEntityField(null); }
	@Override
	public final boolean hasEntityField() { return null != getChild(_fidEntityField); }
	public static final int getQueueFieldFieldId() { return 32734; }
	@Override
	public final ChildQueue getQueueField() { ChildQueue v = (ChildQueue)getChild(_fidQueueField); if(null == v) setChild(_fidQueueField, v = ChildQueue.create()); return v; }
	public static final int getStringMapFieldFieldId() { return 32733; }
	@Override
	public final ChildStringMap getStringMapField() { ChildStringMap v = (ChildStringMap)getChild(_fidStringMapField); if(null == v) setChild(_fidStringMapField, v = ChildStringMap.create()); return v; }
	public static final int getLongMapFieldFieldId() { return 32732; }
	@Override
	public final ChildLongMap getLongMapField() { ChildLongMap v = (ChildLongMap)getChild(_fidLongMapField); if(null == v) setChild(_fidLongMapField, v = ChildLongMap.create()); return v; }
	public static final int getNoFieldLongMapFieldId() { return 32731; }
	@Override
	public final NoFieldLongMap getNoFieldLongMap() { NoFieldLongMap v = (NoFieldLongMap)getChild(_fidNoFieldLongMap); if(null == v) setChild(_fidNoFieldLongMap, v = NoFieldLongMap.create()); return v; }

	@Override
	public final byte[] serializeToByteArray() { 
		// sync() then toByteArray() captures the current state, and builder() afterwards reopens
		// the node for edits.
		sync();
		byte[] serialized = message().toByteArray();
		builder();
		return serialized;
	}
	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() { return java.nio.ByteBuffer.wrap(serializeToByteArray()); }	
	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() { 
		// Packet body type 257 is filled by deserializing the freshly built protobuf bytes into
		// it, using the buffer's remaining length.
		sync();
		java.nio.ByteBuffer serializedMessage = serializeToByteBuffer();
		com.prilavia.pkt.PktSerializable.DeserializeContext ctx = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer((java.nio.ByteBuffer)serializedMessage);
		try {
			com.prilavia.pkt.PktPacket p = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			p.getBody().deserialize(ctx, serializedMessage.remaining(), null);
			builder();
			return p;
		} catch (Exception e) { if(e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e); }
	}
	@Override
	public final Parent deserializeFromByteArray(byte[] buf) {
		clearCachedFieldValues();
		Model.Parent m;
		// A parse failure is rethrown unchecked, and the current content stays unchanged because
		// message() is not reached.
		try { m = Model.Parent.parseFrom(buf);
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {	throw new RuntimeException(e);	}
		message(m);
		return this; 
	}
	@Override
	public final Parent deserializeFromByteBuffer(java.nio.ByteBuffer buf) {
		clearCachedFieldValues();
		Model.Parent m;
		// mark and reset in finally leave the caller's buffer position where it was, whether
		// parsing succeeds or fails.
		buf.mark();
		try {	m = Model.Parent.parseFrom(UtlBuffer.inputStream(buf));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		} finally {
			buf.reset();
		}
		message(m);
		return this;
	}
	@Override
	public final Parent deserializeFromPacket(com.prilavia.pkt.PktPacket p) {
		clearCachedFieldValues();
		Model.Parent m;
		// Parses the packet body starting at offset 0 of its buffer.
		try { m = Model.Parent.parseFrom(p.getBody().getBuffer().inputStream(0));
		} catch (com.google.protobuf.InvalidProtocolBufferException e) {	throw new RuntimeException(e);
		} catch (java.io.IOException e) {	throw new RuntimeException(e);	}
		message(m);
		return this; 
	}
	
	@Override
	public final void sync() {
		// Builds the current message (or reuses the cached one) and registers it with the base
		// class as the protobuf payload.
		super.setMessage(ENCODING_TYPE_PROTOBUF, message());
	}
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() { 
		// The generic packet serialize and deserialize calls map onto the protobuf packet
		// variants.
		return serializeToPacket();
	}

	@Override
	public final Parent deserialize(com.prilavia.pkt.PktPacket p) {
		return deserializeFromPacket(p);
	}

	public final IStoreObject setFieldValue(int fid, Object val) {
		// Writes go straight to the builder, with no read-only check and no update record; unknown
		// ids go to the base class, and a null value for fixlenField throws NullPointerException
		// on unboxing.
		boolean processed = false;
		if (!processed) {
			if (fid == _fidFixlenField) {
				builder().setFixlenField((java.lang.Integer)val);
				processed = true;
			}
		}
		if (!processed) {
			if (fid == _fidVarlenField) {
				if (val != null) builder().setVarlenField((java.lang.String)val); else builder().clearVarlenField();
				processed = true;
			}
		}
		if (!processed) super.setFieldValue(fid, val);
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is made on each call, using only annotated members, indenting when the
		// runtime setting nv.indent.json is true (default false), and formatting dates in GMT.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
		      .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
		      .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		      .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");  
	    df.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
		mapper.setDateFormat(df);	
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the output takes the form {"metadata": {...}, "data": {...}}, with
			// those two names used whenever the caller passes null.
			if(includeMetadata) {
			    StringBuffer sb = new StringBuffer();
			    sb.append("{\"").append(null == metadataObjectName ? "metadata" : metadataObjectName).append("\":");
			    sb.append(metadataToJsonString()).append(",");
			    sb.append(indent ? "\n" : " ");
			    sb.append("\"").append(null == payloadObjectName ? "data" : payloadObjectName).append("\":");
			    sb.append(indent ? "\n" : " ");
			    baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) { if(e instanceof RuntimeException) throw (RuntimeException)e; throw new RuntimeException(e); }
	}
	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Visits all seven fields in JSON order; the collection getters create empty children when
		// none exist.
		visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "noFieldLongMap", getNoFieldLongMap());
	}

	// Only the two scalar descriptors are added to this list; child slots are not included.
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 2);
	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	public static final List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() { return fields; }

	@Override
	public final boolean isValid() { 
		// No field carries a validation rule, so every node is valid and no errors are added.
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> errors, String name) { 
		if(null == errors) throw new IllegalStateException("Results list cannot be null.");
	}

	// Shared zero-length array that callers can use instead of allocating one.
	public final static Parent[] EMPTY_ARRAY = new Parent[0];
	@Override
	public final String toString() {
		java.text.DateFormat df = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(java.util.TimeZone.getTimeZone("GMT")); 
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString());
		sb.append(" {");
		// c counts the entries already written so that commas appear only between entries; scalars
		// and the entity show only when set, while the four collections always show their size and
		// are created if missing.
		int c = 0;
		if(hasFixlenField()) { sb.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField()); }
		if(hasVarlenField()) { sb.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField()); }
		if(hasEntityField()) { sb.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField()); }
		sb.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		sb.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		sb.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		sb.append(0 == c++ ? "" : ",").append("NoFieldLongMap=").append(getNoFieldLongMap().size());
		sb.append("}");
		return sb.toString();
	}
}
