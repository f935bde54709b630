/*
 * A message object with two fields, a short type tag and a list of command descriptions, kept in a
 * binary Xbuf container inside a packet and also readable and writable as JSON through Jackson.
 * Setters change the container's field objects and set a dirty flag. sync() then writes changed
 * fields into the packet's backing buffer, which the serialize methods copy out. The deserialize
 * methods reload the packet body, and desync() reads fields back in schema order, skipping those
 * left out of the class-wide interest mask. Static settings (field interest, optimization hints)
 * are locked once the first instance has been constructed.
 */
package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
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
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The vfid, ofid and typeId values here (36, 36, 2) are the same three numbers the constructor
 * passes to the superclass.
 */
@AdmGenerated(
    admVersion = "nvx-adm v3.5 (build 41)",
    date = "12/30/16 1:56 PM",
    compatLevel = "3.4.0",
    encoding = "Xbuf",
    buildInfo = "nvx-talon 3.5.0 (raven)"
)
@AdmFactoryInfo(factoryClass = SrvMonCncFactory.class, vfid = 36, ofid = 36, typeId = 2)
@JsonPropertyOrder({
    "xRogType",
    "commands"
})
public final class SrvMonListCommandsResponse extends RogNode implements ISrvMonListCommandsResponse, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{

    public static final SrvMonListCommandsResponse[] EMPTY_ARRAY = new SrvMonListCommandsResponse[0];
    // Packet whose body holds the Xbuf container. This object holds one reference to it, taken in
    // setContentContainer and released in dispose or when a new packet replaces it.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // Schema field index from which sync() writes fields itself. Fields with a lower index are
    // skipped there. Integer.MAX_VALUE means sync() writes nothing.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final SrvMonCommandDescription.ListField _fldCommands;
    // Each instance builds its own schema. This runs before the constructor body, so the field
    // lookups by id there already have the schema.
    private final XbufSchema _schema = createSchema();
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for the type tag. A null value clears the field instead of setting it.
    private static final RogField<SrvMonListCommandsResponse, Short> _accXRogType = new RogField<SrvMonListCommandsResponse, Short>(
    	0,
        "xRogType",
        SrvMonListCommandsResponse.class,
        "xRogType",
        Short.class,
        null
    ) {
        private static final long serialVersionUID = 1L;

        public final void setValue(SrvMonListCommandsResponse node, Short value) {
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType(value.shortValue());
        }

        public final Short getValue(SrvMonListCommandsResponse node) {
            return node.getXRogType();
        }

        // Appends only when the field is set, so callers can tell an unset tag from a zero tag by
        // the return value.
        public final boolean appendValueTo(SrvMonListCommandsResponse node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(SrvMonListCommandsResponse node) {
            return node.hasXRogType();
        }
    };
    // Only the type tag is reflectable by name. It is registered under both capitalizations so
    // lookups by either form succeed.
    private static final HashMap<String,RogField<SrvMonListCommandsResponse,?>> reflectableFields = new HashMap<String,RogField<SrvMonListCommandsResponse,?>>(1);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
    }

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest is called. While null, desync() reads every field and
    // skips none.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call. Once true, setFieldInterest and optimizeFor throw, because
    // the schema and container already use the earlier values.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    public static final int SPARSE_CONTENT = 1;
    public static final int SPARSE_INTEREST = 2;
    // Bit flags from SPARSE_CONTENT and SPARSE_INTEREST. With either bit set, desync() returns 0
    // without reading. With SPARSE_CONTENT set, sync() hands all work to the container.
    private static int _optimizationHints;
    // Applied only when a container gets its schema in setContentContainer, so a later change does
    // not reach containers that already have one.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    // Per-instance scratch passed to XbufField.fieldId and skip while reading the buffer, so
    // desync() allocates nothing per field.
    private final XbufField.VarintDesyncLength varintDesyncLength;
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    static {
        // Maps wire field id to schema index (1 to 0, 16 to 1). fieldMapByName maps the
        // capitalized names to the same indexes. Both are given to XbufSchema.create.
        fieldMapById = new OpenIntObjectHashMap(2, 0D, 0.5);
        fieldMapByName = new HashMap<String, Integer>(2);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Commands", 1);
    }

    // Default constructor: no id, and a new packet created with the same body type id that
    // PacketBody uses.
    SrvMonListCommandsResponse() {
        this(null, PktFactory.getInstance().createPacket(1183710));
    }

    SrvMonListCommandsResponse(UUID id, PktPacket packet) {
        // The super call runs before the field lookups below. The _schema initializer runs after
        // it returns, so _schema exists by the time the schema is queried.
        super((short) 36, (short) 36, (short) 2, id, false);
        _fldXRogType = (XbufVariableShortField) _schema.field((short)1);
        _fldCommands = (SrvMonCommandDescription.ListField) _schema.field((short)16);
        _fieldBitmask = new long[1];
    	_objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaching the packet must come after the field lookups, because setContentContainer may
        // call setXRogType, which writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    public static SrvMonListCommandsResponse create() {
        return SrvMonCncFactory.createSrvMonListCommandsResponse();
    }

    public static SrvMonListCommandsResponse create(UUID id) {
        return SrvMonCncFactory.createSrvMonListCommandsResponse(id);
    }

    public static SrvMonListCommandsResponse createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromXbufContainerPacket(packet);
    }

    public static SrvMonListCommandsResponse createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonListCommandsResponse createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonListCommandsResponse createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonListCommandsResponse createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonListCommandsResponse createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromRawJson(json);
    }

    public static SrvMonListCommandsResponse createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonListCommandsResponseFromJson(json);
    }

    public static SrvMonListCommandsResponse createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonListCommandsResponse createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Applies only to containers set up after the call; containers that already have a schema keep
    // their policy.
    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bit 0 (xRogType) is always set. Bit 1 is set only if the list holds 16, and then the same
    // list is passed on to the command class. For example, [16] gives mask 3 and both fields are
    // read. An empty list gives mask 1, so desync() skips the commands bytes.
    public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
    	if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 2L;
            SrvMonCommandDescription.setFieldInterest(fieldIds);
        }
    }

    // Tags slot 3 of the packet with this object. A container without a schema gets this object as
    // desyncer, plus the current policy and interest mask. Otherwise _lateSyncBoundary keeps its
    // previous value, which is 0 for a new object, so sync() would write both fields.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Set the xRogType if this is a new container
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet, if any, is released only after the new one is installed, and its
        // slot-3 tag is cleared first so it no longer points back at this object.
        if (_packet != null) {
        	_packet.setTag(3, null);
        	_packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Releases this object's reference on each command. It does not clear the list; callers reset
    // or discard the container afterwards.
    private final void clearFieldReferences() {
        // collection field: commands
        {
            com.prilavia.lang.XIterator<SrvMonCommandDescription> _commandsIt = getCommandsIterator();
            if (_commandsIt != null) {
                while(_commandsIt.hasNext()) {
                    SrvMonCommandDescription v = _commandsIt.next();
                    if (v != null) v.dispose();
                }
            }
        }
    }

    // Each command's own content is cleared before clearCommands releases it, which empties nested
    // values as well as this object's list.
    public final void clearContent() {
        // simple field: xRogType
        clearXRogType();
        // collection field: commands
        {
            com.prilavia.lang.XIterator<SrvMonCommandDescription> _commandsValues = getCommandsIterator();
            while(_commandsValues.hasNext()) {
                SrvMonCommandDescription v = _commandsValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
            clearCommands();
        }
    }

    // Copies the set or unset state of xRogType into bit 0 of the bitmask, then recurses into each
    // command, so JSON output carries up-to-date masks.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
        // collection field: commands
        {
            com.prilavia.lang.XIterator<SrvMonCommandDescription> _commandsValues = getCommandsIterator();
            while(_commandsValues.hasNext()) {
                SrvMonCommandDescription v = _commandsValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    // The reverse of syncFieldBitmask, run after a JSON read. getXRogType is always written to
    // JSON, even when unset, so reading the JSON back sets the tag; a clear bit 0 restores the
    // unset state.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        // collection field: commands
        {
            com.prilavia.lang.XIterator<SrvMonCommandDescription> _commandsValues = getCommandsIterator();
            while(_commandsValues.hasNext()) {
                SrvMonCommandDescription v = _commandsValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Takes SPARSE_CONTENT and SPARSE_INTEREST bits. Must be called before any instance exists.
    public static final void optimizeFor(int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    public final PktPacket getPacket() {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper, so only annotated properties appear and no bitmask
    // sync is done. Runtime exceptions are rethrown unchanged; checked ones are wrapped.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // The bitmask must be current before writing so that _xFieldBitmask_ matches the fields
        // that are actually set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonListCommandsResponse deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final SrvMonListCommandsResponse deserializeFromRawJson(String json)
    {
        try {
            // Clearing first means any field absent from the JSON ends up unset instead of keeping
            // an old value; Jackson then updates this object in place.
            clearContent();
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final SrvMonListCommandsResponse deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Cascades to every command so nested objects also reject setters.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        // collection field: commands
        {
            com.prilavia.lang.XIterator<SrvMonCommandDescription> _commandsValues = getCommandsIterator();
            while(_commandsValues.hasNext()) {
                SrvMonCommandDescription v = _commandsValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    // super.dispose returns the remaining reference count. Commands, the packet and the bitmask
    // are released only when it reaches 0, so earlier calls just drop one reference.
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose for reuse under a new id. It re-stamps the type tag and takes back the
    // packet reference that dispose released.
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    // Rejected on read-only nodes. The dirty flag makes the next sync() write the new value into
    // the buffer.
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value out of another field object. The argument must not be null.
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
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

    // Not guarded by readOnly, unlike the setters. Marks the object dirty so sync() writes the
    // cleared state.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getCommandsFieldId() {
        return 16;
    }

    // Releases this object's reference on every current command, then stores the non-null elements
    // of the array. This object takes over the caller's reference on each stored element. A null
    // array leaves the list empty.
    @JsonProperty("commands")
    public final void setCommands(SrvMonCommandDescription[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // dispose old field values, if any
        XIterator<SrvMonCommandDescription> existing = (XIterator) _fldCommands.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                SrvMonCommandDescription v = existing.next();
                if (v != null) v.dispose();
            }
        }
        _fldCommands.clearValue();
        if (val != null) {
            for(int i=0; i<val.length; ++i) {
                if (val[i] != null) _fldCommands.addValue(val[i]);
            }
        }
        _isDirty = true;
    }

    // Same as setCommands but reads from an iterator. It rewinds the iterator with toFirst before
    // reading, and skips null elements.
    @JsonIgnore
    public final void setCommandsFrom(XIterator<SrvMonCommandDescription> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // dispose old field values, if any
        XIterator<SrvMonCommandDescription> existing = (XIterator) _fldCommands.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                SrvMonCommandDescription v = existing.next();
                if (v != null) v.dispose();
            }
        }
        _fldCommands.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonCommandDescription v = val.next();
                if (v != null) _fldCommands.addValue(v);
            }
        }
        _isDirty = true;
    }

    // Acquires one extra reference on each element and then rewinds the same iterator in
    // setCommandsFrom. The caller keeps its own references while this object holds the new ones.
    @JsonIgnore
    public final void lendCommandsFrom(XIterator<SrvMonCommandDescription> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.toFirst().hasNext()) {
            while(val.hasNext()) {
                SrvMonCommandDescription v = val.next();
                if (v != null) v.acquire();
            }
        }
        setCommandsFrom(val);
    }

    // Acquires each element before handing the array to setCommands, so the caller's references
    // stay valid when this object later releases its own.
    public final void lendCommands(SrvMonCommandDescription[] val) {
        if (val != null) {
            for(int i=0; i<val.length; ++i) {
                if (val[i] != null) val[i].acquire();
            }
        }
        setCommands(val);
    }

    // Appends one element without disturbing the existing ones. A null element is ignored and does
    // not set the dirty flag.
    @JsonProperty("commands")
    public final void addCommands(SrvMonCommandDescription val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) {
            return;
        }
        _fldCommands.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("commands")
    public final void lendCommands(SrvMonCommandDescription val) {
        addCommands(val);
        if (val != null) val.acquire();
    }

    // Returns null while the list field has never been set. Together with NON_EMPTY, this keeps
    // the commands property out of JSON output.
    @JsonProperty("commands")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final SrvMonCommandDescription[] getCommands() {
        if (_fldCommands.getValuesOrNullIfNotSet() != null) {
            return _fldCommands.getValuesAsArray();
        }
        return null;
    }

    // When the field is unset, falls back to the field's own array conversion instead of returning
    // null.
    public final SrvMonCommandDescription[] getCommandsEmptyIfNull() {
        SrvMonCommandDescription[] val = getCommands();
        return val != null ? val : _fldCommands.getValuesAsArray();
    }

    public final com.prilavia.lang.XIterator<SrvMonCommandDescription> getCommandsIterator() {
        return (XIterator) _fldCommands.getValueIterator();
    }

    // Acquires a reference on each element for the caller, who must dispose them. This object
    // keeps its own references.
    public final SrvMonCommandDescription[] takeCommands() {
        SrvMonCommandDescription[] val = getCommands();
        if (val != null) {
            for(int i=0; i<val.length; ++i) {
                if (val[i] != null) val[i].acquire();
            }
        }
        return val;
    }

    // Like the setters, this releases the references this object holds on the old commands before
    // emptying the list.
    public final void clearCommands() {
        // dispose old field values, if any
        XIterator<SrvMonCommandDescription> existing = (XIterator) _fldCommands.getValueIterator();
        if (existing != null && existing.hasNext()) {
            while(existing.hasNext()) {
                SrvMonCommandDescription v = existing.next();
                if (v != null) v.dispose();
            }
        }
        _fldCommands.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // Array positions give the schema indexes: 0 for field id 1 and 1 for field id 16, matching
    // fieldMapById.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = SrvMonCommandDescription.ListField.create((short)16, "Commands");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // sync() runs first so pending edits reach the buffer. The copy then spans exactly the body
    // buffer's length.
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        // The buffer is returned as filled by getTo; it is not flipped here.
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Hands out an extra reference on this object's own packet; the caller must dispose it.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the current command references, resets the container and loads the bytes into the
    // packet body. The dirty flag is cleared because the content now matches the bytes.
    public final SrvMonListCommandsResponse deserializeFromByteArray(byte[] array) {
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

    public final SrvMonListCommandsResponse deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position where it was, even on failure.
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

    // Copies the given packet's body into this object's own packet. The given packet is disposed
    // in finally, so the call consumes the caller's reference even when loading fails.
    public final SrvMonListCommandsResponse deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    // With SPARSE_CONTENT the container syncs itself every time, whatever the dirty flag says.
    public final void sync() {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }

        // if we're not dirty, no need to sync
    	if(!_isDirty) {
    		return;
    	}

        final PktBuffer buffer = _container.getBackingBuffer();
        // Every path after syncPrepare, including the early return just below, goes through the
        // finally block, so syncDone always pairs with it and the dirty flag is cleared.
        int pos = _container.syncPrepare();

        try {
            // if we're not synching anything then clear dirty flag
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            boolean[] hasValues = _container.getHasValues();
            // A field is written only when its index is at or above the boundary and it holds a
            // value. With boundary 1, only commands is written here. With boundary 0, both fields
            // are written in schema order, and pos moves forward by each field's length.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldCommands.index]) {
                pos += _fldCommands.sync(buffer, pos);
            }
        } finally {
        	_container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    public final SrvMonListCommandsResponse copy() {
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonListCommandsResponse copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // Reads fields in schema order starting at pos, and returns the number of bytes consumed. It
    // stops at the buffer end or at the first id that does not match the next expected field. A
    // field whose interest bit is clear is skipped over, not decoded.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        int limit = buffer.getLength();
        int len = 0;
        // fields are read in schema order
        if (pos+len >= limit) return len;
        // Peeks the id at the current position; the id is consumed only by the skip or desync call
        // that follows.
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            // For example, with mask 1 and id 1 present, bit 0 is set, so the tag is decoded and
            // len grows by its encoded length.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldXRogType.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 16) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos+len, varintDesyncLength) : _fldCommands.desync(buffer, pos+len, frameOnly);
            if (pos+len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        return len;
    }

    // Always false for this type.
    public boolean needsSync() {
        return false;
    }

    // A name counts as existing if it is a reflectable field or if reflection finds the path on
    // the given message.
    public final boolean fieldExists(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Fields outside the reflectable map are judged by return type. Arrays are rejected. Enums,
    // primitives, Date, Currency, String and XString types are accepted, and all other types are
    // rejected.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        }
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        return false;
    }

    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // Both branches read from this object, not from the message argument. A single name that is
    // not in the reflectable map, such as "commands", yields null.
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-component paths are resolved by reflection
        if (pathComponents.length != 1) {
            // Paths with several components, such as "a.b", go to reflection from component 0.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        // If reflectable field, get the value, else null
        RogField<SrvMonListCommandsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return val.toString();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    // Same resolution as getFieldValueAsString, but wraps the text in a new XString.
    public final XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-component paths are resolved by reflection
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        // If reflectable field, get the value, else null
        RogField<SrvMonListCommandsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            if (val != null) {
                return XString.create(val.toString());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // For a single component, the result comes from the accessor, so an unset type tag returns
    // false and appends nothing.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }

        // Multi-component paths are resolved by reflection
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

        // If reflectable field, append the value, else false
        RogField<SrvMonListCommandsResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final SrvMonListCommandsResponse deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Ignores the id and value and returns this object unchanged.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new mapper on each call with auto-detection turned off, so only annotated members
    // are written. Indentation comes from the nv.indent.json runtime setting, which defaults to
    // false. Dates use a GMT pattern.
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
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata and default names and no indentation, the output is {"metadata":M,
            // "data": P}. The payload is written between the prefix and the closing brace written
            // after it.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor)
    {
        // The tag is boxed so the visitor sees an object; commands may be passed as null when the
        // list is unset.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "commands", getCommands());
    }

    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        // Arrays.toString prints "null" when the commands field is unset.
        builder.append("Commands=").append(Arrays.toString(getCommands()));
        builder.append("}");
        return builder.toString();
    }

    // Packet body type for this message. Its type id 1183710 is the one the default constructor
    // uses to create packets.
    public final static class PacketBody extends PktBodyXbufContainer
    {

        private PacketBody(Properties props, boolean direct) {
            super(1183710, props, direct);
        }

        /**
         * The two-argument constructor is called with direct set to true; the no-argument overload
         * also passes null properties.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }

    }

}
