package com.prilavia.adm;

public final class AdmFactory extends AdmDocumentedType {
    /**
     * Writes the xbuf factory methods for the given type, choosing the output by whether
     * the type is a root entity, a collection, or any other type.
     */
    private final void writeObjectFactoryMethodsXbuf(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        if (type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {

            /*
             * Create core envelope factory method for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromXbufContainerPacket(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final " + type.getJavaTypeName() + " object = (" + type.getName() + ")packet.getTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE);");
            codeBuilder.last().appendln("            if (object != null) {");
            codeBuilder.last().appendln("                object.undispose(id);");
            codeBuilder.last().appendln("                return object;");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("            else {");
            codeBuilder.last().appendln("                return new " + type.getJavaTypeName() + "(grid, id, packet);");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        finally {");
            codeBuilder.last().appendln("            packet.dispose();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            /*
             * Create core factory method accepting a serialized packet in byte buffer format for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf container packets in byte buffers");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final int grid, final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedPacket) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            return create" + type.getJavaTypeName() + "FromXbufContainerPacket(grid, id, %{com.prilavia.pkt.PktSerializer}.create().deserialize(serializedPacket, null));");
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

            /*
             * Create core factory method accepting a serialized packet in byte array format for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf container packets in byte arrays");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final int grid, final %{com.eaio.uuid.UUID} id, final byte[] serializedPacket) {");
            codeBuilder.last().appendln("        return create" + type.getJavaTypeName() + "FromSerializedXbufContainerPacket(grid, id, %{java.nio.ByteBuffer}.wrap(serializedPacket));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            /*
             * Create core factory method accepting a serialized container in byte buffer format
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf containers in byte buffers");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final int grid, final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedContainer) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final %{com.prilavia.sma.MessageView} view = create" + type.getName() + "(grid);");
            codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = (%{com.prilavia.pkt.PktPacket})view.getMessage();");
            codeBuilder.last().appendln("            packet.acquire();");
            codeBuilder.last().appendln("            view.dispose();");
            codeBuilder.last().appendln("            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(grid, id, packet);");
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

            /*
             * Create core factory method accepting a serialized container in byte array format
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf containers in byte arrays");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final int grid, final %{com.eaio.uuid.UUID} id, final byte[] serializedContainer) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final %{com.prilavia.sma.MessageView} view = create" + type.getName() + "(grid);");
            codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = (%{com.prilavia.pkt.PktPacket})view.getMessage();");
            codeBuilder.last().appendln("            packet.acquire();");
            codeBuilder.last().appendln("            view.dispose();");
            codeBuilder.last().appendln("            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(grid, id, packet);");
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
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(int)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final int grid) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromXbufContainerPacket(grid, "+(type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()")+", %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(PKTID_" + type .getName() + "));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(int, id)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromXbufContainerPacket(grid, id, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(PKTID_" + type .getName() + "));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromXbufContainerPacket(int, %{com.prilavia.pkt.PktPacket})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     *");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * <i>Note: This method takes ownership of the supplied packet and, therefore,");
            codeBuilder.last().appendln("     * must be released by the caller once this method returns. Taking ownership");
            codeBuilder.last().appendln("     * implies that this method inherits the caller's reference to the packet.");
            codeBuilder.last().appendln("     * Therefore, the caller should not release its reference to the packet </i>");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromXbufContainerPacket(final int grid, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        if (packet.getBody().getType() == PKTID_" + type .getName() + ") {");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(grid, " + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", packet);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            throw new IllegalArgumentException(\"invalid packet type [exp=PKTID_" + type .getName() + ", actual=packet.getBody().getType()]\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainerPacket(int, %{java.nio.ByteBuffer})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final int grid, final %{java.nio.ByteBuffer} serializedPacket) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainerPacket(grid, " + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedPacket);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainerPacket(int, byte[])'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainerPacket(grid, " + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedPacket);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainer(int, %{java.nio.ByteBuffer})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final int grid, final %{java.nio.ByteBuffer} serializedContainer) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainer(grid, " + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedContainer);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainer(int, byte[])'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainer(grid, " + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedContainer);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromJson(int, String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromJson(final int grid, final String json) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "(grid).deserializeFromJson(json);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromRawJson(int, String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromRawJson(final int grid, final String json) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "(grid).deserializeFromRawJson(json);");
            codeBuilder.last().appendln("    }");
        }
        else if (type instanceof AdmCollection) {

            /*
             * Create core new instance factory method for this type
             */
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create()'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "() {");
            codeBuilder.last().appendln("        return new " + type.getName() + "(new %{com.eaio.uuid.UUID}());");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final %{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln("        return new " + type.getName() + "(id);");
            codeBuilder.last().appendln("    }");
        }
        else {

            /*
             * Create core envelope factory method for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromXbufContainerPacket(final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final " + type.getName() + " object = (" + type.getName() + ")packet.getTag(%{com.prilavia.pkt.PktTags}.TAG_ROG_ENVELOPE);");
            codeBuilder.last().appendln("            if (object != null) {");
            codeBuilder.last().appendln("                object.undispose(id);");
            codeBuilder.last().appendln("                return object;");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("            else {");
            codeBuilder.last().appendln("                return new " + type.getName() + "(id, packet);");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        finally {");
            codeBuilder.last().appendln("            packet.dispose();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            /*
             * Create core factory method accepting a serialized packet in byte buffer format for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf container packets in byte buffers.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedPacket) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(id, %{com.prilavia.pkt.PktSerializer}.create().deserialize(serializedPacket, null));");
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

            /*
             * Create core factory method accepting a serialized packet in byte array format for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf container packets in byte arrays.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final %{com.eaio.uuid.UUID} id, final byte[] serializedPacket) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainerPacket(id, %{java.nio.ByteBuffer}.wrap(serializedPacket));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            /*
             * Create core factory method accepting a serialized container in byte buffer format
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf containers in byte buffers.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedContainer) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final %{com.prilavia.sma.MessageView} view = create" + type.getName() + "();");
            codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = (%{com.prilavia.pkt.PktPacket})view.getMessage();");
            codeBuilder.last().appendln("            packet.acquire();");
            codeBuilder.last().appendln("            view.dispose();");
            codeBuilder.last().appendln("            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(id, packet);");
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

            /*
             * Create core factory method accepting a serialized container in byte array format
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method for creation from serialized xbuf containers in byte arrays.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final %{com.eaio.uuid.UUID} id, final byte[] serializedContainer) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final %{com.prilavia.sma.MessageView} view = create" + type.getName() + "();");
            codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = (%{com.prilavia.pkt.PktPacket})view.getMessage();");
            codeBuilder.last().appendln("            packet.acquire();");
            codeBuilder.last().appendln("            view.dispose();");
            codeBuilder.last().appendln("            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(id, packet);");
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
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create()'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "() {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(PKTID_" + type .getName() + "));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
            codeBuilder.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final %{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromXbufContainerPacket(id, %{com.prilavia.pkt.PktFactory}.getInstance().createPacket(PKTID_" + type .getName() + "));");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromXbufContainerPacket(%{com.prilavia.pkt.PktPacket})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     *");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * <i>Note: This method takes ownership of the supplied packet and, therefore,");
            codeBuilder.last().appendln("     * must be released by the caller once this method returns. Taking ownership");
            codeBuilder.last().appendln("     * implies that this method inherits the caller's reference to the packet.");
            codeBuilder.last().appendln("     * Therefore, the caller should not release its reference to the packet </i>");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromXbufContainerPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        if (packet.getBody().getType() == PKTID_" + type .getName() + ") {");
            codeBuilder.last().appendln("            return create" + type.getName() + "FromXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", packet);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            throw new IllegalArgumentException(\"invalid packet type [exp=PKTID_" + type .getName() + ", actual=packet.getBody().getType()]\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainerPacket(%{java.nio.ByteBuffer})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final %{java.nio.ByteBuffer} serializedPacket) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedPacket);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainerPacket(byte[])'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final byte[] serializedPacket) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainerPacket(" + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedPacket);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainer(%{java.nio.ByteBuffer})'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final %{java.nio.ByteBuffer} serializedContainer) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainer(" + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedContainer);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromSerializedXbufContainer(byte[])'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final byte[] serializedContainer) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "FromSerializedXbufContainer(" + (type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()") + ", serializedContainer);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromJson(String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromJson(final String json) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "().deserializeFromJson(json);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");

            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
            codeBuilder.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
            codeBuilder.last().appendln("     * .createFromRawJson(String)'.");
            codeBuilder.last().appendln("     * </p>");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromRawJson(final String json) {");
            codeBuilder.last().appendln("        return create" + type.getName() + "().deserializeFromRawJson(json);");
            codeBuilder.last().appendln("    }");
        }
    }
}
