/*
 * Holds one application's monitoring statistics as a pooled, reference-counted message: a short
 * type tag, the application name, four nested statistics entities and a list of bus binding
 * statistics. Values live in an Xbuf field container that owns a packet buffer. Setters write into
 * schema fields and mark the object dirty, and every serialize method calls sync() first so the
 * buffer matches the fields. Deserialize methods release nested entities, copy bytes into the
 * buffer and let the container call desync(...) back to parse them. Field interest and
 * optimization hints are static and must be set before the first instance is constructed.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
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
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 202)
@JsonPropertyOrder({ "appName", "engineStats", "eventMultiplexerStats",
		"storeBindingStats", "busBindingStats", "userStats" })
public final class SrvMonAppStats implements IXbufDesyncer,
		UtlPool.Item<SrvMonAppStats>, ISrvMonAppStats {

	public static final SrvMonAppStats[] EMPTY_ARRAY = new SrvMonAppStats[0];

	// Created per instance in the constructor around a 256-byte packet buffer; it holds both the
	// field values and their encoded bytes.
	private XbufFieldContainer _container;
	// Schema position read from the container; sync() only writes a field itself when the field's
	// position is at or above this value, and Integer.MAX_VALUE makes sync() write none of them.
	private int _lateSyncBoundary;
	private final XbufVariableShortField _fldXRogType;
	private final XbufStringField _fldAppName;
	private final SrvMonAppEngineStats.Field _fldEngineStats;
	private final SrvMonAppEventMultiplexerStats.Field _fldEventMultiplexerStats;
	private final SrvMonAppStoreBindingStats.Field _fldStoreBindingStats;
	private final SrvMonAppBusBindingStats.ListField _fldBusBindingStats;
	private final SrvMonUserStats.Field _fldUserStats;
	private final XbufSchema _schema;

	// Presence bits for the two scalar fields: bit 0 for XRogType and bit 1 for AppName. They are
	// set by syncFieldBitmask() and read by desyncFieldBitmask(), and the array is exposed to JSON
	// under this name.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;

	// Shared by all instances and null until setFieldInterest runs; bit i matches schema position
	// i, and a null mask makes desync parse every field.
	private static long[] _fieldInterestBitmask;
	// Volatile so that a constructor running on one thread is seen by setFieldInterest or
	// optimizeFor on another, which then refuse to change static settings.
	private static volatile boolean _objectInstantiated = false;
	private boolean _isDirty;

	// Hint flags for optimizeFor, combinable with bitwise OR; with SPARSE_CONTENT, sync()
	// delegates to the container and desync() parses nothing.
	public static final int SPARSE_CONTENT = 1;
	public static final int SPARSE_INTEREST = 1 << 1;
	private static int _optimizationHints = 0;
	private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

	// Field lookups use the ids from createSchema, so an id changed there must be changed here
	// too, or the cast or the lookup fails.
	public SrvMonAppStats() {
		_schema = createSchema();
		_fldXRogType = (XbufVariableShortField) _schema
				.field((short) 1);
		_fldAppName = (XbufStringField) _schema
				.field((short) 16);
		_fldEngineStats = (SrvMonAppEngineStats.Field) _schema
				.field((short) 17);
		_fldEventMultiplexerStats = (SrvMonAppEventMultiplexerStats.Field) _schema
				.field((short) 18);
		_fldStoreBindingStats = (SrvMonAppStoreBindingStats.Field) _schema
				.field((short) 19);
		_fldBusBindingStats = (SrvMonAppBusBindingStats.ListField) _schema
				.field((short) 20);
		_fldUserStats = (SrvMonUserStats.Field) _schema
				.field((short) 21);
		_fieldBitmask = new long[1];
		// From here on, setFieldInterest and optimizeFor throw IllegalStateException for the rest
		// of the process.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// A tracker exists only when reference tracking is enabled for this class; acquire,
		// dispose and undispose report to it when present.
		_refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(
				this) : null;
		_ownershipCount = new AtomicInteger(0);
		// The schema receives the static interest mask as it stands at this moment, so a later
		// mask change would not reach this container.
		_container = XbufFieldContainer
				.create(PktBuffer.create((PktSerializable) null,
						256, true))
				.setDesyncer(this)
				.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}

	// Takes an instance from the shared pool; undispose sets its ownership count to 1, and the
	// caller owns that reference and must dispose it.
	public static SrvMonAppStats create() {
		return _entityPool.get(null).undispose();
	}

	// Copies the whole array to offset 0 of the pooled instance's backing buffer and has the
	// container parse it with the given policy.
	public static SrvMonAppStats createFromSerializedXbufContainer(
			byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
		SrvMonAppStats entity = create();
		entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0,
				serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}

	// Same as the two-argument form with the Copy policy.
	public static SrvMonAppStats createFromSerializedXbufContainer(
			byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer,
				XbufDesyncPolicy.Copy);
	}

	// Alias for createFromSerializedXbufContainer with an explicit policy.
	public static SrvMonAppStats createFrom(byte[] serializedContainer,
			XbufDesyncPolicy desyncPolicy) {
		return createFromSerializedXbufContainer(serializedContainer,
				desyncPolicy);
	}

	// Alias for createFromSerializedXbufContainer with the Copy policy.
	public static SrvMonAppStats createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Builds the interest mask from field ids: id 1 is always on as bit 0, and ids 16 to 21 map to
	// bits 1 to 6. For example, [16, 20] gives bits 0, 1 and 5, a mask of 35. The same list is
	// passed to each nested type whose id is present.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated) {
			throw new IllegalStateException(
					"field interest must be set before the first object of this class has been instantiated");
		}
		// A fresh mask replaces any earlier call, so ids from a previous call are not kept.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1 << 0;
		if (fieldIds.contains(16)) {
			_fieldInterestBitmask[0] |= 1 << 1;
		}
		if (fieldIds.contains(17)) {
			_fieldInterestBitmask[0] |= 1 << 2;
			SrvMonAppEngineStats.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(18)) {
			_fieldInterestBitmask[0] |= 1 << 3;
			SrvMonAppEventMultiplexerStats.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 1 << 4;
			SrvMonAppStoreBindingStats.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 1 << 5;
			SrvMonAppBusBindingStats.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(21)) {
			_fieldInterestBitmask[0] |= 1 << 6;
			SrvMonUserStats.setFieldInterest(fieldIds);
		}
	}

	// Drops this object's reference to every nested entity, including each list element, while
	// they are still reachable through the getters. The fields themselves are left for the
	// container reset that follows in init and the deserialize methods.
	private final void clearFieldReferences() {
		if (getEngineStats() != null) {
			getEngineStats().dispose();
		}
		if (getEventMultiplexerStats() != null) {
			getEventMultiplexerStats().dispose();
		}
		if (getStoreBindingStats() != null) {
			getStoreBindingStats().dispose();
		}
		XIterator<SrvMonAppBusBindingStats> _busBindingStatsIt = getBusBindingStatsIterator();
		if (_busBindingStatsIt != null) {
			while (_busBindingStatsIt.hasNext()) {
				SrvMonAppBusBindingStats v = _busBindingStatsIt.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		if (getUserStats() != null) {
			getUserStats().dispose();
		}
	}

	// Empties each nested entity's content before the matching clear method disposes it and unsets
	// the field; the scalar fields are unset first.
	public final void clearContent() {
		clearXRogType();
		clearAppName();
		if (getEngineStats() != null) {
			getEngineStats().clearContent();
		}
		clearEngineStats();
		if (getEventMultiplexerStats() != null) {
			getEventMultiplexerStats().clearContent();
		}
		clearEventMultiplexerStats();
		if (getStoreBindingStats() != null) {
			getStoreBindingStats().clearContent();
		}
		clearStoreBindingStats();
		XIterator<SrvMonAppBusBindingStats> _busBindingStatsValues = getBusBindingStatsIterator();
		while (_busBindingStatsValues.hasNext()) {
			SrvMonAppBusBindingStats v = _busBindingStatsValues.next();
			if (v != null) {
				v.clearContent();
			}
		}
		clearBusBindingStats();
		if (getUserStats() != null) {
			getUserStats().clearContent();
		}
		clearUserStats();
	}

	// Records scalar presence into bits 0 and 1 of _fieldBitmask, then asks each nested entity and
	// list element to do the same for its own fields.
	public final void syncFieldBitmask() {
		if (hasXRogType()) {
			_fieldBitmask[0] |= 1 << 0;
		} else {
			_fieldBitmask[0] &= ~(1 << 0);
		}
		if (hasAppName()) {
			_fieldBitmask[0] |= 1 << 1;
		} else {
			_fieldBitmask[0] &= ~(1 << 1);
		}
		if (getEngineStats() != null) {
			getEngineStats().syncFieldBitmask();
		}
		if (getEventMultiplexerStats() != null) {
			getEventMultiplexerStats().syncFieldBitmask();
		}
		if (getStoreBindingStats() != null) {
			getStoreBindingStats().syncFieldBitmask();
		}
		XIterator<SrvMonAppBusBindingStats> _busBindingStatsValues = getBusBindingStatsIterator();
		while (_busBindingStatsValues.hasNext()) {
			SrvMonAppBusBindingStats v = _busBindingStatsValues.next();
			if (v != null) {
				v.syncFieldBitmask();
			}
		}
		if (getUserStats() != null) {
			getUserStats().syncFieldBitmask();
		}
	}

	// Only unsets scalar fields whose bit is 0 and never sets a field whose bit is 1, then
	// recurses into the nested entities.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & (1 << 0)) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[0] & (1 << 1)) == 0) {
			clearAppName();
		}
		if (getEngineStats() != null) {
			getEngineStats().desyncFieldBitmask();
		}
		if (getEventMultiplexerStats() != null) {
			getEventMultiplexerStats().desyncFieldBitmask();
		}
		if (getStoreBindingStats() != null) {
			getStoreBindingStats().desyncFieldBitmask();
		}
		XIterator<SrvMonAppBusBindingStats> _busBindingStatsValues = getBusBindingStatsIterator();
		while (_busBindingStatsValues.hasNext()) {
			SrvMonAppBusBindingStats v = _busBindingStatsValues.next();
			if (v != null) {
				v.desyncFieldBitmask();
			}
		}
		if (getUserStats() != null) {
			getUserStats().desyncFieldBitmask();
		}
	}

	public final PktBuffer getBackingBuffer() {
		return _container.getBackingBuffer();
	}

	// Takes the SPARSE_CONTENT and SPARSE_INTEREST flags; like setFieldInterest, it is locked once
	// any instance exists.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated) {
			throw new IllegalStateException(
					"optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	// Set by setAsReadOnly and reset only by init; the setters throw IllegalStateException while
	// it is true.
	private boolean readOnly;

	// Marks this object and every nested entity and list element present right now; an entity
	// attached later is not marked.
	public final void setAsReadOnly() {
		readOnly = true;
		if (getEngineStats() != null) {
			getEngineStats().setAsReadOnly();
		}
		if (getEventMultiplexerStats() != null) {
			getEventMultiplexerStats().setAsReadOnly();
		}
		if (getStoreBindingStats() != null) {
			getStoreBindingStats().setAsReadOnly();
		}
		XIterator<SrvMonAppBusBindingStats> _busBindingStatsValues = getBusBindingStatsIterator();
		while (_busBindingStatsValues.hasNext()) {
			SrvMonAppBusBindingStats v = _busBindingStatsValues.next();
			if (v != null) {
				v.setAsReadOnly();
			}
		}
		if (getUserStats() != null) {
			getUserStats().setAsReadOnly();
		}
	}

	public final boolean getIsReadOnly() {
		return readOnly;
	}

	public static final int getXRogTypeFieldId() {
		return 1;
	}

	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		if (readOnly) {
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
		if (readOnly) {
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

	public static final int getAppNameFieldId() {
		return 16;
	}

	@Override
	@JsonProperty("appName")
	public final void setAppName(String val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null) {
			_fldAppName.setValue(val);
		} else {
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
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val.isInitialized() && !val.isNull()) {

			if (!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable");
			}

			_fldAppName.setValue(val);
			_isDirty = true;

		} else {
			setAppName((String) null);
		}
	}

	@Override
	@JsonIgnore
	public final void setAppNameFrom(long val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldAppName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
		XString val = getAppNameUnsafe();
		if (val != null) {
			return factory.create(val, false);
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setAppNameFrom(XString val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null || val.isNull()) {
			_fldAppName.clearValue();
		} else {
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
		if (readOnly) {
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

	public static final int getEngineStatsFieldId() {
		return 17;
	}

	@Override
	@JsonProperty("engineStats")
	public final void setEngineStats(SrvMonAppEngineStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonAppEngineStats existing = getEngineStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldEngineStats.setValue(val);
		} else {
			_fldEngineStats.clearValue();
		}
		_isDirty = true;
	}

	@Override
	public final void lendEngineStats(SrvMonAppEngineStats val) {
		if (val != null) {
			val.acquire();
		}
		setEngineStats(val);
	}

	@Override
	@JsonProperty("engineStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppEngineStats getEngineStats() {
		return _fldEngineStats.getValue();
	}

	@Override
	public final SrvMonAppEngineStats takeEngineStats() {
		SrvMonAppEngineStats val = getEngineStats();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasEngineStats() {
		return _fldEngineStats.hasValue();
	}

	@Override
	public final void clearEngineStats() {
		SrvMonAppEngineStats existing = getEngineStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldEngineStats.clearValue();
		_isDirty = true;
	}

	public static final int getEventMultiplexerStatsFieldId() {
		return 18;
	}

	@Override
	@JsonProperty("eventMultiplexerStats")
	public final void setEventMultiplexerStats(
			SrvMonAppEventMultiplexerStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonAppEventMultiplexerStats existing = getEventMultiplexerStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldEventMultiplexerStats.setValue(val);
		} else {
			_fldEventMultiplexerStats.clearValue();
		}
		_isDirty = true;
	}

	@Override
	public final void lendEventMultiplexerStats(
			SrvMonAppEventMultiplexerStats val) {
		if (val != null) {
			val.acquire();
		}
		setEventMultiplexerStats(val);
	}

	@Override
	@JsonProperty("eventMultiplexerStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppEventMultiplexerStats getEventMultiplexerStats() {
		return _fldEventMultiplexerStats.getValue();
	}

	@Override
	public final SrvMonAppEventMultiplexerStats takeEventMultiplexerStats() {
		SrvMonAppEventMultiplexerStats val = getEventMultiplexerStats();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasEventMultiplexerStats() {
		return _fldEventMultiplexerStats.hasValue();
	}

	@Override
	public final void clearEventMultiplexerStats() {
		SrvMonAppEventMultiplexerStats existing = getEventMultiplexerStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldEventMultiplexerStats.clearValue();
		_isDirty = true;
	}

	public static final int getStoreBindingStatsFieldId() {
		return 19;
	}

	@Override
	@JsonProperty("storeBindingStats")
	public final void setStoreBindingStats(SrvMonAppStoreBindingStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonAppStoreBindingStats existing = getStoreBindingStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldStoreBindingStats.setValue(val);
		} else {
			_fldStoreBindingStats.clearValue();
		}
		_isDirty = true;
	}

	@Override
	public final void lendStoreBindingStats(SrvMonAppStoreBindingStats val) {
		if (val != null) {
			val.acquire();
		}
		setStoreBindingStats(val);
	}

	@Override
	@JsonProperty("storeBindingStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonAppStoreBindingStats getStoreBindingStats() {
		return _fldStoreBindingStats.getValue();
	}

	@Override
	public final SrvMonAppStoreBindingStats takeStoreBindingStats() {
		SrvMonAppStoreBindingStats val = getStoreBindingStats();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasStoreBindingStats() {
		return _fldStoreBindingStats.hasValue();
	}

	@Override
	public final void clearStoreBindingStats() {
		SrvMonAppStoreBindingStats existing = getStoreBindingStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldStoreBindingStats.clearValue();
		_isDirty = true;
	}

	public static final int getBusBindingStatsFieldId() {
		return 20;
	}

	@Override
	@JsonProperty("busBindingStats")
	public final void setBusBindingStats(SrvMonAppBusBindingStats[] val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XIterator<SrvMonAppBusBindingStats> existing = _fldBusBindingStats
				.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppBusBindingStats v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldBusBindingStats.clearValue();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					_fldBusBindingStats.addValue(val[i]);
				}
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setBusBindingStatsFrom(
			XIterator<SrvMonAppBusBindingStats> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		XIterator<SrvMonAppBusBindingStats> existing = _fldBusBindingStats
				.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppBusBindingStats v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldBusBindingStats.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				SrvMonAppBusBindingStats v = val.next();
				if (v != null) {
					_fldBusBindingStats.addValue(v);
				}
			}
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void lendBusBindingStatsFrom(
			XIterator<SrvMonAppBusBindingStats> val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val != null && val.toFirst().hasNext()) {
			while (val.hasNext()) {
				SrvMonAppBusBindingStats v = val.next();
				if (v != null) {
					v.acquire();
				}
			}
		}
		setBusBindingStatsFrom(val);
	}

	@Override
	public final void lendBusBindingStats(SrvMonAppBusBindingStats[] val) {
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		setBusBindingStats(val);
	}

	@Override
	@JsonProperty("busBindingStats")
	public final void addBusBindingStats(SrvMonAppBusBindingStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if (val == null) {
			return;
		}
		_fldBusBindingStats.addValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("busBindingStats")
	public final void lendBusBindingStats(SrvMonAppBusBindingStats val) {
		addBusBindingStats(val);
		if (val != null) {
			val.acquire();
		}
	}

	@Override
	@JsonProperty("busBindingStats")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final SrvMonAppBusBindingStats[] getBusBindingStats() {

		if (_fldBusBindingStats.getValuesOrNullIfNotSet() != null) {
			return _fldBusBindingStats.getValuesAsArray();
		}
		return null;
	}

	@Override
	public final SrvMonAppBusBindingStats[] getBusBindingStatsEmptyIfNull() {
		SrvMonAppBusBindingStats[] val = getBusBindingStats();
		return val != null ? val : _fldBusBindingStats.getValuesAsArray();
	}

	@Override
	public final XIterator<SrvMonAppBusBindingStats> getBusBindingStatsIterator() {
		return _fldBusBindingStats.getValueIterator();
	}

	@Override
	public final SrvMonAppBusBindingStats[] takeBusBindingStats() {
		SrvMonAppBusBindingStats[] val = getBusBindingStats();
		if (val != null) {
			for (int i = 0; i < val.length; i++) {
				if (val[i] != null) {
					val[i].acquire();
				}
			}
		}
		return val;
	}

	@Override
	public final void clearBusBindingStats() {
		XIterator<SrvMonAppBusBindingStats> existing = _fldBusBindingStats
				.getValueIterator();
		if (existing != null && existing.hasNext()) {
			while (existing.hasNext()) {
				SrvMonAppBusBindingStats v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldBusBindingStats.clearValue();
		_isDirty = true;
	}

	public static final int getUserStatsFieldId() {
		return 21;
	}

	@Override
	@JsonProperty("userStats")
	public final void setUserStats(SrvMonUserStats val) {
		if (readOnly) {
			throw new IllegalStateException("node is read only");
		}
		SrvMonUserStats existing = getUserStats();
		if (existing != null && val != existing) {
			existing.dispose();
		}
		if (val != null) {
			_fldUserStats.setValue(val);
		} else {
			_fldUserStats.clearValue();
		}
		_isDirty = true;
	}

	@Override
	public final void lendUserStats(SrvMonUserStats val) {
		if (val != null) {
			val.acquire();
		}
		setUserStats(val);
	}

	@Override
	@JsonProperty("userStats")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonUserStats getUserStats() {
		return _fldUserStats.getValue();
	}

	@Override
	public final SrvMonUserStats takeUserStats() {
		SrvMonUserStats val = getUserStats();
		if (val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	public final boolean hasUserStats() {
		return _fldUserStats.hasValue();
	}

	@Override
	public final void clearUserStats() {
		SrvMonUserStats existing = getUserStats();
		if (existing != null) {
			existing.dispose();
		}
		_fldUserStats.clearValue();
		_isDirty = true;
	}

	// True after any setter or clear call since the last sync(), deserialize or init.
	public final boolean isDirty() {
		return _isDirty;
	}

	// An entry's position in this array is its index everywhere else: in fieldMapById and
	// fieldMapByName, in the bits of _fieldBitmask and _fieldInterestBitmask, and in the
	// _lateSyncBoundary comparisons in sync(). For example, id 20 sits at position 5 and uses bit
	// 5.
	public static final XbufSchema createSchema() {
		XbufField[] fields = new XbufField[7];
		fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
		fields[1] = XbufStringField.create((short) 16, "AppName");
		fields[2] = SrvMonAppEngineStats.Field.create((short) 17,
				"EngineStats");
		fields[3] = SrvMonAppEventMultiplexerStats.Field
				.create((short) 18, "EventMultiplexerStats");
		fields[4] = SrvMonAppStoreBindingStats.Field.create((short) 19,
				"StoreBindingStats");
		fields[5] = SrvMonAppBusBindingStats.ListField.create((short) 20,
				"BusBindingStats");
		fields[6] = SrvMonUserStats.Field.create((short) 21, "UserStats");
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Used by Field.serialize when this object is nested in another entity; it syncs, copies the
	// whole encoded container to the offset and returns the number of bytes written.
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		this.sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}

	// Returns an array of exactly the encoded length, filled after sync().
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	// Allocates a heap buffer with capacity equal to the encoded length and copies the bytes into
	// it.
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// The IOBuffer is sized to the encoded length; useNative is passed straight to
	// IOBuffer.create.
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(),
				useNative);
		containerBuffer.getTo(0, ioBuffer.getBuffer(),
				containerBuffer.getLength());
		return ioBuffer;
	}

	public final boolean isBufferBacked() {
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		sync();
		return _container.getBackingBuffer().getLength();
	}

	// Writes the encoded bytes at address plus addressOffset; the memory there must have room for
	// getSerializeToNativeLength() bytes.
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(0, address, addressOffset, length);
		return length;
	}

	// Order matters: nested references are released while the old values are still reachable, then
	// the container is reset, refilled and parsed. The object ends clean because buffer and fields
	// now agree.
	private final SrvMonAppStats deserializeFromPacketBuffer(PktBuffer buffer,
			int offset, int length, XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	private final SrvMonAppStats deserializeFromPacketBuffer(PktBuffer buffer,
			int offset, int length) {
		return deserializeFromPacketBuffer(buffer, offset, length,
				XbufDesyncPolicy.Copy);
	}

	// Same sequence as the packet buffer form, reading the whole array from index 0.
	public final SrvMonAppStats deserializeFromByteArray(byte[] array,
			XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, array, 0, array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppStats deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
	}

	// Copies buffer.remaining() bytes, starting from the buffer's current position.
	public final SrvMonAppStats deserializeFromByteBuffer(ByteBuffer buffer,
			XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppStats deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
	}

	// Copies length bytes from native memory at address plus offset, then parses them like the
	// other deserialize methods.
	public final SrvMonAppStats deserializeFromNative(long address, int offset,
			int length, XbufDesyncPolicy desyncPolicy) {
		this.clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFromNative(0, address, offset, length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}

	public final SrvMonAppStats deserializeFromNative(long address, int offset,
			int length) {
		return deserializeFromNative(address, offset, length,
				XbufDesyncPolicy.Copy);
	}

	// With SPARSE_CONTENT set, the container syncs itself on every call, whether or not anything
	// changed. Otherwise a clean object returns at once. A dirty one appends each present field in
	// schema order from the position syncPrepare returns, and each field's sync returns the bytes
	// it wrote. Example: with a boundary of 2, XRogType and AppName are not written here, while
	// EngineStats onward are.
	public final void sync() {
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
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

			boolean[] hasValues = _container.getHasValues();

			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}

			if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
				pos += _fldAppName.sync(buffer, pos);
			}

			if (2 >= _lateSyncBoundary && hasValues[_fldEngineStats.index]) {
				pos += _fldEngineStats.sync(buffer, pos);
			}

			if (3 >= _lateSyncBoundary
					&& hasValues[_fldEventMultiplexerStats.index]) {
				pos += _fldEventMultiplexerStats.sync(buffer, pos);
			}

			if (4 >= _lateSyncBoundary
					&& hasValues[_fldStoreBindingStats.index]) {
				pos += _fldStoreBindingStats.sync(buffer, pos);
			}

			if (5 >= _lateSyncBoundary
					&& hasValues[_fldBusBindingStats.index]) {
				pos += _fldBusBindingStats.sync(buffer, pos);
			}

			if (6 >= _lateSyncBoundary && hasValues[_fldUserStats.index]) {
				pos += _fldUserStats.sync(buffer, pos);
			}
		} finally {
			// Runs on every path out of the try, including the early MAX_VALUE return and any
			// exception, so the container is always told the sync ended and the object becomes
			// clean.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// Called back by the container to parse bytes from pos and returns the number consumed. Ids
	// are matched once each in the fixed order 1, 16, 17, 18, 19, 20, 21, so an id that is out of
	// order or unknown ends parsing there. Example: ids 1 then 20 parse both, since the checks for
	// 16 to 19 simply fail.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		// Under either sparse hint this method parses nothing and reports 0 bytes.
		if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
			return 0;
		}
		if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
			return 0;
		}

		int limit = buffer.getLength();
		int len = 0;

		// Empty input, or pos at or past the buffer length, returns 0 before any id is read.
		if ((pos + len) >= limit) {
			return len;
		}

		// varintDesyncLength is reused as scratch by fieldId and skip, which pass varint length
		// information through it.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if (id == 1) {
			// A field whose interest bit is 0 is stepped over with XbufField.skip; a null mask
			// means no field is skipped. This pattern repeats for every id below.
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 0)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType
					.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 16) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 1)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength) : _fldAppName
					.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 17) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 2)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength)
					: _fldEngineStats.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 18) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 3)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength)
					: _fldEventMultiplexerStats.desync(buffer, pos + len,
							frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 19) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 4)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength)
					: _fldStoreBindingStats.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 20) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 5)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength)
					: _fldBusBindingStats.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		if (id == 21) {
			len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1 << 6)) == 0) ? XbufField
					.skip(buffer, pos + len, varintDesyncLength) : _fldUserStats
					.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) {
				return len;
			}
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}

		return len;
	}

	@Override
	public final SrvMonAppStats init() {
		this.clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		readOnly = false;
		_isDirty = false;
		return this;
	}

	@Override
	public final SrvMonAppStats setPool(UtlPool<SrvMonAppStats> pool) {
		_pool = pool;
		return this;
	}

	public final UtlPool<SrvMonAppStats> getPool() {
		return _pool;
	}

	public final boolean isReferenceCounted() {

		return true;
	}

	// Increments the count. A result of 1 or less with a pool set means the entity had already
	// gone back to its pool, so it throws, but only after incrementing. Example: create gives 1,
	// acquire 2, dispose 1, dispose 0, and the object returns to the pool.
	public final SrvMonAppStats acquire() {
		int val = _ownershipCount.incrementAndGet();

		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onAcquire(val);
		}

		if (val <= 1 && _pool != null) {
			throw new IllegalStateException(
					"attempt to acquire an already disposed entity");
		}

		return this;
	}

	public final int getOwnerCount() {
		return _ownershipCount.get();
	}

	// At 0 the entity is returned to its pool, and below 0 it throws. An instance with no pool,
	// made with new, is never returned and is never checked.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();

		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onDispose(val);
		}

		if (val < 0 && _pool != null) {
			throw new IllegalStateException(
					"attempt to dispose an already disposed entity");
		}

		if (val == 0 && _pool != null) {
			_pool.put(this);
		}
	}

	// Used by create(): it forces the count to 1 and throws if the pooled item's count was not 0,
	// which would mean it still had owners.
	private final SrvMonAppStats undispose() {
		int val = _ownershipCount.getAndSet(1);

		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
			_refTracker.onInit(1);
		}

		if (val != 0 && _pool != null) {
			throw new IllegalStateException(
					"attempt to undispose an entity that's not disposed");
		}

		return this;
	}

	// Null for instances built with the constructor directly, which turns off the ownership checks
	// in acquire, dispose and undispose.
	private UtlPool<SrvMonAppStats> _pool;
	private final UtlReferenceTracker _refTracker;
	private final AtomicInteger _ownershipCount;

	private static final Factory _factory = new Factory();

	// Produces a pooled deep copy with an ownership count of 1; nested entities and list elements
	// are cloned rather than shared.
	@Override
	public final Object clone() {
		SrvMonAppStats clonee = create();
		clonee.copyFrom(this);
		return clonee;
	}

	// Scalars are copied only when present in the source. Each nested field is either set to a
	// clone or set to null, and setting null disposes whatever this object held. A read-only
	// target throws from the first setter it reaches.
	private final void copyFrom(SrvMonAppStats cloner) {
		if (cloner.hasXRogType()) {
			this.setXRogType(cloner.getXRogType());
		}
		if (cloner.hasAppName()) {
			this.setAppName(cloner.getAppName());
		}
		SrvMonAppEngineStats cloner_engineStats = cloner.getEngineStats();
		if (cloner_engineStats != null) {
			SrvMonAppEngineStats clonee_engineStats = (SrvMonAppEngineStats) cloner_engineStats
					.clone();
			this.setEngineStats(clonee_engineStats);
		} else {
			this.setEngineStats(null);
		}
		SrvMonAppEventMultiplexerStats cloner_eventMultiplexerStats = cloner
				.getEventMultiplexerStats();
		if (cloner_eventMultiplexerStats != null) {
			SrvMonAppEventMultiplexerStats clonee_eventMultiplexerStats = (SrvMonAppEventMultiplexerStats) cloner_eventMultiplexerStats
					.clone();
			this.setEventMultiplexerStats(clonee_eventMultiplexerStats);
		} else {
			this.setEventMultiplexerStats(null);
		}
		SrvMonAppStoreBindingStats cloner_storeBindingStats = cloner
				.getStoreBindingStats();
		if (cloner_storeBindingStats != null) {
			SrvMonAppStoreBindingStats clonee_storeBindingStats = (SrvMonAppStoreBindingStats) cloner_storeBindingStats
					.clone();
			this.setStoreBindingStats(clonee_storeBindingStats);
		} else {
			this.setStoreBindingStats(null);
		}
		SrvMonAppBusBindingStats[] cloner_busBindingStats = cloner
				.getBusBindingStats();
		if (cloner_busBindingStats != null) {
			// Each element is cloned separately, and setBusBindingStats then takes over the
			// clones' references.
			SrvMonAppBusBindingStats[] clonee_busBindingStats = new SrvMonAppBusBindingStats[cloner_busBindingStats.length];
			for (int i = 0; i < cloner_busBindingStats.length; i++) {
				clonee_busBindingStats[i] = (SrvMonAppBusBindingStats) cloner_busBindingStats[i]
						.clone();
			}
			this.setBusBindingStats(clonee_busBindingStats);
		} else {
			this.setBusBindingStats(null);
		}
		SrvMonUserStats cloner_userStats = cloner.getUserStats();
		if (cloner_userStats != null) {
			SrvMonUserStats clonee_userStats = (SrvMonUserStats) cloner_userStats
					.clone();
			this.setUserStats(clonee_userStats);
		} else {
			this.setUserStats(null);
		}
	}

	@Override
	public final boolean isValid() {
		return true;
	}

	@Override
	public final void getValidationErrors(List<XString> results,
			String errorPrefix) {

	}

	// Prints every field in schema order; the bus binding list goes through Arrays.toString, which
	// prints "null" for an unset list.
	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();

		builder.append("{");
		builder.append("XRogType").append("=").append(this.getXRogType());
		builder.append(",");
		builder.append("AppName").append("=").append(this.getAppName());
		builder.append(",");
		builder.append("EngineStats").append("=").append(this.getEngineStats());
		builder.append(",");
		builder.append("EventMultiplexerStats").append("=")
				.append(this.getEventMultiplexerStats());
		builder.append(",");
		builder.append("StoreBindingStats").append("=")
				.append(this.getStoreBindingStats());
		builder.append(",");
		builder.append("BusBindingStats").append("=")
				.append(Arrays.toString(this.getBusBindingStats()));
		builder.append(",");
		builder.append("UserStats").append("=").append(this.getUserStats());

		builder.append("}");
		return builder.toString();
	}

	// Lets this type appear as a compound field inside another entity. A null value has length 0
	// and writes nothing, and deserialize fills a new pooled instance from the given byte range.
	public static final class Field extends
			XbufVariableLengthField<SrvMonAppStats> {

		private Field(short id, String name) {
			super(Type.COMPOUND, id, name);
		}

		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonAppStats val) {
			// Reads the container's serialized length without calling sync().
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset,
				SrvMonAppStats val) {
			return val != null ? val.serializeToPacketBuffer(buffer, offset)
					: 0;
		}

		@Override
		protected final SrvMonAppStats deserialize(PktBuffer buffer,
				int offset, int length) {
			SrvMonAppStats val = SrvMonAppStats.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonAppStats val) {

			return val.toString();
		}

	}

	// A list of these entities stored under one id, with each element encoded by a Field that has
	// the same id and name.
	public static final class ListField extends
			XbufListField<SrvMonAppStats> {

		private ListField(short id, String name) {
			super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}

		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonAppStats[] createTypeArray(int size) {
			return new SrvMonAppStats[size];
		}

	}

	// Used by _entityPool to build new instances through the public constructor when it needs
	// more.
	private final static class Factory implements
			UtlPool.Factory<SrvMonAppStats> {

		@Override
		public final SrvMonAppStats createItem(Object info) {
			return new SrvMonAppStats();
		}

		@Override
		public final SrvMonAppStats[] createItemArray(int len) {
			return new SrvMonAppStats[len];
		}

	}

	// One pool shared by all threads, as the threaded flag requests, and the source of every
	// instance handed out by create().
	private static final UtlPool<SrvMonAppStats> _entityPool = UtlPool
			.create(
					"xbuf.entity",
					"SrvMonAppStatsXbufEntity.0.202",
					_factory,
					UtlPool.Params.create().setThreaded(
							true));

	// Maps field id to schema position, for example id 18 to 3; the arguments are the colt initial
	// capacity, the minimum load factor and the maximum load factor.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(
			7, 0, 0.5);
	// Maps field name to the same schema positions as fieldMapById; both maps are handed to
	// XbufSchema.create.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(
			7);

	static {
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(16, 1);
		fieldMapByName.put("AppName", 1);
		fieldMapById.put(17, 2);
		fieldMapByName.put("EngineStats", 2);
		fieldMapById.put(18, 3);
		fieldMapByName.put("EventMultiplexerStats", 3);
		fieldMapById.put(19, 4);
		fieldMapByName.put("StoreBindingStats", 4);
		fieldMapById.put(20, 5);
		fieldMapByName.put("BusBindingStats", 5);
		fieldMapById.put(21, 6);
		fieldMapByName.put("UserStats", 6);
	}

	// Scratch object owned by each instance, so desync calls on different instances do not share
	// it.
	private final XbufField.VarintDesyncLength varintDesyncLength;

}
