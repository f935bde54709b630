package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.link.ILnkMessage;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:40 PM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
        factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 99
)
@JsonPropertyOrder({ "xRogType", "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "pinnedField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField", "child2Field", "child2ArrayField", "child3Field", "child3ArrayField" })
public final class Message extends RogNode implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final Child2.ListField _fldChild2ArrayField;
    private final Child3.ListField _fldChild3ArrayField;
    private final XbufSchema _schema = createSchema();
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    public static final void setFieldInterest(List<Integer> fieldIds) {
        // The mask is read when a packet gets its schema, so changing it after an instance exists
        // would leave messages with different interest sets. This check keeps that from happening.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Bit 0 (xRogType) is always set, whatever list is passed, so the type field is always
        // kept even for an empty list.
        Message._fieldInterestBitmask = new long[1];
        Message._fieldInterestBitmask[0] |= 1L;
        // The bits follow the order of these checks, not the field ids: id 17 gets 2L, id 16 gets
        // 8192L and id 32733 gets 16777216L. A new field needs a bit that is not already in use.
        if (fieldIds.contains(17)) {
            Message._fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(19)) {
            Message._fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(21)) {
            Message._fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(23)) {
            Message._fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(25)) {
            Message._fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(27)) {
            Message._fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(29)) {
            Message._fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(31)) {
            Message._fieldInterestBitmask[0] |= 256L;
        }
        if (fieldIds.contains(33)) {
            Message._fieldInterestBitmask[0] |= 512L;
        }
        if (fieldIds.contains(43)) {
            Message._fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(45)) {
            Message._fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(47)) {
            Message._fieldInterestBitmask[0] |= 4096L;
        }
        if (fieldIds.contains(16)) {
            Message._fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(18)) {
            Message._fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(20)) {
            Message._fieldInterestBitmask[0] |= 32768L;
        }
        if (fieldIds.contains(22)) {
            Message._fieldInterestBitmask[0] |= 65536L;
        }
        if (fieldIds.contains(24)) {
            Message._fieldInterestBitmask[0] |= 131072L;
        }
        if (fieldIds.contains(26)) {
            Message._fieldInterestBitmask[0] |= 262144L;
        }
        if (fieldIds.contains(28)) {
            Message._fieldInterestBitmask[0] |= 524288L;
        }
        if (fieldIds.contains(30)) {
            Message._fieldInterestBitmask[0] |= 1048576L;
        }
        if (fieldIds.contains(32)) {
            Message._fieldInterestBitmask[0] |= 2097152L;
        }
        if (fieldIds.contains(34)) {
            Message._fieldInterestBitmask[0] |= 4194304L;
        }
        if (fieldIds.contains(35)) {
            Message._fieldInterestBitmask[0] |= 8388608L;
        }
        if (fieldIds.contains(32733)) {
            Message._fieldInterestBitmask[0] |= 16777216L;
        }
        if (fieldIds.contains(36)) {
            Message._fieldInterestBitmask[0] |= 33554432L;
        }
        if (fieldIds.contains(44)) {
            Message._fieldInterestBitmask[0] |= 67108864L;
        }
        if (fieldIds.contains(46)) {
            Message._fieldInterestBitmask[0] |= 134217728L;
        }
        if (fieldIds.contains(48)) {
            Message._fieldInterestBitmask[0] |= 268435456L;
        }
        if (fieldIds.contains(39)) {
            Message._fieldInterestBitmask[0] |= 536870912L;
            // Asking for interest in a child field also passes the full id list down, so the child
            // class builds its own interest mask from the same ids.
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(40)) {
            Message._fieldInterestBitmask[0] |= 1073741824L;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(41)) {
            Message._fieldInterestBitmask[0] |= 2147483648L;
            Child3.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(42)) {
            Message._fieldInterestBitmask[0] |= 4294967296L;
            // Each id maps to its own bit of one long, up to bit 32 here (4294967296L = 1L << 32),
            // so all interest fits in _fieldInterestBitmask[0]. Adding fields past bit 63 would
            // need a second array element.
            Child3.setFieldInterest(fieldIds);
        }
    }

    // This binds the message to a packet. Order matters: the schema is set before the type is
    // written, and the old packet is released only after the new one is tagged, so the message
    // never ends up pointing at neither.
    private final void setContentContainer(final PktPacket packet) {
        packet.setTag(3, this);
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Only a container with no schema is set up here. One that already has a schema keeps its
        // desyncer, policy and late-sync boundary.
        if (this._container.getSchema() == null) {
            this._container.setDesyncer(this)
                    .setDesyncPolicy(Message._desyncPolicy)
                    .setSchema(this._schema.setFieldInterest(Message._fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled from the wire already holds its type. Writing it again would mark the
        // message dirty for no reason.
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        this.setMessage(3, packet);
        // The old packet is untagged before it is disposed, so it no longer maps back to this
        // message. The new packet is acquired last so its count covers this reference.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        (this._packet = packet).acquire();
    }

    // This disposes child nodes instead of clearing them. It is called only when the reference
    // count reaches zero.
    private final void clearFieldReferences() {
        if (this.getChild2Field() != null) {
            this.getChild2Field().dispose();
        }
        final XIterator<Child2> _usrChild2ArrayFieldIt = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        { if (_usrChild2ArrayFieldIt != null) { while (_usrChild2ArrayFieldIt.hasNext()) { final Child2 v = _usrChild2ArrayFieldIt.next(); if (v != null) {{ v.dispose(); }} } } }
        if (this.getChild3Field() != null) {
            this.getChild3Field().dispose();
        }
        final XIterator<Child3> _usrChild3ArrayFieldIt = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        { if (_usrChild3ArrayFieldIt != null) { while (_usrChild3ArrayFieldIt.hasNext()) { final Child3 v = _usrChild3ArrayFieldIt.next(); if (v != null) {{ v.dispose(); }} } } }
    }

    public final void clearContent() {
        this.clearXRogType();
        this.clearEnumField();
        this.clearEnumWithZeroField();
        this.clearBooleanField();
        this.clearByteField();
        this.clearShortField();
        this.clearIntField();
        this.clearLongField();
        this.clearFloatField();
        this.clearDoubleField();
        this.clearDateField();
        this.clearCharField();
        this.clearCurrencyField();
        this.clearPinnedField();
        this.clearEnumArrayField();
        this.clearEnumWithZeroArrayField();
        this.clearBooleanArrayField();
        this.clearByteArrayField();
        this.clearShortArrayField();
        this.clearIntArrayField();
        this.clearLongArrayField();
        this.clearFloatArrayField();
        this.clearDoubleArrayField();
        this.clearStringField();
        this.clearPooledStringField();
        this.clearStringArrayField();
        this.clearDateArrayField();
        this.clearCharArrayField();
        this.clearCurrencyArrayField();
        // Each child's content is cleared before the reference to it is cleared. That way a pooled
        // child does not keep old values after it is detached.
        if (this.getChild2Field() != null) {
            this.getChild2Field().clearContent();
        }
        this.clearChild2Field();
        final XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        this.clearChild2ArrayField();
        if (this.getChild3Field() != null) {
            this.getChild3Field().clearContent();
        }
        this.clearChild3Field();
        final XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        this.clearChild3ArrayField();
    }

    // This copies field presence into _fieldBitmask before JSON output, since the mask is written
    // as "_xFieldBitmask_". The bits here match the ones desyncFieldBitmask reads, so the two must
    // change together.
    public final void syncFieldBitmask() {
        if (this.hasXRogType()) {
            this._fieldBitmask[0] |= 0x1L;
        }
        else {
            // Each mask is the bitwise inverse of the bit set above. For example, ~0x1L =
            // 0xFFFFFFFFFFFFFFFEL clears only bit 0.
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFFEL;
        }
        if (this.hasBooleanField()) {
            this._fieldBitmask[0] |= 0x8L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFF7L;
        }
        if (this.hasByteField()) {
            this._fieldBitmask[0] |= 0x10L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFEFL;
        }
        if (this.hasShortField()) {
            this._fieldBitmask[0] |= 0x20L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFDFL;
        }
        if (this.hasIntField()) {
            this._fieldBitmask[0] |= 0x40L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFFBFL;
        }
        if (this.hasLongField()) {
            this._fieldBitmask[0] |= 0x80L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFF7FL;
        }
        if (this.hasFloatField()) {
            this._fieldBitmask[0] |= 0x100L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFEFFL;
        }
        if (this.hasDoubleField()) {
            this._fieldBitmask[0] |= 0x200L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFDFFL;
        }
        if (this.hasDateField()) {
            this._fieldBitmask[0] |= 0x400L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFFBFFL;
        }
        if (this.hasCharField()) {
            this._fieldBitmask[0] |= 0x800L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFF7FFL;
        }
        if (this.hasCurrencyField()) {
            this._fieldBitmask[0] |= 0x1000L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFEFFFL;
        }
        if (this.hasPinnedField()) {
            this._fieldBitmask[0] |= 0x2000L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFFFFDFFFL;
        }
        // Bits 0x800000 and 0x1000000 belong to the string fields, so the gaps between them are
        // left untouched by this method.
        if (this.hasStringField()) {
            this._fieldBitmask[0] |= 0x800000L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFF7FFFFFL;
        }
        if (this.hasPooledStringField()) {
            this._fieldBitmask[0] |= 0x1000000L;
        }
        else {
            this._fieldBitmask[0] &= 0xFFFFFFFFFEFFFFFFL;
        }
        // Child nodes hold their own masks and are synced recursively. Null entries in the list
        // fields are skipped.
        if (this.getChild2Field() != null) {
            this.getChild2Field().syncFieldBitmask();
        }
        final XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().syncFieldBitmask();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    // This is the reverse of syncFieldBitmask, run after JSON input. A field whose bit is clear is
    // cleared. A set bit does not set a value; it only stops the clear.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 0x1L) == 0x0L) {
            this.clearXRogType();
        }
        if ((this._fieldBitmask[0] & 0x8L) == 0x0L) {
            this.clearBooleanField();
        }
        if ((this._fieldBitmask[0] & 0x10L) == 0x0L) {
            this.clearByteField();
        }
        if ((this._fieldBitmask[0] & 0x20L) == 0x0L) {
            this.clearShortField();
        }
        if ((this._fieldBitmask[0] & 0x40L) == 0x0L) {
            this.clearIntField();
        }
        if ((this._fieldBitmask[0] & 0x80L) == 0x0L) {
            this.clearLongField();
        }
        if ((this._fieldBitmask[0] & 0x100L) == 0x0L) {
            this.clearFloatField();
        }
        if ((this._fieldBitmask[0] & 0x200L) == 0x0L) {
            this.clearDoubleField();
        }
        if ((this._fieldBitmask[0] & 0x400L) == 0x0L) {
            this.clearDateField();
        }
        if ((this._fieldBitmask[0] & 0x800L) == 0x0L) {
            this.clearCharField();
        }
        if ((this._fieldBitmask[0] & 0x1000L) == 0x0L) {
            this.clearCurrencyField();
        }
        if ((this._fieldBitmask[0] & 0x2000L) == 0x0L) {
            this.clearPinnedField();
        }
        if ((this._fieldBitmask[0] & 0x800000L) == 0x0L) {
            this.clearStringField();
        }
        if ((this._fieldBitmask[0] & 0x1000000L) == 0x0L) {
            this.clearPooledStringField();
        }
        if (this.getChild2Field() != null) {
            this.getChild2Field().desyncFieldBitmask();
        }
        final XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().desyncFieldBitmask();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    // Like setFieldInterest, hints are fixed before the first instance exists.
    public static final void optimizeFor(final int val) {
        if (Message._objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        Message._optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return this._packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // The bitmask is written as-is here. Use serializeToJson so it matches the current fields.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The bytes are decoded as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Unchecked exceptions are rethrown as they are, and checked ones are wrapped. Callers
            // never see a checked exception.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        this.syncFieldBitmask();
        return this.serializeToRawJson();
    }

    @Override
    public final Message deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final Message deserializeFromRawJson(final String json) {
        try {
            // Existing content is cleared first, so fields missing from the JSON end up unset
            // rather than kept from before.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate((Object)this).readValue(json);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(final String json) {
        this.deserializeFromRawJson(json);
        // This must run after reading, since the parsed "_xFieldBitmask_" decides which fields get
        // cleared.
        this.desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getChild2Field() != null) {
            this.getChild2Field().setAsReadOnly();
        }
        final XIterator<Child2> _usrChild2ArrayFieldValues = (XIterator<Child2>) this._fldChild2ArrayField.getValueIterator(true);
        while (_usrChild2ArrayFieldValues.hasNext()) {
            final Child2 v = _usrChild2ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
        if (this.getChild3Field() != null) {
            this.getChild3Field().setAsReadOnly();
        }
        final XIterator<Child3> _usrChild3ArrayFieldValues = (XIterator<Child3>) this._fldChild3ArrayField.getValueIterator(true);
        while (_usrChild3ArrayFieldValues.hasNext()) {
            final Child3 v = _usrChild3ArrayFieldValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    @Override
    public int dispose() {
        // Cleanup happens only when the count reaches zero. On zero, the children and the packet
        // are released and the mask and dirty flag reset so the object can be reused.
        final int count = super.dispose();
        if (count == 0) {
            this.clearFieldReferences();
            this._packet.dispose();
            Arrays.fill(this._fieldBitmask, 0L);
            this._isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(final UUID id) {
        super.undispose(id);
        if (!this._container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        this._packet.acquire();
    }

    // The container's desync policy is switched to FrameContainer only while the bytes are read,
    // and is restored in finally even if parsing throws.
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length;
        // A length of zero or less reads an empty array instead, which still goes through the same
        // policy swap.
        if ((length = buffer.getLength()) > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit is set to the buffer's length, so bytes past it are not parsed.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    // The buffer taken from the IOBuffer is always released, even on a parse
                    // error, before the policy is restored.
                    iobuf.releaseBuffer();
                }
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = this._container.getDesyncPolicy();
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                this._container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        // Every setter and the From variants check readOnly first. Clear methods do not check it.
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        this._fldXRogType.setValue(val);
        this._isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return this._fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // The From variants reject null. Plain setters take null as a clear where the type allows
        // it.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return this._fldXRogType;
    }

    public final boolean hasXRogType() {
        return this._fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        this._fldXRogType.clearValue();
        this._isDirty = true;
    }

    public static final int getEnumFieldFieldId() {
        return 17;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(final Enumeration val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Null clears the field rather than storing a value, so hasEnumField() becomes false.
        if (val != null) {
            this._fldEnumField.setValue(val);
        }
        else {
            this._fldEnumField.clearValue();
        }
        this._isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(final XbufVariableEnumField<Enumeration> val) {
        if (this.readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        this._fldEnumField.setValueFrom(val);
        this._isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return this._fldEnumField;
    }

    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField() {
        // An unset field reads as null, and NON_NULL on the getter then leaves it out of the JSON.
        return this._fldEnumField.hasValue() ? this._fldEnumField.getValue() : null;
    }

    @Override
    public final boolean hasEnumField() {
        return this._fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField() {
        this._fldEnumField.clearValue();
        this._isDirty = true;
    }

    public static final int getEnumWithZeroFieldFieldId() {
        return 19;
    }
}
