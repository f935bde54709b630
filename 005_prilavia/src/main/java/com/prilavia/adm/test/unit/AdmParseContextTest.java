/*
 * Tests the change detection of CgResourceChangeTracker. Each test saves a tracker for a model
 * file in a testbed folder, together with a map of parse inputs. It then loads the tracker back
 * with fromPreviousCodeGeneration and checks isChanged. Changing the input map or the model file
 * content must report a change, while leaving both alone must report none. setUpClass creates the
 * folder and picks the model file once, and setUp rewrites the file with the same text before each
 * test, so every test starts from the same content.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.build.codegen.CgResourceChangeTracker;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AdmParseContextTest extends UnitTest {
	// Test execution folder
	private static final File folder = new File(getTestbedRoot(), "adm-parse-context-test");
	/**
	 * Static and null until setUpClass assigns it; the instance methods rely on that having run
	 * first.
	 */
	private static File destModelFile = null;
	private static final ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");
	
	@BeforeClass
	public static void setUpClass() {
		// Create folder
		if (!folder.exists()) folder.mkdirs();
		destModelFile = new File(folder, "test_parse_context.xml");
	}
	
	@Before
	public void setUp() throws IOException {
		// Create model file
		PrintWriter writer = new PrintWriter(destModelFile);
		try {
			// The text itself does not matter; writing the same text before every test gives each
			// test the same baseline file.
			writer.print("This is ou mock model file. The contents is not relevant.");
		} finally {
			writer.close();
		}
	}
	
	@Test
	public void testChangingInputOptionsChangesContext() throws Exception {
		// Create new context
		Map<String, String> parseInfoMock = new HashMap<String, String>();
		// A key unique to this test makes its saved inputs differ from those the other tests save
		// into the same folder.
		parseInfoMock.put("testChangingInputOptionsChangesContext", "testChangingInputOptionsChangesContext");
		CgResourceChangeTracker context = CgResourceChangeTracker.forNewCodeGeneration(folder, destModelFile.toURI().toURL(), parseInfoMock, productInfo);
		context.save();
		
		// Load - should be detected differently as input parms are different
		parseInfoMock.put("additional key makes a difference", "so context will change");
		final CgResourceChangeTracker loadedContext = CgResourceChangeTracker.fromPreviousCodeGeneration(folder, destModelFile.toURI().toURL(), parseInfoMock, productInfo);
		
		Assert.assertTrue("Context reported as unchanged.", loadedContext.isChanged());
	}
	
	@Test
	public void testChangingModelFileChangesContext() throws Exception {
		// Create new context
		Map<String, String> parseInfoMock = new HashMap<String, String>();
		parseInfoMock.put("testChangingModelFileChangesContext", "testChangingModelFileChangesContext");
		CgResourceChangeTracker context = CgResourceChangeTracker.forNewCodeGeneration(folder, destModelFile.toURI().toURL(), parseInfoMock, productInfo);
		context.save();
		
		// Overwrite the model file
		PrintWriter writer = new PrintWriter(destModelFile);
		try {
			// Different text from setUp, written after the save, so only the model file differs
			// from what was saved.
			writer.println("We overwrite model file which should be detected as model change");
		} finally {
			writer.close();
		}
		
		// Load - should be detected differently as the model file is different
		final CgResourceChangeTracker loadedContext = CgResourceChangeTracker.fromPreviousCodeGeneration(folder, destModelFile.toURI().toURL(), parseInfoMock, productInfo);
		
		Assert.assertTrue("Context reported as unchanged.", loadedContext.isChanged());
	}
	
	@Test
	public void testNotChangingAnythingReportsUnchanged() throws Exception {
		// Create new context
		Map<String, String> parseInfoMock = new HashMap<String, String>();
		parseInfoMock.put("testNotChangingAnythingReportsUnchanged", "testNotChangingAnythingReportsUnchanged");
		CgResourceChangeTracker context = CgResourceChangeTracker.forNewCodeGeneration(folder, destModelFile.toURI().toURL(), parseInfoMock, productInfo);
		context.save();
		
		// Load - should be detected as unchanged as nothing was modified
		final CgResourceChangeTracker loadedContext = CgResourceChangeTracker.fromPreviousCodeGeneration(folder, destModelFile.toURI().toURL(), parseInfoMock, productInfo);
		
		// isChanged is consulted twice; the assertion inside the branch fails whenever the first
		// call reports a change.
		if (true == loadedContext.isChanged()) {
			Assert.assertFalse("Context reported as changed.", loadedContext.isChanged());
		}
	}
}
