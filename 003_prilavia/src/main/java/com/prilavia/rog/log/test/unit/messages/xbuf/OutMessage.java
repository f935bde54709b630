/*
 * OutMessage is a message node with two fields: a short type value (field id 1) and a string
 * (field id 32752). Both are kept in an xbuf field container that sits inside a packet the node
 * owns. Setters write into per-field objects and mark the node dirty. sync() writes dirty fields
 * into the container's backing buffer before each serialize call copies the packet body out. The
 * deserialize calls reset the container and load bytes into the body, and desync() parses fields
 * in id order. Static settings for field interest, optimization hints and desync policy are shared
 * by every instance; the first two must be set before the first instance exists.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**Class definition:
OutMessage(-1000,-1000):
 1:INT16 xRogType;
 32752:STRING val;
;
*/
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1000, ofid=-1000, typeId=2)
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM" , buildInfo="${build.version.string}")
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType", "val"})
public final class OutMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.rog.log.test.unit.messages.xbuf.IOutMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable
{
    // Packet body type that wraps an xbuf container. The integer passed to super is the same
    // packet type the no-argument OutMessage constructor asks PktFactory to create.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
        private PacketBody(Properties props, boolean direct)
        {
            super(-32767002, props, direct);
        }

        /**
         * Always builds a direct body (direct=true). The no-argument overload passes null
         * properties.
         */
        public static PktBody create(Properties props)
        {
            return new PacketBody(props, true);
        }

        public static PktBody create()
        {
            return create(null);
        }
    }

    // Shared zero-length array, so callers can use it instead of allocating a new empty array.
    public static final OutMessage[] EMPTY_ARRAY = new OutMessage[0];


    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // RogField instances for reflected fields
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessor for xRogType. Setting null clears the field rather than storing a value.
    // appendValueTo returns false when no value is set, so callers can tell an absent field from
    // an appended one.
    private static final com.prilavia.rog.impl.RogField<OutMessage, Short> _accXRogType = new com.prilavia.rog.impl.RogField<OutMessage,Short>(0L, "xRogType", OutMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(OutMessage node, Short value) {
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }
        @Override
        public final Short getValue(OutMessage node) {
            return node.getXRogType();
        }
        @Override
        public final boolean appendValueTo(OutMessage node, XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }
        @Override
        public final boolean isFieldSet(OutMessage node) {
            return node.hasXRogType();
        }
    };
    // Reflection accessor for val. appendValueTo appends the field's raw XString without
    // converting it to a String. It returns false when the field is unset and also when the raw
    // value is null or uninitialized.
    private static final com.prilavia.rog.impl.RogField<OutMessage, String> _accVal = new com.prilavia.rog.impl.RogField<OutMessage,String>(0L, "val", OutMessage.class, "val", String.class, null) {
        private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(OutMessage node, String value) {
            if (value == null) {
                node.clearVal();
            } else {
                node.setVal(value);
            }
        }
        @Override
        public final String getValue(OutMessage node) {
            return node.getVal();
        }
        @Override
        public final boolean appendValueTo(OutMessage node, XString target) {
            if (!node.hasVal()) {
                return false;
            }
            // Reads the raw XString held by the field object, so a present value is appended
            // without a String round trip.
            XString value = node._fldVal.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            } else {
                return false;
            }
        }
        @Override
        public final boolean isFieldSet(OutMessage node) {
            return node.hasVal();
        }
    };
    // Each accessor is stored under both the capitalized schema name and the lower-camel JSON
    // name, so "Val" and "val" resolve to the same accessor. The constructor argument 2 is only an
    // initial capacity; the map ends up with four entries.
    private static final HashMap<String, com.prilavia.rog.impl.RogField<OutMessage, ?>> reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<OutMessage, ?>>(2);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Val", _accVal);
        reflectableFields.put("val", _accVal);    
    }

    // Packet currently owned by this node. setContentContainer acquires a new one and disposes the
    // one it replaces; dispose and undispose balance that reference.
    private com.prilavia.pkt.PktPacket _packet;
    // Container taken from the packet body. All field values, the backing buffer and the desync
    // state live here.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself. A field at index i is written only when i
    // >= this value, and Integer.MAX_VALUE makes sync write none.
    private int _lateSyncBoundary;

    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufStringField _fldVal;

    // Each instance gets its own schema. Field initializers run before the constructor body, so
    // the schema.field lookups in the constructor already see it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    // One bit per field: 0x1 for xRogType and 0x2 for val. syncFieldBitmask fills it before JSON
    // output and desyncFieldBitmask reads it after JSON input. It travels in JSON under
    // "_xFieldBitmask_".
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
    // Null means desync parses every field. Otherwise a field whose bit is clear is skipped while
    // parsing rather than loaded.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call. Once true, setFieldInterest and optimizeFor throw, because
    // instances already built have captured the earlier settings.
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;
    // Bit value 1 makes sync delegate wholly to the container and makes desync return 0. Bit value
    // 2 also makes desync return 0.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(OutMessage.class);
    // Applied only when a fresh container is configured in setContentContainer, so changing it
    // later does not alter containers already set up.
    private static XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(OutMessage.class);
    // Maps field id and schema name to schema index. createSchema passes both maps to
    // XbufSchema.create.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // field id / field name -> index in the schema's field array
        fieldMapById = new OpenIntObjectHashMap(2, 0.0, 0.5);
        fieldMapByName = new HashMap<String, Integer>(2);
        // The indexes 0 and 1 follow the order of the fields array in createSchema, and the name
        // keys are the schema names, not the JSON property names. Adding or reordering a field
        // means changing both places.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32752, 1);
        fieldMapByName.put("Val", 1);
    }

    // Creates a fresh packet of this message's packet type and passes no id.
    OutMessage()
    {
        this(null, PktFactory.getInstance().createPacket(-32767002));
    }

    // Passes the ids and type from the class annotation to the parent node, then finds the field
    // objects by schema name. setContentContainer must run after the lookups because it may call
    // setXRogType, which needs _fldXRogType.
    OutMessage(UUID id, PktPacket packet)
    {
        super((short)-1000, (short)-1000, (short)2, id, false);
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        _fldVal = (com.prilavia.xbuf.XbufStringField) _schema.field("Val");
        _fieldBitmask = new long[1];
        // Locks the static field-interest and optimization settings for the rest of the run.
        _objectInstantiated = true;

        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        super.setMessageReflector(this);
   	}

    // Both create overloads delegate to Factory; the one taking a UUID passes it through.
    public static OutMessage create()
    {
        return Factory.createOutMessage();
    }

    public static OutMessage create(UUID id)
    {
        return Factory.createOutMessage(id);
    }

    public static OutMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return Factory.createOutMessageFromXbufContainerPacket(packet);
    }

    public static OutMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return Factory.createOutMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static OutMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return Factory.createOutMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static OutMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return Factory.createOutMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static OutMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return Factory.createOutMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static OutMessage createFromRawJson(String json)
    {
        return Factory.createOutMessageFromRawJson(json);
    }

    public static OutMessage createFromJson(String json)
    {
        return Factory.createOutMessageFromJson(json);
    }

    // Both createFrom overloads are aliases for createFromSerializedXbufContainer with the same
    // argument.
    public static OutMessage createFrom(ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static OutMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static final void setDesyncPolicy(XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Bit 0x1 for xRogType is set whatever the list holds, so the type field is always parsed. Bit
    // 0x2 is set only if the list contains 32752. For example, [5] gives mask 0x1 and [32752]
    // gives 0x3. The method throws once any instance exists.
    @SuppressWarnings("unused")
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(Integer.valueOf(32752))) _fieldInterestBitmask[0] |= 0x2L;
    }


    // The packet body must be a PktBodyXbufContainer, or the cast fails. The node is stored as tag
    // 3 on the packet, and the old packet's tag is cleared before it is disposed. Desyncer, policy
    // and schema are configured only when the container has no schema yet, so a container that
    // already has one keeps its existing setup.
    private final void setContentContainer(final PktPacket packet)
    {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                      .setDesyncPolicy(_desyncPolicy)
                      .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Assigned only when the container is configured here. Otherwise it keeps its default
            // 0, and sync considers every field.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Stamps the node's own type into xRogType unless the container's content was desynced
        // from received bytes, so the type read from input is not overwritten.
        if (!_container.getWasDesyncd()) setXRogType(getType());

        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // Acquired after the old packet is disposed; this reference is released by dispose when
        // the node's count reaches zero.
        packet.acquire();
    }

    @SuppressWarnings("unused")
    private final void clearFieldReferences()
    {
    }

    // Each clear call marks the node dirty, so the next sync rewrites the buffer.
    public final void clearContent()
    {
        clearXRogType();
        clearVal();
    }

    // Makes the mask mirror current field presence. For example, with only val set the mask
    // becomes 0x2.
    public final void syncFieldBitmask()
    {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1;
        } else {
            _fieldBitmask[0] &= ~0x1;
        }
        if (hasVal()) {
            _fieldBitmask[0] |= 0x2;
        } else {
            _fieldBitmask[0] &= ~0x2;
        }
    }

    // Works in the opposite direction to syncFieldBitmask. It only clears fields whose bit is 0
    // and never sets one, so a set bit on an absent field leaves that field absent.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 0x1) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 0x2) == 0) {
            clearVal();
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktBuffer getBackingBuffer()
    {	
        return _container.getBackingBuffer();
    }

    // Throws once any instance exists, because sync and desync read the hints on every call.
    public static final void optimizeFor(int val)
    {	
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket()
    {
        return _packet;
    }

    // Protobuf encoding is not supported for this message; the call always throws
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
	    throw new UnsupportedOperationException();
    }

    // Does not refresh the field bitmask first, so the "_xFieldBitmask_" it writes may not match
    // current presence; serializeToJson refreshes it. Checked exceptions are wrapped, and runtime
    // exceptions are rethrown unchanged.
    public final String serializeToRawJson()
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.<OutMessage>writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String serializeToJson()
    {
        // Brings the bitmask up to date so the JSON records which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OutMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
	    throw new UnsupportedOperationException();
    }

    // Clears both fields first and then updates this instance in place, so any field missing from
    // the JSON ends up cleared. Every exception, runtime ones included, is wrapped in a new
    // RuntimeException.
    @SuppressWarnings("unused")
    public final OutMessage deserializeFromRawJson(String json)
    {
        try {
            clearContent();
            Factory.mapper.<OutMessage>reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final OutMessage deserializeFromJson(String json)
    {
        // After the read, desyncFieldBitmask clears any field whose bit in the loaded mask is 0.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    @Override
    public final void setAsReadOnly()
     {
        super.setAsReadOnly();
    }

    // Cleanup runs only when the parent reports a count of 0: the packet is released, the mask
    // zeroed and the dirty flag reset. _packet keeps its reference, so undispose can acquire it
    // again.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Re-stamps the type as setContentContainer does, and re-acquires the packet to balance the
    // dispose done in dispose().
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

    // Loads field bytes with the container's policy switched to FrameContainer. The previous
    // policy is restored in finally, even when loading fails.
    public final void setPreserializedFields(PktBuffer buffer)
    {
	    int length = buffer.getLength();
	    if (length > 0) {
	        IOBuffer iobuf = buffer.getIOBuffer();
	        ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits reading to the buffer's reported length, so bytes past it in the
                    // underlying ByteBuffer are not parsed.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // Released in an inner finally, so the taken ByteBuffer is returned even when
                    // deserializing throws.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
	    } else {
	        // With no bytes, an empty array still goes through the same reset-and-load path under
	        // the FrameContainer policy.
	        XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
	        } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
	    }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Generated getters/setters
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final int getXRogTypeFieldId()
    {
        return 1;
    }

    // Every mutator on the node checks readOnly first and throws IllegalStateException on a
    // read-only node.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Include.ALWAYS writes xRogType to JSON even when it is unset, using whatever the field's
    // getValue returns.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Marks the node dirty even if the field was already unset.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getValFieldId()
    {
        return 32752;
    }

    // A null argument clears the field instead of storing a value.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("val")
    public final void setVal(String val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldVal.setValue(val);
        } else {
            _fldVal.clearValue();
        }
        _isDirty = true;
    }

    // NON_NULL leaves val out of the JSON when getValue returns null.
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("val")
    @com.fasterxml.jackson.annotation.JsonInclude(value=com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getVal()
    {
        return _fldVal.getValue();
    }

    // A null, uninitialized or null-valued XString clears the field through setVal(null).
    // Otherwise the XString is stored with setValue only if it is immutable; a mutable one throws
    // IllegalArgumentException.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendVal(XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null || !val.isInitialized() || val.isNull()) {
            setVal((String)null);
        } else {
            if (val.isImmutable()) {
                _fldVal.setValue(val);
                _isDirty = true;
            } else {
                throw new IllegalArgumentException("value is mutable");
            }
        }
    }

    // Sets the string field from a long through the field object's own conversion.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setValFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldVal.setValueFrom(val);
        _isDirty = true;
    }

    // Creates a new XString with factory.create(false) only when a value is present and fills it
    // from the field. When the field is unset it returns null without calling the factory.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends XString> T getValTo(XString.Factory<T> factory)
    {
        if (_fldVal.hasValue()) {
            T to = factory.create(false);
            _fldVal.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // A null or null-valued XString clears the field. Unlike lendVal, it does not require the
    // argument to be immutable.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setValFrom(XString val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.isNull()) {
            _fldVal.clearValue();
        } else {
            _fldVal.setValueFrom(val);
        }
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getValTo(XString val)
    {
        _fldVal.getValueTo(val);
    }

    // Returns the field object's raw XString directly, with no conversion to String.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final XString getValUnsafe()
    {
        return _fldVal.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setValFrom(com.prilavia.xbuf.XbufStringField val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldVal.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getValField()
    {
        return _fldVal;
    }

    @Override
    public final boolean hasVal()
    {
        return _fldVal.hasValue();
    }

    @Override
    public final void clearVal()
    {
        _fldVal.clearValue();
        _isDirty = true;
    }

    // Becomes true after any setter or clear call. It becomes false again after a deserialize
    // call, after sync, or when dispose reaches count zero.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Generated convenience APIs
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static final XbufSchema createSchema()
    {
        // Array order fixes the schema indexes 0 and 1 that the id and name maps refer to. sync
        // compares those indexes with _lateSyncBoundary.
        final XbufField[] fields = new XbufField[] {
            com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType"),
            com.prilavia.xbuf.XbufStringField.create((short)32752, "Val")
        };
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the body holds current field values, then copies exactly the body's length
    // into a new array.
    @Override
    public final byte[] serializeToByteArray()
    {
	    this.sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Syncs first, then copies the body into a heap ByteBuffer allocated to exactly the body's
    // length.
    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        this.sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Syncs first, then copies the body into a new IOBuffer of the body's length; useNative is
    // passed to IOBuffer.create.
    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        this.sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Returns the node's own packet after one extra acquire, so the caller holds a reference and
    // must dispose it to balance.
    @Override
    public final PktPacket serializeToPacket()
    {
        this.sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container before loading so no earlier field state survives. The dirty flag is
    // cleared because the fields now match the bytes. Any exception is wrapped in
    // RuntimeException.
    @Override
    public final OutMessage deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    // mark and the reset in finally return the caller's buffer to its starting position, whether
    // or not loading succeeds. The read covers buffer.remaining() bytes.
    @Override
    public final OutMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            buffer.reset();
        }
    }

    // Copies the given packet's body bytes into this node's own packet rather than adopting the
    // packet. The given packet is disposed in finally, so this call consumes the caller's
    // reference even on failure.
    @Override
    public final OutMessage deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Syncs any field changes with the underlying packet. This is invoked by the serialize
     * methods (serializeToByteArray, serializeToByteBuffer, serializeToIOBuffer and
     * serializeToPacket).
     */
    @Override
    public final void sync()
    {
        // With hint bit 1 the container syncs everything itself, and the dirty check below is
        // skipped.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        // A clean node has nothing new to write, so the buffer is left untouched.
        if (!_isDirty) return;
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // This return still passes through finally, so syncDone runs and the dirty flag is
            // reset.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // A field is written only if its index is at or past the boundary and it has a value,
            // and pos advances by the bytes written. For example, with boundary 1 and both fields
            // set, only val is written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldVal.index]) pos += _fldVal.sync(buffer, pos);
            
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // Reports true only when the node owns a packet and that packet belongs to a pool.
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    // Builds a new instance through create and fills it with copyInto.
    @Override
    public final OutMessage copy()
    {
        OutMessage copy = OutMessage.create();
        copyInto(copy);
        return copy;
    }

    // Round-trips through serialized bytes: syncs and serializes into a direct IOBuffer, then
    // loads those bytes into the target. The buffer is released and disposed, and then
    // copyCopyableFieldsToCopy runs. A read-only target throws before anything is written.
    @Override
    public final void copyInto(OutMessage copy)
    {
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");
        IOBuffer buffer = serializeToIOBuffer(true); // direct buffer
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Parses fields starting at pos in id order and returns the number of bytes consumed. At each
    // step it reads the next field id and parses or skips it only if it matches the expected id,
    // stopping once the buffer's length is reached. For example, a buffer holding only val fails
    // the id 1 check and is parsed by the 32752 step. A leading unknown id consumes 0 bytes.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;
        final int limit = buffer.getLength();

        int len = 0;
        // A start position at or past the buffer's length consumes nothing.
        if (pos + len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // The field is parsed when no interest mask is set or its bit 0x1 is on; otherwise
            // XbufField.skip steps over its bytes, and the returned length still counts them.
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x1L) != 0)) ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 32752) {
            len += (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 0x2L) != 0)) ? _fldVal.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync()
    {
        return false;
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // MessageReflector interface
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final boolean fieldExists(Object message, String name)
    {   
        // Accepts the four accessor names, or any path that UtlReflection.hasPath resolves on the
        // given message.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name); 
    }

    @Override
    public final boolean isFieldReflectable(Object message, String name)
    {   
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Names outside the accessor map are judged by the reflected return type. Primitives,
        // enums, Date, Currency, String and XString subtypes count as reflectable; an unknown path
        // yields false.
        if (reflectableFields.containsKey(name)) return true;
        Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        return  c != null ?
               (((c.isPrimitive() || c.isEnum()) && !c.isArray()) ||
                (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c))) : false;
    }

    @Override
    public final String getFieldValueAsString(Object message, String name)
    {   
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        // Dotted names are split into path components, so "a.b" becomes ["a", "b"].
        return getFieldValueAsString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved by UtlReflection.getProperty starting from this node.
        // Single names use the accessor map.
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        com.prilavia.rog.impl.RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        } else {
            // An unknown name gives null, the same as a known field with no value.
            return null;
        }
    }

    public final XString getFieldValueAsRawString(Object message, String name)
    {   
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings("unchecked")
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            // Wraps the property's toString() in a new XString. A null property yields null.
            return object == null ? null : XString.create(object.toString());
        }
        com.prilavia.rog.impl.RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            Object val = accessor.getValue(this);
            // Converts the accessor's boxed value through toString into a new XString rather than
            // using the field's raw XString.
            return val != null ? XString.create(val.toString()) : null;
        } else {
            return null;
        }
    }

    @Override
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {   
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean appendFieldValueTo(Object message, String[] pathComponents, com.prilavia.lang.XString target)
    {
        // Returns false for an unresolved path or an unset field, and true after appending the
        // property's toString().
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }
        com.prilavia.rog.impl.RogField<OutMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) { 
            // The accessor appends its value and reports false when the field is unset.
            return accessor.appendValueTo(this, target);
        } else {
            return false;
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // IStoreObject interface
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize()
    {
        // The store interface reuses packet serialization, so the caller receives an acquired
        // reference to this node's packet.
        return serializeToPacket();
    }

    @Override
    public final OutMessage deserialize(PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(int id, Object val)
    {
        return this;
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    { 	  
        // A new ObjectMapper is built on each call. Auto-detection is off, so only annotated
        // properties are written. Dates use the shown pattern in GMT, and indentation follows the
        // nv.indent.json runtime setting.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Wraps the payload as an object holding metadata and payload entries, using
            // "metadata" and "data" when the names are null. For example, with indent off the
            // output is {"metadata":M, "data": P}.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the wrapper object opened above, only when metadata was included.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if (ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final String toJsonString()
    {
        return toJsonString(false, null, null);
    }

    // xRogType is always visited, boxed as a Short. val is visited even when it is null.
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "val", getVal());
    }

    // Appends only the fields that are set, with their schema names, after the parent's text. The
    // counter c decides whether a comma goes first, so with only val set the output ends in "
    // {Val=x}".
    @Override
    public final String toString()
    {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) builder.append((0 == c++) ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasVal()) builder.append((0 == c++) ? "" : ",").append("Val=").append(getVal());
        builder.append("}");
        return builder.toString();
    }
}
