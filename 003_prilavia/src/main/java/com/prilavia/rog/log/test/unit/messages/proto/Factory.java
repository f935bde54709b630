/*
 * Builds the model objects of this package (Customer, InMessage, Supplier, Employee, OutMessage)
 * from nothing, from a given protobuf message, from serialized protobuf bytes in a byte array,
 * ByteBuffer or PktPacket, or from JSON, and serves as the store-object and message-view factory
 * for them. For each type, public static overloads supply a default id and forward to private
 * overloads that parse the bytes into a Model message and hand it with the id to the type's
 * constructor. The instance methods create and wrap pick one of these paths from a numeric type
 * code and an encoding. Checked exceptions from parsing come out wrapped in RuntimeException, and
 * unchecked ones pass through unchanged. A shared, statically configured Jackson ObjectMapper is
 * kept here for JSON work.
 */
package com.prilavia.rog.log.test.unit.messages.proto;

import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.util.UtlBuffer;

@com.prilavia.adm.runtime.annotations.AdmGenerated(
    encoding = "Protobuf",
    compatLevel = "4.1.0", 
    admVersion = "Unknown Version",
    date = "3/6/24 10:40 PM",
    buildInfo = "${build.version.string}"
)
public final class Factory implements IStoreObjectFactory, MessageViewFactory
{
    /**
     * Factory ids, all set to -1000; getOfid and getVfid return this same number as a literal, so
     * changing these constants alone would make the two disagree.
     */
    public final static short OFID=-1000;
    public final static short VFID=-1000;
    public final static short TFID=-1000;


    // object types
    public final static short ID_Customer=4;
    /**
     * Type codes used by the switches in create and wrap, which repeat these numbers as literals:
     * 1 InMessage, 2 OutMessage, 4 Customer, 5 Employee, 6 Supplier.
     */
    public final static short ID_InMessage=1;
    public final static short ID_Supplier=6;
    public final static short ID_Address=3;
    public final static short ID_Employee=5;
    public final static short ID_OutMessage=2;

    /**
     * Package-visible and built once when the class loads, so every user of this mapper sees the
     * settings applied in the static block below.
     */
    static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    static {
        // Automatic detection of getters, setters, fields and creators is turned off, so only
        // properties named by annotations are read or written; unknown JSON properties are
        // skipped, unknown enum names become null, empty objects serialize without error, and
        // indentation follows the runtime setting nv.indent.json, which is false when unset.
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                                  false)
            .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL,
                                  true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS,
                                  false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, 
                                  com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));
    }

    /**
     * Ignores props entirely and returns a fresh instance on each call; the instance holds no
     * state of its own.
     */
    public final static Factory create(java.util.Properties props)
    {
        return new Factory();
    }

    //
    // object creation
    //
    
    private final static Customer createCustomerFromProtoMessage(com.eaio.uuid.UUID id, Model.Customer protoMessage)
    {
        // Base path for every Customer creation below: a null protoMessage is passed straight to
        // the constructor, which is how createCustomer builds an empty object.
        return new Customer(id, protoMessage);
    }

    /**
     * Reads the packet body from offset 0 and parses it as a Model.Customer; the id is used as
     * given, including null.
     */
    private final static Customer createCustomerFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            // Caps the bytes the parser will read at the body length, so parsing cannot run past
            // the body and a body of that length is not refused by a smaller limit.
            cis.setSizeLimit(buffer.getLength());
            return createCustomerFromProtoMessage(id, Model.Customer.parseFrom(cis));
        } catch (Exception e) {
            // Runtime exceptions such as a ClassCastException are rethrown as they are, and only
            // checked ones such as a protobuf parse error get wrapped, so callers never need a
            // throws clause.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    /**
     * Parses from the buffer's current position; the limit is set to remaining(), so with position
     * 10 and limit 50 the parser may read at most 40 bytes.
     */
    private final static Customer createCustomerFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());

            return createCustomerFromProtoMessage(id, Model.Customer.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    /**
     * The byte array is parsed whole; an empty array parses as a message with every field unset,
     * while truncated or malformed bytes end in a wrapped parse exception.
     */
    private final static Customer createCustomerFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage)
    {
        try {
            return createCustomerFromProtoMessage(id, Model.Customer.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call makes a new random UUID, so two empty customers never share an id; InMessage and
     * OutMessage take a null id instead.
     */
    public final static Customer createCustomer()
    {
        return createCustomerFromProtoMessage(new com.eaio.uuid.UUID(), (Model.Customer)null);
    }

    public final static Customer createCustomer(com.eaio.uuid.UUID id)
    {
        return createCustomerFromProtoMessage(id, (Model.Customer)null);
    }

    /**
     * Gives the wrapped message a new UUID; the message itself is handed over, not copied here.
     */
    public final static Customer createCustomerFromProtoMessage(Model.Customer protoMessage)
    {
        return createCustomerFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    /**
     * Uses a fresh UUID and parses from the buffer's current position; see wrap for how the
     * position is put back afterwards.
     */
    public final static Customer createCustomerFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return createCustomerFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Customer createCustomerFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return createCustomerFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Customer createCustomerFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createCustomerFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    /**
     * Starts from an empty Customer with a new UUID and returns whatever deserializeFromJson
     * returns; createCustomerFromRawJson below differs only in calling deserializeFromRawJson.
     */
    public final static Customer createCustomerFromJson(String json)
    {
        return createCustomer().deserializeFromJson(json);
    }
    public final static Customer createCustomerFromRawJson(String json)
    {
        return createCustomer().deserializeFromRawJson(json);
    }


    /**
     * Same pattern as Customer, but every public InMessage overload passes a null id rather than a
     * new UUID, so only create(short, UUID, ...) and createInMessage(UUID) give an InMessage an
     * id.
     */
    private final static InMessage createInMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.InMessage protoMessage)
    {
        return new InMessage(id, protoMessage);
    }

    /**
     * Reads the packet body from offset 0 with the parser limit set to its length, as for
     * Customer.
     */
    private final static InMessage createInMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createInMessageFromProtoMessage(id, Model.InMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static InMessage createInMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());

            return createInMessageFromProtoMessage(id, Model.InMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static InMessage createInMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage)
    {
        try {
            return createInMessageFromProtoMessage(id, Model.InMessage.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final static InMessage createInMessage()
    {
        // Both arguments are null: an empty InMessage with no id, which is also what create(short)
        // returns for type code 1.
        return createInMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.InMessage)null);
    }

    public final static InMessage createInMessage(com.eaio.uuid.UUID id)
    {
        return createInMessageFromProtoMessage(id, (Model.InMessage)null);
    }

    /**
     * Wraps an existing message with a null id; wrap uses this path when it receives a protobuf
     * Message.
     */
    public final static InMessage createInMessageFromProtoMessage(Model.InMessage protoMessage)
    {
        return createInMessageFromProtoMessage((com.eaio.uuid.UUID)null, protoMessage);
    }

    public final static InMessage createInMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return createInMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoMessage);
    }

    public final static InMessage createInMessageFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return createInMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoMessage);
    }

    public final static InMessage createInMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createInMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoMessage);
    }

    /**
     * JSON starts from an id-less InMessage, so the result has no id unless deserialization sets
     * one.
     */
    public final static InMessage createInMessageFromJson(String json)
    {
        return createInMessage().deserializeFromJson(json);
    }
    public final static InMessage createInMessageFromRawJson(String json)
    {
        return createInMessage().deserializeFromRawJson(json);
    }


    /**
     * Same shape as Customer: the private overloads take an explicit id, and every public one
     * supplies a new UUID.
     */
    private final static Supplier createSupplierFromProtoMessage(com.eaio.uuid.UUID id, Model.Supplier protoMessage)
    {
        return new Supplier(id, protoMessage);
    }

    /**
     * Reads from offset 0 of the packet body and limits the parser to the body length before
     * parsing Model.Supplier.
     */
    private final static Supplier createSupplierFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createSupplierFromProtoMessage(id, Model.Supplier.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static Supplier createSupplierFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());

            return createSupplierFromProtoMessage(id, Model.Supplier.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static Supplier createSupplierFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage)
    {
        try {
            return createSupplierFromProtoMessage(id, Model.Supplier.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * New UUID for each empty Supplier; the id-taking overload below uses the caller's value, null
     * included.
     */
    public final static Supplier createSupplier()
    {
        return createSupplierFromProtoMessage(new com.eaio.uuid.UUID(), (Model.Supplier)null);
    }

    public final static Supplier createSupplier(com.eaio.uuid.UUID id)
    {
        return createSupplierFromProtoMessage(id, (Model.Supplier)null);
    }

    public final static Supplier createSupplierFromProtoMessage(Model.Supplier protoMessage)
    {
        return createSupplierFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    public final static Supplier createSupplierFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return createSupplierFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Supplier createSupplierFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return createSupplierFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Supplier createSupplierFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createSupplierFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Supplier createSupplierFromJson(String json)
    {
        return createSupplier().deserializeFromJson(json);
    }
    public final static Supplier createSupplierFromRawJson(String json)
    {
        return createSupplier().deserializeFromRawJson(json);
    }


    /**
     * Same shape as Customer and Supplier: a fresh UUID unless the caller passes one.
     */
    private final static Employee createEmployeeFromProtoMessage(com.eaio.uuid.UUID id, Model.Employee protoMessage)
    {
        return new Employee(id, protoMessage);
    }

    /**
     * Packet body parsed from offset 0 and limited to its length, as in the other packet
     * overloads.
     */
    private final static Employee createEmployeeFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createEmployeeFromProtoMessage(id, Model.Employee.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static Employee createEmployeeFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());

            return createEmployeeFromProtoMessage(id, Model.Employee.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static Employee createEmployeeFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage)
    {
        try {
            return createEmployeeFromProtoMessage(id, Model.Employee.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * New UUID for each empty Employee; createEmployeeFromJson builds on this before
     * deserializing.
     */
    public final static Employee createEmployee()
    {
        return createEmployeeFromProtoMessage(new com.eaio.uuid.UUID(), (Model.Employee)null);
    }

    public final static Employee createEmployee(com.eaio.uuid.UUID id)
    {
        return createEmployeeFromProtoMessage(id, (Model.Employee)null);
    }

    public final static Employee createEmployeeFromProtoMessage(Model.Employee protoMessage)
    {
        return createEmployeeFromProtoMessage(new com.eaio.uuid.UUID(), protoMessage);
    }

    public final static Employee createEmployeeFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return createEmployeeFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Employee createEmployeeFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return createEmployeeFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Employee createEmployeeFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createEmployeeFromSerializedProtoMessage(new com.eaio.uuid.UUID(), serializedProtoMessage);
    }

    public final static Employee createEmployeeFromJson(String json)
    {
        return createEmployee().deserializeFromJson(json);
    }
    public final static Employee createEmployeeFromRawJson(String json)
    {
        return createEmployee().deserializeFromRawJson(json);
    }


    /**
     * Same shape as InMessage: public overloads pass a null id, so an id comes only from the
     * caller or from create(short, UUID, ...).
     */
    private final static OutMessage createOutMessageFromProtoMessage(com.eaio.uuid.UUID id, Model.OutMessage protoMessage)
    {
        return new OutMessage(id, protoMessage);
    }

    /**
     * Packet body parsed from offset 0 and limited to its length, as in the other packet
     * overloads.
     */
    private final static OutMessage createOutMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        try {
            com.prilavia.pkt.PktBuffer buffer = serializedProtoMessage.getBody().getBuffer();
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(buffer.inputStream(0));
            cis.setSizeLimit(buffer.getLength());
            return createOutMessageFromProtoMessage(id, Model.OutMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static OutMessage createOutMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedProtoMessage)
    {
        try {
            com.google.protobuf.CodedInputStream cis = com.google.protobuf.CodedInputStream.newInstance(UtlBuffer.inputStream(serializedProtoMessage));
            cis.setSizeLimit(serializedProtoMessage.remaining());

            return createOutMessageFromProtoMessage(id, Model.OutMessage.parseFrom(cis));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }
    private final static OutMessage createOutMessageFromSerializedProtoMessage(com.eaio.uuid.UUID id, byte[] serializedProtoMessage)
    {
        try {
            return createOutMessageFromProtoMessage(id, Model.OutMessage.parseFrom(serializedProtoMessage));
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    public final static OutMessage createOutMessage()
    {
        // An empty OutMessage with no id, returned by create(short) for type code 2.
        return createOutMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.OutMessage)null);
    }

    public final static OutMessage createOutMessage(com.eaio.uuid.UUID id)
    {
        return createOutMessageFromProtoMessage(id, (Model.OutMessage)null);
    }

    public final static OutMessage createOutMessageFromProtoMessage(Model.OutMessage protoMessage)
    {
        return createOutMessageFromProtoMessage((com.eaio.uuid.UUID)null, protoMessage);
    }

    public final static OutMessage createOutMessageFromSerializedProtoMessage(java.nio.ByteBuffer serializedProtoMessage)
    {
        return createOutMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoMessage);
    }

    public final static OutMessage createOutMessageFromSerializedProtoMessage(byte[] serializedProtoMessage)
    {
        return createOutMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoMessage);
    }

    public final static OutMessage createOutMessageFromSerializedProtoMessage(com.prilavia.pkt.PktPacket serializedProtoMessage)
    {
        return createOutMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoMessage);
    }

    /**
     * JSON starts from an id-less OutMessage and returns whatever deserializeFromJson returns.
     */
    public final static OutMessage createOutMessageFromJson(String json)
    {
        return createOutMessage().deserializeFromJson(json);
    }
    public final static OutMessage createOutMessageFromRawJson(String json)
    {
        return createOutMessage().deserializeFromRawJson(json);
    }

    @Override
    public final short getOfid() {
        // Literal copy of OFID.
        return -1000;
    }

    /**
     * Rebuilds a stored object from a packet using the id supplied by the caller, so InMessage and
     * OutMessage keep their stored id here, unlike in their public overloads.
     */
    @Override
    public final IStoreObject create(short type, com.eaio.uuid.UUID id, IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet)
    {
        try {
            // Only the Protobuf encoding is handled; any other EncodingType constant reaches the
            // default branch and throws.
            switch (encodingType) {
            case Protobuf:
                switch (type) {
                
                // Type codes 4, 1, 6, 5 and 2 are matched; for example type 5 with a packet parses
                // a Model.Employee and returns an Employee carrying the given id.
                case 4: return createCustomerFromSerializedProtoMessage(id, packet);
                case 1: return createInMessageFromSerializedProtoMessage(id, packet);
                case 6: return createSupplierFromSerializedProtoMessage(id, packet);
                
                
                
                case 5: return createEmployeeFromSerializedProtoMessage(id, packet);
                
                
                
                case 2: return createOutMessageFromSerializedProtoMessage(id, packet);
                
                
                // Any other type code throws here, before anything is read from the packet.
                default: throw new RuntimeException("unknown object type: " + type);
                }
                
            
            // Reached for every encoding other than Protobuf; the catch below lets this
            // RuntimeException through unwrapped.
            default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    //
    // message creation
    //

    public final short getVfid() {
        // Literal copy of VFID.
        return -1000;
    }

    /**
     * Only message types are built here: 1 yields an empty InMessage and 2 an empty OutMessage,
     * both with a null id; the store-only codes 4, 5 and 6 throw.
     */
    public final MessageView create(short type)
    {
        try {
            switch (type) {
            
            case 1: return createInMessage();
            case 2: return createOutMessage();
            default: throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Turns a message in one of four forms into an InMessage (type 1) or OutMessage (type 2),
     * always with a null id; the form is picked by the runtime class of message, tested in the
     * order byte array, ByteBuffer, PktPacket, protobuf Message.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message)
    {
        try {
            switch (encodingType) {
            // XBUF shares the protobuf branch, so a message tagged XBUF is parsed as protobuf
            // bytes in exactly the same way.
            case MessageView.ENCODING_TYPE_XBUF:
            case MessageView.ENCODING_TYPE_PROTOBUF:
                // A byte array is parsed in full; type codes other than 1 and 2 throw without
                // parsing.
                if (message instanceof byte[]) {
                    byte[] serializedProtoAsByteArray = (byte[]) message;
                    switch (type) {
                    
                    case 1: return createInMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteArray);
                    
                    case 2: return createOutMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteArray);
                    
                    
                    default: throw new RuntimeException("unknown object type: " + type);
                    }
                } else if (message instanceof java.nio.ByteBuffer) {
                    java.nio.ByteBuffer serializedProtoAsByteBuffer = (java.nio.ByteBuffer) message;
                    // Records the buffer's current position so it can be restored once parsing
                    // succeeds; if parsing throws, reset is skipped and the position is left as
                    // the read left it.
                    serializedProtoAsByteBuffer.mark();
                    switch (type) {
                    
                    case 1: {
                        InMessage wrapped = createInMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteBuffer);
                        // Restores the position saved by mark, undoing any position change the
                        // read made, so the caller sees the buffer as it was passed in, for
                        // example still at position 10 if it started there.
                        serializedProtoAsByteBuffer.reset();
                        return wrapped;
                    }
                    
                    case 2: {
                        OutMessage wrapped = createOutMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsByteBuffer);
                        serializedProtoAsByteBuffer.reset();
                        return wrapped;
                    }
                    
                    
                    default: throw new RuntimeException("unknown object type: " + type);
                    }
                } else if (message instanceof com.prilavia.pkt.PktPacket) {
                    com.prilavia.pkt.PktPacket serializedProtoAsPacket = (com.prilavia.pkt.PktPacket) message;
                    switch (type) {
                    
                    case 1: return createInMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsPacket);
                    
                    case 2: return createOutMessageFromSerializedProtoMessage((com.eaio.uuid.UUID)null, serializedProtoAsPacket);
                    
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (message instanceof com.google.protobuf.Message) {
                    // An already-built protobuf message is wrapped without parsing.
                    com.google.protobuf.Message protoMessage = (com.google.protobuf.Message) message;
                    switch (type) {
                    
                    // The cast assumes the message matches the type code; passing a
                    // Model.OutMessage with type 1 raises a ClassCastException, which the catch
                    // below rethrows unchanged.
                    case 1: return createInMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.InMessage) protoMessage);
                    
                    case 2: return createOutMessageFromProtoMessage((com.eaio.uuid.UUID)null, (Model.OutMessage) protoMessage);
                    
                    default: throw new RuntimeException("unknown message type: " + type);
                    }
                } else {
                    // Any other class ends up here; a null message also reaches this line and
                    // fails with a NullPointerException from getClass().
                    throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                }

            
            // Any encoding other than XBUF or PROTOBUF throws here without examining the message.
            default: throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Same rule as in the create methods: unchecked exceptions pass through as they are
            // and checked ones are wrapped, so wrap declares no checked exceptions.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

}
