package com.prilavia.adm.test.unit.deprecation.xbuf;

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

/**
 * ADM generated {@link Message} message class.
 */
@Deprecated
@JsonPropertyOrder({"xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField"})
@AdmGenerated(
    encoding = "Xbuf", compatLevel = "4.1.0",
    admVersion = "Unknown Version", date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
    factoryClass = Factory.class,
    vfid = -1, ofid = -1, typeId = 1
)
public final class Message
    extends RogNode
    implements IMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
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

    /**
     * Creates an instance of this object from the specified serialized xbuf container.
     * @param serializedContainer the serialized container
     * @return the new object instance
     */
    public static Message createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createMessageFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of this object from the specified raw json
     * @param json the json
     * @return the new object instance
     */
    public static Message createFromRawJson(String json) {
        return Factory.createMessageFromRawJson(json);
    }

    /**
     * Creates an instance of this object from the specified json
     * @param json the json
     * @return the new object instance
     */
    public static Message createFromJson(String json) {
        return Factory.createMessageFromJson(json);
    }

    // Creates an object from the provided serialized container
    public static Message createFrom(ByteBuffer serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }

    public static Message createFrom(byte[] serializedContainer) {
        return Message.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Overrides the desync policy for this object.
     * @param val the new desync policy
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val) {
        Message._desyncPolicy = val;
    }

    /**
     * Returns the desync policy for this object
     * @return the desync policy
     */
    public final static XbufDesyncPolicy getDesyncPolicy() {
        return Message._desyncPolicy;
    }

    /**
     * Specifies which fields this class should actually materialise data into. Must be set
     * before the first object of this class has been instantiated.
     * @param fieldIds list of fields to materialise
     */
    public final static void setFieldInterest(List<Integer> fieldIds) {
        // The check only guards against instantiation; concurrent calls to this method are not
        // serialised.
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Interest bits are rebuilt from scratch on every call, so field ids left out of a later
        // call lose their bit. One long holds bits 0 to 63; this class uses bits 0 to 32.
        Message._fieldInterestBitmask = new long[1];

        // Bit 0 is xRogType and is set unconditionally, so the type field is always materialised
        // whatever list is passed.
        Message._fieldInterestBitmask[0] |= (1L << 0);

        // Each bit position follows the schema field order, not the numeric field id; for example
        // 32749 maps to bit 15 while 32748 maps to bit 2. Reordering these checks without changing
        // the shifts keeps the mapping intact.
        if (fieldIds.contains(32750))
            Message._fieldInterestBitmask[0] |= (1L << 1);
        if (fieldIds.contains(32748))
            Message._fieldInterestBitmask[0] |= (1L << 2);
        if (fieldIds.contains(32746))
            Message._fieldInterestBitmask[0] |= (1L << 3);
        if (fieldIds.contains(32744))
            Message._fieldInterestBitmask[0] |= (1L << 4);
        if (fieldIds.contains(32742))
            Message._fieldInterestBitmask[0] |= (1L << 5);
        if (fieldIds.contains(32740))
            Message._fieldInterestBitmask[0] |= (1L << 6);
        if (fieldIds.contains(32737))
            Message._fieldInterestBitmask[0] |= (1L << 7);
        if (fieldIds.contains(32735))
            Message._fieldInterestBitmask[0] |= (1L << 8);
        if (fieldIds.contains(32733))
            Message._fieldInterestBitmask[0] |= (1L << 9);
        if (fieldIds.contains(32731))
            Message._fieldInterestBitmask[0] |= (1L << 10);
        if (fieldIds.contains(32729))
            Message._fieldInterestBitmask[0] |= (1L << 11);
        if (fieldIds.contains(32727))
            Message._fieldInterestBitmask[0] |= (1L << 12);
        if (fieldIds.contains(32723))
            Message._fieldInterestBitmask[0] |= (1L << 13);
        if (fieldIds.contains(32721))
            Message._fieldInterestBitmask[0] |= (1L << 14);
        if (fieldIds.contains(32749))
            Message._fieldInterestBitmask[0] |= (1L << 15);
        if (fieldIds.contains(32747))
            Message._fieldInterestBitmask[0] |= (1L << 16);
        if (fieldIds.contains(32745))
            Message._fieldInterestBitmask[0] |= (1L << 17);
        if (fieldIds.contains(32743))
            Message._fieldInterestBitmask[0] |= (1L << 18);
        if (fieldIds.contains(32741))
            Message._fieldInterestBitmask[0] |= (1L << 19);
        if (fieldIds.contains(32738))
            Message._fieldInterestBitmask[0] |= (1L << 20);
        if (fieldIds.contains(32736))
            Message._fieldInterestBitmask[0] |= (1L << 21);
        if (fieldIds.contains(32734))
            Message._fieldInterestBitmask[0] |= (1L << 22);
        if (fieldIds.contains(32732))
            Message._fieldInterestBitmask[0] |= (1L << 23);
        if (fieldIds.contains(32730))
            Message._fieldInterestBitmask[0] |= (1L << 24);
        if (fieldIds.contains(32728))
            Message._fieldInterestBitmask[0] |= (1L << 25);
        if (fieldIds.contains(32726))
            Message._fieldInterestBitmask[0] |= (1L << 26);
        if (fieldIds.contains(32725))
            Message._fieldInterestBitmask[0] |= (1L << 27);
        if (fieldIds.contains(32724))
            Message._fieldInterestBitmask[0] |= (1L << 28);
        if (fieldIds.contains(32722))
            Message._fieldInterestBitmask[0] |= (1L << 29);
        if (fieldIds.contains(32720))
            Message._fieldInterestBitmask[0] |= (1L << 30);
        // Child2 gets the same id list, so a child field id in the list also selects which Child2
        // fields are materialised.
        if (fieldIds.contains(32719)) {
            Message._fieldInterestBitmask[0] |= (1L << 31);
            // Called once for each of the two child-typed fields; Child2 receives the same list
            // either time.
            Child2.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(32718)) {
            Message._fieldInterestBitmask[0] |= (1L << 32);
            Child2.setFieldInterest(fieldIds);
        }
    }

    // Internal method to set up binary serialization data
    private final void setContentContainer(PktPacket packet) {
        // Tag 3 links the packet back to this message; the previous packet has the same tag
        // cleared further down so it no longer points here.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Schema, desyncer and policy are installed only on a container that has no schema yet; a
        // container reused from an earlier bind keeps its existing ones.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(Message._desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read after the schema is set, since the boundary comes from the container's schema.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // If there was no desync then the cached xrogtype can be set
        if (!_container.getWasDesyncd())
            setXRogType(getType());

        // The new packet is registered before the old one is released, so there is no moment with
        // no backing packet.
        setMessage(3, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        // Acquire matches the dispose done on the previous packet and on this one in dispose(),
        // keeping reference counts balanced.
        _packet = packet;
        _packet.acquire();
    }

    /*
     * Disposes the child objects referenced by this object
     */
    private final void clearFieldReferences() {
        if (getChildField() != null)
            getChildField().dispose();
        // Passing true makes the iterator walk the stored values; null entries in the list are
        // skipped.
        XIterator<Child2> _usrChildArrayFieldIt = (XIterator)_fldChildArrayField.getValueIterator(true);
        if (_usrChildArrayFieldIt != null) {
            while (_usrChildArrayFieldIt.hasNext()) {
                Child2 v = _usrChildArrayFieldIt.next();
                if (v != null)
                    v.dispose();
            }
        }
    }

    public final void clearContent() {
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
        clearDateArrayField();
        clearCurrencyArrayField();
        // Child content is cleared before the reference is dropped, since clearChildField would
        // otherwise leave the old child unreachable from here.
        if (getChildField() != null)
            getChildField().clearContent();
        clearChildField();
        // Same order for the list: each element is cleared first, then the list itself is cleared.
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.clearContent();
        }
        clearChildArrayField();
    }

    /*
     * Sets or clears each bit in the field bitmask according to whether its field is set.
     */
    public final void syncFieldBitmask() {
        // Only scalar fields, xRogType and stringField keep a bit here; enum, array and child
        // fields have no bit in this method. Children keep their own bitmasks and are synced
        // recursively.
        if (hasXRogType()) 
            _fieldBitmask[0] |= (1L << 0);
        else _fieldBitmask[0] &= ~(1L << 0);
        if (hasBooleanField()) 
            _fieldBitmask[0] |= (1L << 5);
        else _fieldBitmask[0] &= ~(1L << 5);
        if (hasByteField()) 
            _fieldBitmask[0] |= (1L << 6);
        else _fieldBitmask[0] &= ~(1L << 6);
        if (hasCharField()) 
            _fieldBitmask[0] |= (1L << 7);
        else _fieldBitmask[0] &= ~(1L << 7);
        if (hasShortField()) 
            _fieldBitmask[0] |= (1L << 8);
        else _fieldBitmask[0] &= ~(1L << 8);
        if (hasIntField()) 
            _fieldBitmask[0] |= (1L << 9);
        else _fieldBitmask[0] &= ~(1L << 9);
        if (hasLongField()) 
            _fieldBitmask[0] |= (1L << 10);
        else _fieldBitmask[0] &= ~(1L << 10);
        if (hasFloatField()) 
            _fieldBitmask[0] |= (1L << 11);
        else _fieldBitmask[0] &= ~(1L << 11);
        if (hasDoubleField()) 
            _fieldBitmask[0] |= (1L << 12);
        else _fieldBitmask[0] &= ~(1L << 12);
        if (hasDateField()) 
            _fieldBitmask[0] |= (1L << 13);
        else _fieldBitmask[0] &= ~(1L << 13);
        if (hasCurrencyField()) 
            _fieldBitmask[0] |= (1L << 14);
        else _fieldBitmask[0] &= ~(1L << 14);
        if (hasStringField()) 
            _fieldBitmask[0] |= (1L << 27);
        else _fieldBitmask[0] &= ~(1L << 27);
        if (getChildField() != null)
            getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.syncFieldBitmask();
        }
    }

    /*
     * Clears each field whose bit is not set in the field bitmask so that hasField works as expected.
     */
    public final void desyncFieldBitmask() {
        // A clear bit means the field was absent when the JSON was written, so it is cleared here
        // even if the reader left a default value in it.
        if ((_fieldBitmask[0] & (1L << 0)) == 0) 
            clearXRogType();
        if ((_fieldBitmask[0] & (1L << 5)) == 0) 
            clearBooleanField();
        if ((_fieldBitmask[0] & (1L << 6)) == 0) 
            clearByteField();
        if ((_fieldBitmask[0] & (1L << 7)) == 0) 
            clearCharField();
        if ((_fieldBitmask[0] & (1L << 8)) == 0) 
            clearShortField();
        if ((_fieldBitmask[0] & (1L << 9)) == 0) 
            clearIntField();
        if ((_fieldBitmask[0] & (1L << 10)) == 0) 
            clearLongField();
        if ((_fieldBitmask[0] & (1L << 11)) == 0) 
            clearFloatField();
        if ((_fieldBitmask[0] & (1L << 12)) == 0) 
            clearDoubleField();
        if ((_fieldBitmask[0] & (1L << 13)) == 0) 
            clearDateField();
        if ((_fieldBitmask[0] & (1L << 14)) == 0) 
            clearCurrencyField();
        if ((_fieldBitmask[0] & (1L << 27)) == 0) 
            clearStringField();
        if (getChildField() != null)
            getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.desyncFieldBitmask();
        }
    }

    /**
     * Returns the backing buffer used for serialization of this object.
     * @return the backing buffer of the container
     */
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Provides hints for internal optimization based on specified operations the object will be performing.
     * Must be set before the first object of this class has been instantiated.
     */
    public final static void optimizeFor(int val) {
        if (Message._objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

        Message._optimizationHints = val;
    }

    /**
     * Gets the underlying packet that backs this message.
     * @return the packet
     */
    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Not supported by this object; always throws {@link UnsupportedOperationException}.
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Output is encoded as UTF-8; checked exceptions are wrapped so callers see only runtime
    // exceptions.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String serializeToJson() {
        // The bitmask must be brought up to date before writing, because it is emitted as the
        // _xFieldBitmask_ property.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Not supported by this object; always throws {@link UnsupportedOperationException}.
     */
    @Override
    public final Message deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    public final Message deserializeFromRawJson(String json) {
        try {
            // Content is cleared first so fields missing from the JSON do not keep values from
            // before; the reader then updates this same instance in place.
            clearContent();
            Factory.mapper.reader()
                          .withValueToUpdate(this)
                          .readValue(json);
            return this;
        } catch (Exception e) {
            // Every failure, runtime or checked, is wrapped in a new RuntimeException here.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Message deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // Must run after the read, since it relies on the bitmask that the JSON just filled in.
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only is pushed down to the child and to every non-null list element, so nested
        // objects cannot be changed through their own setters either.
        super.setAsReadOnly();
        if (getChildField() != null)
            getChildField().setAsReadOnly();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator)_fldChildArrayField.getValueIterator(true);
        while (_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if (v != null)
                v.setAsReadOnly();
        }
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        // Cleanup runs only when the reference count reaches zero; earlier calls just decrement.
        if (count == 0) {
            clearFieldReferences();
            // Releases this message's hold on the packet taken in setContentContainer or
            // undispose.
            _packet.dispose();
            // The bitmask is zeroed so a reused instance does not report fields from its last use.
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        super.undispose(id);

        // If there was no desync then the cached xrogtype can be set again
        if (!_container.getWasDesyncd())
            setXRogType(getType());

        // Balances the packet dispose done when the count reached zero.
        _packet.acquire();
    }

    /**
     * Deserializes the preserialized fields held in the given buffer into this object,
     * temporarily using the {@link XbufDesyncPolicy#FrameContainer} desync policy.
     * An empty buffer is deserialized as an empty byte array.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
        if (length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            // The taken buffer must be released on every path, so releaseBuffer sits in the inner
            // finally.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The container's previous policy is saved and restored in the outer finally, so
                // the temporary FrameContainer policy never outlives this call, even on failure.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit cuts the buffer to the valid length reported by the PktBuffer, so
                    // bytes beyond it are not read.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public final static int getXRogTypeFieldId() { return 1; }

    /**
     * Sets the value of xRogType. 
     * ROG Type for this object
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter checks readOnly first, so a read-only node throws before any field or the
        // dirty flag changes.
        if (readOnly)
            throw new IllegalStateException("node is read only");

        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value for xRogType. 
     * ROG Type for this object
     */
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Helper method to set the value of xRogType from the value in specified field but without allocating an intermediate object.
     * Specified field can belong to any other object.
     * ROG Type for this object
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        // Copies the value from another field directly, without an intermediate object; null is
        // rejected above rather than treated as a clear.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Helper method to get a reference to the xrogtype field
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Checks if xRogType has been set. 
     * ROG Type for this object
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of xRogType. 
     * ROG Type for this object
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getEnumFieldFieldId() { return 32750; }

    /**
     * Sets the value of enumField. 
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // A null argument clears the field instead of storing null, so hasEnumField then returns
        // false.
        if (val != null) {
            _fldEnumField.setValue(val);
        } else {
            _fldEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Helper method to set the value of enumField from the value in specified field but without allocating an intermediate object.
     * Specified field can belong to any other object.
     */
    @Deprecated
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Helper method to get a reference to the enumField field
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField() {
        return _fldEnumField;
    }

    /**
     * Helper method for fluently setting the value of enumField.
     */
    @Deprecated
    @JsonIgnore
    public final Message enumField(Enumeration val) {
        setEnumField(val);
        return this;
    }

    /**
     * Gets the value for enumField. 
     */
    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField() {
        // Returns null when unset so that NON_NULL leaves the property out of the JSON.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the value for enumField or throws if not set. 
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow() {
        // Unlike getEnumField, an unset field throws here instead of returning null.
        if (!hasEnumField())
            throw new ERogFieldNotSetException("Field has not been set");

        return getEnumField();
    }

    /**
     * Gets the value for enumField or returns the specified value if not set. 
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet) {
        return hasEnumField() ? getEnumField() : defaultIfNotSet;
    }

    /**
     * Checks if enumField has been set. 
     */
    @Override
    @Deprecated
    public final boolean hasEnumField() {
        return _fldEnumField.hasValue();
    }

    /**
     * Clears the value of enumField. 
     */
    @Override
    @Deprecated
    public final void clearEnumField() {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    public final static int getIntEnumFieldFieldId() { return 32748; }

    /**
     * Sets the value of intEnumField. 
     */
    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        // As with enumField, null clears the field rather than being stored.
        if (val != null) {
            _fldIntEnumField.setValue(val);
        } else {
            _fldIntEnumField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Helper method to set the value of intEnumField from the value in specified field but without allocating an intermediate object.
     * Specified field can belong to any other object.
     */
    @Deprecated
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val) {
        if (readOnly)
            throw new IllegalStateException("node is read only");

        if (val == null)
            throw new IllegalArgumentException("val cannot be null");

        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    /*
     * Helper method to get a reference to the intEnumField field
     */
    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField() {
        return _fldIntEnumField;
    }

    /**
     * Helper method for fluently setting the value of intEnumField.
     */
    @Deprecated
    @JsonIgnore
    public final Message intEnumField(IntEnumeration val) {
        setIntEnumField(val);
        return this;
    }

}
