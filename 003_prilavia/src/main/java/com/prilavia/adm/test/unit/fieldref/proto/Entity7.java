/*
 * Entity7 is a node for a protobuf message with three optional string fields, F1 to F3. The node
 * holds either a built immutable message or a mutable builder and switches between them lazily.
 * Setters record each change with recordFieldUpdate and then write to the builder; getters read
 * from whichever form is present. The byte, buffer and packet paths first call sync() to build the
 * message and publish it to the parent with setMessage, then call builder() to make the node
 * mutable again. The JSON paths carry field presence in a bitmask: syncFieldBitmask runs before
 * writing and desyncFieldBitmask after reading.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlBuffer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * The type tag is listed first in the output, ahead of the three payload fields.
 */
@JsonPropertyOrder( { "xRogType", "F1", "F2", "F3" })
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=TheFactory.class, typeId=1030, ofid=-1, vfid=-1)
@SuppressWarnings("deprecation")
public final class Entity7 extends RogNode implements IEntity7, IRogJsonizable {

	// A shared zero-length array, so callers need not allocate an empty result each time.
	public final static Entity7[] EMPTY_ARRAY = new Entity7[0];

	// This id is passed to the F1 accessor below, and setFieldValue matches on the same value (4)
	// to route a write to F1.
	private static final int _fidF1 = 4;
	// A generic accessor that lets code written against RogField read and write F1 without knowing
	// this class.
	private static final com.prilavia.rog.impl.RogField<Entity7, String> _idxF1 = new com.prilavia.rog.impl.RogField<Entity7, String>(_fidF1, "f1", Entity7.class, "f1", String.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		public final void setValue(Entity7 node, String value) {
			// Null is treated as absence, so the field is cleared rather than set; the builder
			// cannot hold a null string.
			if(value == null) {
				node.clearF1();
			} else {
				node.setF1(value);
			}
		}

		@Override
		public final String getValue(Entity7 node) {
			return node.getF1();
		}
	};


	private static final int _fidF2 = 5;
	private static final com.prilavia.rog.impl.RogField<Entity7, String> _idxF2 = new com.prilavia.rog.impl.RogField<Entity7, String>(_fidF2, "f2", Entity7.class, "f2", String.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		public final void setValue(Entity7 node, String value) {
			if(value == null) {
				node.clearF2();
			} else {
				node.setF2(value);
			}
		}

		@Override
		public final String getValue(Entity7 node) {
			return node.getF2();
		}
	};


	private static final int _fidF3 = 6;
	private static final com.prilavia.rog.impl.RogField<Entity7, String> _idxF3 = new com.prilavia.rog.impl.RogField<Entity7, String>(_fidF3, "f3", Entity7.class, "f3", String.class, null) {
		final private static long serialVersionUID = 1L;
		@Override
		public final void setValue(Entity7 node, String value) {
			if(value == null) {
				node.clearF3();
			} else {
				node.setF3(value);
			}
		}

		@Override
		public final String getValue(Entity7 node) {
			return node.getF3();
		}
	};


	// Capacity is the parent's field count plus three, but the static block below adds only this
	// class's three accessors; getFields() returns this list.
	private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 3);
	static {
		fields.add(_idxF1);
		fields.add(_idxF2);
		fields.add(_idxF3);
	}

	// Bit 0 marks F1 as present, bit 1 F2 and bit 2 F3. The value is accurate only right after
	// syncFieldBitmask(), and it is written to JSON under its own property name.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];

	// Holds the built message while the node is clean; the builder below holds edits while it is
	// dirty.
	private TestRedefiningFieldref.Entity7 _protoMessage;
	private TestRedefiningFieldref.Entity7.Builder _protoBuilder;

	// Delegates with a null id and a null message, which gives an empty node with no cached
	// message.
	Entity7() {
		this(null, null);
	}

	Entity7(UUID id, TestRedefiningFieldref.Entity7 protoMessage) {
		// 1030 is the type id that getType() returns, and it is stamped into every new builder as
		// xRogType.
		super((short)-1, (short)0, (short)1030, id, true);
		// A supplied message is adopted as the clean state. Otherwise the parent's copy is
		// cleared, so the first message() call builds an empty message.
		if (protoMessage != null) {
			message(protoMessage);
		} else {
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		}
	}

	public static Entity7 create() {
		return TheFactory.createEntity7();
	}

	public static Entity7 create(UUID id) {
		return TheFactory.createEntity7(id);
	}

	public static Entity7 createFromProtoMessage(TestRedefiningFieldref.Entity7 protoMessage) {
		return TheFactory.createEntity7FromProtoMessage(protoMessage);
	}

	public static Entity7 createFromSerializedProtoMessage(ByteBuffer serializedProtoMessage) {
		return TheFactory.createEntity7FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Entity7 createFromSerializedProtoMessage(byte[] serializedProtoMessage) {
		return TheFactory.createEntity7FromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Entity7 createFromSerializedProtoMessage(PktPacket serializedProtoMessage) {
		return TheFactory.createEntity7FromSerializedProtoMessage(serializedProtoMessage);
	}

	// A shorter name for the byte[] overload of createFromSerializedProtoMessage.
	public static Entity7 createFrom(byte[] serializedProtoMessage) {
		return createFromSerializedProtoMessage(serializedProtoMessage);
	}

	public static Entity7 createFromRawJson(String json) {
		return TheFactory.createEntity7FromRawJson(json);
	}

	public static Entity7 createFromJson(String json) {
		return TheFactory.createEntity7FromJson(json);
	}

	// Always written to JSON, even when every payload field is unset.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	final private short getXRogType() {
		return this.getType();
	}

	// Left empty; each deserialize path still calls it before adopting new content.
	private final void clearCachedFieldValues() {
	}

	// Each clear goes through builder(), so the node becomes dirty even when it was already empty;
	// no read-only check or update record is made.
	public final void clearContent() {
		clearF1();
		clearF2();
		clearF3();
	}

	// Rebuilds every bit from current presence. Example: with only F2 set, bits 0 and 2 are
	// cleared, bit 1 is set, and the mask becomes 2.
	public final void syncFieldBitmask() {
		if (hasF1()) {
			_fieldBitmask[0] |= 1L<<0;
		} else {
			_fieldBitmask[0] &= ~(1L<<0);
		}
		if (hasF2()) {
			_fieldBitmask[0] |= 1L<<1;
		} else {
			_fieldBitmask[0] &= ~(1L<<1);
		}
		if (hasF3()) {
			_fieldBitmask[0] |= 1L<<2;
		} else {
			_fieldBitmask[0] &= ~(1L<<2);
		}

	}

	// Only clears fields and never sets them. Example: a mask of 5 (binary 101) clears F2 and
	// leaves F1 and F3 as the JSON reader left them.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L<<0) == 0) {
			clearF1();
		}
		if ((_fieldBitmask[0] & 1L<<1) == 0) {
			clearF2();
		}
		if ((_fieldBitmask[0] & 1L<<2) == 0) {
			clearF3();
		}
	}

	// Lazily switches the node into its mutable state: at most one of _protoBuilder and
	// _protoMessage is non-null after this returns. Any cached message is dropped and the parent's
	// copy cleared with setMessage(ENCODING_TYPE_PROTOBUF, null), so a later message() rebuilds from the builder rather
	// than returning a snapshot taken before the edit.
	private final TestRedefiningFieldref.Entity7.Builder builder() {
		// Already mutable. A message built by an earlier message() call is now stale, so it is
		// dropped here and in the parent.
		if (_protoBuilder != null) {
			if (_protoMessage != null) {
				_protoMessage = null;
				setMessage(ENCODING_TYPE_PROTOBUF, null);
			}
		} else if (_protoMessage != null) {
			// Copies the clean message into a new builder and stamps the type again before the
			// cached message is discarded.
			_protoBuilder = TestRedefiningFieldref.Entity7.newBuilder();
			_protoBuilder.mergeFrom(_protoMessage);
			_protoBuilder.setXRogType(getType());
			_protoMessage = null;
			setMessage(ENCODING_TYPE_PROTOBUF, null);
		} else {
			// Neither form exists, so the node starts from an empty builder.
			_protoBuilder  = TestRedefiningFieldref.Entity7.newBuilder();
			_protoBuilder.setXRogType(getType());
		}
		return _protoBuilder;
	}

	public final TestRedefiningFieldref.Entity7 message() {
		// A clean node returns its cached message with no rebuild.
		if (_protoMessage != null) return _protoMessage;
		if (_protoBuilder != null) {
			// The builder is kept. Both forms are now non-null and isDirty() stays true until the
			// next builder() call drops the message.
			_protoMessage = _protoBuilder.build();
		} else {
			// With no content at all, the node builds an empty typed message and discards the
			// temporary builder, which leaves it clean.
			_protoBuilder  = TestRedefiningFieldref.Entity7.newBuilder();
			_protoBuilder.setXRogType(getType());
			_protoMessage = _protoBuilder.build();
			_protoBuilder = null;
		}
		return _protoMessage;
	}

	// The builder is checked first because it holds the newest edits. When neither form exists, a
	// builder is created without touching the parent's message.
	private final TestRedefiningFieldref.Entity7OrBuilder messageOrBuilder() {
		if (_protoBuilder != null) return _protoBuilder;
		if (_protoMessage != null) return _protoMessage;
		_protoBuilder = TestRedefiningFieldref.Entity7.newBuilder();
		_protoBuilder.setXRogType(getType());
		return _protoBuilder;
	}

	// Adopts the message as the clean state, discards any pending edits, and publishes the message
	// to the parent.
	private final void message(TestRedefiningFieldref.Entity7 val) {
		_protoMessage = val;
		_protoBuilder = null;
		setMessage(ENCODING_TYPE_PROTOBUF, val);
	}

	public final boolean isDirty() {
		// True while edits sit in a builder or no message has been built yet.
		return _protoBuilder != null || _protoMessage == null;
	}

	@Override
	public final TestRedefiningFieldref.Entity7 serializeToProtobuf() {
		// sync() builds and publishes the message, and getMessage() reads that copy back.
		// builder() then reopens the node, so later edits cannot reach the returned message.
		sync();
		TestRedefiningFieldref.Entity7 message = (TestRedefiningFieldref.Entity7)getMessage();
		builder();
		return message;
	}

	public final String serializeToRawJson() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Uses the shared factory mapper and writes the bitmask as stored, without refreshing
			// it.
			TheFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			// Unchecked exceptions pass through unchanged; checked ones are wrapped so the method
			// needs no throws clause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final String serializeToJson() {
		// Refreshes the bitmask so the JSON shows which fields are present.
		syncFieldBitmask();
		return serializeToRawJson();
	}

	@Override
	public final Entity7 deserializeFromProtobuf(Message message) {
		clearCachedFieldValues();
		// The cast throws ClassCastException for a message of any other type; otherwise the node
		// becomes clean, holding that message.
		message((TestRedefiningFieldref.Entity7)message);
		return this;
	}

	public final Entity7 deserializeFromRawJson(String json) {
		try {
			// Clearing first means that fields missing from the JSON end up unset instead of
			// keeping their old values. The reader then fills this instance through the annotated
			// setters, which check read-only state and record updates.
			this.clearContent();
			TheFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch (Exception e) {
			// Every failure is wrapped, including unchecked ones, unlike the serialize paths.
			throw new RuntimeException(e);
		}
	}

	@Override
	public final Entity7 deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		// Fields whose bit is zero in the JSON mask are cleared, even if the JSON also carried a
		// value for them.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	final static public int getF1FieldId() {
		return 20005;
	}

	@Override
	@JsonProperty("F1")
	public final void setF1(String val) {
		// Checked before anything else, so a read-only node records no update and changes no
		// field.
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		String old = getF1();
		// Records only real changes. Null to null and "a" to "a" are skipped; "a" to null and null
		// to "a" are recorded. The builder is written in every case.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxF1, old, val);
		}


		// Protobuf builders reject null, so null is stored as a clear.
		if (val != null) {
			builder().setF1(val);
		} else {
			builder().clearF1();
		}
	}

	@Override
	@JsonProperty("F1")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF1() {
		// Without the presence check, an unset string would read as protobuf's default "" instead
		// of null.
		return messageOrBuilder().hasF1() ? messageOrBuilder().getF1() : null;
	}

	@Override
	@JsonIgnore
	public final void lendF1(XString val)  {
		// A missing, uninitialized or null-valued XString clears F1. A mutable one is rejected,
		// and only an immutable value is copied in.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setF1((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setF1(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setF1From(long val) {
		// Stored as decimal text; for example, -42 becomes "-42".
		setF1(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getF1To(XString.Factory<T> factory) {
		String val = getF1();
		// Returns null when F1 is unset; otherwise the factory wraps the string.
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setF1From(XString val) {
		setF1(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getF1To(XString val) {
		// Writes null into val when F1 is unset.
		val.setValue(getF1());
	}

	@Override
	@JsonIgnore
	public final XString getF1Unsafe()   {
		return XString.create(getF1());
	}

	@Override
	public final void clearF1() {
		// Unlike setF1(null), this skips the read-only check and records no field update.
		builder().clearF1();
	}

	@Override
	public final boolean hasF1() {
		// Reads presence from the builder when one exists, and otherwise from the message.
		return messageOrBuilder().hasF1();
	}

	final static public int getF2FieldId() {
		return 20006;
	}

	@Override
	@JsonProperty("F2")
	public final void setF2(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		String old = getF2();
		// Same change test as F1: only a real difference between old and new is recorded.
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxF2, old, val);
		}


		if (val != null) {
			builder().setF2(val);
		} else {
			builder().clearF2();
		}
	}

	@Override
	@JsonProperty("F2")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF2() {
		// The presence check again turns an unset field into null rather than "".
		return messageOrBuilder().hasF2() ? messageOrBuilder().getF2() : null;
	}

	@Override
	@JsonIgnore
	public final void lendF2(XString val)  {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setF2((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setF2(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setF2From(long val) {
		setF2(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getF2To(XString.Factory<T> factory) {
		String val = getF2();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setF2From(XString val) {
		setF2(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getF2To(XString val) {
		val.setValue(getF2());
	}

	@Override
	@JsonIgnore
	public final XString getF2Unsafe()   {
		return XString.create(getF2());
	}

	@Override
	public final void clearF2() {
		// Like clearF1, this bypasses the read-only check and update recording.
		builder().clearF2();
	}

	@Override
	public final boolean hasF2() {
		return messageOrBuilder().hasF2();
	}

	final static public int getF3FieldId() {
		return 20007;
	}

	@Override
	@JsonProperty("F3")
	public final void setF3(String val) {
		if (this.readOnly) {
			throw new IllegalStateException("node is read only");
		}

		String old = getF3();
		if ((val == null && val != old) || (val != null && !val.equals(old))) {
			recordFieldUpdate(_idxF3, old, val);
		}


		if (val != null) {
			builder().setF3(val);
		} else {
			builder().clearF3();
		}
	}

	@Override
	@JsonProperty("F3")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getF3() {
		// Returns null when F3 is absent from both the builder and the message.
		return messageOrBuilder().hasF3() ? messageOrBuilder().getF3() : null;
	}

	@Override
	@JsonIgnore
	public final void lendF3(XString val)  {
		if (val == null || !val.isInitialized() || val.isNull()) {
			setF3((String)null);
		} else if (!val.isImmutable()) {
			throw new IllegalArgumentException("value is mutable");
		} else {
			setF3(val.getValue());
		}
	}

	@Override
	@JsonIgnore
	public final void setF3From(long val) {
		setF3(String.valueOf(val));
	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getF3To(XString.Factory<T> factory) {
		String val = getF3();
		return val != null ? factory.create(val, false) : null;
	}

	@Override
	@JsonIgnore
	public final void setF3From(XString val) {
		setF3(val != null ? val.getValue() : null);
	}

	@Override
	@JsonIgnore
	public final void getF3To(XString val) {
		val.setValue(getF3());
	}

	@Override
	@JsonIgnore
	public final XString getF3Unsafe()   {
		return XString.create(getF3());
	}

	@Override
	public final void clearF3() {
		// Moves the node to the builder state as a side effect.
		builder().clearF3();
	}

	@Override
	public final boolean hasF3() {
		return messageOrBuilder().hasF3();
	}

	@Override
	public final byte[] serializeToByteArray() {
		// The bytes come from the message that sync() just published; builder() then reopens the
		// node for edits.
		sync();
		byte[] bytes = this.message().toByteArray();
		builder();
		return bytes;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		// The buffer wraps the fresh array, with its position at 0 and its limit at the array
		// length.
		return ByteBuffer.wrap(serializeToByteArray());
	}

	@Override
	public final PktPacket serializeToPacket() {
		sync();
		ByteBuffer serializedMessage = this.serializeToByteBuffer();
		// The context reads from the wrapped buffer, and remaining() supplies the full message
		// length for the body.
		com.prilavia.pkt.PktSerializable.DeserializeContext deserializeContext = PktSerializable.DeserializeContext.create().setBuffer(serializedMessage);
		try {
			PktPacket packet = PktFactory.getInstance().createPacket(257);
			packet.getBody().deserialize(deserializeContext, serializedMessage.remaining(), null);
			// Reached only on success; if packet creation throws, the node stays in its clean
			// message state.
			builder();
			return packet;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final Entity7 deserializeFromByteArray(byte[] array) {
		final TestRedefiningFieldref.Entity7 val;
		try {
			// A parse failure is wrapped before message() runs, so the node's existing state is
			// kept.
			val = TestRedefiningFieldref.Entity7.parseFrom(array);
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Entity7 deserializeFromByteBuffer(ByteBuffer buffer) {
		// Mark and reset restore the caller's buffer position whether the parse succeeds or fails.
		buffer.mark();
		final TestRedefiningFieldref.Entity7 val;
		try {
			val = TestRedefiningFieldref.Entity7.parseFrom(UtlBuffer.inputStream(buffer));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final Entity7 deserializeFromPacket(PktPacket packet) {
		final TestRedefiningFieldref.Entity7 val;
		try {
			// Parses the packet body from offset 0 of its buffer.
			val = TestRedefiningFieldref.Entity7.parseFrom(packet.getBody().getBuffer().inputStream(0));
		} catch (InvalidProtocolBufferException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		clearCachedFieldValues();
		message(val);
		return this;
	}

	@Override
	public final void sync() {
		// Builds the message if needed and publishes it to the parent, which getMessage() then
		// returns.
		setMessage(ENCODING_TYPE_PROTOBUF, message());
	}

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Protobuf;
	}

	@Override
	public final PktPacket serialize() {
		return serializeToPacket();
	}

	@Override
	public final Entity7 deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// Ids 4, 5 and 6 match the accessor ids and write straight into the builder. This skips the
	// read-only check and recordFieldUpdate, and a non-String value throws ClassCastException. Any
	// other id is passed to the parent.
	public final IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;

		if (!processed) {
			if (id == 4) {
				if (val != null) builder().setF1((String)val); else builder().clearF1();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 5) {
				if (val != null) builder().setF2((String)val); else builder().clearF2();
				processed = true;
			}
		}
		if (!processed) {
			if (id == 6) {
				if (val != null) builder().setF3((String)val); else builder().clearF3();
				processed = true;
			}
		}
		if (!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		// A new mapper is made on each call, and auto-detection is off, so only annotated members
		// are written. The shared factory mapper is not used here.
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from runtime configuration and is off by default.
		boolean indent = (Boolean)com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
			.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
			.configure(SerializationFeature.INDENT_OUTPUT, indent)
			;
		// Any date the mapper writes uses this pattern in GMT.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Wraps the entity as an object. With indent off and default names the output is
			// {"metadata":M, "data": {...}}, where M is metadataToJsonString().
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if (includeMetadata) {
				// Closes the wrapper object opened above, on a new line when indenting.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			} else {
				throw new RuntimeException(e);
			}
		}
	}

	@Override
	public final String toJsonString() {
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		// Unset fields are passed to the visitor as null.
		visitField(visitor, "F1", getF1());
		visitField(visitor, "F2", getF2());
		visitField(visitor, "F3", getF3());
	}

	public final static java.util.List<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

	@Override
	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// The counter puts a comma before every entry except the first. With F1="a" and F3="c",
		// the output ends with " {F1=a,F3=c}".
		int c = 0;
		if (hasF1()) {
			builder.append(0 == c++ ? "" : ",").append("F1=").append(getF1());
		}
		if (hasF2()) {
			builder.append(0 == c++ ? "" : ",").append("F2=").append(getF2());
		}
		if (hasF3()) {
			builder.append(0 == c++ ? "" : ",").append("F3=").append(getF3());
		}
		builder.append("}");
		return builder.toString();
	}
}
