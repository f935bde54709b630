/*
 * Creates and decodes the JSON-encoded store objects and message views of this package, serving as
 * both an IStoreObjectFactory and a MessageViewFactory. Each type has a private core that passes
 * an oid and JSON text to that type's constructor, and every public overload for the type funnels
 * into it, decoding byte[] or ByteBuffer input as UTF-8 first. Three dispatchers map a short id to
 * a core: create(fid, ...) rebuilds objects from packets, create(mid) makes empty messages, and
 * wrap(...) parses serialized messages. One static Jackson mapper is configured at class load and
 * shared, and main can print JSON schemas for the handled types.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import jargs.gnu.CmdLineParser;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Instances hold no fields, and every instance method reads only static constants or calls static
 * creators, so any Factory instance behaves exactly like any other.
 */
@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public final class Factory implements IStoreObjectFactory, MessageViewFactory {
    /**
     * Returned unchanged by getOfid, and VFID is returned the same way by getVfid; nothing else in
     * this class reads either constant, so changing one only changes what its getter reports.
     */
    public static final short OFID = -3;
    public static final short VFID = -3;
    public static final short TFID = -3;
    /**
     * Type ids used as case labels in the create and wrap switches. Several of them share each
     * switch, and duplicate case labels do not compile, so any new id must differ from every
     * existing one. ID_Child2, ID_Child3 and ID_AllEmbeddedAdmFieldTypes appear in no switch here,
     * so passing one of those values to any dispatcher reaches a default branch and throws.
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
     * One mapper shared by every use of this class and, being package-private, reachable from
     * other types in the same package. Its settings are fixed once in the static block below,
     * except INDENT_OUTPUT, which generateJsonSchemas switches on temporarily and then restores.
     */
    final static ObjectMapper mapper;

    static {
        // Runs once during class initialisation, so the mapper is fully configured before any
        // static creator or schema method can touch it.
        mapper = new ObjectMapper();
        // With annotation use on and every auto-detect switch off, Jackson binds only members that
        // carry explicit Jackson annotations, so a plain getter, setter or field without one is
        // neither written nor read. USE_GETTERS_AS_SETTERS lets a collection or map property that
        // has only a getter be filled on read. Unknown JSON properties are skipped, unrecognised
        // enum names become null, and a bean with no bound properties serialises instead of
        // failing. Indentation is read through XRuntime under nv.indent.json, with false passed as
        // the second argument.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * Ignores props completely and returns a fresh instance on each call; because instances carry
     * no state, two factories from this method behave identically.
     */
    public static final Factory create(final Properties props) {
        return new Factory();
    }

    /**
     * Builds one string holding a schema for each of the 23 types that create(fid, ...) dispatches
     * on, in the fixed order below. Each entry is the type's simple name, one space, the indented
     * schema and a blank line. Any Jackson failure propagates as the declared Exception after the
     * finally block has restored the indentation flag.
     */
    public static final String generateJsonSchemas() throws Exception {
        // Saves the current indent flag, whether it came from the static block or an earlier
        // change, so the finally block can put back exactly that value.
        final boolean prevIndentOutput = mapper.isEnabled(SerializationFeature.INDENT_OUTPUT);
        try {
            // Forces pretty-printed schemas. Because mapper is a single static instance, the
            // forced setting applies to every use of it, from any caller, until the finally block
            // runs.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, true);
            final StringBuilder sb = new StringBuilder();
            // A fresh StringWriter per type is needed because sw.toString() returns everything
            // written so far; reusing one writer would make each appended chunk repeat all earlier
            // schemas.
            StringWriter sw = new StringWriter();
            // The label is the simple type name plus one space, so each entry reads like
            // 'ReceiverMessage5 {...}' followed by two newlines, letting a reader split the output
            // on blank lines.
            sb.append("ReceiverMessage5 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ReceiverMessage5.class));
            sb.append(sw.toString()).append("\n\n");
            // Reassigned before every type after the first, keeping each chunk limited to a single
            // schema as described for the first writer.
            sw = new StringWriter();
            sb.append("ReceiverMessage4 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ReceiverMessage4.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ReceiverMessage3 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ReceiverMessage3.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Repository ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Repository.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ReceiverMessage2 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ReceiverMessage2.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ReceiverMessage1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ReceiverMessage1.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child4 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child4.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ScheduleAndCancelTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ScheduleAndCancelTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ForwarderMessage5 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ForwarderMessage5.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Child1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(Child1.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ScheduleTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ScheduleTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            // ChildLongMap, ChildStringMap and ChildQueue have only oid-based creators in this
            // class, yet their schemas are still generated from the class definitions like every
            // other type.
            sb.append("ChildLongMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildLongMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildStringMap ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildStringMap.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ForwarderMessage4 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ForwarderMessage4.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("Message ");
            // Message is listed here like the other message types; the order of entries follows
            // this sequence of calls, not the numeric ids, so Message (99) appears after
            // ForwarderMessage4 (204).
            mapper.writeValue(sw, mapper.generateJsonSchema(Message.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ForwarderMessage3 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ForwarderMessage3.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ForwarderMessage2 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ForwarderMessage2.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ForwarderMessage1 ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ForwarderMessage1.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ScheduleCancelTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ScheduleCancelTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("UpdateStateMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(UpdateStateMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("ChildQueue ");
            mapper.writeValue(sw, mapper.generateJsonSchema(ChildQueue.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("GracefulShutdownTriggerMessage ");
            mapper.writeValue(sw, mapper.generateJsonSchema(GracefulShutdownTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            sw = new StringWriter();
            sb.append("MultiplexTriggerMessage ");
            // MultiplexTriggerMessage is the last entry, so the returned text ends with its schema
            // and a trailing blank line.
            mapper.writeValue(sw, mapper.generateJsonSchema(MultiplexTriggerMessage.class));
            sb.append(sw.toString()).append("\n\n");
            // The returned string keeps the trailing blank line after the last schema; the finally
            // block still restores indentation before the caller receives it.
            return sb.toString();
        } finally {
            // Runs on success and on any Jackson failure, so a failed schema write cannot leave
            // indentation forced on for later serialisation through the shared mapper.
            mapper.configure(SerializationFeature.INDENT_OUTPUT, prevIndentOutput);
        }
    }

    /**
     * Core for ReceiverMessage5: every other ReceiverMessage5 creator here ends in this call. It
     * is reached from create(fid, ...), create(mid) and wrap, so any change to the constructor's
     * expectations for oid or text affects all three dispatchers at once.
     */
    private static final ReceiverMessage5 createReceiverMessage5FromJson(final UUID oid, final String jsonText) {
        try {
            return new ReceiverMessage5(oid, jsonText);
        } catch (Exception error) {
            // Unchecked exceptions pass through unchanged while checked ones are wrapped, so the
            // creators need no throws clause. For example, an IllegalStateException from the
            // constructor reaches the caller as itself, whereas an IOException arrives as a
            // RuntimeException whose cause is that IOException.
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    /**
     * Copies the buffer's remaining bytes and decodes them as UTF-8 before parsing. The copy
     * advances the caller's buffer position: a buffer read from position 0 with limit 10 ends at
     * position 10, so a second call on the same buffer without rewinding would pass empty text.
     */
    private static final ReceiverMessage5 createReceiverMessage5FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createReceiverMessage5FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    /**
     * Decodes the whole array, from index 0 to its length, as UTF-8; there is no offset or length
     * parameter, so callers holding a slice must copy it out first.
     */
    private static final ReceiverMessage5 createReceiverMessage5FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createReceiverMessage5FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    /**
     * Passes null for both oid and text, leaving it to the ReceiverMessage5 constructor to decide
     * what an empty message contains; create(mid) reaches the type through this overload.
     */
    public static final ReceiverMessage5 createReceiverMessage5() {
        return createReceiverMessage5FromJson(null, (String)null);
    }
    /**
     * Keeps the caller's oid but supplies no JSON text; a null oid is passed through as given
     * rather than replaced.
     */
    public static final ReceiverMessage5 createReceiverMessage5(final UUID oid) {
        return createReceiverMessage5FromJson(oid, (String)null);
    }
    /**
     * Public entry for JSON text with a null oid, unlike the Repository, Child1 and Child4
     * creators, which construct a new UUID in the same position.
     */
    public static final ReceiverMessage5 createReceiverMessage5FromJson(final String jsonText) {
        return createReceiverMessage5FromJson(null, jsonText);
    }
    /**
     * The Raw form adds no processing: it delegates straight to
     * createReceiverMessage5FromJson(String), so both names parse text identically and differ only
     * in name.
     */
    public static final ReceiverMessage5 createReceiverMessage5FromRawJson(final String jsonText) {
        return createReceiverMessage5FromJson(jsonText);
    }
    /**
     * Public ByteBuffer entry with a null oid; it consumes the buffer's remaining bytes as the
     * private ByteBuffer overload does.
     */
    public static final ReceiverMessage5 createReceiverMessage5FromSerializedJson(final ByteBuffer jsonText) {
        return createReceiverMessage5FromSerializedJson(null, jsonText);
    }
    /**
     * Delegates to the ByteBuffer form above without change, so it also advances the buffer
     * position.
     */
    public static final ReceiverMessage5 createReceiverMessage5FromSerializedRawJson(final ByteBuffer jsonText) {
        return createReceiverMessage5FromSerializedJson(jsonText);
    }
    /**
     * Public byte[] entry with a null oid; the whole array is decoded as UTF-8 before parsing.
     */
    public static final ReceiverMessage5 createReceiverMessage5FromSerializedJson(final byte[] jsonText) {
        return createReceiverMessage5FromSerializedJson(null, jsonText);
    }
    /**
     * Delegates to the byte[] form above; Raw and non-Raw byte input follow the same path.
     */
    public static final ReceiverMessage5 createReceiverMessage5FromSerializedRawJson(final byte[] jsonText) {
        return createReceiverMessage5FromSerializedJson(jsonText);
    }
    /**
     * Core for ReceiverMessage4, following the same chain as ReceiverMessage5: null oid in the
     * public overloads, UTF-8 decoding for byte input, checked exceptions wrapped. All three
     * dispatchers reach it under id 304.
     */
    private static final ReceiverMessage4 createReceiverMessage4FromJson(final UUID oid, final String jsonText) {
        try {
            return new ReceiverMessage4(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ReceiverMessage4 createReceiverMessage4FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createReceiverMessage4FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ReceiverMessage4 createReceiverMessage4FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createReceiverMessage4FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    /**
     * create(mid) with mid 304 lands here, since ID_ReceiverMessage4 is 304, producing a message
     * from null oid and null text.
     */
    public static final ReceiverMessage4 createReceiverMessage4() {
        return createReceiverMessage4FromJson(null, (String)null);
    }
    /**
     * The only public ReceiverMessage4 creator that takes a caller-chosen oid; the text is still
     * null.
     */
    public static final ReceiverMessage4 createReceiverMessage4(final UUID oid) {
        return createReceiverMessage4FromJson(oid, (String)null);
    }
    public static final ReceiverMessage4 createReceiverMessage4FromJson(final String jsonText) {
        return createReceiverMessage4FromJson(null, jsonText);
    }
    public static final ReceiverMessage4 createReceiverMessage4FromRawJson(final String jsonText) {
        return createReceiverMessage4FromJson(jsonText);
    }
    public static final ReceiverMessage4 createReceiverMessage4FromSerializedJson(final ByteBuffer jsonText) {
        return createReceiverMessage4FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage4 createReceiverMessage4FromSerializedRawJson(final ByteBuffer jsonText) {
        return createReceiverMessage4FromSerializedJson(jsonText);
    }
    public static final ReceiverMessage4 createReceiverMessage4FromSerializedJson(final byte[] jsonText) {
        return createReceiverMessage4FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage4 createReceiverMessage4FromSerializedRawJson(final byte[] jsonText) {
        return createReceiverMessage4FromSerializedJson(jsonText);
    }
    /**
     * Core for ReceiverMessage3; create(fid, ...) with fid 303 passes the packet's text body here
     * together with the caller's oid, while wrap always passes null.
     */
    private static final ReceiverMessage3 createReceiverMessage3FromJson(final UUID oid, final String jsonText) {
        try {
            return new ReceiverMessage3(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ReceiverMessage3 createReceiverMessage3FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createReceiverMessage3FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ReceiverMessage3 createReceiverMessage3FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createReceiverMessage3FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ReceiverMessage3 createReceiverMessage3() {
        return createReceiverMessage3FromJson(null, (String)null);
    }
    /**
     * Caller-supplied oid, no text; create(fid, ...) is the only dispatcher that also forwards a
     * caller oid.
     */
    public static final ReceiverMessage3 createReceiverMessage3(final UUID oid) {
        return createReceiverMessage3FromJson(oid, (String)null);
    }
    public static final ReceiverMessage3 createReceiverMessage3FromJson(final String jsonText) {
        return createReceiverMessage3FromJson(null, jsonText);
    }
    public static final ReceiverMessage3 createReceiverMessage3FromRawJson(final String jsonText) {
        return createReceiverMessage3FromJson(jsonText);
    }
    public static final ReceiverMessage3 createReceiverMessage3FromSerializedJson(final ByteBuffer jsonText) {
        return createReceiverMessage3FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage3 createReceiverMessage3FromSerializedRawJson(final ByteBuffer jsonText) {
        return createReceiverMessage3FromSerializedJson(jsonText);
    }
    public static final ReceiverMessage3 createReceiverMessage3FromSerializedJson(final byte[] jsonText) {
        return createReceiverMessage3FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage3 createReceiverMessage3FromSerializedRawJson(final byte[] jsonText) {
        return createReceiverMessage3FromSerializedJson(jsonText);
    }
    /**
     * Core for Repository. Unlike the message cores it is reached only from create(fid, ...) with
     * fid 103; create(mid) and wrap have no Repository case, while generateJsonSchemas still
     * covers the type.
     */
    private static final Repository createRepositoryFromJson(final UUID oid, final String jsonText) {
        try {
            return new Repository(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final Repository createRepositoryFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createRepositoryFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final Repository createRepositoryFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createRepositoryFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    /**
     * Unlike the message creators, the no-argument form supplies a newly constructed UUID as oid
     * instead of null, as do the String, ByteBuffer and byte[] forms below; only the UUID overload
     * and create(fid, ...) let the caller choose it.
     */
    public static final Repository createRepository() {
        return createRepositoryFromJson(new UUID(), (String)null);
    }
    /**
     * The caller's oid is used even when null; no new UUID is substituted on this path.
     */
    public static final Repository createRepository(final UUID oid) {
        return createRepositoryFromJson(oid, (String)null);
    }
    /**
     * Each call constructs its own UUID, so two Repository objects parsed from the same text do
     * not share an oid object.
     */
    public static final Repository createRepositoryFromJson(final String jsonText) {
        return createRepositoryFromJson(new UUID(), jsonText);
    }
    public static final Repository createRepositoryFromRawJson(final String jsonText) {
        return createRepositoryFromJson(jsonText);
    }
    /**
     * Takes the buffer's remaining bytes, advancing its position, with a freshly constructed UUID
     * as oid.
     */
    public static final Repository createRepositoryFromSerializedJson(final ByteBuffer jsonText) {
        return createRepositoryFromSerializedJson(new UUID(), jsonText);
    }
    /**
     * Delegates to the ByteBuffer form, so it too generates a new UUID.
     */
    public static final Repository createRepositoryFromSerializedRawJson(final ByteBuffer jsonText) {
        return createRepositoryFromSerializedJson(jsonText);
    }
    /**
     * Decodes the whole array as UTF-8 and pairs it with a freshly constructed UUID.
     */
    public static final Repository createRepositoryFromSerializedJson(final byte[] jsonText) {
        return createRepositoryFromSerializedJson(new UUID(), jsonText);
    }
    public static final Repository createRepositoryFromSerializedRawJson(final byte[] jsonText) {
        return createRepositoryFromSerializedJson(jsonText);
    }
    /**
     * Core for ReceiverMessage2, reachable from all three dispatchers under id 302; its public
     * creators default oid to null.
     */
    private static final ReceiverMessage2 createReceiverMessage2FromJson(final UUID oid, final String jsonText) {
        try {
            return new ReceiverMessage2(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ReceiverMessage2 createReceiverMessage2FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createReceiverMessage2FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ReceiverMessage2 createReceiverMessage2FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createReceiverMessage2FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ReceiverMessage2 createReceiverMessage2() {
        return createReceiverMessage2FromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text; the caller keeps ownership of how that oid was made.
     */
    public static final ReceiverMessage2 createReceiverMessage2(final UUID oid) {
        return createReceiverMessage2FromJson(oid, (String)null);
    }
    public static final ReceiverMessage2 createReceiverMessage2FromJson(final String jsonText) {
        return createReceiverMessage2FromJson(null, jsonText);
    }
    public static final ReceiverMessage2 createReceiverMessage2FromRawJson(final String jsonText) {
        return createReceiverMessage2FromJson(jsonText);
    }
    public static final ReceiverMessage2 createReceiverMessage2FromSerializedJson(final ByteBuffer jsonText) {
        return createReceiverMessage2FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage2 createReceiverMessage2FromSerializedRawJson(final ByteBuffer jsonText) {
        return createReceiverMessage2FromSerializedJson(jsonText);
    }
    public static final ReceiverMessage2 createReceiverMessage2FromSerializedJson(final byte[] jsonText) {
        return createReceiverMessage2FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage2 createReceiverMessage2FromSerializedRawJson(final byte[] jsonText) {
        return createReceiverMessage2FromSerializedJson(jsonText);
    }
    /**
     * Core for ReceiverMessage1 (id 301); like the other message cores, each of its public
     * overloads without a UUID argument passes a null oid.
     */
    private static final ReceiverMessage1 createReceiverMessage1FromJson(final UUID oid, final String jsonText) {
        try {
            return new ReceiverMessage1(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ReceiverMessage1 createReceiverMessage1FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createReceiverMessage1FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ReceiverMessage1 createReceiverMessage1FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createReceiverMessage1FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ReceiverMessage1 createReceiverMessage1() {
        return createReceiverMessage1FromJson(null, (String)null);
    }
    /**
     * Only overload for ReceiverMessage1 that accepts an oid; the text stays null.
     */
    public static final ReceiverMessage1 createReceiverMessage1(final UUID oid) {
        return createReceiverMessage1FromJson(oid, (String)null);
    }
    public static final ReceiverMessage1 createReceiverMessage1FromJson(final String jsonText) {
        return createReceiverMessage1FromJson(null, jsonText);
    }
    public static final ReceiverMessage1 createReceiverMessage1FromRawJson(final String jsonText) {
        return createReceiverMessage1FromJson(jsonText);
    }
    public static final ReceiverMessage1 createReceiverMessage1FromSerializedJson(final ByteBuffer jsonText) {
        return createReceiverMessage1FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage1 createReceiverMessage1FromSerializedRawJson(final ByteBuffer jsonText) {
        return createReceiverMessage1FromSerializedJson(jsonText);
    }
    public static final ReceiverMessage1 createReceiverMessage1FromSerializedJson(final byte[] jsonText) {
        return createReceiverMessage1FromSerializedJson(null, jsonText);
    }
    public static final ReceiverMessage1 createReceiverMessage1FromSerializedRawJson(final byte[] jsonText) {
        return createReceiverMessage1FromSerializedJson(jsonText);
    }
    /**
     * Core for Child4, reached only through create(fid, ...) with fid 107; create(mid) and wrap
     * have no Child4 case.
     */
    private static final Child4 createChild4FromJson(final UUID oid, final String jsonText) {
        try {
            return new Child4(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final Child4 createChild4FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createChild4FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final Child4 createChild4FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createChild4FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    /**
     * Like Repository, each public Child4 creator without a UUID argument builds a new UUID for
     * oid rather than passing null.
     */
    public static final Child4 createChild4() {
        return createChild4FromJson(new UUID(), (String)null);
    }
    /**
     * Uses the supplied oid as given, including null.
     */
    public static final Child4 createChild4(final UUID oid) {
        return createChild4FromJson(oid, (String)null);
    }
    public static final Child4 createChild4FromJson(final String jsonText) {
        return createChild4FromJson(new UUID(), jsonText);
    }
    public static final Child4 createChild4FromRawJson(final String jsonText) {
        return createChild4FromJson(jsonText);
    }
    public static final Child4 createChild4FromSerializedJson(final ByteBuffer jsonText) {
        return createChild4FromSerializedJson(new UUID(), jsonText);
    }
    public static final Child4 createChild4FromSerializedRawJson(final ByteBuffer jsonText) {
        return createChild4FromSerializedJson(jsonText);
    }
    public static final Child4 createChild4FromSerializedJson(final byte[] jsonText) {
        return createChild4FromSerializedJson(new UUID(), jsonText);
    }
    public static final Child4 createChild4FromSerializedRawJson(final byte[] jsonText) {
        return createChild4FromSerializedJson(jsonText);
    }
    /**
     * Core for ScheduleAndCancelTriggerMessage (id 4), reachable from create(fid, ...),
     * create(mid) and wrap.
     */
    private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new ScheduleAndCancelTriggerMessage(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createScheduleAndCancelTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createScheduleAndCancelTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    /**
     * create(mid) with mid 4 calls this, producing an object from null oid and null text.
     */
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage() {
        return createScheduleAndCancelTriggerMessageFromJson(null, (String)null);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessage(final UUID oid) {
        // Caller-chosen oid with null text.
        return createScheduleAndCancelTriggerMessageFromJson(oid, (String)null);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromJson(final String jsonText) {
        return createScheduleAndCancelTriggerMessageFromJson(null, jsonText);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromRawJson(final String jsonText) {
        return createScheduleAndCancelTriggerMessageFromJson(jsonText);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createScheduleAndCancelTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createScheduleAndCancelTriggerMessageFromSerializedJson(jsonText);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedJson(final byte[] jsonText) {
        return createScheduleAndCancelTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final ScheduleAndCancelTriggerMessage createScheduleAndCancelTriggerMessageFromSerializedRawJson(final byte[] jsonText) {
        return createScheduleAndCancelTriggerMessageFromSerializedJson(jsonText);
    }
    /**
     * Core for ForwarderMessage5 (id 205); each public overload below that lacks a UUID argument
     * passes a null oid.
     */
    private static final ForwarderMessage5 createForwarderMessage5FromJson(final UUID oid, final String jsonText) {
        try {
            return new ForwarderMessage5(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ForwarderMessage5 createForwarderMessage5FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createForwarderMessage5FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ForwarderMessage5 createForwarderMessage5FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createForwarderMessage5FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ForwarderMessage5 createForwarderMessage5() {
        return createForwarderMessage5FromJson(null, (String)null);
    }
    /**
     * Passes the caller's oid through unchanged with no JSON text.
     */
    public static final ForwarderMessage5 createForwarderMessage5(final UUID oid) {
        return createForwarderMessage5FromJson(oid, (String)null);
    }
    public static final ForwarderMessage5 createForwarderMessage5FromJson(final String jsonText) {
        return createForwarderMessage5FromJson(null, jsonText);
    }
    public static final ForwarderMessage5 createForwarderMessage5FromRawJson(final String jsonText) {
        return createForwarderMessage5FromJson(jsonText);
    }
    public static final ForwarderMessage5 createForwarderMessage5FromSerializedJson(final ByteBuffer jsonText) {
        return createForwarderMessage5FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage5 createForwarderMessage5FromSerializedRawJson(final ByteBuffer jsonText) {
        return createForwarderMessage5FromSerializedJson(jsonText);
    }
    public static final ForwarderMessage5 createForwarderMessage5FromSerializedJson(final byte[] jsonText) {
        return createForwarderMessage5FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage5 createForwarderMessage5FromSerializedRawJson(final byte[] jsonText) {
        return createForwarderMessage5FromSerializedJson(jsonText);
    }
    /**
     * Core for Child1, reached only through create(fid, ...) with fid 100; its public creators
     * without a UUID argument construct a new UUID, like Child4 and Repository.
     */
    private static final Child1 createChild1FromJson(final UUID oid, final String jsonText) {
        try {
            return new Child1(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final Child1 createChild1FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createChild1FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final Child1 createChild1FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createChild1FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final Child1 createChild1() {
        return createChild1FromJson(new UUID(), (String)null);
    }
    /**
     * Caller-chosen oid, used as given even if null.
     */
    public static final Child1 createChild1(final UUID oid) {
        return createChild1FromJson(oid, (String)null);
    }
    public static final Child1 createChild1FromJson(final String jsonText) {
        return createChild1FromJson(new UUID(), jsonText);
    }
    public static final Child1 createChild1FromRawJson(final String jsonText) {
        return createChild1FromJson(jsonText);
    }
    public static final Child1 createChild1FromSerializedJson(final ByteBuffer jsonText) {
        return createChild1FromSerializedJson(new UUID(), jsonText);
    }
    public static final Child1 createChild1FromSerializedRawJson(final ByteBuffer jsonText) {
        return createChild1FromSerializedJson(jsonText);
    }
    public static final Child1 createChild1FromSerializedJson(final byte[] jsonText) {
        return createChild1FromSerializedJson(new UUID(), jsonText);
    }
    public static final Child1 createChild1FromSerializedRawJson(final byte[] jsonText) {
        return createChild1FromSerializedJson(jsonText);
    }
    /**
     * Core for ScheduleTriggerMessage (id 2), reachable from every dispatcher in this class.
     */
    private static final ScheduleTriggerMessage createScheduleTriggerMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new ScheduleTriggerMessage(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createScheduleTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createScheduleTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessage() {
        return createScheduleTriggerMessageFromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final ScheduleTriggerMessage createScheduleTriggerMessage(final UUID oid) {
        return createScheduleTriggerMessageFromJson(oid, (String)null);
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessageFromJson(final String jsonText) {
        return createScheduleTriggerMessageFromJson(null, jsonText);
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessageFromRawJson(final String jsonText) {
        return createScheduleTriggerMessageFromJson(jsonText);
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createScheduleTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createScheduleTriggerMessageFromSerializedJson(jsonText);
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedJson(final byte[] jsonText) {
        return createScheduleTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final ScheduleTriggerMessage createScheduleTriggerMessageFromSerializedRawJson(final byte[] jsonText) {
        return createScheduleTriggerMessageFromSerializedJson(jsonText);
    }
    /**
     * ChildLongMap has no JSON-text creator here: it is built from an oid alone, and create(fid,
     * ...) then fills it by calling deserialize on the whole packet rather than on extracted text.
     */
    public static final ChildLongMap createChildLongMap() {
        return new ChildLongMap(new UUID());
    }
    /**
     * No catch is needed because this method declares no exceptions, which means the ChildLongMap
     * constructor can only throw unchecked ones; the oid is passed straight through.
     */
    public static final ChildLongMap createChildLongMap(final UUID oid) {
        return new ChildLongMap(oid);
    }
    /**
     * Same shape as ChildLongMap: oid-only construction with a new UUID, and content supplied
     * afterwards by deserialize in create(fid, ...) for fid 105.
     */
    public static final ChildStringMap createChildStringMap() {
        return new ChildStringMap(new UUID());
    }
    /**
     * Caller-chosen oid passed straight to the constructor; like the other oid-only creators it
     * has no exception wrapping.
     */
    public static final ChildStringMap createChildStringMap(final UUID oid) {
        return new ChildStringMap(oid);
    }
    /**
     * Core for ForwarderMessage4 (id 204), reachable from all three dispatchers; only create(fid,
     * ...) can supply a non-null oid from outside.
     */
    private static final ForwarderMessage4 createForwarderMessage4FromJson(final UUID oid, final String jsonText) {
        try {
            return new ForwarderMessage4(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ForwarderMessage4 createForwarderMessage4FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createForwarderMessage4FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ForwarderMessage4 createForwarderMessage4FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createForwarderMessage4FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ForwarderMessage4 createForwarderMessage4() {
        return createForwarderMessage4FromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final ForwarderMessage4 createForwarderMessage4(final UUID oid) {
        return createForwarderMessage4FromJson(oid, (String)null);
    }
    public static final ForwarderMessage4 createForwarderMessage4FromJson(final String jsonText) {
        return createForwarderMessage4FromJson(null, jsonText);
    }
    public static final ForwarderMessage4 createForwarderMessage4FromRawJson(final String jsonText) {
        return createForwarderMessage4FromJson(jsonText);
    }
    public static final ForwarderMessage4 createForwarderMessage4FromSerializedJson(final ByteBuffer jsonText) {
        return createForwarderMessage4FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage4 createForwarderMessage4FromSerializedRawJson(final ByteBuffer jsonText) {
        return createForwarderMessage4FromSerializedJson(jsonText);
    }
    public static final ForwarderMessage4 createForwarderMessage4FromSerializedJson(final byte[] jsonText) {
        return createForwarderMessage4FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage4 createForwarderMessage4FromSerializedRawJson(final byte[] jsonText) {
        return createForwarderMessage4FromSerializedJson(jsonText);
    }
    /**
     * Core for Message (id 99), reachable from all three dispatchers; its public overloads follow
     * the null-oid pattern of the other message types.
     */
    private static final Message createMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new Message(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final Message createMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final Message createMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final Message createMessage() {
        return createMessageFromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final Message createMessage(final UUID oid) {
        return createMessageFromJson(oid, (String)null);
    }
    public static final Message createMessageFromJson(final String jsonText) {
        return createMessageFromJson(null, jsonText);
    }
    public static final Message createMessageFromRawJson(final String jsonText) {
        return createMessageFromJson(jsonText);
    }
    public static final Message createMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createMessageFromSerializedJson(null, jsonText);
    }
    public static final Message createMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createMessageFromSerializedJson(jsonText);
    }
    public static final Message createMessageFromSerializedJson(final byte[] jsonText) {
        return createMessageFromSerializedJson(null, jsonText);
    }
    public static final Message createMessageFromSerializedRawJson(final byte[] jsonText) {
        return createMessageFromSerializedJson(jsonText);
    }
    /**
     * Core for ForwarderMessage3 (id 203); its overloads mirror those of ForwarderMessage5,
     * including the null default oid.
     */
    private static final ForwarderMessage3 createForwarderMessage3FromJson(final UUID oid, final String jsonText) {
        try {
            return new ForwarderMessage3(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ForwarderMessage3 createForwarderMessage3FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createForwarderMessage3FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ForwarderMessage3 createForwarderMessage3FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createForwarderMessage3FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ForwarderMessage3 createForwarderMessage3() {
        return createForwarderMessage3FromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final ForwarderMessage3 createForwarderMessage3(final UUID oid) {
        return createForwarderMessage3FromJson(oid, (String)null);
    }
    public static final ForwarderMessage3 createForwarderMessage3FromJson(final String jsonText) {
        return createForwarderMessage3FromJson(null, jsonText);
    }
    public static final ForwarderMessage3 createForwarderMessage3FromRawJson(final String jsonText) {
        return createForwarderMessage3FromJson(jsonText);
    }
    public static final ForwarderMessage3 createForwarderMessage3FromSerializedJson(final ByteBuffer jsonText) {
        return createForwarderMessage3FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage3 createForwarderMessage3FromSerializedRawJson(final ByteBuffer jsonText) {
        return createForwarderMessage3FromSerializedJson(jsonText);
    }
    public static final ForwarderMessage3 createForwarderMessage3FromSerializedJson(final byte[] jsonText) {
        return createForwarderMessage3FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage3 createForwarderMessage3FromSerializedRawJson(final byte[] jsonText) {
        return createForwarderMessage3FromSerializedJson(jsonText);
    }
    /**
     * Core for ForwarderMessage2 (id 202); like the other forwarder cores, its public creators
     * default oid to null.
     */
    private static final ForwarderMessage2 createForwarderMessage2FromJson(final UUID oid, final String jsonText) {
        try {
            return new ForwarderMessage2(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ForwarderMessage2 createForwarderMessage2FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createForwarderMessage2FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ForwarderMessage2 createForwarderMessage2FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createForwarderMessage2FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ForwarderMessage2 createForwarderMessage2() {
        return createForwarderMessage2FromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final ForwarderMessage2 createForwarderMessage2(final UUID oid) {
        return createForwarderMessage2FromJson(oid, (String)null);
    }
    public static final ForwarderMessage2 createForwarderMessage2FromJson(final String jsonText) {
        return createForwarderMessage2FromJson(null, jsonText);
    }
    public static final ForwarderMessage2 createForwarderMessage2FromRawJson(final String jsonText) {
        return createForwarderMessage2FromJson(jsonText);
    }
    public static final ForwarderMessage2 createForwarderMessage2FromSerializedJson(final ByteBuffer jsonText) {
        return createForwarderMessage2FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage2 createForwarderMessage2FromSerializedRawJson(final ByteBuffer jsonText) {
        return createForwarderMessage2FromSerializedJson(jsonText);
    }
    public static final ForwarderMessage2 createForwarderMessage2FromSerializedJson(final byte[] jsonText) {
        return createForwarderMessage2FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage2 createForwarderMessage2FromSerializedRawJson(final byte[] jsonText) {
        return createForwarderMessage2FromSerializedJson(jsonText);
    }
    /**
     * Core for ForwarderMessage1 (id 201), reachable from create(fid, ...), create(mid) and wrap.
     */
    private static final ForwarderMessage1 createForwarderMessage1FromJson(final UUID oid, final String jsonText) {
        try {
            return new ForwarderMessage1(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ForwarderMessage1 createForwarderMessage1FromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createForwarderMessage1FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ForwarderMessage1 createForwarderMessage1FromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createForwarderMessage1FromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ForwarderMessage1 createForwarderMessage1() {
        return createForwarderMessage1FromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final ForwarderMessage1 createForwarderMessage1(final UUID oid) {
        return createForwarderMessage1FromJson(oid, (String)null);
    }
    public static final ForwarderMessage1 createForwarderMessage1FromJson(final String jsonText) {
        return createForwarderMessage1FromJson(null, jsonText);
    }
    public static final ForwarderMessage1 createForwarderMessage1FromRawJson(final String jsonText) {
        return createForwarderMessage1FromJson(jsonText);
    }
    public static final ForwarderMessage1 createForwarderMessage1FromSerializedJson(final ByteBuffer jsonText) {
        return createForwarderMessage1FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage1 createForwarderMessage1FromSerializedRawJson(final ByteBuffer jsonText) {
        return createForwarderMessage1FromSerializedJson(jsonText);
    }
    public static final ForwarderMessage1 createForwarderMessage1FromSerializedJson(final byte[] jsonText) {
        return createForwarderMessage1FromSerializedJson(null, jsonText);
    }
    public static final ForwarderMessage1 createForwarderMessage1FromSerializedRawJson(final byte[] jsonText) {
        return createForwarderMessage1FromSerializedJson(jsonText);
    }
    /**
     * Core for ScheduleCancelTriggerMessage (id 3); wrap reaches it from String, byte[] or
     * ByteBuffer input, always with a null oid.
     */
    private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new ScheduleCancelTriggerMessage(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createScheduleCancelTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createScheduleCancelTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage() {
        return createScheduleCancelTriggerMessageFromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessage(final UUID oid) {
        return createScheduleCancelTriggerMessageFromJson(oid, (String)null);
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromJson(final String jsonText) {
        return createScheduleCancelTriggerMessageFromJson(null, jsonText);
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromRawJson(final String jsonText) {
        return createScheduleCancelTriggerMessageFromJson(jsonText);
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createScheduleCancelTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createScheduleCancelTriggerMessageFromSerializedJson(jsonText);
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedJson(final byte[] jsonText) {
        return createScheduleCancelTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final ScheduleCancelTriggerMessage createScheduleCancelTriggerMessageFromSerializedRawJson(final byte[] jsonText) {
        return createScheduleCancelTriggerMessageFromSerializedJson(jsonText);
    }
    /**
     * Core for UpdateStateMessage (id 6), reachable from all three dispatchers.
     */
    private static final UpdateStateMessage createUpdateStateMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new UpdateStateMessage(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final UpdateStateMessage createUpdateStateMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createUpdateStateMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final UpdateStateMessage createUpdateStateMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createUpdateStateMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final UpdateStateMessage createUpdateStateMessage() {
        return createUpdateStateMessageFromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final UpdateStateMessage createUpdateStateMessage(final UUID oid) {
        return createUpdateStateMessageFromJson(oid, (String)null);
    }
    public static final UpdateStateMessage createUpdateStateMessageFromJson(final String jsonText) {
        return createUpdateStateMessageFromJson(null, jsonText);
    }
    public static final UpdateStateMessage createUpdateStateMessageFromRawJson(final String jsonText) {
        return createUpdateStateMessageFromJson(jsonText);
    }
    public static final UpdateStateMessage createUpdateStateMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createUpdateStateMessageFromSerializedJson(null, jsonText);
    }
    public static final UpdateStateMessage createUpdateStateMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createUpdateStateMessageFromSerializedJson(jsonText);
    }
    public static final UpdateStateMessage createUpdateStateMessageFromSerializedJson(final byte[] jsonText) {
        return createUpdateStateMessageFromSerializedJson(null, jsonText);
    }
    public static final UpdateStateMessage createUpdateStateMessageFromSerializedRawJson(final byte[] jsonText) {
        return createUpdateStateMessageFromSerializedJson(jsonText);
    }
    /**
     * ChildQueue is oid-only like the two map types; create(fid, ...) with fid 104 fills it
     * through deserialize on the packet.
     */
    public static final ChildQueue createChildQueue() {
        return new ChildQueue(new UUID());
    }
    public static final ChildQueue createChildQueue(final UUID oid) {
        return new ChildQueue(oid);
    }
    /**
     * Core for GracefulShutdownTriggerMessage (id 5), reachable from all three dispatchers.
     */
    private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new GracefulShutdownTriggerMessage(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createGracefulShutdownTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createGracefulShutdownTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage() {
        return createGracefulShutdownTriggerMessageFromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessage(final UUID oid) {
        return createGracefulShutdownTriggerMessageFromJson(oid, (String)null);
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromJson(final String jsonText) {
        return createGracefulShutdownTriggerMessageFromJson(null, jsonText);
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromRawJson(final String jsonText) {
        return createGracefulShutdownTriggerMessageFromJson(jsonText);
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createGracefulShutdownTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createGracefulShutdownTriggerMessageFromSerializedJson(jsonText);
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedJson(final byte[] jsonText) {
        return createGracefulShutdownTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final GracefulShutdownTriggerMessage createGracefulShutdownTriggerMessageFromSerializedRawJson(final byte[] jsonText) {
        return createGracefulShutdownTriggerMessageFromSerializedJson(jsonText);
    }
    /**
     * Core for MultiplexTriggerMessage (id 1), the last case in each dispatcher's switch.
     */
    private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(final UUID oid, final String jsonText) {
        try {
            return new MultiplexTriggerMessage(oid, jsonText);
        } catch (Exception error) {
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }
    private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(final UUID oid, final ByteBuffer jsonText) {
        return createMultiplexTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    private static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(final UUID oid, final byte[] jsonText) {
        return createMultiplexTriggerMessageFromJson(oid, com.google.protobuf.ByteString.copyFrom(jsonText).toStringUtf8());
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessage() {
        return createMultiplexTriggerMessageFromJson(null, (String)null);
    }
    /**
     * Caller-chosen oid with null text.
     */
    public static final MultiplexTriggerMessage createMultiplexTriggerMessage(final UUID oid) {
        return createMultiplexTriggerMessageFromJson(oid, (String)null);
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessageFromJson(final String jsonText) {
        return createMultiplexTriggerMessageFromJson(null, jsonText);
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessageFromRawJson(final String jsonText) {
        return createMultiplexTriggerMessageFromJson(jsonText);
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(final ByteBuffer jsonText) {
        return createMultiplexTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedRawJson(final ByteBuffer jsonText) {
        return createMultiplexTriggerMessageFromSerializedJson(jsonText);
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedJson(final byte[] jsonText) {
        return createMultiplexTriggerMessageFromSerializedJson(null, jsonText);
    }
    public static final MultiplexTriggerMessage createMultiplexTriggerMessageFromSerializedRawJson(final byte[] jsonText) {
        return createMultiplexTriggerMessageFromSerializedJson(jsonText);
    }
    /**
     * Returns the static OFID, so every instance reports the same value.
     */
    public final short getOfid() {
        return OFID;
    }

    /**
     * Rebuilds a stored object from a packet: encoding must be Json and fid selects the type. For
     * most types the packet body is cast to PktBodyText and its text is parsed with the caller's
     * oid; ChildLongMap, ChildStringMap and ChildQueue instead get the whole packet through
     * deserialize. For example, fid 103 with Json encoding runs createRepositoryFromJson(oid,
     * bodyText).
     */
    public final IStoreObject create(final short fid, final UUID oid, final IStoreObject.EncodingType encoding, final PktPacket content) {
        try {
            // Switching on an enum throws NullPointerException for a null encoding, which the
            // outer catch rethrows unchanged; any constant other than Json reaches the default and
            // throws.
            switch (encoding) {
                case Json:
                    // 23 fids have a case here: the 17 message ids that create(mid) and wrap also
                    // accept, plus Repository, Child1, Child4 and the three oid-only containers.
                    switch (fid) {
                        case ID_ReceiverMessage5:
                            // A body that is not a PktBodyText makes the cast throw
                            // ClassCastException, which reaches the caller unwrapped because it is
                            // unchecked; the oid is forwarded even when null.
                            return createReceiverMessage5FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ReceiverMessage4:
                            return createReceiverMessage4FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ReceiverMessage3:
                            return createReceiverMessage3FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_Repository:
                            // The caller's oid is used as given here, whereas Repository's public
                            // creators without a UUID argument would have constructed one.
                            return createRepositoryFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ReceiverMessage2:
                            return createReceiverMessage2FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ReceiverMessage1:
                            return createReceiverMessage1FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_Child4:
                            return createChild4FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ScheduleAndCancelTriggerMessage:
                            return createScheduleAndCancelTriggerMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ForwarderMessage5:
                            return createForwarderMessage5FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_Child1:
                            return createChild1FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ScheduleTriggerMessage:
                            return createScheduleTriggerMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ChildLongMap:
                            // No cast to PktBodyText on this path: deserialize receives the packet
                            // itself, and create returns whatever deserialize returns.
                            return createChildLongMap(oid).deserialize(content);
                        case ID_ChildStringMap:
                            return createChildStringMap(oid).deserialize(content);
                        case ID_ForwarderMessage4:
                            return createForwarderMessage4FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_Message:
                            return createMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ForwarderMessage3:
                            return createForwarderMessage3FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ForwarderMessage2:
                            return createForwarderMessage2FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ForwarderMessage1:
                            return createForwarderMessage1FromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ScheduleCancelTriggerMessage:
                            return createScheduleCancelTriggerMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_UpdateStateMessage:
                            return createUpdateStateMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_ChildQueue:
                            // Same deserialize path as the map types, so ChildQueue is the third
                            // and last container that bypasses text extraction.
                            return createChildQueue(oid).deserialize(content);
                        case ID_GracefulShutdownTriggerMessage:
                            return createGracefulShutdownTriggerMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        case ID_MultiplexTriggerMessage:
                            return createMultiplexTriggerMessageFromJson(oid, ((PktBodyText)content.getBody()).getText());
                        // The fid is appended in decimal, so an unhandled fid 999 produces
                        // 'unknown object type: 999'.
                        default: throw new RuntimeException("unknown object type: " + fid);
                    }
                // Reached for any encoding other than Json; the message includes the encoding's
                // string form.
                default: throw new RuntimeException("unknown encoding type: " + encoding);
            }
        } catch (Exception error) {
            // Same rethrow-or-wrap rule as the cores, so a RuntimeException already created by a
            // core is not wrapped a second time.
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }

    
    /**
     * Returns the static VFID, constant across instances like getOfid.
     */
    public final short getVfid() {
        return VFID;
    }

    /**
     * Creates an empty message for mid from null oid and null text. Only the 17 message types have
     * cases; Repository, Child1, Child4 and the container ids reach the default and throw, even
     * though create(fid, ...) accepts them.
     */
    public final MessageView create(final short mid) {
        try {
            // Each case delegates to the public no-argument creator, so any change to that
            // creator's default oid or text applies here too.
            switch (mid) {
                case ID_ReceiverMessage5:
                    return createReceiverMessage5();
                case ID_ReceiverMessage4:
                    return createReceiverMessage4();
                case ID_ReceiverMessage3:
                    return createReceiverMessage3();
                case ID_ReceiverMessage2:
                    return createReceiverMessage2();
                case ID_ReceiverMessage1:
                    return createReceiverMessage1();
                case ID_ScheduleAndCancelTriggerMessage:
                    return createScheduleAndCancelTriggerMessage();
                case ID_ForwarderMessage5:
                    return createForwarderMessage5();
                case ID_ScheduleTriggerMessage:
                    return createScheduleTriggerMessage();
                case ID_ForwarderMessage4:
                    return createForwarderMessage4();
                case ID_Message:
                    return createMessage();
                case ID_ForwarderMessage3:
                    return createForwarderMessage3();
                case ID_ForwarderMessage2:
                    return createForwarderMessage2();
                case ID_ForwarderMessage1:
                    return createForwarderMessage1();
                case ID_ScheduleCancelTriggerMessage:
                    return createScheduleCancelTriggerMessage();
                case ID_UpdateStateMessage:
                    return createUpdateStateMessage();
                case ID_GracefulShutdownTriggerMessage:
                    return createGracefulShutdownTriggerMessage();
                case ID_MultiplexTriggerMessage:
                    return createMultiplexTriggerMessage();
                // The error includes the rejected mid, for example 'unknown messsage type: 103'
                // when a Repository id is passed.
                default: throw new RuntimeException("unknown messsage type: " + mid);
            }
        } catch (Exception error) {
            // Only RuntimeExceptions can arrive here, since every creator called above already
            // wraps checked ones, so in practice this rethrows them as they are.
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }

    /**
     * Turns a serialized message into a view: encoding must equal MessageView.ENCODING_TYPE_JSON,
     * and serialized may be a String, byte[] or ByteBuffer. Every result has a null oid, because
     * wrap takes none. The 17 message ids are accepted; Repository and Child ids throw even when
     * the text is valid for them.
     */
    @Override
    public final MessageView wrap(final short mid, final int encoding, final Object serialized) {
        try {
            // The encoding is checked before the form of serialized, so a call with both a wrong
            // encoding and an unsupported object reports the encoding.
            switch (encoding) {
                // JSON encoding
                case MessageView.ENCODING_TYPE_JSON:
                    // String input is parsed as-is with no decoding step; the type checks run in
                    // the order String, byte[], ByteBuffer.
                    if (serialized instanceof String) {
                        final String text = (String)serialized;
                        switch (mid) {
                            case ID_ReceiverMessage5:
                                // oid is null on every wrap path, so any oid-dependent behaviour
                                // of the constructors sees no caller identity here.
                                return createReceiverMessage5FromJson(null, text);
                            case ID_ReceiverMessage4:
                                return createReceiverMessage4FromJson(null, text);
                            case ID_ReceiverMessage3:
                                return createReceiverMessage3FromJson(null, text);
                            case ID_ReceiverMessage2:
                                return createReceiverMessage2FromJson(null, text);
                            case ID_ReceiverMessage1:
                                return createReceiverMessage1FromJson(null, text);
                            case ID_ScheduleAndCancelTriggerMessage:
                                return createScheduleAndCancelTriggerMessageFromJson(null, text);
                            case ID_ForwarderMessage5:
                                return createForwarderMessage5FromJson(null, text);
                            case ID_ScheduleTriggerMessage:
                                return createScheduleTriggerMessageFromJson(null, text);
                            case ID_ForwarderMessage4:
                                return createForwarderMessage4FromJson(null, text);
                            case ID_Message:
                                return createMessageFromJson(null, text);
                            case ID_ForwarderMessage3:
                                return createForwarderMessage3FromJson(null, text);
                            case ID_ForwarderMessage2:
                                return createForwarderMessage2FromJson(null, text);
                            case ID_ForwarderMessage1:
                                return createForwarderMessage1FromJson(null, text);
                            case ID_ScheduleCancelTriggerMessage:
                                return createScheduleCancelTriggerMessageFromJson(null, text);
                            case ID_UpdateStateMessage:
                                return createUpdateStateMessageFromJson(null, text);
                            case ID_GracefulShutdownTriggerMessage:
                                return createGracefulShutdownTriggerMessageFromJson(null, text);
                            case ID_MultiplexTriggerMessage:
                                return createMultiplexTriggerMessageFromJson(null, text);
                            default: throw new RuntimeException("unknown message type: " + mid);
                        }
                    } else if (serialized instanceof byte[]) {
                        // byte[] input is decoded whole as UTF-8 in each case, the same conversion
                        // the private byte[] creators perform.
                        final byte[] utf8Bytes = (byte[])serialized;
                        switch (mid) {
                            case ID_ReceiverMessage5:
                                // Decoding happens inside each case, so an unknown mid reaches the
                                // default and throws before any bytes are decoded.
                                return createReceiverMessage5FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage4:
                                return createReceiverMessage4FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage3:
                                return createReceiverMessage3FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage2:
                                return createReceiverMessage2FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage1:
                                return createReceiverMessage1FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ScheduleAndCancelTriggerMessage:
                                return createScheduleAndCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage5:
                                return createForwarderMessage5FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ScheduleTriggerMessage:
                                return createScheduleTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage4:
                                return createForwarderMessage4FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_Message:
                                return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage3:
                                return createForwarderMessage3FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage2:
                                return createForwarderMessage2FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage1:
                                return createForwarderMessage1FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ScheduleCancelTriggerMessage:
                                return createScheduleCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_UpdateStateMessage:
                                return createUpdateStateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_GracefulShutdownTriggerMessage:
                                return createGracefulShutdownTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_MultiplexTriggerMessage:
                                return createMultiplexTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            default: throw new RuntimeException("unknown object type: " + mid);
                        }
                    } else if (serialized instanceof ByteBuffer) {
                        // The copy takes the buffer's remaining bytes and advances its position,
                        // so wrapping the same buffer twice without rewinding passes empty text
                        // the second time.
                        final ByteBuffer utf8Bytes = (ByteBuffer)serialized;
                        switch (mid) {
                            case ID_ReceiverMessage5:
                                // As with byte[], the copy and UTF-8 decode run only once the mid
                                // has matched a case.
                                return createReceiverMessage5FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage4:
                                return createReceiverMessage4FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage3:
                                return createReceiverMessage3FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage2:
                                return createReceiverMessage2FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ReceiverMessage1:
                                return createReceiverMessage1FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ScheduleAndCancelTriggerMessage:
                                return createScheduleAndCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage5:
                                return createForwarderMessage5FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ScheduleTriggerMessage:
                                return createScheduleTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage4:
                                return createForwarderMessage4FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_Message:
                                return createMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage3:
                                return createForwarderMessage3FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage2:
                                return createForwarderMessage2FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ForwarderMessage1:
                                return createForwarderMessage1FromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_ScheduleCancelTriggerMessage:
                                return createScheduleCancelTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_UpdateStateMessage:
                                return createUpdateStateMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_GracefulShutdownTriggerMessage:
                                return createGracefulShutdownTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            case ID_MultiplexTriggerMessage:
                                return createMultiplexTriggerMessageFromJson(null, com.google.protobuf.ByteString.copyFrom(utf8Bytes).toStringUtf8());
                            default: throw new RuntimeException("unknown object type: " + mid);
                        }
                    } else throw new RuntimeException("unsupported serialized form '" + serialized.getClass().getName() + "' for JSON encoded message");
                // Reached for any encoding int other than the JSON constant. Within the JSON case,
                // serialized of any other class, such as a char[], ends in the 'unsupported
                // serialized form' error naming that runtime class.
                default: throw new RuntimeException("unknown encoding type: " + encoding);
            }
        } catch (Exception error) {
            // Same rethrow-or-wrap rule, keeping every failure from wrap unchecked.
            throw (error instanceof RuntimeException ? (RuntimeException)error : new RuntimeException(error));
        }
    }

    /**
     * Writes usage to standard error, leaving standard output holding only schema text when -j is
     * used.
     */
    private static final void printUsage() {
        System.err.println("Usage: Factory <options>");
        System.err.println("Options:");
        System.err.println("    [{-j, --jsonSchema} generate json schemas]");
        System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
        System.err.println("    [{-h, --help} print this help string]");
    }

    /**
     * Command-line entry: -h or --help prints usage, -j or --jsonSchema prints every schema to
     * standard output, and running with no options prints nothing. Parsing or schema errors print
     * their message and the usage text to standard error instead of escaping main.
     */
    public static final void main(final String[] args) throws Exception {
        final CmdLineParser parser = new CmdLineParser();
        // Boolean options take no argument; presence alone sets them, and getOptionValue below
        // reads them back as Boolean.
        final CmdLineParser.Option jsonOpt = parser.addBooleanOption('j', "jsonSchema");
        final CmdLineParser.Option helpOpt = parser.addBooleanOption('h', "help");
        try {
            // An unrecognised option such as -x makes parse throw, which the catch below turns
            // into a message plus usage.
            parser.parse(args);
            // Help is checked first, so '-h -j' prints usage only and generates no schemas; false
            // is supplied as the value for an absent option, so the Boolean cast never sees null.
            if ((Boolean)parser.getOptionValue(helpOpt, false)) {
                printUsage();
            } else if ((Boolean)parser.getOptionValue(jsonOpt, false)) {
                // println adds one more newline after the trailing blank line already ending the
                // schema text.
                System.out.println(generateJsonSchemas());
            }
        } catch (Exception e) {
            // The exception's message is printed before the usage, so the specific parse or schema
            // error appears first on standard error.
            System.err.println(e.getMessage());
            printUsage();
        }
    }
}
