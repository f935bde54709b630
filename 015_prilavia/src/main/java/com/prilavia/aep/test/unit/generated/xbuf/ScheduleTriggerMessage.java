package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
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
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf",compatLevel = "4.1.0",admVersion = "Unknown Version",date = "3/6/24 10:40 PM",buildInfo = "${build.version.string}")
@JsonPropertyOrder(value = "xRogType")
@AdmFactoryInfo(factoryClass = Factory.class,vfid = -3, ofid = -3,typeId = (short)2)
public final class ScheduleTriggerMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.aep.test.unit.generated.xbuf.IScheduleTriggerMessage, com.prilavia.link.ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
         public static final ScheduleTriggerMessage[] EMPTY_ARRAY = new ScheduleTriggerMessage[0];

public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {

        private  PacketBody(java.util.Properties props, boolean direct) {
                super(-98303, props, direct);
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties props)  {
                return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create()  {
                return create(null);
        }
}
        static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
       private static final com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, Short>(0L, "xRogType", ScheduleTriggerMessage.class, "xRogType", Short.class, null) {
                 private static final long serialVersionUID = 1L;
               // A null value clears the field instead of setting it. getValue returns the short
               // boxed even when the field is unset.
               @Override public final void setValue(ScheduleTriggerMessage node, Short value) { if (value == null) node.clearXRogType(); else node.setXRogType(value); }
               @Override public final Short getValue(ScheduleTriggerMessage node) { return node.getXRogType(); }
               // Returns false without appending anything when xRogType is unset.
               @Override public final boolean appendValueTo(ScheduleTriggerMessage node, XString target) { if (!node.hasXRogType()) { return false; } target.append(node.getXRogType()); return true; }
               @Override public final boolean isFieldSet(ScheduleTriggerMessage node) { return (node.hasXRogType()); }
       };
        /**
         * Both spellings map to the same accessor, so reflection by name accepts either "XRogType"
         * or "xRogType".
         */
        private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, ?>>(1);static {
                reflectableFields.put("XRogType", _accXRogType);
                reflectableFields.put("xRogType", _accXRogType);
        }
        private PktPacket _packet;
        private XbufFieldContainer _container;
        private int _lateSyncBoundary;
            private final XbufVariableShortField _fldXRogType;
        private final XbufSchema _schema = createSchema();
        @JsonProperty(value = "_xFieldBitmask_")
        private final long[] _fieldBitmask;
        private static long[] _fieldInterestBitmask;
        private static volatile boolean _objectInstantiated = false;
        private boolean _isDirty;
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(ScheduleTriggerMessage.class);
        private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(ScheduleTriggerMessage.class);
        /**
         * Maps schema field id 1 to index 0. fieldMapByName below maps the name "XRogType" to that
         * same index.
         */
        private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(1, 0.0, 0.5);
        private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(1);
        static 
        {
                fieldMapById.put(1, 0);
                fieldMapByName.put("XRogType", 0);
        }        private final XbufField.VarintDesyncLength varintDesyncLength;

        ScheduleTriggerMessage() {
                this(null, PktFactory.getInstance().createPacket(-98303));
        }

        ScheduleTriggerMessage(UUID id, PktPacket packet) {
            super((short)-3, (short)-3, (short)2, id, false);
            _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
                _fieldBitmask = new long[1];
                // Set on every construction. Once true it blocks setFieldInterest and optimizeFor
                // for the rest of the class's life.
                _objectInstantiated = true;
                this.varintDesyncLength = new XbufField.VarintDesyncLength();
                setContentContainer(packet);
                setMessageReflector(this);
        }

        /**
         * Create a new instance of ScheduleTriggerMessage
         * initialized to default values. The new instance
         * is not pooled.
         */
        public static ScheduleTriggerMessage create() {
                return Factory.createScheduleTriggerMessage();
        }

        /**
         * Create a new instance of ScheduleTriggerMessage
         * initialized to default values. The new instance
         * is not pooled.
         */
        public static ScheduleTriggerMessage create(UUID uid) {
                return Factory.createScheduleTriggerMessage(uid);
        }

        /**
         * Creates a new instance of or uses the supplied instance of
         * ScheduleTriggerMessage with the supplied XBuf-based packet.
         * This isn't typically called directly by custom components.
         */
        public static ScheduleTriggerMessage createFromXbufContainerPacket(PktPacket packet) {
                return Factory.createScheduleTriggerMessageFromXbufContainerPacket(packet);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * a XBuf-serialized, wrapped packet. This isn't typically called
         * directly by custom components.
         */
        public static ScheduleTriggerMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
               return Factory.createScheduleTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * a XBuf-serialized, wrapped packet. This isn't typically called
         * directly by custom components.
         */
        public static ScheduleTriggerMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
               return Factory.createScheduleTriggerMessageFromSerializedXbufContainerPacket(serializedPacket);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * an xbuf-serialized container. This isn't typically called
         * directly by custom components.
         */
        public static ScheduleTriggerMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
               return Factory.createScheduleTriggerMessageFromSerializedXbufContainer(serializedContainer);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * an xbuf-serialized container. This isn't typically called
         * directly by custom components.
         */
        public static ScheduleTriggerMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
               return Factory.createScheduleTriggerMessageFromSerializedXbufContainer(serializedContainer);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * a raw JSON serialization.
         */
        public static ScheduleTriggerMessage createFromRawJson(String json) {
                return Factory.createScheduleTriggerMessageFromRawJson(json);
        }

        /**
         * Create a new instance of ScheduleTriggerMessage from
         * XBuf JSON serialization.
         */
        public static ScheduleTriggerMessage createFromJson(String json) {
                return Factory.createScheduleTriggerMessageFromJson(json);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * an xbuf-serialized container. This isn't typically called
         * directly by custom components. It does
         * the same thing as {@link #createFromSerializedXbufContainer(ByteBuffer)}
         */
        public static ScheduleTriggerMessage createFrom(ByteBuffer serializedContainer) {
               return createFromSerializedXbufContainer(serializedContainer);
        }

        /**
         * Creates a new instance of ScheduleTriggerMessage from
         * an xbuf-serialized container. This isn't typically called
         * directly by custom components. It does
         * the same thing as {@link #createFromSerializedXbufContainer(byte[])}
         */
        public static ScheduleTriggerMessage createFrom(byte[] serializedContainer) {
               return createFromSerializedXbufContainer(serializedContainer);
        }

        /**
         * Sets the desync policy for all instances of {@link ScheduleTriggerMessage}.
         */
        public static final void setDesyncPolicy(XbufDesyncPolicy val) {
                _desyncPolicy = val;
        }

        /**
         * Gets the desync policy for all instances of {@link ScheduleTriggerMessage}.
         */
        public static final XbufDesyncPolicy getDesyncPolicy() {
                return _desyncPolicy;
        }

        /**
         * Sets the fields the caller is interested in for all instances of {@link ScheduleTriggerMessage}.
         * This can only be done before the first object instance of this class has been instantiated.
         *
         *@param fieldIds
         */
        public static final void setFieldInterest(List<Integer> fieldIds) {
                // Field interest becomes part of the schema when the first instance is built (see
                // setContentContainer). Because of that, it is refused once any instance exists.
                // The fieldIds argument is never read: with a single field, interest is always
                // just bit 0.
                if (ScheduleTriggerMessage._objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
                _fieldInterestBitmask = new long[1];
                _fieldInterestBitmask[0] |= 1;
        }

        /**
         * Binds this object to the packet that will hold its content. Order matters: the tag and
         * schema are set up before the type is written, and the previous packet is released only
         * after the new one is in place. The method ends by taking a reference on the new packet,
         * so each packet this object holds carries exactly one acquire from it.
         */
        private final void setContentContainer(PktPacket packet) {
                // Set the source message tag on the packet
                packet.setTag(3, this);

                // Get the content container
                _container =
                    ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();

                // If we have a new schema, get it setup
                if (_container.getSchema() == null) {
                        // A container with no schema has not been seen by this type before. It
                        // gets this object as desyncer, the class-wide desync policy and a schema
                        // limited by the field-interest bitmask. A bitmask left null by
                        // setFieldInterest passes through as null.
                        _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                          .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
                        // The late-sync boundary is cached here so that sync() can compare field
                        // numbers against it. The cache is refreshed only when a schema is first
                        // installed. A container that already had a schema keeps whatever boundary
                        // this object last read.
                        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
                }    // And set the xbuf type field if container not already desyncd
                // A container that was desynced already carries its own xRogType. Writing the type
                // again would mark the object dirty and overwrite the decoded value.
                if (!_container.getWasDesyncd())    setXRogType(getType());
                // Set the packet as the source message's content
                setMessage(ENCODING_TYPE_XBUF, packet);

                // Cleanup old references
                if (_packet != null) {
                        // The old packet's tag still points at this object, so it is cleared
                        // before the old packet is disposed. On the first call, from the
                        // constructor, _packet is null and this step is skipped.
                        _packet.setTag(3, null);
                        _packet.dispose();
                }

                // Acquire a reference to the packet indicating we own it
                _packet = packet;
                packet.acquire();
        }

        private final void clearFieldReferences() {
        }

        public final void clearContent() {
            clearXRogType();
        }

        /**
         * Mirrors the field's has-value state into bit 0 before JSON output. This lets the
         * serialized _xFieldBitmask_ record whether xRogType was set.
         */
        public final void syncFieldBitmask() {
                if (hasXRogType()) {
                        this._fieldBitmask[0] |= 1;
                } else {
                        this._fieldBitmask[0] &= ~1;
                }
        }

        /**
         * Runs after JSON input. If bit 0 of the bitmask read back is clear, xRogType is treated
         * as absent even if a value was parsed.
         */
        public final void desyncFieldBitmask() {
                if ((this._fieldBitmask[0] & 1) == 0) {
                    	        clearXRogType();
                }
        }

        /**
         * Returns the backing buffer being
         * used to back this object.
         */
        @JsonIgnore
        public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
                return _container.getBackingBuffer();
        }

        /**
         * Sets the optimization settings for all instances of {@link ScheduleTriggerMessage}.
         * This can only be done before the first object instance of this class has been instantiated.
         *
         * @param val
         */
        public static final void optimizeFor(int val) {
                // Same rule as setFieldInterest. The hints are static and are read by sync() and
                // desync() on every instance, so they are frozen once any instance exists.
                if (ScheduleTriggerMessage._objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
                _optimizationHints = val;
        }

        /**
         * {@inheritDoc}
         */
        @JsonIgnore
        public final PktPacket getPacket() { return _packet; }

        /** {@inheritDoc} */
        @Override
        public final com.google.protobuf.Message serializeToProtobuf() {
                throw new UnsupportedOperationException();
        }

        /** {@inheritDoc} */
        public final String serializeToRawJson() {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                        // Checked exceptions from writing are wrapped in RuntimeException. Runtime
                        // exceptions are rethrown as they are.
                        Factory.mapper.writeValue(baos, this);
                        return new String(baos.toByteArray(), "utf-8");
                } catch (Exception e) {if (e instanceof RuntimeException) throw (RuntimeException)e;else throw new RuntimeException(e);}
        }

        /** {@inheritDoc} */
        @Override
        public final String serializeToJson() {
                // The bitmask is synced first so the JSON carries current presence information.
                // serializeToRawJson alone skips this step.
                this.syncFieldBitmask();
                return serializeToRawJson();
        }

        /** {@inheritDoc} */
        @Override
        public final ScheduleTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
                throw new UnsupportedOperationException();
        }

        /** {@inheritDoc} */
        public final ScheduleTriggerMessage deserializeFromRawJson(String json) {
                try {
                        // Content is cleared before the JSON is merged into this instance. Fields
                        // missing from the JSON therefore end up unset instead of keeping old
                        // values.
                        this.clearContent();
                        Factory.mapper.reader().withValueToUpdate(this).readValue(json);
                        return this;
                } catch (Exception e) {throw new RuntimeException(e);}
        }

        /** {@inheritDoc} */
        @Override
        public final ScheduleTriggerMessage deserializeFromJson(String json) {
                this.deserializeFromRawJson(json);
                // Applies the parsed _xFieldBitmask_, clearing xRogType when the JSON marked it
                // unset.
                this.desyncFieldBitmask();
                return this;
        }

        @Override
        public final void setAsReadOnly() {
                super.setAsReadOnly();
        }

    /**
     * Only when the reference count reaches 0 is per-instance state reset: the packet reference
     * held by this object is released, the bitmask is cleared and the dirty flag is dropped. Any
     * count above 0 leaves the object untouched.
     */
    @Override
    public int dispose()
    {
        //Call down so we decrement the right count
        int count = super.dispose();
        
        //When zero is returned, it means that the subclass is free to be reused/destroyed as it has no more references
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        
        return count;
    }

    /**
     * Reverses dispose for reuse. The type field is written again unless the container was
     * desynced, and the packet is acquired again to balance the release done in dispose.
     */
    @Override
    public void undispose(UUID uuid)
    {
        //Call down so we increment the right count
        super.undispose(uuid);
        
        //The undispose method should "prep" the entity so that it is ready to be used as a clean slate
        if (!_container.getWasDesyncd())    setXRogType(getType());
        _packet.acquire();
    }    

        /**
         * Set state for the object using the specified buffer
         * using a raw byte serialized instance of the fields.
         * This is an internal method and must not be used by normal
         * application components.
         */
        public final void setPreserializedFields(PktBuffer buffer) {
                // The buffer's bytes are decoded with the container forced to the FrameContainer
                // policy. The caller's policy is restored in the finally block whatever happens.
                int len = buffer.getLength();
                if (len > 0) {
                	 IOBuffer iobuf = buffer.getIOBuffer();
                    ByteBuffer bytebuf = iobuf.takeBuffer();
                    XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
                    try {
                        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                        try {
                            // Limits the taken ByteBuffer to the PktBuffer's length, so any bytes
                            // beyond it are not read as fields.
                            bytebuf.limit(len);
                            deserializeFromByteBuffer(bytebuf);
                        } finally {
                            // The taken ByteBuffer is released even if deserialization throws. The
                            // inner try exists so this release happens before the policy is
                            // restored.
                            iobuf.releaseBuffer();
                        }
                    } finally {
                        _container.setDesyncPolicy(desyncPolicy);
                    }
                } else {
                    // An empty buffer still resets the container by deserializing zero bytes, so
                    // earlier field values do not survive.
                    XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
                    try {
                        _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                        deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
                    } finally {
                        _container.setDesyncPolicy(desyncPolicy);
                    }
                }
        }
        /**
         * {@inheritDoc}
         */
        @Override
        public final IStoreObject.EncodingType getContentEncodingType() {
            return IStoreObject.EncodingType.Xbuf;
        }
        /**
         * Returns the numeric identifier assigned to the
         * <strong>xRogType</strong> field.
         */
        public static final int getXRogTypeFieldId() { return 1; }
            

 /**
  * An XRogType is a runtime specific object Identity
  */
            @JsonProperty(value = "xRogType")
public final void setXRogType(short val) {
                 // Setters refuse read-only nodes. clearXRogType does not make this check.
                 if (readOnly) throw new IllegalStateException("node is read only");
                _fldXRogType.setValue(val);
               _isDirty = true;
            }


 /**
  * An XRogType is a runtime specific object Identity
  */
                                @JsonProperty(value = "xRogType")
        @JsonInclude(value = JsonInclude.Include.ALWAYS)
public final short getXRogType() { return _fldXRogType.getValue(); }

            @JsonIgnore
      public final void setXRogTypeFrom(final XbufVariableShortField val) {
                         if (readOnly) throw new IllegalStateException("node is read only");
              // A null source is rejected before the read-only state is relied on for anything
              // else.
              if (val == null) throw new IllegalArgumentException("val cannot be null");
               _fldXRogType.setValueFrom(val); 
                      _isDirty = true;
   } 
           
        @JsonIgnore
        public final XbufVariableShortField getXRogTypeField() { return _fldXRogType; }
                    public final boolean hasXRogType() { return  _fldXRogType.hasValue(); }
                /**
                 * Clearing marks the object dirty so the next sync writes the change.
                 */
                public final void clearXRogType() {  _fldXRogType.clearValue(); _isDirty = true;}
           
        /**
         * Returns true if this instance
         * is dirty (has setter data changes) that
         * hasn't yet been synced to its backing
         * buffer; otherwise false
         */
        public final boolean isDirty() { return _isDirty; }

        
        public static final XbufSchema createSchema() {
                XbufField[] fields = new XbufField[1];
                fields[0] = XbufVariableShortField.create((short)1, "XRogType");
                return XbufSchema.create(fields, fieldMapByName, fieldMapById);
        }

        @Override
        public final byte[] serializeToByteArray()  {
                sync();
                PktBuffer bodyBuffer = _packet.getBody().getBuffer();
                byte[] array = new byte[bodyBuffer.getLength()];
                bodyBuffer.getTo(0, array, 0, array.length);
                return array;
            }

        @Override
        public final ByteBuffer serializeToByteBuffer()  {
                sync();
                PktBuffer bodyBuffer = _packet.getBody().getBuffer();
                ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
                bodyBuffer.getTo(0, buffer, buffer.capacity());
                return buffer;
        }

        public final IOBuffer serializeToIOBuffer(boolean nativeBuffers)  {
                sync();
                PktBuffer bodyBuffer = _packet.getBody().getBuffer();
                IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), nativeBuffers);
                bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
                return ioBuffer;
        }

        @Override
        public final PktPacket serializeToPacket() {
                sync();
                // Each call adds a reference for the caller, who must dispose the returned packet.
                // This object keeps its own reference.
                _packet.acquire();
                return _packet;
        }

        @Override
        public final ScheduleTriggerMessage deserializeFromByteArray(byte[] array)  {
                try {
                        clearFieldReferences();
                        _container.reset();
                        _packet.getBody().deserialize(array, 0, array.length);
                        _isDirty = false;
                        return this;
                } catch (Exception e) {
                        throw new RuntimeException(e);
                }
        }

        @Override
        public final ScheduleTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer)  {
                // The buffer's position is marked here and restored in the finally block. Callers
                // therefore see their buffer position unchanged whether decoding succeeds or
                // fails.
                buffer.mark();
                try {
                        clearFieldReferences();
                        _container.reset();
                        _packet.getBody().deserialize(buffer, buffer.remaining());
                        _isDirty = false;
                        return this;
                } catch (Exception e) {
                        throw new RuntimeException(e);
                } finally {
                        buffer.reset();
                }
        }

        @Override
        public final ScheduleTriggerMessage deserializeFromPacket(PktPacket packet)  {
                try {
                        clearFieldReferences();
                        _container.reset();
                        _packet.getBody().deserialize(packet.getBody().getBuffer(),
                                                      0,
                                                      packet.getBody().getBuffer().getLength());
                        _isDirty = false;
                        return this;
                } catch (Exception e) {
                        throw new RuntimeException(e);
                } finally {
                        // The supplied packet is always disposed, even on failure. Ownership of
                        // one reference passes to this call, and its bytes are copied into this
                        // object's own packet.
                        packet.dispose();
                }
        }

        /**
         * Writes changed field values back into the backing packet buffer. If hint bit 1 is set,
         * all the work is handed to the container and the dirty flag is not consulted or cleared.
         * Otherwise nothing is written unless a setter or clear has marked the object dirty.
         */
        @Override
        public final void sync() {
                // If optimization hint bit 1 is set, just
                // delegate to the container to do the sync
                if ((_optimizationHints & 1) == 1) {
                        _container.sync();
                        return;
                }

                // If this object isn't dirty, just return so
                // we don't waste CPU cycles
                if (!_isDirty)  return;

                // First, get the backing packet buffer to
                // sync with
                PktBuffer buffer = _container.getBackingBuffer();

                // Call prepare to have the container ready to
                // accept the sync operations
                int pos = _container.syncPrepare();

                // syncDone() always runs after syncPrepare(), even on the early return below. The
                // dirty flag is also cleared on every path, including the case where the boundary
                // excludes all fields.
                try {
                        // If the last sync marker is at max_value
                        // then no fields should be synchronized
                        if (_lateSyncBoundary == Integer.MAX_VALUE)   return;

                        // Get the has values array since we'll benefit
                        // by caching it instead of having each field
                        // access it themselves

                        boolean[] hasValues = _container.getHasValues();

                                                // XRogType is field number 0 in the schema, so it is
                                                // written only when the late-sync boundary is 0 or
                                                // lower. With a boundary of 1, for example, the
                                                // field is skipped. The write position advances by
                                                // the number of bytes the field's sync reports.
                                                if (0 >= _lateSyncBoundary) {
                        	if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos); // Sync XRogType
              }
               } finally {
                        _container.syncDone();

                        // Reset the dirty flag which indicates all changes
                        // to this object have been synced
                        _isDirty = false;
                }
        }
        /**
         * Pooling is decided by the backing packet: the object counts as pooled only when its
         * packet belongs to a pool.
         */
        protected final boolean isPooled() { return _packet != null && _packet.getPool() != null; }

        @Override
        public final ScheduleTriggerMessage copy() {
               // The copy goes through a serialize and deserialize round trip, so the result is a
               // new, unpooled instance with the same bytes.
               ScheduleTriggerMessage copy = create();
               copyInto(copy);
               return copy;
       }

        @Override
        public final void copyInto(ScheduleTriggerMessage copy) {
                // A read-only target is refused before any bytes are produced, so a failed copy
                // leaves the target unchanged.
                if (copy.readOnly) throw new IllegalStateException("copy target is read only");
                // Native buffers are requested for the temporary copy. It is released and disposed
                // once the target has decoded it.
                IOBuffer buffer = serializeToIOBuffer(true);
                copy.deserializeFromByteBuffer(buffer.takeBuffer());
                buffer.releaseBuffer().dispose();
                copyCopyableFieldsToCopy(copy);
       }

        /**
         * Decodes fields from the buffer starting at pos and returns how many bytes were consumed.
         * The result is 0 when either hint bit 1 or hint bit 2 is set, or when pos is already at
         * or past the buffer length.
         */
        final public int desync(PktBuffer buffer, int pos, boolean frameOnly) {
                // Nothing is desynced when either optimization
                // hint bit is set
                if ((_optimizationHints & 1) == 1)
                        return 0;
                if ((_optimizationHints & 2) == 2)
                        return 0;

                final int limit = buffer.getLength();
                if ((pos + 0) >= limit)    return 0;
               int len = 0;
               short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
                // Only field id 1 is recognised. If a field-interest bitmask exists and bit 0 is
                // clear, the field's bytes are skipped rather than decoded, so its value stays
                // unset. Any other id ends decoding and returns the length consumed so far.
                if (id == 1) {len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
                        if ((pos + len) >= limit) return len;
                        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            
               }
               return len;
        }

        @Override
        public boolean needsSync() {
            return false;
        }

    public final boolean fieldExists(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names not known to the accessor map are looked up by reflection path on the given
        // message.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object object, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // The reflection fallback accepts only scalar-like return types: enums, primitives, Date,
        // Currency, String and XString. Arrays, null results and every other type are rejected.
        Class<?> c = UtlReflection.getUnwrappedReturnType(object.getClass(), name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive())    return true;
        if (c == Date.class || c == Currency.class || c == String.class)   return true;
        if (XString.class.isAssignableFrom(c))  return true;
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final  String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single path component is resolved through the accessor map only. An unknown name gives
        // null, with no reflection fallback. Dotted paths go through reflection on this object,
        // not on the message argument.
        switch(pathComponents.length) {
            case 1:
                com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    Object val = accessor.getValue(this);
                    return val != null ? val.toString() : null;
                }
                return null;
            default :
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : String.valueOf(object);
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final  XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        switch(pathComponents.length) {
            case 1:
                com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                if (accessor != null) {
                    Object val = accessor.getValue(this);
                    return val != null ? XString.create(val.toString()) : null;
                }
                return null;
            default :
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                return object == null ? null : XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(Object message, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        switch(pathComponents.length) {
            case 1:
                com.prilavia.rog.impl.RogField<ScheduleTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
                // An unset field reports false and appends nothing to the target.
                if (accessor != null) return accessor.appendValueTo(this, target);
                return false;
            default :
                Object object = UtlReflection.getProperty(this, 0, pathComponents);
                if (object == null) return false;
                target.append(object.toString());
                return true;
        }
    }

        /**
         * {@inheritDoc}
         */
    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

        /**
         * {@inheritDoc}
         */
    @Override
    public final ScheduleTriggerMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

        /**
         * Field values are not set by identifier on this type;
         * the call leaves the object unchanged.
         *
         * @param id the field identifier of the field being targeted
         * @param val the value to set
         * @return this object (for chaining).
         */
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }


public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
	    ObjectMapper mapper = new ObjectMapper();
     boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
	    mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
               .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
               .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
               .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
               .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
               .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
               .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
               .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
               .configure(SerializationFeature.INDENT_OUTPUT, indent);

    // Dates in the JSON are written in GMT in the form yyyyMMdd-HH:mm:ss.SSS.
    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    mapper.setDateFormat(dateFormat);

    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    try {
        if (includeMetadata) {
            StringBuffer sb = new StringBuffer();
            // With metadata, the output is wrapped as an object of two members, named "metadata"
            // and "data" unless other names are given. The closing brace is appended after the
            // payload.
            sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
            sb.append(this.metadataToJsonString()).append(",");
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
    } catch (Exception e) {if (e instanceof RuntimeException) throw (RuntimeException)e;else throw new RuntimeException(e);}

}

public final String toJsonString() { return toJsonString(false, null, null); }

        protected final void visitFields(RogGraphVisitor visitor) {
                visitField(visitor, "xRogType", getXRogType());
        }

        @Override
        public final String toString() {
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                StringBuilder builder = new StringBuilder();
                builder.append(super.toString());
                builder.append(" {");
                int c = 0;
                // The counter decides when a comma is needed. Unset fields are left out of the
                // text.
                if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
                builder.append("}");
                return builder.toString();
        }
}
