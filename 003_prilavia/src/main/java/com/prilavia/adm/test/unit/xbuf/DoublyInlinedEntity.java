/*
 * Keeps six record fields in an xbuf field container over a growable packet buffer, so each entity
 * is both the accessor for its values and their encoded form. Setters write through per-field
 * objects and mark the entity dirty, and sync() writes pending changes into the backing buffer;
 * every serialize method syncs before copying bytes out. The deserialize methods reset the
 * container, copy the input in and let the container decode it; the container calls back into
 * desync(), which walks field ids in schema order and decodes or skips each field according to the
 * static field-interest mask. Entities come from a threaded pool through create(), and
 * acquire/dispose count owners, handing the entity back to its pool when the count reaches zero.
 * The class-wide settings setFieldInterest and optimizeFor only work before the first instance is
 * constructed.
 */
package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;

import java.util.Currency;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 400)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"enumField","booleanField","currencyField","pooledStringField","stringField"})
public final class DoublyInlinedEntity implements IXbufDesyncer, com.prilavia.util.UtlPool.Item<DoublyInlinedEntity>, IDoublyInlinedEntity
{
    // xbuf constants
    private static final int initialBackingBufferSize = com.prilavia.xbuf.XbufHeuristics.getProperty(DoublyInlinedEntity.class, "initialbackingbuffersize", 256);
    public static final DoublyInlinedEntity[] EMPTY_ARRAY = new DoublyInlinedEntity[0];
    
   // Converts between Enumeration values and the int the enum field stores, with 0 reserved for no
   // value: adaptTo(null) gives 0 and adaptFrom(0) gives null. A nonzero int that
   // Enumeration.hasValue rejects also adapts to null, but canAdaptFrom reports false for it, so
   // callers can tell an unknown code from an absent value.
   static final com.prilavia.lang.XIntAdapter<Enumeration> _adpEnumField = new com.prilavia.lang.XIntAdapter<Enumeration>()
   {
      public final boolean canAdaptFrom(int from)
      {
         return from == 0 ? true : Enumeration.hasValue(from); 
      }
      @Override
      public final Enumeration adaptFrom(int from)
      {
         return (from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null)); 
      }
      @Override
      public final int adaptTo(Enumeration to)
      {
         return to == null ? 0 : to.val; 
      }
      @Override
      public final Enumeration[] newArray(int size)
      {
         // A zero-length request returns the shared Enumeration.EMPTY_ARRAY instead of allocating
         // another empty array.
         if (size == 0) {
             return Enumeration.EMPTY_ARRAY;
         }
         else {
             return new Enumeration[size];
         }
      }
   };
    // xbuf fields
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema position from which sync() rewrites fields, read from the container once at
    // construction; Integer.MAX_VALUE makes sync() write no fields after syncPrepare.
    private int _lateSyncBoundary;
    // Typed views of the six schema fields, looked up by name in this instance's own schema;
    // getters and setters go through them to the values the container holds.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> _fldEnumField;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanField;
    private final com.prilavia.xbuf.XbufCurrencyField _fldCurrencyField;
    private final com.prilavia.xbuf.XbufStringField _fldPooledStringField;
    private final com.prilavia.xbuf.XbufStringField _fldStringField;
    // Built per instance by createSchema(), so no two entities share field objects; createSchema
    // passes in the static id and name maps.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // one bit per field, indexed by the field's position in the schema
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Null until setFieldInterest runs, and while null desync() decodes every field. Each new
    // instance hands the current mask to its schema at construction, and setFieldInterest refuses
    // to replace it once any instance exists.
    private static long[] _fieldInterestBitmask;
    // Set by the first constructor call and never cleared; setFieldInterest and optimizeFor throw
    // once it is true. Volatile so that the check sees a constructor that ran on another thread.
    private static volatile boolean _objectInstantiated;
    // True after any setter or clear, false after a deserialize, init or completed sync(); sync()
    // returns at once while it is false, unless hint bit 1 is set.
    private boolean _isDirty;
    
    // Bit 1 hands all syncing to the container and turns desync() into a no-op; bit 2 turns off
    // desync() only. Change it only through optimizeFor before any instance exists.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(DoublyInlinedEntity.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(DoublyInlinedEntity.class);
    
    // pool related
    private static final Factory _factory = new Factory();
    
    // Creates the threaded entity pool that create() draws from; _factory builds new entities with
    // the heuristic initial buffer size, and XbufHeuristics.configurePoolParams may adjust the
    // pool parameters for this class.
    static
    {
        // make the pool
        _entityPool = com.prilavia.util.UtlPool.create(
            "xbuf.entity",
            "DoublyInlinedEntityXbufEntity.1.400",
            _factory,
            com.prilavia.xbuf.XbufHeuristics.configurePoolParams(
                DoublyInlinedEntity.class,
                com.prilavia.util.UtlPool.Params.create()
                    .setThreaded(true)
                            ));
    }
    
    // Present only when reference tracking is enabled for this class; acquire, dispose and
    // undispose report the new owner count to it.
    private final com.prilavia.util.UtlReferenceTracker _refTracker;
    // Owner count: create() sets it to 1 through undispose, acquire adds one, dispose subtracts
    // one and hands the entity back to the pool on reaching 0.
    private final java.util.concurrent.atomic.AtomicInteger _ownershipCount;
    // The pool that dispose hands this entity back to; it stays null until setPool is called, and
    // while it is null the owner checks in acquire, dispose and undispose do not throw.
    private com.prilavia.util.UtlPool<DoublyInlinedEntity> _pool;
    // When true every setter throws IllegalStateException before changing anything; the clear
    // methods do not check it, and init resets it to false.
    private boolean readOnly;
    
    // Lets a DoublyInlinedEntity be nested as a compound field of another xbuf record, its encoded
    // form being this entity's whole serialized container.
    public final static class Field extends com.prilavia.xbuf.XbufVariableLengthField<DoublyInlinedEntity>
    {
        private Field(short id, String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND, id, name);
        }
        
        public static Field create(short id, String name)
        {
            return new Field(id, name);
        }
        
        @Override
        protected final int serializedLength(DoublyInlinedEntity val) 
        {
            // A null entity takes zero bytes; otherwise the container's current serialized length
            // is reported.
            return ((null != val) ? val._container.getSerializedLength() : 0);
        }

        @Override
        protected final int serialize(com.prilavia.pkt.PktBuffer buffer, int offset, DoublyInlinedEntity val) 
        {
            // Syncs pending field changes and copies the whole backing buffer to offset, returning
            // the bytes written, or 0 for null.
            return ((null != val) ? val.serializeToPacketBuffer(buffer, offset) : 0);
        }
        
        @Override
        protected final DoublyInlinedEntity deserialize(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
        {
            // Takes a fresh pooled entity with one owner and fills it from the slice with the Copy
            // policy; the caller receives that ownership and should dispose it when done.
            com.prilavia.adm.test.unit.xbuf.DoublyInlinedEntity val = com.prilavia.adm.test.unit.xbuf.DoublyInlinedEntity.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }
        
        @Override
        protected final String toString(DoublyInlinedEntity val)
        {
            // Unlike the other overrides there is no null check here; a null val throws
            // NullPointerException.
            return val.toString();
        }
    }
    
    // List form of the compound field; each element is encoded through a Field with the same id
    // and name.
    public final static class ListField extends com.prilavia.xbuf.XbufListField<DoublyInlinedEntity>
    {
        private ListField(short id, String name)
        {
            super(com.prilavia.xbuf.XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name)
        {
            return new ListField(id, name);
        }
        
        @Override
        protected final DoublyInlinedEntity[] createTypeArray(int size)
        { 
            return new DoublyInlinedEntity[size];
        }
    }
    
    // Pool factory: builds entities with the heuristic initial buffer size and sizes arrays for
    // the pool.
    private static final class Factory implements com.prilavia.util.UtlPool.Factory<DoublyInlinedEntity>
    {
        @Override
        public final DoublyInlinedEntity createItem(Object hint)
        {
            return new DoublyInlinedEntity(initialBackingBufferSize);
        }

        @Override
        public final DoublyInlinedEntity[] createItemArray(int size)
        {
            return new DoublyInlinedEntity[size];
        }
    }
    
    // the entity pool
    private static final com.prilavia.util.UtlPool<DoublyInlinedEntity> _entityPool;
    
    // Builds an entity outside the pool; until setPool is called, dispose hands it back nowhere
    // and the owner checks do not throw.
    public DoublyInlinedEntity()
    {
        this(initialBackingBufferSize);
    }
    
    // Wires the entity to its own schema and container. Field references are fetched by name and
    // cast, so the names here must match createSchema() or a ClassCastException or lookup failure
    // follows. The container gets this object as its desyncer, so container decoding calls back
    // into desync(), and the schema receives the static field-interest mask as it stands at this
    // moment.
    public DoublyInlinedEntity(int initialBackingBufferSize)
    {
        // assign the field refs
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
        _fldBooleanField = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("BooleanField");
        _fldCurrencyField = (com.prilavia.xbuf.XbufCurrencyField)_schema.field("CurrencyField");
        _fldPooledStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("PooledStringField");
        _fldStringField = (com.prilavia.xbuf.XbufStringField)_schema.field("StringField");

        // From here on setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;

        // make the ref tracker if enabled
        _refTracker = (com.prilavia.util.UtlReferenceTracker.enabled(this.getClass()) ? new com.prilavia.util.UtlReferenceTracker(this) : null);
        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);
        
        // create the backing container
        _container = com.prilavia.xbuf.XbufFieldContainer.create(com.prilavia.pkt.PktBuffer.create((com.prilavia.io.IOElasticBuffer.Sizer)null, initialBackingBufferSize, true))
              .setDesyncer(this)
              .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
        // Read once, after the container exists; sync() compares schema positions against it to
        // choose which fields to rewrite.
        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }
    
    // entity static creation methods
    public static DoublyInlinedEntity create()
    {
        // Takes a pooled entity and sets its owner count to 1; undispose throws if the pool handed
        // out an entity that still had owners.
        return _entityPool.get(null).undispose();
    }
    // Copies the bytes into the backing buffer at offset 0 and lets the container decode them with
    // the given policy. Unlike the deserializeFrom methods it neither resets the container first
    // nor clears the dirty flag afterwards.
    public static DoublyInlinedEntity createFromSerializedXbufContainer(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        DoublyInlinedEntity entity = create();
        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
        entity._container.desync(desyncPolicy);
        return entity;
    }
    
    public static DoublyInlinedEntity createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        // Defaults to the Copy desync policy, as the single-argument deserialize methods do.
        return createFromSerializedXbufContainer(serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }
    // Same as createFromSerializedXbufContainer with the same arguments.
    public static DoublyInlinedEntity createFrom(byte[] serializedContainer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
    }
    
    public static DoublyInlinedEntity createFrom(byte[] serializedContainer)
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
    
    // Chooses which fields desync() decodes; fields whose ids are not listed are passed over with
    // XbufField.skip. Each id maps to bit 1L shifted by its schema position, and bit 0 for
    // XRogType is set whatever the list holds: for the list [32749, 32752] the mask becomes 1 |
    // 0x20 | 2 = 0x23. Must run before the first instance is constructed, since the mask is handed
    // to each schema at construction.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A new array replaces any earlier mask, so a second call before instantiation overwrites
        // the first rather than adding to it.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L; 
        if (fieldIds.contains(32752) ) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(32751) ) _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(32748) ) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(32750) ) _fieldInterestBitmask[0] |= 0x10L;
        if (fieldIds.contains(32749) ) _fieldInterestBitmask[0] |= 0x20L;
    }
    

    // Has no body for this type, yet every reset and deserialize path calls it first.
    private final void clearFieldReferences()
    {
        
    }
    
    // Clears all six fields and marks the entity dirty; the clear methods do not check readOnly,
    // so this also works on a read-only entity.
    public final void clearContent()
    {
        
        clearXRogType();
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();
    }
    
    // Copies field presence into _fieldBitmask, setting a field's bit when it has a value and
    // clearing it otherwise; with only StringField set, bits 1, 4, 8 and 0x10 are cleared and 0x20
    // is set.
    public final void syncFieldBitmask()
    {
        
        if (hasXRogType())
            _fieldBitmask[0] |= 1L; 
        else _fieldBitmask[0] &= ~1L; 
        if (hasBooleanField())
            _fieldBitmask[0] |= 4L; 
        else _fieldBitmask[0] &= ~4L; 
        if (hasCurrencyField())
            _fieldBitmask[0] |= 8L; 
        else _fieldBitmask[0] &= ~8L; 
        if (hasPooledStringField())
            _fieldBitmask[0] |= 0x10L; 
        else _fieldBitmask[0] &= ~0x10L; 
        if (hasStringField())
            _fieldBitmask[0] |= 0x20L; 
        else _fieldBitmask[0] &= ~0x20L; 
    }
    
    // Goes the other way from syncFieldBitmask: a field whose bit is 0 is cleared, and a set bit
    // leaves its field as it is, so this can remove values but never supplies them.
    public final void desyncFieldBitmask()
    {
        
        if ((_fieldBitmask[0] & 1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 4L) == 0) clearBooleanField();
        if ((_fieldBitmask[0] & 8L) == 0) clearCurrencyField();
        if ((_fieldBitmask[0] & 0x10L) == 0) clearPooledStringField();
        if ((_fieldBitmask[0] & 0x20L) == 0) clearStringField();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        // Its bytes reflect setter changes only after sync(), which is why copyInto syncs before
        // reading it.
        return _container.getBackingBuffer();
    }
    
    // Sets the hint bits that sync() and desync() test; allowed only before the first instance is
    // constructed.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    // Stays set until init clears it again.
    public final void setAsReadOnly()
    {
        readOnly = true;
    }
    
    public final boolean getIsReadOnly()
    {
        return readOnly;
    }
    
    

    

    // Loads fields from bytes already encoded in a PktBuffer. The container's desync policy is
    // switched to FrameContainer for the load and restored in a finally block, so an exception
    // while decoding still leaves the previous policy in place. An empty buffer takes the else
    // branch and deserializes an empty array, which resets the container and leaves the entity
    // clean.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length = buffer.getLength();
        if (length > 0)
        {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            // The NIO view is borrowed from the IOBuffer and handed back by releaseBuffer in the
            // inner finally, after decoding and before the policy is restored.
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();

            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Caps the view at the buffer's used length, because deserializeFromByteBuffer
                    // copies remaining() bytes; with position 0 and length 40, exactly 40 bytes
                    // are copied.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else
        {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // Wire id of the XRogType field; the other fields use ids 32748 to 32752, and fieldMapById
    // maps each id to its schema position.
    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    

    // Each setter checks the read-only flag before touching the field, then marks the entity dirty
    // so that the next sync() rewrites the buffer.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }
    
    // Copies the value from another field object of the same type; null throws
    // IllegalArgumentException instead of clearing, unlike setEnumField(null) and the other
    // object-valued setters.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    // Presence comes from the field object, not from _fieldBitmask, which only syncFieldBitmask
    // updates.
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    
    public final void clearXRogType()
    {
        
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumFieldFieldId()
    {
        return 32752;
    }

    
    // A null value clears the field instead of storing anything, so afterwards getEnumField
    // returns null and hasEnumField returns false.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null) {
            _fldEnumField.setValue(val);
        }
        else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }
    
    // Fluent form of setEnumField that returns this, so calls chain, e.g.
    // create().enumField(e).booleanField(true).
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEnumFieldFrom(com.prilavia.xbuf.XbufVariableEnumField<Enumeration> val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }
    

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("enumField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // Gives null for an unset field rather than whatever the field object would return.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException where getEnumField would return null for an unset field.
        if (!hasEnumField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }
    
    
    @Override
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }
    
    @Override
    public final void clearEnumField()
    {
        
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getBooleanFieldFieldId()
    {
        return 32751;
    }

    
    // A primitive setter, so there is no null case and the value is stored every time.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    public final void setBooleanField(boolean val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        _fldBooleanField.setValue(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity booleanField(boolean val)
    {
        setBooleanField(val);
        return this;
    }
    
    
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("booleanField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField()
    {
        // Returns the field object's value without a presence check; use hasBooleanField or the
        // defaulting overload to tell a stored value from an unset field.
        return _fldBooleanField.getValue();
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanFieldFrom(com.prilavia.xbuf.XbufVariableBooleanField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanField.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanFieldField()
    {
        return _fldBooleanField;
    }
    

    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanFieldOrThrow()
    {
        if (!hasBooleanField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet)
    {
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }
    
    
    @Override
    public final boolean hasBooleanField()
    {
        return _fldBooleanField.hasValue();
    }
    
    @Override
    public final void clearBooleanField()
    {
        
        _fldBooleanField.clearValue();
        _isDirty = true;
    }

    public static final int getCurrencyFieldFieldId()
    {
        return 32748;
    }

    
    // Null clears the field, as in the enum and string setters.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    public final void setCurrencyField(Currency val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null) {
            _fldCurrencyField.setValue(val);
        }
        else {
            _fldCurrencyField.clearValue();
        }
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity currencyField(Currency val)
    {
        setCurrencyField(val);
        return this;
    }
    
    
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCurrencyFieldFrom(com.prilavia.xbuf.XbufCurrencyField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCurrencyField.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufCurrencyField getCurrencyFieldField()
    {
        return _fldCurrencyField;
    }
    

    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("currencyField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField()
    {
        // Reads straight from the field object with no presence check; check hasCurrencyField or
        // use the defaulting overload when the field may be unset.
        return _fldCurrencyField.getValue();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Currency getCurrencyFieldOrThrow()
    {
        if (!hasCurrencyField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet)
    {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }
    
    
    @Override
    public final boolean hasCurrencyField()
    {
        return _fldCurrencyField.hasValue();
    }
    
    @Override
    public final void clearCurrencyField()
    {
        
        _fldCurrencyField.clearValue();
        _isDirty = true;
    }

    public static final int getPooledStringFieldFieldId()
    {
        return 32750;
    }

    
    // Stores a Java String; null clears the field and still marks the entity dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    public final void setPooledStringField(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null) {
            _fldPooledStringField.setValue(val);
        }
        else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity pooledStringField(String val)
    {
        setPooledStringField(val);
        return this;
    }
    // XString overload of the fluent setter; it goes through setPooledStringFieldFrom, so null or
    // a null-valued XString clears the field.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity pooledStringField(com.prilavia.lang.XString val)
    {
        setPooledStringFieldFrom(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("pooledStringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getPooledStringField()
    {
        return _fldPooledStringField.getValue();
    }
    
    

    // Accepts only an immutable XString, and a mutable one throws IllegalArgumentException. A
    // null, uninitialized or null-valued XString counts as absent and clears the field through
    // setPooledStringField, which also marks the entity dirty.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendPooledStringField(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldPooledStringField.setValue(val);
            _isDirty = true;
        }
        else {
            setPooledStringField((String)null);
        }
    }
    
    // Passes the long to the field object's setValueFrom unchanged; this method has no null or
    // range handling.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    // Builds a new XString through the factory only when the field has a value and fills it; an
    // unset field returns null without calling the factory.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldPooledStringField.hasValue()) {
            T to = factory.create(false);
            _fldPooledStringField.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }
    
    // Null or a null-valued XString clears the field; unlike lendPooledStringField, mutability is
    // not checked here.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null && !val.isNull()) {
            _fldPooledStringField.setValueFrom(val);
        }
        else {
            _fldPooledStringField.clearValue();
        }
        _isDirty = true;
    }
    
    // Fills the caller's XString without a presence check; the OrThrow and defaulting overloads
    // add that check.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val)
    {
        _fldPooledStringField.getValueTo(val);
    }
    
    // Returns the field's getRawValue() result directly, with no factory or copy step in this
    // method.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe()
    {
        return _fldPooledStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setPooledStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldPooledStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getPooledStringFieldField()
    {
        return _fldPooledStringField;
    }
    

    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getPooledStringFieldOrThrow()
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }
    
    

    // Throws before getPooledStringFieldTo could return null for an unset field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getPooledStringFieldUnsafeOrThrow()
    {
        if (!hasPooledStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldUnsafe();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }
    
    

    // The factory is called only when the field is set; otherwise the caller's default object is
    // returned unchanged.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getPooledStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
    {
        return !hasPooledStringField() ? defaultIfNotSet : getPooledStringFieldTo(factory);
    }
    
    

    // When unset, the default is copied into val through val.setValue, so val is dereferenced in
    // that branch.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getPooledStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasPooledStringField()) {
            getPooledStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getPooledStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }
    
    
    @Override
    public final boolean hasPooledStringField()
    {
        return _fldPooledStringField.hasValue();
    }
    
    @Override
    public final void clearPooledStringField()
    {
        
        _fldPooledStringField.clearValue();
        _isDirty = true;
    }

    // The StringField methods mirror the PooledStringField ones method for method, differing only
    // in the field object and wire id they use.
    public static final int getStringFieldFieldId()
    {
        return 32749;
    }

    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    public final void setStringField(String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null) {
            _fldStringField.setValue(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity stringField(String val)
    {
        setStringField(val);
        return this;
    }
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final DoublyInlinedEntity stringField(com.prilavia.lang.XString val)
    {
        setStringFieldFrom(val);
        return this;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("stringField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringField()
    {
        return _fldStringField.getValue();
    }
    
    

    // As in lendPooledStringField, a mutable XString is rejected and an absent one clears the
    // field.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null && val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringField.setValue(val);
            _isDirty = true;
        }
        else {
            setStringField((String)null);
        }
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (_fldStringField.hasValue()) {
            T to = factory.create(false);
            _fldStringField.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val != null && !val.isNull()) {
            _fldStringField.setValueFrom(val);
        }
        else {
            _fldStringField.clearValue();
        }
        _isDirty = true;
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val)
    {
        _fldStringField.getValueTo(val);
    }
    
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe()
    {
        return _fldStringField.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringFieldFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringField.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringFieldField()
    {
        return _fldStringField;
    }
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringFieldOrThrow()
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory)
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val)
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow()
    {
        if (!hasStringField())
            throw new com.prilavia.rog.ERogFieldNotSetException("Field has not been set");
        return getStringFieldUnsafe();
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final String getStringField(String defaultIfNotSet)
    {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet)
    {
        return !hasStringField() ? defaultIfNotSet : getStringFieldTo(factory);
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet)
    {
        if (hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            val.setValue(defaultIfNotSet);
        }
    }
    
    

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet)
    {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }
    
    
    @Override
    public final boolean hasStringField()
    {
        return _fldStringField.hasValue();
    }
    
    @Override
    public final void clearStringField()
    {
        
        _fldStringField.clearValue();
        _isDirty = true;
    }

    // Reports changes not yet written to the buffer; the serialize methods call sync(), which
    // clears it unless hint bit 1 is set.
    public final boolean isDirty()
    {
        return _isDirty;
    }
    
    // Maps
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0, 0.5);
    // Both maps give the schema position (0 to 5) matching the order of the fields array in
    // createSchema; the id map is a Colt open-addressing map with initial capacity 6, minimum load
    // factor 0 and maximum load factor 0.5.
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(6);
    // The positions here must agree with createSchema's array indexes and with the field-interest
    // bits, e.g. StringField is id 32749, position 5, bit 0x20.
    static
    {
        fieldMapById.put((Integer)1, (Integer)0); fieldMapByName.put("XRogType", (Integer)0);
        fieldMapById.put((Integer)32752, (Integer)1); fieldMapByName.put("EnumField", (Integer)1);
        fieldMapById.put((Integer)32751, (Integer)2); fieldMapByName.put("BooleanField", (Integer)2);
        fieldMapById.put((Integer)32748, (Integer)3); fieldMapByName.put("CurrencyField", (Integer)3);
        fieldMapById.put((Integer)32750, (Integer)4); fieldMapByName.put("PooledStringField", (Integer)4);
        fieldMapById.put((Integer)32749, (Integer)5); fieldMapByName.put("StringField", (Integer)5);
    }

    // Builds a fresh schema with new field objects on each call. The array order sets each field's
    // position, and the maps above, the _fieldBitmask bits and the hard-coded positions in sync()
    // all depend on it. The enum field gets _adpEnumField to convert between Enumeration and its
    // stored int.
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
         fields[0] = com.prilavia.xbuf.XbufVariableShortField.create(((short)(1)), "XRogType");
         fields[1] = com.prilavia.xbuf.XbufVariableEnumField.create(((short)(32752)), "EnumField", _adpEnumField);
         fields[2] = com.prilavia.xbuf.XbufVariableBooleanField.create(((short)(32751)), "BooleanField");
         fields[3] = com.prilavia.xbuf.XbufCurrencyField.create(((short)(32748)), "CurrencyField", false);
         fields[4] = com.prilavia.xbuf.XbufStringField.create(((short)(32750)), "PooledStringField");
         fields[5] = com.prilavia.xbuf.XbufStringField.create(((short)(32749)), "StringField");
        
        
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so that the copied bytes include pending setter changes, then returns the number
    // of bytes written at offset.
    private final int serializeToPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset)
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        buffer.putFrom(offset, containerBuffer, 0, length);
        return length;
    }

    // Allocates an array of exactly the synced buffer length, e.g. 37 used bytes give a 37-byte
    // array.
    public final byte[] serializeToByteArray()
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        byte[] array = new byte[containerBuffer.getLength()];
        containerBuffer.getTo(0, array , 0, array.length);
        return array;
    }

    // Allocates a heap ByteBuffer sized to the synced length and copies the backing bytes into it.
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(containerBuffer.getLength());
        containerBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

	// Like serializeToByteBuffer but into a new IOBuffer, native or heap as useNative says, of the
	// synced length.
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
		com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(containerBuffer.getLength(), useNative);
        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
        return ioBuffer;
    }

    public final boolean isBufferBacked()
    {
        return true;
    }
    
    // Syncs, so the length matches what serializeToNative then writes; call it first to size the
    // target memory.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final int getSerializeToNativeLength()
    {
        sync();
        return _container.getBackingBuffer().getLength();
    }

    // Copies the synced bytes to the native memory given by address and addressOffset with no
    // bounds check in this method, so the target needs room for getSerializeToNativeLength()
    // bytes.
    public final int serializeToNative(long address, int addressOffset)
    {
        sync();
        com.prilavia.pkt.PktBuffer containerBuffer = _container.getBackingBuffer();
        int length = containerBuffer.getLength();
        containerBuffer.getToNative(0, address, addressOffset, length);
        return length;
    }

    // All deserialize methods share this order: clear references, reset the container, copy the
    // input to offset 0 of the backing buffer, let the container decode with the policy, then mark
    // the entity clean. Resetting before the copy makes decoding start from an emptied container
    // rather than from earlier content.
    private final DoublyInlinedEntity deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        // Buffer and field values now agree, so the next sync() has nothing to write until a
        // setter runs.
        _isDirty = false;
        return this;
    }

    private final DoublyInlinedEntity deserializeFromPacketBuffer(com.prilavia.pkt.PktBuffer buffer, int offset, int length)
    {
        // Used by Field.deserialize; Copy is the default policy for each overload that takes no
        // policy.
        return deserializeFromPacketBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public final DoublyInlinedEntity deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromIOElasticBuffer(com.prilavia.io.IOElasticBuffer buffer, int offset, int length)
    {
        return deserializeFromIOElasticBuffer(buffer, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    public final DoublyInlinedEntity deserializeFromByteArray(byte[] array, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, array, 0, array.length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromByteArray(byte[] array)
    {
        return deserializeFromByteArray(array, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Copies buffer.remaining() bytes, i.e. from its position to its limit; setPreserializedFields
    // sets the limit before calling this.
    public final DoublyInlinedEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        return deserializeFromByteBuffer(buffer, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Reads length bytes from the native memory given by address and offset; as with
    // serializeToNative, the caller must make sure that memory is valid for the whole length.
    public final DoublyInlinedEntity deserializeFromNative(long address, int offset, int length, com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy)
    {
        clearFieldReferences();
        _container.reset();
        _container.getBackingBuffer().putFromNative(0, address, offset, length);
        _container.desync(desyncPolicy);
        _isDirty = false;
        return this;
    }

    public final DoublyInlinedEntity deserializeFromNative(long address, int offset, int length)
    {
        return deserializeFromNative(address, offset, length, com.prilavia.xbuf.XbufDesyncPolicy.Copy);
    }

    // Writes changed field values into the backing buffer. With hint bit 1 the container does the
    // whole job and _isDirty is left unchanged; otherwise a clean entity returns at once.
    public final void sync()
    {
        // hint bit 1: let the container sync everything itself
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }
        if (!_isDirty) return;

        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the byte position where field writing starts; each field's sync
        // returns the bytes it wrote, which moves pos on for the next field.
        int pos = _container.syncPrepare();
        
        // The finally runs syncDone and clears the dirty flag even on the early return below and
        // when a field's sync throws.
        try
        {
            // No field lies at or beyond the boundary, so nothing is rewritten.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return; 

            boolean[] hasValues = _container.getHasValues();
            // Fields are written in schema order from the boundary position upward, and only those
            // with a value: with boundary 3 and only CurrencyField and StringField set, the
            // currency field is written at pos and the string field straight after it.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) pos += _fldEnumField.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) pos += _fldBooleanField.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) pos += _fldCurrencyField.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) pos += _fldPooledStringField.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldStringField.index]) pos += _fldStringField.sync(buffer, pos);
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Scratch holder passed to fieldId and skip on each desync call, so no new object is needed
    // per field.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength = 
        new com.prilavia.xbuf.XbufField.VarintDesyncLength();

    // Container callback that decodes fields from pos and returns the bytes consumed. Fields are
    // matched in schema order 1, 32752, 32751, 32748, 32750, 32749, each at most once: if id 1 is
    // followed by 32749, the middle checks fall through and StringField is decoded next. An id
    // that is out of this order or unknown ends the walk, leaving the bytes after it unconsumed.
    // Fields whose interest bit is clear are skipped instead of decoded.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // hint bits 1 and 2 disable per-field desyncing here
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        int limit = buffer.getLength();
        int len = 0;
        // Stops when nothing is left; with pos at the buffer length, 0 is returned.
        if (pos + len >= limit) return len;

        // Reads the next id without adding to len; the following desync or skip starts at the same
        // position and its return value moves len past the whole field.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        
        if (id == 1)
        {
            len += (_fieldInterestBitmask == null  || (_fieldInterestBitmask[0] & 1L) != 0 ? _fldXRogType.desync(buffer, pos+len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength));
            // After each field, stop at the end of the buffer, or else read the next id for the
            // checks below.
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32752)
        {
            len += (_fieldInterestBitmask == null  || (_fieldInterestBitmask[0] & 2L) != 0 ? _fldEnumField.desync(buffer, pos+len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32751)
        {
            len += (_fieldInterestBitmask == null  || (_fieldInterestBitmask[0] & 4L) != 0 ? _fldBooleanField.desync(buffer, pos+len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32748)
        {
            len += (_fieldInterestBitmask == null  || (_fieldInterestBitmask[0] & 8L) != 0 ? _fldCurrencyField.desync(buffer, pos+len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32750)
        {
            len += (_fieldInterestBitmask == null  || (_fieldInterestBitmask[0] & 0x10L) != 0 ? _fldPooledStringField.desync(buffer, pos+len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32749)
        {
            len += (_fieldInterestBitmask == null  || (_fieldInterestBitmask[0] & 0x20L) != 0 ? _fldStringField.desync(buffer, pos+len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos+len, varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }

        return len;
    }

    // Pool item reset: empties the container, zeroes _fieldBitmask and clears the read-only and
    // dirty flags, leaving the entity empty and writable. The owner count and pool are left as
    // they are; undispose and setPool handle those.
    @Override
    public final DoublyInlinedEntity init()
    {
        // reset
        clearFieldReferences();
        _container.reset();
        java.util.Arrays.fill(_fieldBitmask, 0x0);
        readOnly = false;
        _isDirty = false;
        return this;
    }

    @Override
    public final DoublyInlinedEntity setPool(com.prilavia.util.UtlPool<DoublyInlinedEntity> pool)
    {
        _pool = pool;
        return this;
    }

    public final com.prilavia.util.UtlPool<DoublyInlinedEntity> getPool()
    {
        return _pool;
    }

    public final boolean isReferenceCounted()
    {
        return true;
    }
    
    // Adds an owner. On a pooled entity a result of 1 or less means it had no owners, i.e. it was
    // disposed, so this throws; the increment happens before that check.
    public final DoublyInlinedEntity acquire()
    {
        int val = _ownershipCount.incrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onAcquire(val);
        if (val <= 1 && _pool != null) throw new IllegalStateException("attempt to acquire an already disposed entity");
        return this;
    }

    public final int getOwnerCount()
    {
        return _ownershipCount.get();
    }

    // Drops an owner; at 0 a pooled entity goes back to its pool, and below 0 this throws.
    // Example: create() gives 1, acquire() makes 2, two dispose() calls bring it to 0 and hand it
    // back; a third would reach -1 and throw.
    public final void dispose()
    {
        int val = _ownershipCount.decrementAndGet();
        if (com.prilavia.util.UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onDispose(val);
        if (val < 0 && _pool != null) throw new IllegalStateException("attempt to dispose an already disposed entity");
        if (val == 0 && _pool != null)
        {
            _pool.put(this);
        }
    }

    // Called by create() on an entity taken from the pool: sets the count to 1 and throws if it
    // was not 0, i.e. if the pool handed out an entity that still had owners.
    private final DoublyInlinedEntity undispose()
    {
        int val = _ownershipCount.getAndSet(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null)
            _refTracker.onInit(1);
        if (val != 0 && _pool != null) throw new IllegalStateException("attempt to undispose an entity that's not disposed");
        return this;
    }

    // Copies each set field into a new pooled entity through the setters, so the clone starts
    // dirty and gets encoded on its next sync(). The caller owns the result and should dispose it.
    @Override
    public final Object clone()
    {
        DoublyInlinedEntity clonee = create();
        if (hasXRogType()) clonee.setXRogType(getXRogType());
        if (hasEnumField()) clonee.setEnumField(getEnumField());
        if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
        if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
        if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
        if (hasStringField()) clonee.setStringField(getStringField());

        return clonee;
    }
    
	// Byte-level counterpart of clone: the new entity gets this entity's synced buffer, decoded
	// with the Copy policy.
	public final DoublyInlinedEntity copy()
	{
		DoublyInlinedEntity copy = create();
		copyInto(copy);
		return copy;
	}
	
	// The target must be writable. This entity is synced first so that the copied bytes include
	// pending changes; the target's previous content is replaced and it ends clean.
	public final void copyInto(DoublyInlinedEntity copy)
	{
		if (copy.readOnly)
			throw new IllegalStateException("target is read only");

		sync();
		copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
	}
 
    // Only PooledStringField is required; the other five fields may be absent.
    @Override
    public final boolean isValid()
    {
        
        if (!hasPooledStringField()) return false;
        
        return true;
    }
    
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix)
    {
    	if (results == null) throw new IllegalStateException("Results list cannot be null.");
        
        // The XString is sized for prefix plus message; the message is 28 characters, so a
        // 7-character prefix gives capacity 35.
        if (!hasPooledStringField()) {
            com.prilavia.lang.XString error =  com.prilavia.lang.XString.create
                (28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
            if (errorPrefix != null) error.append(errorPrefix);
            error.append("pooledStringField is not set");
            results.add(error);
        }
        
    }

    // Lists only the set fields as Name=value inside braces; c counts the fields written so far,
    // so a comma comes before every field but the first, e.g. {BooleanField=true,StringField=abc}.
    @Override
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        int c = 0;
        builder.append("{");
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEnumField()) builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
        if (hasBooleanField()) builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
        if (hasCurrencyField()) builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        if (hasPooledStringField()) builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
        if (hasStringField()) builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
        builder.append("}");
        return builder.toString();
    }
}
