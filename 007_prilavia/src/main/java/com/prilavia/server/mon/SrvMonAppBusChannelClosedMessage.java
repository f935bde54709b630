/*
 * Holds a message made of a short type header and three text values, an application name, a bus
 * binding name and a bus channel name, all stored as Xbuf fields inside a packet body rather than
 * in plain Java fields. The constructor binds each instance to its packet's container, registers
 * the instance as the container's desyncer, and installs a schema whose wire ids 1, 16, 17 and 18
 * map to indices 0 to 3. Setters write into the field objects and mark the message dirty. sync
 * writes pending values into the backing buffer before any serialize call copies or hands out the
 * packet body, and desync walks incoming bytes field by field. Class-wide field interest and
 * optimization hints must be set before the first instance is built, because afterward those
 * setters throw. JSON conversion uses Jackson annotations, and a static table of accessors answers
 * lookups by field name or dotted path.
 */
package com.prilavia.server.mon;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The Jackson property order makes JSON output list xRogType, appName, busBindingName and
 * busChannelName in that order. The factory info numbers 32, 32 and 7 are the same shorts the
 * constructor passes to the superclass.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", buildInfo = "nvx-talon 3.5.0 (raven)", date = "12/30/16 1:56 PM")
@JsonPropertyOrder({"xRogType","appName","busBindingName","busChannelName"})
@AdmFactoryInfo(vfid = 32, ofid = 32, typeId = 7, factoryClass = SrvMonFactory.class)
public final class SrvMonAppBusChannelClosedMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppBusChannelClosedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    public static final SrvMonAppBusChannelClosedMessage[] EMPTY_ARRAY = new SrvMonAppBusChannelClosedMessage[0];
    
    // The packet currently backing this message. This object holds one acquired reference to it,
    // taken in setContentContainer and given up in dispose once the superclass count reaches zero.
    private PktPacket _packet;
    // The Xbuf container taken from the packet body. All four field objects live in its schema,
    // and sync and desync both work on its backing buffer.
    private XbufFieldContainer _container;
    // Fields whose index is at or above this number are written by sync itself. It is set only
    // when the container needed a schema; otherwise it keeps its default 0, so every field index
    // qualifies. Integer.MAX_VALUE makes sync write none.
    private int _lateSyncBoundary;
    
    // Each field object is fetched from this instance's schema by wire id. Its index member, 0 to
    // 3, selects the slot in the container's has-values array and the bit in both bitmasks.
    private final XbufVariableShortField _fldXRogType;
    private final XbufStringField _fldAppName;
    private final XbufStringField _fldBusBindingName;
    private final XbufStringField _fldBusChannelName;
    // This initializer runs before the constructor body, so the schema lookups there find it.
    // createSchema reads the static id and name maps, which are filled during class
    // initialization, before any instance exists.
    private final XbufSchema _schema = createSchema();
    
    SrvMonAppBusChannelClosedMessage() {
        // Builds a message with no id around a fresh packet created with body type number 1052647,
        // the same number PacketBody passes to its superclass.
        this(null, PktFactory.getInstance().createPacket(1052647));
    }
    
    // The order of the steps matters. The field lookups, the bitmask array and the desync length
    // holder must all exist before setContentContainer registers this object as desyncer and
    // possibly calls setXRogType.
    SrvMonAppBusChannelClosedMessage(UUID id, PktPacket packet) {
        super((short)32, (short)32, (short)7, id, false);
        _fldXRogType = ((XbufVariableShortField)_schema.field((short)1));
        _fldAppName = ((XbufStringField)_schema.field((short)16));
        _fldBusBindingName = ((XbufStringField)_schema.field((short)17));
        _fldBusChannelName = ((XbufStringField)_schema.field((short)18));
        this._fieldBitmask = new long[1];
        // This class-wide flag stays true once any instance is built. From then on
        // setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // This call runs after the field setup because it may call setXRogType, which writes
        // through _fldXRogType, and because it hands this object to the container as its desyncer.
        setContentContainer(packet);
        setMessageReflector(this);
    }
    
    // Creation goes through SrvMonFactory rather than the package-private constructors. Each
    // variant below hands its input unchanged to the matching factory method.
    public static SrvMonAppBusChannelClosedMessage create() {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessage();
    }
    
    public static SrvMonAppBusChannelClosedMessage create(UUID id) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessage(id);
    }
    
    public static SrvMonAppBusChannelClosedMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromXbufContainerPacket(packet);
    }
 
    public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainerPacket(serializedPacket);
    }
    
    public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppBusChannelClosedMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromSerializedXbufContainer(serializedContainer);
    }
    
    public static SrvMonAppBusChannelClosedMessage createFromRawJson(String json) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromRawJson(json);
    }
    
    public static SrvMonAppBusChannelClosedMessage createFromJson(String json) {
        return SrvMonFactory.createSrvMonAppBusChannelClosedMessageFromJson(json);
    }
    
    // Shorthand for createFromSerializedXbufContainer with the same argument. The byte-array
    // overload below does the same.
    public static SrvMonAppBusChannelClosedMessage createFrom(ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    public static SrvMonAppBusChannelClosedMessage createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }
    
    // Class-wide desync policy, Copy unless changed. It is read only when a new instance installs
    // the schema on a container that had none, so a change affects later instances and not
    // existing ones.
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;

    public static final void setDesyncPolicy(XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Bits 0 to 3 mark interest in XRogType, AppName, BusBindingName and BusChannelName. When the
    // mask is null no interest filter was set, and desync then decodes every field.
    private static long[] _fieldInterestBitmask;
    // Volatile, so a constructor running on one thread makes the lock visible to setFieldInterest
    // or optimizeFor called on another.
    private static volatile boolean _objectInstantiated = false;

    // Builds the interest mask from wire ids and ignores any id other than 16, 17 and 18. For
    // example, [16, 18] gives 1 | 2 | 8 = 11, so BusBindingName is skipped during desync. A second
    // call replaces the earlier mask rather than merging with it.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if(_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1; // xRogType is always interesting...
        if(fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 2;
        if(fieldIds.contains(17))
            _fieldInterestBitmask[0] |= 4;
        if(fieldIds.contains(18))
            _fieldInterestBitmask[0] |= 8;
    }
    
    // Binds this message to a packet. It tags slot 3 of the packet with this object and takes the
    // Xbuf container from the packet body. It configures the container only when no schema is set
    // yet, so a container that already has one keeps its desyncer, policy and schema.
    private final void setContentContainer(PktPacket packet) {
        // Tag the packet with this message
        packet.setTag(3, this);

        // Create/reuse container and apply desync and schema settings
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if(_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
            ;
            // The boundary is read only here. sync compares each field index against it.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Set the xRogType header field value unless the container was desync'd.
        if(!_container.getWasDesyncd()) {
            // A container that was already desync'd holds the received xRogType, so this call
            // leaves it alone instead of overwriting it with this object's type.
            setXRogType(getType());
        }
        
        // Update the message reference in the packet and release the previous packet
        setMessage(ENCODING_TYPE_XBUF, packet);
        // If a previous packet is held, it loses its tag and is disposed before the new packet is
        // stored and acquired. This keeps one held packet per message.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Clears all four fields, xRogType included, and marks the message dirty.
    // deserializeFromRawJson relies on this so that fields missing from the JSON end up unset.
    public final void clearContent() {
        clearXRogType();
        clearAppName();
        clearBusBindingName();
        clearBusChannelName();
    }
    
    // Presence bitmask exposed in JSON as _xFieldBitmask_. Bit i is set when the field with index
    // i has a value. The setters never update it; only syncFieldBitmask refreshes it.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    
    // Copies each field's presence into its bit. For example, with xRogType and appName set and
    // both bus names unset, word 0 becomes binary 0011, which is 3.
    public final void syncFieldBitmask() {
        if(hasXRogType()) _fieldBitmask[0] |=  (1L <<  0); else _fieldBitmask[0] &= ~(1L <<  0);
        if(hasAppName()) _fieldBitmask[0] |=  (1L <<  1); else _fieldBitmask[0] &= ~(1L <<  1);
        if(hasBusBindingName()) _fieldBitmask[0] |=  (1L <<  2); else _fieldBitmask[0] &= ~(1L <<  2);
        if(hasBusChannelName()) _fieldBitmask[0] |=  (1L <<  3); else _fieldBitmask[0] &= ~(1L <<  3);
    }
    
    // The reverse of syncFieldBitmask. Any field whose bit is 0 is cleared, and fields whose bit
    // is set keep whatever the JSON read left in them. For example, mask 3 clears BusBindingName
    // and BusChannelName.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & (1L <<  0)) == 0) clearXRogType();
        if((_fieldBitmask[0] & (1L <<  1)) == 0) clearAppName();
        if((_fieldBitmask[0] & (1L <<  2)) == 0) clearBusBindingName();
        if((_fieldBitmask[0] & (1L <<  3)) == 0) clearBusChannelName();
    }
    
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Class-wide bit flags set by optimizeFor. SPARSE_CONTENT and SPARSE_INTEREST can be combined:
    // a value of 3 sets both, and then sync defers to the container while desync reads nothing.
    private static int _optimizationHints;

    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;

    // Replaces any earlier hints rather than adding to them. It must be called before the first
    // instance is constructed.
    public final static void optimizeFor(int val) {
        if(_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }
    
    @Override
    public final PktPacket getPacket() {
        return _packet;
    }
    
    // Protobuf encoding is not offered. Both protobuf methods throw UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    // Writes this object through the shared factory mapper without refreshing the field bitmask,
    // so _xFieldBitmask_ carries whatever was last synced. Runtime exceptions pass through
    // unchanged, and checked ones are wrapped in RuntimeException.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonFactory.mapper.writeValue(baos, this);
        return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final String serializeToJson() {
        // Refreshing the bitmask first makes the JSON record which fields are present, which lets
        // deserializeFromJson clear the absent ones.
        syncFieldBitmask();
        return serializeToRawJson();
    }
    
    @Override
    public final SrvMonAppBusChannelClosedMessage deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }
    
    // Clears the current content, then lets the factory mapper update this same object from the
    // JSON. Properties missing from the JSON leave their fields cleared. Any failure, checked or
    // not, is wrapped in a RuntimeException.
    public final SrvMonAppBusChannelClosedMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final SrvMonAppBusChannelClosedMessage deserializeFromJson(String json) {
        // Reads the JSON, then applies its _xFieldBitmask_ value through desyncFieldBitmask, which
        // clears fields whose bits are 0.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // True after any setter or clear since the last sync or binary deserialize. While it is false,
    // sync skips its work unless SPARSE_CONTENT is set.
    private boolean _isDirty;

    @Override
    public int dispose() {
        // Only when the superclass reports the count has reached zero does this release the packet
        // reference and reset the bitmask and dirty flag. A nonzero count leaves the message
        // intact.
        int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Brings a disposed object back into use. It restores the xRogType header unless the
        // container was desync'd, then reacquires the packet to balance the release done in
        // dispose.
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }
    
    

    // ========================================================
    // XRogType field accessors
    // ========================================================

    public final static int getXRogTypeFieldId() {
        // Wire id 1 maps to index 0 in fieldMapById, which is bit 0 in both bitmasks and the bit
        // setFieldInterest always sets.
        return 1;
    }
    

    // Throws if the node is read-only; otherwise stores the value and marks the message dirty.
    // JSON reads also come through here via the annotation.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    

    // Annotated so that it always appears in JSON, even when unset, unlike the three name fields.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }
    
    // Copies the value from another field of the same kind. A null source throws instead of
    // clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Clearing also counts as a change, so the next sync rewrites the buffer.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    
    // ========================================================
    // AppName field accessors
    // ========================================================

    public final static int getAppNameFieldId() {
        // Wire id 16 maps to index 1, which is bit 1 (value 2) in the interest and presence masks.
        return 16;
    }
    

    // A null value clears the field rather than storing null. hasAppName then returns false and
    // JSON output omits appName.
    @com.fasterxml.jackson.annotation.JsonProperty("appName")
    public final void setAppName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldAppName.setValue(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }
    

    // With NON_NULL inclusion, appName is dropped from JSON output when it is unset.
    @com.fasterxml.jackson.annotation.JsonProperty("appName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAppName() {
        return _fldAppName.getValue();
    }
    
    // An uninitialized or null-valued XString clears the field through setAppName. Otherwise the
    // XString must be immutable, or IllegalArgumentException is thrown, and it is handed directly
    // to the field's setValue instead of going through setValueFrom.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAppName(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(!val.isInitialized() || val.isNull()) {
            setAppName((String)null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldAppName.setValue(val);
            _isDirty = true;
        }
    }
    
    // Hands the long to the field's setValueFrom, which does the conversion, then marks the
    // message dirty.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAppNameFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }
    
    // Builds a new XString of the factory's type from the raw value, passing false as the second
    // argument. Returns null when the field has no raw value.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getAppNameTo(XString.Factory<T> factory) {
        final XString val = getAppNameUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    // A null reference or a null-valued XString clears the field. Any other value is passed to
    // setValueFrom.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAppNameFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && !val.isNull()) {
            _fldAppName.setValueFrom(val);
        } else {
            _fldAppName.clearValue();
        }
        _isDirty = true;
    }
    
    // Fills the caller's XString from the field instead of producing a String.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAppNameTo(XString val) {
        _fldAppName.getValueTo(val);
    }
    
    // Returns the field's raw XString from getRawValue instead of a String conversion. The
    // reflective appendValueTo reads the same raw value.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getAppNameUnsafe() {
        return _fldAppName.getRawValue();
    }

    
    // A null source throws IllegalArgumentException rather than clearing the field.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAppNameFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getAppNameField() {
        return _fldAppName;
    }

    // Presence is tracked by the field object itself. sync, syncFieldBitmask and the reflective
    // accessors all rely on this check.
    public final boolean hasAppName() {
        return _fldAppName.hasValue();
    }

    public final void clearAppName() {
        _fldAppName.clearValue();
        _isDirty = true;
    }
    
    // ========================================================
    // BusBindingName field accessors
    // ========================================================

    public final static int getBusBindingNameFieldId() {
        // Wire id 17 maps to index 2, which is bit 2 (value 4) in the interest and presence masks.
        return 17;
    }
    

    // Same null handling as the other name setters: null clears busBindingName, and read-only
    // nodes throw.
    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    public final void setBusBindingName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldBusBindingName.setValue(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }
    

    @com.fasterxml.jackson.annotation.JsonProperty("busBindingName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBusBindingName() {
        return _fldBusBindingName.getValue();
    }
    
    // An uninitialized or null-valued argument clears the field. A mutable XString is rejected
    // with IllegalArgumentException before anything is stored.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBusBindingName(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(!val.isInitialized() || val.isNull()) {
            setBusBindingName((String)null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBusBindingName.setValue(val);
            _isDirty = true;
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns null instead of calling the factory when no raw value is held.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory) {
        final XString val = getBusBindingNameUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    // Clears on a null reference or a null-valued XString; otherwise copies through setValueFrom.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && !val.isNull()) {
            _fldBusBindingName.setValueFrom(val);
        } else {
            _fldBusBindingName.clearValue();
        }
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBusBindingNameTo(XString val) {
        _fldBusBindingName.getValueTo(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getBusBindingNameUnsafe() {
        return _fldBusBindingName.getRawValue();
    }

    
    // A null source field throws rather than clearing.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusBindingNameFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBusBindingName.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getBusBindingNameField() {
        return _fldBusBindingName;
    }

    public final boolean hasBusBindingName() {
        return _fldBusBindingName.hasValue();
    }

    public final void clearBusBindingName() {
        _fldBusBindingName.clearValue();
        _isDirty = true;
    }
    
    // ========================================================
    // BusChannelName field accessors
    // ========================================================

    public final static int getBusChannelNameFieldId() {
        // Wire id 18 maps to index 3, which is bit 3 (value 8) in the interest and presence masks.
        return 18;
    }
    

    // A null value clears busChannelName, so hasBusChannelName returns false and JSON output
    // leaves it out.
    @com.fasterxml.jackson.annotation.JsonProperty("busChannelName")
    public final void setBusChannelName(String val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldBusChannelName.setValue(val);
        } else {
            _fldBusChannelName.clearValue();
        }
        _isDirty = true;
    }
    

    @com.fasterxml.jackson.annotation.JsonProperty("busChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getBusChannelName() {
        return _fldBusChannelName.getValue();
    }
    
    // Requires an immutable XString when a value is given. Uninitialized or null-valued input
    // clears the field through setBusChannelName.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendBusChannelName(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(!val.isInitialized() || val.isNull()) {
            setBusChannelName((String)null);
        } else {
            if(!val.isImmutable()) {
                throw new IllegalArgumentException("value is mutable");
            }
            _fldBusChannelName.setValue(val);
            _isDirty = true;
        }
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusChannelNameFrom(long val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldBusChannelName.setValueFrom(val);
        _isDirty = true;
    }
    
    // Returns null when unset; otherwise the factory builds a new XString from the raw value with
    // false as its second argument.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getBusChannelNameTo(XString.Factory<T> factory) {
        final XString val = getBusChannelNameUnsafe();
        if(val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }
    
    // A null reference or null-valued XString clears the field, matching the other name fields.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusChannelNameFrom(XString val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && !val.isNull()) {
            _fldBusChannelName.setValueFrom(val);
        } else {
            _fldBusChannelName.clearValue();
        }
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getBusChannelNameTo(XString val) {
        _fldBusChannelName.getValueTo(val);
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getBusChannelNameUnsafe() {
        return _fldBusChannelName.getRawValue();
    }

    
    // Copies from another string field; a null argument throws IllegalArgumentException.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBusChannelNameFrom(XbufStringField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldBusChannelName.setValueFrom(val);
        _isDirty = true;
    }
    
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XbufStringField getBusChannelNameField() {
        return _fldBusChannelName;
    }

    public final boolean hasBusChannelName() {
        return _fldBusChannelName.hasValue();
    }

    public final void clearBusChannelName() {
        _fldBusChannelName.clearValue();
        _isDirty = true;
    }
    
    // Reports pending changes not yet written by sync or replaced by a binary deserialize.
    public final boolean isDirty() {
        return _isDirty;
    }
    
    // Builds a new schema on each call from four field definitions and the static id and name
    // maps. Each instance calls it once through its field initializer, which is why the
    // constructor fetches its field objects from its own schema by wire id.
    public final static XbufSchema createSchema() {
        XbufField[] fields = new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufStringField.create((short)16, "AppName"),
            XbufStringField.create((short)17, "BusBindingName"),
            XbufStringField.create((short)18, "BusChannelName")
        };
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs pending values first, then copies the whole packet body, from offset 0 to its length,
    // into a new array.
    @Override
    public final byte[] serializeToByteArray() {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }
    
    // Like serializeToByteArray, but the bytes go into a heap ByteBuffer whose capacity equals the
    // body length.
    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }
    
    // useNative is passed to IOBuffer.create. The caller owns the returned IOBuffer and disposes
    // it, as copy does.
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires an extra packet reference before returning, so the caller must dispose the packet
    // when done. serialize delegates here.
    @Override
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }
    
    // Resets the container before reading so no earlier values survive, then parses the whole
    // array into the packet body. The message is left clean because its content now matches the
    // bytes. Exceptions are wrapped in RuntimeException.
    @Override
    public final SrvMonAppBusChannelClosedMessage deserializeFromByteArray(final byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final SrvMonAppBusChannelClosedMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
        // The mark here and the reset in finally restore the buffer's position, so the caller's
        // ByteBuffer looks unread afterward, even when parsing fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }
    
    // Reads the given packet's body bytes into this message's own packet, then disposes the given
    // packet in finally. The caller's reference is therefore consumed whether or not parsing
    // succeeds.
    @Override
    public final SrvMonAppBusChannelClosedMessage deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch(Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }
    
    // With SPARSE_CONTENT set, the container syncs itself even when nothing is dirty. Otherwise
    // sync does nothing unless the message is dirty. syncPrepare returns the write position, and
    // each qualifying field with a value writes itself there, with pos advancing by the bytes
    // written.
    @Override
    public final void sync() {
        // Handle sparse content optimization
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
            _container.sync();
            return;
        }
        
        // Skip sync if no data change has occurred
        if(!_isDirty) return;
        
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // For example, a boundary of 2 writes only BusBindingName and BusChannelName here, and
            // Integer.MAX_VALUE writes none. The finally block still runs on this early return, so
            // syncDone is called and the dirty flag is cleared.
            if(_lateSyncBoundary == Integer.MAX_VALUE) return; // sync no values if the boundary is out of range
            // The has-values array is indexed by field index, 0 to 3, not by wire id.
            final boolean[] hasValues = _container.getHasValues();
            // Fields are written in index order 0 to 3, which is also wire id order 1, 16, 17, 18,
            // the order desync reads them in.
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if(1 >= _lateSyncBoundary && hasValues[_fldAppName.index]) pos += _fldAppName.sync(buffer, pos);
            if(2 >= _lateSyncBoundary && hasValues[_fldBusBindingName.index]) pos += _fldBusBindingName.sync(buffer, pos);
            if(3 >= _lateSyncBoundary && hasValues[_fldBusChannelName.index]) pos += _fldBusChannelName.sync(buffer, pos);
        } finally {
            // Runs even if a field sync throws, so the container always leaves its prepared state
            // and the message is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    @Override
    protected final boolean isPooled() {
        // True only when a packet is held and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }
    
    // Round-trips through a native IOBuffer. Serializing syncs this message first, the new
    // instance parses the bytes, and the temporary buffer is disposed before
    // copyCopyableFieldsToCopy runs on the new instance.
    @Override
    public final SrvMonAppBusChannelClosedMessage copy() {
        final IOBuffer buffer = serializeToIOBuffer(true);
        final SrvMonAppBusChannelClosedMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    // One holder per message, created in the constructor and passed to every fieldId and skip call
    // in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Walks the serialized fields in order, desyncing fields of interest and skipping the rest.
    @Override
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // short-circuit if fully sparse
        if((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        // short-circuit if sparse interesting content
        if((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        
        // Returns the number of bytes consumed from pos. Each block handles one field if its id
        // matches and stops once the buffer end is reached. Fields are recognized only in the
        // order 1, 16, 17, 18; any other id ends the walk with the length read so far.
        int limit = buffer.getLength();
        int len = 0;
        if(pos + len >= limit) return len;
        
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // XBUF field ID 1
        if(id == 1) {
            // A field outside the interest mask is skipped by its encoded length instead of being
            // decoded. With no mask set, every field is decoded. For example, mask 11 skips id 17
            // and decodes ids 1, 16 and 18.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L <<  0)) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldXRogType.desync(buffer, pos + len, frameOnly);
            // Checking against limit before reading the next id keeps the walk from reading past
            // the buffer end.
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // XBUF field ID 16
        if(id == 16) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L <<  1)) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldAppName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // XBUF field ID 17
        if(id == 17) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L <<  2)) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldBusBindingName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // XBUF field ID 18
        if(id == 18) {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & (1L <<  3)) == 0 ?
                XbufField.skip(buffer, pos + len, varintDesyncLength) :
                _fldBusChannelName.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        
        // An id that matched none of the checks is not consumed; the caller sees only the bytes of
        // the fields handled above.
        return len;
    }
    
    @Override
    public boolean needsSync() {
        return false;
    }
    
    static final boolean USE_FIELD_REFLECTORS;
    private final static RogField<SrvMonAppBusChannelClosedMessage, Short> _accXRogType;
    private final static RogField<SrvMonAppBusChannelClosedMessage, String> _accAppName;
    private final static RogField<SrvMonAppBusChannelClosedMessage, String> _accBusBindingName;
    private final static RogField<SrvMonAppBusChannelClosedMessage, String> _accBusChannelName;
    private final static HashMap<String, RogField<SrvMonAppBusChannelClosedMessage,?>> reflectableFields;
    static {
        // Taken from the runtime setting nv.rog.useFieldReflectors, with true as the default.
        USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
        // The accessors must exist before the map below is built from them. All four are given
        // field id 0.
        _accXRogType = createAccessorForXRogType(0);
        _accAppName = createAccessorForAppName(0);
        _accBusBindingName = createAccessorForBusBindingName(0);
        _accBusChannelName = createAccessorForBusChannelName(0);
        reflectableFields = createReflectableFieldMapForsrvMonAppBusChannelClosedMessage();
    }
    
    // Reflective accessor for xRogType. Setting null clears the field, reading returns the boxed
    // short, and appendValueTo writes nothing and returns false while the field is unset.
    private final static RogField<SrvMonAppBusChannelClosedMessage, Short> createAccessorForXRogType(final int fieldID) {
        return new RogField<SrvMonAppBusChannelClosedMessage, Short>(fieldID, "xRogType", SrvMonAppBusChannelClosedMessage.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppBusChannelClosedMessage node, Short value) {
                if(value == null)
                    node.clearXRogType();
                else
                    node.setXRogType(value);
            }
            
            @Override
            public final Short getValue(SrvMonAppBusChannelClosedMessage node) {
                return node.getXRogType();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) {
                if(!node.hasXRogType())
                    return false;
                target.append(node.getXRogType());
                return true;
            }
            
            @Override
            public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) {
                return node.hasXRogType();
            }
        };
    }
    
    // String accessor for appName. appendValueTo appends the raw XString only when it is present
    // and initialized, avoiding a String conversion, and returns false otherwise.
    private final static RogField<SrvMonAppBusChannelClosedMessage, String> createAccessorForAppName(final int fieldID) {
        return new RogField<SrvMonAppBusChannelClosedMessage, String>(fieldID, "appName", SrvMonAppBusChannelClosedMessage.class, "appName", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppBusChannelClosedMessage node, String value) {
                if(value == null)
                    node.clearAppName();
                else
                    node.setAppName(value);
            }
            
            @Override
            public final String getValue(SrvMonAppBusChannelClosedMessage node) {
                return node.getAppName();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) {
                if(!node.hasAppName())
                    return false;
                final XString value = node._fldAppName.getRawValue();
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
            
            @Override
            public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) {
                return node.hasAppName();
            }
        };
    }
    
    // Same shape as the appName accessor: null clears, and append uses the raw XString only when
    // it is set and initialized.
    private final static RogField<SrvMonAppBusChannelClosedMessage, String> createAccessorForBusBindingName(final int fieldID) {
        return new RogField<SrvMonAppBusChannelClosedMessage, String>(fieldID, "busBindingName", SrvMonAppBusChannelClosedMessage.class, "busBindingName", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppBusChannelClosedMessage node, String value) {
                if(value == null)
                    node.clearBusBindingName();
                else
                    node.setBusBindingName(value);
            }
            
            @Override
            public final String getValue(SrvMonAppBusChannelClosedMessage node) {
                return node.getBusBindingName();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) {
                if(!node.hasBusBindingName())
                    return false;
                final XString value = node._fldBusBindingName.getRawValue();
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
            
            @Override
            public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) {
                return node.hasBusBindingName();
            }
        };
    }
    
    // Same shape again for busChannelName, routing through the public setters so read-only checks
    // and the dirty flag still apply.
    private final static RogField<SrvMonAppBusChannelClosedMessage, String> createAccessorForBusChannelName(final int fieldID) {
        return new RogField<SrvMonAppBusChannelClosedMessage, String>(fieldID, "busChannelName", SrvMonAppBusChannelClosedMessage.class, "busChannelName", String.class, null) {
            private static final long serialVersionUID = 1L;

            @Override
            public final void setValue(SrvMonAppBusChannelClosedMessage node, String value) {
                if(value == null)
                    node.clearBusChannelName();
                else
                    node.setBusChannelName(value);
            }
            
            @Override
            public final String getValue(SrvMonAppBusChannelClosedMessage node) {
                return node.getBusChannelName();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonAppBusChannelClosedMessage node, XString target) {
                if(!node.hasBusChannelName())
                    return false;
                final XString value = node._fldBusChannelName.getRawValue();
                if(value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                } else {
                    return false;
                }
            }
            
            @Override
            public final boolean isFieldSet(SrvMonAppBusChannelClosedMessage node) {
                return node.hasBusChannelName();
            }
        };
    }

    // Registers two names per field, eight entries in all, so lookups accept either AppName or
    // appName.
    private final static HashMap<String, RogField<SrvMonAppBusChannelClosedMessage,?>> createReflectableFieldMapForsrvMonAppBusChannelClosedMessage() {

        HashMap<String, RogField<SrvMonAppBusChannelClosedMessage,?>> reflectableFields = new HashMap<String, RogField<SrvMonAppBusChannelClosedMessage,?>>(4);

        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);

        reflectableFields.put("BusBindingName", _accBusBindingName);
        reflectableFields.put("busBindingName", _accBusBindingName);

        reflectableFields.put("BusChannelName", _accBusChannelName);
        reflectableFields.put("busChannelName", _accBusChannelName);

        return reflectableFields;
    }
    

    // True for any name in the accessor table. Other names are checked as a path on the message
    // argument through UtlReflection. A null name throws.
    @Override
    public final boolean fieldExists(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Table names are always reflectable. Other names are judged by the reflected return type:
    // null or array types give false, while enums, primitives, Date, Currency, String and XString
    // subtypes give true.
    @Override
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if(reflectableFields.containsKey(name)) {
            return true;
        } else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
            if(c == null || c.isArray()) {
                return false;
            } else if(c.isEnum()) {
                return true;
            } else if(c.isPrimitive()) {
                return true;
            } else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Splits the name on dots. For example, appName becomes one component and goes through the
        // accessor table, while a.b becomes two components and is resolved by reflection.
        return getFieldValueAsString(message, name.split("\\."));
    }

    // Multi-part paths are resolved against this object, not the message argument. A single name
    // missing from the table gives null instead of throwing.
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            final RogField<SrvMonAppBusChannelClosedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        }
    }
    
    @Override
    public final XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, wrapping the text in a new XString.
    @Override
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        } else {
            final RogField<SrvMonAppBusChannelClosedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                return val != null ? XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, XString target) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // A single name appends through its accessor, which returns false for unset fields. A
    // multi-part path appends the property's toString when the property is non-null and returns
    // false otherwise.
    @Override
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if(pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) return false;
            target.append(object.toString());
            return true;
        } else {
            final RogField<SrvMonAppBusChannelClosedMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        }
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // serialize and deserialize are aliases for serializeToPacket and deserializeFromPacket, so
    // they carry the same packet reference rules.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    @Override
    public final SrvMonAppBusChannelClosedMessage deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    @Override
    public final IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A fresh mapper is built on each call and configured to use annotations only.
        // Auto-detection is off, so only the @JsonProperty members appear, and getters double as
        // setters.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, false by default.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);        
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent)
            ;
        // Any date values are written in this pattern, in GMT.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // For example, without indent the output is {"metadata":M, "data": P}, where M comes
            // from metadataToJsonString and P is the message JSON. Null object names fall back to
            // metadata and data.
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // The closing brace matches the opening one written only when metadata is included.
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    @Override
    public final String toJsonString() {
        // Payload only, with no metadata wrapper.
        return toJsonString(false, null, null);
    }

    // Visits each field under its JSON name with its current value. xRogType is boxed, and unset
    // names pass as null.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "appName", getAppName());
        visitField(visitor, "busBindingName", getBusBindingName());
        visitField(visitor, "busChannelName", getBusChannelName());
    }

    // For example, with only appName set to X, the text after super.toString() is {XRogType=<short
    // value>,AppName=X,BusBindingName=null,BusChannelName=null}, since StringBuilder appends a
    // null String as the text null.
    @Override
    public final String toString() {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("AppName=").append(getAppName());
        builder.append(",");
        builder.append("BusBindingName=").append(getBusBindingName());
        builder.append(",");
        builder.append("BusChannelName=").append(getBusChannelName());
        builder.append("}");
        return builder.toString();
    }
    
    // Packet body type for this message, built with body type number 1052647, the same number the
    // no-argument constructor passes to createPacket. create always requests a direct body, and
    // create() passes null properties.
    public final static class PacketBody extends PktBodyXbufContainer {
        private PacketBody(final Properties props, boolean direct) {
            super(1052647, props, direct);
        }

        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    private static final OpenIntObjectHashMap fieldMapById;
    static {
        // Maps wire ids 1, 16, 17 and 18 to indices 0 to 3. The Colt constructor arguments give
        // initial capacity 4, minimum load factor 0.0 and maximum load factor 0.5.
        fieldMapById = new OpenIntObjectHashMap(4, 0.0, 0.5);
        fieldMapById.put(1, 0);
        fieldMapById.put(16, 1);
        fieldMapById.put(17, 2);
        fieldMapById.put(18, 3);
    }
    private static final Map<String, Integer> fieldMapByName;
    static {
        // Maps the schema names to the same indices 0 to 3. Both maps are handed to
        // XbufSchema.create.
        fieldMapByName = new HashMap<String, Integer>(4);
        fieldMapByName.put("XRogType", 0);
        fieldMapByName.put("AppName", 1);
        fieldMapByName.put("BusBindingName", 2);
        fieldMapByName.put("BusChannelName", 3);
    }

}
