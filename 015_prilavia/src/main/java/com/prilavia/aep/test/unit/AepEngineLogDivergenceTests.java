/*
 * Tests RogLogUtil.compareRogNodes on generated test messages in three encodings: Json, Xbuf and
 * Proto. Each test registers that encoding's generated view factory with the
 * MessageViewFactoryRegistry singleton and builds a test message through AepEngineTestMessage. It
 * then decodes the same serialized content twice to get two separate objects. Equality tests
 * expect compareRogNodes to return true, and show the diff buffer on failure. Divergence tests
 * first overwrite a string field on the copy, either at top level or inside the object from
 * getChild2Field. They then expect false and a diff text that contains the new value.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.json.Message;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * The registry is reached through getInstance, so every test registers on one shared instance.
 * Each test still registers the factory for its own encoding before it decodes anything, and it
 * keeps its own message pair and diff buffer.
 */
public class AepEngineLogDivergenceTests extends UnitTest {
    @Before
    public void before() {}
    
    /**
     * Json equality case: two decodes of the same serialized message must compare equal with
     * nothing written to diffs.
     */
    @Test
    public void testNodeComparisonJson() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.json.Factory.create(null));

        // create and clone
        Message message = (Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Json).getMessage();
        // Both sides are decoded from byte arrays of the same message. The comparison is therefore
        // between two decoded instances, not between the in-memory original and a decoded one.
        Message copy = Message.createFrom(message.serializeToByteArray());
        // Reassigning message drops the instance built by AepEngineTestMessage, so from here on
        // only decoded objects are compared.
        message = Message.createFrom(message.serializeToByteArray());

        // compare
        final StringBuffer diffs = new StringBuffer();
        // compareRogNodes returns true when it finds no difference and appends any difference it
        // finds to diffs. Every test here passes null as the third argument.
        final boolean same = RogLogUtil.compareRogNodes(message, copy, null, diffs);
        // The failure text carries the whole diff buffer, so a failing run shows which fields
        // differed.
        Assert.assertTrue("Messages should be the same, but diffs were reported:\n" + diffs, same);
    }

    /**
     * Xbuf variant of the equality case. The classes are fully qualified because the imported
     * Message is the Json one.
     */
    @Test
    public void testNodeComparisonXbuf() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null));

        // create and clone
        com.prilavia.aep.test.unit.generated.xbuf.Message message = 
        	(com.prilavia.aep.test.unit.generated.xbuf.Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf).getMessage();
        com.prilavia.aep.test.unit.generated.xbuf.Message copy = 
        	com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray());
        message = 
        	com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray());

        // compare
        final StringBuffer diffs = new StringBuffer();
        final boolean same = RogLogUtil.compareRogNodes(message, copy, null, diffs);
        Assert.assertTrue("Messages should be the same, but diffs were reported:\n" + diffs, same);
    }

    /**
     * Proto variant of the equality case, with the same create, double-decode and compare steps as
     * the Json test.
     */
    @Test
    public void testNodeComparisonProto() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.proto.Factory.create(null));

        // create and clone
        com.prilavia.aep.test.unit.generated.proto.Message message = 
        	(com.prilavia.aep.test.unit.generated.proto.Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Proto).getMessage();
        com.prilavia.aep.test.unit.generated.proto.Message copy = 
        	com.prilavia.aep.test.unit.generated.proto.Message.createFrom(message.serializeToByteArray());
        message = 
        	com.prilavia.aep.test.unit.generated.proto.Message.createFrom(message.serializeToByteArray());

        // compare
        final StringBuffer diffs = new StringBuffer();
        final boolean same = RogLogUtil.compareRogNodes(message, copy, null, diffs);
        Assert.assertTrue("Messages should be the same, but diffs were reported:\n" + diffs, same);
    }

    /**
     * Top-level divergence: the copy's string field is overwritten after decoding, so only the
     * copy carries the new value.
     */
    @Test
    public void testNodeComparisonFailureTopLevelFieldJson() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.json.Factory.create(null));

        // create and clone
        Message message = (Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Json).getMessage();
        Message copy = Message.createFrom(message.serializeToByteArray());
        message = Message.createFrom(message.serializeToByteArray());
        
        // make a change
        copy.setStringField("UH-OH!");

        // compare
        final StringBuffer diffs = new StringBuffer();
        // The comparison must now report a difference. The same call fills diffs, which the next
        // assertion reads.
        Assert.assertFalse(
        	"Messages should not be the same",
        	RogLogUtil.compareRogNodes(message, copy, null, diffs)
        );
        // The value set was "UH-OH!", which contains "UH-OH". indexOf is non-negative only if the
        // diff text names the copy's new value.
        Assert.assertTrue("Messages diff should contain UH-OH", diffs.toString().indexOf("UH-OH") != -1);
    }

    /**
     * Xbuf top-level divergence: same steps as the Json test, and it also prints the diff when
     * verbose.
     */
    @Test
    public void testNodeComparisonFailureTopLevelFieldXbuf() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null));

        // create and clone
        com.prilavia.aep.test.unit.generated.xbuf.Message message = 
        	(com.prilavia.aep.test.unit.generated.xbuf.Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf).getMessage();
        com.prilavia.aep.test.unit.generated.xbuf.Message copy = 
        	com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray());
        message = 
        	com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray());
        
        // make a change
        copy.setStringField("UH-OH!");

        // compare
        final StringBuffer diffs = new StringBuffer();
        Assert.assertFalse(
        	"Messages should not be the same",
        	RogLogUtil.compareRogNodes(message, copy, null, diffs)
        );
        Assert.assertTrue("Messages diff should contain UH-OH", diffs.toString().indexOf("UH-OH") != -1);
        // verbose() comes from UnitTest. When it returns true, the collected diff text is printed
        // so the reported format can be inspected.
        if(verbose()) {
        	System.out.println(diffs);
        }
    }
   
    /**
     * Proto top-level divergence, following the Xbuf test step for step.
     */
    @Test
    public void testNodeComparisonFailureTopLevelFieldProto() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.proto.Factory.create(null));

        // create and clone
        com.prilavia.aep.test.unit.generated.proto.Message message = 
        	(com.prilavia.aep.test.unit.generated.proto.Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Proto).getMessage();
        com.prilavia.aep.test.unit.generated.proto.Message copy = 
        	com.prilavia.aep.test.unit.generated.proto.Message.createFrom(message.serializeToByteArray());
        message = 
        	com.prilavia.aep.test.unit.generated.proto.Message.createFrom(message.serializeToByteArray());
        
        // make a change
        copy.setStringField("UH-OH!");

        // compare
        final StringBuffer diffs = new StringBuffer();
        Assert.assertFalse(
        	"Messages should not be the same",
        	RogLogUtil.compareRogNodes(message, copy, null, diffs)
        );
        Assert.assertTrue("Messages diff should contain UH-OH", diffs.toString().indexOf("UH-OH") != -1);
        if(verbose()) {
        	System.out.println(diffs);
        }
    }
    
    /**
     * Nested divergence: the change goes into the object returned by getChild2Field. The test
     * passes only if compareRogNodes descends into embedded nodes and reports the nested field's
     * value.
     */
    @Test
    public void testNodeComparisonFailureEmbeddedFieldJson() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.json.Factory.create(null));

        // create and clone
        Message message = (Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Json).getMessage();
        Message copy = Message.createFrom(message.serializeToByteArray());
        message = Message.createFrom(message.serializeToByteArray());
        
        // make a change
        copy.getChild2Field().setStringField("UH-OH!");

        // compare
        final StringBuffer diffs = new StringBuffer();
        // The expected result matches the top-level case even though the changed field is one
        // level down.
        Assert.assertFalse(
        	"Messages should not be the same",
        	RogLogUtil.compareRogNodes(message, copy, null, diffs)
        );
        Assert.assertTrue("Messages diff should contain UH-OH", diffs.toString().indexOf("UH-OH") != -1);
        if(verbose()) {
        	System.out.println(diffs);
        }
    }

    /**
     * Xbuf nested divergence, with the same change made through getChild2Field on the copy.
     */
    @Test
    public void testNodeComparisonFailureEmbeddedFieldXbuf() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null));

        // create and clone
        com.prilavia.aep.test.unit.generated.xbuf.Message message = 
        	(com.prilavia.aep.test.unit.generated.xbuf.Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Xbuf).getMessage();
        com.prilavia.aep.test.unit.generated.xbuf.Message copy = 
        	com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray());
        message = 
        	com.prilavia.aep.test.unit.generated.xbuf.Message.createFrom(message.serializeToByteArray());
        
        // make a change
        copy.getChild2Field().setStringField("UH-OH!");

        // compare
        final StringBuffer diffs = new StringBuffer();
        Assert.assertFalse(
        	"Messages should not be the same",
        	RogLogUtil.compareRogNodes(message, copy, null, diffs)
        );
        Assert.assertTrue("Messages diff should contain UH-OH", diffs.toString().indexOf("UH-OH") != -1);
        if(verbose()) {
        	System.out.println(diffs);
        }
    }

    /**
     * Proto nested divergence, the last of the three encodings for the embedded-field case.
     */
    @Test
    public void testNodeComparisonFailureEmbeddedFieldProto() throws Exception {
        // register the factory
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(com.prilavia.aep.test.unit.generated.proto.Factory.create(null));

        // create and clone
        com.prilavia.aep.test.unit.generated.proto.Message message = 
        	(com.prilavia.aep.test.unit.generated.proto.Message)AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Proto).getMessage();
        com.prilavia.aep.test.unit.generated.proto.Message copy = 
        	com.prilavia.aep.test.unit.generated.proto.Message.createFrom(message.serializeToByteArray());
        message = 
        	com.prilavia.aep.test.unit.generated.proto.Message.createFrom(message.serializeToByteArray());
        
        // make a change
        copy.getChild2Field().setStringField("UH-OH!");

        // compare
        final StringBuffer diffs = new StringBuffer();
        Assert.assertFalse(
        	"Messages should not be the same",
        	RogLogUtil.compareRogNodes(message, copy, null, diffs)
        );
        Assert.assertTrue("Messages diff should contain UH-OH", diffs.toString().indexOf("UH-OH") != -1);
        if(verbose()) {
        	System.out.println(diffs);
        }
    }

}
