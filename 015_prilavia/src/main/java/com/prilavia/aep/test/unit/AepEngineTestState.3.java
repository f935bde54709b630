package com.prilavia.aep.test.unit;

import static org.junit.Assert.assertEquals;

import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.rog.IRogNode;
import com.prilavia.util.UtlObjectGraph.BuiltInHandler;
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

/**
 * Test-data helpers for one message shape in three encodings (xbuf, protobuf, json). They fill a
 * message with random values, read it back, copy it and compare two copies field by field.
 */
public final class AepEngineTestState extends AepEngineTestObject {

    /**
     * Fills every field of a json Child1 from the shared random source. Scalar enum fields are
     * left null in about 80 of 100 calls. Most array fields are set in about 80 of 100 calls and
     * left null otherwise, with lengths from 0 to 9.
     */
    private static final void update(com.prilavia.aep.test.unit.generated.json.Child1 child1) {
    	child1.setEnumField(random.nextInt(100) < 80 ? null : (((byte) random.nextInt(1)) == 0) ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2);
        // About half the calls set the enum array through the list setter and half through the
        // array setter, so both ways of setting the field get exercised.
        if (random.nextInt(100) < 50) {
        	child1.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArrayList(random.nextInt(10)));
        } else {
        	child1.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        child1.setEnumWithZeroField(random.nextInt(100) < 80 ? null : (((byte) random.nextInt(1)) == 0) ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2);
        child1.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
        child1.setBooleanField(random.nextBoolean());
        child1.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // nextInt(127) gives 0 to 126, so the byte is never negative and never 127.
        child1.setByteField(((Integer)random.nextInt(127)).byteValue());
        child1.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // Gives 0 to 32766, so the short is never negative.
        child1.setShortField(((Integer)random.nextInt(Short.MAX_VALUE)).shortValue());
        child1.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setIntField(random.nextInt());
        child1.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        // The int is widened before doubling, so the multiply cannot overflow. The result is
        // always even and lies in -4294967296 to 4294967292; for example 5 becomes 10.
        child1.setLongField(((Integer) random.nextInt()).longValue() * 2);
        child1.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setFloatField(random.nextFloat());
        child1.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setDoubleField(((Double)random.nextDouble()).doubleValue());
        child1.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        child1.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child1.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        // The millisecond offset is 0 to Integer.MAX_VALUE - 1, which keeps the date within about
        // 24.8 days after the epoch.
        child1.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child1.setDateArrayField(random.nextInt(100) < 80 ? (Date[])BuiltInHandler.getRandomValue(Date[].class, random) : null);
        child1.setCharField((Character)BuiltInHandler.getRandomValue(Character.TYPE, random));
        child1.setCharArrayField(random.nextInt(100) < 80 ? (char[])BuiltInHandler.getRandomValue(char[].class, random) : null);
        child1.setCurrencyField(random.nextInt(100) < 80 ? (Currency)BuiltInHandler.getRandomValue(Currency.class, random) : null);
        child1.setCurrencyArrayField(random.nextInt(100) < 80 ? (Currency[])BuiltInHandler.getRandomValue(Currency[].class, random) : null);
        // The single Child2 and Child3 fields are always passed the result of the create helpers
        // and are not randomly nulled here.
        child1.setChild2Field(createJsonChild2());
        child1.setChild2ArrayField(random.nextInt(100) < 80 ? createJsonChild2Array(random.nextInt(10)) : null);
        child1.setChild3Field(createJsonChild3());
        child1.setChild3ArrayField(random.nextInt(100) < 80 ? createJsonChild3Array(random.nextInt(10)) : null);
    }
    
    /**
     * Calls every getter and throws the results away, so its only effect is what the getters
     * themselves do. Child objects and child arrays are handed to their own read helpers.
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
    	readJsonChild2(child1.getChild2Field());
    	readJsonChild2Array(child1.getChild2ArrayField());
    	readJsonChild3(child1.getChild3Field());
    	readJsonChild3Array(child1.getChild3ArrayField());
    }
    
    /**
     * Copies every field of from into to. Each primitive or value array gets a new array of the
     * same length, so resizing or writing one array does not touch the other. Elements are shared,
     * though, so Date objects are the same instances in both messages. A null array stays null.
     */
    static final void copy(com.prilavia.aep.test.unit.generated.json.Child1 from, com.prilavia.aep.test.unit.generated.json.Child1 to) {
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
        to.setLongArrayField(from.getLongArrayField() == null ? null :  Arrays.copyOf(from.getLongArrayField(), from.getLongArrayField().length));
        to.setFloatField(from.getFloatField());
        to.setFloatArrayField(from.getFloatArrayField() == null ? null : Arrays.copyOf(from.getFloatArrayField(), from.getFloatArrayField().length));
        to.setDoubleField(from.getDoubleField());
        to.setDoubleArrayField(from.getDoubleArrayField() == null ? null : Arrays.copyOf(from.getDoubleArrayField(), from.getDoubleArrayField().length));
        to.setStringField(from.getStringField());
        to.setStringArrayField(from.getStringArrayField()  == null ? null : Arrays.copyOf(from.getStringArrayField(), from.getStringArrayField().length));
        // The Date object is passed over as is, not copied, so both messages refer to the same
        // instance.
        to.setDateField(from.getDateField());
        to.setDateArrayField(from.getDateArrayField() == null ? null : Arrays.copyOf(from.getDateArrayField(), from.getDateArrayField().length));
        to.setCharField(from.getCharField());
        to.setCharArrayField(from.getCharArrayField() == null ? null : Arrays.copyOf(from.getCharArrayField(), from.getCharArrayField().length));
        to.setCurrencyField(from.getCurrencyField());
        to.setCurrencyArrayField(from.getCurrencyArrayField() == null ? null : Arrays.copyOf(from.getCurrencyArrayField(), from.getCurrencyArrayField().length));
        // Child objects are cloned rather than shared, so changing the copy's child leaves the
        // source's child unchanged.
        to.setChild2Field(from.getChild2Field() == null ? null : (com.prilavia.aep.test.unit.generated.json.Child2)from.getChild2Field().clone());
        // Builds a new array and clones each element. A null element in the source array throws
        // NullPointerException at clone().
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
     * Asserts that two json Child1 messages match field by field. For each field the has-flag is
     * checked before the value, so a presence mismatch fails before any value comparison. Each
     * array field is compared twice: once through the plain getter, which passes
     * serializedDeserialized on, and once through the EmptyIfNull getter, which always passes
     * false.
     */
    static final void compare(
        com.prilavia.aep.test.unit.generated.json.Child1 expected, 
        com.prilavia.aep.test.unit.generated.json.Child1 actual,
        boolean serializedDeserialized
    ) {
        // Fails when only one side is null. When both are null, nothing else is checked.
        assertEquals(expected == null, actual == null);
        if (expected != null) {
            assertEquals(expected.hasEnumField(), actual.hasEnumField());
            assertEquals(expected.getEnumField(), actual.getEnumField());
            compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
            compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
            assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
            assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            assertEquals(expected.getBooleanField(), actual.getBooleanField());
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
            // A delta of 0 demands exact equality; the float values are widened to double for the
            // comparison.
            assertEquals(expected.getFloatField(), actual.getFloatField(), 0d);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0d);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
            assertEquals(expected.hasStringField(), actual.hasStringField());
            assertEquals(expected.getStringField(), actual.getStringField());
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
            assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
            compareChild2(expected.getChild2Field(), actual.getChild2Field(), serializedDeserialized);
            // For child arrays the flag is passed for both flag arguments on the plain getter. The
            // EmptyIfNull getter below passes the flag and then false.
            compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), serializedDeserialized, false);
            assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
            compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
    }
    
    /**
     * Returns a fresh message from create(). It is filled with random values only when populate is
     * true, and is left empty otherwise.
     */
    static final Child1 createXbufChild1(boolean populate) {
        Child1 child1 = Child1.create();
        if (populate) {
            update(child1);
        }
        return child1;
    }
    
    static final com.prilavia.aep.test.unit.generated.proto.Child1 createProtoChild1(boolean populate) {
    	com.prilavia.aep.test.unit.generated.proto.Child1 child1 = com.prilavia.aep.test.unit.generated.proto.Child1.create();
        if (populate) {
            update(child1);
        }
        return child1;
    }
    
    static final com.prilavia.aep.test.unit.generated.json.Child1 createJsonChild1(boolean populate) {
    	com.prilavia.aep.test.unit.generated.json.Child1 child1 = com.prilavia.aep.test.unit.generated.json.Child1.create();
        if (populate) {
            update(child1);
        }
        return child1;
    }
    
    // encoding types: 3 = xbuf, 4 = protobuf, 5 = json
    static final void updateChild1(IRogNode child1, int encodingType) {

    	switch (encodingType) {
	    	case 3: update((Child1)child1); break;
	    	case 4: update((com.prilavia.aep.test.unit.generated.proto.Child1)child1); break;
	    	case 5: update((com.prilavia.aep.test.unit.generated.json.Child1)child1); break;
	    	default:
	    		throw new InternalError("unknown child1 encoding type '" + child1.getMessageEncodingType() + "'");
    	}
    	
    }
    
    /**
     * Same dispatch as updateChild1, but it runs the matching read overload instead of filling the
     * message.
     */
    static final void readChild1(IRogNode child1, int encodingType) {

    	switch (encodingType) {
	    	case 3: read((Child1)child1); break;
	    	case 4: read((com.prilavia.aep.test.unit.generated.proto.Child1)child1); break;
	    	case 5: read((com.prilavia.aep.test.unit.generated.json.Child1)child1); break;
	    	default:
	    		throw new InternalError("unknown child1 encoding type '" + child1.getMessageEncodingType() + "'");
    	}
    	
    }
    
}
