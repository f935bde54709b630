/*
 * Parent is a root graph node with two kinds of fields. Its three scalar fields (a short xRogType,
 * an int fixlenField and a string varlenField) live in an xbuf field container inside a packet
 * body, and its four child fields (entity, queue, string map, long map) sit in base-class slots 7
 * to 10. Setters check read-only state, record an update when the value changes, write the xbuf
 * field and mark the node dirty; sync then writes set fields into the container's backing buffer,
 * and desync reads them back in schema order. The static desync policy, field interest and
 * optimization hints are shared by every instance, and the last two must be set before the first
 * instance is built. JSON goes through Jackson, with syncFieldBitmask run before writing and
 * desyncFieldBitmask after reading.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.impl.RogRootNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

/**
 * The JSON property order fixes the key order of serialized output, and typeId 1004 is the same
 * value the constructor passes to the base class.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.deprecation.xbuf.Factory.class, ofid = -1, vfid = -1, typeId = 1004)
@JsonPropertyOrder({ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField" })
public final class Parent extends RogRootNode implements IParent, IXbufDesyncer, IRogJsonizable {
	public static final Parent[] EMPTY_ARRAY = new Parent[0];
	// Local field ordinals, distinct from the wire field ids (1, 32752, 32751 and so on): 4 to 6
	// key the scalar adapters and setFieldValue, and 7 to 10 are the child slots used by getChild
	// and setChild.
	private static final int _fidXRogType = 4;
	private static final int _fidFixlenField = 5;
	private static final int _fidVarlenField = 6;
	private static final int _fidEntityField = 7;
	private static final int _fidQueueField = 8;
	private static final int _fidStringMapField = 9;
	private static final int _fidLongMapField = 10;

	// Packet body type for this node; its type number -33771 is the same one the no-argument
	// constructor asks PktFactory for, and create always builds it with direct set to true.
	public final static class PacketBody extends PktBodyXbufContainer {

		private PacketBody(java.util.Properties props, boolean direct) {
			super(-33771, props, direct);
		}

		public static PktBody create(java.util.Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return PacketBody.create(null);
		}
	}

	// Generic accessor so code that works by field name can read and write xRogType; a null value
	// maps to clearXRogType because the typed setter takes a primitive.
	private static final RogField<Parent, Short> _idxXRogType = new RogField<Parent, Short>(_fidXRogType, "xRogType", Parent.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Parent node, Short val) {
			if (val == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(val);
			}
		}

		public final Short getValue(Parent node) {
			return node.getXRogType();
		}
	};
	private static final RogField<Parent, Integer> _idxFixlenField = new RogField<Parent, Integer>(_fidFixlenField, "fixlenField", Parent.class, "fixlenField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Parent node, Integer val) {
			if (val == null) {
				node.clearFixlenField();
			} else {
				node.setFixlenField(val);
			}
		}

		public final Integer getValue(Parent node) {
			return node.getFixlenField();
		}
	};
	private static final RogField<Parent, String> _idxVarlenField = new RogField<Parent, String>(_fidVarlenField, "varlenField", Parent.class, "varlenField", String.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Parent node, String val) {
			if (val == null) {
				node.clearVarlenField();
			} else {
				node.setVarlenField(val);
			}
		}

		public final String getValue(Parent node) {
			return node.getVarlenField();
		}
	};
	// Holds the three scalar adapters registered in the static block below and is what getFields
	// returns.
	private static final java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 3);
	static {
		fields.add(_idxXRogType);
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}

	// Packet this node owns one acquired reference to; setContentContainer swaps it and dispose
	// releases it.
	private PktPacket _packet;
	private XbufFieldContainer _container;
	// Schema index from which sync writes fields itself; it keeps its default of 0, so every set
	// field is written, when the container already had a schema on attach.
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldFixlenField;
	private final XbufStringField _fldVarlenField;
	// Initialized before the constructor body runs, which the constructor's schema field lookups
	// rely on.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

	// One bit per scalar field (1 for xRogType, 2 for fixlenField, 4 for varlenField), written to
	// JSON as _xFieldBitmask_ so a reader can tell unset fields from default values.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static interest mask used by desync; while null every field is decoded, otherwise a field
	// whose bit is clear is skipped.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw.
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;

	// Bit 1 makes sync defer wholly to the container and desync return 0; bit 2 makes desync
	// return 0.
	private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Parent.class);
	private static XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Parent.class);
	// Both maps give a field's index in the schema array, one keyed by wire id and one by name;
	// the colt map starts at capacity 7 with load factors 0.0 and 0.5.
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(7, 0.0, 0.5);
	private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(7);

	static {

		// xRogType
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);

		// fixlenField
		fieldMapById.put(32752, 1);
		fieldMapByName.put("FixlenField", 1);

		// varlenField
		fieldMapById.put(32751, 2);
		fieldMapByName.put("VarlenField", 2);
	}
	protected final int getLastFid() {
		return _fidLongMapField;
	}

	// Builds an empty node with grid -1, no id and a fresh packet of this node's body type.
	Parent() {
		this(-1, null, PktFactory.getInstance().createPacket(-33771));
	}

	// The three schema field lookups must come before setContentContainer, which calls
	// setXRogType, and their casts must match the field types created in createSchema.
	Parent(int grid, UUID id, final PktPacket packet) {
		super((short) -1, (short) -1, (short) 1004, id, true, grid);

		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldFixlenField = (XbufVariableIntField)_schema.field("FixlenField");
		_fldVarlenField = (XbufStringField)_schema.field("VarlenField");
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
	}

	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	public static Parent create(int grid) {
		return Factory.createParent(grid);
	}

	public static Parent create(int grid, UUID id) {
		return Factory.createParent(grid, id);
	}

	public static Parent createFromXbufContainerPacket(int grid, PktPacket packet) {
		return Factory.createParentFromXbufContainerPacket(grid, packet);
	}

	public static Parent createFromSerializedXbufContainerPacket(int grid, java.nio.ByteBuffer buffer) {
		return Factory.createParentFromSerializedXbufContainerPacket(grid, buffer);
	}

	public static Parent createFromSerializedXbufContainerPacket(int grid, byte[] buffer) {
		return Factory.createParentFromSerializedXbufContainerPacket(grid, buffer);
	}

	public static Parent createFromSerializedXbufContainer(int grid, java.nio.ByteBuffer buffer) {
		return Factory.createParentFromSerializedXbufContainer(grid, buffer);
	}

	public static Parent createFromSerializedXbufContainer(int grid, byte[] buffer) {
		return Factory.createParentFromSerializedXbufContainer(grid, buffer);
	}

	public static Parent createFromRawJson(int grid, String json) {
		return Factory.createParentFromRawJson(grid, json);
	}

	public static Parent createFromJson(int grid, String json) {
		return Factory.createParentFromJson(grid, json);
	}

	// Both createFrom overloads treat the input as a serialized container, not a serialized
	// packet.
	public static Parent createFrom(int grid, byte[] buffer) {
		return createFromSerializedXbufContainer(grid, buffer);
	}

	public static Parent createFrom(int grid, java.nio.ByteBuffer buffer) {
		return createFromSerializedXbufContainer(grid, buffer);
	}

	protected final void onChildAddRollback(final RogNode child) {
	}

	protected final void onChildRemoveRollback(final RogNode child) {
	}

	// The slot is chosen by the child's runtime type, and the first match wins; a node of any
	// other type throws IllegalArgumentException.
	public final void addChild(IRogNode child) {
		boolean handled = false;

		// entityField
		if (!handled && child instanceof Child1) {
			setChild(_fidEntityField, (Child1)child);
			handled = true;
		}

		// queueField
		if (!handled && child instanceof ChildQueue) {
			setChild(_fidQueueField, (ChildQueue)child);
			handled = true;
		}

		// stringMapField
		if (!handled && child instanceof ChildStringMap) {
			setChild(_fidStringMapField, (ChildStringMap)child);
			handled = true;
		}

		// longMapField
		if (!handled && child instanceof ChildLongMap) {
			setChild(_fidLongMapField, (ChildLongMap)child);
			handled = true;
		}

		if (!handled) {
			throw new java.lang.IllegalArgumentException( "node '" + child + "' is not a child of this object");
		}
	}

	// The slot is cleared by the argument's type alone, so passing any ChildQueue empties the
	// queue slot whatever it currently holds.
	public final void removeChild(IRogNode child) {
		boolean handled = false;

		// entityField
		if (!handled && child instanceof Child1) {
			setChild(_fidEntityField, null);
			handled = true;
		}

		// queueField
		if (!handled && child instanceof ChildQueue) {
			setChild(_fidQueueField, null);
			handled = true;
		}

		// stringMapField
		if (!handled && child instanceof ChildStringMap) {
			setChild(_fidStringMapField, null);
			handled = true;
		}

		// longMapField
		if (!handled && child instanceof ChildLongMap) {
			setChild(_fidLongMapField, null);
			handled = true;
		}

		if (!handled) {
			throw new java.lang.IllegalArgumentException( "node '" + child + "' is not a child of this object");
		}
	}

	// Attaches the packet's container to this node and makes that packet the node's content,
	// releasing any packet held before.
	private final void setContentContainer(final PktPacket packet) {

		// Tag 3 links the packet back to this node; it is cleared on the old packet below so a
		// packet never points at a node that dropped it.
		packet.setTag(3, this);

		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// The desyncer, policy, interest mask and late-sync boundary are installed only when the
		// container has no schema yet; a container that already has one keeps its settings.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// A container filled by desync keeps the decoded type; otherwise the node's own type is
		// stamped into xRogType.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}

		// add the new packet
		super.setMessage(ENCODING_TYPE_XBUF, packet);

		// detach and release the previous packet
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}

		// accept the new packet
		_packet = packet;
		// The acquired reference is the one dispose and the next setContentContainer call give
		// back.
		_packet.acquire(); // AND KEEP A REFERENCE
	}

	// Called before each deserialize and on the final dispose; it has no references to drop for
	// this type.
	private final void clearFieldReferences() {

	}

	// Loads field bytes from the buffer into this node under the FrameContainer desync policy,
	// then restores the previous policy in a finally block even when parsing fails. With a length
	// of 0 an empty array is deserialized, which still resets the container and clears the dirty
	// flag.
	public final void setPreserializedFields(PktBuffer buffer) {
		int len = buffer.getLength();
		if (len > 0) {
			final IOBuffer iobuf = buffer.getIOBuffer();
			final java.nio.ByteBuffer byteBuffer = iobuf.takeBuffer();
			final XbufDesyncPolicy original = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limiting to len means only the bytes the PktBuffer reports as used are
					// parsed.
					byteBuffer.limit(len);
					deserializeFromByteBuffer(byteBuffer);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(original);
			}
		} else {
			final XbufDesyncPolicy original = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(original);
			}
		}
	}

	// Clears only the three scalar fields; child slots are left as they are.
	public final void clearContent() {
		clearXRogType();
		clearFixlenField();
		clearVarlenField();
	}

	// The base class returns the remaining use count, and only at zero are the packet released and
	// the bitmask and dirty flag reset.
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}

		return count;
	}

	// Reverses the final dispose: the type is stamped again unless the container was desynced, and
	// the packet is acquired again.
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// Mirrors which scalar fields are set into the bitmask, touching bits 0 to 2 only; for
	// example, with xRogType and varlenField set but fixlenField unset, the word becomes 1|4 = 5.
	public final void syncFieldBitmask() {

		// xRogType
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}

		// fixlenField
		if (hasFixlenField()) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}

		// varlenField
		if (hasVarlenField()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
	}

	// Clears each scalar field whose bit is 0 and sets nothing; for example, a mask of 1 clears
	// fixlenField and varlenField even if JSON had just given them values.
	public final void desyncFieldBitmask() {
		// xRogType
		if ((_fieldBitmask[0] & 1L) == 0L) {
			clearXRogType();
		}

		// fixlenField
		if ((_fieldBitmask[0] & 2L) == 0L) {
			clearFixlenField();
		}

		// varlenField
		if ((_fieldBitmask[0] & 4L) == 0L) {
			clearVarlenField();
		}

	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Has no instantiation check, but the policy is only read when a container first gets its
	// schema, so later changes affect only such containers.
	public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy policy) {
		_desyncPolicy = policy;
	}

	public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Takes wire field ids and builds the interest mask used by desync, with bit 0 always set so
	// xRogType is always decoded; for example [32751] gives 1|4 = 5, so fixlenField is skipped and
	// varlenField is read. The list must not be null.
	public final static void setFieldInterest(List<Integer> fields) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}

		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L;

		if (fields.contains(32752)) {
			_fieldInterestBitmask[0] |= 2L;
		}
		if (fields.contains(32751)) {
			_fieldInterestBitmask[0] |= 4L;
		}
		if (fields.contains(32750)) {
			_fieldInterestBitmask[0] |= 8L;
		}
		if (fields.contains(32749)) {
			_fieldInterestBitmask[0] |= 16L;
		}
		if (fields.contains(32748)) {
			_fieldInterestBitmask[0] |= 32L;
		}
		if (fields.contains(32747)) {
			_fieldInterestBitmask[0] |= 64L;
		}
	}

	// Replaces the hint bits read by sync and desync; it throws once any instance exists.
	public final static void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes with the shared Factory mapper as UTF-8 and leaves the bitmask as it is; runtime
	// exceptions pass through, and others are wrapped.
	public final String serializeToRawJson() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	// Refreshes the bitmask first so the JSON reflects which fields are currently set.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final Parent deserializeFromProtobuf(final com.google.protobuf.Message msg) {
		throw new UnsupportedOperationException();
	}

	// Clears the scalar fields, then lets Jackson update this same instance through its annotated
	// setters; a read-only node therefore fails, and every exception comes out wrapped in a
	// RuntimeException.
	public final Parent deserializeFromRawJson(final String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Applies the bitmask read from the JSON after the values, so fields whose bits are 0 end up
	// cleared.
	public final Parent deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	public final static List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// The update is recorded only when the value differs, but the field is always written and the
	// node marked dirty, so setting an equal value still makes the next sync write.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		short originalValue = getXRogType();
		if (val != originalValue) {
			recordFieldUpdate(_idxXRogType, originalValue, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Always emitted in JSON, even when unset.
	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	@JsonProperty("xRogType")
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	// Copies the value from another field object; a null argument throws instead of clearing.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		short originalValue = getXRogType();
		if (val.getValue() != originalValue) {
			recordFieldUpdate(_idxXRogType, originalValue, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	public static final int getFixlenFieldFieldId() {
		return 32752;
	}

	// Follows the same record, write and dirty sequence as setXRogType.
	@JsonProperty("fixlenField")
	public final void setFixlenField(int val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		int originalValue = getFixlenField();
		if (val != originalValue) {
			recordFieldUpdate(_idxFixlenField, originalValue, val);
		}
		_fldFixlenField.setValue(val);
		_isDirty = true;
	}

	// Fluent form of setFixlenField, returning this node for chaining.
	@JsonIgnore
	public final Parent fixlenField(int val) {
		setFixlenField(val);
		return this;
	}

	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	@JsonProperty("fixlenField")
	public final int getFixlenField() {
		return _fldFixlenField.getValue();
	}

	@JsonIgnore
	public final void setFixlenFieldFrom(XbufVariableIntField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		int originalValue = getFixlenField();
		if (val.getValue() != originalValue) {
			recordFieldUpdate(_idxFixlenField, originalValue, val.getValue());
		}
		_fldFixlenField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getFixlenFieldField() {
		return _fldFixlenField;
	}

	// Distinguishes an unset field from one holding its default by throwing
	// ERogFieldNotSetException.
	@JsonIgnore
	public final int getFixlenFieldOrThrow() {
		if (!hasFixlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getFixlenField();
	}

	// Returns defaultVal only when the field is unset, not when it holds 0.
	@JsonIgnore
	public final int getFixlenField(int defaultVal) {
		return hasFixlenField() ? getFixlenField() : defaultVal;
	}

	public final boolean hasFixlenField() {
		return _fldFixlenField.hasValue();
	}

	public final void clearFixlenField() {
		_fldFixlenField.clearValue();
		_isDirty = true;
	}

	public static final int getVarlenFieldFieldId() {
		return 32751;
	}

	// A null value clears the field. The change test handles null on both sides: an original of
	// "a" with a null value records an update, and null with null does not.
	@JsonProperty("varlenField")
	public final void setVarlenField(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}

		String originalValue = getVarlenField();
		if ((val == null && val != originalValue) || (val != null && !val.equals(originalValue))) {
			recordFieldUpdate(_idxVarlenField, originalValue, val);
		}
		if (val != null) {
			_fldVarlenField.setValue(val);
		} else {
			_fldVarlenField.clearValue();
		}
		_isDirty = true;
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

	// Left out of JSON when the getter returns null.
	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	@JsonProperty("varlenField")
	public final String getVarlenField() {
		return _fldVarlenField.getValue();
	}

	// Accepts only immutable XString values and throws on a mutable one; a null, uninitialized or
	// null-valued XString clears the field through setVarlenField. The change check compares
	// references, so a distinct XString with equal text still records an update.
	@JsonIgnore
	public final void lendVarlenField(final XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || !val.isInitialized() || val.isNull()) {
			setVarlenField((String)null);
		} else {
			if(!val.isImmutable()) {
				throw new java.lang.IllegalArgumentException("value is mutable");
			}
			XString originalValue = _fldVarlenField.getRawValue();
			if (val != originalValue) {
				recordFieldUpdate(_idxVarlenField, originalValue != null ? originalValue.getValue() : null, val != null ? val.getValue() : null);
			}
			_fldVarlenField.setValue(val);
			_isDirty = true;
		}
	}

	// Compares the decimal text of the number with the current value: 42 against "42" records
	// nothing, while 42 against an unset field records an update.
	@JsonIgnore
	public final void setVarlenFieldFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString originalValue = _fldVarlenField.getRawValue();
		if (originalValue == null || originalValue.getValue() == null || !String.valueOf(val).equals(originalValue.getValue())) {
			recordFieldUpdate(_idxVarlenField, originalValue != null ? originalValue.getValue() : null, String.valueOf(val));
		}
		_fldVarlenField.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when the field is unset; otherwise it makes a new XString with
	// factory.create(false) and copies the value into it.
	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		if (_fldVarlenField.hasValue()) {
			T dst = factory.create(false);
			_fldVarlenField.getValueTo(dst);
			return dst;
		} else {
			return null;
		}
	}

	// A null or null-valued XString clears the field; the change check compares references, as in
	// lendVarlenField.
	@JsonIgnore
	public final void setVarlenFieldFrom(final XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XString originalValue = _fldVarlenField.getRawValue();
		if (val != originalValue) {
			recordFieldUpdate(_idxVarlenField, originalValue != null ? originalValue.getValue() : null, val != null ? val.getValue() : null);
		}
		if (val != null && !val.isNull()) {
			_fldVarlenField.setValueFrom(val);
		} else {
			_fldVarlenField.clearValue();
		}
		_isDirty = true;
	}

	// Copies into the caller's XString without checking whether the field is set.
	@JsonIgnore
	public final void getVarlenFieldTo(final XString val) {
		_fldVarlenField.getValueTo(val);
	}

	// Returns what the field's getRawValue gives, with no copy made here.
	@JsonIgnore
	public final XString getVarlenFieldUnsafe() {
		return _fldVarlenField.getRawValue();
	}

	@JsonIgnore
	public final void setVarlenFieldFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		String originalValue = getVarlenField();
		if (val.getValue() != originalValue) {
			recordFieldUpdate(_idxVarlenField, originalValue, val.getValue());
		}
		_fldVarlenField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getVarlenFieldField() {
		return _fldVarlenField;
	}

	// These OrThrow variants throw ERogFieldNotSetException when the field is unset and otherwise
	// defer to the plain getter of the same shape.
	@JsonIgnore
	public final String getVarlenFieldOrThrow() {
		if (!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenField();
	}

	@JsonIgnore
	public final <T extends XString> T getVarlenFieldToOrThrow(XString.Factory<T> factory) {
		if (!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldTo(factory);
	}

	@JsonIgnore
	public final void getVarlenFieldToOrThrow(XString val) {
		if (!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		getVarlenFieldTo(val);
	}

	@JsonIgnore
	public XString getVarlenFieldUnsafeOrThrow() {
		if (!hasVarlenField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getVarlenFieldUnsafe();
	}

	@JsonIgnore
	public final String getVarlenField(String defaultVal) {
		return hasVarlenField() ? getVarlenField() : defaultVal;
	}

	@JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory, T defaultVal) {
		if (!hasVarlenField()) {
			return defaultVal;
		} else {
			return getVarlenFieldTo(factory);
		}
	}

	// When the field is unset the caller's XString takes defaultVal's value.
	@JsonIgnore
	public final void getVarlenFieldTo(final XString val, XString defaultVal) {
		if (hasVarlenField()) {
			getVarlenFieldTo(val);
		} else {
			val.setValue(defaultVal);
		}
	}

	@JsonIgnore
	public final XString getVarlenFieldUnsafe(XString defaultVal) {
		return hasVarlenField() ? getVarlenFieldUnsafe() : defaultVal;
	}

	public final boolean hasVarlenField() {
		return _fldVarlenField.hasValue();
	}

	public final void clearVarlenField() {
		_fldVarlenField.clearValue();
		_isDirty = true;
	}

	public static final int getEntityFieldFieldId() {
		return 32750;
	}

	// setChild on slot 7 runs only when a different reference is passed; null empties the slot,
	// which is how clearEntityField works.
	public final void setEntityField(Child1 val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != getEntityField()) {
			setChild(7, val);
		}
	}

	@JsonIgnore
	public final Parent entityField(Child1 val) {
		setEntityField(val);
		return this;
	}

	// Returns null when slot 7 is empty.
	public final Child1 getEntityField() {
		return (Child1)getChild(7);
	}

	@JsonIgnore
	public final Child1 getEntityFieldOrThrow() {
		if (!hasEntityField()) {
			throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
		}
		return getEntityField();
	}

	@JsonIgnore
	public final Child1 getEntityField(Child1 defaultVal) {
		if (!hasEntityField()) {
			return defaultVal;
		} else {
			return getEntityField();
		}
	}

	public final boolean hasEntityField() {
		return getChild(7) != null;
	}

	public final void clearEntityField() {
		setEntityField(null);
	}

	public static final int getQueueFieldFieldId() {
		return 32749;
	}

	// On first access an empty ChildQueue is created and attached in slot 8, so a read can add a
	// child.
	@Deprecated
	public final ChildQueue getQueueField() {
		ChildQueue field;
		if ((field = (ChildQueue)getChild(8)) == null) {
			setChild(8, field = ChildQueue.create());
		}
		return field;
	}

	public static final int getStringMapFieldFieldId() {
		return 32748;
	}

	// Like getQueueField, this creates and attaches an empty map in slot 9 when none is held.
	public final ChildStringMap getStringMapField() {
		ChildStringMap field;
		if ((field = (ChildStringMap)getChild(9)) == null) {
			setChild(9, field = ChildStringMap.create());
		}
		return field;
	}

	public static final int getLongMapFieldFieldId() {
		return 32747;
	}

	// Creates and attaches an empty map in slot 10 when none is held.
	public final ChildLongMap getLongMapField() {
		ChildLongMap field;
		if ((field = (ChildLongMap)getChild(10)) == null) {
			setChild(10, field = ChildLongMap.create());
		}
		return field;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// Array positions 0 to 2 must agree with the indices in fieldMapById and fieldMapByName, and
	// the wire ids must match the ids tested in desync and setFieldInterest; each call builds a
	// new schema.
	public static final com.prilavia.xbuf.XbufSchema createSchema() {
		XbufField[] fields = new XbufField[3];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)32752, "FixlenField");
		fields[2] = XbufStringField.create((short)32751, "VarlenField");
		return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs pending field changes first, then copies the body buffer's full length into a new
	// array.
	public final byte[] serializeToByteArray() {
		sync();

		PktBuffer buffer = _packet.getBody().getBuffer();
		final byte[] dst = new byte[buffer.getLength()];
		buffer.getTo(0, dst, 0, dst.length);
		return dst;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();

		PktBuffer buffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer dst = java.nio.ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, dst, dst.capacity());
		return dst;
	}

	// The IOBuffer is sized to the body length and filled through its unsafe buffer view.
	public final IOBuffer serializeToIOBuffer(boolean preferNativeBuffer) {
		sync();

		PktBuffer buffer = _packet.getBody().getBuffer();
		IOBuffer dst = IOBuffer.create(buffer.getLength(), preferNativeBuffer);
		buffer.getTo(0, dst.getBufferUnsafe(), buffer.getLength());
		return dst;
	}

	// The extra acquire gives the caller its own reference to the packet, which the caller must
	// release with dispose.
	public final PktPacket serializeToPacket() {
		sync();

		_packet.acquire();
		return _packet;
	}

	// Resets the container before parsing so no old field values survive, then clears the dirty
	// flag because the fields now match the bytes; any failure is wrapped in a RuntimeException.
	public final Parent deserializeFromByteArray(byte[] buffer) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, 0, buffer.length);
			_isDirty = false;

			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// Parses the remaining bytes; mark and reset restore the caller's buffer position afterwards,
	// even when parsing fails.
	public final Parent deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		buffer.mark();

		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;

			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	// Copies the bytes from the argument's body into this node's own packet, and always disposes
	// the argument, so the caller hands over its reference.
	public final Parent deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;

			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	// With hint bit 1 set the container syncs on its own, whether or not the node is dirty.
	// Otherwise a clean node returns at once, and a dirty one writes each set field whose index is
	// at or above the late-sync boundary, in schema order, starting from the position syncPrepare
	// returns. For example, with a boundary of 1 only fixlenField and varlenField are written. The
	// finally block ends the sync and clears the dirty flag, even on the Integer.MAX_VALUE early
	// return.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		if (!_isDirty) {
			return;
		}

		PktBuffer buffer = _container.getBackingBuffer();

		int pos = _container.syncPrepare();
		try {
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			// hasValues is indexed by each field's schema index.
			final boolean[] hasValues = _container.getHasValues();

			// _fldXRogType.sync
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			// _fldFixlenField.sync
			if (1 >= _lateSyncBoundary && hasValues[_fldFixlenField.index]) {
				pos += _fldFixlenField.sync(buffer, pos);
			}

			// _fldVarlenField.sync
			if (2 >= _lateSyncBoundary && hasValues[_fldVarlenField.index]) {
				pos += _fldVarlenField.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	// Scratch holder reused by every fieldId and skip call in desync.
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
	// Returns the number of bytes consumed. Fields are matched only in schema order (1, then
	// 32752, then 32751), and each match is either skipped, when the interest mask clears its bit,
	// or decoded. A buffer holding 32752 and then 1 decodes fixlenField, then finds no later check
	// for id 1 and returns, as it does at any unknown id or at the end of the buffer.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & 1) == 1) {
			return 0;
		}
		if ((_optimizationHints & 2) == 2) {
			return 0;
		}

		int consumed = 0;
		int max = buffer.getLength();
		short fieldId;
		// An empty remainder consumes nothing.
		if (pos + consumed >= max) {
			return consumed;
		}

		fieldId = XbufField.fieldId(buffer, pos + consumed, varintDesyncLength);
		// _fldXRogType
		if (fieldId == 1) {
			consumed += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + consumed, varintDesyncLength) : _fldXRogType.desync(buffer, pos + consumed, frameOnly);
			if (pos + consumed >= max) {
				return consumed;
			}
			fieldId = XbufField.fieldId(buffer, pos + consumed, varintDesyncLength);
		}

		// _fldFixlenField
		if (fieldId == 32752) {
			consumed += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + consumed, varintDesyncLength) : _fldFixlenField.desync(buffer, pos + consumed, frameOnly);
			if (pos + consumed >= max) {
				return consumed;
			}
			fieldId = XbufField.fieldId(buffer, pos + consumed, varintDesyncLength);
		}

		// _fldVarlenField
		if (fieldId == 32751) {
			consumed += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + consumed, varintDesyncLength) : _fldVarlenField.desync(buffer, pos + consumed, frameOnly);
			if (pos + consumed >= max) {
				return consumed;
			}
			fieldId = XbufField.fieldId(buffer, pos + consumed, varintDesyncLength);
		}

		return consumed;
	}

	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	// serialize and deserialize are the packet-based forms of the store interface, and deserialize
	// disposes the packet it is given.
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	public final Parent deserialize(PktPacket buffer) {
		return deserializeFromPacket(buffer);
	}

	// Uses the local ordinals 4 to 6 and writes straight into the xbuf field, without the
	// read-only check, update record or dirty flag that the named setters apply; a value of the
	// wrong type throws ClassCastException, and other ordinals go to the base class.
	public final IStoreObject setFieldValue(int fid, Object value) {
		boolean handled = false;

		// xRogType
		if (!handled && fid == _fidXRogType) {
			_fldXRogType.setValue((Short) value);
			handled = true;
		}

		// fixlenField
		if (!handled && fid == _fidFixlenField) {
			_fldFixlenField.setValue((Integer) value);
			handled = true;
		}

		// varlenField
		if (!handled && fid == _fidVarlenField) {
			_fldVarlenField.setValue((String) value);
			handled = true;
		}

		if (!handled) {
			super.setFieldValue(fid, value);
		}

		return this;
	}

	// Builds a new annotation-only mapper on each call, indenting when the runtime value
	// nv.indent.json is true and formatting dates in GMT. With includeSystemFields the node is
	// wrapped as {"metadata": <metadata>, "data": <node>}, with either key replaced when a tag is
	// given.
	public final String toJsonString(boolean includeSystemFields, String metadataTag, String dataTag) {
		ObjectMapper mapper = new ObjectMapper();
		boolean formatOutput = XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true);
		mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_FIELDS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_SETTERS, false);
		mapper.configure(MapperFeature.AUTO_DETECT_CREATORS, false);
		mapper.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true);
		mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
		mapper.configure(SerializationFeature.INDENT_OUTPUT, formatOutput);
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			if (includeSystemFields) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataTag == null ? "metadata" : metadataTag).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(formatOutput ? "\n" : " ");
				sb.append("\"").append(dataTag == null ? "data" : dataTag).append("\":");
				sb.append(formatOutput ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeSystemFields) {
				baos.write((formatOutput ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	// The queue and map getters attach empty children when none are held, so visiting can add
	// child nodes.
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", this.getXRogType());
		visitField(visitor, "fixlenField", this.getFixlenField());
		visitField(visitor, "varlenField", this.getVarlenField());
		visitField(visitor, "entityField", this.getEntityField());
		visitField(visitor, "queueField", this.getQueueField());
		visitField(visitor, "stringMapField", this.getStringMapField());
		visitField(visitor, "longMapField", this.getLongMapField());
	}

	// Always reports valid; getValidationErrors adds nothing and only rejects a null list.
	public final boolean isValid() {
		return true;
	}

	public final void getValidationErrors(List<XString> errors, String indentString) {
		if (errors == null) {
			throw new IllegalStateException("Results list cannot be null.");
		}
	}

	// Lists scalar and entity fields only when set, with a comma before all but the first; the
	// three collections are always listed by size, which creates and attaches empty ones if they
	// are missing.
	public final String toString() {
		final DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(super.toString());
		stringBuilder.append(" {");
		int numFieldsWritten = 0;
		if (hasXRogType()) {
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasFixlenField()) {
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		}
		if (hasVarlenField()) {
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		}
		if (hasEntityField()) {
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
		{
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		}
		{
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		}
		{
			stringBuilder.append(0 == numFieldsWritten++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		}

		stringBuilder.append("}");
		return stringBuilder.toString();
	}
}
