/*
 * Builds wrapper objects for the types of one protobuf model. They can start empty, take a given
 * id, take an already parsed protobuf object, parse serialized bytes from a byte array, a
 * ByteBuffer or a PktPacket body, or read JSON. For each type, one private helper is the only
 * place the wrapper is constructed. Private parse helpers read the bytes with protobuf's
 * CodedInputStream and pass the parsed object to that helper, and the public overloads only decide
 * which id to supply. The instance methods at the end map a short type code, plus an encoding, to
 * those helpers, so a caller holding a Factory can rebuild any listed type from its code alone.
 * Checked failures become RuntimeException throughout, and the shared JSON mapper is configured
 * once when the class loads.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.CodedInputStream;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Acts as both an IStoreObjectFactory and a MessageViewFactory. The instance methods at the end
 * are the entry points reached through those types, while the static creators can also be called
 * directly. The class has no instance fields, so every instance behaves the same and the only
 * shared state is the static mapper.
 */
@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
	/**
	 * getOfid returns the literal -3 rather than reading this constant, so changing the constant
	 * alone would leave the two out of step.
	 */
	public static final short OFID = -3;
	/**
	 * getVfid returns the same literal -3 rather than this constant, so the two must be edited
	 * together.
	 */
	public static final short VFID = -3;
	public static final short TFID = -3;
	/**
	 * Type codes for the wrappers. The switches in both create methods and in wrap match on the
	 * bare numbers, not on these names, so renumbering a type means editing the constant and every
	 * matching case label. For example, ReceiverMessage5 is 305 here and appears as case 305 in
	 * all three dispatchers.
	 */
	public static final short ID_ReceiverMessage5 = 305;
	public static final short ID_ReceiverMessage4 = 304;
	public static final short ID_ReceiverMessage3 = 303;
	public static final short ID_Repository = 103;
	public static final short ID_ReceiverMessage2 = 302;
	public static final short ID_ReceiverMessage1 = 301;
	public static final short ID_AllEmbeddedAdmFieldTypes = 108;
	public static final short ID_Child4 = 107;
	public static final short ID_ScheduleAndCancelTriggerMessage = 4;
	public static final short ID_Child3 = 102;
	public static final short ID_ForwarderMessage5 = 205;
	public static final short ID_Child2 = 101;
	public static final short ID_Child1 = 100;
	public static final short ID_ScheduleTriggerMessage = 2;
	public static final short ID_ChildLongMap = 106;
	public static final short ID_ChildStringMap = 105;
	public static final short ID_ForwarderMessage4 = 204;
	public static final short ID_Message = 99;
	public static final short ID_ForwarderMessage3 = 203;
	public static final short ID_ForwarderMessage2 = 202;
	public static final short ID_ForwarderMessage1 = 201;
	public static final short ID_ScheduleCancelTriggerMessage = 3;
	public static final short ID_UpdateStateMessage = 6;
	public static final short ID_ChildQueue = 104;
	public static final short ID_GracefulShutdownTriggerMessage = 5;
	public static final short ID_MultiplexTriggerMessage = 1;
	/**
	 * A single Jackson mapper shared by the package, since it is package-visible. The static block
	 * below applies its settings during class initialization, before any method of this class can
	 * run, and nothing else in this class changes them afterwards.
	 */
	static final ObjectMapper mapper = new ObjectMapper();
	static {
		// Every auto-detect flag is off and annotations are on, so only members explicitly
		// annotated for Jackson are read or written. USE_GETTERS_AS_SETTERS lets an annotated
		// collection or map getter be filled in place when there is no setter. Unknown JSON
		// properties are skipped instead of failing, an enum string with no matching constant
		// becomes null, and a type with nothing to serialize is written as an empty object rather
		// than throwing. Indentation comes from the nv.indent.json runtime value, which defaults
		// to false and is read only once, here.
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
		.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
	}
	
	/**
	 * props is never read. Each call returns a new instance, and any instance can stand in for
	 * another because the class keeps no per-instance state.
	 */
	public static final Factory create(final Properties props)
	{
		return new Factory();
	}

	/**
	 * The only place a ReceiverMessage5 is constructed; every ReceiverMessage5 path in this class
	 * ends in this call. Both arguments pass straight through and either may be null: the
	 * no-argument creator passes two nulls, and every path through create(short) and wrap passes a
	 * null id.
	 */
	private final static ReceiverMessage5 createReceiverMessage5FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ReceiverMessage5 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ReceiverMessage5(id, protoMessage);
	}
	
	/**
	 * Parses a packet body as ReceiverMessage5. The store-object create reaches this for type 305
	 * with its caller's id, and wrap reaches it with a PktPacket payload and a null id.
	 */
	private final static ReceiverMessage5 createReceiverMessage5FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			// The parser reads only the body's buffer.
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			// inputStream(0) starts reading at offset 0 of the body buffer, so the encoded message
			// must begin at the buffer's first byte.
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			// Caps the bytes CodedInputStream may consume at the buffer length. A 120-byte body
			// allows at most 120 bytes, and a message whose length fields would need more throws
			// instead of reading further.
			cis.setSizeLimit(buffer.getLength());
			// A malformed body throws from parseFrom, so no ReceiverMessage5 is constructed for
			// it.
			return createReceiverMessage5FromProtoMessage(id, Model.ReceiverMessage5.parseFrom(cis));
		} catch (final Exception e) {
			// RuntimeExceptions are rethrown unchanged, so callers see the original type. Examples
			// are the NullPointerException from a null packet at getBody or a null body at
			// getBuffer.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			// Anything else, chiefly the checked exceptions parseFrom declares, becomes the cause
			// of a new RuntimeException. That is why none of these creators needs a throws clause.
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Parses from the buffer's current position. Both callers pass a null id: the public
	 * one-argument overload and wrap for type 305. Only wrap brackets this call with mark and
	 * reset, so through the public overload any position change made while reading stays visible
	 * to the caller.
	 */
	private final static ReceiverMessage5 createReceiverMessage5FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			// The cap is the count of bytes between position and limit when this line runs.
			// Position 8 with limit 40 gives 32 bytes, so data beyond the limit is never parsed.
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createReceiverMessage5FromProtoMessage(id, Model.ReceiverMessage5.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The whole array must be exactly one encoded ReceiverMessage5, because parseFrom(byte[])
	 * consumes every element. No size limit is set, since the array length already bounds the
	 * read.
	 */
	private final static ReceiverMessage5 createReceiverMessage5FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			// A parse failure here surfaces through the same catch as the stream variants.
			return createReceiverMessage5FromProtoMessage(id, Model.ReceiverMessage5.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An empty ReceiverMessage5 with a null id and a null protobuf object, so its contents come
	 * entirely from the constructor's handling of null. It is also the starting object for both
	 * JSON creators and the result of create(short) for 305.
	 */
	public final static ReceiverMessage5 createReceiverMessage5()
	{
		return createReceiverMessage5FromProtoMessage(null, (Model.ReceiverMessage5) null);
	}
	
	/**
	 * Caller-chosen id with no protobuf content; the id is used as given, null included.
	 */
	public final static ReceiverMessage5 createReceiverMessage5(final com.eaio.uuid.UUID id)
	{
		return createReceiverMessage5FromProtoMessage(id, (Model.ReceiverMessage5) null);
	}

	/**
	 * Wraps an already parsed object with a null id. Message types never receive a generated UUID
	 * on any path in this class, unlike Repository, Child1 and Child4.
	 */
	public final static ReceiverMessage5 createReceiverMessage5FromProtoMessage(final Model.ReceiverMessage5 protoMessage)
	{
		return createReceiverMessage5FromProtoMessage(null, protoMessage);
	}
	
	/**
	 * Reads from the buffer's position up to its limit. There is no mark and reset here, unlike
	 * the ByteBuffer path of wrap.
	 */
	public final static ReceiverMessage5 createReceiverMessage5FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createReceiverMessage5FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ReceiverMessage5 createReceiverMessage5FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createReceiverMessage5FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * A null id is supplied here. The store-object create calls the private two-argument form
	 * directly so it can pass its own id.
	 */
	public final static ReceiverMessage5 createReceiverMessage5FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createReceiverMessage5FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Starts from createReceiverMessage5's empty instance, whose id is null, and returns whatever
	 * deserializeFromJson returns.
	 */
	public final static ReceiverMessage5 createReceiverMessage5FromJson(final String json)
	{
		return createReceiverMessage5().deserializeFromJson(json);
	}

	/**
	 * Same empty starting point, read through deserializeFromRawJson instead; the only difference
	 * between the two JSON creators is which instance method does the reading.
	 */
	public final static ReceiverMessage5 createReceiverMessage5FromRawJson(final String json)
	{
		return createReceiverMessage5().deserializeFromRawJson(json);
	}

	/**
	 * Sole constructor call for ReceiverMessage4, code 304. All four payload branches of wrap for
	 * 304 end here: the byte[], ByteBuffer and PktPacket branches after a parse, and the
	 * protobuf-object branch directly.
	 */
	private final static ReceiverMessage4 createReceiverMessage4FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ReceiverMessage4 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ReceiverMessage4(id, protoMessage);
	}
	
	/**
	 * Entered from create with type 304 and the caller's id, and from wrap with a PktPacket and a
	 * null id.
	 */
	private final static ReceiverMessage4 createReceiverMessage4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			// The limit equals the body's byte count, so a message shorter than the buffer is read
			// only up to the end of its own bytes and the length check never triggers.
			cis.setSizeLimit(buffer.getLength());
			return createReceiverMessage4FromProtoMessage(id, Model.ReceiverMessage4.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * When wrap calls this for 304, the buffer is marked before the call and reset after it
	 * returns normally. If this throws, that reset does not run.
	 */
	private final static ReceiverMessage4 createReceiverMessage4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createReceiverMessage4FromProtoMessage(id, Model.ReceiverMessage4.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Used by the public byte[] overload and by wrap when a byte[] arrives with code 304; both
	 * pass a null id.
	 */
	private final static ReceiverMessage4 createReceiverMessage4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createReceiverMessage4FromProtoMessage(id, Model.ReceiverMessage4.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The instance create(short) returns for code 304, and the starting point for the JSON
	 * creators.
	 */
	public final static ReceiverMessage4 createReceiverMessage4()
	{
		return createReceiverMessage4FromProtoMessage(null, (Model.ReceiverMessage4) null);
	}
	
	/**
	 * No parsing happens here; the id is the only state supplied.
	 */
	public final static ReceiverMessage4 createReceiverMessage4(final com.eaio.uuid.UUID id)
	{
		return createReceiverMessage4FromProtoMessage(id, (Model.ReceiverMessage4) null);
	}

	/**
	 * The parsed object is used as handed in, with a null id.
	 */
	public final static ReceiverMessage4 createReceiverMessage4FromProtoMessage(final Model.ReceiverMessage4 protoMessage)
	{
		return createReceiverMessage4FromProtoMessage(null, protoMessage);
	}
	
	public final static ReceiverMessage4 createReceiverMessage4FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createReceiverMessage4FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * The array must contain one full ReceiverMessage4 and nothing else.
	 */
	public final static ReceiverMessage4 createReceiverMessage4FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createReceiverMessage4FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ReceiverMessage4 createReceiverMessage4FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createReceiverMessage4FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * The result of deserializeFromJson is returned, not the instance made on this line, so
	 * callers get whatever that method gives back.
	 */
	public final static ReceiverMessage4 createReceiverMessage4FromJson(final String json)
	{
		return createReceiverMessage4().deserializeFromJson(json);
	}

	/**
	 * Raw-JSON counterpart; the starting instance is again id-less.
	 */
	public final static ReceiverMessage4 createReceiverMessage4FromRawJson(final String json)
	{
		return createReceiverMessage4().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ReceiverMessage3, code 303. The protobuf-object branch of wrap calls
	 * this after casting its payload to Model.ReceiverMessage3.
	 */
	private final static ReceiverMessage3 createReceiverMessage3FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ReceiverMessage3 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ReceiverMessage3(id, protoMessage);
	}
	
	/**
	 * Code 303 from the store-object create and PktPacket payloads from wrap both land here; only
	 * the former can carry a non-null id.
	 */
	private final static ReceiverMessage3 createReceiverMessage3FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			// The body length, not the packet's overall size, is the cap; e.g. a 48-byte body
			// allows 48 bytes however large the packet is.
			cis.setSizeLimit(buffer.getLength());
			return createReceiverMessage3FromProtoMessage(id, Model.ReceiverMessage3.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Same reading rules as the other ByteBuffer parsers: start at the position, stop at the
	 * limit.
	 */
	private final static ReceiverMessage3 createReceiverMessage3FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createReceiverMessage3FromProtoMessage(id, Model.ReceiverMessage3.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A parse failure of the array comes out as a RuntimeException whose cause is the protobuf
	 * exception.
	 */
	private final static ReceiverMessage3 createReceiverMessage3FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createReceiverMessage3FromProtoMessage(id, Model.ReceiverMessage3.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 303 returns exactly this: null id, null protobuf object.
	 */
	public final static ReceiverMessage3 createReceiverMessage3()
	{
		return createReceiverMessage3FromProtoMessage(null, (Model.ReceiverMessage3) null);
	}
	
	public final static ReceiverMessage3 createReceiverMessage3(final com.eaio.uuid.UUID id)
	{
		return createReceiverMessage3FromProtoMessage(id, (Model.ReceiverMessage3) null);
	}

	/**
	 * No parse or copy is done in this class; the object goes straight to the constructor.
	 */
	public final static ReceiverMessage3 createReceiverMessage3FromProtoMessage(final Model.ReceiverMessage3 protoMessage)
	{
		return createReceiverMessage3FromProtoMessage(null, protoMessage);
	}
	
	public final static ReceiverMessage3 createReceiverMessage3FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createReceiverMessage3FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ReceiverMessage3 createReceiverMessage3FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createReceiverMessage3FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Same parse as code 303 in the store-object create, but with a null id in place of the
	 * caller's.
	 */
	public final static ReceiverMessage3 createReceiverMessage3FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createReceiverMessage3FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * The empty ReceiverMessage3 from createReceiverMessage3 is the object JSON is read into.
	 */
	public final static ReceiverMessage3 createReceiverMessage3FromJson(final String json)
	{
		return createReceiverMessage3().deserializeFromJson(json);
	}

	public final static ReceiverMessage3 createReceiverMessage3FromRawJson(final String json)
	{
		return createReceiverMessage3().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for Repository, code 103. The public creators that take no id pass a new
	 * com.eaio.uuid.UUID, so a Repository from them always has its own non-null id.
	 */
	private final static Repository createRepositoryFromProtoMessage(final com.eaio.uuid.UUID id, final Model.Repository protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.Repository(id, protoMessage);
	}
	
	/**
	 * Only the store-object create reaches this, for type 103, and it passes its own id, which may
	 * be null. Neither create(short) nor wrap has a case 103, so both throw for that code.
	 */
	private final static Repository createRepositoryFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// Parsing only happens on this path and the two below; the Repository itself is built
			// by the funnel above.
			return createRepositoryFromProtoMessage(id, Model.Repository.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Called only from the public ByteBuffer overload, with a freshly generated UUID; nothing
	 * marks or resets the buffer around it.
	 */
	private final static Repository createRepositoryFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createRepositoryFromProtoMessage(id, Model.Repository.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Called only from the public byte[] overload, again with a newly generated UUID.
	 */
	private final static Repository createRepositoryFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createRepositoryFromProtoMessage(id, Model.Repository.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Each call generates a new UUID, so two empty Repositories never share an id. Both JSON
	 * creators start from this, so they get such an id too.
	 */
	public final static Repository createRepository()
	{
		return createRepositoryFromProtoMessage(new com.eaio.uuid.UUID(), (Model.Repository) null);
	}
	
	/**
	 * The id is passed unchanged. A null here is the one public way to get a Repository with a
	 * null id.
	 */
	public final static Repository createRepository(final com.eaio.uuid.UUID id)
	{
		return createRepositoryFromProtoMessage(id, (Model.Repository) null);
	}

	/**
	 * Wraps a parsed object under a fresh UUID, so wrapping the same object twice gives two
	 * Repositories with different ids.
	 */
	public final static Repository createRepositoryFromProtoMessage(final Model.Repository protoMessage)
	{
		return createRepositoryFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	
	/**
	 * Like the other one-argument Repository creators, this supplies a fresh UUID before parsing.
	 */
	public final static Repository createRepositoryFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createRepositoryFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	public final static Repository createRepositoryFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createRepositoryFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	/**
	 * Differs from create with type 103 only in the id: here a new UUID, there the caller's.
	 */
	public final static Repository createRepositoryFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createRepositoryFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	/**
	 * The JSON is applied to a Repository that already carries a generated id.
	 */
	public final static Repository createRepositoryFromJson(final String json)
	{
		return createRepository().deserializeFromJson(json);
	}

	/**
	 * Raw-JSON form, starting from the same freshly identified Repository.
	 */
	public final static Repository createRepositoryFromRawJson(final String json)
	{
		return createRepository().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ReceiverMessage2, code 302. No creator for this type generates an id.
	 */
	private final static ReceiverMessage2 createReceiverMessage2FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ReceiverMessage2 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ReceiverMessage2(id, protoMessage);
	}
	
	/**
	 * Store-object create with 302 passes its id here; wrap with a PktPacket passes null.
	 */
	private final static ReceiverMessage2 createReceiverMessage2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createReceiverMessage2FromProtoMessage(id, Model.ReceiverMessage2.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reached for code 302 from wrap's ByteBuffer branch, which resets the buffer to its mark
	 * afterwards, and from the public ByteBuffer overload, which does not.
	 */
	private final static ReceiverMessage2 createReceiverMessage2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createReceiverMessage2FromProtoMessage(id, Model.ReceiverMessage2.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Reads the whole array as a single ReceiverMessage2.
	 */
	private final static ReceiverMessage2 createReceiverMessage2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createReceiverMessage2FromProtoMessage(id, Model.ReceiverMessage2.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Returned by create(short) for 302.
	 */
	public final static ReceiverMessage2 createReceiverMessage2()
	{
		return createReceiverMessage2FromProtoMessage(null, (Model.ReceiverMessage2) null);
	}
	
	public final static ReceiverMessage2 createReceiverMessage2(final com.eaio.uuid.UUID id)
	{
		return createReceiverMessage2FromProtoMessage(id, (Model.ReceiverMessage2) null);
	}

	/**
	 * Wraps a parsed object directly. wrap casts its payload to Model.ReceiverMessage2 for code
	 * 302 before calling the private form.
	 */
	public final static ReceiverMessage2 createReceiverMessage2FromProtoMessage(final Model.ReceiverMessage2 protoMessage)
	{
		return createReceiverMessage2FromProtoMessage(null, protoMessage);
	}
	
	public final static ReceiverMessage2 createReceiverMessage2FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createReceiverMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ReceiverMessage2 createReceiverMessage2FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createReceiverMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Reads the body starting at offset 0, capped at the body length, with a null id.
	 */
	public final static ReceiverMessage2 createReceiverMessage2FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createReceiverMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an instance with a null id.
	 */
	public final static ReceiverMessage2 createReceiverMessage2FromJson(final String json)
	{
		return createReceiverMessage2().deserializeFromJson(json);
	}

	public final static ReceiverMessage2 createReceiverMessage2FromRawJson(final String json)
	{
		return createReceiverMessage2().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ReceiverMessage1, code 301; every ReceiverMessage1 built by this
	 * class passes through it.
	 */
	private final static ReceiverMessage1 createReceiverMessage1FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ReceiverMessage1 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ReceiverMessage1(id, protoMessage);
	}
	
	/**
	 * Code 301 in the store-object create and PktPacket payloads in wrap share this parser.
	 */
	private final static ReceiverMessage1 createReceiverMessage1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// The parsed object is passed on at once; nothing else reads the stream after
			// parseFrom returns.
			return createReceiverMessage1FromProtoMessage(id, Model.ReceiverMessage1.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * When called from wrap, this runs between mark and reset on the caller's own buffer.
	 */
	private final static ReceiverMessage1 createReceiverMessage1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createReceiverMessage1FromProtoMessage(id, Model.ReceiverMessage1.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * An array holding anything besides one ReceiverMessage1 encoding, such as a trailing second
	 * message, is read as part of this one or fails; nothing splits it.
	 */
	private final static ReceiverMessage1 createReceiverMessage1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createReceiverMessage1FromProtoMessage(id, Model.ReceiverMessage1.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Empty instance, also what create(short) gives for 301.
	 */
	public final static ReceiverMessage1 createReceiverMessage1()
	{
		return createReceiverMessage1FromProtoMessage(null, (Model.ReceiverMessage1) null);
	}
	
	/**
	 * Sets only the id; the protobuf object stays null.
	 */
	public final static ReceiverMessage1 createReceiverMessage1(final com.eaio.uuid.UUID id)
	{
		return createReceiverMessage1FromProtoMessage(id, (Model.ReceiverMessage1) null);
	}

	/**
	 * Null id, given parsed object.
	 */
	public final static ReceiverMessage1 createReceiverMessage1FromProtoMessage(final Model.ReceiverMessage1 protoMessage)
	{
		return createReceiverMessage1FromProtoMessage(null, protoMessage);
	}
	
	public final static ReceiverMessage1 createReceiverMessage1FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createReceiverMessage1FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Byte-array entry with a null id; wrap uses the private form directly for the same case.
	 */
	public final static ReceiverMessage1 createReceiverMessage1FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createReceiverMessage1FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ReceiverMessage1 createReceiverMessage1FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createReceiverMessage1FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Reads JSON into an id-less ReceiverMessage1 and returns deserializeFromJson's result.
	 */
	public final static ReceiverMessage1 createReceiverMessage1FromJson(final String json)
	{
		return createReceiverMessage1().deserializeFromJson(json);
	}

	public final static ReceiverMessage1 createReceiverMessage1FromRawJson(final String json)
	{
		return createReceiverMessage1().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for Child4, code 107. Like Repository, its no-id public creators generate
	 * a UUID.
	 */
	private final static Child4 createChild4FromProtoMessage(final com.eaio.uuid.UUID id, final Model.Child4 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.Child4(id, protoMessage);
	}
	
	/**
	 * Store-object create sends code 107 here with its own id. create(short) and wrap have no case
	 * 107, so they throw for it.
	 */
	private final static Child4 createChild4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// parseFrom reads Model.Child4 from the capped stream; a short or corrupt body throws
			// before construction.
			return createChild4FromProtoMessage(id, Model.Child4.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Only the public ByteBuffer overload calls this, after generating a new UUID.
	 */
	private final static Child4 createChild4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createChild4FromProtoMessage(id, Model.Child4.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Only the public byte[] overload calls this, likewise with a new UUID.
	 */
	private final static Child4 createChild4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createChild4FromProtoMessage(id, Model.Child4.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * A new UUID per call; an empty Child4 is never id-less through this method.
	 */
	public final static Child4 createChild4()
	{
		return createChild4FromProtoMessage(new com.eaio.uuid.UUID(), (Model.Child4) null);
	}
	
	/**
	 * The caller's id, null included, is kept as is.
	 */
	public final static Child4 createChild4(final com.eaio.uuid.UUID id)
	{
		return createChild4FromProtoMessage(id, (Model.Child4) null);
	}

	/**
	 * The parsed object gets a fresh UUID, not a null id as message types do.
	 */
	public final static Child4 createChild4FromProtoMessage(final Model.Child4 protoMessage)
	{
		return createChild4FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	
	public final static Child4 createChild4FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createChild4FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	public final static Child4 createChild4FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createChild4FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	/**
	 * Same body parse as create with 107, but with a newly generated UUID in place of the caller's
	 * id.
	 */
	public final static Child4 createChild4FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createChild4FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	/**
	 * The Child4 read from JSON starts with a generated id from createChild4.
	 */
	public final static Child4 createChild4FromJson(final String json)
	{
		return createChild4().deserializeFromJson(json);
	}

	public final static Child4 createChild4FromRawJson(final String json)
	{
		return createChild4().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ScheduleAndCancelTriggerMessage, code 4.
	 */
	private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.ScheduleAndCancelTriggerMessage protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ScheduleAndCancelTriggerMessage(id, protoMessage);
	}
	
	/**
	 * Code 4 from the store-object create and PktPacket payloads in wrap both come here.
	 */
	private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createScheduleAndCancelTriggerMessageFromProtoMessage(id, Model.ScheduleAndCancelTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 4; wrap calls it between mark and reset, the public overload
	 * without them.
	 */
	private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createScheduleAndCancelTriggerMessageFromProtoMessage(id, Model.ScheduleAndCancelTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 4.
	 */
	private final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createScheduleAndCancelTriggerMessageFromProtoMessage(id, Model.ScheduleAndCancelTriggerMessage.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) returns this for code 4.
	 */
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage()
	{
		return createScheduleAndCancelTriggerMessageFromProtoMessage(null, (Model.ScheduleAndCancelTriggerMessage) null);
	}
	
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(final com.eaio.uuid.UUID id)
	{
		return createScheduleAndCancelTriggerMessageFromProtoMessage(id, (Model.ScheduleAndCancelTriggerMessage) null);
	}

	/**
	 * wrap's protobuf-object branch for code 4 calls the private form with the cast object; this
	 * public form does the same with a null id.
	 */
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromProtoMessage(final Model.ScheduleAndCancelTriggerMessage protoMessage)
	{
		return createScheduleAndCancelTriggerMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON starting point is the empty instance from createScheduleAndCancelTriggerMessage.
	 */
	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(final String json)
	{
		return createScheduleAndCancelTriggerMessage().deserializeFromJson(json);
	}

	public final static ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromRawJson(final String json)
	{
		return createScheduleAndCancelTriggerMessage().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ForwarderMessage5, code 205.
	 */
	private final static ForwarderMessage5 createForwarderMessage5FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ForwarderMessage5 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ForwarderMessage5(id, protoMessage);
	}
	
	/**
	 * Code 205 arrives from the store-object create with an id, or from wrap with a packet and a
	 * null id.
	 */
	private final static ForwarderMessage5 createForwarderMessage5FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// Parsing and construction are separate, so a body that fails to parse never reaches
			// the ForwarderMessage5 constructor.
			return createForwarderMessage5FromProtoMessage(id, Model.ForwarderMessage5.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Parses from the current position to the limit of the given buffer.
	 */
	private final static ForwarderMessage5 createForwarderMessage5FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createForwarderMessage5FromProtoMessage(id, Model.ForwarderMessage5.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * One complete ForwarderMessage5 encoding per array.
	 */
	private final static ForwarderMessage5 createForwarderMessage5FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createForwarderMessage5FromProtoMessage(id, Model.ForwarderMessage5.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) result for 205.
	 */
	public final static ForwarderMessage5 createForwarderMessage5()
	{
		return createForwarderMessage5FromProtoMessage(null, (Model.ForwarderMessage5) null);
	}
	
	public final static ForwarderMessage5 createForwarderMessage5(final com.eaio.uuid.UUID id)
	{
		return createForwarderMessage5FromProtoMessage(id, (Model.ForwarderMessage5) null);
	}

	/**
	 * No id is generated for the wrapped object.
	 */
	public final static ForwarderMessage5 createForwarderMessage5FromProtoMessage(final Model.ForwarderMessage5 protoMessage)
	{
		return createForwarderMessage5FromProtoMessage(null, protoMessage);
	}
	
	public final static ForwarderMessage5 createForwarderMessage5FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createForwarderMessage5FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage5 createForwarderMessage5FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createForwarderMessage5FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Null-id packet parse, matching what wrap does for a PktPacket with code 205.
	 */
	public final static ForwarderMessage5 createForwarderMessage5FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createForwarderMessage5FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an empty, id-less ForwarderMessage5.
	 */
	public final static ForwarderMessage5 createForwarderMessage5FromJson(final String json)
	{
		return createForwarderMessage5().deserializeFromJson(json);
	}

	public final static ForwarderMessage5 createForwarderMessage5FromRawJson(final String json)
	{
		return createForwarderMessage5().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for Child1, code 100; its public creators without an id each generate a
	 * UUID.
	 */
	private final static Child1 createChild1FromProtoMessage(final com.eaio.uuid.UUID id, final Model.Child1 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.Child1(id, protoMessage);
	}
	
	/**
	 * Reached only from the store-object create for code 100. create(short) and wrap list no 100,
	 * so they throw for it.
	 */
	private final static Child1 createChild1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// A failed parse propagates through the catch, and the caller's id is not attached to
			// anything.
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Called only from the public ByteBuffer overload, with a new UUID.
	 */
	private final static Child1 createChild1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Called only from the public byte[] overload, with a new UUID.
	 */
	private final static Child1 createChild1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createChild1FromProtoMessage(id, Model.Child1.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Fresh UUID for every empty Child1; also the starting object for both JSON creators.
	 */
	public final static Child1 createChild1()
	{
		return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), (Model.Child1) null);
	}
	
	/**
	 * The given id is used unchanged.
	 */
	public final static Child1 createChild1(final com.eaio.uuid.UUID id)
	{
		return createChild1FromProtoMessage(id, (Model.Child1) null);
	}

	/**
	 * Parsed object wrapped under a newly generated UUID.
	 */
	public final static Child1 createChild1FromProtoMessage(final Model.Child1 protoMessage)
	{
		return createChild1FromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
	}
	
	public final static Child1 createChild1FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	public final static Child1 createChild1FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	/**
	 * Same parse as code 100 in create, but a new UUID replaces the caller's id.
	 */
	public final static Child1 createChild1FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createChild1FromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
	}
	
	/**
	 * JSON is applied to a Child1 that already has a generated id.
	 */
	public final static Child1 createChild1FromJson(final String json)
	{
		return createChild1().deserializeFromJson(json);
	}

	public final static Child1 createChild1FromRawJson(final String json)
	{
		return createChild1().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ScheduleTriggerMessage, code 2.
	 */
	private final static ScheduleTriggerMessage createScheduleTriggerMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.ScheduleTriggerMessage protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ScheduleTriggerMessage(id, protoMessage);
	}
	
	/**
	 * For example, create(2, id, Protobuf, packet) calls this with that id, while wrap with a
	 * PktPacket for 2 calls it with null.
	 */
	private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// The body length set above bounds this parse.
			return createScheduleTriggerMessageFromProtoMessage(id, Model.ScheduleTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 2; only wrap restores the position afterwards.
	 */
	private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createScheduleTriggerMessageFromProtoMessage(id, Model.ScheduleTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 2.
	 */
	private final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createScheduleTriggerMessageFromProtoMessage(id, Model.ScheduleTriggerMessage.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 2 returns this empty instance.
	 */
	public final static ScheduleTriggerMessage createScheduleTriggerMessage()
	{
		return createScheduleTriggerMessageFromProtoMessage(null, (Model.ScheduleTriggerMessage) null);
	}
	
	public final static ScheduleTriggerMessage createScheduleTriggerMessage(final com.eaio.uuid.UUID id)
	{
		return createScheduleTriggerMessageFromProtoMessage(id, (Model.ScheduleTriggerMessage) null);
	}

	/**
	 * Wraps a parsed Model.ScheduleTriggerMessage with a null id.
	 */
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromProtoMessage(final Model.ScheduleTriggerMessage protoMessage)
	{
		return createScheduleTriggerMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createScheduleTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * The empty ScheduleTriggerMessage is what the JSON is read into.
	 */
	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromJson(final String json)
	{
		return createScheduleTriggerMessage().deserializeFromJson(json);
	}

	public final static ScheduleTriggerMessage createScheduleTriggerMessageFromRawJson(final String json)
	{
		return createScheduleTriggerMessage().deserializeFromRawJson(json);
	}

	/**
	 * ChildLongMap has no protobuf form here: it is built from an id alone and gets a new UUID
	 * when none is given. For code 106 the store-object create fills it by calling its own
	 * deserialize on the packet.
	 */
	public final static ChildLongMap createChildLongMap()
	{
		return new ChildLongMap(new com.eaio.uuid.UUID());
	}
	
	/**
	 * The id is used as given. The store-object create uses this form with its caller's id before
	 * deserializing.
	 */
	public final static ChildLongMap createChildLongMap(final com.eaio.uuid.UUID id)
	{
		return new ChildLongMap(id);
	}
	
	/**
	 * Same shape as ChildLongMap: a fresh UUID, no protobuf model. Code 105 in the store-object
	 * create deserializes the packet into it.
	 */
	public final static ChildStringMap createChildStringMap()
	{
		return new ChildStringMap(new com.eaio.uuid.UUID());
	}
	
	/**
	 * The caller's id, unchanged; used by the store-object create for 105.
	 */
	public final static ChildStringMap createChildStringMap(final com.eaio.uuid.UUID id)
	{
		return new ChildStringMap(id);
	}
	
	/**
	 * Constructor funnel for ForwarderMessage4, code 204.
	 */
	private final static ForwarderMessage4 createForwarderMessage4FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ForwarderMessage4 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ForwarderMessage4(id, protoMessage);
	}
	
	/**
	 * Code 204 from the store-object create, with its id, and from wrap with a null id.
	 */
	private final static ForwarderMessage4 createForwarderMessage4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createForwarderMessage4FromProtoMessage(id, Model.ForwarderMessage4.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 204, capped at the bytes remaining.
	 */
	private final static ForwarderMessage4 createForwarderMessage4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createForwarderMessage4FromProtoMessage(id, Model.ForwarderMessage4.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 204.
	 */
	private final static ForwarderMessage4 createForwarderMessage4FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createForwarderMessage4FromProtoMessage(id, Model.ForwarderMessage4.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) result for 204.
	 */
	public final static ForwarderMessage4 createForwarderMessage4()
	{
		return createForwarderMessage4FromProtoMessage(null, (Model.ForwarderMessage4) null);
	}
	
	public final static ForwarderMessage4 createForwarderMessage4(final com.eaio.uuid.UUID id)
	{
		return createForwarderMessage4FromProtoMessage(id, (Model.ForwarderMessage4) null);
	}

	/**
	 * Parsed object in, with a null id.
	 */
	public final static ForwarderMessage4 createForwarderMessage4FromProtoMessage(final Model.ForwarderMessage4 protoMessage)
	{
		return createForwarderMessage4FromProtoMessage(null, protoMessage);
	}
	
	public final static ForwarderMessage4 createForwarderMessage4FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createForwarderMessage4FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage4 createForwarderMessage4FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createForwarderMessage4FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage4 createForwarderMessage4FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createForwarderMessage4FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an id-less ForwarderMessage4.
	 */
	public final static ForwarderMessage4 createForwarderMessage4FromJson(final String json)
	{
		return createForwarderMessage4().deserializeFromJson(json);
	}

	public final static ForwarderMessage4 createForwarderMessage4FromRawJson(final String json)
	{
		return createForwarderMessage4().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for Message, code 99.
	 */
	private final static Message createMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.Message protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.Message(id, protoMessage);
	}
	
	/**
	 * Store-object create with 99 passes its id here; wrap with a packet for 99 passes null.
	 */
	private final static Message createMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			// This is the only place a Model.Message is parsed from a packet body.
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 99; wrap's mark and reset bracket it, the public overload's call
	 * does not.
	 */
	private final static Message createMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 99.
	 */
	private final static Message createMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createMessageFromProtoMessage(id, Model.Message.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 99 traces here and then to createMessageFromProtoMessage(null, null).
	 */
	public final static Message createMessage()
	{
		return createMessageFromProtoMessage(null, (Model.Message) null);
	}
	
	public final static Message createMessage(final com.eaio.uuid.UUID id)
	{
		return createMessageFromProtoMessage(id, (Model.Message) null);
	}

	/**
	 * The parsed Model.Message is used directly with a null id.
	 */
	public final static Message createMessageFromProtoMessage(final Model.Message protoMessage)
	{
		return createMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static Message createMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static Message createMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static Message createMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an empty Message with a null id.
	 */
	public final static Message createMessageFromJson(final String json)
	{
		return createMessage().deserializeFromJson(json);
	}

	public final static Message createMessageFromRawJson(final String json)
	{
		return createMessage().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ForwarderMessage3, code 203.
	 */
	private final static ForwarderMessage3 createForwarderMessage3FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ForwarderMessage3 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ForwarderMessage3(id, protoMessage);
	}
	
	/**
	 * Reached for 203 from create with the caller's id and from wrap with a null id.
	 */
	private final static ForwarderMessage3 createForwarderMessage3FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createForwarderMessage3FromProtoMessage(id, Model.ForwarderMessage3.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Position-to-limit parse for code 203.
	 */
	private final static ForwarderMessage3 createForwarderMessage3FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createForwarderMessage3FromProtoMessage(id, Model.ForwarderMessage3.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 203.
	 */
	private final static ForwarderMessage3 createForwarderMessage3FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createForwarderMessage3FromProtoMessage(id, Model.ForwarderMessage3.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) returns this for 203.
	 */
	public final static ForwarderMessage3 createForwarderMessage3()
	{
		return createForwarderMessage3FromProtoMessage(null, (Model.ForwarderMessage3) null);
	}
	
	public final static ForwarderMessage3 createForwarderMessage3(final com.eaio.uuid.UUID id)
	{
		return createForwarderMessage3FromProtoMessage(id, (Model.ForwarderMessage3) null);
	}

	/**
	 * Null id; the object is wrapped without parsing.
	 */
	public final static ForwarderMessage3 createForwarderMessage3FromProtoMessage(final Model.ForwarderMessage3 protoMessage)
	{
		return createForwarderMessage3FromProtoMessage(null, protoMessage);
	}
	
	public final static ForwarderMessage3 createForwarderMessage3FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createForwarderMessage3FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage3 createForwarderMessage3FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createForwarderMessage3FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage3 createForwarderMessage3FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createForwarderMessage3FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Empty ForwarderMessage3 as the JSON target.
	 */
	public final static ForwarderMessage3 createForwarderMessage3FromJson(final String json)
	{
		return createForwarderMessage3().deserializeFromJson(json);
	}

	public final static ForwarderMessage3 createForwarderMessage3FromRawJson(final String json)
	{
		return createForwarderMessage3().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ForwarderMessage2, code 202.
	 */
	private final static ForwarderMessage2 createForwarderMessage2FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ForwarderMessage2 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ForwarderMessage2(id, protoMessage);
	}
	
	/**
	 * 202 from the store-object create, with its id, or from wrap with a packet and a null id.
	 */
	private final static ForwarderMessage2 createForwarderMessage2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createForwarderMessage2FromProtoMessage(id, Model.ForwarderMessage2.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 202.
	 */
	private final static ForwarderMessage2 createForwarderMessage2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createForwarderMessage2FromProtoMessage(id, Model.ForwarderMessage2.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 202.
	 */
	private final static ForwarderMessage2 createForwarderMessage2FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createForwarderMessage2FromProtoMessage(id, Model.ForwarderMessage2.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 202 returns this.
	 */
	public final static ForwarderMessage2 createForwarderMessage2()
	{
		return createForwarderMessage2FromProtoMessage(null, (Model.ForwarderMessage2) null);
	}
	
	public final static ForwarderMessage2 createForwarderMessage2(final com.eaio.uuid.UUID id)
	{
		return createForwarderMessage2FromProtoMessage(id, (Model.ForwarderMessage2) null);
	}

	/**
	 * Parsed Model.ForwarderMessage2 wrapped with a null id.
	 */
	public final static ForwarderMessage2 createForwarderMessage2FromProtoMessage(final Model.ForwarderMessage2 protoMessage)
	{
		return createForwarderMessage2FromProtoMessage(null, protoMessage);
	}
	
	public final static ForwarderMessage2 createForwarderMessage2FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createForwarderMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage2 createForwarderMessage2FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createForwarderMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage2 createForwarderMessage2FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createForwarderMessage2FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON target is an id-less ForwarderMessage2.
	 */
	public final static ForwarderMessage2 createForwarderMessage2FromJson(final String json)
	{
		return createForwarderMessage2().deserializeFromJson(json);
	}

	public final static ForwarderMessage2 createForwarderMessage2FromRawJson(final String json)
	{
		return createForwarderMessage2().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ForwarderMessage1, code 201.
	 */
	private final static ForwarderMessage1 createForwarderMessage1FromProtoMessage(final com.eaio.uuid.UUID id, final Model.ForwarderMessage1 protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ForwarderMessage1(id, protoMessage);
	}
	
	/**
	 * 201 from the store-object create, or from wrap with a PktPacket.
	 */
	private final static ForwarderMessage1 createForwarderMessage1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createForwarderMessage1FromProtoMessage(id, Model.ForwarderMessage1.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 201.
	 */
	private final static ForwarderMessage1 createForwarderMessage1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createForwarderMessage1FromProtoMessage(id, Model.ForwarderMessage1.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 201; wrap's byte[] branch for 201 calls this with a null id.
	 */
	private final static ForwarderMessage1 createForwarderMessage1FromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createForwarderMessage1FromProtoMessage(id, Model.ForwarderMessage1.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) result for 201.
	 */
	public final static ForwarderMessage1 createForwarderMessage1()
	{
		return createForwarderMessage1FromProtoMessage(null, (Model.ForwarderMessage1) null);
	}
	
	public final static ForwarderMessage1 createForwarderMessage1(final com.eaio.uuid.UUID id)
	{
		return createForwarderMessage1FromProtoMessage(id, (Model.ForwarderMessage1) null);
	}

	/**
	 * Null id, parsed object passed through.
	 */
	public final static ForwarderMessage1 createForwarderMessage1FromProtoMessage(final Model.ForwarderMessage1 protoMessage)
	{
		return createForwarderMessage1FromProtoMessage(null, protoMessage);
	}
	
	public final static ForwarderMessage1 createForwarderMessage1FromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createForwarderMessage1FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage1 createForwarderMessage1FromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createForwarderMessage1FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ForwarderMessage1 createForwarderMessage1FromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createForwarderMessage1FromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an empty ForwarderMessage1.
	 */
	public final static ForwarderMessage1 createForwarderMessage1FromJson(final String json)
	{
		return createForwarderMessage1().deserializeFromJson(json);
	}

	public final static ForwarderMessage1 createForwarderMessage1FromRawJson(final String json)
	{
		return createForwarderMessage1().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for ScheduleCancelTriggerMessage, code 3.
	 */
	private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.ScheduleCancelTriggerMessage protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage(id, protoMessage);
	}
	
	/**
	 * Code 3 from the store-object create, with its id, and from wrap with a null id.
	 */
	private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createScheduleCancelTriggerMessageFromProtoMessage(id, Model.ScheduleCancelTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 3.
	 */
	private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createScheduleCancelTriggerMessageFromProtoMessage(id, Model.ScheduleCancelTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 3.
	 */
	private final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createScheduleCancelTriggerMessageFromProtoMessage(id, Model.ScheduleCancelTriggerMessage.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 3 returns this.
	 */
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage()
	{
		return createScheduleCancelTriggerMessageFromProtoMessage(null, (Model.ScheduleCancelTriggerMessage) null);
	}
	
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(final com.eaio.uuid.UUID id)
	{
		return createScheduleCancelTriggerMessageFromProtoMessage(id, (Model.ScheduleCancelTriggerMessage) null);
	}

	/**
	 * Parsed object, null id.
	 */
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromProtoMessage(final Model.ScheduleCancelTriggerMessage protoMessage)
	{
		return createScheduleCancelTriggerMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createScheduleCancelTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Empty ScheduleCancelTriggerMessage as the JSON target.
	 */
	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(final String json)
	{
		return createScheduleCancelTriggerMessage().deserializeFromJson(json);
	}

	public final static ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromRawJson(final String json)
	{
		return createScheduleCancelTriggerMessage().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for UpdateStateMessage, code 6.
	 */
	private final static UpdateStateMessage createUpdateStateMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.UpdateStateMessage protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage(id, protoMessage);
	}
	
	/**
	 * Code 6 from the store-object create, and PktPacket payloads in wrap.
	 */
	private final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createUpdateStateMessageFromProtoMessage(id, Model.UpdateStateMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 6.
	 */
	private final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createUpdateStateMessageFromProtoMessage(id, Model.UpdateStateMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 6.
	 */
	private final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createUpdateStateMessageFromProtoMessage(id, Model.UpdateStateMessage.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) result for 6.
	 */
	public final static UpdateStateMessage createUpdateStateMessage()
	{
		return createUpdateStateMessageFromProtoMessage(null, (Model.UpdateStateMessage) null);
	}
	
	public final static UpdateStateMessage createUpdateStateMessage(final com.eaio.uuid.UUID id)
	{
		return createUpdateStateMessageFromProtoMessage(id, (Model.UpdateStateMessage) null);
	}

	/**
	 * Parsed Model.UpdateStateMessage, null id.
	 */
	public final static UpdateStateMessage createUpdateStateMessageFromProtoMessage(final Model.UpdateStateMessage protoMessage)
	{
		return createUpdateStateMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static UpdateStateMessage createUpdateStateMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createUpdateStateMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an id-less UpdateStateMessage.
	 */
	public final static UpdateStateMessage createUpdateStateMessageFromJson(final String json)
	{
		return createUpdateStateMessage().deserializeFromJson(json);
	}

	public final static UpdateStateMessage createUpdateStateMessageFromRawJson(final String json)
	{
		return createUpdateStateMessage().deserializeFromRawJson(json);
	}

	/**
	 * ChildQueue, code 104, like the map containers, has no protobuf form. It gets a new UUID when
	 * no id is given, and the store-object create fills it through its own deserialize.
	 */
	public final static ChildQueue createChildQueue()
	{
		return new ChildQueue(new com.eaio.uuid.UUID());
	}
	
	/**
	 * The given id is kept; the store-object create uses this for 104.
	 */
	public final static ChildQueue createChildQueue(final com.eaio.uuid.UUID id)
	{
		return new ChildQueue(id);
	}
	
	/**
	 * Constructor funnel for GracefulShutdownTriggerMessage, code 5.
	 */
	private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.GracefulShutdownTriggerMessage protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage(id, protoMessage);
	}
	
	/**
	 * Code 5 from create with the caller's id, or from wrap with a packet and a null id.
	 */
	private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createGracefulShutdownTriggerMessageFromProtoMessage(id, Model.GracefulShutdownTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 5.
	 */
	private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createGracefulShutdownTriggerMessageFromProtoMessage(id, Model.GracefulShutdownTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 5.
	 */
	private final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createGracefulShutdownTriggerMessageFromProtoMessage(id, Model.GracefulShutdownTriggerMessage.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 5 returns this.
	 */
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage()
	{
		return createGracefulShutdownTriggerMessageFromProtoMessage(null, (Model.GracefulShutdownTriggerMessage) null);
	}
	
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(final com.eaio.uuid.UUID id)
	{
		return createGracefulShutdownTriggerMessageFromProtoMessage(id, (Model.GracefulShutdownTriggerMessage) null);
	}

	/**
	 * Parsed object wrapped with a null id.
	 */
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromProtoMessage(final Model.GracefulShutdownTriggerMessage protoMessage)
	{
		return createGracefulShutdownTriggerMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * Empty GracefulShutdownTriggerMessage as the JSON target.
	 */
	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(final String json)
	{
		return createGracefulShutdownTriggerMessage().deserializeFromJson(json);
	}

	public final static GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromRawJson(final String json)
	{
		return createGracefulShutdownTriggerMessage().deserializeFromRawJson(json);
	}

	/**
	 * Constructor funnel for MultiplexTriggerMessage, code 1, the first case in every dispatcher
	 * below.
	 */
	private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromProtoMessage(final com.eaio.uuid.UUID id, final Model.MultiplexTriggerMessage protoMessage)
	{
		return new com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage(id, protoMessage);
	}
	
	/**
	 * For code 1, create passes its id here and wrap passes null with a PktPacket.
	 */
	private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final PktPacket serializedProtoMessage)
	{
		try {
			final PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
			final CodedInputStream cis = CodedInputStream.newInstance(buffer.inputStream(0));
			cis.setSizeLimit(buffer.getLength());
			return createMultiplexTriggerMessageFromProtoMessage(id, Model.MultiplexTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * ByteBuffer parse for code 1; wrap stores the result in a local so it can reset the buffer
	 * before returning it.
	 */
	private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final ByteBuffer serializedProtoMessage)
	{
		try {
			final CodedInputStream cis = CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
			cis.setSizeLimit(serializedProtoMessage.remaining());
			return createMultiplexTriggerMessageFromProtoMessage(id, Model.MultiplexTriggerMessage.parseFrom(cis));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Whole-array parse for code 1.
	 */
	private final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(final com.eaio.uuid.UUID id, final byte[] serializedProtoMessage)
	{
		try {
			return createMultiplexTriggerMessageFromProtoMessage(id, Model.MultiplexTriggerMessage.parseFrom(serializedProtoMessage));
		} catch (final Exception e) {
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * create(short) with 1 returns this.
	 */
	public final static MultiplexTriggerMessage createMultiplexTriggerMessage()
	{
		return createMultiplexTriggerMessageFromProtoMessage(null, (Model.MultiplexTriggerMessage) null);
	}
	
	public final static MultiplexTriggerMessage createMultiplexTriggerMessage(final com.eaio.uuid.UUID id)
	{
		return createMultiplexTriggerMessageFromProtoMessage(id, (Model.MultiplexTriggerMessage) null);
	}

	/**
	 * Parsed Model.MultiplexTriggerMessage, null id.
	 */
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromProtoMessage(final Model.MultiplexTriggerMessage protoMessage)
	{
		return createMultiplexTriggerMessageFromProtoMessage(null, protoMessage);
	}
	
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(final ByteBuffer serializedProtoMessage)
	{
		return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(final byte[] serializedProtoMessage)
	{
		return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedProtoMessage(final PktPacket serializedProtoMessage)
	{
		return createMultiplexTriggerMessageFromSerializedProtoMessage(null, serializedProtoMessage);
	}
	
	/**
	 * JSON is read into an empty MultiplexTriggerMessage with a null id.
	 */
	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(final String json)
	{
		return createMultiplexTriggerMessage().deserializeFromJson(json);
	}

	public final static MultiplexTriggerMessage createMultiplexTriggerMessageFromRawJson(final String json)
	{
		return createMultiplexTriggerMessage().deserializeFromRawJson(json);
	}

	/**
	 * Returns -3, the same value as OFID. Because the literal is repeated here, the two must be
	 * changed together.
	 */
	public final short getOfid()
	{
		return -3;
	}
	
	/**
	 * Rebuilds a store object or message from a packet, given its type code and the encoding it
	 * was written with. The id goes to the per-type helper unchanged, so no UUID is generated here
	 * and a null id stays null, unlike the public Repository, Child1 and Child4 creators.
	 */
	public final IStoreObject create(final short type, final com.eaio.uuid.UUID id, final IStoreObject.EncodingType encodingType, final PktPacket packet)
	{
		try {
			// A null encodingType makes this enum switch throw NullPointerException, which the
			// catch rethrows unchanged. Only Protobuf has a case.
			switch (encodingType) {
				case Protobuf:
					// Every case either returns or throws, so control never leaves this inner
					// switch into the outer default. A new case that only breaks would fall
					// through and be reported as an unknown encoding type.
					switch (type) {			
						// Codes 1 to 6, 99 and 201 to 305 are messages parsed from the packet
						// body. For example, type 2 goes to the ScheduleTriggerMessage packet
						// parser with this id.
						case 1:
							return createMultiplexTriggerMessageFromSerializedProtoMessage(id, packet);
						case 2:
							return createScheduleTriggerMessageFromSerializedProtoMessage(id, packet);
						case 3:
							return createScheduleCancelTriggerMessageFromSerializedProtoMessage(id, packet);
						case 4:
							return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage(id, packet);
						case 5:
							return createGracefulShutdownTriggerMessageFromSerializedProtoMessage(id, packet);
						case 6:
							return createUpdateStateMessageFromSerializedProtoMessage(id, packet);
						case 99:
							return createMessageFromSerializedProtoMessage(id, packet);
						// Codes 100, 103 and 107 are the store types with protobuf forms; their
						// parsers receive this id rather than a generated one.
						case 100:
							return createChild1FromSerializedProtoMessage(id, packet);
						case 103:
							return createRepositoryFromSerializedProtoMessage(id, packet);
						// Codes 104 to 106 have no protobuf model. An empty container with this id
						// is created, its own deserialize reads the packet, and whatever
						// deserialize returns is returned from here.
						case 104:
							return createChildQueue(id).deserialize(packet);
						case 105:
							return createChildStringMap(id).deserialize(packet);
						case 106:
							return createChildLongMap(id).deserialize(packet);
						case 107:
							return createChild4FromSerializedProtoMessage(id, packet);
						case 201:
							return createForwarderMessage1FromSerializedProtoMessage(id, packet);
						case 202:
							return createForwarderMessage2FromSerializedProtoMessage(id, packet);
						case 203:
							return createForwarderMessage3FromSerializedProtoMessage(id, packet);
						case 204:
							return createForwarderMessage4FromSerializedProtoMessage(id, packet);
						case 205:
							return createForwarderMessage5FromSerializedProtoMessage(id, packet);
						case 301:
							return createReceiverMessage1FromSerializedProtoMessage(id, packet);
						case 302:
							return createReceiverMessage2FromSerializedProtoMessage(id, packet);
						case 303:
							return createReceiverMessage3FromSerializedProtoMessage(id, packet);
						case 304:
							return createReceiverMessage4FromSerializedProtoMessage(id, packet);
						case 305:
							return createReceiverMessage5FromSerializedProtoMessage(id, packet);
					// Any other code throws with the code appended; e.g. type 42 gives "unknown
					// object type: 42".
					default:
						throw new RuntimeException("unknown object type: " + type);
				}
				// Any other value of the encoding enum throws here.
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}			
		} catch (final Exception e) {
			
			// RuntimeExceptions pass through unchanged, and any checked exception is wrapped, so
			// the method needs no throws clause.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns -3, matching VFID; the literal and the constant must be kept equal by hand.
	 */
	public final short getVfid()
	{
		return -3;
	}
	
	/**
	 * Creates an empty message for a code, through the no-argument creators, so each result has a
	 * null id and a null protobuf object. Only message codes are listed: store codes such as 100
	 * or 103 and the container codes 104 to 106 fall to default and throw.
	 */
	public final MessageView create(final short type)
	{
		try {
			// For example, code 99 calls createMessage(), which calls
			// createMessageFromProtoMessage(null, null).
			switch (type) {
				case 1:
					return createMultiplexTriggerMessage();
				case 2:
					return createScheduleTriggerMessage();
				case 3:
					return createScheduleCancelTriggerMessage();
				case 4:
					return createScheduleAndCancelTriggerMessage();
				case 5:
					return createGracefulShutdownTriggerMessage();
				case 6:
					return createUpdateStateMessage();
				case 99:
					return createMessage();
				case 201:
					return createForwarderMessage1();
				case 202:
					return createForwarderMessage2();
				case 203:
					return createForwarderMessage3();
				case 204:
					return createForwarderMessage4();
				case 205:
					return createForwarderMessage5();
				case 301:
					return createReceiverMessage1();
				case 302:
					return createReceiverMessage2();
				case 303:
					return createReceiverMessage3();
				case 304:
					return createReceiverMessage4();
				case 305:
					return createReceiverMessage5();
			default:
				// Unlisted codes throw with the code at the end of the message, e.g. for 7 the
				// message ends in ": 7".
				throw new RuntimeException("unknown messsage type: " + type);			
			}
		} catch (final Exception e) {
			// RuntimeExceptions, including the one from default, are rethrown as they are.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps an existing encoded or parsed form as a message view, always with a null id. The
	 * branch is chosen by the payload's runtime class: byte[], ByteBuffer, PktPacket, or an
	 * already parsed protobuf object. Store and container codes have no case in any branch.
	 */
	@Override
	public final MessageView wrap(final short type, final int encodingType, final Object message)
	{
		try {
			switch (encodingType) {
				// The XBUF label has no body and falls through, so XBUF payloads are read with the
				// same protobuf parsers.
				case MessageView.ENCODING_TYPE_XBUF:	
				case MessageView.ENCODING_TYPE_PROTOBUF:
					// A byte[] must hold exactly one encoded message of the type named by the
					// code; e.g. type 301 parses the whole array as ReceiverMessage1.
					if (message instanceof byte[]) {
						switch (type) {
							case 1:
								return createMultiplexTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 2:
								return createScheduleTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 3:
								return createScheduleCancelTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 4:
								return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 5:
								return createGracefulShutdownTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 6:
								return createUpdateStateMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 99:
								return createMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 201:
								return createForwarderMessage1FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 202:
								return createForwarderMessage2FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 203:
								return createForwarderMessage3FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 204:
								return createForwarderMessage4FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 205:
								return createForwarderMessage5FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 301:
								return createReceiverMessage1FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 302:
								return createReceiverMessage2FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 303:
								return createReceiverMessage3FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 304:
								return createReceiverMessage4FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							case 305:
								return createReceiverMessage5FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (byte[]) message);
							default:
								// Unlisted codes in the byte[] branch throw here, naming the code.
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (message instanceof ByteBuffer) {
						// The buffer is the caller's own object, so this method has to restore its
						// position itself.
						ByteBuffer serializedProtoAsByteBuffer = (ByteBuffer) message;
						// mark() records the current position and replaces any mark the caller had
						// set. After a parse that returns normally, reset() puts the buffer back
						// there so the same bytes can be read again. A parse that throws skips the
						// reset and leaves the position as the failed parse left it.
						serializedProtoAsByteBuffer.mark();
						switch (type) {
							// Each case parses, resets and returns, in that order. The result is
							// held in a local because reset must run after the parse but before
							// the return.
							case 1: {
								MultiplexTriggerMessage wrapped = createMultiplexTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								// Restores the position to the mark; e.g. a buffer at position 16
								// comes back at 16 whatever the parse consumed.
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 2: {
								ScheduleTriggerMessage wrapped = createScheduleTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 3: {
								ScheduleCancelTriggerMessage wrapped = createScheduleCancelTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 4: {
								ScheduleAndCancelTriggerMessage wrapped = createScheduleAndCancelTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 5: {
								GracefulShutdownTriggerMessage wrapped = createGracefulShutdownTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 6: {
								UpdateStateMessage wrapped = createUpdateStateMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 99: {
								Message wrapped = createMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 201: {
								ForwarderMessage1 wrapped = createForwarderMessage1FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 202: {
								ForwarderMessage2 wrapped = createForwarderMessage2FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 203: {
								ForwarderMessage3 wrapped = createForwarderMessage3FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 204: {
								ForwarderMessage4 wrapped = createForwarderMessage4FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 205: {
								ForwarderMessage5 wrapped = createForwarderMessage5FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 301: {
								ReceiverMessage1 wrapped = createReceiverMessage1FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 302: {
								ReceiverMessage2 wrapped = createReceiverMessage2FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 303: {
								ReceiverMessage3 wrapped = createReceiverMessage3FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 304: {
								ReceiverMessage4 wrapped = createReceiverMessage4FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							case 305: {
								ReceiverMessage5 wrapped = createReceiverMessage5FromSerializedProtoMessage((com.eaio.uuid.UUID) null, serializedProtoAsByteBuffer);
								serializedProtoAsByteBuffer.reset();	
								return wrapped;
							}
							default:
								// In this branch an unlisted code throws after mark() but with no
								// reset, so the buffer keeps its position and the caller's earlier
								// mark is lost.
								throw new RuntimeException("unknown object type: " + type);
						}
					} else if (message instanceof PktPacket) {
						// Packet payloads go to the same body parsers the store-object create
						// uses, but with a null id instead of a caller's.
						switch (type) {
							case 1:
								return createMultiplexTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 2:
								return createScheduleTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 3:
								return createScheduleCancelTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 4:
								return createScheduleAndCancelTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 5:
								return createGracefulShutdownTriggerMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 6:
								return createUpdateStateMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 99:
								return createMessageFromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 201:
								return createForwarderMessage1FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 202:
								return createForwarderMessage2FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 203:
								return createForwarderMessage3FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 204:
								return createForwarderMessage4FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 205:
								return createForwarderMessage5FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 301:
								return createReceiverMessage1FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 302:
								return createReceiverMessage2FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 303:
								return createReceiverMessage3FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 304:
								return createReceiverMessage4FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							case 305:
								return createReceiverMessage5FromSerializedProtoMessage((com.eaio.uuid.UUID) null, (PktPacket) message);
							default:
								// Unlisted codes in the packet branch throw here with the code
								// appended.
								throw new RuntimeException("unknown message type: " + type);
						}
					} else if (message instanceof com.google.protobuf.Message) {
						// An already parsed protobuf object is cast to the model class for the
						// code and wrapped without parsing. A mismatched object, e.g. a
						// Model.Message passed with type 2, fails the cast with
						// ClassCastException, which the catch rethrows unchanged.
						switch (type) {
							case 1:
								// The result is stored in a local before being returned; the
								// outcome is the same as in the other cases.
								MultiplexTriggerMessage message1 = createMultiplexTriggerMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.MultiplexTriggerMessage) message);
								return message1;
							case 2:
								return createScheduleTriggerMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ScheduleTriggerMessage) message);
							case 3:
								return createScheduleCancelTriggerMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ScheduleCancelTriggerMessage) message);
							case 4:
								return createScheduleAndCancelTriggerMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ScheduleAndCancelTriggerMessage) message);
							case 5:
								return createGracefulShutdownTriggerMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.GracefulShutdownTriggerMessage) message);
							case 6:
								return createUpdateStateMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.UpdateStateMessage) message);
							case 99:
								return createMessageFromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.Message) message);
							case 201:
								return createForwarderMessage1FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage1) message);
							case 202:
								return createForwarderMessage2FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage2) message);
							case 203:
								return createForwarderMessage3FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage3) message);
							case 204:
								return createForwarderMessage4FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage4) message);
							case 205:
								return createForwarderMessage5FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ForwarderMessage5) message);
							case 301:
								return createReceiverMessage1FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage1) message);
							case 302:
								return createReceiverMessage2FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage2) message);
							case 303:
								return createReceiverMessage3FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage3) message);
							case 304:
								return createReceiverMessage4FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage4) message);
							case 305:
								return createReceiverMessage5FromProtoMessage((com.eaio.uuid.UUID) null, (com.prilavia.aep.test.unit.generated.proto.Model.ReceiverMessage5) message);
							default:
								// Unlisted codes for parsed objects throw here, before any cast is
								// tried.
								throw new RuntimeException("unknown message type: " + type);
						}
					} else {
						// Any other payload class is rejected with its class name in the message.
						// A null message matches none of the instanceof tests and reaches this
						// line, where getClass() throws NullPointerException instead.
						throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() +"' for PROTOBUF encoded message");
					}
				// Any other int encoding value throws here with the value appended; every branch
				// above returns or throws, so none falls through to this default.
				default:
					throw new RuntimeException("unknown encoding type: " + encodingType);
			}			
		} catch (final Exception e) {
			
			// Cast failures, parse failures and the thrown "unknown" errors are all unchecked and
			// pass through unchanged; only a checked exception would be wrapped.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new RuntimeException(e);
		}
	}
}
