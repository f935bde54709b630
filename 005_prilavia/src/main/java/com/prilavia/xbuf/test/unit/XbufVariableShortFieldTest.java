/*
 * Unit tests for the variable-length short field cover its initial state, setting and clearing a
 * value, and a sync into a little-endian buffer at offset 23 followed by a desync into a fresh
 * copy. Every field is attached to a container with a one-field schema before use. Expected
 * lengths are the field's header length plus the protobuf raw varint32 size of the value. Unlike
 * the list field, a cleared or unset field still counts a header plus one byte for the value zero.
 */
package com.prilavia.xbuf.test.unit;

import com.google.protobuf.CodedOutputStream;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.test.UnitTest;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteOrder;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public final class XbufVariableShortFieldTest extends UnitTest {

	/**
	 * Random class
	 */
	private static Random random = new Random(System.currentTimeMillis());

	/**
	 * Returns a random short value
	 */
	static final short randomShort() {
		// The result lies from 0 to 32766, never negative, so its varint32 size is one to three
		// bytes; for example, 127 takes one byte and 16384 takes three.
		return (short) random.nextInt(Short.MAX_VALUE);
	}

	/**
	 * Test's set methods and field sync protocol
	 */
	private final XbufVariableShortField testSetClearSyncDesync(XbufVariableShortField field) {

		// Cleanly set zero value
		short value = 0;
		// Zero counts as a real value: hasValue turns true and the length is the header plus one
		// varint byte.
		field.setValue(value);
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(value, field.getValue());
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				field.length());

		// Cleanly set random short value
		field.setValue(value = randomShort());
		Assert.assertTrue(field.hasValue());
		Assert.assertEquals(value, field.getValue());
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				field.length());

		// Clear
		field.setValue(value = randomShort());
		// clearValue returns true once and then false. Afterwards getValue gives 0 and the length
		// still counts one byte for zero.
		Assert.assertTrue(field.clearValue());
		Assert.assertFalse(field.clearValue());
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(0),
				field.length());

		// Sync & Desync into another field
		PktBuffer buffer = PktBuffer.create((PktSerializable) null, 256, false);
		buffer.setByteOrder(ByteOrder.LITTLE_ENDIAN);

		// A zero value is still written, so sync returns the header plus one byte rather than 0.
		field.setValue(value = 0);
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				field.sync(buffer, 23));

		// Sync into new field
		XbufVariableShortField copy = XbufVariableShortField.create(field.id(), field.name());
		// The copy takes the source's id and name and needs its own container schema before
		// desync.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(copy).build());
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				copy.desync(buffer, 23));
		Assert.assertTrue(copy.hasValue());
		Assert.assertEquals(value, copy.getValue());
		Assert.assertEquals(
				copy.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				copy.length());

		// Reset value
		field.setValue(value = randomShort());
		// The new value is written over the old one at the same offset 23.
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				field.sync(buffer, 23));

		// Reset copy
		copy = XbufVariableShortField.create(field.id(), field.name());
		// A fresh copy ensures that hasValue and getValue reflect only this desync.
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(copy).build());

		// Sync into another field
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				copy.desync(buffer, 23));
		Assert.assertTrue(copy.hasValue());
		Assert.assertEquals(value, copy.getValue());
		Assert.assertEquals(
				copy.headerLength() + CodedOutputStream.computeRawVarint32Size(value),
				copy.length());

		// The returned copy serves as the source field in the second pass.
		return copy;
	}

	@Test
	public final void testInitialState() {
		short id = (short) random.nextInt(Short.MAX_VALUE);
		String name = XbufStringFieldTest.randomString();
		XbufVariableShortField field = XbufVariableShortField.create(id, name);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		// A new short field is expected to be unpinned, non-repeating and variable length, with no
		// value set, yet its length already includes the bytes for zero.
		Assert.assertEquals(XbufField.Type.VARSHORT, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertEquals(name, field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(0),
				field.length());

		// The same expectations must hold when the name is null.
		field = XbufVariableShortField.create(id, null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());
		Assert.assertEquals(XbufField.Type.VARSHORT, field.type());
		Assert.assertEquals(id, field.id());
		Assert.assertNull(field.name());
		Assert.assertFalse(field.pinned());
		Assert.assertFalse(field.repeating());
		Assert.assertTrue(field.variableLength());
		Assert.assertFalse(field.hasValue());
		Assert.assertEquals(0, field.getValue());
		Assert.assertEquals(
				field.headerLength() + CodedOutputStream.computeRawVarint32Size(0),
				field.length());
	}

	@Test
	public final void testInitSetClearSyncDesync_Heap() {
		XbufVariableShortField field = XbufVariableShortField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, false)).setSchema(
				XbufSchema.builder().add(field).build());

		// The second pass reuses the copy from the first, so a desynced field is also checked as a
		// source for sync.
		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void testInitSetClearSyncDesync_Native() {
		XbufVariableShortField field = XbufVariableShortField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(
				XbufSchema.builder().add(field).build());

		testSetClearSyncDesync(testSetClearSyncDesync(field));
	}

	@Test
	public final void setSyncThenModify() {
		XbufVariableShortField field = XbufVariableShortField.create((short) random.nextInt(Short.MAX_VALUE), null);
		XbufFieldContainer container = XbufFieldContainer.create(PktBuffer.create((PktSerializable) null, 256, true)).setSchema(
				XbufSchema.builder().add(field).build());

		// The value 1 takes one varint byte and Short.MAX_VALUE takes three, so the serialized
		// length must grow without another container sync.
		field.setValue((short) 1);
		container.sync();
		int origLength = container.getSerializedLength();

		field.setValue(Short.MAX_VALUE);
		int newLength = container.getSerializedLength();
		Assert.assertTrue(
				"Field container serialized length should have increased orig: "
						+ origLength + " now: " + newLength, origLength < newLength);
	}
}
