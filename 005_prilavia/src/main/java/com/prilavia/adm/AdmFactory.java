/*
 * Builds the Java source of one generated factory class from a set of model types. Types are
 * registered through addType, which checks the type's factory, its namespace and id clashes, and
 * sets two flags. generateClass then walks the registered types to emit id constants, a static
 * initializer, creation methods for the chosen encoding (Xbuf2, Xbuf, Protobuf or Json), and the
 * store-object and message-view dispatch methods. Every writer appends text to the builder's
 * last() section in a fixed order, and later text calls names that earlier text declares, such as
 * the ID_ and PKTID_ constants and the shared mapper.
 */
package com.prilavia.adm;

import java.util.HashMap;
import java.util.Iterator;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * Holds one factory's id, namespace, owning model and registered types. The map is filled only
 * through addType. The generate methods read this state and do not change it, so one factory can
 * be generated more than once.
 */
final public class AdmFactory extends AdmDocumentedType {
    /**
     * Owning model, read only for its build error aggregator. The aggregator decides whether
     * problems found in addType and generateClass throw or are collected. The constructor does not
     * null-check it, so a null model fails later, in those methods.
     */
    private final AdmModel model;
    private final String namespace;
    private final String name;
    /**
     * User-supplied factory id. Its sign picks the kind of factory: zero or negative means
     * platform and positive means user (see isPlatformFactory). calcFactoryId encodes it before it
     * appears in the generated OFID, VFID and TFID constants.
     */
    private final int id;
    /**
     * Registered types keyed by simple name, so a second type with the same name replaces the
     * first. HashMap iteration order is unrelated to insertion order, so every constant list, case
     * list and method list in the generated class follows the map's own order.
     */
    private final HashMap<String, AdmFactoryType> types;

    /**
     * Set as soon as addType sees an AdmMessage and never cleared. writeIds then gives VFID the
     * encoded factory id instead of 0.
     */
    private boolean containsMessage;
    /**
     * Set as soon as addType sees an embedded AdmEntity and never cleared. writeIds then gives
     * TFID the encoded factory id instead of 0.
     */
    private boolean containsType;

    /**
     * Short.MAX_VALUE, 32767. calcPacketId uses it as the upper bound for a type id and as the
     * stride between factories. The two decode methods hard-code the same 32767 as a literal, so
     * all three must agree.
     */
    static final int MAX_TYPES_PER_FACTORY = Short.MAX_VALUE;
    /**
     * generateClass checks user ids against the literal 65536 + 2, which equals this value, so a
     * change here needs the same change there.
     */
    static final int MAX_FACTORY_ID = 65538;

    /**
     * Equals the 32 that calcFactoryId adds to platform factory ids. That method uses the literal,
     * not this constant.
     */
    static final int FIRST_DYNAMIC_PLATFORM_FACTORY_ID = 0x20;
    static final int FIRST_VALID_MODEL_PLATFORM_FACTORY_ID = 0;
    /**
     * Matches the lower bound -(65536 - 30) that generateClass enforces on platform ids for Xbuf
     * encodings. That check writes the number out as a literal.
     */
    static final int LAST_VALID_MODEL_PLATFORM_FACTORY_ID = -65506;
    static final int FIRST_VALID_MODEL_USER_FACTORY_ID = 1;
    static final int LAST_VALID_MODEL_USER_FACTORY_ID = MAX_FACTORY_ID;

    /**
     * Rejects a null name or namespace with IllegalArgumentException. The id is stored without a
     * range check; its range is tested only in generateClass, and only for Xbuf and Xbuf2. The
     * type map starts empty and both flags start false.
     */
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

    /**
     * Builds the Java name of a type's protobuf class from the outer class name of the type's
     * model, a dot and the type's simple name. For an outer class Msgs and a type Order it gives
     * Msgs.Order. The Protobuf writers place this name in parameter types, casts and parseFrom
     * calls.
     */
    private final String protobufName(AdmScopedType type) {
        return type.getModel().getProtobufOuterClassName() + "." + type.getName();
    }

    /**
     * Scans every registered type and returns the first one with this id, or null if none has it.
     * Because of the scan, addType costs time proportional to the number of types already added.
     * If several types share an id, the one returned depends on map order.
     */
    private final AdmFactoryType getTypeById(int id) {
        for (AdmFactoryType type : this.types.values())
            if (type.getId() == id)
                return type;
        // Null is the normal answer for a fresh id; addType treats it as no clash.
        return null;
    }

    /**
     * Zero counts as a platform id. A factory with id 0 therefore gets the +32 offset in
     * calcFactoryId and the positive, +4096 form in calcPacketId.
     */
    private final boolean isPlatformFactory() {
        return getId() <= 0;
    }

    /**
     * Turns a type id inside this factory into the packet id written as a PKTID_ constant. A type
     * id outside 0 to 32767 is rejected with EAdmException. Worked example: platform id -3 encodes
     * to 35, so type 7 gives 35 * 32767 + 7 + 4096 = 1150948. User id 5 encodes to -5, so type 7
     * gives -5 * 32767 - 7 = -163842. The two decode methods below recover 35 or -5 and 7 from
     * these numbers.
     */
    private final int calcPacketId(int id) throws EAdmException {
        if (id < 0 || id > MAX_TYPES_PER_FACTORY)
            throw new EAdmException("a type's id must be between 0 and " + MAX_TYPES_PER_FACTORY + " both inclusive", getCodeSource());
        // The sign tells the two kinds apart for ids in the checked ranges. For a platform factory
        // the encoded id is positive (id 0 gives 32), so the sum is positive. For a user factory
        // the encoded id is negative and the type id is subtracted, so the result moves further
        // below zero.
        if (isPlatformFactory())
            return (calcFactoryId() * MAX_TYPES_PER_FACTORY) + id + 4096;
        else return (calcFactoryId() * MAX_TYPES_PER_FACTORY) - id;
    }

    /**
     * Emits the class Javadoc, the generated-code annotations and the opening line of the class;
     * generateClass appends the closing brace at the very end. The class implements both the
     * store-object factory and the message-view factory interfaces, whose methods are written
     * later by the two writeImplemented methods. The %{...} tokens wrap fully qualified class
     * names inside the emitted text.
     */
    private final void writeClassDeclaration(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
        AdmGenerator.writeJavadocTypeComment("", this, codeBuilder);
        AdmGenerator.writeAdmGeneratedAnnotations(this.getClass(), encodingType, model, codeBuilder);
        codeBuilder.last().appendln("final public class " + getName() + " implements %{com.prilavia.ods.IStoreObjectFactory}, %{com.prilavia.sma.MessageViewFactory} {");
    }

    /**
     * Emits OFID, VFID and TFID, one ID_ constant per registered type, and, for Xbuf or Xbuf2, one
     * PKTID_ constant per non-collection type. The static initializer and the dispatch switches
     * written later refer to these names, so this writer runs before them in generateClass. It
     * throws EAdmException from calcPacketId when a type id lies outside 0 to 32767.
     */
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
        // OFID always carries the encoded factory id, for example 35 for platform id -3 or -5 for
        // user id 5.
        codeBuilder.last().appendln("    final public static short OFID = " + calcFactoryId() + ";");
        // VFID is non-zero only when addType has seen at least one message type; otherwise 0 is
        // emitted.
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
        // TFID follows containsType in the same way; addType sets that flag only for embedded
        // entities.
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

        // A blank line separates the factory-level ids from the per-type ids.
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /*");
        codeBuilder.last().appendln("     * Object ids (unique within the factory) ");
        codeBuilder.last().appendln("     */");
        // The first per-type loop covers every type, including embedded entities and collections.
        for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
            AdmFactoryType type = i.next();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Defines the {@link " + type.getName() + "} type id.");
            codeBuilder.last().appendln("     */");
            // Each ID_ constant is the raw type id cast to short, for example (short)7. The
            // dispatch switches use these constants as case labels, and Java rejects duplicate
            // case labels, so type ids must be distinct within a factory for the generated class
            // to compile.
            codeBuilder.last().appendln("    final public static short ID_" + type.getName() + " = (short)" + type.getId() + ";");
        }

        // Packet ids exist only for the packet-backed encodings; Protobuf and Json factories get
        // no PKTID_ constants, and no later text for those encodings refers to them.
        if (encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Object packet ids (unique within the system) ");
            codeBuilder.last().appendln("     */");
            for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
                AdmFactoryType type = i.next();
                // Collections get no packet id. writeConstructors skips them in the same way, so
                // every PKTID_ name it registers is declared here.
                if (type instanceof AdmCollection)
                    continue;
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Defines the {@link " + type.getName() + "} backing packet id type.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * {@link " + type.getName() + "} are backet by a packet which is used for");
                codeBuilder.last().appendln("     * efficient transport, serialization and pooling. This constants defines");
                codeBuilder.last().appendln("     * the unique packet type id.");
                codeBuilder.last().appendln("     */");
                // calcPacketId runs at generation time, so the emitted value is a plain number. An
                // out-of-range type id stops generation here with EAdmException, after the
                // constants before it have already been appended.
                codeBuilder.last().appendln("    final public static int PKTID_" + type.getName() + " = " + this.calcPacketId(type.getId()) + ";");
            }
        }
    }

    /**
     * Emits the static block and the create(Properties) method. The static block configures the
     * shared Jackson mapper and, for Xbuf or Xbuf2, registers one packet type per non-collection
     * type with the PktFactory singleton. The mapper declared here is the field that
     * generateJsonSchemas reads and temporarily reconfigures.
     */
    private final void writeConstructors(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {

        codeBuilder.last().appendln("    /*");
        codeBuilder.last().appendln("     * Static constructor.");
        codeBuilder.last().appendln("     */");
        // A single static mapper serves the whole generated class, so any change to its settings
        // is seen by every caller.
        codeBuilder.last().appendln("    final static %{com.fasterxml.jackson.databind.ObjectMapper} mapper;");
        codeBuilder.last().appendln("    static {");
        // The configure calls are chained, so each one returns the mapper to the next.
        codeBuilder.last().appendln("        mapper = new %{com.fasterxml.jackson.databind.ObjectMapper}();");
        // Only annotated members take part in Json binding, because auto-detection of getters,
        // is-getters, fields, setters and creators is switched off. Unknown properties are
        // ignored, unknown enum values read as null, and empty beans serialize without an error.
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
        // Whether Json output is indented comes from the runtime value nv.indent.json, with false
        // given as the default; it is read once, when the generated class is loaded.
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, %{com.prilavia.ci.XRuntime}.getValue(\"nv.indent.json\", false));");
        
        // Packet registration happens only for the packet-backed encodings, matching the PKTID_
        // constants declared in writeIds.
        if (encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("        /*");
            codeBuilder.last().appendln("         * Register packet types");
            codeBuilder.last().appendln("         */");
            // Iterates the same map as writeIds and skips collections in the same way, so each
            // PKTID_ used here has a declaration.
            for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
                AdmFactoryType type = i.next();
                if (type instanceof AdmCollection)
                    continue;
                // Registration runs inside the static block, so each packet type is registered
                // once, when the generated factory class is first loaded.
                codeBuilder.last().appendln("         %{com.prilavia.pkt.PktFactory}.getInstance().registerPacketType(%{com.prilavia.pkt.PktFactory}.PktType.create(PKTID_" + type.getName() + ",");
                // The registered name joins the type name, the encoding's string form, the word
                // Packet, the factory's raw id and the type id, with dots between the last three
                // parts. For a type Order with type id 7 in factory 5, the name starts with Order
                // and ends with Packet.5.7.
                codeBuilder.last().appendln("                                                                               \"" + type.getName() + encodingType.toString() + "Packet." + this.getId() + "." + type.getId() + "\",");
                // Casts the type to AdmScopedType to get its full class name. Every non-collection
                // type in an Xbuf factory must be an AdmScopedType, or generation fails here with
                // ClassCastException. The $PacketBody suffix forms the binary name of a nested
                // class.
                codeBuilder.last().appendln("                                                                               \"" + ((AdmScopedType)type).getFullName() + "$PacketBody\",");
                codeBuilder.last().appendln("                                                                               %{com.prilavia.pkt.PktConstants}.SERIALIZE_POLICY_DEFAULT,");
                codeBuilder.last().appendln("                                                                               %{com.prilavia.pkt.PktConstants}.DESERIALIZE_POLICY_DEFAULT,");
                if (encodingType == AdmEncodingType.Xbuf) {
                    // For Xbuf, the pooling flag (default true) and the pool parameters come from
                    // the xbuf XbufHeuristics, keyed by the generated type's class.
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf.XbufHeuristics}.getProperty(" + type.getName() + ".class, \"pool.shouldpool\", true),");        
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf.XbufHeuristics}.configurePoolParams(" + type.getName() + ".class, %{com.prilavia.util.UtlPool}.Params.create()),");        
                }
                else if (encodingType == AdmEncodingType.Xbuf2) {
                    // For Xbuf2, the same two values come from the xbuf2 XbufHeuristics instead.
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf2.XbufHeuristics}.getProperty(" + type.getName() + ".class, \"pool.shouldpool\", true),");        
                    codeBuilder.last().appendln("                                                                               %{com.prilavia.xbuf2.XbufHeuristics}.configurePoolParams(" + type.getName() + ".class, %{com.prilavia.util.UtlPool}.Params.create()),");        
                }
                // The last argument of the generated PktType.create call is null for every type.
                codeBuilder.last().appendln("                                                                               null));");
            }
        }
        
        // Closes the static block whether or not any packets were registered.
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * Constructor for when loading factory from configuration repository.");
        codeBuilder.last().appendln("     */");
        // The generated create(Properties) ignores its argument and returns a new instance, so
        // every configuration yields the same factory.
        codeBuilder.last().appendln("    final public static " + getName() + " create(final %{java.util.Properties} props) {");
        codeBuilder.last().appendln("        return new " + getName() + "();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits generateJsonSchemas, which turns on INDENT_OUTPUT on the shared mapper, appends one
     * block per non-embedded entity or collection, and restores the previous indent setting in a
     * finally block. The restore runs even when a schema call throws. generateClass writes this
     * method only for Json, where the generated main method calls it.
     */
    private final void writeJsonSchemaGenerator(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * Json schema generation method.");
        codeBuilder.last().appendln("     * ");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * This method generates schemas for all entities managed by this factory.");
        codeBuilder.last().appendln("     * </p>");
        codeBuilder.last().appendln("     */");

        // false counts every deprecated type, not only messages, because the generated body names
        // entity and collection classes, and any of those may be deprecated.
        if (this.getDeprecatedTypeCount(false) > 0)
            codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        
        // The generated method declares throws Exception, so schema generation failures reach its
        // caller unwrapped.
        codeBuilder.last().appendln("    final public static String generateJsonSchemas() throws Exception {");
        // The current indent flag is saved before it is forced on, so the finally block can put it
        // back.
        codeBuilder.last().appendln("       final boolean indentOutputEnabled = mapper.isEnabled(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT);");
        codeBuilder.last().appendln("       try {");
        codeBuilder.last().appendln("           mapper.configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, true);");
        codeBuilder.last().appendln("           StringBuilder sb = new StringBuilder();");
        // first tracks whether the StringWriter local has been declared yet. The first qualifying
        // type declares it and later types reassign it, because declaring it twice would not
        // compile. If no type qualifies, no writer is emitted and the generated method returns an
        // empty string.
        boolean first = true;
        for (Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
            AdmFactoryType type = i.next();
            // Types that are neither entities nor collections are skipped, and so are embedded
            // entities in the next check, so only top-level entities and collections get a schema.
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
            
            // Each block starts with the type's simple name and a space.
            codeBuilder.last().appendln("           sb.append(\"" + type.getName() + " \");");
            // Each type's schema is written into a new writer, then appended and followed by a
            // blank line, giving text of the form "Order {...}" with two newlines after it.
            codeBuilder.last().appendln("           mapper.writeValue(sw, mapper.generateJsonSchema(" + type.getJavaTypeName() + ".class));");
            codeBuilder.last().appendln("           sb.append(sw.toString()).append(\"\\n\\n\");");
        }
        codeBuilder.last().appendln("           return sb.toString();");               
        codeBuilder.last().appendln("       }");
        codeBuilder.last().appendln("       finally {");
        // Restores the saved indent setting, so calls made while the schema method runs see
        // indentation only for as long as it runs.
        codeBuilder.last().appendln("           mapper.configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, indentOutputEnabled);");
        codeBuilder.last().appendln("       }");
        codeBuilder.last().appendln("    }");
    }

	final int getDeprecatedTypeCount(boolean onlyMessages)
	{
		int deprecatedTypes = 0;
		for(final Iterator<AdmFactoryType> iter = typeIterator(); iter.hasNext();) {
			final AdmFactoryType type = iter.next();
			if (type.isDeprecated()) {
				// A deprecated non-message type is counted only when onlyMessages is false.
				if ((!onlyMessages || type instanceof AdmMessage)) {
					deprecatedTypes++;
				}
			}
		}
		return deprecatedTypes;
	}

	/**
	 * Counts AdmMessage types, embedded or not. The Json wrap writer uses the count to declare its
	 * json3 local only when at least one message type exists.
	 */
	final int getMessageCount()
	{
		int numMessages = 0;
		for(final Iterator<AdmFactoryType> iter = typeIterator(); iter.hasNext();) {
			final AdmFactoryType type = iter.next();
			if (type instanceof AdmMessage) {
				numMessages++;
			}
		}
		return numMessages;
	}

	
	/**
	 * Emits the Xbuf2 creation methods for one type, in three shapes. Root entities get
	 * create(grid, id), create(grid) and Json variants that take a grid. Collections get
	 * constructor-based create(id) and create(). All other types get pooled create(id), create()
	 * and Json variants. Pooled creation takes objects from the type's _entityPool and passes a
	 * per-thread argument object that records whether the object is new.
	 */
	private final void writeObjectFactoryMethodsXbuf2(
		AdmFactoryType type,
		AdmSourceCodeBuilder jcb
	) {
		// Every AdmEntity gets a ThreadLocal holding one create-argument object per thread. The
		// pooled create methods fill it with arg.init(id) and pass it to the pool, so each call
		// reuses the thread's own argument instead of allocating one, and threads never share an
		// argument.
		if (type instanceof AdmEntity) {
			AdmEntity entity = (AdmEntity)type;
			// The field name is the type name with its first letter lowercased, prefixed by an
			// underscore and followed by PoolGetArgument; the create methods below build the same
			// name to read it.
			jcb.last().appendln("    final private static ThreadLocal<" + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument> _" + AdmGenerator.toFirstLetterLowercase(entity.getName()) + "PoolGetArgument = new ThreadLocal<" + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument>() {");
			jcb.last().appendln("        @Override");
			jcb.last().appendln("        final protected " + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument initialValue() {");
			jcb.last().appendln("            return new " + type.getJavaTypeName() + "." + entity.getName() + "PoolFactoryItemCreateArgument();");
			jcb.last().appendln("        }");
			jcb.last().appendln("    };");
		}

		// Root entities take a grid (graph id) in every creation method; no other type does.
		if (type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(int, id)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			// Root entities get the most specific factory, taking both a grid and a store id;
			// every other root factory below goes through it.
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final int grid, final %{com.eaio.uuid.UUID} id) {");
			jcb.last().appendln("        final " + type.getJavaTypeName() + "." + type.getName() + "PoolFactoryItemCreateArgument arg = _" + AdmGenerator.toFirstLetterLowercase(type.getName()) + "PoolGetArgument.get();");
			// The pool either builds a new object or hands back a used one. arg.wasCreated reports
			// which, and a used object is undisposed with the new id before it is returned.
			jcb.last().appendln("        final " + type.getJavaTypeName() + " val = " + type.getName() + "._entityPool.get(arg.init(id));");
			jcb.last().appendln("        if (!arg.wasCreated) val.undispose(id);");
			// A negative grid leaves the graph id untouched. The store-object create dispatch
			// passes -1, so it takes this path.
			jcb.last().appendln("        if (grid >= 0) {");
			jcb.last().appendln("            val.setGraphId(grid);");
			jcb.last().appendln("        }");
			jcb.last().appendln("        return val;");
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(int)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final int grid) {");
			// Messages are created with a null id and returned as is; other root entities also
			// call ensureId on the new object before it is returned.
			if (type instanceof AdmMessage) {
				jcb.last().appendln("        return create" + type.getName() + "(grid, null);");
			}
			else {
				jcb.last().appendln("        final " + type.getJavaTypeName() + " val = create" + type.getName() + "(grid, null);");
				jcb.last().appendln("        val.ensureId();");
				jcb.last().appendln("        return val;");
			}
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			// serialization
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromJson(int, String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromJson(final int grid, final String json) {");
			// Json creation first makes an object through create(grid) and then deserializes into
			// it, so the id rules of create(grid) apply here too.
			jcb.last().appendln("        return create" + type.getName() + "(grid).deserializeFromJson(json);");
			jcb.last().appendln("    }");
			jcb.last().appendln("");
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromRawJson(int, String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			// The raw form differs only in calling deserializeFromRawJson on the new object.
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromRawJson(final int grid, final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "(grid).deserializeFromRawJson(json);");
			jcb.last().appendln("    }");
		}
		else if (type instanceof AdmCollection) {
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			// A collection takes its id directly in its constructor.
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			jcb.last().appendln("        return new " + type.getName() + "(id);");
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create()'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "() {");
			// The no-argument form makes a new UUID and delegates to create(id).
			jcb.last().appendln("        return create" + type.getName() + "(new %{com.eaio.uuid.UUID}());");
			jcb.last().appendln("    }");

			// no deserialization factory methods are written for collections
		}
		else {
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects initialized with a given store id.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create(id)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "(final %{com.eaio.uuid.UUID} id) {");
			jcb.last().appendln("        final " + type.getJavaTypeName() + "." + type.getName() + "PoolFactoryItemCreateArgument arg = _" + AdmGenerator.toFirstLetterLowercase(type.getName()) + "PoolGetArgument.get();");
			jcb.last().appendln("        final " + type.getJavaTypeName() + " val = " + type.getName() + "._entityPool.get(arg.init(id));");
			// As in the root branch, a used object from the pool is undisposed with the new id.
			jcb.last().appendln("        if (!arg.wasCreated) val.undispose(id);");
			jcb.last().appendln("        return val;");
			jcb.last().appendln("    }");
			jcb.last().appendln("");


			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects.");
			jcb.last().appendln("     * It is equivalent to using '" + type.getName() + ".create()'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "() {");
			if (type instanceof AdmMessage) {
				// Same id rule as the root branch: messages keep a null id, while other types call
				// ensureId after creation.
				jcb.last().appendln("        return create" + type.getName() + "(null);");
			}
			else {
				jcb.last().appendln("        final " + type.getJavaTypeName() + " val = create" + type.getName() + "(null);");
				jcb.last().appendln("        val.ensureId();");
				jcb.last().appendln("        return val;");
			}
			jcb.last().appendln("    }");
			jcb.last().appendln("");

			// serialization
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromJson(String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			// Json forms start from create(), so a message gets a null id and any other type an id
			// from ensureId before the Json is read.
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromJson(final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "().deserializeFromJson(json);");
			jcb.last().appendln("    }");
			jcb.last().appendln("");
			jcb.last().appendln("    /**");
			jcb.last().appendln("     * " + type.getName() + " factory method");
			jcb.last().appendln("     * ");
			jcb.last().appendln("     * <p>");
			jcb.last().appendln("     * This method is the factory method for creating '" + type.getName() + "' objects");
			jcb.last().appendln("     * from a serialized content object. It is equivalent to using '" + type.getName());
			jcb.last().appendln("     * .createFromRawJson(String)'.");
			jcb.last().appendln("     * </p>");
			jcb.last().appendln("     */");
			if(type.isDeprecated()) {
				jcb.last().appendln("    @Deprecated");
			}
			// The raw Json form goes through the same create() call as the form above.
			jcb.last().appendln("    final public static " + type.getJavaTypeName() + " create" + type.getName() + "FromRawJson(final String json) {");
			jcb.last().appendln("        return create" + type.getName() + "().deserializeFromRawJson(json);");
			jcb.last().appendln("    }");
		}
	}
    /**
     * Writes the xbuf factory methods for the given type, choosing the output by whether
     * the type is a root entity, a collection, or any other type.
     */
    private final void writeObjectFactoryMethodsXbuf(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        // Root entities are built around a PktPacket. The private core method wraps a packet, and
        // every public form (from nothing, from a serialized packet or container in a ByteBuffer
        // or byte array, or from Json) ends in it with the grid passed through unchanged.
        if (type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {

            /*
             * Create core envelope factory method for this type
             */
            codeBuilder.last().appendln("    /*");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated())
                codeBuilder.last().appendln("    @Deprecated");
            // The core method takes over the packet it is given. If the packet already carries an
            // object under TAG_ROG_ENVELOPE, that object is undisposed with the new id and
            // returned; otherwise a new object is built around the packet. The finally block
            // disposes the passed-in packet in both cases, and also when construction throws.
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromXbufContainerPacket(final int grid, final %{com.eaio.uuid.UUID} id, final %{com.prilavia.pkt.PktPacket} packet) {");
            codeBuilder.last().appendln("        try {");
            // The cast assumes that any object stored under TAG_ROG_ENVELOPE belongs to this type;
            // an object of another type fails with ClassCastException, and the finally block still
            // disposes the packet.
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
            // Serialized-packet form: the bytes hold a whole packet, header included, which
            // PktSerializer turns back into a PktPacket.
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainerPacket(final int grid, final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedPacket) {");
            codeBuilder.last().appendln("        try {");
            // The packet created by deserialization goes straight to the core method, which
            // disposes it. Checked exceptions are wrapped in RuntimeException and runtime ones are
            // rethrown unchanged, so the generated method declares no checked exceptions.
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
            // The byte-array form wraps the array in a ByteBuffer without copying and delegates,
            // so the array must not change during the call.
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
            // Serialized-container form: the bytes hold only a packet body, so an empty packet of
            // the right type is obtained from a fresh object first and the body is read into that
            // packet.
            codeBuilder.last().appendln("    final private static " + type.getJavaTypeName() + " create" + type.getName() + "FromSerializedXbufContainer(final int grid, final %{com.eaio.uuid.UUID} id, final %{java.nio.ByteBuffer} serializedContainer) {");
            codeBuilder.last().appendln("        try {");
            codeBuilder.last().appendln("            final %{com.prilavia.sma.MessageView} view = create" + type.getName() + "(grid);");
            // The packet is taken from the view's getMessage and cast to PktPacket, so this path
            // requires the view to be backed by a PktPacket.
            codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = (%{com.prilavia.pkt.PktPacket})view.getMessage();");
            // The packet is acquired before the view is disposed. The core method's finally block
            // later disposes this same packet, which balances that acquire.
            codeBuilder.last().appendln("            packet.acquire();");
            codeBuilder.last().appendln("            view.dispose();");
            // The ByteBuffer form reads remaining() bytes from the buffer's current position; the
            // array form below reads from index 0 to the array's length.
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
            // Reads the whole array into the packet body.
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
            // Messages get a null id and every other root entity a new UUID. A fresh packet of
            // this type's PKTID_ comes from the PktFactory singleton and is disposed by the core
            // method.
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
            // The caller's id replaces the default; the packet is again new and sized by PKTID_.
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
            // The public packet form checks the body type against PKTID_ before delegating, so a
            // packet of another type fails with IllegalArgumentException. On that path the core
            // method is not reached and the packet is not disposed.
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
            // Public serialized forms only add the default id (null for messages, a new UUID
            // otherwise) and delegate to the private forms above.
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
            // The Json forms build through create(grid), so they start from a fresh packet and
            // then deserialize the text into it.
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
            // Same ownership rule as the root core method: the finally block disposes the packet
            // on every path, including a reused envelope object and a failed construction.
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
            // As in the root branch, checked exceptions from PktSerializer are wrapped in
            // RuntimeException and runtime ones pass through.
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
            // Wraps the array without copying, as in the root branch.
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
            // Without a grid, the empty object comes from create(), which itself creates a packet
            // for PKTID_.
            codeBuilder.last().appendln("            final %{com.prilavia.sma.MessageView} view = create" + type.getName() + "();");
            codeBuilder.last().appendln("            final %{com.prilavia.pkt.PktPacket} packet = (%{com.prilavia.pkt.PktPacket})view.getMessage();");
            codeBuilder.last().appendln("            packet.acquire();");
            codeBuilder.last().appendln("            view.dispose();");
            // Reads remaining() bytes from the buffer's current position into the body of that
            // packet.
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
            // The no-argument form picks the default id and a new packet; create(id) below does
            // the same with the caller's id.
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
            // As in the root branch, a packet of another body type is rejected with
            // IllegalArgumentException before the core method takes it over.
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
            // Json forms for non-root types call create(), so they begin from a fresh packet with
            // the default id.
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

    /**
     * Writes the json factory methods for the given type: for a collection, creation with a new or
     * given id; for an entity or message, creation from nothing, from Json text and from
     * serialized (UTF-8) Json, root entities taking a grid as well. Messages get a null id and
     * entities a new one when none is given.
     */
    private final void writeObjectFactoryMethodsJson(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        final String name = type.getName();
        final String javaType = type.getJavaTypeName();
        codeBuilder.last().appendln("    // Construction methods for " + name + " entities");
        // Collections return right after their two constructor-based methods; nothing below
        // applies to them.
        if (type instanceof AdmCollection) {
            codeBuilder.last().appendln("");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    public final static " + javaType + " create" + name + "() {");
            codeBuilder.last().appendln("        return new " + javaType + "(new %{com.eaio.uuid.UUID}());");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    public final static " + javaType + " create" + name + "(%{com.eaio.uuid.UUID} id) {");
            codeBuilder.last().appendln("        return new " + javaType + "(id);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            return;
        }
        // root adds an int grid parameter and argument to every signature and call below. newId is
        // the source text used where no id is supplied: null for messages and a new UUID for other
        // types. deprecated holds the annotation line, or null when the type is not deprecated.
        final boolean root = type instanceof AdmEntity && ((AdmEntity)type).isRoot();
        final String grid = root ? "int grid, " : "";
        final String gridArg = root ? "grid, " : "";
        final String newId = type instanceof AdmMessage ? "null" : "new %{com.eaio.uuid.UUID}()";
        final String deprecated = type.isDeprecated() ? "    @Deprecated" : null;

        codeBuilder.last().appendln("    @SuppressWarnings(\"all\")");
        // Private core method: the type's constructor receives the grid (for root types), the id
        // and the Json text. The create() and create(id) rows below pass a null text. Checked
        // exceptions are wrapped in RuntimeException and runtime ones pass through.
        codeBuilder.last().appendln("    private final static " + javaType + " create" + name + "FromJson(" + grid + "%{com.eaio.uuid.UUID} id, String json) {");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            return new " + javaType + "(" + gridArg + "id, json);");
        codeBuilder.last().appendln("        } catch (Exception e) {");
        codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln("                throw (RuntimeException) e;");
        codeBuilder.last().appendln("            } else {");
        codeBuilder.last().appendln("                throw new RuntimeException(e);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        // Writes two private overloads, for ByteBuffer and byte[]. Each turns the bytes into a
        // String through protobuf's ByteString, decoding them as UTF-8, and passes the text to the
        // core method with the given id.
        for (String serialized : new String[] {"%{java.nio.ByteBuffer}", "byte[]"}) {
            codeBuilder.last().appendln("    @SuppressWarnings(\"all\")");
            codeBuilder.last().appendln("    private final static " + javaType + " create" + name + "FromSerializedJson(" + grid + "%{com.eaio.uuid.UUID} id, " + serialized + " serializedJson) {");
            codeBuilder.last().appendln("        return create" + name + "FromJson(" + gridArg + "id, %{com.google.protobuf.ByteString}.copyFrom(serializedJson).toStringUtf8());");
            codeBuilder.last().appendln("    }");
        }
        codeBuilder.last().appendln("");

        // Each row gives the name suffix, the parameter list and the return expression of one
        // public method. Rows whose body passes no id call the public overload with the same
        // parameters, so the raw forms end with the default id. For a non-root message Order,
        // createOrderFromRawJson(String json) returns createOrderFromJson(json), which returns
        // createOrderFromJson(null, json).
        final String[][] methods = {
            // name suffix, parameters, body
            {"", "", "create" + name + "FromJson(" + gridArg + newId + ", (String)null)"},
            {"", "%{com.eaio.uuid.UUID} id", "create" + name + "FromJson(" + gridArg + "id, (String)null)"},
            {"FromJson", "String json", "create" + name + "FromJson(" + gridArg + newId + ", json)"},
            {"FromRawJson", "String json", "create" + name + "FromJson(" + gridArg + "json)"},
            {"FromSerializedJson", "%{java.nio.ByteBuffer} serializedJson", "create" + name + "FromSerializedJson(" + gridArg + newId + ", serializedJson)"},
            {"FromSerializedRawJson", "%{java.nio.ByteBuffer} serializedJson", "create" + name + "FromSerializedJson(" + gridArg + "serializedJson)"},
            {"FromSerializedJson", "byte[] serializedJson", "create" + name + "FromSerializedJson(" + gridArg + newId + ", serializedJson)"},
            {"FromSerializedRawJson", "byte[] serializedJson", "create" + name + "FromSerializedJson(" + gridArg + "serializedJson)"},
        };
        for (String[] method : methods) {
            // For root types, int grid is prepended to each row, without a trailing comma when the
            // row has no other parameters. This gives createOrder(int grid) and
            // createOrderFromJson(int grid, String json), and their bodies receive the grid
            // through gridArg.
            final String params = root ? (method[1].isEmpty() ? "int grid" : "int grid, " + method[1]) : method[1];
            // Every generated public method repeats the @Deprecated line when the type is
            // deprecated.
            if (deprecated != null) codeBuilder.last().appendln(deprecated);
            codeBuilder.last().appendln("    public final static " + javaType + " create" + name + method[0] + "(" + params + ") {");
            codeBuilder.last().appendln("        return " + method[2] + ";");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
        }
    }

    /**
     * Emits the Protobuf creation methods for one type, in the same three shapes as the other
     * writers: root entities with a grid, collections with plain constructors, and everything else
     * without a grid. For entities and other types, every path ends in a private FromProtoMessage
     * method that passes an id and a parsed protobuf message, or null for an empty object, to the
     * type's constructor.
     */
    private final void writeObjectFactoryMethodsProto(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        if (type instanceof AdmEntity && ((AdmEntity) type).isRoot()) {
            // write core proto message factory method
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Core " + type.getName() + " factory method.");
            codeBuilder.last().appendln("     */");
            if (type.isDeprecated()) codeBuilder.last().appendln("    @Deprecated");
            // The core method passes the grid, the id and the protobuf message straight to the
            // constructor; it does no copying or checking of its own.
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
            // The size limit is set to the body length, so the protobuf parser fails instead of
            // reading past the end of the body.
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
            // For a ByteBuffer the limit is the number of bytes remaining from the buffer's
            // current position.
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
            // Byte arrays are parsed directly by the generated protobuf class, with no stream or
            // explicit limit.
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
            // create(grid) passes a null message, cast to the protobuf class so the null is typed
            // as that parameter. Messages get a null id and other root entities a new UUID.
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
            // The caller's id replaces the default, again with a null message.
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
            // The public FromProtoMessage supplies the default id and keeps the grid. The
            // generated Javadoc above tells callers not to touch the message once the call
            // returns.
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
            // The three public serialized forms (ByteBuffer, byte[] and PktPacket) add only the
            // default id before calling their private counterparts.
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
            // The Json forms build through create(grid), which starts from a null protobuf
            // message, and then deserialize the text into the result.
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
            // A collection's no-argument form constructs it directly with a new UUID rather than
            // calling create(id).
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
            // As in the root branch, the limit is the body buffer's length, so parsing stops at
            // the end of the body.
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
            // The limit is the remaining byte count from the buffer's current position.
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
            // The no-argument form passes the default id and a typed null message.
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
            // Keeps the caller's protobuf message and adds the default id.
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
            // The PktPacket form parses the packet body through the private method above with the
            // default id.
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
            // Json creation starts from create(), so a message keeps its null id.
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

    /**
     * Writes the creation methods for each registered type in map order, using the writer that
     * matches the encoding. Embedded entities get no methods here, and no case in either
     * dispatcher. An encoding that is none of the four throws IllegalArgumentException, after the
     * output for earlier types has already been appended.
     */
    private final void writeObjectFactoryMethods(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
        Iterator<AdmFactoryType> iterator = typeIterator();
        while(iterator.hasNext()) {
            AdmFactoryType type = iterator.next();
            if(type instanceof AdmEntity) {
                if(((AdmEntity)type).isEmbedded()) {
                    continue;
                }
            }
            // The encoding is fixed for the whole class, so every type in one factory gets the
            // same family of methods.
            switch(encodingType) {
                case Xbuf2:
                    writeObjectFactoryMethodsXbuf2(type, codeBuilder);
                    break;
                case Xbuf:
                    writeObjectFactoryMethodsXbuf(type, codeBuilder);
                    break;
                case Protobuf:
                    writeObjectFactoryMethodsProto(type, codeBuilder);
                    break;
                case Json:
                    writeObjectFactoryMethodsJson(type, codeBuilder);
                    break;
                default:
                    throw new IllegalArgumentException("unknown encoding type "+encodingType);
                    
            }
            // A blank line follows each type except the last one the iterator returns.
            if(iterator.hasNext()) codeBuilder.last().appendln("");    
        }
    }
   

    /**
     * Emits getOfid and the store-object create(type, id, encodingType, packet) dispatcher. An
     * outer switch on the stored encoding leads to an inner switch on the ID_ constants, and each
     * arm calls this class's factory method for that type. Embedded entities get no arm, so their
     * ids reach the inner default and throw RuntimeException. The whole body sits in a try that
     * rethrows runtime exceptions and wraps checked ones.
     */
    private final void writeImplementedIStoreObjectFactoryMethods(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
        codeBuilder.last().appendln("    /** ");
        codeBuilder.last().appendln("     * Implementation of {@link %{com.prilavia.ods.IStoreObjectFactory}#getOfid}");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public short getOfid() {");
        codeBuilder.last().appendln("        return OFID;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /** ");
        codeBuilder.last().appendln("     * Implementation of {@link %{com.prilavia.ods.IStoreObjectFactory}#create}");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} create(final short type,");
        codeBuilder.last().appendln("                                     final %{com.eaio.uuid.UUID} id,");
        codeBuilder.last().appendln("                                     final %{com.prilavia.ods.IStoreObject}.EncodingType encodingType,");
        codeBuilder.last().appendln("                                     final %{com.prilavia.pkt.PktPacket} packet) {");            

        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            switch (encodingType) {");
        
        // An Xbuf2 factory accepts objects stored as Protobuf, Xbuf or Xbuf2 and reads all three
        // in the same way, through create(...).deserialize(packet).
        if(encodingType == AdmEncodingType.Xbuf2) {
            codeBuilder.last().appendln("                case Protobuf:");
            codeBuilder.last().appendln("                case Xbuf:");
            codeBuilder.last().appendln("                case Xbuf2:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                        case ID_"+type.getName()+":");
                if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    // Root entities pass -1 as the grid; in the Xbuf2 create(grid, id) this fails
                    // the grid >= 0 check, so no graph id is set.
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(-1, id).deserialize(packet);");    
                }
                else {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }        
        else if(encodingType == AdmEncodingType.Xbuf) {
            codeBuilder.last().appendln("                case Xbuf:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                        case ID_"+type.getName()+":");
                if(type instanceof AdmCollection) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");    
                }
                else if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    // Root entities again receive -1 as the grid, passed unchanged to the core
                    // packet method.
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromXbufContainerPacket(-1, id, packet);");
                }
                else {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromXbufContainerPacket(id, packet);");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }
        else if(encodingType == AdmEncodingType.Protobuf) {
            codeBuilder.last().appendln("                case Protobuf:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                        case ID_"+type.getName()+":");
                if(type instanceof AdmCollection) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");    
                }
                else if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromSerializedProtoMessage(-1, id, packet);");
                }
                else {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromSerializedProtoMessage(id, packet);");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }
        else if(encodingType == AdmEncodingType.Json) {
            codeBuilder.last().appendln("                case Json:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                       case ID_"+type.getName()+":");
                if(type instanceof AdmCollection) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");    
                }
                else if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    codeBuilder.last().appendln("                           return create"+type.getName()+"FromJson(-1, id, ((%{com.prilavia.pkt.types.PktBodyText})packet.getBody()).getText());");
                }
                else {
                    codeBuilder.last().appendln("                           return create"+type.getName()+"FromJson(id, ((%{com.prilavia.pkt.types.PktBodyText})packet.getBody()).getText());");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }
        else {
            // Any other encoding stops generation here, with the method header and the outer
            // switch already written to the builder.
            throw new IllegalArgumentException("unsupported encoding type '"+encodingType+"'");
        }
        
        // At run time, a stored encoding with no arm reaches this default and throws
        // RuntimeException naming it.
        codeBuilder.last().appendln("                default:");
        codeBuilder.last().appendln("                    throw new RuntimeException(\"unknown encoding type: \" + encodingType);");
        codeBuilder.last().appendln("            }");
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
	/**
	 * Emits getVfid; create(type), which builds an empty message for each non-embedded AdmMessage;
	 * and wrap(type, encodingType, message), which rebuilds a message from a received object. wrap
	 * switches on the runtime encoding constant, then on the Java class of message, then on the
	 * ID_ constants. Each combination that the model's encoding supports gets a case; anything
	 * else throws RuntimeException naming the type, class or encoding.
	 */
	private void writeImplementedMessageViewFactoryMethods(
			AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
		// Impl of getVfid
		codeBuilder.last().appendln("    /** ");
		codeBuilder.last()
				.appendln(
						"     * Implementation of {@link %{com.prilavia.sma.MessageViewFactory}#getVfid}");
		codeBuilder.last().appendln("     */");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln(
				"    final public short getVfid() {");
		codeBuilder.last().appendln("        return VFID;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("");

		// Impl of creation
		codeBuilder.last().appendln("    /** ");
		codeBuilder.last()
				.appendln(
						"     * Implementation of {@link %{com.prilavia.sma.MessageViewFactory}#create}");
		codeBuilder.last().appendln("     */");
		codeBuilder.last().appendln("    @Override");
		codeBuilder
				.last()
				.appendln(
						"    final public %{com.prilavia.sma.MessageView} create(final short type) {");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            switch (type) {");
		for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
			final AdmFactoryType ft = i.next();
			// Only non-embedded message types get an arm; entities, collections and embedded
			// messages fall to the default, which throws.
			if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
					|| !(ft instanceof AdmMessage)) {
				continue;
			}

			codeBuilder.last().appendln("                case ID_" + ft.getName() + ":");
			// The arm calls the no-argument create, so it requires that method to exist for each
			// message type.
			codeBuilder.last().appendln(
					"                    return create" + ft.getName() + "();");
			codeBuilder.last().appendln("");
		}
		codeBuilder.last().appendln("                default:");
		codeBuilder
				.last()
				.appendln(
						"                    throw new RuntimeException(\"unknown messsage type: \" + type);");

		codeBuilder.last().appendln("            }");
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

		// Impl of wrap
		codeBuilder.last().appendln("    /** ");
		codeBuilder.last()
				.appendln(
						"     * Implementation of {@link %{com.prilavia.sma.MessageViewFactory}#wrap}");
		codeBuilder.last().appendln("     */");
		codeBuilder.last().appendln("    @Override");
		// Deprecation warnings are suppressed only for Protobuf, where the arms cast to each
		// message's generated protobuf class; only deprecated message types are counted.
		if (encodingType == AdmEncodingType.Protobuf
				&& getDeprecatedTypeCount(true) > 0) {
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		}
		codeBuilder
				.last()
				.appendln(
						"    final public %{com.prilavia.sma.MessageView} wrap(final short type, final int encodingType, final Object message) {");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            switch (encodingType) {");
		// Xbuf2 treats the protobuf, xbuf and xbuf2 constants alike and accepts four serialized
		// forms: QuarkPacket, PktPacket, byte[] and ByteBuffer. Each is passed to deserializeFrom
		// on a message created with a null id.
		if (encodingType == AdmEncodingType.Xbuf2) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF:");
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF:");
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF2:");
			
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof %{com.prilavia.quark.QuarkPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				// A QuarkPacket is read through its buf, offset and length fields, so only that
				// slice of buf is decoded.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom(((%{com.prilavia.quark.QuarkPacket})message).buf, ((%{com.prilavia.quark.QuarkPacket})message).offset, ((%{com.prilavia.quark.QuarkPacket})message).length);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");
			codeBuilder
			.last()
			.appendln(
					"                    else if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
			.last()
			.appendln(
					"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				// A PktPacket is passed whole to deserializeFrom.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom((%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
			.last()
			.appendln(
					"                    else if (message instanceof byte[]) {");
			codeBuilder
			.last()
			.appendln(
					"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				// The whole array is decoded, from index 0 to its length.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom((byte[])message, 0, ((byte[])message).length);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
			.last()
			.appendln(
					"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
			.last()
			.appendln(
					"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				// The ByteBuffer is passed as is, so reading starts at its current position.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom((%{java.nio.ByteBuffer})message);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			// Any other class ends here. A null message fails every instanceof test and reaches
			// this branch too, where message.getClass() throws NullPointerException, which the
			// outer catch rethrows unchanged.
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for XBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
		} else if (encodingType == AdmEncodingType.Xbuf) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF:");
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				// The public packet form is used, so a packet whose body type does not match
				// PKTID_ is rejected with IllegalArgumentException.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromXbufContainerPacket(null, (%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			
			codeBuilder
						.last()
						.appendln(
								"                    else if (message instanceof byte[]) {");
				codeBuilder
						.last()
						.appendln(
								"                        switch (type) {");
				for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
					final AdmFactoryType ft = i.next();
					if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
							|| !(ft instanceof AdmMessage)) {
						continue;
					}

					codeBuilder.last().appendln(
							"                            case ID_" + ft.getName() + ": {");
					// Bytes are treated as a serialized container (body only), not as a whole
					// packet.
					codeBuilder
							.last()
							.appendln(
									"                                return create"
											+ ft.getName()
											+ "FromSerializedXbufContainer(null, (byte[])message);");
					codeBuilder.last().appendln("                            }");
					codeBuilder.last().appendln("");
				}
				codeBuilder.last().appendln("                            default:");
				codeBuilder
						.last()
						.appendln(
								"                                throw new RuntimeException(\"unknown object type: \" + type);");
				codeBuilder.last().appendln("                        }");			
				codeBuilder.last().appendln("                    }");			
				codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedXbufContainer(null, (%{java.nio.ByteBuffer})message);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for XBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
			// Messages tagged as protobuf are also accepted by an Xbuf factory and decoded through
			// the same xbuf container factories, from byte[], ByteBuffer or PktPacket.
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF:");
			codeBuilder
						.last()
						.appendln(
								"                    if (message instanceof byte[]) {");
				codeBuilder
						.last()
						.appendln(
								"                        switch (type) {");
				for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
					final AdmFactoryType ft = i.next();
					if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
							|| !(ft instanceof AdmMessage)) {
						continue;
					}

					codeBuilder.last().appendln(
							"                            case ID_" + ft.getName() + ":");
					codeBuilder
							.last()
							.appendln(
									"                                return create"
											+ ft.getName()
											+ "FromSerializedXbufContainer(null, (byte[])message);");
					codeBuilder.last().appendln("");
				}
				codeBuilder.last().appendln("                            default:");
				codeBuilder
						.last()
						.appendln(
								"                                throw new RuntimeException(\"unknown message type: \" + type);");
				codeBuilder.last().appendln("                        }");			
				codeBuilder.last().appendln("                    }");			
				codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedXbufContainer(null, (%{java.nio.ByteBuffer})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromXbufContainerPacket(null, (%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for PROTOBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");

		} else if (encodingType == AdmEncodingType.Protobuf) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF:");
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF:");
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof byte[]) {");
			codeBuilder
				.last()
				.appendln(
						"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				// The whole array is parsed by the type's protobuf class through the private
				// byte-array overload.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedProtoMessage(null, (byte[])message);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
				.last()
				.appendln(
						"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        final %{java.nio.ByteBuffer} serializedProtoAsByteBuffer = (%{java.nio.ByteBuffer})message;");
			// mark records the buffer position before parsing, and the reset in each arm moves it
			// back, so after a successful wrap the caller's ByteBuffer position is unchanged. If
			// parsing throws, reset is not reached.
			codeBuilder
	    			.last()
	    			.appendln(
	    					"                        serializedProtoAsByteBuffer.mark();");
			codeBuilder.last().appendln("                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                final " + ft.getJavaTypeName() + " wrapped = create"
										+ ft.getName()
										+ "FromSerializedProtoMessage(null, serializedProtoAsByteBuffer);");
				codeBuilder
		    			.last()
		    			.appendln(
		    					"                                serializedProtoAsByteBuffer.reset();");
				codeBuilder
		    			.last()
		    			.appendln(
		    					"                                return wrapped;");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				// A PktPacket is parsed from its body buffer, bounded by the body length.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedProtoMessage(null, (%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof com.google.protobuf.Message) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				// An already parsed message is cast to this type's protobuf class. A message of
				// another class fails the cast with ClassCastException, which the outer catch
				// rethrows unchanged.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromProtoMessage(null, (" + protobufName(ft) + ")message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for PROTOBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
		} else if (encodingType == AdmEncodingType.Json) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_JSON:");
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof String) {");
			// json3 is declared only when a message type exists; with no message types the switch
			// has no case that would read it.
			if(getMessageCount() > 0) {
				codeBuilder.last().appendln("                        final String json3 = (String)message;");
			}
			codeBuilder.last().appendln("                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				// Each arm passes a null id and the text to the private FromJson core.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromJson(null, json3);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
				.last()
				.appendln(
						"                    else if (message instanceof byte[]) {");
			codeBuilder
				.last()
				.appendln(
						"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				// The array is copied into a protobuf ByteString and decoded as UTF-8.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				// A ByteBuffer is decoded in the same way, from its remaining bytes.
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromJson(null, com.google.protobuf.ByteString.copyFrom((%{java.nio.ByteBuffer})message).toStringUtf8());");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for JSON encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
		} else {
			// Any other encoding stops generation, leaving the method partly written in the
			// builder.
			throw new IllegalArgumentException("unsupported encoding type '"
					+ encodingType + "'");
		}
		// The outer default catches encoding constants this factory does not list; for example, a
		// Json-encoded message given to an Xbuf factory ends here.
		codeBuilder.last().appendln("                default:");
		codeBuilder
				.last()
				.appendln(
						"                    throw new RuntimeException(\"unknown encoding type: \" + encodingType);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		// Checked exceptions from the arms are wrapped in RuntimeException; runtime ones,
		// including the dispatch errors above, are rethrown unchanged.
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

    /**
     * Emits printUsage and a main method, both used only by Json factories. main parses
     * -j/--jsonSchema and -h/--help with jargs. Help takes priority over -j; with only -j the
     * schemas go to standard output; with neither option nothing is printed. A parse failure
     * prints the error message and the usage to standard error.
     */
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
        // getOptionValue with a false default makes a missing option read as false, so the casts
        // to Boolean never see null.
        codeBuilder.last().appendln("            if (!((Boolean)parser.getOptionValue(helpOption, false))) {");
        codeBuilder.last().appendln("                if (((Boolean)parser.getOptionValue(jsonSchemaOption, false))) {");
        codeBuilder.last().appendln("                    java.lang.System.out.println(generateJsonSchemas());");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                printUsage();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        // A parse error, or an exception from generateJsonSchemas, prints its message and then the
        // usage text to standard error; main does not rethrow.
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
        // Negation makes user ids negative and platform ids non-negative: user id 5 gives -5,
        // platform id -3 gives 3 + 32 = 35, and platform id 0 gives 32. The result is narrowed to
        // short, so anything outside -32768 to 32767 wraps; user id 40000, for example, gives
        // -40000, which becomes 25536.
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
        // Reverses calcPacketId. A positive packet id comes from a platform factory, so 4096 is
        // removed and the rest is divided by the 32767 stride, and integer division drops the type
        // id. For example, 1150948 gives (1150948 - 4096) / 32767 = 35. A negative id is negated
        // and divided: -163842 gives -(163842 / 32767) = -5. Packet id 0 takes the second branch
        // and gives 0.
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
        // Removes the decoded factory's share from the packet id. For 1150948 that is 1150948 - 35
        // * 32767 - 4096 = 7; for -163842 it is 163842 - 5 * 32767 = 7.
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
        // Each check below either throws EAdmException or, when the model has a build error
        // aggregator, records an ERROR and carries on. In the second case the type is still added
        // at the end, so a model with aggregated errors can hold inconsistent types.
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        // The type must already name this factory as its owner; addType does not set that link
        // itself.
        if (type.getFactory() != this) {
            final String message = "attempt to add a type to a factory different from the type's factory " + type.getName();
            if (model.getModelBuildErrorAggregator() == null) {
                throw new EAdmException(message, getCodeSource());
            } else {
                model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
            }
        }
        // Namespaces must match exactly. equals is case-sensitive, and a type with a null
        // namespace fails here with NullPointerException.
        if (!type.getNamespace().equals(getNamespace())) {
            final String message = "a factory type's namespace (" + type.getNamespace()
                    + ") must be the same as it's factory's namespace (" + getNamespace() + ")";
            if (model.getModelBuildErrorAggregator() == null) {
                throw new EAdmException(message, getCodeSource());
            } else {
                model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
            }
        }
        // Duplicate ids are found by scanning the existing types, and adding the same object again
        // does not count as a clash. When both types know their source location, the error is
        // recorded against each of them; otherwise it is recorded once, against the factory.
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
        // Keyed by name: a type with the same name as an earlier one replaces it in the map, while
        // the flags below stay set from the earlier type.
        types.put(type.getName(), type);
        // Both flags can only turn on; the class offers no way to remove a type or clear them.
        containsMessage |= (type instanceof AdmMessage);
        containsType |= (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded());
        // Returns this factory, so calls to addType can be chained.
        return this;
    }

    /**
     * Answers true if the specified type is handled by this factory
     *
     * @param type the factory type to check for
     * @return true if the specified type is handled by this factory
     */
    public final boolean handlesType(final AdmFactoryType type) {
        // Looks the type up by name only, so a different type object with the same name also
        // counts as handled.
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
        // Returns an iterator over the live map values in hash order. Its remove method removes
        // the type from the map, and the flags are not updated. Adding a type during iteration
        // makes the next call to the iterator throw ConcurrentModificationException.
        return types.values().iterator();
    }

    /**
     * For Xbuf encodings, validates the id and the type count first. It then writes the header,
     * the package and the class body in a fixed order: declaration, ids, static block, schema
     * method (Json only), per-type factories, store dispatch, message dispatch, main (Json only)
     * and the closing brace. With an aggregator present, validation errors are recorded and
     * generation goes on.
     */
    public final void generateClass(final AdmSourceCodeBuilder codeBuilder, final AdmEncodingType encodingType) throws EAdmException {
        if (encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            boolean error = false;
            String message = null;
            // Platform ids below -65506 fail; for example, -65507 fails while -65506 passes.
            if (id <= 0 && id < -(65536 - 30)) {
                error = true;
                message = "platform factory ids must be between 0 and -" + (65536 - 30) + " both inclusive";
            }
            // User ids above 65538 fail, for example 65539.
            if (id >= 1 && id > 65536 + 2) {
                error = true;
                message = "user factory ids must be between 1 and 65538 both inclusive";
            }
            // This check fires when the factory holds exactly 32767 types.
            if (types.size() == 32767) {
                error = true;
                message = "number of types in factory has exceeded the maximum (32767)";
            }
            // When several checks fail, only one message is reported: the one from the last
            // failing check, which replaces the earlier text.
            if (error) {
                if (model.getModelBuildErrorAggregator() == null) {
                    throw new EAdmException(message, getCodeSource());
                } else {
                    model.getModelBuildErrorAggregator().add(message, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
                }
            }
        }
        // The header goes into the builder's separate header section, ahead of the package line.
        codeBuilder.header().appendln("/**");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().append(" */");
        // The factory's namespace becomes the generated class's package.
        codeBuilder.packageName(getNamespace());
        codeBuilder.last().appendln("");
        writeClassDeclaration(codeBuilder, encodingType);
        // Ids are written right after the declaration; this call can throw EAdmException from
        // calcPacketId, leaving the builder partly filled.
        writeIds(codeBuilder, encodingType);

        codeBuilder.last().appendln("");
        // The static block comes after the PKTID_ declarations it registers.
        writeConstructors(codeBuilder, encodingType);

        // Schema generation and main are written only for Json; they rely on the mapper written in
        // the static block.
        if (encodingType == AdmEncodingType.Json) {
            codeBuilder.last().appendln("");
            writeJsonSchemaGenerator(codeBuilder);
        }

        codeBuilder.last().appendln("");
        writeObjectFactoryMethods(codeBuilder, encodingType);

        codeBuilder.last().appendln("");
        writeImplementedIStoreObjectFactoryMethods(codeBuilder, encodingType);

        codeBuilder.last().appendln("");
        // The message dispatch comes last, before the closing brace; like the store dispatch, it
        // calls the factory methods written above.
        writeImplementedMessageViewFactoryMethods(codeBuilder, encodingType);

        if (encodingType == AdmEncodingType.Json) {
            codeBuilder.last().appendln("");
            writeMainMethod(codeBuilder);
        }

        codeBuilder.last().appendln("}");
    }

    public final void generateClass(final File baseOutDir, final AdmEncodingType encodingType, final boolean absolute) throws Exception {
        // When absolute is true, null is passed as the namespace to resolveAbsoluteClassFile, so
        // no package subpath comes from the namespace.
        final File file = AdmModel.resolveAbsoluteClassFile(baseOutDir, absolute ? null : getNamespace(), getName());

        final File dir = file.getParentFile();
        // Missing parent directories are created. The result of mkdirs is not checked, so a
        // failure shows up only when the file is written.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }

        try {
            final AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            // The whole class is built in memory before anything is written to disk, so a
            // generation error leaves no file behind from this call.
            generateClass(codeBuilder, encodingType);
            codeBuilder.write(file);
        } catch (final java.io.IOException e) {
            throw new EAdmException("Failed to create factory class file '" + file.getPath() + "' [" + e.toString() + "]", getCodeSource());
        }
    }

    /**
     * Used by annotation processors: the source file is created through the Filer under the full
     * class name with the given originating elements. The class is always generated with Xbuf
     * encoding.
     */
    public final void generateClass(final javax.annotation.processing.Filer filer, final Element... elements) throws Exception {
        // Use filer to create source file
        final JavaFileObject jfo = filer.createSourceFile(getFullName(), elements);
        try {
            final Writer writer = jfo.openWriter();
            try {
                AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
                // The encoding is fixed to Xbuf on this path, so the checks for Xbuf ids and type
                // counts in generateClass always run here.
                generateClass(codeBuilder, AdmEncodingType.Xbuf);
                codeBuilder.write(writer);
            } finally {
                // The writer is closed even when generation throws, and the exception still
                // propagates.
                writer.close();
            }
        } catch (final IOException e) {
            // The error message names the file object's URI, since this path has no File.
            throw new EAdmException("Failed to create factory class file '" + jfo.toUri() + "' [" + e.toString() + "]", getCodeSource());
        }
    }
}
