/*
 * A message node with two fields: a short type tag and a repeated list of Enumeration values, both
 * held in an Xbuf field container inside a packet the node holds a reference to. Setters write
 * through typed field objects taken from a per-instance schema and mark the node dirty. sync
 * writes the fields back into the container's backing buffer before any serializeTo call copies or
 * hands out the packet body. Parsing runs the other way: deserializeFrom* resets the container and
 * lets the packet body parse the bytes, and the container calls back into desync, which walks the
 * buffer by field id and decodes or skips each field. Class-wide tuning is static: optimizeFor and
 * setFieldInterest must run before the first instance is built.
 */
package com.prilavia.adm.test.unit.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIndexedList;
import com.prilavia.lang.XIntAdapter;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableEnumListField;
import com.prilavia.xbuf.XbufVariableShortField;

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

/**
 * The property order fixes JSON output as xRogType then enumArrayField; toJsonString turns off
 * Jackson auto-detection, so only annotated members take part there.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 100)
@JsonPropertyOrder({"xRogType", "enumArrayField"})
public final class MessageWithEnumArrayField extends RogNode implements IMessageWithEnumArrayField, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    /**
     * An empty array of {@link MessageWithEnumArrayField} that can be shared.
     */
    public static final MessageWithEnumArrayField[] EMPTY_ARRAY = new MessageWithEnumArrayField[0];

    // A packet body carrying an Xbuf container. Its constructor passes -32867 to the base class,
    // the same number the default node constructor passes to PktFactory.createPacket.
    public final static class PacketBody extends PktBodyXbufContainer {

        private PacketBody(final Properties props, final boolean direct) {
            super(-32867, props, direct);
        }

        public static PktBody create(final Properties props) {
            // Bodies made here always pass direct as true; props may be null, as the no-argument
            // overload shows.
            return new PacketBody(props, true);
        }

        public static PktBody create() {
            return create(null);
        }
    }

    // Read once when the class loads, with true as the default handed to XRuntime.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for the type tag at index 0. A null value clears the field, because the
    // underlying value is a primitive short and cannot hold null.
    private static final RogField<MessageWithEnumArrayField, Short> _accXRogType = new RogField<MessageWithEnumArrayField, Short>(0, "xRogType", MessageWithEnumArrayField.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        public final void setValue(final MessageWithEnumArrayField node, final Short value) {
            if(value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }

        public final Short getValue(final MessageWithEnumArrayField node) {
            return node.getXRogType();
        }

        // Returns false and appends nothing when the tag is unset, so callers can tell an unset
        // tag from a stored 0.
        public final boolean appendValueTo(final MessageWithEnumArrayField node, final XString target) {
            if(!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        public final boolean isFieldSet(final MessageWithEnumArrayField node) {
            return node.hasXRogType();
        }
    };

    // Registered under both the capitalised and the lower-case name, so either spelling resolves
    // in the reflection methods below. The enum list has no entry, so single-name lookups of it
    // yield null or false.
    private final static HashMap<String, RogField<MessageWithEnumArrayField, ?>> reflectableFields = new HashMap<String, RogField<MessageWithEnumArrayField, ?>>(1);
    static {
        reflectableFields.put ("XRogType", _accXRogType );
        reflectableFields.put ("xRogType", _accXRogType );
    }

    // Converts between Enumeration and wire ints, with 0 standing for null in both directions:
    // adaptTo(null) gives 0 and adaptFrom(0) gives null. A nonzero int that is not a known value
    // also adapts to null, and canAdaptFrom reports false for it so callers can check first. For
    // an Enumeration e, adaptTo(e) is e.val, and adaptFrom(e.val) gives e back.
    final static XIntAdapter<Enumeration> _adpEnumArrayField = new XIntAdapter<Enumeration>() {

        @Override
        public final boolean canAdaptFrom(final int from) {
            return (from == 0 ? true : Enumeration.hasValue(from));
        }

        @Override
        public final Enumeration adaptFrom(final int from) {
            return from == 0 ? null : (Enumeration.hasValue(from) ? Enumeration.fromValue(from) : null);
        }

        @Override
        public final int adaptTo(final Enumeration to) {
            return to == null ? 0 : to.val;
        }

        @Override
        public final Enumeration[] newArray(final int size) {
            // A zero size returns the shared empty array instead of allocating.
            if(size == 0) {
                return Enumeration.EMPTY_ARRAY;
            }
            return new Enumeration[size];
        }
    };


    // The packet this node holds a reference to. setContentContainer acquires it, and dispose and
    // undispose release and reacquire it.
    private PktPacket _packet;
    private XbufFieldContainer _container;
    // The first field index that lazy sync writes. It is read from the container only when this
    // node installs the schema. Integer.MAX_VALUE makes sync write no fields.
    private int _lateSyncBoundary;
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableEnumListField<Enumeration> _fldEnumArrayField;

    // Built in a field initializer, so it exists before the constructor body looks up the field
    // objects from it.
    private final XbufSchema _schema = createSchema();

    // One presence bit per field, with bit 0 for the type tag. It is written to and read from JSON
    // as "_xFieldBitmask_", so an unset tag survives a JSON round trip through syncFieldBitmask
    // and desyncFieldBitmask.
    @JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;

    // Set by every constructor. optimizeFor and setFieldInterest check it and refuse to change
    // static tuning once any instance exists.
    private static volatile boolean _objectInstantiated;

    // Raised by every setter and clear; lowered by sync, the deserializeFrom* methods and the
    // final dispose.
    private boolean _isDirty;

    // Bit value 1 forces eager sync, so sync only syncs the container; bit value 2 desyncs fields
    // as they are accessed. Either bit makes desync return 0 without reading.
    private static int _optimizationHints;

    // Handed to each container when this class first installs its schema on it.
    private static XbufDesyncPolicy _desyncPolicy;

    /**
     * The OpenIntObjectHashMap containing all the fields of this class, indexed by ID.
     */
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(2, 0, 0.5);

    /**
     * The Map containing all the fields of this class, indexed by name.
     */
    private static final Map<String,Integer> fieldMapByName = new HashMap<String,Integer>(2);

    static {

        // Load the default tuning parameters for this class
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(MessageWithEnumArrayField.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(MessageWithEnumArrayField.class);

        // Build the mappings from field id and field name to field index
        fieldMapById.put(1, fieldMapByName.size());
        // Each id is mapped to the map's size before its name is added, so id 1 gets index 0 and
        // id 32751 gets index 1. These indexes must match the field positions in createSchema.
        fieldMapByName.put("XRogType", 0);

        fieldMapById.put(32751, fieldMapByName.size());
        fieldMapByName.put("EnumArrayField", 1);
    }

    // Null means every field is decoded. setFieldInterest fills it in, and it is applied to the
    // schema and checked in desync.
    private static long[] _fieldInterestBitmask;

    MessageWithEnumArrayField()
    {
        // Builds a node with no id on a fresh packet of type -32867.
        this(null, PktFactory.getInstance().createPacket(-32867));
    }

    MessageWithEnumArrayField(final UUID id, final PktPacket packet)
    {
        // The three shorts match the vfid, ofid and typeId in the factory annotation above.
        super((short)-1, (short)-1, (short)100, id, false);

        // Both field objects must be assigned before setContentContainer, which calls setXRogType.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEnumArrayField = _schema.variableLengthEnumListField("EnumArrayField", Enumeration.class);

        // One long holds the bits for both fields.
        this._fieldBitmask = new long[1];

        // Set before the container is wired, freezing static tuning from the first construction
        // on.
        _objectInstantiated = true;

        setContentContainer(packet);
        setMessageReflector(this);
    }

    public static MessageWithEnumArrayField create() {
        return Factory.createMessageWithEnumArrayField();
    }

    public static MessageWithEnumArrayField create(final UUID id) {
        return Factory.createMessageWithEnumArrayField(id);
    }

    public static MessageWithEnumArrayField createFromXbufContainerPacket(final PktPacket packet) {
        return Factory.createMessageWithEnumArrayFieldFromXbufContainerPacket(packet);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayField createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return Factory.createMessageWithEnumArrayFieldFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayField createFromRawJson(final String json) {
        return Factory.createMessageWithEnumArrayFieldFromRawJson(json);
    }

    public static MessageWithEnumArrayField createFromJson(final String json) {
        return Factory.createMessageWithEnumArrayFieldFromJson(json);
    }

    // Alias for createFromSerializedXbufContainer.
    public static MessageWithEnumArrayField createFrom(final ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static MessageWithEnumArrayField createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike optimizeFor, this has no instantiation guard. It affects only containers that receive
    // their schema afterwards, because setContentContainer reads the policy only then.
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // fieldIds must not be null. Bit 0 (the type tag) is always set; bit 1 is set only when the
    // list holds 32751, and other ids are ignored. For example, an empty list gives a mask of 1,
    // so desync skips the enum list. Throws IllegalStateException once an instance exists.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(32751)) {
            _fieldInterestBitmask[0] |= 2L;
        }
    }

    // Tags packet slot 3 with this node. It sets the desyncer, policy and schema only when the
    // container has no schema yet; a container that already has one keeps its setup, and
    // _lateSyncBoundary is not refreshed.
    private final void setContentContainer(final PktPacket packet) {
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        if(_container.getSchema() == null) {
            _container.setDesyncer(this)
              .setDesyncPolicy(_desyncPolicy)
              .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Unless the container was filled by desyncing incoming bytes, the node's own type is
        // stamped into the tag so newly built messages carry it.
        if(!_container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        this.setMessage(ENCODING_TYPE_XBUF, packet);
        // Any earlier packet is untagged and disposed before being replaced, so it no longer
        // points back at this node. The new packet is then acquired.
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        _packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Both clears mark the node dirty.
    public final void clearContent() {
        clearXRogType();
        clearEnumArrayField();
    }

    // Copies the type tag's presence into bit 0; serializeToJson calls this before writing.
    public final void syncFieldBitmask() {
        if(this.hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        }
        else {
            _fieldBitmask[0] &= ~1L;
        }
    }

    // Applied after a JSON read. A clear bit 0 removes the tag; a set bit keeps whatever value the
    // JSON supplied.
    public final void desyncFieldBitmask() {
        if((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
    }


    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    public static final void optimizeFor(final int val) {
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes through Factory's shared mapper without refreshing the bitmask. Runtime exceptions
    // are rethrown as they are, and checked ones are wrapped.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first so "_xFieldBitmask_" matches the tag's current presence.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final MessageWithEnumArrayField deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Clears content first so fields absent from the JSON do not keep old values, then updates
    // this instance in place. Every exception, runtime ones included, is wrapped in a new
    // RuntimeException.
    public final MessageWithEnumArrayField deserializeFromRawJson(final String json) {
        try {
            clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The bitmask is applied only after the whole object has been read.
    public final MessageWithEnumArrayField deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // super.dispose returns the remaining count. Only when it reaches 0 is the packet released and
    // the bitmask and dirty flag reset. The _packet reference is kept, so undispose can reacquire
    // it.
    public int dispose() {
        final int count = super.dispose();
        if(count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Mirrors setContentContainer: the tag is stamped again unless the content came from desync,
    // and the kept packet is reacquired.
    public void undispose(final UUID id) {
        super.undispose(id);
        if(!_container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        _packet.acquire();
    }

    // Parses pre-encoded field bytes with the container policy switched to FrameContainer; the
    // finally blocks restore the previous policy and release the IOBuffer even when parsing
    // throws.
    public final void setPreserializedFields(final PktBuffer buffer) {
        final int length = buffer.getLength();
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the view to the buffer's length so parsing stops at the end of the
                    // valid bytes.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // A zero-length buffer still runs a parse of no bytes, which resets the container
                // to empty.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Set our local field reference.
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value out of another field object; null is rejected before anything changes.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null)
        {
            throw new IllegalArgumentException("val cannot be null");
        }
        // Swap our local field reference.
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Clear the field.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    public static final int getEnumArrayFieldFieldId() {
        return 32751;
    }

    // Uses id 32751 and the same adapter as the list field, so values convert the same way in
    // both.
    public static final XbufRepeatedEnumFieldBuffer<Enumeration> createEnumArrayFieldFieldBuffer(final int initialBufferLength, final boolean isNative) {
        return XbufRepeatedEnumFieldBuffer.createFieldBuffer((short)32751, false, XbufField.NullValueCheckPolicy.Ignore, initialBufferLength, isNative, _adpEnumArrayField);
    }

    // Null and empty arrays both clear the list. When the list is already empty the call returns
    // early, so the node is not marked dirty: setEnumArrayField(null) on an empty list is a no-op,
    // but on a list of two values it clears them and marks the node dirty.
    @JsonProperty("enumArrayField")
    public final void setEnumArrayField(final Enumeration[] val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(((val == null || val.length == 0) && _fldEnumArrayField.getValues().size() == 0)) return;
        // Swap our local field reference.
        if( val != null && val.length > 0 ) {
            _fldEnumArrayField.setValues(val);
        } else {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setEnumArrayFieldFrom(final XIterator<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // Swap our local field reference.
        if(val != null) {
            _fldEnumArrayField.setValuesFrom(val);
        } else  {
            _fldEnumArrayField.clearValue();
        }
        _isDirty = true;
    }

    // Appends one value after the existing ones.
    @JsonProperty("enumArrayField")
    public final void addEnumArrayField(final Enumeration val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEnumArrayField.addValue(val);
        _isDirty = true;
    }

    // Fluent form of setEnumArrayField that returns this node.
    @JsonIgnore
    public final MessageWithEnumArrayField enumArrayField(final Enumeration[] val) {
        this.setEnumArrayField(val);
        return this;
    }

    @Deprecated
    @JsonIgnore
    public final void setEnumArrayFieldList(final List<Enumeration> val) {
        if(readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(((val == null || val.isEmpty()) && _fldEnumArrayField.getValues().size() == 0)) return;
        // Swap our local field reference.
        clearEnumArrayField();
        if(val != null && val.size() > 0) {
            for(int i=0; i<val.size(); i++) {
                _fldEnumArrayField.addValue(val.get(i));
            }
        }
        _isDirty = true;
    }

    @JsonProperty("enumArrayField")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final Enumeration[] getEnumArrayField() {
        if(_fldEnumArrayField.getValues().size() > 0) {
            return _fldEnumArrayField.getValuesAsArray();
        }
        return null;
    }

    // Falls back to the shared empty array so callers never see null.
    public final Enumeration[] getEnumArrayFieldEmptyIfNull() {
        final Enumeration[] val = this.getEnumArrayField();
        return (val != null) ? val : Enumeration.EMPTY_ARRAY;
    }

    @JsonIgnore
    public final XIndexedList<Enumeration> getEnumArrayFieldList() {
        // A new list is built on every call, so adding to or removing from it leaves the field
        // unchanged.
        final XIndexedList<Enumeration> rc = new XIndexedList<Enumeration>();
        if(_fldEnumArrayField.getValues().size() > 0) {
            for(final XIterator<Enumeration> it = _fldEnumArrayField.getValueIterator(); it.hasNext();) {
                rc.add(it.next());
            }
        }
        return rc;
    }

    @JsonIgnore
    public final XIterator<Enumeration> getEnumArrayFieldIterator() {
        return _fldEnumArrayField.getValueIterator();
    }

    public final void clearEnumArrayField() {
        _fldEnumArrayField.clearValue();
        _isDirty = true;
    }

    public final boolean isDirty() {
        return _isDirty;
    }

    // The array position sets each field's index: XRogType is 0 and EnumArrayField is 1. sync,
    // desync and fieldMapByName all rely on these. The static maps are shared by every schema
    // built here.
    public final static XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[2];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableEnumListField.create((short)32751, "EnumArrayField", _adpEnumArrayField, false, XbufField.NullValueCheckPolicy.Ignore);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // sync runs first so the copied bytes include the latest setter calls; exactly the body length
    // is copied.
    public final byte[] serializeToByteArray() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller owns the returned IOBuffer; copyInto shows it being released and disposed.
    public final IOBuffer serializeToIOBuffer(final boolean useNative) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Acquires an extra reference for the caller, who must dispose the returned packet; the node
    // keeps its own reference.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resetting the container before parsing keeps old field state from mixing with the new bytes.
    // The dirty flag is lowered because the fields now match the bytes.
    public final MessageWithEnumArrayField deserializeFromByteArray(final byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The mark and reset leave the caller's buffer position unchanged whether or not parsing
    // succeeds.
    public final MessageWithEnumArrayField deserializeFromByteBuffer(final ByteBuffer buffer) {
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    // The bytes are copied from the given packet's body into this node's body. The given packet is
    // disposed in finally on success or failure, so the caller hands over its reference.
    public final MessageWithEnumArrayField deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    // Has three paths. With eager hint 1 only the container syncs. A clean node returns at once.
    // Otherwise syncPrepare gives the start position, and each field at or past the boundary that
    // has a value is written in index order, advancing pos by the bytes written. With boundary 1,
    // only the enum list is written; with boundary 0, both fields are. syncDone and the dirty
    // reset run in finally, even on the MAX_VALUE return.
    public final void sync() {
        // the user has forced eager frame sync for all fields
        if( (_optimizationHints & 1) == 1) {
            // only sync the container, fields are eager synced
            _container.sync();
            return;
        }
        // the object is already clean
        if(!_isDirty) {
            return;
        }

        // otherwise, the fields are synced lazily
        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }
            final boolean[] hasValues = _container.getHasValues();
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if(1 >= _lateSyncBoundary && hasValues[_fldEnumArrayField.index]) {
                pos += _fldEnumArrayField.sync(buffer, pos);
            }
        }
        finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when the node holds a packet and that packet belongs to a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Builds the copy through the factory and fills it by reserializing this node.
    public final MessageWithEnumArrayField copy() {
        final MessageWithEnumArrayField copy = create();
        copyInto(copy);
        return copy;
    }

    // Round-trips through a native IOBuffer: serialize this node, parse the bytes into the target,
    // then release and dispose the buffer. copyCopyableFieldsToCopy runs last. A read-only target
    // is rejected before any work.
    public final void copyInto(final MessageWithEnumArrayField copy) {
        if(copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // The container calls this as its desyncer. It returns 0 under either optimization hint.
    // Otherwise it checks ids in fixed order, 1 then 32751, adding the bytes each field consumes
    // to len. A field outside the interest mask is skipped rather than decoded. The walk stops at
    // the buffer end or at the first id out of that order. For example, a buffer holding only id
    // 32751 fails the first check and decodes in the second.
    public final int desync(final PktBuffer buffer, final int pos, final boolean frameOnly) {
        // case 1: the user has forced eager frame sync for all fields
        if( (_optimizationHints & 1) == 1) {
            return 0;
        }
        // case 2: the user has forced desync the fields as they are accessed
        if( (_optimizationHints & 2) == 2) {
            return 0;
        }
        // at this point, everything is lazy desynced
        final int limit = buffer.getLength();
        int len = 0, id;
        if(pos + len >= limit) return len;
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if( id == 1) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if( id == 32751) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0) ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEnumArrayField.desync(buffer, pos + len, frameOnly);
            if(pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync() {
        return false;
    }

    // True for any name in the accessor map, or for any path UtlReflection resolves on the given
    // message.
    public final boolean fieldExists(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name)
          || UtlReflection.hasPath(message, name);
    }

    // Names missing from the map are judged by the return type found on the message's class.
    // Arrays and unresolvable names are never reflectable; enums, primitives, Date, Currency,
    // String and XString types are.
    public final boolean isFieldReflectable(final Object message, final String name)
    {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }

        // We can reflect if we find the field in our map.
        if(reflectableFields.containsKey(name)) {
          return true;
        }

        // otherwise, only non-array enums, primitives, dates, currencies and strings can be reflected
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if(c == null || c.isArray()) {
            return false;
        }
        else if(c.isEnum() || c.isPrimitive()) {
            return true;
        }
        else if(c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
        else {
            return false;
        }
    }

    public final String getFieldValueAsString(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.getFieldValueAsString(message, name.split("\\."));
    }

    // A dotted path is resolved by UtlReflection on this node. A single name goes through the
    // accessor map, and unknown names return null.
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }

    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in an XString.
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }
        final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if(name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return this.appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns false whenever nothing was appended: a null property on a path, an unknown name, or
    // an unset tag.
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if(pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if(object == null) {
                return false;
            }
            target.append(object.toString());
            return true;
        }
        final RogField<MessageWithEnumArrayField, ?> accessor = reflectableFields.get(pathComponents[0]);
        if(accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // The given packet is disposed once its bytes have been copied.
    public final MessageWithEnumArrayField deserialize(final PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int id, final Object val) {
        return this;
    }

    // Per-instance scratch passed to every fieldId and skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    // Each call builds a new mapper with auto-detection off and dates in GMT using the pattern
    // below; indentation comes from nv.indent.json. With metadata and null names, unindented
    // output is {"metadata":M, "data": P}, where M is metadataToJsonString and P is this node.
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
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
            if(includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            if(e instanceof RuntimeException) {
                throw ((RuntimeException)e);
            }
            throw new RuntimeException(e);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Both fields are always visited; the enum list is passed as null when empty.
    protected final void visitFields(final RogGraphVisitor visitor) {

        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "enumArrayField", getEnumArrayField());
    }

    public final boolean isValid() {
        return true;
    }

    // Only a null results list is rejected; nothing is added to the list.
    public final void getValidationErrors(final List<XString> results, final String errorPrefix) {
        if(results == null) {
            throw new IllegalStateException("Results list cannot be null.");
        }
    }

    // The counter c puts a comma before every entry after the first. The tag appears only when
    // set, and the enum list always does, so a tag of 100 with no values gives
    // "{XRogType=100,EnumArrayField=null}" after the base text.
    public final String toString() {

        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
        if(hasXRogType()) builder.append(0==c++?"":",").append("XRogType=").append(getXRogType());
        builder.append(0==c++?"":",").append("EnumArrayField=").append(Arrays.toString(getEnumArrayField()));
        builder.append("}");
        return builder.toString();
    }
}
