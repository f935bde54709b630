package com.prilavia.adm;

public final class AdmFactory extends AdmDocumentedType {

    private final void writeObjectFactoryMethodsProto(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        if (type instanceof AdmEntity && ((AdmEntity) type).isRoot()) {
            // write core proto message factory method
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create"
                + type.getName() + "FromProtoMessage(final int grid, final %{com.eaio.uuid.UUID} id, final "
                + protobufName(type) + " protoMessage) {");
            codeBuilder.last().appendln("        return new " + type.getName() + "(grid, id, protoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            // write serialized proto packet factory method
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName()
                + " factory method for creation from serialized proto messages in packet bodies.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final private static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} serializedProtoMessage) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln(
                "            final %{com.prilavia.pkt.PktBuffer} buffer = serializedProtoMessage.getBody().getBuffer();");
            codeBuilder
                .last()
                .appendln(
                    "            final %{com.google.protobuf.CodedInputStream} cis = %{com.google.protobuf.CodedInputStream}.newInstance(buffer.inputStream(0));");
            codeBuilder.last().appendln("            cis.setSizeLimit(buffer.getLength());");
            codeBuilder.last().appendln(
                "            return create" + type.getName() + "FromProtoMessage(grid, id, "
                    + protobufName(type) + ".parseFrom(cis));");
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
            codeBuilder.last().appendln("");

            // write serialized buffer factory method
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName()
                + " factory method for creation from serialized proto messages in byte buffers.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final private static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedProtoMessage) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder
                .last()
                .appendln(
                    "            final %{com.google.protobuf.CodedInputStream} cis = %{com.google.protobuf.CodedInputStream}.newInstance(%{com.prilavia.util.UtlBuffer}.inputStream(serializedProtoMessage));");
            codeBuilder.last().appendln("            cis.setSizeLimit(serializedProtoMessage.remaining());");
            codeBuilder.last().appendln(
                "            return create" + type.getName() + "FromProtoMessage(grid, id, "
                    + protobufName(type) + ".parseFrom(cis));");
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
            codeBuilder.last().appendln("");

            // write serialized byte array factory method
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName()
                + " factory method for creation from serialized proto messages in byte arrays.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final private static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final %{com.eaio.uuid.UUID} id, final byte[] serializedProtoMessage) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln(
                "            return create" + type.getName() + "FromProtoMessage(grid, id, "
                    + protobufName(type) + ".parseFrom(serializedProtoMessage));");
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
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects.");
            codeBuilder.last().appendln(
                "     * It is equivalent to using '" + type.getJavaTypeName() + ".create(int)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "(final int grid) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromProtoMessage(grid, "
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", ("
                    + protobufName(type) + ")null);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects initialized with a given store id");
            codeBuilder.last().appendln(
                "     * It is equivalent to using '" + type.getJavaTypeName() + ".create(int, uuid)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "(final int grid, final %{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromProtoMessage(grid, id, ("
                    + protobufName(type) + ")null);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects");
            codeBuilder.last().appendln(
                "     * from protobuf message objects. It is equivalent to using '"
                    + type.getJavaTypeName());
            codeBuilder.last().appendln(
                "     * .createFromProtoMessage(int, " + protobufName(type) + ")'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     *");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder
                .last()
                .appendln(
                    "     * <i>Note: This method takes ownership of the supplied protobuf message and, therefore,");
            codeBuilder.last().appendln("     * must not be manipulated by the caller once this method returns</i>");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromProtoMessage(final int grid, final " + protobufName(type)
                    + " protoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromProtoMessage(grid, "
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", protoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            codeBuilder
                .last()
                .appendln(
                    "     * from protobuf messages serialized in ByteBuffers. It is equivalent to using");
            codeBuilder.last().appendln(
                "     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(int, %{java.nio.ByteBuffer})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final %{java.nio.ByteBuffer} serializedProtoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromSerializedProtoMessage(grid, "
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", serializedProtoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            codeBuilder
                .last()
                .appendln(
                    "     * from protobuf messages serialized in byte arrays. It is equivalent to using");
            codeBuilder.last().appendln(
                "     * '" + type.getName() + ".createFromSerializedProtoMessage(int, byte[])'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final int grid, final byte[] serializedProtoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromSerializedProtoMessage(grid, "
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", serializedProtoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            codeBuilder
                .last()
                .appendln(
                    "     * from protobuf messages serialized in PktPacket bodies. It is equivalent to using");
            codeBuilder.last().appendln(
                "     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(int, %{com.prilavia.pkt.PktPacket})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder
                .last()
                .appendln(
                    "    final public static "
                        + type.getJavaTypeName()
                        + " create"
                        + type.getName()
                        + "FromSerializedProtoMessage(final int grid, final %{com.prilavia.pkt.PktPacket} serializedProtoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromSerializedProtoMessage(grid, "
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", serializedProtoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            codeBuilder.last().appendln(
                "     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            codeBuilder.last().appendln("     * .createFromJson(int, String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromJson(final int grid, final String json) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "(grid).deserializeFromJson(json);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects");
            codeBuilder.last().appendln(
                "     * from a serialized content object. It is equivalent to using '"
                    + type.getName());
            codeBuilder.last().appendln("     * .createFromRawJson(int, String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromRawJson(final int grid, final String json) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "(grid).deserializeFromRawJson(json);");
            codeBuilder.last().appendln("    }");
        }
        else if (type instanceof AdmCollection) {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects.");
            codeBuilder.last().appendln(
                "     * It is equivalent to using '" + type.getName() + ".create()'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "() {");
            codeBuilder.last().appendln("        return new " + type.getName() + "(new %{com.eaio.uuid.UUID}());");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln(""); // no serialized proto message factory methods for collections
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName()
                    + "' objects initialized with a given store id.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "(final %{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln("        return new " + type.getName() + "(id);");
            codeBuilder.last().appendln("    }");
        }
        else {
            // write core proto message factory method (no grid)
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create"
                + type.getName() + "FromProtoMessage(final %{com.eaio.uuid.UUID} id, final " + protobufName(type) + " protoMessage) {");
            codeBuilder.last().appendln("        return new " + type.getName() + "(id, protoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            // write serialized proto packet factory method
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName()
                + " factory method for creation from serialized proto messages in packet bodies");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final private static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} serializedProtoMessage) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln(
                "            final %{com.prilavia.pkt.PktBuffer} buffer = serializedProtoMessage.getBody().getBuffer();");
            codeBuilder
                .last()
                .appendln(
                    "            final %{com.google.protobuf.CodedInputStream} cis = %{com.google.protobuf.CodedInputStream}.newInstance(buffer.inputStream(0));");
            codeBuilder.last().appendln("            cis.setSizeLimit(buffer.getLength());");
            codeBuilder.last().appendln(
                "            return create" + type.getName() + "FromProtoMessage(id, "
                    + protobufName(type) + ".parseFrom(cis));");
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
            codeBuilder.last().appendln("");

            // write serialized buffer factory method
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName()
                + " factory method for creation from serialized proto messages in byte buffers");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final private static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedProtoMessage) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder
                .last()
                .appendln(
                    "            final %{com.google.protobuf.CodedInputStream} cis = %{com.google.protobuf.CodedInputStream}.newInstance(%{com.prilavia.util.UtlBuffer}.inputStream(serializedProtoMessage));");
            codeBuilder.last().appendln("            cis.setSizeLimit(serializedProtoMessage.remaining());");
            codeBuilder.last().appendln(
                "            return create" + type.getName() + "FromProtoMessage(id, "
                    + protobufName(type) + ".parseFrom(cis));");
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
            codeBuilder.last().appendln("");

            // write serialized byte array factory method
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName()
                + " factory method for creation from serialized proto messages in byte arrays");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final private static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final %{com.eaio.uuid.UUID} id, final byte[] serializedProtoMessage) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln(
                "            return create" + type.getName() + "FromProtoMessage(id, "
                    + protobufName(type) + ".parseFrom(serializedProtoMessage));");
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
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects.");
            codeBuilder.last().appendln(
                "     * It is equivalent to using '" + type.getJavaTypeName() + ".create()'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "() {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromProtoMessage("
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", ("
                    + protobufName(type) + ")null);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects initialized with a given store id");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getJavaTypeName() + ".create(uuid)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "(final %{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromProtoMessage(id, ("
                    + protobufName(type) + ")null);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects");
            codeBuilder.last().appendln(
                "     * from protobuf message objects. It is equivalent to using '"
                    + type.getJavaTypeName());
            codeBuilder.last().appendln(
                "     * .createFromProtoMessage(" + protobufName(type) + ")'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     *");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder
                .last()
                .appendln(
                    "     * <i>Note: This method takes ownership of the supplied protobuf message and, therefore,");
            codeBuilder.last().appendln("     * must not be manipulated by the caller once this method returns</i>");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromProtoMessage(final " + protobufName(type) + " protoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromProtoMessage("
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", protoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder
                .last()
                .appendln(
                    "     * from protobuf messages serialized in ByteBuffers. It is equivalent to using");
            codeBuilder.last().appendln(
                "     * '" + type.getName()
                    + ".createFromSerializedProtoMessage(%{java.nio.ByteBuffer})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final %{java.nio.ByteBuffer} serializedProtoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromSerializedProtoMessage("
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", serializedProtoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects");
            codeBuilder
                .last()
                .appendln(
                    "     * from protobuf messages serialized in byte arrays. It is equivalent to using");
            codeBuilder.last().appendln(
                "     * '" + type.getJavaTypeName() + ".createFromSerializedProtoMessage(byte[])'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromSerializedProtoMessage(final byte[] serializedProtoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromSerializedProtoMessage("
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", serializedProtoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects");
            codeBuilder
                .last()
                .appendln(
                    "     * from protobuf messages serialized in PktPacket bodies. It is equivalent to using");
            codeBuilder.last().appendln(
                "     * '" + type.getJavaTypeName()
                    + ".createFromSerializedProtoMessage(%{com.prilavia.pkt.PktPacket})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder
                .last()
                .appendln(
                    "    final public static "
                        + type.getJavaTypeName()
                        + " create"
                        + type.getName()
                        + "FromSerializedProtoMessage(final %{com.prilavia.pkt.PktPacket} serializedProtoMessage) {");
            codeBuilder.last().appendln(
                "        return create" + type.getName() + "FromSerializedProtoMessage("
                    + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")
                    + ", serializedProtoMessage);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects");
            codeBuilder.last().appendln(
                "     * from a serialized content object. It is equivalent to using '"
                    + type.getJavaTypeName());
            codeBuilder.last().appendln("     * .createFromJson(String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromJson(final String json) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "().deserializeFromJson(json);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln(
                "     * This method is the factory method for creating '" + type.getJavaTypeName()
                    + "' objects");
            codeBuilder.last().appendln(
                "     * from a serialized content object. It is equivalent to using '"
                    + type.getJavaTypeName());
            codeBuilder.last().appendln("     * .createFromRawJson(String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln(
                "    final public static " + type.getJavaTypeName() + " create" + type.getName()
                    + "FromRawJson(final String json) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "().deserializeFromRawJson(json);");
            codeBuilder.last().appendln("    }");
        }
    }
}
