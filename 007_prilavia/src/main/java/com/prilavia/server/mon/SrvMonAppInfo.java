/*
 * Holds one application record (two integer versions, state, role, HA policy, name, and lists of
 * client, bus-binding and flow child entities) in a pooled, reference-counted object whose field
 * values sit in a field container over a packet buffer. Setters write through per-field objects
 * and mark the entity dirty. Before any serialize call returns bytes, sync() brings the buffer up
 * to date; the deserialize methods dispose list children, reset the container, copy bytes in and
 * desync them back into fields. Static field interest and optimization hints must be set before
 * the first instance is built, because the constructor fixes them into the schema. Instances come
 * from create(): acquire() and dispose() count owners, and the dispose that brings the count to
 * zero returns the object to its pool.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The entity implements the container's desync callback, the pool item contract and its own
 * interface; the Jackson order annotation fixes the JSON key order of the named properties.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(typeId=100, factoryClass=SrvMonFactory.class, vfid=32, ofid=32)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "version", "jarVersion", "state", "role", "HAPolicy", "name", "clientsInfo", "busBindingsInfo", "flowsInfo" })
public final class SrvMonAppInfo implements IXbufDesyncer,  com.prilavia.util.UtlPool.Item<SrvMonAppInfo>, ISrvMonAppInfo  {

	// Shared zero-length array, so callers can return an empty result without allocating.
	public final static SrvMonAppInfo[] EMPTY_ARRAY = new SrvMonAppInfo[0];
	
	// container and buffer
	private XbufFieldContainer _container;
	// Schema index from which fields are written by sync()'s per-field pass; it is read once in
	// the constructor, and Integer.MAX_VALUE means no field is handled there.
	private int _lateSyncBoundary;

	// fields
	private final XbufVariableShortField _fldXRogType;
	// Every field object is looked up by wire id from this instance's own schema in the
	// constructor, so it writes into this entity's container.
	private final XbufVariableIntField _fldVersion;
	private final XbufVariableIntField _fldJarVersion;
	// Enum fields store an int on the wire and convert through the static adapters declared below.
	private final XbufVariableEnumField<SrvMonAppState> _fldState;
	private final XbufVariableEnumField<SrvMonAppRole> _fldRole;
	private final XbufVariableEnumField<SrvMonAppHAPolicy> _fldHAPolicy;
	private final XbufStringField _fldName;
	// List fields hold child entities that this entity disposes when a list is cleared or
	// replaced, and when the entity is reset or deserialized.
	private final com.prilavia.server.mon.SrvMonAppClientInfo.ListField _fldClientsInfo;
	private final com.prilavia.server.mon.SrvMonAppBusBindingInfo.ListField _fldBusBindingsInfo;
	private final com.prilavia.server.mon.SrvMonAppFlowInfo.ListField _fldFlowsInfo;

	// schema
	private final XbufSchema _schema = createSchema();
	// Maps wire value 0 to null and null back to 0, so an unset enum round-trips: adaptTo(null)
	// gives 0 and adaptFrom(0) gives null; a nonzero value the enum does not define fails
	// canAdaptFrom and adapts to null.
	static final XIntAdapter<SrvMonAppState> _adpState = new XIntAdapter<SrvMonAppState>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppState.hasValue(from); }
		@Override public final SrvMonAppState adaptFrom(int from) { return from == 0 ? null : SrvMonAppState.hasValue(from) ? SrvMonAppState.fromValue(from) : null; };
		@Override public final int adaptTo(SrvMonAppState to) { return to == null ? 0 : to.val; }
		// A size of 0 returns the enum's shared empty array instead of a new one.
		@Override public final SrvMonAppState[] newArray(int size) { if (size==0) return SrvMonAppState.EMPTY_ARRAY; return new SrvMonAppState[size]; }
	};
	// Same zero-as-null mapping as the state adapter, applied to the role enum.
	static final XIntAdapter<SrvMonAppRole> _adpRole = new XIntAdapter<SrvMonAppRole>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppRole.hasValue(from); }
		@Override public final SrvMonAppRole adaptFrom(int from) { return from == 0 ? null : SrvMonAppRole.hasValue(from) ? SrvMonAppRole.fromValue(from) : null; };
		@Override public final int adaptTo(SrvMonAppRole to) { return to == null ? 0 : to.val; }
		@Override public final SrvMonAppRole[] newArray(int size) { if (size==0) return SrvMonAppRole.EMPTY_ARRAY; return new SrvMonAppRole[size]; }
	};
	// Same zero-as-null mapping again, applied to the HA policy enum.
	static final XIntAdapter<SrvMonAppHAPolicy> _adpHAPolicy = new XIntAdapter<SrvMonAppHAPolicy>() {
		public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonAppHAPolicy.hasValue(from); }
		@Override public final SrvMonAppHAPolicy adaptFrom(int from) { return from == 0 ? null : SrvMonAppHAPolicy.hasValue(from) ? SrvMonAppHAPolicy.fromValue(from) : null; };
		@Override public final int adaptTo(SrvMonAppHAPolicy to) { return to == null ? 0 : to.val; }
		@Override public final SrvMonAppHAPolicy[] newArray(int size) { if (size==0) return SrvMonAppHAPolicy.EMPTY_ARRAY; return new SrvMonAppHAPolicy[size]; }
	};
	
	// One bit per schema index (0 to 9), written by syncFieldBitmask and read by
	// desyncFieldBitmask; it is exposed to JSON under the given key.
	@com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Static, so it applies to every instance; it stays null until setFieldInterest runs, and
	// while null desync reads every field.
	private static long[] _fieldInterestBitmask;
	// Volatile so a thread calling setFieldInterest or optimizeFor sees that some thread has
	// already built an instance.
	private static volatile boolean _objectInstantiated;
	// Set by every mutator in this class, and cleared by sync(), the deserialize methods and
	// init(); sync() skips its work while this is false.
	private boolean _isDirty;

	// optimization
	public final static int SPARSE_CONTENT = 1 << 0;
	// Flags are single bits so they can be combined with OR, for example SPARSE_CONTENT |
	// SPARSE_INTEREST = 3.
	public final static int SPARSE_INTEREST = 1 << 1;
	// Static hints read by sync() and desync() on every call; optimizeFor sets them.
	private static int _optimizationHints;
	// Static default policy; the overloads in this class that take no policy pass Copy directly
	// instead of reading this value.
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
	
	// for item factory
	static private final Factory _factory = new Factory();
	
	// new instance
	public static SrvMonAppInfo create() {
		// Takes an instance from the pool and sets its owner count to 1, so the caller holds one
		// reference and must dispose it once.
		return _entityPool.get(null).undispose();
	}

	// create from containerized buffer 
	public static SrvMonAppInfo createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// Builds through create(), so the caller owns the result with a count of 1.
		final SrvMonAppInfo entity = create();
		// The whole array is copied into the backing buffer at offset 0; the buffer must hold a
		// complete serialized container for the desync that follows.
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
		// Desync parses the copied bytes back into the field objects under the given policy.
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	// create from containerized buffer 
	public static SrvMonAppInfo createFromSerializedXbufContainer(byte[] serializedContainer) {
		// Passes the Copy policy explicitly.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}

	// same as create from containerized buffer
	public static SrvMonAppInfo createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		// Plain alias that keeps the caller's chosen policy.
		return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
	}

	// same as create from containerized buffer
	public static SrvMonAppInfo createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	// set desync policy
	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		// Static, so the change is seen by every instance and thread that reads the policy
		// afterwards.
		_desyncPolicy = val;
	}

	// get desync policy
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	// field interest
	public static final void setFieldInterest(List<Integer> fieldIds) {
		// Interest is baked into the schema in the constructor, so a change after the first
		// instance would not reach existing objects; hence the exception.
		if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		// A fresh array on each call, so a later call replaces the earlier interest instead of
		// adding to it.
		_fieldInterestBitmask = new long[1];
		
		// XRogType is always of interest, then we add the requested fields
		_fieldInterestBitmask[0] |= 1 << 0; 
		if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 1 << 1; 
		if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 1 << 2; 
		if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 1 << 3; 
		if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 1 << 4; 
		if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 1 << 5; 
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 1 << 6; 
		// Asking for a list field also forwards the same id list to the child class, so child
		// field ids are picked from that list too.
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 1 << 7; 
			SrvMonAppClientInfo.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(22)) {
			_fieldInterestBitmask[0] |= 1 << 8; 
			SrvMonAppBusBindingInfo.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(23)) {
			_fieldInterestBitmask[0] |= 1 << 9; 
			SrvMonAppFlowInfo.setFieldInterest(fieldIds);
		}
	}
	
	// Disposes list children but leaves the list fields' values in place; every caller in this
	// class resets the container right afterwards.
	private final void clearFieldReferences() {

		// cache the iterator if needed
		XIterator<SrvMonAppClientInfo> _clientsInfoIt = this.getClientsInfoIterator();
		
		// dispose the collection if needed
		if (_clientsInfoIt != null) {
			// A null iterator is guarded, and null elements are passed over rather than disposed.
			while (_clientsInfoIt.hasNext()) {
				SrvMonAppClientInfo v = _clientsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
		// cache the iterator if needed
		XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoIt = this.getBusBindingsInfoIterator();
		
		// dispose the collection if needed
		if (_busBindingsInfoIt != null) {
			while (_busBindingsInfoIt.hasNext()) {
				SrvMonAppBusBindingInfo v = _busBindingsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
		// cache the iterator if needed
		XIterator<SrvMonAppFlowInfo> _flowsInfoIt = this.getFlowsInfoIterator();
		
		// dispose the collection if needed
		if (_flowsInfoIt != null) {
			while (_flowsInfoIt.hasNext()) {
				SrvMonAppFlowInfo v = _flowsInfoIt.next();
				if (v != null) v.dispose();
			}
		}
	}
	
	/**
	 * Clear content
	 */
	public final void clearContent() {
		// Scalar fields are cleared first; each clear marks the entity dirty.
		clearXRogType();
		clearVersion();
		clearJarVersion();
		clearState();
		clearRole();
		clearHAPolicy();
		clearName();
		// Each child's content is cleared before the list itself is cleared, so a child still held
		// by another owner after the dispose is left empty.
		for (XIterator<SrvMonAppClientInfo> _clientsInfoValues = this.getClientsInfoIterator(); _clientsInfoValues.hasNext();) {
			SrvMonAppClientInfo v = _clientsInfoValues.next();
			if (v != null) v.clearContent();
		}
		// clearClientsInfo disposes each child and then empties the list.
		clearClientsInfo();
		for (XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = this.getBusBindingsInfoIterator(); _busBindingsInfoValues.hasNext();) {
			SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
			if (v != null) v.clearContent();
		}
		// Same clear-then-dispose pattern for the bus-binding list.
		clearBusBindingsInfo();
		for (XIterator<SrvMonAppFlowInfo> _flowsInfoValues = this.getFlowsInfoIterator(); _flowsInfoValues.hasNext();) {
			SrvMonAppFlowInfo v = _flowsInfoValues.next();
			if (v != null) v.clearContent();
		}
		// Same clear-then-dispose pattern for the flow list.
		clearFlowsInfo();
	}

	
	/**
	 * Synchronize the field bitmask.
	 */
	public final void syncFieldBitmask() {
		// Each checked field sets or clears the bit at its schema index; with only Version and
		// Name set the word becomes 2 + 64 = 66.
		if (this.hasXRogType()) _fieldBitmask[0] |= 1 << 0;
		else _fieldBitmask[0] &= ~(1 << 0);
		if (this.hasVersion()) _fieldBitmask[0] |= 1 << 1;
		else _fieldBitmask[0] &= ~(1 << 1);
		if (this.hasJarVersion()) _fieldBitmask[0] |= 1 << 2;
		else _fieldBitmask[0] &= ~(1 << 2);
		if (this.hasName()) _fieldBitmask[0] |= 1 << 6;
		else _fieldBitmask[0] &= ~(1 << 6);
		// Recurses so every child's own bitmask is brought up to date too.
		for (XIterator<SrvMonAppClientInfo> _clientsInfoValues = this.getClientsInfoIterator(); _clientsInfoValues.hasNext();) {
			SrvMonAppClientInfo v = _clientsInfoValues.next();
			if (v != null) v.syncFieldBitmask();
		}
		for (XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = this.getBusBindingsInfoIterator(); _busBindingsInfoValues.hasNext();) {
			SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
			if (v != null) v.syncFieldBitmask();
		}
		for (XIterator<SrvMonAppFlowInfo> _flowsInfoValues = this.getFlowsInfoIterator(); _flowsInfoValues.hasNext();) {
			SrvMonAppFlowInfo v = _flowsInfoValues.next();
			if (v != null) v.syncFieldBitmask();
		}
	}
	
	/**
	 * De-synchronize the field bitmask. 
	 */
	public final void desyncFieldBitmask() {
		// Reverse of syncFieldBitmask: any checked field whose bit is 0 is cleared, which also
		// marks the entity dirty.
		if ((_fieldBitmask[0] & 1 << 0) == 0) this.clearXRogType();
		if ((_fieldBitmask[0] & 1 << 1) == 0) this.clearVersion();
		if ((_fieldBitmask[0] & 1 << 2) == 0) this.clearJarVersion();
		if ((_fieldBitmask[0] & 1 << 6) == 0) this.clearName();
		// Recurses into each non-null child of the three lists.
		for (XIterator<SrvMonAppClientInfo> _clientsInfoValues = this.getClientsInfoIterator(); _clientsInfoValues.hasNext();) {
			SrvMonAppClientInfo v = _clientsInfoValues.next();
			if (v != null) v.desyncFieldBitmask();
		}
		for (XIterator<SrvMonAppBusBindingInfo> _busBindingsInfoValues = this.getBusBindingsInfoIterator(); _busBindingsInfoValues.hasNext();) {
			SrvMonAppBusBindingInfo v = _busBindingsInfoValues.next();
			if (v != null) v.desyncFieldBitmask();
		}
		for (XIterator<SrvMonAppFlowInfo> _flowsInfoValues = this.getFlowsInfoIterator(); _flowsInfoValues.hasNext();) {
			SrvMonAppFlowInfo v = _flowsInfoValues.next();
			if (v != null) v.desyncFieldBitmask();
		}
	}	

	/**
	 * Return the packet buffer underlying this entity.
	 * 
	 * @return PktBuffer
	 */
	public final PktBuffer getBackingBuffer() {
		// Returns the container's buffer itself; its bytes reflect recent setters only after
		// sync().
		return _container.getBackingBuffer();
	}

	/**
	 * Optimize the object for:
	 * 
	 * {@link #SPARSE_CONTENT}
	 * {@link #SPARSE_INTEREST}
	 * 
	 * @param val - optimizations to enable using the above optimization flags.
	 */
	public final static void optimizeFor(int val) {
		// Must run before the first instance, like setFieldInterest; the value replaces earlier
		// hints rather than being ORed in.
		if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

	// Normally reached through the pool factory; field initializers, including the per-instance
	// schema and the varint scratch object, run before this body.
	public SrvMonAppInfo() {

		// assign fields
		_fldXRogType = (XbufVariableShortField)_schema.field((short)1);
		// Casts depend on createSchema having built each id with the matching field class.
		_fldVersion = (XbufVariableIntField)_schema.field((short)17);
		_fldJarVersion = (XbufVariableIntField)_schema.field((short)18);
		// Enum fields are fetched by id and enum class, not by plain casting.
		_fldState = _schema.variableLengthEnumField((short)19, SrvMonAppState.class);
		_fldRole = _schema.variableLengthEnumField((short)20, SrvMonAppRole.class);
		_fldHAPolicy = _schema.variableLengthEnumField((short)24, SrvMonAppHAPolicy.class);
		_fldName = (XbufStringField)_schema.field((short)16);
		_fldClientsInfo = (com.prilavia.server.mon.SrvMonAppClientInfo.ListField)_schema.field((short)21);
		_fldBusBindingsInfo = (com.prilavia.server.mon.SrvMonAppBusBindingInfo.ListField)_schema.field((short)22);
		_fldFlowsInfo = (com.prilavia.server.mon.SrvMonAppFlowInfo.ListField)_schema.field((short)23);

		// One long is enough for ten field bits.
		_fieldBitmask = new long[1];
		// From here on setFieldInterest and optimizeFor throw.
		_objectInstantiated = true;

		// reference tracking and ownership
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;
		// Starts at 0; create() raises it to 1 through undispose().
		_ownershipCount = new AtomicInteger(0);

		// allocate the buffer
		_container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		// Read after the schema, with its interest mask, is attached to the container.
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	/*****************************************************************************
	  Container Entry Methods Below.
	 ****************************************************************************/

	public static final int getXRogTypeFieldId() {
		// Field id constants match the wire ids given to createSchema.
		return 1;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Every setter checks this flag before changing anything.
		if (readOnly) throw new IllegalStateException("node is read only");

		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		// Copies the value from another field object; null is rejected up front rather than
		// treated as clear.
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		// Returns this entity's live field object; writes made through it do not set _isDirty.
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	public final void clearXRogType() {
		// Marks dirty even when the field was already empty.
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	public static final int getVersionFieldId() {
		return 17;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("version")
	@Override
	public final void setVersion(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// A value of 0 is stored as set, so hasVersion becomes true.
		_fldVersion.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("version")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final int getVersion() {
		return _fldVersion.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setVersionFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldVersion.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntField getVersionField() {
		return _fldVersion;
	}

	@Override
	public final boolean hasVersion() {
		return _fldVersion.hasValue();
	}

	@Override
	public final void clearVersion() {
		// Clearing leaves hasVersion false; getVersion then returns whatever the field reports for
		// an unset value.
		_fldVersion.clearValue();
		_isDirty = true;
	}
	public static final int getJarVersionFieldId() {
		return 18;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("jarVersion")
	@Override
	public final void setJarVersion(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Same set-and-mark pattern as setVersion.
		_fldJarVersion.setValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("jarVersion")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
	@Override
	public final int getJarVersion() {
		return _fldJarVersion.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setJarVersionFrom(XbufVariableIntField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldJarVersion.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableIntField getJarVersionField() {
		return _fldJarVersion;
	}

	@Override
	public final boolean hasJarVersion() {
		return _fldJarVersion.hasValue();
	}

	@Override
	public final void clearJarVersion() {
		_fldJarVersion.clearValue();
		_isDirty = true;
	}
	public static final int getStateFieldId() {
		return 19;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("state")
	@Override
	public final void setState(SrvMonAppState val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Null clears the field, so hasState becomes false and getState returns null.
		if (val != null) _fldState.setValue(val);
		else _fldState.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setStateFrom(XbufVariableEnumField<SrvMonAppState> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldState.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableEnumField<SrvMonAppState> getStateField() {
		return _fldState;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("state")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final SrvMonAppState getState() {
		// Checks hasValue first so an unset field reads as null, which the NON_NULL JSON rule then
		// leaves out.
		return _fldState.hasValue() ? _fldState.getValue() : null;
	}

	@Override
	public final boolean hasState() {
		return _fldState.hasValue();
	}

	@Override
	public final void clearState() {
		_fldState.clearValue();
		_isDirty = true;
	}
	public static final int getRoleFieldId() {
		return 20;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("role")
	@Override
	public final void setRole(SrvMonAppRole val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Null clears the role, as setState does for state.
		if (val != null) _fldRole.setValue(val);
		else _fldRole.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setRoleFrom(XbufVariableEnumField<SrvMonAppRole> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldRole.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableEnumField<SrvMonAppRole> getRoleField() {
		return _fldRole;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("role")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final SrvMonAppRole getRole() {
		// Null when unset, as with getState.
		return _fldRole.hasValue() ? _fldRole.getValue() : null;
	}

	@Override
	public final boolean hasRole() {
		return _fldRole.hasValue();
	}

	@Override
	public final void clearRole() {
		_fldRole.clearValue();
		_isDirty = true;
	}
	public static final int getHAPolicyFieldId() {
		return 24;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("HAPolicy")
	@Override
	public final void setHAPolicy(SrvMonAppHAPolicy val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Null clears the policy, as for the other enums.
		if (val != null) _fldHAPolicy.setValue(val);
		else _fldHAPolicy.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setHAPolicyFrom(XbufVariableEnumField<SrvMonAppHAPolicy> val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldHAPolicy.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufVariableEnumField<SrvMonAppHAPolicy> getHAPolicyField() {
		return _fldHAPolicy;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("HAPolicy")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final SrvMonAppHAPolicy getHAPolicy() {
		// Null when unset, as with the other enum getters.
		return _fldHAPolicy.hasValue() ? _fldHAPolicy.getValue() : null;
	}

	@Override
	public final boolean hasHAPolicy() {
		return _fldHAPolicy.hasValue();
	}

	@Override
	public final void clearHAPolicy() {
		_fldHAPolicy.clearValue();
		_isDirty = true;
	}
	public static final int getNameFieldId() {
		return 16;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("name")
	@Override
	public final void setName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// Null clears the name rather than storing an empty value.
		if (val != null) _fldName.setValue(val);
		else _fldName.clearValue();
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("name")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	@Override
	public final String getName() {
		// Returns the field's value with no hasValue check, unlike the enum getters.
		return _fldName.getValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendName(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// An uninitialized or null XString is routed through setName(null), which clears the field
		// and marks dirty.
		if (!val.isInitialized() || val.isNull()) {
			setName((String)null);
		}
		else {
			// Only an immutable XString is accepted; a mutable one throws before the field
			// changes.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldName.setValue(val);
			_isDirty = true;
		}
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setNameFrom(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Hands the long straight to the field's own conversion.
		_fldName.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
		// Reads the raw value; a null raw value returns null without calling the factory.
		XString val = getNameUnsafe();
		if (val != null) return factory.create(val, false);
		return null;
	}
	

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setNameFrom(XString val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A null reference or a null-valued XString clears the field instead of copying.
		if (val == null || val.isNull()) _fldName.clearValue();
		else _fldName.setValueFrom(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void getNameTo(XString val) {
		 // Writes into the caller's XString instead of returning a new object.
		 _fldName.getValueTo(val);
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final XString getNameUnsafe() {
		// Returns the field's raw stored value without building a String.
		return _fldName.getRawValue();
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final void setNameFrom(XbufStringField val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");

		_fldName.setValueFrom(val);
		_isDirty = true;
	}
	
	@com.fasterxml.jackson.annotation.JsonIgnore
	public final XbufStringField getNameField() {
		return _fldName;
	}

	@Override
	public final boolean hasName() {
		return _fldName.hasValue();
	}

	@Override
	public final void clearName() {
		_fldName.clearValue();
		_isDirty = true;
	}
	public static final int getClientsInfoFieldId() {
		return 21;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("clientsInfo")
	@Override
	public final void setClientsInfo(SrvMonAppClientInfo[] val) {
		// Replaces the whole list: existing children are disposed, then the non-null entries are
		// added without acquiring, so the entity takes over the caller's references.
		if (readOnly) throw new IllegalStateException("node is read only");

		// dispose any existing value
		XIterator<SrvMonAppClientInfo> existing = (XIterator<SrvMonAppClientInfo>)_fldClientsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppClientInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldClientsInfo.clearValue();
		if (val != null) {
			// Null entries are skipped, so [a, null, b] leaves a list of two.
			for (int i=0; i < val.length; i++) if (val[i] != null) { _fldClientsInfo.addValue(val[i]); }
		}
		_isDirty = true;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setClientsInfoFrom(XIterator<SrvMonAppClientInfo> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// dispose any existing value
		XIterator<SrvMonAppClientInfo> existing = (XIterator<SrvMonAppClientInfo>)_fldClientsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppClientInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}

		// Cleared after the old children are disposed, so none stays in the list once released.
		_fldClientsInfo.clearValue();
		if (val != null) {
			// toFirst rewinds the source iterator so the whole sequence is added even if it was
			// partly read; afterwards it is used up.
			XIterator<SrvMonAppClientInfo> it = val.toFirst();
			if (it.hasNext()) {
				while (val.hasNext()) {
					SrvMonAppClientInfo v = val.next();
					if (v != null) _fldClientsInfo.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendClientsInfoFrom(XIterator<SrvMonAppClientInfo> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// acquire the items
		if (val != null) {
			XIterator<SrvMonAppClientInfo> it = val.toFirst();
			if (it.hasNext()) {
				while (val.hasNext()) {
					SrvMonAppClientInfo v = val.next();
					if (v != null) v.acquire();
				}
			}
		}		
		this.setClientsInfoFrom(val);
	}

	@Override
	public final void lendClientsInfo(SrvMonAppClientInfo[] val) {

		// acquire the items
		if (val != null) {
			// Each non-null element gains an owner before setClientsInfo adopts it.
			for (int i=0; i < val.length; i++) if (val[i] != null) val[i].acquire();
		}
		this.setClientsInfo(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("clientsInfo")
	@Override
	public final void addClientsInfo(SrvMonAppClientInfo val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is ignored silently and does not mark the entity dirty.
		if (val == null) return;

		_fldClientsInfo.addValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("clientsInfo")
	@Override
	public final void lendClientsInfo(SrvMonAppClientInfo val) {
		// Adds before acquiring, so if the entity is read only the add throws and no reference is
		// taken.
		this.addClientsInfo(val);
		if (val != null) val.acquire();
	}

	@com.fasterxml.jackson.annotation.JsonProperty("clientsInfo")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	@Override
	public final SrvMonAppClientInfo[] getClientsInfo() {
		// Null only when the list was never set; otherwise the values come back as an array.
		return _fldClientsInfo.getValuesOrNullIfNotSet() != null ? _fldClientsInfo.getValuesAsArray() : null;
	}

	@Override
	public final SrvMonAppClientInfo[] getClientsInfoEmptyIfNull() {
		final SrvMonAppClientInfo[] val = this.getClientsInfo();
		// When unset, falls back to the field's own array conversion instead of null.
		return val!=null ? val : _fldClientsInfo.getValuesAsArray();
	}

	@Override
	public final XIterator<SrvMonAppClientInfo> getClientsInfoIterator() {
		// Returns the field's iterator; the loops in this class walk it directly.
		return _fldClientsInfo.getValueIterator();
	}

	@Override
	public final SrvMonAppClientInfo[] takeClientsInfo() {
		SrvMonAppClientInfo[] val = this.getClientsInfo();
		if (val != null) {
			for (int i=0; i < val.length; i++) if (val[i] != null) { val[i].acquire(); }
		}
		return val;
	}
	
	@Override
	public final void clearClientsInfo() {
		// Disposes each child before emptying the list, so the entity's references are released
		// rather than dropped.
		XIterator<SrvMonAppClientInfo> existing = (XIterator<SrvMonAppClientInfo>)_fldClientsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppClientInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldClientsInfo.clearValue();
		_isDirty = true;
	}
	public static final int getBusBindingsInfoFieldId() {
		return 22;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("busBindingsInfo")
	@Override
	public final void setBusBindingsInfo(SrvMonAppBusBindingInfo[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// dispose any existing value
		XIterator<SrvMonAppBusBindingInfo> existing = (XIterator<SrvMonAppBusBindingInfo>)_fldBusBindingsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppBusBindingInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldBusBindingsInfo.clearValue();
		if (val != null) {
			for (int i=0; i < val.length; i++) if (val[i] != null) { _fldBusBindingsInfo.addValue(val[i]); }
		}
		_isDirty = true;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// dispose any existing value
		XIterator<SrvMonAppBusBindingInfo> existing = (XIterator<SrvMonAppBusBindingInfo>)_fldBusBindingsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppBusBindingInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}

		_fldBusBindingsInfo.clearValue();
		if (val != null) {
			XIterator<SrvMonAppBusBindingInfo> it = val.toFirst();
			if (it.hasNext()) {
				while (val.hasNext()) {
					SrvMonAppBusBindingInfo v = val.next();
					if (v != null) _fldBusBindingsInfo.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendBusBindingsInfoFrom(XIterator<SrvMonAppBusBindingInfo> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// acquire the items
		if (val != null) {
			XIterator<SrvMonAppBusBindingInfo> it = val.toFirst();
			if (it.hasNext()) {
				while (val.hasNext()) {
					SrvMonAppBusBindingInfo v = val.next();
					if (v != null) v.acquire();
				}
			}
		}		
		this.setBusBindingsInfoFrom(val);
	}

	@Override
	public final void lendBusBindingsInfo(SrvMonAppBusBindingInfo[] val) {

		// acquire the items
		if (val != null) {
			// Acquires non-null elements before setBusBindingsInfo adopts them.
			for (int i=0; i < val.length; i++) if (val[i] != null) val[i].acquire();
		}
		this.setBusBindingsInfo(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("busBindingsInfo")
	@Override
	public final void addBusBindingsInfo(SrvMonAppBusBindingInfo val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is ignored without marking dirty.
		if (val == null) return;

		_fldBusBindingsInfo.addValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("busBindingsInfo")
	@Override
	public final void lendBusBindingsInfo(SrvMonAppBusBindingInfo val) {
		// The add happens first, so a read-only failure leaves the element's count unchanged.
		this.addBusBindingsInfo(val);
		if (val != null) val.acquire();
	}

	@com.fasterxml.jackson.annotation.JsonProperty("busBindingsInfo")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	@Override
	public final SrvMonAppBusBindingInfo[] getBusBindingsInfo() {
		// Null only when the list was never set.
		return _fldBusBindingsInfo.getValuesOrNullIfNotSet() != null ? _fldBusBindingsInfo.getValuesAsArray() : null;
	}

	@Override
	public final SrvMonAppBusBindingInfo[] getBusBindingsInfoEmptyIfNull() {
		final SrvMonAppBusBindingInfo[] val = this.getBusBindingsInfo();
		return val!=null ? val : _fldBusBindingsInfo.getValuesAsArray();
	}

	@Override
	public final XIterator<SrvMonAppBusBindingInfo> getBusBindingsInfoIterator() {
		return _fldBusBindingsInfo.getValueIterator();
	}

	@Override
	public final SrvMonAppBusBindingInfo[] takeBusBindingsInfo() {
		// Each returned child is acquired for the caller, who must dispose it.
		SrvMonAppBusBindingInfo[] val = this.getBusBindingsInfo();
		if (val != null) {
			for (int i=0; i < val.length; i++) if (val[i] != null) { val[i].acquire(); }
		}
		return val;
	}
	
	@Override
	public final void clearBusBindingsInfo() {
		// Disposes children, then empties the list and marks dirty.
		XIterator<SrvMonAppBusBindingInfo> existing = (XIterator<SrvMonAppBusBindingInfo>)_fldBusBindingsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppBusBindingInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldBusBindingsInfo.clearValue();
		_isDirty = true;
	}
	public static final int getFlowsInfoFieldId() {
		return 23;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("flowsInfo")
	@Override
	public final void setFlowsInfo(SrvMonAppFlowInfo[] val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// dispose any existing value
		XIterator<SrvMonAppFlowInfo> existing = (XIterator<SrvMonAppFlowInfo>)_fldFlowsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppFlowInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldFlowsInfo.clearValue();
		if (val != null) {
			for (int i=0; i < val.length; i++) if (val[i] != null) { _fldFlowsInfo.addValue(val[i]); }
		}
		_isDirty = true;
	}
	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void setFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// dispose any existing value
		XIterator<SrvMonAppFlowInfo> existing = (XIterator<SrvMonAppFlowInfo>)_fldFlowsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppFlowInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}

		_fldFlowsInfo.clearValue();
		if (val != null) {
			XIterator<SrvMonAppFlowInfo> it = val.toFirst();
			if (it.hasNext()) {
				while (val.hasNext()) {
					SrvMonAppFlowInfo v = val.next();
					if (v != null) _fldFlowsInfo.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	@Override
	public final void lendFlowsInfoFrom(XIterator<SrvMonAppFlowInfo> val) {
		if (readOnly) throw new IllegalStateException("node is read only");

		// acquire the items
		if (val != null) {
			XIterator<SrvMonAppFlowInfo> it = val.toFirst();
			if (it.hasNext()) {
				while (val.hasNext()) {
					SrvMonAppFlowInfo v = val.next();
					if (v != null) v.acquire();
				}
			}
		}		
		this.setFlowsInfoFrom(val);
	}

	@Override
	public final void lendFlowsInfo(SrvMonAppFlowInfo[] val) {

		// acquire the items
		if (val != null) {
			// Acquires non-null elements before setFlowsInfo adopts them.
			for (int i=0; i < val.length; i++) if (val[i] != null) val[i].acquire();
		}
		this.setFlowsInfo(val);
	}

	@com.fasterxml.jackson.annotation.JsonProperty("flowsInfo")
	@Override
	public final void addFlowsInfo(SrvMonAppFlowInfo val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// Null is ignored without marking dirty.
		if (val == null) return;

		_fldFlowsInfo.addValue(val);
		_isDirty = true;
	}

	@com.fasterxml.jackson.annotation.JsonProperty("flowsInfo")
	@Override
	public final void lendFlowsInfo(SrvMonAppFlowInfo val) {
		// Adds first, so a read-only failure takes no reference.
		this.addFlowsInfo(val);
		if (val != null) val.acquire();
	}

	@com.fasterxml.jackson.annotation.JsonProperty("flowsInfo")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
	@Override
	public final SrvMonAppFlowInfo[] getFlowsInfo() {
		// Null only when the list was never set.
		return _fldFlowsInfo.getValuesOrNullIfNotSet() != null ? _fldFlowsInfo.getValuesAsArray() : null;
	}

	@Override
	public final SrvMonAppFlowInfo[] getFlowsInfoEmptyIfNull() {
		final SrvMonAppFlowInfo[] val = this.getFlowsInfo();
		return val!=null ? val : _fldFlowsInfo.getValuesAsArray();
	}

	@Override
	public final XIterator<SrvMonAppFlowInfo> getFlowsInfoIterator() {
		return _fldFlowsInfo.getValueIterator();
	}

	@Override
	public final SrvMonAppFlowInfo[] takeFlowsInfo() {
		// Each returned child is acquired for the caller, who must dispose it.
		SrvMonAppFlowInfo[] val = this.getFlowsInfo();
		if (val != null) {
			for (int i=0; i < val.length; i++) if (val[i] != null) { val[i].acquire(); }
		}
		return val;
	}
	
	@Override
	public final void clearFlowsInfo() {
		// Disposes children, then empties the list and marks dirty.
		XIterator<SrvMonAppFlowInfo> existing = (XIterator<SrvMonAppFlowInfo>)_fldFlowsInfo.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppFlowInfo v = existing.next();
				if (v != null) v.dispose();
			}
		}
		_fldFlowsInfo.clearValue();
		_isDirty = true;
	}
	/**
	 * Returns a boolean indicating if this entity is dirty.
	 */
	public final boolean isDirty() {
		// True after any setter or clear since the last sync, deserialize or init.
		return _isDirty;
	}

	// Array position is the schema index, matching both fieldMapById and the bitmask bits; the
	// instance field initializer calls this, so each entity gets its own schema and field objects.
	public static final XbufSchema createSchema() {
		// Ten slots, one per field; the static maps below must list the same id-to-index pairs.
		XbufField[] fields = new XbufField[10];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableIntField.create((short)17, "Version");
		fields[2] = XbufVariableIntField.create((short)18, "JarVersion");
		fields[3] = XbufVariableEnumField.create((short)19, "State", _adpState);
		fields[4] = XbufVariableEnumField.create((short)20, "Role", _adpRole);
		fields[5] = XbufVariableEnumField.create((short)24, "HAPolicy", _adpHAPolicy);
		fields[6] = XbufStringField.create((short)16, "Name");
		fields[7] = com.prilavia.server.mon.SrvMonAppClientInfo.ListField.create((short)21, "ClientsInfo");
		fields[8] = com.prilavia.server.mon.SrvMonAppBusBindingInfo.ListField.create((short)22, "BusBindingsInfo");
		fields[9] = com.prilavia.server.mon.SrvMonAppFlowInfo.ListField.create((short)23, "FlowsInfo");
		// The static name and id maps are handed to the schema for lookups.
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	/*****************************************************************************
	  Entity sync and desync
	 ****************************************************************************/

	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Syncs first so the copied bytes include recent setter changes.
		sync();

		// copy the container contents into the target buffer
		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		// Copies the whole container at the target offset and returns the byte count, which
		// Field.serialize reports as the bytes written.
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	public final byte[] serializeToByteArray() {
		// Syncs, then copies exactly the container length into a new array.
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final java.nio.ByteBuffer serializeToByteBuffer() {
		// Syncs, then allocates a heap buffer sized to the container length.
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		// Syncs, then fills a new IOBuffer, native or not as asked, with the container bytes.
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
		return buffer;
	}

	// this will always be buffer backed
	public final boolean isBufferBacked() {
		// The field values always sit in the container's buffer.
		return true;
	}

	@com.fasterxml.jackson.annotation.JsonIgnore
	public final int getSerializeToNativeLength() {
		// Syncs so the length returned matches what serializeToNative will then write.
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// The caller must provide getSerializeToNativeLength() writable bytes from address plus
	// addressOffset.
	public final int serializeToNative(long address, int addressOffset) {
		sync();

		final PktBuffer containerBuffer = _container.getBackingBuffer();
		final int length = containerBuffer.getLength();
		// The container bytes are copied to the raw address, and the byte count written is
		// returned.
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Reuses this instance: children are released, the container is emptied, length bytes from
	// offset are copied in and parsed; Field.deserialize calls it through the Copy overload.
	@SuppressWarnings("unused")
	private final SrvMonAppInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {

		// must clear all references and reset the container
		clearFieldReferences();
		// Reset comes after clearFieldReferences, which walks the list fields to dispose children
		// before their values are dropped.
		_container.reset();

		// put this information into our container
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);

		// desync immediately
		_container.desync(desyncPolicy);

		// clear dirty
		_isDirty = false;
		// Returns this so the call can be chained.
		return this;
	}

	private final SrvMonAppInfo deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		// Uses the Copy policy.
		return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
	}

	// Same reset, copy and desync steps as the packet-buffer form, taking the whole array.
	public final SrvMonAppInfo deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {

		// must clear all references and reset the container
		clearFieldReferences();
		_container.reset();

		// put this information into our container
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);

		// desync immediately
		_container.desync(desyncPolicy);

		// clear dirty
		_isDirty = false;
		return this;
	}

	public final SrvMonAppInfo deserializeFromByteArray(byte[] array) {
		// Uses the Copy policy.
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes from the ByteBuffer's current position.
	@SuppressWarnings("unused")
	public final SrvMonAppInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {

		// must clear all references and reset the container
		clearFieldReferences();
		_container.reset();

		// put this information into our container
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());

		// desync immediately
		_container.desync(desyncPolicy);

		// clear dirty
		_isDirty = false;
		return this;
	}

	public final SrvMonAppInfo deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
		// Uses the Copy policy.
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes starting at address plus offset; the caller must ensure that memory is
	// readable.
	public final SrvMonAppInfo deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {

		// must clear all references and reset the container
		clearFieldReferences();
		_container.reset();

		// put this information into our container
		_container.getBackingBuffer().putFromNative(0, address, offset, length);

		// desync immediately
		_container.desync(desyncPolicy);

		// clear dirty
		_isDirty = false;
		return this;
	}

	public final SrvMonAppInfo deserializeFromNative(long address, int offset, int length) {
		// Uses the Copy policy.
		return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
	}

	// sync
	public final void sync() {

		// short-circuit if known sparse
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			// With sparse content the container does the whole sync, whether dirty or not, and
			// _isDirty is left untouched.
			_container.sync();
			return;
		}

		// short-circuit if not dirty
		if (!_isDirty) return;

		// grab references to the buffer
		final PktBuffer buffer = _container.getBackingBuffer();

		// syncPrepare returns the write position after the content the container handles; each
		// late field written below moves pos on by the bytes it wrote.
		int pos = _container.syncPrepare();
		try {

			// short-circuit if no fields need late sync
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;

			// Indexed by schema index, so a field is written only if it currently has a value.
			final boolean[] hasValues = _container.getHasValues();

			// perform late sync, but only if the value is set and it is to be synced
			if (0 >= _lateSyncBoundary)
				if (hasValues[_fldXRogType.index])
					pos += _fldXRogType.sync(buffer, pos);

			// Each field is written only if its schema index is at or above the boundary; with a
			// boundary of 7 only the three list fields (7, 8, 9) are handled here.
			if (1 >= _lateSyncBoundary)
				if (hasValues[_fldVersion.index])
					pos += _fldVersion.sync(buffer, pos);

			if (2 >= _lateSyncBoundary)
				if (hasValues[_fldJarVersion.index])
					pos += _fldJarVersion.sync(buffer, pos);

			if (3 >= _lateSyncBoundary)
				if (hasValues[_fldState.index])
					pos += _fldState.sync(buffer, pos);

			if (4 >= _lateSyncBoundary)
				if (hasValues[_fldRole.index])
					pos += _fldRole.sync(buffer, pos);

			if (5 >= _lateSyncBoundary)
				if (hasValues[_fldHAPolicy.index])
					pos += _fldHAPolicy.sync(buffer, pos);

			if (6 >= _lateSyncBoundary)
				if (hasValues[_fldName.index])
					pos += _fldName.sync(buffer, pos);

			if (7 >= _lateSyncBoundary)
				if (hasValues[_fldClientsInfo.index])
					pos += _fldClientsInfo.sync(buffer, pos);

			if (8 >= _lateSyncBoundary)
				if (hasValues[_fldBusBindingsInfo.index])
					pos += _fldBusBindingsInfo.sync(buffer, pos);

			if (9 >= _lateSyncBoundary)
				if (hasValues[_fldFlowsInfo.index])
					pos += _fldFlowsInfo.sync(buffer, pos);

		}
		finally {
			// Runs on the early return and on exceptions, so syncDone always pairs with
			// syncPrepare and the dirty flag is cleared.
			_container.syncDone();

			// clear dirty
			_isDirty = false;
		}
	}


	// desync
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

		// short-circuit if known sparse
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
		// Either sparse hint makes this method consume nothing and return 0.
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;

		// An empty buffer or a start at the end returns 0 before any id is read.
		int limit = buffer.getLength(), len=0;
		if ((pos + len) >= limit) return len;
		// Reads the id at the current position; varintDesyncLength is a per-instance scratch
		// object reused by every read.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		// XRogType
		if (id == 1) {
			// With no interest mask every field is parsed; with one, a field whose bit is clear is
			// skipped by length, so for mask 131 fields 18 to 20 and 24, 16, 22 and 23 are
			// skipped.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 0) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Stops once the consumed bytes reach the buffer end, before reading another id.
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Version
		if (id == 17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 1) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldVersion.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// JarVersion
		if (id == 18) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 2) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldJarVersion.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// State
		if (id == 19) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 3) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldState.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Role
		if (id == 20) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 4) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldRole.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// HAPolicy
		if (id == 24) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 5) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldHAPolicy.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Name
		if (id == 16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 6) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldName.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// ClientsInfo
		if (id == 21) {
			// A list field that is of interest parses its child entities through the list field's
			// desync.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 7) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldClientsInfo.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// BusBindingsInfo
		if (id == 22) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 8) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldBusBindingsInfo.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// FlowsInfo
		if (id == 23) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1 << 9) == 0) ? 
				 XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFlowsInfo.desync(buffer, pos + len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		// Returns the total bytes consumed from pos.
		return len;
	}

	/*****************************************************************************
	  Item impl methods
	 ****************************************************************************/

	private static final com.prilavia.util.UtlPool<SrvMonAppInfo> _entityPool = 
		com.prilavia.util.UtlPool.create("xbuf.entity", "SrvMonAppInfoXbufEntity.0.100",
			_factory,
			com.prilavia.util.UtlPool.Params.create().setThreaded(true));

	// for item
	private final UtlReferenceTracker _refTracker;
	// Number of current owners; 0 means the instance is back in, or due back to, its pool.
	private final AtomicInteger _ownershipCount;
	// Set by the pool; while null, acquire, dispose and undispose skip their misuse checks and
	// dispose never returns the object to a pool.
	private com.prilavia.util.UtlPool<SrvMonAppInfo> _pool;
	// Checked by setters; init() resets it to false.
	private boolean readOnly;

	// Resets a reused instance: children are disposed, the container is emptied, bitmask bits are
	// zeroed and the read-only and dirty flags are cleared.
	@Override
	public final SrvMonAppInfo init() {

		// clear all references and reset the container
		clearFieldReferences();
		_container.reset();
		java.util.Arrays.fill(_fieldBitmask, 0);
		this.readOnly = false;
		_isDirty = false;

		return this;
	}

	@Override
	public final SrvMonAppInfo setPool(com.prilavia.util.UtlPool<SrvMonAppInfo> pool) {
		_pool = pool;
		return this;
	}

	public final com.prilavia.util.UtlPool<SrvMonAppInfo> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {
		return true; 
	}

	// Example: after create() the count is 1 and acquire makes it 2.
	public final SrvMonAppInfo acquire() {
		final int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onAcquire(val);		

		// A result of 1 or less means the count was 0 or below, so a pooled entity that was
		// already released is being reused.
		if (val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");

		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// Example: with count 2, dispose makes it 1; the next dispose makes it 0 and returns the
	// entity to the pool.
	public final void dispose() {
        final int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onDispose(val);
		
        // Going below zero means more disposes than owners.
        if (val < 0 && _pool != null)
            throw new IllegalStateException("attempt to dispose an already disposed entity");

        // Only the dispose that reaches exactly zero returns the object, so it is put back once.
        if (val == 0 && _pool != null)
            _pool.put(this);
    }
	
	private final SrvMonAppInfo undispose() {
		// getAndSet(1) gives the new caller sole ownership and yields the old count for the check
		// below.
		final int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
			_refTracker.onInit(1);
		
        // A pooled entity must come out with count 0; anything else means it was still owned.
        if (val != 0 && _pool != null)
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");

        return this;
	}

	// Builds a deep copy through create(), so the caller owns the clone; scalar fields are copied
	// only when set, so unset ones stay unset.
	@Override
	public final Object clone() {

		final SrvMonAppInfo clonee = SrvMonAppInfo.create();

		if (this.hasXRogType()) clonee.setXRogType(this.getXRogType());

		if (this.hasVersion()) clonee.setVersion(this.getVersion());

		if (this.hasJarVersion()) clonee.setJarVersion(this.getJarVersion());

		if (this.hasState()) clonee.setState(this.getState());

		if (this.hasRole()) clonee.setRole(this.getRole());

		if (this.hasHAPolicy()) clonee.setHAPolicy(this.getHAPolicy());

		// setName copies the String value into the clone's own name field.
		if (this.hasName()) clonee.setName(this.getName());

		final SrvMonAppClientInfo[] cloner_clientsInfo = this.getClientsInfo();
		if (cloner_clientsInfo != null) {
			final SrvMonAppClientInfo[] clonee_clientsInfo = new SrvMonAppClientInfo[cloner_clientsInfo.length];
			// Each child is cloned, so the clone owns independent children instead of sharing
			// them.
			for (int i=0; i < cloner_clientsInfo.length; i++)
				clonee_clientsInfo[i] = (SrvMonAppClientInfo)cloner_clientsInfo[i].clone();
			// The cloned children are adopted without acquiring, so the clone holds their only
			// references.
			clonee.setClientsInfo(clonee_clientsInfo);
		}
		else clonee.setClientsInfo(null);

		final SrvMonAppBusBindingInfo[] cloner_busBindingsInfo = this.getBusBindingsInfo();
		if (cloner_busBindingsInfo != null) {
			final SrvMonAppBusBindingInfo[] clonee_busBindingsInfo = new SrvMonAppBusBindingInfo[cloner_busBindingsInfo.length];
			for (int i=0; i < cloner_busBindingsInfo.length; i++)
				clonee_busBindingsInfo[i] = (SrvMonAppBusBindingInfo)cloner_busBindingsInfo[i].clone();
			// Bus-binding children are adopted the same way.
			clonee.setBusBindingsInfo(clonee_busBindingsInfo);
		}
		else clonee.setBusBindingsInfo(null);

		final SrvMonAppFlowInfo[] cloner_flowsInfo = this.getFlowsInfo();
		if (cloner_flowsInfo != null) {
			final SrvMonAppFlowInfo[] clonee_flowsInfo = new SrvMonAppFlowInfo[cloner_flowsInfo.length];
			for (int i=0; i < cloner_flowsInfo.length; i++)
				clonee_flowsInfo[i] = (SrvMonAppFlowInfo)cloner_flowsInfo[i].clone();
			// Flow children are adopted the same way.
			clonee.setFlowsInfo(clonee_flowsInfo);
		}
		else clonee.setFlowsInfo(null);

		return clonee;
	}

	/*****************************************************************************
	  Item Factory
	 ****************************************************************************/

	private static final class Factory implements UtlPool.Factory<SrvMonAppInfo> {
		/**
		 * The argument is not used; every item is a fresh instance built with this class's static
		 * settings.
		 */
		@Override public final SrvMonAppInfo createItem(Object object) { return new SrvMonAppInfo(); }
		@Override public final SrvMonAppInfo[] createItemArray(int size) {return new SrvMonAppInfo[size];}
	}

	/*****************************************************************************
	  Validation
	 ****************************************************************************/
	@Override
	public final boolean isValid() { return true; }
	// Reports no errors, consistent with isValid returning true.
	@Override
	public final void getValidationErrors(List<XString> results, String errorPrefix) {}

	/*****************************************************************************
	  Field Accessors
	 ****************************************************************************/

	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(10, 0, 0.5);
	// Name to schema index; sized for the ten fields.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(10);
	static {
		// Each line pairs a wire id and a name with the same schema index, for example id 24 and
		// "HAPolicy" both map to index 5.
		fieldMapById.put(1, 0); fieldMapByName.put("XRogType", 0);
		fieldMapById.put(17, 1); fieldMapByName.put("Version", 1);
		fieldMapById.put(18, 2); fieldMapByName.put("JarVersion", 2);
		fieldMapById.put(19, 3); fieldMapByName.put("State", 3);
		fieldMapById.put(20, 4); fieldMapByName.put("Role", 4);
		fieldMapById.put(24, 5); fieldMapByName.put("HAPolicy", 5);
		fieldMapById.put(16, 6); fieldMapByName.put("Name", 6);
		fieldMapById.put(21, 7); fieldMapByName.put("ClientsInfo", 7);
		fieldMapById.put(22, 8); fieldMapByName.put("BusBindingsInfo", 8);
		fieldMapById.put(23, 9); fieldMapByName.put("FlowsInfo", 9);
	}

	/*****************************************************************************
		List Field
	 ****************************************************************************/

	public final static class ListField extends XbufListField<SrvMonAppInfo> {
		/**
		 * A list of these entities whose element field is a compound Field created with the same
		 * id and name.
		 */
		private ListField(short id, String name) { super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name)); }
		public final static ListField create(short id, String name) { return new ListField(id, name); }
		/**
		 * Typed array creation lets the list return SrvMonAppInfo[] values.
		 */
		@Override protected final SrvMonAppInfo[] createTypeArray(int size) { return new SrvMonAppInfo[size]; }
	}
/*****************************************************************************
		Field for Compound
	 ****************************************************************************/

	public final static class Field extends XbufVariableLengthField<SrvMonAppInfo> {
		/**
		 * Encodes one embedded entity as a variable-length compound field.
		 */
		private Field(short id, String name) { super(XbufField.Type.COMPOUND, id, name); }
		public final static Field create(short id, String name) { return new Field(id, name); }
		/**
		 * The length comes from the container's serialized size; a null value takes 0 bytes.
		 */
		@Override protected final int serializedLength(SrvMonAppInfo val) { return val != null ? val._container.getSerializedLength() : 0; }
		/**
		 * Serializing syncs the embedded entity first, through serializeToPacketBuffer.
		 */
		@Override protected final int serialize(PktBuffer buffer, int offset, SrvMonAppInfo val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
		@Override
		protected final SrvMonAppInfo deserialize(PktBuffer buffer, int offset, int length) {
			// Each decoded element is a pooled instance with count 1, owned by the list that
			// receives it.
			final SrvMonAppInfo val = SrvMonAppInfo.create();	
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}
		@Override protected final String toString(SrvMonAppInfo val) { return val.toString(); }
	}
	// Scratch state for varint id reads in desync; it belongs to the instance, so concurrent
	// desyncs on one instance would share it.
	private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

	/*****************************************************************************
	 Interface Entity and introspection support
	****************************************************************************/
	@Override
	public final String toString() {
		final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
		// Prints all ten fields in one brace-wrapped line; unset enums and unset lists show as
		// null.
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("XRogType=").append(getXRogType());  builder.append(",");
		builder.append("Version=").append(getVersion());  builder.append(",");
		builder.append("JarVersion=").append(getJarVersion());  builder.append(",");
		builder.append("State=").append(getState());  builder.append(",");
		builder.append("Role=").append(getRole());  builder.append(",");
		builder.append("HAPolicy=").append(getHAPolicy());  builder.append(",");
		builder.append("Name=").append(getName());  builder.append(",");
		// Arrays.toString prints "null" for an unset list and calls toString on each child.
		builder.append("ClientsInfo=").append(Arrays.toString(getClientsInfo()));  builder.append(",");
		builder.append("BusBindingsInfo=").append(Arrays.toString(getBusBindingsInfo()));  builder.append(",");
		builder.append("FlowsInfo=").append(Arrays.toString(getFlowsInfo())); 
		builder.append("}"); 
		return builder.toString();
	}
}
