package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child3;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.util.UtlBuffer;
import com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCharArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCurrencyListFieldTest;
import com.prilavia.xbuf.test.unit.XbufDateArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import java.nio.ByteBuffer;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("deprecation")
public final class AepEngineTestMessage extends AepEngineTestObject {
    private Message xbufMessage;
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;
    private IRogRawMessage rawMessage;

    
    /**
     * A Child2 is serialized with protobuf and the bytes are read into a Child3. For every field
     * listed, presence and value must come out the same on both sides.
     */
    @Test
    public void testSerializeDeserializeCompatibleFieldMessagesProtobuf() {
        com.prilavia.aep.test.unit.generated.proto.Child2 expected = createProtoChild2();
        com.prilavia.aep.test.unit.generated.proto.Child3 actual = com.prilavia.aep.test.unit.generated.proto.Child3.create();
        actual.deserializeFromByteArray(expected.serializeToByteArray());

        // This flag is passed as true for the plain array comparisons, because actual was rebuilt
        // from bytes. The EmptyIfNull comparisons below pass false instead.
        final boolean serializedDeserialized = true;

        Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
        Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
        compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
        compareProtoEnumerationArray(
                expected.getEnumArrayFieldEmptyIfNull(), 
                actual.getEnumArrayFieldEmptyIfNull(), false
        );
        // The expected array is compared against the list accessor of actual. This covers both
        // views of the decoded enum array.
        compareProtoEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
        // Enum fields with and without a zero member are checked separately. Both the value and
        // the hasXxx presence flag must survive the round trip.
        Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
        Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
        compareProtoEnumerationArray(
                expected.getEnumWithZeroArrayField(), 
                actual.getEnumWithZeroArrayField(), serializedDeserialized
        );
        compareProtoEnumerationArray(
                expected.getEnumWithZeroArrayFieldEmptyIfNull(), 
                actual.getEnumWithZeroArrayFieldEmptyIfNull(), false
        );

        Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
        Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
        Assert.assertEquals(expected.getByteField(), actual.getByteField());
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
        Assert.assertEquals(expected.getShortField(), actual.getShortField());
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
        Assert.assertEquals(expected.getIntField(), actual.getIntField());
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
        Assert.assertEquals(expected.getLongField(), actual.getLongField());
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
        // A delta of 0.0 requires the decoded float to equal the original exactly. No rounding is
        // tolerated.
        Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
        Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

        Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
        Assert.assertEquals(expected.getStringField(), actual.getStringField());            
        // The string and currency helpers take a single flag, so there is no leading false
        // argument as in the primitive array helpers.
        XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
        XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
        
        Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
        Assert.assertEquals(expected.getDateField(), actual.getDateField());
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
        Assert.assertEquals(expected.getCharField(), actual.getCharField());
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
        Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    }

    /**
     * This mirrors the protobuf compatibility test, but the Child2 bytes come from the JSON
     * encoding and are read into a JSON Child3.
     */
    @Test
    public void testSerializeDeserializeCompatibleFieldMessagesJson() {
        com.prilavia.aep.test.unit.generated.json.Child2 expected = createJsonChild2();
        com.prilavia.aep.test.unit.generated.json.Child3 actual = com.prilavia.aep.test.unit.generated.json.Child3.create();
        actual.deserializeFromByteArray(expected.serializeToByteArray());

        final boolean serializedDeserialized = true;

        Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
        Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
        compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
        compareJsonEnumerationArray(
                expected.getEnumArrayFieldEmptyIfNull(), 
                actual.getEnumArrayFieldEmptyIfNull(), false
        );
        compareJsonEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
        Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
        Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
        compareJsonEnumerationArray(
                expected.getEnumWithZeroArrayField(), 
                actual.getEnumWithZeroArrayField(), serializedDeserialized
        );
        compareJsonEnumerationArray(
                expected.getEnumWithZeroArrayFieldEmptyIfNull(), 
                actual.getEnumWithZeroArrayFieldEmptyIfNull(), false
        );

        Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
        Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
        Assert.assertEquals(expected.getByteField(), actual.getByteField());
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
        Assert.assertEquals(expected.getShortField(), actual.getShortField());
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
        Assert.assertEquals(expected.getIntField(), actual.getIntField());
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
        Assert.assertEquals(expected.getLongField(), actual.getLongField());
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
        // As with protobuf, the zero delta means the JSON round trip must return the exact float
        // and double values.
        Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
        Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

        Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
        Assert.assertEquals(expected.getStringField(), actual.getStringField());            
        XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
        XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
        
        Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
        Assert.assertEquals(expected.getDateField(), actual.getDateField());
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
        Assert.assertEquals(expected.getCharField(), actual.getCharField());
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
        
        Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
        Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    }

    /**
     * This test round-trips an entity through off-heap memory at a raw native address.
     */
    @Test
    public void testXbufEmbeddedEntitySerializeToNative() {
        Child2 child2 = createXbufChild2();
        // The buffer must be direct so that it has a native address. It is sized by
        // getSerializeToNativeLength, and its capacity is later passed as the length to read back.
        ByteBuffer buf = ByteBuffer.allocateDirect(child2.getSerializeToNativeLength());
        long address = UtlBuffer.getNativeBufferAddress(buf);
        // Xbuf is the only one of the three encodings that is expected to report being buffer
        // backed.
        Assert.assertTrue("Xbuf should return true for being buffer backed", child2.isBufferBacked());
        child2.serializeToNative(address, 0);
        // The target is a freshly created and populated Child2. Deserializing into it must leave
        // it equal to the source.
        Child2 deserialized = createXbufChild2();
        deserialized.deserializeFromNative(address, 0, buf.capacity());
        compareChild2(child2, deserialized, true);
    }

    @Test
    public void testProtoEmbeddedEntitySerializeToNative() {
        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = createProtoChild2();
        ByteBuffer buf = ByteBuffer.allocateDirect(child2.getSerializeToNativeLength());
        long address = UtlBuffer.getNativeBufferAddress(buf);
        // Protobuf is not buffer backed, but it must still round trip through native memory the
        // same way.
        Assert.assertFalse("Proto shouldn't return true for being buffer backed", child2.isBufferBacked());
        child2.serializeToNative(address, 0);
        com.prilavia.aep.test.unit.generated.proto.Child2 deserialized = createProtoChild2();
        deserialized.deserializeFromNative(address, 0, buf.capacity());
        compareChild2(child2, deserialized, true);
    }

    @Test
    public void testJsonEmbeddedEntitySerializeToNative() {
        com.prilavia.aep.test.unit.generated.json.Child2 child2 = createJsonChild2();
        ByteBuffer buf = ByteBuffer.allocateDirect(child2.getSerializeToNativeLength());
        long address = UtlBuffer.getNativeBufferAddress(buf);
        // JSON is not buffer backed either. The native round trip must still give back an equal
        // Child2.
        Assert.assertFalse("Json shouldn't return true for being buffer backed", child2.isBufferBacked());
        child2.serializeToNative(address, 0);
        com.prilavia.aep.test.unit.generated.json.Child2 deserialized = createJsonChild2();
        deserialized.deserializeFromNative(address, 0, buf.capacity());
        compareChild2(child2, deserialized, true);
    }
    
    /**
     * Xbuf entities are reference counted. A new entity starts with one owner, acquire adds one
     * and dispose removes one, so the counts go 1, 2, 1, 0.
     */
    @Test
    public void testXbufEmbeddedEntityReferenceCounting() {
        Child2 child2 = createXbufChild2();
        Assert.assertEquals("Wrong isReferenceCounted value", true, child2.isReferenceCounted());
        Assert.assertEquals("Wrong ownership count", 1, child2.getOwnerCount());
        child2.acquire();
        Assert.assertEquals("Wrong ownership count after acquire", 2, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose", 1, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose", 0, child2.getOwnerCount());
        
        // Once the count has reached 0 the entity counts as disposed. If the call throws, the
        // exception message must match this text exactly.
        try { 
            child2.dispose();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/dispose", 1, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            Assert.assertEquals("Wrong IllegalStateException", "attempt to dispose an already disposed entity", e.getMessage());
        }
        // Acquiring after the last dispose is covered the same way. A thrown exception must carry
        // the exact acquire message.
        try { 
            child2.acquire();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/acquire", 1, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            Assert.assertEquals("Wrong IllegalStateException", "attempt to acquire an already disposed entity", e.getMessage());
        }        
    }
        
    /**
     * Protobuf entities are not reference counted. The owner count stays pinned at
     * Integer.MAX_VALUE through any number of acquire and dispose calls, including a dispose past
     * what a counted entity would allow.
     */
    @Test
    public void testProtobufEmbeddedEntityPooling() {
        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = createProtoChild2();
        Assert.assertEquals("Wrong isReferenceCounted value", false, child2.isReferenceCounted());
        Assert.assertEquals("Wrong ownership count", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.acquire();
        Assert.assertEquals("Wrong ownership count after acquire", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        try { 
            child2.dispose();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            // Any IllegalStateException fails the test here, because e is never null inside the
            // catch. Extra disposes on an uncounted entity must therefore not throw.
            Assert.assertNull("Shouldn't get reference counting exceptions on non reference counting entity.", e);
        }
    }
    
    /**
     * This is the same contract as the protobuf pooling test, checked for JSON entities. The count
     * is fixed at Integer.MAX_VALUE and no reference counting exception may be thrown.
     */
    @Test
    public void testJsonEmbeddedEntityPooling() {
        com.prilavia.aep.test.unit.generated.json.Child2 child2 = createJsonChild2();
        Assert.assertEquals("Wrong isReferenceCounted value", false, child2.isReferenceCounted());
        Assert.assertEquals("Wrong ownership count", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.acquire();
        Assert.assertEquals("Wrong ownership count after acquire", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        child2.dispose();
        Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        try { 
            child2.dispose();
            Assert.assertEquals("Wrong ownership count after acquire/dispose/dispose/dispose", Integer.MAX_VALUE, child2.getOwnerCount());
        } catch(IllegalStateException e) { 
            Assert.assertNull("Shouldn't get reference counting exceptions on non reference counting entity.", e);
        }
    }
        
    /**
     * The value is written to the first message slot that is set, checked in the order xbuf,
     * protobuf, JSON, raw.
     */
    public void setIntField(int value) {
    	if(xbufMessage != null) {
    		xbufMessage.setIntField(value);
    	} else if(protoMessage != null) {
    		protoMessage.setIntField(value);
    	
    	} else if(jsonMessage != null) {
    		jsonMessage.setIntField(value);
    	} else if(rawMessage != null) {
    	
    	} else {
    		// This is reached only when all four message slots are null.
    		throw new IllegalStateException("No Message Created Yet!");
    	}
    }
}
