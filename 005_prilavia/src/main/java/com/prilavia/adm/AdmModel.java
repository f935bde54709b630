/*
 * Holds one ADM model: a namespace, an optional name, registries of factories, enumerations,
 * semantic types, fields, messages, entities, collections and pooled strings, and a per-model set
 * of directives built from DIRECTIVE_DEFINITIONS. Callers register elements through the add
 * methods, which check ownership and namespace and record models reached through field types as
 * transitive imports; lookups fall back from local registries to imported models. Generation first
 * validates the whole model, then dispatches on the encodingType directive. Xbuf, Xbuf2 and
 * Protobuf write a protobuf IDL file and may run protoc, resolving imported IDL files from class
 * loaders, external directories, a Filer, temp folders or the output directory, while Json only
 * generates classes. getModelDocument rebuilds the source XML with canonical imports and
 * directives.
 */
package com.prilavia.adm;

import com.github.os72.protocjar.Protoc;
import com.google.common.collect.Lists;
import com.prilavia.build.codegen.CgBuildParameters;
import com.prilavia.build.codegen.CgCodeSource;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlThrowable;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.FileObject;
import javax.tools.StandardLocation;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Class representing an ADM model definition programmatically
 */
public final class AdmModel extends AdmModelElement {
    /**
     * Enum specifying the various naming conflict resolution policies with respect to pooled strings for a model.
     *
     */
    public static enum PooledStringFieldTypeNameSuffixPolicy {
        /**
         * getPooledStringFieldTypeNameSuffixPolicy returns this policy, and the directive defaults
         * to None. A string value is turned into a constant by Enum.valueOf, which matches case
         * exactly, so "OnConflict" converts while "onconflict" fails with
         * IllegalArgumentException.
         */
        Always, OnConflict, None

    }

    /**
     * Loaded once when the class initializes and read only by getAdmVersion. Any exception thrown
     * by the load reaches callers as an ExceptionInInitializerError the first time the class is
     * used.
     */
    private static final ProductInfo admProductInfo = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");
    /**
     * setDirective attaches each directive argument's CgCodeSource under this key, so the argument
     * keeps a record of where the model source set it.
     */
    private static final String DIRECTIVE_ARGUMENT_CODE_SOURCE = "codeSource";

    /**
     * Hidden, transient directive. When setDirectives sees it set to true, it first switches on
     * the five directives listed in its definition comment. Because it is transient,
     * getModelDocument never writes it back out.
     */
    private static final String APEX_STYLE = "apexStyle";
    /**
     * getModelDocument reads this with a fallback of true. When it is on, import elements in the
     * output XML are replaced by ones that name each imported model as an absolute resource path.
     */
    private static final String DIRECTIVE_REWRITE_OUTPUT_MODEL_IMPORTS = "rewriteOutputModelImports";

    /**
     * ADM Model Directive - Boolean - Directive indicating that entities should provide interfaces
     */
    public static final String GENERATE_EMBEDDED_ENTITY_INTERFACES = "generateEmbeddedEntityInterfaces";
    /**
     * ADM Model Directive - Boolean - Directive indicating that non-root entities should not be generated as final
     */
    public static final String GENERATE_EMBEDDED_ENTITIES_NON_FINAL = "generateEmbeddedEntitiesNonFinal";
    /**
     * ADM Model Directive - Boolean - Directive indicating that default getters should be provided.
     */
    public static final String GENERATE_DEFAULT_GETTERS = "generateDefaultGetters";
    /**
     * ADM Model Directive - Boolean - Directive indicating that getters that throw if no value is present for the field being
     * accessed should be created.
     */
    public static final String GENERATE_THROW_ON_UNSET_GETTERS = "generateThrowOnUnsetGetters";

    /**
     * Boolean directive with a default of false. It is one of the five directives that apexStyle
     * switches on in setDirectives.
     */
    public static final String GENERATE_REQUIRED_FIELD_VALIDATORS = "generateRequiredFieldValidators";
    /**
     * ADM Model Directive - Boolean - Directive indicating that fluent style setters should be provided
     */
    public static final String GENERATE_FLUENT_SETTERS = "generateFluentSetters";
    /**
     * ADM Model Directive - Boolean - Directive indicating that builder style setters should be provided
     */
    @Deprecated
    public static final String GENERATE_BUILDER_SETTERS = "generateBuilderSetters";
    /**
     * ADM Model Directive - Boolean - Directive indicating that builder style setters should be provided
     */
    public static final String GENERATE_FLUENT_INTERFACE_SETTERS = "generateBuilderInterfaceSetters";
    /**
     * ADM Model Directive - Boolean - Directive indicating whether deprecated field accessors should be generated
     */
    public static final String GENERATE_DEPRECATED_ACCESSORS = "generateDeprecatedAccessors";
    /**
     * ADM Model Directive - Boolean - Indicates that all String fields defined in this model should be generated as poolable
     * string types A new string type will be generated for each field name The pooled string can be suffixed according to
     * {@link #POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY} and {@link #POOLED_STRING_FIELD_TYPE_NAME_SUFFIX}.
     * <p/>
     * The default value of this directive is false.
     *
     */
    public static final String GENERATE_ALL_STRING_POOLABLE = "generateAllStringsPoolable";
    /**
     * ADM Model Directive - PooledStringFieldTypeNameSuffixPolicy - Indicates the policy related to what suffix to use for pooled
     * strings generated from String typed fields. This, in conjunction with
     * {@link AdmModel#POOLED_STRING_FIELD_TYPE_NAME_SUFFIX}, determines the type name used.
     * <p/>
     * The default value of this directive is {@link AdmModel.PooledStringFieldTypeNameSuffixPolicy.None}
     *
     */
    public static final String POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY = "pooledStringFieldTypeNameSuffixPolicy";
    /**
     * ADM Model Directive - String - Indicates the suffix to use when generating types from String field. This, in conjunction with
     * {@link AdmModel#POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY}, determines the type name used.
     * <p/>
     * The default value is 'String'.
     *
     */
    public static final String POOLED_STRING_FIELD_TYPE_NAME_SUFFIX = "pooledStringFieldTypeNameSuffix";
    /**
     * ADM Model Directive - NullArrayElementPolicy - Specifies the policy for handling null elements in Java.util.List fields
     * backed by an array, referred to as an auto-sizing array or simply auto array.
     * <P>
     * Note that this directive is applicable to both entity and message abstract data modeling.
     * </P>
     *
     */
    public static final String NULL_ARRAY_ELEMENT_POLICY = "nullArrayElementPolicy";

    /**
     * ADM Model Directive - Boolean - Directive indicating that protobuf generation should utilize the protoc code generator
     * instead of the native nvx protobuf compatible implementation.
     */
    public static final String GENERATE_PROTOBUF_CLASSES = "generateProtobufClasses";

    /**
     * ADM Model Directive - EncodingType - Specifies the encoding used by this model.
     * <P>
     * The default value is {@link AdmEncodingType#Xbuf) if not specified in the model.
     * </P>
     */
    public static final String DIRECTIVE_ENCODING_TYPE = "encodingType";

    /**
     * ADM Model Directive - File - Specifies the base output path at which to output the model and associative IDL files with
     * their full namespace (periods replaced with file separators) such that they can be re-imported!
     * <P>
     * For example, if this directive is set to /tmp/output, then the output listing of files will be outputted to:
     * /tmp/output/${your.model.namespace.with.periods.turned.to.slash}
     * </P>
     */
    public static final String DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR = "modelBundleOutputDir";

    /**
     * Directive indicating that map collection contained values must define explicit isKey fields.
     * <P>
     * Default is False.
     * </P>
     */
    public static final String DIRECTIVE_REQUIRE_EXPLICIT_COLLECTION_KEYS = "requireExplicitCollectionKeys";
    /**
     * Hidden directive with a default of true. validateModel runs validateTypeNames only while
     * this reads true, so setting it false skips the Java identifier checks on every type,
     * constant and field name.
     */
    public static final String DIRECTIVE_ENABLE_TYPE_NAME_VALIDATION = "enableTypeNameValidation";

    /**
     * Boolean directive, default false. This class only stores and persists it; other code can
     * read it through getBooleanDirective.
     */
    public static final String DIRECTIVE_GENERATE_MESSAGE_FINALIZERS = "generateMessageFinalizers";

    /**
     * Boolean directive, default false. Like the message finalizer directive, it is stored and
     * persisted here and readable through getBooleanDirective.
     */
    public static final String DIRECTIVE_GENERATE_STATE_FINALIZERS = "generateStateFinalizers";

    /**
     * Boolean directive, default true, so message classes use the IO buffer backing unless a model
     * turns it off.
     */
    public static final String DIRECTIVE_USE_IOBUFFER_FOR_MESSAGE_BACKING_STORAGE = "useIOBufferAsMessageBackingStorage";

    /**
     * Boolean directive, default true, the state-class counterpart of the message backing-storage
     * directive.
     */
    public static final String DIRECTIVE_USE_IOBUFFER_FOR_STATE_BACKING_STORAGE = "useIOBufferAsStateBackingStorage";

    /**
     * Boolean directive, default false. Its value travels with the model's directives and is
     * written out by getModelDocument when it has a string value.
     */
    public static final String DIRECTIVE_SERIALIZE_TO_DATA_PACKET = "serializeToDataPacket";

    /**
     * Definitions of all directives that apply to a model.
     */
    public static final CgBuildParameters DIRECTIVE_DEFINITIONS = CgBuildParameters.newInstance()
            // *apexStyle* - Enables directives that replicate old ADM functionality (generateEmbeddedEntityInterfaces,
            // generateDefaultGetters, generateThrowOnUnsetGetters, generateRequiredFieldValidators, generateFluentSetters).
            .newParameter(APEX_STYLE, "See APEX_STYLE for more details.", new Object[] { "true", "false" }, false, "false")
            .putAdditionalData("hidden", "This directive is for internal use").putAdditionalData("transient",
                    "This directive need not be persisted when saving model.").getParent()
            //
            // *generateEmbeddedEntityInterfaces* - Indicates whether or not to generate interfaces for entities.
            // These are generated by default.
            .newParameter(GENERATE_EMBEDDED_ENTITY_INTERFACES,
                    "Directive indicating that the generator should create interfaces for embedded entities.",
                    new Object[] { "true", "false" }, false, "true").getParent()
            //
            // *generateEmbeddedEntitiesNonFinal* - Directive indicating that embedded entities should not be generated as final.
            //
            .newParameter(GENERATE_EMBEDDED_ENTITIES_NON_FINAL,
                    "Directive indicating that embedded entities should not be generated as final.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateDefaultGetters* - Directive indicating that default getters should be generated.
            //
            .newParameter(GENERATE_DEFAULT_GETTERS, "Directive indicating that default getters should be created.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateThrowOnUnsetGetters* - Directive indicating that a getXXXOrThrow should be generated from which an
            // ERogFieldNotSet exception
            // will be thrown if a call is made to a getter for which the hasXXX() counterpart returns false.
            //
            .newParameter(GENERATE_THROW_ON_UNSET_GETTERS,
                    "Directive indicating that a getXXXOrThrow method should be generated from which an ERogFieldNotSetException will be thrown if a call is made to a getter for which the hasXXX() counterpart returns false.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateRequiredFieldValidators* - Indicates that validator implementations should perform checks that required
            // fields are set.
            //
            .newParameter(GENERATE_REQUIRED_FIELD_VALIDATORS,
                    "Directive indicating that validator implementation should perform checks that required fields are set.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateFluentSetters* - Indicates whether the generator should generate "withFoo(..)" fluent style setters. Fluent
            // interface chaining is setter methods whose only purpose is to return the object on which they are invoked so that
            // it is possible to chain calls of individual setters together.
            //
            .newParameter(GENERATE_FLUENT_SETTERS.toString(),
                    "Directive indicating that fluent setter should be generated.", new Object[] { "true", "false" }, false,
                    "false").setAlias(GENERATE_BUILDER_SETTERS).getParent()
            //
            // *generateBuilderInterfaceSetters* - Indicates that builder style setters should be generated.
            //
            .newParameter(GENERATE_FLUENT_INTERFACE_SETTERS,
                    "Directive indicating that builder styles setters should be generated.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateDeprecatedAccessors* - Indicates whether deprecated field accessors should be generated.
            //
            .newParameter(GENERATE_DEPRECATED_ACCESSORS,
                    "Directive indicating whether or not deprecated field accessors should be generated.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateAllStringsPoolable* - Indicates that all String fields defined in this model should be generated as
            // poolable string types
            //
            .newParameter(GENERATE_ALL_STRING_POOLABLE,
                    "Directive indicating that all string fields should be generated as poolable types.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *pooledStringFieldTypeNameSuffixPolicy* -
            //
            .newParameter(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY,
                    "Directive indicating how to suffix pooled string types generated for String fields.",
                    new Object[] { PooledStringFieldTypeNameSuffixPolicy.Always,
                            PooledStringFieldTypeNameSuffixPolicy.OnConflict, PooledStringFieldTypeNameSuffixPolicy.None },
                    false, PooledStringFieldTypeNameSuffixPolicy.None).setArgumentValueConverter(
                            new CgBuildParameters.ArgumentValueConverter() {
                                @Override
                                public Object convertValue(Object value) throws Exception {
                                    // Null values and values already of the enum type pass through
                                    // unchanged. Anything else is stringified and mapped with
                                    // valueOf, so the string "Always" becomes Always, and an
                                    // unknown spelling throws IllegalArgumentException out of
                                    // convertValue.
                                    Object retVal = value;
                                    if (value != null && !(value instanceof PooledStringFieldTypeNameSuffixPolicy)) {
                                        retVal = PooledStringFieldTypeNameSuffixPolicy.valueOf(value.toString());
                                    }
                                    return retVal;
                                }
                            }).getParent()
            //
            // *pooledStringFieldTypeNameSuffix* -
            //
            .newParameter(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX,
                    "Directive indicating the suffix to use for pooled string types generated from a String field's name.",
                    new Class[] { String.class }, false, "String").getParent()
            //
            // *nullArrayElementPolicy*
            //
            .newParameter(NULL_ARRAY_ELEMENT_POLICY,
                    "Directive indicating how to handle null values passed into arrays for XBuf encoding.",
                    new Object[] { AdmEntity.NullArrayElementPolicy.Throw, AdmEntity.NullArrayElementPolicy.Ignore,
                            AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported },
                    false, null).setArgumentValueConverter(new CgBuildParameters.ArgumentValueConverter() {
                        @Override
                        public Object convertValue(Object value) throws Exception {
                            // Same conversion rule: "IgnoreUnlessSupported" becomes the matching
                            // constant, and a misspelled or differently cased name throws from
                            // valueOf.
                            Object retVal = value;
                            if (value != null && !(value instanceof AdmEntity.NullArrayElementPolicy)) {
                                retVal = AdmEntity.NullArrayElementPolicy.valueOf(value.toString());
                            }
                            return retVal;
                        }
                    }).getParent()
            //
            // *generateProtobufClasses*
            //
            .newParameter(GENERATE_PROTOBUF_CLASSES,
                    "Directive indicating that the protobuf classes should be generated using the protoc code generator. This directive only applies to xbuf and xbuf2 encoding types.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *encodingType*
            //
            .newParameter(DIRECTIVE_ENCODING_TYPE, "Encoding type to use when generating classes. Default is Xbuf.",
                    new Object[] { AdmEncodingType.Xbuf, AdmEncodingType.Xbuf2, AdmEncodingType.Protobuf,
                            AdmEncodingType.Json },
                    true, AdmEncodingType.Xbuf).setArgumentValueConverter(new CgBuildParameters.ArgumentValueConverter() {
                        @Override
                        public Object convertValue(Object value) throws Exception {
                            // Same conversion rule: "Xbuf2" becomes AdmEncodingType.Xbuf2. Because
                            // generateClasses casts the value to AdmEncodingType, this conversion
                            // is what lets string values from model files be used there.
                            Object retVal = value;
                            if (value != null && !(value instanceof AdmEncodingType)) {
                                retVal = AdmEncodingType.valueOf(value.toString());
                            }
                            return retVal;
                        }
                    }).getParent()
            //
            // *modelBundleOutputDir*
            //
            .newParameter(DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR,
                    "Base output directory for outputting model and IDL file with all their dependencies.",
                    new Class[] { File.class, String.class }, false, null).putAdditionalData("transient",
                    "This directive need not be persisted when saving model.").setStringToFileConverter().getParent()
            //
            // *rewriteOutputModelImports* - Indicates whether or not to re-write the model XML such that its imports are full
            // qualified classpath resources as opposed to relative.
            //
            .newParameter(DIRECTIVE_REWRITE_OUTPUT_MODEL_IMPORTS,
                    "Directive when set to true will rewrite import tags in output model XML to be full qualified classpath resource.",
                    new Object[] { "true", "false" }, false, "true").putAdditionalData("hidden",
                    "This directive is for internal use").putAdditionalData("transient",
                            "This directive need not be persisted when saving model.").getParent()
            //
            // *requireExplicitCollectionKeys* - Directive indicating that collection delegate maps must have isKey values
            // explicitly defined.
            //
            .newParameter(DIRECTIVE_REQUIRE_EXPLICIT_COLLECTION_KEYS,
                    "Directive indicating that map collection contained values must defined explicit isKey fields.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateMessageFinalizers* - Directive that determines whether to generate finalizers in generated message classes.
            //
            .newParameter(DIRECTIVE_GENERATE_MESSAGE_FINALIZERS,
                    "Directive that determines whether to generate finalizers in generated message classes.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *generateStateFinalizers* - Directive that determines whether to generate finalizers in generated state classes.
            //
            .newParameter(DIRECTIVE_GENERATE_STATE_FINALIZERS,
                    "Directive that determines whether to generate finalizers in generated state classes.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *useIOBufferAsMessageBackingStorage* - Directive that determines whether to use direct native memory as the backing storage for generated message classes.
            //
            .newParameter(DIRECTIVE_USE_IOBUFFER_FOR_MESSAGE_BACKING_STORAGE,
                    "Directive that determines whether to use direct native memory as the backing storage for generated message classes.",
                    new Object[] { "true", "false" }, false, "true").getParent()
            //
            // *useIOBufferAsStateBackingStorage* - Directive that determines whether to use direct native memory as the backing storage for generated state classes.
            //
            .newParameter(DIRECTIVE_USE_IOBUFFER_FOR_STATE_BACKING_STORAGE,
                    "Directive that determines whether to use direct native memory as the backing storage for generated state classes.",
                    new Object[] { "true", "false" }, false, "true").getParent()
            //
            // *serializeToDataPacket* - Directive that determines whether the to generate serializeToPacket such that it will serialize to a generic data packet.
            //
            .newParameter(DIRECTIVE_SERIALIZE_TO_DATA_PACKET,
                    "Directive that determines whether the to generate serializeToPacket such that it will serialize to a generic data packet.",
                    new Object[] { "true", "false" }, false, "false").getParent()
            //
            // *enableTypeNameValidation* - Directive that enables type name validation to conform to Java Type Identifier Syntax
            //
            .newParameter(DIRECTIVE_ENABLE_TYPE_NAME_VALIDATION,
                    "Directive that enables type name validation to conform to Java Type Identifier Syntax.",
                    new Object[] { "true", "false" }, false, "true").putAdditionalData("hidden",
                            "This directive is for internal use").getParent();

    /**
     * Shared formatter for the timestamp in the generated IDL header. It uses medium date and time
     * style in the default locale.
     */
    private static DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    /**
     * Read once from runtime configuration when the class loads, with a default of false. While it
     * is false, validateModel runs the entity and message cycle checks; changing the property
     * afterwards does not change this value.
     */
    private static boolean allowCircularReferences = XRuntime.getValue("nv.adm.allowcircularrefs", false);
    /**
     * Package-visible set of simple Java type names, filled by the static block below. It holds
     * java.lang class names plus the Java type name of every AdmPrimitive type.
     */
    final static HashSet<String> RESERVED_TYPE_NAMES = new HashSet<String>();

    static {
        // Reserved class names from classes in the java.lang package
        RESERVED_TYPE_NAMES.add("Boolean");
        RESERVED_TYPE_NAMES.add("Byte");
        RESERVED_TYPE_NAMES.add("Character");
        RESERVED_TYPE_NAMES.add("Class");
        RESERVED_TYPE_NAMES.add("ClassLoader");
        RESERVED_TYPE_NAMES.add("ClassValue");
        RESERVED_TYPE_NAMES.add("Compiler");
        RESERVED_TYPE_NAMES.add("Double");
        RESERVED_TYPE_NAMES.add("Enum");
        RESERVED_TYPE_NAMES.add("Float");
        RESERVED_TYPE_NAMES.add("InheritableThreadLocal");
        RESERVED_TYPE_NAMES.add("Integer");
        RESERVED_TYPE_NAMES.add("Long");
        RESERVED_TYPE_NAMES.add("Math");
        RESERVED_TYPE_NAMES.add("Number");
        RESERVED_TYPE_NAMES.add("Object");
        RESERVED_TYPE_NAMES.add("Package");
        RESERVED_TYPE_NAMES.add("Process");
        RESERVED_TYPE_NAMES.add("ProcessBuilder");
        RESERVED_TYPE_NAMES.add("Runtime");
        RESERVED_TYPE_NAMES.add("RuntimePermission");
        RESERVED_TYPE_NAMES.add("SecurityManager");
        RESERVED_TYPE_NAMES.add("Short");
        RESERVED_TYPE_NAMES.add("StackTraceElement");
        RESERVED_TYPE_NAMES.add("StrictMath");
        RESERVED_TYPE_NAMES.add("String");
        RESERVED_TYPE_NAMES.add("StringBuffer");
        RESERVED_TYPE_NAMES.add("StringBuilder");
        RESERVED_TYPE_NAMES.add("System");
        RESERVED_TYPE_NAMES.add("Thread");
        RESERVED_TYPE_NAMES.add("ThreadGroup");
        RESERVED_TYPE_NAMES.add("ThreadLocal");
        RESERVED_TYPE_NAMES.add("Throwable");
        RESERVED_TYPE_NAMES.add("Void");
        // Adds each primitive's Java type name. Because this is a HashSet, a name that duplicates
        // one already added is kept once.
        for (AdmPrimitive.Type type : AdmPrimitive.Type.values()) {
            RESERVED_TYPE_NAMES.add(type.getJavaTypeName());
        }
    }

    /**
     * Applied with matches(), so the whole name must fit: a first ASCII letter, underscore or
     * dollar sign, followed by ASCII letters, digits, underscores or dollar signs. "Order_1" and
     * "$tmp" pass; "1Order", "Order-Book" and an empty string fail.
     */
    private final static Pattern JAVA_TYPE_IDENTIFIER_PATTERN = Pattern
            .compile("^([a-zA-Z_$][a-zA-Z\\d_$]*)$");

    /**
     * Same expression as the type pattern, applied by validateFieldName to field names. "qty2"
     * passes and "2qty" fails.
     */
    private final static Pattern JAVA_MEMBER_IDENTIFIER_PATTERN = Pattern
            .compile("^([a-zA-Z_$][a-zA-Z\\d_$]*)$");

    /**
     * Unique to each model instance, since it ends in a random UUID under the user's home
     * directory, and it is not created here. Shared IDL files are extracted into it.
     * resolveImportedIdl searches it only once it exists as a directory, and both File-based and
     * Filer-based generateClasses delete it in their finally blocks.
     */
    private final File resolvedIdlTempDir;
    private final String namespace;
    private final String name;
    /**
     * Keeps insertion order, so IDL import lines and the first-match searches in getType,
     * getFactoryGlobal and the other lookups follow the order in which addImport was called.
     */
    private final LinkedHashSet<AdmModelImport> imports;
    /**
     * Models reached through field or base types defined elsewhere, keyed by the model's full name
     * so a model referenced many times is held once. generateProtobufIDL writes these as extra
     * imports when no direct import already covers the same path.
     */
    private final XLinkedHashMap<String, AdmModelImport> transitiveFieldImportModels;
    /**
     * The registries below are keyed by the name passed to the matching add method, or by the
     * element's own name for semantic types, fields and pooled strings. As HashMaps, their
     * iteration order is unspecified, and so is the order of generated IDL definitions and
     * classes.
     */
    private final HashMap<String, AdmFactory> factories;
    private final HashMap<String, AdmEnumeration> enumerations;
    private final HashMap<String, AdmMessage> messages;
    private final HashMap<String, AdmSemanticType> semanticTypes;
    private final HashMap<String, AdmField> fields;
    private final HashMap<String, AdmEntity> entities;
    private final HashMap<String, AdmCollection> collections;
    private final HashMap<String, AdmPooledString> pooledStrings;

    private Filer filer;
    /**
     * resolveImportedIdl searches these after both class loaders, and doProtobufGeneration adds
     * them to the protoc proto path. Each entry must be a directory; this is checked only when the
     * list is used, and a non-directory raises IllegalArgumentException.
     */
    private List<File> externalProtoDirs;
    /**
     * Base directory above the Google descriptor IDL. It is resolved lazily on the first
     * protobuf-related generation, then reused and passed to protoc as a proto path.
     */
    private File embeddedProtoDescriptor;
    /**
     * Base directory above the AdmTypes IDL's namespace folders. It is resolved lazily like the
     * descriptor directory and passed to protoc as a proto path.
     */
    private File admProtoDir;
    private File rogProtoDir;
    /**
     * Explicit IDL and outer class name. While it is null, getProtobufOuterClassName derives the
     * name from the model name.
     */
    private String protobufOuterClassName;
    /**
     * Optional extra directory that receives a copy of each generated IDL file under its namespace
     * path.
     */
    private File protobufIDLOutputDir;
    /**
     * While false, doProtobufIDLGeneration extracts imported IDL files into a fresh temporary
     * folder, which doProtobufGeneration deletes after protoc. While true, they go to the output
     * directory.
     */
    private boolean copyImportedProtos = false;
    /**
     * The bundled protoc runs only while this is true and the protoc path runtime property is
     * unset; see doProtobufGeneration.
     */
    private boolean useBundledProtoc = true;
    private String buildInfo;
    private AdmDocumentation documentation;
    private AdmFactory defaultFactory = null;
    /**
     * Passed as the compatibility to message and entity generators for Xbuf and Protobuf. For Xbuf
     * it also decides whether the IDL is bundled and whether the shared IDL files are resolved.
     */
    private AdmEncodingType protoXbufGenCompatibility = AdmEncodingType.Protobuf;
    /**
     * By default, nulls in entity arrays are ignored and nulls in primitive arrays throw. A
     * nullArrayElementPolicy directive passed to setDirectives replaces both with one value.
     */
    private AdmEntity.NullArrayElementPolicy nullEntityArrayFieldHandlingPolicy = AdmEntity.NullArrayElementPolicy.Ignore;
    private AdmEntity.NullArrayElementPolicy nullPrimitiveArrayFieldHandlingPolicy = AdmEntity.NullArrayElementPolicy.Throw;
    /**
     * Passed to every message and entity interface and class generator. It is set through
     * setGenerateArrayGetterReturnEmptyIfNull.
     */
    private boolean generateArrayGetterEmptyIfNull = false;

    /**
     * Per-model parameter set built from DIRECTIVE_DEFINITIONS by adoptParameters. setDirective,
     * setDirectives and the deprecated generateClasses overloads set their arguments on this
     * instance, not on the static definitions.
     */
    private final CgBuildParameters directives = CgBuildParameters.newInstance().adoptParameters(DIRECTIVE_DEFINITIONS, null);

    /**
     * Parsed source XML and its URL, set only by the five-argument constructor. Without them,
     * getModelDocument and getFullName(true) throw IllegalStateException.
     */
    private Document modelDocument;
    private URL documentURL;

    /** Cached instance used to aggregate error collected during the model build. */
    private CgSourceCodeErrorAggregator modelBuildErrorAggregator;


    /**
     * Constructor
     *
     * @param namespace
     *            the namespace to place the model in
     * @param name
     *            the name of the model
     * @param modelDocument
     *            the parsed XML Document for this model
     * @param documentURL
     *            the URL of the the model document
     * @param modelBuildErrorAggregator
     *            the aggregator for error collected during the generation of this model
     */
    public AdmModel(String namespace, String name, Document modelDocument, URL documentURL,
            CgSourceCodeErrorAggregator modelBuildErrorAggregator) {
        // Delegates first for validation and registry setup. With a null aggregator,
        // validateTypeNameIsNotDuplicate throws instead of collecting errors, and protoc failures
        // are only logged.
        this(namespace, name);
        this.modelDocument = modelDocument;
        this.documentURL = documentURL;
        this.modelBuildErrorAggregator = modelBuildErrorAggregator;
    }

    /**
     * Constructor
     *
     * @param namespace
     *            the namespace to place the model in
     * @param name
     *            the name of the model
     */
    public AdmModel(String namespace, String name) {
        // Only the namespace is required. A null name is allowed, as the one-argument constructor
        // passes, and getProtobufOuterClassName then uses the base name "model", giving "Model".
        if (namespace == null) {
            throw new IllegalArgumentException("model namespace cannot be null");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Creating model (namespace=" + namespace + ")", Tracer.Level.DEBUG);
        }
        // Builds a per-instance path ending in a random UUID, so separate models get separate
        // extraction folders. The directory is made only when an IDL file is extracted into it.
        this.resolvedIdlTempDir = new File(System.getProperty("user.home") + File.separator + ".nvx"
                + File.separator + "1.9" + File.separator + "adm" + File.separator + "protoc" + File.separator
                + UUID.randomUUID().toString());
        this.namespace = namespace;
        this.name = name;
        this.imports = new LinkedHashSet<AdmModelImport>();
        this.transitiveFieldImportModels = new XLinkedHashMap<String, AdmModelImport>();
        this.factories = new HashMap<String, AdmFactory>();
        this.enumerations = new HashMap<String, AdmEnumeration>();
        this.messages = new HashMap<String, AdmMessage>();
        this.semanticTypes = new HashMap<String, AdmSemanticType>();
        this.fields = new HashMap<String, AdmField>();
        this.entities = new HashMap<String, AdmEntity>();
        this.collections = new HashMap<String, AdmCollection>();
        this.pooledStrings = new HashMap<String, AdmPooledString>();
    }

    /**
     * Constructor
     *
     * @param namespace
     *            the namespace to place the model in
     */
    public AdmModel(String namespace) {
        // Leaves the name null; see the two-argument constructor.
        this(namespace, null);
    }

    /**
     * Maps a namespace and class name to a source file under the canonical base path. Base /gen,
     * namespace "a.b" and class "OrderBook" give /gen/a/b/OrderBook.java; a null namespace gives
     * /gen/OrderBook.java.
     */
    static final File resolveAbsoluteClassFile(File baseDir, String namespace, String classname) throws Exception {
        StringBuilder sb = new StringBuilder(baseDir.getCanonicalPath());
        sb.append(File.separator);
        if (namespace != null) {
            StringTokenizer tokenizer = new StringTokenizer(namespace, ".");
            while (tokenizer.hasMoreTokens()) {
                sb.append(tokenizer.nextToken());
                sb.append(File.separator);
            }
        }
        sb.append(classname);
        sb.append(".java");
        return new File(sb.toString());
    }

    /**
     * Produces this model's IDL, then walks its imports. The root call from
     * doProtobufIDLGeneration passes skipResolve true, so the root file is always written fresh.
     * Imports are visited with skipExisting true and skipResolve false, so an IDL that can be
     * resolved elsewhere is reused (and bundled if the bundle copy is missing), and only
     * unresolvable ones are generated. Returns this model's IDL file.
     */
    private final File generateOrResolveProtobufIDL(AdmEncodingType encodingType,
            File outdir, File importedIdlOutputFolder, File modelBundleOutputDirectory, boolean absolute, boolean skipExisting, boolean skipResolve)
            throws Exception {
        String idlFilename = getProtobufOuterClassName() + ".proto";
        File idlFile = null;
        try {
            if (!skipResolve) {
                idlFile = resolveImportedIdl(getNamespace(), getProtobufOuterClassName(), outdir, importedIdlOutputFolder);
            }
            // Reuse path, reached only when a resolved file exists and skipExisting is set.
            if (idlFile != null && skipExisting) {
                // Bundling applies to Protobuf and Xbuf2, and to Xbuf only with Protobuf
                // compatibility. The resolved copy lands under the namespace path, and an existing
                // bundled file is left alone.
                if (modelBundleOutputDirectory != null && (
                        encodingType == AdmEncodingType.Protobuf ||
                        encodingType ==  AdmEncodingType.Xbuf2 ||
                        (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility == AdmEncodingType.Protobuf))) {
                    File target = UtlFile.newFileWithNamespace(modelBundleOutputDirectory, getNamespace(), getProtobufOuterClassName() + ".proto");
                    if (!target.exists()) {
                        if (!target.getParentFile().exists()) {
                            target.getParentFile().mkdirs();
                        }
                        UtlFile.copyFile(idlFile, target);
                    }
                }
            } else {
                // Reached when nothing was resolved, when resolution was skipped, or when
                // skipExisting is false.
                idlFile = generateProtobufIDL(encodingType, outdir, importedIdlOutputFolder, modelBundleOutputDirectory, absolute);
            }
            // The recursion visits each direct import and, through it, that import's own imports,
            // so a model shared by several imports is processed once for each path that reaches
            // it.
            for (AdmModelImport modelImport : imports) {
                modelImport.getModel().generateOrResolveProtobufIDL(encodingType, outdir, importedIdlOutputFolder, modelBundleOutputDirectory, absolute, true, false);
            }
            return idlFile;
        } catch (IOException e) {
            throw new EAdmException("Failed to create protobuf IDL file '" + idlFilename + "' [" + e.toString() + "]", e);
        }
    }

    /**
     * Writes this model's IDL. With absolute output the file sits directly in outdir; otherwise it
     * goes under the namespace path, so outdir /gen, namespace "a.b" and name "order_book" give
     * /gen/a/b/OrderBook.proto. The contents are a header, the package line, imports, the shared
     * AdmTypes import, then enumerations, messages, entities and collections, each written by the
     * element's own generateProtobufIDL.
     */
    private final File generateProtobufIDL(AdmEncodingType encodingType,
            File outdir, File importedIdlOutputFolder, File modelBundleOutputDirectory, boolean absolute) throws Exception {
        PrintWriter writer = null;
        String idlFilename = getProtobufOuterClassName() + ".proto";
        File idlFile = null;
        try {
            String idlOutputDir = absolute ? outdir.getAbsolutePath()
                    : outdir + File.separator + getNamespace().replace(".", File.separator);
            String idlFullFilename = idlOutputDir + File.separator + idlFilename;
            idlFile = new File(idlFullFilename);
            // PrintWriter cannot create missing parent directories, so they are made here first.
            // An existing file is truncated by the writer below.
            if (!idlFile.exists()) {
                idlFile.getParentFile().mkdirs();
                idlFile.createNewFile();
            }
            writer = new PrintWriter(idlFullFilename);

            try {
                writer.println("// *******************************************************************");
                writer.println("// *** THIS FILE WAS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
                // Pads the formatted timestamp to 56 characters so the closing asterisks line up
                // with the banner.
                writer.println("// *** ON " + String.format("%-56s", dateFormat.format(new Date())) + "***");
                writer.println("// *******************************************************************");

                if (namespace != null) {
                    writer.println("package " + namespace + ";");
                }
                // Direct imports are written first and remembered in included. Transitive imports
                // are written inside this same block, after the direct ones, and only when at
                // least one direct import exists.
                if (imports.size() > 0) {
                    HashSet<String> included = new HashSet<String>();
                    writer.println("");
                    for (AdmModelImport modelImport : imports) {
                        AdmModel importedModel = modelImport.getModel();
                        // Import paths are the slash-separated namespace plus the outer class
                        // name. An imported namespace "x.y" with name "trade_msgs" yields import
                        // "x/y/TradeMsgs.proto";.
                        String importPath = importedModel.getNamespace().replace(".", "/") + "/"
                                + importedModel.getProtobufOuterClassName();
                        included.add(importPath);
                        if (tracer.debug) {
                            tracer.log("Adding import idl " + importPath, Tracer.Level.DEBUG);
                        }
                        writer.println("import \"" + importPath + ".proto\";");
                    }
                    for (AdmModelImport modelImport : transitiveFieldImportModels.values()) {
                        AdmModel importedModel = modelImport.getModel();
                        String importPath = importedModel.getNamespace().replace(".", "/") + "/"
                                + importedModel.getProtobufOuterClassName();
                        // A transitive model that is also imported directly yields the same path
                        // and is skipped, so each file is imported once.
                        if (!included.contains(importPath)) {
                            if (tracer.debug) {
                                tracer.log("Adding transitively imported idl " + importPath, Tracer.Level.INFO);
                            }
                            writer.println("import \"" + importPath + ".proto\";");
                        } else {
                            if (tracer.debug) {
                                tracer.log("Skipping transitively imported idl " + importPath + " (already declared)", Tracer.Level.INFO);
                            }
                        }
                    }
                }
                // Written for every model regardless of its imports.
                // resolveAndBundleCommonIDLFiles is what makes this file resolvable.
                writer.println("import \"com/prilavia/adm/types/protobuf/AdmTypes.proto\";");

                // Each definition is preceded by a blank line. Messages and entities also receive
                // the encoding and compatibility, enumerations receive neither, and collections
                // receive only the encoding.
                Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
                while (enumIterator.hasNext()) {
                    writer.println("");
                    enumIterator.next().generateProtobufIDL(writer);
                }

                Iterator<AdmMessage> messageIterator = messages.values().iterator();
                while (messageIterator.hasNext()) {
                    writer.println("");
                    messageIterator.next().generateProtobufIDL(writer, encodingType, protoXbufGenCompatibility);
                }

                Iterator<AdmEntity> entityIterator = entities.values().iterator();
                while (entityIterator.hasNext()) {
                    writer.println("");
                    entityIterator.next().generateProtobufIDL(writer, encodingType, protoXbufGenCompatibility);
                }

                Iterator<AdmCollection> collIterator = collections.values().iterator();
                while (collIterator.hasNext()) {
                    writer.println("");
                    collIterator.next().generateProtobufIDL(writer, encodingType);
                }
                // The finally block runs before this value reaches the caller, so the closed file
                // has already been copied to the extra and bundle directories.
                return idlFile;
            } finally {
                // Closing first flushes the writer, so the copies below see the complete file.
                writer.close();
                // Copy to protobuf output if specified.
                if (this.protobufIDLOutputDir != null) {
                    // The copy target is the extra IDL directory plus the namespace path, keeping
                    // the file name. Directory /idl and namespace "a.b" give
                    // /idl/a/b/OrderBook.proto.
                    File target = new File(this.protobufIDLOutputDir + File.separator
                            + getNamespace().replace(".", File.separator), idlFile.getName());
                    if (!target.getParentFile().exists()) {
                        target.getParentFile().mkdirs();
                    }
                    UtlFile.copyFile(idlFile, target);
                }
                // Same bundling rule as the reuse path in generateOrResolveProtobufIDL: Protobuf,
                // Xbuf2, or Xbuf with Protobuf compatibility.
                if (modelBundleOutputDirectory != null && (
                        encodingType == AdmEncodingType.Protobuf ||
                        encodingType ==  AdmEncodingType.Xbuf2 ||
                        (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility == AdmEncodingType.Protobuf))) {
                    // Copy to model bundle output directory with the correct namespace.
                    UtlFile.copyFileWithNamespaceToDirectory(idlFile, modelBundleOutputDirectory, getNamespace(), idlFilename);
                }
            }
        } catch (IOException e) {
            throw new EAdmException("Failed to create protobuf IDL file '" + idlFilename + "' [" + e.toString() + "]", e);
        }
    }

    /**
     * Resolves an imported model's IDL and adds the directory at the root of its package tree,
     * derived from that model's namespace. It then follows the imports written in the file. A
     * missing file produces a warning on stderr and an empty result, so that import contributes no
     * proto path.
     */
    private Collection<File> recursivelyResolveImportIdl(AdmModel model, File outDir, File targetDir, Set<String>alreadyResolved) throws Exception {
        HashSet<File> results = new HashSet<File>();
        tracer.log("Resolving imported idl for " + model.getNamespace().replace('.', '/') + "/" + model.getProtobufOuterClassName() + ".proto", Tracer.Level.DEBUG);
        File proto = resolveImportedIdl(model.getNamespace(), model.getProtobufOuterClassName(), outDir, targetDir);
        if (proto != null) {
            File importBaseDir = model.getBaseDirFromAbsolute(proto.getParentFile());
            tracer.log("Resolved '" + proto + "' base: '" + importBaseDir + "'", Tracer.Level.DEBUG);
            results.add(importBaseDir);
            // doProtobufGeneration passes one set for all its imports, so an IDL reached through
            // several imports is parsed once.
            if (alreadyResolved == null) {
                alreadyResolved = new HashSet<String>();
            }
            results.addAll(recursivelyResolveRawImportedIdl(proto, outDir, targetDir, alreadyResolved));
        } else {
            System.err.println("WARN: Couldn't find imported protobuf file: " + model.getNamespace().replace('.', '/') + "/" + model.getProtobufOuterClassName() + ".proto");
        }
        return results;
    }

    /**
     * Parses one IDL file, records the root of its package tree, and recurses into each import it
     * declares. Directories are collected in a set, so repeats collapse. A failure while parsing
     * or deriving the root is logged as a warning and ends this branch with an empty result.
     */
    private Collection<File> recursivelyResolveRawImportedIdl(File protoImport, File outDir, File targetDir, Set<String>alreadyResolved) {
        HashSet<File> results = new HashSet<File>();
        if (alreadyResolved == null) {
            alreadyResolved = new HashSet<String>();
        }
        IdlParser parsed  = null;
        try {
            parsed = new IdlParser(protoImport);
            // The file is marked before descending, so import cycles between files stop at the
            // second visit instead of recursing without end.
            if (alreadyResolved.contains(parsed.qualifiedName)) {
                return results;
            } else {
                alreadyResolved.add(parsed.qualifiedName);
            }
            // The root is found from the declared package: package "a.b" in /x/a/b/Foo.proto gives
            // /x. With no package line the package is "", and the file's own directory is the
            // root.
            File importBaseDir = getBaseDirFromResourceDirectory(parsed.packageName, protoImport.getParentFile());
            tracer.log("Resolved raw imported idl from '" + protoImport + "' base: '" + importBaseDir + "'", Tracer.Level.DEBUG);
            results.add(importBaseDir);
        } catch (Throwable thrown) {
            tracer.log("Failed to parse imported proto for " + protoImport + ": " + thrown.getMessage() + " " + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.WARNING);
            return results;
        }
        for (String nestedImport : parsed.imports) {
            // AdmTypes and the Google descriptor are skipped because doProtobufGeneration adds
            // their directories separately.
            if (nestedImport == null || nestedImport.startsWith("com/prilavia/adm/types/protobuf/AdmTypes") || nestedImport.startsWith("google/protobuf/descriptor")) continue;
            // Splits at the last slash: "a/b/Trade.proto" gives namespace "a/b" and model "Trade",
            // and resolveImportedIdl's dot-to-slash replace leaves "a/b" unchanged, rebuilding
            // "a/b/Trade.proto". A name without a slash keeps the whole string, ".proto" included,
            // as the model name.
            int packageDelim = nestedImport.lastIndexOf("/");
            String importNamespace = "";
            String importModelName = "";
            if (packageDelim >= 0) {
                importNamespace = nestedImport.substring(0, packageDelim);
                importModelName = nestedImport.substring(packageDelim + 1);
                if (importModelName.endsWith(".proto")) {
                    importModelName = importModelName.substring(0, importModelName.length() - 6);
                }
            } else {
                importModelName = nestedImport;
            }
            // A failure on one nested import is logged, and the loop moves on to the next.
            try {
                File nestedProto = resolveImportedIdl(importNamespace, importModelName, outDir, targetDir);
                if (nestedProto != null) {
                    results.addAll(recursivelyResolveRawImportedIdl(nestedProto, outDir, targetDir, alreadyResolved));
                } else {
                    tracer.log("Failed to resolve raw imported idl from '" + nestedImport + "'", Tracer.Level.WARNING);
                }
            } catch (Exception e) {
                tracer.log("Failed to resolved nested raw import proto '" + nestedImport + "': " + e.getMessage() + " " + UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
            }
        }
        return results;
    }

    /**
     * Finds namespace/Name.proto by trying, in turn, this class's loader, the context loader, the
     * external proto directories, the Filer's source path, class path and class output, the
     * per-model temp folder, and finally outDir. Each step runs only while nothing has been found.
     * A jar or other non-file URL is extracted into resolveDir; with a null resolveDir such a URL
     * resolves to nothing. Returns null, after a warning, when every step fails.
     */
    private File resolveImportedIdl(String namespace, String protobufOuterClassName, File outDir, File resolveDir) throws Exception {
        String protoResourcePath = namespace.replace('.', '/') + "/" + protobufOuterClassName + ".proto";
        if (tracer.debug) {
            tracer.log("Resolving protobuf idl: " + protoResourcePath, Tracer.Level.DEBUG);
        }
        File resolved = null;
        // Example resource path: namespace "a.b" and name "Order" give "a/b/Order.proto". There is
        // no leading slash, as class loader lookups expect.
        URL url = this.getClass().getClassLoader().getResource(protoResourcePath);

        // try to get the URL via the current thread's context classloader
        if (url == null) {
            url = Thread.currentThread().getContextClassLoader().getResource(protoResourcePath);
        }
        if (url == null && externalProtoDirs != null) {
            for (File ext : externalProtoDirs) {
                // A non-directory entry throws even when a later entry would have matched.
                if (!ext.isDirectory()) {
                    throw new IllegalArgumentException("External protodir '" + ext + "' is not a directory");
                }
                resolved = new File(ext, protoResourcePath);
                if (!resolved.exists()) {
                    resolved = null;
                } else {
                    break;
                }
            }
        }
        if (resolved == null && url == null && filer != null) {
            FileObject proto = null;

            for (StandardLocation location : new StandardLocation[] { StandardLocation.SOURCE_PATH,
                    StandardLocation.CLASS_PATH, StandardLocation.CLASS_OUTPUT }) {
                if (resolved != null || url != null) break;
                try {
                    proto = filer.getResource(location, namespace, protobufOuterClassName + ".proto");
                    if (proto != null) {
                        // Relative and file: URIs are checked on disk, and a missing file moves on
                        // to the next location. Other schemes fall through to the URL, so the
                        // extraction step below can copy them.
                        if (!proto.toUri().isAbsolute() || proto.toUri().getScheme().equals("file")) {
                            resolved = toFile(proto);
                            if (!resolved.exists()) {
                                resolved = null;
                                continue;
                            }
                        }
                        // This is also set for a file found on disk, so the final step rebuilds
                        // the File from this URL.
                        url = proto.toUri().toURL();
                    }
                } catch (Exception e) {
                    // not resolvable at this location, try the next one
                }
            }
        }
        // Reached only when no class loader, external directory or Filer location had the file;
        // files extracted earlier into the temp folder are picked up here.
        if (resolved == null && url == null && resolvedIdlTempDir.exists() && resolvedIdlTempDir.isDirectory()) {
            resolved = new File(resolvedIdlTempDir, protoResourcePath);
            if (!resolved.exists()) {
                resolved = null;
            }
        }
        // Last resort: a file already present under outDir, such as an IDL generated earlier for
        // an imported model.
        if (outDir != null) {
            if (resolved == null && url == null) {
                resolved = new File(outDir, protoResourcePath);
                if (!resolved.exists()) {
                    resolved = null;
                }
            }
        }
        if (url != null) {// Try to extract it from a URLConnection
            if (tracer.debug) {
                tracer.log("Resolved protobuf idl: " + url, Tracer.Level.DEBUG);
            }
            // Jar entries (".jar!" in the URI) and non-file schemes are copied out to disk,
            // because protoc and IdlParser read plain files.
            if (url.toURI().toString().contains(".jar!") || !url.toURI().getScheme().equals("file")) {
                if (tracer.debug) {
                    tracer.log("Extracting protobuf idl: " + url + " to " + resolveDir, Tracer.Level.DEBUG);
                }
                if (resolveDir != null) {
                    resolved = new File(resolveDir, protoResourcePath);
                    try {
                        URLConnection connection = url.openConnection();
                        // Extraction happens when the target is missing or older than the source's
                        // last-modified time. URLConnection reports 0 when that time is unknown,
                        // so an existing target, whose own time is later, is then kept as is.
                        long embeddedTimestamp = connection.getLastModified();
                        boolean extract = true;
                        if (!resolved.exists()) {
                            resolved.getParentFile().mkdirs();
                            resolved.createNewFile();
                        } else {
                            if (tracer.debug) {
                                tracer.log("Source idl last modified : " + new Date(embeddedTimestamp), Tracer.Level.DEBUG);
                            }
                            if (tracer.debug) {
                                tracer.log("Target idl last modified : " + new Date(resolved.lastModified()), Tracer.Level.DEBUG);
                            }
                            if (resolved.lastModified() < embeddedTimestamp) {
                                if (tracer.debug) {
                                    tracer.log("Overwriting stale idl " + resolved.toString() + "(" + new Date(resolved.lastModified()) + " older than "
                                            + new Date(embeddedTimestamp), Tracer.Level.DEBUG);
                                }
                                resolved.delete();
                                // Up to five retries one second apart, so a stale file that
                                // resists deletion can delay resolution by about five seconds
                                // before createNewFile is tried anyway.
                                for (int i = 0; resolved.exists() && i < 5; ++i) {// retry the deletion a few times
                                    Thread.sleep(1000);
                                    resolved.delete();
                                }
                                resolved.createNewFile();
                            } else {
                                extract = false;
                            }
                        }
                        if (extract) {
                            // Copies one byte at a time through buffered streams. The nested
                            // finally blocks close both streams even when reading fails.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(resolved));
                            try {
                                BufferedInputStream bis = new BufferedInputStream(url.openStream());
                                try {
                                    int byteValue;
                                    while (true) {
                                        byteValue = bis.read();
                                        if (byteValue == -1) {
                                            break;
                                        }
                                        bos.write(byteValue);
                                    }
                                    bos.flush();
                                } finally {
                                    bis.close();
                                }
                            } finally {
                                bos.close();
                            }
                            // Stamping the copy with the source time makes the next comparison
                            // equal rather than older, so an unchanged resource is not extracted
                            // again: source 1000 and copy 1000 give 1000 < 1000, which is false.
                            resolved.setLastModified(embeddedTimestamp);
                        }
                    } catch (IOException ioe) {
                        // An IOException during extraction becomes a plain Exception that names
                        // the URL.
                        throw new Exception("There was an error extracting proto file '" + url + "': " + ioe.getMessage(), ioe);
                    }
                }
            } else {
                // A plain file URL is used in place; a missing file yields null.
                resolved = new File(url.toURI());
                if (!resolved.exists()) {
                    resolved = null;
                }
            }

        }
        // This warning is logged regardless of the debug setting; callers decide whether a null
        // result is fatal.
        if (resolved == null) {
            tracer.log("Failed to resolve protobuf idl: " + protoResourcePath, Tracer.Level.WARNING);
        } else if (tracer.debug) {
            tracer.log("Resolved " + resolved, Tracer.Level.DEBUG);
        }
        return resolved;
    }

    /**
     * Strips this model's namespace folders from an IDL or output directory: namespace "a.b" with
     * /gen/a/b gives /gen.
     */
    private File getBaseDirFromAbsolute(File outdir) throws EAdmException {
        return getBaseDirFromResourceDirectory(getNamespace(), outdir);
    }

    /**
     * Checks textually that the directory path ends with the namespace written as path segments,
     * then climbs one parent per namespace component. "google.protobuf" with
     * /tmp/x/google/protobuf gives /tmp/x. A path that doesn't match throws EAdmException.
     */
    private File getBaseDirFromResourceDirectory(String namespace, File directory) throws EAdmException {
        File baseDir = directory.getAbsoluteFile();
        StringTokenizer tok = new StringTokenizer(namespace, ".");
        int packageLevels = tok.countTokens();

        // First make sure outdir is what we think it is
        if (!baseDir.getAbsolutePath().endsWith(namespace.replace('.', File.separatorChar))) {
            throw new EAdmException("Output directory does not match namespace: " + baseDir + " doesn't correspond to " + namespace);
        }
        for (int i = 0; i < packageLevels; ++i) {
            baseDir = baseDir.getParentFile();
        }
        return baseDir;
    }

    /**
     * Result of doProtobufIDLGeneration. It holds the temporary import folder (null unless one was
     * created), the folder that received imported IDL files, and the absolute path of this model's
     * generated IDL.
     */
    private final class ProtobufIDLGenerationInfo {
        File importIdlTempFolder;
        File importedIdlOutputFolder;
        String idlFullFilename;
    }

    /**
     * Chooses where imported IDL files go, then writes this model's IDL and walks its imports.
     */
    private ProtobufIDLGenerationInfo doProtobufIDLGeneration(AdmEncodingType encodingType,
            File outdir, boolean absolute) throws Exception {
        ProtobufIDLGenerationInfo ret = new ProtobufIDLGenerationInfo();
        ret.importedIdlOutputFolder = outdir;
        if (!copyImportedProtos) {
            // The temp file is created only to locate the system temp directory and is deleted at
            // once; a sibling folder named "adm" plus the nano time is made next to it. If mkdirs
            // fails, a warning is logged and imported IDL files go to outdir instead.
            File tempFile = File.createTempFile("admtemp", Long.toString(System.nanoTime()));
            tempFile.deleteOnExit();
            tempFile.delete();
            ret.importIdlTempFolder = new File(tempFile.getParentFile(), "adm"
                    + Long.toString(System.nanoTime()));
            if (ret.importIdlTempFolder.mkdirs() == false) {
                tracer.log("Failed to create temporary idl output folder: " + ret.importIdlTempFolder,
                        Tracer.Level.WARNING);
            } else {
                ret.importedIdlOutputFolder = ret.importIdlTempFolder;
            }
        }
        // Null unless the directive has a value. Its definition registers a string-to-file
        // converter, and this cast expects a File.
        File modelBundleOutputDirectory = (File)directives.getValue(DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR);
        // skipExisting false and skipResolve true force this model's IDL to be written fresh
        // rather than taken from an earlier resolved copy.
        ret.idlFullFilename = generateOrResolveProtobufIDL(encodingType, outdir, ret.importedIdlOutputFolder, modelBundleOutputDirectory, absolute, false, true).getAbsolutePath();
        return ret;
    }

    /**
     * Makes sure the Google descriptor and AdmTypes IDL files are available and, when a bundle
     * directory applies, copies them there. Resolution extracts into the per-model temp folder,
     * and the derived base directories are kept in fields for later protoc runs.
     */
    private final void resolveAndBundleCommonIDLFiles(File outDir) throws Exception {
        File modelBundleOutputDirectory = (File)directives.getValue(DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR);
        AdmEncodingType encodingType = (AdmEncodingType)directives.getValue(DIRECTIVE_ENCODING_TYPE);
        
        // Xbuf without Protobuf compatibility needs neither file, so nothing is resolved or
        // bundled.
        if (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility != AdmEncodingType.Protobuf) return;

        File googleDescriptorIDLFile = null;
        if (embeddedProtoDescriptor == null) {
            googleDescriptorIDLFile = resolveImportedIdl("google.protobuf", "descriptor", outDir, resolvedIdlTempDir);
            
            if (googleDescriptorIDLFile == null) {
                throw new Exception("Failed to resolve google.protobuf.descripto.proto");
            }
            // The namespace has two components, so the base is two levels above the descriptor
            // file's folder.
            embeddedProtoDescriptor = getBaseDirFromResourceDirectory("google.protobuf", googleDescriptorIDLFile.getParentFile());
        }
        File admTypesProtoIDLFile = null;
        if (admProtoDir == null) {
            admTypesProtoIDLFile = resolveImportedIdl("com.prilavia.adm.types.protobuf", "AdmTypes", outDir, resolvedIdlTempDir);
            if (admTypesProtoIDLFile == null) {
                throw new Exception("Failed to resolve com.prilavia.adm.types.protobuf.AdmTypes.proto");
            }
            admProtoDir = getBaseDirFromResourceDirectory("com.prilavia.adm.types.protobuf", admTypesProtoIDLFile.getParentFile());  
        }

        // Copies only into missing targets, each under its namespace folders beneath the bundle
        // directory.
        if (modelBundleOutputDirectory != null && (
            encodingType == AdmEncodingType.Protobuf ||
            encodingType ==  AdmEncodingType.Xbuf2 ||
                (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility == AdmEncodingType.Protobuf))) {

            File descriptorTargetIDL = UtlFile.newFileWithNamespace(modelBundleOutputDirectory, "google.protobuf", "descriptor.proto");
            if (!descriptorTargetIDL.exists()) {
                if (!descriptorTargetIDL.getParentFile().exists()) {
                    descriptorTargetIDL.getParentFile().mkdirs();
                }
                UtlFile.copyFile(googleDescriptorIDLFile, descriptorTargetIDL);
            }
            File admTypesTargetIDL = UtlFile.newFileWithNamespace(modelBundleOutputDirectory, "com.prilavia.adm.types.protobuf", "AdmTypes.proto");
            if (!admTypesTargetIDL.exists()) {
                if (!admTypesTargetIDL.getParentFile().exists()) {
                    admTypesTargetIDL.getParentFile().mkdirs();
                }
                UtlFile.copyFile(admTypesProtoIDLFile, admTypesTargetIDL);
            }
        }
    }

    /**
     * Runs protoc on this model's IDL. In order: shared IDL files; a second lazy resolve of the
     * descriptor and AdmTypes directories, needed when the call above returns early for Xbuf; this
     * model's IDL; a protoc command with de-duplicated proto paths; the run; for absolute output,
     * a move of the generated outer class; and removal of the temporary import folder.
     */
    private final void doProtobufGeneration(File baseDir, File outDir, boolean absolute) throws Exception {
        resolveAndBundleCommonIDLFiles(outDir);
        if (embeddedProtoDescriptor == null) {
            File resolved = resolveImportedIdl("google.protobuf", "descriptor", outDir, resolvedIdlTempDir);
            if (resolved == null) {
                throw new Exception("Failed to resolve google.protobuf.descripto.proto");
            }
            embeddedProtoDescriptor = getBaseDirFromResourceDirectory("google.protobuf", resolved.getParentFile());
        }
        if (admProtoDir == null) {
            File resolved = resolveImportedIdl("com.prilavia.adm.types.protobuf", "AdmTypes", outDir, resolvedIdlTempDir);
            if (resolved == null) {
                throw new Exception("Failed to resolve com.prilavia.adm.types.protobuf.AdmTypes.proto");
            }
            admProtoDir = getBaseDirFromResourceDirectory("com.prilavia.adm.types.protobuf", resolved.getParentFile());  
        }
        if (tracer.debug) {
            // Only the debug message is gated; generation below runs either way.
            tracer.log("Generating protobuf IDL to '" + outDir.getAbsolutePath() + "...", Tracer.Level.DEBUG);
        }
        // The IDL is always generated with Protobuf encoding here, whatever the model's own
        // encoding, because this file is what protoc compiles.
        ProtobufIDLGenerationInfo idlGenerationInfo = doProtobufIDLGeneration(AdmEncodingType.Protobuf, outDir, absolute);
        File importIdlTempFolder = idlGenerationInfo.importIdlTempFolder;
        File importedIdlOutputFolder = idlGenerationInfo.importedIdlOutputFolder;
        String idlFullFilename = idlGenerationInfo.idlFullFilename;

        List<String> command = new LinkedList<String>();
        // Shadows the field. A set protoc path property forces the external binary even when the
        // field asks for the bundled one.
        boolean useBundledProtoc = this.useBundledProtoc && XRuntime.getProps().getProperty("nvx.adm.codegen.protoc.path") == null;
        if (!useBundledProtoc) {
            String protocPath = XRuntime.getProps().getProperty("nvx.adm.codegen.protoc.path", null);
            // External mode needs the executable as the first argument: "protoc" from the PATH, or
            // the configured directory plus "/protoc". The bundled runner below receives only the
            // arguments.
            command.add(protocPath == null ? "protoc" : protocPath + File.separator + "protoc");
        }
        command.add("--java_out=" + outDir.getAbsolutePath());
        // Tracks directories already on the proto path. File equality compares path strings, so
        // one directory spelled two different ways is added twice.
        HashSet<File> pathFiles = new HashSet<File>();
        // With absolute output the IDL sits directly in outdir without namespace folders, so its
        // own directory must be a proto path for protoc to accept the input file.
        if (absolute) {
            File absOutDir = new File(idlFullFilename).getParentFile();
            command.add("--proto_path=" + absOutDir.getAbsolutePath());
            pathFiles.add(absOutDir);
        }
        // baseDir is outdir itself, or, for absolute output, outdir with its namespace folders
        // stripped.
        if (!pathFiles.contains(baseDir)) {
            command.add("--proto_path=" + baseDir.getAbsolutePath());
            pathFiles.add(baseDir);
        }
        // Each import contributes the package-tree roots of its IDL and of every IDL that IDL
        // imports; the shared alreadyResolved set avoids parsing the same file twice.
        if (!imports.isEmpty()) {
            HashSet<String> alreadyResolved = new HashSet<String>();
            for (AdmModelImport modelImport : imports) {
                for (File importDir : recursivelyResolveImportIdl(modelImport.getModel(), outDir, importedIdlOutputFolder, alreadyResolved)) {
                    if (!pathFiles.contains(importDir)) {
                        command.add("--proto_path=" + importDir);
                        pathFiles.add(importDir);
                    }
                }
            }
        }
        // External directories are checked again here, and each one is put on the proto path even
        // if no import was found in it.
        if (externalProtoDirs != null) {
            for (File ext : externalProtoDirs) {
                if (!ext.isDirectory()) {
                    throw new IllegalArgumentException("External protodir '" + ext + "' is not a directory");
                }
                if (!pathFiles.contains(ext)) {
                    command.add("--proto_path=" + ext.getAbsolutePath());
                    pathFiles.add(ext);
                }
            }
        }
        // The descriptor, AdmTypes and any additional directory go last, each skipped when already
        // present.
        if (embeddedProtoDescriptor != null && !pathFiles.contains(embeddedProtoDescriptor)) {
            command.add("--proto_path=" + embeddedProtoDescriptor.getAbsolutePath());
            pathFiles.add(embeddedProtoDescriptor);
        }       
        if (admProtoDir != null && !pathFiles.contains(admProtoDir)) {
            command.add("--proto_path=" + admProtoDir.getAbsolutePath());
            pathFiles.add(admProtoDir);
        }
        if (rogProtoDir != null && !pathFiles.contains(rogProtoDir)) {
            command.add("--proto_path=" + rogProtoDir.getAbsolutePath());
            pathFiles.add(rogProtoDir);
        }
        // The input file comes after every option.
        command.add(idlFullFilename);
        if (tracer.debug) {
            StringBuilder protocCommand = new StringBuilder();
            for (String arg : command) {
                protocCommand.append(arg).append(" ");
            }
        }
        // The external protoc's merged output is read to the end so the process cannot block on a
        // full pipe; its exit code is then checked like the bundled one's.
        int exitCode;
        if (!useBundledProtoc) {
            ProcessBuilder pb = new ProcessBuilder(command);
            pb.redirectErrorStream(true);
            Process process = pb.start();
            InputStream is = process.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);

            String line;
            while ((line = br.readLine()) != null) {
                if (tracer.debug) {
                    tracer.log("[protoc output]" + line, Tracer.Level.DEBUG);
                }
            }
            // Reached only after stdout hits end of stream, that is, once protoc has closed its
            // output.
            exitCode = process.waitFor();
        } else {
            // The bundled runner takes the command without an executable name and returns the exit
            // code directly.
            exitCode = Protoc.runProtoc(command.toArray(new String[0]));
        }
        // A non-zero exit from protoc is logged and, when an aggregator exists,
        // recorded as an error; generation then continues.
        if (exitCode != 0) {
            StringBuilder protocCommand = new StringBuilder();
            for (String arg : command) {
                protocCommand.append(arg).append(" ");
            }
            tracer.log("protoc generation returned with error code " + exitCode + ". Command issued was:\n"
                    + protocCommand, Tracer.Level.SEVERE);
            
            // The failure is recorded against this model's code source, so it points at the model
            // definition.
            if(modelBuildErrorAggregator != null) {
                modelBuildErrorAggregator.add("protoc generation returned with error code " + exitCode + ". Command issued was:\n"
                        + protocCommand, CgSourceCodeErrorAggregator.Severity.ERROR, getCodeSource(), null);
            }
        }
        // protoc writes the outer class under the namespace folders. For absolute output it is
        // copied up to outDir and the nested copy deleted: outDir /gen/a/b, namespace "a.b" and
        // OrderBook move /gen/a/b/a/b/OrderBook.java to /gen/a/b/OrderBook.java.
        if (absolute && namespace != null) {
            String idlName = getProtobufOuterClassName();
            File genFile = resolveAbsoluteClassFile(outDir, getNamespace(), idlName);
            UtlFile.copyFile(genFile, resolveAbsoluteClassFile(outDir, null, idlName));
            genFile.delete();
        }
        // Removes the temporary import folder made by doProtobufIDLGeneration. It is null when
        // imported IDL files went to the output directory.
        if (importIdlTempFolder != null && importIdlTempFolder.exists()) {
            UtlFile.deleteDirectory(importIdlTempFolder);
        }
    }

    /**
     * Protobuf encoding always runs protoc first, then generates sources in this order: factories,
     * enumerations, collections (interface then class), messages (interface then class), and
     * entities.
     */
    private final void generateProtobufClasses(File outdir, boolean absolute,
            AdmEncodingType protoXbufGenCompatibility, boolean generateArrayGetterEmptyIfNull) throws Exception {
        // For absolute output, the proto base is outdir minus its namespace folders, which
        // requires outdir to end with them.
        doProtobufGeneration(absolute ? getBaseDirFromAbsolute(outdir) : outdir, outdir, absolute);

        tracer.log("Generating class files (protobuf) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute
                + ")...", Tracer.Level.INFO);
        Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Protobuf, absolute);
        }
        Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            AdmCollection collection = collIterator.next();
            collection.generateInterface(outdir, absolute);
            collection.generateClass(outdir, AdmEncodingType.Protobuf, absolute);
        }
        Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            message.generateClass(outdir, AdmEncodingType.Protobuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
        }
        Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            AdmEntity entity = entityIterator.next();
            // Entities that are not embedded always get an interface; embedded ones get one only
            // when their generateEmbeddedEntityInterfaces setting is on.
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }
            entity.generateClass(outdir, AdmEncodingType.Protobuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Xbuf encoding runs protoc only when the generateProtobufClasses directive is true. Otherwise
     * it still resolves the shared IDL and writes this model's IDL with Xbuf encoding, without
     * compiling it. Sources are generated in the same order as on the protobuf path.
     */
    private final void generateXbufClasses(File outdir, boolean absolute,
        AdmEncodingType protoXbufGenCompatibility, boolean generateArrayGetterEmptyIfNull) throws Exception {
        if (directives.getValueAsBoolean(GENERATE_PROTOBUF_CLASSES, false)) {
            doProtobufGeneration(absolute ? getBaseDirFromAbsolute(outdir) : outdir, outdir, absolute);
        } else {
            resolveAndBundleCommonIDLFiles(outdir);
            if (tracer.debug) {
                tracer.log("Generating protobuf IDL to '" + outdir.getAbsolutePath() + "...", Tracer.Level.DEBUG);
            }
            doProtobufIDLGeneration(AdmEncodingType.Xbuf, outdir, absolute);
        }

        tracer.log("Generating class files (xbuf) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute + ", protoCompat=" + protoXbufGenCompatibility + ")...",
                Tracer.Level.INFO);

        Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Xbuf, absolute);
        }
        Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            AdmCollection collection = collIterator.next();
            collection.generateInterface(outdir, absolute);
            collection.generateClass(outdir, AdmEncodingType.Xbuf, absolute);
        }
        Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            message.generateClass(outdir, AdmEncodingType.Xbuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
        }
        Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            AdmEntity entity = entityIterator.next();
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }
            entity.generateClass(outdir, AdmEncodingType.Xbuf, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Follows the Xbuf path but passes null compatibility to message and entity generators. Its
     * IDL is always bundled when a bundle directory is set.
     */
    private final void generateXbuf2Classes(File outdir, boolean absolute, boolean generateArrayGetterEmptyIfNull) throws Exception {
        if (directives.getValueAsBoolean(GENERATE_PROTOBUF_CLASSES, false)) {
            doProtobufGeneration(absolute ? getBaseDirFromAbsolute(outdir) : outdir, outdir, absolute);
        } else {
            resolveAndBundleCommonIDLFiles(outdir);
            if (tracer.debug) {
                tracer.log("Generating protobuf IDL to '" + outdir.getAbsolutePath() + "...", Tracer.Level.DEBUG);
            }
            doProtobufIDLGeneration(AdmEncodingType.Xbuf2, outdir, absolute);
        }

        tracer.log("Generating class files (xbuf2) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute + ")...",
                       Tracer.Level.INFO);

        Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Xbuf2, absolute);
        }
        Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            AdmCollection collection = collIterator.next();
            collection.generateInterface(outdir, absolute);
            collection.generateClass(outdir, AdmEncodingType.Xbuf2, absolute);
        }
        Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            message.generateClass(outdir, AdmEncodingType.Xbuf2, absolute, null, generateArrayGetterEmptyIfNull);
        }
        Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            AdmEntity entity = entityIterator.next();
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }
            entity.generateClass(outdir, AdmEncodingType.Xbuf2, absolute, null, generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Generates the classes for the model for JSON encoding.
     * @param outdir
     * @param absolute
     * @param generateArrayGetterEmptyIfNull
     * @throws Exception
     */
    private final void generateJsonClasses(File outdir, boolean absolute, boolean generateArrayGetterEmptyIfNull) throws Exception {
        // JSON skips the IDL, protoc and the shared IDL files entirely.
        tracer.log("Generating class files (json) to '" + outdir.getAbsolutePath() + "' (absolute=" + absolute + ")...",
                Tracer.Level.INFO);

        Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Json, absolute);
        }
        Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            AdmCollection collection = collIterator.next();
            collection.generateInterface(outdir, absolute);
            collection.generateClass(outdir, AdmEncodingType.Json, absolute);
        }
        Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            message.generateClass(outdir, AdmEncodingType.Json, absolute, null, generateArrayGetterEmptyIfNull);
        }
        Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            AdmEntity entity = entityIterator.next();
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }
            entity.generateClass(outdir, AdmEncodingType.Json, absolute, null, generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Returns the explicit name if one is set. Otherwise it splits the model name at underscores,
     * upper-cases each piece's first letter and joins the pieces: "order_book" becomes
     * "OrderBook", "__trade" becomes "Trade", a null name gives "Model" and an empty name gives an
     * empty string. StringTokenizer drops empty tokens, so substring(0, 1) always has a character
     * to take.
     */
    public final String getProtobufOuterClassName() {
        if (protobufOuterClassName != null) {
            return protobufOuterClassName;
        } else {
            String baseName = getName() != null ? getName() : "model";
            StringBuilder sb = new StringBuilder();
            StringTokenizer tokenizer = new StringTokenizer(baseName, "_");
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                sb.append(token.substring(0, 1).toUpperCase());
                if (token.length() > 1) {
                    sb.append(token.substring(1, token.length()));
                }
            }
            return sb.toString();
        }
    }

    /**
     * Sets the argument and tags it with its origin. A null code source, as apexStyle expansion
     * passes, is stored as given.
     */
    private final void setDirective(String key, Object value, CgCodeSource codeSource) {
        directives.newArgument(key, value).putAdditionalData(DIRECTIVE_ARGUMENT_CODE_SOURCE, codeSource);
    }

    final void setProtobufOuterClassName(String protoBufOuterClassName) {
        this.protobufOuterClassName = protoBufOuterClassName;
    }

    /**
     * Read by doProtobufIDLGeneration; true sends imported IDL files to the output directory
     * instead of a temporary folder.
     */
    final void setCopyImportedProtosToOutputDir(boolean copyImportedProtos) {
        this.copyImportedProtos = copyImportedProtos;
    }

    /**
     * Sets the encoding compatibility used when generating protobuf IDL and xbuf classes for messages and entities.
     */
    public final void setProtoXbufGenerationCompatibility(AdmEncodingType encoding) {
        // Read by Xbuf and Protobuf generation; Xbuf2 and JSON pass null in its place.
        this.protoXbufGenCompatibility = encoding;
    }

    public final void setGenerateArrayGetterReturnEmptyIfNull(boolean val) {
        this.generateArrayGetterEmptyIfNull = val;
    }

    /**
     * @param dir
     *            - Sets an additional directory at which generated protobuf IDL files should be placed (stomped if exist)
     */
    @Deprecated
    public final void setProtobufIDLOutputDir(String dir) {
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Setting additional protobuf IDL directory to '" + dir + "'",
                    Tracer.Level.DEBUG);
        }
        // Null clears the directory. A path that is not an existing directory also clears any
        // previous value before throwing, so a failed call leaves no extra copy target.
        if (dir == null) {
            protobufIDLOutputDir = null;
        } else {
            this.protobufIDLOutputDir = new File(dir);
            if (protobufIDLOutputDir.isDirectory() == false) {
                protobufIDLOutputDir = null;
                throw new IllegalArgumentException("not a directory");
            }
        }
    }

    /**
     * @return the protobuf IDL output directory if set via {@link #setProtobufIDLOutputDir(String)}, or null
     */
    public final String getProtobufIDLOutputDir() {
        return protobufIDLOutputDir == null ? null : protobufIDLOutputDir.getAbsolutePath();
    }

    /**
     * @return whether imported proto files are copied to this model's protobuf output directory as per the flag in
     *         {@link #setCopyImportedProtosToOutputDir(boolean)}
     */
    public boolean isCopyImportedProtosToOutputDir() {
        return copyImportedProtos;
    }

    /**
     * @return this model's namespace
     */
    public final String getNamespace() {
        return namespace;
    }

    /**
     * @return this model's name (without the namespace)
     */
    public final String getName() {
        return name;
    }

    /**
     * Namespace and name joined by a dot. With a null name this gives the namespace followed by
     * ".null".
     */
    public final String getFullName() {
        return namespace + "." + name;
    }

    /**
     * With useFilename, the last path segment of the document URL, minus its final extension,
     * replaces the name. URL path /models/a/trades.xml with namespace "x.y" gives "x.y.trades"; a
     * segment without a dot is used whole.
     */
    public final String getFullName(boolean useFilename) {
        if (!useFilename) {
            return getFullName();
        }
        if (documentURL == null) {
            throw new IllegalStateException(
                    "Model filename should be used but none was supplied in constructor.");
        }
        String fileSegment = documentURL.getFile().substring(
                documentURL.getFile().lastIndexOf('/') + 1);
        String fileName = fileSegment;
        int lastDotIdx = fileName.lastIndexOf('.');
        if (lastDotIdx>-1) {
            fileName = fileSegment.substring(0, lastDotIdx);
        }
        
        return namespace + "." + fileName;
    }

    /**
     * "a.b.Trade" gives "Trade"; a name with no dot is returned as is.
     */
    public final String nameFromFullName(String fullname) {
        int index = fullname.lastIndexOf(".");
        return index == -1 ? fullname : fullname.substring(index + 1, fullname.length());
    }

    /**
     * "a.b.Trade" gives "a.b". No dot gives null, which callers use to tell unqualified names
     * apart.
     */
    public final String namespaceFromFullName(String fullname) {
        int index = fullname.lastIndexOf(".");
        return index == -1 ? null : fullname.substring(0, index);
    }

    /**
     * Unqualified names always count as this model's. Qualified ones match when their namespace
     * equals this one ignoring case, so "A.B.Trade" belongs to namespace "a.b".
     */
    public final boolean isOf(String fullname) {
        int index = fullname.lastIndexOf(".");
        return index == -1 || fullname.substring(0, index).compareToIgnoreCase(getNamespace()) == 0;
    }

    /**
     * @param type
     *            the type
     * @return a descriptive string for the specified type
     */
    public final String toTypeString(AdmType type) {
        // Checked in this order; primitives, semantic types and anything else give "Unknown". The
        // duplicate-name checks use it in their error text.
        if (type instanceof AdmEnumeration) {
            return "Enumeration";
        } else if (type instanceof AdmMessage) {
            return "Message";
        } else if (type instanceof AdmEntity) {
            return "Entity";
        } else if (type instanceof AdmCollection) {
            return "Collection";
        } else if (type instanceof AdmPooledString) {
            return "PooledString";
        } else {
            return "Unknown";
        }
    }

    public final boolean validateModel(StringBuilder summary) {
        return validateModel(summary, null);
    }

    /**
     * Runs every check even after one fails, because &= always evaluates its right side; all
     * problems therefore reach the summary and aggregator in one pass. The order is: directives,
     * entity and then message validation, cycle checks, import encoding compatibility, and finally
     * type names.
     */
    public final boolean validateModel(StringBuilder summary, CgSourceCodeErrorAggregator aggregator) {

        boolean valid = true;

        try {
            directives.validate();
        } catch (CgBuildParameters.AdmParametersException ex) {
            // The parameter may be null, in which case the message leaves out the parameter name.
            CgBuildParameters.AdmParameter parameter = ex.getParameter();
            StringBuilder directivesErrSb = new StringBuilder();
            directivesErrSb.append("Error validating directives");
            
            if(parameter != null) {
                directivesErrSb.append(" for parameter '").append(parameter.getName()).append("'");
            }
                    
            directivesErrSb.append(": ").append(ex.getMessage());
            
            summary.append("-").append(directivesErrSb).append("\n");
            
            if(aggregator != null) {
                // Directive errors are reported with a null code source.
                aggregator.add(directivesErrSb.toString(), CgSourceCodeErrorAggregator.Severity.ERROR, null, null);
            }
            
            valid = false;
        }

        for (AdmEntity entity : entities.values()) {
            valid &= entity.validate(summary, aggregator);
        }
        for (AdmMessage message : messages.values()) {
            valid &= message.validate(summary, aggregator);
        }
        if (!allowCircularReferences) {
            // One alreadyChecked set spans all entities and messages, so an entity already walked
            // from an earlier start is not walked again. Messages are passed as AdmEntity
            // instances.
            HashSet<AdmType> alreadyChecked = new HashSet<AdmType>();
            for (AdmEntity entity : entities.values()) {
                valid &= !checkForCycles(entity, alreadyChecked, summary, aggregator);
            }
            for (AdmMessage message : messages.values()) {
                valid &= !checkForCycles(message, alreadyChecked, summary, aggregator);
            }
        }

        valid &= checkImportsEncodingTypeCompatibility(summary, aggregator);

        if (getBooleanDirective(DIRECTIVE_ENABLE_TYPE_NAME_VALIDATION)) {
            valid &= validateTypeNames(summary, aggregator);
        }

        return valid;
    }

    /**
     * Checks the names of factories, enumerations and their constants, model-level fields,
     * semantic types, messages and entities with their fields, and collections. Pooled string
     * names are not checked here. Every failure is reported, not just the first.
     */
    private final boolean validateTypeNames(StringBuilder summary, CgSourceCodeErrorAggregator aggregator) {
        boolean valid = true;
        for (AdmFactory factory : factories.values()) {
            valid &= validateTypeName(factory.getName(), "factory name", factory, summary, aggregator);
        }
        for (AdmEnumeration enumeration : enumerations.values()) {
            valid &= validateTypeName(enumeration.getName(), "enum name", enumeration, summary, aggregator);
            for (AdmEnumeration.ConstEntry constEntry : enumeration.getConsts()) {
                valid &= validateTypeName(constEntry.getName(), "enum constant", constEntry, summary, aggregator);
            }
        }
       for (AdmField field : fields.values()) {
            valid &= validateFieldName(field, summary, aggregator);
        }
        for (AdmSemanticType semanticType : semanticTypes.values()) {
            valid &= validateTypeName(semanticType.getName(), "type name", semanticType, summary, aggregator);
        }
        for (AdmMessage message : messages.values()) {
            valid &= validateTypeName(message.getName(), "message name", message, summary, aggregator);
            for (AdmField field : message.getFields()) {
                valid &= validateFieldName(field, summary, aggregator);
            }
        }
        for (AdmEntity entity : entities.values()) {
            valid &= validateTypeName(entity.getName(), "entity name", entity, summary, aggregator);
            for (AdmField field : entity.getFields()) {
                valid &= validateFieldName(field, summary, aggregator);
            }
        }
       for (AdmCollection collection : collections.values()) {
            valid &= validateTypeName(collection.getName(), "collection name", collection, summary, aggregator);
        }
        return valid;
    }

    /**
     * Reports to the summary and, when present, to the aggregator, tagged with the element's code
     * source. For example, "Order-Book" as an entity name gives "'Order-Book' is an invalid entity
     * name; a valid java identifier is required.".
     */
    private final boolean validateTypeName(String typeName, String modelElementName, AdmModelElement modelElement, StringBuilder summary, CgSourceCodeErrorAggregator aggregator) {
        Matcher m = JAVA_TYPE_IDENTIFIER_PATTERN.matcher(typeName);
        boolean valid = m.matches();
        if (!valid) {
            summary.append("'").append(typeName).append("' is an invalid " + modelElementName + "; a valid java identifier is required. [");
            summary.append(modelElement.getCodeSource()).append("]\n");
            if(aggregator != null) {
                aggregator.add("'" + typeName + "' is an invalid " + modelElementName + "; a valid java identifier is required.", CgSourceCodeErrorAggregator.Severity.ERROR,
                        modelElement.getCodeSource(), null);
            }
        }
        return valid;
    }

    /**
     * Same check and reporting as validateTypeName, using the field's own name and code source.
     */
    private final boolean validateFieldName(AdmField field, StringBuilder summary, CgSourceCodeErrorAggregator aggregator) {
        Matcher m = JAVA_MEMBER_IDENTIFIER_PATTERN.matcher(field.getName());
        boolean valid = m.matches();
        if (!valid) {
            summary.append("'").append(field.getName()).append("' is an invalid field name; a valid java identifier is required. [");
            summary.append(field.getCodeSource()).append("]\n");
            if(aggregator != null) {
                aggregator.add("'" + field.getName() + "' is an invalid field name; a valid java identifier is required.", CgSourceCodeErrorAggregator.Severity.ERROR,
                        field.getCodeSource(), null);
            }
        }
        return valid;
    }

    /**
     * Compares this model's encoding with that of each direct import that set encodingType
     * explicitly. If this model is Protobuf, an import with an explicit Xbuf2 is a mismatch, while
     * an import with no encodingType argument passes. Only direct imports are examined.
     */
    private boolean checkImportsEncodingTypeCompatibility(StringBuilder summary, CgSourceCodeErrorAggregator aggregator) {
        boolean valid = true;

        AdmEncodingType thisEncodingType = (AdmEncodingType)directives.getValue(DIRECTIVE_ENCODING_TYPE);
        if (thisEncodingType != null) {
            for (AdmModelImport modelImport : imports) {
                CgBuildParameters importDirectives = modelImport.getModel().directives;

                // Checking containsKey on the arguments, rather than the value, separates an
                // explicit setting from the default.
                if (importDirectives.getArguments().containsKey(DIRECTIVE_ENCODING_TYPE)) {
                    AdmEncodingType importEncodingType = (AdmEncodingType)importDirectives.getValue(DIRECTIVE_ENCODING_TYPE);

                    if (thisEncodingType != importEncodingType) {
                        StringBuilder sbMessage = new StringBuilder();
                        sbMessage.append("Encoding type mismatch. Trying to import model with different encoding type:").
                            append(" Expected ").append(thisEncodingType).
                            append(" but encountered ").append(importEncodingType).
                            append(" when importing ").append(modelImport.getModel().getFullName());

                        summary.append("-").append(sbMessage).append("\n");

                        if (aggregator != null) {
                            aggregator.add(sbMessage.toString(), CgSourceCodeErrorAggregator.Severity.ERROR, modelImport.getCodeSource(), null);
                        }
                        valid = false;
                    }
                }
            }
        }

        return valid;
    }

    /**
     * Starts a fresh path and reference stack for each starting entity, while alreadyChecked is
     * shared across starts.
     */
    private boolean checkForCycles(AdmEntity entity, HashSet<AdmType> alreadyChecked, StringBuilder summary,
            CgSourceCodeErrorAggregator aggregator) {
        return checkForCycles(entity, new HashSet<AdmType>(), new Stack<AdmField>(), alreadyChecked, summary, aggregator);
    }

    /**
     * Depth-first walk over entity-typed fields. typesInPath holds the entities on the current
     * path, referenceStack the fields followed to reach the current one. Reaching a
     * type already in the path is reported either as a self reference or as the chain from the
     * first field with that type (or the first field of the path, for the root) up to the current field.
     */
    private final boolean checkForCycles(AdmEntity entity, HashSet<AdmType> typesInPath,
            Stack<AdmField> referenceStack, HashSet<AdmType> alreadyChecked, StringBuilder summary,
            CgSourceCodeErrorAggregator aggregator) {
        // Trace: A has field f of type B, and B has field g of type A. Starting at A, f is pushed
        // and B is walked. g's type A is on the path and A is not B; findCycleStart finds no
        // stacked field of type A, returns f, and the report reads f->g.
        boolean cycleDetected = false;
        Iterator<AdmField> fieldIterator = entity.fields().values().iterator();
        typesInPath.add(entity);
        alreadyChecked.add(entity);
        while (fieldIterator.hasNext()) {
            AdmField field = fieldIterator.next();
            if (field.getType() instanceof AdmEntity) {
                if (typesInPath.contains(field.getType())) {
                    // A field whose type is the enclosing entity itself is reported as a self
                    // reference before the path report below.
                    if (entity.equals(field.getType())) {
                        summary.append("-").append(field).append(" is a self reference");
                        summary.append(" [").append(field.getCodeSource()).append("]\n");
                        
                        if (aggregator != null) {
                            aggregator.add(field + " is a self reference", CgSourceCodeErrorAggregator.Severity.ERROR, field.getCodeSource(), null);
                        }
                        cycleDetected = true;
                    }
                    // Locates where the reported chain starts; the loop then prints the stacked
                    // fields from there up to the current field.
                    AdmField cycleStart = findCycleStart(referenceStack, field.getType());
                    for (AdmField ancestor : referenceStack) {
                        if (ancestor == cycleStart) {
                            summary.append("-");
                            Iterator<AdmField> pathIterator = referenceStack.subList(referenceStack.indexOf(ancestor),
                                    referenceStack.size()).iterator();
                            while (pathIterator.hasNext()) {
                                summary.append(pathIterator.next()).append("->");
                            }
                            summary.append(field);
                            summary.append(" [").append(field.getCodeSource()).append("]\n");

                            if (aggregator != null) {
                                pathIterator = referenceStack.subList(referenceStack.indexOf(ancestor),
                                    referenceStack.size()).iterator();
                                String error = "Cycle Detected: ";
                                while (pathIterator.hasNext()) {
                                    error = error + pathIterator.next() + "->";
                                }
                                error = error + field;
                                aggregator.add(error, CgSourceCodeErrorAggregator.Severity.ERROR, field.getCodeSource(),
                                    null);
                            }
                            cycleDetected = true;
                            break;
                        }
                    }
                } else if (!alreadyChecked.contains(field.getType())) {
                    referenceStack.push(field);
                    cycleDetected |= checkForCycles((AdmEntity) field.getType(), typesInPath, referenceStack,
                            alreadyChecked, summary, aggregator);
                    referenceStack.pop();
                }
            }
        }
        // Removed on the way out, so sibling branches don't treat this entity as part of their
        // path.
        typesInPath.remove(entity);
        return cycleDetected;
    }

    /**
     * Returns the first stacked field whose type is the given type. If there is none, it returns
     * the first field on the stack, or null for an empty stack, where the caller's loop has
     * nothing to print.
     */
    private static AdmField findCycleStart(Stack<AdmField> referenceStack, AdmType type) {
        for (AdmField ancestor : referenceStack) {
            if (ancestor.getType().equals(type)) {
                return ancestor;
            }
        }
        return referenceStack.isEmpty() ? null : referenceStack.get(0);
    }

    /**
     * A conflict with a type of the same full name, or with a factory that getFactoryGlobal finds
     * in this model or its imports, always throws EAdmException, even when an aggregator exists. A
     * factory already registered under its own short name is also found, so this check belongs
     * before addFactory.
     */
    public final void validateFactoryNameIsNotDuplicate(AdmFactory factory) throws EAdmException {
        if (factory == null) {
            throw new IllegalArgumentException("specified factory cannot be null");
        }
        String fullname = factory.getFullName();
        AdmType type = getType(fullname);
        if (type == null) {
            AdmFactory dupfactory = getFactoryGlobal(fullname);
            if (dupfactory != null) {
                throw new EAdmException("Two factories have the same name [" + fullname + "]",
                        factory.getCodeSource());
            }
        } else {
            throw new EAdmException("The " + toTypeString(type) + " type and a factory have the same name ["
                    + fullname + "]", factory.getCodeSource());
        }
    }

    /**
     * Same lookups as the factory check. With a build aggregator the error is recorded and the
     * call returns normally; without one it throws.
     */
    public final void validateTypeNameIsNotDuplicate(AdmType type) throws EAdmException {
        if (type == null) {
            throw new IllegalArgumentException("specified type cannot be null");
        }
        String fullname = type.getFullName();
        AdmType duptype = getType(fullname);
        // No type has that name, but a factory with the same full name is still a conflict.
        if (duptype == null) {
            AdmFactory factory = getFactoryGlobal(fullname);
            if (factory != null) {
                String message = "The " + toTypeString(type) + " type and a factory have the same name ["
                        + fullname + "]";
                if(modelBuildErrorAggregator == null) {
                    throw new EAdmException(message, type.getCodeSource());
                } else {
                    modelBuildErrorAggregator.add(message, CgSourceCodeErrorAggregator.Severity.ERROR, type.getCodeSource(), null);
                }
            }
        } else {
            String message = "Two types (" + toTypeString(type) + " and " + toTypeString(duptype)
                    + ") have the same name [" + fullname + "]";
            if(modelBuildErrorAggregator == null) {
                throw new EAdmException(message, type.getCodeSource());
            } else {
                modelBuildErrorAggregator.add(message, CgSourceCodeErrorAggregator.Severity.ERROR, type.getCodeSource(), null);
            }            
        }
    }

    /**
     * @param dir
     *            - Sets an external directory at which relevant protobuf IDL files can be resolved
     */
    @Deprecated
    public final void setExternalProtoDir(String dir) {
        // Null clears the list. Otherwise a single existing directory replaces it through
        // setExternalProtoDirs, as a fixed-size list.
        tracer.log("ADM Model '" + name + "': Setting external proto directory to '" + dir + "'", Tracer.Level.DEBUG);
        if (dir == null) {
            externalProtoDirs = null;
        } else {
            File externalProtoDir = new File(dir);
            if (externalProtoDir.isDirectory() == false) {
                throw new IllegalArgumentException("not a directory");
            }
            setExternalProtoDirs(Arrays.asList(new File[] { externalProtoDir }));
        }
    }

    /**
     * @param dirs
     *            - Sets the external directories at which relevant protobuf IDL files can be resolved
     */
    public final void setExternalProtoDirs(List<File> dirs) {
        // Stores the list as given without checking its entries; the directory check happens where
        // the list is read.
        tracer.log("ADM Model '" + name + "': Setting external proto paths to '" + dirs + "'", Tracer.Level.DEBUG);
        externalProtoDirs = dirs;
    }

    /**
     * @return the external directories at which relevant protobuf IDL files can be resolved
     */
    public final List<File> getExternalProtoDirs() {
        return externalProtoDirs;
    }

    @Deprecated
    public final void addImport(AdmModel model) throws Exception {
        // Wraps the model in an import owned by this model, so the ownership check in addImport
        // passes.
        addImport(new AdmModelImport(this, model));
    }

    /**
     * The import must name this model as its parent. Duplicates collapse according to
     * AdmModelImport's equality within the set.
     */
    public final void addImport(AdmModelImport modelImport) {
        if (modelImport == null) {
            throw new IllegalArgumentException("imported model cannot be null");
        }
        if (modelImport.getParentModel() != this) {
            throw new IllegalArgumentException("This model is not the owner of import");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding import '" + modelImport.getModel().getName() + "'",
                    Tracer.Level.DEBUG);
        }
        imports.add(modelImport);
    }

    /**
     * @return a count of all models imported by this model
     */
    public final int getImportCount() {
        return imports.size();
    }

    /**
     * @return all models imported by this model If getImportCount() == 0 then returns an empty collection
     */
    @Deprecated
    public final Collection<AdmModel> getImports() {
        // Returns a new list of the imported models in import order; changing it does not affect
        // this model.
        ArrayList<AdmModel> retVal = new ArrayList<AdmModel>(imports.size());
        for (AdmModelImport modelImport : imports) {
            retVal.add(modelImport.getModel());
        }
        return retVal;
    }

    public final Collection<AdmModelImport> getModelImports() {
        // Returns the live set itself, so callers see later imports and can alter the set.
        return imports;
    }

    /**
     * Scans the entity's fields as they are at the time of this call; fields added to the entity
     * later add no transitive imports. Messages take this route as well, since they are entities.
     */
    private final void addTransitiveFieldTypeImports(AdmScopedType type) {
        if (type instanceof AdmEntity) {
            for (AdmField field : ((AdmEntity) type).fields().values()) {
                addTransitiveTypeImport(field.getType());
            }
        }
    }

    private final void addTransitiveTypeImport(AdmType type) {
        // Only scoped types and collections from another model count. A second type from the same
        // model replaces the entry under that model's full name.
        if ((type instanceof AdmScopedType || type instanceof AdmCollection) && type.getModel() != this) {
            transitiveFieldImportModels.put(type.getModel().getFullName(), new AdmModelImport(this, type.getModel()));
        }
    }

    /**
     * Registers under the given key, replacing any factory already there; the namespace must match
     * ignoring case. Unlike the enumeration and message adders, it does not bind the factory to
     * this model.
     */
    public final void addFactory(String name, AdmFactory factory) {
        if (name == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(factory.getNamespace()) == false) {
            throw new IllegalArgumentException("factory '" + factory.getName() + " namespace ('"
                    + factory.getNamespace() + "' is not the same as the namespace of the model it is being added to ('"
                    + getNamespace() + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding factory '" + factory.getName() + "'", Tracer.Level.DEBUG);
        }
        factories.put(name, factory);
    }

    /**
     * @param name
     *            the name of the factory to get
     * @return the factory registered with this model with the specified name or NULL if the factory is not found
     */
    public final AdmFactory getFactoryLocal(String name) {
        if (name == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }
        return factories.get(name);
    }

    public final int getFactoryLocalCount() {
        return factories.size();
    }

    /**
     * Linear scan in hash order that returns the first factory with the given id, or null.
     */
    public final AdmFactory getFactoryLocalById(int id) {
        for (Iterator<AdmFactory> iterator = factories.values().iterator(); iterator.hasNext();) {
            AdmFactory factory = iterator.next();
            if (factory.getId() == id) {
                return factory;
            }
        }
        return null;
    }

    /**
     * @return the default factory used by this model
     */
    public final AdmFactory getDefaultFactory() {
        return defaultFactory;
    }

    /**
     * @param factory
     *            - Sets the default (root) factory that should be used by the specified model.
     */
    public final void setDefaultFactory(AdmFactory factory) {
        // Also registers the factory under its name, replacing any factory already there.
        defaultFactory = factory;
        addFactory(factory.getName(), factory);
    }

    /**
     * Names in this model's namespace, and all unqualified names, are looked up locally only.
     * Other qualified names are tried on each import in order, each import recursing the same way,
     * and the empty-bodied loop stops at the first non-null result.
     */
    public final AdmFactory getFactoryGlobal(String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }
        AdmFactory factory = null;
        if (isOf(fullname)) {
            factory = getFactoryLocal(nameFromFullName(fullname));
        } else if (namespaceFromFullName(fullname) != null) {
            for (Iterator<AdmModelImport> iterator = imports.iterator(); iterator.hasNext()
                    && (factory = iterator.next().getModel().getFactoryGlobal(fullname)) == null;)
                ;
        }
        return factory;
    }

    public final Collection<AdmFactory> getFactories() {
        return factories.values();
    }

    /**
     * Rejects an enumeration owned by another model or declared in another namespace. The key
     * replaces any existing entry, and the enumeration is bound to this model after insertion.
     */
    public final void addEnumeration(String name, AdmEnumeration enumeration) {
        if (name == null) {
            throw new IllegalArgumentException("enumeration name cannot be null");
        }
        if (enumeration == null) {
            throw new IllegalArgumentException("enumeration cannot be null");
        }
        if (enumeration.getModel() != null && enumeration.getModel() != this) {
            throw new IllegalArgumentException("enumeration '" + enumeration.getName()
                    + "' is already in a model (existing='" + enumeration.getModel().getName() + ", this="
                    + getName() + ")");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(enumeration.getNamespace()) == false) {
            throw new IllegalArgumentException("enumeration '" + enumeration.getName() + " namespace ('"
                    + enumeration.getNamespace()
                    + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                    + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding enumeration '" + enumeration.getName() + "'",
                    Tracer.Level.DEBUG);
        }
        enumerations.put(name, enumeration);
        enumeration.setModel(this);
    }

    /**
     * @param name
     *            the name of the enumeration to get
     * @return the enumeration registered with this model with the specified name or NULL if the enumeration is not found
     */
    public final AdmEnumeration getEnumeration(String name) {
        if (name == null) {
            throw new IllegalArgumentException("enumeration name cannot be null");
        }
        return enumerations.get(name);
    }

    /**
     * @return a count of all enumerations generated by this model
     */
    public final int getEnumerationCount() {
        return enumerations.size();
    }

    /**
     * @return all the enumerations that will be generated by this model
     */
    public final Collection<AdmEnumeration> getEnumerations() {
        return enumerations.values();
    }

    /**
     * Adding the same instance again is a no-op; another instance with the same name throws
     * EAdmException. The type's model must be this instance, and its base type may add a
     * transitive import for the protobuf IDL.
     */
    public final void addSemanticType(AdmSemanticType type) throws EAdmException {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        if (type.getName() == null) {
            throw new IllegalArgumentException("type name cannot be null");
        }
        if (semanticTypes.containsKey(type.getName())) {
            if (semanticTypes.get(type.getName()) == type) {
                return;
            }
            throw new EAdmException("type '" + type.getName() + "' is already in model (existing='"
                    + fields.get(type.getName()) + ", this=" + type + ")", getCodeSource());
        }
        if (type.getModel() != this) {
            throw new EAdmException("field '" + type.getName() + " namespace ('" + type.getModel().getNamespace()
                    + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                    + "')", type.getCodeSource());
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding semantic type '" + type.getName() + "'", Tracer.Level.DEBUG);
        }
        semanticTypes.put(type.getName(), type);
        addTransitiveTypeImport(type.getBaseType());
    }

    /**
     * Looks up locally by short name for this namespace or for unqualified names. Other qualified
     * names go to the imports in order, and the first match wins.
     */
    public final AdmSemanticType getSemanticType(String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("type name cannot be null");
        }
        if (isOf(fullname)) {
            return semanticTypes.get(nameFromFullName(fullname));
        }
        AdmSemanticType type = null;
        if (namespaceFromFullName(fullname) != null) {
            for (Iterator<AdmModelImport> iterator = imports.iterator(); iterator.hasNext()
                    && (type = iterator.next().getModel().getSemanticType(fullname)) == null;)
                ;
        }
        return type;
    }

    public final int getSemanticTypeCount() {
        return semanticTypes.size();
    }

    public final Collection<AdmSemanticType> getSemanticTypes() {
        return semanticTypes.values();
    }

    /**
     * Adding the same instance again does nothing. A different field with the same name, or a
     * field in another namespace, throws IllegalArgumentException.
     */
    public final void addField(AdmField field) {
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        if (field.getName() == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        if (fields.containsKey(field.getName())) {
            if (fields.get(field.getName()) == field) {
                return;
            }
            throw new IllegalArgumentException("field '" + field.getName() + "' is already in model (existing='"
                    + fields.get(field.getName()) + ", this=" + field + ")");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(field.getNamespace()) == false) {
            throw new IllegalArgumentException("field '" + field.getName() + " namespace ('" + field.getNamespace()
                    + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                    + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding field '" + field.getName() + "'", Tracer.Level.DEBUG);
        }
        fields.put(field.getName(), field);
    }

    /**
     * Same resolution as getSemanticType, without the ambiguity checks and import path that
     * lookupField provides.
     */
    @Deprecated
    public final AdmField getField(String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        if (isOf(fullname)) {
            return fields.get(nameFromFullName(fullname));
        }
        AdmField field = null;
        if (namespaceFromFullName(fullname) != null) {
            for (Iterator<AdmModelImport> iterator = imports.iterator(); iterator.hasNext()
                    && (field = iterator.next().getModel().getField(fullname)) == null;)
                ;
        }
        return field;
    }

    /**
     * Looks up a field by name in this model and, unless restricted to local fields, in its imports.
     *
     * @param fullName
     * @param localOnly
     * @return the lookup result or null if the field is not found
     * @throws EAdmException
     */
    public final AdmFieldLookup lookupField(String fullName, boolean localOnly) throws EAdmException {
        return lookupField(fullName, localOnly, null);
    }

    /**
     * One AdmFieldLookup travels down the recursion, and each level that finds the field through
     * an import prepends that import, so the path runs from this model to the defining one. If
     * this model imports I1 and I1 imports I2, which defines "price", lookupField("price", false)
     * ends with the path [import of I1, import of I2]. Qualified names stop at the first hit;
     * unqualified ones keep scanning to detect ambiguity.
     */
    private final AdmFieldLookup lookupField(String fullName, boolean localOnly, AdmFieldLookup currentLookup)
            throws EAdmException {
        if (fullName == null) {
            throw new IllegalArgumentException("'fullName' cannot be null");
        }

        AdmFieldLookup lookup = currentLookup;
        if (lookup == null) {
            lookup = new AdmFieldLookup();
        }

        AdmField result = null;
        boolean fullQualifiedName = namespaceFromFullName(fullName) != null;
        boolean found = false;
        // This model's own fields win outright for names in its namespace and for unqualified
        // names.
        if (isOf(fullName)) {
            result = fields.get(nameFromFullName(fullName));
            if (result != null) {
                lookup.setField(result);
                found = true;
            }
        }
        if (!found) {
            if (!localOnly || fullQualifiedName) {
                for (AdmModelImport modelImport : imports) {
                    if (found) {
                        // A second hit from a distinct field in a differently named model is
                        // ambiguous. The fresh lookup made here leaves the shared one untouched.
                        AdmFieldLookup ambiguousResult = modelImport.getModel().lookupField(fullName, false);
                        // make sure both look-ups are distinct.
                        if ((ambiguousResult != null) && (lookup.getField() != ambiguousResult.getField())
                                && (!ambiguousResult.getField().getModel().getFullName().equals(lookup.getField().getModel().getFullName()))) {
                            throw new EAdmException("Ambiguous field name resolution " + fullName + " found in: "
                                    + lookup.getField().getModel().getFullName() + ", "
                                    + ambiguousResult.getField().getModel().getFullName());
                        }
                    } else {
                        modelImport.getModel().lookupField(fullName, false, lookup);
                        if (lookup.getField() != null) {
                            lookup.getImportPath().addFirst(modelImport);
                            // Qualified names accept the first import that resolves them, without
                            // an ambiguity check.
                            if (fullQualifiedName) {
                                break;
                            }
                            found = true;
                        }
                    }
                }
            }
        }
        // The shared lookup is returned only when some level has set a field.
        if (lookup.getField() == null) {
            return null;
        }
        return lookup;
    }

    public final int getFieldCount() {
        return fields.size();
    }

    public final Collection<AdmField> getFields() {
        return fields.values();
    }

    /**
     * Checks, in order: a non-null type and name, the namespace (ignoring case), the same instance
     * being added again (a no-op), and finally a clash with any existing non-primitive type of the
     * same short name. On success the pooled string is bound to this model.
     */
    public final void addPooledString(AdmPooledString pooledType) {
        if (pooledType == null) {
            throw new IllegalArgumentException("pooled string type cannot be null");
        }
        if (pooledType.getName() == null) {
            throw new IllegalArgumentException("pooled string type cannot be null");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(pooledType.getNamespace()) == false) {
            throw new IllegalArgumentException("pooled string '" + pooledType.getName() + " namespace ('" + pooledType.getNamespace()
                    + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                    + "')");
        }
        // The early return for the already-registered instance comes before the conflict check,
        // which would otherwise find that instance.
        if (pooledStrings.get(pooledType.getName()) == pooledType) {
            return;
        }
        // getType also finds existing pooled strings, so a different pooled string with the same
        // name is rejected here.
        AdmType existing = getType(pooledType.getName());
        if (existing != null && !(existing instanceof AdmPrimitive)) { // we allow existence of a pooled string to continue if
            // created from a String Field.
            throw new IllegalArgumentException("pooled string type name of '" + pooledType.getName()
                    + "' conflicts with an already defined " + existing.getName());
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding Pooled String '" + pooledType.getName() + "'",
                    Tracer.Level.DEBUG);
        }
        pooledStrings.put(pooledType.getName(), pooledType);
        pooledType.setModel(this);
    }

    /**
     * @param fullname
     *            the fully qualified name of the pooled string type to get
     * @return the pooled string type or null if not found
     */
    public final AdmPooledString getPooledString(String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("pooled string name cannot be null");
        }
        if (isOf(fullname)) {
            return pooledStrings.get(nameFromFullName(fullname));
        }
        AdmPooledString pooledString = null;
        if (namespaceFromFullName(fullname) != null) {
            for (Iterator<AdmModelImport> iterator = imports.iterator(); iterator.hasNext()
                    && (pooledString = iterator.next().getModel().getPooledString(fullname)) == null;)
                ;
        }
        return pooledString;
    }

    public final int getPooledStringCount() {
        return pooledStrings.size();
    }

    public final Collection<AdmPooledString> getPooledStrings() {
        return pooledStrings.values();
    }

    /**
     * The key replaces any message already there. After binding, the message's fields are scanned
     * for types from other models, so the IDL can import those models.
     */
    public final void addMessage(String name, AdmMessage message) throws Exception {
        if (name == null) {
            throw new IllegalArgumentException("message name cannot be null");
        }
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        if (message.getModel() != null && message.getModel() != this) {
            throw new IllegalArgumentException("message '" + message.getName() + "' is already in a model (existing='"
                    + message.getModel().getName() + ", this=" + getName() + ")");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(message.getNamespace()) == false) {
            throw new IllegalArgumentException("message '" + message.getName() + " namespace ('"
                    + message.getNamespace() + "' is not the same as the namespace of the model it is being added to ('"
                    + getNamespace() + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding message '" + message.getName() + "'", Tracer.Level.DEBUG);
        }
        messages.put(name, message);
        message.setModel(this);
        addTransitiveFieldTypeImports(message);
    }

    /**
     * @param name
     *            the name of the message to get
     * @return the message registered with this model with the specified name or NULL if the message is not found
     */
    public final AdmMessage getMessage(String name) {
        if (name == null) {
            throw new IllegalArgumentException("message name cannot be null");
        }
        return messages.get(name);
    }

    public final int getMessageCount() {
        return messages.size();
    }

    public final Collection<AdmMessage> getMessages() {
        return messages.values();
    }

    /**
     * Same rules as addMessage, including the transitive-import scan of the fields.
     */
    public final void addEntity(String name, AdmEntity entity) throws Exception {
        if (name == null) {
            throw new IllegalArgumentException("entity name cannot be null");
        }
        if (entity == null) {
            throw new IllegalArgumentException("entity cannot be null");
        }
        if (entity.getModel() != null && entity.getModel() != this) {
            throw new IllegalArgumentException("entity '" + entity.getName() + "' is already in a model (existing='"
                    + entity.getModel().getName() + ", this=" + getName() + ")");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(entity.getNamespace()) == false) {
            throw new IllegalArgumentException("entity '" + entity.getName() + " namespace ('" + entity.getNamespace()
                    + "' is not the same as the namespace of the model it is being added to ('" + getNamespace() + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding entity '" + entity.getName() + "'", Tracer.Level.DEBUG);
        }
        entities.put(name, entity);
        entity.setModel(this);
        addTransitiveFieldTypeImports(entity);
    }

    /**
     * @param name
     *            the name of the entity to get
     * @return the entity registered with this model with the specified name or NULL if the entity is not found
     */
    public final AdmEntity getEntity(String name) {
        if (name == null) {
            throw new IllegalArgumentException("entity name cannot be null");
        }
        return entities.get(name);
    }

    public final int getEntityCount() {
        return entities.size();
    }

    public final Collection<AdmEntity> getEntities() {
        return entities.values();
    }

    /**
     * Same ownership and namespace rules as the other adders, but collections add no transitive
     * imports.
     */
    public final void addCollection(String name, AdmCollection collection) throws Exception {
        if (name == null) {
            throw new IllegalArgumentException("collection name cannot be null");
        }
        if (collection == null) {
            throw new IllegalArgumentException("collection cannot be null");
        }
        if (collection.getModel() != null && collection.getModel() != this) {
            throw new IllegalArgumentException("collection '" + collection.getName()
                    + "' is already in a model (existing='" + collection.getModel().getName() + ", this=" + getName()
                    + ")");
        }
        if (getNamespace() != null && getNamespace().equalsIgnoreCase(collection.getNamespace()) == false) {
            throw new IllegalArgumentException("collection '" + collection.getName() + " namespace ('"
                    + collection.getNamespace()
                    + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                    + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding collection '" + collection.getName() + "'",
                    Tracer.Level.DEBUG);
        }
        collections.put(name, collection);
        collection.setModel(this);
    }

    /**
     * @param name
     *            the name of the collection to get
     * @return the collection registered with this model with the specified name or NULL if the collection is not found
     */
    public final AdmCollection getCollection(String name) {
        if (name == null) {
            throw new IllegalArgumentException("collection name cannot be null");
        }
        return collections.get(name);
    }

    public final int getCollectionCount() {
        return collections.size();
    }

    public final Collection<AdmCollection> getCollections() {
        return collections.values();
    }

    /**
     * @param typeName the type name
     * @return the type - enum, entity, message, collection - gets named type
     */
    public final AdmType lookupType(String typeName, boolean localOnly) throws EAdmException {
        if (typeName == null) {
            throw new IllegalArgumentException("'fullName' cannot be null");
        }

        boolean fullQualifiedName = namespaceFromFullName(typeName) != null;
        AdmType type = AdmPrimitive.toPrimitiveType(typeName);
        if (type == null) {
            if (isOf(typeName)) {
                String name = nameFromFullName(typeName);
                type = getEnumeration(name);
                if (type == null) {
                    type = getMessage(name);
                    if (type == null) {
                        type = getEntity(name);
                        if (type == null) {
                            type = getCollection(name);
                            if (type == null) {
                                type = getPooledString(typeName);
                                if (type == null) {
                                    AdmSemanticType semanticType = getSemanticType(typeName);
                                    if (semanticType != null) {
                                        type = semanticType.getBaseType();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (type == null && (!localOnly || fullQualifiedName)) {
                for (Iterator iterator = imports.iterator(); iterator.hasNext();) {
                    AdmModelImport modelImport = (AdmModelImport) iterator.next();
                    // Once a type is known, the remaining imports are only probed for a
                    // conflicting definition; lookupType is not called on them.
                    if (type != null) {
                        AdmType duplicateType = modelImport.getModel().getType(typeName);
                        if (duplicateType != null && type != duplicateType) {
                            throw new EAdmException("Ambiguous type resolution '" + typeName + "' found in : "
                                    + type.getModel().getFullName() + ", " + duplicateType.getModel().getFullName());
                        }
                    } else {
                        type = modelImport.getModel().lookupType(typeName, false);
                    }
                    // A qualified name leaves the loop at the first import that produced a type.
                    if (type != null) {
                        if (fullQualifiedName) {
                            break;
                        }
                    }
                }
            }
        }
        return type;
    }

    /**
     * @param typeName
     *            the type name
     * @return the type - enum, entity, message, collection - gets named type
     */
    @Deprecated
    public final AdmType getType(String typeName) {
        if (typeName == null) {
            throw new IllegalArgumentException("type name cannot be null");
        }

        AdmType type = AdmPrimitive.toPrimitiveType(typeName);
        if (type == null) {
            if (isOf(typeName)) {
                String name = nameFromFullName(typeName);
                type = getEnumeration(name);
                if (type == null) {
                    type = getMessage(name);
                    if (type == null) {
                        type = getEntity(name);
                        if (type == null) {
                            type = getCollection(name);
                            if (type == null) {
                                type = getPooledString(typeName);
                                if (type == null) {
                                    AdmSemanticType semanticType = getSemanticType(typeName);
                                    if (semanticType != null) {
                                        type = semanticType.getBaseType();
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (namespaceFromFullName(typeName) != null) {
                // Empty-bodied loop: the condition assigns the next import's result and stops at
                // the first non-null one.
                for (Iterator iterator = imports.iterator(); iterator.hasNext()
                        && (type = ((AdmModelImport) iterator.next()).getModel().getType(typeName)) == null;)
                    ;
            }
        }
        return type;
    }

    /**
     * A relative URI is used as a path string. An absolute one goes through File(URI), which
     * accepts only file: URIs; resolveImportedIdl calls this only for those two cases.
     */
    private static File toFile(FileObject fileObject) {
        URI srcUri = fileObject.toUri();
        File outdir = null;
        if (!srcUri.isAbsolute()) {
            outdir = new File(srcUri.toString());
        } else {
            outdir = new File(srcUri);
        }
        return outdir;
    }

    /**
     * Filer variant: it validates without an aggregator and generates pooled strings, factories,
     * enumerations, collections, messages and entities through the Filer. There is no IDL or
     * protoc step and no encoding dispatch. The temp folder is deleted in finally whether or not
     * generation succeeds.
     */
    public final void generateClasses(Filer filer, Element... elements) throws Exception {
        if (filer == null) {
            throw new IllegalArgumentException("output directory cannot be null");
        }
        try {
            StringBuilder errors = new StringBuilder();
            if (!validateModel(errors)) {
                // All validation errors gathered in the summary go into one exception.
                throw new EAdmException("Model contains validation errors: " + errors.toString());
            }

            for (AdmPooledString stringType : pooledStrings.values()) {
                stringType.generateClasses(filer, elements);
            }

            Iterator<AdmFactory> factoryIterator = factories.values().iterator();
            while (factoryIterator.hasNext()) {
                factoryIterator.next().generateClass(filer, elements);
            }
            Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
            while (enumIterator.hasNext()) {
                enumIterator.next().generateClass(filer, elements);
            }
            Iterator<AdmCollection> collIterator = collections.values().iterator();
            while (collIterator.hasNext()) {
                AdmCollection collection = collIterator.next();
                collection.generateInterface(filer, elements);
                collection.generateClass(filer, elements);
            }
            Iterator<AdmMessage> messageIterator = messages.values().iterator();
            while (messageIterator.hasNext()) {
                AdmMessage message = messageIterator.next();
                message.generateInterface(filer, elements);
                message.generateClass(filer, elements);
            }
            Iterator<AdmEntity> entityIterator = entities.values().iterator();
            while (entityIterator.hasNext()) {
                AdmEntity entity = entityIterator.next();
                if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                    entity.generateInterface(filer);
                }
                entity.generateClass(filer, elements);
            }
        } finally {
            try {
                // A deletion failure is logged, not thrown, so it never replaces an exception
                // already leaving the try block.
                UtlFile.deleteDirectory(resolvedIdlTempDir);
            } catch (Throwable e) {
                tracer.log("Failed to delete resolved IDL temp dir (" + resolvedIdlTempDir + "): " + e.getMessage()
                        + " " + UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Generate all enumeration, message and entity types in the model
     *
     * @param outdir
     *            the directory into which to generate the classes
     * @param absolute
     *            whether or not the model should be relative to {@link AdmModel#getNamespace()}
     * @throws Exception
     */
    public final void generateClasses(File outdir, boolean absolute) throws Exception {
        if (outdir == null) {
            throw new IllegalArgumentException("output directory cannot be null");
        }
        try {
            AdmEncodingType encodingType = (AdmEncodingType)directives.getValue(AdmModel.DIRECTIVE_ENCODING_TYPE);

            StringBuilder errors = new StringBuilder();
            if (!validateModel(errors, modelBuildErrorAggregator)) {
                throw new EAdmException("Model contains validation errors: " + errors.toString(), modelBuildErrorAggregator);
            }

            for (AdmPooledString stringType : pooledStrings.values()) {
                stringType.generateClasses(outdir, absolute);
            }

            // Each of the four encodings has its own generator; any other value throws
            // IllegalArgumentException.
            switch (encodingType) {
                case Xbuf:
                    generateXbufClasses(outdir, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
                    break;
                case Xbuf2:
                    generateXbuf2Classes(outdir, absolute, generateArrayGetterEmptyIfNull);
                    break;
                case Protobuf:
                    generateProtobufClasses(outdir, absolute, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull);
                    break;
                case Json:
                    generateJsonClasses(outdir, absolute, generateArrayGetterEmptyIfNull);
                    break;
                default:
                    throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
            }
        } finally {
            try {
                // Same tolerant cleanup as in the Filer variant.
                UtlFile.deleteDirectory(resolvedIdlTempDir);
            } catch (Throwable e) {
                tracer.log("Failed to delete resolved IDL temp dir (" + resolvedIdlTempDir + "): " + e.getMessage()
                        + " " + UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Generate all classes, enumerations, messages, etc., generatable by the model
     *
     * @param outdir
     *            the directory to generate the classes into
     * @param encodingType
     *            the type of encoded messages that should be generated
     * @param absolute
     *            whether or not the model should be relative to {@link AdmModel#getNamespace()}
     * @throws Exception
     *             If there is a generation error
     */
    @Deprecated
    public final void generateClasses(File outdir, AdmEncodingType encodingType, boolean absolute) throws Exception {
        // Stores the encoding on the directives without a code source before delegating, so it
        // stays set for later calls on this model.
        directives.newArgument(DIRECTIVE_ENCODING_TYPE, encodingType);
        generateClasses(outdir, absolute);
    }

    /**
     * Generate the model and defined types into class code
     *
     * @param outdir
     *            the directory to place the generated classes
     * @throws Exception
     */
    public final void generateClasses(File outdir) throws Exception {
        // Relative layout: classes and IDL go under outdir's namespace folders.
        generateClasses(outdir, false);
    }

    /**
     * Generate the model and defined types into class code
     *
     * @param outdir
     *            the directory to place the generated classes
     * @param encodingType
     *            the format of the encoded message(s)
     * @throws Exception
     */
    @Deprecated
    public final void generateClasses(File outdir, AdmEncodingType encodingType) throws Exception {
        // Like the three-argument variant, this fixes the encoding on the directives, then uses
        // the relative layout.
        directives.newArgument(DIRECTIVE_ENCODING_TYPE, encodingType);
        generateClasses(outdir, false);
    }

    /**
     * Dumps a textual description of the model to the console
     */
    public final void dump() {
        // Prints imported models first, recursively, so a model imported along several paths is
        // printed once for each path.
        Iterator<AdmModelImport> modelIterator = imports.iterator();
        while (modelIterator.hasNext()) {
            modelIterator.next().getModel().dump();
            System.out.println("");
        }
        // Then prints this model's sections in a fixed order: factories, enumerations, semantic
        // types, fields, messages, entities and collections.
        System.out.println(getNamespace() + " {");

        System.out.println("   Factories {");
        Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            AdmFactory factory = factoryIterator.next();
            System.out.println("   ..." + factory.getName() + " [id=" + factory.getId() + "]");
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Enumerations {");
        Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            AdmEnumeration enumeration = enumIterator.next();
            System.out.println("   ..." + enumeration.getName());
            Iterator<AdmEnumeration.ConstEntry> constIterator = enumeration.constIterator();
            while (constIterator.hasNext()) {
                AdmEnumeration.ConstEntry constEntry = constIterator.next();
                System.out.println("   ......[" + constEntry.name + "," + constEntry.value + "]");
            }
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Types {");
        Iterator<AdmSemanticType> typesIterator = semanticTypes.values().iterator();
        while (typesIterator.hasNext()) {
            AdmSemanticType type = typesIterator.next();
            System.out.println("   ..." + type.getName() + " [base=" + type.getBaseType().getQualifiedName(this) + "]");
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Fields {");
        Iterator<AdmField> fieldsIterator = fields.values().iterator();
        while (fieldsIterator.hasNext()) {
            AdmField field = fieldsIterator.next();
            String origin = "";
            // Fields taken from another model are tagged with that model's full name.
            if (field.isImported()) {
                origin = ", originModel=" + field.getOriginModel().getFullName();
            }
            System.out.println("   ..." + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this)
                    + ", id=" + field.getId() + origin + "]");
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Messages {");
        Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            AdmMessage message = messageIterator.next();
            System.out.println("   ..." + message.getName() + " [parent=" + message.getParent() + ", factory="
                    + message.getFactory().getName() + "]");
            Iterator<AdmField> fieldIterator = message.fields().values().iterator();
            while (fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();
                String origin = "";
                if (field.isImported()) {
                    origin = ", originModel=" + field.getOriginModel().getFullName();
                }
                System.out.println("   ......" + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this)
                        + ", isKey=" + field.isKey() + ", id= " + field.getId() + origin + "]");
            }
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Entities {");
        Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            AdmEntity entity = entityIterator.next();
            System.out.println("   ..." + entity.getName() + " [parent=" + entity.getParent() + ", factory="
                    + entity.getFactory().getName() + ", isRoot=" + entity.isRoot() + "]");
            Iterator<AdmField> fieldIterator = entity.fields().values().iterator();
            while (fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();
                String origin = "";
                if (field.isImported()) {
                    origin = ", originModel=" + field.getOriginModel().getFullName();
                }
                System.out.println("   ......" + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this)
                        + ", isKey=" + field.isKey() + ", id= " + field.getId() + origin + "]");
            }
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Collections {");
        Iterator<AdmCollection> collectionIterator = collections.values().iterator();
        while (collectionIterator.hasNext()) {
            AdmCollection collection = collectionIterator.next();
            System.out.println("   ..." + collection.getName() + " [factory=" + collection.getFactory().getName()
                    + ", is=" + collection.getType() + ", contains=" + collection.getContains().getFullName() + "]");
        }
        System.out.println("   }");

        System.out.println("}");
        System.out.println("");
    }

    public boolean isUseBundledProtoc() {
        return useBundledProtoc;
    }

    /**
     * Takes effect only while the protoc path runtime property is unset; see doProtobufGeneration.
     */
    public void setUseBundledProtoc(boolean useBundledProtoc) {
        this.useBundledProtoc = useBundledProtoc;
    }

    public void setBuildInfo(String buildInfo) {
        this.buildInfo = buildInfo;
    }

    public String getBuildInfo() {
        return this.buildInfo;
    }

    public void setDocumentation(AdmDocumentation doc) {
        this.documentation = doc;
    }

    public AdmDocumentation getDocumentation() {
        return this.documentation;
    }

    /**
     * Helper class to parse protobuf IDL files for imports and retrieve their qualified name.
     */
    private class IdlParser {
        // for AdmModels, this is the fully qualified name of the model (namespace + classname)
        String qualifiedName;
        // the IDL package inside the file. This is only for raw users provided IDLs and should be empty for AdmModels
        String packageName;
        // the IDL classname and filename. This is only for raw users provided IDLs
        String modelName;

        // the list of imports found in this IDL (only imports found in the file, not from super classes, etc.)
        HashSet<String> imports = new HashSet<String>();

        /**
         * Line-based scan: on a trimmed line starting with "package" or "import", the keyword and
         * the last character (the semicolon) are cut off. "package a.b;" gives "a.b", and import
         * "x/y/T.proto"; gives x/y/T.proto once the quotes are stripped. The qualified name is the
         * package plus the file name without ".proto", or just the file name when there is no
         * package line.
         */
        public IdlParser(File idlFile) throws IOException {
            modelName = idlFile.getName();
            if (modelName.endsWith(".proto")) {
                modelName = modelName.substring(0, modelName.length() - 6);
            }
            BufferedReader reader = new BufferedReader(new FileReader(idlFile));
            try {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("package")) {
                        packageName = line.substring("package".length());
                        packageName = packageName.trim();
                        packageName = packageName.substring(0, packageName.length() - 1); // remove trailing semicolon
                    } else if (line.startsWith("import")) {
                        String importName = line.substring("import".length());
                        importName = importName.trim();
                        importName = importName.substring(0, importName.length() - 1); // remove trailing semicolon
                        // strip surrounding quotes, if any
                        while (importName.startsWith("\"") && importName.endsWith("\"")) {
                            importName = importName.substring(1, importName.length() - 1);
                        }
                        imports.add(importName);
                    }
                }
            } finally {
                reader.close();
            }
            // With no package line, the package becomes "" so getBaseDirFromResourceDirectory
            // treats the file's own folder as the root.
            if (packageName == null) {
                this.packageName = "";
                this.qualifiedName = modelName;
            } else {
                this.qualifiedName = packageName + "." + modelName;
            }
            tracer.log("Parsed import idl '" + idlFile + "' qualifiedName: " + qualifiedName + ", imports: " + imports,
                    Tracer.Level.DEBUG);
        }

    }

    /**
     * @param directives
     *            Sets the mutable set of directives used by this model. Old SET directive values will linger!
     */
    public void setDirectives(Map<String, AdmDirective> directives) {
        // Applies directives taken from model source. First, apexStyle set to true switches five
        // directives on. Next, a legacy builder-setters directive is copied onto fluent setters
        // when the fluent one is absent. Then every entry except the legacy one is applied in map
        // order with its code source. Keys missing from the map keep their earlier values.
        if (directives == null) {
            return;
        }
        // first - see if we are going to override any of the default values by virtue of the set apex style directive
        AdmDirective apexStyleDirective = directives.get(APEX_STYLE);
        // Boolean.valueOf accepts "true" in any case and gives false for anything else, including
        // null.
        if (apexStyleDirective != null && Boolean.valueOf(apexStyleDirective.getValueAsString(null))) {
            setDirective(GENERATE_EMBEDDED_ENTITY_INTERFACES, "true", null);
            setDirective(GENERATE_DEFAULT_GETTERS, "true", null);
            setDirective(GENERATE_THROW_ON_UNSET_GETTERS, "true", null);
            setDirective(GENERATE_REQUIRED_FIELD_VALIDATORS, "true", null);
            setDirective(GENERATE_FLUENT_SETTERS, "true", null);
        }
        // Backwards compatibility
        if (directives.containsKey(GENERATE_BUILDER_SETTERS) && !directives.containsKey(GENERATE_FLUENT_SETTERS)) {
            System.err.println("WARNING: The '" + GENERATE_BUILDER_SETTERS
                    + "' directive has been deprecated in favor of '" + GENERATE_FLUENT_SETTERS + "' ");
            AdmDirective builderSettersDirective = directives.get(GENERATE_BUILDER_SETTERS);
            setDirective(GENERATE_FLUENT_SETTERS, builderSettersDirective.getValue(),
                    builderSettersDirective.getCodeSource());
        }
        for (Map.Entry<String, AdmDirective> entry : directives.entrySet()) {
            if (!entry.getKey().equals(GENERATE_BUILDER_SETTERS)) {
                setDirective(entry.getKey(), entry.getValue().getValue(), entry.getValue().getCodeSource());
            }
        }
        // special little set of ifs to override default values for specific directives
        AdmDirective nullArrayElementPolicyDirective = directives.get(NULL_ARRAY_ELEMENT_POLICY);
        // One policy value sets both entity and primitive array handling. The name must match a
        // constant exactly, or valueOf throws IllegalArgumentException.
        if (nullArrayElementPolicyDirective != null && nullArrayElementPolicyDirective.getValue() != null) {
            nullEntityArrayFieldHandlingPolicy = nullPrimitiveArrayFieldHandlingPolicy = AdmEntity.NullArrayElementPolicy.valueOf(
                    nullArrayElementPolicyDirective.getValueAsString(null));
        }
    }

    /**
     * The cast relies on the directive's converter having turned string values into the enum.
     */
    public PooledStringFieldTypeNameSuffixPolicy getPooledStringFieldTypeNameSuffixPolicy() {
        return (PooledStringFieldTypeNameSuffixPolicy)directives.getValue(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY);
    }

    /**
     * Falls back to "String" when the directive has no value, matching the default in the
     * definition.
     */
    public String getPooledStringSuffix() {
        String suffixDirective = (String)directives.getValue(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX);
        if (suffixDirective == null) {
            return "String";
        }
        return suffixDirective;
    }

    /**
     * false is passed as the fallback for a directive that is not set.
     */
    public boolean getBooleanDirective(String directiveName) {
        return directives.getValueAsBoolean(directiveName, false);
    }

    public String getStringDirective(String directiveName) {
        return directives.getValueAsString(directiveName, null);
    }

    /**
     * Returns the ADM version.
     * @return the ADM version.
     */
    public static String getAdmVersion() {
        return admProductInfo.getComponentVersionString();
    }

    final AdmEntity.NullArrayElementPolicy getNullEntityArrayFieldHandlingPolicy() {
        return nullEntityArrayFieldHandlingPolicy;
    }

    final AdmEntity.NullArrayElementPolicy getNullPrimitiveArrayFieldHandlingPolicy() {
        return nullPrimitiveArrayFieldHandlingPolicy;
    }

    /**
     * Returns a copy: an identity Transformer copies the stored document into a new DOM, leaving
     * the original untouched. The copy gets xmlns:xsi and namespace attributes, optionally
     * canonical imports, and always a rebuilt directives element.
     */
    public Document getModelDocument() {
        if (modelDocument == null) {
            throw new IllegalStateException("Model "+getFullName()+" is not initialized with Document instance.");
        }
        TransformerFactory tfactory = TransformerFactory.newInstance();
        Document clonedDocument;
        try {
            Transformer tx = tfactory.newTransformer();
            DOMSource source = new DOMSource(modelDocument);
            DOMResult result = new DOMResult();
            tx.transform(source, result);
            clonedDocument = (Document)result.getNode();
        } catch (Exception ex) {
            throw new RuntimeException("Error cloning model document", ex);
        }

        // Add name space declaration and model name.
        org.w3c.dom.Element modelElement = clonedDocument.getDocumentElement();
        modelElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        modelElement.setAttribute("namespace",getNamespace());

        // Captured before any removal or insertion, and used to keep a leading documentation
        // element first.
        Node firstNode = modelElement.getChildNodes().item(0);

        // Remove imports and write canonical ones if requested.
        if (directives.getValueAsBoolean(DIRECTIVE_REWRITE_OUTPUT_MODEL_IMPORTS, true)) {
            // getElementsByTagName returns a live list, so its nodes are copied out before
            // anything is removed.
            NodeList importElements = modelElement.getElementsByTagName("import");

            // Remove all child elements.
            ArrayList<Node> elementsToRemove = new ArrayList<>();
            for(int i=0; i<importElements.getLength(); i++) {
                elementsToRemove.add(importElements.item(i));
            }

            for(Node elementToRemove : elementsToRemove) {
                modelElement.removeChild(elementToRemove);
            }

            // Add full import model.
            List<org.w3c.dom.Element> newImportElements = new ArrayList<>();
            // Each import is written as an absolute resource path built from the namespace and
            // file name: an imported namespace "x.y" loaded from trades.xml gives
            // "/x/y/trades.xml".
            for (AdmModelImport modelImport : getModelImports()) {
                org.w3c.dom.Element importElement = clonedDocument.createElement("import");
                importElement.setAttribute("model", "/" + modelImport.getModel().getFullName(true).replace('.','/') + ".xml");
                newImportElements.add(importElement);
            }

            // Add in reverse order so that the same order is preserved in the output.
            for (org.w3c.dom.Element importElement : Lists.reverse(newImportElements)) {
                // documentation need to be first, if exist. Therefore if the first is documentation then insert import after that so
                // that when we add directives those will take the first place.
                if (firstNode.getNodeName().equals("documentation")) {
                    // When documentation comes first, each import goes in at the second position.
                    // Inserting in reverse there keeps the original order: C, then B, then A, each
                    // placed before the current second child, gives A, B, C.
                    if (modelElement.getChildNodes().getLength()>1) {
                        modelElement.insertBefore(importElement, modelElement.getChildNodes().item(1));
                    }
                    else {
                        modelElement.insertBefore(importElement, modelElement.getChildNodes().item(0));
                    }
                } else {
                    modelElement.insertBefore(importElement, modelElement.getFirstChild());
                }
            }
        }

        // Write canonical directives.

        // Remove all current directives elements.
        NodeList directivesElements = clonedDocument.getElementsByTagName("directives");

        // Remove all child elements.
        ArrayList<Node> elementsToRemove = new ArrayList<>();
        // Collected into a list first, because removing nodes while indexing a live NodeList would
        // skip entries.
        for(int i=0; i<directivesElements.getLength(); i++) {
            elementsToRemove.add(directivesElements.item(i));
        }

        for(Node elementToRemove : elementsToRemove) {
            modelElement.removeChild(elementToRemove);
        }

        // Write out all non-transient directives that have a value.
        org.w3c.dom.Element directivesElement = clonedDocument.createElement("directives");
        // Each directive becomes a child element named after it, with its string value as text,
        // for example <generateFluentSetters>true</generateFluentSetters>. Transient directives
        // and those without a string value are left out.
        for (Map.Entry<String, CgBuildParameters.AdmParameter> entry: directives.getParameters().entrySet()) {
            if (entry.getValue().getAdditionalData().containsKey("transient")) continue;
            org.w3c.dom.Element directiveElement = clonedDocument.createElement(entry.getKey());
            String strValue = entry.getValue().getValueAsString(null);
            if (strValue != null) {
                Text value = clonedDocument.createTextNode(strValue);
                directiveElement.appendChild(value);
                directivesElement.appendChild(directiveElement);
            }
        }
        // Placed the same way as the imports: after a leading documentation element, otherwise
        // first, or appended when the model element has no children.
        if (directivesElement.hasChildNodes()) {
            if (modelElement.getChildNodes().getLength() > 0) {
                if (firstNode.getNodeName().equals("documentation")) {
                    if (modelElement.getChildNodes().getLength()>1) {
                        modelElement.insertBefore(directivesElement, modelElement.getChildNodes().item(1));
                    }
                    else {
                        modelElement.insertBefore(directivesElement, modelElement.getChildNodes().item(0));
                    }
                } else {
                    modelElement.insertBefore(directivesElement, modelElement.getFirstChild());
                }
            }
            else {
                modelElement.appendChild(directivesElement);
            }
        }
        return clonedDocument;
    }

    /**
     * Gets the error aggregator associated with the model building process.
     *
     * @return the model build error aggregator
     */
    public final CgSourceCodeErrorAggregator getModelBuildErrorAggregator() {
        return modelBuildErrorAggregator;
    }
}
