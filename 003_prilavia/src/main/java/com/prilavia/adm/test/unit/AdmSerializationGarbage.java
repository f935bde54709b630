/*
 * Checks that a cleared child array comes back null after xbuf serialization while the scalar
 * fields and the date keep their values. The serialize, rebuild and dispose cycle runs 1000 times,
 * and each pass disposes its IOBuffer and its decoded message.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.xbuf.Child2;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.io.IOBuffer;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class AdmSerializationGarbage {

	static {
		// Set in the class initializer, so it is in place before the test creates its first
		// Message.
		System.setProperty("nv.optimizefor", "latency");
	}

	@Test
	public void testXbufEntityArray() throws Exception {
		Message message = Message.create();
		long timestamp = System.currentTimeMillis();
		message.setBooleanField(true);
		message.setCharField('c');
		message.setByteField((byte) 127);
		message.setShortField((short) 32767);
		message.setIntField(65535);
		message.setLongField(65535);
		message.setFloatField(65535.0f);
		// The float literal widens to exactly 65535.0 as a double, so the 65535.0f comparison
		// below holds.
		message.setDoubleField(65535.0f);
		message.setDateField(new Date(timestamp));

		// Artificially create a null array
		Child2[] arrayField = message.getChildArrayFieldEmptyIfNull();
		boolean booleanField = false;
		// Clearing after the EmptyIfNull read leaves the field null, and that is the state the
		// loop asserts on every decode.
		message.clearChildArrayField();
		message.sync();

		for (int i = 0; i < 1000; i++) {
			IOBuffer buf = message.serializeToIOBuffer(true);
			// The message is rebuilt from the taken buffer before that buffer is released and
			// disposed, so each pass starts from a new serialization.
			Message deserialized = Message.createFrom(buf.takeBuffer());
			buf.releaseBuffer().dispose();
			arrayField = deserialized.getChildArrayField();
			booleanField = deserialized.getBooleanField();
			Assert.assertNull(arrayField);
			Assert.assertTrue(booleanField);

			Assert.assertTrue("byte field doesn't match", 127 == deserialized.getByteField());
			Assert.assertTrue("char field doesn't match", 'c' == deserialized.getCharField());
			Assert.assertTrue("short field doesn't match", 32767 == deserialized.getShortField());
			Assert.assertTrue("int field doesn't match", 65535 == deserialized.getIntField());
			Assert.assertTrue("long field doesn't match", 65535 == deserialized.getLongField());
			Assert.assertTrue("float field doesn't match", 65535.0f == deserialized.getFloatField());
			Assert.assertTrue("double field doesn't match", 65535.0f == deserialized.getDoubleField());
			Assert.assertTrue("date field doesn't match", timestamp == deserialized.getDateFieldAsTimestamp());


			// The same null array reads as length 0 through the EmptyIfNull getter, unlike the
			// plain getter asserted null above.
			arrayField = deserialized.getChildArrayFieldEmptyIfNull();
			Assert.assertEquals("Expected 0 length", 0, arrayField.length);
			deserialized.dispose();
		}
	}
}
