package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

final class AdmProtobufGenerator extends AdmGenerator {
	/**
	 * Always yields OuterClass.Type with no namespace prefix. It only resolves where the outer
	 * class is visible by its simple name.
	 */
	final private String protobufName(AdmScopedType type) {
		return type.getModel().getProtobufOuterClassName() + '.' + type.getName();
	}

	final private String protobufName(AdmScopedType usedInType, AdmScopedType type) {
		// Types in the same namespace are referenced as OuterClass.Type. Other namespaces get the
		// full prefix, e.g. namespace "a.b", outer "Msgs", type "Order" gives "a.b.Msgs.Order".
		// The comparison ignores case, so "A.B" and "a.b" count as the same namespace and yield
		// the short form.
		if (type.getNamespace().equalsIgnoreCase(usedInType.getNamespace())) {
			return type.getModel().getProtobufOuterClassName() + '.' + type.getName();
		} else {
			return type.getNamespace() + '.' + type.getModel().getProtobufOuterClassName() + '.' + type
					.getName();
		}
	}

	@Override final protected void appendFieldImport(AdmEntity container, AdmField field, boolean forInterface,
			TreeSet<String> imports) {
		// The base imports are added first and the protobuf-specific ones after. The TreeSet drops
		// duplicates and keeps the import list sorted.
		super.appendFieldImport(container, field, forInterface, imports);
		final AdmType fieldType = field.getType();
		if (fieldType instanceof AdmPrimitive) {
			final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
			// Only UUID needs the protobuf type helper. Other constants add nothing here, which is
			// why there is no default case.
			switch (primitiveType) {
				case UUID:
					imports.add("com.prilavia.adm.types.protobuf.AdmTypeHelper");
					break;
			}
			// Primitives with a raw value need both the raw value type and its implementation
			// imported.
			if (primitiveType.hasRawValue()) {
				imports.add(primitiveType.getRawValueType());
				imports.add(primitiveType.getRawValueTypeImpl());
			}
		} else if (fieldType instanceof AdmPrimitiveArray) {
			// Arrays of UUID need the same helper import as a single UUID field.
			switch (((AdmPrimitiveArray) fieldType).getType()) {
				case UUID:
					imports.add("com.prilavia.adm.types.protobuf.AdmTypeHelper");
					break;
			}
		}
	}

	final private void writeClassDeclaration(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		if (collection.isDeprecated()) {
			codeBuilder.last().appendln("@Deprecated");
		}
		writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Protobuf, collection.getModel(), codeBuilder);
		writeFactoryTypeInfoAnnotation(collection, codeBuilder);
		// Deprecated and generated annotations must be written before this line so they precede
		// the class declaration.
		codeBuilder.last().append("final public class " + collection.getName() + " extends ");
		// Each collection kind maps to one ROG base class. Any other kind stops generation instead
		// of emitting a class with no superclass.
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
		// Closes the generic parameter opened in the switch above. It must follow one of those
		// branches to produce valid Java.
		codeBuilder.last().append(
				collection.getContains().getTemplatedJavaTypeName() + "> implements " + interfaceTemplatedTypeName(
						collection));
		codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
		codeBuilder.last().appendln(" {");
	}

	final private void writeClassDeclaration(AdmEntity entity, List<AdmField> fields,
			AdmSourceCodeBuilder codeBuilder) {
		writeJavadocImplTypeComment("", entity, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), AdmEncodingType.Protobuf, entity.getModel(),
				codeBuilder);
		writeFactoryTypeInfoAnnotation(entity, codeBuilder);
		writeJsonPropertyOrderAnnotation(entity, fields, codeBuilder);
		codeBuilder.last().append("final public class " + entity.getName());
		// Only non-embedded entities extend a ROG node class and implement IRogJsonizable.
		// Embedded entities implement either their generated interface or IRogValidatable alone.
		if (!entity.isEmbedded()) {
			// Root takes precedence over containsChildren. A root entity with children still
			// extends RogRootNode.
			if (entity.isRoot()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogRootNode}");
			} else if (entity.containsChildren()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogContainerNode}");
			} else {
				codeBuilder.last().append(" extends %{com.prilavia.rog.impl.RogNode}");
			}
			codeBuilder.last().append(" implements " + interfaceTemplatedTypeName(entity));
			codeBuilder.last().append(", %{com.prilavia.rog.IRogJsonizable}");
			if (isMessageReflectorImpl(entity, fields)) {
				codeBuilder.last().append(", %{com.prilavia.sma.MessageReflector}");
			}
		} else {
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
		// Generated code can return this shared zero-length array instead of allocating a new one
		// for each empty result.
		codeBuilder.last().appendln("   final public static " + entity.getTemplatedJavaTypeName() + "[] EMPTY_ARRAY = new " + entity.getTemplatedJavaTypeName() + "[0];");
	}

	/**
	 * Java runs an instance initializer after super(...) returns and before the rest of the
	 * constructor body. The field bitmask is therefore set up before the constructor calls
	 * message(...).
	 */
	final private void writeInitializer(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Initializer -----");
		codeBuilder.last().appendln("    {");
		writeFieldBitmaskInitializer(fields, codeBuilder);
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- Initializer -----");
	}

	/**
	 * Each generated class holds both the built message and a builder for it.
	 */
	final private void writeProtobufFields(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    private " + protobufName(type) + " _protoMessage;");
		codeBuilder.last().appendln("    private " + protobufName(type) + ".Builder _protoBuilder;");
	}

	final private void writeConstructors(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Constructors -----");
		codeBuilder.last().appendln(
				"    " + collection.getTemplatedJavaTypeName() + "(final %{com.eaio.uuid.UUID} id, final " + protobufName(collection)
				+ " message) {"
		);
		// Constructor arguments are factory OFID, factory VFID, the type's ID_ constant, the id
		// and the transactional flag, in that order.
		codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,");
		codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,");
		codeBuilder.last().appendln(
				"              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ","
		);
		codeBuilder.last().appendln("              id,");
		// The boolean is written as a literal, so the generated call reads true or false.
		codeBuilder.last().appendln("              " + (collection.isTransactional()) + ");");
		// A null message still records the protobuf encoding type on the view. The object then
		// starts empty rather than without an encoding.
		codeBuilder.last().appendln("        if (message != null) {");
		codeBuilder.last().appendln("            message(message);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln(
				"            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);"
		);
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(
				"    public static " + collection.getTemplatedJavaTypeName() + " create() {" +
				"return " + collection.getFactory().getName() + ".create" + collection.getName() + "();"
				+ "}"
		);
		codeBuilder.last().appendln("    // -----Constructors -----");
	}

	final private void writeConstructors(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Constructors -----");
		// Embedded entities are not ROG nodes. They get a public no-arg constructor and construct
		// themselves directly instead of going through a factory with OFID/VFID/type ids.
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("    public " + entity.getName() + "() {");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    " + entity.getName() + "(" + protobufName(entity) + " protoMessage) {");
			codeBuilder.last().appendln("        if (protoMessage != null) {");
			codeBuilder.last().appendln("            message(protoMessage);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " create() {return new " + entity.getName() + "();" +
					"}"
			);
			// Wraps an existing protobuf message without serializing. A null message leaves the
			// embedded object empty.
			codeBuilder.last().appendln(
					"    public static " + entity.getName() + " createFromProtoMessage(final " + protobufName(entity)
					+ " protoMessage) {return new " + entity.getName() + "(protoMessage);" + "}"
			);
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
			// Protobuf's CodedInputStream applies a default size limit. Setting it to the bytes
			// remaining in the buffer lets larger messages parse, and keeps the parse within the
			// buffer's readable region.
			codeBuilder.last().appendln("            cis.setSizeLimit(serializedProtoMessage.remaining());");
			codeBuilder.last().appendln(
					"            return new " + entity.getName() + "(" + protobufName(entity) + ".parseFrom(cis));"
			);
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        catch (Exception e) {");
			// Runtime exceptions are rethrown unchanged. Checked exceptions from parsing are
			// wrapped, so the generated factory methods declare no checked exceptions.
			codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
			codeBuilder.last().appendln("                throw (RuntimeException)e;");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("            else {");
			codeBuilder.last().appendln("                throw new RuntimeException(e);");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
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
			// Same size-limit rule as the ByteBuffer variant. The packet body is read from offset
			// 0, with the limit set to the buffer's length rather than the library default.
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
			// createFrom(byte[]) is an alias for createFromSerializedProtoMessage(byte[]).
			codeBuilder.last().appendln(
					"    public static " + entity.getName()
							+ " createFrom(final byte[] serializedProtoMessage) {return "
							+ "createFromSerializedProtoMessage(serializedProtoMessage);}"
			);
		} else if (entity.isRoot()) {
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			// Delegates with a grid of -1 and no id or message. Construction therefore goes
			// through the null-message branch below.
			codeBuilder.last().appendln("        this(-1, null, null);");
			codeBuilder.last().appendln("    }");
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
			// Root entities pass grid as an extra last argument after the transactional flag.
			codeBuilder.last().appendln("              " + entity.isTransactional() + ",");
			codeBuilder.last().appendln("              grid);");
			codeBuilder.last().appendln("        if (protoMessage != null) {");
			codeBuilder.last().appendln("            message(protoMessage);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln(
					"            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);"
			);
			codeBuilder.last().appendln("        }");
			// Uses the same condition that adds MessageReflector to the class declaration. The two
			// checks must stay in step, or setMessageReflector(this) would be generated for a
			// class that does not implement the interface.
			if (isMessageReflectorImpl(entity, fields)) {
				codeBuilder.last().appendln("");
				codeBuilder.last().appendln("        if (USE_FIELD_REFLECTORS) {");
				codeBuilder.last().appendln("            setMessageReflector(this);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("    }");
			// Static creators delegate to the factory's create<Name> methods. Those methods must
			// exist for every name generated here.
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
			codeBuilder.last().appendln("    " + entity.getName() + "() {");
			// Delegates with no id and no message, so the new object starts with an empty protobuf
			// view.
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
		codeBuilder.last().appendln("    // -----Constructors -----");
	}

	final private void writeXRogTypeGetterMethod(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"xRogType\")");
		codeBuilder.last().appendln(
				"    @%{com.fasterxml.jackson.annotation.JsonInclude}" +
				"(value=JsonInclude.Include.ALWAYS)"
		);
		// The getter is private, but the JsonProperty annotation makes it visible to Jackson.
		// Include.ALWAYS writes xRogType even when the value would normally be left out.
		codeBuilder.last().appendln("    final private short " + fieldGetterMethodName("xRogType") + "() {");
		codeBuilder.last().appendln("        return getType();");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generates a method that nulls cached field wrappers, so later reads rebuild them from the
	 * current message.
	 */
	final private void writeClearCachedFieldValuesMethod(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    final private void clearCachedFieldValues() {");
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			// Only embedded-entity and array fields keep a cached value object. Those are the only
			// caches reset here, and all other field types emit nothing.
			if (fieldType instanceof AdmEntity && ((AdmEntity) fieldType).isEmbedded()) {
				codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
			} else if (fieldType instanceof AdmArray) {
				codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
			}
		}
		codeBuilder.last().appendln("    }");
	}
}
