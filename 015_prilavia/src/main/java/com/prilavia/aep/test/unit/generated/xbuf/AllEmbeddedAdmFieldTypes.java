/*
 * A pooled, serializable Xbuf entity carrying only the fields shared through
 * AbstractAllEmbeddedAdmFieldTypes, with no fields of its own. At class load the static block
 * fills the id and name lookup maps from the shared helper, then the entity pool is built, and
 * each constructed instance gets a schema made from those maps. Callers normally obtain instances
 * through create(), which draws from the pool, while the Field and ListField adapters let other
 * entities embed this one as a single value or a list. Field interest is class-wide state and may
 * only be changed before the first instance exists.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLengthField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The embedded entity that holds the model's shared field set and nothing else.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid = -3, ofid = -3, typeId = 108)
@JsonPropertyOrder({ "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class AllEmbeddedAdmFieldTypes extends AbstractAllEmbeddedAdmFieldTypes<AllEmbeddedAdmFieldTypes> {
    // Packet body wrapper for this entity type; both create overloads build it with the direct
    // flag set to true, and the no-argument form passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98409, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    public static final AllEmbeddedAdmFieldTypes[] EMPTY_ARRAY = new AllEmbeddedAdmFieldTypes[0];

    private static final int initialBufferLength = 256;
    // Read once at class load from XbufHeuristics for this class under the
    // "initialbackingbuffersize" key, falling back to 256 when no value is configured.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(AllEmbeddedAdmFieldTypes.class, "initialbackingbuffersize", initialBufferLength);
    // Class-wide interest mask handed to every constructor call; it stays null until
    // setFieldInterest assigns it.
    private static long _fieldInterestBitmask[];
    // Set by every constructor and never cleared, so setFieldInterest can detect that an instance
    // already holds the current mask; volatile so a constructor on one thread is seen by a
    // setFieldInterest call on another.
    private static volatile boolean _objectInstantiated;

    // Sized for the 28 schema slots that createSchema asks createFields to build; the maps
    // translate field ids and names into those slot indexes.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);

    static {
        // Must run before _entityPool below is initialised, because creating a pooled instance
        // calls createSchema, which reads these maps.
        mapFields(fieldMapById, fieldMapByName);
    }

    // Threaded pool of reusable instances; empty instances come from the Factory below, and pool
    // parameters may be adjusted per class by XbufHeuristics.
    private static final UtlPool<AllEmbeddedAdmFieldTypes> _entityPool =
            UtlPool.create(
               "xbuf.entity",
               "AllEmbeddedAdmFieldTypesXbufEntity.3.108",
               new Factory(),
               XbufHeuristics.configurePoolParams(AllEmbeddedAdmFieldTypes.class, UtlPool.Params.create().setThreaded(true)));

    public AllEmbeddedAdmFieldTypes() {
        this(initialBackingBufferSize);
    }

    public AllEmbeddedAdmFieldTypes(int initialBackingBufferSize) {
        super(createSchema(), _fieldInterestBitmask, initialBackingBufferSize);
        // The mask was captured by the super call above, so a later change to
        // _fieldInterestBitmask would not reach this object; the flag records that.
        _objectInstantiated = true;
    }

    public static AllEmbeddedAdmFieldTypes create() {
        // The pooled object is revived with undispose before it is returned, so callers get a live
        // instance without running a constructor.
        return _entityPool.get(null).undispose();
    }

    // Throws IllegalStateException once any instance has been constructed, including instances the
    // pool builds, so call this during startup.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = fieldInterest(fieldIds);
    }

    public static final XbufSchema createSchema() {
        final XbufField [] fields = createFields(28);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // The target comes from the pool, not a constructor, and copyInto fills it; the caller owns
    // the returned copy.
    public final AllEmbeddedAdmFieldTypes copy()  {
        final AllEmbeddedAdmFieldTypes copy = AllEmbeddedAdmFieldTypes.create();
        this.copyInto(copy);
        return copy;
    }

    // Adapter that stores a list of these entities as one compound-list field, reusing Field for
    // each element's encoding.
    public static final class ListField extends XbufListField<AllEmbeddedAdmFieldTypes> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final AllEmbeddedAdmFieldTypes[] createTypeArray(int size) {
            return new AllEmbeddedAdmFieldTypes[size];
        }
    }

    // Adapter used when this entity is embedded as a single compound field of another entity.
    public static final class Field extends XbufVariableLengthField<AllEmbeddedAdmFieldTypes> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        @Override
        protected final int serializedLength(AllEmbeddedAdmFieldTypes val) {
            // A null value is encoded as zero bytes; otherwise the length comes from the entity's
            // own container.
            return val != null ? val._container.getSerializedLength() : 0;
        }

        @Override
        protected final int serialize(PktBuffer buffer, int offset, AllEmbeddedAdmFieldTypes val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        @Override
        protected final AllEmbeddedAdmFieldTypes deserialize(PktBuffer buffer, int offset, int length) {
            // Each decoded value is a fresh pooled instance filled from the given buffer range, so
            // the caller becomes responsible for it.
            AllEmbeddedAdmFieldTypes val = AllEmbeddedAdmFieldTypes.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(AllEmbeddedAdmFieldTypes val) {
            return val.toString();
        }
    }

    private final static class Factory implements UtlPool.Factory<AllEmbeddedAdmFieldTypes> {

        @Override
        public final AllEmbeddedAdmFieldTypes createItem(final Object creationContext)  {
            // Every pooled instance starts with the configured backing buffer size rather than the
            // 256 default.
            return new AllEmbeddedAdmFieldTypes(initialBackingBufferSize);
        }

        @Override
        public final AllEmbeddedAdmFieldTypes[] createItemArray(final int size)  {
            return new AllEmbeddedAdmFieldTypes[size];
        }
    }
}
