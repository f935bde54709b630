/*
 * Holds one message of five fields, a short type tag, a long correlation id and three strings,
 * whose values are held by Xbuf field objects taken from a schema bound to a packet body's field
 * container. Setters write into those field objects and mark the node dirty. sync then writes
 * dirty fields into the backing buffer, and the serialize methods copy that buffer out, while
 * desync parses fields back from a buffer in schema index order. The static field-interest mask
 * and optimization hints can only be changed before the first instance is built, and the desync
 * policy is applied when an instance attaches its packet. The same fields are also reachable by
 * name for reflection, JSON and string output.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 12)
@JsonPropertyOrder({
	"xRogType",
	"correlationId",
	"adminClientId",
	"xvmName",
	"adminClientCompatLevel"
})
public final class SrvMonGetLoadedAppsRequest extends RogNode implements ISrvMonGetLoadedAppsRequest, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

	/**
	 * An empty array of this type
	 */
	public static final SrvMonGetLoadedAppsRequest[] EMPTY_ARRAY = new SrvMonGetLoadedAppsRequest[0];

	/**
	 * SrvMonGetLoadedAppsRequest packet body implementation.
	 */
	public final static class PacketBody extends PktBodyXbufContainer {

		/**
		 * Private so bodies are built only through create; the number given to the superclass is
		 * the same one the no-argument node constructor passes to PktFactory.createPacket.
		 */
		private PacketBody(Properties props, boolean direct) {
			super(1183720, props, direct);
		}

		/**
		 * Creates a new packet body backed by a direct buffer.
		 *
		 * @param props (optional) properties
		 * 
		 * @return the packet body that was created.
		 */
		public static PktBody create(Properties props) {
			// Always asks for a direct buffer; props may be null, which is what the no-argument
			// overload passes.
			return new PacketBody(props, true);
		}

		/**
		 * Creates a new packet body with defaults.
		 *
		 * @return the packet body that was created.
		 */
		public static PktBody create() {
			return create(null);
		}
	}

	// Runtime switch read once at class load from nv.rog.useFieldReflectors, defaulting to true
	// when the setting is absent.
	final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflection accessor for xRogType: setValue treats a null box as a clear instead of storing
	// anything, getValue boxes the current value, and appendValueTo writes nothing and returns
	// false while the field is unset.
	private static final RogField<SrvMonGetLoadedAppsRequest, Short> _accXRogType = new RogField<SrvMonGetLoadedAppsRequest, Short>(0, "xRogType", SrvMonGetLoadedAppsRequest.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonGetLoadedAppsRequest node, Short value) {
			if(value == null) {
				node.clearXRogType();
			} else {
				node.setXRogType((short)value);
			}
		}

		@Override
		public final Short getValue(SrvMonGetLoadedAppsRequest node) {
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonGetLoadedAppsRequest node, XString target) {
			if(!node.hasXRogType()) {
				return false;
			}
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonGetLoadedAppsRequest node) {
			return node.hasXRogType();
		}
	};
	private static final RogField<SrvMonGetLoadedAppsRequest, Long> _accCorrelationId = new RogField<SrvMonGetLoadedAppsRequest, Long>(0, "correlationId", SrvMonGetLoadedAppsRequest.class, "correlationId", Long.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonGetLoadedAppsRequest node, Long value) {
			if(value == null) {
				node.clearCorrelationId();
			} else {
				node.setCorrelationId((long)value);
			}
		}

		@Override
		public final Long getValue(SrvMonGetLoadedAppsRequest node) {
			return node.getCorrelationId();
		}

		@Override
		public final boolean appendValueTo(SrvMonGetLoadedAppsRequest node, XString target) {
			if(!node.hasCorrelationId()) {
				return false;
			}
			target.append(node.getCorrelationId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonGetLoadedAppsRequest node) {
			return node.hasCorrelationId();
		}
	};
	private static final RogField<SrvMonGetLoadedAppsRequest, String> _accAdminClientId = new RogField<SrvMonGetLoadedAppsRequest, String>(0, "adminClientId", SrvMonGetLoadedAppsRequest.class, "adminClientId", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonGetLoadedAppsRequest node, String value) {
			if(value == null) {
				node.clearAdminClientId();
			} else {
				node.setAdminClientId(value);
			}
		}

		@Override
		public final String getValue(SrvMonGetLoadedAppsRequest node) {
			return node.getAdminClientId();
		}

		@Override
		public final boolean appendValueTo(SrvMonGetLoadedAppsRequest node, XString target) {
			if(!node.hasAdminClientId()) {
				return false;
			}
			// String fields append their raw XString instead of a converted String; a null or
			// uninitialized raw value counts as absent and returns false even though
			// hasAdminClientId said true.
			XString value = node._fldAdminClientId.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(SrvMonGetLoadedAppsRequest node) {
			return node.hasAdminClientId();
		}
	};
	// Accessor for xvmName, with the same null-clears and raw-append rules as the adminClientId
	// accessor.
	private static final RogField<SrvMonGetLoadedAppsRequest, String> _accXvmName = new RogField<SrvMonGetLoadedAppsRequest, String>(0, "xvmName", SrvMonGetLoadedAppsRequest.class, "xvmName", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonGetLoadedAppsRequest node, String value) {
			if(value == null) {
				node.clearXvmName();
			} else {
				node.setXvmName(value);
			}
		}

		@Override
		public final String getValue(SrvMonGetLoadedAppsRequest node) {
			return node.getXvmName();
		}

		@Override
		public final boolean appendValueTo(SrvMonGetLoadedAppsRequest node, XString target) {
			if(!node.hasXvmName()) {
				return false;
			}
			XString value = node._fldXvmName.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(SrvMonGetLoadedAppsRequest node) {
			return node.hasXvmName();
		}
	};
	// Accessor for adminClientCompatLevel, again with the null-clears and raw-append rules of the
	// other string accessors.
	private static final RogField<SrvMonGetLoadedAppsRequest, String> _accAdminClientCompatLevel = new RogField<SrvMonGetLoadedAppsRequest, String>(0, "adminClientCompatLevel", SrvMonGetLoadedAppsRequest.class, "adminClientCompatLevel", String.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(SrvMonGetLoadedAppsRequest node, String value) {
			if(value == null) {
				node.clearAdminClientCompatLevel();
			} else {
				node.setAdminClientCompatLevel(value);
			}
		}

		@Override
		public final String getValue(SrvMonGetLoadedAppsRequest node) {
			return node.getAdminClientCompatLevel();
		}

		@Override
		public final boolean appendValueTo(SrvMonGetLoadedAppsRequest node, XString target) {
			if(!node.hasAdminClientCompatLevel()) {
				return false;
			}
			XString value = node._fldAdminClientCompatLevel.getRawValue();
			if(value != null && value.isInitialized()) {
				target.append(value);
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final boolean isFieldSet(SrvMonGetLoadedAppsRequest node) {
			return node.hasAdminClientCompatLevel();
		}
	};

	// Maps field names to accessors; each field is registered twice, under its capitalized schema
	// name and its camel-case JSON name, so both spellings resolve in the MessageReflector methods
	// below.
	private static final HashMap<String, RogField<SrvMonGetLoadedAppsRequest, ?>> reflectableFields;

	static {
		reflectableFields = new HashMap<String, RogField<SrvMonGetLoadedAppsRequest, ?>>(5);

		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("CorrelationId", _accCorrelationId);
		reflectableFields.put("correlationId", _accCorrelationId);
		reflectableFields.put("AdminClientId", _accAdminClientId);
		reflectableFields.put("adminClientId", _accAdminClientId);
		reflectableFields.put("XvmName", _accXvmName);
		reflectableFields.put("xvmName", _accXvmName);
		reflectableFields.put("AdminClientCompatLevel", _accAdminClientCompatLevel);
		reflectableFields.put("adminClientCompatLevel", _accAdminClientCompatLevel);
	}

	// Packet whose body holds this node's container; the node keeps one acquired reference to it,
	// released in dispose and taken again in undispose.
	private PktPacket _packet;
	// Field container of the packet body; every field read and write goes through the field
	// objects bound to it.
	private XbufFieldContainer _container;
	// Field index from which sync writes fields itself; it is read from the container only when
	// setContentContainer finds a container without a schema, and Integer.MAX_VALUE makes sync
	// write none.
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldCorrelationId;
	private final XbufStringField _fldAdminClientId;
	private final XbufStringField _fldXvmName;
	private final XbufStringField _fldAdminClientCompatLevel;
	// Built per instance by createSchema; as a field initializer it runs before the constructor
	// body, so the constructor's casts can look fields up by name.
	private final XbufSchema _schema = createSchema();
	// One bit per field index, bit 0 for xRogType through bit 4 for adminClientCompatLevel;
	// syncFieldBitmask copies the has-flags into it and desyncFieldBitmask reads it back, and
	// Jackson sees it as _xFieldBitmask_.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Null means desync parses every field; once setFieldInterest has run, fields whose bit is
	// clear are skipped by desync. Bits are schema indexes, not wire ids.
	private static long[] _fieldInterestBitmask;

	// Set by every constructor; once true, setFieldInterest and optimizeFor throw. Volatile so a
	// thread calling those setters sees an instance built on another thread.
	private static volatile boolean _objectInstantiated;
	// Set by every mutator and cleared by sync and the deserialize methods; sync returns without
	// writing while it is false, unless optimization bit 1 is set.
	private boolean _isDirty;
	// Bit 1 makes sync delegate wholly to the container and makes desync return 0; bit 2 makes
	// desync return 0 as well.
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;

	// fieldMapById maps wire field id to schema index and fieldMapByName maps schema name to
	// index; both are handed to XbufSchema.create in createSchema.
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;

	// One scratch object per node, passed to every XbufField.fieldId and skip call while desync
	// walks a buffer.
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		// Class-wide defaults from XbufHeuristics; optimizeFor and setDesyncPolicy can replace
		// them later.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonGetLoadedAppsRequest.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonGetLoadedAppsRequest.class);

		fieldMapById = new OpenIntObjectHashMap(5, 0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(5);

		// Ids are not in index order: 217 is index 1 ahead of 216 at index 2. sync writes and
		// desync expects fields in index order, so the wire sequence is 1, 217, 216, 218, 219.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(217, 1);
		fieldMapByName.put("CorrelationId", 1);
		fieldMapById.put(216, 2);
		fieldMapByName.put("AdminClientId", 2);
		fieldMapById.put(218, 3);
		fieldMapByName.put("XvmName", 3);
		fieldMapById.put(219, 4);
		fieldMapByName.put("AdminClientCompatLevel", 4);
	}

	// Builds a fresh packet from the shared PktFactory and passes a null id through to the main
	// constructor.
	SrvMonGetLoadedAppsRequest() {
		this(null, PktFactory.getInstance().createPacket(1183720));
	}

	SrvMonGetLoadedAppsRequest(UUID id, PktPacket packet) {
		// The three shorts are the factory and type ids from @AdmFactoryInfo; the trailing false
		// is passed unchanged to RogNode.
		super((short) 36, (short) 36, (short) 12, id, false);

		// Each cast depends on createSchema creating that name with the matching field class, so
		// renaming or retyping a field in one place but not the other fails here.
		_fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
		_fldCorrelationId = (XbufVariableLongField) _schema.field("CorrelationId");
		_fldAdminClientId = (XbufStringField) _schema.field("AdminClientId");
		_fldXvmName = (XbufStringField) _schema.field("XvmName");
		_fldAdminClientCompatLevel = (XbufStringField) _schema.field("AdminClientCompatLevel");
		_fieldBitmask = new long[1];
		// The flag is raised before the packet is attached, and attaching is where the static
		// interest mask and desync policy are handed to a new container.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();

		// Must follow the field lookups, because setContentContainer may call setXRogType, which
		// writes through _fldXRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	/**
	 * Creates a new instance of type {@link SrvMonGetLoadedAppsRequest}
	 *
	 * @return the new instance of type {@link SrvMonGetLoadedAppsRequest} that was created
	 */
	public static SrvMonGetLoadedAppsRequest create() {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequest();
	}

	/**
	 * Creates a new instance of type {@link SrvMonGetLoadedAppsRequest} with the given node id
	 *
	 * @param id the id of the new instance
	 * 
	 * @return the new instance of type {@link SrvMonGetLoadedAppsRequest} that was created
	 */
	public static SrvMonGetLoadedAppsRequest create(UUID id) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequest(id);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from a {@link PktPacket} using {@link PacketBody}.
	 *
	 * @param packet the packet to use.
	 * 
	 * @return the new instance of {@link SrvMonGetLoadedAppsRequest} that was created.
	 */
	public static SrvMonGetLoadedAppsRequest createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromXbufContainerPacket(packet);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from a buffer containing a serialized packet in Xbuf Container format.
	 *
	 * @param serializedPacket the buffer containing the packet data
	 * 
	 * @return the new instance of {@link SrvMonGetLoadedAppsRequest} that was created
	 */
	public static SrvMonGetLoadedAppsRequest createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from a buffer containing a serialized packet in Xbuf Container format.
	 *
	 * @param serializedPacket the buffer containing the packet data
	 * 
	 * @return the new instance of {@link SrvMonGetLoadedAppsRequest} that was created
	 */
	public static SrvMonGetLoadedAppsRequest createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromSerializedXbufContainerPacket(serializedPacket);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from a buffer containing serialized fields in Xbuf Container format.
	 *
	 * @param serializedContainer the buffer containing the serialized data
	 * 
	 * @return the new instance
	 */
	public static SrvMonGetLoadedAppsRequest createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from a buffer containing serialized fields in Xbuf Container format.
	 *
	 * @param serializedContainer the buffer containing the serialized data
	 * 
	 * @return the new instance
	 */
	public static SrvMonGetLoadedAppsRequest createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from JSON data in raw string form
	 *
	 * @param json the JSON string data
	 * 
	 * @return the new instance
	 */
	public static SrvMonGetLoadedAppsRequest createFromRawJson(String json) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromRawJson(json);
	}

	/**
	 * Creates a new instance of {@link SrvMonGetLoadedAppsRequest} from JSON data.
	 *
	 * @param json the JSON string data
	 * 
	 * @return the new instance
	 */
	public static SrvMonGetLoadedAppsRequest createFromJson(String json) {
		return SrvMonCncFactory.createSrvMonGetLoadedAppsRequestFromJson(json);
	}

	/**
	 * Creates a new instance from a buffer containing serialized fields in Xbuf Container format.
	 *
	 * @param serializedContainer the buffer containing the serialized data
	 * 
	 * @return the new instance
	 */
	public static SrvMonGetLoadedAppsRequest createFrom(ByteBuffer serializedContainer) {
		// Shorthand for createFromSerializedXbufContainer; the buffer holds bare serialized
		// fields, not a whole packet.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Creates a new instance from a buffer containing serialized fields in Xbuf Container format.
	 *
	 * @param serializedContainer the buffer containing the serialized data
	 * 
	 * @return the new instance
	 */
	public static SrvMonGetLoadedAppsRequest createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Set the desync policy for {@link SrvMonGetLoadedAppsRequest} instances.
	 *
	 * @param val the desync policy
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		// Only containers that get their schema afterwards see the new policy, since
		// setContentContainer applies it only to a container with no schema yet; containers
		// already set up keep theirs.
		_desyncPolicy = val;
	}

	/**
	 * Get the desync policy for {@link SrvMonGetLoadedAppsRequest} instances.
	 *
	 * @return the desync policy
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Set the interest set for {@link SrvMonGetLoadedAppsRequest} instances.
	 *
	 * @param fieldIds set of field ids in which we are interested
	 * 
	 * @pre object has not yet been instantiated
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object "
				+ "of this class has been instantiated");
		}
		// Bit 0, the type tag, is always set, so xRogType is always parsed; the others are set by
		// wire id. Example: fieldIds [216, 219] sets bits 0, 2 and 4, a mask of 21. Ids not tested
		// here are ignored.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= (1L << 0L);
		if(fieldIds.contains(217)) {
			_fieldInterestBitmask[0] |= (1L << 1L);
		}
		if(fieldIds.contains(216)) {
			_fieldInterestBitmask[0] |= (1L << 2L);
		}
		if(fieldIds.contains(218)) {
			_fieldInterestBitmask[0] |= (1L << 3L);
		}
		if(fieldIds.contains(219)) {
			_fieldInterestBitmask[0] |= (1L << 4L);
		}
	}

	// Binds this node to a packet. Tag slot 3 points the packet back at the node. A container with
	// no schema is being used for the first time, so it gets this node as desyncer, the class
	// policy and a schema carrying the interest mask. A container that was not filled by desync
	// holds new content and is stamped with the node's type. Any previous packet is untagged and
	// disposed before the new one is stored and acquired, so the node's own reference moves from
	// the old packet to the new one.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		if(_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		packet.acquire();
	}

	private final void clearFieldReferences() {

	}

	// Clears every field and marks the node dirty; deserializeFromRawJson calls it first so
	// properties missing from the JSON end up unset.
	public final void clearContent() {
		clearXRogType();
		clearCorrelationId();
		clearAdminClientId();
		clearXvmName();
		clearAdminClientCompatLevel();
	}

	// Copies each field's has-state into its bit, setting or clearing it, so the bitmask written
	// to JSON matches the fields. Example: with only correlationId and xvmName set, bits 1 and 3
	// are on and the word is 10.
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= (1L << 0L);
		} else {
			_fieldBitmask[0] &= ~(1L << 0L);
		}
		if(hasCorrelationId()) {
			_fieldBitmask[0] |= (1L << 1L);
		} else {
			_fieldBitmask[0] &= ~(1L << 1L);
		}
		if(hasAdminClientId()) {
			_fieldBitmask[0] |= (1L << 2L);
		} else {
			_fieldBitmask[0] &= ~(1L << 2L);
		}
		if(hasXvmName()) {
			_fieldBitmask[0] |= (1L << 3L);
		} else {
			_fieldBitmask[0] &= ~(1L << 3L);
		}
		if(hasAdminClientCompatLevel()) {
			_fieldBitmask[0] |= (1L << 4L);
		} else {
			_fieldBitmask[0] &= ~(1L << 4L);
		}
	}

	// The reverse direction, but one-sided: fields whose bit is 0 are cleared, while a set bit
	// never creates a value, so an unset field stays unset.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & (1L << 0L)) == 0) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & (1L << 1L)) == 0) {
			clearCorrelationId();
		}
		if((_fieldBitmask[0] & (1L << 2L)) == 0) {
			clearAdminClientId();
		}
		if((_fieldBitmask[0] & (1L << 3L)) == 0) {
			clearXvmName();
		}
		if((_fieldBitmask[0] & (1L << 4L)) == 0) {
			clearAdminClientCompatLevel();
		}
	}

	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Sets the optimization hint flags for {@link SrvMonGetLoadedAppsRequest} across all instances of this node type.
	 *
	 * @param val The optimization hint flags
	 * 
	 * @pre object has not yet been instantiated
	 */
	public final static void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object "
				+ "of this class has been instantiated");
		}
		// Stored statically and read on every sync and desync call of every instance.
		_optimizationHints = val;
	}

	@JsonIgnore
	public final PktPacket getPacket() {
		return _packet;
	}

	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Uses the factory's shared mapper without refreshing _fieldBitmask first, so the bitmask in
	// the output can lag behind the fields. Runtime exceptions are rethrown as they are and
	// checked ones are wrapped; the bytes are decoded as UTF-8.
	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonCncFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public final String serializeToJson() {
		// The bitmask is synced first so the JSON records which fields are set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonGetLoadedAppsRequest deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	// Clears every field, then lets Jackson update this node in place through its @JsonProperty
	// setters. Any failure, malformed JSON included, becomes a RuntimeException and leaves the
	// fields cleared or only partly set.
	public final SrvMonGetLoadedAppsRequest deserializeFromRawJson(String json) {
		try {
			clearContent();
			SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonGetLoadedAppsRequest deserializeFromJson(String json) {
		// After the raw read, fields whose bit in _fieldBitmask is 0 are cleared.
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(UUID id) {
		// Pairs with dispose: a container not filled by desync is stamped with the type again, and
		// the packet is acquired again because dispose released it.
		super.undispose(id);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// Replaces the node's fields from buffer contents, parsing under the FrameContainer policy and
	// putting the container's own policy back in finally, even when parsing fails. With a positive
	// length, the IO buffer's ByteBuffer is limited to that length so bytes past it are not read,
	// and the buffer is released after parsing. With length 0 an empty array is parsed, which
	// resets the container and leaves the node not dirty.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if(length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}

	/**
	 * @return id for the xRogType field.
	 */
	public static final int getXRogTypeFieldId() {
		return 1;
	}

	// Every mutator in this class follows this pattern: refuse on a read-only node, write through
	// the Xbuf field, then set _isDirty so the next sync writes the change out.
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// ALWAYS keeps xRogType in the JSON even when the field is unset.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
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

	/**
	 * @return id for the correlationId field.
	 */
	public static final int getCorrelationIdFieldId() {
		return 217;
	}

	@Override
	@JsonProperty("correlationId")
	public final void setCorrelationId(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldCorrelationId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("correlationId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCorrelationId() {
		return _fldCorrelationId.getValue();
	}

	@JsonIgnore
	public final void setCorrelationIdFrom(XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldCorrelationId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getCorrelationIdField() {
		return _fldCorrelationId;
	}

	@Override
	public final boolean hasCorrelationId() {
		return _fldCorrelationId.hasValue();
	}

	@Override
	public final void clearCorrelationId() {
		_fldCorrelationId.clearValue();
		_isDirty = true;
	}

	/**
	 * @return id for the adminClientId field.
	 */
	public static final int getAdminClientIdFieldId() {
		return 216;
	}

	@Override
	@JsonProperty("adminClientId")
	public final void setAdminClientId(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldAdminClientId.setValue(val);
		} else {
			_fldAdminClientId.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("adminClientId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientId() {
		return _fldAdminClientId.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendAdminClientId(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || !val.isInitialized() || val.isNull()) {
			setAdminClientId((String) null);
		} else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldAdminClientId.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getAdminClientIdTo(XString.Factory<T> factory) {
		if(_fldAdminClientId.hasValue()) {
			T to = factory.create(false);
			_fldAdminClientId.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setAdminClientIdFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || val.isNull()) {
			_fldAdminClientId.clearValue();
		} else {
			_fldAdminClientId.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getAdminClientIdTo(XString val) {
		_fldAdminClientId.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getAdminClientIdUnsafe() {
		return _fldAdminClientId.getRawValue();
	}

	@JsonIgnore
	public final void setAdminClientIdFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getAdminClientIdField() {
		return _fldAdminClientId;
	}

	@Override
	public final boolean hasAdminClientId() {
		return _fldAdminClientId.hasValue();
	}

	@Override
	public final void clearAdminClientId() {
		_fldAdminClientId.clearValue();
		_isDirty = true;
	}

	/**
	 * @return id for the xvmName field.
	 */
	public static final int getXvmNameFieldId() {
		return 218;
	}

	@Override
	@JsonProperty("xvmName")
	public final void setXvmName(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldXvmName.setValue(val);
		} else {
			_fldXvmName.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("xvmName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXvmName() {
		return _fldXvmName.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendXvmName(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || !val.isInitialized() || val.isNull()) {
			setXvmName((String) null);
		} else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldXvmName.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setXvmNameFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getXvmNameTo(XString.Factory<T> factory) {
		if(_fldXvmName.hasValue()) {
			T to = factory.create(false);
			_fldXvmName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setXvmNameFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || val.isNull()) {
			_fldXvmName.clearValue();
		} else {
			_fldXvmName.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getXvmNameTo(XString val) {
		_fldXvmName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getXvmNameUnsafe() {
		return _fldXvmName.getRawValue();
	}

	@JsonIgnore
	public final void setXvmNameFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getXvmNameField() {
		return _fldXvmName;
	}

	@Override
	public final boolean hasXvmName() {
		return _fldXvmName.hasValue();
	}

	@Override
	public final void clearXvmName() {
		_fldXvmName.clearValue();
		_isDirty = true;
	}

	/**
	 * @return id for the adminClientCompatLevel field.
	 */
	public static final int getAdminClientCompatLevelFieldId() {
		return 219;
	}

	@Override
	@JsonProperty("adminClientCompatLevel")
	public final void setAdminClientCompatLevel(String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null) {
			_fldAdminClientCompatLevel.setValue(val);
		} else {
			_fldAdminClientCompatLevel.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("adminClientCompatLevel")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendAdminClientCompatLevel(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || !val.isInitialized() || val.isNull()) {
			setAdminClientCompatLevel((String) null);
		} else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldAdminClientCompatLevel.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getAdminClientCompatLevelTo(XString.Factory<T> factory) {
		// Null when unset; otherwise a new XString from the factory is filled with the value.
		if(_fldAdminClientCompatLevel.hasValue()) {
			T to = factory.create(false);
			_fldAdminClientCompatLevel.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || val.isNull()) {
			_fldAdminClientCompatLevel.clearValue();
		} else {
			_fldAdminClientCompatLevel.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getAdminClientCompatLevelTo(XString val) {
		_fldAdminClientCompatLevel.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getAdminClientCompatLevelUnsafe() {
		return _fldAdminClientCompatLevel.getRawValue();
	}

	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getAdminClientCompatLevelField() {
		return _fldAdminClientCompatLevel;
	}

	@Override
	public final boolean hasAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.hasValue();
	}

	@Override
	public final void clearAdminClientCompatLevel() {
		_fldAdminClientCompatLevel.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	// Array order sets each field's index, which the bitmasks, sync and desync rely on; each id
	// given to create must match fieldMapById, and each name must match fieldMapByName and the
	// constructor's lookups.
	public static final com.prilavia.xbuf.XbufSchema createSchema() {
		com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[5];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufVariableLongField.create((short) 217, "CorrelationId");
		fields[2] = XbufStringField.create((short) 216, "AdminClientId");
		fields[3] = XbufStringField.create((short) 218, "XvmName");
		fields[4] = XbufStringField.create((short) 219, "AdminClientCompatLevel");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		// sync runs first so pending setter writes reach the body buffer; the whole body is then
		// copied into a new array of exactly its length.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		// Same as serializeToByteArray, but into a heap ByteBuffer whose capacity is the body
		// length.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		// useNative goes to IOBuffer.create; copyInto shows the take, release and dispose sequence
		// a caller follows with the result.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	@Override
	public final PktPacket serializeToPacket() {
		// Returns the node's own packet, not a copy, after adding a reference, so the caller holds
		// one reference it must give back.
		sync();
		_packet.acquire();
		return _packet;
	}

	@Override
	public final SrvMonGetLoadedAppsRequest deserializeFromByteArray(byte[] array) {
		try {
			// Resets the container, then has the body parse the whole array; the node counts as
			// clean afterwards because its fields now match the bytes. Any exception becomes a
			// RuntimeException and can leave the container reset or partly filled.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonGetLoadedAppsRequest deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark here and reset in finally put the buffer's position back where it was, whether
		// parsing succeeds or not; all remaining bytes are offered to the parser.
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

	@Override
	public final SrvMonGetLoadedAppsRequest deserializeFromPacket(PktPacket packet) {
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

	// With optimization bit 1 the container does all the work and _isDirty is left as it was;
	// otherwise a clean node returns at once. syncPrepare gives the start position, then each set
	// field whose index is at or above _lateSyncBoundary is written in index order, pos advancing
	// by the bytes it wrote. Example: boundary 2 writes only adminClientId, xvmName and
	// adminClientCompatLevel; Integer.MAX_VALUE writes none. syncDone and the dirty reset run in
	// finally, on that early return as well.
	public final void sync() {
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		if(!_isDirty) {
			return;
		}
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();
			if(0 >= _lateSyncBoundary) {
				if(hasValues[_fldXRogType.index]) {
					pos += _fldXRogType.sync(buffer, pos);
				}
			}
			if(1 >= _lateSyncBoundary) {
				if(hasValues[_fldCorrelationId.index]) {
					pos += _fldCorrelationId.sync(buffer, pos);
				}
			}
			if(2 >= _lateSyncBoundary) {
				if(hasValues[_fldAdminClientId.index]) {
					pos += _fldAdminClientId.sync(buffer, pos);
				}
			}
			if(3 >= _lateSyncBoundary) {
				if(hasValues[_fldXvmName.index]) {
					pos += _fldXvmName.sync(buffer, pos);
				}
			}
			if(4 >= _lateSyncBoundary) {
				if(hasValues[_fldAdminClientCompatLevel.index]) {
					pos += _fldAdminClientCompatLevel.sync(buffer, pos);
				}
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final SrvMonGetLoadedAppsRequest copy() {
		// Builds a new instance through the factory and fills it with copyInto.
		SrvMonGetLoadedAppsRequest copy = SrvMonGetLoadedAppsRequest.create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(SrvMonGetLoadedAppsRequest copy) {
		// Copies by round trip through bytes: this node is synced and serialized to a native
		// IOBuffer, the target parses it, replacing all its fields, and the buffer is released and
		// disposed. The inherited copyCopyableFieldsToCopy then runs on the target.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		IOBuffer buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}

	// Parse routine for the container that has this node as desyncer; returns the bytes consumed
	// from pos. Fields are tried in index order, ids 1, 217, 216, 218, 219, each only when its id
	// is the next one read, so an absent field is passed over and the next id is tested. Example:
	// ids 1 then 218 parse the type tag, fail the 217 and 216 tests, then parse xvmName. The walk
	// stops at the buffer length, after the last field, or at an id out of this order.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if((_optimizationHints & 1) == 1) {
			return 0;
		}
		if((_optimizationHints & 2) == 2) {
			return 0;
		}
		int limit = buffer.getLength();
		int len = 0;
		if((pos + len) >= limit) {
			return len;
		}
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(id == 1) {
			// With no interest mask every field is parsed; a field whose bit is clear is stepped
			// over with skip, which still advances len.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 0L)) != 0 ? _fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 217) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 1L)) != 0 ? _fldCorrelationId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 216) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 2L)) != 0 ? _fldAdminClientId.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 218) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 3L)) != 0 ? _fldXvmName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 219) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & (1L << 4L)) != 0 ? _fldAdminClientCompatLevel.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
			if((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	public boolean needsSync() { return false; }

	// True for either spelling known to reflectableFields; otherwise UtlReflection decides whether
	// the path resolves on the given message.
	public final boolean fieldExists(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	// Known names are reflectable outright. Other paths are judged by the unwrapped return type
	// found on the message's class: unresolved types and arrays are not reflectable, while enums,
	// primitives, Date, Currency, String and XString subtypes are.
	public final boolean isFieldReflectable(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		if(reflectableFields.containsKey(name)) {
			return true;
		}
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if(c == null || c.isArray()) {
			return false;
		}
		if(c.isEnum() || c.isPrimitive()) {
			return true;
		}
		if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	// Dotted names are split into path components, so "a.b" becomes two components.
	public final String getFieldValueAsString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsString(message, name.split("\\."));
	}

	@SuppressWarnings("rawtypes")
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		RogField accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? val.toString() : null;
		}
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	@SuppressWarnings("rawtypes")
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		RogField accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? XString.create(val.toString()) : null;
		}
		return null;
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if(name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	@SuppressWarnings("rawtypes")
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if(pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		if(pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if(object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}
		RogField accessor = reflectableFields.get(pathComponents[0]);
		if(accessor != null) {
			return accessor.appendValueTo(this, target);
		} else {
			return false;
		}
	}

	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonGetLoadedAppsRequest deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	// A new ObjectMapper is set up on every call: only annotated members are used, dates are
	// formatted in GMT, and indentation follows nv.indent.json. With metadata the payload is
	// wrapped; without indentation and with null names the output is {"metadata":M, "data": P},
	// where M is metadataToJsonString() and P is the node's JSON. Exceptions are rethrown or
	// wrapped as in serializeToRawJson.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent);
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();

				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");

				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");

				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	// Payload only, without the metadata wrapper.
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@SuppressWarnings("rawtypes")
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "correlationId", getCorrelationId());
		visitField(visitor, "adminClientId", getAdminClientId());
		visitField(visitor, "xvmName", getXvmName());
		visitField(visitor, "adminClientCompatLevel", getAdminClientCompatLevel());
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		if(hasXRogType()) {
			builder.append((0 == c++ ? "" : ",")).append("XRogType=").append(getXRogType());
		}
		if(hasCorrelationId()) {
			builder.append((0 == c++ ? "" : ",")).append("CorrelationId=").append(getCorrelationId());
		}
		if(hasAdminClientId()) {
			builder.append((0 == c++ ? "" : ",")).append("AdminClientId=").append(getAdminClientId());
		}
		if(hasXvmName()) {
			builder.append((0 == c++ ? "" : ",")).append("XvmName=").append(getXvmName());
		}
		if(hasAdminClientCompatLevel()) {
			builder.append((0 == c++ ? "" : ",")).append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
		}
		builder.append("}");
		return builder.toString();
	}


} // end of class
