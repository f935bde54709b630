/*
 * Builds, fills, copies, reads and compares Child1 and Child4 entities for three generated
 * encodings (xbuf, proto and json packages), then runs JUnit round-trip tests on single Child1
 * fields. Each encoding has its own overloads of update, copy, read and compare. The
 * updateChild1/4 and readChild1/4 dispatchers pick an overload from an integer encoding type and
 * cast the IRogNode to match. Each test starts from an empty entity and moves one field through
 * null, set, cleared, re-set and empty states. After each state it serializes the entity in every
 * supported form, rebuilds it, and compares the copy field by field with the flag set to true.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child3;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlObjectGraph;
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
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import java.util.Arrays;
import java.util.Currency;
import java.util.Date;

import org.junit.Assert;
import static org.junit.Assert.assertEquals;
import com.prilavia.rog.IRogNode;
import com.prilavia.util.UtlObjectGraph.BuiltInHandler;
import com.prilavia.aep.test.unit.generated.xbuf.Child4;
import org.junit.Test;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The class is final and declares neither the random source nor helpers such as createXbufChild2,
 * compareChild2 or createRandomXbufEnumerationArray, so those come from AepEngineTestObject or its
 * ancestors. The static helpers here share that one random source. A test run therefore depends on
 * its draw order: inserting or removing a random call in update shifts every later value.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    /**
     * Fills every field of an xbuf Child1 from the shared random source. It only sets values and
     * never clears, so calling it on a populated entity replaces each field. The enum fields get
     * null when nextInt(100) is below 80 (about 80 of 100 draws) and a constant otherwise. The
     * array, string, currency and child-array fields work the other way round: a draw below 80
     * gives them a value and any other draw leaves them null. Optional fields therefore appear in
     * both states across runs.
     */
    private static final void update(Child1 child1) {
        // Update fields.
        child1.setEnumField(
            random.nextInt(100) < 80 ? null : (byte) random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2
        );
        // A separate draw decides which setter feeds the enum array: draws 0 to 49 use the List
        // setter and draws 50 to 99 use the array setter. Each update calls only one of the two,
        // and across many calls both entry points of the same field are exercised.
        if (random.nextInt(100) < 50) {
            // When the List path fills the field, the list length comes from nextInt(10), so it
            // holds 0 to 9 elements. A draw of 0 still passes a list, not null.
            child1.setEnumArrayFieldList(
                random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArrayList(random.nextInt(10))
            );
        } else {
            // The array path uses the same 80-percent-null rule and the same 0 to 9 length range
            // as the List path above, so the two branches differ only in which setter receives the
            // data.
            child1.setEnumArrayField(
                random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArray(random.nextInt(10))
            );
        }
        // The EnumerationWithZero field has the same 80-percent-null rule as the plain enum field,
        // but it uses that type's own constants. The two enum types are separate classes, so a
        // constant of one cannot be stored in the other.
        child1.setEnumWithZeroField(
            random.nextInt(100) < 80 ? null
                : (byte) random.nextInt(1) == 0 ? EnumerationWithZero.Value1 : EnumerationWithZero.Value2
        );
        // This enum array has no List branch: only the array setter fills it, with a length drawn
        // from 0 to 9 when it is not null.
        child1.setEnumWithZeroArrayField(
            random.nextInt(100) < 80 ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10))
        );
        // Primitive fields have no null branch, so every update assigns them. The boolean comes
        // straight from nextBoolean.
        child1.setBooleanField(random.nextBoolean());
        child1.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextInt(Byte.MAX_VALUE) returns 0 to 126, so the cast to byte never changes sign. A draw
        // of 126 stays 126, and no draw produces a negative byte.
        child1.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
        child1.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The same bound works for short: nextInt(Short.MAX_VALUE) gives 0 to 32766, which fits a
        // short with no sign change.
        child1.setShortField((short) random.nextInt(Short.MAX_VALUE));
        child1.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The int takes the full signed range of nextInt(), negatives and Integer.MIN_VALUE
        // included, so the encoders see large magnitudes in both directions.
        child1.setIntField(random.nextInt());
        child1.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The long is a random int times the long literal 2l. The int is widened before the
        // multiply, so a draw of 2,000,000,000 gives 4,000,000,000 instead of wrapping. Every
        // result is even and lies between -4,294,967,296 and 4,294,967,294.
        child1.setLongField(random.nextInt() * 2l);
        child1.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextFloat returns a value in [0, 1). compare checks floats with delta 0, so the round
        // trip must return the stored value exactly, not just a close one.
        child1.setFloatField(random.nextFloat());
        child1.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The double field likewise lies in [0, 1) and is compared with delta 0 after each round
        // trip.
        child1.setDoubleField(random.nextDouble());
        child1.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The single string is present for draws below 80, with a length of 0 to 9 from
        // nextInt(10). A length draw of 0 still passes a string rather than null, so the has flag
        // is true in that case.
        child1.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        // String arrays follow the same rule: present for draws below 80, with 0 to 9 entries
        // built by XbufStringListFieldTest.randomArray.
        child1.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        // The Date is always set. Its millisecond count comes from nextInt(Integer.MAX_VALUE), so
        // it is between 0 and 2,147,483,646, at most about 24.8 days after the epoch and never
        // negative.
        child1.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        // Date arrays, chars, char arrays, currencies and currency arrays come from
        // UtlObjectGraph.BuiltInHandler.getRandomValue, keyed by a Class object. Its result is
        // cast back to the field type, so the key class and the cast must match; otherwise the
        // cast throws ClassCastException before any setter runs.
        child1.setDateArrayField(random.nextInt(100) < 80 ? (Date[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,
                random) : null);
        // The key is the primitive char.class but the cast is to the wrapper Character, so the
        // handler's result for a primitive key arrives as a boxed Character. The char field has no
        // null branch and is always assigned.
        child1.setCharField((Character) UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child1.setCharArrayField(random.nextInt(100) < 80 ? (char[]) UtlObjectGraph.BuiltInHandler.getRandomValue(
            char[].class, random) : null);
        // The single Currency and the Currency array use the handler's values for draws below 80
        // and are null otherwise. compare later checks them with assertEquals and
        // XbufCurrencyListFieldTest.assertEqual.
        child1.setCurrencyField(random.nextInt(100) < 80 ? (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(
            Currency.class, random) : null);
        child1.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[]) UtlObjectGraph.BuiltInHandler.getRandomValue(
            Currency[].class, random) : null);
        // The single nested Child2 and Child3 are always replaced with fresh random instances from
        // the shared creators, so neither child link is null after update. Only their arrays can
        // be null.
        child1.setChild2Field(createXbufChild2());
        // The Child2 array is present for draws below 80, with 0 to 9 elements from
        // createXbufChild2Array. A length draw of 0 gives a zero-length array, not a null field.
        child1.setChild2ArrayField(random.nextInt(100) < 80 ? createXbufChild2Array(random.nextInt(10)) : null);
        child1.setChild3Field(createXbufChild3());
        child1.setChild3ArrayField(random.nextInt(100) < 80 ? createXbufChild3Array(random.nextInt(10)) : null);
    }

    /**
     * Copies every field of one xbuf Child1 into another through the setters. Each array gets a
     * fresh container from Arrays.copyOf, so writing to a slot in the source array later does not
     * change the target's array. The element objects themselves (Date, String, Currency, enum
     * constants) are shared by reference. Nested Child2 and Child3 objects go through clone(), one
     * at a time. A null source array or child is written as null on the target.
     */
    static final void copy(Child1 from, Child1 to) {
        // Single values, enum constants included, are passed from getter to setter unchanged.
        to.setEnumField(from.getEnumField());
        // The null check comes first because Arrays.copyOf throws NullPointerException on a null
        // array. The getter is called three times, and the length read in the last call sizes the
        // copy. A 4-element source gives a 4-element array with the same entries in the same
        // order.
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(
            from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(
            from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
        // Boolean, byte, short, int, long, float and double fields follow the same pattern:
        // primitives are passed as values, and each primitive array is copied into a new array of
        // equal length.
        to.setBooleanField(from.getBooleanField());
        to.setBooleanArrayField(from.getBooleanArrayField() == null ? null : Arrays.copyOf(
            from.getBooleanArrayField(), from.getBooleanArrayField().length));
        to.setByteField(from.getByteField());
        to.setByteArrayField(from.getByteArrayField() == null ? null : Arrays.copyOf(
            from.getByteArrayField(), from.getByteArrayField().length));
        to.setShortField(from.getShortField());
        to.setShortArrayField(from.getShortArrayField() == null ? null : Arrays.copyOf(
            from.getShortArrayField(), from.getShortArrayField().length));
        to.setIntField(from.getIntField());
        to.setIntArrayField(from.getIntArrayField() == null ? null : Arrays.copyOf(
            from.getIntArrayField(), from.getIntArrayField().length));
        to.setLongField(from.getLongField());
        to.setLongArrayField(from.getLongArrayField() == null ? null : Arrays.copyOf(
            from.getLongArrayField(), from.getLongArrayField().length));
        to.setFloatField(from.getFloatField());
        to.setFloatArrayField(from.getFloatArrayField() == null ? null : Arrays.copyOf(
            from.getFloatArrayField(), from.getFloatArrayField().length));
        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField(from.getDoubleArrayField() == null ? null : Arrays.copyOf(
            from.getDoubleArrayField(), from.getDoubleArrayField().length));
        to.setStringField(from.getStringField());
        to.setStringArrayField(from.getStringArrayField() == null ? null : Arrays.copyOf(
            from.getStringArrayField(), from.getStringArrayField().length));
        // The Date object is handed straight to the setter, so both entities are given the same
        // Date instance here. Only arrays get a fresh container in this method.
        to.setDateField(from.getDateField());
        to.setDateArrayField(from.getDateArrayField() == null ? null : Arrays.copyOf(
            from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField(from.getCharArrayField() == null ? null : Arrays.copyOf(
            from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(from.getCurrencyArrayField() == null ? null : Arrays.copyOf(
            from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        // A null Child2 stays null. Otherwise the target gets the object returned by clone() on
        // the source child, cast back to Child2, instead of the source's own reference.
        to.setChild2Field(from.getChild2Field() == null ? null : (Child2) from.getChild2Field().clone());
        // The Child2 array is copied by hand rather than with Arrays.copyOf so that each element
        // is cloned and not merely shared.
        if (from.getChild2ArrayField() != null) {
            // The new array has the source's length, so three source elements give three slots,
            // and a zero-length source gives a zero-length target, not null.
            final Child2[] child2Array = new Child2[from.getChild2ArrayField().length];
            for (int i = 0; i < from.getChild2ArrayField().length; i++) {
                // Every slot must hold a child: a null element would make this clone() call throw
                // NullPointerException and stop the copy partway, with earlier fields already
                // written to the target.
                child2Array[i] = (Child2) from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(child2Array);
        } else {
            // An explicit null is written so that the target ends with no Child2 array, whatever
            // it held before, which keeps the target matching the source.
            to.setChild2ArrayField(null);
        }
        // The Child3 link follows the Child2 rule: null stays null, and otherwise the result of
        // clone() is stored.
        to.setChild3Field(from.getChild3Field() == null ? null : (Child3) from.getChild3Field().clone());
        // The Child3 array uses the same clone-per-slot loop. Its elements must also be non-null,
        // and the order is kept, so index 2 in the source becomes index 2 in the target.
        if (from.getChild3ArrayField() != null) {
            final Child3[] child3Array = new Child3[from.getChild3ArrayField().length];
            for (int i = 0; i < from.getChild3ArrayField().length; i++) {
                child3Array[i] = (Child3) from.getChild3ArrayField()[i].clone();
            }
            to.setChild3ArrayField(child3Array);
        } else {
            to.setChild3ArrayField(null);
        }
    }

    /**
     * Calls every getter of an xbuf Child1 and discards the results. Any exception a getter raises
     * surfaces here, without asserting any values. Scalar and array fields are read directly, and
     * nested children go to the shared read helpers.
     */
    private static final void read(Child1 child1) {
        child1.getEnumField();
        child1.getEnumArrayField();
        child1.getEnumWithZeroField();
        child1.getEnumWithZeroArrayField();
        child1.getBooleanField();
        child1.getBooleanArrayField();
        child1.getByteField();
        child1.getByteArrayField();
        child1.getShortField();
        child1.getShortArrayField();
        child1.getIntField();
        child1.getIntArrayField();
        child1.getLongField();
        child1.getLongArrayField();
        child1.getFloatField();
        child1.getFloatArrayField();
        child1.getDoubleField();
        child1.getDoubleArrayField();
        child1.getStringField();
        child1.getStringArrayField();
        child1.getDateField();
        child1.getDateArrayField();
        child1.getCharField();
        child1.getCharArrayField();
        child1.getCurrencyField();
        child1.getCurrencyArrayField();
        // The nested Child2 and Child3, and their arrays, are handed to readXbufChild2/3 and their
        // array forms exactly as the getters return them, null included.
        readXbufChild2(child1.getChild2Field());
        readXbufChild2Array(child1.getChild2ArrayField());
        readXbufChild3(child1.getChild3Field());
        readXbufChild3Array(child1.getChild3ArrayField());
    }

    /**
     * Asserts that two xbuf Child1 entities hold the same data, failing through JUnit at the first
     * difference. For each field it checks the has flag and then the value. Arrays are checked
     * through the raw getter and again through the EmptyIfNull getter, and nested children go to
     * compareChild2/compareChild3 and their array forms. Tests in this class pass true for
     * serializedDeserialized when actual was rebuilt from a serialized form, and false when
     * comparing a value with a direct getter result.
     */
    static final void compare(Child1 expected, Child1 actual, boolean serializedDeserialized) {
        // Null guard: two nulls pass and end the check, and a single null fails here. The block
        // below therefore runs only with two non-null entities, and actual is never dereferenced
        // while null.
        Assert.assertEquals(expected == null, actual == null);
        if (expected != null) {
            // The has flag is checked before the value because the two can disagree. For example,
            // an int set to 0 and an unset int both read 0, and only the has flag tells them
            // apart, so a round trip has to keep that bit.
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            // The raw enum array is compared with the caller's flag forwarded. A null on both
            // sides or equal contents both count as a match, depending on how the helper reads the
            // flag.
            compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(),
                serializedDeserialized);
            // The EmptyIfNull view turns a null array into a zero-length one, and it is compared
            // with the flag fixed at false. Whatever the raw comparison tolerated, the normalized
            // arrays must still match here.
            compareXbufEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(),
                actual.getEnumArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareXbufEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(),
                serializedDeserialized);
            compareXbufEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(),
                actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
            // The primitive-array comparers take two booleans. In this class the first is always
            // false, and the caller's flag goes in the second position. The EmptyIfNull pass that
            // follows uses false for both.
            XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false,
                serializedDeserialized);
            XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(),
                false, false);
            Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
            Assert.assertEquals(expected.getByteField(), actual.getByteField());
            XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
            XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
            Assert.assertEquals(expected.getShortField(), actual.getShortField());
            XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false,
                serializedDeserialized);
            XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
            Assert.assertEquals(expected.getIntField(), actual.getIntField());
            XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
            XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
            Assert.assertEquals(expected.getLongField(), actual.getLongField());
            XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
            XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
            // Floats are compared as doubles with delta 0, so any change after widening fails.
            // JUnit's double assertEquals also treats two NaN values as equal.
            Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0d);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(),
                false, false);
            Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0d);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false,
                serializedDeserialized);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(),
                false, false);
            Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
            Assert.assertEquals(expected.getStringField(), actual.getStringField());
            // String and Currency arrays use comparers with a single boolean, so the flag is the
            // third argument here, not the fourth.
            XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
            XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(),
                false);
            Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
            Assert.assertEquals(expected.getDateField(), actual.getDateField());
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
            // The char field goes through the object overload of assertEquals whether the getter
            // returns char or Character, so equal code points pass either way.
            Assert.assertEquals(expected.getCharField(), actual.getCharField());
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
            // Currency values are compared with equals. The currency arrays then get the same raw
            // and EmptyIfNull double check as the other arrays.
            Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(),
                false);
            // The Child2 presence bit is compared before compareChild2, which receives the
            // caller's flag and does its own null-state check on the two children.
            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            // compareChild2Array takes two flags. For the raw arrays both slots carry the caller's
            // value.
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized,
                serializedDeserialized);
            // For the EmptyIfNull arrays the first slot still carries the caller's flag, which is
            // passed on to the per-element comparisons. The second slot is false, so the
            // normalized arrays are checked strictly.
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(),
                actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
            Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
            compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized,
                serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(),
                actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }
    /**
     * Random fill for the proto Child1. The probabilities and ranges match the xbuf overload, but
     * the enum constants and nested-child creators come from the proto package. The primitive and
     * array generators are the same Xbuf*FieldTest helpers, so both encodings get values from the
     * same distributions.
     */
    private static final void update(com.prilavia.aep.test.unit.generated.proto.Child1 child1) {
        child1.setEnumField(
            (random.nextInt(100) < 80)
                ? null
                : (byte)random.nextInt(1) == 0
                    ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1
                    : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2
        );

        // The 50-50 choice between the List setter and the array setter applies here too, so
        // random proto entities cover both ways of filling the enum array.
        if (random.nextInt(100) < 50) {
            child1.setEnumArrayFieldList(
                (random.nextInt(100) < 80)
                    ? null
                    : createRandomProtoEnumerationArrayList(random.nextInt(10))
            );
        } else {
            child1.setEnumArrayField(
                (random.nextInt(100) < 80)
                    ? null
                    : createRandomProtoEnumerationArray(random.nextInt(10))
            );
        }

        child1.setEnumWithZeroField(
            (random.nextInt(100) < 80)
                ? null
                : (byte)random.nextInt(1) == 0
                    ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1
                    : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2
        );

        // The zero-including enum array is filled only through the array setter and is left null
        // for draws below 80.
        child1.setEnumWithZeroArrayField(
            (random.nextInt(100) < 80)
                ? null
                : createRandomProtoEnumerationWithZeroArray(random.nextInt(10))
        );
        // Booleans and numbers are always assigned, with the same bounds as the xbuf path: byte 0
        // to 126, short 0 to 32766, int full range, long an even value within about plus or minus
        // 4.29 billion.
        child1.setBooleanField(random.nextBoolean());

        child1.setBooleanArrayField((random.nextInt(100) < 80)
                ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // nextInt(Byte.MAX_VALUE) keeps the byte non-negative; for example, a draw of 100 is
        // stored as 100.
        child1.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child1.setByteArrayField((random.nextInt(100) < 80)
                ? XbufByteArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // The short bound of 32766 means the cast never wraps to a negative value.
        child1.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child1.setShortArrayField((random.nextInt(100) < 80)
                ? XbufShortArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        child1.setIntField(random.nextInt());
        child1.setIntArrayField((random.nextInt(100) < 80)
                ? XbufIntArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // The long literal widens the int before doubling: a draw of -1,200,000,000 gives
        // -2,400,000,000 exactly.
        child1.setLongField(random.nextInt() * 2l);
        child1.setLongArrayField((random.nextInt(100) < 80)
                ? XbufLongArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        child1.setFloatField(random.nextFloat());
        child1.setFloatArrayField((random.nextInt(100) < 80)
                ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        child1.setDoubleField(random.nextDouble());
        child1.setDoubleArrayField((random.nextInt(100) < 80)
                ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // The string is present for draws below 80, with a length of 0 to 9 characters.
        child1.setStringField(
            (random.nextInt(100) < 80)
                ? XbufStringFieldTest.randomString(random.nextInt(10))
                : null
        );

        child1.setStringArrayField(
            (random.nextInt(100) < 80)
                ? XbufStringListFieldTest.randomArray(random.nextInt(10))
                : null);

        // The Date offset is non-negative and below Integer.MAX_VALUE milliseconds, and the field
        // is always set.
        child1.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child1.setDateArrayField((random.nextInt(100) < 80)
                ? (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random)
                : null
        );

        // The char comes from the handler with the primitive key, and the cast unwraps it to
        // Character. The field is never left unset by update.
        child1.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child1.setCharArrayField((random.nextInt(100) < 80)
                ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random)
                : null
        );

        child1.setCurrencyField(
            (random.nextInt(100) < 80)
                ? (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class, random)
                : null
        );
        child1.setCurrencyArrayField(
            (random.nextInt(100) < 80)
                ? (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class, random)
                : null
        );

        // A fresh proto Child2 and Child3 are always attached. Their arrays are present for draws
        // below 80, with 0 to 9 elements each.
        child1.setChild2Field(createProtoChild2());
        child1.setChild2ArrayField(
            (random.nextInt(100) < 80)
                ? createProtoChild2Array(random.nextInt(10))
                : null
        );

        child1.setChild3Field(createProtoChild3());
        child1.setChild3ArrayField(
            (random.nextInt(100) < 80)
                ? createProtoChild3Array(random.nextInt(10))
                : null
        );
    }

    /**
     * Touches every getter of the proto Child1 and discards the results, so any getter exception
     * surfaces. Nested children go to the proto read helpers, nulls included.
     */
    private static final void read(com.prilavia.aep.test.unit.generated.proto.Child1 proto) {
        proto.getEnumField();
        proto.getEnumArrayField();
        proto.getEnumWithZeroField();
        proto.getEnumWithZeroArrayField();
        proto.getBooleanField();
        proto.getBooleanArrayField();
        proto.getByteField();
        proto.getByteArrayField();
        proto.getShortField();
        proto.getShortArrayField();
        proto.getIntField();
        proto.getIntArrayField();
        proto.getLongField();
        proto.getLongArrayField();
        proto.getFloatField();
        proto.getFloatArrayField();
        proto.getDoubleField();
        proto.getDoubleArrayField();
        proto.getStringField();
        proto.getStringArrayField();
        proto.getDateField();
        proto.getDateArrayField();
        proto.getCharField();
        proto.getCharArrayField();
        proto.getCurrencyField();
        proto.getCurrencyArrayField();
        // The proto Child2 and Child3 values, and their arrays, go to readProtoChild2/3 and their
        // array forms.
        readProtoChild2(proto.getChild2Field());
        readProtoChild2Array(proto.getChild2ArrayField());
        readProtoChild3(proto.getChild3Field());
        readProtoChild3Array(proto.getChild3ArrayField());
    }

    /**
     * Field-by-field copy between proto Child1 entities, with the same rules as the xbuf copy.
     * Arrays get new containers whose elements are shared, each Child2 and Child3 element is
     * cloned, and nulls stay null. Every child-array element must be non-null, or its clone() call
     * throws NullPointerException.
     */
    static final void copy(
        com.prilavia.aep.test.unit.generated.proto.Child1 from,
        com.prilavia.aep.test.unit.generated.proto.Child1 to
    ) {
        // Enum constants are singletons, so passing the reference gives the target the same
        // constant.
        to.setEnumField(from.getEnumField());
        // The ternary avoids Arrays.copyOf on null, which would throw NullPointerException.
        // Otherwise the copy has the source's length: 7 in, 7 out.
        to.setEnumArrayField(
            (from.getEnumArrayField() == null)
                ? null
                : Arrays.copyOf(from.getEnumArrayField(), from.getEnumArrayField().length)
        );
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(
            (from.getEnumWithZeroArrayField() == null)
                ? null
                : Arrays.copyOf(from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length)
        );
        to.setBooleanField(from.getBooleanField());
        to.setBooleanArrayField(
            (from.getBooleanArrayField() == null)
                ? null
                : Arrays.copyOf(from.getBooleanArrayField(), from.getBooleanArrayField().length)
        );
        to.setByteField(from.getByteField());
        to.setByteArrayField(
            (from.getByteArrayField() == null)
                ? null
                : Arrays.copyOf(from.getByteArrayField(), from.getByteArrayField().length)
        );

        to.setShortField(from.getShortField());
        to.setShortArrayField(
            (from.getShortArrayField() == null)
                ? null
                : Arrays.copyOf(from.getShortArrayField(), from.getShortArrayField().length)
        );

        to.setIntField(from.getIntField());
        to.setIntArrayField(
            (from.getIntArrayField() == null)
                ? null
                : Arrays.copyOf(from.getIntArrayField(), from.getIntArrayField().length)
        );

        to.setLongField(from.getLongField());
        to.setLongArrayField(
            (from.getLongArrayField() == null)
                ? null
                : Arrays.copyOf(from.getLongArrayField(), from.getLongArrayField().length)
        );

        to.setFloatField(from.getFloatField());
        to.setFloatArrayField(
            (from.getFloatArrayField() == null)
                ? null
                : Arrays.copyOf(from.getFloatArrayField(), from.getFloatArrayField().length)
        );

        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField(
            (from.getDoubleArrayField() == null)
                ? null
                : Arrays.copyOf(from.getDoubleArrayField(), from.getDoubleArrayField().length)
        );

        // The String is passed by reference, and the String array is copied into a new array whose
        // slots point at the same String objects.
        to.setStringField(from.getStringField());
        to.setStringArrayField(
            (from.getStringArrayField() == null)
                ? null
                : Arrays.copyOf(from.getStringArrayField(), from.getStringArrayField().length)
        );

        to.setDateField(from.getDateField());
        to.setDateArrayField(
            (from.getDateArrayField() == null)
                ? null
                : Arrays.copyOf(from.getDateArrayField(), from.getDateArrayField().length)
        );
        to.setCharField(from.getCharField());
        to.setCharArrayField(
            (from.getCharArrayField() == null)
                ? null
                : Arrays.copyOf(
                    from.getCharArrayField(),
                    from.getCharArrayField().length
                )
        );
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(
            (from.getCurrencyArrayField() == null)
                ? null
                : Arrays.copyOf(from.getCurrencyArrayField(), from.getCurrencyArrayField().length)
        );

        // A present proto Child2 is cloned and cast back to the proto Child2 type, so the target
        // is not given the source's own Child2 reference.
        to.setChild2Field((from.getChild2Field() == null) ? null : (com.prilavia.aep.test.unit.generated.proto.Child2)from.getChild2Field().clone());

        // The proto Child2 array is rebuilt slot by slot from clones. A zero-length source gives a
        // zero-length target array.
        if (from.getChild2ArrayField() != null) {
            final com.prilavia.aep.test.unit.generated.proto.Child2[] toChild2Array = new com.prilavia.aep.test.unit.generated.proto.Child2[from.getChild2ArrayField().length];
            for (int i = 0; i < from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (com.prilavia.aep.test.unit.generated.proto.Child2)from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            to.setChild2ArrayField(null);
        }

        // The Child3 link uses the same null-or-clone rule as Child2.
        to.setChild3Field(
            (from.getChild3Field() == null)
                ? null
                : (com.prilavia.aep.test.unit.generated.proto.Child3)from.getChild3Field()
                    .clone());
        // The Child3 array is rebuilt from per-element clones in the same order. A null source
        // array is written as null on the target.
        if (from.getChild3ArrayField() != null) {
            final com.prilavia.aep.test.unit.generated.proto.Child3[] toChild3Array = new com.prilavia.aep.test.unit.generated.proto.Child3[from.getChild3ArrayField().length];
            for (int i = 0; i < from.getChild3ArrayField().length; i++) {
                toChild3Array[i] = (com.prilavia.aep.test.unit.generated.proto.Child3)from.getChild3ArrayField()[i].clone();
            }
            to.setChild3ArrayField(toChild3Array);
        } else {
            to.setChild3ArrayField(null);
        }
    }

    /**
     * Compares two proto Child1 entities field by field with JUnit assertions. The checks are the
     * same as in the xbuf overload: has flag, value, raw array with the flag, EmptyIfNull array
     * with false, and nested children through compareChild2/compareChild3.
     */
    static final void compare(
        com.prilavia.aep.test.unit.generated.proto.Child1 expected,
        com.prilavia.aep.test.unit.generated.proto.Child1 actual,
        boolean serializedDeserialized
    ) {
        // Both null passes, one null fails, and only the two-non-null case goes on to the field
        // checks.
        Assert.assertEquals((expected == null), (actual == null));
        if (expected != null) {
            // The presence bit first, then the value, since an unset field and a field set to its
            // default can read the same through the getter.
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            // compareProtoEnumerationArray is used for both enum array fields. It gets the
            // caller's flag for the raw arrays and false for the EmptyIfNull arrays.
            compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);

            compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);

            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);

            Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
            // The primitive arrays of the proto entity reuse the Xbuf*FieldTest comparers, since
            // the fields hold plain Java arrays in both encodings. The first boolean is false and
            // the second carries the flag.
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
            // The float is compared with delta 0.0, which requires an exact match after widening
            // to double.
            Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0d);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);

            Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0d);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);

            Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
            Assert.assertEquals(expected.getStringField(), actual.getStringField());
            // The string array comparer takes a single boolean, which carries the flag for the raw
            // array and false for the EmptyIfNull array.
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
            // Currency arrays are checked in both views with the single-flag comparer.
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);

            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            // Nested Child2 goes through the shared compareChild2, which is called here with proto
            // children.
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            // For EmptyIfNull Child2 arrays, the caller's flag still reaches the element
            // comparisons through the first slot, while the second slot is false.
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);

            Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
            compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }

    /**
     * Random fill for the json Child1, with the same 80-percent rules and 0 to 9 lengths as the
     * other encodings. The enum constants and nested creators come from the json package.
     */
    private static final void update(com.prilavia.aep.test.unit.generated.json.Child1 child1) {
    	child1.setEnumField(random.nextInt(100) < 80 ? null : (((byte) random.nextInt(1)) == 0) ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2);
        // The 50-50 split between the List setter and the array setter applies to json entities as
        // well.
        if (random.nextInt(100) < 50) {
        	child1.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArrayList(random.nextInt(10)));
        } else {
        	child1.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        child1.setEnumWithZeroField(random.nextInt(100) < 80 ? null : (((byte) random.nextInt(1)) == 0) ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2);
        child1.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
        // The boolean is always assigned from nextBoolean.
        child1.setBooleanField(random.nextBoolean());
        child1.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextInt(127) gives 0 to 126, the same range as the Byte.MAX_VALUE bound used elsewhere.
        // Boxing to Integer and calling byteValue narrows it without changing the sign.
        child1.setByteField(((Integer)random.nextInt(127)).byteValue());
        child1.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The short is boxed and narrowed with shortValue. Its range of 0 to 32766 fits without
        // wrapping.
        child1.setShortField(((Integer)random.nextInt(Short.MAX_VALUE)).shortValue());
        child1.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setIntField(random.nextInt());
        child1.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // longValue widens the int before the multiply by 2, so a draw of 1,500,000,000 gives
        // 3,000,000,000 and the result is even.
        child1.setLongField(((Integer) random.nextInt()).longValue() * 2);
        child1.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setFloatField(random.nextFloat());
        child1.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // Boxing the double and unboxing it again leaves the value unchanged, in [0, 1).
        child1.setDoubleField(((Double)random.nextDouble()).doubleValue());
        child1.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child1.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        // The Date is always set, using a non-negative millisecond count below Integer.MAX_VALUE.
        child1.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child1.setDateArrayField(random.nextInt(100) < 80 ? (Date[])BuiltInHandler.getRandomValue(Date[].class, random) : null);
        // Character.TYPE is the same Class object as char.class, so this asks the handler for the
        // same primitive key as the other update methods.
        child1.setCharField((Character)BuiltInHandler.getRandomValue(Character.TYPE, random));
        child1.setCharArrayField(random.nextInt(100) < 80 ? (char[])BuiltInHandler.getRandomValue(char[].class, random) : null);
        child1.setCurrencyField(random.nextInt(100) < 80 ? (Currency)BuiltInHandler.getRandomValue(Currency.class, random) : null);
        child1.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[])BuiltInHandler.getRandomValue(Currency[].class, random) : null);
        // A fresh json Child2 and Child3 are always attached. Their arrays are present for draws
        // below 80.
        child1.setChild2Field(createJsonChild2());
        child1.setChild2ArrayField(random.nextInt(100) < 80 ? createJsonChild2Array(random.nextInt(10)) : null);
        child1.setChild3Field(createJsonChild3());
        child1.setChild3ArrayField(random.nextInt(100) < 80 ? createJsonChild3Array(random.nextInt(10)) : null);
    }
    
    /**
     * Calls every getter of the json Child1 and discards the results. Nested values go to the json
     * read helpers.
     */
    private static final void read(com.prilavia.aep.test.unit.generated.json.Child1 child1) {
    	child1.getEnumField();
    	child1.getEnumArrayField();
    	child1.getEnumWithZeroField();
    	child1.getEnumWithZeroArrayField();
    	child1.getBooleanField();
    	child1.getBooleanArrayField();
    	child1.getByteField();
    	child1.getByteArrayField();
    	child1.getShortField();
    	child1.getShortArrayField();
    	child1.getIntField();
    	child1.getIntArrayField();
    	child1.getLongField();
    	child1.getLongArrayField();
    	child1.getFloatField();
    	child1.getFloatArrayField();
    	child1.getDoubleField();
    	child1.getDoubleArrayField();
    	child1.getStringField();
    	child1.getStringArrayField();
    	child1.getDateField();
    	child1.getDateArrayField();
    	child1.getCharField();
    	child1.getCharArrayField();
    	child1.getCurrencyField();
    	child1.getCurrencyArrayField();
    	// The json Child2 and Child3 values and arrays are passed on exactly as returned, nulls
    	// included.
    	readJsonChild2(child1.getChild2Field());
    	readJsonChild2Array(child1.getChild2ArrayField());
    	readJsonChild3(child1.getChild3Field());
    	readJsonChild3Array(child1.getChild3ArrayField());
    }
    
    /**
     * Field copy for json Child1, following the xbuf and proto copies. Arrays are copied shallowly
     * with Arrays.copyOf, nested children are cloned one by one, and nulls stay null.
     */
    static final void copy(com.prilavia.aep.test.unit.generated.json.Child1 from, com.prilavia.aep.test.unit.generated.json.Child1 to) {
        to.setEnumField(from.getEnumField());
        // The null check has to come before Arrays.copyOf, which would throw on a null array. A
        // zero-length array is copied to a zero-length array.
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
        to.setBooleanField(from.getBooleanField());
        to.setBooleanArrayField(from.getBooleanArrayField() == null ? null : Arrays.copyOf(from.getBooleanArrayField(), from.getBooleanArrayField().length));
        to.setByteField(from.getByteField());
        to.setByteArrayField(from.getByteArrayField() == null ? null : Arrays.copyOf(from.getByteArrayField(), from.getByteArrayField().length));
        to.setShortField(from.getShortField());
        to.setShortArrayField(from.getShortArrayField() == null ? null : Arrays.copyOf(from.getShortArrayField(), from.getShortArrayField().length));
        to.setIntField(from.getIntField());
        to.setIntArrayField(from.getIntArrayField() == null ? null : Arrays.copyOf(from.getIntArrayField(), from.getIntArrayField().length));
        to.setLongField(from.getLongField());
        to.setLongArrayField(from.getLongArrayField() == null ? null :  Arrays.copyOf(from.getLongArrayField(), from.getLongArrayField().length));
        to.setFloatField(from.getFloatField());
        to.setFloatArrayField(from.getFloatArrayField() == null ? null : Arrays.copyOf(from.getFloatArrayField(), from.getFloatArrayField().length));
        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField(from.getDoubleArrayField() == null ? null : Arrays.copyOf(from.getDoubleArrayField(), from.getDoubleArrayField().length));
        to.setStringField(from.getStringField());
        to.setStringArrayField(from.getStringArrayField()  == null ? null : Arrays.copyOf(from.getStringArrayField(), from.getStringArrayField().length));
        to.setDateField(from.getDateField());
        to.setDateArrayField(from.getDateArrayField() == null ? null : Arrays.copyOf(from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField(from.getCharArrayField() == null ? null : Arrays.copyOf(from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(from.getCurrencyArrayField() == null ? null : Arrays.copyOf(from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        // A present json Child2 is cloned, so the target is not given the source's reference.
        to.setChild2Field(from.getChild2Field() == null ? null : (com.prilavia.aep.test.unit.generated.json.Child2)from.getChild2Field().clone());
        // Each json Child2 element is cloned into a new array of the same length. A null element
        // would make its clone() call throw.
        if (from.getChild2ArrayField() != null) {
            com.prilavia.aep.test.unit.generated.json.Child2[] toChild2Array = new com.prilavia.aep.test.unit.generated.json.Child2[from.getChild2ArrayField().length];
            for (int i=0; i < from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (com.prilavia.aep.test.unit.generated.json.Child2)from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            to.setChild2ArrayField(null);
        }
        to.setChild3Field(from.getChild3Field() == null ? null : (com.prilavia.aep.test.unit.generated.json.Child3)from.getChild3Field().clone());
        if (from.getChild3ArrayField() != null) {
            com.prilavia.aep.test.unit.generated.json.Child3[] toChild3Array = new com.prilavia.aep.test.unit.generated.json.Child3[from.getChild3ArrayField().length];
            for (int i=0; i < from.getChild3ArrayField().length; i++) {
                toChild3Array[i] = (com.prilavia.aep.test.unit.generated.json.Child3)from.getChild3ArrayField()[i].clone();
            }
            to.setChild3ArrayField(toChild3Array);
        } else {
            to.setChild3ArrayField(null);
        }
    }
    
    /**
     * Compares two json Child1 entities with the statically imported assertEquals, using the same
     * checks as the other encodings: has flag, value, both array views, and nested children with
     * the flag passed through.
     */
    static final void compare(
        com.prilavia.aep.test.unit.generated.json.Child1 expected, 
        com.prilavia.aep.test.unit.generated.json.Child1 actual,
        boolean serializedDeserialized
    ) {
        // Both null passes, one null fails, and the rest runs only for two non-null entities.
        assertEquals(expected == null, actual == null);
        if (expected != null) {
            // The presence bit is compared before the value for every field, so a dropped has bit
            // fails even when the two values read the same.
            assertEquals(expected.hasEnumField(), actual.hasEnumField());
            assertEquals(expected.getEnumField(), actual.getEnumField());
            // compareJsonEnumerationArray handles both enum array fields. The raw arrays get the
            // caller's flag and the EmptyIfNull arrays get false.
            compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
            compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
            assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
            assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            assertEquals(expected.getBooleanField(), actual.getBooleanField());
            // The primitive arrays reuse the Xbuf*FieldTest comparers, with false first and the
            // flag second for the raw arrays.
            XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
            XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasByteField(), actual.hasByteField());
            assertEquals(expected.getByteField(), actual.getByteField());
            XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
            XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasShortField(), actual.hasShortField());
            assertEquals(expected.getShortField(), actual.getShortField());
            XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
            XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasIntField(), actual.hasIntField());
            assertEquals(expected.getIntField(), actual.getIntField());
            XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
            XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasLongField(), actual.hasLongField());
            assertEquals(expected.getLongField(), actual.getLongField());
            XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
            XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasFloatField(), actual.hasFloatField());
            // Float and double values must match exactly: delta 0, with NaN treated as equal to
            // NaN.
            assertEquals(expected.getFloatField(), actual.getFloatField(), 0d);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0d);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasStringField(), actual.hasStringField());
            assertEquals(expected.getStringField(), actual.getStringField());
            // String and currency arrays use the single-flag comparer in both views.
            XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
            XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
            assertEquals(expected.hasDateField(), actual.hasDateField());
            assertEquals(expected.getDateField(), actual.getDateField());
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasCharField(), actual.hasCharField());
            assertEquals(expected.getCharField(), actual.getCharField());
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
            assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
            // Nested Child2 and Child3 comparisons receive the flag. In the array comparisons the
            // EmptyIfNull pass keeps the flag in the first slot and false in the second.
            assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
            assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
            compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }
    
    /**
     * Creates an empty xbuf Child1 through the generated factory. With populate true it also runs
     * the random update, so tests can start from either a blank or a fully populated entity.
     */
    static final Child1 createXbufChild1(boolean populate) {
        // Child1.create() gives the blank entity whose defaults the tests assert: has flags false,
        // object fields null and numeric fields 0.
        Child1 child1 = Child1.create();
        // With populate false, no random values are drawn, so the shared random sequence is left
        // unchanged for the caller.
        if (populate) {
            update(child1);
        }
        return child1;
    }
    
    /**
     * Proto counterpart: a blank proto Child1, filled by the proto update when populate is true.
     */
    static final com.prilavia.aep.test.unit.generated.proto.Child1 createProtoChild1(boolean populate) {
    	com.prilavia.aep.test.unit.generated.proto.Child1 child1 = com.prilavia.aep.test.unit.generated.proto.Child1.create();
        if (populate) {
            update(child1);
        }
        return child1;
    }
    
    /**
     * Json counterpart: a blank json Child1, filled by the json update when populate is true.
     */
    static final com.prilavia.aep.test.unit.generated.json.Child1 createJsonChild1(boolean populate) {
    	com.prilavia.aep.test.unit.generated.json.Child1 child1 = com.prilavia.aep.test.unit.generated.json.Child1.create();
        if (populate) {
            update(child1);
        }
        return child1;
    }
    
    // encoding types: 3 = xbuf, 4 = protobuf, 5 = json
    static final void updateChild1(IRogNode child1, int encodingType) {

    	// The switch uses the caller's encodingType, not the node's own, to choose the overload.
    	// The cast therefore requires the node to be the matching generated Child1 class, and a
    	// mismatch throws ClassCastException.
    	switch (encodingType) {
	    	case MessageView.ENCODING_TYPE_XBUF: update((Child1)child1); break;
	    	case MessageView.ENCODING_TYPE_PROTOBUF: update((com.prilavia.aep.test.unit.generated.proto.Child1)child1); break;
	    	case MessageView.ENCODING_TYPE_JSON: update((com.prilavia.aep.test.unit.generated.json.Child1)child1); break;
	    	// Any code other than the three encoding constants reaches default. Nothing is updated
	    	// in that case.
	    	default:
	    		// The InternalError message quotes the node's own encoding type, read through
	    		// getMessageEncodingType, not the encodingType argument that the switch tested.
	    		throw new InternalError("unknown child1 encoding type '" + child1.getMessageEncodingType() + "'");
    	}
    	
    }
    
    static final void readChild1(IRogNode child1, int encodingType) {

    	// Same dispatch as updateChild1, but it calls the getter-only read overloads. No field is
    	// changed, and the cast follows encodingType.
    	switch (encodingType) {
	    	case MessageView.ENCODING_TYPE_XBUF: read((Child1)child1); break;
	    	case MessageView.ENCODING_TYPE_PROTOBUF: read((com.prilavia.aep.test.unit.generated.proto.Child1)child1); break;
	    	case MessageView.ENCODING_TYPE_JSON: read((com.prilavia.aep.test.unit.generated.json.Child1)child1); break;
	    	default:
	    		// Unknown codes end in InternalError, with the node's reported encoding type in
	    		// the message.
	    		throw new InternalError("unknown child1 encoding type '" + child1.getMessageEncodingType() + "'");
    	}
    	
    }

    /**
     * Random fill for the xbuf Child4. It has the same scalar, enum and array fields as Child1 and
     * a Child2 with a Child2 array, but no Child3 fields. Enum fields are null for draws below 80.
     * When set, nextInt(2) picks Value1 for 0 and Value2 for 1, about half each.
     */
    private static final void update(Child4 child4) {
        child4.setEnumField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? Enumeration.Value1 : Enumeration.Value2);
        // The body of this unbraced if-else is one statement per branch: the List setter for draws
        // 0 to 49 and the array setter for 50 to 99.
        if (random.nextInt(100) < 50)
            child4.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArrayList(random.nextInt(10)));
        else
            child4.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArray(random.nextInt(10)));
        // The EmptyIfNull counterpart field, the EnumerationWithZero enum, uses the same
        // 80-percent null rule and a 50-50 choice between its two constants.
        child4.setEnumWithZeroField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? EnumerationWithZero.Value1 : EnumerationWithZero.Value2);
        child4.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10)));
        child4.setBooleanField(random.nextBoolean());
        child4.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        // The byte stays within 0 to 126 and the short within 0 to 32766, so neither cast wraps.
        child4.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child4.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child4.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setIntField(random.nextInt());
        child4.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        // The cast binds before the multiply, so the int is widened first:
        // 2*(long)(-1,500,000,000) is -3,000,000,000, outside the int range but exact as a long.
        child4.setLongField(2*(long)random.nextInt());
        child4.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setFloatField(random.nextFloat());
        child4.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setDoubleField(random.nextDouble());
        child4.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) :  null);
        child4.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) :  null);
        // The Date uses a non-negative millisecond count below Integer.MAX_VALUE and is always
        // set.
        child4.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child4.setDateArrayField(random.nextInt(100) < 80 ? (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,random) :  null);
        // Character.TYPE and char.class are the same Class object, so this asks the handler for
        // the same primitive key as the char.class form.
        child4.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(Character.TYPE,random));
        child4.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class,random) :  null);
        child4.setCurrencyField(random.nextInt(100) < 80 ? (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class,random) :  null);
        child4.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class,random) :  null);
        // The single Child2 is always replaced with a fresh random instance, so it is never null
        // after update.
        child4.setChild2Field(createXbufChild2());
        // The Child2 array is present for draws below 80, with 0 to 9 elements, and null
        // otherwise.
        child4.setChild2ArrayField(random.nextInt(100) < 80 ? createXbufChild2Array(random.nextInt(10)) : null);
    }

    /**
     * Field-by-field copy between xbuf Child4 entities. Arrays get new containers whose elements
     * are shared, the single Child2 and each Child2 array element are cloned, and nulls stay null.
     */
    static final void copy(Child4 from, Child4 to) {
        to.setEnumField(from.getEnumField());
        // The null check must come before Arrays.copyOf, which throws on a null array. A non-null
        // array of length n gives a new array of length n.
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
        to.setBooleanField(from.getBooleanField());
        to.setBooleanArrayField(from.getBooleanArrayField() == null ? null : Arrays.copyOf(from.getBooleanArrayField(), from.getBooleanArrayField().length));
        to.setByteField(from.getByteField());
        to.setByteArrayField(from.getByteArrayField() == null ? null : Arrays.copyOf(from.getByteArrayField(), from.getByteArrayField().length));
        to.setShortField(from.getShortField());
        to.setShortArrayField(from.getShortArrayField() == null ? null : Arrays.copyOf(from.getShortArrayField(), from.getShortArrayField().length));
        to.setIntField(from.getIntField());
        to.setIntArrayField(from.getIntArrayField() == null ? null : Arrays.copyOf(from.getIntArrayField(), from.getIntArrayField().length));
        to.setLongField(from.getLongField());
        to.setLongArrayField(from.getLongArrayField() == null ? null : Arrays.copyOf(from.getLongArrayField(), from.getLongArrayField().length));
        to.setFloatField(from.getFloatField());
        to.setFloatArrayField(from.getFloatArrayField() == null ? null : Arrays.copyOf(from.getFloatArrayField(), from.getFloatArrayField().length));
        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField(from.getDoubleArrayField() == null ? null : Arrays.copyOf(from.getDoubleArrayField(), from.getDoubleArrayField().length));
        to.setStringField(from.getStringField());
        to.setStringArrayField(from.getStringArrayField() == null ? null : Arrays.copyOf(from.getStringArrayField(), from.getStringArrayField().length));
        to.setDateField(from.getDateField());
        to.setDateArrayField(from.getDateArrayField() == null ? null : Arrays.copyOf(from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField(from.getCharArrayField() == null ? null : Arrays.copyOf(from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(from.getCurrencyArrayField() == null ? null : Arrays.copyOf(from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        // A present Child2 is cloned and cast back to Child2, so the target does not hold the
        // source's child reference.
        to.setChild2Field(from.getChild2Field() == null ? null : (Child2)from.getChild2Field().clone());
        // Each element is cloned into a new array of equal length, so every slot must be non-null.
        // A null source array is written as null.
        if (from.getChild2ArrayField() != null) {
            Child2[] toChild2Array = new Child2[from.getChild2ArrayField().length];
            for (int i=0; i < from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (Child2)from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            to.setChild2ArrayField(null);
        }
    }

    /**
     * Calls every Child4 getter and discards the results. The Child2 and Child2 array go through
     * the xbuf read helpers.
     */
    private static final void read(Child4 child4) {
        child4.getEnumField();
        child4.getEnumArrayField();
        child4.getEnumWithZeroField();
        child4.getEnumWithZeroArrayField();
        child4.getBooleanField();
        child4.getBooleanArrayField();
        child4.getByteField();
        child4.getByteArrayField();
        child4.getShortField();
        child4.getShortArrayField();
        child4.getIntField();
        child4.getIntArrayField();
        child4.getLongField();
        child4.getLongArrayField();
        child4.getFloatField();
        child4.getFloatArrayField();
        child4.getDoubleField();
        child4.getDoubleArrayField();
        child4.getStringField();
        child4.getStringArrayField();
        child4.getDateField();
        child4.getDateArrayField();
        child4.getCharField();
        child4.getCharArrayField();
        child4.getCurrencyField();
        child4.getCurrencyArrayField();
        // Nested values are passed on exactly as the getters return them, null included.
        readXbufChild2(child4.getChild2Field());
        readXbufChild2Array(child4.getChild2ArrayField());
    }

    /**
     * Compares two xbuf Child4 entities with the same field checks as the Child1 comparison, minus
     * the Child3 fields, which Child4 does not use.
     */
    static final void compare(Child4 expected, Child4 actual, boolean serializedDeserialized) {
        // The null guard passes for two nulls, fails for one, and lets the field checks run only
        // for two non-null entities.
        Assert.assertEquals(expected == null, actual == null);
        if (expected != null) {
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            // compareXbufEnumerationArray checks both enum array fields, with the flag for the raw
            // arrays and false for the EmptyIfNull arrays.
            compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
            compareXbufEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareXbufEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareXbufEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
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
            // Float and double values are compared with delta 0.0, so the round trip must keep
            // them exactly.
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
            // The Child2 link and array are compared last. The EmptyIfNull array pass keeps the
            // flag in the first slot and false in the second.
            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }

    /**
     * Random fill for the proto Child4. It has the same probabilities as the xbuf Child4 fill:
     * enum constants null for draws below 80 and otherwise split about evenly by nextInt(2),
     * optional arrays present for draws below 80, and a fresh proto Child2 always attached.
     */
    private static final void update(com.prilavia.aep.test.unit.generated.proto.Child4 child4) {
        child4.setEnumField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2);
        // The unbraced if-else gives each branch a single statement: the List setter for draws
        // below 50, the array setter otherwise.
        if (random.nextInt(100) < 50)
            child4.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArrayList(random.nextInt(10)));
        else
            child4.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArray(random.nextInt(10)));
        // Like the plain enum, the EnumerationWithZero enum gets Value1 for a nextInt(2) result of
        // 0 and Value2 for 1 when it is not null.
        child4.setEnumWithZeroField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2);
        child4.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationWithZeroArray(random.nextInt(10)));
        child4.setBooleanField(random.nextBoolean());
        child4.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child4.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child4.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setIntField(random.nextInt());
        child4.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        // The long is cast before doubling, so the int never overflows: a draw of 1,073,741,824
        // gives 2,147,483,648 exactly.
        child4.setLongField(2*(long)random.nextInt());
        child4.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setFloatField(random.nextFloat());
        child4.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setDoubleField(random.nextDouble());
        child4.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) :  null);
        child4.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) :  null);
        // The Date is always set, at most 2,147,483,646 milliseconds after the epoch.
        child4.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child4.setDateArrayField(random.nextInt(100) < 80 ? (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,random) :  null);
        child4.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(Character.TYPE,random));
        child4.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class,random) :  null);
        child4.setCurrencyField(random.nextInt(100) < 80 ? (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class,random) :  null);
        child4.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class,random) :  null);
        // The proto Child2 link is always filled, and its array is null in about 20 of 100 draws.
        child4.setChild2Field(createProtoChild2());
        child4.setChild2ArrayField(random.nextInt(100) < 80 ? createProtoChild2Array(random.nextInt(10)) : null);
    }

    /**
     * Calls each proto Child4 getter and discards the results. The nested Child2 values go to the
     * proto read helpers.
     */
    private static final void read(com.prilavia.aep.test.unit.generated.proto.Child4 child4) {
        child4.getEnumField();
        child4.getEnumArrayField();
        child4.getEnumWithZeroField();
        child4.getEnumWithZeroArrayField();
        child4.getBooleanField();
        child4.getBooleanArrayField();
        child4.getByteField();
        child4.getByteArrayField();
        child4.getShortField();
        child4.getShortArrayField();
        child4.getIntField();
        child4.getIntArrayField();
        child4.getLongField();
        child4.getLongArrayField();
        child4.getFloatField();
        child4.getFloatArrayField();
        child4.getDoubleField();
        child4.getDoubleArrayField();
        child4.getStringField();
        child4.getStringArrayField();
        child4.getDateField();
        child4.getDateArrayField();
        child4.getCharField();
        child4.getCharArrayField();
        child4.getCurrencyField();
        child4.getCurrencyArrayField();
        // The Child2 and Child2 array are read through readProtoChild2 and readProtoChild2Array,
        // nulls included.
        readProtoChild2(child4.getChild2Field());
        readProtoChild2Array(child4.getChild2ArrayField());
    }

    /**
     * Field copy for proto Child4. Arrays are copied shallowly with Arrays.copyOf, the Child2 link
     * and each Child2 array element are cloned, and nulls stay null.
     */
    static final void copy(com.prilavia.aep.test.unit.generated.proto.Child4 from, com.prilavia.aep.test.unit.generated.proto.Child4 to) {
        to.setEnumField(from.getEnumField());
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
        to.setBooleanField(from.getBooleanField());
        to.setBooleanArrayField(from.getBooleanArrayField() == null ? null : Arrays.copyOf(from.getBooleanArrayField(), from.getBooleanArrayField().length));
        to.setByteField(from.getByteField());
        to.setByteArrayField(from.getByteArrayField() == null ? null : Arrays.copyOf(from.getByteArrayField(), from.getByteArrayField().length));
        to.setShortField(from.getShortField());
        to.setShortArrayField(from.getShortArrayField() == null ? null : Arrays.copyOf(from.getShortArrayField(), from.getShortArrayField().length));
        to.setIntField(from.getIntField());
        to.setIntArrayField(from.getIntArrayField() == null ? null : Arrays.copyOf(from.getIntArrayField(), from.getIntArrayField().length));
        to.setLongField(from.getLongField());
        to.setLongArrayField(from.getLongArrayField() == null ? null : Arrays.copyOf(from.getLongArrayField(), from.getLongArrayField().length));
        to.setFloatField(from.getFloatField());
        to.setFloatArrayField(from.getFloatArrayField() == null ? null : Arrays.copyOf(from.getFloatArrayField(), from.getFloatArrayField().length));
        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField(from.getDoubleArrayField() == null ? null : Arrays.copyOf(from.getDoubleArrayField(), from.getDoubleArrayField().length));
        to.setStringField(from.getStringField());
        to.setStringArrayField(from.getStringArrayField() == null ? null : Arrays.copyOf(from.getStringArrayField(), from.getStringArrayField().length));
        to.setDateField(from.getDateField());
        to.setDateArrayField(from.getDateArrayField() == null ? null : Arrays.copyOf(from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField(from.getCharArrayField() == null ? null : Arrays.copyOf(from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(from.getCurrencyArrayField() == null ? null : Arrays.copyOf(from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        // A present proto Child2 is replaced on the target by its clone, and a null one stays
        // null.
        to.setChild2Field(from.getChild2Field() == null ? null : (com.prilavia.aep.test.unit.generated.proto.Child2)from.getChild2Field().clone());
        // Every slot of the proto Child2 array is cloned into a new array of the same length. A
        // null element would make its clone() call throw NullPointerException.
        if(from.getChild2ArrayField() != null) {
            com.prilavia.aep.test.unit.generated.proto.Child2[] toChild2Array = new com.prilavia.aep.test.unit.generated.proto.Child2[from.getChild2ArrayField().length];
            for(int i=0; i<from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (com.prilavia.aep.test.unit.generated.proto.Child2) from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            to.setChild2ArrayField(null);
        }
    }

    /**
     * Compares two proto Child4 entities with the same sequence as the xbuf Child4 comparison:
     * null guard, then has flag, value and both array views for every field, then the Child2 link
     * and array.
     */
    static final void compare(com.prilavia.aep.test.unit.generated.proto.Child4 expected, com.prilavia.aep.test.unit.generated.proto.Child4 actual, boolean serializedDeserialized) {
        Assert.assertEquals(expected == null, actual == null);
        if(expected != null) {
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
            compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
            // The fully qualified Xbuf*FieldTest names refer to the same classes as the imports at
            // the top, so these are the same comparers used elsewhere.
            com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
            Assert.assertEquals(expected.getByteField(), actual.getByteField());
            com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
            Assert.assertEquals(expected.getShortField(), actual.getShortField());
            com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
            Assert.assertEquals(expected.getIntField(), actual.getIntField());
            com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
            Assert.assertEquals(expected.getLongField(), actual.getLongField());
            com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
            // Float and double values must match exactly, with delta 0.0.
            Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
            com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
            com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
            Assert.assertEquals(expected.getStringField(), actual.getStringField());
            com.prilavia.xbuf.test.unit.XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
            Assert.assertEquals(expected.getDateField(), actual.getDateField());
            com.prilavia.xbuf.test.unit.XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
            Assert.assertEquals(expected.getCharField(), actual.getCharField());
            com.prilavia.xbuf.test.unit.XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
            Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
            Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
            com.prilavia.xbuf.test.unit.XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
            com.prilavia.xbuf.test.unit.XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
            // Child2 presence, then compareChild2 with the flag. The EmptyIfNull array pass keeps
            // the flag in the first slot and false in the second.
            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }
    
    /*
     * JSON
     */    
    private static final void update(com.prilavia.aep.test.unit.generated.json.Child4 child4) {
        child4.setEnumField((random.nextInt(100) < 80) ? null : (random.nextInt((byte)1) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2));
        // The braced if-else picks the List setter for draws 0 to 49 and the array setter for 50
        // to 99.
        if(random.nextInt(100) < 50) {
            child4.setEnumArrayFieldList((random.nextInt(100) < 80) ? null : createRandomJsonEnumerationArrayList(random.nextInt(10)));
        } else {
            child4.setEnumArrayField((random.nextInt(100) < 80) ? null : createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        child4.setEnumWithZeroField((random.nextInt(100) < 80) ? null : (random.nextInt((byte)1) == 0 ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2));
        child4.setEnumWithZeroArrayField((random.nextInt(100) < 80) ? null : createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
        // The boolean is always set, and the numeric bounds match the other Child4 fills: byte 0
        // to 126, short 0 to 32766, int full range.
        child4.setBooleanField(random.nextBoolean());
        child4.setBooleanArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextInt(Byte.MAX_VALUE) keeps the byte non-negative, so the cast never wraps to a
        // negative value.
        child4.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child4.setByteArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child4.setShortArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setIntField(random.nextInt());
        child4.setIntArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The literal 2L makes the multiply run in long arithmetic: a draw of 2,100,000,000 gives
        // 4,200,000,000.
        child4.setLongField(random.nextInt() * 2L);
        child4.setLongArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setFloatField(random.nextFloat());
        child4.setFloatArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setDoubleField(random.nextDouble());
        child4.setDoubleArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setStringField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child4.setStringArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        // java.util.Date and java.util.Currency, written out in full here, are the same classes
        // imported at the top.
        child4.setDateField(new java.util.Date(random.nextInt(Integer.MAX_VALUE)));
        child4.setDateArrayField((random.nextInt(100) < 80) ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        // The char comes from the handler with the primitive key char.class and is cast to
        // Character.
        child4.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child4.setCharArrayField((random.nextInt(100) < 80) ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        child4.setCurrencyField((random.nextInt(100) < 80) ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child4.setCurrencyArrayField((random.nextInt(100) < 80) ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);
        // A fresh json Child2 is always attached. The array has 0 to 9 elements for draws below 80
        // and is null otherwise.
        child4.setChild2Field(createJsonChild2());
        child4.setChild2ArrayField((random.nextInt(100) < 80) ? createJsonChild2Array(random.nextInt(10)) : null);
    }
    
    /**
     * Calls every json Child4 getter and discards the results. The nested Child2 values go to the
     * json read helpers.
     */
    private static final void read(com.prilavia.aep.test.unit.generated.json.Child4 child4) {
        child4.getEnumField();
        child4.getEnumArrayField();
        child4.getEnumWithZeroField();
        child4.getEnumWithZeroArrayField();
        child4.getBooleanField();
        child4.getBooleanArrayField();
        child4.getByteField();
        child4.getByteArrayField();
        child4.getShortField();
        child4.getShortArrayField();
        child4.getIntField();
        child4.getIntArrayField();
        child4.getLongField();
        child4.getLongArrayField();
        child4.getFloatField();
        child4.getFloatArrayField();
        child4.getDoubleField();
        child4.getDoubleArrayField();
        child4.getStringField();
        child4.getStringArrayField();
        child4.getDateField();
        child4.getDateArrayField();
        child4.getCharField();
        child4.getCharArrayField();
        child4.getCurrencyField();
        child4.getCurrencyArrayField();
        readJsonChild2(child4.getChild2Field());
        readJsonChild2Array(child4.getChild2ArrayField());
    }
    
    /**
     * Field copy for json Child4. Arrays get new containers whose elements are shared, each Child2
     * is cloned, and nulls stay null.
     */
    static final void copy(com.prilavia.aep.test.unit.generated.json.Child4 from, com.prilavia.aep.test.unit.generated.json.Child4 to) {
        to.setEnumField(from.getEnumField());
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
        to.setBooleanField(from.getBooleanField());
        // The parenthesized null test does the same job as in the other copies, keeping
        // Arrays.copyOf away from a null array.
        to.setBooleanArrayField((from.getBooleanArrayField() == null) ? null : Arrays.copyOf(from.getBooleanArrayField(), from.getBooleanArrayField().length));
        to.setByteField(from.getByteField());
        to.setByteArrayField((from.getByteArrayField() == null) ? null : Arrays.copyOf(from.getByteArrayField(), from.getByteArrayField().length));
        to.setShortField(from.getShortField());
        to.setShortArrayField((from.getShortArrayField() == null) ? null : Arrays.copyOf(from.getShortArrayField(), from.getShortArrayField().length));
        to.setIntField(from.getIntField());
        to.setIntArrayField((from.getIntArrayField() == null) ? null : Arrays.copyOf(from.getIntArrayField(), from.getIntArrayField().length));
        to.setLongField(from.getLongField());
        to.setLongArrayField((from.getLongArrayField() == null) ? null : Arrays.copyOf(from.getLongArrayField(), from.getLongArrayField().length));
        to.setFloatField(from.getFloatField());
        to.setFloatArrayField((from.getFloatArrayField() == null) ? null : Arrays.copyOf(from.getFloatArrayField(), from.getFloatArrayField().length));
        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField((from.getDoubleArrayField() == null) ? null : Arrays.copyOf(from.getDoubleArrayField(), from.getDoubleArrayField().length));
        to.setStringField(from.getStringField());
        to.setStringArrayField((from.getStringArrayField() == null) ? null : Arrays.copyOf(from.getStringArrayField(), from.getStringArrayField().length));
        to.setDateField(from.getDateField());
        to.setDateArrayField((from.getDateArrayField() == null) ? null : Arrays.copyOf(from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField((from.getCharArrayField() == null) ? null : Arrays.copyOf(from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField((from.getCurrencyArrayField() == null) ? null : Arrays.copyOf(from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        // A present json Child2 is cloned and a null one stays null.
        to.setChild2Field(from.getChild2Field() == null ? null : (com.prilavia.aep.test.unit.generated.json.Child2)from.getChild2Field().clone());
        // The json Child2 array is rebuilt element by element from clones. It keeps its length and
        // order, and a zero-length source gives a zero-length target.
        if(from.getChild2ArrayField() != null) {
            com.prilavia.aep.test.unit.generated.json.Child2[] toChild2Array = new com.prilavia.aep.test.unit.generated.json.Child2[from.getChild2ArrayField().length];
            for(int i=0; i<from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (com.prilavia.aep.test.unit.generated.json.Child2) from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            to.setChild2ArrayField(null);
        }
    }

	/*
	 * Helpers
	 */
	static final void compare(
		final com.prilavia.aep.test.unit.generated.json.Child4 expected, 
		final com.prilavia.aep.test.unit.generated.json.Child4 actual, 
		final boolean nullsMatch
	) {
		// Json Child4 comparison with the same checks as the other Child4 overloads. Its third
		// parameter, named nullsMatch, is forwarded in the same positions that
		// serializedDeserialized takes elsewhere. If exactly one side is null, the method fails
		// here.
		Assert.assertEquals(expected == null, actual == null);
		// From here on both entities are non-null, because the assertion above fails whenever
		// exactly one of them is null.
		if(expected != null) {
			Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
			Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
			// The raw enum arrays get nullsMatch and the EmptyIfNull arrays get false, so the
			// normalized views are checked strictly.
			compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), nullsMatch);
			compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
			Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
			Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
			compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), nullsMatch);
			compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);


			Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
			Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
			// The primitive array comparers take false first and nullsMatch second for the raw
			// arrays, and false twice for the EmptyIfNull arrays.
			XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, nullsMatch);
			XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
			Assert.assertEquals(expected.getByteField(), actual.getByteField());
			XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, nullsMatch);
			XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
			Assert.assertEquals(expected.getShortField(), actual.getShortField());
			XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, nullsMatch);
			XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
			Assert.assertEquals(expected.getIntField(), actual.getIntField());
			XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, nullsMatch);
			XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
			Assert.assertEquals(expected.getLongField(), actual.getLongField());
			XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, nullsMatch);
			XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
			// Float and double values must match exactly: delta 0.0, and NaN counts as equal to
			// NaN.
			Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
			XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, nullsMatch);
			XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
			Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0d);
			XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, nullsMatch);
			XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
			Assert.assertEquals(expected.getStringField(), actual.getStringField());
			XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), nullsMatch);
			XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
			
			Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
			Assert.assertEquals(expected.getDateField(), actual.getDateField());
			XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, nullsMatch);
			XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
			Assert.assertEquals(expected.getCharField(), actual.getCharField());
			XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, nullsMatch);
			XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
			
			Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
			Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
			XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), nullsMatch);
			XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);

			Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
			// compareChild2 gets nullsMatch and does its own null-state check on the two children.
			compareChild2(expected.getChild2Field(), actual.getChild2Field(), nullsMatch);
			// For raw Child2 arrays, nullsMatch goes in both flag slots. The next call keeps it in
			// the first slot and uses false in the second.
			compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), nullsMatch, nullsMatch);
			compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), nullsMatch, false);
		}
	}


	/**
	 * Creates an xbuf Child4 through its factory and runs the random update only when populate is
	 * true, so no random values are drawn for a blank entity.
	 */
	static final Child4 createXbufChild4(boolean populate) {
		final Child4 child4 = Child4.create();
		// The single-line if applies update only when populate is true. Otherwise the blank
		// factory state is returned.
		if(populate) update(child4);
		return child4;
	}

	/**
	 * Proto counterpart: a blank proto Child4, filled at random when populate is true.
	 */
	static final com.prilavia.aep.test.unit.generated.proto.Child4 createProtoChild4(
		boolean populate
	) {
		final com.prilavia.aep.test.unit.generated.proto.Child4 child4 = com.prilavia.aep.test.unit.generated.proto.Child4.create();
		if(populate) update(child4);
		return child4;
	}

	/**
	 * Json counterpart: a blank json Child4, filled at random when populate is true.
	 */
	static final com.prilavia.aep.test.unit.generated.json.Child4 createJsonChild4(
		boolean populate
	) {
		final com.prilavia.aep.test.unit.generated.json.Child4 child4  = com.prilavia.aep.test.unit.generated.json.Child4.create();
		if(populate) update(child4);
		return child4;
	}

	// encoding types: 3 = xbuf, 4 = protobuf, 5 = json
	static final void updateChild4(
		final IRogNode entity,
		final int encodingType
	) {
		// The switch uses the caller's encodingType to choose the overload. The cast requires the
		// node to be the matching generated Child4 class and throws ClassCastException if it is
		// not.
		switch(encodingType) {
			case MessageView.ENCODING_TYPE_XBUF : 
				update((Child4) entity);
				break;
			case MessageView.ENCODING_TYPE_PROTOBUF : 
				update((com.prilavia.aep.test.unit.generated.proto.Child4) entity);
				break;
			case MessageView.ENCODING_TYPE_JSON :
				update((com.prilavia.aep.test.unit.generated.json.Child4) entity);
				break;
			// Codes other than the three encoding constants fall through to default, and nothing
			// is updated.
			default : 
				// The InternalError message reports the node's own encoding type, not the
				// encodingType that the switch tested.
				throw new InternalError("unknown child4 encoding type '" + entity.getMessageEncodingType() + "'");
		}
	}

	static final void readChild4(
		final IRogNode entity,
		final int encodingType
	) {
		// Read dispatch with the same case mapping as updateChild4. It calls only getters, so the
		// node's fields are not changed.
		switch(encodingType) {
			case MessageView.ENCODING_TYPE_XBUF : 
				read((Child4) entity);
				break;
			case MessageView.ENCODING_TYPE_PROTOBUF : 
				read((com.prilavia.aep.test.unit.generated.proto.Child4) entity);
				break;
			case MessageView.ENCODING_TYPE_JSON :
				read((com.prilavia.aep.test.unit.generated.json.Child4) entity);
				break;
			// An unknown encoding code ends in InternalError, with the node's reported encoding
			// type in the message.
			default : 
				throw new InternalError("unknown child4 encoding type '" + entity.getMessageEncodingType() + "'");
		}
	}

	/**
	 * Takes the xbuf enum field through six states: fresh, explicit null, Value1, cleared, Value2
	 * and null. After each state, the entity is serialized as an xbuf container and as JSON, each
	 * form is rebuilt, and the copy is compared with the original with the flag true. Every state
	 * must survive both encodings.
	 */
	@Test
	public void testEntityEnumFieldXbuf() {
		// createXbufChild1(false) skips the random update, so every field starts unset and the
		// assertions below describe the default state.
		final Child1 entity = createXbufChild1(false);

		// A fresh enum field reports no presence and reads null.
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		// The xbuf path serializes to a byte array and rebuilds with
		// createFromSerializedXbufContainer. The next line checks the JSON path for the same
		// entity.
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// Setting null must behave like never setting: has stays false and the getter returns
		// null.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// Value1 is stored and the has flag must switch on.
		Enumeration e1 = Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		// assertSame rather than assertEquals: the getter must return the very constant that was
		// set.
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// clearEnumField must return the field to the unset state of the fresh entity.
		entity.clearEnumField();
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// Setting the other constant after a clear checks that a cleared field accepts a new value
		// and keeps it through both round trips.
		e1 = Enumeration.Value2;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);

		// The final explicit null must clear the stored Value2, leaving the has flag false again.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, Child1.createFromSerializedXbufContainer(entity.serializeToByteArray()), true);
		compare(entity, Child1.createFromJson(entity.serializeToJson()), true);
	}

	/**
	 * Runs the same state walk on the proto entity, but each state is rebuilt from five forms: the
	 * protobuf message object, a ByteBuffer, a byte array, a packet and a JSON string. All five
	 * copies are compared with the flag true.
	 */
	@Test
	public void testEntityEnumFieldProto() {
		// A blank proto Child1 with no random values drawn.
		final com.prilavia.aep.test.unit.generated.proto.Child1 entity = createProtoChild1(false);

		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		// createFromProtoMessage takes the in-memory protobuf object, while the next three calls
		// feed createFromSerializedProtoMessage the same content in three different containers.
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		// The JSON string path rebuilds the proto entity with createFromJson, which is the fifth
		// form checked for each state.
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		// An explicit null must leave the has flag false and the getter null, in memory and after
		// every round trip.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		// Setting the first constant switches the has flag on, and assertSame checks that the
		// getter returns that same constant.
		com.prilavia.aep.test.unit.generated.proto.Enumeration e1 = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		// clearEnumField resets presence, and each of the five rebuilt copies must also read as
		// unset.
		entity.clearEnumField();
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		e1 = com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);

		// The last null set must remove the stored constant across all five forms.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(entity.serializeToProtobuf()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(entity.serializeToPacket()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(entity.serializeToJson()), true);
	}

	/**
	 * State walk for the json entity. Each state is rebuilt three times: createFromSerializedJson
	 * from a ByteBuffer, createFromSerializedJson from a byte array, and createFromJson from the
	 * JSON string.
	 */
	@Test
	public void testEntityEnumFieldJson() {
		// A blank json Child1 with no random values drawn.
		final com.prilavia.aep.test.unit.generated.json.Child1 entity = createJsonChild1(false);

		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		// The ByteBuffer and byte-array forms both go through createFromSerializedJson, so the two
		// containers are checked against one parser entry point.
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		// An explicit null must be the same as unset: has false and getter null.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		// A json Enumeration constant is stored. The getter must return the same constant and the
		// has flag must be true.
		com.prilavia.aep.test.unit.generated.json.Enumeration e1 = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		// Clearing must bring back the fresh state in memory and in all three rebuilt copies.
		entity.clearEnumField();
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		e1 = com.prilavia.aep.test.unit.generated.json.Enumeration.Value1;
		entity.setEnumField(e1);
		Assert.assertTrue(entity.hasEnumField());
		Assert.assertSame(e1, entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);

		// The final null set must clear the constant and the has flag.
		entity.setEnumField(null);
		Assert.assertFalse(entity.hasEnumField());
		Assert.assertNull(entity.getEnumField());
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteBuffer()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(entity.serializeToByteArray()), true);
		compare(entity, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(entity.serializeToJson()), true);
	}

    // ===========================================================================
    // Child1
    // ===========================================================================
    @Test
    public void testEntityEnumArrayFieldXbuf() {
        // Takes the xbuf enum array through fresh, null, 10 elements, cleared, 5 elements,
        // zero-length and null states. Each state is round-tripped through the xbuf container and
        // JSON and compared with the flag true.
        Child1 child1 = createXbufChild1(false);

        // A fresh array field reads null through the plain getter but a zero-length array through
        // EmptyIfNull. The plain getter is checked again afterwards to show that calling
        // EmptyIfNull did not store an empty array in the field.
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        // Even with the array unset, both round trips must give an entity that passes compare,
        // including both array views.
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Setting null on an unset field leaves it null in both getters.
        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A 10-element random array is set, then checked directly against both getters with the
        // flag false, since no serialization is involved, before the round trips.
        Enumeration[] val = createRandomXbufEnumerationArray(10);
        child1.setEnumArrayField(val);
        compareXbufEnumerationArray(val, child1.getEnumArrayField(), false);
        compareXbufEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // clearEnumArrayField returns the field to the fresh state: null from the plain getter and
        // zero length from EmptyIfNull.
        child1.clearEnumArrayField();
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A 5-element array replaces the earlier contents. The getters must reflect the new array,
        // not a mix of old and new.
        val = createRandomXbufEnumerationArray(5);
        child1.setEnumArrayField(val);
        compareXbufEnumerationArray(val, child1.getEnumArrayField(), false);
        compareXbufEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length array sits between null and populated. The getters must return the array
        // that was set, and both round trips must still compare equal to the source entity.
        val = createRandomXbufEnumerationArray(0);
        child1.setEnumArrayField(val);
        compareXbufEnumerationArray(val, child1.getEnumArrayField(), false);
        compareXbufEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // The final null set must make the plain getter null again, even though the field held an
        // empty array before.
        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Tests the List setter and getter of the same enum array field. The List getter returns a
     * list with size 0 in every unset state, so size 0 stands for fresh, null and cleared alike.
     */
    @Test
    public void testEntityEnumArrayFieldListXbuf() {
        Child1 child1 = createXbufChild1(false);

        // The List getter never returns null here, so calling size() on it cannot throw, even on a
        // fresh entity.
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A null List must be accepted and leave the List view empty.
        child1.setEnumArrayFieldList(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        Enumeration[] val = createRandomXbufEnumerationArray(10);
        // Arrays.asList wraps val without copying it, so the list passed to the setter is backed
        // by the same array that the comparison reads afterwards.
        child1.setEnumArrayFieldList(Arrays.asList(val));
        // compareXbufEnumerationArrayList checks the array against the list element by element.
        compareXbufEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // The array-side clear also empties the List view, which shows that both setters drive one
        // underlying field.
        child1.clearEnumArrayField();
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomXbufEnumerationArray(5);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareXbufEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Arrays.asList on a zero-length array gives an empty list. Comparing it with the getter's
        // list checks that a set empty list reads back as empty.
        val = createRandomXbufEnumerationArray(0);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareXbufEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // The final null List set leaves the List getter at size 0, and both round trips must
        // match.
        child1.setEnumArrayFieldList(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Proto version of the enum array walk: null, 10, cleared, 5, zero-length and null. Each state
     * is rebuilt from the protobuf object, ByteBuffer, byte array, packet and JSON string.
     */
    @Test
    public void testEntityEnumArrayFieldProto() {
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);

        // A fresh proto enum array reads null from the plain getter and zero length from
        // EmptyIfNull. The second plain-getter check confirms that EmptyIfNull did not fill in the
        // field.
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // createRandomProtoEnumerationArray(10) gives the proto-package constants that this field
        // stores.
        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
        child1.setEnumArrayField(val);
        // The direct getter checks pass false because nothing was serialized yet.
        compareProtoEnumerationArray(val, child1.getEnumArrayField(), false);
        compareProtoEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing must restore null in the plain getter, and all five rebuilt entities must
        // agree.
        child1.clearEnumArrayField();
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomProtoEnumerationArray(5);
        child1.setEnumArrayField(val);
        compareProtoEnumerationArray(val, child1.getEnumArrayField(), false);
        compareProtoEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length proto enum array must read back as set, through the direct getters and
        // through every round trip.
        val = createRandomProtoEnumerationArray(0);
        child1.setEnumArrayField(val);
        compareProtoEnumerationArray(val, child1.getEnumArrayField(), false);
        compareProtoEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The final null must bring back the fresh-state readings.
        child1.setEnumArrayField(null);
        Assert.assertNull(child1.getEnumArrayField());
        Assert.assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Proto version of the List walk. The List getter reports size 0 in every unset state, and
     * each List-set state is rebuilt from all five serialized forms.
     */
    @Test
    public void testEntityEnumArrayFieldListProto() {
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);

        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // This explicit null goes through the array setter, not the List setter, yet the List
        // getter must still report size 0.
        child1.setEnumArrayField(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        com.prilavia.aep.test.unit.generated.proto.Enumeration[] val = createRandomProtoEnumerationArray(10);
        // The list wraps val directly through Arrays.asList, so val and the list share storage.
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareProtoEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The array-side clear must also empty the List view.
        child1.clearEnumArrayField();
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomProtoEnumerationArray(5);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareProtoEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length array wrapped as an empty list is set and then compared with the getter's
        // list.
        val = createRandomProtoEnumerationArray(0);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareProtoEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // A null List leaves the List view at size 0 in memory and after each round trip.
        child1.setEnumArrayFieldList(null);
        Assert.assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Json version of the enum array walk. Each state is rebuilt from a ByteBuffer, from a byte
     * array and from the JSON string.
     */
    @Test
    public void testEntityEnumArrayFieldJson() {

        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
        // val is declared without a value and assigned before each array state below.
        com.prilavia.aep.test.unit.generated.json.Enumeration[] val;

        // A fresh json enum array reads null, EmptyIfNull gives zero length, and the plain getter
        // stays null afterwards.
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit null set leaves both getter readings unchanged.
        child1.setEnumArrayField(null);
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The json-package random array is set, and both getters are compared with it directly,
        // with the flag false.
        val = createRandomJsonEnumerationArray(10);
        child1.setEnumArrayField(val);
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing brings back null and zero length, and the three rebuilt copies must match.
        child1.clearEnumArrayField();
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(5);
        child1.setEnumArrayField(val);
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length array must be kept as set and compare equal through all three json round
        // trips.
        val = createRandomJsonEnumerationArray(0);
        child1.setEnumArrayField(val);
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The final null set brings the field back to the fresh readings.
        child1.setEnumArrayField(null);
        assertNull(child1.getEnumArrayField());
        assertEquals(0, child1.getEnumArrayFieldEmptyIfNull().length);
        assertNull(child1.getEnumArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Json version of the List walk. It also checks the array getters after a List set, which ties
     * the two views of the field together.
     */
    @Test
    public void testEntityEnumArrayFieldListJson() {
        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);

        com.prilavia.aep.test.unit.generated.json.Enumeration[] val;

        // The List view of a fresh json entity has size 0 and is not null.
        assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // A null List is accepted and the List view stays empty.
        child1.setEnumArrayFieldList(null);
        assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(10);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        // After the List setter, the plain array getter and the EmptyIfNull getter are checked
        // against val. A List set must therefore show up in the array view as well.
        compareJsonEnumerationArray(val, child1.getEnumArrayField(), false);
        compareJsonEnumerationArray(val, child1.getEnumArrayFieldEmptyIfNull(), false);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The array-side clear must empty the List view too.
        child1.clearEnumArrayField();
        assertEquals(0, child1.getEnumArrayFieldList().size());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = createRandomJsonEnumerationArray(5);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        // The 5-element case is checked through the List getter with
        // compareJsonEnumerationArrayList.
        compareJsonEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // An empty list from a zero-length array is set and must read back as empty.
        val = createRandomJsonEnumerationArray(0);
        child1.setEnumArrayFieldList(Arrays.asList(val));
        compareJsonEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // A null List is set after the empty one.
        child1.setEnumArrayFieldList(null);
        // val still holds the zero-length array from the previous step, so comparing it with the
        // List getter checks that the list is empty after the null set.
        compareJsonEnumerationArrayList(val, child1.getEnumArrayFieldList());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Takes the xbuf EnumerationWithZero field through fresh, null, Value1, cleared, Value2 and
     * null states. For each state it checks the has flag, the getter's identity and both the xbuf
     * and JSON round trips.
     */
    @Test
    public void testEntityEnumWithZeroFieldXbuf() {

        // A blank xbuf Child1. The val variable below holds each constant in turn.
        Child1 child1 = createXbufChild1(false);
        EnumerationWithZero val;

        // A fresh field is unset and reads null.
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit null keeps the field unset.
        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Value1 is stored, so has must be true and the getter must return the same constant.
        val = EnumerationWithZero.Value1;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // clearEnumWithZeroField resets presence and value.
        child1.clearEnumWithZeroField();
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Value2 is stored after the clear, and both round trips must keep it.
        val = EnumerationWithZero.Value2;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // The final null unsets the field.
        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Proto version of the EnumerationWithZero walk. Each state is rebuilt from five forms: the
     * protobuf object, ByteBuffer, byte array, packet and JSON.
     */
    @Test
    public void testEntityEnumWithZeroFieldProto() {

        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero val;

        // A fresh proto field is unset and null.
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        // The protobuf-object round trip comes first, followed by the three containers given to
        // createFromSerializedProtoMessage.
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The proto Value1 constant is stored and must be returned by reference.
        val = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing must unset the field again in all five rebuilt copies.
        child1.clearEnumWithZeroField();
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The proto Value2 constant goes through the same checks.
        val = com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The final null set makes the has flag false again.
        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1
                .serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
                .serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Json version of the EnumerationWithZero walk. Each state is rebuilt from a ByteBuffer, a
     * byte array and the JSON string.
     */
    @Test
    public void testEntityEnumWithZeroFieldJson() {

        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero val;

        // A fresh json field is unset and null.
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The json Value1 constant is stored and must be returned by reference.
        val = com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing brings back the unset state for all three json rebuilds.
        child1.clearEnumWithZeroField();
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The json Value2 constant is set and checked in the same way.
        val = com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2;
        child1.setEnumWithZeroField(val);
        assertTrue(child1.hasEnumWithZeroField());
        assertSame(val, child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The final null unsets the field.
        child1.setEnumWithZeroField(null);
        assertFalse(child1.hasEnumWithZeroField());
        assertNull(child1.getEnumWithZeroField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1
                .serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

	/**
	 * Takes the xbuf EnumerationWithZero array through null, 10, cleared, 5, zero-length and null
	 * states, checking both getters directly and then through the xbuf container and JSON.
	 */
	@Test
	public void testEntityEnumWithZeroArrayFieldXbuf() {
		Child1 child1 = createXbufChild1(false);
		// Fresh state: the plain getter returns null and EmptyIfNull a zero-length array, and the
		// repeated plain check shows the field itself is still null.
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// compareXbufEnumerationArray also accepts EnumerationWithZero arrays, so the same helper
		// covers both enum types.
		EnumerationWithZero[] val = createRandomXbufEnumerationWithZeroArray(10);
		child1.setEnumWithZeroArrayField(val);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets both getters to the fresh readings.
		child1.clearEnumWithZeroArrayField();
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomXbufEnumerationWithZeroArray(5);
		child1.setEnumWithZeroArrayField(val);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length array must be kept as set through both round trips.
		val = createRandomXbufEnumerationWithZeroArray(0);
		child1.setEnumWithZeroArrayField(val);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareXbufEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set brings back the fresh readings.
		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Proto version of the EnumerationWithZero array walk, with five rebuilt forms for each state.
	 */
	@Test
	public void testEntityEnumWithZeroArrayFieldProto() {
		com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		// A fresh proto field reads null, EmptyIfNull gives zero length, and the field stays null
		// afterwards.
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-element proto array is set and compared with both getters using
		// compareProtoEnumerationArray.
		com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] val = createRandomProtoEnumerationWithZeroArray(10);
		child1.setEnumWithZeroArrayField(val);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets both getters, and all five rebuilds must match.
		child1.clearEnumWithZeroArrayField();
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomProtoEnumerationWithZeroArray(5);
		child1.setEnumWithZeroArrayField(val);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length proto array goes through the same direct and round-trip checks.
		val = createRandomProtoEnumerationWithZeroArray(0);
		child1.setEnumWithZeroArrayField(val);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareProtoEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set brings back the fresh readings.
		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Json version of the EnumerationWithZero array walk, with three rebuilt forms for each state.
	 */
	@Test
	public void testEntityEnumWithZeroArrayFieldJson() {
		com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		// A fresh json field is null in the plain getter and zero length in EmptyIfNull.
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-element json array is set and compared with both getters using
		// compareJsonEnumerationArray.
		com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] val = createRandomJsonEnumerationWithZeroArray(10);
		child1.setEnumWithZeroArrayField(val);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets both getters, and the three rebuilds must match.
		child1.clearEnumWithZeroArrayField();
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = createRandomJsonEnumerationWithZeroArray(5);
		child1.setEnumWithZeroArrayField(val);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length json array must survive all three round trips as set.
		val = createRandomJsonEnumerationWithZeroArray(0);
		child1.setEnumWithZeroArrayField(val);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayField(), false);
		compareJsonEnumerationArray(val, child1.getEnumWithZeroArrayFieldEmptyIfNull(), false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set brings back the fresh readings.
		child1.setEnumWithZeroArrayField(null);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		Assert.assertEquals(0, child1.getEnumWithZeroArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getEnumWithZeroArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Tests presence tracking on a primitive. The value 0 appears both as the unset default and as
	 * an explicitly set value, and only hasIntField tells the two apart, in memory and after both
	 * round trips.
	 */
	@Test
	public void testEntityIntFieldXbuf() {
		// Fresh state: has is false and the getter falls back to 0.
		Child1 child1 = createXbufChild1(false);
		Assert.assertFalse(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Setting 0 turns hasIntField on even though the value equals the default, and the round
		// trips must keep that presence bit.
		child1.setIntField(0);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// 1 + nextInt(MAX_VALUE - 1) gives 1 to 2,147,483,646 and never 0, so the set value
		// differs from the default in value as well as in the has flag. A draw of 0 gives 1.
		int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
		child1.setIntField(val);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(val, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// After clearIntField the getter falls back to 0 and has is false, the same state as a
		// fresh entity.
		child1.clearIntField();
		Assert.assertFalse(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A second positive value is set after the clear and must come back with has true.
		val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
		child1.setIntField(val);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(val, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The test ends on an explicit 0, so the last round trips check a field that is present
		// but holds the default value.
		child1.setIntField(0);
		Assert.assertTrue(child1.hasIntField());
		Assert.assertEquals(0, child1.getIntField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

    /**
     * Proto version of the int presence walk: unset 0, set 0, positive, cleared, positive and set
     * 0. Each state is rebuilt from all five proto forms.
     */
    @Test
    public void testEntityIntFieldProto() {
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
        // A fresh proto int is unset and reads 0.
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit 0 must set the presence bit, and every proto form must keep it.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The random value is in 1 to 2,147,483,646, so it can never be confused with the default
        // 0.
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing removes presence and brings the getter back to 0.
        child1.clearIntField();
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The final explicit 0 keeps the has flag true.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Json version of the int presence walk, with three rebuilt forms for each state.
     */
    @Test
    public void testEntityIntFieldJson() {
        com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
        // A fresh json int is unset and reads 0.
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit 0 sets presence, and the json rebuilds must keep it.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // A positive value from 1 to 2,147,483,646 is set and read back.
        int val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing gives has false and a value of 0.
        child1.clearIntField();
        Assert.assertFalse(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        val = 1 + random.nextInt(Integer.MAX_VALUE - 1);
        child1.setIntField(val);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(val, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

        // The final explicit 0 checks that a present default survives the json forms.
        child1.setIntField(0);
        Assert.assertTrue(child1.hasIntField());
        Assert.assertEquals(0, child1.getIntField());
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Takes the xbuf int array through null, 10, cleared, 5, zero-length and null states, checking
     * both getters directly and through the xbuf container and JSON round trips.
     */
    @Test
    public void testEntityIntArrayFieldXbuf() {
        Child1 child1 = createXbufChild1(false);
        // Fresh: the plain getter is null and EmptyIfNull has zero length. The second null check
        // shows that EmptyIfNull did not store an array.
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // An explicit null leaves the field as it was when fresh.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // XbufIntArrayFieldTest.randomArray supplies the values. The direct getter checks pass
        // false in both flag slots, since nothing was serialized.
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing brings back the fresh readings.
        child1.clearIntArrayField();
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        val = XbufIntArrayFieldTest.randomArray(5);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length int array must read back as that array and survive both round trips.
        val = XbufIntArrayFieldTest.randomArray(0);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

        // The final null set restores the fresh readings.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
        compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
    }

    /**
     * Proto version of the int array walk, with five rebuilt forms for each state.
     */
    @Test
    public void testEntityIntArrayFieldProto() {
        com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
        // A fresh proto int array is null, EmptyIfNull gives zero length, and the field stays null
        // afterwards.
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The same int array generator as the xbuf test is used, since the field holds a plain int
        // array.
        int[] val = XbufIntArrayFieldTest.randomArray(10);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // Clearing resets both getters, and all five rebuilds must agree.
        child1.clearIntArrayField();
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        val = XbufIntArrayFieldTest.randomArray(5);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // A zero-length int array is checked directly and through every proto form.
        val = XbufIntArrayFieldTest.randomArray(0);
        child1.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

        // The final null set brings back the fresh readings.
        child1.setIntArrayField(null);
        Assert.assertNull(child1.getIntArrayField());
        Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
        Assert.assertNull(child1.getIntArrayField());
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
        compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
    }

	/**
	 * Json version of the int array walk, with three rebuilt forms for each state.
	 */
	@Test
	public void testEntityIntArrayFieldJson() {
		// A blank json Child1, held in a final local because the reference never changes.
		final com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		// A fresh json int array is null, EmptyIfNull gives zero length, and the field stays null.
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setIntArrayField(null);
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-element array is set and checked against both getters with both flags false.
		int[] val = XbufIntArrayFieldTest.randomArray(10);
		child1.setIntArrayField(val);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets both getters.
		child1.clearIntArrayField();
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufIntArrayFieldTest.randomArray(5);
		child1.setIntArrayField(val);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length array must survive the three json round trips as set.
		val = XbufIntArrayFieldTest.randomArray(0);
		child1.setIntArrayField(val);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayField(), false, false);
		XbufIntArrayFieldTest.assertEqual(val, child1.getIntArrayFieldEmptyIfNull(), false, false);

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set restores the fresh readings.
		child1.setIntArrayField(null);
		Assert.assertNull(child1.getIntArrayField());
		Assert.assertEquals(0, child1.getIntArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getIntArrayField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Takes the xbuf string field through null, a 10-character string, cleared, 5 characters, 0
	 * characters and null. It checks has and the value, then the xbuf and JSON round trips.
	 */
	@Test
	public void testEntityStringFieldXbuf() {
		Child1 child1 = createXbufChild1(false);
		// A fresh string field is unset and reads null.
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Setting null keeps has false.
		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-character random string is set, and the getter must return an equal string.
		String val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets presence and makes the getter null.
		child1.clearStringField();
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(5);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// randomString(0) is stored as a value: hasStringField is true afterwards, so a
		// zero-length string counts as present and differs from null.
		val = XbufStringFieldTest.randomString(0);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set makes has false again.
		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Proto version of the string walk, with five rebuilt forms for each state.
	 */
	@Test
	public void testEntityStringFieldProto() {
		com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		// A fresh proto string is unset and null.
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-character string is set, and has must turn true.
		String val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing unsets the string in memory and in every proto form.
		child1.clearStringField();
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(5);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length string stays present, with has true, through all five forms.
		val = XbufStringFieldTest.randomString(0);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set unsets the field.
		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Json version of the string walk, with three rebuilt forms for each state. Its second value
	 * is 10 characters long, unlike the 5-character second value in the xbuf and proto tests.
	 */
	@Test
	public void testEntityStringFieldJson() {
		com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		// A fresh json string is unset and null.
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-character string is set and read back equal.
		String val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets presence.
		child1.clearStringField();
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringFieldTest.randomString(10);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length string stays present, with has true, through the json forms.
		val = XbufStringFieldTest.randomString(0);
		child1.setStringField(val);
		Assert.assertTrue(child1.hasStringField());
		Assert.assertEquals(val, child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set unsets the field.
		child1.setStringField(null);
		Assert.assertFalse(child1.hasStringField());
		Assert.assertNull(child1.getStringField());

		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Takes the xbuf string array through null, 10, cleared, 5, zero-length and null states,
	 * checking both getters and the xbuf and JSON round trips.
	 */
	@Test
	public void testEntityStringArrayFieldXbuf() {
		Child1 child1 = createXbufChild1(false);
		// Fresh: the plain getter is null and EmptyIfNull has zero length. The repeated plain
		// check shows that nothing was stored.
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// XbufStringListFieldTest.randomArray builds 10 strings. Its comparer takes a single flag,
		// false here.
		String[] val = XbufStringListFieldTest.randomArray(10);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing brings back the fresh readings.
		child1.clearStringArrayField();
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(5);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length string array must survive both round trips as set.
		val = XbufStringListFieldTest.randomArray(0);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set restores the fresh readings.
		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());

		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}
	/**
	 * Proto version of the string array walk, with five rebuilt forms for each state.
	 */
	@Test
	public void testEntityStringArrayFieldProto() {
		final com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		// A fresh proto string array is null, EmptyIfNull gives zero length, and the field stays
		// null.
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		// The compare calls are split over several lines, but the forms are the same five as in
		// the other proto tests.
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-element string array is set and checked directly with the single-flag comparer.
		String[] val = XbufStringListFieldTest.randomArray(10);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets both getters, and all five rebuilds must agree.
		child1.clearStringArrayField();
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(5);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length string array goes through the direct checks and then the five forms.
		val = XbufStringListFieldTest.randomArray(0);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set brings back the fresh readings.
		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Json version of the string array walk, with three rebuilt forms for each state.
	 */
	@Test
	public void testEntityStringArrayFieldJson() {
		final com.prilavia.aep.test.unit.generated.json.Child1 child1 = createJsonChild1(false);
		// A fresh json string array is null, EmptyIfNull gives zero length, and the field stays
		// null.
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A 10-element array is set and compared with both getters.
		String[] val = XbufStringListFieldTest.randomArray(10);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing resets both getters.
		child1.clearStringArrayField();
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = XbufStringListFieldTest.randomArray(5);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length string array must survive all three json round trips.
		val = XbufStringListFieldTest.randomArray(0);
		child1.setStringArrayField(val);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayField(), false);
		XbufStringListFieldTest.assertEqual(val, child1.getStringArrayFieldEmptyIfNull(), false);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set restores the fresh readings.
		child1.setStringArrayField(null);
		Assert.assertNull(child1.getStringArrayField());
		Assert.assertEquals(0, child1.getStringArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getStringArrayField());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Takes the xbuf Child2 link through null, a random child, cleared, a new random child and
	 * null. After each state it compares the whole entity, including the nested child, through the
	 * xbuf container and JSON.
	 */
	@Test
	public void testEntityEntityFieldXbuf() {
		final Child1 child1 = createXbufChild1(false);
		// A fresh Child2 link is unset and null.
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// createXbufChild2 gives a random Child2 to attach.
		Child2 val = createXbufChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		// assertEquals on the nested child uses Child2's equals. The full compare calls that
		// follow check the child's fields across the round trips.
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing removes the link and unsets presence.
		child1.clearChild2Field();
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = createXbufChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set removes the second child.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Proto version of the Child2 link walk, with five rebuilt forms for each state.
	 */
	@Test
	public void testEntityEntityFieldProto() {
		final com.prilavia.aep.test.unit.generated.proto.Child1 child1 = createProtoChild1(false);
		// A fresh proto Child2 link is unset and null.
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A random proto Child2 is attached and must be reported as present.
		com.prilavia.aep.test.unit.generated.proto.Child2 val = createProtoChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// Clearing removes the proto child, and every rebuilt copy must show it as absent.
		child1.clearChild2Field();
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// A second random proto child is attached after the clear.
		val = createProtoChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set removes the child.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteBuffer()),
			true);
		compare(
			child1,
			com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
					.serializeToByteArray()),
			true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1
				.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}
	/**
	 * Json version of the Child2 link walk, with three rebuilt forms for each state.
	 */
	@Test
	public void testEntityEntityFieldJson() 
	{
		com.prilavia.aep.test.unit.generated.json.Child1  child1 = createJsonChild1(false);
		
		// A fresh json Child2 link is unset and null.
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// A random json Child2 is attached, and assertEquals compares it with the getter result.
		com.prilavia.aep.test.unit.generated.json.Child2 val = createJsonChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		// Clearing removes the json child.
		child1.clearChild2Field();
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		val = createJsonChild2();
		child1.setChild2Field(val);
		Assert.assertTrue(child1.hasChild2Field());
		Assert.assertEquals(val, child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set removes the second child.
		child1.setChild2Field(null);
		Assert.assertFalse(child1.hasChild2Field());
		Assert.assertNull(child1.getChild2Field());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}
	
	/**
	 * Takes the xbuf Child2 array through null, 10, cleared, 5, zero-length and null states. Each
	 * state is checked directly with compareChild2Array and then through the xbuf container and
	 * JSON.
	 */
	@Test
	public void testEntityEntityArrayFieldXbuf() 
	{
		Child1  child1 = createXbufChild1(false);
		
		// Fresh: the plain getter is null and EmptyIfNull has zero length, and the field stays
		// null afterwards.
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// createXbufChild2Array(10) gives ten random children.
		Child2[] val = createXbufChild2Array(10);
		child1.setChild2ArrayField(val);
		// compareChild2Array takes two flags. Both are false here because val and the getter
		// result are compared in memory.
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
		
		// Clearing brings back the fresh readings.
		child1.clearChild2ArrayField();
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		val = createXbufChild2Array(5);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// A zero-length Child2 array must survive both round trips as set.
		val = createXbufChild2Array(0);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set restores the fresh readings.
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, Child1.createFromSerializedXbufContainer(child1.serializeToByteArray()), true);
		compare(child1, Child1.createFromJson(child1.serializeToJson()), true);
}

	/**
	 * Proto version of the Child2 array walk, with five rebuilt forms for each state.
	 */
	@Test
	public void testEntityEntityArrayFieldProto() 
	{
		com.prilavia.aep.test.unit.generated.proto.Child1  child1 = createProtoChild1(false);
		
		// A fresh proto Child2 array is null, EmptyIfNull gives zero length, and the field stays
		// null.
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		// Ten random proto children are set and compared directly with both flags false.
		com.prilavia.aep.test.unit.generated.proto.Child2[] val = createProtoChild2Array(10);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		// Clearing resets both getters for all five forms.
		child1.clearChild2ArrayField();
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		val = createProtoChild2Array(5);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
		
		// A zero-length proto Child2 array is checked directly and through every form.
		val = createProtoChild2Array(0);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set brings back the fresh readings.
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Json version of the Child2 array walk, with three rebuilt forms for each state.
	 */
	@Test
	public void testEntityEntityArrayFieldJson() 
	{
		com.prilavia.aep.test.unit.generated.json.Child1  child1 = createJsonChild1(false);
		
		// A fresh json Child2 array is null, EmptyIfNull gives zero length, and the field stays
		// null.
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		// Ten random json children are set and compared with both getters.
		com.prilavia.aep.test.unit.generated.json.Child2[] val = createJsonChild2Array(10);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		// Clearing resets both getters.
		child1.clearChild2ArrayField();
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		val = createJsonChild2Array(5);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
		
		// A zero-length json Child2 array must survive all three round trips.
		val = createJsonChild2Array(0);
		child1.setChild2ArrayField(val);
		compareChild2Array(val, child1.getChild2ArrayField(), false, false);
		compareChild2Array(val, child1.getChild2ArrayFieldEmptyIfNull(), false, false);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);

		// The final null set restores the fresh readings.
		child1.setChild2ArrayField(null);
		Assert.assertNull(child1.getChild2ArrayField());
		Assert.assertEquals(0, child1.getChild2ArrayFieldEmptyIfNull().length);
		Assert.assertNull(child1.getChild2ArrayField());
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromSerializedJson(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFromJson(child1.serializeToJson()), true);
	}

	/**
	 * Builds a three-level chain by hand: a Child1 that holds a Child2, which holds a Child3, each
	 * with fixed strings and doubles. One serialize-and-rebuild must keep the whole chain, which
	 * compare walks through compareChild2.
	 */
	@Test
	public void testNestedEmbeddedFieldSetXbuf()  
	{
		// A blank entity, so only the fields set below are present.
		Child1  child1 = createXbufChild1(false);
		
		child1.setStringField("Field 1");
		child1.setDoubleField(234.5);

		// Child2.create() gives a blank child, so only its date and string are set. The date is
		// the time when the test runs.
		Child2 child2 = Child2.create();
		child2.setDateField(new Date());
		child2.setStringField("Field 12");
		
		// The innermost Child3 carries a fixed double and string, which compareChild2 reaches
		// through the Child2 comparison.
		Child3 child3 = Child3.create();
		child3.setDoubleField(123.4);
		child3.setStringField("Embedded 7");
		
		// The Child3 is linked into the Child2 before the Child2 is linked into the Child1.
		child2.setChild3Field(child3);
		child1.setChild2Field(child2);
		
		// createFrom, not createFromSerializedXbufContainer, rebuilds from the byte array, and
		// this test has no JSON round trip.
		compare(child1, Child1.createFrom(child1.serializeToByteArray()), true);
	}
	
	/**
	 * Proto version of the hand-built three-level chain, checked through all five proto forms.
	 */
	@Test
	public void testNestedEmbeddedFieldSetProto() 
	{
		com.prilavia.aep.test.unit.generated.proto.Child1  child1 = createProtoChild1(false);
		
		child1.setStringField("Field 1");
		child1.setDoubleField(234.5);

		// A blank proto Child2 with only a current-time date and a fixed string.
		com.prilavia.aep.test.unit.generated.proto.Child2 child2 = com.prilavia.aep.test.unit.generated.proto.Child2.create();
		child2.setDateField(new Date());
		child2.setStringField("Field 12");
		
		// A blank proto Child3 with a fixed double and string, later attached inside the Child2.
		com.prilavia.aep.test.unit.generated.proto.Child3 child3 = com.prilavia.aep.test.unit.generated.proto.Child3.create();
		child3.setDoubleField(123.4);
		child3.setStringField("Embedded 7");
		
		child2.setChild3Field(child3);
		child1.setChild2Field(child2);

		// Each of the five rebuilt copies must hold the full chain with the same values.
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromProtoMessage(child1.serializeToProtobuf()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteBuffer()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToByteArray()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromSerializedProtoMessage(child1.serializeToPacket()), true);
		compare(child1, com.prilavia.aep.test.unit.generated.proto.Child1.createFromJson(child1.serializeToJson()), true);
}

	/**
	 * Json version of the hand-built chain, with a single round trip through the byte-array form.
	 */
	@Test
	public void testNestedEmbeddedFieldSetJson() 
	{
		com.prilavia.aep.test.unit.generated.json.Child1  child1 = createJsonChild1(false);
		
		child1.setStringField("Field 1");
		child1.setDoubleField(234.5);

		// A blank json Child2 with a current-time date and a fixed string.
		com.prilavia.aep.test.unit.generated.json.Child2 child2 = com.prilavia.aep.test.unit.generated.json.Child2.create();
		child2.setDateField(new Date());
		child2.setStringField("Field 12");
		
		// A blank json Child3 with fixed values, placed inside the Child2 before the Child2 goes
		// into the Child1.
		com.prilavia.aep.test.unit.generated.json.Child3 child3 = com.prilavia.aep.test.unit.generated.json.Child3.create();
		child3.setDoubleField(123.4);
		child3.setStringField("Embedded 7");
		
		child2.setChild3Field(child3);
		child1.setChild2Field(child2);
		
		// The json entity is rebuilt with createFrom from its byte-array form, which is this
		// test's only round trip.
		compare(child1, com.prilavia.aep.test.unit.generated.json.Child1.createFrom(child1.serializeToByteArray()), true);
	}
}
