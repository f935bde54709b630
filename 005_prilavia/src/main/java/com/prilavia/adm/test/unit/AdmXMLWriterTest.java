/*
 * Tests that AdmXMLWriter persists only the non-transient directives. It parses full_model.xml
 * with a fresh change tracker, validates it and writes it to the testbed. It then re-reads the
 * written file with a namespace-aware DOM parser and collects the child elements of the first
 * directives element into a name-to-text map. The transient apexStyle and modelBundleOutputDir
 * must be absent, and encodingType must be present with the Xbuf value.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.AdmXMLWriter;
import com.prilavia.adm.EAdmException;
import com.prilavia.build.codegen.CgResourceChangeTracker;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class AdmXMLWriterTest
extends UnitTest {

	private static File testSourceDir = null;
	/**
	 * An instance field, so each test instance builds its own File; the directory is created only
	 * right before writing.
	 */
	public File tempDir = new File(getTestbedRoot(), "adm-xml-writer-test");
	private static final ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");
	
	@BeforeClass
	public static void setup() throws IOException {
		// Resolves the source directory under test/java from the package path of AdmXMLParserTest
		// and canonicalizes it once for all tests.
		testSourceDir = new File(getProjectBaseDirectory(), 
				"test/java/" + AdmXMLParserTest.class.getPackage().getName().replace(".", "/")).getCanonicalFile();
	}
	
	@Test
	public void testDirectivesPersistence()  throws IOException, EAdmException, ParserConfigurationException, SAXException {
		// parse the model
		AdmModel model = parseModel("full_model.xml");
		
		// validate the model
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb)) {
			Assert.fail("Model validation failed: " + sb.toString());
		}
		
		// write the model
		tempDir.mkdirs();
		// The written model is re-read from this file rather than from the in-memory model, so
		// only what was persisted is checked.
		File targetFile = new File(tempDir, "persisted_model.xml");
		AdmXMLWriter.writeModel(model, targetFile);		
		
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		DocumentBuilder db = dbf.newDocumentBuilder();
		
		// read the persisted model file
		Document doc = db.parse(targetFile);
		NodeList directives = doc.getElementsByTagName("directives");
		if (directives == null || directives.getLength() == 0) {
			Assert.fail("directives not persisted");
		}
		
		Element directivesElement = (Element) directives.item(0);
		Map<String, String> directivesMap = new HashMap<>();
		NodeList directiveElements = directivesElement.getChildNodes();
		for (int i = 0; i < directiveElements.getLength(); i++) {
			Node childNode = directiveElements.item(i);
			// Whitespace text and comments between directive elements are skipped, so only element
			// children become map entries.
			if (childNode.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			
			// The key is the element name and the value is its first child's text; an empty
			// directive element has no first child and would throw here.
			directivesMap.put(childNode.getNodeName(), childNode.getFirstChild().getNodeValue());
		}
		
		if (directivesMap.containsKey("apexStyle")) {
			Assert.fail("apexStyle transient directive persisted");
		}
		
		if (directivesMap.containsKey("modelBundleOutputDir")) {
			Assert.fail("modelBundleOutputDir transient directive persisted");
		}
		
		if (!directivesMap.containsKey("encodingType")) {
			Assert.fail("encodingType non-transient directive not persisted");
		}
		
		// non-transient directive should be persisted as Xbuf
		String encValue = directivesMap.get("encodingType");
		// The persisted value must be the Xbuf constant's string form.
		if (!encValue.equals(AdmEncodingType.Xbuf.toString())) {
			Assert.fail("encodingType non-transient directive incorrectly persisted" + encValue);
		}
	}
	
	private final AdmModel parseModel(final String modelFileName)
	throws EAdmException {
		// A name without a leading slash resolves relative to this class's package.
		URL modelUrl = this.getClass().getResource(modelFileName);
		// The tracker is created with no parse-input map and is passed to the parser together with
		// the source directory.
		CgResourceChangeTracker parseContext = CgResourceChangeTracker.forNewCodeGeneration(
				testSourceDir.getAbsoluteFile(), modelUrl, null, productInfo);	
		return AdmXMLParser.parse(this.getClass().getResource(
			    modelFileName), testSourceDir, null, parseContext);
	}
	
}
