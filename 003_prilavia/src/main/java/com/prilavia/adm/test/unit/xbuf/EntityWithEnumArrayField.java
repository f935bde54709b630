/*
 * Represents an entity with an optional short XRogType field and a repeated list of Enumeration
 * values, both stored in an Xbuf field container inside a packet body. Setters write through the
 * schema's field objects, record updates and set a dirty flag. sync() then writes the field bytes
 * into the container's backing buffer before any serialize call copies the packet body. desync()
 * reads fields back in wire-id order whenever the container calls it as its desyncer. Class-wide
 * static settings (field interest, optimization hints and desync policy) are applied as containers
 * are set up, and setFieldInterest and optimizeFor throw once any instance has been constructed.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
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
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/** ADM Id: 200 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 200)
@JsonPropertyOrder({ "xRogType" , "enumArrayField" })
public final class EntityWithEnumArrayField extends RogNode implements IEntityWithEnumArrayField
, IXbufDesyncer, IRogJsonizable {
	
	/** Zero-length array of type EntityWithEnumArrayField */
	public final static EntityWithEnumArrayField[] EMPTY_ARRAY = new EntityWithEnumArrayField[0];

	// Packet body type that carries the Xbuf container; the constructor is private, so instances
	// come only from create(), which always passes direct as true.
	public final static class PacketBody extends PktBodyXbufContainer {
		private PacketBody(Properties props, boolean direct) {
			super(-32967, props, direct);
		}

		public static PktBody create(Properties props) {
			return new PacketBody(props, true);
		}

		public static PktBody create() {
			return PacketBody.create(null);
		}
	}
	/**
	 * Adapter from native int to Enumeration
	 */
	static final XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {
		// Zero is accepted as the encoding of a null element, and any other int is accepted only
		// if Enumeration declares it; adaptFrom(0) gives null and adaptTo(null) gives 0, so a null
		// element round-trips through 0.
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : Enumeration.hasValue(from);
		}
		
		@Override
		public final Enumeration adaptFrom(int from) {
			// An undeclared nonzero value decodes to null instead of throwing, so after decoding
			// it cannot be told apart from 0.
			return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
		}

		@Override
		public final int adaptTo(Enumeration to) {
			return to == null ? 0 : to.val;
		}
	
		@Override
		public final Enumeration[] newArray(int size) {
			// A zero-length request returns the shared Enumeration.EMPTY_ARRAY instead of
			// allocating a new array.
			if (size == 0) return Enumeration.EMPTY_ARRAY;
			return new Enumeration[size];
		}
	};

    // field ids
    private final static int _fidXRogType = 4;
    // Ids 4 and 5 are the ones used by RogField and setFieldValue; the schema, desync() and
    // setFieldInterest use the wire ids 1 and 32752 instead.
    private final static int _fidEnumArrayField = 5;

	// Typed property accessors 
	private final static RogField<EntityWithEnumArrayField, Short> _idxXRogType = new RogField<EntityWithEnumArrayField, Short>(_fidXRogType, "xRogType", EntityWithEnumArrayField.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(final EntityWithEnumArrayField node, final Short val) {
			// A null value clears the field rather than storing 0, so a cleared field and a stored
			// 0 stay distinguishable through hasXRogType.
			if (val == null) {
				node.clearXRogType();
			} else {
				node.setXRogType(val.shortValue());
			}
		}

		@Override
		public final Short getValue(final EntityWithEnumArrayField node) {
			return node.getXRogType();
		}
	};

    // Sized for the superclass's fields plus one; the static block adds _idxXRogType to it.
    private final static ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 1);

    // class fields
    private PktPacket _packet;
    // Container taken from the current packet's body; setContentContainer replaces it whenever a
    // new packet is attached.
    private XbufFieldContainer _container;

    // sync() writes a field only when its schema position (0 for XRogType, 1 for EnumArrayField)
    // is at least this value; with 1, only EnumArrayField is written, and Integer.MAX_VALUE writes
    // neither. The value is read only when a new container is set up, so otherwise it keeps its
    // current value, which is 0 on a fresh object.
    private int _lateSyncBoundary;

    // instance fields
    private final XbufVariableShortField _fldXRogType;
    
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;
    
    // Built per instance by createSchema() before the constructor body runs, so the field lookups
    // in the constructor find their fields.
    private final XbufSchema _schema = createSchema();
    
    // One long, of which bit 1 mirrors whether XRogType is present; it is written to JSON as
    // _xFieldBitmask_.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Null until setFieldInterest runs, and while it is null desync() decodes every field; bit 1
    // stands for XRogType and bit 2 for EnumArrayField.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor; once it is true, setFieldInterest and optimizeFor throw.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clearer and reset by sync() and the deserialize methods; while it is
    // false, sync() writes nothing unless hint bit 1 is set.
    private boolean _isDirty;
    // Bit 1 makes sync() delegate to the container and makes desync() return 0; bit 2 only makes
    // desync() return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(EntityWithEnumArrayField.class);
	// Copied into a container only when that container is first set up, so a change here affects
	// only containers set up later.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(EntityWithEnumArrayField.class);
	
	/** List of all ids and names for the fields defined in this object */
	private final static OpenIntObjectHashMap fieldMapById;
	// Both maps turn a wire id or a name into the field's index in the schema's field array; the
	// static block fills them before createSchema() passes them to XbufSchema.create.
	private final static Map<String, Integer> fieldMapByName;

	/** Utility var used to get at varint values */
	private final XbufField.VarintDesyncLength varintDesyncLength;
    
    // ctors
    EntityWithEnumArrayField() {
        // Uses a fresh packet from the shared factory with a null id.
        this(null, PktFactory.getInstance().createPacket(-32967));
    }

    EntityWithEnumArrayField(final UUID id, final PktPacket packet) {
        super((short)-1, (short)-1, (short)200, id, true);
        // The schema fields must be resolved before setContentContainer runs, because that method
        // can call setXRogType, which uses _fldXRogType.
        this._fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        this._fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);
        this._fieldBitmask = new long[1];
        // From this point on, the class-wide field interest and optimization hints can no longer
        // be changed.
        this._objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        setContentContainer(packet);
    }

    // static ctors
    public static EntityWithEnumArrayField create() {
        return Factory.createEntityWithEnumArrayField();
    }

    public static EntityWithEnumArrayField create(final UUID id) {
        return Factory.createEntityWithEnumArrayField(id);
    }

    public static EntityWithEnumArrayField createFromXbufContainerPacket(final PktPacket packet) {
        return Factory.createEntityWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return Factory.createEntityWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static EntityWithEnumArrayField createFromRawJson(final String json) {
        return Factory.createEntityWithEnumArrayFieldFromRawJson(json);
    }

    public static EntityWithEnumArrayField createFromJson(final String json) {
        return Factory.createEntityWithEnumArrayFieldFromJson(json);
    }
    
    public static EntityWithEnumArrayField createFrom(final ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static EntityWithEnumArrayField createFrom(final byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
    
    /**
	 * Sets the desync policy used when lazily desyncing field values for this object.
	 * 
	 * @param val: the desync policy to use
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		// Unlike setFieldInterest and optimizeFor, this setter has no instantiation check; it
		// takes effect at the next container setup.
		_desyncPolicy = val;
	}

	/** 
	 * Returns the current desync policy for this object
	 * @return the current desync policy
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	/**
	 * Sets the interest in fields, using their field ids.
	 * 
	 * This method can only be called before the first object of this class 
	 * has been instantiated, otherwise an IllegalStateException is thrown.
	 * 
	 * @param fieldIds: a list of field ids this object is interested in
	 */
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// XRogType interest is always on, whatever the list holds, and EnumArrayField is added
		// only if the list contains wire id 32752; an empty list gives mask 1, so desync() skips
		// the enum bytes. A null list throws a NullPointerException from contains.
		_fieldInterestBitmask = new long[1];
        // XRogType
        _fieldInterestBitmask[0] |= 1;
        if (fieldIds.contains(32752)){
	        // EnumArrayField
	        _fieldInterestBitmask[0] |= 2;
		}
	}


    // XbufContainer support
    private final void setContentContainer(final PktPacket packet) {
        // Tags the packet at slot 3 with this object; the tag on the previous packet is cleared
        // before that packet is disposed.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // if this is a new container, then set the container desyncer and schema / late sync info
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary  = _container.getLateSyncBoundaryFieldNumber();
        }
        // Stamps XRogType with the node's type unless the container reports that it was desynced,
        // so content decoded from bytes is not overwritten.
        if (!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is released only after the new container is installed, and the new
        // packet is acquired so that this object holds its own reference until dispose().
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

	private final void clearFieldReferences() {
	}
	
	// Both clears set the dirty flag; the JSON read calls this first so that fields absent from
	// the JSON end up cleared.
	public final void clearContent() {
		clearXRogType();
		clearEnumArrayField();
	}

	/** Synchronises the field bitmap with field values */
	public final void syncFieldBitmask() {
        // XRogType
        if (hasXRogType()) {
            // Only bit 1 (XRogType) is kept in step; EnumArrayField has no bit here.
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
	}

	/** Desyncs field values from the field bitmap */
	public final void desyncFieldBitmask() {
        // XRogType
        if ((_fieldBitmask[0] & 1) == 0) {
            // This only ever clears XRogType and never sets it; EnumArrayField is left untouched.
            clearXRogType();
        }
	}

	/**
	 * Retrieves the backing buffer, or null. You should not normally need to call
	 * this -- exists only for advanced use cases.
	 * @return: the backing buffer (or null if one does not exist)
	 */
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	/**
	 * Enables the field types specified optimizations for this object. This
	 * method can only be called before the first object of this class has been
	 * instantiated, otherwise an IllegalStateException is thrown.
	 * 
	 * @param val : the optimization hints for this object
	 */
	public final static void optimizeFor(final int val) {
		// Guarded in the same way as setFieldInterest, since the hints are read by sync() and
		// desync() on every instance.
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// these types cannot be represented as protobuf messages
	@Override
	public final com.google.protobuf.Message serializeToProtobuf() { throw new UnsupportedOperationException(); }

	public final String serializeToRawJson() {
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Writes through the shared Factory.mapper and decodes the bytes as UTF-8; checked
			// exceptions are wrapped in RuntimeException and runtime exceptions are rethrown as
			// they are.
			Factory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (final Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e); 
		} 
	}
	
	@Override
	public final String serializeToJson() {
		// The bitmask is refreshed first so that _xFieldBitmask_ in the output matches whether
		// XRogType is present.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	// these types cannot be represented as protobuf messages
	@Override 
	public final com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message message) { throw new UnsupportedOperationException(); }

	public final com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField deserializeFromRawJson(final String json) {
		try {
			// The content is cleared before Jackson updates this instance in place, so a failure
			// during the read leaves the object cleared or only partly filled.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} 
	}
	
	@Override 
	public final com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField deserializeFromJson(final String json) {
		deserializeFromRawJson(json);
		// Afterwards, XRogType is cleared if bit 1 of _fieldBitmask is 0.
		desyncFieldBitmask();
		return this;
	}
					
    @Override
	protected final int getLastFid() {
		// Returns 5, the higher of the two RogField ids.
		return _fidEnumArrayField;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	@Override
	public int dispose() {
		// Cleanup happens only when the superclass reports a count of zero: the packet is
		// disposed, the bitmask is zeroed and the dirty flag is reset, while _packet stays
		// referenced for undispose.
		final int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}
	
	@Override
	public void undispose(final UUID id) {
		// Restamps XRogType and reacquires the packet, matching the release done in dispose().
		super.undispose(id);
		if (!_container.getWasDesyncd()) setXRogType(getType());
		_packet.acquire();
	}

    public final void setPreserializedFields(final PktBuffer buffer) {
	    // A positive length is deserialized from the taken buffer limited to that length, so
	    // trailing bytes are not read; a zero length deserializes an empty array, which resets the
	    // content. Either way the container's policy is forced to FrameContainer for the call and
	    // restored in finally, and the inner finally releases the taken buffer before the policy
	    // is restored.
	    final int length = buffer.getLength();
    	if (length > 0) {
    	    final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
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
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
    	}
    }
    
    // field accessors
    public final static int getXRogTypeFieldId() { return 1; }
    
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// The update is recorded only when the value changes, but the write and the dirty flag
		// happen in every case, so setting an equal value still marks the field present.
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
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Copies the value from another field object and records the change in the same way as
		// setXRogType.
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		final short existingVal = getXRogType();
		if (val.getValue() != existingVal) {
            recordFieldUpdate(_idxXRogType, existingVal, val.getValue());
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
        // Unlike the setters, this records no field update.
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    // Wire id 32752, the same id the schema, desync() and setFieldInterest use for the enum list.
    public final static int getEnumArrayFieldFieldId() { return 32752; }
	
	public final static XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(int initialBufferLength, boolean isNative) {
		// Makes a standalone buffer with the same id, null-check policy and adapter as the
		// schema's EnumArrayField, so its encoding matches.
		return XbufRepeatedEnumFieldBuffer.createFieldBuffer(
                (short)32752,
                false,
                XbufField.NullValueCheckPolicy.Ignore,
                initialBufferLength,
                isNative,
                EntityWithEnumArrayField._adpEnumArrayField);
	}
    
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Returns without doing anything when the new value and the current content are both
		// empty, which avoids an update record and a dirty flag; otherwise the old array (null
		// when empty) is recorded before a null or empty value clears the field. For example, null
		// on a field holding 2 values records the 2-element array and then clears it.
		if ((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		if (val != null && val.length > 0) {
			_fldEnumArrayField.setValues(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
        _isDirty = true;
    }
    
    @Override
    @JsonIgnore
	public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Unlike setEnumArrayField, this always records an update and sets the dirty flag, even
		// when both sides are empty.
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		if (val != null) {
			_fldEnumArrayField.setValuesFrom(val);
		} else {
			_fldEnumArrayField.clearValue();
		}
		_isDirty = true;
	}
    
    @Override
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        // Appends one value, recording the whole previous array first.
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

	@JsonIgnore
    public final EntityWithEnumArrayField enumArrayField(Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }
    
    /** @deprecated Use setEnumArrayField(Enumeration[] val) instead. */
    @Override
	@Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Uses the same empty-to-empty shortcut, then clears the field and re-adds each element in
		// list order.
		if ((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0) return;
		recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
		clearEnumArrayField();
		if (val != null && val.size() > 0) {
			for (int i = 0; i < val.size(); i++) {
				_fldEnumArrayField.addValue(val.get(i));
			}
		}
        _isDirty = true;
    }
    
    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Returns null instead of an empty array when there are no values, which lets NON_EMPTY
        // leave the property out of the JSON.
        if (_fldEnumArrayField.getValues().size() > 0) {
			return _fldEnumArrayField.getValuesAsArray();
		}
        return null;
	}
    
    @Override
	public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
		Enumeration[] val = getEnumArrayField();
		return val != null ? val : Enumeration.EMPTY_ARRAY;
	}

    @Override
    @JsonIgnore
	public final XIndexedList<Enumeration> getEnumArrayFieldList() {
		// Builds a new list on every call by walking the field's iterator.
		XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
		if (_fldEnumArrayField.getValues().size() > 0) {
			XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator();
			while (it.hasNext()) {
				rc.add(it.next());
			}
		}
		return rc;
	}
    
    @Override
    @JsonIgnore
	public final XIterator<Enumeration> getEnumArrayFieldIterator() {
		return _fldEnumArrayField.getValueIterator();
	}

	@Override
	public final void clearEnumArrayField() {
		_fldEnumArrayField.clearValue();
		_isDirty = true;
	}

    /**
     * Indicates whether or not this entity has been modified and requires
     * a call to sync() before it can be serialized.
     * 
     * @return whether or not this entity requires a call to sync() before serialization is allowed
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /** Creates the schema for this object */
    public final static XbufSchema createSchema() {
        // The array positions 0 and 1 are the indices stored in the static maps and the positions
        // compared against _lateSyncBoundary in sync().
        final XbufField[] fields = new XbufField[2];

        // varint based optional field: XRogType (id: 1)
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");

        // list based optional field: EnumArrayField (id: 32752)
		fields[1] = XbufVariableEnumListField.create((short)32752, "EnumArrayField", EntityWithEnumArrayField._adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);

        // done
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
	
	/** Serializes this object to a byte array */
	@Override
	public final byte[] serializeToByteArray() {
		// Calls sync() first so the body buffer holds every setter's changes, then copies exactly
		// the body's length into an independent array.
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		final byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}
	
	/** Serializes this object to a newly allocated java.nio.ByteBuffer */
	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Sized to exactly the body length, using the same sync-then-copy steps as
		// serializeToByteArray.
		final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	/** Serializes this object to a newly allocated IOBuffer */
	@Override
	public final IOBuffer serializeToIOBuffer(final boolean useNative) {
		sync();
		final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Allocates an IOBuffer of the body's length, passing useNative on to IOBuffer.create.
		final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}
	
	/** Syncs this object and returns its backing packet, acquired for the caller */
	@Override
	public final PktPacket serializeToPacket() {
		sync();
		// Acquires an extra reference for the caller, who must dispose it; this object keeps its
		// own reference.
		_packet.acquire();
		return _packet;
	}
	
	/** Deserializes this object from a byte array. This will destroy its current content. */
	@Override
	public final EntityWithEnumArrayField deserializeFromByteArray(final byte[] array) {
		try {
			// Resets the container and decodes the whole array into the packet body; the dirty
			// flag is cleared because the content now matches the bytes, and any failure,
			// including a null array, surfaces as a RuntimeException.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** Deserializes this object from a byte buffer. This will destroy its current content. */
	@Override
	public final EntityWithEnumArrayField deserializeFromByteBuffer(final ByteBuffer buffer) {
		// mark() and reset() put the caller's buffer position back where it was, so the buffer
		// looks unread afterwards; all remaining bytes are decoded.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	/** Deserializes this object from a packet and disposes the packet. This will destroy its current content.  */
	@Override
	public final EntityWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			// Copies the source packet's body bytes, and the finally block disposes the source
			// packet even if decoding fails, so the caller gives up its reference.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (final Exception e) {
			throw new RuntimeException(e);
		} finally {
			packet.dispose();
		}
	}

	@Override
	public final void sync() {
		// optimization hint bit 1: the container syncs itself
		if ((_optimizationHints & 1) == 1) {
			// With hint bit 1 set, the container syncs itself, whatever the dirty flag says.
			_container.sync();
			return;
		}
		if (!_isDirty) return;
			
		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare gives the starting write position; each field's sync returns the number of
		// bytes it wrote, which moves pos on, so with a boundary of 0 and both fields present,
		// EnumArrayField lands right after XRogType.
		int pos = _container.syncPrepare();
		
		try {
			// This early return still passes through the finally block, so syncDone runs and the
			// dirty flag is cleared.
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			
			// Indexed by each field's schema index, so only fields holding values are written.
			final boolean[] hasValues = _container.getHasValues();
	        // XRogType
	        if ((0 >= _lateSyncBoundary) && hasValues[_fldXRogType.index]) {
			    pos += _fldXRogType.sync(buffer, pos);
			}
	        // EnumArrayField
	        if ((1 >= _lateSyncBoundary) && hasValues[_fldEnumArrayField.index]) {
			    pos += _fldEnumArrayField.sync(buffer, pos);
			}
		} finally {
			_container.syncDone();
			_isDirty = false;
		}
	}

	protected final boolean isPooled() {
		// True only when there is a packet and it belongs to a pool.
		return  _packet != null && _packet.getPool() != null;
	}
	
	public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
		// optimization hint bits 1 and 2 disable field level desyncing here
		if ((_optimizationHints & 1) == 1) return 0;
		if ((_optimizationHints & 2) == 2) return 0;
		
		// The limit is the whole buffer length, not a length measured from pos.
		int len = 0, limit = buffer.getLength();
		// optionals: order by field id
		if (pos + len >= limit) return len;
		// Fields are optional and are matched in ascending wire-id order; bytes starting with id
		// 32752 skip the XRogType branch and go straight to the enum branch.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		
		// XRogType
        if (id == 1) {
            // Without interest, the field's bytes are skipped by their length instead of decoded;
            // for example, 3 bytes for id 1 add 3 to len, and the next id is then read at pos + 3.
            len += 
                ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0)) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldXRogType.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		// EnumArrayField
        if (id == 32752) {
            len += 
                ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0)) ?
                    XbufField.skip(buffer, pos + len, varintDesyncLength) :
                    _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            // The id read after the last known field is not consumed, so any bytes from that point
            // on are left out of the returned length.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
		
		return len;
	}
	
	// RogNode impl    
	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		// Always reports Xbuf, matching the container-backed storage.
		return IStoreObject.EncodingType.Xbuf;
	}
	
	@Override
	public final PktPacket serialize() {
	    // Same as serializeToPacket, so the caller owns the acquired reference.
	    return serializeToPacket();
    }

    @Override
    public final com.prilavia.adm.test.unit.xbuf.EntityWithEnumArrayField deserialize(PktPacket packet) {
        // Same as deserializeFromPacket, so the passed packet is disposed.
        return deserializeFromPacket(packet);
    }

	// sets a declared field's value by field id, falling back to the
	// superclass for other ids. Returns this
	public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		// Uses the RogField ids 4 and 5, not the wire ids, and writes straight to the field
		// objects without a read-only check, an update record or a dirty flag; any other id goes
		// to the superclass. Id 4 needs a Short and id 5 an Enumeration array, or the casts throw.
		boolean processed = false;
		if (!processed) {
			if (id == 4) {
                _fldXRogType.setValue((short)val);
                processed = true;
            }
		}	
		if (!processed) {
			if (id == 5) {
				_fldEnumArrayField.setValues(((Enumeration[])val));
                            processed = true;
			}
		}	
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}
	
	@Override
	public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
		// A new mapper is built on every call and limited to annotated members, with every kind of
		// auto-detection turned off; indentation follows the runtime value nv.indent.json, which
		// defaults to false.
		final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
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
		
		final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			// Wraps the payload as {"metadata":M, "data": P} when indentation is off, with the
			// names replaced by the given ones when those are not null.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb
					.append("{")
					.append("\"")
					.append(metadataObjectName == null ? "metadata" : metadataObjectName)
					.append("\":");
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
		} catch (final Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e; else throw new RuntimeException(e); 
		} 
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}
	
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Both fields are visited; EnumArrayField is passed as null when empty.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }
	
	
    public final static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

	// validation
	@Override
	public final boolean isValid() {
		// No field rules apply, so the object is always valid.
		return true;
	}
	
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		// A null list throws and nothing is ever added to it.
		if (results == null) throw new IllegalStateException("Results list cannot be null.");
	}
	
	@Override
	public final String toString() {
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		int c = 0;
		// XRogType appears only when present, while EnumArrayField always appears and prints
		// "null" when empty; for example: {XRogType=7,EnumArrayField=null}.
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",")
				.append("XRogType=").append(getXRogType());
		}
		builder.append(0 == c++ ? "" : ",")
			.append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
		builder.append("}");
		return builder.toString();
	}
	
	static {
        // schema property maps 
    	fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.50);
    	fieldMapByName = new HashMap<String, Integer>(2);

		fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
        fieldMapByName.put("EnumArrayField", 1);

        // xRogType
        fields.add(_idxXRogType);
    }
}
