/*
 * Wraps one protobuf message of the DeprecationTestModel.Child3WithFieldRefs type behind
 * bean-style typed getters, setters, fluent setters, presence checks and clear methods for enum,
 * primitive, date, currency, string and array fields. The state lives either in an immutable built
 * message or in a mutable builder: every getter reads through messageOrBuilder(), every write goes
 * through builder(), which turns a held message into a builder, and message() builds the message
 * again when serializing or copying. Each array field also keeps a lazily filled Java array cache,
 * which every array setter, adder and clearer must replace or reset so that getters never return
 * stale elements. A long bitmask mirrors which scalar fields are present, kept in step by
 * syncFieldBitmask() and applied back by desyncFieldBitmask(). The class adds serialization to
 * byte arrays, ByteBuffers and native memory, parsing back from them, cloning, proto-level copying
 * and a readable toString().
 */
package com.prilavia.adm.test.unit.deprecation.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDateArrayIterator;
import com.prilavia.lang.XDateIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XStringArrayIterator;
import com.prilavia.lang.XStringIterator;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlBuffer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Fixes the JSON property order to the declaration order of the fields; the bitmask property
 * _xFieldBitmask_ is not in this list, so it is written after the listed properties.
 */
@JsonPropertyOrder({  "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField"})
@AdmGenerated(compatLevel="4.1.0", encoding="Protobuf", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(typeId=1103, ofid=-1, vfid=-1, factoryClass=Factory.class)
public final class Child3WithFieldRefs implements com.prilavia.adm.test.unit.deprecation.proto.IChild3WithFieldRefs {
    // A zero-length array has no elements that could be changed, so this one instance can be
    // handed to every caller that needs an empty result.
    public final static Child3WithFieldRefs[] EMPTY_ARRAY = new Child3WithFieldRefs[0];
    
    // Presence bits for the scalar fields, included in JSON as _xFieldBitmask_. syncFieldBitmask()
    // uses bits 4 to 13 and bit 26 of element 0, one per scalar field, and leaves every other bit
    // as it finds it.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask = new long[1];

    // Checked by the setters, setFrom methods, adders and the copy-target test in copyInto(); the
    // clear methods, clearContent(), desyncFieldBitmask() and the deserialize methods do not check
    // it, so they still change a node marked read only.
    private boolean readOnly;
    // Built form of the state. After builder() runs it is null; message() fills it from the
    // builder while keeping the builder, so for a while both fields can be non-null and hold the
    // same content.
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs _protoMessage;
    // Mutable form of the state and the only object the setters write to. builder() drops
    // _protoMessage whenever it hands this out, so the next message() call has to build again and
    // picks up the write.
    private com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.Builder _protoBuilder;

    // Lazily filled Java views of the repeated proto fields: null means not built yet or reset,
    // and the matching getter rebuilds it from the proto list on demand. Array setters store the
    // caller's array here by reference, without copying it.
    private com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] _usrEnumArrayField;
    private com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] _usrIntEnumArrayField;
    // Deprecated like its accessors; otherwise this cache follows the same rules as the other enum
    // array caches.
    @Deprecated
    private com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] _usrCharEnumArrayField;
    private com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] _usrStringEnumArrayField;
    private boolean[] _usrBooleanArrayField;
    private byte[] _usrByteArrayField;
    private char[] _usrCharArrayField;
    private short[] _usrShortArrayField;
    private int[] _usrIntArrayField;
    private long[] _usrLongArrayField;
    private float[] _usrFloatArrayField;
    private double[] _usrDoubleArrayField;
    private java.lang.String[] _usrStringArrayField;
    private java.util.Date[] _usrDateArrayField;
    private java.util.Currency[] _usrCurrencyArrayField;

    // Starts with no message and no builder; the first read or write creates an empty builder, so
    // a fresh node has every field unset.
    public  Child3WithFieldRefs() {
    }

    // A null message leaves both state fields null, the same state as the no-argument constructor;
    // a non-null message is adopted as is, without copying, and all array caches start empty.
    Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs protoMessage) {
        if(protoMessage != null) {
            message(protoMessage);
        }
    }

    // Factory form of the no-argument constructor; clone() and copy() start from a node made here,
    // so their results are never read only.
    public static Child3WithFieldRefs create() {
        return new  Child3WithFieldRefs();
    }

    // Wraps an existing message without copying it; passing null gives an empty node.
    public static Child3WithFieldRefs createFromProtoMessage(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs protoMessage) {
        return new Child3WithFieldRefs(protoMessage);
    }

    // Parses the bytes from the buffer's position up to its limit. setSizeLimit(remaining()) tells
    // the CodedInputStream how many bytes it may consume, matching exactly the bytes left in the
    // buffer.
    public static Child3WithFieldRefs createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
        try {
            // The ByteBuffer is read through an InputStream view from UtlBuffer, which the
            // CodedInputStream then wraps.
            CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());
            return new Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(cis));
        }
        catch(Exception e) {
            // Unchecked exceptions pass through unchanged and checked ones, such as
            // InvalidProtocolBufferException or IOException, are wrapped in RuntimeException, so
            // callers of these factories need no throws clause.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Parses the whole array; zero bytes parse as a message with no fields set, so an empty array
    // gives an empty node rather than an error.
    public static Child3WithFieldRefs createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
        try {
            return new Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(serializedProtoMessage));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Reads the packet body's PktBuffer from offset 0, and the size limit is the buffer's full
    // getLength(), so the whole body is taken as one serialized message.
    public static Child3WithFieldRefs createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
        try {
            PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return new Child3WithFieldRefs(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(cis));
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Alias for the byte-array form of createFromSerializedProtoMessage, with the same exception
    // wrapping.
    public static Child3WithFieldRefs createFrom(byte[] serializedProtoMessage) {
        return createFromSerializedProtoMessage(serializedProtoMessage);
    }

    // Drops every array cache so the next array getter rebuilds from the newly adopted message.
    // The deserialize methods call this before message(val), because message(val) alone would
    // leave the old arrays in place and the getters would return them instead of the new lists.
    private final void clearCachedFieldValues() {
        _usrEnumArrayField = null;
        _usrIntEnumArrayField = null;
        _usrCharEnumArrayField = null;
        _usrStringEnumArrayField = null;
        _usrBooleanArrayField = null;
        _usrByteArrayField = null;
        _usrCharArrayField = null;
        _usrShortArrayField = null;
        _usrIntArrayField = null;
        _usrLongArrayField = null;
        _usrFloatArrayField = null;
        _usrDoubleArrayField = null;
        _usrStringArrayField = null;
        _usrDateArrayField = null;
        _usrCurrencyArrayField = null;
    }

    // Clears every field through its own clear method, which also nulls each array cache. Each
    // clear goes through builder(), so afterwards the node holds an empty builder and no built
    // message; no read-only check is made here.
    public final void clearContent() {
        clearEnumField();
        clearIntEnumField();
        clearCharEnumField();
        clearStringEnumField();
        clearBooleanField();
        clearByteField();
        clearCharField();
        clearShortField();
        clearIntField();
        clearLongField();
        clearFloatField();
        clearDoubleField();
        clearDateField();
        clearCurrencyField();
        clearEnumArrayField();
        clearIntEnumArrayField();
        clearCharEnumArrayField();
        clearStringEnumArrayField();
        clearBooleanArrayField();
        clearByteArrayField();
        clearCharArrayField();
        clearShortArrayField();
        clearIntArrayField();
        clearLongArrayField();
        clearFloatArrayField();
        clearDoubleArrayField();
        clearStringField();
        clearStringArrayField();
        clearDateArrayField();
        clearCurrencyArrayField();
    }

    // Copies the presence of the eleven scalar fields with bits into the bitmask: boolean to
    // double on bits 4 to 11, date on 12, currency on 13 and string on 26. The four enum scalars
    // and all array fields have no bit here. Example: with only intField and stringField set, bits
    // 8 (256) and 26 (67108864) are set and the other nine cleared, giving 67109120 when no other
    // bits were set before.
    public final void syncFieldBitmask() {
        if(hasBooleanField()) {
            this._fieldBitmask[0] |= (1L << 4);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 4);
        }
        if(hasByteField()) {
            this._fieldBitmask[0] |= (1L << 5);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 5);
        }
        if(hasCharField()) {
            this._fieldBitmask[0] |= (1L << 6);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 6);
        }
        if(hasShortField()) {
            this._fieldBitmask[0] |= (1L << 7);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 7);
        }
        if(hasIntField()) {
            this._fieldBitmask[0] |= (1L << 8);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 8);
        }
        if(hasLongField()) {
            this._fieldBitmask[0] |= (1L << 9);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 9);
        }
        if(hasFloatField()) {
            this._fieldBitmask[0] |= (1L << 10);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 10);
        }
        if(hasDoubleField()) {
            this._fieldBitmask[0] |= (1L << 11);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 11);
        }
        if(hasDateField()) {
            this._fieldBitmask[0] |= (1L << 12);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 12);
        }
        if(hasCurrencyField()) {
            this._fieldBitmask[0] |= (1L << 13);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 13);
        }
        if(hasStringField()) {
            this._fieldBitmask[0] |= (1L << 26);
        }
        else {
            this._fieldBitmask[0] &= ~(1L << 26);
        }
    }

    // Reverse of syncFieldBitmask(): each of the same eleven fields whose bit is 0 is cleared, and
    // a field whose bit is 1 is left as it is, so this can remove a field but never marks one
    // present. The primitive getters are included in JSON even when unset, so reading such JSON
    // back sets them to their defaults; a clear bit then removes them again.
    public final void desyncFieldBitmask() {
        if((this._fieldBitmask[0] & (1L << 4)) == 0L) {
            clearBooleanField();
        }
        if((this._fieldBitmask[0] & (1L << 5)) == 0L) {
            clearByteField();
        }
        if((this._fieldBitmask[0] & (1L << 6)) == 0L) {
            clearCharField();
        }
        if((this._fieldBitmask[0] & (1L << 7)) == 0L) {
            clearShortField();
        }
        if((this._fieldBitmask[0] & (1L << 8)) == 0L) {
            clearIntField();
        }
        if((this._fieldBitmask[0] & (1L << 9)) == 0L) {
            clearLongField();
        }
        if((this._fieldBitmask[0] & (1L << 10)) == 0L) {
            clearFloatField();
        }
        if((this._fieldBitmask[0] & (1L << 11)) == 0L) {
            clearDoubleField();
        }
        if((this._fieldBitmask[0] & (1L << 12)) == 0L) {
            clearDateField();
        }
        if((this._fieldBitmask[0] & (1L << 13)) == 0L) {
            clearCurrencyField();
        }
        if((this._fieldBitmask[0] & (1L << 26)) == 0L) {
            clearStringField();
        }
    }

    // Returns the builder all writes go to and makes it the current state: an existing builder is
    // kept and any built message dropped, a held message is copied into a new builder, and with
    // neither an empty builder is made. After any call _protoMessage is null, which is what makes
    // isDirty() report the pending change.
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.Builder builder() {
        if(_protoBuilder != null) {
            // Both can only be non-null after message() built from this same builder; dropping the
            // message forces the next message() call to rebuild and so include the write that is
            // about to happen.
            if(_protoMessage != null) {
                _protoMessage = null;
            }
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
            // mergeFrom copies every set field of the held message into the empty builder, so the
            // builder starts with exactly the message's content and no field is lost in the
            // switch.
            _protoBuilder.mergeFrom(_protoMessage);
            _protoMessage = null;
            return _protoBuilder;
        }
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
        return _protoBuilder;
    }

    // Returns the current state as a built message, building it from the builder when needed. A
    // held message is returned directly, so repeated calls without writes cost nothing.
    public final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs message() {
        if(_protoMessage != null) {
            return _protoMessage;
        }
        if(_protoBuilder != null) {
            // build() leaves the builder usable, and it is kept, so a later write through
            // builder() continues from the same content.
            _protoMessage = _protoBuilder.build();
            return _protoMessage;
        }
        // With neither state present, an empty builder serves only to obtain an empty message and
        // is then dropped, leaving a message-only state in which isDirty() reports false.
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
        _protoMessage = _protoBuilder.build();
        _protoBuilder = null;
        return _protoMessage;
    }

    // Read-only view used by every getter. The builder is preferred when it exists, since it
    // always carries the latest writes and reading it needs no build step.
    private final com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefsOrBuilder messageOrBuilder() {
        if(_protoBuilder != null) {
            return _protoBuilder;
        }
        if(_protoMessage != null) {
            return _protoMessage;
        }
        // With neither state present an empty builder is created, so even a getter call on a fresh
        // node leaves it in builder state.
        _protoBuilder = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.newBuilder();
        return _protoBuilder;
    }

    // Adopts a message and discards any builder without merging, so changes pending in the builder
    // are lost. The callers that replace content reset the array caches themselves: the
    // deserialize methods through clearCachedFieldValues() and copyInto() through the target's
    // clearContent().
    private final void message(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs val) {
        _protoMessage = val;
        _protoBuilder = null;
    }

    // True while a builder exists or no message was ever built; false only while a message is held
    // and no builder exists, as after message(val), a successful parse, or message() on a node
    // that had neither. Example: after serializeToByteArray() it is true, since that method ends
    // by calling builder().
    public final boolean isDirty() {
        return _protoBuilder != null || _protoMessage == null;
    }

    // One-way switch; nothing in this class sets readOnly back to false.
    public final void setAsReadOnly() {
        readOnly = true;
    }

    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    // Each field has a constant id getter like this one; the ids do not follow declaration order,
    // for example charField returns 29 while shortField returns 13.
    public static final int getEnumFieldFieldId() {
        return 1;
    }
    // A null argument clears the field, so setting null and calling clearEnumField() have the same
    // effect.
    @Override
    @JsonProperty("enumField")
    public final void setEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            // Maps the wrapper constant to the proto constant by its val number through valueOf,
            // so the two enums are matched by number, not by name.
            builder().setEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val.val));
        }
        else {
            builder().clearEnumField();
        }
    }

    @JsonIgnore
    public final Child3WithFieldRefs enumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        setEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField() {
        // Presence is checked first because a proto getter returns a default constant for an unset
        // field; the mapping back goes by number through fromValue. A null result therefore means
        // unset.
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val = messageOrBuilder().hasEnumField() ? messageOrBuilder().getEnumField() : null;
        return val != null ? com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber()) : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumFieldOrThrow() {
        // Same value as getEnumField(), but an unset field raises ERogFieldNotSetException instead
        // of returning null.
        if(!hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration getEnumField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration defaultIfNotSet) {
        // Chooses by presence rather than by a null result, so a set value always wins over the
        // given default.
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearEnumField() {
        // Goes through builder(), so clearing even an unset field moves the node into builder
        // state and drops any built message.
        builder().clearEnumField();
    }
    @Override
    public final boolean hasEnumField() {
        // Presence comes straight from the proto object; this is the test that the OrThrow and
        // default-taking getters rely on.
        return messageOrBuilder().hasEnumField();
    }

    public static final int getIntEnumFieldFieldId() {
        return 3;
    }
    @Override
    @JsonProperty("intEnumField")
    public final void setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            // Same number-based mapping as setEnumField, here between the IntEnumeration wrapper
            // and its proto counterpart.
            builder().setIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val.val));
        }
        else {
            builder().clearIntEnumField();
        }
    }

    @JsonIgnore
    public final Child3WithFieldRefs intEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("intEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField() {
        // Presence check before the proto read, as for enumField, so an unset field maps to null
        // and not to the proto default constant.
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val = messageOrBuilder().hasIntEnumField() ? messageOrBuilder().getIntEnumField() : null;
        return val != null ? com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber()) : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumFieldOrThrow() {
        if(!hasIntEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration getIntEnumField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration defaultIfNotSet) {
        return hasIntEnumField() ? getIntEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntEnumField() {
        builder().clearIntEnumField();
    }
    @Override
    public final boolean hasIntEnumField() {
        return messageOrBuilder().hasIntEnumField();
    }

    public static final int getCharEnumFieldFieldId() {
        return 5;
    }
    // The Deprecated annotation only marks these accessors for the compiler; they read and write
    // the proto field exactly like the non-deprecated ones.
    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    public final void setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            // Same number-based mapping as the other enum setters, for the CharEnumeration pair.
            builder().setCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val.val));
        }
        else {
            builder().clearCharEnumField();
        }
    }

    @Deprecated
    @JsonIgnore
    public final Child3WithFieldRefs charEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        setCharEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField() {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val = messageOrBuilder().hasCharEnumField() ? messageOrBuilder().getCharEnumField() : null;
        return val != null ? com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber()) : null;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumFieldOrThrow() {
        if(!hasCharEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharEnumField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration getCharEnumField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration defaultIfNotSet) {
        return hasCharEnumField() ? getCharEnumField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearCharEnumField() {
        builder().clearCharEnumField();
    }
    @Override
    @Deprecated
    public final boolean hasCharEnumField() {
        return messageOrBuilder().hasCharEnumField();
    }

    public static final int getStringEnumFieldFieldId() {
        return 7;
    }
    @Override
    @JsonProperty("stringEnumField")
    public final void setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            // Same number-based mapping as the other enum setters, for the StringEnumeration pair;
            // the matching is by number, not by any text the constants carry.
            builder().setStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val.val));
        }
        else {
            builder().clearStringEnumField();
        }
    }

    @JsonIgnore
    public final Child3WithFieldRefs stringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        setStringEnumField(val);
        return this;
    }

    @Override
    @JsonProperty("stringEnumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField() {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val = messageOrBuilder().hasStringEnumField() ? messageOrBuilder().getStringEnumField() : null;
        return val != null ? com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber()) : null;
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumFieldOrThrow() {
        if(!hasStringEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringEnumField();
    }

    @Override
    @JsonIgnore
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration getStringEnumField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration defaultIfNotSet) {
        return hasStringEnumField() ? getStringEnumField() : defaultIfNotSet;
    }

    @Override
    public final void clearStringEnumField() {
        builder().clearStringEnumField();
    }
    @Override
    public final boolean hasStringEnumField() {
        return messageOrBuilder().hasStringEnumField();
    }

    public static final int getBooleanFieldFieldId() {
        return 9;
    }
    // A primitive parameter cannot express null, so the only way to unset a scalar is its clear
    // method; any write, even of false, marks the field present.
    @Override
    @JsonProperty("booleanField")
    public final void setBooleanField(boolean val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setBooleanField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs booleanField(boolean val) {
        setBooleanField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final boolean getBooleanField() {
        // An unset field returns false, the same as a stored false; hasBooleanField() tells them
        // apart. Because of Include.ALWAYS this property is written to JSON even when unset.
        return messageOrBuilder().hasBooleanField() ? messageOrBuilder().getBooleanField() : false;
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanFieldOrThrow() {
        // The OrThrow form is the one way to read a primitive scalar that cannot confuse unset
        // with a stored default.
        if(!hasBooleanField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getBooleanField();
    }

    @Override
    @JsonIgnore
    public final boolean getBooleanField(boolean defaultIfNotSet) {
        // Example: unset with a default of true returns true, while a stored false returns false.
        return hasBooleanField() ? getBooleanField() : defaultIfNotSet;
    }

    @Override
    public final void clearBooleanField() {
        builder().clearBooleanField();
    }
    @Override
    public final boolean hasBooleanField() {
        return messageOrBuilder().hasBooleanField();
    }

    public static final int getByteFieldFieldId() {
        return 11;
    }
    @Override
    @Deprecated
    @JsonProperty("byteField")
    public final void setByteField(byte val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Any byte is stored as given, so every value from -128 to 127 round-trips through the
        // cast in the getter.
        builder().setByteField(val);
    }

    @Deprecated
    @JsonIgnore
    public final Child3WithFieldRefs byteField(byte val) {
        setByteField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("byteField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getByteField() {
        // The proto value is narrowed back with a byte cast; values stored through setByteField
        // come back unchanged, and unset reads as 0.
        return messageOrBuilder().hasByteField() ? (byte)messageOrBuilder().getByteField() : (byte)0;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteFieldOrThrow() {
        if(!hasByteField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getByteField();
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final byte getByteField(byte defaultIfNotSet) {
        return hasByteField() ? getByteField() : defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final void clearByteField() {
        builder().clearByteField();
    }
    @Override
    @Deprecated
    public final boolean hasByteField() {
        return messageOrBuilder().hasByteField();
    }

    public static final int getCharFieldFieldId() {
        return 29;
    }
    @Override
    @JsonProperty("charField")
    public final void setCharField(char val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The char is widened for storage, so 'A' is stored as 65 and the getter's char cast turns
        // it back into 'A'.
        builder().setCharField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs charField(char val) {
        setCharField(val);
        return this;
    }

    @Override
    @JsonProperty("charField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final char getCharField() {
        // Unset reads as char 0, which a stored '\0' also gives; use hasCharField() to tell them
        // apart.
        return messageOrBuilder().hasCharField() ? (char)messageOrBuilder().getCharField() : (char)0;
    }

    @Override
    @JsonIgnore
    public final char getCharFieldOrThrow() {
        if(!hasCharField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCharField();
    }

    @Override
    @JsonIgnore
    public final char getCharField(char defaultIfNotSet) {
        return hasCharField() ? getCharField() : defaultIfNotSet;
    }

    @Override
    public final void clearCharField() {
        builder().clearCharField();
    }
    @Override
    public final boolean hasCharField() {
        return messageOrBuilder().hasCharField();
    }

    public static final int getShortFieldFieldId() {
        return 13;
    }
    @Override
    @JsonProperty("shortField")
    public final void setShortField(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setShortField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs shortField(short val) {
        setShortField(val);
        return this;
    }

    @Override
    @JsonProperty("shortField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getShortField() {
        // Narrowed back with a short cast; unset reads as 0, the same as a stored zero.
        return messageOrBuilder().hasShortField() ? (short)messageOrBuilder().getShortField() : (short)0;
    }

    @Override
    @JsonIgnore
    public final short getShortFieldOrThrow() {
        if(!hasShortField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getShortField();
    }

    @Override
    @JsonIgnore
    public final short getShortField(short defaultIfNotSet) {
        return hasShortField() ? getShortField() : defaultIfNotSet;
    }

    @Override
    public final void clearShortField() {
        builder().clearShortField();
    }
    @Override
    public final boolean hasShortField() {
        return messageOrBuilder().hasShortField();
    }

    public static final int getIntFieldFieldId() {
        return 15;
    }
    @Override
    @JsonProperty("intField")
    public final void setIntField(int val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setIntField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs intField(int val) {
        setIntField(val);
        return this;
    }

    @Override
    @JsonProperty("intField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getIntField() {
        // Unset reads as 0, the same as a stored zero; the presence test is what keeps the OrThrow
        // and default-taking forms correct.
        return messageOrBuilder().hasIntField() ? messageOrBuilder().getIntField() : 0;
    }

    @Override
    @JsonIgnore
    public final int getIntFieldOrThrow() {
        if(!hasIntField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getIntField();
    }

    @Override
    @JsonIgnore
    public final int getIntField(int defaultIfNotSet) {
        return hasIntField() ? getIntField() : defaultIfNotSet;
    }

    @Override
    public final void clearIntField() {
        builder().clearIntField();
    }
    @Override
    public final boolean hasIntField() {
        return messageOrBuilder().hasIntField();
    }

    public static final int getLongFieldFieldId() {
        return 17;
    }
    @Override
    @JsonProperty("longField")
    public final void setLongField(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setLongField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs longField(long val) {
        setLongField(val);
        return this;
    }

    @Override
    @JsonProperty("longField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getLongField() {
        // Unset reads as 0L, the same as a stored zero.
        return messageOrBuilder().hasLongField() ? messageOrBuilder().getLongField() : 0L;
    }

    @Override
    @JsonIgnore
    public final long getLongFieldOrThrow() {
        if(!hasLongField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getLongField();
    }

    @Override
    @JsonIgnore
    public final long getLongField(long defaultIfNotSet) {
        return hasLongField() ? getLongField() : defaultIfNotSet;
    }

    @Override
    public final void clearLongField() {
        builder().clearLongField();
    }
    @Override
    public final boolean hasLongField() {
        return messageOrBuilder().hasLongField();
    }

    public static final int getFloatFieldFieldId() {
        return 19;
    }
    @Override
    @JsonProperty("floatField")
    public final void setFloatField(float val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setFloatField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs floatField(float val) {
        setFloatField(val);
        return this;
    }

    @Override
    @JsonProperty("floatField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final float getFloatField() {
        // Unset reads as 0.0f; a stored NaN or -0.0f comes back as stored, since no conversion
        // happens here.
        return messageOrBuilder().hasFloatField() ? messageOrBuilder().getFloatField() : 0.0f;
    }

    @Override
    @JsonIgnore
    public final float getFloatFieldOrThrow() {
        if(!hasFloatField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getFloatField();
    }

    @Override
    @JsonIgnore
    public final float getFloatField(float defaultIfNotSet) {
        return hasFloatField() ? getFloatField() : defaultIfNotSet;
    }

    @Override
    public final void clearFloatField() {
        builder().clearFloatField();
    }
    @Override
    public final boolean hasFloatField() {
        return messageOrBuilder().hasFloatField();
    }

    public static final int getDoubleFieldFieldId() {
        return 21;
    }
    @Override
    @JsonProperty("doubleField")
    public final void setDoubleField(double val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        builder().setDoubleField(val);
    }

    @JsonIgnore
    public final Child3WithFieldRefs doubleField(double val) {
        setDoubleField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleField")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final double getDoubleField() {
        // Unset reads as 0.0, the same as a stored zero.
        return messageOrBuilder().hasDoubleField() ? messageOrBuilder().getDoubleField() : 0.0;
    }

    @Override
    @JsonIgnore
    public final double getDoubleFieldOrThrow() {
        if(!hasDoubleField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDoubleField();
    }

    @Override
    @JsonIgnore
    public final double getDoubleField(double defaultIfNotSet) {
        return hasDoubleField() ? getDoubleField() : defaultIfNotSet;
    }

    @Override
    public final void clearDoubleField() {
        builder().clearDoubleField();
    }
    @Override
    public final boolean hasDoubleField() {
        return messageOrBuilder().hasDoubleField();
    }

    public static final int getDateFieldFieldId() {
        return 32711;
    }
    @Override
    @JsonProperty("dateField")
    public final void setDateField(java.util.Date val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Stores the Date as epoch milliseconds from getTime(), so no time zone is involved and a
        // date before 1970 is stored as a negative number; null clears the field.
        if(val != null) {
            builder().setDateField(val.getTime());
        }
        else {
            builder().clearDateField();
        }
    }

    @JsonIgnore
    public final Child3WithFieldRefs dateField(java.util.Date val) {
        setDateField(val);
        return this;
    }

    @Override
    @JsonProperty("dateField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateField() {
        // Each call returns a new Date built from the stored milliseconds, so changing the
        // returned object does not change the field.
        return messageOrBuilder().hasDateField() ? new java.util.Date(messageOrBuilder().getDateField()) : null;
    }

    @Override
    public final void setDateFieldAsTimestamp(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Negative timestamps clear the field instead of being stored, so this method cannot set a
        // date before 1970 while setDateField can; zero is stored and means the epoch itself.
        // Example: setDateFieldAsTimestamp(-5) leaves hasDateField() false.
        if(val >= 0) {
            builder().setDateField(val);
        }
        else {
            builder().clearDateField();
        }
    }

    @Override
    public final long getDateFieldAsTimestamp() {
        // Returns -1 when unset. A date stored through setDateField(new Date(-1)) also returns -1,
        // so hasDateField() or the OrThrow form is needed to tell the two apart.
        return messageOrBuilder().hasDateField() ? messageOrBuilder().getDateField() : -1;
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateFieldOrThrow() {
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateField();
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestampOrThrow() {
        // Unlike getDateFieldAsTimestamp(), this form cannot mistake unset for a stored -1.
        if(!hasDateField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getDateFieldAsTimestamp();
    }

    @Override
    @JsonIgnore
    public final java.util.Date getDateField(java.util.Date defaultIfNotSet) {
        return hasDateField() ? getDateField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final long getDateFieldAsTimestamp(long defaultIfNotSet) {
        // Returns the caller's default instead of -1 when unset; any stored value, negative ones
        // included, is returned as stored.
        return hasDateField() ? getDateFieldAsTimestamp() : defaultIfNotSet;
    }

    @Override
    public final void clearDateField() {
        builder().clearDateField();
    }
    @Override
    public final boolean hasDateField() {
        return messageOrBuilder().hasDateField();
    }

    public static final int getCurrencyFieldFieldId() {
        return 31;
    }
    @Override
    @JsonProperty("currencyField")
    public final void setCurrencyField(java.util.Currency val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            // Stored as the ISO 4217 code from getCurrencyCode(), for example "EUR", so only the
            // code travels in the message.
            builder().setCurrencyField(val.getCurrencyCode());
        }
        else {
            builder().clearCurrencyField();
        }
    }

    @JsonIgnore
    public final Child3WithFieldRefs currencyField(java.util.Currency val) {
        setCurrencyField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.util.Currency getCurrencyField() {
        // Rebuilt through Currency.getInstance on every read, which throws
        // IllegalArgumentException when the stored code is not a currency known to the JDK, as can
        // happen with a message parsed from elsewhere.
        return messageOrBuilder().hasCurrencyField() ? java.util.Currency.getInstance(messageOrBuilder().getCurrencyField()) : null;
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyFieldOrThrow() {
        if(!hasCurrencyField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getCurrencyField();
    }

    @Override
    @JsonIgnore
    public final java.util.Currency getCurrencyField(java.util.Currency defaultIfNotSet) {
        // Chooses by presence, so the default is returned only when no code is stored at all.
        return hasCurrencyField() ? getCurrencyField() : defaultIfNotSet;
    }

    @Override
    public final void clearCurrencyField() {
        builder().clearCurrencyField();
    }
    @Override
    public final boolean hasCurrencyField() {
        return messageOrBuilder().hasCurrencyField();
    }

    public static final int getEnumArrayFieldFieldId() {
        return 2;
    }
    @Override
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The cache takes the caller's array itself, nulls included, while the loop below sends
        // only non-null elements to the proto list. Example: [A, null, B] makes the getter return
        // that 3-element array while serialization writes 2 elements, until the cache is next
        // dropped.
        this._usrEnumArrayField = val;
        // The list is emptied before refilling, so the call replaces the field's contents rather
        // than appending to them.
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            // A null iterator unsets the field, the same as setEnumArrayField(null).
            setEnumArrayField(null);
            return;
        }
        // Rewinds first so elements the caller already consumed are still included and the empty
        // test below sees the whole sequence.
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator gives a zero-length array, not null; the proto list is empty
            // either way, but the getter then returns that zero-length array instead of null.
            setEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        // An array-backed iterator lends its backing array when that array's length equals the
        // iterator's length; otherwise its slice is copied. Example: a backing array of 10 with
        // offset 2 and length 3 yields a new 3-element array holding indices 2 to 4. In the lent
        // case the cache shares the iterator's array.
        if(val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            // Other iterators are walked twice, once to count and, after rewinding, once to fill
            // an array of exactly that size; the final rewind leaves the iterator at its start for
            // the caller.
            int len = 0;
            while(val.hasNext()) {
                ++len;
                val.next();
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        // All paths end in setEnumArrayField, so the null-skipping and caching rules of that
        // setter apply here too.
        setEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null element is ignored without error, unlike the string, date and currency adders,
        // which throw.
        if(val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] vArray;
        // The append is based on the cache. The cache is first rebuilt from the proto list if
        // needed, so elements read from a message or set from a list are kept.
        getEnumArrayField();
        // With no elements yet the new array holds just val; otherwise the old elements are copied
        // and val goes last. Example: a cached [A, B] plus C becomes [A, B, C].
        if(this._usrEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[this._usrEnumArrayField.length + 1];
            System.arraycopy(this._usrEnumArrayField, 0, vArray, 0, this._usrEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        // Replacing through the setter rebuilds the whole proto list, so each add costs time
        // proportional to the current length and n adds in a row cost on the order of n squared.
        setEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3WithFieldRefs enumArrayField(com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val) {
        setEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Unlike the array setter, the list is not cached: the cache is dropped and rebuilt from
        // the proto list on the next read, so null elements vanish from what the getter returns
        // and later changes to the caller's list have no effect.
        this._usrEnumArrayField = null;
        builder().clearEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.deprecation.proto.Enumeration v = val.get(i);
                if(v != null) {
                    builder().addEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayField() {
        // Rebuilds only when the cache is empty and the proto list has elements, so with an empty
        // list this returns null unless a setter cached a zero-length array. The returned array is
        // the cache itself: writes into it show in later reads but never reach the proto list.
        if(this._usrEnumArrayField == null && messageOrBuilder().getEnumArrayFieldCount() > 0) {
            this._usrEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[messageOrBuilder().getEnumArrayFieldCount()];
            int i = 0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Enumeration val : messageOrBuilder().getEnumArrayFieldList()) {
                this._usrEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.Enumeration.fromValue(val.getNumber());
            }
        }
        return this._usrEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] getEnumArrayFieldEmptyIfNull() {
        // Lets callers loop without a null check; the shared empty array is returned when the
        // getter gives null.
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] val = getEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.Enumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldList() {
        // Fills the cache first; the returned list is a fresh copy, so changing it changes neither
        // the cache nor the proto list. An unset field gives an empty list, never null.
        getEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> list = null;
        if(this._usrEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(this._usrEnumArrayField.length);
            for(int i = 0; i < this._usrEnumArrayField.length; ++i) {
                list.add(this._usrEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration> getEnumArrayFieldIterator() {
        // Never null: an unset field yields an iterator over the shared empty array.
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.Enumeration>(getEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearEnumArrayField() {
        // Both the proto list and the cache must be reset; leaving the cache would make the getter
        // keep returning the old elements.
        builder().clearEnumArrayField();
        this._usrEnumArrayField = null;
    }

    public static final int getIntEnumArrayFieldFieldId() {
        return 4;
    }
    @Override
    @JsonProperty("intEnumArrayField")
    public final void setIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Same caching rule as the Enumeration array: the caller's array is kept as given, while
        // only non-null elements reach the proto list.
        this._usrIntEnumArrayField = val;
        builder().clearIntEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setIntEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
        if(val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                ++len;
                val.next();
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setIntEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] vArray;
        // Fills the cache from the proto list first, so an append after parsing keeps the parsed
        // elements.
        getIntEnumArrayField();
        if(this._usrIntEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[this._usrIntEnumArrayField.length + 1];
            System.arraycopy(this._usrIntEnumArrayField, 0, vArray, 0, this._usrIntEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setIntEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3WithFieldRefs intEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val) {
        setIntEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setIntEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's list is only read, never kept; the next getter call builds a fresh cache
        // from the proto list.
        this._usrIntEnumArrayField = null;
        builder().clearIntEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration v = val.get(i);
                if(v != null) {
                    builder().addIntEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("intEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayField() {
        // Lazy rebuild by number through fromValue, like the Enumeration array getter; null when
        // the proto list is empty and no array was cached.
        if(this._usrIntEnumArrayField == null && messageOrBuilder().getIntEnumArrayFieldCount() > 0) {
            this._usrIntEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[messageOrBuilder().getIntEnumArrayFieldCount()];
            int i = 0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.IntEnumeration val : messageOrBuilder().getIntEnumArrayFieldList()) {
                this._usrIntEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.fromValue(val.getNumber());
            }
        }
        return this._usrIntEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] getIntEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] val = getIntEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldList() {
        getIntEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> list = null;
        if(this._usrIntEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(this._usrIntEnumArrayField.length);
            for(int i = 0; i < this._usrIntEnumArrayField.length; ++i) {
                list.add(this._usrIntEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration> getIntEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration>(getIntEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntEnumArrayField() {
        builder().clearIntEnumArrayField();
        this._usrIntEnumArrayField = null;
    }

    public static final int getCharEnumArrayFieldFieldId() {
        return 6;
    }
    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    public final void setCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Caches the caller's array as is and sends only non-null elements to the proto list, as
        // the other enum array setters do.
        this._usrCharEnumArrayField = val;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setCharEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
        if(val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                ++len;
                val.next();
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setCharEnumArrayField(vArray);
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] vArray;
        // Ensures the cache reflects the proto list before the copy-and-append, as in the other
        // enum adders.
        getCharEnumArrayField();
        if(this._usrCharEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[this._usrCharEnumArrayField.length + 1];
            System.arraycopy(this._usrCharEnumArrayField, 0, vArray, 0, this._usrCharEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setCharEnumArrayField(vArray);
    }

    @Deprecated
    @JsonIgnore
    public final Child3WithFieldRefs charEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val) {
        setCharEnumArrayField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final void setCharEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharEnumArrayField = null;
        builder().clearCharEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration v = val.get(i);
                if(v != null) {
                    builder().addCharEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @Deprecated
    @JsonProperty("charEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayField() {
        // Same lazy rebuild as the other enum array getters, mapping each proto constant back by
        // number.
        if(this._usrCharEnumArrayField == null && messageOrBuilder().getCharEnumArrayFieldCount() > 0) {
            this._usrCharEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[messageOrBuilder().getCharEnumArrayFieldCount()];
            int i = 0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.CharEnumeration val : messageOrBuilder().getCharEnumArrayFieldList()) {
                this._usrCharEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.fromValue(val.getNumber());
            }
        }
        return this._usrCharEnumArrayField;
    }

    @Override
    @Deprecated
    public final com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] getCharEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] val = getCharEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration.EMPTY_ARRAY;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldList() {
        getCharEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> list = null;
        if(this._usrCharEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(this._usrCharEnumArrayField.length);
            for(int i = 0; i < this._usrCharEnumArrayField.length; ++i) {
                list.add(this._usrCharEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(0);
        }
        return list;
    }

    @Override
    @Deprecated
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration> getCharEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration>(getCharEnumArrayFieldEmptyIfNull());
    }

    @Override
    @Deprecated
    public final void clearCharEnumArrayField() {
        builder().clearCharEnumArrayField();
        this._usrCharEnumArrayField = null;
    }

    public static final int getStringEnumArrayFieldFieldId() {
        return 8;
    }
    @Override
    @JsonProperty("stringEnumArrayField")
    public final void setStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Caches the caller's array as is and sends only non-null elements to the proto list, as
        // the other enum array setters do.
        this._usrStringEnumArrayField = val;
        builder().clearStringEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(val[i].val));
                }
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldFrom(XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setStringEnumArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setStringEnumArrayField(new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[0]);
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
        if(val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> arrayIterator = (XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>)val;
            vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
        }
        else {
            int len = 0;
            while(val.hasNext()) {
                ++len;
                val.next();
            }
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[len];
            val.toFirst();
            for(int i = 0; i < len; ++i) {
                vArray[i] = val.next();
            }
            val.toFirst();
        }
        setStringEnumArrayField(vArray);
    }

    @Override
    @JsonIgnore
    public final void addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            return;
        }
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] vArray;
        // Ensures the cache reflects the proto list before the copy-and-append, so no earlier
        // element is lost.
        getStringEnumArrayField();
        if(this._usrStringEnumArrayField == null) {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[1];
            vArray[0] = val;
        }
        else {
            vArray = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[this._usrStringEnumArrayField.length + 1];
            System.arraycopy(this._usrStringEnumArrayField, 0, vArray, 0, this._usrStringEnumArrayField.length);
            vArray[vArray.length - 1] = val;
        }
        setStringEnumArrayField(vArray);
    }

    @JsonIgnore
    public final Child3WithFieldRefs stringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val) {
        setStringEnumArrayField(val);
        return this;
    }

    @Override
    @JsonIgnore
    public final void setStringEnumArrayFieldList(java.util.List<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrStringEnumArrayField = null;
        builder().clearStringEnumArrayField();
        if(val != null) {
            for(int i = 0; i < val.size(); ++i) {
                com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration v = val.get(i);
                if(v != null) {
                    builder().addStringEnumArrayField(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration.valueOf(v.val));
                }
            }
        }
    }

    @Override
    @JsonProperty("stringEnumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayField() {
        // Same lazy rebuild as the other enum array getters; the result is the cache itself, not a
        // copy.
        if(this._usrStringEnumArrayField == null && messageOrBuilder().getStringEnumArrayFieldCount() > 0) {
            this._usrStringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[messageOrBuilder().getStringEnumArrayFieldCount()];
            int i = 0;
            for(com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.StringEnumeration val : messageOrBuilder().getStringEnumArrayFieldList()) {
                this._usrStringEnumArrayField[i++] = com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.fromValue(val.getNumber());
            }
        }
        return this._usrStringEnumArrayField;
    }

    @Override
    public final com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] getStringEnumArrayFieldEmptyIfNull() {
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] val = getStringEnumArrayField();
        return val != null ? val : com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration.EMPTY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldList() {
        getStringEnumArrayField();
        XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> list = null;
        if(this._usrStringEnumArrayField != null) {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(this._usrStringEnumArrayField.length);
            for(int i = 0; i < this._usrStringEnumArrayField.length; ++i) {
                list.add(this._usrStringEnumArrayField[i]);
            }
        }
        else {
            list = new XIndexedList<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(0);
        }
        return list;
    }

    @Override
    @JsonIgnore
    public final XIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration> getStringEnumArrayFieldIterator() {
        return new XArrayIterator<com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration>(getStringEnumArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringEnumArrayField() {
        builder().clearStringEnumArrayField();
        this._usrStringEnumArrayField = null;
    }

    public static final int getBooleanArrayFieldFieldId() {
        return 10;
    }
    @Override
    @JsonProperty("booleanArrayField")
    public final void setBooleanArrayField(boolean[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Primitive arrays hold no nulls, so every element is sent to the proto list; the array is
        // still cached by reference as given.
        this._usrBooleanArrayField = val;
        builder().clearBooleanArrayField();
        if(val != null) {
            for(boolean v : val) {
                builder().addBooleanArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setBooleanArrayFieldFrom(XBooleanIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setBooleanArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            // An empty iterator stores the shared empty boolean array, so the getter then returns
            // a zero-length array instead of null.
            setBooleanArrayField(AdmRuntime.EMPTY_BOOLEAN_ARRAY);
            return;
        }
        if(val instanceof XBooleanArrayIterator) {
            XBooleanArrayIterator arrayIterator = (XBooleanArrayIterator)val;
            boolean[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new boolean[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            // An array-backed iterator goes through the setter and is rewound afterwards; other
            // iterators, in the branch below, stream straight into the proto list.
            setBooleanArrayField(vArray);
            val.toFirst();
        }
        else {
            // The cache is dropped and the list emptied before streaming, so the getter later
            // rebuilds the array from exactly what was streamed.
            this._usrBooleanArrayField = null;
            builder().clearBooleanArrayField();
            while(val.hasNext()) {
                boolean v = val.next();
                builder().addBooleanArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addBooleanArrayField(boolean v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Primitive adds append to the proto list directly and only drop the cache, so no existing
        // element is copied at the time of the add.
        this._usrBooleanArrayField = null;
        builder().addBooleanArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs booleanArrayField(boolean[] val) {
        setBooleanArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("booleanArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final boolean[] getBooleanArrayField() {
        if(this._usrBooleanArrayField == null && messageOrBuilder().getBooleanArrayFieldCount() > 0) {
            this._usrBooleanArrayField = new boolean[messageOrBuilder().getBooleanArrayFieldCount()];
            int i = 0;
            // Unboxes each proto element; the count read just above sizes the array exactly.
            for(Boolean val : messageOrBuilder().getBooleanArrayFieldList()) {
                this._usrBooleanArrayField[i++] = val;
            }
        }
        return this._usrBooleanArrayField;
    }

    @Override
    public final boolean[] getBooleanArrayFieldEmptyIfNull() {
        boolean[] val = getBooleanArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XBooleanIterator getBooleanArrayFieldIterator() {
        // Never null: an unset field yields an iterator over the shared empty boolean array.
        return new XBooleanArrayIterator(getBooleanArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearBooleanArrayField() {
        builder().clearBooleanArrayField();
        this._usrBooleanArrayField = null;
    }

    public static final int getByteArrayFieldFieldId() {
        return 12;
    }
    @Override
    @JsonProperty("byteArrayField")
    public final void setByteArrayField(byte[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Bytes are sent to the proto list one element at a time, widened on the way, and the
        // caller's array is cached by reference.
        this._usrByteArrayField = val;
        builder().clearByteArrayField();
        if(val != null) {
            for(byte v : val) {
                builder().addByteArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setByteArrayFieldFrom(XByteIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setByteArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setByteArrayField(AdmRuntime.EMPTY_BYTE_ARRAY);
            return;
        }
        if(val instanceof XByteArrayIterator) {
            XByteArrayIterator arrayIterator = (XByteArrayIterator)val;
            byte[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new byte[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setByteArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrByteArrayField = null;
            builder().clearByteArrayField();
            while(val.hasNext()) {
                byte v = val.next();
                builder().addByteArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addByteArrayField(byte v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrByteArrayField = null;
        builder().addByteArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs byteArrayField(byte[] val) {
        setByteArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("byteArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final byte[] getByteArrayField() {
        if(this._usrByteArrayField == null && messageOrBuilder().getByteArrayFieldCount() > 0) {
            this._usrByteArrayField = new byte[messageOrBuilder().getByteArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getByteArrayFieldList()) {
                // The proto list holds Integer values and byteValue() keeps the low 8 bits, so
                // values written by this class come back unchanged, while a parsed 300 would read
                // as 44.
                this._usrByteArrayField[i++] = val.byteValue();
            }
        }
        return this._usrByteArrayField;
    }

    @Override
    public final byte[] getByteArrayFieldEmptyIfNull() {
        byte[] val = getByteArrayField();
        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XByteIterator getByteArrayFieldIterator() {
        return new XByteArrayIterator(getByteArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearByteArrayField() {
        builder().clearByteArrayField();
        this._usrByteArrayField = null;
    }

    public static final int getCharArrayFieldFieldId() {
        return 30;
    }
    @Override
    @JsonProperty("charArrayField")
    public final void setCharArrayField(char[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Each char is widened on its way into the proto list; the caller's array is cached as
        // given.
        this._usrCharArrayField = val;
        builder().clearCharArrayField();
        if(val != null) {
            for(char v : val) {
                builder().addCharArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCharArrayFieldFrom(XCharIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setCharArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCharArrayField(AdmRuntime.EMPTY_CHAR_ARRAY);
            return;
        }
        if(val instanceof XCharArrayIterator) {
            XCharArrayIterator arrayIterator = (XCharArrayIterator)val;
            char[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new char[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCharArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrCharArrayField = null;
            builder().clearCharArrayField();
            while(val.hasNext()) {
                char v = val.next();
                builder().addCharArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCharArrayField(char v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrCharArrayField = null;
        builder().addCharArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs charArrayField(char[] val) {
        setCharArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("charArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final char[] getCharArrayField() {
        if(this._usrCharArrayField == null && messageOrBuilder().getCharArrayFieldCount() > 0) {
            this._usrCharArrayField = new char[messageOrBuilder().getCharArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getCharArrayFieldList()) {
                // Narrows through shortValue() and then char, keeping the low 16 bits: 65 reads as
                // 'A', and 70000 would read as char 4464.
                this._usrCharArrayField[i++] = (char)val.shortValue();
            }
        }
        return this._usrCharArrayField;
    }

    @Override
    public final char[] getCharArrayFieldEmptyIfNull() {
        char[] val = getCharArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XCharIterator getCharArrayFieldIterator() {
        return new XCharArrayIterator(getCharArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCharArrayField() {
        builder().clearCharArrayField();
        this._usrCharArrayField = null;
    }

    public static final int getShortArrayFieldFieldId() {
        return 14;
    }
    @Override
    @JsonProperty("shortArrayField")
    public final void setShortArrayField(short[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Shorts are widened into the proto list one by one; the caller's array is cached as
        // given.
        this._usrShortArrayField = val;
        builder().clearShortArrayField();
        if(val != null) {
            for(short v : val) {
                builder().addShortArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setShortArrayFieldFrom(XShortIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setShortArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setShortArrayField(AdmRuntime.EMPTY_SHORT_ARRAY);
            return;
        }
        if(val instanceof XShortArrayIterator) {
            XShortArrayIterator arrayIterator = (XShortArrayIterator)val;
            short[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new short[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setShortArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrShortArrayField = null;
            builder().clearShortArrayField();
            while(val.hasNext()) {
                short v = val.next();
                builder().addShortArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addShortArrayField(short v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrShortArrayField = null;
        builder().addShortArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs shortArrayField(short[] val) {
        setShortArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("shortArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final short[] getShortArrayField() {
        if(this._usrShortArrayField == null && messageOrBuilder().getShortArrayFieldCount() > 0) {
            this._usrShortArrayField = new short[messageOrBuilder().getShortArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getShortArrayFieldList()) {
                // shortValue() keeps the low 16 bits as a signed value, matching what the setter
                // stored.
                this._usrShortArrayField[i++] = val.shortValue();
            }
        }
        return this._usrShortArrayField;
    }

    @Override
    public final short[] getShortArrayFieldEmptyIfNull() {
        short[] val = getShortArrayField();
        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XShortIterator getShortArrayFieldIterator() {
        return new XShortArrayIterator(getShortArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearShortArrayField() {
        builder().clearShortArrayField();
        this._usrShortArrayField = null;
    }

    public static final int getIntArrayFieldFieldId() {
        return 16;
    }
    @Override
    @JsonProperty("intArrayField")
    public final void setIntArrayField(int[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's int array is cached by reference, so later writes into it show through the
        // getter but not in serialized output.
        this._usrIntArrayField = val;
        builder().clearIntArrayField();
        if(val != null) {
            for(int v : val) {
                builder().addIntArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setIntArrayFieldFrom(XIntIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setIntArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setIntArrayField(AdmRuntime.EMPTY_INT_ARRAY);
            return;
        }
        if(val instanceof XIntArrayIterator) {
            XIntArrayIterator arrayIterator = (XIntArrayIterator)val;
            int[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new int[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setIntArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrIntArrayField = null;
            builder().clearIntArrayField();
            while(val.hasNext()) {
                int v = val.next();
                builder().addIntArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addIntArrayField(int v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Dropping the cache is required: the next getter rebuilds it including the appended
        // value.
        this._usrIntArrayField = null;
        builder().addIntArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs intArrayField(int[] val) {
        setIntArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("intArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final int[] getIntArrayField() {
        if(this._usrIntArrayField == null && messageOrBuilder().getIntArrayFieldCount() > 0) {
            this._usrIntArrayField = new int[messageOrBuilder().getIntArrayFieldCount()];
            int i = 0;
            for(Integer val : messageOrBuilder().getIntArrayFieldList()) {
                this._usrIntArrayField[i++] = val;
            }
        }
        return this._usrIntArrayField;
    }

    @Override
    public final int[] getIntArrayFieldEmptyIfNull() {
        int[] val = getIntArrayField();
        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIntIterator getIntArrayFieldIterator() {
        return new XIntArrayIterator(getIntArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearIntArrayField() {
        builder().clearIntArrayField();
        this._usrIntArrayField = null;
    }

    public static final int getLongArrayFieldFieldId() {
        return 18;
    }
    @Override
    @JsonProperty("longArrayField")
    public final void setLongArrayField(long[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's long array is cached by reference as given.
        this._usrLongArrayField = val;
        builder().clearLongArrayField();
        if(val != null) {
            for(long v : val) {
                builder().addLongArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setLongArrayFieldFrom(XLongIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setLongArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setLongArrayField(AdmRuntime.EMPTY_LONG_ARRAY);
            return;
        }
        if(val instanceof XLongArrayIterator) {
            XLongArrayIterator arrayIterator = (XLongArrayIterator)val;
            long[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new long[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setLongArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrLongArrayField = null;
            builder().clearLongArrayField();
            while(val.hasNext()) {
                long v = val.next();
                builder().addLongArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addLongArrayField(long v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrLongArrayField = null;
        builder().addLongArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs longArrayField(long[] val) {
        setLongArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("longArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final long[] getLongArrayField() {
        if(this._usrLongArrayField == null && messageOrBuilder().getLongArrayFieldCount() > 0) {
            this._usrLongArrayField = new long[messageOrBuilder().getLongArrayFieldCount()];
            int i = 0;
            for(Long val : messageOrBuilder().getLongArrayFieldList()) {
                // Unboxes each Long from the proto list into the exact-size array allocated above.
                this._usrLongArrayField[i++] = val;
            }
        }
        return this._usrLongArrayField;
    }

    @Override
    public final long[] getLongArrayFieldEmptyIfNull() {
        long[] val = getLongArrayField();
        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XLongIterator getLongArrayFieldIterator() {
        return new XLongArrayIterator(getLongArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearLongArrayField() {
        builder().clearLongArrayField();
        this._usrLongArrayField = null;
    }

    public static final int getFloatArrayFieldFieldId() {
        return 20;
    }
    @Override
    @JsonProperty("floatArrayField")
    public final void setFloatArrayField(float[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's float array is cached by reference as given; every element, NaN included,
        // is sent to the proto list.
        this._usrFloatArrayField = val;
        builder().clearFloatArrayField();
        if(val != null) {
            for(float v : val) {
                builder().addFloatArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setFloatArrayFieldFrom(XFloatIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setFloatArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setFloatArrayField(AdmRuntime.EMPTY_FLOAT_ARRAY);
            return;
        }
        if(val instanceof XFloatArrayIterator) {
            XFloatArrayIterator arrayIterator = (XFloatArrayIterator)val;
            float[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new float[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setFloatArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrFloatArrayField = null;
            builder().clearFloatArrayField();
            while(val.hasNext()) {
                float v = val.next();
                builder().addFloatArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addFloatArrayField(float v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrFloatArrayField = null;
        builder().addFloatArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs floatArrayField(float[] val) {
        setFloatArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("floatArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final float[] getFloatArrayField() {
        if(this._usrFloatArrayField == null && messageOrBuilder().getFloatArrayFieldCount() > 0) {
            this._usrFloatArrayField = new float[messageOrBuilder().getFloatArrayFieldCount()];
            int i = 0;
            for(Float val : messageOrBuilder().getFloatArrayFieldList()) {
                this._usrFloatArrayField[i++] = val;
            }
        }
        return this._usrFloatArrayField;
    }

    @Override
    public final float[] getFloatArrayFieldEmptyIfNull() {
        float[] val = getFloatArrayField();
        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XFloatIterator getFloatArrayFieldIterator() {
        return new XFloatArrayIterator(getFloatArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearFloatArrayField() {
        builder().clearFloatArrayField();
        this._usrFloatArrayField = null;
    }

    public static final int getDoubleArrayFieldFieldId() {
        return 22;
    }
    @Override
    @JsonProperty("doubleArrayField")
    public final void setDoubleArrayField(double[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The caller's double array is cached by reference as given.
        this._usrDoubleArrayField = val;
        builder().clearDoubleArrayField();
        if(val != null) {
            for(double v : val) {
                builder().addDoubleArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDoubleArrayFieldFrom(XDoubleIterator val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setDoubleArrayField(null);
            return;
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDoubleArrayField(AdmRuntime.EMPTY_DOUBLE_ARRAY);
            return;
        }
        if(val instanceof XDoubleArrayIterator) {
            XDoubleArrayIterator arrayIterator = (XDoubleArrayIterator)val;
            double[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new double[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDoubleArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrDoubleArrayField = null;
            builder().clearDoubleArrayField();
            while(val.hasNext()) {
                double v = val.next();
                builder().addDoubleArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDoubleArrayField(double v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._usrDoubleArrayField = null;
        builder().addDoubleArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs doubleArrayField(double[] val) {
        setDoubleArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("doubleArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final double[] getDoubleArrayField() {
        if(this._usrDoubleArrayField == null && messageOrBuilder().getDoubleArrayFieldCount() > 0) {
            this._usrDoubleArrayField = new double[messageOrBuilder().getDoubleArrayFieldCount()];
            int i = 0;
            for(Double val : messageOrBuilder().getDoubleArrayFieldList()) {
                // Unboxes each Double from the proto list into the exact-size array allocated
                // above.
                this._usrDoubleArrayField[i++] = val;
            }
        }
        return this._usrDoubleArrayField;
    }

    @Override
    public final double[] getDoubleArrayFieldEmptyIfNull() {
        double[] val = getDoubleArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDoubleIterator getDoubleArrayFieldIterator() {
        return new XDoubleArrayIterator(getDoubleArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDoubleArrayField() {
        builder().clearDoubleArrayField();
        this._usrDoubleArrayField = null;
    }

    public static final int getStringFieldFieldId() {
        return 23;
    }
    @Override
    @JsonProperty("stringField")
    public final void setStringField(java.lang.String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null argument clears the field; any non-null string is stored as given.
        if(val != null) {
            builder().setStringField(val);
        }
        else {
            builder().clearStringField();
        }
    }

    @JsonIgnore
    public final Child3WithFieldRefs stringField(java.lang.String val) {
        setStringField(val);
        return this;
    }

    @JsonIgnore
    public final Child3WithFieldRefs stringField(com.prilavia.lang.XString val) {
        // Delegates to setStringFieldFrom, which copies the XString's current value, so later
        // changes to the XString do not reach this node.
        setStringFieldFrom(val);
        return this;
    }

    @Override
    @JsonProperty("stringField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final java.lang.String getStringField() {
        // Presence is checked first, so an unset field returns null instead of the proto default.
        return messageOrBuilder().hasStringField() ? messageOrBuilder().getStringField() : null;
    }

    @Override
    @JsonIgnore
    public final void lendStringField(com.prilavia.lang.XString val) {
        // A null, uninitialized or null-valued XString clears the field; any other value must be
        // immutable, and a mutable one is refused with IllegalArgumentException before anything
        // changes. Only the string value is stored, not the XString.
        if(val == null || !val.isInitialized() || val.isNull()) {
            setStringField((java.lang.String)null);
            return;
        }
        if(!val.isImmutable()) {
            throw new IllegalArgumentException("value is mutable");
        }
        setStringField(val.getValue());
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(long val) {
        // Stores the decimal text of the number, for example 42 gives "42" and -7 gives "-7"; the
        // read-only check happens inside setStringField.
        setStringField(String.valueOf(val));
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        java.lang.String val = getStringField();
        if(val != null) {
            // Builds a new XString from the stored string through the caller's factory; when unset
            // it returns null without calling the factory.
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    @Override
    @JsonIgnore
    public final void setStringFieldFrom(com.prilavia.lang.XString val) {
        // A null XString clears the field; otherwise its current value is copied in, so the
        // XString object itself is not kept.
        setStringField(val != null ? val.getValue() : null);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val) {
        // Writes into the caller's XString, passing null to setValue when unset; a null argument
        // fails with NullPointerException on this call.
        val.setValue(getStringField());
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe() {
        // Creates a new XString around the stored string on every call; XString.create receives
        // null when the field is unset.
        return com.prilavia.lang.XString.create(getStringField());
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringFieldOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringField();
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        // Checks presence first, so the factory is only called when a value exists.
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldToOrThrow(com.prilavia.lang.XString val) {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        getStringFieldTo(val);
    }

    @Override
    @JsonIgnore
    public com.prilavia.lang.XString getStringFieldUnsafeOrThrow() {
        if(!hasStringField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getStringFieldUnsafe();
    }

    @Override
    @JsonIgnore
    public final java.lang.String getStringField(java.lang.String defaultIfNotSet) {
        return hasStringField() ? getStringField() : defaultIfNotSet;
    }

    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultIfNotSet) {
        if(!hasStringField()) {
            return defaultIfNotSet;
        }
        return getStringFieldTo(factory);
    }

    @Override
    @JsonIgnore
    public final void getStringFieldTo(com.prilavia.lang.XString val, com.prilavia.lang.XString defaultIfNotSet) {
        if(hasStringField()) {
            getStringFieldTo(val);
        }
        else {
            // When unset, val is given the default through setValue instead of the stored value.
            val.setValue(defaultIfNotSet);
        }
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getStringFieldUnsafe(com.prilavia.lang.XString defaultIfNotSet) {
        // Chooses by presence, so a stored value always wins over the default.
        return hasStringField() ? getStringFieldUnsafe() : defaultIfNotSet;
    }

    @Override
    public final void clearStringField() {
        builder().clearStringField();
    }
    @Override
    public final boolean hasStringField() {
        return messageOrBuilder().hasStringField();
    }

    public static final int getStringArrayFieldFieldId() {
        return 24;
    }
    @Override
    @JsonProperty("stringArrayField")
    public final void setStringArrayField(java.lang.String[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // All elements are checked before anything is stored, so a null element throws
        // NullPointerException and leaves the field unchanged. Example: ["a", null] fails with the
        // old contents still in place.
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        this._usrStringArrayField = val;
        builder().clearStringArrayField();
        if(val != null) {
            for(java.lang.String v : val) {
                builder().addStringArrayField(v);
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setStringArrayFieldFrom(XIterator< java.lang.String> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setStringArrayField(null);
            return;
        }
        // A first pass over the whole iterator only checks for nulls and then rewinds, so the
        // field changes only if that pass succeeds; toFirst() returns the iterator, which allows
        // the chained hasNext().
        if(val.toFirst().hasNext() != false) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if(!val.hasNext()) {
            setStringArrayField(AdmRuntime.EMPTY_STRING_ARRAY);
            return;
        }
        if(val instanceof XStringArrayIterator) {
            XStringArrayIterator arrayIterator = (XStringArrayIterator)val;
            java.lang.String[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new java.lang.String[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            // The lent or sliced array goes through the setter, which checks its elements again
            // and caches it.
            setStringArrayField(vArray);
            val.toFirst();
        }
        else {
            // Other iterators stream straight into the proto list with the cache dropped; nulls
            // were already refused by the first pass.
            this._usrStringArrayField = null;
            builder().clearStringArrayField();
            while(val.hasNext()) {
                java.lang.String v = val.next();
                builder().addStringArrayField(v);
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addStringArrayField(java.lang.String v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null is refused here rather than ignored as in the enum adders, so the proto list
        // never holds a null string.
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        this._usrStringArrayField = null;
        builder().addStringArrayField(v);
    }

    @JsonIgnore
    public final Child3WithFieldRefs stringArrayField( java.lang.String[] val) {
        setStringArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("stringArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.lang.String[] getStringArrayField() {
        if(this._usrStringArrayField == null && messageOrBuilder().getStringArrayFieldCount() > 0) {
            this._usrStringArrayField = new  java.lang.String[messageOrBuilder().getStringArrayFieldCount()];
            int i = 0;
            for( java.lang.String val : messageOrBuilder().getStringArrayFieldList()) {
                this._usrStringArrayField[i++] = val;
            }
        }
        return this._usrStringArrayField;
    }

    @Override
    public final java.lang.String[] getStringArrayFieldEmptyIfNull() {
        java.lang.String[] val = getStringArrayField();
        return val != null ? val : AdmRuntime.EMPTY_STRING_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XStringIterator getStringArrayFieldIterator() {
        return new XStringArrayIterator(getStringArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearStringArrayField() {
        builder().clearStringArrayField();
        this._usrStringArrayField = null;
    }

    public static final int getDateArrayFieldFieldId() {
        return 28;
    }
    @Override
    @JsonProperty("dateArrayField")
    public final void setDateArrayField(java.util.Date[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                // Checks every element before anything changes, so one null leaves the whole field
                // as it was.
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        this._usrDateArrayField = val;
        builder().clearDateArrayField();
        if(val != null) {
            for(java.util.Date v : val) {
                // Dates are stored as epoch milliseconds, while the cache keeps the caller's Date
                // objects, so changing one of them later changes what the getter returns but not
                // the stored value.
                builder().addDateArrayField(v.getTime());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setDateArrayFieldFrom(XIterator< java.util.Date> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setDateArrayField(null);
            return;
        }
        // Same two-pass pattern as the string array: null elements are rejected across the whole
        // iterator before any change is made.
        if(val.toFirst().hasNext() != false) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if(!val.hasNext()) {
            setDateArrayField(AdmRuntime.EMPTY_DATE_ARRAY);
            return;
        }
        if(val instanceof XDateArrayIterator) {
            XDateArrayIterator arrayIterator = (XDateArrayIterator)val;
            java.util.Date[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new java.util.Date[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setDateArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrDateArrayField = null;
            builder().clearDateArrayField();
            while(val.hasNext()) {
                java.util.Date v = val.next();
                builder().addDateArrayField(v.getTime());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addDateArrayField(java.util.Date v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        this._usrDateArrayField = null;
        builder().addDateArrayField(v.getTime());
    }

    @JsonIgnore
    public final Child3WithFieldRefs dateArrayField( java.util.Date[] val) {
        setDateArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("dateArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Date[] getDateArrayField() {
        if(this._usrDateArrayField == null && messageOrBuilder().getDateArrayFieldCount() > 0) {
            this._usrDateArrayField = new  java.util.Date[messageOrBuilder().getDateArrayFieldCount()];
            int i = 0;
            for(long val : messageOrBuilder().getDateArrayFieldList()) {
                // Each rebuild creates new Date objects from the stored milliseconds, so they
                // share nothing with the objects that were set.
                this._usrDateArrayField[i++] = new java.util.Date(val);
            }
        }
        return this._usrDateArrayField;
    }

    @Override
    public final java.util.Date[] getDateArrayFieldEmptyIfNull() {
        java.util.Date[] val = getDateArrayField();
        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XDateIterator getDateArrayFieldIterator() {
        return new XDateArrayIterator(getDateArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearDateArrayField() {
        builder().clearDateArrayField();
        this._usrDateArrayField = null;
    }

    public static final int getCurrencyArrayFieldFieldId() {
        return 32;
    }
    @Override
    @JsonProperty("currencyArrayField")
    public final void setCurrencyArrayField(java.util.Currency[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.length > 0) {
            for(int i = 0; i < val.length; ++i) {
                // Checks every element before anything changes, so one null leaves the whole field
                // as it was.
                if(val[i] == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
        }
        this._usrCurrencyArrayField = val;
        builder().clearCurrencyArrayField();
        if(val != null) {
            for(java.util.Currency v : val) {
                // Only each currency's ISO code reaches the proto list; the Currency objects
                // themselves stay in the cache.
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
        }
    }

    @Override
    @JsonIgnore
    public final void setCurrencyArrayFieldFrom(XIterator< java.util.Currency> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            setCurrencyArrayField(null);
            return;
        }
        if(val.toFirst().hasNext() != false) {
            while(val.hasNext()) {
                if(val.next() == null) throw new NullPointerException("Can't add a null value to an array field.");
            }
            val.toFirst();
        }
        val.toFirst();
        if(!val.hasNext()) {
            setCurrencyArrayField(AdmRuntime.EMPTY_CURRENCY_ARRAY);
            return;
        }
        // No dedicated currency array iterator is used, so the generic XArrayIterator is tested
        // and cast; the annotation above covers that unchecked cast.
        if(val instanceof XArrayIterator) {
            @SuppressWarnings("unchecked")
            XArrayIterator<java.util.Currency> arrayIterator = (XArrayIterator<java.util.Currency>)val;
            java.util.Currency[] vArray = arrayIterator.array();
            if(vArray.length != arrayIterator.length()) {
                vArray = new java.util.Currency[arrayIterator.length()];
                System.arraycopy(arrayIterator.array(), arrayIterator.offset(), vArray, 0, arrayIterator.length());
            }
            setCurrencyArrayField(vArray);
            val.toFirst();
        }
        else {
            this._usrCurrencyArrayField = null;
            builder().clearCurrencyArrayField();
            while(val.hasNext()) {
                java.util.Currency v = val.next();
                builder().addCurrencyArrayField(v.getCurrencyCode());
            }
            val.toFirst();
        }
    }

    @Override
    @JsonIgnore
    public final void addCurrencyArrayField(java.util.Currency v) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(v == null) throw new NullPointerException("Can't add a null value to an array field.");
        this._usrCurrencyArrayField = null;
        builder().addCurrencyArrayField(v.getCurrencyCode());
    }

    @JsonIgnore
    public final Child3WithFieldRefs currencyArrayField( java.util.Currency[] val) {
        setCurrencyArrayField(val);
        return this;
    }

    @Override
    @JsonProperty("currencyArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final java.util.Currency[] getCurrencyArrayField() {
        if(this._usrCurrencyArrayField == null && messageOrBuilder().getCurrencyArrayFieldCount() > 0) {
            this._usrCurrencyArrayField = new  java.util.Currency[messageOrBuilder().getCurrencyArrayFieldCount()];
            int i = 0;
            for( String val : messageOrBuilder().getCurrencyArrayFieldList()) {
                // Each code is turned back into a Currency through getInstance, which throws
                // IllegalArgumentException for a code the JDK does not know.
                this._usrCurrencyArrayField[i++] = java.util.Currency.getInstance(val);
            }
        }
        return this._usrCurrencyArrayField;
    }

    @Override
    public final java.util.Currency[] getCurrencyArrayFieldEmptyIfNull() {
        java.util.Currency[] val = getCurrencyArrayField();
        return val != null ? val : AdmRuntime.EMPTY_CURRENCY_ARRAY;
    }

    @Override
    @JsonIgnore
    public final XIterator< java.util.Currency> getCurrencyArrayFieldIterator() {
        return new XArrayIterator<java.util.Currency>(getCurrencyArrayFieldEmptyIfNull());
    }

    @Override
    public final void clearCurrencyArrayField() {
        builder().clearCurrencyArrayField();
        this._usrCurrencyArrayField = null;
    }

    // Builds the message, encodes it, then calls builder(), so the node always ends in builder
    // state with the built message dropped and isDirty() true afterwards. sync() does nothing in
    // this class.
    public final byte[] serializeToByteArray() {
        sync();
        byte[] bytes = message().toByteArray();
        builder();
        return bytes;
    }

    public final ByteBuffer serializeToByteBuffer() {
        // Wraps the new byte array without another copy; the buffer starts at position 0 with its
        // limit at the encoded length.
        return ByteBuffer.wrap(serializeToByteArray());
    }

    // State lives in proto objects, never in a backing buffer, so this is always false.
    public final boolean isBufferBacked() {
        return false;
    }

    @JsonIgnore
    public final int getSerializeToNativeLength() {
        return serializeToByteArray().length;
    }

    // Encodes to a byte array, stages it in an IOBuffer and copies it to the native memory given
    // by address and addressOffset; that memory must have room for at least
    // getSerializeToNativeLength() bytes. Returns the number of bytes written.
    public final int serializeToNative(long address, int addressOffset) {
        byte[] bytes = serializeToByteArray();
        IOBuffer buf = IOBuffer.create(bytes.length, true);
        buf.getBufferUnsafe().put(bytes, 0, bytes.length);
        UtlBuffer.copyToNative(buf.getBufferUnsafe(), 0, address, addressOffset, bytes.length);
        // The staging buffer is disposed right after the copy, so nothing from it outlives the
        // call.
        buf.dispose();
        return bytes.length;
    }

    // Parses first and only then resets the caches and adopts the message, so a parse failure
    // leaves this node as it was and surfaces as a RuntimeException. Any pending builder changes
    // are dropped by message(val).
    public final Child3WithFieldRefs deserializeFromByteArray(byte[] array) {
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs val;
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(array);
        }
        catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        clearCachedFieldValues();
        message(val);
        return this;
    }

    public final Child3WithFieldRefs deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark() here and reset() in the finally block restore the buffer's position whether or
        // not parsing succeeds; any mark the caller had set is replaced by this one.
        buffer.mark();
        com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs val;
        try {
            val = com.prilavia.adm.test.unit.deprecation.proto.DeprecationTestModel.Child3WithFieldRefs.parseFrom(UtlBuffer.inputStream(buffer));
        }
        catch(InvalidProtocolBufferException e) {
            throw new RuntimeException(e);
        }
        catch(IOException e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
        // Caches are reset only after a successful parse, for the same reason as in
        // deserializeFromByteArray.
        clearCachedFieldValues();
        message(val);
        return this;
    }

    // Empty in this class; serializeToByteArray() and copyInto() still call it first.
    public final void sync() {
    }

    // Copies length bytes from native memory into a new IOBuffer and parses them through
    // deserializeFromByteBuffer; the buffer is taken for the parse and then released and disposed.
    public final Child3WithFieldRefs deserializeFromNative(long address, int addressOffset, int length) {
        IOBuffer buf = IOBuffer.create(length, true);
        UtlBuffer.copyFromNative(address, addressOffset, buf.getBufferUnsafe(), 0, length);
        deserializeFromByteBuffer((ByteBuffer)buf.takeBuffer());
        buf.releaseBuffer().dispose();
        return this;
    }

    // This node is not reference counted: acquire() returns the same object, the owner count is
    // reported as Integer.MAX_VALUE and dispose() does nothing, so no acquire and dispose pairing
    // is required.
    public final boolean isReferenceCounted() {
        return false;
    }

    public final Child3WithFieldRefs acquire() {
        return this;
    }

    public final int getOwnerCount() {
        return Integer.MAX_VALUE;
    }

    public final void dispose() {
    }

    // Rebuilds a new node through the public setters of a fresh, writable node, so the clone of a
    // read-only node is writable. Scalars are copied only when present, so unset stays unset;
    // arrays are copied into new arrays so the two nodes share no array.
    @Override
    public final Object clone() {
        Child3WithFieldRefs clonee = create();
        if(hasEnumField()) {
            clonee.setEnumField(getEnumField());
        }
        if(hasIntEnumField()) {
            clonee.setIntEnumField(getIntEnumField());
        }
        if(hasCharEnumField()) {
            clonee.setCharEnumField(getCharEnumField());
        }
        if(hasStringEnumField()) {
            clonee.setStringEnumField(getStringEnumField());
        }
        if(hasBooleanField()) {
            clonee.setBooleanField(getBooleanField());
        }
        if(hasByteField()) {
            clonee.setByteField(getByteField());
        }
        if(hasCharField()) {
            clonee.setCharField(getCharField());
        }
        if(hasShortField()) {
            clonee.setShortField(getShortField());
        }
        if(hasIntField()) {
            clonee.setIntField(getIntField());
        }
        if(hasLongField()) {
            clonee.setLongField(getLongField());
        }
        if(hasFloatField()) {
            clonee.setFloatField(getFloatField());
        }
        if(hasDoubleField()) {
            clonee.setDoubleField(getDoubleField());
        }
        if(hasDateField()) {
            clonee.setDateField(getDateField());
        }
        if(hasCurrencyField()) {
            clonee.setCurrencyField(getCurrencyField());
        }
        // Enum arrays are copied element by element into a new array, and the clone's setter then
        // caches that array, so a write into one node's array never shows in the other.
        com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] cloner_enumArrayField = getEnumArrayField();
        if(cloner_enumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.Enumeration[] clonee_enumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.Enumeration[cloner_enumArrayField.length];
            for(int i = 0; i < cloner_enumArrayField.length; ++i) {
                clonee_enumArrayField[i] = cloner_enumArrayField[i];
            }
            clonee.setEnumArrayField(clonee_enumArrayField);
        }
        else {
            // Null on the fresh clone just empties its list; the primitive arrays below use the
            // clear methods for the same result.
            clonee.setEnumArrayField(null);
        }
        com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] cloner_intEnumArrayField = getIntEnumArrayField();
        if(cloner_intEnumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[] clonee_intEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.IntEnumeration[cloner_intEnumArrayField.length];
            for(int i = 0; i < cloner_intEnumArrayField.length; ++i) {
                clonee_intEnumArrayField[i] = cloner_intEnumArrayField[i];
            }
            clonee.setIntEnumArrayField(clonee_intEnumArrayField);
        }
        else {
            clonee.setIntEnumArrayField(null);
        }
        com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] cloner_charEnumArrayField = getCharEnumArrayField();
        if(cloner_charEnumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[] clonee_charEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.CharEnumeration[cloner_charEnumArrayField.length];
            for(int i = 0; i < cloner_charEnumArrayField.length; ++i) {
                clonee_charEnumArrayField[i] = cloner_charEnumArrayField[i];
            }
            clonee.setCharEnumArrayField(clonee_charEnumArrayField);
        }
        else {
            clonee.setCharEnumArrayField(null);
        }
        com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] cloner_stringEnumArrayField = getStringEnumArrayField();
        if(cloner_stringEnumArrayField != null) {
            com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[] clonee_stringEnumArrayField = new com.prilavia.adm.test.unit.deprecation.proto.StringEnumeration[cloner_stringEnumArrayField.length];
            for(int i = 0; i < cloner_stringEnumArrayField.length; ++i) {
                clonee_stringEnumArrayField[i] = cloner_stringEnumArrayField[i];
            }
            clonee.setStringEnumArrayField(clonee_stringEnumArrayField);
        }
        else {
            clonee.setStringEnumArrayField(null);
        }
        boolean[] cloner_booleanArrayField = getBooleanArrayField();
        if(cloner_booleanArrayField != null) {
            // clone() of a primitive array copies the values, so the clone's cache is independent
            // of the source's.
            clonee.setBooleanArrayField(cloner_booleanArrayField.clone());
        }
        else {
            clonee.clearBooleanArrayField();
        }
        byte[] cloner_byteArrayField = getByteArrayField();
        if(cloner_byteArrayField != null) {
            clonee.setByteArrayField(cloner_byteArrayField.clone());
        }
        else {
            clonee.clearByteArrayField();
        }
        char[] cloner_charArrayField = getCharArrayField();
        if(cloner_charArrayField != null) {
            clonee.setCharArrayField(cloner_charArrayField.clone());
        }
        else {
            clonee.clearCharArrayField();
        }
        short[] cloner_shortArrayField = getShortArrayField();
        if(cloner_shortArrayField != null) {
            clonee.setShortArrayField(cloner_shortArrayField.clone());
        }
        else {
            clonee.clearShortArrayField();
        }
        int[] cloner_intArrayField = getIntArrayField();
        if(cloner_intArrayField != null) {
            clonee.setIntArrayField(cloner_intArrayField.clone());
        }
        else {
            clonee.clearIntArrayField();
        }
        long[] cloner_longArrayField = getLongArrayField();
        if(cloner_longArrayField != null) {
            clonee.setLongArrayField(cloner_longArrayField.clone());
        }
        else {
            clonee.clearLongArrayField();
        }
        float[] cloner_floatArrayField = getFloatArrayField();
        if(cloner_floatArrayField != null) {
            clonee.setFloatArrayField(cloner_floatArrayField.clone());
        }
        else {
            clonee.clearFloatArrayField();
        }
        double[] cloner_doubleArrayField = getDoubleArrayField();
        if(cloner_doubleArrayField != null) {
            clonee.setDoubleArrayField(cloner_doubleArrayField.clone());
        }
        else {
            clonee.clearDoubleArrayField();
        }
        if(hasStringField()) {
            clonee.setStringField(getStringField());
        }
        java.lang.String[] cloner_stringArrayField = getStringArrayField();
        if(cloner_stringArrayField != null) {
            clonee.setStringArrayField(cloner_stringArrayField.clone());
        }
        else {
            clonee.clearStringArrayField();
        }
        java.util.Date[] cloner_dateArrayField = getDateArrayField();
        if(cloner_dateArrayField != null) {
            // The array is copied but the Date objects are shared with the source's cache, so
            // mutating one of those Dates changes what both getters return.
            clonee.setDateArrayField(cloner_dateArrayField.clone());
        }
        else {
            clonee.clearDateArrayField();
        }
        java.util.Currency[] cloner_currencyArrayField = getCurrencyArrayField();
        if(cloner_currencyArrayField != null) {
            // The array is copied; Currency instances are shared, which is harmless since they
            // cannot be changed.
            clonee.setCurrencyArrayField(cloner_currencyArrayField.clone());
        }
        else {
            clonee.clearCurrencyArrayField();
        }
        return clonee;
    }

    public final Child3WithFieldRefs copy() {
        // Unlike clone(), copies the proto state in one step and also brings the copy's bitmask up
        // to date.
        Child3WithFieldRefs copy = create();
        copyInto(copy);
        return copy;
    }

    // Replaces the target's whole content with this node's current state; only a read-only target
    // is refused, and this node is never marked read only by it.
    public final void copyInto( Child3WithFieldRefs copy) {
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        sync();
        // clearContent() nulls the target's array caches; message() alone would keep them, and the
        // target's getters would then return its old arrays instead of the copied lists.
        copy.clearContent();
        if(_protoBuilder != null) {
            // Cloning the builder before building leaves this node's builder untouched, so its
            // state does not change.
            copy.message(_protoBuilder.clone().build());
        }
        else if(_protoMessage != null) {
            // message() just returns the held message; protobuf messages are immutable, so both
            // nodes can share it.
            copy.message(message());
        }
        else {
            // Neither state exists: builder() creates an empty builder on this node, so a fresh
            // source ends in builder state, and the target receives an empty message.
            copy.message(builder().clone().build());
        }
        // Brings the target's bitmask in line with its new scalar presence; this node's own
        // bitmask is not copied.
        copy.syncFieldBitmask();
    }

    // No field constraints exist for this type, so it always reports valid.
    @Override
    public final boolean isValid() {
        return true;
    }

    // Adds nothing to results; only a null list is refused, with IllegalStateException.
    @Override
    public final void getValidationErrors(java.util.List<com.prilavia.lang.XString> results, String errorPrefix) {
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    @Override
    public final java.lang.String toString() {
        // Dates print as yyyyMMdd-HH:mm:ss.SSS in GMT, so epoch 0 prints as 19700101-00:00:00.000;
        // a new SimpleDateFormat is made per call.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        // c counts entries already written so that only the first one gets no leading comma.
        int c = 0;
        if(hasEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("EnumField=").append(getEnumField());
        }
        if(hasIntEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("IntEnumField=").append(getIntEnumField());
        }
        if(hasCharEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("CharEnumField=").append(getCharEnumField());
        }
        if(hasStringEnumField()) {
            builder.append((0 == c++) ? "" : ",").append("StringEnumField=").append(getStringEnumField());
        }
        if(hasBooleanField()) {
            builder.append((0 == c++) ? "" : ",").append("BooleanField=").append(getBooleanField());
        }
        if(hasByteField()) {
            builder.append((0 == c++) ? "" : ",").append("ByteField=").append(getByteField());
        }
        if(hasCharField()) {
            builder.append((0 == c++) ? "" : ",").append("CharField=").append(getCharField());
        }
        if(hasShortField()) {
            builder.append((0 == c++) ? "" : ",").append("ShortField=").append(getShortField());
        }
        if(hasIntField()) {
            builder.append((0 == c++) ? "" : ",").append("IntField=").append(getIntField());
        }
        if(hasLongField()) {
            builder.append((0 == c++) ? "" : ",").append("LongField=").append(getLongField());
        }
        if(hasFloatField()) {
            builder.append((0 == c++) ? "" : ",").append("FloatField=").append(getFloatField());
        }
        if(hasDoubleField()) {
            builder.append((0 == c++) ? "" : ",").append("DoubleField=").append(getDoubleField());
        }
        if(hasDateField()) {
            builder.append((0 == c++) ? "" : ",").append("DateField=").append(getDateField() == null ? "null" : dateFormat.format(getDateField()));
        }
        if(hasCurrencyField()) {
            builder.append((0 == c++) ? "" : ",").append("CurrencyField=").append(getCurrencyField());
        }
        // Array fields are always written, an unset one as null through Arrays.toString, so the
        // output is never just {}.
        builder.append((0 == c++) ? "" : ",").append("EnumArrayField=").append(java.util.Arrays.toString(getEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("IntEnumArrayField=").append(java.util.Arrays.toString(getIntEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CharEnumArrayField=").append(java.util.Arrays.toString(getCharEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("StringEnumArrayField=").append(java.util.Arrays.toString(getStringEnumArrayField()));
        builder.append((0 == c++) ? "" : ",").append("BooleanArrayField=").append(java.util.Arrays.toString(getBooleanArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ByteArrayField=").append(java.util.Arrays.toString(getByteArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CharArrayField=").append(java.util.Arrays.toString(getCharArrayField()));
        builder.append((0 == c++) ? "" : ",").append("ShortArrayField=").append(java.util.Arrays.toString(getShortArrayField()));
        builder.append((0 == c++) ? "" : ",").append("IntArrayField=").append(java.util.Arrays.toString(getIntArrayField()));
        builder.append((0 == c++) ? "" : ",").append("LongArrayField=").append(java.util.Arrays.toString(getLongArrayField()));
        builder.append((0 == c++) ? "" : ",").append("FloatArrayField=").append(java.util.Arrays.toString(getFloatArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DoubleArrayField=").append(java.util.Arrays.toString(getDoubleArrayField()));
        // The string field is written only when present, like the other scalars, and without
        // quotes.
        if(hasStringField()) {
            builder.append((0 == c++) ? "" : ",").append("StringField=").append(getStringField());
        }
        builder.append((0 == c++) ? "" : ",").append("StringArrayField=").append(java.util.Arrays.toString(getStringArrayField()));
        builder.append((0 == c++) ? "" : ",").append("DateArrayField=").append(java.util.Arrays.toString(getDateArrayField()));
        builder.append((0 == c++) ? "" : ",").append("CurrencyArrayField=").append(java.util.Arrays.toString(getCurrencyArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
