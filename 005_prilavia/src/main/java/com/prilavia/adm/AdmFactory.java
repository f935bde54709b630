package com.prilavia.adm;

import java.util.HashMap;
import java.util.Iterator;

final public class AdmFactory extends AdmDocumentedType {
    private final AdmModel model;
    private final String namespace;
    private final String name;
    private final int id;
    private final HashMap<String, AdmFactoryType> types;

    private boolean containsMessage;
    private boolean containsType;

    static final int MAX_TYPES_PER_FACTORY = Short.MAX_VALUE;
    static final int MAX_FACTORY_ID = 65538;

    static final int FIRST_DYNAMIC_PLATFORM_FACTORY_ID = 0x20;
    static final int FIRST_VALID_MODEL_PLATFORM_FACTORY_ID = 0;
    static final int LAST_VALID_MODEL_PLATFORM_FACTORY_ID = -65506;
    static final int FIRST_VALID_MODEL_USER_FACTORY_ID = 1;
    static final int LAST_VALID_MODEL_USER_FACTORY_ID = MAX_FACTORY_ID;

    public AdmFactory(AdmModel model, String namespace, String name, int id) {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (namespace == null)
            throw new IllegalArgumentException("namespace cannot be null");
        this.name = name;
        this.model = model;
        this.namespace = namespace;
        this.id = id;
        this.types = new HashMap<String, AdmFactoryType>();
    }

    private final String protobufName(AdmScopedType type) {
        return type.getModel().getProtobufOuterClassName() + "." + type.getName();
    }

    private final AdmFactoryType getTypeById(int id) {
        for (AdmFactoryType type : this.types.values())
            if (type.getId() == id)
                return type;
        return null;
    }

    private final boolean isPlatformFactory() {
        return getId() <= 0;
    }

    private final int calcPacketId(int id) throws EAdmException {
        if (id < 0 || id > MAX_TYPES_PER_FACTORY)
            throw new EAdmException("a type's id must be between 0 and " + MAX_TYPES_PER_FACTORY + " both inclusive", getCodeSource());
        if (isPlatformFactory())
            return (calcFactoryId() * MAX_TYPES_PER_FACTORY) + id + 4096;
        else return (calcFactoryId() * MAX_TYPES_PER_FACTORY) - id;
    }

    private final void writeClassDeclaration(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
        AdmGenerator.writeJavadocTypeComment("", this, codeBuilder);
        AdmGenerator.writeAdmGeneratedAnnotations(this.getClass(), encodingType, model, codeBuilder);
        codeBuilder.last().appendln("final public class " + getName() + " implements %{com.prilavia.ods.IStoreObjectFactory}, %{com.prilavia.sma.MessageViewFactory} {");
    }

    private final void writeIds(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) throws EAdmException {
        codeBuilder.last().appendln("    /*");
        codeBuilder.last().appendln("     * IDs of the various factories implemented by this class");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * This factory's {@link %{com.prilavia.ods.IStoreObjectFactory}} id.");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * The store factory ID is used to register the object in the {@link com.prilavia.ods.StoreObjectFactoryRegistry}}");
        codeBuilder.last().appendln("     * used by ODS stores for deserializing objects.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static short OFID = " + calcFactoryId() + ";");
        if (this.containsMessage) {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * This factory's {@link %{com.prilavia.sma.MessageViewFactory}} id.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The message factory ID is used to register the object in the {@link com.prilavia.sma.MessageViewFactoryRegistry}}");
            codeBuilder.last().appendln("     * used by SMA binding for deserializing received messages.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public static short VFID = " + calcFactoryId() + ";");
        }
        else {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Not used for this factory as it contains no message types.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public static short VFID = 0;");
        }
        if (this.containsType) {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * This factory's type factory id.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This id is reserved for platform internal use.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public static short TFID = " + calcFactoryId() + ";");
        }
        else {
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * This factory's type factory id.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * This id is reserved for platform internal use.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public static short TFID = 0;");
        }

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /*");
        codeBuilder.last().appendln("     * Object ids (unique within the factory) ");
        codeBuilder.last().appendln("     */");
        for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
            AdmFactoryType type = i.next();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Defines the {@link " + type.getName() + "} type id.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public static short ID_" + type.getName() + " = (short)" + type.getId() + ";");
        }

        if (encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Object packet ids (unique within the system) ");
            codeBuilder.last().appendln("     */");
            for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
                AdmFactoryType type = i.next();
                if (type instanceof AdmCollection)
                    continue;
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Defines the {@link " + type.getName() + "} backing packet id type.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * {@link " + type.getName() + "} are backet by a packet which is used for");
                codeBuilder.last().appendln("     * efficient transport, serialization and pooling. This constants defines");
                codeBuilder.last().appendln("     * the unique packet type id.");
                codeBuilder.last().appendln("     */");
                codeBuilder.last().appendln("    final public static int PKTID_" + type.getName() + " = " + this.calcPacketId(type.getId()) + ";");
            }
        }
    }

    private final void writeConstructors(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {

        codeBuilder.last().appendln("    /*");
        codeBuilder.last().appendln("     * Static constructor.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final static %{com.fasterxml.jackson.databind.ObjectMapper} mapper;");
        codeBuilder.last().appendln("    static {");
        codeBuilder.last().appendln("        mapper = new %{com.fasterxml.jackson.databind.ObjectMapper}();");
        codeBuilder.last().appendln("        mapper.configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_ANNOTATIONS, true).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_GETTERS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_IS_GETTERS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_FIELDS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_SETTERS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_CREATORS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_GETTERS_AS_SETTERS, true).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.DeserializationFeature}.FAIL_ON_UNKNOWN_PROPERTIES, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.DeserializationFeature}.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.FAIL_ON_EMPTY_BEANS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, %{com.prilavia.ci.XRuntime}.getValue(\"nv.indent.json\", false));");
        
        if (encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("        /*");
            codeBuilder.last().appendln("         * Register packet types");
            codeBuilder.last().appendln("         */");
            for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
                AdmFactoryType type = i.next();
                if (type instanceof AdmCollection)
                    continue;
                codeBuilder.last().appendln("         %{com.prilavia.pkt.PktFactory}.getInstance().registerPacketType(%{com.prilavia.pkt.PktFactory}.PktType.create(PKTID_" + type.getName() + ",");
                codeBuilder.last().appendln("                                                                               \"" + type.getName() + encodingType.toString() + "Packet." + this.getId() + "." + type.getId() + "\",");
                codeBuilder.last().appendln("                                                                               \"" + ((AdmScopedType)type).getFullName() + "$PacketBody\",");
                codeBuilder.last().appendln("                                                                               %{com.prilavia.pkt.PktConstants}.SERIALIZE_POLICY_DEFAULT,");
                codeBuilder.last().appendln("                                                                               %{com.prilavia.pkt.PktConstants}.DESERIALIZE_POLICY_DEFAULT,");
                if (encodingType == AdmEncodingType.Xbuf) {
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf.XbufHeuristics}.getProperty(" + type.getName() + ".class, \"pool.shouldpool\", true),");        
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf.XbufHeuristics}.configurePoolParams(" + type.getName() + ".class, %{com.prilavia.util.UtlPool}.Params.create()),");        
                }
                else if (encodingType == AdmEncodingType.Xbuf2) {
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf2.XbufHeuristics}.getProperty(" + type.getName() + ".class, \"pool.shouldpool\", true),");        
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf2.XbufHeuristics}.configurePoolParams(" + type.getName() + ".class, %{com.prilavia.util.UtlPool}.Params.create()),");        
                }
                codeBuilder.last().appendln("                                                                               null));");
            }
        }
        
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * Constructor for when loading factory from configuration repository.");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static " + getName() + " create(final %{java.util.Properties} props) {");
        codeBuilder.last().appendln("        return new " + getName() + "();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeJsonSchemaGenerator(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * Json schema generation method.");
        codeBuilder.last().appendln("     * ");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * This method generates schemas for all entities managed by this factory.");
        codeBuilder.last().appendln("     * </p>");
        codeBuilder.last().appendln("     */");

        if (this.getDeprecatedTypeCount(false) > 0)
            codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        
        codeBuilder.last().appendln("    final public static String generateJsonSchemas() throws Exception {");
        codeBuilder.last().appendln("       final boolean indentOutputEnabled = mapper.isEnabled(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT);");
        codeBuilder.last().appendln("       try {");
        codeBuilder.last().appendln("           mapper.configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, true);");
        codeBuilder.last().appendln("           StringBuilder sb = new StringBuilder();");
        boolean first = true;
        for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
            AdmFactoryType type = i.next();
            if (!(type instanceof AdmEntity || type instanceof AdmCollection))
                continue;
            
            if (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
                continue;
            }

            if (first) {
                codeBuilder.last().appendln("           java.io.StringWriter sw = new java.io.StringWriter();");
                first = false;
            }
            else {
                codeBuilder.last().appendln("           sw = new java.io.StringWriter();");
            }
            
            codeBuilder.last().appendln("           sb.append(\"" + type.getName() + " \");");
            codeBuilder.last().appendln("           mapper.writeValue(sw, mapper.generateJsonSchema(" + type.getJavaTypeName() + ".class));");
            codeBuilder.last().appendln("           sb.append(sw.toString()).append(\"\\n\\n\");");
        }
        codeBuilder.last().appendln("           return sb.toString();");               
        codeBuilder.last().appendln("       }");
        codeBuilder.last().appendln("       finally {");
        codeBuilder.last().appendln("           mapper.configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, indentOutputEnabled);");
        codeBuilder.last().appendln("       }");
        codeBuilder.last().appendln("    }");
    }

}
