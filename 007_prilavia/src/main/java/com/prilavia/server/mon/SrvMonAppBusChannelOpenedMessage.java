/*
 * Holds one monitoring event made of a short type tag, an application name, a bus binding name and
 * a nested channel-info object, all stored as Xbuf fields inside a reference-counted packet. The
 * constructor looks up the four typed field objects in a per-instance schema, attaches the
 * packet's field container and registers this object as that container's desyncer. Setters write
 * through the field objects and mark the message dirty. The serialize methods call sync() to
 * encode dirty fields into the container's backing buffer before copying the packet body, and the
 * deserialize methods reset the container and let the body decode bytes, reading fields through
 * desync() in ascending field-id order. Static settings (field interest, optimization hints,
 * desync policy) are shared by every instance and, apart from the policy, are rejected once any
 * instance exists.
 */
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

@AdmGenerated(encoding="Xbuf", compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonFactory.class, vfid=32, ofid=32, typeId=6)
@JsonPropertyOrder({"xRogType", "appName", "busBindingName", "busChannelInfo"})
public final class SrvMonAppBusChannelOpenedMessage extends RogNode implements ISrvMonAppBusChannelOpenedMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {


    // A shared zero-length array that callers can return instead of allocating a new empty one
    // each time.
    public static final SrvMonAppBusChannelOpenedMessage[] EMPTY_ARRAY = new SrvMonAppBusChannelOpenedMessage[0];

    // The packet whose body holds this message's encoded bytes. setContentContainer disposes the
    // previous packet and acquires the new one, so the message holds exactly one reference until
    // dispose() releases it.
    private PktPacket _packet;
    // The Xbuf container taken from the packet body. Its backing buffer is where sync() writes
    // fields and desync() reads them.
    private XbufFieldContainer _container;
    // Read from the container only when that container had no schema yet; otherwise it stays at 0,
    // so sync() writes every present field. sync() writes only the fields whose index is at or
    // above this value, and Integer.MAX_VALUE makes sync() write no fields at all.
    private int _lateSyncBoundary;

    // Typed views of the schema's fields, looked up by wire id in the constructor. Getters and
    // setters go through them, and sync() uses their index into the container's has-values array.
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final XbufStringField _fldBusBindingName;
    private final SrvMonAppBusChannelInfo.Field _fldBusChannelInfo;
    // Built per instance by createSchema(); field initializers run before the constructor body, so
    // the schema already exists when the constructor looks up fields in it.
    private final XbufSchema _schema = createSchema();

    // Read once at class load from the runtime property nv.rog.useFieldReflectors, defaulting to
    // true, and visible to the whole package.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for the type tag. The tag is a primitive short, so setValue maps null to
    // clearXRogType. appendValueTo returns false for an unset field, which lets callers tell an
    // absent value apart from zero.
    private static final RogField<SrvMonAppBusChannelOpenedMessage, Short> _accXRogType = new RogField<SrvMonAppBusChannelOpenedMessage, Short>(0, "xRogType", SrvMonAppBusChannelOpenedMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusChannelOpenedMessage node, Short value) {
            if(value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        public final Short getValue(SrvMonAppBusChannelOpenedMessage node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(SrvMonAppBusChannelOpenedMessage node, XString target) {
            if(!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }
        public final boolean isFieldSet(SrvMonAppBusChannelOpenedMessage node) {
            return node.hasXRogType();
        }
    };
    // Accessor for appName. appendValueTo appends the field's raw XString rather than building a
    // String, and returns false when the field is unset or its raw value is null or uninitialized.
    private static final RogField<SrvMonAppBusChannelOpenedMessage, String> _accAppName = new RogField<SrvMonAppBusChannelOpenedMessage, String>(0, "appName", SrvMonAppBusChannelOpenedMessage.class, "appName", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusChannelOpenedMessage node, String value) {
            if(value == null) {
                node.clearAppName();
            } else {
                node.setAppName(value);
            }
        }
        public final String getValue(SrvMonAppBusChannelOpenedMessage node) {
            return node.getAppName();
        }
        public final boolean appendValueTo(SrvMonAppBusChannelOpenedMessage node, XString target) {
            if(!node.hasAppName()) return false;
            XString value = node._fldAppName.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonAppBusChannelOpenedMessage node) {
            return node.hasAppName();
        }
    };
    // Accessor for busBindingName, with the same null-to-clear and append rules as the appName
    // accessor.
    private static final RogField<SrvMonAppBusChannelOpenedMessage, String> _accBusBindingName = new RogField<SrvMonAppBusChannelOpenedMessage, String>(0, "busBindingName", SrvMonAppBusChannelOpenedMessage.class, "busBindingName", String.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonAppBusChannelOpenedMessage node, String value) {
            if(value == null) {
                node.clearBusBindingName();
            } else {
                node.setBusBindingName(value);
            }
        }
        public final String getValue(SrvMonAppBusChannelOpenedMessage node) {
            return node.getBusBindingName();
        }
        public final boolean appendValueTo(SrvMonAppBusChannelOpenedMessage node, XString target) {
            if(!node.hasBusBindingName()) return false;
            XString value = node._fldBusBindingName.getRawValue();
            if(value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonAppBusChannelOpenedMessage node) {
            return node.hasBusBindingName();
        }
    };

    // Each accessor is stored under both its capitalized and its camelCase name, so "appName" and
    // "AppName" reach the same accessor. busChannelInfo has no entry here, so lookups for it fall
    // through to UtlReflection.
    private static final HashMap<String, RogField<SrvMonAppBusChannelOpenedMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusChannelOpenedMessage, ?>>(3);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);
        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);
    }


    // Per-instance presence bits: 1 for xRogType, 2 for appName, 4 for busBindingName.
    // syncFieldBitmask fills them, they are written to JSON under "_xFieldBitmask_", and
    // desyncFieldBitmask reads them back to clear absent fields.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Shared by all instances and null until setFieldInterest runs. When it is null, desync()
    // decodes every field; otherwise a field whose bit is zero is skipped over rather than
    // decoded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor. setFieldInterest and optimizeFor throw once it is true, because
    // existing containers have already been set up with the earlier settings.
    private static volatile boolean _objectInstantiated;
    // Set by every mutator. sync() returns early while it is false (unless SPARSE_CONTENT is set)
    // and clears it in its finally block. Deserialization also clears it, because the buffer then
    // matches the fields.
    private boolean _isDirty;
    // Bit flags for optimizeFor. SPARSE_CONTENT makes sync() delegate to the container and makes
    // desync() consume nothing. SPARSE_INTEREST also makes desync() return 0 at once.
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    private static int _optimizationHints;
    // Handed to a container only when that container has no schema yet, so changing it does not
    // affect containers that are already configured.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    // Map each field's wire id and its capitalized name to its schema index (ids 1, 16, 17 and 18
    // map to indexes 0 to 3). createSchema passes both maps to XbufSchema.create. The colt map
    // starts with capacity 4 and grows past a load of 0.5.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(4, 0d, 0.5d);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(4);
    static {
        fieldMapById.put(SrvMonAppBusChannelOpenedMessage.getXRogTypeFieldId(), 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(SrvMonAppBusChannelOpenedMessage.getAppNameFieldId(), 1);
        fieldMapByName.put("AppName", 1);
        fieldMapById.put(SrvMonAppBusChannelOpenedMessage.getBusBindingNameFieldId(), 2);
        fieldMapByName.put("BusBindingName", 2);
        fieldMapById.put(SrvMonAppBusChannelOpenedMessage.getBusChannelInfoFieldId(), 3);
        fieldMapByName.put("BusChannelInfo", 3);
    }


    /*package*/ SrvMonAppBusChannelOpenedMessage() {
        // Builds a message with no UUID on a fresh packet of body type 1052646, the same type that
        // PacketBody passes to its superclass.
        this(null, PktFactory.getInstance().createPacket(1052646));
    }

    /*package*/ SrvMonAppBusChannelOpenedMessage(UUID id, PktPacket packet) {
        // The three shorts match the @AdmFactoryInfo values; the final false is passed through to
        // RogNode unchanged.
        super((short)32, (short)32, (short)6, id, false);
        this._fldXRogType = (XbufVariableShortField)_schema.field((short)getXRogTypeFieldId());
        this._fldAppName = (XbufStringField)_schema.field((short)getAppNameFieldId());
        this._fldBusBindingName = (XbufStringField)_schema.field((short)getBusBindingNameFieldId());
        this._fldBusChannelInfo = (SrvMonAppBusChannelInfo.Field)_schema.field((short)getBusChannelInfoFieldId());
        // One long is enough, because only bits 1, 2 and 4 are used.
        this._fieldBitmask = new long[1];
        // Set before the container is attached, so any later call to setFieldInterest or
        // optimizeFor fails.
        _objectInstantiated = true;
        // Assigned before setContentContainer registers this object as the container's desyncer,
        // because desync() uses it as scratch space when it reads varint-encoded ids.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaching the container also stamps the type tag, unless the container already holds
        // decoded data.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // The constructors are package-private, so outside code builds instances through these
    // methods, each of which delegates to SrvMonFactory.
    public static SrvMonAppBusChannelOpenedMessage create() {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessage();
    }

    public static SrvMonAppBusChannelOpenedMessage create(UUID id) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessage(id);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromRawJson(json);
    }

    public static SrvMonAppBusChannelOpenedMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonAppBusChannelOpenedMessageFromJson(json);
    }

    // Shorthands for the container forms only; callers holding a serialized packet must use the
    // createFromSerializedXbufContainerPacket variants instead.
    public final static SrvMonAppBusChannelOpenedMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public final static SrvMonAppBusChannelOpenedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the global desync policy to be used by instances of this class.
     * <p>This is a global setting by design and as such, should generally be set before any object of this type are instantiated.
     * @param val the policy.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        // The policy is read only in setContentContainer, and only for a container that has no
        // schema yet.
        _desyncPolicy = val;
    }

    /**
     * Gets the desync policy used by instances of this class.
     * @return the policy.
     */
    public final static XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }

    /**
     * Sets the message's logical field interest.
     * <p>
     * The message will preserve all field values sent to it but will only materialize the interested field values.
     * <p>
     * Note: Field Interest can only be set before the first instance of this class has been constructed.
     * 
     * @param fieldIds A list of fieldIds for the fields of interest.
     * @exception IllegalStateException is raised if this is invoked after the first object instance has been created.
     */   
    public final static void setFieldInterest(List<Integer> fieldIds) {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Each call replaces any earlier interest mask. Bit 1 is always set, so the type tag is
        // always decoded. For example, the ids [16, 18] give 1|2|8 = 11.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1;
        if(fieldIds.contains(SrvMonAppBusChannelOpenedMessage.getAppNameFieldId())) {
            _fieldInterestBitmask[0] |= 2;
        }
        if(fieldIds.contains(SrvMonAppBusChannelOpenedMessage.getBusBindingNameFieldId())) {
            _fieldInterestBitmask[0] |= 4;
        }
        if(fieldIds.contains(SrvMonAppBusChannelOpenedMessage.getBusChannelInfoFieldId())) {
            _fieldInterestBitmask[0] |= 8;
            // The same id list is forwarded, so the nested channel-info class filters its own
            // fields by these ids.
            SrvMonAppBusChannelInfo.setFieldInterest(fieldIds);
        }
    }



    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this message; it is cleared on the old packet before
        // that packet is released.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a fresh container gets this object as its desyncer, plus the policy and the
        // interest-filtered schema. A container that already has a schema keeps its settings, and
        // _lateSyncBoundary keeps its current value.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
           _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
       }
       // Skipped when the container was filled from decoded bytes, so that a decoded type tag is
       // not overwritten.
       if(!_container.getWasDesyncd()) {
           setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet is released only after the new container is wired up. Clearing its tag
        // first stops the old packet from pointing at this message.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This reference is held until dispose() drops it, or until a later setContentContainer
        // replaces the packet.
        _packet.acquire();
    }

    // Disposes the nested channel-info object but leaves the field itself set. The deserialize
    // methods follow this call with a container reset.
    private final void clearFieldReferences() {
        if(getBusChannelInfo() != null) { getBusChannelInfo().dispose(); }
    }

    // The nested object's content is cleared before clearBusChannelInfo disposes it and empties
    // the field.
    public final void clearContent() {
        clearXRogType();
        clearAppName();
        clearBusBindingName();
        if(getBusChannelInfo() != null) { 
            getBusChannelInfo().clearContent();
        }
        clearBusChannelInfo();
    }

    // Copies the has-flags into bits 1, 2 and 4 and lets the nested object sync its own mask.
    // busChannelInfo gets no bit here; its presence shows in JSON as a non-null object.
    public final void syncFieldBitmask() {
        if(hasXRogType()) {
            _fieldBitmask[0] |= 1;
        } else {
            _fieldBitmask[0] &= ~1;
        }
        if(hasAppName()) {
            _fieldBitmask[0] |= 2;
        } else {
            _fieldBitmask[0] &= ~2;
        }
        if(hasBusBindingName()) {
            _fieldBitmask[0] |= 4;
        } else {
            _fieldBitmask[0] &= ~4;
        }
        if(getBusChannelInfo() != null) { 
            getBusChannelInfo().syncFieldBitmask();
        }
    }

    // The inverse of syncFieldBitmask: clears each field whose bit is zero. For example, a mask of
    // 2 keeps appName and clears xRogType and busBindingName, even if the JSON carried values for
    // them.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1) == 0) {
            clearXRogType();
        }
        if((_fieldBitmask[0] & 2) == 0) {
            clearAppName();
        }
        if((_fieldBitmask[0] & 4) == 0) {
            clearBusBindingName();
        }
        if(getBusChannelInfo() != null) { 
            getBusChannelInfo().desyncFieldBitmask();
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }    

    // Replaces the hints wholesale; pass SPARSE_CONTENT|SPARSE_INTEREST (3) to set both.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() {
        return _packet;
    }   

    @Override
    public final Message serializeToProtobuf() {
        // This message supports only Xbuf encoding, so the protobuf conversion always throws.
        throw new UnsupportedOperationException();
    }

    // Uses the factory's shared mapper and does not refresh _xFieldBitmask_ first, so the JSON
    // carries the mask as last synced. Checked exceptions are wrapped and runtime exceptions are
    // rethrown as they are.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    @Override
    public final String serializeToJson() {
        // Refreshes the presence mask first, so that "_xFieldBitmask_" matches the current fields.
        this.syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    public final SrvMonAppBusChannelOpenedMessage deserializeFromRawJson(String str) {
        try {
            // Clearing first means fields absent from the JSON do not keep their old values.
            // withValueToUpdate then sets fields on this object through the annotated setters.
            this.clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(str);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromJson(String str) {
        this.deserializeFromRawJson(str);
        // Applies the JSON's presence mask after reading, so fields whose bit is zero end up
        // cleared.
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // Read-only status is passed down to the nested object, so its setters refuse changes too.
        if(getBusChannelInfo() != null) { 
            getBusChannelInfo().setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
        // super.dispose() returns the remaining reference count. Only at 0 are the nested object
        // and the packet released and the mask and dirty flag reset, which leaves the instance
        // ready for undispose.
        int count = super.dispose();
        if(count == 0) {
            this.clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Restamps the type tag for reuse unless the container holds decoded data, and reacquires
        // the packet reference that dispose() dropped.
        if(!_container.getWasDesyncd()) {
            this.setXRogType(getType());
        }
        _packet.acquire();
    }


    public final static int getXRogTypeFieldId() {
        // The wire ids 1, 16, 17 and 18 must stay in ascending order, because desync() tests for
        // them in exactly that sequence.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every mutator checks readOnly first and throws IllegalStateException on a read-only
        // node.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Copies the value from another field object; null is rejected rather than treated as a
        // clear.
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getAppNameFieldId() {
        return 16;
    }

    @JsonProperty("appName")
    public final void setAppName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldAppName.setValue(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return _fldAppName.getValue();
    }

    @JsonIgnore
    public final void lendAppName(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // An uninitialized or null-valued XString clears the field. Any other XString must be
        // immutable or IllegalArgumentException is thrown; setAppNameFrom(XString) has no such
        // requirement.
        if(!val.isInitialized() || val.isNull()) {
            setAppName((String)null);
        } else { 
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldAppName.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final void setAppNameFrom(final long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
        final XString val = getAppNameUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setAppNameFrom(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null reference and a null-valued XString both clear the field.
        if(val == null || val.isNull()) {
            _fldAppName.clearValue();
        } else {
            _fldAppName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getAppNameTo(XString val) {
        // Fills the caller's XString through the field, with no new object created here.
        _fldAppName.getValueTo(val);
    }

    @JsonIgnore
    public final XString getAppNameUnsafe() {
        return _fldAppName.getRawValue();
    }

    @JsonIgnore
    public final void setAppNameFrom(final XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getAppNameField() {
        return _fldAppName;
    }

    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }

    public final static int getBusBindingNameFieldId() {
        return 17;
    }

    @JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldBusBindingName.setValue(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("busBindingName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }

    @JsonIgnore
    public final void lendBusBindingName(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(!val.isInitialized() || val.isNull()) {
            setBusBindingName((String)null);
        } else { 
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }

    @JsonIgnore
    public final void setBusBindingNameFrom(final long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
        final XString val = getBusBindingNameUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @JsonIgnore
    public final void setBusBindingNameFrom(final XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldBusBindingName.clearValue();
        } else {
            _fldBusBindingName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val);
    }

    @JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    @JsonIgnore
    public final void setBusBindingNameFrom(final XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }

    public final static int getBusChannelInfoFieldId() {
        return 18;
    }

    @JsonProperty("busChannelInfo")
    public final void setBusChannelInfo(SrvMonAppBusChannelInfo val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        SrvMonAppBusChannelInfo existing;
        if((existing = getBusChannelInfo()) != null && val != existing) {
            existing.dispose();
        }
        if(val != null) {
            _fldBusChannelInfo.setValue(val);
        } else {
            _fldBusChannelInfo.clearValue();
        }
        _isDirty = true;
    }

    // Acquires a reference before storing, so the caller keeps its own reference and the message
    // holds a separate one.
    public final void lendBusChannelInfo(SrvMonAppBusChannelInfo val) {
        if(val != null) {
            val.acquire();
        }
        setBusChannelInfo(val);
    }

    @JsonProperty("busChannelInfo")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppBusChannelInfo getBusChannelInfo() {
        return _fldBusChannelInfo.getValue();
    }

    // Acquires an extra reference for the caller and leaves the message's own reference in place;
    // the caller must dispose what it receives. Returns null when the field is absent.
    public final SrvMonAppBusChannelInfo takeBusChannelInfo() {
        SrvMonAppBusChannelInfo val;
        if((val = getBusChannelInfo()) != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasBusChannelInfo() {
        return _fldBusChannelInfo.hasValue();
    }

    public final void clearBusChannelInfo() {
        // The existing object is disposed before the field is emptied, which releases the
        // message's reference.
        SrvMonAppBusChannelInfo existing = getBusChannelInfo();
        if(existing != null) {
            existing.dispose();
        }
        _fldBusChannelInfo.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }


    // The array order sets each field's index (0 to 3). That index is what fieldMapById and
    // fieldMapByName record and what sync() tests against _lateSyncBoundary.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[4];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufStringField.create((short)16, "AppName");
        fields[2] = XbufStringField.create((short)17, "BusBindingName");
        fields[3] = SrvMonAppBusChannelInfo.Field.create((short)18, "BusChannelInfo");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray() {
        // Syncing first puts pending setter changes into the body buffer before it is copied. The
        // whole body length is copied.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // The ByteBuffer is allocated at exactly the body length.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean isNative) {
        // The caller owns the IOBuffer it gets back; copy() disposes the one it receives.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), isNative);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The extra reference belongs to the caller; the message keeps its own.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromByteArray(byte[] array) {
        try {
            // Releases the nested object and resets the container before the body decodes the new
            // bytes. The dirty flag is cleared because the fields now match the buffer. Failures
            // are wrapped in RuntimeException.
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // Mark and reset restore the caller's buffer position, even when decoding fails.
        buffer.mark();
        try {
            this.clearFieldReferences();
            _container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage deserializeFromPacket(PktPacket packet) {
        try {
            this.clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The incoming packet is consumed: it is disposed whether or not decoding succeeds,
            // and its bytes are decoded into this message's own packet.
            packet.dispose();
        }
    }


    @Override
    public final void sync() {
        // With SPARSE_CONTENT set, encoding is left entirely to the container, and the dirty check
        // is skipped.
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        if(!_isDirty) return;
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the write start. Each present field at or above the boundary is
        // written in index order, and pos advances by the bytes written. For example, with a
        // boundary of 1 and only appName and busChannelInfo set, appName is written at pos and
        // busChannelInfo right after it.
        int pos = _container.syncPrepare();
        try {
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            boolean[] hasValues = _container.getHasValues();
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) {
                pos += _fldAppName.sync(buffer, pos);
            }
            if(2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) {
                pos += _fldBusBindingName.sync(buffer, pos);
            }
            if(3 >= _lateSyncBoundary && hasValues[_fldBusChannelInfo.index]) {
                pos += _fldBusChannelInfo.sync(buffer, pos);
            }
        } finally {
            // Runs even on the early MAX_VALUE return, so the container is always closed out and
            // the dirty flag is always cleared.
            _container.syncDone();
            _isDirty = false;
        }
    }


    @Override
    protected final boolean isPooled() {
        // True only when the packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage copy() {
        // Copies by round-tripping the encoded bytes through a native IOBuffer into a fresh
        // instance. The buffer is disposed once it has been read, and then the RogNode-level
        // copyable fields are copied.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppBusChannelOpenedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        this.copyCopyableFieldsToCopy(copy);
        return copy;
    }


    // Scratch space that XbufField.fieldId and skip fill as they read varint ids, so desync()
    // allocates nothing.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    // Returns the number of bytes consumed from pos. Fields are expected in id order 1, 16, 17,
    // 18, and a missing one is passed over by the next check; for example, bytes holding ids 1
    // then 17 decode the tag and then busBindingName. An id that matches none of the checks ends
    // the walk. Consumption also stops once the buffer's length is reached.
    public final int desync(PktBuffer buffer, final int pos, boolean isLazy) {
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            return 0;
        } else if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {
            return 0;
        }
        final int limit = buffer.getLength();
        int len = 0;
        if(pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if(id == SrvMonAppBusChannelOpenedMessage.getXRogTypeFieldId()) {
            // An uninterested field is skipped rather than decoded, so its bytes stay in the
            // buffer without being materialized.
            len += (_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & (long)1) != 0 ? _fldXRogType.desync(buffer, pos + len, isLazy) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == SrvMonAppBusChannelOpenedMessage.getAppNameFieldId()) {
            len += (_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & (long)2) != 0 ? _fldAppName.desync(buffer, pos + len, isLazy) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == SrvMonAppBusChannelOpenedMessage.getBusBindingNameFieldId()) {
            len += (_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & (long)4) != 0 ? _fldBusBindingName.desync(buffer, pos + len, isLazy) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == SrvMonAppBusChannelOpenedMessage.getBusChannelInfoFieldId()) {
            len += (_fieldInterestBitmask == null) || (_fieldInterestBitmask[0] & (long)8) != 0 ? _fldBusChannelInfo.desync(buffer, pos + len, isLazy) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    @Override
    public boolean needsSync() { return false; }

    @Override
    public final boolean fieldExists(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        if(reflectableFields.containsKey(name)) return true;
        // For names with no accessor, the unwrapped return type decides: null or array types give
        // false; enums, primitives, Date, Currency, String and XString types give true; anything
        // else gives false.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) {
            return false;
        } else if(c.isEnum() || c.isPrimitive()) {
            return true;
        } else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        // Splits on literal dots, so "busChannelInfo.x" becomes two components and takes the
        // reflection path.
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        // A one-part name is resolved only through reflectableFields, and names not in that map
        // return null. Longer paths are read by UtlReflection.getProperty starting at component 0.
        if(pathComponents.length == 1) {
            final RogField<SrvMonAppBusChannelOpenedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }

    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        if(pathComponents.length == 1) {
            final RogField<SrvMonAppBusChannelOpenedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                // Same lookup as getFieldValueAsString, but the result is wrapped in a new
                // XString.
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
    }

    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    @SuppressWarnings({"unchecked","rawtypes"})
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        // Returns false when nothing is appended: an unknown single name, an unset field, or a
        // null path value. Multi-part values are appended through toString.
        if(pathComponents.length == 1) {
            final RogField<SrvMonAppBusChannelOpenedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);     
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            } else { 
                target.append(object.toString());
            }
        }
        return true;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }


    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppBusChannelOpenedMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object val) {
        return this;
    }
    
    public final String toJsonString(boolean includeMetadata, String metadataJsonObjectPrefix, String contentJsonObjectPrefix) {
        // Builds a new mapper on every call that uses annotations only, with all auto-detection
        // off. Dates are formatted as yyyyMMdd-HH:mm:ss.SSS in GMT, and indentation follows the
        // nv.indent.json property.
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
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and null prefixes and no indentation, the output is {"metadata":M,
            // "data": {...}}, where the object opened here is closed after the content.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataJsonObjectPrefix == null ? "metadata" : metadataJsonObjectPrefix).append("\":");
                sb.append(metadataToJsonString());
                sb.append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(contentJsonObjectPrefix == null ? "data" : contentJsonObjectPrefix).append("\":");
                sb.append(indent ? "\n" : " ");
                // The prefix is written as UTF-8 into the same stream, before Jackson appends the
                // message body.
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits all four fields, including the nested channel-info object, so graph visitors
        // reach it as well.
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "appName", this.getAppName());
        visitField(visitor, "busBindingName", this.getBusBindingName());
        visitField(visitor, "busChannelInfo", this.getBusChannelInfo());
    }

    public String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        // Starts with the RogNode description and then appends each field as name=value, in schema
        // order.
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType").append("=").append(this.getXRogType());
        builder.append(",");
        builder.append("AppName").append("=").append(this.getAppName());
        builder.append(",");
        builder.append("BusBindingName").append("=").append(this.getBusBindingName());
        builder.append(",");
        builder.append("BusChannelInfo").append("=").append(this.getBusChannelInfo());
        builder.append("}");
        return builder.toString();
    }

    // The packet body type for this message: an Xbuf container body whose type number, 1052646,
    // matches the one used by the default constructor.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean isXBufContainer) {
            super(1052646, props, isXBufContainer);
        }
    
        public static PktBody create(Properties props) {    
            return new PacketBody(props, true);
        }
    
        public static PktBody create() {
            return create(null);
        }
    }


}
