/*
 * Holds one customer record of twelve typed values and converts it to and from JSON text, byte
 * arrays, byte buffers and text packets. Each value sits in a private member, and one bit per
 * value in _fieldBitmask records whether it is set. Setters check the read-only flag and report
 * real changes through recordFieldUpdate before storing the value. Every serialize path first
 * calls sync(), which writes the node with Factory.mapper and caches the text as the node's
 * message, then drops that cache in a finally block. Every deserialize path calls clearContent()
 * first and then lets the same mapper update this instance through the annotated setters.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyText;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * The factory info must agree with the super constructor call, which passes the same -1000, -1000
 * and 4 as vfid, ofid and typeId. The property order puts xRogType first, followed by the twelve
 * values in the order of their descriptors.
 */
@AdmGenerated(
		encoding = "Json", 
		compatLevel = "4.1.0", 
		admVersion = "Unknown Version",
		date = "3/6/24 10:40 PM", 
		buildInfo = "${build.version.string}"
		)
@AdmFactoryInfo(
        factoryClass=com.prilavia.rog.log.test.unit.messages.json.Factory.class, 
        vfid=-1000, 
        ofid=-1000, 
        typeId = 4
)

@JsonPropertyOrder({"xRogType", "customerId", "CreateDate", "LastModified", "IsVIP", "LastOrderId", "Long2", "Integer1", "Integer2", "FirstName", "LastName", "Address", "AmbiguousField"})
public final class Customer extends RogNode implements com.prilavia.rog.log.test.unit.messages.json.ICustomer, IRogJsonizable {

    /** Represents a zero element array of this type. */
    public static final Customer[] EMPTY_ARRAY = { };
    
    /** The numeric descriptor for the customerId field. */
    private final static int _fidCustomerId = 4;
    /** The numeric descriptor for the CreateDate field. */
    private final static int _fidCreateDate = 5;
    /** The numeric descriptor for the LastModified field. */
    private final static int _fidLastModified = 6;
    /** The numeric descriptor for the IsVIP field. */
    private final static int _fidIsVIP = 7;
    /** The numeric descriptor for the LastOrderId field. */
    private final static int _fidLastOrderId = 8;
    /** The numeric descriptor for the Long2 field. */
    private final static int _fidLong2 = 9;
    /** The numeric descriptor for the Integer1 field. */
    private final static int _fidInteger1 = 10;
    /** The numeric descriptor for the Integer2 field. */
    private final static int _fidInteger2 = 11;
    /** The numeric descriptor for the FirstName field. */
    private final static int _fidFirstName = 12;
    /** The numeric descriptor for the LastName field. */
    private final static int _fidLastName = 13;
    /** The numeric descriptor for the Address field. */
    private final static int _fidAddress = 14;
    /** The numeric descriptor for the AmbiguousField field. */
    private final static int _fidAmbiguousField = 15;
	
    // Each RogField gives generic get and set access to one value. The number 4 matches
    // _fidCustomerId and the id that setFieldValue tests. A null in setValue becomes a clear,
    // because the primitive long member cannot hold null.
    private final static com.prilavia.rog.impl.RogField<Customer, Long> _idxCustomerId = new com.prilavia.rog.impl.RogField<Customer, Long>(
        (long) 4,
        "customerId", 
 		Customer.class,
		"customerId", 
		Long.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        // A null value clears the bit and resets the member to 0; any other value goes through
        // setCustomerId, so the read-only check and change recording still apply.
        public final void setValue(Customer node, Long value) {
            if (value == null)
                node.clearCustomerId();
            else node.setCustomerId(value);
        }
        public final Long getValue(Customer node) {
            return node.getCustomerId();
        }
        
    };
    // The descriptor is 5, as in setFieldValue. Passing null here calls clearCreateDate, which
    // records no update, while setCreateDate(null) would record one.
    private final static com.prilavia.rog.impl.RogField<Customer, Date> _idxCreateDate = new com.prilavia.rog.impl.RogField<Customer, Date>(
        (long) 5,
        "createDate", 
 		Customer.class,
		"createDate", 
		Date.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Date value) {
            if (value == null)
                node.clearCreateDate();
            else node.setCreateDate(value);
        }
        public final Date getValue(Customer node) {
            return node.getCreateDate();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, Date> _idxLastModified = new com.prilavia.rog.impl.RogField<Customer, Date>(
        (long) 6,
        "lastModified", 
 		Customer.class,
		"lastModified", 
		Date.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Date value) {
            if (value == null)
                node.clearLastModified();
            else node.setLastModified(value);
        }
        public final Date getValue(Customer node) {
            return node.getLastModified();
        }
        
    };
    // The descriptor is 7. Getting the value boxes the primitive, so an unset IsVIP reads as
    // false, not null.
    private final static com.prilavia.rog.impl.RogField<Customer, Boolean> _idxIsVIP = new com.prilavia.rog.impl.RogField<Customer, Boolean>(
        (long) 7,
        "isVIP", 
 		Customer.class,
		"isVIP", 
		Boolean.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Boolean value) {
            if (value == null)
                node.clearIsVIP();
            else node.setIsVIP(value);
        }
        public final Boolean getValue(Customer node) {
            return node.getIsVIP();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, Long> _idxLastOrderId = new com.prilavia.rog.impl.RogField<Customer, Long>(
        (long) 8,
        "lastOrderId", 
 		Customer.class,
		"lastOrderId", 
		Long.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Long value) {
            if (value == null)
                node.clearLastOrderId();
            else node.setLastOrderId(value);
        }
        public final Long getValue(Customer node) {
            return node.getLastOrderId();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, Long> _idxLong2 = new com.prilavia.rog.impl.RogField<Customer, Long>(
        (long) 9,
        "long2", 
 		Customer.class,
		"long2", 
		Long.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Long value) {
            if (value == null)
                node.clearLong2();
            else node.setLong2(value);
        }
        public final Long getValue(Customer node) {
            return node.getLong2();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, Integer> _idxInteger1 = new com.prilavia.rog.impl.RogField<Customer, Integer>(
        (long) 10,
        "integer1", 
 		Customer.class,
		"integer1", 
		Integer.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Integer value) {
            if (value == null)
                node.clearInteger1();
            else node.setInteger1(value);
        }
        public final Integer getValue(Customer node) {
            return node.getInteger1();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, Integer> _idxInteger2 = new com.prilavia.rog.impl.RogField<Customer, Integer>(
        (long) 11,
        "integer2", 
 		Customer.class,
		"integer2", 
		Integer.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Integer value) {
            if (value == null)
                node.clearInteger2();
            else node.setInteger2(value);
        }
        public final Integer getValue(Customer node) {
            return node.getInteger2();
        }
        
    };
    // The descriptor is 12. The name passed to RogField is lower camel case, while the JSON key on
    // the accessors is "FirstName".
    private final static com.prilavia.rog.impl.RogField<Customer, String> _idxFirstName = new com.prilavia.rog.impl.RogField<Customer, String>(
        (long) 12,
        "firstName", 
 		Customer.class,
		"firstName", 
		String.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, String value) {
            if (value == null)
                node.clearFirstName();
            else node.setFirstName(value);
        }
        public final String getValue(Customer node) {
            return node.getFirstName();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, String> _idxLastName = new com.prilavia.rog.impl.RogField<Customer, String>(
        (long) 13,
        "lastName", 
 		Customer.class,
		"lastName", 
		String.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, String value) {
            if (value == null)
                node.clearLastName();
            else node.setLastName(value);
        }
        public final String getValue(Customer node) {
            return node.getLastName();
        }
        
    };
    // The descriptor is 14 and the value is the nested Address node itself. The reference is
    // stored as given and is not copied.
    private final static com.prilavia.rog.impl.RogField<Customer, Address> _idxAddress = new com.prilavia.rog.impl.RogField<Customer, Address>(
        (long) 14,
        "address", 
 		Customer.class,
		"address", 
		Address.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, Address value) {
            if (value == null)
                node.clearAddress();
            else node.setAddress(value);
        }
        public final Address getValue(Customer node) {
            return node.getAddress();
        }
        
    };
    private final static com.prilavia.rog.impl.RogField<Customer, String> _idxAmbiguousField = new com.prilavia.rog.impl.RogField<Customer, String>(
        (long) 15,
        "ambiguousField", 
 		Customer.class,
		"ambiguousField", 
		String.class,
		null
    ) { 
        private final static long serialVersionUID = 1L;
        public final void setValue(Customer node, String value) {
            if (value == null)
                node.clearAmbiguousField();
            else node.setAmbiguousField(value);
        }
        public final String getValue(Customer node) {
            return node.getAmbiguousField();
        }
        
    };
    
    // The capacity leaves room for the base node's fields plus these twelve, but the static block
    // adds only the twelve descriptors declared here.
    private final static ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> fields = new ArrayList<com.prilavia.rog.impl.RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 12);
    static {
    	// The descriptors are added in id order, 4 through 15, which matches the JSON property
    	// order.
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

    /** The bitmask used to support set and clear life cycles. */
    @JsonProperty(value = "_xFieldBitmask_")
    final private long[] _fieldBitmask = new long[1];
    // Primitive members default to 0 or false, so only _fieldBitmask tells set from unset. The bit
    // layout, in descriptor order, is 0x1 customerId, 0x2 CreateDate, 0x4 LastModified, 0x8 IsVIP,
    // 0x10 LastOrderId, 0x20 Long2, 0x40 Integer1, 0x80 Integer2, 0x100 FirstName, 0x200 LastName,
    // 0x400 Address and 0x800 AmbiguousField. All twelve bits fit in the single long of the mask.
    private long _usrCustomerId;
    private Date _usrCreateDate;
    private Date _usrLastModified;
    private boolean _usrIsVIP;
    private long _usrLastOrderId;
    private long _usrLong2;
    private int _usrInteger1;
    private int _usrInteger2;
    private String _usrFirstName;
    private String _usrLastName;
    private Address _usrAddress;
    private String _usrAmbiguousField;


    // sync() fills this from getType() just before writing, so the serialized JSON carries the
    // node type under "xRogType".
    @JsonProperty(value = "xRogType") 
    private short _xRogType;

    /** 
     * Package-private constructor - instances are created via the factory.
     */
    Customer() throws Exception {
        // Passes a null id and no JSON text to the main constructor.
        this(null, null);
    }

    /** 
     * Package-private constructor - instances are created via the factory.
     * 
     * @param id The UUID id that will be assigned to the object. Specify NULL to have a
     * 		  new id generated.
     * @param json The optional JSON text to initialize the object.
     */
    Customer(UUID id, String json) throws Exception {
        // These arguments match the annotation's vfid, ofid and typeId. The id is passed through
        // unchanged.
        super(
            (short) -1000, 
            (short) -1000,  
            (short) 4,  
            id,                
            true             
        );
        // The JSON is applied only after the base node is built, because deserializeFromJson calls
        // clearContent and the setters, which use the base state.
        if (json != null) deserializeFromJson(json);
    }

    // Delegates to Factory, which constructs the node; the constructors here are package-private.
    public static Customer create() {
        return Factory.createCustomer();
    }

    public static Customer create(com.eaio.uuid.UUID id) {
        return Factory.createCustomer(id);
    }

    // Raw JSON and plain JSON both go to their own Factory methods. On this class,
    // deserializeFromJson is just an alias for deserializeFromRawJson.
    public static com.prilavia.rog.log.test.unit.messages.json.Customer createFromRawJson(String json) {
        return Factory.createCustomerFromRawJson(json);
    }

    public static com.prilavia.rog.log.test.unit.messages.json.Customer createFromJson(String json) {
        return Factory.createCustomerFromJson(json);
    }

    public static com.prilavia.rog.log.test.unit.messages.json.Customer createFromSerializedJson(ByteBuffer serializedJson) {
        return Factory.createCustomerFromSerializedJson(serializedJson);
    }
    // Goes to the byte-array overload of the same Factory method.
    public static Customer createFromSerializedJson(byte[] serializedJson) {
    	return Factory.createCustomerFromSerializedJson(serializedJson);
        
    }
    // A shorter alias for createFromSerializedJson(byte[]).
    public static Customer createFrom(byte[] serializedJson) {
    	return createFromSerializedJson(serializedJson);
    }
    
    // Resets every value to its default and drops every bit. The clear methods do not call
    // recordFieldUpdate, so clearing records no updates.
    public final void clearContent() {

        clearCustomerId();
        clearCreateDate();
        clearLastModified();
        clearIsVIP();
        clearLastOrderId();
        clearLong2();
        clearInteger1();
        clearInteger2();
        clearFirstName();
        clearLastName();
        // The nested Address is emptied in place before the reference is dropped, so any other
        // holder of that same Address object also sees it emptied.
        if(getAddress() != null) getAddress().clearContent();
        clearAddress();
        clearAmbiguousField();
    }

    // This class supports only the JSON encoding, so both protobuf paths throw.
    @Override
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Serializes the object into a JSON string.
     *
     * @return The object as a JSON string.
     */
    public final String serializeToRawJson() {
        try {
            // sync() produces the JSON and stores it as the message, and getMessage reads it back.
            this.sync();
            return (String) this.getMessage();
        } finally {
            // Dropping the cached text in finally means the next serialization must re-sync, so
            // values set after this call are always included.
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }
    
    /**
     * Alias for serializeToRawJson
     * 
     * @return The serialized text.
     */
    @Override
    public final String serializeToJson() {
    	return serializeToRawJson();
    }

    @Override
    public final Customer deserializeFromProtobuf(Message proto) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Deserializes this object from a JSON string.
     *
     * @param json The JSON string to deserialize from
     */
    public final Customer deserializeFromRawJson(String json) {
        try {
            // Clearing first means keys missing from the JSON end up unset instead of keeping old
            // values. For example, if FirstName was "A" and the JSON has no FirstName key,
            // hasFirstName() returns false afterwards.
            this.clearContent();
            // withValueToUpdate makes Jackson fill this existing instance through its
            // @JsonProperty setters. Each key present in the JSON therefore passes the read-only
            // check, records a change and sets its bit.
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(json)
            ;
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            // Checked parse errors and runtime errors alike are wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Alias for deserializeFromRawJson
     * @param json The text to deserialize
     * 
     * @return The object
     */
    @Override
    public final Customer deserializeFromJson(String json) {
    	return deserializeFromRawJson(json);
    }

    @Override
    public final void setAsReadOnly() {
        // Read-only status is passed down to the nested Address, if one is present.
        super.setAsReadOnly();
        if(getAddress() != null) getAddress().setAsReadOnly();
    }

    public final static int getCustomerIdFieldId() {
        return 32737;
    }

    @Override
	@JsonProperty(value = "customerId")
	public final void setCustomerId(long val) {
		// Every setter throws on a read-only node before it changes anything.
		if (readOnly) throw new IllegalStateException("node is read only");
		{
			// An update is recorded only when the value really changes. Setting 7 over 7 records
			// nothing, but the bit is still set.
			long old = getCustomerId();
			if (val != old) {
				recordFieldUpdate(_idxCustomerId, Long.valueOf(old), Long.valueOf(val));
			}
		}
		this._usrCustomerId = val;
		// The bit is set even when the value equals the default. After clearCustomerId(), calling
		// setCustomerId(0) makes hasCustomerId() true while getCustomerId() still returns 0.
		_fieldBitmask[0] |= 0x1L;
	}
	
    @Override
	@JsonProperty(value = "customerId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getCustomerId() {
		// NON_NULL never excludes a primitive, so customerId is always written to JSON, as 0 when
		// unset.
		return this._usrCustomerId;
	}
	
    @Override
	public final void clearCustomerId() {
		// Resets the member to 0 and drops bit 0x1 without any read-only check or recorded update.
		this._usrCustomerId = 0;
		_fieldBitmask[0] &= ~0x1L;
	}
	
    @Override
	public final boolean hasCustomerId () {
		// Tests only the presence bit, not the stored value.
		return (_fieldBitmask[0] & 0x1L) == 0x1;
	}
	
    public final static int getCreateDateFieldId() {
        return 32733;
    }

    @Override
	@JsonProperty(value = "CreateDate")
	public final void setCreateDate(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        {
			// This test is null-safe. For old null and new null nothing is recorded; for old null
			// and new d, or old d and new null, a change is recorded.
			Date old = getCreateDate();
			if (((val == null && val != old)) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxCreateDate, old, val);
			}
        }
        this._usrCreateDate = val;
		// Storing null also drops the presence bit, so setCreateDate(null) and clearCreateDate()
		// leave the same state, except that the setter records an update.
		if (val != null) _fieldBitmask[0] |= 0x2L;
		else _fieldBitmask[0] &= ~0x2L;
	}
	
    @Override
	@JsonProperty(value = "CreateDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getCreateDate() {
		// NON_NULL leaves an unset CreateDate out of the JSON.
		return this._usrCreateDate;
	}
	
    @Override
	public final void setCreateDateAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A negative timestamp means no date. Calling setCreateDateAsTimestamp(-1) stores null and
		// drops bit 0x2, while 0 stores the epoch date and sets the bit.
		Date valAsDate = (val >= 0L) ? new Date(val) : null;
        {
			// Old and new values are compared as millisecond values, and -1 stands for unset on
			// both sides.
			long old = getCreateDateAsTimestamp();
			if (val != old) {
				// The old timestamp is turned back into a Date, or into null, so the recorded
				// change has the same types as setCreateDate would record.
				recordFieldUpdate(_idxCreateDate, old >= 0L ? new Date(old) : null, valAsDate);
			}
        }
		this._usrCreateDate = valAsDate;
		if (valAsDate != null) _fieldBitmask[0] |= 0x2L;
		else _fieldBitmask[0] &= ~0x2L;
	}
	
    @Override
	@JsonIgnore
	public final long getCreateDateAsTimestamp() {
		// Returns -1 for an unset date, which matches the negative-means-null rule of the
		// timestamp setter.
		return _usrCreateDate == null ? -1L : _usrCreateDate.getTime();
	}
	
    @Override
	public final void clearCreateDate() {
		this._usrCreateDate = null;
		_fieldBitmask[0] &= ~0x2L;
	}
	
    @Override
	public final boolean hasCreateDate () {
		return (_fieldBitmask[0] & 0x2L) == 0x2;
	}
	
    public final static int getLastModifiedFieldId() {
        return 32732;
    }

    @Override
	@JsonProperty(value = "LastModified")
	public final void setLastModified(Date val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        {
			// Uses the same null-safe change test as setCreateDate.
			Date old = getLastModified();
			if (((val == null && val != old)) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxLastModified, old, val);
			}
        }
        this._usrLastModified = val;
		// Bit 0x4 follows whether the stored date is null.
		if (val != null) _fieldBitmask[0] |= 0x4L;
		else _fieldBitmask[0] &= ~0x4L;
	}
	
    @Override
	@JsonProperty(value = "LastModified")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getLastModified() {
		return this._usrLastModified;
	}
	
    @Override
	public final void setLastModifiedAsTimestamp(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		// A negative value clears the date, as in setCreateDateAsTimestamp.
		Date valAsDate = (val >= 0L) ? new Date(val) : null;
        {
			long old = getLastModifiedAsTimestamp();
			if (val != old) {
				recordFieldUpdate(_idxLastModified, old >= 0L ? new Date(old) : null, valAsDate);
			}
        }
		this._usrLastModified = valAsDate;
		if (valAsDate != null) _fieldBitmask[0] |= 0x4L;
		else _fieldBitmask[0] &= ~0x4L;
	}
	
    @Override
	@JsonIgnore
	public final long getLastModifiedAsTimestamp() {
		// Returns -1 when no date is set.
		return _usrLastModified == null ? -1L : _usrLastModified.getTime();
	}
	
    @Override
	public final void clearLastModified() {
		this._usrLastModified = null;
		_fieldBitmask[0] &= ~0x4L;
	}
	
    @Override
	public final boolean hasLastModified () {
		return (_fieldBitmask[0] & 0x4L) == 0x4;
	}
	
    public final static int getIsVIPFieldId() {
        return 32731;
    }

    @Override
	@JsonProperty(value = "IsVIP")
	public final void setIsVIP(boolean val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{
			// Setting false over the default false records nothing, but it still sets bit 0x8, so
			// hasIsVIP() becomes true.
			boolean old = getIsVIP();
			if (val != old) {
				recordFieldUpdate(_idxIsVIP, Boolean.valueOf(old), Boolean.valueOf(val));
			}
		}
		this._usrIsVIP = val;
		_fieldBitmask[0] |= 0x8L;
	}
	
    @Override
	@JsonProperty(value = "IsVIP")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final boolean getIsVIP() {
		// As a primitive, IsVIP is always written to JSON.
		return this._usrIsVIP;
	}
	
    @Override
	public final void clearIsVIP() {
		// Clearing resets the value to false and drops bit 0x8.
		this._usrIsVIP = false;
		_fieldBitmask[0] &= ~0x8L;
	}
	
    @Override
	public final boolean hasIsVIP () {
		return (_fieldBitmask[0] & 0x8L) == 0x8;
	}
	
    public final static int getLastOrderIdFieldId() {
        return 32730;
    }

    @Override
	@JsonProperty(value = "LastOrderId")
	public final void setLastOrderId(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{
			// The change test and the presence bit work the same way as in setCustomerId, here
			// with bit 0x10.
			long old = getLastOrderId();
			if (val != old) {
				recordFieldUpdate(_idxLastOrderId, Long.valueOf(old), Long.valueOf(val));
			}
		}
		this._usrLastOrderId = val;
		_fieldBitmask[0] |= 0x10L;
	}
	
    @Override
	@JsonProperty(value = "LastOrderId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLastOrderId() {
		return this._usrLastOrderId;
	}
	
    @Override
	public final void clearLastOrderId() {
		this._usrLastOrderId = 0;
		_fieldBitmask[0] &= ~0x10L;
	}
	
    @Override
	public final boolean hasLastOrderId () {
		return (_fieldBitmask[0] & 0x10L) == 0x10;
	}
	
    public final static int getLong2FieldId() {
        return 32729;
    }

    @Override
	@JsonProperty(value = "Long2")
	public final void setLong2(long val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{
			// Same pattern as setCustomerId, using bit 0x20.
			long old = getLong2();
			if (val != old) {
				recordFieldUpdate(_idxLong2, Long.valueOf(old), Long.valueOf(val));
			}
		}
		this._usrLong2 = val;
		_fieldBitmask[0] |= 0x20L;
	}
	
    @Override
	@JsonProperty(value = "Long2")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final long getLong2() {
		return this._usrLong2;
	}
	
    @Override
	public final void clearLong2() {
		this._usrLong2 = 0;
		_fieldBitmask[0] &= ~0x20L;
	}
	
    @Override
	public final boolean hasLong2 () {
		return (_fieldBitmask[0] & 0x20L) == 0x20;
	}
	
    public final static int getInteger1FieldId() {
        return 32728;
    }

    @Override
	@JsonProperty(value = "Integer1")
	public final void setInteger1(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{
			// Same pattern with an int value and bit 0x40; updates are recorded as boxed Integers.
			int old = getInteger1();
			if (val != old) {
				recordFieldUpdate(_idxInteger1, Integer.valueOf(old), Integer.valueOf(val));
			}
		}
		this._usrInteger1 = val;
		_fieldBitmask[0] |= 0x40L;
	}
	
    @Override
	@JsonProperty(value = "Integer1")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getInteger1() {
		return this._usrInteger1;
	}
	
    @Override
	public final void clearInteger1() {
		this._usrInteger1 = 0;
		_fieldBitmask[0] &= ~0x40L;
	}
	
    @Override
	public final boolean hasInteger1 () {
		return (_fieldBitmask[0] & 0x40L) == 0x40;
	}
	
    public final static int getInteger2FieldId() {
        return 32727;
    }

    @Override
	@JsonProperty(value = "Integer2")
	public final void setInteger2(int val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		{
			// Same pattern as setInteger1, using bit 0x80.
			int old = getInteger2();
			if (val != old) {
				recordFieldUpdate(_idxInteger2, Integer.valueOf(old), Integer.valueOf(val));
			}
		}
		this._usrInteger2 = val;
		_fieldBitmask[0] |= 0x80L;
	}
	
    @Override
	@JsonProperty(value = "Integer2")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final int getInteger2() {
		return this._usrInteger2;
	}
	
    @Override
	public final void clearInteger2() {
		this._usrInteger2 = 0;
		_fieldBitmask[0] &= ~0x80L;
	}
	
    @Override
	public final boolean hasInteger2 () {
		return (_fieldBitmask[0] & 0x80L) == 0x80;
	}
	
    public final static int getFirstNameFieldId() {
        return 32736;
    }

    @Override
	@JsonProperty(value = "FirstName")
	public final void setFirstName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        {
			String old = getFirstName();
			// A null-safe equals test decides whether a change is recorded.
			if (((val == null && val != old)) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxFirstName, old, val);
			}
        }
        this._usrFirstName = val;
		// A null name drops bit 0x100, so an empty string counts as set but null does not.
		if (val != null) _fieldBitmask[0] |= 0x100L;
		else _fieldBitmask[0] &= ~0x100L;
	}
	
    @Override
	@JsonProperty(value = "FirstName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getFirstName() {
		return this._usrFirstName;
	}
	
    @Override
	@JsonIgnore
	public final void lendFirstName(XString val) {
		// A null, uninitialized or null-valued XString clears FirstName through the setter.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setFirstName((String)null);
		}
		else {
			// Mutable XString values are rejected with IllegalArgumentException; an immutable
			// value only has its string taken.
			if (!val.isImmutable()) throw new IllegalArgumentException(
				"value is mutable"
			);
			this.setFirstName(val.getValue());
		}
	}
	
    @Override
	@JsonIgnore
	public final void setFirstNameFrom(long val) {
		// Stores the decimal text of the number, so 42 becomes "42" and the bit is set.
		setFirstName(String.valueOf(val));
	}
	
    @Override
	@JsonIgnore
	public final <T extends XString> T getFirstNameTo(XString.Factory<T> factory) {
		String val = getFirstName();
		// When FirstName is unset, the method returns null without calling the factory.
		return val != null ? factory.create(val, false) : null;
	}
	
    @Override
	@JsonIgnore
	public final void setFirstNameFrom(XString val) {
		this.setFirstName(val != null ? val.getValue() : null);
	}
	
    @Override
	@JsonIgnore
	public final void getFirstNameTo(XString val) {
		// Writes the current value into the caller's XString, including null when unset; val
		// itself must not be null.
		val.setValue(getFirstName());
	}
	
    @Override
	@JsonIgnore
	public final XString getFirstNameUnsafe() {
		// Wraps the current value in a new XString on each call.
		return XString.create(getFirstName());
	}
	
    @Override
	public final void clearFirstName() {
		this._usrFirstName = null;
		_fieldBitmask[0] &= ~0x100L;
	}
	
    @Override
	public final boolean hasFirstName () {
		return (_fieldBitmask[0] & 0x100L) == 0x100;
	}
	
    public final static int getLastNameFieldId() {
        return 32735;
    }

    @Override
	@JsonProperty(value = "LastName")
	public final void setLastName(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        {
			String old = getLastName();
			if (((val == null && val != old)) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxLastName, old, val);
			}
        }
        this._usrLastName = val;
		if (val != null) _fieldBitmask[0] |= 0x200L;
		else _fieldBitmask[0] &= ~0x200L;
	}
	
    @Override
	@JsonProperty(value = "LastName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getLastName() {
		return this._usrLastName;
	}
	
    @Override
	@JsonIgnore
	public final void lendLastName(XString val) {
		// Same rules as lendFirstName: null-like input clears the value, and mutable input is
		// rejected.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setLastName((String)null);
		}
		else {
			if (!val.isImmutable()) throw new IllegalArgumentException(
				"value is mutable"
			);
			this.setLastName(val.getValue());
		}
	}
	
    @Override
	@JsonIgnore
	public final void setLastNameFrom(long val) {
		// Stores the decimal text of the number as LastName.
		setLastName(String.valueOf(val));
	}
	
    @Override
	@JsonIgnore
	public final <T extends XString> T getLastNameTo(XString.Factory<T> factory) {
		String val = getLastName();
		// An unset LastName gives null and does not use the factory.
		return val != null ? factory.create(val, false) : null;
	}
	
    @Override
	@JsonIgnore
	public final void setLastNameFrom(XString val) {
		this.setLastName(val != null ? val.getValue() : null);
	}
	
    @Override
	@JsonIgnore
	public final void getLastNameTo(XString val) {
		// The target XString receives null when LastName is unset.
		val.setValue(getLastName());
	}
	
    @Override
	@JsonIgnore
	public final XString getLastNameUnsafe() {
		return XString.create(getLastName());
	}
	
    @Override
	public final void clearLastName() {
		this._usrLastName = null;
		_fieldBitmask[0] &= ~0x200L;
	}
	
    @Override
	public final boolean hasLastName () {
		return (_fieldBitmask[0] & 0x200L) == 0x200;
	}
	
    public final static int getAddressFieldId() {
        return 32734;
    }

    @Override
	@JsonProperty(value = "Address")
	public final void setAddress(Address val) {
		if (readOnly) throw new IllegalStateException("node is read only");
		Address old = getAddress();
		// Addresses are compared by reference, not equals, so passing the same object again
		// records nothing. The member already holds that object, so skipping the assignment
		// changes nothing.
		if (val != old) { 
			recordFieldUpdate(_idxAddress, old, val);
			this._usrAddress = val;
		}
		// The presence bit is set again even when the reference is unchanged.
		if (val != null) _fieldBitmask[0] |= 0x400L;
		else _fieldBitmask[0] &= ~0x400L;
	}
	
    /**
     * Synonymous to setAddress.
     */
    @Override
	public final void lendAddress(Address val) {
		// Stores the same reference with the same change recording; nothing is copied.
		setAddress(val);
	}
	
    @Override
	@JsonProperty(value = "Address")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Address getAddress() {
		return this._usrAddress;
	}
	
    /**
     * Copies the Address field into the given node, or clears the
     * target if the field is not set.
     * 
     * @param to Where to copy returned value into.
     */
    @Override
	@JsonIgnore
	public final void getAddressTo(Address to) {
		// Decides by the presence bit. When the bit is set, the stored Address is copied into the
		// target; otherwise the target is emptied, so the target never keeps old content.
		if (this.hasAddress()) this.getAddress().copyInto(to);
		else to.clearContent();
	}
	
    /**
     * Synonymous to getAddress.
     */
    @Override
	public final Address takeAddress() {
		// Returns the stored reference and leaves it in place, so the field stays set.
		return getAddress();
	}
	
    @Override
	public final void clearAddress() {
		// Drops only this reference and leaves the Address content untouched, unlike clearContent.
		this._usrAddress = null;
		_fieldBitmask[0] &= ~0x400L;
	}
	
    @Override
	public final boolean hasAddress () {
		return (_fieldBitmask[0] & 0x400L) == 0x400;
	}
	
    public final static int getAmbiguousFieldFieldId() {
        return 32726;
    }

    @Override
	@JsonProperty(value = "AmbiguousField")
	public final void setAmbiguousField(String val) {
		if (readOnly) throw new IllegalStateException("node is read only");
        {
			String old = getAmbiguousField();
			if (((val == null && val != old)) || (val != null && !val.equals(old))) {
				recordFieldUpdate(_idxAmbiguousField, old, val);
			}
        }
        this._usrAmbiguousField = val;
		if (val != null) _fieldBitmask[0] |= 0x800L;
		else _fieldBitmask[0] &= ~0x800L;
	}
	
    @Override
	@JsonProperty(value = "AmbiguousField")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAmbiguousField() {
		return this._usrAmbiguousField;
	}
	
    @Override
	@JsonIgnore
	public final void lendAmbiguousField(XString val) {
		// Same rules as lendFirstName: null-like input clears the value, and mutable input is
		// rejected.
		if (val == null || !val.isInitialized() || val.isNull()) {
			this.setAmbiguousField((String)null);
		}
		else {
			if (!val.isImmutable()) throw new IllegalArgumentException(
				"value is mutable"
			);
			this.setAmbiguousField(val.getValue());
		}
	}
	
    @Override
	@JsonIgnore
	public final void setAmbiguousFieldFrom(long val) {
		// Stores the decimal text of the number, so -5 becomes "-5".
		setAmbiguousField(String.valueOf(val));
	}
	
    @Override
	@JsonIgnore
	public final <T extends XString> T getAmbiguousFieldTo(XString.Factory<T> factory) {
		String val = getAmbiguousField();
		return val != null ? factory.create(val, false) : null;
	}
	
    @Override
	@JsonIgnore
	public final void setAmbiguousFieldFrom(XString val) {
		this.setAmbiguousField(val != null ? val.getValue() : null);
	}
	
    @Override
	@JsonIgnore
	public final void getAmbiguousFieldTo(XString val) {
		// Writes null into the target when AmbiguousField is unset.
		val.setValue(getAmbiguousField());
	}
	
    @Override
	@JsonIgnore
	public final XString getAmbiguousFieldUnsafe() {
		return XString.create(getAmbiguousField());
	}
	
    @Override
	public final void clearAmbiguousField() {
		this._usrAmbiguousField = null;
		_fieldBitmask[0] &= ~0x800L;
	}
	
    @Override
	public final boolean hasAmbiguousField () {
		return (_fieldBitmask[0] & 0x800L) == 0x800;
	}
	
	@Override 
	public final byte[] serializeToByteArray() {
        try {

            this.sync();
            try {
                // Encodes the synced JSON text as UTF-8 bytes. The IOException handler covers the
                // checked exception of the charset-name overload.
                return ((String) this.getMessage()).getBytes("UTF-8");
            } catch (IOException e) {
                throw new RuntimeException(e);
            }

        }
        finally {
            // Drops the cached JSON, as serializeToRawJson does.
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
	}

    @Override 
    public final ByteBuffer serializeToByteBuffer() {
        try {
            // ByteBuffer.wrap uses the new byte array directly without copying it;
            // serializeToByteArray has already cleared the message.
            return ByteBuffer.wrap(serializeToByteArray());
        }
        finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
    }

	@Override
	public final PktPacket serializeToPacket() {
        try {

            this.sync();
            // The body is cast to PktBodyText, so a packet of type 258 must carry a text body, or
            // a ClassCastException follows.
            PktPacket packet = PktFactory.getInstance().createPacket(258);
            ((PktBodyText)packet.getBody()).setText((String) this.getMessage());
            return packet;

        }
        finally {
            this.setMessage(ENCODING_TYPE_JSON, null);
        }
	}
	
	@Override
	public final Customer deserializeFromByteArray(byte[] bytes) {
        try {
            // Decodes the bytes as UTF-8 before parsing; the rest of the steps match
            // deserializeFromRawJson.
            String val = com.google.protobuf.ByteString.copyFrom(bytes).toStringUtf8();
            this.clearContent();
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(val)
            ;
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

    @Override
    public final Customer deserializeFromByteBuffer(ByteBuffer buffer) {
        try {
            // copyFrom reads every remaining byte and moves the position forward, so mark and
            // reset put it back. With position 10 and limit 50, 40 bytes are decoded and the
            // position returns to 10.
            buffer.mark();
            String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            this.clearContent();
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(val)
            ;
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The reset runs even when parsing fails, so the caller's buffer position is restored
            // in every case.
            buffer.reset();
        }
    }

	@Override
	public final Customer deserializeFromPacket(PktPacket packet) {
        try {
            // Takes the packet's text body and parses it the same way as the other deserialize
            // paths.
            String val = ((PktBodyText)packet.getBody()).getText();
            this.clearContent();
            com.prilavia.rog.log.test.unit.messages.json.Factory.mapper
                .reader()
                .withValueToUpdate(this)
                .readValue(val)
            ;
            this.setMessage(ENCODING_TYPE_JSON, null);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
	}

	@Override
	public final void sync() {
		// _xRogType must be set before writing, because the mapper emits it as the first JSON key.
		_xRogType = getType();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// Factory.mapper is the same mapper the deserialize methods use, so JSON written here
			// can be read back by them.
			com.prilavia.rog.log.test.unit.messages.json.Factory.mapper.writeValue(baos, this);
			this.setMessage(
		         ENCODING_TYPE_JSON, 
	             new String(baos.toByteArray(),  "utf-8")
            );
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked ones, such as encoding errors,
			// are wrapped.
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}	

	@Override
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Json;
	}

	@Override
	public final PktPacket serialize() {
		// The packet form is the default serialization; deserialize uses the same packet path in
		// reverse.
		return serializeToPacket();
	}

	@Override
	public final Customer deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	/**
	 * Sets the value of the field represented by the specified field descriptor.
	 * @param id The descriptor representing the field to set.
	 * @param val The value to set.
	 * @return This node
	 */
	public final IStoreObject setFieldValue(int id, Object val) { 
		// Assigns the member directly. It does not check readOnly, record an update or touch
		// _fieldBitmask, so the has-methods still report the earlier presence state.
		boolean processed = false;
		if(!processed && id == 4) {
			// A null value for a primitive field, such as ids 4, 7 to 11, fails when unboxed with
			// a NullPointerException.
			this._usrCustomerId = (Long)val;
			processed = true;
		}
		if(!processed && id == 5) {
			this._usrCreateDate = (Date)val;
			processed = true;
		}
		if(!processed && id == 6) {
			this._usrLastModified = (Date)val;
			processed = true;
		}
		if(!processed && id == 7) {
			this._usrIsVIP = (Boolean)val;
			processed = true;
		}
		if(!processed && id == 8) {
			this._usrLastOrderId = (Long)val;
			processed = true;
		}
		if(!processed && id == 9) {
			this._usrLong2 = (Long)val;
			processed = true;
		}
		if(!processed && id == 10) {
			this._usrInteger1 = (Integer)val;
			processed = true;
		}
		if(!processed && id == 11) {
			this._usrInteger2 = (Integer)val;
			processed = true;
		}
		if(!processed && id == 12) {
			this._usrFirstName = (String)val;
			processed = true;
		}
		if(!processed && id == 13) {
			this._usrLastName = (String)val;
			processed = true;
		}
		if(!processed && id == 14) {
			this._usrAddress = (Address)val;
			processed = true;
		}
		if(!processed && id == 15) {
			this._usrAmbiguousField = (String)val;
			processed = true;
		}
		// Any id outside 4 to 15 is handed to the base node.
		if(!processed) super.setFieldValue(id, val);
		return this;
	}
	
    /**
     * Serializes the current instance to a JSON string with options
     * to specify such items as including an envelope (metadata),
     * and custom names for the metadata and payload objects. Custom
     * names are ignored unless includeMetaData is true.
     * 
     * @param includeMetadata Set to true to include metadata
     * @param metadataObjectName Name of the metadata element. Specify NULL for default.
     * @param payloadObjectName Name of the payload element. Specify NULL for default.
     * 
     * @return The JSON string
     */
    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // A new mapper is built on each call, separate from Factory.mapper. With auto-detection
        // off, only annotated members are written, and dates are written as text: new Date(0)
        // becomes "19700101-00:00:00.000".
        ObjectMapper mapper = new ObjectMapper();
        // Indentation is controlled by the runtime setting nv.indent.json and is off by default.
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent)
        ;
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and default names, and no indenting, the output is
            // {"metadata":<metadata> , "data": <payload>}. Custom names are used only in this
            // branch.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"")
                    .append(metadataObjectName == null ? "metadata" : metadataObjectName)
                    .append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"")
                    .append(payloadObjectName == null ? "data" : payloadObjectName)
                    .append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            // Closes the envelope opened above, on its own line when indenting.
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(),  "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    
    @Override
    public final String toJsonString() {
    	// Gives the payload alone, without an envelope.
    	return toJsonString(false, null, null);
    }
    
	@Override
	protected final void visitFields(RogGraphVisitor visitor) {

	    // Each value is visited in JSON order whether or not it is set, so unset primitives arrive
	    // as 0 or false and unset objects as null.
	    visitField(visitor, "customerId", Long.valueOf(getCustomerId()));

	    visitField(visitor, "CreateDate", getCreateDate());

	    visitField(visitor, "LastModified", getLastModified());

	    visitField(visitor, "IsVIP", Boolean.valueOf(getIsVIP()));

	    visitField(visitor, "LastOrderId", Long.valueOf(getLastOrderId()));

	    visitField(visitor, "Long2", Long.valueOf(getLong2()));

	    visitField(visitor, "Integer1", Integer.valueOf(getInteger1()));

	    visitField(visitor, "Integer2", Integer.valueOf(getInteger2()));

	    visitField(visitor, "FirstName", getFirstName());

	    visitField(visitor, "LastName", getLastName());

	    // The nested Address is passed as a node, so the visitor can descend into it.
	    visitField(visitor, "Address", getAddress());

	    visitField(visitor, "AmbiguousField", getAmbiguousField());

    }
    
    public static final List<com.prilavia.rog.impl.RogField<? extends RogNode, ?>> getFields() {
        // Returns the shared static list itself, so a caller that changes it changes it for every
        // Customer.
        return fields;
    }
    
    @Override
    public final String toString() {

        // Dates are shown in GMT, in the same pattern that toJsonString uses.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // The counter puts a comma before every entry except the first. With only IsVIP and
        // FirstName set, the text ends in " {IsVIP=true,FirstName=A}".
        int c = 0;
        if (hasCustomerId()) builder.append(0 == c++ ? "" : ",").append("CustomerId=").append(getCustomerId());
        if (hasCreateDate()) builder.append(0 == c++ ? "" : ",").append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
        if (hasLastModified()) builder.append(0 == c++ ? "" : ",").append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
        if (hasIsVIP()) builder.append(0 == c++ ? "" : ",").append("IsVIP=").append(getIsVIP());
        if (hasLastOrderId()) builder.append(0 == c++ ? "" : ",").append("LastOrderId=").append(getLastOrderId());
        if (hasLong2()) builder.append(0 == c++ ? "" : ",").append("Long2=").append(getLong2());
        if (hasInteger1()) builder.append(0 == c++ ? "" : ",").append("Integer1=").append(getInteger1());
        if (hasInteger2()) builder.append(0 == c++ ? "" : ",").append("Integer2=").append(getInteger2());
        if (hasFirstName()) builder.append(0 == c++ ? "" : ",").append("FirstName=").append(getFirstName());
        if (hasLastName()) builder.append(0 == c++ ? "" : ",").append("LastName=").append(getLastName());
        // The nested Address is shown through its own toString.
        if (hasAddress()) builder.append(0 == c++ ? "" : ",").append("Address=").append(getAddress());
        if (hasAmbiguousField()) builder.append(0 == c++ ? "" : ",").append("AmbiguousField=").append(getAmbiguousField());
        builder.append("}");
        return builder.toString();

    }
}
