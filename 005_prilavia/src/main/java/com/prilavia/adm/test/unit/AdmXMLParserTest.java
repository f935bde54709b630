/*
 * Unit tests that parse ADM model XML resources kept beside this class and check the resulting
 * AdmModel: source positions attached to parsed elements, validation results, import resolution
 * and ambiguity errors, field ordering policies, inlining, deprecation and documentation metadata,
 * default factories, semantic types and model directives. Most tests go through parseModel, which
 * builds a CgResourceChangeTracker rooted at testSoureDir and rethrows any EAdmException with its
 * source position or aggregated errors folded into the message. Because parseModel reads
 * testSoureDir, the @BeforeClass setup must have run before any test. Expected failures are
 * checked either by message substring and code source string, or through
 * assertErrorInAggregatedErrors, which finds a matching message for a named file and compares its
 * line and column.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.AdmCollection;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmEnumeration;
import com.prilavia.adm.AdmFactory;
import com.prilavia.adm.AdmFactoryType;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmGenerator;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmModelImport;
import com.prilavia.adm.AdmPooledString;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.build.codegen.CgCodeSource;
import com.prilavia.build.codegen.CgResourceChangeTracker;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator.Message;
import com.prilavia.ci.ManifestProductInfo;
import com.prilavia.ci.ProductInfo;
import com.prilavia.ci.XRuntime;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Relies on getProjectBaseDirectory and verbose, inherited from UnitTest; verbose only decides
 * whether extra diagnostic output is printed after an expected failure has been confirmed.
 */
public class AdmXMLParserTest extends UnitTest
{
	/**
	 * Directory holding this test's sources, resolved once by setup. It stays null until setup
	 * runs, and parseModel calls getAbsoluteFile on it, so a parseModel call before setup fails
	 * with a NullPointerException.
	 */
	private static File testSoureDir = null;
	/**
	 * Product info read once from the manifest at class initialisation and shared by every
	 * CgResourceChangeTracker that the tests create.
	 */
	private static final ProductInfo productInfo = ManifestProductInfo.loadProductInfo("nvx-rumi-adm");

	/**
	 * Builds the directory as project base plus "test/java/" plus the package name with dots
	 * turned into slashes, so a package a.b.c gives "test/java/a/b/c". Canonicalising removes
	 * relative segments before the path is handed to the parser.
	 */
	@BeforeClass
	public static void setup() throws IOException
	{
		// Get the root project dir based on whatever the test source package is
		testSoureDir =
			new File(getProjectBaseDirectory(), "test/java/" + AdmXMLParserTest.class.getPackage().getName().replace(".", "/"))
				.getCanonicalFile();
	}

	/**
	 * Smoke test for the largest model: it must parse and validate. validateModel writes its
	 * diagnostics into the StringBuilder, which is only read to build the failure message; the
	 * null default factory contrasts with testModelDefaultFactory and testDefaultFactoryId.
	 */
	@Test
	public void testFullModelParse() throws IOException, EAdmException
	{
		AdmModel model = parseModel("full_model.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		Assert.assertNull("Default factory should be null in model", model.getDefaultFactory());
	}

	/**
	 * Checks that every kind of parsed element carries a CgCodeSource with the model's URL plus a
	 * line and start column. The expectations are exact positions inside full_model.xml, so any
	 * edit to that file that shifts lines or indentation must be mirrored here.
	 */
	@Test
	public void testXMLParseAttachesSrcInfo() throws IOException, EAdmException
	{
		AdmModel model = parseModel("full_model.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		CgCodeSource modelSource = model.getCodeSource();
		Assert.assertNotNull(modelSource);
		Assert.assertNotNull(modelSource.getUrl());
		// The model itself is placed at its first line and first column; every later expectation
		// reuses the model's URL so only the position can differ.
		Assert.assertEquals(1, modelSource.getLine());
		Assert.assertEquals(1, modelSource.getColumnStart());
		// Exactly one factory is expected, which is why taking the iterator's first element below
		// is enough to reach it.
		Assert.assertEquals(model.getFactories().size(), 1);
		AdmFactory factory = model.getFactories().iterator().next();
		// Equality with a freshly built CgCodeSource only holds if URL, line and column all match,
		// so this pins the factory's position.
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 5, 42), factory.getCodeSource());

		// The count assertions fix how many enumerations, semantic types, fields, messages and
		// collections full_model.xml defines; adding one to the file changes these numbers.
		Assert.assertEquals(4, model.getEnumerationCount());
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 27, 50), model.getEnumeration("CharEnumeration").getCodeSource());

		Assert.assertEquals(3, model.getSemanticTypeCount());
		Assert.assertEquals(
			new CgCodeSource(modelSource.getUrl(), 51, 81), model.getSemanticType("SocialSecurityNumber").getCodeSource());
		// The semantic type and its documentation sit on adjacent lines, so documentation is
		// tracked as its own element with its own position.
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 52, 28),
			model.getSemanticType("SocialSecurityNumber").getDocumentation().getCodeSource());

		Assert.assertEquals(43, model.getFieldCount());
		// The model-level definition of ssn is checked here; the same name used inside a message
		// and an entity further down has different positions, showing each use keeps its own
		// source location.
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 316, 90), model.lookupField("ssn", true).getField().getCodeSource());
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 317, 28),
			model.lookupField("ssn", true).getField().getDocumentation().getCodeSource());
		// Deprecation and documentation of one field are separate children with separate
		// positions, both distinct from the field's own position.
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 307, 43),
			model.lookupField("deprecatedByteField", true).getField().getDeprecation().getCodeSource());
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 311, 28),
			model.lookupField("deprecatedByteField", true).getField().getDocumentation().getCodeSource());

		Assert.assertEquals(4, model.getMessageCount());
		AdmMessage msg = model.getMessage("Message");
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 325, 54), msg.getCodeSource());
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 326, 28), msg.getDocumentation().getCodeSource());
		// Fields inside a message report where they appear in that message, not where the
		// model-level field is declared.
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 336, 98), msg.getField("booleanArrayField").getCodeSource());
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 360, 91), msg.getField("ssn").getCodeSource());

		AdmEntity entity = model.getEntity("Parent");
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 535, 69), entity.getCodeSource());
		// For entity fields and for the collection below, the documentation position equals the
		// element's own position, unlike the semantic type above where the documentation has its
		// own line.
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 536, 93), entity.getField("fixlenField").getCodeSource());
		Assert.assertEquals(
			new CgCodeSource(modelSource.getUrl(), 536, 93), entity.getField("fixlenField").getDocumentation().getCodeSource());
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 542, 91), entity.getField("ssn").getCodeSource());
		Assert.assertEquals(
			new CgCodeSource(modelSource.getUrl(), 542, 91), entity.getField("ssn").getDocumentation().getCodeSource());

		Assert.assertEquals(10, model.getCollectionCount());
		AdmCollection collection = model.getCollection("ChildLongMap");
		Assert.assertEquals(new CgCodeSource(modelSource.getUrl(), 746, 60), collection.getCodeSource());
		Assert.assertEquals(
			new CgCodeSource(modelSource.getUrl(), 746, 60), collection.getDocumentation().getCodeSource());
	}

	/**
	 * Checks that an unknown type reference fails parsing with an EAdmException whose message
	 * names the problem and whose code source points into the offending file.
	 */
	@Test
	public void testParseErrorFormat()
	{
		try {
			parseModel("unknown_type.xml");
			Assert.fail("parsing should have generated error");
		}
		catch (EAdmException ex) {
			String expected = "unknown type";
			Assert.assertTrue(
				"Expected exception to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
			// The code source string ends with the resource path followed by a bracketed
			// line:column pair; matching with the leading slash makes sure the whole file name,
			// not just a suffix of it, is compared.
			if (!ex.getCodeSource().toString().endsWith("/unknown_type.xml [14:74]")) {
				Assert.fail("Wrong source code info " + ex.getCodeSource());
			}
		}
		catch (Throwable ex) {
			Assert.fail("Parsing generated wrong type of error " + ex.getMessage());
		}
	}

	/**
	 * The namespace error is reported through the aggregated errors rather than a single code
	 * source, so the check looks for the message text under the file and compares its line and
	 * column.
	 */
	@Test
	public void testNamespaceParseErrorFormat()
	{
		try {
			parseModel("malformed_namespace.xml");
			Assert.fail("parsing should have generated error");
		}
		catch (EAdmException ex) {
			assertErrorInAggregatedErrors(
				ex.getAggregatedErrors(),
				"Ensure that model's target XML namespace is as required by ADM XSD schema.",
				"malformed_namespace.xml",
				3,
				52);
		}
		catch (Throwable ex) {
			// Any other exception type is a failure; the stack trace is printed first so the
			// unexpected cause is visible in the test output.
			ex.printStackTrace();
			Assert.fail("Parsing generated wrong type of error: " + ex.getMessage());
		}
	}

	/**
	 * Runs every FieldOrderingPolicy against every entity and message in three configurations: the
	 * default parse, a parse with apex-style directives, and a second model file. Messages are
	 * iterated as AdmEntity, so the same verifyFieldSort serves both.
	 */
	@Test
	public void testModelFieldOrdering() throws IOException, EAdmException
	{
		AdmModel model = parseModel("full_model.xml");
		for (AdmEntity entity : model.getEntities()) {
			for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
				verifyFieldSort(entity, policy);
			}
		}

		for (AdmEntity entity : model.getMessages()) {
			for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
				verifyFieldSort(entity, policy);
			}
		}

		// Directive values are passed as strings, so "true" here is text that the parser
		// interprets.
		HashMap<String, String> apexDirectives = new HashMap<String, String>();
		apexDirectives.put("apexStyle", "true");
		apexDirectives.put("generateAllStringsPoolable", "true");

		// also test apex style
		{
			URL modelUrl = getClass().getResource("full_model.xml");
			// Calls the parser directly with no source directory and no parse context; exceptions
			// from this call are not rewrapped the way parseModel does it.
			model = AdmXMLParser.parse(modelUrl, null, null, apexDirectives, null);

			for (AdmEntity entity : model.getEntities()) {
				for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
					verifyFieldSort(entity, policy);
				}
			}

			for (AdmEntity entity : model.getMessages()) {
				for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
					verifyFieldSort(entity, policy);
				}
			}
		}

		// also test special comparator
		{
			// The apex-style parse of the comparator model only has to succeed; its result is
			// replaced straight away by the default parse below, which is the one whose orderings
			// are checked.
			URL modelUrl = getClass().getResource("testFieldComparator.xml");
			model = AdmXMLParser.parse(modelUrl, null, null, apexDirectives, null);
		}

		model = parseModel("testFieldComparator.xml");
		for (AdmEntity entity : model.getEntities()) {
			for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
				verifyFieldSort(entity, policy);
			}
		}

		for (AdmEntity entity : model.getMessages()) {
			for (AdmEntity.FieldOrderingPolicy policy : AdmEntity.FieldOrderingPolicy.values()) {
				verifyFieldSort(entity, policy);
			}
		}
	}

	/**
	 * Sorts a copy of the entity's fields with AdmGenerator.sortFields and checks the order the
	 * policy promises. Any Throwable, including assertion failures, is turned into a
	 * RuntimeException after dumping the whole model, so JUnit reports an error that carries the
	 * entity name and the model dump.
	 */
	private static final void verifyFieldSort(AdmEntity entity, AdmEntity.FieldOrderingPolicy policy)
	{
		try {
			// Sorting a copy leaves the entity's own field map untouched, and that map is also the
			// reference order for AsBuilt.
			ArrayList<AdmField> fields = new ArrayList<>(entity.fields().values());
			AdmGenerator.sortFields(policy, fields);
			Iterator<AdmField> sorted = fields.iterator();
			switch (policy) {
				// AsBuilt must return exactly the same instances in the same order as the entity's
				// field map; assertSame compares identity, so an equal but distinct field object
				// would fail.
				case AsBuilt: {
					for (AdmField field : entity.fields().values()) {
						AdmField next = sorted.next();
						Assert.assertSame(
							"Expected sorted field to be '" + field + "' but was '" + next + "' with ordering policy of " + policy,
							field,
							next);
					}
					break;
				}
				// Ids must strictly increase between neighbours, so ids 1, 2, 5 pass while 1, 1 or
				// 2, 1 fail; a duplicate id fails this check as well.
				case ByFieldId: {
					AdmField last = null;
					while (sorted.hasNext()) {
						AdmField next = sorted.next();
						if (last != null) {
							Assert.assertTrue(
								"Detected field sorted by id out of order field '" + last + "' was before '" + next + "'!",
								last.getId() < next.getId());
						}
						last = next;
					}
					break;
				}
				// Checking neighbours is enough to prove every fixed-length field precedes every
				// variable-length one: any variable field followed somewhere later by a fixed
				// field forces some adjacent pair of variable then fixed, for example fixed,
				// variable, variable, fixed fails at the last pair.
				case FixedLengthFirst: {
					AdmField last = null;
					while (sorted.hasNext()) {
						AdmField next = sorted.next();
						if (last != null) {
							if (!last.isFixedLength() && next.isFixedLength()) {
								Assert.fail(
									"Detected fixed length field after a non fixed length field: '"
										+ last
										+ "' was before '"
										+ next
										+ "' with a field ordering policy of FixedLengthFirst!");
							}
						}
						last = next;
					}
					break;
				}
				// Applies the same neighbour argument twice: pinned fields must all come before
				// unpinned ones, and fixed-length fields must all come before variable-length
				// ones, across the whole list.
				case OptimizeForSpeed: {
					AdmField last = null;
					while (sorted.hasNext()) {
						AdmField next = sorted.next();
						if (last != null) {
							if (!last.isPinned() && next.isPinned()) {
								Assert.fail(
									"Detected pinned field after a non pinned field: '"
										+ last
										+ "' was before '"
										+ next
										+ "' with a field ordering policy of FixedLengthFirst!");
							}
							if (!last.isFixedLength() && next.isFixedLength()) {
								Assert.fail(
									"Detected fixed length field after a non fixed length field: '"
										+ last
										+ "' was before '"
										+ next
										+ "' with a field ordering policy of FixedLengthFirst!");
							}
						}
						last = next;
					}
					break;
				}
				// Any other policy value is sorted but not checked, so only a sorting exception
				// can fail it.
				default:
					break;
			}
		}
		catch (Throwable t) {
			// The model dump is written before rethrowing so the full model is available when
			// diagnosing the failure.
			entity.getModel().dump();
			throw new RuntimeException("Failed to sort fields for entity: " + entity + ": " + t.getMessage(), t);
		}
	}

	/**
	 * Only requires that a model referring to fields defined in an imported model parses and
	 * validates.
	 */
	@Test
	public void testFieldRefImports() throws IOException, EAdmException
	{
		AdmModel model = parseModel("test_imported_fieldrefs.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
	}

	/**
	 * Traces a field through two import hops: the field's origin model is level 2, and
	 * getImportPath lists the imports from the outermost, whose parent is the parsed model, to the
	 * innermost, whose parent is the level 1 model.
	 */
	@Test
	public void testFieldOrigin() throws IOException, EAdmException
	{
		AdmModel model = parseModel("field_origin_level_0.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmField field = model.getMessage("ImportingMessage").getField("enumField");
		Assert.assertNotNull(field.getOriginModel());
		Assert.assertEquals("field_origin_level_2", field.getOriginModel().getName());
		Assert.assertEquals(2, field.getImportPath().size());

		AdmModelImport level1 = field.getImportPath().get(0);
		Assert.assertEquals(model, level1.getParentModel());
		Assert.assertEquals("field_origin_level_1", level1.getModel().getName());
		// Each import's position is inside the parent model's file, which is why the expected URL
		// comes from the parent model's code source.
		Assert.assertEquals(new CgCodeSource(level1.getParentModel().getCodeSource().getUrl(), 5, 48), level1.getCodeSource());

		AdmModelImport level2 = field.getImportPath().get(1);
		Assert.assertEquals(level1.getModel(), level2.getParentModel());
		Assert.assertEquals("field_origin_level_2", level2.getModel().getName());
		Assert.assertEquals(new CgCodeSource(level2.getParentModel().getCodeSource().getUrl(), 6, 48), level2.getCodeSource());
	}

	/**
	 * The flag turns a missing exception into a failure, since the parse is expected to throw. The
	 * expected message lists both models that define enumField, so a change in the order
	 * candidates are reported breaks the substring match.
	 */
	@Test
	@SuppressWarnings("unused")
	public void testAmbiguousFieldNameImports() throws IOException, EAdmException
	{
		boolean exception = false;
		try {
			AdmModel model = parseModel("ambiguous_field_name_import_level_0.xml");
			StringBuilder sb = new StringBuilder();
			if (!model.validateModel(sb))
				Assert.fail("Model validation failed: " + sb.toString());
		}
		catch (EAdmException ex) {
			exception = true;
			String expected =
				"Field lookup error: Ambiguous field name resolution enumField found in: com.prilavia.adm.test.unit.full_model, com.prilavia.adm.test.unit.ambiguous_name_import_level_1";
			Assert.assertTrue(
				"Expected exception to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
			// parseModel keeps the code source when rewrapping, so the line and column here are
			// the position of the ambiguous reference.
			Assert.assertNotNull(ex.getCodeSource());
			Assert.assertEquals(24, ex.getCodeSource().getLine());
			Assert.assertEquals(90, ex.getCodeSource().getColumnStart());
		}
		Assert.assertTrue(exception);
	}

	/**
	 * Same pattern as the field case, but for a type name defined in two imported models; the
	 * final assertion fails if no EAdmException was thrown.
	 */
	@Test
	@SuppressWarnings("unused")
	public void testAmbiguousTypeNameImports() throws IOException, EAdmException
	{
		boolean exception = false;
		try {
			AdmModel model = parseModel("ambiguous_type_name_import_level_0.xml");
			StringBuilder sb = new StringBuilder();
			if (!model.validateModel(sb))
				Assert.fail("Model validation failed: " + sb.toString());
		}
		catch (EAdmException ex) {
			exception = true;
			String expected =
				"Type resolution error: Ambiguous type resolution 'Enumeration' found in : com.prilavia.adm.test.unit.full_model, com.prilavia.adm.test.unit.ambiguous_name_import_level_1";
			Assert.assertTrue(
				"Expected exception to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
			Assert.assertNotNull(ex.getCodeSource());
			Assert.assertEquals(17, ex.getCodeSource().getLine());
			Assert.assertEquals(63, ex.getCodeSource().getColumnStart());
		}
		Assert.assertTrue("Expected parse to faile with exception", exception);
	}

	/**
	 * Expects the parser to reject a field whose derived pooled string type name equals the name
	 * of an existing type; the message quotes the field, the derived name and the conflicting
	 * fully qualified type.
	 */
	@Test
	public void testAmbiguousFieldAndTypeName() throws IOException, EAdmException
	{
		try {
			parseModel("ambiguous_field_and_type_name.xml");
		}
		catch (EAdmException ex) {
			String expected =
				"pooled string type name of 'AlreadyUsedNameForType' for field 'AlreadyUsedNameForType' defined in <fields> conflicts with an already defined type 'com.prilavia.importingmodel.AlreadyUsedNameForType'";
			Assert.assertTrue(
				"Expected excpeption to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
		}
		catch (Exception ex) {
			// Only Exception is caught, so an AssertionError from the substring check above
			// reaches JUnit unchanged.
			ex.printStackTrace();
			Assert.fail("Wrong exception type" + ex.getMessage());
		}
	}

	/**
	 * The same name imported from different places must resolve without error. catch Exception
	 * does not intercept the AssertionError from Assert.fail, so a validation failure is reported
	 * with its own message.
	 */
	@Test
	public void testUnambiguousTypeNameImports() throws IOException, EAdmException
	{
		try {
			AdmModel model = parseModel("unambiguous_name_import_level_0.xml");
			StringBuilder sb = new StringBuilder();
			if (!model.validateModel(sb))
				Assert.fail("Model validation failed: " + sb.toString());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			Assert.fail(ex.getMessage());
		}
	}

	/**
	 * When a name exists both locally and in an import, each reference must pick the definition
	 * whose brief documentation reads level_0, including references through a semantic type and an
	 * embedded entity type.
	 */
	@Test
	public void testUnambiguousNameResolutionWithLocalPrecedence() throws IOException, EAdmException
	{
		try {
			AdmModel model = parseModel("unambiguous_name_local_precedence_import_level_0.xml");
			StringBuilder sb = new StringBuilder();
			if (!model.validateModel(sb))
				Assert.fail("Model validation failed: " + sb.toString());

			AdmMessage msg1 = model.getMessage("ImportingMessage");
			Assert.assertEquals("level_0", msg1.getField("inlineEntityField").getDocumentation().getBrief());
			Assert.assertEquals("level_0", msg1.getField("semanticTypedField").getType().getDocumentation().getBrief());
			Assert.assertEquals("level_0", msg1.getField("embeddedEntityField").getType().getDocumentation().getBrief());

			AdmMessage msg2 = model.getMessage("ImportingMessage2");
			Assert.assertEquals("level_0", msg2.getField("semanticField").getDocumentation().getBrief());
			Assert.assertEquals("level_0", msg2.getField("embeddedEntityField").getDocumentation().getBrief());
		}
		catch (Exception ex) {
			Assert.fail(ex.getMessage());
		}
	}

	/**
	 * Mirror of the local precedence test: here every reference must pick the definition whose
	 * brief reads level_1.
	 */
	@Test
	public void testUnambiguousNameResolutionWithFullNamePrecedence() throws IOException, EAdmException
	{
		try {
			AdmModel model = parseModel("unambiguous_name_full_name_import_precedence_import_level_0.xml");
			StringBuilder sb = new StringBuilder();
			if (!model.validateModel(sb))
				Assert.fail("Model validation failed: " + sb.toString());

			AdmMessage msg1 = model.getMessage("ImportingMessage");
			Assert.assertEquals("level_1", msg1.getField("inlineEntityField").getDocumentation().getBrief());
			Assert.assertEquals("level_1", msg1.getField("semanticTypedField").getType().getDocumentation().getBrief());
			Assert.assertEquals("level_1", msg1.getField("embeddedEntityField").getType().getDocumentation().getBrief());

			AdmMessage msg2 = model.getMessage("ImportingMessage2");
			Assert.assertEquals("level_1", msg2.getField("semanticField").getDocumentation().getBrief());
			Assert.assertEquals("level_1", msg2.getField("embeddedEntityField").getDocumentation().getBrief());
		}
		catch (Exception ex) {
			Assert.fail(ex.getMessage());
		}
	}

	/**
	 * Inlining a message type must be rejected, either by validation returning false or by an
	 * EAdmException naming the inlining message, the inlined type and the rule that only embedded
	 * entities can be inlined.
	 */
	@Test
	public void testMessageFieldInlining() throws IOException, EAdmException
	{
		try {
			AdmModel model = parseModel("test_message_inlined_message_field.xml");
			StringBuilder sb = new StringBuilder();
			if (model.validateModel(sb)) {
				Assert.fail("Model validation should have failed.");
			}
		}
		catch (EAdmException ex) {
			// The position must be the inlining element in the model file.
			if (!ex.getCodeSource().toString().endsWith("test_message_inlined_message_field.xml [59:62]")) {
				Assert.fail("Wrong source code info " + ex.getCodeSource());
			}

			String expected = "'InliningMessage' can't inline type 'Message', only embedded entities can be inlined.";
			Assert.assertTrue(
				"Expected exception to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
		}
		catch (Exception ex) {
			ex.printStackTrace();
			Assert.fail(ex.getMessage());
		}
	}

	/**
	 * InliningChild1 must contain every field name of three sources: Child2 from an imported model
	 * by fully qualified name, ImportingChild2 from another package, and the local Child2. The
	 * attribute checks show key, pinned and required on inlined fields follow the inlining
	 * declaration.
	 */
	@Test
	public void testEntityFieldInlining() throws IOException, EAdmException
	{
		AdmModel model = parseModel("test_entity_inlined_field.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		// The boolean second argument differs between qualified and unqualified names; the casts
		// assume each lookup returns an entity and throw ClassCastException otherwise.
		AdmEntity importedEnitity = (AdmEntity) model.lookupType("com.prilavia.adm.test.unit.Child2", false);
		AdmEntity importedImportingEntity = (AdmEntity) model.lookupType("com.prilavia.importingmodel.ImportingChild2", false);
		AdmEntity localEntity = (AdmEntity) model.lookupType("Child2", true);
		AdmEntity inliningEntity = (AdmEntity) model.lookupType("InliningChild1", true);

		assertHasFields(importedEnitity, inliningEntity);
		assertHasFields(importedImportingEntity, inliningEntity);
		assertHasFields(localEntity, inliningEntity);

		Assert.assertTrue("intField should be key", inliningEntity.getField("intField").isKey());
		Assert.assertTrue("intField should be pinned", inliningEntity.getField("intField").isPinned());
		Assert.assertFalse("intField should not be required", inliningEntity.getField("intField").isRequired());

		Assert.assertTrue("longField should be required", inliningEntity.getField("longField").isRequired());
		Assert.assertFalse("longField should not be pinned", inliningEntity.getField("longField").isPinned());
		Assert.assertFalse("longField should not be key", inliningEntity.getField("longField").isKey());
	}

	/**
	 * Same checks as testEntityFieldInlining but for InliningChild2 in the same model file.
	 */
	@Test
	public void testEmbeddedEntityFieldInlining() throws IOException, EAdmException
	{
		AdmModel model = parseModel("test_entity_inlined_field.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmEntity importedEnitity = (AdmEntity) model.lookupType("com.prilavia.adm.test.unit.Child2", false);
		AdmEntity importedImportingEntity = (AdmEntity) model.lookupType("com.prilavia.importingmodel.ImportingChild2", false);
		AdmEntity localEntity = (AdmEntity) model.lookupType("Child2", true);
		AdmEntity inliningEntity = (AdmEntity) model.lookupType("InliningChild2", true);

		assertHasFields(importedEnitity, inliningEntity);
		assertHasFields(importedImportingEntity, inliningEntity);
		assertHasFields(localEntity, inliningEntity);

		Assert.assertTrue("intField should be key", inliningEntity.getField("intField").isKey());
		Assert.assertTrue("intField should be pinned", inliningEntity.getField("intField").isPinned());
		Assert.assertFalse("intField should not be required", inliningEntity.getField("intField").isRequired());

		Assert.assertTrue("longField should be required", inliningEntity.getField("longField").isRequired());
		Assert.assertFalse("longField should not be pinned", inliningEntity.getField("longField").isPinned());
		Assert.assertFalse("longField should not be key", inliningEntity.getField("longField").isKey());
	}

	/**
	 * Compares field names only, so the inliner may have extra fields and inlined fields may
	 * differ in type or attributes without failing.
	 */
	private void assertHasFields(AdmEntity inlined, AdmEntity inliner)
	{
		Assert.assertTrue(inliner.fields().keySet().containsAll(inlined.fields().keySet()));
	}

	/**
	 * A field definition cycle must abort the parse; the message is lowercased before searching so
	 * "Cycle" and "cycle" both count.
	 */
	@Test
	public void testCyclicFieldError() throws IOException
	{
		try {
			parseModel("testCyclicFieldError.xml");
			Assert.fail("Modle shouldn't have parsed successfully ... expected cyclic field cycle error");
		}
		catch (EAdmException e) {
			if (e.getMessage().toLowerCase().indexOf("cycle") == -1) {
				e.printStackTrace();
				Assert.fail("Didn't get expected cycle detected exception, instead got " + e.getMessage());
			}
			// Printing is optional and happens only after the exception has been confirmed as the
			// expected one.
			if (verbose()) {
				System.out.println("GOT EXPECTED PARSER EXCEPTION:\n" + UtlThrowable.prepareStackTrace(e));
			}
		}
	}

	/**
	 * Same check as testCyclicFieldError for a cycle formed through field references.
	 */
	@Test
	public void testCyclicFieldReferenceError() throws IOException
	{
		try {
			parseModel("testCyclicFieldReferenceError.xml");
			Assert.fail("Modle shouldn't have parsed successfully ... expected cyclic field cycle error");
		}
		catch (EAdmException e) {
			if (e.getMessage().toLowerCase().indexOf("cycle") == -1) {
				e.printStackTrace();
				Assert.fail("Didn't get expected cycle detected excpetion, instead got " + e.getMessage());
			}
			if (verbose()) {
				System.out.println("GOT EXPECTED PARSER EXCEPTION:\n" + UtlThrowable.prepareStackTrace(e));
			}
		}
	}

	/**
	 * The conflict is found by validation, not parsing, so validateModel must return false and the
	 * aggregator must hold the message at the position of the second field declaration in the
	 * file.
	 */
	@Test
	public void testEntityFieldIdConflict() throws IOException, EAdmException
	{
		AdmModel model = parseModel("testEntityFieldIdConflict.xml");
		StringBuilder sb = new StringBuilder();
		CgSourceCodeErrorAggregator errorAggregator = new CgSourceCodeErrorAggregator();
		Assert.assertFalse("Model should have detected field id conflict", model.validateModel(sb, errorAggregator));
		assertErrorInAggregatedErrors(
			errorAggregator,
			"fields 'IntField2' and 'IntField' both have a field id of '1'",
			"testEntityFieldIdConflict.xml",
			12,
			60);
	}

	/**
	 * Same conflict check as for entities, applied to a message.
	 */
	@Test
	public void testMessageFieldIdConflict() throws IOException, EAdmException
	{
		AdmModel model = parseModel("testMessageFieldIdConflict.xml");
		StringBuilder sb = new StringBuilder();
		CgSourceCodeErrorAggregator errorAggregator = new CgSourceCodeErrorAggregator();
		Assert.assertFalse("Model should have detected field id conflict", model.validateModel(sb, errorAggregator));
		assertErrorInAggregatedErrors(
			errorAggregator,
			"fields 'IntField2' and 'IntField' both have a field id of '1'",
			"testMessageFieldIdConflict.xml",
			12,
			60);
	}

	/**
	 * Validates twice: first only to require a false result, then with a fresh aggregator to
	 * collect the error. The StringBuilder gathers output of both runs, and only the substring
	 * "Conflict" and its position are checked.
	 */
	@Test
	public void testMessageRefFieldIdConflict() throws IOException, EAdmException
	{
		AdmModel model = parseModel("testMessageRefFieldIdConflict.xml");
		StringBuilder sb = new StringBuilder();
		Assert.assertFalse("Model should have detected field id conflict", model.validateModel(sb));
		CgSourceCodeErrorAggregator aggregator = new CgSourceCodeErrorAggregator();
		model.validateModel(sb, aggregator);
		assertErrorInAggregatedErrors(aggregator, "Conflict", "testMessageRefFieldIdConflict.xml", 16, 56);
	}

	/**
	 * A model that lacks a usable default factory id must fail parsing with a message containing
	 * "no defaultFactoryId".
	 */
	@Test
	public void testMissingDefaultFactory() throws IOException, EAdmException
	{
		try {
			parseModel("testMissingDefaultFactory.xml");
			Assert.fail("Model shouldn't have parsed successfully ... expected missing default factory error");
		}
		catch (EAdmException e) {
			if (e.getMessage().indexOf("no defaultFactoryId") == -1) {
				e.printStackTrace();
				Assert.fail("Didn't get expected no defaultFactoryId excpetion, instead got " + e.getMessage());
			}
			if (verbose()) {
				System.out.println("GOT EXPECTED PARSER EXCEPTION:\n" + UtlThrowable.prepareStackTrace(e));
			}
		}
	}

	/**
	 * The default factory must have id 1 and the named factory. The loop pairs index i with
	 * factory name i-1, so for i = 2, Factory2 must own Message2, Entity2, EmbeddedEntity2 and
	 * Collection2.
	 */
	@Test
	public void testModelDefaultFactory() throws Exception
	{
		AdmModel model = parseModel("testModelDefaultFactory.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		Assert.assertNotNull("Default factory should not be null in model", model.getDefaultFactory());
		Assert.assertEquals("Default factory has wrong id in model", 1, model.getDefaultFactory().getId());
		Assert.assertEquals(
			"Default factory has wrong name in model", "DefaultFactoryTestFactory", model.getDefaultFactory().getName());

		String[] factoryNames = {"DefaultFactoryTestFactory", "Factory2", "Factory3"};
		for (int i = 1; i <= 3; i++) {
			AdmFactory factory = model.getFactoryLocal(factoryNames[i - 1]);
			Assert.assertNotNull(factoryNames[i - 1] + " not created", factory);
			verifyInFactory(model, factory, "Message" + i);
			verifyInFactory(model, factory, "Entity" + i);
			verifyInFactory(model, factory, "EmbeddedEntity" + i);
			verifyInFactory(model, factory, "Collection" + i);
		}
	}

	/**
	 * Same structure as testModelDefaultFactory, but the default factory must be Factory1.
	 */
	@Test
	public void testDefaultFactoryId() throws Exception
	{
		AdmModel model = parseModel("testDefaultFactoryId.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		Assert.assertNotNull("Default factory should not be null in model", model.getDefaultFactory());
		Assert.assertEquals("Default factory has wrong id in model", 1, model.getDefaultFactory().getId());
		Assert.assertEquals("Default factory has wrong name in model", "Factory1", model.getDefaultFactory().getName());

		String[] factoryNames = {"Factory1", "Factory2", "Factory3"};
		for (int i = 1; i <= 3; i++) {
			AdmFactory factory = model.getFactoryLocal(factoryNames[i - 1]);
			Assert.assertNotNull(factoryNames[i - 1] + " not created", factory);
			verifyInFactory(model, factory, "Message" + i);
			verifyInFactory(model, factory, "Entity" + i);
			verifyInFactory(model, factory, "EmbeddedEntity" + i);
			verifyInFactory(model, factory, "Collection" + i);
		}
	}

	/**
	 * A deprecated enumeration does not mark its constants deprecated, and a single deprecated
	 * constant does not mark its enumeration. Reasons are compared after removing line breaks and
	 * trimming, so wrapping of the reason text in the XML does not matter.
	 */
	@Test
	public void testEnumDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmEnumeration enumeration = model.getEnumeration("CharEnumeration");
		Assert.assertTrue(enumeration.getName() + " should have been deprecated.", enumeration.isDeprecated());
		Assert.assertNotNull(enumeration.getName() + " should have a deprecation element.", enumeration.getDeprecation());
		Assert.assertEquals(
			enumeration.getName() + " Wrong deprecated since", "1.5 Beta", enumeration.getDeprecation().getSince());
		Assert.assertEquals(
			enumeration.getName() + " Wrong deprecated reason",
			"This has been deprecated for test purposes",
			UtlText.removeLineBreaks(enumeration.getDeprecation().getReason()).trim());
		Iterator<AdmEnumeration.ConstEntry> constIterator = enumeration.constIterator();
		while (constIterator.hasNext()) {
			AdmEnumeration.ConstEntry constEntry = constIterator.next();
			Assert.assertFalse(enumeration.getName() + "." + constEntry.name + " should not have been deprecated.", constEntry.isDeprecated());
			Assert.assertNull(enumeration.getName() + "." + constEntry.name + " should not have a deprecation element.", constEntry.getDeprecation());
		}

		enumeration = model.getEnumeration("IntEnumeration");
		Assert.assertFalse(enumeration.getName() + " should not have been deprecated.", enumeration.isDeprecated());
		Assert.assertNull(enumeration.getName() + " should not have been deprecated.", enumeration.getDeprecation());
		constIterator = enumeration.constIterator();
		while (constIterator.hasNext()) {
			AdmEnumeration.ConstEntry constEntry = constIterator.next();
			Assert.assertFalse(enumeration.getName() + "." + constEntry.name + " should not have been deprecated.", constEntry.isDeprecated());
			Assert.assertNull(enumeration.getName() + "." + constEntry.name + " should not have a deprecation element.", constEntry.getDeprecation());
		}

		enumeration = model.getEnumeration("Enumeration");
		Assert.assertFalse(enumeration.getName() + " should not have been deprecated.", enumeration.isDeprecated());
		Assert.assertNull(enumeration.getName() + " should not have been deprecated.", enumeration.getDeprecation());
		constIterator = enumeration.constIterator();
		while (constIterator.hasNext()) {
			AdmEnumeration.ConstEntry constEntry = constIterator.next();
			// Only Value2 carries a deprecation; every other constant must have none.
			if (constEntry.name.equals("Value2")) {
				Assert.assertTrue(enumeration.getName() + "." + constEntry.name + " should have been deprecated.", constEntry.isDeprecated());
				Assert.assertNotNull(enumeration.getName() + "." + constEntry.name + " should have a deprecation element.", constEntry.getDeprecation());
				Assert.assertEquals(enumeration.getName() + "." + constEntry.name + " Wrong deprecated since", "1.5 Beta", constEntry.getDeprecation().getSince());
				Assert.assertEquals(enumeration.getName() + "." + constEntry.name + " Wrong deprecated reason", "This has been deprecated for test purposes", UtlText.removeLineBreaks(constEntry.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(enumeration.getName() + "." + constEntry.name + " should not have been deprecated.", constEntry.isDeprecated());
				Assert.assertNull(enumeration.getName() + "." + constEntry.name + " should not have a deprecation element.", constEntry.getDeprecation());
			}
		}
	}

	/**
	 * A deprecation without a since value yields null for getSince, and the multi-line reason must
	 * collapse to a single line once line breaks are removed.
	 */
	@Test
	public void testFieldsDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmField field = model.lookupField("byteField", true).getField();
		Assert.assertTrue(field.getName() + " should have been deprecated.", field.isDeprecated());
		Assert.assertNotNull(field.getName() + " should have a deprecation element.", field.getDeprecation());
		Assert.assertEquals(field.getName() + " Wrong deprecated since", null, field.getDeprecation().getSince());
		Assert.assertEquals(
			field.getName() + " Wrong deprecated reason",
			"Deprecated for test purposes with multiple lines that should be converted to a single line",
			UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
	}

	/**
	 * One factory must carry a full deprecation element and the other none; the assertion texts on
	 * the second pair read oddly but the checks require no deprecation.
	 */
	@Test
	public void testFactoryDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmFactory factory = model.getFactoryLocal("DeprecatedFactory");
		Assert.assertTrue(factory.getName() + " should have been deprecated.", factory.isDeprecated());
		Assert.assertNotNull(factory.getName() + " should have a deprecation element.", factory.getDeprecation());
		Assert.assertEquals(factory.getName() + " Wrong deprecated since", "1.5 Beta", factory.getDeprecation().getSince());
		Assert.assertEquals(
			factory.getName() + " Wrong deprecated reason",
			"This has been deprecated for test purposes",
			UtlText.removeLineBreaks(factory.getDeprecation().getReason()).trim());

		factory = model.getFactoryLocal("Factory");
		Assert.assertFalse(factory.getName() + " should have been deprecated.", factory.isDeprecated());
		Assert.assertNull(factory.getName() + " should have a deprecation element.", factory.getDeprecation());
	}

	/**
	 * A field can be deprecated inside a message that is not. In MessageWithFieldRefs the
	 * deprecation on byteField replaces the model-level one, so its since and reason must be the
	 * overriding values; charEnumField and charEnumArrayField are only checked for the flag.
	 */
	@Test
	public void testMessageDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmMessage message = model.getMessage("MessageWithEnumArrayField");
		Assert.assertFalse(message.getName() + " should not have been deprecated.", message.isDeprecated());
		Assert.assertNull(message.getName() + " should not have a deprecation element.", message.getDeprecation());
		for (AdmField field : message.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(message.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else {
				Assert.assertFalse(message.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(message.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}

		message = model.getMessage("MessageWithFieldRefs");
		Assert.assertTrue(message.getName() + " should have been deprecated.", message.isDeprecated());
		Assert.assertNotNull(message.getName() + " should have a deprecation element.", message.getDeprecation());
		Assert.assertEquals(message.getName() + " Wrong deprecated since", "1.5 Beta", message.getDeprecation().getSince());
		Assert.assertEquals(
			message.getName() + " Wrong deprecated reason",
			"This has been deprecated for test purposes",
			UtlText.removeLineBreaks(message.getDeprecation().getReason()).trim());
		for (AdmField field : message.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(message.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("byteField")) {
				Assert.assertTrue(message.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
				Assert.assertNotNull(message.getName() + "." + field.getName() + " should have a deprecation element.", field.getDeprecation());
				Assert.assertEquals(message.getName() + field.getName() + " Wrong deprecated since", "1.5.0", field.getDeprecation().getSince());
				Assert.assertEquals(
					message.getName() + field.getName() + " Wrong deprecated reason",
					"This should override the byte field deprecation.",
					UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(message.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(message.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}
	}

	/**
	 * Same pattern as testMessageDeprecation for entities; in Child1 the map field longMapField is
	 * also deprecated.
	 */
	@Test
	public void testEntityDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmEntity entity = model.getEntity("Child1");
		Assert.assertFalse(entity.getName() + " should not have been deprecated.", entity.isDeprecated());
		Assert.assertNull(entity.getName() + " should not have a deprecation element.", entity.getDeprecation());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("longMapField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}

		entity = model.getEntity("Child1WithFieldRefs");
		Assert.assertTrue(entity.getName() + " should have been deprecated.", entity.isDeprecated());
		Assert.assertNotNull(entity.getName() + " should have a deprecation element.", entity.getDeprecation());
		Assert.assertEquals(entity.getName() + " Wrong deprecated since", "1.5 Beta", entity.getDeprecation().getSince());
		Assert.assertEquals(
			entity.getName() + " Wrong deprecated reason",
			"This has been deprecated for test purposes",
			UtlText.removeLineBreaks(entity.getDeprecation().getReason()).trim());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("byteField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
				Assert.assertNotNull(entity.getName() + "." + field.getName() + " should have a deprecation element.", field.getDeprecation());
				Assert.assertEquals(entity.getName() + field.getName() + " Wrong deprecated since", "1.5.0", field.getDeprecation().getSince());
				Assert.assertEquals(
					entity.getName() + field.getName() + " Wrong deprecated reason",
					"This should override the byte field deprecation.",
					UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}
	}

	/**
	 * Same pattern for embedded entities Child2 and Child2WithFieldRefs.
	 */
	@Test
	public void testEmbeddedEntityDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmEntity entity = model.getEntity("Child2");
		Assert.assertFalse(entity.getName() + " should not have been deprecated.", entity.isDeprecated());
		Assert.assertNull(entity.getName() + " should not have a deprecation element.", entity.getDeprecation());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}

		entity = model.getEntity("Child2WithFieldRefs");
		Assert.assertTrue(entity.getName() + " should have been deprecated.", entity.isDeprecated());
		Assert.assertNotNull(entity.getName() + " should have a deprecation element.", entity.getDeprecation());
		Assert.assertEquals(entity.getName() + " Wrong deprecated since", "1.5 Beta", entity.getDeprecation().getSince());
		Assert.assertEquals(
			entity.getName() + " Wrong deprecated reason",
			"This has been deprecated for test purposes",
			UtlText.removeLineBreaks(entity.getDeprecation().getReason()).trim());
		for (AdmField field : entity.fields().values()) {
			if (field.getName().equals("charEnumField") || field.getName().equals("charEnumArrayField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
			}
			else if (field.getName().equals("byteField")) {
				Assert.assertTrue(entity.getName() + "." + field.getName() + " should have been deprecated.", field.isDeprecated());
				Assert.assertNotNull(entity.getName() + "." + field.getName() + " should have a deprecation element.", field.getDeprecation());
				Assert.assertEquals(entity.getName() + field.getName() + " Wrong deprecated since", "1.5.0", field.getDeprecation().getSince());
				Assert.assertEquals(
					entity.getName() + field.getName() + " Wrong deprecated reason",
					"This should override the byte field deprecation.",
					UtlText.removeLineBreaks(field.getDeprecation().getReason()).trim());
			}
			else {
				Assert.assertFalse(entity.getName() + "." + field.getName() + " should not have been deprecated.", field.isDeprecated());
				Assert.assertNull(entity.getName() + "." + field.getName() + " should not have a deprecation element.", field.getDeprecation());
			}
		}
	}

	/**
	 * ChildLongMap must have no deprecation, while ChildQueue must have one with its own since
	 * value.
	 */
	@Test
	public void testCollectionDeprecation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("deprecationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmCollection collection = model.getCollection("ChildLongMap");
		Assert.assertFalse(collection.getName() + " should not have been deprecated.", collection.isDeprecated());
		Assert.assertNull(collection.getName() + " should not have a deprecation element.", collection.getDeprecation());

		collection = model.getCollection("ChildQueue");
		Assert.assertTrue(collection.getName() + " should have been deprecated.", collection.isDeprecated());
		Assert.assertNotNull(collection.getName() + " should have a deprecation element.", collection.getDeprecation());
		Assert.assertEquals(collection.getName() + " Wrong deprecated since", "1.6 Beta", collection.getDeprecation().getSince());
		Assert.assertEquals(
			collection.getName() + " Wrong deprecated reason",
			"This has been deprecated for test purposes",
			UtlText.removeLineBreaks(collection.getDeprecation().getReason()).trim());
	}

	/**
	 * Full documentation keeps embedded markup as text, so the HTML heading is compared literally
	 * after line breaks are removed.
	 */
	@Test
	public void testModelDocumentation() throws EAdmException
	{
		AdmModel model = parseModel("documentationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		Assert.assertNotNull("Model should not have a documentation element.", model.getDocumentation());
		Assert.assertEquals(
			"Wrong brief model documentation",
			"This model is used to test model element documentation",
			model.getDocumentation().getBrief());
		Assert.assertEquals(
			"Wrong full model documentation",
			"<h1>This section describes full model documentation</h1>",
			UtlText.removeLineBreaks(model.getDocumentation().getFull()).trim());
	}

	/**
	 * A collection without documentation returns null rather than an empty documentation element.
	 */
	@Test
	public void testCollectionDocumentation() throws IOException, EAdmException
	{
		AdmModel model = parseModel("documentationTestModel.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		AdmCollection collection = model.getCollection("ChildLongMap");
		Assert.assertNull(collection.getName() + " should not have a documentation element.", collection.getDocumentation());
		collection = model.getCollection("ChildQueue");
		Assert.assertNotNull(collection.getName() + " should have a documentation element.", collection.getDocumentation());
		Assert.assertEquals(collection.getName() + " Wrong brief documentation", "Brief documentation", collection.getDocumentation().getBrief());
		Assert.assertEquals(
			collection.getName() + " Wrong full documentation",
			"<b>Full Documentation</b>",
			UtlText.removeLineBreaks(collection.getDocumentation().getFull()).trim());
	}

	/**
	 * Fields marked required in full_model.xml must report isRequired in a message and in two
	 * entities.
	 */
	@Test
	public void testRequiredFields() throws IOException, EAdmException
	{
		AdmModel model = parseModel("full_model.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		AdmMessage message = model.getMessage("Message");
		Assert.assertTrue("intField should be required", message.getField("intField").isRequired());
		Assert.assertTrue("childField should be required", message.getField("childField").isRequired());
		AdmEntity entity = model.getEntity("Child2");
		Assert.assertTrue("intField should be required", entity.getField("intField").isRequired());
		Assert.assertTrue("childField should be required", entity.getField("childField").isRequired());
		entity = model.getEntity("Child3");
		Assert.assertTrue("intField should be required", entity.getField("intField").isRequired());
	}

	/**
	 * Without pooling directives, a field with a semantic type keeps its base type: lastName
	 * reports semantic type LastName but type String, and priority keeps type Integer.
	 */
	@Test
	public void testSemanticTypes() throws IOException, EAdmException
	{
		AdmModel model = parseModel("test_semantic_types.xml");
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		AdmMessage message = model.getMessage("OrderMessage");
		Assert.assertEquals("ParentOrderId is wrong type", "OrderId", message.getField("parentOrderId").getType().getName());
		Assert.assertEquals("OrderId is wrong type", "OrderId", message.getField("orderId").getType().getName());
		Assert.assertNotNull("lastName should have semantic type", message.getField("lastName").getSemanticType());
		Assert.assertEquals("lastName is wrong semantic type", "LastName", message.getField("lastName").getSemanticType().getName());
		Assert.assertEquals("lastName is wrong type", "String", message.getField("lastName").getType().getName());
		Assert.assertEquals("lastName should be required", true, message.getField("lastName").isRequired());
		Assert.assertNotNull("priority should have semantic type", message.getField("priority").getSemanticType());
		Assert.assertEquals("priority is wrong semantic type", "Priority", message.getField("priority").getSemanticType().getName());
		Assert.assertEquals("priority is wrong type", "Integer", message.getField("priority").getType().getName());
		Assert.assertEquals("priority should be pinned", true, message.getField("priority").isPinned());
		Assert.assertEquals("ssn ", "SocialSecurityNumber", message.getField("ssn").getType().getName());
	}

	/**
	 * With generateAllStringsPoolable set, the same lastName field must report type LastName
	 * instead of String, while non-string semantic types such as priority are unaffected.
	 */
	@Test
	public void testSemanticTypesWithPoolableStrings() throws IOException, EAdmException
	{
		Map<String, String> directives = new HashMap<String, String>();
		directives.put("generateAllStringsPoolable", "true");
		URL modelUrl = getClass().getResource("test_semantic_types.xml");
		// Builds the parse context the way parseModel does, but calls the parser directly so the
		// directives map can be passed; exceptions are not rewrapped.
		CgResourceChangeTracker parseContext =
			CgResourceChangeTracker.forNewCodeGeneration(testSoureDir.getAbsoluteFile(), modelUrl, null, productInfo);
		AdmModel model = AdmXMLParser.parse(modelUrl, null, null, directives, parseContext);
		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());
		AdmMessage message = model.getMessage("OrderMessage");
		Assert.assertEquals("ParentOrderId is wrong type", "OrderId", message.getField("parentOrderId").getType().getName());
		Assert.assertEquals("OrderId is wrong type", "OrderId", message.getField("orderId").getType().getName());
		Assert.assertNotNull("lastName should have semantic type", message.getField("lastName").getSemanticType());
		Assert.assertEquals("lastName is wrong semantic type", "LastName", message.getField("lastName").getSemanticType().getName());
		Assert.assertEquals("lastName is wrong type", "LastName", message.getField("lastName").getType().getName());
		Assert.assertEquals("lastName should be required", true, message.getField("lastName").isRequired());
		Assert.assertNotNull("priority should have semantic type", message.getField("priority").getSemanticType());
		Assert.assertEquals("priority is wrong semantic type", "Priority", message.getField("priority").getSemanticType().getName());
		Assert.assertEquals("priority is wrong type", "Integer", message.getField("priority").getType().getName());
		Assert.assertEquals("priority should be pinned", true, message.getField("priority").isPinned());
		Assert.assertEquals("ssn ", "SocialSecurityNumber", message.getField("ssn").getType().getName());
	}

	/**
	 * A semantic type whose base is not primitive must fail with an aggregated error mentioning
	 * primitiveType at the semantic type's position.
	 */
	@Test
	public void testSemanticCycleFails() throws IOException, EAdmException
	{
		try {
			parseModel("test_semantic_type_nonprimitivebase.xml");
			Assert.fail("Model parse should have failed");
		}
		catch (EAdmException eae) {
			assertErrorInAggregatedErrors(eae.getAggregatedErrors(), "primitiveType", "test_semantic_type_nonprimitivebase.xml", 8, 72);
		}
	}

	@Test
	public void testModelDirectives() throws IOException, EAdmException
	{
		AdmModel model = parseModel("testModelDirectives.xml");

		StringBuilder sb = new StringBuilder();
		if (!model.validateModel(sb))
			Assert.fail("Model validation failed: " + sb.toString());

		// Verify that the directive values supplied in the test model where inherited
		Assert.assertEquals(
			"Wrong POOLED_STRING_FIELD_TYPE_NAME_SUFFIX", "Type", model.getStringDirective("pooledStringFieldTypeNameSuffix"));

		// The boolean directive is read back as a Boolean and compared to true, and the suffix
		// policy must be Always.
		Assert.assertEquals(
			"Wrong GENERATE_ALL_STRING_POOLABLE", true, model.getBooleanDirective("generateAllStringsPoolable"));
		Assert.assertEquals(
			"Wrong PooledStringFieldTypeNameSuffixPolicy",
			AdmModel.PooledStringFieldTypeNameSuffixPolicy.Always,
			model.getPooledStringFieldTypeNameSuffixPolicy());

		// Verify that the field "Currency" was defined with type "CurrencyType"
		AdmMessage message = model.getMessage("Message1");
		Assert.assertNotNull("Message1 was not found in the parsed model", message);
		AdmField currencyField = message.getField("Currency");
		Assert.assertNotNull("currencyField was not found in the parsed model", currencyField);
		// The class name check runs before the cast below, so a non-pooled type fails with a clear
		// message rather than a ClassCastException. The expected name "CurrencyType" is the field
		// name "Currency" plus the suffix "Type" read above.
		Assert.assertEquals(
			"currencyField should have been a pooled string", "AdmPooledString", currencyField.getType().getClass().getSimpleName());
		Assert.assertEquals("currencyField was not of the expected type", "CurrencyType", ((AdmPooledString) currencyField.getType()).getPooledTypeName());

	}

	/**
	 * A semantic type name declared twice must be reported as a duplicate at the second
	 * declaration's position.
	 */
	@Test
	public void testDuplicateSemanthicType() throws IOException, EAdmException
	{
		try {
			parseModel("test_duplicate_semanthic_type.xml");
			Assert.fail("Model parse should have failed");
		}
		catch (EAdmException ex) {
			assertErrorInAggregatedErrors(
				ex.getAggregatedErrors(),
				"Duplicate type name 'SemanticType' defined in <types>",
				"test_duplicate_semanthic_type.xml",
				16,
				42);
		}
	}

	/**
	 * A field name declared twice must be reported as a duplicate at the second declaration's
	 * position.
	 */
	@Test
	public void testDuplicateField() throws IOException, EAdmException
	{
		try {
			parseModel("test_duplicate_field.xml");
			Assert.fail("Model parse should have failed");
		}
		catch (EAdmException ex) {
			assertErrorInAggregatedErrors(
				ex.getAggregatedErrors(), "Duplicate field name 'TheField' defined in fields", "test_duplicate_field.xml", 21, 73);
		}
	}

	/**
	 * Both duplicates must be reported in the same aggregated errors; the message format names the
	 * two kinds of the clashing types and the fully qualified name they share.
	 */
	@Test
	public void testDuplicateEntityOrMessageName() throws IOException, EAdmException
	{
		try {
			parseModel("test_duplicate_entity_or_message_name.xml");
			Assert.fail("Model parse should have failed");
		}
		catch (EAdmException ex) {
			assertErrorInAggregatedErrors(
				ex.getAggregatedErrors(),
				"Two types (Message and Message) have the same name [com.prilavia.adm.tests.import_tests_11_ns_relative.SomeMessage]",
				"test_duplicate_entity_or_message_name.xml",
				17,
				75);
			assertErrorInAggregatedErrors(
				ex.getAggregatedErrors(),
				"Two types (Entity and Entity) have the same name [com.prilavia.adm.tests.import_tests_11_ns_relative.EmbeddedEntity]",
				"test_duplicate_entity_or_message_name.xml",
				26,
				95);
		}
	}

	/**
	 * A clash between an entity and a message is reported with both kinds named in the message.
	 */
	@Test
	public void testDuplicateEntityAndMessageName() throws IOException, EAdmException
	{
		try {
			parseModel("test_duplicate_entity_and_message_name.xml");
			Assert.fail("Model parse should have failed");
		}
		catch (EAdmException ex) {
			assertErrorInAggregatedErrors(
				ex.getAggregatedErrors(),
				"Two types (Entity and Message) have the same name [com.prilavia.adm.tests.import_tests_11_ns_relative.SameName]",
				"test_duplicate_entity_and_message_name.xml",
				26,
				89);
		}
	}

	/**
	 * Redefining an inlined field reference must be accepted; any Exception during parsing fails
	 * the test.
	 */
	@Test
	public void testRedefiningInlinedFieldRef() throws IOException, EAdmException
	{
		try {
			parseModel("test_redefining_fieldref.xml");
		}
		catch (Exception ex) {
			ex.printStackTrace();
			Assert.fail("Model parse shouldn't fail.");
		}
	}

	/**
	 * Three phases: import resolution without the context class loader property, with it set, and
	 * with a custom context class loader that can resolve the import. The first two only check
	 * that, if parsing fails, the import error is among the aggregated errors; the third must
	 * succeed.
	 */
	@Test
	public void testContextClassLoaderModelResolution()
	{
		// The expected text opens a quote around the import path without closing it, so it matches
		// however the message continues after the path.
		String expectedErrorMessage = "Error parsing model import 'this path makes no sense without custom class loader.";

		// First test without using nv.adm.contextclassloaderfirst
		try {
			parseModel("custom_ctx_cls_loader_level_0.xml");
		}
		catch (EAdmException e) {
			boolean found = false;
			for (Message message : e.getAggregatedErrors().getErrors()) {
				// Null messages are skipped so only messages with text are searched.
				if (message.getMessage() != null && message.getMessage().indexOf(expectedErrorMessage) >= 0) {
					found = true;
				}
			}
			if (!found) {
				Assert.fail(
					"Did not get expected error message '"
						+ expectedErrorMessage
						+ "' in reported parse errors:\n"
						+ e.getAggregatedErrors());
			}
		}

		// Then test with nv.adm.contextclassloaderfirst
		Properties props = new Properties();
		// XRuntime.updateProps changes process-wide settings, which is why the finally block below
		// sets the property back to false.
		props.setProperty("nv.adm.contextclassloaderfirst", "true");
		XRuntime.updateProps(props);
		try {
			parseModel("custom_ctx_cls_loader_level_0.xml");
		}
		catch (EAdmException e) {
			boolean found = false;
			for (Message message : e.getAggregatedErrors().getErrors()) {
				if (message.getMessage() != null && message.getMessage().indexOf(expectedErrorMessage) >= 0) {
					found = true;
				}
			}
			if (!found) {
				Assert.fail(
					"Did not get expected error message '"
						+ expectedErrorMessage
						+ "' in reported parse errors:\n "
						+ e.getAggregatedErrors());
			}
		}

		// Now test with custom model resolution via custom context class loader
		final ClassLoader currentLoader = Thread.currentThread().getContextClassLoader();
		try {
			// Only getResource(String) is overridden: the one import path is mapped to the level 1
			// resource next to this class, and every other path is delegated to the loader that
			// was current before the test.
			ClassLoader myClassLoader = new ClassLoader() {
				@Override
				public URL getResource(String path)
				{
					URL result = null;
					if (path.equals("this path makes no sense without custom class loader.")) {
						result = AdmXMLParserTest.class.getResource("custom_ctx_cls_loader_level_1.xml");
					}
					else {
						result = currentLoader.getResource(path);
					}
					return result;
				}
			};

			// Installed before parsing so the parser's resource lookups on this thread see the
			// custom loader.
			Thread.currentThread().setContextClassLoader(myClassLoader);

			// level_0 model imports level_1, which has an imports tag with a source
			// attribute
			// that isn't found by default clsloader, so must fall back on ctx clsloader
			parseModel("custom_ctx_cls_loader_level_0.xml");

		}
		catch (Exception ex) {
			ex.printStackTrace();
			Assert.fail("Exception was thrown");
		}
		finally {
			// Restoring the loader and the property runs on every outcome, so later tests see the
			// default loader and resolution order.
			Thread.currentThread().setContextClassLoader(currentLoader);
			props.setProperty("nv.adm.contextclassloaderfirst", "false");
			XRuntime.updateProps(props);
		}
	}

	/**
	 * A model importing itself must fail with a cycle message listing the model twice, and the
	 * code source must point at the import element in that file.
	 */
	@Test
	public void testModelSelfImport() throws IOException, EAdmException
	{
		try {
			parseModel("test_selfimport_model.xml");
			Assert.fail("Excepted model parse to fail.");
		}
		catch (EAdmException ex) {
			String expected =
				"Model import cycle detected: com.prilavia.adm.test.unit.selfimport.test_selfimport_model->com.prilavia.adm.test.unit.selfimport.test_selfimport_model";
			Assert.assertTrue(
				"Expected exception to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
			if (!ex.getCodeSource().toString().endsWith("/test_selfimport_model.xml [5:48]")) {
				Assert.fail("Wrong source code info " + ex.getCodeSource());
			}
		}
	}

	/**
	 * For a two-model cycle, the reported path starts at the first model and the position points
	 * at the import inside the second model file, the import that closes the cycle.
	 */
	@Test
	public void testCyclicModelImport() throws IOException, EAdmException
	{
		try {
			parseModel("test_cyclic_model_import_0.xml");
			Assert.fail("Excepted model parse to fail.");
		}
		catch (EAdmException ex) {
			String expected =
				"Model import cycle detected: com.prilavia.adm.test.unit.cyclicimport0.test_cyclic_model_import_0->com.prilavia.adm.test.unit.cyclicimport1.test_cyclic_model_import_1";
			Assert.assertTrue(
				"Expected exception to contain: '" + expected + "' but was '" + ex.getMessage(),
				ex.getMessage().indexOf(expected) >= 0);
			if (!ex.getCodeSource().toString().endsWith("/test_cyclic_model_import_1.xml [5:53]")) {
				Assert.fail("Wrong source code info " + ex.getCodeSource());
			}
		}
	}

	/**
	 * Searches the aggregator's messages, grouped by source URL, for the first one whose URL
	 * string ends with the file name and whose text contains errorText, then compares its line and
	 * start column. The labelled break leaves both loops at the first match, so a second matching
	 * message is never examined.
	 */
	private void assertErrorInAggregatedErrors(
		CgSourceCodeErrorAggregator agg, String errorText, String sourceFile, int line, int column)
	{
		Message matched = null;
		// stop at the first matching message across all sources
		sources:
		for (URL source : agg.getErrorMessages().keySet()) {
			if (!source.toString().endsWith(sourceFile)) {
				continue;
			}
			for (Message message : agg.getErrorMessages().get(source)) {
				if (message.getMessage().contains(errorText)) {
					matched = message;
					break sources;
				}
			}
		}
		if (matched == null) {
			Assert.fail("Expected error '" + errorText + "' not reported in aggregated errors: " + agg);
		}
		else {
			Assert.assertEquals(
				"Expected error '" + errorText + "' at wrong line",
				line,
				matched.getSrcInfo().getLine());
			Assert.assertEquals(
				"Expected error '" + errorText + "' at wrong column",
				column,
				matched.getSrcInfo().getColumnStart());
		}

		if (verbose()) {
			System.out.println("GOT EXPECTED VALIDATION ERROR '" + errorText + "' in: \n" + agg);
		}
	}

	/**
	 * The cast requires the looked-up type to be an AdmFactoryType; factories are compared by full
	 * name, so two factories with the same short name in different models would not be confused.
	 */
	private final void verifyInFactory(AdmModel model, AdmFactory factory, String typeName) throws Exception
	{
		AdmFactoryType entity = (AdmFactoryType) model.lookupType(typeName, true);
		Assert.assertNotNull(typeName + " not created", entity);
		Assert.assertEquals(
			"Wrong factory for " + entity.getName(), factory.getFullName(), entity.getFactory().getFullName());
	}

	/**
	 * Loads the named resource relative to this class's package, parses it with testSoureDir as
	 * source directory and a fresh change-tracking context, and rethrows EAdmException with more
	 * detail. The rethrown exception still carries the code source or aggregated errors, so
	 * callers can inspect getCodeSource and getAggregatedErrors as on the original.
	 */
	private final AdmModel parseModel(String modelFileName) throws EAdmException
	{
		// getResource returns null for a missing file; the URL is used to build the parse context,
		// and the resource is looked up again for the parse call.
		URL modelUrl = getClass().getResource(modelFileName);
		CgResourceChangeTracker parseContext =
			CgResourceChangeTracker.forNewCodeGeneration(testSoureDir.getAbsoluteFile(), modelUrl, null, productInfo);

		try {
			return AdmXMLParser.parse(getClass().getResource(modelFileName), testSoureDir, null, parseContext);
		}
		catch (EAdmException e) {
			// A code source is preferred over aggregated errors; when neither is present the
			// original exception is rethrown unchanged.
			if (e.getCodeSource() != null) {
				throw new EAdmException("Model parse failed: " + e.getCodeSource() + " - " + e.getMessage(), e, e.getCodeSource());
			}
			else if (e.getAggregatedErrors() != null) {
				throw new EAdmException(
					"Model parse failed: " + e.getMessage() + " Errors:\n" + e.getAggregatedErrors().toString(),
					e,
					e.getAggregatedErrors());
			}
			else {
				throw e;
			}
		}
	}
}
