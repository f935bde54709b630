/*
 * Checks that a date-list field keeps its list contents and byte length consistent through
 * setting, adding, clearing and serialization. It also checks that bytes written with sync can be
 * read back with desync into a fresh field that is bound to its own container. Every field is
 * attached to a container through setSchema before it is used, and each test repeats that step.
 * The expected lengths are built per element: the header length of a single-date field with the
 * same id and name, plus the varint64 size of the epoch millis, or of -1 when the element is null.
 * testSetClearSyncDesync runs the whole sequence and returns the field it decoded, so it can be
 * run again on that field.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableDateListField;

import java.nio.ByteOrder;
import java.util.Date;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

import static org.junit.Assert.*;

public final class XbufVariableDateListFieldTest extends UnitTest {
    /**
     * Seeded from the clock, so each run draws different ids, names, array sizes and dates.
     */
    private static Random random = new Random(System.currentTimeMillis());

    /**
     * Every slot is filled from XbufVariableDateFieldTest.randomDate; a len of 0 gives an empty
     * array, which the tests use to set an empty but present list.
     */
    public static final Date[] randomArray(int len) {
        Date[] array = new Date[len];
        for(int i = 0;i != array.length;i++) {
            array[i] = XbufVariableDateFieldTest.randomDate();
        }
        return array;
    }

    
    /**
     * A null array1 requires a null array2. An empty array1 requires either null or an empty
     * non-null array, depending on the flag. Otherwise the lengths must match and each element
     * must compare with assertEquals, so a null element matches only a null element.
     */
    public static final void assertEqual(Date[] array1, Date[] array2, boolean array1EmptyIsArray2Null) {
        if(array1 == null) {
            assertNull(array2);
        } else if(array1.length == 0) {
            if(array1EmptyIsArray2Null) {
                assertNull(array2);
            } else {
                assertNotNull(array2);
                assertTrue(array2.length == 0);
            }
        } else {
            assertNotNull(array2);
            assertEquals(array1.length, array2.length);
            for(int i = 0;i != array1.length;i++) {
                assertEquals(array1[i], array2[i]);
            }
        }
    }
    
    /**
     * Empty here means a non-null empty array, which matches what getValuesAsArray returns even
     * after clearValue.
     */
    public static final void assertEqual(Date[] array1, Date[] array2) {
        assertEqual(array1, array2, false);
    }
    
    /**
     * Builds a single-date field with the list's id and name and binds it to a throwaway
     * container, so that headerLength can be queried. It then sets val; that headerLength is the
     * per-element header expected inside the list's length.
     */
    private final XbufVariableDateField field(XbufVariableDateListField listField, Date val) {
        XbufVariableDateField field = XbufVariableDateField.create(listField.id(), listField.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.setValue(val);
        return field;
    }
    
    /**
     * Precondition: field1 is already bound to a container. The field returned is the last field2
     * built by desync, which the callers feed back in for a second pass.
     */
    private final XbufVariableDateListField testSetClearSyncDesync(XbufVariableDateListField field1) throws Exception {
    	Date[] values;
        
    	// test set values one at a time
    	// special test for empty values
        field1.setValues(values = randomArray(0));
        assertNotNull(field1.getValuesOrNullIfNotSet());
        assertEquals(0, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(0, field1.length());
        Date value1 = XbufVariableDateFieldTest.randomDate();
        field1.addValue(value1);
        values = new Date[1];
        values[0] = value1;
        assertNotNull(field1.getValuesOrNullIfNotSet());
        assertEquals(1, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // One element costs its header plus the varint of its millis; for example, a date at
        // millis 1000 needs a 2-byte varint, because 1000 is above 127.
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()), field1.length());

        Date value2 = null;
        // A null element is accepted and is sized as the varint of -1, which takes 10 bytes
        // because a negative long uses all 64 bits.
        field1.addValue(value2);
        values = new Date[2];
        values[0] = value1;
        values[1] = value2;
        assertNotNull(field1.getValuesOrNullIfNotSet());
        assertEquals(2, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1), field1.length());

        Date value3 = XbufVariableDateFieldTest.randomDate();
        // Adding through the returned list must change size and length, so the test expects that
        // list to be the field's live list.
        field1.getValuesOrNullIfNotSet().add(value3);
        values = new Date[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        assertNotNull(field1.getValuesOrNullIfNotSet());
        assertEquals(3, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1) + CodedOutputStream.computeRawVarint64Size(value3.getTime()), field1.length());

        // test set values 
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        assertNotNull(field1.getValuesOrNullIfNotSet());
        assertEquals(values.length, field1.getValues().size());
        assertEqual(values, field1.getValuesAsArray());
        // The expected length is summed element by element, using the same header-plus-varint rule
        // as above, with -1 for null.
        int len = 0;
        for(Date s : values) {
            len += field(field1, s).headerLength() + (s != null ? CodedOutputStream.computeRawVarint64Size(s.getTime()) : CodedOutputStream.computeRawVarint64Size(-1));
        }
        assertEquals(len, field1.length());

        // now test clearing field1
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        // clearValue reports true only when there was something to clear, so the second call on an
        // already cleared field returns false.
        assertTrue(field1.clearValue());
        assertFalse(field1.clearValue());
        assertNull(field1.getValuesOrNullIfNotSet());
        // Even when the list is unset, getValues and getValuesAsArray return empty results, not
        // null.
        assertEquals(0, field1.getValues().size());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());

        // now test the sync/desync
        PktBuffer buffer1 = PktBuffer.create((PktSerializable) null, 256, false);
        // Every sync below writes at offset 23 of this buffer, and every desync reads from that
        // same position.
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);
        
        // test empty value
        field1.clearValue();
        // A cleared list and an empty list both write zero bytes.
        assertEquals(0, field1.sync(buffer1, 23));
        values = randomArray(0);
        field1.setValues(values);
        assertEquals(0, field1.sync(buffer1, 23));
        
        value1 = XbufVariableDateFieldTest.randomDate();
        field1.addValue(value1);
        values = new Date[1];
        values[0] = value1;
        // sync returns the total number of bytes it wrote for all elements.
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()), field1.sync(buffer1, 23));
        
        XbufVariableDateListField field2 = XbufVariableDateListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        // A single desync call decodes one element entry, appends it to field2, and returns the
        // bytes that entry consumed.
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()), field2.desync(buffer1, 23));
        assertNotNull(field2.getValuesOrNullIfNotSet());
        assertEquals(1, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()), field2.length());
        
        value2 = null;
        field1.addValue(value2);
        values = new Date[2];
        values[0] = value1;
        values[1] = value2;
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1), field1.sync(buffer1, 23));
        // A fresh field2 is needed, because desync appends to the list and would otherwise add to
        // the earlier elements.
        field2 = XbufVariableDateListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        // Each element is its own entry with its own header, so the caller advances the offset by
        // the bytes already consumed. With two elements, the first call reads value1's entry and
        // the second call, at 23 + len, reads the null entry.
        len = field2.desync(buffer1, 23);
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()), len);
        len += field2.desync(buffer1, 23 + len);
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1), len);
        assertNotNull(field2.getValuesOrNullIfNotSet());
        assertEquals(2, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1), field2.length());

        value3 = XbufVariableDateFieldTest.randomDate();
        field1.getValuesOrNullIfNotSet().add(value3);
        values = new Date[3];
        values[0] = value1;
        values[1] = value2;
        values[2] = value3;
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1) + CodedOutputStream.computeRawVarint64Size(value3.getTime()), field1.sync(buffer1, 23));
        field2 = XbufVariableDateListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        len = field2.desync(buffer1, 23);
        assertEquals(field(field1, value1).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()), len);
        len += field2.desync(buffer1, 23 + len);
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1), len);
        len += field2.desync(buffer1, 23 + len);
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1) + CodedOutputStream.computeRawVarint64Size(value3.getTime()), len);
        assertNotNull(field2.getValuesOrNullIfNotSet());
        assertEquals(3, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + CodedOutputStream.computeRawVarint64Size(value1.getTime()) + CodedOutputStream.computeRawVarint64Size(-1) + CodedOutputStream.computeRawVarint64Size(value3.getTime()), field2.length());

        // len is reset to accumulate the consumed bytes across the desync loop below.
        len = 0;
        field1.setValues(values = randomArray(1 + random.nextInt(20)));
        int expectedLen=0;
        for(Date s : values) {
            expectedLen += field(field1, s).headerLength() + (s != null ? CodedOutputStream.computeRawVarint64Size(s.getTime()) : CodedOutputStream.computeRawVarint64Size(-1));
        }
        assertEquals(expectedLen, field1.sync(buffer1, 23));
        field2 = XbufVariableDateListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        
        // One desync call per written element; skipping the offset advance would re-read the first
        // entry each time.
        for(int i=0; i<values.length; i++) {
            len += field2.desync(buffer1, 23 + len);
        }
        assertEquals(expectedLen, len);
        assertNotNull(field2.getValuesOrNullIfNotSet());
        assertEquals(values.length, field2.getValues().size());
        assertEqual(values, field2.getValuesAsArray());
        assertEquals(expectedLen, field2.length());
        
        // The decoded field is returned so that the second pass checks that a field filled by
        // desync can itself be set, cleared and synced.
        return field2;
    }
    
    
    @Test
    public final void testInitialState() {
        short id = (short) random.nextInt(Short.MAX_VALUE);
        String name = XbufStringFieldTest.randomString();
        XbufVariableDateListField field1 = XbufVariableDateListField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        // A date list reports VARDATE_LIST as its type and is repeating, variable length and not
        // pinned.
        assertEquals(XbufField.Type.VARDATE_LIST, field1.type());
        assertEquals(id, field1.id());
        assertEquals(name, field1.name());
        assertFalse(field1.pinned());
        assertTrue(field1.repeating());
        assertTrue(field1.variableLength());
        
        // Before any set, the list is absent, the array is empty, the length is 0 and the iterator
        // has no elements.
        assertEquals(null, field1.getValuesOrNullIfNotSet());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        assertEquals(Boolean.FALSE, field1.getValueIterator().hasNext());
        
        // test with null name
        field1 = XbufVariableDateListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        assertEquals(XbufField.Type.VARDATE_LIST, field1.type());
        assertEquals(id, field1.id());
        assertNull(field1.name());
        assertFalse(field1.pinned());
        assertTrue(field1.repeating());
        assertTrue(field1.variableLength());
        
        assertEquals(null, field1.getValuesOrNullIfNotSet());
        assertEquals(0, field1.getValuesAsArray().length);
        assertEquals(0, field1.length());
        assertEquals(Boolean.FALSE, field1.getValueIterator().hasNext());
    }
    
    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception {
        XbufVariableDateListField field1 = XbufVariableDateListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        // The sequence runs twice, the second time on the field the first run decoded. The only
        // difference from the test below is the third argument to PktBuffer.create: false here,
        // true there.
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception {
        XbufVariableDateListField field1 = XbufVariableDateListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }
    
    @Test
    public final void testModificationAfterSync() throws Exception {
        // After a container sync, 1024 more elements are added; getSerializedLength must reflect
        // them, so it cannot stay at the value measured at sync time.
        XbufVariableDateListField field1 = XbufVariableDateListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container1 = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());

        field1.addValue(randomValue());
        container1.sync();
        int origLength = container1.getSerializedLength();
        
        for(int i=0; i< 1024; i++) {
            field1.addValue(randomValue());
        }
        int newLength = container1.getSerializedLength();
        
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
    
    /**
     * Returns a date between now and 30000 ms later, so the millis are always positive and no
     * element is null.
     */
    private final Date randomValue() {
        return new Date(System.currentTimeMillis() + random.nextInt(30000));
    }
}
