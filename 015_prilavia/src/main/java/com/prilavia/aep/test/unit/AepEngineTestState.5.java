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
 * Static helpers for Child4 in its proto and JSON forms. They randomize it, read every field, copy
 * it field by field and compare two instances.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    /**
     * Copies every field of a proto Child4 into to, overwriting whatever to held. The arrays and
     * Child2 values are duplicated, while scalars and other object references are passed through
     * the setters as they are.
     */
    static final void copy(com.prilavia.aep.test.unit.generated.proto.Child4 from, com.prilavia.aep.test.unit.generated.proto.Child4 to) {
        to.setEnumField(from.getEnumField());
        // Arrays.copyOf copies only the array, not its elements. Primitive and enum arrays
        // therefore become independent of from, but Date and Currency elements stay shared with
        // the source.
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
        to.setChild2Field(from.getChild2Field() == null ? null : (com.prilavia.aep.test.unit.generated.proto.Child2)from.getChild2Field().clone());
        // Each Child2 element is cloned on its own, so from and to never share a Child2 instance.
        // Elements must be non-null, because a null entry throws NullPointerException on clone().
        if(from.getChild2ArrayField() != null) {
            com.prilavia.aep.test.unit.generated.proto.Child2[] toChild2Array = new com.prilavia.aep.test.unit.generated.proto.Child2[from.getChild2ArrayField().length];
            for(int i=0; i<from.getChild2ArrayField().length; i++) {
                toChild2Array[i] = (com.prilavia.aep.test.unit.generated.proto.Child2) from.getChild2ArrayField()[i].clone();
            }
            to.setChild2ArrayField(toChild2Array);
        } else {
            // Null is set explicitly so that an array already held by to is cleared. After this
            // method, every field of to mirrors from, including absent ones.
            to.setChild2ArrayField(null);
        }
    }

    /**
     * Asserts field by field that actual matches expected. For each field it checks the has-flag
     * as well as the value, so a field that is present in one and absent in the other fails even
     * when both getters return the same default.
     */
    static final void compare(com.prilavia.aep.test.unit.generated.proto.Child4 expected, com.prilavia.aep.test.unit.generated.proto.Child4 actual, boolean serializedDeserialized) {
        // This asserts that both objects are null or both are non-null. Past this line, a non-null
        // expected guarantees a non-null actual, so the field reads below cannot hit a null
        // actual.
        Assert.assertEquals(expected == null, actual == null);
        if(expected != null) {
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
            // Each array field is checked twice. The raw getter passes serializedDeserialized
            // through to the helper, while the EmptyIfNull getter always passes false, so the
            // empty substitute for a null array must match on both sides.
            compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
            Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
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
            // A delta of 0.0 demands an exact match, so the float must come back unchanged after
            // any round trip. The float is widened to double before comparing.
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
            Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            // Unlike the other EmptyIfNull checks, this one still forwards serializedDeserialized
            // as the third argument and fixes only the last one to false.
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }
    
    /*
     * JSON
     */    
    private static final void update(com.prilavia.aep.test.unit.generated.json.Child4 child4) {
        child4.setEnumField((random.nextInt(100) < 80) ? null : (random.nextInt((byte)1) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2));
        // The list setter and the array setter are each chosen half the time, so both ways of
        // filling the enum array field get exercised.
        if(random.nextInt(100) < 50) {
            // The field is null 80% of the time, and otherwise holds a list of 0 to 9 elements, so
            // an empty list is possible as well.
            child4.setEnumArrayFieldList((random.nextInt(100) < 80) ? null : createRandomJsonEnumerationArrayList(random.nextInt(10)));
        } else {
            child4.setEnumArrayField((random.nextInt(100) < 80) ? null : createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        child4.setEnumWithZeroField((random.nextInt(100) < 80) ? null : (random.nextInt((byte)1) == 0 ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2));
        child4.setEnumWithZeroArrayField((random.nextInt(100) < 80) ? null : createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
        // The primitive fields are always set, while object fields such as the string, currency
        // and enums can be left null.
        child4.setBooleanField(random.nextBoolean());
        // For the array fields the odds run the other way from the enums: an array 80% of the
        // time, null 20%. Lengths of 0 to 9 mean empty arrays occur too.
        child4.setBooleanArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextInt(Byte.MAX_VALUE) yields 0 to 126, so the cast never wraps and the value is never
        // negative or 127.
        child4.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child4.setByteArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // This yields 0 to 32766, so the short is never negative.
        child4.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child4.setShortArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setIntField(random.nextInt());
        child4.setIntArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The multiplication is done in long, so it cannot overflow. The result is always even and
        // lies between -4294967296 and 4294967294; for example Integer.MAX_VALUE * 2L gives
        // 4294967294.
        child4.setLongField(random.nextInt() * 2L);
        child4.setLongArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setFloatField(random.nextFloat());
        child4.setFloatArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setDoubleField(random.nextDouble());
        child4.setDoubleArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child4.setStringField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child4.setStringArrayField((random.nextInt(100) < 80) ? com.prilavia.xbuf.test.unit.XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        // The millisecond offset runs from 0 to 2147483646, which puts every date within roughly
        // the first 24.8 days after the epoch.
        child4.setDateField(new java.util.Date(random.nextInt(Integer.MAX_VALUE)));
        child4.setDateArrayField((random.nextInt(100) < 80) ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        child4.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child4.setCharArrayField((random.nextInt(100) < 80) ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        child4.setCurrencyField((random.nextInt(100) < 80) ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child4.setCurrencyArrayField((random.nextInt(100) < 80) ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);
        child4.setChild2Field(createJsonChild2());
        child4.setChild2ArrayField((random.nextInt(100) < 80) ? createJsonChild2Array(random.nextInt(10)) : null);
    }
    
    /**
     * Calls every getter and discards the results. Only the access itself is exercised, and nested
     * Child2 values are walked through the helpers.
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
     * Works the same as the proto copy. Arrays are copied shallowly, Child2 values are cloned one
     * by one, and a null source array clears the target.
     */
    static final void copy(com.prilavia.aep.test.unit.generated.json.Child4 from, com.prilavia.aep.test.unit.generated.json.Child4 to) {
        to.setEnumField(from.getEnumField());
        to.setEnumArrayField(from.getEnumArrayField() == null ? null : Arrays.copyOf(from.getEnumArrayField(), from.getEnumArrayField().length));
        to.setEnumWithZeroField(from.getEnumWithZeroField());
        to.setEnumWithZeroArrayField(from.getEnumWithZeroArrayField() == null ? null : Arrays.copyOf(from.getEnumWithZeroArrayField(), from.getEnumWithZeroArrayField().length));
        to.setBooleanField(from.getBooleanField());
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
        to.setChild2Field(from.getChild2Field() == null ? null : (com.prilavia.aep.test.unit.generated.json.Child2)from.getChild2Field().clone());
        // Elements must be non-null, because each one is cloned without a check.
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

}
