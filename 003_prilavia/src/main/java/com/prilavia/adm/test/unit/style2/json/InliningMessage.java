/*
 * Holds a message with five optional fields (an enum, a boolean, a Currency and two strings) whose
 * wire form is JSON text. Each setter records whether its field is present in one bit of a shared
 * bitmask word, and the has, clear, OrThrow and default-taking getters read that bit instead of
 * testing for null. Serializing goes through sync(), which writes the model with Factory's shared
 * ObjectMapper into the node's message slot; each caller then takes the text and resets the slot
 * to null. Deserializing clears all content and then lets Jackson update this same instance
 * through the annotated setters. Static RogField accessors, registered under two spellings in a
 * lookup map, serve the reflection methods that read, stringify or append a field by name or by
 * dotted path.
 */
package com.prilavia.adm.test.unit.style2.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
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
import com.prilavia.rog.ERogFieldNotSetException;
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
import java.util.List;
import java.util.TimeZone;

/**
*
* Definition for InliningMessage
*
*/
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=500)
@JsonPropertyOrder({"xRogType","enumField","booleanField","currencyField","pooledStringField","stringField"})
public final class InliningMessage extends RogNode implements IInliningMessage, IRogJsonizable, MessageReflector {
    // Shared zero-length array that callers can return as an empty result without allocating a new
    // one each time.
    public static final InliningMessage[] EMPTY_ARRAY = new InliningMessage[0];
    // Read once, when the class loads, from the runtime setting key; it is true when the setting
    // is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Builds an empty message with no id and no JSON; it is package-private, so outside code
    // obtains instances through the static create methods, which go to Factory.
    InliningMessage() throws Exception {
        this(null, null);
    }
    // Passes -1 for vfid and ofid and 500 as the type id to RogNode, the same values as in
    // @AdmFactoryInfo. Non-null JSON is parsed before the reflector is registered.
    // setMessageReflector(this) makes this object answer field-by-name queries through the
    // MessageReflector methods below.
    InliningMessage(UUID id, String json) throws Exception {
        super((short)-1, (short)-1, (short)500, id, false);
        if(json != null) deserializeFromJson(json);
        setMessageReflector(this);
    }

    /**
     * Creates a new uninitialized InliningMessage instance
     *
     * @returns A non-null InliningMessage instance
     */
    public static InliningMessage create() {
        return Factory.createInliningMessage();
    }

    /**
     * Creates a new uninitialized InliningMessage instance with the specified id
     *
     * @param id The id for the created instance
     * @returns A non-null InliningMessage instance
     */
    public static InliningMessage create(UUID id) {
        return Factory.createInliningMessage(id);
    }

    /**
     * Creates/Reuses a InliningMessage instance whose contents are constructed from the specified
     * raw json string.
     *
     * @param json The raw json string
     * @returns A initialized InliningMessage instance.
     */
     public static InliningMessage createFromRawJson(String json) {
        return Factory.createInliningMessageFromRawJson(json);
    }

    /**
     * Creates/Reuses a InliningMessage instance whose contents are constructed from the specified
     * json string.
     *
     * @param json The json string.
     * @returns A initialized InliningMessage instance.
     */
     public static InliningMessage createFromJson(String json) {
        return Factory.createInliningMessageFromJson(json);
    }

    /**
     * Creates/Reuses a InliningMessage instance whose contents are constructed from the specified
     * serialized json data.
     *
     * @param serializedJson The serialized json data
     * @returns A initialized InliningMessage instance.
     */
     public static InliningMessage createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createInliningMessageFromSerializedJson(serializedJson);
    }

    /**
     * Creates/Reuses a InliningMessage instance whose contents are constructed from the specified
     * serialized json data.
     *
     * @param serializedJson The serialized json data
     * @returns A initialized InliningMessage instance.
     */
     public static InliningMessage createFromSerializedJson(byte[] serializedJson) {
        return Factory.createInliningMessageFromSerializedJson(serializedJson);
    }

    /**
     * Creates/Reuses a InliningMessage instance whose contents are constructed from the specified
     * serialized json data.
     *
     * @param serializedJson The serialized json data
     * @returns A initialized InliningMessage instance.
     */
     public static InliningMessage createFrom(byte[] serializedJson) {
        // Alias for createFromSerializedJson(byte[]) that takes the same UTF-8 JSON bytes.
        return createFromSerializedJson(serializedJson);
    }

    /**
     * Clears the content of this message
     */
    public final void clearContent() {
        // Resets each field's value and clears its presence bit. The deserializers call this first
        // because a Jackson update only touches keys that appear in the JSON. For example, reading
        // {"stringField":"a"} into a message that already had booleanField set leaves booleanField
        // unset, not carried over.
        clearEnumField();
        clearBooleanField();
        clearCurrencyField();
        clearPooledStringField();
        clearStringField();

    }

    /**
     * {@inheritDoc}
     *
     * Not supported for ADMJson.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // JSON-encoded messages have no protobuf form, so this throws on every call.
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     *
     *  Serializes the java model to a raw json string using a <code>sync()</code> call.
     *  The message content is cleared again afterwards.
     */
    public final String serializeToRawJson() {
        // sync() leaves the JSON text in the message slot, and the return value is read from
        // there. The return expression is evaluated before the finally block runs, so the caller
        // still gets the string even though the slot is nulled afterwards. The finally also runs
        // when sync() throws, so no partial text is left behind.
        try {
            sync();
            return (String)getMessage();
        } finally {
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * {@inheritDoc}
     *
     *  Serializes the java model to a json string.
     */
    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    /**
     * {@inheritDoc}
     *
     * Not supported for ADMJson.
     */
    @Override
    public final InliningMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * {@inheritDoc}
     *
     * Clears the content and reads the java model from the given json string.
     */
    public final InliningMessage deserializeFromRawJson(String json) {

        // Any failure here, including malformed JSON, is rethrown unchecked. By that point the
        // content may already be cleared or only partly filled.
        try {

            this.clearContent();

            // Uses the mapper held by Factory, the same one sync() writes with, so reading and
            // writing follow one configuration.
            final ObjectMapper mapper = Factory.mapper;
            // withValueToUpdate makes Jackson fill this existing instance through the
            // @JsonProperty setters instead of constructing a new one. Presence bits are therefore
            // set exactly as they would be by hand-written setter calls. Keys that are absent are
            // not visited.
            mapper.reader().withValueToUpdate(this).readValue(json);
            // The parsed text is not kept: the slot is reset so that a later sync() builds fresh
            // text from the model.
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * {@inheritDoc}
     *
     * Deserializes the java model from the given json string.
     */
    @Override
    public final InliningMessage deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Hands each field's current value and name to the visitor in declaration order. Values are
    // passed whether set or not, so an unset object field arrives as null and an unset boolean as
    // false.
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
    visitField(visitor, "enumField", getEnumField());
    visitField(visitor, "booleanField", getBooleanField());
    visitField(visitor, "currencyField", getCurrencyField());
    visitField(visitor, "pooledStringField", getPooledStringField());
    visitField(visitor, "stringField", getStringField());
    }
    

    // One long holds all presence bits: 0x1 enumField, 0x2 booleanField, 0x4 currencyField, 0x8
    // pooledStringField and 0x10 stringField. The array reference is final and the bits change in
    // place. The word is also exposed to Jackson under the name "_xFieldBitmask_".
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    /**
     *  Get the field id for the field enumField
     *
     * @return field id for the field described by enumField
     */
    public static final int getEnumFieldFieldId() { return 32737; }

    // enumField

    private Enumeration _usrEnumField;

    // Reflection accessor for enumField, used by the name-based lookups through reflectableFields.
    // Setting a null value through it clears the field instead of storing null.
    private static final RogField<InliningMessage, Enumeration> _accEnumField = new RogField<InliningMessage, Enumeration>(0, "enumField", InliningMessage.class, "enumField", Enumeration.class, null) {
        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(InliningMessage node, Enumeration value) {
           if (value == null)
              node.clearEnumField();
           else
              node.setEnumField(value);
        }

        @Override
        public final Enumeration getValue(InliningMessage node) {
            return node.getEnumField();
        }
        
        @Override
        public final boolean appendValueTo(InliningMessage node, XString target) {
            // Returns false and leaves target untouched when the field is unset. When set, it
            // appends the constant's name(), not its toString().
            if(!node.hasEnumField()) return false;
            Enumeration value = node.getEnumField();
            if(value == null) return false;
            target.append(value.name());
            return true;
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasEnumField();
        }

    };

    // Rejects writes once the node is read-only. A null argument clears bit 0x1 and a non-null one
    // sets it, so hasEnumField() is true exactly when a non-null value is held. Jackson calls this
    // setter when reading.
    @Override
    @JsonProperty("enumField")
    public final void  setEnumField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrEnumField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x1;
        else
            _fieldBitmask[0] &= ~0x1;
    }

    @JsonIgnore
    public final InliningMessage enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    // NON_NULL drops the "enumField" key from the output JSON while the value is null.
    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        return _usrEnumField;
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()  {
        // Unlike getEnumField(), this distinguishes "never set" by throwing
        // ERogFieldNotSetException rather than returning null.
        if(!hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        _usrEnumField = null;
        _fieldBitmask[0] &= ~0x1;
    }

    @Override
    public final boolean hasEnumField() {
        // Example: with a bitmask of 0x5 (enum and currency set), 0x5 & 0x1 is 0x1, so this
        // returns true, while hasBooleanField() computes 0x5 & 0x2 = 0 and returns false.
        return (_fieldBitmask[0] & 0x1) == 0x1;
    }

    /**
     *  Get the field id for the field booleanField
     *
     * @return field id for the field described by booleanField
     */
    public static final int getBooleanFieldFieldId() { return 32736; }

    // booleanField

    private boolean _usrBooleanField;

    // Accessor for the primitive boolean, boxed as Boolean. A null from reflection clears the
    // field, because the primitive cannot hold null.
    private static final RogField<InliningMessage, Boolean> _accBooleanField = new RogField<InliningMessage, Boolean>(0, "booleanField", InliningMessage.class, "booleanField", Boolean.class, null) {
        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(InliningMessage node, Boolean value) {
           if (value == null)
              node.clearBooleanField();
           else
              node.setBooleanField(value);
        }

        @Override
        public final Boolean getValue(InliningMessage node) {
            // Boxes the primitive, so this never returns null; an unset field reads as
            // Boolean.FALSE.
            return node.getBooleanField();
        }
        
        @Override
        public final boolean appendValueTo(InliningMessage node, XString target) {
            if(!node.hasBooleanField()) return false;
            // Appends the boolean through XString's append; this runs only after the presence
            // check, so an unset field appends nothing.
            target.append(node.getBooleanField());
            return true;
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasBooleanField();
        }

    };

    @Override
    @JsonProperty("booleanField")
    public final void  setBooleanField(boolean val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Any value, false included, sets bit 0x2, so hasBooleanField() is the only way to tell
        // "unset" from "set to false".
        _usrBooleanField = val;
        _fieldBitmask[0] |= 0x2;
    }

    @JsonIgnore
    public final InliningMessage booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    // A primitive boolean is never null, so NON_NULL does not drop it. The key is written on every
    // serialization, carrying false when the field is unset.
    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final boolean getBooleanField() {
        return _usrBooleanField;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow()  {
        if(!hasBooleanField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Example: on a fresh message getBooleanField(true) returns true, while after
        // setBooleanField(false) it returns false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        // Resets the value to false as well as clearing the bit, so the plain getter of an unset
        // field gives false.
        _usrBooleanField = false;
        _fieldBitmask[0] &= ~0x2;
    }

    @Override
    public final boolean hasBooleanField() {
        return (_fieldBitmask[0] & 0x2) == 0x2;
    }

    /**
     *  Get the field id for the field currencyField
     *
     * @return field id for the field described by currencyField
     */
    public static final int getCurrencyFieldFieldId() { return 32733; }

    // currencyField

    private Currency _usrCurrencyField;

    // Accessor for the Currency field; null from reflection clears it.
    private static final RogField<InliningMessage, Currency> _accCurrencyField = new RogField<InliningMessage, Currency>(0, "currencyField", InliningMessage.class, "currencyField", Currency.class, null) {
        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(InliningMessage node, Currency value) {
           if (value == null)
              node.clearCurrencyField();
           else
              node.setCurrencyField(value);
        }

        @Override
        public final Currency getValue(InliningMessage node) {
            return node.getCurrencyField();
        }
        
        @Override
        public final boolean appendValueTo(InliningMessage node, XString target) {
            if(!node.hasCurrencyField()) return false;
            // After the presence check, formatting of the value is left to the base RogField
            // implementation.
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasCurrencyField();
        }

    };

    @Override
    @JsonProperty("currencyField")
    public final void  setCurrencyField(Currency val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _usrCurrencyField = val;
        // Null clears bit 0x4 and non-null sets it, the same rule as the other object-valued
        // fields.
        if (val != null)
            _fieldBitmask[0] |= 0x4;
        else
            _fieldBitmask[0] &= ~0x4;
    }

    @JsonIgnore
    public final InliningMessage currencyField(Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Currency getCurrencyField() {
        return _usrCurrencyField;
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyFieldOrThrow()  {
        if(!hasCurrencyField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final Currency getCurrencyField(Currency defaultIfNotSet) {
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        _usrCurrencyField = null;
        _fieldBitmask[0] &= ~0x4;
    }

    @Override
    public final boolean hasCurrencyField() {
        return (_fieldBitmask[0] & 0x4) == 0x4;
    }

    /**
     *  Get the field id for the field pooledStringField
     *
     * @return field id for the field described by pooledStringField
     */
    public static final int getPooledStringFieldFieldId() { return 32735; }

    // pooledStringField

    private String _usrPooledStringField;

    // Accessor for pooledStringField, the field that isValid() requires.
    private static final RogField<InliningMessage, String> _accPooledStringField = new RogField<InliningMessage, String>(0, "pooledStringField", InliningMessage.class, "pooledStringField", String.class, null) {
        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(InliningMessage node, String value) {
           if (value == null)
              node.clearPooledStringField();
           else
              node.setPooledStringField(value);
        }

        @Override
        public final String getValue(InliningMessage node) {
            return node.getPooledStringField();
        }
        
        @Override
        public final boolean appendValueTo(InliningMessage node, XString target) {
            // The null check after the presence check covers a state the setters never produce,
            // since they clear the bit on null; reaching it returns false without appending.
            if(!node.hasPooledStringField()) return false;
            String value = node.getPooledStringField();
            if(value == null) return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasPooledStringField();
        }

    };

    @Override
    @JsonProperty("pooledStringField")
    public final void  setPooledStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Stores the reference as given. Bit 0x8 follows whether the value is null.
        _usrPooledStringField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x8;
        else
            _fieldBitmask[0] &= ~0x8;
    }

    @JsonIgnore
    public final InliningMessage pooledStringField(String val) {
        setPooledStringField(val);
        return this;
    }

    // XString overload: routes through setPooledStringFieldFrom, so a null XString clears the
    // field.
    @JsonIgnore
    public final InliningMessage pooledStringField(XString val) {
        setPooledStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("pooledStringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getPooledStringField() {
        return _usrPooledStringField;
    }

    @Override
    @JsonIgnore
    public final void lendPooledStringField(XString val) {
        // A null, uninitialized or null-valued XString clears the field. Otherwise the XString
        // must be immutable or IllegalArgumentException is thrown, and its String value is stored.
        if (val == null || (!val.isInitialized()) || val.isNull()) {
            setPooledStringField((String)null);
            return;
        }
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setPooledStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(long val) {
        // Stores the decimal text of the number, e.g. -42 becomes "-42", and sets the presence
        // bit.
        setPooledStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory) {
        // Returns null when the field holds no value; otherwise the factory builds a new XString
        // from the value, with false as its second argument.
        String val = getPooledStringField();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @JsonIgnore
    public final void setPooledStringFieldFrom(XString val) {
        // A null XString clears the field; otherwise its String value is stored.
        setPooledStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val) {
        // Writes into the caller's XString. When the field is unset, the value passed to setValue
        // is null.
        val.setValue(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe() {
        // Builds a new XString from the current value on each call, including when that value is
        // null.
        return XString.create(getPooledStringField());
    }

    @Override
    @JsonIgnore
    public final String getPooledStringFieldOrThrow()  {
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldToOrThrow(XString.Factory<T> factory)  {
        // Checks presence first, so an unset field throws instead of returning null from the
        // factory path.
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldToOrThrow(XString val)  {
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getPooledStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getPooledStringFieldUnsafeOrThrow() {
        // Throws when unset; otherwise returns the same kind of new XString as the plain unsafe
        // getter.
        if(!hasPooledStringField())
            throw new ERogFieldNotSetException("Field has not been set");        return getPooledStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getPooledStringField(String defaultIfNotSet) {
        return hasPooledStringField() ? getPooledStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getPooledStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default is returned only when bit 0x8 is clear; the factory is not called in that
        // case.
        if(!hasPooledStringField()) return defaultIfNotSet;
        return getPooledStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getPooledStringFieldTo(XString val, XString defaultIfNotSet) {
        // When unset, the default's value is copied into val instead of leaving val unchanged.
        if(hasPooledStringField())
            getPooledStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getPooledStringFieldUnsafe(XString defaultIfNotSet) {
        // Returns the given default object itself when the field is unset, not a copy.
        return hasPooledStringField() ? getPooledStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearPooledStringField() {
        _usrPooledStringField = null;
        _fieldBitmask[0] &= ~0x8;
    }

    @Override
    public final boolean hasPooledStringField() {
        return (_fieldBitmask[0] & 0x8) == 0x8;
    }

    /**
     *  Get the field id for the field stringField
     *
     * @return field id for the field described by stringField
     */
    public static final int getStringFieldFieldId() { return 32734; }

    // stringField

    private String _usrStringField;

    // Accessor for stringField; it behaves like the pooled string accessor but uses presence bit
    // 0x10.
    private static final RogField<InliningMessage, String> _accStringField = new RogField<InliningMessage, String>(0, "stringField", InliningMessage.class, "stringField", String.class, null) {
        private static final long serialVersionUID = 1l;

        @Override
        public final void setValue(InliningMessage node, String value) {
           if (value == null)
              node.clearStringField();
           else
              node.setStringField(value);
        }

        @Override
        public final String getValue(InliningMessage node) {
            return node.getStringField();
        }
        
        @Override
        public final boolean appendValueTo(InliningMessage node, XString target) {
            if(!node.hasStringField()) return false;
            String value = node.getStringField();
            if(value == null) return false;
            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(InliningMessage node) {
            return node.hasStringField();
        }

    };

    @Override
    @JsonProperty("stringField")
    public final void  setStringField(String val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Same rule as the pooled string setter: null clears bit 0x10 and any non-null string sets
        // it.
        _usrStringField = val;
        if (val != null)
            _fieldBitmask[0] |= 0x10;
        else
            _fieldBitmask[0] &= ~0x10;
    }

    @JsonIgnore
    public final InliningMessage stringField(String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final InliningMessage stringField(XString val) {
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getStringField() {
        return _usrStringField;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(XString val) {
        // Same lending rules as the pooled string: null-like input clears the field, and a mutable
        // XString is rejected.
        if (val == null || (!val.isInitialized()) || val.isNull()) {
            setStringField((String)null);
            return;
        }
        if(!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        setStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Example: 1000 is stored as "1000" and the field becomes set.
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory) {
        // Null when unset; otherwise a new XString made by the caller's factory.
        String val = getStringField();
        if (val != null)
            return factory.create(val, false);
        return null;
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(XString val) {
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val) {
        // The target receives null when the field is unset.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe() {
        return XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final String getStringFieldOrThrow()  {
        // Throws ERogFieldNotSetException when bit 0x10 is clear, even though the plain getter
        // would return null.
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldToOrThrow(XString.Factory<T> factory)  {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(XString val)  {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField())
            throw new ERogFieldNotSetException("Field has not been set");        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final String getStringField(String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends XString> T getStringFieldTo(XString.Factory<T> factory, T defaultIfNotSet) {
        // The default comes back untouched when unset; otherwise the result comes from the
        // factory.
        if(!hasStringField()) return defaultIfNotSet;
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(XString val, XString defaultIfNotSet) {
        // Copies either the field or the default into val, so val is always overwritten.
        if(hasStringField())
            getStringFieldTo(val);
        else
            val.setValue(defaultIfNotSet);
    }

    @Override
    @JsonIgnore
    public final XString getStringFieldUnsafe(XString defaultIfNotSet) {
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        // Nulls the value and clears bit 0x10 together, keeping value and presence in step.
        _usrStringField = null;
        _fieldBitmask[0] &= ~0x10;
    }

    @Override
    public final boolean hasStringField() {
        return (_fieldBitmask[0] & 0x10) == 0x10;
    }

    // Filled by sync() from getType() just before writing. It is listed first in
    // @JsonPropertyOrder, so serialized JSON leads with "xRogType".
    @JsonProperty("xRogType")
    private short _xRogType;

    /**
     * {@inheritDoc}
     *
     * @return A byte array representing the serialized form of the Json.
     */
    @Override
    public final byte[] serializeToByteArray() {
        // sync() builds the text, which is then encoded as UTF-8. The catch exists because
        // getBytes(String) declares UnsupportedEncodingException, an IOException. The finally
        // clears the message slot on success and on failure alike.
        try {
            // Sync
            sync();

            // And return
            try {
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // Now set message to null
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return A byte buffer wrapping the serialized form of the Json.
     */
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // serializeToByteArray() already resets the message slot; this finally runs the same
            // reset again, after wrapping.
            return ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // Now set message to null
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * {@inheritDoc}
     *
     * Serializes the message into a text packet.
     */
    @Override
    public final PktPacket serializeToPacket() {
        try {
            sync();
            // The body of the packet that PktFactory creates for this id is cast to PktBodyText. A
            // body of any other type would throw ClassCastException before the text is set, and
            // the finally still clears the slot.
            final PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            // Now set message to null
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return This message.
     */
    @Override
    public final InliningMessage deserializeFromByteArray(byte[] array) {
        try {
            // The bytes are decoded as UTF-8 before content is cleared, so a null array fails
            // before the fields are touched. Any exception is wrapped unchecked.
            final String val = ByteString.copyFrom(array).toStringUtf8();
            this.clearContent();

            final ObjectMapper mapper = Factory.mapper;
            mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * {@inheritDoc}
     *
     * @return This message.
     */
    @Override
    public final InliningMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in finally restore the buffer's position, which the copy of the
        // remaining bytes advances. The caller sees the buffer as unread afterwards, on success or
        // failure.
        buffer.mark();
        try {
            // Copies from the current position up to the limit. Only those remaining bytes are
            // parsed, not the whole backing array.
            final String val = ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            final ObjectMapper mapper = Factory.mapper;
            mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    /**
     * {@inheritDoc}
     *
     * Deserializes the message from the text of the given packet.
     */
    @Override
    public final InliningMessage deserializeFromPacket(PktPacket packet) {
        try {
            // The body is read as text before content is cleared, so a wrong body type fails
            // without touching the fields.
            final String val = ((PktBodyText)packet.getBody()).getText();
            this.clearContent();
            final ObjectMapper mapper = Factory.mapper;
            mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null);
            return this;
        } catch(Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Synchronzes the content of the message with that of the java model.
     */
    @Override
    public final void sync() {
        // The current type is stored first so that the written JSON carries an up-to-date
        // "xRogType".
        _xRogType = getType();

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Jackson writes through the annotated getters, so NON_NULL drops unset object fields
            // while booleanField is still written. The bytes are then turned into a UTF-8 string
            // and stored as the message.
            Factory.mapper.writeValue(baos, this);
            // now that we've serialized everything, set the json string onto the message field
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch(Exception ex) {
            // RuntimeExceptions pass through unchanged and checked ones are wrapped, so callers
            // only ever see unchecked exceptions.
            if(ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Creates a new message and copies the fields of this message into it.
     */
    @Override
    public final InliningMessage copy() {
        // The target comes from create(), so it starts writable and copyInto's read-only check
        // passes.
        final InliningMessage copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the fields of this message into the given message.
     */
    @Override
    public final void copyInto(InliningMessage copy) {
        // The check comes before any field is copied, so a read-only target is left completely
        // unchanged.
        if(copy.readOnly)
            throw new IllegalStateException("copy target is read only");

        // Unset fields are cleared on the target rather than skipped, so the target ends with
        // exactly this message's presence bits instead of a merge of both messages.
        if (hasEnumField())
            copy.setEnumField(getEnumField());
        else
            copy.clearEnumField();

        if (hasBooleanField())
            copy.setBooleanField(getBooleanField());
        else
            copy.clearBooleanField();

        if (hasCurrencyField())
            copy.setCurrencyField(getCurrencyField());
        else
            copy.clearCurrencyField();

        if (hasPooledStringField())
            copy.setPooledStringField(getPooledStringField());
        else
            copy.clearPooledStringField();

        if (hasStringField())
            copy.setStringField(getStringField());
        else
            copy.clearStringField();

        // Base-class state handled by RogNode is copied last, after the five fields.
        copyCopyableFieldsToCopy(copy);
    }


    // Returns false on every call; the serialize methods call sync() themselves.
    public boolean needsSync() {
        return false;
    }

   /**
     * Returns true if the specified field exists
     *
     * @param message The message to be reflected upon
     * @param name A . separated path of adm level property names
     */
    @Override
    public final boolean fieldExists(Object message, String name) {
        // Plain field names in either spelling are found in reflectableFields. Anything else, such
        // as a dotted path, falls back to UtlReflection's path lookup on the given message.
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    @Override
    public final boolean isFieldReflectable(Object message, final String name) {
       if(name == null) throw new IllegalArgumentException("name cannot be null");
        // For names outside the map, the unwrapped return type decides. Unknown paths and arrays
        // are not reflectable; enums, primitives, Date, Currency, String and any XString subtype
        // are. For example, a path ending in an int[] property gives false.
        if(reflectableFields.containsKey(name)) return true;
        final Class<?> c =  UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) return false;
        if(c.isEnum() || c.isPrimitive()) return true;
        if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        // The dot is escaped because split takes a regular expression. For example, "a.b" becomes
        // ["a","b"].
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // A single name is looked up only in the accessor map. An unknown single name returns null
        // without trying reflection.
        if(pathComponents.length == 1) {
            final RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                // Each value goes through its toString(). An unset boolean still gives "false",
                // because its accessor boxes the primitive and never returns null.
                return val != null ? val.toString() : null;
            }
            return null;
        }
        // Multi-part paths are resolved by UtlReflection starting at component 0 of this object;
        // the message argument is not consulted here.
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : String.valueOf(object);
    }

    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    // Follows the same lookup rules as getFieldValueAsString, but wraps the resulting text in a
    // new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            final RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            }
            return null;
        }
        final Object object = UtlReflection.getProperty(this, 0, pathComponents);
        return object == null ? null : XString.create(object.toString());
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if(pathComponents.length == 1) {
            // A known single name delegates to its accessor, which returns false for an unset
            // field. An unknown single name falls through to the final false.
            final RogField<InliningMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null)
                return accessor.appendValueTo(this, target);
        } else {
            // Multi-part paths append the resolved object's toString(); a null result appends
            // nothing and returns false.
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        }
        return false;
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final InliningMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    // Holds ten entries, so the map grows beyond its initial capacity of 5. Lookups are exact:
    // only the lower-camel and capitalized spellings resolve, so "STRINGFIELD" returns no
    // accessor.
    private static final HashMap<String, RogField<InliningMessage, ?>> reflectableFields = new HashMap<String, RogField<InliningMessage, ?>>(5);
    static {
        // Both spellings of each field map to the same accessor instance, so results do not depend
        // on which spelling a caller uses.
        reflectableFields.put("EnumField", _accEnumField);
        reflectableFields.put("enumField", _accEnumField);
        reflectableFields.put("BooleanField", _accBooleanField);
        reflectableFields.put("booleanField", _accBooleanField);
        reflectableFields.put("CurrencyField", _accCurrencyField);
        reflectableFields.put("currencyField", _accCurrencyField);
        reflectableFields.put("PooledStringField", _accPooledStringField);
        reflectableFields.put("pooledStringField", _accPooledStringField);
        reflectableFields.put("StringField", _accStringField);
        reflectableFields.put("stringField", _accStringField);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String name, String valueName) {
        // Builds a fresh mapper on every call rather than using Factory.mapper. Auto-detection is
        // off, so only annotated members are written. Indentation comes from the runtime setting
        // and defaults to off.
        final ObjectMapper mapper = new ObjectMapper();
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

        // Dates are formatted in GMT with millisecond precision, in the pattern shown.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as {"metadata": <metadata JSON>, "data":
            // <message JSON>}. Non-null name or valueName replace those two keys; for example, "m"
            // and "v" give {"m": ..., "v": ...}.
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{").append("\"").append(name == null ? "metadata" : name).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(valueName == null ? "data" : valueName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above; without metadata, the message JSON is
            // returned bare.
            if(includeMetadata)
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception ex) {
            if(ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            } else {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toJsonString() {
        // Plain form: no metadata wrapper and default key names.
        return toJsonString(false, null, null);
    }
    
    
    /**
     * {@inheritDoc}
     */    
    @Override
    public final boolean isValid() {
        // Only pooledStringField is required. The other four fields may be unset and the message
        // still counts as valid.
        if(!hasPooledStringField()) return false;
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void getValidationErrors(List<XString> results, String errorPrefix) {
        if(results == null)
            throw new IllegalStateException("Results list cannot be null.");
        // The XString is sized as 28, the length of "pooledStringField is not set", plus the
        // prefix length. A prefix "msg." gives 32, and a null prefix counts as empty. Nothing is
        // added when the field is set.
        if(!hasPooledStringField())
            results.add(XString.create(28 + (errorPrefix == null ? 0 : errorPrefix.length()), true).append(errorPrefix != null ? errorPrefix : "").append("pooledStringField is not set"));

    }
    
    @Override
     public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the fields already written, so a comma goes before every entry except the
        // first. For example, with only booleanField false and stringField "x" set, the tail is "
        // {BooleanField=false,StringField=x}". Unset fields are left out.
        int c = 0;

        if (hasEnumField())
            builder.append(0 == c++ ? "" : ",").append("EnumField=").append(getEnumField());

        if (hasBooleanField())
            builder.append(0 == c++ ? "" : ",").append("BooleanField=").append(getBooleanField());

        if (hasCurrencyField())
            builder.append(0 == c++ ? "" : ",").append("CurrencyField=").append(getCurrencyField());

        if (hasPooledStringField())
            builder.append(0 == c++ ? "" : ",").append("PooledStringField=").append(getPooledStringField());

        if (hasStringField())
            builder.append(0 == c++ ? "" : ",").append("StringField=").append(getStringField());

        builder.append("}");
        return builder.toString();
    }
}
