/*
 * Holds one entity whose only content field is an array of Enumeration values, backed by a
 * generated protobuf message with a lazily filled Java array cached in front of it. The protobuf
 * content lives either as a built immutable message or as a mutable builder. Setters write through
 * builder(), which drops any built message so that message() must rebuild it; getters read through
 * messageOrBuilder() and fill the cache on first access. sync() publishes the current message to
 * the RogNode base via setMessage, and the serialize methods call it first and then move the
 * content back into a builder. Deserializing clears the cache before adopting the parsed message,
 * and JSON output is driven by Jackson annotations, with an optional metadata wrapper in
 * toJsonString.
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
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

// TypeId: 1105
// FactoryId: -1
// VersionId: -1
@AdmGenerated(encoding="Protobuf", admVersion="Unknown Version", buildInfo="${build.version.string}", date="3/6/24 10:39 PM", compatLevel="4.1.0")
@AdmFactoryInfo(typeId=1105, factoryClass=Factory.class, ofid=-1, vfid=-1)
@JsonPropertyOrder({
    "xRogType",
    "enumArrayField"
})
public final class EntityWithEnumArrayFieldWithFieldRefs extends RogNode implements IEntityWithEnumArrayFieldWithFieldRefs, IRogJsonizable
{
    // Shared zero-length array; being empty, it holds nothing a caller could change.
    public static final EntityWithEnumArrayFieldWithFieldRefs[] EMPTY_ARRAY = new EntityWithEnumArrayFieldWithFieldRefs[0];
    
    /* field ids */
    private static final int _fidEnumArrayField = 4;

    /* model object factory methods */
    public static EntityWithEnumArrayFieldWithFieldRefs create() {
        // Each factory method here delegates to Factory rather than calling the package-private
        // constructors directly.
        return Factory.createEntityWithEnumArrayFieldWithFieldRefs();
    }
    
    public static EntityWithEnumArrayFieldWithFieldRefs create(UUID id) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefs(id);
    }
    
    public static EntityWithEnumArrayFieldWithFieldRefs createFromProtoMessage(final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromProtoMessage(protoMessage);
    }
    
    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedProtoMessage(final byte[] serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromSerializedProtoMessage(final PktPacket serializedProtoMessage) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Alias for the byte-array overload of createFromSerializedProtoMessage.
    public static EntityWithEnumArrayFieldWithFieldRefs createFrom(final byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromRawJson(final String json) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromRawJson(json);
    }

    public static EntityWithEnumArrayFieldWithFieldRefs createFromJson(final String json) {
        return Factory.createEntityWithEnumArrayFieldWithFieldRefsFromJson(json);
    }
    
    /* protobuf content */
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask = new long[1];
    // A built snapshot of the content; builder() discards it whenever it hands out the builder for
    // writing, and message() rebuilds it from the builder when next asked.
    private DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs _protoMessage;
    private DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.Builder _protoBuilder;
    
    /* content field values -- lazily synced with protobuf content upon access to field getters */
    private Enumeration[] _usrEnumArrayField;
    
    /* instance constructor */
    /*package*/ EntityWithEnumArrayFieldWithFieldRefs() {
        // With no id and no message, the content is created lazily on first access.
        this(null, null);
    }

    EntityWithEnumArrayFieldWithFieldRefs(final UUID id, final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs protoMessage) {
        // Passes -1 for both factory ids and 1105 as the type id, matching the AdmFactoryInfo
        // annotation on the class.
        super((short)-1, (short)-1, (short)1105, id, true);
        // A supplied message is adopted as is, with no builder; otherwise the base is told there
        // is no protobuf message yet, which isDirty reports as dirty.
        if (protoMessage != null)
            message(protoMessage);
        else
            setMessage(ENCODING_TYPE_PROTOBUF, null);
    }

    /* internal content management */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private final short getXRogType() {
        // Exposed to Jackson as xRogType and always written even though the method is private; in
        // toJsonString's mapper auto-detection is off and only annotated members count.
        return getType();
    }

    private final void clearCachedFieldValues() {
        // Drops only the Java-side cache; the proto content is untouched, so the next getter
        // rebuilds the array from it.
        _usrEnumArrayField = null;
    }
    
    /** Clears the content of this object. Note: this method is not synchronized and 
        should not be called concurrently by multiple threads. */
    public final void clearContent() {
        /* clear cached field values */
        //NOTE: calling clear methods calls builder() which has the effect of discarding any proto message content
        //      thereby ensuring the new field values are used to build a new proto message 
        clearEnumArrayField();
    }
    
    // deserializes field bitmask value into fields
    public final void syncFieldBitmask() {
    }
    
    // serializes populated fields into field bitmask
    public final void desyncFieldBitmask() {
    }

    /* protobuf content management */
    private final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.Builder builder()
    {
        /* if builder already, use it */
        if (_protoBuilder != null) {
            // The builder is already the live copy, and any built message made from it goes stale
            // once the caller writes, so the message is dropped here and in the base.
            if (_protoMessage != null)
            {
                _protoMessage = null;
                setMessage(ENCODING_TYPE_PROTOBUF, null);
            }
    
            return _protoBuilder;
        }
        
        /* if we have a proto message, create a builder from it */
        if (_protoMessage != null) {
            // mergeFrom copies the message into a fresh builder, and the type is stamped again
            // from getType() before the builder is handed out for writing.
            _protoBuilder = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.newBuilder();
            _protoBuilder.mergeFrom(_protoMessage);
            _protoBuilder.setXRogType(getType());
    
            _protoMessage = null;// clear the existing proto message since it will now be stale    
            setMessage(ENCODING_TYPE_PROTOBUF, null);

            return _protoBuilder;
        }
        
        /* create new builder */
        _protoBuilder = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.newBuilder();
        // No content at all: start an empty builder carrying only the type.
        _protoBuilder.setXRogType(getType());
        
        return _protoBuilder;
    }
    
    // When a builder exists it is kept after building, so isDirty stays true until message(val)
    // adopts a message.
    public final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs message() {
        /* if we have a build message, return it */
        if (_protoMessage != null)
            return _protoMessage;

        /* if we have a builder, use it to build a message */
        if (_protoBuilder != null) {
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        
        /* otherwise create a new builder and build an empty message */
        _protoBuilder = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.newBuilder();
        _protoBuilder.setXRogType(getType());

        // With no content, an empty message carrying only the type is built and the temporary
        // builder discarded, which leaves the object not dirty.
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        
        return _protoMessage;
    }

    // Read view that prefers the builder because it holds the newest writes; it creates a builder
    // only when neither exists and never discards a message.
    private final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefsOrBuilder messageOrBuilder() {
        /* if a builder exists, return it as the "read" view of the proto */
        if (_protoBuilder != null)
            return _protoBuilder;

        /* before creating a new builder, just return message if it exists */
        if (_protoMessage != null)
            return _protoMessage;
        
        _protoBuilder = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.newBuilder();
        _protoBuilder.setXRogType(getType());

        return _protoBuilder;
    }

    // val may be null, which leaves neither message nor builder, so the next access builds an
    // empty one.
    private final void message(final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs val) {
        _protoMessage = val;

        _protoBuilder = null; //clear the builder since the message is now valid and equals the builder's content

        setMessage(ENCODING_TYPE_PROTOBUF, val);
    }
    
    // For example, right after builder() hands out the builder for a setter this returns true, and
    // after message(val) adopts a parsed message it returns false.
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    /* state/content serialization support */    
    @Override
    public final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs serializeToProtobuf() {
        /* bring content proto builder/message in sync with rog content */
        sync();
        
        // Reads back the message that sync just handed to the base.
        final DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs message = (DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs)getMessage();

        /* ensure rog content nulled out once any bridge/application content deserialized from protobuf */
        builder();
        
        return message;
    }
    
    public final String serializeToRawJson() {
        // Checked exceptions are wrapped in RuntimeException and unchecked ones rethrown
        // unchanged; the bytes are decoded as UTF-8.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String serializeToJson() {
        // syncFieldBitmask and desyncFieldBitmask have empty bodies, so serializeToJson and
        // deserializeFromJson give the same result as their raw counterparts.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message) {
        /* clear content */
        clearCachedFieldValues();
        
        // The cache is cleared first so an array cached from earlier content cannot hide the new
        // message; the cast throws ClassCastException for any other message type.
        message((DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs)message);
        
        return this;
    }
    
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromRawJson(final String json) {
        // clearContent goes through clearEnumArrayField, so a field absent from the JSON ends up
        // empty; Jackson then calls the annotated setters on this same instance. Every failure,
        // checked or not, is wrapped in a new RuntimeException.
        try {
            /* clear states */
            clearContent();
    
            /* deserialize json - reading value into instance for polymorphic safety */
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /* content mutation support */
    @Override
    public final void setAsReadOnly() {
        // setEnumArrayField, setEnumArrayFieldFrom, addEnumArrayField and setEnumArrayFieldList
        // throw IllegalStateException once the inherited readOnly flag is set.
        super.setAsReadOnly();
    }
    
    /* EnumArrayField field methods */
    /*field id*/
    public final static int getEnumArrayFieldFieldId() {
        return 2;
    }

    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(Enumeration[] val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Reference comparison: passing the same array instance the getter returned does nothing,
        // even if its elements were changed in place, so a new array is needed to rewrite the
        // proto list.
        if (val != getEnumArrayField()) {
            // The previous value, loaded by the getter if needed, is recorded before the field is
            // overwritten.
            recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
            _usrEnumArrayField = val;
            // The proto list is rebuilt from scratch, each value mapped by its number into the
            // protobuf enum; null elements stay in the cached array but are not added to the proto
            // list.
            builder().clearEnumArrayField();
            if (val != null) {
                for(int i=0;i<val.length;i++) {
                    if(val[i] != null) {
                        builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(val[i].val));
                    }
                }
            }
        }
    }
    
    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            setEnumArrayField(null);
        else {
            // Rewinds first so the whole sequence is used, wherever the caller left the iterator.
            val.toFirst();    
            /* an exhausted iterator yields an empty array */
            if (!val.hasNext())
                setEnumArrayField(new Enumeration[0]);
            else {
                /* populate the value array */
                Enumeration[] vArray;
                // An array iterator over its whole backing array passes that array itself to the
                // setter, with no copy made here; a partial view is copied, e.g. offset 2 and
                // length 3 over a 10-element array gives elements 2 to 4.
                if (val instanceof XArrayIterator<?>) {
                    XArrayIterator<Enumeration> arrayIterator = (XArrayIterator<Enumeration>) val;
                    vArray = arrayIterator.array();
                    if (vArray.length != arrayIterator.length()) {
                        // the array iterator covers only part of its array so we sub array it
                        vArray = new Enumeration[arrayIterator.length()];
                        System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0,
                                arrayIterator.length());
                    }
                } else {
                    // we don't know the size of the iterator so we construct it
                    // by iterating over it at first in order to know the exact size
                    int len = 0;
                    // Other iterators are walked twice, once to count and once to fill, then
                    // rewound so the caller finds the iterator at the start again.
                    while (val.hasNext()) {
                        val.next();
                        len++;
                    }
                    vArray = new Enumeration[len];
                    val.toFirst();
                    for (int i = 0; i < len; i++) {
                        vArray[i] = val.next();
                    }
                    val.toFirst();
                }
                setEnumArrayField(vArray);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Null values are ignored rather than appended.
        if(val == null) {
            return;
        }
        // make sure values held only in the proto content are loaded first
        getEnumArrayField();
        Enumeration[] vArray;
        // Copies into a new array one longer, e.g. [Value1] plus Value2 gives [Value1, Value2];
        // the new reference passes the setter's identity check, so the proto list is rewritten and
        // the update recorded.
        if(_usrEnumArrayField == null) {
            vArray = new Enumeration[1];
            vArray[0] = val;
        } else {
            vArray = new Enumeration[_usrEnumArrayField.length + 1];
            System.arraycopy(_usrEnumArrayField, 0, vArray, 0, _usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final EntityWithEnumArrayFieldWithFieldRefs enumArrayField(Enumeration[] val) {
        // Fluent form of setEnumArrayField, returning this for chaining.
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(List<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // There is no identity check here, so an update is recorded on every call.
        recordFieldUpdate(_fidEnumArrayField, getEnumArrayField());
        // The cache is dropped instead of being built from the list, so the next getter rebuilds
        // it from the builder; null elements are skipped, and a null list leaves the field empty.
        _usrEnumArrayField = null;

        builder().clearEnumArrayField();
        if (val != null) {
            for(int i=0;i<val.size();i++) {
                final Enumeration v = val.get(i);
                if (v != null)
                    builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        // Fills the cache on first read, converting each protobuf enum back by number, e.g. proto
        // values 1 and 2 give [Value1, Value2]; Enumeration.fromValue throws for any other number.
        // An empty proto list leaves the cache null, so an empty field reads as null rather than a
        // zero-length array.
        if (_usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            _usrEnumArrayField = new Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                _usrEnumArrayField[i++] = Enumeration.fromValue(val.getNumber());
            }
        }
        
        return _usrEnumArrayField;
    }

    @Override
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = getEnumArrayField();
        // Substitutes the shared empty array for null, so callers can loop without a null check.
        return val != null ? val : Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // Returns a new list holding the current elements, empty rather than null when the field
        // is unset; the object keeps no reference to the list.
        getEnumArrayField();
        XIndexedList<Enumeration> list = null;
        if (_usrEnumArrayField != null) {
            list = new XIndexedList<Enumeration>(_usrEnumArrayField.length);
            for (int i = 0; i < _usrEnumArrayField.length; i++) {
                list.add(_usrEnumArrayField[i]);
            }
        } else {
            list = new XIndexedList<>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        // Iterates the cached array itself, or the shared empty array when the field is unset.
        return new XArrayIterator<Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // builder() runs before the cache is cleared so that any built message is discarded and
        // the cleared proto list becomes the content.
        builder().clearEnumArrayField();
        _usrEnumArrayField = null;
    }
    // content type-specific state/content serialization support
    @Override
    public final byte[] serializeToByteArray() {
        /* bring content proto builder/message in sync with rog content */
        sync();
        
        // message() builds from the builder if one exists; builder() afterwards moves the content
        // back into a builder, so the next serialization rebuilds the message.
        final byte[] bytes = message().toByteArray();
        
        /* ensure rog content nulled out once any bridge/application content deserialized from protobuf */
        builder();
        
        return bytes;
    }
    
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the bytes without copying, with position 0 and limit equal to the array length.
        return ByteBuffer.wrap(serializeToByteArray());
    }
    
    @Override
    public final PktPacket serializeToPacket() {
        /* bring content proto builder/message in sync with rog content */
        sync();
        
        /* serialize and wrap message */
        final ByteBuffer serializedMessage = serializeToByteBuffer();
        // serializeToByteBuffer syncs again and returns the whole encoded message, and its
        // remaining bytes become the packet body through the body's deserialize call.
        final PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
        try {
            final PktPacket packet = PktFactory.getInstance().createPacket(257);
            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
    
            /* ensure rog content nulled out once any bridge/application content deserialized from protobuf */
            builder();
            
            return packet;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
    
    @Override
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromByteArray(byte[] array)
    {
        DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs val;
        try {
            // Parse failures are wrapped in RuntimeException before any state changes, so on bad
            // input the object keeps its old content.
            val = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(array);
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        
        /* clear content */
        clearCachedFieldValues();
        
        /* set message - expect snapshot/immutable instance (can refer directly) */
        message(val);        
        
        return this;
    }
    
    @Override
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromByteBuffer(final ByteBuffer buffer)
    {
        // mark, then reset in finally, leaves the buffer's position where it was whether parsing
        // succeeds or fails, so the caller can read it again.
        buffer.mark();
        DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs val;
        try {
            val = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(UtlBuffer.inputStream(buffer));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();    
        }
        
        /* clear content */
        clearCachedFieldValues();
        
        /* set message - expect snapshot/immutable instance (can refer directly) */
        message(val);        
                
        return this;
    }
    
    @Override
    public final EntityWithEnumArrayFieldWithFieldRefs deserializeFromPacket(final PktPacket packet) {
        DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs val;
        try {
            // Parses the packet body's buffer from offset 0; if parsing throws, the object is left
            // unchanged.
            val = DeprecationTestModel.EntityWithEnumArrayFieldWithFieldRefs.parseFrom(packet.getBody().getBuffer().inputStream(0));
        } catch (InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        
        /* clear content */
        clearCachedFieldValues();
        
        /* set message - expect snapshot/immutable instance (can refer directly) */
        message(val);        
        
        return this;
    }
   
    @Override
    public final void sync() {
        // Publishes the current message to the base, building it first if only a builder holds the
        // content.
        setMessage(ENCODING_TYPE_PROTOBUF, message());
    }

    /* user-based serialization */
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Protobuf;
    }

    @Override
    public final PktPacket serialize() {
        // serialize and deserialize are the packet-based forms.
        return serializeToPacket();
    }

    @Override
    public final EntityWithEnumArrayFieldWithFieldRefs deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
   
    /* user field setter support */
    @Override
    public final IStoreObject setFieldValue(int id, Object val) {
        // Handles only _fidEnumArrayField, replacing the cache and proto list directly without the
        // readOnly check, identity check or recordFieldUpdate that setEnumArrayField performs; val
        // must be an Enumeration[] or the cast throws. Other ids go to the base class.
        boolean processed = false;
        if (!processed && id == _fidEnumArrayField)
        {
             _usrEnumArrayField = (Enumeration[])val;
             builder().clearEnumArrayField();
             if (val != null) {
                 for(Enumeration v : (Enumeration[])val)
                     builder().addEnumArrayField(DeprecationTestModel.Enumeration.valueOf(v.val));
             }
            processed = true;
        }
    
        //pass unknown field id values to super
        if (!processed) {
            super.setFieldValue(id, val);
        }
        
        return this;
    }
    
    /* jsonization */
    @Override
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // setup jackson producer
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json and defaults to false.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // A new mapper is built on every call; with auto-detection off, only annotated members
        // such as xRogType, enumArrayField and _xFieldBitmask_ are written, and enumArrayField is
        // left out when null or empty because its getter is NON_EMPTY.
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
        // Any dates the mapper writes use this pattern in GMT with milliseconds.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
        df.setTimeZone(TimeZone.getTimeZone("GMT")); 
        mapper.setDateFormat(df);
        
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // Wraps the payload in an object, e.g. unindented with default names the output is
            // {"metadata":M, "data": P}, where M is metadataToJsonString() and P the entity JSON.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            
            mapper.writeValue(baos, this);
            
            if (includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String toJsonString() {
        // Plain entity JSON with no metadata wrapper.
        return toJsonString(false, null, null);
    }
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Goes through the getter so the cache is filled before the field is visited.
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }
    @Override
    public final boolean isValid() {
        // No field of this entity carries validation rules, so it always counts as valid and
        // getValidationErrors adds nothing; only a null results list is rejected.
        return true;
    }
    @Override
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        if (results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }
    
    @Override
    public final String toString() {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
        df.setTimeZone(TimeZone.getTimeZone("GMT")); 
        
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c adds a comma before every field after the first; with this single field the output
        // looks like <base> {EnumArrayField=[Value1, Value2]}, or EnumArrayField=null when unset.
        int c = 0;
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
