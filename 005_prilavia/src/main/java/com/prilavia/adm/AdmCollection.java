package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * Represents a collection (or dictionary) of {@link AdmEntity} types
 */
public final class AdmCollection extends AdmTransactionalType {
	/**
	 * Defines the collection type
	 *
	 */
	public enum Type {
		/**
		 * List and Queue have no key; each map variant is given a matching primitive key type in
		 * the constructor.
		 */
		List, Queue, ByteMap, CharMap, ShortMap, IntMap, LongMap, FloatMap, DoubleMap, StringMap
	};

	// the type of collection
	private final Type type;

	// the entity type contained directly in the collection
	private final AdmEntity contains;

	// key type and field used; key type is null for lists and queues, key field will be null
	// if the contained entity declares no key field of the key type.
	final AdmField keyField;
	/**
	 * Both are assigned only in the constructor. keyType is null only for List and Queue, and
	 * keyField can be null even for a map.
	 */
	final AdmType keyType;

	/**
	 * Create a new collection of the supplied type
	 *
	 * @param model The {@link AdmModel} this type belongs to
	 * @param namespace the namespace of this instance
	 * @param name the name of this type
	 * @param type The type of collection
	 * @param contains the entity type contained directly in the collection
	 * @param factory The {@link AdmFactory} that will be responsible for creating instances of this collection
	 * @param id The unique ID of this type
	 * @param transactional Indicates whether new instances of {@link AdmField} added to this collection will be
	 *            marked as transactional by default.
	 * @throws EAdmException Thrown when any error occurs in the process of creating the collection
	 * @deprecated Use {@link #AdmCollection(AdmModel, String, String, Type, AdmEntity, AdmFactory, int, boolean, CgCodeSource)} instead.
	 */
	@Deprecated
	public AdmCollection(final AdmModel model, final String namespace, final String name, final Type type, final AdmEntity contains,
			final AdmFactory factory, final int id, final boolean transactional) throws EAdmException {
		// A null code source means the definition's origin is unknown.
		this(model, namespace, name, type, contains, factory, id, transactional, null);
	}

	/**
	 * Create a new collection of the supplied type
	 *
	 * @param model The {@link AdmModel} this type belongs to
	 * @param namespace the namespace of this instance
	 * @param name the name of this type
	 * @param type The type of collection
	 * @param contains the entity type contained directly in the collection
	 * @param factory The {@link AdmFactory} that will be responsible for creating instances of this collection
	 * @param id The unique ID of this type
	 * @param transactional Indicates whether new instances of {@link AdmField} added to this collection will be
	 *            marked as transactional by default.
	 * @param codeSource The source of the definition of this {@link AdmCollection} or null if unknown.
	 * @throws EAdmException Thrown when any error occurs in the process of creating the collection
	 */
	public AdmCollection(final AdmModel model, final String namespace, final String name, final Type type, final AdmEntity contains,
			final AdmFactory factory, final int id, final boolean transactional, final CgCodeSource codeSource) throws EAdmException {
		// The code source is set before any validation so that the EAdmException thrown below can
		// report where the collection was defined.
		super(model, namespace, name, factory, id, transactional);
		setCodeSource(codeSource);
		// contains is not null-checked, so a null contains fails with a NullPointerException at
		// the embedded check.
		if (type == null) {
			throw new IllegalArgumentException("type cannot be null");
		}
		this.contains = contains;
		// Embedded entities are rejected as collection members. The check runs before any key
		// lookup or setContainedIn, so a rejected entity is left unmodified.
		if (this.contains.isEmbedded()) {
			throw new EAdmException("type ('" + this.contains.getName() + "') contained in a collection cannot be designated as 'embedded'",
					getCodeSource());
		}
		this.type = type;

		// compute and cache the key info if required
		if (type == Type.StringMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.String);
			// The instance is created only to get its Class for the lookup.
			keyField = contains.findKey(new AdmString().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.ByteMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Byte);
			keyField = contains.findKey(new AdmByte().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.CharMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Char);
			keyField = contains.findKey(new AdmChar().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.ShortMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Short);
			keyField = contains.findKey(new AdmShort().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.IntMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Integer);
			keyField = contains.findKey(new AdmInteger().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.LongMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Long);
			keyField = contains.findKey(new AdmLong().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.FloatMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Float);
			keyField = contains.findKey(new AdmFloat().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else if (type == Type.DoubleMap) {
			keyType = AdmPrimitive.toPrimitiveType(AdmPrimitive.Type.Double);
			keyField = contains.findKey(new AdmDouble().getClass());
			if (keyField != null) {
				keyField.setUsedAsKey();
			}
		} else {
			// List or Queue, so there is no key type and no key field.
			keyType = null;
			keyField = null;
		}

		// if we didn't find a key and we're required to have one, throw
		if (keyType != null && keyField == null && model.getBooleanDirective("requireExplicitCollectionKeys")) {
			// getKeyType() is non-null here because the condition above requires keyType != null.
			final String keyFieldName = AdmGenerator.getImplicitKeyFieldNameFor(getKeyType());
			throw new EAdmException("No field of type '" + getKeyType().getName()
					+ "' that is marked isKey=\"true\" found in '" + contains.getJavaTypeName()
					+ "'. A key field '" + keyFieldName + "' has been added implicitly, but to avoid compatibility problems as the model evolves it is strongly recommended "
					+ " that the key field be defined explicitly. "
					+ "NOTE: Changing the key field in '" + contains.getJavaTypeName() + "' used asKey can cause existing state to become unrecoverable. "
					+ "To remain compatible with a previous implicitly generated key field id, add the same field name/id as returned by the previously "
					+ "generated source's " + AdmGenerator.fieldGetterMethodName(keyFieldName) + "FieldId() method.",
					getCodeSource());
		}

		// record on the contained entity the type of collection that contains it
		this.contains.setContainedIn(type);
	}

	/**
	 * Only Protobuf produces IDL output. Xbuf and Xbuf2 write nothing, and any other encoding,
	 * such as Json, throws IllegalArgumentException.
	 */
	final void generateProtobufIDL(final PrintWriter writer, final AdmEncodingType encodingType) {
		switch (encodingType) {
			case Protobuf:
				new AdmProtobufGenerator().generateProtobufIDL(this, writer);
				break;
			case Xbuf:
				break;
			case Xbuf2:
				break;
			default:
				throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
		}
	}

	/**
	 * Writes the generated-file banner and the package declaration, then hands the interface body
	 * to AdmGenerator.
	 */
	final void generateInterface(final AdmSourceCodeBuilder codeBuilder) throws Exception {
		// doc comment
		codeBuilder.header().appendln("/**");
		codeBuilder.header().appendln(" * ******************************************************************");
		codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
		codeBuilder.header().appendln(" * ******************************************************************");
		codeBuilder.header().append(" */");

		codeBuilder.packageName(getNamespace());

		new AdmGenerator().generateInterface(this, codeBuilder);
	}

	/**
	 * Generate the java Collection interface source file
	 *
	 * @param baseOutDir The base of the directory to which java source code should be generated
	 * @param absolute If set to true, namespace will be treated as absolute. If false, namespace will be a relative path prefix of the output directory.
	 * @throws Exception thrown when any error occurs in the process of generating the Collection interface source file
	 */
	final void generateInterface(final File baseOutDir, final boolean absolute) throws Exception {
		// The interface file is named by interfaceName(this), not getName(). The result of mkdirs
		// is not checked.
		final File file = AdmModel.resolveAbsoluteClassFile(baseOutDir, (absolute ? null : getNamespace()), interfaceName(this));
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
		try {
			generateInterface(codeBuilder);
			codeBuilder.write(file);
		} catch (final IOException e) {
			throw new EAdmException("Failed to create collection interface file '" + file.getPath() + "' [" + e.toString() + "]", getCodeSource());
		}
	}

	/**
	 * Generate the Collection interface source file
	 *
	 * @param filer the javax.annotation.processing.Filer that is creating the source file
	 * @param elements the javax.lang.model.element.Elements that are originating the source file creation
	 * @throws Exception Thrown when any error occurs in the process of generating the Collection interface source file
	 */
	final void generateInterface(final Filer filer, final Element... elements) throws Exception {
		// The source file is created before generation starts. The writer is closed in the finally
		// block even if generation throws.
		final JavaFileObject jfo = filer.createSourceFile(constructFullName(getNamespace(), AdmCollection.interfaceName(this)), elements);

		AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
		try {
			Writer writer = jfo.openWriter();
			try {
				generateInterface(codeBuilder);
				codeBuilder.write(writer);
			} finally {
				writer.close();
			}
		} catch (IOException e) {
			throw new EAdmException("Failed to create factory class file '" + jfo.toUri() + "' [" + e.toString() + "]", getCodeSource());
		}
	}

	/**
	 * Unlike generateProtobufIDL, this accepts all four encodings, Json included.
	 */
	final void generateClass(final AdmSourceCodeBuilder codeBuilder, final AdmEncodingType encodingType) throws Exception {
		// doc comment
		codeBuilder.header().appendln("/**");
		codeBuilder.header().appendln(" * ******************************************************************");
		codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
		codeBuilder.header().appendln(" * ******************************************************************");
		codeBuilder.header().append(" */");

		codeBuilder.packageName(getNamespace());

		switch (encodingType) {
			case Json:
				new AdmJsonGenerator().generateClass(this, codeBuilder);
				break;
			case Protobuf:
				new AdmProtobufGenerator().generateClass(this, codeBuilder);
				break;
			case Xbuf:
				new AdmXbufGenerator().generateClass(this, codeBuilder);
				break;
			case Xbuf2:
				new AdmXbuf2Generator().generateClass(this, codeBuilder);
				break;
			default:
				throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
		}
		// Closes the class body after the encoding-specific generator has written it.
		codeBuilder.last().appendln("}");
	}

	/**
	 * Generate the java Collection source file
	 *
	 * @param baseOutDir The base of the directory to which java source code should be generated
	 * @param absolute If set to true, namespace will be treated as absolute. If false, namespace will be a relative path prefix of the output directory.
	 * @throws Exception thrown when any error occurs in the process of generating the Collection source file
	 */
	final void generateClass(final File baseOutDir, final AdmEncodingType encodingType, final boolean absolute) throws Exception {
		// The class file is named by getName(), so it differs from the interface file name.
		final File file = AdmModel.resolveAbsoluteClassFile(baseOutDir, (absolute ? null : getNamespace()), getName());
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		try {
			AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
			generateClass(codeBuilder, encodingType);
			codeBuilder.write(file);
		} catch (final IOException e) {
			throw new EAdmException("Failed to create collection class file '" + file.getPath() + "' [" + e.toString() + "]", getCodeSource());
		}
	}

	/**
	 * Generate the Collection source file
	 *
	 * @param filer the javax.annotation.processing.Filer that is creating the source file
	 * @param elements the javax.lang.model.element.Elements that are originating the source file creation
	 * @throws Exception thrown when any error occurs in the process of generating the Collection source file
	 */
	final void generateClass(final Filer filer, final Element... elements) throws Exception {
		final JavaFileObject jfo = filer.createSourceFile(getFullName(), elements);
		try {
			AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
			Writer writer = jfo.openWriter();
			try {
				// Classes generated through a Filer always use Xbuf encoding, whatever the model
				// specifies.
				generateClass(codeBuilder, AdmEncodingType.Xbuf);
				codeBuilder.write(writer);
			} finally {
				writer.close();
			}
		} catch (final IOException e) {
			throw new EAdmException("Failed to create factory class file '" + jfo.toUri() + "' [" + e.toString() + "]", getCodeSource());
		}
	}

	/**
	 * @return The {@link AdmCollection.Type} type of this collection
	 */
	public final Type getType() {
		return type;
	}

	/**
	 * @return The {@link AdmEntity} type that this collection contains directly
	 */
	public final AdmEntity getContains() {
		return contains;
	}

	/**
	 * @return the key type used in this collection, if any (will be null if the collection is a list
	 * or queue).
	 */
	public final AdmType getKeyType() {
		return keyType;
	}

	/**
	 * @return the key field used as the key in this collection if any (will be null if the collection is a list
	 * or queue, or is a map containing an entity without a key field).
	 */
	public final AdmField getKeyField() {
		return keyField;
	}

	/**
	 * Not only do collections have to be explicitly declared to be @Deprecated, the entity they refer
	 * can be deprecated too, in which case we need to know that after querying a Collection instance.
	 */
	@Override
	public AdmDeprecation getDeprecation() {
		// An explicit deprecation on the collection takes precedence. Otherwise the contained
		// entity's deprecation is returned, which is null when the entity is not deprecated.
		if (super.isDeprecated())
			return super.getDeprecation();
		return getContains().getDeprecation();
	}

	@Override
	public boolean isDeprecated() {
		// Kept consistent with getDeprecation: the collection counts as deprecated when either it
		// or its contained entity is.
		return super.isDeprecated() || getContains().isDeprecated();
	}
}
