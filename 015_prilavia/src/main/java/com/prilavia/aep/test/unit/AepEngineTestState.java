package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child3;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;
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

/**
 * Test helper that fills, copies, reads and compares Child1 instances field by field; random and
 * the createXbuf, readXbuf and compare helpers are inherited from AepEngineTestObject.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    /**
     * Gives every field of child1 a random value, so repeated calls leave a mix of set, null and
     * empty fields.
     */
    private static final void update(Child1 child1) {
        // Update fields.
        child1.setEnumField(
            random.nextInt(100) < 80 ? null : (byte) random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2
        );
        // Picks the list setter or the array setter with even odds, so both ways of setting the
        // enum array get used.
        if (random.nextInt(100) < 50) {
            child1.setEnumArrayFieldList(
                random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArrayList(random.nextInt(10))
            );
        } else {
            child1.setEnumArrayField(
                random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArray(random.nextInt(10))
            );
        }
        // Null 80% of the time, like the plain enum field above.
        child1.setEnumWithZeroField(
            random.nextInt(100) < 80 ? null
                : (byte) random.nextInt(1) == 0 ? EnumerationWithZero.Value1 : EnumerationWithZero.Value2
        );
        child1.setEnumWithZeroArrayField(
            random.nextInt(100) < 80 ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10))
        );
        child1.setBooleanField(random.nextBoolean());
        // Array fields below are non-null 80% of the time, with lengths 0 to 9, so empty arrays
        // come up as well as null ones.
        child1.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextInt(Byte.MAX_VALUE) gives 0..126, so the byte is never negative; the short below is
        // likewise 0..32766.
        child1.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
        child1.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setShortField((short) random.nextInt(Short.MAX_VALUE));
        child1.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setIntField(random.nextInt());
        child1.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The int is widened to long before the multiply, so it cannot overflow; the result is
        // even and lies in -2^32..2^32-2.
        child1.setLongField(random.nextInt() * 2l);
        child1.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setFloatField(random.nextFloat());
        child1.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setDoubleField(random.nextDouble());
        child1.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child1.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        // Millisecond offsets below Integer.MAX_VALUE put the date within about 24.8 days after
        // the epoch.
        child1.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child1.setDateArrayField(random.nextInt(100) < 80 ? (Date[]) UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,
                random) : null);
        child1.setCharField((Character) UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child1.setCharArrayField(random.nextInt(100) < 80 ? (char[]) UtlObjectGraph.BuiltInHandler.getRandomValue(
            char[].class, random) : null);
        child1.setCurrencyField(random.nextInt(100) < 80 ? (Currency) UtlObjectGraph.BuiltInHandler.getRandomValue(
            Currency.class, random) : null);
        child1.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[]) UtlObjectGraph.BuiltInHandler.getRandomValue(
            Currency[].class, random) : null);
        // The single child fields are always given a fresh instance; only their array forms can be
        // null.
        child1.setChild2Field(createXbufChild2());
        child1.setChild2ArrayField(random.nextInt(100) < 80 ? createXbufChild2Array(random.nextInt(10)) : null);
        child1.setChild3Field(createXbufChild3());
        child1.setChild3ArrayField(random.nextInt(100) < 80 ? createXbufChild3Array(random.nextInt(10)) : null);
    }

    /**
     * Copies every field of from into to; primitive arrays are duplicated with Arrays.copyOf, and
     * the child messages are cloned.
     */
    static final void copy(Child1 from, Child1 to) {
        to.setEnumField(from.getEnumField());
        // Arrays.copyOf makes a new array but keeps the same element references, so Date elements
        // in the copied arrays are shared with from.
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(
            from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(
            from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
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
        // The Date object itself is shared, not duplicated.
        to.setDateField(from.getDateField());
        to.setDateArrayField(from.getDateArrayField() == null ? null : Arrays.copyOf(
            from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField(from.getCharArrayField() == null ? null : Arrays.copyOf(
            from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(from.getCurrencyArrayField() == null ? null : Arrays.copyOf(
            from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        to.setChild2Field(from.getChild2Field() == null ? null : (Child2) from.getChild2Field().clone());
        // Each element is cloned, so every element of the source array must be non-null.
        if (from.getChild2ArrayField() != null) {
            final Child2[] child2Array = new Child2[from.getChild2ArrayField().length];
            for (int i = 0; i < from.getChild2ArrayField().length; i++) {
                child2Array[i] = (Child2) from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(child2Array);
        } else {
            // Cleared explicitly so that to does not keep an array it held before the copy.
            to.setChild2ArrayField(null);
        }
        to.setChild3Field(from.getChild3Field() == null ? null : (Child3) from.getChild3Field().clone());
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
     * Calls every getter and discards the result, so only the act of reading is exercised;
     * children are walked through the inherited read helpers.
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
        readXbufChild2(child1.getChild2Field());
        readXbufChild2Array(child1.getChild2ArrayField());
        readXbufChild3(child1.getChild3Field());
        readXbufChild3Array(child1.getChild3ArrayField());
    }

    /**
     * Asserts that actual matches expected in presence flags and values for every field;
     * serializedDeserialized is passed on only for the plain getters.
     */
    static final void compare(Child1 expected, Child1 actual, boolean serializedDeserialized) {
        // Null-ness must match first, so the getters below never run on a null actual when
        // expected is non-null.
        Assert.assertEquals(expected == null, actual == null);
        if (expected != null) {
            // Both the has-flag and the value are asserted, so a field that was set to its default
            // still counts as different from one never set.
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            // Each array is compared twice: the plain getter with the caller's flag, then the
            // EmptyIfNull form with the flag always false.
            compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(),
                serializedDeserialized);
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
            // A delta of 0 requires the float to come back exactly, with no rounding allowed.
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
            XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
            XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(),
                false);
            Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
            Assert.assertEquals(expected.getDateField(), actual.getDateField());
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
            Assert.assertEquals(expected.getCharField(), actual.getCharField());
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false,
                false);
            Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
            Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(),
                false);
            // The presence flag is checked before the contents are compared.
            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            // For child arrays the flag is passed in both positions; in the EmptyIfNull comparison
            // below only the second position is forced to false.
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized,
                serializedDeserialized);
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
}
