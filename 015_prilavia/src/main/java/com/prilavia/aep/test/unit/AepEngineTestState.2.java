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
 * Test helper for the proto Child1 message. It fills every field with random values, reads every
 * getter, makes an independent copy, and asserts field-by-field equality between two instances.
 */
public final class AepEngineTestState extends AepEngineTestObject {
    /**
     * Randomizes every field of child1. Enum fields are null with an 80% chance, while most other
     * optional arrays are non-null with an 80% chance. Array lengths come from nextInt(10), so
     * they range from 0 to 9 and empty arrays do occur.
     */
    private static final void update(com.prilavia.aep.test.unit.generated.proto.Child1 child1) {
        child1.setEnumField(
            (random.nextInt(100) < 80)
                ? null
                : (byte)random.nextInt(1) == 0
                    ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1
                    : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2
        );

        // A coin flip picks between the list setter and the array setter, so both ways of setting
        // the enum array get exercised.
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

        child1.setEnumWithZeroArrayField(
            (random.nextInt(100) < 80)
                ? null
                : createRandomProtoEnumerationWithZeroArray(random.nextInt(10))
        );
        child1.setBooleanField(random.nextBoolean());

        child1.setBooleanArrayField((random.nextInt(100) < 80)
                ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // nextInt(Byte.MAX_VALUE) yields 0..126, so the cast never produces a negative byte.
        child1.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child1.setByteArrayField((random.nextInt(100) < 80)
                ? XbufByteArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // nextInt(Short.MAX_VALUE) yields 0..32766, so the cast never produces a negative short.
        child1.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child1.setShortArrayField((random.nextInt(100) < 80)
                ? XbufShortArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        child1.setIntField(random.nextInt());
        child1.setIntArrayField((random.nextInt(100) < 80)
                ? XbufIntArrayFieldTest.randomArray(random.nextInt(10))
                : null);

        // The long literal makes this multiplication happen in long arithmetic, so it cannot
        // overflow int. The result is always even and lies between -4294967296 and 4294967294.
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

        child1.setStringField(
            (random.nextInt(100) < 80)
                ? XbufStringFieldTest.randomString(random.nextInt(10))
                : null
        );

        child1.setStringArrayField(
            (random.nextInt(100) < 80)
                ? XbufStringListFieldTest.randomArray(random.nextInt(10))
                : null);

        // Millisecond offsets run from 0 to Integer.MAX_VALUE - 1, which keeps the date within
        // roughly 24.8 days after the epoch.
        child1.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child1.setDateArrayField((random.nextInt(100) < 80)
                ? (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class, random)
                : null
        );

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

        // The single Child2 and Child3 fields are always set here. Only their array counterparts
        // may be left null.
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
     * Calls every getter and discards the results, so only the act of reading matters. Nested
     * children go to their own read helpers instead of just being fetched.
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
        readProtoChild2(proto.getChild2Field());
        readProtoChild2Array(proto.getChild2ArrayField());
        readProtoChild3(proto.getChild3Field());
        readProtoChild3Array(proto.getChild3ArrayField());
    }

    /**
     * Copies every field of from into to. A null array stays null, and a non-null array is copied
     * with Arrays.copyOf, so the two messages never share an array instance. That copy is shallow:
     * the Date and Currency elements, and the scalar Date and Currency fields, remain the same
     * objects in both messages.
     */
    static final void copy(
        com.prilavia.aep.test.unit.generated.proto.Child1 from,
        com.prilavia.aep.test.unit.generated.proto.Child1 to
    ) {
        to.setEnumField(from.getEnumField());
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

        // A non-null Child2 is cloned, so later changes to it on either message do not show up in
        // the other.
        to.setChild2Field((from.getChild2Field() == null) ? null : (com.prilavia.aep.test.unit.generated.proto.Child2)from.getChild2Field().clone());

        // Each element is cloned one at a time, so every element of a non-null Child2 array must
        // itself be non-null. The new array keeps the same length and order.
        if (from.getChild2ArrayField() != null) {
            final com.prilavia.aep.test.unit.generated.proto.Child2[] toChild2Array = new com.prilavia.aep.test.unit.generated.proto.Child2[from.getChild2ArrayField().length];
            for (int i = 0; i < from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (com.prilavia.aep.test.unit.generated.proto.Child2)from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            to.setChild2ArrayField(null);
        }

        to.setChild3Field(
            (from.getChild3Field() == null)
                ? null
                : (com.prilavia.aep.test.unit.generated.proto.Child3)from.getChild3Field()
                    .clone());
        // Child3 array elements follow the same rule as Child2: they are cloned in order and each
        // one must be non-null.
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
     * Asserts that actual matches expected in both the presence flags and the values. Every array
     * is checked twice. The first check uses the plain getters with the caller's
     * serializedDeserialized flag. The second uses the EmptyIfNull getters with that flag forced
     * to false.
     */
    static final void compare(
        com.prilavia.aep.test.unit.generated.proto.Child1 expected,
        com.prilavia.aep.test.unit.generated.proto.Child1 actual,
        boolean serializedDeserialized
    ) {
        // Either both messages are null or neither is. Because of this, once expected is known to
        // be non-null, the dereferences of actual below cannot hit null.
        Assert.assertEquals((expected == null), (actual == null));
        if (expected != null) {
            // The has-flags are compared alongside the values, so whether a field was set has to
            // match, not only what it holds.
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);

            // The second pass over each array runs through the EmptyIfNull getters with the flag
            // set to false.
            compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);

            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);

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
            // A delta of 0.0 demands exact equality. The compared value is expected to be the
            // stored float itself, not a recomputed one.
            Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0d);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);

            Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            // The same exact-match rule holds for the double field.
            Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0d);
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

            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            // For the plain getter, serializedDeserialized is passed in both trailing positions.
            // For the EmptyIfNull getter on the next line, the first flag keeps the caller's value
            // and the second is false.
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);

            Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
            compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
            // Child3 arrays are compared with the same flag pattern as Child2 arrays.
            compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }
}
