/*
 * Keeps a seven-field address record (a short type tag, a short Zipcode and five strings) whose
 * values live in an Xbuf field container over a growable packet buffer. Setters write the field
 * objects and raise a dirty flag; sync() then writes each present field, in schema order, into the
 * backing buffer, which the serialize methods copy out. The deserialize methods copy bytes in and
 * call desync on the container, which has this object registered as its desyncer, so desync(...)
 * here walks the fields in the same fixed id order. Instances come from a shared threaded pool and
 * are reference counted through create(), acquire() and dispose(). Field interest and optimization
 * hints are static and can only be set before the first instance is constructed.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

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
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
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

/**
 * Jackson writes the listed properties first and in this order; properties not in the list, such
 * as xRogType and _xFieldBitmask_, come after them in Jackson's default order.
 */
@JsonPropertyOrder(value={"Zipcode","Company","Street","City","State","Country",})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.rog.log.test.unit.messages.xbuf.Factory.class, vfid=-1000, ofid=-1000, typeId=3)
public final class Address implements IXbufDesyncer, UtlPool.Item<Address>, IAddress
{
    //
    // Static class members
    ////////////////////////////////////////////////////////////////

    public static final Address[] EMPTY_ARRAY = new Address[0];

    //
    // Xbuf container and desyncing fields
    private XbufFieldContainer _container;
    // Schema position from which sync() rewrites fields: a field whose index is below this value
    // is not written, and Integer.MAX_VALUE makes sync() write no fields at all. The constructor
    // reads it once from the container.
    private int _lateSyncBoundary;
    
    // The field objects are looked up by name in this instance's own schema, and each one's index
    // selects its entry in the container's hasValues array during sync().
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableShortField _fldZipcode;
    private final XbufStringField _fldCompany;
    private final XbufStringField _fldStreet;
    private final XbufStringField _fldCity;
    private final XbufStringField _fldState;
    private final XbufStringField _fldCountry;
    
    
    // Instance initializers run before the constructor body, so the schema already exists when the
    // constructor looks up the fields by name.
    private final XbufSchema _schema = createSchema();
    // Only the low seven bits are used, and bit i stands for schema index i. syncFieldBitmask()
    // fills it from the fields, desyncFieldBitmask() applies it back to them, and Jackson exposes
    // it as _xFieldBitmask_.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Null means every field is decoded. Once setFieldInterest has run, a clear bit i makes desync
    // skip field index i without decoding it. The constructor also passes this mask to the schema.
    private static long[] _fieldInterestBitmask;

    // Set by every constructor and never reset, so after the first instance exists,
    // setFieldInterest and optimizeFor throw.
    private static volatile boolean _objectInstantiated;

    // dirty flag used to toggle sync behavior when needed
    private boolean _isDirty;

    // manage initial backing buffer size for containers of this type
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(Address.class, "initialbackingbuffersize", 256);

    // Only two bits are read here. Bit value 1 makes sync() hand everything to the container and
    // makes desync return 0. Bit value 2 also makes desync return 0.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Address.class);
    // Stored and returned only through the static accessors below. Every instance deserialize
    // method passes its own policy explicitly.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Address.class);
    // The pool's factory. It builds each new instance with the configured initial backing buffer
    // size.
    private static final Factory _factory = new Factory();
    // create() takes instances from this pool, and dispose() puts one back when its ownership
    // count drops to zero.
    private static final UtlPool<Address> _entityPool =  
        UtlPool.create("xbuf.entity", "AddressXbufEntity.1000.3", _factory,
            XbufHeuristics.configurePoolParams(Address.class, UtlPool.Params.create().setThreaded(true))
        );

    // Null unless reference tracking is enabled for this class, so every use checks for null
    // first.
    private final UtlReferenceTracker _refTracker;
    // Starts at 0. create() sets it to 1, acquire() adds one, dispose() removes one, and reaching
    // zero returns the instance to its pool.
    private final AtomicInteger _ownershipCount;
    // Stays null for instances built directly with new. In that case acquire, dispose and
    // undispose skip their disposal checks.
    private UtlPool<Address> _pool;
    // When true, the set, lend and setFrom methods throw IllegalStateException. Only init() turns
    // it back off.
    private boolean readOnly;

    /*
     * Map to look up the position of a field in the fields array by the field id
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(7, 0, 0.5);

    /*
     * Map to look up the position of a field in the fields array by the field name
     */
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(7);


    static {
        // The id and name lookups both resolve to the same index, which is the position in
        // createSchema's array and the bit number in both bitmasks. For example, Company has id
        // 32752, index 2 and bit value 4.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32748, 1);
        fieldMapByName.put("Zipcode", 1);
        fieldMapById.put(32752, 2);
        fieldMapByName.put("Company", 2);
        fieldMapById.put(32751, 3);
        fieldMapByName.put("Street", 3);
        fieldMapById.put(32750, 4);
        fieldMapByName.put("City", 4);
        fieldMapById.put(32749, 5);
        fieldMapByName.put("State", 5);
        fieldMapById.put(32747, 6);
        fieldMapByName.put("Country", 6);
    }


    // A scratch object held by each instance. desync passes it to every fieldId and skip call.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    //
    // Constructors
    ////////////////////////////////////////////////////////////////

    /**
     * Constructs a new {@link Address} instance
     */
    public Address()
    {
        // The default size comes from the XbufHeuristics property "initialbackingbuffersize" and
        // falls back to 256.
        this(Address.initialBackingBufferSize);
    }

    /**
     * Constructs a new {@link Address} instance
     */
    public Address(int initialBackingBufferSize)
    {
        // create fields
        this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
        // Each lookup must use a name from createSchema, and each cast must match the field class
        // created there under that name.
        this._fldZipcode = (XbufVariableShortField) _schema.field("Zipcode");
        this._fldCompany = (XbufStringField) _schema.field("Company");
        this._fldStreet = (XbufStringField) _schema.field("Street");
        this._fldCity = (XbufStringField) _schema.field("City");
        this._fldState = (XbufStringField) _schema.field("State");
        this._fldCountry = (XbufStringField) _schema.field("Country");

        // create field bitmask
        this._fieldBitmask = new long[1];
        // Set as soon as any instance is under construction, which closes the static setters'
        // window.
        _objectInstantiated = true;

        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        
        // create ref tracker and ownership count
        this._refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
        // The count starts at 0, so the undispose() run by create() accepts a freshly built
        // instance.
        this._ownershipCount = new AtomicInteger();

        // create container
        this._container = XbufFieldContainer
                                .create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                                .setDesyncer(this)
                                .setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
        // Read after the container has received its schema, because the boundary is asked of the
        // fully set up container.
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    //
    // Static factory methods
    ////////////////////////////////////////////////////////////////

    /**
     * Creates or obtains an instance for the
     * {@link Address} entity class encapsulating 
     * information with empty data.
     *
     * @return The new entity instance.
     */
    public static Address create()
    {
        // The pool hands out an instance, and undispose() sets its count to 1. If the instance has
        // a pool and its count was not 0, undispose() throws.
        return _entityPool.get(null).undispose();
    }

    /**
     * Creates a new instance of the {@link Address} entity
     * object from the contents of {@code serializedContainer}.
     * 
     * @param serializedContainer
     *            The serialized Xbuf container containing the entity contents.
     * @param desyncPolicy
     *            The desync policy to use.
     * @return The entity instance.
     */
    public static Address createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // Takes a pooled instance, so the caller owns one reference and must dispose() it.
        Address entity = create();
        // The bytes go to offset 0 of the backing buffer. An empty array copies nothing before
        // desync runs.
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    /**
     * Creates a new instance of the {@link Address} entity
     * object from the contents of {@code serializedContainer}. The 
     * desyncPolicy defaults to {@link XbufDesyncPolicy#Copy}.
     * 
     * @param serializedContainer
     *            The serialized Xbuf container containing the entity contents.
     * @return The entity instance.
     */
    public static Address createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Same as the two-argument form, with the Copy policy.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    /**
     * Creates a new instance of the {@link Address} entity
     * object from the contents of {@code serializedContainer}.
     * 
     * @param serializedContainer
     *            The serialized Xbuf container containing the entity contents.
     * @param desyncPolicy
     *            The desync policy to use.
     * @return The entity instance.
     */
    public static Address createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        // An alias for createFromSerializedXbufContainer with the same arguments.
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    /**
     * Creates a new instance of the {@link Address} entity
     * object from the contents of {@code serializedContainer}. The 
     * desyncPolicy defaults to {@link XbufDesyncPolicy#Copy}.
     * 
     * @param serializedContainer
     *            The serialized Xbuf container containing the entity contents.
     * @return The entity instance.
     */
    public static Address createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    //
    // Optimization related methods
    ////////////////////////////////////////////////////////////////

    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Unlike optimizeFor and setFieldInterest, this setter has no guard and can be called
        // after instances exist.
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Sets the fields post this function call will be deserialized
     * @param fieldIds Field ids to be deserialized
     */
    public final static void setFieldInterest(List<Integer> fieldIds)
    {
        // Throws once any instance has been constructed, because each constructor passes the mask
        // to its schema at that moment.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh array replaces any earlier mask, so repeated calls do not add to each other.
        _fieldInterestBitmask = new long[1];
        // Bit 0, the XRogType field, is always kept whatever the list holds.
        _fieldInterestBitmask[0] |= 1 << 0;

        // Ids that are not in this class are ignored, and duplicates do nothing extra because bits
        // are ORed. For example, [32752, 32747] sets bits 0, 2 and 6, giving 1+4+64 = 69. A null
        // list throws NullPointerException at the first contains call.
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 1 << 1;
        }

        if (fieldIds.contains(32752)) {
            _fieldInterestBitmask[0] |= 1 << 2;
        }

        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 1 << 3;
        }

        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 1 << 4;
        }

        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 1 << 5;
        }

        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 1 << 6;
        }
    }

    //
    // Private methods
    ////////////////////////////////////////////////////////////////

    private final void clearFieldReferences()
    {
        
    }

    // Clears all seven fields through the per-field clear methods, each of which also sets the
    // dirty flag.
    public final void clearContent()
    {
        clearXRogType();
        clearZipcode();
        clearCompany();
        clearStreet();
        clearCity();
        clearState();
        clearCountry();
    }

    // Every bit is set or cleared, so stale bits never survive. For example, with only Zipcode and
    // City present the word becomes bit 1 plus bit 4, which is 2+16 = 18.
    public final void syncFieldBitmask()
    {
        
        if(hasXRogType()) {
            _fieldBitmask[0] |= (1L << 0);
        } else {
            _fieldBitmask[0] &= ~(1L << 0);
        }
        if(hasZipcode()) {
            _fieldBitmask[0] |= (1L << 1);
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
        if(hasCompany()) {
            _fieldBitmask[0] |= (1L << 2);
        } else {
            _fieldBitmask[0] &= ~(1L << 2);
        }
        if(hasStreet()) {
            _fieldBitmask[0] |= (1L << 3);
        } else {
            _fieldBitmask[0] &= ~(1L << 3);
        }
        if(hasCity()) {
            _fieldBitmask[0] |= (1L << 4);
        } else {
            _fieldBitmask[0] &= ~(1L << 4);
        }
        if(hasState()) {
            _fieldBitmask[0] |= (1L << 5);
        } else {
            _fieldBitmask[0] &= ~(1L << 5);
        }
        if(hasCountry()) {
            _fieldBitmask[0] |= (1L << 6);
        } else {
            _fieldBitmask[0] &= ~(1L << 6);
        }
        
    }

    // Only clears fields; a set bit does not create a value. With a mask of 18, XRogType, Company,
    // Street, State and Country are cleared, while Zipcode and City keep whatever they hold.
    public final void desyncFieldBitmask()
    {
        
        if((_fieldBitmask[0] & (1L << 0)) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearZipcode();
        }
        if((_fieldBitmask[0] & (1L << 2)) == 0) {
            clearCompany();
        }
        if((_fieldBitmask[0] & (1L << 3)) == 0) {
            clearStreet();
        }
        if((_fieldBitmask[0] & (1L << 4)) == 0) {
            clearCity();
        }
        if((_fieldBitmask[0] & (1L << 5)) == 0) {
            clearState();
        }
        if((_fieldBitmask[0] & (1L << 6)) == 0) {
            clearCountry();
        }
        
    }

    // Holds the bytes from the last sync or deserialize. Values set since then appear only after
    // sync().
    @JsonIgnore
    public final PktBuffer getBackingBuffer(){
        return _container.getBackingBuffer();
    }

    // The hints are read by sync() and desync on every call, so they have to be fixed before any
    // instance exists.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        Address._optimizationHints = val;
    }

    // Nothing undoes this except init(), which runs when the object is reset.
    public final void setAsReadOnly()
    {
        this.readOnly = true;

    }

    public final boolean getIsReadOnly(){
        return readOnly;
    }

    // Loads this entity from already encoded bytes. While doing so, the container's own desync
    // policy is switched to FrameContainer and then restored. This is separate from the Copy
    // policy that the deserialize call passes to desync.
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer outer = buffer.getIOBuffer();
            // The ByteBuffer taken here is handed back by releaseBuffer() in the inner finally
            // block, even if deserializing throws. The outer finally block then restores the
            // policy.
            ByteBuffer bb = outer.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // use the FrameContainer policy so that the buffer gets framed
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // deserializeFromByteBuffer copies remaining() bytes, so this limit keeps the
                    // copy within the buffer's stated length.
                    bb.limit(length);
                    deserializeFromByteBuffer(bb);
                } finally {
                    outer.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // A zero or negative length takes this branch instead. It deserializes an empty array
            // under the same temporary policy, which resets the container to no content.
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // The wire id of XRogType, the same value createSchema and the id lookup use.
    public final static int getXRogTypeFieldId() 
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // The read-only check comes before any write, so a rejected call leaves the field and the
        // dirty flag unchanged.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Marks the buffer as out of date, so the next sync() rewrites the fields.
        _isDirty = true;
    }

    // ALWAYS makes Jackson write this property even when the field is absent, using whatever
    // getValue returns in that case.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field object of the same kind. A null argument is rejected
    // before anything changes.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the live field object. Writes made through it do not set _isDirty in this class.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Marks the object dirty even if the field was already empty, so the next sync() still runs.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    
    
    // The wire id of Zipcode.
    public final static int getZipcodeFieldId() 
    {
        return 32748;
    }

    // Same rules as setXRogType: throws when read-only and sets the dirty flag.
    @Override
    @JsonProperty("Zipcode")
    public final void setZipcode(short val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldZipcode.setValue(val);
        _isDirty = true;
    }

    // Like xRogType, always written by Jackson, because a short has no null to omit.
    @Override
    @JsonProperty("Zipcode")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getZipcode()
    {
        return _fldZipcode.getValue();
    }

    // Rejects null and read-only targets, then copies from the given field object.
    @JsonIgnore
    public final void setZipcodeFrom(XbufVariableShortField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldZipcode.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getZipcodeField()
    {
        return _fldZipcode;
    }

    @Override
    public final boolean hasZipcode()
    {
        return _fldZipcode.hasValue();
    }

    // Clears the value and marks the object dirty.
    @Override
    public final void clearZipcode()
    {
        _fldZipcode.clearValue();
        _isDirty = true;
    }

    
    
    // The wire id of Company.
    public final static int getCompanyFieldId() 
    {
        return 32752;
    }

    // A null String clears the field instead of storing null. Either way the dirty flag is set.
    @Override
    @JsonProperty("Company")
    public final void setCompany(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCompany.setValue(val);
        } else {
            _fldCompany.clearValue();
        }
        _isDirty = true;
    }

    // NON_NULL makes Jackson omit Company whenever getValue returns null.
    @Override
    @JsonProperty("Company")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCompany()
    {
        return _fldCompany.getValue();
    }

    // A null, uninitialized or null-valued XString clears the field through setCompany(null). Any
    // other value must be immutable, or IllegalArgumentException is thrown before the field
    // changes.
    @Override
    @JsonIgnore
    public final void lendCompany(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setCompany((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldCompany.setValue(val);
            _isDirty = true;
        }
    }

    // Passes the address straight to the field. Only the read-only flag is checked here.
    @Override
    @JsonIgnore
    public final void setCompanyFrom(long addressOfLongValue)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCompany.setValueFrom(addressOfLongValue);
        _isDirty = true;
    }

    // Returns null when the field is absent. Otherwise it gets a new XString from
    // factory.create(false) and fills it with the value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getCompanyTo(XString.Factory<T> factory)
    {
        if(_fldCompany.hasValue()) {
            T to = factory.create(false);
            _fldCompany.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Unlike lendCompany, this accepts mutable and uninitialized XStrings and copies through
    // setValueFrom. Null, or a null value, clears the field.
    @Override
    @JsonIgnore
    public final void setCompanyFrom(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldCompany.clearValue();
        } else {
            _fldCompany.setValueFrom(val);
        }
        _isDirty = true;
    }

    // Writes into the caller's XString without checking hasCompany first, so what an absent field
    // leaves there is up to the field's getValueTo.
    @Override
    @JsonIgnore
    public final void getCompanyTo(XString val)
    {
        _fldCompany.getValueTo(val);
    }

    // Returns the field's raw value object itself, as given by getRawValue.
    @Override
    @JsonIgnore
    public final XString getCompanyUnsafe()
    {
        return this._fldCompany.getRawValue();
    }

    // Rejects null and read-only targets, then copies from the given string field.
    @JsonIgnore
    public final void setCompanyFrom(XbufStringField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCompany.setValueFrom(val);
        _isDirty = true;
    }

    // The live Company field object. Writes through it do not set _isDirty here.
    @JsonIgnore
    public final XbufStringField getCompanyField()
    {
        return _fldCompany;
    }

    @Override
    public final boolean hasCompany()
    {
        return _fldCompany.hasValue();
    }

    @Override
    public final void clearCompany()
    {
        _fldCompany.clearValue();
        _isDirty = true;
    }

    
    
    // The wire id of Street.
    public final static int getStreetFieldId() 
    {
        return 32751;
    }

    // Same contract as setCompany: null clears the field, and read-only throws.
    @Override
    @JsonProperty("Street")
    public final void setStreet(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldStreet.setValue(val);
        } else {
            _fldStreet.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("Street")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStreet()
    {
        return _fldStreet.getValue();
    }

    // Same checks as lendCompany: empty input clears the field, and a mutable XString throws.
    @Override
    @JsonIgnore
    public final void lendStreet(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setStreet((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldStreet.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStreetFrom(long addressOfLongValue)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStreet.setValueFrom(addressOfLongValue);
        _isDirty = true;
    }

    // Returns null when Street is absent, otherwise a factory-made XString holding the value.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStreetTo(XString.Factory<T> factory)
    {
        if(_fldStreet.hasValue()) {
            T to = factory.create(false);
            _fldStreet.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or a null value clears the field. Any other value is copied through setValueFrom.
    @Override
    @JsonIgnore
    public final void setStreetFrom(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldStreet.clearValue();
        } else {
            _fldStreet.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStreetTo(XString val)
    {
        _fldStreet.getValueTo(val);
    }

    // Returns the raw value object of the Street field.
    @Override
    @JsonIgnore
    public final XString getStreetUnsafe()
    {
        return this._fldStreet.getRawValue();
    }

    @JsonIgnore
    public final void setStreetFrom(XbufStringField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStreet.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStreetField()
    {
        return _fldStreet;
    }

    @Override
    public final boolean hasStreet()
    {
        return _fldStreet.hasValue();
    }

    // Clears the value and marks the object dirty.
    @Override
    public final void clearStreet()
    {
        _fldStreet.clearValue();
        _isDirty = true;
    }

    
    
    // The wire id of City.
    public final static int getCityFieldId() 
    {
        return 32750;
    }

    // Null clears the field. Every path except the read-only throw sets the dirty flag.
    @Override
    @JsonProperty("City")
    public final void setCity(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCity.setValue(val);
        } else {
            _fldCity.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("City")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCity()
    {
        return _fldCity.getValue();
    }

    // Same checks as lendCompany, applied to City.
    @Override
    @JsonIgnore
    public final void lendCity(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setCity((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldCity.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setCityFrom(long addressOfLongValue)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCity.setValueFrom(addressOfLongValue);
        _isDirty = true;
    }

    // Returns null when City is absent.
    @Override
    @JsonIgnore
    public final <T extends XString> T getCityTo(XString.Factory<T> factory)
    {
        if(_fldCity.hasValue()) {
            T to = factory.create(false);
            _fldCity.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or a null value clears City. Any other value is copied.
    @Override
    @JsonIgnore
    public final void setCityFrom(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldCity.clearValue();
        } else {
            _fldCity.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCityTo(XString val)
    {
        _fldCity.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getCityUnsafe()
    {
        return this._fldCity.getRawValue();
    }

    @JsonIgnore
    public final void setCityFrom(XbufStringField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCity.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCityField()
    {
        return _fldCity;
    }

    @Override
    public final boolean hasCity()
    {
        return _fldCity.hasValue();
    }

    // Clears the value and marks the object dirty.
    @Override
    public final void clearCity()
    {
        _fldCity.clearValue();
        _isDirty = true;
    }

    
    
    // The wire id of State.
    public final static int getStateFieldId() 
    {
        return 32749;
    }

    // Null clears State. Read-only objects throw before anything changes.
    @Override
    @JsonProperty("State")
    public final void setState(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldState.setValue(val);
        } else {
            _fldState.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("State")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getState()
    {
        return _fldState.getValue();
    }

    // Same checks as lendCompany, applied to State.
    @Override
    @JsonIgnore
    public final void lendState(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setState((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldState.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setStateFrom(long addressOfLongValue)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldState.setValueFrom(addressOfLongValue);
        _isDirty = true;
    }

    // Returns null when State is absent.
    @Override
    @JsonIgnore
    public final <T extends XString> T getStateTo(XString.Factory<T> factory)
    {
        if(_fldState.hasValue()) {
            T to = factory.create(false);
            _fldState.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or a null value clears State. Any other value is copied.
    @Override
    @JsonIgnore
    public final void setStateFrom(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldState.clearValue();
        } else {
            _fldState.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getStateTo(XString val)
    {
        _fldState.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getStateUnsafe()
    {
        return this._fldState.getRawValue();
    }

    @JsonIgnore
    public final void setStateFrom(XbufStringField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldState.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getStateField()
    {
        return _fldState;
    }

    @Override
    public final boolean hasState()
    {
        return _fldState.hasValue();
    }

    // Clears the value and marks the object dirty.
    @Override
    public final void clearState()
    {
        _fldState.clearValue();
        _isDirty = true;
    }

    
    
    // The wire id of Country, the last field in schema and wire order.
    public final static int getCountryFieldId() 
    {
        return 32747;
    }

    // Null clears Country. Read-only objects throw.
    @Override
    @JsonProperty("Country")
    public final void setCountry(String val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val != null) {
            _fldCountry.setValue(val);
        } else {
            _fldCountry.clearValue();
        }
        _isDirty = true;
    }

    @Override
    @JsonProperty("Country")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getCountry()
    {
        return _fldCountry.getValue();
    }

    // Same checks as lendCompany, applied to Country.
    @Override
    @JsonIgnore
    public final void lendCountry(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || !val.isInitialized() || val.isNull()) {
            setCountry((String)null);
        } else {
            if (!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldCountry.setValue(val);
            _isDirty = true;
        }
    }

    @Override
    @JsonIgnore
    public final void setCountryFrom(long addressOfLongValue)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCountry.setValueFrom(addressOfLongValue);
        _isDirty = true;
    }

    // Returns null when Country is absent.
    @Override
    @JsonIgnore
    public final <T extends XString> T getCountryTo(XString.Factory<T> factory)
    {
        if(_fldCountry.hasValue()) {
            T to = factory.create(false);
            _fldCountry.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Null or a null value clears Country. Any other value is copied.
    @Override
    @JsonIgnore
    public final void setCountryFrom(XString val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null || val.isNull()) {
            _fldCountry.clearValue();
        } else {
            _fldCountry.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getCountryTo(XString val)
    {
        _fldCountry.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final XString getCountryUnsafe()
    {
        return this._fldCountry.getRawValue();
    }

    @JsonIgnore
    public final void setCountryFrom(XbufStringField val)
    {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCountry.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getCountryField()
    {
        return _fldCountry;
    }

    @Override
    public final boolean hasCountry()
    {
        return _fldCountry.hasValue();
    }

    // Clears the value and marks the object dirty.
    @Override
    public final void clearCountry()
    {
        _fldCountry.clearValue();
        _isDirty = true;
    }

    

    
    // True after any set, lend or clear call. False after sync(), after each deserialize method,
    // and after init().
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // The array order fixes the indexes 0 to 6 that the bitmasks and sync() use, and desync reads
    // the ids in the same order. Every schema built here shares the two static lookup maps.
    public final static XbufSchema createSchema()
    {
        XbufField [] fields = new XbufField[7];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableShortField.create((short)32748, "Zipcode");
        fields[2] = XbufStringField.create((short)32752, "Company");
        fields[3] = XbufStringField.create((short)32751, "Street");
        fields[4] = XbufStringField.create((short)32750, "City");
        fields[5] = XbufStringField.create((short)32749, "State");
        fields[6] = XbufStringField.create((short)32747, "Country");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    //
    // Xbuf serialization methods
    //////////////////////////////////////////////////////////////

    private final int serializeToPacketBuffer(PktBuffer buffer, int offset)
    {
        // Syncs first so pending changes reach the buffer, then copies the whole buffer to the
        // target at offset and returns its length.
        this.sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        int length = backingBuffer.getLength();
        buffer.putFrom(offset, backingBuffer, 0, length);
        return length;
    }

    // The array is exactly the synced length, so an entity with no content gives a zero-length
    // array.
    public final byte[] serializeToByteArray()
    {
        this.sync();
        PktBuffer backingBuffer = _container.getBackingBuffer();
        byte[] buffer = new byte[backingBuffer.getLength()];
        backingBuffer.getTo(0, buffer, 0, buffer.length);
        return buffer;
    }

    // A heap ByteBuffer whose capacity equals the synced length.
    public final ByteBuffer serializeToByteBuffer()
    {
        this.sync();
        PktBuffer backingBuffer = this._container.getBackingBuffer();
        ByteBuffer byteBuffer = ByteBuffer.allocate(backingBuffer.getLength());
        backingBuffer.getTo(0, byteBuffer, byteBuffer.capacity());
        return byteBuffer;
    }

    // useNative is passed to IOBuffer.create, and the synced length decides the size.
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        this.sync();
        PktBuffer backingBuffer = this._container.getBackingBuffer();
        IOBuffer ioBuffer = IOBuffer.create(backingBuffer.getLength(), useNative);
        backingBuffer.getTo(0, ioBuffer.getBufferUnsafe(), backingBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        return true;
    }


    // Syncs before measuring, so the length matches what serializeToNative writes as long as no
    // setter runs in between.
    @JsonIgnore
    public final int getSerializeToNativeLength()
    {
        this.sync();
        return this._container.getBackingBuffer().getLength();
    }

    // Writes the synced length in bytes starting at address plus addressOffset, so the caller
    // needs at least getSerializeToNativeLength() bytes there.
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        PktBuffer backingBuffer = this._container.getBackingBuffer();
        int length = backingBuffer.getLength();
        backingBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // The container is reset before the copy so that no earlier content stays. The dirty flag is
    // cleared because the fields now match the buffer.
    private final Address deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    // Uses the Copy policy. Field.deserialize calls it for nested entries.
    private final Address deserializeFromPacketBuffer(PktBuffer buffer, int offset, int length) 
    {
        return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Same steps as the packet buffer form: reset, copy length bytes from offset into position 0,
    // desync, mark clean.
    public final Address deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Address deserializeFromIOElasticBuffer(IOElasticBuffer buffer, int offset, int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    // Copies the whole array. An empty array leaves the reset container empty.
    public final Address deserializeFromByteArray(byte[] array, XbufDesyncPolicy desyncPolicy) 
    {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Address deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    // Copies remaining() bytes from the buffer's current position.
    public final Address deserializeFromByteBuffer(ByteBuffer buffer, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Address deserializeFromByteBuffer(ByteBuffer buffer) 
    {
        return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    // Copies length bytes from native memory at address plus offset into the reset container, then
    // desyncs.
    public final Address deserializeFromNative(long address, int offset, int length, XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        this._container.reset();
        PktBuffer backingBuffer = this._container.getBackingBuffer();
        backingBuffer.putFromNative(0, address, offset, length);
        this._container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final Address deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    //
    // Xbuf desyncing interface methods
    /////////////////////////////////////////////////////////////////////////////////////////

    public final void sync()
    {
        // With hint bit 1 the container does the whole sync, and the dirty flag is neither checked
        // nor cleared.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean object already matches its buffer, so nothing is written.
        if (!_isDirty) {
            return;
        }
        PktBuffer container = this._container.getBackingBuffer();
        // syncPrepare gives the offset at which field writes begin.
        int offset = this._container.syncPrepare();
        try {
            // This early return still passes through the finally block, so syncDone runs and the
            // dirty flag is cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = this._container.getHasValues();

        // A field is written only if its index is at least the boundary and it has a value, and
        // offset grows by the bytes each write returns, so fields sit back to back in index order.
        // For example, with boundary 2 and Zipcode, Company and City present, Zipcode is skipped,
        // Company is written at the start offset, and City follows it.
        if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            offset += _fldXRogType.sync(container, offset);
        }
        if (1 >= _lateSyncBoundary && hasValues[_fldZipcode.index]) {
            offset += _fldZipcode.sync(container, offset);
        }
        if (2 >= _lateSyncBoundary && hasValues[_fldCompany.index]) {
            offset += _fldCompany.sync(container, offset);
        }
        if (3 >= _lateSyncBoundary && hasValues[_fldStreet.index]) {
            offset += _fldStreet.sync(container, offset);
        }
        if (4 >= _lateSyncBoundary && hasValues[_fldCity.index]) {
            offset += _fldCity.sync(container, offset);
        }
        if (5 >= _lateSyncBoundary && hasValues[_fldState.index]) {
            offset += _fldState.sync(container, offset);
        }
        if (6 >= _lateSyncBoundary && hasValues[_fldCountry.index]) {
            offset += _fldCountry.sync(container, offset);
        }

        } finally {
             // Runs on normal exit, early return or exception, so the container always sees
             // syncDone and the object is marked clean.
             this._container.syncDone();
             _isDirty = false;
        }
    }

    // Returns how many bytes from offset were read as this entity's fields. Either hint bit makes
    // it return 0 and read nothing.
    public final int desync(PktBuffer buffer, int offset, boolean lazy)
    {
        if ((_optimizationHints & 1) == 1) {
            return 0;
        }
        if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // Parsing never goes past the buffer's length.
        int limit = buffer.getLength();
        int localOffset = 0;

        // An empty tail gives 0.
        if (offset + localOffset >= limit) {
            return localOffset;
        }

        // The fields must come in schema order, and each check reads one field only if the current
        // id matches it. A missing field is passed over; an earlier or unknown id stops parsing,
        // and its bytes are not counted. For example, a buffer holding only Zipcode and City reads
        // both: the checks for Company and Street fail on City's id.
        short fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
         
        if (fieldId == 1) {
            // When an interest mask exists and this bit is clear, skip moves past the field
            // without decoding it. With no mask the field always decodes itself, with lazy passed
            // through.
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 0)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldXRogType.desync(buffer, offset + localOffset, lazy);
            // Stops as soon as the consumed bytes reach the end of the buffer, before reading
            // another id.
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }
         
        // Zipcode uses bit 1 of the interest mask, matching its index in the schema.
        if (fieldId == 32748) {
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 1)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldZipcode.desync(buffer, offset + localOffset, lazy);
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }
         
        // Company uses bit 2, so a mask without value 4 skips its bytes and leaves the field
        // unset.
        if (fieldId == 32752) {
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 2)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldCompany.desync(buffer, offset + localOffset, lazy);
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }
         
        if (fieldId == 32751) {
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 3)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldStreet.desync(buffer, offset + localOffset, lazy);
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }
         
        if (fieldId == 32750) {
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 4)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldCity.desync(buffer, offset + localOffset, lazy);
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }
         
        if (fieldId == 32749) {
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 5)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldState.desync(buffer, offset + localOffset, lazy);
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }
         
        // Country is last. After it, any id that is left ends parsing.
        if (fieldId == 32747) {
            localOffset += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (1L << 6)) == 0) ? 
                XbufField.skip(buffer, offset + localOffset, varintDesyncLength) 
                : _fldCountry.desync(buffer, offset + localOffset, lazy);
            if (offset + localOffset >= limit) {
                return localOffset;
            }
            fieldId = XbufField.fieldId(buffer, offset + localOffset, varintDesyncLength);
        }

            // The total bytes used by the fields that matched, whether they were decoded or
            // skipped.
            return localOffset;
    }

    //
    // Pool and Lifecycle methods
    /////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final Address init()
    {
        // Puts the object back to a fresh state: empty container, zero bitmask, writable and
        // clean. The ownership count is not touched here.
        clearFieldReferences();
        this._container.reset();
        Arrays.fill(_fieldBitmask, 0L);
        this.readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final Address setPool(UtlPool<Address> pool)
    {
        // Once a pool is set, the ownership checks in acquire, dispose and undispose apply.
        this._pool = pool;
        return this;
    }

    public final UtlPool<Address> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }

    // A count of 1 or less after the increment means the entity was at zero, that is disposed, so
    // a pooled entity throws. For example, create() gives 1 and acquire() makes it 2, which is
    // allowed.
    public final Address acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onAcquire(val);
        }
        if (val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount()
    {
        return this._ownershipCount.get();
    }

    // For example, create() (1), acquire() (2), dispose() (1) and dispose() (0) puts the entity
    // back into its pool, and one more dispose() (-1) throws. Entities without a pool never throw
    // and are never pooled.
    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onDispose(val);
        }
        if (val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } else if (val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    // The count becomes 1 before the check. A previous count of 0, or no pool, is accepted; any
    // other previous count throws.
    private final Address undispose()
    {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
            _refTracker.onInit(1);
        }
        if (val == 0 || _pool == null) {
            return this;
        }
        throw new IllegalStateException("attempt to undispose an entity that's not disposed");
    }


    @Override
    public final Object clone() {
        // Builds a pooled entity and copies each present field through its setter, so the result
        // is dirty and owned once by the caller. A read-only source gives a writable clone.
        Address clonee = create();
        if (hasXRogType()) {
            clonee.setXRogType(getXRogType());
        }
        if (hasZipcode()) {
            clonee.setZipcode(getZipcode());
        }
        if (hasCompany()) {
            clonee.setCompany(getCompany());
        }
        if (hasStreet()) {
            clonee.setStreet(getStreet());
        }
        if (hasCity()) {
            clonee.setCity(getCity());
        }
        if (hasState()) {
            clonee.setState(getState());
        }
        if (hasCountry()) {
            clonee.setCountry(getCountry());
        }
        return clonee;
    }

    // A byte-level copy through the synced buffer, instead of the field-by-field copy that clone()
    // makes.
    public final Address copy() {
        Address copy = create();
        copyInto(copy);
        return copy;
    }

    // The source is synced first so its buffer holds every change. The target is reset and filled
    // with the Copy policy, so it ends up clean and keeps nothing from before.
    public final void copyInto(Address copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("target is read only");
        }
        sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    // There are no validation rules here, so every instance passes.
    @Override
    public final boolean isValid()
    {
        return true;
    }
    
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        
    }

    // Xbuf list field of Address entries. Each element is handled by a Field with the same id and
    // name.
    public static final class ListField extends XbufListField<Address> {

        private ListField(short id, String name) 
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id,name);
        }

        @Override
        protected final Address[] createTypeArray(int size) 
        {
            // Used by the list field to create typed result arrays.
            return new Address[size];
        }

    }


    // Embeds an Address inside another Xbuf entity as a variable-length compound field.
    public static final class Field extends XbufVariableLengthField<Address> {
    
        private Field(short id, String name) 
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(Address val)
        {
            // A null entity counts as zero bytes.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, Address val)
        {
            // serializeToPacketBuffer syncs the nested entity before copying. A null entity writes
            // nothing.
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final Address deserialize(PktBuffer buffer, int offset, int length)
        {
            // Each decoded entry is a pooled instance with a count of 1, so whoever keeps it must
            // dispose() it.
            Address val = Address.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Address val)
        {
            return val.toString();
        }
    }

    // Lists only the present fields in schema order. c counts the fields already appended, so a
    // comma goes before every field except the first. For example, "{Zipcode=5,City=X}" when only
    // those two are set, and "{}" when none are.
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        
        int c=0;
        if(hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if(hasZipcode()) {
            builder.append(0 == c++ ? "" : ",").append("Zipcode=").append(getZipcode());
        }
        if(hasCompany()) {
            builder.append(0 == c++ ? "" : ",").append("Company=").append(getCompany());
        }
        if(hasStreet()) {
            builder.append(0 == c++ ? "" : ",").append("Street=").append(getStreet());
        }
        if(hasCity()) {
            builder.append(0 == c++ ? "" : ",").append("City=").append(getCity());
        }
        if(hasState()) {
            builder.append(0 == c++ ? "" : ",").append("State=").append(getState());
        }
        if(hasCountry()) {
            builder.append(0 == c++ ? "" : ",").append("Country=").append(getCountry());
        }
        
        builder.append("}");
        
        return builder.toString();
    }

    // The pool factory. The param argument is ignored, and each item is built with the configured
    // initial buffer size.
    private final static class Factory implements UtlPool.Factory<Address> {

        @Override
        public final Address createItem(Object param) 
        {
            return new Address(initialBackingBufferSize);
        }

        @Override
        public final Address[] createItemArray(int size) 
        {
            // Lets the pool create typed arrays of entities.
            return new Address[size];
        }
        
    }
}
