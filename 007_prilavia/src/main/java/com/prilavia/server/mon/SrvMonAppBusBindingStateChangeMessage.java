/*
 * Holds one message with four fields: a short type stamp, an enum binding state, and two strings
 * for an application name and a bus binding name. The values live in an Xbuf field container
 * inside a reference-counted packet rather than in Java fields. Setters write into the container's
 * field objects and mark the message dirty. sync() then writes the dirty fields into the backing
 * buffer in schema order, and desync() reads them back in that same order when a buffer is
 * decoded. JSON, reflection by field name and byte, buffer or packet serialization are all layered
 * on that container. Static options (field interest, optimization hints, desync policy) must be
 * set before the first instance is built.
 */
package com.prilavia.server.mon;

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
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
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
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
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

/**
 * The three ids given to the factory here (32, 32, 4) are the same values the constructor passes
 * to the RogNode super constructor.
 */
@AdmGenerated(
	encoding="Xbuf", 
	compatLevel="3.4.0", 
	admVersion="nvx-adm v3.5 (build 41)", 
	date="12/30/16 1:56 PM",
	buildInfo="nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(
	factoryClass=SrvMonFactory.class, 
	vfid=32,
	ofid=32, 
	typeId=4
)
@JsonPropertyOrder({ 
	"xRogType", 
	"busBindingState", 
	"appName", 
	"busBindingName"
})
public final class SrvMonAppBusBindingStateChangeMessage
	extends RogNode
	implements 
		ISrvMonAppBusBindingStateChangeMessage,
		ILnkMessage, 
		MessageReflector,
		IXbufDesyncer,
		IRogJsonizable
{
	// Shared zero-length array, so callers that need an empty result do not each allocate one.
	public static final SrvMonAppBusBindingStateChangeMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingStateChangeMessage[0];

	// xbuf related fields
	private PktPacket _packet;
	// Container taken from the packet body; every field read and write goes through it, and it is
	// replaced whenever setContentContainer attaches a new packet.
	private XbufFieldContainer _container;
	// Lowest field index that sync() writes. Fields with a smaller index are skipped, and
	// Integer.MAX_VALUE makes sync() write none.
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableEnumField<SrvMonAppBusBindingState> _fldBusBindingState;
	private final XbufStringField _fldAppName;
	private final XbufStringField _fldBusBindingName;
	// Built per instance by createSchema(); the four field objects above are looked up from it in
	// the constructor, so it must be initialized first, which its field initializer guarantees.
	private final XbufSchema _schema = createSchema();

	// rog field reflectors
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
	// Reflective accessors used by getFieldValueAsString and appendFieldValueTo. In each one,
	// setValue(null) clears the field, and appendValueTo returns false, appending nothing, when
	// the field is unset.
	private static final RogField<SrvMonAppBusBindingStateChangeMessage, Short> _accXRogType =
		new RogField<SrvMonAppBusBindingStateChangeMessage, Short>(0, "xRogType", SrvMonAppBusBindingStateChangeMessage.class, "xRogType", Short.class, null) {
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(SrvMonAppBusBindingStateChangeMessage node, Short value) {
				// A null boxed Short cannot be unboxed into setXRogType, so null is mapped to
				// clearing the field.
				if (value == null) node.clearXRogType(); else node.setXRogType(value);
			}
			@Override
			public final Short getValue(SrvMonAppBusBindingStateChangeMessage node) {
				return node.getXRogType();
			}
			@Override
			public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
				if (node.hasXRogType()) {
					target.append(node.getXRogType());
					return true;
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
				return node.hasXRogType();
			}
		};
	private static final RogField<SrvMonAppBusBindingStateChangeMessage, SrvMonAppBusBindingState> _accBusBindingState =
		new RogField<SrvMonAppBusBindingStateChangeMessage, SrvMonAppBusBindingState>(0, "busBindingState", SrvMonAppBusBindingStateChangeMessage.class, "busBindingState", SrvMonAppBusBindingState.class, null) {
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(SrvMonAppBusBindingStateChangeMessage node, SrvMonAppBusBindingState value) {
				if (value == null) node.clearBusBindingState(); else node.setBusBindingState(value);
			}
			@Override
			public final SrvMonAppBusBindingState getValue(SrvMonAppBusBindingStateChangeMessage node) {
				return node.getBusBindingState();
			}
			@Override
			public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
				// Both checks are needed because getBusBindingState can still yield null when the
				// stored integer does not adapt to a known enum constant.
				if (node.hasBusBindingState()) {
					SrvMonAppBusBindingState value = node.getBusBindingState();
					if (value != null) {
						target.append(value.name());
						return true;
					}
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
				return node.hasBusBindingState();
			}
		};
	private static final RogField<SrvMonAppBusBindingStateChangeMessage, String> _accAppName =
		new RogField<SrvMonAppBusBindingStateChangeMessage, String>(0, "appName", SrvMonAppBusBindingStateChangeMessage.class, "appName", String.class, null) {
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(SrvMonAppBusBindingStateChangeMessage node, String value) {
				if (value == null) node.clearAppName(); else node.setAppName(value);
			}
			@Override
			public final String getValue(SrvMonAppBusBindingStateChangeMessage node) {
				return node.getAppName();
			}
			@Override
			public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
				if (node.hasAppName()) {
					// Appends the raw XString held by the field instead of building a java String,
					// and only when that value is initialized.
					XString value = node._fldAppName.getRawValue();
					if (value != null && value.isInitialized()) {
						target.append(value);
						return true;
					}
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
				return node.hasAppName();
			}
		};
	private static final RogField<SrvMonAppBusBindingStateChangeMessage, String> _accBusBindingName =
		new RogField<SrvMonAppBusBindingStateChangeMessage, String>(0, "busBindingName", SrvMonAppBusBindingStateChangeMessage.class, "busBindingName", String.class, null) {
			private static final long serialVersionUID = 1L;
			@Override
			public final void setValue(SrvMonAppBusBindingStateChangeMessage node, String value) {
				if (value == null) node.clearBusBindingName(); else node.setBusBindingName(value);
			}
			@Override
			public final String getValue(SrvMonAppBusBindingStateChangeMessage node) {
				return node.getBusBindingName();
			}
			@Override
			public final boolean appendValueTo(SrvMonAppBusBindingStateChangeMessage node, XString target) {
				if (node.hasBusBindingName()) {
					XString value = node._fldBusBindingName.getRawValue();
					if (value != null && value.isInitialized()) {
						target.append(value);
						return true;
					}
				}
				return false;
			}
			@Override
			public final boolean isFieldSet(SrvMonAppBusBindingStateChangeMessage node) {
				return node.hasBusBindingName();
			}
		};
	// Each accessor is registered under both a capitalized and a lowercase name, so lookups such
	// as "AppName" and "appName" reach the same accessor.
	private static final HashMap<String, RogField<SrvMonAppBusBindingStateChangeMessage, ?>> reflectableFields =
			new HashMap<String, RogField<SrvMonAppBusBindingStateChangeMessage, ?>>(4);
	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("BusBindingState", _accBusBindingState);
		reflectableFields.put("busBindingState", _accBusBindingState);
		reflectableFields.put("AppName", _accAppName);
		reflectableFields.put("appName", _accAppName);
		reflectableFields.put("BusBindingName", _accBusBindingName);
		reflectableFields.put("busBindingName", _accBusBindingName);
	}

	// enum adapter
	static final XIntAdapter<SrvMonAppBusBindingState> _adpBusBindingState = new XIntAdapter<SrvMonAppBusBindingState>() {
		// Maps stored integers to enum constants. The value 0 stands for no value: canAdaptFrom
		// accepts it and adaptFrom returns null for it.
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SrvMonAppBusBindingState.hasValue(from);
		}

		@Override
		public final SrvMonAppBusBindingState adaptFrom(int from) {
			// Any nonzero value that SrvMonAppBusBindingState does not define also adapts to null
			// instead of throwing, so an unknown wire value reads as null.
			return from == 0 ? null : SrvMonAppBusBindingState.hasValue(from) ? SrvMonAppBusBindingState.fromValue(from) : null;
		}

		@Override
		public final int adaptTo(SrvMonAppBusBindingState to) {
			// Null is written as 0, which adaptFrom turns back into null, so an unset state
			// survives a round trip.
			return to == null ? 0 : to.val;
		}

		@Override
		public final SrvMonAppBusBindingState[] newArray(int size) {
			// Returns the enum's shared empty array for size 0 instead of allocating.
			if (size == 0) {
				return SrvMonAppBusBindingState.EMPTY_ARRAY;
			}
			return new SrvMonAppBusBindingState[size];
		}
	};

	// fields
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask; // for json serialization
	// Static and shared by all instances: bit 0 is xRogType, bit 1 busBindingState, bit 2 appName
	// and bit 3 busBindingName. While it is null, desync() decodes every field.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw, because the
	// first instance has already installed the schema's interest on its container.
	private static volatile boolean _objectInstantiated;
	// Set by every mutator and cleared by sync(), successful deserialization and dispose. sync()
	// returns early while it is false, unless SPARSE_CONTENT is hinted.
	private boolean _isDirty;

	// options
	public static final int SPARSE_CONTENT = 0x00000001;
	public static final int SPARSE_INTEREST = 0x00000002;
	// Bit set of SPARSE_CONTENT and SPARSE_INTEREST, read by sync() and desync().
	private static int _optimizationHints;
	// Applied to a container only when setContentContainer finds it without a schema, so a change
	// affects containers attached afterwards.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// field id maps
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);
	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(18, 1);
		fieldMapByName.put("BusBindingState", 1);
		fieldMapById.put(16, 2);
		fieldMapByName.put("AppName", 2);
		fieldMapById.put(17, 3);
		fieldMapByName.put("BusBindingName", 3);
	}

	//
	// the field varint desyncer used by the instance
	//
	private final XbufField.VarintDesyncLength varintDesyncLength;

	//
	// PacketBody implementation
	//
	public static final class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			// The same constant is used by the no-argument constructor to create this message's
			// packet.
			super(1052644, props, direct);
		}

		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return create(null);
		}
	}

	//
	// hidden ctor
	//
	SrvMonAppBusBindingStateChangeMessage() {
		// Builds the message with no id over a new packet from the shared packet factory.
		this(null, PktFactory.getInstance().createPacket(1052644));
	}

	//
	// hidden ctor
	//
	SrvMonAppBusBindingStateChangeMessage(UUID id, PktPacket packet) {
		// The field objects are fetched by wire id from this instance's schema, so they are the
		// ones the container reads and writes.
		super((short)32, (short)32, (short)4, id, false);
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		_fldBusBindingState = _schema.variableLengthEnumField((short)18, SrvMonAppBusBindingState.class);
		_fldAppName = (XbufStringField)_schema.field((short)16);
		_fldBusBindingName = (XbufStringField)_schema.field((short)17);
		_fieldBitmask = new long[1];
		// Set before setContentContainer runs, so from the first construction on the static
		// options are locked.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// Attaches the packet and registers this object as its own message reflector; both need
		// the field objects assigned above.
		setContentContainer(packet);

		setMessageReflector(this);
	}

	public static SrvMonAppBusBindingStateChangeMessage create() {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessage();
	}

	public static SrvMonAppBusBindingStateChangeMessage create(UUID id) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessage(id);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromRawJson(String json) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromRawJson(json);
	}

	public static SrvMonAppBusBindingStateChangeMessage createFromJson(String json) {
		return SrvMonFactory.createSrvMonAppBusBindingStateChangeMessageFromJson(json);
	}

	//
	// build an instance of this class with the supplied serialized bytes
	//
	public static SrvMonAppBusBindingStateChangeMessage createFrom(ByteBuffer serializedContainer) {
		// Both createFrom overloads expect a serialized container, not a whole serialized packet;
		// those go to createFromSerializedXbufContainerPacket.
		return createFromSerializedXbufContainer(serializedContainer);
	}

	//
	// build an instance of this class with the supplied serialized bytes
	//
	public static SrvMonAppBusBindingStateChangeMessage createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Throws once any instance exists. Example: fieldIds [16] gives mask 1 | 4 = 5, so desync()
	// decodes xRogType and appName and skips busBindingState and busBindingName.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		// Bit 0 is set whatever the list holds, so xRogType is always decoded.
		_fieldInterestBitmask[0] |= (1 << 0);
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= (1 << 1);
		}
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= (1 << 2);
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= (1 << 3);
		}
	}

	// Attaches a packet to this message and hands back the previous one. The order matters:
	// configure the container, stamp the type, register the message, then dispose the old packet
	// and acquire the new one.
	private final void setContentContainer(PktPacket packet) {
		// Tags the packet with this message at slot 3; the tag is cleared again before a replaced
		// packet is disposed.
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// Only a container without a schema is configured, so a container already set up keeps its
		// desyncer, policy and schema. The late-sync boundary is also read only in this case.
		if(_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		
		// When the content was decoded from bytes, the decoded xRogType is kept; otherwise the
		// value of getType() is stamped in.
		if (!_container.getWasDesyncd()) {
			this.setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		// Releases the previously attached packet after clearing its back-reference; on first
		// construction _packet is still null.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		// The message takes its own reference to the packet; dispose() gives it up when the count
		// reaches zero.
		_packet = packet;
		packet.acquire();
	}

	private final void clearFieldReferences() {
		// nothing needs to be done here
	}

	// Clears all four fields and leaves the message dirty, so a later sync() rewrites the
	// container.
	public final void clearContent() {
		this.clearXRogType();
		this.clearBusBindingState();
		this.clearAppName();
		this.clearBusBindingName();
	}

	//
	// checks for existence of all set fields and sets bits in bitmask for existing fields
	//
	public final void syncFieldBitmask() {
		// Sets or clears one bit per field according to whether it holds a value. Example:
		// xRogType and appName set gives _fieldBitmask[0] = 1 | 4 = 5.
		if (hasXRogType())
			_fieldBitmask[0] |= (1 << 0);
		else
			_fieldBitmask[0] &= ~(1 << 0);

		// optional fields - just check existence and set/clear bitmask
		if (hasAppName())
			_fieldBitmask[0] |= (1 << 2);
		else
			_fieldBitmask[0] &= ~(1 << 2);
		if (hasBusBindingName())
			_fieldBitmask[0] |= (1 << 3);
		else
			_fieldBitmask[0] &= ~(1 << 3);
	}

	//
	// clears fields whose bits are not set in the bitmask
	//
	public final void desyncFieldBitmask() {
		// Clears each listed field whose bit is zero, after a JSON read has filled the bitmask
		// from "_xFieldBitmask_".
		if ((_fieldBitmask[0] & (1 << 0)) == 0)
			clearXRogType();
		if ((_fieldBitmask[0] & (1 << 2)) == 0)
			clearAppName();
		if ((_fieldBitmask[0] & (1 << 3)) == 0)
			clearBusBindingName();
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	//
	// optimization hinting
	//
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@Override
	public final PktPacket getPacket() {
		return _packet;
	}

	@Override
	public final Message serializeToProtobuf() {
		throw new UnsupportedOperationException();
	}

	// Writes the fields through the factory's shared mapper and decodes the bytes as UTF-8.
	// Checked exceptions are wrapped in RuntimeException, and runtime exceptions are rethrown
	// unchanged.
	public final String serializeToRawJson() {
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String serializeToJson() {
		// Refreshes the bitmask first so the "_xFieldBitmask_" property matches which fields are
		// set.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage deserializeFromProtobuf(Message message) {
		throw new UnsupportedOperationException();
	}

	public final SrvMonAppBusBindingStateChangeMessage deserializeFromRawJson(String json) {
		try {
			// Clearing first means any field missing from the JSON ends up unset, because the
			// reader updates this instance in place.
			clearContent();
			SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Runs after the read so that fields whose bit is zero in the incoming "_xFieldBitmask_"
		// are cleared.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		// Cleanup runs only when the reference count returned by the superclass reaches 0: the
		// packet is released, the bitmask zeroed and the dirty flag cleared.
		final int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}

	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		// Same type stamping as setContentContainer, followed by re-acquiring the packet that
		// dispose() released.
		if (!_container.getWasDesyncd()) {
			this.setXRogType(getType());
		}
		_packet.acquire();
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Every mutator checks the read-only flag first and throws before changing anything.
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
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

	public static final int getBusBindingStateFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("busBindingState")
	public final void setBusBindingState(SrvMonAppBusBindingState val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// Passing null clears the field instead of storing a value.
		if (val != null) {
			_fldBusBindingState.setValue(val);
		}
		else {
			_fldBusBindingState.clearValue();
		}
		_isDirty = true;
	}

	@JsonIgnore
	public final void setBusBindingStateFrom(XbufVariableEnumField<SrvMonAppBusBindingState> val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldBusBindingState.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableEnumField<SrvMonAppBusBindingState> getBusBindingStateField() {
		return _fldBusBindingState;
	}

	@Override
	@JsonProperty("busBindingState")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppBusBindingState getBusBindingState() {
		// Returns null for an unset field instead of asking the field for a value.
		return _fldBusBindingState.hasValue() ? _fldBusBindingState.getValue() : null;
	}

	@Override
	public final boolean hasBusBindingState() {
		return _fldBusBindingState.hasValue();
	}

	@Override
	public final void clearBusBindingState() {
		_fldBusBindingState.clearValue();
		_isDirty = true;
	}

	public static final int getAppNameFieldId() {
		return 16;
	}

	@Override
	@JsonProperty("appName")
	public final void setAppName(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			_fldAppName.setValue(val);
		}
		else {
			_fldAppName.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("appName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAppName() {
		return _fldAppName.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendAppName(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// An uninitialized or null-valued XString clears the field through setAppName(null);
		// otherwise only an immutable XString is accepted.
		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldAppName.setValue(val);
			_isDirty = true;
		}
		else {
			setAppName((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setAppNameFrom(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
		// Reads the field's raw XString and returns null when there is none; otherwise the factory
		// builds the result from it.
		final XString val = getAppNameUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setAppNameFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		// A null reference or an XString whose isNull() is true clears the field; any other value
		// is set through setValueFrom.
		if (val == null || val.isNull()) {
			_fldAppName.clearValue();
		}
		else {
			_fldAppName.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getAppNameTo(XString val) {
		_fldAppName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getAppNameUnsafe() {
		return _fldAppName.getRawValue();
	}

	@JsonIgnore
	public final void setAppNameFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getAppNameField() {
		return _fldAppName;
	}

	@Override
	public final boolean hasAppName() {
		return _fldAppName.hasValue();
	}

	@Override
	public final void clearAppName() {
		_fldAppName.clearValue();
		_isDirty = true;
	}

	public static final int getBusBindingNameFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("busBindingName")
	public final void setBusBindingName(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val != null) {
			_fldBusBindingName.setValue(val);
		}
		else {
			_fldBusBindingName.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("busBindingName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getBusBindingName() {
		return _fldBusBindingName.getValue();
	}

	@Override
	@JsonIgnore
	public final void lendBusBindingName(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val.isInitialized() && !val.isNull()) {
			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			_fldBusBindingName.setValue(val);
			_isDirty = true;
		}
		else {
			setBusBindingName((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(long val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
		final XString val = getBusBindingNameUnsafe();
		if (val != null) {
			return factory.create(val, false);
		}
		else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setBusBindingNameFrom(XString val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		if (val == null || val.isNull()) {
			_fldBusBindingName.clearValue();
		}
		else {
			_fldBusBindingName.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getBusBindingNameTo(XString val) {
		_fldBusBindingName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getBusBindingNameUnsafe() {
		return _fldBusBindingName.getRawValue();
	}

	@JsonIgnore
	public final void setBusBindingNameFrom(XbufStringField val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}

		_fldBusBindingName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getBusBindingNameField() {
		return _fldBusBindingName;
	}

	@Override
	public final boolean hasBusBindingName() {
		return _fldBusBindingName.hasValue();
	}

	@Override
	public final void clearBusBindingName() {
		_fldBusBindingName.clearValue();
		_isDirty = true;
	}

	public final boolean isDirty() {
		return _isDirty;
	}

	//
	// xbuf schema creator
	//
	public final static XbufSchema createSchema() {
		// The array order fixes each field's index: xRogType 0, busBindingState 1, appName 2,
		// busBindingName 3. The wire ids 1, 18, 16 and 17 map to those indexes through
		// fieldMapById.
		XbufField fields[] = new XbufField[4];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableEnumField.create((short)18, "BusBindingState", _adpBusBindingState);
		fields[2] = XbufStringField.create((short)16, "AppName");
		fields[3] = XbufStringField.create((short)17, "BusBindingName");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Each serializeTo method syncs first so the body buffer holds every pending change, then
		// copies its full length from offset 0.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
		return ioBuffer;
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// The caller receives its own packet reference and is responsible for releasing it.
		_packet.acquire();
		return _packet;
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			// The container is reset before the bytes are decoded, and the dirty flag is cleared
			// only after decoding succeeds.
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark and reset leave the caller's buffer position where it was, even when decoding
		// throws.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Decodes the whole body buffer of the given packet into this message's own packet.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			// The passed packet is disposed on success and on failure alike, so the caller's
			// reference is consumed by this call.
			packet.dispose();
		}
	}

	@Override
	public final void sync() {
		// With SPARSE_CONTENT the container does all syncing itself and the dirty flag is neither
		// checked nor cleared.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			_container.sync();
			return;
		}

		// A message that has not changed since its last sync or deserialization is not rewritten.
		if (!_isDirty) {
			return;
		}

		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare returns the position where field data starts; each field's sync returns the
		// bytes it wrote, which advances pos.
		int pos = _container.syncPrepare();
		try {
			// This early return still runs the finally block, so syncDone is called and the dirty
			// flag is cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}

			boolean[] hasValues = _container.getHasValues();
			// Writes fields in index order, only those at or past the late-sync boundary and
			// marked as having a value. Example: boundary 2 writes appName and busBindingName
			// only.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
			if (1 >= _lateSyncBoundary && hasValues[_fldBusBindingState.index]) pos += _fldBusBindingState.sync(buffer, pos);
			if (2 >= _lateSyncBoundary && hasValues[_fldAppName.index]) pos += _fldAppName.sync(buffer, pos);
			if (3 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) pos += _fldBusBindingName.sync(buffer, pos);
		}
		finally {
			_container.syncDone();
			// Runs even if a field write throws, so the container is always closed out and the
			// message is treated as clean.
			_isDirty = false;
		}
	}

	@Override
	protected final boolean isPooled() {
		// The message counts as pooled only when it has a packet that belongs to a pool.
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage copy() {
		// Copies by round-tripping through a native buffer: sync and serialize, decode into a new
		// instance, release the buffer, then copy the fields the base class marks copyable.
		final IOBuffer buffer = serializeToIOBuffer(true);
		final SrvMonAppBusBindingStateChangeMessage copy = create();
		copy.deserializeFromByteBuffer(buffer.getBuffer());
		buffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Under either hint no bytes are consumed here and the method returns 0.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			// sparse interest: fields are not desynced here
			return 0;
		}

		// Reads fields in the wire order 1, 18, 16, 17 and stops when the buffer is exhausted. It
		// returns the number of bytes consumed from pos; an id that does not match at its turn is
		// passed over and not consumed.
		final int limit = buffer.getLength();
		int len = 0;
		if (pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if (id == 1) {
			// With an interest mask whose bit for the field is clear, the field's bytes are
			// skipped; with no mask, or with the bit set, the field is decoded.
			len += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 0)) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 18) {
			len += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 1)) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusBindingState.desync(buffer, pos + len, frameOnly));
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 16) {
			len += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 2)) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAppName.desync(buffer, pos + len, frameOnly));
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if (id == 17) {
			len += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1 << 3)) == 0)) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusBindingName.desync(buffer, pos + len, frameOnly));
			if (pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}

	@Override
	public boolean needsSync() {
		return false;
	}

	@Override
	public final boolean fieldExists(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		// Known names answer at once; other names, including dotted paths, are checked by
		// reflection on the given message.
		if (reflectableFields.containsKey(name)) {
			return true;
		}

		return UtlReflection.hasPath(message, name);
	}

	@Override
	public final boolean isFieldReflectable(final Object message, final String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}

		if (reflectableFields.containsKey(name)) {
			return true;
		}

		// Reflection on the property's return type decides: arrays and unknown names are not
		// reflectable, while enums, primitives, Date, Currency, String and XString types are.
		final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		if (c == null || c.isArray()) {
			return false;
		}
		if (c.isEnum() || c.isPrimitive()) {
			return true;
		}		
		if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
			return true;
		}
		return false;
	}

	@Override
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return this.getFieldValueAsString(message, name.split("\\."));
	}

	@Override
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		
		// multi component paths are resolved via reflection
		if (pathComponents.length != 1) {
			// A dotted path is resolved against this instance by reflection, and a null result
			// gives null.
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		// optimize by reflecting directly
		RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		// A single name that is not registered gives null; reflection is not tried.
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return val.toString();
			}
			return null;
		}
		return null;
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String name) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return this.getFieldValueAsRawString(message, name.split("\\."));
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// multi component paths are resolved via reflection
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		
		// optimize by reflecting directly
		RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			if (val != null) {
				return XString.create(val.toString());
			}
			return null;
		}
		return null;
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target) {
		if (name == null) {
			throw new IllegalArgumentException("name cannot be null");
		}
		return this.appendFieldValueTo(message, name.split("\\."), target);
	}

	@Override
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
		if (pathComponents == null || pathComponents.length == 0) {
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		}
		// multi component paths are resolved via reflection
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null) {
				return false;
			}
			target.append(object.toString());
			return true;
		}
		
		// optimize by appending directly to xstring
		RogField<SrvMonAppBusBindingStateChangeMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			// Lets the accessor append straight into the target; the result is false when the
			// field is unset.
			return accessor.appendValueTo(this, target);
		}
		return false;
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppBusBindingStateChangeMessage deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	@Override
	public final IStoreObject setFieldValue(int id, Object val) {
		return this;
	}

	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A new mapper is built per call that uses annotations only, with every kind of
		// auto-detection off, so only the @JsonProperty members are written. Dates are formatted
		// in GMT.
		ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata on, no names given and no indenting, the output is
			// {"metadata":<metadata>, "data": <message>}.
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
		}
		catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor) {
		// Visits the four fields in the same order as the JSON property order declared on the
		// class.
		visitField(visitor, "xRogType", getXRogType());
		visitField(visitor, "busBindingState", getBusBindingState());
		visitField(visitor, "appName", getAppName());
		visitField(visitor, "busBindingName", getBusBindingName());
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		// Starts with the superclass text, then lists the four fields in braces through their
		// getters.
		builder.append(super.toString());
		builder.append(" {");
		builder.append("XRogType=").append(getXRogType());
		builder.append(",");
		builder.append("BusBindingState=").append(getBusBindingState());
		builder.append(",");
		builder.append("AppName=").append(getAppName());
		builder.append(",");
		builder.append("BusBindingName=").append(getBusBindingName());
		builder.append("}");
		return builder.toString();
	}
}
