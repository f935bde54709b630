package com.prilavia.server.mon;

import com.prilavia.xbuf.XbufField;

import java.util.List;

@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.SrvMonFactory.class,vfid=32,ofid=32,typeId=224)
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",encoding="Xbuf",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"totalSpace", "usableSpace", "freeSpace", "rootPath"})
public final class SrvMonSysDiskStats implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<com.prilavia.server.mon.SrvMonSysDiskStats>, com.prilavia.server.mon.ISrvMonSysDiskStats {

	// Read once per class from the Xbuf heuristics properties under the key
	// initialbackingbuffersize, falling back to 256; it sizes the packet buffer each new instance
	// starts with.
	private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(com.prilavia.server.mon.SrvMonSysDiskStats.class,"initialbackingbuffersize",256);
	
	// Shared zero-length array, so callers needing an empty result of this type need not allocate
	// one.
	public final static SrvMonSysDiskStats[] EMPTY_ARRAY = new SrvMonSysDiskStats[0];
	
	// Holds the encoded bytes and per-field has-value state; every serialize and deserialize path
	// goes through it.
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// Schema index from which hand-coded sync writes fields itself; Integer.MAX_VALUE makes sync
	// write none.
	private int _lateSyncBoundary;
	
	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableLongField _fldTotalSpace;
	private final com.prilavia.xbuf.XbufVariableLongField _fldUsableSpace;
	private final com.prilavia.xbuf.XbufVariableLongField _fldFreeSpace;
	private final com.prilavia.xbuf.XbufStringField _fldRootPath;
	// Built per instance by createSchema; the constructor looks the field handles up in it by
	// name, so the names used there must match those in createSchema.
	private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
	// Presence bits mirrored by syncFieldBitmask and applied by desyncFieldBitmask: 1 XRogType, 2
	// TotalSpace, 4 UsableSpace, 8 FreeSpace, 16 RootPath. Exposed to JSON as _xFieldBitmask_.
	@com.fasterxml.jackson.annotation.JsonProperty(value="_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static and shared by every instance; null until setFieldInterest runs, and desync treats
	// null as interest in every field.
	private static long[] _fieldInterestBitmask;
	
	
	// Set by the first constructor call and never cleared; once true, setFieldInterest and
	// optimizeFor throw IllegalStateException.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method, cleared by hand-coded sync, init and each deserialize;
	// hand-coded sync returns at once while it is false.
	private boolean _isDirty;
	
	// Bit 1 makes sync delegate to the container and desync return 0; bit 2 also makes desync
	// return 0.
	private static int _optimizationHints;
	// Class-wide policy read and written through getDesyncPolicy and setDesyncPolicy.
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
	
	private static final SrvMonSysDiskStats.Factory _factory;
	
	static {
		_optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(com.prilavia.server.mon.SrvMonSysDiskStats.class);
		_desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(com.prilavia.server.mon.SrvMonSysDiskStats.class);
		_factory = new Factory();
		// The pool is threaded, its parameters may be adjusted by the heuristics for this class,
		// and its Factory builds new instances with the configured initial buffer size.
		_entityPool = com.prilavia.util.UtlPool.create("xbuf.entity","SrvMonSysDiskStatsXbufEntity.0.224",_factory,com.prilavia.xbuf.XbufHeuristics.configurePoolParams(com.prilavia.server.mon.SrvMonSysDiskStats.class,com.prilavia.util.UtlPool.Params.create().setThreaded(true)));
	}
	
	// Default construction uses the heuristics-derived initial buffer size.
	public SrvMonSysDiskStats() {
		this(initialBackingBufferSize);
	}
	
	// Looks up the field handles in this instance's schema, applies the static interest mask to
	// that schema, and creates a container over a fresh packet buffer of the given size with this
	// object as its desyncer. Marks the class as instantiated, so the static settings are frozen
	// from here on.
	public SrvMonSysDiskStats(int initialBackingBufferSize) {
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
		_fldTotalSpace = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("TotalSpace");
		_fldUsableSpace = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("UsableSpace");
		_fldFreeSpace = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("FreeSpace");
		_fldRootPath = (com.prilavia.xbuf.XbufStringField)_schema.field("RootPath");
		_fieldBitmask = new long[1];
		_objectInstantiated = true;
		// A tracker exists only when reference tracking is enabled for this class; acquire,
		// dispose and undispose report to it only when it is non-null and type tracking is on.
		_refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
		// Starts at 0, the state undispose requires before create hands the instance out.
		_ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
		_container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer)null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Cached once, since hand-coded sync consults it on every call.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	
	// Takes an instance from the shared pool and moves its owner count from 0 to 1, so the caller
	// holds the only reference and must dispose it once.
	public final static com.prilavia.server.mon.SrvMonSysDiskStats create() {
		return _entityPool.get(null).undispose();
	}
	
	// Copies the bytes to the start of a pooled instance's backing buffer and desyncs them under
	// the given policy; unlike deserializeFromByteArray it does not reset the container or clear
	// the dirty flag first.
	public final static com.prilavia.server.mon.SrvMonSysDiskStats createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		SrvMonSysDiskStats entity = create();
		
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	// Uses the Copy policy.
	public final static com.prilavia.server.mon.SrvMonSysDiskStats createFromSerializedXbufContainer(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}
	
	// Alias of createFromSerializedXbufContainer with an explicit policy.
	public final static com.prilavia.server.mon.SrvMonSysDiskStats createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}
	
	public final static com.prilavia.server.mon.SrvMonSysDiskStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}
	
	public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	// Builds the static interest mask from field ids: 17 sets bit 2, 18 bit 4, 19 bit 8 and 16 bit
	// 16, while bit 1 for XRogType is set regardless. For example ids [17, 16] give 1|2|16 = 19,
	// so desync then decodes XRogType, TotalSpace and RootPath and skips UsableSpace and
	// FreeSpace. It must run before any instance exists, since each constructor applies the mask
	// to its schema.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		
		_fieldInterestBitmask = new long[1];
		
		{
			_fieldInterestBitmask[0] |= 1L;
		}
		if(fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 2L;
		}
		if(fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 4L;
		}
		if(fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 8L;
		}
		if(fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 16L;
		}
	}
	
	private final void clearFieldReferences() {
	}
	
	// Clears all five fields through their clear methods, which also marks the object dirty.
	public final void clearContent() {
		clearXRogType();
		clearTotalSpace();
		clearUsableSpace();
		clearFreeSpace();
		clearRootPath();
	}

	// Replaces the class-wide hints wholesale; see _optimizationHints for the bits sync and desync
	// test. Throws once any instance exists.
	public static final void optimizeFor(int val) {
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		
		_optimizationHints = val;
	}
	
	// Rewrites the low five bits of _fieldBitmask from current presence, setting the bit of each
	// field with a value and clearing the rest; with only TotalSpace and RootPath set, the low
	// bits become 2|16 = 18.
	public final void syncFieldBitmask() {
		if(hasXRogType()) {
			_fieldBitmask[0] |= 1L;
		} else {
			_fieldBitmask[0] &= ~1L;
		}
		if(hasTotalSpace()) {
			_fieldBitmask[0] |= 2L;
		} else {
			_fieldBitmask[0] &= ~2L;
		}
		if(hasUsableSpace()) {
			_fieldBitmask[0] |= 4L;
		} else {
			_fieldBitmask[0] &= ~4L;
		}
		if(hasFreeSpace()) {
			_fieldBitmask[0] |= 8L;
		} else {
			_fieldBitmask[0] &= ~8L;
		}
		if(hasRootPath()) {
			_fieldBitmask[0] |= 16L;
		} else {
			_fieldBitmask[0] &= ~16L;
		}
	}
	
	// Inverse of syncFieldBitmask: clears each field whose bit is zero and leaves fields whose bit
	// is one untouched, so it can remove values but never adds them. With a mask of 18, XRogType,
	// UsableSpace and FreeSpace are cleared.
	public final void desyncFieldBitmask() {
		if((_fieldBitmask[0] & 1L) == 0L) {
			clearXRogType();
		}
		if((_fieldBitmask[0] & 2L) == 0L) {
			clearTotalSpace();
		}
		if((_fieldBitmask[0] & 4L) == 0L) {
			clearUsableSpace();
		}
		if((_fieldBitmask[0] & 8L) == 0L) {
			clearFreeSpace();
		}
		if((_fieldBitmask[0] & 16L) == 0L) {
			clearRootPath();
		}
	}
	
	// After this the setters, lend and setFrom methods throw IllegalStateException and copyInto
	// refuses this object as a target; init turns the flag off again.
	public final void setAsReadOnly() {
		readOnly = true;
	}
	
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
	// Callers wanting bytes that match recent setter calls should call sync first, as copyInto
	// does.
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}
	
	// Loads preserialized field bytes under the FrameContainer policy and restores the container's
	// previous policy afterwards, even if loading throws. A buffer of length zero is handled by
	// deserializing an empty array, which still resets the container.
	public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
		final int length = buffer.getLength();
		
		if(length > 0) {
			final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
			// The NIO buffer taken here is released in the inner finally whether or not
			// deserialization succeeds.
			final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
			
			final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
				try {
					// Caps the bytes copied, since deserializeFromByteBuffer copies remaining()
					// bytes.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();	
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	
	/**
	 * Returns the field id for the XRogType field
	 */
	public static final int getXRogTypeFieldId() {
		// Field ids are wire ids, not schema indices: XRogType has id 1 but index 0.
		return 1;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
	public final void setXRogType(short val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty(value="xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)	
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}	
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Returns whether or not the XRogType field has a value
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the XRogType field
	 */
	public final void clearXRogType() {
		// Marks dirty even when the field already had no value.
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
	/**
	 * Returns the field id for the TotalSpace field
	 */
	public static final int getTotalSpaceFieldId() {
		return 17;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="totalSpace")
	public final void setTotalSpace(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		_fldTotalSpace.setValue(val);
		_isDirty = true;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="totalSpace")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)	
	
	public final long getTotalSpace() {
		return _fldTotalSpace.getValue();
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	
	public final void setTotalSpaceFrom(com.prilavia.xbuf.XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}	
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldTotalSpace.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getTotalSpaceField() {
		return _fldTotalSpace;
	}

	/**
	 * Returns whether or not the TotalSpace field has a value
	 */
	@Override
		
	public final boolean hasTotalSpace() {
		return _fldTotalSpace.hasValue();
	}

	/**
	 * Clears the TotalSpace field
	 */
	@Override
	public final void clearTotalSpace() {
		_fldTotalSpace.clearValue();
		_isDirty = true;
	}
	
	/**
	 * Returns the field id for the UsableSpace field
	 */
	public static final int getUsableSpaceFieldId() {
		return 18;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="usableSpace")
	public final void setUsableSpace(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		_fldUsableSpace.setValue(val);
		_isDirty = true;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="usableSpace")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)	
	
	public final long getUsableSpace() {
		return _fldUsableSpace.getValue();
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	
	public final void setUsableSpaceFrom(com.prilavia.xbuf.XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}	
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldUsableSpace.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getUsableSpaceField() {
		return _fldUsableSpace;
	}

	/**
	 * Returns whether or not the UsableSpace field has a value
	 */
	@Override
		
	public final boolean hasUsableSpace() {
		return _fldUsableSpace.hasValue();
	}

	/**
	 * Clears the UsableSpace field
	 */
	@Override
	public final void clearUsableSpace() {
		_fldUsableSpace.clearValue();
		_isDirty = true;
	}
	
	/**
	 * Returns the field id for the FreeSpace field
	 */
	public static final int getFreeSpaceFieldId() {
		return 19;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="freeSpace")
	public final void setFreeSpace(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		_fldFreeSpace.setValue(val);
		_isDirty = true;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="freeSpace")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)	
	
	public final long getFreeSpace() {
		return _fldFreeSpace.getValue();
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	
	public final void setFreeSpaceFrom(com.prilavia.xbuf.XbufVariableLongField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}	
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldFreeSpace.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getFreeSpaceField() {
		return _fldFreeSpace;
	}

	/**
	 * Returns whether or not the FreeSpace field has a value
	 */
	@Override
		
	public final boolean hasFreeSpace() {
		return _fldFreeSpace.hasValue();
	}

	/**
	 * Clears the FreeSpace field
	 */
	@Override
	public final void clearFreeSpace() {
		_fldFreeSpace.clearValue();
		_isDirty = true;
	}
	
	/**
	 * Returns the field id for the RootPath field
	 */
	public static final int getRootPathFieldId() {
		// RootPath's id 16 is lower than the long fields' ids, yet it is encoded and parsed last,
		// after FreeSpace (19).
		return 16;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="rootPath")
	public final void setRootPath(java.lang.String val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		if(val != null) {
			_fldRootPath.setValue(val);
		} else {
			_fldRootPath.clearValue();
		}
		_isDirty = true;
	}

	@Override
	 @com.fasterxml.jackson.annotation.JsonProperty(value="rootPath")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)	
	
	public final java.lang.String getRootPath() {
		return _fldRootPath.getValue();
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendRootPath(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		if(val == null || !val.isInitialized() || val.isNull()) {
			setRootPath((java.lang.String)null);
			return;
		}
		if(!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		}
		_fldRootPath.setValue(val);
		_isDirty = true;
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setRootPathFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		} 
		_fldRootPath.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final <T extends com.prilavia.lang.XString> T getRootPathTo(com.prilavia.lang.XString.Factory<T> factory) {
		if(_fldRootPath.hasValue()) {
			final T to = factory.create(false);
			_fldRootPath.getValueTo(to);
			return to;
		}

		return null;
	}

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setRootPathFrom(com.prilavia.lang.XString val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null || val.isNull()) {
			_fldRootPath.clearValue();
		} else {
			_fldRootPath.setValueFrom(val);
		}
		_isDirty = true;
	}	

	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void getRootPathTo(com.prilavia.lang.XString val) {
		_fldRootPath.getValueTo(val);
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final com.prilavia.lang.XString getRootPathUnsafe() {
		return _fldRootPath.getRawValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	
	public final void setRootPathFrom(com.prilavia.xbuf.XbufStringField val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}	
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
		_fldRootPath.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getRootPathField() {
		return _fldRootPath;
	}

	/**
	 * Returns whether or not the RootPath field has a value
	 */
	@Override
		
	public final boolean hasRootPath() {
		return _fldRootPath.hasValue();
	}

	/**
	 * Clears the RootPath field
	 */
	@Override
	public final void clearRootPath() {
		_fldRootPath.clearValue();
		_isDirty = true;
	}
	
    public final boolean isDirty() {
    	return _isDirty;
    }
	
	// Declares the five fields in schema order, which fixes their indices 0 to 4 and the order
	// hand-coded sync writes them; the static maps built further down map each id and each name to
	// that same index. Called per instance through the _schema initializer.
	public final static com.prilavia.xbuf.XbufSchema createSchema() {
		com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[5];
		int idx = 0;
		fields[idx++] = com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType");
		fields[idx++] = com.prilavia.xbuf.XbufVariableLongField.create((short)17,"TotalSpace");
		fields[idx++] = com.prilavia.xbuf.XbufVariableLongField.create((short)18,"UsableSpace");
		fields[idx++] = com.prilavia.xbuf.XbufVariableLongField.create((short)19,"FreeSpace");
		fields[idx++] = com.prilavia.xbuf.XbufStringField.create((short)16,"RootPath");
		return com.prilavia.xbuf.XbufSchema.create(fields,fieldMapByName,fieldMapById);
	}
	
	// No field constraints are checked: the record is always valid and getValidationErrors adds
	// nothing.
	public final boolean isValid() {return true;}
	
	public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {}

	// Syncs, then copies the whole encoded container into buffer at offset and returns the byte
	// count; the nested Field type uses it when this record is written inside another message.
	private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset) {
		sync();
		com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Each serialize method calls sync first so fields set since the last encoding are in the
	// buffer, then copies exactly the buffer's length.
	public final byte[] serializeToByteArray() {
		sync();
		com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	
	// The heap ByteBuffer is allocated to exactly the encoded length.
	public final java.nio.ByteBuffer serializeToByteBuffer() {
		sync();
		com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}
	
	// useNative chooses the kind of IOBuffer created; the encoded bytes are copied into its
	// underlying buffer.
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(),useNative);
		containerBuffer.getTo(0,buffer.getBufferUnsafe(),containerBuffer.getLength());
		return buffer;
	
	}
	
	public final boolean isBufferBacked() {
		return true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Copies the encoded bytes to the native location given by address and addressOffset; the
	// caller must have room there for getSerializeToNativeLength bytes.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Each deserialize overload follows one sequence: reset the container, copy the bytes to
	// offset 0 of the backing buffer, desync under the policy, then clear dirty so the freshly
	// loaded bytes are not re-encoded by the next sync.
	private final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length,com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	// Defaults to Copy, as every policy-less overload below does.
	private final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length,com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}

	
	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromByteArray(byte[] array,com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}
	
	// Copies buffer.remaining() bytes, so the caller sets position and limit to the region to
	// load.
	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer,com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}
	
	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromNative(long address, int offset, int length,com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final com.prilavia.server.mon.SrvMonSysDiskStats deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
	}
	
	// With hint bit 1 the container encodes everything itself. Otherwise nothing happens while the
	// object is clean; syncPrepare gives the write position, and each field with a value whose
	// index is at or above _lateSyncBoundary is appended in schema order, pos advancing by the
	// bytes written. The finally block always ends the sync and clears dirty, including on the
	// early return for a boundary of Integer.MAX_VALUE.
	public final void sync() {
		if((_optimizationHints & 1) == 1) {
			_container.sync();
		} else {
			if(!_isDirty) return;
			com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
			int pos = _container.syncPrepare();
			
			try {
				if(_lateSyncBoundary == Integer.MAX_VALUE) return;
				
				boolean[] hasValues = _container.getHasValues();
				
				// Example: with a boundary of 2, indices 0 and 1 (XRogType, TotalSpace) fail these
				// tests, so only UsableSpace, FreeSpace and RootPath are written here, each only
				// if present.
				if(0 >= _lateSyncBoundary) {
					if(hasValues[_fldXRogType.index]) {
						pos += _fldXRogType.sync(buffer, pos);
					}
				}
				if(1 >= _lateSyncBoundary) {
					if(hasValues[_fldTotalSpace.index]) {
						pos += _fldTotalSpace.sync(buffer, pos);
					}
				}
				if(2 >= _lateSyncBoundary) {
					if(hasValues[_fldUsableSpace.index]) {
						pos += _fldUsableSpace.sync(buffer, pos);
					}
				}
				if(3 >= _lateSyncBoundary) {
					if(hasValues[_fldFreeSpace.index]) {
						pos += _fldFreeSpace.sync(buffer, pos);
					}
				}
				if(4 >= _lateSyncBoundary) {
					if(hasValues[_fldRootPath.index]) {
						pos += _fldRootPath.sync(buffer, pos);
					}
				}
			} finally {
				_container.syncDone();
				_isDirty = false;
			}
		}
	}
	
	// Parses fields from pos in the fixed order 1, 17, 18, 19, 16, reading each next id and either
	// decoding the field or skipping it when the interest mask excludes it; len sums the bytes
	// consumed and is returned. An id that is not the next expected one, such as a repeat or an
	// out-of-order id, ends parsing with the bytes read so far. Returns 0 at once when hint bit 1
	// or 2 is set.
	public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
		if((_optimizationHints & 1) == 1) {
			return 0;
		}
		
		if((_optimizationHints & 2) == 2) {
			return 0;
		}
		
		final int limit = buffer.getLength();
		int len = 0;
		// Stops as soon as the consumed bytes reach the buffer's length, so a start at or past the
		// end returns 0.
		if(pos + len >= limit) return len;
		short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		if(id == 1) {
			// With no interest mask every field is decoded; otherwise bit 1 gates XRogType, and
			// setFieldInterest always sets it.
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0L ? 
				_fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 17) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0L ? 
				_fldTotalSpace.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 18) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0L ? 
				_fldUsableSpace.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 19) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0L ? 
				_fldFreeSpace.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == 16) {
			len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0L ? 
				_fldRootPath.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
			if(pos + len >= limit) return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		return len;
	}
	
	@Override
	public final com.prilavia.server.mon.SrvMonSysDiskStats init() {
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0L);
		readOnly = false;
		_isDirty = false;
		return this;
	}
	
	@Override
	public final com.prilavia.server.mon.SrvMonSysDiskStats setPool(com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysDiskStats> pool) {
		// The pool recorded here is where dispose returns the object, and while it is null the
		// count checks in acquire, dispose and undispose are skipped.
		_pool = pool;
		return this;
	}
	
	public final com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysDiskStats> getPool() {
		return _pool;
	}
	
	// Always true, so holders must balance each acquire with a dispose.
	public final boolean isReferenceCounted() {
		return true;
	}
	
	// Adds an owner. The new count must exceed 1, meaning the object was already held; a result of
	// 1 means it had been disposed, which throws when a pool is set, leaving the count
	// incremented.
	public final com.prilavia.server.mon.SrvMonSysDiskStats acquire() {
		int val = _ownershipCount.incrementAndGet();
		if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker!=null) { _refTracker.onAcquire(val); }
		if(val <= 1 && _pool != null) {
			throw new IllegalStateException("attempt to acquire an already disposed entity"); 
		}
		return this;
	}
	
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}
	
	// Drops an owner; at exactly 0 the object goes back to its pool, and below 0 it throws when a
	// pool is set. After create and one acquire the count is 2, so two dispose calls are needed
	// before the object returns to the pool.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker!=null) { _refTracker.onDispose(val); }
		if(val < 0 && _pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed entity"); 	
		}
			
		if(val == 0 && _pool != null) {
			_pool.put(this);
		}
	}
	
	// Sets the count to 1 unconditionally, then throws if the previous value was not 0 while a
	// pool is set, which catches an object handed out by the pool while still owned.
	private final com.prilavia.server.mon.SrvMonSysDiskStats undispose() {
		int val = _ownershipCount.getAndSet(1);
		if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker!=null) { _refTracker.onInit(1); }
		if(val != 0 && _pool != null) {
			throw new IllegalStateException("attempt to undispose an entity that's not disposed"); 	
		}
		
		return this;
	}
	
	@Override
	public final Object clone() {
		SrvMonSysDiskStats clonee = create();
		
		if(hasXRogType()) {
			clonee.setXRogType(getXRogType());
		}
		if(hasTotalSpace()) {
			clonee.setTotalSpace(getTotalSpace());
		}
		if(hasUsableSpace()) {
			clonee.setUsableSpace(getUsableSpace());
		}
		if(hasFreeSpace()) {
			clonee.setFreeSpace(getFreeSpace());
		}
		if(hasRootPath()) {
			clonee.setRootPath(getRootPath());
		}
	
		return clonee;
	}
	
	// Unlike clone, copies the encoded bytes: this object is synced and its buffer deserialized
	// into a fresh pooled instance, which arrives clean.
	public final com.prilavia.server.mon.SrvMonSysDiskStats copy() {
		SrvMonSysDiskStats copy = create();
		copyInto(copy);
		return copy;
	}
	
	// Throws before touching anything if the target is read-only. sync runs first because the
	// target reads straight from this object's backing buffer, whose full length is copied.
	public final void copyInto(com.prilavia.server.mon.SrvMonSysDiskStats copy) {
		if(copy.readOnly) {
			throw new IllegalStateException("target is read only");
		} 
		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(),0, getBackingBuffer().getLength());
	}
	
	@Override
	public final java.lang.String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append("{");
		int c = 0;
		if(hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasTotalSpace()) {
			builder.append(0 == c++ ? "" : ",").append("TotalSpace=").append(getTotalSpace());
		}
		if(hasUsableSpace()) {
			builder.append(0 == c++ ? "" : ",").append("UsableSpace=").append(getUsableSpace());
		}
		if(hasFreeSpace()) {
			builder.append(0 == c++ ? "" : ",").append("FreeSpace=").append(getFreeSpace());
		}
		if(hasRootPath()) {
			builder.append(0 == c++ ? "" : ",").append("RootPath=").append(getRootPath());
		}
		builder.append("}");
		return builder.toString();
	}
	
	// Pool factory: creates new instances with the configured initial buffer size, and typed
	// arrays, when the pool asks.
	private static final class Factory implements com.prilavia.util.UtlPool.Factory<com.prilavia.server.mon.SrvMonSysDiskStats> {		
		@Override
		public final com.prilavia.server.mon.SrvMonSysDiskStats createItem(Object object) {
			return new SrvMonSysDiskStats(initialBackingBufferSize); 
		}
		
		@Override
		public final com.prilavia.server.mon.SrvMonSysDiskStats[] createItemArray(int size) {
			return new SrvMonSysDiskStats[size];
		}		
	}
	
	// Assigned in the first static block; shared by every create call.
	private final static com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysDiskStats> _entityPool;
	private final com.prilavia.util.UtlReferenceTracker _refTracker;
	// Owner count: 0 while pooled, 1 after create, raised by acquire and lowered by dispose.
	private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
	private com.prilavia.util.UtlPool<com.prilavia.server.mon.SrvMonSysDiskStats> _pool;
	// Checked by the setters and copyInto; cleared by init.
	private boolean readOnly;
	// Maps wire id to schema index, e.g. 17 to 1 and 16 to 4, and is passed with the name map to
	// XbufSchema.create; created with capacity 5, minimum load 0 and maximum load 0.5.
	private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(5,0,0.5);
	private final static java.util.Map<java.lang.String,java.lang.Integer> fieldMapByName = new java.util.HashMap<java.lang.String,java.lang.Integer>(5);
	static {
		fieldMapById.put(1,0);
		fieldMapByName.put("XRogType",0);
		fieldMapById.put(17,1);
		fieldMapByName.put("TotalSpace",1);
		fieldMapById.put(18,2);
		fieldMapByName.put("UsableSpace",2);
		fieldMapById.put(19,3);
		fieldMapByName.put("FreeSpace",3);
		fieldMapById.put(16,4);
		fieldMapByName.put("RootPath",4);
	}
	// Scratch object reused by every fieldId and skip call in desync; each instance has its own.
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
    
	// List form of this record for use as a field in another message; each element is handled by a
	// Field built with the list's own id and name.
	public final static class ListField extends com.prilavia.xbuf.XbufListField<com.prilavia.server.mon.SrvMonSysDiskStats> {
		private ListField(short id, String name) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name,com.prilavia.server.mon.SrvMonSysDiskStats.Field.create(id,name));
		}
		
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}
	
		@Override
		protected final SrvMonSysDiskStats[] createTypeArray(int size) {
			return new SrvMonSysDiskStats[size];
		}
	}
	
	
	// Lets this record be embedded as a compound field in another message: length and bytes come
	// from the embedded object's container, and a null value contributes 0 bytes.
	public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<com.prilavia.server.mon.SrvMonSysDiskStats> {
		private Field(short id, String name) {
			super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
		}
		
		public static Field create(short id, String name) {
			return new Field(id, name);
		}
		
		@Override
		protected final int serializedLength(SrvMonSysDiskStats val) {
			return val == null ? 0 : val._container.getSerializedLength();
		}
		
		@Override
		protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonSysDiskStats val) {
			return val == null ? 0 : val.serializeToPacketBuffer(buffer, offset);
		}
		
		/**
		 * Each decoded value is a fresh pooled instance with owner count 1, so whoever ends up
		 * holding it must dispose it.
		 */
		@Override
		protected final SrvMonSysDiskStats deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
			SrvMonSysDiskStats val = SrvMonSysDiskStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonSysDiskStats val) {
			return val.toString();
		}
	}
	
}
