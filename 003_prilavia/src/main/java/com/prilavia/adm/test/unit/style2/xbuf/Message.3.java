package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.rog.ERogFieldNotSetException;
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
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")
@AdmFactoryInfo(
        factoryClass = Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 1)
@JsonPropertyOrder({
        "xRogType",
        "enumField",
        "intEnumField",
        "charEnumField",
        "stringEnumField",
        "booleanField",
        "byteField",
        "charField",
        "shortField",
        "intField",
        "longField",
        "floatField",
        "doubleField",
        "dateField",
        "currencyField",
        "enumArrayField",
        "intEnumArrayField",
        "charEnumArrayField",
        "stringEnumArrayField",
        "booleanArrayField",
        "byteArrayField",
        "charArrayField",
        "shortArrayField",
        "intArrayField",
        "longArrayField",
        "floatArrayField",
        "doubleArrayField",
        "stringField",
        "stringArrayField",
        "pooledStringField",
        "dateArrayField",
        "currencyArrayField",
        "childField",
        "childArrayField"})
public final class Message
        extends RogNode
        implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {


    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;

    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final Child2.ListField _fldChildArrayField;

    private final XbufSchema _schema = createSchema();

    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    public static Message createFromSerializedXbufContainer(
                                                            final ByteBuffer serializedContainer
                                                            ) {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFromSerializedXbufContainer(
                                                            final byte[] serializedContainer
                                                            ) {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFromRawJson(
                                            final String json
                                            ) {
        return Factory.createMessageFromRawJson(json);
    }

    public static Message createFromJson(
                                         final String json
                                         ) {
        return Factory.createMessageFromJson(json);
    }


    public static Message createFrom(
                                     final ByteBuffer serializedContainer
                                     ) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFrom(
                                     final byte[] serializedContainer
                                     ) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(
                                             final XbufDesyncPolicy val
                                             ) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy(
                                                         ) {
        return _desyncPolicy;
    }

    public static final void setFieldInterest(
                                              final List<Integer> fieldIds
                                              ) {
        // The mask is read into the schema when a packet is first attached. Changing it afterwards
        // would leave existing instances with a different interest set from new ones, so changes
        // are refused once any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh mask is built on each call, so a later call replaces earlier interest and does
        // not add to it. Bit 0 is set unconditionally below.
        _fieldInterestBitmask = new long[1];
        // the xRogType field is always of interest
        _fieldInterestBitmask[0] |= 0x1l;
        // Each field id maps to one bit of a single long, so this class can track at most 64
        // fields. Ids are not in bit order: 32751 takes bit 1, and 32750 takes bit 15 (0x8000).
        if (fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 0x2l;
        }
        if (fieldIds.contains(32749)) {
            _fieldInterestBitmask[0] |= 0x4l;
        }
        if (fieldIds.contains(32747)) {
            _fieldInterestBitmask[0] |= 0x8l;
        }
        if (fieldIds.contains(32745)) {
            _fieldInterestBitmask[0] |= 0x10l;
        }
        if (fieldIds.contains(32743)) {
            _fieldInterestBitmask[0] |= 0x20l;
        }
        if (fieldIds.contains(32741)) {
            _fieldInterestBitmask[0] |= 0x40l;
        }
        if (fieldIds.contains(32739)) {
            _fieldInterestBitmask[0] |= 0x80l;
        }
        if (fieldIds.contains(32737)) {
            _fieldInterestBitmask[0] |= 0x100l;
        }
        if (fieldIds.contains(32735)) {
            _fieldInterestBitmask[0] |= 0x200l;
        }
        if (fieldIds.contains(32733)) {
            _fieldInterestBitmask[0] |= 0x400l;
        }
        if (fieldIds.contains(32731)) {
            _fieldInterestBitmask[0] |= 0x800l;
        }
        if (fieldIds.contains(32729)) {
            _fieldInterestBitmask[0] |= 0x1000l;
        }
        if (fieldIds.contains(32724)) {
            _fieldInterestBitmask[0] |= 0x2000l;
        }
        if (fieldIds.contains(32722)) {
            _fieldInterestBitmask[0] |= 0x4000l;
        }
        if (fieldIds.contains(32750)) {
            _fieldInterestBitmask[0] |= 0x8000l;
        }
        if (fieldIds.contains(32748)) {
            _fieldInterestBitmask[0] |= 0x10000l;
        }
        if (fieldIds.contains(32746)) {
            _fieldInterestBitmask[0] |= 0x20000l;
        }
        if (fieldIds.contains(32744)) {
            _fieldInterestBitmask[0] |= 0x40000l;
        }
        if (fieldIds.contains(32742)) {
            _fieldInterestBitmask[0] |= 0x80000l;
        }
        if (fieldIds.contains(32740)) {
            _fieldInterestBitmask[0] |= 0x100000l;
        }
        if (fieldIds.contains(32738)) {
            _fieldInterestBitmask[0] |= 0x200000l;
        }
        if (fieldIds.contains(32736)) {
            _fieldInterestBitmask[0] |= 0x400000l;
        }
        if (fieldIds.contains(32734)) {
            _fieldInterestBitmask[0] |= 0x800000l;
        }
        if (fieldIds.contains(32732)) {
            _fieldInterestBitmask[0] |= 0x1000000l;
        }
        if (fieldIds.contains(32730)) {
            _fieldInterestBitmask[0] |= 0x2000000l;
        }
        if (fieldIds.contains(32728)) {
            _fieldInterestBitmask[0] |= 0x4000000l;
        }
        if (fieldIds.contains(32727)) {
            _fieldInterestBitmask[0] |= 0x8000000l;
        }
        if (fieldIds.contains(32726)) {
            _fieldInterestBitmask[0] |= 0x10000000l;
        }
        if (fieldIds.contains(32725)) {
            _fieldInterestBitmask[0] |= 0x20000000l;
        }
        if (fieldIds.contains(32723)) {
            _fieldInterestBitmask[0] |= 0x40000000l;
        }
        if (fieldIds.contains(32721)) {
            _fieldInterestBitmask[0] |= 0x80000000l;
        }
        // Interest in either child field passes the same id list on to Child2, so its own mask is
        // built from ids this class does not use. Child2 then gets the same rules about when
        // interest may be set.
        if (fieldIds.contains(32720)) {
            _fieldInterestBitmask[0] |= 0x100000000l;
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32719)) {
            _fieldInterestBitmask[0] |= 0x200000000l;
            Child2.setFieldInterest(fieldIds);
        }
    }

    private final void setContentContainer(
                                           final PktPacket packet
                                           ) {
        // The packet is tagged with this message before its container is read, so the message can
        // be found from the packet.
        packet.setTag(3, (Message) this);
        _container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only on the first attach of a container. A
        // reused container keeps its earlier schema and late-sync boundary.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container that was desynced already holds its own type value, so the type is stamped
        // only on containers that were not.
        if (! _container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(3, packet);
        // The old packet is untagged and released only after the new one is bound. This means the
        // container is never left without a packet. The new packet is acquired so that dispose()
        // can release it later.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences(
                                            ) {
        if (getChildField() != null) {
            getChildField().dispose();
        }
        {
            XIterator<Child2> _usrChildArrayFieldIt = _fldChildArrayField.getValueIterator(true);
            // Here the iterator is checked for null, but clearContent, syncFieldBitmask,
            // desyncFieldBitmask and setAsReadOnly use it without that check.
            if (_usrChildArrayFieldIt != null) {
                while (_usrChildArrayFieldIt.hasNext()) {
                    Child2 v = _usrChildArrayFieldIt.next();
                    if (v != null) {
                        v.dispose();
                    }
                }
            }
        }
    }

    public final void clearContent(
                                   ) {
        clearXRogType();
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
        clearPooledStringField();
        clearDateArrayField();
        clearCurrencyArrayField();
        // Child content is cleared before the reference is dropped. Otherwise the child would keep
        // its values after being detached from this message.
        if (getChildField() != null) {
            getChildField().clearContent();
        }
        clearChildField();
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.clearContent();
                }
            }
        }
        clearChildArrayField();
    }

    public final void syncFieldBitmask(
                                       ) {
        // Each bit position matches the interest bit of the same field. For example, xRogType is
        // 0x1, booleanField is 0x20 and stringField is 0x8000000.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1l;
        } else {
            _fieldBitmask[0] &= ~0x1l;
        }
        if (hasBooleanField()) {
            _fieldBitmask[0] |= 0x20l;
        } else {
            _fieldBitmask[0] &= ~0x20l;
        }
        if (hasByteField()) {
            _fieldBitmask[0] |= 0x40l;
        } else {
            _fieldBitmask[0] &= ~0x40l;
        }
        if (hasCharField()) {
            _fieldBitmask[0] |= 0x80l;
        } else {
            _fieldBitmask[0] &= ~0x80l;
        }
        if (hasShortField()) {
            _fieldBitmask[0] |= 0x100l;
        } else {
            _fieldBitmask[0] &= ~0x100l;
        }
        if (hasIntField()) {
            _fieldBitmask[0] |= 0x200l;
        } else {
            _fieldBitmask[0] &= ~0x200l;
        }
        if (hasLongField()) {
            _fieldBitmask[0] |= 0x400l;
        } else {
            _fieldBitmask[0] &= ~0x400l;
        }
        if (hasFloatField()) {
            _fieldBitmask[0] |= 0x800l;
        } else {
            _fieldBitmask[0] &= ~0x800l;
        }
        if (hasDoubleField()) {
            _fieldBitmask[0] |= 0x1000l;
        } else {
            _fieldBitmask[0] &= ~0x1000l;
        }
        if (hasDateField()) {
            _fieldBitmask[0] |= 0x2000l;
        } else {
            _fieldBitmask[0] &= ~0x2000l;
        }
        if (hasCurrencyField()) {
            _fieldBitmask[0] |= 0x4000l;
        } else {
            _fieldBitmask[0] &= ~0x4000l;
        }
        if (hasStringField()) {
            _fieldBitmask[0] |= 0x8000000l;
        } else {
            _fieldBitmask[0] &= ~0x8000000l;
        }
        if (hasPooledStringField()) {
            _fieldBitmask[0] |= 0x20000000l;
        } else {
            _fieldBitmask[0] &= ~0x20000000l;
        }
        if (getChildField() != null) {
            getChildField().syncFieldBitmask();
        }
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.syncFieldBitmask();
                }
            }
        }
    }

    public final void desyncFieldBitmask(
                                         ) {
        if ((_fieldBitmask[0] & 0x1l) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x20l) == 0) {
            clearBooleanField();
        }
        if ((_fieldBitmask[0] & 0x40l) == 0) {
            clearByteField();
        }
        if ((_fieldBitmask[0] & 0x80l) == 0) {
            clearCharField();
        }
        if ((_fieldBitmask[0] & 0x100l) == 0) {
            clearShortField();
        }
        if ((_fieldBitmask[0] & 0x200l) == 0) {
            clearIntField();
        }
        if ((_fieldBitmask[0] & 0x400l) == 0) {
            clearLongField();
        }
        if ((_fieldBitmask[0] & 0x800l) == 0) {
            clearFloatField();
        }
        if ((_fieldBitmask[0] & 0x1000l) == 0) {
            clearDoubleField();
        }
        if ((_fieldBitmask[0] & 0x2000l) == 0) {
            clearDateField();
        }
        if ((_fieldBitmask[0] & 0x4000l) == 0) {
            clearCurrencyField();
        }
        if ((_fieldBitmask[0] & 0x8000000l) == 0) {
            clearStringField();
        }
        if ((_fieldBitmask[0] & 0x20000000l) == 0) {
            clearPooledStringField();
        }
        if (getChildField() != null) {
            getChildField().desyncFieldBitmask();
        }
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.desyncFieldBitmask();
                }
            }
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer(
                                            ) {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(
                                         final int val
                                         ) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket(
                                     ) {
        return _packet;
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf(
                                                                 ) {
        throw new UnsupportedOperationException();
    }

    // Writes the Jackson view as it stands without syncing the mask first, so "_xFieldBitmask_"
    // may be stale. Checked exceptions are wrapped in RuntimeException, and unchecked ones are
    // rethrown unchanged.
    public final String serializeToRawJson(
                                           ) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (final Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson(
                                        ) {
        // The mask is refreshed first so the JSON records which scalar fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final Message deserializeFromProtobuf(
                                                 final com.google.protobuf.Message message
                                                 ) {
        throw new UnsupportedOperationException();
    }

    public final Message deserializeFromRawJson(
                                                final String json
                                                ) {
        try {
            // Content is cleared first, so fields that are absent from the JSON end up unset and
            // not left over from before. The reader updates this instance in place.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(
                                             final String json
                                             ) {
        deserializeFromRawJson(json);
        // Applying the mask after the raw read clears scalar fields that the JSON's mask marks as
        // unset.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly(
                                    ) {
        // The read-only flag is passed down to the child field and every non-null array element.
        super.setAsReadOnly();
        if (getChildField() != null) {
            getChildField().setAsReadOnly();
        }
        {
            XIterator<Child2> _usrChildArrayFieldValues = _fldChildArrayField.getValueIterator(true);
            while (_usrChildArrayFieldValues.hasNext()) {
                Child2 v = _usrChildArrayFieldValues.next();
                if (v != null) {
                    v.setAsReadOnly();
                }
            }
        }
    }

    @Override
    public int dispose(
                       ) {
        // Cleanup runs only when the reference count reaches zero. Any other count leaves
        // children, the packet and the mask alone.
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Releases the hold taken by acquire() in setContentContainer or undispose.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(
                          final UUID disposerFilter
                          ) {
        super.undispose(disposerFilter);
        // Re-stamps the type the same way setContentContainer does, then acquires the packet again
        // to balance the release done in dispose().
        if (! _container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    public final void setPreserializedFields(
                                             final PktBuffer buffer
                                             ) {
        // An empty buffer still goes through deserialization, using an empty array, so the
        // container is reset in the same way as for a non-empty one.
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            // The caller's desync policy is saved and restored in finally. This forces
            // FrameContainer only for this load, even when deserialization throws.
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the logical length, because the buffer behind it may be
                    // larger.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The taken buffer is released before the policy is restored, because the try
                    // blocks are nested.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId(
                                               ) {
        // Id 1 is the xRogType field, which matches interest bit 0.
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(
                                  final short val
                                  ) {
        // Every mutator checks the read-only flag first. Clear methods do not check it.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        // Every change, including a clear, marks the message dirty. The flag is reset only by
        // dispose().
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType(
                                   ) {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(
                                      final XbufVariableShortField val
                                      ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // setXxxFrom copies the value from another field object and refuses null. A plain setter
        // given null clears the field.
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField(
                                                         ) {
        return _fldXRogType;
    }

    public final boolean hasXRogType(
                                     ) {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType(
                                    ) {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumFieldFieldId(
                                                ) {
        return 32751;
    }

    @JsonProperty("enumField")
    @Override
    public final void setEnumField(
                                   final Enumeration val
                                   ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null to this setter clears the field, which is the same as calling
        // clearEnumField().
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumFieldFrom(
                                       final XbufVariableEnumField<Enumeration> val
                                       ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField(
                                                                      ) {
        return _fldEnumField;
    }

    @JsonIgnore
    public final Message enumField(
                                   final Enumeration val
                                   ) {
        setEnumField(val);
        return this;
    }

    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @Override
    public final Enumeration getEnumField(
                                          ) {
        // Returns null when unset, so with NON_NULL an unset enum is left out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    @JsonIgnore
    @Override
    public final Enumeration getEnumFieldOrThrow(
                                                 ) {
        // Throws ERogFieldNotSetException when the field is unset, so callers never get null from
        // this method.
        if (! hasEnumField()) {
            throw new ERogFieldNotSetException("Field has not been set");
        }
        return getEnumField();
    }

    @JsonIgnore
    @Override
    public final Enumeration getEnumField(
                                          final Enumeration defaultIfNotSet
                                          ) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    @Override
    public final boolean hasEnumField(
                                      ) {
        return _fldEnumField.hasValue();
    }

    @Override
    public final void clearEnumField(
                                     ) {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public static final int getIntEnumFieldFieldId(
                                                   ) {
        return 32749;
    }

    @JsonProperty("intEnumField")
    @Override
    public final void setIntEnumField(
                                      final IntEnumeration val
                                      ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field, the same as in setEnumField.
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setIntEnumFieldFrom(
                                          final XbufVariableEnumField<IntEnumeration> val
                                          ) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField(
                                                                            ) {
        return _fldIntEnumField;
    }

    @JsonIgnore
    public final Message intEnumField(
                                      final IntEnumeration val
                                      ) {
        setIntEnumField(val);
        return this;
    }
}
