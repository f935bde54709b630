/*
 * Builds EvoMessage instances from short type IDs, encoding types and JSON held as a String, byte
 * array, ByteBuffer or packet body. Every construction path ends in the private
 * createEvoMessageFromJson(id, json), which passes unchecked exceptions through and wraps checked
 * ones in RuntimeException. One static Jackson ObjectMapper is configured once and used for schema
 * generation; generateJsonSchemas turns on indentation for the duration of the call and then puts
 * the earlier setting back. main reads -h and -j to print usage or the schemas.
 */
package com.prilavia.adm.test.unit.evo.v2.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

@AdmGenerated(
  encoding="Json",
  date="3/6/24 10:39 PM",
  buildInfo="${build.version.string}",
  compatLevel="4.1.0",
  admVersion="Unknown Version")
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
  /** Object factory ID */
  public final static short OFID = -100;
  /** View factory ID */
  public final static short VFID = -100;
  /** Type factory ID */
  public final static short TFID = -100;

  /**
   * The object type ID for the type 'EvoMessage'.
   */
  public final static short ID_EvoMessage = 2;

  /**
   * The object type ID for the type 'EvoEntity'.
   */
  public final static short ID_EvoEntity = 200;

  /**
   * Shared by every caller in this class; its configuration is applied once, in the static block
   * below, when the class loads.
   */
  static final com.fasterxml.jackson.databind.ObjectMapper mapper;
  static
  {
    mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    // With getter, is-getter, field, setter and creator auto-detection all off, Jackson maps only
    // members named through annotations. Unknown JSON properties are skipped and unknown enum
    // values are read as null rather than failing. Indentation follows the runtime value
    // "nv.indent.json", which defaults to false.
    mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
          .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
          .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
          .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
          .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
          .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, XRuntime.getValue("nv.indent.json", false));
  }


  /**
   * The properties argument is not read; each call returns a new, stateless instance.
   */
  public final static Factory create(java.util.Properties props)
  {
    return new Factory();
  }

  /**
   * The current INDENT_OUTPUT setting is saved first and restored in the finally block, so the
   * shared mapper keeps its configuration even if schema generation throws. The result is
   * "EvoMessage " followed by the pretty-printed schema and two newlines.
   */
  public final static String generateJsonSchemas() throws Exception
  {
    boolean indentOutputEnabled = mapper.isEnabled(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT);
    try
    {
      mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, true);
      StringBuilder sb = new StringBuilder();
      java.io.StringWriter sw = new java.io.StringWriter();
      sb.append("EvoMessage ");
      mapper.writeValue(sw, mapper.generateJsonSchema(EvoMessage.class));
      sb.append(sw.toString()).append("\n\n");
      return sb.toString();
    }
    finally
    {
      mapper.configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indentOutputEnabled);
    }

  }

  /**
   * The id and json are handed to the EvoMessage constructor unchanged, even when either is null.
   * Wrapping checked exceptions lets the public factory methods declare no throws clause.
   */
  private final static EvoMessage createEvoMessageFromJson(com.eaio.uuid.UUID id, String json)
  {
    try
    {
      return new EvoMessage(id, json);
    }
    catch(Exception e)
    {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }


  /**
   * The buffer's remaining bytes are copied into a ByteString and decoded as UTF-8 before they are
   * handed to the String path.
   */
  private final static EvoMessage createEvoMessageFromSerializedJson(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedJson) 
  {
    return createEvoMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  private final static EvoMessage createEvoMessageFromSerializedJson(com.eaio.uuid.UUID id, byte[] serializedJson) 
  {
    return createEvoMessageFromJson(id, com.google.protobuf.ByteString.copyFrom(serializedJson).toStringUtf8());
  }

  /**
   * Creates EvoMessage without a specified UUID.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessage()
  {
    // Both the id and the JSON are null, so what the new message holds is decided by the
    // EvoMessage constructor.
    return createEvoMessageFromJson((com.eaio.uuid.UUID)null, (String)null);
  }

  /**
   * Creates EvoMessage with the specified UUID.
   * @param id The UUID to use.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessage(com.eaio.uuid.UUID id)
  {
    return createEvoMessageFromJson(id, (String)null);
  }

  /**
   * Creates a EvoMessage from a JSON string.
   * @param json The JSON string to create from.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessageFromJson(String json)
  {

    return createEvoMessageFromJson((com.eaio.uuid.UUID)null, json);
  }

  /**
   * Creates a EvoMessage from a raw JSON string.
   * @param json The JSON string to create from.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessageFromRawJson(String json)
  {

    // The raw variant takes exactly the same path as createEvoMessageFromJson; this class treats
    // raw and plain JSON alike.
    return createEvoMessageFromJson(json);
  }

  /**
   * Creates a EvoMessage from a serialized JSON representation.
   * @param serializedJson The serialized JSON message to create from.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessageFromSerializedJson(java.nio.ByteBuffer serializedJson)
  {

    return createEvoMessageFromSerializedJson((com.eaio.uuid.UUID)null, serializedJson);
  }

  /**
   * Creates a EvoMessage from a serialized raw JSON string.
   * @param serializedJson The serialized JSON message to create from.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessageFromSerializedRawJson(java.nio.ByteBuffer serializedJson)
  {

    // Same as the non-raw ByteBuffer variant; no extra handling is applied for raw input.
    return createEvoMessageFromSerializedJson(serializedJson);
  }

  /**
   * Creates a EvoMessage from a serialized JSON representation.
   * @param serializedJson The serialized JSON message to create from.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessageFromSerializedJson(byte[] serializedJson)
  {

    return createEvoMessageFromSerializedJson((com.eaio.uuid.UUID)null, serializedJson);
  }

  /**
   * Creates a EvoMessage from a serialized raw JSON string.
   * @param serializedJson The serialized JSON message to create from.
   * @return EvoMessage
   */
  public final static EvoMessage createEvoMessageFromSerializedRawJson(byte[] serializedJson)
  {

    // Same as the non-raw byte array variant.
    return createEvoMessageFromSerializedJson(serializedJson);
  }

  /**
   * Returns the object factory ID.
   * @return the object factory ID
   */
  @Override
  public final short getOfid()
  {
    // OFID, VFID and TFID share the value -100.
    return OFID;
  }

  @Override
  public final IStoreObject create(short type, com.eaio.uuid.UUID id, IStoreObject.EncodingType encodingType, PktPacket packet)
  {
    try
    {
      // Dispatches on the encoding first and then on the type. Only Json encoding with
      // ID_EvoMessage (2) yields an object. For example, Json with type 200 (ID_EvoEntity) throws
      // "unknown object type: 200".
      switch(encodingType)
      {
        case Json:
        {
          switch(type)
          {
            case ID_EvoMessage :
            {
              // The packet body is cast to PktBodyText, so a body of another class raises
              // ClassCastException. The catch below rethrows it unchanged because it is already a
              // RuntimeException.
              EvoMessage result = createEvoMessageFromJson(id, ((PktBodyText)packet.getBody()).getText());
              return result;
            }
            default:
              throw new RuntimeException("unknown object type: " + type);
          }
        }
        default:
          throw new RuntimeException("unknown encoding type: " + encodingType);
      }
    }
    catch(Exception e)
    {
      // RuntimeExceptions thrown inside the switch, including the "unknown" ones above, keep their
      // type and message; only checked exceptions are wrapped.
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }

  }

  /**
   * Returns the view factory ID.
   * @return the view factory ID
   */
  public final short getVfid()
  {
    return VFID;
  }

  /**
   * Returns an empty message built by createEvoMessage(); any type other than 2 throws.
   */
  public final MessageView create(short type)
  {
    try
    {
      EvoMessage message;
      switch (type)
      {
        case ID_EvoMessage: {
          message = createEvoMessage();
          break;
        }
        default:
          throw new RuntimeException("unknown messsage type: " + type);
      }
      return message;
    }
    catch(Exception e)
    {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * encodingType must equal MessageView.ENCODING_TYPE_JSON. The runtime class of message then
   * selects the decoding: a String is used as is, while a byte[] or ByteBuffer is decoded as
   * UTF-8. A null message reaches the final else, where message.getClass() throws
   * NullPointerException, and that exception passes through the catch unchanged.
   */
  @Override
  public final MessageView wrap(short type, int encodingType, Object message)
  {
    try
    {
      switch(encodingType)
      {
        case MessageView.ENCODING_TYPE_JSON: {
          if(message instanceof String)
          {
            String json = (String)message;
            switch(type) {
              case ID_EvoMessage:
                return createEvoMessageFromJson(null, json);
              default:
                throw new RuntimeException("unknown message type: " + type);
            }
          }
          else if(message instanceof byte[]) {
            switch(type)
            {
              case ID_EvoMessage: {
                return createEvoMessageFromJson((com.eaio.uuid.UUID) null, com.google.protobuf.ByteString.copyFrom((byte[]) message).toStringUtf8());
              }

              default:
                throw new RuntimeException("unknown object type: " + type);
            }
          }
          else if(message instanceof java.nio.ByteBuffer)
          {
            switch(type)
            {
              case ID_EvoMessage:
              {
                EvoMessage evoMessage = createEvoMessageFromJson((com.eaio.uuid.UUID) null, com.google.protobuf.ByteString.copyFrom((java.nio.ByteBuffer) message).toStringUtf8());
                return evoMessage;
              }

              default:
                throw new RuntimeException("unknown object type: " + type);
            }
          }
          else {
            // The error names the rejected class, for example java.lang.Integer for a boxed int.
            throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for JSON encoded message");
          }
        }

        default:
          throw new RuntimeException("unknown encoding type: " + encodingType);
      }
    }
    catch(Exception e)
    {
      if (e instanceof RuntimeException) {
        throw (RuntimeException)e;
      }
      else {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Usage text is written to standard error, so it stays separate from schema output on standard
   * output.
   */
  private final static void printUsage()
  {
    System.err.println("Usage: Factory <options>");

    System.err.println("Options:");
    System.err.println("    [{-j, --jsonSchema} generate json schemas]");
    System.err.println("       Generate schemas for all elements handled by this factory to standard output. ");
    System.err.println("    [{-h, --help} print this help string]");
  }

  /**
   * Help is checked before jsonSchema, so passing both -h and -j prints only the usage. A parse
   * failure, such as an unknown option, prints the parser's message and then the usage. With no
   * options, nothing is printed.
   */
  public final static void main(String[] args) throws Exception
  {
    jargs.gnu.CmdLineParser parser = new jargs.gnu.CmdLineParser();
    jargs.gnu.CmdLineParser.Option jsonSchemaOption = parser.addBooleanOption('j', "jsonSchema");
    jargs.gnu.CmdLineParser.Option helpOption = parser.addBooleanOption('h', "help");
    try
    {
      parser.parse(args);
      // getOptionValue returns the supplied default false when the flag is absent, so the Boolean
      // cast never sees null here.
      if((Boolean)parser.getOptionValue(helpOption, false))
      {
        printUsage();
      }
      else
      {
        if((Boolean)parser.getOptionValue(jsonSchemaOption, false))
        {
          System.out.println(generateJsonSchemas());
        }
      }
    }
    catch(Exception e)
    {
      System.err.println(e.getMessage());
      printUsage();
    }
  }
}
