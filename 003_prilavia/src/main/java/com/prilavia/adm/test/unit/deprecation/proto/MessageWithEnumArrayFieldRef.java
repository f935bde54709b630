/*
 * Wraps a protobuf message with one repeated enum field as a graph node that can be edited, copied
 * and serialized in several formats. Each node holds an immutable protobuf message or a mutable
 * builder, plus a lazily built cache of wrapper enum values. Setters write through to the builder,
 * and getters rebuild the cache from whichever protobuf object is current. Protobuf bytes,
 * ByteBuffers, packets and JSON all pass through `message()`/`sync()` on the way out, and through
 * `message(val)` on the way in. Every deserializer clears the cache before installing a new
 * message, so the getters never return values from the previous content.
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

/**
 * Generated node type whose JSON output lists `xRogType` before `enumArrayField`; all instances
 * are built through the nested factory, and the node also acts as its own message reflector for
 * path-based field lookups.
 */
@AdmGenerated(encoding="Protobuf",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class,vfid=-1,ofid=-1,typeId=102)
@JsonPropertyOrder({"xRogType","enumArrayField"})
public final class MessageWithEnumArrayFieldRef extends RogNode implements IMessageWithEnumArrayFieldRef, IRogJsonizable, MessageReflector
{
    // Shared zero-length array, so callers can avoid allocating a new empty array each time.
    public static final MessageWithEnumArrayFieldRef[] EMPTY_ARRAY = new MessageWithEnumArrayFieldRef[0];

    // Read once at class load from the runtime setting `nv.rog.useFieldReflectors`, defaulting to
    // true; it decides whether each constructor registers the node as its own reflector.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Name-to-accessor table for single-component field lookups; a name that is not in it makes
    // the single-name reflection methods return null or false.
    private static final HashMap<String, RogField<MessageWithEnumArrayFieldRef, ?>> reflectableFields = new HashMap<>(0);
    // Written to and read from JSON under `_xFieldBitmask_`; the bitmask sync methods are no-ops,
    // so nothing here recomputes it.
    @JsonProperty(value="_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // At most one of `_protoMessage` and `_protoBuilder` is the live source of truth: the builder
    // whenever it exists, otherwise the message; `_usrEnumArrayField` caches the field as wrapper
    // enums and must be nulled whenever the protobuf content is replaced.
    private DeprecationTestModel.MessageWithEnumArrayFieldRef _protoMessage;
    private DeprecationTestModel.MessageWithEnumArrayFieldRef.Builder _protoBuilder;

    
    // Fields
    @Deprecated
    private Enumeration[] _usrEnumArrayField;
    
    // Package-private so that instances come from the factory; starts with no message, and the
    // first access creates an empty one.
    MessageWithEnumArrayFieldRef()
    {
        this(null, null);
    }

    MessageWithEnumArrayFieldRef(UUID id, DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage)
    {
        // The three shorts and the flag go straight to the base node, and the third value is the
        // node type that the builders later copy into `xRogType`.
        super((short)-1, (short)-1, (short)102, id, false);
        if (protoMessage != null) { message(protoMessage); }
        else { setMessage(ENCODING_TYPE_PROTOBUF, null); }
        // Registration happens after the message is set, so the reflector sees a fully initialized
        // node.
        if (USE_FIELD_REFLECTORS) { setMessageReflector(this); }
    }

    // Delegates to the factory rather than calling the constructor, so factory-side setup applies
    // to every public creation path.
    public static MessageWithEnumArrayFieldRef create()
    {
        return Factory.createMessageWithEnumArrayFieldRef();
    }

    public static MessageWithEnumArrayFieldRef create(UUID id)
    {
        return Factory.createMessageWithEnumArrayFieldRef(id);
    }

    public static MessageWithEnumArrayFieldRef createFromProtoMessage(DeprecationTestModel.MessageWithEnumArrayFieldRef protoMessage)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromProtoMessage(protoMessage);
    }

    public static MessageWithEnumArrayFieldRef createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static MessageWithEnumArrayFieldRef createFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    public static MessageWithEnumArrayFieldRef createFromSerializedProtoMessage(PktPacket serializedProtoMessage)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedProtoMessage(serializedProtoMessage);
    }
    
    // Same as `createFromSerializedProtoMessage(byte[])`; it only offers a shorter name.
    public static MessageWithEnumArrayFieldRef createFrom(byte[] serializedProtoMessage)
    {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static MessageWithEnumArrayFieldRef createFromRawJson(String json)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromRawJson(json);
    }

    public static MessageWithEnumArrayFieldRef createFromJson(String json)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromJson(json);
    }
    
    // Private but annotated, so Jackson always writes the node type even though getter
    // auto-detection may be off.
    @JsonProperty(value="xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType()
    {
        return getType();
    }

    // Dropping the cache forces the next `getEnumArrayField` to rebuild from the protobuf content.
    private final void clearCachedFieldValues()
    {
        _usrEnumArrayField = null;
    }
    
    // Resets every user field; with one field this is the same as clearing the enum array, and it
    // forces a builder into existence.
    public final void clearContent()
    {
        clearEnumArrayField();
    }

    // Kept as an empty hook so that `serializeToJson` and `deserializeFromJson` can call it in the
    // same order as other node types.
    public final void syncFieldBitmask()
    {
        // noop
    }
    
    public final void desyncFieldBitmask()
    {
        // noop
    }

    // Gives a mutable builder, converting from the immutable message when needed; once it returns,
    // the node is dirty because `_protoMessage` is null and the builder holds all content.
    private final DeprecationTestModel.MessageWithEnumArrayFieldRef.Builder builder()
    {
        if (_protoBuilder != null) { if (_protoMessage != null) { _protoMessage = null; } return _protoBuilder; }
        if (_protoMessage != null)
        {
            // The merge carries over the existing field values, and `xRogType` is set again so the
            // built message always carries this node's type.
            _protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder(); _protoBuilder.mergeFrom(_protoMessage);  _protoBuilder.setXRogType(getType());
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder(); _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    // Builds from the builder when one exists, but keeps the builder, so later edits still go to
    // it and `builder()` will then drop this snapshot.
    public final DeprecationTestModel.MessageWithEnumArrayFieldRef message()
    {
        if (_protoMessage != null) { return _protoMessage; }
        if (_protoBuilder != null) { _protoMessage = _protoBuilder.build(); return _protoMessage; }
        // With no state at all, this builds an empty message carrying only the type and then
        // discards the builder, so the node is left non-dirty.
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder(); _protoBuilder.setXRogType(getType());
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }
    
    // Read-only access that prefers the builder, since it holds edits not yet built into a
    // message; it creates a builder only when neither exists.
    private final DeprecationTestModel.MessageWithEnumArrayFieldRefOrBuilder messageOrBuilder()
    {
        if (_protoBuilder != null) return _protoBuilder;
        if (_protoMessage != null) return _protoMessage;
        _protoBuilder = DeprecationTestModel.MessageWithEnumArrayFieldRef.newBuilder(); _protoBuilder.setXRogType(getType());
        return _protoBuilder;
    }
    
    // Installs a parsed or supplied message as the clean state and hands it to the base node;
    // callers must clear the cache first.
    private final void message(DeprecationTestModel.MessageWithEnumArrayFieldRef val)
    {
        _protoMessage = val; _protoBuilder = null; setMessage(ENCODING_TYPE_PROTOBUF, val);
    }
    
    // Dirty means the content lives only in a builder or has never been materialized; for example,
    // right after `setEnumArrayField` the builder is non-null, so this returns true.
    public final boolean isDirty() { return _protoBuilder != null || _protoMessage == null; }
    
    // `sync` first pushes the current message into the base node, so the cast result reflects
    // pending builder edits.
    public final DeprecationTestModel.MessageWithEnumArrayFieldRef serializeToProtobuf()
    {
        sync();
        return (DeprecationTestModel.MessageWithEnumArrayFieldRef)getMessage();
    }
    
    // Uses the factory's shared Jackson mapper; checked exceptions are wrapped in RuntimeException
    // and runtime exceptions are rethrown unchanged.
    public final String serializeToRawJson() 
    { 
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try 
        { 
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } 
        catch (Exception e){ if (e instanceof RuntimeException) { throw (RuntimeException)e; } else { throw new RuntimeException(e); } }
    }

    // The bitmask step runs before writing, matching the order that `deserializeFromJson`
    // reverses.
    public final String serializeToJson() 
    { 
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    // Throws ClassCastException for any other message type; the cache is cleared first so stale
    // wrapper values are not returned for the new message.
    public final MessageWithEnumArrayFieldRef deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        clearCachedFieldValues();
        message((DeprecationTestModel.MessageWithEnumArrayFieldRef)message);
        return this;
    }
    
    // Updates this instance in place: Jackson calls the `@JsonProperty` setters on it instead of
    // constructing a new node.
    public final MessageWithEnumArrayFieldRef deserializeFromRawJson(String json) 
    {
        try 
        { 
            // Clearing first means a field missing from the JSON ends up empty instead of keeping
            // its previous value; unlike the serializer, any exception, runtime ones included,
            // comes back wrapped.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json); 
            return this;
        }
        catch (Exception e) { throw new RuntimeException(e); } 
    }

    // Reads the fields first and only then adjusts the bitmask, so the bitmask step sees the
    // deserialized state.
    public final MessageWithEnumArrayFieldRef deserializeFromJson(String json) 
    { 
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }
    
    public static final int getEnumArrayFieldFieldId()
    {
        return 2;
    }
    
    // Keeps the caller's array as the cache and rebuilds the repeated field from it, converting
    // each non-null element through its `val`; null clears the field, and a read-only node throws
    // before anything changes.
    @Deprecated
    @JsonProperty(value="enumArrayField")
    public final void setEnumArrayField(Enumeration[] val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = val;
        // The protobuf field is cleared before re-adding, so the result replaces the old contents
        // rather than appending to them.
        builder().clearEnumArrayField();
        if (val != null)
        {
            for (int i=0; i < val.length; i++)
                if (val[i] != null)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
        }

    }
    
    // Materializes an iterator into an array and delegates to `setEnumArrayField`; null clears the
    // field, while an iterator with no elements stores an empty array, which is not the same as
    // null.
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        
        if (val == null)
            setEnumArrayField(null);
        else
        {
            val.toFirst();
            if (!val.hasNext())
                setEnumArrayField(new Enumeration[0]);
            else
            {
                Enumeration vArray[];
                // Array-backed iterators skip element-by-element traversal by reusing or slicing
                // their backing array.
                if (val instanceof XArrayIterator<?>)
                {
                    XArrayIterator<Enumeration> a = (XArrayIterator<Enumeration>)val;
                    vArray = a.array();
                    // The backing array is used directly only when the iterator spans all of it;
                    // for example, backing length 5, offset 1 and length 3 gives a new 3-element
                    // array copied from indices 1 to 3.
                    if (vArray.length != a.length())
                    {
                        vArray = new Enumeration[a.length()];
                        System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());
                    }
                }
                else
                {
                    // A generic iterator is walked twice, once to count and once to fill, because
                    // its size is not known in advance.
                    int len = 0; while (val.hasNext()) { val.next(); len++; }
                    vArray =  new Enumeration[len];
                    val.toFirst();
                    for (int i=0; i < len; i++) vArray[i] = val.next();
                    // Rewinding leaves the caller's iterator at its start, as it was after the
                    // `toFirst` at the top.
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
        
    }
    
    // Appends one value by copying the whole array, so each call costs time proportional to the
    // current length; a null value is ignored.
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) return;
        // populate the cached array from the proto message before appending
        getEnumArrayField();
        Enumeration vArray[];
        if (_usrEnumArrayField == null)
        {
            vArray = new Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            // For example, a cached `[A, B]` becomes a new array `[A, B, val]` of length 3, which
            // `setEnumArrayField` then writes back to the builder in full.
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }
    
    @Deprecated
    @JsonIgnore
    public final MessageWithEnumArrayFieldRef enumArrayField(Enumeration[] val)
    {
        setEnumArrayField(val);
        return this;
    }

    // Unlike the array setter, this does not keep the list as the cache; it nulls the cache and
    // writes only non-null elements, so the next getter rebuilds an array from the builder.
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        _usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if (val != null)
        {
            for (int i=0; i < val.size(); i++)
            {
                final Enumeration v = val.get(i);
                if (v != null)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
            }
        }
    }

    // Returns the cached array, building it on first use from the current message or builder by
    // enum number; it returns null when the field is empty and nothing is cached, and JSON omits
    // the field when it is empty.
    @Deprecated
    @JsonProperty(value="enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField()
    {
        // A cached array, even an empty one from the iterator setter, takes precedence, so the
        // protobuf content is consulted only while the cache is null.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0)
        {
            _usrEnumArrayField =  new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i=0;
            for (DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList())
            {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        return _usrEnumArrayField;
    }
    
    // Lets callers iterate without a null check by substituting the shared empty array.
    @Deprecated
    public final Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        final Enumeration[] val = getEnumArrayField();
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }
    
    // Builds a fresh list on every call from the cached array, so changes to the list do not reach
    // the node; it never returns null.
    @Deprecated
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList()
    {
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null)
        {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++)
                list.add(_usrEnumArrayField[i]);
        }
        else
        {
            list = new XIndexedList<Enumeration>(0);
        }
        
        return list;
    }
    
    // The iterator walks the cached array itself, or the shared empty array when the field is
    // unset.
    @Deprecated
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator()
    {
        return new XArrayIterator<Enumeration>(this.getEnumArrayFieldEmptyIfNull());
    }
    
    // Calling `builder()` here marks the node dirty even when the field was already empty.
    @Deprecated
    public final void clearEnumArrayField()
    {
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }

    // Syncing first makes the base node's message agree with the returned bytes.
    public final byte[] serializeToByteArray()
    {
        sync();
        return message().toByteArray();
    }
    
    public final ByteBuffer serializeToByteBuffer()
    {
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // Encodes the node as protobuf bytes and loads them into the body of a new packet from the
    // packet factory; checked failures are wrapped in RuntimeException.
    public final PktPacket serializeToPacket()
    {
        sync();
        ByteBuffer serializedMessage = serializeToByteBuffer();
        PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try
        {
            PktPacket packet = PktFactory.getInstance().createPacket(257);
            // The body reads exactly the remaining bytes of the wrapped buffer, which is the whole
            // serialized message.
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
            return packet;
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
            {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    // Parsing happens before the cache is cleared, so a malformed array throws without changing
    // the node.
    public final MessageWithEnumArrayFieldRef deserializeFromByteArray(byte[] array)
    {
        DeprecationTestModel.MessageWithEnumArrayFieldRef val;
        try { val = DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(array); } catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final MessageWithEnumArrayFieldRef deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Mark and reset restore the buffer's position in the `finally` block, so the caller's
        // buffer is left where it was whether parsing succeeds or fails.
        buffer.mark();
        DeprecationTestModel.MessageWithEnumArrayFieldRef val;
        try 
        { 
            val = DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(UtlBuffer.inputStream(buffer)); 
        }
        catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); } finally { buffer.reset(); }
        clearCachedFieldValues();
        message(val);
        return this;
    }
    
    public final MessageWithEnumArrayFieldRef deserializeFromPacket(PktPacket packet)
    {
        DeprecationTestModel.MessageWithEnumArrayFieldRef val;
        try 
        { 
            // Parses the packet body's buffer from offset 0; as with the other readers, a parse
            // failure leaves the current content untouched.
            val = DeprecationTestModel.MessageWithEnumArrayFieldRef.parseFrom(packet.getBody().getBuffer().inputStream(0)); 
        }
        catch (InvalidProtocolBufferException e) { throw new RuntimeException(e); } catch (IOException e) { throw new RuntimeException(e); }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Builds the message from any pending builder edits and publishes it to the base node, which
    // the serializers rely on.
    public final void sync()
    {
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }
    
    // The new node comes from the factory, so it gets the same setup as any created node before
    // `copyInto` fills it.
    public final MessageWithEnumArrayFieldRef copy()
    {
        final MessageWithEnumArrayFieldRef copy = create();
        copyInto(copy);
        return copy;
    }
    
    // Copies the field into another node and then lets the base node copy its own copyable state;
    // a read-only target throws before any change.
    public final void copyInto(MessageWithEnumArrayFieldRef copy)
    {
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        final Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if (copier_enumArrayField != null)
        {
            // A new array is allocated so that source and copy do not share one array, though the
            // elements themselves are the same enum references.
            final Enumeration[] copy_enumArrayField = new Enumeration[copier_enumArrayField.length];
            for (int i=0; i < copier_enumArrayField.length; i++)
                copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else copy.setEnumArrayField(null);
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync() { return false; }

    // True when the name is in the accessor table or `UtlReflection.hasPath` finds it on the given
    // message object.
    public final boolean fieldExists(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    // Only scalar-like types count: enums, primitives, Date, Currency, String and XString
    // subtypes.
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Array-valued properties are rejected, so the enum array field is not reflectable unless
        // the accessor table lists it.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }
    
    public final String getFieldValueAsString(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // Multi-part paths use reflection and single names use the accessor table; in both cases the
    // value's string form is returned, or null when there is none.
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // For example, `"a.b"` splits into two components and is resolved by reflection starting
        // from this node, whichever object was passed in.
        if (pathComponents.length != 1)
        {
            Object node = this;
            Object object = UtlReflection.getProperty(node, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        else
        {
            // With a single component, only the accessor table is used, so an unknown name returns
            // null rather than throwing.
            RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            return null;
        }
    }
    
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
            final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null)
            {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null; 
            }
            return null;
        }
    }
    
    public final boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    // Appends the string form of the resolved value to `target` and returns true; it returns
    // false, appending nothing, when the value is null or no accessor exists.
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
            final RogField<MessageWithEnumArrayFieldRef, ?> accessor = reflectableFields.get(pathComponents[0]);
            // The accessor decides for itself what to append and what to return.
            if (accessor != null) return accessor.appendValueTo(this, target); else return false;
        }
    }

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Protobuf;
    }


    public final PktPacket serialize()
    {
        return serializeToPacket();
    }

    public final MessageWithEnumArrayFieldRef deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    // Builds a separate mapper on each call, with indentation read from `nv.indent.json`, and can
    // wrap the payload with the node's metadata.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        final ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With auto-detection turned off, only explicitly annotated members are written:
        // `xRogType`, `enumArrayField` and `_xFieldBitmask_`.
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
                // With null names and no indentation, the output is `{"metadata":M, "data": P}`,
                // where M is the metadata JSON and P is this node's JSON.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":").append(metadataToJsonString()).append(",").append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":").append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // The closing brace is written only if an opening wrapper was written, which keeps the
            // output balanced.
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } 
        catch (Exception e){ if (e instanceof RuntimeException) { throw (RuntimeException)e; } else { throw new RuntimeException(e); } }
    }

    // Gives plain, unwrapped JSON with the default names and no metadata.
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }
    
    // Passes the current field value, building it from the protobuf content if needed, to the
    // graph visitor under its JSON name.
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    // A null results list throws, but no errors are ever added, matching `isValid` always
    // returning true.
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        if (results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    
    // Appends ` {EnumArrayField=[...]}` to the base node's text; an unset field shows as `null`
    // because `Arrays.toString` prints null arrays that way.
    @Override
    public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append('=').append(Arrays.toString(this.getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
