/*
 * Tests AdmCodeGenerator by driving it either through chained setArgument calls followed by
 * generate or through main with a space-separated command line, writing all output under a testbed
 * folder. One test checks that a Protobuf-compatible build bundles a .proto file that protoc
 * compiles, and that the bundled model XML copies re-parse and validate. Two tests add or remove a
 * parameter in the static CODEGEN_PARAMS registry and expect the constructor to reject the
 * mismatch, restoring the registry in finally so later tests see it unchanged. Another counts and
 * orders the events a registered listener receives.
 */
package com.prilavia.tools.test.unit;

import com.github.os72.protocjar.Protoc;
import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.build.codegen.CgBuildParameters;
import com.prilavia.build.codegen.CgResourceChangeTracker;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.test.UnitTest;
import com.prilavia.tools.AdmCodeGenerator;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class AdmCodeGeneratorTest extends UnitTest {

	/**
	 * Loaded once for the class and handed to each CgResourceChangeTracker used when re-parsing
	 * bundled models.
	 */
	private static final ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");

	/**
	 * Common root for all outputs; each test writes into its own differently named subdirectories
	 * so runs do not mix files.
	 */
	public File folder = new File(getTestbedRoot(), "adm-code-gen-test");
	
	@Test
	public void testModelBundleProtoc() throws IOException, EAdmException
	{
		AdmCodeGenerator generator = new AdmCodeGenerator();
				
		// Setup location for generated sources
		File outDir = new File(folder, "test-bundle_generated-sources");
   		File modelBundleDir = new File(folder, "test-bundle_nvx-adm-model-bundle");
   		File protoGenDir = new File(folder, "test-bundle_protogen");
   		// Created here before generation because protoc is later given this directory as its
   		// --java_out.
   		protoGenDir.mkdirs();

   		// The level 0 model is the root; the test later expects a level 1 model to be copied into
   		// the bundle as well.
   		URL modelUrl = getClass().getResource("/com/prilavia/adm/test/unit/unambiguous_name_import_level_0.xml");
	   	try {
	   		// With XPCOMPAT set to Protobuf the test expects a .proto file in the bundle
	   		// directory, which is passed under the plain key modelBundleOutputDir rather than a
	   		// GenerateParameter constant.
	   		generator.setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), modelUrl)
	   		.setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), outDir)
		    .setArgument(AdmCodeGenerator.GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), true)
	   		.setArgument(AdmCodeGenerator.GenerateParameter.ABSOLUTE.toString(), false)
	   		.setArgument(AdmCodeGenerator.GenerateParameter.BUILD_INFO.toString(), "testModelBundle")
	   		.setArgument(AdmCodeGenerator.GenerateParameter.INCREMENTAL_BUILD.toString(), false)
	   		.setArgument(AdmCodeGenerator.GenerateParameter.XPCOMPAT.toString(), AdmEncodingType.Protobuf)
	   		.setArgument(AdmCodeGenerator.GenerateParameter.ADDITIONAL_COPY_DIRS.toString(), new File[] {})
	   		.setArgument("modelBundleOutputDir", modelBundleDir);
	   		
	   		generator.generate();
	   		
	   		// The .proto file is looked up in the bundle directory at the location for namespace
	   		// com.prilavia.importingmodel.
	   		File idlFile = UtlFile.newFileWithNamespace(modelBundleDir, "com.prilavia.importingmodel","UnambiguousNameImportLevel0.proto"); 		
            if (!idlFile.exists()) {            	
            	Assert.fail("IDL file not bundled "+idlFile);
            }
            
            // protoc gets the bundle directory as --proto_path, so imports between bundled .proto
            // files resolve relative to it, and writes Java into protoGenDir; a nonzero exit code
            // fails the test.
            int result = Protoc.runProtoc(new String[] {
					"--java_out="+protoGenDir,
					"--proto_path="+modelBundleDir,
					idlFile.getAbsolutePath()
				});
			if (result!=0) Assert.fail("protoc compilation failed with exit code "+result);
			
            // Compilation counts as done only if the Java class appears under the same namespace
            // in protoGenDir.
            File generatedCodeFile = UtlFile.newFileWithNamespace(protoGenDir, "com.prilavia.importingmodel","UnambiguousNameImportLevel0.java");
            if (!generatedCodeFile.exists()) {
            	Assert.fail(".proto file wasn't compiled "+generatedCodeFile);
            }
	   		
	   		// If the build was successful, model xml should have been copied to the model bundle folder
	   		File expectedImportModelCopy = new File(modelBundleDir + "/com/prilavia/importingmodel_level_1/unambiguous_name_import_level_1.xml");
            // Each copied model gets a fresh change tracker before it is parsed; validateModel
            // writes its messages into sb and returns false for an invalid model, which fails the
            // assertion.
            CgResourceChangeTracker parseContext = CgResourceChangeTracker.forNewCodeGeneration(outDir, expectedImportModelCopy.toURI().toURL(), null, productInfo);
	   		AdmModel model = AdmXMLParser.parse(expectedImportModelCopy.toURI().toURL(), modelBundleDir, null, parseContext);
	   		StringBuilder sb = new StringBuilder();
	   		Assert.assertTrue("Parsed output model is not valid", model.validateModel(sb));

   			File expectedModelCopy = new File(modelBundleDir + "/com/prilavia/importingmodel/unambiguous_name_import_level_0.xml");
            parseContext = CgResourceChangeTracker.forNewCodeGeneration(outDir, expectedModelCopy.toURI().toURL(), null, productInfo);
	   		model = AdmXMLParser.parse(expectedModelCopy.toURI().toURL(), modelBundleDir, null, parseContext);
	   		// Clears sb so messages from the first validation do not carry into the second.
	   		sb.setLength(0);
	   		Assert.assertTrue("Parsed output model is not valid", model.validateModel(sb));
	   	} catch (Exception ex) {
	   		ex.printStackTrace();
	   		Assert.fail("Code generation failed " + ex.getMessage());
	   	}
	}
	
	@Test
	public void testMain() 
	{
		// Setup location for generated sources
		File outDir = new File(folder, "test-main_generated-sources");
   		File modelBundleDir = new File(folder, "test-main_nvx-adm-model-bundle");
   		File protoGenDir = new File(folder, "test-main_protogen");
   		protoGenDir.mkdirs();
		
   		// Get the path to the test model (level 0).
   		URL modelUrl = 
   			getClass().getResource("/com/prilavia/adm/test/unit/unambiguous_name_import_level_0.xml");
   		
   		// Builds a command line close to the bundle test's arguments, but with incremental build
   		// set to true and no Protobuf setting; the string is split on single spaces before being
   		// passed to main.
   		StringBuilder sb = new StringBuilder();
   		sb.append("--file").append(" ").append(modelUrl)
   			.append(" ").append("--outdir").append(" ").append(outDir)
   			.append(" ").append("--buildinfo").append(" ").append("Testing the main")
   			.append(" ").append("--incremental").append(" ").append("true")
   			.append(" ").append("--bundledir").append(" ").append(modelBundleDir);
   		
   		try {
   			AdmCodeGenerator.main(sb.toString().split(" "));
   		} catch (Exception ex) {
    		System.err.println("Params: " + sb);
    		ex.printStackTrace();
    		Assert.fail("Code generation failed " + ex.getMessage());
    	}
	}
	
	@Test
	public void testParameterIncludeExcludeValidationSucceeds() {
		try {
			// Constructing the generator is where the parameter registry is checked against the
			// incremental include and exclude lists, as the next two tests show; passing means the
			// registry as shipped is consistent.
			new AdmCodeGenerator();
		} catch (Throwable t) {
			t.printStackTrace();
			Assert.fail("Exception encountered " + t.getMessage());
		}
	}
	
	@Test
	public void testDeclaringParameterWithoutIncludeExcludeThrowsException() {
		try {
			// Adds a parameter to the static, shared CODEGEN_PARAMS; the finally block removes it
			// again so other tests run against the unchanged registry.
			AdmCodeGenerator.CODEGEN_PARAMS.newParameter("testParam", "This will cause IllegalStateException in constructor", new Class[] { String.class }, false, null);
			try {
				new AdmCodeGenerator();
			} catch (IllegalStateException ex) {
				// Only the message prefix identifies the expected failure; returning passes the
				// test, while any other exception fails it through Assert.fail.
				if (ex.getMessage().startsWith("Incremental build include and exclude list of codegen input params does not add up")) return;
				ex.printStackTrace();
				Assert.fail("Wrong exception encountered " + ex.getMessage());
			} catch (Throwable t) {
				t.printStackTrace();
				Assert.fail("Wrong exception encountered " + t.getMessage());
			}
			// Reached only when the constructor returned without throwing.
			Assert.fail("No exception thrown");
		} finally {
			AdmCodeGenerator.CODEGEN_PARAMS.removeParameter("testParam");
		}
	}
	
	@Test
	public void testRemovingParameterWithoutIncludeExcludeThrowsException() {
		CgBuildParameters.AdmParameter nsParam = null;
		try {
			// removeParameter returns the removed parameter, which the finally block registers
			// again so later tests still see NAMESPACE.
			nsParam = AdmCodeGenerator.CODEGEN_PARAMS.removeParameter(AdmCodeGenerator.GenerateParameter.NAMESPACE.toString());
			try {
				new AdmCodeGenerator();
			} catch (IllegalStateException ex) {
				if (ex.getMessage().startsWith("Incremental build include and exclude list of codegen input params does not add up")) return;
				ex.printStackTrace();
				Assert.fail("Wrong exception encountered " + ex.getMessage());
			} catch (Throwable t) {
				t.printStackTrace();
				Assert.fail("Wrong exception encountered " + t.getMessage());
			}
			Assert.fail("No exception thrown");
		} finally {
			AdmCodeGenerator.CODEGEN_PARAMS.newParameter(nsParam);
		}
	}
	
	private static class TestCodeGenListener implements AdmCodeGenerator.CodegenListener {
		
		/**
		 * Events are appended in arrival order, so index 0 is the first event; volatile applies to
		 * the list reference only, not to its contents.
		 */
		volatile List<AdmCodeGenerator.CodeGenerateEvent> eventsReceived = new ArrayList<AdmCodeGenerator.CodeGenerateEvent>();	
		
		@Override
		public void codeGenerateEvent(AdmCodeGenerator.CodeGenerateEvent e) {
			eventsReceived.add(e);
			// Prints each event only when verbose output is turned on for the test.
			if (AdmCodeGeneratorTest.verbose()) System.out.println("Received Event: "+e);
		}
	}
	
	@Test
	public void testCodegenListener() {
		AdmCodeGenerator generator = new AdmCodeGenerator();
		
		File outDir = new File(folder, "testCodegenListener");
        URL modelUrl = getClass().getResource("/com/prilavia/adm/test/unit/testModelDirectives.xml");
				
		TestCodeGenListener codeGenListener = new TestCodeGenListener();
        Map<String, String> codeGenListenerProps = new HashMap<String, String>();
        codeGenListenerProps.put("prop1", "value1");
        codeGenListenerProps.put("prop2", "value2");
		
		try {
			// Listeners and their property map are passed in as generation parameters; the same
			// map is expected back on the events.
			generator.setArgument(AdmCodeGenerator.GenerateParameter.MODEL_URL.toString(), modelUrl)
				.setArgument(AdmCodeGenerator.GenerateParameter.OUT_DIR.toString(), outDir)
			    .setArgument(AdmCodeGenerator.GenerateParameter.EMPTY_IF_NULL_ARRAY.toString(), true)
				.setArgument(AdmCodeGenerator.GenerateParameter.ABSOLUTE.toString(), false)
				.setArgument(AdmCodeGenerator.GenerateParameter.BUILD_INFO.toString(), "testModelBundle")
				.setArgument(AdmCodeGenerator.GenerateParameter.INCREMENTAL_BUILD.toString(), false)
				.setArgument(AdmCodeGenerator.GenerateParameter.CODEGEN_EVENT_LISTENERS.toString(), new AdmCodeGenerator.CodegenListener[] { codeGenListener })
				.setArgument(AdmCodeGenerator.GenerateParameter.CODEGEN_EVENT_LISTENER_PROPERTIES.toString(), codeGenListenerProps);

	   		generator.generate();

	   		// For this model exactly three events are expected, START, MODEL_PARSED and END, in
	   		// that order, as the next asserts check one by one.
	   		Assert.assertEquals("Wrong number of code generation events received (got " + codeGenListener.eventsReceived + ")", 3L, codeGenListener.eventsReceived.size());
	   		Assert.assertEquals("Expected first event to be a START event but was " + codeGenListener.eventsReceived.get(0), AdmCodeGenerator.CodeGenerateEventType.START, codeGenListener.eventsReceived.get(0).getEventType());
	   		Assert.assertEquals("Expected second event to be a MODEL_PARSED event but was " + codeGenListener.eventsReceived.get(1), AdmCodeGenerator.CodeGenerateEventType.MODEL_PARSED, codeGenListener.eventsReceived.get(1).getEventType());
	   		Assert.assertEquals("Expected last event to be a END event but was " + codeGenListener.eventsReceived.get(2), AdmCodeGenerator.CodeGenerateEventType.END, codeGenListener.eventsReceived.get(2).getEventType());
	   		
	   		// The properties are compared by Map equality with the map passed in, checked on the
	   		// first event only.
	   		Assert.assertEquals("Code gen listener properties not passed in event", codeGenListenerProps, codeGenListener.eventsReceived.get(0).getCodegenListenerProperties());
	   		
		} catch (EAdmException ex) {
			ex.printErrors();
			Assert.fail("Code generation failed " + ex.getMessage());
		} catch (Exception ex) {				
			ex.printStackTrace();
			Assert.fail("Code generation failed " + ex.getMessage());
		}
	}
}
