/*
 * Parent2 is a root object-graph node whose three scalar fields (a short type tag, an int and a
 * string) live in an xbuf field container inside a pooled packet, and whose four child slots hold
 * an entity, a queue and two maps. Setters check read-only state, record each value change for the
 * graph, write into the container and set a dirty flag. sync() encodes the dirty scalars into the
 * packet buffer, and desync() is called back by the container to decode them in wire-id order.
 * JSON round trips go through Jackson, using a field bitmask to carry which scalars are set. The
 * static setFieldInterest and optimizeFor calls must run before the first instance is built.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.xbuf.IXbufDesyncer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Properties;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 13)
@JsonPropertyOrder({"xRogType", "fixlenField", "varlenField", "entityField", "queueField", "stringMapField", "longMapField"})
@SuppressWarnings("unchecked")
public final class Parent2 extends com.prilavia.rog.impl.RogRootNode implements IParent2, IXbufDesyncer, IRogJsonizable {

	// Slot ids for the graph layer, used by RogField descriptors, setChild/getChild and
	// setFieldValue; they are separate from the wire ids 1, 32752 and 32751 that the xbuf schema
	// uses.
	private static final int _fidXRogType = 4;
	private static final int _fidFixlenField = 5;
	private static final int _fidVarlenField = 6;
	private static final int _fidEntityField = 7;
	private static final int _fidQueueField = 8;
	private static final int _fidStringMapField = 9;
	private static final int _fidLongMapField = 10;

	public static final Parent2[] EMPTY_ARRAY = new Parent2[0];
	
	// Packet body holding an xbuf container, created under the same id (-32780) that the
	// no-argument constructor passes to PktFactory.createPacket.
	public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
	    private PacketBody(Properties serializationProperties, boolean direct) {
	        super(-32780, serializationProperties, direct);
    	}
	    public static PktBody create(Properties serializationProperties) {
	        return new PacketBody(serializationProperties, true);
	    }
    	public static PktBody create() {
	    	return create(null);
	    }
    }
	
	// Reflective accessor for the type tag; a null value clears the field instead of unboxing, and
	// the same pattern is used for the other two descriptors.
	private static final com.prilavia.rog.impl.RogField<Parent2, Short> _idxXRogType = 
	new com.prilavia.rog.impl.RogField<Parent2, Short>(_fidXRogType, "xRogType", Parent2.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent2 target, Short val) { if (val == null) target.clearXRogType(); else target.setXRogType(val); }
		public final Short getValue(Parent2 target) { return target.getXRogType(); }
	};
	private static final com.prilavia.rog.impl.RogField<Parent2, Integer> _idxFixlenField = 
	new com.prilavia.rog.impl.RogField<Parent2, Integer>(_fidFixlenField, "fixlenField", Parent2.class, "fixlenField", Integer.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent2 target, Integer val) { if (val == null) target.clearFixlenField(); else target.setFixlenField(val); }
		public final Integer getValue(Parent2 target) { return target.getFixlenField(); }
	};
	private static final com.prilavia.rog.impl.RogField<Parent2, String> _idxVarlenField = 
	new com.prilavia.rog.impl.RogField<Parent2, String>(_fidVarlenField, "varlenField", Parent2.class, "varlenField", String.class, null) {
		private static final long serialVersionUID = 1L;
		public final void setValue(Parent2 target, String val) { if (val == null) target.clearVarlenField(); else target.setVarlenField(val); }
		public final String getValue(Parent2 target) { return target.getVarlenField(); }
	};
	// Descriptor list returned by getFields(); the static block below adds the three scalar
	// descriptors, while the four child slots have none here.
	private static final java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = 
	new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 3);
	
	static {
		fields.add(_idxXRogType);
		fields.add(_idxFixlenField);
		fields.add(_idxVarlenField);
	}
	private PktPacket _packet;
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// Field number from which sync() writes fields; it is read from the container only when this
	// object installs the schema, and otherwise keeps its default of 0, which lets every set field
	// be written.
	private int _lateSyncBoundary;
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableIntField _fldFixlenField;
	private final com.prilavia.xbuf.XbufStringField _fldVarlenField;
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	// One bit per scalar (bit 0 type tag, bit 1 fixlen, bit 2 varlen), filled by syncFieldBitmask
	// before JSON output and read by desyncFieldBitmask after JSON input.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	// Null unless setFieldInterest ran; while null, desync decodes every known field rather than
	// skipping any.
	private static long[] _fieldInterestBitmask;
	// Volatile, so the check in setFieldInterest and optimizeFor sees a construction done on any
	// thread.
	private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
	// Bit 1 makes sync() hand off to the container and desync() return 0; bit 2 also makes
	// desync() return 0.
	private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Parent2.class);
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Parent2.class);
	// Map wire ids and names to schema indices 0, 1 and 2; both maps are passed to createSchema,
	// so they must be filled before the first instance.
	private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(7, 0, 0.5);
	private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(7);
	
	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("FixlenField", 1);
		fieldMapById.put(32751, 2);
		fieldMapByName.put("VarlenField", 2);
	}
	// Default construction gives no id, cell -1 and a fresh packet of the PacketBody id.
	Parent2() {
		this(-1, null, PktFactory.getInstance().createPacket(-32780));
	}
			Parent2(int cellid, UUID id, PktPacket packet) {
		super((short) -1, (short) -1, (short) 13, id, true,
						cellid);
		// The schema fields are looked up by name and cast to their concrete types, so a name
		// mismatch with createSchema gives null and a cast mismatch gives ClassCastException.
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
		_fldFixlenField = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("FixlenField");
		_fldVarlenField = (com.prilavia.xbuf.XbufStringField) _schema.field("VarlenField");
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		// Runs last because setContentContainer calls setXRogType, which needs _fldXRogType and
		// the bitmask already assigned.
		setContentContainer(packet);
	}
	 
	// Every static creator delegates to Factory; the createFrom overloads are aliases for the
	// serialized-container forms.
	public static Parent2 create(int cellId) {
		return Factory.createParent2(cellId);
	}
		public static Parent2 create(int cellId, UUID id) {
		return Factory.createParent2(cellId, id);
	}
		public static Parent2 createFromXbufContainerPacket(
	int cellId,
	PktPacket packet) {
		return Factory.createParent2FromXbufContainerPacket(cellId, packet);
	}	

	public static Parent2 createFromSerializedXbufContainerPacket(
	int cellId,	
	java.nio.ByteBuffer serializedPacket) {
		return Factory.createParent2FromSerializedXbufContainerPacket(cellId, serializedPacket);
	}
	
	public static Parent2 createFromSerializedXbufContainerPacket(
	int cellId,
	byte[] serializedPacket) {
		return Factory.createParent2FromSerializedXbufContainerPacket(cellId, serializedPacket);
	}

	public static Parent2 createFromSerializedXbufContainer(
	int cellId,
	java.nio.ByteBuffer serializedContainer) {
		return Factory.createParent2FromSerializedXbufContainer(cellId, serializedContainer);
	}
	
	public static Parent2 createFromSerializedXbufContainer(
	int cellId,
	byte[] serializedContainer) {
		return Factory.createParent2FromSerializedXbufContainer(cellId, serializedContainer);
	}
	
	public static Parent2 createFromRawJson(int cellid, String json) {
		return Factory.createParent2FromRawJson(cellid, json);
	}

	public static Parent2 createFromJson(int cellid, String json) {
		return Factory.createParent2FromJson(cellid, json);
	}
	
	public static Parent2 createFrom(int cellId, byte[] serializedContainer) {
		return createFromSerializedXbufContainer(cellId, serializedContainer);
	}
	
	public static Parent2 createFrom(int cellId, java.nio.ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(cellId, serializedContainer);
	}
			     public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) { _desyncPolicy = val; }
    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    		
    // Builds the interest mask from wire ids: bit 0 is always set, and ids 32752 down to 32747 map
    // to bits 1 to 6. For example, [32751, 32748] gives 1 | 4 | 32 = 37, so the type tag and
    // varlen field are decoded and the fixlen field is skipped.
    public static final void setFieldInterest(java.util.List<java.lang.Integer> fieldIds) {
    	if (_objectInstantiated) throw new IllegalStateException(
    	"field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1;
		if (fieldIds.contains(32752))
		_fieldInterestBitmask[0] |= 2;
		if (fieldIds.contains(32751))
		_fieldInterestBitmask[0] |= 4;
		if (fieldIds.contains(32750))
		_fieldInterestBitmask[0] |= (1 << 3);
		if (fieldIds.contains(32749))
		_fieldInterestBitmask[0] |= (1 << 4);
		if (fieldIds.contains(32748))
		_fieldInterestBitmask[0] |= (1 << 5);
		if (fieldIds.contains(32747))
		_fieldInterestBitmask[0] |= (1 << 6);
	}
	
	// Binds this node to a packet: tags the packet, takes its container, installs the schema on
	// first use, stamps the type tag, and swaps out the previous packet. The body must be a
	// PktBodyXbufContainer or the cast fails.
	private final void setContentContainer(PktPacket packet) {
		packet.setTag(3, this);
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// A container that already has a schema keeps its desyncer, policy, interest mask and
		// boundary, and _lateSyncBoundary is left as it was.
		if (_container.getSchema() == null) {
			_container.
				setDesyncer(this).
					setDesyncPolicy(_desyncPolicy).
						setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}
		// The type tag is written only when the container did not decode content, so a tag read
		// from incoming bytes is not overwritten.
		if (!_container.getWasDesyncd()) setXRogType(
		getType());
		setMessage(ENCODING_TYPE_XBUF, packet);
		// The old packet is untagged before dispose, so its slot 3 no longer points at this node.
		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// The node takes its own reference, so the caller still owns and must release the one it
		// passed in.
		packet.acquire();
	}

    private final void clearFieldReferences() {
    	}
   
    // Clears the three scalars directly, with no read-only check; children are left alone.
    public final void clearContent() {
		clearXRogType();
		clearFixlenField();
		clearVarlenField();
		
    }
    // Mirrors hasXXX() into the bitmask, setting or clearing each bit so stale bits from earlier
    // states do not survive.
    public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 1;
		else _fieldBitmask[0] &= ~1;
		if (hasFixlenField()) _fieldBitmask[0] |= 2;
		else _fieldBitmask[0] &= ~2;
		if (hasVarlenField()) _fieldBitmask[0] |= 4;
		else _fieldBitmask[0] &= ~4;
		
    } 
	// A scalar whose bit is 0 is cleared; set bits leave the value read from JSON untouched.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 2L) == 0) clearFixlenField();
		if ((_fieldBitmask[0] & 4L) == 0) clearVarlenField();
		
    }
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
    	return _container.getBackingBuffer();
    }
                // Like setFieldInterest, this is refused once any instance exists, because sync
                // and desync read the hints on every call.
                public static final void optimizeFor(int optimizationHints)
    	{
    		if (_objectInstantiated) throw new IllegalStateException(
    		"optimizations must be set before the first object of this class has been instantiated");
    		_optimizationHints = optimizationHints;
    	}
            @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
    	    	throw new UnsupportedOperationException();
    }

    // Writes through the shared Factory mapper without first syncing the bitmask, so
    // "_xFieldBitmask_" carries whatever was last stored; checked exceptions are wrapped in
    // RuntimeException.
    public final String serializeToRawJson() {
    	java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new RuntimeException(e);
		}
	}

	@Override
    public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}
    
    @Override
    public final Parent2 deserializeFromProtobuf(com.google.protobuf.Message message) {
    	    	throw new UnsupportedOperationException();
    }
    // Clears the scalars first so that fields missing from the JSON do not keep old values, then
    // lets Jackson update this instance in place.
    public final Parent2 deserializeFromRawJson(String json) {
		try {
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    // Undoes the raw read for any scalar whose bit in the JSON bitmask is 0, completing the round
    // trip started by serializeToJson.
    @Override
    public final Parent2 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}
    // Highest slot id in use (the long map slot, 10).
    @Override
	protected final int getLastFid() { 
		return _fidLongMapField;
	}
    
    @Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}
	
	// Only when the base reference count reaches zero does it release the packet and reset the
	// bitmask and dirty flag; any other count leaves the content in place.
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			java.util.Arrays.fill(_fieldBitmask, 0);
    		_isDirty = false;
		}
		return count;
	}
	
    	@Override
	public void undispose(UUID id) {
		super.undispose(id);
		if (!_container.getWasDesyncd()) setXRogType(getType());
		_packet.acquire();
	}

	@Override
 	protected final void onChildAddRollback(com.prilavia.rog.impl.RogNode child) { }
 	@Override
	protected final void onChildRemoveRollback(com.prilavia.rog.impl.RogNode child) { }
                @Override
    public final void addChild(IRogNode child) {
        boolean processed = false;
		if (!processed && child instanceof ChildEntity) {
        			setChild(_fidEntityField, (ChildEntity) child);
			processed = true;
        }
		if (!processed && child instanceof ChildEntityQueue) {
        			setChild(_fidQueueField, (ChildEntityQueue) child);
			processed = true;
        }
		if (!processed && child instanceof ChildEntityStringMap) {
        			setChild(_fidStringMapField, (ChildEntityStringMap) child);
			processed = true;
        }
		if (!processed && child instanceof ChildEntityLongMap) {
        			setChild(_fidLongMapField, (ChildEntityLongMap) child);
			processed = true;
        }
		if (processed == false) throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
    }
    @Override
    public final void removeChild(IRogNode child) {
        boolean processed = false;
		if (!processed && child instanceof ChildEntity) {
        			setChild(_fidEntityField, null);
			processed = true;
        }
		if (!processed && child instanceof ChildEntityQueue) {
        			setChild(_fidQueueField, null);
			processed = true;
        }
		if (!processed && child instanceof ChildEntityStringMap) {
        			setChild(_fidStringMapField, null);
			processed = true;
        }
		if (!processed && child instanceof ChildEntityLongMap) {
        			setChild(_fidLongMapField, null);
			processed = true;
        }
		if (processed == false) throw new IllegalArgumentException("node '" + child + "' is not a child of this object");
    }

    // Loads field bytes into the container using the FrameContainer desync policy and restores the
    // previous policy afterwards, even on failure. The inner finally returns the borrowed buffer
    // before the policy is restored.
    public final void setPreserializedFields(PktBuffer bodyBuffer) {
    	int count = bodyBuffer.getLength();
		if (count > 0) {
			IOBuffer buffer = bodyBuffer.getIOBuffer();
			ByteBuffer dbuf = buffer.takeBuffer();
			// temporarily switch to frame container desync while reading the borrowed buffer
			final com.prilavia.xbuf.XbufDesyncPolicy savedPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
				try {
					// Caps reads at the body length, because the buffer taken from the IOBuffer
					// may be larger than the valid data.
					dbuf.limit(count);
					deserializeFromByteBuffer(dbuf);
				} finally {
					buffer.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(savedPolicy);
			}
		} else {
			final com.prilavia.xbuf.XbufDesyncPolicy savedPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
				// With no bytes, deserializing the runtime's empty array constant still resets the
				// container, so all scalars end up unset.
				deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(savedPolicy);
			}
		}
    }
        public static final int getXRogTypeFieldId() { return 1; }
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
    		final short existingVal = getXRogType();
    	if (val != existingVal) {
    	    recordFieldUpdate(_idxXRogType, existingVal, val);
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
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
	    	if (val == null) throw new IllegalArgumentException("val cannot be null");
	    		final short existingVal = getXRogType();
    	if (val.getValue() != existingVal) {
    		recordFieldUpdate(_idxXRogType, existingVal, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
    	return _fldXRogType;
    }
    	// Presence comes from the container field; clearing always marks the node dirty, even when
    	// the field was already empty.
    	public final boolean hasXRogType() { return _fldXRogType.hasValue(); } 			    public final void clearXRogType() {
			_fldXRogType.clearValue();
_isDirty = true;
		}
           
		
				public static final int getFixlenFieldFieldId() { return 32752; }
            @Override
    	@JsonProperty("fixlenField")
    public final void setFixlenField(final int val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
    		final int existingVal = getFixlenField();
    	if (val != existingVal) {
    	    recordFieldUpdate(_idxFixlenField, existingVal, val);
		}
		_fldFixlenField.setValue(val);
        _isDirty = true;
    }
				@JsonIgnore
    	public final Parent2 fixlenField(int val) {
    		setFixlenField(val);
    		return this;
    	}
        @Override
        @JsonProperty("fixlenField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getFixlenField() {
    	return _fldFixlenField.getValue();
    }
    @JsonIgnore
    public final void setFixlenFieldFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
	    	if (val == null) throw new IllegalArgumentException("val cannot be null");
	    		final int existingVal = getFixlenField();
    	if (val.getValue() != existingVal) {
    		recordFieldUpdate(_idxFixlenField, existingVal, val.getValue());
		}
		_fldFixlenField.setValueFrom(val);
		_isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getFixlenFieldField() {
    	return _fldFixlenField;
    }
    @Override
    @JsonIgnore
    public final int getFixlenFieldOrThrow() {
    	// Throws ERogFieldNotSetException when unset, unlike getFixlenField(), which returns the
    	// field's stored value either way.
    	if (!hasFixlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    	return getFixlenField();
    }
        @Override
    @JsonIgnore
    public final int getFixlenField(final int defaultIfNotSet) {
    	return hasFixlenField() ? getFixlenField() : defaultIfNotSet;
    }
        	@Override
	public final boolean hasFixlenField() { return _fldFixlenField.hasValue(); } 			    @Override
	public final void clearFixlenField() {
			_fldFixlenField.clearValue();
_isDirty = true;
		}
           
		
				public static final int getVarlenFieldFieldId() { return 32751; }
            @Override
    	@JsonProperty("varlenField")
    public final void setVarlenField(final String val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
    		final String existingVal = getVarlenField();
    	if ((val == null && val != existingVal) || val != null && !val.equals(existingVal)) {
    	    recordFieldUpdate(_idxVarlenField, existingVal, val);
		}
		if (val != null) {
			_fldVarlenField.setValue(val);
		} else {
			_fldVarlenField.clearValue();
		}
        _isDirty = true;
    }
				@JsonIgnore
    	public final Parent2 varlenField(String val) {
    		setVarlenField(val);
    		return this;
    	}
                    @JsonIgnore
    	public final Parent2 varlenField(com.prilavia.lang.XString val) {
    		setVarlenFieldFrom(val);
    		return this;
    	}
                @Override
    	@JsonProperty("varlenField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getVarlenField() {
    	return _fldVarlenField.getValue();
    }
   	@Override
	@JsonIgnore
	public final void lendVarlenField(com.prilavia.lang.XString val) {
		    		if (readOnly) throw new IllegalStateException("node is read only");
	    		if (val == null || !val.isInitialized() || val.isNull()) {
    			setVarlenField((String) null);
    		} else {
				if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
				final com.prilavia.lang.XString existingVal = _fldVarlenField.getRawValue();
				if (val != existingVal) 
				recordFieldUpdate(_idxVarlenField, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
				_fldVarlenField.setValue(val);
				_isDirty = true;
    		}
						    }
    
				
	    @Override
    @JsonIgnore
	public final void setVarlenFieldFrom(final long val) {
		    		if (readOnly) throw new IllegalStateException("node is read only");
	    		final com.prilavia.lang.XString existingVal = _fldVarlenField.getRawValue();
		    		if (existingVal == null || existingVal.getValue() == null || !String.valueOf(val).equals(existingVal.getValue())) 
				recordFieldUpdate(_idxVarlenField, existingVal != null ? existingVal.getValue() : null, String.valueOf(val));
	    		_fldVarlenField.setValueFrom(val);
    		_isDirty = true;
		}
    		@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldVarlenField.hasValue()) { final T val = factory.create(false); _fldVarlenField.getValueTo(val); return val; } 
		else return null;
	}
	@Override
	@JsonIgnore
	public final void setVarlenFieldFrom(final com.prilavia.lang.XString val) {
		    		if (readOnly) throw new IllegalStateException("node is read only");
	    		final com.prilavia.lang.XString existingVal = _fldVarlenField.getRawValue();
		    		if (val != existingVal) 
				recordFieldUpdate(_idxVarlenField, existingVal != null ? existingVal.getValue() : null, val != null ? val.getValue() : null);
	    		if (val == null || val.isNull()) _fldVarlenField.clearValue(); else _fldVarlenField.setValueFrom(val);
        	_isDirty = true;
	}
		@Override
	@JsonIgnore
	public final void getVarlenFieldTo(final com.prilavia.lang.XString val) { _fldVarlenField.getValueTo(val); }            @Override
	@JsonIgnore
    public final com.prilavia.lang.XString getVarlenFieldUnsafe() {
    	return _fldVarlenField.getRawValue();
    }
    @JsonIgnore
    public final void setVarlenFieldFrom(final com.prilavia.xbuf.XbufStringField val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
	    	if (val == null) throw new IllegalArgumentException("val cannot be null");
	    		final String existingVal = getVarlenField();
    	if (val.getValue() != existingVal) {
    		recordFieldUpdate(_idxVarlenField, existingVal, val.getValue());
		}
		_fldVarlenField.setValueFrom(val);
		_isDirty = true;
    }
    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getVarlenFieldField() {
    	return _fldVarlenField;
    }
    @Override
    @JsonIgnore
    public final String getVarlenFieldOrThrow() {
    	if (!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    	return getVarlenField();
    }
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldToOrThrow(final com.prilavia.lang.XString.Factory<T> factory) {
    	if (!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    	return getVarlenFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getVarlenFieldToOrThrow(final com.prilavia.lang.XString val) {
    	if (!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    	getVarlenFieldTo(val);
    }
    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getVarlenFieldUnsafeOrThrow() {
    	if (!hasVarlenField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    	return getVarlenFieldUnsafe();
    }
        @Override
    @JsonIgnore
    public final String getVarlenField(final String defaultIfNotSet) {
    	return hasVarlenField() ? getVarlenField() : defaultIfNotSet;
    }
        @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getVarlenFieldTo(final com.prilavia.lang.XString.Factory<T> factory, final T defaultIfNotSet) {
    	if (!hasVarlenField()) return defaultIfNotSet;
    	return getVarlenFieldTo(factory);
    }
    @Override
    @JsonIgnore
    public final void getVarlenFieldTo(final com.prilavia.lang.XString val, final com.prilavia.lang.XString defaultIfNotSet) {
    	// When unset, the caller's holder is given the default through setValue instead of being
    	// left untouched.
    	if (hasVarlenField()) getVarlenFieldTo(val); else val.setValue(defaultIfNotSet);
    }
				@Override
    @JsonIgnore
    public final com.prilavia.lang.XString getVarlenFieldUnsafe(final com.prilavia.lang.XString defaultIfNotSet) {
    	return hasVarlenField() ? getVarlenFieldUnsafe() : defaultIfNotSet;
    }
        	@Override
	public final boolean hasVarlenField() { return _fldVarlenField.hasValue(); } 			    @Override
	public final void clearVarlenField() {
			_fldVarlenField.clearValue();
_isDirty = true;
		}
           
		
				public static final int getEntityFieldFieldId() { return 32750; }
            @Override
    public final void setEntityField(final ChildEntity val) {
    	    	if (readOnly) throw new IllegalStateException("node is read only");
    		final ChildEntity existingVal = getEntityField();
    	if (val != existingVal) {
    				setChild(_fidEntityField, val);
    		}
    }
				@JsonIgnore
    	public final Parent2 entityField(ChildEntity val) {
    		setEntityField(val);
    		return this;
    	}
        @Override
    public final ChildEntity getEntityField() {
    	return (ChildEntity) getChild(_fidEntityField);
    }
        @Override
    @JsonIgnore
    public final ChildEntity getEntityFieldOrThrow() {
    	if (!hasEntityField()) throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
    	return getEntityField();
    }
        @Override
    @JsonIgnore
    public final ChildEntity getEntityField(final ChildEntity defaultIfNotSet) {
    	return hasEntityField() ? getEntityField() : defaultIfNotSet;
    }
        	@Override
	public final boolean hasEntityField() { return getChild(_fidEntityField) != null; } 			    @Override
	public final void clearEntityField() {
			setEntityField(null);
		}
           
		
				public static final int getQueueFieldFieldId() { return 32749; }
            	@Override
    public final ChildEntityQueue getQueueField() {
    	ChildEntityQueue val = (ChildEntityQueue) getChild(_fidQueueField);
    	if (val == null) setChild(_fidQueueField, val = ChildEntityQueue.create());
    	return val;
    }
            
		
				public static final int getStringMapFieldFieldId() { return 32748; }
            	@Override
    public final ChildEntityStringMap getStringMapField() {
    	ChildEntityStringMap val = (ChildEntityStringMap) getChild(_fidStringMapField);
    	if (val == null) setChild(_fidStringMapField, val = ChildEntityStringMap.create());
    	return val;
    }
            
		
				public static final int getLongMapFieldFieldId() { return 32747; }
            	@Override
    public final ChildEntityLongMap getLongMapField() {
    	ChildEntityLongMap val = (ChildEntityLongMap) getChild(_fidLongMapField);
    	if (val == null) setChild(_fidLongMapField, val = ChildEntityLongMap.create());
    	return val;
    }
            
    // Writes straight into the xbuf field by slot id, with no read-only check, no change record
    // and no dirty flag; ids not handled here go to the base class.
    public final IStoreObject setFieldValue(int fieldId, Object val) {
    	boolean processed = false;
    	if (!processed && fieldId == _fidXRogType) { _fldXRogType.setValue((Short) val); processed = true; }
		if (!processed && fieldId == _fidFixlenField) { _fldFixlenField.setValue((Integer) val); processed = true; }
		if (!processed && fieldId == _fidVarlenField) { _fldVarlenField.setValue((String) val); processed = true; }
		if (processed == false) super.setFieldValue(fieldId, val);
		return this;
    }
    public final boolean isDirty() { return _isDirty; }
   	    						
	// Each call builds a new schema from the three wire ids and the shared static lookup maps.
	public static final com.prilavia.xbuf.XbufSchema createSchema() {
		return com.prilavia.xbuf.XbufSchema.create(
		new com.prilavia.xbuf.XbufField[] { 
		  					    com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType"), 
                        					    com.prilavia.xbuf.XbufVariableIntField.create((short) 32752, "FixlenField"), 
                        					    com.prilavia.xbuf.XbufStringField.create((short) 32751, "VarlenField"), 
                        			 }, 
			fieldMapByName,
			fieldMapById);
	}
            @Override
    public final byte[] serializeToByteArray() {
    	sync();
    	PktBuffer buf = _packet.getBody().getBuffer();
    	byte[] data = new byte[buf.getLength()];
    	buf.getTo(0, data, 0, data.length);
    	return data;
    }
        @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
    	sync();
    	PktBuffer buf = _packet.getBody().getBuffer();
    	java.nio.ByteBuffer data = java.nio.ByteBuffer.allocate(buf.getLength());
    	buf.getTo(0, data, data.capacity());
    	return data;
    }
        @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean resolveAsDirect) {
    	sync();
    	PktBuffer buf = _packet.getBody().getBuffer();
    	IOBuffer data = IOBuffer.create(buf.getLength(), resolveAsDirect);
		buf.getTo(0, data.getBufferUnsafe(), buf.getLength());
    	return data;
    }
            @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
    	sync();
    	_packet.acquire();
    	return _packet;
    }
            @Override
    public final Parent2 deserializeFromByteArray(byte[] data) {
		try {
			this.clearFieldReferences();
			_container.reset();
	    	_packet.getBody().deserialize(data, 0, data.length);
	    	_isDirty = false;
	    	return this;
    	} catch (Exception ex) {
    		throw new RuntimeException(ex);
    	}
    }
            @Override
    public final Parent2 deserializeFromByteBuffer(java.nio.ByteBuffer data) {
	   // mark and reset return the caller's buffer to its starting position, whether decoding
	   // succeeds or fails.
	   data.mark();
		try {
			this.clearFieldReferences();
			_container.reset();
	    	_packet.getBody().deserialize(data, data.remaining());
	    	_isDirty = false;
	    	return this;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		} finally {
			data.reset();
		}
	}
            @Override
    public final Parent2 deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			this.clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
	    	_isDirty = false;
	    	return this;
    	} catch (final Exception ex) {
    		throw new RuntimeException(ex);
    	} finally {
    		packet.dispose();
    	}
    }
            @Override
    public final void sync() { 
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		} else if (!_isDirty) return; // not dirty
		final PktBuffer buf = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// This early return still runs the finally block, so syncDone is called and the dirty
			// flag cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			final boolean[] hasValues = _container.getHasValues();
			if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index])
				pos += _fldXRogType.sync(buf, pos);
			if ((1 >= _lateSyncBoundary) && hasValues[_fldFixlenField.index])
				pos += _fldFixlenField.sync(buf, pos);
			if ((2 >= _lateSyncBoundary) && hasValues[_fldVarlenField.index])
				pos += _fldVarlenField.sync(buf, pos);

		} finally {
			_container.syncDone();
			_isDirty = false;
		}
    }
        protected final boolean isPooled() {
    	return _packet != null && _packet.getPool() != null;
    }

        // Decodes fields at the given position in the fixed order 1, 32752, 32751, and returns the
        // number of bytes consumed. A missing id is passed over, and the first id that does not
        // match the next expected one ends decoding. Fields excluded by the interest mask are
        // skipped over instead of being decoded.
        public final int desync(final PktBuffer buffer, final int position, final boolean frameOnly) {
        if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;
    	int bufferLength = buffer.getLength();
		int advancedBy = 0;
		// Running off the end of the buffer at any point returns what was consumed so far; this is
		// how an object that carries fewer fields ends cleanly.
		if ((position + advancedBy) >= bufferLength) return advancedBy;
		short fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + advancedBy, varintDesyncLength);
		if (fieldId == 1) {
			advancedBy += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] &
					1L) == 0)) ? com.prilavia.xbuf.XbufField.skip(buffer, position + advancedBy, varintDesyncLength) : 
			_fldXRogType.desync(buffer, position + advancedBy, frameOnly));
			if ((position + advancedBy) >= bufferLength) return advancedBy;
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + advancedBy, varintDesyncLength);
		}
		if (fieldId == 32752) {
			advancedBy += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] &
					2L) == 0)) ? com.prilavia.xbuf.XbufField.skip(buffer, position + advancedBy, varintDesyncLength) : 
			_fldFixlenField.desync(buffer, position + advancedBy, frameOnly));
			if ((position + advancedBy) >= bufferLength) return advancedBy;
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + advancedBy, varintDesyncLength);
		}
		if (fieldId == 32751) {
			advancedBy += ((_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] &
					4L) == 0)) ? com.prilavia.xbuf.XbufField.skip(buffer, position + advancedBy, varintDesyncLength) : 
			_fldVarlenField.desync(buffer, position + advancedBy, frameOnly));
			if ((position + advancedBy) >= bufferLength) return advancedBy;
			fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer, position + advancedBy, varintDesyncLength);
		}
		return advancedBy;
	}
	
	// Scratch holder passed to the XbufField calls for the length of the field-id varint; instance
	// initializers run before the constructor body, so it is ready for any desync.
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
	
			
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
    	return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }
                @Override
    public final PktPacket serialize() {
    	return serializeToPacket();
    }
            @Override
    public final Parent2 deserialize(PktPacket packet) {
    	return deserializeFromPacket(packet);
    }

	

					            @Override
	public final String toJsonString(
		final boolean includeMetadata,
		final String metadataObjectName,
		final String payloadObjectName) {
		final ObjectMapper mapper = new ObjectMapper();
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
	    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
	       .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
	       .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
	       .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
	       .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
	       .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
	       .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
	       .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
	       .configure(SerializationFeature.INDENT_OUTPUT, indent);
	    final SimpleDateFormat dateFormat = 
	        new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		final ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				sb.append("{\"").
					append(metadataObjectName != null ? metadataObjectName : "metadata").
						append("\":"); 
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			} 
			// Unlike serializeToJson, this does not call syncFieldBitmask, so the bitmask property
			// carries its last stored value.
			mapper.writeValue(baos, this); 
			if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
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
	protected final void visitFields(final RogGraphVisitor visitor) {
		visitField(visitor, "xRogType", getXRogType()); 
											visitField(visitor, "fixlenField", getFixlenField()); 
											visitField(visitor, "varlenField", getVarlenField()); 
											visitField(visitor, "entityField", getEntityField()); 
											visitField(visitor, "queueField", getQueueField()); 
											visitField(visitor, "stringMapField", getStringMapField()); 
											visitField(visitor, "longMapField", getLongMapField()); 
									}
    
            public static final java.util.List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String prefix) {
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
	}
	
	@Override
	public final String toString() {
    	final SimpleDateFormat dateFormat = 
	        new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
						if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
												if (hasFixlenField()) builder.append(0 == c++ ? "" : ",").append("FixlenField=").append(getFixlenField());
												if (hasVarlenField()) builder.append(0 == c++ ? "" : ",").append("VarlenField=").append(getVarlenField());
												if (hasEntityField()) builder.append(0 == c++ ? "" : ",").append("EntityField=").append(getEntityField());
																		builder.append(0 == c++ ? "" : ",").append("QueueField=").append(getQueueField().size());
									builder.append(0 == c++ ? "" : ",").append("StringMapField=").append(getStringMapField().size());
									builder.append(0 == c++ ? "" : ",").append("LongMapField=").append(getLongMapField().size());
				builder.append("}");
		return builder.toString();
	}
}
