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
 *  Describes a custom command arguments
 */
@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=301)
@JsonPropertyOrder({
    "position",
    "required",
    "type",
    "name",
    "defaultValue",
    "validValues",
    "description"})
final public class SrvMonArgumentDescription implements IXbufDesyncer, UtlPool.Item<SrvMonArgumentDescription>, ISrvMonArgumentDescription {
    public final static SrvMonArgumentDescription[] EMPTY_ARRAY = new SrvMonArgumentDescription[0];

    /******************************************************************************
     *  Container Fields
     ******************************************************************************/

    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    /******************************************************************************
     *  Fields
     ******************************************************************************/

    private final XbufVariableShortField _fldXRogType;

    private final XbufVariableShortField _fldPosition;

    private final XbufVariableBooleanField _fldRequired;

    private final XbufVariableEnumField<SrvMonArgumentType> _fldType;

    private final XbufStringField _fldName;

    private final XbufStringField _fldDefaultValue;

    private final XbufStringListField _fldValidValues;

    private final XbufStringField _fldDescription;

    /******************************************************************************
     *  Schema Constant
     ******************************************************************************/

    public static final int XROGTYPE = 1;
    public static final int POSITION = 17;
    public static final int REQUIRED = 18;
    public static final int TYPE = 20;
    public static final int NAME = 16;
    public static final int DEFAULTVALUE = 19;
    public static final int VALIDVALUES = 21;
    public static final int DESCRIPTION = 22;
    private final XbufSchema _schema;

    final static XIntAdapter<SrvMonArgumentType> _adpType = new XIntAdapter<SrvMonArgumentType>() {

        // A value of 0 is accepted and means "no type": adaptFrom maps 0 to null, and adaptTo maps
        // null back to 0, so an unset type round-trips as 0.
        public final boolean canAdaptFrom(int _from) { 
            if (_from == 0) { return true; }
            return SrvMonArgumentType.hasValue(_from); 
        }    

        @Override
        public final SrvMonArgumentType adaptFrom(int _from) { 
            if (_from == 0) { return null; }
            // Values that the enum does not define come back as null instead of throwing.
            if (!SrvMonArgumentType.hasValue(_from)) { return null; }
            return SrvMonArgumentType.fromValue(_from); 
        }    

        @Override
        public final int adaptTo(SrvMonArgumentType _to) {
            if (_to == null) { return 0;}
            return _to.val;
        }

        @Override
        public final SrvMonArgumentType[] newArray(int _size) { 
            // A zero-length request shares the enum's constant empty array, so no new array is
            // allocated.
            if (_size == 0) { return SrvMonArgumentType.EMPTY_ARRAY; } 
            return new SrvMonArgumentType[_size];
        }        
    };


    // Snapshot of which fields are set, maintained by syncFieldBitmask()
    // and applied by desyncFieldBitmask().
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    /******************************************************************************
     *  Sparse Desync Optimization
     ******************************************************************************/

    public final static int SPARSE_CONTENT                  = 0x0001; // sync() defers to the container, desync() is skipped
    public final static int SPARSE_INTEREST                 = 0x0002; // desync() is skipped

    private static int _optimizationHints;

    /******************************************************************************
     *  Desync Policy
     ******************************************************************************/

    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    /******************************************************************************
     *  Entity Pool
     ******************************************************************************/

    private static final Factory _factory = new Factory();
    private static final UtlPool<SrvMonArgumentDescription> _entityPool =
        UtlPool.create(
            "xbuf.entity", "SrvMonArgumentDescriptionXbufEntity.-4.301", _factory, UtlPool.Params.create().setThreaded(true));
    private final UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private UtlPool<SrvMonArgumentDescription> _pool;

    /******************************************************************************
     *  Field/Description Maps
     ******************************************************************************/

    private boolean readOnly;
    // Both maps send a field id or field name to that field's index in the schema's field array, 0
    // to 7. The index order must match createSchema and the bit positions used in the bitmask
    // methods.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(8, 0D, 0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(8);
    static {
        fieldMapById.put(SrvMonArgumentDescription.XROGTYPE, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(SrvMonArgumentDescription.POSITION, 1);
        fieldMapByName.put("Position", 1);
        fieldMapById.put(SrvMonArgumentDescription.REQUIRED, 2);
        fieldMapByName.put("Required", 2);
        fieldMapById.put(SrvMonArgumentDescription.TYPE, 3);
        fieldMapByName.put("Type", 3);
        fieldMapById.put(SrvMonArgumentDescription.NAME, 4);
        fieldMapByName.put("Name", 4);
        fieldMapById.put(SrvMonArgumentDescription.DEFAULTVALUE, 5);
        fieldMapByName.put("DefaultValue", 5);
        fieldMapById.put(SrvMonArgumentDescription.VALIDVALUES, 6);
        fieldMapByName.put("ValidValues", 6);
        fieldMapById.put(SrvMonArgumentDescription.DESCRIPTION, 7);
        fieldMapByName.put("Description", 7);
    };

    private final XbufField.VarintDesyncLength varintDesyncLength;


    /**
     *  Constructs a new message
     */
    public SrvMonArgumentDescription() {

        super();

        // create schema
        _schema = createSchema();

        // create fields
        _fldXRogType = (XbufVariableShortField)_schema.field((short)1);
        _fldPosition = (XbufVariableShortField)_schema.field((short)17);
        _fldRequired = (XbufVariableBooleanField)_schema.field((short)18);
        _fldType = _schema.variableLengthEnumField((short)20, SrvMonArgumentType.class);
        _fldName = (XbufStringField)_schema.field((short)16);
        _fldDefaultValue = (XbufStringField)_schema.field((short)19);
        _fldValidValues = (XbufStringListField)_schema.field((short)21);
        _fldDescription = (XbufStringField)_schema.field((short)22);

        // create field bitmask
        _fieldBitmask = new long[1];

        // The static flag is set on the first construction, including objects the pool creates.
        // From then on setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;

        varintDesyncLength = new XbufField.VarintDesyncLength();

        // create reference tracker
        _refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;

        // create ownership count
        _ownershipCount = new AtomicInteger(0);

        // create container with own backing buffer
        _container = XbufFieldContainer.create(PktBuffer.create((PktSerializable)null, 256, true))
            .setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // The boundary is cached once per object. sync() compares each field index against it to
        // decide which fields it appends itself.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    /**
     *  Creates an empty message
     */
    public static SrvMonArgumentDescription create() {
        // Objects come from a threaded pool. undispose() sets the owner count to 1, so the caller
        // holds the only reference and must call dispose() to return the object.
        return _entityPool.get(null).undispose();
    }

    /**
     *  Creates a message as a copy of the passed array
     */
    public static SrvMonArgumentDescription createFromSerializedXbufContainer(final byte[] _raw, XbufDesyncPolicy _desyncPolicy) {
        SrvMonArgumentDescription _entity = create();
        // The raw bytes are copied in at offset 0. The object is fresh from the pool, so init()
        // has already reset the container before this copy.
        _entity._container.getBackingBuffer().putFrom(0, _raw, 0, _raw.length);
        _entity._container.desync(_desyncPolicy);
        return _entity;
    }

    /**
     *  Creates a message as a copy of the passed array
     */
    public static SrvMonArgumentDescription createFromSerializedXbufContainer(final byte[] _raw) {
        return createFromSerializedXbufContainer(_raw, XbufDesyncPolicy.Copy);
    }

    /**
     *  Creates a message as a copy of the passed array
     */
    public static SrvMonArgumentDescription createFrom(final byte[] _raw, XbufDesyncPolicy _desyncPolicy) {
        return createFromSerializedXbufContainer(_raw, _desyncPolicy);
    }

    /**
     *  Creates a message as a copy of the passed array
     */
    public static SrvMonArgumentDescription createFrom(final byte[] _raw) {
        return createFromSerializedXbufContainer(_raw);
    }

    /**
     *  Sets the desync policy to be used upon deserializing from a buffer
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy _val) {
        _desyncPolicy = _val;
    }

    /**
     *  Returns the desync policy to be used upon deserializing from a buffer
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     *  Sets the fields that should be desynced.
     */
    public final static void setFieldInterest(List<Integer> _fieldIds) {
        // The interest mask is copied into each schema when an object is constructed, so a change
        // made after the first construction would only reach later objects. For that reason the
        // change is refused once any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated");
        }

        // the xRogType field is always of interest
        _fieldInterestBitmask = new long[1];
        // Bit 0 (value 1) is for field XRogType and is set whatever the caller passes. The bits
        // follow the schema index, not the field id: POSITION, id 17, is bit 1 (value 2), and
        // DESCRIPTION, id 22, is bit 7 (value 128).
        _fieldInterestBitmask[0] |= 1;

        // Ids that are not in the list leave their bit clear, and desync then skips those fields.
        // Unknown ids are ignored.
        if (_fieldIds.contains(SrvMonArgumentDescription.POSITION)) {
            _fieldInterestBitmask[0] |= 2;
        }        
        if (_fieldIds.contains(SrvMonArgumentDescription.REQUIRED)) {
            _fieldInterestBitmask[0] |= 4;
        }        
        if (_fieldIds.contains(SrvMonArgumentDescription.TYPE)) {
            _fieldInterestBitmask[0] |= 8;
        }        
        if (_fieldIds.contains(SrvMonArgumentDescription.NAME)) {
            _fieldInterestBitmask[0] |= 16;
        }        
        if (_fieldIds.contains(SrvMonArgumentDescription.DEFAULTVALUE)) {
            _fieldInterestBitmask[0] |= 32;
        }        
        if (_fieldIds.contains(SrvMonArgumentDescription.VALIDVALUES)) {
            _fieldInterestBitmask[0] |= 64;
        }        
        if (_fieldIds.contains(SrvMonArgumentDescription.DESCRIPTION)) {
            _fieldInterestBitmask[0] |= 128;
        }        
    }

    /**
     *  Clears all field references contained in this object.
     */
    private final void clearFieldReferences() {
    }

    /**
     *  Resets all data in all fields managed by this object.
     */
    public final void clearContent() {
        clearXRogType();
        clearPosition();
        clearRequired();
        clearType();
        clearName();
        clearDefaultValue();
        clearValidValues();
        clearDescription();
    }        

    /**
     * Update field bitmask
     */
    public final void syncFieldBitmask() {
        // Bits 8 (Type) and 64 (ValidValues) are not kept in step here, so this mask never records
        // those two fields.
        if (hasXRogType()) { _fieldBitmask[0] |= 1; } else {  _fieldBitmask[0] &= ~1; }
        if (hasPosition()) { _fieldBitmask[0] |= 2; } else {  _fieldBitmask[0] &= ~2; }
        if (hasRequired()) { _fieldBitmask[0] |= 4; } else {  _fieldBitmask[0] &= ~4; }
        if (hasName()) { _fieldBitmask[0] |= 16; } else {  _fieldBitmask[0] &= ~16; }
        if (hasDefaultValue()) { _fieldBitmask[0] |= 32; } else {  _fieldBitmask[0] &= ~32; }
        if (hasDescription()) { _fieldBitmask[0] |= 128; } else {  _fieldBitmask[0] &= ~128; }
    }        

    /**
     * Resets field bitmask according to what was desynced
     */
    public final void desyncFieldBitmask() {
        // A clear bit resets the matching field after desync. Type and ValidValues have no check
        // here, so they are never cleared this way.
        if ((_fieldBitmask[0] &   1) == 0) { clearXRogType();  }
        if ((_fieldBitmask[0] &   2) == 0) { clearPosition();  }
        if ((_fieldBitmask[0] &   4) == 0) { clearRequired();  }
        if ((_fieldBitmask[0] &  16) == 0) { clearName();  }
        if ((_fieldBitmask[0] &  32) == 0) { clearDefaultValue();  }
        if ((_fieldBitmask[0] & 128) == 0) { clearDescription();  }
    }        

    /**
     * Gets the backing buffer 
     */
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     *  Sets a hint that optimizes the handling of this object based on the application usage pattern.
     */
    public final static void optimizeFor(int hint) {
        // The hint is read from a static on every sync and desync, so changing it after objects
        // exist would change the behaviour of live instances; that is why it is refused then.
        if (_objectInstantiated) {
            throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated");
        }
        // This replaces the value rather than OR-ing it in, so a caller who wants both hints must
        // pass SPARSE_CONTENT | SPARSE_INTEREST in one call.
        SrvMonArgumentDescription._optimizationHints = hint;
    }

    /**
     *  Set this object to be read only. Read only objects
     *  cannot be edited.
     */
    public final void setAsReadOnly() {
        readOnly = true;
    }

    /**
     *  Returns true if this object is read only, false otherwise.
     */
    public final boolean getIsReadOnly() {
        return readOnly;
    }

    /**
     *  Gets the field id for the .xRogType field.
     */
    public final static int getXRogTypeFieldId() {
        return XROGTYPE;
    }

    /**
     *  Sets the value of the .xRogType field.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldXRogType.setValue(_val);
        _isDirty = true;
    }

    /**
     *  Returns the value of the .xRogType field.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     *  Sets the value of the .xRogType field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldXRogType.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .xRogType field.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     *  Returns true if the .xRogType field is set, false otherwise.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     *  Resets the .xRogType field to the unset state.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .position field.
     */
    public final static int getPositionFieldId() {
        return POSITION;
    }

    /**
     *  Sets the value of the .position field.
     */
    @Override
    @JsonProperty("position")
    public final void setPosition(short _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldPosition.setValue(_val);
        _isDirty = true;
    }

    /**
     *  Returns the value of the .position field.
     */
    @Override
    @JsonProperty("position")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getPosition() {
        return _fldPosition.getValue();
    }

    /**
     *  Sets the value of the .position field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setPositionFrom(XbufVariableShortField _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldPosition.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .position field.
     */
    @JsonIgnore
    public final XbufVariableShortField getPositionField() {
        return _fldPosition;
    }

    /**
     *  Returns true if the .position field is set, false otherwise.
     */
    @Override
    public final boolean hasPosition() {
        return _fldPosition.hasValue();
    }

    /**
     *  Resets the .position field to the unset state.
     */
    @Override
    public final void clearPosition() {
        _fldPosition.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .required field.
     */
    public final static int getRequiredFieldId() {
        return REQUIRED;
    }

    /**
     *  Sets the value of the .required field.
     */
    @Override
    @JsonProperty("required")
    public final void setRequired(boolean _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldRequired.setValue(_val);
        _isDirty = true;
    }

    /**
     *  Returns the value of the .required field.
     */
    @Override
    @JsonProperty("required")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getRequired() {
        return _fldRequired.getValue();
    }

    /**
     *  Sets the value of the .required field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setRequiredFrom(XbufVariableBooleanField _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldRequired.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .required field.
     */
    @JsonIgnore
    public final XbufVariableBooleanField getRequiredField() {
        return _fldRequired;
    }

    /**
     *  Returns true if the .required field is set, false otherwise.
     */
    @Override
    public final boolean hasRequired() {
        return _fldRequired.hasValue();
    }

    /**
     *  Resets the .required field to the unset state.
     */
    @Override
    public final void clearRequired() {
        _fldRequired.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .type field.
     */
    public final static int getTypeFieldId() {
        return TYPE;
    }

    /**
     *  Sets the value of the .type field.
     */
    @Override
    @JsonProperty("type")
    public final void setType(final SrvMonArgumentType _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // A null type clears the field, so hasType() turns false and getType() returns null.
        if (_val != null) {
            _fldType.setValue(_val);
        } else {
            _fldType.clearValue();
        }
        _isDirty = true;
    }    

    /**
     *  Sets the value of the .type field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setTypeFrom(XbufVariableEnumField<SrvMonArgumentType> _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldType.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .type field.
     */
    @JsonIgnore
    public final XbufVariableEnumField<SrvMonArgumentType> getTypeField() {
        return _fldType;
    }

    /**
     *  Returns the value of the .type field.
     */
    @Override
    @JsonProperty("type")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonArgumentType getType() {
        return _fldType.hasValue() ? _fldType.getValue() : null;
    }

    /**
     *  Returns true if the .type field is set, false otherwise.
     */
    @Override
    public final boolean hasType() {
        return _fldType.hasValue();
    }

    /**
     *  Resets the .type field to the unset state.
     */
    @Override
    public final void clearType() {
        _fldType.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .name field.
     */
    public final static int getNameFieldId() {
        return NAME;
    }

    /**
     *  Sets the value of the .name field.
     */
    @Override
    @JsonProperty("name")
    public final void setName(final String _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val != null) {
            _fldName.setValue(_val);
        } else {
            _fldName.clearValue();
        } 
        _isDirty = true;
    }    

    /**
     *  Returns the value of the .name field.
     */
    @Override
    @JsonProperty("name")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getName() {
        return _fldName.getValue();
    }

    /**
     *  Sets the value of the .name field to the passed
     *  string, by reference. Only immutable strings
     *  are supported.
     */
    @Override
    @JsonIgnore
    public final void lendName(final XString _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null string clears the field, through setName(null). An immutable
        // string is stored by reference and not copied, and a mutable one is refused.
        if (!_val.isInitialized() || _val.isNull()) { 
            setName((String) null); 
            return;
        }
        // A mutable string is refused because the field keeps the reference, and a later change to
        // the string would silently change the stored value.
        if (!_val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
        _fldName.setValue(_val);
        _isDirty = true;
    }    

    /**
     *  Sets the value of the .name field to the passed handle, interpreted as a string.
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(final long _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldName.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Returns the value of the .name field.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getNameTo(final XString.Factory<T> _factory) {
        XString _val = getNameUnsafe();
        if (_val != null) {
            return _factory.create(_val, false);
        }
        return null;
    }

    /**
     *  Sets the value of the .name field to the value of the passed field.
     */
    @Override
    @JsonIgnore
    public final void setNameFrom(final XString _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // A null or null-valued input clears the field instead of storing an empty value.
        if (_val == null || _val.isNull()) {
            _fldName.clearValue();
        } else {
            _fldName.setValueFrom(_val);
        }    
        _isDirty = true;
    }

    /**
     *  Gets the value of the .name field
     */
    @Override
    @JsonIgnore
    public final void getNameTo(final XString _dst) {
        _fldName.getValueTo(_dst);
    }

    /**
     *  Returns the internal raw value of the string value.
     *  It is not safe to use this value for anything other than comparison.
     */
    @Override
    @JsonIgnore
    public final XString getNameUnsafe() {
        return _fldName.getRawValue();
    }

    /**
     *  Sets the value of the .name field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setNameFrom(final XbufStringField _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldName.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .name field.
     */
    @JsonIgnore
    public final XbufStringField getNameField() {
        return _fldName;
    }

    /**
     *  Returns true if the .name field is set, false otherwise.
     */
    @Override
    public final boolean hasName() {
        return _fldName.hasValue();
    }

    /**
     *  Resets the .name field to the unset state.
     */
    @Override
    public final void clearName() {
        _fldName.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .defaultValue field.
     */
    public final static int getDefaultValueFieldId() {
        return DEFAULTVALUE;
    }

    /**
     *  Sets the value of the .defaultValue field.
     */
    @Override
    @JsonProperty("defaultValue")
    public final void setDefaultValue(final String _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val != null) {
            _fldDefaultValue.setValue(_val);
        } else {
            _fldDefaultValue.clearValue();
        } 
        _isDirty = true;
    }    

    /**
     *  Returns the value of the .defaultValue field.
     */
    @Override
    @JsonProperty("defaultValue")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDefaultValue() {
        return _fldDefaultValue.getValue();
    }

    /**
     *  Sets the value of the .defaultValue field to the passed
     *  string, by reference. Only immutable strings
     *  are supported.
     */
    @Override
    @JsonIgnore
    public final void lendDefaultValue(final XString _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null string clears the field. Only an immutable string is kept by
        // reference.
        if (!_val.isInitialized() || _val.isNull()) { 
            setDefaultValue((String) null); 
            return;
        }
        if (!_val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
        _fldDefaultValue.setValue(_val);
        _isDirty = true;
    }    

    /**
     *  Sets the value of the .defaultValue field to the passed handle, interpreted as a string.
     */
    @Override
    @JsonIgnore
    public final void setDefaultValueFrom(final long _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldDefaultValue.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Returns the value of the .defaultValue field.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getDefaultValueTo(final XString.Factory<T> _factory) {
        XString _val = getDefaultValueUnsafe();
        if (_val != null) {
            return _factory.create(_val, false);
        }
        return null;
    }

    /**
     *  Sets the value of the .defaultValue field to the value of the passed field.
     */
    @Override
    @JsonIgnore
    public final void setDefaultValueFrom(final XString _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null || _val.isNull()) {
            _fldDefaultValue.clearValue();
        } else {
            _fldDefaultValue.setValueFrom(_val);
        }    
        _isDirty = true;
    }

    /**
     *  Gets the value of the .defaultValue field
     */
    @Override
    @JsonIgnore
    public final void getDefaultValueTo(final XString _dst) {
        _fldDefaultValue.getValueTo(_dst);
    }

    /**
     *  Returns the internal raw value of the string value.
     *  It is not safe to use this value for anything other than comparison.
     */
    @Override
    @JsonIgnore
    public final XString getDefaultValueUnsafe() {
        return _fldDefaultValue.getRawValue();
    }

    /**
     *  Sets the value of the .defaultValue field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setDefaultValueFrom(final XbufStringField _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldDefaultValue.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .defaultValue field.
     */
    @JsonIgnore
    public final XbufStringField getDefaultValueField() {
        return _fldDefaultValue;
    }

    /**
     *  Returns true if the .defaultValue field is set, false otherwise.
     */
    @Override
    public final boolean hasDefaultValue() {
        return _fldDefaultValue.hasValue();
    }

    /**
     *  Resets the .defaultValue field to the unset state.
     */
    @Override
    public final void clearDefaultValue() {
        _fldDefaultValue.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .validValues field.
     */
    public final static int getValidValuesFieldId() {
        return VALIDVALUES;
    }

    /**
     *  Reserves repeated string list field buffer space.
     */
    public final static XbufRepeatedStringFieldBuffer createValidValuesFieldBuffer(final int _bytesRequired, final boolean _useImmutableStrings) {
        return XbufStringListField.createFieldBuffer((short)SrvMonArgumentDescription.VALIDVALUES, false, XbufField.NullValueCheckPolicy.Throw, _bytesRequired, _useImmutableStrings);
    }

    /**
     *  Sets the value of the .validValues field.
     */
    @Override
    @JsonProperty("validValues")
    public final void setValidValues(final String[] _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // The old values are always cleared first. A null or empty array leaves the field unset,
        // and getValidValues() then returns null.
        _fldValidValues.clearValue(); 
        if (_val != null && _val.length > 0) {
            _fldValidValues.setValues(_val);
        }
        _isDirty = true;
    }    

    /**
     *  Sets the value of the .validValues field to the 
     *  value of the passed objects.
     */
    @Override
    @JsonIgnore
    public final void setValidValuesFrom(final XIterator<String> _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldValidValues.clearValue(); 
        // toFirst() rewinds the iterator before it is checked, so an iterator that was already
        // used up still copies every element.
        if (_val != null && _val.toFirst().hasNext()) {
            _fldValidValues.setValuesFrom(_val);
        }
        _isDirty = true;
    }

    /**
     *  Adds the value of the .validValues field.
     */
    @Override
    @JsonIgnore
    public final void addValidValues(final String _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldValidValues.addValue(_val);
        _isDirty = true;
    }    

    /**
     *  Returns the value of the .validValues field.
     */
    @Override
    @JsonProperty("validValues")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final String[] getValidValues() {
        // The field is unset until some value is added, so null, not an empty array, means "no
        // values". JSON output leaves out both null and empty.
        if (_fldValidValues.getValuesOrNullIfNotSet() != null) {
            return _fldValidValues.getValuesAsArray();
        }
        return null;
    }

    @Override
    public final String[] getValidValuesEmptyIfNull() {
        String[] _temp = getValidValues();
        // Gives the field's own array when the field is unset, so callers never get null.
        return _temp != null ? _temp : _fldValidValues.getValuesAsArray();
     }    

    /**
     *  Returns an XStringIterator that navigates the .validValues field values.
     */
    @Override
    @JsonIgnore
    public final XStringIterator getValidValuesIterator() {
        return _fldValidValues.getValueIterator();
    }

    /**
     *  Resets the .validValues field to the unset state.
     */
    @Override
    public final void clearValidValues() {
        _fldValidValues.clearValue();
        _isDirty = true;
    }

    /**
     *  Gets the field id for the .description field.
     */
    public final static int getDescriptionFieldId() {
        return DESCRIPTION;
    }

    /**
     *  Sets the value of the .description field.
     */
    @Override
    @JsonProperty("description")
    public final void setDescription(final String _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val != null) {
            _fldDescription.setValue(_val);
        } else {
            _fldDescription.clearValue();
        } 
        _isDirty = true;
    }    

    /**
     *  Returns the value of the .description field.
     */
    @Override
    @JsonProperty("description")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getDescription() {
        return _fldDescription.getValue();
    }

    /**
     *  Sets the value of the .description field to the passed
     *  string, by reference. Only immutable strings
     *  are supported.
     */
    @Override
    @JsonIgnore
    public final void lendDescription(final XString _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null string clears the field. Only an immutable string is kept by
        // reference.
        if (!_val.isInitialized() || _val.isNull()) { 
            setDescription((String) null); 
            return;
        }
        if (!_val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
        _fldDescription.setValue(_val);
        _isDirty = true;
    }    

    /**
     *  Sets the value of the .description field to the passed handle, interpreted as a string.
     */
    @Override
    @JsonIgnore
    public final void setDescriptionFrom(final long _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        _fldDescription.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Returns the value of the .description field.
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getDescriptionTo(final XString.Factory<T> _factory) {
        XString _val = getDescriptionUnsafe();
        if (_val != null) {
            return _factory.create(_val, false);
        }
        return null;
    }

    /**
     *  Sets the value of the .description field to the value of the passed field.
     */
    @Override
    @JsonIgnore
    public final void setDescriptionFrom(final XString _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null || _val.isNull()) {
            _fldDescription.clearValue();
        } else {
            _fldDescription.setValueFrom(_val);
        }    
        _isDirty = true;
    }

    /**
     *  Gets the value of the .description field
     */
    @Override
    @JsonIgnore
    public final void getDescriptionTo(final XString _dst) {
        _fldDescription.getValueTo(_dst);
    }

    /**
     *  Returns the internal raw value of the string value.
     *  It is not safe to use this value for anything other than comparison.
     */
    @Override
    @JsonIgnore
    public final XString getDescriptionUnsafe() {
        return _fldDescription.getRawValue();
    }

    /**
     *  Sets the value of the .description field to the 
     *  value of the passed field.
     */
    @JsonIgnore
    public final void setDescriptionFrom(final XbufStringField _val) {
        if (readOnly) { throw new IllegalStateException("node is read only"); }
        if (_val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldDescription.setValueFrom(_val);
        _isDirty = true;
    }

    /**
     *  Gets the .description field.
     */
    @JsonIgnore
    public final XbufStringField getDescriptionField() {
        return _fldDescription;
    }

    /**
     *  Returns true if the .description field is set, false otherwise.
     */
    @Override
    public final boolean hasDescription() {
        return _fldDescription.hasValue();
    }

    /**
     *  Resets the .description field to the unset state.
     */
    @Override
    public final void clearDescription() {
        _fldDescription.clearValue();
        _isDirty = true;
    }

    /**
     *  Returns true if any of the fields referenced by this object
     *  have been modified since it was last synced.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /******************************************************************************
     *  Schema Creation
     ******************************************************************************/

    /**
     *  Creates the schema for this object
     */
    public final static XbufSchema createSchema() {
        // The array position of each field is its index: it selects its slot in getHasValues(),
        // its bit in the bitmasks, and its place in the sync order.
        XbufField[] _fields = new XbufField[8];

        _fields[0] = XbufVariableShortField.create((short)SrvMonArgumentDescription.XROGTYPE, "XRogType");
        _fields[1] = XbufVariableShortField.create((short)SrvMonArgumentDescription.POSITION, "Position");
        _fields[2] = XbufVariableBooleanField.create((short)SrvMonArgumentDescription.REQUIRED, "Required");
        _fields[3] = XbufVariableEnumField.create((short)SrvMonArgumentDescription.TYPE, "Type", _adpType);
        _fields[4] = XbufStringField.create((short)SrvMonArgumentDescription.NAME, "Name");
        _fields[5] = XbufStringField.create((short)SrvMonArgumentDescription.DEFAULTVALUE, "DefaultValue");
        _fields[6] = XbufStringListField.create((short)SrvMonArgumentDescription.VALIDVALUES, "ValidValues", false, XbufField.NullValueCheckPolicy.Throw);
        _fields[7] = XbufStringField.create((short)SrvMonArgumentDescription.DESCRIPTION, "Description");

        return XbufSchema.create(_fields, fieldMapByName, fieldMapById);
    }

    /******************************************************************************
     *  Public Serialization / Deserialization Methods
     ******************************************************************************/

    /**
     *  Serializes the contents of this attribute to the passed buffer
     *  as a one way copy.
     */
    private final int serializeToPacketBuffer(PktBuffer _dst, int _dstOffset) {
        sync();
        final PktBuffer _buf = _container.getBackingBuffer();
        final int _rawlen = _buf.getLength();
        _dst.putFrom(_dstOffset, _buf, 0, _rawlen);
        return _rawlen;
    }

    /**
     *  Serializes the contents of this attribute to a byte array.
     */
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer _buf = _container.getBackingBuffer();
        final byte[] _raw = new byte[_buf.getLength()];
        _buf.getTo(0, _raw, 0, _raw.length);
        return _raw;
    }

    /**
     *  Serializes the contents of this attribute to a byte buffer.
     */
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer _buf = _container.getBackingBuffer();
        final ByteBuffer _raw = ByteBuffer.allocate(_buf.getLength());
        _buf.getTo(0, _raw, _raw.capacity());
        return _raw;
    }

    /**
     *  Serializes the contents of this attribute to an IOBuffer
     */
    public final IOBuffer serializeToIOBuffer(boolean native_buffer) {
        sync();
        final PktBuffer _buf = _container.getBackingBuffer();
        IOBuffer iobuf = IOBuffer.create(_buf.getLength(), native_buffer);
        _buf.getTo(0, iobuf.getBuffer(), _buf.getLength());
        return iobuf;
    }
    
    /**
     * Whether this object is buffered backed
     */
    public final boolean isBufferBacked() {
        return true;
    }

    /**
     *  Returns the length of this attribute after it is serialized to native memory
     */
    @JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    /**
     *  Serializes the contents of this attribute to native memory
     */
    public final int serializeToNative(long _dstAddr, int _dstOffset) {
        sync();
        PktBuffer _buf = _container.getBackingBuffer();
        final int _rawlen = _buf.getLength();
        _buf.getToNative(0, _dstAddr, _dstOffset, _rawlen);
        return _rawlen;
    }

    /**
     *  Deserializes the contents of this attribute from the passed buffer
     *  as a one way copy.
     */
    private final SrvMonArgumentDescription deserializeFromPacketBuffer(final PktBuffer _src, int _srcOffset, int _srcLen, XbufDesyncPolicy _desyncPolicy) {
        // The container is reset before the copy so that fields from the object's earlier contents
        // do not outlive the new bytes. _isDirty is cleared afterwards so that an immediate sync()
        // does not re-encode what was just read.
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, _src, _srcOffset, _srcLen);
        _container.desync(_desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     *  Deserializes the contents of this attribute from the passed buffer
     *  as a one way copy.
     */
    private final SrvMonArgumentDescription deserializeFromPacketBuffer(final PktBuffer _src, int _srcOffset, int _srcLen) {
        return deserializeFromPacketBuffer(_src, _srcOffset, _srcLen, XbufDesyncPolicy.Copy );
    }

    /**
     *  Deserializes the contents of this attribute from the passed byte array.
     */
    public final SrvMonArgumentDescription deserializeFromByteArray(final byte[] _raw, XbufDesyncPolicy _desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, _raw, 0, _raw.length);
        _container.desync(_desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     *  Deserializes the contents of this attribute from the passed byte array.
     */
    public final SrvMonArgumentDescription deserializeFromByteArray(final byte[] _raw) {
        return deserializeFromByteArray(_raw, XbufDesyncPolicy.Copy );
    }

    /**
     *  Deserializes the contents of this attribute from the passed byte buffer as a one way copy.
     */
    public final SrvMonArgumentDescription deserializeFromByteBuffer(final ByteBuffer _raw, XbufDesyncPolicy _desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        // Only the bytes from the buffer's position up to its limit are copied.
        _container.getBackingBuffer().putFrom(0, _raw, _raw.remaining());
        _container.desync(_desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     *  Deserializes the contents of this attribute from the passed byte buffer as a one way copy.
     */
    public final SrvMonArgumentDescription deserializeFromByteBuffer(final ByteBuffer _raw) {
        return deserializeFromByteBuffer(_raw, XbufDesyncPolicy.Copy );
    }

    /**
     *  Deserializes the contents of this message from native memory.
     */
    public final SrvMonArgumentDescription deserializeFromNative(long _srcAddr, int _srcOffset, int _srcLen, XbufDesyncPolicy _desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, _srcAddr, _srcOffset, _srcLen);
        _container.desync(_desyncPolicy);
        _isDirty = false;
        return this;
    }

    /**
     *  Deserializes the contents of this message from native memory.
     */
    public final SrvMonArgumentDescription deserializeFromNative(long _srcAddr, int _srcOffset, int _srcLen) {
        return deserializeFromNative(_srcAddr, _srcOffset, _srcLen, XbufDesyncPolicy.Copy);
    }

    /******************************************************************************
     *  Serialization / Deserialization Methods
     ******************************************************************************/

    /**
     *  Flush all changes into the backing buffer
     */
    public final void sync() {
        // With SPARSE_CONTENT set, the container syncs itself and the dirty flag is neither
        // checked nor cleared, so isDirty() can stay true after this call.
        if ((SrvMonArgumentDescription._optimizationHints&SPARSE_CONTENT) == SPARSE_CONTENT) {
            // partial sync
            _container.sync();
            return;
        }

        // full sync, no need to sync the same object twice
        if (!_isDirty) {
            return;
        }

        PktBuffer _dst = _container.getBackingBuffer();
        int _dstOffset = _container.syncPrepare();
        try {
            // Check if sync of late fields (late appended fields) is disabled
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();

            // Each field is written only if its schema index is at or past the late sync boundary
            // and the container reports it has a value. With a boundary of 3, for example, only
            // Type, Name, DefaultValue, ValidValues and Description (indexes 3 to 7) are appended
            // here, and fields 0 to 2 are left to the container.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { _dstOffset += _fldXRogType.sync(_dst, _dstOffset); }
            if (1 >= _lateSyncBoundary && hasValues[_fldPosition.index]) { _dstOffset += _fldPosition.sync(_dst, _dstOffset); }        
            if (2 >= _lateSyncBoundary && hasValues[_fldRequired.index]) { _dstOffset += _fldRequired.sync(_dst, _dstOffset); }        
            if (3 >= _lateSyncBoundary && hasValues[_fldType.index]) { _dstOffset += _fldType.sync(_dst, _dstOffset); }        
            if (4 >= _lateSyncBoundary && hasValues[_fldName.index]) { _dstOffset += _fldName.sync(_dst, _dstOffset); }        
            if (5 >= _lateSyncBoundary && hasValues[_fldDefaultValue.index]) { _dstOffset += _fldDefaultValue.sync(_dst, _dstOffset); }        
            if (6 >= _lateSyncBoundary && hasValues[_fldValidValues.index]) { _dstOffset += _fldValidValues.sync(_dst, _dstOffset); }        
            if (7 >= _lateSyncBoundary && hasValues[_fldDescription.index]) { _dstOffset += _fldDescription.sync(_dst, _dstOffset); }        
        } finally {            
            // syncDone() and the dirty reset sit in finally so that a field sync that throws still
            // closes the container's sync, and a later sync() does not retry the same half-written
            // state.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     *  Populates the values for fields that match the ids in the field interest bitset.
     */
    public final int desync(PktBuffer buffer, int pos, boolean onlyFramingFields) {
        // Either sparse hint makes desync consume nothing and return 0, so no field is filled from
        // the buffer under these hints.
        if ((SrvMonArgumentDescription._optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((SrvMonArgumentDescription._optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }

        int len = 0;
        final int limit = buffer.getLength();
        // Fields are read in one fixed id order: 1, 17, 18, 20, 16, 19, 21, 22. Each block runs
        // only if the next id in the buffer matches. A field that shows up out of this order ends
        // the pass, and its bytes are not counted in the returned length.
        if (pos + len >= limit) { return len; }
        short fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (fieldId == XROGTYPE) {
             // When an interest mask exists and this field's bit is clear, the field's bytes are
             // skipped rather than decoded, yet still counted in len so the next field is read at
             // the right offset. A null mask (setFieldInterest never called) means every field is
             // decoded.
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldXRogType.desync(buffer, pos + len, onlyFramingFields);
            // Stop as soon as the read position reaches the end of the buffer, so no field id is
            // read past the limit.
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == POSITION) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldPosition.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == REQUIRED) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldRequired.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == TYPE) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldType.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == NAME) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldName.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == DEFAULTVALUE) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldDefaultValue.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == VALIDVALUES) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldValidValues.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        if (fieldId == DESCRIPTION) {
             len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0 ? (XbufField.skip(buffer, pos + len, varintDesyncLength)) : _fldDescription.desync(buffer, pos + len, onlyFramingFields);
            if (pos + len >= limit) { return len; }
            // This id is read after the last known field but never tested, so any trailing field
            // is left unconsumed.
            fieldId = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    /******************************************************************************
     *  UtlPool.Item Methods
     ******************************************************************************/

    /**
     *  Initializes this object. This is called automatically if this object is
     *  retrieved from the object pool.
     */
    @Override
    public final SrvMonArgumentDescription init() {
        // Called whenever the pool hands this object out again. It drops all field data, the
        // bitmask, read-only mode and the dirty flag, so nothing from the previous user survives.
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    /**
     *  Sets the object pool to which when this object is disposed
     *  it is to be returned.
     */
    @Override
    public final SrvMonArgumentDescription setPool(UtlPool<SrvMonArgumentDescription> _pool) {
        this._pool = _pool;
        return this;
    }

    /**
     *  Returns the object pool from which this object is retrieved and 
     *  disposed
     */
    public final UtlPool<SrvMonArgumentDescription> getPool() {
        return _pool;
    }

    /**
     *  Returns true if this item's lifecycle is managed by the object pool.
     */
    public final boolean isReferenceCounted() {
        return true;
    }

    /**
     *  Acquires and returns a reference (lock) on this object.
     */
    public final SrvMonArgumentDescription acquire() {
        // A pooled object that has been disposed has a count of 0, so incrementing it gives 1, and
        // that is reported as acquiring a dead entity. A live object always gives 2 or more.
        // Objects with no pool are not checked.
        int _val = _ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) { 
            _refTracker.onAcquire(_val);
        }
        if (_val <= 1 && _pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    /**
     *  Returns the number of owners
     */
    public final int getOwnerCount() {
        return _ownershipCount.get();
    }

    /**
     *  Disposes a references (lock) on this object.
     */
    public final void dispose() {
        // Each acquire() must be matched by one dispose(), and create() counts as one acquire.
        // When the count reaches 0 the object goes back to the pool. Going below 0 throws, but
        // only for pooled objects.
        int _val = _ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) { 
            _refTracker.onDispose(_val);
        }
        if (_val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        } 
        if (_val == 0 && _pool != null) {
            _pool.put(this);
        }
    }

    /**
     *  Undisposes this item. Called by create() once this object has been
     *  taken from the entity pool.
     */
    private final SrvMonArgumentDescription undispose() {
        // The count is forced to 1 before it is checked, so even when the exception is thrown the
        // earlier count is already lost.
        int _val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) { 
            _refTracker.onInit(1);
        }
        if (_val != 0 && _pool != null) {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    /******************************************************************************
     *  Object Method Overrides 
     ******************************************************************************/

    /**
     *  Clones this message.
     */
    @Override
    public final Object clone() {
        // The clone comes from the pool with an owner count of 1, so the caller must dispose it.
        // Only fields that are set are copied across.
        SrvMonArgumentDescription _clonee = create();

        if (hasXRogType()) { _clonee.setXRogType(getXRogType()); }
        if (hasPosition()) { _clonee.setPosition(getPosition()); }
        if (hasRequired()) { _clonee.setRequired(getRequired()); }
        if (hasType()) { _clonee.setType(getType()); }
        if (hasName()) { _clonee.setName(getName()); }
        if (hasDefaultValue()) { _clonee.setDefaultValue(getDefaultValue()); }
        String[] _validValues = getValidValues();
        // The array is cloned before it is handed over, so later changes to the clone's input
        // array cannot reach this object's values.
        if (_validValues != null) { _clonee.setValidValues(_validValues.clone()); } else { _clonee.clearValidValues(); }
        if (hasDescription()) { _clonee.setDescription(getDescription()); }

        return _clonee; 
    }

    /******************************************************************************
     *  Validation Methods
     ******************************************************************************/

    /**
     * Whether this entity is valid or not.
     */
    @Override
    public final boolean isValid() { 
        return true;
    }

    /**
     * Adds validation errors for this entity to the provided list.
     */
    @Override
    public final void getValidationErrors(List<XString> errors, String prefix) { 
    }

    /******************************************************************************
     *  Object Method Overrides 
     ******************************************************************************/

    /**
     *  Returns a string representation of this attribute value.
     */
    @Override
    public final String toString() {
        DateFormat format = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder b = new StringBuilder();
        b.append("{");
        b.append("XRogType=").append(getXRogType());
        b.append(",").append("Position=").append(getPosition());
        b.append(",").append("Required=").append(getRequired());
        b.append(",").append("Type=").append(getType());
        b.append(",").append("Name=").append(getName());
        b.append(",").append("DefaultValue=").append(getDefaultValue());
        b.append(",").append("ValidValues=").append(Arrays.toString(getValidValues()));
        b.append(",").append("Description=").append(getDescription());
        b.append("}");
        return b.toString();
    }

    /******************************************************************************
     *  Helper Classes
     ******************************************************************************/

    public final static class Field extends XbufVariableLengthField<SrvMonArgumentDescription> {

        /**
         * Constructor
         */
        private Field(final short _id, final String _name) {
            super(XbufField.Type.COMPOUND, _id, _name);
        }

        /**
         * Creates a new instance of this field.
         */
        public static Field create(final short _id, final String _name) {
            return new Field(_id, _name);
        }

        /**
         * Returns the backing attribute container's length.
         */
        @Override
        protected final int serializedLength(final SrvMonArgumentDescription _val) {
            // A null nested value takes zero bytes and writes nothing.
            return _val != null ? _val._container.getSerializedLength() : 0;
        }

        /**
         * Serializes an attribute to the packet buffer.
         */
        @Override
        protected final int serialize(final PktBuffer _dst, int _dstOffset, final SrvMonArgumentDescription _val) {
            return _val != null ? _val.serializeToPacketBuffer(_dst, _dstOffset) : 0;
        }

        /**
         * Deserializes an attribute.
         */
        @Override
        protected final SrvMonArgumentDescription deserialize(final PktBuffer _src, int _srcOffset, int _srcLen) {
            // Each nested value read this way comes from the pool already owned once, and the
            // caller must dispose it.
            SrvMonArgumentDescription _val = SrvMonArgumentDescription.create();
            _val.deserializeFromPacketBuffer(_src, _srcOffset, _srcLen);
            return _val;
        }

        @Override
        protected final String toString(final SrvMonArgumentDescription _val) {
            return _val.toString();
        }
    }

    public final static class ListField extends XbufListField<SrvMonArgumentDescription> {

        /**
         * Constructor
         */
        private ListField(final short _id, final String _name) {
            super(XbufField.Type.COMPOUND_LIST, _id, _name, Field.create(_id, _name));
        }

        /**
         * Creates a new instance of this field.
         */
        public static ListField create(final short _id, final String _name) {
            return new ListField(_id, _name);
        }

        @Override
        protected final SrvMonArgumentDescription[] createTypeArray(int _size) {
            return new SrvMonArgumentDescription[_size];
        }
    }

    private final static class Factory implements UtlPool.Factory<SrvMonArgumentDescription> {
        @Override
        public final SrvMonArgumentDescription createItem(Object object) {
            return new SrvMonArgumentDescription(); 
        }
        @Override
        public final SrvMonArgumentDescription[] createItemArray(int _size) {
            return new SrvMonArgumentDescription[_size];
        }
    }
}
