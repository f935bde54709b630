package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Provides an API to create and manage SrvMonListCommandsRequest\:1 content.
*/
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 1)
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM",
              buildInfo = "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({"xRogType", "entity"})
public final class SrvMonListCommandsRequest
    extends com.prilavia.rog.impl.RogNode
    implements ISrvMonListCommandsRequest, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
     * Empty SrvMonListCommandsRequest array instance.
     */
    public static final SrvMonListCommandsRequest[] EMPTY_ARRAY = new SrvMonListCommandsRequest[0];

    /**
     * Creates SrvMonListCommandsRequest\:1 content.
     */
    SrvMonListCommandsRequest() {
        // The factory id passed here is the same one used by PacketBody below, so the created
        // packet carries this type's container body.
        this(null, PktFactory.getInstance().createPacket(1183709));
        // Drops the creation reference; the node keeps the one taken in setContentContainer.
        _packet.dispose();
    }

    /**
     * Creates SrvMonListCommandsRequest\:1 content.
     */
    SrvMonListCommandsRequest(com.eaio.uuid.UUID id, PktPacket packet) {
        // The short values are the factory vfid/ofid and type id from the class annotation.
        super((short)36, (short)36, (short)1, id, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field((short)1);
        _fldEntity = (com.prilavia.xbuf.XbufStringField) _schema.field((short)16);
        _fieldBitmask = new long[1];
        // Set on every construction; once true, setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        // One reusable holder for the varint length results during desync, so decoding allocates
        // nothing per field.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Must follow the field lookups above, because it may call setXRogType, which writes
        // through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    /**
     * Creates a new, disposable SrvMonListCommandsRequest\:1 instance.
     *
     * @return A new, disposable SrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest create() {
        return SrvMonCncFactory.createSrvMonListCommandsRequest();
    }

    /**
     * Creates a new, undisposable SrvMonListCommandsRequest\:1 instance.
     * <p>
     * The instance will be capable of being used in collections and be safely transmitted
     * asynchronously without copying. It will be guaranteed to remain immutable and not be
     * disposable until the uuid is disposed.
     * <p>
     *
     * @param uuid A time based uuid.
     *
     * @return A new, undisposable SrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest create (com.eaio.uuid.UUID uuid) {
        return SrvMonCncFactory.createSrvMonListCommandsRequest(uuid);
    }

    /**
     * Deserializes and creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded packet.
     * <p>
     *
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromXbufContainerPacket(packet);
    }

    /**
     * Deserializes and creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded byte buffer.
     *
     * @param serializedPacket xbuf encoded packet containing the object fields.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Deserializes and creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded byte buffer.
     *
     * @param serializedPacket xbuf encoded packet containing the object fields.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Deserializes and creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded byte buffer.
     *
     * @param serializedContainer xbuf encoded byte buffer containing container fields.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Deserializes and creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded byte buffer.
     *
     * @param serializedContainer xbuf encoded byte buffer containing container fields.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Deserializes and creates ISrvMonListCommandsRequest\:1 from a given JSON string without validating field interest.
     * <p>
     *
     * @param json JSON that includes both metadata and object.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromRawJson(json);
    }

    /**
     * Deserializes and creates SrvMonListCommandsRequest\:1 from a given JSON string.
     * <p>
     * @param json JSON that represents the ISrvMonListCommandsRequest\:1 instance.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonListCommandsRequestFromJson(json);
    }

    /**
     * Creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded byte buffer.
     * <p>
     * @param serializedContainer Serialized ISrvMonListCommandsRequest\:1 bytes.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates ISrvMonListCommandsRequest\:1 from a given xbuf encoded byte buffer.
     * <p>
     * @param serializedContainer Serialized ISrvMonListCommandsRequest\:1 bytes.
     * <p>
     * @return a new and complete ISrvMonListCommandsRequest\:1 instance.
     */
    public static SrvMonListCommandsRequest createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // xbuf
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldEntity;

    // Each instance builds its own schema. setContentContainer installs it only on containers that
    // have none yet.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    // Static, so the policy applies to containers set up after the change, for every instance of
    // this class.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // read instrumentation
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    private static final com.prilavia.rog.impl.RogField<SrvMonListCommandsRequest,Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonListCommandsRequest,Short>(0, "xRogType",  SrvMonListCommandsRequest.class, "xRogType",  Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonListCommandsRequest node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        @Override
        public final Short getValue(SrvMonListCommandsRequest node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
            if (node.hasXRogType()) {
                target.append(node.getXRogType());
                return true;
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonListCommandsRequest node) {
            return node.hasXRogType();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonListCommandsRequest,String> _accEntity = new com.prilavia.rog.impl.RogField<SrvMonListCommandsRequest,String>(0, "entity",  SrvMonListCommandsRequest.class, "entity",  String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonListCommandsRequest node, String value) {
            if (value == null) {
                node.clearEntity();
            } else {
                node.setEntity(value);
            }
        }
        @Override
        public final String getValue(SrvMonListCommandsRequest node) {
            return node.getEntity();
        }
        @Override
        public final boolean appendValueTo(SrvMonListCommandsRequest node, XString target) {
            if (node.hasEntity()) {
                final XString value = node._fldEntity.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
            }
            return false;
        }
        @Override
        public final boolean isFieldSet(SrvMonListCommandsRequest node) {
            return node.hasEntity();
        }
    };
    // Both the capitalised and the lower-case spelling of each name map to the same accessor, so
    // either form works in reflection lookups.
    private static final HashMap<String,com.prilavia.rog.impl.RogField<SrvMonListCommandsRequest,?>> reflectableFields = new HashMap<String,com.prilavia.rog.impl.RogField<SrvMonListCommandsRequest,?>>(2);
    @JsonProperty("_xFieldBitmask_")
    private final long _fieldBitmask[];
    private static long _fieldInterestBitmask[];
    // Volatile, so the guards in setFieldInterest and optimizeFor see construction made in another
    // thread.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    static {
        reflectableFields.put("XRogType",_accXRogType);
        reflectableFields.put("xRogType",_accXRogType);
        reflectableFields.put("Entity",_accEntity);
        reflectableFields.put("entity",_accEntity);
    }

    //-----------------------------------------------------------------------
    // Constants
    //-----------------------------------------------------------------------
    /**
     * Constant to optimize codepath for rarely used or missing fields from content.
     */
    public static final int SPARSE_CONTENT = 0x01 << 0;

    /**
     * Constant to optimize codepath for when only a subset of fields are required by the receiver given its field interest.
     * <p>
     * <b>Note:</b> Sparse field interest should only be used if this is the only listener for this message type. Using it
     * in other conditions can lead to undefined results.
     */
    public static final int SPARSE_INTEREST = 0x01 << 1;

    //-----------------------------------------------------------------------
    // Static fields
    //-----------------------------------------------------------------------
    private static int _optimizationHints;

    //-----------------------------------------------------------------------
    // Static initialize
    //-----------------------------------------------------------------------
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);
    private final static Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);
    static {
        // Maps wire field id to schema ordinal: id 1 is ordinal 0 and id 16 is ordinal 1, matching
        // the bits used in the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Entity", 1);
    }

    //-----------------------------------------------------------------------
    // Static methods
    //-----------------------------------------------------------------------
    /**
     * Sets ISrvMonListCommandsRequest\:1 desync policy.
     * <p>
     * @param val desync policy.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Gets ISrvMonListCommandsRequest\:1 desync policy.
     * <p>
     * @return desync policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets the ids of the fields of interest.
     * <p>
     * @param fieldIds field interest ids.
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Interest is baked into the schema once, when the first instance attaches its container,
        // so later changes could not take effect.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        } else {
            // Each call replaces the mask rather than adding to it, so only the last list passed
            // counts.
            _fieldInterestBitmask = new long[1];
        }
        // Bit 0 (xRogType, id 1) is always set, whatever the list holds. Bit 1 is set only if id
        // 16 (entity) is listed; for example, the list [16] gives a mask of 0x3.
        _fieldInterestBitmask[0] |= 0x01L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 0x01L << 1;
        }
    }

    //-----------------------------------------------------------------------
    // Methods
    //-----------------------------------------------------------------------

    public final static int getXRogTypeFieldId() {
        return 1;
    }

    // Binds this object to the packet: the packet is tagged with this node, and the schema and
    // desyncer are installed only once per container.
    private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema (a reused packet) keeps its existing schema and
        // policy, and _lateSyncBoundary is left as it was.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // On fresh content, stamps the type id. Content that was decoded from bytes keeps the
        // xRogType it carried.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is untagged and released before the new one is kept, so a node never
        // holds references to two packets.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Holds a reference for the lifetime of this node; dispose and undispose balance it.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    /**
     * Clears ISrvMonListCommandsRequest\:1 fields from containers.
     */
    public final void clearContent() {
        clearXRogType();
        clearEntity();
    }

    /**
     * Synchronize field bitmask.
     */
    public final void syncFieldBitmask() {
        // Copies the current has-value state into the bitmask that is serialised to JSON as
        // _xFieldBitmask_: bit 0 for xRogType, bit 1 for entity.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasEntity()) {
            _fieldBitmask[0] |= 1L << 1;
        } else {
            _fieldBitmask[0] &= ~(1L << 1);
        }
    }

    /**
     * De-synchronize field bitmask.
     */
    public final void desyncFieldBitmask() {
        // The reverse of syncFieldBitmask: after JSON is read, any field whose bit is 0 is
        // cleared, even if the JSON also set a value for it.
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & (1L << 1)) == 0) {
            clearEntity();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Optimize codepath for ISrvMonListCommandsRequest\:1 content type.
     * <p>
     * @param val optimization hints.
     */
    public final static void optimizeFor(int val) {
        // Hints are static and read on every sync and desync, so they are locked once the first
        // instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Gets packet that is backing this content.
     * <p>
     * @return packet that is backing this content.
     */
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serialize to JSON without syncing field bitmask.
     * <p>
     * @return JSON that represents this instance.
     */
    public final String serializeToRawJson() {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // Writes whatever the bitmask currently holds, without syncing it first;
            // serializeToJson syncs it beforehand.
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Serialize to JSON.
     * <p>
     * @return JSON that represents this instance.
     */
    @Override
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonListCommandsRequest deserializeFromProtobuf(com.google.protobuf.Message msg) {
        throw new UnsupportedOperationException();
    }

    /**
     * Populate all fields from JSON without checking field interest.
     * <p>
     * @param json JSON representation of fields.
     * @return current instance.
     */
    public final SrvMonListCommandsRequest deserializeFromRawJson(String json) {
        try {
            // Cleared first so that fields missing from the JSON do not keep old values.
            clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Populate all fields from JSON.
     * <p>
     * @param json JSON representation of fields.
     * @return current instance.
     */
    @Override
    public final SrvMonListCommandsRequest deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Applies the _xFieldBitmask_ read from the JSON. If the JSON carries no bitmask, the mask
        // left over from before is used.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    @Override
    public int dispose() {
        final int count = super.dispose();
        // Only the last release (count 0) frees the packet and resets the bitmask and dirty state.
        // Earlier releases leave the content intact.
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID uuid) {
        super.undispose(uuid);
        // Restamps the type id on reused, non-decoded content, and takes back the packet reference
        // dropped in dispose.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // **************************************************
    // xRogType
    // **************************************************

    /**
     * Sets xRogType to the given raw value.
     * <p>
     * @param val Value of type short.
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Writes are rejected on a read-only node. Reads and clear* methods have no such check.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            _fldXRogType.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Gets xRogType as a raw value of type short.
     * <p>
     * @return xRogType as a raw value of type short if set, otherwise zero.
     */
    @JsonProperty("xRogType")
    @JsonInclude(value=JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets xRogType from a field.
     * <p>
     * @param val value to copy.
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldXRogType.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Returns whether xRogType is set.
     * <p>
     * @return true if xRogType is set otherwise false.
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the xRogType field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        // Clearing always marks the node dirty, even if the field was already empty.
        _isDirty = true;
    }

    // **************************************************
    // entity
    // **************************************************

    public final static int getEntityFieldId() {
        return 16;
    }

    /**
     * Sets entity to the given Java string value.
     * <p>
     * Sets field value, data will be encoded eagerly.
     * <p>
     * @param val Java string value.
     */
    @Override
    @JsonProperty("entity")
    public final void setEntity(String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // content
            if (val != null) {
                _fldEntity.setValue(val);
            } else {
                _fldEntity.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
     * Gets entity as a Java string value.
     * <p>
     * Data was previously eagerly decoded and a new string will be created.
     * <b>NOTE</b>: When possible please use the instance support lending alternative that accepts a
     * reusable XString buffer.
     * <p>
     * @return entity as a Java string value if set, otherwise null.
     */
    @Override
    @JsonProperty("entity")
    @JsonInclude(value=JsonInclude.Include.NON_NULL)
    public final String getEntity() {
        // create string
        return _fldEntity.getValue();
    }

    /**
     * Lends an XString with the value of type string to the provided XString instance.
     * <p>
     * It is the callers responsibility to ensure that lent value is not modified nor
     * used past the callback. If the intention is to keep the value instance around
     * then it is the callers responsibility to use XString.copy() to copy it's value.
     * <p>
     * This method will avoid all copies and object allocation.
     * <p>
     * @param val value to lend to when repopulated with entity value of type string.
     */
    @Override
    @JsonIgnore
    public final void lendEntity(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if ( ! val.isInitialized() || val.isNull()) {
            setEntity((String)null);
        } else if (! val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        } else {
            _fldEntity.setValue(val);
            _isDirty = true;
        }
    }

    /**
     * Sets entity from a raw value of type string.
     * <p>
     * @param val raw value to set using.
     */
    @Override
    @JsonIgnore
    public final void setEntityFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            _fldEntity.setValueFrom(val);
            _isDirty = true;
        }
    }

    /**
     * Gets an XString value of type string from entity.
     * <p>
     * The provided XString factory will be used to create the instance that
     * will be populated and returned.
     * <p>
     * @param factory factory to use to create xstring instance.
     *
     * @return xstring with the value string from entity.
     */
    @Override
    @SuppressWarnings("unchecked")
    @JsonIgnore
    public final <T extends XString> T getEntityTo(com.prilavia.lang.XString.Factory<T> factory) {
        final XString val = getEntityUnsafe();
        if (val != null) {
            // A null value returns null without calling the factory.
            return factory.create(val, false);
        }
        return null;
    }

    /**
     * Sets entity from an XString value of type string.
     * <p>
     * @param val value to set using.
     */
    @Override
    @JsonIgnore
    public final void setEntityFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else {
            // A null XString, or one whose value is null, clears the field, the same way a null
            // String does in setEntity.
            if (val != null && !val.isNull()) {
                _fldEntity.setValueFrom(val);
            } else {
                _fldEntity.clearValue();
            }
            _isDirty = true;
        }
    }

    /**
     * Gets a read only reference to the string value of entity to the provided XString instance.
     * <p>
     * Does not materialize the underlying field data and does not do any allocations.
     * <p>
     * @param val xstring instance to populate.
     */
    @Override
    @JsonIgnore
    public final void getEntityTo(XString val) {
        _fldEntity.getValueTo(val);
    }

    /**
     * Gets a read only reference to the string value of entity.
     * <b>NOTE</b>: This returns a raw unsafe reference that the user should not copy or keep a reference to.
     * Furthermore this does not materialize the underlying field data and does not do any allocations.
     * <p>
     * @return xstring reference for the string value if set, otherwise null.
     */
    @Override
    @JsonIgnore
    public final XString getEntityUnsafe() {
        return _fldEntity.getRawValue();
    }

    @JsonIgnore
    public final void setEntityFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        } else if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        } else {
            _fldEntity.setValueFrom(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final XbufStringField getEntityField() {
        return _fldEntity;
    }

    /**
     * Returns whether entity is set.
     * <p>
     * @return true if entity is set otherwise false.
     */
    @Override
    public final boolean hasEntity() {
        return _fldEntity.hasValue();
    }

    /**
     * Clears the entity field.
     */
    @Override
    public final void clearEntity() {
        _fldEntity.clearValue();
        _isDirty = true;
    }

    /**
     * Returns whether the content has been altered causing it to require re-synchronization.
     *
     * @return true if the content requires resync, otherwise false.
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    // Schema
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        return com.prilavia.xbuf.XbufSchema.create(new com.prilavia.xbuf.XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufStringField.create((short)16, "Entity")
        }, fieldMapByName, fieldMapById);
    }

    // serialization
    @Override
    public final byte[] serializeToByteArray() {
        // Encodes pending changes first, so the bytes copied out reflect the current field values.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean direct) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), direct);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The caller receives its own reference and must dispose it; this node keeps its own.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonListCommandsRequest deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            // The container is reset before decoding, so no field from earlier content survives.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // The decoded bytes are the current content, so nothing is pending until a later set.
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final SrvMonListCommandsRequest deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // The buffer's position is restored in finally, so callers see the buffer unchanged
        // whether decoding succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final SrvMonListCommandsRequest deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (final Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // The passed packet is always released, even on failure. The caller gives up its
            // reference on call.
            packet.dispose();
        }
    }

    /**
     * Synchronize pending changes.
     */
    @Override
    public final void sync() {
        // With SPARSE_CONTENT set, all encoding is handed to the container and the dirty flag is
        // neither checked nor cleared.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        // A clean instance already matches its backing buffer, so nothing is re-encoded.
        if ( ! _isDirty) {
            return;
        }
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field is late-synced, so only the
            // prepare/done pair runs; the finally block still calls syncDone and clears the dirty
            // flag.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            final boolean[] hasValues = _container.getHasValues();
            // Each field is written only if its ordinal index is at or past the container's
            // late-sync boundary, and only if the container reports a value for it. With a
            // boundary of 1, xRogType (ordinal 0) is skipped and only entity (ordinal 1) is
            // written here.
            if (0 >= _lateSyncBoundary) {
                // Fields are appended in ordinal order and pos advances by the bytes each sync
                // writes, so the encoded layout follows schema order.
                if (hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldEntity.index]) {
                    pos += _fldEntity.sync(buffer, pos);
                }
            }
        } finally {
            // Runs even on the early return and on exceptions, so the container never stays in a
            // half-prepared state and the instance is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled() {
        // A node counts as pooled only when it has a packet and that packet belongs to a pool.
        return _packet != null && _packet.getPool() != null ? true : false;
    }

    @Override
    public final SrvMonListCommandsRequest copy() {
        // Copies by encoding to a direct buffer and decoding into a fresh instance. The temporary
        // buffer is disposed before copyable fields are carried over.
        final IOBuffer buffer = this.serializeToIOBuffer(true);
        final SrvMonListCommandsRequest copy = SrvMonListCommandsRequest.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // desync
    private final XbufField.VarintDesyncLength varintDesyncLength;

    public final int desync(PktBuffer packet, int pos, boolean desyncContainer) {
        // With either optimization hint set, this method consumes no bytes and leaves decoding to
        // the container.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        }
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        final int limit = packet.getLength();
        int id;
        int len = 0;

        // Fields are read in ascending id order (1, then 16); each step stops as soon as pos + len
        // reaches the packet length, so a body holding only some fields, or none, is accepted.
        if (pos + len >= limit) return len;
        id = XbufField.fieldId(packet, pos + len, varintDesyncLength);
        if (id == 1) {
            // A field absent from the interest mask is skipped over rather than decoded. A null
            // mask means setFieldInterest was never called, and every field is decoded.
            if (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 0x01L) == 0)) {
                len += XbufField.skip(packet, pos + len, varintDesyncLength);
            } else {
                len += _fldXRogType.desync(packet, pos + len, desyncContainer);
            }
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(packet, pos + len, varintDesyncLength);
        }
        // Reached either after field 1 or directly when the body starts at field 16, because id
        // still holds the last id read.
        if (id == 16) {
            if (_fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & (0x01L << 1)) == 0)) {
                len += XbufField.skip(packet, pos + len, varintDesyncLength);
            } else {
                len += _fldEntity.desync(packet, pos + len, desyncContainer);
            }
            if (pos + len >= limit) return len;
            // Reads the next id for symmetry with the earlier step. Any bytes after field 16 are
            // not consumed, and the returned length covers only the recognised fields.
            id = XbufField.fieldId(packet, pos + len, varintDesyncLength);
        }

        return len;
    }

    @Override
    public boolean needsSync() {
        // Always false: pending changes are encoded only by an explicit sync.
        return false;
    }

    /**
     * Message reflector for SrvMonListCommandsRequest messages.
     */

    @Override
    public final boolean fieldExists(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        } else if (this.reflectableFields.containsKey(fieldName)) {
            return true;
        } else if (UtlReflection.hasPath(message, fieldName)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean isFieldReflectable(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        if (this.reflectableFields.containsKey(fieldName)) {
            return true;
        }

        Class<?> fieldType = UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
        // Array types are never reflectable. Scalars, enums, dates, currencies and strings are.
        if (fieldType != null && !fieldType.isArray()) {
            if (fieldType.isEnum() || fieldType.isPrimitive()) {
                return true;
            } else if (fieldType == Date.class || fieldType == Currency.class || fieldType == String.class || XString.class.isAssignableFrom(fieldType)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final String getFieldValueAsString(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // A dotted name is split into path components, for example "a.b" gives ["a","b"].
        return getFieldValueAsString(message, fieldName.split("\\."));
    }

    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            // Single-component paths read through the accessor map. An unknown name gives null
            // rather than an error.
            RogField<SrvMonListCommandsRequest,?> accessor = this.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        } else {
            // Multi-component paths are resolved by reflection starting at this node; the message
            // argument is ignored.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String fieldName) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return getFieldValueAsRawString(message, fieldName.split("\\."));
    }

    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<SrvMonListCommandsRequest,?> accessor = this.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String fieldName, XString target) {
        if (fieldName == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        return appendFieldValueTo(message, fieldName.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length == 1) {
            RogField<SrvMonListCommandsRequest,?> accessor = this.reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // Returns false when the field is unset, leaving the target untouched.
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }
    }

    // **************************************************
    // IStoreObject methods
    // **************************************************
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonListCommandsRequest deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        // Ignores id and value; nothing is changed.
        return this;
    }

    // JSON
    @Override
    public final String toJsonString(boolean includeMedata, String metadataObjName, String payloadObjName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indentJson = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Only annotated members are serialised, so the class's @JsonProperty/@JsonIgnore choices
        // fully define the JSON shape.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).
            configure(MapperFeature.AUTO_DETECT_GETTERS, false).
            configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).
            configure(MapperFeature.AUTO_DETECT_FIELDS, false).
            configure(MapperFeature.AUTO_DETECT_SETTERS, false).
            configure(MapperFeature.AUTO_DETECT_CREATORS, false).
            configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).
            configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).
            configure(SerializationFeature.INDENT_OUTPUT, indentJson);

        // Dates are written in GMT with millisecond precision, for example 20240101-12:00:00.000.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload as {"metadata": ..., "data": ...}; the default names are used when
            // the given names are null.
            if (includeMedata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjName == null ? "metadata" : metadataObjName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indentJson ? "\n" : " ");
                sb.append("\"").append(payloadObjName == null ? "data" : payloadObjName).append("\":");
                sb.append(indentJson ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMedata) {
                // Closes the wrapping object opened before the payload was written.
                baos.write((indentJson ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // fields
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", Short.valueOf(this.getXRogType()));
        visitField(visitor, "entity", this.getEntity());
    }

    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString())
          .append(" {");
        sb.append("XRogType=").append(this.getXRogType()).append(",");
        sb.append("Entity=").append(this.getEntity());
        sb.append("}");
        return sb.toString();
    }

    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean direct) {
            super(1183709, props, direct);
        }

        public final static PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }

        public final static PktBody create() {
            return create(null);
        }
    }
}
