/*
 * Holds an employee record as a RogNode whose values live in a binary field container inside a
 * packet, and converts it to and from bytes, packets and JSON. Setters check the read-only flag,
 * record a change through RogNode when the value differs, write the typed field and mark the node
 * dirty. sync then writes pending fields into the packet's backing buffer, while desync reads
 * fields back in a fixed wire-id order. Field interest, optimization hints and desync policy are
 * static and shared by every instance, and the first two must be fixed before any constructor
 * runs. The Address child is reference counted: it is disposed when replaced or cleared, and when
 * this node's own count reaches zero.
 */
package com.prilavia.rog.log.test.unit.messages.xbuf;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufFloatField;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-1000, ofid=-1000, typeId=5)
@JsonPropertyOrder({"xRogType", "employeeId", "ssn", "CreateDate", "LastModified", "MonthlySalary", "AmbiguousField", "FirstName", "LastName", "Address"})
public final class Employee extends RogNode implements IEmployee, IXbufDesyncer, IRogJsonizable {

    // Shared zero-length array, so callers that need an empty Employee array do not allocate one
    // each time.
    static public final Employee[] EMPTY_ARRAY = new Employee[0];
    
    // Packet body type for Employee packets; it passes the same packet type number that the
    // no-argument Employee constructor asks PktFactory for, so bodies made here and packets made
    // there agree.
    static public final class PacketBody extends PktBodyXbufContainer {
        /**
         * Private, so bodies are made only through the two create methods below.
         */
        private PacketBody(Properties properties, boolean compilationRequired) {
            super(-32767005, properties, compilationRequired);
        }
        
        /** 
         * creates a new packet body with the given properties
         */
        static public PktBody create(Properties properties) {
	        // The flag passed to the superclass is always true here, so both create overloads
	        // request it.
	        return new PacketBody(properties, true);
        }

        /** 
         * creates a new packet body without properties
         */
        static public PktBody create() {
        	// Delegates with null properties, so the superclass receives no property set at all.
        	return create(null);
        }
    }

    // Field numbers used by the RogField descriptors and by setFieldValue; they run from 4 to 13,
    // and getLastFid returns the last of them, so a new field must extend the run and that method
    // together. They are separate from the wire ids (1 and 32744 to 32752) used by the schema and
    // by desync.
    static private final int _fidXRogType = 4;
	static private final int _fidEmployeeId = 5;
	static private final int _fidSsn = 6;
	static private final int _fidCreateDate = 7;
	static private final int _fidLastModified = 8;
	static private final int _fidMonthlySalary = 9;
	static private final int _fidAmbiguousField = 10;
	static private final int _fidFirstName = 11;
	static private final int _fidLastName = 12;
	static private final int _fidAddress = 13;

	// Each descriptor maps a null value to the clear method and any other value to the typed
	// setter, so writes made through a descriptor still obey the read-only check and change
	// recording; the boxed value is unboxed on the way in.
	static private final RogField<Employee, Short> _idxXRogType = new RogField<Employee, Short>(_fidXRogType, "xRogType", Employee.class, "xRogType", Short.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Short val) {
			if (val == null) node.clearXRogType();
			else node.setXRogType(val);
		}		
		public final Short getValue(Employee node) {
			return node.getXRogType();
		}
	};
	// Same pattern as the XRogType descriptor, for the long employee id.
	static private final RogField<Employee, Long> _idxEmployeeId = new RogField<Employee, Long>(_fidEmployeeId, "employeeId", Employee.class, "employeeId", Long.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Long val) {
			if (val == null) node.clearEmployeeId();
			else node.setEmployeeId(val);
		}		
		public final Long getValue(Employee node) {
			return node.getEmployeeId();
		}
	};
	static private final RogField<Employee, Integer> _idxSsn = new RogField<Employee, Integer>(_fidSsn, "ssn", Employee.class, "ssn", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Integer val) {
			if (val == null) node.clearSsn();
			else node.setSsn(val);
		}		
		public final Integer getValue(Employee node) {
			return node.getSsn();
		}
	};
	// For dates the setter, not the descriptor, also turns a negative time into a clear, so a
	// descriptor write of new Date(-1) leaves the field unset.
	static private final RogField<Employee, Date> _idxCreateDate = new RogField<Employee, Date>(_fidCreateDate, "createDate", Employee.class, "createDate", Date.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Date val) {
			if (val == null) node.clearCreateDate();
			else node.setCreateDate(val);
		}		
		public final Date getValue(Employee node) {
			return node.getCreateDate();
		}
	};
	static private final RogField<Employee, Date> _idxLastModified = new RogField<Employee, Date>(_fidLastModified, "lastModified", Employee.class, "lastModified", Date.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Date val) {
			if (val == null) node.clearLastModified();
			else node.setLastModified(val);
		}		
		public final Date getValue(Employee node) {
			return node.getLastModified();
		}
	};
	// A null Float clears the field; any other value goes through setMonthlySalary and its float
	// comparison.
	static private final RogField<Employee, Float> _idxMonthlySalary = new RogField<Employee, Float>(_fidMonthlySalary, "monthlySalary", Employee.class, "monthlySalary", Float.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Float val) {
			if (val == null) node.clearMonthlySalary();
			else node.setMonthlySalary(val);
		}		
		public final Float getValue(Employee node) {
			return node.getMonthlySalary();
		}
	};
	static private final RogField<Employee, Integer> _idxAmbiguousField = new RogField<Employee, Integer>(_fidAmbiguousField, "ambiguousField", Employee.class, "ambiguousField", Integer.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Integer val) {
			if (val == null) node.clearAmbiguousField();
			else node.setAmbiguousField(val);
		}		
		public final Integer getValue(Employee node) {
			return node.getAmbiguousField();
		}
	};
	// A null String clears the field through clearFirstName; other strings go through
	// setFirstName.
	static private final RogField<Employee, String> _idxFirstName = new RogField<Employee, String>(_fidFirstName, "firstName", Employee.class, "firstName", String.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, String val) {
			if (val == null) node.clearFirstName();
			else node.setFirstName(val);
		}		
		public final String getValue(Employee node) {
			return node.getFirstName();
		}
	};
	static private final RogField<Employee, String> _idxLastName = new RogField<Employee, String>(_fidLastName, "lastName", Employee.class, "lastName", String.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, String val) {
			if (val == null) node.clearLastName();
			else node.setLastName(val);
		}		
		public final String getValue(Employee node) {
			return node.getLastName();
		}
	};
	// Writes through this descriptor reach setAddress, which disposes a previous, different
	// Address before storing the new one.
	static private final RogField<Employee, Address> _idxAddress = new RogField<Employee, Address>(_fidAddress, "address", Employee.class, "address", Address.class, null) {
		private static final long serialVersionUID = 1L;

		public final void setValue(Employee node, Address val) {
			if (val == null) node.clearAddress();
			else node.setAddress(val);
		}		
		public final Address getValue(Employee node) {
			return node.getAddress();
		}
	};

    // Capacity reserves room for RogNode's fields plus ten, but only this class's ten descriptors
    // are added; getFields hands out this same list.
    static private final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + 10);
    static {
		// Additions follow the field numbers 4 through 13 in order.
		fields.add(_idxXRogType);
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

    // The packet whose body holds the container; setContentContainer acquires it, and it is
    // released when this node's count reaches zero.
    private PktPacket _packet;
    // Container inside the packet body that stores field values, presence flags and the backing
    // buffer.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields itself. It is read from the container only when
    // setContentContainer installs the schema; otherwise it keeps its default 0, so every set
    // field passes the test in sync. Integer.MAX_VALUE makes sync skip the per-field writes
    // entirely.
    private int _lateSyncBoundary;
    // Typed field handles looked up by name from _schema in the constructor; each one's index
    // picks its slot in the container's hasValues array during sync.
    private final XbufVariableShortField _fldXRogType;
	private final XbufVariableLongField _fldEmployeeId;
	private final XbufVariableIntField _fldSsn;
	private final XbufVariableDateField _fldCreateDate;
	private final XbufVariableDateField _fldLastModified;
	private final XbufFloatField _fldMonthlySalary;
	private final XbufVariableIntField _fldAmbiguousField;
	private final XbufStringField _fldFirstName;
	private final XbufStringField _fldLastName;
	private final Address.Field _fldAddress;
	// Each instance builds its own schema while its fields initialize, before the constructor body
	// runs, so the name lookups in the constructor find it.
	private final XbufSchema _schema = createSchema();
	// Per-instance presence bits, bit n for schema index n (syncFieldBitmask sets 0 to 8), carried
	// in JSON under _xFieldBitmask_ so deserializeFromJson can clear fields the writer did not
	// have.
	@JsonProperty("_xFieldBitmask_")
	final private long[] _fieldBitmask;
    // Shared by all instances; null means desync loads every field, otherwise a clear bit n makes
    // desync skip the field at schema index n.
    private static long[] _fieldInterestBitmask;
    // Volatile flag set by every constructor; once true, setFieldInterest and optimizeFor throw
    // IllegalStateException.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear; sync returns early while it is false (unless hint bit 1 is
    // set), and sync and the deserialize methods reset it.
    private boolean _isDirty;
    // Bit value 1 makes sync delegate to the container and desync return 0; bit value 2 also makes
    // desync return 0.
    static private int _optimizationHints;
    // Applied to a container only when setContentContainer installs the schema on it.
    static private XbufDesyncPolicy _desyncPolicy;
	// Wire field id to schema index; the initial capacity of 10 matches the field count.
	final private static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(10, 0, 0.5);
    // Schema field name to schema index; these names must equal the ones passed to the field
    // factories in createSchema and looked up in the constructor.
    final private static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(10);
    final private XbufField.VarintDesyncLength varintDesyncLength;

	static {
		// Defaults come from XbufHeuristics at class load; optimizeFor and setDesyncPolicy can
		// replace them later.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(Employee.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(Employee.class);
		// Each pair gives a field the same index in both maps, and that index is the field's slot
		// in createSchema's array; for example EmployeeId is wire id 32752, index 1 and fields[1].
		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(32752, 1);
		fieldMapByName.put("EmployeeId", 1);
		fieldMapById.put(32751, 2);
		fieldMapByName.put("Ssn", 2);
		fieldMapById.put(32747, 3);
		fieldMapByName.put("CreateDate", 3);
		fieldMapById.put(32746, 4);
		fieldMapByName.put("LastModified", 4);
		fieldMapById.put(32745, 5);
		fieldMapByName.put("MonthlySalary", 5);
		fieldMapById.put(32744, 6);
		fieldMapByName.put("AmbiguousField", 6);
		fieldMapById.put(32750, 7);
		fieldMapByName.put("FirstName", 7);
		fieldMapById.put(32749, 8);
		fieldMapByName.put("LastName", 8);
		fieldMapById.put(32748, 9);
		fieldMapByName.put("Address", 9);
	}

	// No interest UUID, and a fresh packet from PktFactory with the Employee packet type number.
	Employee() {
        this(null, PktFactory.getInstance().createPacket(-32767005));
    }

    Employee(UUID interestUUID, PktPacket packet) {
        // The three shorts match the vfid, ofid and typeId in the @AdmFactoryInfo annotation.
        super((short)-1000, (short)-1000, (short) 5, interestUUID, true);
        // Each cast relies on createSchema making the named field with this type; changing a
        // field's type there means changing its cast here.
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
		_fldEmployeeId = (XbufVariableLongField)_schema.field("EmployeeId");
		_fldSsn = (XbufVariableIntField)_schema.field("Ssn");
		_fldCreateDate = (XbufVariableDateField)_schema.field("CreateDate");
		_fldLastModified = (XbufVariableDateField)_schema.field("LastModified");
		_fldMonthlySalary = (XbufFloatField)_schema.field("MonthlySalary");
		_fldAmbiguousField = (XbufVariableIntField)_schema.field("AmbiguousField");
		_fldFirstName = (XbufStringField)_schema.field("FirstName");
		_fldLastName = (XbufStringField)_schema.field("LastName");
		_fldAddress = (Address.Field)_schema.field("Address");
		// One long is enough for the bits of all ten schema indexes.
		_fieldBitmask = new long[1];
		// Marks the class as in use, so the static interest and hint settings are frozen from here
		// on.
		_objectInstantiated = true;
        // Created before setContentContainer registers this node as the container's desyncer,
        // since desync passes it to every fieldId and skip call.
        this.varintDesyncLength = new XbufField.VarintDesyncLength();
        // Comes last because it may call setXRogType, which needs _fldXRogType and the rest of the
        // state set above.
        setContentContainer(packet);
    }

	// Construction, pooling and interest UUID handling are decided in Factory; these static
	// methods only forward to it.
	public static Employee create() {
		return Factory.createEmployee();
    }

    public static Employee create(UUID interestUUID) {
		return Factory.createEmployee(interestUUID);
    }

    public static Employee createFromXbufContainerPacket(PktPacket packet) {
    	return Factory.createEmployeeFromXbufContainerPacket(packet);
	}
    
    public static Employee createFromSerializedXbufContainerPacket(final java.nio.ByteBuffer buffer) {
    	return Factory.createEmployeeFromSerializedXbufContainerPacket(buffer);
    }
            
    public static Employee createFromSerializedXbufContainerPacket(final byte[] buffer) {
    	return Factory.createEmployeeFromSerializedXbufContainerPacket(buffer);
    }

    public static Employee createFromSerializedXbufContainer(final java.nio.ByteBuffer buffer) {
    	return Factory.createEmployeeFromSerializedXbufContainer(buffer);
    }
            
    public static Employee createFromSerializedXbufContainer(final byte[] buffer) {
    	return Factory.createEmployeeFromSerializedXbufContainer(buffer);
    }
            
    public static Employee createFromRawJson(String json) {
    	return Factory.createEmployeeFromRawJson(json);
    }

    public static Employee createFromJson(String json) {
    	return Factory.createEmployeeFromJson(json);
    }

    // Both createFrom overloads read a serialized container, not a serialized container packet;
    // the latter needs createFromSerializedXbufContainerPacket.
    public static Employee createFrom(final java.nio.ByteBuffer buffer) {
    	return createFromSerializedXbufContainer(buffer);
    }
            
    public static Employee createFrom(final byte[] buffer) {
    	return createFromSerializedXbufContainer(buffer);
    }
            
	// Takes effect only for containers whose schema is installed after the call; nodes already
	// built keep the policy they were given.
	static public final void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	static public final XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// fids holds wire field ids such as 32752, not the numbers 4 to 13 used by the descriptors.
	static public final void setFieldInterest(final List<Integer> fids) {
		if (_objectInstantiated) {
    		throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    	}

        // Bit 0 (XRogType) is set whatever fids holds, so the type field is always read. For
        // example fids [32751, 32748] sets bits 0, 2 and 9, giving 0x205, and also passes the list
        // on to Address.
        _fieldInterestBitmask = new long[1];
		_fieldInterestBitmask[0] |= 1L << 0;
		if (fids.contains(32752)) _fieldInterestBitmask[0] |= 1L << 1;
		if (fids.contains(32751)) _fieldInterestBitmask[0] |= 1L << 2;
		if (fids.contains(32747)) _fieldInterestBitmask[0] |= 1L << 3;
		if (fids.contains(32746)) _fieldInterestBitmask[0] |= 1L << 4;
		if (fids.contains(32745)) _fieldInterestBitmask[0] |= 1L << 5;
		if (fids.contains(32744)) _fieldInterestBitmask[0] |= 1L << 6;
		if (fids.contains(32750)) _fieldInterestBitmask[0] |= 1L << 7;
		if (fids.contains(32749)) _fieldInterestBitmask[0] |= 1L << 8;
		if (fids.contains(32748)) {
			_fieldInterestBitmask[0] |= 1L << 9;
			// Address receives the same list, so its own field ids in fids choose which Address
			// fields it reads.
			Address.setFieldInterest(fids);
        }
	}

    // Order matters: schema setup happens only on a container that has none yet, then the type is
    // written, the packet attached, and only after that is the old packet untagged and disposed.
    private final void setContentContainer(PktPacket packet) {
        // Tag slot 3 links the packet back to this node; the old packet's slot is set to null
        // before that packet is disposed.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its desyncer, policy and schema, and
        // _lateSyncBoundary is not read again.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
            ;
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // A container filled from received bytes keeps the type it carried; otherwise the node
        // writes its own type so the packet names it.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This node holds one reference to the packet, released by dispose when the node's count
        // reaches zero.
        packet.acquire();
    }

    // Address is the only reference-counted child, so disposing it before a container reset or at
    // final dispose keeps its count in step.
    final private void clearFieldReferences() {
		if (getAddress() != null) getAddress().dispose();
	}

    // Address content is cleared first, then clearAddress disposes it and empties the field. The
    // clear methods do not check the read-only flag, and each one marks the node dirty.
    public final void clearContent() {
		clearXRogType();
		clearEmployeeId();
		clearSsn();
		clearCreateDate();
		clearLastModified();
		clearMonthlySalary();
		clearAmbiguousField();
		clearFirstName();
		clearLastName();
		if (getAddress() != null) getAddress().clearContent();
		clearAddress();
    }

    // Sets bit n when the field at schema index n has a value and clears it otherwise, for indexes
    // 0 to 8; with only EmployeeId and FirstName present the word becomes 0x82. Address has no bit
    // here; its own bitmask is synced instead.
    public final void syncFieldBitmask() {
		
		if (hasXRogType()) _fieldBitmask[0] |= 1L << 0;
		else _fieldBitmask[0] &= ~(1L << 0);
		if (hasEmployeeId()) _fieldBitmask[0] |= 1L << 1;
		else _fieldBitmask[0] &= ~(1L << 1);
		if (hasSsn()) _fieldBitmask[0] |= 1L << 2;
		else _fieldBitmask[0] &= ~(1L << 2);
		if (hasCreateDate()) _fieldBitmask[0] |= 1L << 3;
		else _fieldBitmask[0] &= ~(1L << 3);
		if (hasLastModified()) _fieldBitmask[0] |= 1L << 4;
		else _fieldBitmask[0] &= ~(1L << 4);
		if (hasMonthlySalary()) _fieldBitmask[0] |= 1L << 5;
		else _fieldBitmask[0] &= ~(1L << 5);
		if (hasAmbiguousField()) _fieldBitmask[0] |= 1L << 6;
		else _fieldBitmask[0] &= ~(1L << 6);
		if (hasFirstName()) _fieldBitmask[0] |= 1L << 7;
		else _fieldBitmask[0] &= ~(1L << 7);
		if (hasLastName()) _fieldBitmask[0] |= 1L << 8;
		else _fieldBitmask[0] &= ~(1L << 8);
		if (getAddress() != null) getAddress().syncFieldBitmask();
    }

    // Inverse of syncFieldBitmask: clears each of the first nine fields whose bit is 0 and leaves
    // the others alone, so it never sets a value; a word of 0x82 clears everything but EmployeeId
    // and FirstName.
    public final void desyncFieldBitmask() {
		 
		if ((_fieldBitmask[0] & 1L << 0) == 0) clearXRogType();
		if ((_fieldBitmask[0] & 1L << 1) == 0) clearEmployeeId();
		if ((_fieldBitmask[0] & 1L << 2) == 0) clearSsn();
		if ((_fieldBitmask[0] & 1L << 3) == 0) clearCreateDate();
		if ((_fieldBitmask[0] & 1L << 4) == 0) clearLastModified();
		if ((_fieldBitmask[0] & 1L << 5) == 0) clearMonthlySalary();
		if ((_fieldBitmask[0] & 1L << 6) == 0) clearAmbiguousField();
		if ((_fieldBitmask[0] & 1L << 7) == 0) clearFirstName();
		if ((_fieldBitmask[0] & 1L << 8) == 0) clearLastName();
		if (getAddress() != null) getAddress().desyncFieldBitmask();
    }

    /** 
     * @return the backing buffer
     */
    @JsonIgnore
    public  final PktBuffer getBackingBuffer() {
        // Returns the buffer without calling sync, so setter changes since the last sync may not
        // be in it yet.
        return _container.getBackingBuffer();
    }

    /**
     * sets the optimization hints for this class. must be called
     * before the first instance of this class is created.
     * 
     * @param hints a bitwise or of optimization hint flags
     */
    static public final void optimizeFor(final int hints) {
		// Of the hint bits, sync and desync test the values 1 and 2; see _optimizationHints for
		// their effect.
		if (_objectInstantiated) {
    		throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
    	}
    	_optimizationHints = hints;
    }

	// Protobuf encoding is not supported for this type; the call always throws.
	public final com.google.protobuf.Message serializeToProtobuf() {
		throw new UnsupportedOperationException();

	}

	// Uses the shared Factory.mapper and writes the bitmask as it stands, without syncing it;
	// runtime exceptions pass through, checked ones are wrapped.
	public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            Factory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception unchecked) {
            if (unchecked instanceof RuntimeException) {
            	throw (RuntimeException) unchecked;
            }
            throw new RuntimeException(unchecked);
        }
	}

	// The presence bitmask is synced first, so the JSON tells a reader which fields are actually
	// set.
	public final String serializeToJson() {
		syncFieldBitmask();
        return serializeToRawJson();
	}

	public final Employee deserializeFromProtobuf(com.google.protobuf.Message val) {
		throw new UnsupportedOperationException();
	}
	
	// clearContent runs first, so fields missing from the JSON end up unset rather than keeping
	// old values; every exception, runtime or checked, is wrapped in a new RuntimeException.
	public final Employee deserializeFromRawJson(String json) {
		try {
			clearContent();
        	Factory.mapper.reader().withValueToUpdate(this).readValue(json);
        	return this;
        }
        catch (Exception unchecked) {
        	throw new RuntimeException(unchecked);
        } 	
	}

	// After reading, fields whose bit is 0 are cleared; ssn, for instance, is always written
	// because its getter uses Include.ALWAYS, so a 0 written for an unset ssn comes back as
	// absent.
	public final Employee deserializeFromJson(String json) {
		deserializeFromRawJson(json);
		desyncFieldBitmask();
		return this;
	}
	
	// The last descriptor field number, equal to _fidAddress.
	protected final int getLastFid() {
		return 13;
	}

	// Read-only spreads to the Address child, whose setters then throw too.
	public final void setAsReadOnly() {
		super.setAsReadOnly();
		if (getAddress() != null) getAddress().setAsReadOnly();
    }

	// Cleanup runs only when the superclass reports the count reached zero; that is when the
	// Address, the packet reference and the presence bits go, and a node with other holders keeps
	// all of them.
	@Override
	public int dispose() {
		int refCount = super.dispose();
		if (refCount == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return refCount;
	}

	@Override
	public void undispose(UUID interestUUID) {
		// Brings a disposed node back into use: the type is written again if the container was not
		// filled from bytes, and the packet released by dispose is acquired again.
		super.undispose(interestUUID);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
	}

    // Reads pre-encoded field bytes into this node under the FrameContainer policy and restores
    // the previous policy afterwards, even on failure; an empty buffer deserializes an empty
    // array, so the node still goes through the reset path.
    public final void setPreserializedFields(PktBuffer buffer) {
    	int bufferLen = buffer.getLength();
    	if (bufferLen > 0) {
	    	final IOBuffer iobuf = buffer.getIOBuffer();
	    	// The taken ByteBuffer is limited to the PktBuffer's length so only those bytes are
	    	// read, and it is given back in the inner finally before the policy is restored in the
	    	// outer one.
	    	final ByteBuffer bbuf = iobuf.takeBuffer();
	    	final XbufDesyncPolicy prevPolicy = _container.getDesyncPolicy();
	    	try {
	    		_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	        	try {
	        		bbuf.limit(bufferLen);
	        		deserializeFromByteBuffer(bbuf);
	        	}
	        	finally {
	        		iobuf.releaseBuffer();
	        	}
	    	}
	    	finally {
	    		_container.setDesyncPolicy(prevPolicy);
	    	}
    	}
    	else {
	    	final XbufDesyncPolicy prevPolicy = _container.getDesyncPolicy();
	    	try {
	    		_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
	    		deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
	    	}
	    	finally {
	    		_container.setDesyncPolicy(prevPolicy);
	    	}
    	}
    }

	// Wire id of the type field; each of these static id getters returns the same constant
	// createSchema uses for that field.
	static public final int getXRogTypeFieldId() { return 1; }

	@JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        short prevVal = getXRogType();
        if (val != prevVal) {
            recordFieldUpdate(_idxXRogType, prevVal, val);
        }
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		// A primitive cannot show absence, so hasXRogType is the test for whether the field is set
		// at all.
		return _fldXRogType.getValue();
	}

	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        short prevVal = getXRogType();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxXRogType, prevVal, val.getValue());
		}
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	// No read-only check; marks dirty so the next sync takes the cleared state into account.
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	static public final int getEmployeeIdFieldId() { return 32752; }

	@Override
	@JsonProperty("employeeId")
    public final void setEmployeeId(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        long prevVal = getEmployeeId();
        if (val != prevVal) {
            recordFieldUpdate(_idxEmployeeId, prevVal, val);
        }
		_fldEmployeeId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("employeeId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getEmployeeId() {
		return _fldEmployeeId.getValue();
	}

	@JsonIgnore
	public final void setEmployeeIdFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        long prevVal = getEmployeeId();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxEmployeeId, prevVal, val.getValue());
		}
		_fldEmployeeId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getEmployeeIdField() {
		return _fldEmployeeId;
	}

	public final boolean hasEmployeeId() {
		return _fldEmployeeId.hasValue();
	}

	public final void clearEmployeeId() {
		_fldEmployeeId.clearValue();
		_isDirty = true;
	}

	static public final int getSsnFieldId() { return 32751; }

	@Override
	@JsonProperty("ssn")
    public final void setSsn(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int prevVal = getSsn();
        if (val != prevVal) {
            recordFieldUpdate(_idxSsn, prevVal, val);
        }
		_fldSsn.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("ssn")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getSsn() {
		return _fldSsn.getValue();
	}

	@JsonIgnore
	public final void setSsnFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        int prevVal = getSsn();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxSsn, prevVal, val.getValue());
		}
		_fldSsn.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getSsnField() {
		return _fldSsn;
	}

	public final boolean hasSsn() {
		return _fldSsn.hasValue();
	}

	public final void clearSsn() {
		_fldSsn.clearValue();
		_isDirty = true;
	}

	static public final int getCreateDateFieldId() { return 32747; }

	@Override
	@JsonProperty("CreateDate")
    public final void setCreateDate(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date prevVal = getCreateDate();
        if (val == null && val != prevVal || val != null && !val.equals(prevVal)) {
            recordFieldUpdate(_idxCreateDate, prevVal, val);
        }
		if (val == null || val.getTime() < 0) _fldCreateDate.clearValue();
		else _fldCreateDate.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("CreateDate")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getCreateDate() {
		// NON_NULL leaves an unset date out of JSON, while the primitive getters use ALWAYS and
		// are always written.
		return _fldCreateDate.getValue();
	}
	@Override
	@JsonIgnore
	public final void setCreateDateAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long prevVal = getCreateDateAsTimestamp();
        if (val != prevVal) {
        	recordFieldUpdate(_idxCreateDate, prevVal >= 0 ? new Date(prevVal) : null, val >= 0 ? new Date(val) : null);
        }
		if (val < 0) _fldCreateDate.clearValue();
		else _fldCreateDate.setValueAsTimestamp(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getCreateDateAsTimestamp() {
		return _fldCreateDate.getValueAsTimestamp();
	}
	@JsonIgnore
	public final void setCreateDateFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        Date prevVal = getCreateDate();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxCreateDate, prevVal, val.getValue());
		}
		_fldCreateDate.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getCreateDateField() {
		return _fldCreateDate;
	}

	public final boolean hasCreateDate() {
		return _fldCreateDate.hasValue();
	}

	public final void clearCreateDate() {
		_fldCreateDate.clearValue();
		_isDirty = true;
	}

	static public final int getLastModifiedFieldId() { return 32746; }

	@Override
	@JsonProperty("LastModified")
    public final void setLastModified(Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Date prevVal = getLastModified();
        if (val == null && val != prevVal || val != null && !val.equals(prevVal)) {
            recordFieldUpdate(_idxLastModified, prevVal, val);
        }
		if (val == null || val.getTime() < 0) _fldLastModified.clearValue();
		else _fldLastModified.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("LastModified")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getLastModified() {
		return _fldLastModified.getValue();
	}
	@Override
	@JsonIgnore
	public final void setLastModifiedAsTimestamp(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final long prevVal = getLastModifiedAsTimestamp();
        if (val != prevVal) {
        	recordFieldUpdate(_idxLastModified, prevVal >= 0 ? new Date(prevVal) : null, val >= 0 ? new Date(val) : null);
        }
		if (val < 0) _fldLastModified.clearValue();
		else _fldLastModified.setValueAsTimestamp(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final long getLastModifiedAsTimestamp() {
		return _fldLastModified.getValueAsTimestamp();
	}
	@JsonIgnore
	public final void setLastModifiedFrom(XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        Date prevVal = getLastModified();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxLastModified, prevVal, val.getValue());
		}
		_fldLastModified.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getLastModifiedField() {
		return _fldLastModified;
	}

	public final boolean hasLastModified() {
		return _fldLastModified.hasValue();
	}

	public final void clearLastModified() {
		_fldLastModified.clearValue();
		_isDirty = true;
	}

	static public final int getMonthlySalaryFieldId() { return 32745; }

	@Override
	@JsonProperty("MonthlySalary")
    public final void setMonthlySalary(float val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        float prevVal = getMonthlySalary();
        if (val != prevVal) {
            recordFieldUpdate(_idxMonthlySalary, prevVal, val);
        }
		_fldMonthlySalary.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("MonthlySalary")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final float getMonthlySalary() {
		return _fldMonthlySalary.getValue();
	}

	@JsonIgnore
	public final void setMonthlySalaryFrom(XbufFloatField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        float prevVal = getMonthlySalary();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxMonthlySalary, prevVal, val.getValue());
		}
		_fldMonthlySalary.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufFloatField getMonthlySalaryField() {
		return _fldMonthlySalary;
	}

	public final boolean hasMonthlySalary() {
		return _fldMonthlySalary.hasValue();
	}

	public final void clearMonthlySalary() {
		_fldMonthlySalary.clearValue();
		_isDirty = true;
	}

	static public final int getAmbiguousFieldFieldId() { return 32744; }

	@Override
	@JsonProperty("AmbiguousField")
    public final void setAmbiguousField(int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        int prevVal = getAmbiguousField();
        if (val != prevVal) {
            recordFieldUpdate(_idxAmbiguousField, prevVal, val);
        }
		_fldAmbiguousField.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("AmbiguousField")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getAmbiguousField() {
		return _fldAmbiguousField.getValue();
	}

	@JsonIgnore
	public final void setAmbiguousFieldFrom(XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        int prevVal = getAmbiguousField();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxAmbiguousField, prevVal, val.getValue());
		}
		_fldAmbiguousField.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getAmbiguousFieldField() {
		return _fldAmbiguousField;
	}

	public final boolean hasAmbiguousField() {
		return _fldAmbiguousField.hasValue();
	}

	public final void clearAmbiguousField() {
		_fldAmbiguousField.clearValue();
		_isDirty = true;
	}

	static public final int getFirstNameFieldId() { return 32750; }

	@Override
	@JsonProperty("FirstName")
    public final void setFirstName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String prevVal = getFirstName();
        if (val == null && val != prevVal || val != null && !val.equals(prevVal)) {
            recordFieldUpdate(_idxFirstName, prevVal, val);
        }
		if (val != null) _fldFirstName.setValue(val);
		else _fldFirstName.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("FirstName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getFirstName() {
		return _fldFirstName.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendFirstName(XString val) {
       if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
       if (val == null || !val.isInitialized() || val.isNull()) {
           setFirstName((String)null);
        	return;
        }
        if (!val.isImmutable()) {
        	throw new IllegalArgumentException("value is mutable");
        }
        final XString prevVal = _fldFirstName.getRawValue();
        if (val != prevVal) {
        	recordFieldUpdate(_idxFirstName, prevVal != null ? prevVal.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldFirstName.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setFirstNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString prevVal = _fldFirstName.getRawValue();
        if (prevVal == null || prevVal.getValue() == null || !String.valueOf(val).equals(prevVal.getValue())) {
        	recordFieldUpdate(_idxFirstName, prevVal != null ? prevVal.getValue() : null, String.valueOf(val));
        }
		_fldFirstName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getFirstNameTo(XString.Factory<T> factory) {
		if (_fldFirstName.hasValue()) {
			T to = factory.create(false);
			_fldFirstName.getValueTo(to);
			return to;
		}
		return null;
	}
	@Override
	@JsonIgnore
    public final void setFirstNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString prevVal = _fldFirstName.getRawValue();
        if (val != prevVal) {
        	recordFieldUpdate(_idxFirstName, prevVal != null ? prevVal.getValue() : null, val != null ? val.getValue() : null);
        }
		if (val == null || val.isNull()) _fldFirstName.clearValue();
		else _fldFirstName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getFirstNameTo(final XString to) {
		_fldFirstName.getValueTo(to);
	}

	@Override
	@JsonIgnore
	public final XString getFirstNameUnsafe() {
		return _fldFirstName.getRawValue();
	}

	@JsonIgnore
	public final void setFirstNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        String prevVal = getFirstName();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxFirstName, prevVal, val.getValue());
		}
		_fldFirstName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getFirstNameField() {
		return _fldFirstName;
	}

	public final boolean hasFirstName() {
		return _fldFirstName.hasValue();
	}

	public final void clearFirstName() {
		_fldFirstName.clearValue();
		_isDirty = true;
	}

	static public final int getLastNameFieldId() { return 32749; }

	@Override
	@JsonProperty("LastName")
    public final void setLastName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        String prevVal = getLastName();
        if (val == null && val != prevVal || val != null && !val.equals(prevVal)) {
            recordFieldUpdate(_idxLastName, prevVal, val);
        }
		if (val != null) _fldLastName.setValue(val);
		else _fldLastName.clearValue();
		_isDirty = true;
	}

	@Override
	@JsonProperty("LastName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getLastName() {
		return _fldLastName.getValue();
	}
	@Override
	@JsonIgnore
	public final void lendLastName(XString val) {
       if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
       if (val == null || !val.isInitialized() || val.isNull()) {
           setLastName((String)null);
        	return;
        }
        if (!val.isImmutable()) {
        	throw new IllegalArgumentException("value is mutable");
        }
        final XString prevVal = _fldLastName.getRawValue();
        if (val != prevVal) {
        	recordFieldUpdate(_idxLastName, prevVal != null ? prevVal.getValue() : null, val != null ? val.getValue() : null);
        }
        _fldLastName.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void setLastNameFrom(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString prevVal = _fldLastName.getRawValue();
        if (prevVal == null || prevVal.getValue() == null || !String.valueOf(val).equals(prevVal.getValue())) {
        	recordFieldUpdate(_idxLastName, prevVal != null ? prevVal.getValue() : null, String.valueOf(val));
        }
		_fldLastName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getLastNameTo(XString.Factory<T> factory) {
		if (_fldLastName.hasValue()) {
			T to = factory.create(false);
			_fldLastName.getValueTo(to);
			return to;
		}
		return null;
	}
	@Override
	@JsonIgnore
    public final void setLastNameFrom(XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final XString prevVal = _fldLastName.getRawValue();
        if (val != prevVal) {
        	recordFieldUpdate(_idxLastName, prevVal != null ? prevVal.getValue() : null, val != null ? val.getValue() : null);
        }
		if (val == null || val.isNull()) _fldLastName.clearValue();
		else _fldLastName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getLastNameTo(final XString to) {
		_fldLastName.getValueTo(to);
	}

	@Override
	@JsonIgnore
	public final XString getLastNameUnsafe() {
		return _fldLastName.getRawValue();
	}

	@JsonIgnore
	public final void setLastNameFrom(XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
		if (val == null) {
			throw new IllegalArgumentException("val cannot be null");
		}
        String prevVal = getLastName();
        if (val.getValue() != prevVal) {
            recordFieldUpdate(_idxLastName, prevVal, val.getValue());
		}
		_fldLastName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getLastNameField() {
		return _fldLastName;
	}

	public final boolean hasLastName() {
		return _fldLastName.hasValue();
	}

	public final void clearLastName() {
		_fldLastName.clearValue();
		_isDirty = true;
	}

	static public final int getAddressFieldId() { return 32748; }

    @Override
	@JsonProperty("Address")
    public final void setAddress(final Address val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        Address prevVal = getAddress();
        if (prevVal != null && val != prevVal) {
            prevVal.dispose();
        }
        if (val != prevVal) {
	        recordFieldUpdate(_idxAddress, prevVal, val);
	        if (val != null) _fldAddress.setValue(val);
			else _fldAddress.clearValue();
			_isDirty = true;
        }
	}

    @Override
    public final void lendAddress(Address val) {
    	// Acquiring first lets the caller keep its own reference; the node's reference is released
    	// when it is replaced, cleared or disposed.
    	if (val != null) val.acquire();
    	setAddress(val);
    }

    @Override
    @JsonProperty("Address")
    @JsonInclude(JsonInclude.Include.NON_NULL)
	public final Address getAddress() {
		// Returned without acquiring; only a reference taken through takeAddress belongs to the
		// caller.
		return _fldAddress.getValue();
	}

    @Override
    @JsonIgnore
    public final void getAddressTo(Address to) {
    	// Copies into the target when set, or clears the target, so it never keeps stale content.
    	if (hasAddress()) getAddress().copyInto(to);
    	else to.clearContent();
    }

    @Override
    public final Address takeAddress() {
        // Acquires for the caller, who must dispose the returned Address.
        final Address val = getAddress();
        if (val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasAddress() {
		return _fldAddress.hasValue();
	}

    @Override
	public final void clearAddress() {
    	// Disposes the held Address before emptying the field; no read-only check.
    	Address prevVal = getAddress();
    	if (prevVal != null) {
            prevVal.dispose();
    	}
    	_fldAddress.clearValue();
    	_isDirty = true;
	}
    public final boolean isDirty() {
        return _isDirty;
    }

    // Builds the ten fields in schema-index order, each with the wire id and name that the two
    // static maps give for that index.
    static public final XbufSchema createSchema() {
        final XbufField[] fields = new XbufField[10];
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = XbufVariableLongField.create((short)32752, "EmployeeId");
		fields[2] = XbufVariableIntField.create((short)32751, "Ssn");
		fields[3] = XbufVariableDateField.create((short)32747, "CreateDate");
		fields[4] = XbufVariableDateField.create((short)32746, "LastModified");
		fields[5] = XbufFloatField.create((short)32745, "MonthlySalary", false);
		fields[6] = XbufVariableIntField.create((short)32744, "AmbiguousField");
		fields[7] = XbufStringField.create((short)32750, "FirstName");
		fields[8] = XbufStringField.create((short)32749, "LastName");
		fields[9] = Address.Field.create((short)32748, "Address");
    	return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }
    
    public final byte[] serializeToByteArray() {
        // sync runs first so pending changes reach the buffer; the copy is exactly the buffer's
        // length.
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        final byte[] buf = new byte[buffer.getLength()];
        buffer.getTo(0, buf, 0, buf.length);
        return buf;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // Allocated at exactly the buffer's length and filled from offset 0 of the packet body.
        final java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, buf, buf.capacity());
        return buf;
    }

    public final IOBuffer serializeToIOBuffer(final boolean direct) {
        sync();
        final PktBuffer buffer = _packet.getBody().getBuffer();
        // Sized to the synced buffer's length; direct is passed straight to IOBuffer.create.
        final IOBuffer ioBuffer = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, ioBuffer.getBufferUnsafe(), buffer.getLength());
        return ioBuffer;
    }

    @Override
    public final PktPacket serializeToPacket() {
        // Acquires the packet for the caller, who must dispose it; the node keeps its own
        // reference.
        sync();
        _packet.acquire();
        return _packet;
    }

    // Disposes the Address and resets the container before parsing, then clears the dirty flag
    // because the content now matches the bytes; every exception is wrapped.
    public final Employee deserializeFromByteArray(final byte[] buffer) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, 0, buffer.length);
            _isDirty = false;
            return this;
        } catch (Exception unchecked) {
            throw new RuntimeException(unchecked);
        }
    }

    public final Employee deserializeFromByteBuffer(final java.nio.ByteBuffer buffer) {
        // mark and reset leave the caller's buffer position where it was, on success or failure;
        // buffer.remaining() bytes from that position are read.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception unchecked) {
            throw new RuntimeException(unchecked);
        }
        finally {
            buffer.reset();
        }
    }

	// Takes ownership of the passed packet: it is disposed in finally even when parsing fails, and
	// its bytes are copied into this node's own packet.
	public final Employee deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();	
		    _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		} catch (Exception unchecked) {
			throw new RuntimeException(unchecked);
		}
		finally {
		    packet.dispose();
		}
		return this;
	}

    @Override
    public final void sync() {
        // With hint bit 1 the container syncs itself every time, even when the node is not dirty.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        if (!_isDirty) { 
            return;
        }
        PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare returns the position where per-field bytes start, and each field's sync
        // returns the bytes it wrote, moving pos forward.
        int pos = _container.syncPrepare();
        try {
        	// Only fields with a schema index at or above the boundary and a value are written, in
        	// index order; with a boundary of 7 and only FirstName and Address set, FirstName then
        	// Address are written.
        	if (_lateSyncBoundary != Integer.MAX_VALUE) {
		        final boolean[] hasValues = _container.getHasValues();
			{
				if (0 >= _lateSyncBoundary) {
					if (hasValues[_fldXRogType.index]) {
						pos += _fldXRogType.sync(buffer, pos);
					}
				}
				if (1 >= _lateSyncBoundary) {
					if (hasValues[_fldEmployeeId.index]) {
						pos += _fldEmployeeId.sync(buffer, pos);
					}
				}
				if (2 >= _lateSyncBoundary) {
					if (hasValues[_fldSsn.index]) {
						pos += _fldSsn.sync(buffer, pos);
					}
				}
				if (3 >= _lateSyncBoundary) {
					if (hasValues[_fldCreateDate.index]) {
						pos += _fldCreateDate.sync(buffer, pos);
					}
				}
				if (4 >= _lateSyncBoundary) {
					if (hasValues[_fldLastModified.index]) {
						pos += _fldLastModified.sync(buffer, pos);
					}
				}
				if (5 >= _lateSyncBoundary) {
					if (hasValues[_fldMonthlySalary.index]) {
						pos += _fldMonthlySalary.sync(buffer, pos);
					}
				}
				if (6 >= _lateSyncBoundary) {
					if (hasValues[_fldAmbiguousField.index]) {
						pos += _fldAmbiguousField.sync(buffer, pos);
					}
				}
				if (7 >= _lateSyncBoundary) {
					if (hasValues[_fldFirstName.index]) {
						pos += _fldFirstName.sync(buffer, pos);
					}
				}
				if (8 >= _lateSyncBoundary) {
					if (hasValues[_fldLastName.index]) {
						pos += _fldLastName.sync(buffer, pos);
					}
				}
				if (9 >= _lateSyncBoundary) {
					if (hasValues[_fldAddress.index]) {
						pos += _fldAddress.sync(buffer, pos);
					}
				}
			}
			}
		}
		finally {
	        // syncDone and the dirty reset run in finally, so an exception in a field's sync still
	        // ends the sync and leaves the node marked clean.
	        _container.syncDone();
	        _isDirty = false;
		}
    }

	// True only when the packet came from a pool.
	protected final boolean isPooled() {
		return _packet != null && _packet.getPool() != null;
	}

    // Returns the number of bytes consumed from pos while loading fields into this node.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
    	final int optimizationHints;
    	// Hint bits 1 or 2 make this read nothing and return 0.
    	if (((optimizationHints = _optimizationHints) & 1) == 1) {
            return 0;
        }
        else if ((optimizationHints & 2) == 2) {
        	return 0;
        }

        {
            int len = 0;
            final int limit = buffer.getLength();
            // A start at or past the buffer end reads nothing and returns 0.
            if (pos + len >= limit) {
                return len;
            }

			// Fields are expected in the order 1, 32752, 32751, 32747, 32746, 32745, 32744, 32750,
			// 32749, 32748. A missing field falls through to the next test, but an id out of that
			// order or unknown ends the method with the bytes read so far; type then FirstName
			// reads both, while EmployeeId after FirstName is not read.
			short fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			if (fldid == 1) {
				// When an interest bitmask exists and this field's bit is clear, skip steps over
				// the field without loading it; with no bitmask every field is loaded.
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 0) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldXRogType.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32752) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 1) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldEmployeeId.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32751) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 2) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldSsn.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32747) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 3) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldCreateDate.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32746) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 4) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldLastModified.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32745) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 5) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldMonthlySalary.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32744) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 6) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldAmbiguousField.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32750) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 7) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldFirstName.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32749) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 8) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldLastName.desync(buffer, pos + len, frameOnly);
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			if (fldid == 32748) {
				len += _fieldInterestBitmask != null && ((_fieldInterestBitmask[0] & 1L << 9) == 0)
					? XbufField.skip(buffer, pos + len, varintDesyncLength)
						: _fldAddress.desync(buffer, pos + len, frameOnly);
				// After Address the next id is read but no test follows, so it does not change the
				// returned length.
				if (pos + len >= limit) {
    	            return len;
	            }
				fldid = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
			}
			return len;
        }
    }

	// This type always reports the Xbuf encoding.
	public final IStoreObject.EncodingType getContentEncodingType() {
		return IStoreObject.EncodingType.Xbuf;
	}
    // Same ownership as serializeToPacket: the caller disposes the returned packet.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Same ownership as deserializeFromPacket: the passed packet is disposed here.
    public final Employee deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

	// fldId takes the numbers 4 to 13, not wire ids. Values go straight into the typed field, so
	// there is no read-only check, no change recording and no dirty flag; other numbers go to
	// RogNode, and a value of the wrong type throws ClassCastException at the cast.
	public final IStoreObject setFieldValue(int fldId, Object val) {
		boolean wasSet = false;
		if (!wasSet && fldId == _fidXRogType) { _fldXRogType.setValue((Short)val); wasSet = true; }
		if (!wasSet && fldId == _fidEmployeeId) { _fldEmployeeId.setValue((Long)val); wasSet = true; }
		if (!wasSet && fldId == _fidSsn) { _fldSsn.setValue((Integer)val); wasSet = true; }
		if (!wasSet && fldId == _fidCreateDate) { _fldCreateDate.setValue((Date)val); wasSet = true; }
		if (!wasSet && fldId == _fidLastModified) { _fldLastModified.setValue((Date)val); wasSet = true; }
		if (!wasSet && fldId == _fidMonthlySalary) { _fldMonthlySalary.setValue((Float)val); wasSet = true; }
		if (!wasSet && fldId == _fidAmbiguousField) { _fldAmbiguousField.setValue((Integer)val); wasSet = true; }
		if (!wasSet && fldId == _fidFirstName) { _fldFirstName.setValue((String)val); wasSet = true; }
		if (!wasSet && fldId == _fidLastName) { _fldLastName.setValue((String)val); wasSet = true; }
		if (!wasSet && fldId == _fidAddress) { _fldAddress.setValue((Address)val); wasSet = true; }
		if (!wasSet) {
            super.setFieldValue(fldId, val);
		}
        return this;
    }

    // Builds a new mapper on every call that uses only annotations, writes dates with a GMT
    // pattern of date then time with milliseconds, and does not sync the bitmask. With metadata,
    // no overrides and no indenting, the output is {"metadata":<metadata>, "data": <node>}.
    public final String toJsonString(boolean appendMetdata, String metadataFieldNameOverride, String contentFieldNameOverride) {
        final ObjectMapper mapper = new ObjectMapper();
        // The nv.indent.json runtime value, false by default, turns on indenting and adds newlines
        // around the wrapper.
        final boolean prettify = XRuntime.getValue("nv.indent.json", false); 
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, prettify)
        ;
        
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if (appendMetdata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataFieldNameOverride == null ? "metadata" : metadataFieldNameOverride).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(prettify ? "\n" : " ");
                sb.append("\"").append(contentFieldNameOverride == null ? "data" : contentFieldNameOverride).append("\":");
                sb.append(prettify ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (appendMetdata) {
                baos.write((prettify ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception unchecked) {
            if (unchecked instanceof RuntimeException) {
            	throw (RuntimeException) unchecked;
            }
            throw new RuntimeException(unchecked);
        }
    }

    // No metadata wrapper, so the output is the node's JSON alone.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
	// Every field is visited whether or not it is set, under the same names used as JSON
	// properties.
	visitField(visitor, "xRogType", getXRogType());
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

    // Returns the shared static list itself, so changes made by a caller affect every user.
    static public final List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }
	
    @Override
    public final String toString() {
    	DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
        int c = 0;
		if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType").append('=').append(getXRogType());
		if (hasEmployeeId()) builder.append(0 == c++ ? "" : ",").append("EmployeeId").append('=').append(getEmployeeId());
		if (hasSsn()) builder.append(0 == c++ ? "" : ",").append("Ssn").append('=').append(getSsn());
		if (hasCreateDate()) builder.append(0 == c++ ? "" : ",").append("CreateDate").append('=').append((getCreateDate() == null ? "null" : dateFormat.format(getCreateDate())));
		if (hasLastModified()) builder.append(0 == c++ ? "" : ",").append("LastModified").append('=').append((getLastModified() == null ? "null" : dateFormat.format(getLastModified())));
		if (hasMonthlySalary()) builder.append(0 == c++ ? "" : ",").append("MonthlySalary").append('=').append(getMonthlySalary());
		if (hasAmbiguousField()) builder.append(0 == c++ ? "" : ",").append("AmbiguousField").append('=').append(getAmbiguousField());
		if (hasFirstName()) builder.append(0 == c++ ? "" : ",").append("FirstName").append('=').append(getFirstName());
		if (hasLastName()) builder.append(0 == c++ ? "" : ",").append("LastName").append('=').append(getLastName());
		if (hasAddress()) builder.append(0 == c++ ? "" : ",").append("Address").append('=').append(getAddress());
		return builder.append("}").toString();
	}

}
