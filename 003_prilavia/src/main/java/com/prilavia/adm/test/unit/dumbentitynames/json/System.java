/*
 * Holds a JSON-encoded node with three optional fields: a java.util.Currency, one nested Currency
 * node and an array of Currency nodes. Bits 0, 1 and 2 of a one-word bitmask record which fields
 * are present; setters set and reset them, and clear methods reset them. Setters refuse changes
 * once the node is read only and report changed values through recordFieldUpdate. Serializers call
 * sync, which writes the node with the factory's shared Jackson mapper into a cached message, read
 * that message out and then clear it. Deserializers clear all content, let the same mapper update
 * this instance in place and drop the cached message.
 */
package com.prilavia.adm.test.unit.dumbentitynames.json;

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
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=com.prilavia.adm.test.unit.dumbentitynames.json.EntityFactory.class, vfid=-2, ofid=-2, typeId=2)
@JsonPropertyOrder({"xRogType","AnActualCurrency","Currency","CurrencyList", })
public final class System extends RogNode implements ISystem, IRogJsonizable {
    // A shared zero-length array; having no elements, it can be handed to any caller without
    // copying.
    public final static System[] EMPTY_ARRAY = new System[0];

    // fields
    private static final int _fidAnActualCurrency = 4;
    private static final int _fidCurrency = 5;
    private static final int _fidCurrencyList = 6;
    // Descriptor binding field id 4 and its name to this class's accessors. setValue sends null to
    // clearAnActualCurrency, which drops the value and bit 0 without the read-only check or change
    // record that the setter applies.
    private final static com.prilavia.rog.impl.RogField<System, java.util.Currency> _idxAnActualCurrency =
    new com.prilavia.rog.impl.RogField<System, java.util.Currency>(4L,
    "anActualCurrency",
    System.class,
    "anActualCurrency",
    java.util.Currency.class,
    null) {

    private static final long serialVersionUID = 1L;

    @Override
    public final void setValue(System node, java.util.Currency value) {
    if (value == null)
    node.clearAnActualCurrency();
    else
    node.setAnActualCurrency(value);


    }

    @Override
    public final java.util.Currency getValue(System node) {
    return node.getAnActualCurrency();
    }
    };
    // Descriptor for field id 5 with the same shape; a null value goes to clearCurrency instead of
    // the setter, so the nested reference is dropped without a change record.
    private final static com.prilavia.rog.impl.RogField<System, Currency> _idxCurrency =
    new com.prilavia.rog.impl.RogField<System, Currency>(5L,
    "currency",
    System.class,
    "currency",
    Currency.class,
    null) {

    private static final long serialVersionUID = 1L;

    @Override
    public final void setValue(System node, Currency value) {
    if (value == null)
    node.clearCurrency();
    else
    node.setCurrency(value);


    }

    @Override
    public final Currency getValue(System node) {
    return node.getCurrency();
    }
    };
    // Capacity is the base class's field count plus two. The static block adds only the
    // AnActualCurrency and Currency descriptors, and CurrencyList has no descriptor in this list.
    private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 2);

    // Fixed length embedded fields bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Reference and variable length fields
    private java.util.Currency _usrAnActualCurrency;

    // Holds the nested node by reference, so clearContent and setAsReadOnly on this node reach
    // into that same object.
    private Currency _usrCurrency;

    // Stored as the array given, not a copy; addCurrencyList replaces it with a new, longer array
    // rather than growing it.
    private com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] _usrCurrencyList;

    // Filled from getType() in sync just before writing, so every serialized message carries the
    // type under xRogType, which the property order puts first.
    @JsonProperty("xRogType")
    private short _xRogType;


    static {
        // Registration order here fixes the order that getFields() reports.
        fields.add(_idxAnActualCurrency);
        fields.add(_idxCurrency);

    }

    // Passes null id and null json, so the node starts empty and nothing is parsed.
    System() throws Exception {
        this(null, null);
    }

    // After base initialization, a non-null json string is parsed into this instance at once; a
    // parse failure leaves the constructor as a RuntimeException from deserializeFromRawJson.
    System(UUID id, java.lang.String json) throws Exception {
        super((short)-2, (short)0, (short)2, id, true);
        // if we were constructed with json we need to deserialize
        if (json != null)
            deserializeFromJson(json);

    }

    /**
    * Creates a System.
    * @return a System object.
    */
    public final static System create
    () {
        // Construction goes through EntityFactory; the constructors are package-private.
        return com.prilavia.adm.test.unit.dumbentitynames.json.EntityFactory.createSystem();
    }

    /**
    * Creates a System with the given id.
    * @param id An id for the new System.
    * @return a System object.
    */
    public final static System create
    (com.eaio.uuid.UUID id) {
        return com.prilavia.adm.test.unit.dumbentitynames.json.EntityFactory.createSystem(id);
    }

    /**
    * Creates a System from the given raw json string.
    * @return a System object.
    */
    public final static System createFromRawJson(String json) {
        return com.prilavia.adm.test.unit.dumbentitynames.json.EntityFactory.createSystemFromRawJson(json);
    }

    /**
    * Creates a System from the given json string.
    * @return a System object.
    */
    public final static System createFromJson(String json) {
        return com.prilavia.adm.test.unit.dumbentitynames.json.EntityFactory.createSystemFromJson(json);
    }

    /**
    * Deserialize a System from json bytes in the given byte buffer.
    * See also the serialize family of methods below.
    * @param serializedJson The byte buffer.
    * @return a System deserialized from the given byte buffer.
    */
    public final static System createFromSerializedJson(java.nio.ByteBuffer serializedJson) {
        return EntityFactory.createSystemFromSerializedJson(serializedJson);
    }

    /**
    * Deserialize a System from the given serialized json bytes.
    * See also the serializeTo family of methods.
    * @param serializedJson The byte array.
    * @return a System deserialized from the given bytes.
    */
    public final static System createFromSerializedJson(byte[] serializedJson) {
        return EntityFactory.createSystemFromSerializedJson(serializedJson);
    }

    /**
    * Creates a System from the given byte array.
    * This is a convenience method for when a generic deserialize is desired.
    * See serializeToByteArray(), serializeToJson() etc for the equivalent serializers.
    * @param bytes The byte array to deserialize System from.
    * @return a System deserialized from the given byte array.
    */
    public final static System createFrom(byte[] bytes) {
        // Same result as createFromSerializedJson(bytes); only the name differs.
        return createFromSerializedJson(bytes);
    }

    // Nested Currency nodes and non-null list elements are emptied before the references are
    // dropped, so an object also held elsewhere is emptied too. No read-only check is made here.
    public final void clearContent() {
        clearAnActualCurrency();
        // call clearContent on all referenced extension complexes or enumerable complexes
        if (getCurrency() != null)
            getCurrency().clearContent();

        clearCurrency();
        // call clearContent on all referenced extension complexes or enumerable complexes
        if (getCurrencyList() != null)
        for (Currency v : getCurrencyList())
            if (v != null)
                v.clearContent();

        clearCurrencyList();

    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This class uses only the JSON encoding, so both protobuf paths always throw.
        throw new UnsupportedOperationException();
    }

    // sync stores the freshly written JSON as the message, which is returned. The finally block
    // clears the cache even on failure, so each call serializes the current state again.
    public final String serializeToRawJson() {
        try
        {
            // sync before serializing
            sync();

            return (String)getMessage();
        }
        finally
        {
            // clear the message after serializing
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final String serializeToJson() {
        return serializeToRawJson();
    }

    @Override
    public final System deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clearing first means fields missing from the input end up absent rather than keeping old
    // values. Jackson then updates this instance in place, and any failure is rethrown wrapped in
    // RuntimeException.
    public final System deserializeFromRawJson(String json) {
        try {
            clearContent();
            EntityFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            setMessage(ENCODING_TYPE_JSON, null); // message was deserialized
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final System deserializeFromJson(String json) {
        return deserializeFromRawJson(json);
    }

    // The base class is marked first, then the read-only state spreads to the nested Currency and
    // to each non-null list element. A null list gives an empty iterator, so the loop simply does
    // not run.
    @Override
    public final void setAsReadOnly() {
        // set super read only first
        super.setAsReadOnly();

    // reuse _usrCurrencyListValues
    XIterator<Currency> _usrCurrencyListValues;

        if (getCurrency() != null) {
            getCurrency().setAsReadOnly();
        }

        _usrCurrencyListValues = getCurrencyListIterator();
        while(_usrCurrencyListValues.hasNext()) {
            Currency v = _usrCurrencyListValues.next();
            if (v != null)
                v.setAsReadOnly();
        }

    }

    // The id is returned as a fixed constant; each of the three fields has its own.
    public final static int getAnActualCurrencyFieldId() {
        return 0x7FDF;
    }

    // A change is recorded only when the new reference differs from the old one (identity, not
    // equals). The value is stored in every case. Example: going from null to EUR records null to
    // EUR and sets bit 0; setting null afterwards records EUR to null and resets bit 0.
    @Override
    @JsonProperty("AnActualCurrency")
    public final void setAnActualCurrency(java.util.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        java.util.Currency old = getAnActualCurrency();
        if (val != old )
            recordFieldUpdate(_idxAnActualCurrency, old, val);
        _usrAnActualCurrency = val;

        if (val != null)
            _fieldBitmask[0] |= 0x00000001L;
        else // val is null
            _fieldBitmask[0] &= ~0x00000001L;

    }

    // NON_NULL keeps an absent currency out of the JSON entirely.
    @Override
    @JsonProperty("AnActualCurrency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getAnActualCurrency() {
        return _usrAnActualCurrency;
    }

    @Override
    public final void clearAnActualCurrency() {
        _usrAnActualCurrency = null;
        _fieldBitmask[0] &= ~0x00000001L;
    }

    @Override
    public final boolean hasAnActualCurrency() {
        // Reads bit 0 only; setAnActualCurrency and clearAnActualCurrency keep that bit in step
        // with the field.
        return ((_fieldBitmask[0] & 0x00000001L) == 0x00000001L);
    }
    public final static int getCurrencyFieldId() {
        return 0x7FE1;
    }

    // Unlike setAnActualCurrency, the store happens only inside the changed-reference branch. The
    // presence bit is still set or reset on every call.
    @Override
    @JsonProperty("Currency")
    public final void setCurrency(com.prilavia.adm.test.unit.dumbentitynames.json.Currency val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        com.prilavia.adm.test.unit.dumbentitynames.json.Currency old = getCurrency();
        if (val != old) {
            recordFieldUpdate(_idxCurrency, old, val);
            _usrCurrency = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 0x00000002L;
        else // val is null
            _fieldBitmask[0] &= ~0x00000002L;

    }

    // Lending here is plain setCurrency: the caller's object is stored by reference and stays
    // shared.
    @Override
    public final void lendCurrency(com.prilavia.adm.test.unit.dumbentitynames.json.Currency val) {
        setCurrency(val);
    }

    @Override
    @JsonProperty("Currency")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.dumbentitynames.json.Currency getCurrency() {
        return _usrCurrency;
    }

    // Copies into the caller's object, or empties it when no currency is present; to must be
    // non-null because both branches dereference it.
    @Override
    @JsonIgnore
    public final void getCurrencyTo(com.prilavia.adm.test.unit.dumbentitynames.json.Currency to) {
        if (hasCurrency()) {
            getCurrency().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Returns the stored reference without clearing the field, so caller and node then share one
    // object.
    @Override
    public final com.prilavia.adm.test.unit.dumbentitynames.json.Currency takeCurrency() {
        return getCurrency();
    }

    @Override
    public final void clearCurrency() {
        _usrCurrency = null;
        _fieldBitmask[0] &= ~0x00000002L;
    }

    @Override
    public final boolean hasCurrency() {
        return ((_fieldBitmask[0] & 0x00000002L) == 0x00000002L);
    }
    public final static int getCurrencyListFieldId() {
        return 0x7FE0;
    }

    // The change record gets the field id and the old array, not a descriptor. A zero-length array
    // counts as present, setting bit 2; only null resets it.
    @Override
    @JsonProperty("CurrencyList")
    public final void setCurrencyList(com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != _usrCurrencyList) {
            recordFieldUpdate(_fidCurrencyList, _usrCurrencyList);
            _usrCurrencyList = val;
        }

        if (val != null)
            _fieldBitmask[0] |= 0x00000004L;
        else // val is null
            _fieldBitmask[0] &= ~0x00000004L;

    }

    // A null iterator clears the list through setCurrencyList(null). An iterator with no elements
    // yields a zero-length array, which still marks the field present.
    @Override
    @JsonIgnore
    public final void setCurrencyListFrom(com.prilavia.lang.XIterator<Currency> val) {
        if(val == null) {
            setCurrencyList(null);
            return;
        }

        // get to first element.
        val.toFirst();
        if (!val.hasNext()) {
            setCurrencyList(new Currency[0]);
            return;
        }

        Currency[] vArray;
        // When the backing array's length equals the iterator's length, that array is stored
        // directly and shared. Otherwise the slice is copied: backing length 10, offset 2, length
        // 3 gives a new 3-element array holding elements 2 to 4.
        if(val instanceof com.prilavia.lang.XArrayIterator) {
            // optimize special case when iterator is array backed.
            @SuppressWarnings("unchecked")
            com.prilavia.lang.XArrayIterator<Currency> arrayIt = (com.prilavia.lang.XArrayIterator<Currency>)val;
            vArray = arrayIt.array();
            if (vArray.length != arrayIt.length()) {
                vArray = new Currency[arrayIt.length()];
                java.lang.System.arraycopy(arrayIt.array(), arrayIt.offset(), vArray, 0, arrayIt.length());
            }
        }
        else {
            // count
            int len = 0;
            // A generic iterator is walked twice, once to count and once to copy. It is rewound
            // between the passes and after them, so the caller gets it back at its first element.
            while (val.hasNext()) {
                val.next();
                len++;
            }

            vArray = new Currency[len];

            // put into values
            val.toFirst();
            for (int i = 0; i < len; i++) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCurrencyList(vArray);

    }

    // Each call copies the whole array into one that is one slot longer, so n additions cost O(n
    // squared) copying. Example: a 2-element list becomes a new 3-element array with val at index
    // 2. A null val is stored as an element. Going through setCurrencyList applies the read-only
    // check and the change record.
    @Override
    @JsonIgnore
    public final void addCurrencyList(com.prilavia.adm.test.unit.dumbentitynames.json.Currency val) {
        Currency[] vArray;
        if (_usrCurrencyList == null) {
            vArray = new Currency[1];
            vArray[0] = val;
        } else {
        // Expand array
        vArray = new Currency[_usrCurrencyList.length+1];
        java.lang.System.arraycopy(_usrCurrencyList, 0, vArray, 0, _usrCurrencyList.length);
        vArray[vArray.length-1] = val;
        }
        setCurrencyList(vArray);
    }

    @Override
    @JsonIgnore
    public final void lendCurrencyListFrom(com.prilavia.lang.XIterator<Currency> val) {
        setCurrencyListFrom(val);
    }

    // Appends a single element through addCurrencyList, not a replacement of the whole list.
    @Override
    @JsonProperty("CurrencyList")
    public final void lendCurrencyList(com.prilavia.adm.test.unit.dumbentitynames.json.Currency val) {
        addCurrencyList(val);
    }

    @Override
    public final void lendCurrencyList(com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] val) {
        setCurrencyList(val);

    }

    // NON_EMPTY leaves both a null list and a zero-length list out of the JSON.
    @Override
    @JsonProperty("CurrencyList")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] getCurrencyList() {
        return _usrCurrencyList;
    }

    @Override
    public final com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] getCurrencyListEmptyIfNull() {
        com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] val = getCurrencyList();
        // When no list is set, a new zero-length array is made on each call; nothing is stored
        // back.
        return (val != null) ?  val : new Currency[0];
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.dumbentitynames.json.Currency> getCurrencyListIterator() {
        // Never null: iterates over the current array, or over an empty one when no list is set.
        return new XArrayIterator<Currency>(getCurrencyListEmptyIfNull());
    }

    @Override
    public final com.prilavia.adm.test.unit.dumbentitynames.json.Currency[] takeCurrencyList() {
        return getCurrencyList();
    }

    @Override
    public final void clearCurrencyList() {
        _usrCurrencyList = null;
        _fieldBitmask[0] &= ~0x00000004L;
    }

    @Override
    public final byte[] serializeToByteArray() {
        try {
            // sync before serializing
            sync();

            try {
                // The cached message is encoded as UTF-8; the finally block drops it even if
                // encoding fails.
                return ((String)getMessage()).getBytes("UTF-8");
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // clear the message after serializing
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        try {
            // serializeToByteArray has already cleared the message, so clearing it again here
            // changes nothing.
            return java.nio.ByteBuffer.wrap(serializeToByteArray());
        } finally {
            // clear the message after serializing
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        try {
            // sync before serializing
            sync();

            // Builds a packet whose body is cast to PktBodyText and given the JSON text; the
            // message is then cleared as in the other serializers.
            com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
            ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
            return packet;
        } finally {
            // clear the message after serializing
            setMessage(ENCODING_TYPE_JSON, null);
        }
    }

    @Override
    public final System deserializeFromByteArray(byte[] bytes) {
        try {
            // The bytes are decoded as UTF-8 through ByteString, then parsed with the same
            // clear-then-update steps as deserializeFromRawJson.
            String val = com.google.protobuf.ByteString.copyFrom(bytes).toStringUtf8();
            this.clearContent();
            EntityFactory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null); // message was deserialized
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final System deserializeFromByteBuffer(java.nio.ByteBuffer bb) {
        // The mark and the reset in finally put the buffer back at its starting position, even
        // when parsing fails. The caller sees the remaining bytes as unread.
        bb.mark();
        try {
            String val = com.google.protobuf.ByteString.copyFrom(bb, bb.remaining()).toStringUtf8();
            this.clearContent();
            EntityFactory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null); // message was deserialized
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            bb.reset();
        }
    }

    @Override
    public final System deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // The packet body must be a PktBodyText; any other body type fails the cast, and that
            // failure is rethrown as RuntimeException.
            String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            this.clearContent();
            EntityFactory.mapper.reader().withValueToUpdate(this).readValue(val);
            setMessage(ENCODING_TYPE_JSON, null); // message was deserialized
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void sync() {
        // The type is copied first so the xRogType property written below is current. The output
        // is stored as a UTF-8 string with the JSON encoding tag. A RuntimeException passes
        // through as is; anything else is wrapped.
        _xRogType = getType();
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();

        try {
            EntityFactory.mapper.writeValue(baos, this);
            setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
        } catch (Exception e) {
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Json;
    }

    @Override
    public final com.prilavia.pkt.PktPacket serialize() { return serializeToPacket(); }

    @Override
    public final System deserialize(com.prilavia.pkt.PktPacket packet) { return deserializeFromPacket(packet); }

    // Assigns the raw field for ids 4, 5 and 6 directly, without the read-only check, change
    // record or bitmask update that the setters make. Example: id 5 with a Currency stores it in
    // _usrCurrency, but hasCurrency stays as it was. A value of the wrong type throws
    // ClassCastException. Unmatched ids go to the base class.
    public final IStoreObject setFieldValue(int id, Object value) {
        boolean processed = false;

        // assignables
        if (!processed && id == _fidAnActualCurrency) {
            _usrAnActualCurrency = (java.util.Currency)value; processed = true;
        }

        if (!processed && id == _fidCurrency) {
            _usrCurrency = (Currency)value; processed = true;
        }

        if (!processed && id == _fidCurrencyList) {
            _usrCurrencyList = (com.prilavia.adm.test.unit.dumbentitynames.json.Currency[])value; processed = true;
        }

        // nested or other field types...
        if (!processed)
            super.setFieldValue(id, value);

        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Each call builds its own mapper that finds properties only through annotations.
        // Indenting follows the nv.indent.json runtime setting, which defaults to off, and dates
        // are written in GMT with a fixed pattern.
        ObjectMapper mapper = new ObjectMapper();

        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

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

        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            // With metadata, the output is wrapped as {"metadata":M, "data": N}. Without
            // indenting, a space follows the comma and the colon after the payload name. A null
            // name falls back to metadata or data.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append((metadataObjectName == null) ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append((indent) ? "\n" : " ");
                sb.append("\"").append((payloadObjectName == null) ? "data" : payloadObjectName).append("\":");
                sb.append((indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
                baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            throw (e instanceof RuntimeException) ? (RuntimeException)e : new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }


    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        // Visits the three fields in a fixed order under their JSON names, passing null values as
        // well.
        visitField(visitor, "AnActualCurrency", getAnActualCurrency());
        visitField(visitor, "Currency", getCurrency());
        visitField(visitor, "CurrencyList", getCurrencyList());

    }

    public final static java.util.List<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> getFields() {
        // Returns the static list itself, shared by all callers, not a copy.
        return fields;
    }

    @Override
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;

    // AnActualCurrency and Currency are printed only when their bits are set, while CurrencyList
    // is always printed. The counter c adds a comma before every field but the first. Example:
    // with only AnActualCurrency set to EUR, the output ends "
    // {AnActualCurrency=EUR,CurrencyList=null}".
    if (hasAnActualCurrency())
            builder.append((0 == c++) ? "" : ",").append("AnActualCurrency=").append(getAnActualCurrency());

    if (hasCurrency())
            builder.append((0 == c++) ? "" : ",").append("Currency=").append(getCurrency());

            builder.append((0 == c++) ? "" : ",").append("CurrencyList=").append(java.util.Arrays.toString(getCurrencyList()));

        builder.append("}");
        return builder.toString();
    }
}
