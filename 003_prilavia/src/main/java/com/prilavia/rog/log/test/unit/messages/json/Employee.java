package com.prilavia.rog.log.test.unit.messages.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogNode;

import java.io.IOException;
import java.nio.ByteBuffer;

@AdmGenerated(encoding="Json", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1000, ofid=-1000, typeId=(short)5)
@JsonPropertyOrder({"xRogType","employeeId","ssn","CreateDate","LastModified","MonthlySalary","AmbiguousField","FirstName","LastName","Address"})
public final class Employee extends RogNode implements IEmployee, IRogJsonizable {

	public static final Employee[] EMPTY_ARRAY = new Employee[0];

	/**
	 * Default constructor for the object
	 * @throws Exception 
	 */
	Employee() throws Exception {
		// A null json string skips deserialization, which leaves every field unset.
		this(null, null);
	}

	/**
	 * Constructor for the object
	 * @param id object id
	 * @param json a json representation of the object contents
	 * @throws Exception 
	 */
	Employee(UUID id, String json) throws Exception {
		super((short)-1000, (short)-1000, (short)5, id, true);
		if(json != null) {
			deserializeFromJson(json);
		}
	}

	
    /**
     * Convenience method for creating a Employee object.
     */
	public static Employee create() {
		return Factory.createEmployee();
	}
	

    /**
     * Convenience method for creating a Employee object with an id.
     * 
     * @param id object id
     */
	public static Employee create(UUID id) {
		return Factory.createEmployee(id);
	}

    /**
     * Convenience method for creating a Employee object, 
     * initialized from the specified raw json buffer.
     */
	public static Employee createFromRawJson(String rawJson) {
		return Factory.createEmployeeFromRawJson(rawJson);
	}

	/**
	 * Convenience method for creating a Employee from the specified json string.
	 * 
     * @param json the json string
	 */
	public static Employee createFromJson(String json) {
		return Factory.createEmployeeFromJson(json);
	}

	
	/**
	 * Convenience method for creating a Employee from the specified serialized version
	 *
	 * @param serializedJson the serialized json form of the object
	 */
	public static Employee createFromSerializedJson(ByteBuffer serializedJson) {
		return Factory.createEmployeeFromSerializedJson(serializedJson);
	}
	
    /**
     * Convenience method for creating a Employee object, 
     * initialized from the specified serialized json.
     */
	public static Employee createFromSerializedJson(byte[] serializedJson) {
		return Factory.createEmployeeFromSerializedJson(serializedJson);
	}
	
	/**
	 * Convenience method for creating a Employee from the specified serialized json array
	 *
	 * @param serializedJson the serialized json form of the object
	 */
	public static Employee createFrom(byte[] serializedJson) {
		return createFromSerializedJson(serializedJson);
	}

	public void clearContent() {
		                    clearEmployeeId();
                    clearSsn();
                    clearCreateDate();
                    clearLastModified();
                    clearMonthlySalary();
                    clearAmbiguousField();
                    clearFirstName();
                    clearLastName();
                    // The nested Address is cleared before the reference is dropped, so any other
                    // holder of that same Address object sees it emptied as well.
                    if(getAddress() != null) {
                        getAddress().clearContent();
                }
		clearAddress();
	}

    public com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }
	/**
	 * Serializes the Employee to a raw json string
	 *
	 * @return The serialized form of the object
	 */
	public String serializeToRawJson() {
		try {
			sync();
			return (String)getMessage();
		}
		finally {
			// The finally block clears the message whether or not sync() threw, so a serialized
			// string is never left cached on the node between calls.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}
	
	/** 
	 * {@inheritDoc}
	 */
	public String serializeToJson() {
		return serializeToRawJson();
	}

    public Employee deserializeFromProtobuf(com.google.protobuf.Message pbMessage) {
        throw new UnsupportedOperationException();
    }
	/**
	 * Deserializes the Employee from the given raw json string
	 *
	 * @param json The json string to deserialize from
	 * @return a reference to the Employee
	 */
	public Employee deserializeFromRawJson(String json) {
		try {
			// All fields are cleared before reading, so fields missing from the JSON end up unset
			// rather than keeping earlier values. Any parse error is rethrown unchecked.
			clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(json);
			// Clear raw message buffer 
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	/** 
	 * {@inheritDoc}
	 */
	public Employee deserializeFromJson(String json) {
		return deserializeFromRawJson(json);
	}

	@Override
	public void setAsReadOnly() {
		super.setAsReadOnly();
	    // The read-only flag is passed down to the nested Address. Fields holding plain values
	    // need no such step.
	    if(getAddress() != null) {
		    getAddress().setAsReadOnly();
	    }
	}

	private static final int _fidEmployeeId = 4;
	/**
	 * Get ADM field ID of EmployeeId
	 * @return ADM field ID of EmployeeId
	 */
	public static final int getEmployeeIdFieldId() {
		return 32737;
	}
	
	/**
	 * Sets managed field employeeId with value
	 * 
	 * @param val the new employeeId value to be set
	 */
	@Override
	@JsonProperty("employeeId")
	public final void setEmployeeId(long val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		long old = getEmployeeId();
		// A change is recorded only when the value differs, but the presence bit is always set, so
		// setting 0 on an unset field marks it present without recording an update.
		if(val != old) {
		    recordFieldUpdate(_idxEmployeeId, old, val);
		}
		_usrEmployeeId = val;
		_fieldBitmask[0] |= 0x1L;
	}
	
	/**
	 * Gets the employeeId general purpose field
	 */

	@Override
	@JsonProperty("employeeId")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final long getEmployeeId() {
		return _usrEmployeeId;
	}
	
	/**
	 * Clears the managed field employeeId
	 */
	@Override
	public final void clearEmployeeId() {
		_usrEmployeeId = 0L;
		_fieldBitmask[0] &= ~0x1L;
	}
	
	/**
	 * Returns true if the field employeeId is set, false otherwise
	 * 
	 * @return True if the field employeeId is set, false otherwise
	 */
	public final boolean hasEmployeeId() {
		// Each field has its own bit in _fieldBitmask[0], from 0x1 for employeeId through 0x100
		// for address. Clearing a field zeroes both its value and its bit.
		return (_fieldBitmask[0] & 0x1L) == 0x1L;
	}
	
	private long _usrEmployeeId;
	private static final RogField<Employee, Long> _idxEmployeeId = new RogField<Employee, Long>(_fidEmployeeId, "employeeId", Employee.class, "employeeId", Long.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, Long value) {
			if(value == null) {
				node.clearEmployeeId();
			}
			else {
				node.setEmployeeId(value);
			}
		}
		
		@Override
		public final Long getValue(Employee node) {
			return node.getEmployeeId();
		}
	};

	private static final int _fidSsn = 5;
	/**
	 * Get ADM field ID of Ssn
	 * @return ADM field ID of Ssn
	 */
	public static final int getSsnFieldId() {
		return 32736;
	}
	
	/**
	 * Sets managed field ssn with value
	 * 
	 * @param val the new ssn value to be set
	 */
	@Override
	@JsonProperty("ssn")
	public final void setSsn(int val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		int old = getSsn();
		if(val != old) {
		    recordFieldUpdate(_idxSsn, old, val);
		}
		_usrSsn = val;
		_fieldBitmask[0] |= 0x2L;
	}
	
	/**
	 * Gets the ssn general purpose field
	 */

	@Override
	@JsonProperty("ssn")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getSsn() {
		return _usrSsn;
	}
	
	/**
	 * Clears the managed field ssn
	 */
	@Override
	public final void clearSsn() {
		_usrSsn = 0;
		_fieldBitmask[0] &= ~0x2L;
	}
	
	/**
	 * Returns true if the field ssn is set, false otherwise
	 * 
	 * @return True if the field ssn is set, false otherwise
	 */
	public final boolean hasSsn() {
		return (_fieldBitmask[0] & 0x2L) == 0x2L;
	}
	
	private int _usrSsn;
	private static final RogField<Employee, Integer> _idxSsn = new RogField<Employee, Integer>(_fidSsn, "ssn", Employee.class, "ssn", Integer.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, Integer value) {
			if(value == null) {
				node.clearSsn();
			}
			else {
				node.setSsn(value);
			}
		}
		
		@Override
		public final Integer getValue(Employee node) {
			return node.getSsn();
		}
	};

	private static final int _fidCreateDate = 6;
	/**
	 * Get ADM field ID of CreateDate
	 * @return ADM field ID of CreateDate
	 */
	public static final int getCreateDateFieldId() {
		return 32732;
	}
	
	/**
	 * Sets managed field createDate with value
	 * 
	 * @param val the new createDate value to be set
	 */
	@Override
	@JsonProperty("CreateDate")
	public final void setCreateDate(java.util.Date val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		java.util.Date old = getCreateDate();
		// An update is recorded only on a real change, meaning null against non-null or unequal
		// dates. Setting null unsets the presence bit as well as the value.
		if((val == null && val != old) || (val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxCreateDate, old, val);
		}
		_usrCreateDate = val;
		if(val != null)
			_fieldBitmask[0] |= 0x4L;
		else
			_fieldBitmask[0] &= ~0x4L;
	}
	
	/**
	 * Gets the createDate general purpose field
	 */

	@Override
	@JsonProperty("CreateDate")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getCreateDate() {
		return _usrCreateDate;
	}
	
	/**
	 * Sets the muItable field createDate with value
	 * 
	 * @param val the new value for the field expressed as milliseconds since the epoch
	 */
	@Override
	public final void setCreateDateAsTimestamp(long val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		// A negative timestamp is treated as "no date": it clears the field and unsets the
		// presence bit. This mirrors the getter, which returns -1 when the field is unset.
		java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
		long old = getCreateDateAsTimestamp();
		// Change detection compares timestamps, so -1 and any other negative value both count as
		// unset. Moving from -1 to -5 still records an update, even though both mean null.
		if(val != old) {
		    recordFieldUpdate(_idxCreateDate, old >= 0 ? new java.util.Date(old) : null, valAsDate);
		}
		_usrCreateDate = valAsDate;
		if(valAsDate != null)
			_fieldBitmask[0] |= 0x4L;
		else
			_fieldBitmask[0] &= ~0x4L;
	}

	/**
	 * Gets the field createDate in the form of a timestamp expressed as milliseconds since the epoch
	 * 
	 * @return the timestamp value expressed as milliseconds since the epoch when set, -1 if not.
	 */
	@Override
	@JsonIgnore
	public final long getCreateDateAsTimestamp() {
		return _usrCreateDate == null ? -1 : _usrCreateDate.getTime();
	}
	
	/**
	 * Clears the managed field createDate
	 */
	@Override
	public final void clearCreateDate() {
		_usrCreateDate = null;
		_fieldBitmask[0] &= ~0x4L;
	}
	
	/**
	 * Returns true if the field createDate is set, false otherwise
	 * 
	 * @return True if the field createDate is set, false otherwise
	 */
	public final boolean hasCreateDate() {
		return (_fieldBitmask[0] & 0x4L) == 0x4L;
	}
	
	private java.util.Date _usrCreateDate;
	private static final RogField<Employee, java.util.Date> _idxCreateDate = new RogField<Employee, java.util.Date>(_fidCreateDate, "createDate", Employee.class, "createDate", java.util.Date.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, java.util.Date value) {
			if(value == null) {
				node.clearCreateDate();
			}
			else {
				node.setCreateDate(value);
			}
		}
		
		@Override
		public final java.util.Date getValue(Employee node) {
			return node.getCreateDate();
		}
	};

	private static final int _fidLastModified = 7;
	/**
	 * Get ADM field ID of LastModified
	 * @return ADM field ID of LastModified
	 */
	public static final int getLastModifiedFieldId() {
		return 32731;
	}
	
	/**
	 * Sets managed field lastModified with value
	 * 
	 * @param val the new lastModified value to be set
	 */
	@Override
	@JsonProperty("LastModified")
	public final void setLastModified(java.util.Date val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		java.util.Date old = getLastModified();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxLastModified, old, val);
		}
		_usrLastModified = val;
		if(val != null)
			_fieldBitmask[0] |= 0x8L;
		else
			_fieldBitmask[0] &= ~0x8L;
	}
	
	/**
	 * Gets the lastModified general purpose field
	 */

	@Override
	@JsonProperty("LastModified")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final java.util.Date getLastModified() {
		return _usrLastModified;
	}
	
	/**
	 * Sets the muItable field lastModified with value
	 * 
	 * @param val the new value for the field expressed as milliseconds since the epoch
	 */
	@Override
	public final void setLastModifiedAsTimestamp(long val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		// A negative timestamp clears the field, in the same way as setCreateDateAsTimestamp.
		java.util.Date valAsDate = val >= 0 ? new java.util.Date(val) : null;
		long old = getLastModifiedAsTimestamp();
		if(val != old) {
		    recordFieldUpdate(_idxLastModified, old >= 0 ? new java.util.Date(old) : null, valAsDate);
		}
		_usrLastModified = valAsDate;
		if(valAsDate != null)
			_fieldBitmask[0] |= 0x8L;
		else
			_fieldBitmask[0] &= ~0x8L;
	}

	/**
	 * Gets the field lastModified in the form of a timestamp expressed as milliseconds since the epoch
	 * 
	 * @return the timestamp value expressed as milliseconds since the epoch when set, -1 if not.
	 */
	@Override
	@JsonIgnore
	public final long getLastModifiedAsTimestamp() {
		return _usrLastModified == null ? -1 : _usrLastModified.getTime();
	}
	
	/**
	 * Clears the managed field lastModified
	 */
	@Override
	public final void clearLastModified() {
		_usrLastModified = null;
		_fieldBitmask[0] &= ~0x8L;
	}
	
	/**
	 * Returns true if the field lastModified is set, false otherwise
	 * 
	 * @return True if the field lastModified is set, false otherwise
	 */
	public final boolean hasLastModified() {
		return (_fieldBitmask[0] & 0x8L) == 0x8L;
	}
	
	private java.util.Date _usrLastModified;
	private static final RogField<Employee, java.util.Date> _idxLastModified = new RogField<Employee, java.util.Date>(_fidLastModified, "lastModified", Employee.class, "lastModified", java.util.Date.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, java.util.Date value) {
			if(value == null) {
				node.clearLastModified();
			}
			else {
				node.setLastModified(value);
			}
		}
		
		@Override
		public final java.util.Date getValue(Employee node) {
			return node.getLastModified();
		}
	};

	private static final int _fidMonthlySalary = 8;
	/**
	 * Get ADM field ID of MonthlySalary
	 * @return ADM field ID of MonthlySalary
	 */
	public static final int getMonthlySalaryFieldId() {
		return 32730;
	}
	
	/**
	 * Sets managed field monthlySalary with value
	 * 
	 * @param val the new monthlySalary value to be set
	 */
	@Override
	@JsonProperty("MonthlySalary")
	public final void setMonthlySalary(float val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		float old = getMonthlySalary();
		// Float != is used here, so NaN always counts as changed, and 0.0f and -0.0f compare as
		// equal.
		if(val != old) {
		    recordFieldUpdate(_idxMonthlySalary, old, val);
		}
		_usrMonthlySalary = val;
		_fieldBitmask[0] |= 0x10L;
	}
	
	/**
	 * Gets the monthlySalary general purpose field
	 */

	@Override
	@JsonProperty("MonthlySalary")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final float getMonthlySalary() {
		return _usrMonthlySalary;
	}
	
	/**
	 * Clears the managed field monthlySalary
	 */
	@Override
	public final void clearMonthlySalary() {
		_usrMonthlySalary = 0;
		_fieldBitmask[0] &= ~0x10L;
	}
	
	/**
	 * Returns true if the field monthlySalary is set, false otherwise
	 * 
	 * @return True if the field monthlySalary is set, false otherwise
	 */
	public final boolean hasMonthlySalary() {
		return (_fieldBitmask[0] & 0x10L) == 0x10L;
	}
	
	private float _usrMonthlySalary;
	private static final RogField<Employee, Float> _idxMonthlySalary = new RogField<Employee, Float>(_fidMonthlySalary, "monthlySalary", Employee.class, "monthlySalary", Float.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, Float value) {
			if(value == null) {
				node.clearMonthlySalary();
			}
			else {
				node.setMonthlySalary(value);
			}
		}
		
		@Override
		public final Float getValue(Employee node) {
			return node.getMonthlySalary();
		}
	};

	private static final int _fidAmbiguousField = 9;
	/**
	 * Get ADM field ID of AmbiguousField
	 * @return ADM field ID of AmbiguousField
	 */
	public static final int getAmbiguousFieldFieldId() {
		return 32729;
	}
	
	/**
	 * Sets managed field ambiguousField with value
	 * 
	 * @param val the new ambiguousField value to be set
	 */
	@Override
	@JsonProperty("AmbiguousField")
	public final void setAmbiguousField(int val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		int old = getAmbiguousField();
		if(val != old) {
		    recordFieldUpdate(_idxAmbiguousField, old, val);
		}
		_usrAmbiguousField = val;
		_fieldBitmask[0] |= 0x20L;
	}
	
	/**
	 * Gets the ambiguousField general purpose field
	 */
	
	@Override
	@JsonProperty("AmbiguousField")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final int getAmbiguousField() {
		return _usrAmbiguousField;
	}
	
	/**
	 * Clears the managed field ambiguousField
	 */
	@Override
	public final void clearAmbiguousField() {
		_usrAmbiguousField = 0;
		_fieldBitmask[0] &= ~0x20L;
	}
	
	/**
	 * Returns true if the field ambiguousField is set, false otherwise
	 * 
	 * @return True if the field ambiguousField is set, false otherwise
	 */
	public final boolean hasAmbiguousField() {
		return (_fieldBitmask[0] & 0x20L) == 0x20L;
	}
	
	private int _usrAmbiguousField;
	private static final RogField<Employee, Integer> _idxAmbiguousField = new RogField<Employee, Integer>(_fidAmbiguousField, "ambiguousField", Employee.class, "ambiguousField", Integer.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, Integer value) {
			if(value == null) {
				node.clearAmbiguousField();
			}
			else {
				node.setAmbiguousField(value);
			}
		}
		
		@Override
		public final Integer getValue(Employee node) {
			return node.getAmbiguousField();
		}
	};

	private static final int _fidFirstName = 10;
	/**
	 * Get ADM field ID of FirstName
	 * @return ADM field ID of FirstName
	 */
	public static final int getFirstNameFieldId() {
		return 32735;
	}
	
	/**
	 * Sets managed field firstName with value
	 * 
	 * @param val the new firstName value to be set
	 */
	@Override
	@JsonProperty("FirstName")
	public final void setFirstName(String val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		String old = getFirstName();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxFirstName, old, val);
		}
		_usrFirstName = val;
		if(val != null)
			_fieldBitmask[0] |= 0x40L;
		else
			_fieldBitmask[0] &= ~0x40L;
	}
	
	/**
	 * Gets the firstName general purpose field
	 */
	
	@Override
	@JsonProperty("FirstName")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getFirstName() {
		return _usrFirstName;
	}
	
	
    /**
     * Sets the firstName from an immutable XString.
     * 
     * @param val The XString object with immutable content to link to.
     */
	@Override
	@JsonIgnore
	public final void lendFirstName(com.prilavia.lang.XString val) {
		// A null, uninitialized or null-valued XString clears the field rather than failing. Only
		// a value that is present has to be immutable.
		if(val == null || !val.isInitialized() || val.isNull()) {
			setFirstName((String)null);
    		return;
		}
	
	    // This throws for a mutable XString. The stored value is the String copy taken by
	    // getValue().
	    if(!val.isImmutable())
	        throw new IllegalArgumentException("value is mutable");
		setFirstName(val.getValue());
	}
	
	/**
	 * Set the firstName from the specified numeric value
	 * 
	 * @param val the numeric value to set
	 */
	@Override
	@JsonIgnore
	public final void setFirstNameFrom(long val) {
	    setFirstName(String.valueOf(val));
	}
	
    /**
     * Copy the value of firstName into a newly created XString.
     * 
     * @param factory the factory to use for XString creation.
     * 
     * @return the updated XString
     */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getFirstNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getFirstName();
		if(val != null) {
		    return factory.create(val, false);
		}
		return null;
	}
	 
    /**
     * Set the firstName value from the specified string.
     * 
     * @param val the string to set
     */
	@Override
	@JsonIgnore
	public final void setFirstNameFrom(com.prilavia.lang.XString val) {
		setFirstName(val != null ? val.getValue() : null);
	}
	
    /**
     * Get the firstName value to the specified string.
     * 
     * @param val the string to set
     */
	@Override
	@JsonIgnore
	public final void getFirstNameTo(com.prilavia.lang.XString val) {
		val.setValue(getFirstName());
	}
	 
    /**
     * Get a read-only XString over the underlying field data directly.
     * 
     * @return a immutable XString over the data for this field.
     */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getFirstNameUnsafe() {
	    return com.prilavia.lang.XString.create(getFirstName());
	}
	
	
	/**
	 * Clears the managed field firstName
	 */
	@Override
	public final void clearFirstName() {
		_usrFirstName = null;
		_fieldBitmask[0] &= ~0x40L;
	}
	
	/**
	 * Returns true if the field firstName is set, false otherwise
	 * 
	 * @return True if the field firstName is set, false otherwise
	 */
	public final boolean hasFirstName() {
		return (_fieldBitmask[0] & 0x40L) == 0x40L;
	}
	
	private String _usrFirstName;
	private static final RogField<Employee, String> _idxFirstName = new RogField<Employee, String>(_fidFirstName, "firstName", Employee.class, "firstName", String.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, String value) {
			if(value == null) {
				node.clearFirstName();
			}
			else {
				node.setFirstName(value);
			}
		}
		
		@Override
		public final String getValue(Employee node) {
			return node.getFirstName();
		}
	};

	private static final int _fidLastName = 11;
	/**
	 * Get ADM field ID of LastName
	 * @return ADM field ID of LastName
	 */
	public static final int getLastNameFieldId() {
		return 32734;
	}
	
	/**
	 * Sets managed field lastName with value
	 * 
	 * @param val the new lastName value to be set
	 */
	@Override
	@JsonProperty("LastName")
	public final void setLastName(String val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		String old = getLastName();
		if((val == null && val != old) || (val != null && !val.equals(old))) {
		    recordFieldUpdate(_idxLastName, old, val);
		}
		_usrLastName = val;
		if(val != null)
			_fieldBitmask[0] |= 0x80L;
		else
			_fieldBitmask[0] &= ~0x80L;
	}
	
	/**
	 * Gets the lastName general purpose field
	 */
	
	@Override
	@JsonProperty("LastName")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final String getLastName() {
		return _usrLastName;
	}
	
	
    /**
     * Sets the lastName from an immutable XString.
     * 
     * @param val The XString object with immutable content to link to.
     */
	@Override
	@JsonIgnore
	public final void lendLastName(com.prilavia.lang.XString val) {
		if(val == null || !val.isInitialized() || val.isNull()) {
			setLastName((String)null);
    		return;
		}
	
	    if(!val.isImmutable())
	        throw new IllegalArgumentException("value is mutable");
		setLastName(val.getValue());
	}
	
	/**
	 * Set the lastName from the specified numeric value
	 * 
	 * @param val the numeric value to set
	 */
	@Override
	@JsonIgnore
	public final void setLastNameFrom(long val) {
	    setLastName(String.valueOf(val));
	}
	
    /**
     * Copy the value of lastName into a newly created XString.
     * 
     * @param factory the factory to use for XString creation.
     * 
     * @return the updated XString
     */
	@Override
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getLastNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		String val = getLastName();
		if(val != null) {
		    return factory.create(val, false);
		}
		return null;
	}
	 
    /**
     * Set the lastName value from the specified string.
     * 
     * @param val the string to set
     */
	@Override
	@JsonIgnore
	public final void setLastNameFrom(com.prilavia.lang.XString val) {
		setLastName(val != null ? val.getValue() : null);
	}
	
    /**
     * Get the lastName value to the specified string.
     * 
     * @param val the string to set
     */
	@Override
	@JsonIgnore
	public final void getLastNameTo(com.prilavia.lang.XString val) {
		val.setValue(getLastName());
	}
	 
    /**
     * Get a read-only XString over the underlying field data directly.
     * 
     * @return a immutable XString over the data for this field.
     */
	@Override
	@JsonIgnore
	public final com.prilavia.lang.XString getLastNameUnsafe() {
	    return com.prilavia.lang.XString.create(getLastName());
	}
	
	
	/**
	 * Clears the managed field lastName
	 */
	@Override
	public final void clearLastName() {
		_usrLastName = null;
		_fieldBitmask[0] &= ~0x80L;
	}
	
	/**
	 * Returns true if the field lastName is set, false otherwise
	 * 
	 * @return True if the field lastName is set, false otherwise
	 */
	public final boolean hasLastName() {
		return (_fieldBitmask[0] & 0x80L) == 0x80L;
	}
	
	private String _usrLastName;
	private static final RogField<Employee, String> _idxLastName = new RogField<Employee, String>(_fidLastName, "lastName", Employee.class, "lastName", String.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, String value) {
			if(value == null) {
				node.clearLastName();
			}
			else {
				node.setLastName(value);
			}
		}
		
		@Override
		public final String getValue(Employee node) {
			return node.getLastName();
		}
	};

	private static final int _fidAddress = 12;
	/**
	 * Get ADM field ID of Address
	 * @return ADM field ID of Address
	 */
	public static final int getAddressFieldId() {
		return 32733;
	}
	
	/**
	 * Sets managed field address with value
	 * 
	 * @param val the new address value to be set
	 */
	@Override
	@JsonProperty("Address")
	public final void setAddress(Address val) {
		if(readOnly)
		    throw new java.lang.IllegalStateException("node is read only");
		Address old = getAddress();
		// The field is reassigned only when the reference differs, but the presence bit below is
		// always recomputed, so passing the same non-null instance again still marks the field as
		// set.
		if(val != old) {
		    recordFieldUpdate(_idxAddress, old, val);
			_usrAddress = val;
		}
		if(val != null)
			_fieldBitmask[0] |= 0x100L;
		else
			_fieldBitmask[0] &= ~0x100L;
	}

    /**
     * Sets the address from an immutable Address
     *
     * @param val The Address object with immutable content to link to.
     */
	@Override
	public final void lendAddress(Address val) {
        setAddress(val);
    }

	/**
	 * Gets the address general purpose field
	 */

	@Override
	@JsonProperty("Address")
	@com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
	public final Address getAddress() {
		return _usrAddress;
	}
	
    /**
     * Copy the contents of address into a specified Address 
     */
	@Override
	@JsonIgnore
    public final void getAddressTo(Address to) {
        // When this node has no address, the target is cleared instead, so that afterwards it
        // matches this node's state.
        if(hasAddress()) {
            getAddress().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    /**
     * Take the address object for this node.
     * 
     * @return The address that was part of this node or null if none was set.
     */
	@Override
	public final Address takeAddress() {
		// The node keeps its reference and its presence bit after the take, so the caller and this
		// node share the same Address.
		return getAddress();
	}

	/**
	 * Clears the managed field address
	 */
	@Override
	public final void clearAddress() {
		_usrAddress = null;
		_fieldBitmask[0] &= ~0x100L;
	}
	
	/**
	 * Returns true if the field address is set, false otherwise
	 * 
	 * @return True if the field address is set, false otherwise
	 */
	public final boolean hasAddress() {
		return (_fieldBitmask[0] & 0x100L) == 0x100L;
	}
	
	private Address _usrAddress;
	private static final RogField<Employee, Address> _idxAddress = new RogField<Employee, Address>(_fidAddress, "address", Employee.class, "address", Address.class, null) {

		private static final long serialVersionUID = 1L;

		@Override
		public final void setValue(Employee node, Address value) {
			if(value == null) {
				node.clearAddress();
			}
			else {
				node.setAddress(value);
			}
		}
		
		@Override
		public final Address getValue(Employee node) {
			return node.getAddress();
		}
	};
	 
	public byte[] serializeToByteArray() {
		try {
			sync();
			try {
				// The message must be read before the finally block clears it; sync() stores the
				// JSON text as the message, and this method encodes it as UTF-8 bytes.
				return ((String)getMessage()).getBytes("UTF-8");
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public ByteBuffer serializeToByteBuffer() {
		try {
		    return ByteBuffer.wrap(serializeToByteArray());
		}
		finally {
			// This clears the message a second time; serializeToByteArray already clears it, so
			// the buffer wraps an array that stays valid after the message is dropped.
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public com.prilavia.pkt.PktPacket serializeToPacket() {
		try {
			sync();
			// The packet body is treated as text. The cast to PktBodyText depends on packet type
			// 258 producing a text body.
			com.prilavia.pkt.PktPacket packet = com.prilavia.pkt.PktFactory.getInstance().createPacket(258);
			((com.prilavia.pkt.types.PktBodyText)packet.getBody()).setText((String)getMessage());
			return packet;		
		}
		finally {
			setMessage(ENCODING_TYPE_JSON, null);
		}
	}

	public Employee deserializeFromByteArray(byte[] array) {
		try {
			// The bytes are decoded as UTF-8 first. A null array fails here, before clearContent,
			// so a failed call of that kind leaves the current contents in place.
			String val = com.google.protobuf.ByteString.copyFrom(array).toStringUtf8();
            clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			// Clear raw message buffer 
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Employee deserializeFromByteBuffer(ByteBuffer buffer) {
		// The buffer is marked and then reset in the finally block, so its position is restored
		// whether parsing succeeds or fails. Bytes are read from the position to the limit.
		buffer.mark();
		try {
			// The text is decoded as UTF-8 from buffer.remaining() bytes, so a buffer whose
			// position is at its limit yields an empty string.
			String val = com.google.protobuf.ByteString.copyFrom(buffer, buffer.remaining()).toStringUtf8();
            clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			// Clear raw message buffer 
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			buffer.reset();
		}
	}

	public Employee deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
		try {
			// Any failure, including a body that is not text, is rethrown as a RuntimeException
			// after content may already have been cleared.
			String val = ((com.prilavia.pkt.types.PktBodyText)packet.getBody()).getText();
            clearContent();
			Factory.mapper.reader().withValueToUpdate(this).readValue(val);
			// Clear raw message buffer 
			setMessage(ENCODING_TYPE_JSON, null);
			return this;
		}
		catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void sync() {
		// The type id is written into the xRogType property before serializing, so the JSON
		// carries the node type.
		_xRogType = getType();
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
			 Factory.mapper.writeValue(baos, this);
			 // The JSON text is stored as the message for the serialize methods to read. Each of
			 // them clears it again afterwards.
			 setMessage(ENCODING_TYPE_JSON, new String(baos.toByteArray(), "utf-8"));
		}
       catch(Exception ex) {
            // Just rethrow as a runtime exception
            if(ex instanceof RuntimeException) {
                throw (RuntimeException)ex;
            }
            throw new RuntimeException(ex);
       }
	}

	public com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
		return com.prilavia.ods.IStoreObject.EncodingType.Json;
	}

	public com.prilavia.pkt.PktPacket serialize() {
		return serializeToPacket();
	}

	public Employee deserialize(com.prilavia.pkt.PktPacket packet) {
		return deserializeFromPacket(packet);
	}

	// This writes the backing fields directly. It skips the read-only check, change recording and
	// presence bits, which the setters all handle. Ids 4 through 12 match the _fid constants, and
	// any other id goes to the superclass.
	public com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
		boolean processed = false;
		if(!processed && id == 4) {
	        processed = true;
			// A null or wrongly typed value for a primitive field throws here, during unboxing or
			// the cast.
			_usrEmployeeId = (Long)val;
		}
		if(!processed && id == 5) {
	        processed = true;
			_usrSsn = (Integer)val;
		}
		if(!processed && id == 6) {
	        processed = true;
			_usrCreateDate = (java.util.Date)val;
		}
		if(!processed && id == 7) {
	        processed = true;
			_usrLastModified = (java.util.Date)val;
		}
		if(!processed && id == 8) {
	        processed = true;
			_usrMonthlySalary = (Float)val;
		}
		if(!processed && id == 9) {
	        processed = true;
			_usrAmbiguousField = (Integer)val;
		}
		if(!processed && id == 10) {
	        processed = true;
			_usrFirstName = (String)val;
		}
		if(!processed && id == 11) {
	        processed = true;
			_usrLastName = (String)val;
		}
		if(!processed && id == 12) {
	        processed = true;
			_usrAddress = (Address)val;
		}
		if(!processed) {
			super.setFieldValue(id, val);
		}
		return this;
	}

	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask = new long[1];
	
	@Override
	public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // This reads the "nv.indent.json" runtime setting, which defaults to false and controls
        // both pretty printing and the wrapper's newlines.
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        
        // Auto-detection is turned off, so only annotated members are written: the @JsonProperty
        // getters, the type id and the field bitmask.
        mapper
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

		// Dates are formatted in GMT; for example, 1 ms after the epoch becomes
		// 19700101-00:00:00.001.
		java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);


		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
		    // With metadata requested, the output becomes {"metadata": <meta>, "data": <payload>}.
		    // Null object names fall back to these defaults.
		    if(includeMetadata) {
		        StringBuffer sb = new StringBuffer();
		        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.		append(indent ? "\n" : " ");
                sb.		append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.      append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
			mapper.writeValue(baos, this);
			if(includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			return new String(baos.toByteArray(), "utf-8");
		}
		catch(Exception ex) {
			// Just rethrow as a runtime exception
			if(ex instanceof RuntimeException) {
				throw (RuntimeException)ex;
			}
			throw new RuntimeException(ex);
		}
	}

	@Override
	public String toJsonString() {
		return toJsonString(false, null, null);
	}

    @JsonProperty("xRogType")
    private short _xRogType;

	@Override
	protected void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
		visitField(visitor, "employeeId", getEmployeeId());
		visitField(visitor, "ssn", getSsn());
		visitField(visitor, "CreateDate", getCreateDate());
		visitField(visitor, "LastModified", getLastModified());
		visitField(visitor, "MonthlySalary", getMonthlySalary());
		visitField(visitor, "AmbiguousField", getAmbiguousField());
		visitField(visitor, "FirstName", getFirstName());
		visitField(visitor, "LastName", getLastName());
		visitField(visitor, "Address", getAddress());
	}

	// The capacity leaves room for the superclass fields plus these nine, but only this class's
	// fields are added to the list.
	private final static java.util.ArrayList<RogField<? extends RogNode, ?>> fields = new java.util.ArrayList<RogField<? extends RogNode, ?>>(com.prilavia.rog.impl.RogNode.getFields().size() + 9);

    static {
        fields.add(_idxEmployeeId);
        fields.add(_idxSsn);
        fields.add(_idxCreateDate);
        fields.add(_idxLastModified);
        fields.add(_idxMonthlySalary);
        fields.add(_idxAmbiguousField);
        fields.add(_idxFirstName);
        fields.add(_idxLastName);
        fields.add(_idxAddress);
    }

	public final static java.util.List<RogField<? extends RogNode, ?>> getFields() {
		return fields;
	}

    public String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

	    StringBuilder builder = new StringBuilder();
	    builder.append(super.toString());
	    builder.append(" {");
	    int c = 0;
        // Only fields whose presence bit is set are printed. The counter c keeps commas from being
        // placed before the first printed field.
        if(hasEmployeeId()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("EmployeeId=").append(getEmployeeId());
        }
        if(hasSsn()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("Ssn=").append(getSsn());
        }
        if(hasCreateDate()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("CreateDate=").append(getCreateDate() == null ? "null" : dateFormat.format(getCreateDate()));
        }
        if(hasLastModified()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("LastModified=").append(getLastModified() == null ? "null" : dateFormat.format(getLastModified()));
        }
        if(hasMonthlySalary()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("MonthlySalary=").append(getMonthlySalary());
        }
        if(hasAmbiguousField()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("AmbiguousField=").append(getAmbiguousField());
        }
        if(hasFirstName()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("FirstName=").append(getFirstName());
        }
        if(hasLastName()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("LastName=").append(getLastName());
        }
        if(hasAddress()) {
	        builder.append(0 == c++ ? "" : ",");
	        builder.append("Address=").append(getAddress());
        }
        builder.append("}");
	    return builder.toString();
    }
}
