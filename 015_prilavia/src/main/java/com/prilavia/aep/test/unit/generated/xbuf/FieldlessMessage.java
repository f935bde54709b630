/*
 * Base for messages whose only field is xRogType, the field holding the message type id. It keeps
 * that field in an Xbuf container owned by a reference-counted packet. Setters mark the message
 * dirty; sync writes the field into the container's backing buffer, and every serialize path calls
 * sync before copying the packet body out. Deserializing resets the container and parses into the
 * same packet, while desync parses the field lazily when the container asks. The same field is
 * also reachable by name through reflection-style accessors, and through Jackson for JSON, where a
 * one-long bitmask records whether the field is set.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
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
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * The common shape of the messages of this model that have no fields of their own (only the
 * xRogType that every message carries), written once: each such message class extends it with
 * its type id, packet type and create methods.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class FieldlessMessage<T extends FieldlessMessage<T>> extends RogNode implements ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Read once from XRuntime when the class loads, falling back to true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Name-based accessor for xRogType: setting null clears the field, and appendValueTo returns
    // false without appending when the field is unset.
    private static final RogField<FieldlessMessage, Short> _accXRogType = new RogField<FieldlessMessage, Short>(0l, "xRogType", FieldlessMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(FieldlessMessage node, Short value) {

            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }

        }

        public final Short getValue(FieldlessMessage node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(FieldlessMessage node, XString target) {
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(FieldlessMessage node) {
            return node.hasXRogType();
        }

    };

    // Holds the same accessor under both XRogType and xRogType, so name lookups accept either
    // capitalisation.
    private static final HashMap<String, RogField<FieldlessMessage, ?>> reflectableFields = new HashMap<String, RogField<FieldlessMessage, ?>>(1);
    // Packet whose body holds the container; this object keeps one acquired reference and releases
    // it in dispose.
    private PktPacket _packet = null;
    private XbufFieldContainer _container;
    // Field number taken from the container; sync writes nothing when it is Integer.MAX_VALUE, and
    // writes field 0 only when it is at most 0.
    private int _lateSyncBoundary = 0;
    private final XbufVariableShortField _fldXRogType;
    // Created in an instance initializer, which runs before the constructor body, so the schema
    // already exists when the constructor looks up XRogType.
    private final XbufSchema _schema = createSchema();

    // Bit 0 mirrors whether xRogType is set; it is carried in JSON under _xFieldBitmask_ and kept
    // up to date only by syncFieldBitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Stays null here, and desync decodes xRogType when it is null; with a mask whose bit 0 is
    // clear, desync skips the field's bytes instead.
    private static long[] _fieldInterestBitmask = null;

    // Set by setXRogType and clearXRogType; cleared by sync, the byte deserializers and dispose,
    // and sync does nothing while it is false.
    private boolean _isDirty;

    // Bit 1 makes sync delegate wholly to the container and desync return 0; bit 2 makes desync
    // return 0 as well.
    private final int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(getClass());
    private final XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(getClass());

    // Map field id 1 to schema index 0, the only entry in each map.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(1);

    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
    }

    // Scratch value reused by each fieldId and skip call in desync; being per instance, it is not
    // shared between messages.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // The field is looked up before setContentContainer runs, because that method may call
    // setXRogType.
    protected FieldlessMessage(short typeId, UUID uuid, PktPacket packet)
    {
        super((short) -3, (short) -3, typeId, uuid, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");

        setContentContainer(packet);
        this.setMessageReflector(this);
    }

    // Binds this message to the packet's container. The container's desyncer, policy and schema
    // are set only when it has no schema yet, so a container that already has one keeps its
    // settings. The type id is written unless the container was filled by desync, in which case
    // the value came from the bytes. Any previous packet is untagged and disposed before the new
    // one is stored and acquired.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        if (_container.getSchema() == null)
        {
            _container
            .setDesyncer(this)
            .setDesyncPolicy(_desyncPolicy)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        if (!_container.getWasDesyncd()) setXRogType(getType());

        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Clears the only field this message has.
    public final void clearContent()
    {
        clearXRogType();
    }

    // Copies field presence into bit 0, setting or clearing it, before JSON is written.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
        {
            _fieldBitmask[0] |= 0x1l;
        }
        else
        {
            _fieldBitmask[0] &= ~0x1l;
        }
    }

    // Works in one direction only: a zero bit clears xRogType, while a set bit leaves the field as
    // JSON reading left it.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1l) == 0x0l)
        {
            clearXRogType();
        }
    }

    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    // Always throws, because this encoding has no protobuf form.
    @SuppressWarnings("unchecked")
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes the current state, including _fieldBitmask as it stands, without updating it; runtime
    // exceptions pass through and checked ones are wrapped.
    public final String serializeToRawJson()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try
        {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw ((RuntimeException)e);
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @SuppressWarnings("unchecked")
    public final T deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Content is cleared first, so a field missing from the JSON ends up unset instead of keeping
    // its old value; the JSON is read into this object and every exception is wrapped.
    public final T deserializeFromRawJson(String json)
    {
        try
        {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return (T) this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public final T deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return (T) this;
    }

    // Cleanup runs only when the superclass reports 0 remaining references; the packet field is
    // kept, so undispose can acquire the same packet again.
    @Override
    public int dispose()
    {
        final int count = super.dispose();
        if (count == 0)
        {
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Restores the type id unless the container was desync'd, and reacquires the packet released
    // by dispose.
    @Override
    public void undispose(UUID newUUID) {
        super.undispose(newUUID);
        if (!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Throws on a read-only node before anything changes; a successful set marks the message dirty
    // for the next sync.
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Marks the message dirty even though nothing is stored, so the next sync rebuilds the buffer
    // without the field.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Field id 1 here must agree with the key in fieldMapById and with the id that desync checks.
    public static final XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[1];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so pending changes reach the body, then copies the full body length into a new
    // array.
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        byte[] result = new byte[body.getLength()];
        body.getTo(0, result, 0, result.length);
        return result;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        ByteBuffer result = ByteBuffer.allocate(body.getLength());
        body.getTo(0, result, result.capacity());
        return result;
    }

    // Returns a new buffer of the body's length; the caller owns it.
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        IOBuffer result = IOBuffer.create(body.getLength(), useNative);
        body.getTo(0, result.getBufferUnsafe(), body.getLength());
        return result;
    }

    // Returns this message's own packet, not a copy, after one extra acquire that the caller is
    // expected to balance with dispose.
    public final PktPacket serializeToPacket()
    {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Dirty is cleared because the container now matches the bytes just read.
    @Override
    public final T deserializeFromByteArray(byte[] array)
    {
        try
        {
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return (T) this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    // mark and reset leave the caller's buffer position unchanged, even when parsing fails; all
    // remaining bytes are read.
    @Override
    public final T deserializeFromByteBuffer(ByteBuffer buffer)
    {
        buffer.mark();

        try
        {
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return (T) this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
    }

    // The given packet is disposed in finally, so the caller hands over its reference whether
    // parsing succeeds or fails.
    @Override
    public final T deserializeFromPacket(PktPacket packet)
    {
        try
        {
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return (T) this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            packet.dispose();
        }
    }

    // Writes pending changes into the container's backing buffer. Hint bit 1 hands the whole job
    // to the container; a clean message returns at once. syncPrepare gives the start position, and
    // the field is written only when the late-sync boundary is at most 0 and the field has a
    // value. The finally block runs syncDone and clears dirty on every path after syncPrepare,
    // including the early return when the boundary is Integer.MAX_VALUE.
    @Override
    public final void sync()
    {
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        if (!_isDirty)
        {
            return;
        }

        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();

        try
        {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
            {
                return;
            }

            final boolean[] hasValues = _container.getHasValues();

            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                pos += _fldXRogType.sync(buffer, pos);
            }
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is bound and that packet came from a pool.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    // Copies by round trip: this message is serialized into a native IOBuffer, which the target
    // parses, then the buffer is released and disposed. copyCopyableFieldsToCopy runs afterwards.
    // A read-only target is rejected before any of this happens.
    public final void copyInto(T copy)
    {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);
    }
    // Returns how many bytes were consumed from pos. Either hint bit, or pos at or past the buffer
    // length, gives 0. Only field id 1 is consumed: it is skipped when an interest mask with bit 0
    // clear is set, otherwise decoded. Any other id gives 0. Example: with a mask of {0}, the
    // field's bytes are counted through skip but never decoded.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2)
        {
            return 0;
        }

        final int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;

        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if (id == 0x1)
        {
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0x0l)
            {
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);

            }

            if (pos + len >= limit) return len;

            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        return len;
    }

    // Reports false regardless of the dirty flag; sync checks that flag on its own.
    @Override
    public boolean needsSync()
    {
        return false;
    }

    // Known accessor names are matched first; any other name goes to a reflective path check on
    // the given object.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // For a name without an accessor, the unwrapped return type found by reflection must be a
    // non-array enum, primitive, Date, Currency, String or XString subtype.
    public final boolean isFieldReflectable(Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        if (reflectableFields.containsKey(name)) return true;

        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) return false;

        if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    // Splits on dots: "a.b" becomes ["a", "b"].
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // Paths with several components are read reflectively starting at this object; a single
    // component is looked up in the accessor map. An unknown name or a null value gives null.
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else
        {
            RogField<FieldlessMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                if (val == null) return null;
                return val.toString();
            }
            return null;
        }
    }

    // Same lookup as getFieldValueAsString, with the result wrapped in an XString.
    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        else
        {
            RogField<FieldlessMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                if (val == null) return null;
                return XString.create(val.toString());
            }
            return null;
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns false and appends nothing when the value is null or the name is unknown.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }
        else
        {
            RogField<FieldlessMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    public final T deserialize(PktPacket buffer)
    {
        return deserializeFromPacket(buffer);
    }

    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // Builds a new mapper that sees only annotated members, indents when nv.indent.json is set,
    // and formats dates in GMT. With metadata, the output is wrapped; example with null names and
    // no indent: {"metadata":M, "data": P}, where M is metadataToJsonString() and P is the
    // message.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        ObjectMapper mapper = new ObjectMapper();

        final boolean indent = XRuntime.getValue("nv.indent.json", false);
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

        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try
        {
            if (includeMetadata)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
            {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException) throw ((RuntimeException)e);
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
    }

    // Lists only fields that are set, with the counter c placing commas between entries; an unset
    // xRogType gives an empty {}.
    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;

        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        builder.append("}");
        return builder.toString();
    }
}
