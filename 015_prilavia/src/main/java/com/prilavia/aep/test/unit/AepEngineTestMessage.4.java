package com.prilavia.aep.test.unit;

import com.prilavia.aep.test.unit.generated.xbuf.Enumeration;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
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
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import org.junit.Assert;
import org.junit.Test;

public final class AepEngineTestMessage extends AepEngineTestObject {
	private EncodingType encodingType;
	private Message xbufMessage;
	private com.prilavia.aep.test.unit.generated.proto.Message protoMessage;
	private com.prilavia.aep.test.unit.generated.json.Message jsonMessage;
	private IRogRawMessage rawMessage;

	/**
	 * Results are discarded. The method only ensures that every getter, including those on nested
	 * children and arrays, runs without throwing.
	 */
	private static final void readJsonMessage(com.prilavia.aep.test.unit.generated.json.Message jsonMessage) {
		jsonMessage.getEnumField();
		jsonMessage.getEnumArrayField();
		jsonMessage.getEnumWithZeroField();
		jsonMessage.getEnumWithZeroArrayField();
		jsonMessage.getBooleanField();
		jsonMessage.getBooleanArrayField();
		jsonMessage.getByteField();
		jsonMessage.getByteArrayField();
		jsonMessage.getShortField();
		jsonMessage.getShortArrayField();
		jsonMessage.getIntField();
		jsonMessage.getIntArrayField();
		jsonMessage.getLongField();
		jsonMessage.getLongArrayField();
		jsonMessage.getFloatField();
		jsonMessage.getFloatArrayField();
		jsonMessage.getDoubleField();
		jsonMessage.getDoubleArrayField();
		jsonMessage.getStringField();
		jsonMessage.getStringArrayField();
		jsonMessage.getDateField();
		jsonMessage.getDateArrayField();
		jsonMessage.getCharField();
		jsonMessage.getCharArrayField();
		jsonMessage.getCurrencyField();
		jsonMessage.getCurrencyArrayField();
		readJsonChild2(jsonMessage.getChild2Field());
		readJsonChild2Array(jsonMessage.getChild2ArrayField());
		readJsonChild3(jsonMessage.getChild3Field());
		readJsonChild3Array(jsonMessage.getChild3ArrayField());		
	}
	private static final void compareJsonMessage(com.prilavia.aep.test.unit.generated.json.Message expected, com.prilavia.aep.test.unit.generated.json.Message actual) {
		// has* is compared before the value, so an unset field is not confused with one set to the
		// default or null value.
		Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
		Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
		// Each array is compared twice: the plain getter with the last flag true, and the
		// EmptyIfNull getter with it false.
		compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), true);		
		compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);		
		Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
		Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
		compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), true);
		compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
		Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
		XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, true);
		XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
		Assert.assertEquals(expected.getByteField(), actual.getByteField());
		XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, true);
		XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
		Assert.assertEquals(expected.getShortField(), actual.getShortField());
		XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, true);
		XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
		Assert.assertEquals(expected.getIntField(), actual.getIntField());
		XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, true);
		XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
		Assert.assertEquals(expected.getLongField(), actual.getLongField());
		XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, true);
		XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
		// A delta of 0.0 requires exact float equality, which a lossless round trip should give.
		Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
		XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, true);
		XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
		Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0.0);
		XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, true);
		XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
		Assert.assertEquals(expected.getStringField(), actual.getStringField());
		XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), true);
		XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
		Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
		Assert.assertEquals(expected.getDateField(), actual.getDateField());
		XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, true);
		XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
		Assert.assertEquals(expected.getCharField(), actual.getCharField());
		XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, true);
		XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
		Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
		Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
		XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), true);
		XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);

		Assert.assertEquals(expected.hasChild2Field(), actual.hasChild2Field());
		compareChild2(expected.getChild2Field(), actual.getChild2Field(), true);
		compareChild2Array(expected.getChild2ArrayField(), actual.getChild2ArrayField(), true, true);
		compareChild2Array(expected.getChild2ArrayFieldEmptyIfNull(), actual.getChild2ArrayFieldEmptyIfNull(), true, false);
		Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
		compareChild3(expected.getChild3Field(), actual.getChild3Field(), true);
		compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), true, true);
		compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), true, false);
	}
	/**
	 * Uses this.jsonMessage as the expected side, so it must be populated before comparing.
	 */
	private final void compareJsonMessage(com.prilavia.aep.test.unit.generated.json.Message actual) {
		compareJsonMessage(this.jsonMessage, actual);
	}
	
	/**
	 * Returns Object because the four factories share no common type here, so callers must cast.
	 * An unknown type is a bad argument here, unlike the InternalError thrown when an instance's
	 * own encodingType is unknown.
	 */
	static final Object getFactory(EncodingType encodingType) {
		// A null encodingType throws NullPointerException from the enum switch before the default
		// case is reached.
		switch ( encodingType ) {
		case Xbuf: return new Factory();
		case Proto: return new com.prilavia.aep.test.unit.generated.proto.Factory();
		case Json: return new com.prilavia.aep.test.unit.generated.json.Factory();
		case Raw: return new RogRawMessageFactory();
		default: throw new IllegalArgumentException("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	//
	// For partition distribution testing
	//
	final void setForPartition(int partNum) {
		switch ( this.encodingType ) {
		case Xbuf: 
			// Integer division by 1000 recovers partNum from the int field: partNum 3 gives a
			// value in 3000..3999, since nextInt(1000) is 0..999. This only holds for partNum >=
			// 0, and partNum * 1000 overflows above 2147482.
			this.xbufMessage.setIntField((partNum * 1000) + this.random.nextInt(1000));
			this.xbufMessage.setStringField("hello world");
			// Each child is set before it is reached through its getter, so the chained setters
			// below act on the child just created.
			this.xbufMessage.setChild3Field(createXbufChild3());
			this.xbufMessage.getChild3Field().setLongField(100);
			this.xbufMessage.setChild2Field(createXbufChild2());
			this.xbufMessage.getChild2Field().setChild3Field(createXbufChild3());
			this.xbufMessage.getChild2Field().getChild3Field().setStringField("hello world again");
			break;
		case Proto: 
			this.protoMessage.setIntField((partNum * 1000) + this.random.nextInt(1000));
			this.protoMessage.setStringField("hello world");
			this.protoMessage.setChild3Field(createProtoChild3());
			this.protoMessage.getChild3Field().setLongField(100);
			this.protoMessage.setChild2Field(createProtoChild2());
			this.protoMessage.getChild2Field().setChild3Field(createProtoChild3());
			this.protoMessage.getChild2Field().getChild3Field().setStringField("hello world again");
			break;
		case Json: 
			this.jsonMessage.setIntField((partNum * 1000) + this.random.nextInt(1000));
			this.jsonMessage.setStringField("hello world");
			this.jsonMessage.setChild3Field(createJsonChild3());
			this.jsonMessage.getChild3Field().setLongField(100);
			this.jsonMessage.setChild2Field(createJsonChild2());
			this.jsonMessage.getChild2Field().setChild3Field(createJsonChild3());
			this.jsonMessage.getChild2Field().getChild3Field().setStringField("hello world again");
			break;
		// The raw message is fully repopulated here, so its content does not depend on partNum.
		case Raw:
			populateRawMessage();
			break;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}

	public final EncodingType getEncodingType() { return this.encodingType; }
	
	public final IRogMessage getMessage() {
		switch ( this.encodingType ) {
		case Xbuf: return this.xbufMessage;
		case Proto: return this.protoMessage;
		case Json: return this.jsonMessage;
		case Raw: return this.rawMessage;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	final void update() {
		// nextInt(100) yields 0..99, so 90 of 100 values repopulate. About one call in ten leaves
		// the message unchanged, which forceUpdate never does.
		if ( this.random.nextInt(100) < 90 ) {
			switch ( this.encodingType) {
			case Xbuf: populateXbufMessage();
				break;
			case Proto: populateProtoMessage();
				break;
			case Json: populateJsonMessage();
				break;
			case Raw: populateRawMessage();
				break;
			default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
			}
		}
	}
	final void forceUpdate() {
		switch ( this.encodingType) {
		case Xbuf: populateXbufMessage();
			break;
		case Proto: populateProtoMessage();
			break;
		case Json: populateJsonMessage();
			break;
		case Raw: populateRawMessage();
			break;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	
	static final void read(IRogMessage message) {
		switch ( message.getMessageEncodingType() ) {
		// The numeric code decides the cast. A message whose code does not match its class fails
		// with ClassCastException, not InternalError.
		case 4: readProtoMessage((com.prilavia.aep.test.unit.generated.proto.Message)message);
			break;
		case 3: readXbufMessage((Message)message);
			break;
		case 5: readJsonMessage((com.prilavia.aep.test.unit.generated.json.Message)message);
			break;
		case 1: readRawMessage((IRogRawMessage)message);
			break;
		default: throw new InternalError("unknown message encoding type '" + message.getMessageEncodingType() + "'");
		}
	}
		
	final void compareAgainst(IRogMessage message) {
		switch ( this.encodingType ) {
		case Xbuf: switch ( message.getMessageEncodingType() ) {
			case 3: compareXbufMessage((Message) message); break;
			default: throw new InternalError("unknown message encoding type '" + message.getMessageEncodingType() + "'");
			}
			break;
		case Proto: switch ( message.getMessageEncodingType() ) {
			// A Proto test object also accepts a message reporting code 3. That message is cast to
			// the xbuf Message and passed to the compareProtoMessage overload taking that type.
			case 3: compareProtoMessage((Message) message); break;
			case 4: compareProtoMessage((com.prilavia.aep.test.unit.generated.proto.Message) message); break;
			default: throw new InternalError("unknown message encoding type '" + message.getMessageEncodingType() + "'");
			}
			break;
		// Json and Raw do not check the incoming code. A message of another class fails at the
		// cast with ClassCastException.
		case Json: compareJsonMessage((com.prilavia.aep.test.unit.generated.json.Message) message); break;
		case Raw: compareRawMessage((IRogRawMessage) message); break;
		default: throw new InternalError("unknown message encoding type '" + encodingType + "'");
		}
	}
	static final void compare(IRogMessage expected, IRogMessage actual) {
		// Dispatch uses only the expected message's code, and actual is cast to the same type.
		// Comparing across encodings fails at the cast.
		switch ( expected.getMessageEncodingType() ) {
		case 3: compareXbufMessage((Message) expected, (Message)actual);
			break;
		case 4: compareProtoMessage((com.prilavia.aep.test.unit.generated.proto.Message) expected, (com.prilavia.aep.test.unit.generated.proto.Message)actual);
			break;
		case 5: compareJsonMessage((com.prilavia.aep.test.unit.generated.json.Message) expected, (com.prilavia.aep.test.unit.generated.json.Message)actual);
			break;
		case 1: compareRawMessage((IRogRawMessage) expected, (IRogRawMessage)actual);
			break;
		default: throw new InternalError("unknown message encoding type '" + expected.getMessageEncodingType() + "'");
		}
	}
	
	@Test 
	public void testMessageEnumFieldXbuf() {
		
		// Create the test message with no field set
		createXbufMessage(false);
		
		// Validate
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		// Each state is checked three ways: an xbuf binary round trip, a JSON round trip, and
		// parsing the xbuf bytes as the proto type.
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		// The xbuf bytes must also parse as the proto Message, which must see the enum as absent.
		Assert.assertEquals(null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set null to an unset enum field type
		this.xbufMessage.setEnumField(null);
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertEquals(null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set value to unset enum field and check
		Enumeration val = Enumeration.Value1;
		this.xbufMessage.setEnumField(val);
		Assert.assertTrue(this.xbufMessage.hasEnumField());
		// assertSame checks that the getter returns the same enum constant that was set.
		Assert.assertSame(val, this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		// The proto enum is a separate type, so equality is checked against its own Value1
		// constant after parsing the xbuf bytes.
		Assert.assertEquals(com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// Unset an enum field that has been set
		this.xbufMessage.clearEnumField();
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertEquals(null, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set value to unset enum field and check (again)
		val = Enumeration.Value2;
		this.xbufMessage.setEnumField(val);
		Assert.assertTrue(this.xbufMessage.hasEnumField());
		Assert.assertSame(val, this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertEquals(com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2, com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());

		// set null
		this.xbufMessage.setEnumField(null);
		Assert.assertFalse(this.xbufMessage.hasEnumField());
		Assert.assertNull(this.xbufMessage.getEnumField());
		this.compareAgainst(Message.createFromSerializedXbufContainer(this.xbufMessage.serializeToByteArray()));
		this.compareAgainst(Message.createFromJson(this.xbufMessage.serializeToJson()));
		Assert.assertNull(com.prilavia.aep.test.unit.generated.proto.Message.createFrom(this.xbufMessage.serializeToByteArray()).getEnumField());
	}	
}
