/*
 * JUnit tests that check MessageTransportHeaders keeps typed header values intact through adding,
 * reading back, serializing and deserializing. Each value test fills an insertion-ordered map of
 * expected key/value pairs and passes it to one shared helper. The helper loads fresh headers
 * twice, first with plain String keys and values and then with XString ones, disposing each
 * instance after use. For each load it checks the computed byte length, compares the iteration,
 * toMap and getAllTo views with the map, then writes to an IOBuffer and reads into a new instance.
 * The last four tests pass a null first argument to addHeader and expect a NullPointerException.
 */
package com.prilavia.sma.test.unit;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.sma.MessageTransportHeaders;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;

public class MessageTransportHeadersTest
{
    @Test
    public void testBooleanValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", true);
        values.put("key2", false);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testByteValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        // Casts box these as Byte, so expectedEncodingLength counts a 1-byte value for each entry.
        values.put("key1", (byte) -1);
        values.put("key2", (byte) 0);
        values.put("key3", (byte) 1);
        values.put("key4", Byte.MAX_VALUE);
        values.put("key5", Byte.MIN_VALUE);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testCharValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", 'a');
        values.put("key2", 'b');
        values.put("key3", '1');
        values.put("key4", 'Z');
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testShortValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", (short) -1);
        values.put("key2", (short) 0);
        values.put("key3", (short) 1);
        values.put("key4", Short.MAX_VALUE);
        values.put("key5", Short.MIN_VALUE);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testIntValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        // Plain int literals autobox to Integer, giving 4 value bytes; key1 costs 2 + 4 + 1 + 4 =
        // 11 bytes.
        values.put("key1", -1);
        values.put("key2", 0);
        values.put("key3", 1);
        values.put("key4", Integer.MAX_VALUE);
        values.put("key5", Integer.MIN_VALUE);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testLongValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", (long) -1);
        values.put("key2", (long) 0);
        values.put("key3", (long) 1);
        values.put("key4", Long.MAX_VALUE);
        values.put("key5", Long.MIN_VALUE);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testFloatValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", -1.1f);
        values.put("key2", 0f);
        values.put("key3", 1.1f);
        values.put("key4", Float.MAX_VALUE);
        // Float.MIN_VALUE is the smallest positive float, not the most negative, so this entry
        // checks that a tiny subnormal value survives the round trip.
        values.put("key5", Float.MIN_VALUE);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testDoubleValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", -1.1d);
        values.put("key2", 0d);
        values.put("key3", 1.1d);
        values.put("key4", Double.MAX_VALUE);
        values.put("key5", Double.MIN_VALUE);
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testStringValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("key1", "value1");
        // An empty value still costs its 2-byte length prefix: 2 + 4 + 1 + 2 + 0 = 9 bytes for
        // this entry.
        values.put("key2", "");
        // The escape is a surrogate pair, so the value holds a character outside the Basic
        // Multilingual Plane; the next entry puts one in a key.
        values.put("key3", "value\uD83D\uDE003");
        // The value is the four-character text, not a null reference, so it goes through the
        // String path.
        values.put("key\uD83D\uDE004", "null");
        values.put("key5", "string\u5b57");
        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    @Test
    public void testMultiValueAdditions()
    {
        LinkedHashMap<String, Object> values = new LinkedHashMap<String, Object>();
        values.put("booleanKey", true);
        values.put("byteKey", (byte) 2);
        values.put("charKey", 'c');
        values.put("shortKey", (short) 4);
        values.put("intKey", 5);
        values.put("longKey", (long) 6);
        values.put("floatKey", 7.7f);
        values.put("doubleKey", 7.7d);
        values.put("strKey", "str8");

        values.put("booleanKey2", false);
        // Without a cast, -2 autoboxes to Integer, so despite the key name this entry is stored,
        // sized and compared as a 4-byte int.
        values.put("byteKey2", -2);
        values.put("charKey2", '9');
        values.put("shortKey2", (short) -4);
        values.put("intKey2", -5);
        values.put("longKey2", (long) -6);
        values.put("floatKey2", -14.4f);
        values.put("doubleKey2", -15.15d);
        values.put("strKey2", "str16");

        // The array needs content comparison in assertMapEquals, because arrays use identity
        // equals; it adds 2 + 3 value bytes to the expected length.
        values.put("binKey1", new byte[] { 1, 2, 3 });

        testMessageHeaderPopulateSerializeDeserialize(values);
    }

    /**
     * Runs the full check twice over the same expected map. The finally block disposes whichever
     * instance headers refers to last.
     */
    private void testMessageHeaderPopulateSerializeDeserialize(LinkedHashMap<String, Object> headerValues)
    {
        // test with string values
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        try
        {
            for (Map.Entry<String, Object> h : headerValues.entrySet())
                addHeader(headers, h.getKey(), h.getValue(), false);

            testMessageHeaderSerializeDeserialize(headers, headerValues);

            // test with xstring values
            headers.dispose();
            headers = MessageTransportHeaders.create();
            for (Map.Entry<String, Object> h : headerValues.entrySet())
                addHeader(headers, h.getKey(), h.getValue(), true);
            testMessageHeaderSerializeDeserialize(headers, headerValues);
        }
        finally
        {
            headers.dispose();
        }
    }

    /**
     * In XString mode the key and any String value are wrapped in XString, while non-String values
     * keep their boxed type, so the value's type still selects its encoding.
     */
    private void addHeader(MessageTransportHeaders headers, String key, Object value, boolean useXString)
    {
        if (useXString)
        {
            if (value instanceof String)
                headers.addHeader(XString.create(key), XString.create((String) value));
            else
                headers.addHeader(XString.create(key), value);
        }
        else if (value instanceof String)
            headers.addHeader(key, (String) value);
        else
            headers.addHeader(key, value);
    }

    /**
     * Predicts one entry's encoded size: a 2-byte key length plus the key's UTF bytes, 1 type
     * byte, then the value. Strings and byte arrays add their own 2-byte length prefix. A type not
     * listed here adds only the key and type bytes.
     */
    private int expectedEncodingLength(String key, Object value)
    {
        int expectedLength = 0;

        expectedLength += 2;
        expectedLength += IOBuffer.calculateUTFLength(key);
        expectedLength += 1; // length of the type
        if (value instanceof String)
            return expectedLength + 2 + (value != null ? IOBuffer.calculateUTFLength((String) value) : 0);
        else if (value instanceof XString)
            return expectedLength + 2 + (value != null ? ((XString) value).getSerializedLength() : 0);
        else if (value instanceof Boolean)
            return expectedLength + 1;
        else if (value instanceof Byte)
            return expectedLength + 1;
        else if (value instanceof Character)
            return expectedLength + 2;
        else if (value instanceof Short)
            return expectedLength + 2;
        else if (value instanceof Integer)
            return expectedLength + 4;
        else if (value instanceof Long)
            return expectedLength + 8;
        else if (value instanceof Float)
            return expectedLength + 4;
        else if (value instanceof Double)
            return expectedLength + 8;
        else if (value instanceof byte[])
            return expectedLength + 2 + ((byte[]) value).length;
        else
            return expectedLength;
    }

    private void testMessageHeaderSerializeDeserialize(MessageTransportHeaders headers,
            LinkedHashMap<String, Object> headerValues)
    {
        // serialize and check length
        long expectedLength = 5L;
        // The 5-byte start is the length expected when there are no entries; each entry's size is
        // added on top.
        for (Map.Entry<String, Object> h : headerValues.entrySet())
            expectedLength += expectedEncodingLength(h.getKey(), h.getValue());

        // For the XString pass the expectation still comes from String UTF lengths, so both key
        // forms must encode to the same bytes.
        Assert.assertEquals("wrong serialized length", expectedLength, headers.serializedLength());

        // confirm that the Headers contain the right values
        LinkedHashMap<String, String> encodedStringValues = new LinkedHashMap<String, String>();
        LinkedHashMap<String, Object> encodedObjectValues = new LinkedHashMap<String, Object>();

        // Names go through toString, so the collected keys are Strings and compare against the
        // expected map's String keys.
        for (MessageTransportHeaders.Header h : headers)
        {
            encodedStringValues.put(h.getName().toString(), h.getStringValue().toString());
            encodedObjectValues.put(h.getName().toString(), h.getValue());
        }
        assertMapEquals("Wrong encoded headervalues", headerValues, encodedObjectValues);
        // toMap and getAllTo must give the same content as iteration; getAllTo fills the cleared
        // map passed in.
        assertMapEquals("Wrong toMap headervalues", headerValues, headers.toMap());

        encodedObjectValues.clear();
        headers.getAllTo(encodedObjectValues);
        assertMapEquals("Wrong getAllTo headervalues", headerValues, encodedObjectValues);

        // test buf serialization and deserialization
        IOBuffer buf = IOBuffer.create(headers.serializedLength(), true);
        // The buffer's capacity is set to serializedLength, and writing starts at offset 0, so
        // getLength must equal the predicted total exactly.
        headers.serialize(buf, 0);
        Assert.assertEquals("wrong buf serialized length", expectedLength, buf.getLength());

        // test deserialization
        MessageTransportHeaders deserialized = MessageTransportHeaders.create();
        // Reads from offset 0 into a separate instance. Its serializedLength and values must
        // match, which shows the type bytes restore each value's Java type.
        deserialized.deserialize(buf, 0);
        Assert.assertEquals("wrong deserialized length", expectedLength, deserialized.serializedLength());

        LinkedHashMap<String, Object> deserializedValues = new LinkedHashMap<String, Object>();
        for (MessageTransportHeaders.Header h : deserialized)
            deserializedValues.put(h.getName(), h.getValue());
        assertMapEquals("Wrong deserialized headers", headerValues, deserializedValues);
    }

    /** Assert that two maps are equal */
    public static void assertMapEquals(String message, Map<String, Object> expected, Map<String, Object> actual)
    {
        // Compares key sets first, then each value. A null matches only null, byte arrays are
        // compared by content, and other values use equals. The first mismatch stops the loop, and
        // a single failure message prints both maps.
        boolean diff = false;
        if (expected.keySet().equals(actual.keySet()))
        {
            for (Map.Entry<String, Object> source : expected.entrySet())
            {
                Object e = source.getValue();
                Object a = actual.get(source.getKey());
                if (e == null)
                {
                    if (a != null)
                    {
                        diff = true;
                        break;
                    }
                }
                else
                {
                    if (e instanceof byte[])
                    {
                        try
                        {
                            // assertArrayEquals signals a mismatch by throwing AssertionError;
                            // catching it turns that into the shared diff flag, so one message
                            // covers every kind of mismatch.
                            Assert.assertArrayEquals((byte[]) e, (byte[]) a);
                        }
                        catch (AssertionError ex)
                        {
                            diff = true;
                            break;
                        }
                    }
                    else if (!e.equals(a))
                    {
                        diff = true;
                        break;
                    }
                }
            }
        }
        else
        {
            diff = true;
        }
        if (diff)
        {
            Assert.fail(message + " expected: <" + expected + "> but was <" + actual + ">");
        }
    }

    /**
     * The method passes only if addHeader throws NullPointerException. The finally block still
     * disposes the headers, and the exception carries on to JUnit.
     */
    @Test(expected = java.lang.NullPointerException.class)
    public void testNPEOnNullKeyAdd()
    {
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        try
        {
            // The cast picks the String-key overload for the null key; the next test does the same
            // for the XString overload.
            headers.addHeader((String) null, "test");
        }
        finally
        {
            headers.dispose();
        }
    }

    @Test(expected = java.lang.NullPointerException.class)
    public void testNPEOnNullXStringKeyAdd()
    {
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        try
        {
            headers.addHeader((XString) null, XString.create("test"));
        }
        finally
        {
            headers.dispose();
        }
    }

    @Test(expected = java.lang.NullPointerException.class)
    public void testNPEOnNullValueAdd()
    {
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        try
        {
            // Here the null has no cast, so the compiler picks the overload from the type of the
            // second argument.
            headers.addHeader(null, "test");
        }
        finally
        {
            headers.dispose();
        }
    }

    @Test(expected = java.lang.NullPointerException.class)
    public void testNPEOnNullXStringValueAdd()
    {
        MessageTransportHeaders headers = MessageTransportHeaders.create();
        try
        {
            headers.addHeader(null, XString.create("test"));
        }
        finally
        {
            headers.dispose();
        }
    }

}
