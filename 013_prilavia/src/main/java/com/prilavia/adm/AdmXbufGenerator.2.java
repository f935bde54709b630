package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

    /**
     * Emits one handle per x-buf–typed field plus the per-instance schema. The marker comment is
     * written before and after the block.
     */
    private final void writeFieldAndSchemaDeclarations(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            final String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            // Fields whose type has no x-buf field type get no declaration. The initializer skips
            // the same fields, so the two loops must use the same null test.
            if (xbufFieldType != null) {
                codeBuilder.last().appendln("    final private " + xbufFieldType + " " + fieldFldVarName(field) + ";");
            }
        }
        codeBuilder.last().appendln("    final private XbufSchema _schema;");
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
    }

    final void writeFieldInterestBitmaskDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
        // The bitmask is static and is null until setFieldInterest runs. Until then, the schema
        // receives whatever value it holds at construction.
        codeBuilder.last().appendln("    private static long[] _fieldInterestBitmask;");
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
    }

    final void writeObjectInstantiatedFlagDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
        codeBuilder.last().appendln("    private static volatile boolean _objectInstantiated;");
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
    }

    private final void writeDirtyFlagDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
        // Each instance has its own dirty flag, unlike the static interest, hint and policy state
        // above.
        codeBuilder.last().appendln("    private boolean _isDirty;");
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
    }

    private final void writeOptimizationHintmaskDeclaration(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- optimization hints -----");
        codeBuilder.last().appendln("    final public static int SPARSE_CONTENT = (1 << 0);");
        codeBuilder.last().appendln("    final public static int SPARSE_INTEREST = (1 << 1);");
        // The optimization hints are static, so they apply to every instance of the generated
        // class. SPARSE_CONTENT and SPARSE_INTEREST are separate bits and can be combined.
        codeBuilder.last().appendln("    private static int _optimizationHints;");
        codeBuilder.last().appendln("    // ----- optimization hints -----");
    }    

    private final void writeDesyncPolicyDeclaration(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- desync policy -----");
        // Both branches yield Copy, so messages and other scoped types start with the same default
        // policy. It can be changed at run time through setDesyncPolicy.
        codeBuilder.last().appendln("    private static %{com.prilavia.xbuf.XbufDesyncPolicy} _desyncPolicy = %{com.prilavia.xbuf.XbufDesyncPolicy}." + (type instanceof AdmMessage ? "Copy" : "Copy") + ";");
        codeBuilder.last().appendln("    // ----- desync policy -----");
    }

    private final void writePoolingDeclarations(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
        codeBuilder.last().appendln("    final private static Factory _factory = new Factory();");
        // Every embedded entity class gets one static threaded pool. The pool is keyed by entity
        // name, factory id and entity id, so two entities with the same name under different
        // factories get distinct pools.
        codeBuilder.last().appendln("    final private static %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _entityPool = %{com.prilavia.util.UtlPool}.<" + entity.getName() + ">create(\"xbuf.entity\", \"" + entity.getName() + "XbufEntity." + entity.getFactory().getId() + "." + entity.getId()+ "\", _factory, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true));");
        // Each instance gets its own reference tracker and ownership counter. The pool field is
        // per instance and is not final, unlike the static shared pool.
        codeBuilder.last().appendln("    final private %{com.prilavia.util.UtlReferenceTracker} _refTracker;");
        codeBuilder.last().appendln("    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;");
        codeBuilder.last().appendln("    private %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _pool;");
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
    }

    private final void writeInitializer(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Initializer -----");
        codeBuilder.last().appendln("    {");
        // The schema must be created before any field handle is read from it. Every field
        // assignment below dereferences _schema.
        codeBuilder.last().appendln("        _schema = createSchema();");
        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            final String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if (xbufFieldType != null) {
                // When a proto/xbuf compatibility mode is given, enum fields use variable-length
                // enum handles instead of the generic schema field cast.
                if (protoXbufGenCompatibility != null && fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumField((short)" + field.getId() + ", " + ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ".class);");
                } else if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf && fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumListField((short)" + field.getId() + ", " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ".class);");
                } else {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = (" + xbufFieldType + ")_schema.field((short)" + field.getId() + ");");
                }
            }
        }
        writeFieldBitmaskInitializer(fields, codeBuilder);
        // The flag is set last in the initializer, after the schema fields and bitmask are built.
        // From this point setFieldInterest in the generated class refuses to run.
        codeBuilder.last().appendln("        _objectInstantiated = true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Initializer -----");
    }

    private final void writeConstructors(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Constructors -----");
        // Collections use a package-private constructor that takes an id and packet and passes its
        // transactional flag to the superclass. Public creation goes through the factory's create
        // method.
        codeBuilder.last().appendln("    " + collection.getName() + "(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,");
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,");
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
        codeBuilder.last().appendln("              id,");
        codeBuilder.last().appendln("              " + collection.isTransactional() + ");");
        codeBuilder.last().appendln("        setContentContainer(packet);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    public static " + collection.getName() + " create() {return " + collection.getFactory().getName() + ".create" + collection.getName() + "();}");
        codeBuilder.last().appendln("    // -----Constructors -----");
    }

    private final void writeConstructors(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Constructors -----");
        if (entity.isEmbedded()) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    public " + entity.getName() + "() {");
            codeBuilder.last().appendln("        _refTracker = %{com.prilavia.util.UtlReferenceTracker}.enabled(this.getClass()) ? new %{com.prilavia.util.UtlReferenceTracker}(this) : null;");
            codeBuilder.last().appendln("        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);");
            // Embedded entities own a fresh 256-byte container whose schema takes the interest
            // bitmask at construction. Interest therefore has to be set before this runs.
            codeBuilder.last().appendln("        _container = %{com.prilavia.xbuf.XbufFieldContainer}.create(%{com.prilavia.pkt.PktBuffer}.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
            // The late-sync boundary is cached from the container right after it is built. It must
            // follow the container assignment.
            codeBuilder.last().appendln("        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
            codeBuilder.last().appendln("    }");
            // create() takes an instance from the pool rather than calling the constructor, then
            // undisposes it before returning.
            codeBuilder.last().appendln("    public static " + entity.getName() + " create() {return _entityPool.get(null).undispose();}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
            codeBuilder.last().appendln("        final " + entity.getName() + " entity = create();");
            // The serialized bytes are copied into the backing buffer at offset 0 before the
            // container is desynced with the given policy. The overloads without a policy default
            // to Copy.
            codeBuilder.last().appendln("        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);");
            codeBuilder.last().appendln("        entity._container.desync(desyncPolicy);");
            codeBuilder.last().appendln("        return entity;");
            codeBuilder.last().appendln("    }");        
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {");
            codeBuilder.last().appendln("        return createFromSerializedXbufContainer(serializedContainer, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
            codeBuilder.last().appendln("    }");    
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
            codeBuilder.last().appendln("        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);");
            codeBuilder.last().appendln("    }");        
            codeBuilder.last().appendln("     public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {");
            codeBuilder.last().appendln("        return createFromSerializedXbufContainer(serializedContainer);");
            codeBuilder.last().appendln("    }");    
        } else if (entity.isRoot()) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    " + entity.getName() + "() {");
            // The no-argument root constructor passes grid -1 and a null id, with a new packet
            // made from the factory's packet id for this entity.
            codeBuilder.last().appendln("        this(-1, null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() +"));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    " + entity.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            codeBuilder.last().appendln("              id,");
            codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
            codeBuilder.last().appendln("              grid);");
            codeBuilder.last().appendln("        setContentContainer(packet);");
            // Only message entities register themselves as their own message reflector. Other
            // roots and non-root entities skip this call.
            if (entity.isMessage()) {
                codeBuilder.last().appendln("        setMessageReflector(this);");
            }
            codeBuilder.last().appendln("    }");
            // The static creators for root entities require a grid and delegate to the factory's
            // matching create methods. The createFrom variants route to the serialized-container
            // creators.
            codeBuilder.last().appendln("    public static " + entity.getName() + " create(final int grid) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " create(final int grid, final %{com.eaio.uuid.UUID} id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromXbufContainerPacket(final int grid, final %{com.prilavia.pkt.PktPacket} packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(grid, packet);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final %{java.nio.ByteBuffer} serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final %{java.nio.ByteBuffer} serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromRawJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromRawJson(grid, json);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(grid, json);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final int grid, final byte[] serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final int grid, final %{java.nio.ByteBuffer} serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
        } else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    " + entity.getName() + "() {");
            // A non-root, non-embedded entity is built with a null id and a fresh packet. Its
            // creators mirror the root ones without a grid argument.
            codeBuilder.last().appendln("        this(null, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() +"));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
            codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            codeBuilder.last().appendln("              id,");
            codeBuilder.last().appendln("              " + entity.isTransactional() + ");");
            codeBuilder.last().appendln("        setContentContainer(packet);");
            if (entity.isMessage()) {
                codeBuilder.last().appendln("        setMessageReflector(this);");
            }
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    public static " + entity.getName() + " create() {return " + entity.getFactory().getName() + ".create" + entity.getName() + "();}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " create(final %{com.eaio.uuid.UUID} id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromXbufContainerPacket(final %{com.prilavia.pkt.PktPacket} packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(packet);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final %{java.nio.ByteBuffer} serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final %{java.nio.ByteBuffer} serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromRawJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromRawJson(json);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFromJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(json);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final %{java.nio.ByteBuffer} serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
            codeBuilder.last().appendln("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
        }
        codeBuilder.last().appendln("    // ----- Constructors -----");
    }

    private final void writeDesyncPolicyMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Desync policy setter/getter method -----");
        codeBuilder.last().appendln("    final public static void setDesyncPolicy(final %{com.prilavia.xbuf.XbufDesyncPolicy} val) {");
        // The desync policy is a static shared by all instances. Changing it affects every later
        // desync that reads it.
        codeBuilder.last().appendln("        _desyncPolicy = val;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public static %{com.prilavia.xbuf.XbufDesyncPolicy} getDesyncPolicy() {");
        codeBuilder.last().appendln("        return _desyncPolicy;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Desync policy setter/getter method -----");
    }

    private final void writeFieldInterestMethods(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Field interest setter method -----");
        codeBuilder.last().appendln("    final public static void setFieldInterest(final java.util.List<Integer> fieldIds) {");
        // The emitted guard reads the static volatile flag that the instance initializer sets.
        // Interest can only change before the first instance exists, because the constructor hands
        // the bitmask to the schema.
        codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"field interest must be set before the first object of this class has been instantiated\");");
        // Sizes the emitted bitmask to one long per 64 fields, rounding up, so 64 fields give 1
        // word and 65 give 2. The size is fixed at generation time from the model's field count,
        // so regenerate if fields are added.
        codeBuilder.last().appendln("        _fieldInterestBitmask = new long[" + ((fields.size() % 64 == 0) ? fields.size() / 64 : ((fields.size() / 64) + 1)) + "];");
        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            codeBuilder.newCodeSegment();
            // Field id 1 is always marked of interest, whatever list the caller passes. Every
            // other field is marked only when its id is in fieldIds.
            if (field.getId() == 1) {
                // Bit position comes from the field's index, not its id: index >> 6 picks the long
                // and index & 63 the bit. For example, index 70 sets bit 6 of word 1.
                codeBuilder.last().appendln("        _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");                    
            } else {
                codeBuilder.last().appendln("        if (fieldIds.contains(" + field.getId() + ")) {");
                codeBuilder.last().appendln("            _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
                // Interest is pushed down into embedded entity types and entity-array element
                // types with the same id list. Those nested classes must therefore also not be
                // instantiated yet, or their own check throws.
                if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    codeBuilder.last().appendln("            " + fieldType.getTemplatedJavaTypeName() + ".setFieldInterest(fieldIds);");
                }
                if (fieldType instanceof AdmEntityArray) {
                    codeBuilder.last().appendln("            " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".setFieldInterest(fieldIds);");
                }
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Field interest setter method -----");
    }
}
