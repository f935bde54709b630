/*
 * Holds a root node with two scalar fields and four child-node fields, keeping the scalars in a
 * protobuf message that switches between an immutable built message and a mutable builder. Scalar
 * setters go through builder(), which discards the built message and clears the grid's copy; reads
 * go through messageOrBuilder(); message() or sync() rebuild and publish the message again. Child
 * fields live in the base node's child slots, keyed by the private field ids, and the collection
 * children are created on first read. Deserialization replaces the message wholesale through
 * message(val). JSON presence of the scalar fields travels in a bitmask that syncFieldBitmask()
 * fills before writing and desyncFieldBitmask() applies after reading.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.rog.IRogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

@AdmGenerated(
	encoding="Protobuf",
	compatLevel="4.1.0",
	admVersion = "Unknown Version",
	date="3/6/24 10:39 PM",
	buildInfo="${build.version.string}"
)
@AdmFactoryInfo(
	factoryClass = com.prilavia.adm.test.unit.deprecation.proto.Factory.class,
	typeId=1004,
	vfid=-1,
	ofid=-1
)
@com.fasterxml.jackson.annotation.JsonPropertyOrder( {
	"xRogType",
	"fixlenField",
	"varlenField",
	"entityField",
	"queueField",
	"stringMapField",
	"longMapField"
})
public final class Parent extends com.prilavia.rog.impl.RogRootNode implements com.prilavia.adm.test.unit.deprecation.proto.IParent, com.prilavia.rog.IRogJsonizable {

	// Shared zero-length array; having no elements, there is nothing in it a caller could change,
	// so one instance serves every caller.
	public final static Parent[] EMPTY_ARRAY = new Parent[0];

	// Private slot ids used with setChild/getChild, the RogField descriptors and setFieldValue;
	// they differ from the values returned by the public get...FieldId methods.
	private static final int _fidFixlenField = 4;

	private static final int _fidVarlenField = 5;

	private static final int _fidEntityField = 6;

	private static final int _fidQueueField = 7;

	private static final int _fidStringMapField = 8;

	private static final int _fidLongMapField = 9;

	// Bit 0 records whether fixlenField is present and bit 1 whether varlenField is. Jackson reads
	// and writes it as "_xFieldBitmask_", so presence survives a JSON round trip even though
	// fixlenField is always written, as 0 when unset.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Immutable form of the scalar contents; null once a builder has taken over, or before
	// anything was built.
	private DeprecationTestModel.Parent _protoMessage;

	// Mutable form. Both fields can be non-null at once after message() builds from an existing
	// builder, and isDirty treats any live builder as unsaved changes.
	private DeprecationTestModel.Parent.Builder _protoBuilder;

	// Descriptor list returned by getFields(); the capacity only sizes the list, and the static
	// block below adds just the two scalar descriptors.
	private static final ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 2);

	/** Create a new Parent node  instance. */
	Parent() {
		// A -1 grid and a null id and message go to the main constructor, so the node starts with
		// no message.
		this(-1, null, null);
	}

	/** Create a new Parent node instance with the specified id. */
	Parent(int grid, UUID id, DeprecationTestModel.Parent protoMessage) {
		// The short -1 values and 1004 are passed to the base node unchanged; 1004 matches the
		// typeId in the factory annotation.
		super((short)-1, (short)-1, (short)1004, id, true, grid);
		// A supplied message is adopted as-is and published to the grid; otherwise the grid's copy
		// is explicitly cleared, leaving the node dirty until message() runs.
		if(protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	/** Create a new Parent instance in the specified object grid. */
	public static Parent create(int grid) {
		// All create variants hand off to the factory, which decides how the instance is allocated
		// in the grid.
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParent(grid);
	}

	/** Create a new Parent instance in the specified object grid using an externally specified id. */
	public static Parent create(int grid, UUID id) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParent(grid, id);
	}

	/** Create a new Parent instance in the specified object grid using the specified proto message object for initialization. */
	public static Parent createFromProtoMessage(int grid, DeprecationTestModel.Parent protoMessage) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParentFromProtoMessage(grid, protoMessage);
	}

	/** Create a new Parent instance bootstrapping from the specified serialized protobuf message. */
	public static Parent createFromSerializedProtoMessage(int grid, ByteBuffer serializedProtoMessage) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParentFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	/** Create a new Parent instance bootstrapping from the specified serialized protobuf message. */
	public static Parent createFromSerializedProtoMessage(int grid, byte[] serializedProtoMessage) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParentFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	public static Parent createFromSerializedProtoMessage(int grid, PktPacket serializedProtoMessage) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParentFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	// Shorthand that delegates to the byte-array overload above.
	public static Parent createFrom(int grid, byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(grid, serializedProtoMessage);
	}

	/** Create a new Parent instance in the specified object grid bootstrapping from the specified JSON string. */
	public static Parent createFromRawJson(int grid, String json) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParentFromRawJson(grid, json);
	}

	/** Create a new Parent instance in the specified object grid bootstrapping from the specified JSON string. */
	public static Parent createFromJson(int grid, String json) {
		return com.prilavia.adm.test.unit.deprecation.proto.Factory.createParentFromJson(grid, json);
	}

	// Exposed only for JSON, listed first by the property order, and always included so a reader
	// can see the node type.
	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	private final short getXRogType() {
		return super.getType();
	}

	/** Clears any cached field values. */
	private final void clearCachedFieldValues() {
	}

	/** Clear the content of the node. This does not include its name, parent or id. */
	public final void clearContent() {
		// Only the two scalar fields are cleared; the child slots keep whatever nodes they hold.
		clearFixlenField();
		clearVarlenField();
	}

	/** Synchronizes the JsonInclude bitmask to match the message for this object. */
	public final void syncFieldBitmask() {
		// Example: with fixlen set and varlen unset, a mask of 0b10 becomes 0b01; bits above the
		// first two are left untouched.
		if(hasFixlenField()) {
			_fieldBitmask[0] |= 1l;
		} else {
			_fieldBitmask[0] &= ~1l;
		}
		if(hasVarlenField()) {
			_fieldBitmask[0] |= 1l << 1;
		} else {
			_fieldBitmask[0] &= ~(1l << 1);
		}
	}

	/** Synchronizes the message for this object to match the JsonInclude bitmask. */
	public final void desyncFieldBitmask() {
		// Reverses syncFieldBitmask: a zero bit clears a field that deserialization may have
		// filled. For example, fixlenField read as 0 with a mask of 0b10 is cleared, while set
		// bits leave the field as read.
		if ((_fieldBitmask[0] & 1l) == 0) {
			clearFixlenField();
		}
		if ((_fieldBitmask[0] & 1l << 1) == 0) {
			clearVarlenField();
		}
	}

	/** Returns a protobuf message builder representing the contents of the node. */
	private final DeprecationTestModel.Parent.Builder builder() {
		// A live builder wins. A message built from it since then would no longer match once the
		// caller edits, so that message is dropped and the grid copy cleared.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
			return _protoBuilder;
		}

		// Turning a built message into a builder copies its contents and restamps xRogType from
		// the node type, then discards the message and the grid copy for the same reason.
		if (_protoMessage != null) {
			_protoBuilder = DeprecationTestModel.Parent.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(ENCODING_TYPE_PROTOBUF, null);
			return _protoBuilder;
		}

		// Neither form exists yet, so this starts an empty builder carrying only the type.
		_protoBuilder = DeprecationTestModel.Parent.newBuilder();
		_protoBuilder.setXRogType(getType());

		return _protoBuilder;
	}

	/** Returns a protobuf message representing the contents of the node. */
	public final DeprecationTestModel.Parent message() {
		// Returns the cached message when present; otherwise it builds from the builder but keeps
		// that builder, so the node still reports dirty.
		if (_protoMessage != null) {
			return _protoMessage;
		}
		if (_protoBuilder != null) {
			_protoMessage = _protoBuilder.build();
			return _protoMessage;
		}

		// With no state at all, an empty message carrying the type is built and the temporary
		// builder dropped, which leaves the node clean.
		_protoBuilder = DeprecationTestModel.Parent.newBuilder();
		_protoBuilder.setXRogType(getType());
		_protoMessage = _protoBuilder.build();
		_protoBuilder = null;
		return _protoMessage;
	}

	/** Returns a protobuf message builder or a message representing the contents of the node. */
	private final DeprecationTestModel.ParentOrBuilder messageOrBuilder() {
		// Read path: prefers the builder so uncommitted edits are seen, then the message. If
		// neither exists it creates a builder, so even a pure read leaves the node dirty.
		if (_protoBuilder != null) {
			return _protoBuilder;
		}
		if (_protoMessage != null) {
			return _protoMessage;
		}

		_protoBuilder = DeprecationTestModel.Parent.newBuilder();
		_protoBuilder.setXRogType(getType());

		return _protoBuilder;
	}

	/**
	 * Resets the object from the specified message. Call this method to
	 * explicitly override the whole object.
	 */
	private final void message(DeprecationTestModel.Parent val) {
		// Replaces both forms; the old builder is discarded without being built, so any unsynced
		// edits are lost.
		_protoMessage = val;
		_protoBuilder = null;

		// Update message for this object in the owning grid
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	/** true if obj object has been changed since the last call to sync. */
	public final boolean isDirty() {
		// Example: right after message(val) the builder is null and the message set, giving false;
		// any setter call routes through builder() and makes it true.
		return _protoBuilder != null || _protoMessage == null;
	}

	@Override
	public final DeprecationTestModel.Parent serializeToProtobuf() {
		// sync() pushes message() to the grid before it is read back with getMessage(); the
		// builder() call afterwards returns the node to builder form.
		sync();
		DeprecationTestModel.Parent message = (DeprecationTestModel.Parent)this.getMessage();
		builder(); // Invariant - ensure the object is dirty after serializing
		return message;
	}

	public final String serializeToRawJson() {
		// Writes through the factory's shared mapper. Checked exceptions are wrapped, and runtime
		// ones are rethrown unchanged.
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			com.prilavia.adm.test.unit.deprecation.proto.Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final String serializeToJson() {
		// Refreshes the presence mask first so "_xFieldBitmask_" matches the current fields;
		// serializeToRawJson alone would write whatever the mask last held.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final Parent deserializeFromProtobuf(com.google.protobuf.Message message) {
		// The cast fails with ClassCastException for any other message type; on success the
		// message replaces the node's contents.
		clearCachedFieldValues();
		message((DeprecationTestModel.Parent)message);
		return this;
	}

	public final Parent deserializeFromRawJson(final String json) {
		try {
			// Clearing first stops fields absent from the JSON from keeping old values, since the
			// reader only updates properties it finds. Every exception, checked or not, is wrapped
			// in a new RuntimeException.
			clearContent();
			// withValueToUpdate makes Jackson fill this instance through its @JsonProperty setters
			// instead of creating a new one, so the read-only check and update recording in those
			// setters apply.
			com.prilavia.adm.test.unit.deprecation.proto.Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Parent deserializeFromJson(final String json) {
		// Order matters: the mask must be read from the JSON before desyncFieldBitmask uses it to
		// clear absent fields.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	protected final void onChildAddRollback(
		com.prilavia.rog.impl.RogNode node
	) {
		
	}

	@Override
	protected final void onChildRemoveRollback(
		com.prilavia.rog.impl.RogNode node
	) {
		
	}

	@Override
	public final void addChild(final IRogNode node) {
		// The processed flag lets the first matching type win, and the final check throws
		// IllegalArgumentException for any node that is none of the four child types.
		boolean processed = false;
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.Child1) {
			setChild(_fidEntityField, (com.prilavia.adm.test.unit.deprecation.proto.Child1)node);
			processed = true;
		}
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildQueue) {
			setChild(_fidQueueField, (com.prilavia.adm.test.unit.deprecation.proto.ChildQueue)node);
			processed = true;
		}
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap) {
			setChild(_fidStringMapField, (com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap)node);
			processed = true;
		}
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap) {
			setChild(_fidLongMapField, (com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap)node);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	@Override
	public final void removeChild(IRogNode node) {
		// Removal goes by the node's type only: the slot for that type is set to null without
		// comparing its content with the node passed in.
		boolean processed = false;
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.Child1) {
			setChild(_fidEntityField, (com.prilavia.adm.test.unit.deprecation.proto.Child1)null);
			processed = true;
		}
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildQueue) {
			setChild(_fidQueueField, (com.prilavia.adm.test.unit.deprecation.proto.ChildQueue)null);
			processed = true;
		}
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap) {
			setChild(_fidStringMapField, (com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap)null);
			processed = true;
		}
		if (!processed && node instanceof com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap) {
			setChild(_fidLongMapField, (com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap)null);
			processed = true;
		}
		if (!processed) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	public final static int getFixlenFieldFieldId() {
		// Fixed public field id, separate from the private slot id of the same field.
		return 32737;
	}

	// Descriptor for fixlenField: setValue maps null to clearFixlenField and any other value to
	// the setter, and getValue reads through the getter, so an unset field reads as 0.
	private final static com.prilavia.rog.impl.RogField<Parent, Integer> _idxFixlenField = new com.prilavia.rog.impl.RogField<Parent, Integer>(_fidFixlenField, "fixlenField", Parent.class, "fixlenField", Integer.class, null ) {
		private static final long serialVersionUID = 1l;
		@Override public final void setValue(Parent node, Integer value) { if(value == null) { node.clearFixlenField(); } else { node.setFixlenField(value); } } @Override public final Integer getValue(Parent node) { return node.getFixlenField(); } };

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fixlenField")
	public final void setFixlenField(final int val) {
		// Read-only nodes reject writes before any state or update record changes.
		if(readOnly) throw new IllegalStateException("node is read only");
		
		// The comparison is against getFixlenField, which returns 0 when unset, so setting 0 on an
		// unset field records no update yet still marks the field present.
		final int old = getFixlenField();
		if(val != old) {
			recordFieldUpdate(_idxFixlenField, old, val);
		}
		// Always writes, even when the value is unchanged, so the node is put into builder form
		// and counts as dirty.
		builder().setFixlenField(val);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Parent fixlenField( final int val) { setFixlenField( val); return this; }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("fixlenField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final int getFixlenField() {
		
		// Unset reads as 0, which is why hasFixlenField or the bitmask is needed to tell 0 from
		// absent.
		return messageOrBuilder().hasFixlenField() ? messageOrBuilder().getFixlenField(): 0; 		
	}
	

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getFixlenFieldOrThrow() {
		// Throws ERogFieldNotSetException rather than returning the 0 default.
		if(!hasFixlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getFixlenField();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getFixlenField(int defaultIfNotSet) {
		return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
	}

	@Override
	public final void clearFixlenField() {
		// Goes through builder(), so clearing also drops any built message and the grid's copy.
		builder().clearFixlenField();
	}

	@Override
	public final boolean hasFixlenField() {
		// Can create an empty builder when the node has no state, as messageOrBuilder does on any
		// read.
		return messageOrBuilder().hasFixlenField();
	}

	public final static int getVarlenFieldFieldId() {
		return 32736;
	}

	// Descriptor for varlenField, mapping null to clearVarlenField in the same way.
	private final static com.prilavia.rog.impl.RogField<Parent, String> _idxVarlenField = new com.prilavia.rog.impl.RogField<Parent, String>(_fidVarlenField, "varlenField", Parent.class, "varlenField", String.class, null ) {
		private static final long serialVersionUID = 1l;
		@Override public final void setValue(Parent node, String value) { if(value == null) { node.clearVarlenField(); } else { node.setVarlenField(value); } } @Override public final String getValue(Parent node) { return node.getVarlenField(); } };

	static {
		// Registration order fixes the order of getFields(). Both descriptors are initialized
		// above this block in textual order, so neither is added as null.
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("varlenField")
	public final void setVarlenField(final String val) {
		if(readOnly) throw new IllegalStateException("node is read only");
		
		// Example: old "a" with val null records an update; old null with val null records none;
		// old "a" with val "a" records none.
		final String old = getVarlenField();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxVarlenField, old, val);
		}
		// A null value clears the field instead of being stored, so afterwards getVarlenField
		// returns null and hasVarlenField false.
		if(val != null) {
			builder().setVarlenField(val);
		} else {
			builder().clearVarlenField();
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Parent varlenField( final String val) { setVarlenField( val); return this; }

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Parent varlenField( final XString val) { setVarlenFieldFrom( val); return this; }

	@Override
	@com.fasterxml.jackson.annotation.JsonProperty("varlenField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		
		// Unset reads as null, and the NON_NULL rule then leaves the property out of the JSON.
		return messageOrBuilder().hasVarlenField() ? messageOrBuilder().getVarlenField(): null; 		
	}
	

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void lendVarlenField(XString val) {
		// Uninitialized, null-valued or absent XStrings clear the field; an immutable one has its
		// String value stored; a mutable one is rejected with IllegalArgumentException.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setVarlenField((String)null);
		} else if( val.isImmutable()) {
			setVarlenField(val.getValue());
		} else {
			throw new IllegalArgumentException("value is mutable");
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVarlenFieldFrom(long val) {
		// Stores the decimal text of the number, so 42 becomes "42".
		setVarlenField(String.valueOf(val));
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString>T getVarlenFieldTo(
		final XString.Factory<T> factory
	) {
		final String val = getVarlenField();
		if (val != null) {
			// Builds a new XString from the stored text through the caller's factory, passing
			// false as the second argument; returns null when the field is unset.
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVarlenFieldFrom( final XString val) {
		// A null XString clears the field through setVarlenField.
		setVarlenField(val != null ? val.getValue() : null);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getVarlenFieldTo( final XString val) {
		// Copies the current text into the caller's XString, null when unset.
		val.setValue(getVarlenField());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getVarlenFieldUnsafe() {
		return XString.create(getVarlenField());
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getVarlenFieldOrThrow() {
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenField();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
		// The OrThrow variants check presence first and throw ERogFieldNotSetException; otherwise
		// they behave like the plain versions.
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldTo(factory);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getVarlenFieldToOrThrow(XString val) {
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		getVarlenFieldTo(val);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow() {
		if(!hasVarlenField()) throw new ERogFieldNotSetException("Field has not been set");
		return getVarlenFieldUnsafe();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final String getVarlenField( String defaultIfNotSet) {
		return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
		// Returns the caller's default unchanged when unset instead of building a new XString.
		if (!hasVarlenField()) return defaultIfNotSet;
		return getVarlenFieldTo(factory);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void getVarlenFieldTo(XString val, XString defaultIfNotSet) {
		if (hasVarlenField()) {
		    getVarlenFieldTo(val);
		} else {
			// When unset, the default's value is copied into val; val stays the caller's own
			// object.
			val.setValue(defaultIfNotSet);
		}
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XString getVarlenFieldUnsafe(XString defaultIfNotSet) {
		return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
	}

	@Override
	public final void clearVarlenField() {
		builder().clearVarlenField();
	}

	@Override
	public final boolean hasVarlenField() {
		return messageOrBuilder().hasVarlenField();
	}

	public final static int getEntityFieldFieldId() {
		return 32735;
	}

	@Override
	public final void setEntityField( final com.prilavia.adm.test.unit.deprecation.proto.Child1 val) {
		// The child is only replaced when a different reference is given: passing the current
		// child again does nothing, and null clears the slot.
		if(readOnly) throw new IllegalStateException("node is read only");
		
		com.prilavia.adm.test.unit.deprecation.proto.Child1 cur = getEntityField();
		if(val != cur) {
			setChild(_fidEntityField, val);
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final Parent entityField( final com.prilavia.adm.test.unit.deprecation.proto.Child1 val) { setEntityField( val); return this; }

	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityField() {
		return (com.prilavia.adm.test.unit.deprecation.proto.Child1)getChild(_fidEntityField);
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityFieldOrThrow() {
		if(!hasEntityField()) throw new ERogFieldNotSetException("Field has not been set");
		return getEntityField();
	}

	@Override
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.adm.test.unit.deprecation.proto.Child1 getEntityField( final com.prilavia.adm.test.unit.deprecation.proto.Child1 defaultIfNotSet) {
		return hasEntityField() ? getEntityField() : defaultIfNotSet;
	}

	@Override
	public final void clearEntityField() {
		// Clearing means setting the slot to null through the setter, so read-only nodes reject it
		// too.
		setEntityField(null);
	}

	@Override
	public final boolean hasEntityField() {
		// Checks the slot directly; unlike the collection fields, reading entityField never
		// creates a child.
		return (getChild(_fidEntityField) != null);
	}

	public final static int getQueueFieldFieldId() {
		return 32734;
	}

	@Override
	@Deprecated
	public final com.prilavia.adm.test.unit.deprecation.proto.ChildQueue getQueueField() {
		// Creates and attaches an empty child on first read, so this getter never returns null but
		// can change the node; the two map getters below do the same.
		com.prilavia.adm.test.unit.deprecation.proto.ChildQueue val = (com.prilavia.adm.test.unit.deprecation.proto.ChildQueue)getChild(_fidQueueField);
		if(val == null) {
			setChild(_fidQueueField, val =  com.prilavia.adm.test.unit.deprecation.proto.ChildQueue.create());
		}
		return val;
	}

	public final static int getStringMapFieldFieldId() {
		return 32733;
	}

	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap getStringMapField() {
		com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap val = (com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap)getChild(_fidStringMapField);
		if(val == null) {
			setChild(_fidStringMapField, val =  com.prilavia.adm.test.unit.deprecation.proto.ChildStringMap.create());
		}
		return val;
	}

	public final static int getLongMapFieldFieldId() {
		return 32732;
	}

	@Override
	public final com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap getLongMapField() {
		com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap val = (com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap)getChild(_fidLongMapField);
		if(val == null) {
			setChild(_fidLongMapField, val =  com.prilavia.adm.test.unit.deprecation.proto.ChildLongMap.create());
		}
		return val;
	}

	@Override
	public final byte[] serializeToByteArray() {
		sync();
		// sync() has already built and cached the message, so message() returns that same message
		// here; its bytes are returned after builder() switches back to builder form.
		byte[] bytes = this.message().toByteArray();
		builder(); // Invariant - ensure the object is dirty after serializing
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// Wraps the array without copying, positioned at 0 with the whole array remaining.
		return java.nio.ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		// The packet body is filled by deserializing the protobuf bytes into it, sized by the
		// buffer's remaining bytes; 257 is passed to the packet factory unchanged.
		sync();
		ByteBuffer serializedMessage = serializeToByteBuffer();
		com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = com.prilavia.pkt.PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			builder(); // Invariant - ensure the object is dirty after serializing
			return packet;
		} catch(final Exception e) {
			// Runtime exceptions pass through; checked ones are wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}				
	}

	@Override
	public final Parent deserializeFromByteArray(byte [] array) {
		DeprecationTestModel.Parent val;
		try {
			// Parse failures are wrapped in RuntimeException before any state changes, so a bad
			// array leaves the node as it was.
			val = DeprecationTestModel.Parent.parseFrom(array);
		} catch(InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Parent deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// mark, with reset in finally, leaves the buffer's position where the caller had it,
		// whether parsing succeeds or fails.
		buffer.mark();
		DeprecationTestModel.Parent val;
		try {
			val = DeprecationTestModel.Parent.parseFrom(UtlBuffer.inputStream(buffer));
		} catch(InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch(IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Parent deserializeFromPacket(PktPacket packet) {
		DeprecationTestModel.Parent val;
		try {
			// Parses the body buffer from offset 0; as with the other deserializers, the node is
			// replaced only after a successful parse.
			val = DeprecationTestModel.Parent.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch(InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch(IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	// Builds or reuses message() and republishes it to the grid; a builder that existed is kept,
	// so the node can still report dirty.
	@Override
	public final void sync() {
		// Reset message for this object in the owning grid
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Parent deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Writes directly into the builder, skipping the read-only check and update recording that the
	// public setters perform; unknown ids go to the base class.
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, java.lang.Object val) {
		boolean processed = false;
		if (!processed && id == com.prilavia.adm.test.unit.deprecation.proto.Parent._fidFixlenField) {
			builder().setFixlenField((Integer)val);
			processed = true;
		}
		if (!processed && id == com.prilavia.adm.test.unit.deprecation.proto.Parent._fidVarlenField) {
			if (val != null) builder().setVarlenField((String)val); else builder().clearVarlenField();
			processed = true;
		}
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

        @Override
        public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
			// Uses a fresh mapper on each call, set to use annotations only: with every
			// auto-detect switch off, only members marked @JsonProperty are written, and getters
			// may stand in as setters.
			ObjectMapper mapper = new ObjectMapper();
			// Indentation comes from the runtime property "nv.indent.json" and is false unless
			// that property is set.
			final boolean indent = XRuntime.getValue("nv.indent.json", false);
			mapper.
				configure(MapperFeature.USE_ANNOTATIONS, true).
				configure(MapperFeature.AUTO_DETECT_GETTERS, false).
					configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
					configure(MapperFeature.AUTO_DETECT_FIELDS, false).
					configure(MapperFeature.AUTO_DETECT_SETTERS, false).
					configure(MapperFeature.AUTO_DETECT_CREATORS, false).
				configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
				configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
				configure(SerializationFeature.INDENT_OUTPUT,indent);
            // Dates are formatted in GMT as yyyyMMdd-HH:mm:ss.SSS.
            DateFormat dateFormat =new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT")); 
			mapper.setDateFormat(dateFormat);
			final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
			try {
				// Example without indentation and with null names: the output is {"metadata":M,
				// "data": P}, where M is metadataToJsonString() and P is the node's own JSON.
				if(includeMetadata) {
				    StringBuffer sb = new StringBuffer();
					sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName) .append("\":");
					sb.append(this.metadataToJsonString()).append(",");
					sb.append(indent ? "\n" : " ");
					sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
					sb.append(indent ? "\n" : " ");
					baos.write(sb.toString().getBytes("utf-8"));
				}
				// Unlike serializeToJson, this does not refresh the field bitmask first, so the
				// "_xFieldBitmask_" value written is whatever the mask last held.
				mapper.writeValue(baos, this);
				if(includeMetadata) {
					baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
				}
				return new String(baos.toByteArray(), "utf-8");
			} catch(final Exception e) {
				if (e instanceof RuntimeException) {
					throw (RuntimeException)e;
				} else {
					throw new RuntimeException(e);
				}
			}		
        }

        @Override
        public final String toJsonString() {
		// Payload only, with no metadata wrapper.
		return toJsonString(false, null, null);
	}

        @Override
        protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Visits fields in declaration order; reading the three collection fields creates them if
		// absent.
		visitField(visitor, "fixlenField", getFixlenField());
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
	}

	public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() { return fields; }

	/** Indicates if this object passes validation; this type has no field validation rules. */
	@Override
	public final boolean isValid() {
		return true;
	}

	/** 
	 * Appends validation error messages for this object to the specified list. This relates only to standard field
	 * validation; this type defines none.
	 */
	@Override
	public final void getValidationErrors(final java.util.List<XString> results, final String errorPrefix) {
		// A null list is rejected with IllegalStateException; otherwise nothing is appended, since
		// the type has no rules.
		if (results == null) throw new java.lang.IllegalStateException("Results list cannot be null.");
	}


	@Override
	public final String toString() {
		 java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		 dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		 builder.append(super.toString()); 
		 builder.append(" {");
		// c counts the fields written so that a comma comes before every field but the first.
		// Example: fixlen 5, varlen unset, no entity child, a queue of 2 and empty maps give
		// "{FixlenField=5,QueueField=2,StringMapField=0,LongMapField=0}".
		int c = 0;
		if(hasFixlenField())
			builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		if(hasVarlenField())
			builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		if(hasEntityField())
			builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		// The collection fields are always listed by size, and calling their getters attaches
		// empty children when they are absent.
		builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		builder.append("}");
		return builder.toString();
	}

}
