/*
 * Holds a record of eight fields (XRogType, AdditionalArgs, ReturnType, Name, Aliases,
 * Description, and the Arguments and Options lists of nested entities) inside an Xbuf field
 * container backed by a packet buffer. Setters write through typed field handles taken from a
 * per-instance schema and mark the entity dirty. Before any serialize call, sync writes pending
 * fields into the backing buffer. The deserialize paths copy bytes in and let the container call
 * back into desync, which parses fields in a fixed id order. Instances are pooled and reference
 * counted through create, acquire and dispose, and nested entities are disposed when they are
 * replaced or cleared; field interest and optimization hints are class-wide and must be set before
 * the first instance is constructed.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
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

/**
 * The class plays three roles: a pooled item handed out by create, the desyncer the container
 * calls back into while parsing, and the implementation of ISrvMonCommandDescription. The
 * annotations tie it to SrvMonCncFactory with type id 300 and fix the order of JSON properties.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=300)
@JsonPropertyOrder({"additionalArgs", "returnType", "name", "aliases", "description", "arguments", "options"})
@SuppressWarnings({"cast", "unused"})
public final class SrvMonCommandDescription implements IXbufDesyncer, UtlPool.Item<SrvMonCommandDescription>, ISrvMonCommandDescription {

    /* empty array */
    public static final SrvMonCommandDescription[] EMPTY_ARRAY = {};
    
    /* container field */
    private XbufFieldContainer _container;
    
    /* schema boundary */
    private int _lateSyncBoundary;
    
    /* fields */
    private final XbufVariableShortField _fldXRogType;
    // Each handle's schema index, from 0 for XRogType up to 7 for Options, is also its bit in the
    // bitmasks and its position in the late-sync order used by sync.
    private final XbufVariableBooleanField _fldAdditionalArgs;
    private final XbufVariableEnumField<SrvMonReturnType> _fldReturnType;
    private final XbufStringField _fldName;
    private final XbufStringListField _fldAliases;
    private final XbufStringField _fldDescription;
    private final SrvMonArgumentDescription.ListField _fldArguments;
    private final SrvMonOptionDescription.ListField _fldOptions;
    
    /* schema */
    private final XbufSchema _schema = createSchema();
    
    /* adapters */
    static final XIntAdapter<SrvMonReturnType> _adpReturnType = new XIntAdapter<SrvMonReturnType>() {
        // Converts between the wire integer of ReturnType and the enum. 0 stands for no value, so
        // canAdaptFrom accepts 0 and any value SrvMonReturnType.hasValue knows, and rejects the
        // rest.
        public final boolean canAdaptFrom(int from) {
            return (from == 0 ? true : SrvMonReturnType.hasValue(from));
        }
        @Override
        public final SrvMonReturnType adaptFrom(int from) {
            // Unknown nonzero values also come back as null instead of throwing, so a caller that
            // skips canAdaptFrom sees them the same way as 0.
            return (from == 0 ? null : SrvMonReturnType.hasValue(from) ? SrvMonReturnType.fromValue(from) : null);
        }
        @Override
        public final int adaptTo(SrvMonReturnType to) {
            // A null enum is written as 0, the same code adaptFrom maps back to null, so null
            // survives a round trip.
            return (to == null ? 0 : to.val);
        }
        @Override
        public final SrvMonReturnType[] newArray(int size) {
            // A zero-length request reuses the shared EMPTY_ARRAY instead of allocating a new one.
            return (size == 0 ? SrvMonReturnType.EMPTY_ARRAY : new SrvMonReturnType[size]);
        }
    };

    /* field bitmask */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask, set by setFieldInterest and null until then; while it is null,
    // desync decodes every field. Each new instance hands it to its schema in the constructor.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never set back to false here. Once it is true,
    // setFieldInterest and optimizeFor throw, because instances already built would not match the
    // new values.
    private static volatile boolean _objectInstantiated = false;
    
    /* isDirty */
    private boolean _isDirty;
    
    /* optimization hints */
    public final static int SPARSE_CONTENT = 1;
    // Bit values for optimizeFor. With SPARSE_CONTENT (1), sync hands all its work to the
    // container and desync parses nothing itself; SPARSE_INTEREST (2) also makes desync return 0
    // at once.
    public final static int SPARSE_INTEREST = 2;
    // Shared by all instances and read on every sync and desync; only optimizeFor changes it, and
    // only before the first instance exists.
    private static int _optimizationHints = 0;
    // Class-wide policy returned by getDesyncPolicy; the deserialize overloads without a policy
    // argument pass XbufDesyncPolicy.Copy directly.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    /* pool */
    private static final Factory _factory = new Factory();
    // One pool serves the whole class and is created with threaded parameters. It builds new items
    // through Factory; create takes from it, and dispose puts an entity back once its ownership
    // count reaches 0.
    private static final UtlPool<SrvMonCommandDescription> _entityPool = UtlPool.create(
            "xbuf.entity",
            "SrvMonCommandDescriptionXbufEntity.-4.300",
            _factory,
            UtlPool.Params.create().setThreaded(true));
            
    /* references */
    private final UtlReferenceTracker _refTracker;
    // Number of current owners: create sets it to 1, acquire adds one and dispose removes one. At
    // 0, a pooled entity goes back to its pool.
    private final AtomicInteger _ownershipCount;
    // Set through setPool. While it is null, acquire, dispose and undispose skip their count
    // checks, and dispose returns the entity nowhere.
    private UtlPool<SrvMonCommandDescription> _pool;
    
    /* read only */
    private boolean readOnly;

    /* field map */
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0, 0.5D);
    // Field name to schema index. It is filled in the static block together with fieldMapById and
    // passed to XbufSchema.create.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(8);
    
    /************************************************************************************************************/
    /*                                           constructors / factories                                       */
    /************************************************************************************************************/
    /**
     * field maps
     */
    static {
        // Maps wire id to schema index. The id order 1, 21, 22, 16, 17, 18, 19, 20 is the order
        // desync expects fields in, and the index is the bit used in the bitmasks, so id 21 gives
        // index 1 and bit 0x2.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(21, 1);
        fieldMapByName.put("AdditionalArgs", 1);
        fieldMapById.put(22, 2);
        fieldMapByName.put("ReturnType", 2);
        fieldMapById.put(16, 3);
        fieldMapByName.put("Name", 3);
        fieldMapById.put(17, 4);
        fieldMapByName.put("Aliases", 4);
        fieldMapById.put(18, 5);
        fieldMapByName.put("Description", 5);
        fieldMapById.put(19, 6);
        fieldMapByName.put("Arguments", 6);
        fieldMapById.put(20, 7);
        fieldMapByName.put("Options", 7);
    }
    /**
     * ctor
     */
    public SrvMonCommandDescription() {
        // Each lookup uses the wire id and casts to the concrete class createSchema put at that
        // id; the casts hold only while the two stay in step.
        _fldXRogType = (XbufVariableShortField) _schema.field((short) 1);
        _fldAdditionalArgs = (XbufVariableBooleanField) _schema.field((short) 21);
        // ReturnType is fetched through the typed enum accessor instead of a cast, which keeps the
        // SrvMonReturnType type parameter.
        _fldReturnType = _schema.variableLengthEnumField((short) 22, SrvMonReturnType.class);
        _fldName = (XbufStringField) _schema.field((short) 16);
        _fldAliases = (XbufStringListField) _schema.field((short) 17);
        _fldDescription = (XbufStringField) _schema.field((short) 18);
        _fldArguments = (SrvMonArgumentDescription.ListField) _schema.field((short) 19);
        _fldOptions = (SrvMonOptionDescription.ListField) _schema.field((short) 20);
        // One long is enough because the schema has eight fields, using bits 0 to 7.
        _fieldBitmask = new long[1];
        // From here on, setFieldInterest and optimizeFor throw for the whole class.
        _objectInstantiated = true;
        // One scratch object per instance, passed to every fieldId and skip call in desync, so
        // parsing does not allocate one per field.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // A tracker exists only when UtlReferenceTracker enables tracking for this class; acquire,
        // dispose and undispose check for null before reporting to it.
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // Starts at 0, the disposed state; undispose, called from create, moves it to 1 before the
        // entity is handed out.
        _ownershipCount = new AtomicInteger(0);
        // The container wraps a packet buffer created with 256 as its size argument. It calls back
        // into this object's desync while parsing and uses the schema with the class-wide interest
        // mask, which may still be null at this point.
        _container = 
                XbufFieldContainer
                    .create(PktBuffer.create((PktSerializable) null, 256, true))
                    .setDesyncer(this)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Cached once. sync compares every field index against it, and Integer.MAX_VALUE means
        // sync writes no fields itself.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    /**
     * creator
     */
    public static SrvMonCommandDescription create() {
        // Takes an instance from the shared pool and sets its ownership count to 1. undispose
        // throws if a pooled instance arrives with a nonzero count, meaning it was still owned.
        return (_entityPool.get(null)).undispose();
    }
    
    /**
     * deserialize
     */
    public static SrvMonCommandDescription createFromSerializedXbufContainer(
            final byte[] serializedContainer, 
            final XbufDesyncPolicy desyncPolicy) {
    
        // create
        final SrvMonCommandDescription entity = SrvMonCommandDescription.create();
        
        // put serialized container
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        
        // desync container
        entity._container.desync(desyncPolicy);
        
        // return deserialized
        return entity;
    }
    
    /**
     * deserialize
     */
    public static SrvMonCommandDescription createFromSerializedXbufContainer(final byte[] serializedContainer) {
        // return
        return createFromSerializedXbufContainer(
                serializedContainer, 
                XbufDesyncPolicy.Copy);
    }

    /**
     * create
     */
    public static SrvMonCommandDescription createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {
    
        // return
        return SrvMonCommandDescription.createFromSerializedXbufContainer(serializedContainer,
                desyncPolicy);
    }
    
    /**
     * create
     */
    public static SrvMonCommandDescription createFrom(final byte[] serializedContainer) {

        // return
        return SrvMonCommandDescription.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * desync policy
     */
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        // Stored for the whole class and read back through getDesyncPolicy.
        _desyncPolicy = val;
    }
    
    /**
     * desync policy
     */
    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }
    
    /**
     * field interest
     */
    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The instantiation check comes first, so a late call throws before the existing mask is
        // replaced.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                    "field interest must be set before the first object of "
                     + "this class has been instantiated");
        }
        // Each call builds a fresh mask, so a second call replaces the first instead of adding to
        // it. Bit 0, for XRogType, is always set whatever the list holds.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1;
        // Ids map to the bits of their schema index. For example, the list [16, 19] yields bits 0,
        // 3 and 6, a mask of 0x49, and also passes the list on to SrvMonArgumentDescription.
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 0x1 << 1;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 0x1 << 2;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x1 << 3;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 0x1 << 4;
        }
        if (fieldIds.contains(18)) {
            _fieldInterestBitmask[0] |= 0x1 << 5;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 0x1 << 6;
            // The same id list goes to the nested type, so ids for its own fields travel in the
            // one list. It is forwarded only when Arguments itself is of interest, and the same
            // holds for Options below.
            SrvMonArgumentDescription.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 0x1 << 7;
            SrvMonOptionDescription.setFieldInterest(fieldIds);
        }
    }
    
    /**
     * clear field references
     */
    private final void clearFieldReferences() {
    
        // clear field references
        final XIterator<SrvMonArgumentDescription> _argumentsIt = getArgumentsIterator();
        // Disposes each nested argument and option once, releasing the references this entity
        // holds, but leaves the list values in place. Each caller resets the container right
        // after, which drops the lists.
        if (_argumentsIt != null) {
            while (_argumentsIt.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        final XIterator<SrvMonOptionDescription> _optionsIt = getOptionsIterator();
        if (_optionsIt != null) {
            while (_optionsIt.hasNext()) {
                final SrvMonOptionDescription v = _optionsIt.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
    }
    
    /**
     * clear content
     */
    public final void clearContent() {
        // Clears every field. Nested entities have their contents cleared first and are then
        // disposed by clearArguments and clearOptions, so they are emptied even if another owner
        // still holds them.
        clearXRogType();
        clearAdditionalArgs();
        clearReturnType();
        clearName();
        clearAliases();
        clearDescription();
        {
            // This loop must run before clearArguments, which disposes the same entries and
            // empties the list.
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        // Disposes each argument and empties the list; the Options block below repeats both steps.
        clearArguments();
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearOptions();
    }
    
    
    /**
     * field bitmask
     */
    public final void syncFieldBitmask() {
        // Copies the presence of XRogType, AdditionalArgs, Name and Description into bits 0, 1, 3
        // and 5, setting or clearing each one; bits 2, 4, 6 and 7 are left as they were. Each
        // nested entry then syncs its own mask.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasAdditionalArgs()) {
            _fieldBitmask[0] |= 0x1 << 1;
        } else {
            _fieldBitmask[0] &= ~(0x1 << 1);
        }
        if (hasName()) {
            _fieldBitmask[0] |= 0x1 << 3;
        } else {
            _fieldBitmask[0] &= ~(0x1 << 3);
        }
        if (hasDescription()) {
            _fieldBitmask[0] |= 0x1 << 5;
        } else {
            _fieldBitmask[0] &= ~(0x1 << 5);
        }
        {
            // Null entries are skipped here and in the other nested loops of this class.
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }
    
    /**
     * field bitmask
     */
    public final void desyncFieldBitmask() {
        // Reverses syncFieldBitmask: any of the four tracked fields whose bit is 0 is cleared. A
        // mask of 0x9 keeps XRogType and Name and clears AdditionalArgs and Description; fields
        // whose bits are set are kept as they are, not restored.
        if ((_fieldBitmask[0] & 0x1) == 0x0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (0x1 << 1)) == 0x0) {
            clearAdditionalArgs();
        }
        if ((_fieldBitmask[0] & (0x1 << 3)) == 0x0) {
            clearName();
        }
        if ((_fieldBitmask[0] & (0x1 << 5)) == 0x0) {
            clearDescription();
        }
        {
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }
    
    /**
     * get backing buffer
     */
    public final PktBuffer getBackingBuffer() {
        // The buffer reflects field changes only after sync has run; each serialize method calls
        // sync before reading it.
        return _container.getBackingBuffer();
    }
    
    /**
     * optimization
     */
    public static final void optimizeFor(int val) {
        // Same rule as setFieldInterest: every instance reads the hints, so they may change only
        // before the first constructor runs.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                    "optimizations must be set before the first object of "
                     + "this class has been instantiated");
        }
        // The value replaces the hints entirely; pass SPARSE_CONTENT | SPARSE_INTEREST to set
        // both.
        _optimizationHints = val;
    }
    
    /**
     * set as read only
     */
    public final void setAsReadOnly() {
        // The flag is set here and on every nested entity. Only the setters, add methods and lend
        // methods check it; clear methods, init and the deserialize calls do not, and init sets it
        // back to false.
        this.readOnly = true;
        {
            final XIterator<SrvMonArgumentDescription> _argumentsValues = getArgumentsIterator();
            while (_argumentsValues.hasNext()) {
                final SrvMonArgumentDescription v = _argumentsValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
        {
            final XIterator<SrvMonOptionDescription> _optionsValues = getOptionsIterator();
            while (_optionsValues.hasNext()) {
                final SrvMonOptionDescription v = _optionsValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }
    
    /**
     * is read only
     */
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }
    
    /************************************************************************************************************/
    /*                                    xRogType (short)                                                      */
    /************************************************************************************************************/
    /**
     * xRogType field id constant
     */
    public final static int getXRogTypeFieldId() {
        // Wire id of XRogType; its schema index is 0, and fieldMapById converts from one to the
        // other.
        return 1;
    }
    
    /**
     * xRogType setter
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        
        // make sure not read only
        if (this.readOnly) {
            // Setters check this first, so a read-only node throws before the field or the dirty
            // flag changes.
            throw new IllegalStateException("node is read only");
        }
        
        _fldXRogType.setValue(val);
        // Marks the entity dirty so the next sync writes the fields into the backing buffer; sync
        // returns at once when this flag is false.
        _isDirty = true;
    }
    
    /**
     * xRogType getter
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Included in JSON even when unset, unlike the reference-typed getters below, which leave
        // out null or empty values.
        return _fldXRogType.getValue();
    }
    
    /**
     * xRogType copy-set method
     */
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Copy-set from another field handle; a null source throws instead of clearing the field.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }
    
    // Presence comes from the field handle; syncFieldBitmask and clone both use it to tell set
    // fields from unset ones.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }
    
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    AdditionalArgs (boolean)                                              */
    /************************************************************************************************************/
    /**
     * AdditionalArgs field id constant
     */
    public final static int getAdditionalArgsFieldId() {
        // Wire id 21 maps to schema index 1 and interest bit 0x2.
        return 21;
    }
    
    /**
     * AdditionalArgs setter
     */
    @Override
    @JsonProperty("additionalArgs")
    public final void setAdditionalArgs(final boolean val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldAdditionalArgs.setValue(val);
        _isDirty = true;
    }
    
    /**
     * AdditionalArgs getter
     */
    @Override
    @JsonProperty("additionalArgs")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getAdditionalArgs() {
        return _fldAdditionalArgs.getValue();
    }
    
    /**
     * AdditionalArgs copy-set method
     */
    @JsonIgnore
    public final void setAdditionalArgsFrom(final XbufVariableBooleanField val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        
        _fldAdditionalArgs.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the field.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getAdditionalArgsField() {
        return _fldAdditionalArgs;
    }
    
    @Override
    public final boolean hasAdditionalArgs() {
        return _fldAdditionalArgs.hasValue();
    }
    
    @Override
    public final void clearAdditionalArgs() {
        // Clearing also marks the entity dirty, so the removal reaches the backing buffer on the
        // next sync.
        _fldAdditionalArgs.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    ReturnType (SrvMonReturnType)                                              */
    /************************************************************************************************************/
    /**
     * ReturnType field id constant
     */
    public final static int getReturnTypeFieldId() {
        // Wire id 22, schema index 2, interest bit 0x4; syncFieldBitmask does not track this
        // index.
        return 22;
    }
    
    /**
     * ReturnType setter
     */
    @Override
    @JsonProperty("returnType")
    public final void setReturnType(final SrvMonReturnType val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // A null argument clears the field instead of being stored, the same rule the adapter
        // follows, where null and 0 both mean no value.
        if (val != null) {
            _fldReturnType.setValue(val);
        } else {
            _fldReturnType.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * ReturnType value source
     */
    @JsonIgnore
    public final void setReturnTypeFrom(final XbufVariableEnumField<SrvMonReturnType> val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        
        // Copies from another enum field handle; a null source was rejected just above.
        _fldReturnType.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the field.
     */
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonReturnType> getReturnTypeField() {
        return _fldReturnType;
    }
    
    /**
     * ReturnType getter
     */
    @Override
    @JsonProperty("returnType")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonReturnType getReturnType() {
        // Reads the value only when it is present, so an unset field gives null and JSON then
        // leaves the property out.
        return (_fldReturnType.hasValue() ? _fldReturnType.getValue() : null);
    }
    
    @Override
    public final boolean hasReturnType() {
        return _fldReturnType.hasValue();
    }
    
    @Override
    public final void clearReturnType() {
        _fldReturnType.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    Name (String)                                                      */
    /************************************************************************************************************/
    /**
     * Name field id constant
     */
    public final static int getNameFieldId() {
        // Wire id 16, schema index 3, interest bit 0x8.
        return 16;
    }
    
    /**
     * Name setter
     */
    @Override
    @JsonProperty("name")
    public final void setName(final String val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // A null argument clears the field instead of storing null.
        if (val != null) {
            _fldName.setValue(val);
        } else {
            _fldName.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Name getter
     */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        // JSON leaves the property out when this returns null.
        return _fldName.getValue();
    }
    
    
    /**
     * Name lend setter
     */
    @Override
    @JsonIgnore
    public final void lendName(final XString val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
    
        // if null
        if (!val.isInitialized() || val.isNull()) {
            // The argument itself must not be null. An uninitialized or null XString clears the
            // name through setName, which runs the read-only check again.
            setName((String) null);
            return;

        } else if (!val.isImmutable()) {
            // Only an immutable XString can be lent; a mutable one throws before the field is
            // touched.
            throw new IllegalArgumentException("value is mutable");
        }
        
        // set
        _fldName.setValue(val);
        _isDirty = true;
    }

    /**
     *  copy-set
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(final long val) {
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Passes the long straight to the field handle and marks the entity dirty.
        _fldName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets field value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(final XString.Factory<T> factory) {
        final XString val = getNameUnsafe();
        // An absent raw value yields null without calling the factory; otherwise the factory
        // builds a T from the raw value.
        return (val != null ? factory.create(val, false) : null);
    }

    /**
     * copy-set
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(final XString val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // if null
        if (val == null || val.isNull()) {
            // Unlike lendName, a null argument is allowed here and clears the field.
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getNameTo(final XString val) {
        // Fills the caller's XString from the field instead of returning a new object.
        _fldName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        // Returns the field handle's raw value as it is; getNameTo(factory) builds its result from
        // this same value.
        return _fldName.getRawValue();
    }
    
    /**
     * Name copy-set method
     */
    @JsonIgnore
    public final void setNameFrom(final XbufStringField val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        
        _fldName.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the field.
     */
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }
    
    @Override
    public final boolean hasName() {
        // Presence check that syncFieldBitmask, clone and the sync order rely on.
        return _fldName.hasValue();
    }
    
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    Aliases (String[])                                                      */
    /************************************************************************************************************/
    /**
     * Aliases field id constant
     */
    public final static int getAliasesFieldId() {
        // Wire id 17, schema index 4, interest bit 0x10; like ReturnType, syncFieldBitmask does
        // not track it.
        return 17;
    }
    
    /**
     * Aliases field buffer factory
     */
    public final static XbufRepeatedStringFieldBuffer createAliasesFieldBuffer(
            final int initialBufferLength,
            boolean isNative) {
        // Builds a standalone buffer with Aliases' wire id 17 and the same Throw null-check policy
        // that createSchema gives the Aliases field.
        return XbufStringListField.createFieldBuffer(
                (short) 17,
                false,
                XbufField.NullValueCheckPolicy.Throw,
                initialBufferLength,
                isNative);
    }
    
    /**
     * Aliases set values
     */
    @Override
    @JsonProperty("aliases")
    public final void setAliases(final String[] val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Clearing first makes this a full replace. A null or empty array leaves the field unset,
        // so getAliases then returns null, not an empty array.
        _fldAliases.clearValue();
        if (val != null && val.length > 0) {
            _fldAliases.setValues(val);
        }
        _isDirty = true;
    }
    
    /**
     * value source
     */
    @Override
    @JsonIgnore
    public final void setAliasesFrom(final XIterator<String> val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldAliases.clearValue();
        // The source is tested through toFirst; if it yields nothing, Aliases stays unset after
        // the clear.
        if (val != null && val.toFirst().hasNext()) {
            _fldAliases.setValuesFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * add aliases
     */
    @Override
    @JsonIgnore
    public final void addAliases(String val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Appends without clearing, so repeated calls build the list one value at a time; a null
        // value meets the Throw null-check policy set in createSchema.
        _fldAliases.addValue(val);
        _isDirty = true;
    }

    /**
     * Aliases get values
     */
    @Override
    @JsonProperty("aliases")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getAliases() {
        // The unset check makes an unset list come back as null, which JSON NON_EMPTY then leaves
        // out.
        if (_fldAliases.getValuesOrNullIfNotSet() != null) {
            return _fldAliases.getValuesAsArray();
        }
        return null;
    }
    
    /**
     * GetValuesAsArray with null as empty array
     */
    @Override
    public final String[] getAliasesEmptyIfNull() {
        String[] val = getAliases();
        // When the list is unset, returns whatever getValuesAsArray gives for the empty field
        // instead of null.
        return (val != null ? val : _fldAliases.getValuesAsArray());
    }
    
    /**
     * values iterator
     */
    @Override
    @JsonIgnore
    public final XStringIterator getAliasesIterator() {
        // Walks the stored values directly without building an array.
        return _fldAliases.getValueIterator();
    }
    
    /**
     * clear values
     */
    @Override
    public final void clearAliases() {
        _fldAliases.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    Description (String)                                                      */
    /************************************************************************************************************/
    /**
     * Description field id constant
     */
    public final static int getDescriptionFieldId() {
        // Wire id 18, schema index 5, interest bit 0x20.
        return 18;
    }
    
    /**
     * Description setter
     */
    @Override
    @JsonProperty("description")
    public final void setDescription(final String val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // Same rule as setName: null clears the field.
        if (val != null) {
            _fldDescription.setValue(val);
        } else {
            _fldDescription.clearValue();
        }
        _isDirty = true;
    }
    
    /**
     * Description getter
     */
    @Override
    @JsonProperty("description")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDescription() {
        return _fldDescription.getValue();
    }
    
    
    /**
     * Description lend setter
     */
    @Override
    @JsonIgnore
    public final void lendDescription(final XString val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
    
        // if null
        if (!val.isInitialized() || val.isNull()) {
            // Same lending rules as lendName: the argument itself must not be null, an
            // uninitialized or null value clears the field, and a mutable one throws.
            setDescription((String) null);
            return;

        } else if (!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        
        // set
        _fldDescription.setValue(val);
        _isDirty = true;
    }

    /**
     *  copy-set
     */
    @Override
    @JsonIgnore
    public final void setDescriptionFrom(final long val) {
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        _fldDescription.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets field value
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getDescriptionTo(final XString.Factory<T> factory) {
        final XString val = getDescriptionUnsafe();
        // As with Name, an absent value yields null without calling the factory.
        return (val != null ? factory.create(val, false) : null);
    }

    /**
     * copy-set
     */
    @Override
    @JsonIgnore
    public final void setDescriptionFrom(final XString val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // if null
        if (val == null || val.isNull()) {
            _fldDescription.clearValue();
        } else {
            _fldDescription.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getDescriptionTo(final XString val) {
        _fldDescription.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getDescriptionUnsafe() {
        return _fldDescription.getRawValue();
    }
    
    /**
     * Description copy-set method
     */
    @JsonIgnore
    public final void setDescriptionFrom(final XbufStringField val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        
        _fldDescription.setValueFrom(val);
        _isDirty = true;
    }
    
    /**
     * Gets the field.
     */
    @JsonIgnore
    public final XbufStringField getDescriptionField() {
        return _fldDescription;
    }
    
    @Override
    public final boolean hasDescription() {
        return _fldDescription.hasValue();
    }
    
    @Override
    public final void clearDescription() {
        _fldDescription.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    Arguments (SrvMonArgumentDescription[])                                                      */
    /************************************************************************************************************/
    /**
     * Arguments field id constant
     */
    public final static int getArgumentsFieldId() {
        // Wire id 19, schema index 6, interest bit 0x40; each element is a pooled
        // SrvMonArgumentDescription with its own ownership count.
        return 19;
    }
    
    /**
     * Arguments set values
     */
    @Override
    @JsonProperty("arguments")
    public final void setArguments(final SrvMonArgumentDescription[] val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // clear the field
        {
            // Each current element is disposed once before the list is cleared, releasing the
            // reference this entity held. Without this, replaced elements would never reach a
            // count of 0 and return to their pool.
            final XIterator<SrvMonArgumentDescription> existing = _fldArguments.getValueIterator();
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonArgumentDescription v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldArguments.clearValue();
        
        
        // set value
        if (val != null) {
            // New elements are added without acquire, so the entity takes over the caller's
            // reference. Null slots are dropped, so {a, null, b} stores two elements; a caller
            // that keeps using the elements should use lendArguments.
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldArguments.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
    
    /**
     * value source
     */
    @Override
    @JsonIgnore
    public final void setArgumentsFrom(final XIterator<SrvMonArgumentDescription> val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
    
        // clear the field
        {
            final XIterator<SrvMonArgumentDescription> existing = _fldArguments.getValueIterator();
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonArgumentDescription v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldArguments.clearValue();
        
        // set the value
        if (val != null && val.toFirst().hasNext()) {
            // Adds each non-null element without acquire, the same ownership rule as setArguments.
            while (val.hasNext()) {
                final SrvMonArgumentDescription v = val.next();
                if (v != null) {
                    _fldArguments.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    
    /**
     * lend-set
     */
    @Override
    @JsonIgnore
    public final void lendArgumentsFrom(final XIterator<SrvMonArgumentDescription> val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // acquire the items
        if (val != null && val.toFirst().hasNext()) {
            // Acquires every non-null element first, then hands the same iterator to
            // setArgumentsFrom, which starts it again through toFirst and stores the elements. The
            // caller keeps its reference and the entity holds a second one.
            while (val.hasNext()) {
                final SrvMonArgumentDescription v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setArgumentsFrom(val);
    }

    /**
     * lend set
     */
    @Override
    public final void lendArguments(final SrvMonArgumentDescription[] val) {
    
        // acquire
        if (val != null) {
            // Acquire runs before setArguments, so each element ends up with one more owner: a
            // count of 1 before the call becomes 2, one for the caller and one for this entity.
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setArguments(val);
    }

    /**
     * add arguments
     */
    @Override
    @JsonProperty("arguments")
    public final void addArguments(final SrvMonArgumentDescription val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // A null argument is ignored, and the entity is not marked dirty.
        if (val == null) {
            return;
        }
        // Appends without acquire, so the entity takes over the caller's reference, as in
        // setArguments.
        _fldArguments.addValue(val);
        _isDirty = true;
    }

    /**
     * add arguments with lend semantics
     */
    @Override
    @JsonProperty("arguments")
    public final void lendArguments(final SrvMonArgumentDescription val) {
        // Adds first and acquires after, so an element straight from create, with a count of 1,
        // ends at 2; both steps ignore a null.
        addArguments(val);

        // acquire
        if (val != null) {
            val.acquire();
        }
    }
    /**
     * Arguments get values
     */
    @Override
    @JsonProperty("arguments")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonArgumentDescription[] getArguments() {
        if (_fldArguments.getValuesOrNullIfNotSet() != null) {
            // An unset list returns null, which JSON NON_EMPTY then leaves out.
            return (SrvMonArgumentDescription[]) _fldArguments.getValuesAsArray();
        }
        return null;
    }
    
    /**
     * GetValuesAsArray with null as empty array
     */
    @Override
    public final SrvMonArgumentDescription[] getArgumentsEmptyIfNull() {
        SrvMonArgumentDescription[] val = getArguments();
        return (val != null ? val : (SrvMonArgumentDescription[]) _fldArguments.getValuesAsArray());
    }
    
    /**
     * values iterator
     */
    @Override
    public final XIterator<SrvMonArgumentDescription> getArgumentsIterator() {
        // Returns the field's own iterator; every nested loop in this class walks the list through
        // it.
        return _fldArguments.getValueIterator();
    }
    
    /**
     * Take values with lend semantics
     */
    @Override
    public final SrvMonArgumentDescription[] takeArguments() {
        // Each returned element is acquired, so the caller owns one reference per element and must
        // dispose each one; the list itself stays as it is.
        final SrvMonArgumentDescription[] val = getArguments();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    /**
     * clear values
     */
    @Override
    public final void clearArguments() {

        // dispose the field references
        {
            // Disposes each element before emptying the list, the same release step setArguments
            // takes before replacing it.
            final XIterator<SrvMonArgumentDescription> existing = _fldArguments.getValueIterator();
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonArgumentDescription v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldArguments.clearValue();
        _isDirty = true;
    }
    
    /************************************************************************************************************/
    /*                                    Options (SrvMonOptionDescription[])                                                      */
    /************************************************************************************************************/
    /**
     * Options field id constant
     */
    public final static int getOptionsFieldId() {
        // Wire id 20, schema index 7, interest bit 0x80; the Options methods below follow the same
        // ownership rules as Arguments.
        return 20;
    }
    
    /**
     * Options set values
     */
    @Override
    @JsonProperty("options")
    public final void setOptions(final SrvMonOptionDescription[] val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // clear the field
        {
            // Releases this entity's references to the current options before the list is cleared.
            final XIterator<SrvMonOptionDescription> existing = _fldOptions.getValueIterator();
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonOptionDescription v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldOptions.clearValue();
        
        
        // set value
        if (val != null) {
            // Stores non-null entries without acquiring them, so the entity takes over the
            // caller's references.
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    _fldOptions.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }
    
    /**
     * value source
     */
    @Override
    @JsonIgnore
    public final void setOptionsFrom(final XIterator<SrvMonOptionDescription> val) {
    
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
    
        // clear the field
        {
            final XIterator<SrvMonOptionDescription> existing = _fldOptions.getValueIterator();
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonOptionDescription v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldOptions.clearValue();
        
        // set the value
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                final SrvMonOptionDescription v = val.next();
                if (v != null) {
                    _fldOptions.addValue(v);
                }
            }
        }
        _isDirty = true;
    }
    
    /**
     * lend-set
     */
    @Override
    @JsonIgnore
    public final void lendOptionsFrom(final XIterator<SrvMonOptionDescription> val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        // acquire the items
        if (val != null && val.toFirst().hasNext()) {
            // Acquires each non-null option, so the caller keeps its reference after
            // setOptionsFrom stores a second one.
            while (val.hasNext()) {
                final SrvMonOptionDescription v = val.next();
                if (v != null) {
                    v.acquire();
                }
            }
        }
        setOptionsFrom(val);
    }

    /**
     * lend set
     */
    @Override
    public final void lendOptions(final SrvMonOptionDescription[] val) {
    
        // acquire
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    // Acquire runs before setOptions stores the array, so each element gains one
                    // owner for this entity.
                    val[i].acquire();
                }
            }
        }
        setOptions(val);
    }

    /**
     * add options
     */
    @Override
    @JsonProperty("options")
    public final void addOptions(final SrvMonOptionDescription val) {
        
        // make sure not read only
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        
        if (val == null) {
            return;
        }
        _fldOptions.addValue(val);
        _isDirty = true;
    }

    /**
     * add options with lend semantics
     */
    @Override
    @JsonProperty("options")
    public final void lendOptions(final SrvMonOptionDescription val) {
        // Adds first and acquires after, the same order as lendArguments.
        addOptions(val);

        // acquire
        if (val != null) {
            val.acquire();
        }
    }
    /**
     * Options get values
     */
    @Override
    @JsonProperty("options")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonOptionDescription[] getOptions() {
        if (_fldOptions.getValuesOrNullIfNotSet() != null) {
            return (SrvMonOptionDescription[]) _fldOptions.getValuesAsArray();
        }
        return null;
    }
    
    /**
     * GetValuesAsArray with null as empty array
     */
    @Override
    public final SrvMonOptionDescription[] getOptionsEmptyIfNull() {
        SrvMonOptionDescription[] val = getOptions();
        return (val != null ? val : (SrvMonOptionDescription[]) _fldOptions.getValuesAsArray());
    }
    
    /**
     * values iterator
     */
    @Override
    public final XIterator<SrvMonOptionDescription> getOptionsIterator() {
        return _fldOptions.getValueIterator();
    }
    
    /**
     * Take values with lend semantics
     */
    @Override
    public final SrvMonOptionDescription[] takeOptions() {
        // Acquires every returned option, so the caller must dispose each element it takes.
        final SrvMonOptionDescription[] val = getOptions();
        if (val != null) {
            for (int i = 0; i < val.length; i++) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }
    
    /**
     * clear values
     */
    @Override
    public final void clearOptions() {

        // dispose the field references
        {
            // Disposes each option before the list is emptied, so each option's count drops by the
            // one reference this entity held.
            final XIterator<SrvMonOptionDescription> existing = _fldOptions.getValueIterator();
            if (existing != null && existing.hasNext()) {
                while (existing.hasNext()) {
                    final SrvMonOptionDescription v = existing.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
        _fldOptions.clearValue();
        _isDirty = true;
    }
    
    
    /**
     * is dirty
     */
    public final boolean isDirty() {
        // True after any setter, add or clear since the last sync, deserialize or init; sync uses
        // it to skip work.
        return _isDirty;
    }
    
    /**
     * field schema
     */
    public final static XbufSchema createSchema() {
        // Builds new field objects on each call, and each instance calls it once. The array order
        // fixes each field's schema index, which must agree with fieldMapById and with the bit
        // layout used throughout.
        final XbufField[] fields = new XbufField[8];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = XbufVariableBooleanField.create((short) 21, "AdditionalArgs");
        // ReturnType decodes wire integers through the adapter above, so 0 and unknown values read
        // as null.
        fields[2] = XbufVariableEnumField.create((short) 22, "ReturnType", _adpReturnType);
        fields[3] = XbufStringField.create((short) 16, "Name");
        // Uses the same Throw null-check policy as createAliasesFieldBuffer.
        fields[4] = XbufStringListField.create((short) 17, "Aliases", false, XbufField.NullValueCheckPolicy.Throw);
        fields[5] = XbufStringField.create((short) 18, "Description");
        // Arguments and Options use the nested types' ListField classes, the same pattern that
        // ListField below follows for this class.
        fields[6] = SrvMonArgumentDescription.ListField.create((short) 19, "Arguments");
        fields[7] = SrvMonOptionDescription.ListField.create((short) 20, "Options");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * serialize into a buffer
     */
    private final int serializeToPacketBuffer(
            final PktBuffer buffer,
            final int offset) {
        
        // sync all branches
        sync();
        
        // get the container buffer
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        
        // prepare
        final int length = containerBuffer.getLength();
        
        // copy serialized packet
        buffer.putFrom(offset, containerBuffer, 0, length);
        
        // return serialized length
        return length;
    }
    
    /**
     * serialize as byte array
     */
    public final byte[] serializeToByteArray() {
        
        // sync all branches
        sync();        
        
        // get the container buffer
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        
        // prepare
        final byte[] array = new byte[containerBuffer.getLength()];        
        
        // copy serialized packet
        containerBuffer.getTo(0, array, 0, array.length);
                
        // return
        return array;
    }

    /**
     * serialize as byte buffer
     */
    public final ByteBuffer serializeToByteBuffer() {
        
        // sync all branches
        sync();
        
        // get the container buffer
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        
        // prepare
        final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
        
        // copy serialized packet
        containerBuffer.getTo(0, buffer, buffer.capacity());
        
        // return
        return buffer;
    }

    /**
     * serialize as io buffer
     */
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        
        // sync all branches
        sync();
        
        // get the container buffer
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        
        // prepare
        final IOBuffer buffer = IOBuffer.create(containerBuffer.getLength(), useNative);
        
        // copy serialized packet        
        containerBuffer.getTo(0, buffer.getBuffer(), containerBuffer.getLength());
        
        // return
        return buffer;
    }
    
    /**
     * is buffer backed
     */
    public final boolean isBufferBacked() {
        // Content always lives in the container's packet buffer; each serialize method syncs and
        // then copies from it.
        return true;
    }
    
    // Syncs before measuring, so the length matches what serializeToNative writes; the plain
    // buffer length could miss pending changes.
    @JsonIgnore
    public final int getSerializeToNativeLength() {

        // sync all branches
        sync();

        // return length
        return _container.getBackingBuffer().getLength();
    }

    /**
     * serialize to native packet buffer
     */
    public final int serializeToNative(
            final long address, 
            final int addressOffset) {
        
        // sync all branches
        sync();
        
        // get the container buffer
        final PktBuffer containerBuffer = _container.getBackingBuffer();
        
        // prepare
        final int length = containerBuffer.getLength();
        
        // copy serialized packet
        containerBuffer.getToNative(0, address, addressOffset, length);
                
        // return
        return length;
    }
    
    /**
     * deserialize
     */
    private final SrvMonCommandDescription deserializeFromPacketBuffer(
            final PktBuffer buffer,
            final int offset,
            final int length,
            final XbufDesyncPolicy desyncPolicy) {
        
        // field references
        clearFieldReferences();
                
        // reset
        _container.reset();

        // put serialized container
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        
        // desync container
        _container.desync(desyncPolicy);
        
        // not dirty
        _isDirty = false;
        
        // return
        return this;
    }
    
    /**
     * deserialize
     */
    private final SrvMonCommandDescription deserializeFromPacketBuffer(
            final PktBuffer buffer,
            final int offset,
            final int length) {
            
        // return
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }
    
    /**
     * deserialize from byte array
     */
    public final SrvMonCommandDescription deserializeFromByteArray(
            final byte[] array, 
            final XbufDesyncPolicy desyncPolicy) {
        
        // field references
        clearFieldReferences();
        
        // reset
        _container.reset();
        
        // put serialized container
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        
        // desync container
        _container.desync(desyncPolicy);
        
        // not dirty
        _isDirty = false;
        
        // return
        return this;
    }
    
    /**
     * deserialize from byte array
     */
    public final SrvMonCommandDescription deserializeFromByteArray(final byte[] array) {
        
        // return
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }
    
    /**
     * deserialize from byte buffer
     */
    public final SrvMonCommandDescription deserializeFromByteBuffer(
            final ByteBuffer buffer, 
            final XbufDesyncPolicy desyncPolicy) {
            
        // field references
        clearFieldReferences();
        
        // reset
        _container.reset();
        
        // put serialized container
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        
        // desync container
        _container.desync(desyncPolicy);
        
        // not dirty
        _isDirty = false;
        
        // return
        return this;
    }
    
    /**
     * deserialize from byte buffer
     */
    public final SrvMonCommandDescription deserializeFromByteBuffer(final ByteBuffer buffer) {
        
        // return
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    /**
     * deserialize from native
     */
    public final SrvMonCommandDescription deserializeFromNative(
            final long address, 
            final int offset, 
            final int length, 
            final XbufDesyncPolicy desyncPolicy) {
        
        // field references
        clearFieldReferences();
        
        // reset
        _container.reset();
        
        // put serialized container
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        
        // desync container
        _container.desync(desyncPolicy);
        
        // not dirty
        _isDirty = false;

        // return
        return this;
    }
    
    /*
     * deserialize from native
     */
    public final SrvMonCommandDescription deserializeFromNative(
            final long address, 
            final int offset, 
            final int length) {
        
        // return
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    /**
     * sync nested types
     */
    public final void sync() {
        
        // sparse content
        if ((_optimizationHints & 0x1) == 0x1) {
            // With SPARSE_CONTENT set, the container does the whole sync and the dirty flag is
            // left as it was, because this return comes before the finally block.
            _container.sync();
            return;
        }
        
        // not dirty
        if (!_isDirty) {
            // Nothing has changed since the last sync, deserialize or init, so the buffer already
            // matches the fields.
            return;
        }
        
        // get the container buffer
        final PktBuffer buffer = _container.getBackingBuffer();
        
        // prepare
        int pos = _container.syncPrepare();
        // syncPrepare gives the position where late fields are appended. The finally block calls
        // syncDone and clears the dirty flag even on the early return below or on an exception.
        try {
            
            // no late sync boundary
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // Integer.MAX_VALUE means no field is synced late, so only the prepare and done
                // steps run.
                return;
            }
        
            // fields
            final boolean[] hasValues = _container.getHasValues();
        
            // sync
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                // A field is written here only when its schema index is at or past the boundary
                // and it has a value. With a boundary of 3, XRogType, AdditionalArgs and
                // ReturnType are passed over while Name through Options are appended in index
                // order, and each sync call returns the bytes it wrote to advance pos.
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldAdditionalArgs.index]) {
                pos += _fldAdditionalArgs.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldReturnType.index]) {
                pos += _fldReturnType.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldName.index]) {
                pos += _fldName.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldAliases.index]) {
                pos += _fldAliases.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldDescription.index]) {
                pos += _fldDescription.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldArguments.index]) {
                pos += _fldArguments.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldOptions.index]) {
                pos += _fldOptions.sync(buffer, pos);
            }
        } finally {
            // Runs on every exit from the try block, so the container always leaves its prepared
            // state and the entity counts as synced.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    /**
     * on body field
     */
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
    
        // sparse content
        if ((_optimizationHints & 0x1) == 0x1) {
            // With SPARSE_CONTENT set, this method parses nothing and reports 0 bytes.
            return 0;
        }
        
        // sparse interest
        if ((_optimizationHints & 0x2) == 0x2) {
            // SPARSE_INTEREST also turns off parsing here; either hint alone is enough.
            return 0;
        }
        
        // len counts bytes consumed from pos and is returned when the buffer ends or after the
        // last expected field.
        int len = 0;
        
        // get the buffer limit
        final int limit = buffer.getLength();
    
        // end of buffer
        if (pos + len >= limit) return len;
        // Fields are expected in the order 1, 21, 22, 16, 17, 18, 19, 20. Each block reads its
        // field only when the current id matches, then reads the next id, so a missing field is
        // passed over: for a buffer holding ids 1 and 16, the 21 and 22 blocks do nothing and the
        // 16 block reads Name. An id out of this order, or an unknown id, is left unread and len
        // stops before it.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // xRogType (1)
        if (id == 1) {
            // When an interest mask exists and the field's bit is clear, its bytes are skipped
            // instead of decoded; with no mask, every field is decoded. Since setFieldInterest
            // always sets bit 0, XRogType is always decoded. Either branch adds the bytes it
            // consumed to len.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            // Each block checks for the end of the buffer before reading the next id, so a buffer
            // that ends right after any field returns cleanly.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // AdditionalArgs (21)
        if (id == 21) {
            // Bit 0x2, for index 1, gates AdditionalArgs; the blocks below use bits 0x4 through
            // 0x80 the same way.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 1) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAdditionalArgs.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // ReturnType (22)
        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 2) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldReturnType.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Name (16)
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 3) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldName.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Aliases (17)
        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 4) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAliases.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Description (18)
        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 5) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldDescription.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Arguments (19)
        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 6) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldArguments.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // Options (20)
        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1 << 7) == 0x0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldOptions.desync(buffer, pos + len, frameOnly));

            // end of buffer
            if (pos + len >= limit) return len;
            // The last expected field is Options, so the id read here matches no later block and
            // len ends just after Options.
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // return length
        return len;
    }

    /************************************************************************************************************/
    /*                                    pool and reference                                                    */
    /************************************************************************************************************/
    /**
     * init
     */
    @Override
    public final SrvMonCommandDescription init() {
        
        // reset variables
        clearFieldReferences();
        // This runs after clearFieldReferences has released the nested entities. Together with the
        // mask zeroing and flag resets below, it leaves the instance empty, writable and not
        // dirty.
        _container.reset();
        Arrays.fill(_fieldBitmask, 0L); 
        // Read-only is lifted so a reused instance can be written again.
        this.readOnly = false;
        _isDirty = false;
        return this;
    }
    
    /**
     * set pool
     */
    @Override
    public final SrvMonCommandDescription setPool(UtlPool<SrvMonCommandDescription> pool) {
        _pool = pool;
        return this;
    }
    
    /**
     * get pool
     */
    public final UtlPool<SrvMonCommandDescription> getPool() {
        return _pool;
    }
    
    /**
     * is reference counted
     */
    public final boolean isReferenceCounted() {
        // Always true; acquire and dispose govern the lifetime.
        return true;
    }
    
    /**
     * acquires a lease
     */
    public final SrvMonCommandDescription acquire() {
        
        // increment
        final int val = _ownershipCount.incrementAndGet();
        
        // record if configured
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            // The new count is reported only when the global tracking switch is on and this
            // instance has a tracker.
            _refTracker.onAcquire(val);
        }
        
        // require lease when pooled to ensure users don't muck with the
        // reference count when they shouldn't be
        if( val <= 1 && _pool != null ) {
            // A result of 1 or less means the count was 0 or below before the call, so the entity
            // was already disposed; the increment has already happened when this throws. Entities
            // without a pool skip the check.
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        
        // return self
        return this;
    }
    
    /**
     * Gets the number of active owners of the entity
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }
    
    /**
     * disposes a lease.
     */
    public final void dispose() {
    
        // decrement
        final int val = _ownershipCount.decrementAndGet();
        
        // record if configured
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        
        // throw if pooled to ensure users don't muck with the
        // reference count when they shouldn't be
        if( val < 0 && _pool != null ) {
            // Going below 0 means more disposes than owners; the count stays decremented when this
            // throws.
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        
        // return to pool
        if (val == 0 && _pool != null) {
            // The dispose that takes the count to 0 returns the entity. For example, with a count
            // of 2, two disposes give 1 and then 0, and only the second puts it back in the pool.
            _pool.put(this);
        }
    }

    /**
     * undispose an object
     */
    private final SrvMonCommandDescription undispose() {
        // Sets the count to 1 first and checks the old value after, so a pooled entity that was
        // still owned, with an old value other than 0, throws but is left at 1.
        final int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        // require lease when pooled to ensure users don't muck with the
        // reference count when they shouldn't be
        if( val != 0 && _pool != null ) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /**
     * cloneable
     */
    @Override
    public final Object clone() {
    
        // create cloned object
        SrvMonCommandDescription clonee = SrvMonCommandDescription.create();
        
        // XRogType (Short)
        if (hasXRogType()) {
            // Only set fields are copied, so unset fields stay unset on the clone. The clone comes
            // from create with an ownership count of 1, owned by the caller.
            clonee.setXRogType(getXRogType());
        }
        // AdditionalArgs (Boolean)
        if (hasAdditionalArgs()) {
            clonee.setAdditionalArgs(getAdditionalArgs());
        }
        // ReturnType (SrvMonReturnType)
        if (hasReturnType()) {
            clonee.setReturnType(getReturnType());
        }
        // Name (String)
        if (hasName()) {
            clonee.setName(getName());
        }
        // Aliases
        {
            String[] cloner_aliases = getAliases();
            if (cloner_aliases != null) {
                // The array is cloned before setAliases, so the clone gets its own alias array.
                clonee.setAliases((String[]) cloner_aliases.clone());
            } else {
                clonee.clearAliases();
            }
        }
        // Description (String)
        if (hasDescription()) {
            clonee.setDescription(getDescription());
        }
        // Arguments
        {
            SrvMonArgumentDescription[] cloner_arguments = getArguments();
            if (cloner_arguments != null) {
                final SrvMonArgumentDescription[] clonee_arguments = new SrvMonArgumentDescription[cloner_arguments.length];
                for (int i = 0; i < cloner_arguments.length; i++) {
                    // Elements are cloned one by one, and setArguments stores the clones without
                    // acquire, so the clone holds their only reference; the original's elements
                    // are left untouched.
                    clonee_arguments[i] = (SrvMonArgumentDescription) cloner_arguments[i].clone();
                }
                clonee.setArguments(clonee_arguments);
            } else {
                // setArguments(null) still disposes anything the clone's list already held and
                // leaves the list empty.
                clonee.setArguments(null);
            }
        }
        // Options
        {
            SrvMonOptionDescription[] cloner_options = getOptions();
            if (cloner_options != null) {
                final SrvMonOptionDescription[] clonee_options = new SrvMonOptionDescription[cloner_options.length];
                for (int i = 0; i < cloner_options.length; i++) {
                    clonee_options[i] = (SrvMonOptionDescription) cloner_options[i].clone();
                }
                clonee.setOptions(clonee_options);
            } else {
                clonee.setOptions(null);
            }
        }
        
        // return cloned object
        return clonee;
    }
    
    
    /**
     * is valid
     */
    @Override
    public final boolean isValid() {
        // Always true with no checks; getValidationErrors adds nothing to results.
        return true;
    }
    
    /**
     * get validation errors
     */
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
    }
  
    /**
     * toString
     */
    @Override
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        // Renders as {XRogType=...,AdditionalArgs=...,...} in schema order. Array fields go
        // through Arrays.toString, so an unset list prints as null.
        builder.append("{");
        
        builder.append("XRogType").append("=");
        builder.append(getXRogType());
        builder.append(",");
        builder.append("AdditionalArgs").append("=");
        builder.append(getAdditionalArgs());
        builder.append(",");
        builder.append("ReturnType").append("=");
        builder.append(getReturnType());
        builder.append(",");
        builder.append("Name").append("=");
        builder.append(getName());
        builder.append(",");
        builder.append("Aliases").append("=");
        builder.append(Arrays.toString(getAliases()));
        builder.append(",");
        builder.append("Description").append("=");
        builder.append(getDescription());
        builder.append(",");
        builder.append("Arguments").append("=");
        builder.append(Arrays.toString(getArguments()));
        builder.append(",");
        builder.append("Options").append("=");
        builder.append(Arrays.toString(getOptions()));
        builder.append("}");
        return builder.toString();
    }
    

    /******************************************************/
    /*             field nested types                     */
    /******************************************************/        
    public static final class ListField extends XbufListField<SrvMonCommandDescription> {
        /**
         * List field whose elements are whole entities of this class; each element is encoded by
         * Field with the same id and name.
         */
        private ListField(final short id, final String name) {
            super(
                XbufField.Type.COMPOUND_LIST, 
                id, 
                name, 
                Field.create(id, name));
        }
        
        public static ListField create(final short id, final String name) {
            return new ListField(id, name);
        }
        
        /**
         * Creates typed arrays, so results of getValuesAsArray can be cast to
         * SrvMonCommandDescription[], as getArguments does for its own element type.
         */
        protected final SrvMonCommandDescription[] createTypeArray(final int size) {
            return new SrvMonCommandDescription[size];
        }
    }
    
    // Codec for one entity of this class stored as a compound field inside another container.
    public static final class Field extends XbufVariableLengthField<SrvMonCommandDescription> {
        private Field(final short id, final String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(final short id, final String name) {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(final SrvMonCommandDescription val) {
            // A null entity takes 0 bytes; otherwise the length is the container's serialized
            // length.
            return (val != null ? val._container.getSerializedLength() : 0);
        }
        
        @Override
        protected final int serialize(
                final PktBuffer buffer, 
                final int offset, 
                final SrvMonCommandDescription val) {
            // Writes through serializeToPacketBuffer, which syncs the entity before copying; a
            // null entity writes nothing and returns 0.
            return (val != null ? val.serializeToPacketBuffer(buffer, offset) : 0);
        }
        
        @Override
        protected final SrvMonCommandDescription deserialize(
                final PktBuffer buffer, 
                final int offset, 
                final int length) {
            // Each decoded element is a new pooled instance with an ownership count of 1, filled
            // from the given slice with the Copy policy.
            final SrvMonCommandDescription val = SrvMonCommandDescription.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(final SrvMonCommandDescription val) {
            // Delegates to the entity's own toString; val must not be null.
            return val.toString();
        }
    }

    /******************************************************/
    /*             internal factory class                 */
    /******************************************************/    
    private static final class Factory implements UtlPool.Factory<SrvMonCommandDescription> {
        /**
         * Pool factory hook. The new entity starts with a count of 0 until create's undispose sets
         * it to 1.
         */
        public final SrvMonCommandDescription createItem(final Object object) {
            return new SrvMonCommandDescription();
        }
        public final SrvMonCommandDescription[] createItemArray(final int size) {
            return new SrvMonCommandDescription[size];
        }
    }

    /******************************************************/
    /*             Private fields                         */
    /******************************************************/    
    private final XbufField.VarintDesyncLength varintDesyncLength;
}
