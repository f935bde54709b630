package com.prilavia.tools;

import com.prilavia.adm.AdmCodeSource;
import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmModelImport;
import com.prilavia.adm.AdmObject;
import com.prilavia.adm.AdmParameters;
import com.prilavia.adm.AdmParseContext;
import com.prilavia.adm.AdmSourceCodeErrorAggregator;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.AdmXMLWriter;
import com.prilavia.adm.EAdmException;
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

public final class AdmCodeGenerator extends AdmObject
{
    public interface CodegenListener
    {
        void codeGenerateEvent(CodeGenerateEvent event);
    }

    public static enum CodeGenerateEventType {
        START,
        MODEL_PARSED,
        END,
        SKIP
    };

	public class CodeGenerateEvent
	{
	    private CodeGenerateEventType eventType;
        private AdmModel model;
	    private AdmSourceCodeErrorAggregator errorAggregator;

        /**
         * MODEL_PARSED and END must carry a non-null model and aggregator; START and SKIP ignore
         * both and leave them null.
         */
        private CodeGenerateEvent(CodeGenerateEventType eventType, AdmModel model, AdmSourceCodeErrorAggregator errorAggregator)
	    {
	        this.eventType = eventType;
	        if (eventType == CodeGenerateEventType.MODEL_PARSED ||
	            eventType == CodeGenerateEventType.END) {
	            if (model == null)
	                throw new IllegalArgumentException("'model' cannot be null for event MODEL_PARSED");
	            this.model = model;
	            if (errorAggregator == null)
	                throw new IllegalArgumentException("'errorAggregator' cannot be null for event MODEL_PARSED");
	            this.errorAggregator = errorAggregator;
	        }
	    }

        public final CodeGenerateEventType getEventType()
        {
            return eventType;
        }

        public final AdmModel getModel()
        {
            return model;
        }

        public final AdmSourceCodeErrorAggregator getErrorAggregator()
        {
            return errorAggregator;
        }

	}

    public static enum GenerateParameter {
        MODEL_URL,
        MODELS_DIR,
        OUT_DIR,
        XPCOMPAT,
        EMPTY_IF_NULL_ARRAY,
        NAMESPACE,
        ABSOLUTE,
        PROTO_DIR,
        BUILD_INFO,
        INCREMENTAL_BUILD,
        ADDITIONAL_COPY_DIRS,
        CODEGEN_EVENT_LISTENERS
    }

    private static final Set<String> INPUT_PARAMS_PARSE_INFO_INCLUDE = new TreeSet<String>(
            Arrays.asList(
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
                    "encodingType",
                    "modelBundleOutputDir",
                    "rewriteOutputModelImports"
            )
    );

    /**
     * Parameters deliberately left out of the incremental-build fingerprint, so differing build
     * info or listeners alone do not trigger regeneration.
     */
    private Set<String> INPUT_PARAMS_PARSE_INFO_EXCLUDE = new TreeSet<String>(
        Arrays.asList(
                GenerateParameter.BUILD_INFO.toString(),
                GenerateParameter.CODEGEN_EVENT_LISTENERS.toString()
        )
    );

    public static final AdmParameters CODEGEN_PARAMS = AdmParameters.newInstance()
            .adoptParameters(AdmModel.DIRECTIVE_DEFINITIONS, null)
            .newParameter(GenerateParameter.MODEL_URL.toString(), "The input file url.", new Class<?>[]{URL.class, String.class}, true, null)
            .getParent()
            .newParameter(GenerateParameter.MODELS_DIR.toString(), "Base directory for the referenced files.", new Class<?>[]{File.class, String.class}, false, null)
                .setStringToFileConverter()
            .getParent()
            .newParameter(GenerateParameter.OUT_DIR.toString(), "Base out directory for the generated files.", new Class<?>[]{File.class, String.class}, true, null)
                .setStringToFileConverter()
            .getParent()
            .newParameter(GenerateParameter.XPCOMPAT.toString(), "Wire compatibility between protobuf and xbuf generated classes.", new Class<?>[]{AdmEncodingType.class, String.class}, false, null)
                .setArgumentValueConverter(
                        new AdmParameters.ArgumentValueConverter() {
                            public Object convertValue(final Object value) throws Exception
                            {
                                Object retVal = value;
                                if (value != null) {
                                    retVal = AdmEncodingType.valueOf(value.toString());
                                }
                                return retVal;
                            }
                        }
                )
            .getParent()
            .newParameter(GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), "Instructs the code generator to return empty arrays instead of null for unset array fields.", new Class<?>[]{Boolean.class, String.class}, true, null)
                .setStringToBooleanConverter()
            .getParent()
            .newParameter(GenerateParameter.NAMESPACE.toString(), "Namespace of model parsed from the input file (overrides namespace in model file if supplied).", new Class<?>[]{String.class}, false, null)
            .getParent()
            .newParameter(GenerateParameter.ABSOLUTE.toString(), "Generate all files in output directory (instead of a namespace based directory structure relative to output directory).", new Class<?>[]{Boolean.class, String.class}, true, null)
                .setStringToBooleanConverter()
            .getParent()
            .newParameter(GenerateParameter.PROTO_DIR.toString(), "Additonal directory in which to search for imported .proto files.", new Class<?>[]{String.class}, false, null)
            .getParent()
            .newParameter(GenerateParameter.BUILD_INFO.toString(), "Build time information such as project version, timestamp and machine being built on.", new Class<?>[]{String.class}, false, null)
            .getParent()
            .newParameter(GenerateParameter.INCREMENTAL_BUILD.toString(), "Trigger incremental code generation - run only if something changed since last run.", new Class<?>[]{Boolean.class, String.class}, true, true)
            .getParent()
            .newParameter(GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), "Additional locations where to copy model, idl files.", new Class<?>[]{File[].class, String[].class}, false, new File[0])
                .setStringArrayToFileArrayConverter()
            .getParent()
            .newParameter(GenerateParameter.CODEGEN_EVENT_LISTENERS.toString(), "Listeners to code generation events.", new Class<?>[]{CodegenListener[].class}, false, new CodegenListener[0])
            .putAdditionalData("hidden", "This parameter is for internal use")
            .getParent()
        ;

    private final AdmParameters parameters;

    /**
     * A new event object is built per listener, and listeners run in array order; an exception
     * from one stops the rest and the generation.
     */
    private final void fireCodeGenerateEvent(CodeGenerateEventType eventType, AdmModel model, AdmSourceCodeErrorAggregator errorAggregator)
    {
        CodegenListener [] codegenListeners = parameters.getValue(GenerateParameter.CODEGEN_EVENT_LISTENERS.toString());
        if (codegenListeners != null) {
            for(CodegenListener listener : codegenListeners) {
                listener.codeGenerateEvent(new CodeGenerateEvent(eventType, model, errorAggregator));
            }
        }
    }

    public AdmCodeGenerator()
    {
        parameters = AdmParameters.newInstance()
                .adoptParameters(AdmCodeGenerator.CODEGEN_PARAMS, null);

        // perform a consistency check: include and exclude lists must cover all parameters
        Set<String> includeExcludeUnion = new TreeSet<String>(INPUT_PARAMS_PARSE_INFO_INCLUDE);
        includeExcludeUnion.addAll(INPUT_PARAMS_PARSE_INFO_EXCLUDE);
        if (!includeExcludeUnion.equals(parameters.getParameters().keySet())) {
            throw new IllegalStateException("Incremental build include and exclude list of codegen input params does not add up "
                    + Arrays.toString(parameters.getParameters().keySet().toArray())
                    + "/" + Arrays.toString(INPUT_PARAMS_PARSE_INFO_INCLUDE.toArray())
                    + "/" + Arrays.toString(INPUT_PARAMS_PARSE_INFO_EXCLUDE.toArray())
            );
        }
    }

    /**
     * Converts the file to a URL and delegates to the URL overload, wrapping conversion failures
     * in EAdmException.
     */
    @Deprecated
    public static void generate(File modelfile, File modelsdir, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, boolean emptyifnullarray, String namespace, boolean absolute, String protodir, Map<String, String> directives, String buildInfo, boolean incrementalBuild) throws Exception
    {
        URL modelUrl = null;
        try {
            modelUrl = modelfile.toURI().toURL();
        } catch (Exception e) {
            throw new EAdmException("Error opening model: " + e.getMessage(), e);
        }
        generate(modelUrl, modelsdir, outdir, encodingType, xpcompat, emptyifnullarray, namespace, absolute, protodir, directives, buildInfo, incrementalBuild);
    }

    /**
     * Maps positional arguments onto named parameters; each directive entry is passed as an
     * argument with its key as the parameter name.
     */
    @Deprecated
    public static void generate(URL modelUrl, File modelsdir, File outdir, AdmEncodingType encodingType, AdmEncodingType xpcompat, boolean emptyifnullarray, String namespace, boolean absolute, String protodir, Map<String, String> directives, String buildInfo, boolean incrementalBuild) throws Exception
    {
        AdmCodeGenerator generator = new AdmCodeGenerator();
        generator.setArgument(GenerateParameter.MODEL_URL.toString(), modelUrl)
            .setArgument(GenerateParameter.MODELS_DIR.toString(), modelsdir)
            .setArgument(GenerateParameter.OUT_DIR.toString(), outdir)
            .setArgument("encodingType", encodingType)
            .setArgument(GenerateParameter.XPCOMPAT.toString(), xpcompat)
            .setArgument(GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), emptyifnullarray)
            .setArgument(GenerateParameter.NAMESPACE.toString(), namespace)
            .setArgument(GenerateParameter.ABSOLUTE.toString(), absolute)
            .setArgument(GenerateParameter.PROTO_DIR.toString(), protodir)
            .setArgument(GenerateParameter.BUILD_INFO.toString(), buildInfo)
            .setArgument(GenerateParameter.INCREMENTAL_BUILD.toString(), incrementalBuild)
            ;

        if (directives != null) {
            for(Map.Entry<String, String> entry : directives.entrySet()) {
                generator.setArgument(entry.getKey(), entry.getValue());
            }
        }

        generator.generate();
    }

    public void setArguments(Map<String, Object> arguments) {
        parameters.newArguments(arguments);
    }

    public AdmCodeGenerator setArgument(String name, Object value) {
        parameters.newArgument(name, value);
        return this;
    }

    public void generate() throws Exception
    {
        // Validation runs before any value is read, so required parameters such as the model URL
        // and output dir are present when cast below.
        parameters.validate();

        Map<String, String> parseInfo = inputOptionsToParseInfo();
        AdmParseContext parseContext = null;

        boolean incrementalBuild = parameters.getValue(GenerateParameter.INCREMENTAL_BUILD.toString());

        URL modelUrl = parameters.getValue(GenerateParameter.MODEL_URL.toString());
        File outDir = parameters.getValue(GenerateParameter.OUT_DIR.toString());

        File modelsDir = parameters.getValue(GenerateParameter.MODELS_DIR.toString());
        AdmEncodingType encodingType = parameters.getValue("encodingType");
        AdmEncodingType xpcompat = parameters.getValue(GenerateParameter.XPCOMPAT.toString());
        String namespace = parameters.getValue(GenerateParameter.NAMESPACE.toString());
        String buildInfo = parameters.getValue(GenerateParameter.BUILD_INFO.toString());
        String protoDir = parameters.getValue(GenerateParameter.PROTO_DIR.toString());
        Map<String, String> directives = getDirectives();

        boolean absolute = parameters.getValue(GenerateParameter.ABSOLUTE.toString());
        boolean emptyIfNullArray = parameters.getValue(GenerateParameter.EMPTY_IF_NULL_ARRAY.toString());

        if (incrementalBuild) {
            // The fingerprint compares the model URL and the included parameter values against the
            // record left in the output directory by the last run.
            AdmParseContext previousGenerationContext = AdmParseContext.fromPreviousCodeGeneration(outDir, modelUrl, parseInfo);
            if (!previousGenerationContext.isChanged()) {
                // skip
                fireCodeGenerateEvent(CodeGenerateEventType.SKIP, null, null);
                return;
            }
            // A fresh context is created for this run; it is saved only after every output has
            // been written, so a failure part way leaves the old record and the next run
            // regenerates.
            parseContext = AdmParseContext.forNewCodeGeneration(outDir, modelUrl, parseInfo);
        }

        fireCodeGenerateEvent(CodeGenerateEventType.START, null, null);

        AdmModel model = AdmXMLParser.parse(modelUrl, modelsDir, namespace, directives, parseContext);
        model.setBuildInfo(buildInfo);

        AdmSourceCodeErrorAggregator externalAggregator = new AdmSourceCodeErrorAggregator(modelUrl);
        // Listeners may record errors on the aggregator; any recorded error aborts before classes
        // are written.
        fireCodeGenerateEvent(CodeGenerateEventType.MODEL_PARSED, model, externalAggregator);
        if (externalAggregator.getNumErrors() > 0)
            throw new EAdmException("External listener errors", externalAggregator);

        // The extra proto search directory is applied only for Protobuf encoding and is ignored
        // for the other encodings.
        if (protoDir != null && encodingType == AdmEncodingType.Protobuf) {
            model.setExternalProtoDirs(Arrays.asList(new File[]{new File(protoDir)}));
        }
        if (xpcompat != null) {
            model.setProtoXbufGenerationCompatibility(xpcompat);
        }
        model.setGenerateArrayGetterReturnEmptyIfNull(emptyIfNullArray);

        // Dump model for debugging and local environment validation purposes
        if (Tracer.getLevel(XRuntime.getProps(), "nv.adm.trace", Tracer.Level.OFF) == Tracer.Level.VERBOSE) {
            model.dump();
        }

        // generate model classes
        model.generateClasses(outDir, absolute);

        // write the model to the directory
        AdmXMLWriter.writeModelToDir(model, outDir);

        // write the model to each additional copy location
        File[] additionalCopyDirs = parameters.getValue(GenerateParameter.ADDITIONAL_COPY_DIRS.toString());
        // The default is an empty array, so with no copy dirs this loop does nothing; mkdirs
        // ensures the target exists before the model XML is written.
        for(File additionalDir: additionalCopyDirs) {
        	additionalDir.mkdirs();
            AdmXMLWriter.writeModelToDir(model, additionalDir);
		}

        // copy the generated proto file to the additional dirs
        if (encodingType == AdmEncodingType.Protobuf ||
            encodingType == AdmEncodingType.Xbuf) {
            // The IDL path mirrors the namespace as directories, e.g. namespace a.b with outer
            // class M gives outDir/a/b/M.proto, or outDir/M.proto when absolute is set.
            File generatedIDL = new File(outDir,
                    (absolute ? "" : model.getNamespace().replace(".", File.separator)  + File.separator)
                    + model.getProtobufOuterClassName() + ".proto");

            for(File additionalDir: additionalCopyDirs) {
                File targetIDLFile = new File(additionalDir,
                        model.getNamespace().replace(".", File.separator)  + File.separator
                        + model.getProtobufOuterClassName() + ".proto");
                UtlFile.copyFile(generatedIDL, targetIDLFile);
            }
        }

        outputModelBundle(model);

        // END carries the same aggregator as MODEL_PARSED, so errors added at either stage are
        // reported together.
        fireCodeGenerateEvent(CodeGenerateEventType.END, model, externalAggregator);
        if (externalAggregator.getNumErrors() > 0)
            throw new EAdmException("External listener errors", externalAggregator);

        if (incrementalBuild) {
            // Saving last records this run as the baseline for the next incremental check.
            parseContext.save();
        }
    }

    /**
     * Values are rendered as strings with "null" for unset ones, so an unset and an explicit null
     * compare equal between runs.
     */
    private Map<String, String> inputOptionsToParseInfo()
    {
        HashMap<String, String> retVal = new HashMap<String, String>();
        Set<String> allParamsSet = new HashSet<String>();

        for (Map.Entry<String, AdmParameters.AdmParameter> entry : parameters.getParameters().entrySet()) {
            allParamsSet.add(entry.getKey());
            if (INPUT_PARAMS_PARSE_INFO_INCLUDE.contains(entry.getKey())) {
                String strValue = entry.getValue().getValueAsString("null");
                retVal.put(entry.getKey(), strValue);
            }
        }
        return retVal;
    }

    /**
     * Only directives the caller actually passed are forwarded; defaults of unpassed directives
     * are left to the parser.
     */
    private Map<String, String> getDirectives()
    {
        Map<String, String> retVal = new HashMap<String, String>();
        Map<String, AdmParameters.AdmArgument> passedArguments = parameters.getArguments();
        for(String paramName: AdmModel.DIRECTIVE_DEFINITIONS.getParameters().keySet()) {
            if (passedArguments.containsKey(paramName)) {
                String value = parameters.getValueAsString(paramName, null);
                retVal.put(paramName, value);
            }
        }
        return retVal;
    }

    private void outputModelBundle(AdmModel model)
		throws EAdmException
    {
        File modelBundleDir = parameters.getValue("modelBundleOutputDir");
        if (modelBundleDir != null) {
            modelBundleDir.mkdirs();
            AdmXMLWriter.writeModelToDir(model, modelBundleDir);
            // The set of full names written so far keeps a model imported along several paths from
            // being written twice.
            outputBundleRecursiveModelImports(model, modelBundleDir, new HashSet<String>());
        }
    }

    private void outputBundleRecursiveModelImports(AdmModel model, File outDir, Set<String> savedModels)
		throws EAdmException
    {
        // Imports are visited depth first, so a model's own imports are written before the model
        // itself.
        for(AdmModelImport modelImport: model.getModelImports()) {
            outputBundleRecursiveModelImports(modelImport.getModel(), outDir, savedModels);
            if (savedModels.contains(modelImport.getModel().getFullName()))
                continue;
            AdmXMLWriter.writeModelToDir(modelImport.getModel(), outDir);
            savedModels.add(modelImport.getModel().getFullName());
        }
    }

    /**
     * Exits the JVM with status 1 after printing, so callers never continue past it.
     */
    private static final void printUsage()
    {
        System.err.println("Usage AdmCodeGenerator [{-f, --file} the input file specified either as OS path or URL]");
        System.err.println("                       [{-m, --modelsdir} base directory for the referenced files]");
        System.err.println("                       [{-o, --outdir} base out directory for the generated files]");
        System.err.println("                       [{-c, --classesdir} classes output folder to which generated resoures should be copied]");
        System.err.println("                       [{-a, --absolute} generate all files in output directory (instead of a namespace based directory structure relative to output directory)]");
        System.err.println("                       [{-e, --encoding} encoding type of content underlying the generated classes (Xbuf | Protobuf | Json)]");
        System.err.println("                       [{-x, --xpcompat} wire compatibility between protobuf and xbuf generated classes (Xbuf | Protobuf)]");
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

    public static void main(String[] args)
    {
        try {
            CmdLineParser parser = new CmdLineParser();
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
    		// Accepted so old command lines still parse, but its value is never read.
    		parser.addBooleanOption('j', "jsonizable");
            CmdLineParser.Option incrementalBuildOption = parser.addBooleanOption('i', "incremental");
            CmdLineParser.Option bundleDirOption = parser.addStringOption('u', "bundledir");
            CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");

            try {
                parser.parse(args);
                if (!((Boolean)parser.getOptionValue(helpOption, false))) {
                    String modelfilename = (String)parser.getOptionValue(modelfileOption, null);
                    String modelsdirname = (String)parser.getOptionValue(modelsdirOption, null);
                    String outdirname = (String)parser.getOptionValue(outdirOption, null);
                    // Encoding defaults to Protobuf when not given on the command line.
                    String encodingstr = (String)parser.getOptionValue(encodingOption, AdmEncodingType.Protobuf.toString());
                    String xpcompatstr = (String)parser.getOptionValue(xpcompatOption, null);
                    boolean emptyifnullarray = (Boolean)parser.getOptionValue(emptyifnullarrayOption, false);
                    String namespace = (String)parser.getOptionValue(namespaceOption, null);
                    boolean absolute = (Boolean)parser.getOptionValue(absoluteOption, false);
                    String protodir = (String)parser.getOptionValue(protodirOption, null);
                    String buildInfo = (String)parser.getOptionValue(buildInfoOption, null);
                    boolean incrementalBuild = (Boolean)parser.getOptionValue(incrementalBuildOption, false);
                    String bundleDir = (String)parser.getOptionValue(bundleDirOption, null);

                    Map<String, String> directives = new HashMap<String, String>();

                    // Collects every -d occurrence; each must be exactly one key=value pair.
                    Vector<String> directiveValues = (Vector<String>)parser.getOptionValues(directivesOption);
                    System.out.println("Directives: " + directiveValues);
                    for (String directivePair : directiveValues)
                    {
                        // Splitting on every '=' means a value that itself contains '=' is
                        // rejected as invalid.
                        String[] keyValue = directivePair.split("=");
                        if(keyValue.length != 2) {
                            throw new IllegalArgumentException("Invalid directive: '" + directivePair + "' expected <directName>=<directiveValue>");
                        }
                        // Keys and values are trimmed, so "a = b" yields key a and value b.
                        directives.put(keyValue[0].trim(), keyValue[1].trim());
                    }

                    // Both the input file and the output directory are required; otherwise usage
                    // is printed and the process exits.
                    if (modelfilename != null && outdirname != null) {
                        AdmEncodingType encodingType = null;
                        try {
                            encodingType = AdmEncodingType.valueOf(encodingstr);
                        } catch(Exception e) {
                            System.err.println("Invalid encoding type '" + encodingstr + "'");
                            printUsage();
                        }
                        AdmEncodingType xpcompat = null;
                        if (xpcompatstr != null) {
                            try {
                                xpcompat = AdmEncodingType.valueOf(xpcompatstr);
                            } catch(Exception e) {
                                System.err.println("Invalid compatibility encoding type '" + xpcompatstr + "'");
                                printUsage();
                            }
                        }
                        try {
                            URL modelUrl = null;
                            try {
                                // The argument is tried as a URL first; if it is not a well-formed
                                // URL it is treated as a filesystem path.
                                modelUrl = new URL(modelfilename);
                            } catch (MalformedURLException ex) {
                                try {
                                    modelUrl = new File(modelfilename).toURI().toURL();
                                } catch (Exception ex2) {
                                    throw new EAdmException("Error opening model: " + ex2.getMessage(), ex2);
                                }
                            } catch (Exception e) {
                                throw new EAdmException("Error opening model: " + e.getMessage(), e);
                            }

                            AdmCodeGenerator generator = new AdmCodeGenerator();
                            generator.setArgument(GenerateParameter.MODEL_URL.toString(), modelUrl)
                                .setArgument(GenerateParameter.MODELS_DIR.toString(), modelsdirname == null ? null : new File(modelsdirname))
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

                            // Every -c value becomes an extra copy directory; with none given the
                            // parameter keeps its empty default.
                            Vector<String> classesDirValues = (Vector<String>)parser.getOptionValues(classdirOption);
                            ArrayList<File> classesDirs = new ArrayList<File>();
                            for(String classesDir: classesDirValues) {
                            	classesDirs.add(new File(classesDir));
                            }

                            if (!classesDirs.isEmpty()) {
                                generator.setArgument(GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), classesDirs.toArray(new File[0]));
                            }

                            if (directives != null) {
                                for(Map.Entry<String, String> entry : directives.entrySet()) {
                                    generator.setArgument(entry.getKey(), entry.getValue());
                                }
                            }

                            generator.generate();
                        }
                        catch (EAdmException ex)
                        {
                            // Parse errors print the source position when the exception carries
                            // one, followed by the message.
                            AdmCodeSource srcInfo = ex.getCodeSource();
                            if (srcInfo != null) {
                                System.err.println(srcInfo);
                            }
                            System.err.println("Parse error: [" + ex.toString() + "]");
                            System.exit(1);
                        }
                    }
                    else {
                        System.err.println("Input file and output directory both needs to be specified");
                        printUsage();
                    }
                }
                else {
                    printUsage();
                }
            } catch (CmdLineParser.OptionException e) {
                System.err.println(e.getMessage());
                printUsage();
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
            System.err.println("Parse error: [" + e.toString() + "]");
            System.exit(1);
        }
    }

}
