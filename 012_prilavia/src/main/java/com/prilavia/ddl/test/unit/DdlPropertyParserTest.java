/*
 * Unit tests for DdlConfigTree: they check how dotted keys are stored and read, how "${...}"
 * references are resolved, how cycles are reported, how subtrees are detached and re-attached, and
 * whether a DDL XML model survives a round trip through properties. Each tree is built with
 * UtlTailoring.ENV_SUBSTITUTION_RESOLVER, so references can be resolved from the environment
 * properties in UtlEnv as well as from the tree's own keys. Those environment properties are
 * shared across tests, so each test that depends on "substitutionValue" puts its own value first
 * instead of relying on an earlier test.
 */
package com.prilavia.ddl.test.unit;

import com.prilavia.ddl.DdlConfigNode;
import com.prilavia.ddl.DdlConfigTree;
import com.prilavia.ddl.DdlXMLParser;
import com.prilavia.ddl.jaxb.Model;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlTailoring;

import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

/**
 * Extends UnitTest, which supplies verbose() to decide whether caught exceptions are printed.
 */
public class DdlPropertyParserTest extends UnitTest{
	@Test
	public void testConfigTreeValueRetrieval() throws Exception {
		// The resolver passed here is the one that looks up "${name}" references in the
		// environment properties.
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","c");
		Assert.assertEquals("unexpected value","c",tree.getValue("a.b"));
		// The same value must be reachable three ways: a dotted path from the root, a child lookup
		// followed by a relative key, and direct node navigation.
		Assert.assertEquals("unexpected value","c",tree.get("a").getValue("b"));
		Assert.assertEquals("unexpected value","c",tree.get("a").get("b").getValue());
	}
	
	@Test
	public void testConfigTreeEnvSubstitution() throws Exception {
		// Writes into the shared environment properties, so the value stays visible to every later
		// test in the same run.
		UtlEnv.getEnvProps().put("substitutionValue","substituted");
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${substitutionValue}");
		Assert.assertEquals("Value was not substituted","substituted",tree.getValue("a.b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").getValue("b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").get("b").getValue());
	}

	@Test
	public void testConfigTreeSubstitution() throws Exception {
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${c}");
		// Key "c" is added after "a.b" refers to it, so the reference has to be resolved when the
		// value is read, not when it is added.
		tree.add("c","substituted");
		Assert.assertEquals("Value was not substituted","substituted",tree.getValue("a.b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").getValue("b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").get("b").getValue());
	}
	
	@Test
	public void testConfigTreeChainedEnvSubstitution() throws Exception {
		UtlEnv.getEnvProps().put("substitutionValue","substituted");
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${c}");
		// Chain a.b -> c -> d: each lookup result is itself substituted again until a plain value
		// remains.
		tree.add("c","${d}");
		// The last link of the chain is resolved from the environment rather than from the tree.
		tree.add("d","${substitutionValue}");
		Assert.assertEquals("Value was not substituted","substituted",tree.getValue("a.b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").getValue("b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").get("b").getValue());
	}

	@Test
	public void testConfigTreeChainedSubstitution() throws Exception {
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${c}");
		tree.add("c","${d}");
		tree.add("d","substituted");
		Assert.assertEquals("Value was not substituted","substituted",tree.getValue("a.b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").getValue("b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").get("b").getValue());
	}
	
	@Test
	public void testOverrideSubstitionPrecedence() throws Exception {
		UtlEnv.getEnvProps().put("substitutionValue","substituted");
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${substitutionValue}");
		// A tree key and an environment property share the name "substitutionValue"; the
		// assertions expect the environment value to win.
		tree.add("substitutionValue","unsubstituted");
		Assert.assertEquals("Value was not substituted","substituted",tree.getValue("a.b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").getValue("b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").get("b").getValue());
	}
	
	@Test
	public void testEnvVariableSubstitution() throws Exception {
		// The environment value is itself a reference, "${c}", and the test expects it to be
		// resolved against the tree key "c".
		UtlEnv.getEnvProps().put("substitutionValue","${c}");
		
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${substitutionValue}");
		tree.add("c","substituted");
		Assert.assertEquals("Value was not substituted","substituted",tree.getValue("a.b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").getValue("b"));
		Assert.assertEquals("Value was not substituted","substituted",tree.get("a").get("b").getValue());
	}
	
	@Test
	public void testEnvSubstitionCycle() throws Exception {
		// Sets up the environment cycle substitutionValue1 -> substitutionValue2 ->
		// substitutionValue1, which a.b reaches through substitutionValue.
		UtlEnv.getEnvProps().put("substitutionValue","${substitutionValue1}");
		UtlEnv.getEnvProps().put("substitutionValue1","${substitutionValue2}");
		UtlEnv.getEnvProps().put("substitutionValue2","${substitutionValue1}");
		
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		tree.add("a.b","${substitutionValue}");
		try {
			tree.getValue("a.b");
			// Assert.fail throws an AssertionError, which is not an Exception, so the catch below
			// does not swallow a missing cycle error.
			Assert.fail("Expected a substitution cycle error but got tree.getValue(\"a.b\")="+tree.getValue("a.b"));
		}
		catch(Exception e) {
			// The check relies only on the message containing "cycle detected", not on any
			// particular exception type.
			Assert.assertTrue("Wrong exception expected 'cycle detected' but was"+e.getMessage(), e.getMessage().indexOf("cycle detected") != -1);
			if(verbose()) {
				System.out.println("Got Expected Exception: "+e.getMessage());
			}
		}
		try {
			// Each of the three access paths must report the cycle independently.
			tree.get("a").getValue("b");
			Assert.fail("Expected a substitution cycle error but got tree.getChildNode(\"a\").getValue(\"b\")="+tree.getValue("a.b"));
		}
		catch(Exception e) {
			Assert.assertTrue("Wrong exception expected 'cycle detected' but was"+e.getMessage(), e.getMessage().indexOf("cycle detected") != -1);
			if(verbose()) {
				System.out.println("Got Expected Exception: "+e.getMessage());
			}
		}
		try {
			tree.get("a").get("b").getValue();
			Assert.fail("Expected a substitution cycle error but got tree.getChildNode(\"a\").getChildNode(\"b\").getValue()="+tree.getValue("a.b"));
		}
		catch(Exception e) {
			Assert.assertTrue("Wrong exception expected 'cycle detected' but was"+e.getMessage(), e.getMessage().indexOf("cycle detected") != -1);
			if(verbose()) {
				System.out.println("Got Expected Exception: "+e.getMessage());
			}
		}
	}
	
	@Test
	public void testTreeSubstitionCycle() throws Exception {
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		// Although the reference carries a default after "::", the test expects the cycle a.b ->
		// c.d -> e.f -> a.b to raise an error instead of returning the default.
		tree.add("a.b","${c.d::default}");
		tree.add("c.d","${e.f}");
		tree.add("e.f","${a.b}");
		try {
			tree.getValue("a.b");
			Assert.fail("Expected a substitution cycle error but got tree.getValue(\"a.b\")="+tree.getValue("a.b"));
		}
		catch(Exception e) {
			Assert.assertTrue("Wrong exception expected 'cycle detected' but was"+e.getMessage(), e.getMessage().indexOf("cycle detected") != -1);
			if(verbose()) {
				System.out.println("Got Expected Exception: "+e.getMessage());
			}
		}
		try {
			tree.get("a").getValue("b");
			Assert.fail("Expected a substitution cycle error but got tree.getChildNode(\"a\").getValue(\"b\")="+tree.getValue("a.b"));
		}
		catch(Exception e) {
			Assert.assertTrue("Wrong exception expected 'cycle detected' but was"+e.getMessage(), e.getMessage().indexOf("cycle detected") != -1);
			if(verbose()) {
				System.out.println("Got Expected Exception: "+e.getMessage());
			}
		}
		try {
			tree.get("a").get("b").getValue();
			Assert.fail("Expected a substitution cycle error but got tree.getChildNode(\"a\").getChildNode(\"b\").getValue()="+tree.getValue("a.b"));
		}
		catch(Exception e) {
			Assert.assertTrue("Wrong exception expected 'cycle detected' but was"+e.getMessage(), e.getMessage().indexOf("cycle detected") != -1);
			if(verbose()) {
				System.out.println("Got Expected Exception: "+e.getMessage());
			}
		}
	}

	@Test
	public void testTreePruneAndRegraft() throws Exception {
		DdlConfigTree tree = new DdlConfigTree(UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		// add returns the node it creates for the given dotted path, so the test can compare node
		// identities later.
		DdlConfigNode nodeA = tree.add("a","NodeA");
		DdlConfigNode nodeB = tree.add("a.b","NodeB");
		DdlConfigNode nodeC = tree.add("a.b.c","NodeC");
		// remove returns the child it detached.
		Assert.assertEquals("Removed node should be node b",nodeB,nodeA.remove("b"));
		Assert.assertEquals("Node B should be detached from graph",null,nodeB.getRoot());
		Assert.assertEquals("Node B should no longer have a parent",null,nodeB.getParent());
		Assert.assertEquals("Tree should no longer contain nodeB",null,tree.getValue("a.b"));
		// Detaching B leaves C without a root as well, so the whole subtree is cut off from the
		// tree.
		Assert.assertEquals("Node C should be detached from graph",null,nodeC.getRoot());
		// C keeps its parent link to B, so the subtree stays intact while detached.
		Assert.assertEquals("Node C should should still have B as its parent",nodeB,nodeC.getParent());
		Assert.assertEquals("Tree should no longer contain nodeC",null,tree.getValue("a.b.c"));
		
		// addNode returns the node previously held under that name; null here means the slot "b"
		// was empty.
		Assert.assertEquals("Readded node should replace another node",null,nodeA.addNode("b",nodeB));
		Assert.assertEquals("Readded node should be node b",nodeB,nodeA.get("b"));
		// Re-attaching B gives B and its child C the tree as root again.
		Assert.assertEquals("Node B should not be detached from graph",tree,nodeB.getRoot());
		Assert.assertEquals("Node B should no longer have a parent",nodeA,nodeB.getParent());
		Assert.assertEquals("Tree should contain nodeB","NodeB",tree.getValue("a.b"));
		Assert.assertEquals("Node C should not be detached from graph",tree,nodeC.getRoot());
		Assert.assertEquals("Node C should should still have B as its parent",nodeB,nodeC.getParent());
		// C becomes readable again through its original dotted path.
		Assert.assertEquals("Tree should contain nodeC","NodeC",tree.getValue("a.b.c"));
		
		Assert.assertEquals("Removed node should be node b",nodeB,nodeA.remove("b"));
		Assert.assertEquals("Node B should be detached from graph",null,nodeB.getRoot());
		Assert.assertEquals("Node B should no longer have a parent",null,nodeB.getParent());
		Assert.assertEquals("Tree should no longer contain nodeB",null,tree.getValue("a.b"));
		Assert.assertEquals("Node C should be detached from graph",null,nodeC.getRoot());
		Assert.assertEquals("Node C should should still have B as its parent",nodeB,nodeC.getParent());
		Assert.assertEquals("Tree should no longer contain nodeC",null,tree.getValue("a.b.c"));
		
		// B is re-attached under the new name "b2", so the subtree's paths change from a.b... to
		// a.b2....
		Assert.assertEquals("Readded node should replace another node",null,nodeA.addNode("b2",nodeB));
		Assert.assertEquals("Readded node should be node b",nodeB,nodeA.get("b2"));
		Assert.assertEquals("Node B should not be detached from graph",tree,nodeB.getRoot());
		Assert.assertEquals("Node B should no longer have a parent",nodeA,nodeB.getParent());
		Assert.assertEquals("Tree should contain nodeB","NodeB",tree.getValue("a.b2"));
		Assert.assertEquals("Node C should not be detached from graph",tree,nodeC.getRoot());
		Assert.assertEquals("Node C should should still have B as its parent",nodeB,nodeC.getParent());
		// C is found under the new prefix, so a node's path follows the name it is attached under.
		Assert.assertEquals("Tree should contain nodeC","NodeC",tree.getValue("a.b2.c"));
	}

	@Test
	public void testDdlXmlPropertiesConversion() throws Exception {
		// The test model is loaded from a classpath resource.
		Model testModel = DdlXMLParser.parse(getClass().getResourceAsStream("/com/prilavia/config/test/unit/full-ddl-xml.xml"), UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		Properties props = DdlXMLParser.toDdlProperties(testModel);
		
		// The model is rebuilt from the properties alone, so anything lost by toDdlProperties or
		// fromDdlProperties changes the second property set.
		Model testModel2 = DdlXMLParser.fromDdlProperties(props, UtlTailoring.ENV_SUBSTITUTION_RESOLVER);
		Properties props2 = DdlXMLParser.toDdlProperties(testModel2);
		
		// Properties.equals compares every key and value, so the round trip must reproduce the
		// first property set exactly.
		Assert.assertTrue("Conversion resulted in changed properties",props.equals(props2));
	}
}
