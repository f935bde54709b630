package com.prilavia.aep.test.unit;
import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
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
import java.util.Currency;
import java.util.Date;

import org.junit.Assert;

public final class AepEngineTestMessage extends AepEngineTestObject {

    private EncodingType encodingType;
    private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    /**
     * Compares two protobuf-encoded messages field by field. For each scalar, the presence flag is
     * checked before the value. Each array field is compared twice, once through the plain getter
     * and once through its EmptyIfNull getter, and the final flag differs between the two calls.
     */
    private static final void compareProtoMessage(
        com.prilavia.aep.test.unit.generated.proto.Message msg1,
        com.prilavia.aep.test.unit.generated.proto.Message msg2) {
        Assert.assertEquals(msg1.hasEnumField(), msg2.hasEnumField());
        Assert.assertEquals(msg1.getEnumField(), msg2.getEnumField());
        compareProtoEnumerationArray(msg1.getEnumArrayField(),msg2.getEnumArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumArrayFieldEmptyIfNull(),msg2.getEnumArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasEnumWithZeroField(), msg2.hasEnumWithZeroField());
        Assert.assertEquals(msg1.getEnumWithZeroField(), msg2.getEnumWithZeroField());
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayField(),msg2.getEnumWithZeroArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayFieldEmptyIfNull(),msg2.getEnumWithZeroArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasBooleanField(), msg2.hasBooleanField());
        Assert.assertEquals(msg1.getBooleanField(), msg2.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayField(),msg2.getBooleanArrayField(),false,true);
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayFieldEmptyIfNull(),msg2.getBooleanArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasByteField(), msg2.hasByteField());
        Assert.assertEquals(msg1.getByteField(), msg2.getByteField());
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayField(),msg2.getByteArrayField(),false,true);
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayFieldEmptyIfNull(),msg2.getByteArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasShortField(), msg2.hasShortField());
        Assert.assertEquals(msg1.getShortField(), msg2.getShortField());
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayField(),msg2.getShortArrayField(),false,true);
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayFieldEmptyIfNull(),msg2.getShortArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasIntField(), msg2.hasIntField());
        Assert.assertEquals(msg1.getIntField(), msg2.getIntField());
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayField(),msg2.getIntArrayField(),false,true);
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayFieldEmptyIfNull(),msg2.getIntArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasLongField(), msg2.hasLongField());
        Assert.assertEquals(msg1.getLongField(), msg2.getLongField());
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayField(),msg2.getLongArrayField(),false,true);
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayFieldEmptyIfNull(),msg2.getLongArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasFloatField(), msg2.hasFloatField());
        // A delta of 0.0 requires exact equality, so the float must round-trip bit for bit.
        Assert.assertEquals(msg1.getFloatField(), msg2.getFloatField(),0.0);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayField(),msg2.getFloatArrayField(),false,true);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayFieldEmptyIfNull(),msg2.getFloatArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasDoubleField(), msg2.hasDoubleField());
        // A delta of 0.0 requires exact equality, so the double must round-trip bit for bit.
        Assert.assertEquals(msg1.getDoubleField(), msg2.getDoubleField(),0.0);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayField(),msg2.getDoubleArrayField(),false,true);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayFieldEmptyIfNull(),msg2.getDoubleArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasStringField(), msg2.hasStringField());
        Assert.assertEquals(msg1.getStringField(), msg2.getStringField());
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayField(),msg2.getStringArrayField(),true);
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayFieldEmptyIfNull(),msg2.getStringArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasDateField(), msg2.hasDateField());
        Assert.assertEquals(msg1.getDateField(), msg2.getDateField());
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayField(),msg2.getDateArrayField(),false,true);
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayFieldEmptyIfNull(),msg2.getDateArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCharField(), msg2.hasCharField());
        Assert.assertEquals(msg1.getCharField(), msg2.getCharField());
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayField(),msg2.getCharArrayField(),false,true);
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayFieldEmptyIfNull(),msg2.getCharArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCurrencyField(), msg2.hasCurrencyField());
        Assert.assertEquals(msg1.getCurrencyField(), msg2.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayField(),msg2.getCurrencyArrayField(),true);
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayFieldEmptyIfNull(),msg2.getCurrencyArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasChild2Field(), msg2.hasChild2Field());
        // The child is compared even when the presence flags are false, so compareChild2 receives
        // whatever the getters return for an unset field.
        compareChild2(msg1.getChild2Field(),msg2.getChild2Field(),true);
        compareChild2Array(msg1.getChild2ArrayField(),msg2.getChild2ArrayField(),true,true);
        compareChild2Array(msg1.getChild2ArrayFieldEmptyIfNull(),msg2.getChild2ArrayFieldEmptyIfNull(),true,false);
        Assert.assertEquals(msg1.hasChild3Field(), msg2.hasChild3Field());
        compareChild3(msg1.getChild3Field(),msg2.getChild3Field(),true);
        compareChild3Array(msg1.getChild3ArrayField(),msg2.getChild3ArrayField(),true,true);
        compareChild3Array(msg1.getChild3ArrayFieldEmptyIfNull(),msg2.getChild3ArrayFieldEmptyIfNull(),true,false);
    }

    /**
     * Compares against this.protoMessage, which must already be set; a null protoMessage throws
     * NullPointerException on the first getter.
     */
    private final void compareProtoMessage(com.prilavia.aep.test.unit.generated.proto.Message msg) {
        compareProtoMessage(this.protoMessage, msg);
    }

    /**
     * Compares a protobuf message with an xbuf Message. Except for the two enum fields, the checks
     * mirror the proto-to-proto overload, so a field added to one overload should be added to the
     * other.
     */
    private static final void compareProtoMessage(
        com.prilavia.aep.test.unit.generated.proto.Message msg1,
        Message msg2) {
        Assert.assertEquals(msg1.hasEnumField(), msg2.hasEnumField());
        // the enums are of different generated types, so they are compared by name
        if(msg1.hasEnumField()) {
            Assert.assertEquals(msg1.getEnumField().toString(), msg2.getEnumField().toString());
        }
        else {
            // When the proto side reports the field unset, only the xbuf getter is asserted null.
            // The proto getter's value is not checked here.
            Assert.assertNull(msg2.getEnumField());
        }
        // The enum arrays are passed straight to compareProtoEnumerationArray, unlike the single
        // enum fields, which are compared by name.
        compareProtoEnumerationArray(msg1.getEnumArrayField(),msg2.getEnumArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumArrayFieldEmptyIfNull(),msg2.getEnumArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasEnumWithZeroField(), msg2.hasEnumWithZeroField());
        if(msg1.hasEnumWithZeroField()) {
            Assert.assertEquals(msg1.getEnumWithZeroField().toString(), msg2.getEnumWithZeroField().toString());
        }
        else {
            // The same rule applies: only msg2 is required to return null when the field is unset.
            Assert.assertNull(msg2.getEnumWithZeroField());
        }
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayField(),msg2.getEnumWithZeroArrayField(),true);
        compareProtoEnumerationArray(msg1.getEnumWithZeroArrayFieldEmptyIfNull(),msg2.getEnumWithZeroArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasBooleanField(), msg2.hasBooleanField());
        Assert.assertEquals(msg1.getBooleanField(), msg2.getBooleanField());
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayField(),msg2.getBooleanArrayField(),false,true);
        XbufBooleanArrayFieldTest.assertEqual(msg1.getBooleanArrayFieldEmptyIfNull(),msg2.getBooleanArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasByteField(), msg2.hasByteField());
        Assert.assertEquals(msg1.getByteField(), msg2.getByteField());
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayField(),msg2.getByteArrayField(),false,true);
        XbufByteArrayFieldTest.assertEqual(msg1.getByteArrayFieldEmptyIfNull(),msg2.getByteArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasShortField(), msg2.hasShortField());
        Assert.assertEquals(msg1.getShortField(), msg2.getShortField());
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayField(),msg2.getShortArrayField(),false,true);
        XbufShortArrayFieldTest.assertEqual(msg1.getShortArrayFieldEmptyIfNull(),msg2.getShortArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasIntField(), msg2.hasIntField());
        Assert.assertEquals(msg1.getIntField(), msg2.getIntField());
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayField(),msg2.getIntArrayField(),false,true);
        XbufIntArrayFieldTest.assertEqual(msg1.getIntArrayFieldEmptyIfNull(),msg2.getIntArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasLongField(), msg2.hasLongField());
        Assert.assertEquals(msg1.getLongField(), msg2.getLongField());
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayField(),msg2.getLongArrayField(),false,true);
        XbufLongArrayFieldTest.assertEqual(msg1.getLongArrayFieldEmptyIfNull(),msg2.getLongArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasFloatField(), msg2.hasFloatField());
        Assert.assertEquals(msg1.getFloatField(), msg2.getFloatField(),0.0);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayField(),msg2.getFloatArrayField(),false,true);
        XbufFloatArrayFieldTest.assertEqual(msg1.getFloatArrayFieldEmptyIfNull(),msg2.getFloatArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasDoubleField(), msg2.hasDoubleField());
        Assert.assertEquals(msg1.getDoubleField(), msg2.getDoubleField(),0.0);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayField(),msg2.getDoubleArrayField(),false,true);
        XbufDoubleArrayFieldTest.assertEqual(msg1.getDoubleArrayFieldEmptyIfNull(),msg2.getDoubleArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasStringField(), msg2.hasStringField());
        Assert.assertEquals(msg1.getStringField(), msg2.getStringField());
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayField(),msg2.getStringArrayField(),true);
        XbufStringListFieldTest.assertEqual(msg1.getStringArrayFieldEmptyIfNull(),msg2.getStringArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasDateField(), msg2.hasDateField());
        Assert.assertEquals(msg1.getDateField(), msg2.getDateField());
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayField(),msg2.getDateArrayField(),false,true);
        XbufDateArrayFieldTest.assertEqual(msg1.getDateArrayFieldEmptyIfNull(),msg2.getDateArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCharField(), msg2.hasCharField());
        Assert.assertEquals(msg1.getCharField(), msg2.getCharField());
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayField(),msg2.getCharArrayField(),false,true);
        XbufCharArrayFieldTest.assertEqual(msg1.getCharArrayFieldEmptyIfNull(),msg2.getCharArrayFieldEmptyIfNull(),false,false);
        Assert.assertEquals(msg1.hasCurrencyField(), msg2.hasCurrencyField());
        Assert.assertEquals(msg1.getCurrencyField(), msg2.getCurrencyField());
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayField(),msg2.getCurrencyArrayField(),true);
        XbufCurrencyListFieldTest.assertEqual(msg1.getCurrencyArrayFieldEmptyIfNull(),msg2.getCurrencyArrayFieldEmptyIfNull(),false);
        Assert.assertEquals(msg1.hasChild2Field(), msg2.hasChild2Field());
        compareChild2(msg1.getChild2Field(),msg2.getChild2Field(),true);
        compareChild2Array(msg1.getChild2ArrayField(),msg2.getChild2ArrayField(),true,true);
        compareChild2Array(msg1.getChild2ArrayFieldEmptyIfNull(),msg2.getChild2ArrayFieldEmptyIfNull(),true,false);
        Assert.assertEquals(msg1.hasChild3Field(), msg2.hasChild3Field());
        compareChild3(msg1.getChild3Field(),msg2.getChild3Field(),true);
        compareChild3Array(msg1.getChild3ArrayField(),msg2.getChild3ArrayField(),true,true);
        compareChild3Array(msg1.getChild3ArrayFieldEmptyIfNull(),msg2.getChild3ArrayFieldEmptyIfNull(),true,false);
    }

    /**
     * This overload is the cross-encoding counterpart of the one above. It has the same
     * precondition that protoMessage is non-null.
     */
    private final void compareProtoMessage(Message msg) {
        compareProtoMessage(this.protoMessage, msg);
    }

    /**
     * This always switches encodingType to Json and replaces any previous jsonMessage. With
     * populate false, the new message keeps whatever values create() gives it.
     */
    private final void createJsonMessage(boolean populate) {
        this.encodingType= EncodingType.Json;
        this.jsonMessage= com.prilavia.aep.test.unit.generated.json.Message.create();
        if(populate) {
            populateJsonMessage();
        }
    }

    /**
     * Requires createJsonMessage to have run first, because every setter goes through jsonMessage.
     * Each field takes its draws from random in a fixed order, so adding or reordering a field
     * changes every value drawn after it.
     */
    private final void populateJsonMessage(){
        // The enum field is left null about 80% of the time. This is the reverse of the array and
        // string fields below, which are populated about 80% of the time.
        this.jsonMessage.setEnumField(
            random.nextInt(100) < 80 ?
            null :
            (((byte) random.nextInt(1)) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2));
        // Half the time the enum array is set through the List setter and half through the array
        // setter, so both setter paths are exercised.
        if(random.nextInt(100) < 50) {
            this.jsonMessage.setEnumArrayFieldList(
                random.nextInt(100) < 80 ?
                null :
                this.createRandomJsonEnumerationArrayList(random.nextInt(10)));
        }
        else {
            this.jsonMessage.setEnumArrayField(
                random.nextInt(100) < 80 ?
                null :
                this.createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        this.jsonMessage.setEnumWithZeroField(
            random.nextInt(100) < 80 ?
            null :
            (((byte) random.nextInt(1)) == 0 ?
                com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 :
                com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2));
        // Unlike the enum array above, this field only ever goes through the array setter and
        // never the List setter.
        this.jsonMessage.setEnumWithZeroArrayField(
            random.nextInt(100) < 80 ?
            null :
            this.createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
        this.jsonMessage.setBooleanField(random.nextBoolean());
        // Array lengths come from nextInt(10), so they range from 0 to 9. Empty arrays are
        // generated as well as null.
        this.jsonMessage.setBooleanArrayField(
            random.nextInt(100) < 80 ?
            XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // nextInt(Byte.MAX_VALUE) yields 0..126, so the byte is never negative.
        this.jsonMessage.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        this.jsonMessage.setByteArrayField(
            random.nextInt(100) < 80 ?
            XbufByteArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // This yields 0..32766, so the short is never negative.
        this.jsonMessage.setShortField((short)random.nextInt(Short.MAX_VALUE));
        this.jsonMessage.setShortArrayField(
            random.nextInt(100) < 80 ?
            XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        this.jsonMessage.setIntField(random.nextInt());
        this.jsonMessage.setIntArrayField(
            random.nextInt(100) < 80 ?
            XbufIntArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // The multiplication is done in long, so it cannot overflow int. The result is always even
        // and can fall outside the int range: nextInt() of 2147483647 gives 4294967294, and
        // -2147483648 gives -4294967296.
        this.jsonMessage.setLongField((long)(random.nextInt()*2L));
        this.jsonMessage.setLongArrayField(
            random.nextInt(100) < 80 ?
            XbufLongArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        this.jsonMessage.setFloatField(random.nextFloat());
        this.jsonMessage.setFloatArrayField(
            random.nextInt(100) < 80 ?
            XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        this.jsonMessage.setDoubleField(random.nextDouble());
        this.jsonMessage.setDoubleArrayField(
            random.nextInt(100) < 80 ?
            XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) :
            null);
        // The string field is null about 20% of the time. Its length ranges from 0 to 9, so an
        // empty string can also occur.
        this.jsonMessage.setStringField(
            random.nextInt(100) < 80 ?
            XbufStringFieldTest.randomString(random.nextInt(10)) :
            null);
        this.jsonMessage.setStringArrayField(
            random.nextInt(100) < 80 ?
            XbufStringListFieldTest.randomArray(random.nextInt(10)) :
            null);
        // The millisecond offset is below Integer.MAX_VALUE (2147483647 ms, about 24.8 days), so
        // the date always falls within the first few weeks after the epoch. The field is always
        // set, never null.
        this.jsonMessage.setDateField(
            new Date(random.nextInt(Integer.MAX_VALUE)));
        this.jsonMessage.setDateArrayField(
            random.nextInt(100) < 80 ?
            (Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(Date[].class,random) :
            null);
        // The char field is always set. Only its array counterpart is sometimes null.
        this.jsonMessage.setCharField(
            (Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class,random));
        this.jsonMessage.setCharArrayField(
            random.nextInt(100) < 80 ?
            (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class,random) :
            null);
        // Unlike the char field, the currency field may be null.
        this.jsonMessage.setCurrencyField(
            random.nextInt(100) < 80 ?
            (Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(Currency.class,random) :
            null);
        this.jsonMessage.setCurrencyArrayField(
            random.nextInt(100) < 80 ?
            (Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(Currency[].class,random) :
            null);
        // The single child fields are always populated. Only the child arrays are sometimes null.
        this.jsonMessage.setChild2Field(
            this.createJsonChild2());
        this.jsonMessage.setChild2ArrayField(
            random.nextInt(100) < 80 ?
            this.createJsonChild2Array(random.nextInt(10)) :
            null);
        this.jsonMessage.setChild3Field(
            this.createJsonChild3());
        this.jsonMessage.setChild3ArrayField(
            random.nextInt(100) < 80 ?
            this.createJsonChild3Array(random.nextInt(10)) :
            null);
    }
}
