/*
 * Implements a JSON-encoded message node that carries one deprecated array field of Enumeration
 * values, with bit 0 of a one-word bitmask recording whether that field is set. Setters check the
 * inherited readOnly flag and then route through setEnumArrayField, or mirror its bit handling, so
 * the array and its presence bit change together. Serialization first calls sync(), which writes
 * the node through Factory.mapper into the inherited message slot; the caller reads that text and
 * then clears the slot in a finally block. Deserialization clears the content and then lets
 * Jackson update this instance in place. Reflection lookups use a field map that the static block
 * builds empty, so dotted paths fall through to UtlReflection.
 */
package com.prilavia.adm.test.unit.deprecation.json;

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
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;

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
 * A message class whose Enumeration array field is deprecated.
 */
@AdmGenerated(encoding="Json",compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
@AdmFactoryInfo(ofid=-1, vfid=-1, typeId=102, factoryClass=Factory.class)
@JsonPropertyOrder({"xRogType", "enumArrayField"})
final public class MessageWithEnumArrayFieldRef extends RogNode implements IMessageWithEnumArrayFieldRef, IRogJsonizable, MessageReflector
{
    // Shared zero-length array, so callers can get an empty result without allocating one.
    static final public MessageWithEnumArrayFieldRef[] EMPTY_ARRAY = new MessageWithEnumArrayFieldRef[0];
    // Read once at class load from the runtime property "nv.rog.useFieldReflectors", defaulting to
    // true when that property is unset.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Name-to-accessor map used by the reflection methods below; the static block fills it with no
    // entries.
    static final private HashMap<String, RogField<MessageWithEnumArrayFieldRef, ?>> reflectableFields;

    // Bit 0 (value 1) is set while enumArrayField is non-null. Because the array is annotated, the
    // mask is written to and read from JSON as "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    final private long[] _fieldBitmask = new long[1];
    // Refreshed from getType() in sync() just before each write, and listed first in the JSON
    // property order.
    @JsonProperty("xRogType")
    private short _xRogType;
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.json.Enumeration[] _usrEnumArrayField;
    
    // The ROGs are JavaBeans, and JavaBeans are required to have a constructor with no input parameters.
    // This no arg constructor should NOT be called by the application. Application should always use the 
    // factory methods, such as create().
    
    MessageWithEnumArrayFieldRef() throws Exception
    {
        // A null id and null json give an empty node, and no parsing is done.
        this(null, null);
    }
    
    MessageWithEnumArrayFieldRef(
        com.eaio.uuid.UUID id,
        String json
    ) throws Exception
    {
        // The type id 102 passed here is the same typeId declared in the factory annotation on the
        // class.
        super((short)-1, (short)-1, (short)102, id, false); 

        // When json is given, it is parsed through deserializeFromJson after the superclass is
        // built. The node is filled before it registers itself as its message reflector.
        if (json != null)
            deserializeFromJson(json);
        
        // Makes this class's own fieldExists/getFieldValueAsString implementations the reflector
        // for the node.
        this.setMessageReflector(this);
    }

    static public MessageWithEnumArrayFieldRef create()
    {
        return Factory.createMessageWithEnumArrayFieldRef();
    }
    static public MessageWithEnumArrayFieldRef create(com.eaio.uuid.UUID id)
    {
        return Factory.createMessageWithEnumArrayFieldRef(id);
    }
    static public MessageWithEnumArrayFieldRef createFromRawJson(java.lang.String json)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromRawJson(json);
    }
    static public MessageWithEnumArrayFieldRef createFromJson(java.lang.String json)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromJson(json);
    }
    static public MessageWithEnumArrayFieldRef createFromSerializedJson(ByteBuffer serializedJson)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedJson(serializedJson);
    }
    static public MessageWithEnumArrayFieldRef createFromSerializedJson(byte[] serializedJson)
    {
        return Factory.createMessageWithEnumArrayFieldRefFromSerializedJson(serializedJson);
    }
    static public MessageWithEnumArrayFieldRef createFrom(byte[] serializedJson)
    {
        // Alias that takes the byte[] overload, so the bytes are treated as serialized JSON.
        return createFromSerializedJson(serializedJson);
    }

    // Resets the only user field and its presence bit. Every deserialize path calls this first, so
    // properties absent from the incoming JSON do not keep their earlier values.
    public final void clearContent()
    {
        clearEnumArrayField();
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        // Only JSON encoding is implemented, so the protobuf conversions throw.
        throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson()
    {
        try
        {
            // sync() stores the freshly written JSON text in the message slot, and the next line
            // reads it back as a String.
            sync();
            return (String)getMessage();
        }
        finally
        {
            // Runs even when sync() throws, so the node never keeps a serialized copy after the
            // call.
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson()
    {
        return serializeToRawJson();
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }

    public final MessageWithEnumArrayFieldRef deserializeFromRawJson(String json)
    {
        try
        {
            this.clearContent();
            // Jackson updates this instance instead of creating a new one. If parsing fails, the
            // content has already been cleared and may be partly filled when the wrapped exception
            // is thrown.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromJson(String json)
    {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    // Returns the constant id 2 for enumArrayField.
    static public final int getEnumArrayFieldFieldId()
    {
        return 2;
    }

    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val)
    {
        // Every mutator starts with this check, so a read-only node rejects changes with
        // IllegalStateException.
        if(this.readOnly)
            throw new IllegalStateException("node is read only");

        this._usrEnumArrayField = val;
        // A null value clears bit 0 and any non-null array sets it, an empty array included.
        if(val != null) _fieldBitmask[0] |= 1; else _fieldBitmask[0] &= ~1;

    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldFrom(final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val)
    {
        if(this.readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
        {
            setEnumArrayField(null);
        }
        else
        {
            // Rewinds first so that the whole sequence is taken, wherever the caller left the
            // iterator.
            val.toFirst();
            if(!val.hasNext()) 
            {
                // A non-null iterator with no elements stores an empty array (bit set).
                // setEnumArrayFieldList instead stores null for an empty list.
                setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.json.Enumeration[0]);
                return;
            }

            com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;

            if (val instanceof com.prilavia.lang.XArrayIterator)
            {
                com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> arrayIterator = 
                        (com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>)val;
 
                // When the backing array length equals the iterator length, that array is stored
                // as is, with no new allocation.
                vArray = arrayIterator.array();

                if (vArray.length != arrayIterator.length())
                {
                    // Otherwise only length() elements starting at offset() are copied, e.g.
                    // offset 2 and length 3 over a 10-slot array gives a 3-element array.
                    vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[arrayIterator.length()];

                    System.arraycopy(arrayIterator.array(), 
                                     arrayIterator.offset(), 
                                     vArray, 
                                     0, 
                                     arrayIterator.length()); 
                }
            }
            else
            {
                // For other iterators, a first pass counts the elements and a second pass after
                // toFirst fills the array. The iterator must therefore yield the same sequence
                // after a rewind.
                int len = 0;
                while (val.hasNext())
                {
                    val.next();
                    ++len;
                }
                vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[len];

                val.toFirst();
                for (int i = 0; i < len; ++i)
                {
                    vArray[i] = val.next();
                }
                // Leaves the iterator rewound for the caller after it has been consumed.
                val.toFirst();
            }

            setEnumArrayField(vArray);
        }

    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void addEnumArrayField(final com.prilavia.adm.test.unit.deprecation.json.Enumeration val)
    {
        if(this.readOnly)
            throw new IllegalStateException("node is read only");

        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] vArray;
        // With no current array, the result is a one-element array.
        if (this._usrEnumArrayField == null)
        {
            vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[1];
            vArray[0] = val;
        }
        else
        {
            // Each append allocates a new array one longer and copies the old elements, e.g. 2
            // existing values give a 3-element array with val last. The cost grows with the field
            // length on every add.
            vArray = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }

        // Goes through the main setter, so bit 0 is set.
        this.setEnumArrayField(vArray);

    }
    @Deprecated
    @JsonIgnore
    public final MessageWithEnumArrayFieldRef enumArrayField(com.prilavia.adm.test.unit.deprecation.json.Enumeration [] val)
    {
        setEnumArrayField(val);
        // Returns this so calls can be chained.
        return this;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final java.util.List<com.prilavia.adm.test.unit.deprecation.json.Enumeration> val)
    {
        if(this.readOnly)
            throw new IllegalStateException("node is read only");

        // A null or empty list both clear the field to null and drop bit 0.
        if (val == null || val.isEmpty()) 
        { 
            _fieldBitmask[0] &= ~1;
            this._usrEnumArrayField=null; 
        } 
        else 
        {
            // Copies the list's elements into a new array of the same size, so later changes to
            // the list do not reach the node.
            this._usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[val.size()]; 
            for (int i = 0; i < val.size(); ++i) 
            {
                this._usrEnumArrayField[i] = val.get(i);
            }
            _fieldBitmask[0] |= 1; 
        } 
    }
    @Override
    @Deprecated
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayField()
    {
        return this._usrEnumArrayField;
    }
    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.json.Enumeration[] getEnumArrayFieldEmptyIfNull()
    {
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val = getEnumArrayField();
        // Substitutes the shared empty array for null, so callers need no null check.
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.json.Enumeration.EMPTY_ARRAY;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldList()
    {
        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] val=getEnumArrayField();
        com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration> list=null;

        if(val!=null)
        {
            // Always returns a new list, with capacity 0 when the field is null, so the caller may
            // change it without touching the node.
            list=new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(val.length);
            for(int i=0;i<val.length;++i)
                list.add(val[i]);
        }
        else list=new com.prilavia.lang.XIndexedList<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(0);

        return list;
    }
    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.lang.XIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration> getEnumArrayFieldIterator()
    {
        // Wraps the empty-if-null array, so the iterator is never built over null.
        return new com.prilavia.lang.XArrayIterator<com.prilavia.adm.test.unit.deprecation.json.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }
    
    @Override
    @Deprecated
    public final void clearEnumArrayField()
    {
        this._usrEnumArrayField = null;
        _fieldBitmask[0] &= ~1;
    }


    @Override
    public final byte[] serializeToByteArray()
    {
        try
        {
            sync();

            try 
            {
                // Encodes the JSON text as UTF-8. The IOException catch covers the checked
                // UnsupportedEncodingException of getBytes(String).
                return ((String)getMessage()).getBytes("UTF-8");
            } 
            catch(java.io.IOException e) 
            {
                throw new RuntimeException(e);
            }
        }
        finally
        {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        try
        {
            // Wraps the byte array from serializeToByteArray. That call has already cleared the
            // message slot, and the finally clears it again.
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally
        {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        try
        {
            sync();
            // The packet is created with the fixed type value 258, and its body is then used as a
            // text body holding the JSON.
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(
                258
            );
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        }
        finally
        {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromByteArray(byte[] array)
    {
        try 
        {
            // Decodes the whole array as UTF-8 before parsing.
            String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } 
        catch (Exception e) 
        {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayFieldRef deserializeFromByteBuffer(ByteBuffer buffer)
    {
        // Marks the current position so the finally block can restore it. The caller sees the
        // buffer position unchanged, but any mark it had set is replaced.
        buffer.mark();
        try 
        {
            // Reads all remaining bytes from the current position onward.
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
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
    public final MessageWithEnumArrayFieldRef deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            // If the packet body is not a PktBodyText, the cast fails and the catch below rethrows
            // it wrapped in a RuntimeException.
            String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(val);
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final void sync()
    {
        // Ensure type is up to date
        this._xRogType= getType(); 
 
        // Serialize to Json
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            // Factory.mapper writes the annotated members: the type, the bitmask and the array
            // when it is non-empty.
            Factory.mapper.writeValue(baos, this); 
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        }
        catch(Exception e)
        {
            // Unchecked exceptions pass through unchanged, and checked ones are wrapped.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithEnumArrayFieldRef copy()
    {
        // The copy starts as a new factory-created node.
        MessageWithEnumArrayFieldRef copy = create();
        copyInto(copy);
        return copy;
    }

    @Override
    public final void copyInto(MessageWithEnumArrayFieldRef copy)
    {
        // Checked before any field is touched, so a read-only target is left unchanged.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copier_enumArrayField = this.getEnumArrayField();
        if(copier_enumArrayField != null)
        {
            // Builds a new array holding the same element references, so later changes to either
            // node's array leave the other alone.
            com.prilavia.adm.test.unit.deprecation.json.Enumeration[] copy_enumArrayField = new com.prilavia.adm.test.unit.deprecation.json.Enumeration[copier_enumArrayField.length];
            for(int i=0; i<copier_enumArrayField.length; ++i)
                copy_enumArrayField[i] = copier_enumArrayField[i];
            copy.setEnumArrayField(copy_enumArrayField);
        }
        else copy.setEnumArrayField(null);

        // Copy any copyable user fields
        copyCopyableFieldsToCopy(copy);
    }

    public boolean needsSync()
    {
        // Returns a constant false.
        return false;
    }

    @Override
    final public boolean fieldExists(Object message, String name)
    {
        if(name == null) 
            throw new IllegalArgumentException("name cannot be null");

        // Checks the reflectable map first (empty here), then asks UtlReflection whether the given
        // message has that property path.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }
    
    @Override
    final public boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) 
        	throw new IllegalArgumentException("name cannot be null");

        // Direct lookup
        if(reflectableFields.containsKey(name))
            return true;

        // Determine if it is reflectable
        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unknown types are treated as not reflectable. Otherwise only enums,
        // primitives, Date, Currency, String and XString subclasses qualify.
        if(null != c && !c.isArray())
        {
            if(c.isEnum() || c.isPrimitive())
                return true;
            else if(c == Date.class ||
                    c == Currency.class ||
                    c == String.class ||
                    XString.class.isAssignableFrom(c))
            {
                return true;
            }
            else
                return false;
        }
        else
            return false;
    }

    @Override
    final public String getFieldValueAsString(Object message, String name)
    {
        if(name == null) 
            throw new IllegalArgumentException("name cannot be null");
        // Splits on literal dots, e.g. "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @Override
    final public String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length == 1)
        {
            // A single name is looked up only in reflectableFields, which has no entries, so this
            // branch yields null.
            RogField<MessageWithEnumArrayFieldRef,?>  accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                Object val = accessor.getValue(this);

                if(val != null)
                    return val.toString();
                else
                    return null;
            }
            else
                return null;
        }
        else
        {
            // Multi-part paths are resolved from component 0 against this node, not against the
            // message argument. A null result stays null rather than becoming "null".
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
    }
  
    final public XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) 
            throw new IllegalArgumentException("name cannot be null");
        // Same dotted-path split as getFieldValueAsString, but the result is wrapped in an
        // XString.
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    final public XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length == 1)
        {
            RogField<MessageWithEnumArrayFieldRef,?>  accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
            {
                Object val = accessor.getValue(this);

                if(val != null)
                    return XString.create(val.toString());
                else
                    return null;
            }
            else
                return null;
        }
        else
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Wraps the property's toString() result in a new XString, or returns null when the
            // path gives no value.
            return object == null ? null : XString.create(object.toString());
        }
    }

    @Override
    final public boolean appendFieldValueTo(Object message, String name, XString target)
    {
        if(name == null) 
            throw new IllegalArgumentException("name cannot be null");
        // Splits on dots and delegates. The boolean tells whether anything was appended to target.
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    final public boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if(pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length == 1)
        {
            RogField<MessageWithEnumArrayFieldRef,?>  accessor = reflectableFields.get(pathComponents[0]);
            // The field accessor appends the value itself; false means no accessor matched the
            // name.
            if(accessor != null) return accessor.appendValueTo(this, target);
            else return false;
        }
        else
        {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A null property appends nothing and reports false.
            if(object == null) return false;
            else
            {
                target.append(object.toString());
                return true;
            }
        } 
    }

    /**
     * Returns the content encoding type for the node 
     * @return {@link EncodingType}
     */
    @Override
    final public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() 
    {
        // Reports JSON as the content encoding for every instance.
        return com.prilavia.ods.IStoreObject.EncodingType.Json;
    }

    /**
     * Return the underlying PktPacket serialized form of the node. This method returns a copy
     * which is owned by the caller and must be released once done. The returned packet is
     * guaranteed to be in sync with the contents of the node. 
     * <p>
     * @return {@link PktPacket}
     */
    @Override
    final public com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }
    
    /**
     * Initializes the node with the packet content. This method throws an 
     * exception if the packet provided does not have a body type of TEXT. 
     * 
     * @param packet
     * 
     * @return {@link RogNode}
     *   The fluent return value
     */
    @Override
    final public MessageWithEnumArrayFieldRef deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }
    
    // Ignores both arguments and returns this unchanged.
    final public IStoreObject setFieldValue(int id, Object val)
    {
        // Not supported
        return this;
    }

    @Override
    final public String toJsonString(
        boolean includeMetadata,
        String metadataObjectName,
        String payloadObjectName
    )
    {
        // Create an object mapper
        ObjectMapper mapper = new ObjectMapper();
        // Read on every call, defaulting to no indentation.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is switched off, so this fresh mapper serializes only members carrying
        // Jackson annotations.
        mapper
            // Disable reflection
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
  
            // Configure indentation
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;

        // Enforce UTC date formatting
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        // Dates are written in GMT with the pattern above, e.g. "20240101-12:00:00.000".
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        // Stringify
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            if(includeMetadata)
            {
                // With metadata and default names, the output is {"metadata":M, "data": P} when
                // not indented. Indentation only swaps the single spaces for newlines and puts a
                // newline before the closing brace.
                StringBuffer sb = new StringBuffer();
                
                // Write out the metadata
	            sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
	            sb.append(metadataToJsonString()).append(",");
	            sb.append(indent == true ? "\n" : " ");
                
                // Write out the properties opener
	            sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
	            sb.append(indent == true ? "\n" : " ");
	            baos.write(sb.toString().getBytes("utf-8"));
            }

            // Write out the content
            mapper.writeValue(baos, this);

            // Write out the closer
            if(includeMetadata)
                baos.write(indent ? "\n}".getBytes("utf-8") : "}".getBytes("utf-8"));

            // Return the json string
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    final public String toJsonString()
    {
        // Payload only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogNode#visitFields(com.prilavia.rog.impl.RogGraphVisitor)
     */
    @Override
    final protected void visitFields(RogGraphVisitor visitor)
    {
        // Passes the array, possibly null, to the visitor under its JSON property name.
        visitField(visitor, "enumArrayField", this.getEnumArrayField());

    }

    static
    {
       // Created with capacity 0 and given no entries, so every single-name reflection lookup
       // misses.
       reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayFieldRef,?>>(0);

    }

    @Override
    public final boolean isValid()
    {
        // All fields are always valid
        return true;
    }

    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix)
    {
        // A null results list is rejected; otherwise nothing is added, since this message defines
        // no checks.
        if(results == null) throw new IllegalStateException("Results list cannot be null.");
    }

    @Override
    final public String toString()
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        // The counter decides whether a comma separator is needed. With one field, the first and
        // only entry gets no comma.
        int c = 0;
        builder.append(0 == c++ ? "" : ",").append("EnumArrayField").append("=");
        // Arrays.toString gives "null" for an unset field, so the output ends with "
        // {EnumArrayField=null}".
        builder.append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
