/*
 * Implements a message with one short field, xRogType, stored in an Xbuf field container inside a
 * packet body. Setters mark the object dirty, and sync() encodes set values into the container's
 * backing buffer before any serialize call copies the packet body out. Deserialize calls reset the
 * container and load bytes into the packet body. The object is registered as the container's
 * desyncer, so desync() decodes fields from those bytes. A one-word field bitmask mirrors whether
 * xRogType is set so JSON round trips can carry a cleared field, and the reflection helpers
 * resolve names through a static accessor map or UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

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

/**
 * The factoryClass named here is the Factory that every static create method below delegates to,
 * and its ofid, vfid and typeId match the shorts passed to the super constructor.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=6)
@JsonPropertyOrder({"xRogType"})
public final class UpdateStateMessage extends RogNode implements IUpdateStateMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // A shared zero-length array, so callers needing an empty result don't allocate one.
    public static final UpdateStateMessage[] EMPTY_ARRAY = new UpdateStateMessage[0];

    // Packet body type for this message; the no-argument create passes null properties, and both
    // overloads build a direct body with the same id the no-argument constructor passes to
    // createPacket.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98307, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    // Read once when the class loads, with true used when the runtime property is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Bridges the generic RogField API to the typed accessors, boxing the short as Short.
    private static final RogField<UpdateStateMessage, Short> _accXRogType = new RogField<UpdateStateMessage, Short>(0l, "xRogType", UpdateStateMessage.class, "xRogType", Short.class, null) { 
        private static final long serialVersionUID = 1L;

        public final void setValue(UpdateStateMessage node, Short value) {

            // A null value clears the field rather than writing a number, so reflective callers
            // can unset it.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }

        }

        // Returns the stored short even when the field is unset, so this never yields null.
        public final Short getValue(UpdateStateMessage node) {
            return node.getXRogType();
        }

        public final boolean appendValueTo(UpdateStateMessage node, XString target) {
            // Leaves target untouched and returns false for an unset field, letting callers tell
            // absence from a zero value.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(UpdateStateMessage node) {
            return node.hasXRogType();
        }

    };

    // Both spellings of the name map to the same accessor, filled in the static block.
    private static final HashMap<String, RogField<UpdateStateMessage, ?>> reflectableFields = new HashMap<String, RogField<UpdateStateMessage, ?>>(1);
    // Holds one acquired reference; setContentContainer disposes the previous packet before
    // storing a new one.
    private PktPacket _packet = null;
    // Taken from the packet body; holds the schema, field values and desync state.
    private XbufFieldContainer _container;
    // Set only when setContentContainer installs the schema, otherwise 0; sync writes nothing when
    // it is Integer.MAX_VALUE and writes xRogType only when it is 0 or less.
    private int _lateSyncBoundary = 0;
    // Resolved by name from this instance's schema in the constructor.
    private final XbufVariableShortField _fldXRogType;
    // Field initializers run before the constructor body, so the schema exists when the
    // constructor looks up the field; each instance builds its own.
    private final XbufSchema _schema = createSchema();

    // Serialized as _xFieldBitmask_; bit 0 (value 1) records whether xRogType is set.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];
    // Null means no interest filter, so desync decodes xRogType instead of skipping it.
    private static long[] _fieldInterestBitmask = null;

    // Volatile so the instantiation guards in setFieldInterest and optimizeFor see a construction
    // done on another thread; shown code only ever sets it to true.
    private static volatile boolean _objectInstantiated = false;
    // Set by each mutator and cleared by sync and the deserialize methods; sync skips encoding
    // while it is false.
    private boolean _isDirty;

    /* configurable attributes */

    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(UpdateStateMessage.class);
    // Applied to a container only when its schema is installed, so changing it later leaves
    // existing containers as they are.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(UpdateStateMessage.class);

    // Maps field id 1 to index 0, the position of XRogType in the array built by createSchema.
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(1, 0, 0.5);
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(1);

    // Runs before any instance exists, so the maps are complete when createSchema is first called
    // from a field initializer.
    static
    {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        // Id and index must agree with createSchema, which puts field id 1 at index 0.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
    }


    // Per-instance scratch holder reused by every desync call to learn varint lengths without
    // allocating.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Creates a fresh packet and passes a null UUID to the main constructor.
    UpdateStateMessage()
    {
        this(null, PktFactory.getInstance().createPacket(-98307));
    }

    UpdateStateMessage(UUID uuid, PktPacket packet)
    {
        super((short) -3, (short) -3, (short) 6, uuid, false);
        // The cast depends on createSchema registering XRogType as an XbufVariableShortField; this
        // must precede setContentContainer, which writes the field.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        // From here on setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;

        // Installs the schema, stamps the type and takes a reference on the packet before the
        // reflector is registered.
        setContentContainer(packet);
        this.setMessageReflector(this);
    }

    public static UpdateStateMessage create()
    {
        return Factory.createUpdateStateMessage();
    }

    public static UpdateStateMessage create(UUID uuid)
    {
        return Factory.createUpdateStateMessage(uuid);
    }

    public static UpdateStateMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return Factory.createUpdateStateMessageFromXbufContainerPacket(packet);
    }

    public static UpdateStateMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return Factory.createUpdateStateMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static UpdateStateMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createUpdateStateMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static UpdateStateMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return Factory.createUpdateStateMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static UpdateStateMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createUpdateStateMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static UpdateStateMessage createFromRawJson(String json)
    {
        return Factory.createUpdateStateMessageFromRawJson(json);
    }

    public static UpdateStateMessage createFromJson(String json)
    {
        return Factory.createUpdateStateMessageFromJson(json);
    }

    // Alias that treats the input as a serialized container rather than a packet.
    public static UpdateStateMessage createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static UpdateStateMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Static, so it affects containers of every later instance whose schema is still unset.
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Throws IllegalStateException once any instance has been built, since the interest mask is
    // handed to the schema at construction.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Builds a one-word mask and sets bit 0, marking xRogType as of interest.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1l;
    }

    // Binds this object to a packet: tags the packet with it, adopts its container, installs the
    // schema once, then swaps out and releases any previous packet.
    private final void setContentContainer(PktPacket packet)
    {
        // Tag 3 lets code holding the packet find this object; it is cleared on the old packet
        // below.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema, and
        // _lateSyncBoundary is left unchanged.
        if (_container.getSchema() == null)
        {
            _container
            .setDesyncer(this)
            .setDesyncPolicy(_desyncPolicy)
            .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));

            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // A container filled from bytes keeps its decoded xRogType; otherwise the field is stamped
        // with getType() and marked dirty.
        if (!_container.getWasDesyncd()) setXRogType(getType());

        setMessage(ENCODING_TYPE_XBUF, packet);
        // The old packet's tag is cleared before disposing it so it no longer refers back to this
        // object.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Balanced by dispose() when the node's count reaches zero.
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
    }

    // Clearing the single field also marks the object dirty.
    public final void clearContent()
    {
        clearXRogType();
    }

    // Copies the set/unset state into the bitmask; for example, a set xRogType makes word 0 odd,
    // an unset one clears bit 0.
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

    // Only clears: a zero bit 0 removes xRogType, while a set bit changes nothing, since the value
    // itself comes from the JSON property.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1l) == 0x0l)
        {
            clearXRogType();
        }
    }

    @JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Bit value 1 makes sync delegate to the container and desync return 0; bit value 2 makes
    // desync return 0 without reading.
    public static final void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }

        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    // Throws UnsupportedOperationException for every call.
    @SuppressWarnings("unchecked")
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes with the shared Factory.mapper and does not refresh the bitmask first;
    // serializeToJson does that.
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
            // Runtime exceptions pass through unchanged and checked ones, such as IOException, are
            // wrapped.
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
    public final UpdateStateMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears first so fields absent from the JSON end up unset, then updates this instance in
    // place rather than creating a new one.
    public final UpdateStateMessage deserializeFromRawJson(String json)
    {
        try
        {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e)
        {
            // Every exception, checked or not, is wrapped in a new RuntimeException.
            throw new RuntimeException(e);
        }
    }

    // The bitmask is applied after reading so a JSON bitmask with bit 0 clear removes xRogType
    // even if the property was present.
    public final UpdateStateMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    // The base class returns the remaining reference count; the packet is released and state reset
    // only when it reaches zero.
    @Override
    public int dispose()
    {
        final int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            // Releases the reference acquired in setContentContainer.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose: re-stamps the type unless decoded from bytes and re-acquires the packet
    // released there.
    @Override
    public void undispose(UUID newUUID) {
        super.undispose(newUUID);
        if (!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Loads encoded fields from buffer with the container forced to the FrameContainer policy,
    // restoring the previous policy in a finally block even on failure.
    public final void setPreserializedFields(final PktBuffer buffer)
    {
        final int length = buffer.getLength();
        if (length > 0)
        {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();

            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Limits reading to the buffer's logical length so bytes past it in the
                    // backing storage are not parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally
                {
                    // Releases the taken buffer before the outer finally restores the policy.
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
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero-length buffer resets the content by deserializing an empty array.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /** field id's **/

    public static final int getXRogTypeFieldId() { return 1; }

    /** _xRogType field accessors & mutators **/

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Throws before any change, so a read-only node keeps its value and dirty flag.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // Returns the field's current value whether or not it is set; the annotation puts it in
        // JSON even when unset.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies from another field object instead of from a short.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns the live field; changes made through it do not set _isDirty.
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty()
    {
        return _isDirty;
    }
    
    // Builds a new schema on each call, with field id 1 named XRogType, matching the static id and
    // name maps.
    public static final XbufSchema createSchema()
    {
        final XbufField[] fields = new XbufField[1];
        fields[0] = XbufVariableShortField.create((short) 1, "XRogType");

        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs first so pending setter values reach the body, then copies exactly body length
        // bytes.
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        byte[] result = new byte[body.getLength()];
        body.getTo(0, result, 0, result.length);
        return result;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        // Same as serializeToByteArray but fills a heap ByteBuffer sized to the body length.
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        ByteBuffer result = ByteBuffer.allocate(body.getLength());
        body.getTo(0, result, result.capacity());
        return result;
    }

    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer body = _packet.getBody().getBuffer();
        IOBuffer result = IOBuffer.create(body.getLength(), useNative);
        body.getTo(0, result.getBufferUnsafe(), body.getLength());
        return result;
    }

    public final PktPacket serializeToPacket()
    {
        sync();
        // Acquires an extra reference for the caller, who must dispose it; this object keeps its
        // own.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final UpdateStateMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            clearFieldReferences();
            // Resets the container so values decoded earlier cannot survive into the new content.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            // The fields now match the loaded bytes, so there is nothing to encode.
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final UpdateStateMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // mark and the reset in finally restore the caller's buffer position even if decoding
        // throws.
        buffer.mark();

        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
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

    @Override
    public final UpdateStateMessage deserializeFromPacket(PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // Disposes the argument in finally, so this call consumes the caller's reference even
            // on failure.
            packet.dispose();
        }
    }

    // Order of checks: the hint bit value 1 delegates entirely to the container; a clean object
    // returns without touching it; otherwise set fields are written from syncPrepare's position.
    @Override
    public final void sync()
    {
        // check to see if we've optimized syncs away
        if ((_optimizationHints & 1) == 1)
        {
            _container.sync();
            return;
        }

        // check if we need to sync or not
        if (!_isDirty)
        {
            return;
        }

        PktBuffer buffer = _container.getBackingBuffer();
        // Each field's sync returns the bytes it wrote, which advances pos for any following
        // field.
        int pos = _container.syncPrepare();

        try
        {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
            {
                return;
            }

            final boolean[] hasValues = _container.getHasValues();

            // check to see if we need to write field _xRogType
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
            {
                // Written only if its schema index is flagged as holding a value, so an unset
                // field adds no bytes.
                pos += _fldXRogType.sync(buffer, pos);
            }
        }
        finally
        {
            // Runs on every path after syncPrepare, including the early return at the MAX_VALUE
            // boundary, so the container is finished and the dirty flag cleared.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is held and it reports a pool.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    // Builds a new instance through the factory and fills it through copyInto.
    public final UpdateStateMessage copy()
    {
        UpdateStateMessage copy = UpdateStateMessage.create();
        copyInto(copy);
        return copy;
    }

    public final void copyInto(UpdateStateMessage copy)
    {
        // Checked before any work, so a failing copy leaves the target unchanged.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Serializing syncs this object; the target then decodes those bytes, and the temporary
        // buffer is released and disposed afterwards.
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

        copyCopyableFieldsToCopy(copy);
    }
    // Decodes from pos and returns bytes consumed; either optimization hint bit (value 1 or 2)
    // returns 0 without reading.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // if we're only caching fields into local memory then we don't need to do anything here
        if ((_optimizationHints & 1) == 1)
        {
            return 0;
        }
        else if ((_optimizationHints & 2) == 2)
        {
            // no-op
            return 0;
        }

        // limit is the buffer length; every read below must start before it.
        final int limit = buffer.getLength();
        int len = 0;
        // At or past the end there is nothing to decode, so 0 is returned.
        if (pos + len >= limit) return len;

        // read the field type id for the next field to desync
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // check to see if the next field is the _xRogType field
        if (id == 0x1)
        {
            // check to see if we're specifying field interest and that xRogType is not of interest
            if (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1l) == 0x0l)
            {
                // skip this field
                len += XbufField.skip(buffer, pos + len, varintDesyncLength);
            }
            else
            {
                // desync this field
                len += _fldXRogType.desync(buffer, pos + len, frameOnly);

            }

            // short-circuit if there are no more fields to desync
            if (pos + len >= limit) return len;

            // get the id of the next field for further inspection
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // Returns bytes consumed; if the first id is not 1 nothing is consumed and 0 comes back.
        return len;
    }

    @Override
    public boolean needsSync()
    {
        // Returns false for every instance.
        return false;
    }

    // A name counts if it has an accessor or if UtlReflection finds the path on the given message.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, final String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");

        // if we have a field reflector, then this path is going to be reflectable
        if (reflectableFields.containsKey(name)) return true;

        // otherwise, we check whether we can get the class that this field would return
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Unresolvable names and array types are reported as not reflectable.
        if (c == null || c.isArray()) return false;

        // and then check whether that type is something we understand
        if (c.isEnum() || c.isPrimitive() || c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))
        {
            // Enums, primitives, Date, Currency, String and XString subtypes are the only types
            // accepted here.
            return true;
        }
        else
        {
            return false;
        }
    }

    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Splits on dots, so "a.b" becomes two components and goes through the reflective branch.
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved reflectively against this object, and a null result
        // becomes null rather than "null".
        if (pathComponents.length != 1)
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else
        {
            // Unknown single names return null; for xRogType the accessor returns the stored short
            // even when unset, so a value of 5 gives "5".
            RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                Object val = accessor.getValue(this);
                if (val == null) return null;
                return val.toString();
            }
            return null;
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same resolution as getFieldValueAsString, wrapping the text in a new XString.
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
            RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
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

    // Unlike getFieldValueAsString, the single-name path uses appendValueTo, which appends nothing
    // and returns false for an unset xRogType.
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
            RogField<UpdateStateMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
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

    // Delegates to deserializeFromPacket, which disposes the passed packet.
    public final UpdateStateMessage deserialize(PktPacket buffer)
    {
        return deserializeFromPacket(buffer);
    }

    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // Builds its own mapper per call, driven only by annotations, with indentation taken from a
    // runtime property.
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

        // Dates are formatted in GMT with millisecond precision.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try
        {
            // Wraps the payload as {"metadata": <metadata>, "data": <payload>}; null names fall
            // back to metadata and data.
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
                // Closes the wrapper object opened above, with a leading newline when indenting.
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

    // Visits xRogType with its current value even when unset.
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
    }

    // Lists only set fields after the base description; c drives the comma logic.
    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;

        // A set xRogType of 5 appends XRogType=5; an unset one leaves {}.
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        builder.append("}");
        return builder.toString();
    }
}
