package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child3;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.io.IOBuffer;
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
import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

/**
 * Round-trip tests for the generated Message types in the xbuf, proto and json encodings. Each
 * test builds a message, then passes copies decoded from its serialized forms to compareAgainst.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {

    private Message xbufMessage;
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    @Test
    public void testMessageEntityArrayFieldJson() {
        // Create empty message
        createJsonMessage(false);

        // Validate default field values
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        // The EmptyIfNull getter returns a zero-length array for an unset field. The assertNull
        // repeated after it checks that calling that getter did not store an empty array in the
        // field.
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        // The same state is decoded three ways: from a ByteBuffer, from a byte array, and from
        // JSON text. All three must agree with the source message.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set field to null
        jsonMessage.setChild2ArrayField(null);

        // Validate len and boolean
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        // Setting the field to null explicitly must leave the same state as never setting it.
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set value
        com.prilavia.aep.test.unit.generated.json.Child2[] val = createJsonChild2Array(10);
        // Ten elements are used here so the shorter array set later really replaces a longer one.
        jsonMessage.setChild2ArrayField(val);

        // Validate len and boolean
        compareChild2Array(val, jsonMessage.getChild2ArrayField(), false, false);
        // For a non-null value, both getters must return contents equal to the array that was set.
        compareChild2Array(val, jsonMessage.getChild2ArrayFieldEmptyIfNull(), false, false);

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Clear
        jsonMessage.clearChild2ArrayField();

        // Validate len and boolean
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // New value
        val = createJsonChild2Array(5);
        // Ten elements are replaced by five. Decoded copies must carry exactly the new five, with
        // nothing left over from the earlier value.
        jsonMessage.setChild2ArrayField(val);

        // Validate len and boolean
        compareChild2Array(val, jsonMessage.getChild2ArrayField(), false, false);
        compareChild2Array(val, jsonMessage.getChild2ArrayFieldEmptyIfNull(), false, false);

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to empty
        val = createJsonChild2Array(0);
        // A zero-length array is a separate case from null. The field holds it as a set value, so
        // it is compared as an array rather than asserted null.
        jsonMessage.setChild2ArrayField(val);

        // Validate len and boolean
        compareChild2Array(val, jsonMessage.getChild2ArrayField(), false, false);
        compareChild2Array(val, jsonMessage.getChild2ArrayFieldEmptyIfNull(), false, false);

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));

        // Set to null
        jsonMessage.setChild2ArrayField(null);

        // Validate len and boolean
        Assert.assertNull(jsonMessage.getChild2ArrayField());
        Assert.assertEquals(0, jsonMessage.getChild2ArrayFieldEmptyIfNull().length);
        Assert.assertNull(jsonMessage.getChild2ArrayField());

        // Compare
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(jsonMessage.serializeToJson()));
    }

    @Test
    public void testNestedEmbeddedFieldSetXbuf() {
        createXbufMessage(false);

        xbufMessage.setStringField("Field 1");
        xbufMessage.setDoubleField(234.5d);
        xbufMessage.setPinnedField(10);

        Child2 child2 = Child2.create();
        // The date differs on every run, so the test depends only on the value surviving the round
        // trip, not on any fixed time.
        child2.setDateField(new Date());
        child2.setStringField("Field 12");

        Child3 child3 = Child3.create();
        child3.setDoubleField(123.4d);
        child3.setStringField("Embedded 7");

        // Child3 is attached to child2 before child2 is set on the message, giving a two-level
        // nested object.
        child2.setChild3Field(child3);
        xbufMessage.setChild2Field(child2);

        // The xbuf variant checks only the byte-array decode path.
        Message serialized = Message.createFrom(xbufMessage.serializeToByteArray());
        compareAgainst(serialized);
    }

    @Test
    public void testNestedEmbeddedFieldSetProto() {
        createProtoMessage(false);

        protoMessage.setStringField("Field 1");
        protoMessage.setDoubleField(234.5d);
        protoMessage.setPinnedField(10);

        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = com.prilavia.aep.test.unit.generated.proto.Child2.create();
        child2.setDateField(new Date());
        child2.setStringField("Field 12");

        com.prilavia.aep.test.unit.generated.proto.Child3 child3 = com.prilavia.aep.test.unit.generated.proto.Child3.create();
        child3.setDoubleField(123.4d);
        child3.setStringField("Embedded 7");

        child2.setChild3Field(child3);
        protoMessage.setChild2Field(child2);

        // Five decode paths are checked: the protobuf object, a ByteBuffer, a byte array, a
        // packet, and JSON text.
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromProtoMessage(protoMessage.serializeToProtobuf()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromSerializedProtoMessage(protoMessage.serializeToPacket()));
        compareAgainst(com.prilavia.aep.test.unit.generated.proto.Message.createFromJson(protoMessage.serializeToJson()));
    }

    @Test
    public void testNestedEmbeddedFieldSetJson() {
        createJsonMessage(false);

        jsonMessage.setStringField("Field 1");
        jsonMessage.setDoubleField(234.5d);
        jsonMessage.setPinnedField(10);

        com.prilavia.aep.test.unit.generated.json.Child2 child2 = com.prilavia.aep.test.unit.generated.json.Child2.create();
        child2.setDateField(new Date());
        child2.setStringField("Field 12");

        com.prilavia.aep.test.unit.generated.json.Child3 child3 = com.prilavia.aep.test.unit.generated.json.Child3.create();
        child3.setDoubleField(123.4d);
        child3.setStringField("Embedded 7");

        child2.setChild3Field(child3);
        jsonMessage.setChild2Field(child2);

        // The json variant here checks only the byte-array path through createFrom.
        com.prilavia.aep.test.unit.generated.json.Message serialized = com.prilavia.aep.test.unit.generated.json.Message.createFrom(jsonMessage.serializeToByteArray());
        compareAgainst(serialized);
    }

    @Test
    public void testMessageCopyXbuf() {
        // Each loop below runs CYCLES times and prints the mean time in nanoseconds. For example,
        // 12,345 ns in total gives 1234 after integer division by 10.
        createXbufMessage(true);
        long time;
        final int CYCLES = 10;
        time = 0;
        // This loop runs twice with identical bodies. The second figure is taken after the first
        // pass has already exercised these code paths.
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            IOBuffer buffer = xbufMessage.serializeToIOBuffer(true);
            Message copy = Message.create();
            // The copy decodes from the taken buffer before that buffer is released and disposed.
            // Disposal is inside the timed window.
            copy.deserializeFromByteBuffer(buffer.takeBuffer());
            buffer.releaseBuffer().dispose();
            // Time is added before compare, so the cost of the comparison is not part of the
            // printed figure.
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            // Each copy is disposed inside the iteration, so copies do not pile up across cycles.
            copy.dispose();
        }
        System.out.println("IOBuffer Cost: " + (time / CYCLES));

        time = 0;
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            IOBuffer buffer = xbufMessage.serializeToIOBuffer(true);
            Message copy = Message.create();
            copy.deserializeFromByteBuffer(buffer.takeBuffer());
            buffer.releaseBuffer().dispose();
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            copy.dispose();
        }
        System.out.println("IOBuffer Cost: " + (time / CYCLES));

        time = 0;
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            // The fork of the serialized packet, not the packet serialize returned, is handed to
            // the new message. The source message is still used in compare afterwards.
            Message copy = Message.createFromXbufContainerPacket(xbufMessage.serialize().fork());
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            copy.dispose();
        }
        System.out.println("Fork Cost: " + (time / CYCLES));
        time = 0;
        for (int i = 0; i < CYCLES; ++i) {
            long start = System.nanoTime();
            Message copy = Message.createFromXbufContainerPacket(xbufMessage.serialize().fork());
            time += System.nanoTime() - start;
            compare(xbufMessage, copy);
            copy.dispose();
        }
        System.out.println("Fork Cost: " + (time / CYCLES));
    }

    /**
     * Bytes from a Child2 are decoded into a Child3. Every field the two types share must come
     * through with equal presence and value.
     */
    @Test
    public void testSerializeDeserializeCompatibleFieldMessagesXbuf() {
        
        Child2 expected = createXbufChild2();
        Child3 actual = Child3.create();
        actual.deserializeFromByteArray(expected.serializeToByteArray());
        // The plain getters are compared with this flag set, because actual was built from decoded
        // bytes. The EmptyIfNull variants always pass false.
        boolean serializedDeserialized = true;

        // Enumeration fields
        Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
        Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
        compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
        compareXbufEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
        // The enum array is also compared through the List view on the decoded side.
        compareXbufEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());

        // Enumeration fields with a zero value
        Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
        Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
        compareXbufEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
        compareXbufEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);

        // Boolean field
        Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
        Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
        XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);

        // Byte field
        Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
        Assert.assertEquals(expected.getByteField(), actual.getByteField());
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
        XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);

        // Short field
        Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
        Assert.assertEquals(expected.getShortField(), actual.getShortField());
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
        XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
        

        // Integer field
        Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
        Assert.assertEquals(expected.getIntField(), actual.getIntField());
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
        XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);

        // Long field
        Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
        Assert.assertEquals(expected.getLongField(), actual.getLongField());
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
        XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

        // Float field
        Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
        // A delta of 0.0 demands an exact match after decoding, with no rounding allowed.
        Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
        XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
        
        // Double field
        Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
        Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
        XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

        // String field
        Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
        Assert.assertEquals(expected.getStringField(), actual.getStringField());
        // String and currency arrays use the list helpers, which take one flag fewer than the
        // primitive array helpers.
        XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
        XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);

        // Date field
        Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
        Assert.assertEquals(expected.getDateField(), actual.getDateField());
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
        XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);

        // Char field
        Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
        Assert.assertEquals(expected.getCharField(), actual.getCharField());
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
        XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);

        // Currency
        Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
        Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
        XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    }
}
