/*
 * Registers Xbuf packet types for five monitoring types (the alert, lifecycle and base event, the
 * xvm header and its holder) once, in a static initializer that runs when the class is first used,
 * and supplies entry points for building store objects and message views. The create and wrap
 * methods dispatch on encoding, then on the form of the serialized data, then on the type ID. In
 * the code shown each inner switch has only a default branch, so every call ends in a
 * RuntimeException naming the value it does not recognise. A shared Jackson mapper uses
 * annotations only: auto-detection is off, unknown properties are ignored, unknown enum values
 * read as null, and indentation follows the nv.indent.json runtime setting, which defaults to
 * false.
 */
package com.prilavia.server.mon.common;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Acts as both the object-store factory, identified by getOfid, and the message-view factory,
 * identified by getVfid.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
public final class SrvMonCommonFactory implements IStoreObjectFactory, MessageViewFactory
{
    /*Object and message factory IDs*/
    public static final short OFID = 38;
    /**
     * getVfid returns this value.
     */
    public static final short VFID = 0;
    /**
     * Holds the same value, 38, as OFID.
     */
    public static final short TFID = 38;

    /*Xbuf Type IDs*/
    public static final short ID_SrvMonAlertEvent = 6204;
    /**
     * The type IDs run from 6200 to 6204. Each appears as the last number in its packet name
     * string, for example 6201 in "HasSrvMonXvmHeaderXbufPacket.-6.6201".
     */
    public static final short ID_HasSrvMonXvmHeader = 6201;
    public static final short ID_SrvMonLifecycleEvent = 6203;
    public static final short ID_SrvMonEvent = 6202;
    public static final short ID_SrvMonXvmHeader = 6200;

    /*Xbuf Packet IDs*/
    public static final int PKTID_SrvMonAlertEvent = 1255446;
    /**
     * Each packet ID is its type ID plus 1249242, for example 6201 + 1249242 = 1255443 and 6200 +
     * 1249242 = 1255442, so keep that offset when adding a type.
     */
    public static final int PKTID_HasSrvMonXvmHeader = 1255443;
    public static final int PKTID_SrvMonLifecycleEvent = 1255445;
    public static final int PKTID_SrvMonEvent = 1255444;
    public static final int PKTID_SrvMonXvmHeader = 1255442;

    /*Object mapper for JSON*/
    static final ObjectMapper mapper = new ObjectMapper()
                                       .configure(MapperFeature.USE_ANNOTATIONS, true)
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


  /*Bootstrap registration of xbuf definitions*/
    static
    {
        // Pooling is on unless the "pool.shouldpool" property for this class is set otherwise,
        // because the default passed in is true. Pool parameters start from
        // UtlPool.Params.create() and are then adjusted for the class by XbufHeuristics.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SrvMonAlertEvent,
                "SrvMonAlertEventXbufPacket.-6.6204",
                "com.prilavia.server.mon.common.SrvMonAlertEvent$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(SrvMonAlertEvent.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(SrvMonAlertEvent.class, UtlPool.Params.create()),
                        null
            )
        );

        // Same pattern as above, keyed on HasSrvMonXvmHeader for both the pooling property and the
        // pool parameters.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_HasSrvMonXvmHeader,
                "HasSrvMonXvmHeaderXbufPacket.-6.6201",
                "com.prilavia.server.mon.common.HasSrvMonXvmHeader$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(HasSrvMonXvmHeader.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(HasSrvMonXvmHeader.class, UtlPool.Params.create()),
                        null
            )
        );

        // Same pattern, keyed on SrvMonLifecycleEvent.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SrvMonLifecycleEvent,
                "SrvMonLifecycleEventXbufPacket.-6.6203",
                "com.prilavia.server.mon.common.SrvMonLifecycleEvent$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(SrvMonLifecycleEvent.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(SrvMonLifecycleEvent.class, UtlPool.Params.create()),
                        null
            )
        );

        // Same pattern, keyed on SrvMonEvent.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SrvMonEvent,
                "SrvMonEventXbufPacket.-6.6202",
                "com.prilavia.server.mon.common.SrvMonEvent$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(SrvMonEvent.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(SrvMonEvent.class, UtlPool.Params.create()),
                        null
            )
        );

        // Same pattern, keyed on SrvMonXvmHeader.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SrvMonXvmHeader,
                "SrvMonXvmHeaderXbufPacket.-6.6200",
                "com.prilavia.server.mon.common.SrvMonXvmHeader$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(SrvMonXvmHeader.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(SrvMonXvmHeader.class, UtlPool.Params.create()),
                        null
            )
        );
    }

    /**
     * The properties argument is not read, and each call returns a new instance.
     */
    public static final SrvMonCommonFactory create(Properties props)
    {
        return new SrvMonCommonFactory();
    }

    public final short getOfid()
    {
        // The literal must stay equal to OFID, because this method does not read the constant.
        return 38;
    }

    /**
     * The outer switch picks the encoding and the inner switch picks the object type. The id and
     * pkt arguments are never reached on any path shown.
     */
    public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket pkt)
    {
        try
        {
            switch (encodingType)
            {
                // Only Xbuf gets an inner switch. Any other encoding falls to the outer default
                // branch.
                case Xbuf:
                    switch (type)
                    {
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch(Exception e)
        {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped, so callers
            // only ever see unchecked exceptions.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);
        }
    }

    public final short getVfid()
    {
        return VFID;
    }

    /**
     * The message type is the only input, and an unmatched type reaches the default branch and
     * throws.
     */
    public final MessageView create(short messageType)
    {
        try
        {
            switch (messageType)
            {
                default:
                    throw new RuntimeException("unknown messsage type: " + messageType);
            }
        }
        catch(Exception e)
        {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Chooses by encoding (Xbuf or protobuf), then by the Java form of serializedForm, then by
     * message type.
     */
    @Override
    public final MessageView wrap(short messageType, int encodingType, Object serializedForm)
    {
        try
        {
            switch (encodingType)
            {
                // Every path in this block ends in a throw, so control never falls through into
                // the protobuf case even though there is no break.
                case MessageView.ENCODING_TYPE_XBUF:
                {
                    // A PktPacket is tested first here, whereas the protobuf branch tests byte[]
                    // first. Only the order of the tests differs.
                    if (serializedForm instanceof PktPacket)
                    {
                        switch (messageType)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + messageType);
                        }
                    }
                    else if (serializedForm instanceof byte[])
                    {
                        switch (messageType)
                        {
                            default:
                                throw new RuntimeException("unknown object type: " + messageType);
                        }
                    }
                    else if (serializedForm instanceof ByteBuffer)
                    {
                        switch (messageType)
                        {
                            default:
                                throw new RuntimeException("unknown object type: " + messageType);
                        }
                    }
                    else
                    {
                        // A null serializedForm fails every instanceof test and lands here, where
                        // getClass() throws a NullPointerException. The catch below rethrows it
                        // unchanged.
                        throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for XBUF encoded message");
                    }
                }
                // Handles the same three serialized forms as Xbuf, and any other form also ends in
                // the else branch.
                case MessageView.ENCODING_TYPE_PROTOBUF:
                {
                    if (serializedForm instanceof byte[])
                    {
                        switch (messageType)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + messageType);
                        }
                    }
                    else if (serializedForm instanceof ByteBuffer)
                    {
                        switch (messageType)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + messageType);
                        }
                    }
                    else if (serializedForm instanceof PktPacket)
                    {
                        switch (messageType)
                        {
                            default:
                                throw new RuntimeException("unknown message type: " + messageType);
                        }
                    }
                    else
                    {
                        throw new RuntimeException("unsupported serialized form '" + serializedForm.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                }
                // Encoding values other than the Xbuf and protobuf constants end here.
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch(Exception e)
        {
            // Same wrapping rule as in the two create methods, so wrap declares no checked
            // exceptions.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);
        }
    }
}
