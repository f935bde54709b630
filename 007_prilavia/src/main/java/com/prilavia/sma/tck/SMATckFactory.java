/*
 * Builds SMATckMessage objects from an empty packet, a packet, serialized bytes or JSON, and
 * exposes them through the store-object and message-view factory interfaces. Every path ends in
 * the private helper that takes an id and a PktPacket. That helper either reuses a message already
 * tagged on the packet or builds a new one, and it always disposes the packet it was given. The
 * static initializer configures the shared JSON mapper and registers the message packet type with
 * PktFactory. Class loading runs that initializer before any method here can request a packet of
 * that type.
 */
package com.prilavia.sma.tck;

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

@AdmGenerated (
    date="12/30/16 1:57 PM", 
    admVersion="nvx-adm v3.5 (build 41)",
    compatLevel="3.4.0",
    encoding="Xbuf",
    buildInfo="nvx-talon 3.5.0 (raven)")
public final class SMATckFactory implements IStoreObjectFactory, MessageViewFactory {

    // All three ids are -1000; getOfid returns OFID and getVfid returns VFID.
    public final static short OFID = -1000;
    public final static short VFID = -1000;
    public final static short TFID = -1000;
    
    // Of these ids, only ID_SMATckMessage appears as a case in create and wrap, so every other id
    // reaching those methods throws.
    public static final short ID_SMATckMessage = 1;
    public static final short ID_SMATckEmbeddedEntity2 = 102;
    public static final short ID_SMATckEmbeddedEntity1 = 101;
    public static final short ID_SMATckAllEmbeddedAdmFieldTypes = 103;
    
    // pkt type ids
    public static final int PKTID_SMATckMessage = -32767001;
    // One mapper is held statically for the class and configured once in the static block below.
    static final ObjectMapper mapper = new ObjectMapper();
    static {

        // Auto-detection of getters, setters, fields and creators is off, so only annotated
        // members take part in JSON binding. Unknown properties are ignored, unknown enum values
        // read as null, and beans with nothing to write do not fail. Indented output follows the
        // nv.indent.json runtime property and is off when that property is unset.
        mapper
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
            .configure(SerializationFeature.INDENT_OUTPUT, XRuntime.getValue ("nv.indent.json", false));
        
        // register packet types
        
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_SMATckMessage,
                "SMATckMessageXbufPacket.1000.1",
                "com.prilavia.sma.tck.SMATckMessage$PacketBody",
                0,
                0,
                true, 
                null));
  
    }

    /**
     * Factory method to create a SMATckFactory using the specified properties
     */    
    public static final SMATckFactory create(Properties props) {
        // Each call returns a new factory instance.
        return new SMATckFactory();
    }
    
    /*====================================================================
    Private Create Methods
    ====================================================================*/
    private static final SMATckMessage createSMATckMessageFromXbufContainerPacket(com.eaio.uuid.UUID id, PktPacket packet) {
        // Shared end point of every creation path; the id may be null, as the public overloads
        // pass it.
        try {
            // Tag slot 3 can hold a SMATckMessage already bound to this packet. If one is present
            // it is revived with the new id through undispose instead of being allocated again.
            SMATckMessage object = (SMATckMessage)packet.getTag(3);
            if (object != null) {
                object.undispose(id);
                return object;
            } else {
                return new SMATckMessage(id, packet);
            }
        } finally {
            // The finally releases the caller's hold on the packet whether a message was reused,
            // newly built or construction threw, so callers must not dispose the packet again.
            packet.dispose();
        }
    }

    // The whole packet, header included, is rebuilt by PktSerializer and then passed to the helper
    // above, which disposes it.
    private static final SMATckMessage createSMATckMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, ByteBuffer serializedPacket) {
        try {
            return createSMATckMessageFromXbufContainerPacket(id, PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged and checked ones are wrapped, so callers
            // only ever see RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // The array is wrapped rather than copied, and all of it is handed to the ByteBuffer overload.
    private static final SMATckMessage createSMATckMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSMATckMessageFromSerializedXbufContainerPacket(id, ByteBuffer.wrap(serializedPacket));           
    }
    
    // Unlike the packet variant, this input holds only the body contents. A fresh message is
    // created to obtain an empty packet of the right type, and the body is then filled in place.
    private static final SMATckMessage createSMATckMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, ByteBuffer serializedContainer) {
        try {    
            MessageView view = createSMATckMessage();
            PktPacket packet = (PktPacket)view.getMessage(); 
            // The packet is acquired before the view is disposed, and the dispose in the helper's
            // finally balances that acquire.
            packet.acquire();
            view.dispose();  
            // Reads exactly the buffer's remaining bytes, so the caller must set position and
            // limit around the container first.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSMATckMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Same sequence as the ByteBuffer version, except the body is read from the whole array
    // starting at offset 0.
    private static final SMATckMessage createSMATckMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {    
            MessageView view = createSMATckMessage();
            PktPacket packet = (PktPacket)view.getMessage(); 
            packet.acquire();
            view.dispose();                
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);                
            return createSMATckMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
    * Factory method to create a SMATckMessage
    */
    public final static SMATckMessage createSMATckMessage() {
        // PktFactory hands out a packet of the registered type, and the resulting message has a
        // null id.
        return createSMATckMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_SMATckMessage));
    }
    
    /**
     * Factory method to create a SMATckMessage
     */
     public final static SMATckMessage createSMATckMessage(com.eaio.uuid.UUID id) {
         // Same as the no-argument form, except the new message carries the given id.
         return createSMATckMessageFromXbufContainerPacket(id, PktFactory.getInstance().createPacket(PKTID_SMATckMessage));
     }
     
    /**
    * Factory method to create a SMATckMessage from a packet
    */
    public final static SMATckMessage createSMATckMessageFromXbufContainerPacket(PktPacket packet) {
        // Only packets whose body type equals PKTID_SMATckMessage are accepted, and any other type
        // raises IllegalArgumentException. A null packet fails on getBody before the check.
        if (packet.getBody().getType() == PKTID_SMATckMessage) {
            return createSMATckMessageFromXbufContainerPacket(null, packet);
        }  
        throw new IllegalArgumentException("invalid packet type [exp=PKTID_SMATckMessage, actual=packet.getBody().getType()]");
    }
    
    /**
    * Factory method to create a SMATckMessage from a byte buffer containing a serialized packet
    */
    public final static SMATckMessage createSMATckMessageFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        // Delegates with a null id.
        return createSMATckMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }

    /**
    * Factory method to create a SMATckMessage from a byte array containing a serialized packet
    */
    public final static SMATckMessage createSMATckMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSMATckMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
     
    /**
    * Factory method to create a SMATckMessage from a byte buffer containing the xbuf contents
    */
    public final static SMATckMessage createSMATckMessageFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return createSMATckMessageFromSerializedXbufContainer(null, serializedContainer);
    }

    /**
    * Factory method to create a SMATckMessage from a byte array containing the xbuf contents
    */
    public final static SMATckMessage createSMATckMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSMATckMessageFromSerializedXbufContainer(null, serializedContainer);
    }
     
    /**
    * Factory method to create a SMATckMessage from a json string.
    */
    public final static SMATckMessage createSMATckMessageFromJson(String json) {
        // An empty message is created first and then populated from ADM-format JSON.
        return createSMATckMessage().deserializeFromJson(json);
    }
    
    /**
     * Factory method to create a SMATckMessage from a json string. Does not interpret the data as ADM JSON but 
     * uses the raw data to populate the entity. Useful for consuming custom json.
     */     
    public final static SMATckMessage createSMATckMessageFromRawJson(String json) {
        // The message is populated from the JSON as given rather than from the ADM JSON layout.
        return createSMATckMessage().deserializeFromRawJson(json);
    }
    
    /*====================================================================
    IStoreObjectFactory Interface
    ====================================================================*/
    @Override
    public final short getOfid() {
        // Returns the constant -1000.
        return OFID;
    }

    // Only Xbuf encoding with class id ID_SMATckMessage builds an object; any other encoding or
    // class id throws RuntimeException naming the value. The passed packet is consumed by the
    // helper.
    @Override
    public final IStoreObject create(short classId, com.eaio.uuid.UUID id, IStoreObject.EncodingType encoding, PktPacket packet) {
        try {
            switch (encoding) {
                case Xbuf: 
                    switch (classId) {
                        case SMATckFactory.ID_SMATckMessage:        
                            return createSMATckMessageFromXbufContainerPacket(id, packet);    
                        default:
                            throw new RuntimeException("unknown object type: " + classId);
                    }
                default:
                    throw new RuntimeException("unknown encoding type: " + encoding);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    /*====================================================================
    MessageViewFactory Interface
    ====================================================================*/
    @Override
    public final short getVfid() {
        // Returns the constant -1000.
        return VFID;
    }

    // Returns a new empty message for vid 1, and throws for every other vid.
    @Override
    public final MessageView create(short vid) {
        try {
            switch (vid) {
                case SMATckFactory.ID_SMATckMessage:
                    return createSMATckMessage();

                default:
                    throw new RuntimeException("unknown messsage type: " + vid);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }
    
    // The encoding selects the branch and the runtime type of serializedMessage selects the
    // decoder. A PktPacket is wrapped directly, while a byte array or ByteBuffer is read as body
    // contents into a new packet. For example, vid 1 with ENCODING_TYPE_XBUF and a byte[] goes to
    // the byte[] container overload.
    @Override
    public final MessageView wrap(short vid, int encoding, Object serializedMessage) {
        try {
            switch (encoding) {
                case MessageView.ENCODING_TYPE_XBUF:
                    if (serializedMessage instanceof PktPacket) {
                        switch (vid) {
                            case SMATckFactory.ID_SMATckMessage:
                                return createSMATckMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage); 
                            default:
                                throw new RuntimeException("unknown message type: " + vid);
                        }        
                    } else if (serializedMessage instanceof byte[]) {
                        switch (vid) {
                            case SMATckFactory.ID_SMATckMessage:
                                return createSMATckMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
                            default:
                                throw new RuntimeException("unknown object type: " + vid);
                        }
                    } else if (serializedMessage instanceof ByteBuffer) {
                        switch (vid) {
                            case SMATckFactory.ID_SMATckMessage:
                                return createSMATckMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
                            default:
                                throw new RuntimeException("unknown object type: " + vid);
                        }
                    }  else {
                        // A null serializedMessage matches no instanceof test and reaches this
                        // branch, where getClass throws NullPointerException.
                        throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for XBUF encoded message");
                    }

                // The PROTOBUF branch routes each form to the same Xbuf helpers as the XBUF
                // branch, and only the order of type checks and the error texts differ.
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    if (serializedMessage instanceof byte[]) {
                        switch (vid) {
                            case SMATckFactory.ID_SMATckMessage:
                                return createSMATckMessageFromSerializedXbufContainer(null, (byte[])serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + vid);
                        }
                    } else if (serializedMessage instanceof ByteBuffer) {
                        switch (vid) {
                            case SMATckFactory.ID_SMATckMessage:
                                return createSMATckMessageFromSerializedXbufContainer(null, (ByteBuffer)serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + vid);
                        }
                    } else if (serializedMessage instanceof PktPacket) {
                        switch (vid) {
                            case SMATckFactory.ID_SMATckMessage:
                                return createSMATckMessageFromXbufContainerPacket(null, (PktPacket)serializedMessage);
                            default:
                                throw new RuntimeException("unknown message type: " + vid);
                        }
                    }  else {
                        throw new RuntimeException("unsupported serialized form '" + serializedMessage.getClass().getName() + "' for PROTOBUF encoded message");
                    }

                default:
                    throw new RuntimeException("unknown encoding type: " + encoding);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

}
