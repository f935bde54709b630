/*
 * Holds a monitoring message with three fields (a short type tag, an application name and a nested
 * bus-binding info object) on top of an xbuf field container inside a packet. Setters write into
 * per-instance schema field objects and mark the message dirty. sync() then writes the present
 * fields into the container's backing buffer before any serializeTo* method copies bytes out, and
 * desync() reads fields back by matching field ids in the fixed order 1, 16, 17. Static field
 * interest and optimization hints must be set before the first instance is built, because every
 * constructor raises a shared flag those setters check. JSON goes through Jackson, with a field
 * bitmask kept in step by syncFieldBitmask and desyncFieldBitmask.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.io.IOBuffer;
import com.prilavia.ods.IStoreObject;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The factory info binds this class to SrvMonFactory; its typeId of 3 matches TYPE, which the
 * constructor passes to the base node together with the ids 32 and 32.
 */
@AdmGenerated(encoding= "Xbuf", compatLevel= "3.4.0", admVersion= "nvx-adm v3.5 (build 41)", date= "12/30/16 1:56 PM", buildInfo= "nvx-talon 3.5.0 (raven)")
@JsonPropertyOrder({"xRogType", "appName", "busBindingInfo"})
@SuppressWarnings("all")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass = com.prilavia.server.mon.SrvMonFactory.class, vfid = 32, ofid = 32, typeId = 3)
public final class SrvMonAppBusBindingCreateMessage extends com.prilavia.rog.impl.RogNode implements ISrvMonAppBusBindingCreateMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable 
 {

    // Shared zero-length array, so callers that need an empty result need not allocate one.
    public final static SrvMonAppBusBindingCreateMessage[] EMPTY_ARRAY = new SrvMonAppBusBindingCreateMessage[0];

    // Passed to the base node as its type; setContentContainer and undispose write getType() into
    // the xRogType field when the container was not filled by a desync.
    private final static int TYPE = 3;

    // Content Container, Field references and Schema
    private com.prilavia.pkt.PktPacket _packet;
    // Taken from the packet body in setContentContainer; owns the schema, the has-value flags and
    // the backing buffer that sync writes into.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync writes fields; field i is written only when i >= this value.
    // For example, a boundary of 1 skips XRogType (index 0) and writes AppName and BusBindingInfo.
    // Integer.MAX_VALUE writes nothing. It is read only when a schemaless container is attached
    // and otherwise keeps its default of 0, so every field is eligible.
    private int _lateSyncBoundary;
    // The three field references are looked up from _schema by field id in the constructor and
    // stay bound to this instance's schema.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufStringField _fldAppName;
    private final com.prilavia.server.mon.SrvMonAppBusBindingInfo.Field _fldBusBindingInfo;

    // Instance initializers run before the constructor body, so the schema exists when the
    // constructor looks its fields up by id.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    // Reflector Helper Data
    final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for xRogType. Setting null clears the field, and getValue always boxes
    // the current short, even when the field is unset.
    private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, Short>(0, "xRogType", SrvMonAppBusBindingCreateMessage.class, "xRogType", Short.class, null)
    {
        private static final long serialVersionUID = 1L;

        public final void setValue(final SrvMonAppBusBindingCreateMessage node, final Short value)
        {
            if (value == null)
                node.clearXRogType();
            else
                node.setXRogType((short)value);
        }

        public final Short getValue(final SrvMonAppBusBindingCreateMessage node)
        {
            // Boxes whatever the field returns, so a caller cannot tell an unset field from a
            // stored value here; isFieldSet answers that.
            return Short.valueOf(node.getXRogType());
        }

        @Override
        public final boolean appendValueTo(final SrvMonAppBusBindingCreateMessage node, final com.prilavia.lang.XString target)
        {
            // Returns false without touching target when the field is unset, so callers can tell
            // "nothing appended" from an appended value.
            if (!node.hasXRogType())
                return false;

            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppBusBindingCreateMessage node)
        {
            return node.hasXRogType();
        }
    };

    // Reflection accessor for appName; null on set clears the field, matching setAppName.
    private final static com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, String> _accAppName = new com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, String>(0, "appName", SrvMonAppBusBindingCreateMessage.class, "appName", String.class, null)
    {
        private static final long serialVersionUID = 1L;

        public final void setValue(final SrvMonAppBusBindingCreateMessage node, final String value)
        {
            if (value == null)
                node.clearAppName();
            else
                node.setAppName(value);
        }

        public final String getValue(final SrvMonAppBusBindingCreateMessage node)
        {
            return node.getAppName();
        }

        @Override
        public final boolean appendValueTo(final SrvMonAppBusBindingCreateMessage node, final com.prilavia.lang.XString target)
        {
            if (!node.hasAppName())
                return false;
            // Reads the raw XString rather than the String getter. A null or uninitialized raw
            // value counts as nothing to append, even when hasAppName reported true.
            final com.prilavia.lang.XString value = node._fldAppName.getRawValue();
            if (value == null || !value.isInitialized())
                return false;

            target.append(value);
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonAppBusBindingCreateMessage node)
        {
            return node.hasAppName();
        }
    };



    // Name-to-accessor table used by the string lookups and by fieldExists. Its initial capacity
    // of 2 is below the four entries put here; HashMap grows as needed.
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, ?>> reflectableFields = new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, ?>>(2);

    // Each accessor is registered under both a capitalised and a lower-case name, so lookups
    // accept either spelling.
    static
    {

        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);

        reflectableFields.put("AppName", _accAppName);
        reflectableFields.put("appName", _accAppName);

    }

    // Presence bits written into JSON as _xFieldBitmask_: bit 0 (value 1) for xRogType and bit 1
    // (value 2) for appName. The nested bus-binding info keeps its own bitmask.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static field-interest mask shared by all instances. It stays null until setFieldInterest
    // runs, and desync treats null as "read every field".
    private static long[] _fieldInterestBitmask;

    // Set by every constructor and never cleared here; once true, setFieldInterest and optimizeFor
    // throw IllegalStateException.
    private static volatile boolean _objectInstantiated;

    // Content State
    private boolean _isDirty;

    // Optimization Hints
    public final static int SPARSE_CONTENT = 0x00000001;
    // Hint bits combined into _optimizationHints. SPARSE_CONTENT makes sync delegate to the
    // container and desync read nothing; SPARSE_INTEREST also makes desync read nothing.
    public final static int SPARSE_INTEREST = 0x00000002;

    // Static like the interest mask, so one optimizeFor call applies to every instance.
    private static int _optimizationHints = 0;

    // Desync Configuration
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

    // Maps field id to schema index and feeds createSchema together with fieldMapByName, which
    // uses the capitalised names.
    private final static cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(3, 0.0, 0.5);
    private final static java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(3);

    // Field id / name to schema index lookups
    static
    {
        // Ids 1, 16 and 17 map to indexes 0, 1 and 2, the same order as the fields array in
        // createSchema and the bits in the bitmasks.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("AppName", 1);
        fieldMapById.put(17, 2);
        fieldMapByName.put("BusBindingInfo", 2);
    }

    // Construction
    SrvMonAppBusBindingCreateMessage()
    {
        // Builds a message with no id over a fresh packet from PktFactory, using the same body
        // type number that PacketBody passes to its superclass.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1052643));
    }

    // Assignment order matters: the field references must exist before setContentContainer, which
    // may call setXRogType; varintDesyncLength must exist before desync runs.
    SrvMonAppBusBindingCreateMessage(final com.eaio.uuid.UUID id, final com.prilavia.pkt.PktPacket packet)
    {
        super((short)32, (short)32, (short)TYPE, id, false);
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        this._fldAppName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)16);
        this._fldBusBindingInfo = (com.prilavia.server.mon.SrvMonAppBusBindingInfo.Field)_schema.field((short)17);
        _fieldBitmask = new long[1];
        // From here on, static interest and optimization settings are frozen for the whole class.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Attaches the packet, installs the schema if needed, and takes a reference on the packet.
        setContentContainer(packet);
        // Registers this object as its own reflector, so the reflection methods below serve the
        // message.
        setMessageReflector((com.prilavia.sma.MessageReflector)this);
    }

    // Every static create method hands construction to SrvMonFactory, which decides how instances
    // are obtained.
    public static SrvMonAppBusBindingCreateMessage create()
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessage();
    }

    public static SrvMonAppBusBindingCreateMessage create(com.eaio.uuid.UUID id)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessage(id);
    }

    public static SrvMonAppBusBindingCreateMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket p)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromXbufContainerPacket(p);
    }

    public static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer b)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(b);
    }

    public static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainerPacket(byte[] b)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainerPacket(b);
    }

    public static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainer(java.nio.ByteBuffer b)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(b);
    }

    public static SrvMonAppBusBindingCreateMessage createFromSerializedXbufContainer(byte[] b)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromSerializedXbufContainer(b);
    }

    public static SrvMonAppBusBindingCreateMessage createFromRawJson(final String p)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromRawJson(p);
    }

    public static SrvMonAppBusBindingCreateMessage createFromJson(final String p)
    {
        return com.prilavia.server.mon.SrvMonFactory.createSrvMonAppBusBindingCreateMessageFromJson(p);
    }


    // Aliases for createFromSerializedXbufContainer
    public static SrvMonAppBusBindingCreateMessage createFrom(java.nio.ByteBuffer b)
    {
        // Alias that decodes a serialized container without a packet wrapper.
        return createFromSerializedXbufContainer(b);
    }

    public static SrvMonAppBusBindingCreateMessage createFrom(byte[] b)
    {
        return createFromSerializedXbufContainer(b);
    }

    // Read only when a container without a schema is attached, so a change affects containers set
    // up afterwards.
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Throws once any instance exists. XRogType is always of interest; AppName and BusBindingInfo
    // only when their ids 16 and 17 are listed. For example, [16] gives mask 1 | 2 = 3. When 17 is
    // listed, the same list is passed on to the nested bus-binding info class.
    public final static void setFieldInterest(final java.util.List<Integer> fieldIds)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;	// 1 - XRogType

        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 0x0000000000000002L;	// 16 - AppName

        if (fieldIds.contains(17))
        {
            _fieldInterestBitmask[0] |= 0x0000000000000004L;	// 17 - BusBindingInfo
            com.prilavia.server.mon.SrvMonAppBusBindingInfo.setFieldInterest(fieldIds);
        }

    }

    // Tags the packet with this object under tag 0x3 and pulls the container out of the packet
    // body. A container without a schema gets this object as desyncer plus the current policy and
    // interest-masked schema, and the late-sync boundary is read from it.
    private final void setContentContainer(final com.prilavia.pkt.PktPacket packet)
    {
        packet.setTag(0x3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null)
        {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Stamps the type tag only when the container was not filled by a desync, so a decoded
        // value is not overwritten.
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        setMessage((byte) 3, packet);
        // Releases any packet held before: its tag is cleared so it no longer points at this
        // object, then it is disposed.
        if (_packet != null)
        {
            _packet.setTag(0x3, null);
            _packet.dispose();
        }
        _packet = packet;
        // The reference acquired here is the one dispose() releases when the message's count
        // reaches zero.
        packet.acquire();
    }

    // Field Reference Management
    private final void clearFieldReferences()
    {
        // Only disposes the nested info object; the field itself is left for the following
        // container reset or clear to drop.
        if (getBusBindingInfo() != null)
            getBusBindingInfo().dispose();
    }

    // The nested info's content is cleared first; clearBusBindingInfo then disposes it and empties
    // the field.
    public final void clearContent()
    {

        clearXRogType();
        clearAppName();
        if (getBusBindingInfo() != null)
            getBusBindingInfo().clearContent();
        clearBusBindingInfo();
    }

    // Copies each field's has-value state into its bitmask bit, then asks the nested info to do
    // the same. serializeToJson calls this first, so the written bitmask matches the content.
    public final void syncFieldBitmask()
    {

        if(hasXRogType())
            this._fieldBitmask[0] |= 0x0000000000000001L;
        else
            this._fieldBitmask[0] &= ~0x0000000000000001L;

        if(hasAppName())
            this._fieldBitmask[0] |= 0x0000000000000002L;
        else
            this._fieldBitmask[0] &= ~0x0000000000000002L;

        if (getBusBindingInfo() != null)
            getBusBindingInfo().syncFieldBitmask();
    }

    // The reverse of syncFieldBitmask: clears each field whose bit is 0. This undoes values set
    // while reading JSON, such as xRogType, which the getter always writes.
    public final void desyncFieldBitmask()
    {

        if ((this._fieldBitmask[0] & 0x0000000000000001L) == 0)
            clearXRogType();

        if ((this._fieldBitmask[0] & 0x0000000000000002L) == 0)
            clearAppName();

        if (getBusBindingInfo() != null)
            getBusBindingInfo().desyncFieldBitmask();
    }


    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        // Exposes the container's own buffer, which reflects setter changes only after sync().
        return _container.getBackingBuffer();
    }

    // Throws after the first instance exists, because sync and desync read the hints on every
    // call.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    public final com.prilavia.pkt.PktPacket getPacket()
    {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf()
    {
       // Protobuf encoding is not offered; callers get UnsupportedOperationException.
       throw new UnsupportedOperationException();
    }

    // Writes with the factory's shared mapper and does not sync the bitmask. A checked failure is
    // wrapped in RuntimeException; runtime ones pass through.
    public final String serializeToRawJson()
    {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            SrvMonFactory.mapper.writeValue(baos, (Object)this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    // Bitmask first, so the _xFieldBitmask_ in the output reflects which fields are present.
    public final String serializeToJson()
    {
        syncFieldBitmask();
        return serializeToRawJson();
    }


    public final SrvMonAppBusBindingCreateMessage deserializeFromProtobuf(final com.google.protobuf.Message m)
    {
        throw new UnsupportedOperationException();
    }


    // Clears all content first, so fields missing from the JSON do not keep old values, then lets
    // Jackson update this object in place. Any failure, runtime ones included, is rethrown wrapped
    // in RuntimeException.
    public final SrvMonAppBusBindingCreateMessage deserializeFromRawJson(String json)
    {
        try
        {

            clearContent();

            SrvMonFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch(Exception e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    public final SrvMonAppBusBindingCreateMessage deserializeFromJson(String json)
    {
        // Reads the JSON, then clears every field whose bit in the read bitmask is 0.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }


    // Also marks the nested info read-only, so setters on either object throw.
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getBusBindingInfo() != null)
            getBusBindingInfo().setAsReadOnly();
    }

    // Cleanup runs only when the base count reaches zero: the nested info and the packet reference
    // are released, and the presence bits and dirty flag are reset. The packet field is kept, so
    // undispose can acquire it again.
    public int dispose()
    {
        final int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }

        return count;
    }

    // Reverses dispose for a reused instance by restamping the type tag unless the content came
    // from a desync, then reacquiring the kept packet.
    public void undispose(final com.eaio.uuid.UUID repoId)
    {
        super.undispose(repoId);
        if (!_container.getWasDesyncd())
            setXRogType(getType());
        _packet.acquire();
    }

    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    // Every setter below throws on a read-only node and sets the dirty flag that sync checks.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Always written to JSON, even when unset, which is why desyncFieldBitmask must run after a
    // JSON read.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        // Copies from another field of the same kind; null is rejected instead of meaning "clear".
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Clearing also sets the dirty flag, so the next sync rewrites the buffer without this field.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public final static int getAppNameFieldId()
    {
        return 16;
    }

    // A null value clears the field instead of storing null.
    @Override
    @JsonProperty("appName")
    public final void setAppName(final String val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val != null)
            _fldAppName.setValue(val);
        else
            _fldAppName.clearValue();
        _isDirty = true;
    }

    // Left out of JSON when the getter returns null.
    @Override
    @JsonProperty("appName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAppName()
    {
        return _fldAppName.getValue();
    }

    // Stores the given XString in the field, so only immutable values are accepted; mutable ones
    // throw IllegalArgumentException. An uninitialized or null-valued XString clears the field
    // through setAppName.
    @Override
    @JsonIgnore
    public final void lendAppName(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val.isInitialized() && !val.isNull())
        {
            if (!val.isImmutable())
                throw new IllegalArgumentException("value is mutable");
            _fldAppName.setValue(val);
            _isDirty = true;
        }
        else
            setAppName((String)null);
     }

    // Hands the long straight to the field's setValueFrom(long) and marks the message dirty.
    @Override
    @JsonIgnore
    public final void setAppNameFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
     }

    // Builds a new XString through the factory from the raw value and returns null when the raw
    // value is null.
    @Override
    @JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAppNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final com.prilavia.lang.XString val = getAppNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    // A null argument or a null-valued XString clears the field; anything else is copied in
    // through setValueFrom.
    @Override
    @JsonIgnore
    public final void setAppNameFrom(final com.prilavia.lang.XString val)
    {
       if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null || val.isNull())
            _fldAppName.clearValue();
        else
            _fldAppName.setValueFrom(val);
       _isDirty = true;
    }

    @Override
    @JsonIgnore
    public final void getAppNameTo(final com.prilavia.lang.XString val)
    {
        // Fills the caller's XString from the field, with no String created along the way.
        _fldAppName.getValueTo(val);
    }

    @Override
    @JsonIgnore
    public final com.prilavia.lang.XString getAppNameUnsafe()
    {
        // Returns the field's raw XString as is, unlike getAppName, which returns a String.
        return _fldAppName.getRawValue();
    }

    // Copies from another field of the same kind and rejects null.
    @JsonIgnore
    public final void setAppNameFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        if (val == null)
            throw new IllegalArgumentException("val cannot be null");
        _fldAppName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getAppNameField()
    {
        return _fldAppName;
    }

    @Override
    public final boolean hasAppName()
    {
        return _fldAppName.hasValue();
    }

    @Override
    public final void clearAppName()
    {
        _fldAppName.clearValue();
        _isDirty = true;
    }

    public final static int getBusBindingInfoFieldId()
    {
        return 17;
    }

    // Disposes the current info when it is replaced by a different object; setting the same object
    // again leaves it alone. The field then holds the caller's reference, and a later replace or
    // clear releases it.
    @Override
    @JsonProperty("busBindingInfo")
    public final void setBusBindingInfo(final SrvMonAppBusBindingInfo val)
    {
        if (readOnly)
            throw new IllegalStateException("node is read only");
        final SrvMonAppBusBindingInfo existing = getBusBindingInfo();
        if (existing != null && val != existing)
            existing.dispose();
        if (val != null)
            _fldBusBindingInfo.setValue(val);
        else
            _fldBusBindingInfo.clearValue();
        _isDirty = true;
    }

    // Acquires first, so the caller keeps its own reference while the message gets another.
    @Override
    public final void lendBusBindingInfo(final SrvMonAppBusBindingInfo val)
    {
        if (val != null)
            val.acquire();
        setBusBindingInfo(val);
    }

    @Override
    @JsonProperty("busBindingInfo")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonAppBusBindingInfo getBusBindingInfo()
    {
        return _fldBusBindingInfo.getValue();
    }

    // Returns the info with an extra reference for the caller; the message still holds it.
    @Override
    public final SrvMonAppBusBindingInfo takeBusBindingInfo()
    {
        final SrvMonAppBusBindingInfo val = getBusBindingInfo();
        if (val != null)
            val.acquire();
        return val;
    }

    @Override
    public final boolean hasBusBindingInfo()
    {
        return _fldBusBindingInfo.hasValue();
    }

    // Disposes the held info before emptying the field, so the message's reference is not leaked.
    @Override
    public final void clearBusBindingInfo()
    {
        final SrvMonAppBusBindingInfo existing = getBusBindingInfo();
        if (existing != null)
            existing.dispose();
        _fldBusBindingInfo.clearValue();
        _isDirty = true;
    }

    // True after any setter or clear until sync, dispose or a binary deserialize resets it.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Schema
    public final static com.prilavia.xbuf.XbufSchema createSchema()
    {
        // The array order sets each field's schema index. It must match fieldMapById (0, 1, 2),
        // the bitmask bits and the order sync writes in.
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[3];

        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufStringField.create((short)16, "AppName");
        fields[2] = com.prilavia.server.mon.SrvMonAppBusBindingInfo.Field.create((short)17, "BusBindingInfo");

        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Packet body type for this message; create() always builds a direct body with the given
    // properties.
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(final java.util.Properties tdef, final boolean direct)
        {
            super(1052643, tdef, direct);
        }

        public static com.prilavia.pkt.PktBody create(final java.util.Properties tdef)
        {
            return new PacketBody(tdef, true);
        }

        public static com.prilavia.pkt.PktBody create()
        {
            return create(null);
        }

    }

    // Syncs first so the buffer holds the latest setter values, then copies the whole body buffer
    // into a new array.
    public final byte[] serializeToByteArray()
    {
        sync();
        final com.prilavia.pkt.PktBuffer buff = _packet.getBody().getBuffer();
        final byte[] bytes = new byte[buff.getLength()];
        buff.getTo(0, bytes, 0, bytes.length);
        return bytes;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
        final com.prilavia.pkt.PktBuffer buff = _packet.getBody().getBuffer();
        // Heap buffer sized exactly to the synced body length.
        final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(buff.getLength());
        buff.getTo(0, bytes, bytes.capacity());
        return bytes;
    }

    // Same copy as serializeToByteArray, into an IOBuffer that the caller must dispose.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct)
    {
        sync();
        final com.prilavia.pkt.PktBuffer buff = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer bytes = com.prilavia.io.IOBuffer.create(buff.getLength(), direct);
        buff.getTo(0, bytes.getBuffer(), buff.getLength());
        return bytes;
    }

    // Hands out the message's own packet with an extra reference taken; the caller owns that
    // reference and must dispose it.
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the nested info and resets the container before the body decodes the bytes into
    // this message's own packet. The dirty flag is cleared because the buffer now matches the
    // content. Failures are wrapped in RuntimeException.
    public final SrvMonAppBusBindingCreateMessage deserializeFromByteArray(final byte[] bytes)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    public final SrvMonAppBusBindingCreateMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buf)
    {
        // The buffer's position is marked and reset in finally, so the caller's buffer keeps its
        // position even when decoding fails.
        buf.mark();
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buf, buf.remaining());
            _isDirty = false;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buf.reset();
        }
        return this;
    }

    // Copies the given packet's body bytes into this message's own packet. The given packet is
    // disposed in finally, so the caller gives up its reference even when decoding fails.
    public final SrvMonAppBusBindingCreateMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            packet.dispose();
        }
        return this;
    }

    // With SPARSE_CONTENT the container syncs itself. Otherwise a clean message returns at once,
    // and a dirty one appends each present field at or after the late-sync boundary, moving pos by
    // the length each field writes. syncDone and the dirty reset run in finally, including on the
    // early return when the boundary is Integer.MAX_VALUE.
    public final void sync()
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }

        if (!_isDirty)
            return;

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();

        try
        {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;
            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldAppName.index])
                pos += _fldAppName.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldBusBindingInfo.index])
                pos += _fldBusBindingInfo.sync(buffer, pos);
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // Pooled only when the packet came from a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // Copies by a binary round trip through a direct IOBuffer into a new instance, releases the
    // buffer, then lets the base node copy its copyable fields.
    public final SrvMonAppBusBindingCreateMessage copy()
    {
        IOBuffer b = serializeToIOBuffer(true);
        SrvMonAppBusBindingCreateMessage copy = SrvMonAppBusBindingCreateMessage.create();
        copy.deserializeFromByteBuffer(b.getBuffer());
        b.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }
    // Reads fields from inBuffer at pos in the fixed id order 1, 16, 17 and returns the bytes
    // consumed. A field whose interest bit is off is skipped over, not decoded. Either
    // optimization hint makes this read nothing and return 0.
    public final int desync(final com.prilavia.pkt.PktBuffer inBuffer, int pos, final boolean recursive)
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
            return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST)
            return 0;

        int len = 0;
        int limit = inBuffer.getLength();
        // A start at or past the buffer end consumes nothing.
        if (pos + len >= limit)
            return len;

        short current = com.prilavia.xbuf.XbufField.fieldId(inBuffer, pos+len, varintDesyncLength);

        if (current == getXRogTypeFieldId())
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000001L) == 0) ? com.prilavia.xbuf.XbufField.skip(inBuffer, pos + len, varintDesyncLength) : _fldXRogType.desync(inBuffer, pos + len, recursive);
            if (pos + len >= limit)
                return len;
            current = com.prilavia.xbuf.XbufField.fieldId(inBuffer, pos+len, varintDesyncLength);
        }
        // Each id is tried once, in order, so an id that is out of order or unknown ends the read.
        // For example, ids 1 then 17 reads both; ids 17 then 16 reads 17 and returns before 16.
        if (current == getAppNameFieldId())
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000002L) == 0) ? com.prilavia.xbuf.XbufField.skip(inBuffer, pos + len, varintDesyncLength) : _fldAppName.desync(inBuffer, pos + len, recursive);
            if (pos + len >= limit)
                return len;
            current = com.prilavia.xbuf.XbufField.fieldId(inBuffer, pos+len, varintDesyncLength);
        }
        if (current == getBusBindingInfoFieldId())
        {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x0000000000000004L) == 0) ? com.prilavia.xbuf.XbufField.skip(inBuffer, pos + len, varintDesyncLength) : _fldBusBindingInfo.desync(inBuffer, pos + len, recursive);
            if (pos + len >= limit)
                return len;
            current = com.prilavia.xbuf.XbufField.fieldId(inBuffer, pos+len, varintDesyncLength);
        }

        return len;
    }

    public boolean needsSync()
    {
        // Always false here, whatever the content.
        return false;
    }

    // True for any name in the reflection table, otherwise whatever the reflection utility finds
    // for the path on message.
    public final boolean fieldExists(final Object message, final String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(fieldName) || com.prilavia.util.UtlReflection.hasPath(message, fieldName);
    }

    // Names in the reflection table are always reflectable. Other names are judged by their
    // unwrapped return type: enums, primitives, Date, Currency, String and XString types yes;
    // arrays, other types and unresolved names no.
    public final boolean isFieldReflectable(final Object message, final String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(fieldName))
            return true;
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), fieldName);
        if (c == null || c.isArray())
            return false;
        else if (c.isEnum() || c.isPrimitive())
            return true;
        else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true;
        return false;
    }

    public final String getFieldValueAsString(final Object message, final String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        // Dots split the name into path components, so "a.b" takes the nested-path branch.
        return getFieldValueAsString(message, fieldName.split("\\."));
    }

    // A multi-part path goes through UtlReflection from this message; a single name goes through
    // the accessor table. An unknown single name gives null.
    public final String getFieldValueAsString(final Object message, final String[] fieldNames)
    {
        if (fieldNames == null || fieldNames.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
         // handle nested paths
         if (fieldNames.length != 1)
         {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, fieldNames);
            return object == null ? null : object.toString();
         }
         // handle explicitly reflectable fields
        final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, ?> accessor = reflectableFields.get(fieldNames[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }

        return null;
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, fieldName.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] fieldNames)
    {
        if (fieldNames == null || fieldNames.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
         // handle nested paths
         if (fieldNames.length != 1)
         {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, fieldNames);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
         }
         // handle explicitly reflectable fields
        final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, ?> accessor = reflectableFields.get(fieldNames[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }

        return null;
    }

    // Splits on dots and reports whether anything was appended to target.
    public final boolean appendFieldValueTo(final Object message, final String fieldName, final com.prilavia.lang.XString target)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, fieldName.split("\\."), target);
    }

    // A single name uses the accessor's appendValueTo, which returns false for unset fields.
    // Multi-part paths append the resolved object's toString(), and a null result or unknown name
    // appends nothing.
    public final boolean appendFieldValueTo(final Object message, final String[] fieldNames, final com.prilavia.lang.XString target)
    {
        if (fieldNames == null || fieldNames.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // handle nested paths
        if (fieldNames.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, fieldNames);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }
         // handle explicitly reflectable fields
        final com.prilavia.rog.impl.RogField<SrvMonAppBusBindingCreateMessage, ?> accessor = reflectableFields.get(fieldNames[0]);
        if (accessor != null)
            return accessor.appendValueTo(this, target);

        return false;
    }


    // One reusable holder per instance, passed to every fieldId, skip and desync call in desync.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    public final IStoreObject.EncodingType getContentEncodingType()
    {
        // Tells the store layer that the content is xbuf-encoded.
        return IStoreObject.EncodingType.Xbuf;
    }

    // Facade
    public final com.prilavia.pkt.PktPacket serialize()
    {
        // Same reference rule as serializeToPacket: the caller gets an acquired packet.
        return serializeToPacket();
    }

    public final SrvMonAppBusBindingCreateMessage deserialize(final com.prilavia.pkt.PktPacket packet)
    {
        // Consumes the given packet like deserializeFromPacket.
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(final int fieldId, final Object val)
    {
        // Ignores both arguments and returns this unchanged.
        return this;
    }

    // Builds a fresh mapper on each call. Auto-detection is off, so only @JsonProperty members are
    // written, and dates use a GMT pattern. Indenting follows the nv.indent.json runtime setting.
    // With includeHeader, the body is wrapped as {"metadata":<metadata>, "data":<body>}, using
    // those default names when headerName or bodyName is null.
    public final String toJsonString(final boolean includeHeader, final String headerName, final String bodyName)
    {
        ObjectMapper mapper = new ObjectMapper();
        boolean doIndent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);

        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, doIndent);

        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            if (includeHeader)
            {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"");
                sb.append(headerName == null ? "metadata" : headerName);
                sb.append("\":");
                sb.append(metadataToJsonString());
                sb.append(",");
                sb.append(doIndent ? "\n" : " ");
                sb.append("\"");
                sb.append(bodyName == null ? "data" : bodyName);
                sb.append("\":");
                sb.append(doIndent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, (Object)this);
            // Closes the wrapper object opened by the header, adding a newline first when
            // indenting.
            if (includeHeader)
                baos.write(((doIndent ? "\n" : "") + "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    public final String toJsonString()
    {
        // Body only, with no header wrapper.
        return toJsonString(false, null, null);
    }


    // Visits the three fields in schema order, through the getters.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "appName", getAppName());
        visitField(visitor, "busBindingInfo", getBusBindingInfo());
    }

    // Appends the base node's text and then each field through its getter, so an unset xRogType
    // still prints the getter's value.
    public final String toString()
    {
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder bldr = new StringBuilder();
        bldr.append(super.toString());
        bldr.append(" {");
        bldr.append("XRogType=").append(getXRogType());
        bldr.append(",");
        bldr.append("AppName=").append(getAppName());
        bldr.append(",");
        bldr.append("BusBindingInfo=").append(getBusBindingInfo());
        bldr.append("}");
        return bldr.toString();
    }
}
