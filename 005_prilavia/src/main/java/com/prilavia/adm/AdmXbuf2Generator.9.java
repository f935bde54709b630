package com.prilavia.adm;

/**
 * Generates source fragments for the generated entity and collection classes:
 * memory stats and pool declarations, backing buffer fields, serializer fields,
 * constructors, and buffer accessors.
 */
final class AdmXbuf2Generator extends AdmGenerator {

	/**
	 * Emits one static MemoryStats instance shared by every instance of the generated class.
	 */
	private final void writeMemoryStatsVariableDeclarations(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- memory stats variable -----");
		codeBuilder
				.last()
				.appendln(
						"    final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
		codeBuilder.last().appendln("    // ----- memory stats variable -----");
	}

	private final void writePoolingDeclarations(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- pool and pool factories -----");
		// Field names lower only the first letter of the entity name, so Foo gives _fooFactory.
		// The pool declarations below refer to these exact names.
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "PoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "Factory = new " + entity.getName()
						+ "PoolFactory();");
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "PojoPoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "PojoFactory = new " + entity.getName()
						+ "PojoPoolFactory();");
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "SerializerPoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "SerializerFactory = new " + entity.getName()
						+ "SerializerPoolFactory();");
		codeBuilder.last().appendln(
				"    final private static " + entity.getName() + "DeserializerPoolFactory _"
						+ toFirstLetterLowercase(entity.getName()) + "DeserializerFactory = new " + entity.getName()
						+ "DeserializerPoolFactory();");
		// Pool names join the entity name, factory id and entity id. For entity Foo with factory
		// id 3 and entity id 7 this gives "FooQuarkEntity.3.7". Each pool uses the factory field
		// declared above, and the factory field names must match the ones built there.
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ "> _entityPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ">create(\"quark.entity\", \""
								+ entity.getName()
								+ "QuarkEntity."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "Factory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "PoolEvictedItemReceiver());");
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ ".Pojo> _entityPojoPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ".Pojo>create(\"quark.entity.pojo\", \""
								+ entity.getName()
								+ "QuarkEntityPojo."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "PojoFactory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".Pojo.class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "PojoPoolEvictedItemReceiver());");
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ ".Serializer> _entitySerializerPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ".Serializer>create(\"quark.entity.serializer\", \""
								+ entity.getName()
								+ "QuarkEntitySerializer."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "SerializerFactory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".Serializer.class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "SerializerPoolEvictedItemReceiver());");
		codeBuilder
				.last()
				.appendln(
						"    final static %{com.prilavia.util.UtlPool}<"
								+ entity.getName()
								+ ".Deserializer> _entityDeserializerPool = %{com.prilavia.util.UtlPool}.<"
								+ entity.getName()
								+ ".Deserializer>create(\"quark.entity.deserializer\", \""
								+ entity.getName()
								+ "QuarkEntityDeserializer."
								+ entity.getFactory().getId()
								+ "."
								+ entity.getId()
								+ "\", _"
								+ toFirstLetterLowercase(entity.getName())
								+ "DeserializerFactory, %{com.prilavia.quark.QuarkHeuristics}.configurePoolParams("
								+ entity.getName()
								+ ".Deserializer.class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true))).setEvictedItemReceiver(new "
								+ entity.getName() + "DeserializerPoolEvictedItemReceiver());");
		// Only embedded entities get an ownership count. It starts at 1 for the creator.
		if (entity.isEmbedded()) {
			codeBuilder
					.last()
					.appendln(
							"    final private %{java.util.concurrent.atomic.AtomicInteger} _ownershipCount = new %{java.util.concurrent.atomic.AtomicInteger}(1);");
		}
		codeBuilder.last().appendln("    private %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _pool;");
		codeBuilder.last().appendln("    // ----- pool and pool factories -----");
	}

	/**
	 * No new segment is opened here, so this must follow a call that has already opened one.
	 */
	private final void writeBackingBufferDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Backing buffer -----");
		// Two storage forms: a QuarkBuffer object that knows its own capacity, or a raw long
		// address. The raw form needs a separate capacity field.
		if (useIOBufferAsBackingStorage(entity)) {
			codeBuilder.last().appendln("    private %{com.prilavia.quark.QuarkBuffer} _serializedBuffer;");
			codeBuilder.last().appendln("    private int _serializedBufferLength;");
		} else {
			codeBuilder.last().appendln("    private long _serializedBuffer;");
			codeBuilder.last().appendln("    private int _serializedBufferLength;");
			codeBuilder.last().appendln("    private int _serializedBufferCapacity;");
		}
		codeBuilder.last().appendln("    // ----- Backing buffer -----");
	}

	/**
	 * Appends to the segment already open; the serializer, deserializer and pojo fields start
	 * null.
	 */
	private final void writeSerializerDeserializerPojoDeclaration(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Serializer/Deserializer, POJO -----");
		codeBuilder.last().appendln("    private Serializer _serializer;");
		codeBuilder.last().appendln("    private Deserializer _deserializer;");
		codeBuilder.last().appendln("    private Pojo _pojo;");
		codeBuilder.last().appendln("    // ----- Serializer/Deserializer, POJO -----");
	}

	protected final void writeCreatedFieldDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- created field -----");
		codeBuilder.last().appendln("    private boolean created;");
		codeBuilder.last().appendln("    // ----- created field -----");
	}

	/**
	 * A shared zero-length array, so callers need not allocate an empty array each time.
	 */
	private final void writeEmptyEntityArrayDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- empty entity array -----");
		codeBuilder.last().appendln(
				"    final public static " + entity.getName() + "[] EMPTY_ARRAY = new " + entity.getName() + "[0];");
		codeBuilder.last().appendln("    // ----- empty entity array -----");
	}

	private final void writeConstructors(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Constructors -----");
		// The super arguments follow a fixed order: factory OFID, VFID, the type id constant
		// ID_<name>, the UUID, then the transactional flag.
		codeBuilder.last().appendln("    " + collection.getName() + "(final %{com.eaio.uuid.UUID} id) {");
		codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,");
		codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,");
		codeBuilder.last().appendln(
				"              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
		codeBuilder.last().appendln("              id,");
		codeBuilder.last().appendln("              " + collection.isTransactional() + ");");
		codeBuilder
				.last()
				.appendln(
						"        _memoryStats.onEntityAllocated(" + collection.getFullName()
								+ ".class, MemoryStats.EntityType.Collection, false);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(
				"    public static " + collection.getName() + " create() {return "
						+ collection.getFactory().getName() + ".create" + collection.getName() + "();}");
		codeBuilder.last().appendln("    // -----Constructors -----");
	}

	private final void writeConstructors(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		// This header goes into the segment already open; each branch below then opens its own
		// segment for the constructor body.
		codeBuilder.last().appendln("    // ----- Constructors -----");
		if (entity.isEmbedded()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			codeBuilder.last().appendln("        created = true;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    public static " + entity.getName() + " create() {");
			// Embedded entities come from the pool, not from a factory. The third stats argument
			// is the negation of created, and the constructor sets created to true, so a freshly
			// built instance reports false.
			codeBuilder.last().appendln("        final " + entity.getName() + " entity = _entityPool.get(null);");
			codeBuilder
					.last()
					.appendln(
							"        _memoryStats.onEntityAllocated(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType.EmbeddedEntity, !entity.created);");
			codeBuilder.last().appendln("        return entity;");
			codeBuilder.last().appendln("    }");
		} else if (entity.isRoot()) {
			codeBuilder.newCodeSegment();
			// Root entities pass one more argument after the transactional flag than other
			// entities do.
			codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln(
					"              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
			codeBuilder.last().appendln("              -1);");
			// Message entities register themselves as reflector and as the XBUF2-encoded message
			// before their allocation is recorded.
			if (entity.isMessage()) {
				codeBuilder.last().appendln("        setMessageReflector(this);");
				codeBuilder.last().appendln("        setMessage(ENCODING_TYPE_XBUF2, this);");
				codeBuilder
						.last()
						.appendln(
								"        _memoryStats.onEntityAllocated(" + entity.getFullName()
										+ ".class, MemoryStats.EntityType.Entity, false);");
			}
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final int grid) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " create(final int grid, final %{com.eaio.uuid.UUID} id) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
		} else {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln(
					"              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ");");
			if (entity.isMessage()) {
				codeBuilder.last().appendln("        setMessageReflector(this);");
				codeBuilder.last().appendln("        setMessage(ENCODING_TYPE_XBUF2, this);");
				codeBuilder
						.last()
						.appendln(
								"        _memoryStats.onEntityAllocated(" + entity.getFullName()
										+ ".class, MemoryStats.EntityType.Message, false);");
			} else {
				codeBuilder
						.last()
						.appendln(
								"        _memoryStats.onEntityAllocated(" + entity.getFullName()
										+ ".class, MemoryStats.EntityType.Entity, false);");
			}
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create() {return " + entity.getFactory().getName()
							+ ".create" + entity.getName() + "();}");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final %{com.eaio.uuid.UUID} id) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
			// Deprecated helpers create a fresh entity and deserialize the given bytes into it.
			codeBuilder.last().appendln("    @Deprecated");
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(%{java.nio.ByteBuffer} val) {return create().deserializeFrom(val);}");
			codeBuilder.last().appendln("    @Deprecated");
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(byte[] val) {return create().deserializeFromByteArray(val);}");
		}
		codeBuilder.last().appendln("    // ----- Constructors -----");
	}

	private final void writeBufferAccessorMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		if (useIOBufferAsBackingStorage(entity)) {
			codeBuilder.last().appendln("    final private QuarkBuffer serializedBuffer(final int len) {");
			codeBuilder.last().appendln("        final QuarkBuffer oldBuffer = _serializedBuffer;");
			// With no buffer yet the old capacity counts as 0, so the first call always records an
			// allocation. The new capacity is read after ensureCapacity because the buffer may
			// have been replaced.
			codeBuilder.last().appendln("        final int oldCapacity = oldBuffer != null ? oldBuffer.getCapacity() : 0;");
			codeBuilder.last().appendln(
					"        _serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(_serializedBuffer, len, false);");
			codeBuilder.last().appendln("        final int newCapacity = _serializedBuffer.getCapacity();");
			codeBuilder.last().appendln("        if (newCapacity > oldCapacity) {");
			codeBuilder
					.last()
					.appendln(
							"            if (oldBuffer != null) _memoryStats.onEntityDataDisposed(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", oldCapacity, true);");
			codeBuilder
					.last()
					.appendln(
							"            _memoryStats.onEntityDataAllocated(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", newCapacity);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    final public boolean hasSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer != null;");
			codeBuilder.last().appendln("    }");
			// Only non-embedded classes are emitted with a super(...) call and get @Override on
			// these getters. Embedded classes get the plain method.
			if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
			// JsonIgnore keeps the buffer and its sizes out of Jackson JSON output.
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.quark.QuarkBuffer} getSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    @Deprecated");
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.quark.QuarkBuffer} getBackingBuffer() {");
			codeBuilder.last().appendln("        return getSerializedBuffer();");
			codeBuilder.last().appendln("    }");
		} else {
			codeBuilder.last().appendln("    final private long serializedBuffer(final int len) {");
			codeBuilder.last().appendln("        final long oldBuffer = _serializedBuffer;");
			codeBuilder.last().appendln("        final int oldCapacity = _serializedBufferCapacity;");
			// The block is never smaller than 4 bytes, so a request of 0 still gets a 4-byte
			// block, while a request of 10 gets 10.
			codeBuilder.last().appendln("        final int newCapacity = Math.max(len, 4);");
			codeBuilder
					.last()
					.appendln(
							"        _serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferCapacity, newCapacity, false);");
			// Stats change only when capacity grows. The old capacity is reported as disposed, and
			// only if a block existed (non-zero address), before the new capacity is reported as
			// allocated. That way the stats hold just the current size per entity.
			codeBuilder.last().appendln("        if (newCapacity > oldCapacity) {");
			codeBuilder
					.last()
					.appendln(
							"            if (oldBuffer != 0l) _memoryStats.onEntityDataDisposed(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", oldCapacity, true);");
			codeBuilder
					.last()
					.appendln(
							"            _memoryStats.onEntityDataAllocated(" + entity.getFullName()
									+ ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
									+ ", newCapacity);");
			// Capacity is recorded only on growth, so a smaller request later never shrinks the
			// tracked capacity.
			codeBuilder.last().appendln("            _serializedBufferCapacity = newCapacity;");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    final public boolean hasSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer != 0l;");
			codeBuilder.last().appendln("    }");
			if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public long getSerializedBuffer() {");
			codeBuilder.last().appendln("        return _serializedBuffer;");
			codeBuilder.last().appendln("    }");
			if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public int getSerializedBufferCapacity() {");
			codeBuilder.last().appendln("        return _serializedBufferCapacity;");
			codeBuilder.last().appendln("    }");
		}
		// The length setter is package-private, so only code in the same package sets the length
		// that ensureCapacity compares against.
		codeBuilder.last().appendln("    final void setSerializedBufferLength(final int val) {");
		codeBuilder.last().appendln("        _serializedBufferLength = val;");
		codeBuilder.last().appendln("    }");
		if (!entity.isEmbedded()) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public int getSerializedBufferLength() {");
		codeBuilder.last().appendln("        return _serializedBufferLength;");
		codeBuilder.last().appendln("    }");

		// Deprecated alias that returns the same value as getSerializedBufferLength.
		codeBuilder.last().appendln("    @Deprecated");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public int getSerializeToNativeLength() {");
		codeBuilder.last().appendln("        return getSerializedBufferLength();");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializerAccessorMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder
				.last()
				.appendln(
						"    final public Serializer serializer(final int length, final boolean autoResizeTargetBuffer) {");
		// One serializer is created lazily per entity and reused on later calls.
		codeBuilder.last().appendln("        if (_serializer == null) {");
		codeBuilder.last().appendln("            _serializer = Serializer.create();");
		codeBuilder.last().appendln("        }");
		// The buffer is sized before init so the serializer starts on storage of at least the
		// requested length. The sizer is set only when auto-resize is requested; through it the
		// serializer can call ensureCapacity on this entity when it runs out of room.
		codeBuilder.last().appendln("        serializedBuffer(length);");
		codeBuilder.last().appendln("        if (autoResizeTargetBuffer) _serializer.setSizer(this);");
		codeBuilder.last().appendln("        return _serializer.init(this);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public Serializer serializer(final int minimumLength) {");
		codeBuilder.last().appendln("        return serializer(minimumLength, true);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public Serializer serializer() {");
		// With no length given, the buffer starts at 1024 bytes and auto-resize is on.
		codeBuilder.last().appendln("        return serializer(1024, true);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public long ensureCapacity(final long addr, final int capacity) {");
		if (useIOBufferAsBackingStorage(entity)) {
			// Growth rule: if the request is no larger than the recorded length, the address comes
			// back unchanged. If it fits the current capacity, the exact request is used.
			// Otherwise the capacity is doubled, or the request is used if that is larger. With
			// capacity 64, a request of 100 gives max(100, 128) = 128, and a request of 300 gives
			// 300.
			codeBuilder.last().appendln("        if (capacity <= _serializedBufferLength) return addr;");
			codeBuilder
					.last()
					.appendln(
							"        final int newLength = capacity <= _serializedBuffer.getCapacity() ? capacity : Math.max(capacity, _serializedBuffer.getCapacity() * 2);");
			codeBuilder
					.last()
					.appendln(
							"        return (_serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureCapacity(_serializedBuffer, newLength, true)).getNativeAddress();");
		} else {
			// Same growth rule for the raw-memory variant. The capacity field must be updated
			// afterwards, because a bare long address carries no size.
			codeBuilder.last().appendln("        if (capacity <= _serializedBufferLength) return addr;");
			codeBuilder
					.last()
					.appendln(
							"        final int newLength = capacity <= _serializedBufferCapacity ? capacity : Math.max(capacity, _serializedBufferCapacity * 2);");
			codeBuilder
					.last()
					.appendln(
							"        _serializedBuffer = %{com.prilavia.quark.QuarkBuffer}.ensureMemoryBlockCapacity(_serializedBuffer, _serializedBufferLength, newLength, false);");
			codeBuilder.last().appendln("        _serializedBufferCapacity = newLength;");
			codeBuilder.last().appendln("        return _serializedBuffer;");
		}
		codeBuilder.last().appendln("    }");
	}

}
