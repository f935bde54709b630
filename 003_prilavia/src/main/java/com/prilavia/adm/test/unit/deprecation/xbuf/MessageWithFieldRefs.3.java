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

@Deprecated
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 101)
@JsonPropertyOrder({ "xRogType", "enumField", "intEnumField", "charEnumField", "stringEnumField", "booleanField", "byteField", "charField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "currencyField", "enumArrayField", "intEnumArrayField", "charEnumArrayField", "stringEnumArrayField", "booleanArrayField", "byteArrayField", "charArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "stringArrayField", "dateArrayField", "currencyArrayField", "childField", "childArrayField" })
public final class MessageWithFieldRefs extends RogNode implements IMessageWithFieldRefs, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    /**
     * Fields
     */

    private PktPacket _packet;
    private XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumField<Enumeration> _fldEnumField;
    private final XbufVariableEnumField<IntEnumeration> _fldIntEnumField;
    private final Child2.ListField _fldChildArrayField;
    private final XbufSchema _schema = createSchema();

    /**
     * Xbuf related fields
     */
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    private static long[] _fieldInterestBitmask;
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static XbufDesyncPolicy _desyncPolicy;

    // Binds this message to a packet. The schema, desyncer and desync policy are set only the
    // first time, when the container has no schema yet; a container that already has a schema
    // keeps its settings. The new packet is acquired only after the old one has been untagged and
    // disposed, so this message always holds exactly one packet reference.
    private final void setContentContainer(PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                    .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // xRogType is written only when the container was not filled by a desync; setting it then
        // would overwrite the type that was read from the wire.
        if(!_container.getWasDesyncd()) setXRogType(getType());
        setMessage(3, packet);
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences()
    {
        // Disposes child objects held by this message, both the single child and each non-null
        // array element.
        if(getChildField() != null) getChildField().dispose();
        XIterator<Child2> _usrChildArrayFieldIt = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        if(_usrChildArrayFieldIt != null) {
            while(_usrChildArrayFieldIt.hasNext()) {
                Child2 v = _usrChildArrayFieldIt.next();
                if(v != null) v.dispose();
            }
        }
    }

    /**
     * Clears any content that may be within the node.
     */
    public final void clearContent()
    {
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
        // Child content is cleared before the child reference is dropped, so a child that is
        // shared elsewhere is emptied, not just detached.
        if(getChildField() != null) getChildField().clearContent();
        clearChildField();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.clearContent();
        }
        clearChildArrayField();
    }

    /*
     * Fix-up the field bit-mask in preparation for a xbuf serialization.
     */
    public final void syncFieldBitmask()
    {
        // Presence bits for scalar fields, one bit per field in word 0, e.g. intField uses 0x200.
        // Arrays, enums and child fields have no bit here. Child nodes sync their own masks after
        // this node.
        if(hasXRogType()) _fieldBitmask[0] |= 0x1L; else _fieldBitmask[0] &= ~0x1L;
        if(hasBooleanField()) _fieldBitmask[0] |= 0x20L; else _fieldBitmask[0] &= ~0x20L;
        if(hasByteField()) _fieldBitmask[0] |= 0x40L; else _fieldBitmask[0] &= ~0x40L;
        if(hasCharField()) _fieldBitmask[0] |= 0x80L; else _fieldBitmask[0] &= ~0x80L;
        if(hasShortField()) _fieldBitmask[0] |= 0x100L; else _fieldBitmask[0] &= ~0x100L;
        if(hasIntField()) _fieldBitmask[0] |= 0x200L; else _fieldBitmask[0] &= ~0x200L;
        if(hasLongField()) _fieldBitmask[0] |= 0x400L; else _fieldBitmask[0] &= ~0x400L;
        if(hasFloatField()) _fieldBitmask[0] |= 0x800L; else _fieldBitmask[0] &= ~0x800L;
        if(hasDoubleField()) _fieldBitmask[0] |= 0x1000L; else _fieldBitmask[0] &= ~0x1000L;
        if(hasDateField()) _fieldBitmask[0] |= 0x2000L; else _fieldBitmask[0] &= ~0x2000L;
        if(hasCurrencyField()) _fieldBitmask[0] |= 0x4000L; else _fieldBitmask[0] &= ~0x4000L;
        if(hasStringField()) _fieldBitmask[0] |= 0x8000000L; else _fieldBitmask[0] &= ~0x8000000L;
        if(getChildField() != null) getChildField().syncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.syncFieldBitmask();
        }
    }

    public final void desyncFieldBitmask()
    {
        // This undoes syncFieldBitmask: any field whose bit is clear after a JSON read is cleared,
        // so a value that was absent from the mask does not survive. The bit values must stay the
        // same as in syncFieldBitmask.
        if((_fieldBitmask[0] & 0x1L) == 0L) clearXRogType();
        if((_fieldBitmask[0] & 0x20L) == 0L) clearBooleanField();
        if((_fieldBitmask[0] & 0x40L) == 0L) clearByteField();
        if((_fieldBitmask[0] & 0x80L) == 0L) clearCharField();
        if((_fieldBitmask[0] & 0x100L) == 0L) clearShortField();
        if((_fieldBitmask[0] & 0x200L) == 0L) clearIntField();
        if((_fieldBitmask[0] & 0x400L) == 0L) clearLongField();
        if((_fieldBitmask[0] & 0x800L) == 0L) clearFloatField();
        if((_fieldBitmask[0] & 0x1000L) == 0L) clearDoubleField();
        if((_fieldBitmask[0] & 0x2000L) == 0L) clearDateField();
        if((_fieldBitmask[0] & 0x4000L) == 0L) clearCurrencyField();
        if((_fieldBitmask[0] & 0x8000000L) == 0L) clearStringField();
        if(getChildField() != null) getChildField().desyncFieldBitmask();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.desyncFieldBitmask();
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Hints are static and apply to all instances, so they can be set only before any instance
    // exists; after that an IllegalStateException is thrown.
    public static final void optimizeFor(int val)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() { return _packet; }
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
    // Writes the fields as they stand, without syncing the mask first, so the "_xFieldBitmask_" in
    // the output may be stale. Checked exceptions are wrapped in a RuntimeException.
    public final String serializeToRawJson()
{
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    @Override
    public final String serializeToJson()
    {
        // The mask is brought up to date before writing, because _fieldBitmask is written to JSON
        // as "_xFieldBitmask_" and the reader relies on it.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    @Override
    public final MessageWithFieldRefs deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }
    public final MessageWithFieldRefs deserializeFromRawJson(String json)
    {
        try {
            // Content is cleared first so that fields missing from the JSON do not keep old
            // values; Jackson then updates this object in place.
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final MessageWithFieldRefs deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // Must run after the JSON read, since only then does _fieldBitmask hold the mask that was
        // read.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Initiates read only pattern
     */
    @Override
    public final void setAsReadOnly()
    {
        // Read-only status is passed on to the child and to every non-null element of the child
        // array.
        super.setAsReadOnly();
        if(getChildField() != null) getChildField().setAsReadOnly();
        XIterator<Child2> _usrChildArrayFieldValues = (XIterator<Child2>)_fldChildArrayField.getValueIterator(true);
        while(_usrChildArrayFieldValues.hasNext()) {
            Child2 v = _usrChildArrayFieldValues.next();
            if(v != null) v.setAsReadOnly();
        }

    }

    @Override
    public int dispose()
    {
        // Cleanup runs only when the reference count reaches 0. Children are disposed before the
        // packet is released, then the mask and dirty flag are reset so a reused instance starts
        // out empty.
        int count = super.dispose();
        if(count == 0) {
            /**
             * Ensure we dispose any contained field objects.
             */
            clearFieldReferences();

            /**
             * Dispose backing packet
             */
            _packet.dispose();

            /**
             * Clear the field bitmasks
             */
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id)
    {
        // The reverse of dispose: xRogType is set again unless the data came from a desync, and
        // the packet is acquired again to balance the release made in dispose.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Pre-sets the fields with a serialized container.
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
        // A length of 0 is treated as an empty buffer, and the empty byte array is deserialized
        // instead. In both paths the caller's desync policy is swapped for FrameContainer only
        // while deserializing, then put back even if an exception is thrown.
        int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Caps the view at the valid length so bytes past the data in the pooled
                    // buffer are not parsed; the taken buffer is always released.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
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

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return Factory.createMessageWithFieldRefsFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createMessageWithFieldRefsFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromRawJson(String json)
    {
        return Factory.createMessageWithFieldRefsFromRawJson(json);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFromJson(String json)
    {
        return Factory.createMessageWithFieldRefsFromJson(json);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Factory method to create an instance of xbuf container
     */
    public static MessageWithFieldRefs createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Read when the first packet's container is set up, so a change here affects only containers
    // that have no schema yet.
    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Static, like the optimization hints, and rejected after the first instance because the
    // interest mask is applied to the shared schema. Calling it again replaces the earlier mask
    // instead of adding to it.
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Field 1 (xRogType) is always of interest whatever the caller passes, so its bit is set
        // before the list is checked; each later bit is set only if its field id is in the list.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L;
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x2L;
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= 0x4L;
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x8L;
        if(fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x10L;
        if(fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x20L;
        if(fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x40L;
        if(fieldIds.contains(44)) _fieldInterestBitmask[0] |= 0x80L;
        if(fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x100L;
        if(fieldIds.contains(30)) _fieldInterestBitmask[0] |= 0x200L;
        if(fieldIds.contains(32)) _fieldInterestBitmask[0] |= 0x400L;
        if(fieldIds.contains(34)) _fieldInterestBitmask[0] |= 0x800L;
        if(fieldIds.contains(36)) _fieldInterestBitmask[0] |= 0x1000L;
        // Interest bits follow their own order of field ids, not the order used by
        // syncFieldBitmask. Field id 32723 maps to bit 0x2000 here, so this table and the presence
        // table must not be mixed.
        if(fieldIds.contains(32723)) _fieldInterestBitmask[0] |= 0x2000L;
        if(fieldIds.contains(46)) _fieldInterestBitmask[0] |= 0x4000L;
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x8000L;
        if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x10000L;
        if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x20000L;
        if(fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x40000L;
        if(fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x80000L;
        if(fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x100000L;
        if(fieldIds.contains(45)) _fieldInterestBitmask[0] |= 0x200000L;
        if(fieldIds.contains(29)) _fieldInterestBitmask[0] |= 0x400000L;
        if(fieldIds.contains(31)) _fieldInterestBitmask[0] |= 0x800000L;
        if(fieldIds.contains(33)) _fieldInterestBitmask[0] |= 0x1000000L;
        if(fieldIds.contains(35)) _fieldInterestBitmask[0] |= 0x2000000L;
        if(fieldIds.contains(37)) _fieldInterestBitmask[0] |= 0x4000000L;
        if(fieldIds.contains(38)) _fieldInterestBitmask[0] |= 0x8000000L;
        if(fieldIds.contains(39)) _fieldInterestBitmask[0] |= 0x10000000L;
        if(fieldIds.contains(43)) _fieldInterestBitmask[0] |= 0x20000000L;
        if(fieldIds.contains(47)) _fieldInterestBitmask[0] |= 0x40000000L;
        // Field ids 41 and 42 hold Child2 values, so asking for either one also passes the same id
        // list on to Child2 to set its field interest.
        if(fieldIds.contains(41)) {
            _fieldInterestBitmask[0] |= 0x80000000L;
            Child2.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(42)) {
            _fieldInterestBitmask[0] |= 0x100000000L;
            Child2.setFieldInterest(fieldIds);
        }
    }

    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Every setter checks this first, so a node that is read only throws before any field
        // changes.
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null source is rejected here, while the plain setters treat null as a request to clear
        // the field.
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // enumField
    public static final int getEnumFieldFieldId()
    {
        return 16;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    public final void setEnumField(Enumeration val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Passing null clears the field rather than storing a null value.
        if(val != null) _fldEnumField.setValue(val); else _fldEnumField.clearValue();
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final void setEnumFieldFrom(XbufVariableEnumField<Enumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        _fldEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<Enumeration> getEnumFieldField()
    {
        return _fldEnumField;
    }

    /**
     * For fluid api
     */
    @Deprecated
    @JsonIgnore
    public final MessageWithFieldRefs enumField(Enumeration val)
    {
        setEnumField(val);
        return this;
    }

    @Override
    @Deprecated
    @JsonProperty("enumField")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Enumeration getEnumField()
    {
        // An unset field gives null, and NON_NULL then leaves it out of the JSON output.
        return _fldEnumField.hasValue() ? _fldEnumField.getValue() : null;
    }

    /**
     * Gets the value or throws an exception if the field has not been set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumFieldOrThrow()
    {
        // Throws ERogFieldNotSetException here, where getEnumField() would return null.
        if(!hasEnumField())  throw new ERogFieldNotSetException("Field has not been set");
        return getEnumField();
    }

    /**
     * Gets the value or returns the default value if not set
     */
    @Override
    @Deprecated
    @JsonIgnore
    public final Enumeration getEnumField(Enumeration defaultIfNotSet)
    {
        return hasEnumField() ? getEnumField(): defaultIfNotSet;
    }

    @Override
    @Deprecated
    public final boolean hasEnumField()
    {
        return _fldEnumField.hasValue();
    }

    @Override
    @Deprecated
    public final void clearEnumField()
    {
        _fldEnumField.clearValue();
        _isDirty = true;
    }

    // intEnumField
    public static final int getIntEnumFieldFieldId()
    {
        return 18;
    }

    @Override
    @Deprecated
    @JsonProperty("intEnumField")
    public final void setIntEnumField(IntEnumeration val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) _fldIntEnumField.setValue(val); else _fldIntEnumField.clearValue();
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final void setIntEnumFieldFrom(XbufVariableEnumField<IntEnumeration> val)
    {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        _fldIntEnumField.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableEnumField<IntEnumeration> getIntEnumFieldField()
    {
        return _fldIntEnumField;
    }

}
