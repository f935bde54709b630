/*
 * Round-trips generated test messages through each serialized form (byte array, ByteBuffer,
 * packet, protobuf message, JSON string) and rebuilds them, then checks the rebuilt message
 * against its source with compareAgainst. Rebuilding goes through one of three CreateMechanism
 * values (CreateFrom, ViewFactory, ObjectFactory), or through in-place deserializeFrom* calls on
 * an existing message. One-shot drivers build a fresh source in each of 1000 iterations.
 * Continuous drivers keep one source, and call update() on it after each comparison, so the same
 * source object is serialized many times. Transitive drivers chain a ViewFactory build into an
 * ObjectFactory build. The last group checks what serialization returns after a wrapped message is
 * modified.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.AepEngineTestMessage.CreateMechanism;
import com.prilavia.aep.test.unit.AepEngineTestMessage.SerializedForm;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.proto.Model;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.rog.IRogMessage;

import java.nio.ByteBuffer;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineObjectCloneAndTransformTest extends AepEngineTest {

	// ========================================================================
	// helpers
	// ========================================================================
	private final PktPacket serializeAsPacketAndClone(AepEngineTestMessage message) {
		// Produces a PktPacket for the message, then pushes it through a byte buffer and back. The
		// packet handed to the code under test is therefore rebuilt from bytes, not the instance
		// serializeToPacket returned.
		PktPacket packet = message.getMessage().serializeToPacket();
		// The IOBuffer is sized from getSerializedLength, so serializing at offset 0 exactly fills
		// the capacity requested here.
		IOBuffer ioBuffer = IOBuffer.create(packet.getSerializedLength(), false);
		// Offset 0 matches the start of the freshly created buffer. Any other offset would need a
		// larger capacity than the one requested above.
		packet.serialize(ioBuffer, 0);
		// The ByteBuffer obtained here is the input read by the deserializer on the next line.
		ByteBuffer buffer = ioBuffer.takeBuffer();
		try {
			// A new PktSerializer is created for each call, so no serializer state carries over
			// between iterations or tests.
			return PktSerializer.create().deserialize(buffer, null);
		} finally {
			// Because this is in finally, the IOBuffer is released and disposed whether
			// deserialize returns normally or throws.
			ioBuffer.releaseBuffer().dispose();
		}
	}

	/**
	 * Goes message, then protobuf object, then bytes, then a newly parsed Model.Message, so the
	 * ViaProto paths receive a parsed copy. Protobuf's parseFrom declares a checked parse
	 * exception, which is why this helper and its callers declare throws Exception.
	 */
	private final Model.Message serializeAsProtoAndClone(AepEngineTestMessage message) throws Exception {
		return Model.Message.parseFrom(message.getMessage().serializeToProtobuf().toByteArray());
	}

	/**
	 * Supplies the source message in every driver, and both messages in the deserialize drivers.
	 * Only the encoding is chosen here; the content comes from the AepEngineTestMessage
	 * constructor.
	 */
	private final AepEngineTestMessage createMessage(EncodingType encodingType) {
		return new AepEngineTestMessage(encodingType);
	}
	/**
	 * The CreateFrom overloads all pass CreateMechanism.CreateFrom, and differ only in input type.
	 * The byte[] and ByteBuffer variants also pass a SerializedForm; the packet, Model.Message and
	 * String variants pass none.
	 */
	private final AepEngineTestMessage createMessageUsingCreateFrom(EncodingType encodingType, byte[] from, SerializedForm serializedForm) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.CreateFrom, serializedForm);
	}
	private final AepEngineTestMessage createMessageUsingCreateFrom(EncodingType encodingType, ByteBuffer from, SerializedForm serializedForm) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.CreateFrom, serializedForm);
	}
	private final AepEngineTestMessage createMessageUsingCreateFrom(EncodingType encodingType, PktPacket from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.CreateFrom);
	}
	private final AepEngineTestMessage createMessageUsingCreateFrom(EncodingType encodingType, Model.Message from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.CreateFrom);
	}
	private final AepEngineTestMessage createMessageUsingCreateFrom(EncodingType encodingType, String from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.CreateFrom);
	}
	/**
	 * ObjectFactory has only a packet overload, so every ObjectFactory test feeds it the output of
	 * serializeAsPacketAndClone.
	 */
	private final AepEngineTestMessage createMessageUsingObjectFactory(EncodingType encodingType, PktPacket from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.ObjectFactory);
	}
	/**
	 * The ViewFactory overloads take the same five input types as the CreateFrom overloads, and
	 * differ only in the CreateMechanism passed.
	 */
	private final AepEngineTestMessage createMessageUsingViewFactory(EncodingType encodingType, byte[] from, SerializedForm serializedForm) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.ViewFactory, serializedForm);
	}
	private final AepEngineTestMessage createMessageUsingViewFactory(EncodingType encodingType, ByteBuffer from, SerializedForm serializedForm) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.ViewFactory, serializedForm);
	}
	private final AepEngineTestMessage createMessageUsingViewFactory(EncodingType encodingType, PktPacket from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.ViewFactory);
	}
	private final AepEngineTestMessage createMessageUsingViewFactory(EncodingType encodingType, Model.Message from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.ViewFactory);
	}
	private final AepEngineTestMessage createMessageUsingViewFactory(EncodingType encodingType, String from) {
		return new AepEngineTestMessage(encodingType, from, CreateMechanism.ViewFactory);
	}

	private final void compareMessages(List<AepEngineTestMessage> expected, List<IRogMessage> actual) {
		Assert.assertEquals(expected.size(), actual.size());
		for (int i=0; i<expected.size(); ++i) {
			expected.get(i).compareAgainst(actual.get(i));
		}
	}

	/**
	 * Maps an encoding to the SerializedForm describing the bytes it serializes to. For example,
	 * Proto gives SerializedProtoMessage. A null encodingType throws NullPointerException at the
	 * switch, before reaching default.
	 */
	private final SerializedForm byteArraySerializedForm(EncodingType encodingType) {
		switch (encodingType) {
			case Xbuf: return SerializedForm.SerializedXbufContainer;
			case Proto: return SerializedForm.SerializedProtoMessage;
			case Json: return SerializedForm.SerializedJson;
			// Only reached for an EncodingType constant other than Xbuf, Proto or Json.
			default: throw new IllegalArgumentException("unknow encoding type '" + encodingType + "'");
		}
	}

	/**
	 * Gives the same result as byteArraySerializedForm for all three encodings; the ByteBuffer
	 * drivers call this one instead.
	 */
	private final SerializedForm byteBufferSerializedForm(EncodingType encodingType) {
		switch (encodingType) {
			case Xbuf: return SerializedForm.SerializedXbufContainer;
			case Proto: return SerializedForm.SerializedProtoMessage;
			case Json: return SerializedForm.SerializedJson;
			default: throw new IllegalArgumentException("unknow encoding type '" + encodingType + "'");
		}
	}

	// ========================================================================
	// create from object
	// ========================================================================
	// -- create from serialized byte array.
	private final void testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// Each iteration builds a new srcEncodingType source, serializes it to a byte array and
		// builds a destEncodingType message from it with CreateFrom. compareAgainst then checks
		// that the rebuilt message matches the source.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(srcEncodingType);
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(destEncodingType, message1.getMessage().serializeToByteArray(), serializedForm);
			message1.compareAgainst(message2.getMessage());
		}
	}

	/**
	 * Same-encoding form: source and destination share one encoding, and the form follows it. For
	 * example, Json passes Json, Json and SerializedJson.
	 */
	private final void testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType encodingType) {
		testClone_Message_UsingCreateFrom_ViaByteArray(encodingType, encodingType, byteArraySerializedForm(encodingType));
	}

	/**
	 * The form is chosen from the source encoding, since the bytes come from the source. For
	 * example, Proto2Xbuf passes SerializedProtoMessage while the destination is Xbuf.
	 */
	private final void testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType srcEncodingType, EncodingType destEncodingType) {
		testClone_Message_UsingCreateFrom_ViaByteArray(srcEncodingType, destEncodingType, byteArraySerializedForm(srcEncodingType));
	}

	// -- create from serialized byte buffer.
	private final void testClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// Same loop as the byte array driver, but the source is serialized with
		// serializeToByteBuffer and the ByteBuffer CreateFrom overload is used.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(srcEncodingType);
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(destEncodingType, message1.getMessage().serializeToByteBuffer(), serializedForm);
			message1.compareAgainst(message2.getMessage());
		}
	}

	/**
	 * No cross-encoding ByteBuffer variant exists here, so source and destination always share one
	 * encoding in this group.
	 */
	private final void testClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType encodingType) {
		testClone_Message_UsingCreateFrom_ViaByteBuffer(encodingType, encodingType, byteBufferSerializedForm(encodingType));
	}

	// -- create from serialized packet.
	private final void testClone_Message_UsingCreateFrom_ViaPacket(EncodingType encodingType) {
		// The source goes through serializeAsPacketAndClone, so CreateFrom receives a packet
		// rebuilt from bytes, with no SerializedForm.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- create from serialized proto buffer.
	private final void testClone_Message_UsingCreateFrom_ViaProto(EncodingType encodingType) throws Exception {
		// The source is rebuilt through protobuf bytes before CreateFrom sees it; the exception
		// from parseFrom is propagated to the test.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(encodingType, serializeAsProtoAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- create from serialized json
	private final void testClone_Message_UsingCreateFrom_ViaJson(EncodingType encodingType) {
		// The JSON string from serializeToJson is passed straight to the String CreateFrom
		// overload.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(encodingType, message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());
		}
	}

	@Test public void testClone_Message_UsingCreateFrom_ViaByteArray_Xbuf2Xbuf() throws Exception { testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingCreateFrom_ViaByteArray_Proto2Proto() throws Exception { testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Proto); }
	/**
	 * This is the only cross-encoding CreateFrom test: a Proto source read into an Xbuf
	 * destination, using form SerializedProtoMessage.
	 */
	@Test public void testClone_Message_UsingCreateFrom_ViaByteArray_Proto2Xbuf() throws Exception { testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Proto, EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingCreateFrom_ViaByteArray_Json2Json() throws Exception { testClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Json); }
	@Test public void testClone_Message_UsingCreateFrom_ViaByteBuffer_Xbuf2Xbuf() throws Exception { testClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingCreateFrom_ViaByteBuffer_Proto2Proto() throws Exception { testClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType.Proto); }
	@Test public void testClone_Message_UsingCreateFrom_ViaByteBuffer_Json2Json() throws Exception { testClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType.Json); }
	/**
	 * In the CreateFrom group, the packet path is exercised only with Xbuf, and the proto path
	 * only with Proto.
	 */
	@Test public void testClone_Message_UsingCreateFrom_ViaPacket_Xbuf2Xbuf() throws Exception { testClone_Message_UsingCreateFrom_ViaPacket(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingCreateFrom_ViaProto_Proto2Proto() throws Exception { testClone_Message_UsingCreateFrom_ViaProto(EncodingType.Proto); }
	/**
	 * The JSON path is run with all three source encodings, each into the same encoding.
	 */
	@Test public void testClone_Message_UsingCreateFrom_ViaJson_Xbuf2Xbuf() throws Exception { testClone_Message_UsingCreateFrom_ViaJson(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingCreateFrom_ViaJson_Proto2Proto() throws Exception { testClone_Message_UsingCreateFrom_ViaJson(EncodingType.Proto); }
	@Test public void testClone_Message_UsingCreateFrom_ViaJson_Json2Json() throws Exception { testClone_Message_UsingCreateFrom_ViaJson(EncodingType.Json); }

	// -- continuious
	private final void testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// message1 is created once, outside the loop, and reused for all 1000 iterations, while
		// message2 is rebuilt every time. update() must follow compareAgainst, so that the
		// comparison sees message1 in the state it had when it was serialized.
		AepEngineTestMessage message1 = createMessage(srcEncodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(destEncodingType, message1.getMessage().serializeToByteArray(), serializedForm);
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	/**
	 * Same-encoding wrapper; the form comes from byteArraySerializedForm, exactly as in the
	 * one-shot byte array wrapper.
	 */
	private final void testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType encodingType) {
		testContinuousClone_Message_UsingCreateFrom_ViaByteArray(encodingType, encodingType, byteArraySerializedForm(encodingType));
	}

	/**
	 * The form follows the source encoding here too; Proto2Xbuf gets SerializedProtoMessage.
	 */
	private final void testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType srcEncodingType, EncodingType destEncodingType) {
		testContinuousClone_Message_UsingCreateFrom_ViaByteArray(srcEncodingType, destEncodingType, byteArraySerializedForm(srcEncodingType));
	}

	private final void testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// Continuous ByteBuffer variant: one source, updated after each comparison, and a new
		// CreateFrom destination per iteration.
		AepEngineTestMessage message1 = createMessage(srcEncodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(destEncodingType, message1.getMessage().serializeToByteBuffer(), serializedForm);
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType encodingType) {
		// Only same-encoding continuous ByteBuffer tests call this wrapper.
		testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer(encodingType, encodingType, byteBufferSerializedForm(encodingType));
	}

	private final void testContinuousClone_Message_UsingCreateFrom_ViaPacket(EncodingType encodingType) {
		// Continuous packet variant: a new packet is produced from message1's current state on
		// each iteration.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingCreateFrom_ViaProto(EncodingType encodingType) throws Exception {
		// Continuous proto variant. Each serializeAsProtoAndClone call reflects the updates
		// applied in the earlier iterations.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(encodingType, serializeAsProtoAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingCreateFrom_ViaJson(EncodingType encodingType) {
		// Continuous JSON variant: the JSON string is regenerated from message1 every iteration.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingCreateFrom(encodingType, message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteArray_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteArray_Proto2Proto() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Proto); }
	/**
	 * Cross-encoding continuous case: Proto source, Xbuf destination, form SerializedProtoMessage.
	 */
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteArray_Proto2Xbuf() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Proto,EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteArray_Json2Json() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteArray(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer_Proto2Proto() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer_Json2Json() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaByteBuffer(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaPacket_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaPacket(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaProto_Proto2Proto() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaProto(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaJson_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaJson(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaJson_Proto2Proto() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaJson(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingCreateFrom_ViaJson_Json2Json() throws Exception { testContinuousClone_Message_UsingCreateFrom_ViaJson(EncodingType.Json); }

	// ========================================================================
	// uses deserialize
	// ========================================================================
	// -- via byte array
	private final void testClone_Message_UsingDeserialize_ViaByteArray(EncodingType encodingType) {
		// In this group, message2 is made with createMessage and then overwritten through
		// deserializeFromByteArray. The comparison passes only if message2's state afterwards
		// matches message1, regardless of what message2 held from its own creation.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessage(encodingType);
			// Serialization of message1 happens before message2 reads it, in a single expression;
			// no SerializedForm is passed on this path.
			message2.getMessage().deserializeFromByteArray(message1.getMessage().serializeToByteArray());
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- via byte buffer
	private final void testClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType encodingType) {
		// Byte buffer variant of the in-place deserialize; both messages share the same encoding.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessage(encodingType);
			message2.getMessage().deserializeFromByteBuffer(message1.getMessage().serializeToByteBuffer());
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- via packet
	private final void testClone_Message_UsingDeserialize_ViaPacket(EncodingType encodingType) {
		// message2 receives a packet rebuilt from bytes rather than the one message1 serialized
		// into.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessage(encodingType);
			message2.getMessage().deserializeFromPacket(serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- via proto buffer
	private final void testClone_Message_UsingDeserialize_ViaProto(EncodingType encodingType) throws Exception {
		// deserializeFromProtobuf receives a newly parsed Model.Message, never one produced
		// directly by message1.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessage(encodingType);
			message2.getMessage().deserializeFromProtobuf(serializeAsProtoAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- via Json
	private final void testClone_Message_UsingDeserialize_ViaJson(EncodingType encodingType) {
		// JSON in-place deserialize. Each iteration uses two fresh messages, so no state carries
		// over.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessage(encodingType);
			message2.getMessage().deserializeFromJson(message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());
		}
	}

	@Test public void testClone_Message_UsingDeserialize_ViaByteArray_Xbuf2Xbuf() throws Exception { testClone_Message_UsingDeserialize_ViaByteArray(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingDeserialize_ViaByteArray_Proto2Proto() throws Exception { testClone_Message_UsingDeserialize_ViaByteArray(EncodingType.Proto); }
	@Test public void testClone_Message_UsingDeserialize_ViaByteArray_Json2Json() throws Exception { testClone_Message_UsingDeserialize_ViaByteArray(EncodingType.Json); }
	@Test public void testClone_Message_UsingDeserialize_ViaByteBuffer_Xbuf2Xbuf() throws Exception { testClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingDeserialize_ViaByteBuffer_Proto2Proto() throws Exception { testClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType.Proto); }
	@Test public void testClone_Message_UsingDeserialize_ViaByteBuffer_Json2Json() throws Exception { testClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType.Json); }
	@Test public void testClone_Message_UsingDeserialize_ViaPacket_Xbuf2Xbuf() throws Exception { testClone_Message_UsingDeserialize_ViaPacket(EncodingType.Xbuf); }
	/**
	 * The in-place packet path is tested with Xbuf and Json, while CreateFrom via packet is tested
	 * only with Xbuf.
	 */
	@Test public void testClone_Message_UsingDeserialize_ViaPacket_Json2Json() throws Exception { testClone_Message_UsingDeserialize_ViaPacket(EncodingType.Json); }
	@Test public void testClone_Message_UsingDeserialize_ViaProto_Proto2Proto() throws Exception { testClone_Message_UsingDeserialize_ViaProto(EncodingType.Proto); }
	@Test public void testClone_Message_UsingDeserialize_ViaJson_Xbuf2Xbuf() throws Exception { testClone_Message_UsingDeserialize_ViaJson(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingDeserialize_ViaJson_Proto2Proto() throws Exception { testClone_Message_UsingDeserialize_ViaJson(EncodingType.Proto); }
	@Test public void testClone_Message_UsingDeserialize_ViaJson_Json2Json() throws Exception { testClone_Message_UsingDeserialize_ViaJson(EncodingType.Json); }

	// ====
	// -- continuious
	private final void testContinuousClone_Message_UsingDeserialize_ViaByteArray(EncodingType encodingType) {
		// Both messages live for all 1000 iterations, so message2 is deserialized into repeatedly.
		// Each pass must leave message2 equal to message1's current state, with nothing carried
		// over from the previous pass.
		AepEngineTestMessage message1 = createMessage(encodingType);
		AepEngineTestMessage message2 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			message2.getMessage().deserializeFromByteArray(message1.getMessage().serializeToByteArray());
			message1.compareAgainst(message2.getMessage());
			// Updating after the compare means the next serialization carries new state into the
			// already-populated message2.
			message1.update();
		}
	}

	// -- via byte buffer
	private final void testContinuousClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType encodingType) {
		// ByteBuffer form of the repeated in-place deserialize into a single target.
		AepEngineTestMessage message1 = createMessage(encodingType);
		AepEngineTestMessage message2 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			message2.getMessage().deserializeFromByteBuffer(message1.getMessage().serializeToByteBuffer());
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	// -- via packet
	private final void testContinuousClone_Message_UsingDeserialize_ViaPacket(EncodingType encodingType) {
		// Repeated packet deserialize; every iteration gets a new packet from
		// serializeAsPacketAndClone.
		AepEngineTestMessage message1 = createMessage(encodingType);
		AepEngineTestMessage message2 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			message2.getMessage().deserializeFromPacket(serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	// -- via proto buffer
	private final void testContinuousClone_Message_UsingDeserialize_ViaProto(EncodingType encodingType) throws Exception {
		// Repeated protobuf deserialize into the same message2; the parse exception propagates to
		// the test.
		AepEngineTestMessage message1 = createMessage(encodingType);
		AepEngineTestMessage message2 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			message2.getMessage().deserializeFromProtobuf(serializeAsProtoAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	// -- via Json
	private final void testContinuousClone_Message_UsingDeserialize_ViaJson(EncodingType encodingType) {
		// Repeated JSON deserialize into the same message2.
		AepEngineTestMessage message1 = createMessage(encodingType);
		AepEngineTestMessage message2 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			message2.getMessage().deserializeFromJson(message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	@Test public void testContinuousClone_Message_UsingDeserialize_ViaByteArray_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaByteArray(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaByteArray_Proto2Proto() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaByteArray(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaByteArray_Json2Json() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaByteArray(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaByteBuffer_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaByteBuffer_Proto2Proto() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaByteBuffer_Json2Json() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaByteBuffer(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaPacket_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaPacket(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaPacket_Json2Json() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaPacket(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaProto_Proto2Proto() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaProto(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaJson_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaJson(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaJson_Proto2Proto() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaJson(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingDeserialize_ViaJson_Json2Json() throws Exception { testContinuousClone_Message_UsingDeserialize_ViaJson(EncodingType.Json); }

	// ========================================================================
	// create using view factory
	// ========================================================================
	// -- create from serialized byte array.
	private final void testClone_Message_UsingViewFactory_ViaByteArray(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// ViewFactory counterpart of the CreateFrom byte array driver. It keeps the three-argument
		// form, although every caller passes matching encodings.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(srcEncodingType);
			AepEngineTestMessage message2 = createMessageUsingViewFactory(destEncodingType, message1.getMessage().serializeToByteArray(), serializedForm);
			message1.compareAgainst(message2.getMessage());
		}
	}

	private final void testClone_Message_UsingViewFactory_ViaByteArray(EncodingType encodingType) {
		// For example, Xbuf resolves to form SerializedXbufContainer for the ViewFactory build.
		testClone_Message_UsingViewFactory_ViaByteArray(encodingType, encodingType, byteArraySerializedForm(encodingType));
	}

	// -- create from serialized byte buffer.
	private final void testClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// ViewFactory from a ByteBuffer, with the form supplied by byteBufferSerializedForm
		// through the wrapper below.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(srcEncodingType);
			AepEngineTestMessage message2 = createMessageUsingViewFactory(destEncodingType, message1.getMessage().serializeToByteBuffer(), serializedForm);
			message1.compareAgainst(message2.getMessage());
		}
	}

	private final void testClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType encodingType) {
		// Same-encoding wrapper; it is the only caller of the three-argument ByteBuffer
		// ViewFactory driver.
		testClone_Message_UsingViewFactory_ViaByteBuffer(encodingType, encodingType, byteBufferSerializedForm(encodingType));
	}

	// -- create from serialized packet.
	private final void testClone_Message_UsingViewFactory_ViaPacket(EncodingType encodingType) {
		// ViewFactory from a packet rebuilt through bytes; no SerializedForm is passed.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- create from serialized proto buffer.
	private final void testClone_Message_UsingViewFactory_ViaProto(EncodingType encodingType) throws Exception {
		// ViewFactory from a parsed protobuf message.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, serializeAsProtoAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	// -- create from serialized json
	private final void testClone_Message_UsingViewFactory_ViaJson(EncodingType encodingType) {
		// ViewFactory from the JSON string; in the one-shot group only Json calls it.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());
		}
	}

	@Test public void testClone_Message_UsingViewFactory_ViaByteArray_Xbuf2Xbuf() throws Exception { testClone_Message_UsingViewFactory_ViaByteArray(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingViewFactory_ViaByteArray_Proto2Proto() throws Exception { testClone_Message_UsingViewFactory_ViaByteArray(EncodingType.Proto); }
	@Test public void testClone_Message_UsingViewFactory_ViaByteArray_Json2Json() throws Exception { testClone_Message_UsingViewFactory_ViaByteArray(EncodingType.Json); }
	@Test public void testClone_Message_UsingViewFactory_ViaByteBuffer_Xbuf2Xbuf() throws Exception { testClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingViewFactory_ViaByteBuffer_Proto2Proto() throws Exception { testClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType.Proto); }
	@Test public void testClone_Message_UsingViewFactory_ViaByteBuffer_Json2Json() throws Exception { testClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType.Json); }
	/**
	 * In the one-shot ViewFactory group, the packet, proto and JSON paths each run with a single
	 * encoding: Xbuf, Proto and Json respectively.
	 */
	@Test public void testClone_Message_UsingViewFactory_ViaPacket_Xbuf2Xbuf() throws Exception { testClone_Message_UsingViewFactory_ViaPacket(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingViewFactory_ViaProto_Proto2Proto() throws Exception { testClone_Message_UsingViewFactory_ViaProto(EncodingType.Proto); }
	@Test public void testClone_Message_UsingViewFactory_ViaJson_Json2Json() throws Exception { testClone_Message_UsingViewFactory_ViaJson(EncodingType.Json); }

	// ====
	// continuious
	// ====
	private final void testContinuousClone_Message_UsingViewFactory_ViaByteArray(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// Continuous ViewFactory: one source updated after each comparison, and a new view-built
		// destination per iteration.
		AepEngineTestMessage message1 = createMessage(srcEncodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingViewFactory(destEncodingType, message1.getMessage().serializeToByteArray(), serializedForm);
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingViewFactory_ViaByteArray(EncodingType encodingType) {
		// Form chosen as in the one-shot ViewFactory byte array wrapper.
		testContinuousClone_Message_UsingViewFactory_ViaByteArray(encodingType, encodingType, byteArraySerializedForm(encodingType));
	}

	private final void testContinuousClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType srcEncodingType, EncodingType destEncodingType, AepEngineTestMessage.SerializedForm serializedForm) {
		// ByteBuffer continuous ViewFactory, reached only through the single-encoding wrapper
		// below.
		AepEngineTestMessage message1 = createMessage(srcEncodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingViewFactory(destEncodingType, message1.getMessage().serializeToByteBuffer(), serializedForm);
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType encodingType) {
		testContinuousClone_Message_UsingViewFactory_ViaByteBuffer(encodingType, encodingType, byteBufferSerializedForm(encodingType));
	}

	private final void testContinuousClone_Message_UsingViewFactory_ViaPacket(EncodingType encodingType) {
		// Continuous ViewFactory from packets regenerated from the updated source.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingViewFactory_ViaProto(EncodingType encodingType) throws Exception {
		// The source encoding comes from the argument, while the destination passed is Proto. The
		// only caller passes Proto, so the two match.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingViewFactory(EncodingType.Proto, serializeAsProtoAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	private final void testContinuousClone_Message_UsingViewFactory_ViaJson(EncodingType encodingType) {
		// Continuous ViewFactory from JSON strings regenerated each iteration.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	@Test public void testContinuousClone_Message_UsingViewFactory_ViaByteArray_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaByteArray(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaByteArray_Proto2Proto() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaByteArray(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaByteArray_Json2Json() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaByteArray(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaByteBuffer_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaByteBuffer_Proto2Proto() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaByteBuffer_Json2Json() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaByteBuffer(EncodingType.Json); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaPacket_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaPacket(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaProto_Proto2Proto() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaProto(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingViewFactory_ViaJson_Json2Json() throws Exception { testContinuousClone_Message_UsingViewFactory_ViaJson(EncodingType.Json); }

	// ========================================================================
	// create using object factory
	// ========================================================================
	// -- via serialized packet.
	private final void testClone_Message_UsingObjectFactory_ViaPacket(EncodingType encodingType) {
		// ObjectFactory accepts only packets, so this is the sole one-shot ObjectFactory driver;
		// it runs with all three encodings.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);
			AepEngineTestMessage message2 = createMessageUsingObjectFactory(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
		}
	}

	@Test public void testClone_Message_UsingObjectFactory_ViaPacket_Xbuf2Xbuf() throws Exception { testClone_Message_UsingObjectFactory_ViaPacket(EncodingType.Xbuf); }
	@Test public void testClone_Message_UsingObjectFactory_ViaPacket_Proto2Proto() throws Exception { testClone_Message_UsingObjectFactory_ViaPacket(EncodingType.Proto); }
	@Test public void testClone_Message_UsingObjectFactory_ViaPacket_Json2Json() throws Exception { testClone_Message_UsingObjectFactory_ViaPacket(EncodingType.Json); }

	// -- continious
	private final void testContinuousClone_Message_UsingObjectFactory_ViaPacket(EncodingType encodingType) {
		// Continuous ObjectFactory: message1 persists and is updated after each check, while a new
		// message is built from a fresh packet each time.
		AepEngineTestMessage message1 = createMessage(encodingType);
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message2 = createMessageUsingObjectFactory(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());
			message1.update();
		}
	}

	@Test public void testContinuousClone_Message_UsingObjectFactory_ViaPacket_Xbuf2Xbuf() throws Exception { testContinuousClone_Message_UsingObjectFactory_ViaPacket(EncodingType.Xbuf); }
	@Test public void testContinuousClone_Message_UsingObjectFactory_ViaPacket_Proto2Proto() throws Exception { testContinuousClone_Message_UsingObjectFactory_ViaPacket(EncodingType.Proto); }
	@Test public void testContinuousClone_Message_UsingObjectFactory_ViaPacket_Json2Json() throws Exception { testContinuousClone_Message_UsingObjectFactory_ViaPacket(EncodingType.Json); }

	// ========================================================================
	// double transforms
	// ========================================================================
	private final void testTransitiveClone_Message_FirstUsingViewFactory_ViaByteBuffer_SecondUsingObjectFactory_ViaPacket(EncodingType encodingType) {
		// Two-step chain. message2 is view-built from message1's ByteBuffer, then message3 is
		// built by ObjectFactory from message2's packet. Both are compared to message1, so a
		// mismatch from the first step fails at the first compare and one from the second step
		// fails at the second.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);

			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, message1.getMessage().serializeToByteBuffer(), byteBufferSerializedForm(encodingType));
			message1.compareAgainst(message2.getMessage());

			// The packet here comes from message2, the view-built copy, so the second build
			// depends on what the first step reproduced.
			AepEngineTestMessage message3 = createMessageUsingObjectFactory(encodingType, serializeAsPacketAndClone(message2));
			message1.compareAgainst(message3.getMessage());
		}
	}

	private final void testTransitiveClone_Message_FirstUsingViewFactory_ViaPacket_SecondUsingObjectFactory_ViaPacket(EncodingType encodingType) {
		// Same chain, except the first step also goes through a packet rather than a ByteBuffer.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);

			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, serializeAsPacketAndClone(message1));
			message1.compareAgainst(message2.getMessage());

			AepEngineTestMessage message3 = createMessageUsingObjectFactory(encodingType, serializeAsPacketAndClone(message2));
			message1.compareAgainst(message3.getMessage());
		}
	}

	private final void testTransitiveClone_Message_FirstUsingViewFactory_ViaJson_SecondUsingObjectFactory_ViaPacket(EncodingType encodingType) {
		// Same chain, except the first step is a ViewFactory build from message1's JSON string.
		for (int i=0; i<1000; ++i) {
			AepEngineTestMessage message1 = createMessage(encodingType);

			AepEngineTestMessage message2 = createMessageUsingViewFactory(encodingType, message1.getMessage().serializeToJson());
			message1.compareAgainst(message2.getMessage());

			AepEngineTestMessage message3 = createMessageUsingObjectFactory(encodingType, serializeAsPacketAndClone(message2));
			message1.compareAgainst(message3.getMessage());
		}
	}

	/**
	 * The transitive tests declare no throws clause, since none of these drivers throws a checked
	 * exception.
	 */
	@Test public void testTransitiveClone_Message_FirstUsingViewFactory_ViaByteBuffer_SecondUsingObjectFactory_ViaPacket_Xbuf2Xbuf() { testTransitiveClone_Message_FirstUsingViewFactory_ViaByteBuffer_SecondUsingObjectFactory_ViaPacket(EncodingType.Xbuf); }
	@Test public void testTransitiveClone_Message_FirstUsingViewFactory_ViaPacket_SecondUsingObjectFactory_ViaPacket_Xbuf2Xbuf() { testTransitiveClone_Message_FirstUsingViewFactory_ViaPacket_SecondUsingObjectFactory_ViaPacket(EncodingType.Xbuf); }
	@Test public void testTransitiveClone_Message_FirstUsingViewFactory_ViaByteBuffer_SecondUsingObjectFactory_ViaPacket_Proto2Proto() { testTransitiveClone_Message_FirstUsingViewFactory_ViaPacket_SecondUsingObjectFactory_ViaPacket(EncodingType.Proto); }
	@Test public void testTransitiveClone_Message_FirstUsingViewFactory_ViaJson_SecondUsingObjectFactory_ViaPacket_Json2Json() { testTransitiveClone_Message_FirstUsingViewFactory_ViaJson_SecondUsingObjectFactory_ViaPacket(EncodingType.Json); }

	// ========================================================================
	// Make sure change to wrapping message discards original serialized message and does
	// not incorrectly flow through.
	// ========================================================================
	private void testWrapMessageModificationDiscardsOrginal_FromByteArray(EncodingType encodingType) {
		// forceUpdate is applied to the source before it is serialized, and to the wrapped copy
		// after it is built.
		AepEngineTestMessage testMessage = new AepEngineTestMessage(encodingType);
		testMessage.forceUpdate();
		// These bytes are the input the ViewFactory message is created from on the next step.
		byte[] encoded = testMessage.getMessage().serializeToByteArray();

		// Wraps the encoded bytes with ViewFactory, using the form for this encoding; for example,
		// Json gives SerializedJson.
		AepEngineTestMessage message = new AepEngineTestMessage(encodingType, encoded, CreateMechanism.ViewFactory, byteArraySerializedForm(encodingType));
		// Modifies the wrapped message after it has been created from the encoded bytes.
		message.forceUpdate();
		// == compares references, so this passes whenever serializeToByteArray returns an array
		// instance other than the encoded array passed in.
		Assert.assertFalse("Serialized object matches wrapped message after update", encoded == message.getMessage().serializeToByteArray());
	}

	private void testWrapMessageModificationDiscardsOrginal_FromByteBuffer(EncodingType encodingType) {
		// ByteBuffer version of the check above, built from serializeToByteBuffer output and
		// byteBufferSerializedForm.
		AepEngineTestMessage testMessage = new AepEngineTestMessage(encodingType);
		testMessage.forceUpdate();
		ByteBuffer encoded = testMessage.getMessage().serializeToByteBuffer();

		AepEngineTestMessage message = new AepEngineTestMessage(encodingType, encoded, CreateMechanism.ViewFactory, byteBufferSerializedForm(encodingType));
		message.forceUpdate();
		ByteBuffer serialized = message.getMessage().serializeToByteBuffer();
		// Compares the backing arrays by reference. ByteBuffer.array() throws
		// UnsupportedOperationException for a buffer that is direct or read-only, so both buffers
		// must be array-backed for this assertion to run.
		Assert.assertFalse("Serialized object matches wrapped message after update", encoded.array() == serialized.array());
	}

	/**
	 * Each encoding is checked for both the byte array and the ByteBuffer form.
	 */
	@Test public void testWrapMessageModificationDiscardsOrginal_FromByteArray_Xbuf() { testWrapMessageModificationDiscardsOrginal_FromByteArray(EncodingType.Xbuf); }
	@Test public void testWrapMessageModificationDiscardsOrginal_FromByteArray_Json() { testWrapMessageModificationDiscardsOrginal_FromByteArray(EncodingType.Json); }
	@Test public void testWrapMessageModificationDiscardsOrginal_FromByteArray_Proto() { testWrapMessageModificationDiscardsOrginal_FromByteArray(EncodingType.Proto); }
	@Test public void testWrapMessageModificationDiscardsOrginal_FromByteBuffer_Xbuf() { testWrapMessageModificationDiscardsOrginal_FromByteBuffer(EncodingType.Xbuf); }
	@Test public void testWrapMessageModificationDiscardsOrginal_FromByteBuffer_Json() { testWrapMessageModificationDiscardsOrginal_FromByteBuffer(EncodingType.Json); }
	@Test public void testWrapMessageModificationDiscardsOrginal_FromByteBuffer_Proto() { testWrapMessageModificationDiscardsOrginal_FromByteBuffer(EncodingType.Proto); }
}
