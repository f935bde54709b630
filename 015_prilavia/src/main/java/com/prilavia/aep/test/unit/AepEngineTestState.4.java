package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Child2;
import com.prilavia.aep.test.unit.generated.xbuf.Child4;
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
 * Static helpers that fill, copy, read and compare a Child4 in both its xbuf and proto generated
 * forms. The shared random source and the create, read and compare helpers for enums and Child2
 * come from AepEngineTestObject, since none are declared here.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    private static final void update(Child4 child4) {
        // Operator precedence makes this null ? null : (pick ? Value1 : Value2). The single enum
        // is null 80% of the time. Array fields below use the opposite odds and are non-null 80%
        // of the time. The (byte) cast binds to random.nextInt(2) only.
        child4.setEnumField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? Enumeration.Value1 : Enumeration.Value2);
        // A coin flip picks the list setter or the array setter, so both entry points get used.
        // Either way, the value is null 80% of the time.
        if (random.nextInt(100) < 50)
            child4.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArrayList(random.nextInt(10)));
        else
            child4.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArray(random.nextInt(10)));
        child4.setEnumWithZeroField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? EnumerationWithZero.Value1 : EnumerationWithZero.Value2);
        child4.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10)));
        child4.setBooleanField(random.nextBoolean());
        // Array lengths run from 0 to 9, so non-null arrays can be empty. This is what makes the
        // null and EmptyIfNull comparisons differ.
        child4.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        // nextInt(Byte.MAX_VALUE) yields 0 to 126, so the byte is never negative and never 127.
        // The short field below likewise stays between 0 and 32766.
        child4.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child4.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child4.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setIntField(random.nextInt());
        child4.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        // The cast to long comes before the multiply, so the product cannot overflow int. The
        // result is always even and lies between -4294967296 and 4294967294, which often falls
        // outside the int range.
        child4.setLongField(2*(long)random.nextInt());
        child4.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setFloatField(random.nextFloat());
        child4.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setDoubleField(random.nextDouble());
        child4.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) :  null);
        child4.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) :  null);
        // The millisecond value lies between 0 and Integer.MAX_VALUE - 1. That puts every date
        // within about 24.8 days after the epoch.
        child4.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child4.setDateArrayField(random.nextInt(100) < 80 ? (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,random) :  null);
        // The char field is always set, with no null branch, unlike the currency and array fields
        // around it.
        child4.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(Character.TYPE,random));
        child4.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class,random) :  null);
        child4.setCurrencyField(random.nextInt(100) < 80 ? (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class,random) :  null);
        child4.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class,random) :  null);
        // The single Child2 is always replaced with a new one. Only the Child2 array goes through
        // the 80% null check.
        child4.setChild2Field(createXbufChild2());
        child4.setChild2ArrayField(random.nextInt(100) < 80 ? createXbufChild2Array(random.nextInt(10)) : null);
    }

    /**
     * Deep-copies every array with Arrays.copyOf and clones each Child2, so later changes to
     * from's arrays or children do not show up in to. Copying is per array only: the Date and
     * Currency elements, and the single Date field, are the same objects in both. The enum array
     * always goes through the array setter, even when the source was filled through the list
     * setter.
     */
    static final void copy(Child4 from, Child4 to) {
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
        to.setChild2Field(from.getChild2Field() == null ? null : (Child2)from.getChild2Field().clone());
        // Every element must be non-null, because clone() is called on each one. A null array
        // stays null rather than becoming an empty array.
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
     * The returned values are discarded. The calls only run every getter, including those of
     * nested Child2 values, so that any failure inside a getter surfaces here.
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
        readXbufChild2(child4.getChild2Field());
        readXbufChild2Array(child4.getChild2ArrayField());
    }

    /**
     * expected and actual must both be null or both be non-null. For each field it checks the
     * has-flag and the value. Each array is compared twice: once as returned, passing
     * serializedDeserialized through, and once through the EmptyIfNull getter with that flag
     * forced to false. The second check lets a null array and an empty array match there.
     */
    static final void compare(Child4 expected, Child4 actual, boolean serializedDeserialized) {
        Assert.assertEquals(expected == null, actual == null);
        if (expected != null) {
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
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
            // A delta of 0.0 demands an exact match, so the value must survive any round trip bit
            // for bit. The double check below works the same way.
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
            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            // Here serializedDeserialized is passed in both flag positions. The EmptyIfNull call
            // below passes it only in the first position and false in the second.
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }

    /**
     * Same fill as the xbuf update above, using the same odds and ranges, but with the proto
     * generated types and proto enum and Child2 factories. The two must be changed together for
     * the xbuf and proto paths to stay comparable.
     */
    private static final void update(com.prilavia.aep.test.unit.generated.proto.Child4 child4) {
        child4.setEnumField(random.nextInt(100) < 80 ? null : (byte) random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2);
        // As in the xbuf form, this alternates between the list setter and the array setter, with
        // a null value 80% of the time.
        if (random.nextInt(100) < 50)
            child4.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArrayList(random.nextInt(10)));
        else
            child4.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArray(random.nextInt(10)));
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
        // The long is cast before doubling, as in the xbuf form. That keeps values even and
        // reaching past the int range.
        child4.setLongField(2*(long)random.nextInt());
        child4.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setFloatField(random.nextFloat());
        child4.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setDoubleField(random.nextDouble());
        child4.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) :  null);
        child4.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) :  null);
        child4.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child4.setDateArrayField(random.nextInt(100) < 80 ? (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,random) :  null);
        child4.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(Character.TYPE,random));
        child4.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class,random) :  null);
        child4.setCurrencyField(random.nextInt(100) < 80 ? (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class,random) :  null);
        child4.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class,random) :  null);
        child4.setChild2Field(createProtoChild2());
        child4.setChild2ArrayField(random.nextInt(100) < 80 ? createProtoChild2Array(random.nextInt(10)) : null);
    }

    /**
     * The proto counterpart of the xbuf read. Getter results are discarded, and the nested Child2
     * values are read through the proto helpers.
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
        readProtoChild2(child4.getChild2Field());
        readProtoChild2Array(child4.getChild2ArrayField());
    }

}
