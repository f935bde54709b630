/*
 * Generates model classes and IDL from an ADM model XML, driven either through
 * setArgument/setArguments followed by generate, or from the command line by main, which maps
 * flags onto the same arguments. All arguments go into a per-instance CgBuildParameters set and
 * are validated when generate starts. With incremental builds on, a change tracker built from the
 * output directory, model URL and parse info can end the run early with a SKIP event. Otherwise
 * the model is parsed and configured, and listeners see START, MODEL_PARSED and END events.
 * Classes, model XML, copied IDL and an optional bundle are written, and the change manifest is
 * saved last.
 */
package com.prilavia.tools;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmModelImport;
import com.prilavia.adm.AdmObject;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.AdmXMLWriter;
import com.prilavia.adm.EAdmException;
import com.prilavia.build.codegen.CgBuildParameters;
import com.prilavia.build.codegen.CgCodeSource;
import com.prilavia.build.codegen.CgResourceChangeTracker;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;

import jargs.gnu.CmdLineParser;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Generator of POJO classes and serdes implementations for a nv-adm model.
 */
public final class AdmCodeGenerator extends AdmObject {

    /**
     * Listeners are supplied as the CODEGEN_EVENT_LISTENERS argument and get a new event object
     * per call. On MODEL_PARSED and END they can report problems through the event's error
     * aggregator, and any reported error makes generate throw EAdmException.
     */
    public static interface CodegenListener {
        public void codeGenerateEvent(CodeGenerateEvent event);
    }

    /**
     * A run fires either SKIP alone, when incremental generation finds nothing changed, or START,
     * MODEL_PARSED and END in that order; START and SKIP carry no model or aggregator.
     */
    public static enum CodeGenerateEventType {
        START, MODEL_PARSED, END, SKIP
    }

    /**
     * Non-static inner class with a private constructor, so only the enclosing generator creates
     * instances, one per listener per event.
     */
    public class CodeGenerateEvent {

        private CodeGenerateEventType eventType;
        private AdmModel model;
        private CgSourceCodeErrorAggregator errorAggregator;
        private Map<String, String> codeGenListenerProperties;

        /**
         * MODEL_PARSED and END require both a model and an aggregator, or IllegalArgumentException
         * is thrown; for START and SKIP these two arguments are not stored, so their getters
         * return null. The listener properties map is stored for every event type.
         */
        private CodeGenerateEvent(
            CodeGenerateEventType eventType,
            AdmModel model,
            CgSourceCodeErrorAggregator errorAggregator,
            Map<String, String> codeGenListenerProperties
        ) {
            this.eventType = eventType;
            this.codeGenListenerProperties = codeGenListenerProperties;
            if (eventType == CodeGenerateEventType.MODEL_PARSED || eventType == CodeGenerateEventType.END) {
                if (model == null) {
                    throw new IllegalArgumentException("'model' cannot be null for event " + CodeGenerateEventType.MODEL_PARSED);
                }
                this.model = model;
                if (errorAggregator == null) {
                    throw new IllegalArgumentException("'errorAggregator' cannot be null for event " + CodeGenerateEventType.MODEL_PARSED);
                }
                this.errorAggregator = errorAggregator;
            }
        }

        public final CodeGenerateEventType getEventType() {
            return eventType;
        }

        public final AdmModel getModel() {
            return model;
        }

        public final CgSourceCodeErrorAggregator getErrorAggregator() {
            return errorAggregator;
        }

        /**
         * Returns the map that generate read from the CODEGEN_EVENT_LISTENER_PROPERTIES parameter,
         * the same map for every event of one run.
         */
        public final Map<String, String> getCodegenListenerProperties() {
            return codeGenListenerProperties;
        }

        @Override
        public String toString() {
            // For an event without a model this yields "CodeGenerateEvent [START] -  no model
            // specified", with a double space because the fallback text starts with a space.
            return "CodeGenerateEvent [" + getEventType() + "] - " + (model != null ? model.getFullName() : " no model specified");
        }
    }

    /**
     * The constant names double as parameter keys via toString, for example "MODEL_URL". Other
     * keys such as "encodingType" and "modelBundleOutputDir" come from the adopted
     * AdmModel.DIRECTIVE_DEFINITIONS instead.
     */
    public static enum GenerateParameter {
        MODEL_URL, MODELS_DIR, OUT_DIR, XPCOMPAT, EMPTY_IF_NULL_ARRAY, NAMESPACE, ABSOLUTE, PROTO_DIR, BUILD_INFO, INCREMENTAL_BUILD, ADDITIONAL_COPY_DIRS, CODEGEN_EVENT_LISTENERS, CODEGEN_EVENT_LISTENER_PROPERTIES
    };

    /**
     * Loaded once at class initialisation and passed to both change-tracker factories in generate.
     */
    private static final ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");

    /**
     * Codegen parameters to include in incremental codegen output parse info
     *
     * Note that we use a String set for consistency of the ordering of the keys
     * when codegen parameters are output into a String array for the purpose of
     * incremental codegen computation.
     */
    private static final Set<String> INPUT_PARAMS_PARSE_INFO_INCLUDE = new TreeSet<>(Arrays.asList(
        GenerateParameter.MODEL_URL.toString(),
        GenerateParameter.MODELS_DIR.toString(), 
        GenerateParameter.OUT_DIR.toString(),
        GenerateParameter.XPCOMPAT.toString(),
        GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(),
        GenerateParameter.NAMESPACE.toString(),
        GenerateParameter.ABSOLUTE.toString(),
        GenerateParameter.PROTO_DIR.toString(),
        GenerateParameter.INCREMENTAL_BUILD.toString(),
        GenerateParameter.ADDITIONAL_COPY_DIRS.toString(),
        "apexStyle",
        "generateEmbeddedEntityInterfaces",
        "generateEmbeddedEntitiesNonFinal",
        "generateDefaultGetters",
        "generateThrowOnUnsetGetters",
        "generateRequiredFieldValidators",
        "generateFluentSetters",
        "generateBuilderInterfaceSetters",
        "generateDeprecatedAccessors",
        "generateAllStringsPoolable",
        "pooledStringFieldTypeNameSuffixPolicy",
        "pooledStringFieldTypeNameSuffix",
        "nullArrayElementPolicy",
        "generateProtobufClasses",
        "encodingType",
        "modelBundleOutputDir",
        "requireExplicitCollectionKeys",
        "generateMessageFinalizers",
        "generateStateFinalizers",
        "useIOBufferAsMessageBackingStorage",
        "useIOBufferAsStateBackingStorage",
        "serializeToDataPacket",
        "rewriteOutputModelImports",
        "enableTypeNameValidation"
    ));

    /**
     * Codegen parameters to exclude in incremental codegen output parse info
     *
     * Note that we use a String set for consistency of the ordering of the keys when
     * codegen parameters are output into a String array for the purpose of incremental
     * codegen computation.
     */
    private Set<String> INPUT_PARAMS_PARSE_INFO_EXCLUDE = new TreeSet<>(Arrays.asList(
        GenerateParameter.BUILD_INFO.toString(),
        GenerateParameter.CODEGEN_EVENT_LISTENERS.toString(),
        GenerateParameter.CODEGEN_EVENT_LISTENER_PROPERTIES.toString()
    ));

    /**
     * List of parameter definitions for code generation.
     */
    public static final CgBuildParameters CODEGEN_PARAMS = 
        CgBuildParameters.newInstance()
            .adoptParameters(AdmModel.DIRECTIVE_DEFINITIONS, null)
            .newParameter(GenerateParameter.MODEL_URL.toString(), "The input file url.", new Class[] { URL.class, String.class }, true, null).getParent()
            .newParameter(GenerateParameter.MODELS_DIR.toString(), "Base directory for the referenced files.", new Class[] { File.class, String.class }, false, null).setStringToFileConverter().getParent()
            .newParameter(GenerateParameter.OUT_DIR.toString(), "Base out directory for the generated files.", new Class[] { File.class, String.class }, true, null).setStringToFileConverter().getParent()
            .newParameter(GenerateParameter.XPCOMPAT.toString(), "Wire compatibility between protobuf and xbuf generated classes.", new Class[] { AdmEncodingType.class, String.class }, false, AdmEncodingType.Protobuf).setArgumentValueConverter(new CgBuildParameters.ArgumentValueConverter() {
                // Accepts either an AdmEncodingType or its name, since both pass through
                // valueOf(toString()). A null value stays null, and a name that is not an exact
                // constant name makes valueOf throw IllegalArgumentException.
                public Object convertValue(Object value) throws Exception {
                    Object retVal = value;
                    if (value != null) {
                        retVal = AdmEncodingType.valueOf(value.toString());
                    }
                    return retVal;
                }
            }).getParent()
            .newParameter(GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), "Instructs the code generator to return empty arrays instead of null for unset array fields.", new Class[] { Boolean.class, String.class }, true, null).setStringToBooleanConverter().getParent()
            .newParameter(GenerateParameter.NAMESPACE.toString(), "Namespace of model parsed from the input file (overrides namespace in model file if supplied).", new Class[] { String.class }, false, null).getParent()
            .newParameter(GenerateParameter.ABSOLUTE.toString(), "Generate all files in output directory (instead of a namespace based directory structure relative to output directory).", new Class[] { Boolean.class, String.class }, true, null).setStringToBooleanConverter().getParent()
            .newParameter(GenerateParameter.PROTO_DIR.toString(), "Additonal directory in which to search for imported .proto files.", new Class[] { String.class }, false, null).getParent()
            .newParameter(GenerateParameter.BUILD_INFO.toString(), "Build time information such as project version, timestamp and machine being built on.", new Class[] { String.class }, false, null).getParent()
            .newParameter(GenerateParameter.INCREMENTAL_BUILD.toString(), "Trigger incremental code generation - run only if something changed since last run.", new Class[] { Boolean.class, String.class }, true, true).getParent()
            .newParameter(GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), "Additional locations where to copy model, idl files.", 
                    new Class[] { File[].class, String[].class }, false, new File[0]).setStringArrayToFileArrayConverter().getParent()
            .newParameter(GenerateParameter.CODEGEN_EVENT_LISTENERS.toString(), "Listeners to code generation events.", 
                    new Class[] { CodegenListener[].class }, false, new CodegenListener[0])
                    .putAdditionalData("hidden", "This parameter is for internal use").getParent()
            .newParameter(GenerateParameter.CODEGEN_EVENT_LISTENER_PROPERTIES.toString(), "Properties to pass in code generation events for use by listeners.", 
                    new Class[] { Map.class }, false, new HashMap<String, String>())
                    .putAdditionalData("hidden", "This parameter is for internal use").getParent();

    /**
     * Each generator instance has its own parameter set, built by adopting the CODEGEN_PARAMS
     * definitions; every argument set and every value read in this class goes through it.
     */
    private final CgBuildParameters parameters = CgBuildParameters.newInstance().adoptParameters(CODEGEN_PARAMS, null);

    /**
     * Reads the listener array from the parameters at fire time, so a null value simply means no
     * listeners. Listeners are called in array order, and an exception from one propagates out of
     * generate and stops the run. With no listeners, no event is built, so the null checks in the
     * event constructor are never applied.
     */
    private final void fireCodeGenerateEvent(
        CodeGenerateEventType e,
        AdmModel model,
        CgSourceCodeErrorAggregator errorAggregator,
        Map<String, String> codeGenListenerProperties
    ) {
        CodegenListener[] codegenListeners = (CodegenListener[]) parameters.getValue(GenerateParameter.CODEGEN_EVENT_LISTENERS.toString());
        if (codegenListeners != null) {
            for (CodegenListener listener : codegenListeners) {
                listener.codeGenerateEvent(new CodeGenerateEvent(e, model, errorAggregator, codeGenListenerProperties));
            }
        }
    }

    /**
     * Requires the include and exclude sets together to name exactly the defined parameters. If a
     * directive is added to AdmModel.DIRECTIVE_DEFINITIONS but not listed in either set, every
     * construction throws IllegalStateException. Without this check, that parameter would silently
     * be left out of incremental change detection.
     */
    public AdmCodeGenerator() {
        Set<String> includeExcludeUnion = new TreeSet<>(INPUT_PARAMS_PARSE_INFO_INCLUDE);
        includeExcludeUnion.addAll(INPUT_PARAMS_PARSE_INFO_EXCLUDE);

        if (!includeExcludeUnion.equals(parameters.getParameters().keySet())) {
            throw new IllegalStateException(
                "Incremental build include and exclude list of codegen input params does not add up " +
                    Arrays.toString(parameters.getParameters().keySet().toArray()) + "/" +
                    Arrays.toString(INPUT_PARAMS_PARSE_INFO_INCLUDE.toArray()) + "/" +
                    Arrays.toString(INPUT_PARAMS_PARSE_INFO_EXCLUDE.toArray())
            );
        }
    }

    /**
     * Hands the whole map to the parameter set; values are only checked when generate calls
     * validate.
     */
    public void setArguments(Map<String, Object> arguments) {
        this.parameters.newArguments(arguments);
    }

    /**
     * Returns this so calls can be chained, as main does.
     */
    public AdmCodeGenerator setArgument(String name, Object value) {
        parameters.newArgument(name, value);
        return this;
    }

    public void generate() throws Exception {
        // Validation runs before any value is read or any file or event is produced.
        parameters.validate();

        // Snapshot of the included parameter values. The change tracker records it and compares it
        // with the previous run, so excluded values such as BUILD_INFO or the listeners never
        // cause regeneration.
        Map<String, String> parseInfo = inputOptionsToParseInfo(); 
        CgResourceChangeTracker changeTracker = null;
        // INCREMENTAL_BUILD defaults to true, so programmatic callers get incremental behaviour
        // unless they pass false; main passes false unless -i is given.
        boolean incrementalBuild = (boolean) parameters.getValue(GenerateParameter.INCREMENTAL_BUILD.toString());
        URL modelUrl = (URL) parameters.getValue(GenerateParameter.MODEL_URL.toString());
        File outDir = (File) parameters.getValue(GenerateParameter.OUT_DIR.toString());
        File modelsDir = (File) parameters.getValue(GenerateParameter.MODELS_DIR.toString());
        // "encodingType" is one of the adopted model directives, which is why it is read by string
        // name rather than through GenerateParameter.
        AdmEncodingType encodingType = (AdmEncodingType) parameters.getValue("encodingType");
        AdmEncodingType xpcompat = (AdmEncodingType) parameters.getValue(GenerateParameter.XPCOMPAT.toString());
        String namespace = (String) parameters.getValue(GenerateParameter.NAMESPACE.toString());
        String buildInfo = (String) parameters.getValue(GenerateParameter.BUILD_INFO.toString());
        String protoDir = (String) parameters.getValue(GenerateParameter.PROTO_DIR.toString());
        Map<String, String> codegenListenerProperties = (Map<String, String>) parameters.getValue
            (GenerateParameter.CODEGEN_EVENT_LISTENER_PROPERTIES.toString());
        // Only directives that were explicitly passed as arguments are handed to the parser.
        Map<String, String> directives = getDirectives();
        boolean absolute = (boolean) parameters.getValue(GenerateParameter.ABSOLUTE.toString());
        boolean emptyIfNullArray = (boolean) parameters.getValue(GenerateParameter.EMPTY_IF_NULL_ARRAY.toString());

        // The previous tracker is built from the manifest state of outDir. When it reports no
        // change, the run ends after a SKIP event, writes nothing and does not save a manifest.
        // Otherwise a fresh tracker is created and handed to the parser to record the resources it
        // reads.
        if (incrementalBuild) {
            CgResourceChangeTracker previousGenerationContext = CgResourceChangeTracker.fromPreviousCodeGeneration(
                outDir,
                modelUrl,
                parseInfo,
                productInfo
            );

            // Check if not changed and abort if true
            if (!previousGenerationContext.isChanged()) {
                // START and END are not fired on this path, so listeners must treat SKIP as a
                // complete run.
                fireCodeGenerateEvent(CodeGenerateEventType.SKIP, null, null, codegenListenerProperties);
                return;
            }

            // Create new change tracker
            changeTracker = CgResourceChangeTracker.forNewCodeGeneration(
                outDir,
                modelUrl,
                parseInfo,
                productInfo
            );
        }

        // Fire start event
        fireCodeGenerateEvent(CodeGenerateEventType.START, null, null, codegenListenerProperties);

        // Parse 
        AdmModel model = AdmXMLParser.parse(modelUrl, modelsDir, namespace, directives, changeTracker);

        // Set the argument values 
        model.setBuildInfo(buildInfo);
        // The extra proto search directory is applied only for the Protobuf encoding; with Xbuf or
        // other encodings, PROTO_DIR has no effect here.
        if (protoDir != null && encodingType == AdmEncodingType.Protobuf) {
            model.setExternalProtoDirs(Arrays.asList(new File(protoDir)));
        }
        // xpcompat may be null, which main passes when the user gives "none".
        model.setProtoXbufGenerationCompatibility(xpcompat);
        model.setGenerateArrayGetterReturnEmptyIfNull(emptyIfNullArray);

        // Fire the codegen model parsed event
        CgSourceCodeErrorAggregator externalAggregator = new CgSourceCodeErrorAggregator(modelUrl);
        // One aggregator serves both MODEL_PARSED and END. Listeners see the parsed and configured
        // model before any class or model file is written.
        fireCodeGenerateEvent(CodeGenerateEventType.MODEL_PARSED, model, externalAggregator, codegenListenerProperties);

        // Check for external errors
        if (externalAggregator.getNumErrors() > 0) {
            // Thrown before generation, so a listener error at this stage leaves the output
            // directories untouched by this step.
            throw new EAdmException("External listener errors",externalAggregator);
        }

        // Generate code 
        if (Tracer.getLevel(XRuntime.getProps(), "nv.adm.trace", Tracer.Level.OFF) == Tracer.Level.VERBOSE) {
            // The model dump appears only when the nv.adm.trace property resolves to VERBOSE; the
            // fallback level is OFF.
            model.dump();
        }

        // With absolute set, all classes go directly into outDir; otherwise they go into
        // namespace-based subdirectories.
        model.generateClasses(outDir, absolute);

        // output model
        AdmXMLWriter.writeModelToDir(model, outDir);

        // Copy to classes directories if present
        File[] additionalCopyDirs = (File[]) parameters.getValue(GenerateParameter.ADDITIONAL_COPY_DIRS.toString());
        // ADDITIONAL_COPY_DIRS defaults to an empty array, so by default this loop does nothing.
        // Each listed directory is created if needed before the model XML is written into it.
        for (File additionalDir : additionalCopyDirs) {
            additionalDir.mkdirs();
            AdmXMLWriter.writeModelToDir(model, additionalDir);
        }

        // For proto/idl based encodings populate proto/idl classes
        if (encodingType == AdmEncodingType.Protobuf || encodingType == AdmEncodingType.Xbuf || encodingType == AdmEncodingType.Xbuf2) {
            // Path of the IDL generated into outDir, e.g. namespace a.b.c with outer class Foo
            // gives outDir/a/b/c/Foo.proto, or outDir/Foo.proto when absolute is set; the copy
            // target uses the namespace-based layout.
            File generatedIDL = new File(
                outDir,
                (absolute ? "" : model.getNamespace().replace(".", File.separator) + File.separator) + model.getProtobufOuterClassName() + ".proto"
            );

            for (File additionalDir : additionalCopyDirs) {
                File targetIDLFile = new File(
                    additionalDir,
                    model.getNamespace().replace(".", File.separator) + File.separator + model.getProtobufOuterClassName() + ".proto"
                );
                // Runs once per extra directory. For example, with additional dir "classes",
                // namespace a.b.c and outer class Foo, this copies the generated IDL to
                // classes/a/b/c/Foo.proto.
                UtlFile.copyFile(generatedIDL, targetIDLFile);
            }
        }

        // Output model bundle if model bundle output dir set
        outputModelBundle(model);

        // Fire END event
        fireCodeGenerateEvent(CodeGenerateEventType.END, model, externalAggregator, codegenListenerProperties);

        // Check for external errors again
        if (externalAggregator.getNumErrors() > 0) {
            // Catches errors that listeners add during END. By now all files are written, but the
            // change-tracking manifest below is not saved.
            throw new EAdmException("External listener errors", externalAggregator);
        }

        // Save change tracking manifest for incremental code generation
        if (incrementalBuild) {
            // changeTracker is non-null here because the incremental branch above either created
            // it or already returned. It is saved last, after all output and both listener checks
            // have succeeded.
            changeTracker.save();
        }
    }

    /**
     * Builds the parse info from the included parameters only, rendering unset values as the text
     * "null". For example, an unset NAMESPACE is recorded as NAMESPACE="null", so going from unset
     * to a real namespace counts as a change.
     */
    private Map<String, String> inputOptionsToParseInfo() {
        HashMap<String, String> retVal = new HashMap<>();
        Set<String> allParamsSet = new HashSet<>();
        for (Map.Entry<String, CgBuildParameters.AdmParameter> entry : parameters.getParameters().entrySet()) {
            allParamsSet.add(entry.getKey());
            if (INPUT_PARAMS_PARSE_INFO_INCLUDE.contains(entry.getKey())) {
                String strValue = entry.getValue().getValueAsString("null");
                retVal.put(entry.getKey(), strValue);
            }
        }
        return retVal;
    }

    /**
     * Collects directive names that were passed as arguments; directives left at their defaults
     * are not included. Values are rendered as strings, with null when no value can be rendered.
     */
    private Map<String, String> getDirectives() {
        Map<String, String> retVal = new HashMap<>();
        Map<String, CgBuildParameters.AdmArgument> passedArguments = parameters.getArguments();
        for (String paramName : AdmModel.DIRECTIVE_DEFINITIONS.getParameters().keySet()) {
            if (passedArguments.containsKey(paramName)) {
                String value = parameters.getValueAsString(paramName, null);
                retVal.put(paramName, value);
            }
        }
        return retVal;
    }

    /**
     * Does nothing unless modelBundleOutputDir is set. Otherwise it creates that directory and
     * writes the root model followed by every model it imports, directly or indirectly.
     */
    private void outputModelBundle(AdmModel model) throws EAdmException {
        File modelBundleDir = (File) parameters.getValue("modelBundleOutputDir");
        if (modelBundleDir != null) {
            modelBundleDir.mkdirs();

            // Output model
            AdmXMLWriter.writeModelToDir(model, modelBundleDir);
            outputBundleRecursiveModelImports(model, modelBundleDir, new HashSet<String>());
        }
    }

    /**
     * Depth-first: an import's own imports are written before the import itself. The set of full
     * names written so far ensures a model reached through several imports is written once,
     * although its imports are still traversed on each visit. The root model is not added to the
     * set; the caller writes it.
     */
    private void outputBundleRecursiveModelImports(AdmModel model, File outDir, Set<String> savedModels) throws EAdmException {
        for (AdmModelImport modelImport : model.getModelImports()) {
            outputBundleRecursiveModelImports(modelImport.getModel(), outDir, savedModels);
            if (!savedModels.contains(modelImport.getModel().getFullName())) {
                AdmXMLWriter.writeModelToDir(modelImport.getModel(), outDir);
                savedModels.add(modelImport.getModel().getFullName());
            }
        }
    }

    /**
     * Prints to stderr and ends the JVM with status 1, so callers in main never continue after it
     * with an invalid value such as a null encoding type.
     */
    private static final void printUsage() {
        System.err.println("Usage AdmCodeGenerator [{-f, --file} the input file specified either as OS path or URL]");
        System.err.println("                       [{-m, --modelsdir} base directory for the referenced files]");
        System.err.println("                       [{-o, --outdir} base out directory for the generated files]");
        System.err.println("                       [{-c, --classesdir} classes output folder to which generated resoures should be copied]");
        System.err.println("                       [{-a, --absolute} generate all files in output directory (instead of a namespace based directory structure relative to output directory)]");
        System.err.println("                       [{-e, --encoding} encoding type of content underlying the generated classes (Xbuf | Protobuf | Json)]");
        System.err.println("                       [{-x, --xpcompat} wire compatibility between protobuf and xbuf generated classes (None | Xbuf | Protobuf)]");
        System.err.println("                       [{-y, --emptyifnullarray} instructs the code generator return empty arrays instead of null for unset array fields)");
        System.err.println("                       [{-n, --namespace} namespace of model parsed from the input file (overrides namespace in model file if supplied)");
        System.err.println("                       [{-p, --protodir} additonal directory in which to search for imported .proto files.");
        System.err.println("                       [{-d, --directive} a key=value pair specifying a code generation directive.");
        System.err.println("                       [{-b, --buildinfo} String with build time information such as project version, timestamp and machine being built on.");
        System.err.println("                       [{-i, --incremental} trigger incremental code generation - run only if something changed since last run.");
        System.err.println("                       [{-u, --bundledir} Directory to which to output model XML and IDL files if applicable.");
        System.err.println("                       [{-h, --help} print this help string]");
        System.exit(1);
    }

    /**
     * Entrypoint implementation
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        // Any Throwable not handled below, including failures from generate other than
        // EAdmException, prints a stack trace and exits with status 1.
        try {
            // The command line option parser
            CmdLineParser parser = new CmdLineParser();
            // String options take a value; boolean options are flags whose presence sets them to
            // true.
            CmdLineParser.Option modelfileOption = parser.addStringOption('f', "file");
            CmdLineParser.Option modelsdirOption = parser.addStringOption('m', "modelsdir");
            CmdLineParser.Option outdirOption = parser.addStringOption('o', "outdir");
            CmdLineParser.Option classdirOption = parser.addStringOption('c', "classesdir");
            CmdLineParser.Option namespaceOption = parser.addStringOption('n', "namespace");
            CmdLineParser.Option encodingOption = parser.addStringOption('e', "encoding");
            CmdLineParser.Option xpcompatOption = parser.addStringOption('x', "xpcompat");
            CmdLineParser.Option emptyifnullarrayOption = parser.addBooleanOption('y', "emptyifnullarray");
            CmdLineParser.Option absoluteOption = parser.addBooleanOption('a', "absolute");
            CmdLineParser.Option protodirOption = parser.addStringOption('p', "protodir");
            CmdLineParser.Option directivesOption = parser.addStringOption('d', "directives");
            CmdLineParser.Option buildInfoOption = parser.addStringOption('b', "buildinfo");
            parser.addBooleanOption('j', "jsonizable");
            CmdLineParser.Option incrementalBuildOption = parser.addBooleanOption('i', "incremental");
            CmdLineParser.Option bundleDirOption = parser.addStringOption('u', "bundledir");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

            // process the arguments
            try {
                // Unknown options or missing option values raise OptionException, which is handled
                // at the end by printing usage.
                parser.parse(args);

                // With -h, or with any help flag present, only the usage text is printed and the
                // process exits with status 1.
                if (!(boolean) parser.getOptionValue(helpOption, false)) {
                    String modelfilename = (String) parser.getOptionValue(modelfileOption, null);
                    String modelsdirname = (String) parser.getOptionValue(modelsdirOption, null);
                    String outdirname = (String) parser.getOptionValue(outdirOption, null);
                    // Without -e the encoding is Protobuf; without -x the compatibility target is
                    // also Protobuf.
                    String encodingstr = (String) parser.getOptionValue(encodingOption, AdmEncodingType.Protobuf.toString());
                    String xpcompatstr = (String) parser.getOptionValue(xpcompatOption, "Protobuf");
                    boolean emptyifnullarray = (boolean) parser.getOptionValue(emptyifnullarrayOption, false);
                    String namespace = (String) parser.getOptionValue(namespaceOption, null);
                    boolean absolute = (boolean) parser.getOptionValue(absoluteOption, false);
                    String protodir = (String) parser.getOptionValue(protodirOption, null);
                    String buildInfo = (String) parser.getOptionValue(buildInfoOption, null);
                    boolean incrementalBuild = (boolean) parser.getOptionValue(incrementalBuildOption, false);
                    String bundleDir = (String) parser.getOptionValue(bundleDirOption, null);

                    Map<String, String> directives = new HashMap<>();
                    // -d may be repeated; each occurrence is one key=value pair.
                    Vector<String> directiveValues = parser.getOptionValues(directivesOption);
                    for (String directivePair : directiveValues) {
                        // Exactly one "=" is required. For example, "a=b=c" splits into three
                        // parts and "a=" into one part (the trailing empty part is dropped), so
                        // both are rejected. Keys and values are trimmed, and for a repeated key
                        // the last value wins.
                        String[] keyValue = directivePair.split("=");
                        if (keyValue.length != 2) {
                            throw new IllegalArgumentException("Invalid directive: '" + directivePair + "' expected <directName>=<directiveValue>");
                        }
                        directives.put(keyValue[0].trim(), keyValue[1].trim());
                    }

                    // validate options
                    if (modelfilename != null && outdirname != null) {

                        // validate the encoding option
                        AdmEncodingType encodingType = null;
                        try {
                            // valueOf is case-sensitive, so "-e protobuf" fails and exits through
                            // printUsage, while "-e Protobuf" is accepted.
                            encodingType = AdmEncodingType.valueOf(encodingstr);
                        } catch (Exception e) {
                            System.err.println("Invalid encoding type '" + encodingstr + "'");
                            printUsage();
                        }

                        // validate the xp compat option
                        AdmEncodingType xpcompat = null;
                        if (xpcompatstr != null) {
                            // "none" is matched in any case and means no compatibility target;
                            // every other value must be an exact constant name.
                            if (xpcompatstr.equalsIgnoreCase("none")) {
                                xpcompat = null;
                            } else {
                                try {
                                    xpcompat = AdmEncodingType.valueOf(xpcompatstr);
                                } catch (Exception e) {
                                    System.err.println("Invalid compatibility encoding type '" + xpcompatstr + "'");
                                    printUsage();
                                }
                            }
                        }

                        try {
                            URL modelUrl = null;
                            try {
                                // The argument is first tried as a URL, such as
                                // "file:/m/model.xml". A plain path like "models/model.xml", or
                                // "C:\m.xml" whose "C" is an unknown protocol, raises
                                // MalformedURLException and is then turned into a file URL, with
                                // relative paths resolved against the working directory.
                                modelUrl = new URL(modelfilename);
                            } catch (MalformedURLException e1) {
                                try {
                                    modelUrl = (new File(modelfilename)).toURI().toURL();
                                } catch (Exception e2) {
                                    throw new EAdmException("Error opening model: " + e2.getMessage(), e2);
                                }
                            } catch (Exception e) {
                                throw new EAdmException("Error opening model: " + e.getMessage(), e);
                            }

                            // Do the work
                            AdmCodeGenerator generator = new AdmCodeGenerator();

                            // Build the argument set
                            generator
                                .setArgument(GenerateParameter.MODEL_URL.toString(), modelUrl)
                                .setArgument(GenerateParameter.MODELS_DIR.toString(), (modelsdirname == null ? null : new File(modelsdirname)))
                                .setArgument(GenerateParameter.OUT_DIR.toString(), new File(outdirname))
                                .setArgument("encodingType", encodingType)
                                .setArgument(GenerateParameter.XPCOMPAT.toString(), xpcompat)
                                .setArgument(GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), emptyifnullarray)
                                .setArgument(GenerateParameter.NAMESPACE.toString(), namespace)
                                .setArgument(GenerateParameter.ABSOLUTE.toString(), absolute)
                                .setArgument(GenerateParameter.PROTO_DIR.toString(), protodir)
                                .setArgument(GenerateParameter.BUILD_INFO.toString(), buildInfo)
                                .setArgument(GenerateParameter.INCREMENTAL_BUILD.toString(), incrementalBuild)
                                .setArgument("modelBundleOutputDir", bundleDir);

                            // -c may be repeated. The argument is set only when at least one is
                            // given, so otherwise the empty-array default applies.
                            Vector<String> classesDirValues = parser.getOptionValues(classdirOption);
                            ArrayList<File> classesDirs = new ArrayList<File>();
                            for (String classesDir : classesDirValues) {
                                classesDirs.add(new File(classesDir));
                            }
                            if (!classesDirs.isEmpty()) {
                                generator.setArgument(GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), classesDirs.toArray(new File[0]));
                            }

                            if (directives != null) {
                                for (Map.Entry<String, String> entry : directives.entrySet()) {
                                    // Directives are passed as String values under their own
                                    // names, after the fixed arguments; the parameter definitions
                                    // then read and convert them by name.
                                    generator.setArgument(entry.getKey(), entry.getValue());
                                }
                            }

                            // Missing required values or invalid arguments are reported by
                            // validate at the start of generate.
                            generator.generate();
                        } catch (EAdmException ex) {
                            // For model errors, the source location is printed when the exception
                            // carries one, followed by the message, and the process exits with
                            // status 1.
                            CgCodeSource srcInfo = ex.getCodeSource();
                            if (srcInfo != null) {
                                System.err.println(srcInfo);
                            }
                            System.err.println("Parse error: [" + ex.toString() + "]");
                            System.exit(1);
                        }
                    } else {
                        System.err.println("Input file and output directory both needs to be specified");
                        printUsage();
                    }
                } else {
                    printUsage();
                }
            } catch (CmdLineParser.OptionException e) {
                // Prints the parser's message, then exits via the usage text.
                System.err.println(e.getMessage());
                printUsage();
            }
        } catch (Throwable e) {
            // The stack trace is printed before the one-line summary, and the exit status is 1 as
            // on every other failure path.
            e.printStackTrace();
            System.err.println("Parse error: [" + e.toString() + "]");
            System.exit(1);
        }

    }
}
