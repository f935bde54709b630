package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import org.junit.Assert;
import org.junit.Test;

// Tests of the string array and pooled string fields of the xbuf and proto messages,
// including round trips through each serialization format.
public final class AepEngineTestMessage extends AepEngineTestObject {

    private Message xbufMessage;
    /**
     * The proto Message is fully qualified because the simple name Message is imported for the
     * xbuf class.
     */
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;

    /**
     * Exercises the xbuf string array field through null, populated, cleared, empty and invalid
     * states.
     */
    @Test
    public void testMessageStringArrayFieldXbuf() {
        createXbufMessage(false);
        // The getter is called before and after getStringArrayFieldEmptyIfNull to show the empty
        // result is not stored back into the field.
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        // Each state is checked after a round trip through the xbuf container bytes and through
        // JSON.
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // Setting null on a field that is already null must leave it null.
        xbufMessage.setStringArrayField(null);
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // Bytes written by the xbuf Message are parsed by the proto Message, so both generated
        // classes must agree on the encoding of this field, including its absence.
        XbufStringListFieldTest.assertEqual(
            null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
    
        String[] val = null;
        
        // Start with a list with values in it.
        val = XbufStringListFieldTest.randomArray(10);
        xbufMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // The same cross-format read with a populated array checks that every element survives.
        XbufStringListFieldTest.assertEqual(
            val, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
        
        // Clear the list
        xbufMessage.clearStringArrayField();
        // Clearing must leave the same state as a message that never had the field set.
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        XbufStringListFieldTest.assertEqual(
            null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
        
        // Set the list again
        val = XbufStringListFieldTest.randomArray(5);
        xbufMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        XbufStringListFieldTest.assertEqual(
            val, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayField());
        
        val = XbufStringListFieldTest.randomArray(5);
        // One element at a random index is nulled, so the setter must reject a null anywhere in
        // the array, not only at the start or end.
        val[random.nextInt(val.length)] = null;
        
        // Verify cannot be set a null value
        try {
            xbufMessage.setStringArrayField(val);
            // Assert.fail throws AssertionError, not NullPointerException, so the catch below
            // cannot swallow it and the test fails if the setter accepts the array.
            Assert.fail("Shouldn't be able to set a String array field with a null value");
        } catch (NullPointerException e) {
        }
        
        // Verify can be set as empty
        val = XbufStringListFieldTest.randomArray(0);
        // An empty array is allowed even though a null element is not.
        xbufMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayField(), true);
        XbufStringListFieldTest.assertEqual(val, xbufMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // The proto side is read through getStringArrayFieldEmptyIfNull, so this passes whether an
        // empty xbuf array decodes there as null or as an empty array.
        XbufStringListFieldTest.assertEqual(
            val, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayFieldEmptyIfNull());
        xbufMessage.setStringArrayField(null);
        Assert.assertNull(xbufMessage.getStringArrayField());
        Assert.assertEquals(0, xbufMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(xbufMessage.getStringArrayField());
        compareAgainst(
            Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(
            Message.createFromJson(xbufMessage.serializeToJson()));
        // After null, the proto side is also compared with an empty array, so null and empty are
        // treated alike once the field crosses from xbuf to proto.
        XbufStringListFieldTest.assertEqual(
            new String[0], com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringArrayFieldEmptyIfNull());
    }
    
    /**
     * Exercises presence and value rules of the proto pooled string field, then ownership rules
     * when pooled objects are set directly.
     */
    @Test
    public void testMessagePooledStringFieldProto() {
        createProtoMessage(false);
        // A new message starts with no pooled string: not present and null.
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        // Setting null on an absent field must keep it absent.
        protoMessage.setPooledStringField(null);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        
        String val = null;

        // Verify value gets set with non empty String
        val = XbufStringFieldTest.randomString(10);
        protoMessage.setPooledStringField(val);
        Assert.assertTrue(protoMessage.hasPooledStringField());
        Assert.assertEquals(val, protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        
        // Verify value gets cleared
        protoMessage.clearPooledStringField();
        // Clearing a plain String value gives the same state as a new message.
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        // Verify value gets set again.
        val = XbufStringFieldTest.randomString(5);
        protoMessage.setPooledStringField(val);
        Assert.assertTrue(protoMessage.hasPooledStringField());
        Assert.assertEquals(val, protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        // Verify value gets set with empty but non null.
        val = XbufStringFieldTest.randomString(0);
        // An empty String is a value: hasPooledStringField must report true, unlike null.
        protoMessage.setPooledStringField(val);
        Assert.assertTrue(protoMessage.hasPooledStringField());
        Assert.assertEquals(val, protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        // Verify set String to null
        protoMessage.setPooledStringField(null);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        
        // The null checks are repeated after createProtoMessage(false), where the field has never
        // held a value, to match the first-set path above.
        createProtoMessage(false);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        protoMessage.setPooledStringField(null);
        Assert.assertFalse(protoMessage.hasPooledStringField());
        Assert.assertNull(protoMessage.getPooledStringField());
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
        compareAgainst(
                com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));

        //
        // POOLED support
        //
        {
            // Each pooled value is created by the test and starts with an ownership count of 1,
            // which the asserts below expect to stay unchanged.
            com.prilavia.aep.test.unit.generated.proto.PooledStringField pooledValue = 
                    com.prilavia.aep.test.unit.generated.proto.PooledStringField.create(XbufStringFieldTest.randomString(10), false);
            com.prilavia.aep.test.unit.generated.proto.PooledStringField previousValue = null;
    
            // Test we can set a pooled field 
            protoMessage.setPooledStringFieldFrom(pooledValue);
            // The ownership count stays at 1 after the set, so the message takes no reference of
            // its own and the caller still holds the only one.
            Assert.assertEquals("Setting a pooled string field should not incremenent its ownsership count", 1, pooledValue.getOwnershipCount());
            Assert.assertTrue(protoMessage.hasPooledStringField());
            // The unsafe getter must return a value equal to the pooled object that was set, not
            // just the same text.
            Assert.assertEquals(pooledValue, protoMessage.getPooledStringFieldUnsafe());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Test clearing does not recycle
            previousValue = pooledValue;
            protoMessage.clearPooledStringField();
            Assert.assertFalse(protoMessage.hasPooledStringField());
            Assert.assertNull(protoMessage.getPooledStringField());
            // Clearing the field must leave the previous pooled value at count 1; the message does
            // not release a value it never took ownership of.
            Assert.assertEquals("Clearing pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Verify value gets set again with different string
            pooledValue = com.prilavia.aep.test.unit.generated.proto.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
            // A new pooled value can be set after a clear.
            protoMessage.setPooledStringFieldFrom(pooledValue);
            Assert.assertTrue(protoMessage.hasPooledStringField());
            Assert.assertEquals(pooledValue, protoMessage.getPooledStringFieldUnsafe());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Test we can overwrite setting a pooled field 
            previousValue = pooledValue;
            pooledValue = com.prilavia.aep.test.unit.generated.proto.PooledStringField.create(XbufStringFieldTest.randomString(5), false);
            protoMessage.setPooledStringFieldFrom(pooledValue);
            // Replacing one pooled value with another must likewise leave the replaced value's
            // count unchanged.
            Assert.assertEquals("Overwriting pooled string field should not recycle the previous string", 1, previousValue.getOwnershipCount());
            Assert.assertTrue(protoMessage.hasPooledStringField());
            Assert.assertEquals(pooledValue, protoMessage.getPooledStringFieldUnsafe());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
    
            // Verify overwriting a pooled value with a plain String leaves the previous value intact
            previousValue = pooledValue;
            // The previous value is captured before the plain String set, so the assert below can
            // prove the message did not write the new text into the old pooled object.
            String previousStringValue = previousValue.getValue();
            protoMessage.setPooledStringField("ShouldNotFail");
            Assert.assertEquals("Setting pooled string field to null should not recycle the previous string", 1, previousValue.getOwnershipCount());
            Assert.assertEquals("Shouldn't be able to previous field value field after overwrite", previousStringValue, previousValue.getValue());
            // A plain String set after a pooled one still leaves the field present and readable.
            Assert.assertTrue(protoMessage.hasPooledStringField());
            Assert.assertNotNull(protoMessage.getPooledStringField());
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFrom(protoMessage.serializeToByteArray()));
            compareAgainst(
                    com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        }
    }
    
    /**
     * Exercises the proto string array field through null, populated, cleared and empty states.
     */
    @Test
    public void testMessageStringArrayFieldProto() {
        createProtoMessage(false);
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        // Every proto state is checked through five round trips: protobuf object, ByteBuffer, byte
        // array, packet and JSON.
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        protoMessage.setStringArrayField(null);
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    
        String[] val = null;
        
        // Start with a list with values in it.
        val = XbufStringListFieldTest.randomArray(10);
        protoMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        
        // Clear the list
        protoMessage.clearStringArrayField();
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        
        // Set the list again
        val = XbufStringListFieldTest.randomArray(5);
        protoMessage.setStringArrayField(val);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
        
        // Verify can be set as empty
        val = XbufStringListFieldTest.randomArray(0);
        protoMessage.setStringArrayField(val);
        // An empty array must be accepted and read back with no elements.
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayField(), false);
        XbufStringListFieldTest.assertEqual(val, protoMessage.getStringArrayFieldEmptyIfNull(), false);
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));

        // Setting null after an empty array returns the getter to null, so null and empty stay
        // distinct on the message itself.
        protoMessage.setStringArrayField(null);
        Assert.assertNull(protoMessage.getStringArrayField());
        Assert.assertEquals(0, protoMessage.getStringArrayFieldEmptyIfNull().length);
        Assert.assertNull(protoMessage.getStringArrayField());
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(
            com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

}
