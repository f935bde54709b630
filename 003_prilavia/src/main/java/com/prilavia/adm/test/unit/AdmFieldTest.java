/*
 * Checks that the generated model classes in the xbuf, proto and json packages keep one shared
 * field contract. An array field starts null, accepts null and empty values, returns an array from
 * its EmptyIfNull getter, and survives a serializeToByteArray and createFrom round trip, where an
 * empty array comes back as null. Hand-written tests cover each element type one flavour at a
 * time. verifyAccessors drives verifyUnsetArrayFieldMethods and verifyUnsetFieldMethods by
 * reflection: it builds accessor names from each value type and calls set, get, clear, iterator,
 * builder and serialize methods in a fixed order. The required-field tests compare validation
 * error paths as nested children are filled in, and an ignored timing test, also reachable from
 * main, measures copying a byte array field through its iterator.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.json.Message;
import com.prilavia.adm.test.unit.xbuf.CharEnumeration;
import com.prilavia.adm.test.unit.xbuf.Child1;
import com.prilavia.adm.test.unit.xbuf.Child2;
import com.prilavia.adm.test.unit.xbuf.Child3;
import com.prilavia.adm.test.unit.xbuf.Enumeration;
import com.prilavia.adm.test.unit.xbuf.IntEnumeration;
import com.prilavia.adm.test.unit.xbuf.StringEnumeration;
import com.prilavia.lang.XArrayIterator;
import com.prilavia.lang.XBooleanArrayIterator;
import com.prilavia.lang.XBooleanIterator;
import com.prilavia.lang.XByteArrayIterator;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XCharArrayIterator;
import com.prilavia.lang.XCharIterator;
import com.prilavia.lang.XDoubleArrayIterator;
import com.prilavia.lang.XDoubleIterator;
import com.prilavia.lang.XFloatArrayIterator;
import com.prilavia.lang.XFloatIterator;
import com.prilavia.lang.XIntArrayIterator;
import com.prilavia.lang.XIntIterator;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLongArrayIterator;
import com.prilavia.lang.XLongIterator;
import com.prilavia.lang.XShortArrayIterator;
import com.prilavia.lang.XShortIterator;
import com.prilavia.lang.XString;
import com.prilavia.rog.ERogFieldNotSetException;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlUnit;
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

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashSet;
import java.util.NoSuchElementException;
import java.util.Random;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Holds no state besides the Random below; each test builds its own model instances through the
 * static create and createFrom factories, so the tests do not depend on one another's order.
 */
public class AdmFieldTest {

    /**
     * Unseeded source for every random field value in this class, so each run exercises different
     * values and a failure may not repeat on the next run.
     */
    private Random random = new Random();

    /**
     * Drives the xbuf Child1 boolean array field through five states in order: never set, set to
     * an empty array, set to null, serialized while empty, and serialized with one element. The
     * xbuf model treats an empty array as unset, so the empty case is checked with
     * XbufBooleanArrayFieldTest.assertEqual instead of the assertSame used by the proto and json
     * versions.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testBooleanArrayAccesorXbuf() {
        // A fresh instance from create has no field assigned yet, which the first null check
        // relies on.
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getBooleanArrayField());

        boolean[] arrayField = new boolean[0];
        object.setBooleanArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufBooleanArrayFieldTest.assertEqual(arrayField, object.getBooleanArrayField(), false, true);

        // Setting null must leave the plain getter returning null while the EmptyIfNull variant
        // still returns an array, so code that iterates that result never needs its own null
        // check.
        object.setBooleanArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getBooleanArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getBooleanArrayFieldEmptyIfNull());

        // The empty array goes back in before serializing; after createFrom rebuilds the object
        // from those bytes the field reads as null, so an empty array and an unset field look the
        // same once serialized.
        object.setBooleanArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getBooleanArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getBooleanArrayFieldEmptyIfNull());

        // One element holding true is the smallest non-empty value; length is asserted before
        // index 0 is read, so a short result fails on the size message rather than with an
        // ArrayIndexOutOfBoundsException.
        arrayField = new boolean[1];
        arrayField[0] = true;

        object.setBooleanArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getBooleanArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getBooleanArrayField().length);
        // boolean has no primitive assertEquals overload, so both sides box to Boolean and are
        // compared with equals; the boxing warning suppression on the method covers this.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getBooleanArrayField()[0]);
    }

    /**
     * Runs the boolean sequence against the proto Child1. Here setting an empty array must give
     * back the same instance through the getter, so in memory the proto model keeps the caller's
     * array, even though a serialized empty array still reads back as null.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testBooleanArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getBooleanArrayField());

        boolean[] arrayField = new boolean[0];
        object.setBooleanArrayField(arrayField);
        // assertSame passes only if the getter hands back the exact array object the setter
        // received.
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getBooleanArrayField());

        object.setBooleanArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getBooleanArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getBooleanArrayFieldEmptyIfNull());

        object.setBooleanArrayField(arrayField);
        // Round trip of the empty value: createFrom builds a new object, and the assertions below
        // expect null, not the empty instance that was set.
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getBooleanArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getBooleanArrayFieldEmptyIfNull());

        // After the round trip the single true element must be returned at index 0 of a length-1
        // array.
        arrayField = new boolean[1];
        arrayField[0] = true;

        object.setBooleanArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getBooleanArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getBooleanArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getBooleanArrayField()[0]);
    }

    /**
     * Same boolean sequence for the json Child1, whose in-memory getter, like the proto one, must
     * return the identical empty array that was set.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testBooleanArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getBooleanArrayField());

        boolean[] arrayField = new boolean[0];
        object.setBooleanArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getBooleanArrayField());

        object.setBooleanArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getBooleanArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getBooleanArrayFieldEmptyIfNull());

        object.setBooleanArrayField(arrayField);
        // The empty array does not survive the json round trip as an empty array: the rebuilt
        // object reports the field as unset, while EmptyIfNull still supplies an array.
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getBooleanArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getBooleanArrayFieldEmptyIfNull());

        arrayField = new boolean[1];
        arrayField[0] = true;

        object.setBooleanArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getBooleanArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getBooleanArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getBooleanArrayField()[0]);
    }

    /**
     * Repeats the unset, empty, null and round-trip sequence for the xbuf byte array field, again
     * using the xbuf helper for the empty-array case because empty arrays mean unset in that
     * model.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testByteArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getByteArrayField());

        byte[] arrayField = new byte[0];
        object.setByteArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufByteArrayFieldTest.assertEqual(arrayField, object.getByteArrayField(), false, true);

        // Null first, then the same empty array again, so the object is serialized holding the
        // empty array rather than a null.
        object.setByteArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getByteArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getByteArrayFieldEmptyIfNull());
        object.setByteArrayField(arrayField);

        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getByteArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getByteArrayFieldEmptyIfNull());

        arrayField = new byte[1];
        // The (byte) cast is needed because the literal 10 is an int; the later assertEquals
        // widens both bytes to the long overload, so the check is 10 against the value read back.
        arrayField[0] = (byte) 10;

        object.setByteArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getByteArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getByteArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getByteArrayField()[0]);
    }

    /**
     * Byte array sequence for the proto Child1, with assertSame on the empty array to show the
     * getter returns the set instance rather than null.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testByteArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getByteArrayField());

        byte[] arrayField = new byte[0];
        object.setByteArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getByteArrayField());

        object.setByteArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getByteArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getByteArrayFieldEmptyIfNull());
        object.setByteArrayField(arrayField);

        // createFrom on the serialized bytes must report the empty array as unset, while
        // EmptyIfNull still returns a non-null array.
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getByteArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getByteArrayFieldEmptyIfNull());

        arrayField = new byte[1];
        arrayField[0] = (byte) 10;

        object.setByteArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getByteArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getByteArrayField().length);
        // The single byte 10 must come back unchanged at index 0.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getByteArrayField()[0]);
    }

    /**
     * Byte array sequence for the json Child1; apart from the package, the steps and expectations
     * match the proto byte test.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testByteArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getByteArrayField());

        byte[] arrayField = new byte[0];
        object.setByteArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getByteArrayField());

        object.setByteArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getByteArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getByteArrayFieldEmptyIfNull());
        object.setByteArrayField(arrayField);

        // As with the other flavours, a serialized empty byte array reads back as null after
        // createFrom.
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getByteArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getByteArrayFieldEmptyIfNull());

        arrayField = new byte[1];
        arrayField[0] = (byte) 10;

        object.setByteArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getByteArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getByteArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getByteArrayField()[0]);
    }

    /**
     * Short array sequence for the xbuf Child1, with the empty-array step checked through the xbuf
     * helper instead of by identity.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testShortArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getShortArrayField());

        short[] arrayField = new short[0];
        object.setShortArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufShortArrayFieldTest.assertEqual(arrayField, object.getShortArrayField(), false, true);

        object.setShortArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getShortArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getShortArrayFieldEmptyIfNull());

        object.setShortArrayField(arrayField);
        // Serializing while the field holds an empty array must yield an object whose getter
        // returns null.
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getShortArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getShortArrayFieldEmptyIfNull());

        arrayField = new short[1];
        // (short) 10 is the single round-tripped element; like the byte, it widens to the long
        // assertEquals overload when compared.
        arrayField[0] = (short) 10;

        object.setShortArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getShortArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getShortArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getShortArrayField()[0]);
    }

    /**
     * Short array sequence for the proto Child1; the empty array that was set is expected back by
     * identity from the getter.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testShortArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getShortArrayField());

        short[] arrayField = new short[0];
        object.setShortArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getShortArrayField());

        object.setShortArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getShortArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getShortArrayFieldEmptyIfNull());

        object.setShortArrayField(arrayField);
        // Round trip of the empty short array, expected to read as unset afterwards.
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getShortArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getShortArrayFieldEmptyIfNull());

        arrayField = new short[1];
        arrayField[0] = (short) 10;

        object.setShortArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getShortArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getShortArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getShortArrayField()[0]);
    }

    /**
     * Short array sequence for the json Child1, identical in steps to the proto version.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testShortArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getShortArrayField());

        short[] arrayField = new short[0];
        object.setShortArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getShortArrayField());

        object.setShortArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getShortArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getShortArrayFieldEmptyIfNull());

        object.setShortArrayField(arrayField);
        // The rebuilt json object must report the field null and still give a non-null EmptyIfNull
        // array.
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getShortArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getShortArrayFieldEmptyIfNull());

        arrayField = new short[1];
        arrayField[0] = (short) 10;

        object.setShortArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getShortArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getShortArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getShortArrayField()[0]);
    }

    /**
     * Int array sequence for the xbuf Child1: unset, empty checked through the xbuf helper, null,
     * serialized empty, serialized with one element.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testIntArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getIntArrayField());

        int[] arrayField = new int[0];
        object.setIntArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufIntArrayFieldTest.assertEqual(arrayField, object.getIntArrayField(), false, true);

        object.setIntArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getIntArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getIntArrayFieldEmptyIfNull());

        object.setIntArrayField(arrayField);
        // Both getters below are checked on the object rebuilt from bytes, not on the one that was
        // serialized.
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getIntArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getIntArrayFieldEmptyIfNull());

        arrayField = new int[1];
        // Value 10 in a length-1 array; the comparison after the round trip uses the long overload
        // of assertEquals.
        arrayField[0] = 10;

        object.setIntArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getIntArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getIntArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getIntArrayField()[0]);
    }

    /**
     * Int array sequence for the proto Child1, with identity expected for the empty array before
     * serialization.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testIntArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getIntArrayField());

        int[] arrayField = new int[0];
        object.setIntArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getIntArrayField());

        object.setIntArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getIntArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getIntArrayFieldEmptyIfNull());

        object.setIntArrayField(arrayField);
        // The rebuilt proto object must show the empty int array as unset.
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getIntArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getIntArrayFieldEmptyIfNull());

        arrayField = new int[1];
        arrayField[0] = 10;

        object.setIntArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getIntArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getIntArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getIntArrayField()[0]);
    }

    /**
     * Int array sequence for the json Child1, same expectations as the proto int test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testIntArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getIntArrayField());

        int[] arrayField = new int[0];
        object.setIntArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getIntArrayField());

        object.setIntArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getIntArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getIntArrayFieldEmptyIfNull());

        object.setIntArrayField(arrayField);
        // The json round trip of the empty int array must likewise produce an unset field.
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getIntArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getIntArrayFieldEmptyIfNull());

        arrayField = new int[1];
        arrayField[0] = 10;

        object.setIntArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getIntArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getIntArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getIntArrayField()[0]);
    }

    /**
     * Long array sequence for the xbuf Child1, the same five steps as the other xbuf primitive
     * tests.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testLongArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getLongArrayField());

        long[] arrayField = new long[0];
        object.setLongArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufLongArrayFieldTest.assertEqual(arrayField, object.getLongArrayField(), false, true);

        object.setLongArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getLongArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getLongArrayFieldEmptyIfNull());
        object.setLongArrayField(arrayField);

        // Round trip of the empty long array; the rebuilt object must treat the field as unset.
        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getLongArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getLongArrayFieldEmptyIfNull());

        arrayField = new long[1];
        // The int literal 10 widens to 10L on assignment into the long array.
        arrayField[0] = 10;

        object.setLongArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getLongArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getLongArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getLongArrayField()[0]);
    }

    /**
     * Long array sequence for the proto Child1, with the empty array expected back by identity
     * before serialization.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testLongArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getLongArrayField());

        long[] arrayField = new long[0];
        object.setLongArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getLongArrayField());

        object.setLongArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getLongArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getLongArrayFieldEmptyIfNull());

        object.setLongArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getLongArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getLongArrayFieldEmptyIfNull());

        arrayField = new long[1];
        arrayField[0] = 10;

        object.setLongArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getLongArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getLongArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getLongArrayField()[0]);
    }

    /**
     * Long array sequence for the json Child1, mirroring the proto long test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testLongArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getLongArrayField());

        long[] arrayField = new long[0];
        object.setLongArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getLongArrayField());

        object.setLongArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getLongArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getLongArrayFieldEmptyIfNull());

        object.setLongArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getLongArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getLongArrayFieldEmptyIfNull());

        arrayField = new long[1];
        arrayField[0] = 10;

        object.setLongArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getLongArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getLongArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getLongArrayField()[0]);
    }

    /**
     * Float array sequence for the xbuf Child1; the final comparison passes a delta, as JUnit
     * requires for floating-point values.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testFloatArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getFloatArrayField());

        float[] arrayField = new float[0];
        object.setFloatArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufFloatArrayFieldTest.assertEqual(arrayField, object.getFloatArrayField(), false, true);

        object.setFloatArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getFloatArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getFloatArrayFieldEmptyIfNull());

        object.setFloatArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getFloatArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getFloatArrayFieldEmptyIfNull());

        arrayField = new float[1];
        arrayField[0] = (float) 10;

        object.setFloatArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getFloatArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getFloatArrayField().length);
        // A delta of 0 makes the comparison exact; 10 is exactly representable as a float, so
        // there is no rounding to allow for.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getFloatArrayField()[0], 0);
    }

    /**
     * Float array sequence for the proto Child1, with the identity check on the empty array and an
     * exact comparison after the round trip.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testFloatArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getFloatArrayField());

        float[] arrayField = new float[0];
        object.setFloatArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getFloatArrayField());

        object.setFloatArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getFloatArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getFloatArrayFieldEmptyIfNull());
        object.setFloatArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getFloatArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getFloatArrayFieldEmptyIfNull());

        arrayField = new float[1];
        arrayField[0] = (float) 10;

        object.setFloatArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getFloatArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getFloatArrayField().length);
        // Delta 0 again requires the deserialized float to equal 10 exactly.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getFloatArrayField()[0], 0);
    }

    /**
     * Float array sequence for the json Child1, same steps as the proto float test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testFloatArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getFloatArrayField());

        float[] arrayField = new float[0];
        object.setFloatArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getFloatArrayField());

        object.setFloatArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getFloatArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getFloatArrayFieldEmptyIfNull());

        object.setFloatArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getFloatArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getFloatArrayFieldEmptyIfNull());

        arrayField = new float[1];
        arrayField[0] = (float) 10;

        object.setFloatArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getFloatArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getFloatArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getFloatArrayField()[0], 0);
    }

    /**
     * Double array sequence for the xbuf Child1, ending with an exact comparison of the
     * round-tripped value.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testDoubleArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getDoubleArrayField());

        double[] arrayField = new double[0];
        object.setDoubleArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufDoubleArrayFieldTest.assertEqual(arrayField, object.getDoubleArrayField(), false, true);

        object.setDoubleArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getDoubleArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDoubleArrayFieldEmptyIfNull());

        object.setDoubleArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getDoubleArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDoubleArrayFieldEmptyIfNull());

        arrayField = new double[1];
        arrayField[0] = (double) 10;

        object.setDoubleArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getDoubleArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getDoubleArrayField().length);
        // With a delta of 0 the deserialized double must equal 10.0 exactly.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getDoubleArrayField()[0], 0);
    }

    /**
     * Double array sequence for the proto Child1, with the empty array expected back by identity
     * before serialization.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testDoubleArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getDoubleArrayField());

        double[] arrayField = new double[0];
        object.setDoubleArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getDoubleArrayField());

        object.setDoubleArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getDoubleArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDoubleArrayFieldEmptyIfNull());
        object.setDoubleArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getDoubleArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDoubleArrayFieldEmptyIfNull());

        arrayField = new double[1];
        arrayField[0] = (double) 10;

        object.setDoubleArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getDoubleArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getDoubleArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getDoubleArrayField()[0], 0);
    }

    /**
     * Double array sequence for the json Child1, same steps as the proto double test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testDoubleArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getDoubleArrayField());

        double[] arrayField = new double[0];
        object.setDoubleArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getDoubleArrayField());

        object.setDoubleArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getDoubleArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDoubleArrayFieldEmptyIfNull());

        object.setDoubleArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getDoubleArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDoubleArrayFieldEmptyIfNull());

        arrayField = new double[1];
        arrayField[0] = (double) 10;

        object.setDoubleArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getDoubleArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getDoubleArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getDoubleArrayField()[0], 0);
    }

    /**
     * Char array sequence for the xbuf Child1, with the empty case checked through the xbuf char
     * helper.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testCharArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCharArrayField());

        char[] arrayField = new char[0];
        object.setCharArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufCharArrayFieldTest.assertEqual(arrayField, object.getCharArrayField(), false, true);

        object.setCharArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getCharArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCharArrayFieldEmptyIfNull());

        object.setCharArrayField(arrayField);

        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getCharArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCharArrayFieldEmptyIfNull());

        arrayField = new char[1];
        // A single code unit of value 10 is the round-tripped element.
        arrayField[0] = (char) 10;

        object.setCharArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getCharArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getCharArrayField().length);
        // The char arguments widen to a floating-point assertEquals overload because of the
        // trailing delta; with a delta of 0 the code unit 10 must come back exactly.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getCharArrayField()[0], 0);
    }

    /**
     * Char array sequence for the proto Child1, with identity expected for the empty array and an
     * exact comparison after the round trip.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testCharArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCharArrayField());

        char[] arrayField = new char[0];
        object.setCharArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getCharArrayField());

        object.setCharArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getCharArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCharArrayFieldEmptyIfNull());
        object.setCharArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getCharArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCharArrayFieldEmptyIfNull());

        arrayField = new char[1];
        arrayField[0] = (char) 10;

        object.setCharArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getCharArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getCharArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getCharArrayField()[0], 0);
    }

    /**
     * Char array sequence for the json Child1, mirroring the proto char test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testCharArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCharArrayField());

        char[] arrayField = new char[0];
        object.setCharArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getCharArrayField());

        object.setCharArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getCharArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCharArrayFieldEmptyIfNull());

        object.setCharArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getCharArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCharArrayFieldEmptyIfNull());

        arrayField = new char[1];
        arrayField[0] = (char) 10;

        object.setCharArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getCharArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getCharArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getCharArrayField()[0], 0);
    }

    /**
     * String array sequence for the xbuf Child1; the empty case goes through
     * XbufStringListFieldTest.assertEqual, which takes one flag fewer than the primitive array
     * helpers.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testStringArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getStringArrayField());

        String[] arrayField = new String[0];
        object.setStringArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufStringListFieldTest.assertEqual(arrayField, object.getStringArrayField(), true);

        object.setStringArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getStringArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getStringArrayFieldEmptyIfNull());
        object.setStringArrayField(arrayField);

        // The rebuilt object must report the empty string array as unset while EmptyIfNull still
        // supplies an array.
        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getStringArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getStringArrayFieldEmptyIfNull());

        arrayField = new String[1];
        arrayField[0] = "10";

        object.setStringArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getStringArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getStringArrayField().length);
        // assertEquals uses String.equals, so the deserialized "10" need not be the same instance
        // as the one that was set.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getStringArrayField()[0]);
    }

    /**
     * String array sequence for the proto Child1, with the empty array expected back by identity
     * before serialization.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testStringArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getStringArrayField());

        String[] arrayField = new String[0];
        object.setStringArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getStringArrayField());

        object.setStringArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getStringArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getStringArrayFieldEmptyIfNull());
        object.setStringArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getStringArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getStringArrayFieldEmptyIfNull());

        arrayField = new String[1];
        arrayField[0] = "10";

        object.setStringArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getStringArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getStringArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getStringArrayField()[0]);
    }

    /**
     * String array sequence for the json Child1, same steps as the proto string test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testStringArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getStringArrayField());

        String[] arrayField = new String[0];
        object.setStringArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getStringArrayField());

        object.setStringArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getStringArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getStringArrayFieldEmptyIfNull());

        object.setStringArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getStringArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getStringArrayFieldEmptyIfNull());

        arrayField = new String[1];
        arrayField[0] = "10";

        object.setStringArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getStringArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getStringArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getStringArrayField()[0]);
    }

    /**
     * Date array sequence for the xbuf Child1, with the single element drawn at random through
     * UtlObjectGraph.BuiltInHandler, so each run round-trips a different date.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testDateArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getDateArrayField());

        Date[] arrayField = new Date[0];
        object.setDateArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufDateArrayFieldTest.assertEqual(arrayField, object.getDateArrayField(), false, true);

        object.setDateArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getDateArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDateArrayFieldEmptyIfNull());

        object.setDateArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getDateArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDateArrayFieldEmptyIfNull());

        arrayField = new Date[1];
        // getRandomValue returns Object, hence the cast; the shared random field supplies the
        // randomness.
        arrayField[0] = (Date) UtlObjectGraph.BuiltInHandler.getRandomValue(Date.class, random);

        object.setDateArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getDateArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getDateArrayField().length);
        // Date.equals compares millisecond timestamps, so the round trip must keep the random date
        // to the millisecond.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getDateArrayField()[0]);
    }

    /**
     * Date array sequence for the proto Child1, with a random date checked by equals after the
     * round trip.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testDateArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getDateArrayField());

        Date[] arrayField = new Date[0];
        object.setDateArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getDateArrayField());

        object.setDateArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getDateArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDateArrayFieldEmptyIfNull());
        object.setDateArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getDateArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDateArrayFieldEmptyIfNull());

        arrayField = new Date[1];
        arrayField[0] = (Date) UtlObjectGraph.BuiltInHandler.getRandomValue(Date.class, random);

        object.setDateArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getDateArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getDateArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getDateArrayField()[0]);
    }

    /**
     * Date array sequence for the json Child1, mirroring the proto date test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testDateArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getDateArrayField());

        Date[] arrayField = new Date[0];
        object.setDateArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getDateArrayField());

        object.setDateArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getDateArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDateArrayFieldEmptyIfNull());

        object.setDateArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getDateArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getDateArrayFieldEmptyIfNull());

        arrayField = new Date[1];
        arrayField[0] = (Date) UtlObjectGraph.BuiltInHandler.getRandomValue(Date.class, random);

        object.setDateArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getDateArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getDateArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getDateArrayField()[0]);
    }

    /**
     * Currency array sequence for the xbuf Child1; the empty case uses the list helper with one
     * flag, as the string test does, and the element is a random Currency.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testCurrencyArrayAccesorXbuf() {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        Currency[] arrayField = new Currency[0];
        object.setCurrencyArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        XbufCurrencyListFieldTest.assertEqual(arrayField, object.getCurrencyArrayField(), true);

        object.setCurrencyArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getCurrencyArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCurrencyArrayFieldEmptyIfNull());

        object.setCurrencyArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCurrencyArrayFieldEmptyIfNull());

        arrayField = new Currency[1];
        arrayField[0] = (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random);

        object.setCurrencyArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getCurrencyArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getCurrencyArrayField().length);
        // The deserialized element is compared to the original with Currency.equals.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getCurrencyArrayField()[0]);
    }

    /**
     * Currency array sequence for the proto Child1, with identity expected for the empty array
     * before serialization.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testCurrencyArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        Currency[] arrayField = new Currency[0];
        object.setCurrencyArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getCurrencyArrayField());

        object.setCurrencyArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getCurrencyArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCurrencyArrayFieldEmptyIfNull());
        object.setCurrencyArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCurrencyArrayFieldEmptyIfNull());

        arrayField = new Currency[1];
        arrayField[0] = (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random);

        object.setCurrencyArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getCurrencyArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getCurrencyArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getCurrencyArrayField()[0]);
    }

    /**
     * Currency array sequence for the json Child1, same steps as the proto currency test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testCurrencyArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        Currency[] arrayField = new Currency[0];
        object.setCurrencyArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getCurrencyArrayField());

        object.setCurrencyArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getCurrencyArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCurrencyArrayFieldEmptyIfNull());

        object.setCurrencyArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getCurrencyArrayFieldEmptyIfNull());

        arrayField = new Currency[1];
        arrayField[0] = (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random);

        object.setCurrencyArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getCurrencyArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getCurrencyArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getCurrencyArrayField()[0]);
    }

    /**
     * Checks an array of embedded Child2 entities in the xbuf Child1, then runs the reflective
     * array checks on the four enum array fields. Unlike the primitive xbuf tests, setting an
     * empty Child2 array is expected to read back as null at once, before any serialization.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testEmbeddedEntityArrayAccesorXbuf() throws Throwable {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        Child2[] arrayField = new Child2[0];
        object.setChildArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        Assert.assertNull("Set field should be same after get for empty array", object.getChildArrayField());

        object.setChildArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());
        object.setChildArrayField(arrayField);

        // Even after the empty child array is set again and serialized, the rebuilt object must
        // show the field unset.
        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());

        // A single freshly created Child2 with nothing set is enough to check that the element
        // itself, not only the array length, survives.
        arrayField = new Child2[1];
        arrayField[0] = Child2.create();

        object.setChildArrayField(arrayField);
        // deepApiEquals compares the element that was set with the one the getter returns, given
        // the list of model classes, and appends any difference to mismatch, which the failure
        // message then shows.
        java.lang.StringBuffer mismatch = new java.lang.StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(arrayField[0], object.getChildArrayField()[0], mismatch, Arrays.asList(Child2.class))) {
            Assert.fail("Set array field not equal: " + mismatch);
        }

        // After the round trip the single Child2 must come back in an array of length 1 whose
        // element matches the original under the same deep comparison.
        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNotNull("Deserialized array field should not be null", object.getChildArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getChildArrayField().length);
        if (!UtlObjectGraph.deepApiEquals(arrayField[0], object.getChildArrayField()[0], mismatch, Arrays.asList(Child2.class))) {
            Assert.fail("Deserialized array field not equal: " + mismatch);
        }

        // Each enum array field gets its own fresh Child1 because verifyUnsetArrayFieldMethods
        // expects the field to be unset when it starts and sets and clears it along the way.
        verifyUnsetArrayFieldMethods(Child1.create(), "EnumArrayField", Enumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "StringEnumArrayField", StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "CharEnumArrayField", CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "IntEnumArrayField", IntEnumeration[].class);
    }

    /**
     * Xbuf Child1 holding a Child2 that itself holds an empty Child3 array: the nested empty array
     * must read back as unset after serialization, one level below the array checked in the
     * previous test.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testSubEmbeddedEntityArrayAccesorXbuf() throws java.lang.Exception {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        Child2[] arrayField = new Child2[0];
        object.setChildArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        Assert.assertNull("Set field should be same after get for empty array", object.getChildArrayField());

        object.setChildArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());
        object.setChildArrayField(arrayField);

        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());

        // The child gets an empty Child3 array and booleanField true, so it has a set field
        // besides the empty nested array.
        arrayField = new Child2[1];
        arrayField[0] = Child2.create();
        arrayField[0].setChildArrayField(new Child3[0]);
        arrayField[0].setBooleanField(true);

        // Before serializing, the stored child must equal the one that was set; deepApiEquals
        // writes any difference into mismatch.
        object.setChildArrayField(arrayField);
        java.lang.StringBuffer mismatch = new java.lang.StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(arrayField[0], object.getChildArrayField()[0], mismatch, Arrays.asList(Child2.class))) {
            Assert.fail("Set field should be equal after get for non empty array: " + mismatch);
        }

        object = Child1.createFrom(object.serializeToByteArray());
        Assert.assertNotNull("Deserialized array field should not be null", object.getChildArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getChildArrayField().length);

        // After createFrom the nested empty array reads as null, and its EmptyIfNull getter
        // returns an array of length 0.
        Assert.assertNull("Deserialized sub array field should be null", object.getChildArrayField()[0].getChildArrayField());
        Assert.assertEquals("Deserialized sub array field should be size 0", 0, object.getChildArrayField()[0].getChildArrayFieldEmptyIfNull().length);
    }

    /**
     * Proto version of the nested empty-array test, followed by the reflective checks on the four
     * enum array fields, each with its own fresh proto Child1.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testSubEmbeddedEntityArrayAccesorProto() throws Throwable {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        com.prilavia.adm.test.unit.proto.Child2[] arrayField = new com.prilavia.adm.test.unit.proto.Child2[0];
        object.setChildArrayField(arrayField);
        // The proto getter must return the exact empty child array that was set.
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object.setChildArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());
        object.setChildArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());

        arrayField = new com.prilavia.adm.test.unit.proto.Child2[1];
        arrayField[0] = com.prilavia.adm.test.unit.proto.Child2.create();
        arrayField[0].setChildArrayField(new com.prilavia.adm.test.unit.proto.Child3[0]);
        arrayField[0].setBooleanField(true);

        object.setChildArrayField(arrayField);
        // The one-element array of children is also returned by identity before serialization.
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNotNull("Deserialized array field should not be null", object.getChildArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getChildArrayField().length);

        // Although the proto child held an empty Child3 array in memory, after the round trip the
        // nested field reads null with a zero-length EmptyIfNull result.
        Assert.assertNull("Deserialized sub array field should be null", object.getChildArrayField()[0].getChildArrayField());
        Assert.assertEquals("Deserialized sub array field should be size 0", 0, object.getChildArrayField()[0].getChildArrayFieldEmptyIfNull().length);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "EnumArrayField", com.prilavia.adm.test.unit.proto.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.proto.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.proto.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.proto.IntEnumeration[].class);
    }

    /**
     * Json version of the nested empty-array test; the same identity expectations as the proto
     * version hold before serialization.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testSubEmbeddedEntityArrayAccesorJson() throws Throwable {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        com.prilavia.adm.test.unit.json.Child2[] arrayField = new com.prilavia.adm.test.unit.json.Child2[0];
        object.setChildArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object.setChildArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());
        object.setChildArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());

        arrayField = new com.prilavia.adm.test.unit.json.Child2[1];
        arrayField[0] = com.prilavia.adm.test.unit.json.Child2.create();
        arrayField[0].setChildArrayField(new com.prilavia.adm.test.unit.json.Child3[0]);
        arrayField[0].setBooleanField(true);

        object.setChildArrayField(arrayField);
        // The json getter returns the same one-element child array instance that was set.
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNotNull("Deserialized array field should not be null", object.getChildArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getChildArrayField().length);

        // The nested empty Child3 array must come back unset after the json round trip.
        Assert.assertNull("Deserialized sub array field should be null", object.getChildArrayField()[0].getChildArrayField());
        Assert.assertEquals("Deserialized sub array field should be size 0", 0, object.getChildArrayField()[0].getChildArrayFieldEmptyIfNull().length);

        // Fresh json Child1 per enum field, since each check starts from an unset field.
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "EnumArrayField", com.prilavia.adm.test.unit.json.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.json.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.json.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.json.IntEnumeration[].class);
    }

    /**
     * Proto Child1 with an array of Child2 entities: empty, null and single-element values, with
     * identity checks in memory and a deep comparison after the round trip.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testEmbeddedEntityArrayAccesorProto() throws Throwable {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        com.prilavia.adm.test.unit.proto.Child2[] arrayField = new com.prilavia.adm.test.unit.proto.Child2[0];
        object.setChildArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object.setChildArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());
        object.setChildArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());

        arrayField = new com.prilavia.adm.test.unit.proto.Child2[1];
        arrayField[0] = com.prilavia.adm.test.unit.proto.Child2.create();

        object.setChildArrayField(arrayField);
        // The getter must return the same array instance that was set, even when it holds an
        // element.
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNotNull("Deserialized array field should not be null", object.getChildArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getChildArrayField().length);

        // Only the deserialized element needs a deep comparison, since the in-memory one is the
        // same object.
        java.lang.StringBuffer mismatch = new java.lang.StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(arrayField[0], object.getChildArrayField()[0], mismatch, Arrays.asList(com.prilavia.adm.test.unit.proto.Child2.class))) {
            Assert.fail("Deserialized array field not equal: " + mismatch);
        }

        // Fresh proto Child1 for each enum array field so each helper call begins with the field
        // unset.
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "EnumArrayField", com.prilavia.adm.test.unit.proto.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.proto.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.proto.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child1.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.proto.IntEnumeration[].class);
    }

    /**
     * Json Child1 with an array of Child2 entities, same steps as the proto embedded-entity test.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testEmbeddedEntityArrayAccesorJson() throws Throwable {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getCurrencyArrayField());

        com.prilavia.adm.test.unit.json.Child2[] arrayField = new com.prilavia.adm.test.unit.json.Child2[0];
        object.setChildArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object.setChildArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());
        object.setChildArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getChildArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getChildArrayFieldEmptyIfNull());

        arrayField = new com.prilavia.adm.test.unit.json.Child2[1];
        arrayField[0] = com.prilavia.adm.test.unit.json.Child2.create();

        object.setChildArrayField(arrayField);
        // Identity is expected for the one-element child array before serialization.
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getChildArrayField());

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNotNull("Deserialized array field should not be null", object.getChildArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getChildArrayField().length);

        // The deserialized child must match the original under deepApiEquals.
        java.lang.StringBuffer mismatch = new java.lang.StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(arrayField[0], object.getChildArrayField()[0], mismatch, Arrays.asList(com.prilavia.adm.test.unit.json.Child2.class))) {
            Assert.fail("Deserialized array field not equal: " + mismatch);
        }

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "EnumArrayField", com.prilavia.adm.test.unit.json.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.json.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.json.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.json.IntEnumeration[].class);
    }

    /**
     * Enum array sequence for the xbuf Child1; as with embedded entities, setting an empty enum
     * array reads back as null at once, and the element used for the round trip is a random
     * Enumeration value.
     */
    @SuppressWarnings({ "boxing" })
    @Test
    public final void testEnumArrayAccesorXbuf() throws Throwable {
        Child1 object = Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getEnumArrayField());

        Enumeration[] arrayField = new Enumeration[0];
        // The getter is expected to return null right after an empty array is set, before any
        // serialization.
        object.setEnumArrayField(arrayField);
        // Empty arrays are reserved to represent unset value.
        Assert.assertNull("Set field should be same after get for empty array", object.getEnumArrayField());

        object.setEnumArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getEnumArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getEnumArrayFieldEmptyIfNull());

        object.setEnumArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNull("Unitialized array field should be null", object.getEnumArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getEnumArrayFieldEmptyIfNull());

        arrayField = new Enumeration[1];
        // getRandomValue picks a value of the Enumeration type from the shared random source; the
        // cast is needed because it returns Object.
        arrayField[0] = (Enumeration) UtlObjectGraph.BuiltInHandler.getRandomValue(Enumeration.class, random);

        object.setEnumArrayField(arrayField);
        object = Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getEnumArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getEnumArrayField().length);
        // Enum constants are singletons, so equals here checks that the same constant came back.
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getEnumArrayField()[0]);

        // The reflective checks then cover all four enum array types on fresh Child1 instances.
        verifyUnsetArrayFieldMethods(Child1.create(), "EnumArrayField", Enumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "StringEnumArrayField", StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "CharEnumArrayField", CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "IntEnumArrayField", IntEnumeration[].class);
    }

    /**
     * Enum array sequence for the proto Child1, with identity expected for the empty array and a
     * random constant round-tripped.
     */
    @SuppressWarnings({ "boxing", "null" })
    @Test
    public final void testEnumArrayAccesorProto() {
        com.prilavia.adm.test.unit.proto.Child1 object = com.prilavia.adm.test.unit.proto.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getEnumArrayField());

        com.prilavia.adm.test.unit.proto.Enumeration[] arrayField = new com.prilavia.adm.test.unit.proto.Enumeration[0];
        object.setEnumArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getEnumArrayField());

        object.setEnumArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getEnumArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getEnumArrayFieldEmptyIfNull());
        object.setEnumArrayField(arrayField);

        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getEnumArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getEnumArrayFieldEmptyIfNull());

        arrayField = new com.prilavia.adm.test.unit.proto.Enumeration[1];
        // A random proto Enumeration constant is the single element to round-trip.
        arrayField[0] = (com.prilavia.adm.test.unit.proto.Enumeration) UtlObjectGraph.BuiltInHandler.getRandomValue(com.prilavia.adm.test.unit.proto.Enumeration.class, random);

        object.setEnumArrayField(arrayField);
        object = com.prilavia.adm.test.unit.proto.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getEnumArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getEnumArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getEnumArrayField()[0]);
    }

    /**
     * Enum array sequence for the json Child1, mirroring the proto enum test.
     */
    @SuppressWarnings("boxing")
    @Test
    public final void testEnumArrayAccesorJson() {
        com.prilavia.adm.test.unit.json.Child1 object = com.prilavia.adm.test.unit.json.Child1.create();

        Assert.assertNull("Unitialized array field should be null", object.getEnumArrayField());

        com.prilavia.adm.test.unit.json.Enumeration[] arrayField = new com.prilavia.adm.test.unit.json.Enumeration[0];
        object.setEnumArrayField(arrayField);
        Assert.assertSame("Set field should be same after get for empty array", arrayField, object.getEnumArrayField());

        object.setEnumArrayField(null);
        Assert.assertNull("Field should be null after setting null", object.getEnumArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getEnumArrayFieldEmptyIfNull());

        object.setEnumArrayField(arrayField);

        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());
        Assert.assertNull("Unitialized array field should be null", object.getEnumArrayField());
        Assert.assertNotNull("Empty array should have been returned for null array field", object.getEnumArrayFieldEmptyIfNull());

        arrayField = new com.prilavia.adm.test.unit.json.Enumeration[1];
        // A random json Enumeration constant is the single element to round-trip.
        arrayField[0] = (com.prilavia.adm.test.unit.json.Enumeration) UtlObjectGraph.BuiltInHandler.getRandomValue(com.prilavia.adm.test.unit.json.Enumeration.class, random);

        object.setEnumArrayField(arrayField);
        object = com.prilavia.adm.test.unit.json.Child1.createFrom(object.serializeToByteArray());

        Assert.assertNotNull("Deserialized array field should not be null", object.getEnumArrayField());
        Assert.assertEquals("Deserialized array field should be size 1", 1, object.getEnumArrayField().length);
        Assert.assertEquals("Deserialized array field not equal", arrayField[0], object.getEnumArrayField()[0]);
    }

    /**
     * Runs the reflective accessor checks on a json Message for every scalar and array field type
     * listed in verifyAccessors, then the array checks on its four enum array fields.
     */
    @Test()
    public void testMessageAccessorsJson() throws Throwable {
        Message message = Message.create();
        verifyAccessors(message);

        // Each call gets a newly created Message because the helper needs the field unset at the
        // start.
        verifyUnsetArrayFieldMethods(Message.create(), "EnumArrayField", com.prilavia.adm.test.unit.json.Enumeration[].class);
        verifyUnsetArrayFieldMethods(Message.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.json.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(Message.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.json.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(Message.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.json.IntEnumeration[].class);
    }

    /**
     * Xbuf Message through the same reflective scalar, array and enum array checks.
     */
    @Test()
    public void testMessageAccessorsXbuf() throws Throwable {
        com.prilavia.adm.test.unit.xbuf.Message message = com.prilavia.adm.test.unit.xbuf.Message.create();
        verifyAccessors(message);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.xbuf.Message.create(), "EnumArrayField", Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.xbuf.Message.create(), "StringEnumArrayField", StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.xbuf.Message.create(), "CharEnumArrayField", CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.xbuf.Message.create(), "IntEnumArrayField", IntEnumeration[].class);
    }

    /**
     * Proto Message through the same reflective scalar, array and enum array checks.
     */
    @Test()
    public void testMessageAccessorsProto() throws Throwable {
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        verifyAccessors(message);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Message.create(), "EnumArrayField", com.prilavia.adm.test.unit.proto.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Message.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.proto.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Message.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.proto.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Message.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.proto.IntEnumeration[].class);
    }

    /**
     * Json Child1 through the reflective checks, each enum array check on a fresh instance.
     */
    @Test()
    public void testEntityAccessorsJson() throws Throwable {
        com.prilavia.adm.test.unit.json.Child1 entity = com.prilavia.adm.test.unit.json.Child1.create();
        verifyAccessors(entity);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "EnumArrayField", com.prilavia.adm.test.unit.json.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.json.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.json.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child1.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.json.IntEnumeration[].class);
    }

    /**
     * Xbuf Child1 through the reflective checks, each enum array check on a fresh instance.
     */
    @Test()
    public void testEntityAccessorsXbuf() throws Throwable {
        Child1 entity = Child1.create();
        verifyAccessors(entity);

        verifyUnsetArrayFieldMethods(Child1.create(), "EnumArrayField", Enumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "StringEnumArrayField", StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "CharEnumArrayField", CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child1.create(), "IntEnumArrayField", IntEnumeration[].class);
    }

    /**
     * Proto Child2 through the reflective checks, each enum array check on a fresh instance.
     */
    @Test()
    public void testEntityAccessorsProto() throws Throwable {
        com.prilavia.adm.test.unit.proto.Child2 entity = com.prilavia.adm.test.unit.proto.Child2.create();
        verifyAccessors(entity);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "EnumArrayField", com.prilavia.adm.test.unit.proto.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.proto.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.proto.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.proto.IntEnumeration[].class);
    }

    /**
     * Json Child2 through the reflective checks, each enum array check on a fresh instance.
     */
    @Test()
    public void testEmbeddedEntityAccessorsJson() throws Throwable {
        com.prilavia.adm.test.unit.json.Child2 entity = com.prilavia.adm.test.unit.json.Child2.create();
        verifyAccessors(entity);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child2.create(), "EnumArrayField", com.prilavia.adm.test.unit.json.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child2.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.json.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child2.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.json.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.json.Child2.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.json.IntEnumeration[].class);
    }

    /**
     * Xbuf Child2 through the reflective checks, each enum array check on a fresh instance.
     */
    @Test()
    public void testEmbeddedEntityAccessorsXbuf() throws Throwable {
        Child2 entity = Child2.create();
        verifyAccessors(entity);

        verifyUnsetArrayFieldMethods(Child2.create(), "EnumArrayField", Enumeration[].class);
        verifyUnsetArrayFieldMethods(Child2.create(), "StringEnumArrayField", StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child2.create(), "CharEnumArrayField", CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(Child2.create(), "IntEnumArrayField", IntEnumeration[].class);
    }

    /**
     * Runs verifyAccessors on a proto Child1 and the enum array checks on fresh proto Child2
     * instances.
     */
    @Test()
    public void testEmbeddedEntityAccessorsProto() throws Throwable {
        com.prilavia.adm.test.unit.proto.Child1 message = com.prilavia.adm.test.unit.proto.Child1.create();
        verifyAccessors(message);

        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "EnumArrayField", com.prilavia.adm.test.unit.proto.Enumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "StringEnumArrayField", com.prilavia.adm.test.unit.proto.StringEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "CharEnumArrayField", com.prilavia.adm.test.unit.proto.CharEnumeration[].class);
        verifyUnsetArrayFieldMethods(com.prilavia.adm.test.unit.proto.Child2.create(), "IntEnumArrayField", com.prilavia.adm.test.unit.proto.IntEnumeration[].class);
    }

    /**
     * Builds accessor names from a fixed list of eleven value types and, for each, runs the array
     * check and then the scalar check against the same object. The array check leaves that type's
     * array field set on the passed object, since its later clearing steps run on a deserialized
     * copy; the scalar check that follows works on a different field of the same object.
     */
    private final void verifyAccessors(Object toCheck) throws Throwable {

        // Primitive types are given by their TYPE constants, so getSimpleName yields the keyword
        // (boolean, int, char), while Date, String and Currency give their class names.
        Class<?>[] fieldTypes = new Class[] { Boolean.TYPE, Byte.TYPE, Character.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE, Date.class, String.class, Currency.class };

        for (int i = 0; i < fieldTypes.length; i++) {
            Class<?> fieldType = fieldTypes[i];

            // Name building example: Integer.TYPE gives "int", which becomes "IntArrayField", and
            // Array.newInstance(int, 0).getClass() gives int[].class, the parameter type of
            // setIntArrayField; Character.TYPE leads to CharArrayField, the field used by the char
            // tests.
            verifyUnsetArrayFieldMethods(toCheck, UtlText.toFirstLetterUppercase(fieldType.getSimpleName()) + "ArrayField", Array.newInstance(fieldType, 0).getClass());

            // Same stem with "Field": Integer.TYPE leads to setIntField(int), hasIntField,
            // getIntField and getIntField(int) being looked up.
            verifyUnsetFieldMethods(toCheck, UtlText.toFirstLetterUppercase(fieldType.getSimpleName()) + "Field", fieldType);
        }

    }

    /**
     * Exercises, by reflection, the whole life of one array field named by fieldName and typed by
     * fieldType, an array class such as int[].class: unset reads, direct set, iterator traversal
     * and rewind, clear, set from a full and from a partial iterator, serialization round trip,
     * double clear, round trip of the cleared state, and the builder setter. Required methods are
     * found with getMethod; the OrThrow getter, get-with-default and sync are optional, while a
     * missing builder setter fails at the end.
     */
    @SuppressWarnings("boxing")
    private void verifyUnsetArrayFieldMethods(Object toCheck, final String fieldName, final Class<?> fieldType) throws Throwable {

        try {
            // getMethod matches parameter types exactly, so fieldType must be the array class
            // itself; a NoSuchMethodException is not an InvocationTargetException and so passes
            // through the outer catch unchanged.
            final Method setter = toCheck.getClass().getMethod("set" + fieldName, fieldType);

            // The From setter takes the iterator interface for the element type: int[] gives
            // XIntIterator, while Date[] or an enum array gives the generic XIterator.
            final Method setterFromIterator = toCheck.getClass().getMethod("set" + fieldName + "From", getIteratorInterface(fieldType.getComponentType()));
            final Method getter = toCheck.getClass().getMethod("get" + fieldName);
            final Method getterEmptyIfNull = toCheck.getClass().getMethod("get" + fieldName + "EmptyIfNull");

            // The throwing getter name lowercases the first letter, so IntArrayField gives
            // intArrayFieldOrThrow; when it is absent the before-set and after-clear exception
            // checks are skipped.
            Method getterOrThrow = null;
            try {
                getterOrThrow = toCheck.getClass().getMethod(UtlText.toFirstLetterLowercase(fieldName) + "OrThrow");
            }
            catch (NoSuchMethodException e) {
                //ignore: not all types have throw-if-null
            }

            // The get-with-default overload shares the getter's name but takes a value of
            // fieldType; its checks are skipped when it is absent.
            Method getterWithDefault = null;
            try {
                getterWithDefault = toCheck.getClass().getMethod("get" + fieldName, fieldType);
            }
            catch (NoSuchMethodException e) {
                //ignore: not all types have get-with-default methods
            }

            // hasNext, next and toFirst are resolved on the getter's declared return type;
            // setAccessible(true) keeps invoke from failing an access check when that type is not
            // public.
            final Method iterator = toCheck.getClass().getMethod("get" + fieldName + "Iterator");
            final Method iteratorHasNext = iterator.getReturnType().getMethod("hasNext");
            iteratorHasNext.setAccessible(true);

            final Method iteratorNext = iterator.getReturnType().getMethod("next");
            iteratorNext.setAccessible(true);

            final Method iteratorToFirst = iterator.getReturnType().getMethod("toFirst");
            iteratorToFirst.setAccessible(true);

            Method equalsCheck = null;
            final Method clearer = toCheck.getClass().getMethod("clear" + fieldName);

            // create is static, so it is invoked later with a null receiver to get a blank
            // instance for deserialization.
            final Method create = toCheck.getClass().getMethod("create");

            // When the model has sync, it is called before each serializeToByteArray below.
            Method sync = null;
            try {
                sync = toCheck.getClass().getMethod("sync");
            }
            catch (NoSuchMethodException e) {
                // ignore, not all models have a separate sync method
            }

            // The builder setter is named like the field with a lowercase first letter and takes
            // the array, for example intArrayField(int[]).
            Method builderSetter = null;
            try {
                builderSetter = toCheck.getClass().getMethod(UtlText.toFirstLetterLowercase(fieldName), fieldType);
            }
            catch (NoSuchMethodException e) {
                //ignore: not all types have builder setters
            }

            final Method serializeToByteArray = toCheck.getClass().getMethod("serializeToByteArray");

            final Method deserializerFromByteArray = toCheck.getClass().getMethod("deserializeFromByteArray", byte[].class);

            // Arrays.equals has one overload per primitive array type and one for Object[]: int[]
            // selects equals(int[], int[]); String[], Date[] and enum arrays select
            // equals(Object[], Object[]).
            if (fieldType.getComponentType().isPrimitive()) {
                equalsCheck = Arrays.class.getMethod("equals", fieldType, fieldType);
            }
            else {
                equalsCheck = Arrays.class.getMethod("equals", Object[].class, Object[].class);
            }

            // Zero-length array of the element type, which the EmptyIfNull getter must equal while
            // the field is unset.
            final Object emptyValue = Array.newInstance(fieldType.getComponentType(), 0);

            // One-element array with a random element, passed to the get-with-default method,
            // which must return this very instance while the field is unset.
            final Object defaultValue = Array.newInstance(fieldType.getComponentType(), 1);
            Array.set(defaultValue, 0, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));

            // Iterator constructor taking (array, int, int): primitive elements use the matching
            // primitive array class, for example (int[], int, int), others the (Object[], int,
            // int) form, which also accepts a String[] or Date[] because those arrays are Object[]
            // subtypes.
            Constructor<?> arrayIteratorCreator = null;

            if (fieldType.getComponentType().isPrimitive()) {
                arrayIteratorCreator = getArrayIterator(fieldType.getComponentType()).getConstructor(fieldType, int.class, int.class);
            }
            else {
                arrayIteratorCreator = getArrayIterator(fieldType.getComponentType()).getConstructor(Object[].class, int.class, int.class);
            }

            //test getter before set
            if (getterOrThrow != null) {
                // Assert.fail throws AssertionError, which is not an InvocationTargetException, so
                // it escapes the catch below; only an exception thrown by the model method itself
                // lands there and must be ERogFieldNotSetException.
                try {
                    getterOrThrow.invoke(toCheck);
                    Assert.fail("Should have gotten " + ERogFieldNotSetException.class.getSimpleName() + " calling " + getter.getName());
                }
                catch (InvocationTargetException ex) {
                    Assert.assertEquals("Wrong exception thrown from " + getter.getName(), ERogFieldNotSetException.class, ex.getTargetException().getClass());
                }
            }
            Assert.assertNull("Should have gotten null calling " + getter.getName(), getter.invoke(toCheck));

            // Arrays.equals is static, so invoke gets a null receiver; its Boolean result is
            // unboxed for assertTrue.
            Assert.assertTrue("Should have gotten empty array from " + getterEmptyIfNull.getName(), (Boolean) equalsCheck.invoke((Object) null, emptyValue, getterEmptyIfNull.invoke(toCheck)));

            if (getterWithDefault != null)
                Assert.assertSame("Should have gotten default value on unset field", defaultValue, getterWithDefault.invoke(toCheck, defaultValue));

            // An unset field must still give a non-null iterator that reports no elements; next
            // may throw NoSuchElementException, and if it returns normally the test accepts that
            // too, then toFirst rewinds it.
            Object it = iterator.invoke(toCheck);
            Assert.assertNotNull("XIterator should not be null", it);
            Assert.assertEquals("Wrong value from " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
            try {
                iteratorNext.invoke(it);
            }
            catch (InvocationTargetException ire) {
                Assert.assertEquals("Wrong exception from " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
            }
            iteratorToFirst.invoke(it);

            // test setter
            Object setterValue = Array.newInstance(fieldType.getComponentType(), 2);
            // Two random elements make order and count visible to the iterator checks: {a, b} must
            // be read as a, then b.
            Array.set(setterValue, 0, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
            Array.set(setterValue, 1, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
            setter.invoke(toCheck, setterValue);

            StringBuffer mismatch = new StringBuffer();
            // deepApiEquals compares the array that was set with the getter's result, given the
            // getter's return type; any difference text is appended to mismatch.
            if (!UtlObjectGraph.deepApiEquals(setterValue, getter.invoke(toCheck), mismatch, Arrays.asList(getter.getReturnType()))) {
                Assert.fail("Set array field not equal: " + mismatch);
            }

            Assert.assertNotNull("XIterator should not be null", it);
            // A fresh iterator is taken after the set; each of the two passes must yield element
            // 0, element 1, then hasNext false, and toFirst between passes must rewind it. With
            // {a, b}: a, b, end, rewind, a, b, end.
            it = iterator.invoke(toCheck);
            for (int i = 1; i <= 2; i++) {
                for (int j = 0; j < 2; j++) {
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.TRUE, iteratorHasNext.invoke(it));
                    // Array.get boxes primitive elements and the reflective next call returns a
                    // boxed value, so assertEquals compares wrapper objects by equals, such as
                    // Integer 7 against Integer 7.
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorNext.getName(), Array.get(setterValue, j), iteratorNext.invoke(it));
                }
                Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
                try {
                    iteratorNext.invoke(it);
                }
                catch (InvocationTargetException ire) {
                    Assert.assertEquals("Wrong exception from call " + i + " of " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
                }
                iteratorToFirst.invoke(it);
            }

            // test clearer
            clearer.invoke(toCheck);
            // After clear the plain getter must report null again.
            Assert.assertNull("Should have gotten null calling " + getter.getName(), getter.invoke(toCheck));

            // test setter from iterator
            Array.set(setterValue, 0, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
            Array.set(setterValue, 1, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
            // Both elements got fresh random values first; (setterValue, 0, 2) wraps indexes 0 and
            // 1, so the From setter receives the same two values the loop below expects.
            Object arrayIterator = arrayIteratorCreator.newInstance(setterValue, 0, 2);
            setterFromIterator.invoke(toCheck, arrayIterator);

            Assert.assertNotNull("XIterator should not be null", it);
            // Same two-pass read and rewind check, now for a value that arrived through the
            // iterator setter.
            it = iterator.invoke(toCheck);
            for (int i = 1; i <= 2; i++) {
                for (int j = 0; j < 2; j++) {
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.TRUE, iteratorHasNext.invoke(it));
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorNext.getName(), Array.get(setterValue, j), iteratorNext.invoke(it));
                }
                Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
                try {
                    iteratorNext.invoke(it);
                }
                catch (InvocationTargetException ire) {
                    Assert.assertEquals("Wrong exception from call " + i + " of " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
                }
                iteratorToFirst.invoke(it);
            }

            // test getter with default after set from iterator
            if (getterWithDefault != null)
                Assert.assertEquals("Should have gotten set value calling " + getterWithDefault.getName(), setterValue, getterWithDefault.invoke(toCheck, defaultValue));

            // test clearer
            clearer.invoke(toCheck);
            Assert.assertNull("Should have gotten null calling " + getter.getName(), getter.invoke(toCheck));

            // test setter from a partial iterator
            Array.set(setterValue, 0, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
            Array.set(setterValue, 1, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
            // New random values, then an iterator built with (setterValue, 1, 1); the loop below
            // expects exactly element 1, so the two ints act as start index and count. With {a, b}
            // the field must hold only b.
            arrayIterator = arrayIteratorCreator.newInstance(setterValue, 1, 1);
            setterFromIterator.invoke(toCheck, arrayIterator);

            Assert.assertNotNull("XIterator should not be null", it);
            it = iterator.invoke(toCheck);
            for (int i = 1; i <= 2; i++) {
                // The inner loop starts at j = 1 to match the single element the partial iterator
                // supplied.
                for (int j = 1; j < 2; j++) {
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.TRUE, iteratorHasNext.invoke(it));
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorNext.getName(), Array.get(setterValue, j), iteratorNext.invoke(it));
                }
                Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
                try {
                    iteratorNext.invoke(it);
                }
                catch (InvocationTargetException ire) {
                    Assert.assertEquals("Wrong exception from call " + i + " of " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
                }
                iteratorToFirst.invoke(it);
            }

            // test getter with default after set from iterator
            if (getterWithDefault != null)
                Assert.assertEquals("Should have gotten set value calling " + getterWithDefault.getName(), setterValue, getterWithDefault.invoke(toCheck, defaultValue));

            // set value
            setter.invoke(toCheck, setterValue);

            // test serialization
            if (sync != null) {
                // The full two-element value was just restored with the plain setter, so the bytes
                // taken next describe it.
                sync.invoke(toCheck);
            }
            byte[] serialized = (byte[]) serializeToByteArray.invoke(toCheck);

            // toCheck now points at a new blank instance filled from the bytes; every later step
            // runs on that copy, while the caller's object keeps the two-element value.
            toCheck = create.invoke(null);
            deserializerFromByteArray.invoke(toCheck, serialized);

            // The deserialized array must match the two serialized values under the same deep
            // comparison used after the direct set.
            if (!UtlObjectGraph.deepApiEquals(setterValue, getter.invoke(toCheck), mismatch, Arrays.asList(getter.getReturnType()))) {
                Assert.fail("Didn't get the set value calling " + getter.getName() + "after invoking " + builderSetter + ": " + mismatch);
            }

            if (getterWithDefault != null)
                Assert.assertTrue("Didn't get the set value after serialize calling " + getter.getName(), (Boolean) equalsCheck.invoke((Object) null, setterValue, getterWithDefault.invoke(toCheck, defaultValue)));

            Assert.assertNotNull("XIterator should not be null", it);
            // Pass 1 takes a new iterator from the deserialized object; pass 2 reuses it after
            // toFirst, so rewinding must work on data read from bytes as well, and the final pass
            // skips toFirst.
            for (int i = 1; i <= 2; i++) {
                if (i != 2) {
                    it = iterator.invoke(toCheck);
                }
                for (int j = 0; j < 2; j++) {
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.TRUE, iteratorHasNext.invoke(it));
                    Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorNext.getName(), Array.get(setterValue, j), iteratorNext.invoke(it));
                }
                Assert.assertEquals("Wrong value from call " + i + " of " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
                try {
                    iteratorNext.invoke(it);
                }
                catch (InvocationTargetException ire) {
                    Assert.assertEquals("Wrong exception from call " + i + " of " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
                }
                if (i == 1) {
                    iteratorToFirst.invoke(it);
                }
            }

            // test clear after clear
            clearer.invoke(toCheck);
            // Clearing twice in a row must not throw and must leave the field unset.
            clearer.invoke(toCheck);
            if (getterOrThrow != null) {
                try {
                    getterOrThrow.invoke(toCheck);
                    Assert.fail("Should have gotten " + ERogFieldNotSetException.class.getSimpleName() + " after clearing field when calling " + getter.getName());
                }
                catch (InvocationTargetException ex) {
                    Assert.assertEquals("Wrong exception thrown when calling " + getter.getName(), ERogFieldNotSetException.class, ex.getTargetException().getClass());
                }
            }
            Assert.assertNull("Should have gotten null after clearing field when calling " + getter.getName(), getter.invoke(toCheck));
            // The iterator of the cleared field must be non-null and empty.
            it = iterator.invoke(toCheck);
            Assert.assertNotNull("XIterator should not be null", it);
            Assert.assertEquals("Wrong value from " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
            try {
                iteratorNext.invoke(it);
            }
            catch (InvocationTargetException ire) {
                Assert.assertEquals("Wrong exception from " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
            }
            iteratorToFirst.invoke(it);

            // test serialization of clear message
            if (sync != null) {
                sync.invoke(toCheck);
            }
            // The cleared state is serialized and read into another blank instance, so the unset
            // status must survive a round trip too.
            serialized = (byte[]) serializeToByteArray.invoke(toCheck);

            // Another fresh instance replaces toCheck; the checks below see only what the bytes
            // carried.
            toCheck = create.invoke(null);
            deserializerFromByteArray.invoke(toCheck, serialized);

            if (getterOrThrow != null) {
                try {
                    getterOrThrow.invoke(toCheck);
                    Assert.fail("Should have gotten " + ERogFieldNotSetException.class.getSimpleName() + " after clearing field when calling " + getter.getName());
                }
                catch (InvocationTargetException ex) {
                    Assert.assertEquals("Wrong exception thrown when calling " + getter.getName(), ERogFieldNotSetException.class, ex.getTargetException().getClass());
                }
            }
            if (fieldType.isPrimitive()) {
                Object unsetValue = Array.get(Array.newInstance(fieldType, 1), 0);
                Assert.assertEquals("Didn't get default value calling " + getter.getName(), unsetValue, getter.invoke(toCheck));
            }
            else {
                Assert.assertNull("Should have gotten null after clearing field when calling " + getter.getName(), getter.invoke(toCheck));
            }
            it = iterator.invoke(toCheck);
            Assert.assertNotNull("XIterator should not be null", it);
            Assert.assertEquals("Wrong value from " + iterator + "." + iteratorHasNext.getName(), Boolean.FALSE, iteratorHasNext.invoke(it));
            try {
                iteratorNext.invoke(it);
            }
            catch (InvocationTargetException ire) {
                Assert.assertEquals("Wrong exception from " + iterator + "." + iteratorNext.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
            }
            iteratorToFirst.invoke(it);

            // While unset, the default array passed in is expected back.
            if (getterWithDefault != null)
                Assert.assertEquals("Should have gotten default value after clearing field when calling " + getterWithDefault.getName(), defaultValue, getterWithDefault.invoke(toCheck, defaultValue));

            // On the deserialized, still unset instance the builder setter must store a
            // one-element random array that the plain getter returns; lacking a builder method
            // fails the test here rather than at lookup.
            if (builderSetter != null) {
                setterValue = Array.newInstance(fieldType.getComponentType(), 1);
                Array.set(setterValue, 0, UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType.getComponentType(), random));
                builderSetter.invoke(toCheck, setterValue);

                if (!UtlObjectGraph.deepApiEquals(setterValue, getter.invoke(toCheck), mismatch, Arrays.asList(getter.getReturnType()))) {
                    Assert.fail("Didn't get the set value calling " + getter.getName() + "after invoking " + builderSetter + ": " + mismatch);
                }
            }
            else
                Assert.fail("builder method for " + fieldName + " not present");

        }
        catch (InvocationTargetException ex) {
            // Exceptions thrown inside reflectively invoked model methods arrive wrapped;
            // rethrowing the target reports the model's own exception instead of the reflection
            // wrapper, which is why the method declares Throwable.
            throw ex.getTargetException();
        }
    }

    /**
     * Maps an element class to the concrete array iterator class whose (array, int, int)
     * constructor builds input for the From setter: any non-primitive element uses XArrayIterator
     * and each primitive its own class, for example Integer.TYPE gives XIntArrayIterator; anything
     * else, such as void, yields null.
     */
    private static Class<?> getArrayIterator(Class<?> componentClass) {

        if (!componentClass.isPrimitive()) {
            return XArrayIterator.class;
        }

        if (componentClass == Boolean.TYPE) {
            return XBooleanArrayIterator.class;
        }

        if (componentClass == Byte.TYPE) {
            return XByteArrayIterator.class;
        }

        if (componentClass == Character.TYPE) {
            return XCharArrayIterator.class;
        }

        if (componentClass == Short.TYPE) {
            return XShortArrayIterator.class;
        }

        if (componentClass == Integer.TYPE) {
            return XIntArrayIterator.class;
        }

        if (componentClass == Long.TYPE) {
            return XLongArrayIterator.class;
        }

        if (componentClass == Float.TYPE) {
            return XFloatArrayIterator.class;
        }

        if (componentClass == Double.TYPE) {
            return XDoubleArrayIterator.class;
        }

        if (componentClass == Byte.TYPE) {
            return XByteArrayIterator.class;
        }

        return null;
    }

    /**
     * Companion of getArrayIterator that gives the interface type the setXFrom method declares as
     * its parameter, so the From setter can be found with getMethod; non-primitive elements map to
     * XIterator, each primitive to its own interface, and other classes to null.
     */
    private static Class<?> getIteratorInterface(Class<?> componentClass) {

        if (!componentClass.isPrimitive()) {
            return XIterator.class;
        }

        if (componentClass == Boolean.TYPE) {
            return XBooleanIterator.class;
        }

        if (componentClass == Byte.TYPE) {
            return XByteIterator.class;
        }

        if (componentClass == Character.TYPE) {
            return XCharIterator.class;
        }

        if (componentClass == Short.TYPE) {
            return XShortIterator.class;
        }

        if (componentClass == Integer.TYPE) {
            return XIntIterator.class;
        }

        if (componentClass == Long.TYPE) {
            return XLongIterator.class;
        }

        if (componentClass == Float.TYPE) {
            return XFloatIterator.class;
        }

        if (componentClass == Double.TYPE) {
            return XDoubleIterator.class;
        }

        if (componentClass == Byte.TYPE) {
            return XByteIterator.class;
        }

        return null;
    }

    /**
     * Scalar counterpart of the array check for one field: has, get, get-with-default, set, clear
     * and builder methods are exercised before and after serialization round trips. Unlike the
     * array helper, has and get-with-default are required lookups, and no sync call is made before
     * serializing.
     */
    @SuppressWarnings("boxing")
    public <T> void verifyUnsetFieldMethods(Object toCheck, final String fieldName, final Class<?> fieldType) throws Throwable {
        try {
            // Lookups use fieldType exactly, so for primitive fields the parameter type is the
            // primitive class, as in setIntField(int) rather than Integer.
            final Method setter = toCheck.getClass().getMethod("set" + fieldName, fieldType);
            final Method checker = toCheck.getClass().getMethod("has" + fieldName);
            final Method getter = toCheck.getClass().getMethod("get" + fieldName);
            Method getterOrThrow = null;
            try {
                getterOrThrow = toCheck.getClass().getMethod(UtlText.toFirstLetterLowercase(fieldName) + "OrThrow");
            }
            catch (NoSuchMethodException e) {
                //ignore: not all types have throw-if-null
            }
            final Method getterWithDefault = toCheck.getClass().getMethod("get" + fieldName, fieldType);
            final Method clearer = toCheck.getClass().getMethod("clear" + fieldName);
            final Method create = toCheck.getClass().getMethod("create");
            final Method serializeToByteArray = toCheck.getClass().getMethod("serializeToByteArray");
            final Method deserializerFromByteArray = toCheck.getClass().getMethod("deserializeFromByteArray", byte[].class);
            Method builderSetter = null;
            try {
                builderSetter = toCheck.getClass().getMethod(UtlText.toFirstLetterLowercase(fieldName), fieldType);
            }
            catch (NoSuchMethodException e) {
                //ignore: not all types have builder setters
            }

            //test getter before set
            Assert.assertFalse("Should have gotten false for unset field when calling " + checker.getName(), (Boolean) checker.invoke(toCheck));
            // Before any set the throwing getter, when present, must raise
            // ERogFieldNotSetException; the AssertionError from fail passes through this catch.
            if (getterOrThrow != null) {
                try {
                    getterOrThrow.invoke(toCheck);
                    Assert.fail("Should have gotten " + ERogFieldNotSetException.class.getSimpleName() + " for unset field when calling " + getter.getName());
                }
                catch (InvocationTargetException ex) {
                    Assert.assertEquals("Wrong exception thrown for unset field when calling " + getter.getName(), ERogFieldNotSetException.class, ex.getTargetException().getClass());
                }
            }
            // For a primitive field the expected unset value is the element of a new one-element
            // array, boxed by Array.get: 0 for int, false for boolean, the zero char for char.
            if (fieldType.isPrimitive()) {
                Object unsetValue = Array.get(Array.newInstance(fieldType, 1), 0);
                Assert.assertEquals("Didn't get default value for unset field calling " + getter.getName(), unsetValue, getter.invoke(toCheck));
            }
            else {
                Assert.assertNull("Should have gotten null for unset field calling " + getter.getName(), getter.invoke(toCheck));
            }
            // A random default; assertEquals is used rather than assertSame because primitive
            // results are boxed by the reflective call and need not be the same object.
            Object defaultValue = UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType, random);
            Assert.assertEquals("Should have gotten default value on unset field", defaultValue, getterWithDefault.invoke(toCheck, defaultValue));

            // test setter
            Object setterValue = UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType, random);
            // After set, has must be true and both getters must return the value, with the default
            // ignored once the field is set.
            setter.invoke(toCheck, setterValue);
            Assert.assertTrue((Boolean) checker.invoke(toCheck));
            Assert.assertEquals("Didn't get the set value calling " + getter.getName(), setterValue, getter.invoke(toCheck));
            Assert.assertEquals("Should have gotten set value calling " + getterWithDefault.getName(), setterValue, getterWithDefault.invoke(toCheck, defaultValue));

            // test serialization
            byte[] serialized = (byte[]) serializeToByteArray.invoke(toCheck);

            // The serialized bytes are read into a fresh instance from the static create, which
            // toCheck now refers to.
            toCheck = create.invoke(null);
            deserializerFromByteArray.invoke(toCheck, serialized);
            Assert.assertTrue("Should have gotten true after serialize calling " + checker.getName(), (Boolean) checker.invoke(toCheck));
            Assert.assertEquals("Didn't get the set value after serialize calling " + getter.getName(), setterValue, getter.invoke(toCheck));
            Assert.assertEquals("Should have gotten set value after serialize calling " + getterWithDefault.getName(), setterValue, getterWithDefault.invoke(toCheck, defaultValue));

            // test clear set
            clearer.invoke(toCheck);
            // Clearing must flip has back to false and restore the unset reads checked at the
            // start.
            Assert.assertFalse("Should have gotten false after clearing field value when calling " + checker.getName(), (Boolean) checker.invoke(toCheck));
            if (getterOrThrow != null) {
                try {
                    getterOrThrow.invoke(toCheck);
                    Assert.fail("Should have gotten RogFieldNotSetException after clearing field when calling " + getter.getName());
                }
                catch (InvocationTargetException ex) {
                    Assert.assertEquals("Wrong exception thrown when calling " + getter.getName(), ERogFieldNotSetException.class, ex.getTargetException().getClass());
                }
            }
            if (fieldType.isPrimitive()) {
                Object unsetValue = Array.get(Array.newInstance(fieldType, 1), 0);
                Assert.assertEquals("Didn't get default value calling " + getter.getName(), unsetValue, getter.invoke(toCheck));
            }
            else {
                Assert.assertNull("Should have gotten null after clearing field when calling " + getter.getName(), getter.invoke(toCheck));
            }
            // After clear the default passed in is returned again.
            Assert.assertEquals("Should have gotten default value after clearing field when calling " + getterWithDefault.getName(), defaultValue, getterWithDefault.invoke(toCheck, defaultValue));

            // test serialization of clear message
            serialized = (byte[]) serializeToByteArray.invoke(toCheck);

            // The cleared state is serialized and reloaded; every unset expectation must still
            // hold on the new instance.
            toCheck = create.invoke(null);
            deserializerFromByteArray.invoke(toCheck, serialized);
            Assert.assertFalse("Should have gotten false after clearing field value when calling " + checker.getName(), (Boolean) checker.invoke(toCheck));
            if (getterOrThrow != null) {
                try {
                    getterOrThrow.invoke(toCheck);
                    Assert.fail("Should have gotten " + ERogFieldNotSetException.class.getSimpleName() + " after clearing field when calling " + getter.getName());
                }
                catch (InvocationTargetException ex) {
                    Assert.assertEquals("Wrong exception thrown when calling " + getter.getName(), ERogFieldNotSetException.class, ex.getTargetException().getClass());
                }
            }
            if (fieldType.isPrimitive()) {
                Object unsetValue = Array.get(Array.newInstance(fieldType, 1), 0);
                Assert.assertEquals("Didn't get default value calling " + getter.getName(), unsetValue, getter.invoke(toCheck));
            }
            else {
                Assert.assertNull("Should have gotten null after clearing field when calling " + getter.getName(), getter.invoke(toCheck));
            }
            Assert.assertEquals("Should have gotten default value after clearing field when calling " + getterWithDefault.getName(), defaultValue, getterWithDefault.invoke(toCheck, defaultValue));

            // The builder setter must store a new random value readable through get; its absence
            // fails the test.
            if (builderSetter != null) {
                setterValue = UtlObjectGraph.BuiltInHandler.getRandomValue(fieldType, random);
                builderSetter.invoke(toCheck, setterValue);
                Assert.assertEquals("Didn't get the set value calling " + getter.getName() + "after invoking " + builderSetter, setterValue, getter.invoke(toCheck));
            }
            else {
                Assert.fail("builder method for " + fieldName + " not present");
            }

        }
        catch (InvocationTargetException ex) {
            // Unwraps the model's own exception from the reflection wrapper, as the array helper
            // does.
            throw ex.getTargetException();
        }
    }

    /**
     * Builds a json Message up layer by layer and checks that getValidationErrors reports exactly
     * the required fields still missing, as dotted paths from the root, until the graph is
     * complete and isValid turns true.
     */
    @Test
    public <T> void testRequiredFieldValidationJson() {
        Message message = Message.create();
        Assert.assertFalse("Message should not be valid", message.isValid());

        // Expected messages go in a set and the actual list is copied into one, so order and
        // duplicate entries do not affect the comparison.
        HashSet<XString> expectedErrors = new HashSet<XString>();
        expectedErrors.add(XString.create("intField is not set"));
        expectedErrors.add(XString.create("enumField is not set"));
        expectedErrors.add(XString.create("booleanField is not set"));
        expectedErrors.add(XString.create("pooledStringField is not set"));
        expectedErrors.add(XString.create("childField is not set"));

        ArrayList<XString> actualErrors = new ArrayList<XString>();
        message.getValidationErrors(actualErrors, null);
        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // Values of 0, false and an empty string count as set: none of the top-level names appears
        // in the next expected set, so the check is about presence, not content.
        message.setIntField(0);
        message.setBooleanField(false);
        message.setPooledStringField("");
        message.setEnumField(com.prilavia.adm.test.unit.json.Enumeration.Value1);
        // A blank Child2 satisfies the top-level childField requirement, and its own missing
        // fields now show up prefixed with childField.; its booleanField and enumField are not
        // among the expected errors.
        message.setChildField(com.prilavia.adm.test.unit.json.Child2.create());
        expectedErrors.clear();
        expectedErrors.add(XString.create("childField.intField is not set"));
        expectedErrors.add(XString.create("childField.childField is not set"));
        expectedErrors.add(XString.create("childField.pooledStringField is not set"));

        actualErrors = new ArrayList<XString>();
        Assert.assertFalse("Message should not be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // Filling the child and giving it a blank Child3 pushes the remaining errors one level
        // deeper, to childField.childField.
        message.getChildField().setIntField(2);
        message.getChildField().setBooleanField(false);
        message.getChildField().setPooledStringField("");
        message.getChildField().setEnumField(com.prilavia.adm.test.unit.json.Enumeration.Value1);
        message.getChildField().setChildField(com.prilavia.adm.test.unit.json.Child3.create());
        expectedErrors.clear();
        expectedErrors.add(XString.create("childField.childField.intField is not set"));
        expectedErrors.add(XString.create("childField.childField.pooledStringField is not set"));

        actualErrors = new ArrayList<XString>();
        Assert.assertFalse("Message should not be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // Once the grandchild has its fields set, isValid must be true and getValidationErrors
        // must add nothing, matching the cleared expected set.
        message.getChildField().getChildField().setIntField(3);
        message.getChildField().getChildField().setBooleanField(false);
        message.getChildField().getChildField().setPooledStringField("");
        message.getChildField().getChildField().setEnumField(com.prilavia.adm.test.unit.json.Enumeration.Value1);
        expectedErrors.clear();

        actualErrors = new ArrayList<XString>();
        Assert.assertTrue("Message should be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));
    }

    /**
     * Same layered validation scenario for the proto Message, with identical expected error paths
     * at each step.
     */
    @Test
    public <T> void testRequiredFieldValidationProto() {
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        Assert.assertFalse("Message should not be valid", message.isValid());

        HashSet<XString> expectedErrors = new HashSet<XString>();
        expectedErrors.add(XString.create("intField is not set"));
        expectedErrors.add(XString.create("enumField is not set"));
        expectedErrors.add(XString.create("booleanField is not set"));
        expectedErrors.add(XString.create("pooledStringField is not set"));
        expectedErrors.add(XString.create("childField is not set"));

        ArrayList<XString> actualErrors = new ArrayList<XString>();
        message.getValidationErrors(actualErrors, null);
        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // Zero, false and an empty string again satisfy the top-level requirements.
        message.setIntField(0);
        message.setBooleanField(false);
        message.setPooledStringField("");
        message.setEnumField(com.prilavia.adm.test.unit.proto.Enumeration.Value1);
        message.setChildField(com.prilavia.adm.test.unit.proto.Child2.create());
        expectedErrors.clear();
        expectedErrors.add(XString.create("childField.intField is not set"));
        expectedErrors.add(XString.create("childField.childField is not set"));
        expectedErrors.add(XString.create("childField.pooledStringField is not set"));

        actualErrors = new ArrayList<XString>();
        Assert.assertFalse("Message should not be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // A filled proto child with a blank Child3 leaves only the two grandchild errors.
        message.getChildField().setIntField(2);
        message.getChildField().setBooleanField(false);
        message.getChildField().setPooledStringField("");
        message.getChildField().setEnumField(com.prilavia.adm.test.unit.proto.Enumeration.Value1);
        message.getChildField().setChildField(com.prilavia.adm.test.unit.proto.Child3.create());
        expectedErrors.clear();
        expectedErrors.add(XString.create("childField.childField.intField is not set"));
        expectedErrors.add(XString.create("childField.childField.pooledStringField is not set"));

        actualErrors = new ArrayList<XString>();
        Assert.assertFalse("Message should not be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // With the grandchild filled the proto message must validate with no errors.
        message.getChildField().getChildField().setIntField(3);
        message.getChildField().getChildField().setBooleanField(false);
        message.getChildField().getChildField().setPooledStringField("");
        message.getChildField().getChildField().setEnumField(com.prilavia.adm.test.unit.proto.Enumeration.Value1);
        expectedErrors.clear();

        actualErrors = new ArrayList<XString>();
        Assert.assertTrue("Message should be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));
    }

    /**
     * Xbuf run of the layered validation scenario; the expected error strings are the same as for
     * json and proto.
     */
    @Test
    public <T> void testRequiredFieldValidationXbuf() {
        com.prilavia.adm.test.unit.xbuf.Message message = com.prilavia.adm.test.unit.xbuf.Message.create();
        Assert.assertFalse("Message should not be valid", message.isValid());

        HashSet<XString> expectedErrors = new HashSet<XString>();
        expectedErrors.add(XString.create("intField is not set"));
        expectedErrors.add(XString.create("enumField is not set"));
        expectedErrors.add(XString.create("booleanField is not set"));
        expectedErrors.add(XString.create("pooledStringField is not set"));
        expectedErrors.add(XString.create("childField is not set"));

        ArrayList<XString> actualErrors = new ArrayList<XString>();
        message.getValidationErrors(actualErrors, null);
        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // Zero, false and an empty string satisfy the xbuf top-level requirements as well, leaving
        // only the blank child's three errors.
        message.setIntField(0);
        message.setBooleanField(false);
        message.setPooledStringField("");
        message.setEnumField(Enumeration.Value1);
        message.setChildField(Child2.create());

        expectedErrors.clear();
        expectedErrors.add(XString.create("childField.intField is not set"));
        expectedErrors.add(XString.create("childField.childField is not set"));
        expectedErrors.add(XString.create("childField.pooledStringField is not set"));

        actualErrors = new ArrayList<XString>();
        Assert.assertFalse("Message should not be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        message.getChildField().setIntField(2);
        message.getChildField().setBooleanField(false);
        message.getChildField().setPooledStringField("");
        message.getChildField().setEnumField(Enumeration.Value1);
        message.getChildField().setChildField(Child3.create());
        expectedErrors.clear();
        expectedErrors.add(XString.create("childField.childField.intField is not set"));
        expectedErrors.add(XString.create("childField.childField.pooledStringField is not set"));

        actualErrors = new ArrayList<XString>();
        Assert.assertFalse("Message should not be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));

        // Filling the xbuf grandchild must make the message valid and the error list empty.
        message.getChildField().getChildField().setIntField(3);
        message.getChildField().getChildField().setBooleanField(false);
        message.getChildField().getChildField().setPooledStringField("");
        message.getChildField().getChildField().setEnumField(Enumeration.Value1);
        expectedErrors.clear();
        actualErrors = new ArrayList<XString>();
        Assert.assertTrue("Message should be valid", message.isValid());
        message.getValidationErrors(actualErrors, null);

        Assert.assertEquals("Message has wrong validation errors", expectedErrors, new HashSet<XString>(actualErrors));
    }

    @Ignore
    @Test
    public final void testXBufArrayFieldPopulation() {

        // Number of copies in each timed run.
        int iterations = 1000000;
        // When true, sync is called after every copy, so its cost is included in each timing.
        boolean sync = true;

        System.out.println("Byte Field");
        // Only the scalar byte field of this source is set, so its byte array field stays unset
        // and this first block times copies from an iterator with no elements.
        com.prilavia.adm.test.unit.xbuf.Message source = com.prilavia.adm.test.unit.xbuf.Message.create();
        source.setByteField((byte) 1);
        source.sync();
        for (int i = 0; i < 3; i++) {
            com.prilavia.adm.test.unit.xbuf.Message message = com.prilavia.adm.test.unit.xbuf.Message.create();
            long start = System.nanoTime();
            for (int j = 0; j < iterations; j++) {
                message.setByteArrayFieldFrom(source.getByteArrayFieldIterator());
                if (sync)
                    message.sync();
            }
            // Elapsed nanoseconds are divided by 1000 and then by 1,000,000, so 2,000,000,000 ns
            // prints as 2.0.
            System.out.println(" Run " + i + " completed in " + (System.nanoTime() - start) / 1000f / 1000000f + " us");
            // Each destination message is disposed after its run, and the first source after its
            // block.
            message.dispose();
        }
        source.dispose();

        source = com.prilavia.adm.test.unit.xbuf.Message.create();
        // The array size doubles each step starting from one byte: s = 0 gives 1 byte, s = 10
        // gives 1024.
        for (int s = 0; s < 32; s++) {
            // A new zero-filled array of 1 << s bytes becomes the source value, and sync runs on
            // the source before the copies begin.
            byte[] bytes = new byte[1 << s];
            System.out.println(UtlUnit.readableBytesSize((1 << s)) + " Byte Array Field");
            source.setByteArrayField(bytes);
            source.sync();
            for (int i = 0; i < 3; i++) {
                com.prilavia.adm.test.unit.xbuf.Message message = com.prilavia.adm.test.unit.xbuf.Message.create();
                long start = System.nanoTime();
                for (int j = 0; j < iterations; j++) {
                    message.setByteArrayFieldFrom(source.getByteArrayFieldIterator());
                    if (sync)
                        message.sync();
                }
                System.out.println(" Run " + i + " completed in " + (System.nanoTime() - start) / 1000f / 1000000f + " us");
                message.dispose();
            }
        }
    }

    /**
     * Entry point that runs the ignored timing test directly, outside JUnit, on a new instance.
     */
    public static final void main(String... args) {
        new AdmFieldTest().testXBufArrayFieldPopulation();
    }

}
