package com.prilavia.rog.log.test.unit.messages.xbuf;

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
import com.prilavia.util.UtlPool;
import com.prilavia.xbuf.XbufHeuristics;

import java.nio.ByteBuffer;
import java.util.Properties;

@AdmGenerated (
    encoding="Xbuf",
    compatLevel="4.1.0",
    admVersion="Unknown Version",
    date="3/6/24 10:40 PM",
    buildInfo="${build.version.string}"
)
public final class Factory implements IStoreObjectFactory, MessageViewFactory {


    /**
     * The XBUF ODS Factory ID (i.e. the ID of the ODS package this the XBUF package maps to)
     */
    public final static short OFID = -1000;


    /**
     * The XBUF VMS Factory ID
     */
    public final static short  VFID = -1000;


    /**
     * The XBUF Transport Factory ID
     */
    public final static short  TFID = -1000;


    /**
     * The ID for XBUF message Customer
     */
    public static final short ID_Customer = (short) 4;

    /**
     * The ID for XBUF message InMessage
     */
    public static final short ID_InMessage = (short) 1;

    /**
     * The ID for XBUF message Supplier
     */
    public static final short ID_Supplier = (short) 6;

    /**
     * The ID for XBUF message Address
     */
    public static final short ID_Address = (short) 3;

    /**
     * The ID for XBUF message Employee
     */
    public static final short ID_Employee = (short) 5;

    /**
     * The ID for XBUF message OutMessage
     */
    public static final short ID_OutMessage = (short) 2;

    /**
     * The packet type id for Customer
     */
    public static final int PKTID_Customer = -32767004;

    /**
     * The packet type id for InMessage
     */
    public static final int PKTID_InMessage = -32767001;

    /**
     * The packet type id for Supplier
     */
    public static final int PKTID_Supplier = -32767006;

    /**
     * The packet type id for Address
     */
    public static final int PKTID_Address = -32767003;

    /**
     * The packet type id for Employee
     */
    public static final int PKTID_Employee = -32767005;

    /**
     * The packet type id for OutMessage
     */
    public static final int PKTID_OutMessage = -32767002;

    static final ObjectMapper mapper;
    static {
        // This shared mapper is configured once in the static initializer and used by all
        // generated types in this package.
        mapper = new ObjectMapper();
        // Auto-detection of getters, setters, fields and creators is switched off. Only members
        // marked with Jackson annotations take part in JSON mapping.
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
     * Creates a new instance of the XBUF factory
     *
     * @param props
     *            The properties to configure the factory with
     *
     * @return The factory instance
     */
    public static final Factory create(Properties props) {
        // The properties are not consulted, and every call returns a new Factory.
        return new Factory();
    }

    static {
        // Packet types must be registered before any createPacket call for these IDs. This static
        // block runs at class initialization, ahead of any factory method use. The name suffix
        // matches the XBUF ID, for example "CustomerXbufPacket.1000.4" for ID_Customer 4.
        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Customer,
                "CustomerXbufPacket.1000.4",
                "com.prilavia.rog.log.test.unit.messages.xbuf.Customer$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(Customer.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Customer.class, UtlPool.Params.create()),
                null
            )
        );

        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_InMessage,
                "InMessageXbufPacket.1000.1",
                "com.prilavia.rog.log.test.unit.messages.xbuf.InMessage$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(InMessage.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(InMessage.class, UtlPool.Params.create()),
                null
            )
        );

        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Supplier,
                "SupplierXbufPacket.1000.6",
                "com.prilavia.rog.log.test.unit.messages.xbuf.Supplier$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(Supplier.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Supplier.class, UtlPool.Params.create()),
                null
            )
        );

        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Address,
                "AddressXbufPacket.1000.3",
                "com.prilavia.rog.log.test.unit.messages.xbuf.Address$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(Address.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Address.class, UtlPool.Params.create()),
                null
            )
        );

        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_Employee,
                "EmployeeXbufPacket.1000.5",
                "com.prilavia.rog.log.test.unit.messages.xbuf.Employee$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(Employee.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(Employee.class, UtlPool.Params.create()),
                null
            )
        );

        PktFactory.getInstance().registerPacketType(
            PktFactory.PktType.create(
                PKTID_OutMessage,
                "OutMessageXbufPacket.1000.2",
                "com.prilavia.rog.log.test.unit.messages.xbuf.OutMessage$PacketBody",
                0,
                0,
                XbufHeuristics.getProperty(OutMessage.class, "pool.shouldpool", true),
                XbufHeuristics.configurePoolParams(OutMessage.class, UtlPool.Params.create()),
                null
            )
        );
    }


    /**
     * Helper to create a data object from a PktPacket, reusing the object already attached to the packet if
     * there is one.
     *
     * @param oid
     *            The OID of the object
     * @param packet
     *            The packet holding the object
     *
     * @return The data object held in the packet.
     */
    @SuppressWarnings("null")
    private final static Customer createCustomerFromXbufContainerPacket(UUID oid, final PktPacket packet) {
        try {
            // The object tag at index 3 may already hold a data object bound to this packet, so it
            // is reused via undispose with the new OID instead of a second wrapper being
            // allocated.
            final Customer object = (Customer) packet.getTag(3);
            if (object != null) {
                object.undispose(oid);
                return object;
            }
            return new Customer(oid, packet);
        } finally {
            // This dispose runs on every path, including when the cast or constructor throws. It
            // balances one reference the caller holds on the packet, so callers that still need
            // the packet must acquire it beforehand, as the payload helpers do.
            packet.dispose();
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF Customer
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The ByteBuffer holding the serialized PktPacket containing the Xbuf Customer
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Customer createCustomerFromSerializedXbufContainerPacket(final UUID oid, final ByteBuffer serialized) {
        try {
            // A new serializer is created per call. A null second argument lets deserialize supply
            // the packet, which must carry the Customer body for the cast in the helper to
            // succeed.
            return createCustomerFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serialized, null));
        } catch (Exception e) {
            // Unchecked exceptions propagate unchanged. Checked ones are wrapped, so callers only
            // ever see RuntimeException from this path.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF Customer
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The byte array holding the serialized PktPacket containing the Xbuf Customer
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Customer createCustomerFromSerializedXbufContainerPacket(final UUID oid, final byte[] serialized) {
        // ByteBuffer.wrap shares the array rather than copying it, so the array must not change
        // while deserialization runs.
        return createCustomerFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serialized));
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The ByteBuffer containing the serialized Xbuf Customer
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Customer createCustomerFromSerializedXbufContainer(UUID oid, final ByteBuffer payload) {
        try {
            // A throwaway view is created only to obtain a fresh packet of the Customer type from
            // the factory's pool.
            final MessageView view = createCustomer();
            final PktPacket packet = (PktPacket) view.getMessage();
            // Taking an extra reference before disposing the view keeps the packet alive. The
            // view's dispose and the helper's dispose then each drop one reference.
            packet.acquire();
            view.dispose();
            // The body is filled from the buffer's current position for all remaining bytes.
            // Deserialization happens before the object is bound, so a parse failure leaves no
            // half-initialized Customer returned.
            packet.getBody().deserialize(payload, payload.remaining());
            return createCustomerFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The byte array containing the serialized Xbuf Customer
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Customer createCustomerFromSerializedXbufContainer(UUID oid, final byte[] payload) {
        try {
            final MessageView view = createCustomer();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            // The whole array is read from offset 0. An empty array yields a body with nothing
            // deserialized.
            packet.getBody().deserialize(payload, 0, payload.length);
            return createCustomerFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new instance of Customer
     *
     * @return The new instance.
     */
    public final static Customer createCustomer() {
        // A fresh random OID is assigned on every call.
        return createCustomerFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Customer));
    }


    /**
     * Creates a new instance of Customer with the given OID
     *
     * @param oid
     *            The OID to assign
     * @return The new instance.
     */
    public final static Customer createCustomer(final UUID oid) {
        return createCustomerFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_Customer));
    }


    /**
     * Creates a new data object from a PktPacket
     *
     * @param packet
     *            The packet to populate the object with.
     *
     * @return A new data object held in the PktPacket
     */
    public final static Customer createCustomerFromXbufContainerPacket(final PktPacket packet) {
        // The type check happens before the helper runs, so a rejected packet is never disposed
        // and stays owned by the caller.
        if (packet.getBody().getType() == PKTID_Customer) {
            return createCustomerFromXbufContainerPacket(new UUID(), packet);
        } else {
            // The message text is a fixed literal and does not include the actual type value.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Customer, actual=packet.getBody().getType()]");
        }
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param payload
     *            The ByteBuffer holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Customer createCustomerFromSerializedXbufContainerPacket(final ByteBuffer payload) {
        return createCustomerFromSerializedXbufContainerPacket(new UUID(), payload);
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param serialized
     *            The byte array holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Customer createCustomerFromSerializedXbufContainerPacket(byte[] serialized) {
        return createCustomerFromSerializedXbufContainerPacket(new UUID(), serialized);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The ByteBuffer holding the XBUF serialized payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Customer createCustomerFromSerializedXbufContainer(final ByteBuffer payload) {
        return createCustomerFromSerializedXbufContainer(new UUID(), payload);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The byte array holding the XBUF payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Customer createCustomerFromSerializedXbufContainer(final byte[] payload) {
        return createCustomerFromSerializedXbufContainer(new UUID(), payload);
    }


    /**
     * Creates a data object from a JSON string of a Customer representation
     *
     * @param json
     *            The JSON encoding of the data object. The JSON should use the XBUF fieldnames instead of the
     *            java based fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final Customer createCustomerFromJson(final String json) {
        // The JSON is applied to a newly created instance, so fields absent from the JSON keep
        // their defaults.
        return createCustomer().deserializeFromJson(json);
    }


    /**
     * Creates a data object from a Jackson deserialized JSON string of a Customer representation
     *
     * @param json
     *            The JSON deserialized by Jackson. The JSON should use the XBUF fieldnames instead of the java based
     *            fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final Customer createCustomerFromRawJson(final String json) {
        return createCustomer().deserializeFromRawJson(json);
    }

    /**
     * Helper to create a data object from a PktPacket, reusing the object already attached to the packet if
     * there is one.
     *
     * @param oid
     *            The OID of the object
     * @param packet
     *            The packet holding the object
     *
     * @return The data object held in the packet.
     */
    @SuppressWarnings("null")
    private final static InMessage createInMessageFromXbufContainerPacket(UUID oid, final PktPacket packet) {
        try {
            // The Customer comments at 235 and 242 apply here as well: a tagged object is reused,
            // and the packet is always disposed once.
            final InMessage object = (InMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(oid);
                return object;
            }
            return new InMessage(oid, packet);
        } finally {
            packet.dispose();
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF InMessage
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The ByteBuffer holding the serialized PktPacket containing the Xbuf InMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static InMessage createInMessageFromSerializedXbufContainerPacket(final UUID oid, final ByteBuffer serialized) {
        try {
            return createInMessageFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serialized, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF InMessage
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The byte array holding the serialized PktPacket containing the Xbuf InMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static InMessage createInMessageFromSerializedXbufContainerPacket(final UUID oid, final byte[] serialized) {
        return createInMessageFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serialized));
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The ByteBuffer containing the serialized Xbuf InMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static InMessage createInMessageFromSerializedXbufContainer(UUID oid, final ByteBuffer payload) {
        try {
            // As with Customer, a view is used only to get a pooled InMessage packet. The acquire
            // at 533 keeps the packet alive across view.dispose.
            final MessageView view = createInMessage();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, payload.remaining());
            return createInMessageFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The byte array containing the serialized Xbuf InMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static InMessage createInMessageFromSerializedXbufContainer(UUID oid, final byte[] payload) {
        try {
            final MessageView view = createInMessage();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, 0, payload.length);
            return createInMessageFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new instance of InMessage
     *
     * @return The new instance.
     */
    public final static InMessage createInMessage() {
        // Unlike createCustomer, no OID is generated here; null is passed through to the object.
        return createInMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_InMessage));
    }


    /**
     * Creates a new instance of InMessage with the given OID
     *
     * @param oid
     *            The OID to assign
     * @return The new instance.
     */
    public final static InMessage createInMessage(final UUID oid) {
        return createInMessageFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_InMessage));
    }


    /**
     * Creates a new data object from a PktPacket
     *
     * @param packet
     *            The packet to populate the object with.
     *
     * @return A new data object held in the PktPacket
     */
    public final static InMessage createInMessageFromXbufContainerPacket(final PktPacket packet) {
        if (packet.getBody().getType() == PKTID_InMessage) {
            // A matching packet is bound with a null OID, mirroring createInMessage().
            return createInMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_InMessage, actual=packet.getBody().getType()]");
        }
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param payload
     *            The ByteBuffer holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static InMessage createInMessageFromSerializedXbufContainerPacket(final ByteBuffer payload) {
        // Delegates with a null OID, so the resulting InMessage has no OID assigned by this
        // factory.
        return createInMessageFromSerializedXbufContainerPacket(null, payload);
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param serialized
     *            The byte array holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static InMessage createInMessageFromSerializedXbufContainerPacket(byte[] serialized) {
        return createInMessageFromSerializedXbufContainerPacket(null, serialized);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The ByteBuffer holding the XBUF serialized payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static InMessage createInMessageFromSerializedXbufContainer(final ByteBuffer payload) {
        return createInMessageFromSerializedXbufContainer(null, payload);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The byte array holding the XBUF payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static InMessage createInMessageFromSerializedXbufContainer(final byte[] payload) {
        return createInMessageFromSerializedXbufContainer(null, payload);
    }


    /**
     * Creates a data object from a JSON string of a InMessage representation
     *
     * @param json
     *            The JSON encoding of the data object. The JSON should use the XBUF fieldnames instead of the
     *            java based fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final InMessage createInMessageFromJson(final String json) {
        return createInMessage().deserializeFromJson(json);
    }


    /**
     * Creates a data object from a Jackson deserialized JSON string of a InMessage representation
     *
     * @param json
     *            The JSON deserialized by Jackson. The JSON should use the XBUF fieldnames instead of the java based
     *            fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final InMessage createInMessageFromRawJson(final String json) {
        return createInMessage().deserializeFromRawJson(json);
    }

    /**
     * Helper to create a data object from a PktPacket, reusing the object already attached to the packet if
     * there is one.
     *
     * @param oid
     *            The OID of the object
     * @param packet
     *            The packet holding the object
     *
     * @return The data object held in the packet.
     */
    @SuppressWarnings("null")
    private final static Supplier createSupplierFromXbufContainerPacket(UUID oid, final PktPacket packet) {
        try {
            // Same reuse-or-construct rule as for Customer. The finally block always disposes the
            // packet once.
            final Supplier object = (Supplier) packet.getTag(3);
            if (object != null) {
                object.undispose(oid);
                return object;
            }
            return new Supplier(oid, packet);
        } finally {
            packet.dispose();
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF Supplier
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The ByteBuffer holding the serialized PktPacket containing the Xbuf Supplier
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Supplier createSupplierFromSerializedXbufContainerPacket(final UUID oid, final ByteBuffer serialized) {
        try {
            return createSupplierFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serialized, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF Supplier
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The byte array holding the serialized PktPacket containing the Xbuf Supplier
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Supplier createSupplierFromSerializedXbufContainerPacket(final UUID oid, final byte[] serialized) {
        return createSupplierFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serialized));
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The ByteBuffer containing the serialized Xbuf Supplier
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Supplier createSupplierFromSerializedXbufContainer(UUID oid, final ByteBuffer payload) {
        try {
            // A view supplies a pooled Supplier packet. The acquire at 768 balances view.dispose
            // and the later helper dispose.
            final MessageView view = createSupplier();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, payload.remaining());
            return createSupplierFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The byte array containing the serialized Xbuf Supplier
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Supplier createSupplierFromSerializedXbufContainer(UUID oid, final byte[] payload) {
        try {
            final MessageView view = createSupplier();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, 0, payload.length);
            return createSupplierFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new instance of Supplier
     *
     * @return The new instance.
     */
    public final static Supplier createSupplier() {
        // A fresh random OID is generated per call, as for Customer and Employee.
        return createSupplierFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Supplier));
    }


    /**
     * Creates a new instance of Supplier with the given OID
     *
     * @param oid
     *            The OID to assign
     * @return The new instance.
     */
    public final static Supplier createSupplier(final UUID oid) {
        return createSupplierFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_Supplier));
    }


    /**
     * Creates a new data object from a PktPacket
     *
     * @param packet
     *            The packet to populate the object with.
     *
     * @return A new data object held in the PktPacket
     */
    public final static Supplier createSupplierFromXbufContainerPacket(final PktPacket packet) {
        if (packet.getBody().getType() == PKTID_Supplier) {
            return createSupplierFromXbufContainerPacket(new UUID(), packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Supplier, actual=packet.getBody().getType()]");
        }
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param payload
     *            The ByteBuffer holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Supplier createSupplierFromSerializedXbufContainerPacket(final ByteBuffer payload) {
        return createSupplierFromSerializedXbufContainerPacket(new UUID(), payload);
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param serialized
     *            The byte array holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Supplier createSupplierFromSerializedXbufContainerPacket(byte[] serialized) {
        return createSupplierFromSerializedXbufContainerPacket(new UUID(), serialized);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The ByteBuffer holding the XBUF serialized payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Supplier createSupplierFromSerializedXbufContainer(final ByteBuffer payload) {
        return createSupplierFromSerializedXbufContainer(new UUID(), payload);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The byte array holding the XBUF payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Supplier createSupplierFromSerializedXbufContainer(final byte[] payload) {
        return createSupplierFromSerializedXbufContainer(new UUID(), payload);
    }


    /**
     * Creates a data object from a JSON string of a Supplier representation
     *
     * @param json
     *            The JSON encoding of the data object. The JSON should use the XBUF fieldnames instead of the
     *            java based fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final Supplier createSupplierFromJson(final String json) {
        return createSupplier().deserializeFromJson(json);
    }


    /**
     * Creates a data object from a Jackson deserialized JSON string of a Supplier representation
     *
     * @param json
     *            The JSON deserialized by Jackson. The JSON should use the XBUF fieldnames instead of the java based
     *            fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final Supplier createSupplierFromRawJson(final String json) {
        return createSupplier().deserializeFromRawJson(json);
    }

    /**
     * Helper to create a data object from a PktPacket, reusing the object already attached to the packet if
     * there is one.
     *
     * @param oid
     *            The OID of the object
     * @param packet
     *            The packet holding the object
     *
     * @return The data object held in the packet.
     */
    @SuppressWarnings("null")
    private final static Employee createEmployeeFromXbufContainerPacket(UUID oid, final PktPacket packet) {
        try {
            // Same reuse-or-construct rule as for Customer. The packet reference is always
            // released in finally.
            final Employee object = (Employee) packet.getTag(3);
            if (object != null) {
                object.undispose(oid);
                return object;
            }
            return new Employee(oid, packet);
        } finally {
            packet.dispose();
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF Employee
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The ByteBuffer holding the serialized PktPacket containing the Xbuf Employee
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Employee createEmployeeFromSerializedXbufContainerPacket(final UUID oid, final ByteBuffer serialized) {
        try {
            return createEmployeeFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serialized, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF Employee
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The byte array holding the serialized PktPacket containing the Xbuf Employee
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Employee createEmployeeFromSerializedXbufContainerPacket(final UUID oid, final byte[] serialized) {
        return createEmployeeFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serialized));
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The ByteBuffer containing the serialized Xbuf Employee
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Employee createEmployeeFromSerializedXbufContainer(UUID oid, final ByteBuffer payload) {
        try {
            // A view supplies a pooled Employee packet. The acquire at 1003 balances view.dispose
            // and the helper's dispose.
            final MessageView view = createEmployee();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, payload.remaining());
            return createEmployeeFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The byte array containing the serialized Xbuf Employee
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static Employee createEmployeeFromSerializedXbufContainer(UUID oid, final byte[] payload) {
        try {
            final MessageView view = createEmployee();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, 0, payload.length);
            return createEmployeeFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new instance of Employee
     *
     * @return The new instance.
     */
    public final static Employee createEmployee() {
        return createEmployeeFromXbufContainerPacket(new UUID(), PktFactory.getInstance().createPacket(PKTID_Employee));
    }


    /**
     * Creates a new instance of Employee with the given OID
     *
     * @param oid
     *            The OID to assign
     * @return The new instance.
     */
    public final static Employee createEmployee(final UUID oid) {
        return createEmployeeFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_Employee));
    }


    /**
     * Creates a new data object from a PktPacket
     *
     * @param packet
     *            The packet to populate the object with.
     *
     * @return A new data object held in the PktPacket
     */
    public final static Employee createEmployeeFromXbufContainerPacket(final PktPacket packet) {
        if (packet.getBody().getType() == PKTID_Employee) {
            return createEmployeeFromXbufContainerPacket(new UUID(), packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_Employee, actual=packet.getBody().getType()]");
        }
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param payload
     *            The ByteBuffer holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Employee createEmployeeFromSerializedXbufContainerPacket(final ByteBuffer payload) {
        return createEmployeeFromSerializedXbufContainerPacket(new UUID(), payload);
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param serialized
     *            The byte array holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Employee createEmployeeFromSerializedXbufContainerPacket(byte[] serialized) {
        return createEmployeeFromSerializedXbufContainerPacket(new UUID(), serialized);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The ByteBuffer holding the XBUF serialized payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Employee createEmployeeFromSerializedXbufContainer(final ByteBuffer payload) {
        return createEmployeeFromSerializedXbufContainer(new UUID(), payload);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The byte array holding the XBUF payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static Employee createEmployeeFromSerializedXbufContainer(final byte[] payload) {
        return createEmployeeFromSerializedXbufContainer(new UUID(), payload);
    }


    /**
     * Creates a data object from a JSON string of a Employee representation
     *
     * @param json
     *            The JSON encoding of the data object. The JSON should use the XBUF fieldnames instead of the
     *            java based fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final Employee createEmployeeFromJson(final String json) {
        return createEmployee().deserializeFromJson(json);
    }


    /**
     * Creates a data object from a Jackson deserialized JSON string of a Employee representation
     *
     * @param json
     *            The JSON deserialized by Jackson. The JSON should use the XBUF fieldnames instead of the java based
     *            fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final Employee createEmployeeFromRawJson(final String json) {
        return createEmployee().deserializeFromRawJson(json);
    }

    /**
     * Helper to create a data object from a PktPacket, reusing the object already attached to the packet if
     * there is one.
     *
     * @param oid
     *            The OID of the object
     * @param packet
     *            The packet holding the object
     *
     * @return The data object held in the packet.
     */
    @SuppressWarnings("null")
    private final static OutMessage createOutMessageFromXbufContainerPacket(UUID oid, final PktPacket packet) {
        try {
            // Same reuse-or-construct rule as for Customer. The packet is always disposed once in
            // finally.
            final OutMessage object = (OutMessage) packet.getTag(3);
            if (object != null) {
                object.undispose(oid);
                return object;
            }
            return new OutMessage(oid, packet);
        } finally {
            packet.dispose();
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF OutMessage
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The ByteBuffer holding the serialized PktPacket containing the Xbuf OutMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static OutMessage createOutMessageFromSerializedXbufContainerPacket(final UUID oid, final ByteBuffer serialized) {
        try {
            return createOutMessageFromXbufContainerPacket(oid, PktSerializer.create().deserialize(serialized, null));
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized PktPacket containing a XBUF OutMessage
     *
     * @param oid
     *            The OID of the object
     * @param serialized
     *            The byte array holding the serialized PktPacket containing the Xbuf OutMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static OutMessage createOutMessageFromSerializedXbufContainerPacket(final UUID oid, final byte[] serialized) {
        return createOutMessageFromSerializedXbufContainerPacket(oid, ByteBuffer.wrap(serialized));
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The ByteBuffer containing the serialized Xbuf OutMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static OutMessage createOutMessageFromSerializedXbufContainer(UUID oid, final ByteBuffer payload) {
        try {
            // A view supplies a pooled OutMessage packet. The acquire at 1238 keeps it alive after
            // view.dispose.
            final MessageView view = createOutMessage();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, payload.remaining());
            return createOutMessageFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Helper to create a data object from a serialized XBUF payload
     *
     * @param oid
     *            The OID of the object
     * @param payload
     *            The byte array containing the serialized Xbuf OutMessage
     *
     * @return A new data object held in the serialized buffer.
     */
    private final static OutMessage createOutMessageFromSerializedXbufContainer(UUID oid, final byte[] payload) {
        try {
            final MessageView view = createOutMessage();
            final PktPacket packet = (PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();
            packet.getBody().deserialize(payload, 0, payload.length);
            return createOutMessageFromXbufContainerPacket(oid, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Creates a new instance of OutMessage
     *
     * @return The new instance.
     */
    public final static OutMessage createOutMessage() {
        // As for InMessage, the OID is left null rather than generated.
        return createOutMessageFromXbufContainerPacket(null, PktFactory.getInstance().createPacket(PKTID_OutMessage));
    }


    /**
     * Creates a new instance of OutMessage with the given OID
     *
     * @param oid
     *            The OID to assign
     * @return The new instance.
     */
    public final static OutMessage createOutMessage(final UUID oid) {
        return createOutMessageFromXbufContainerPacket(oid, PktFactory.getInstance().createPacket(PKTID_OutMessage));
    }


    /**
     * Creates a new data object from a PktPacket
     *
     * @param packet
     *            The packet to populate the object with.
     *
     * @return A new data object held in the PktPacket
     */
    public final static OutMessage createOutMessageFromXbufContainerPacket(final PktPacket packet) {
        if (packet.getBody().getType() == PKTID_OutMessage) {
            return createOutMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_OutMessage, actual=packet.getBody().getType()]");
        }
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param payload
     *            The ByteBuffer holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static OutMessage createOutMessageFromSerializedXbufContainerPacket(final ByteBuffer payload) {
        return createOutMessageFromSerializedXbufContainerPacket(null, payload);
    }


    /**
     * Creates a new data object from a serialized XBUF PktPacket
     *
     * @param serialized
     *            The byte array holding the serialized PktPacket
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static OutMessage createOutMessageFromSerializedXbufContainerPacket(byte[] serialized) {
        return createOutMessageFromSerializedXbufContainerPacket(null, serialized);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The ByteBuffer holding the XBUF serialized payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static OutMessage createOutMessageFromSerializedXbufContainer(final ByteBuffer payload) {
        return createOutMessageFromSerializedXbufContainer(null, payload);
    }


    /**
     * Creates a new data object from a serialized XBUF payload
     *
     * @param payload
     *            The byte array holding the XBUF payload (i.e. not a PktPacket!)
     *
     * @return A new data object held in the serialized buffer.
     */
    public final static OutMessage createOutMessageFromSerializedXbufContainer(final byte[] payload) {
        return createOutMessageFromSerializedXbufContainer(null, payload);
    }


    /**
     * Creates a data object from a JSON string of a OutMessage representation
     *
     * @param json
     *            The JSON encoding of the data object. The JSON should use the XBUF fieldnames instead of the
     *            java based fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final OutMessage createOutMessageFromJson(final String json) {
        return createOutMessage().deserializeFromJson(json);
    }


    /**
     * Creates a data object from a Jackson deserialized JSON string of a OutMessage representation
     *
     * @param json
     *            The JSON deserialized by Jackson. The JSON should use the XBUF fieldnames instead of the java based
     *            fieldnames
     *
     * @return A data object for the JSON representation
     */
    public static final OutMessage createOutMessageFromRawJson(final String json) {
        return createOutMessage().deserializeFromRawJson(json);
    }

    /**
     * @see IStoreObjectFactory#getOfid()
     */
    @Override
    public final short getOfid() {
        return OFID;
    }


    /**
     * @see IStoreObjectFactory#create(short, UUID, IStoreObject.EncodingType, PktPacket)
     */
    @SuppressWarnings("null")
    @Override
    public final IStoreObject create(short type, UUID oid, IStoreObject.EncodingType encoding, PktPacket packet) {
        try {
            IStoreObject object = null;
            // Only the Xbuf encoding is accepted. Any other encoding throws.
            switch(encoding) {
                case Xbuf:
                    // Only the listed type IDs are handled. Any other ID, including ID_Address,
                    // throws an unknown object type error.
                    switch(type) {
                        case ID_Customer:
                            // The packet is disposed by the helper once, so ownership of one
                            // reference passes to this call.
                            object = createCustomerFromXbufContainerPacket(oid, packet);
                            break;
                        case ID_InMessage:
                            object = createInMessageFromXbufContainerPacket(oid, packet);
                            break;
                        case ID_Supplier:
                            object = createSupplierFromXbufContainerPacket(oid, packet);
                            break;
                        case ID_Employee:
                            object = createEmployeeFromXbufContainerPacket(oid, packet);
                            break;
                        case ID_OutMessage:
                            object = createOutMessageFromXbufContainerPacket(oid, packet);
                            break;
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                    break;
                default:
                    throw new RuntimeException("unknown encoding type: " + encoding);
            }
            return object;
        } catch (Exception e) {
            // Same wrapping rule as the helpers: runtime exceptions pass through, and checked ones
            // are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * Returns the XBUF VMS factory ID.
     */
    public final short getVfid() {
        return VFID;
    }


    /**
     * Creates a new message view of the given message type.
     */
    @SuppressWarnings("null")
    public final MessageView create(short type) {
        try {
            MessageView view = null;
            // Only InMessage and OutMessage can be created as views. Every other ID throws.
            switch(type) {
                case ID_InMessage:
                    view = createInMessage();
                    break;
                case ID_OutMessage:
                    view = createOutMessage();
                    break;
                default:
                    throw new RuntimeException("unknown messsage type: " + type);
            }
            return view;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }


    /**
     * @see MessageViewFactory#wrap(short,int,java.lang.Object)
     */
    @Override
    @SuppressWarnings("null")
    public final MessageView wrap(short type, int encodingType, Object serialized) {
        try {
            MessageView view = null;
            // Encoding 3 is treated as XBUF. Encoding 4 is treated as PROTOBUF but is decoded
            // through the same Xbuf container paths. Any other value throws.
            switch(encodingType) {
                // XBUF encoded message
                case MessageView.ENCODING_TYPE_XBUF:
                    // A PktPacket is bound directly, and its reference is consumed by the helper's
                    // dispose. A byte[] or ByteBuffer is treated as a bare payload, not a
                    // serialized PktPacket.
                    if (serialized instanceof PktPacket) {
                        switch(type) {
                            case ID_InMessage:
                                view = createInMessageFromXbufContainerPacket(null, (PktPacket) serialized);
                                break;
                            case ID_OutMessage:
                                view = createOutMessageFromXbufContainerPacket(null, (PktPacket) serialized);
                                break;
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serialized instanceof byte[]) {
                        switch(type) {
                            case ID_InMessage:
                                view = createInMessageFromSerializedXbufContainer(null, (byte[]) serialized);
                                break;
                            case ID_OutMessage:
                                view = createOutMessageFromSerializedXbufContainer(null, (byte[]) serialized);
                                break;
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if (serialized instanceof ByteBuffer) {
                        switch(type) {
                            case ID_InMessage:
                                view = createInMessageFromSerializedXbufContainer(null, (ByteBuffer) serialized);
                                break;
                            case ID_OutMessage:
                                view = createOutMessageFromSerializedXbufContainer(null, (ByteBuffer) serialized);
                                break;
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // A null serialized value matches no instanceof test and fails here with a
                        // NullPointerException from getClass.
                        throw new RuntimeException("unsupported serialized form '" + serialized.getClass().getName() + "' for XBUF encoded message");
                    }
                    break;
                // PROTOBUF encoded message
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    // The branch order differs from case 3, but the same three forms map to the
                    // same helpers.
                    if (serialized instanceof byte[]) {
                        switch(type) {
                            case ID_InMessage:
                                view = createInMessageFromSerializedXbufContainer(null, (byte[]) serialized);
                                break;
                            case ID_OutMessage:
                                view = createOutMessageFromSerializedXbufContainer(null, (byte[]) serialized);
                                break;
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serialized instanceof ByteBuffer) {
                        switch(type) {
                            case ID_InMessage:
                                view = createInMessageFromSerializedXbufContainer(null, (ByteBuffer) serialized);
                                break;
                            case ID_OutMessage:
                                view = createOutMessageFromSerializedXbufContainer(null, (ByteBuffer) serialized);
                                break;
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if (serialized instanceof PktPacket) {
                        switch(type) {
                            case ID_InMessage:
                                view = createInMessageFromXbufContainerPacket(null, (PktPacket) serialized);
                                break;
                            case ID_OutMessage:
                                view = createOutMessageFromXbufContainerPacket(null, (PktPacket) serialized);
                                break;
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        // As in the XBUF case, a null serialized value fails here with a
                        // NullPointerException.
                        throw new RuntimeException("unsupported serialized form '" + serialized.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                    break;
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
            return view;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            else
                throw new RuntimeException(e);
        }
    }
}
