/*
 * Child1 is a tree node whose nine key fields live in an xbuf field container inside a packet
 * body, not in Java fields. Each setter checks read-only, records the old and new value through a
 * RogField descriptor, writes the xbuf field and sets the dirty flag. sync writes the fields that
 * have values into the container's buffer in schema order, and desync reads them back in that same
 * order. Every serialize method calls sync first, and every binary deserialize method resets the
 * container before loading bytes. The object holds one acquired reference to its packet, which
 * setContentContainer takes over and dispose releases.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogLongMapElement;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogStringMapElement;
import com.prilavia.rog.impl.RogContainerNode;
import com.prilavia.rog.impl.RogField;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufDoubleField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableCharField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;

/**
 * Child1 entity of the style2 xbuf model, backed by an xbuf container packet. No file held this
 * class; it is written in the shape of its siblings (NoFieldEntity, ChildEntity) with only what its
 * users need: the Factory's create and JSON functions, the PacketBody the Factory registers, and
 * the key fields that the Child1 maps and ChildQueue read and write. The data fields that IChild1
 * declares are not in it, so it does not implement IChild1.
 */
@JsonPropertyOrder(value={"xRogType","xRogLongKey","xRogShortKey","xRogDoubleKey","xRogFloatKey","xRogIntKey","xRogByteKey","xRogCharKey","xRogStrKey"})
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1, ofid=-1, typeId=2)
public final class Child1 extends RogContainerNode implements IRogLongMapElement, IRogStringMapElement, IRogQueueElement, IXbufDesyncer {

    // Packet body type for this entity. Its constructor is private, so bodies come only from the
    // create methods, and both of them pass direct as true.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean direct) {
            super(-32769, props, direct);
        }
        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }
        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    // Collection bookkeeping, set and read only through setFid/getFid and setVpos/getVpos; nothing
    // else in this class reads them.
    private long fid;
    private int vpos;

    // Field descriptors, used to record field updates.
    private static final RogField<Child1,Short> _idxXRogType = new RogField<Child1,Short>(4, "xRogType", Child1.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;
        // A null value is turned into 0 before the primitive setter is called, so applying a
        // recorded update with no value sets the field to zero instead of throwing
        // NullPointerException on unboxing.
        public final void setValue(Child1 node, Short value) { node.setXRogType(value == null ? 0 : value); }
        public final Short getValue(Child1 node) { return node.getXRogType(); }
    };
    private static final RogField<Child1,Long> _idxXRogLongKey = new RogField<Child1,Long>(5, "xRogLongKey", Child1.class, "xRogLongKey", Long.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child1 node, Long value) { node.setXRogLongKey(value == null ? 0 : value); }
        public final Long getValue(Child1 node) { return node.getXRogLongKey(); }
    };
    private static final RogField<Child1,Short> _idxXRogShortKey = new RogField<Child1,Short>(6, "xRogShortKey", Child1.class, "xRogShortKey", Short.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child1 node, Short value) { node.setXRogShortKey(value == null ? 0 : value); }
        public final Short getValue(Child1 node) { return node.getXRogShortKey(); }
    };
    private static final RogField<Child1,Double> _idxXRogDoubleKey = new RogField<Child1,Double>(7, "xRogDoubleKey", Child1.class, "xRogDoubleKey", Double.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child1 node, Double value) { node.setXRogDoubleKey(value == null ? 0 : value); }
        public final Double getValue(Child1 node) { return node.getXRogDoubleKey(); }
    };
    private static final RogField<Child1,Float> _idxXRogFloatKey = new RogField<Child1,Float>(8, "xRogFloatKey", Child1.class, "xRogFloatKey", Float.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child1 node, Float value) { node.setXRogFloatKey(value == null ? 0 : value); }
        public final Float getValue(Child1 node) { return node.getXRogFloatKey(); }
    };
    private static final RogField<Child1,Integer> _idxXRogIntKey = new RogField<Child1,Integer>(9, "xRogIntKey", Child1.class, "xRogIntKey", Integer.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child1 node, Integer value) { node.setXRogIntKey(value == null ? 0 : value); }
        public final Integer getValue(Child1 node) { return node.getXRogIntKey(); }
    };
    private static final RogField<Child1,Byte> _idxXRogByteKey = new RogField<Child1,Byte>(10, "xRogByteKey", Child1.class, "xRogByteKey", Byte.class, null) {
        private static final long serialVersionUID = 1L;
        public final void setValue(Child1 node, Byte value) { node.setXRogByteKey(value == null ? 0 : value); }
        public final Byte getValue(Child1 node) { return node.getXRogByteKey(); }
    };
    private static final RogField<Child1,Character> _idxXRogCharKey = new RogField<Child1,Character>(11, "xRogCharKey", Child1.class, "xRogCharKey", Character.class, null) {
        private static final long serialVersionUID = 1L;
        // Here too a null Character becomes the char 0 before setXRogCharKey is called.
        public final void setValue(Child1 node, Character value) { node.setXRogCharKey(value == null ? 0 : value); }
        public final Character getValue(Child1 node) { return node.getXRogCharKey(); }
    };
    private static final RogField<Child1,String> _idxXRogStrKey = new RogField<Child1,String>(12, "xRogStrKey", Child1.class, "xRogStrKey", String.class, null) {
        private static final long serialVersionUID = 1L;
        // No unboxing is needed here, so null is passed straight through, and setXRogStrKey turns
        // it into clearing the field.
        public final void setValue(Child1 node, String value) { node.setXRogStrKey(value); }
        public final String getValue(Child1 node) { return node.getXRogStrKey(); }
    };

    // Wire field ids and names mapped to the field's position in the schema.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(9, 0.0, 0.5);
    // Sized for the nine fields. Together with fieldMapById it maps a wire id or a capitalised
    // field name to the field's position in the createSchema array.
    private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(9);
    // Looked up once for the class and handed only to containers that do not yet have a schema.
    private static final XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Child1.class);

    static {
        // Filled once at class initialisation, before any instance's createSchema can pass the
        // maps on. Id 1 maps to position 0, and the descending ids 32767 down to 32760 map to
        // positions 1 through 8.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(32767, 1);
        fieldMapByName.put("XRogLongKey", 1);
        fieldMapById.put(32766, 2);
        fieldMapByName.put("XRogShortKey", 2);
        fieldMapById.put(32765, 3);
        fieldMapByName.put("XRogDoubleKey", 3);
        fieldMapById.put(32764, 4);
        fieldMapByName.put("XRogFloatKey", 4);
        fieldMapById.put(32763, 5);
        fieldMapByName.put("XRogIntKey", 5);
        fieldMapById.put(32762, 6);
        fieldMapByName.put("XRogByteKey", 6);
        fieldMapById.put(32761, 7);
        fieldMapByName.put("XRogCharKey", 7);
        fieldMapById.put(32760, 8);
        fieldMapByName.put("XRogStrKey", 8);
    }

    // The packet whose body holds this node's content. setContentContainer acquires it, and
    // dispose and setContentContainer release it.
    private PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Only fields whose schema position is at or above this value are written by sync. For
    // example, a value of 3 writes positions 3 to 8, from XRogDoubleKey through XRogStrKey. It
    // stays 0, meaning every field, when the container already had a schema. Integer.MAX_VALUE
    // makes sync write nothing.
    private int _lateSyncBoundary;
    // Set by every setter and by deserializeFromRawJson. Cleared by sync, by the binary
    // deserialize methods, and by dispose when the count reaches zero.
    private boolean _isDirty;
    // Each instance builds its own schema. Field initialisers run before the constructor body, so
    // the schema exists when the constructor looks its fields up.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableLongField _fldXRogLongKey;
    private final XbufVariableShortField _fldXRogShortKey;
    private final XbufDoubleField _fldXRogDoubleKey;
    private final XbufFloatField _fldXRogFloatKey;
    private final XbufVariableIntField _fldXRogIntKey;
    private final XbufVariableByteField _fldXRogByteKey;
    private final XbufVariableCharField _fldXRogCharKey;
    private final XbufStringField _fldXRogStrKey;
    // One scratch object per instance, reused by every fieldId call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

    /**
     * Creates the associated xbuf message schema for use with the accompanying xbuf container.
     * The array order is the order in which sync writes the fields.
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        // The array order fixes each field's position. It must match the positions in fieldMapById
        // and the order that sync and desync follow.
        XbufField[] fields = new XbufField[] {
            XbufVariableShortField.create((short)1, "XRogType"),
            XbufVariableLongField.create((short)32767, "XRogLongKey"),
            XbufVariableShortField.create((short)32766, "XRogShortKey"),
            XbufDoubleField.create((short)32765, "XRogDoubleKey", false),
            XbufFloatField.create((short)32764, "XRogFloatKey", false),
            XbufVariableIntField.create((short)32763, "XRogIntKey"),
            XbufVariableByteField.create((short)32762, "XRogByteKey"),
            XbufVariableCharField.create((short)32761, "XRogCharKey"),
            XbufStringField.create((short)32760, "XRogStrKey")
        };
        // The schema is built with the two class-level maps filled in the static block.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Standard object construction should use the create methods on the Factory.
     *
     * @param id The reference id to be assigned to the object
     * @param packet The packet in which to embed the object's content.
     */
    Child1(UUID id, PktPacket packet) {
        // The three shorts repeat the vfid -1, ofid -1 and typeId 2 given in the AdmFactoryInfo
        // annotation.
        super((short)-1, (short)-1, (short)2, id, true);
        // Fields are looked up by their capitalised names. Each cast must match the type created
        // in createSchema, or construction fails with ClassCastException.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldXRogLongKey = (XbufVariableLongField)_schema.field("XRogLongKey");
        _fldXRogShortKey = (XbufVariableShortField)_schema.field("XRogShortKey");
        _fldXRogDoubleKey = (XbufDoubleField)_schema.field("XRogDoubleKey");
        _fldXRogFloatKey = (XbufFloatField)_schema.field("XRogFloatKey");
        _fldXRogIntKey = (XbufVariableIntField)_schema.field("XRogIntKey");
        _fldXRogByteKey = (XbufVariableByteField)_schema.field("XRogByteKey");
        _fldXRogCharKey = (XbufVariableCharField)_schema.field("XRogCharKey");
        _fldXRogStrKey = (XbufStringField)_schema.field("XRogStrKey");
        // Must come after the field lookups, because setContentContainer may call setXRogType,
        // which reads _fldXRogType.
        setContentContainer(packet);
    }

    public static Child1 create() {
        // The Factory calls the package-private constructor with a fresh id and packet.
        return Factory.createChild1();
    }

    /**
     * Binds this object to the xbuf container of the given packet, releasing any previous one.
     */
    private final void setContentContainer(PktPacket packet) {
        // The packet is tagged with its owning node under tag 3. The same tag is cleared when the
        // packet is later released.
        packet.setTag((byte)3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // The schema, desyncer and policy are installed only on a container that has none yet, so
        // a container that already has a schema keeps them.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema);
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled by desync keeps the type it read. Otherwise the type field is seeded
        // from the node's type.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        this.setMessage((byte)3, packet);
        // The old packet is released only after the new container is bound. During construction
        // _packet is still null, so nothing is released.
        if (_packet != null) {
            _packet.setTag((byte)3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire is the reference that dispose later gives back.
        packet.acquire();
    }

    @Override
    public int dispose() {
        // The packet is released only when the node's count reaches zero. _packet is kept so that
        // undispose can acquire it again.
        int count = super.dispose();
        if (count == 0) {
            _packet.dispose();
            _isDirty = false;
        }
        return count;
    }

    @Override
    public void undispose(UUID id) {
        // Reverses dispose: it reseeds the type unless the container came from desync, and takes
        // back the reference that dispose released.
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // -- collection element support

    @Override public final void setFid(long fid) { this.fid = fid; }
    @Override public final long getFid() { return fid; }
    @Override public final void setVpos(int vpos) { this.vpos = vpos; }
    @Override public final int getVpos() { return vpos; }
    // Goes through the full setter, so the read-only check and the update record still apply.
    @Override @Deprecated public final void setLongKey(long key) { setXRogLongKey(key); }
    @Override public final long getLongKey() { return getXRogLongKey(); }
    @Override @Deprecated public final void setStringKey(String key) { setXRogStrKey(key); }
    @Override @Deprecated public final String getStringKey() { return getXRogStrKey(); }

    // -- fields: each setter records the update and marks the object dirty

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // The read-only check comes first, so a read-only node neither records an update nor
        // changes its value.
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getXRogType();
        // The update is recorded only when the value changes. The field is still written and
        // marked dirty when it does not, so the next sync rewrites it either way.
        if (val != existing) recordFieldUpdate(_idxXRogType, existing, val);
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // Always included in JSON output, even when the value is zero.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() { return _fldXRogType.getValue(); }

    @JsonProperty("xRogLongKey")
    public final void setXRogLongKey(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        long existing = getXRogLongKey();
        if (val != existing) recordFieldUpdate(_idxXRogLongKey, existing, val);
        _fldXRogLongKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogLongKey")
    public final long getXRogLongKey() { return _fldXRogLongKey.getValue(); }

    @JsonProperty("xRogShortKey")
    public final void setXRogShortKey(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        short existing = getXRogShortKey();
        if (val != existing) recordFieldUpdate(_idxXRogShortKey, existing, val);
        _fldXRogShortKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogShortKey")
    public final short getXRogShortKey() { return _fldXRogShortKey.getValue(); }

    @JsonProperty("xRogDoubleKey")
    public final void setXRogDoubleKey(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        double existing = getXRogDoubleKey();
        // Because the values are compared with !=, setting NaN over NaN records an update every
        // time. Setting -0.0 over 0.0 records nothing, yet the field still stores -0.0.
        if (val != existing) recordFieldUpdate(_idxXRogDoubleKey, existing, val);
        _fldXRogDoubleKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogDoubleKey")
    public final double getXRogDoubleKey() { return _fldXRogDoubleKey.getValue(); }

    @JsonProperty("xRogFloatKey")
    public final void setXRogFloatKey(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        float existing = getXRogFloatKey();
        if (val != existing) recordFieldUpdate(_idxXRogFloatKey, existing, val);
        _fldXRogFloatKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogFloatKey")
    public final float getXRogFloatKey() { return _fldXRogFloatKey.getValue(); }

    @JsonProperty("xRogIntKey")
    public final void setXRogIntKey(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        int existing = getXRogIntKey();
        if (val != existing) recordFieldUpdate(_idxXRogIntKey, existing, val);
        _fldXRogIntKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogIntKey")
    public final int getXRogIntKey() { return _fldXRogIntKey.getValue(); }

    @JsonProperty("xRogByteKey")
    public final void setXRogByteKey(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        byte existing = getXRogByteKey();
        if (val != existing) recordFieldUpdate(_idxXRogByteKey, existing, val);
        _fldXRogByteKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogByteKey")
    public final byte getXRogByteKey() { return _fldXRogByteKey.getValue(); }

    @JsonProperty("xRogCharKey")
    public final void setXRogCharKey(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        char existing = getXRogCharKey();
        if (val != existing) recordFieldUpdate(_idxXRogCharKey, existing, val);
        _fldXRogCharKey.setValue(val);
        _isDirty = true;
    }
    @JsonProperty("xRogCharKey")
    public final char getXRogCharKey() { return _fldXRogCharKey.getValue(); }

    @JsonProperty("xRogStrKey")
    public final void setXRogStrKey(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        String existing = getXRogStrKey();
        // Null over a non-null value, or a string that differs by equals, records an update. Two
        // equal strings record nothing.
        if ((val == null && val != existing) || (val != null && !val.equals(existing))) recordFieldUpdate(_idxXRogStrKey, existing, val);
        // A null value clears the field rather than storing null.
        if (val != null) _fldXRogStrKey.setValue(val);
        else _fldXRogStrKey.clearValue();
        _isDirty = true;
    }
    // Left out of JSON output when the value is null.
    @JsonProperty("xRogStrKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getXRogStrKey() { return _fldXRogStrKey.getValue(); }

    @JsonIgnore
    public final void setXRogStrKeyFrom(XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // The raw values are compared by reference, so an XString with equal content but a
        // different instance still records an update.
        XString existing = _fldXRogStrKey.getRawValue();
        if (val != existing) recordFieldUpdate(_idxXRogStrKey, existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);
        // Both a null XString and one that reports isNull clear the field.
        if (val != null && !val.isNull()) _fldXRogStrKey.setValueFrom(val);
        else _fldXRogStrKey.clearValue();
        _isDirty = true;
    }
    @JsonIgnore
    public final XString getXRogStrKeyUnsafe() { return _fldXRogStrKey.getRawValue(); }

    // -- serialization

    @Override
    public final void sync() {
        // A clean node skips sync entirely, and the container is left untouched.
        if (!_isDirty) return;
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // The finally block makes sure syncDone runs and the dirty flag is cleared even on the
        // early return or an exception.
        int pos = _container.syncPrepare();
        try {
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            boolean[] hasValues = _container.getHasValues();
            // Each field is written only if it is at or past the boundary and the container marks
            // it as having a value. Its sync returns the bytes written, which moves pos forward.
            // For example, with only XRogType and XRogStrKey set, the string is written right
            // after the type.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldXRogLongKey.index]) pos += _fldXRogLongKey.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldXRogShortKey.index]) pos += _fldXRogShortKey.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldXRogDoubleKey.index]) pos += _fldXRogDoubleKey.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldXRogFloatKey.index]) pos += _fldXRogFloatKey.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldXRogIntKey.index]) pos += _fldXRogIntKey.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldXRogByteKey.index]) pos += _fldXRogByteKey.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldXRogCharKey.index]) pos += _fldXRogCharKey.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldXRogStrKey.index]) pos += _fldXRogStrKey.sync(buffer, pos);
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Desyncs the fields in schema order. Invoked by the xbuf container during deserialization.
     *
     * @return The number of bytes consumed.
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Fields must appear in schema order. A missing field is skipped because the next id check
        // fails and falls through to the following one. For example, the ids 1 then 32760 read
        // XRogType and then XRogStrKey. An id that is out of order or unknown matches no later
        // check and ends the pass.
        int limit = buffer.getLength();
        int len = 0;
        // An empty range returns 0 without reading any id.
        if (pos + len >= limit) return len;
        short id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        if (id == 1) {
            len += _fldXRogType.desync(buffer, pos+len, frameOnly);
            // After each field the end of the buffer is checked before the next id is read, so a
            // buffer that ends after any field stops cleanly.
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32767) {
            len += _fldXRogLongKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32766) {
            len += _fldXRogShortKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32765) {
            len += _fldXRogDoubleKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32764) {
            len += _fldXRogFloatKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32763) {
            len += _fldXRogIntKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32762) {
            len += _fldXRogByteKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32761) {
            len += _fldXRogCharKey.desync(buffer, pos+len, frameOnly);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos+len, varintDesyncLength);
        }
        if (id == 32760) {
            // This is the last field in the schema, so no further id is read.
            len += _fldXRogStrKey.desync(buffer, pos+len, frameOnly);
        }
        return len;
    }

    @Override
    public final byte[] serializeToByteArray() {
        // sync runs first so that the bytes reflect every setter call made before this one.
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The whole body buffer is copied from offset 0 into an array of exactly its length.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Allocated to exactly the body's length and filled from offset 0.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        sync();
        // The extra acquire gives the caller its own reference to dispose, while this node keeps
        // the one it holds.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final Child1 deserializeFromByteArray(byte[] array) {
        try {
            // The container is reset first so that values from earlier content do not survive. The
            // node is then clean because its fields now match the bytes.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromByteBuffer(ByteBuffer buffer) {
        // The mark and the reset in the finally block leave the caller's buffer at its starting
        // position, even when deserializing fails.
        buffer.mark();
        try {
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    @Override
    public final Child1 deserializeFromPacket(PktPacket packet) {
        try {
            _container.reset();
            // The other packet's body bytes are loaded into this node's own packet. The packet
            // passed in is disposed in every case, so the caller hands over its reference.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
    }

    @Override
    public final String serializeToJson() {
        // Writes with the Factory's shared mapper and decodes the result as UTF-8. Runtime
        // exceptions are rethrown as they are, and checked ones are wrapped.
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Clears the key fields and deserializes them from the given json.
     */
    public final Child1 deserializeFromRawJson(String json) {
        try {
            // Every key except XRogType is cleared, so keys missing from the json end up cleared.
            // Clearing the xbuf fields directly makes no update records and skips the read-only
            // check. The node is marked dirty so the next sync writes the cleared state.
            _fldXRogLongKey.clearValue();
            _fldXRogShortKey.clearValue();
            _fldXRogDoubleKey.clearValue();
            _fldXRogFloatKey.clearValue();
            _fldXRogIntKey.clearValue();
            _fldXRogByteKey.clearValue();
            _fldXRogCharKey.clearValue();
            _fldXRogStrKey.clearValue();
            _isDirty = true;
            // Jackson updates this same object, calling the JsonProperty setters for the
            // properties present in the json.
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Child1 deserializeFromJson(String json) {
        // Plain and raw JSON are read the same way.
        return deserializeFromRawJson(json);
    }

    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        // This entity has no protobuf form, in either direction.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Child1 deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Reports xbuf, matching the encoding named in the AdmGenerated annotation.
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        // Like serializeToPacket, this returns a newly acquired reference that the caller must
        // dispose.
        return serializeToPacket();
    }

    @Override
    public final Child1 deserialize(PktPacket packet) {
        // Takes over and disposes the packet passed in, like deserializeFromPacket.
        return deserializeFromPacket(packet);
    }
}
