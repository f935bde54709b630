/*
 * Unit tests for a repeating, variable-length short list field. Each test creates the field,
 * attaches it to a container through a one-field schema, and checks its values, lengths and buffer
 * round trips. The shared helper testSetClearSyncDesync takes one field through setting,
 * appending, clearing and syncing into a little-endian buffer at offset 23. It then decodes into
 * fresh fields and returns the last one, so callers can run the whole cycle again on a decoded
 * field. Expected lengths add, for each element, a single-value field's header length and the
 * protobuf raw varint32 size of the value.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;
import com.prilavia.xbuf.XbufVariableShortListField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public final class XbufVariableShortListFieldTest extends UnitTest
{
    /**
     * Seeded from the clock, so each run draws different values and a failure may not repeat with
     * the same numbers.
     */
    private static Random random = new Random(System.currentTimeMillis());
    
    /**
     * nextInt has an exclusive bound, so every element lies in 0 to 32766 and is never negative.
     * Its varint size is therefore 1 byte up to 127, 2 bytes up to 16383 and 3 bytes above that.
     */
    public final static short[] randomArray(int len)
    {
        short[] array = new short[len];
        for (int i = 0; i < array.length; i++) {
            array[i] = (short)random.nextInt(Short.MAX_VALUE);
        }
        
        return array;
    }
    
    /**
     * A null first array requires a null second array. A non-empty first array requires equal
     * length and equal elements in order. An empty first array requires null or an empty array,
     * depending on the flag.
     */
    public final static void assertEqual(short[] array1, short[] array2, boolean array1EmptyIsArray2Null)
    {
        if (array1 == null) {
            assertNull(array2);
        } else  if (array1.length == 0) {
            if (array1EmptyIsArray2Null) {
                assertNull(array2);
            } else {
                assertNotNull(array2);
                assertTrue(array2.length == 0);
            }
        } else {
            assertNotNull(array2);
            assertEquals(array1.length, array2.length);
            for (int i = 0; i < array1.length; i++) {
                assertEquals(array1[i], array2[i]);
            }
        }
    }
    /**
     * Treats an empty expected array as requiring an empty, non-null result, which is how
     * getValuesAsArray is checked throughout.
     */
    public final static void assertEqual(short[] array1, short[] array2)
    {
        assertEqual(array1, array2, false);
    }
    

    /**
     * Builds a single-value short field with the same id and name and the given value, only to
     * read its headerLength. Each list element's expected size is that header plus the value's
     * varint size.
     */
    private final XbufVariableShortField field(XbufVariableShortListField listField, short val)
    {
        XbufVariableShortField field = XbufVariableShortField.create(listField.id(), listField.name());
        // The field is attached to its own container via a schema before setValue, as every field
        // in these tests is attached before use.
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field)
                    .build()
            );
        field.setValue(val);
        return field;
    }
    
    private final XbufVariableShortListField testSetClearSyncDesync(XbufVariableShortListField field1)
    {
        // try setting an array containing zero values
        short[] values = randomArray(0);
        field1.setValues(values);
        // An empty array leaves zero elements and a serialized length of zero, with no bytes for
        // the list itself.
        assertEquals(0, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(0, field1.length());
        
        // try adding a single value
        short value1 = (short)random.nextInt(Short.MAX_VALUE);
        field1.addValue(value1);
        values = new short[1];
        values[0] = value1;
        assertEquals(1, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // Worked case: if value1 is 200, computeRawVarint32Size gives 2, so the expected length is
        // the header length plus 2.
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), field1.length());
                
        // add another
        short value2 = (short)random.nextInt(Short.MAX_VALUE);
        field1.addValue(value2);
        values = new short[2];
        values[0] = value1;
        values[1] = value2;
        assertEquals(2, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength()
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2),
            field1.length()
        );
        
        // and another now using getValuesOrNullIfNotSet().add() method
        short value3 = (short)random.nextInt(Short.MAX_VALUE);
        // Appending through the list returned by getValuesOrNullIfNotSet must update the field's
        // own length, which the next assertions check. The list is non-null here because values
        // were already added.
        field1.getValuesOrNullIfNotSet().add(value3);
        values = new short[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        assertEquals(3, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() 
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2) + CodedOutputStream.computeRawVarint32Size(value3),
            field1.length()
        );
        
        // set values to a random set of values
        field1.setValues(values = randomArray(1 + random.nextInt((20))));
        assertEquals(values.length, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        int len = 0;
        for (short i: values) {
            len += field(field1, i).headerLength() + CodedOutputStream.computeRawVarint32Size(i);
        }
        assertEquals(len, field1.length());
        
        // set values to another random set of values
        field1.setValues(values = randomArray(1 + random.nextInt((20))));

        // clear the value
        assertTrue(field1.clearValue());
        assertFalse(field1.clearValue());
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        
        // verify that with a collection of short values we can sync and desync correctly
        PktBuffer buffer = PktBuffer.create((PktSerializable)null, 256, false);
        // The byte order is set once on the shared buffer, and every sync and desync below uses
        // this buffer.
        buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        
        // sync empty
        field1.clearValue();
        // Syncing a cleared field at offset 23 writes nothing and reports 0 bytes.
        assertEquals(0, field1.sync(buffer, 23));

        // sync empty array
        values = randomArray(0);
        field1.setValues(values);
        // An explicitly set empty array syncs the same as a cleared field: 0 bytes.
        assertEquals(0, field1.sync(buffer, 23));
        
        // test with a single value      
        value1 = (short)random.nextInt(Short.MAX_VALUE);
        field1.addValue(value1);
        values = new short[1]; 
        values[0] = value1;
        // sync returns the number of bytes written at the offset. For one element this is one
        // header plus one varint.
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), field1.sync(buffer, 23));
        
        // A new field with the same id and name receives the decoded data, so the check does not
        // depend on any state held by field1.
        XbufVariableShortListField field2 = XbufVariableShortListField.create(field1.id(), field1.name());
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field2)
                    .build()
            );
        // One desync call consumes exactly one element's header and varint, and returns that byte
        // count.
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), field2.desync(buffer, 23));
        assertEquals(1, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), field2.length());
        
        // test with a second value
        value2 = (short)random.nextInt(Short.MAX_VALUE);
        // field1 still holds value1, so this sync rewrites both elements from offset 23 over the
        // bytes written earlier.
        field1.addValue(value2);
        values = new short[2]; 
        values[0] = value1;
        values[1] = value2;
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength()
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2),
            field1.sync(buffer, 23)
        );
                
        // A fresh field is needed for each round trip, because desync appends to the values
        // already held.
        field2 = XbufVariableShortListField.create(field1.id(), field1.name());
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field2)
                    .build()
            );
        
        // Elements are read one per call. The caller moves the offset forward by the bytes
        // consumed; for example, if the first entry took 4 bytes, the second read starts at 27.
        len = field2.desync(buffer, 23);
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), len);
        // The running total after the second read must equal the full two-element size returned by
        // sync.
        len += field2.desync(buffer, 23 + len);
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength()
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2),
            len
        );
        assertEquals(2, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength()
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2),
            field2.length()
        );
        
        // test with a third value added via getValuesOrNullIfNotSet().add() method
        value3 = (short)random.nextInt(Short.MAX_VALUE);
        // Appends a third element to the same list, so the next sync writes value1, value2 and
        // value3 in that order.
        field1.getValuesOrNullIfNotSet().add(value3);
        values = new short[3]; 
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() 
            + CodedOutputStream.computeRawVarint32Size(value1)  + CodedOutputStream.computeRawVarint32Size(value2) + CodedOutputStream.computeRawVarint32Size(value3),
            field1.sync(buffer, 23)
        );
        
        field2 = XbufVariableShortListField.create(field1.id(), field1.name());
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field2)
                    .build()
            );
        
        len = field2.desync(buffer, 23);
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint32Size(value1), len);
        len += field2.desync(buffer, 23 + len);
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength()
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2),
            len
        );
        // The third read starts after the first two entries, and the total must match the
        // three-element sync size.
        len += field2.desync(buffer, 23 + len);
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() 
            + CodedOutputStream.computeRawVarint32Size(value1) + CodedOutputStream.computeRawVarint32Size(value2) + CodedOutputStream.computeRawVarint32Size(value3),
            len
        );
        assertEquals(3, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(
            field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() 
            + CodedOutputStream.computeRawVarint32Size(value1) +CodedOutputStream.computeRawVarint32Size(value2) + CodedOutputStream.computeRawVarint32Size(value3),
            field2.length()
        );
        
        // test with multiple values       
        values = randomArray(1 + random.nextInt((20)));
        // The expected array stays separate from the one passed to setValues, and the comparisons
        // below use the expected array.
        short[] shortValues = new short[values.length];
        for (int i = 0; i < values.length; i++) {
            shortValues[i] = values[i];
        }
        field1.setValues(shortValues);
        int expectedLen = 0;
        for (short i: values) {
            expectedLen += field(field1, i).headerLength() + CodedOutputStream.computeRawVarint32Size(i);
        }
        // The expected sync size is the per-element sum computed in the loop above, matching the
        // rule used for length().
        assertEquals(expectedLen, field1.sync(buffer, 23));
        
        field2 = XbufVariableShortListField.create(field1.id(), field1.name());
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field2)
                    .build()
            );
        
        // Exactly values.length desync calls are made, one per element, each starting where the
        // previous one ended.
        len = 0; 
        for (int i=0; i < values.length; i++) {
            len += field2.desync(buffer, 23 + len);
        }
        
        assertEquals(expectedLen, len);
        assertEquals(values.length, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(expectedLen, field2.length());
        
        // The decoded field is returned so the callers can put it through the whole cycle a second
        // time.
        return field2;
    }
    
    /**
     * hasValue on this list field must throw IllegalStateException, which is the only thing the
     * test checks.
     */
    @Test(expected = IllegalStateException.class)
    public final void testHasValue()
    {
        XbufVariableShortListField field1 = XbufVariableShortListField.create((short)1, null);
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field1)
                    .build()
            );
        field1.hasValue();
    }
        
    /**
     * A new field reports type VARSHORT_LIST, not pinned, repeating and variable length. Its
     * values are an empty list rather than null, its length is zero and its iterator is exhausted.
     */
    @Test
    public final void testInitialState()
    {
        short id = (short)random.nextInt(Short.MAX_VALUE);
        // The name comes from the string field test's random helper, so the name round trip is
        // checked with arbitrary text.
        String name = XbufStringFieldTest.randomString();
        XbufVariableShortListField field1 = XbufVariableShortListField.create(id, name);
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field1)
                    .build()
            );
        
        assertEquals(XbufField.Type.VARSHORT_LIST, field1.type());
        assertEquals(id, field1.id());
        assertEquals(name, field1.name());
        assertFalse(field1.pinned());
        assertTrue(field1.repeating());
        assertTrue(field1.variableLength());
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        assertEquals(false, field1.getValueIterator().hasNext());

        // The same checks repeat for a field created with a null name, which must come back as
        // null.
        field1 = XbufVariableShortListField.create(id, null);
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field1)
                    .build()
            );
                
        // creation specifying a null name
        assertEquals(XbufField.Type.VARSHORT_LIST, field1.type());
        assertEquals(id, field1.id());
        assertNull(field1.name());
        assertFalse(field1.pinned());
        assertTrue(field1.repeating());
        assertTrue(field1.variableLength());
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        assertEquals(false, field1.getValueIterator().hasNext());
    }
    
    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception
    {
        // The id is random within 0 to 32766, and the name is null because the cycle below only
        // checks values and lengths.
        XbufVariableShortListField field1 = XbufVariableShortListField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field1)
                    .build()
            );

        // The second cycle runs on the field decoded by the first, so a field filled by desync
        // must also handle set, clear and sync correctly.
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }
    
    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception
    {
        XbufVariableShortListField field1 = XbufVariableShortListField.create((short)random.nextInt(Short.MAX_VALUE), null);
        // This differs from the heap test only in the third argument to PktBuffer.create, which is
        // true here.
        XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, true))
            .setSchema(
                XbufSchema.builder()
                    .add(field1)
                    .build()
            );

        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }
    
    /**
     * Values added after a container sync must show up in the container's serialized length
     * without another sync.
     */
    @Test
    public final void testModificationAfterSync() throws Exception
    {
        XbufVariableShortListField field1 = XbufVariableShortListField.create((short)random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container1 = XbufFieldContainer
            .create(PktBuffer.create((PktSerializable)null, 256, false))
            .setSchema(
                XbufSchema.builder()
                    .add(field1)
                    .build()
            );
        
        // sync with one item
        field1.addValue(randomValue());
        // The length after this sync, with one element, is the baseline for comparison.
        container1.sync();
        int origLength = container1.getSerializedLength();

        // add 1024 more items
        for (int i = 0; i < 1024; ++i) {
            field1.addValue(randomValue());
        }
        int newLength = container1.getSerializedLength();
        
        // make sure the serialized length of the container has increased
        assertTrue(
            "Field container serialized length should have increased " +
            "orig: " + origLength + " now: " + newLength, 
            origLength < newLength
        );
    }
    
    /**
     * Draws values from the same 0 to 32766 range as randomArray.
     */
    private static final short randomValue()
    {
        return (short)random.nextInt(Short.MAX_VALUE);
    }
}
