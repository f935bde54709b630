/*
 * Repository is a data node whose three scalar values (xRogType as a short, fixlenField as an int,
 * varlenField as a string) live as Xbuf fields inside the container of a reference-counted packet.
 * Its four child nodes (entity, queue, string map, long map) live in RogContainerNode child slots.
 * Setters record a field update when the value changes and mark the object dirty; sync writes
 * dirty fields into the backing buffer, and desync parses them back in wire-id order 1, 49, 50.
 * JSON goes through Jackson and a per-object field bitmask. Class-wide settings (field interest
 * and optimization hints) must be set before the first instance exists, because each instance
 * reads them when its container is set up.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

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
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The factory info ties this class to Factory with type id 103, matching the (-3, -3, 103) passed
 * to the superclass constructor.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 103)
@JsonPropertyOrder({ "xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField" })
public final class Repository extends RogContainerNode implements IRepository, IXbufDesyncer, IRogJsonizable {

	// Empty array
	public static final Repository[] EMPTY_ARRAY = new Repository[0];

	/**
	 * Packet body 
	 */
	public static final class PacketBody extends PktBodyXbufContainer {
		/**
		 * The body type id -98404 is the same one Repository() passes to PktFactory.createPacket,
		 * so bodies made here can carry this object.
		 */
		private PacketBody(Properties properties, boolean rogSerializable) {
			super(-98404, properties, rogSerializable);
		}

		
		/**
		 * Bodies made through this factory method are always marked as rog-serializable.
		 */
		public static PktBody create(Properties recyclableProperties) {
			return new PacketBody(recyclableProperties, true);
		}
		
		/**
		 * Returns a body with no properties
		 */
		public static PktBody create() {
			return create(null);
		}
		
	}

	// These fids (4 to 10) index the RogField descriptors and the child slots used with setChild
	// and getChild. They differ from the wire ids 1, 49 and 50 in the Xbuf schema. getLastFid
	// returns 10, the highest of them.
	private static final int _fidXRogType = 4;
	private static final int _fidFixlenField = 5;
	private static final int _fidVarlenField = 6;
	private static final int _fidEntityField = 7;
	private static final int _fidQueueField = 8;
	private static final int _fidStringMapField = 9;
	private static final int _fidLongMapField = 10;
	// This descriptor gives generic get and set access to xRogType. A null value clears the field
	// instead of being unboxed into the primitive setter, where unboxing would throw
	// NullPointerException.
	private static final RogField<Repository, Short> _idxXRogType =
			new RogField<Repository, Short>(
				_fidXRogType, //fid
				"xRogType",
				Repository.class, 
				"xRogType", 
				Short.class,
				null //metadata 
			) {
				private static final long serialVersionUID = 1L;
	
				@Override
				public final void setValue(Repository node, Short value) { 
					if(value == null) { 
						node.clearXRogType();
					} else {
						node.setXRogType(value);
					}
				}; 

				@Override
				public final Short getValue(Repository node) { 
					return node.getXRogType();
				}; 

			};
	// This is the same descriptor pattern for fixlenField: null clears, and any other value goes
	// through the normal setter, so read-only checks and update recording still apply.
	private static final RogField<Repository, Integer> _idxFixlenField =
			new RogField<Repository, Integer>(
				_fidFixlenField, //fid
				"fixlenField",
				Repository.class, 
				"fixlenField", 
				Integer.class,
				null //metadata 
			) {
				private static final long serialVersionUID = 1L;
	
				@Override
				public final void setValue(Repository node, Integer value) { 
					if(value == null) { 
						node.clearFixlenField();
					} else {
						node.setFixlenField(value);
					}
				}; 

				@Override
				public final Integer getValue(Repository node) { 
					return node.getFixlenField();
				}; 

			};
	// setVarlenField also accepts null, but here null is routed through clearVarlenField directly,
	// which skips the update recording the setter would do.
	private static final RogField<Repository, String> _idxVarlenField =
			new RogField<Repository, String>(
				_fidVarlenField, //fid
				"varlenField",
				Repository.class, 
				"varlenField", 
				String.class,
				null //metadata 
			) {
				private static final long serialVersionUID = 1L;
	
				@Override
				public final void setValue(Repository node, String value) { 
					if(value == null) { 
						node.clearVarlenField();
					} else {
						node.setVarlenField(value);
					}
				}; 

				@Override
				public final String getValue(Repository node) { 
					return node.getVarlenField();
				}; 

			};
	// Only the three scalar descriptors are added, so getFields() exposes no entries for the
	// child-node fields.
	private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 3);
	static {
		fields.add(_idxXRogType);
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}
	// This is the packet that owns this object's bytes. It is acquired when attached or
	// undisposed, and disposed when replaced in setContentContainer or when dispose brings the
	// count to zero.
	private PktPacket _packet;
	// The container is taken from the packet body. It holds the schema, the hasValues array and
	// the backing buffer that sync writes into.
	private XbufFieldContainer _container;
	// This is read from the container only when this object installs the schema; otherwise it
	// keeps its default of 0, so every field is eligible in sync. A field at schema index k is
	// written only when k >= this value; Integer.MAX_VALUE makes sync write none.
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableIntField _fldFixlenField;
	private final XbufStringField _fldVarlenField;
	// The schema is initialized before the constructor body runs, so the constructor's
	// _schema.field lookups always find it. Each instance builds its own schema through
	// createSchema.
	private final XbufSchema _schema = createSchema();
	// Bit 0 is xRogType, bit 1 fixlenField and bit 2 varlenField. syncFieldBitmask fills it from
	// the present values before JSON output, and desyncFieldBitmask uses it after JSON input to
	// clear fields that were absent.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// This mask is shared by all instances and is null until setFieldInterest runs; while it is
	// null, desync parses every known field instead of skipping any.
	private static long[] _fieldInterestBitmask;
	// The first constructor call sets this flag, after which setFieldInterest and optimizeFor
	// throw IllegalStateException. It is volatile so other threads see the change.
	private static volatile boolean _objectInstantiated = false;
	// Every setter and clear sets this flag; sync, the deserialize methods and dispose reset it.
	// When it is false, sync returns without writing, unless optimization bit 1 is set.
	private boolean _isDirty;

	// Optimization and field related
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Repository.class);
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Repository.class);
	// These lookup tables map wire id and field name to schema index and are handed to
	// XbufSchema.create. Each one holds three entries.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);
	static {
		// The ids 1, 49 and 50 match createSchema and the getXxxFieldId methods (0x31 is 49, 0x32
		// is 50). Indexes 0 to 2 are the field order in the schema.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(49, 1); fieldMapByName.put("FixlenField", 1);
		fieldMapById.put(50, 2); fieldMapByName.put("VarlenField", 2);
	}

	// The no-argument form has a null uuid and creates a fresh packet whose body type is -98404.
	Repository() {
		this(null, PktFactory.getInstance().createPacket(-98404));
	}

	// The order matters. The field lookups must come before setContentContainer, which may call
	// setXRogType. varintDesyncLength is assigned before this object is registered as the
	// container's desyncer, because desync reads it. Setting _objectInstantiated first freezes the
	// field interest mask that setContentContainer installs.
	Repository(UUID uuid, PktPacket packet) {
		super((short)-3, (short)-3, (short)103, uuid, true);
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldFixlenField = (XbufVariableIntField)_schema.field("FixlenField");
		_fldVarlenField = (XbufStringField)_schema.field("VarlenField");
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		this.varintDesyncLength = new XbufField.VarintDesyncLength();
		setContentContainer(packet);
	}

	public static Repository create() {
		return Factory.createRepository();
	}
				
	public static Repository create(UUID uuid) {
		return Factory.createRepository(uuid);
	}
	
	/**
	 * Creates an instance from a <code>nv.xbuf.container</code> packet.
	 */
	public static Repository createFromXbufContainerPacket(PktPacket packet) {
		return Factory.createRepositoryFromXbufContainerPacket(packet);
	}

	/**
	 * Creates an instance from a <code>nv.xbuf.container</code> packet.
	 */
	public static Repository createFromSerializedXbufContainerPacket(final ByteBuffer bytes) {
	    return Factory.createRepositoryFromSerializedXbufContainerPacket(bytes);
	}
	
	/**
	 * Creates an instance from a <code>nv.xbuf.container</code> packet.
	 */
	public static Repository createFromSerializedXbufContainerPacket(final byte[] bytes) {
	    return Factory.createRepositoryFromSerializedXbufContainerPacket(bytes);
	}
	
	/**
	 * Creates an instance from a Xbuf container.
	 */
	public static Repository createFromSerializedXbufContainer(final ByteBuffer bytes) {
	    return Factory.createRepositoryFromSerializedXbufContainer(bytes);
	}
	
	/**
	 * Creates an instance from a Xbuf container.
	 */
	public static Repository createFromSerializedXbufContainer(final byte[] bytes) {
	    return Factory.createRepositoryFromSerializedXbufContainer(bytes);
	}
	
	/**
	 * Creates an instance from RAW JSON.
	 */
	public static Repository createFromRawJson(final String json) {
		return Factory.createRepositoryFromRawJson(json);
	}
	
	/**
	 * Creates an instance from JSON.
	 */
	public static Repository createFromJson(final String json) {
		return Factory.createRepositoryFromJson(json);
	}

	/**
	 * Creates an instance from serialized Xbuf data.
	 */
	public static Repository createFrom(final ByteBuffer bytes) {
		// createFrom goes to the bare-container form, not the packet form, for both ByteBuffer and
		// byte array input.
		return createFromSerializedXbufContainer(bytes);
	}
	
	/**
	 * Creates an instance from serialized Xbuf data.
	 */
	public static Repository createFrom(final byte[] bytes) {
		return createFromSerializedXbufContainer(bytes);
	}
	
	// The policy is applied only when setContentContainer installs a schema, so a change affects
	// containers set up afterwards. Unlike field interest, it is not locked once an instance
	// exists.
	public static final void setDesyncPolicy(XbufDesyncPolicy val) { _desyncPolicy = val; }
	public static final XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
	// Bit 0 (xRogType) is always set, so that field is always parsed. Ids 0x31 to 0x36 map to bits
	// 1 to 6. For example, [0x32] gives mask 0x5: xRogType and varlenField are parsed and
	// fixlenField is skipped. Each call replaces the previous mask, and a null list throws
	// NullPointerException.
	public static final void setFieldInterest(final List<Integer> fieldIds) { 
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0x00000001L;
		if(fieldIds.contains(0x00000031)) _fieldInterestBitmask[0] |= 0x00000002L;
		if(fieldIds.contains(0x00000032)) _fieldInterestBitmask[0] |= 0x00000004L;
		if(fieldIds.contains(0x00000033)) _fieldInterestBitmask[0] |= 0x00000008L;
		if(fieldIds.contains(0x00000034)) _fieldInterestBitmask[0] |= 0x00000010L;
		if(fieldIds.contains(0x00000035)) _fieldInterestBitmask[0] |= 0x00000020L;
		if(fieldIds.contains(0x00000036)) _fieldInterestBitmask[0] |= 0x00000040L;
	}

	// Tag slot 3 links the packet back to this object. The schema, desyncer and policy are
	// installed only when the container has no schema yet. When the container was not filled from
	// bytes, xRogType is stamped with getType(). The previous packet has its tag cleared and is
	// disposed only after the new one is in place, and the new packet is acquired to balance the
	// later dispose.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		if(_container.getSchema() == null) {
			_container.setDesyncer(this)
					  .setDesyncPolicy(_desyncPolicy)
					  .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		setMessage(ENCODING_TYPE_XBUF, packet);
		if (_packet!=null) {
			_packet.setTag(3, null);
			_packet.dispose(); 
		}
		_packet = packet;
		_packet.acquire(); 
	}

	private final void clearFieldReferences() {
	}

	// This clears only the three scalar fields; children are not touched. Each clear also marks
	// the object dirty.
	public final void clearContent() {
		clearXRogType();
		clearFixlenField();
		clearVarlenField();
	}
	
	/**
	 * Syncs the xrog field bit mask field.
	 */
	public final void syncFieldBitmask() {
		// Each bit is set or cleared to mirror presence, so stale bits never survive. For example,
		// with only fixlenField present the mask becomes 0x2.
		if(hasXRogType()) _fieldBitmask[0] |= 0x00000001L;
		else _fieldBitmask[0] &= ~0x00000001L;
		if(hasFixlenField()) _fieldBitmask[0] |= 0x00000002L;
		else _fieldBitmask[0] &= ~0x00000002L;
		if(hasVarlenField()) _fieldBitmask[0] |= 0x00000004L;
		else _fieldBitmask[0] &= ~0x00000004L;
	}

	/**
	 * Desyncs the xrog field bit mask field.
	 */
	public final void desyncFieldBitmask() {
		// Fields whose bit is 0 are cleared, and fields whose bit is set keep whatever was read,
		// so this method can only remove values, never add them.
		if((_fieldBitmask[0] & 0x00000001L) == 0) clearXRogType();
		if((_fieldBitmask[0] & 0x00000002L) == 0) clearFixlenField();
		if((_fieldBitmask[0] & 0x00000004L) == 0) clearVarlenField();
	}

	/**
	 * Gets the backing buffer for this object.
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// This throws once any instance exists, because each instance reads the hints in sync and
	// desync.
	public static final void optimizeFor(final int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	@Override
	public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
	
	// The bitmask is not synced here, so _xFieldBitmask_ carries whatever was last synced. Checked
	// exceptions are wrapped in RuntimeException; runtime exceptions are rethrown unchanged.
	public final String serializeToRawJson() { 
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public final String serializeToJson() { 
		// The bitmask is synced first so that _xFieldBitmask_ in the output matches which fields
		// are actually present.
		syncFieldBitmask();
		return serializeToRawJson();
	}
	
	@Override
	public final Repository deserializeFromProtobuf(com.google.protobuf.Message message) {
	    throw new UnsupportedOperationException();	
	}

	public final Repository deserializeFromRawJson(final String json) { 
		try {
			// Content is cleared first so that properties missing from the JSON end up cleared
			// rather than keeping old values. The reader updates this object in place. Every
			// exception, including runtime ones, is wrapped in a new RuntimeException.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	public final Repository deserializeFromJson(final String json) { 
		Repository repository = deserializeFromRawJson(json);
		// xRogType and fixlenField are always written to JSON even when absent, so reading them
		// back stores a value; applying the bitmask afterwards clears the fields whose bit was 0
		// when the JSON was produced.
		desyncFieldBitmask();
		return repository;
	}

	protected final int getLastFid() {
		return 10;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		// The packet is released and the per-object state reset only when the superclass reports
		// the count has reached zero, leaving the object ready for undispose.
		int disposeCount = super.dispose();
		if(disposeCount == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return disposeCount;
	}
	
	@Override
	public void undispose(final UUID uuid) {
		// This mirrors setContentContainer: the type is restamped unless the container was
		// desynced, and the packet is acquired again to balance the dispose that released it.
		super.undispose(uuid);
		if(!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}


	protected final void onChildAddRollback(final RogNode node) {
	}

	protected final void onChildRemoveRollback(final RogNode node) {
	}

	// The node's runtime type picks the child slot, and the first matching type wins. A null node
	// or one of any other type matches nothing and throws IllegalArgumentException.
	public final void addChild(final IRogNode node) {
		boolean invoked = false;
		if(!invoked && node instanceof Child1) { setChild(_fidEntityField, (Child1)node); invoked = true; }
		if(!invoked && node instanceof ChildQueue) { setChild(_fidQueueField, (ChildQueue)node); invoked = true; }
		if(!invoked && node instanceof ChildStringMap) { setChild(_fidStringMapField, (ChildStringMap)node); invoked = true; }
		if(!invoked && node instanceof ChildLongMap) { setChild(_fidLongMapField, (ChildLongMap)node); invoked = true; }
		if(!invoked) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}
	
	// The slot is cleared based only on the node's type, even if that slot currently holds a
	// different instance of the same type.
	public final void removeChild(final IRogNode node) {
	    boolean invoked = false;
		if(!invoked && node instanceof Child1) { setChild(_fidEntityField, null); invoked = true; }
		if(!invoked && node instanceof ChildQueue) { setChild(_fidQueueField, null); invoked = true; }
		if(!invoked && node instanceof ChildStringMap) { setChild(_fidStringMapField, null); invoked = true; }
		if(!invoked && node instanceof ChildLongMap) { setChild(_fidLongMapField, null); invoked = true; }
		if(!invoked) {
			throw new IllegalArgumentException("node '" + node + "' is not a child of this object");
		}
	}

	/**
	 * Sets the pre-serialized fields to the specified buffer . The buffer will be parsed into its constituent
	 * fields.
	 */
	public final void setPreserializedFields(final PktBuffer prebuf) {
		// When there are bytes, the first len of them are parsed under the FrameContainer policy.
		// The IOBuffer is released in the inner finally and the previous policy restored in the
		// outer one, even when parsing throws. An empty buffer instead deserializes an empty array
		// under the same temporary policy, resetting the container.
		final int len = prebuf.getLength();
		if(len > 0) {
			final IOBuffer iobuf = prebuf.getIOBuffer();
			ByteBuffer bb = iobuf.takeBuffer();
			final XbufDesyncPolicy currentPolicy = _container.getDesyncPolicy();
			try {
		        // Use frame container desync while the content is replaced
		        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
				    // Capping the limit at len makes deserializeFromByteBuffer, which parses
				    // bb.remaining() bytes, read only the prebuf's content.
				    bb.limit(len);
	                deserializeFromByteBuffer(bb);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
			    // Restore the desync policy
			    _container.setDesyncPolicy(currentPolicy);
			}
		} else {
            final XbufDesyncPolicy currentPolicy = _container.getDesyncPolicy();
            try {
                // Use frame container desync while the content is replaced
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                // Restore the desync policy
                _container.setDesyncPolicy(currentPolicy);
            }
        }
	}

	/**
	 * Gets the field id of the xRogType field.
	 */
	public static final int getXRogTypeFieldId() { return 0x00000001; }

	/**
	 * Sets the xRogType field.
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(final short val) {
		// The read-only check runs before anything is changed. An update is recorded only when the
		// value differs, but the value is always written and the object always marked dirty, even
		// when it is equal.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final short existing = getXRogType();
		if(val != existing) {
			recordFieldUpdate(_idxXRogType, existing, val);
		}
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the xRogType field.
	 */
	@JsonProperty("xRogType")	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the xRogType field from the specified source.
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(final XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		final short existing = getXRogType();
		// The source field's value is compared with the current one, so an equal value records no
		// update, though the copy and the dirty flag still happen.
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxXRogType, existing, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field instance for the xRogType field.
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }

	/**
	 * Returns true if there is a xRogType field and false otherwise.
	 */
	public final boolean hasXRogType() { return _fldXRogType.hasValue(); }

	/**
	 * Clears the xRogType field.
	 */
	public final void clearXRogType() {
		// Clearing marks the object dirty so the next sync rewrites the container.
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the fixlenField field.
	 */
	public static final int getFixlenFieldFieldId() { return 0x00000031; }

	/**
	 * Sets the fixlenField field.
	 */
	@Override
	@JsonProperty("fixlenField")
	public final void setFixlenField(final int val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// As for xRogType, an equal value records no update but is still written and marks the
		// object dirty.
		final int existing = getFixlenField();
		if(val != existing) {
			recordFieldUpdate(_idxFixlenField, existing, val);
		}
		_fldFixlenField.setValue(val);
		_isDirty = true;
	}

	/**
	 * Gets the fixlenField field.
	 */
	@Override
	@JsonProperty("fixlenField")	@JsonInclude(value = JsonInclude.Include.ALWAYS)
	public final int getFixlenField() {
		return _fldFixlenField.getValue();
	}

	/**
	 * Sets the fixlenField field from the specified source.
	 */
	@JsonIgnore
	public final void setFixlenFieldFrom(final XbufVariableIntField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		final int existing = getFixlenField();
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxFixlenField, existing, val.getValue());
		}
		_fldFixlenField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field instance for the fixlenField field.
	 */
	@JsonIgnore
	public final XbufVariableIntField getFixlenFieldField() { return _fldFixlenField; }

	/**
	 * Returns true if there is a fixlenField field and false otherwise.
	 */
	@Override
	public final boolean hasFixlenField() { return _fldFixlenField.hasValue(); }

	/**
	 * Clears the fixlenField field.
	 */
	@Override
	public final void clearFixlenField() {
		_fldFixlenField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the varlenField field.
	 */
	public static final int getVarlenFieldFieldId() { return 0x00000032; }

	/**
	 * Sets the varlenField field.
	 */
	@Override
	@JsonProperty("varlenField")
	public final void setVarlenField(final String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final String existing = getVarlenField();
		// This is a null-safe comparison. A null value over a non-null one records an update, null
		// over null records nothing, and a non-null value uses equals, so "a" over "a" records
		// nothing.
		if(val == null && val != existing || val != null && !val.equals(existing)) {
			recordFieldUpdate(_idxVarlenField, existing, val);
		}
		// A null value clears the field instead of storing a null string.
		if(val != null) {
			_fldVarlenField.setValue(val);
		} else {
			_fldVarlenField.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Gets the varlenField field.
	 */
	@Override
	@JsonProperty("varlenField")	@JsonInclude(value = JsonInclude.Include.NON_NULL)
	public final String getVarlenField() {
		return _fldVarlenField.getValue();
	}

	@Override
    @JsonIgnore
	public final void lendVarlenField(final XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// An XString that is null, uninitialized or null-valued clears the field through
		// setVarlenField. Any other value must be immutable, or IllegalArgumentException is
		// thrown.
		if(val == null || !val.isInitialized() || val.isNull()) {
			setVarlenField((String)null);
		} else {
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}
			final XString existing = _fldVarlenField.getRawValue();
			// The comparison is by reference, so a different XString instance with the same text
			// still records an update.
			if(val != existing) {
				recordFieldUpdate(_idxVarlenField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
			}
			_fldVarlenField.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(final long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final XString existing = _fldVarlenField.getRawValue();
		// The current value is compared with val as decimal text.
		if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
			recordFieldUpdate(_idxVarlenField, existing != null ? existing.getValue() : null, String.valueOf(val));
		}
		// For example, val 42 over an existing "42" records no update, but the field is still set
		// from the long and marked dirty.
		_fldVarlenField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the varlenField field to the specified val.
	 */
	@SuppressWarnings("unchecked")
	@Override
    @JsonIgnore
	public final <T extends XString> T getVarlenFieldTo(XString.Factory<T> factory) {
		// When the field is absent, null is returned and the factory is never called. Otherwise a
		// new XString from create(false) is filled from the field.
		final T val;
		if(_fldVarlenField.hasValue()) {
			val = factory.create(false);
			_fldVarlenField.getValueTo(val);
			return val;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(final XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		final XString existing = _fldVarlenField.getRawValue();
		// The comparison is by reference. A null or null-valued XString clears the field; anything
		// else is copied into it via setValueFrom.
		if(val != existing) {
			recordFieldUpdate(_idxVarlenField, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
		}
		if(val == null || val.isNull()) {
			_fldVarlenField.clearValue();
		} else {
			_fldVarlenField.setValueFrom(val);
		}
		_isDirty = true;
	}
	
	@Override
	@JsonIgnore
	public final void getVarlenFieldTo(XString target) {
		// The caller supplies the target, so no new XString is created here.
		_fldVarlenField.getValueTo(target);
	}

	@Override
	@JsonIgnore
	public final XString getVarlenFieldUnsafe() {
	    return _fldVarlenField.getRawValue();
	}
	
	/**
	 * Sets the varlenField field from the specified source.
	 */
	@JsonIgnore
	public final void setVarlenFieldFrom(final XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		final String existing = getVarlenField();
		// The values are compared with != on the String references returned by getValue.
		if(val.getValue() != existing) {
			recordFieldUpdate(_idxVarlenField, existing, val.getValue());
		}
		_fldVarlenField.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Gets the field instance for the varlenField field.
	 */
	@JsonIgnore
	public final XbufStringField getVarlenFieldField() { return _fldVarlenField; }

	/**
	 * Returns true if there is a varlenField field and false otherwise.
	 */
	@Override
	public final boolean hasVarlenField() { return _fldVarlenField.hasValue(); }

	/**
	 * Clears the varlenField field.
	 */
	@Override
	public final void clearVarlenField() {
		_fldVarlenField.clearValue();
		_isDirty = true;
	}

	/**
	 * Gets the field id of the entityField field.
	 */
	public static final int getEntityFieldFieldId() { return 0x00000033; }

	/**
	 * Sets the entityField field.
	 */
	@Override
	public final void setEntityField(final Child1 val) {
		// setChild is called only when the new reference differs from the current child, so
		// setting the same child again does nothing. A null value detaches the child.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != getEntityField()) {
			setChild(_fidEntityField, val);
		}
	}

	/**
	 * Gets the entityField field.
	 */
	@Override
	public final Child1 getEntityField() {
		return (Child1)getChild(_fidEntityField);
	}

	/**
	 * Returns true if there is a entityField field and false otherwise.
	 */
	@Override
	public final boolean hasEntityField() { return getChild(_fidEntityField) != null; }

	/**
	 * Clears the entityField field.
	 */
	@Override
	public final void clearEntityField() {
	    setEntityField(null);
	}

	/**
	 * Gets the field id of the queueField field.
	 */
	public static final int getQueueFieldFieldId() { return 0x00000034; }

	/**
	 * Gets the queueField field.
	 */
	@Override
	public final ChildQueue getQueueField() {
		// The getter never returns null. The first call creates an empty ChildQueue and attaches
		// it, so even a read can add a child.
		ChildQueue val = (ChildQueue)getChild(_fidQueueField);
		if(val == null) {
			setChild(_fidQueueField, val = ChildQueue.create());
		}
		return val;
	}

	/**
	 * Gets the field id of the stringMapField field.
	 */
	public static final int getStringMapFieldFieldId() { return 0x00000035; }

	/**
	 * Gets the stringMapField field.
	 */
	@Override
	public final ChildStringMap getStringMapField() {
		// As with the queue field, a missing map is created empty and attached on first access.
		ChildStringMap val = (ChildStringMap)getChild(_fidStringMapField);
		if(val == null) {
			setChild(_fidStringMapField, val = ChildStringMap.create());
		}
		return val;
	}

	/**
	 * Gets the field id of the longMapField field.
	 */
	public static final int getLongMapFieldFieldId() { return 0x00000036; }

	/**
	 * Gets the longMapField field.
	 */
	@Override
	public final ChildLongMap getLongMapField() {
		// As with the queue field, a missing map is created empty and attached on first access.
		ChildLongMap val = (ChildLongMap)getChild(_fidLongMapField);
		if(val == null) {
			setChild(_fidLongMapField, val = ChildLongMap.create());
		}
		return val;
	}

	/**
	 * Checks if the object is dirty.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Generates an Xbuf schema for this object
	 */
	public static final XbufSchema createSchema() {
		// The array position becomes each field's schema index, which sync uses to look up
		// hasValues. The wire ids are 1, 49 and 50.
		XbufField[] fields = new XbufField[3];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)49, "FixlenField");
		fields[2] = XbufStringField.create((short)50, "VarlenField");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// sync runs first so the copy includes pending changes. The returned array is a separate copy
	// of the body buffer's current length.
	public final byte[] serializeToByteArray() {
		// Sync any outstanding changes first
		sync();
		
		// Copy the body buffer
		PktBuffer buffer = _packet.getBody().getBuffer();
		byte[] array = new byte[buffer.getLength()];
		buffer.getTo(0, array, 0, array.length);
		return array; 
	}

	public final ByteBuffer serializeToByteBuffer() { 
		// Sync any outstanding changes first
		sync();

		// Copy the body buffer
		PktBuffer buffer = _packet.getBody().getBuffer();
		ByteBuffer bytes = ByteBuffer.allocate(buffer.getLength());
		buffer.getTo(0, bytes, bytes.capacity());

		return bytes; 
	}

	public final IOBuffer serializeToIOBuffer(final boolean direct) {
		// Sync any outstanding changes first
		sync();

		// Copy the body buffer
		PktBuffer buffer = _packet.getBody().getBuffer();
		IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), direct);
		buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());

		return ioBuffer; 
	}

	// The packet is acquired before it is returned, so the caller holds its own reference and must
	// dispose it; serialize() behaves the same way.
	public final PktPacket serializeToPacket() { 
		// Sync any outstanding changes first
		sync();
		_packet.acquire();
		return _packet; 
	}

	@Override
	public final Repository deserializeFromByteArray(final byte[] array) {
		try {
			// The container is reset before the whole array is parsed. The dirty flag is cleared
			// because the content now matches the bytes. Any failure is wrapped in
			// RuntimeException.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Repository deserializeFromByteBuffer(final ByteBuffer bb) {
		// mark() and reset() in finally restore the caller's buffer position whether or not
		// parsing succeeds.
		bb.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(bb, bb.remaining());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			bb.reset();
		}
	}

	@Override
	public final Repository deserializeFromPacket(final PktPacket packet) { 		
		try {
			clearFieldReferences();
			_container.reset();
			// The bytes are parsed from the other packet's body buffer. That packet is disposed in
			// finally, so the caller gives up its reference even when parsing fails.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	/**
	 * Ensures that content is synched
	 */
	public final void sync() {
		// With hint bit 1, the container syncs itself regardless of the dirty flag. Otherwise a
		// clean object returns at once. In the remaining case, syncPrepare gives the start offset,
		// and syncDone plus the dirty reset run in finally, even on the early return for a
		// boundary of Integer.MAX_VALUE.
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		} else if(!_isDirty) {
			return;
		}
		final PktBuffer buffer = _container.getBackingBuffer();
		int offset = _container.syncPrepare();
		try {
			if(_lateSyncBoundary == Integer.MAX_VALUE) {
				return;
			}
			boolean[] hasValues = _container.getHasValues();
			// Each present field at or past the boundary is written at the running offset, and its
			// size is added. For example, with boundary 1 and both other fields present,
			// fixlenField is written at the start offset and varlenField right after it, while
			// xRogType is left alone.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) offset += _fldXRogType.sync(buffer, offset); 
			if(1 >= _lateSyncBoundary && hasValues[_fldFixlenField.index]) offset += _fldFixlenField.sync(buffer, offset); 
			if(2 >= _lateSyncBoundary && hasValues[_fldVarlenField.index]) offset += _fldVarlenField.sync(buffer, offset); 
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled() {
		// The object counts as pooled only when it has a packet and that packet reports a pool.
		return _packet != null && _packet.getPool() != null;
	}

	// Varint desync length temporary state
	private final XbufField.VarintDesyncLength varintDesyncLength;

	// Fields are parsed only in the fixed order 1, 49, 50, and the method returns the bytes
	// consumed. Parsing stops at the buffer length or at the first id that is not next in the
	// order. For example, a buffer with id 50 followed by id 1 parses varlenField and then returns
	// without reading id 1. Either optimization bit makes it return 0.
	public final int desync(final PktBuffer buffer, int offset, final boolean lazy) {
		if((_optimizationHints & 1) == 1) {
			return 0;
		}
		if((_optimizationHints & 2) == 2) {
			return 0;
		}

		final int lim = buffer.getLength();
		int desynced = 0;
		// When the offset is already at or past the end, 0 is returned without reading a field id.
		if((offset+desynced) >= lim) {
			return desynced;
		}
		//xRogType
		short fid = XbufField.fieldId(buffer, offset+desynced, varintDesyncLength);
		if(fid == 0x00000001) {
			// A field whose interest bit is 0 is stepped over with skip, so its bytes count as
			// consumed but its value is not stored. A null interest mask parses every field.
			desynced += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000001L) == 0 ?
				XbufField.skip(buffer, offset+desynced, varintDesyncLength) :
				_fldXRogType.desync(buffer, offset+desynced, lazy);
			if((offset+desynced) >= lim) {
				return desynced;
			} else {
				fid = XbufField.fieldId(buffer, offset+desynced, varintDesyncLength);
			}
		}
		//fixlenField
		if(fid == 0x00000031) {
			desynced += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000002L) == 0 ?
				XbufField.skip(buffer, offset+desynced, varintDesyncLength) :
				_fldFixlenField.desync(buffer, offset+desynced, lazy);
			if((offset+desynced) >= lim) {
				return desynced;
			} else {
				fid = XbufField.fieldId(buffer, offset+desynced, varintDesyncLength);
			}
		}
		//varlenField
		if(fid == 0x00000032) {
			desynced += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x00000004L) == 0 ?
				XbufField.skip(buffer, offset+desynced, varintDesyncLength) :
				_fldVarlenField.desync(buffer, offset+desynced, lazy);
			if((offset+desynced) >= lim) {
				return desynced;
			} else {
				fid = XbufField.fieldId(buffer, offset+desynced, varintDesyncLength);
			}
		}
		return desynced;
	}

    public final IStoreObject.EncodingType getContentEncodingType() { return IStoreObject.EncodingType.Xbuf; }

	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Repository deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Fids 4, 5 and 6 write straight to the Xbuf fields. This bypasses the read-only check, update
	// recording and the dirty flag. Every other fid goes to the superclass.
	public final IStoreObject setFieldValue(int fid, Object value) {
		boolean invoked = false;
		
		if(!invoked && fid == _fidXRogType) { _fldXRogType.setValue((Short)value); invoked = true; }
		if(!invoked && fid == _fidFixlenField) { _fldFixlenField.setValue((Integer)value); invoked = true; }
		if(!invoked && fid == _fidVarlenField) { _fldVarlenField.setValue((String)value); invoked = true; }
		if(!invoked) { super.setFieldValue(fid, value); }
		return this;
	}

	// Jackson auto-detection is turned off, so only annotated members such as the @JsonProperty
	// accessors are written. Dates use the given pattern in GMT, and indentation follows the
	// nv.indent.json runtime value. With metadata on, default names and no indent, the output is
	// {"metadata":M, "data": {...}}.
	public final String toJsonString(boolean metadata, String metadataObjectName, String payloadObjectName) {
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
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(df);
		ByteArrayOutputStream baos = new ByteArrayOutputStream(); 
		try {
			if (metadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			
			mapper.writeValue(baos, this);
			
			if (metadata)
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if(e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString() { 
		return toJsonString(false, null, null);
	}

	// Calling the collection getters here creates and attaches any missing queue or map children.
	protected final void visitFields(RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
		visitField(visitor, "fixlenField", Integer.valueOf(getFixlenField()));
		visitField(visitor, "varlenField", getVarlenField());
		visitField(visitor, "entityField", getEntityField());
		visitField(visitor, "queueField", getQueueField());
		visitField(visitor, "stringMapField", getStringMapField());
		visitField(visitor, "longMapField", getLongMapField());
	}

	public static final List<RogField<? extends RogNode, ?>> getFields() { return fields; }

	@Override
	public final String toString() { 
		DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		df.setTimeZone(TimeZone.getTimeZone("GMT"));
		int c = 0;
		StringBuilder sb = new StringBuilder();
		sb.append(super.toString()).append(" {");
		if(hasXRogType()) {
			sb.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasFixlenField()) {
			sb.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
		}
		if(hasVarlenField()) {
			sb.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
		}
		if(hasEntityField()) {
			sb.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
		}
		sb.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
		sb.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
		sb.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
		sb.append("}");
		return sb.toString();
	}

}
