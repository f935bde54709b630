/*
 * Stores one option record (a short code, a short-form character, a required flag, an option type,
 * a long form, a default value, a list of valid values, a description and a display name) in a
 * byte container, and serves it from a pool with reference counting. Setters write into field
 * objects taken from a schema each instance owns, and mark the entity dirty. sync() then lays the
 * set fields into the container's backing buffer, and every serialize method calls it first. Each
 * deserialize method resets the container, copies bytes into it and has the container call back
 * desync(), which reads field ids in a fixed order. Field interest and optimization hints are
 * static and shared by every instance, and both must be set before the first constructor runs.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.adm.runtime.AdmRuntime;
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
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.text.DateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=302)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"shortForm", "required", "type", "longForm", "defaultValue", "validValues", "description","displayName"})
public final class SrvMonOptionDescription
        implements IXbufDesyncer, UtlPool.Item<SrvMonOptionDescription>, ISrvMonOptionDescription
{
    // Starting capacity of each instance's backing buffer. It is read once per class from the
    // "initialbackingbuffersize" heuristics property and falls back to 256 bytes.
    private static final int initialBackingBufferSize = XbufHeuristics.getProperty(SrvMonOptionDescription.class, "initialbackingbuffersize", 256);
    public static final SrvMonOptionDescription[] EMPTY_ARRAY = new SrvMonOptionDescription[0];
    // Converts between SrvMonOptionType and the int code stored on the wire. Code 0 stands for "no
    // value" in both directions, so a cleared type and a null type encode the same way.
    static final XIntAdapter<SrvMonOptionType> _adpType = new XIntAdapter<SrvMonOptionType>() {
        // Accepts 0 as the null code. Any other code is accepted only if the enum defines it.
        public final boolean canAdaptFrom(int from) {
            return from == 0 ? true : SrvMonOptionType.hasValue(from);
        }

        @Override
        public final SrvMonOptionType adaptFrom(int from) {
            // Returns null for 0 and for any code the enum does not define, so an unknown code
            // from the wire yields null instead of throwing.
            return from == 0 ? null : SrvMonOptionType.hasValue(from) ? SrvMonOptionType.fromValue(from) : null;
        }

        @Override
        public final int adaptTo(SrvMonOptionType to) {
            // Null encodes as 0. A defined constant encodes as its val.
            return to == null ? 0 : to.val;
        }

        @Override
        public final SrvMonOptionType[] newArray(int size) {
            // A zero-length request returns the enum's shared empty array instead of allocating a
            // new one.
            if (size == 0) {
                return SrvMonOptionType.EMPTY_ARRAY;
            }
            else {
                return new SrvMonOptionType[size];
            }
        }
    };

    // Holds the backing buffer and the per-field presence flags. Every serialize, deserialize,
    // sync and reset goes through this object.
    private XbufFieldContainer _container;
    // Schema slot index from which sync() rewrites fields, fetched from the container once at
    // construction. Integer.MAX_VALUE makes sync() write no fields at all.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableCharField _fldShortForm;
    private final XbufVariableBooleanField _fldRequired;
    private final XbufVariableEnumField<SrvMonOptionType> _fldType;
    private final XbufStringField _fldLongForm;
    private final XbufStringField _fldDefaultValue;
    private final XbufStringListField _fldValidValues;
    private final XbufStringField _fldDescription;
    private final XbufStringField _fldDisplayName;
    // Field initializers run before the constructor body, so this schema already exists when the
    // constructor looks up its fields by name. Each instance builds its own schema, so no two
    // instances share field objects.
    private final XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty( "_xFieldBitmask_" )
    private final long[] _fieldBitmask;
    // Class-wide mask of the fields desync() should decode. A cleared bit makes desync() skip that
    // field's bytes. When the mask is null, every field is decoded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. After that, setFieldInterest and optimizeFor throw, because each
    // container has already captured the interest mask by then.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear. sync() only rebuilds the buffer when it is set, unless
    // optimization hint bit 1 is on, and the deserialize methods and init() clear it.
    private boolean _isDirty;

    // Bit 1 makes sync() hand off to the container's own sync, and both bit 1 and bit 2 make
    // desync() return 0 without reading anything.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonOptionDescription.class);
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonOptionDescription.class);

    private static final Factory _factory = new Factory();
    // A threaded pool of instances shared by the whole class. create() takes from it, and
    // dispose() puts an instance back when its owner count reaches 0.
    private static final UtlPool<SrvMonOptionDescription> _entityPool = UtlPool.create("xbuf.entity", "SrvMonOptionDescriptionXbufEntity.-4.302", _factory, XbufHeuristics.configurePoolParams(SrvMonOptionDescription.class, UtlPool.Params.create().setThreaded(true)));

    // Non-null only when reference tracking is enabled for this class. acquire(), dispose() and
    // undispose() report count changes to it.
    private final UtlReferenceTracker _refTracker;
    // Number of owners. Pooled instances start at 1 through undispose(), and the count going from
    // 1 to 0 returns the instance to its pool.
    private final AtomicInteger _ownershipCount;
    // Null for instances built with new outside the pool. For those, the ownership checks in
    // acquire() and dispose() never throw and the instance is never pooled.
    private UtlPool<SrvMonOptionDescription> _pool;
    // Checked by the value setters, lend methods and setFrom methods. The clear methods,
    // clearContent and the deserialize methods do not check it.
    private boolean readOnly;

    // Maps each wire field id to its schema slot index. Colt's constructor arguments here are
    // initial capacity 9, minimum load factor 0.0 and maximum load factor 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(9, 0.0, 0.5);

    static
    {
        // Slot order differs from id order: LongForm (id 17) takes slot 4 after Type (id 20).
        // Slots must stay aligned with fieldMapByName and with the order of the array in
        // createSchema.
        fieldMapById.put(1, 0);
        fieldMapById.put(16, 1);
        fieldMapById.put(18, 2);
        fieldMapById.put(20, 3);
        fieldMapById.put(17, 4);
        fieldMapById.put(19, 5);
        fieldMapById.put(21, 6);
        fieldMapById.put(22, 7);
        fieldMapById.put(23, 8);
    }

    // Maps each field name to the same slot index as fieldMapById, so the schema can resolve a
    // field either by name or by id.
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(9);

    static
    {
        fieldMapByName.put("XRogType", 0);
        fieldMapByName.put("ShortForm", 1);
        fieldMapByName.put("Required", 2);
        fieldMapByName.put("Type", 3);
        fieldMapByName.put("LongForm", 4);
        fieldMapByName.put("DefaultValue", 5);
        fieldMapByName.put("ValidValues", 6);
        fieldMapByName.put("Description", 7);
        fieldMapByName.put("DisplayName", 8);
    }

    // Scratch holder that fieldId() and skip() use while desync() reads ids; it is kept per
    // instance so that each decode pass does not allocate one.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    public SrvMonOptionDescription()
    {
        this(initialBackingBufferSize);
    }

    // Binds the typed field members to this instance's schema, then builds the container around a
    // new packet buffer of the given size. The container gets this object as its desyncer and the
    // schema carrying the current static interest mask.
    public SrvMonOptionDescription(int initialBackingBufferSize)
    {
        // These casts depend on createSchema having registered each name with this exact field
        // class. A mismatch fails here with ClassCastException.
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) this._schema.field("XRogType");
        this._fldShortForm = (com.prilavia.xbuf.XbufVariableCharField) this._schema.field("ShortForm");
        this._fldRequired = (com.prilavia.xbuf.XbufVariableBooleanField) this._schema.field("Required");
        this._fldType = this._schema.variableLengthEnumField("Type", SrvMonOptionType.class);
        this._fldLongForm = (com.prilavia.xbuf.XbufStringField) this._schema.field("LongForm");
        this._fldDefaultValue = (com.prilavia.xbuf.XbufStringField) this._schema.field("DefaultValue");
        this._fldValidValues = (com.prilavia.xbuf.XbufStringListField) this._schema.field("ValidValues");
        this._fldDescription = (com.prilavia.xbuf.XbufStringField) this._schema.field("Description");
        this._fldDisplayName = (com.prilavia.xbuf.XbufStringField) this._schema.field("DisplayName");
        this._fieldBitmask = new long[1];
        // From this point, setFieldInterest and optimizeFor throw for the whole class, even if
        // this instance is discarded.
        _objectInstantiated = true;
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        this._refTracker = (UtlReferenceTracker.enabled(getClass())) ? new UtlReferenceTracker(this) : null;
        this._ownershipCount = new AtomicInteger(0);
        // setFieldInterest receives whatever mask exists at this moment. A null mask here leaves
        // desync() decoding every field.
        this._container = XbufFieldContainer.create(PktBuffer.create(
                (com.prilavia.io.IOElasticBuffer.Sizer) null, initialBackingBufferSize, true))
                .setDesyncer(this).setSchema(this._schema.setFieldInterest(_fieldInterestBitmask));
        // Read only after the schema is attached, so the boundary reflects this container's
        // configuration.
        this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
    }

    // Takes an instance from the pool and sets its owner count to 1. undispose() throws if the
    // pooled instance still has owners.
    public static SrvMonOptionDescription create()
    {
        return _entityPool.get(null).undispose();
    }

    // Copies the bytes to offset 0 of a pooled instance's buffer, then desyncs them with the given
    // policy. Unlike deserializeFromByteArray, it does not reset the container first and leaves
    // the dirty flag as create() left it.
    public static SrvMonOptionDescription createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        final SrvMonOptionDescription entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }

    public static SrvMonOptionDescription createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Copy is the default policy for every byte-array and buffer overload in this class.
        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
    }

    public static SrvMonOptionDescription createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }

    public static SrvMonOptionDescription createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the interest mask from wire ids, putting each id's bit at its schema slot. For
    // example, ids [16, 22] give 1 | 2 | 128 = 131, so desync() decodes XRogType, ShortForm and
    // Description and skips the rest. A null list throws NullPointerException at the first
    // contains call.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        // XRogType's bit is set whatever the list holds, so that field is always decoded.
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(18)) _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 32L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 64L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 128L;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 256L;
    }

    private final void clearFieldReferences()
    {
        // nothing to do
    }

    // Clears the nine fields one by one, marking the entity dirty. Because the clear methods do
    // not check the read-only flag, this also empties a read-only entity.
    public final void clearContent()
    {
        this.clearXRogType();
        this.clearShortForm();
        this.clearRequired();
        this.clearType();
        this.clearLongForm();
        this.clearDefaultValue();
        this.clearValidValues();
        this.clearDescription();
        this.clearDisplayName();
    }

    // Copies each field's presence into _fieldBitmask, setting the bit for a field that has a
    // value and clearing it otherwise. For example, if only ShortForm and Description are set, the
    // mask becomes 2 | 128 = 130 for those bits.
    public final void syncFieldBitmask()
    {
        if (this.hasXRogType()) this._fieldBitmask[0] |= 1L;
        else this._fieldBitmask[0] &= ~1L;
        if (this.hasShortForm()) this._fieldBitmask[0] |= 2L;
        else this._fieldBitmask[0] &= ~2L;
        if (this.hasRequired()) this._fieldBitmask[0] |= 4L;
        else this._fieldBitmask[0] &= ~4L;
        // skip over field 'Type'
        if (this.hasLongForm()) this._fieldBitmask[0] |= 16L;
        else this._fieldBitmask[0] &= ~16L;
        if (this.hasDefaultValue()) this._fieldBitmask[0] |= 32L;
        else this._fieldBitmask[0] &= ~32L;
        // skip over field 'ValidValues'
        if (this.hasDescription()) this._fieldBitmask[0] |= 128L;
        else this._fieldBitmask[0] &= ~128L;
        if (this.hasDisplayName()) this._fieldBitmask[0] |= 256L;
        else this._fieldBitmask[0] &= ~256L;
    }

    // The reverse of syncFieldBitmask. A zero bit clears that field, while a set bit leaves the
    // current value alone and adds none.
    public final void desyncFieldBitmask()
    {
        if ((this._fieldBitmask[0] & 1L) == 0L) this.clearXRogType();
        if ((this._fieldBitmask[0] & 2L) == 0L) this.clearShortForm();
        if ((this._fieldBitmask[0] & 4L) == 0L) this.clearRequired();
        // skip over field 'Type'
        if ((this._fieldBitmask[0] & 16L) == 0L) this.clearLongForm();
        if ((this._fieldBitmask[0] & 32L) == 0L) this.clearDefaultValue();
        // skip over field 'ValidValues'
        if ((this._fieldBitmask[0] & 128L) == 0L) this.clearDescription();
        if ((this._fieldBitmask[0] & 256L) == 0L) this.clearDisplayName();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return this._container.getBackingBuffer();
    }

    // Stores the hints that sync() and desync() test; bits 1 and 2 have meaning in this class. It
    // throws once any instance exists, because the hints are class-wide.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Only the setter, lend and setFrom methods enforce this flag. init() resets it, so an
    // instance reused from the pool becomes writable again.
    public final void setAsReadOnly()
    {
        this.readOnly = true;
    }

    public final boolean getIsReadOnly()
    {
        return this.readOnly;
    }

    // Loads the buffer's bytes as this entity's content using the FrameContainer desync policy,
    // then restores the container's previous policy. An empty buffer instead loads an empty array,
    // which still resets the container.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length = buffer.getLength();
        if (length > 0)
        {
            final com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // The taken ByteBuffer has to be released on every path; the inner finally releases it
            // even when deserialization throws.
            final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Limits the read to the packet's length, since deserializeFromByteBuffer
                    // copies buffer.remaining() bytes.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            } finally
            {
                // Runs after the buffer is released, so the FrameContainer policy never stays on
                // the container past this call.
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            final com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } 
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    // Marks the entity dirty so the next sync() writes the new value into the backing buffer.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return this._fldXRogType.getValue();
    }

    // Copies the value from another field object. A null source throws instead of clearing the
    // field.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    // Returns the live field object. Changes made through it do not pass this class's read-only
    // check and do not set the dirty flag.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return this._fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return this._fldXRogType.hasValue();
    }

    // Skips the read-only check and still marks the entity dirty.
    public final void clearXRogType()
    {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    public static final int getShortFormFieldId()
    {
        return 16;
    }

    // Same rules as setXRogType: throws when read-only and otherwise marks the entity dirty.
    @com.fasterxml.jackson.annotation.JsonProperty("shortForm")
    public final void setShortForm(char val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldShortForm.setValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("shortForm")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getShortForm()
    {
        return this._fldShortForm.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortFormFrom(final XbufVariableCharField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldShortForm.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableCharField getShortFormField()
    {
        return this._fldShortForm;
    }

    public final boolean hasShortForm()
    {
        return this._fldShortForm.hasValue();
    }

    public final void clearShortForm()
    {
        this._fldShortForm.clearValue();
        this._isDirty = true;
    }

    public static final int getRequiredFieldId()
    {
        return 18;
    }

    // Same rules as setXRogType. The has-check is the only way to tell false from unset, since the
    // getter returns a primitive.
    @com.fasterxml.jackson.annotation.JsonProperty("required")
    public final void setRequired(boolean val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldRequired.setValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("required")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getRequired()
    {
        return this._fldRequired.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setRequiredFrom(final XbufVariableBooleanField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldRequired.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableBooleanField getRequiredField()
    {
        return this._fldRequired;
    }

    public final boolean hasRequired()
    {
        return this._fldRequired.hasValue();
    }

    public final void clearRequired()
    {
        this._fldRequired.clearValue();
        this._isDirty = true;
    }

    public static final int getTypeFieldId()
    {
        return 20;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("type")
    public final void setType(SrvMonOptionType val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            this._fldType.setValue(val);
        }
        else
        {
            this._fldType.clearValue();
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTypeFrom(final XbufVariableEnumField<SrvMonOptionType> val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldType.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableEnumField<SrvMonOptionType> getTypeField()
    {
        return this._fldType;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("type")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonOptionType getType()
    {
        // Returns null when unset instead of asking the field, which keeps JSON's NON_NULL rule
        // able to leave the property out.
        return this._fldType.hasValue() ? this._fldType.getValue() : null;
    }

    public final boolean hasType()
    {
        return this._fldType.hasValue();
    }

    public final void clearType()
    {
        this._fldType.clearValue();
        this._isDirty = true;
    }

    public static final int getLongFormFieldId()
    {
        return 17;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("longForm")
    public final void setLongForm(String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            this._fldLongForm.setValue(val);
        }
        else
        {
            this._fldLongForm.clearValue();
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("longForm")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getLongForm()
    {
        return this._fldLongForm.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendLongForm(XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldLongForm.setValue(val);
            this._isDirty = true;
        } else
        {
            this.setLongForm((String) null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFormFrom(long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldLongForm.setValueFrom(val);
        this._isDirty = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getLongFormTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (this._fldLongForm.hasValue())
        {
            T to = factory.create(false);
            this._fldLongForm.getValueTo(to);
            return to;
        } else
        {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFormFrom(final XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null || val.isNull())
        {
            this._fldLongForm.clearValue();
        }
        else
        {
            this._fldLongForm.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getLongFormTo(XString val)
    {
        this._fldLongForm.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getLongFormUnsafe()
    {
        return this._fldLongForm.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongFormFrom(final XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldLongForm.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getLongFormField()
    {
        return this._fldLongForm;
    }

    public final boolean hasLongForm()
    {
        return this._fldLongForm.hasValue();
    }

    public final void clearLongForm()
    {
        this._fldLongForm.clearValue();
        this._isDirty = true;
    }

    public static final int getDefaultValueFieldId()
    {
        return 19;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("defaultValue")
    public final void setDefaultValue(String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            this._fldDefaultValue.setValue(val);
        }
        else
        {
            this._fldDefaultValue.clearValue();
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("defaultValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getDefaultValue()
    {
        return this._fldDefaultValue.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendDefaultValue(XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldDefaultValue.setValue(val);
            this._isDirty = true;
        } else
        {
            this.setDefaultValue((String) null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDefaultValueFrom(long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldDefaultValue.setValueFrom(val);
        this._isDirty = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getDefaultValueTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (this._fldDefaultValue.hasValue())
        {
            T to = factory.create(false);
            this._fldDefaultValue.getValueTo(to);
            return to;
        } else
        {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDefaultValueFrom(final XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null || val.isNull())
        {
            this._fldDefaultValue.clearValue();
        }
        else
        {
            this._fldDefaultValue.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDefaultValueTo(XString val)
    {
        this._fldDefaultValue.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getDefaultValueUnsafe()
    {
        return this._fldDefaultValue.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDefaultValueFrom(final XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldDefaultValue.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getDefaultValueField()
    {
        return this._fldDefaultValue;
    }

    public final boolean hasDefaultValue()
    {
        return this._fldDefaultValue.hasValue();
    }

    public final void clearDefaultValue()
    {
        this._fldDefaultValue.clearValue();
        this._isDirty = true;
    }

    public static final int getValidValuesFieldId()
    {
        return 21;
    }

    // Creates a stand-alone list buffer set up like the ValidValues field in createSchema: id 21,
    // false as its flag argument and the Throw null-value policy. Keep the two in step if either
    // changes.
    public static final XbufRepeatedStringFieldBuffer createValidValuesFieldBuffer(int initialBufferLength, boolean isNative)
    {
        return XbufStringListField.createFieldBuffer(
            (short) 21, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
    }

    @com.fasterxml.jackson.annotation.JsonProperty("validValues")
    public final void setValidValues(String[] val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldValidValues.clearValue(); 
        if (val != null && val.length > 0) 
        {
            this._fldValidValues.setValues(val);
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setValidValuesFrom(XIterator<String> val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldValidValues.clearValue(); 
        // toFirst() rewinds the iterator before the emptiness check, so a partly used iterator is
        // still copied from its first element.
        if (val != null && val.toFirst().hasNext()) 
        {
            this._fldValidValues.setValuesFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void addValidValues(String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldValidValues.addValue(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("validValues")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY)
    public final String[] getValidValues()
    {
        // Returns null when no list is set, which lets the NON_EMPTY JSON rule and clone() tell an
        // unset list apart.
        if (this._fldValidValues.getValuesOrNullIfNotSet() != null)
        {
            return this._fldValidValues.getValuesAsArray();
        }
        else
        {
            return null;
        }
    }

    @Override
    public final String[] getValidValuesEmptyIfNull()
    {
        // Falls back to the field's own array form when getValidValues returns null.
        final String[] val = this.getValidValues();
        return val != null ? val : this._fldValidValues.getValuesAsArray();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XStringIterator getValidValuesIterator()
    {
        return this._fldValidValues.getValueIterator();
    }

    public final void clearValidValues()
    {
        this._fldValidValues.clearValue();
        this._isDirty = true;
    }

    public static final int getDescriptionFieldId()
    {
        return 22;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("description")
    public final void setDescription(String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            this._fldDescription.setValue(val);
        }
        else
        {
            this._fldDescription.clearValue();
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("description")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getDescription()
    {
        return this._fldDescription.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendDescription(XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldDescription.setValue(val);
            this._isDirty = true;
        } else
        {
            this.setDescription((String) null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDescriptionFrom(long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldDescription.setValueFrom(val);
        this._isDirty = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getDescriptionTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (this._fldDescription.hasValue())
        {
            T to = factory.create(false);
            this._fldDescription.getValueTo(to);
            return to;
        } else
        {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDescriptionFrom(final XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null || val.isNull())
        {
            this._fldDescription.clearValue();
        }
        else
        {
            this._fldDescription.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDescriptionTo(XString val)
    {
        this._fldDescription.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getDescriptionUnsafe()
    {
        return this._fldDescription.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDescriptionFrom(final XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldDescription.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getDescriptionField()
    {
        return this._fldDescription;
    }

    public final boolean hasDescription()
    {
        return this._fldDescription.hasValue();
    }

    public final void clearDescription()
    {
        this._fldDescription.clearValue();
        this._isDirty = true;
    }

    public static final int getDisplayNameFieldId()
    {
        return 23;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("displayName")
    public final void setDisplayName(String val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null)
        {
            this._fldDisplayName.setValue(val);
        }
        else
        {
            this._fldDisplayName.clearValue();
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("displayName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getDisplayName()
    {
        return this._fldDisplayName.getValue();
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendDisplayName(XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
            {
                throw new IllegalArgumentException("value is mutable");
            }
            this._fldDisplayName.setValue(val);
            this._isDirty = true;
        } else
        {
            this.setDisplayName((String) null);
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDisplayNameFrom(long val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        this._fldDisplayName.setValueFrom(val);
        this._isDirty = true;
    }

    @SuppressWarnings("unchecked")
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getDisplayNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        if (this._fldDisplayName.hasValue())
        {
            T to = factory.create(false);
            this._fldDisplayName.getValueTo(to);
            return to;
        } else
        {
            return null;
        }
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDisplayNameFrom(final XString val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null || val.isNull())
        {
            this._fldDisplayName.clearValue();
        }
        else
        {
            this._fldDisplayName.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getDisplayNameTo(XString val)
    {
        this._fldDisplayName.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getDisplayNameUnsafe()
    {
        return this._fldDisplayName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDisplayNameFrom(final XbufStringField val)
    {
        if (this.readOnly)
        {
            throw new IllegalStateException("node is read only");
        }
        else if (val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldDisplayName.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getDisplayNameField()
    {
        return this._fldDisplayName;
    }

    public final boolean hasDisplayName()
    {
        return this._fldDisplayName.hasValue();
    }

    public final void clearDisplayName()
    {
        this._fldDisplayName.clearValue();
        this._isDirty = true;
    }

    // True after any setter or clear since the last sync or deserialize. Changes made through the
    // returned field objects do not set it.
    public final boolean isDirty()
    {
        return this._isDirty;
    }

    // Builds the nine field objects in slot order with their wire ids and binds both lookup maps.
    // Array index, fieldMapByName and fieldMapById must agree, or the constructor's casts and
    // desync()'s index lookups break.
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        XbufField[] fields = new XbufField[9];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableCharField.create((short) 16, "ShortForm");
        fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create((short) 18, "Required");
        // Type goes through _adpType, so 0 on the wire reads back as null and unknown codes read
        // back as null.
        fields[3] = XbufVariableEnumField.create((short) 20, "Type", _adpType);
        fields[4] = com.prilavia.xbuf.XbufStringField.create((short) 17, "LongForm");
        fields[5] = com.prilavia.xbuf.XbufStringField.create((short) 19, "DefaultValue");
        fields[6] = com.prilavia.xbuf.XbufStringListField.create((short) 21, "ValidValues", false, XbufField.NullValueCheckPolicy.Throw);
        fields[7] = com.prilavia.xbuf.XbufStringField.create((short) 22, "Description");
        fields[8] = com.prilavia.xbuf.XbufStringField.create((short) 23, "DisplayName");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Used by the nested Field type. It syncs first and then copies the whole used length of the
    // backing buffer to offset in the target, returning that byte count.
    private final int serializeToPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset)
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = this._container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Every serializer syncs first, so values set since the last sync are in the bytes copied out.
    public final byte[] serializeToByteArray()
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = this._container.getBackingBuffer();
        final byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = this._container.getBackingBuffer();
        // The buffer is sized to the used length of the container, not its capacity.
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(final boolean useNative)
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = this._container.getBackingBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    // Always true: content lives in the container's backing buffer.
    public final boolean isBufferBacked()
    {
        return true;
    }

    // Syncs before measuring, so the length matches what serializeToNative will write next.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        this.sync();
        return this._container.getBackingBuffer().getLength();
    }

    // Copies the synced bytes to address + addressOffset and returns the count. The caller must
    // have that many writable bytes there.
    public final int serializeToNative(final long address, final int addressOffset)
    {
        this.sync();
        final com.prilavia.pkt.PktBuffer containerBuffer = this._container.getBackingBuffer();
        final int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // Resets the container, copies the slice to offset 0 of the backing buffer and lets the
    // container desync it with the given policy. The read-only flag is not checked.
    private final SrvMonOptionDescription deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length, final XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        // The content now matches the bytes, so the next sync() has nothing to rewrite unless a
        // setter runs first or hint bit 1 is set.
        this._isDirty = false;
        return this;
    }

    private final SrvMonOptionDescription deserializeFromPacketBuffer(final com.prilavia.pkt.PktBuffer buffer, final int offset, final int length)
    {
        return this.deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonOptionDescription deserializeFromIOElasticBuffer(final com.prilavia.io.IOElasticBuffer buffer, final int offset, final int length,
                                                                           final XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, buffer, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonOptionDescription deserializeFromIOElasticBuffer(final com.prilavia.io.IOElasticBuffer buffer, final int offset, final int length)
    {
        return this.deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
    }

    public final SrvMonOptionDescription deserializeFromByteArray(final byte[] array, final XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFrom(0, array, 0, array.length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonOptionDescription deserializeFromByteArray(final byte[] array)
    {
        return this.deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
    }

    public final SrvMonOptionDescription deserializeFromByteBuffer(final java.nio.ByteBuffer buffer, final XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        this._container.reset();
        // Copies buffer.remaining() bytes from the buffer's current position.
        this._container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonOptionDescription deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        return this.deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
    }

    public final SrvMonOptionDescription deserializeFromNative(final long address, final int offset, final int length, final XbufDesyncPolicy desyncPolicy)
    {
        this.clearFieldReferences();
        this._container.reset();
        this._container.getBackingBuffer().putFromNative(0, address, offset, length);
        this._container.desync(desyncPolicy);
        this._isDirty = false;
        return this;
    }

    public final SrvMonOptionDescription deserializeFromNative(final long address, final int offset, final int length)
    {
        return this.deserializeFromNative(address, offset, length, XbufDesyncPolicy.Copy);
    }

    // Brings the backing buffer up to date with the fields. With hint bit 1 the container does the
    // work; otherwise it returns early when nothing is dirty, or writes each set field from slot
    // _lateSyncBoundary upward in slot order, advancing pos by each field's written length.
    public final void sync()
    {
        if ((_optimizationHints & 1) == 1)
        {
            this._container.sync();
        }
        else if (!this._isDirty) return;
        else
        {
            final com.prilavia.pkt.PktBuffer buffer = this._container.getBackingBuffer();
            // syncPrepare supplies the starting write position, and syncDone in the finally block
            // must run after it on every path.
            int pos = this._container.syncPrepare();
            try
            {
                // A boundary of Integer.MAX_VALUE means no field is written here. The finally
                // block still runs syncDone and clears the dirty flag.
                if (this._lateSyncBoundary == Integer.MAX_VALUE)
                {
                    return;
                }
                // The container's per-slot presence flags are indexed by each field's slot index,
                // so unset fields add no bytes.
                boolean[] hasValues = this._container.getHasValues();
                // Slots below the boundary are not written by this method. For example, a boundary
                // of 4 makes this pass write only LongForm, DefaultValue, ValidValues, Description
                // and DisplayName.
                if (0 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldXRogType.index])
                    {
                        pos += this._fldXRogType.sync(buffer, pos);
                    }
                }
                if (1 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldShortForm.index])
                    {
                        pos += this._fldShortForm.sync(buffer, pos);
                    }
                }
                if (2 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldRequired.index])
                    {
                        pos += this._fldRequired.sync(buffer, pos);
                    }
                }
                if (3 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldType.index])
                    {
                        pos += this._fldType.sync(buffer, pos);
                    }
                }
                if (4 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldLongForm.index])
                    {
                        pos += this._fldLongForm.sync(buffer, pos);
                    }
                }
                if (5 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldDefaultValue.index])
                    {
                        pos += this._fldDefaultValue.sync(buffer, pos);
                    }
                }
                if (6 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldValidValues.index])
                    {
                        pos += this._fldValidValues.sync(buffer, pos);
                    }
                }
                if (7 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldDescription.index])
                    {
                        pos += this._fldDescription.sync(buffer, pos);
                    }
                }
                if (8 >= this._lateSyncBoundary)
                {
                    if (hasValues[this._fldDisplayName.index])
                    {
                        pos += this._fldDisplayName.sync(buffer, pos);
                    }
                }
            }
            finally
            {
                this._container.syncDone();
                // Cleared even if a field sync throws, so a failed sync is not retried
                // automatically.
                this._isDirty = false;
            }
        }
    }

    // Called back by the container during deserialization. It reads fields starting at pos in the
    // fixed id order 1, 16, 18, 20, 17, 19, 21, 22, 23 and returns the number of bytes consumed.
    // Either optimization hint bit makes it return 0.
    public final int desync(final com.prilavia.pkt.PktBuffer buffer, final int pos, final boolean frameOnly)
    {
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }

        // Each step stops at this limit, so a buffer that ends after any field returns the length
        // read so far.
        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit)
        {
            return len;
        }
        // Each step runs only if the current id equals the expected one. A missing id falls
        // through to the next step, and an id out of this order matches no later step, so the
        // method returns without consuming it.
        short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        if (id == 1)
        {
            // With an interest mask whose bit 1L is clear, the field's bytes are skipped instead
            // of decoded; len still advances, so the following fields stay aligned.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldXRogType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 16)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldShortForm.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 18)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldRequired.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 20)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 17)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldLongForm.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 19)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldDefaultValue.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 21)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldValidValues.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 22)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldDescription.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 23)
        {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L) ? 
                    XbufField.skip(buffer, pos + len, this.varintDesyncLength) : this._fldDisplayName.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit)
            {
                return len;
            }
            id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        // Reached after DisplayName or when the last id read matched no remaining step.
        return len;
    }

    // Returns the entity to an empty, writable, clean state. It resets the container, zeroes the
    // JSON presence mask and clears the read-only and dirty flags.
    @Override
    public final SrvMonOptionDescription init()
    {
        this.clearFieldReferences();
        this._container.reset();
        Arrays.fill(this._fieldBitmask, 0L);
        this.readOnly = false;
        this._isDirty = false;
        return this;
    }

    @Override
    public final SrvMonOptionDescription setPool(UtlPool<SrvMonOptionDescription> pool)
    {
        this._pool = pool;
        return this;
    }

    public final UtlPool<SrvMonOptionDescription> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }

    // Adds an owner. If the new count is 1 or less on a pooled instance, the instance had already
    // been disposed back to its pool, so this throws instead of reviving it.
    public final SrvMonOptionDescription acquire()
    {
        int val = this._ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null)
        {
            this._refTracker.onAcquire(val);
        }
        if (val <= 1 && this._pool != null)
        {
            throw new IllegalStateException("attempt to acquire an already disposed entity");
        }
        return this;
    }

    public final int getOwnerCount()
    {
        return this._ownershipCount.get();
    }

    // Removes an owner. At 0 a pooled instance goes back to its pool, and below 0 it throws.
    // Instances without a pool just count down.
    public final void dispose()
    {
        int val = this._ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null)
        {
            this._refTracker.onDispose(val);
        }
        if (val < 0 && this._pool != null)
        {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
        }
        else if (val == 0 && this._pool != null)
        {
            this._pool.put(this);
        }
    }

    private final SrvMonOptionDescription undispose()
    {
        // getAndSet makes the count exactly 1 at once. Any previous value other than 0 on a pooled
        // instance means it is still owned, and that throws.
        int val = this._ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && this._refTracker != null)
        {
            this._refTracker.onInit(1);
        }
        if (val != 0 && this._pool != null)
        {
            throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        }
        return this;
    }

    // Builds a new pooled instance with its owner count at 1 and copies each set field through the
    // public setters, so the clone is writable and dirty. The ValidValues array is cloned before
    // it is stored.
    @Override
    public final Object clone()
    {
        SrvMonOptionDescription clonee = create();
        if (this.hasXRogType()) clonee.setXRogType(this.getXRogType()); 
        if (this.hasShortForm()) clonee.setShortForm(this.getShortForm()); 
        if (this.hasRequired()) clonee.setRequired(this.getRequired()); 
        if (this.hasType()) clonee.setType(this.getType()); 
        if (this.hasLongForm()) clonee.setLongForm(this.getLongForm()); 
        if (this.hasDefaultValue()) clonee.setDefaultValue(this.getDefaultValue()); 
        String[] validValues = this.getValidValues();
        if (validValues != null) 
        {
            clonee.setValidValues(validValues.clone()); 
        }
        else
        {
            // For an unset list this leaves the clone's ValidValues unset, matching the source.
            clonee.clearValidValues();
        }
        if (this.hasDescription()) clonee.setDescription(this.getDescription()); 
        if (this.hasDisplayName()) clonee.setDisplayName(this.getDisplayName()); 
        return clonee;
    }

    // Unlike clone(), copies through the serialized bytes, so the result holds exactly what this
    // entity's buffer holds after sync.
    public final SrvMonOptionDescription copy()
    {
        SrvMonOptionDescription copy = create();
        this.copyInto(copy);
        return copy;
    }

    // The read-only check is done here because deserializeFromIOElasticBuffer does not check it.
    // The target's previous content is replaced, not merged.
    public final void copyInto(SrvMonOptionDescription copy)
    {
        if (copy.readOnly)
        {
            throw new IllegalStateException("target is read only");
        }
        // Without this sync, setter changes not yet written would be missing from the copied
        // bytes.
        this.sync();
        copy.deserializeFromIOElasticBuffer(this.getBackingBuffer(), 0, this.getBackingBuffer().getLength());
    }

    // Always true, and getValidationErrors adds nothing, so no field is required for validity
    // here.
    public final boolean isValid()
    {
        return true;
    }

    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // nothing to do
    }

    @Override
    public final String toString()
    {
        DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // Counts fields already written, so only the first field has no leading comma. Example:
        // {XRogType=3,ValidValues=null}.
        int c = 0;
        if (this.hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        if (this.hasShortForm()) builder.append(0 == c++ ? "" : ",").append("ShortForm=").append(this.getShortForm());
        if (this.hasRequired()) builder.append(0 == c++ ? "" : ",").append("Required=").append(this.getRequired());
        if (this.hasType()) builder.append(0 == c++ ? "" : ",").append("Type=").append(this.getType());
        if (this.hasLongForm()) builder.append(0 == c++ ? "" : ",").append("LongForm=").append(this.getLongForm());
        if (this.hasDefaultValue()) builder.append(0 == c++ ? "" : ",").append("DefaultValue=").append(this.getDefaultValue());
        // ValidValues is printed even when unset; Arrays.toString renders a null array as "null".
        builder.append(0 == c++ ? "" : ",").append("ValidValues=").append(Arrays.toString(this.getValidValues()));
        if (this.hasDescription()) builder.append(0 == c++ ? "" : ",").append("Description=").append(this.getDescription());
        if (this.hasDisplayName()) builder.append(0 == c++ ? "" : ",").append("DisplayName=").append(this.getDisplayName());
        builder.append("}");
        return builder.toString();
    }

    // List field whose elements are whole SrvMonOptionDescription entities. Each element is
    // handled by a Field created with the same id and name.
    public static final class ListField extends XbufListField<SrvMonOptionDescription>
    {
        private ListField(short id, String name)
        {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }

        @Override
        protected final SrvMonOptionDescription[] createTypeArray(int size)
        {
            return new SrvMonOptionDescription[size];
        }
    }

    // Field type for embedding this entity inside another container. It delegates length,
    // serialization and parsing to the entity's own container.
    public static final class Field extends XbufVariableLengthField<SrvMonOptionDescription>
    {
        private Field(short id, String name)
        {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(SrvMonOptionDescription val)
        {
            // A null value takes 0 bytes, and serialize writes nothing for it either.
            return (val != null) ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, SrvMonOptionDescription val)
        {
            // serializeToPacketBuffer syncs the nested entity first, so pending changes are
            // included.
            return (val != null) ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final SrvMonOptionDescription deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
        {
            // Each parsed value is a new pooled instance with one owner. Whoever receives it must
            // dispose it to return it to the pool.
            SrvMonOptionDescription val = SrvMonOptionDescription.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(SrvMonOptionDescription val)
        {
            return val.toString();
        }
    }

    // Pool factory. Every item it makes is a plain instance with the class's default buffer size,
    // and setPool records which pool owns it.
    private static final class Factory implements UtlPool.Factory<SrvMonOptionDescription>
    {
        @Override
        public final SrvMonOptionDescription createItem(Object arg)
        {
            // The pool's argument is ignored; every item gets the same initial buffer size.
            return new SrvMonOptionDescription(initialBackingBufferSize); 
        }

        @Override
        public final SrvMonOptionDescription[] createItemArray(int size)
        {
            return new SrvMonOptionDescription[size];
        }
    }
}
