/*
 * A pooled, schema-backed Xbuf entity that can sit inside other entities. Its Field and ListField
 * types let another schema hold one Child3 or a list of them. Each value is written through
 * serializeToPacketBuffer and read back into an instance taken from the class pool. Static setup
 * fills the id and name maps first, then builds the pool, whose Factory creates instances with the
 * configured backing buffer size. Field interest is one bitmask for the whole class, and
 * setFieldInterest may change it only until the first constructor runs.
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

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:40 PM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = com.prilavia.aep.test.unit.generated.xbuf.Factory.class, vfid = -3, ofid = -3, typeId = 102)
@JsonPropertyOrder({ "enumField", "enumWithZeroField", "booleanField", "byteField", "shortField", "intField", "longField", "floatField", "doubleField", "dateField", "charField", "currencyField", "enumArrayField", "enumWithZeroArrayField", "booleanArrayField", "byteArrayField", "shortArrayField", "intArrayField", "longArrayField", "floatArrayField", "doubleArrayField", "stringField", "pooledStringField", "stringArrayField", "dateArrayField", "charArrayField", "currencyArrayField" })
public final class Child3 extends AbstractAllEmbeddedAdmFieldTypes<Child3> implements IChild3 {
    // Packet body type for this entity: create(props) builds a direct body, and create() passes
    // null properties.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98403, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    public static final Child3[] EMPTY_ARRAY = new Child3[0];

    private static final int initialBufferLength = 256;
    // Read through XbufHeuristics under the key initialbackingbuffersize, with 256 passed as the
    // fallback; the no-argument constructor and the pool factory both use it.
    private final static int initialBackingBufferSize = XbufHeuristics.getProperty(Child3.class, "initialbackingbuffersize", initialBufferLength);
    // Null until setFieldInterest runs; each constructor hands the current value to the
    // superclass, so a later change would not reach instances already built.
    private static long _fieldInterestBitmask[];
    // Set by every constructor; volatile so that a setFieldInterest call on another thread sees it
    // and refuses.
    private static volatile boolean _objectInstantiated;

    // Colt map with initial capacity 28, minimum load 0 and maximum load 0.5; it and the name map
    // are filled once in the static block below and shared by every schema that createSchema
    // builds.
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(28, 0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(28);

    static {
        mapFields(fieldMapById, fieldMapByName);
    }

    // Declared after the static block, so the maps are already filled when the pool's Factory
    // constructs a Child3; the threaded pool parameters pass through XbufHeuristics for per-class
    // tuning.
    private static final UtlPool<Child3> _entityPool =
            UtlPool.create(
               "xbuf.entity",
               "Child3XbufEntity.3.102",
               new Factory(),
               XbufHeuristics.configurePoolParams(Child3.class, UtlPool.Params.create().setThreaded(true)));

    public Child3() {
        this(initialBackingBufferSize);
    }

    public Child3(int initialBackingBufferSize) {
        // The current interest bitmask is captured here, which is why the flag below locks
        // setFieldInterest from now on.
        super(createSchema(), _fieldInterestBitmask, initialBackingBufferSize);
        _objectInstantiated = true;
    }

    // Takes an instance from the pool, whose items come from Factory, and undisposes it so it is
    // live again before it is returned.
    public static Child3 create() {
        return _entityPool.get(null).undispose();
    }

    // Example: calling this after any new Child3() or create() has run throws
    // IllegalStateException; calling it earlier replaces the previous bitmask with the one
    // fieldInterest builds from the ids.
    public static final void setFieldInterest(List<Integer> fieldIds) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        _fieldInterestBitmask = fieldInterest(fieldIds);
    }

    // Builds a new 28-entry field array on each call and pairs it with the shared id and name
    // maps.
    public static final XbufSchema createSchema() {
        final XbufField [] fields = createFields(28);
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    public final Child3 copy()  {
        // The target comes from the pool rather than a constructor, so copies are recycled like
        // other instances.
        final Child3 copy = Child3.create();
        this.copyInto(copy);
        return copy;
    }

    // Field type for a list of Child3; each element is encoded by a Field with the same id and
    // name.
    public static final class ListField extends XbufListField<Child3> {
        private ListField(short id, String name) {
            super(XbufField.Type.COMPOUND_LIST, id, name, Field.create(id, name));
        }

        public static ListField create(short id, String name) {
            return new ListField(id, name);
        }

        @Override
        protected final Child3[] createTypeArray(int size) {
            return new Child3[size];
        }
    }

    public static final class Field extends XbufVariableLengthField<Child3> {
        private Field(short id, String name) {
            super(XbufField.Type.COMPOUND, id, name);
        }

        public static Field create(short id, String name) {
            return new Field(id, name);
        }

        /**
         * A null value contributes 0 bytes; otherwise the length is the container's current
         * serialized length.
         */
        @Override
        protected final int serializedLength(Child3 val) {
            return val != null ? val._container.getSerializedLength() : 0;
        }

        /**
         * Returns the number of bytes written at offset; for null this is 0 and nothing is
         * written.
         */
        @Override
        protected final int serialize(PktBuffer buffer, int offset, Child3 val) {
            return val != null ? val.serializeToPacketBuffer(buffer, offset) : 0;
        }

        /**
         * Each decoded value is a pooled instance filled from length bytes at offset.
         */
        @Override
        protected final Child3 deserialize(PktBuffer buffer, int offset, int length) {
            Child3 val = Child3.create();
            val.deserializeFromPacketBuffer(buffer, offset, length);
            return val;
        }

        @Override
        protected final String toString(Child3 val) {
            return val.toString();
        }
    }

    // Pool factory that builds items with the configured initial backing buffer size.
    private final static class Factory implements UtlPool.Factory<Child3> {

        @Override
        public final Child3 createItem(final Object creationContext)  {
            return new Child3(initialBackingBufferSize);
        }

        @Override
        public final Child3[] createItemArray(final int size)  {
            return new Child3[size];
        }
    }
}
