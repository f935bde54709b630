/*
 * Builds the two list-commands message views, request and response, from fresh packets, from
 * received packets, from serialized packets or bodies held in byte arrays or ByteBuffers, and from
 * JSON. It also routes the generic store and message factory calls to these builders by numeric
 * type. Its static initializer runs before any of its methods. That initializer sets up a shared
 * Jackson ObjectMapper and registers both packet types with the PktFactory singleton. Every path
 * ends in one private helper per message, which reuses a view attached to the packet under tag 3
 * or wraps the packet in a new view, then disposes the packet in a finally block; the
 * body-decoding paths acquire the packet first to balance that dispose.
 */
package com.prilavia.server.mon.cnc;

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
import com.prilavia.pkt.PktSerializer;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;
import java.util.Properties;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
final public class SrvMonCncFactory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Factory ids returned by getOfid and getVfid; all three hold 36.
     */
    final static public short OFID = 36;
    final static public short VFID = 36;
    final static public short TFID = 36;
    /**
     * Per-message type ids that the create and wrap switches dispatch on; only 1 and 2 have cases
     * there, so 300, 301 and 302 reach a default branch and throw.
     */
    final static public short ID_SrvMonListCommandsResponse = 2;
    final static public short ID_SrvMonArgumentDescription = 301;
    final static public short ID_SrvMonListCommandsRequest = 1;
    final static public short ID_SrvMonCommandDescription = 300;
    final static public short ID_SrvMonOptionDescription = 302;

    /**
     * Packet type ids that the static block registers, that PktFactory.createPacket is given, and
     * that the public packet-wrapping methods compare with the body type.
     */
    final static public int PKTID_SrvMonListCommandsResponse = 1183710;
    final static public int PKTID_SrvMonListCommandsRequest = 1183709;

    /**
     * One mapper per class loader, configured once by the static block below.
     */
    final static ObjectMapper mapper = new ObjectMapper();
    static
    {
        // Jackson uses only annotations here, since auto-detection of getters, is-getters, fields,
        // setters and creators is off. Unknown JSON properties are ignored and unknown enum names
        // read as null. Indentation follows the nv.indent.json runtime value, with false passed as
        // its default.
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
            .configure(
                SerializationFeature.INDENT_OUTPUT, 
                XRuntime.getValue("nv.indent.json", false)
            );
        // The language runs this block when the class initializes, before any static method here
        // is called, so both ids are registered by the time any createPacket call in this class
        // runs.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SrvMonListCommandsResponse, 
                "SrvMonListCommandsResponseXbufPacket.-4.2", 
                "com.prilavia.server.mon.cnc.SrvMonListCommandsResponse$PacketBody",
                0, 
                0, 
                true, 
                null
            )
        );
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SrvMonListCommandsRequest, 
                "SrvMonListCommandsRequestXbufPacket.-4.1", 
                "com.prilavia.server.mon.cnc.SrvMonListCommandsRequest$PacketBody",
                0, 
                0, 
                true, 
                null
            )
        );
    }

    /**
     * props is not read; each call returns a new instance, which has no fields of its own.
     */
    public static final SrvMonCncFactory create(
        Properties props
    ) 
    {
        return new SrvMonCncFactory();
    }

    /**
     * Every response path in this class ends here. If a view is stored on the packet under tag 3,
     * it is revived with undispose(id); otherwise a new view is built over the packet with id. The
     * packet's body type is not checked in this method.
     */
    private static final com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromXbufContainerPacket(
        UUID id,
        PktPacket packet
    )
    {
        try
        {
            // reuse a view already attached to the packet, if any
            com.prilavia.server.mon.cnc.SrvMonListCommandsResponse object = (com.prilavia.server.mon.cnc.SrvMonListCommandsResponse)packet.getTag(3);
            if (object != null)
                object.undispose(id);
            else object = new com.prilavia.server.mon.cnc.SrvMonListCommandsResponse(id, packet);
            return object;
        }
        finally
        {
            // This runs whether or not the lookup or construction throws, so each call disposes
            // the packet exactly once here; the body-decoding callers acquire the packet
            // beforehand to balance it.
            packet.dispose();
        }
    }

    private static final com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
        UUID id,
        ByteBuffer serializedPacket
    )
    {
        try
        {
            // A new PktSerializer is made on each call, and the packet it decodes from the buffer
            // goes to the helper without a type check.
            return createSrvMonListCommandsResponseFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
        	// Checked exceptions are wrapped in RuntimeException and runtime exceptions pass
        	// through unchanged, so callers only ever see unchecked exceptions; the same pattern
        	// recurs in the methods below.
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    private static final com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(
        UUID id,
        byte[] serializedPacket
    )
    {
        // ByteBuffer.wrap is backed by the array rather than a copy, so changes to the array
        // during decoding are seen by the decoder.
        return createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    private static final com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(
        UUID id,
        ByteBuffer serializedContainer
    )
    {
        try
        {
            // An empty response is made only to obtain a packet of the registered response type to
            // decode the body into.
            MessageView view = createSrvMonListCommandsResponse();
            PktPacket packet = (PktPacket)view.getMessage();
            // Acquiring before view.dispose() keeps the packet for the decode below, and the
            // dispose in the helper's finally block is the matching release. If the released view
            // is still stored under tag 3, the helper revives it with id instead of building
            // another.
            packet.acquire();
            view.dispose();
            // Decodes remaining() bytes, from the buffer's position up to its limit; a buffer at
            // its limit passes a length of 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonListCommandsResponseFromXbufContainerPacket(id, packet);
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    private static final com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(
        UUID id,
        byte[] serializedContainer
    )
    {
        try
        {
            MessageView view = createSrvMonListCommandsResponse();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            // Unlike the ByteBuffer overload, this decodes the whole array from offset 0 for
            // length bytes, regardless of any position.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonListCommandsResponseFromXbufContainerPacket(id, packet);
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    /**
     * A fresh response over a newly created packet with a null id; the helper's finally block
     * disposes the packet once after the view is obtained.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponse() 
    {
        return createSrvMonListCommandsResponseFromXbufContainerPacket(
            null, 
            PktFactory.getInstance().createPacket(PKTID_SrvMonListCommandsResponse)
        );
    }

    /**
     * Same as the form without arguments, but id goes to the new view or to undispose.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponse(UUID id) 
    {
        return createSrvMonListCommandsResponseFromXbufContainerPacket(
            id, 
            PktFactory.getInstance().createPacket(PKTID_SrvMonListCommandsResponse)
        );
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromXbufContainerPacket(PktPacket packet) 
    {
        // Only this public entry checks the body type. For example, a request packet whose type is
        // 1183709 is refused with IllegalArgumentException, and it is not disposed, because the
        // helper is never reached.
        if (packet.getBody().getType() == PKTID_SrvMonListCommandsResponse)
            return createSrvMonListCommandsResponseFromXbufContainerPacket(
                null, 
                packet
            );
        else throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonListCommandsResponse, actual=packet.getBody().getType()]");
    }

    /**
     * The public serialized overloads here and below each pass a null id to the private overload
     * with the same input type.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonListCommandsResponseFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return createSrvMonListCommandsResponseFromSerializedXbufContainer(null, serializedContainer);
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonListCommandsResponseFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * An empty response is built first and then filled from JSON; the result is whatever
     * deserializeFromJson returns.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromJson(String json)
    {
        return createSrvMonListCommandsResponse().deserializeFromJson(json);
    }
        
    /**
     * Same as above, but through deserializeFromRawJson.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsResponse createSrvMonListCommandsResponseFromRawJson(String json)
    {
        return createSrvMonListCommandsResponse().deserializeFromRawJson(json);
    }
        
    /**
     * The request counterpart of the response helper, with the same tag 3 reuse and the same
     * single dispose in the finally block.
     */
    final static private com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromXbufContainerPacket(
        UUID id,
        PktPacket packet
    )
    {
        try
        {
            // reuse a view already attached to the packet, if any
            com.prilavia.server.mon.cnc.SrvMonListCommandsRequest object = (com.prilavia.server.mon.cnc.SrvMonListCommandsRequest)packet.getTag(3);
            if (object != null)
                object.undispose(id);
            else object = new com.prilavia.server.mon.cnc.SrvMonListCommandsRequest(id, packet);
            return object;
        }
        finally
        {
            packet.dispose();
        }
    }

    final static private com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
        UUID id,
        ByteBuffer serializedPacket
    )
    {
        try
        {
            // The decoded packet is not compared with the request id before it is wrapped.
            return createSrvMonListCommandsRequestFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    final static private com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(
        UUID id,
        byte[] serializedPacket
    )
    {
        return createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));
    }

    final static private com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(
        UUID id,
        ByteBuffer serializedContainer
    )
    {
        try
        {
            // The same borrow, acquire, release and decode order as for the response, using an
            // empty request to get a packet of the request type.
            MessageView view = createSrvMonListCommandsRequest();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonListCommandsRequestFromXbufContainerPacket(id, packet);
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    final static private com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(
        UUID id,
        byte[] serializedContainer
    )
    {
        try
        {
            MessageView view = createSrvMonListCommandsRequest();
            PktPacket packet = (PktPacket)view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonListCommandsRequestFromXbufContainerPacket(id, packet);
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequest() 
    {
        return createSrvMonListCommandsRequestFromXbufContainerPacket(
            null, 
            PktFactory.getInstance().createPacket(PKTID_SrvMonListCommandsRequest)
        );
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequest(UUID id) 
    {
        return createSrvMonListCommandsRequestFromXbufContainerPacket(
            id, 
            PktFactory.getInstance().createPacket(PKTID_SrvMonListCommandsRequest)
        );
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromXbufContainerPacket(PktPacket packet) 
    {
        // Any body type other than the request id is rejected, and on rejection the packet is left
        // undisposed.
        if (packet.getBody().getType() == PKTID_SrvMonListCommandsRequest)
            return createSrvMonListCommandsRequestFromXbufContainerPacket(
                null, 
                packet
            );
        else throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonListCommandsRequest, actual=packet.getBody().getType()]");
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return createSrvMonListCommandsRequestFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return createSrvMonListCommandsRequestFromSerializedXbufContainer(null, serializedContainer);
    }

    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return createSrvMonListCommandsRequestFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
     * Builds an empty request and lets the view fill itself from JSON.
     */
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromJson(String json)
    {
        return createSrvMonListCommandsRequest().deserializeFromJson(json);
    }
        
    final static public com.prilavia.server.mon.cnc.SrvMonListCommandsRequest createSrvMonListCommandsRequestFromRawJson(String json)
    {
        return createSrvMonListCommandsRequest().deserializeFromRawJson(json);
    }
        
    /**
     * No state to set up; instance methods only dispatch to the static builders.
     */
    public SrvMonCncFactory() {}

    @Override
    public final short getOfid()
    {
        return OFID;
    }
        
    /**
     * Store-side entry: only the Xbuf encoding is handled, and type 1 or 2 selects the request or
     * response helper with the caller's id. The packet's body type is not compared with type here.
     */
    @Override
    public final IStoreObject create(
        short type, 
        UUID id, 
        IStoreObject.EncodingType encodingType, 
        PktPacket packet
    ) 
    {
        try
        {
            // Any other encoding or type throws RuntimeException, which the catch rethrows as is.
            switch (encodingType)
            {
                case Xbuf:
                    switch (type)
                    {
                        case ID_SrvMonListCommandsRequest:
                            return createSrvMonListCommandsRequestFromXbufContainerPacket(id, packet);
                        case ID_SrvMonListCommandsResponse:
                            return createSrvMonListCommandsResponseFromXbufContainerPacket(id, packet);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    @Override
    public final short getVfid()
    {
        return VFID;
    }
        
    /**
     * Returns a fresh empty view with a null id; for example, type 2 gives a new response and type
     * 300 throws.
     */
    @Override
    public final MessageView create(short type) 
    {
        try
        {
            switch (type)
            {
                case ID_SrvMonListCommandsRequest:
                    return createSrvMonListCommandsRequest();
                case ID_SrvMonListCommandsResponse:
                    return createSrvMonListCommandsResponse();
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }

    /**
     * encodingType chooses the branch and the runtime class of message chooses the builder. A
     * PktPacket is wrapped directly, while byte[] and ByteBuffer are decoded as message bodies
     * into a newly created packet, not as whole serialized packets.
     */
    @Override
    public final MessageView wrap(
        short type,
        int encodingType,
        Object message
    )
    {
        try
        {
            switch (encodingType)
            {
                // A null message fails every instanceof test, and the call to message.getClass()
                // then throws NullPointerException.
                case MessageView.ENCODING_TYPE_XBUF: // XBUF
                    // Packets go straight to the helper, without the body-type check done by the
                    // public wrapping methods.
                    if (message instanceof PktPacket)
                    {
                        switch (type)
                        {
                            case ID_SrvMonListCommandsRequest:
                                return createSrvMonListCommandsRequestFromXbufContainerPacket(null, (PktPacket)message);
                            case ID_SrvMonListCommandsResponse:
                                return createSrvMonListCommandsResponseFromXbufContainerPacket(null, (PktPacket)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof byte[])
                    {
                        switch (type)
                        {
                            case ID_SrvMonListCommandsRequest:
                                return createSrvMonListCommandsRequestFromSerializedXbufContainer(null, (byte[])message);
                            case ID_SrvMonListCommandsResponse:
                                return createSrvMonListCommandsResponseFromSerializedXbufContainer(null, (byte[])message);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else if (message instanceof java.nio.ByteBuffer)
                    {
                        // The buffer is read from its position to its limit.
                        switch (type)
                        {
                            case ID_SrvMonListCommandsRequest:
                                return createSrvMonListCommandsRequestFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_SrvMonListCommandsResponse:
                                return createSrvMonListCommandsResponseFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    }
                    else throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                // Accepts the same three forms as the XBUF branch, tested in a different order,
                // and sends each one to the same builders.
                case MessageView.ENCODING_TYPE_PROTOBUF: // PROTOBUF
                    if (message instanceof byte[])
                    {
                        switch (type)
                        {
                            case ID_SrvMonListCommandsRequest:
                                return createSrvMonListCommandsRequestFromSerializedXbufContainer(null, (byte[])message);
                            case ID_SrvMonListCommandsResponse:
                                return createSrvMonListCommandsResponseFromSerializedXbufContainer(null, (byte[])message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof java.nio.ByteBuffer)
                    {
                        switch (type)
                        {
                            case ID_SrvMonListCommandsRequest:
                                return createSrvMonListCommandsRequestFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            case ID_SrvMonListCommandsResponse:
                                return createSrvMonListCommandsResponseFromSerializedXbufContainer(null, (java.nio.ByteBuffer)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof PktPacket)
                    {
                        switch (type)
                        {
                            case ID_SrvMonListCommandsRequest:
                                return createSrvMonListCommandsRequestFromXbufContainerPacket(null, (PktPacket)message);
                            case ID_SrvMonListCommandsResponse:
                                return createSrvMonListCommandsResponseFromXbufContainerPacket(null, (PktPacket)message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        }
        catch (Exception e)
        {
        	if (e instanceof RuntimeException) throw (RuntimeException)e;
    		throw new RuntimeException(e);
        }
    }
}
