/*
 * Holds a message type with no data fields of its own and carries it as JSON text. The static
 * create methods hand construction to Factory. Each JSON serialize method runs sync(), which
 * writes this object through Factory.mapper and caches the string with setMessage; the caller then
 * reads that cache and clears it in a finally block. Each JSON deserialize method turns its input
 * (string, bytes, buffer or text packet) into JSON text, has Factory.mapper update this same
 * instance in place, and clears the cached message. Protobuf conversion is refused, and field
 * reflection checks an always-empty static map before falling back to UtlReflection.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.ByteString;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

@AdmGenerated(encoding = "Json", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.aep.test.unit.generated.json.Factory.class, ofid=-3, vfid=-3, typeId=3)
@JsonPropertyOrder({"xRogType"})
public final class ScheduleCancelTriggerMessage extends RogNode implements IScheduleCancelTriggerMessage, IRogJsonizable, MessageReflector
{
        // Shared zero-length array, so callers that need an empty result of this type can reuse
        // one instance instead of allocating.
        public final static ScheduleCancelTriggerMessage[] EMPTY_ARRAY = new ScheduleCancelTriggerMessage[] {};

        final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
        // Map from field name to accessor, consulted by the single-name reflection lookups below.
        // It is private and nothing in this class ever adds to it, so it stays empty and every
        // lookup in it misses.
        private final static HashMap<String, RogField<ScheduleCancelTriggerMessage, ?>> reflectableFields
            = new HashMap<String, RogField<ScheduleCancelTriggerMessage, ?>>(0);
        
        //--------------------------------------------------------------------------
        public static ScheduleCancelTriggerMessage create()
        {
            // The factory builds the instance through the package-private constructor, which is
            // why callers outside the package go through these static methods.
            return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleCancelTriggerMessage();
        }

        //--------------------------------------------------------------------------
        public static ScheduleCancelTriggerMessage create(com.eaio.uuid.UUID uuid)
        {
            // Same as create() but hands the factory the UUID to pass on to the node.
            return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleCancelTriggerMessage(uuid);
        }

        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        public static ScheduleCancelTriggerMessage createFromRawJson(String rawJson)
        {
            // The factory is expected to parse rawJson into the new instance; parse failures
            // surface as RuntimeException from deserializeFromRawJson.
            return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleCancelTriggerMessageFromRawJson(rawJson);
        }

        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        public static ScheduleCancelTriggerMessage createFromJson(String jsonString)
        {
            return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleCancelTriggerMessageFromJson(jsonString);
        }

        
        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        public static ScheduleCancelTriggerMessage createFromSerializedJson(ByteBuffer jsonBytes)
        {
            return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleCancelTriggerMessageFromSerializedJson(jsonBytes);
        }
        
        //--------------------------------------------------------------------------
        public static ScheduleCancelTriggerMessage createFromSerializedJson(byte[] jsonBytes)
        {
            // Byte-array form of the buffer overload above; createFrom simply forwards here.
            return com.prilavia.aep.test.unit.generated.json.Factory.createScheduleCancelTriggerMessageFromSerializedJson(jsonBytes);
        }
                
        /**
         * Same as {@link #createFromSerializedJson(byte[])}
         */
        //--------------------------------------------------------------------------
        public static ScheduleCancelTriggerMessage createFrom(byte[] rawData) 
        { 
            return createFromSerializedJson(rawData); 
        }

        /**
         * Default constructor
         * @throws Exception  if construction fails
         */
        //--------------------------------------------------------------------------
        ScheduleCancelTriggerMessage() throws Exception
        {
            // Delegating with a null raw JSON string yields an empty message with no UUID
            // supplied.
            this(null, null);
        }
        
        /**
         * Constructor
         */
        //--------------------------------------------------------------------------
        ScheduleCancelTriggerMessage(com.eaio.uuid.UUID uuid, String rawJson) throws Exception
        {
            // The three short ids match the ofid, vfid and typeId declared in the factory
            // annotation on this class, so the node reports the same identity the factory
            // registers.
            super((short)-3, (short)-3, (short)3, uuid, false);
            // With null input the instance is left empty; otherwise it is filled from the JSON
            // before it is handed out, and a malformed string makes construction fail.
            if(rawJson != null) 
            {
                deserializeFromJson(rawJson);
            }
            // Registers this object as its own reflector only after any deserialization, so the
            // reflection methods below answer for this instance.
            setMessageReflector(this);
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final void clearContent()
        {
            // no fields to clear!
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final com.google.protobuf.Message serializeToProtobuf()
        {
            // Only the JSON encoding is supported; any request for a protobuf form fails at once.
            throw new UnsupportedOperationException();
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final String serializeToRawJson()
        {
            try
            {
                // sync() leaves the freshly written JSON string in the cached message, which the
                // next line reads back.
                sync();
                return (String)getMessage();
            }
            finally
            {
                // Runs after the return value has been read, dropping the cached string so it does
                // not linger on the object between calls.
                setMessage(ENCODING_TYPE_JSON, null);
            }
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final String serializeToJson()
        {
            // Plain and raw JSON are the same text for this type.
            return serializeToRawJson();
        }

        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        @Override
        public final ScheduleCancelTriggerMessage deserializeFromProtobuf(com.google.protobuf.Message protobuf)
        {
            // Rejects protobuf input just as serializeToProtobuf rejects protobuf output.
            throw new UnsupportedOperationException();
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        public final ScheduleCancelTriggerMessage deserializeFromRawJson(String rawJson)
        {
            // withValueToUpdate makes Jackson write parsed properties into this existing object
            // rather than creating a new one, so the method returns this.
            try
            {
                // free any prior content
                clearContent();
                // deserialize the json
                Factory.mapper.reader().withValueToUpdate(this).readValue(rawJson);
                // Clears the cached serialized text so a later serialize call cannot reuse output
                // that predates this update.
                setMessage(ENCODING_TYPE_JSON, null);
                return this;
            }
            catch(Exception e)
            {
                // Any checked parse or mapping exception is wrapped, so callers only ever see an
                // unchecked failure.
                throw new RuntimeException(e);
            }            
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        @SuppressWarnings("unchecked")
        public final ScheduleCancelTriggerMessage deserializeFromJson(String jsonString)
        {
            // Delegates because plain and raw JSON are handled identically here.
            return deserializeFromRawJson(jsonString);
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final void setAsReadOnly()
        {
            // Adds nothing to the base behaviour; the read-only flag it sets is what copyInto
            // checks on a copy target.
            super.setAsReadOnly();
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final byte[] serializeToByteArray()
        {
            try
            {
                // sync
                sync();
                // return the raw bytes (UTF-8)
                try
                {
                    // The cached value is the JSON String written by sync(), so the bytes are its
                    // UTF-8 encoding. The checked exception from the charset-name overload of
                    // getBytes is rewrapped as unchecked.
                    return ((String)getMessage()).getBytes("UTF-8");
                }
                catch (IOException e)
                {
                    throw new RuntimeException(e);
                }
            }
            finally
            {
                // Clears the cache even when encoding throws, so a failed call leaves no stale
                // string behind.
                setMessage(ENCODING_TYPE_JSON, null);
            }
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final ByteBuffer serializeToByteBuffer()
        {
            try
            {
                // serializeToByteArray already clears the cached message in its own finally block;
                // clearing again here is harmless, because setMessage(ENCODING_TYPE_JSON, null) leaves the same
                // state when repeated.
                return ByteBuffer.wrap(serializeToByteArray());
            }
            finally
            {
                setMessage(ENCODING_TYPE_JSON, null);
            }
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final PktPacket serializeToPacket()
        {
            // Follows the same sync, read and clear sequence as the string and byte-array paths,
            // but places the JSON text in a packet body.
            try
            {
                // sync
                sync();
                // allocate a text packet
                PktPacket pkt = PktFactory.getInstance().createPacket(258);
                // save the serialized json as the packet body
                ((PktBodyText)pkt.getBody()).setText((String)getMessage());
                // The packet is created via PktFactory.createPacket(258) and its body is cast to
                // PktBodyText, so the body must be a text body or the cast fails.
                return pkt;
            }
            finally
            {
                // As in the other serialize paths, the cached string is cleared after the packet
                // text has been set.
                setMessage(ENCODING_TYPE_JSON, null);
            }
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        @Override
        public final ScheduleCancelTriggerMessage deserializeFromByteArray(byte[] bytes)
        {
            // The bytes are read as UTF-8 text and then handled exactly as deserializeFromRawJson
            // handles a string.
            try
            {
                // Convert to string as UTF-8.
                String rawJson = ByteString.copyFrom(bytes).toStringUtf8();

                // free any prior content
                clearContent();
                
                // deserialize the json
                Factory.mapper.reader().withValueToUpdate(this).readValue(rawJson);
                // Clears the cached serialized text after the in-place update, matching the other
                // deserialize paths.
                setMessage(ENCODING_TYPE_JSON, null);
                return this;
            }
            catch(Exception e)
            {
                // Wraps both decoding and mapping failures in a RuntimeException.
                throw new RuntimeException(e);
            } 
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        @Override
        public final ScheduleCancelTriggerMessage deserializeFromByteBuffer(ByteBuffer buffer)
        {
            // Reading the remaining bytes advances the buffer's position. Marking here and
            // resetting in the finally block returns the position to where the caller left it,
            // whether parsing succeeds or fails.
            buffer.mark();
            try
            {
                // Convert to string as UTF-8.
                String rawJson = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();

                // free any prior content
                clearContent();
                
                // deserialize the json
                Factory.mapper.reader().withValueToUpdate(this).readValue(rawJson);
                setMessage(ENCODING_TYPE_JSON, null);
                return this;
            }
            catch(Exception e)
            {
                throw new RuntimeException(e);
            } 
            finally
            {
                // Restores the marked position. For example, a buffer at position 4 with 20 bytes
                // remaining is read in full, yet it is back at position 4 when this returns.
                buffer.reset();
            }
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @SuppressWarnings("unchecked")
        @Override
        public final ScheduleCancelTriggerMessage deserializeFromPacket(PktPacket pkt)
        {
            // Expects the packet body to be a PktBodyText, as serializeToPacket produces; the text
            // is then parsed into this instance in place.
            try
            {
                // get the json text from the body of the packet
                String rawJson = ((PktBodyText)pkt.getBody()).getText();

                // free any prior content
                clearContent();
                
                // deserialize the json
                Factory.mapper.reader().withValueToUpdate(this).readValue(rawJson);
                // Clears the cached serialized text after the update, as the other deserialize
                // paths do.
                setMessage(ENCODING_TYPE_JSON, null);
                return this;
            }
            catch(Exception e)
            {
                // Failures, including a body that is not a text body, reach the caller as a
                // RuntimeException.
                throw new RuntimeException(e);
            }
        }

        // An always-empty bitmask that is still written under the JSON name _xFieldBitmask_, so
        // the output carries that key with an empty array.
        @JsonProperty("_xFieldBitmask_")
        private final long[] _fieldBitmask = new long[0];
        
        // Holds the node's type id for the JSON output. @JsonPropertyOrder puts it first, and
        // sync() refreshes it before each write.
        @JsonProperty("xRogType")
        private short _xRogType;

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final void sync()
        {
            // serialize this message to json and store it
            // as the message's serialized content
            
            // encode the type id using the @JsonProperty annotation
            _xRogType = getType();
            
            // The JSON is written to an in-memory stream and decoded as UTF-8 into the String that
            // is cached as the message content.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try
            {
                // Jackson writes the annotated properties (the type id and the empty bitmask),
                // which is why _xRogType must be set before this call.
                Factory.mapper.writeValue(baos, this);
                // Stores the text as the cached JSON content that the serialize methods read and
                // then clear.
                setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
            }
            catch (Exception e)
            {
                // Unchecked exceptions are rethrown unchanged, and only checked ones are wrapped,
                // so callers do not see a RuntimeException nested inside another.
                if(e instanceof RuntimeException)
                {
                    throw (RuntimeException)e;
                }
                throw new RuntimeException(e);
            }
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final ScheduleCancelTriggerMessage copy()
        {
            // The copy comes from the factory, so it is a new, writable instance before copyInto
            // fills it.
            ScheduleCancelTriggerMessage copy = create();
            // A freshly created copy is not read-only, so the read-only check in copyInto does not
            // throw here.
            copyInto(copy);
            return copy;
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final void copyInto(ScheduleCancelTriggerMessage copy)
        {
            // Refuses to write into a read-only target instead of changing it silently.
            if(copy.readOnly)
            {
                throw new IllegalStateException("copy target is read only");
            }
            // The base class copies the copyable state; this type has no fields of its own to
            // copy.
            copyCopyableFieldsToCopy(copy);
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public boolean needsSync()
        {
            // Always false, since this type keeps no field state that would need to be written
            // back.
            return false;
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final boolean fieldExists(Object msg, String name)
        {
            // A null name is rejected before any lookup is attempted.
            if(name == null)
            {
                throw new IllegalArgumentException("name cannot be null");
            }
            // The empty map never matches, so the answer comes from UtlReflection.hasPath on the
            // passed object.
            return reflectableFields.containsKey(name) || UtlReflection.hasPath(msg, name);
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final boolean isFieldReflectable(Object msg, String name)
        {
            // A null name is rejected, as in fieldExists.
            if(name == null)
            {
                throw new IllegalArgumentException("name cannot be null");
            }
            
            // if the field is explicitly reflectable
            // then it is by definition, reflectable
            if(reflectableFields.containsKey(name))
            {
                // Cannot happen while reflectableFields stays empty, so the decision always falls
                // to the return-type checks below.
                return true;
            }
            
            // get the return type of the field expressed by 
            // the key.
            Class<?> type = UtlReflection.getUnwrappedReturnType(msg.getClass(), name);
            
            // if the type cannot be determined or
            // it is an array, then it is not reflectable
            if(type == null || type.isArray())
            {
                // An unresolvable name or an array return type is rejected before any of the other
                // type checks are made.
                return false;
            }
            // if the type is an enum or primitive, then it 
            // is reflectable.
            if(type.isEnum() || type.isPrimitive())
            {
                // For example, a name whose getter returns int or any enum is reported as
                // reflectable.
                return true;
            }
            // if the type is a date, currency or string, then it is 
            // reflectable
            if(type == Date.class || type == Currency.class || type == String.class || XString.class.isAssignableFrom(type))
            {
                // Date, Currency, String and any XString subtype are accepted. Any other object
                // type, such as a nested message, falls through to false.
                return true;
            }
            
            // otherwise, it is not reflectable
            return false;
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final String getFieldValueAsString(Object msg, String name)
        {
            // A null name is rejected here, before it is split.
            if(name == null)
            {
                throw new IllegalArgumentException("name cannot be null");
            }
            // The name is split on literal dots. For example, "a.b" becomes ["a","b"] and goes
            // down the multi-part path, while "a" stays a single component.
            return getFieldValueAsString(msg, name.split("\\."));
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final String getFieldValueAsString(Object msg, String[] pathComponents)
        {
            // Null or empty arrays are rejected. Note that splitting an empty name yields [""],
            // which has length 1 and so is not rejected here.
            if(pathComponents == null || pathComponents.length == 0)
            {
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            }
            else if(pathComponents.length != 1)
            {
                // Multi-part paths are resolved by reflection starting at component 0 on this
                // instance; the msg argument is not consulted here.
                Object val = UtlReflection.getProperty(this, 0, pathComponents);
                // A missing value yields null rather than the text "null".
                return val == null ? null : String.valueOf(val);
            }
            // A single component is looked up only in reflectableFields and gets no reflection
            // fallback. Since the map is empty, this path returns null.
            RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            }
            // Unknown single names produce null rather than an exception.
            return null;
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final XString getFieldValueAsRawString(Object msg, String name)
        {
            if(name == null)
            {
                throw new IllegalArgumentException("name cannot be null");
            }
            return getFieldValueAsRawString(msg, name.split("\\."));
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final XString getFieldValueAsRawString(Object msg, String[] pathComponents)
        {
            // Follows the same validation and branching as getFieldValueAsString, but wraps the
            // result in an XString.
            if(pathComponents == null || pathComponents.length == 0)
            {
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            }
            else if(pathComponents.length != 1)
            {
                Object val = UtlReflection.getProperty(this, 0, pathComponents);
                // A new XString is created from the value's toString for each call; a null value
                // gives null.
                return val == null ? null :  XString.create(val.toString());
            }
            // As in the String version, a single name is resolved only through the empty accessor
            // map, so the result is null.
            RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final boolean appendFieldValueTo(Object msg, String name, XString target)
        {
            if(name == null)
            {
                throw new IllegalArgumentException("name cannot be null");
            }
            return appendFieldValueTo(msg, name.split("\\."), target);
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final boolean appendFieldValueTo(Object msg, String[] pathComponents, XString target)
        {
            // The boolean result tells the caller whether anything was appended to target.
            if(pathComponents == null || pathComponents.length == 0)
            {
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            }
            else if(pathComponents.length != 1)
            {
                // Multi-part paths are resolved by reflection on this instance. A null value
                // appends nothing and returns false, leaving target unchanged.
                Object val = UtlReflection.getProperty(this, 0, pathComponents);
                if(val == null)
                {
                    return false;
                }
                // Appends the value's toString text to whatever target already holds; it does not
                // replace the existing content.
                target.append(val.toString());
                return true;
            }
            RogField<ScheduleCancelTriggerMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                // The accessor decides what is appended and reports whether it appended anything.
                return accessor.appendValueTo(this, target);
            }
            // An unknown single name appends nothing.
            return false;
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final IStoreObject.EncodingType getContentEncodingType()
        {
            // Reports JSON as the content encoding, matching the only serialize paths this type
            // supports.
            return IStoreObject.EncodingType.Json;
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final PktPacket serialize()
        {
            // Packet form is the default wire form for this type.
            return serializeToPacket();
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        @SuppressWarnings("unchecked")
        public final ScheduleCancelTriggerMessage deserialize(PktPacket pkt)
        {
            // Mirrors serialize(): the packet's text body is parsed into this instance in place.
            return deserializeFromPacket(pkt);
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final IStoreObject setFieldValue(int id, Object val)
        {
            // Ignores both the id and the value, since there are no fields to set, and returns
            // this so calls can be chained.
            return this;
        }
        
        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        public final String toJsonString(boolean addMetadata, String rootNodeName, String eventNodeName)
        {
            // A new mapper is built on every call, independent of Factory.mapper, so the display
            // settings below do not affect wire serialization.
            ObjectMapper mapper = new ObjectMapper();
            // Whether the output is pretty-printed is controlled by the runtime property
            // nv.indent.json, which defaults to off.
            boolean indent = XRuntime.getValue("nv.indent.json", false);
            // All auto-detection is turned off and annotations are on, so only @JsonProperty
            // members are written. FAIL_ON_EMPTY_BEANS is off so that an object with nothing else
            // to write is still accepted.
            mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                  .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                  .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                  .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                  .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                  .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                  .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                  .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                  .configure(SerializationFeature.INDENT_OUTPUT, indent);
            // Any dates are written in this pattern in GMT, for example 20240101-00:00:00.000, so
            // the output does not depend on the host time zone.
            DateFormat defaultDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            defaultDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            mapper.setDateFormat(defaultDateFormat);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try
            {
                // With metadata requested, the message JSON is nested under a second key inside an
                // outer object that starts with the metadata.
                if(addMetadata)
                {
                    StringBuffer sb = new StringBuffer();
                    // Null names fall back to "metadata" and "data". With indenting off, the
                    // prefix reads {"metadata":<metadata JSON>, "data": followed by the message
                    // JSON.
                    sb.append("{\"").append(rootNodeName == null ? "metadata" : rootNodeName).append("\":");
                    sb.append(metadataToJsonString()).append(",");
                    sb.append(indent ? "\n" : " ");
                    sb.append("\"").append(eventNodeName == null ? "data" : eventNodeName).append("\":");
                    sb.append(indent ? "\n" : " ");
                    baos.write(sb.toString().getBytes("utf-8"));
                }
                // _xRogType is not refreshed here, so the type id written is whatever sync or the
                // last deserialization left in the field.
                mapper.writeValue(baos, this);
                // Closes the outer object opened by the metadata prefix; without metadata, the
                // mapper's output is returned as is.
                if(addMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
                // Everything was written as UTF-8, so decoding with the same charset gives back
                // the text exactly.
                return new String(baos.toByteArray(), "utf-8");
            } 
            catch(Exception e)
            {
                // As in sync(), unchecked exceptions pass through unchanged and checked ones are
                // wrapped.
                if(e instanceof RuntimeException) throw (RuntimeException)e;
                throw new RuntimeException(e);
            }
        }
        
        // Plain form without the metadata wrapper.
        public final String toJsonString()
        {
            return toJsonString(false, null, null);
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        protected final void visitFields(RogGraphVisitor visitor)
        {
        }

        //--------------------------------------------------------------------------
        // {@inheritDoc}
        //--------------------------------------------------------------------------
        @Override
        public final String toString()
        {
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
             StringBuilder builder = new StringBuilder();
             // The base node's description is followed by an empty brace pair, because this type
             // has no fields to list.
             builder.append(super.toString());
        	 builder.append(" {");
        			 builder.append("}");
        	return builder.toString();
        }
}
