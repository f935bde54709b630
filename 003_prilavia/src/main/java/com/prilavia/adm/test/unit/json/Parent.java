/*
 * Parent is a root object-graph node holding two scalar values (an int and a String) and five
 * child nodes, and converts itself to and from JSON text, byte arrays, byte buffers and packets.
 * Scalar presence is kept in a one-word bitmask, with bit 1 for the int and bit 2 for the string,
 * while child presence is whether a superclass slot keyed by a _fid constant is occupied. Scalar
 * setters check readOnly and call recordFieldUpdate only when the value really changes, passing
 * the matching RogField descriptor. The serializeTo methods, except the protobuf one, run sync to
 * write this object through Factory.mapper into the superclass message slot, read it back, then
 * empty the slot in a finally block. The deserializers clear the scalars, let the mapper update
 * this same instance in place, then empty the slot.
 */
package com.prilavia.adm.test.unit.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

/**
 * The property order puts the xRogType tag first, then the fields in the same order as their _fid
 * ids.
 */
@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(typeId = 5, vfid = -1, ofid = -1, factoryClass = com.prilavia.adm.test.unit.json.Factory.class)
@JsonPropertyOrder(value = {
	"xRogType",
	"fixlenField",
	"varlenField",
	"entityField",
	"queueField",
	"stringMapField",
	"longMapField",
	"noFieldLongMap"})
public final class Parent extends RogRootNode implements IParent, IRogJsonizable {

	// Shared zero-length array for callers that need an empty Parent[] without allocating one.
	public static final Parent EMPTY_ARRAY[] = new Parent[0];

	// Field ids
	private final static int _fidFixlenField = 4;
	// These ids key the child slots in getChild/setChild and the RogField descriptors; they are
	// not the values returned by the public get...FieldId methods.
	private final static int _fidVarlenField = 5;
	private final static int _fidEntityField = 6;
	private final static int _fidQueueField = 7;
	private final static int _fidStringMapField = 8;
	private final static int _fidLongMapField = 9;
	private final static int _fidNoFieldLongMap = 10;


	// Fields
	private int _usrFixlenField;

	// Null means unset; setVarlenField keeps bit 2 of the bitmask in step with this.
	private String _usrVarlenField;

	// One long is enough, since only bits 1 and 2 are used; it is written to JSON under the
	// _xFieldBitmask_ name.
	@JsonProperty("_xFieldBitmask_")
	private final long _fieldBitmask[];
	
	// Filled from getType() by sync just before writing, so the emitted JSON carries the node's
	// type.
	@JsonProperty("xRogType")
	private short _xRogType;

	/**
	 * Constructor.
	 */
	/*package*/ Parent() throws Exception { this(-1, null, null); }

	/**
	 * Constructor.
	 */
	/*package*/ Parent(int __instanceFlags, UUID __id, String __rawJson) throws Exception { 
		super((short) -1, (short) -1, (short) 5, __id, true, __instanceFlags);
		
		// Field bitmasks
		_fieldBitmask = new long[1];
		
		// Runs only after the bitmask is allocated, because the setters the mapper calls during
		// deserialization write into it.
		if(__rawJson != null) {
			deserializeFromJson(__rawJson);
		}
	}
	
	// Every factory method delegates to Factory; createFrom treats its bytes as serialized JSON.
	public static Parent create(int __flags) { return Factory.createParent(__flags); }
	public static Parent create(int __flags, com.eaio.uuid.UUID __id) { return Factory.createParent(__flags, __id); }
	public static Parent createFromRawJson(int __flags, String __rawJson) { return Factory.createParentFromRawJson(__flags, __rawJson); }
	public static Parent createFromJson(int __flags, String __json) { return Factory.createParentFromJson(__flags, __json); }
	public static Parent createFromSerializedJson(int __flags, byte[] __serializedJson) { return Factory.createParentFromSerializedJson(__flags, __serializedJson); }
	public static Parent createFromSerializedJson(int __flags, java.nio.ByteBuffer __serializedJson) { return Factory.createParentFromSerializedJson(__flags, __serializedJson); }
	public static Parent createFrom(int __flags, byte[] __bytes) { return createFromSerializedJson(__flags, __bytes); }
	
	// Lifetime
	 protected final void onChildAddRollback(RogNode child) { }
	 protected final void onChildRemoveRollback(RogNode child) { }

	// Picks the slot by the child's runtime type; the first matching check wins, and a node of any
	// other type gets an IllegalArgumentException without changing anything.
	@Override
	public final void addChild(IRogNode child) {
		boolean processed = false;
		if(!processed && (child instanceof Child1)) { 
			setChild(_fidEntityField, (Child1)child); 
			processed = true; 
		}
		if(!processed && (child instanceof ChildQueue)) { 
			setChild(_fidQueueField, (ChildQueue)child); 
			processed = true; 
		}
		if(!processed && (child instanceof ChildStringMap)) { 
			setChild(_fidStringMapField, (ChildStringMap)child); 
			processed = true; 
		}
		if(!processed && (child instanceof ChildLongMap)) { 
			setChild(_fidLongMapField, (ChildLongMap)child); 
			processed = true; 
		}
		if(!processed && (child instanceof NoFieldLongMap)) { 
			setChild(_fidNoFieldLongMap, (NoFieldLongMap)child); 
			processed = true; 
		}
		if(!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	// Clears the slot chosen by the child's type; the given instance is not compared with the one
	// currently in that slot.
	@Override
	public final void removeChild(IRogNode child) {
		boolean processed = false;
		if(!processed && (child instanceof Child1)) { 
			setChild(_fidEntityField, null); 
			processed = true; 
		}
		if(!processed && (child instanceof ChildQueue)) { 
			setChild(_fidQueueField, null); 
			processed = true; 
		}
		if(!processed && (child instanceof ChildStringMap)) { 
			setChild(_fidStringMapField, null); 
			processed = true; 
		}
		if(!processed && (child instanceof ChildLongMap)) { 
			setChild(_fidLongMapField, null); 
			processed = true; 
		}
		if(!processed && (child instanceof NoFieldLongMap)) { 
			setChild(_fidNoFieldLongMap, null); 
			processed = true; 
		}
		if(!processed) {
			throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
		}
	}

	// The four collection getters create and attach an empty child when their slot is empty, so
	// visiting fills those slots.
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "fixlenField", getFixlenField());
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
		visitField(visitor, "noFieldLongMap", getNoFieldLongMap());
	}

	// Fields
	public static final int getFixlenFieldFieldId() { return 32737; }

	// Descriptor that lets generic code read and write fixlenField; a null value maps to
	// clearFixlenField, otherwise it unboxes and calls the setter.
	private static final RogField<Parent,Integer> _idxFixlenField = new RogField<Parent,Integer>(_fidFixlenField, "fixlenField", Parent.class, "fixlenField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent node, Integer value) { if(value == null) node.clearFixlenField(); else node.setFixlenField(value.intValue()); }
		public final Integer getValue(Parent node) { return node.getFixlenField(); }
	};

	// Sets bit 1 even when the value equals the current one, so setFixlenField(0) on a fresh node
	// records no update yet makes hasFixlenField return true.
	@JsonProperty("fixlenField")
	public final void setFixlenField(int val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		int old = getFixlenField();
		if(val != old) {
			recordFieldUpdate(_idxFixlenField, old, val);
		}
		_usrFixlenField = val;
		_fieldBitmask[0] |= 1L;
	}
	
	@JsonIgnore
	public final Parent fixlenField(int val) { setFixlenField(val); return this; }
	
	@JsonProperty("fixlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final int getFixlenField() { return _usrFixlenField; }
	@JsonIgnore
	public final int getFixlenFieldOrThrow() { if(!hasFixlenField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getFixlenField(); }
	@JsonIgnore
	public final int getFixlenField(int defaultIfNotSet) { return hasFixlenField() ? getFixlenField() : defaultIfNotSet; }
	// Resets the value to 0 and drops bit 1, so hasFixlenField reports false even though
	// getFixlenField still returns 0.
	public final void clearFixlenField() {
		_usrFixlenField = 0;
		_fieldBitmask[0] &= ~1L;
	}
	// With both scalars set the mask is 3; clearVarlenField makes it 1, which still passes this
	// test.
	public final boolean hasFixlenField() { return (_fieldBitmask[0] & 1) == 1; }

	public static final int getVarlenFieldFieldId() { return 32736; }

	private static final RogField<Parent,String> _idxVarlenField = new RogField<Parent,String>(_fidVarlenField, "varlenField", Parent.class, "varlenField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent node, String value) { if(value == null) node.clearVarlenField(); else node.setVarlenField(value); }
		public final String getValue(Parent node) { return node.getVarlenField(); }
	};

	@JsonProperty("varlenField")
	public final void setVarlenField(String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		String old = getVarlenField();
		// An update is recorded when null replaces a non-null value or when a non-null value
		// differs by equals; passing null also clears bit 2, so a null write behaves like a clear
		// plus change recording.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxVarlenField, old, val);
		}
		_usrVarlenField = val;
		if(val != null) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= ~2L;
	}
	
	@JsonIgnore
	public final Parent varlenField(String val) { setVarlenField(val); return this; }
	
	@JsonIgnore
	public final Parent varlenField(com.prilavia.lang.XString val) { setVarlenFieldFrom(val); return this; }
	
	@JsonProperty("varlenField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	@Override
	public final String getVarlenField() { return _usrVarlenField; }
	
	// A null, uninitialized or null-valued XString clears the field; otherwise the XString must be
	// immutable or an IllegalArgumentException is thrown before anything is written.
	@JsonIgnore
	public final void lendVarlenField(com.prilavia.lang.XString val) { if(val != null && val.isInitialized() && !val.isNull()) { if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); setVarlenField(val.getValue()); } else { setVarlenField((String) null); } }

	@JsonIgnore
	public final void setVarlenFieldFrom(long val) { setVarlenField(String.valueOf(val)); }
	// Returns null when the field is unset; otherwise builds a new XString of the caller's type
	// from the current value.
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory) { String val = getVarlenField(); if(val != null) return factory.create(val, false); else return null; }

	@JsonIgnore
	public final void setVarlenFieldFrom(com.prilavia.lang.XString val) { setVarlenField(val != null ? val.getValue() : null); }
	// When the field is unset this writes null into the given XString.
	@JsonIgnore
	public final void getVarlenFieldTo(com.prilavia.lang.XString val) { val.setValue(getVarlenField()); }
	@JsonIgnore
	public final com.prilavia.lang.XString getVarlenFieldUnsafe() { return com.prilavia.lang.XString.create(getVarlenField()); }

	@JsonIgnore
	public final String getVarlenFieldOrThrow() { if(!hasVarlenField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getVarlenField(); }
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) { if(!hasVarlenField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getVarlenFieldTo(factory); }
	@JsonIgnore
	public final void getVarlenFieldToOrThrow(com.prilavia.lang.XString val) { if(!hasVarlenField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } getVarlenFieldTo(val); }
	@JsonIgnore
	public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow() { if(!hasVarlenField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getVarlenFieldUnsafe(); }

	// These overloads return or write the supplied default instead of the stored value when the
	// presence bit is off.
	@JsonIgnore
	public final String getVarlenField(String defaultIfNotSet) { return hasVarlenField() ? getVarlenField() : defaultIfNotSet; }
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) { if(!hasVarlenField()) { return defaultIfNotSet; } else { return getVarlenFieldTo(factory); } }
	@JsonIgnore
	public final void getVarlenFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) { if(hasVarlenField()) getVarlenFieldTo(val) ; else val.setValue(defaultIfNotSet); }
	@JsonIgnore
	public final com.prilavia.lang.XString getVarlenFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) { return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet; }
	public final void clearVarlenField() {
		_usrVarlenField = null;
		_fieldBitmask[0] &= ~2L;
	}
	public final boolean hasVarlenField() { return (_fieldBitmask[0] & 2) == 2; }

	public static final int getEntityFieldFieldId() { return 32735; }

	@Override
	public final void setEntityField(Child1 val) {
		Child1 old = getEntityField();
		if(val != old) setChild(_fidEntityField, val);
	}
	
	@JsonIgnore
	public final Parent entityField(Child1 val) { setEntityField(val); return this; }
	
	@Override
	public final Child1 getEntityField() { return (Child1) getChild(_fidEntityField); }
	@JsonIgnore
	public final Child1 getEntityFieldOrThrow() { if(!hasEntityField()) { throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set"); } return getEntityField(); }
	@JsonIgnore
	public final Child1 getEntityField(Child1 defaultIfNotSet) { return hasEntityField() ? getEntityField() : defaultIfNotSet; }
	// Goes through setEntityField, so clearing an already empty slot makes no setChild call.
	public final void clearEntityField() { setEntityField(null); }
	// Presence is read from the child slot, so any attached child counts as set.
	public final boolean hasEntityField() { return getChild(_fidEntityField) != null; }

	public static final int getQueueFieldFieldId() { return 32734; }

	@Override
	public final ChildQueue getQueueField() {
		ChildQueue val = (ChildQueue) getChild(_fidQueueField);
		if(val == null) setChild(_fidQueueField, (val = ChildQueue.create()));
		return val;
	}

	public static final int getStringMapFieldFieldId() { return 32733; }

	@Override
	public final ChildStringMap getStringMapField() {
		ChildStringMap val = (ChildStringMap) getChild(_fidStringMapField);
		if(val == null) setChild(_fidStringMapField, (val = ChildStringMap.create()));
		return val;
	}

	public static final int getLongMapFieldFieldId() { return 32732; }

	@Override
	public final ChildLongMap getLongMapField() {
		ChildLongMap val = (ChildLongMap) getChild(_fidLongMapField);
		if(val == null) setChild(_fidLongMapField, (val = ChildLongMap.create()));
		return val;
	}

	public static final int getNoFieldLongMapFieldId() { return 32731; }

	@Override
	public final NoFieldLongMap getNoFieldLongMap() {
		NoFieldLongMap val = (NoFieldLongMap) getChild(_fidNoFieldLongMap);
		if(val == null) setChild(_fidNoFieldLongMap, (val = NoFieldLongMap.create()));
		return val;
	}

	// Resets only the two scalars; attached children are kept, so a deserialize leaves them as
	// they were before the new JSON is applied.
	public final void clearContent() {
		clearFixlenField();
		clearVarlenField();
	}

	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		if(results == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	// Leaves the JSON text in the superclass message slot; callers read it with getMessage and are
	// expected to empty the slot afterwards, as the serializeTo methods do.
	public final void sync() {
		// Set xRogType
		_xRogType = getType();
		
		// Record message content
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
			return;
		} catch (Exception e) {
			// Runtime exceptions from the mapper pass through unchanged; checked ones, such as I/O
			// errors, are wrapped in RuntimeException.
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Produces the UTF-8 bytes of the JSON from sync; the finally block empties the message slot
	// even if encoding fails.
	public final byte[] serializeToByteArray() {
		try {
			sync();
			try { return  ((String) getMessage()).getBytes("UTF-8") ; } catch (java.io.IOException e) { throw new RuntimeException(e); }
		} finally { 
			setMessage(ENCODING_TYPE_JSON, null); 
		}
	}

	// Wraps the byte array from serializeToByteArray, so the buffer starts at position 0 with the
	// JSON bytes as its whole content.
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		try {
			return java.nio.ByteBuffer.wrap(serializeToByteArray());
		} finally { 
			setMessage(ENCODING_TYPE_JSON, null); 
		}
	}

	// Protobuf output is not supported for this JSON-encoded type; the matching deserializer also
	// throws.
	public final com.google.protobuf.Message serializeToProtobuf() { 
		throw new UnsupportedOperationException();
	}

	// Places the JSON text from sync into the text body of a packet obtained from PktFactory, then
	// empties the message slot.
	public final PktPacket serializeToPacket() {
		try {
			sync();
			PktPacket packet = PktFactory.getInstance().createPacket(258);
			((PktBodyText) packet.getBody()).setText((String) getMessage());
			return packet;
		} finally { 
			setMessage(ENCODING_TYPE_JSON, null); 
		}
	}

	public final String serializeToJson() {
		return serializeToRawJson();
	}

	public final String serializeToRawJson() {
		try {
			sync();
			return (String) getMessage();
		} finally { 
			setMessage(ENCODING_TYPE_JSON, null); 
		}
	}

	// Decodes the bytes as UTF-8, clears the scalars, and updates this instance in place; any
	// failure is wrapped in RuntimeException.
	public final Parent deserializeFromByteArray(byte[] data) {
		try {
			String val = com.google.protobuf.ByteString.copyFrom(data).toStringUtf8();
			clearContent();			
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null); 
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public final Parent deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// The mark and the reset in finally restore the buffer's position after copyFrom consumes
		// the remaining bytes, so the caller's buffer looks unread on return or failure.
		buffer.mark();
		try {
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
			clearContent();			
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null); 
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			buffer.reset();
		}
	}

	public final Parent deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	public final Parent deserializeFromPacket(PktPacket packet) {
		try {
			// The packet body must be a PktBodyText; its text is applied like raw JSON.
			String val = ((PktBodyText) packet.getBody()).getText();
			clearContent();			
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			setMessage(ENCODING_TYPE_JSON, null); 
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	// Plain and raw JSON share one path here, as serializeToJson and serializeToRawJson do.
	public final Parent deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	public final Parent deserializeFromRawJson(String json) {
		try {
			clearContent();			
			// withValueToUpdate makes the mapper set values on this object rather than build a new
			// Parent, so readOnly checks and change recording in the setters still apply.
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			setMessage(ENCODING_TYPE_JSON, null); 
			return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		// c counts entries written so far; only the first gets no leading comma, so with just
		// varlenField "x" set and four empty collections the text ends in
		// "{VarlenField=x,QueueField=0,StringMapField=0,LongMapField=0,NoFieldLongMap=0}".
		int c=0;
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		if(hasFixlenField()) {
			builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		}
		if(hasVarlenField()) {
			builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		}
		// Scalars and the entity child are printed only when present; the four collections below
		// are always printed as their sizes, and reading them attaches empty children when their
		// slots are empty.
		if(hasEntityField()) {
			builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
{ builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size()); } 
{ builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size()); } 
{ builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size()); } 
{ builder.append(0 == c++ ? "" : ",").append("NoFieldLongMap=").append(getNoFieldLongMap().size()); } 
		builder.append("}");
		return builder.toString();
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	/**
	 * Sets the value of the specified field. This is bypassing read only semantics, so should
	 * only be used for initialization purposes only.
	 */
	public final IStoreObject setFieldValue(int index, Object val) {
		// Writes the backing field directly, with no readOnly check, no change recording and no
		// bitmask update; indexes other than the two scalar ids go to the superclass.
		boolean processed = false;
		if(!processed && index == _fidFixlenField) { _usrFixlenField = (Integer) val; processed = true; }
		if(!processed && index == _fidVarlenField) { _usrVarlenField = (String) val; processed = true; }
		if(!processed) {
			super.setFieldValue(index, val);
		}
		return this;
	}

	// Returns the shared static list itself, holding the two scalar descriptors added in the
	// static block.
	public static final java.util.List<RogField<? extends RogNode,?>> getFields() {
		return fields;
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	// Capacity is the base class field count plus two, but only the two descriptors below are
	// added here.
	private final static java.util.ArrayList<RogField<? extends RogNode,?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode,?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 2);
	static {
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	// Packet form is the default wire form: serialize and deserialize delegate to the packet
	// methods.
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	public final com.prilavia.adm.test.unit.json.Parent deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
 	 * Convert this object to a JSON string.
	 * 
	 * @param includeMetadata If the metadata object (including all scratchpad info) 
	 *                        should be printed as well.
	 * @param metadata    The name to give to the object for the metadata (optional-can be null)
	 * @param payload     The name to give to the top level object representing business data - (optional-can be null)
	 * @return a string containing the JSON representation of this object
	 */
	public final String toJsonString(boolean includeMetadata, String metadata, String payload) {
		// Uses its own mapper instead of Factory.mapper: auto-detection is off, so only annotated
		// members are written, and indenting follows the nv.indent.json runtime value, false by
		// default.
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
			  .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
	          ;
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();		
		try { 			
			// With metadata and both names null, unindented output is {"metadata":<metadata JSON>,
			// "data": <object JSON>} with the closing brace appended after the object is written.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"")
				  .append(metadata == null ? "metadata" : metadata).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payload == null ? "data" : payload).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Shortcut for the object JSON alone, with no metadata wrapper.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

}
