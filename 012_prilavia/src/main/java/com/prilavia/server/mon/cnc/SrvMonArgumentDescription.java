package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufStringListField;
import com.prilavia.xbuf.XbufVariableLengthField;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * This is an ADM generated Xbuf entity class. DO NOT EDIT!
 * 
 */
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "position", "required", "type", "name", "defaultValue", "validValues", "description", "displayName" })
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", 
    buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.cnc.SrvMonCncFactory.class,vfid=36,ofid=36,typeId=301)
public final class SrvMonArgumentDescription implements com.prilavia.xbuf.IXbufDesyncer, com.prilavia.util.UtlPool.Item<com.prilavia.server.mon.cnc.SrvMonArgumentDescription>, com.prilavia.server.mon.cnc.ISrvMonArgumentDescription
{
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(SrvMonArgumentDescription.class, "initialbackingbuffersize",256);

    public static final SrvMonArgumentDescription[] EMPTY_ARRAY = new SrvMonArgumentDescription[0];
    
    static final com.prilavia.lang.XIntAdapter<SrvMonArgumentType> _adpType = new com.prilavia.lang.XIntAdapter<SrvMonArgumentType>() {
        public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonArgumentType.hasValue(from); }
        @Override public final SrvMonArgumentType adaptFrom(int from) { return from == 0 ? null : SrvMonArgumentType.hasValue(from) ? SrvMonArgumentType.fromValue(from) : null; }
        @Override public final int adaptTo(SrvMonArgumentType to) { return to == null ? 0 : to.val; }
        @Override public final SrvMonArgumentType[] newArray(int size) { return size == 0 ? SrvMonArgumentType.EMPTY_ARRAY : new SrvMonArgumentType[size]; }
    };

    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    
    private final com.prilavia.xbuf.XbufVariableShortField _fldPosition;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldRequired;
    private final com.prilavia.xbuf.XbufVariableEnumField<SrvMonArgumentType> _fldType;
    private final com.prilavia.xbuf.XbufStringField _fldName;
    private final com.prilavia.xbuf.XbufStringField _fldDefaultValue;
    private final com.prilavia.xbuf.XbufStringListField _fldValidValues;
    private final com.prilavia.xbuf.XbufStringField _fldDescription;
    private final com.prilavia.xbuf.XbufStringField _fldDisplayName;

    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonArgumentDescription.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonArgumentDescription.class);

    private static final Factory _factory = new Factory();
    private static final com.prilavia.util.UtlPool<SrvMonArgumentDescription> _entityPool = com.prilavia.util.UtlPool.create(
        "xbuf.entity",
        "SrvMonArgumentDescriptionXbufEntity.-4.301", _factory, 
             com.prilavia.xbuf.XbufHeuristics.configurePoolParams(SrvMonArgumentDescription.class,
                 com.prilavia.util.UtlPool.Params.create().setThreaded(true) 
             )
    );

    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    private final AtomicInteger _ownershipCount;
    private com.prilavia.util.UtlPool<SrvMonArgumentDescription> _pool;

    private boolean readOnly;

    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(9, 0, 0.5);
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(9);
    private final XbufField.VarintDesyncLength varintDesyncLength;

    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(17, 1);
        fieldMapByName.put("Position", 1);
        fieldMapById.put(18, 2);
        fieldMapByName.put("Required", 2);
        fieldMapById.put(20, 3);
        fieldMapByName.put("Type", 3);
        fieldMapById.put(16, 4);
        fieldMapByName.put("Name", 4);
        fieldMapById.put(19, 5);
        fieldMapByName.put("DefaultValue", 5);
        fieldMapById.put(21, 6);
        fieldMapByName.put("ValidValues", 6);
        fieldMapById.put(22, 7);
        fieldMapByName.put("Description", 7);
        fieldMapById.put(23, 8);
        fieldMapByName.put("DisplayName", 8);
    }

    public SrvMonArgumentDescription() { this(initialBackingBufferSize); }
    public SrvMonArgumentDescription(int initialBackingBufferSize)
    {
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        
        _fldPosition = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("Position");
        _fldRequired = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("Required");
        _fldType = _schema.variableLengthEnumField("Type",SrvMonArgumentType.class);
        _fldName = (com.prilavia.xbuf.XbufStringField)_schema.field("Name");
        _fldDefaultValue = (com.prilavia.xbuf.XbufStringField)_schema.field("DefaultValue");
        _fldValidValues = (com.prilavia.xbuf.XbufStringListField)_schema.field("ValidValues");
        _fldDescription = (com.prilavia.xbuf.XbufStringField)_schema.field("Description");
        _fldDisplayName = (com.prilavia.xbuf.XbufStringField)_schema.field("DisplayName");
        _fieldBitmask = new long[1];

        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        this._refTracker = com.prilavia.util.UtlReferenceTracker.enabled(getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);
        this._container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer)null,initialBackingBufferSize,true)).
            setDesyncer(this).
            setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        this._lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

    public static SrvMonArgumentDescription create()
    {
        return _entityPool.get(null).undispose();
    }

    public static SrvMonArgumentDescription createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        SrvMonArgumentDescription entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer,0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    public static SrvMonArgumentDescription createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonArgumentDescription createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
 
    public static SrvMonArgumentDescription createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= (1 << 0);
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= (1 << 1);
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= (1 << 2);
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= (1 << 3);
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= (1 << 4);
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= (1 << 5);
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= (1 << 6);
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= (1 << 7);
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= (1 << 8);
    }

    private final void clearFieldReferences()
    {
    }

    public final void clearContent()
    {
        
        clearXRogType();
        clearPosition();
        clearRequired();
        clearType();
        clearName();
        clearDefaultValue();
        clearValidValues();
        clearDescription();
        clearDisplayName();
    }

    public final void syncFieldBitmask()
    {
        if (hasXRogType()) _fieldBitmask[0] |= (1 << 0); else _fieldBitmask[0] &= ~(1 << 0);
        if (hasPosition()) _fieldBitmask[0] |= (1 << 1); else _fieldBitmask[0] &= ~(1 << 1);
        if (hasRequired()) _fieldBitmask[0] |= (1 << 2); else _fieldBitmask[0] &= ~(1 << 2);
        if (hasName()) _fieldBitmask[0] |= (1 << 4); else _fieldBitmask[0] &= ~(1 << 4);
        if (hasDefaultValue()) _fieldBitmask[0] |= (1 << 5); else _fieldBitmask[0] &= ~(1 << 5);
        if (hasDescription()) _fieldBitmask[0] |= (1 << 7); else _fieldBitmask[0] &= ~(1 << 7);
        if (hasDisplayName()) _fieldBitmask[0] |= (1 << 8); else _fieldBitmask[0] &= ~(1 << 8);
    }

    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & (1 << 0)) == 0) clearXRogType();
        if ((_fieldBitmask[0] & (1 << 1)) == 0) clearPosition();
        if ((_fieldBitmask[0] & (1 << 2)) == 0) clearRequired();
        if ((_fieldBitmask[0] & (1 << 4)) == 0) clearName();
        if ((_fieldBitmask[0] & (1 << 5)) == 0) clearDefaultValue();
        if ((_fieldBitmask[0] & (1 << 7)) == 0) clearDescription();
        if ((_fieldBitmask[0] & (1 << 8)) == 0) clearDisplayName();
    }

    /**
     * Returns the packet buffer holding the serialized contents of this container.
     * @return the packet buffer holding the serialized contents of this container.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() { return _container.getBackingBuffer();}

    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    public final void setAsReadOnly()
    {
        this.readOnly = true;
    }
 
    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length = buffer.getLength();
        if (length > 0) {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally { iobuf.releaseBuffer(); }
            } finally { _container.setDesyncPolicy(desyncPolicy); }
        } else {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally { _container.setDesyncPolicy(desyncPolicy); }
        }
    }


public static final int getXRogTypeFieldId() { return 1; }
@com.fasterxml.jackson.annotation.JsonProperty("xRogType")
public final void setXRogType(short val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldXRogType.setValue(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonProperty("xRogType") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final short getXRogType() { return _fldXRogType.getValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldXRogType.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() { return this._fldXRogType; }
public final boolean hasXRogType() { return _fldXRogType.hasValue(); }
public final void clearXRogType() { _fldXRogType.clearValue(); _isDirty = true;; }

public static final int getPositionFieldId() { return 17; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("position")
public final void setPosition(short val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldPosition.setValue(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("position") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final short getPosition() { return _fldPosition.getValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setPositionFrom(com.prilavia.xbuf.XbufVariableShortField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldPosition.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufVariableShortField getPositionField() { return this._fldPosition; }
@Override public final boolean hasPosition() { return _fldPosition.hasValue(); }
@Override public final void clearPosition() { _fldPosition.clearValue(); _isDirty = true;; }

public static final int getRequiredFieldId() { return 18; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("required")
public final void setRequired(boolean val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldRequired.setValue(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("required") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
public final boolean getRequired() { return _fldRequired.getValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setRequiredFrom(com.prilavia.xbuf.XbufVariableBooleanField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldRequired.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufVariableBooleanField getRequiredField() { return this._fldRequired; }
@Override public final boolean hasRequired() { return _fldRequired.hasValue(); }
@Override public final void clearRequired() { _fldRequired.clearValue(); _isDirty = true;; }

public static final int getTypeFieldId() { return 20; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("type")
public final void setType(SrvMonArgumentType val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null) _fldType.setValue(val); else _fldType.clearValue();  _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setTypeFrom(com.prilavia.xbuf.XbufVariableEnumField<SrvMonArgumentType> val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldType.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufVariableEnumField<SrvMonArgumentType> getTypeField() { return this._fldType; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("type") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final SrvMonArgumentType getType() { return _fldType.hasValue() ? _fldType.getValue() : null; }
@Override public final boolean hasType() { return _fldType.hasValue(); }
@Override public final void clearType() { _fldType.clearValue(); _isDirty = true;; }

public static final int getNameFieldId() { return 16; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("name")
public final void setName(String val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null) _fldName.setValue(val); else _fldName.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("name") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final String getName() { return _fldName.getValue(); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void lendName(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && val.isInitialized() && !val.isNull()) { if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldName.setValue(val);_isDirty = true; return;} setName((String)null); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setNameFrom(long val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldName.setValueFrom(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final <T extends com.prilavia.lang.XString> T getNameTo(com.prilavia.lang.XString.Factory<T> factory) { if(_fldName.hasValue()) { T to = factory.create(false); _fldName.getValueTo(to); return to; } return null; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setNameFrom(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && !val.isNull()) _fldName.setValueFrom(val); else _fldName.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void getNameTo(com.prilavia.lang.XString val) { _fldName.getValueTo(val); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.lang.XString getNameUnsafe() { return _fldName.getRawValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setNameFrom(com.prilavia.xbuf.XbufStringField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldName.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufStringField getNameField() { return this._fldName; }
@Override public final boolean hasName() { return _fldName.hasValue(); }
@Override public final void clearName() { _fldName.clearValue(); _isDirty = true;; }

public static final int getDefaultValueFieldId() { return 19; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("defaultValue")
public final void setDefaultValue(String val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null) _fldDefaultValue.setValue(val); else _fldDefaultValue.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("defaultValue") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final String getDefaultValue() { return _fldDefaultValue.getValue(); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void lendDefaultValue(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && val.isInitialized() && !val.isNull()) { if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldDefaultValue.setValue(val);_isDirty = true; return;} setDefaultValue((String)null); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setDefaultValueFrom(long val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldDefaultValue.setValueFrom(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final <T extends com.prilavia.lang.XString> T getDefaultValueTo(com.prilavia.lang.XString.Factory<T> factory) { if(_fldDefaultValue.hasValue()) { T to = factory.create(false); _fldDefaultValue.getValueTo(to); return to; } return null; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setDefaultValueFrom(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && !val.isNull()) _fldDefaultValue.setValueFrom(val); else _fldDefaultValue.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void getDefaultValueTo(com.prilavia.lang.XString val) { _fldDefaultValue.getValueTo(val); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.lang.XString getDefaultValueUnsafe() { return _fldDefaultValue.getRawValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDefaultValueFrom(com.prilavia.xbuf.XbufStringField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldDefaultValue.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufStringField getDefaultValueField() { return this._fldDefaultValue; }
@Override public final boolean hasDefaultValue() { return _fldDefaultValue.hasValue(); }
@Override public final void clearDefaultValue() { _fldDefaultValue.clearValue(); _isDirty = true;; }

public static final int getValidValuesFieldId() { return 21; }
public static final com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createValidValuesFieldBuffer(int initialBufferLength, boolean isNative) { return XbufStringListField.createFieldBuffer((short)21, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative); }
@Override @com.fasterxml.jackson.annotation.JsonProperty("validValues")
public final void setValidValues(String[] val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldValidValues.clearValue(); if(val != null && val.length > 0) _fldValidValues.setValues(val);  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setValidValuesFrom(com.prilavia.lang.XIterator<String> val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldValidValues.clearValue(); if(val != null && val.toFirst().hasNext()) { _fldValidValues.setValuesFrom(val); }  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void addValidValues(String val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldValidValues.addValue(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("validValues") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
public final String[] getValidValues() { return _fldValidValues.getValuesOrNullIfNotSet()!=null?_fldValidValues.getValuesAsArray():null; }
@Override
public final String[] getValidValuesEmptyIfNull() { String[] val = getValidValues(); return val != null ? val : _fldValidValues.getValuesAsArray(); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.lang.XStringIterator getValidValuesIterator() { return _fldValidValues.getValueIterator(); }
@Override public final void clearValidValues() { _fldValidValues.clearValue(); _isDirty = true;; }

public static final int getDescriptionFieldId() { return 22; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("description")
public final void setDescription(String val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null) _fldDescription.setValue(val); else _fldDescription.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("description") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final String getDescription() { return _fldDescription.getValue(); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void lendDescription(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && val.isInitialized() && !val.isNull()) { if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldDescription.setValue(val);_isDirty = true; return;} setDescription((String)null); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setDescriptionFrom(long val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldDescription.setValueFrom(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final <T extends com.prilavia.lang.XString> T getDescriptionTo(com.prilavia.lang.XString.Factory<T> factory) { if(_fldDescription.hasValue()) { T to = factory.create(false); _fldDescription.getValueTo(to); return to; } return null; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setDescriptionFrom(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && !val.isNull()) _fldDescription.setValueFrom(val); else _fldDescription.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void getDescriptionTo(com.prilavia.lang.XString val) { _fldDescription.getValueTo(val); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.lang.XString getDescriptionUnsafe() { return _fldDescription.getRawValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDescriptionFrom(com.prilavia.xbuf.XbufStringField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldDescription.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufStringField getDescriptionField() { return this._fldDescription; }
@Override public final boolean hasDescription() { return _fldDescription.hasValue(); }
@Override public final void clearDescription() { _fldDescription.clearValue(); _isDirty = true;; }

public static final int getDisplayNameFieldId() { return 23; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("displayName")
public final void setDisplayName(String val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null) _fldDisplayName.setValue(val); else _fldDisplayName.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonProperty("displayName") @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
public final String getDisplayName() { return _fldDisplayName.getValue(); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void lendDisplayName(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && val.isInitialized() && !val.isNull()) { if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable"); _fldDisplayName.setValue(val);_isDirty = true; return;} setDisplayName((String)null); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setDisplayNameFrom(long val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); _fldDisplayName.setValueFrom(val); _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final <T extends com.prilavia.lang.XString> T getDisplayNameTo(com.prilavia.lang.XString.Factory<T> factory) { if(_fldDisplayName.hasValue()) { T to = factory.create(false); _fldDisplayName.getValueTo(to); return to; } return null; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void setDisplayNameFrom(com.prilavia.lang.XString val) { if(readOnly) throw new java.lang.IllegalStateException("node is read only"); if(val != null && !val.isNull()) _fldDisplayName.setValueFrom(val); else _fldDisplayName.clearValue();  _isDirty = true; }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final void getDisplayNameTo(com.prilavia.lang.XString val) { _fldDisplayName.getValueTo(val); }
@Override @com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.lang.XString getDisplayNameUnsafe() { return _fldDisplayName.getRawValue(); }
@com.fasterxml.jackson.annotation.JsonIgnore
public final void setDisplayNameFrom(com.prilavia.xbuf.XbufStringField val) { if(readOnly) throw new IllegalStateException("node is read only"); if(val == null) throw new IllegalArgumentException("val cannot be null"); _fldDisplayName.setValueFrom(val); _isDirty = true; }
@com.fasterxml.jackson.annotation.JsonIgnore
public final com.prilavia.xbuf.XbufStringField getDisplayNameField() { return this._fldDisplayName; }
@Override public final boolean hasDisplayName() { return _fldDisplayName.hasValue(); }
@Override public final void clearDisplayName() { _fldDisplayName.clearValue(); _isDirty = true;; }


    public final boolean isDirty() { return _isDirty; }

    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[9];


        
         fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType");
        
         fields[1] = com.prilavia.xbuf.XbufVariableShortField.create((short)17,"Position");
         fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)18,"Required");
         fields[3] = com.prilavia.xbuf.XbufVariableEnumField.create((short)20,"Type",_adpType);
         fields[4] = com.prilavia.xbuf.XbufStringField.create((short)16,"Name");
         fields[5] = com.prilavia.xbuf.XbufStringField.create((short)19,"DefaultValue");
         fields[6] = com.prilavia.xbuf.XbufStringListField.create((short)21,"ValidValues",false,XbufField.NullValueCheckPolicy.Throw);
         fields[7] = com.prilavia.xbuf.XbufStringField.create((short)22,"Description");
         fields[8] = com.prilavia.xbuf.XbufStringField.create((short)23,"DisplayName");

        return com.prilavia.xbuf.XbufSchema.create(fields,fieldMapByName,fieldMapById);
     }

    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset)
    {
        sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    public final byte[] serializeToByteArray() {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        return true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength() {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    public final int serializeToNative(long address, int addressOffset) {
        sync();

        final com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    private final SrvMonArgumentDescription deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    private final SrvMonArgumentDescription deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length) {
        return deserializeFromPacketBuffer(buffer, offset,length,XbufDesyncPolicy.Copy);
    }

    public final SrvMonArgumentDescription deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonArgumentDescription deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length) {
        return deserializeFromIOElasticBuffer(buffer, offset,length,XbufDesyncPolicy.Copy);
    }

    public final SrvMonArgumentDescription deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonArgumentDescription deserializeFromByteArray(byte[] array) {
        return deserializeFromByteArray(array,XbufDesyncPolicy.Copy);
    }

    public final SrvMonArgumentDescription deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();
        
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonArgumentDescription deserializeFromByteBuffer(java.nio.ByteBuffer buffer)  {
        return deserializeFromByteBuffer(buffer,XbufDesyncPolicy.Copy);
    }

    public final SrvMonArgumentDescription deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy) {
        clearFieldReferences();
        _container.reset();

        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final SrvMonArgumentDescription deserializeFromNative(long address, int offset, int length) {
        return deserializeFromNative(address,offset,length,XbufDesyncPolicy.Copy);
    }

    public final void sync()
    {
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) return;
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();

            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer,pos);
            
            if (1 >= _lateSyncBoundary && hasValues[_fldPosition.index]) pos += _fldPosition.sync(buffer,pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldRequired.index]) pos += _fldRequired.sync(buffer,pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldType.index]) pos += _fldType.sync(buffer,pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldName.index]) pos += _fldName.sync(buffer,pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldDefaultValue.index]) pos += _fldDefaultValue.sync(buffer,pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldValidValues.index]) pos += _fldValidValues.sync(buffer,pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldDescription.index]) pos += _fldDescription.sync(buffer,pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldDisplayName.index]) pos += _fldDisplayName.sync(buffer,pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        int limit = buffer.getLength();
        int len = 0;
        if (pos+len >= limit) return len;
        short id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);

        if (id == 1) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<0)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldXRogType.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 17) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<1)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldPosition.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 18) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<2)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldRequired.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 20) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<3)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldType.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<4)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldName.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 19) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<5)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldDefaultValue.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 21) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<6)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldValidValues.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 22) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<7)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldDescription.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        if (id == 23) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1<<8)) == 0 ? XbufField.skip(buffer,pos+len,varintDesyncLength) : _fldDisplayName.desync(buffer,pos+len,frameOnly));
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer,pos+len,varintDesyncLength);
        }

        return len;
    }

    @Override
    public final SrvMonArgumentDescription init()
    {
        clearFieldReferences();
        _container.reset();
        Arrays.fill(_fieldBitmask, 0);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    @Override
    public final SrvMonArgumentDescription setPool(com.prilavia.util.UtlPool<SrvMonArgumentDescription> pool)
    {
        this._pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<SrvMonArgumentDescription> getPool()
    {
        return this._pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }

    public final SrvMonArgumentDescription acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) _refTracker.onDispose(val);
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null) _pool.put(this);
    }

    private final SrvMonArgumentDescription undispose()
    {
        int val = _ownershipCount.getAndSet(1);
        if(com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && (_refTracker != null)) _refTracker.onInit(1);
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    @Override
    public final Object clone()
    {
        SrvMonArgumentDescription clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasPosition()) clonee.setPosition(getPosition());
        if (hasRequired()) clonee.setRequired(getRequired());
        if (hasType()) clonee.setType(getType());
        if (hasName()) clonee.setName(getName());
        if (hasDefaultValue()) clonee.setDefaultValue(getDefaultValue());
        final String[] validValues = getValidValues();
        if (validValues != null) clonee.setValidValues(validValues.clone());
        else clonee.clearValidValues();
        if (hasDescription()) clonee.setDescription(getDescription());
        if (hasDisplayName()) clonee.setDisplayName(getDisplayName());
        return clonee;
    }
    
    public final SrvMonArgumentDescription copy()
    {
        SrvMonArgumentDescription copy = create();
        this.copyInto(copy);
        return copy;
    }

    public final void copyInto(SrvMonArgumentDescription copy)
    {
        if (copy.readOnly) throw new IllegalStateException("target is read only");
        sync();
        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
    }

    public final boolean isValid()
    {
        return true;
    }

    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
    }

    @Override
    public final String toString()
    {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final java.lang.StringBuilder builder = new java.lang.StringBuilder();
        builder.append("{");
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasPosition()) builder.append(0 == c++ ? "" : ",").append("Position=").append(getPosition());
        if (hasRequired()) builder.append(0 == c++ ? "" : ",").append("Required=").append(getRequired());
        if (hasType()) builder.append(0 == c++ ? "" : ",").append("Type=").append(getType());
        if (hasName()) builder.append(0 == c++ ? "" : ",").append("Name=").append(getName());
        if (hasDefaultValue()) builder.append(0 == c++ ? "" : ",").append("DefaultValue=").append(getDefaultValue());
        builder.append(0 == c++ ? "" : ",").append("ValidValues=").append(java.util.Arrays.toString(getValidValues()));
        if (hasDescription()) builder.append(0 == c++ ? "" : ",").append("Description=").append(getDescription());
        if (hasDisplayName()) builder.append(0 == c++ ? "" : ",").append("DisplayName=").append(getDisplayName());
        builder.append("}");
        return builder.toString();
    }

    public static final class ListField extends XbufListField<SrvMonArgumentDescription>
    {
        private ListField(short id, String name) { super(Type.COMPOUND_LIST, id, name, SrvMonArgumentDescription.Field.create(id,name)); }

        public static ListField create(short id, String name) { return new ListField(id, name); }
        @Override protected final SrvMonArgumentDescription[] createTypeArray(int size) { return new SrvMonArgumentDescription[size]; }
    }

    public static final class Field extends XbufVariableLengthField<SrvMonArgumentDescription>
    {
        private Field(short id, String name) { super(Type.COMPOUND, id, name); }
    
        public static Field create(short id, String name) { return new Field(id, name); }
        @Override protected final int serializedLength(SrvMonArgumentDescription val) { return val != null ? val._container.getSerializedLength() : 0; }
        @Override protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonArgumentDescription val) { return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0; }
        @Override protected final SrvMonArgumentDescription deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length) { SrvMonArgumentDescription val = SrvMonArgumentDescription.create(); val.deserializeFromPacketBuffer(buffer, offset,length); return val; }
        @Override protected final String toString(SrvMonArgumentDescription val) { return val.toString(); }
    }

    private static final class Factory implements com.prilavia.util.UtlPool.Factory<SrvMonArgumentDescription>
    {
        @Override
        public final SrvMonArgumentDescription createItem(Object object)
        {
            return new SrvMonArgumentDescription(initialBackingBufferSize);
        }

        @Override
        public final SrvMonArgumentDescription[] createItemArray(int size)
        {
            return new SrvMonArgumentDescription[size];
        }
    }
}
