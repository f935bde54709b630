package com.prilavia.adm;

import com.github.os72.protocjar.Protoc;
import com.google.common.collect.Lists;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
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
 * AdmModel holds information about the reflected model.
 * 
 */
public final class AdmModel extends AdmModelElement {
    /**
     * Policy for the suffix to add to String field-derived pooled string types.
     */
    public enum PooledStringFieldTypeNameSuffixPolicy {
        /** Always use the suffix */
        Always,
        /** Use the suffix if the type name without it conflicts with another type. */
        OnConflict,
        /**
         * Never use the suffix.
         */
        None
    }

    private static final ProductInfo admProductInfo = ManifestProductInfo.loadProductInfo("nvx-adm");

    private static final String DIRECTIVE_ARGUMENT_CODE_SOURCE = "codeSource";
    private static final String APEX_STYLE = "apexStyle";
    @SuppressWarnings("unused")
    private static final String DIRECTIVE_REWRITE_OUTPUT_MODEL_IMPORTS = "rewriteOutputModelImports";

    /**
     * {@link AdmParameters} key for whether embedded entity interfaces should be generated.
     * <p>
     * Default: true.
     */
    public static final String GENERATE_EMBEDDED_ENTITY_INTERFACES = "generateEmbeddedEntityInterfaces";
    /**
     * {@link AdmParameters} key for whether default getters should be generated.
     * <p>
     * Default: false.
     */
    public static final String GENERATE_DEFAULT_GETTERS = "generateDefaultGetters";
    /**
     * {@link AdmParameters} key for whether throw on unset exceptions should be generated.
     * <p>
     * Default: false.
     */
    public static final String GENERATE_THROW_ON_UNSET_GETTERS = "generateThrowOnUnsetGetters";
    /**
     * {@link AdmParameters} key for whether required field validators should be generated on validate
     * calls.
     * <p>
     * Default: false.
     */
    public static final String GENERATE_REQUIRED_FIELD_VALIDATORS = "generateRequiredFieldValidators";
    /**
     * {@link AdmParameters} key for whether fluent style setter methods should be generated.
     * <p>
     * Default: false.
     */
    public static final String GENERATE_FLUENT_SETTERS = "generateFluentSetters";

    /** Deprecated alias key of {@link #GENERATE_FLUENT_SETTERS}. */
    @SuppressWarnings("deprecation")
    @Deprecated
    public static final String GENERATE_BUILDER_SETTERS = "generateBuilderSetters";

    /**
     * {@link AdmParameters} key for whether builder pattern setter should be generated. i.e. XFizz
     * fizz(Object fizz); XBuilder builder()
     * <p>
     * Default: false.
     */
    public static final String GENERATE_FLUENT_INTERFACE_SETTERS = "generateBuilderInterfaceSetters";

    /**
     * {@link AdmParameters} key for whether deprecated field accessors should be generated.
     * <p>
     * Default: false.
     */
    public static final String GENERATE_DEPRECATED_ACCESSORS = "generateDeprecatedAccessors";

    /**
     * {@link AdmParameters} directive for whether all string fields should be generated as poolable
     * types.
     * <p>
     * Default: false.
     */
    public static final String GENERATE_ALL_STRING_POOLABLE = "generateAllStringsPoolable";

    /**
     * {@link AdmParameters} key for the suffixing policy to employ for pooled string types generated
     * for a String field.
     * <p>
     * Default is {@link PooledStringFieldTypeNameSuffixPolicy#None}.
     *
     * @see PooledStringFieldTypeNameSuffixPolicy
     */
    public static final String POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY = "pooledStringFieldTypeNameSuffixPolicy";

    /**
     * {@link AdmParameters} key for the suffix to use for pooled string types generated from a
     * field's name.
     * <p>
     * Default is "String".
     */
    public static final String POOLED_STRING_FIELD_TYPE_NAME_SUFFIX = "pooledStringFieldTypeNameSuffix";

    /**
     * {@link AdmParameters} key for the how array types containing value null elements are handled.
     */
    public static final String NULL_ARRAY_ELEMENT_POLICY = "nullArrayElementPolicy";

    /**
     * {@link AdmParameters} directive for the encoding type to use when generating classes.
     */
    public static final String DIRECTIVE_ENCODING_TYPE = "encodingType";

    /**
     * {@link AdmParameters} directive for supecifying the base output directory for outputting model
     * and IDL file with all their dependencies. .
     */
    public static final String DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR = "modelBundleOutputDir";

    /**
     * The set of AdmParameters for AdmModel.
     */
    public static final AdmParameters DIRECTIVE_DEFINITIONS =
        AdmParameters.newInstance()
            .newParameter(APEX_STYLE, "See APEX_STYLE for more details.", new Object[] { "true", "false" }, false, "false")
            .putAdditionalData("hidden", "This directive is for internal use")
            .putAdditionalData("transient", "This directive need not be persisted when saving model.")
            .getParent()
            .newParameter(
                GENERATE_EMBEDDED_ENTITY_INTERFACES,
                "Directive indicating that the generator should create interfaces for embedded entities.",
                new Object[] { "true", "false" }, false, "true").getParent()
            .newParameter(
                GENERATE_DEFAULT_GETTERS,
                "Directive indicating that default getters should be created.",
                new Object[] { "true", "false" }, false, "false").getParent()
            .newParameter(
                GENERATE_THROW_ON_UNSET_GETTERS,
                "Directive indicating that a getXXXOrThrow method should be generated from which an ERogFieldNotSetException will be thrown if a call is made to a getter for which the hasXXX() counterpart returns false.",
                new Object[] { "true", "false" }, false, "false").getParent()
            .newParameter(
                GENERATE_REQUIRED_FIELD_VALIDATORS,
                "Directive indicating that validator implementation should perform checks that required fields are set.",
                new Object[] { "true", "false" }, false, "false").getParent()
            .newParameter(
                GENERATE_FLUENT_SETTERS.toString(),
                "Directive indicating that fluent setter should be generated.",
                new Object[] { "true", "false" }, false, "false").setAlias(GENERATE_BUILDER_SETTERS).getParent()
            .newParameter(
                GENERATE_FLUENT_INTERFACE_SETTERS,
                "Directive indicating that builder styles setters should be generated.",
                new Object[] { "true", "false" }, false, "false").getParent()
            .newParameter(
                GENERATE_DEPRECATED_ACCESSORS,
                "Directive indicating whether or not deprecated field accessors should be generated.",
                new Object[] { "true", "false" }, false, "false").getParent()
            .newParameter(
                GENERATE_ALL_STRING_POOLABLE, "Directive indicating that all string fields should be generated as poolable types.",
                new Object[] { "true", "false" }, false, "false").getParent()
            .newParameter(
                POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY,
                "Directive indicating how to suffix pooled string types generated for String fields.",
                new Object[] { PooledStringFieldTypeNameSuffixPolicy.Always, PooledStringFieldTypeNameSuffixPolicy.OnConflict,
                        PooledStringFieldTypeNameSuffixPolicy.None

                }, false, PooledStringFieldTypeNameSuffixPolicy.None)
            .setArgumentValueConverter(
                new AdmParameters.ArgumentValueConverter() {
                    @Override
                    public Object convertValue(final Object value) throws Exception {
                        // Accepts either the enum constant or its exact name, such as
                        // "OnConflict", and null passes through. An unknown or wrongly cased name
                        // makes valueOf throw IllegalArgumentException.
                        Object retVal = value;
                        if (value != null && !(value instanceof PooledStringFieldTypeNameSuffixPolicy)) {
                            retVal = PooledStringFieldTypeNameSuffixPolicy.valueOf(value.toString());
                        }
                        return retVal;
                    }
                })
            .getParent()
            .newParameter(
                POOLED_STRING_FIELD_TYPE_NAME_SUFFIX,
                "Directive indicating the suffix to use for pooled string types generated from a String field's name.",
                new Class<?>[] { String.class }, false, "String").getParent()
            .newParameter(
                NULL_ARRAY_ELEMENT_POLICY,
                "Directive indicating how to handle null values passed into arrays for XBuf encoding.",
                new Object[] { AdmEntity.NullArrayElementPolicy.Throw, AdmEntity.NullArrayElementPolicy.Ignore,
                        AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported }, false, null)
            .setArgumentValueConverter(
                new AdmParameters.ArgumentValueConverter() {
                    @Override
                    public Object convertValue(final Object value) throws Exception {
                        // The same conversion as for the suffix policy, applied to
                        // AdmEntity.NullArrayElementPolicy names.
                        Object retVal = value;
                        if (value != null && !(value instanceof AdmEntity.NullArrayElementPolicy)) {
                            retVal = AdmEntity.NullArrayElementPolicy.valueOf(value.toString());
                        }
                        return retVal;
                    }
                }).getParent()
            .newParameter(
                DIRECTIVE_ENCODING_TYPE,
                "Encoding type to use when generating classes. Default is Xbuf.",
                new Object[] { AdmEncodingType.Xbuf, AdmEncodingType.Protobuf, AdmEncodingType.Json }, true,
                AdmEncodingType.Xbuf)
            .setArgumentValueConverter(
                new AdmParameters.ArgumentValueConverter() {
                    @Override
                    public Object convertValue(final Object value) throws Exception {
                        // The same conversion again, here for AdmEncodingType names such as
                        // "Protobuf".
                        Object retVal = value;
                        if (value != null && !(value instanceof AdmEncodingType)) {
                            retVal = AdmEncodingType.valueOf(value.toString());
                        }
                        return retVal;
                    }
                })
            .getParent()
            .newParameter(
                DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR,
                "Base output directory for outputting model and IDL file with all their dependencies.",
                new Class<?>[] { File.class, String.class }, false, null).putAdditionalData("transient",
                "This directive need not be persisted when saving model.")
            .setStringToFileConverter()
            .getParent()
            .newParameter(DIRECTIVE_REWRITE_OUTPUT_MODEL_IMPORTS,
                "Directive when set to true will rewrite import tags in output model XML to be full qualified classpath resource.",
                new Object[] { "true", "false" }, false, "true")
            .putAdditionalData("hidden", "This directive is for internal use")
            .putAdditionalData("transient", "This directive need not be persisted when saving model.")
            .getParent();

    private static DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
    /**
     * Read once when the class loads, so changing the property later has no effect.
     */
    private static boolean allowCircularReferences = XRuntime.getValue("nv.adm.allowcircularrefs", false);
    static final HashSet<String> RESERVED_TYPE_NAMES = new HashSet<String>();
    static {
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
        // Adds the Java name of every AdmPrimitive.Type to the java.lang names above. The set is
        // filled once at class load.
        for (AdmPrimitive.Type type : AdmPrimitive.Type.values()) {
            RESERVED_TYPE_NAMES.add(type.getJavaTypeName());
        }
    }

    /**
     * Relative to user.home. Its protoc subfolder is both a lookup location and the extraction
     * target for the common IDL.
     */
    private final String userHomePath = ".nvx/1.9/adm";
    private final String namespace;
    private final String name;
    private final LinkedHashSet<AdmModelImport> imports;
    private final HashMap<String, AdmFactory> factories;
    private final HashMap<String, AdmEnumeration> enumerations;
    private final HashMap<String, AdmMessage> messages;
    private final HashMap<String, AdmSemanticType> semanticTypes;
    private final HashMap<String, AdmField> fields;
    private final HashMap<String, AdmEntity> entities;
    private final HashMap<String, AdmCollection> collections;
    private final HashMap<String, AdmPooledString> pooledStrings;
    private Filer filer;
    private List<File> externalProtoDirs;
    private File embeddedProtoDescriptor;
    private File admProtoDir;
    private File rogProtoDir;
    private String protobufOuterClassName;
    private File protobufIDLOutputDir;
    /**
     * When false, imported IDL goes to a temp folder rather than the output dir.
     */
    private boolean copyImportedProtos = false;
    /**
     * The nvx.adm.codegen.protoc.path property overrides this at generation time.
     */
    private boolean useBundledProtoc = true;
    private String buildInfo;
    private AdmDocumentation documentation;
    private AdmFactory defaultFactory = null;
    /**
     * With Protobuf as the default, Xbuf generation also emits and bundles protobuf IDL unless
     * this is changed.
     */
    private AdmEncodingType protoXbufGenCompatibility = AdmEncodingType.Protobuf;

    /**
     * Default for entity arrays until setDirectives sees nullArrayElementPolicy.
     */
    private AdmEntity.NullArrayElementPolicy nullEntityArrayFieldHandlingPolicy =
        AdmEntity.NullArrayElementPolicy.Ignore;

    /**
     * Default for primitive arrays until setDirectives sees nullArrayElementPolicy.
     */
    private AdmEntity.NullArrayElementPolicy nullPrimitiveArrayFieldHandlingPolicy =
        AdmEntity.NullArrayElementPolicy.Throw;

    private boolean generateArrayGetterEmptyIfNull;
    /**
     * Each model builds its own parameter set from DIRECTIVE_DEFINITIONS.
     */
    private final AdmParameters directives =
        AdmParameters.newInstance().adoptParameters(DIRECTIVE_DEFINITIONS, null);
    private Document modelDocument;
    private URL documentURL;
    private AdmSourceCodeErrorAggregator modelBuildErrorAggregator;

    /**
     * Default constructor.
     * 
     * @param namespace Namespace of the model.
     * @param name Name of the model.
     * @param modelDocument The DOM document the model was read from.
     * @param documentURL The URL of the model document.
     * @param modelBuildErrorAggregator Aggregator for model build errors (may be null).
     */
    public AdmModel(final String namespace, final String name, final Document modelDocument,
        final URL documentURL, final AdmSourceCodeErrorAggregator modelBuildErrorAggregator) {
        // The document and URL are needed later by getModelDocument and getFullName(true), which
        // throw IllegalStateException without them.
        this(namespace, name);
        this.modelDocument = modelDocument;
        this.documentURL = documentURL;
        this.modelBuildErrorAggregator = modelBuildErrorAggregator;
    }

    /**
     * Default constructor.
     * 
     * @param namespace Namespace of the model.
     * @param name Name of the model.
     */
    public AdmModel(final String namespace, final String name) {
        // Only the namespace is required. A null name gives the outer class name "Model".
        if (namespace == null) {
            throw new IllegalArgumentException("model namespace cannot be null");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Creating model (namespace=" + namespace + ")", Tracer.Level.DEBUG);
        }
        this.namespace = namespace;
        this.name = name;
        this.imports = new LinkedHashSet<AdmModelImport>();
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
     * Default constructor.
     * 
     * @param namespace Namespace of the model.
     */
    public AdmModel(final String namespace) {
        this(namespace, null);
    }

    /**
     * Resolve the absolute path and namespace to a java class file.
     * 
     * @param baseDir The base directory for the namespace (e.g. src/main/java if the namespace is
     *        com.prilavia.test the src/main/java is base directory that contains the package
     *        hierarchy of classes the constitute the com.prilavia.test namespace).
     * @param namespace The namespace of the classes contained (or to be contained by) the returned
     *        file. A null value implies baseDir is a fully qualified namespaced directory.
     * @param classname The classname (not including the .java suffix).
     * @return The File handle to the corresponding Java source file for the class name and
     *         namespace that exists (or could exist) within the tree denoted by baseDir.
     * @throws Exception if the path cannot be resolved.
     */
    static final File resolveAbsoluteClassFile(final File baseDir, final String namespace, final String classname)
        throws Exception {
        // baseDir /work/src, namespace com.acme and classname Orders give
        // /work/src/com/acme/Orders.java. The base is canonicalized first, and a null namespace
        // puts the file directly under baseDir.
        final StringBuilder sb = new StringBuilder(baseDir.getCanonicalPath());
        sb.append(File.separator);
        if (namespace != null) {
            final StringTokenizer tokenizer = new StringTokenizer(namespace, ".");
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
     * Resolves or generates protobuf IDL.
     * 
     * @param outdir the folder to generate the idl file to.
     * @param importedIdlOutputFolder the folder to generated any imported idl files to.
     * @return The path to the generated or extracted idl file.
     * @throws Exception if IDL cannot be resolved or generated.
     */
    private final File generateOrResolveProtobufIDL(final AdmEncodingType encodingType,
    /** base output directory */
    final File outdir,
    /** Optional, overries outdir for any idl generated/resolved */
    final File importedIdlOutputFolder,
    /** Optional, override bundle output folder directory */
    final File modelBundleOutputDirectory,
    /** absolute model generation */
    final boolean absolute,
    /** if true, an already resolved idl is not regenerated */
    final boolean skipExisting,
    /** if true, skip resolution of this model's existing idl */
    final boolean skipResolve) throws Exception {
        // With skipResolve set, this model's IDL is always regenerated. Otherwise an IDL found by
        // resolveImportedIdl is reused when skipExisting is set. Imports are then processed
        // recursively with skipExisting=true and skipResolve=false, so an import is regenerated
        // only when no pre-built IDL for it can be found.
        final String idlFilename = getProtobufOuterClassName() + ".proto";
        File idlFile = null;

        try {
            if (!skipResolve) {
                idlFile = resolveImportedIdl(getNamespace(), getProtobufOuterClassName(), outdir, importedIdlOutputFolder);
            }

            // A reused IDL is only copied into the bundle dir, and only when no copy is there yet.
            // An existing bundle copy is never overwritten on this path.
            if (idlFile != null && skipExisting) {
                if (modelBundleOutputDirectory != null) {
                    // Bundling applies to protobuf encoding, or to Xbuf with protobuf
                    // compatibility. The same test guards every other bundle copy.
                    if (encodingType == AdmEncodingType.Protobuf
                        || (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility == AdmEncodingType.Protobuf)) {

                        final File target =
                            UtlFile.newFileWithNamespace(modelBundleOutputDirectory, getNamespace(),
                                getProtobufOuterClassName() + ".proto");
                        if (!target.exists()) {
                            if (!target.getParentFile().exists()) {
                                target.getParentFile().mkdirs();
                            }
                            UtlFile.copyFile(idlFile, target);
                        }
                    }
                }
            }
            else {
                // generate if we failed to resolve or we want to overwrite
                idlFile =
                    generateProtobufIDL(encodingType, outdir, importedIdlOutputFolder, modelBundleOutputDirectory, absolute);
            }
            // Imports are visited on every call with no record of earlier visits. An import
            // reached through several paths is processed once per path.
            for (final AdmModelImport modelImport : imports) {
                modelImport.getModel().generateOrResolveProtobufIDL(encodingType, outdir, importedIdlOutputFolder,
                    modelBundleOutputDirectory, absolute, true, false);
            }
            return idlFile;
        }
        catch (IOException e) {
            // I/O failures are rethrown as EAdmException naming the IDL file. Other exceptions
            // pass through unchanged.
            throw new EAdmException("Failed to create protobuf IDL file '" + idlFilename + "' [" + e.toString() + "]", e);
        }

    }

    /**
     * Generates a protobuf IDL file for the model.
     * 
     * @return The path to the generated idl file.
     * @throws Exception if IDL cannot be generated.
     */
    private final File generateProtobufIDL(AdmEncodingType encodingType, final File outdir,
    /** Optional, overries outdir for any idl generated/resolved */
    final File importedIdlOutputFolder,
    /** Optional, override bundle output folder directory */
    final File modelBundleOutputDirectory,
    /* absolute model generation */
    final boolean absolute) throws Exception {
        PrintWriter writer = null;
        final String idlFilename = getProtobufOuterClassName() + ".proto";
        File idlFile = null;
        try {

            // Non-absolute output nests the file under the namespace: outdir "gen", namespace
            // "com.acme" and name "Orders" give gen/com/acme/Orders.proto. Absolute output writes
            // straight into outdir.
            final String idlOutputDir =
                absolute ? outdir.getAbsolutePath() : outdir + File.separator + getNamespace().replace(".", File.separator);
            final String idlFullFilename = idlOutputDir + File.separator + idlFilename;
            idlFile = new File(idlFullFilename);
            if (!idlFile.exists()) {
                // Parent directories must exist before PrintWriter opens the path. PrintWriter
                // truncates an existing file, so the IDL is always fully rewritten.
                idlFile.getParentFile().mkdirs();
                idlFile.createNewFile();
            }

            writer = new PrintWriter(idlFullFilename);
            try {
                writer.println("// *******************************************************************");
                writer.println("// *** THIS FILE WAS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
                // The date is left-justified and padded to 56 characters to keep the banner line a
                // fixed width. A longer string is not cut.
                writer.println("// *** ON " + String.format("%-56s", dateFormat.format(new Date())) + "***");
                writer.println("// *******************************************************************");

                if (namespace != null) {
                    writer.println("package " + namespace + ";");
                }

                if (imports.size() > 0) {
                    writer.println("");
                    for (final AdmModelImport modelImport : imports) {
                        final AdmModel importedModel = modelImport.getModel();

                        // Imports are written as namespace-relative paths, so model com.acme with
                        // outer class Refs gives import "com/acme/Refs.proto". protoc resolves
                        // them against the --proto_path roots added in doProtobufGeneration.
                        final String importPath =
                            importedModel.getNamespace().replace(".", "/") + "/" + importedModel.getProtobufOuterClassName();
                        if (tracer.debug) {
                            tracer.log("Adding import idl " + importPath, Tracer.Level.DEBUG);
                        }
                        writer.println("import \"" + importPath + ".proto\";");
                    }
                }
                // this is always imported
                writer.println("import \"com/prilavia/adm/types/protobuf/AdmTypes.proto\";");
                // AdmTypes.proto is imported unconditionally, so its root must be on the protoc
                // path and in any bundle; resolveAndBundleCommonIDLFiles provides both. Each group
                // below is written from a HashMap, so the order of definitions within a group is
                // unspecified.
                final Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
                // generate enumerations first
                while (enumIterator.hasNext()) {
                    writer.println("");
                    enumIterator.next().generateProtobufIDL(writer);
                }
                // generate messages for reach message
                final Iterator<AdmMessage> messageIterator = messages.values().iterator();
                while (messageIterator.hasNext()) {
                    writer.println("");
                    messageIterator.next().generateProtobufIDL(writer, encodingType, protoXbufGenCompatibility);
                }
                // generate messages for each entity
                final Iterator<AdmEntity> entityIterator = entities.values().iterator();
                while (entityIterator.hasNext()) {
                    writer.println("");
                    entityIterator.next().generateProtobufIDL(writer, encodingType, protoXbufGenCompatibility);
                }
                final Iterator<AdmCollection> collIterator = collections.values().iterator();
                // generate collection messages for each collection
                while (collIterator.hasNext()) {
                    writer.println("");
                    collIterator.next().generateProtobufIDL(writer, encodingType);
                }
                return idlFile;
            }
            finally {
                // The writer is closed before any copy is made, so the copies hold the complete,
                // flushed text.
                writer.close();

                // if we have a per model override explicitly specified
                if (protobufIDLOutputDir != null) {
                    final File target =
                        new File(protobufIDLOutputDir + File.separator + getNamespace().replace(".", File.separator),
                            idlFile.getName());
                    if (!target.getParentFile().exists()) {
                        target.getParentFile().mkdirs();
                    }
                    UtlFile.copyFile(idlFile, target);
                }

                if (modelBundleOutputDirectory != null) {
                    if (encodingType == AdmEncodingType.Protobuf
                        || (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility == AdmEncodingType.Protobuf)) {
                        UtlFile.copyFileWithNamespaceToDirectory(idlFile, modelBundleOutputDirectory, getNamespace(),
                            idlFilename);
                    }
                }
            }
        }
        catch (IOException e) {
            throw new EAdmException("Failed to create protobuf IDL file '" + idlFilename + "' [" + e.toString() + "]", e);
        }

    }

    /**
     * Resolves the protoc file structure for the argument model and all its imports.
     * 
     * @param model The root/starting point.
     * @param outDir The output directory used as a resolution cache for imports.
     * @param targetDir The target directory.
     * @param alreadyResolved A set to of strings that this method should populate with models for which
     *        protoc files were already resolved.
     * @return The base directories of the resolved proto files.
     * @throws Exception
     */
    private Collection<File> recursivelyResolveImportIdl(final AdmModel model, final File outDir, final File targetDir,
        Set<String> alreadyResolved) throws Exception {
        // Returns the proto_path roots for the import and everything it imports. A missing import
        // prints a warning and yields an empty set, and generation continues.
        final HashSet<File> rc = new HashSet<File>();
        tracer.log(
            "Resolving imported idl for " + model.getNamespace().replace('.', '/') + "/" + model.getProtobufOuterClassName()
                + ".proto", Tracer.Level.DEBUG);
        final File proto = resolveImportedIdl(model.getNamespace(), model.getProtobufOuterClassName(), outDir, targetDir);
        if (proto != null) {
            // The root is the IDL's directory minus the model's namespace levels, so
            // /tmp/x/com/acme for com.acme gives /tmp/x.
            final File importBaseDir = model.getBaseDirFromAbsolute(proto.getParentFile());
            tracer.log("Resolved '" + proto + "' base: '" + importBaseDir + "'", Tracer.Level.DEBUG);
            rc.add(importBaseDir);

            // The caller's set is shared across all imports, so a model reached twice contributes
            // its roots only once.
            if (alreadyResolved == null) {
                alreadyResolved = new HashSet<String>();
            }
            // now that we have the context of the original directive, we parse out any further imports (nested)
            // and add them to the result set
            rc.addAll(recursivelyResolveRawImportedIdl(proto, outDir, targetDir, alreadyResolved));

        }
        else {
            System.err.println("WARN: Couldn't find imported protobuf file: "
                + model.getNamespace().replace('.', '/') + "/" + model.getProtobufOuterClassName() + ".proto");
        }

        return rc;
    }

    /**
     * Resolves the protoc file structure for the argument pre-generated .proto file and all its
     * imports.
     * 
     * @param protoImport The pre-generated .proto file.
     * @param outDir The output directory used as a resolution cache for imports.
     * @param targetDir The target directory.
     * @param alreadyResolved A set to of strings that this method should populate with models for which
     *        protoc files were already resolved.
     * @return The base directories of the resolved proto files.
     */
    private Collection<File> recursivelyResolveRawImportedIdl(final File protoImport, final File outDir,
        final File targetDir, Set<String> alreadyResolved) {
        // This works on the IDL text alone, so it also follows imports of proto files that are not
        // ADM models. A parse failure is logged as a warning and gives an empty result instead of
        // failing generation.
        final HashSet<File> rc = new HashSet<File>();

        if (alreadyResolved == null) {
            alreadyResolved = new HashSet<String>();
        }

        IdlParser parsed = null;
        try {
            parsed = new IdlParser(protoImport);

            // already resolved, return empty
            if (alreadyResolved.contains(parsed.qualifiedName)) {
                return rc;
            }
            //se we dont get into circular issues
            alreadyResolved.add(parsed.qualifiedName);
            // The package line, not the file's location, decides how many directory levels are
            // stripped to find the root.
            final File importBaseDir = getBaseDirFromResourceDirectory(parsed.packageName, protoImport.getParentFile());
            tracer.log("Resolved raw imported idl from '" + protoImport + "' base: '" + importBaseDir + "'", Tracer.Level.DEBUG);
            rc.add(importBaseDir);
        }
        catch (Throwable thrown) {
            tracer.log("Failed to parse imported proto for " + protoImport + ": " + thrown.getMessage() + " "
                + UtlThrowable.prepareStackTrace(thrown), Tracer.Level.WARNING);
            return rc;
        }

        for (final String nestedImport : parsed.imports) {
            // we dont care about adm or desc imports, they are pulled in wholesale
            if (nestedImport == null || nestedImport.startsWith("com/prilavia/adm/types/protobuf/AdmTypes")
                || nestedImport.startsWith("google/protobuf/descriptor")) {
                continue;
            }

            // The import is split at the last slash: "com/acme/Refs.proto" gives namespace
            // "com/acme" and model "Refs". The slash form is passed on as is, since
            // resolveImportedIdl only replaces dots.
            final int packageDelim = nestedImport.lastIndexOf("/");
            String importNamespace = "";
            String importModelName = "";

            if (packageDelim >= 0) {
                importNamespace = nestedImport.substring(0, packageDelim);
                importModelName = nestedImport.substring(packageDelim + 1);
                if (importModelName.endsWith(".proto")) {
                    // 6 is the length of ".proto".
                    importModelName = importModelName.substring(0, importModelName.length() - 6);
                }
            }
            else {
                // An import without a slash is looked up with an empty namespace.
                importModelName = nestedImport;
            }
            try {
                // Each nested import is resolved and recursed into on its own. A failure on one is
                // logged, and the remaining imports are still processed.
                final File nestedProto = resolveImportedIdl(importNamespace, importModelName, outDir, targetDir);
                if (nestedProto != null) {
                    rc.addAll(recursivelyResolveRawImportedIdl(nestedProto, outDir, targetDir, alreadyResolved));
                }
                else {
                    tracer.log("Failed to resolve raw imported idl from '" + nestedImport + "'", Tracer.Level.WARNING);
                }
            }
            catch (Exception e) {
                tracer.log("Failed to resolved nested raw import proto '" + nestedImport + "': " + e.getMessage() + " "
                    + UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
            }
        }

        return rc;
    }

    /**
     * Resolves a pre-generated Protobuf IDL file for the given model.
     * 
     * @param namespace The model namespace.
     * @param protobufOuterClassName The protobuf outer class name of the model.
     * @param outDir the output directory used as a resolution cache for imports
     * @param resolveDir the directory to extract jar-embedded idl files to
     * @return The full file path to the resolved protobuf IDL file (the path may be to a temp
     *         folder), or null if not resolved.
     * @throws Exception if IDL cannot be extracted.
     */
    private File resolveImportedIdl(final String namespace, final String protobufOuterClassName, final File outDir,
        final File resolveDir) throws Exception {
        // The resource path is always slash-separated, whatever the platform. Namespace "com.acme"
        // and outer class "Orders" give "com/acme/Orders.proto". Slashes already present in the
        // namespace pass through unchanged, and the raw-import resolver relies on this.
        final String protoResourcePath = namespace.replace('.', '/') + "/" + protobufOuterClassName + ".proto";

        if (tracer.debug) {
            tracer.log("Resolving protobuf idl: " + protoResourcePath, Tracer.Level.DEBUG);
        }

        File resolved = null;
        // Lookup order is this class's loader, then the thread context loader, then each external
        // proto dir, then the annotation-processing Filer, then ~/.nvx/1.9/adm/protoc, then the
        // outDir cache. The first hit ends the search, so a classpath copy wins over a file of the
        // same path in an external dir.
        URL url = this.getClass().getClassLoader().getResource(protoResourcePath);
        if (url == null) {
            url = Thread.currentThread().getContextClassLoader().getResource(protoResourcePath);
        }

        if (url == null && externalProtoDirs != null) {
            for (final File ext : externalProtoDirs) {
                // Every external dir up to the hit is checked. One that is not a directory aborts
                // the lookup with IllegalArgumentException rather than being skipped.
                if (!ext.isDirectory()) {
                    throw new IllegalArgumentException("External protodir '" + ext + "' is not a directory");
                }

                resolved = new File(ext, protoResourcePath);
                if (!resolved.exists()) {
                    resolved = null;
                }
                else {
                    break;
                }
            }
        }

        if (resolved == null && url == null && filer != null) {
            FileObject proto = null;
            for (final StandardLocation location : new StandardLocation[] { StandardLocation.SOURCE_PATH,
                StandardLocation.CLASS_PATH, StandardLocation.CLASS_OUTPUT }) {

                // The scan stops at the first location that produced either a local file or a URL.
                if (resolved != null || url != null) {
                    break;
                }
                // Any failure at a location, including a Filer that does not support it, is
                // swallowed and the next location is tried.
                try {
                    proto = filer.getResource(location, namespace, protobufOuterClassName + ".proto");
                    if (proto != null) {
                        // Relative URIs and file URIs become a File, and a listed but missing file
                        // moves on to the next location. Other schemes are kept only as a URL and
                        // handled by the extraction branch below.
                        if (!proto.toUri().isAbsolute() || proto.toUri().getScheme().equals("file")) {
                            resolved = toFile(proto);
                            if (!resolved.exists()) {
                                resolved = null;
                                continue;
                            }
                        }
                        url = proto.toUri().toURL();
                    }
                }
                catch (Exception ignore) {
                }
            }
        }

        if (resolved == null && url == null) {
            // This is the per-user cache under the home directory. It is consulted only when it
            // exists as a directory.
            final File nvxdir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
            if (nvxdir.exists() && nvxdir.isDirectory()) {
                resolved = new File(nvxdir, protoResourcePath);
                if (!resolved.exists()) {
                    resolved = null;
                }
            }
        }

        // lastly resolve if its cached in the output dir already
        if (outDir != null && resolved == null && url == null) {
            // The output dir is the last resort, so an IDL generated or copied there by an earlier
            // run is reused.
            resolved = new File(outDir, protoResourcePath);
            if (!resolved.exists()) {
                resolved = null;
            }
        }

        // if resolved via a url, use or extract the idl it points to
        if (url != null) {

            if (tracer.debug) {
                tracer.log("Resolved protobuf idl: " + url, Tracer.Level.DEBUG);
            }

            // if its a "file" (e.g. bundled in the src) we just use it as as
            if (!url.toURI().toString().contains(".jar!") && url.toURI().getScheme().equals("file")) {
                // A plain file URL outside a jar is used in place. A URL such as
                // "jar:file:/lib/x.jar!/com/acme/Orders.proto" contains ".jar!" and goes to
                // extraction instead.
                resolved = new File(url.toURI());
                if (!resolved.exists()) {
                    resolved = null;
                }
            }
            /*--- else it must have been embedded in a jar, so we unpack it to the resolve folder ---*/
            else {

                if (tracer.debug) {
                    tracer.log("Extracting protobuf idl: " + url + " to " + resolveDir, Tracer.Level.DEBUG);
                }

                // Without a resolveDir a jar-embedded IDL cannot be extracted, so resolved stays
                // null and the failure message below is printed.
                if (resolveDir != null) {
                    resolved = new File(resolveDir, protoResourcePath);
                    try {
                        final URLConnection c = url.openConnection();
                        // URLConnection.getLastModified() returns 0 when the time is unknown. An
                        // existing copy is then never older than the entry and is kept, and a
                        // fresh copy is stamped with time 0.
                        final long embeddedTimestamp = c.getLastModified();

                        // check if we need to create it the first time
                        boolean extract = true;

                        // On first extraction the parent directories are created, since the
                        // FileOutputStream below needs them to exist.
                        if (!resolved.exists()) {
                            resolved.getParentFile().mkdirs();
                            resolved.createNewFile();
                        }
                        else {

                            if (tracer.debug) {
                                tracer.log("Source idl last modified : " + new Date(embeddedTimestamp), Tracer.Level.DEBUG);
                            }
                            if (tracer.debug) {
                                tracer.log("Target idl last modified : " + new Date(resolved.lastModified()),
                                    Tracer.Level.DEBUG);
                            }

                            // it already exists, so overwrite it if it is older than the embedded
                            // one, retrying the delete up to 5 times
                            if (resolved.lastModified() < embeddedTimestamp) {
                                // The existing copy is replaced only when it is strictly older
                                // than the jar entry. delete() may not take effect at once, so it
                                // is retried up to five more times with a one second pause, about
                                // five seconds at most, before the empty file is recreated.
                                System.out.println("Overwriting stale idl " + resolved.toString()
                                    + "(" + new Date(resolved.lastModified())
                                    + " older than " + new Date(embeddedTimestamp));
                                resolved.delete();
                                for (int i = 0; resolved.exists() && i < 5; i++) {
                                    Thread.sleep(1000);
                                    resolved.delete();
                                }
                                resolved.createNewFile();
                            }
                            else {
                                // no need to extract, the existing file is not older than the embedded one
                                extract = false;
                            }
                        }

                        // extract
                        if (extract) {
                            // After copying, the file is stamped with the jar entry's time instead
                            // of the extraction time. Any later jar entry newer than the one
                            // extracted then triggers a refresh, even if its time is earlier than
                            // the moment this extraction ran.
                            final BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(resolved));
                            try {
                                final BufferedInputStream bis = new BufferedInputStream(url.openStream());
                                while (true) {
                                    final int b = bis.read();
                                    if (b == -1) {
                                        bos.flush();
                                        break;
                                    }
                                    bos.write(b);
                                }
                            }
                            finally {
                                bos.close();
                            }
                            // timestamp to match
                            resolved.setLastModified(embeddedTimestamp);
                        }
                    }
                    catch (final IOException ioe) {
                        throw new Exception("There was an error extracting proto file '" + url + "': " + ioe.getMessage(), ioe);
                    }
                }
            }
        }

        // A failed lookup is reported on stderr but not thrown. A null result is left for the
        // caller to treat as fatal or not.
        if (resolved == null) {
            System.err.println("Failed to resolve protobuf idl: " + protoResourcePath);
        }
        else if (tracer.debug) {
            tracer.log("Resolved " + resolved, Tracer.Level.DEBUG);
        }

        return resolved;
    }

    /**
     * Computes the base directory of the argument directory by stripping the directories that
     * correspond to this model's namespace (e.g. /a/b/c/d for namespace b.c.d yields /a).
     * 
     * @param outdir The argument output directory.
     * @return The counterpart directory before the namespace has been translated to a directory
     *         structure.
     * @throws EAdmException if the directory does not match the namespace.
     */
    private File getBaseDirFromAbsolute(final File outdir) throws EAdmException {
        return getBaseDirFromResourceDirectory(getNamespace(), outdir);
    }

    /**
     * Computes the base directory of the argument directory by stripping the directories that
     * correspond to the given namespace (e.g. /a/b/c/d for namespace b.c.d yields /a).
     * 
     * @param namespace The namespace to strip.
     * @param directory The directory holding the namespaced resource.
     * @return The counterpart directory before the namespace has been translated to a directory
     *         structure.
     * @throws EAdmException if the directory does not match the namespace.
     */
    private File getBaseDirFromResourceDirectory(final String namespace, final File directory) throws EAdmException {
        // /a/b/c/d with namespace b.c.d has 3 levels and yields /a. An empty namespace has 0
        // levels and returns the directory itself.
        File baseDir = directory.getAbsoluteFile();

        final StringTokenizer tok = new StringTokenizer(namespace, ".");

        final int packageLevels = tok.countTokens();

        // just a file check
        if (!baseDir.getAbsolutePath().endsWith(namespace.replace('.', File.separatorChar))) {
            throw new EAdmException("Output directory does not match namespace: " + baseDir + " doesn't correspond to "
                + namespace);
        }

        for (int i = 0; i < packageLevels; i++) {
            baseDir = baseDir.getParentFile();
        }

        return baseDir;
    }

    /**
     * The generated Protobuf IDL details.
     */
    private final class ProtobufIDLGenerationInfo {
        /**
         * Set only when a temporary import folder was created. doProtobufGeneration deletes it
         * after protoc has run.
         */
        File importIdlTempFolder;
        /**
         * Either the temp folder or, when none was made, the output dir itself.
         */
        File importedIdlOutputFolder;
        String idlFullFilename;
    }

    /**
     * Generates the IDL for the protobuf model and copies it to all required folders.
     * 
     * @param outdir The top level output directory.
     * @param absolute The absolute indicator.
     * @return A structure populated with the information of the generated IDL.
     */
    private ProtobufIDLGenerationInfo doProtobufIDLGeneration(AdmEncodingType encodingType, final File outdir,
        final boolean absolute) throws Exception {
        // Unless imported protos are to be copied, imports are extracted into a fresh temp folder
        // instead of the output dir. If that folder cannot be created, the output dir is used and
        // only a warning is logged.
        final ProtobufIDLGenerationInfo ret = new ProtobufIDLGenerationInfo();
        ret.importedIdlOutputFolder = outdir;

        if (!copyImportedProtos) {
            // The temp file exists only to find the system temp directory and is removed at once.
            // The folder name includes System.nanoTime(), for example adm123456789, to keep
            // separate runs apart.
            final File tempFile = File.createTempFile("admtemp", Long.toString(System.nanoTime()));
            tempFile.deleteOnExit();
            tempFile.delete();
            ret.importIdlTempFolder = new File(tempFile.getParentFile(), "adm" + Long.toString(System.nanoTime()));
            if (!ret.importIdlTempFolder.mkdirs()) {
                tracer.log("Failed to create temporary idl output folder: " + ret.importIdlTempFolder, Tracer.Level.WARNING);
            } else {
                ret.importedIdlOutputFolder = ret.importIdlTempFolder;
            }
        }

        final File modelBundleOutputDirectory = directives.getValue(DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR);

        // skipExisting=false and skipResolve=true force this model's IDL to be regenerated, so the
        // returned file is never null here.
        ret.idlFullFilename =
            generateOrResolveProtobufIDL(encodingType, outdir, ret.importedIdlOutputFolder, modelBundleOutputDirectory,
                absolute, false, true).getAbsolutePath();

        return ret;
    }

    /**
     * Resolves the common protoc imports and copies them to the model bundle directory (if set).
     * <p>
     * This will add:
     * <ul>
     * <li>google/protobuf/descriptor.proto</li>
     * <li>com/prilavia/adm/types/protobuf/AdmTypes.proto</li>
     * </ul>
     * 
     * @param outDir The output directory used as a resolution cache for imports.
     * @throws Exception
     */
    private final void resolveAndBundleCommonIDLFiles(final File outDir) throws Exception {
        // Pure Xbuf output without protobuf compatibility needs neither common IDL, so nothing is
        // resolved or bundled.
        final File modelBundleOutputDirectory = directives.getValue(DIRECTIVE_MODEL_BUNDLE_OUTPUT_DIR);
        AdmEncodingType encodingType = directives.getValue(DIRECTIVE_ENCODING_TYPE);
        if (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility != AdmEncodingType.Protobuf) {
            return;
        }

        File googleDescriptorIDLFile = null;
        // The resolved roots are cached on the model, so each common file is looked up once per
        // model instance. A common file that cannot be found is fatal.
        if (embeddedProtoDescriptor == null) {
            // Jar-embedded copies are extracted to ~/.nvx/1.9/adm/protoc. resolveImportedIdl also
            // searches that folder, so later runs find them there.
            final File targetDir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
            googleDescriptorIDLFile = resolveImportedIdl("google.protobuf", "descriptor", outDir, targetDir);
            if (googleDescriptorIDLFile != null) {
                embeddedProtoDescriptor = getBaseDirFromResourceDirectory("google.protobuf", googleDescriptorIDLFile.getParentFile());
            }
            else {
                throw new Exception("Failed to resolve google.protobuf.descripto.proto");
            }
        }

        File admTypesProtoIDLFile = null;
        if (admProtoDir == null) {
            final File targetDir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
            admTypesProtoIDLFile = resolveImportedIdl("com.prilavia.adm.types.protobuf", "AdmTypes", outDir, targetDir);
            if (admTypesProtoIDLFile != null) {
                admProtoDir = getBaseDirFromResourceDirectory("com.prilavia.adm.types.protobuf", admTypesProtoIDLFile.getParentFile());
            }
            else {
                throw new Exception("Failed to resolve com.prilavia.adm.types.protobuf.AdmTypes.proto");
            }
        }

        if (modelBundleOutputDirectory != null) {
            if (encodingType == AdmEncodingType.Protobuf
                || (encodingType == AdmEncodingType.Xbuf && protoXbufGenCompatibility == AdmEncodingType.Protobuf)) {

                final File descriptorTargetIDL =
                    UtlFile.newFileWithNamespace(modelBundleOutputDirectory, "google.protobuf", "descriptor.proto");
                // Existing bundle copies are left untouched.
                if (!descriptorTargetIDL.exists()) {
                    if (!descriptorTargetIDL.getParentFile().exists()) {
                        descriptorTargetIDL.getParentFile().mkdirs();
                    }
                    UtlFile.copyFile(googleDescriptorIDLFile, descriptorTargetIDL);
                }
                final File admTypesTargetIDL =
                    UtlFile.newFileWithNamespace(modelBundleOutputDirectory, "com.prilavia.adm.types.protobuf", "AdmTypes.proto");
                if (!admTypesTargetIDL.exists()) {
                    if (!admTypesTargetIDL.getParentFile().exists()) {
                        admTypesTargetIDL.getParentFile().mkdirs();
                    }
                    UtlFile.copyFile(admTypesProtoIDLFile, admTypesTargetIDL);
                }
            }
        }
    }

    /**
     * Prepares the argument file path for protoc generation and invokes the generation.
     * 
     * @param baseDir The base output directory (e.g. if namespace is a.b.c, the directory that
     *        contains a).
     * @param outDir The output directory.
     * @throws Exception
     */
    private final void doProtobufGeneration(final File baseDir, final File outDir, final boolean absolute) throws Exception {

        resolveAndBundleCommonIDLFiles(outDir);

        // These roots are resolved again here because resolveAndBundleCommonIDLFiles can return
        // early on the encoding directive, while protoc below always needs both.
        if (embeddedProtoDescriptor == null) {
            final File targetDir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
            final File resolved = resolveImportedIdl("google.protobuf", "descriptor", outDir, targetDir);
            if (resolved != null) {
                embeddedProtoDescriptor = getBaseDirFromResourceDirectory("google.protobuf", resolved.getParentFile());
            }
            else {
                throw new Exception("Failed to resolve google.protobuf.descripto.proto");
            }
        }

        if (admProtoDir == null) {
            final File targetDir = new File(System.getProperty("user.home"), userHomePath + "/protoc");
            final File resolved = resolveImportedIdl("com.prilavia.adm.types.protobuf", "AdmTypes", outDir, targetDir);
            if (resolved != null) {
                admProtoDir = getBaseDirFromResourceDirectory("com.prilavia.adm.types.protobuf", resolved.getParentFile());
            }
            else {
                throw new Exception("Failed to resolve com.prilavia.adm.types.protobuf.AdmTypes.proto");
            }
        }

        //--- 1st step the IDL is generated and deposited correctly into their local modelBundle
        // 'discovery' locations if required  ---//
        System.out.println("Generating protobuf IDL to '" + outDir.getAbsolutePath() + "...");
        // The IDL is generated before the command is built, because the command needs its path and
        // the import folder it chose.
        final ProtobufIDLGenerationInfo idlGenerationInfo =
            doProtobufIDLGeneration(AdmEncodingType.Protobuf, outDir, absolute);
        final File importIdlTempFolder = idlGenerationInfo.importIdlTempFolder;
        final File importedIdlOutputFolder = idlGenerationInfo.importedIdlOutputFolder;
        final String idlFullFilename = idlGenerationInfo.idlFullFilename;

        //--- prepare the protoc command ---//
        final List<String> command = new LinkedList<String>();

        // Setting nvx.adm.codegen.protoc.path always switches to an external protoc, even when the
        // bundled one is enabled. With the bundled one disabled and no property set, "protoc" is
        // taken from the PATH.
        final boolean useBundledProtoc =
            this.useBundledProtoc && XRuntime.getProps().getProperty("nvx.adm.codegen.protoc.path") == null;

        // native protock
        if (!useBundledProtoc) {
            // protoc is taken from the path unless a property specifies its directory
            final String protocPath = XRuntime.getProps().getProperty("nvx.adm.codegen.protoc.path", null);
            command.add(protocPath == null ? "protoc" : protocPath + File.separator + "protoc");
        }

        //--- compile the model as IDL + supporting models ---//
        // java output directory
        command.add("--java_out=" + outDir.getAbsolutePath());

        // we first add distinct directories as roots for protoc
        final HashSet<File> pathFiles = new HashSet<File>();

        // With absolute output the IDL sits directly in its folder. That folder becomes a root,
        // and the IDL is then named by its bare file name.
        if (absolute) {
            final File absOutDir = new File(idlFullFilename).getParentFile();
            command.add("--proto_path=" + absOutDir.getAbsolutePath());
            pathFiles.add(absOutDir);
        }

        // main model source folder
        if (!pathFiles.contains(baseDir)) {
            // add model base folder
            command.add("--proto_path=" + baseDir.getAbsolutePath());
            pathFiles.add(baseDir);
        }

        // also ensure that imports are added as roots ...
        if (!imports.isEmpty()) {
            // One set serves all imports, so a transitive import shared by several of them is
            // parsed only once.
            final HashSet<String> alreadyResolved = new HashSet<String>();
            for (final AdmModelImport modelImport : imports) {
                for (final File importDir : recursivelyResolveImportIdl(modelImport.getModel(), outDir, importedIdlOutputFolder, alreadyResolved)) {
                    if (!pathFiles.contains(importDir)) {
                        command.add("--proto_path=" + importDir);
                        pathFiles.add(importDir);
                    }
                }
            }
        }

        // external proto dirs
        if (externalProtoDirs != null) {
            for (final File ext : externalProtoDirs) {
                // The dirs are checked again here because setExternalProtoDirs does not validate
                // its list.
                if (!ext.isDirectory()) {
                    throw new IllegalArgumentException("External protodir '" + ext + "' is not a directory");
                }

                if (!pathFiles.contains(ext)) {
                    command.add("--proto_path=" + ext.getAbsolutePath());
                    pathFiles.add(ext);
                }
            }
        }

        // Roots are added in a fixed order: absolute IDL folder, model base, imports, external
        // dirs, descriptor, AdmTypes, rog. protoc searches them in that order, so an earlier root
        // wins when two hold the same relative path. pathFiles compares paths by text, so one
        // directory spelled two ways is added twice.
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

        // add the idl we just generated/extracted above.
        command.add(idlFullFilename);

        // The command is echoed in both modes. In native mode protoc's stderr is merged into
        // stdout and read to end of stream, so the child cannot stall on a full pipe.
        final int exitCode;
        if (!useBundledProtoc) {
            for (final String arg : command) {
                System.out.print(arg + " ");
            }
            System.out.println("");
            final ProcessBuilder pb = new ProcessBuilder(command);
            pb.redirectErrorStream(true);

            final Process process = pb.start();

            final InputStream is = process.getInputStream();
            final InputStreamReader isr = new InputStreamReader(is);
            final BufferedReader br = new BufferedReader(isr);
            String line;
            while ((line = br.readLine()) != null) {
                System.out.println(line);
            }
            exitCode = process.waitFor();
        }
        else {
            for (final String arg : command) {
                System.out.print(arg + " ");
            }
            // In bundled mode the command holds only arguments, with no executable name, which is
            // the form the protocjar library takes.
            exitCode = Protoc.runProtoc(command.toArray(new String[0]));
        }
        if (exitCode != 0) {
            throw new EAdmException("protoc failed with exit code " + exitCode + " for '" + idlFullFilename + "'");
        }

        // for absolute generation, move the generated outer class out of the namespace directory
        if (absolute && namespace != null) {
            // protoc writes the outer class under the package directories, as in
            // out/com/acme/Orders.java. Absolute output wants out/Orders.java, so the file is
            // copied up and the nested copy deleted.
            final String idlName = getProtobufOuterClassName();
            final File genFile = resolveAbsoluteClassFile(outDir, getNamespace(), idlName);
            UtlFile.copyFile(genFile, resolveAbsoluteClassFile(outDir, null, idlName));
            genFile.delete();
        }

        // remove the temporary imported idl folder
        if (importIdlTempFolder != null && importIdlTempFolder.exists()) {
            UtlFile.deleteDirectory(importIdlTempFolder);
        }
    }

    /**
     * Generate the Protobuf classes to <code>outdir</code>.
     * 
     * @param outdir Output directory to put generated classes under.
     * @throws Exception
     */
    private final void generateProtobufClasses(final File outdir, final boolean absolute,
                                               final AdmEncodingType protoXbufGenCompatibility,
                                               final boolean generateArrayGetterEmptyIfNull) throws Exception {
        //--- generate the IDL and system level idl requisites ---//
        doProtobufGeneration((absolute) ? getBaseDirFromAbsolute(outdir) : outdir, outdir, absolute);

        System.out.println("Generating class files (protobuf) to '" + outdir.getAbsolutePath() + "' (absolute="
            + absolute + ")...");
        // generate factories first
        final Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        // The order is factories, enumerations, collections, messages, then entities. Every
        // encoding uses the same order.
        while (factoryIterator.hasNext()) {
            final AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Protobuf, absolute);
        }
        // generate enumerations
        final Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        // generate collections
        final Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            final AdmCollection admCollection = collIterator.next();
            admCollection.generateInterface(outdir, absolute);
            admCollection.generateClass(outdir, AdmEncodingType.Protobuf, absolute);
        }
        // generate messages
        final Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            final AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            message.generateClass(outdir, AdmEncodingType.Protobuf, absolute, protoXbufGenCompatibility,
                    generateArrayGetterEmptyIfNull);
        }
        // generate entityies
        final Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            final AdmEntity entity = entityIterator.next();

            // An embedded entity gets an interface only when its generateEmbeddedEntityInterfaces
            // setting is on. Every entity gets a class.
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }

            entity.generateClass(outdir, AdmEncodingType.Protobuf, absolute, protoXbufGenCompatibility,
                    generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Generate the Xbuf classes to <code>outdir</code>.
     * 
     * @param outdir Output directory to put generated classes under.
     * @throws Exception
     */
    private final void generateXbufClasses(final File outdir, final boolean absolute,
                                           final AdmEncodingType protoXbufGenCompatibility,
                                           final boolean generateArrayGetterEmptyIfNull) throws Exception {
        // we still need to resolve and bundle the google.protobuf.descriptor and
        // com.prilavia.adm.types.protobuf.AdmTypes IDL
        resolveAndBundleCommonIDLFiles(outdir);

        // Xbuf still writes the model IDL to outdir, and to the bundle when compatibility allows,
        // but protoc is not run.
        System.out.println("Generating protobuf IDL to '" + outdir.getAbsolutePath() + "...");
        doProtobufIDLGeneration(AdmEncodingType.Xbuf, outdir, absolute);

        System.out.println("Generating class files (xbuf) to '" + outdir.getAbsolutePath() + "' (absolute="
            + absolute + ")...");
        // generate factories first
        final Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            final AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Xbuf, absolute);
        }
        // generate enumerations
        final Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        // generate collections
        final Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            final AdmCollection admCollection = collIterator.next();
            admCollection.generateInterface(outdir, absolute);
            admCollection.generateClass(outdir, AdmEncodingType.Xbuf, absolute);
        }
        // generate messages
        final Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            final AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            message.generateClass(outdir, AdmEncodingType.Xbuf, absolute, protoXbufGenCompatibility,
                    generateArrayGetterEmptyIfNull);
        }
        // generate entityies
        final Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            final AdmEntity entity = entityIterator.next();
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }
            entity.generateClass(outdir, AdmEncodingType.Xbuf, absolute, protoXbufGenCompatibility,
                    generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Generate the Json classes to <code>outdir</code>.
     * 
     * @param outdir Output directory to put generated classes under.
     * @throws Exception
     */
    private final void generateJsonClasses(final File outdir, final boolean absolute, final boolean generateArrayGetterEmptyIfNull)
        throws Exception {
        System.out.println("Generating class files (json) to '" + outdir.getAbsolutePath() + "' (absolute="
            + absolute + ")...");
        // generate factories first
        final Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            final AdmFactory factory = factoryIterator.next();
            factory.generateClass(outdir, AdmEncodingType.Json, absolute);
        }
        // generate enumerations
        final Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(outdir, absolute);
        }
        // generate collections
        final Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            final AdmCollection admCollection = collIterator.next();
            admCollection.generateInterface(outdir, absolute);
            admCollection.generateClass(outdir, AdmEncodingType.Json, absolute);
        }
        // generate messages
        final Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            final AdmMessage message = messageIterator.next();
            message.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            // Json passes no protobuf compatibility setting.
            message.generateClass(outdir, AdmEncodingType.Json, absolute, null, generateArrayGetterEmptyIfNull);
        }
        // generate entityies
        final Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            final AdmEntity entity = entityIterator.next();
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(outdir, generateArrayGetterEmptyIfNull, absolute);
            }
            entity.generateClass(outdir, AdmEncodingType.Json, absolute, null, generateArrayGetterEmptyIfNull);
        }
    }

    /**
     * Returns the protobuf outer class name.
     * @return the protobuf outer class name.
     */
    public final String getProtobufOuterClassName() {
        // An explicit name is returned exactly as set, with no case changes.
        if (protobufOuterClassName != null) {
            return protobufOuterClassName;
        }

        // Each underscore-separated part gets its first letter upper-cased and the rest kept, so
        // "order_entry" gives "OrderEntry" and "my__XML" gives "MyXML", since empty parts are
        // dropped. A null name gives "Model" and an empty name gives "".
        final String modelName = getName() != null ? getName() : "model";
        final StringBuilder sb = new StringBuilder();
        final StringTokenizer tokenizer = new StringTokenizer(modelName, "_");
        while (tokenizer.hasMoreTokens()) {
            final String token = tokenizer.nextToken();
            sb.append(token.substring(0, 1).toUpperCase());
            if (token.length() > 1) {
                sb.append(token.substring(1, token.length()));
            }
        }
        return sb.toString();
    }

    /**
     * Sets a directive argument, recording the code source it came from.
     *
     * @param key The directive name.
     * @param value The directive value.
     * @param codeSource The code source of the directive (may be null).
     */
    private final void setDirective(String key, Object value, AdmCodeSource codeSource){
        // The code source is stored under "codeSource", the same key as
        // DIRECTIVE_ARGUMENT_CODE_SOURCE.
        directives.newArgument(key, value).putAdditionalData("codeSource",codeSource);
    }

    /**
     * Sets the name of the outer class that will hold all protobuf model elements when using Protobuf
     * encoding. If not set, the model name is used.
     * 
     * @param protoBufOuterClassName The name of the outer class used to bind all protobuf definitions
     *        when using Protobuf encoding. If not set, the model name is used.
     */
    final void setProtobufOuterClassName(final String protoBufOuterClassName) {
        this.protobufOuterClassName = protoBufOuterClassName;
    }

    /**
     * Set to true if you want to copy imported proto files to the output directory. Default is false.
     * 
     * @param copyImportedProtos True to copy, false not to. If false, the imported files are written
     *        to a temporary directory to be used, as required.
     */
    final void setCopyImportedProtosToOutputDir(final boolean copyImportedProtos) {
        this.copyImportedProtos = copyImportedProtos;
    }

    public final void setProtoXbufGenerationCompatibility(final AdmEncodingType encoding) {
        this.protoXbufGenCompatibility = encoding;
    }

    /**
     * Sets whether generated array getters return an empty array when the raw array value is null.
     * 
     * @param val false to keep current behavior (raw array won't be changed)
     */
    public final void setGenerateArrayGetterReturnEmptyIfNull(final boolean val) {
        this.generateArrayGetterEmptyIfNull = val;
    }

    /**
     * Sets the directory where protbuf IDL files will also be generated during Java Protobuf class
     * generation.
     * 
     * @param dir The name of the directory the IDL file will also be copied to.
     */
    @Deprecated
    public final void setProtobufIDLOutputDir(final String dir) {
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Setting additional protobuf IDL directory to '" + dir + "'",
                Tracer.Level.DEBUG);
        }

        if (dir == null) {
            protobufIDLOutputDir = null;
        }
        else {
            protobufIDLOutputDir = new File(dir);
            // The field is cleared before throwing, so a failed call also drops any directory set
            // earlier.
            if (!protobufIDLOutputDir.isDirectory()) {
                protobufIDLOutputDir = null;
                throw new IllegalArgumentException("not a directory");
            }
        }
    }

    /**
     * Returns the directory where protbuf IDL files will also be generated during Java Protobuf class
     * generation.
     * 
     * @return The absolute path of the additional IDL directory, or null if not set.
     */
    public final String getProtobufIDLOutputDir() {
        return protobufIDLOutputDir == null ? null : protobufIDLOutputDir.getAbsolutePath();
    }

    /**
     * Returns true if imported proto files will be copied to the target directory. Default is false.
     * 
     * @return true if imported proto files will be copied to the target directory. Default is false.
     */
    public boolean isCopyImportedProtosToOutputDir() {
        return copyImportedProtos;
    }

    /**
     * Returns the namespace of the model.
     * 
     * @return The namespace of the model.
     */
    public final String getNamespace() {
        return namespace;
    }

    /**
     * Returns the name of the model.
     * 
     * @return The name of the model.
     */
    public final String getName() {
        return name;
    }

    /**
     * Returns the fully-qualified name (including namespace) of the model.
     * 
     * @return The fully-qualified name of the model.
     */
    public final String getFullName() {
        // A null name yields the text "null" after the dot.
        return namespace + "." + name;
    }

    /**
     * Returns the fully-qualified name (including namespace) of the model.
     *
     * @param useFilename If true the fully qualified model name would contain the model filename
     *        instead of the model name. This allows to resolve models that share the same model name.
     *
     * @return The fully-qualified name of the model.
     */
    public final String getFullName(final boolean useFilename) {
        if (!useFilename) {
            // model name as defined inside the model document.
            return getFullName();
        }
        else {
            if (documentURL == null) {
                throw new IllegalStateException("Model filename should be used but none was supplied in constructor.");
            }
            // Return namespace and filename to differentiate two models that share the same namespace and
            // name.
            final String fileSegment = documentURL.getFile().substring(documentURL.getFile().lastIndexOf('/') + 1);
            String fileName = fileSegment;
            int lastDotIdx = fileName.lastIndexOf('.');
            if (lastDotIdx > -1) {
                fileName = fileSegment.substring(0, lastDotIdx);
            }
            return namespace + "." + fileName;
        }
    }

    /**
     * Returns the short name of a type given its fully-qualified name.
     * 
     * @param fullname Name of the full type.
     * @return Simple name of the type.
     */
    public final String nameFromFullName(final String fullname) {
        // The name is split at the last dot: "com.acme.Order" gives "Order", and a name with no
        // dot is returned whole.
        final int index = fullname.lastIndexOf(".");
        return index == -1 ? fullname : fullname.substring(index + 1, fullname.length());
    }

    /**
     * Returns the namespace of a type given its fully-qualified name.
     * 
     * @param fullname Name of the full type.
     * @return Namespace of the type (if the namespace is blank, <code>null</code> is returned).
     */
    public final String namespaceFromFullName(final String fullname) {
        final int index = fullname.lastIndexOf(".");
        // No dot means no namespace, which is signalled by null rather than an empty string.
        return index == -1 ? null : fullname.substring(0, index);
    }

    /**
     * Returns true if the named element (given its fully-qualified type name) is in the namespace of
     * the model.
     * 
     * @param fullname Name of the element.
     * @return True if the element's namespace equals the model namespace, false if not.
     */
    public final boolean isOf(final String fullname) {
        final int index = fullname.lastIndexOf(".");
        // A name without a dot always counts as local. The namespace comparison ignores case, as
        // the add methods do.
        return index == -1 || fullname.substring(0, index).compareToIgnoreCase(getNamespace()) == 0;
    }

    /**
     * Return the string version of the type.
     * 
     * @param type The type.
     * @return A string representation of the type (eg. "Enumeration", "Message", "Entity", etc.).
     */
    public final String toTypeString(final AdmType type) {
        if (type instanceof AdmEnumeration) {
            return "Enumeration";
        }
        if (type instanceof AdmMessage) {
            return "Message";
        }
        if (type instanceof AdmEntity) {
            return "Entity";
        }
        if (type instanceof AdmCollection) {
            return "Collection";
        }
        if (type instanceof AdmPooledString) {
            return "PooledString";
        }
        return "Unknown";
    }

    /**
     * Validates the model, including that there are no cycles in the model reference graph.
     * 
     * @param summary Summary to populate with error information (if any are detected).
     * @return true if model is valid, false if not.
     */
    public final boolean validateModel(final StringBuilder summary) {
        return validateModel(summary, null);
    }

    /**
     * Validates the model, including that there are no cycles in the model reference graph.
     * 
     * @param summary Summary to populate with error information (if any are detected).
     * @param aggregator where errors should be aggregated.
     * @return true if model is valid, false if not.
     */
    public final boolean validateModel(final StringBuilder summary, final AdmSourceCodeErrorAggregator aggregator) {
        boolean valid = true;

        // Every check runs even after a failure, so the summary collects all errors rather than
        // only the first.
        try {
            directives.validate();
        }
        catch (final AdmParameters.AdmParametersException ex) {
            final AdmParameters.AdmParameter parameter = ex.getParameter();
            final StringBuilder directivesErrSb = new StringBuilder();
            directivesErrSb.append("Error validating directives");
            if (parameter != null) {
                directivesErrSb.append(" for parameter '").append(parameter.getName()).append("'");
            }
            directivesErrSb.append(": ").append(ex.getMessage());

            summary.append("-").append(directivesErrSb);

            if (aggregator != null) {
                aggregator.add(
                    directivesErrSb.toString(), AdmSourceCodeErrorAggregator.Severity.ERROR, null, null);
            }
            valid = false;
        }

        for (final AdmEntity entity : entities.values()) {
            valid &= entity.validate(summary, aggregator);
        }

        for (final AdmMessage message : messages.values()) {
            valid &= message.validate(summary, aggregator);
        }

        // now check for circular refs
        if (!allowCircularReferences) {
            // This set is shared across all roots, so each entity is traversed at most once per
            // validation.
            final HashSet<AdmType> alreadyChecked = new HashSet<AdmType>();
            for (final AdmEntity entity : entities.values()) {
                valid &= !checkForCycles(entity, alreadyChecked, summary, aggregator);
            }
            for (final AdmMessage message : messages.values()) {
                valid &= !checkForCycles(message, alreadyChecked, summary, aggregator);
            }
        }

        valid &= checkImportsEncodingTypeCompatibility(summary, aggregator);

        return valid;
    }

    /**
     * Checks if this model directives are compatible with imported models directives
     */
    private boolean checkImportsEncodingTypeCompatibility(StringBuilder summary, AdmSourceCodeErrorAggregator aggregator) {
        boolean valid = true;

        // Only imports that set encodingType explicitly are compared. An import relying on the
        // default is never reported.
        AdmEncodingType thisEncodingType = directives.getValue(DIRECTIVE_ENCODING_TYPE);
        if (thisEncodingType != null) {
            for(AdmModelImport modelImport : imports){
                AdmParameters importDirectives = modelImport.getModel().directives;

                // only compare against imports that set the encoding type explicitly
                if (importDirectives.getArguments().containsKey(DIRECTIVE_ENCODING_TYPE)) {
                    AdmEncodingType importEncodingType = importDirectives.getValue(DIRECTIVE_ENCODING_TYPE);

                    if(thisEncodingType != importEncodingType){
                        StringBuilder sbMessage = new StringBuilder();
                        
                        sbMessage.append("Encoding type mismatch. Trying to import model with different encoding type:")
                            .append(" Expected ").append(thisEncodingType)
                            .append(" but encountered ").append(importEncodingType)
                            .append(" when importing ").append(modelImport.getModel().getFullName());
                        
                        summary.append("-").append(sbMessage);

                        if (aggregator != null) {
                            aggregator.add(sbMessage.toString(), AdmSourceCodeErrorAggregator.Severity.ERROR,
                                modelImport.getCodeSource(), null);
                        }
                        valid = false;
                    }
                }
            }
        }

        return valid;
    }

    private boolean checkForCycles(AdmEntity entity, final HashSet<AdmType> alreadyChecked,  StringBuilder summary, AdmSourceCodeErrorAggregator aggregator) {
        return checkForCycles(entity, new HashSet<AdmType>(), new Stack<AdmField>(), alreadyChecked, summary, aggregator);
    }

    private final boolean checkForCycles(AdmEntity entity,
                                        final HashSet<AdmType> typesInPath,
                                        final Stack<AdmField> referenceStack,
                                        final HashSet<AdmType> alreadyChecked, 
                                        final StringBuilder summary, 
                                        final AdmSourceCodeErrorAggregator aggregator) {

        // referenceStack holds the chain of fields that led to this entity. When a field's type is
        // already in typesInPath, the stack is searched for a field of that same type and the
        // chain from there is reported. For example, R.x→A, A.y→B, B.z→A reports x->y->z.
        boolean cycleDetected = false;
        final Iterator<AdmField> fieldIterator = entity.fields().values().iterator();
        typesInPath.add(entity);
        alreadyChecked.add(entity);
        while (fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            if (field.getType() instanceof AdmEntity) {
                if (typesInPath.contains(field.getType())) {                    
                    // A field whose type is its own entity is reported separately as a self
                    // reference.
                    if (entity.equals(field.getType())) {
                        //Special case, entities that are self references.
                        summary.append("\n  -").append(field).append(" is a self reference");
                        summary.append(field.getCodeSource());

                        if (aggregator != null) {
                            aggregator.add(
                                field+ " is a self reference", 
                                AdmSourceCodeErrorAggregator.Severity.ERROR, 
                                field.getCodeSource(), 
                                null);
                        }
                        cycleDetected = true;
                    }
                    for (AdmField ancestor: referenceStack) {
                        if (ancestor.getType().equals(field.getType())) {
                            summary.append("\n  -");

                            Iterator<AdmField> fi = referenceStack.subList(referenceStack.indexOf(ancestor), referenceStack.size()).iterator();

                            while (fi.hasNext())
                                summary.append(fi.next()).append("->");
                            summary.append(field);
                            summary.append(field.getCodeSource());

                            if (aggregator != null) {
                                fi = referenceStack.subList(referenceStack.indexOf(ancestor), referenceStack.size()).iterator();
                                String error = "Cycle Detected: ";
                                while (fi.hasNext())
                                    error += fi.next()  + "->";
                                error += field;
                                aggregator.add(
                                    error, 
                                    AdmSourceCodeErrorAggregator.Severity.ERROR, 
                                    field.getCodeSource(), 
                                    null);
                            }
                            cycleDetected = true;
                            break;
                        }
                    }
                } else if (!alreadyChecked.contains(field.getType())) { // Check what's left to check
                    // Types already visited, from this root or an earlier one, are not descended
                    // into again.
                    referenceStack.push(field);
                    cycleDetected |= checkForCycles((AdmEntity) field.getType(), typesInPath, referenceStack, alreadyChecked, summary, aggregator);
                    // The field is popped after the recursive call, so the stack matches the
                    // current path when the call returns.
                    referenceStack.pop();
                }
            }
        }

        return cycleDetected;
    }

    /**
     * Validates that the factory name is not a duplicate.
     * 
     * @param factory The factory to validate.
     * @throws EAdmException if the factory name is a duplicate.
     */
    public final void validateFactoryNameIsNotDuplicate(final AdmFactory factory) throws EAdmException {
        if (factory == null) {
            throw new IllegalArgumentException("specified factory cannot be null");
        }
        // This must run before the factory is added: once it is in this model under its own name,
        // getFactoryGlobal finds it and it is reported as its own duplicate. A factory clash
        // always throws.
        final String fullname = factory.getFullName();
        final AdmType type = getType(fullname);
        if (type == null) {
            final AdmFactory dupfactory = getFactoryGlobal(fullname);
            if (dupfactory != null) {
                throw new EAdmException("Two factories have the same name [" + fullname + "]", factory.getCodeSource());
            }
        }
        else {
            throw new EAdmException("The " + toTypeString(type) + " type and a factory have the same name [" + fullname + "]", factory.getCodeSource());
        }
    }

    /**
     * Validates that two types in this model do not have a name conflict.
     * 
     * @param type The type to validate.
     * @throws EAdmException if the type name collides with the name of another.
     */
    public final void validateTypeNameIsNotDuplicate(final AdmType type) throws EAdmException {
        if (type == null) {
            throw new IllegalArgumentException("specified type cannot be null");
        }
        // Like the factory check, this must run before the type is added. When the model was built
        // with an error aggregator, a clash is recorded there and processing continues instead of
        // throwing.
        final String fullname = type.getFullName();
        final AdmType duptype = getType(fullname);
        if (duptype == null) {
            final AdmFactory factory = getFactoryGlobal(fullname);
            if (factory != null) {
               final String message = "The " + toTypeString(type) + " type and a factory have the same name [" + fullname
                        + "]";

                if (modelBuildErrorAggregator == null) 
                    throw new EAdmException(message, type.getCodeSource());
                else {
                    modelBuildErrorAggregator.add(message, AdmSourceCodeErrorAggregator.Severity.ERROR,
                        type.getCodeSource(), null);
                        return;
                }
                    
            }
        }
        else {
            final String message = "Two types (" + toTypeString(type) + " and " + toTypeString(duptype) + ") have the same name [" + fullname + "]";
            
            if (modelBuildErrorAggregator == null) 
                throw new EAdmException(message, type.getCodeSource());
            else {
                modelBuildErrorAggregator.add(message, AdmSourceCodeErrorAggregator.Severity.ERROR,
                    type.getCodeSource(), null);
            }
        }
    }

    /**
     * Sets a single directory to scan for external .proto files not in classpath.
     * 
     * @param dir the directory, the inclusive parent of the com/acme/myapp/foo/bar.proto namespace/file
     *        structure.
     * @see #setExternalProtoDirs(List)
     */
    @Deprecated
    public final void setExternalProtoDir(final String dir) {
        tracer.log("ADM Model '" + name + "': Setting external proto directory to '" + dir + "'",
            Tracer.Level.DEBUG);

        if (dir == null) {
            externalProtoDirs = null;
        }
        else {
            final File externalProtoDir = new File(dir);
            if (!externalProtoDir.isDirectory()) {
                throw new IllegalArgumentException("not a directory");
            }
            // Arrays.asList gives a fixed-size list, so add or remove calls on the list returned
            // by getExternalProtoDirs() throw.
            setExternalProtoDirs(Arrays.asList(new File[] { externalProtoDir }));
        }
    }

    /**
     * Sets the directory/directories to scan for external .proto files not in classpath.
     * 
     * @param dirs the directories, the inclusive parent of the com/acme/myapp/foo/bar.proto
     *        namespace/file structure.
     */
    public final void setExternalProtoDirs(final List<File> dirs) {
        tracer.log("ADM Model '" + name + "': Setting external proto paths to '" + dirs + "'",
            Tracer.Level.DEBUG);
        // The list is kept as given and not checked. A non-directory entry throws only when IDL is
        // resolved or protoc is run.
        this.externalProtoDirs = dirs;
    }

    /** @return The external protodirs, or null if none */
    public final List<File> getExternalProtoDirs() {
        return externalProtoDirs;
    }

    /**
     * Adds an import for this model.
     * 
     * @param model The model to import.
     * @throws Exception
     */
    @Deprecated
    public final void addImport(final AdmModel model) throws Exception {
        addImport(new AdmModelImport(this, model));
    }

    /**
     * Adds an import for this model.
     * 
     * @param modelImport The model to import.
     */
    public final void addImport(final AdmModelImport modelImport) {
        if (modelImport == null) {
            throw new IllegalArgumentException("imported model cannot be null");
        }
        // An import records its parent model, and only that parent may hold it.
        if (modelImport.getParentModel() != this) {
            throw new IllegalArgumentException("This model is not the owner of import");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding import '" + modelImport.getModel().getName() + "'",
                Tracer.Level.DEBUG);
        }
        // Insertion order is kept and sets the order in which imports are searched and written to
        // the IDL. An equal import is held once.
        imports.add(modelImport);
    }

    /**
     * Returns the count of models being imported by this model.
     * 
     * @return The count of models being imported by this model.
     */
    public final int getImportCount() {
        return imports.size();
    }

    /**
     * Returns the set of models being imported by this model.
     *
     * @return The collection of models being imported by this model.
     */
    @Deprecated
    public final Collection<AdmModel> getImports() {
        // A new list of the imported models; changing it does not affect this model.
        final ArrayList<AdmModel> retVal = new ArrayList<AdmModel>(imports.size());

        for (AdmModelImport modelImport : imports) {
            retVal.add(modelImport.getModel());
        }

        return retVal;
    }

    /**
     * Returns the set of AdmModelImports being imported by this model.
     *
     * @return The collection of AdmModelImports being imported by this model.
     */
    public final Collection<AdmModelImport> getModelImports() {
        // This is the backing set itself, so changes made through it affect this model.
        return imports;
    }

    /**
     * Adds a <code>AdmFactory</code> to this model.
     * 
     * @param name Name of the factory (may differentiate from the factory name, if it was aliased when
     *        previously added to another model).
     * @param factory The factory to add.
     */
    public final void addFactory(final String name, final AdmFactory factory) {
        if (name == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }
        if (factory == null) {
            throw new IllegalArgumentException("factory cannot be null");
        }
        // With a non-null model namespace, the factory's namespace must match, ignoring case.
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(factory.getNamespace())) {
            throw new IllegalArgumentException("factory '" + factory.getName() + " namespace ('"
                + factory.getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding factory '" + factory.getName() + "'",
                Tracer.Level.DEBUG);
        }
        // An existing factory under the same name is replaced without notice.
        factories.put(name, factory);
    }

    /**
     * Returns the <code>AdmFactory</code> with the given <code>name</code> in the model. Returns
     * <code>null</code> if not found.
     * 
     * @param name Name of the factory.
     * @return The named factory in this model (if it exists).
     */
    public final AdmFactory getFactoryLocal(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }
        return factories.get(name);
    }

    /**
     * Returns the number of local factories.
     * 
     * @return The number of local factories.
     */
    public final int getFactoryLocalCount() {
        return factories.size();
    }

    /**
     * Returns the <code>AdmFactory</code> with the given <code>id</code> in the model. Returns
     * <code>null</code> if not found.
     * 
     * @param id ID of the factory.
     * @return The identified factory in this model (if it exists).
     */
    public final AdmFactory getFactoryLocalById(final int id) {
        // This is a linear scan. With duplicate ids, which factory is returned depends on the
        // unspecified map order.
        final Iterator<AdmFactory> iterator = factories.values().iterator();
        while (iterator.hasNext()) {
            AdmFactory factory = iterator.next();

            if (factory.getId() == id)
                return factory;
        }
        return null;
    }

    /**
     * Returns the default <code>AdmFactory</code> in this model, as set by setDefaultFactory.
     * 
     * @return The default factory in this model (may be null).
     */
    public final AdmFactory getDefaultFactory() {
        return defaultFactory;
    }

    /**
     * Sets the default <code>AdmFactory</code> in this model and adds it to the model's factories.
     * 
     * @param factory The default factory.
     */
    public final void setDefaultFactory(AdmFactory factory) {
        // factory must not be null. It is also registered under its own name, replacing any
        // factory of that name.
        defaultFactory = factory;
        addFactory(factory.getName(), factory);
    }

    /**
     * Given a fully qualified name, returns the <code>AdmFactory</code> with the corresponding name
     * in the model's import list. Returns <code>null</code> if not found.
     * 
     * @param fullname Full name of the factory.
     * @return The named factory in this model (if it exists).
     */
    public final AdmFactory getFactoryGlobal(final String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("factory name cannot be null");
        }

        AdmFactory factory = null;
        // Names in this model's namespace are looked up locally only, and an unqualified name
        // counts as local. Other qualified names go to the imports depth-first, and the first
        // import that finds one wins without an ambiguity check.
        if (isOf(fullname)) {
            factory = getFactoryLocal(nameFromFullName(fullname));
        }
        else if (namespaceFromFullName(fullname) != null) {
            final Iterator<AdmModelImport> iterator = imports.iterator();
            while (iterator.hasNext() && (factory = iterator.next().getModel().getFactoryGlobal(fullname)) == null) {
            }
        }

        return factory;
    }

    /**
     * Returns the collection of <code>AdmFactory</code> objects in this model.
     * 
     * @return The collection of factories in this model.
     */
    public final Collection<AdmFactory> getFactories() {
        return factories.values();
    }

    /**
     * Adds a <code>AdmEnumeration</code> to this model.
     * 
     * @param name Name of the enumeration (may differentiate from the enumeration name, if it was
     *        aliased when previously added to another model).
     * @param enumeration The enumeration to add.
     */
    public final void addEnumeration(final String name, final AdmEnumeration enumeration) {
        if (name == null) {
            throw new IllegalArgumentException("enumeration name cannot be null");
        }
        if (enumeration == null) {
            throw new IllegalArgumentException("enumeration cannot be null");
        }
        // An enumeration belongs to at most one model, but re-adding it to this model is allowed.
        if (enumeration.getModel() != null && enumeration.getModel() != this) {
            throw new IllegalArgumentException("enumeration '" + enumeration.getName()
                + "' is already in a model (existing='" + enumeration.getModel().getName() + ", this="
                + getName() + ")");
        }
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(enumeration.getNamespace())) {
            throw new IllegalArgumentException("enumeration '" + enumeration.getName() + " namespace ('"
                + enumeration.getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding enumeration '" + enumeration.getName() + "'",
                Tracer.Level.DEBUG);
        }
        // An entry with the same name is replaced. setModel runs only after the checks above have
        // passed.
        enumerations.put(name, enumeration);
        enumeration.setModel(this);
    }

    /**
     * Returns the <code>AdmEnumeration</code> with the given <code>name</code>. Returns
     * <code>null</code> if not found.
     * 
     * @param name Name of the enumeration.
     * @return The named enumeration in this model (if it exists).
     */
    public final AdmEnumeration getEnumeration(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("enumeration name cannot be null");
        }
        return enumerations.get(name);
    }

    /**
     * Returns the number of enumerations in this model.
     * 
     * @return The number of enumerations in this model.
     */
    public final int getEnumerationCount() {
        return enumerations.size();
    }

    /**
     * Returns the collection of <code>AdmEnumeration</code> objects in this model.
     * 
     * @return The collection of enumerations in this model.
     */
    public final Collection<AdmEnumeration> getEnumerations() {
        return enumerations.values();
    }

    /**
     * Adds a <code>AdmSemanticType</code> to this model.
     * 
     * @param type The type to add.
     * @throws EAdmException
     */
    public final void addSemanticType(final AdmSemanticType type) throws EAdmException {
        if (type == null) {
            throw new IllegalArgumentException("type cannot be null");
        }
        if (type.getName() == null) {
            throw new IllegalArgumentException("type name cannot be null");
        }
        // Adding the same instance again does nothing, while a different type with the same name
        // is an error.
        if (semanticTypes.containsKey(type.getName())) {
            if (semanticTypes.get(type.getName()) == type) {
                return;
            }
            else {
                throw new EAdmException("type '" + type.getName() + "' is already in model (existing='"
                    + semanticTypes.get(type.getName()) + ", this=" + type + ")", getCodeSource());
            }
        }
        // The type must already point at this model. The message speaks of namespaces, but the
        // check is on the model.
        if (type.getModel() != this) {
            throw new EAdmException("field '" + type.getName() + " namespace ('"
                + type.getModel().getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')", type.getCodeSource());
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding semantic type '" + type.getName() + "'",
                Tracer.Level.DEBUG);
        }
        semanticTypes.put(type.getName(), type);
    }

    /**
     * Returns the <code>AdmSemanticType</code> with the given <code>name</code>. Returns
     * <code>null</code> if not found.
     * 
     * @param fullname Name of the type.
     * @return The type in this model (if it exists).
     */
    public final AdmSemanticType getSemanticType(final String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("type name cannot be null");
        }
        if (isOf(fullname)) {
            return semanticTypes.get(nameFromFullName(fullname));
        }
        else {
            AdmSemanticType type = null;
            if (namespaceFromFullName(fullname) != null) {
                final Iterator<AdmModelImport> iterator = imports.iterator();
                while (iterator.hasNext() && (type = iterator.next().getModel().getSemanticType(fullname)) == null) {
                }
            }
            return type;
        }
    }

    /**
     * Returns the number of semantic types in this model.
     * 
     * @return The number of semantic types in this model.
     */
    public final int getSemanticTypeCount() {
        return semanticTypes.size();
    }

    /**
     * Returns the collection of <code>AdmSemanticType</code> objects in this model.
     * 
     * @return The collection of types in this model.
     */
    public final Collection<AdmSemanticType> getSemanticTypes() {
        return semanticTypes.values();
    }

    /**
     * Adds a <code>AdmField</code> to this model.
     * 
     * @param field The field to add.
     */
    public final void addField(final AdmField field) {
        if (field == null) {
            throw new IllegalArgumentException("field cannot be null");
        }
        if (field.getName() == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        // The same instance twice is ignored; another field with the same name throws
        // IllegalArgumentException.
        if (fields.containsKey(field.getName())) {
            if (fields.get(field.getName()) == field) {
                return;
            }
            else {
                throw new IllegalArgumentException("field '" + field.getName() + "' is already in model (existing='"
                    + fields.get(field.getName()) + ", this=" + field + ")");
            }
        }
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(field.getNamespace())) {
            throw new IllegalArgumentException("field '" + field.getName() + " namespace ('"
                + field.getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding field '" + field.getName() + "'", Tracer.Level.DEBUG);
        }
        fields.put(field.getName(), field);
    }

    /**
     * Returns the <code>AdmField</code> with the given <code>name</code>. Returns <code>null</code>
     * if not found.
     * 
     * @param fullname Fullname of the field.
     * @return The named field in this model (if it exists).
     */
    @Deprecated
    public final AdmField getField(final String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("field name cannot be null");
        }
        if (isOf(fullname)) {
            return fields.get(nameFromFullName(fullname));
        }
        else {
            AdmField field = null;
            if (namespaceFromFullName(fullname) != null) {
                final Iterator<AdmModelImport> iterator = imports.iterator();
                while (iterator.hasNext() && (field = iterator.next().getModel().getField(fullname)) == null) {
                }
            }
            return field;
        }
    }

    /**
     * Returns the field lookup information for the named field (including resolution information to
     * determine how to get the artefact to the model).
     *
     * @param fullName The full field name (or the short name if in this model).
     *
     * @param localOnly If true, then only the local model is searched. If not, thenthe transitive
     *        closure of imported models are searched as well.
     * @throws EAdmException if there is an ambiguity (the field is found in multiple imports).
     *
     * @return The lookup record, or null if not found.
     *
     * @see AdmFieldLookup
     */
    public final AdmFieldLookup lookupField(final String fullName, final boolean localOnly)
        throws EAdmException {
        return lookupField(fullName, localOnly, null);
    }

    /**
     * @see AdmModel#lookupField(String, boolean)
     */
    private final AdmFieldLookup lookupField(final String fullName, final boolean localOnly,
        AdmFieldLookup currentLookup) throws EAdmException {
        if (fullName == null) {
            throw new IllegalArgumentException("'fullName' cannot be null");
        }

        AdmFieldLookup lookup = currentLookup;
        if (lookup == null) {
            lookup = new AdmFieldLookup();
        }

        // first, try to find within this model.
        AdmField result = null;
        // A dotted name is treated as qualified, and localOnly does not stop the imports from
        // being searched for it.
        final boolean fullQualifiedName = namespaceFromFullName(fullName) != null;
        boolean found = false;
        // A local hit ends the search because the import loop below is skipped. A local field
        // therefore shadows same-named imported fields without an ambiguity error.
        if (isOf(fullName)) {
            result = fields.get(nameFromFullName(fullName));
            if (result != null) {
                lookup.setField(result);
                found = true;
            }
        }

        // second, if not found, try to find type in the imports (if we can resolve
        // namespace/name)
        // note: model can have the same namespace as one of its imports, so we try to find
        // from both
        if (!found && (!localOnly || fullQualifiedName)) {
            for (final AdmModelImport modelImport : imports) {
                // After a hit on an unqualified name the remaining imports are still checked. A
                // different field found there throws, while the same field instance reached
                // through another import is accepted.
                if (found) {
                    // If field has already been found then verify against other imported
                    // models field lookup.  If the field has been found again throw an exception
                    // since there is an ambiguous field defined in two models.
                    AdmFieldLookup ambiguousResult = modelImport.getModel().lookupField(fullName, false);
                    if (ambiguousResult != null) {
                        if (lookup.getField() != ambiguousResult.getField()) {
                            throw new EAdmException("Ambiguous field name resolution " + fullName
                                + " found in: " + lookup.getField().getModel().getFullName() + ", " 
                                + ambiguousResult.getField().getModel().getFullName());
                        }
                    }
                }
                else {
                    // if found, associate the import model with the lookup, search not local
                    // only
                    modelImport.getModel().lookupField(fullName, false, lookup);
                    if (lookup.getField() != null) {
                        // The shared lookup is filled by the innermost model that holds the field.
                        // Each level adds its import at the front while returning, so this→B→C
                        // gives the path [import of B, import of C].
                        lookup.getImportPath().addFirst(modelImport);
                        if (fullQualifiedName) {
                            break; // it was explicitly namespaced, so no need to consider other
                                   // models.
                        }
                        found = true;
                    }

                }
            }
        }

        // lookup may be the caller's object. When nothing was found, null is returned rather than
        // an empty record.
        if (lookup.getField() == null) {
            return null;
        }

        return lookup;
    }

    /**
     * Returns the number of fields in this model.
     * 
     * @return The number of fields in this model.
     */
    public final int getFieldCount() {
        return fields.size();
    }

    /**
     * Returns the collection of <code>AdmField</code> objects in this model.
     * 
     * @return The collection of fields in this model.
     */
    public final Collection<AdmField> getFields() {
        return fields.values();
    }

    /**
     * Adds a <code>AdmPooledString</code> to this model.
     * 
     * @param pooledType The pooled string to add.
     */
    public final void addPooledString(final AdmPooledString pooledType) {
        if (pooledType == null) {
            throw new IllegalArgumentException("pooled string type cannot be null");
        }
        if (pooledType.getName() == null) {
            throw new IllegalArgumentException("pooled string type cannot be null");
        }
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(pooledType.getNamespace())) {
            throw new IllegalArgumentException("pooled string '" + pooledType.getName() + " namespace ('"
                + pooledType.getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')");
        }
        if (pooledStrings.get(pooledType.getName()) == pooledType) {
            return;
        }
        // A name clash with a primitive is allowed; any other existing type of that name throws.
        AdmType existing = getType(pooledType.getName());
        if (existing != null && !(existing instanceof AdmPrimitive)) {
            throw new IllegalArgumentException("pooled string type name of '" + pooledType.getName() + "' conflicts "
                + "with an already defined " + existing.getName());
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + name + "': Adding Pooled String '" + pooledType.getName()
                + "'", Tracer.Level.DEBUG);
        }

        // Stored by short name, which the local branch of getPooledString looks up.
        pooledStrings.put(pooledType.getName(), pooledType);

        pooledType.setModel(this);
    }

    /**
     * Returns the <code>AdmPooledString</code> with the given <code>fullname</code>. Returns
     * <code>null</code> if not found.
     * 
     * @param fullname Name of the pooled string.
     * @return The named pooled string.
     */
    public final AdmPooledString getPooledString(final String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("pooled string name cannot be null");
        }
        if (isOf(fullname)) {
            return pooledStrings.get(nameFromFullName(fullname));
        }
        else {
            AdmPooledString pooledString = null;
            if (namespaceFromFullName(fullname) != null) {
                final Iterator<AdmModelImport> iterator = imports.iterator();
                while (iterator.hasNext() && (pooledString = iterator.next().getModel().getPooledString(fullname)) == null) {
                }
            }
            return pooledString;
        }
    }

    /**
     * Returns the number of pooled string types in this model.
     * 
     * @return The number of pooled string types in this model.
     */
    public final int getPooledStringCount() {
        return pooledStrings.size();
    }

    /**
     * Returns the collection of pooled string types in this model.
     * 
     * @return The collection of pooled string types in this model.
     */
    public final Collection<AdmPooledString> getPooledStrings() {
        return pooledStrings.values();
    }

    /**
     * Adds a <code>AdmMessage</code> to this model.
     * 
     * @param name Name of the message (may differentiate from the message name, if it was aliased when
     *        previously added to another model).
     * @param message The message to add.
     */
    public final void addMessage(final String name, final AdmMessage message) throws Exception {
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
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(message.getNamespace())) {
            throw new IllegalArgumentException("message '" + message.getName() + " namespace ('"
                + message.getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding message '" + message.getName() + "'",
                Tracer.Level.DEBUG);
        }
        messages.put(name, message);
        message.setModel(this);
    }

    /**
     * Returns the <code>AdmMessage</code> with the given <code>name</code>. Returns
     * <code>null</code> if not found.
     * 
     * @param name Name of the message.
     * @return The named message in this model (if it exists).
     */
    public final AdmMessage getMessage(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("message name cannot be null");
        }
        return messages.get(name);
    }

    /**
     * Returns the number of messages in this model.
     * 
     * @return The number of messages in this model.
     */
    public final int getMessageCount() {
        return messages.size();
    }

    /**
     * Returns the collection of <code>AdmMessage</code> objects in this model.
     * 
     * @return The collection of messages in this model.
     */
    public final Collection<AdmMessage> getMessages() {
        return messages.values();
    }

    /**
     * Adds a <code>AdmEntity</code> to this model.
     * 
     * @param name The name of the entity we are adding.
     * @param entity The entity we are adding.
     * @throws Exception
     */
    public final void addEntity(final String name, final AdmEntity entity) throws Exception {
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
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(entity.getNamespace())) {
            throw new IllegalArgumentException("entity '" + entity.getName() + " namespace ('"
                + entity.getNamespace()
                + "' is not the same as the namespace of the model it is being added to ('" + getNamespace()
                + "')");
        }
        if (tracer.debug) {
            tracer.log("ADM Model '" + this.name + "': Adding entity '" + entity.getName() + "'", Tracer.Level.DEBUG);
        }
        entities.put(name, entity);
        entity.setModel(this);
    }

    /**
     * Returns the <code>AdmEntity</code> with the given <code>name</code>. Returns <code>null</code>
     * if not found.
     * 
     * @param name Name of the entity.
     * @return The named entity in this model (if it exists).
     */
    public final AdmEntity getEntity(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("entity name cannot be null");
        }
        return entities.get(name);
    }

    /**
     * Returns the number of entities in this model.
     * 
     * @return The number of entities in this model.
     */
    public final int getEntityCount() {
        return entities.size();
    }

    /**
     * Returns the collection of <code>AdmEntity</code> objects in this model.
     * 
     * @return The collection of entities in this model.
     */
    public final Collection<AdmEntity> getEntities() {
        return entities.values();
    }

    /**
     * Adds a <code>AdmCollection</code> to this model.
     * 
     * @param name Name of the model (may differentiate from the collection name, if it was aliased when
     *        previously added to another model).
     * @param collection The collection to add.
     * @throws Exception
     */
    public final void addCollection(final String name, final AdmCollection collection) throws Exception {
        if (name == null) {
            throw new IllegalArgumentException("collection name cannot be null");
        }
        if (collection == null) {
            throw new IllegalArgumentException("collection cannot be null");
        }
        if (collection.getModel() != null && collection.getModel() != this) {
            throw new IllegalArgumentException("collection '" + collection.getName()
                + "' is already in a model (existing='" + collection.getModel().getName() + ", this="
                + getName() + ")");
        }
        if (getNamespace() != null && !getNamespace().equalsIgnoreCase(collection.getNamespace())) {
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
     * Returns the <code>AdmCollection</code> with the given <code>name</code>. Returns
     * <code>null</code> if not found.
     * 
     * @param name Name of the collection.
     * @return The named collection in this model (if it exists).
     */
    public final AdmCollection getCollection(final String name) {
        if (name == null) {
            throw new IllegalArgumentException("collection name cannot be null");
        }
        return collections.get(name);
    }

    /**
     * Returns the number of collections in this model.
     * 
     * @return The number of collections in this model.
     */
    public final int getCollectionCount() {
        return collections.size();
    }

    /**
     * Returns the collection of <code>AdmCollection</code> objects in this model.
     * 
     * @return The collection of collections in this model.
     */
    public final Collection<AdmCollection> getCollections() {
        return collections.values();
    }

    /**
     * Returns the type with the given name.
     *
     * @param fullName The full type name (or the short name if in this model).
     *
     * @param localOnly If true, then only the local model is searched. If not, thenthe transitive
     *        closure of imported models are searched as well.
     * @throws EAdmException if there is an ambiguity (the type is found in multiple imports).
     *
     * @return The type, or null if not found.
     */
    public final AdmType lookupType(final String fullName, final boolean localOnly)
        throws EAdmException {
        if (fullName == null) {
            throw new IllegalArgumentException("'fullName' cannot be null");
        }

        final boolean fullQualifiedName = namespaceFromFullName(fullName) != null;

        // types are resolved in order of precedence:
        // - primitives
        // - enum
        // - messages
        // - entities
        // - collections
        // - pooled strings
        // - semantic types

        // first, consider primitives using fully-qualified name
        AdmType type = AdmPrimitive.toPrimitiveType(fullName);

        // second, try to find types within this model.
        if (type == null) {
            // Local lookup uses the short name for enumerations, messages, entities and
            // collections, but the full name for pooled strings and semantic types. A semantic
            // type resolves to its base type, never to itself.
            if (isOf(fullName)) {
                final String name = nameFromFullName(fullName);
                type = getEnumeration(name);

                if (type == null) {
                    type = getMessage(name);

                    if (type == null) {
                        type = getEntity(name);

                        if (type == null) {
                            type = getCollection(name);

                            if (type == null) {
                                type = getPooledString(fullName);
                                if (type == null) {
                                    AdmSemanticType semanticType = getSemanticType(fullName);
                                    if (semanticType != null) {
                                        type = semanticType.getBaseType();
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // third, if not found and not restricted to local only, try to
            // resolve in the imports (if we can resolve namespace/name)
            if (type == null && (!localOnly || fullQualifiedName)) {
                for (Iterator iterator = imports.iterator(); iterator.hasNext();) {
                    AdmModelImport modelImport = (AdmModelImport) iterator.next();

                    // Once a type is found, the later imports are checked with getType, and a
                    // different type of the same name throws. For a qualified name the loop stops
                    // at the first hit, so that ambiguity check does not happen.
                    if (type != null) {
                        AdmType duplicateType = modelImport.getModel().getType(fullName);
                        if (duplicateType != null && type != duplicateType) {
                            throw new EAdmException("Ambiguous type resolution '" + fullName +
                                "' found in : " + type.getModel().getFullName() + ", " +
                                duplicateType.getModel().getFullName());
                        }
                    }
                    else {
                        // if found, associate the import model with the lookup
                        type = modelImport.getModel().lookupType(fullName, false);
                    }

                    if (type != null && fullQualifiedName) {
                        // If it was explicitly namespaced, no need to consider other
                        // models.
                        break;
                    }
                }
            }
        }

        return type;
    }

    /**
     * Returns the type with the given <code>fullname</code>. Returns <code>null</code> if not found.
     * 
     * @param fullname Name of the type.
     * @return The named type (if it exists).
     */
    @Deprecated
    public final AdmType getType(final String fullname) {
        if (fullname == null) {
            throw new IllegalArgumentException("type name cannot be null");
        }

        // Primitives are tried first, then local types in the same order as lookupType. Imports
        // are tried only for qualified names outside this namespace; the first hit wins and no
        // ambiguity is reported.
        AdmType type = AdmPrimitive.toPrimitiveType(fullname);

        if (type == null) {
            if (isOf(fullname)) {
                final String name = nameFromFullName(fullname);
                type = getEnumeration(name);

                if (type == null) {
                    type = getMessage(name);

                    if (type == null) {
                        type = getEntity(name);

                        if (type == null) {
                            type = getCollection(name);

                            if (type == null) {
                                type = getPooledString(fullname);
                                if (type == null) {
                                    final AdmSemanticType semanticType = getSemanticType(fullname);
                                    if (semanticType != null) {
                                        type = semanticType.getBaseType();
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else if (namespaceFromFullName(fullname) != null) {
                final Iterator iterator = imports.iterator();
                AdmModelImport modelImport;
                while (iterator.hasNext() && (type = (modelImport = (AdmModelImport) iterator.next()).getModel().getType(fullname)) == null) {
                }
            }
        }

        return type;
    }

    /**
     * Converts a generic framework file object into a java.io.File.
     * 
     * @param fileObject the fileobject to convert.
     * @return the java.io.File equivalent of the file object.
     */
    private static File toFile(final FileObject fileObject) {
        final URI srcUri = fileObject.toUri();
        File outdir = null;
        // A relative URI is taken as a path string. An absolute one must use the file scheme for
        // File(URI), which the caller checks first.
        if (!srcUri.isAbsolute()) {
            outdir = new File(srcUri.toString());
        }
        else {
            outdir = new File(srcUri);
        }
        return outdir;
    }

    /**
     * Generate the model classes to <code>outdir</code>. <code>Artefacts</code> will be generated
     * for all types in the model.
     * 
     * @param filer The directory where class files are to be generated to.
     * @param elements Element associated with generation (for messager purposes)
     * @throws Exception if there are validation errors in the model or generation fails.
     */
    public final void generateClasses(final Filer filer, final Element... elements) throws Exception {
        if (filer == null) {
            throw new IllegalArgumentException("output directory cannot be null");
        }

        // Validation errors stop generation before any file is written. The order is pooled
        // strings, factories, enumerations, collections, messages, entities.
        final StringBuilder errors = new StringBuilder();
        if (!validateModel(errors)) {
            throw new EAdmException("Model contains validation errors: " + errors.toString());
        }

        for (final AdmPooledString stringType : pooledStrings.values()) {
            stringType.generateClasses(filer, elements);
        }

        final Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            final AdmFactory factory = factoryIterator.next();
            factory.generateClass(filer, elements);
        }

        final Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            enumIterator.next().generateClass(filer, elements);
        }

        final Iterator<AdmCollection> collIterator = collections.values().iterator();
        while (collIterator.hasNext()) {
            final AdmCollection collection = collIterator.next();
            collection.generateInterface(filer, elements);
            collection.generateClass(filer, elements);
        }

        final Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            final AdmMessage message = messageIterator.next();
            message.generateInterface(filer, elements);
            message.generateClass(filer, elements);
        }

        final Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            final AdmEntity entity = entityIterator.next();
            if (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
                entity.generateInterface(filer);
            }
            entity.generateClass(filer, elements);
        }
    }

    /**
     * Generate the model classes to <code>outdir</code> using the encoding type directive.
     * <code>Artefacts</code> will be generated for all types in the model.
     * 
     * @param outdir The directory where class files are to be generated to.
     * @throws Exception if there are validation errors in the model or generation fails.
     */
    public final void generateClasses(final File outdir, final boolean absolute) throws Exception {
        // The encoding comes from the encodingType directive, which defaults to Xbuf. Validation
        // errors also go to the build aggregator when one was given.
        AdmEncodingType encodingType = directives.getValue(DIRECTIVE_ENCODING_TYPE);
        if (outdir == null) {
            throw new IllegalArgumentException("output directory cannot be null");
        }

        final StringBuilder errors = new StringBuilder();
        if (!validateModel(errors, modelBuildErrorAggregator)) {
            throw new EAdmException("Model contains validation errors: " + errors.toString(), modelBuildErrorAggregator);
        }

        // Pooled string classes are generated for every encoding, before the encoding-specific
        // pass.
        for (final AdmPooledString stringType : pooledStrings.values()) {
            stringType.generateClasses(outdir, absolute);
        }

        switch (encodingType) {
            case Xbuf:
                generateXbufClasses(outdir, absolute, this.protoXbufGenCompatibility,
                        generateArrayGetterEmptyIfNull);
                break;
            case Protobuf:
                generateProtobufClasses(outdir, absolute, this.protoXbufGenCompatibility,
                        generateArrayGetterEmptyIfNull);
                break;
            case Json:
                generateJsonClasses(outdir, absolute, generateArrayGetterEmptyIfNull);
                break;
            default:
                throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
        }
    }

    /**
     * Generate the model classes with the given encoding type <code>outdir</code>. <code>Artefacts</code>
     * will be generated for all types in the model.
     * 
     * @param outdir The directory where class files are to be generated to.
     * @param encodingType The type of encoding for the generated classes
     * @throws Exception if there are validation errors in the model or generation fails.
     */
    @Deprecated
    public final void generateClasses(final File outdir, final AdmEncodingType encodingType, final boolean absolute) throws Exception {
        // This overwrites the encodingType directive on the model, so later calls to
        // generateClasses(File, boolean) keep this encoding.
        directives.newArgument(DIRECTIVE_ENCODING_TYPE, encodingType);
        generateClasses(outdir, absolute);
    }

    /**
     * Generate the model classes to <code>outdir</code>. <code>Artefacts</code> will be generated
     * for all types in the model.
     * 
     * @param outdir The directory where class files are to be generated to.
     * @throws Exception if there are validation errors in the model or generation fails.
     */
    public final void generateClasses(final File outdir) throws Exception {
        generateClasses(outdir, false);
    }

    /**
     * Generate the model classes with the given encoding type <code>outdir</code>. <code>Artefacts</code>
     * will be generated for all types in the model.
     * 
     * @param outdir The directory where class files are to be generated to.
     * @param encodingType The type of encoding for the generated classes
     * @throws Exception if there are validation errors in the model or generation fails.
     */
    @Deprecated
    public final void generateClasses(final File outdir, final AdmEncodingType encodingType) throws Exception {
        directives.newArgument(DIRECTIVE_ENCODING_TYPE, encodingType);
        generateClasses(outdir, false);
    }

    /**
     * Dumps the contents (fields, messages, etc) of this model and all it's imported models to
     * <code>System.out</code>.
     */
    public final void dump() {
        // Imported models are dumped first, recursively, so dependencies are listed before this
        // model. Every message, entity and collection needs a factory here.
        final Iterator<AdmModelImport> modelIterator = imports.iterator();
        while (modelIterator.hasNext()) {
            modelIterator.next().getModel().dump();
            System.out.println("");
        }

        System.out.println(getNamespace() + " {");
        System.out.println("   Factories {");
        final Iterator<AdmFactory> factoryIterator = factories.values().iterator();
        while (factoryIterator.hasNext()) {
            final AdmFactory factory = factoryIterator.next();
            System.out.println("   ..." + factory.getName() + " [id=" + factory.getId() + "]");
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Enumerations {");
        final Iterator<AdmEnumeration> enumIterator = enumerations.values().iterator();
        while (enumIterator.hasNext()) {
            final AdmEnumeration enumeration = enumIterator.next();
            System.out.println("   ..." + enumeration.getName());
            final Iterator<AdmEnumeration.ConstEntry> constIterator = enumeration.constIterator();
            while (constIterator.hasNext()) {
                final AdmEnumeration.ConstEntry constEntry = constIterator.next();
                System.out.println("   ......[" + constEntry.name + "," + constEntry.value + "]");
            }
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Types {");
        final Iterator<AdmSemanticType> typesIterator = semanticTypes.values().iterator();
        while (typesIterator.hasNext()) {
            final AdmSemanticType type = typesIterator.next();
            System.out.println("   ..." + type.getName() + " [base=" + type.getBaseType().getQualifiedName(this) + "]");
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Fields {");
        final Iterator<AdmField> fieldsIterator = fields.values().iterator();
        while (fieldsIterator.hasNext()) {
            final AdmField field = fieldsIterator.next();
            String origin = "";
            if (field.isImported()) {
                origin = ", originModel=" + field.getOriginModel().getFullName();
            }
            System.out.println("   ..." + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this) + ", id=" + field.getId() + origin + "]");
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Messages {");
        final Iterator<AdmMessage> messageIterator = messages.values().iterator();
        while (messageIterator.hasNext()) {
            final AdmMessage message = messageIterator.next();
            System.out.println("   ..." + message.getName() + " [parent=" + message.getParent() + ", factory=" + message.getFactory().getName() + "]");
            final Iterator<AdmField> fieldIterator = message.fields().values().iterator();
            while (fieldIterator.hasNext()) {
                final AdmField field = fieldIterator.next();
                String origin = "";
                if (field.isImported()) {
                    origin = ", originModel=" + field.getOriginModel().getFullName();
                }
                System.out.println("   ......" + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this) + ", isKey=" + field.isKey()
                    + ", id= " + field.getId() + origin + "]");
            }
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Entities {");
        final Iterator<AdmEntity> entityIterator = entities.values().iterator();
        while (entityIterator.hasNext()) {
            final AdmEntity entity = entityIterator.next();
            System.out.println("   ..." + entity.getName() + " [parent=" + entity.getParent() + ", factory=" + entity.getFactory().getName() + ", isRoot=" + entity.isRoot() + "]");
            final Iterator<AdmField> fieldIterator = entity.fields().values().iterator();
            while (fieldIterator.hasNext()) {
                final AdmField field = fieldIterator.next();
                String origin = "";
                if (field.isImported()) {
                    origin = ", originModel=" + field.getOriginModel().getFullName();
                }
                System.out.println("   ......" + field.getName() + " [type=" + field.getQualifiedSemanticTypeName(this) + ", isKey=" + field.isKey()
                    + ", id= " + field.getId() + origin + "]");
            }
        }
        System.out.println("   }");
        System.out.println("");

        System.out.println("   Collections {");
        final Iterator<AdmCollection> collectionIterator = collections.values().iterator();
        while (collectionIterator.hasNext()) {
            final AdmCollection collection = collectionIterator.next();
            System.out.println("   ..." + collection.getName() + " [factory=" + collection.getFactory().getName() + ", is=" + collection.getType() + ", contains=" + collection.getContains().getFullName() + "]");
        }
        System.out.println("   }");
        System.out.println("}");
        System.out.println("");
    }

    public boolean isUseBundledProtoc() {
        return useBundledProtoc;
    }

    public void setUseBundledProtoc(boolean useBundledProtoc) {
        this.useBundledProtoc = useBundledProtoc;
    }

    /**
     * Method called to store generation identifier on the model.
     */
    public void setBuildInfo(final String buildInfo) {
        this.buildInfo = buildInfo;
    }

    /**
     * Returns the build inforrmation for this model, if it was built. Null otherwise.
     * 
     * @return the build inforrmation for this model, if it was built. Null otherwise.
     */
    public String getBuildInfo() {
        return buildInfo;
    }

    /**
     * Sets the documentation for the model.
     *
     * @param doc The model documentation.
     */
    public void setDocumentation(AdmDocumentation doc) {
        this.documentation = doc;
    }

    /**
     * Gets the documentation for the model.
     *
     * @return The model documentation.
     */
    public AdmDocumentation getDocumentation() {
        return documentation;
    }

    /**
     * Provides a simple version of the model IDL file for the purpose of resolving the real IDL
     * imports.
     */
    private class IdlParser {
        String qualifiedName;
        String packageName;
        String modelName;
        HashSet<String> imports = new HashSet<String>();

        public IdlParser(final File idlFile) throws IOException {
            // A line-oriented reader, not a full parser: only lines that start with "package" or
            // "import" after trimming are read.
            this.modelName = idlFile.getName();
            if (modelName.endsWith(".proto")) {
                modelName = modelName.substring(0, modelName.length() - 6);
            }

            final BufferedReader reader = new BufferedReader(new FileReader(idlFile));
            try {
                String line = null;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.startsWith("package")) {
                        // The last character is dropped as the ';', so "package com.acme;" gives
                        // "com.acme".
                        packageName = line.substring("package".length());
                        packageName = packageName.trim();
                        packageName = packageName.substring(0, packageName.length() - 1);
                        continue;
                    }
                    if (line.startsWith("import")) {
                        String importName = line.substring("import".length());
                        importName = importName.trim();
                        // import "com/acme/Refs.proto"; becomes com/acme/Refs.proto once the ';'
                        // and the quotes are removed.
                        importName = importName.substring(0, importName.length() - 1);

                        while (importName.startsWith("\"") && importName.endsWith("\"")) {
                            importName = importName.substring(1, importName.length() - 1);
                        }
                        imports.add(importName);
                    }
                    
                }

            }
            finally {
                reader.close();
            }

            // With no package line, the package is empty and the qualified name is the bare file
            // name, such as "Refs".
            if (packageName == null) {
                this.packageName = "";
                this.qualifiedName = this.modelName;
            }
            else {
                this.qualifiedName = packageName + "." + modelName;
            }
            tracer.log("Parsed import idl '" + idlFile + "' qualifiedName: " + qualifiedName + ", imports: " + imports, Tracer.Level.DEBUG);

        }
    }

    /**
     * Sets set of directives in AdmModel.
     * Note: directives should get set before anything else is done with model.
     *
     * @param directives The set of directives to be set in AdmModel.
     */
    public void setDirectives(final Map<String, AdmDirective> directives) {
        // A null map changes nothing. Directives should be set before the model is used, since
        // generation reads them.
        if (directives == null) {
            return;
        }
        
        /** Check for Apex style directive first so that explicitly set directives applied below
         *  override the ones it implies
         */
        final AdmDirective apexStyleDirective = directives.get(APEX_STYLE);
        // apexStyle switches on five generation flags first. The loop below then applies each
        // given directive, so an explicit value such as generateDefaultGetters=false overrides
        // what apexStyle implied.
        if (apexStyleDirective != null && Boolean.valueOf(apexStyleDirective.getValueAsString(null))) {
            setDirective(GENERATE_EMBEDDED_ENTITY_INTERFACES, "true", null);
            setDirective(GENERATE_DEFAULT_GETTERS, "true", null);
            setDirective(GENERATE_THROW_ON_UNSET_GETTERS, "true", null);
            setDirective(GENERATE_REQUIRED_FIELD_VALIDATORS, "true", null);
            setDirective(GENERATE_FLUENT_SETTERS, "true", null);
        }

        // The deprecated generateBuilderSetters is honoured only when generateFluentSetters is
        // absent. The loop skips the old key, so it is never stored as a directive of its own.
        if (directives.containsKey(GENERATE_BUILDER_SETTERS) && !directives.containsKey(GENERATE_FLUENT_SETTERS)) {
            System.err.println("WARNING: The 'generateBuilderSetters' directive has been deprecated in favor of 'generateFluentSetters' ");
            final AdmDirective builderSettersDirective = directives.get(GENERATE_BUILDER_SETTERS);
            setDirective(GENERATE_FLUENT_SETTERS, builderSettersDirective.getValue(), builderSettersDirective.getCodeSource());
        }

        for (final Map.Entry<String, AdmDirective> entry: directives.entrySet()) {
            if (entry.getKey().equals(GENERATE_BUILDER_SETTERS)) {
                continue;
            }

            setDirective(entry.getKey(), entry.getValue().getValue(), entry.getValue().getCodeSource());
        }

        final AdmDirective nullArrayElementPolicyDirective = directives.get(NULL_ARRAY_ELEMENT_POLICY);
        if (nullArrayElementPolicyDirective != null && nullArrayElementPolicyDirective.getValue() != null) {
            // This one directive sets both null-array policies, which otherwise default to Ignore
            // for entity arrays and Throw for primitive arrays. valueOf is case-sensitive and
            // throws IllegalArgumentException on an unknown name.
            this.nullEntityArrayFieldHandlingPolicy = this.nullPrimitiveArrayFieldHandlingPolicy =
                AdmEntity.NullArrayElementPolicy.valueOf(nullArrayElementPolicyDirective.getValueAsString(null));
        }
    }

    /**
     * @see AdmModel#POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY
     */
    public PooledStringFieldTypeNameSuffixPolicy getPooledStringFieldTypeNameSuffixPolicy() {
        return directives.getValue(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX_POLICY);
    }

    /**
     * @see AdmModel#POOLED_STRING_FIELD_TYPE_NAME_SUFFIX
     */
    public String getPooledStringSuffix() {
        String suffixDirective = directives.getValue(POOLED_STRING_FIELD_TYPE_NAME_SUFFIX);
        // Falls back to the declared default "String" when no value is present.
        if (suffixDirective == null) {
            return "String";
        }
        return suffixDirective;
    }

    /**
     * Get directive parameter as boolean.
     * 
     * @param directiveName name of the directive.
     * @return directive parameter as boolean.
     */
    public boolean getBooleanDirective(String directiveName) {
        // false is the fallback passed to the parameter set.
        return directives.getValueAsBoolean(directiveName, false);
    }

    /**
     * Get directive parameter as String.
     * 
     * @param directiveName name of the directive.
     * @return directive parameter as String.
     */
    public String getStringDirective(String directiveName) {
        return directives.getValueAsString(directiveName, null);
    }

    /**
     * Get ADM Version.
     * 
     * @return ADM version.
     */
    public static String getAdmVersion() {
        return admProductInfo.getComponentVersionString();
    }

    final AdmEntity.NullArrayElementPolicy getNullEntityArrayFieldHandlingPolicy() {
        return this.nullEntityArrayFieldHandlingPolicy;
    }

    final AdmEntity.NullArrayElementPolicy getNullPrimitiveArrayFieldHandlingPolicy() {
        return this.nullPrimitiveArrayFieldHandlingPolicy;
    }

    /**
     *  Returns the model document with extras like directives and import nodes included
     * @return Cloned DOM document instance.
     */
    public Document getModelDocument() {
        if (modelDocument == null) {
            throw new IllegalStateException("Model " + getFullName() + " is not initialized with Document instance.");
        }

        // The document is cloned through an identity transform, so the DOM held by the model is
        // never modified.
        TransformerFactory tfactory = TransformerFactory.newInstance();

        Document clonedDocument;

        try {
            final Transformer tx = tfactory.newTransformer();
            final DOMSource source = new DOMSource(modelDocument);
            final DOMResult result = new DOMResult();
            tx.transform(source, result);

            clonedDocument = (Document) result.getNode();
        }
        catch (final Exception ex) {
            throw new RuntimeException("Error cloning model document", ex);
        }

        final org.w3c.dom.Element modelElement = clonedDocument.getDocumentElement();
        modelElement.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
        modelElement.setAttribute("namespace", getNamespace());
        // This node is captured before any insertion. Only the very first child node is tested for
        // "documentation", so if whitespace before that element was kept as a text node, the
        // documentation branch is not taken.
        final Node firstNode = modelElement.getChildNodes().item(0);

        /** If the directive to rewrite import tags has been set we will modify import tag in xml model to reference
         * referenced models relative to classpath root. Otherwise they will reference models relative to xml file file system
         * location.
         */
        if (directives.getValueAsBoolean(DIRECTIVE_REWRITE_OUTPUT_MODEL_IMPORTS, true)) {
            // getElementsByTagName returns a live list. Nodes are collected first and removed in a
            // second pass, because removing them during the loop would skip entries.
            NodeList importElements = modelElement.getElementsByTagName("import");
            ArrayList<Node> elementsToRemove = new ArrayList<>();
            
            // Removing cloned imports
            for (int i = 0; i < importElements.getLength(); i++) {
                elementsToRemove.add(importElements.item(i));
            }
            for (Node elementToRemove : elementsToRemove) {
                modelElement.removeChild(elementToRemove);
            }

            // Processing model imports
            List<org.w3c.dom.Element> newImportElements = new ArrayList<>();
            for (AdmModelImport modelImport : getModelImports()) {
                org.w3c.dom.Element importElement = clonedDocument.createElement("import");
                // An import with namespace com.acme loaded from trade.xml becomes
                // model="/com/acme/trade.xml". getFullName(true) throws when the imported model
                // has no document URL.
                importElement.setAttribute("model", "/" + modelImport.getModel().getFullName(true).replace('.', '/') + ".xml");
                newImportElements.add(importElement);
            }

            /** Preserve the original imports ordering by inserting them in reverse at the same position */
            for (org.w3c.dom.Element importElement : Lists.reverse(newImportElements)) {
                // Every insert goes before the same node, so inserting [A, B] in reverse (B, then
                // A) leaves A before B. Imports follow a leading documentation element; otherwise
                // they start the element.
                if (firstNode.getNodeName().equals("documentation")){
                    
                    if (modelElement.getChildNodes().getLength() > 1) {
                        modelElement.insertBefore(importElement, modelElement.getChildNodes().item(1));
                    } else {
                        modelElement.insertBefore(importElement, modelElement.getChildNodes().item(0));
                    }
                } else {
                    modelElement.insertBefore(importElement, modelElement.getFirstChild());
                }
            }
        }

        // Existing directives elements are replaced, not merged. They are collected first for the
        // same live-list reason as the imports.
        NodeList directivesElements = clonedDocument.getElementsByTagName("directives");
        ArrayList<Node> elementsToRemove = new ArrayList<>();
        for (int i = 0; i < directivesElements.getLength(); i++) {
            elementsToRemove.add(directivesElements.item(i));
        }
        for (Node elementToRemove : elementsToRemove) {
            modelElement.removeChild(elementToRemove);
        }

        // Creating directives subtree
        org.w3c.dom.Element directivesElement = clonedDocument.createElement("directives");
        // Parameters marked transient (apexStyle, modelBundleOutputDir, rewriteOutputModelImports)
        // are left out, as is any parameter whose value renders as null.
        for (Map.Entry<String, AdmParameters.AdmParameter> entry : directives.getParameters().entrySet()) {
            /** Do not output non-model directives. */
            if (entry.getValue().getAdditionalData().containsKey("transient")) {
                continue;
            }

            org.w3c.dom.Element directiveElement = clonedDocument.createElement(entry.getKey());
            String strValue = entry.getValue().getValueAsString(null); 
            if (strValue != null) {
                Text value = clonedDocument.createTextNode(strValue);
                directiveElement.appendChild(value);
                directivesElement.appendChild(directiveElement);
            }

        }
        // Directives are inserted after the imports at the same position, so they end up ahead of
        // them: documentation, directives, imports. No directives element is written when it would
        // be empty.
        if (directivesElement.hasChildNodes()) {
            
            if (modelElement.getChildNodes().getLength() > 0) {
                if (firstNode.getNodeName().equals("documentation")){
                    
                    if (modelElement.getChildNodes().getLength() > 1) {
                        modelElement.insertBefore(directivesElement, modelElement.getChildNodes().item(1));
                    } else {
                        modelElement.insertBefore(directivesElement, modelElement.getChildNodes().item(0));
                    }    
                } else {
                    modelElement.insertBefore(directivesElement, modelElement.getFirstChild());
                }   
            } else {
                modelElement.appendChild(directivesElement);
            }
        }
        
        return clonedDocument;
    }

    /**
     *  Returns the AdmSourceCodeErrorAggregator the model was built with.
     * @return AdmSourceCodeErrorAggregator obj.
     */
    public final AdmSourceCodeErrorAggregator getModelBuildErrorAggregator() {
        return modelBuildErrorAggregator;
    }
}
