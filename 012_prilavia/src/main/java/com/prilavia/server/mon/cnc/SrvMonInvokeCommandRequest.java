package com.prilavia.server.mon.cnc;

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
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufHeuristics;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

@AdmGenerated(
		encoding = "Xbuf",
		compatLevel = "4.1.0",
		admVersion = "Unknown Version",
		date = "3/6/24 11:24 PM",
		buildInfo = "nvx-talon 3.16 (raven)"
)
@AdmFactoryInfo(
		factoryClass = com.prilavia.server.mon.cnc.SrvMonCncFactory.class,
		vfid = 36,
		ofid = 36,
		typeId = 10
)
@JsonPropertyOrder( { "xRogType", "correlationId", "adminClientId", "xvmName", "adminClientCompatLevel", "target", "commandName", "parameters" } )
@SuppressWarnings("unused")
public final class SrvMonInvokeCommandRequest extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.cnc.ISrvMonInvokeCommandRequest, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

	public final static SrvMonInvokeCommandRequest[] EMPTY_ARRAY = new SrvMonInvokeCommandRequest[0];



	// Packet body type for this message. Its type id 1183718 must match the one the no-arg
	// constructor passes to createPacket, so packets made either way carry the same body type.
	public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
		private PacketBody(java.util.Properties props, boolean direct) {
			super(1183718, props, direct);
		}

		/**
		 * Creates a body through the private constructor with direct set to true. The props
		 * argument may be null, as the no-arg overload passes.
		 */
		public static com.prilavia.pkt.PktBody create(java.util.Properties props) {
			return new PacketBody(props, true);
		}

		public static com.prilavia.pkt.PktBody create() {
			return create(null);
		}
	}

	// Read once when the class loads, from the runtime property nv.rog.useFieldReflectors; it
	// defaults to true when the property is unset.
	final static boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Reflection accessor for xRogType. Setting null clears the field rather than storing a value,
	// and appendValueTo writes nothing and returns false when the field is unset.
	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, Short> _accXRogType = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, Short>(0, "xRogType", SrvMonInvokeCommandRequest.class, "xRogType", Short.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, Short value) {
            	if (value == null)
            		node.clearXRogType();
            	else
					node.setXRogType(value);
            }

            @Override
            public final Short getValue(SrvMonInvokeCommandRequest node) {
                return node.getXRogType();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasXRogType())
            		return false;
            	target.append(node.getXRogType());
            	return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasXRogType();
            }
        };

	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, Long> _accCorrelationId = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, Long>(0, "correlationId", SrvMonInvokeCommandRequest.class, "correlationId", Long.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, Long value) {
            	if (value == null)
            		node.clearCorrelationId();
            	else
					node.setCorrelationId(value);
            }

            @Override
            public final Long getValue(SrvMonInvokeCommandRequest node) {
                return node.getCorrelationId();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasCorrelationId())
            		return false;
            	target.append(node.getCorrelationId());
            	return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasCorrelationId();
            }
        };

	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String> _accAdminClientId = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String>(0, "adminClientId", SrvMonInvokeCommandRequest.class, "adminClientId", String.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, String value) {
            	if (value == null)
            		node.clearAdminClientId();
            	else
					node.setAdminClientId(value);
            }

            @Override
            public final String getValue(SrvMonInvokeCommandRequest node) {
                return node.getAdminClientId();
            }
            
            // Returns false both when the field is unset and when its raw XString is null or
            // uninitialized. So true means something was actually appended to target.
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasAdminClientId())
            		return false;
            	com.prilavia.lang.XString value = node._fldAdminClientId.getRawValue();
            	if (value == null || !value.isInitialized())
            		return false;
            	target.append(value);
				return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasAdminClientId();
            }
        };

	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String> _accXvmName = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String>(0, "xvmName", SrvMonInvokeCommandRequest.class, "xvmName", String.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, String value) {
            	if (value == null)
            		node.clearXvmName();
            	else
					node.setXvmName(value);
            }

            @Override
            public final String getValue(SrvMonInvokeCommandRequest node) {
                return node.getXvmName();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasXvmName())
            		return false;
            	com.prilavia.lang.XString value = node._fldXvmName.getRawValue();
            	if (value == null || !value.isInitialized())
            		return false;
            	target.append(value);
				return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasXvmName();
            }
        };

	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String> _accAdminClientCompatLevel = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String>(0, "adminClientCompatLevel", SrvMonInvokeCommandRequest.class, "adminClientCompatLevel", String.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, String value) {
            	if (value == null)
            		node.clearAdminClientCompatLevel();
            	else
					node.setAdminClientCompatLevel(value);
            }

            @Override
            public final String getValue(SrvMonInvokeCommandRequest node) {
                return node.getAdminClientCompatLevel();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasAdminClientCompatLevel())
            		return false;
            	com.prilavia.lang.XString value = node._fldAdminClientCompatLevel.getRawValue();
            	if (value == null || !value.isInitialized())
            		return false;
            	target.append(value);
				return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasAdminClientCompatLevel();
            }
        };

	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String> _accTarget = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String>(0, "target", SrvMonInvokeCommandRequest.class, "target", String.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, String value) {
            	if (value == null)
            		node.clearTarget();
            	else
					node.setTarget(value);
            }

            @Override
            public final String getValue(SrvMonInvokeCommandRequest node) {
                return node.getTarget();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasTarget())
            		return false;
            	com.prilavia.lang.XString value = node._fldTarget.getRawValue();
            	if (value == null || !value.isInitialized())
            		return false;
            	target.append(value);
				return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasTarget();
            }
        };

	private final static com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String> _accCommandName = 
		new com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, String>(0, "commandName", SrvMonInvokeCommandRequest.class, "commandName", String.class, null) {
			private static final long serialVersionUID = 1L;
            
            @Override
            public final void setValue(SrvMonInvokeCommandRequest node, String value) {
            	if (value == null)
            		node.clearCommandName();
            	else
					node.setCommandName(value);
            }

            @Override
            public final String getValue(SrvMonInvokeCommandRequest node) {
                return node.getCommandName();
            }
            
            @Override
            public final boolean appendValueTo(SrvMonInvokeCommandRequest node, com.prilavia.lang.XString target) {
            	if (!node.hasCommandName())
            		return false;
            	com.prilavia.lang.XString value = node._fldCommandName.getRawValue();
            	if (value == null || !value.isInitialized())
            		return false;
            	target.append(value);
				return true;
            }

            @Override
            public final boolean isFieldSet(SrvMonInvokeCommandRequest node) {
        		return node.hasCommandName();
            }
        };

	// Each accessor is registered under two keys, the capitalized schema name and the camel-case
	// JSON name, so lookups accept either spelling.
	private final static HashMap<String, com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, ?>>reflectableFields = new HashMap<String, com.prilavia.rog.impl.RogField<SrvMonInvokeCommandRequest, ?>>(7);

	static {
		reflectableFields.put("XRogType", _accXRogType);
		reflectableFields.put("xRogType", _accXRogType);
		reflectableFields.put("CorrelationId", _accCorrelationId);
		reflectableFields.put("correlationId", _accCorrelationId);
		reflectableFields.put("AdminClientId", _accAdminClientId);
		reflectableFields.put("adminClientId", _accAdminClientId);
		reflectableFields.put("XvmName", _accXvmName);
		reflectableFields.put("xvmName", _accXvmName);
		reflectableFields.put("AdminClientCompatLevel", _accAdminClientCompatLevel);
		reflectableFields.put("adminClientCompatLevel", _accAdminClientCompatLevel);
		reflectableFields.put("Target", _accTarget);
		reflectableFields.put("target", _accTarget);
		reflectableFields.put("CommandName", _accCommandName);
		reflectableFields.put("commandName", _accCommandName);
	}


    // The packet whose body holds the serialized form. This object holds one reference on it,
    // taken in setContentContainer and released in dispose or when the packet is replaced.
    private PktPacket _packet;
	private com.prilavia.xbuf.XbufFieldContainer _container;
	// Schema index from which sync rewrites fields. Integer.MAX_VALUE means sync writes no field
	// itself, and fields with a lower index are left to the container.
	private int _lateSyncBoundary;

	
	
	

	private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
	private final com.prilavia.xbuf.XbufVariableLongField _fldCorrelationId;
	private final com.prilavia.xbuf.XbufStringField _fldAdminClientId;
	private final com.prilavia.xbuf.XbufStringField _fldXvmName;
	private final com.prilavia.xbuf.XbufStringField _fldAdminClientCompatLevel;
	private final com.prilavia.xbuf.XbufStringField _fldTarget;
	private final com.prilavia.xbuf.XbufStringField _fldCommandName;
	private final com.prilavia.xbuf.XbufStringListField _fldParameters;

	private final com.prilavia.xbuf.XbufSchema _schema;
	
	// One bit per scalar field, in schema order: 1=xRogType, 2=correlationId, 4=adminClientId,
	// 8=xvmName, 16=adminClientCompatLevel, 32=target, 64=commandName. Parameters has no bit. It
	// is exchanged in JSON as "_xFieldBitmask_" to carry which fields were present.
	@JsonProperty("_xFieldBitmask_")
	private final long[] _fieldBitmask;
	// Class-wide interest mask used by desync. While it is null every field is decoded; once set,
	// fields whose bit is clear are skipped instead of decoded.
	private static long[] _fieldInterestBitmask;

	// Bookkeeping
	private static volatile boolean _objectInstantiated;
    private boolean _isDirty;

	// optimization/interest/desync settings
	private static int _optimizationHints;
	private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

	// container framing support
	private final static OpenIntObjectHashMap fieldMapById;
	private final static java.util.Map<String, Integer> fieldMapByName;

	// Scratch holder reused by fieldId and skip during desync so no object is allocated per field.
	// It belongs to this instance, so desync on one instance must not run on two threads at once.
	private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
	
	
	

    // Creates its own fresh packet with this message's body type. A null id is passed to the base
    // constructor.
    SrvMonInvokeCommandRequest() {
    	this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1183718));
    }

	// The order matters: the schema and field handles must exist before setContentContainer,
	// because that method installs the schema on the container and stamps xRogType. The schema
	// field names used here must match those in createSchema, or the casts receive the wrong
	// field.
	SrvMonInvokeCommandRequest(UUID id, PktPacket packet) {
		// The ids 36, 36 and 10 repeat the vfid, ofid and typeId declared in AdmFactoryInfo.
		super((short)36, (short)36, (short)10, id, false);
		_schema = createSchema();
		_fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
		_fldCorrelationId = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("CorrelationId");
		_fldAdminClientId = (com.prilavia.xbuf.XbufStringField)_schema.field("AdminClientId");
		_fldXvmName = (com.prilavia.xbuf.XbufStringField)_schema.field("XvmName");
		_fldAdminClientCompatLevel = (com.prilavia.xbuf.XbufStringField)_schema.field("AdminClientCompatLevel");
		_fldTarget = (com.prilavia.xbuf.XbufStringField)_schema.field("Target");
		_fldCommandName = (com.prilavia.xbuf.XbufStringField)_schema.field("CommandName");
		_fldParameters = (com.prilavia.xbuf.XbufStringListField)_schema.field("Parameters");
		_fieldBitmask = new long[1];

		// From here on, class-level optimization hints and field interest can no longer be
		// changed.
		_objectInstantiated = true;


		varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
		
		setContentContainer(packet);
		this.setMessageReflector(this);
	}




	public static SrvMonInvokeCommandRequest create() {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequest();
	}


	public static SrvMonInvokeCommandRequest create(UUID id) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequest(id);
	}


	public static SrvMonInvokeCommandRequest createFromXbufContainerPacket(PktPacket packet) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromXbufContainerPacket(packet);
	}


	public static SrvMonInvokeCommandRequest createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(serializedPacket);
	}


	public static SrvMonInvokeCommandRequest createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromSerializedXbufContainerPacket(serializedPacket);
	}


	public static SrvMonInvokeCommandRequest createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonInvokeCommandRequest createFromSerializedXbufContainer(byte[] serializedContainer) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonInvokeCommandRequest createFromRawJson(String json) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromRawJson(json);
	}
	
	public static SrvMonInvokeCommandRequest createFromJson(String json) {
		return SrvMonCncFactory.createSrvMonInvokeCommandRequestFromJson(json);
	}

	
	public static SrvMonInvokeCommandRequest createFrom(ByteBuffer serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonInvokeCommandRequest createFrom(byte[] serializedContainer) {
		return createFromSerializedXbufContainer(serializedContainer);
	}		
	

	/**
	 * Sets the desync policy to be used for all newly instantiated objects of type {@link SrvMonInvokeCommandRequest}
	 * 
	 * @param val the desync policy to use.
	 */
	public final static void setDesyncPolicy(XbufDesyncPolicy val) {
		_desyncPolicy = val;
	}

	/**
	 * Returns the currently set desync policy for the class {@link SrvMonInvokeCommandRequest}
	 *
	 * @return the default desync policy for {@link SrvMonInvokeCommandRequest}
	 */
	public final static XbufDesyncPolicy getDesyncPolicy() {
		return _desyncPolicy;
	}

	// Must be called before any instance exists. It builds a new mask from the wire field ids to
	// keep: 217->2, 216->4, 218->8, 219->16, 16->32, 17->64, 18->128. For example, the list [217,
	// 18] gives mask 1|2|128 = 131. A null list throws NullPointerException at the first contains
	// call.
	public final static void setFieldInterest(List<Integer> fieldIds) {
		if (_objectInstantiated)
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		_fieldInterestBitmask = new long[1];
		


		// Bit 1 (xRogType) is always set, whatever the list holds, so the type stamp is always
		// decoded.
		_fieldInterestBitmask[0] |= 1l;
		if (fieldIds.contains(217))
			_fieldInterestBitmask[0] |= 2l; 
		if (fieldIds.contains(216))
			_fieldInterestBitmask[0] |= 4l; 
		if (fieldIds.contains(218))
			_fieldInterestBitmask[0] |= 8l; 
		if (fieldIds.contains(219))
			_fieldInterestBitmask[0] |= 16l; 
		if (fieldIds.contains(16))
			_fieldInterestBitmask[0] |= 32l; 
		if (fieldIds.contains(17))
			_fieldInterestBitmask[0] |= 64l; 
		if (fieldIds.contains(18))
			_fieldInterestBitmask[0] |= 128l; 

	}

	// Binds this object to the packet. The old packet is released only after the new one is wired
	// in, so a failure partway never leaves this object without a packet.
	private final void setContentContainer(PktPacket packet) {
		// set backreference to the content object
		packet.setTag(3, this);

		// now setup the container if it has no schema yet
		_container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
		// A container that already has a schema, such as one being reused, keeps its desyncer,
		// policy and schema. _lateSyncBoundary is read only on first setup; otherwise it keeps its
		// previous value, which is 0 for a new object.
		if (_container.getSchema() == null) {
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// stamp the type unless the content came from a desync
		if (!_container.getWasDesyncd())
			setXRogType(getType());

		setMessage(ENCODING_TYPE_XBUF, packet);

		if (_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This object owns one reference on the current packet. dispose releases it when the last
		// reference on this object goes.
		_packet.acquire();
	}

	// Intentionally empty; no field caches a reference that would need releasing.
	private final void clearFieldReferences() {
	}


	// Clears every field, including parameters. Each clear marks the object dirty.
	public final void clearContent() {
		
		clearXRogType();
		clearCorrelationId();
		clearAdminClientId();
		clearXvmName();
		clearAdminClientCompatLevel();
		clearTarget();
		clearCommandName();
		clearParameters();
	}

	// Copies the present/absent state of the seven scalar fields into _fieldBitmask, setting or
	// clearing each bit. Parameters is not tracked.
	public final void syncFieldBitmask() {
		if(hasXRogType())
			_fieldBitmask[0] |= 1l;
		else
			_fieldBitmask[0] &= ~1l;

		if(hasCorrelationId())
			_fieldBitmask[0] |= 2l;
		else
			_fieldBitmask[0] &= ~2l;

		if(hasAdminClientId())
			_fieldBitmask[0] |= 4l;
		else
			_fieldBitmask[0] &= ~4l;

		if(hasXvmName())
			_fieldBitmask[0] |= 8l;
		else
			_fieldBitmask[0] &= ~8l;

		if(hasAdminClientCompatLevel())
			_fieldBitmask[0] |= 16l;
		else
			_fieldBitmask[0] &= ~16l;

		if(hasTarget())
			_fieldBitmask[0] |= 32l;
		else
			_fieldBitmask[0] &= ~32l;

		if(hasCommandName())
			_fieldBitmask[0] |= 64l;
		else
			_fieldBitmask[0] &= ~64l;

	}

	// The reverse of syncFieldBitmask: clears every scalar field whose bit is 0 and leaves fields
	// with a set bit as they are. Parameters is never touched. With mask 0, all seven scalar
	// fields are cleared.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1l) == 0)
			clearXRogType();

		if ((_fieldBitmask[0] & 2l) == 0)
			clearCorrelationId();

		if ((_fieldBitmask[0] & 4l) == 0)
			clearAdminClientId();

		if ((_fieldBitmask[0] & 8l) == 0)
			clearXvmName();

		if ((_fieldBitmask[0] & 16l) == 0)
			clearAdminClientCompatLevel();

		if ((_fieldBitmask[0] & 32l) == 0)
			clearTarget();

		if ((_fieldBitmask[0] & 64l) == 0)
			clearCommandName();

	}






	// Returns the container's own buffer, not a copy; its content is current only after sync.
	@JsonIgnore
    public final PktBuffer getBackingBuffer() {
    	return _container.getBackingBuffer();
    }


	/**
	 * Configures one or more optimizations for serialization and desyncronization/resync.
	 *
	 * @param val bitwise flag of optimizations to apply
	 */
	public final static void optimizeFor(int val) {
		if (_objectInstantiated)
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		_optimizationHints = val;
	}

   	// Returns the packet without acquiring it; the caller must not dispose it. Use
   	// serializeToPacket to get an owned reference.
   	@JsonIgnore public final PktPacket getPacket() {
   		return _packet;
    }
    
    
    public final com.google.protobuf.Message serializeToProtobuf() {
    	throw new UnsupportedOperationException();
    }
	
	// Writes the current field values with the factory's shared mapper and does not refresh
	// _xFieldBitmask_ first. Checked exceptions are wrapped; runtime exceptions pass through
	// unchanged.
	public final String serializeToRawJson() {
		java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
		try {
	    	SrvMonCncFactory.mapper.writeValue(baos, this);
	    	return new String(baos.toByteArray(),"utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}	
	}

	// Refreshes the bitmask first so the JSON records which scalar fields are set.
	public final String serializeToJson() {
		syncFieldBitmask();
		return serializeToRawJson();
	}

    
    public final SrvMonInvokeCommandRequest deserializeFromProtobuf(com.google.protobuf.Message message) {
    	throw new UnsupportedOperationException();
    }

   
	// Clears all fields before reading, so properties missing from the JSON end up unset instead
	// of keeping old values. Any failure, including a parse error, is rethrown as
	// RuntimeException, and the object is then left partly filled.
	public final SrvMonInvokeCommandRequest deserializeFromRawJson(String json) {
		try {
			clearContent();
			SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	} 

	// Applies the bitmask read from the JSON after the values, clearing scalar fields the sender
	// marked as absent.
	public final SrvMonInvokeCommandRequest deserializeFromJson(String json) {
		  deserializeFromRawJson(json);
		  desyncFieldBitmask();
		  return this;
    } 
	
	@Override
	public final void setAsReadOnly() {
		super.setAsReadOnly();
	}

	// Only when the base reference count reaches zero is the packet released and the bookkeeping
	// reset, so a pooled object starts clean. Earlier calls just return the remaining count.
	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0);
			_isDirty = false;
		}
		return count;
	}

	// Mirrors setContentContainer for a pooled object that is being reused. It re-stamps the type
	// unless the content was desynced, and takes back the packet reference that dispose gave up.
	@Override
	public void undispose(UUID id) {
		super.undispose(id);

		// stamp the type unless the content came from a desync
		if (!_container.getWasDesyncd())
			setXRogType(getType());
		
		_packet.acquire();
	}

	// Loads already-encoded field bytes as this object's content. The desync policy is switched to
	// FrameContainer for the load and always restored afterwards, even if decoding throws.
	public final void setPreserializedFields(PktBuffer buffer) {
		int length = buffer.getLength();
		if (length > 0) {
			com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
			ByteBuffer bytebuf = iobuf.takeBuffer();
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try {
					// Limits the view to the valid length so bytes past it in the pooled buffer
					// are not decoded. The buffer is handed back in the inner finally, before the
					// policy is restored.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				}
				finally {
					iobuf.releaseBuffer();
				}
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
		else {
			// An empty buffer still resets the container, by deserializing an empty array, so
			// earlier content does not survive.
			XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			}
			finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}
	

	
	/**
	 * Returns the id of this field (1)
	 *
	 * @return the id of this field.
	 */
	public final static int getXRogTypeFieldId() {
		return 1;
	}

	/**
	 * Sets the scalar value of the field <i>xRogType</i>
	 * @param val the value to set
	 */
	@JsonProperty("xRogType")
	public final void setXRogType(short val) {
		// Every setter below rejects writes once the node is read only, and marks the object dirty
		// so the next sync rewrites it.
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>xRogType</i>
	 * @return the value of the field
	 */
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType() {
		return _fldXRogType.getValue();
	}

	/**
	 * Sets the field <i>xRogType</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
		// Copies the value held by another xbuf field of the same type. A null source is rejected
		// rather than treated as a clear.
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>xRogType</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
		return _fldXRogType;
	}

	/**
	 * Returns true if the XRogType field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasXRogType() {
		return _fldXRogType.hasValue();
	}

	/**
	 * Clears the field <i>XRogType</i> of any existing value.
	 */
	public final void clearXRogType() {
		_fldXRogType.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (217)
	 *
	 * @return the id of this field.
	 */
	public final static int getCorrelationIdFieldId() {
		return 217;
	}

	/**
	 * Sets the scalar value of the field <i>correlationId</i>
	 * @param val the value to set
	 */
	@JsonProperty("correlationId")
	public final void setCorrelationId(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldCorrelationId.setValue(val);
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>correlationId</i>
	 * @return the value of the field
	 */
	@JsonProperty("correlationId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCorrelationId() {
		return _fldCorrelationId.getValue();
	}

	/**
	 * Sets the field <i>correlationId</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setCorrelationIdFrom(com.prilavia.xbuf.XbufVariableLongField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldCorrelationId.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>correlationId</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufVariableLongField getCorrelationIdField() {
		return _fldCorrelationId;
	}

	/**
	 * Returns true if the CorrelationId field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasCorrelationId() {
		return _fldCorrelationId.hasValue();
	}

	/**
	 * Clears the field <i>CorrelationId</i> of any existing value.
	 */
	public final void clearCorrelationId() {
		_fldCorrelationId.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (216)
	 *
	 * @return the id of this field.
	 */
	public final static int getAdminClientIdFieldId() {
		return 216;
	}

	/**
	 * Sets the scalar value of the field <i>adminClientId</i>
	 * @param val the value to set
	 */
	@JsonProperty("adminClientId")
	public final void setAdminClientId(String val) {
		// A null String clears the field, so hasAdminClientId then returns false; the
		// XbufStringField setValue never receives null.
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldAdminClientId.setValue(val);
		}
		else {
			_fldAdminClientId.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>adminClientId</i>
	 * @return the value of the field
	 */
	@JsonProperty("adminClientId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientId() {
		return _fldAdminClientId.getValue();
	}



	/**
	 * Sets the field <i>adminClientId</i> to the given value without copying it. A null,
	 * uninitialized or null-valued value clears the field.
	 * 
	 * @param val the value to lend - must be immutable.
	 */
	@JsonIgnore
	public final void lendAdminClientId(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Null, uninitialized and null-valued inputs all clear the field through the String
		// setter, which also handles the read-only check and the dirty flag.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setAdminClientId((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");

			_fldAdminClientId.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets the field <i>adminClientId</i> from a scalar value
	 * @param val the scalar value
	 */
	@JsonIgnore
	public final void setAdminClientIdFrom(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of the field <i>adminClientId</i> as an XString without instantiating a String
	 * @param factory the factory used to create the returned XString
	 * @return the value of the field, or null if the field has no value
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getAdminClientIdTo(com.prilavia.lang.XString.Factory<T> factory) {
		// Returns null when the field is unset, without calling the factory. Otherwise it creates
		// the XString with create(false) and copies the value into it.
		if (_fldAdminClientId.hasValue()) {
			T to = factory.create(false);
			_fldAdminClientId.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Sets the field <i>adminClientId</i> with the content of an XString.
	 * @param val the value to copy; null or a null value clears the field
	 */
	@JsonIgnore
	public final void setAdminClientIdFrom(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		// Unlike the lend variants, this copies the value, so a mutable XString is accepted here.
		if (val == null || val.isNull()) {
			_fldAdminClientId.clearValue();
		}
		else {
			_fldAdminClientId.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Copies the value of the field <i>adminClientId</i> into an XString without instantiating a String
	 * @param val the val into which the value is to be put
	 */
	@JsonIgnore
	public final void getAdminClientIdTo(com.prilavia.lang.XString val) {
		_fldAdminClientId.getValueTo(val);
	}

	/**
	 * Returns the scalar value of the field <i>adminClientId</i> without instantiating an String
	 * and without copying the underlying value.
	 * @return the value of the field
	 */
	@JsonIgnore
	public final com.prilavia.lang.XString getAdminClientIdUnsafe() {
		return _fldAdminClientId.getRawValue();
	}

	/**
	 * Sets the field <i>adminClientId</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setAdminClientIdFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldAdminClientId.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>adminClientId</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getAdminClientIdField() {
		return _fldAdminClientId;
	}

	/**
	 * Returns true if the AdminClientId field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasAdminClientId() {
		return _fldAdminClientId.hasValue();
	}

	/**
	 * Clears the field <i>AdminClientId</i> of any existing value.
	 */
	public final void clearAdminClientId() {
		_fldAdminClientId.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (218)
	 *
	 * @return the id of this field.
	 */
	public final static int getXvmNameFieldId() {
		return 218;
	}

	/**
	 * Sets the scalar value of the field <i>xvmName</i>
	 * @param val the value to set
	 */
	@JsonProperty("xvmName")
	public final void setXvmName(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldXvmName.setValue(val);
		}
		else {
			_fldXvmName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>xvmName</i>
	 * @return the value of the field
	 */
	@JsonProperty("xvmName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getXvmName() {
		return _fldXvmName.getValue();
	}



	/**
	 * Sets the field <i>xvmName</i> to the given value without copying it. A null,
	 * uninitialized or null-valued value clears the field.
	 * 
	 * @param val the value to lend - must be immutable.
	 */
	@JsonIgnore
	public final void lendXvmName(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setXvmName((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");

			_fldXvmName.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets the field <i>xvmName</i> from a scalar value
	 * @param val the scalar value
	 */
	@JsonIgnore
	public final void setXvmNameFrom(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of the field <i>xvmName</i> as an XString without instantiating a String
	 * @param factory the factory used to create the returned XString
	 * @return the value of the field, or null if the field has no value
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldXvmName.hasValue()) {
			T to = factory.create(false);
			_fldXvmName.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Sets the field <i>xvmName</i> with the content of an XString.
	 * @param val the value to copy; null or a null value clears the field
	 */
	@JsonIgnore
	public final void setXvmNameFrom(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldXvmName.clearValue();
		}
		else {
			_fldXvmName.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Copies the value of the field <i>xvmName</i> into an XString without instantiating a String
	 * @param val the val into which the value is to be put
	 */
	@JsonIgnore
	public final void getXvmNameTo(com.prilavia.lang.XString val) {
		_fldXvmName.getValueTo(val);
	}

	/**
	 * Returns the scalar value of the field <i>xvmName</i> without instantiating an String
	 * and without copying the underlying value.
	 * @return the value of the field
	 */
	@JsonIgnore
	public final com.prilavia.lang.XString getXvmNameUnsafe() {
		return _fldXvmName.getRawValue();
	}

	/**
	 * Sets the field <i>xvmName</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setXvmNameFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldXvmName.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>xvmName</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getXvmNameField() {
		return _fldXvmName;
	}

	/**
	 * Returns true if the XvmName field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasXvmName() {
		return _fldXvmName.hasValue();
	}

	/**
	 * Clears the field <i>XvmName</i> of any existing value.
	 */
	public final void clearXvmName() {
		_fldXvmName.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (219)
	 *
	 * @return the id of this field.
	 */
	public final static int getAdminClientCompatLevelFieldId() {
		return 219;
	}

	/**
	 * Sets the scalar value of the field <i>adminClientCompatLevel</i>
	 * @param val the value to set
	 */
	@JsonProperty("adminClientCompatLevel")
	public final void setAdminClientCompatLevel(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldAdminClientCompatLevel.setValue(val);
		}
		else {
			_fldAdminClientCompatLevel.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>adminClientCompatLevel</i>
	 * @return the value of the field
	 */
	@JsonProperty("adminClientCompatLevel")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.getValue();
	}



	/**
	 * Sets the field <i>adminClientCompatLevel</i> to the given value without copying it. A null,
	 * uninitialized or null-valued value clears the field.
	 * 
	 * @param val the value to lend - must be immutable.
	 */
	@JsonIgnore
	public final void lendAdminClientCompatLevel(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setAdminClientCompatLevel((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");

			_fldAdminClientCompatLevel.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets the field <i>adminClientCompatLevel</i> from a scalar value
	 * @param val the scalar value
	 */
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of the field <i>adminClientCompatLevel</i> as an XString without instantiating a String
	 * @param factory the factory used to create the returned XString
	 * @return the value of the field, or null if the field has no value
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getAdminClientCompatLevelTo(com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldAdminClientCompatLevel.hasValue()) {
			T to = factory.create(false);
			_fldAdminClientCompatLevel.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Sets the field <i>adminClientCompatLevel</i> with the content of an XString.
	 * @param val the value to copy; null or a null value clears the field
	 */
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldAdminClientCompatLevel.clearValue();
		}
		else {
			_fldAdminClientCompatLevel.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Copies the value of the field <i>adminClientCompatLevel</i> into an XString without instantiating a String
	 * @param val the val into which the value is to be put
	 */
	@JsonIgnore
	public final void getAdminClientCompatLevelTo(com.prilavia.lang.XString val) {
		_fldAdminClientCompatLevel.getValueTo(val);
	}

	/**
	 * Returns the scalar value of the field <i>adminClientCompatLevel</i> without instantiating an String
	 * and without copying the underlying value.
	 * @return the value of the field
	 */
	@JsonIgnore
	public final com.prilavia.lang.XString getAdminClientCompatLevelUnsafe() {
		return _fldAdminClientCompatLevel.getRawValue();
	}

	/**
	 * Sets the field <i>adminClientCompatLevel</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setAdminClientCompatLevelFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldAdminClientCompatLevel.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>adminClientCompatLevel</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getAdminClientCompatLevelField() {
		return _fldAdminClientCompatLevel;
	}

	/**
	 * Returns true if the AdminClientCompatLevel field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasAdminClientCompatLevel() {
		return _fldAdminClientCompatLevel.hasValue();
	}

	/**
	 * Clears the field <i>AdminClientCompatLevel</i> of any existing value.
	 */
	public final void clearAdminClientCompatLevel() {
		_fldAdminClientCompatLevel.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (16)
	 *
	 * @return the id of this field.
	 */
	public final static int getTargetFieldId() {
		return 16;
	}

	/**
	 * Sets the scalar value of the field <i>target</i>
	 * @param val the value to set
	 */
	@JsonProperty("target")
	public final void setTarget(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldTarget.setValue(val);
		}
		else {
			_fldTarget.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>target</i>
	 * @return the value of the field
	 */
	@JsonProperty("target")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTarget() {
		return _fldTarget.getValue();
	}



	/**
	 * Sets the field <i>target</i> to the given value without copying it. A null,
	 * uninitialized or null-valued value clears the field.
	 * 
	 * @param val the value to lend - must be immutable.
	 */
	@JsonIgnore
	public final void lendTarget(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setTarget((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");

			_fldTarget.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets the field <i>target</i> from a scalar value
	 * @param val the scalar value
	 */
	@JsonIgnore
	public final void setTargetFrom(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldTarget.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of the field <i>target</i> as an XString without instantiating a String
	 * @param factory the factory used to create the returned XString
	 * @return the value of the field, or null if the field has no value
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getTargetTo(com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldTarget.hasValue()) {
			T to = factory.create(false);
			_fldTarget.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Sets the field <i>target</i> with the content of an XString.
	 * @param val the value to copy; null or a null value clears the field
	 */
	@JsonIgnore
	public final void setTargetFrom(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldTarget.clearValue();
		}
		else {
			_fldTarget.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Copies the value of the field <i>target</i> into an XString without instantiating a String
	 * @param val the val into which the value is to be put
	 */
	@JsonIgnore
	public final void getTargetTo(com.prilavia.lang.XString val) {
		_fldTarget.getValueTo(val);
	}

	/**
	 * Returns the scalar value of the field <i>target</i> without instantiating an String
	 * and without copying the underlying value.
	 * @return the value of the field
	 */
	@JsonIgnore
	public final com.prilavia.lang.XString getTargetUnsafe() {
		return _fldTarget.getRawValue();
	}

	/**
	 * Sets the field <i>target</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setTargetFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldTarget.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>target</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getTargetField() {
		return _fldTarget;
	}

	/**
	 * Returns true if the Target field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasTarget() {
		return _fldTarget.hasValue();
	}

	/**
	 * Clears the field <i>Target</i> of any existing value.
	 */
	public final void clearTarget() {
		_fldTarget.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (17)
	 *
	 * @return the id of this field.
	 */
	public final static int getCommandNameFieldId() {
		return 17;
	}

	/**
	 * Sets the scalar value of the field <i>commandName</i>
	 * @param val the value to set
	 */
	@JsonProperty("commandName")
	public final void setCommandName(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldCommandName.setValue(val);
		}
		else {
			_fldCommandName.clearValue();
		}
		_isDirty = true;
	}

	/**
	 * Returns the scalar value of the field <i>commandName</i>
	 * @return the value of the field
	 */
	@JsonProperty("commandName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getCommandName() {
		return _fldCommandName.getValue();
	}



	/**
	 * Sets the field <i>commandName</i> to the given value without copying it. A null,
	 * uninitialized or null-valued value clears the field.
	 * 
	 * @param val the value to lend - must be immutable.
	 */
	@JsonIgnore
	public final void lendCommandName(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setCommandName((String)null);
		} else {
			if (!val.isImmutable())
				throw new IllegalArgumentException("value is mutable");

			_fldCommandName.setValue(val);
			_isDirty = true;
		}
	}

	/**
	 * Sets the field <i>commandName</i> from a scalar value
	 * @param val the scalar value
	 */
	@JsonIgnore
	public final void setCommandNameFrom(long val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldCommandName.setValueFrom(val);
		_isDirty = true;
	}

	/**
	 * Returns the value of the field <i>commandName</i> as an XString without instantiating a String
	 * @param factory the factory used to create the returned XString
	 * @return the value of the field, or null if the field has no value
	 */
	@JsonIgnore
	public final <T extends com.prilavia.lang.XString> T getCommandNameTo(com.prilavia.lang.XString.Factory<T> factory) {
		if (_fldCommandName.hasValue()) {
			T to = factory.create(false);
			_fldCommandName.getValueTo(to);
			return to;
		}
		return null;
	}

	/**
	 * Sets the field <i>commandName</i> with the content of an XString.
	 * @param val the value to copy; null or a null value clears the field
	 */
	@JsonIgnore
	public final void setCommandNameFrom(com.prilavia.lang.XString val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldCommandName.clearValue();
		}
		else {
			_fldCommandName.setValueFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Copies the value of the field <i>commandName</i> into an XString without instantiating a String
	 * @param val the val into which the value is to be put
	 */
	@JsonIgnore
	public final void getCommandNameTo(com.prilavia.lang.XString val) {
		_fldCommandName.getValueTo(val);
	}

	/**
	 * Returns the scalar value of the field <i>commandName</i> without instantiating an String
	 * and without copying the underlying value.
	 * @return the value of the field
	 */
	@JsonIgnore
	public final com.prilavia.lang.XString getCommandNameUnsafe() {
		return _fldCommandName.getRawValue();
	}

	/**
	 * Sets the field <i>commandName</i> with the content of the field
	 * @param val the field from which to copy
	 */
	@JsonIgnore
	public final void setCommandNameFrom(com.prilavia.xbuf.XbufStringField val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		if (val == null)
			throw new IllegalArgumentException("val cannot be null");
		_fldCommandName.setValueFrom(val);
		_isDirty = true;
	}


	/**
	 * Returns the xbuf field backing <i>commandName</i>.
	 *
	 * @return the field
	 */
	@JsonIgnore
	public final com.prilavia.xbuf.XbufStringField getCommandNameField() {
		return _fldCommandName;
	}

	/**
	 * Returns true if the CommandName field has a value.
	 * @return whether or not the field currently has a value.
	 */
	public final boolean hasCommandName() {
		return _fldCommandName.hasValue();
	}

	/**
	 * Clears the field <i>CommandName</i> of any existing value.
	 */
	public final void clearCommandName() {
		_fldCommandName.clearValue();
		_isDirty = true;
	}



	/**
	 * Returns the id of this field (18)
	 *
	 * @return the id of this field.
	 */
	public final static int getParametersFieldId() {
		return 18;
	}

	/**
	 * Creates a buffer to be used as an initializer for repeated fields of this type.
	 *
	 * @param initialBufferLength the length of the buffer to create
	 * @param isNative whether or not the buffer should be allocated in native memory
	 * @return the {@link com.prilavia.xbuf.XbufRepeatedStringFieldBuffer} that was created.
	 */
	public final static com.prilavia.xbuf.XbufRepeatedStringFieldBuffer createParametersFieldBuffer(int initialBufferLength, boolean isNative) {
		// Buffers made here use field id 18 and the Throw null-check policy, matching the
		// parameters entry in createSchema.
		return com.prilavia.xbuf.XbufStringListField.createFieldBuffer((short)18, false, XbufField.NullValueCheckPolicy.Throw, initialBufferLength, isNative);
	}

	/**
	 * Sets the value of the field <i>parameters</i>
	 * @param val the values to set
	 */
	@JsonProperty("parameters")
	public final void setParameters(String[] val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldParameters.clearValue();
		if (val != null && val.length > 0) {
			_fldParameters.setValues(val);
		}
		_isDirty = true;
	}

	/**
	 * Sets the field <i>parameters</i> from the values of an iterator
	 * @param val the iterator over the values to set
	 */
	@JsonIgnore
	public final void setParametersFrom(com.prilavia.lang.XIterator<String> val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldParameters.clearValue();
		// toFirst rewinds the iterator before the emptiness check, so an iterator that was already
		// used is still read from the start.
		if (val != null && val.toFirst().hasNext()) {
			_fldParameters.setValuesFrom(val);
		}
		_isDirty = true;
	}

	/**
	 * Adds a single value of type String to the parameters field.
	 * @param val the scalar value
	 */
	@JsonIgnore
	public final void addParameters(String val) {
		if (readOnly)
			throw new IllegalStateException("node is read only");
		_fldParameters.addValue(val);
		_isDirty = true;
	}


	/**
	 * Returns the values of the field <i>parameters</i>
	 * @return the value of the field
	 */
	@JsonProperty("parameters")
	@JsonInclude(JsonInclude.Include.NON_EMPTY)
	public final String[] getParameters() {
		return _fldParameters.getValuesOrNullIfNotSet() != null ? _fldParameters.getValuesAsArray() : null;
	}

	/**
	 * Returns the values of the field <i>parameters</i>. If no values are present
	 * then this will return an empty array
	 *
	 * @return values value of the field
	 */	
	@Override
	public final String[] getParametersEmptyIfNull() {
		String[] val = getParameters();
		return val != null ? val : _fldParameters.getValuesAsArray();
	}

	/**
	 * Returns an iterator over the repeating values in the field <i>parameters</i>
	 *
	 * @return the value iterator
	 */
	@JsonIgnore
	public final com.prilavia.lang.XStringIterator getParametersIterator() {
		return _fldParameters.getValueIterator();
	}

	/**
	 * Clears all values from <i>parameters</i>
	 */
	public final void clearParameters() {
		_fldParameters.clearValue();
		_isDirty = true;
	}

	/**
	 * Returns true if this object has been modified since it was last synced or deserialized.
	 * @return whether or not the object is dirty.
	 */
	public final boolean isDirty() {
		return _isDirty;
	}

	/**
	 * Creates the schema for this object type.
	 * @return the schema instance
	 */
	public final static com.prilavia.xbuf.XbufSchema createSchema() {
		// Array positions are the schema indices, and they must stay in step with fieldMapById and
		// fieldMapByName (for example 217 -> 1) and with the index tests in sync. Reordering one
		// without the others misplaces fields.
		XbufField[] fields = new XbufField[8];

		fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
		fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)217, "CorrelationId");
		fields[2] = com.prilavia.xbuf.XbufStringField.create((short)216, "AdminClientId");
		fields[3] = com.prilavia.xbuf.XbufStringField.create((short)218, "XvmName");
		fields[4] = com.prilavia.xbuf.XbufStringField.create((short)219, "AdminClientCompatLevel");
		fields[5] = com.prilavia.xbuf.XbufStringField.create((short)16, "Target");
		fields[6] = com.prilavia.xbuf.XbufStringField.create((short)17, "CommandName");
		fields[7] = com.prilavia.xbuf.XbufStringListField.create((short)18, "Parameters", false, XbufField.NullValueCheckPolicy.Throw);


		// Uses the static maps built in the class's last static block; these are filled during
		// class loading, before any instance can call this method.
		return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
	}

	// Syncs first, so the bytes reflect the latest setters. The result is a fresh copy,
	// independent of the packet buffer.
	public final byte[] serializeToByteArray() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The returned buffer is filled from index 0 to its capacity, and its position is left
		// wherever getTo leaves it.
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	// The caller owns the returned IOBuffer and must dispose it, as copyInto does.
	public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Takes an extra reference for the caller, who must dispose the packet; this object keeps its
	// own reference.
	public final PktPacket serializeToPacket() {
		sync();
		_packet.acquire();
		return _packet;
	}

	// Resets the container before decoding so no field from earlier content survives. A successful
	// load counts as clean, so it is not dirty. Failures are wrapped in RuntimeException.
	public final SrvMonInvokeCommandRequest deserializeFromByteArray(byte[] array) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public final SrvMonInvokeCommandRequest deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark and reset in finally restore the caller's position, so the buffer reads the same
		// afterwards whether decoding worked or not.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	// Copies the packet's body bytes into this object's own packet. The passed packet is always
	// disposed, even on failure, so the caller gives up its reference.
	public final SrvMonInvokeCommandRequest deserializeFromPacket(PktPacket packet) {
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		finally {
			packet.dispose();
		}
	}

	// With optimization bit 1 set, sync always goes to the container and ignores the dirty flag.
	// Otherwise a clean object returns at once.
	public final void sync() {
		if ((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		if (!_isDirty)
			return;

		PktBuffer buffer = _container.getBackingBuffer();
		int pos = 0;
		// syncPrepare returns the offset where field writing starts. Each field's sync returns the
		// bytes it wrote, which are added to pos to advance it.
		pos = _container.syncPrepare();

		try {
			// This return still runs the finally block, so syncDone is called and the object is
			// marked clean even though no field was written here.
			if (_lateSyncBoundary == Integer.MAX_VALUE)
				return;

			boolean[] hasValues = _container.getHasValues();

			// Fields are written in schema order (indices 0-7). Only fields at or after the
			// late-sync boundary that hold a value are written; a boundary of 3 skips xRogType,
			// correlationId and adminClientId.
			if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
				pos+=_fldXRogType.sync(buffer, pos);

			if (1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index])
				pos+=_fldCorrelationId.sync(buffer, pos);

			if (2 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index])
				pos+=_fldAdminClientId.sync(buffer, pos);

			if (3 >= _lateSyncBoundary && hasValues[_fldXvmName.index])
				pos+=_fldXvmName.sync(buffer, pos);

			if (4 >= _lateSyncBoundary && hasValues[_fldAdminClientCompatLevel.index])
				pos+=_fldAdminClientCompatLevel.sync(buffer, pos);

			if (5 >= _lateSyncBoundary && hasValues[_fldTarget.index])
				pos+=_fldTarget.sync(buffer, pos);

			if (6 >= _lateSyncBoundary && hasValues[_fldCommandName.index])
				pos+=_fldCommandName.sync(buffer, pos);

			if (7 >= _lateSyncBoundary && hasValues[_fldParameters.index])
				pos+=_fldParameters.sync(buffer, pos);

		}
		finally {
			// Always runs, so the container is never left in a prepared state after an exception.
			_container.syncDone();
			_isDirty = false;
		}
	}

	// An object counts as pooled only while its packet belongs to a pool.
	protected final boolean isPooled() {
		return (_packet != null && _packet.getPool() != null);
	}	



	public final SrvMonInvokeCommandRequest copy() {
		SrvMonInvokeCommandRequest copy = create();
		copyInto(copy);
		return copy;
	}

	// Copies by serializing into a native IOBuffer and deserializing it into the target. The
	// target's earlier content is fully replaced, and the temporary buffer is released and
	// disposed afterwards.
	public final void copyInto(SrvMonInvokeCommandRequest copy) {
 		if (copy.readOnly)
			throw new IllegalStateException("copy target is read only");

		com.prilavia.io.IOBuffer buffer = this.serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();
		copyCopyableFieldsToCopy(copy);
	}
	

	// Called by the container to decode fields from buffer at pos. Returns the number of bytes
	// consumed, and 0 when either optimization bit 1 or bit 2 is set.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

		if ((_optimizationHints & 1) == 1) 
				return 0;

		if ((_optimizationHints & 2) == 2) 
				return 0;

		int limit = buffer.getLength();
		int len = 0;
		// Nothing left to read: report 0 bytes consumed.
		if (pos + len >= limit)
			return len;

		// fields are read in schema order; fields outside the field interest are skipped
		short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);

		// Each field is recognised only at its place in the fixed order 1, 217, 216, 218, 219, 16,
		// 17, 18. An id that is unknown or out of order ends decoding, and the length read so far
		// is returned.
		if (id == 1) {
			// A field outside the interest mask is skipped by its encoded length, so reading stays
			// aligned with the next field.
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1l) != 0) ? this._fldXRogType.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			// Stops when the end of the buffer is reached, so no id is read past the limit.
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 217) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2l) != 0) ? this._fldCorrelationId.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 216) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4l) != 0) ? this._fldAdminClientId.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 218) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8l) != 0) ? this._fldXvmName.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 219) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16l) != 0) ? this._fldAdminClientCompatLevel.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 16) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32l) != 0) ? this._fldTarget.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 17) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64l) != 0) ? this._fldCommandName.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		if (id == 18) {
			len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128l) != 0) ? this._fldParameters.desync(buffer, pos+ len, frameOnly): com.prilavia.xbuf.XbufField.skip(buffer, pos+ len, varintDesyncLength);
			if (pos + len >= limit)
				return len;
			id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos+ len, varintDesyncLength);
		}

		return len;
	}






	
	// Always false for this type.
	public boolean needsSync() {
		return false;
	}

	




	/* MessageReflector implementation */

	/**
	 * Tests whether the specified field path exists, either as a reflectable field of
	 * this type or as a path reachable on the provided message.
	 *
	 * @param message the message to consider
	 * @param name the path to the desired value - cannot be null
	 * @return whether or not the field path is reachable from the
	 *         specified message.
	 */
	public final boolean fieldExists(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// A name counts if it is one of the registered names, in either spelling, or a path
		// reachable on message by reflection.
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	/**
	 * Tests whether the field evaluates to a scalar value that the reflection engine can
	 * get directly: a reflectable field of this type, an enum, a primitive, a Date, a Currency,
	 * a String or an XString.
	 *
	 * @param message the message to consider - cannot be null
	 * @param name the path to the desired value - cannot be null
	 */
	public final boolean isFieldReflectable(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// Registered names answer without reflection. Any other name needs a non-null message,
		// since message.getClass() is called on it.
		if (reflectableFields.containsKey(name))
			return true;
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Arrays are never treated as reflectable, even arrays of a reflectable type.
		if (c == null || c.isArray())
			return false;
		else if (c.isEnum() || c.isPrimitive())
			return true;
		else if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
			return true;
		else
			return false;
	}

	/**
	 * Gets the value for a field path as a String.
	 *
	 * @param message the message to consider
	 * @param name the path to the desired value - cannot be null
	 * @return the String representation of the field value or null if no value exists.
	 */
	public final String getFieldValueAsString(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		// Dots split the name into path components, so "a.b" becomes ["a", "b"].
		return getFieldValueAsString(message, name.split("\\."));
	}

	/**
	 * Gets the value for a field path of this object as a String.
	 *
	 * @param message unused; the value is read from this object
	 * @param pathComponents the components of the path to consider - cannot be empty or null
	 * @return the String representation of the field value or null if no value exists.
	 */
	public final String getFieldValueAsString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// Multi-part paths are resolved by reflection on this object, not on message. A single
		// name only matches a registered field; anything else returns null.
		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}

		RogField<SrvMonInvokeCommandRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			// Scalar fields give their value even when unset, such as 0 for a missing
			// correlationId. String fields give null when unset.
			return val != null ? val.toString() : null;
		}
		return null;
	}

	/**
	 * Gets the value for a field path as an XString.
	 *
	 * @param message the message to consider
	 * @param name the path to the desired value - cannot be null
	 * @return the String representation of the field value or null if no value exists.
	 */
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	/**
	 * Gets the value for a field path of this object as an XString.
	 *
	 * @param message unused; the value is read from this object
	 * @param pathComponents the components of the path to consider - cannot be empty or null
	 * @return the String representation of the field value or null if no value exists.
	 */
	public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// Creates a new XString each call, built from toString of the value.
			return object == null ? null : com.prilavia.lang.XString.create(object.toString());
		}

		RogField<SrvMonInvokeCommandRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			Object val = accessor.getValue(this);
			return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
		}
		return null;
	}

	/**
	 * Appends the encoded value for a field path to an XString.
	 *
	 * @param message the message to consider
	 * @param name the path to the desired value - cannot be null
	 * @param target the target XString to append the value into - cannot be null
	 * @return true if a value was appended and false otherwise
	 */
	public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	/**
	 * Appends the encoded value for a field path of this object to an XString.
	 *
	 * @param node unused; the value is read from this object
	 * @param pathComponents the components of the path to consider - cannot be empty or null
	 * @param target the target XString to append the value into - cannot be null
	 * @return true if a value was appended and false otherwise
	 */
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
		if (pathComponents == null || pathComponents.length == 0)
			throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		if (pathComponents.length != 1) {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			if (object == null)
				return false;
			target.append(object.toString());
			return true;
		}

		RogField<SrvMonInvokeCommandRequest, ?> accessor = reflectableFields.get(pathComponents[0]);
		if (accessor != null) {
			// Lets the accessor decide, so unset fields, and string fields whose raw value is
			// uninitialized, return false without touching target.
			return accessor.appendValueTo(this, target);
		}
		return false;
	}

	// IStoreObject stubs
	public final IStoreObject.EncodingType getContentEncodingType() { 
		return IStoreObject.EncodingType.Xbuf; 
	}
	public final PktPacket serialize() {
		return serializeToPacket();
	}
	public final SrvMonInvokeCommandRequest deserialize(PktPacket packet) {
		return deserializeFromPacket(packet);
	} 
	// Ignores both arguments and returns this unchanged.
	public final IStoreObject setFieldValue(int id, Object val) { 
		// no-op
		return this;
	}


	// Builds a new mapper on every call. Only annotated members are used, and indentation follows
	// the nv.indent.json runtime property, which defaults to false.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
		ObjectMapper mapper = new ObjectMapper();
		boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
		mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
		.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_FIELDS, false)
		.configure(MapperFeature.AUTO_DETECT_SETTERS, false)
		.configure(MapperFeature.AUTO_DETECT_CREATORS, false)
		.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
		.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
		.configure(SerializationFeature.INDENT_OUTPUT, indent);
		// Dates are written in GMT, for example 20240101-09:05:03.007.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata on and no indent, the output has the form {"metadata": {...}, "data":
			// {...}}. A null name falls back to "metadata" or "data".
			if (includeMetadata	) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			// Closes the outer object opened above; without metadata the payload is written alone.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(),"utf-8");
		}
		catch (Exception e) {
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}

	public final String toJsonString() {
		return toJsonString(false, null, null);
	}	

	protected final void visitFields(RogGraphVisitor visitor) {
		// Fields are visited in the order given by JsonPropertyOrder.
		visitField(visitor, "xRogType", this.getXRogType());
		visitField(visitor, "correlationId", this.getCorrelationId());
		visitField(visitor, "adminClientId", this.getAdminClientId());
		visitField(visitor, "xvmName", this.getXvmName());
		visitField(visitor, "adminClientCompatLevel", this.getAdminClientCompatLevel());
		visitField(visitor, "target", this.getTarget());
		visitField(visitor, "commandName", this.getCommandName());
		visitField(visitor, "parameters", this.getParameters());
	}

	public final String toString() {
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString()).append(" {");
		int c = 0; 
		// Unset scalar fields are left out. The counter c places a comma before every field after
		// the first one written.
		if (hasXRogType())
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		if (hasCorrelationId())
			builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
		if (hasAdminClientId())
			builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
		if (hasXvmName())
			builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
		if (hasAdminClientCompatLevel())
			builder.append(0 == c++ ? "" : ",").append("AdminClientCompatLevel=").append(getAdminClientCompatLevel());
		if (hasTarget())
			builder.append(0 == c++ ? "" : ",").append("Target=").append(getTarget());
		if (hasCommandName())
			builder.append(0 == c++ ? "" : ",").append("CommandName=").append(getCommandName());
		// Parameters is always written, as "Parameters=null" when unset.
		builder.append(0 == c++ ? "" : ",").append("Parameters=").append(Arrays.toString(getParameters()));
		builder.append("}");
		return builder.toString();
	}





	static {
		// These defaults apply until optimizeFor or setDesyncPolicy changes them. setDesyncPolicy
		// affects only containers set up afterwards.
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonInvokeCommandRequest.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonInvokeCommandRequest.class);

		// Sized for the eight fields; the doubles are the minimum and maximum load factors.
		fieldMapById = new OpenIntObjectHashMap(8, 0.0, 0.5);
 		fieldMapByName = new HashMap<String, Integer>(8);

		fieldMapById.put(1, 0);
		fieldMapByName.put("XRogType", 0);
		fieldMapById.put(217, 1);
		fieldMapByName.put("CorrelationId", 1);
		fieldMapById.put(216, 2);
		fieldMapByName.put("AdminClientId", 2);
		fieldMapById.put(218, 3);
		fieldMapByName.put("XvmName", 3);
		fieldMapById.put(219, 4);
		fieldMapByName.put("AdminClientCompatLevel", 4);
		fieldMapById.put(16, 5);
		fieldMapByName.put("Target", 5);
		fieldMapById.put(17, 6);
		fieldMapByName.put("CommandName", 6);
		fieldMapById.put(18, 7);
		fieldMapByName.put("Parameters", 7);
	}


}
