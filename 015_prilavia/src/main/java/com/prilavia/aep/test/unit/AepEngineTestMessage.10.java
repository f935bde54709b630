package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.lang.XString;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import java.util.Date;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Tests the generated Message types field by field; each step changes one field, checks it, then
 * checks copies decoded from the serialized forms.
 */
public final class AepEngineTestMessage extends AepEngineTestObject {

    private Message xbufMessage;
    private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;

    /**
     * Walks the int array field through unset, null, sizes 10, 5 and 0, clear and null again,
     * using the JSON-generated Message.
     */
    @Test
    public void testMessageIntArrayFieldJson() {
        createJsonMessage(false);

        assertNull(jsonMessage.getIntArrayField());
        // The EmptyIfNull getter must not fill in the field; the next line checks that the plain
        // getter still returns null.
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        // Each state goes through all three JSON paths (ByteBuffer, byte array and JSON text), and
        // each rebuilt copy is passed to compareAgainst.
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // Setting null on a field that is already unset must keep it unset.
        jsonMessage.setIntArrayField(null);
        assertNull(jsonMessage.getIntArrayField());
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        int[] val = XbufIntArrayFieldTest.randomArray(10);
        jsonMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // Clearing must give the same state as never setting the field: null from the getter and
        // an empty array from EmptyIfNull.
        jsonMessage.clearIntArrayField();
        assertNull(jsonMessage.getIntArrayField());
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        val = XbufIntArrayFieldTest.randomArray(5);
        jsonMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // A zero-length array is kept as set and read back as an empty array, unlike null, which
        // leaves the field unset.
        val = XbufIntArrayFieldTest.randomArray(0);
        jsonMessage.setIntArrayField(val);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayField(), false, false);
        XbufIntArrayFieldTest.assertEqual(val, jsonMessage.getIntArrayFieldEmptyIfNull(), false, false);
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));

        // Setting null after a value must drop that value rather than keep the earlier array.
        jsonMessage.setIntArrayField(null);
        assertNull(jsonMessage.getIntArrayField());
        assertEquals(0, jsonMessage.getIntArrayFieldEmptyIfNull().length);
        assertNull(jsonMessage.getIntArrayField());
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteBuffer()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromSerializedJson(
            jsonMessage.serializeToByteArray()));
        compareAgainst(com.prilavia.aep.test.unit.generated.json.Message.createFromJson(
            jsonMessage.serializeToJson()));
    }

    /**
     * Walks the date field through unset, null, now, clear, epoch and -1 ms, with xbuf, JSON and
     * proto decoding at each step.
     */
    @Test
    public void testMessageDateFieldXbuf() {
        createXbufMessage(false);

        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        // The xbuf bytes are also decoded with the generated proto Message, so the xbuf encoding
        // has to stay readable by that class; an unset field must read back as null there.
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        xbufMessage.setDateField(null);
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // The current time, at millisecond precision, must survive the xbuf, JSON and proto
        // decodings unchanged.
        Date val = new Date(System.currentTimeMillis());
        xbufMessage.setDateField(val);
        assertTrue(xbufMessage.hasDateField());
        assertEquals(val, xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // Clearing a set date brings back the unset state, with has false and a null getter.
        xbufMessage.clearDateField();
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // The epoch itself (0 ms) is a real value and must stay set, so only negative timestamps
        // are dropped, not zero.
        val = new Date(0L);
        xbufMessage.setDateField(val);
        assertTrue(xbufMessage.hasDateField());
        assertEquals(val, xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // check invalid date
        val = new Date(-1L);
        // The date is only printed; no assertion depends on this output.
        System.out.println(val);
        // A timestamp of -1 ms, one millisecond before the epoch, is treated as no value: the
        // setter leaves the field unset and every decoded copy reads null.
        xbufMessage.setDateField(val);
        assertFalse(xbufMessage.hasDateField());
        assertEquals(null, xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        xbufMessage.setDateField(null);
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());

        // other setter variants
        xbufMessage.setDateFieldAsTimestamp(-1L);
        assertFalse(xbufMessage.hasDateField());
        assertNull(xbufMessage.getDateField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getDateField());
    }

    /**
     * Walks the string field through unset, null, lengths 10, 5 and 0, clear and null, then the
     * lend and copy setters.
     */
    @Test
    public void testMessageStringFieldXbuf() {
        createXbufMessage(false);

        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        xbufMessage.setStringField(null);
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        String val = XbufStringFieldTest.randomString(10);
        xbufMessage.setStringField(val);
        assertTrue(xbufMessage.hasStringField());
        assertEquals(val, xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // Clearing must give the same unset state as setting null, in every decoded form.
        xbufMessage.clearStringField();
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        val = XbufStringFieldTest.randomString(5);
        xbufMessage.setStringField(val);
        assertTrue(xbufMessage.hasStringField());
        assertEquals(val, xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // An empty string is a value, not an absence: has stays true and all three decodings must
        // return "" rather than null.
        val = XbufStringFieldTest.randomString(0);
        xbufMessage.setStringField(val);
        assertTrue(xbufMessage.hasStringField());
        assertEquals(val, xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(val,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        xbufMessage.setStringField(null);
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // other setter variants

        // lend; attempt to set with null lent string
        createXbufMessage(false);
        // This holder is given a null value and is reused by the setStringFieldFrom case below,
        // not by the lend call.
        XString nullString = XString.create(1, false);
        nullString.setValue((String) null);
        // Lending an XString that holds null must leave the field unset, the same as
        // setStringField(null).
        xbufMessage.lendStringField(XString.create(null));
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // setFrom; attempt to set from a string holding a null value
        createXbufMessage(false);
        // Copying from a holder whose value is null must not mark the field as set.
        xbufMessage.setStringFieldFrom(nullString);
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());

        // setFrom; copy from the unset field of another message
        createXbufMessage(false);
        Message source = Message.create();
        // Copying from a field that was never set leaves both messages unset; the source is
        // checked too, so the copy must not change it.
        xbufMessage.setStringFieldFrom(source.getStringFieldField());
        assertFalse(source.hasStringField());
        assertNull(source.getStringField());
        assertFalse(xbufMessage.hasStringField());
        assertNull(xbufMessage.getStringField());
        compareAgainst(Message.createFromSerializedXbufContainer(xbufMessage.serializeToByteArray()));
        compareAgainst(Message.createFromJson(xbufMessage.serializeToJson()));
        assertEquals(null,
            com.prilavia.aep.test.unit.generated.proto.Message.createFrom(xbufMessage.serializeToByteArray()).getStringField());
        // The source message is created in this test, so it is disposed here once nothing reads
        // it.
        source.dispose();
    }

}
