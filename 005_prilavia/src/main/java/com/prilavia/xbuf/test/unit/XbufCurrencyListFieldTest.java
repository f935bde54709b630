/*
 * Unit tests for a list field that holds currencies: they check its initial state, how values are
 * set, added, cleared and iterated, the length it reports, and how it writes to and reads back
 * from a packet buffer. Every list field is first attached to a container whose schema holds it,
 * over a 256-byte buffer, before it is used. The shared routine syncs the whole list into a
 * little-endian buffer at offset 23, then rebuilds it in a fresh field by desyncing one element
 * per call. The expected lengths are the sum, over all elements, of a single currency field's
 * header length plus the ASCII bytes of the currency code. A null element adds only the header.
 * The static assertEqual helpers compare an expected array with a list, an array or an iterator.
 */
package com.prilavia.xbuf.test.unit;

import cern.colt.list.ObjectArrayList;

import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufCurrencyField;
import com.prilavia.xbuf.XbufCurrencyListField;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;

import java.nio.ByteOrder;
import java.util.Currency;
import java.util.Iterator;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufCurrencyListFieldTest extends UnitTest {

    /**
     * Counts the values reported by a value iterator, split by whether the field flagged each
     * value as desynced. Tests compare the two counts with the number of desynced elements and the
     * number added afterwards.
     */
    private static final class IteratedValueNotificationReceiver implements XbufListField.IteratedValueNotificationReceiver<Currency> {

        /**
         * Values the iterator reported as coming from a desync.
         */
        int numDesynced;
        /**
         * Values the iterator reported as added locally, not desynced.
         */
        int numNotDesyncd;

        @Override
        public final void handleIteratedValue(Currency value, boolean wasDesyncd) {
            if(wasDesyncd) {
                numDesynced++;
            } else {
                numNotDesyncd++;
            }
        }
    }

    /**
     * The seed is the current time, so each run uses different ids, names and currencies, and a
     * failing case may not repeat on the next run.
     */
    private static Random random= new Random(System.currentTimeMillis());

    /**
     * Builds an array of len currencies from the currency field test's generator. A len of 0 gives
     * an empty array, which the tests use for the empty-but-set case.
     */
    public static final Currency[] randomArray(int len) {
        Currency[] array= new Currency[len];
        for(int i=0; i< array.length; i++) {
            array[i] = XbufCurrencyFieldTest.randomCurrency();
        }
        return array;
    }

    /**
     * A null expected array requires a null list. An empty array requires a non-null list of size
     * 0, which is how the tests tell "set to empty" apart from "not set".
     */
    public static final void assertEqual(Currency[] array1, ObjectArrayList list) {
        if(array1 == null) {
            Assert.assertNull(list);
        } else {
            Assert.assertNotNull(list);
            Assert.assertEquals(array1.length, list.size());
            for(int i=0; i<array1.length; i++) {
                Assert.assertEquals(array1[i], list.get(i));
            }
        }
    }

    /**
     * The flag only matters for an empty expected array: true means array2 must be null, false
     * means it must be a non-null, zero-length array.
     */
    public static final void assertEqual(Currency[] array1, Currency[] array2, boolean array1EmptyIsArray2Null) {
        if(array1 == null) {
            Assert.assertNull(array2);
        } else if(array1.length == 0) {
            if(array1EmptyIsArray2Null) {
                Assert.assertNull(array2);
            } else {
                Assert.assertNotNull(array2);
                Assert.assertTrue(array2.length == 0);
            }
        } else {
            Assert.assertNotNull(array2);
            Assert.assertEquals(array1.length, array2.length);
            for(int i=0; i<array1.length; i++) {
                Assert.assertEquals(array1[i], array2[i]);
            }
        }
    }

    /**
     * Defaults to requiring an empty, non-null array when the expected array is empty.
     */
    public static final void assertEqual(Currency[] array1, Currency[] array2) {
        assertEqual(array1, array2, false);
    }

    /**
     * Checks the elements in order and then requires the iterator to be exhausted, so an iterator
     * that yields extra values fails.
     */
    public static final void assertEqual(Currency[] array, Iterator<Currency> iterator) {
        if(array == null) {
            Assert.assertNull(iterator);
        } else {
            Assert.assertNotNull(iterator);
            for(int i=0; i<array.length; i++) {
                Assert.assertEquals("iterator.hasNext()", true, iterator.hasNext());
                Assert.assertEquals(array[i], iterator.next());
            }
            Assert.assertEquals("iterator.hasNext()", false, iterator.hasNext());
        }
    }

    /**
     * Builds a standalone currency field with the list's id and name and attaches it to its own
     * container. It sets the given value so that headerLength() can be read for that one element.
     * The expected list lengths are built from these per-element headers.
     */
    private final XbufCurrencyField field(XbufCurrencyListField listField, Currency val) {
        XbufCurrencyField field = XbufCurrencyField.create(listField.id(), listField.name(), false);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field).build());
        field.setValue(val);
        return field;
    }

    /**
     * ISO 4217 codes are three letters, so a value such as USD gives 3. A null value would throw
     * here, so callers either guard against null or leave null elements out of the sum.
     */
    private final int serializedLength(Currency value) throws Exception {
        return value.getCurrencyCode().getBytes("us-ascii").length;
    }

    private final Currency randomValue() {
        return XbufCurrencyFieldTest.randomCurrency();
    }

    @Test
    public final void testInitialState() {
        // nextInt(Short.MAX_VALUE) returns 0 to 32766, so the cast to short never wraps to a
        // negative id.
        short id= (short) random.nextInt(Short.MAX_VALUE);
        String name= XbufStringFieldTest.randomString();

        // test with init name
        XbufCurrencyListField field1= XbufCurrencyListField.create(id, name);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.CURRENCY_LIST, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertEquals(name, field1.name());
        Assert.assertEquals(false, field1.pinned());
        Assert.assertEquals(true, field1.repeating());
        Assert.assertEquals(false, field1.variableLength());
        // A field that was never set has no list, yet the array getter still returns a zero-length
        // array and the iterator is empty.
        Assert.assertEquals(null, field1.getValuesOrNullIfNotSet());
        Assert.assertEquals(0, field1.getValuesAsArray().length);
        Assert.assertEquals(false, field1.getValueIterator().hasNext());
        Assert.assertEquals(0, field1.length());
        Assert.assertEquals(false, field1.getValueIterator().hasNext());

        // test with null name
        field1= XbufCurrencyListField.create(id, null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        Assert.assertEquals(XbufField.Type.CURRENCY_LIST, field1.type());
        Assert.assertEquals(id, field1.id());
        Assert.assertNull(field1.name());
        Assert.assertEquals(false, field1.pinned());
        Assert.assertEquals(true, field1.repeating());
        Assert.assertEquals(false, field1.variableLength());
        Assert.assertEquals(null, field1.getValuesOrNullIfNotSet());
        Assert.assertEquals(0, field1.getValuesAsArray().length);
        Assert.assertEquals(false, field1.getValueIterator().hasNext());
        Assert.assertEquals(0, field1.length());
        Assert.assertEquals(false, field1.getValueIterator().hasNext());
    }

    /**
     * Returns the field rebuilt by desync, so that the caller can run the same checks again on a
     * field whose earlier values came from a buffer.
     */
    private final XbufCurrencyListField testSetClearSyncDesync(XbufCurrencyListField field1) throws Exception {
        // store common state
        Currency[] values= randomArray(0);

        // test setting a field with empty array
        field1.setValues(values);
        // After setValues with an empty array, the list must exist and be empty, unlike the
        // never-set state where it is null.
        assertEqual(values, field1.getValuesOrNullIfNotSet());
        assertEqual(values, field1.getValuesAsArray());
        assertEqual(values, field1.getValueIterator());
        Assert.assertEquals(0, field1.length());

        // test setting a field with 1 element
        Currency value1= XbufCurrencyFieldTest.randomCurrency();
        field1.addValue(value1);
        values= new Currency[1]; values[0]= value1;
        assertEqual(values, field1.getValuesOrNullIfNotSet());
        assertEqual(values, field1.getValuesAsArray());
        assertEqual(values, field1.getValueIterator());
        // One element costs its header plus the code bytes, for example header + 3 for a
        // three-letter code.
        Assert.assertEquals(field(field1, value1).headerLength() + serializedLength(value1), field1.length());

        // test setting a field with 2 elements
        Currency value2= null;
        // A null element is allowed, and it adds only its header to the length.
        field1.addValue(value2);
        values= new Currency[2]; values[0]=value1; values[1]=value2;
        assertEqual(values, field1.getValuesOrNullIfNotSet());
        assertEqual(values, field1.getValuesAsArray());
        assertEqual(values, field1.getValueIterator());
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + serializedLength(value1), field1.length());

        // test setting a field with 3 elements
        Currency value3= XbufCurrencyFieldTest.randomCurrency();
        // Adding straight to the returned list changes the field's values and its length, as the
        // next assertions show, so the getter hands back the field's own list.
        field1.getValuesOrNullIfNotSet().add(value3);
        values= new Currency[3]; values[0]=value1; values[1]=value2; values[2]=value3;
        assertEqual(values, field1.getValuesOrNullIfNotSet());
        assertEqual(values, field1.getValuesAsArray());
        assertEqual(values, field1.getValueIterator());
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + serializedLength(value1) + serializedLength(value3), field1.length());

        // repeat test again for random array length
        field1.setValues(values= randomArray(1 + random.nextInt(20)));
        assertEqual(values, field1.getValuesOrNullIfNotSet());
        assertEqual(values, field1.getValuesAsArray());
        assertEqual(values, field1.getValueIterator());
        // Expected length for a random array, counting code bytes only for non-null elements.
        int len= 0; for(Currency s: values) len+=field(field1, s).headerLength() + (s != null ? serializedLength(s) : 0);
        Assert.assertEquals(len, field1.length());

        // test clear array field and check returns
        field1.setValues(values= randomArray(1 + random.nextInt(20)));
        // clearValue reports true only when there was something to clear; a second call on the
        // cleared field returns false.
        Assert.assertEquals(true, field1.clearValue());
        Assert.assertEquals(false, field1.clearValue());
        Assert.assertEquals(null, field1.getValuesOrNullIfNotSet());
        Assert.assertEquals(0, field1.getValuesAsArray().length);
        Assert.assertEquals(false, field1.getValueIterator().hasNext());
        Assert.assertEquals(0, field1.length());

        // draw a buffer to use for testing
        PktBuffer buffer1= PktBuffer.create((PktSerializable) null, 256, false);
        // Little-endian order is set explicitly so that sync and desync use the same byte order on
        // this shared buffer.
        buffer1.setByteOrder(ByteOrder.LITTLE_ENDIAN);

        // clear and test sync is a 0 length sync
        field1.clearValue();
        // Offset 23 is a non-zero start, so both sync and desync must honour the offset they are
        // given. A cleared field writes nothing.
        Assert.assertEquals(0, field1.sync(buffer1, 23));

        // test sync for empty array field
        values= randomArray(0);
        field1.setValues(values);
        // A set but empty list also writes 0 bytes.
        Assert.assertEquals(0, field1.sync(buffer1, 23));

        // test setting a field with 1 element
        value1= XbufCurrencyFieldTest.randomCurrency();
        field1.addValue(value1);
        values= new Currency[1]; values[0]= value1;
        // sync returns the number of bytes written for the whole list.
        Assert.assertEquals(field(field1, value1).headerLength() + serializedLength(value1), field1.sync(buffer1, 23));

        // now desync the data and check state
        XbufCurrencyListField field2= XbufCurrencyListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        // Desync reads back exactly the bytes sync wrote for the single element, and the new field
        // then holds that one value.
        Assert.assertEquals(field(field1, value1).headerLength() + serializedLength(value1), field2.desync(buffer1, 23));
        assertEqual(values, field2.getValuesOrNullIfNotSet());
        assertEqual(values, field2.getValuesAsArray());
        assertEqual(values, field2.getValueIterator());
        Assert.assertEquals(field(field1, value1).headerLength() + serializedLength(value1), field2.length());

        // test setting a field with 2 elements
        value2= null;
        field1.addValue(value2);
        values= new Currency[2]; values[0]= value1; values[1]= value2;
        // sync rewrites the whole list from offset 23, so the buffer now holds both elements, one
        // after the other.
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + serializedLength(value1), field1.sync(buffer1, 23));

        field2= XbufCurrencyListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        // Each desync call consumes one element and returns its size. With a first code of three
        // letters and a header of h, the first call returns h + 3. The next call starts at 23 + h
        // + 3 and returns h for the null element.
        len= field2.desync(buffer1, 23);
        Assert.assertEquals(field(field1, value1).headerLength() + serializedLength(value1), len);
        // The second call appends the null element to field2's list.
        len+= field2.desync(buffer1, 23+len);
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + serializedLength(value1), len);
        assertEqual(values, field2.getValuesOrNullIfNotSet());
        assertEqual(values, field2.getValuesAsArray());
        assertEqual(values, field2.getValueIterator());
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + serializedLength(value1), field2.length());

        // test setting a field with 3 elements
        value3= XbufCurrencyFieldTest.randomCurrency();
        field1.getValuesOrNullIfNotSet().add(value3);
        values= new Currency[3]; values[0]= value1; values[1]= value2; values[2]= value3;
        // Three elements: three headers, plus code bytes for the first and third only.
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + serializedLength(value1) + serializedLength(value3), field1.sync(buffer1, 23));

        field2= XbufCurrencyListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        len= field2.desync(buffer1, 23);
        Assert.assertEquals(field(field1, value1).headerLength() + serializedLength(value1), len);
        len+= field2.desync(buffer1, 23+len);
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + serializedLength(value1), len);
        len+= field2.desync(buffer1, 23+len);
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + serializedLength(value1) + serializedLength(value3), len);
        assertEqual(values, field2.getValuesOrNullIfNotSet());
        assertEqual(values, field2.getValuesAsArray());
        assertEqual(values, field2.getValueIterator());
        Assert.assertEquals(field(field1, value1).headerLength() + field(field1, value2).headerLength() + field(field1, value3).headerLength() + serializedLength(value1) + serializedLength(value3), field2.length());

        // repeat test again for random array length
        field1.setValues(values= randomArray(1 + random.nextInt(20)));
        int expectedLen= 0;
        for(Currency s: values) {
            expectedLen+= field(field1, s).headerLength() + (s != null ? serializedLength(s) : 0);
        }
        Assert.assertEquals(expectedLen, field1.sync(buffer1, 23));

        field2= XbufCurrencyListField.create(field1.id(), field1.name());
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field2).build());
        len= 0;
        // One desync call per element, with each call starting where the previous one ended.
        for(int i=0; i<values.length; i++) {
            len+= field2.desync(buffer1, 23+len);
        }
        Assert.assertEquals(expectedLen, len);
        assertEqual(values, field2.getValuesOrNullIfNotSet());
        assertEqual(values, field2.getValuesAsArray());
        assertEqual(values, field2.getValueIterator());
        Assert.assertEquals(expectedLen, field2.length());

        // test that unsynced values are correctly handled via value iterator
        Currency[] additionalValues= randomArray(1+random.nextInt(5));
        for(Currency value : additionalValues) {
            field2.addValue(value);
        }
        Currency[] allValues= new Currency[values.length+additionalValues.length];
        int i = 0;
        for(Currency value : values) {
            allValues[i++]= value;
        }
        for(Currency value : additionalValues) {
            allValues[i++]= value;
        }
        assertEqual(allValues, field2.getValuesOrNullIfNotSet());
        assertEqual(allValues, field2.getValuesAsArray());
        assertEqual(allValues, field2.getValueIterator());
        // Passing true limits the iterator to the values that did not come from desync, that is,
        // only the additional values.
        assertEqual(additionalValues, field2.getValueIterator(true));
        IteratedValueNotificationReceiver notificationReceiver= new IteratedValueNotificationReceiver();
        // Passing false iterates all values, and the receiver must see one desynced notification
        // per desynced element and one non-desynced notification per added element.
        assertEqual(allValues, field2.getValueIterator(false, notificationReceiver));
        Assert.assertEquals(values.length, notificationReceiver.numDesynced);
        Assert.assertEquals(additionalValues.length, notificationReceiver.numNotDesyncd);
        notificationReceiver= new IteratedValueNotificationReceiver();
        // With the restricted iterator, no desynced values are reported at all.
        assertEqual(additionalValues, field2.getValueIterator(true, notificationReceiver));
        Assert.assertEquals(0, notificationReceiver.numDesynced);
        Assert.assertEquals(additionalValues.length, notificationReceiver.numNotDesyncd);
        return field2;
    }

    /**
     * Runs the shared routine twice: the second pass starts on the field rebuilt by desync, and
     * its first setValues replaces whatever that field held.
     */
    @Test
    public final void testInitSetClearSyncDesync_Heap() throws Exception {
        // The id is random and the name is null.
        XbufCurrencyListField field1= XbufCurrencyListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        // The container buffer here is created with false as its last argument. The native variant
        // below differs from this test only in that argument.
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    /**
     * Same as the heap test, except that the container's buffer is created with true as its last
     * argument.
     */
    @Test
    public final void testInitSetClearSyncDesync_Native() throws Exception {
        XbufCurrencyListField field1= XbufCurrencyListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(XbufSchema.builder().add(field1).build());
        testSetClearSyncDesync(testSetClearSyncDesync(field1));
    }

    /**
     * Checks that values added after a container sync are still counted by the container's
     * serialized length.
     */
    @Test
    public final void testModificationAfterSync() throws Exception {
        XbufCurrencyListField field1= XbufCurrencyListField.create((short) random.nextInt(Short.MAX_VALUE), null);
        XbufFieldContainer container1= XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(XbufSchema.builder().add(field1).build());

        field1.addValue(randomValue());

        // The length is read right after the sync, while the field holds a single value.
        container1.sync();
        final int origLength= container1.getSerializedLength();

        // Adding 1024 more values after the sync must raise the length the container reports.
        for (int i = 0; i < 1024; i++) {
            field1.addValue(randomValue());
        }

        final int newLength= container1.getSerializedLength();
        Assert.assertTrue("Field container serialized length should have increased orig: " + origLength + " now: " + newLength, origLength < newLength);
    }
}
