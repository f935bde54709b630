/*
 * Holds one application state-change monitoring message with three fields: a short type tag, an
 * application state enum and an application name. The values live in an Xbuf field container
 * inside a reference-counted packet, not in plain Java fields. Setters write into the container's
 * field objects and set a dirty flag; sync() then writes pending values into the backing buffer,
 * and every serializeTo* call runs it before copying or handing out the packet body. The
 * deserializeFrom* methods reset the container and load new bytes, and desync() parses field ids
 * in the order 1, 17, 16. Field interest and optimization hints are class-wide and must be set
 * before the first instance exists; JSON goes through Jackson annotations, and string-path lookups
 * go through a static name-to-accessor map.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.util.UtlReflection;

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({ 
	"xRogType",
	"appState",
	"appName" 
})
@AdmFactoryInfo(
	factoryClass=SrvMonFactory.class,
	vfid=32,
	ofid=32,
	typeId=2
)
public final class SrvMonAppStateChangeMessage
	extends com.prilavia.rog.impl.RogNode
	implements ISrvMonAppStateChangeMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
	// Shared zero-length array, so callers that need an empty array of this type do not allocate
	// one.
	public static final SrvMonAppStateChangeMessage[] EMPTY_ARRAY = new SrvMonAppStateChangeMessage[0];

	// Packet whose body holds the container bytes; this object keeps one acquired reference,
	// swapped in setContentContainer and released in dispose.
	private com.prilavia.pkt.PktPacket _packet;
	// Container taken from the packet body; it owns the field values and the backing buffer that
	// sync and desync work on.
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// sync writes a field itself only when the field's index is at or above this value;
	// Integer.MAX_VALUE makes sync write none of them after syncPrepare. It is read only when this
	// object installs the schema on a container.
	private int _lateSyncBoundary;
	
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	// The enum field converts between SrvMonAppState and its int wire value through _adpAppState,
	// which createSchema passes in.
	private final com.prilavia.xbuf.XbufVariableEnumField<SrvMonAppState> _fldAppState;
	private final com.prilavia.xbuf.XbufStringField _fldAppName;
	// Each instance builds its own schema; field initializers run before the constructor body, so
	// the field handles can be looked up from it there.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

	
	// Read once at class load from the runtime setting "nv.rog.useFieldReflectors", defaulting to
	// true.
	static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflection accessor for xRogType: setting null clears the field, and appendValueTo returns
	// false without appending when the field is unset.
	private static final com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, Short>(0,"xRogType",SrvMonAppStateChangeMessage.class,"xRogType",Short.class,null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
		public final Short getValue(SrvMonAppStateChangeMessage node) { return node.getXRogType(); }

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, com.prilavia.lang.XString target) {
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType()); return true;
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) { return node.hasXRogType(); }
	};
	// appendValueTo writes the enum constant's name(), not its int wire value, and returns false
	// when unset.
	private static final com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, SrvMonAppState> _accAppState = new com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, SrvMonAppState>(0,"appState",SrvMonAppStateChangeMessage.class,"appState",SrvMonAppState.class,null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, SrvMonAppState value) { if (value == null) node.clearAppState(); else node.setAppState(value); }
		public final SrvMonAppState getValue(SrvMonAppStateChangeMessage node) { return node.getAppState(); }

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, com.prilavia.lang.XString target) {
			if (!node.hasAppState()) return false;
			SrvMonAppState value = node.getAppState();
			if (value != null) { target.append(value.name()); return true; }
			return false;
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) { return node.hasAppState(); }
	};
	// appendValueTo appends the field's raw XString directly instead of converting it to a String,
	// and returns false when the field is unset or the raw value is not initialized.
	private static final com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, String> _accAppName = new com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, String>(0,"appName",SrvMonAppStateChangeMessage.class,"appName",String.class,null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(SrvMonAppStateChangeMessage node, String value) { if (value == null) node.clearAppName(); else node.setAppName(value); }
		public final String getValue(SrvMonAppStateChangeMessage node) { return node.getAppName(); }

		public final boolean appendValueTo(SrvMonAppStateChangeMessage node, com.prilavia.lang.XString target) {
			if (!node.hasAppName()) return false;
			com.prilavia.lang.XString value = node._fldAppName.getRawValue();
			if (value != null && value.isInitialized()) { target.append(value); return true; }
			return false;
		}

		public final boolean isFieldSet(SrvMonAppStateChangeMessage node) { return node.hasAppName(); }
	};
	// The initial capacity is 3, but six entries follow; HashMap grows as needed.
	private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, ?>>(3);
    static {
    	// Each accessor is stored under both its capitalized and its lower camel name, so
    	// "AppName" and "appName" resolve to the same accessor.
    	reflectableFields.put("XRogType", _accXRogType);
    	reflectableFields.put("xRogType", _accXRogType);
    	reflectableFields.put("AppState", _accAppState);
    	reflectableFields.put("appState", _accAppState);
    	reflectableFields.put("AppName", _accAppName);
    	reflectableFields.put("appName", _accAppName);
    }

	// Maps the enum to the int stored on the wire, with 0 standing for no value: adaptTo(null)
	// gives 0 and adaptFrom(0) gives null. An int that SrvMonAppState.hasValue rejects adapts to
	// null, and canAdaptFrom reports false for it.
	static final com.prilavia.lang.XIntAdapter<SrvMonAppState> _adpAppState = 
		new com.prilavia.lang.XIntAdapter<SrvMonAppState>() {
			public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppState.hasValue(from); }
			public final SrvMonAppState adaptFrom(int from) { return from == 0 ? null : SrvMonAppState.hasValue(from) ? SrvMonAppState.fromValue(from) : null; }
			public final int adaptTo(SrvMonAppState to) { return to == null ? 0 : to.val; }
			// A size of 0 returns the shared SrvMonAppState.EMPTY_ARRAY instead of a new array.
			public final SrvMonAppState[] newArray(int size) { return size == 0 ? SrvMonAppState.EMPTY_ARRAY : new SrvMonAppState[size]; }
			}
		;

	// Per-instance presence bits, exported in JSON as "_xFieldBitmask_": 0x1 is xRogType, 0x2 is
	// appState and 0x4 is appName, matching schema indexes 0, 1 and 2.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide interest mask; while it is null, desync parses every field. setFieldInterest
	// fills it, and setContentContainer hands it to the schema.
	private static long[] _fieldInterestBitmask;
	// Every constructor sets this and nothing clears it, so after the first instance exists,
	// setFieldInterest and optimizeFor always throw.
	private static volatile boolean _objectInstantiated = false;

	// Set by every setter and clear; sync writes only when it is set (unless SPARSE_CONTENT), and
	// sync, the byte deserializers and a final dispose reset it.
	private boolean _isDirty;

	/**
	 * Optimization hint: sync delegates to the container and desync does nothing.
	 */
	public static final int SPARSE_CONTENT = 0x0001;

	/**
	 * Optimization hint: desync does nothing.
	 */
	public static final int SPARSE_INTEREST = 0x0002;

	// Bitwise OR of SPARSE_CONTENT and SPARSE_INTEREST, stored by optimizeFor and read on each
	// sync and desync call.
	private static int _optimizationHints;

	// Applied only when setContentContainer installs the schema on a container, so a later change
	// does not affect containers already configured.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

	// Maps each wire field id to its schema index; the arguments are Colt's initial capacity and
	// minimum and maximum load factors.
	private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
	private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String,Integer>(3);
	static {
		// Indexes follow the array order in createSchema, not the id order: id 17 is index 1 and
		// id 16 is index 2.
		fieldMapById.put(1,0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(17,1); fieldMapByName.put("AppState", 1);
		fieldMapById.put(16,2); fieldMapByName.put("AppName", 2);
	}

	// Default path: a new packet from the shared factory and a null id.
	SrvMonAppStateChangeMessage() {
		this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1052642));
	}

	// The constants passed to super match the vfid, ofid and typeId in the factory annotation
	// above.
	SrvMonAppStateChangeMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
		super((short)32, (short)32, (short) 2, id, false);
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short)1);
		_fldAppState = _schema.variableLengthEnumField((short)17,SrvMonAppState.class);
		_fldAppName = (com.prilavia.xbuf.XbufStringField) _schema.field((short)16);
		_fieldBitmask = new long[1];
		// From this point on, setFieldInterest and optimizeFor throw for this class.
		_objectInstantiated = true;
		varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
		// This comes last because setContentContainer may call setXRogType and install this object
		// as the container's desyncer, which needs the field handles and varintDesyncLength
		// already assigned.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	// All public creation routes delegate to SrvMonFactory rather than to the package-private
	// constructors.
	public static SrvMonAppStateChangeMessage create() { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessage(); }
	public static SrvMonAppStateChangeMessage create(com.eaio.uuid.UUID id) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessage(id); }
	public static SrvMonAppStateChangeMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromXbufContainerPacket(packet); }
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket); }
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket); }
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainer(serializedContainer); }
	public static SrvMonAppStateChangeMessage createFromSerializedXbufContainer(byte[] serializedContainer) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromSerializedXbufContainer(serializedContainer); }
	public static SrvMonAppStateChangeMessage createFromRawJson(String json) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromRawJson(json); }
	public static SrvMonAppStateChangeMessage createFromJson(String json) { return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppStateChangeMessageFromJson(json); }
	/**
	 * Synonym for createFromSerializedXbufContainer
	 * @param serializedContainer A ByteBuffer containing the serialized XBuffer container
	 */
	public static SrvMonAppStateChangeMessage createFrom(java.nio.ByteBuffer serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }
	/**
	 * Synonym for createFromSerializedXbufContainer
	 * @param serializedContainer A byte array containing the serialized XBuffer container
	 */
	public static SrvMonAppStateChangeMessage createFrom(byte[] serializedContainer) { return createFromSerializedXbufContainer(serializedContainer); }


	// The new policy affects only containers that setContentContainer configures after this call.
	public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) { _desyncPolicy = val; }
	public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

	/**
	 * Marks the fields with the given ids as interesting for desync; xRogType is always included.
	 * Must be called before the first object of this class is instantiated.
	 *
	 * @param fieldIds The ids of the interesting fields
	 */
	public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		// A fresh mask replaces any earlier one, so calls do not accumulate, and bit 0x1 for
		// xRogType is always set; for example, fieldIds [16] gives 0x5, so desync parses the type
		// and name and skips appState.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x00000001L;
		if (fieldIds.contains(com.prilavia.server.mon.SrvMonAppStateChangeMessage.getAppStateFieldId())) _fieldInterestBitmask[0] |= 0x00000002L;
		if (fieldIds.contains(com.prilavia.server.mon.SrvMonAppStateChangeMessage.getAppNameFieldId())) _fieldInterestBitmask[0] |= 0x00000004L;
	}

	// Tag slot 3 of the packet points back at this object. Only a container with no schema yet
	// receives this class's desyncer, policy, schema and interest mask, and only then is
	// _lateSyncBoundary read; a container already set up keeps its own settings.
	private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
		packet.setTag(3, this);
		_container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// A container not filled by desync gets this type's tag written; a container parsed from
		// bytes keeps the tag it read.
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The previous packet, if any, is untagged and released before the new one is stored and
		// acquired, so this object holds exactly one reference.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

	private final void clearFieldReferences() {
	}

	// Clears every field and so marks the message dirty; deserializeFromRawJson calls it first, so
	// keys absent from the JSON end up unset.
	public final void clearContent() {
		clearXRogType();
		clearAppState();
		clearAppName();
	}

	// Refreshes bits 0x1 and 0x4 from hasXRogType and hasAppName: each bit is set when its field
	// has a value and cleared when it does not.
	public final void syncFieldBitmask() {
					if (hasXRogType()) { _fieldBitmask[0] |= 0x00000001L; } else { _fieldBitmask[0] &= ~0x00000001L; }
		
				if (hasAppName()) { _fieldBitmask[0] |= 0x00000004L; } else { _fieldBitmask[0] &= ~0x00000004L; }
		
	}

	// The reverse step after JSON input: a clear bit 0x1 or 0x4 in the loaded mask clears that
	// field, and a set bit keeps whatever value the JSON supplied.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0x00000001L) == 0L) clearXRogType();

		
				if ((_fieldBitmask[0] & 0x00000004L) == 0L) clearAppName();

		
	}

	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets the optimization hints (SPARSE_CONTENT, SPARSE_INTEREST).
	 * Must be called before the first object of this class is instantiated.
	 *
	 * @param val The combined optimization flags
	 */
	public static final void optimizeFor(int val) {
		// Hints are static and read on every sync and desync call of every instance.
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	// Returns the packet without acquiring it, unlike serializeToPacket.
	public final com.prilavia.pkt.PktPacket getPacket() { return _packet; }

	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Uses the shared SrvMonFactory mapper and does not refresh _fieldBitmask, so the exported
	// "_xFieldBitmask_" shows the last synced or loaded bits; checked exceptions are wrapped, and
	// runtime exceptions are rethrown unchanged.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			SrvMonFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	// Refreshes the presence bits first, so the JSON carries current "_xFieldBitmask_" values for
	// deserializeFromJson to apply.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

	public final SrvMonAppStateChangeMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
		throw new UnsupportedOperationException();
	}

	// Clears all fields, then lets Jackson update this same instance through the annotated
	// setters; any failure, runtime or checked, is wrapped in a new RuntimeException.
	public final SrvMonAppStateChangeMessage deserializeFromRawJson(String json) {
		try {
			clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	// After the raw load, fields whose bits are clear in the loaded mask are cleared again.
	public final SrvMonAppStateChangeMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	public final void setAsReadOnly() { super.setAsReadOnly(); }

	// Only when the base reference count reaches 0 are the packet released and the bitmask and
	// dirty flag reset; a positive count leaves everything in place.
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0l);
			_isDirty = false;
		}
		return count;
	}

	// Re-acquires the packet released at count 0 and rewrites the type tag when the container was
	// not filled by desync.
	@Override
	public void undispose(com.eaio.uuid.UUID id) {
		super.undispose(id);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

		// Wire id 1, schema index 0, interest and presence bit 0x1.
		public final static int getXRogTypeFieldId() { return 1; }

	// Each setter throws when the node is read-only and marks the message dirty; the value goes
	// into the container field.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Include.ALWAYS makes xRogType appear in JSON even when the field has no value.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() { return _fldXRogType.getValue(); }

	// Takes the value from another field handle of the same kind; null throws
	// IllegalArgumentException.
	@JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

		// Scratch holder reused by every fieldId and skip call in desync to report varint sizes.
		private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

		// Wire id 17, schema index 1, interest and presence bit 0x2.
		public final static int getAppStateFieldId() { return 17; }

	@JsonProperty("appState")
	public final void setAppState(SrvMonAppState val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) _fldAppState.setValue(val); else _fldAppState.clearValue();
		_isDirty = true;
	}

	@JsonIgnore
	public final void setAppStateFrom(com.prilavia.xbuf.XbufVariableEnumField<SrvMonAppState> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldAppState.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableEnumField<SrvMonAppState> getAppStateField() { return _fldAppState; }

	// Returns null when unset, and NON_NULL then omits appState from JSON.
	@JsonProperty("appState")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppState getAppState() { return _fldAppState.hasValue() ? _fldAppState.getValue() : null; }

	public final boolean hasAppState() { return _fldAppState.hasValue(); }

	public final void clearAppState() {
		_fldAppState.clearValue();
		_isDirty = true;
	}

		// Wire id 16, schema index 2, interest and presence bit 0x4.
		public final static int getAppNameFieldId() { return 16; }

	@JsonProperty("appName")
	public final void setAppName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) _fldAppName.setValue(val); else _fldAppName.clearValue();
		_isDirty = true;
	}

	// NON_NULL omits appName from JSON whenever getValue returns null.
	@JsonProperty("appName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAppName() { return _fldAppName.getValue(); }

	// Accepts only immutable XStrings and throws IllegalArgumentException on a mutable one; an
	// uninitialized or null-valued input clears the field through setAppName(null).
	@JsonIgnore
	public final void lendAppName(com.prilavia.lang.XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (!val.isInitialized() || val.isNull()) { setAppName((String) null); return; }
		if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
		_fldAppName.setValue(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final void setAppNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}
	// Builds a new XString through the factory from the raw field value, or returns null when the
	// field has no raw value.
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getAppNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		com.prilavia.lang.XString val = getAppNameUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}
	// A null or null-valued XString clears the field instead of throwing, unlike the field-handle
	// overload below.
	@JsonIgnore
	public final void setAppNameFrom(com.prilavia.lang.XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldAppName.clearValue();
		else _fldAppName.setValueFrom(val);
		_isDirty = true;
	}
	@JsonIgnore
	public final void getAppNameTo(com.prilavia.lang.XString val) { _fldAppName.getValueTo(val); }

	// Returns the field's raw XString as stored; getAppNameTo(factory) reads through it.
	@JsonIgnore
	public final com.prilavia.lang.XString getAppNameUnsafe() { return _fldAppName.getRawValue(); }

	@JsonIgnore
	public final void setAppNameFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getAppNameField() { return _fldAppName; }

	public final boolean hasAppName() { return _fldAppName.hasValue(); }

	public final void clearAppName() {
		_fldAppName.clearValue();
		_isDirty = true;
	}

	// True after any change since the last sync, byte deserialization or final dispose.
	public final boolean isDirty() { return _isDirty; }

	// Array order fixes each field's index (0 XRogType, 1 AppState, 2 AppName), which must agree
	// with fieldMapById, fieldMapByName and the bit positions used for interest and presence. The
	// static maps are already filled here because static initializers finish before any instance
	// is built.
	public final static com.prilavia.xbuf.XbufSchema createSchema() {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[3];
		short offset = 0;

        fields[offset++] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
		fields[offset++] = com.prilavia.xbuf.XbufVariableEnumField.create((short)17, "AppState", SrvMonAppStateChangeMessage._adpAppState);
		fields[offset++] = com.prilavia.xbuf.XbufStringField.create((short)16, "AppName");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Each serializeTo* method syncs first so pending setter values reach the buffer, then copies
	// the whole body buffer; here the array length equals the body length.
	public final byte[] serializeToByteArray() {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// useNative is passed to IOBuffer.create; the caller owns the returned buffer, and copy()
	// disposes it after use.
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Acquires an extra reference before returning the shared packet, so the caller holds its own
	// reference to release; the packet is not copied.
	public final com.prilavia.pkt.PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container so earlier values do not carry over, then loads the whole array into
	// this message's packet body; failures are wrapped in RuntimeException.
	public final SrvMonAppStateChangeMessage deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) { 
			throw new RuntimeException(e); 
		}
	}

	// mark() with reset() in finally restores the caller's buffer position even on failure; all
	// remaining() bytes are read.
	public final SrvMonAppStateChangeMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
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

	// Copies the given packet's body bytes into this message's own packet, then disposes the given
	// packet in finally, so the caller's reference is consumed even on failure.
	public final SrvMonAppStateChangeMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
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

	// With SPARSE_CONTENT this delegates to _container.sync() and returns, leaving _isDirty
	// unchanged; otherwise a clean message does nothing. syncPrepare returns the start position,
	// and each written field advances pos by its byte count. For example, a boundary of 1 skips
	// xRogType here and writes only appState and appName. The finally block calls syncDone and
	// clears dirty even on the MAX_VALUE early return.
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}
		if (!_isDirty) return;
		com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();

		int pos = _container.syncPrepare();
		try {
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			boolean[] hasValues = _container.getHasValues();

			// Fields are written in index order 0, 1, 2, each only if the container reports a
			// value for it.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }
			if (1 >= _lateSyncBoundary && hasValues[_fldAppState.index]) { pos += _fldAppState.sync(buffer, pos); }
			if (2 >= _lateSyncBoundary && hasValues[_fldAppName.index]) { pos += _fldAppName.sync(buffer, pos); }
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Counts as pooled only when a packet exists and came from a pool.
	@Override
	protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

	// Round-trips through bytes: sync and copy into a native IOBuffer, create a new message
	// through the factory, load the bytes into it, free the buffer, then call the base
	// copyCopyableFieldsToCopy on the new message.
	public final SrvMonAppStateChangeMessage copy() {
		com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
		SrvMonAppStateChangeMessage copy = SrvMonAppStateChangeMessage.create();
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	// Parses from pos and returns the number of bytes consumed; either sparse hint returns 0 at
	// once. Ids are expected in the order 1, 17, 16, and a field is skipped when its interest bit
	// is clear or parsed otherwise. An unexpected id ends the scan, and it returns the bytes
	// consumed so far. For example, with mask 0x5 and all three present, the type is parsed,
	// appState skipped and appName parsed.
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

		int limit = buffer.getLength();
		int len = 0;
		// An empty remainder returns 0 without reading an id.
		if (pos+len >= limit) return len;
		short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id == 1) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000001L) == 0L) ? 
			    com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len,frameOnly);
			// After each field, the scan stops at the buffer end; otherwise it reads the next id
			// to test against the following expected one.
			if (pos+len >= limit) return len; else id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000002L) == 0L) ? 
			    com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldAppState.desync(buffer, pos+len,frameOnly);
			if (pos+len >= limit) return len; else id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000004L) == 0L) ? 
			    com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldAppName.desync(buffer, pos+len,frameOnly);
			if (pos+len >= limit) return len; else id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		return len;
	}

	@Override
	public boolean needsSync() { return false; }

	// True for any of the six accessor names; otherwise the name is checked as a reflective path
	// on the given object. A null name throws.
	public final boolean fieldExists(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);		
	}
	
	// Beyond the accessor names, a path counts as reflectable only when its reflected return type
	// is a non-array enum, primitive, Date, Currency, String or XString subtype.
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		if (reflectableFields.containsKey(name)) return true;

		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		return c != null && ! c.isArray() && ( 
				c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class || 
				com.prilavia.lang.XString.class.isAssignableFrom(c)
		);
	}

	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		// Splitting on dots turns "appName" into one component and "a.b" into two.
		return getFieldValueAsString(message, name.split("\\."));
	}
	
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");		
		
		// Multi-component paths are resolved by UtlReflection.getProperty against this object, and
		// the result is converted with String.valueOf.
		if(pathComponents.length != 1){
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		// A single name is looked up only in the accessor map; an unknown name or an unset value
		// gives null, for example appState while unset.
		com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) return val.toString();
		}

		return null;
	}

	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");

		return getFieldValueAsRawString(message, name.split("\\."));
	}

	// Same resolution as getFieldValueAsString, but the result is wrapped in a new XString created
	// from toString().
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}

		com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) return com.prilavia.lang.XString.create(val.toString());
		}

		return null;
	}
	
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		
		return appendFieldValueTo(message, name.split("\\."), target);		
	}

	// A single name uses the accessor's appendValueTo, so appName appends its raw XString and
	// appState its enum name; false means nothing was appended.
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if(pathComponents.length != 1) {
			Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) return false;
			target.append(object.toString());
			return true;
		}

		com.prilavia.rog.impl.RogField<SrvMonAppStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			return accessor.appendValueTo(this, target);
		}

		return false;
	}

	@Override
	public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppStateChangeMessage deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// Builds a new ObjectMapper on each call that uses only annotated members, with autodetection
	// off, indentation from "nv.indent.json" (default false) and dates as yyyyMMdd-HH:mm:ss.SSS in
	// GMT. The presence bits are not refreshed first.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		      .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		      .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		      .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		      .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		      .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		      .configure(SerializationFeature.INDENT_OUTPUT, indent);

		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {			
			// With metadata, the prefix {"metadata": <metadata JSON>, "data": is written before
			// the payload and a closing brace after it, so the result is one JSON object; null
			// names fall back to "metadata" and "data".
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
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}			
	}
	public final String toJsonString() { return toJsonString(false, null, null); }

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
	// xRogType is boxed; appState and appName reach the visitor as null when unset.
	visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
	visitField(visitor, "appState", getAppState());
	visitField(visitor, "appName", getAppName());
	}

	// Appends the base toString and then the three values; unset appState or appName print as
	// null.
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("AppState=").append(getAppState());
		builder.append(",");
		builder.append("AppName=").append(getAppName());
		builder.append("}");
		return builder.toString();
	}

	// Packet body bound to the same numeric type constant as the default constructor's
	// createPacket call; create() passes null properties and always requests direct mode.
	public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {

		private PacketBody(java.util.Properties props, boolean direct) {
			super(1052642, props, direct);
		}
		
		public static com.prilavia.pkt.PktBody create(java.util.Properties props) { return new PacketBody(props, true); }
		public static com.prilavia.pkt.PktBody create() { return create(null); }
	}
}
