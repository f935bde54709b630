/*
 * Keeps one record of typed fields (name, aliases, description, display texts, a return type, two
 * flags, group strings and lists of nested argument and option entities) in an Xbuf field
 * container whose backing packet buffer is the encoded form. Setters write into per-instance field
 * objects from createSchema() and mark the entity dirty. sync() writes pending values into the
 * backing buffer before any serialize call. The deserialize methods copy bytes in and desync them
 * back into the fields through the container's callback to desync(PktBuffer,int,boolean). Entities
 * come from a threaded pool and are reference counted, and nested entities are owned by their list
 * fields. Class-wide field interest and optimization hints must be set before the first instance
 * is constructed.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufRepeatedStringFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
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

@AdmGenerated(
		encoding="Xbuf", 
		compatLevel="4.1.0", 
		admVersion="Unknown Version", 
		date = "3/6/24 11:24 PM", 
		buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
		factoryClass=SrvMonCncFactory.class, 
		vfid=36, 
		ofid=36, 
		typeId=300)
@JsonPropertyOrder({
	"additionalArgs", "returnType", "hidden", "name", "aliases", "description", "arguments", "options", "displayName", "additionalArgsDescription", "additionalArgsDisplayName", "group"})
public final class SrvMonCommandDescription
	implements 
		IXbufDesyncer,
		UtlPool.Item<SrvMonCommandDescription>,
		ISrvMonCommandDescription {
	
	// Starting byte capacity of each entity's backing packet buffer, looked up per class under
	// "initialbackingbuffersize" with 256 as the fallback.
	private static final int initialBackingBufferSize = 
		XbufHeuristics.getProperty(
			SrvMonCommandDescription.class, 
			"initialbackingbuffersize",
			256);
	// Shared zero-length array, so callers needing an empty result need not allocate one.
	public static final SrvMonCommandDescription[] EMPTY_ARRAY = new SrvMonCommandDescription[0];
	
	// Converts between the wire integer of the ReturnType field and SrvMonReturnType. Zero means
	// no value in both directions: adaptTo(null) gives 0 and adaptFrom(0) gives null. A nonzero
	// integer the enum does not define also yields null from adaptFrom, and canAdaptFrom returns
	// false for it.
	static final XIntAdapter<SrvMonReturnType> _adpReturnType =  new XIntAdapter<SrvMonReturnType>() {
		public final boolean canAdaptFrom(int from) {
			return from == 0 ? true : SrvMonReturnType.hasValue(from);
		}
		@Override
		public final SrvMonReturnType adaptFrom(int from) {
			return from == 0 ? null : SrvMonReturnType.hasValue(from) ? SrvMonReturnType.fromValue(from) : null;
		}
		@Override
		public final int adaptTo(SrvMonReturnType to) {
			return to == null ? 0 : to.val;
		}
		@Override
		public final SrvMonReturnType[] newArray(int size) {
			// An empty request reuses the enum's shared empty array instead of allocating.
			if (size == 0) return SrvMonReturnType.EMPTY_ARRAY;
			return new SrvMonReturnType[size];
		}		
	};
	
	// iterated value receivers: dispose values that were desynced
	private static final XbufListField.IteratedValueNotificationReceiver<SrvMonArgumentDescription> _ivnrArguments = 
		new XbufListField.IteratedValueNotificationReceiver<SrvMonArgumentDescription>() {
			@Override
			public final void handleIteratedValue(SrvMonArgumentDescription value, boolean wasDesyncd) {
				// Receiver handed to getArgumentsIterator: for each value it yields, only values
				// flagged as desynced are disposed, and the others are left to the list that holds
				// them.
				if (wasDesyncd) value.dispose();
			}
		};
	// Same receiver for Options, used by getOptionsIterator.
	private static final XbufListField.IteratedValueNotificationReceiver<SrvMonOptionDescription> _ivnrOptions = 
		new XbufListField.IteratedValueNotificationReceiver<SrvMonOptionDescription>() {
			@Override
			public final void handleIteratedValue(SrvMonOptionDescription value, boolean wasDesyncd) {
				if (wasDesyncd) value.dispose();
			}
		};
	
	// Owns the backing PktBuffer and per-field presence; every serialize and deserialize path goes
	// through it.
	private XbufFieldContainer _container;
	// Schema index from which sync() writes field values itself; Integer.MAX_VALUE means no such
	// field, and sync() then writes nothing after syncPrepare().
	private int _lateSyncBoundary;
	
	// fields
	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableBooleanField _fldAdditionalArgs;
	private final XbufVariableEnumField<SrvMonReturnType> _fldReturnType;
	private final XbufVariableBooleanField _fldHidden;
	private final XbufStringField _fldName;
	private final XbufStringListField _fldAliases;
	private final XbufStringField _fldDescription;
	private final SrvMonArgumentDescription.ListField _fldArguments;
	private final SrvMonOptionDescription.ListField _fldOptions;
	private final XbufStringField _fldDisplayName;
	private final XbufStringField _fldAdditionalArgsDescription;
	private final XbufStringField _fldAdditionalArgsDisplayName;
	private final XbufStringListField _fldGroup;

	// Built per instance by createSchema(), so each entity has its own field objects. As a field
	// initializer it runs before the constructor body, which looks fields up in it by name.
	private final XbufSchema _schema = createSchema();
	
	// Presence mask exposed to JSON as "_xFieldBitmask_". Bit k matches schema index k, e.g. bit 0
	// XRogType, bit 4 Name, bit 12 Group. It is written by syncFieldBitmask and read by
	// desyncFieldBitmask.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide decode filter built by setFieldInterest, with the same bit layout as
	// _fieldBitmask. It stays null until then, and a null mask makes desync decode every field.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw. It is volatile
	// so those checks see a constructor that ran on another thread.
	private static volatile boolean _objectInstantiated;
	// Set by every setter and clear method, and reset by deserialization, init() and sync().
	// sync() returns early while it is false unless hint bit 1 is on.
	private boolean _isDirty;
	
	// Bit 1 hands syncing to the container and turns desync here into a no-op; bit 2 also turns
	// desync into a no-op. The value is fixed once an instance exists.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonCommandDescription.class);
	// Class-wide value read from XbufHeuristics and changed only by setDesyncPolicy; the
	// deserialize overloads below pass their policy explicitly.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonCommandDescription.class);
	
	private static final Factory _factory = new Factory();
	// Threaded pool that create() draws from, with entities built by Factory; dispose() puts an
	// entity back here when its owner count reaches zero.
	private static final UtlPool<SrvMonCommandDescription> _entityPool = 
		UtlPool.create(
			"xbuf.entity",
			"SrvMonCommandDescriptionXbufEntity.-4.300",
			_factory,
			XbufHeuristics.configurePoolParams(
				SrvMonCommandDescription.class,
				UtlPool.Params.create().setThreaded(true)));
	// Present only when reference tracking is enabled for this class; acquire, dispose and
	// undispose report the new count to it.
	private final UtlReferenceTracker _refTracker;
	// Owner count: 1 after create(), plus one per acquire, minus one per dispose; an entity made
	// with new starts at 0.
	private final AtomicInteger _ownershipCount;
	
	// pool
	private UtlPool<SrvMonCommandDescription> _pool; 
	
	// Set recursively by setAsReadOnly and cleared by init(). Only set, lend and add methods check
	// it; clear methods and deserialization do not.
	private boolean readOnly;
	
	// Maps wire field id to schema index, e.g. id 16 to index 4 (Name); initial capacity 13,
	// minimum load factor 0 and maximum load factor 0.5.
	private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(13, 0, 0.5);
	// Same index keyed by field name; both maps go to XbufSchema.create and must agree with the
	// slot order in createSchema.
	private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(13);
	static {
		// The index values here, the bit positions in both masks and the array slots in
		// createSchema all follow one order, so a change to one needs the same change to all.
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(21, 1);
		fieldMapByName.put("AdditionalArgs", 1);
		fieldMapById.put(22, 2);
		fieldMapByName.put("ReturnType", 2);
		fieldMapById.put(27, 3);
		fieldMapByName.put("Hidden", 3);
		fieldMapById.put(16, 4);
		fieldMapByName.put("Name", 4);
		fieldMapById.put(17, 5);
		fieldMapByName.put("Aliases", 5);
		fieldMapById.put(18, 6);
		fieldMapByName.put("Description", 6);
		fieldMapById.put(19, 7);
		fieldMapByName.put("Arguments", 7);
		fieldMapById.put(20, 8);
		fieldMapByName.put("Options", 8);
		fieldMapById.put(23, 9);
		fieldMapByName.put("DisplayName", 9);
		fieldMapById.put(24, 10);
		fieldMapByName.put("AdditionalArgsDescription", 10);
		fieldMapById.put(25, 11);
		fieldMapByName.put("AdditionalArgsDisplayName", 11);
		fieldMapById.put(26, 12);
		fieldMapByName.put("Group", 12);
	}
	
	// Uses the class-wide default capacity.
	public SrvMonCommandDescription() {
		this(initialBackingBufferSize);
	}
	
	// An entity built directly with new has no pool, so acquire and dispose neither throw nor
	// recycle it; pooled entities come from create().
	public SrvMonCommandDescription(int initialBackingBufferSize) {
		
		// initialize fields
		_fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldAdditionalArgs = (XbufVariableBooleanField)_schema.field("AdditionalArgs");
		_fldReturnType = _schema.variableLengthEnumField("ReturnType", SrvMonReturnType.class);
		_fldHidden = (XbufVariableBooleanField)_schema.field("Hidden");
		_fldName = (XbufStringField)_schema.field("Name");
		_fldAliases = (XbufStringListField)_schema.field("Aliases");
		_fldDescription = (XbufStringField)_schema.field("Description");
		_fldArguments = (SrvMonArgumentDescription.ListField)_schema.field("Arguments");
		_fldOptions = (SrvMonOptionDescription.ListField)_schema.field("Options");
		_fldDisplayName = (XbufStringField)_schema.field("DisplayName");
		_fldAdditionalArgsDescription = (XbufStringField)_schema.field("AdditionalArgsDescription");
		_fldAdditionalArgsDisplayName = (XbufStringField)_schema.field("AdditionalArgsDisplayName");
		_fldGroup = (XbufStringListField)_schema.field("Group");
		// One long holds all 13 presence bits.
		_fieldBitmask = new long[1];
		// Freezes field interest and optimization hints from here on.
		_objectInstantiated = true;
		// Scratch object passed to every XbufField.fieldId and skip call in desync on this
		// instance.
		varintDesyncLength = new XbufField.VarintDesyncLength();
		
		_refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
		_ownershipCount = new AtomicInteger(0);
		
		// The schema receives the class-wide interest mask here, which is null if setFieldInterest
		// was never called. setDesyncer(this) points the container at this class's desync method.
		_container = XbufFieldContainer.create(
				PktBuffer.create((IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
			.setDesyncer(this)
			.setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
		
		// Read once, after the container and schema exist, and then used by every sync().
		_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
	}
	
	// lit entity creators

	public static SrvMonCommandDescription create() {
		// Takes an entity from the pool and sets its owner count to 1; undispose throws if that
		// entity still had owners.
		return _entityPool.get(null).undispose();
	}

	// buffer creator
	
	public static SrvMonCommandDescription createFromSerializedXbufContainer(
			byte[] serializedContainer,
			XbufDesyncPolicy desyncPolicy) {
		// Writes the bytes at offset 0 of a pooled entity's backing buffer without
		// clearFieldReferences or reset, then decodes them with the given policy. The caller owns
		// the returned entity with count 1.
		SrvMonCommandDescription entity = SrvMonCommandDescription.create();
		entity._container.getBackingBuffer().putFrom(
			0, 
			serializedContainer, 
			0, 
			serializedContainer.length);
		entity._container.desync(desyncPolicy);
		return entity;
	}
	
	public static SrvMonCommandDescription createFromSerializedXbufContainer(
		byte[] serializedContainer) {
		// Uses the Copy policy, as every overload without a policy argument does.
		return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
	}
	
	// Same as createFromSerializedXbufContainer under a shorter name.
	public static SrvMonCommandDescription createFrom(
			byte[] serializedContainer, 
			XbufDesyncPolicy desyncPolicy) {
		return SrvMonCommandDescription.createFromSerializedXbufContainer(
			serializedContainer, 
			desyncPolicy);
	}
	
	public static SrvMonCommandDescription createFrom(byte[] serializedContainer) {
		return SrvMonCommandDescription.createFromSerializedXbufContainer(
			serializedContainer);
	}
	
	// api

	public static final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}
	
	public static final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}
	
	// Builds the decode filter from wire field ids and must run before any instance exists,
	// because constructors hand the mask to their schema. Bit 0 (XRogType) is always set, and ids
	// 19 and 20 also forward the list to the nested argument and option types. Example: ids [16,
	// 19] give 0b1 | 0b10000 | 0b10000000 = 145, so desync decodes XRogType, Name and Arguments
	// and skips the rest.
	public static final void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated)
			throw new IllegalStateException(
				"field interest must be set before " +
				"the first object of this class has been instantiated");
		
		// A new array on each call, so a second call before instantiation replaces the earlier
		// interest rather than adding to it.
		_fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 0b1;
		if (fieldIds.contains(21))
			_fieldInterestBitmask[0] |= 0b10;
		if (fieldIds.contains(22))
			_fieldInterestBitmask[0] |= 0b100;
		if (fieldIds.contains(27))
			_fieldInterestBitmask[0] |= 0b1000;
		if (fieldIds.contains(16))
			_fieldInterestBitmask[0] |= 0b10000;
		if (fieldIds.contains(17))
			_fieldInterestBitmask[0] |= 0b100000;
		if (fieldIds.contains(18))
			_fieldInterestBitmask[0] |= 0b1000000;
		if (fieldIds.contains(19)) {
			_fieldInterestBitmask[0] |= 0b10000000;
			// Forwards the same id list so nested argument entities filter their own fields.
			SrvMonArgumentDescription.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(20)) {
			_fieldInterestBitmask[0] |= 0b100000000;
			SrvMonOptionDescription.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(23))
			_fieldInterestBitmask[0] |= 0b1000000000;
		if (fieldIds.contains(24))
			_fieldInterestBitmask[0] |= 0b10000000000;
		if (fieldIds.contains(25))
			_fieldInterestBitmask[0] |= 0b100000000000;
		if (fieldIds.contains(26))
			_fieldInterestBitmask[0] |= 0b1000000000000;
	}
	
	// Disposes each nested argument and option still in the lists without emptying the lists;
	// every caller follows with _container.reset(). After a reset the lists no longer reach those
	// entities, so their owner references would otherwise never be dropped.
	private final void clearFieldReferences() {
		XIterator<SrvMonArgumentDescription> _usrArgumentsIt = 
			_fldArguments.getValueIterator(true);
		if (_usrArgumentsIt != null) {
			while(_usrArgumentsIt.hasNext()) {
				SrvMonArgumentDescription v = _usrArgumentsIt.next();
				if (v != null) v.dispose();
			}
		}
		XIterator<SrvMonOptionDescription> _usrOptionsIt = 
			_fldOptions.getValueIterator(true);
		if (_usrOptionsIt != null) {
			while(_usrOptionsIt.hasNext()) {
				SrvMonOptionDescription v = _usrOptionsIt.next();
				if (v != null) v.dispose();
			}
		}
	}

	// Clears all 13 fields. Each nested argument and option is first emptied with clearContent and
	// then disposed by clearArguments or clearOptions, so a nested entity that someone else still
	// holds through acquire is left empty as well.
	public final void clearContent() {
		clearXRogType();
		clearAdditionalArgs();
		clearReturnType();
		clearHidden();
		clearName();
		clearAliases();
		clearDescription();
		
		XIterator<SrvMonArgumentDescription> _usrArgumentsValues = _fldArguments.getValueIterator(true);
		while(_usrArgumentsValues.hasNext()) {
			SrvMonArgumentDescription v = _usrArgumentsValues.next();
			if (v != null) v.clearContent();
		}
		clearArguments();
		
		XIterator<SrvMonOptionDescription> _usrOptionsValues = _fldOptions.getValueIterator(true);
		while(_usrOptionsValues.hasNext()) {
			SrvMonOptionDescription v = _usrOptionsValues.next();
			if (v != null) v.clearContent();
		}
		clearOptions();
		clearDisplayName();
		clearAdditionalArgsDescription();
		clearAdditionalArgsDisplayName();
		clearGroup();
	}
	
	// Sets or clears the bits covered by these has* checks from the current presence, then
	// recurses into each nested argument and option. Example: with only Name and Description set,
	// those checks yield 0b1010000 = 80.
	public final void syncFieldBitmask() {
		if (hasXRogType())
			_fieldBitmask[0] |= 0b1;
		else
			_fieldBitmask[0] &= ~0b1;
		if (hasAdditionalArgs())
			_fieldBitmask[0] |= 0b10;
		else
			_fieldBitmask[0] &= ~0b10;
		if (hasHidden())
			_fieldBitmask[0] |= 0b1000;
		else
			_fieldBitmask[0] &= ~0b1000;
		if (hasName())
			_fieldBitmask[0] |= 0b10000;
		else
			_fieldBitmask[0] &= ~0b10000;
		if (hasDescription())
			_fieldBitmask[0] |= 0b1000000;
		else
			_fieldBitmask[0] &= ~0b1000000;
		// Nested entities keep their own masks; this loop only refreshes them.
		XIterator<SrvMonArgumentDescription> _usrArgumentsValues = _fldArguments.getValueIterator(true);
		while(_usrArgumentsValues.hasNext()) {
			SrvMonArgumentDescription v = _usrArgumentsValues.next();
			if (v != null) v.syncFieldBitmask();
		}
		XIterator<SrvMonOptionDescription> _usrOptionsValues = _fldOptions.getValueIterator(true);
		while(_usrOptionsValues.hasNext()) {
			SrvMonOptionDescription v = _usrOptionsValues.next();
			if (v != null) v.syncFieldBitmask();
		}
		if (hasDisplayName())
			_fieldBitmask[0] |= 0b1000000000;
		else
			_fieldBitmask[0] &= ~0b1000000000;
		if (hasAdditionalArgsDescription())
			_fieldBitmask[0] |= 0b10000000000;
		else
			_fieldBitmask[0] &= ~0b10000000000;
		if (hasAdditionalArgsDisplayName())
			_fieldBitmask[0] |= 0b100000000000;
		else
			_fieldBitmask[0] &= ~0b100000000000;
	}

	// Clears each checked field whose bit is 0, then has each nested entity apply its own mask.
	// Example: mask 80 keeps Name and Description and clears XRogType, AdditionalArgs, Hidden,
	// DisplayName, AdditionalArgsDescription and AdditionalArgsDisplayName.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 0b1) == 0)
			clearXRogType();
		if ((_fieldBitmask[0] & 0b10) == 0)
			clearAdditionalArgs();
		if ((_fieldBitmask[0] & 0b1000) == 0)
			clearHidden();
		if ((_fieldBitmask[0] & 0b10000) == 0)
			clearName();
		if ((_fieldBitmask[0] & 0b1000000) == 0)
			clearDescription();
		XIterator<SrvMonArgumentDescription> _usrArgumentsValues = _fldArguments.getValueIterator(true);
		while(_usrArgumentsValues.hasNext()) {
			SrvMonArgumentDescription v = _usrArgumentsValues.next();
			if (v != null) v.desyncFieldBitmask();
		}
		XIterator<SrvMonOptionDescription> _usrOptionsValues = _fldOptions.getValueIterator(true);
		while(_usrOptionsValues.hasNext()) {
			SrvMonOptionDescription v = _usrOptionsValues.next();
			if (v != null) v.desyncFieldBitmask();
		}
		if ((_fieldBitmask[0] & 0b1000000000) == 0)
			clearDisplayName();
		if ((_fieldBitmask[0] & 0b10000000000) == 0)
			clearAdditionalArgsDescription();
		if ((_fieldBitmask[0] & 0b100000000000) == 0)
			clearAdditionalArgsDisplayName();
	}
	
	@JsonIgnore
	public final PktBuffer getBackingBuffer() {
		// The bytes may lag behind the fields until sync() runs; the serialize methods call sync()
		// first.
		return _container.getBackingBuffer();
	}
	
	// Same rule as setFieldInterest: it throws once any instance exists, since sync and desync
	// read the hints on every call.
	public static final void optimizeFor(int val) {
		if (_objectInstantiated)
			throw new IllegalStateException(
				"optimizations must be set before " +
				"the first object of this class has been instantiated");
		_optimizationHints = val;
	}
	
	// runtimeless api
	
	public final void setAsReadOnly() {
		// Marks this entity and every nested argument and option read only, so setters anywhere in
		// the tree throw IllegalStateException; init() clears the flag again.
		this.readOnly = true;
		
		XIterator<SrvMonArgumentDescription> _usrArgumentsValues = _fldArguments.getValueIterator(true);
		while(_usrArgumentsValues.hasNext()) {
			SrvMonArgumentDescription v = _usrArgumentsValues.next();
			if (v != null) v.setAsReadOnly();
		}
		
		XIterator<SrvMonOptionDescription> _usrOptionsValues = _fldOptions.getValueIterator(true);
		while(_usrOptionsValues.hasNext()) {
			SrvMonOptionDescription v = _usrOptionsValues.next();
			if (v != null) v.setAsReadOnly();
		}
	}
	
	public final boolean getIsReadOnly() {
		return readOnly;
	}
	
	// Loads encoded bytes through deserializeFromByteBuffer with the container policy switched to
	// FrameContainer. The inner finally releases the borrowed ByteBuffer and the outer one
	// restores the previous policy, also when decoding throws. A zero-length buffer decodes an
	// empty array instead, which still empties the entity.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(
					XbufDesyncPolicy.FrameContainer);
				try {
					// deserializeFromByteBuffer copies remaining() bytes, so the limit stops the
					// copy at the PktBuffer's length rather than at the ByteBuffer's capacity.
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
				_container.setDesyncPolicy(
					XbufDesyncPolicy.FrameContainer);
				// This path still runs clearFieldReferences and reset, disposing nested entities
				// and emptying every field.
				deserializeFromByteArray(
					AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	
	// xRogType
	
	public static final int getXRogTypeFieldId() {
		// Wire id 1, schema index 0, bit 0b1; each field's id getter must match createSchema and
		// the static maps.
		return 1;
	}
	
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Each setter checks readOnly first and sets _isDirty last, so the next sync() writes the
		// new value.
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("xRogType")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// JSON always includes this value, even when hasXRogType() is false.
		return _fldXRogType.getValue();
	}
	
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// The From variants copy the value out of another field object of the same kind; a null
		// source is rejected rather than treated as a clear.
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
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
		// Clears do not check readOnly.
		_fldXRogType.clearValue();
		_isDirty = true;
	}
	
	// additionalArgs
	
	public static final int getAdditionalArgsFieldId() {
		return 21;
	}
	
	@JsonProperty("additionalArgs")
	public final void setAdditionalArgs(boolean val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldAdditionalArgs.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("additionalArgs")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final boolean getAdditionalArgs() {
		return _fldAdditionalArgs.getValue();
	}
	
	@JsonIgnore
	public final void setAdditionalArgsFrom(XbufVariableBooleanField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldAdditionalArgs.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableBooleanField getAdditionalArgsField() {
		return _fldAdditionalArgs;
	}
	
	public final boolean hasAdditionalArgs() {
		return _fldAdditionalArgs.hasValue();
	}
	
	public final void clearAdditionalArgs() {
		_fldAdditionalArgs.clearValue();
		_isDirty = true;
	}
	
	// returnType
	
	public static final int getReturnTypeFieldId() {
		return 22;
	}
	
	@JsonProperty("returnType")
	public final void setReturnType(SrvMonReturnType val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// Null clears the field instead of storing a value, so hasReturnType() turns false.
		if (val != null) _fldReturnType.setValue(val);
		else _fldReturnType.clearValue();
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setReturnTypeFrom(XbufVariableEnumField<SrvMonReturnType> val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldReturnType.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableEnumField<SrvMonReturnType> getReturnTypeField() {
		return _fldReturnType;
	}
	
	@JsonProperty("returnType")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final SrvMonReturnType getReturnType() {
		// Null when unset, and JSON then leaves it out.
		return _fldReturnType.hasValue() ? _fldReturnType.getValue() : null;
	}
	
	public final boolean hasReturnType() {
		return _fldReturnType.hasValue();
	}
	
	public final void clearReturnType() {
		_fldReturnType.clearValue();
		_isDirty = true;
	}
	
	// hidden
	
	public static final int getHiddenFieldId() {
		return 27;
	}
	
	@JsonProperty("hidden")
	public final void setHidden(boolean val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldHidden.setValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("hidden")
	@JsonInclude(value=JsonInclude.Include.ALWAYS)
	public final boolean getHidden() {
		return _fldHidden.getValue();
	}
	
	@JsonIgnore
	public final void setHiddenFrom(XbufVariableBooleanField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldHidden.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufVariableBooleanField getHiddenField() {
		return _fldHidden;
	}
	
	public final boolean hasHidden() {
		return _fldHidden.hasValue();
	}
	
	public final void clearHidden() {
		_fldHidden.clearValue();
		_isDirty = true;
	}
	
	// name
	
	public static final int getNameFieldId() {
		return 16;
	}
	
	@JsonProperty("name")
	public final void setName(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// As in every string setter here, null clears the field rather than storing a value.
		if (val != null) _fldName.setValue(val);
		else _fldName.clearValue();
		_isDirty = true;
	}
	
	@JsonProperty("name")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getName() {
		return _fldName.getValue();
	}
	
	// Accepts only an immutable XString and rejects a mutable one with IllegalArgumentException.
	// Null, uninitialized or null-valued input clears through setName(null). The value goes to
	// setValue, while setNameFrom(XString) uses setValueFrom and accepts any XString.
	@JsonIgnore
	public final void lendName(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setName((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldName.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setNameFrom(long val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldName.setValueFrom(val);
		_isDirty = true;
	}
	
	// Returns null without calling the factory when Name is unset; otherwise a new XString from
	// the factory receives the value.
	@JsonIgnore
	public final <T extends XString> T getNameTo(XString.Factory<T> factory) {
		if (_fldName.hasValue()) {
			T to = factory.create(false);
			_fldName.getValueTo(to);
			return to;
		}
		return null;
	}
	
	// Accepts mutable and immutable values; null or null-valued input clears.
	@JsonIgnore
	public final void setNameFrom(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldName.clearValue();
		else _fldName.setValueFrom(val);
		_isDirty = true;
	}
	
	// Writes into the caller's XString with no presence check, unlike the factory overload.
	@JsonIgnore
	public final void getNameTo(XString val) {
		_fldName.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getNameUnsafe() {
		return _fldName.getRawValue();
	}
	
	@JsonIgnore
	public final void setNameFrom(XbufStringField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getNameField() {
		return _fldName;
	}
	
	public final boolean hasName() {
		return _fldName.hasValue();
	}
	
	public final void clearName() {
		_fldName.clearValue();
		_isDirty = true;
	}
	
	// aliases
	
	public static final int getAliasesFieldId() {
		return 17;
	}
	
	public static final XbufRepeatedStringFieldBuffer createAliasesFieldBuffer(int initialBufferLength, boolean isNative) {
		// Field buffer for id 17 with the same null policy (Throw) as the Aliases schema field.
		return XbufStringListField.createFieldBuffer((short)17, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}
	
	@JsonProperty("aliases")
	public final void setAliases(String[] val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// Clearing first means that null or an empty array leaves the field unset, so getAliases()
		// then returns null.
		_fldAliases.clearValue();
		if (val != null && val.length > 0)
			_fldAliases.setValues(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setAliasesFrom(XIterator<String> val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldAliases.clearValue();
		// A null or empty iterator leaves Aliases unset.
		if (val != null && val.toFirst().hasNext())
			_fldAliases.setValuesFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void addAliases(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// Appends one string to whatever the list already holds.
		_fldAliases.addValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("aliases")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final String[] getAliases() {
		// Null when the list was never set, which JSON NON_EMPTY leaves out.
		if (_fldAliases.getValuesOrNullIfNotSet() != null)
			return _fldAliases.getValuesAsArray();
		return null;
	}
	
	public final String[] getAliasesEmptyIfNull() {
		String[] val = getAliases();
		// Falls back to the field's own getValuesAsArray() when unset instead of returning null.
		return val != null ? val : _fldAliases.getValuesAsArray();
	}
	
	@JsonIgnore
	public final XStringIterator getAliasesIterator() {
		return _fldAliases.getValueIterator();
	}
	
	public final void clearAliases() {
		_fldAliases.clearValue();
		_isDirty = true;
	}
	
	// description
	
	public static final int getDescriptionFieldId() {
		return 18;
	}
	
	@JsonProperty("description")
	public final void setDescription(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) _fldDescription.setValue(val);
		else _fldDescription.clearValue();
		_isDirty = true;
	}
	
	@JsonProperty("description")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getDescription() {
		return _fldDescription.getValue();
	}
	
	@JsonIgnore
	public final void lendDescription(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setDescription((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldDescription.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setDescriptionFrom(long val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldDescription.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final <T extends XString> T getDescriptionTo(XString.Factory<T> factory) {
		if (_fldDescription.hasValue()) {
			T to = factory.create(false);
			_fldDescription.getValueTo(to);
			return to;
		}
		return null;
	}
	
	@JsonIgnore
	public final void setDescriptionFrom(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldDescription.clearValue();
		else _fldDescription.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getDescriptionTo(XString val) {
		_fldDescription.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getDescriptionUnsafe() {
		return _fldDescription.getRawValue();
	}
	
	@JsonIgnore
	public final void setDescriptionFrom(XbufStringField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldDescription.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getDescriptionField() {
		return _fldDescription;
	}
	
	public final boolean hasDescription() {
		return _fldDescription.hasValue();
	}
	
	public final void clearDescription() {
		_fldDescription.clearValue();
		_isDirty = true;
	}
	
	// arguments
	
	public static final int getArgumentsFieldId() {
		return 19;
	}
	
	// Disposes every current element, then stores the non-null elements of val without acquiring
	// them, so the list takes over the caller's reference. Null elements are dropped. Example: [a,
	// null, b] stores a and b, and a later clearArguments disposes each once. A caller that keeps
	// using an element should use lendArguments instead.
	@JsonProperty("arguments")
	public final void setArguments(SrvMonArgumentDescription[] val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		XIterator<SrvMonArgumentDescription> existing = 
			_fldArguments.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonArgumentDescription v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldArguments.clearValue();
		if (val != null) {
			for (int i=0; i<val.length;i++)
				if (val[i] != null)
					_fldArguments.addValue(val[i]);
		}
		_isDirty = true;
	}

	// Shared body of setArgumentsFrom and lendArgumentsFrom. acquire decides whether each added
	// element gains an owner (lend) or the list takes the caller's reference (set).
	private final void setArgumentsFrom(XIterator<SrvMonArgumentDescription> val, boolean acquire) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		XIterator<SrvMonArgumentDescription> existing = 
			_fldArguments.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonArgumentDescription v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldArguments.clearValue();
		// Null elements are skipped, and null or empty input leaves the list cleared.
		if (val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				SrvMonArgumentDescription v = val.next();
				if (v != null) {
					if (acquire)
						v.acquire();
					_fldArguments.addValue(v);
				}
			}
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setArgumentsFrom(XIterator<SrvMonArgumentDescription> val) {
		setArgumentsFrom(val, false);
	}
	
	@JsonIgnore
	public final void lendArgumentsFrom(XIterator<SrvMonArgumentDescription> val) {
		setArgumentsFrom(val, true);
	}
	
	// Acquires each non-null element before setArguments, so both the caller and the list own it.
	// Example: a created element goes from count 1 to 2; the caller's dispose brings it to 1, and
	// the list's later dispose returns it to the pool.
	public final void lendArguments(SrvMonArgumentDescription[] val) {
		if (val != null)
			for (int i=0; i<val.length; i++)
				if (val[i] != null)
					val[i].acquire();
		setArguments(val);
	}
	
	@JsonProperty("arguments")
	public final void addArguments(SrvMonArgumentDescription val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// Null is ignored without marking the entity dirty; the element is added without acquire.
		if (val == null) return;
		_fldArguments.addValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("arguments")
	public final void lendArguments(SrvMonArgumentDescription val) {
		// Adds before acquiring; a null argument adds nothing and acquires nothing.
		addArguments(val);
		if (val != null) {
			val.acquire();
		}
	}
	
	@JsonProperty("arguments")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final SrvMonArgumentDescription[] getArguments() {
		// Returned elements are not acquired; takeArguments is the variant that gives the caller
		// its own references.
		if (_fldArguments.getValuesOrNullIfNotSet() != null)
			return _fldArguments.getValuesAsArray();
		return null;
	}
	
	public final SrvMonArgumentDescription[] getArgumentsEmptyIfNull() {
		SrvMonArgumentDescription[] val = getArguments();
		return val != null ? val : _fldArguments.getValuesAsArray();
	}
	
	public final XIterator<SrvMonArgumentDescription> getArgumentsIterator() {
		// Passes false here, where the internal loops pass true, and attaches _ivnrArguments,
		// which disposes values flagged as desynced.
		return _fldArguments.getValueIterator(false, _ivnrArguments);
	}
	
	public final SrvMonArgumentDescription[] takeArguments() {
		// Each returned element is acquired, so the caller must dispose every one it takes while
		// the list keeps its own reference.
		SrvMonArgumentDescription[] val = getArguments();
		if (val != null)
			for (int i=0; i<val.length; i++)
				if (val[i] != null)
					val[i].acquire();
		return val;
	}
	
	public final void clearArguments() {
		// Disposes each element before emptying the list, dropping the reference the list held.
		XIterator<SrvMonArgumentDescription> iterator = 
			_fldArguments.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				SrvMonArgumentDescription v = iterator.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldArguments.clearValue();
		_isDirty = true;
	}
	
	// options
	
	public static final int getOptionsFieldId() {
		return 20;
	}
	
	// Same ownership rules as setArguments, applied to option entities.
	@JsonProperty("options")
	public final void setOptions(SrvMonOptionDescription[] val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		XIterator<SrvMonOptionDescription> existing = 
			_fldOptions.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonOptionDescription v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldOptions.clearValue();
		if (val != null) {
			for (int i=0; i<val.length;i++)
				if (val[i] != null)
					_fldOptions.addValue(val[i]);
		}
		_isDirty = true;
	}

	// Options counterpart of the private setArgumentsFrom, with the same acquire switch.
	private final void setOptionsFrom(XIterator<SrvMonOptionDescription> val, boolean acquire) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		XIterator<SrvMonOptionDescription> existing = 
			_fldOptions.getValueIterator(true);
		if (existing != null && existing.hasNext()) {
			while(existing.hasNext()) {
				SrvMonOptionDescription v = existing.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldOptions.clearValue();
		if (val != null && val.toFirst().hasNext()) {
			while(val.hasNext()) {
				SrvMonOptionDescription v = val.next();
				if (v != null) {
					if (acquire)
						v.acquire();
					_fldOptions.addValue(v);
				}
			}
		}
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setOptionsFrom(XIterator<SrvMonOptionDescription> val) {
		setOptionsFrom(val, false);
	}
	
	@JsonIgnore
	public final void lendOptionsFrom(XIterator<SrvMonOptionDescription> val) {
		setOptionsFrom(val, true);
	}
	
	// Acquires each non-null option before setOptions, so caller and list both own it.
	public final void lendOptions(SrvMonOptionDescription[] val) {
		if (val != null)
			for (int i=0; i<val.length; i++)
				if (val[i] != null)
					val[i].acquire();
		setOptions(val);
	}
	
	@JsonProperty("options")
	public final void addOptions(SrvMonOptionDescription val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null) return;
		_fldOptions.addValue(val);
		_isDirty = true;
	}
	
	// Adds, then acquires, as lendArguments does for a single argument.
	@JsonProperty("options")
	public final void lendOptions(SrvMonOptionDescription val) {
		addOptions(val);
		if (val != null) {
			val.acquire();
		}
	}
	
	@JsonProperty("options")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final SrvMonOptionDescription[] getOptions() {
		if (_fldOptions.getValuesOrNullIfNotSet() != null)
			return _fldOptions.getValuesAsArray();
		return null;
	}
	
	public final SrvMonOptionDescription[] getOptionsEmptyIfNull() {
		SrvMonOptionDescription[] val = getOptions();
		return val != null ? val : _fldOptions.getValuesAsArray();
	}
	
	public final XIterator<SrvMonOptionDescription> getOptionsIterator() {
		return _fldOptions.getValueIterator(false, _ivnrOptions);
	}
	
	// The caller owns each returned option and must dispose it.
	public final SrvMonOptionDescription[] takeOptions() {
		SrvMonOptionDescription[] val = getOptions();
		if (val != null)
			for (int i=0; i<val.length; i++)
				if (val[i] != null)
					val[i].acquire();
		return val;
	}
	
	// Disposes each option before emptying the list.
	public final void clearOptions() {
		XIterator<SrvMonOptionDescription> iterator = 
			_fldOptions.getValueIterator(true);
		if (iterator != null && iterator.hasNext()) {
			while(iterator.hasNext()) {
				SrvMonOptionDescription v = iterator.next();
				if (v != null) {
					v.dispose();
				}
			}
		}
		_fldOptions.clearValue();
		_isDirty = true;
	}
	
	// displayName
	
	public static final int getDisplayNameFieldId() {
		return 23;
	}
	
	// Null clears DisplayName.
	@JsonProperty("displayName")
	public final void setDisplayName(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) _fldDisplayName.setValue(val);
		else _fldDisplayName.clearValue();
		_isDirty = true;
	}
	
	@JsonProperty("displayName")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getDisplayName() {
		return _fldDisplayName.getValue();
	}
	
	// Same immutability rule as lendName.
	@JsonIgnore
	public final void lendDisplayName(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setDisplayName((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldDisplayName.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setDisplayNameFrom(long val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldDisplayName.setValueFrom(val);
		_isDirty = true;
	}
	
	// Null when DisplayName is unset; the factory is not called then.
	@JsonIgnore
	public final <T extends XString> T getDisplayNameTo(XString.Factory<T> factory) {
		if (_fldDisplayName.hasValue()) {
			T to = factory.create(false);
			_fldDisplayName.getValueTo(to);
			return to;
		}
		return null;
	}
	
	@JsonIgnore
	public final void setDisplayNameFrom(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldDisplayName.clearValue();
		else _fldDisplayName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getDisplayNameTo(XString val) {
		_fldDisplayName.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getDisplayNameUnsafe() {
		return _fldDisplayName.getRawValue();
	}
	
	@JsonIgnore
	public final void setDisplayNameFrom(XbufStringField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldDisplayName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getDisplayNameField() {
		return _fldDisplayName;
	}
	
	public final boolean hasDisplayName() {
		return _fldDisplayName.hasValue();
	}
	
	public final void clearDisplayName() {
		_fldDisplayName.clearValue();
		_isDirty = true;
	}
	
	// additionalArgsDescription
	
	public static final int getAdditionalArgsDescriptionFieldId() {
		return 24;
	}
	
	// Null clears AdditionalArgsDescription.
	@JsonProperty("additionalArgsDescription")
	public final void setAdditionalArgsDescription(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) _fldAdditionalArgsDescription.setValue(val);
		else _fldAdditionalArgsDescription.clearValue();
		_isDirty = true;
	}
	
	@JsonProperty("additionalArgsDescription")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getAdditionalArgsDescription() {
		return _fldAdditionalArgsDescription.getValue();
	}
	
	// Same immutability rule as lendName.
	@JsonIgnore
	public final void lendAdditionalArgsDescription(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setAdditionalArgsDescription((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldAdditionalArgsDescription.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setAdditionalArgsDescriptionFrom(long val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldAdditionalArgsDescription.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final <T extends XString> T getAdditionalArgsDescriptionTo(XString.Factory<T> factory) {
		if (_fldAdditionalArgsDescription.hasValue()) {
			T to = factory.create(false);
			_fldAdditionalArgsDescription.getValueTo(to);
			return to;
		}
		return null;
	}
	
	@JsonIgnore
	public final void setAdditionalArgsDescriptionFrom(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldAdditionalArgsDescription.clearValue();
		else _fldAdditionalArgsDescription.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getAdditionalArgsDescriptionTo(XString val) {
		_fldAdditionalArgsDescription.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getAdditionalArgsDescriptionUnsafe() {
		return _fldAdditionalArgsDescription.getRawValue();
	}
	
	@JsonIgnore
	public final void setAdditionalArgsDescriptionFrom(XbufStringField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldAdditionalArgsDescription.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getAdditionalArgsDescriptionField() {
		return _fldAdditionalArgsDescription;
	}
	
	public final boolean hasAdditionalArgsDescription() {
		return _fldAdditionalArgsDescription.hasValue();
	}
	
	public final void clearAdditionalArgsDescription() {
		_fldAdditionalArgsDescription.clearValue();
		_isDirty = true;
	}
	
	// additionalArgsDisplayName
	
	public static final int getAdditionalArgsDisplayNameFieldId() {
		return 25;
	}
	
	// Null clears AdditionalArgsDisplayName.
	@JsonProperty("additionalArgsDisplayName")
	public final void setAdditionalArgsDisplayName(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) _fldAdditionalArgsDisplayName.setValue(val);
		else _fldAdditionalArgsDisplayName.clearValue();
		_isDirty = true;
	}
	
	@JsonProperty("additionalArgsDisplayName")
	@JsonInclude(value=JsonInclude.Include.NON_NULL)
	public final String getAdditionalArgsDisplayName() {
		return _fldAdditionalArgsDisplayName.getValue();
	}
	
	// Same immutability rule as lendName.
	@JsonIgnore
	public final void lendAdditionalArgsDisplayName(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setAdditionalArgsDisplayName((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");
			_fldAdditionalArgsDisplayName.setValue(val);
			_isDirty = true;
		}
	}
	
	@JsonIgnore
	public final void setAdditionalArgsDisplayNameFrom(long val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldAdditionalArgsDisplayName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final <T extends XString> T getAdditionalArgsDisplayNameTo(XString.Factory<T> factory) {
		if (_fldAdditionalArgsDisplayName.hasValue()) {
			T to = factory.create(false);
			_fldAdditionalArgsDisplayName.getValueTo(to);
			return to;
		}
		return null;
	}
	
	@JsonIgnore
	public final void setAdditionalArgsDisplayNameFrom(XString val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) _fldAdditionalArgsDisplayName.clearValue();
		else _fldAdditionalArgsDisplayName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void getAdditionalArgsDisplayNameTo(XString val) {
		_fldAdditionalArgsDisplayName.getValueTo(val);
	}
	
	@JsonIgnore
	public final XString getAdditionalArgsDisplayNameUnsafe() {
		return _fldAdditionalArgsDisplayName.getRawValue();
	}
	
	@JsonIgnore
	public final void setAdditionalArgsDisplayNameFrom(XbufStringField val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException(
				"val cannot be null");
		_fldAdditionalArgsDisplayName.setValueFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final XbufStringField getAdditionalArgsDisplayNameField() {
		return _fldAdditionalArgsDisplayName;
	}
	
	public final boolean hasAdditionalArgsDisplayName() {
		return _fldAdditionalArgsDisplayName.hasValue();
	}
	
	public final void clearAdditionalArgsDisplayName() {
		_fldAdditionalArgsDisplayName.clearValue();
		_isDirty = true;
	}
	
	// group
	
	public static final int getGroupFieldId() {
		return 26;
	}
	
	// Id 26 counterpart of createAliasesFieldBuffer, with the same Throw null policy.
	public static final XbufRepeatedStringFieldBuffer createGroupFieldBuffer(int initialBufferLength, boolean isNative) {
		return XbufStringListField.createFieldBuffer((short)26, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}
	
	@JsonProperty("group")
	public final void setGroup(String[] val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		// Null or an empty array leaves Group unset, so getGroup() returns null.
		_fldGroup.clearValue();
		if (val != null && val.length > 0)
			_fldGroup.setValues(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void setGroupFrom(XIterator<String> val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldGroup.clearValue();
		if (val != null && val.toFirst().hasNext())
			_fldGroup.setValuesFrom(val);
		_isDirty = true;
	}
	
	@JsonIgnore
	public final void addGroup(String val) {
		if (this.readOnly)
			throw new IllegalStateException("node is read only");
		_fldGroup.addValue(val);
		_isDirty = true;
	}
	
	@JsonProperty("group")
	@JsonInclude(value=JsonInclude.Include.NON_EMPTY)
	public final String[] getGroup() {
		if (_fldGroup.getValuesOrNullIfNotSet() != null)
			return _fldGroup.getValuesAsArray();
		return null;
	}
	
	public final String[] getGroupEmptyIfNull() {
		String[] val = getGroup();
		return val != null ? val : _fldGroup.getValuesAsArray();
	}
	
	@JsonIgnore
	public final XStringIterator getGroupIterator() {
		return _fldGroup.getValueIterator();
	}
	
	public final void clearGroup() {
		_fldGroup.clearValue();
		_isDirty = true;
	}
	
	// True after any setter or clear since the last sync, deserialize or init.
	public final boolean isDirty() {
		return _isDirty;
	}
	
	// Codec that nests a SrvMonCommandDescription as a compound field of another message, carrying
	// the entity's whole container bytes.
	public static final class Field extends XbufVariableLengthField<SrvMonCommandDescription> {

		private Field(short id, String name) {
			super(Type.COMPOUND, id, name);
		}
		
		public static Field create(short id, String name) {
			return new Field(id, name);
		}

		@Override
		protected final int serializedLength(SrvMonCommandDescription val) {
			// A null value encodes as zero bytes.
			return val != null ? val._container.getSerializedLength() : 0;
		}

		@Override
		protected final int serialize(PktBuffer buffer, int offset, SrvMonCommandDescription val) {
			// Syncs the nested entity, copies its container bytes to offset and returns the count
			// written.
			return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
		}

		@Override
		protected final SrvMonCommandDescription deserialize(PktBuffer buffer, int offset, int length) {
			// Returns a pooled entity with owner count 1, decoded with the Copy policy; whoever
			// receives it owns that reference.
			SrvMonCommandDescription val = SrvMonCommandDescription.create();
			val.deserializeFromPacketBuffer(buffer, offset, length);
			return val;
		}

		@Override
		protected final String toString(SrvMonCommandDescription val) {
			return val.toString();
		}
	}

	// List variant whose elements are encoded by Field; createTypeArray supplies the typed arrays
	// the list returns.
	public static final class ListField extends XbufListField<SrvMonCommandDescription> {
		
		private ListField(short id, String name) {
			super(Type.COMPOUND_LIST, id, name, Field.create(id, name));
		}
		
		public static ListField create(short id, String name) {
			return new ListField(id, name);
		}

		@Override
		protected final SrvMonCommandDescription[] createTypeArray(int size) {
			return new SrvMonCommandDescription[size];
		}
	}
	
	// The slot order here fixes each field's index: the index in the static maps, the bit in both
	// masks, the boundary test in sync() and the order desync expects on the wire. Ids are not in
	// numeric order; Hidden (27) sits at index 3, before Name (16) at index 4.
	public static final XbufSchema createSchema() {
		// Thirteen slots, matching the map entries and mask bits 0 to 12.
		XbufField[] fields = new XbufField[13];
		fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableBooleanField.create((short)21, "AdditionalArgs");
		fields[2] = XbufVariableEnumField.create((short)22, "ReturnType", SrvMonCommandDescription._adpReturnType);
		fields[3] = XbufVariableBooleanField.create((short)27, "Hidden");
		fields[4] = XbufStringField.create((short)16, "Name");
		// Aliases and Group are string lists with the Throw null policy, matching their
		// create*FieldBuffer helpers.
		fields[5] = XbufStringListField.create((short)17, "Aliases", false, XbufField.NullValueCheckPolicy.Throw);
		fields[6] = XbufStringField.create((short)18, "Description");
		fields[7] = SrvMonArgumentDescription.ListField.create((short)19, "Arguments");
		fields[8] = SrvMonOptionDescription.ListField.create((short)20, "Options");
		fields[9] = XbufStringField.create((short)23, "DisplayName");
		fields[10] = XbufStringField.create((short)24, "AdditionalArgsDescription");
		fields[11] = XbufStringField.create((short)25, "AdditionalArgsDisplayName");
		fields[12] = XbufStringListField.create((short)26, "Group", false, XbufField.NullValueCheckPolicy.Throw);
		return XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}
	
	// serialization
	
	private final int serializeToPacketBuffer(PktBuffer buffer, int offset) {
		// Syncs first so the copied bytes hold the current field values; the returned count lets
		// the caller advance its offset.
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		int length = containerBuffer.getLength() ;
		buffer.putFrom(offset, containerBuffer, 0, length);
		return length;
	}
	
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// Array sized to the container length after sync.
		byte[] array = new byte[containerBuffer.getLength()];
		containerBuffer.getTo(
			0, 
			array, 
			0, 
			array.length);
		return array;
	}
	
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// Heap ByteBuffer sized exactly to the encoded length.
		ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
		containerBuffer.getTo(
			0, 
			buffer, 
			buffer.capacity());
		return buffer;
	}
	
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// Native or heap buffer as requested, sized to the encoded length.
		IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
		containerBuffer.getTo(
			0, 
			ioBuffer.getBufferUnsafe(), 
			containerBuffer.getLength());
		return ioBuffer;
	}
	
	public final boolean isBufferBacked() {
		// Returns true: the content lives in the container buffer.
		return true;
	}

	@JsonIgnore
	public final int getSerializeToNativeLength() {
		// Syncs so the length matches what serializeToNative writes, as long as no field changes
		// in between.
		sync();
		return _container.getBackingBuffer().getLength();
	}
	
	public final int serializeToNative(long address, int addressOffset) {
		sync();
		PktBuffer containerBuffer = _container.getBackingBuffer();
		// Copies the whole container to address plus addressOffset and returns its length.
		int length = containerBuffer.getLength();
		containerBuffer.getToNative(
			0, 
			address, 
			addressOffset, 
			length);
		return length;
	}
	
	// desyncronization
	
	private final SrvMonCommandDescription deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		// Every deserialize overload takes four steps: dispose nested list entities, reset the
		// container, copy the bytes in at offset 0, decode with the policy. Nested entities are
		// disposed before the reset because afterwards the list fields no longer reach them.
		// _isDirty turns false because the fields now match the buffer.
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(
			0, 
			buffer, 
			offset, 
			length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	private final SrvMonCommandDescription deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) {
		// Used by Field.deserialize, with the Copy policy.
		return deserializeFromPacketBuffer(
			buffer, 
			offset, 
			length, 
			XbufDesyncPolicy.Copy);
	}
	
	public final SrvMonCommandDescription deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(
			0, 
			buffer, 
			offset, 
			length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonCommandDescription deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length) {
		return deserializeFromIOElasticBuffer(
			buffer, 
			offset, 
			length, 
			XbufDesyncPolicy.Copy);
	}
	
	public final SrvMonCommandDescription deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		_container.getBackingBuffer().putFrom(
			0, 
			array, 
			0, 
			array.length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonCommandDescription deserializeFromByteArray(byte[] array) {
		return deserializeFromByteArray(
			array, 
			XbufDesyncPolicy.Copy);
	}
	
	public final SrvMonCommandDescription deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Copies buffer.remaining() bytes from its current position.
		_container.getBackingBuffer().putFrom(
			0, 
			buffer, 
			buffer.remaining());
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonCommandDescription deserializeFromByteBuffer(ByteBuffer buffer) {
		return deserializeFromByteBuffer(
			buffer, 
			XbufDesyncPolicy.Copy);
	}
	
	public final SrvMonCommandDescription deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy) {
		clearFieldReferences();
		_container.reset();
		// Reads length bytes from native memory at address plus offset.
		_container.getBackingBuffer().putFromNative(
			0, 
			address, 
			offset, 
			length);
		_container.desync(desyncPolicy);
		_isDirty = false;
		return this;
	}
	
	public final SrvMonCommandDescription deserializeFromNative(long address, int offset, int length) {
		return deserializeFromNative(
			address, 
			offset, 
			length, 
			XbufDesyncPolicy.Copy);
	}
	
	// Writes pending field values into the backing buffer. With hint bit 1 the container does all
	// the work; otherwise nothing happens unless the entity is dirty. syncPrepare() returns the
	// write position, and a field at schema index k is appended only if k >= _lateSyncBoundary and
	// it has a value, with pos advanced by the bytes written. Example: with boundary 7 and only
	// Name and Options set, only Options is appended.
	public final void sync() {
		
		// with optimization hint 1 the container syncs itself
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}
		
		// if we're not dirty, there's nothing to do
		if (!_isDirty) return;
		
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			
			// if none of the fields are late sync, we have nothing to do
			if (_lateSyncBoundary == Integer.MAX_VALUE) return;
			// Presence flags indexed by each field's schema index.
			boolean[] hasValues = _container.getHasValues();
			
			// sync only the fields that have a value
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if (1 >= _lateSyncBoundary && hasValues[_fldAdditionalArgs.index]) {
				pos += _fldAdditionalArgs.sync(buffer, pos);
			}
			if (2 >= _lateSyncBoundary && hasValues[_fldReturnType.index]) {
				pos += _fldReturnType.sync(buffer, pos);
			}
			if (3 >= _lateSyncBoundary && hasValues[_fldHidden.index]) {
				pos += _fldHidden.sync(buffer, pos);
			}
			if (4 >= _lateSyncBoundary && hasValues[_fldName.index]) {
				pos += _fldName.sync(buffer, pos);
			}
			if (5 >= _lateSyncBoundary && hasValues[_fldAliases.index]) {
				pos += _fldAliases.sync(buffer, pos);
			}
			if (6 >= _lateSyncBoundary && hasValues[_fldDescription.index]) {
				pos += _fldDescription.sync(buffer, pos);
			}
			if (7 >= _lateSyncBoundary && hasValues[_fldArguments.index]) {
				pos += _fldArguments.sync(buffer, pos);
			}
			if (8 >= _lateSyncBoundary && hasValues[_fldOptions.index]) {
				pos += _fldOptions.sync(buffer, pos);
			}
			if (9 >= _lateSyncBoundary && hasValues[_fldDisplayName.index]) {
				pos += _fldDisplayName.sync(buffer, pos);
			}
			if (10 >= _lateSyncBoundary && hasValues[_fldAdditionalArgsDescription.index]) {
				pos += _fldAdditionalArgsDescription.sync(buffer, pos);
			}
			if (11 >= _lateSyncBoundary && hasValues[_fldAdditionalArgsDisplayName.index]) {
				pos += _fldAdditionalArgsDisplayName.sync(buffer, pos);
			}
			if (12 >= _lateSyncBoundary && hasValues[_fldGroup.index]) {
				pos += _fldGroup.sync(buffer, pos);
			}
		} finally {
			// Runs after syncPrepare on every path, exceptions included, so prepare and done stay
			// paired.
			_container.syncDone();
			_isDirty = false;
		}
	}

	private final XbufField.VarintDesyncLength varintDesyncLength;
	
	// Decodes fields from pos and returns the bytes consumed. Fields are expected in schema order
	// (ids 1, 21, 22, 27, 16, 17, 18, 19, 20, 23, 24, 25, 26), and any of them may be absent. An
	// id out of that order matches none of the later checks, and decoding stops there. Example:
	// XRogType, Name, Description decodes all three, while Name followed by XRogType decodes only
	// Name.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		
		// optimization hints 1 and 2 skip field desync
		if ((_optimizationHints & 1) == 1) return 0;
		
		// With either hint bit set, 0 bytes are reported before anything is read.
		if ((_optimizationHints & 2) == 2) return 0;
		
		// The limit is the buffer's full length, so decoding runs to its end.
		int limit = buffer.getLength();
		int len = 0;
		
		// desync fields
		if ((pos+len) >= limit) return len;
		// Each step reads the next id, decodes or skips that field, and returns as soon as pos+len
		// reaches the limit.
		short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		if (id == 1) {
			// A field whose bit is 0 in a non-null interest mask is passed over with
			// XbufField.skip rather than decoded; with a null mask every field is decoded.
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b1) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldXRogType.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 21) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b10) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldAdditionalArgs.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 22) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b100) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldReturnType.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 27) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b1000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldHidden.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 16) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b10000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldName.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 17) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b100000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldAliases.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 18) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b1000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldDescription.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 19) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b10000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldArguments.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 20) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b100000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldOptions.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 23) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b1000000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldDisplayName.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 24) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b10000000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldAdditionalArgsDescription.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 25) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b100000000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldAdditionalArgsDisplayName.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		if (id == 26) {
			len += 
				_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0b1000000000000) == 0 ?
					XbufField.skip(buffer, pos+len, varintDesyncLength) :
					_fldGroup.desync(buffer, pos+len, frameOnly);
			if ((pos+len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
		}
		// Reached after Group, or when the next id is not one still expected.
		return len;
	}
	
	// entity cleanup
	
	@Override
	public final SrvMonCommandDescription init() {
		// Reset hook of UtlPool.Item: disposes nested entities, empties the container, zeroes the
		// presence mask and clears readOnly and dirty. The owner count and pool link are left
		// unchanged.
		clearFieldReferences();
		_container.reset();
		Arrays.fill(_fieldBitmask, 0);
		this.readOnly = false;
		_isDirty = false;
		return this;
	}
	
	@Override
	public final SrvMonCommandDescription setPool(UtlPool<SrvMonCommandDescription> pool) {
		// Pool link; while it is null, acquire, dispose and undispose skip their checks and
		// dispose never recycles.
		_pool = pool;
		return this;
	}
	
	public final UtlPool<SrvMonCommandDescription> getPool() {
		return _pool;
	}
	
	public final boolean isReferenceCounted() {
		return true;
	}
	
	// Adds an owner. On a pooled entity, a result of 1 or less means the count was 0, so the
	// entity had already gone back to the pool, and that throws. Example: count 1 from create()
	// becomes 2.
	public final SrvMonCommandDescription acquire() {
		int val = _ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onAcquire(val);
		if (val <= 1 && _pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed entity");
		return this;
	}
	
	public final int getOwnerCount() {
		return _ownershipCount.get();
	}
	
	// Drops an owner. On a pooled entity, reaching 0 puts it back into the pool and going below 0
	// throws. Example: 2 to 1 keeps it, 1 to 0 recycles it.
	public final void dispose() {
		int val = _ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onDispose(val);
		if (val < 0 && _pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed entity");
		if (val == 0 && _pool != null) _pool.put(this);
	}

	// Called only by create(): sets the count to 1 and throws if the pooled entity's previous
	// count was not 0.
	private final SrvMonCommandDescription undispose() {
		int val = _ownershipCount.getAndSet(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) _refTracker.onInit(1);
		if (val != 0 && _pool != null)
			throw new IllegalStateException("attempt to undispose an entity that's not disposed");
		return this;
	}

	// others

	@Override
	public final Object clone() {
		// Field-by-field deep copy into a pooled entity with owner count 1, made through the
		// setters. Absent scalar fields stay absent, and each nested argument and option is cloned
		// so the copy owns its own elements.
		SrvMonCommandDescription clonee = create();
		if (hasXRogType())
			clonee.setXRogType(getXRogType());
		if (hasAdditionalArgs())
			clonee.setAdditionalArgs(getAdditionalArgs());
		if (hasReturnType())
			clonee.setReturnType(getReturnType());
		if (hasHidden())
			clonee.setHidden(getHidden());
		if (hasName())
			clonee.setName(getName());
		// Aliases and Group arrays are cloned before being passed on.
		String[] cloner_aliases = getAliases();
		if (cloner_aliases != null) {
			clonee.setAliases(cloner_aliases.clone());
		} else {
			clonee.clearAliases();
		}
		if (hasDescription())
			clonee.setDescription(getDescription());
		SrvMonArgumentDescription[] cloner_arguments = getArguments();
		if (cloner_arguments != null) {
			SrvMonArgumentDescription[] clonee_arguments = new SrvMonArgumentDescription[cloner_arguments.length];
			for (int i=0; i<cloner_arguments.length; i++) {
				// Each clone is a new pooled entity whose single reference passes to the clonee's
				// list through setArguments.
				clonee_arguments[i] = (SrvMonArgumentDescription)cloner_arguments[i].clone();
			}
			clonee.setArguments(clonee_arguments);
		} else {
			clonee.setArguments(null);
		}
		SrvMonOptionDescription[] cloner_options = getOptions();
		if (cloner_options != null) {
			SrvMonOptionDescription[] clonee_options = new SrvMonOptionDescription[cloner_options.length];
			for (int i=0; i<cloner_options.length; i++) {
				clonee_options[i] = (SrvMonOptionDescription)cloner_options[i].clone();
			}
			clonee.setOptions(clonee_options);
		} else {
			clonee.setOptions(null);
		}
		if (hasDisplayName())
			clonee.setDisplayName(getDisplayName());
		if (hasAdditionalArgsDescription())
			clonee.setAdditionalArgsDescription(getAdditionalArgsDescription());
		if (hasAdditionalArgsDisplayName())
			clonee.setAdditionalArgsDisplayName(getAdditionalArgsDisplayName());
		String[] cloner_group = getGroup();
		if (cloner_group != null) {
			clonee.setGroup(cloner_group.clone());
		} else {
			clonee.clearGroup();
		}
		return clonee;
	}
	
	// Byte-level copy: syncs this entity and decodes its buffer into a new pooled entity, instead
	// of going through setters as clone() does.
	public final SrvMonCommandDescription copy() {
		SrvMonCommandDescription copy = create();
		copyInto(copy);
		return copy;
	}
	
	public final void copyInto(SrvMonCommandDescription copy) {
		if (copy.readOnly)
			throw new IllegalStateException("target is read only");
		// Syncs first so the source buffer holds all current values; the target's old nested
		// entities are disposed by the deserialize call.
		sync();
		copy.deserializeFromIOElasticBuffer(
			getBackingBuffer(), 
			0, 
			getBackingBuffer().getLength());
	}
	
	public final boolean isValid() {
		return true;
		
	}
	
	public final void getValidationErrors(List<XString> results, String errorPrefix) {
		
	}
	
	@Override
	public final String toString() {
		
		DateFormat dt = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dt.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		// Counter that decides whether a comma precedes the next entry.
		int c = 0;
		if (hasXRogType())
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasAdditionalArgs())
			builder.append(0 == c++ ? "" : ",").append("AdditionalArgs=").append(getAdditionalArgs());
		if (hasReturnType())
			builder.append(0 == c++ ? "" : ",").append("ReturnType=").append(getReturnType());
		if (hasHidden())
			builder.append(0 == c++ ? "" : ",").append("Hidden=").append(getHidden());
		if (hasName())
			builder.append(0 == c++ ? "" : ",").append("Name=").append(getName());
		// List fields are printed even when unset, because Arrays.toString(null) gives "null".
		builder.append(0 == c++ ? "" : ",").append("Aliases=").append(Arrays.toString(getAliases()));
		if (hasDescription())
			builder.append(0 == c++ ? "" : ",").append("Description=").append(getDescription());
		builder.append(0 == c++ ? "" : ",").append("Arguments=").append(Arrays.toString(getArguments()));
		builder.append(0 == c++ ? "" : ",").append("Options=").append(Arrays.toString(getOptions()));
		if (hasDisplayName())
			builder.append(0 == c++ ? "" : ",").append("DisplayName=").append(getDisplayName());
		if (hasAdditionalArgsDescription())
			builder.append(0 == c++ ? "" : ",").append("AdditionalArgsDescription=").append(getAdditionalArgsDescription());
		if (hasAdditionalArgsDisplayName())
			builder.append(0 == c++ ? "" : ",").append("AdditionalArgsDisplayName=").append(getAdditionalArgsDisplayName());
		builder.append(0 == c++ ? "" : ",").append("Group=").append(Arrays.toString(getGroup()));
		builder.append("}");
		return builder.toString();
	}
	
	// Pool factory; every pooled entity gets the class-wide initial buffer size.
	private static final class Factory implements UtlPool.Factory<SrvMonCommandDescription> {
		@Override
		public final SrvMonCommandDescription createItem(Object object) {
			return new SrvMonCommandDescription(initialBackingBufferSize);
		}
		@Override
		public final SrvMonCommandDescription[] createItemArray(int size) {
			return new SrvMonCommandDescription[size];
		}
	}
}
