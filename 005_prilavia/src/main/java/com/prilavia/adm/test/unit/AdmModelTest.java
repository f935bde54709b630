/*
 * Unit tests that parse ADM model XML resources with AdmXMLParser and check directives and
 * validation on the resulting AdmModel. One test checks that rewriteOutputModelImports is true
 * when parsed without overrides, and that it rewrites import paths, while an explicit "false"
 * override leaves the paths as written. The validation tests expect failure for an import whose
 * encoding differs, and for names of factories, enums, constants, types, messages, fields,
 * entities and collections that are not Java identifiers. A model with name validation disabled
 * must validate as valid.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.EAdmException;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import com.prilavia.test.UnitTest;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.w3c.dom.Element;

public class AdmModelTest
extends UnitTest
{


    @Test
    public void testDirectiveRewriteOutputModelImports() throws Exception
    {
        URL modelURL = this.getClass().getResource("/com/prilavia/adm/test/unit/unambiguous_name_import_level_0.xml");
        AdmModel model = AdmXMLParser.parse(modelURL);
        Assert.assertTrue(model.getBooleanDirective("rewriteOutputModelImports"));
        
        // The test resource holds two import elements; only the first is inspected.
        Assert.assertEquals(model.getModelDocument().getElementsByTagName("import").getLength(), 2);
        Element importElement  = (Element) model.getModelDocument().getElementsByTagName("import").item(0);
        String importModelValue = importElement.getAttribute("model");
        // In this three-argument overload the first argument is the failure message, so the import
        // value is compared with the rewritten path literal.
        Assert.assertEquals(importModelValue, importModelValue, "/com/prilavia/importingmodel_level_1/unambiguous_name_import_level_1.xml");
        
        Map<String,String> directives = new HashMap<>();
        directives.put("rewriteOutputModelImports", "false");
        
        // The fourth argument carries directive overrides, which take effect instead of the
        // directive's value when the model was parsed without overrides.
        model = AdmXMLParser.parse(modelURL, null, null, directives, null);
        Assert.assertFalse(model.getBooleanDirective("rewriteOutputModelImports"));
        
        Assert.assertEquals(model.getModelDocument().getElementsByTagName("import").getLength(), 2);
        importElement  = (Element) model.getModelDocument().getElementsByTagName("import").item(0);
        importModelValue = importElement.getAttribute("model");
        // Without rewriting, the import keeps the bare file name as written in the source model.
        Assert.assertEquals(importModelValue, importModelValue, "unambiguous_name_import_level_1.xml");
    }

    
    @Test
    public void testValidateModelEncodingMismatch() throws Exception
    {
        URL modelURL = this.getClass().getResource("/com/prilavia/adm/test/unit/model_encoding_mismatch_level_0.xml");
        AdmModel model = AdmXMLParser.parse(modelURL);
        StringBuilder summary = new StringBuilder();
        CgSourceCodeErrorAggregator aggregator = new CgSourceCodeErrorAggregator();
        // validateModel returns false and appends one "-"-prefixed line per problem to the
        // summary.
        final boolean valid = model.validateModel(summary, aggregator);
        Assert.assertFalse(summary.toString(), valid);
        // The whole summary must equal this single line, which names the expected encoding, the
        // encountered one and the imported model, with a trailing newline.
        Assert.assertEquals("-Encoding type mismatch. Trying to import model with different encoding type: Expected Xbuf but encountered Protobuf when importing com.prilavia.importingmodel.model_encoding_mismatch_level_1\n", summary.toString());
    }
    
    @Test
    public void testValidateTypeName() throws Exception
    {
        URL modelURL =
            this.getClass().getResource(
                "/com/prilavia/adm/test/unit/invalid_type_name.xml");
        // Each entry carries the model path and a line/column. Entries are checked with contains,
        // so their order does not matter, and the last one needs no trailing newline.
        String[] expected =
        { "com/prilavia/adm/test/unit/invalid_type_name.xml:\n",
                " [ERROR, (line: 6, col: 50)]: '1BadFactoryName' is an invalid factory name; a valid java identifier is required.\n",
                " [ERROR, (line: 10, col: 42)]: '/BadName' is an invalid enum name; a valid java identifier is required.\n",
                " [ERROR, (line: 11, col: 53)]: 'BadName%Value1' is an invalid enum constant; a valid java identifier is required.\n",
                " [ERROR, (line: 12, col: 53)]: 'BadName*Value2' is an invalid enum constant; a valid java identifier is required.\n",
                " [ERROR, (line: 18, col: 41)]: '10' is an invalid enum constant; a valid java identifier is required.\n",
                " [ERROR, (line: 24, col: 69)]: 'BadTypeName[3]' is an invalid type name; a valid java identifier is required.\n",
                " [ERROR, (line: 23, col: 68)]: 'BadTypeName#2' is an invalid type name; a valid java identifier is required.\n",
                " [ERROR, (line: 22, col: 68)]: '1_BadTypeName' is an invalid type name; a valid java identifier is required.\n",
                " [ERROR, (line: 29, col: 91)]: 'Message+BadName' is an invalid message name; a valid java identifier is required.\n",
                " [ERROR, (line: 30, col: 84)]: 'enumField{1}' is an invalid field name; a valid java identifier is required.\n",
                " [ERROR, (line: 40, col: 90)]: 'Entity(BadName)' is an invalid entity name; a valid java identifier is required.\n",
                " [ERROR, (line: 41, col: 83)]: 'enumField:2' is an invalid field name; a valid java identifier is required.\n",
                " [ERROR, (line: 57, col: 114)]: 'MyBad#Queue' is an invalid collection name; a valid java identifier is required.\n",
                " [ERROR, (line: 58, col: 114)]: '2ndBadQueue' is an invalid collection name; a valid java identifier is required." 
        };

        try
        {
            AdmModel model = AdmXMLParser.parse(modelURL);
            StringBuilder summary = new StringBuilder();
            CgSourceCodeErrorAggregator aggregator =
                new CgSourceCodeErrorAggregator();
            final boolean valid = model.validateModel(summary, aggregator);
            Assert.assertFalse(summary.toString(), valid);
            // Per-name errors are read from the aggregator's text, not from the summary buffer
            // used as the failure message above.
            String actual = aggregator.toString();

            for (String e : expected)
            {
                Assert.assertTrue("Wrong validation summary expected "
                        + e
                        + " to appear in error summary but was summary was:\n"
                        + actual, actual.contains(e));
            }
        }
        catch (EAdmException ex)
        {
            // A parse or validation error prints its collected errors before being rethrown
            // wrapped, so the test fails with the cause attached.
            ex.printErrors();
            throw new Exception(ex);
        }
    }

    @Test
    public void testValidateTypeNameEnableDirective() throws Exception
    {
        URL modelURL =
            this.getClass().getResource(
                "/com/prilavia/adm/test/unit/invalid_type_name_disable_validation.xml");

        AdmModel model = AdmXMLParser.parse(modelURL);
        StringBuilder summary = new StringBuilder();
        CgSourceCodeErrorAggregator aggregator =
            new CgSourceCodeErrorAggregator();
        // This resource disables name validation, so the invalid names it contains must not make
        // validation fail; the aggregator text is the failure message.
        final boolean valid = model.validateModel(summary, aggregator);
        Assert.assertTrue(aggregator.toString(), valid);
    }
}
