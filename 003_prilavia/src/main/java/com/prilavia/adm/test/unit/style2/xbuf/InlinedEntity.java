package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableBooleanField;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableLengthField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ADM node type InlinedEntity
 * GENERATED XBUF CLASS. DO NOT MODIFY!
 */
@AdmGenerated(date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}", encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = com.prilavia.adm.test.unit.style2.xbuf.Factory.class, vfid = -1, ofid = -1, typeId = 401)
@JsonPropertyOrder(value = {"enumField", "booleanField", "currencyField", "pooledStringField", "stringField"})
public class InlinedEntity implements IXbufDesyncer, UtlPool.Item<InlinedEntity>, IInlinedEntity
{

   /**
    * The initial size of the backing buffer for the entity
    */
   private static final int initialBackingBufferSize = XbufHeuristics.getProperty(InlinedEntity.class, "initialbackingbuffersize", 256);
   /**
    * Empty array of InlinedEntity instances
    */
   public static final InlinedEntity[] EMPTY_ARRAY = new InlinedEntity[0];
   /**
    * Enumeration field adapter
    */
   static final XIntAdapter<Enumeration> _adpEnumField = new XIntAdapter<Enumeration>() {
   /**
    * Can adapt this value to an Enumeration instance
    * @param from the XIntAdapter value to adapt
    * @return true if the XIntAdapter value can be adapted, false otherwise
    */
   public final boolean canAdaptFrom(int from) {
   // Zero stands for "unset" and is always accepted, even when it is not an Enumeration value.
   return from == 0 ? true : Enumeration.hasValue(from);
   }
   /**
    * Adapts the given XIntAdapter value to an Enumeration instance
    * @param from        XIntAdapter value
    * @return         An Enumeration instance representing the from value
    */
   @Override
   public final Enumeration adaptFrom(final int from) {
   // Zero, and any value that is not a known Enumeration value, adapt to null.
   return from == 0 ? null : Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null;
   }
   /**
    * Adapts the given Enumeration instance to an XIntAdapter value
    * @param to Enumeration instance to adapt
    * @return         The XIntAdapter value for the Enumeration instance
    */
   @Override
   public final int adaptTo(final Enumeration to) {
   // A null Enumeration is written as 0, the same value that adaptFrom reads back as null.
   return to == null ? 0 : to.val;
   }
   /**
    * Creates an Enumeration array
    * @param size Size of the array to create
    * @return A new Enumeration array of the indicated size
    */
   @Override
   public final Enumeration[] newArray(int size) {
   // A zero-length request returns the shared empty array instead of allocating a new one.
   if (size == 0) return Enumeration.EMPTY_ARRAY;
   return new Enumeration[size];
   }
   };
   /**
    * Field container
    */
   private XbufFieldContainer _container;
   /**
    * Late sync boundary
    */
   private int _lateSyncBoundary;
   /**
    * Relative XRogType field XbufField
    */
   private final XbufVariableShortField _fldXRogType;
   /**
    * EnumField field XbufField
    */
   private final XbufVariableEnumField<Enumeration> _fldEnumField;
   /**
    * Relative BooleanField field XbufField
    */
   private final XbufVariableBooleanField _fldBooleanField;
   /**
    * Relative CurrencyField field XbufField
    */
   private final XbufCurrencyField _fldCurrencyField;
   /**
    * PooledStringField field XbufField
    */
   private final XbufStringField _fldPooledStringField;
   /**
    * StringField field XbufField
    */
   private final XbufStringField _fldStringField;
   /**
    * Schema
    */
   private final XbufSchema _schema = createSchema();
   /**
    * Field set bitmask
    */
   @JsonProperty(value = "_xFieldBitmask_")
   private final long[] _fieldBitmask;
   /**
    * Field interest bitmask
    */
   private static long[] _fieldInterestBitmask;
   /**
    * Indication if the first object of this class has been instantiated (used to control whether field interest can be changed)
    */
   private static volatile boolean _objectInstantiated;
   /**
    * Indication if this object is dirty
    */
   private boolean _isDirty;
   /**
    * Optimization hints
    */
   private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(InlinedEntity.class);
   /**
    * The desync policy
    */
   private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(InlinedEntity.class);
   /**
    * Factory
    */
   private static final Factory _factory = new Factory();
   /**
    * Pool for this type
    */
   private static final UtlPool<InlinedEntity> _entityPool = UtlPool.create("xbuf.entity", "InlinedEntityXbufEntity.1.401", _factory, XbufHeuristics.configurePoolParams(InlinedEntity.class, UtlPool.Params.create().setThreaded(true)));
   /**
    * Reference tracker
    */
   private final UtlReferenceTracker _refTracker;
   /**
    * Ownership count
    */
   private final AtomicInteger _ownershipCount;
   /**
    * Pool
    */
   private UtlPool<InlinedEntity> _pool;
   /**
    * Read-only attribute
    */
   private boolean readOnly;
   /**
    * Map of field indexes by field id
    */
   private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(6, 0, 0.5);
   /**
    * Map of field indexes by field name
    */
   private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(6);
   /**
    * Varint length holder used while desyncing
    */
   private final XbufField.VarintDesyncLength varintDesyncLength;
   static {
   /**
    * Boilerplate for init of XRogType
    */
   fieldMapById.put(1, 0);
   // Field ids map to schema indexes 0 to 5, and these indexes are also the bit positions used by
   // the field and interest bitmasks (index n is bit 1 << n).
   fieldMapByName.put("XRogType", 0);
   /**
    * Boilerplate for init of EnumField
    */
   fieldMapById.put(32752, 1);
   fieldMapByName.put("EnumField", 1);
   /**
    * Boilerplate for init of BooleanField
    */
   fieldMapById.put(32751, 2);
   fieldMapByName.put("BooleanField", 2);
   /**
    * Boilerplate for init of CurrencyField
    */
   fieldMapById.put(32748, 3);
   fieldMapByName.put("CurrencyField", 3);
   /**
    * Boilerplate for init of PooledStringField
    */
   fieldMapById.put(32750, 4);
   fieldMapByName.put("PooledStringField", 4);
   /**
    * Boilerplate for init of StringField
    */
   fieldMapById.put(32749, 5);
   fieldMapByName.put("StringField", 5);
   }

   /**
    * Constructor
    */
   public InlinedEntity() {
   this(initialBackingBufferSize);
   }

   /**
    * Constructor
    */
   public InlinedEntity(int initialBackingBufferSize) {
   super();
   // The field objects come from this instance's own schema, created when the object is built, so
   // each entity holds its own field state.
   this._fldXRogType = (XbufVariableShortField) _schema.field("XRogType");
   this._fldEnumField = _schema.variableLengthEnumField("EnumField", Enumeration.class);
   this._fldBooleanField = (XbufVariableBooleanField) _schema.field("BooleanField");
   this._fldCurrencyField = (XbufCurrencyField) _schema.field("CurrencyField");
   this._fldPooledStringField = (XbufStringField) _schema.field("PooledStringField");
   this._fldStringField = (XbufStringField) _schema.field("StringField");
   _fieldBitmask = new long[1];
   // Any construction sets this flag, and after that setFieldInterest and optimizeFor throw.
   _objectInstantiated = true;
   varintDesyncLength = new XbufField.VarintDesyncLength();

   // Initialize members relative to entity pooling
   this._refTracker = UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null;
   this._ownershipCount = new AtomicInteger(0);

   // Prepare field container
   this._container = XbufFieldContainer.create(PktBuffer.create((IOElasticBuffer.Sizer) null, initialBackingBufferSize, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
   // The boundary is read once from the new container and is later used by sync() to decide which
   // field indexes to write.
   _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
   }

   /**
    * Factory method
    */
   public static InlinedEntity create() {
      // The returned entity starts with an ownership count of 1; the caller owns it and must
      // dispose it once.
      return _entityPool.get(null).undispose(); 
   }

   /**
    * Create an InlinedEntity instance from the given serialized container.
    *
    * @param serializedContainer the serialized container containing a InlinedEntity entity
    * @param desyncPolicy        the desync policy to use
    *
    * @return the InlinedEntity created
    */
   public static InlinedEntity createFromSerializedXbufContainer(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
      InlinedEntity entity = create();
      // The bytes are copied in at offset 0 and then desynced with the policy given. The entity
      // comes from the pool and must be disposed by the caller.
      entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);
      entity._container.desync(desyncPolicy);
      return entity;
   }

   /**
    * Create an InlinedEntity instance from the given serialized container.
    * The default desync policy (full-copy) is used.
    *
    * @param serializedContainer the serialized container containing an InlinedEntity entity
    *
    * @return the InlinedEntity instance created
    */
   public static InlinedEntity createFromSerializedXbufContainer(byte[] serializedContainer) {
      // The default here is the Copy policy, not the class-wide _desyncPolicy.
      return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);
   }

   /**
    * Create an InlinedEntity instance from the given serialized data
    *
    * @param serializedContainer the serialized data for an InlinedEntity entity
    * @param desyncPolicy        the desync policy to use
    *
    * @return the InlinedEntity instance created
    */
   public static InlinedEntity createFrom(byte[] serializedContainer, XbufDesyncPolicy desyncPolicy) {
      return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);
   }

   /**
    * Create an InlinedEntity instance from the given serialized data
    * The <code>full-copy</code> desync policy is used.
    *
    * @param serializedContainer the serialized data for an InlinedEntity entity
    *
    * @return the InlinedEntity instance created
    */
   public static InlinedEntity createFrom(byte[] serializedContainer) {
      return createFromSerializedXbufContainer(serializedContainer);
   }

   /**
    * Set the desync policy to use by default for creating instances of this class.
    */
   public final static void setDesyncPolicy(XbufDesyncPolicy val) {
      _desyncPolicy = val;
   }

   /**
    * Get the desync policy to use by default for creating instances of this class.
    *
    * @return the default desync policy
    */
   public final static XbufDesyncPolicy getDesyncPolicy() {
      return _desyncPolicy;
   }

   /**
    * Set the field interest.
    */
   public final static void setFieldInterest(List<Integer> fieldIds) {
      // The interest bitmask is read when each entity is built, through the schema, so it is
      // frozen once any instance exists. Any constructor call sets _objectInstantiated, including
      // a pool fill.
      if (_objectInstantiated)
         throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
      // Bit n of the mask matches schema index n. XRogType (bit 1) is always of interest, whatever
      // ids are passed. For example, ids [32752, 32749] give 1|2|32 = 35.
      _fieldInterestBitmask = new long[1];
      /**
       * Process interest in field XRogType
       */
      _fieldInterestBitmask[0] |= 1;
      if (fieldIds.contains(32752)) {
         _fieldInterestBitmask[0] |= 2;
      }
      if (fieldIds.contains(32751)) {
         _fieldInterestBitmask[0] |= 4;
      }
      if (fieldIds.contains(32748)) {
         _fieldInterestBitmask[0] |= 8;
      }
      if (fieldIds.contains(32750)) {
         _fieldInterestBitmask[0] |= 16;
      }
      if (fieldIds.contains(32749)) {
         _fieldInterestBitmask[0] |= 32;
      }
   }

   /**
    * Clears field references
    */
   private final void clearFieldReferences() {
   }

   /**
    * Clears content
    */
   public final void clearContent() {
      clearXRogType();
      clearEnumField();
      clearBooleanField();
      clearCurrencyField();
      clearPooledStringField();
      clearStringField();
   }

   /**
    * Sync the field bitmask
    */
   public final void syncFieldBitmask() {
      // The EnumField bit (2) is never set or cleared here, so that bit keeps whatever value it
      // held before.
      if (hasXRogType())
         _fieldBitmask[0] |= 1;
      else
         _fieldBitmask[0] &= ~1;
      if (hasBooleanField())
         _fieldBitmask[0] |= 4;
      else
         _fieldBitmask[0] &= ~4;
      if (hasCurrencyField())
         _fieldBitmask[0] |= 8;
      else
         _fieldBitmask[0] &= ~8;
      if (hasPooledStringField())
         _fieldBitmask[0] |= 16;
      else
         _fieldBitmask[0] &= ~16;
      if (hasStringField())
         _fieldBitmask[0] |= 32;
      else
         _fieldBitmask[0] &= ~32;
   }

   /**
    * Desync the field bitmask
    */
   public final void desyncFieldBitmask() {
      // A clear bit clears the matching field. The EnumField bit (2) is not checked, so EnumField
      // is left as it is.
      if ((_fieldBitmask[0] & 1) == 0)
         clearXRogType();
      if ((_fieldBitmask[0] & 4) == 0)
         clearBooleanField();
      if ((_fieldBitmask[0] & 8) == 0)
         clearCurrencyField();
      if ((_fieldBitmask[0] & 16) == 0)
         clearPooledStringField();
      if ((_fieldBitmask[0] & 32) == 0)
         clearStringField();
   }

   /**
    * Gets the backing buffer for this object.
    *
    * @return the backing buffer
    */
   @JsonIgnore
   public final PktBuffer getBackingBuffer() {
      return _container.getBackingBuffer();
   }

   /**
    * Set optimization hints for this class. This must be called before
    * instantiating any objects of this class.
    *
    * @param val the optimization hints
    */
   public final static void optimizeFor(int val) {
      // The hints are read by sync() and desync() on every call, but they may only change before
      // the first instance exists.
      if (_objectInstantiated)
         throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
      _optimizationHints = val;
   }

   /**
    * Marks this object as read only.
    */
   public final void setAsReadOnly() {
      readOnly = true;
   }

   /**
    * Returns whether this object is read only.
    *
    * @return true if read only, false otherwise
    */
   public final boolean getIsReadOnly() {
      return readOnly;
   }

   /**
    * Sets the serialized value of all of this type's fields based on the given serialized data.
    * This is only intended to be used in cases where there exists serialized data for this entity in its
    * original framed (but non-header-inclusive) format, and not for purposes of deserialization for use
    * in the usual manner, e.g., of messages whose payload is an instance of this entity.
    *
    * @param buffer the buffer containing serialized data for this entity in non-header-inclusive framed format
    */
   public final void setPreserializedFields(PktBuffer buffer) {
      final int length = buffer.getLength();
      if (length > 0) {
         final IOBuffer iobuf = buffer.getIOBuffer();
         final ByteBuffer bytebuf = iobuf.takeBuffer();
         // We set the desync policy to frame-container so that the deserialization
         // can pick up the precise associated length for this framed structure
         final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
         try {
            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            try {
               // Get and frame the byte buffer and deserialize it
               bytebuf.limit(length);
               deserializeFromByteBuffer(bytebuf);
            }
            finally {
               // The ByteBuffer taken from the IOBuffer is released whether or not deserialization
               // succeeds.
               iobuf.releaseBuffer();
            }
         }
         finally {
            _container.setDesyncPolicy(desyncPolicy);
         }
      }
      else {
         // Fast-path clear - this just resets the field container's pointers,
         // the next set of field sets from this buffer will overwrite any leftovers.
         final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
         try {
            _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            // An empty array resets and desyncs an empty container, which leaves every field
            // unset.
            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
         }
         finally {
            _container.setDesyncPolicy(desyncPolicy);
         }
      }
   }

   /**
    * Get the field ID for field XRogType
    *
    * @return the field identifier
    */
   public final static int getXRogTypeFieldId() {
      return 1;
   }

   /**
    * Set the value of the XRogType field.
    *
    * @param val the value to set
    */
   @JsonProperty(value = "xRogType")
   public void setXRogType(short val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      _fldXRogType.setValue(val);
      _isDirty = true;
   }

   /**
    * Get the value of the XRogType field.
    *
    * @return the value
    */
   @JsonProperty(value = "xRogType")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public short getXRogType() {
      return _fldXRogType.getValue();
   }

   /**
    * Set the value of the XRogType field.
    *
    * @param val the field containing the new value of the xRogType field
    */
   @JsonIgnore
   public void setXRogTypeFrom(XbufVariableShortField val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      // Unlike the value setters, a null field argument is rejected rather than treated as a
      // clear.
      if (val != null)
         _fldXRogType.setValueFrom(val);
      else
         throw new IllegalArgumentException("val cannot be null");
      _isDirty = true;
   }

   /**
    * Return a reference to the field
    *
    * @return the field containing the value for the field
    */
   @JsonIgnore
   public XbufVariableShortField getXRogTypeField() {
      return _fldXRogType;
   }

   /**
    * Return true if the field has been set, false otherwise.
    *
    * @return true if field set, false otherwise
    */
   public boolean hasXRogType() {
      return _fldXRogType.hasValue();
   }

   /**
    * Clear the field.
    */
   public void clearXRogType() {
      _fldXRogType.clearValue();
      _isDirty = true;
   }

   /**
    * Get the field ID for field EnumField
    *
    * @return the field identifier
    */
   public final static int getEnumFieldFieldId() {
      return 32752;
   }

   /**
    * Set the value of the EnumField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonProperty(value = "enumField")
   public void setEnumField(Enumeration val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      // A null value clears the field, so after this call hasEnumField() is false.
      if (val != null)
         _fldEnumField.setValue(val);
      else
         _fldEnumField.clearValue();
      _isDirty = true;
   }

   /**
    * Set the value of the EnumField field.
    *
    * @param val the field containing the new value of the enumField field
    */
   @JsonIgnore
   public void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldEnumField.setValueFrom(val);
      else
         throw new IllegalArgumentException("val cannot be null");
      _isDirty = true;
   }

   /**
    * Return a reference to the field
    *
    * @return the field containing the value for the field
    */
   @JsonIgnore
   public XbufVariableEnumField<Enumeration> getEnumFieldField() {
      return _fldEnumField;
   }

   /**
    * Set the value of the EnumField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity enumField(Enumeration val) {
      setEnumField(val);
      return this;
   }

   /**
    * Get the value of the EnumField field.
    *
    * @return the value
    */
   @Override
   @JsonProperty(value = "enumField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public Enumeration getEnumField() {
      // The getter returns null, rather than a stored value, when the field is unset.
      return (_fldEnumField.hasValue() ? _fldEnumField.getValue() : null);
   }

   /**
    * Get the value of the EnumField field if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public Enumeration getEnumFieldOrThrow() {
      if(!hasEnumField()) throw new ERogFieldNotSetException("Field has not been set");
      return getEnumField();
   }

   /**
    * Get the value of the EnumField field if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public Enumeration getEnumField(Enumeration defaultIfNotSet) {
      return hasEnumField() ? getEnumField() : defaultIfNotSet;
   }

   /**
    * Return true if the field has been set, false otherwise.
    *
    * @return true if field set, false otherwise
    */
   @Override
   public boolean hasEnumField() {
      return _fldEnumField.hasValue();
   }

   /**
    * Clear the field.
    */
   @Override
   public void clearEnumField() {
      _fldEnumField.clearValue();
      _isDirty = true;
   }

   /**
    * Get the field ID for field BooleanField
    *
    * @return the field identifier
    */
   public final static int getBooleanFieldFieldId() {
      return 32751;
   }

   /**
    * Set the value of the BooleanField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonProperty(value = "booleanField")
   public void setBooleanField(boolean val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      _fldBooleanField.setValue(val);
      _isDirty = true;
   }

   /**
    * Set the value of the BooleanField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity booleanField(boolean val) {
      setBooleanField(val);
      return this;
   }

   /**
    * Get the value of the BooleanField field.
    *
    * @return the value
    */
   @Override
   @JsonProperty(value = "booleanField")
   @JsonInclude(JsonInclude.Include.ALWAYS)
   public boolean getBooleanField() {
      return _fldBooleanField.getValue();
   }

   /**
    * Set the value of the BooleanField field.
    *
    * @param val the field containing the new value of the booleanField field
    */
   @JsonIgnore
   public void setBooleanFieldFrom(XbufVariableBooleanField val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldBooleanField.setValueFrom(val);
      else
         throw new IllegalArgumentException("val cannot be null");
      _isDirty = true;
   }

   /**
    * Return a reference to the field
    *
    * @return the field containing the value for the field
    */
   @JsonIgnore
   public XbufVariableBooleanField getBooleanFieldField() {
      return _fldBooleanField;
   }

   /**
    * Get the value of the BooleanField field if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public boolean getBooleanFieldOrThrow() {
      if(!hasBooleanField()) throw new ERogFieldNotSetException("Field has not been set");
      return getBooleanField();
   }

   /**
    * Get the value of the BooleanField field if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public boolean getBooleanField(boolean defaultIfNotSet) {
      return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
   }

   /**
    * Return true if the field has been set, false otherwise.
    *
    * @return true if field set, false otherwise
    */
   @Override
   public boolean hasBooleanField() {
      return _fldBooleanField.hasValue();
   }

   /**
    * Clear the field.
    */
   @Override
   public void clearBooleanField() {
      _fldBooleanField.clearValue();
      _isDirty = true;
   }

   /**
    * Get the field ID for field CurrencyField
    *
    * @return the field identifier
    */
   public final static int getCurrencyFieldFieldId() {
      return 32748;
   }

   /**
    * Set the value of the CurrencyField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonProperty(value = "currencyField")
   public void setCurrencyField(Currency val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldCurrencyField.setValue(val);
      else
         _fldCurrencyField.clearValue();
      _isDirty = true;
   }

   /**
    * Set the value of the CurrencyField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity currencyField(Currency val) {
      setCurrencyField(val);
      return this;
   }

   /**
    * Get the value of the CurrencyField field.
    *
    * @return the value
    */
   @Override
   @JsonProperty(value = "currencyField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public Currency getCurrencyField() {
      return _fldCurrencyField.getValue();
   }

   /**
    * Set the value of the CurrencyField field.
    *
    * @param val the field containing the new value of the currencyField field
    */
   @JsonIgnore
   public void setCurrencyFieldFrom(XbufCurrencyField val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldCurrencyField.setValueFrom(val);
      else
         throw new IllegalArgumentException("val cannot be null");
      _isDirty = true;
   }

   /**
    * Return a reference to the field
    *
    * @return the field containing the value for the field
    */
   @JsonIgnore
   public XbufCurrencyField getCurrencyFieldField() {
      return _fldCurrencyField;
   }

   /**
    * Get the value of the CurrencyField field if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public Currency getCurrencyFieldOrThrow() {
      if(!hasCurrencyField()) throw new ERogFieldNotSetException("Field has not been set");
      return getCurrencyField();
   }

   /**
    * Get the value of the CurrencyField field if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public Currency getCurrencyField(Currency defaultIfNotSet) {
      return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
   }

   /**
    * Return true if the field has been set, false otherwise.
    *
    * @return true if field set, false otherwise
    */
   @Override
   public boolean hasCurrencyField() {
      return _fldCurrencyField.hasValue();
   }

   /**
    * Clear the field.
    */
   @Override
   public void clearCurrencyField() {
      _fldCurrencyField.clearValue();
      _isDirty = true;
   }

   /**
    * Get the field ID for field PooledStringField
    *
    * @return the field identifier
    */
   public final static int getPooledStringFieldFieldId() {
      return 32750;
   }

   /**
    * Set the value of the PooledStringField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonProperty(value = "pooledStringField")
   public void setPooledStringField(String val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldPooledStringField.setValue(val);
      else
         _fldPooledStringField.clearValue();
      _isDirty = true;
   }

   /**
    * Set the value of the PooledStringField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity pooledStringField(String val) {
      setPooledStringField(val);
      return this;
   }

   /**
    * Set the value of the PooledStringField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity pooledStringField(XString val) {
      setPooledStringFieldFrom(val);
      return this;
   }

   /**
    * Get the value of the PooledStringField field.
    *
    * @return the value
    */
   @Override
   @JsonProperty(value = "pooledStringField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public String getPooledStringField() {
      return _fldPooledStringField.getValue();
   }

   /**
    * Lend the value of the PooledStringField field.
    *
    * It is the callers responsibility to ensure the correct lifetime of the lent
    * value - specifically, it must be kept valid underneath this object for
    * the duration of its need.
    *
    * @param val the value to lend
    */
   @Override
   @JsonIgnore
   public void lendPooledStringField(XString val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      // An uninitialized or null value clears the field
      if (val == null || !val.isInitialized() || val.isNull()) {
         // A null, uninitialized or null-valued XString clears the field rather than setting an
         // empty value.
         setPooledStringField((String) null);
         return;
      }
      // Only immutable values may be lent, since the field keeps a reference to them
      if (!val.isImmutable())
         throw new IllegalArgumentException("value is mutable");
      _fldPooledStringField.setValue(val);
      _isDirty = true;
   }

   /**
    * Set the value of the PooledStringField field.
    *
    * @param val the value to set
    *
    */
   @Override
   @JsonIgnore
   public void setPooledStringFieldFrom(long val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      _fldPooledStringField.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Get the related pooled string value.
    *
    * @param  factory the string factory used to allocate memory in case a non-pooled instance is required
    *
    * @return the related pooled value
    */
   @Override
   @JsonIgnore
   public <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory) {
      if (_fldPooledStringField.hasValue()) {
         // The XString is created only when the field holds a value; when it does not, null is
         // returned and the factory is not called.
         final T to = factory.create(false);
         _fldPooledStringField.getValueTo(to);
         return to;
      }
      return null;
   }

   /**
    * Set the value of the PooledStringField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonIgnore
   public void setPooledStringFieldFrom(XString val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      // A null reference or a null-valued XString clears the field rather than storing an empty
      // value.
      if (val != null && !val.isNull())
         _fldPooledStringField.setValueFrom(val);
      else
         _fldPooledStringField.clearValue();
      _isDirty = true;
   }

   /**
    * Get the related pooled string value.
    *
    * @param  val the value to get the related pooled value from the field to
    */
   @Override
   @JsonIgnore
   public void getPooledStringFieldTo(XString val) {
      _fldPooledStringField.getValueTo(val);
   }

   /**
    * Get the related pooled string value.
    *
    * @return the related pooled value (unsafe: do not modify)
    */
   @Override
   @JsonIgnore
   public XString getPooledStringFieldUnsafe() {
      return _fldPooledStringField.getRawValue();
   }

   /**
    * Set the value of the PooledStringField field.
    *
    * @param val the field containing the new value of the pooledStringField field
    */
   @JsonIgnore
   public void setPooledStringFieldFrom(XbufStringField val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldPooledStringField.setValueFrom(val);
      else
         throw new IllegalArgumentException("val cannot be null");
      _isDirty = true;
   }

   /**
    * Return a reference to the field
    *
    * @return the field containing the value for the field
    */
   @JsonIgnore
   public XbufStringField getPooledStringFieldField() {
      return _fldPooledStringField;
   }

   /**
    * Get the value of the PooledStringField field if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public String getPooledStringFieldOrThrow() {
      if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getPooledStringField();
   }

   /**
    * Get the related pooled string value if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the related pooled value
    */
   @Override
   @JsonIgnore
   public <T extends XString>T getPooledStringFieldToOrThrow(XString.Factory<T> factory) {
      if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getPooledStringFieldTo(factory);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @param val the value to get the related pooled value for
    */
   @Override
   @JsonIgnore
   public void getPooledStringFieldToOrThrow(XString val) {
      if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      getPooledStringFieldTo(val);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the related pooled value (unsafe: do not modify)
    */
   @Override
   @JsonIgnore
   public XString getPooledStringFieldUnsafeOrThrow() {
      if(!hasPooledStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getPooledStringFieldUnsafe();
   }

   /**
    * Get the value of the PooledStringField field if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public String getPooledStringField(String defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
   }

   /**
    * Get the related pooled string value if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the related pooled value
    */
   @Override
   @JsonIgnore
   public <T extends XString>T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
      if (!hasPooledStringField()) return defaultIfNotSet;
      return getPooledStringFieldTo(factory);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise return the default value
    *
    * @param  val the value to get the related pooled value for
    * @param  defaultIfNotSet value to return if the field has not been set
    */
   @Override
   @JsonIgnore
   public void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
      if (hasPooledStringField())
         getPooledStringFieldTo(val);
      else
         val.setValue(defaultIfNotSet);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise return the default value
    *
    * @return the related pooled value (unsafe: do not modify)
    */
   @Override
   @JsonIgnore
   public XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
      return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
   }

   /**
    * Return true if the field has been set, false otherwise.
    *
    * @return true if field set, false otherwise
    */
   @Override
   public boolean hasPooledStringField() {
      return _fldPooledStringField.hasValue();
   }

   /**
    * Clear the field.
    */
   @Override
   public void clearPooledStringField() {
      _fldPooledStringField.clearValue();
      _isDirty = true;
   }

   /**
    * Get the field ID for field StringField
    *
    * @return the field identifier
    */
   public final static int getStringFieldFieldId() {
      return 32749;
   }

   /**
    * Set the value of the StringField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonProperty(value = "stringField")
   public void setStringField(String val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldStringField.setValue(val);
      else
         _fldStringField.clearValue();
      _isDirty = true;
   }

   /**
    * Set the value of the StringField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity stringField(String val) {
      setStringField(val);
      return this;
   }

   /**
    * Set the value of the StringField field.
    *
    * @param val the value to set
    *
    * @return this instance
    */
   @JsonIgnore
   public InlinedEntity stringField(XString val) {
      setStringFieldFrom(val);
      return this;
   }

   /**
    * Get the value of the StringField field.
    *
    * @return the value
    */
   @Override
   @JsonProperty(value = "stringField")
   @JsonInclude(JsonInclude.Include.NON_NULL)
   public String getStringField() {
      return _fldStringField.getValue();
   }

   /**
    * Lend the value of the StringField field.
    *
    * It is the callers responsibility to ensure the correct lifetime of the lent
    * value - specifically, it must be kept valid underneath this object for
    * the duration of its need.
    *
    * @param val the value to lend
    */
   @Override
   @JsonIgnore
   public void lendStringField(XString val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      // An uninitialized or null value clears the field
      if (val == null || !val.isInitialized() || val.isNull()) {
         setStringField((String) null);
         return;
      }
      // Only immutable values may be lent, since the field keeps a reference to them
      if (!val.isImmutable())
         throw new IllegalArgumentException("value is mutable");
      _fldStringField.setValue(val);
      _isDirty = true;
   }

   /**
    * Set the value of the StringField field.
    *
    * @param val the value to set
    *
    */
   @Override
   @JsonIgnore
   public void setStringFieldFrom(long val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      _fldStringField.setValueFrom(val);
      _isDirty = true;
   }

   /**
    * Get the related pooled string value.
    *
    * @param  factory the string factory used to allocate memory in case a non-pooled instance is required
    *
    * @return the related pooled value
    */
   @Override
   @JsonIgnore
   public <T extends XString>T getStringFieldTo(XString.Factory<T> factory) {
      if (_fldStringField.hasValue()) {
         final T to = factory.create(false);
         _fldStringField.getValueTo(to);
         return to;
      }
      return null;
   }

   /**
    * Set the value of the StringField field.
    *
    * @param val the value to set
    */
   @Override
   @JsonIgnore
   public void setStringFieldFrom(XString val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null && !val.isNull())
         _fldStringField.setValueFrom(val);
      else
         _fldStringField.clearValue();
      _isDirty = true;
   }

   /**
    * Get the related pooled string value.
    *
    * @param  val the value to get the related pooled value from the field to
    */
   @Override
   @JsonIgnore
   public void getStringFieldTo(XString val) {
      _fldStringField.getValueTo(val);
   }

   /**
    * Get the related pooled string value.
    *
    * @return the related pooled value (unsafe: do not modify)
    */
   @Override
   @JsonIgnore
   public XString getStringFieldUnsafe() {
      return _fldStringField.getRawValue();
   }

   /**
    * Set the value of the StringField field.
    *
    * @param val the field containing the new value of the stringField field
    */
   @JsonIgnore
   public void setStringFieldFrom(XbufStringField val) {
      if (this.readOnly)
         throw new IllegalStateException("node is read only");
      if (val != null)
         _fldStringField.setValueFrom(val);
      else
         throw new IllegalArgumentException("val cannot be null");
      _isDirty = true;
   }

   /**
    * Return a reference to the field
    *
    * @return the field containing the value for the field
    */
   @JsonIgnore
   public XbufStringField getStringFieldField() {
      return _fldStringField;
   }

   /**
    * Get the value of the StringField field if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public String getStringFieldOrThrow() {
      if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringField();
   }

   /**
    * Get the related pooled string value if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the related pooled value
    */
   @Override
   @JsonIgnore
   public <T extends XString>T getStringFieldToOrThrow(XString.Factory<T> factory) {
      if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringFieldTo(factory);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @param val the value to get the related pooled value for
    */
   @Override
   @JsonIgnore
   public void getStringFieldToOrThrow(XString val) {
      if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      getStringFieldTo(val);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise throw ERogFieldNotSetException
    *
    * @return the related pooled value (unsafe: do not modify)
    */
   @Override
   @JsonIgnore
   public XString getStringFieldUnsafeOrThrow() {
      if(!hasStringField()) throw new ERogFieldNotSetException("Field has not been set");
      return getStringFieldUnsafe();
   }

   /**
    * Get the value of the StringField field if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the value
    */
   @Override
   @JsonIgnore
   public String getStringField(String defaultIfNotSet) {
      return hasStringField() ? getStringField() : defaultIfNotSet;
   }

   /**
    * Get the related pooled string value if it has been set and otherwise return the default value
    *
    * @param  defaultIfNotSet value to return if the field has not been set
    *
    * @return the related pooled value
    */
   @Override
   @JsonIgnore
   public <T extends XString>T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
      if (!hasStringField()) return defaultIfNotSet;
      return getStringFieldTo(factory);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise return the default value
    *
    * @param  val the value to get the related pooled value for
    * @param  defaultIfNotSet value to return if the field has not been set
    */
   @Override
   @JsonIgnore
   public void getStringFieldTo(XString val, XString defaultIfNotSet) {
      if (hasStringField())
         getStringFieldTo(val);
      else
         val.setValue(defaultIfNotSet);
   }

   /**
    * Get the related pooled string value if it has been set and otherwise return the default value
    *
    * @return the related pooled value (unsafe: do not modify)
    */
   @Override
   @JsonIgnore
   public XString getStringFieldUnsafe(XString defaultIfNotSet) {
      return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
   }

   /**
    * Return true if the field has been set, false otherwise.
    *
    * @return true if field set, false otherwise
    */
   @Override
   public boolean hasStringField() {
      return _fldStringField.hasValue();
   }

   /**
    * Clear the field.
    */
   @Override
   public void clearStringField() {
      _fldStringField.clearValue();
      _isDirty = true;
   }

   /**
    * Return true if this object is dirty
    *
    * @return true if the object is dirty, false otherwise
    */
   public final boolean isDirty() {
      return _isDirty;
   }

   /**
    * Create the schema for this class
    */
   public final static XbufSchema createSchema() {
      // The array order sets each field's index, which must match the index maps in the static
      // block and the id order that desync expects.
      XbufField[] fields = new XbufField[6];
      fields[0] = XbufVariableShortField.create((short) 1, "XRogType");
      fields[1] = XbufVariableEnumField.create((short) 32752, "EnumField", _adpEnumField);
      fields[2] = XbufVariableBooleanField.create((short) 32751, "BooleanField");
      fields[3] = XbufCurrencyField.create((short) 32748, "CurrencyField", false);
      fields[4] = XbufStringField.create((short) 32750, "PooledStringField");
      fields[5] = XbufStringField.create((short) 32749, "StringField");
      return XbufSchema.create(fields, fieldMapByName, fieldMapById);
   }

   /**
    * Serialize this object to the given buffer.
    *
    * @param buffer The PktBuffer to serialize to
    * @param offset The offset in the buffer to start serializing at
    *
    * @return The number of bytes written
    */
   private final int serializeToPacketBuffer(final PktBuffer buffer, final int offset) {
         sync();
         final PktBuffer containerBuffer = _container.getBackingBuffer();
         final int length = containerBuffer.getLength();
         // The whole container buffer is copied from offset 0. The returned length is the number
         // of bytes written at offset.
         buffer.putFrom(offset, containerBuffer, 0, length);
         return length;
   }

   /**
    * Serialize this object to a byte array.
    *
    * @return A byte array containing the serialized data.
    */
   public final byte[] serializeToByteArray() {
         sync();
         final PktBuffer containerBuffer = _container.getBackingBuffer();
         // The array is sized to the synced buffer length, so it holds exactly the serialized
         // bytes.
         final byte[] array = new byte[containerBuffer.getLength()];
         containerBuffer.getTo(0, array, 0, array.length);
         return array;
   }

   /**
    * Serialize this object to a byte buffer.
    *
    * @return A byte buffer containing the serialized data.
    */
   public final ByteBuffer serializeToByteBuffer() {
         sync();
         final PktBuffer containerBuffer = _container.getBackingBuffer();
         // The buffer is filled from the start but not flipped, so its position is left where the
         // copy ends.
         final ByteBuffer buffer = ByteBuffer.allocate(containerBuffer.getLength());
         containerBuffer.getTo(0, buffer, buffer.capacity());
         return buffer;
   }

   /**
    * Serializes to a new IOBuffer
    *
    * @param useNative Indicates that the buffer to create is to be a native buffer backing
    *
    * @return the serialized data
    */
   public final IOBuffer serializeToIOBuffer(boolean useNative) {
         sync();
         final PktBuffer containerBuffer = _container.getBackingBuffer();
         final IOBuffer ioBuffer = IOBuffer.create(containerBuffer.getLength(), useNative);
         containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());
         return ioBuffer;
   }

   /**
    * Indicates that this object is backed by a buffer.
    *
    * @return true
    */
   public final boolean isBufferBacked() {
      return true;
   }

   /**
    * Get the length of the serialized object
    *
    * @return the length of the serialized data
    */
   @JsonIgnore
   public final int getSerializeToNativeLength() {
      sync();
      // Sync runs first so the reported length matches what serializeToNative will write.
      return _container.getBackingBuffer().getLength();
   }

   /**
    * Serializes to the given native address
    *
    * @param address           the native address to write to
    * @param addressOffset     the offset from the given native address to start writing at
    *
    * @return the number of bytes written
    */
   public final int serializeToNative(final long address, final int addressOffset) {
      sync();
      final PktBuffer containerBuffer = _container.getBackingBuffer();
      final int length = containerBuffer.getLength();
      containerBuffer.getToNative(0, address, addressOffset, length);
      return length;
   }

   /**
    * Deserialize this object from the given packet buffer.
    *
    * @param buffer        The packet buffer containing the data
    * @param offset        The offset from the start of the buffer to read
    * @param length        The number of bytes to copy from the buffer
    * @param desyncPolicy  The desync policy to use
    *
    * @return The object
    */
   private final InlinedEntity deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      // The reset comes before the copy, so no field state from an earlier use survives into the
      // new data. The copy writes at offset 0 of the backing buffer.
      _container.reset();
      _container.getBackingBuffer().putFrom(0, buffer, offset, length);
      _container.desync(desyncPolicy);
      // Data that has just been deserialized matches the buffer, so the object is marked clean and
      // the next sync can skip rewriting it.
      _isDirty = false;
      return this;
   }

   /**
    * Deserialize this object from the given packet buffer.
    *
    * @param buffer        The packet buffer containing the data
    * @param offset        The offset from the start of the buffer to read
    * @param length        The number of bytes to copy from the buffer
    *
    * @return The object
    */
   private final InlinedEntity deserializeFromPacketBuffer(final PktBuffer buffer, final int offset, final int length) {
      return deserializeFromPacketBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
   }

   /**
    * Deserialize this object from the given IOElasticBuffer.
    *
    * @param buffer        The IOElasticBuffer containing the data
    * @param offset        The offset from the start of the IOElasticBuffer to read
    * @param length        The number of bytes to copy from the buffer
    * @param desyncPolicy  The desync policy to use
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length, XbufDesyncPolicy desyncPolicy) {
         clearFieldReferences();
         _container.reset();
         _container.getBackingBuffer().putFrom(0, buffer, offset, length);
         _container.desync(desyncPolicy);
         _isDirty = false;
         return this;
   }

   /**
    * Deserialize this object from the given IOElasticBuffer.
    *
    * @param buffer        The IOElasticBuffer containing the data
    * @param offset        The offset from the start of the IOElasticBuffer to read
    * @param length        The number of bytes to copy from the buffer
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromIOElasticBuffer(final IOElasticBuffer buffer, final int offset, final int length) {
      return deserializeFromIOElasticBuffer(buffer, offset, length, XbufDesyncPolicy.Copy);
   }

   /**
    * Deserialize this object from the given byte array.
    *
    * @param  array        The byte array containing the data
    * @param  desyncPolicy the desync policy to use
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromByteArray(final byte[] array, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      _container.reset();
      _container.getBackingBuffer().putFrom(0, array, 0, array.length);
      _container.desync(desyncPolicy);
      _isDirty = false;
      return this;
   }

   /**
    * Deserialize this object from the given byte array.
    *
    * @param array The byte array containing the data
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromByteArray(final byte[] array) {
      return deserializeFromByteArray(array, XbufDesyncPolicy.Copy);
   }

   /**
    * Deserialize this object from the given bytebuffer.
    *
    * @param  buffer      The buffer containing the data
    * @param  desyncPolicy the desync policy to use
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromByteBuffer(final ByteBuffer buffer, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      _container.reset();
      // This copies buffer.remaining() bytes from the buffer's current position.
      _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());
      _container.desync(desyncPolicy);
      _isDirty = false;
      return this;
   }

   /**
    * Deserialize this object from the given bytebuffer.
    *
    * @param  buffer The buffer containing the data
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromByteBuffer(final ByteBuffer buffer) {
      return deserializeFromByteBuffer(buffer, XbufDesyncPolicy.Copy);
   }

   /**
    * Deserialize this object from the given native address.
    *
    * @param  nativeAddress The native address to read from
    * @param  addressOffset the offset from the given native address to read at
    * @param  length the length of the data to read
    * @param  desyncPolicy  the desync policy to use
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromNative(final long nativeAddress, final int addressOffset, final int length, XbufDesyncPolicy desyncPolicy) {
      clearFieldReferences();
      _container.reset();
      _container.getBackingBuffer().putFromNative(0, nativeAddress, addressOffset, length);
      _container.desync(desyncPolicy);
      _isDirty = false;
      return this;
   }

   /**
    * Deserialize this object from the given native address.
    *
    * @param  nativeAddress The native address to read from
    * @param  addressOffset The offset from the given native address to read at
    * @param  length the length of the data to read
    *
    * @return The object
    */
   public final InlinedEntity deserializeFromNative(final long nativeAddress, final int addressOffset, final int length) {
      return deserializeFromNative(nativeAddress, addressOffset, length, XbufDesyncPolicy.Copy);
   }

   /**
    * Sync any dirty fields
    */
   public final void sync() {
      // With optimization hint 1 set, the container does the sync
      if((_optimizationHints & 1) == 1) {
         // With hint 1 set, the container syncs itself, and the dirty flag and boundary are not
         // used.
         _container.sync();
         return;
      }
      // Without hint 1, a clean object skips the sync so an unchanged buffer is not rewritten;
      // every setter and clear method sets _isDirty for this reason.
      if (!_isDirty) return;
      PktBuffer buffer = _container.getBackingBuffer();
      int pos = _container.syncPrepare();
      try {
         // A boundary of Integer.MAX_VALUE means no field is past the boundary, so nothing is
         // written; the finally block still runs syncDone and clears the dirty flag.
         if (_lateSyncBoundary == Integer.MAX_VALUE) return;
         final boolean[] hasValues = _container.getHasValues();
         // Each field is written only if its schema index is at or after the late sync boundary
         // and it holds a value; fields before the boundary are skipped here. The pos returned by
         // syncPrepare is the write offset, and each field's sync returns the bytes it wrote so
         // the next field follows directly.
         if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
            pos += _fldXRogType.sync(buffer, pos);
         }
         if (1 >= _lateSyncBoundary && hasValues[_fldEnumField.index]) {
            pos += _fldEnumField.sync(buffer, pos);
         }
         if (2 >= _lateSyncBoundary && hasValues[_fldBooleanField.index]) {
            pos += _fldBooleanField.sync(buffer, pos);
         }
         if (3 >= _lateSyncBoundary && hasValues[_fldCurrencyField.index]) {
            pos += _fldCurrencyField.sync(buffer, pos);
         }
         if (4 >= _lateSyncBoundary && hasValues[_fldPooledStringField.index]) {
            pos += _fldPooledStringField.sync(buffer, pos);
         }
         if (5 >= _lateSyncBoundary && hasValues[_fldStringField.index]) {
            pos += _fldStringField.sync(buffer, pos);
         }
      }
      finally {
         _container.syncDone();
         _isDirty = false;
      }
   }

   /**
    * Desync this object from the given packet buffer.
    *
    * @param  buffer    the buffer containing the data
    * @param  pos       the offset from the start of the buffer to read
    * @param  frameOnly passed through to each field's desync
    *
    * @return the number of bytes processed from the buffer
    */
   public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
      // Nothing is desynced here when optimization hint 1 or 2 is set
      if((_optimizationHints & 1) == 1) {
         return 0;
      }
      if((_optimizationHints & 2) == 2) {
         return 0;
      }
      int len = 0;
      short id;
      final int limit = buffer.getLength();
      // Reading stops as soon as the position reaches the buffer length, so an empty buffer
      // returns 0 without reading an id.
      if (pos + len >= limit) return len;
      // Fields are read in one fixed order of ids: 1, 32752, 32751, 32748, 32750, 32749. Each
      // branch consumes one field only when the id just read matches, then reads the next id, so
      // an absent field is passed over. An id that is out of order, or one not in this list, stops
      // the parse, and the bytes read so far are returned.
      if ((id = XbufField.fieldId(buffer, pos + len, varintDesyncLength)) == 1) {
         // When an interest bitmask exists and this field's bit is clear, the bytes are skipped
         // rather than decoded. The skip still advances len, so the following field is found at
         // the right place. A null bitmask means every field is decoded.
         len +=
            _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1) == 0) ?
               XbufField.skip(buffer, pos + len, varintDesyncLength) :
               _fldXRogType.desync(buffer, pos + len, frameOnly); 
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32752) {
         len +=
            _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 2) == 0) ?
               XbufField.skip(buffer, pos + len, varintDesyncLength) :
               _fldEnumField.desync(buffer, pos + len, frameOnly); 
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32751) {
         len +=
            _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 4) == 0) ?
               XbufField.skip(buffer, pos + len, varintDesyncLength) :
               _fldBooleanField.desync(buffer, pos + len, frameOnly); 
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32748) {
         len +=
            _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 8) == 0) ?
               XbufField.skip(buffer, pos + len, varintDesyncLength) :
               _fldCurrencyField.desync(buffer, pos + len, frameOnly); 
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32750) {
         len +=
            _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 16) == 0) ?
               XbufField.skip(buffer, pos + len, varintDesyncLength) :
               _fldPooledStringField.desync(buffer, pos + len, frameOnly); 
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      if (id == 32749) {
         len +=
            _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 32) == 0) ?
               XbufField.skip(buffer, pos + len, varintDesyncLength) :
               _fldStringField.desync(buffer, pos + len, frameOnly); 
         if (pos + len >= limit) return len;
         id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
      }
      return len;
   }

   /**
    * Initialize this object for re-use.
    */
   @Override
   public final InlinedEntity init() {
         clearFieldReferences();
         _container.reset();
         // Pool reuse clears the field bitmask, the read-only flag and the dirty flag along with
         // the container, so a reused instance starts empty and writable.
         Arrays.fill(_fieldBitmask, 0);
         this.readOnly = false;
         _isDirty = false;
         return this;
   }

   /**
    * Set the pool to which this object belongs.
    *
    * @param  pool the pool to which this object belongs
    *
    * @return the object
    */
   @Override
   public final InlinedEntity setPool(UtlPool<InlinedEntity> pool) {
      _pool = pool;
      return this;
   }

   /**
    * Get the pool to which this object belongs.
    *
    * @return the pool to which this object belongs
    */
   public final UtlPool<InlinedEntity> getPool() {
      return _pool;
   }

   /**
    * ReferenceCounted interface indication
    */
   public final boolean isReferenceCounted() {
      return true;
   }

   /**
    * Acquire this object for use and increment its
    * ownership count.
    *
    * @return The object
    */
   public final InlinedEntity acquire() {
      final int val = _ownershipCount.incrementAndGet();
      if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
         _refTracker.onAcquire(val);
      }
      // The count has just been incremented, so a result of 1 or less means it was 0 or below
      // before the call, which means the entity had been disposed. Pooled entities reject this; an
      // entity with no pool never throws here.
      if(val <= 1 && _pool != null) {
        throw new IllegalStateException("attempt to acquire an already disposed entity");
      }
      return this;
   }

   /**
    * Gets the ownership count
    *
    * @return the ownership count
    */
   public final int getOwnerCount() {
      return _ownershipCount.get();
   }

   /**
    * Relinquish this object and decrement its
    * ownership count. Returns the object to
    * the pool if the ownership count reaches
    * zero.
    */
   public final void dispose() {
      final int val = _ownershipCount.decrementAndGet();
      if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
         _refTracker.onDispose(val);
      }
      // A negative count means dispose was called more times than the entity was owned. Only a
      // pooled entity throws. At exactly zero, a pooled entity is returned to its pool, so the
      // caller must not use it after the last dispose.
      if(val < 0 && _pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed entity");
         }
      if (val == 0 && _pool != null)
         _pool.put(this);
   }

   /**
    * Atomically sets the ownership count to 1
    *
    * @return this instance
    */
   private final InlinedEntity undispose() {
      // create() takes an item from the pool and sets its count from 0 to 1. A previous value
      // other than 0 means the item was still owned when it was handed out, and a pooled entity
      // throws in that case.
      final int val = _ownershipCount.getAndSet(1);
      if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && _refTracker != null) {
         _refTracker.onInit(1);
      }
      if(val != 0 && _pool != null) {
        throw new IllegalStateException("attempt to undispose an entity that's not disposed");  
      }
      return this;
   }

   /**
    * Clone this entity instance
    *
    * @return the cloned entity
    */
   @Override
   public final Object clone() {
      // The clone is built from a pooled instance through the setters, so only fields that are set
      // are copied, and the clone is left dirty. The caller owns one reference to it and must
      // dispose it.
      final InlinedEntity clonee = create();
      if (hasXRogType()) clonee.setXRogType(getXRogType());
      if (hasEnumField()) clonee.setEnumField(getEnumField());
      if (hasBooleanField()) clonee.setBooleanField(getBooleanField());
      if (hasCurrencyField()) clonee.setCurrencyField(getCurrencyField());
      if (hasPooledStringField()) clonee.setPooledStringField(getPooledStringField());
      if (hasStringField()) clonee.setStringField(getStringField());
      return clonee;
   }

   /**
    * Copy this entity instance
    *
    * @return the copied entity
    */
   public final InlinedEntity copy() {
      final InlinedEntity copy = create();
      copyInto(copy);
      return copy;
   }

   /**
    * Copies this instance's state into the given target entity instance
    *
    * @param copy the target entity
    */
   public final void copyInto(final InlinedEntity copy) {
      // The read-only check applies only to the target. Deserialize itself does not check
      // readOnly, so without this test the copy would overwrite a read-only entity.
      if(copy.readOnly) throw new IllegalStateException("target is read only");
         // The source is synced first so its backing buffer holds every pending change; the target
         // then takes a byte copy of that buffer and is left clean.
         sync();
         copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final boolean isValid() {
      // The entity is valid only when PooledStringField is set; no other field is checked.
      if (!hasPooledStringField()) {
         return false;
      }
      return true;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public final void getValidationErrors(List<XString> results, String errorPrefix) {
      // A null results list throws IllegalStateException before any check runs.
      if (results == null) {
          throw new IllegalStateException("Results list cannot be null.");
      }
      if (!hasPooledStringField()) {
         // 28 is the length of "pooledStringField is not set", so the capacity fits the prefix
         // plus that message.
         final XString error = XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true);
         if (errorPrefix != null) {
            error.append(errorPrefix);
         }
         error.append("pooledStringField is not set");
         results.add(error);
      }
   }

   /**
    * Get a string representation of this object
    *
    * @return the string representation of the object
    */
   @Override
   public final String toString() {
      // This date format is created on each call but is not used by any field below.
      final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
      final StringBuilder builder = new StringBuilder();
      builder.append("{");
      int c = 0;
      if (hasXRogType()) {
         // c counts the fields written so far, so a comma is placed before every field except the
         // first. An object with no fields set prints "{}".
         builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
      }
      if (hasEnumField()) {
         builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());
      }
      if (hasBooleanField()) {
         builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());
      }
      if (hasCurrencyField()) {
         builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());
      }
      if (hasPooledStringField()) {
         builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());
      }
      if (hasStringField()) {
         builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());
      }
      builder.append("}");
      return builder.toString();
   }

   /**
    * InlinedEntity list field
    */
   public final static class ListField extends XbufListField<InlinedEntity>
   {
      /**
       * Constructor
       *
       * @param id     field identifier
       * @param name   field name
       */
      private ListField(short id, String name) {
         super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
      }
      /**
       * Create a InlinedEntity list field
       *
       * @param id   field id
       * @param name field name
       *
       * @return the new InlinedEntity list field
       */
      public static ListField create(short id, String name) {
         return new ListField(id, name);
      }

      /**
       * {@inheritDoc}
       */
      @Override
      protected final InlinedEntity[] createTypeArray(int size) {
         return new InlinedEntity[size];
      }

   }

   /**
    * InlinedEntity field
    */
   public final static class Field extends XbufVariableLengthField<InlinedEntity>
   {

      /**
       * Constructor
       *
       * @param id     field identifier
       * @param name   field name
       */
      private Field(short id, String name) {
         super(XbufField.Type.COMPOUND, id, name);
      }

      /**
       * Create a InlinedEntity field
       *
       * @param id   field id
       * @param name field name
       *
       * @return the new InlinedEntity field
       */
      public static Field create(short id, String name) {
         return new Field(id, name);
      }

      /**
       * Get the serialized length of the value
       *
       * @param  val the value
       *
       * @return the serialized length of the value
       */
      @Override
      protected final int serializedLength(InlinedEntity val) {
         // A null value takes no bytes and is written as nothing.
         return val != null ? val._container.getSerializedLength() : 0;
      }

      /**
       * Serialize a value to the given buffer at the given offset
       *
       * @param  buffer the buffer to serialize to
       * @param  offset the offset in the buffer to write the value at
       * @param  val    the value to serialize
       *
       * @return the serialized length of the value
       */
      @Override
      protected final int serialize(PktBuffer buffer, int offset, InlinedEntity val) {
         return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
      }

      /**
       * Deserialize a value from the given buffer at the given offset
       *
       * @param  buffer the buffer to deserialize from
       * @param  offset the offset in the buffer to read the value from
       * @param  length the length of the value to read
       *
       * @return the value
       */
      @Override
      protected final InlinedEntity deserialize(PktBuffer buffer, int offset, int length) {
         final InlinedEntity val = InlinedEntity.create();
         // Each nested value is taken from the pool and copied out of the enclosing buffer with
         // the Copy policy, so it does not depend on the source buffer after the copy.
         val.deserializeFromPacketBuffer(buffer, offset, length);
         return val;
      }

      /**
       * Get a string representation of the value
       *
       * @param  val the value to get the string representation of
       *
       * @return a string representation of the value
       */
      @Override
      protected final String toString(InlinedEntity val) {
         return val.toString();
      }

   }

   /**
    * Factory for instances of this type.
    */
   private static final class Factory implements UtlPool.Factory<InlinedEntity> {
      @Override
      public final InlinedEntity createItem(Object src) {
      // Pooled items use the class-wide initial buffer size, which comes from XbufHeuristics with
      // a default of 256.
      return new InlinedEntity(initialBackingBufferSize);
      }
      @Override
      public final InlinedEntity[] createItemArray(int size) {
         return new InlinedEntity[size];
      }
   }

}
