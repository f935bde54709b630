/*
 * Exercises channel key resolution, where a key template containing ${Field::Default} variables
 * and #[name = function(...)] expressions becomes a concrete key for a message. Each test builds a
 * message and two property tables and passes them to testKeyResolution. One table is supplied with
 * the call and the other is attached to the channel. testKeyResolution resolves the template once
 * with the String tables and once after copying them into raw XString tables, and expects
 * identical results. The expected values show the precedence: a set message field wins, then the
 * call table, then the channel table, then the default after '::'. Some branches read runtime
 * flags, so subclasses that set those system properties rerun the same tests under other
 * empty-field and cleaning rules.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.DefaultMessageChannelKeyResolver;
import com.prilavia.util.UtlUnit;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Test methods share no fields; each builds its own descriptors and resolver, so the tests can run
 * in any order.
 */
public class ChannelKeyResolutionTest {

    @Test
    public void testDefaultKeyResolutionFromDefault() throws Throwable {
        // Both tables are null, so neither branch of testKeyResolution builds a raw table, and the
        // raw resolution also gets a null call table.
        Message message = Message.create();
        // Message doesn't have key field (should be default), KRT has no entry, so should be using default.
        testKeyResolution(message, null, null, "/${NonExistentField::DefaultValue}", "/DefaultValue");
    }

    @Test
    public void testNullPaddingInKeyForCString() throws SmaException {
        MessageBusDescriptor busDescriptor = MessageBusDescriptor.create("testBus");
        MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create("test", busDescriptor);
        // The template is only the variable, with no leading slash, so the resolved key equals the
        // replacement string exactly, which the value assertions below rely on.
        channelDescriptor.setChannelKey("${NonExistentField::DefaultValue}");

        // One resolver serves every pass of both loops; only the table contents and the message
        // change.
        DefaultMessageChannelKeyResolver keyResolver = DefaultMessageChannelKeyResolver.create(channelDescriptor);        

        // test for all string lengths from 1 to 255
        Properties krt = new Properties();
        // Each pass builds a string of i letters 'a' (i = 3 gives "aaa") and overwrites the same
        // table entry, so the table holds one value at a time.
        for (int i = 1; i < 256; ++i) {
            String replacement = "";
            for (int j = 0; j < i; ++j)
                replacement += "a";

            // A new generated proto message per pass means each resolved key is written into that
            // message's own key storage.
            com.prilavia.aep.test.unit.generated.proto.Message message = com.prilavia.aep.test.unit.generated.proto.Message.create();
            krt.setProperty("NonExistentField", replacement);
            message.resolveMessageKeyWith(keyResolver, krt);

            // getMessageKeyAsRaw returns the key the resolver wrote into the message, as an
            // XString whose backing buffer is inspected next.
            XString resolvedKey = message.getMessageKeyAsRaw();
            int keyLength = resolvedKey.getSerializedLength();
            int backingBufferCapacity = resolvedKey.getBackingBuffer().getIOBuffer().getCapacity();
            // The capacity must exceed the serialized length by at least one byte, leaving room
            // for null padding after the characters; with i = 10, a capacity of exactly 10 fails
            // this check.
            Assert.assertTrue("Backing buffer doesn't have extra byte of capacity as expected", backingBufferCapacity > keyLength);
            Assert.assertEquals("Wrong key", replacement, resolvedKey.getValue());
        }

        // same test with raw key resolution table 
        MessageChannel.RawKeyResolutionTable rawKrt = MessageBusBindingFactory.createRawKeyResolutionTable();
        // Same sweep, but the values go in as XStrings through a raw table, so the raw resolution
        // path must meet the same capacity rule.
        for (int i = 1; i < 256; ++i) {
            String replacement = "";
            for (int j = 0; j < i; ++j)
                replacement += "a";

            com.prilavia.aep.test.unit.generated.proto.Message message = com.prilavia.aep.test.unit.generated.proto.Message.create();
            rawKrt.setProperty("NonExistentField", XString.create(replacement, true, true));
            message.resolveMessageKeyWith(keyResolver, rawKrt);

            XString resolvedKey = message.getMessageKeyAsRaw();
            int keyLength = resolvedKey.getSerializedLength();
            int backingBufferCapacity = resolvedKey.getBackingBuffer().getIOBuffer().getCapacity();
            Assert.assertTrue("Backing buffer doesn't have extra byte of capacity as expected", backingBufferCapacity > keyLength);
            Assert.assertEquals("Wrong key", replacement, resolvedKey.getValue());
        }
    }
    
    @Test
    public void testKeyResolutionFromChannelKRT() throws Throwable {
        Message message = Message.create();
        // krt1 holds only an unrelated name, so the lookup of NonExistentField falls through the
        // call table to the channel table.
        Properties krt1 = new Properties();
        krt1.setProperty("SomthingElse", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value"); // This is included in channel KRT, so should be resolved
        testKeyResolution(message, krt1, krt2, "/${NonExistentField::DefaultValue}", "/KRT2Value");
    }

    @Test
    public void testKeyResolutionFromSuppliedKRT() throws Throwable {
        Message message = Message.create();
        Properties krt1 = new Properties();
        krt1.setProperty("NonExistentField", "KRT1Value"); // This isn't included in channel KRT, but is supplied by user, so should be resolved
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value"); 
        // Both tables define the field, and the call table's value wins, giving /KRT1Value rather
        // than /KRT2Value.
        testKeyResolution(message, krt1, krt2, "/${NonExistentField::DefaultValue}", "/KRT1Value");
    }

    @Test
    public void testKeyResolutionFromMessage() throws Throwable {
        Message message = Message.create();
        message.setIntField(10); // Now this is defined and included in the key
        // Doesn't really matter, message value will be used
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value"); 
        // The message's value 10 beats both tables and the default; the int field is rendered as
        // its decimal text.
        testKeyResolution(message, krt1, krt2, "/${IntField::DefaultValue}", "/10");
    }

    @Test
    public void testMixedKRTAndMessageResolution() throws Throwable {
        Message message = Message.create();
        message.setStringField("A"); 
        Properties krt1 = new Properties();
        krt1.setProperty("KRT1Field", "1");
        Properties krt2 = new Properties();
        krt2.setProperty("KRT2Field", "2");
        // Each variable is found in a different source: StringField in the message, KRT1Field in
        // the call table and KRT2Field in the channel table. Joined by the literal slashes, they
        // give /A/1/2.
        testKeyResolution(message, krt1, krt2, "/${StringField}/${KRT1Field::DefaultValue}/${KRT2Field}", "/A/1/2");
    }

    @Test
    public void testMissingVariablePartFails() throws Throwable {
        Message message = Message.create();
        message.setIntField(10); 
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value"); 
        try {
            // StringField has no default, the message never sets it and neither table has it, so
            // resolution must throw SmaException; reaching the next line fails the test.
            testKeyResolution(message, krt1, krt2, "/${StringField}/${IntField::DefaultValue}", "Doesn'tMatter");
            Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
        } catch (SmaException ex) {
            // Don't care what message
        }
    }

    @Test
    public void testEmptyVariablePartFails() throws Throwable {
        Message message = Message.create();
        message.setIntField(10); 
        // An empty string is set in the message and in both tables, so no source gives a non-empty
        // value for StringField.
        message.setStringField("");
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        krt1.setProperty("StringField", "");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        krt2.setProperty("StringField", "");
        try {
            testKeyResolution(message, krt1, krt2, "/${StringField}/${IntField::DefaultValue}", "//10");
            // If either runtime flag permits empty fields, resolution may succeed with the empty
            // part kept as //10; otherwise success fails the test. An SmaException is accepted
            // whatever the flags.
            if (!XRuntime.getValue("nv.sma.allowemptykeyfield",  false)
                    && !XRuntime.getValue("nv.sma.treatemptykeyfieldasnull",  false)) {
            	Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
            }
        }
        catch (SmaException ex) {
            // Don't care what message
        }
    }

    @Test
    public void testEmptyVariablePartUsesDefault() throws Throwable {
        Message message = Message.create();
        message.setIntField(10);
        message.setStringField("");
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        krt1.setProperty("StringField", "");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        krt2.setProperty("StringField", "");
        
        // With empty treated as null, the _NONE_ default applies. The four calls remove the empty
        // sources one at a time (message, call table, channel table), showing the result stays
        // /_NONE_/10 whichever of them remain.
        if (XRuntime.getValue("nv.sma.treatemptykeyfieldasnull",  false)) {
            // empty string treated like null value
            testKeyResolution(message, krt1, krt2, "/${StringField::_NONE_}/${IntField::DefaultValue}", "/_NONE_/10");
            message.setStringField(null);
            testKeyResolution(message, krt1, krt2, "/${StringField::_NONE_}/${IntField::DefaultValue}", "/_NONE_/10");
            krt1.remove("StringField");
            testKeyResolution(message, krt1, krt2, "/${StringField::_NONE_}/${IntField::DefaultValue}", "/_NONE_/10");
            krt2.remove("StringField");
            testKeyResolution(message, krt1, krt2, "/${StringField::_NONE_}/${IntField::DefaultValue}", "/_NONE_/10");
        } else {
            // empty string is kept in the key instead of the default, or resolution fails
            try {
                // Here the empty value itself is used instead of _NONE_, giving //10, which is
                // only acceptable when allowemptykeyfield is on.
                testKeyResolution(message, krt1, krt2, "/${StringField::_NONE_}/${IntField::DefaultValue}", "//10");
                if (!XRuntime.getValue("nv.sma.allowemptykeyfield",  false)) {
                	Assert.fail("Shouldn't be able to resolve channel key without a substitution value for StringField");
                }
            }
            catch (SmaException ex) {
                // Don't care what message
            }
        }
    }

    @Test
    public void testCleanChannelKey() throws Throwable {
        Message message = Message.create();
        message.setStringField("A/B/C"); 
        Properties krt1 = new Properties();
        krt1.setProperty("KRT1Field", "D.E.F");
        Properties krt2 = new Properties();
        krt2.setProperty("KRT2_FIELD", "G*H#I");

        // With cleaning on, '/', '.', '*' and '#' inside resolved values become '_', so A/B/C
        // becomes A_B_C. The template's own slashes and variable names such as KRT2_FIELD stay
        // untouched, and the default '/' for Defaulted is also cleaned to '_'.
        if (XRuntime.getValue("nv.sma.cleanmessagekey",  false)) {
            // This should resolve correctly and cleaned
            testKeyResolution(message, krt1, krt2, "/${StringField}/${KRT1Field::DefaultValue}/${KRT2_FIELD}/${Defaulted::/}", "/A_B_C/D_E_F/G_H_I/_");
        } else {
            // This should resolve correctly with dirty variables values, but the field names are still unchanged
            testKeyResolution(message, krt1, krt2, "/${StringField}/${KRT1Field::DefaultValue}/${KRT2_FIELD}/${Defaulted::/}", "/A/B/C/D.E.F/G*H#I//");
        }
    }

    @Test
    public void testFunctionKeyResolutionFromChannelKRT() throws Throwable {
        Message message = Message.create();
        Properties krt1 = new Properties();
        krt1.setProperty("SomethingElse", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value"); // This is included in channel KRT, so should be resolved
        // concat takes resolved variable values as arguments. NonExistentField comes from the
        // channel table and SomethingElse from the call table, giving KRT2Value followed by
        // KRT1Value; the plain trailing variable then repeats KRT1Value.
        testKeyResolution(message, krt1, krt2, "/#[concatResult = concat(${NonExistentField::DefaultValue}, ${SomethingElse})]/${SomethingElse}", "/KRT2ValueKRT1Value/KRT1Value");
    }

    @Test
    public void testFunctionKeyResolutionFromSuppliedKRT() throws Throwable {
        Message message = Message.create();
        Properties krt1 = new Properties();
        krt1.setProperty("NonExistentField", "KRT1Value1"); // This isn't included in channel KRT, but is supplied by user, so should be resolved
        Properties krt2 = new Properties();
        krt2.setProperty("NonExistentField", "KRT2Value1");
        krt2.setProperty("NonExistentField2", "KRT2Value2");
        // Each argument resolves on its own: NonExistentField from the call table (KRT1Value1)
        // because it is present there, and NonExistentField2 from the channel table (KRT2Value2),
        // the only place it exists.
        testKeyResolution(message, krt1, krt2, "/#[concatResult = concat(${NonExistentField::DefaultValue}, ${NonExistentField2})]", "/KRT1Value1KRT2Value2");
    }

    @Test
    public void testFunctionKeyResolutionFromMessage() throws Throwable {
        Message message = Message.create();
        message.setIntField(10); // Now this is defined and included in the key
        // Doesn't really matter, message value will be used
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value"); 
        // The bare argument PlusPlus is taken as literal text and appended to the message value
        // 10.
        testKeyResolution(message, krt1, krt2, "/#[concatResult = concat(${IntField::DefaultValue}, PlusPlus)]", "/10PlusPlus");
    }

    /**
     * Resolves the same template twice with one resolver and asserts that both results equal
     * expectedValue. The String channel table is set first for the String call. For the raw call,
     * it is cleared and replaced by a raw copy, but only when a channel table exists. A null
     * channel table therefore leaves the resolver with no table of either kind.
     */
    private void testKeyResolution(MessageView message, Properties callSpecificKeyResolutionTable, Properties channelKeyResolutionTable, String key, String expectedValue) throws Throwable {
        // Test using the String KRT. 
        MessageBusDescriptor busDescriptor = MessageBusDescriptor.create("testBus");
        MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create("test", busDescriptor);
        channelDescriptor.setChannelKey(key);
        DefaultMessageChannelKeyResolver keyResolver = DefaultMessageChannelKeyResolver.create(channelDescriptor);        
        keyResolver.setKeyResolutionTable(channelKeyResolutionTable);
        Assert.assertEquals("Didn't resolve correct key", expectedValue, keyResolver.resolveMessageKey(message, callSpecificKeyResolutionTable));

        // repeat test with new raw KRT, it should get identical results!
        XString resolvedKey = XString.create(256, true);
        MessageChannel.RawKeyResolutionTable callSpecificRawKeyResolutionTable = null;
        // Each entry is copied through toString into an XString, so the raw tables hold the same
        // text as the Properties; a null call table stays null for the raw call.
        if (callSpecificKeyResolutionTable != null) {
            callSpecificRawKeyResolutionTable = MessageBusBindingFactory.createRawKeyResolutionTable();
            for (Map.Entry<Object, Object> entry : callSpecificKeyResolutionTable.entrySet()) {
            	callSpecificRawKeyResolutionTable.put(entry.getKey().toString(),XString.create(entry.getValue().toString()));
            }
        }
    
        if (channelKeyResolutionTable != null) {
        	MessageChannel.RawKeyResolutionTable channelRawKeyResolutionTable = null;
            channelRawKeyResolutionTable = MessageBusBindingFactory.createRawKeyResolutionTable();
            for (Map.Entry<Object, Object> entry : channelKeyResolutionTable.entrySet()) {
            	channelRawKeyResolutionTable.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
            }
            
            // The String table is cleared before the raw one is set, so the second result can only
            // match if the raw copy supplies the channel values.
            keyResolver.setKeyResolutionTable(null);
            keyResolver.setRawKeyResolutionTable(channelRawKeyResolutionTable);        	
        }
        Assert.assertEquals("Didn't resololve correct key", expectedValue, keyResolver.resolveMessageKey(resolvedKey, message, callSpecificRawKeyResolutionTable).getValue());
    }
    
    @Ignore
    @Test
    public final void testLongKeyResolutionPerformanceRaw() throws Throwable {
    	Message message = Message.create();
        message.setIntField(10); 
        message.setStringField("MessageValue"); 
        Properties krt1 = new Properties();
        krt1.setProperty("IntField", "KRT1Value");
        krt1.setProperty("StringField", "KRT1Value");
        
        Properties krt2 = new Properties();
        krt2.setProperty("IntField", "KRT2Value");
        krt2.setProperty("MarketSectorDescription", "KRT2Value");
        krt2.setProperty("PogPublishingSystemInstanceTopicField", "KRT2Value");
        krt2.setProperty("ClientAcronym", "KRT2Value");
        krt2.setProperty("EnteringSystemInstance", "KRT2Value");
        krt2.setProperty("ExecutingSystemInstance", "KRT2Value");
        krt2.setProperty("SchedulingSystemInstance", "KRT2Value");
        
        // long key mixing static parts, variables and a hash function
        String key = "${MarketSectorDescription::_NONE_}/EVENT/ORDER/#[StringHash = hash(${StringField::_NONE_}, 5)]/${DeskID::_NONE_}/${PogPublishingSystemInstanceTopicField::_NONE_}/${ClientAcronym::_NONE_}/HIERARCHY/${EnteringSystemInstance::_NONE_}/${ExecutingSystemInstance::_NONE_}/${SchedulingSystemInstance::_NONE_}";
        
        // DeskID appears in no source, so it resolves to _NONE_. StringField comes from the
        // message as MessageValue rather than from krt1.
        testKeyResolutionPerformance(message, krt1, krt2, key, true);
        testKeyResolutionPerformance(message, krt1, krt2, key, false);
        testKeyResolutionPerformance(message, krt1, krt2, key, true);
        testKeyResolutionPerformance(message, krt1, krt2, key, false);
    }
    
    @SuppressWarnings("deprecation")
    private static void testKeyResolutionPerformance(MessageView message, Properties callSpecificKeyResolutionTable, Properties channelKeyResolutionTable, String key, boolean raw) throws Throwable {
        MessageBusDescriptor busDescriptor = MessageBusDescriptor.create("testBus");
        MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create("test", busDescriptor);
        channelDescriptor.setChannelKey(key);
        DefaultMessageChannelKeyResolver keyResolver = DefaultMessageChannelKeyResolver.create(channelDescriptor);        
        keyResolver.setKeyResolutionTable(channelKeyResolutionTable);

        MessageChannel.RawKeyResolutionTable callSpecificRawKeyResolutionTable = null;
        MessageChannel.RawKeyResolutionTable channelRawKeyResolutionTable = null;
        if (raw) {
	        if (callSpecificKeyResolutionTable != null) {
	            callSpecificRawKeyResolutionTable = MessageBusBindingFactory.createRawKeyResolutionTable();
	            for (Map.Entry<Object, Object> entry : callSpecificKeyResolutionTable.entrySet()) {
	            	callSpecificRawKeyResolutionTable.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
	            }
	        }
	    
	        if (channelKeyResolutionTable != null) {
	            channelRawKeyResolutionTable = MessageBusBindingFactory.createRawKeyResolutionTable();
	            for (Map.Entry<Object, Object> entry : channelKeyResolutionTable.entrySet()) {
	            	channelRawKeyResolutionTable.put(entry.getKey().toString(), XString.create(entry.getValue().toString()));
	            }
	        }
	        
	        keyResolver.setKeyResolutionTable(null);
	        keyResolver.setRawKeyResolutionTable(channelRawKeyResolutionTable);
        } else {
        	keyResolver.setRawKeyResolutionTable(null);
        	keyResolver.setKeyResolutionTable(channelKeyResolutionTable);
        }

        // timed cycles
    	int cycles = 5;
    	int iterations = 10*1000*1000;
    	System.out.println("Test raw="+raw+", key = " + key);
    	for (int c=1; c<=cycles; ++c) {
    		System.out.println("Cycle " + c);
    		long start = System.nanoTime();
    		
    		for (int i=0; i<iterations; ++i) {
    			// The branch picks the overload by table type; in raw mode the call table is null
    			// if none was supplied.
    			if(!raw) {
    				message.resolveMessageKeyWith(keyResolver, callSpecificKeyResolutionTable);
    			} else {
		        	message.resolveMessageKeyWith(keyResolver, callSpecificRawKeyResolutionTable);
	        	}
    		}
    		
    		long finish = System.nanoTime();
    		// Integer division gives whole nanoseconds per resolution; for example, 2,500,000,000
    		// ns over 10,000,000 iterations gives 250.
    		long nanosPerMessage = (finish-start)/iterations;
    		System.out.println("Cycle " + c + " key resolution time: " + UtlUnit.formatDuration(nanosPerMessage, TimeUnit.NANOSECONDS));
    	}
    }
}
