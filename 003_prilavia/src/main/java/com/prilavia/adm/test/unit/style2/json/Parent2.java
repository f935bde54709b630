/*
 * Models a JSON-encoded root node with two scalar fields (an int and a String, presence tracked in
 * a bitmask) and four child slots (an entity, a queue and two maps) kept through
 * setChild/getChild. Static create methods hand construction to Factory, and the constructor can
 * fill a new node from JSON. Each serialize method first runs sync(), which writes the node with
 * Factory.mapper into the node's message slot, then reads the message and clears it in a finally
 * block. Each deserialize method clears the scalars, has Factory.mapper's reader update this
 * object in place, then clears the message. Jackson sees members only through their annotations.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = (short) 13)
@JsonPropertyOrder({ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField"})
public final class Parent2 extends RogRootNode implements IParent2, IRogJsonizable {

	// Shared zero-length array for callers that need an empty Parent2[] without allocating one.
	public static final Parent2[] EMPTY_ARRAY = new Parent2[0];

	// No-arg form: grid -1, no id and no JSON, so the node starts empty.
	Parent2() throws Exception {
		this(-1, null, null);
	}

	// Passes type id 13, the same as typeId in @AdmFactoryInfo, to the root node constructor. When
	// json is non-null, deserializeFromJson fills the node, and a parse failure surfaces as the
	// RuntimeException that method throws.
	Parent2(int grid, UUID id, String json) throws Exception {
		super((short)-1, (short)-1, (short)13, id, true, grid);
		if (null != json) {
			deserializeFromJson(json);
		}
	}

	// Each static create method forwards to the matching Factory method; createFrom is an alias
	// for the byte[] form of createFromSerializedJson.
	public static Parent2 create(int grid) {
		return Factory.createParent2(grid);
	}

	public static Parent2 create(int grid, UUID id) {
		return Factory.createParent2(grid, id);
	}

	public static Parent2 createFromRawJson(int grid, String json) {
		return Factory.createParent2FromRawJson(grid, json);
	}

	public static Parent2 createFromJson(int grid, String json) {
		return Factory.createParent2FromJson(grid, json);
	}

	public static Parent2 createFromSerializedJson(int grid, ByteBuffer serializedJson) {
		return Factory.createParent2FromSerializedJson(grid, serializedJson);
	}

	public static Parent2 createFromSerializedJson(int grid, byte[] serializedJson) {
		return Factory.createParent2FromSerializedJson(grid, serializedJson);
	}

	public static Parent2 createFrom(int grid, byte[] serializedJson) {
		return createFromSerializedJson(grid, serializedJson);
	}

	// Resets only the two scalar fields and their presence bits. Child slots are left as they are,
	// so the deserialize methods, which call this first, do not reset children.
	public final void clearContent() {
		clearFixlenField();
		clearVarlenField();
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// sync() renders the node into its message slot and the string is taken from there. The
	// finally block clears the message even when sync throws, so no cached JSON outlives the call.
	public final String serializeToRawJson() {
		final String result;
		try {
			sync();
			result = (String)getMessage();
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
		return result;
	}

	@Override
	public final String serializeToJson() {
		return serializeToRawJson();
	}

	@Override
	public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Updates this node in place. Scalars are cleared first, so scalar fields absent from the JSON
	// end up unset rather than keeping old values; then Factory.mapper's reader writes into this
	// object. Any failure, including malformed JSON, is rethrown wrapped in RuntimeException.
	public final Parent2 deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Parent2 deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/////////////////////////////////////////////
	// Private data
	/////////////////////////////////////////////

	private static final int _fidFixlenField = 4;
	private static final int _fidVarlenField = 5;
	// Slot indices passed to setChild/getChild for the four child fields.
	private static final int _fidEntityField = 6;
	private static final int _fidQueueField = 7;
	private static final int _fidStringMapField = 8;
	private static final int _fidLongMapField = 9;
	// One presence bit per scalar field: 0x1 for fixlenField, 0x2 for varlenField. It is written
	// to JSON under the name _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	// Filled from getType() in sync() just before writing, so the JSON carries the node's type.
	@JsonProperty("xRogType")
	private short _xRogType;
	// Backing value for fixlenField. It is 0 when unset, so hasFixlenField, not the value, tells
	// an unset field from an explicit 0.
	private int _usrFixlenField;
	private String _usrVarlenField;

	/////////////////////////////////////////////
	// Lifecycle events
	/////////////////////////////////////////////

	@Override
	protected final void onChildAddRollback(RogNode node) {
		
	}

	@Override
	protected final void onChildRemoveRollback(RogNode node) {
		
	}

	//////////////////////////////////////
	// Method: addChild(IRogNode node)
	//////////////////////////////////////

	@Override
	public final void addChild(IRogNode node) {
		// Routes the node to a slot by its runtime type, and the processed flag makes the first
		// matching check win. A node of any other type, or null (instanceof is false for null),
		// raises IllegalArgumentException.
		boolean processed = false;
		if (!processed && node instanceof ChildEntity) {
			setChild(_fidEntityField, (ChildEntity)node); processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(_fidQueueField, (ChildEntityQueue)node); processed = true;
		}
		if (!processed && node instanceof ChildEntityStringMap) {
			setChild(_fidStringMapField, (ChildEntityStringMap)node); processed = true;
		}
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(_fidLongMapField, (ChildEntityLongMap)node); processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	//////////////////////////////////////
	// Method: removeChild(IRogNode node)
	//////////////////////////////////////

	@Override
	public final void removeChild(IRogNode node) {
		// Clears the slot for the node's type without checking that the given node is the one
		// stored there; for example, passing any ChildEntityQueue empties queueField.
		boolean processed = false;
		if (!processed && node instanceof ChildEntity) {
			setChild(_fidEntityField, null); processed = true;
		}
		if (!processed && node instanceof ChildEntityQueue) {
			setChild(_fidQueueField, null); processed = true;
		}
		if (!processed && node instanceof ChildEntityStringMap) {
			setChild(_fidStringMapField, null); processed = true;
		}
		if (!processed && node instanceof ChildEntityLongMap) {
			setChild(_fidLongMapField, null); processed = true;
		}
		if (!processed) throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
	}

	/////////////////////////////////////////////
	// Field "fixlenField" (Integer)
	/////////////////////////////////////////////

	public static final int getFixlenFieldFieldId() {
		return 32737;
	}

	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(int val) {
		// Rejects writes on a read-only node before anything changes. The update is recorded only
		// when the value differs, but the presence bit is set regardless: on a fresh node
		// setFixlenField(0) records nothing (old is 0), yet hasFixlenField becomes true.
		if (readOnly) throw new IllegalStateException("node is read only");
		final int old = getFixlenField();
		if (val != old) recordFieldUpdate(_idxFixlenField, old, val);
		_usrFixlenField  = val;
		_fieldBitmask[0] |= 0x1L;
	}

	/**
	* Fluent equivalent of {@link Parent2#setFixlenField} method.
	* @return this
	*/
	@JsonIgnore
	public final Parent2 fixlenField(int val) {
		setFixlenField(val);
		return this;
	}

	@Override
	@JsonProperty("fixlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getFixlenField() {
		return _usrFixlenField;
	}

	@Override
	@JsonIgnore
	public final int getFixlenFieldOrThrow() {
		// Throws ERogFieldNotSetException while bit 0x1 is clear, including after
		// clearFixlenField.
		if (!hasFixlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFixlenField();
	}

	@Override
	@JsonIgnore
	public final int getFixlenField(int defaultIfNotSet) {
		// Example: an unset field with default 5 returns 5; after setFixlenField(0) it returns 0.
		return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
	}

	@Override
	public final void clearFixlenField() {
		// Zeroes the value and drops bit 0x1 directly, without going through setFixlenField.
		_usrFixlenField = 0;
		_fieldBitmask[0] &= ~0x1L;
	}

	@Override
	public final boolean hasFixlenField() {
		return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}

	// Descriptor handed to recordFieldUpdate and listed by getFields(). Its setValue maps null to
	// clearFixlenField and otherwise unboxes into setFixlenField, so generic code can set or clear
	// through one entry point.
	private static final RogField<Parent2, Integer> _idxFixlenField = new RogField<Parent2, Integer>(4L, "fixlenField", Parent2.class, "fixlenField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Parent2 node, Integer value) { if (null == value) node.clearFixlenField(); else node.setFixlenField((int)value); }
		@Override
		public final Integer getValue(Parent2 node) { return node.getFixlenField(); }
	};

	/////////////////////////////////////////////
	// Field "varlenField" (String)
	/////////////////////////////////////////////

	public static final int getVarlenFieldFieldId() {
		return 32736;
	}

	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		final String old = getVarlenField();
		// The three-part test records an update only on a real change: null to a value, a value to
		// null, or unequal strings. Example: "a" to "a" records nothing; "a" to null records and
		// clears bit 0x2.
		if ((null == val && null != old) || (null != val && null == old) || (null != val && !val.equals(old))) recordFieldUpdate(_idxVarlenField, old, val);
		_usrVarlenField = val;
		// Unlike fixlenField, presence here follows nullness: a null value clears the bit, so
		// setting null leaves the field unset.
		if (null != val) {
			_fieldBitmask[0] |= 0x2L; 
		} else {
			_fieldBitmask[0] &= ~0x2L; 
		}
	}

	/**
	* Fluent equivalent of {@link Parent2#setVarlenField} method.
	* @return this
	*/
	@JsonIgnore
	public final Parent2 varlenField(String val) {
		setVarlenField(val);
		return this;
	}

	/**
	* Fluent equivalent of {@link Parent2#setVarlenFieldFrom} method.
	* @return this
	*/
	@JsonIgnore
	public final Parent2 varlenField(XString val) {
		setVarlenFieldFrom(val);
		return this;
	}

	@Override
	@JsonProperty("varlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return _usrVarlenField;
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe() {
		// Builds a new XString from the current string on each call.
		return XString.create(getVarlenField());
	}

	@Override
	@JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow() {
		if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldUnsafe();
	}

	@Override
	@JsonIgnore
	public final String getVarlenFieldOrThrow() {
		if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenField();
	}

	@Override
	@JsonIgnore
	public final String getVarlenField(String defaultIfNotSet) {
		return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
		return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	@JsonIgnore
	public final void lendVarlenField(XString val) {
		// A null, uninitialized or null-valued XString clears the field. A mutable one is refused
		// with IllegalArgumentException, and an immutable one has its value copied in through
		// setVarlenField.
		if (null == val || !val.isInitialized() || val.isNull()) {
			setVarlenField((String)null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			setVarlenField(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(long val) {
		// Stores the decimal text of the number; for example, 42 becomes "42".
		setVarlenField(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		// Returns null when no string is held; otherwise the factory builds the result from it.
		final String val = getVarlenField();
		if (null != val) {
			return factory.create(val, false);
		}
		return null;
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(XString val) {
		// A null XString clears the field through setVarlenField(null).
		setVarlenField(null != val ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString val) {
		// Copies the current string, which may be null, into the caller's XString.
		val.setValue(getVarlenField());
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldToOrThrow(XString val) {
		if (!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		getVarlenFieldTo(val);
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		if (!hasVarlenField()) return defaultIfNotSet;
		return getVarlenFieldTo(factory);
	}

	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) {
		// When the field is unset, the caller's XString takes the value of the given default
		// rather than null.
		if (hasVarlenField()) { getVarlenFieldTo(val); } else { val.setValue(defaultIfNotSet); }
	}

	@Override
	public final void clearVarlenField() {
		_usrVarlenField = null;
		_fieldBitmask[0] &= ~0x2L; 
	}

	@Override
	public final boolean hasVarlenField() {
		return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}

	private static final RogField<Parent2, String> _idxVarlenField = new RogField<Parent2, String>(5L, "varlenField", Parent2.class, "varlenField", String.class, null) {
		private static final long serialVersionUID = 1L;
		@Override
		public final void setValue(Parent2 node, String value) { if (null == value) node.clearVarlenField(); else node.setVarlenField(value); }
		@Override
		public final String getValue(Parent2 node) { return node.getVarlenField(); }
	};

	/////////////////////////////////////////////
	// Field "entityField" (ChildEntity)
	/////////////////////////////////////////////

	public static final int getEntityFieldFieldId() {
		return 32735;
	}

	@Override
	public final void setEntityField(ChildEntity val) {
		// Skips setChild when the same instance is already attached, so setting the current child
		// again does nothing. Passing null detaches the child, which is how clearEntityField
		// works.
		if (val != getEntityField()) setChild(_fidEntityField, val);
	}

	@JsonIgnore
	public final Parent2 entityField(ChildEntity val) {
		setEntityField(val);
		return this;
	}

	@Override
	public final ChildEntity getEntityField() {
		// Returns null when the slot is empty, and hasEntityField relies on that.
		return (ChildEntity)getChild(_fidEntityField);
	}

	@Override
	@JsonIgnore
	public final ChildEntity getEntityFieldOrThrow() {
		if (!hasEntityField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEntityField();
	}

	@Override
	@JsonIgnore
	public final ChildEntity getEntityField(ChildEntity defaultIfNotSet) {
		return hasEntityField() ? getEntityField() : defaultIfNotSet;
	}

	@Override
	public final void clearEntityField() {
		setEntityField(null);
	}

	@Override
	public final boolean hasEntityField() {
		// Presence of entityField follows the attached child: the field is present when a child
		// occupies its slot.
		return null != getEntityField();
	}

	/////////////////////////////////////////////
	// Field "queueField" (ChildEntityQueue)
	/////////////////////////////////////////////

	public static final int getQueueFieldFieldId() {
		return 32734;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final ChildEntityQueue getQueueField() {
		// Created lazily: the first read on a node without a queue attaches a new
		// ChildEntityQueue, so this getter does not return null and may change the node.
		// visitFields and toString call it too.
		ChildEntityQueue val = (ChildEntityQueue)getChild(_fidQueueField);
		if (null == val) setChild(_fidQueueField, val = ChildEntityQueue.create());
		return val;
	}

	/////////////////////////////////////////////
	// Field "stringMapField" (ChildEntityStringMap)
	/////////////////////////////////////////////

	public static final int getStringMapFieldFieldId() {
		return 32733;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final ChildEntityStringMap getStringMapField() {
		// Same lazy creation as getQueueField, here attaching a new ChildEntityStringMap when the
		// slot is empty.
		ChildEntityStringMap val = (ChildEntityStringMap)getChild(_fidStringMapField);
		if (null == val) setChild(_fidStringMapField, val = ChildEntityStringMap.create());
		return val;
	}

	/////////////////////////////////////////////
	// Field "longMapField" (ChildEntityLongMap)
	/////////////////////////////////////////////

	public static final int getLongMapFieldFieldId() {
		return 32732;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final ChildEntityLongMap getLongMapField() {
		// Same lazy creation as getQueueField, here attaching a new ChildEntityLongMap when the
		// slot is empty.
		ChildEntityLongMap val = (ChildEntityLongMap)getChild(_fidLongMapField);
		if (null == val) setChild(_fidLongMapField, val = ChildEntityLongMap.create());
		return val;
	}

	/////////////////////////////////////////////
	// De/serialization
	/////////////////////////////////////////////

	@Override
	public final byte[] serializeToByteArray() {
		// Encodes the synced JSON as UTF-8 bytes and wraps the UnsupportedEncodingException path
		// in RuntimeException. The outer finally clears the message whether encoding succeeds or
		// not.
		try {
			sync();
			try {
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			// Wraps the array from serializeToByteArray without copying; the buffer starts at
			// position 0 with its limit equal to the byte count.
			return ByteBuffer.wrap(serializeToByteArray());
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The packet body is cast to PktBodyText and given the JSON text. As with the other
			// serializers, the message is cleared in finally.
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;
		} finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	@Override
	public final Parent2 deserializeFromByteArray(byte[] array) {
		try {
			// Decodes the whole array as UTF-8 through protobuf's ByteString, then follows the
			// same clear, read and clear-message order as deserializeFromRawJson.
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Parent2 deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark/reset restore the buffer position: copyFrom consumes all remaining bytes, and the
		// finally block puts the position back, on success or failure. Any earlier mark on the
		// buffer is replaced.
		buffer.mark();
		try {
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final Parent2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			// Reads the JSON from the packet's PktBodyText body. A body of another type fails the
			// cast, which is wrapped in RuntimeException like any parse error.
			String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void sync() {
		// The type is copied first so the xRogType property written below is current. The JSON
		// comes from Factory.mapper and is stored as the message with JSON encoding, and the
		// serializers read it and clear it afterwards. Checked exceptions are wrapped; runtime
		// ones are rethrown as they are.
		_xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Parent2 deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		// Ids 4 and 5 write the backing fields directly, without the read-only check, update
		// recording and presence bits that the setters handle; other ids go to the superclass. The
		// casts require an Integer and a String respectively.
		if (!processed && id == 4) { _usrFixlenField = (java.lang.Integer)val; processed = true; }
		if (!processed && id == 5) { _usrVarlenField = (java.lang.String)val; processed = true; }
		if (!processed) super.setFieldValue(id, val);
		return this;
	}

	/////////////////////////////////////////////
	// JSON Serialization
	/////////////////////////////////////////////

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// Uses a fresh mapper on each call with auto-detection off, so only annotated members are
		// written. Indenting comes from the nv.indent.json runtime setting, default false, and
		// dates format as yyyyMMdd-HH:mm:ss.SSS in GMT.
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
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
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as an object holding the metadata JSON and the
			// payload, under the given names or "metadata" and "data" when null. Example without
			// indent: {"metadata":M, "data": P}.
			if (includeMetadata)  {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	/////////////////////////////////////////////
	// Self inspectors
	/////////////////////////////////////////////

	@Override
	@SuppressWarnings("unchecked")
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits all six fields in declaration order; the three container getters create empty
		// children where missing.
		visitField(visitor, "fixlenField", getFixlenField());
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
	}

	// Holds only the two scalar descriptors, added once in the static block below; getFields
	// returns this list itself, not a copy.
	private static final java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 2);

	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	/////////////////////////////////////////////
	// Validation
	/////////////////////////////////////////////

	@Override
	public final boolean isValid() {
		// No field carries a constraint here, so this returns true for every node.
		return true;
	}

	@Override
	public final void getValidationErrors(final List<XString> results, String errorPrefix) {
		// Only checks the argument; no errors are ever added to results.
		if (null == results) throw new IllegalStateException("Results list cannot be null.");
	}

	/////////////////////////////////////////////
	// String representation
	/////////////////////////////////////////////

	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts the appended entries so that only the first one has no leading comma. Example:
		// with fixlenField 7 and varlenField and entityField unset, the output ends with
		// {FixlenField=7,QueueField=n,StringMapField=n,LongMapField=n}, where each n is that
		// container's size.
		int c = 0;
		if (hasFixlenField()) builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		if (hasVarlenField()) builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		if (hasEntityField()) builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		// The three containers are printed on every call, and reading them creates any missing
		// one.
		builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append("}");
		return builder.toString();
	}

}
