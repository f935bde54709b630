package com.prilavia.rog.log.test.unit.messages.xbuf;

import com.prilavia.adm.runtime.AdmRuntime;

import java.util.Arrays;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=Factory.class, vfid=-1000, ofid=-1000, typeId=4)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "customerId", "CreateDate", "LastModified", "IsVIP", "LastOrderId", "Long2", "Integer1", "Integer2", "FirstName", "LastName", "Address", "AmbiguousField" })
public final class Customer extends com.prilavia.rog.impl.RogNode implements ICustomer, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    // ============================================================================
    // Constants
    // ============================================================================
    @SuppressWarnings("hiding")
    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(java.util.Properties props, boolean direct) {
            // The type id passed here must equal the one the no-argument constructor requests from
            // the factory.
            super(-32767004, props, direct);
        }

        public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
            // Always a direct body. Null properties are passed on as is.
            return new PacketBody(props, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    public final static Customer[] EMPTY_ARRAY = new Customer[0];

    // ============================================================================
    // Field Id Constants
    // ============================================================================
    /**
     * The field id for the xRogType field
     */
    private static final int _fidXRogType = 4;
    /**
     * The field id for the CustomerId field
     */
    private static final int _fidCustomerId = 5;
    /**
     * The field id for the CreateDate field
     */
    private static final int _fidCreateDate = 6;
    /**
     * The field id for the LastModified field
     */
    private static final int _fidLastModified = 7;
    /**
     * The field id for the IsVIP field
     */
    private static final int _fidIsVIP = 8;
    /**
     * The field id for the LastOrderId field
     */
    private static final int _fidLastOrderId = 9;
    /**
     * The field id for the Long2 field
     */
    private static final int _fidLong2 = 10;
    /**
     * The field id for the Integer1 field
     */
    private static final int _fidInteger1 = 11;
    /**
     * The field id for the Integer2 field
     */
    private static final int _fidInteger2 = 12;
    /**
     * The field id for the FirstName field
     */
    private static final int _fidFirstName = 13;
    /**
     * The field id for the LastName field
     */
    private static final int _fidLastName = 14;
    /**
     * The field id for the Address field
     */
    private static final int _fidAddress = 15;
    /**
     * The field id for the AmbiguousField field
     */
    private static final int _fidAmbiguousField = 16;

    // ============================================================================
    // Static Properties
    // ============================================================================
    /**
     * The RogField for the xRogType field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Short> _idxXRogType = new com.prilavia.rog.impl.RogField<Customer, Short> (
        4L, "xRogType", Customer.class, "xRogType",
        Short.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Short value) {
            if(value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(Customer node) {
            return node.getXRogType();
        }
    };
    /**
     * The RogField for the CustomerId field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Long> _idxCustomerId = new com.prilavia.rog.impl.RogField<Customer, Long> (
        5L, "customerId", Customer.class, "customerId",
        Long.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Long value) {
            if(value == null) {
                node.clearCustomerId();
            } else {
                node.setCustomerId(value);
            }
        }

        @Override
        public final Long getValue(Customer node) {
            return node.getCustomerId();
        }
    };
    /**
     * The RogField for the CreateDate field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, java.util.Date> _idxCreateDate = new com.prilavia.rog.impl.RogField<Customer, java.util.Date> (
        6L, "createDate", Customer.class, "createDate",
        java.util.Date.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, java.util.Date value) {
            if(value == null) {
                node.clearCreateDate();
            } else {
                node.setCreateDate(value);
            }
        }

        @Override
        public final java.util.Date getValue(Customer node) {
            return node.getCreateDate();
        }
    };
    /**
     * The RogField for the LastModified field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, java.util.Date> _idxLastModified = new com.prilavia.rog.impl.RogField<Customer, java.util.Date> (
        7L, "lastModified", Customer.class, "lastModified",
        java.util.Date.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, java.util.Date value) {
            if(value == null) {
                node.clearLastModified();
            } else {
                node.setLastModified(value);
            }
        }

        @Override
        public final java.util.Date getValue(Customer node) {
            return node.getLastModified();
        }
    };
    /**
     * The RogField for the IsVIP field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Boolean> _idxIsVIP = new com.prilavia.rog.impl.RogField<Customer, Boolean> (
        8L, "isVIP", Customer.class, "isVIP",
        Boolean.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Boolean value) {
            if(value == null) {
                node.clearIsVIP();
            } else {
                node.setIsVIP(value);
            }
        }

        @Override
        public final Boolean getValue(Customer node) {
            return node.getIsVIP();
        }
    };
    /**
     * The RogField for the LastOrderId field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Long> _idxLastOrderId = new com.prilavia.rog.impl.RogField<Customer, Long> (
        9L, "lastOrderId", Customer.class, "lastOrderId",
        Long.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Long value) {
            if(value == null) {
                node.clearLastOrderId();
            } else {
                node.setLastOrderId(value);
            }
        }

        @Override
        public final Long getValue(Customer node) {
            return node.getLastOrderId();
        }
    };
    /**
     * The RogField for the Long2 field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Long> _idxLong2 = new com.prilavia.rog.impl.RogField<Customer, Long> (
        10L, "long2", Customer.class, "long2",
        Long.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Long value) {
            if(value == null) {
                node.clearLong2();
            } else {
                node.setLong2(value);
            }
        }

        @Override
        public final Long getValue(Customer node) {
            return node.getLong2();
        }
    };
    /**
     * The RogField for the Integer1 field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Integer> _idxInteger1 = new com.prilavia.rog.impl.RogField<Customer, Integer> (
        11L, "integer1", Customer.class, "integer1",
        Integer.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Integer value) {
            if(value == null) {
                node.clearInteger1();
            } else {
                node.setInteger1(value);
            }
        }

        @Override
        public final Integer getValue(Customer node) {
            return node.getInteger1();
        }
    };
    /**
     * The RogField for the Integer2 field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Integer> _idxInteger2 = new com.prilavia.rog.impl.RogField<Customer, Integer> (
        12L, "integer2", Customer.class, "integer2",
        Integer.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Integer value) {
            if(value == null) {
                node.clearInteger2();
            } else {
                node.setInteger2(value);
            }
        }

        @Override
        public final Integer getValue(Customer node) {
            return node.getInteger2();
        }
    };
    /**
     * The RogField for the FirstName field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, String> _idxFirstName = new com.prilavia.rog.impl.RogField<Customer, String> (
        13L, "firstName", Customer.class, "firstName",
        String.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, String value) {
            if(value == null) {
                node.clearFirstName();
            } else {
                node.setFirstName(value);
            }
        }

        @Override
        public final String getValue(Customer node) {
            return node.getFirstName();
        }
    };
    /**
     * The RogField for the LastName field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, String> _idxLastName = new com.prilavia.rog.impl.RogField<Customer, String> (
        14L, "lastName", Customer.class, "lastName",
        String.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, String value) {
            if(value == null) {
                node.clearLastName();
            } else {
                node.setLastName(value);
            }
        }

        @Override
        public final String getValue(Customer node) {
            return node.getLastName();
        }
    };
    /**
     * The RogField for the Address field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, Address> _idxAddress = new com.prilavia.rog.impl.RogField<Customer, Address> (
        15L, "address", Customer.class, "address",
        Address.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, Address value) {
            if(value == null) {
                node.clearAddress();
            } else {
                node.setAddress(value);
            }
        }

        @Override
        public final Address getValue(Customer node) {
            return node.getAddress();
        }
    };
    /**
     * The RogField for the AmbiguousField field.
     */
    private static final com.prilavia.rog.impl.RogField<Customer, String> _idxAmbiguousField = new com.prilavia.rog.impl.RogField<Customer, String> (
        16L, "ambiguousField", Customer.class, "ambiguousField",
        String.class, null
    ) {

        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(Customer node, String value) {
            if(value == null) {
                node.clearAmbiguousField();
            } else {
                node.setAmbiguousField(value);
            }
        }

        @Override
        public final String getValue(Customer node) {
            return node.getAmbiguousField();
        }
    };
    /**
     * List containing all Field objects for the class.
     */
    private final static java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> fields = new java.util.ArrayList<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 13);
    static {
        fields.add(_idxXRogType);
        fields.add(_idxCustomerId);
        fields.add(_idxCreateDate);
        fields.add(_idxLastModified);
        fields.add(_idxIsVIP);
        fields.add(_idxLastOrderId);
        fields.add(_idxLong2);
        fields.add(_idxInteger1);
        fields.add(_idxInteger2);
        fields.add(_idxFirstName);
        fields.add(_idxLastName);
        fields.add(_idxAddress);
        fields.add(_idxAmbiguousField);
    }

    // ============================================================================
    // Instance fields
    // ============================================================================
    /**
     * Pkt Packet containing the Customer
     */
    private com.prilavia.pkt.PktPacket _packet;
    /**
     * PktBuffer holding underlying graph bits
     */
    private com.prilavia.xbuf.XbufFieldContainer _container;
    /**
     * The late sync boundary
     */
    private int _lateSyncBoundary;

    // ============================================================================
    // Field reference holders
    // ============================================================================
    /**
     * Field reference for the xRogType field.
     */
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    /**
     * Field reference for the CustomerId field.
     */
    private final com.prilavia.xbuf.XbufVariableLongField _fldCustomerId;
    /**
     * Field reference for the CreateDate field.
     */
    private final com.prilavia.xbuf.XbufVariableDateField _fldCreateDate;
    /**
     * Field reference for the LastModified field.
     */
    private final com.prilavia.xbuf.XbufVariableDateField _fldLastModified;
    /**
     * Field reference for the IsVIP field.
     */
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldIsVIP;
    /**
     * Field reference for the LastOrderId field.
     */
    private final com.prilavia.xbuf.XbufVariableLongField _fldLastOrderId;
    /**
     * Field reference for the Long2 field.
     */
    private final com.prilavia.xbuf.XbufVariableLongField _fldLong2;
    /**
     * Field reference for the Integer1 field.
     */
    private final com.prilavia.xbuf.XbufVariableIntField _fldInteger1;
    /**
     * Field reference for the Integer2 field.
     */
    private final com.prilavia.xbuf.XbufVariableIntField _fldInteger2;
    /**
     * Field reference for the FirstName field.
     */
    private final com.prilavia.xbuf.XbufStringField _fldFirstName;
    /**
     * Field reference for the LastName field.
     */
    private final com.prilavia.xbuf.XbufStringField _fldLastName;
    /**
     * Field reference for the Address field.
     */
    private final Address.Field _fldAddress;
    /**
     * Field reference for the AmbiguousField field.
     */
    private final com.prilavia.xbuf.XbufStringField _fldAmbiguousField;

    // ============================================================================
    // Schema and heuristics
    // ============================================================================
    /**
     * The Xbuf schema
     */
    private final com.prilavia.xbuf.XbufSchema _schema;

    // ============================================================================
    // For serialization/deserialization
    // ============================================================================
    /**
     * Bitmask representing the fields which are set.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    /**
     * Bitmask to perform field interest based filtering
     */
    private static long[] _fieldInterestBitmask;
    /**
     * Whether or not an object of this class has been instantiated
     */
    private static volatile boolean _objectInstantiated;
    /**
     * Determines if the object has been modified since last de/serialize
     */
    private boolean _isDirty;
    /**
     * The current optimization hints 
     */
    private static int _optimizationHints;
    /**
     * The current desync policy for this message class
     */
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    /**
     * Field map by fid
     */
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById;
    /**
     * Field map by name
     */
    private static final java.util.Map<String, Integer> fieldMapByName;

    // ============================================================================
    // Re-usable instance attributes
    // ============================================================================
    /**
     * The re-usable varint desync length
     */
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    static {
        // Class-wide defaults are resolved once, at class load. setDesyncPolicy and optimizeFor
        // can replace them afterwards.
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(Customer.class);
        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(Customer.class);
        // Capacity 13 for the 13 fields, with a minimum load of 0 so the map never shrinks and a
        // maximum load of 0.5.
        fieldMapById = new cern.colt.map.OpenIntObjectHashMap(13, 0, 0.5); 
        fieldMapByName = new java.util.HashMap<String, Integer>(13); 
         // Wire field id maps to schema array index. The index equals the bit position used in the
         // field bitmasks. For example, 32749 (Address) maps to index 11, which is mask 0x800.
         fieldMapById.put(1, 0); 
         // The name keys here must equal the names passed to createSchema and to
         // _schema.field(...) in the constructor. A mismatch makes the constructor's cast receive
         // null.
         fieldMapByName.put("XRogType", 0); 
         fieldMapById.put(32752, 1); 
         fieldMapByName.put("CustomerId", 1); 
         fieldMapById.put(32748, 2); 
         fieldMapByName.put("CreateDate", 2); 
         fieldMapById.put(32747, 3); 
         fieldMapByName.put("LastModified", 3); 
         fieldMapById.put(32746, 4); 
         fieldMapByName.put("IsVIP", 4); 
         fieldMapById.put(32745, 5); 
         fieldMapByName.put("LastOrderId", 5); 
         fieldMapById.put(32744, 6); 
         fieldMapByName.put("Long2", 6); 
         fieldMapById.put(32743, 7); 
         fieldMapByName.put("Integer1", 7); 
         fieldMapById.put(32742, 8); 
         fieldMapByName.put("Integer2", 8); 
         fieldMapById.put(32751, 9); 
         fieldMapByName.put("FirstName", 9); 
         fieldMapById.put(32750, 10); 
         fieldMapByName.put("LastName", 10); 
         fieldMapById.put(32749, 11); 
         fieldMapByName.put("Address", 11); 
         fieldMapById.put(32741, 12); 
         fieldMapByName.put("AmbiguousField", 12); 
    }

    // ============================================================================
    // Constructors
    // ============================================================================
    Customer() {
        // A new body packet of this type is created. The id -32767004 must match the one
        // PacketBody passes to its container.
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(-32767004));
    }

    @SuppressWarnings("deprecation")
    Customer(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        // Factory ids -1000/-1000 and type 4 must match the AdmFactoryInfo annotation on this
        // class.
        super((short) -1000, (short) -1000, (short) 4, id, true);

        // create schema
        _schema = createSchema();

        // initialize per field handle references
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField) _schema.field("XRogType");
        // The names must match createSchema exactly. The cast relies on the field types created
        // there.
        _fldCustomerId = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("CustomerId");
        _fldCreateDate = (com.prilavia.xbuf.XbufVariableDateField) _schema.field("CreateDate");
        _fldLastModified = (com.prilavia.xbuf.XbufVariableDateField) _schema.field("LastModified");
        _fldIsVIP = (com.prilavia.xbuf.XbufVariableBooleanField) _schema.field("IsVIP");
        _fldLastOrderId = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("LastOrderId");
        _fldLong2 = (com.prilavia.xbuf.XbufVariableLongField) _schema.field("Long2");
        _fldInteger1 = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("Integer1");
        _fldInteger2 = (com.prilavia.xbuf.XbufVariableIntField) _schema.field("Integer2");
        _fldFirstName = (com.prilavia.xbuf.XbufStringField) _schema.field("FirstName");
        _fldLastName = (com.prilavia.xbuf.XbufStringField) _schema.field("LastName");
        _fldAddress = (Address.Field) _schema.field("Address");
        _fldAmbiguousField = (com.prilavia.xbuf.XbufStringField) _schema.field("AmbiguousField");

        // create a bitmask for doing desync
        _fieldBitmask = new long[1];

        // initialize varint desync length
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        // note the object has been instantiated
        _objectInstantiated = true;

        // apply the packet
        setContentContainer(packet);
    }

    // ============================================================================
    // Factory Methods
    // ============================================================================
    /**
     * Creates an instance of Customer
     * 
     * @return an instance of Customer
     */
    public final static Customer create() {
        return Factory.createCustomer();
    }

    /**
     * Creates an instance of Customer with the uuid specified.
     *
     * @param id			The identifier to assign to this new node, it is the callers responsibility to ensure that this is not being used by another node instance.
     * 
     * @return an instance of Customer
     */
    public final static Customer create(com.eaio.uuid.UUID id) {
        return Factory.createCustomer(id);
    }

    /**
     * Creates an instance of Customer using the specified packet.
     * 
     * @param packet the packet containing the Xbuf container
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return Factory.createCustomerFromXbufContainerPacket(packet);
    }

    /**
     * Creates an instance of Customer from the specifed serialized Xbuf packet.
     * 
     * @param serializedPacket the serialized packet
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return Factory.createCustomerFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of Customer from the specifed serialized Xbuf packet.
     * 
     * @param serializedPacket the serialized packet
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return Factory.createCustomerFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Creates an instance of Customer from the specifed serialized XbufContainer.
     * 
     * @param serializedContainer the serialized container
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return Factory.createCustomerFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of Customer from the specifed serialized XbufContainer.
     * 
     * @param serializedContainer the serialized container
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromSerializedXbufContainer(byte[] serializedContainer) {
        return Factory.createCustomerFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of Customer from the specifed raw json 
     * 
     * @param json the json to deserialize from
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromRawJson(String json) {
		return Factory.createCustomerFromRawJson(json);
    }

    /**
     * Creates an instance of Customer from the specifed json 
     * 
     * @param json the json to deserialize from
     * 
     * @return an instance of Customer
     */
    public final static Customer createFromJson(String json) {
		return Factory.createCustomerFromJson(json);
    }

    /**
     * Creates an instance of Customer from the specifed serialized XbufContainer.
     * 
     * @param serializedContainer the serialized container
     * 
     * @return an instance of Customer
     */
    public final static Customer createFrom(java.nio.ByteBuffer serializedContainer) {
        return Customer.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Creates an instance of Customer from the specifed serialized XbufContainer.
     * 
     * @param serializedContainer the serialized container
     * 
     * @return an instance of Customer
     */
    public final static Customer createFrom(byte[] serializedContainer) {
        return Customer.createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the default {@link com.prilavia.xbuf.XbufDesyncPolicy} for this class..
     *
     * @param val the policy.
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    /**
     * Gets the default {@link com.prilavia.xbuf.XbufDesyncPolicy}.
     *
     * @return the policy.
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Sets field interest. This must be called before any objects of this class have been instantiated.
     * 
     * @param fieldIds the list of fields
     */
    @SuppressWarnings("deprecation")
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // The interest mask is baked into the schema the first time a container is attached, so
        // changes after any instance exists would not apply consistently. The call is rejected
        // instead.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // Every call replaces the previous mask, so an id list that omits a field turns that
        // field's interest off.
        _fieldInterestBitmask = new long[1]; 
        // Bit 0x1 (xRogType) is always set, so the type is decoded even if the caller's list
        // leaves it out.
        _fieldInterestBitmask[0] |= 0x1L; 
         // The list holds wire field ids, not RogField ids. For example, 32752 maps to bit 0x2,
         // which is schema index 1.
         if(fieldIds.contains(32752)) _fieldInterestBitmask[0] |= 0x2L;
         if(fieldIds.contains(32748)) _fieldInterestBitmask[0] |= 0x4L;
         if(fieldIds.contains(32747)) _fieldInterestBitmask[0] |= 0x8L;
         if(fieldIds.contains(32746)) _fieldInterestBitmask[0] |= 0x10L;
         if(fieldIds.contains(32745)) _fieldInterestBitmask[0] |= 0x20L;
         if(fieldIds.contains(32744)) _fieldInterestBitmask[0] |= 0x40L;
         if(fieldIds.contains(32743)) _fieldInterestBitmask[0] |= 0x80L;
         if(fieldIds.contains(32742)) _fieldInterestBitmask[0] |= 0x100L;
         if(fieldIds.contains(32751)) _fieldInterestBitmask[0] |= 0x200L;
         if(fieldIds.contains(32750)) _fieldInterestBitmask[0] |= 0x400L;
         // The Address interest is also pushed down to the Address class using the same id list,
         // so nested fields are filtered by the same ids.
         if(fieldIds.contains(32749)) {
             _fieldInterestBitmask[0] |= 0x800L;
             Address.setFieldInterest(fieldIds);
         }
         if(fieldIds.contains(32741)) _fieldInterestBitmask[0] |= 0x1000L;
    }

    /**
     * Sets or attaches the field container
     * 
     * @param packet the packet containing the field container
     */
    @SuppressWarnings("deprecation")
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // set the node as the packet tag
        packet.setTag(3, this);

        // get the field container
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer) packet.getBody()).getContainer();
        // The desyncer, policy, schema and field interest are installed only on a container that
        // has no schema yet. A container reused from a pool keeps its existing setup. This is also
        // why setFieldInterest and optimizeFor must run before the first instance is created.
        if(_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // The boundary is read only when this node first attaches the schema. A container that
            // already has a schema keeps the boundary value this node held before.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // set the type if the container has not been desyncd
        if(!_container.getWasDesyncd()) {
            // A fresh, not desynced container gets its type stamped. A container that was filled
            // from the wire keeps the type it was read with.
            setXRogType(getType());
        }

        // set the message
        setMessage(ENCODING_TYPE_XBUF, packet);

        // release existing packet
        if(_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        // hold new container
        _packet = packet;

        // acquire a ref to the packet
        _packet.acquire();
    }

    /**
     * Clear references to sub-messages
     */
    private final void clearFieldReferences() {
        // Disposing a sub-message drops this node's reference to it. Deserialization then rebuilds
        // the sub-message from bytes.
        if (this.getAddress() != null) { this.getAddress().dispose(); }
    }

    /**
     * Clears all the fields in this node.
     */
    public final void clearContent() {
        this.clearXRogType();
        this.clearCustomerId();
        this.clearCreateDate();
        this.clearLastModified();
        this.clearIsVIP();
        this.clearLastOrderId();
        this.clearLong2();
        this.clearInteger1();
        this.clearInteger2();
        this.clearFirstName();
        this.clearLastName();
        // The sub-message's contents are cleared first. clearAddress then drops the reference, so
        // a sub-message shared elsewhere is left empty.
        if(this.getAddress() != null) { this.getAddress().clearContent(); }
        this.clearAddress();
        this.clearAmbiguousField();
    }

    /**
     * Synchonize the field bitmask prior to serialization.
     */
    public final void syncFieldBitmask() {
        // Bit positions follow the schema index, from 0x1 for xRogType up to 0x1000 for
        // AmbiguousField. The JSON field _xFieldBitmask_ carries this mask, so each bit must match
        // the has-state before the JSON is written.
        if(this.hasXRogType()) {
            _fieldBitmask[0] |= 0x1L; //xRogType
        } else {
            _fieldBitmask[0] &= ~0x1L; //xRogType
        }
        if(this.hasCustomerId()) {
            _fieldBitmask[0] |= 0x2L; //CustomerId
        } else {
            _fieldBitmask[0] &= ~0x2L; //CustomerId
        }
        if(this.hasCreateDate()) {
            _fieldBitmask[0] |= 0x4L; //CreateDate
        } else {
            _fieldBitmask[0] &= ~0x4L; //CreateDate
        }
        if(this.hasLastModified()) {
            _fieldBitmask[0] |= 0x8L; //LastModified
        } else {
            _fieldBitmask[0] &= ~0x8L; //LastModified
        }
        if(this.hasIsVIP()) {
            _fieldBitmask[0] |= 0x10L; //IsVIP
        } else {
            _fieldBitmask[0] &= ~0x10L; //IsVIP
        }
        if(this.hasLastOrderId()) {
            _fieldBitmask[0] |= 0x20L; //LastOrderId
        } else {
            _fieldBitmask[0] &= ~0x20L; //LastOrderId
        }
        if(this.hasLong2()) {
            _fieldBitmask[0] |= 0x40L; //Long2
        } else {
            _fieldBitmask[0] &= ~0x40L; //Long2
        }
        if(this.hasInteger1()) {
            _fieldBitmask[0] |= 0x80L; //Integer1
        } else {
            _fieldBitmask[0] &= ~0x80L; //Integer1
        }
        if(this.hasInteger2()) {
            _fieldBitmask[0] |= 0x100L; //Integer2
        } else {
            _fieldBitmask[0] &= ~0x100L; //Integer2
        }
        if(this.hasFirstName()) {
            _fieldBitmask[0] |= 0x200L; //FirstName
        } else {
            _fieldBitmask[0] &= ~0x200L; //FirstName
        }
        if(this.hasLastName()) {
            _fieldBitmask[0] |= 0x400L; //LastName
        } else {
            _fieldBitmask[0] &= ~0x400L; //LastName
        }
        // Address keeps its own bitmask and syncs it itself. Bit 0x800 of this mask is not set or
        // cleared here.
        if(this.getAddress() != null) { this.getAddress().syncFieldBitmask(); }
        if(this.hasAmbiguousField()) {
            _fieldBitmask[0] |= 0x1000L; //AmbiguousField
        } else {
            _fieldBitmask[0] &= ~0x1000L; //AmbiguousField
        }
    }

    /**
     * Synchronize fields that aren't set according to the bitmask (e.g. post deserialize).
     */
    public final void desyncFieldBitmask() {
        // After a JSON read, a clear bit means the field was absent, so any value left over is
        // cleared. A set bit leaves the parsed value in place.
        if( (_fieldBitmask[0] & 0x1L) == 0) { this.clearXRogType(); } //xRogType
        if( (_fieldBitmask[0] & 0x2L) == 0) { this.clearCustomerId(); } //CustomerId
        if( (_fieldBitmask[0] & 0x4L) == 0) { this.clearCreateDate(); } //CreateDate
        if( (_fieldBitmask[0] & 0x8L) == 0) { this.clearLastModified(); } //LastModified
        if( (_fieldBitmask[0] & 0x10L) == 0) { this.clearIsVIP(); } //IsVIP
        if( (_fieldBitmask[0] & 0x20L) == 0) { this.clearLastOrderId(); } //LastOrderId
        if( (_fieldBitmask[0] & 0x40L) == 0) { this.clearLong2(); } //Long2
        if( (_fieldBitmask[0] & 0x80L) == 0) { this.clearInteger1(); } //Integer1
        if( (_fieldBitmask[0] & 0x100L) == 0) { this.clearInteger2(); } //Integer2
        if( (_fieldBitmask[0] & 0x200L) == 0) { this.clearFirstName(); } //FirstName
        if( (_fieldBitmask[0] & 0x400L) == 0) { this.clearLastName(); } //LastName
        // The nested mask is applied inside Address. The Address field itself is not cleared from
        // bit 0x800.
        if(this.getAddress() != null) { this.getAddress().desyncFieldBitmask(); }
        if( (_fieldBitmask[0] & 0x1000L) == 0) { this.clearAmbiguousField(); } //AmbiguousField
    }

    /**
     * Returns the Pkt buffer backing this Customer
     * 
     * @return The pkt buffer
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization level
     * 
     * @param val the heuristics integer indicating which fields to optimize for
     */
    public final static void optimizeFor(int val) {
        // The hints are read by sync and desync on every call and are assumed to be constant for
        // all live instances, so they may only change before the first instance exists.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Serializes this Customer into a protobuf Message
     *
     * @return a protobuf Message representation of this object
     */
    @Override
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this Customer into a Json string
     *
     * @return a Json string representation of this object
     */
    public final java.lang.String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            // The mapper writes bytes, and they are decoded here as UTF-8.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged. Checked exceptions are wrapped.
            if(e instanceof RuntimeException) throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes this Customer into a json string
     *
     * @return a json string
     */
    @Override
    public final java.lang.String serializeToJson() {
        // The mask must reflect the current has-state before writing, or the reader would clear
        // fields that are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserializes this Customer from a protobuf Message
     *
     * @param message the protobuf message to deserialize from 
     *
     * @return the deserialized Customer
     */
    @Override
    public final Customer deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this Customer from a raw Json string
     *
     * @param json the json to deserialize from 
     *
     * @return the deserialized Customer
     */
    public final Customer deserializeFromRawJson(java.lang.String json) {
        try {
            // Clearing first keeps fields that are missing from the JSON from carrying over old
            // values. The mapper then updates this instance in place.
            this.clearContent();
            Factory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes this Customer from a Json string
     *
     * @param json the json to deserialize from 
     *
     * @return the deserialized Customer
     */
    @Override
    public final Customer deserializeFromJson(java.lang.String json) {
        deserializeFromRawJson(json);
        // The raw read leaves cleared fields as they are. Applying the deserialized mask then
        // clears fields whose bits were zero.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Gets the last field id for this node
     *
     * @return the last field id
     */
    @Override
    protected final int getLastFid() {
        // 16 is the highest RogField id, AmbiguousField. This is not the highest wire id.
        return 16;
    }

    /**
     * Sets this Customer as read only
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void setAsReadOnly() {
        // Read-only status propagates to the Address sub-message, so its setters also reject
        // changes.
        super.setAsReadOnly();
        if (this.getAddress() != null) { this.getAddress().setAsReadOnly(); }
    }

    /**
     * Disposes of this Customer. There must be no outstanding references.
     *
     * @return the outstanding reference count on this Customer
     */
    @SuppressWarnings("unchecked")
    @Override
    public int dispose() {
        int count = super.dispose();
        // Cleanup runs only when the last reference is released. A nonzero count leaves the
        // fields, the packet and the mask intact for the other holders.
        if(count == 0) {
            // clear the content
            clearFieldReferences();

            // dispose the attached packet
            _packet.dispose();

            // reset the mask
            Arrays.fill(_fieldBitmask, 0);

            // reset dirty
            _isDirty = false;
        }
        return count;
    }

    /**
     * Sub-class override.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);

        // set the type if the container has not been desyncd
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // acquire a ref to the packet
        _packet.acquire();
    }

    /**
     * Sets preserialized fields
     * 
     * @param buffer the PktBuffer containing encoded fields
     */
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer) {
        int length = buffer.getLength();
        // A zero length still deserializes an empty array, so the container is reset and all
        // fields end up unset.
        if(length > 0) {
            // get a reference to the internal io buffer
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();

            // get the preserialized fields
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();

            // ensure we use default deserialization
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // FrameContainer is forced for this read, and the caller's policy is restored in
                // the finally block even if the read throws.
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try {
                    // Limiting to length stops the read at the valid bytes of a possibly larger
                    // backing buffer.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The taken buffer is returned before the policy is restored, on both success
                    // and failure.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            // ensure we use default deserialization
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // ============================================================================
    // Field accessors
    // ============================================================================

    // ----------------------------------------------
    // Field: xRogType
    // ----------------------------------------------
    /**
     * Gets the id for the xRogType field xRogType.
     *
     * @return the field id for the xRogType field
     */
    public final static int getXRogTypeFieldId() {
        // The wire id of xRogType is 1, separate from its RogField id 4.
        return 1;
    }

    /**
     * Sets the xRogType field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Read-only nodes reject every setter before anything is recorded.
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            // Undo is recorded only when the value actually changes. Setting the current value
            // again still marks the node dirty.
            short existing = this.getXRogType();
            if(val != existing) {
                recordFieldUpdate(Customer._idxXRogType, existing, val);
            }
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the xRogType field xRogType.
     *
     * @return the field value
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the xRogType field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            short existing = this.getXRogType();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxXRogType, existing, val.getValue());
            }
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the xRogType field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * @return true if the xRogType field has been initialized, false otherwise
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the xRogType field.
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: CustomerId
    // ----------------------------------------------
    /**
     * Gets the id for the CustomerId field CustomerId.
     *
     * @return the field id for the CustomerId field
     */
    public final static int getCustomerIdFieldId() {
        return 32752;
    }

    /**
     * Sets the CustomerId field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("customerId")
    public final void setCustomerId(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            long existing = this.getCustomerId();
            if(val != existing) {
                recordFieldUpdate(Customer._idxCustomerId, existing, val);
            }
        }
        _fldCustomerId.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the CustomerId field CustomerId.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("customerId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCustomerId() {
        return _fldCustomerId.getValue();
    }

    /**
     * Sets the CustomerId field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCustomerIdFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            long existing = this.getCustomerId();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxCustomerId, existing, val.getValue());
            }
        }
        _fldCustomerId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the CustomerId field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getCustomerIdField() {
        return _fldCustomerId;
    }

    /**
     * @return true if the CustomerId field has been initialized, false otherwise
     */
    @Override
    public final boolean hasCustomerId() {
        return _fldCustomerId.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the CustomerId field.
     */
    @Override
    public final void clearCustomerId() {
        _fldCustomerId.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: CreateDate
    // ----------------------------------------------
    /**
     * Gets the id for the CreateDate field CreateDate.
     *
     * @return the field id for the CreateDate field
     */
    public final static int getCreateDateFieldId() {
        return 32748;
    }

    /**
     * Sets the CreateDate field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CreateDate")
    public final void setCreateDate(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            java.util.Date existing = this.getCreateDate();
            // An undo entry is recorded only on a real change. Null to null is skipped, and a new
            // Date equal to the existing one is skipped via equals.
            if((val == null && val != existing) || (val != null && val.equals(existing) == false)) {
                recordFieldUpdate(Customer._idxCreateDate, existing, val);
            }
        }
        // A null value or a time before the epoch clears the field instead of storing it. For
        // example, new Date(-1) leaves hasCreateDate() false. Undo was still recorded with the
        // value that was passed in.
        if(val != null && val.getTime() >= 0) {
            _fldCreateDate.setValue(val);
        } else {
            _fldCreateDate.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the CreateDate field CreateDate.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("CreateDate")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getCreateDate() {
        return _fldCreateDate.getValue();
    }

    /**
     * Sets the CreateDate field with the specified value as a timestamp.
     *
     * @param val the value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCreateDateAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            long existing = this.getCreateDateAsTimestamp();
            if(val != existing) {
                // Negative timestamps are recorded as null in the undo entry, matching the clear
                // that follows. For example, going from -5 to 1000 records null to Date(1000).
                recordFieldUpdate(Customer._idxCreateDate, (existing >= 0 ? new java.util.Date(existing) : null), (val >= 0 ? new java.util.Date(val) : null));
            }
        }
        // Zero is kept, since 0 means the epoch itself. Only values below zero clear the field.
        if(val >= 0) {
            _fldCreateDate.setValueAsTimestamp(val);
        } else {
            _fldCreateDate.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the CreateDate field as a timestamp.
     *
     * @return the field value as a timestamp.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getCreateDateAsTimestamp() {
        return _fldCreateDate.getValueAsTimestamp();
    }

    /**
     * Sets the CreateDate field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCreateDateFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            java.util.Date existing = this.getCreateDate();
            // The comparison is by reference, so two distinct Date objects with the same time
            // still record an undo entry.
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxCreateDate, existing, val.getValue());
            }
        }
        _fldCreateDate.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the CreateDate field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getCreateDateField() {
        return _fldCreateDate;
    }

    /**
     * @return true if the CreateDate field has been initialized, false otherwise
     */
    @Override
    public final boolean hasCreateDate() {
        return _fldCreateDate.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the CreateDate field.
     */
    @Override
    public final void clearCreateDate() {
        _fldCreateDate.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: LastModified
    // ----------------------------------------------
    /**
     * Gets the id for the LastModified field LastModified.
     *
     * @return the field id for the LastModified field
     */
    public final static int getLastModifiedFieldId() {
        return 32747;
    }

    /**
     * Sets the LastModified field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("LastModified")
    public final void setLastModified(java.util.Date val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            java.util.Date existing = this.getLastModified();
            if((val == null && val != existing) || (val != null && val.equals(existing) == false)) {
                recordFieldUpdate(Customer._idxLastModified, existing, val);
            }
        }
        // The same rule as CreateDate applies: null or a pre-epoch Date clears the field.
        if(val != null && val.getTime() >= 0) {
            _fldLastModified.setValue(val);
        } else {
            _fldLastModified.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the LastModified field LastModified.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("LastModified")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getLastModified() {
        return _fldLastModified.getValue();
    }

    /**
     * Sets the LastModified field with the specified value as a timestamp.
     *
     * @param val the value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastModifiedAsTimestamp(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            long existing = this.getLastModifiedAsTimestamp();
            if(val != existing) {
                recordFieldUpdate(Customer._idxLastModified, (existing >= 0 ? new java.util.Date(existing) : null), (val >= 0 ? new java.util.Date(val) : null));
            }
        }
        // Negative timestamps clear LastModified. Zero and above are stored as they are.
        if(val >= 0) {
            _fldLastModified.setValueAsTimestamp(val);
        } else {
            _fldLastModified.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the LastModified field as a timestamp.
     *
     * @return the field value as a timestamp.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getLastModifiedAsTimestamp() {
        return _fldLastModified.getValueAsTimestamp();
    }

    /**
     * Sets the LastModified field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastModifiedFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            java.util.Date existing = this.getLastModified();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxLastModified, existing, val.getValue());
            }
        }
        _fldLastModified.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the LastModified field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getLastModifiedField() {
        return _fldLastModified;
    }

    /**
     * @return true if the LastModified field has been initialized, false otherwise
     */
    @Override
    public final boolean hasLastModified() {
        return _fldLastModified.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the LastModified field.
     */
    @Override
    public final void clearLastModified() {
        _fldLastModified.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: IsVIP
    // ----------------------------------------------
    /**
     * Gets the id for the IsVIP field IsVIP.
     *
     * @return the field id for the IsVIP field
     */
    public final static int getIsVIPFieldId() {
        return 32746;
    }

    /**
     * Sets the IsVIP field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IsVIP")
    public final void setIsVIP(boolean val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            boolean existing = this.getIsVIP();
            if(val != existing) {
                recordFieldUpdate(Customer._idxIsVIP, existing, val);
            }
        }
        _fldIsVIP.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the IsVIP field IsVIP.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("IsVIP")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getIsVIP() {
        return _fldIsVIP.getValue();
    }

    /**
     * Sets the IsVIP field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIsVIPFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            boolean existing = this.getIsVIP();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxIsVIP, existing, val.getValue());
            }
        }
        _fldIsVIP.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the IsVIP field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getIsVIPField() {
        return _fldIsVIP;
    }

    /**
     * @return true if the IsVIP field has been initialized, false otherwise
     */
    @Override
    public final boolean hasIsVIP() {
        return _fldIsVIP.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the IsVIP field.
     */
    @Override
    public final void clearIsVIP() {
        _fldIsVIP.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: LastOrderId
    // ----------------------------------------------
    /**
     * Gets the id for the LastOrderId field LastOrderId.
     *
     * @return the field id for the LastOrderId field
     */
    public final static int getLastOrderIdFieldId() {
        return 32745;
    }

    /**
     * Sets the LastOrderId field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("LastOrderId")
    public final void setLastOrderId(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            long existing = this.getLastOrderId();
            if(val != existing) {
                recordFieldUpdate(Customer._idxLastOrderId, existing, val);
            }
        }
        _fldLastOrderId.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the LastOrderId field LastOrderId.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("LastOrderId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLastOrderId() {
        return _fldLastOrderId.getValue();
    }

    /**
     * Sets the LastOrderId field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastOrderIdFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            long existing = this.getLastOrderId();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxLastOrderId, existing, val.getValue());
            }
        }
        _fldLastOrderId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the LastOrderId field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLastOrderIdField() {
        return _fldLastOrderId;
    }

    /**
     * @return true if the LastOrderId field has been initialized, false otherwise
     */
    @Override
    public final boolean hasLastOrderId() {
        return _fldLastOrderId.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the LastOrderId field.
     */
    @Override
    public final void clearLastOrderId() {
        _fldLastOrderId.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: Long2
    // ----------------------------------------------
    /**
     * Gets the id for the Long2 field Long2.
     *
     * @return the field id for the Long2 field
     */
    public final static int getLong2FieldId() {
        return 32744;
    }

    /**
     * Sets the Long2 field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Long2")
    public final void setLong2(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            long existing = this.getLong2();
            if(val != existing) {
                recordFieldUpdate(Customer._idxLong2, existing, val);
            }
        }
        _fldLong2.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the Long2 field Long2.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Long2")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLong2() {
        return _fldLong2.getValue();
    }

    /**
     * Sets the Long2 field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLong2From(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            long existing = this.getLong2();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxLong2, existing, val.getValue());
            }
        }
        _fldLong2.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the Long2 field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLong2Field() {
        return _fldLong2;
    }

    /**
     * @return true if the Long2 field has been initialized, false otherwise
     */
    @Override
    public final boolean hasLong2() {
        return _fldLong2.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the Long2 field.
     */
    @Override
    public final void clearLong2() {
        _fldLong2.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: Integer1
    // ----------------------------------------------
    /**
     * Gets the id for the Integer1 field Integer1.
     *
     * @return the field id for the Integer1 field
     */
    public final static int getInteger1FieldId() {
        return 32743;
    }

    /**
     * Sets the Integer1 field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Integer1")
    public final void setInteger1(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            int existing = this.getInteger1();
            if(val != existing) {
                recordFieldUpdate(Customer._idxInteger1, existing, val);
            }
        }
        _fldInteger1.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the Integer1 field Integer1.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Integer1")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getInteger1() {
        return _fldInteger1.getValue();
    }

    /**
     * Sets the Integer1 field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setInteger1From(com.prilavia.xbuf.XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            int existing = this.getInteger1();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxInteger1, existing, val.getValue());
            }
        }
        _fldInteger1.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the Integer1 field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getInteger1Field() {
        return _fldInteger1;
    }

    /**
     * @return true if the Integer1 field has been initialized, false otherwise
     */
    @Override
    public final boolean hasInteger1() {
        return _fldInteger1.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the Integer1 field.
     */
    @Override
    public final void clearInteger1() {
        _fldInteger1.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: Integer2
    // ----------------------------------------------
    /**
     * Gets the id for the Integer2 field Integer2.
     *
     * @return the field id for the Integer2 field
     */
    public final static int getInteger2FieldId() {
        return 32742;
    }

    /**
     * Sets the Integer2 field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Integer2")
    public final void setInteger2(int val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            int existing = this.getInteger2();
            if(val != existing) {
                recordFieldUpdate(Customer._idxInteger2, existing, val);
            }
        }
        _fldInteger2.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the Integer2 field Integer2.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Integer2")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getInteger2() {
        return _fldInteger2.getValue();
    }

    /**
     * Sets the Integer2 field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setInteger2From(com.prilavia.xbuf.XbufVariableIntField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            int existing = this.getInteger2();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxInteger2, existing, val.getValue());
            }
        }
        _fldInteger2.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the Integer2 field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getInteger2Field() {
        return _fldInteger2;
    }

    /**
     * @return true if the Integer2 field has been initialized, false otherwise
     */
    @Override
    public final boolean hasInteger2() {
        return _fldInteger2.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the Integer2 field.
     */
    @Override
    public final void clearInteger2() {
        _fldInteger2.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: FirstName
    // ----------------------------------------------
    /**
     * Gets the id for the FirstName field FirstName.
     *
     * @return the field id for the FirstName field
     */
    public final static int getFirstNameFieldId() {
        return 32751;
    }

    /**
     * Sets the FirstName field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("FirstName")
    public final void setFirstName(java.lang.String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            java.lang.String existing = this.getFirstName();
            if((val == null && val != existing) || (val != null && val.equals(existing) == false)) {
                recordFieldUpdate(Customer._idxFirstName, existing, val);
            }
        }
        if(val != null) {
            _fldFirstName.setValue(val);
        } else {
            _fldFirstName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the FirstName field FirstName.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("FirstName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getFirstName() {
        return _fldFirstName.getValue();
    }

    /**
     * Lends the provided io string to the FirstName field. A null, uninitialized or null-valued
     * string clears the field.
     *
     * @param val The value to lend in..
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendFirstName(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // A null, uninitialized or null-valued string goes through setFirstName(null). That path
        // clears the field and records undo there.
        if(val == null || val.isInitialized() == false || val.isNull()) {
            setFirstName((java.lang.String) null);
            return;
        }
        // Only immutable strings can be lent, because the field keeps the caller's instance rather
        // than copying it. Later changes to a mutable one would silently change this field.
        if(val.isImmutable() == false) throw new IllegalArgumentException("value is mutable");
        // capture undo if interested
        {
            com.prilavia.lang.XString existing = _fldFirstName.getRawValue();
            if(val != existing) {
                recordFieldUpdate(Customer._idxFirstName, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
            }
        }
        _fldFirstName.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the FirstName field using the provided value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFirstNameFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            final com.prilavia.lang.XString existing = _fldFirstName.getRawValue();
            // An undo entry is recorded unless the current text equals val as decimal text.
            if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
                recordFieldUpdate(Customer._idxFirstName, (existing != null ? existing.getValue() : null), String.valueOf(val));
            }
        }
        _fldFirstName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a copy of the FirstName field.
     *
     * @param factory A factory to use to allocate the returned string.
     *
     * @return The string, or null if the field is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldFirstName.hasValue()) {
            // The factory creates the copy target. The method returns null, without touching the
            // factory, when the field is unset.
            T to = factory.create(false);
            _fldFirstName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets the FirstName field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFirstNameFrom(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            com.prilavia.lang.XString existing = _fldFirstName.getRawValue();
            // The comparison is by reference, so an equal but distinct string still records an
            // undo entry.
            if(val != existing) {
                recordFieldUpdate(Customer._idxFirstName, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
            }
        }
        // A null or null-valued string clears the field. Otherwise the contents are copied in,
        // unlike lendFirstName, which keeps the instance.
        if(val != null && val.isNull() == false) {
            _fldFirstName.setValueFrom(val);
        } else {
            _fldFirstName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the FirstName field to the specified io string reference.
     *
     * @param val The value to which the field should be copied.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getFirstNameTo(com.prilavia.lang.XString val) {
        _fldFirstName.getValueTo(val);
    }

    /**
     * Gets the FirstName field as references. The caller must not modify the returned value.
     *
     * Use with care.
     *
     * @return The value, or null if the field is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getFirstNameUnsafe() {
        return _fldFirstName.getRawValue();
    }

    /**
     * Sets the FirstName field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFirstNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            java.lang.String existing = this.getFirstName();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxFirstName, existing, val.getValue());
            }
        }
        _fldFirstName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the FirstName field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getFirstNameField() {
        return _fldFirstName;
    }

    /**
     * @return true if the FirstName field has been initialized, false otherwise
     */
    @Override
    public final boolean hasFirstName() {
        return _fldFirstName.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the FirstName field.
     */
    @Override
    public final void clearFirstName() {
        _fldFirstName.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: LastName
    // ----------------------------------------------
    /**
     * Gets the id for the LastName field LastName.
     *
     * @return the field id for the LastName field
     */
    public final static int getLastNameFieldId() {
        return 32750;
    }

    /**
     * Sets the LastName field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("LastName")
    public final void setLastName(java.lang.String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            java.lang.String existing = this.getLastName();
            if((val == null && val != existing) || (val != null && val.equals(existing) == false)) {
                recordFieldUpdate(Customer._idxLastName, existing, val);
            }
        }
        if(val != null) {
            _fldLastName.setValue(val);
        } else {
            _fldLastName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the LastName field LastName.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("LastName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getLastName() {
        return _fldLastName.getValue();
    }

    /**
     * Lends the provided io string to the LastName field. A null, uninitialized or null-valued
     * string clears the field.
     *
     * @param val The value to lend in..
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendLastName(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // The same clearing rule as lendFirstName applies: an absent or null string routes through
        // setLastName(null).
        if(val == null || val.isInitialized() == false || val.isNull()) {
            setLastName((java.lang.String) null);
            return;
        }
        // A lent string is kept by reference, so it must be immutable.
        if(val.isImmutable() == false) throw new IllegalArgumentException("value is mutable");
        // capture undo if interested
        {
            com.prilavia.lang.XString existing = _fldLastName.getRawValue();
            if(val != existing) {
                recordFieldUpdate(Customer._idxLastName, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
            }
        }
        _fldLastName.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the LastName field using the provided value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastNameFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            final com.prilavia.lang.XString existing = _fldLastName.getRawValue();
            // Undo is recorded unless the existing text equals val as decimal text.
            if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
                recordFieldUpdate(Customer._idxLastName, (existing != null ? existing.getValue() : null), String.valueOf(val));
            }
        }
        _fldLastName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a copy of the LastName field.
     *
     * @param factory A factory to use to allocate the returned string.
     *
     * @return The string, or null if the field is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldLastName.hasValue()) {
            T to = factory.create(false);
            _fldLastName.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets the LastName field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastNameFrom(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            com.prilavia.lang.XString existing = _fldLastName.getRawValue();
            if(val != existing) {
                recordFieldUpdate(Customer._idxLastName, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
            }
        }
        // A null or null-valued string clears LastName. Anything else is copied into the field.
        if(val != null && val.isNull() == false) {
            _fldLastName.setValueFrom(val);
        } else {
            _fldLastName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the LastName field to the specified io string reference.
     *
     * @param val The value to which the field should be copied.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getLastNameTo(com.prilavia.lang.XString val) {
        _fldLastName.getValueTo(val);
    }

    /**
     * Gets the LastName field as references. The caller must not modify the returned value.
     *
     * Use with care.
     *
     * @return The value, or null if the field is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getLastNameUnsafe() {
        return _fldLastName.getRawValue();
    }

    /**
     * Sets the LastName field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLastNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            java.lang.String existing = this.getLastName();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxLastName, existing, val.getValue());
            }
        }
        _fldLastName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the LastName field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getLastNameField() {
        return _fldLastName;
    }

    /**
     * @return true if the LastName field has been initialized, false otherwise
     */
    @Override
    public final boolean hasLastName() {
        return _fldLastName.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the LastName field.
     */
    @Override
    public final void clearLastName() {
        _fldLastName.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: Address
    // ----------------------------------------------
    /**
     * Gets the id for the Address field Address.
     *
     * @return the field id for the Address field
     */
    public final static int getAddressFieldId() {
        return 32749;
    }

    /**
     * Sets the Address field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Address")
    public final void setAddress(Address val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // dispose any old value
        final Address existing = this.getAddress();
        // The replaced sub-message loses this node's reference. Setting the same instance again
        // neither disposes it nor records undo.
        if(existing != null && val != existing) {
            existing.dispose();
        }
        // apply the value to the field if not already applied
        if(val != existing) {
            // capture undo if interested
            recordFieldUpdate(Customer._idxAddress, existing, val);
            if(val != null) { _fldAddress.setValue(val); } else { _fldAddress.clearValue(); }
            _isDirty = true;
        }
    }

    /**
     * Lends the provided instance of Address to the Address field. The lendee
     * will own the value and is responsible for its disposal.
     *
     * @param val The sub-message to set.
     */
    @Override
    public final void lendAddress(Address val) {
        // acquire the value if not null
        if(val != null) { val.acquire(); }
        // delegate
        setAddress(val);
    }

    /**
     * Gets the Address field Address.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("Address")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final Address getAddress() {
        return _fldAddress.getValue();
    }

    /**
     * Gets the Address field to the specified value.
     *
     * @param to the value to which the object will be copied to.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAddressTo(Address to) {
        // When Address is absent, the target is cleared rather than left as it was, so the target
        // always ends up mirroring this field.
        if(hasAddress()) {
            getAddress().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    /**
     * Takes ownership the Address field. 
     *
     * @return the field value
     */
    @Override
    public final Address takeAddress() {
        Address val = getAddress();
        // The extra reference belongs to the caller, who must dispose it. The field still holds
        // the value after this call.
        if(val != null) { val.acquire(); }
        return val;
    }

    /**
     * @return true if the Address field has been initialized, false otherwise
     */
    @Override
    public final boolean hasAddress() {
        return _fldAddress.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the Address field.
     * This will also cause the dispose count on the associated resource to drop by 1.
     */
    @Override
    public final void clearAddress() {
        // The held reference is dropped before the field is cleared, so a cleared Address never
        // leaks its count.
        Address existing = this.getAddress();
        if (existing != null) { existing.dispose(); }
        _fldAddress.clearValue();
        _isDirty = true;
    }

    // ----------------------------------------------
    // Field: AmbiguousField
    // ----------------------------------------------
    /**
     * Gets the id for the AmbiguousField field AmbiguousField.
     *
     * @return the field id for the AmbiguousField field
     */
    public final static int getAmbiguousFieldFieldId() {
        return 32741;
    }

    /**
     * Sets the AmbiguousField field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("AmbiguousField")
    public final void setAmbiguousField(java.lang.String val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            java.lang.String existing = this.getAmbiguousField();
            if((val == null && val != existing) || (val != null && val.equals(existing) == false)) {
                recordFieldUpdate(Customer._idxAmbiguousField, existing, val);
            }
        }
        if(val != null) {
            _fldAmbiguousField.setValue(val);
        } else {
            _fldAmbiguousField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Gets the AmbiguousField field AmbiguousField.
     *
     * @return the field value
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("AmbiguousField")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.lang.String getAmbiguousField() {
        return _fldAmbiguousField.getValue();
    }

    /**
     * Lends the provided io string to the AmbiguousField field. A null, uninitialized or null-valued
     * string clears the field.
     *
     * @param val The value to lend in..
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAmbiguousField(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // An absent or null string clears AmbiguousField through the plain setter.
        if(val == null || val.isInitialized() == false || val.isNull()) {
            setAmbiguousField((java.lang.String) null);
            return;
        }
        // A lent value is retained as is, so mutability is rejected.
        if(val.isImmutable() == false) throw new IllegalArgumentException("value is mutable");
        // capture undo if interested
        {
            com.prilavia.lang.XString existing = _fldAmbiguousField.getRawValue();
            if(val != existing) {
                recordFieldUpdate(Customer._idxAmbiguousField, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
            }
        }
        _fldAmbiguousField.setValue(val);
        _isDirty = true;
    }

    /**
     * Sets the AmbiguousField field using the provided value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAmbiguousFieldFrom(long val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            final com.prilavia.lang.XString existing = _fldAmbiguousField.getRawValue();
            // A text compare of val's decimal form against the current text.
            if(existing == null || existing.getValue() == null || !String.valueOf(val).equals(existing.getValue())) {
                recordFieldUpdate(Customer._idxAmbiguousField, (existing != null ? existing.getValue() : null), String.valueOf(val));
            }
        }
        _fldAmbiguousField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Returns a copy of the AmbiguousField field.
     *
     * @param factory A factory to use to allocate the returned string.
     *
     * @return The string, or null if the field is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAmbiguousFieldTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldAmbiguousField.hasValue()) {
            T to = factory.create(false);
            _fldAmbiguousField.getValueTo(to);
            return to;
        }
        return null;
    }

    /**
     * Sets the AmbiguousField field with the specified value.
     *
     * @param val The value to set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAmbiguousFieldFrom(com.prilavia.lang.XString val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        // capture undo if interested
        {
            com.prilavia.lang.XString existing = _fldAmbiguousField.getRawValue();
            if(val != existing) {
                recordFieldUpdate(Customer._idxAmbiguousField, (existing != null ? existing.getValue() : null), (val != null ? val.getValue() : null));
            }
        }
        // A null or null-valued string clears the field. Otherwise the contents are copied.
        if(val != null && val.isNull() == false) {
            _fldAmbiguousField.setValueFrom(val);
        } else {
            _fldAmbiguousField.clearValue();
        }
        _isDirty = true;
    }

    /**
     * Copies the AmbiguousField field to the specified io string reference.
     *
     * @param val The value to which the field should be copied.
     * 
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAmbiguousFieldTo(com.prilavia.lang.XString val) {
        _fldAmbiguousField.getValueTo(val);
    }

    /**
     * Gets the AmbiguousField field as references. The caller must not modify the returned value.
     *
     * Use with care.
     *
     * @return The value, or null if the field is not set.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getAmbiguousFieldUnsafe() {
        return _fldAmbiguousField.getRawValue();
    }

    /**
     * Sets the AmbiguousField field with the specified value.
     *
     * @param val The value to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAmbiguousFieldFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) throw new IllegalStateException("node is read only");
        if(val == null) throw new IllegalArgumentException("val cannot be null");
        // capture undo if interested
        {
            java.lang.String existing = this.getAmbiguousField();
            if(val.getValue() != existing) {
                recordFieldUpdate(Customer._idxAmbiguousField, existing, val.getValue());
            }
        }
        _fldAmbiguousField.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the field reference for the AmbiguousField field.
     *
     * @return the field reference
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getAmbiguousFieldField() {
        return _fldAmbiguousField;
    }

    /**
     * @return true if the AmbiguousField field has been initialized, false otherwise
     */
    @Override
    public final boolean hasAmbiguousField() {
        return _fldAmbiguousField.hasValue();
    }

    /**
     * Clears (resets to the initialized but unset state) any value associated with the AmbiguousField field.
     */
    @Override
    public final void clearAmbiguousField() {
        _fldAmbiguousField.clearValue();
        _isDirty = true;
    }

    /**
     * Determines if this message has been modified
     * 
     * @return true if modified, false otherwise
     */
    public final boolean isDirty() {
        return _isDirty;
    }

    /**
     * Creates the schema for this class.
     * 
     * @return the schema
     */
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        // The array position is the schema index, and it sets each field's bit and its sync order.
        // The wire ids are not in ascending order here: 32752 comes before 32748. Keep these
        // indices aligned with fieldMapById, the bit masks and the desync order.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[13]; 
         fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short) 1, "XRogType"); 
         fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short) 32752, "CustomerId"); 
         fields[2] = com.prilavia.xbuf.XbufVariableDateField.create((short) 32748, "CreateDate"); 
         fields[3] = com.prilavia.xbuf.XbufVariableDateField.create((short) 32747, "LastModified"); 
         fields[4] = com.prilavia.xbuf.XbufVariableBooleanField.create((short) 32746, "IsVIP"); 
         fields[5] = com.prilavia.xbuf.XbufVariableLongField.create((short) 32745, "LastOrderId"); 
         fields[6] = com.prilavia.xbuf.XbufVariableLongField.create((short) 32744, "Long2"); 
         fields[7] = com.prilavia.xbuf.XbufVariableIntField.create((short) 32743, "Integer1"); 
         fields[8] = com.prilavia.xbuf.XbufVariableIntField.create((short) 32742, "Integer2"); 
         fields[9] = com.prilavia.xbuf.XbufStringField.create((short) 32751, "FirstName"); 
         fields[10] = com.prilavia.xbuf.XbufStringField.create((short) 32750, "LastName"); 
         fields[11] = Address.Field.create((short) 32749, "Address"); 
         fields[12] = com.prilavia.xbuf.XbufStringField.create((short) 32741, "AmbiguousField"); 
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById); 
    }

    /**
     * Serialize to a byte array.
     *
     * @return the serialized message
     */
    @Override
    public final byte[] serializeToByteArray() {
        // The buffer is brought up to date first, so the copy reflects every set field.
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The copy covers only the packet body, sized to its current length. Later edits do not
        // affect the returned array.
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serialize to a new byte buffer.
     *
     * @return the serialized message
     */
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // The buffer is sized exactly to the body, and the position is left where getTo puts it.
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serialize to a direct or indirect IO buffer.
     *
     * @param useNative true if the produced IO buffer should use native memory.
     *
     * @return the serialized message
     */
    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // A fresh buffer owned by the caller, in native memory when requested.
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serialize to a packet.
     *
     * @return the Pkt Packet holding the serialized object
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        // The caller receives an extra reference to the node's own packet and must dispose it. The
        // packet is shared, not copied.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserialize from a byte array
     *
     * @param array the byte array to deserialize from.
     *
     * @return this message
     */
    @Override
    public final Customer deserializeFromByteArray(byte[] array) {
        try {
            // clear any sub objects since we're going to be pulling them in at the byte array level
            clearFieldReferences();

            // reset the container
            _container.reset();

            // deserialize from the specified array
            _packet.getBody().deserialize(array, 0, array.length);

            // reset dirty
            _isDirty = false;

            // return the object
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserialize from a byte buffer
     *
     * @param buffer the byte buffer to deserialize from.
     *
     * @return this message
     */
    @Override
    public final Customer deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark and reset restore the caller's position even on failure. The whole remaining range
        // is consumed.
        buffer.mark();
        try {
            // clear any sub objects since we're going to be pulling them in at the byte buffer level
            clearFieldReferences();

            // reset the container
            _container.reset();

            // deserialize from the specified buffer
            _packet.getBody().deserialize(buffer, buffer.remaining());

            // reset dirty
            _isDirty = false;

            // return the object
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    /**
     * Deserialize from a packet
     *
     * @param packet the packet containing the serialized object
     *
     * @return this message
     */
    @Override
    public final Customer deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            // clear any sub objects since we're going to be pulling them in from the packet
            clearFieldReferences();

            // reset the container
            _container.reset();

            // deserialize from the specified packet's buffer
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());

            // reset dirty
            _isDirty = false;

            // return the object
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // The packet passed in is always disposed, even if reading fails, so the caller hands
            // over one reference. Its bytes are copied into this node's own packet.
            packet.dispose();
        }
    }

    /**
     * Synchronizes the set fields into the backing buffer.
     */
    @Override
    public final void sync() {
        // short circuit if optimization hint 1 is set or not dirty
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        } else if(_isDirty == false) {
            return;
        }

        // hold the buffer
        com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();

        // prepare for sync
        int pos = _container.syncPrepare();
        try {
            // short circuit if no late sync'able fields
            if(_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            // get a reference to the has values array
            boolean[] hasValues = _container.getHasValues();

            // iterate interesting bits
            if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) { pos += _fldXRogType.sync(buffer, pos); }
            if(1 >= _lateSyncBoundary && hasValues[_fldCustomerId.index]) { pos += _fldCustomerId.sync(buffer, pos); }
            if(2 >= _lateSyncBoundary && hasValues[_fldCreateDate.index]) { pos += _fldCreateDate.sync(buffer, pos); }
            if(3 >= _lateSyncBoundary && hasValues[_fldLastModified.index]) { pos += _fldLastModified.sync(buffer, pos); }
            if(4 >= _lateSyncBoundary && hasValues[_fldIsVIP.index]) { pos += _fldIsVIP.sync(buffer, pos); }
            if(5 >= _lateSyncBoundary && hasValues[_fldLastOrderId.index]) { pos += _fldLastOrderId.sync(buffer, pos); }
            if(6 >= _lateSyncBoundary && hasValues[_fldLong2.index]) { pos += _fldLong2.sync(buffer, pos); }
            if(7 >= _lateSyncBoundary && hasValues[_fldInteger1.index]) { pos += _fldInteger1.sync(buffer, pos); }
            if(8 >= _lateSyncBoundary && hasValues[_fldInteger2.index]) { pos += _fldInteger2.sync(buffer, pos); }
            if(9 >= _lateSyncBoundary && hasValues[_fldFirstName.index]) { pos += _fldFirstName.sync(buffer, pos); }
            if(10 >= _lateSyncBoundary && hasValues[_fldLastName.index]) { pos += _fldLastName.sync(buffer, pos); }
            if(11 >= _lateSyncBoundary && hasValues[_fldAddress.index]) { pos += _fldAddress.sync(buffer, pos); }
            if(12 >= _lateSyncBoundary && hasValues[_fldAmbiguousField.index]) { pos += _fldAmbiguousField.sync(buffer, pos); }
        } finally {
            // syncDone and the dirty reset run even when a field sync throws. After a failure the
            // object therefore reports clean even though the buffer may be partial.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Deterimines if this object is contained within a pool partition
     * 
     * @return true if pooled, false otherwise
     */
    protected final boolean isPooled() {
        // A pooled node is one whose packet came from a pool. A node with no packet counts as not
        // pooled.
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * De-synchronize the rep from the specified position.
     *
     * @param buffer the Pkt buffer to de-sync from
     * @param pos the position at which to start at
     * @param frameOnly true desync the frame only, false otherwise
     *
     * @return the number of bytes desynced
     */
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // short circuit if optimization hint 1 is set
        if((_optimizationHints & 1) == 1) {
            return 0;
        }

        // short circuit if optimization hint 2 is set
        if((_optimizationHints & 2) == 2) {
            return 0;
        }

        // iterate fields and use the bitmask to determine what to eagerly desync and what to discard
        int len = 0;

        // ensure we have fields to iterate
        int limit = buffer.getLength();
        // An empty tail, with pos at or past the buffer length, yields 0 before any field id is
        // read. This keeps fieldId from reading beyond the buffer.
        if(pos + len >= limit) {
            return len;
        }

        // get the first field id
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        // iterate xRogType
        if(id == 1) {
             // A field is skipped, without being decoded, only when an interest mask exists and
             // this field's bit is clear. With no mask set, every field is desynced. Because
             // setFieldInterest always sets bit 0x1, xRogType is always desynced whenever a mask
             // exists.
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate CustomerId
        if(id == 32752) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x2L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCustomerId.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate CreateDate
        if(id == 32748) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x4L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCreateDate.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate LastModified
        if(id == 32747) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x8L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastModified.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate IsVIP
        if(id == 32746) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x10L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldIsVIP.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate LastOrderId
        if(id == 32745) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x20L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastOrderId.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate Long2
        if(id == 32744) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x40L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLong2.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate Integer1
        if(id == 32743) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x80L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldInteger1.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate Integer2
        if(id == 32742) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x100L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldInteger2.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate FirstName
        if(id == 32751) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x200L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFirstName.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate LastName
        if(id == 32750) {
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x400L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastName.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate Address
        if(id == 32749) {
             // The Address bit is 0x800, which is 1 << 11, matching schema index 11. When the bit
             // is set, the nested field desyncs its own sub-message.
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x800L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAddress.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // iterate AmbiguousField
        if(id == 32741) {
             // The last field uses bit 0x1000, which is 1 << 12, matching schema index 12.
             len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 0x1000L) == 0) ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldAmbiguousField.desync(buffer, pos + len, frameOnly);

            // get the next field
            if(pos + len >= limit) {
                return len;
            }
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }

        // return the length
        return len;
    }


    // ============================================================================
    // Message interface leaf class
    // ============================================================================
    /**
     * Gets the content encoding type.
     *
     * @return the encoding type
     */
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Serializes to a packet.
     *
     * @return the serialized form.
     */
    @Override
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes from a packet.
     *
     * @param packet the serialized form.
     *
     * @return this
     */
    @Override
    public final Customer deserialize(final com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // ============================================================================
    // IRtti Node and Field methods
    // ============================================================================
    /**
     * Sets a field within this object by id. The id must be present in the 
     * list of fields returned by {@link Customer#getFields()}.
     * 
     * @param id the id of the field to set.
     * @param val the value
     * 
     * @return this node.
     */
    @Override
    @SuppressWarnings({ "boxing" })
    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final Object val) {
        // Dispatch uses the RogField ids 4..16, not the wire ids. Ids outside that range go to the
        // base class.
        boolean processed = false;

        // This path writes straight to the field. It skips the read-only check, undo recording and
        // the dirty flag, so a later sync() on a non-hinted class will not rewrite these values on
        // its own. A null value for a primitive field fails when it is unboxed.
        if(!processed && id == 4) {
            _fldXRogType.setValue((Short) val);
            processed = true;
        }
        if(!processed && id == 5) {
            _fldCustomerId.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 6) {
            _fldCreateDate.setValue((java.util.Date) val);
            processed = true;
        }
        if(!processed && id == 7) {
            _fldLastModified.setValue((java.util.Date) val);
            processed = true;
        }
        if(!processed && id == 8) {
            _fldIsVIP.setValue((Boolean) val);
            processed = true;
        }
        if(!processed && id == 9) {
            _fldLastOrderId.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 10) {
            _fldLong2.setValue((Long) val);
            processed = true;
        }
        if(!processed && id == 11) {
            _fldInteger1.setValue((Integer) val);
            processed = true;
        }
        if(!processed && id == 12) {
            _fldInteger2.setValue((Integer) val);
            processed = true;
        }
        if(!processed && id == 13) {
            _fldFirstName.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 14) {
            _fldLastName.setValue((String) val);
            processed = true;
        }
        if(!processed && id == 15) {
            _fldAddress.setValue((Address) val);
            processed = true;
        }
        if(!processed && id == 16) {
            _fldAmbiguousField.setValue((String) val);
            processed = true;
        }

        // Only ids not handled above reach the base node. For example, an id of 3 is passed
        // through unchanged.
        if(!processed) {
            super.setFieldValue(id, val);
        }

        return this;
    }

    // ============================================================================
    // IRogJsonizable methods
    // ============================================================================
    /*(non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#toJsonString(boolean, String, String)
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation comes from the nv.indent.json runtime setting and defaults to off.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is off, so only the annotated getters and setters on this class are
        // written. Properties follow the JsonPropertyOrder on the class.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

        // Dates are written in GMT using the pattern year, month, day, a dash, then hours,
        // minutes, seconds and milliseconds.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, the output is wrapped as an object: the metadata object first, then
            // the payload under the payload name. The names default to "metadata" and "data".
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

            // The closing brace matches the opening brace written before the payload, and only
            // exists in the metadata form.
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if(e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
    }

    /*(non-Javadoc)
     * @see com.prilavia.rog.IRogJsonizable#toJsonString()
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // ============================================================================
    // Message interface implementation
    // ============================================================================
    /**
     * Visit the direct fields of a node.
     *
     * @param visitor The visitor to use.
     */
    @SuppressWarnings("boxing")
    @Override
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // The visitor names are the JSON names. Unset primitive fields are still visited with
        // their current values.
        visitField(visitor, "xRogType", this.getXRogType()); 
        visitField(visitor, "customerId", this.getCustomerId()); 
        visitField(visitor, "CreateDate", this.getCreateDate()); 
        visitField(visitor, "LastModified", this.getLastModified()); 
        visitField(visitor, "IsVIP", this.getIsVIP()); 
        visitField(visitor, "LastOrderId", this.getLastOrderId()); 
        visitField(visitor, "Long2", this.getLong2()); 
        visitField(visitor, "Integer1", this.getInteger1()); 
        visitField(visitor, "Integer2", this.getInteger2()); 
        visitField(visitor, "FirstName", this.getFirstName()); 
        visitField(visitor, "LastName", this.getLastName()); 
        visitField(visitor, "Address", this.getAddress()); 
        visitField(visitor, "AmbiguousField", this.getAmbiguousField()); 
    }

    public static final java.util.List<com.prilavia.rog.impl.RogField<? extends com.prilavia.rog.impl.RogNode, ?>> getFields() {
        return fields;
    }

    @SuppressWarnings({ "boxing", "deprecation" })
    @Override
    public final java.lang.String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // Only set fields are printed. The counter puts a comma before every field after the
        // first, so {} means no field is set.
        if(this.hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(this.getXRogType());
        }
        if(this.hasCustomerId()) {
            builder.append(0 == c++ ? "" : ",").append("CustomerId=").append(this.getCustomerId());
        }
        if(this.hasCreateDate()) {
            // Dates use the same GMT pattern as the JSON output.
            builder.append(0 == c++ ? "" : ",").append("CreateDate=").append(this.getCreateDate() == null ? "null" : dateFormat.format(this.getCreateDate()));
        }
        if(this.hasLastModified()) {
            builder.append(0 == c++ ? "" : ",").append("LastModified=").append(this.getLastModified() == null ? "null" : dateFormat.format(this.getLastModified()));
        }
        if(this.hasIsVIP()) {
            builder.append(0 == c++ ? "" : ",").append("IsVIP=").append(this.getIsVIP());
        }
        if(this.hasLastOrderId()) {
            builder.append(0 == c++ ? "" : ",").append("LastOrderId=").append(this.getLastOrderId());
        }
        if(this.hasLong2()) {
            builder.append(0 == c++ ? "" : ",").append("Long2=").append(this.getLong2());
        }
        if(this.hasInteger1()) {
            builder.append(0 == c++ ? "" : ",").append("Integer1=").append(this.getInteger1());
        }
        if(this.hasInteger2()) {
            builder.append(0 == c++ ? "" : ",").append("Integer2=").append(this.getInteger2());
        }
        if(this.hasFirstName()) {
            builder.append(0 == c++ ? "" : ",").append("FirstName=").append(this.getFirstName());
        }
        if(this.hasLastName()) {
            builder.append(0 == c++ ? "" : ",").append("LastName=").append(this.getLastName());
        }
        if(this.hasAddress()) {
            builder.append(0 == c++ ? "" : ",").append("Address=").append(this.getAddress());
        }
        if(this.hasAmbiguousField()) {
            builder.append(0 == c++ ? "" : ",").append("AmbiguousField=").append(this.getAmbiguousField());
        }
        builder.append("}");
        return builder.toString();
    }
}
