package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

@Deprecated
@JsonPropertyOrder({"xRogType", "appName", "busBindingInfo"})
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=3)
public final class SrvMonAppBusBindingCreateMessage extends RogNode implements ISrvMonAppBusBindingCreateMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
  /**
    *  A zero length array of {@link SrvMonAppBusBindingCreateMessage}
    */
  public final static SrvMonAppBusBindingCreateMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingCreateMessage[0];

  /**
   *  A {@link PktBody} implementation for a {@link SrvMonAppBusBindingCreateMessage}
   *  that wraps the backing buffer in an {@link XbufFieldContainer}.
   */
  final public static class PacketBody extends PktBodyXbufContainer {
      private PacketBody(Properties props, boolean direct) {
          super(1052643, props, direct);
      }

       public static PktBody create(Properties props) {
          return new PacketBody(props, true);
      }
       public static PktBody create() {
           return PacketBody.create(null);
       }
  }

  // Whether to use field reflectors (i.e. getXXX/setXXX) vs reflection.
  static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

  // Field accessor for xRogType
  final static private RogField<SrvMonAppBusBindingCreateMessage,Short> _accXRogType =
       new RogField<SrvMonAppBusBindingCreateMessage,Short>(0, "xRogType", SrvMonAppBusBindingCreateMessage.class, "xRogType", Short.class, null) {
       private static final long serialVersionUID = 1l;

       @Override
       public final void setValue(SrvMonAppBusBindingCreateMessage node, Short value) {
          if (value == null) {
              node.clearXRogType();
          } else {
              node.setXRogType(value);
          }
       }

       @Override
       public final Short getValue(SrvMonAppBusBindingCreateMessage node) {
          return node.getXRogType();
       }

        @Override
        public final boolean appendValueTo(
                final SrvMonAppBusBindingCreateMessage node, final XString target) {
            if(!node.hasXRogType()){
                return false;
            }
            target.append(node.getXRogType());

            return true;
        }

       @Override
       public final boolean isFieldSet(SrvMonAppBusBindingCreateMessage node) {
           return node.hasXRogType();
       }
       
   };

  // Field accessor for appName
  final static private RogField<SrvMonAppBusBindingCreateMessage,String> _accAppName =
       new RogField<SrvMonAppBusBindingCreateMessage,String>(0, "appName", SrvMonAppBusBindingCreateMessage.class, "appName", String.class, null) {
       private static final long serialVersionUID = 1l;

       @Override
       public final void setValue(SrvMonAppBusBindingCreateMessage node, String value) {
          if (value == null) {
              node.clearAppName();
          } else {
              node.setAppName(value);
          }
       }

       @Override
       public final String getValue(SrvMonAppBusBindingCreateMessage node) {
          return node.getAppName();
       }

        @Override
        public final boolean appendValueTo(
                final SrvMonAppBusBindingCreateMessage node, final XString target) {
            if(!node.hasAppName()){
                return false;
            }
            // A field can report a value while its raw string is null or uninitialized, and in
            // that case nothing is appended.
            XString value = node._fldAppName.getRawValue();
            if (value == null || !value.isInitialized()) {
                return false;
            }
            target.append(value);
            
            return true;
        }

       @Override
       public final boolean isFieldSet(SrvMonAppBusBindingCreateMessage node) {
           return node.hasAppName();
       }
       
   };


    // Known field reflectors (top level only, if field is a container, nested fields are not available).
    final static private HashMap<String, RogField<SrvMonAppBusBindingCreateMessage, ?>> reflectableFields = new HashMap<>(2);
    static {
        // Each field is registered under both a capitalized and a lower-case name, so lookups work
        // with either spelling.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
    }

    // owning packet and content buffer
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    // data fields
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final SrvMonAppBusBindingInfo.Field _fldBusBindingInfo;

    // field schema
    private final XbufSchema _schema = createSchema();
    // field bitmask for fast sync/desync operations
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // field bitmask to control desync interest
    private static long[] _fieldInterestBitmask;

    private static volatile boolean _objectInstantiated;
    // whether any fields were set since the last sync
    private boolean _isDirty;

    // sync heuristics
    private static int _optimizationHints;
    // desync policy
    private static XbufDesyncPolicy _desyncPolicy;

    // Static structures facilitating field lookup
    // for contains, remove, etc
    final private static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(3, 0.0, 0.5);
    final private static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(3);

    static {
        // Initialize optimization settings
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppBusBindingCreateMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppBusBindingCreateMessage.class);
        // Setup field maps
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AppName", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("BusBindingInfo", 2);
    }

    /**
      * Creates a {@link SrvMonAppBusBindingCreateMessage}
      */
    SrvMonAppBusBindingCreateMessage() {
      this(null, PktFactory.getInstance().createPacket(1052643));
    }

    /**
      * Creates a {@link SrvMonAppBusBindingCreateMessage}
      *
      * @param id The unique id of this object.
      * @param packet The backing packet of this object.
      */
    SrvMonAppBusBindingCreateMessage(UUID id, PktPacket packet) {
        super((short)32,(short)32,(short)3, id, false);
        // instantiate field objects
        _fldXRogType = (XbufVariableShortField)this._schema.field("XRogType");
        _fldAppName = (XbufStringField)this._schema.field("AppName");
        _fldBusBindingInfo = (SrvMonAppBusBindingInfo.Field)this._schema.field("BusBindingInfo");
        _fieldBitmask = new long[1];

        _objectInstantiated = true;
        setContentContainer(packet);

        setMessageReflector(this);
        }

     /**
      * Create a {@link SrvMonAppBusBindingCreateMessage}
      *
      * @return The new instance.
      */
    public final static SrvMonAppBusBindingCreateMessage create() {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessage();
    }

    /** Create a {@link SrvMonAppBusBindingCreateMessage}
     *
     * @param id The unique id of this object
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage create(UUID id) {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessage(id);
    }

    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} from the provided {@link PktPacket}, taking ownership of the same.
     *
     * @param packet The packed to be used as backing for the message.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromXbufContainerPacket(PktPacket packet) {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(packet);
    }

    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing the provided {@link ByteBuffer}.
     *
     * @param serializedPacket The serialized packet.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing the provided byte array.
     *
     * @param serializedPacket The serialized packet.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing the provided {@link ByteBuffer}.
     *
     * @param serializedContainer The serialized container.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing the provided byte array.
     *
     * @param serializedContainer The serialized container.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
      return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(serializedContainer);
    }


    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing raw (unwrapped) json.
     *
     * @param json The serialized json form.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromRawJson(String json) {
       return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromRawJson(json);
    }
    /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing wrapped json.
     *
     * @param json The serialized json form.
     *
     * @return The new instance.
     */
    public final static SrvMonAppBusBindingCreateMessage createFromJson(String json) {
       return SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromJson(json);
    }

     /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing the provided {@link ByteBuffer}.
     *
     * @param serializedContainer The serialized container.
     * @return The new object.
     */
    public final static SrvMonAppBusBindingCreateMessage createFrom(ByteBuffer serializedContainer) {
       return createFromSerializedXbufContainer(serializedContainer);
     }

     /**
     * Create a {@link SrvMonAppBusBindingCreateMessage} by deserializing the provided byte array.
     *
     * @param serializedContainer The serialized container.
     * @return The new object.
     */
    public final static SrvMonAppBusBindingCreateMessage createFrom(byte[] serializedContainer) {
       return createFromSerializedXbufContainer(serializedContainer);
     }

     

    /**
     * Set the desyncronization policy for this object.
     * @param val the policy
     */
    public final static void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Get the desyncronization policy for this object.
     * @return the policy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Set the field interest for all message.
     * @param fieldIds the ordinals of the fields we're interested in.
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The mask is handed to the schema when the first object is built, so a change made after
        // that would reach no existing instance; the flag is set in the constructor and is never
        // reset.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit positions follow field ordinal, not field id: bit 0 is id 1, bit 1 is id 16, bit 2
        // is id 17. For example, ids {16, 17} give mask 0b111 = 7, and an empty list gives 1.
        _fieldInterestBitmask = new long[1];
        // field id's always should be desynced (1,...,n)
        _fieldInterestBitmask[0] |= (1 << 0);
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= (1 << 1);
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= (1 << 2);
                // The same id list goes to the nested type so its own fields are filtered by the
                // same request.
                SrvMonAppBusBindingInfo.setFieldInterest(fieldIds);
        }
      }

    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this object; the old packet's tag is cleared before it is
        // disposed, so it no longer points here.
        packet.setTag(3,this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // Only a container without a schema is configured here; a container that already has one
        // keeps its desyncer, policy, schema and interest, and the late-sync boundary is left as
        // it was.
        if (_container.getSchema() == null) {
            _container
               .setDesyncer(this)
               .setDesyncPolicy(_desyncPolicy)
               .setSchema(this._schema.setFieldInterest(_fieldInterestBitmask))
            ;

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // A freshly built container gets the type id stamped in, while one filled by desync keeps
        // the type it was read with.
        if (! _container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is released only after the new one is attached, and the new one is
        // acquired because this object now holds a reference to it.
        if (_packet != null) {
            _packet.setTag(3,null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences() {
    if (getBusBindingInfo() != null) {
       getBusBindingInfo().dispose();
    }
    }

   /** 
    * Clear the message contents.
    */
    public final void clearContent() {
        clearXRogType();
        clearAppName();
        if (getBusBindingInfo() != null) {
            getBusBindingInfo().clearContent();
        }
        clearBusBindingInfo();
    }

    /**
     * Sync the field bitmask bit flags to be in sync the field contents.
     */
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            // The shifts follow field ordinal, so bit 1 stands for id 16 and not for 1 << 16.
            this._fieldBitmask[0] |= (1 << 0); // field id 1
        } else {
            this._fieldBitmask[0] &= ~(1 << 0); // field id 1
        }
        if (hasAppName()) {
            this._fieldBitmask[0] |= (1 << 1); // field id 16
        } else {
            this._fieldBitmask[0] &= ~(1 << 1); // field id 16
        }
        if (getBusBindingInfo() != null) {
           getBusBindingInfo().syncFieldBitmask();
        }
    }

    /**
     * Desync the field bitmask bit flags to be in sync the field contents.
     */
    public final void desyncFieldBitmask() {
        // Bit 0 is field id 1 and bit 1 is field id 16; a clear bit means the field was absent
        // from the JSON, so it is cleared to match. The nested object keeps its own mask.
        if ((_fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 2) == 0) clearAppName();
        if (getBusBindingInfo() != null) {
            getBusBindingInfo().desyncFieldBitmask();
        }
    }


    /**
     * Get the backing buffer that is used by this object.
     * @return the backing buffer.
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
      return _container.getBackingBuffer();
    }
        
    /**
     * Set optimization hints for this object.
     * @param val optimization hints as defined in {@link XbufHeuristics}
     */
    public final static void optimizeFor(final int val) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Get the packet instance for this object.
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }


    // SERIALIZEABLE API
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }catch (Exception e){
            if (e instanceof RuntimeException) {
              throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
         // The bitmask is brought up to date first because it is written out as "_xFieldBitmask_"
         // and deserializeFromJson uses it to clear absent fields.
         syncFieldBitmask();
         return serializeToRawJson();
    }
    @Override
    public final SrvMonAppBusBindingCreateMessage deserializeFromProtobuf(final Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusBindingCreateMessage deserializeFromRawJson(final String json) {
        try {
           /** 
            *    clear the message contents first. 
            */
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch(Exception e) {
           throw new RuntimeException(e);
        }
        return this;
    }
    @Override
    public final SrvMonAppBusBindingCreateMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        // After a raw read, fields whose mask bit is clear are cleared, so the result matches the
        // field presence of the serialized object.
        desyncFieldBitmask();
        return this;
    }
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getBusBindingInfo() != null) {
            getBusBindingInfo().setAsReadOnly();
        }
    }

    // OBJECT LIFECYCLE
    @Override
    public int dispose() {
        // Cleanup runs only when the last reference is released; the nested object and packet are
        // let go and the mask and dirty flag reset so a pooled instance starts out empty.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(this._fieldBitmask,0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Revival takes back the packet reference released in dispose and stamps the type id again
        // unless the content came from a desync.
        if (! _container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        _packet.acquire();
    }

    /** 
     * Set the pre-serialized contents of the object.
     * @param buffer the serialized form of the content.
     **/
    public final void setPreserializedFields(PktBuffer buffer) {

        int length = buffer.getLength();
        // if we have some contents, sync them in and wrap them up
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();

            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();            
            try {
                // FrameContainer is used only for this load, and the caller's policy is restored
                // in the finally block even if the read throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit cuts the borrowed buffer to the reported length, because the
                    // underlying buffer can be larger than the content.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The taken buffer is released before the policy is restored, and on both the
                    // success and failure path.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero-length buffer still resets the container, leaving every field unset.
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }    
    }

 


    // CHILD FIELD MANIPULATION APIs

    public final static int getXRogTypeFieldId() {
    return 1;
    }
    /**
     * Set the naturally typed field value.
     *
     * @param val The new value for the field
     */
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        _fldXRogType.setValue(val);

        _isDirty = true;

    }

    /**
     * Get the naturally typed field value.
     *
     * @return The field value.
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {

        return _fldXRogType.getValue();

    }

    /**
     * Set the field value from another instance of the same field type.
     *
     * This method is usually used when a target message contains a field
     * of the same type as the source message, and as such, this method
     * can be used as an alternative to a lookup by the field id to 
     * acquire the value of the field from the source and lend it to
     * the target.
     *
     * @param val The field to acquire the value from.
     */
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

    /**
     * Get the field implementation object.
     *
     * @return The field object.
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {

        return _fldXRogType;

    }

    /**
     * @return Whether the field has a value.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;

    }

    public final static int getAppNameFieldId() {
    return 16;
    }
    /**
     * Set the naturally typed field value.
     *
     * @param val The new value for the field
     */
    @Override
    @JsonProperty("appName")
    public final void setAppName(final String val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        if(val != null) {
            _fldAppName.setValue(val);
        } else {
           _fldAppName.clearValue();
        }

        _isDirty = true;

    }

    /**
     * Get the naturally typed field value.
     *
     * @return The field value.
     */
    @Override
    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName() {

       return _fldAppName.getValue();

    }

    /**
     * Set the field value from an immutable value.
     *
     * This method is usually used when the object already
     * has an immutable instance of the value, to pass it on
     * without taking local copy (which could be inefficient). By using this
     * method you must ensure that anyone else that may have access to the 
     * source does not mutate it or this will result in undefined
     * behavior.
     *
     * @param val The value to lend.
     */
    @Override
    @JsonIgnore
    public final void lendAppName(final XString val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

        // A null, uninitialized or null-valued XString clears the field in the same way as
        // setAppName(null).
        if (val == null || ! val.isInitialized() || val.isNull()) {
            setAppName((String)null);
        } else {
            // Only immutable values are stored without a copy, because a later change to a lent
            // mutable value would change this field without marking it dirty.
            if (! val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAppName.setValue(val);
            _isDirty = true;
        }

    }

    /**
     * Set the field value from 
     * {@link #getAppNameTo(com.prilavia.lang.XString.Factory)}
     *
     * @param val The instance to getAppNameTo.
     */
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

        if (_fldAppName.hasValue()) {
           T to = factory.create(false);
           _fldAppName.getValueTo(to);
           return to;
        }
        return null;

    }

    @Override
    @JsonIgnore
    public final void setAppNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

         // A null value, or one that holds null, clears the field instead of copying from it.
         if(val != null && !val.isNull()) {
           _fldAppName.setValueFrom(val);
        }else {
           _fldAppName.clearValue();
        }

        _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getAppNameTo(XString  val) {
        _fldAppName.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getAppNameUnsafe() {
        return _fldAppName.getRawValue();
    }

    /**
     * Set the field value from another instance of the same field type.
     *
     * This method is usually used when a target message contains a field
     * of the same type as the source message, and as such, this method
     * can be used as an alternative to a lookup by the field id to 
     * acquire the value of the field from the source and lend it to
     * the target.
     *
     * @param val The field to acquire the value from.
     */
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

    /**
     * Get the field implementation object.
     *
     * @return The field object.
     */
    @JsonIgnore
    public final XbufStringField getAppNameField() {

        return _fldAppName;

    }

    /**
     * @return Whether the field has a value.
     */
    @Override
    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    /**
     * Clears the field.
     */
    @Override
    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;

    }

    public final static int getBusBindingInfoFieldId() {
    return 17;
    }
    /**
     * Set the naturally typed field value.
     *
     * @param val The new value for the field
     */
    @Override
    @JsonProperty("busBindingInfo")
    public final void setBusBindingInfo(final SrvMonAppBusBindingInfo val) {

        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }

       SrvMonAppBusBindingInfo existing = getBusBindingInfo();
       // The current nested object is disposed only when it is replaced by a different instance;
       // setting the same instance again keeps it alive.
       if (existing != null && val != existing) {
         existing.dispose();
       }

        if(val != null){
            _fldBusBindingInfo.setValue(val);
        }
        else {
           _fldBusBindingInfo.clearValue();
        }

        _isDirty = true;

    }

    /**
     * Lend a value to the field.
     *
     * Lending enables obtaining ownership of the provided object. As such, the 
     * caller must not modify or dispose of the provided instance after this call.
     * If the caller needs to continue to use the object, it may instead use
     * {@link #setBusBindingInfo(SrvMonAppBusBindingInfo)} which will either make a copy of the value 
     * being set, or it may acquire() the object to ensure its persisted beyond
     * any changes to current value for the field.
     *
     * The caller must be aware that when a message is repeatedly and concurrently
     * sent asynchronously by the runtime under some reliability and fault tolerance 
     * schemes, any mutation or disposal of this object must be done with care to avoid
     * negatively affecting reliability or inducing undefined behavior.
     * 
     * @param val The instance to lend
     */
    @Override
    public final void lendBusBindingInfo(final SrvMonAppBusBindingInfo val) {
        // The extra reference balances the dispose this field performs when the value is later
        // replaced or cleared, so the lender's reference passes to this message.
        if (val != null) {
            val.acquire();
        }
        setBusBindingInfo(val);
    }

    /**
     * Get the naturally typed field value.
     *
     * @return The field value.
     */
    @Override
    @JsonProperty("busBindingInfo")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppBusBindingInfo getBusBindingInfo() {
        return _fldBusBindingInfo.getValue();
    }

    /**
     * Copy the field value into the provided target instance.
     *
     * @param to the target to copy into.
     */
     @Override
     @JsonIgnore
     public final void getBusBindingInfoTo(SrvMonAppBusBindingInfo to) {

        if (hasBusBindingInfo()) {
           getBusBindingInfo().copyInto(to);
        } else {
           // With no nested value, the target is emptied so it does not keep stale content.
           to.clearContent();
        }
    }

   /**
    * Return the contained instance of {@link SrvMonAppBusBindingInfo}
    * with an additional reference acquired on behalf of the caller.
    *
    * Note that this does not involve a deep copy, and as such,
    * aliased access to the instance beyond this call may yeild undefined behavior.
    *
    * @return The instance or <code>null</code> if none was set.
    */
    @Override
    public final SrvMonAppBusBindingInfo takeBusBindingInfo() {
        // The caller gets a reference of its own and must dispose it; the field keeps its
        // reference too.
        SrvMonAppBusBindingInfo val = getBusBindingInfo();
        if (val != null) {
            val.acquire();
        }
        return val;
    }


    /**
     * @return Whether the field has a value.
     */
    @Override
    public final boolean hasBusBindingInfo() {
        return _fldBusBindingInfo.hasValue();
    }

    /**
     * Clears the field.
     */
    @Override
    public final void clearBusBindingInfo() {
        // The nested object is disposed before the field is emptied, so this message's reference
        // is let go.
        SrvMonAppBusBindingInfo existing = getBusBindingInfo();
        if (existing != null) {
            existing.dispose();
        }
        _fldBusBindingInfo.clearValue();
        _isDirty = true;

    }



    // CONTENT RELATED METHODS

    /**
     * Whether any of the fields have been set since the
     * last sync.
     *
     * @return Whether any of the fields have been set since the
     *         last sync.
     */
    public final boolean isDirty() {
      return _isDirty;
    }

    // SCHEMA / FIELD MANIPULATION METHODS
    /**
     * Create an instance of the type's schema.
     *
     * @return The schema.
     */
    public final static XbufSchema createSchema() {
        // Array order fixes each field's ordinal (0, 1, 2); the ordinals must match the maps in
        // the static block, the bitmask bits and the late-sync boundary checks.
        XbufField[] fields = new XbufField[3];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufStringField.create((short)16, "AppName");
        fields[2] = SrvMonAppBusBindingInfo.Field.create((short)17, "BusBindingInfo");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // SERIALIZATION APIs
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] b = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, b, 0, b.length);
        return b;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer b = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, b, b.capacity());
        return b;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer b = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, b.getBufferUnsafe(), bodyBuffer.getLength());
        return b;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives its own reference to the packet and must dispose it, because this
        // object keeps using the same packet.
        _packet.acquire();
        return _packet;
    }


    /**
     * Set the provided byte array buffer as this object's contents.
     *
     * @param b The array containing the serialized content.
     *
     * @return This object with the provided contents set.
     */
    @Override
    public final SrvMonAppBusBindingCreateMessage deserializeFromByteArray(byte[] b) {
        try {
            // Nested references are let go and the container is reset before reading, so no field
            // from earlier content survives into the new content.
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(b, 0, b.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Set the provided byte buffer as this object's contents.
     *
     * @param b The buffer containing the serialized content.
     *
     * @return This object with the provided contents set.
     */
    @Override
    public final SrvMonAppBusBindingCreateMessage deserializeFromByteBuffer(ByteBuffer b) {
        // The buffer position is put back to its starting point afterwards, so the caller's buffer
        // is not consumed even if parsing fails.
        b.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(b, b.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            b.reset();
        }
    }

    /**
     * Set the contents of the provided packet as this object's contents.
     *
     * This method takes ownership of the given packet.
     *
     * @param p The packet containing the serialized content.
     *
     * @return This object with the provided contents set.
     */
    @Override
    public final SrvMonAppBusBindingCreateMessage deserializeFromPacket(PktPacket p) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(p.getBody().getBuffer(), 0, p.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The source packet is disposed in every case, since this method takes ownership of
            // it; its bytes are copied into this object's own packet.
            p.dispose();
        }
    }

    /**
     * Explicitly synchronize the field contents to the
     * backing packet.
     *
     * Field synchronization is managed by the client
     * via this method call.
     */
    public final void sync() {

        // optimization hint bit 1: the container syncs itself
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // if no data has been written, no-op
        if (! _isDirty) {
            return;
        }

        // do late sync
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare gives the write position; syncDone in the finally block runs even on the
        // early return, so prepare and done always come in pairs, and the dirty flag is cleared
        // either way.
        int pos = _container.syncPrepare();
        try {
            // brand new packet, nothing to sync
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Each field is written only if its ordinal is at or past the late-sync boundary and
            // it holds a value; fields before the boundary are already in the buffer, and pos
            // advances by the bytes each sync writes.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
                pos += _fldAppName.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingInfo.index]) {
                pos += _fldBusBindingInfo.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }


    /**
     * Create a copy of this instance.
     *
     * @return The copied instance.
     */
    @Override
    public final SrvMonAppBusBindingCreateMessage copy() {
        SrvMonAppBusBindingCreateMessage copy = SrvMonAppBusBindingCreateMessage.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copy this instance into another.
     *
     * @param copy the instance into which the values of the
     *             copy will be placed.
     */
    @Override
    public final void copyInto(SrvMonAppBusBindingCreateMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }

        // Copying goes through a full serialize and deserialize, so the target gets its own copy
        // of the bytes; the temporary native buffer is released and disposed afterwards.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Desync a field instance.
     *
     * This method is called by an {@link XbufFieldContainer} and should not
     * be called by client code.
     *
     * Desyncing a field instance allows the field to be populated
     * with the contents of its serialized form as per the logic of
     * the field.
     *
     * @param buffer The buffer containing the field content.
     * @param pos  The current position within the buffer to start
     *             the desync at.
     *
     * @return The number of bytes desyncd.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // optimization hint bits 1 and 2: nothing to desync here
        if ((_optimizationHints & 1) == 1) return 0;

        if ((_optimizationHints & 2) == 2) return 0;

        int limit = buffer.getLength();
        int len = 0;
        // do late desync
        if (pos+len >= limit) return len;
        // Fields are read in ascending id order (1, 16, 17), and each branch reads the next id
        // only if bytes remain, so a buffer that ends early or holds only some fields returns the
        // bytes consumed so far.
        short id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        if (id == 1) {
          // When an interest mask exists and this field's bit is clear, the encoded field is
          // skipped rather than parsed, but its length is still added so the next id is read at
          // the right offset.
          len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
          if (pos+len >= limit) return len;
          id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 16) {
          len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldAppName.desync(buffer, pos + len, frameOnly);
          if (pos+len >= limit) return len;
          id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        if (id == 17) {
          len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ? XbufField.skip(buffer, pos + len, this.varintDesyncLength) : _fldBusBindingInfo.desync(buffer, pos + len, frameOnly);
          if (pos+len >= limit) return len;
          id = XbufField.fieldId(buffer, pos + len, this.varintDesyncLength);
        }
        // An id other than 1, 16 or 17 stops parsing, and the bytes read so far are returned.
        return len;
    }
    /**
     * Check if there are purged fields that need to be sync'd on resync
     *
     * This method is called by an {@link XbufFieldContainer} and should not
     * be called by client code.
     *
     * @return true if there are items that need sync'ing.
     */
    public boolean needsSync() {
       return false;
    }

    /**
     * Get whether the specified field exists on a
     * message.
     *
     * @param name The property name / field name.
     *
     * @return Whether the field exists.
     */
    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names found in the known-field map take priority; any other name falls back to
        // reflective path lookup on the message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    /**
     * Get whether the specific field is reflectable.
     *
     * A field is reflectable if it is of a known scalar type
     * (not a list, array or object).
     *
     * @param name The property name / field name.
     *
     * @return Whether the field is reflectable.
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // if the field could not be resolved, its not reflectable
        if (c == null) return false;
        // arrays not yet supported
        if (c.isArray()) return false;
        // only do simple types
        if (c.isEnum()
            || c.isPrimitive()
            || c == Date.class
            || c == Currency.class
            || c == String.class
            || XString.class.isAssignableFrom(c))
        {
            return true;
        }

        // unsupported
        return false;
    }

    /**
     * Get the value of the named field on the provided message
     * as a string value (using <code>toString()</code> for non-string fields).
     *
     * @param message The message whose field should be extracted.
     * @param name The property name / field name.
     *
     * @return The value as a string.
     */
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Get the value of the named field on the provided message
     * as a string value (using <code>toString()</code> for non-string fields).
     *
     * @param message The message whose field should be extracted.
     * @param pathComponents The path components resolving to the value.
     *
     * @return The value as a string.
     */
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single path component is looked up only among the known fields, and an unknown name or
        // an unset value gives null rather than a reflective lookup.
        if (pathComponents.length == 1) {
            RogField<SrvMonAppBusBindingCreateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        }
        // Lookups with more than one component go through reflection, starting from this object
        // rather than from the message argument.
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    /**
     * Get the value of the named field on the provided message
     * as a string value (using <code>toString()</code> for non-string fields).
     *
     * @param message The message whose field should be extracted.
     * @param name The property name / field name.
     *
     * @return The value as an {@link XString}.
     */
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Get the value of the named field on the provided message
     * as a string value (using <code>toString()</code> for non-string fields).
     *
     * @param message The message whose field should be extracted.
     * @param pathComponents The path components resolving to the value.
     *
     * @return The value as an {@link XString}.
     */
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            RogField<SrvMonAppBusBindingCreateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
            return null;
        }
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    /**
     * Append the value of the named field on the
     * provided object to the target.
     *
     * @param message The message whose field should be extracted.
     * @param name The property name / field name.
     * @param target The string to append the field value to.
     *
     * @return Whether the field value was appended.
     */
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Append the value of the named field on the
     * provided object to the target.
     *
     * @param node The node whose field should be extracted.
     * @param pathComponents The path componenets resolving to the field value.
     * @param target The string to append the field value to.
     *
     * @return Whether the field value was appended.
     */
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length == 1) {
            RogField<SrvMonAppBusBindingCreateMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) return accessor.appendValueTo(this, target);
            return false;
        }
        Object object = UtlReflection.getProperty(this, 0, pathComponents);
        if (object == null) return false;
        else {
            target.append(object.toString());
            return true;
        }
    }




    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppBusBindingCreateMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    /**
     * Set the value of a field as an object.
     *
     * @param id The id of the field to set.
     * @param val The object to set.
     *
     * @return IStoreObject <code>this</code>.
     *
     */
    public final IStoreObject setFieldValue(int id, Object val) {
      // return this for assignment chaining
      return this;
    }

    /**
     * JSON representation of the contents.
     *
     * @param includeMetadata Whether to include message metadata in the JSON form.
     *
     * @return The json string
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        // Dates are written in GMT with millisecond precision, for example 20240306-23:24:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata, the output wraps everything in an object: {"metadata": ...,
                // "data": ...}, and null names default to those two keys.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");             
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }catch (Exception e){
             if (e instanceof RuntimeException) {
               throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * JSON representation of the contents.
     *
     * @return The json string
     */
    public final String toJsonString() {
       return toJsonString(false,null,null);
    }


    protected final void visitFields(final RogGraphVisitor visitor) {

        visitField(visitor, "xRogType", getXRogType());

        visitField(visitor, "appName", getAppName());

        visitField(visitor, "busBindingInfo", getBusBindingInfo());

    }

    /**
     * Provides a textual representation of this object.
     *
     * @return The String representation.
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
         dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // The counter puts a comma before every field except the first one present, and unset
        // fields are left out.
        int c = 0;
               if (hasXRogType()) {
                 builder.append(0==c++?"":",").append("XRogType=").append(getXRogType());
               }
               if (hasAppName()) {
                 builder.append(0==c++?"":",").append("AppName=").append(getAppName());
               }
               if (hasBusBindingInfo()) {
                 builder.append(0==c++?"":",").append("BusBindingInfo=").append(getBusBindingInfo());
               }
        builder.append("}");
        return builder.toString();
    }
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();
  }
