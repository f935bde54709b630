/*
 * Generates Java source for protobuf-backed entity and collection classes, plus the protobuf IDL
 * messages those classes wrap, using AdmGenerator helpers for names, annotations and shared
 * sections. Each generated class keeps its state in two fields, a built message and a mutable
 * builder: builder() moves content into the builder, message() builds from it, and
 * messageOrBuilder() reads whichever holds the latest content. Field getters read through
 * messageOrBuilder() and setters write through builder(), while entity and array fields also keep
 * cached Java values that sync() pushes into the builder before serializing. generateClass runs
 * the write methods in a fixed order, and each one appends text to codeBuilder.last().
 */
package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Package-private and final, so only code in this package can drive it; every write method here
 * appends to the segment returned by codeBuilder.last(), so the order of calls in generateClass is
 * the order of members in the emitted class.
 */
final class AdmProtobufGenerator extends AdmGenerator {
	/**
	 * Builds the short Java name of a type's protobuf message as outer class plus type name, with
	 * no namespace prefix; for an outer class "OrderProtos" and a type "Order" the result is
	 * "OrderProtos.Order". Every use in this class names the message of the type being generated,
	 * or of a collection, inside that type's own class.
	 */
	final private String protobufName(AdmScopedType type) {
		return type.getModel().getProtobufOuterClassName() + '.' + type.getName();
	}

	/**
	 * Qualifies the protobuf name only when the referenced type lives in another namespace. The
	 * comparison ignores case, so namespaces "com.a" and "COM.A" count as the same and give the
	 * short form "Outer.Type"; namespaces "com.a" and "com.b" give "com.b.Outer.Type". Used for
	 * enumeration and entity element types that a field may pull from another model.
	 */
	final private String protobufName(AdmScopedType usedInType, AdmScopedType type) {
		if (type.getNamespace().equalsIgnoreCase(usedInType.getNamespace())) {
			return type.getModel().getProtobufOuterClassName() + '.' + type.getName();
		} else {
			return type.getNamespace() + '.' + type.getModel().getProtobufOuterClassName() + '.' + type
					.getName();
		}
	}

	/**
	 * Runs the base import logic first, then adds the imports that only protobuf-backed accessors
	 * need. The TreeSet keeps the imports sorted and drops repeats, so ten UUID fields still add
	 * AdmTypeHelper once.
	 */
	@Override final protected void appendFieldImport(AdmEntity container, AdmField field, boolean forInterface,
			TreeSet<String> imports) {
		super.appendFieldImport(container, field, forInterface, imports);
		final AdmType fieldType = field.getType();
		if (fieldType instanceof AdmPrimitive) {
			final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
			// Only UUID needs an extra import here, since the emitted UUID accessors convert
			// through AdmTypeHelper.toAdmUUID and toUUID; every other primitive type falls through
			// the switch without adding anything.
			switch (primitiveType) {
				case UUID:
					imports.add("com.prilavia.adm.types.protobuf.AdmTypeHelper");
					break;
			}
			// Primitive types with a raw value form get both the raw value type and its
			// implementation type, because the emitted raw accessors declare the first and call
			// create on the second.
			if (primitiveType.hasRawValue()) {
				imports.add(primitiveType.getRawValueType());
				imports.add(primitiveType.getRawValueTypeImpl());
			}
		} else if (fieldType instanceof AdmPrimitiveArray) {
			// Arrays get only the UUID helper import; raw value imports are added for single
			// primitive fields alone, matching the accessors emitted for arrays, which have no raw
			// forms.
			switch (((AdmPrimitiveArray) fieldType).getType()) {
				case UUID:
					imports.add("com.prilavia.adm.types.protobuf.AdmTypeHelper");
					break;
			}
		}
	}

	/**
	 * Emits the annotations and the opening line of a collection class: "final public class Name
	 * extends <RogList|RogQueue|RogLongMap|RogStringMap><Element> implements <interface>,
	 * IRogJsonizable {". The %{...} markers wrap fully qualified type names inside the emitted
	 * text.
	 */
	final private void writeClassDeclaration(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		// The deprecation annotation is appended first so it sits above the generated-by and
		// factory annotations written next.
		if (collection.isDeprecated()) {
			codeBuilder.last().appendln("@Deprecated");
		}
		writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Protobuf, collection.getModel(), codeBuilder);
		writeFactoryTypeInfoAnnotation(collection, codeBuilder);
		codeBuilder.last().append("final public class " + collection.getName() + " extends ");
		// Chooses the base class by collection kind and leaves its generic bracket open for the
		// element type appended below. Any other kind throws IllegalStateException at generation
		// time, so no class is emitted with a half-written extends clause.
		switch (collection.getType()) {
			case List:
				codeBuilder.last().append("%{com.prilavia.rog.impl.RogList}<");
				break;
			case Queue:
				codeBuilder.last().append("%{com.prilavia.rog.impl.RogQueue}<");
				break;
			case LongMap:
				codeBuilder.last().append("%{com.prilavia.rog.impl.RogLongMap}<");
				break;
			case StringMap:
				codeBuilder.last().append("%{com.prilavia.rog.impl.RogStringMap}<");
				break;
			default:
				throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
		}
		// Closes the generic opened by the switch; for a List collection of Order elements the
		// line so far reads "... extends RogList<Order> implements " followed by the collection's
		// interface name.
		codeBuilder.last().append(
				collection.getContains().getTemplatedJavaTypeName() + "> implements " + interfaceTemplatedTypeName(
						collection));
		// IRogJsonizable is added to every collection after its own interface, and the opening
		// brace follows on the same line.
		codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
		codeBuilder.last().appendln(" {");
	}

	/**
	 * Emits the Javadoc, annotations and declaration line of an entity class, then the opening
	 * brace and an EMPTY_ARRAY constant. Non-embedded entities extend a node base class and
	 * implement their interface plus IRogJsonizable; embedded entities extend nothing.
	 */
	final private void writeClassDeclaration(AdmEntity entity, List<AdmField> fields,
			AdmSourceCodeBuilder codeBuilder) {
		writeJavadocTypeComment("", entity, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Protobuf, entity.getModel(),
				codeBuilder);
		writeFactoryTypeInfoAnnotation(entity, codeBuilder);
		writeJsonPropertyOrderAnnotation(entity, fields, codeBuilder);
		codeBuilder.last().append("final public class " + entity.getName());
		// The base class is picked in a fixed order: a root entity always extends RogRootNode even
		// when it contains children, an entity that only contains children extends
		// RogContainerNode, and any other non-embedded entity extends RogNode.
		if (!entity.isEmbedded()) {
			if (entity.isRoot()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
			} else if (entity.containsChildren()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
			} else {
				codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
			}
			codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
			codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
			// isMessageReflectorImpl in this class returns entity.isMessage(), so only message
			// entities also implement MessageReflector; the same test decides below whether
			// constructors register the reflector.
			if (isMessageReflectorImpl(entity, fields)) {
				codeBuilder.last().append(", %{com.prilavia.sma.MessageReflector}");
			}
		} else {
			// An embedded entity implements its own interface only when the model asks for
			// embedded interfaces; otherwise it implements IRogValidatable alone.
			if (entity.getGenerateEmbeddedEntityInterfaces()) {
				codeBuilder.last().append(" implements ");
				codeBuilder.last().append(interfaceTemplatedTypeName(entity));
			} else {
				codeBuilder.last().append(" implements %{com.prilavia.rog.IRogValidatable}");
			}
		}
		codeBuilder.last().appendln(" {");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("   /**");
		codeBuilder.last().appendln("    * A preallocated empty array used to avoid garbage when returning empty arrays of this type.");
		codeBuilder.last().appendln("    */");
		// Every entity, embedded or not, gets a shared zero-length array constant of its own type,
		// written right after the opening brace so it is the first member of the class.
		codeBuilder.last().appendln("   final public static " + entity.getTemplatedJavaTypeName() + "[] EMPTY_ARRAY = new " + entity.getTemplatedJavaTypeName() + "[0];");
	}

	/**
	 * Wraps the field bitmask initialization in an instance initializer block, bracketed by marker
	 * comments, so it runs before the body of whichever constructor is used.
	 */
	final private void writeInitializer(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Initializer -----");
		// An instance initializer, unlike a static block, runs once per created object, so each
		// object gets its own bitmask setup.
		codeBuilder.last().appendln("    {");
		writeFieldBitmaskInitializer(fields, codeBuilder);
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- Initializer -----");
	}

	/**
	 * Declares the two state fields shared by every accessor: _protoMessage holds the last built
	 * or adopted message and _protoBuilder holds pending edits. Generated code treats the object
	 * as dirty whenever a builder exists or no message exists.
	 */
	final private void writeProtobufFields(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		// Both fields start null, so a fresh object has neither; builder(), message() and
		// messageOrBuilder() each create a builder on first use in that state.
		codeBuilder.last().appendln("    private " + protobufName(type) + " _protoMessage;");
		codeBuilder.last().appendln("    private " + protobufName(type) + ".Builder _protoBuilder;");
	}

	/**
	 * Emits a collection's package-private constructor and its static create(). The constructor
	 * passes the factory's OFID, VFID and type id constants, the id and the transactional flag to
	 * the base class, then either adopts the given message or records a null protobuf message.
	 */
	final private void writeConstructors(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Constructors -----");
		codeBuilder.last().appendln(
				"    " + collection.getTemplatedJavaTypeName() + "(final %{com.eaio.uuid.UUID} id, final " + protobufName(collection)
				+ " message) {"
		);
		// The factory's class name is spliced in as text, so a factory named OrderFactory yields
		// "super(OrderFactory.OFID," on this line.
		codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,");
		codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,");
		codeBuilder.last().appendln(
				"              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ","
		);
		codeBuilder.last().appendln("              id,");
		// Concatenating the boolean writes the literal "true" or "false" into the emitted call,
		// fixing transactional behaviour per class at generation time.
		codeBuilder.last().appendln("              " + (collection.isTransactional()) + ");");
		// A non-null message goes through message(), which also records it through setMessage; a
		// null one still calls setMessage with the protobuf encoding type, so the base class knows
		// the encoding even when no content exists yet.
		codeBuilder.last().appendln("        if (message != null) {");
		codeBuilder.last().appendln("            message(message);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln(
				"            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);"
		);
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		// create() always goes through the factory's create<Name>() method instead of calling the
		// constructor, which is package-private.
		codeBuilder.last().appendln(
				"    public static " + collection.getTemplatedJavaTypeName() + " create() {" +
				"return " + collection.getFactory().getName() + ".create" + collection.getName() + "();"
				+ "}"
		);
		codeBuilder.last().appendln("    // -----Constructors -----");
	}

	/**
	 * Emits constructors and static factory methods in one of three shapes: embedded entities
	 * parse protobuf input themselves, root entities take a grid number, and all other entities
	 * delegate every factory call to their factory class.
	 */
	final private void writeConstructors(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Constructors -----");
		// Embedded entities get a public no-arg constructor, a package-private constructor that
		// adopts a message when it is non-null, and static helpers that build instances with new
		// rather than through a factory.
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("    public " + entity.getName() + "() {");
			codeBuilder.last().appendln("    }");
			// A null protoMessage leaves both state fields null; the object then acts as an empty,
			// dirty instance until a field is set.
			codeBuilder.last().appendln("    " + entity.getName() + "(" + protobufName(entity) + " protoMessage) {");
			codeBuilder.last().appendln("        if (protoMessage != null) {");
			codeBuilder.last().appendln("            message(protoMessage);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create() {return new " + entity.getName() + "();" +
					"}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromProtoMessage(final " + protobufName(entity)
					+ " protoMessage) {return new " + entity.getName() + "(protoMessage);" + "}"
			);
			// The ByteBuffer variant parses through a CodedInputStream over the buffer and caps
			// the stream at the buffer's remaining byte count, so parsing reads no further than
			// what remains in the buffer.
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromSerializedProtoMessage(final %{java"
							+ ".nio.ByteBuffer} serializedProtoMessage) {"
			);
			codeBuilder.last().appendln("        try {");
			codeBuilder.last().appendln(
					"            final %{com.google.protobuf.CodedInputStream} cis = %{com.google.protobuf"
							+ ".CodedInputStream}.newInstance(%{com.prilavia.util.UtlBuffer}"
							+ ".inputStream(serializedProtoMessage));"
			);
			// With 40 bytes remaining, the size limit is 40, and a message that claims more
			// content than that fails to parse instead of reading past the end.
			codeBuilder.last().appendln("            cis.setSizeLimit(serializedProtoMessage.remaining());");
			codeBuilder.last().appendln(
					"            return new " + entity.getName() + "(" + protobufName(entity) + ".parseFrom(cis));"
			);
			codeBuilder.last().appendln("        }");
			// Every parse helper rethrows unchecked exceptions as they are and wraps checked ones,
			// such as InvalidProtocolBufferException, in RuntimeException, so callers of these
			// static methods never handle checked exceptions.
			codeBuilder.last().appendln("        catch (Exception e) {");
			codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
			codeBuilder.last().appendln("                throw (RuntimeException)e;");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("            else {");
			codeBuilder.last().appendln("                throw new RuntimeException(e);");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			// The byte[] variant hands the array straight to the generated parseFrom, which reads
			// it whole and needs no size limit.
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromSerializedProtoMessage(final byte[]"
					+ " serializedProtoMessage) {"
			);
			codeBuilder.last().appendln("        try {");
			codeBuilder.last().appendln(
					"            return new " + entity.getName() + "(" + protobufName(entity)
					+ ".parseFrom(serializedProtoMessage));"
			);
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        catch (Exception e) {");
			codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
			codeBuilder.last().appendln("                throw (RuntimeException)e;");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("            else {");
			codeBuilder.last().appendln("                throw new RuntimeException(e);");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			// The PktPacket variant reads the packet body's buffer from offset 0 and limits the
			// stream to the buffer's length, so only the body bytes are parsed.
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromSerializedProtoMessage(final %{com.prilavia.pkt.PktPacket} serializedProtoMessage) {"
			);
			codeBuilder.last().appendln("        try {");
			codeBuilder.last().appendln(
					"            final %{com.prilavia.pkt.PktBuffer} buffer = serializedProtoMessage.getBody().getBuffer();"
			);
			codeBuilder.last().appendln(
					"            final %{com.google.protobuf.CodedInputStream} cis = %{com.google.protobuf"
							+ ".CodedInputStream}.newInstance(buffer.inputStream(0));"
			);
			codeBuilder.last().appendln("            cis.setSizeLimit(buffer.getLength());");
			codeBuilder.last().appendln(
					"            return new " + entity.getName() + "(" + protobufName(entity) + ".parseFrom(cis));"
			);
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        catch (Exception e) {");
			codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
			codeBuilder.last().appendln("                throw (RuntimeException)e;");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("            else {");
			codeBuilder.last().appendln("                throw new RuntimeException(e);");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			// createFrom(byte[]) is a short alias that forwards to
			// createFromSerializedProtoMessage with the same array.
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(final byte[] serializedProtoMessage) {return "
							+ "createFromSerializedProtoMessage(serializedProtoMessage);}"
			);
		} else if (entity.isRoot()) {
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			codeBuilder.last().appendln("        this(-1, null, null);");
			codeBuilder.last().appendln("    }");
			// The grid comes first in the emitted parameter list, ahead of the id and message, in
			// every root constructor and root factory method below.
			codeBuilder.last().appendln(
					"    " + entity.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id, final "
							+ protobufName(entity) + " protoMessage) {"
			);
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln(
					"              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ","
			);
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
			// grid closes the super call, after the transactional flag, so root calls have one
			// argument more than the other node constructors.
			codeBuilder.last().appendln("              grid);");
			codeBuilder.last().appendln("        if (protoMessage != null) {");
			codeBuilder.last().appendln("            message(protoMessage);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln(
					"            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);"
			);
			codeBuilder.last().appendln("        }");
			// For message entities the constructor also registers the object as its own message
			// reflector, but the emitted code does so only while USE_FIELD_REFLECTORS is true at
			// run time.
			if (isMessageReflectorImpl(entity, fields)) {
				codeBuilder.last().appendln("");
				codeBuilder.last().appendln("        if (USE_FIELD_REFLECTORS) {");
				codeBuilder.last().appendln("            setMessageReflector(this);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("    }");
			// Every root factory method forwards to a factory method named create<Name>... with
			// the grid as its first argument, so the factory decides how instances are built and
			// initialized.
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final int grid) {" +
					"return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid);"
					+ "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final int grid, final %{com.eaio.uuid"
							+ ".UUID} id) {" + "return " + entity.getFactory().getName() + ".create" + entity.getName()
							+ "(grid, id);" + "}"
			);
			// Creating from an existing protobuf message, from bytes, a ByteBuffer or a packet, or
			// from JSON all delegate to distinct factory methods whose names are built from the
			// entity name plus a fixed suffix.
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromProtoMessage(final int grid, final "
							+ protobufName(entity)
							+ " protoMessage) {" + "return " + entity.getFactory().getName() + ".create"
							+ entity.getName() + "FromProtoMessage"
							+ "(grid, protoMessage);" + "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromSerializedProtoMessage(final int grid, final %{java.nio"
							+ ".ByteBuffer} serializedProtoMessage) {" + "return " + entity.getFactory().getName()
							+ ".create" + entity.getName() + "FromSer"
							+ "ializedProtoMessage(grid, serializedProtoMessage);" + "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromSerializedProtoMessage(final int grid, final"
							+ " byte[] serializedProtoMessage) {" + "return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedProtoMessage(grid, serializedProtoMessage);}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromSerializedProtoMessage(final int grid, final %{com.prilavia.pkt.PktPacket} serializedProtoMessage) {return "
							+ entity.getFactory().getName()
							+ ".create" + entity.getName() + "FromSerializedProtoMessage(grid, serializedProtoMessage);}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(final int grid, final byte[] serializedProtoMessage) {return "
							+ "createFromSerializedProtoMessage(grid, serializedProtoMessage);}"
			);
			// The JSON factories come in raw and plain forms, mirroring deserializeFromRawJson and
			// deserializeFromJson, which differ only in the field bitmask step.
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromRawJson(final int grid, final String json) {return " + entity.getFactory()
							.getName() + ".create" + entity.getName()
							+ "FromRawJson(grid, json);}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromJson(final int grid, final String json) {return "
							+ entity.getFactory().getName()
							+ ".create" + entity.getName() + "FromJson(grid, json);}"
			);
		} else {
			// The no-arg constructor passes null for both id and message, which leads to the
			// setMessage(..., null) branch of the full constructor.
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			// Chaining to the two-argument constructor keeps the base-class arguments in one place
			// for both constructors.
			codeBuilder.last().appendln("        this(null, null);");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    " + entity.getName() + "(final %{com.eaio.uuid.UUID} id, final " + protobufName(
							entity) + " protoMessage) {"
			);
			codeBuilder.last().appendln("        super(" + entity.getFactory().getName() + ".OFID,");
			codeBuilder.last().appendln("              " + entity.getFactory().getName() + ".VFID,");
			codeBuilder.last().appendln(
					"              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ","
			);
			codeBuilder.last().appendln("              id,");
			codeBuilder.last().appendln("              " + entity.isTransactional() + ");");
			codeBuilder.last().appendln("        if (protoMessage != null) {");
			codeBuilder.last().appendln("            message(protoMessage);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln(
					"            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);"
			);
			codeBuilder.last().appendln("        }");
			if (isMessageReflectorImpl(entity, fields)) {
				codeBuilder.last().appendln("");
				codeBuilder.last().appendln("        if (USE_FIELD_REFLECTORS) {");
				codeBuilder.last().appendln("            setMessageReflector(this);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create() {" +
					"return " + entity.getFactory().getName() + ".create" + entity.getName() + "();"
					+ "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create(final %{com.eaio.uuid.UUID} id) {" +
					"return " + entity.getFactory().getName() + ".create" + entity.getName() + "(id);"
					+ "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromProtoMessage(final " + protobufName(
							entity) + " protoMessage) {" + "return " + entity.getFactory().getName() + ".create"
							+ entity.getName() + "FromProtoMessage"
							+ "(protoMessage);" + "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromSerializedProtoMessage(final %{java.nio.ByteBuffer}"
							+ " serializedProtoMessage) {" + "return " + entity.getFactory().getName()
							+ ".create" + entity.getName() + "FromSer"
							+ "ializedProtoMessage(serializedProtoMessage);" + "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromSerializedProtoMessage(final byte[] "
					+ "serializedProtoMessage) {" + "return " + entity.getFactory().getName() + ".create"
					+ entity.getName() + "FromSerializedProtoMessage"
					+ "(serializedProtoMessage);" + "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFromSerializedProtoMessage(final %{com.prilavia.pkt.PktPacket}"
							+ " serializedProtoMessage) {return "
							+ entity.getFactory().getName()
							+ ".create" + entity.getName() + "FromSerializedProtoMessage(serializedProtoMessage);"
							+ "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(final byte[] serializedProtoMessage) {"
							+ "return createFromSerializedProtoMessage(serializedProtoMessage);"
							+ "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromRawJson(final String json) {" + "return "
							+ entity.getFactory().getName() + ".create" + entity.getName() + "FromRawJson"
							+ "(json);" + "}"
			);
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromJson(final String json) {return "
							+ entity.getFactory().getName() + ".create" + entity.getName()
							+ "FromJson(json);}"
			);
		}
		// Closes the constructors section with the same marker used to open it for entities, so
		// both shapes of entity class are bracketed alike.
		codeBuilder.last().appendln("    // -----Constructors -----");
	}

	/**
	 * Emits a private getter exposed to JSON as "xRogType" that returns getType(); Include.ALWAYS
	 * keeps the property in JSON output whatever inclusion rules are set elsewhere.
	 */
	final private void writeXRogTypeGetterMethod(AdmSourceCodeBuilder codeBuilder) {
		// The fixed property name matches the xRogType field that generateProtobufIDL gives every
		// non-embedded message as field number 1.
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"xRogType\")");
		codeBuilder.last().appendln(
				"    @%{com.fasterxml.jackson.annotation.JsonInclude}" +
				"(value=JsonInclude.Include.ALWAYS)"
		);
		// The getter name comes from fieldGetterMethodName applied to the literal "xRogType", so
		// it follows the same naming rule as user field getters.
		codeBuilder.last().appendln("    final private short " + fieldGetterMethodName("xRogType") + "() {");
		codeBuilder.last().appendln("        return getType();");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Emits clearCachedFieldValues(), which nulls the cached Java value of each embedded entity
	 * field and each array field. Primitive, enumeration and child entity fields have no cache, so
	 * they emit nothing; with no such fields the method body is empty.
	 */
	final private void writeClearCachedFieldValuesMethod(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    final private void clearCachedFieldValues() {");
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			// Embedded entity fields cache a wrapper over a sub-message, so this null forces the
			// getter to rebuild it from the newly adopted message.
			if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
			} else if (fieldType instanceof AdmArray) {
				codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
			}
		}
		codeBuilder.last().appendln("    }");
	}

    /**
     * Brackets the read-only getter and setter methods with RogNode marker comments; nothing else
     * is written in this section.
     */
    private final void writeOverridenRogNodeMethods(AdmScopedType admType, List<AdmField> admFields, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    // ----- RogNode methods -----");

        writeReadOnlyGetterSetterMethods(admType, admFields, sourceCodeBuilder);

        sourceCodeBuilder.last().appendln("    // ----- RogNode methods -----");
    }

    /**
     * Emits the six IRogNode methods in a fixed order: protobuf, raw JSON and JSON serializers,
     * then their deserializers.
     */
    private final void writeImplementedIRogNodeMethods(AdmFactoryType factoryType, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    // ----- IRogNode methods -----");

        // The protobuf serializer is written first and the JSON deserializer last; the JSON
        // variants in each group call their raw counterparts by name, so all six must be emitted
        // together.
        writeSerializeToProtobufMethod(factoryType, sourceCodeBuilder);
        writeSerializeToRawJsonMethod(factoryType, sourceCodeBuilder);
        writeSerializeToJsonMethod(factoryType, sourceCodeBuilder);
        writeDeserializeFromProtobufMethod(factoryType, sourceCodeBuilder);
        writeDeserializeFromRawJsonMethod(factoryType, sourceCodeBuilder);
        writeDeserializeFromJsonMethod(factoryType, sourceCodeBuilder);

        sourceCodeBuilder.last().appendln("    // ----- IRogNode methods -----");
    }

    /**
     * Emits serializeToProtobuf(). The generated method calls sync() so cached fields reach the
     * builder and setMessage, takes the built message from getMessage(), and, for types other than
     * AdmMessage, calls builder() before returning so later edits go into a builder rather than
     * the returned message.
     */
    private final void writeSerializeToProtobufMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public " + protobufName(admType) + " serializeToProtobuf() {");

        // sync() ends with setMessage(..., message()), so getMessage() on the next emitted line
        // sees the content of every cached field.
        sourceCodeBuilder.last().appendln("        sync();");
        // The message is captured in a local before builder() runs; builder() nulls _protoMessage,
        // but the local still refers to the complete built message.
        sourceCodeBuilder.last().appendln("        final " + protobufName(admType) + " message = (" + protobufName(admType) + ")getMessage(); ");
        // AdmMessage types skip the builder() call and keep their built message in place after
        // serializing.
        if (!(admType instanceof AdmMessage)) {
            sourceCodeBuilder.last().appendln("        builder();");
        }
        sourceCodeBuilder.last().appendln("        return message;");

        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits serializeToRawJson(), which writes this object through the factory's shared Jackson
     * mapper into a byte array and decodes it as UTF-8. It does not sync the field bitmask;
     * serializeToJson does that before calling it.
     */
    private final void writeSerializeToRawJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public String serializeToRawJson() {");
        sourceCodeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        sourceCodeBuilder.last().appendln("        try {");

        // Jackson serializes through the annotated getters, including the xRogType property, so
        // the JSON reflects messageOrBuilder() content and cached values.
        sourceCodeBuilder.last().appendln("            " + admType.getFactory().getName() + ".mapper.writeValue(baos, this);");
        // Checked exceptions from writing or from the charset lookup are wrapped in
        // RuntimeException by the emitted catch, while unchecked ones pass through unchanged.
        sourceCodeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("        catch (Exception e) {");
        sourceCodeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        sourceCodeBuilder.last().appendln("                throw (RuntimeException)e;");
        sourceCodeBuilder.last().appendln("            }");
        sourceCodeBuilder.last().appendln("            else {");
        sourceCodeBuilder.last().appendln("                throw new RuntimeException(e);");
        sourceCodeBuilder.last().appendln("            }");
        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits serializeToJson(), which calls syncFieldBitmask() and then serializeToRawJson();
     * bitmask first, so the JSON written reflects the synced bitmask.
     */
    private final void writeSerializeToJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public String serializeToJson() {");

        // This is the only difference from the raw form, and the order is the reverse of
        // deserializeFromJson, which reads first and desyncs the bitmask after.
        sourceCodeBuilder.last().appendln("        syncFieldBitmask();");
        sourceCodeBuilder.last().appendln("        return serializeToRawJson();");

        sourceCodeBuilder.last().appendln("    }");
    }
    
    /**
     * Emits deserializeFromProtobuf(Message): it clears cached field values, then adopts the
     * message cast to this type's protobuf class. A message of another type fails the cast with
     * ClassCastException at run time.
     */
    private final void writeDeserializeFromProtobufMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");

        // Caches are cleared before message() runs because message() calls the embedded entity and
        // entity array getters, which rebuild a cache only when it is null.
        sourceCodeBuilder.last().appendln("        clearCachedFieldValues();");
        // The cast uses the short protobuf name, which resolves to the message type of this class
        // itself.
        sourceCodeBuilder.last().appendln("        message((" + protobufName(admType) + ")message);");

        sourceCodeBuilder.last().appendln("        return this;");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits deserializeFromRawJson(String): it calls clearContent() and then has the factory
     * mapper update this same object from the JSON, so fields absent from the JSON end up cleared
     * rather than keeping old values.
     */
    private final void writeDeserializeFromRawJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " deserializeFromRawJson(final String json) {");
        sourceCodeBuilder.last().appendln("        try {");

        // clearContent() runs first because withValueToUpdate writes only the properties present
        // in the JSON; for JSON "{}" every clearable field ends up unset.
        sourceCodeBuilder.last().appendln("            clearContent();");
        // reader().withValueToUpdate(this) makes Jackson populate this instance through its
        // setters instead of constructing a new object.
        sourceCodeBuilder.last().appendln("            " + admType.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
        sourceCodeBuilder.last().appendln("            return this;");

        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("        catch (Exception e) {");
        // Unlike the other emitted catch blocks, this one wraps every exception, unchecked ones
        // included, in a new RuntimeException.
        sourceCodeBuilder.last().appendln("            throw new RuntimeException(e);");
        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits deserializeFromJson(String): it reads the raw JSON and then calls
     * desyncFieldBitmask(), reversing the order used by serializeToJson.
     */
    private final void writeDeserializeFromJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " deserializeFromJson(final String json) {");

        // The raw read comes first so that the bitmask desync sees the values just read from JSON.
        sourceCodeBuilder.last().appendln("        deserializeFromRawJson(json);");
        // The method returns this after the desync, so calls can be chained like the other
        // deserializers.
        sourceCodeBuilder.last().appendln("        desyncFieldBitmask();");
        sourceCodeBuilder.last().appendln("        return this;");

        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Brackets the state-management methods: builder(), message(), messageOrBuilder() for entities
     * with fields, the message(val) setter and isDirty().
     */
    private final void writeProtobufManagementMethods(AdmScopedType admType, List<AdmField> allFields, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    // ----- Message/builder retrieval methods -----");

        // builder() is skipped for AdmMessage types with no fields, since those can never be
        // edited.
        writeProtobufBuilderRetrieverMethod(admType, sourceCodeBuilder);
        writeProtobufMessageRetrieverMethod(admType, sourceCodeBuilder);

        // messageOrBuilder() is generated for every non-empty entity, since its field getters and
        // checkers read through it.
        if (admType instanceof AdmEntity && !((AdmEntity)admType).fields().isEmpty()) {
            // Entities with no fields get no messageOrBuilder(); the getters and checkers that
            // would call it are not emitted either.
            writeProtobufMessageOrBuilderRetrieverMethod(admType, sourceCodeBuilder);
        }

        // message(val) needs the list of all fields to decide which cached values it reloads after
        // adopting a message.
        writeProtobufMessageSetterMethod(admType, allFields, sourceCodeBuilder);
        writeProtobufIsDirtyCheckerMethod(sourceCodeBuilder);

        sourceCodeBuilder.last().appendln("    // ----- Message/builder retrieval methods -----");
    }

    /**
     * Emits isDirty(), true when a builder exists or no message exists; an object that just
     * adopted a message through message(val) reports false until builder() creates a builder.
     */
    private final void writeProtobufIsDirtyCheckerMethod(AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public boolean isDirty() {");
        // A fresh object has neither state field set and so counts as dirty; sync() in a parent
        // uses this test to decide whether to copy an embedded child's message into its own
        // builder.
        sourceCodeBuilder.last().appendln("        return (_protoBuilder != null || _protoMessage == null);");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits message(val), which adopts a message, drops any builder, calls the getter of each
     * embedded entity and entity array field, and, for collections and non-embedded entities,
     * records the message with setMessage.
     */
    private final void writeProtobufMessageSetterMethod(AdmScopedType admType, List<AdmField> allFields, AdmSourceCodeBuilder sourceCodeBuilder) {
        // The method is private in the generated class; constructors and the deserialize methods
        // are its callers.
        sourceCodeBuilder.last().appendln("    final private void message(" + protobufName(admType) + " val) {");
        sourceCodeBuilder.last().appendln("        _protoMessage  = val;");
        sourceCodeBuilder.last().appendln("        _protoBuilder = null;");

        // The getter calls build each cache from the new message when the cache is null, which is
        // why every deserialize path calls clearCachedFieldValues() first; a cache that is already
        // set is left as it is.
        for (AdmField field : allFields) {
            AdmType fieldType = field.getType();
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                sourceCodeBuilder.last().appendln("        " + fieldGetterMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmEntityArray) {
                sourceCodeBuilder.last().appendln("        " + fieldGetterMethodName(field) + "();");
            }
        }

        // Embedded entity classes extend no base class, so only collections and non-embedded
        // entities emit the setMessage call here.
        if (admType instanceof AdmCollection || !((AdmEntity)admType).isEmbedded()) {
            sourceCodeBuilder.last().appendln("        setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, val);");
        }

        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits clearContent(), which clears every field that belongs to this object's own message and
     * recurses into embedded entities and entity array elements first. Child entity and collection
     * fields are skipped, so child nodes stay attached.
     */
    final void writeClearContentMethod(List<AdmField> allFields, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    final public void clearContent() {");
        
        for (Iterator<AdmField> it = allFields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            // Collections and non-embedded entity fields are children reached through getChild and
            // setChild, not parts of this message, so they are left untouched.
            if (fieldType instanceof AdmCollection || 
               (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }
        
            // The embedded child is cleared in place before the field is cleared, so a caller
            // still holding a reference to that child sees it emptied too.
            if (fieldType instanceof AdmEntity) {
                sourceCodeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                sourceCodeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().clearContent();");
                sourceCodeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // Each non-null array element is cleared in place; null elements are skipped so
                // the loop does not throw on a sparse array.
                sourceCodeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                sourceCodeBuilder.last().appendln("            for (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v : " + fieldGetterMethodName(field) + "()) {");
                sourceCodeBuilder.last().appendln("                if (v != null) {");
                sourceCodeBuilder.last().appendln("                    v.clearContent();");
                sourceCodeBuilder.last().appendln("                }");
                sourceCodeBuilder.last().appendln("            }");
                sourceCodeBuilder.last().appendln("        }");
            }
            
            // Every field that reaches this point, primitives and enumerations included, gets its
            // clearer called, so for three such fields three clearer calls are emitted.
            sourceCodeBuilder.last().appendln("        " + fieldClearerMethodName(field) + "();");
        }

        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits builder(), the only path that makes the object editable. It has three cases: reuse an
     * existing builder, copy an existing message into a new builder, or start an empty builder.
     */
    private final void writeProtobufBuilderRetrieverMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        // AdmMessage types with no fields get no builder() at all; the serializers emit their
        // builder() call only for types that are not AdmMessage, so nothing calls it.
        if (admType instanceof AdmMessage && 
            ((AdmMessage)admType).fields().isEmpty()) return;

        // Embedded entities have no xRogType field in their IDL and no MessageView base, so both
        // the xRogType setter and the setMessage calls are left out for them.
        boolean embedded = ((admType instanceof AdmEntity) && ((AdmEntity)admType).isEmbedded());
        sourceCodeBuilder.last().appendln("    final private " + protobufName(admType) + ".Builder builder() {");

        // When a builder already exists, any message built from it is dropped, because the caller
        // is about to edit the builder and the message would go stale.
        sourceCodeBuilder.last().appendln("        if (_protoBuilder != null) {");
        sourceCodeBuilder.last().appendln("            if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("                _protoMessage = null;");
        // Clearing the recorded message tells the base class its encoded view is out of date; only
        // non-message, non-embedded types emit this.
        if (!(admType instanceof AdmMessage) && !embedded) {
            sourceCodeBuilder.last().appendln("                setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);");
        }
        sourceCodeBuilder.last().appendln("            }");
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        // With only a message present, the new builder copies its content through mergeFrom and
        // the message is dropped, so from now on messageOrBuilder() returns the builder.
        sourceCodeBuilder.last().appendln("        else if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        // mergeFrom copies every set field of the old message into the builder; the builder is
        // fresh, so there is nothing for it to merge with.
        sourceCodeBuilder.last().appendln("            _protoBuilder.mergeFrom(_protoMessage);");
        // xRogType is written after the merge so the builder always carries this class's type
        // code, even if the adopted message had another value or none.
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        // After this point the object is in builder mode: isDirty() is true until a new message is
        // adopted through message(val).
        sourceCodeBuilder.last().appendln("            _protoMessage = null;");
        if (!(admType instanceof AdmMessage) && !embedded) {
            sourceCodeBuilder.last().appendln("            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);");
        }
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        // With neither field set, a fresh builder is created and, for non-embedded types, stamped
        // with the type code before it is returned.
        sourceCodeBuilder.last().appendln("        else {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("    }");

    }

    /**
     * Emits message(), which returns a built message: the existing one, one built from the
     * builder, or an empty one with only the type code set.
     */
    private final void writeProtobufMessageRetrieverMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        boolean embedded = ((admType instanceof AdmEntity) && ((AdmEntity)admType).isEmbedded());
        sourceCodeBuilder.last().appendln("    /**");
        sourceCodeBuilder.last().appendln("     * This method is for internal platform use only, and is <b>NOT</b>");
        sourceCodeBuilder.last().appendln("     * safe for use by application code.");
        sourceCodeBuilder.last().appendln("     */");
        sourceCodeBuilder.last().appendln("    final public " + protobufName(admType) + " message() {");

        // A message that is already present is returned without touching the builder.
        sourceCodeBuilder.last().appendln("        if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        // When edits are pending, the builder is built into a message and the builder is kept; a
        // later builder() call finds both fields set and only drops the message.
        sourceCodeBuilder.last().appendln("        else if (_protoBuilder != null) {");
        // build() takes a snapshot, so later builder edits do not change the message returned
        // here.
        sourceCodeBuilder.last().appendln("            _protoMessage = _protoBuilder.build();");
        sourceCodeBuilder.last().appendln("            // _protoBuilder = null;");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        // With no state at all, a builder is used just to build an empty message and then dropped,
        // so the object stays clean with only _protoMessage set.
        sourceCodeBuilder.last().appendln("        else {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            _protoMessage = _protoBuilder.build();");
        // Dropping the builder here makes isDirty() false, unlike the branch above where the
        // builder survives.
        sourceCodeBuilder.last().appendln("            _protoBuilder = null;");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("    }");
    }
    
    /**
     * Emits messageOrBuilder(), returning the protobuf OrBuilder interface so getters can read
     * without forcing a build. It prefers the builder, which holds the latest edits, then the
     * message; when neither exists it creates a builder rather than a message.
     */
    private final void writeProtobufMessageOrBuilderRetrieverMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        boolean embedded = ((admType instanceof AdmEntity) && ((AdmEntity)admType).isEmbedded());
        sourceCodeBuilder.last().appendln("    final private " + protobufName(admType) + "OrBuilder" + " messageOrBuilder() {");

        // The builder is checked first because, after message() runs, both fields can be set, and
        // only the builder holds edits made after that build.
        sourceCodeBuilder.last().appendln("        if (_protoBuilder != null) {");
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        // A message alone is read directly; reading never turns the object into builder mode.
        sourceCodeBuilder.last().appendln("        else if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        // Creating a builder in the empty case leaves the object in builder mode, so a setter that
        // follows reuses it instead of copying a message.
        sourceCodeBuilder.last().appendln("        else {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("    }");
    }
    
    // ----- Embedded entity specific methods -----
    
    private final void writeEmbeddedEntityPoolingMethods(AdmEntity admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        // Emits fixed pooling answers for embedded entities: they are not reference counted,
        // acquire() returns the same object, the owner count is Integer.MAX_VALUE and dispose()
        // does nothing.
        sourceCodeBuilder.last().appendln("    // ----- Pooling related methods -----");
        // Returning false means embedded values are not tracked by reference count.
        sourceCodeBuilder.last().appendln("    final public boolean isReferenceCounted() {");
        sourceCodeBuilder.last().appendln("        return false;");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " acquire() {");
        sourceCodeBuilder.last().appendln("        // NO-OP");
        sourceCodeBuilder.last().appendln("        return this;");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    final public int getOwnerCount() {");
        // Integer.MAX_VALUE is returned whatever the number of holders.
        sourceCodeBuilder.last().appendln("        return Integer.MAX_VALUE;");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    final public void dispose() {");
        sourceCodeBuilder.last().appendln("        // NO-OP");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    // ----- Pooling related methods -----");
    }
    
    /**
     * Emits deserializeFromNative(address, offset, length): it allocates an IOBuffer of the given
     * length, copies that many bytes from native memory into it, parses them through
     * deserializeFromByteBuffer and disposes the buffer.
     */
    private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public " 
            + admType.getTemplatedJavaTypeName() + " deserializeFromNative(final long address, final int addressOffset, final int length) {");
        // The staging buffer is sized exactly to length, so a 20-byte native region gives a
        // 20-byte buffer and nothing past it is copied.
        sourceCodeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} buf = %{com.prilavia.io.IOBuffer}.create(length, true);");
        sourceCodeBuilder.last().appendln("        %{com.prilavia.util.UtlBuffer}.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);");
        sourceCodeBuilder.last().appendln("        deserializeFromByteBuffer(buf.getBuffer());");
        // The buffer is disposed only after deserializeFromByteBuffer has parsed it, since the
        // parse reads the buffer's content.
        sourceCodeBuilder.last().appendln("        buf.dispose();");
        sourceCodeBuilder.last().appendln("        return this;");
        sourceCodeBuilder.last().appendln("    }");
    }
    
    /**
     * Emits serializeToNative(address, offset): it serializes to a byte array, stages the bytes in
     * an IOBuffer, copies them to native memory at address plus offset and returns the count
     * written.
     */
    private final void writeEmbeddedEntitySerializeToNativeMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public int serializeToNative(final long address, final int addressOffset) {");
        // serializeToByteArray() syncs first, so cached entity and array values are included in
        // the bytes.
        sourceCodeBuilder.last().appendln("        final byte[] bytes = serializeToByteArray();");
        sourceCodeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} buf = %{com.prilavia.io.IOBuffer}.create(bytes.length, true);");
        sourceCodeBuilder.last().appendln("        buf.getBuffer().put(bytes, 0, bytes.length);");
        sourceCodeBuilder.last().appendln("        %{com.prilavia.util.UtlBuffer}.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);");
        sourceCodeBuilder.last().appendln("        buf.dispose();");
        // The return value is the number of bytes written; a 12-byte message returns 12, which the
        // caller can use to advance its own offset.
        sourceCodeBuilder.last().appendln("        return bytes.length;");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits getSerializeToNativeLength(), which serializes the whole object just to measure it;
     * JsonIgnore keeps the length out of JSON output.
     */
    private final void writeEmbeddedEntityGetSerializeToNativeLength(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        sourceCodeBuilder.last().appendln("    final public int getSerializeToNativeLength() {");
        // Every call serializes again, and serializeToByteArray() runs sync() and builder() each
        // time.
        sourceCodeBuilder.last().appendln("        return serializeToByteArray().length;");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits isBufferBacked(), fixed to false for embedded entities of this encoding.
     */
    private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public boolean isBufferBacked() {");
        sourceCodeBuilder.last().appendln("        return false;");
        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * Emits every accessor of a single primitive field: setter, fluent methods, getter, timestamp
     * forms for Date, XString and long forms for String, raw value forms, optional getters,
     * clearer and checker. Each method starts a new code segment.
     */
    private final void writeUserPrimitiveFieldMethods(AdmEntity entity,
            AdmField field, AdmSourceCodeBuilder codeBuilder) {
        AdmPrimitive fieldType = (AdmPrimitive) field.getType();
        AdmPrimitive.Type primitiveType = fieldType.getType();

        String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();

        // @Override is written only when an interface declares the method: for non-embedded
        // entities or embedded ones with interfaces, and never for fields whose names start with
        // "xRog".
        boolean hasInterface = (!entity.isEmbedded() || entity
                .getGenerateEmbeddedEntityInterfaces())
                && !field.getName().startsWith("xRog");

        /**
         * Writes the setter
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
                "    final public void " + fieldSetterMethodName(field)
                        + "(final " + javaPrimitive + " val) {");
        // The read-only validator is written first so a read-only object rejects the call before
        // any state changes.
        writeReadOnlyValidator(entity, codeBuilder);
        // Only transactional, non-embedded entities record changes; the old value is read through
        // the getter before the builder is touched.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder
                    .last()
                    .appendln(
                            "        final " + javaPrimitive + " old = "
                                    + fieldGetterMethodName(field) + "();");
            // When isWrappedPrimitive() is false the emitted test is null-aware and uses equals;
            // otherwise it compares with !=, so the update is recorded only when the value
            // differs.
            if (!fieldType.isWrappedPrimitive()) {
                codeBuilder
                        .last()
                        .appendln(
                                "        if ((val == null && val != old) || (val != null && !val.equals(old))) {");
            } else {
                // For values compared with !=, setting 5 over 5 records nothing, while setting 5
                // over 4 records the old value 4 and the new value 5.
                codeBuilder.last().appendln("        if (val != old) {");
            }
            // recordFieldUpdate gets the field's index variable, not its fid, along with the old
            // and new values.
            codeBuilder
                    .last()
                    .appendln(
                            "            recordFieldUpdate("
                                    + fieldIdxFieldVarName(field)
                                    + ", old, val);");
            codeBuilder.last().appendln("        }");
        }

        // The value is then written into the builder; the object types convert or clear on null
        // because a protobuf setter does not take null.
        switch (primitiveType) {
        case String: {
            // A null String clears the field rather than storing it, so hasX() turns false and the
            // getter returns null.
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldSetterMethodName(field)
                            + "(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            break;
        }
        // Numeric and boolean values pass straight to the builder setter; byte, short and char
        // widen to the int32 that the IDL gives them.
        case Char:
        case Byte:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        case Boolean: {
            codeBuilder.last().appendln(
                    "        builder()." + fieldSetterMethodName(field)
                            + "(val);");
            break;
        }
        // A Date is stored as its epoch milliseconds from getTime(), matching the int64 or fixed64
        // type used in the IDL.
        case Date: {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldSetterMethodName(field)
                            + "(val.getTime());");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            break;
        }
        // A Currency is stored as its currency code string, for example "EUR", and read back with
        // Currency.getInstance.
        case Currency: {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder
                    .last()
                    .appendln(
                            "           builder()."
                                    + fieldSetterMethodName(field)
                                    + "(val.getCurrencyCode());");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            break;
        }
        // A UUID is converted to the AdmUUID protobuf message through AdmTypeHelper.toAdmUUID;
        // null clears the field.
        case UUID: {
            codeBuilder.last().appendln("        if (val == null) {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "            builder()." + fieldSetterMethodName(field)
                            + "(%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID(val));");
            codeBuilder.last().appendln("        }");
            break;
        }
        // Any other primitive type emits no builder call, leaving the setter with only its
        // validation and change recording.
        default:
            break;
        }
        codeBuilder.last().appendln("    }");
        // Fluent methods are emitted right after the setter they wrap.
        writeFieldFluentMethods(entity, field, codeBuilder);

        /**
         * Write getters
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
                "    final public " + javaPrimitive + " "
                        + fieldGetterMethodName(field) + "() {");

        // Each emitted getter checks hasX() first, so an unset field reads as null for object
        // types or zero or false for the others, rather than the protobuf default.
        switch (primitiveType) {
        // Strings return null when unset, so an unset string and an empty string "" can be told
        // apart.
        case String: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : null;");
            break;
        }
        // char, byte and short are stored as int32 and cast back on read, so a byte set to -3
        // widens to -3 and narrows back to -3.
        case Char: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "(" + javaPrimitive
                                    + ")messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (char)0;");
            break;
        }
        case Byte: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "(" + javaPrimitive
                                    + ")messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (byte)0;");
            break;
        }
        case Short: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "(" + javaPrimitive
                                    + ")messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (short)0;");
            break;
        }
        case Integer: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : 0;");
            break;
        }
        case Long: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : 0L;");
            break;
        }
        case Float: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (float)0;");
            break;
        }
        case Double: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (double)0;");
            break;
        }
        case Boolean: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : false;");
            break;
        }
        // The stored milliseconds are wrapped in a new Date on every call, so changing the
        // returned Date does not change the field.
        case Date: {
            codeBuilder.last().appendln(
                    "        return messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "() ? "
                            + "new java.util.Date(messageOrBuilder()."
                            + fieldGetterMethodName(field) + "()) : null;");
            break;
        }
        // The currency code is turned back into a Currency instance through Currency.getInstance.
        case Currency: {
            codeBuilder.last().appendln(
                    "        return messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "() ? "
                            + "Currency.getInstance(messageOrBuilder()."
                            + fieldGetterMethodName(field) + "()) : null;");
            break;
        }
        // UUID getters return null when unset and otherwise convert the AdmUUID message back
        // through AdmTypeHelper.toUUID.
        case UUID: {
            codeBuilder.last().appendln(
                    "        if (!messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        } ");
            codeBuilder.last().appendln("        else {");
            codeBuilder
                    .last()
                    .appendln(
                            "            return %{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toUUID(messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln("        }");
            break;
        }
        default:
            break;
        }
        codeBuilder.last().appendln("    }");

        // Date fields also get timestamp accessors in epoch milliseconds, where a negative value
        // stands for unset: the setter clears on a negative value and the getter returns -1 when
        // the field is unset.
        if (primitiveType == AdmPrimitive.Type.Date) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder
                    .last()
                    .appendln(
                            "    final public void "
                                    + fieldSetterAsTimestampMethodName(field)
                                    + "(final long val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // The change record turns timestamps into Dates, mapping negative values to null, so
            // old -1 and new 1000 record null and new Date(1000).
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln(
                        "        final long old = "
                                + fieldGetterAsTimestampMethodName(field)
                                + "();");
                codeBuilder.last().appendln("        if (val != old) {");
                codeBuilder
                        .last()
                        .appendln(
                                "            recordFieldUpdate("
                                        + fieldIdxFieldVarName(field)
                                        + ", old >= 0l ? new Date(old) : null, val >= 0l ? new Date(val) : null);");
                codeBuilder.last().appendln("        }");
            }
            // 0 counts as a real timestamp, the epoch, and is stored; only values below 0 clear
            // the field.
            codeBuilder.last().appendln("        if (val >= 0l) {");
            codeBuilder.last().appendln(
                    "            builder()." + fieldSetterMethodName(field)
                            + "(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "            builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // The timestamp getter returns the stored long directly, with no Date allocated.
            codeBuilder
                    .last()
                    .appendln(
                            "    final public long "
                                    + fieldGetterAsTimestampMethodName(field)
                                    + "() {");
            // -1 is returned when unset, so a field holding the epoch reads 0 and an unset field
            // reads -1.
            codeBuilder.last().appendln(
                    "        return messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "() ? "
                            + "messageOrBuilder()."
                            + fieldGetterMethodName(field) + "() : -1l;");
            codeBuilder.last().appendln("    }");
        }

        // String fields get XString helpers: a lender that takes an XString value, a setter from a
        // long, a getter into an XString made by a factory, and deprecated aliases when the model
        // asks for them.
        if (primitiveType == AdmPrimitive.Type.String) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder
                    .last()
                    .appendln(
                            "    final public void "
                                    + fieldLenderMethodName(field)
                                    + "(final %{com.prilavia.lang.XString} val) {");
            // An uninitialized XString clears the field through the String setter; the (String)
            // cast selects that overload of the setter name.
            codeBuilder
                    .last()
                    .appendln(
                            "        if (!val.isInitialized()) {"
                                    + fieldSetterMethodName(field)
                                    + "((String)null); return;}");
            // A mutable XString is rejected with IllegalArgumentException before anything is
            // stored.
            codeBuilder
                    .last()
                    .appendln(
                            "        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            codeBuilder.last().appendln(
                    "        " + fieldSetterMethodName(field)
                            + "(val.getValue());");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The long setter stores the decimal text of the number, so 42 becomes "42" and -7
            // becomes "-7".
            codeBuilder.last().appendln(
                    "    final public void " + fieldSetterFromMethodName(field)
                            + "(final long val) {");
            // It goes through the String setter, so read-only checks and change recording apply as
            // for any string.
            codeBuilder.last().appendln(
                    "        " + fieldSetterMethodName(field)
                            + "(String.valueOf(val));");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            // Deprecated aliases are emitted only when getGenerateDeprecatedAccessors() is true,
            // and each one forwards to its current counterpart.
            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    final public void " + fieldSetterMethodName(field)
                                + "AsLong(final long val) {");
                codeBuilder.last().appendln(
                        "        " + fieldSetterFromMethodName(field)
                                + "(val);");
                codeBuilder.last().appendln("    }");
            }

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The factory getter reads the string once and passes it to factory.create with false
            // as the second argument; an unset field returns null without calling the factory.
            codeBuilder
                    .last()
                    .appendln(
                            "    final public <T extends %{com.prilavia.lang.XString}> T "
                                    + fieldGetterToMethodName(field)
                                    + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
            // The value is read once into a local, so messageOrBuilder() is not consulted twice.
            codeBuilder.last().appendln(
                    "        final "
                            + field.getType().getTemplatedJavaTypeName()
                            + " val = " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("        if (val != null) {");
            // Only a non-null value reaches the factory, so the factory never receives null.
            codeBuilder.last().appendln("            return factory.create(val, false);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder
                        .last()
                        .appendln(
                                "    final public <T extends %{com.prilavia.lang.XString}> T "
                                        + fieldCopyFactoryMethodName(field)
                                        + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
                codeBuilder
                        .last()
                        .appendln(
                                "        return "
                                        + fieldGetterToMethodName(field)
                                        + "(factory);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    public void " + fieldSetterMethodName(field)
                                + "Value(final String val){");

                codeBuilder
                        .last()
                        .appendln(
                                "        " + fieldSetterMethodName(field)
                                        + "(val);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    final public String "
                                + fieldGetterMethodName(field) + "Value() {");

                codeBuilder
                        .last()
                        .appendln(
                                "        return " + fieldGetterMethodName(field)
                                        + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // Primitive types with a raw value form get three accessors: a setter from the raw holder,
        // a getter that writes into a caller's holder, and an unsafe getter that creates a new
        // holder.
        if (primitiveType.hasRawValue()) {
            // rawType wraps the raw value type name in a %{...} marker, the same form used for
            // other fully qualified names in the emitted text.
            String rawType = "%{" + primitiveType.getRawValueType() + "}";
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // A null holder stores null through the plain setter, which clears the field for
            // object types.
            codeBuilder.last().appendln(
                    "    final public void " + fieldSetterFromMethodName(field)
                            + "(final " + rawType + " val) {");
            // The holder's value is read with getValue() and passed to the plain setter, so
            // validation and change recording apply.
            codeBuilder.last().appendln(
                    "        " + fieldSetterMethodName(field)
                            + "(val != null ? val.getValue() : null);");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    final public void " + fieldSetterMethodName(field)
                                + "AsRaw(final " + rawType + " val) {");
                codeBuilder.last().appendln(
                        "        " + fieldSetterFromMethodName(field)
                                + "(val);");
                codeBuilder.last().appendln("    }");
            }

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The getTo form writes into the caller's holder with setValue and allocates nothing;
            // it calls setValue on the holder passed in, which must not be null.
            codeBuilder.last().appendln(
                    "    final public void " + fieldGetterToMethodName(field)
                            + "(final " + rawType + " val) {");
            // The value passed in comes from the plain getter, so an unset field sets the holder
            // to that getter's unset value.
            codeBuilder.last().appendln(
                    "        val.setValue(" + fieldGetterMethodName(field)
                            + "());");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The deprecated AsRaw getter forwards to the unsafe getter.
                codeBuilder.last().appendln(
                        "    final public " + rawType + " "
                                + fieldGetterMethodName(field) + "AsRaw() {");
                codeBuilder.last().appendln(
                        "        return " + fieldGetterUnsafeMethodName(field)
                                + "();");
                codeBuilder.last().appendln("    }");
            }

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The unsafe getter calls create on the raw implementation type with the current
            // value, so each call returns a new holder.
            codeBuilder.last().appendln(
                    "    final public " + rawType + " "
                            + fieldGetterUnsafeMethodName(field) + "() {");
            // The implementation type name goes inside a %{...} marker like other fully qualified
            // names.
            codeBuilder
                    .last()
                    .appendln(
                            "        return %{"
                                    + primitiveType.getRawValueTypeImpl()
                                    + "}.create(" + fieldGetterMethodName(field)
                                    + "());");
            codeBuilder.last().appendln("    }");
        }

        // Optional getters come after the value accessors and before the clearer.
        writeOptionalGetterMethods(entity, field, codeBuilder);

        /**
         * Write clearer
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        // The clearer clears the builder field; primitive fields have no cache to reset.
        codeBuilder.last().appendln(
                "    final public void " + fieldClearerMethodName(field)
                        + "() {");
        codeBuilder.last().appendln(
                "        builder()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("    }");

        /**
         * Write checker
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // The checker reports the builder's or message's hasX() and gets no @Override even when an
        // interface exists.
        codeBuilder.last().appendln(
                "    final public boolean " + fieldCheckerMethodName(field)
                        + "() {");
        codeBuilder.last().appendln(
                "        return messageOrBuilder()."
                        + fieldCheckerMethodName(field) + "();");
        codeBuilder.last().appendln("    }");
    }


    private final void writeUserPrimitiveArrayFieldMethods(AdmEntity entity,
            AdmField field,
            AdmEncodingType protoXbufGenCompatibility,
            boolean generateArrayGetterEmptyIfNull,
            AdmSourceCodeBuilder codeBuilder) {

        // Emits every accessor of a primitive array field: a cached array, setter, setter from an
        // iterator, adder, fluent methods, getter, an EmptyIfNull getter, iterator, optional
        // getters and clearer.
        final AdmPrimitiveArray fieldType = ((AdmPrimitiveArray) field.getType());
        final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
        final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
        final String arrayIteratorType = fieldType.getType().getTemplatedXArrayIteratorType();
        // Unlike single primitive fields, "xRog" names get no special case here; @Override depends
        // only on the entity being non-embedded or having embedded interfaces.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // The switch sets javaPrimitive, the element type of the cached array, and protoPrimitive,
        // the element type of the protobuf repeated list; toProto and fromProto stay null except
        // for types that need conversion.
        String javaPrimitive = null;
        String protoPrimitive = null;
        String toProto = null;
        String fromProto = null;
        // Any type not listed throws IllegalStateException at generation time, so no half-written
        // class is produced.
        switch (fieldType.getType()) {
        case UUID:
            javaPrimitive = "%{com.eaio.uuid.UUID}";
            protoPrimitive = "AdmUUID";
            toProto = "%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID(v)";
            fromProto = "%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toUUID(val)";
            break;
        case Byte:
            // Byte, Short and Char map to Integer because the IDL gives them repeated int32; the
            // setter boxes each element with new Integer(v).
            javaPrimitive = "byte";
            protoPrimitive = "Integer";
            break;
        case Short:
            javaPrimitive = "short";
            protoPrimitive = "Integer";
            break;
        case Char:
            javaPrimitive = "char";
            protoPrimitive = "Integer";
            break;
        case Integer:
            javaPrimitive = "int";
            protoPrimitive = "Integer";
            break;
        case Long:
            javaPrimitive = "long";
            protoPrimitive = "Long";
            break;
        case Float:
            javaPrimitive = "float";
            protoPrimitive = "Float";
            break;
        case Double:
            javaPrimitive = "double";
            protoPrimitive = "Double";
            break;
        case Boolean:
            javaPrimitive = "boolean";
            protoPrimitive = "Boolean";
            break;
        case String:
            javaPrimitive = "String";
            protoPrimitive = "String";
            break;
        // A Date array stores epoch milliseconds; "long" is the loop variable type used when
        // reading the list, which unboxes each element.
        case Date:
            javaPrimitive = "Date";
            protoPrimitive = "long";
            toProto = "v.getTime()";
            fromProto = "new Date(val)";
            break;
        // Currency elements become their code strings and are rebuilt with Currency.getInstance,
        // as for single fields.
        case Currency:
            javaPrimitive = "Currency";
            protoPrimitive = "String";
            toProto = "v.getCurrencyCode()";
            fromProto = "Currency.getInstance(val)";
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }

        // Field Declaration
        if (field.isDeprecated())
            codeBuilder.last().appendln("    @Deprecated");
        // The cached array declaration carries @Deprecated when the field is deprecated, like its
        // accessors.
        codeBuilder.last().appendln("    private " + javaPrimitive + "[] " + fieldValueVarName(field) + ";");

        // Field Setter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        // The setter replaces the whole content: it stores the array in the cache, clears the
        // repeated field and adds each element again.
        codeBuilder.last().appendln(
                "    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Under the Throw policy, and only when isWrappedPrimitive() is false, every element is
        // checked before any state changes, so {a, null} throws NullPointerException and leaves
        // the field as it was.
        if (!fieldType.isWrappedPrimitive() && entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
            codeBuilder.last().appendln("            for(int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if(val[i] == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        // Transactional, non-embedded entities write only when the new array is a different
        // reference from what the getter returns, and they record the old array first.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            // The comparison is by reference: an equal array with the same content in a new object
            // still counts as a change.
            codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
            codeBuilder.last().appendln(
                    "            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            // The cache keeps the caller's array itself, not a copy, so the getter returns that
            // same array object until the cache is reset.
            codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = val;");
            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
            codeBuilder.last().appendln("            if (val != null) {");
            // With Xbuf compatibility, byte arrays are stored as one bytes field through
            // ByteString.copyFrom instead of a repeated list, matching "optional bytes" in the
            // IDL.
            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
                codeBuilder.last().appendln(
                        "                builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom(val));");
            }
            else {
                codeBuilder.last().appendln("                for (" + javaPrimitive + " v : val) {");
                // Under Ignore or IgnoreUnlessSupported, null elements are skipped, so {a, null,
                // b} adds two elements to the builder while the cache still holds three.
                if(!fieldType.isWrappedPrimitive() && 
                   (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
                    entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
                    codeBuilder.last().appendln("                    if(v == null) continue;");
                }
                // Types with a converter call it on each element; the rest box the element with
                // the protobuf element type's constructor.
                if (toProto != null) {
                    codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
                }
                else {
                    codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                }
                codeBuilder.last().appendln("                }");
            }
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        else {
            // The non-transactional path does the same cache and builder update on every call,
            // with no change check and no record.
            codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = val;");
            codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
            codeBuilder.last().appendln("        if (val != null) {");
            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
                codeBuilder.last().appendln(
                        "            builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom(val));");
            }
            else {
                codeBuilder.last().appendln("            for (" + javaPrimitive + " v : val) {");
                if(!fieldType.isWrappedPrimitive() && 
                   (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
                    entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
                    codeBuilder.last().appendln("                    if(v == null) continue;");
                }
                if (toProto != null) {
                    codeBuilder.last().appendln("               builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
                }
                else {
                    codeBuilder.last().appendln("                builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                }
                codeBuilder.last().appendln("            }");
            }
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("    }");

        // Setter from an iterator
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator setter builds the field from an iterator: null sets null, an empty iterator
        // sets the shared empty array of its type, an array-backed iterator reuses its array, and
        // any other iterator adds elements one by one.
        codeBuilder.last().appendln(
                "    final public void " + fieldSetterFromMethodName(field) + "(final " + iteratorType + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // A null iterator goes through the array setter with null, which stores null and clears
        // the repeated field.
        codeBuilder.last().appendln("        if(val == null) {");
        codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "(null);");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        // Under the Throw policy, a full pass checks for nulls and the iterator is moved back to
        // its first element afterwards, so the second pass sees every element again.
        if (!fieldType.isWrappedPrimitive() && entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if (val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            while (val.hasNext()) {");
            codeBuilder.last().appendln("                if(val.next() == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("            val.toFirst();");
            codeBuilder.last().appendln("        }");
        }
        // The iterator is moved to its first element before the emptiness test, so partly consumed
        // iterators are read from the start.
        codeBuilder.last().appendln("        val.toFirst();");
        // An empty iterator stores a shared empty array constant from AdmRuntime, not null, so the
        // getter returns a zero-length array.
        codeBuilder.last().appendln("        if (!val.hasNext()) {");
        switch (fieldType.getType()) {
        case UUID:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY);");
            break;
        case Byte:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY);");
            break;
        case Short:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY);");
            break;
        case Char:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY);");
            break;
        case Integer:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "( %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY);");
            break;
        case Long:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY);");
            break;
        case Float:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY);");
            break;
        case Double:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY);");
            break;
        case Boolean:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY);");
            break;
        case String:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_STRING_ARRAY);");
            break;
        case Date:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY);");
            break;
        case Currency:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CURRENCY_ARRAY);");
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        // vArray is assigned on the array-backed path only; the other path adds to the builder
        // directly.
        codeBuilder.last().appendln("        " + javaPrimitive + "[] vArray;");
        // When the iterator is an array iterator, its backing array is used directly if it covers
        // exactly the iterated range.
        codeBuilder.last().appendln(
                "        if (val instanceof %{" + fieldType.getType().getXArrayIteratorTypeRaw() + "}) {");
        codeBuilder.last().appendln("            final " + arrayIteratorType + " a = (" + fieldType.getType().getXArrayIteratorType() + ") val;");
        codeBuilder.last().appendln("            vArray = a.array();");
        // If the backing array is longer than the range, the range is copied out: an array of 10
        // with offset 2 and length 3 gives a new 3-element array taken from indexes 2 to 4.
        codeBuilder.last().appendln("            if(vArray.length != a.length()) {");
        codeBuilder.last().appendln("                vArray = new " + javaPrimitive + "[a.length()];");
        // arraycopy copies a.length() elements starting at a.offset(), so no element outside the
        // iterated range reaches the field.
        codeBuilder.last().appendln(
                "                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "(vArray);");
        codeBuilder.last().appendln("            val.toFirst();");
        codeBuilder.last().appendln("        }");
        // Other iterators stream their elements into the builder, with no intermediate array.
        codeBuilder.last().appendln("        else {");
        // This path records the old array itself on transactional entities, since it does not go
        // through the array setter that records changes.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln(
                    "        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // The cache is set to null, so the next getter call builds the array from the builder's
        // repeated list.
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = null;");
        codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            while(val.hasNext()) {");
        codeBuilder.last().appendln("                final " + javaPrimitive + " v = val.next();");
        if(!fieldType.isWrappedPrimitive() && 
          (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
           entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
            codeBuilder.last().appendln("                if(v == null) continue;");
        }
        if (toProto != null) {
            codeBuilder.last().appendln("                builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
        }
        else {
            codeBuilder.last().appendln("                builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
        }
        codeBuilder.last().appendln("            }");
        // The iterator is moved back to its first element on both paths, so the caller can read it
        // again.
        codeBuilder.last().appendln("            val.toFirst();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        
        // Adder
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The adder appends one element. The Throw policy rejects null and the Ignore policies
        // drop it; Xbuf byte arrays rebuild the whole array, and other types append to the builder
        // and drop the cache.
        codeBuilder.last().appendln("    final public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " v) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Under Throw, a null element throws before the field changes.
        if (!fieldType.isWrappedPrimitive() && entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if(v == null) {");
            codeBuilder.last().appendln("            throw new NullPointerException(\"Can't add a null value to an array field.\");");
            codeBuilder.last().appendln("        }");
        }
        // Under Ignore or IgnoreUnlessSupported, the method returns early on null, so adding null
        // has no effect.
        if(!fieldType.isWrappedPrimitive() && 
          (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
           entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
            codeBuilder.last().appendln("                if(v == null) return;");
        }
        // A bytes field cannot be appended to in place, so the array is rebuilt one element longer
        // and stored through the setter.
        if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
            codeBuilder.last().appendln("        final byte [] existing = " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("        final byte [] vArray;");
            // An unset or empty field starts a one-element array; for example adding 7 gives {7}.
            codeBuilder.last().appendln("        if(existing == null || existing.length == 0) {");
            codeBuilder.last().appendln("            vArray = new byte [] {v};");
            codeBuilder.last().appendln("        }"); 
            codeBuilder.last().appendln("        else {"); 
            // Otherwise the existing bytes are copied into a new array one element longer and v
            // goes last, so {1, 2} with 3 added becomes {1, 2, 3}.
            codeBuilder.last().appendln("            vArray = new byte [existing.length + 1];"); 
            codeBuilder.last().appendln("            java.lang.System.arraycopy(existing, 0, vArray, 0, existing.length);"); 
            codeBuilder.last().appendln("            vArray[vArray.length - 1] = v;"); 
            codeBuilder.last().appendln("        }"); 
            codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(vArray);");
        }
        else {
            // On transactional entities the old array is recorded before the append.
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln(
                        "        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            // Nulling the cache makes the next getter call rebuild the array from the builder,
            // including the element just added.
            codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
            if (toProto != null) {
                codeBuilder.last().appendln("        builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
            }
            else {
                codeBuilder.last().appendln("        builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
            }
        }
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        // Getters
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        // The getter builds the cached array from the repeated list on first use and returns it;
        // later calls return the same array until a setter, adder or clearer resets the cache.
        codeBuilder.last().appendln(
                "    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");
        // With generateArrayGetterEmptyIfNull, the public getter forwards to EmptyIfNull and the
        // real body goes into a private Core method that EmptyIfNull calls instead.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln(
                    "        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln(
                    "    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");
        }
        // Xbuf byte arrays are reread from the bytes field with toByteArray() on every call, so
        // each call returns a new array.
        if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
            codeBuilder.last().appendln(
                    "        " + fieldValueVarName(field) + " = messageOrBuilder()."
                            + fieldGetterMethodName(field) + "().toByteArray();");
        }
        else {
            // The cache is built only when it is null and the list has elements; a field with zero
            // elements leaves the cache null, so the getter returns null.
            codeBuilder.last().appendln(
                    "        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field)
                            + "Count() > 0) {");
            codeBuilder.last().appendln(
                    "            " + fieldValueVarName(field) + " = new " + javaPrimitive + "[messageOrBuilder()."
                            + fieldGetterMethodName(field) + "Count()];");
            codeBuilder.last().appendln("            int i = 0;");
            codeBuilder.last().appendln(
                    "            for (" + protoPrimitive + " val : messageOrBuilder()." + fieldGetterMethodName(field)
                            + "List()) {");
            // The switch picks the per-element conversion: converters for object types, unboxing
            // for numbers and booleans, and the string itself for String.
            switch (fieldType.getType()) {
                case UUID:
                case Date:
                case Currency:
                    codeBuilder.last().appendln(
                            "                " + fieldValueVarName(field) + "[i++] = " + fromProto + ";");
                    break;
                case Byte:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.byteValue();");
                    break;
                case Short:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.shortValue();");
                    break;
                // Char elements are stored as int32 and read back through shortValue() cast to
                // char, so 65 reads back as 'A'.
                case Char:
                    codeBuilder.last().appendln(
                            "                " + fieldValueVarName(field) + "[i++] = (char) val.shortValue();");
                    break;
                case Integer:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.intValue();");
                    break;
                case Long:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.longValue();");
                    break;
                case Float:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.floatValue();");
                    break;
                case Double:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.doubleValue();");
                    break;
                case Boolean:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.booleanValue();");
                    break;
                case String:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val;");
                    break;
                default:
                    throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
            }
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        return " + fieldValueVarName(field) + ";");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // The EmptyIfNull getter returns the shared empty array constant for its type when the
        // field has no value, and never null.
        codeBuilder.last().appendln(
            "    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        // When the flag is on, it must call Core, because the public getter forwards to this
        // method and calling it would recurse without end.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();" );
        }
        else {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();" );
        }        
        // Each element type has its own shared empty array in AdmRuntime; any other type throws at
        // generation time.
        switch (fieldType.getType()) {
        case UUID:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
            break;
        case Byte:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
            break;
        case Short:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
            break;
        case Char:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
            break;
        case Integer:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY;");
            break;
        case Long:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY;");
            break;
        case Float:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY;");
            break;
        case Double:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY;");
            break;
        case Boolean:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY;");
            break;
        case String:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_STRING_ARRAY;");
            break;
        case Date:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
            break;
        case Currency:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CURRENCY_ARRAY;");
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");

        // Iterators
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator getter wraps the EmptyIfNull array, so an unset field iterates zero
        // elements instead of throwing.
        codeBuilder.last().appendln(
                "    final public " + zgIteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
        // A new array iterator is created on each call, over the array itself and without copying
        // it.
        codeBuilder.last().appendln(
                "        return new " + arrayIteratorType + "(" + fieldGetterMethodName(field) + "EmptyIfNull());");
        codeBuilder.last().appendln("    }");

        // Optional methods
        codeBuilder.newCodeSegment();
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // Clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        // The clearer empties the repeated field and the cache together, so the getter sees an
        // empty field afterwards.
        codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
        // Without this null the getter would keep returning the old cached array, since it
        // rebuilds only from a null cache.
        codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
        codeBuilder.last().appendln("    }");
    }




	private final void writeUserEntityFieldMethods(
		final AdmEntity entity, 
		final AdmField field,
		final AdmSourceCodeBuilder codeBuilder) {
		// Emits the accessors of an entity-valued field in one of two shapes, chosen by whether
		// either the containing entity or the field's entity is embedded.
		final AdmEntity fieldType = (AdmEntity)field.getType();
		// @Override depends only on the containing entity: non-embedded, or embedded with
		// interfaces.
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
		
		// If either side is embedded, the value is a cached wrapper plus a protobuf sub-message;
		// otherwise it is a child node stored with setChild and getChild under the field's fid.
		if (entity.isEmbedded() || fieldType.isEmbedded()) {
			codeBuilder.newCodeSegment();

			// internal hold variable
			codeBuilder.last().appendln("    private " + fieldType.getTemplatedJavaTypeName() + " " + fieldValueVarName(field) + ";");
	
			// Setter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			// Embedded containers and non-transactional entities store the value and push its
			// message into the builder right away, with no change check.
			if (entity.isEmbedded() || !entity.isTransactional()) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
				writeReadOnlyValidator(entity, codeBuilder);
				// The cache keeps the caller's object, so later edits to it reach the parent's
				// builder through sync() when it is dirty.
				codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = val;");
				
				// A null value clears the sub-message, so the checker returns false and the getter
				// returns null.
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("           builder()." + fieldSetterMethodName(field) + "(val.message());");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("           builder()." + fieldClearerMethodName(field) + "();");
				codeBuilder.last().appendln("        }");
	
				codeBuilder.last().appendln("    }");
			}
			else {
				// Transactional, non-embedded entities compare with the current value and act only
				// when the reference differs.
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
				writeReadOnlyValidator(entity, codeBuilder);
				// Reading the old value goes through the getter, which may build a wrapper from
				// the message just to compare against it.
				codeBuilder.last().appendln("       final " + fieldType.getTemplatedJavaTypeName() + " old = " + fieldGetterMethodName(field) + "();");
				// Setting the same object again records nothing and does not touch the builder.
				codeBuilder.last().appendln("        if (val != old) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", old, val);");
				codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = val;");
				
				codeBuilder.last().appendln("            if (val != null) {");
				codeBuilder.last().appendln("               builder()." + fieldSetterMethodName(field) + "(val.message());");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            else {");
				codeBuilder.last().appendln("               builder()." + fieldClearerMethodName(field) + "();");
				codeBuilder.last().appendln("            }");
				
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("    }");
			}
			
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// The lender simply forwards to the setter, so lending and setting behave alike here.
			codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
			codeBuilder.last().appendln("    }");
	
			// fluent setter
			codeBuilder.newCodeSegment();
			writeFieldFluentMethods(entity, field, codeBuilder);
	
			// Getter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			// The getter wraps the sub-message through createFromProtoMessage on first use, and
			// later calls return the same wrapper.
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			// The wrapper is built only when the cache is null and the sub-message is set; an
			// unset field returns null and nothing is cached.
			codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldCheckerMethodName(field) + "()) {");
			codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = " + fieldType.getTemplatedJavaTypeName() + ".createFromProtoMessage(messageOrBuilder()." + fieldGetterMethodName(field) + "());");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return " + fieldValueVarName(field) + ";");
			codeBuilder.last().appendln("    }");
		
			// Take
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// The taker returns the same object as the getter; the field keeps its value.
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("    }");
	
			// optional getters
			codeBuilder.newCodeSegment();
			writeOptionalGetterMethods(entity, field, codeBuilder);
	
			// Clearer
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// The clearer clears the sub-message and the cache together.
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
			codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
			codeBuilder.last().appendln("    }");
	
			// Checker
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field,codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "();");
			codeBuilder.last().appendln("    }");		
		}
		else {
			// Setter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			// For child entities the setter hands the new value to setChild under the field's fid,
			// and only when it is a different reference from the current child.
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// Setting the current child again does nothing, so setChild is not called with the
			// same node.
			codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
			codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
	
			// fluent setter
			codeBuilder.newCodeSegment();
			writeFieldFluentMethods(entity, field, codeBuilder);
	
			// Getter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			// The getter casts whatever getChild returns for the fid to the field's entity type.
			codeBuilder.last().appendln("        return (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			codeBuilder.last().appendln("    }");
	
			// optional getters
			codeBuilder.newCodeSegment();
			writeOptionalGetterMethods(entity, field, codeBuilder);
	
			// Clearer
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			// The clearer sets the field to null through the setter, so read-only checks apply and
			// setChild receives null when a child was set.
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(null);");
			codeBuilder.last().appendln("    }");
	
			// Checker
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ",field, codeBuilder);
			if (hasInterface) codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			// The checker tests getChild for the fid against null; child fields are not read from
			// the protobuf message.
			codeBuilder.last().appendln("        return getChild(" + fieldFidVarName(field) + ") != null;");
			codeBuilder.last().appendln("    }");
		}
	}

	/**
	 * Writes the accessors an object array field (enumerations or entities) has besides its
	 * setter, getter and clearer: the empty-if-null getter, the setter from an iterator, the adder
	 * and the iterator getter, all working through the setter and getter.
	 */
	private final void writeObjectArrayAccessMethods(
			final AdmEntity entity,
			final AdmField field,
			final String javaType,
			final AdmSourceCodeBuilder codeBuilder) {
		// These accessors are built on the setter and getter only, so read-only checks and
		// transactional recording happen in the setter once for each call.
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		// EmptyIfNull gives a new zero-length array on each call when the field is unset, not a
		// shared constant.
		codeBuilder.last().appendln("    final public " + javaType + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
		codeBuilder.last().appendln("        final " + javaType + "[] val = " + fieldGetterMethodName(field) + "();");
		// Callers can rely on a non-null array, which the adder and iterator below depend on.
		codeBuilder.last().appendln("        return val != null ? val : new " + javaType + "[0];");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		// The iterator setter moves the iterator to its first element, collects every element into
		// a list, moves it back again and passes the list as an array to the setter.
		codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + javaType + "> val) {");
		codeBuilder.last().appendln("        if (val == null) {");
		codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "((" + javaType + "[])null);");
		codeBuilder.last().appendln("            return;");
		codeBuilder.last().appendln("        }");
		// Collecting first means the setter sees the whole new content in one call, so one change
		// is recorded instead of one per element.
		codeBuilder.last().appendln("        final %{java.util.ArrayList}<" + javaType + "> values = new %{java.util.ArrayList}<" + javaType + ">();");
		codeBuilder.last().appendln("        val.toFirst();");
		codeBuilder.last().appendln("        while (val.hasNext()) {");
		codeBuilder.last().appendln("            values.add(val.next());");
		codeBuilder.last().appendln("        }");
		// Moving back to the first element after the copy lets the caller iterate again.
		codeBuilder.last().appendln("        val.toFirst();");
		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(values.toArray(new " + javaType + "[values.size()]));");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		// The adder copies the current array one element longer and sets the copy; with two
		// elements, a three-element array is stored with val at index 2.
		codeBuilder.last().appendln("    final public void " + fieldAdderMethodName(field) + "(final " + javaType + " val) {");
		codeBuilder.last().appendln("        final " + javaType + "[] old = " + fieldGetterMethodName(field) + "EmptyIfNull();");
		// Arrays.copyOf pads the new slot with null and the next line fills it; each add copies
		// the whole array.
		codeBuilder.last().appendln("        final " + javaType + "[] vArray = %{java.util.Arrays}.copyOf(old, old.length + 1);");
		codeBuilder.last().appendln("        vArray[old.length] = val;");
		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(vArray);");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		// The iterator is backed by a list view of the EmptyIfNull array, so it never fails on an
		// unset field.
		codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIterator}<" + javaType + "> " + fieldGetterMethodName(field) + "Iterator() {");
		codeBuilder.last().appendln("        return new %{com.prilavia.lang.XIndexedList}<" + javaType + ">(%{java.util.Arrays}.asList(" + fieldGetterMethodName(field) + "EmptyIfNull())).reusableIterator();");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * An enumeration field is held by the protobuf builder as the protobuf enum constant with the
	 * same value; the getter maps it back with the ADM enum's fromValue.
	 */
	private final void writeUserEnumerationFieldMethods(
			final AdmEntity entity,
			final AdmField field,
			final AdmSourceCodeBuilder codeBuilder) {
		// The ADM enumeration type supplies both the Java name used in accessors and, through
		// protobufName, the protobuf enum resolved for this entity's namespace.
		final AdmEnumeration fieldType = (AdmEnumeration)field.getType();
		final String javaType = fieldType.getTemplatedJavaTypeName();
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// Setter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + javaType + " val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		// On transactional entities the old value is recorded on every call, even when the new
		// value is the same.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
		}
		codeBuilder.last().appendln("        if (val != null) {");
		// The enum's val field selects the protobuf constant through valueOf, so a value whose val
		// is 3 maps to the protobuf constant numbered 3.
		codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "(" + protobufName(entity, fieldType) + ".valueOf(val.val));");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");

		// fluent setter
		codeBuilder.newCodeSegment();
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		// The getter reads the protobuf enum number and maps it back with fromValue.
		codeBuilder.last().appendln("    final public " + javaType + " " + fieldGetterMethodName(field) + "() {");
		// An unset field returns null before any mapping, so fromValue never sees an unset field.
		codeBuilder.last().appendln("        if (!messageOrBuilder()." + fieldCheckerMethodName(field) + "()) {");
		codeBuilder.last().appendln("            return null;");
		codeBuilder.last().appendln("        }");
		// getNumber() gives the wire number, so the mapping goes by number and not by constant
		// name.
		codeBuilder.last().appendln("        return " + javaType + ".fromValue(messageOrBuilder()." + fieldGetterMethodName(field) + "().getNumber());");
		codeBuilder.last().appendln("    }");

		// optional getters
		codeBuilder.newCodeSegment();
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Clearer
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		// The clearer goes through the setter with null, so on transactional entities clearing is
		// recorded like any other change.
		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(null);");
		codeBuilder.last().appendln("    }");

		// Checker
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		codeBuilder.last().appendln("        return messageOrBuilder()." + fieldCheckerMethodName(field) + "();");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * An enumeration array is cached as the ADM enum array and held by the builder as the repeated
	 * protobuf enum field: the setter clears the repeated field and adds each element, the getter
	 * builds the cached array from the repeated field on first access.
	 */
	private final void writeUserEnumerationArrayFieldMethods(
			final AdmEntity entity,
			final AdmField field,
			final boolean generateArrayGetterEmptyIfNull,
			final AdmSourceCodeBuilder codeBuilder) {
		// The element type is the enumeration inside the array; its protobuf name is resolved for
		// this entity's namespace.
		final AdmEnumeration componentType = ((AdmEnumerationArray)field.getType()).getType();
		final String javaType = componentType.getTemplatedJavaTypeName();
		// protoType is the enum type of the repeated list, used both to add elements and to type
		// the loop in the getter.
		final String protoType = protobufName(entity, componentType);
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// Field Declaration
		codeBuilder.last().appendln("    private " + javaType + "[] " + fieldValueVarName(field) + ";");

		// Setter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + javaType + "[] val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
		}
		// The cache keeps the caller's array as passed, while the builder gets only its non-null
		// elements.
		codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = val;");
		codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
		codeBuilder.last().appendln("        if (val != null) {");
		codeBuilder.last().appendln("            for (" + javaType + " v : val) {");
		// Null elements are skipped, so {A, null, B} stores two protobuf values; a later cache
		// rebuild from the message yields {A, B}.
		codeBuilder.last().appendln("                if (v != null) {");
		codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + protoType + ".valueOf(v.val));");
		codeBuilder.last().appendln("                }");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");

		// fluent setter
		codeBuilder.newCodeSegment();
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		// The getter builds the cached array from the repeated list when the cache is null and the
		// list has elements, mapping each number with fromValue.
		codeBuilder.last().appendln("    final public " + javaType + "[] " + fieldGetterMethodName(field) + "() {");
		// With an empty list the cache stays null, so the getter returns null, or a new empty
		// array when the flag is set.
		codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field) + "Count() > 0) {");
		codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = new " + javaType + "[messageOrBuilder()." + fieldGetterMethodName(field) + "Count()];");
		codeBuilder.last().appendln("            int i = 0;");
		codeBuilder.last().appendln("            for (" + protoType + " val : messageOrBuilder()." + fieldGetterMethodName(field) + "List()) {");
		codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = " + javaType + ".fromValue(val.getNumber());");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		// With the flag on, a null cache returns a new zero-length array on each call; the cache
		// itself stays null.
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : new " + javaType + "[0];");
		}
		else {
			codeBuilder.last().appendln("        return " + fieldValueVarName(field) + ";");
		}
		codeBuilder.last().appendln("    }");

		writeObjectArrayAccessMethods(entity, field, javaType, codeBuilder);

		// List accessors
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		// The list setter turns a List into an array and calls the array setter; a null list sets
		// null.
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "List(final %{java.util.List}<" + javaType + "> val) {");
		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val == null ? null : val.toArray(new " + javaType + "[val.size()]));");
		codeBuilder.last().appendln("    }");
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		// The list getter wraps the EmptyIfNull array in an XIndexedList, so it never returns
		// null.
		codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIndexedList}<" + javaType + "> " + fieldGetterMethodName(field) + "List() {");
		codeBuilder.last().appendln("        return new %{com.prilavia.lang.XIndexedList}<" + javaType + ">(%{java.util.Arrays}.asList(" + fieldGetterMethodName(field) + "EmptyIfNull()));");
		codeBuilder.last().appendln("    }");

		// optional getters
		codeBuilder.newCodeSegment();
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Clearer
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
		codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * An entity array is held in the cached array only; sync clears the repeated protobuf field and
	 * adds each element's message (see writeSyncMethod). The getter builds the cached array from
	 * the repeated field on first access.
	 */
	private final void writeUserEntityArrayFieldMethods(
			final AdmEntity entity,
			final AdmField field,
			final boolean generateArrayGetterEmptyIfNull,
			final AdmSourceCodeBuilder codeBuilder) {
		// The element entity type supplies both the Java array type and, through protobufName, the
		// message type of the repeated list.
		final AdmEntity componentType = ((AdmEntityArray)field.getType()).getType();
		final String javaType = componentType.getTemplatedJavaTypeName();
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		// Field Declaration
		codeBuilder.last().appendln("    private " + javaType + "[] " + fieldValueVarName(field) + ";");

		// Setter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + javaType + "[] val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			// On transactional entities the old array is recorded on every call, before the
			// builder is touched.
			codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
		}
		// The repeated field is cleared so that a null array is not rebuilt from old elements: the
		// getter sees a null cache and zero elements and returns null.
		codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
		// The new elements reach the builder only when sync() runs, which clears the list again
		// and adds each element's message.
		codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = val;");
		codeBuilder.last().appendln("    }");

		// Lenders: the protobuf builder copies each element's message on sync, so lending is setting
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// Lending an array is the same as setting it.
		codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "(final " + javaType + "[] val) {");
		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
		codeBuilder.last().appendln("    }");
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "(final " + javaType + " val) {");
		codeBuilder.last().appendln("        " + fieldAdderMethodName(field) + "(val);");
		codeBuilder.last().appendln("    }");
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "From(final %{com.prilavia.lang.XIterator}<" + javaType + "> val) {");
		codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
		codeBuilder.last().appendln("    }");

		// fluent setter
		codeBuilder.newCodeSegment();
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		// The getter builds wrappers from the repeated messages on first use and returns the same
		// array afterwards.
		codeBuilder.last().appendln("    final public " + javaType + "[] " + fieldGetterMethodName(field) + "() {");
		codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field) + "Count() > 0) {");
		codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = new " + javaType + "[messageOrBuilder()." + fieldGetterMethodName(field) + "Count()];");
		codeBuilder.last().appendln("            int i = 0;");
		// The loop variable uses the protobuf element name resolved against this entity, which
		// carries the namespace when the element type lives in another namespace.
		codeBuilder.last().appendln("            for (" + protobufName(entity, componentType) + " val : messageOrBuilder()." + fieldGetterMethodName(field) + "List()) {");
		codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = " + javaType + ".createFromProtoMessage(val);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		// With the flag on, a null cache returns a new zero-length array, not null.
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        return " + fieldValueVarName(field) + " != null ? " + fieldValueVarName(field) + " : new " + javaType + "[0];");
		}
		else {
			codeBuilder.last().appendln("        return " + fieldValueVarName(field) + ";");
		}
		codeBuilder.last().appendln("    }");

		writeObjectArrayAccessMethods(entity, field, javaType, codeBuilder);

		// Taker
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// The taker returns the getter's array; the field keeps its elements.
		codeBuilder.last().appendln("    final public " + javaType + "[] " + fieldTakerMethodName(field) + "() {");
		codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
		codeBuilder.last().appendln("    }");

		// optional getters
		codeBuilder.newCodeSegment();
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Clearer
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// The clearer empties the repeated field and the cache, so sync() adds nothing until a new
		// array is set.
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
		codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserCollectionFieldMethods(
			final AdmEntity entity, 
			final AdmField field,
			final AdmSourceCodeBuilder codeBuilder) {
		// Collection fields get only a getter: it returns the child collection stored under the
		// field's fid, creating and attaching one on first access.
		final AdmCollection fieldType = (AdmCollection)field.getType();

		// Getters
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ",field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "() {");
		// The child is read with getChild under the field's fid and cast to the collection type.
		codeBuilder.last().appendln("        " + fieldType.getTemplatedJavaTypeName() + " val = (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		codeBuilder.last().appendln("        if (val == null) {");
		// The new collection comes from the collection's static create() and is attached with
		// setChild in the same expression, so the getter never returns null.
		codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getTemplatedJavaTypeName() + ".create());");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return val;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserFieldMethods(
			final AdmEntity entity, 
			final AdmField field,
			final AdmEncodingType protoXbufGenCompatibility,
			final boolean generateArrayGetterEmptyIfNull,
			final AdmSourceCodeBuilder codeBuilder) {
		// Dispatches one field to the writer for its type, after the field id methods that every
		// field gets.
		final AdmType fieldType = field.getType();
		// The id methods are written first for every field, whatever its type.
		writeFieldIdMethods(entity, field, codeBuilder);
		// The tests run in a fixed order: primitive, then the array kinds, then enumeration,
		// entity and collection.
		if (fieldType instanceof AdmPrimitive) {
			writeUserPrimitiveFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmArray) {
			// An array whose kind is none of primitive, entity or enumeration gets only its id
			// methods and no accessors.
			if (fieldType instanceof AdmPrimitiveArray) {
				writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
			} else if (fieldType instanceof AdmEntityArray) {
				writeUserEntityArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, codeBuilder);
			} else if (fieldType instanceof AdmEnumerationArray) {
				writeUserEnumerationArrayFieldMethods(entity, field, generateArrayGetterEmptyIfNull, codeBuilder);
			}
		}
		else if (fieldType instanceof AdmEnumeration) {
			writeUserEnumerationFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmEntity) {
			writeUserEntityFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmCollection) {
			writeUserCollectionFieldMethods(entity, field, codeBuilder);
		}
		else {
			// Any other field type stops generation with IllegalArgumentException naming the type
			// and its class.
			throw new IllegalArgumentException(
					"unknown field type '" + fieldType.getTemplatedJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
		}
	}

	/**
	 * Writes the field accessors section between marker comments.
	 */
	private final void writeFieldMethods(
		final AdmEntity entity,
		final List<AdmField> fields,
		final AdmEncodingType protoXbufGenCompatibility, 
		final boolean generateArrayGetterEmptyIfNull,
		final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
		// Element methods for contained entity collections come before the user fields.
		writeContainedEntityCollectionElementMethods(entity, codeBuilder);
		// Fields are written in the order of the prepared list.
		for (Iterator<AdmField> iter = fields.iterator(); iter.hasNext();) {
			writeUserFieldMethods(entity, iter.next(), protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
		}
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
	}

	private final void writeSerializeToByteArrayMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		// Embedded entities get these methods without @Override.
		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// serializeToByteArray
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
		// sync() runs before encoding so the cached entity and array values are in the message.
		codeBuilder.last().appendln("        sync();");
		// message() builds from the builder and keeps it, so the bytes reflect every edit made so
		// far.
		codeBuilder.last().appendln("        final byte[] bytes = " + "message().toByteArray();");
		
		// For types other than AdmMessage, builder() then drops the built message, so the next
		// edit does not start by copying it.
		if (!(type instanceof AdmMessage)) {
			codeBuilder.last().appendln("        builder();");
		}

		codeBuilder.last().appendln("        return bytes;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToByteBufferMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// serializeToByteBuffer
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
		// ByteBuffer.wrap shares the new array, so the buffer's position is 0 and its limit is the
		// serialized length.
		codeBuilder.last().appendln("        return %{java.nio.ByteBuffer}.wrap(serializeToByteArray());");
		codeBuilder.last().appendln("    }");
	}

	private final void writeSerializeToPacketMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		// serializeToPacket
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
		// The extra sync() runs before serializeToByteBuffer, which also syncs as part of
		// serializeToByteArray.
		codeBuilder.last().appendln("        sync();");
		codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} serializedMessage = serializeToByteBuffer();");
		// The deserialize context is pointed at the serialized bytes, which the packet body then
		// reads.
		codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktSerializable}.DeserializeContext deserializeContext = %{com.prilavia.pkt.PktSerializable}.DeserializeContext.create().setBuffer(serializedMessage);");
		codeBuilder.last().appendln("        try {");
		// A new packet of the DATA body type is created from the packet factory instance.
		codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(%{com.prilavia.pkt.types.PktBodyTypesBase}.DATA);");
		// The body reads exactly remaining() bytes, the full serialized length, from the context.
		codeBuilder.last().appendln("            packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);");

		// As in the byte array path, types other than AdmMessage return to builder mode after the
		// packet is made.
		if (!(type instanceof AdmMessage)) {
			codeBuilder.last().appendln("            builder();");
		}

		codeBuilder.last().appendln("            return packet;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (Exception e) {");
		codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
		codeBuilder.last().appendln("                throw (RuntimeException)e;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                throw new RuntimeException(e);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromByteArrayMethod(
		final AdmScopedType type,
		final AdmSourceCodeBuilder codeBuilder) {

		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// deserializeFromByteArray
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
		codeBuilder.last().appendln("        " + protobufName(type) + " val;");
		codeBuilder.last().appendln("        try {");
		// The message is parsed before any state changes, so a parse failure leaves the object as
		// it was.
		codeBuilder.last().appendln("            val = " + protobufName(type) + ".parseFrom(array);");
		codeBuilder.last().appendln("        }");
		// Only InvalidProtocolBufferException is caught and wrapped; parsing a byte array throws
		// no other checked exception.
		codeBuilder.last().appendln("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		// Caches are cleared after a successful parse and before message(val), which then rebuilds
		// them from the new message.
		codeBuilder.last().appendln("        clearCachedFieldValues();");
		codeBuilder.last().appendln("        message(val);");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromByteBufferMethod(
			final AdmScopedType type,
			final AdmSourceCodeBuilder codeBuilder) {
		final boolean isEmbeddedEntity = (type instanceof AdmEntity) && ((AdmEntity)type).isEmbedded();

		// deserializeFromByteBuffer
		codeBuilder.newCodeSegment();
		if (!isEmbeddedEntity) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
		codeBuilder.last().appendln("        " + protobufName(type) + " val;");
		// The buffer's position is marked before parsing and restored in finally, so the caller's
		// buffer ends where it started whether parsing succeeds or fails.
		codeBuilder.last().appendln("        buffer.mark();");
		codeBuilder.last().appendln("        try {");
		// Parsing reads the buffer through UtlBuffer.inputStream, which can also throw
		// IOException, hence the second catch.
		codeBuilder.last().appendln("            val = " + protobufName(type) + ".parseFrom(%{com.prilavia.util.UtlBuffer}.inputStream(buffer));");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (java.io.IOException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		// reset() returns the position to the mark, so the same buffer can be parsed again.
		codeBuilder.last().appendln("        finally {");
		codeBuilder.last().appendln("            buffer.reset();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        clearCachedFieldValues();");
		codeBuilder.last().appendln("        message(val);");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeDeserializeFromPacketMethod(
		final AdmScopedType type,
		final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        " + protobufName(type) + " val;");
		codeBuilder.last().appendln("        try {");
		// The packet body's buffer is read from offset 0; the packet's own position is not marked
		// or restored.
		codeBuilder.last().appendln("            val = " + protobufName(type) + ".parseFrom(packet.getBody().getBuffer().inputStream(0));");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (com.google.protobuf.InvalidProtocolBufferException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (java.io.IOException e) {");
		codeBuilder.last().appendln("            throw new RuntimeException(e);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        clearCachedFieldValues();");
		codeBuilder.last().appendln("        message(val);");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}


    private final void writeSyncMethod(final AdmScopedType type, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {

        // sync() pushes cached child values into the builder; embedded entities use it too, but
        // without @Override and without setMessage.
        final boolean isEmbeddedEntity = (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded());

        codeBuilder.newCodeSegment();
        if (!isEmbeddedEntity) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void sync() {");
        for (Iterator<AdmField> fieldIterator = fields.iterator() ; fieldIterator.hasNext(); ) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();

            // An embedded entity field is synced only when its cache exists; an unread field has
            // no cache and its sub-message already holds its content.
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " != null) {");
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".sync();");
                // The child's message is copied only when the child is dirty, so a parent whose
                // children are unchanged does not switch into builder mode.
                codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + ".isDirty()) {");
                codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "(" + fieldValueVarName(field) + ".message());");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // Entity arrays are rebuilt on each sync: the repeated field is cleared and every
                // non-null element is synced and added again.
                codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " != null) {");
                codeBuilder.last().appendln("            for (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v : " + fieldValueVarName(field) + ") {");
                // Null elements are dropped, so an array {a, null, b} syncs two messages and a
                // later rebuild from the message yields a two-element array.
                codeBuilder.last().appendln("                if (v != null) {");
                codeBuilder.last().appendln("                    v.sync();");
                codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(v.message());");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
        }

        // Non-embedded types finish by recording the fully built message, so getMessage() sees the
        // synced content.
        if (!isEmbeddedEntity) {
            codeBuilder.last().appendln("        setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, message());");
        }
        codeBuilder.last().appendln("    }");
    }

    private final void writeCopyMethods(final AdmEntity type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {

        // copy() is emitted only for AdmMessage types and builds the copy through the static
        // create(), then copies each field through getters and setters.
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
        // create() goes through the factory, so the copy is a fresh object of the same class.
        codeBuilder.last().appendln("        final " + type.getTemplatedJavaTypeName() + " copy = " + type.getTemplatedJavaTypeName() + ".create();");

        for (final Iterator<AdmField> fieldIterator = fields.iterator() ; fieldIterator.hasNext(); ) {

            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();

            // Primitive and enumeration values are passed as they are, since the getters return
            // immutable values or new objects.
            if (fieldType instanceof AdmPrimitive) {
                codeBuilder.last().appendln("        copy." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                // A local named "copier_" plus the field name holds the source value, so each
                // field in the copy method has its own local.
                final String copierFieldName = "copier_" + field.getName();
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedPrimitiveTypeName() + " " + copierFieldName + " = this." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                // The array is cloned, which makes a new array holding the same element values.
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(" + copierFieldName + ".clone());");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEntity) {
                // Entity fields, embedded or child, are copied as clones, and null stays null.
                final String copierFieldName = "copier_" + field.getName();
                writeSuppressDeprecationWarnings("        ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + copierFieldName + " = this." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                // The clone result is cast back to the field's entity type before it is set.
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")" +  copierFieldName + ".clone());");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // Entity arrays are copied element by element, each non-null element cloned and
                // each null kept as null.
                final String copierFieldName = "copier_" + field.getName();
                final String copyFieldName = "copy_" + field.getName();
                writeSuppressDeprecationWarnings("        ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + copierFieldName + " = " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + copyFieldName + " = new " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + copierFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + copierFieldName + ".length ; i++) {");
                // A source array {a, null} becomes {a.clone(), null} in the copy.
                codeBuilder.last().appendln("                " + copyFieldName + "[i] = " + copierFieldName + "[i] != null ? (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ")" + copierFieldName + "[i].clone() : null;");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(" + copyFieldName + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEnumeration) {
                // Enumeration values are shared between the original and the copy.
                codeBuilder.last().appendln("        copy." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEnumerationArray) {
                final String copierFieldName = "copier_" + field.getName();
                final String copyFieldName = "copy_" + field.getName();
                writeSuppressDeprecationWarnings("        ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + copierFieldName + " = " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + copyFieldName + " = new " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + copierFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + copierFieldName + ".length ; i++) {");
                // Enumeration array elements are copied by reference into a new array of the same
                // length.
                codeBuilder.last().appendln("                " + copyFieldName + "[i] = " + copierFieldName + "[i];");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(" + copyFieldName + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
        }

        // Fields that the base class handles are copied last, into the copy.
        codeBuilder.last().appendln("        copyCopyableFieldsToCopy(copy);");
        codeBuilder.last().appendln("        return copy;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeMessageViewSerializerMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {

        // Writes the MessageView section: serialize and deserialize by byte array, ByteBuffer and
        // packet, then sync(), then copy() for AdmMessage types.
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        writeSerializeToByteArrayMethod(type, codeBuilder);
        writeSerializeToByteBufferMethod(type, codeBuilder);
        writeSerializeToPacketMethod(type, codeBuilder);
        writeDeserializeFromByteArrayMethod(type, codeBuilder);
        writeDeserializeFromByteBufferMethod(type, codeBuilder);
        writeDeserializeFromPacketMethod(type, codeBuilder);
        writeSyncMethod(type, fields, codeBuilder);

        // Only message types get copy().
        if (type instanceof AdmMessage) {
            writeCopyMethods((AdmMessage)type, fields, codeBuilder);
        }

        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }

    private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        // Embedded entities get byte array and ByteBuffer methods plus the native memory helpers,
        // but no packet methods.
        codeBuilder.last().appendln("    // ----- Serialize/Deserialize methods -----");
        writeSerializeToByteArrayMethod(entity, codeBuilder);
        writeSerializeToByteBufferMethod(entity, codeBuilder);
        writeEmbeddedEntityIsBufferBacked(entity, codeBuilder);
        writeEmbeddedEntityGetSerializeToNativeLength(entity, codeBuilder);
        writeEmbeddedEntitySerializeToNativeMethod(entity, codeBuilder);
        writeDeserializeFromByteArrayMethod(entity, codeBuilder);
        writeDeserializeFromByteBufferMethod(entity, codeBuilder);
        writeSyncMethod(entity, fields, codeBuilder);
        writeEmbeddedEntityDeserializeFromNativeMethod(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- Serialize/Deserialize methods -----");
    }

    private final void writeGetContentEncodingMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // The content encoding is fixed to Protobuf for every class this generator writes.
        codeBuilder.last().appendln("    final public EncodingType getContentEncodingType() {");
        codeBuilder.last().appendln("        return EncodingType.Protobuf;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        // serialize() is serializeToPacket() under the IStoreObject name.
        codeBuilder.last().appendln("        return serializeToPacket();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        // deserialize(packet) is deserializeFromPacket(packet) under the IStoreObject name.
        codeBuilder.last().appendln("        return deserializeFromPacket(packet);");
        codeBuilder.last().appendln("    }");
    }






    private final void writeSetFieldValueMethod(AdmScopedType type, List<AdmField> fields, boolean isTransactional, final AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
        // @SuppressWarnings("deprecation") is written only for transactional, non-deprecated types
        // that have deprecated fields, since only then does the method body touch those fields.
        if (!type.isDeprecated() && isTransactional && getDeprecatedFieldCount(type, fields, false, false) > 0) codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        // setFieldValue(id, val) writes a value by field id straight into the builder or cache;
        // none of the emitted branches calls recordFieldUpdate.
        codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
        if (isTransactional) {
            // Each supported field gets an if on !processed and its fid; the first match sets
            // processed, and an id that matches nothing goes to super.setFieldValue.
            codeBuilder.last().appendln("        boolean processed = false;");
            for (final Iterator<AdmField> fieldIterator = fields.iterator() ; fieldIterator.hasNext(); ) {
                final AdmField field = fieldIterator.next();
                final AdmType fieldType = field.getType();

                if (fieldType instanceof AdmPrimitive) {
                    // Primitive fields compare id with the field's fid variable.
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    switch (((AdmPrimitive)fieldType).getType()) {
                        case Byte:
                        case Short:
                        case Char:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean:
                            // Numeric and boolean values are cast to the field's Java type and set
                            // directly, so val must not be null for these types.
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")val);");
                            break;

                        case String:
                            // Object types clear first and set only when val is non-null, so null
                            // leaves the field unset.
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")val);");
                            codeBuilder.last().appendln("            }");
                            break;

                        case Date:
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            // A Date val is stored as its epoch milliseconds, as in the regular
                            // setter.
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "(((Date)val).getTime());");
                            codeBuilder.last().appendln("            }");
                            break;

                        case Currency:
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "(((Currency)val).getCurrencyCode());");
                            codeBuilder.last().appendln("            }");
                            break;

                        case UUID:
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            // A UUID val is converted to AdmUUID before it is stored.
                            codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "(%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID((%{com.eaio.uuid.UUID})val));");
                            codeBuilder.last().appendln("            }");
                            break;
                    }

                    // processed becomes true so no later branch and no super call runs for this
                    // id.
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmPrimitiveArray) {
                    String javaPrimitive = null;
                    String protoPrimitive = null;
                    String protoConverter = null;

                    // The element type table matches the accessor table, with converters for Date,
                    // Currency and UUID.
                    switch (((AdmPrimitiveArray)fieldType).getType()) {
                        case Byte:          javaPrimitive = "byte";      protoPrimitive = "Integer"; break;
                        case Short:         javaPrimitive = "short";     protoPrimitive = "Integer"; break;
                        case Char:          javaPrimitive = "char";      protoPrimitive = "Integer"; break;
                        case Integer:       javaPrimitive = "int";       protoPrimitive = "Integer"; break;
                        case Long:          javaPrimitive = "long";      protoPrimitive = "Long"; break;
                        case Float:         javaPrimitive = "float";     protoPrimitive = "Float"; break;
                        case Double:        javaPrimitive = "double";    protoPrimitive = "Double"; break;
                        case Boolean:       javaPrimitive = "boolean";   protoPrimitive = "Boolean"; break;
                        case String:        javaPrimitive = "String";    protoPrimitive = "String"; break;
                        case Date:          javaPrimitive = "Date";      protoPrimitive = "Date";protoConverter = "v.getTime()"; break;
                        case Currency:      javaPrimitive = "Currency";  protoPrimitive = "Currency";protoConverter = "v.getCurrencyCode()"; break;
                        case UUID:          javaPrimitive = "%{com.eaio.uuid.UUID}";  protoPrimitive = "AdmUUID";protoConverter = "%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID(v)"; break;

                        default:
                            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType() + "'");
                    }
                    // Primitive arrays set the cache to val and refill the repeated list or bytes
                    // field.
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // The cache keeps val itself, so the getter returns that array.
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + javaPrimitive + "[])val;");
                    codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            if (val != null) {");

                    // Xbuf byte arrays are stored through ByteString.copyFrom, as in the regular
                    // setter.
                    if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && ((AdmPrimitiveArray)fieldType).getType() == AdmPrimitive.Type.Byte) {
                        codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom((" + javaPrimitive + "[])val));");
                    }
                    else {
                        codeBuilder.last().appendln("                for (" + javaPrimitive + " v : (" + javaPrimitive + "[])val) {");
                        if (protoConverter != null) {
                            codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + protoConverter + ");");
                        }
                        else {
                            codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                        }
                        codeBuilder.last().appendln("                }");
                    }
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    // Embedded entity values set the cache and push the entity's message, or clear
                    // it on null.
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + fieldType.getTemplatedJavaTypeName() + ")val;");
                    codeBuilder.last().appendln("            if (val != null) {");
                    codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "((("+ fieldType.getTemplatedJavaTypeName() + ")val).message());");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            else {");
                    codeBuilder.last().appendln("                builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEntityArray) {
                    // Entity arrays set only the cache; the builder receives them on the next
                    // sync().
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + fieldType.getTemplatedJavaTypeName() + ")val;");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEnumeration) {
                    // Enumeration values map through valueOf of the protobuf enum, with null
                    // clearing the field.
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    codeBuilder.last().appendln("            if (val != null) {");
                    codeBuilder.last().appendln("               builder()." + fieldSetterMethodName(field) + "(" + protobufName(type, (AdmScopedType)fieldType) + ".valueOf((("+ fieldType.getTemplatedJavaTypeName() + ")val).val));");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            else {");
                    codeBuilder.last().appendln("               builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEnumerationArray) {
                    // Enumeration arrays set the cache and re-add each element; unlike the regular
                    // setter, elements are not checked for null.
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + fieldType.getTemplatedJavaTypeName() + ")val;");
                    codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            if (val != null) {");
                    // The loop variable type is the enumeration element type and val is cast to
                    // the array type.
                    codeBuilder.last().appendln("                for (" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + " v : (" + fieldType.getTemplatedJavaTypeName() + ")val) {");
                    codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + protobufName(type, ((AdmEnumerationArray)fieldType).getType()) + ".valueOf(v.val));");
                    codeBuilder.last().appendln("                }");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
            }

            // Ids not handled above are passed to the base class.
            codeBuilder.last().appendln("        if (!processed) {");
            codeBuilder.last().appendln("            super.setFieldValue(id, val);");
            codeBuilder.last().appendln("        }");
        }
        else {
            // Non-transactional classes get a body with only a comment and the return statement.
            codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        // Both shapes return this.
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
    }


	/**
	 * Overrides the base test so that message entities, and only they, implement MessageReflector;
	 * the field list is not used.
	 */
	@Override
	boolean isMessageReflectorImpl(final AdmEntity entity, final List<AdmField> fields) {
		// The result follows isMessage() alone.
		return entity.isMessage();
	}

	///////////////////////////////////////////////////////////////////////////
	// IStoreObject
	///////////////////////////////////////////////////////////////////////////

	private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type, final List<AdmField> fields, 
		final boolean transactional, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder) 
	{
		// Writes the IStoreObject section in a fixed order: encoding type, serialize, deserialize
		// and setFieldValue.
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
		writeGetContentEncodingMethod(type, codeBuilder);
		writeSerializeMethod(type, codeBuilder);
		writeDeserializeMethod(type, codeBuilder);
		writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
	}

	///////////////////////////////////////////////////////////////////////////
	// IDL
	///////////////////////////////////////////////////////////////////////////

	private final int writeRogMetadataCoreInProtobufIDL(final PrintWriter writer, int fldNo) {
		// Writes the xRogType field of the IDL message; fldNo is incremented before use, so
		// starting from 0 the field gets number 1 and 1 is returned.
		writer.println("   // X Platform fields ---");
		// The returned number is what the caller keeps; user fields take their numbers from their
		// ids instead.
		writer.println("   optional int32 xRogType = " + (++fldNo) + ";");
		return fldNo;
	}

	final void generateProtobufIDL(
		final AdmEntity entity,
		final AdmEncodingType protoXbufGenCompatibility,
		final PrintWriter writer
	) {
		// The IDL walks the same prepared field list as generateClass, so IDL fields and accessors
		// cover the same fields.
		List<AdmField> fields = prepareFieldList(entity);
		int fldNo = 0;
		writer.println("message " + entity.getName() + " {");
		// Only non-embedded entities get xRogType, matching the accessors that set and read it.
		if (!entity.isEmbedded()) {
			fldNo = writeRogMetadataCoreInProtobufIDL(writer, fldNo);
			writer.println("");
		}
		// The user field section is written only when the entity declares fields; otherwise the
		// message holds at most xRogType.
		if (entity.fields().size() > 0) {
			writer.println("   // User defined fields");
			for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
				final AdmField field = fieldIterator.next();
				// A field id of 0 or less stops generation with IllegalStateException, since every
				// protobuf field number comes from protobufFieldId applied to this id.
				if (field.getId() <= 0) {
					throw new IllegalStateException("field id must be set to a value > 0 for protobuf encoded entities and messages");
				}
				final AdmType fieldType = field.getType();

				// Primitive fields become optional fields; the protobuf type chosen depends on the
				// primitive type and, for some, on Xbuf compatibility.
				if (fieldType instanceof AdmPrimitive) {
					switch (((AdmPrimitive) fieldType).getType()) {
					// Byte, Short and Char share int32, matching the casts in the generated
					// getters.
					case Byte:
					case Short:
					case Char:
						writer.println("   optional int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Integer: {
						// Xbuf compatibility uses fixed32 and fixed64 for integers, longs and
						// dates, and int32 and int64 otherwise.
						if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
							writer.println("   optional fixed32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						} else {
							writer.println("   optional int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						}
						break;
					}
					case Long: {
						if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
							writer.println("   optional fixed64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						} else {
							writer.println("   optional int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						}
						break;
					}
					case Float:
						writer.println("   optional float " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Double:
						writer.println("   optional double " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Boolean:
						writer.println("   optional bool " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case String:
						writer.println("   optional string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Date: {
						if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
							writer.println("   optional fixed64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						} else {
							writer.println("   optional int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						}
						break;
					}
					case Currency:
						writer.println("   optional string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case UUID:
						writer.println("   optional com.prilavia.adm.types.protobuf.AdmUUID " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					}
				} else if (fieldType instanceof AdmArray) {
					// Primitive arrays become repeated fields, with [packed=true] added under Xbuf
					// for numeric and boolean types.
					if (fieldType instanceof AdmPrimitiveArray) {
						switch (((AdmPrimitiveArray) fieldType).getType()) {
						case Byte:
							{
								// Under Xbuf a byte array is one optional bytes field, matching
								// the ByteString accessors; otherwise it is repeated int32.
								if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
									writer.println("   optional bytes " + field.getName()+" = "+protobufFieldId(field.getId())+";");
								} else {
									writer.println("   repeated int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
								}
							}
							break;
						case Short:
						case Char:
							writer.println("   repeated int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						// An integer array is packed fixed32 under Xbuf and plain repeated int32
						// otherwise.
						case Integer: {
							if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
								writer.println("   repeated fixed32 " + field.getName() + " = "+protobufFieldId(field.getId())+" [packed=true];");
							} else {
								writer.println("   repeated int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}	
						case Long: {
							if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
								writer.println("   repeated fixed64 " + field.getName() + " = "+protobufFieldId(field.getId())+" [packed=true];");
							} else {
								writer.println("   repeated int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}	
						case Float: {
							if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
								writer.println("   repeated float " + field.getName()+" = "+protobufFieldId(field.getId()) + " [packed=true];");
							} else {
								writer.println("   repeated float " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}
						case Double: {
							if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
								writer.println("   repeated double " + field.getName()+" = "+protobufFieldId(field.getId()) + " [packed=true];");
							} else {
								writer.println("   repeated double " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}
						case Boolean: {
							if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
								writer.println("   repeated bool " + field.getName()+" = "+protobufFieldId(field.getId()) + " [packed=true];");
							} else {
								writer.println("   repeated bool " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}
						case String:
							writer.println("   repeated string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						case Date:
							{
								if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
									writer.println("   repeated fixed64 " + field.getName() + " = "+protobufFieldId(field.getId())+" [packed=true];");
								} else {
									writer.println("   repeated int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
								}
							}
							break;
						case Currency:
							writer.println("   repeated string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						case UUID:
							writer.println("   repeated com.prilavia.adm.types.protobuf.AdmUUID " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						}
					} else if (fieldType instanceof AdmEntityArray) {
						// Entity and enumeration arrays use the full name of the element type, so
						// element types from other namespaces resolve in the IDL.
						writer.println("   repeated " + ((AdmEntityArray) fieldType).getType().getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
					} else if (fieldType instanceof AdmEnumerationArray) {
						writer.println("   repeated " + ((AdmEnumerationArray) fieldType).getType().getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
					}
				} else if (fieldType instanceof AdmEnumeration) {
					// Single enumeration and entity fields use the type's full name.
					writer.println("   optional " + fieldType.getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
				} else if (fieldType instanceof AdmEntity) {
					writer.println("   optional " + fieldType.getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
				} else if (fieldType instanceof AdmCollection) {
					writer.println("   optional " + fieldType.getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
				} else {
					throw new IllegalArgumentException("unknown field type '" + field.getType().getName() + " = "+field.getId()+"'");
				}
			}
		}
		writer.println("}");
	}

	final void generateProtobufIDL(final AdmCollection collection, final PrintWriter writer) {
		// A collection's IDL message holds only xRogType, which gets field number 1.
		int fldNo = 0;
		writer.println("message " + collection.getName() + " {");
		// The returned field number is stored back into fldNo.
		fldNo = writeRogMetadataCoreInProtobufIDL(writer, fldNo);
		writer.println("}");
	}

	///////////////////////////////////////////////////////////////////////////
	// GENERATION
	///////////////////////////////////////////////////////////////////////////

	final void generateClass(
		final AdmEntity entity, 
		final AdmEncodingType protoXbufGenCompatibility,
		final boolean generateArrayGetterEmptyIfNull,
		final AdmSourceCodeBuilder codeBuilder)
	{
		// Emits a whole entity class: the field list is prepared once and passed to every section
		// writer, and the sections are appended in a fixed order ending with the closing brace.
		final List<AdmField> fields = prepareFieldList(entity);
		codeBuilder.last().appendln("");
		writeClassDeclaration(entity, fields, codeBuilder);
		// Fid and index declarations are written only for non-embedded entities that contain
		// children, belong to a set or are transactional, the cases whose generated code uses
		// fids.
		if (!entity.isEmbedded() && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
			writeFieldFidDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
			writeIndexFieldDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
		}

		// Message entities also get reflector field declarations tagged with the Protobuf encoding
		// name.
		if (entity.isMessage()) {
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Protobuf.toString(), codeBuilder);
			codeBuilder.last().appendln("");
		}
		// Every entity gets the field bitmask, which the initializer written next sets up.
		writeFieldBitmaskDeclaration(codeBuilder);
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeReadOnlyFieldDeclaration(entity, codeBuilder);
		}
		codeBuilder.last().appendln("");
		// The initializer block comes before the state fields and constructors.
		writeInitializer(fields, codeBuilder);
		codeBuilder.last().appendln("");
		// The two state fields are declared before any method that uses them.
		writeProtobufFields(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeConstructors(entity, fields, codeBuilder);
		// Only non-embedded entities get the xRogType getter, matching their IDL.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeXRogTypeGetterMethod(codeBuilder);
		}
		codeBuilder.last().appendln("");
		// clearCachedFieldValues() and clearContent() come before the serializers that call them.
		writeClearCachedFieldValuesMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(entity, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		// State management methods are written for every entity.
		writeProtobufManagementMethods(entity, fields, codeBuilder);
		// Non-embedded entities get IRogNode and RogNode sections, while embedded ones get the
		// read-only accessors directly.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeImplementedIRogNodeMethods(entity, codeBuilder);
			codeBuilder.last().appendln("");
			writeOverridenRogNodeMethods(entity, fields, codeBuilder);
		}
		else {
			codeBuilder.last().appendln("");
			writeReadOnlyGetterSetterMethods(entity, fields, codeBuilder);
		}
		
		// Roots and entities containing children get the container node methods.
		if (entity.isRoot() || entity.containsChildren()) {
			codeBuilder.last().appendln("");
			writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
		}
		
		// Pojo shadow entities get their extra interface methods.
		if (entity.isPojoShadow()) {
			codeBuilder.last().appendln("");
			writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
		}
		
		codeBuilder.last().appendln("");
		// The field accessors come after the state methods they call.
		writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
		
		codeBuilder.last().appendln("");
		
		// Non-embedded entities get the MessageView serializers; embedded ones get the serializers
		// with native memory helpers.
		if (!entity.isEmbedded()) {
			writeMessageViewSerializerMethods(entity, fields, codeBuilder);
		}
		else {
			writeEmbeddedEntitySerializerMethods(entity, fields, codeBuilder);
		}
		
		// Message entities get reflector methods after the serializers.
		if (entity.isMessage()) {
			codeBuilder.last().appendln("");
			writeRogMessageReflectorMethods(entity, fields, codeBuilder);
		}

		// The IStoreObject methods are written for non-embedded entities, with the transactional
		// flag taken from the entity.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, codeBuilder);
		}

		// Pooling methods are written for embedded entities only.
		if (entity.isEmbedded()) {
			writeEmbeddedEntityPoolingMethods(entity, codeBuilder);
		}
		
		// Embedded entities get a clone method, which copy() in message classes calls on embedded
		// fields.
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeCloneMethod(entity, fields, codeBuilder);
		}
		
		// JSON string and field visiting methods are written for non-embedded entities only.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeToJsonStringMethod(codeBuilder);
		}

		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeVisitFieldsMethod(fields, codeBuilder);
		}
		
		// Index field getters and validators are written for every entity.
		writeIndexFieldsGetter(entity, fields, codeBuilder);
		writeValidatorMethods(entity, fields, codeBuilder);
		
		codeBuilder.last().appendln("");
		// toString gets !isEmbedded() as its flag, so embedded and non-embedded entities differ in
		// that argument.
		writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);

		// Closes the class body.
		codeBuilder.last().appendln("}");
	}

	/**
	 * Emits a collection class, following the entity order but without field accessors.
	 */
	final void generateClass(
		final AdmCollection collection,
		final AdmSourceCodeBuilder codeBuilder
	) {
		// Collections have no user fields, so every field-driven writer gets an empty list and
		// writes empty bodies, such as a clearContent() with no statements.
		final List<AdmField> fields = new ArrayList<AdmField>();
		codeBuilder.last().appendln("");
		// The declaration line for a collection picks its base class by collection kind.
		writeClassDeclaration(collection, codeBuilder);
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeInitializer(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeProtobufFields(collection, codeBuilder);
		codeBuilder.last().appendln("");
		// Collections use the id and message constructor with no grid.
		writeConstructors(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeXRogTypeGetterMethod(codeBuilder);
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(collection, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		// The management methods get the collection itself, so builder() and message() set
		// xRogType as for non-embedded entities.
		writeProtobufManagementMethods(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeImplementedIRogNodeMethods(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeOverridenRogNodeMethods(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		// Collections always get the MessageView serializers.
		writeMessageViewSerializerMethods(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		// Collections are treated as transactional here, and null is passed as the Xbuf
		// compatibility value.
		writeImplementedIStoreObjectMethods(collection, fields, true, null, codeBuilder);
		codeBuilder.last().appendln("");
		writeToJsonStringMethod(codeBuilder);
		codeBuilder.last().appendln("");
		// toString gets true as its flag, as for non-embedded entities.
		writeToStringMethod(fields, true, codeBuilder);
	}
}
