package com.prilavia.adm;

import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

public final class AdmFactory extends AdmDocumentedType {
    private final AdmModel model;
    private final String namespace;
    private final String name;
    private final int id;
    private final HashMap<String, AdmFactoryType> types;
    private boolean containsMessage;
    private boolean containsType;

    private final void writeMainMethod(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    final private static void printUsage() {");
        codeBuilder.last().appendln("        java.lang.System.err.println(\"Usage: " + getName() + " <options>\");");
        codeBuilder.last().appendln("        java.lang.System.err.println(\"Options:\");");
        codeBuilder.last()
                .appendln("        java.lang.System.err.println(\"    [{-j, --jsonSchema} generate json schemas]\");");
        codeBuilder.last()
                .appendln("        java.lang.System.err.println(\"       Generate schemas for all elements handled by this factory to standard output. \");");
        codeBuilder.last()
                .appendln("        java.lang.System.err.println(\"    [{-h, --help} print this help string]\");");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public static void main(final String args[]) throws Exception {");
        codeBuilder.last().appendln("        final jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();");
        codeBuilder.last()
                .appendln("        final jargs.gnu.CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', \"jsonSchema\");");
        codeBuilder.last()
                .appendln("        final jargs.gnu.CmdLineParser.Option helpOption = parser.addBooleanOption('h', \"help\");");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            parser.parse(args);");
        codeBuilder.last().appendln("            if (!((Boolean)parser.getOptionValue(helpOption, false))) {");
        codeBuilder.last().appendln("                if (((Boolean)parser.getOptionValue(jsonSchemaOption, false))) {");
        codeBuilder.last().appendln("                    java.lang.System.out.println(generateJsonSchemas());");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                printUsage();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            java.lang.System.err.println(e.getMessage());");
        codeBuilder.last().appendln("            printUsage();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * @return the factory's local name
     */
    @Override
    public final String getName() {
        return name;
    }

    /**
     * @return the full name of this factory. (namespace + name)
     */
    public final String getFullName() {
        return AdmScopedType.constructFullName(getNamespace(), getName());
    }

    /**
     * @return the namespace for this factory
     */
    public final String getNamespace() {
        return namespace;
    }

    /**
     * Gets the user supplied Id
     *
     * @return the user defined ID for this factory
     */
    public final int getId() {
        return id;
    }

    /**
     * Calculates the encoded factory id; platform factories are offset by 32.
     *
     * @return the encoded factory id
     */
    public final short calcFactoryId() {
        if (isPlatformFactory()) {
            return (short) ((getId() * -1) + 32);
        }
        return (short) (getId() * -1);
    }

    /**
     * Calculates the factory id from a packet id
     *
     * @param packetId the packet id
     * @return the factory id
     */
    public final static short decodeObjectFactoryIdFromPacketId(final int packetId) {
        if (packetId > 0) {
            return (short) ((packetId - 4096) / 32767);
        }
        return (short) (((-packetId / 32767) * -1));
    }

    /**
     * Calculates the object type id from a packet id
     *
     * @param packetId the packet id
     * @return the object type id
     */
    public final static short decodeObjectTypeFormPacketId(final int packetId) {
        if (packetId > 0) {
            return (short) (packetId - (decodeObjectFactoryIdFromPacketId(packetId) * 32767) - 4096);
        }
        return (short) (-packetId - (decodeObjectFactoryIdFromPacketId(packetId) * 32767 * -1));
    }

    /**
     * Adds a type to this factory
     *
     * @param type the type to add
     * @return this factory
     * @exception EAdmException if no model build error aggregator is set and an error occurs
     */
    public final AdmFactory addType(final AdmFactoryType type) throws EAdmException {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        if (type.getFactory() != this) {
            final String message = "attempt to add a type to a factory different from the type's factory " + type.getName();
            if (model.getModelBuildErrorAggregator() == null) {
                throw new EAdmException(message, getCodeSource());
            } else {
                model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
            }
        }
        if (!type.getNamespace().equals(getNamespace())) {
            final String message = "a factory type's namespace (" + type.getNamespace()
                    + ") must be the same as it's factory's namespace (" + getNamespace() + ")";
            if (model.getModelBuildErrorAggregator() == null) {
                throw new EAdmException(message, getCodeSource());
            } else {
                model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
            }
        }
        final AdmFactoryType dupType = getTypeById(type.getId());
        if (dupType != null && dupType != type) {
            final String message = type.getJavaTypeName() + " and " + dupType.getJavaTypeName() + " have the same type id [id=" + type.getId() + ", factory='" + getName() + "']";
            if (model.getModelBuildErrorAggregator() == null) {
                throw new EAdmException(message, getCodeSource());
            } else {
                if ((type.getCodeSource() != null) && (dupType.getCodeSource() != null)) {
                    model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, dupType.getCodeSource(), null);
                    model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, type.getCodeSource(), null);
                } else {
                    model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
                }
            }
        }
        types.put(type.getName(), type);
        containsMessage |= (type instanceof AdmMessage);
        containsType |= (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded());
        return this;
    }

    /**
     * Answers true if the specified type is handled by this factory
     *
     * @param type the factory type to check for
     * @return true if the specified type is handled by this factory
     */
    public final boolean handlesType(final AdmFactoryType type) {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        return (types.get(type.getName()) != null);
    }

    /**
     * gets types handled by this factory
     *
     * @return types handled by this factory
     */
    public final Iterator<AdmFactoryType> typeIterator() {
        return types.values().iterator();
    }

    public final void generateClass(final AdmSourceCodeBuilder codeBuilder, final AdmEncodingType encodingType) throws EAdmException {
        if (encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            boolean error = false;
            String message = null;
            if (id <= 0 && id < -(65536 - 30)) {
                error = true;
                message = "platform factory ids must be between 0 and -" + (65536 - 30) + " both inclusive";
            }
            if (id >= 1 && id > 65536 + 2) {
                error = true;
                message = "user factory ids must be between 1 and 65538 both inclusive";
            }
            if (types.size() == 32767) {
                error = true;
                message = "number of types in factory has exceeded the maximum (32767)";
            }
            if (error) {
                if (model.getModelBuildErrorAggregator() == null) {
                    throw new EAdmException(message, getCodeSource());
                } else {
                    model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
                }
            }
        }
        codeBuilder.header().appendln("/**");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().append(" */");
        codeBuilder.packageName(getNamespace());
        codeBuilder.last().appendln("");
        writeClassDeclaration(codeBuilder, encodingType);
        writeIds(codeBuilder, encodingType);

        codeBuilder.last().appendln("");
        writeConstructors(codeBuilder, encodingType);

        if (encodingType == AdmEncodingType.Json) {
            codeBuilder.last().appendln("");
            writeJsonSchemaGenerator(codeBuilder);
        }

        codeBuilder.last().appendln("");
        writeObjectFactoryMethods(codeBuilder, encodingType);

        codeBuilder.last().appendln("");
        writeImplementedIStoreObjectFactoryMethods(codeBuilder, encodingType);

        codeBuilder.last().appendln("");
        writeImplementedMessageViewFactoryMethods(codeBuilder, encodingType);

        if (encodingType == AdmEncodingType.Json) {
            codeBuilder.last().appendln("");
            writeMainMethod(codeBuilder);
        }

        codeBuilder.last().appendln("}");
    }

    public final void generateClass(final File baseOutDir, final AdmEncodingType encodingType, final boolean absolute) throws Exception {
        final File file = AdmModel.resolveAbsoluteClassFile(baseOutDir, absolute ? null : getNamespace(), getName());

        final File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        try {
            final AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            generateClass(codeBuilder, encodingType);
            codeBuilder.write(file);
        } catch (final java.io.IOException e) {
            throw new EAdmException("Failed to create factory class file '" + file.getPath() + "' [" + e.toString() + "]", getCodeSource());
        }
    }

    public final void generateClass(final javax.annotation.processing.Filer filer, final Element... elements) throws Exception {
        // Use filer to create source file
        final JavaFileObject jfo = filer.createSourceFile(getName(), elements);
        try {
            final Writer writer = jfo.openWriter();
            try {
                AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
                generateClass(codeBuilder, AdmEncodingType.Xbuf);
                codeBuilder.write(writer);
            } finally {
                writer.close();
            }
        } catch (final IOException e) {
            throw new EAdmException("Failed to create factory class file '" + jfo.toUri() + "' [" + e.toString() + "]", getCodeSource());
        }
    }
}
