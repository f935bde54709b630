package com.prilavia.server.mon.lifecycle;

import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.util.UtlReflection;

import java.util.Arrays;

/**
 * ADM definition for message SrvMonAppStoreBindingFailedMessage.
 *
 * This class is not cloneable. Use the static create methods (backed by SrvMonLifecycleFactory)
 * to create/obtain a new object and the copy methods to create a deep copy of an existing object.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=18)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ 
    "xRogType", "eventTimestamp", "timestamp", "xvmHeader", "eventSource", "cause"
})
public final class SrvMonAppStoreBindingFailedMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.lifecycle.ISrvMonAppStoreBindingFailedMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable


 {

   /**
    * Empty typed array.
    */
  public static final SrvMonAppStoreBindingFailedMessage[] EMPTY_ARRAY = new SrvMonAppStoreBindingFailedMessage[0];

   /**
    * Pkt body class for this type.
    */
  public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {

    private PacketBody(java.util.Properties properties, boolean deserializable) {
      super(1118192, properties, deserializable);    }

        /**
     * Create a new writeable packet body for this type.
     */
    public static com.prilavia.pkt.PktBody create(java.util.Properties properties) {
      return new PacketBody(properties, true);
    }

    /**
     * Create a new writeable packet body for this type.
     */
    public static com.prilavia.pkt.PktBody create() {
      return create(null);
    }

  }

    /**
   * True if field reflectors should be used instead of XRogPath class traversal.
   */
  static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors",true);

    
	  // Setting a null value clears the field. getValue on an unset field returns the field's
	  // default, so callers check isFieldSet to tell the difference.
	  private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,Short> _accXRogType = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,Short>(0,"xRogType", com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage.class, "xRogType", Short.class, null) {
						private static final long serialVersionUID = 1L;
			@Override
		  public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, Short value) {
		    if (value == null) {
		  	    object.clearXRogType();
		    } else {
		  	    object.setXRogType(value.shortValue());		  		  			
		  	  }			
		  }
		  @Override
		  public final Short getValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.getXRogType();	
		  }
		  @Override
		  public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, com.prilavia.lang.XString target) {		    		    
		    if (!object.hasXRogType()) return false;
		    target.append(object.getXRogType());	
		    return true;
		  }
		  @Override
		  public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.hasXRogType();
		  }		  
				    };
	  private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,java.util.Date> _accEventTimestamp = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,java.util.Date>(0,"eventTimestamp", com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage.class, "eventTimestamp", java.util.Date.class, null) {
						private static final long serialVersionUID = 1L;
			@Override
		  public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, java.util.Date value) {
		    if (value == null) {
		  	    object.clearEventTimestamp();
		    } else {
		  	    object.setEventTimestamp(value);		  		  			
		  	  }			
		  }
		  @Override
		  public final java.util.Date getValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.getEventTimestamp();	
		  }
		  @Override
		  public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, com.prilavia.lang.XString target) {		    		    
		    // Only the presence check is specific to this type. Formatting of the date is left to
		    // the base accessor.
		    if (!object.hasEventTimestamp()) return false;
		    return super.appendValueTo(object, target);
		  }
		  @Override
		  public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.hasEventTimestamp();
		  }		  
				    };
	  private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,Long> _accTimestamp = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,Long>(0,"timestamp", com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage.class, "timestamp", Long.class, null) {
						private static final long serialVersionUID = 1L;
			@Override
		  public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, Long value) {
		    if (value == null) {
		  	    object.clearTimestamp();
		    } else {
		  	    object.setTimestamp(value.longValue());		  		  			
		  	  }			
		  }
		  @Override
		  public final Long getValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.getTimestamp();	
		  }
		  @Override
		  public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, com.prilavia.lang.XString target) {		    		    
		    if (!object.hasTimestamp()) return false;
		    target.append(object.getTimestamp());	
		    return true;
		  }
		  @Override
		  public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.hasTimestamp();
		  }		  
				    };
	  private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,String> _accEventSource = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,String>(0,"eventSource", com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage.class, "eventSource", String.class, null) {
						private static final long serialVersionUID = 1L;
			@Override
		  public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, String value) {
		    if (value == null) {
		  	    object.clearEventSource();
		    } else {
		  	    object.setEventSource(value);		  		  			
		  	  }			
		  }
		  @Override
		  public final String getValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.getEventSource();	
		  }
		  @Override
		  public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, com.prilavia.lang.XString target) {		    		    
		    if (!object.hasEventSource()) return false;	
		    // Appends the stored string directly instead of converting it to String. An
		    // uninitialized raw value counts as absent.
		    com.prilavia.lang.XString value = object._fldEventSource.getRawValue();
		    if (value != null && value.isInitialized()) {
		    	target.append(value);
		    	return true;
		    }
		    return false;			    
		  }
		  @Override
		  public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.hasEventSource();
		  }		  
				    };
	  private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,String> _accCause = new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,String>(0,"cause", com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage.class, "cause", String.class, null) {
						private static final long serialVersionUID = 1L;
			@Override
		  public final void setValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, String value) {
		    if (value == null) {
		  	    object.clearCause();
		    } else {
		  	    object.setCause(value);		  		  			
		  	  }			
		  }
		  @Override
		  public final String getValue(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.getCause();	
		  }
		  @Override
		  public final boolean appendValueTo(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object, com.prilavia.lang.XString target) {		    		    
		    if (!object.hasCause()) return false;	
		    com.prilavia.lang.XString value = object._fldCause.getRawValue();
		    if (value != null && value.isInitialized()) {
		    	target.append(value);
		    	return true;
		    }
		    return false;			    
		  }
		  @Override
		  public final boolean isFieldSet(com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage object) {		    		    
		    return object.hasCause();
		  }		  
				    };
			    
  private static final java.util.HashMap<String,com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,?>>(5);

  static {
    // register each accessor under both its capitalized and its property name
    reflectableFields.put("XRogType", _accXRogType);
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("EventTimestamp", _accEventTimestamp);
    reflectableFields.put("eventTimestamp", _accEventTimestamp);
    reflectableFields.put("Timestamp", _accTimestamp);
    reflectableFields.put("timestamp", _accTimestamp);
    reflectableFields.put("EventSource", _accEventSource);
    reflectableFields.put("eventSource", _accEventSource);
    reflectableFields.put("Cause", _accCause);
    reflectableFields.put("cause", _accCause);
  }

  // aggregated content
  private	com.prilavia.pkt.PktPacket _packet;
  private	com.prilavia.xbuf.XbufFieldContainer _container;

  private	int _lateSyncBoundary;
  private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;

  private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;

  private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;

  private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;

  private final com.prilavia.xbuf.XbufStringField _fldEventSource;

  private final com.prilavia.xbuf.XbufStringField _fldCause;

  private final com.prilavia.xbuf.XbufSchema _schema;
  @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;


  /**
   * The desync field interest the first type reflector was initialized with.
   */
  private static long[] _fieldInterestBitmask = null;
  private static volatile boolean _objectInstantiated;
  SrvMonAppStoreBindingFailedMessage() {
    // The no-arg form always starts with a new packet from the factory and no id.
    this(null,com.prilavia.pkt.PktFactory.getInstance().createPacket(1118192));
  }


   /**
    * Construct a new <code>SrvMonAppStoreBindingFailedMessage</code> object.
    *
    * This class is not cloneable. Use the createXXX methods on SrvMonLifecycleFactory to create
    * a new object and the copyXXX methods to create a deep copy.
    */

  SrvMonAppStoreBindingFailedMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
    // These type ids match the vfid, ofid and typeId values in the factory annotation.
    super((short)34,(short)34,(short)18,id,false);

    _schema = createSchema();
    _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
    _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
    _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("Timestamp");
    _fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
    _fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
    _fldCause = (com.prilavia.xbuf.XbufStringField)_schema.field("Cause");


    // bitmask fields
    _fieldBitmask = new long[1];

    // From this point setFieldInterest and optimizeFor throw IllegalStateException for this class.
    _objectInstantiated = true;


    // Created before setContentContainer, which may need it during a desync.
    varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();    

    setContentContainer(packet);
    setMessageReflector(this);
     }
  
  /**
   * Create a new <code>SrvMonAppStoreBindingFailedMessage</code>.
   */
  public static SrvMonAppStoreBindingFailedMessage create() {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessage();
  }


  /**
   * Create a new <code>SrvMonAppStoreBindingFailedMessage</code> with the supplied {@link com.eaio.uuid.UUID} instance.
   */
  public static SrvMonAppStoreBindingFailedMessage create(com.eaio.uuid.UUID id) {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessage(id);
  }

  /**
   * Create a <code>SrvMonAppStoreBindingFailedMessage</code> from the supplied packet.
   * The packet's body must be an Xbuf Content Container.
   */
  public static SrvMonAppStoreBindingFailedMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(packet);
  }

  /**
   * Create a <code>SrvMonAppStoreBindingFailedMessage</code> from an Xbuf serialized Content Packet.
   */
  public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer buffer) {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(buffer);
  }


  /**
   * Create a <code>SrvMonAppStoreBindingFailedMessage</code> from an Xbuf serialized Content Packet.
   */
  public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainerPacket(byte[] buffer) {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainerPacket(buffer);
  }

  /**
   * Create a <code>SrvMonAppStoreBindingFailedMessage</code> from an Xbuf serialized Content Container.
   */
  public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainer(java.nio.ByteBuffer buffer) {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(buffer);
  }


  /**
   * Create a <code>SrvMonAppStoreBindingFailedMessage</code> from an Xbuf serialized Content Container.
   */
  public static SrvMonAppStoreBindingFailedMessage createFromSerializedXbufContainer(byte[] buffer) {
    return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(buffer);
  }

  /**
   * Create a SrvMonAppStoreBindingFailedMessage from raw JSON representation.
   */
  public static SrvMonAppStoreBindingFailedMessage createFromRawJson(String json) {
      return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromRawJson(json);
  }
//// JSON deserialization
  public static SrvMonAppStoreBindingFailedMessage createFromJson(String json) {
     return SrvMonLifecycleFactory.createSrvMonAppStoreBindingFailedMessageFromJson(json);
  }

 
  /**
   * {@link com.prilavia.sma.MessageReflector} factory method.
   * Creates a <code>SrvMonAppStoreBindingFailedMessage</code> from the supplied serialized content buffer.
   */
  public static SrvMonAppStoreBindingFailedMessage createFrom(java.nio.ByteBuffer buffer) {
    return createFromSerializedXbufContainer(buffer);
  }

  /**
   * {@link com.prilavia.sma.MessageReflector} factory method.
   * Creates a <code>SrvMonAppStoreBindingFailedMessage</code> from the supplied serialized content buffer.
   */
  public static SrvMonAppStoreBindingFailedMessage createFrom(byte[] buffer) {
    return createFromSerializedXbufContainer(buffer);
  }


  private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy=com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStoreBindingFailedMessage.class);


  /**
   * Sets the desync policy with which this type will be instantiated
   * with.
   */
  public static final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy value) {
    _desyncPolicy = value;
  }

  /**
   * Gets the desync policy with which this type will be instantiated
   * with.
   */
  public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
    return _desyncPolicy;
  }


  
   /**
   * Sets the fields that are desyncd/synced for subsequent
   * instances of this class. If this method is not called,
   * then all fields are desynced/synced. The XRogType field is always included.
   * Once the first object of this class in the runtime has been instantiated,
   * this method cannot be called again.
   *
   * @param fieldIds the field ids to sync/desync.
   */
  public static final void setFieldInterest(java.util.List<Integer> fieldIds) {
    // The interest mask is only read when a fresh container receives its schema, so once any
    // instance exists, changing the mask would leave instances disagreeing about which fields are
    // decoded.
    if (_objectInstantiated)
      throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
    _fieldInterestBitmask = new long[1];
    // Builds the field-interest bitmask. Each schema field has its own bit: XRogType=1, which is
    // always set, EventTimestamp (6022)=2, Timestamp (16)=4, XvmHeader (6019)=8, EventSource
    // (6021)=16 and Cause (17)=32. For example, fieldIds [16, 17] gives 1|4|32 = 37.
    _fieldInterestBitmask[0] |= 1;    if (fieldIds.contains(6022)) {
      _fieldInterestBitmask[0] |= 2;    }    if (fieldIds.contains(16)) {
      _fieldInterestBitmask[0] |= 4;    }    if (fieldIds.contains(6019)) {
      _fieldInterestBitmask[0] |= 8;

      // recursively set field interest for the nested xvmheader
      com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
         }    if (fieldIds.contains(6021)) {
      _fieldInterestBitmask[0] |= 16;    }    if (fieldIds.contains(17)) {
      _fieldInterestBitmask[0] |= 32;    }

  }

  
  private void setContentContainer(com.prilavia.pkt.PktPacket packet) {
    // Tag 3 links the packet back to this object. It is cleared again when the packet is replaced.
    packet.setTag(3, this);
    
    _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();

    // Only a container without a schema is given this object as desyncer, plus the policy and
    // interest-filtered schema. A container that already has a schema keeps its settings, and
    // _lateSyncBoundary keeps its prior value (0 on a new object), so every field is synced.
    if (_container.getSchema() == null) {
      _container.setDesyncer(this)
        .setDesyncPolicy(_desyncPolicy)
        .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
      _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
    }

       // The type id is stamped only on content that was not decoded from bytes, so an incoming
       // message keeps the XRogType it arrived with.
       if (!_container.getWasDesyncd()) {
      setXRogType(getType());
    }

    // The new packet is registered first. Then the old packet's back-reference is cleared before
    // it is disposed, so it never points at this object after release. Finally the new packet is
    // acquired because this object now holds it.
    this.setMessage(ENCODING_TYPE_XBUF, packet);

    if (_packet != null) {
      _packet.setTag(3,null);
      _packet.dispose();
    }
    _packet = packet;
    packet.acquire();
  }
  

  private void clearFieldReferences() {
    // dispose any field implementation if necessary
    if (getXvmHeader() != null) {
      getXvmHeader().dispose();
    }

  }

  /**
   * Clear all contents. The nested XvmHeader is cleared of content and then released.
   */  
  public final void clearContent() {
    clearXRogType();
    clearEventTimestamp();
    clearTimestamp();
     // The header's content is wiped before clearXvmHeader releases it, so any other holder sees
     // an empty header.
     if (getXvmHeader() != null) {
      getXvmHeader().clearContent();
    }
    clearXvmHeader();
    clearEventSource();
    clearCause();
  }


  
  /**
   * Propagate the set state of the container fields to the field bitmask.
   */
  public final void syncFieldBitmask() {     if (hasXRogType()) {
      _fieldBitmask[0] |= 1;
    } else {
      _fieldBitmask[0] &= ~1;
    }
    if (hasEventTimestamp()) {
      _fieldBitmask[0] |= 2;
    } else {
      _fieldBitmask[0] &= ~2;
    }
    if (hasTimestamp()) {
      _fieldBitmask[0] |= 4;
    } else {
      _fieldBitmask[0] &= ~4;
    }
    if (getXvmHeader() != null) {
      getXvmHeader().syncFieldBitmask();
    }
    if (hasEventSource()) {
      _fieldBitmask[0] |= 16;
    } else {
      _fieldBitmask[0] &= ~16;
    }
    if (hasCause()) {
      _fieldBitmask[0] |= 32;
    } else {
      _fieldBitmask[0] &= ~32;
    }
  }


  
  /**
   * Propagate changes from the field bitmask to the internal XbufField references
   */
  public final void desyncFieldBitmask() {     if ((_fieldBitmask[0] & 1L) == 0L) {
      clearXRogType();
    }
    if ((_fieldBitmask[0] & 2L) == 0L) {
      clearEventTimestamp();
    }
    if ((_fieldBitmask[0] & 4L) == 0L) {
      clearTimestamp();
    }
    if (getXvmHeader() != null) {
      getXvmHeader().desyncFieldBitmask();
    }
    if ((_fieldBitmask[0] & 16L) == 0L) {
      clearEventSource();
    }
    if ((_fieldBitmask[0] & 32L) == 0L) {
      clearCause();
    }
  }


  /**
   * Gets the backing buffer of the field container for this object.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
    return _container.getBackingBuffer();
  }

  /**
   * Set the default optimization strategy for objects of this type.
   * This method can be used anytime until the first object of this class is instantiated.
   */
  public final static void optimizeFor(int optimization) {

    // Hints are read by every instance in sync and desync, so changing them after the first
    // instance exists is refused.
    if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");

    _optimizationHints=optimization;
  }


  private static int _optimizationHints=com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStoreBindingFailedMessage.class);

  
  /**
   * Get the packet backing the object. This may return null.
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.pkt.PktPacket getPacket() {
    return _packet;
  }


  public final com.google.protobuf.Message serializeToProtobuf() {
    throw new UnsupportedOperationException();
  }


  /**
   * Serializes to a RAW JSON string without meta data.
   */
  public final String serializeToRawJson() {
     java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
     try {
        // Checked exceptions from the mapper are wrapped. Unchecked ones pass through unchanged.
        SrvMonLifecycleFactory.mapper.writeValue(baos, this);
        return new String(baos.toByteArray(),
                "utf-8");
     }
     catch (Exception e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        throw new RuntimeException(e);
     }	  
  }

  /**
   * Serializes to a JSON string, including the synced field bitmask.
   */
  public final String serializeToJson() {
    // The bitmask is refreshed first, so the _xFieldBitmask_ property written to JSON reflects
    // which fields are currently set.
    syncFieldBitmask();
    return serializeToRawJson();
  }

  @Override
  public final SrvMonAppStoreBindingFailedMessage deserializeFromProtobuf(com.google.protobuf.Message pbMessage) {
    throw new UnsupportedOperationException();    
  }

  /**
   * Deserializes from raw JSON string.
   * The string is raw JSON without metadata.
   */
  public final SrvMonAppStoreBindingFailedMessage deserializeFromRawJson(String json) {
    try {
       // Existing content is cleared first, so keys absent from the JSON leave fields unset
       // instead of keeping old values. All failures come back as RuntimeException.
       clearContent();
       SrvMonLifecycleFactory.mapper.reader().withValueToUpdate(this).readValue(json);
       return this;
    }
    catch (Exception e) {
        throw new RuntimeException(e);
    }

  }

  /**
   * Deserializes from JSON string and applies the field bitmask it carries.
   */
  @Override
  public final SrvMonAppStoreBindingFailedMessage deserializeFromJson(String json) {
    deserializeFromRawJson(json);
    // After the raw JSON is read, any field whose bit is clear in the carried bitmask is cleared.
    desyncFieldBitmask();
    return this;
  }

  @Override
  public final void setAsReadOnly() {
    super.setAsReadOnly();

    // set aggregated types to read-only
    if (getXvmHeader() != null) {
      getXvmHeader().setAsReadOnly();
    }  }

  @Override
  public int dispose() {
    int count = super.dispose();
    // Field references and the packet are released only when the last reference goes. The bitmask
    // and dirty flag are reset so a pooled instance starts clean.
    if (count == 0) {
      clearFieldReferences();
      _packet.dispose();
      Arrays.fill(this._fieldBitmask, 0L);
      _isDirty = false;
    }
    return count;
  }

  
  @Override
  public void undispose(com.eaio.uuid.UUID id) {
    super.undispose(id);
    // Mirrors dispose: the packet released there is acquired again here, and a non-decoded object
    // gets its type id restamped.
    if(!_container.getWasDesyncd()) {
      setXRogType(getType());
    }    _packet.acquire();
  }


  
  public final void setPreserializedFields(com.prilavia.pkt.PktBuffer pbuf) {
    int length = pbuf.getLength();
    if (length > 0) {
      com.prilavia.io.IOBuffer buf = pbuf.getIOBuffer();
      java.nio.ByteBuffer jbuf = buf.takeBuffer();
      // The container's policy is switched to FrameContainer only for this decode. It is restored
      // in finally, even when decoding throws.
      com.prilavia.xbuf.XbufDesyncPolicy previousDesyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
        try {
          // Limits the decode to the reported length, so bytes past it in the shared buffer are
          // ignored. The buffer is always handed back.
          jbuf.limit(length);
          deserializeFromByteBuffer(jbuf);
        } finally {
          buf.releaseBuffer();    
        }
      } finally {
        _container.setDesyncPolicy(previousDesyncPolicy);
      }
    } else  {
        com.prilavia.xbuf.XbufDesyncPolicy previousDesyncPolicy = _container.getDesyncPolicy();
      try {
        _container.setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);        
        // An empty pre-serialized buffer still goes through a decode of zero bytes, which resets
        // the container and clears field references.
        deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
      } finally {
        _container.setDesyncPolicy(previousDesyncPolicy);
      }
    }
  }

  
  /**
   * Gets the field id of the XRogType field.
   */
  public final static int getXRogTypeFieldId() {
    return 1;
  }

  /**
   * Sets the value of the XRogType field.
   */
  @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
  public final void setXRogType(short value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    
    _fldXRogType.setValue(value);
    _isDirty = true;
  }
  
  /**
   * Gets the value of the XRogType field.
   */
  @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  public final short getXRogType() {
  
    return _fldXRogType.getValue();
  }
  
  
  /**
   * Internal method for deserialisation. Not to be used by user code. This method throws IllegalArgumentException if val is null
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldXRogType.setValueFrom(val);
    _isDirty = true;
  }
  

  /**
   * Accesses the underlying field reference backing the value of the XRogType field. Internal use only
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
    return _fldXRogType;
  }
  
  /**
   * Indicates whether the XRogType field has been set.
   */
  public final boolean hasXRogType() {
    return _fldXRogType.hasValue();
  }
  
  
  /**
   * Clears the value of the XRogType field.
   */
  public final void clearXRogType() {
    _fldXRogType.clearValue();
    _isDirty = true;
  }
  

  /**
   * Gets the field id of the EventTimestamp field.
   */
  public final static int getEventTimestampFieldId() {
    return 6022;
  }

  /**
   * Sets the value of the EventTimestamp field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
  public final void setEventTimestamp(java.util.Date value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    
    // A null Date or one before the epoch clears the field instead of storing it. For example, new
    // Date(-1) leaves hasEventTimestamp() false.
    if (value == null || value.getTime() < 0) {
      _fldEventTimestamp.clearValue();
    } else {
      _fldEventTimestamp.setValue(value);
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value of the EventTimestamp field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.util.Date getEventTimestamp() {
  
    return _fldEventTimestamp.getValue();
  }
  
  
  /**
   * Sets the timestamp value of the EventTimestamp field. Prefer this instead of setEventTimestamp for performance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventTimestampAsTimestamp(long value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // Negative millisecond values clear the field, the same as the Date setter.
    if (value < 0) {
      _fldEventTimestamp.clearValue();  
    } else {
      _fldEventTimestamp.setValueAsTimestamp(value);
    }
    _isDirty = true;
  }
  
  /**
   * Gets the timestamp value of the EventTimestamp field. Prefer this instead of getEventTimestamp for performance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final long getEventTimestampAsTimestamp() {
    return _fldEventTimestamp.getValueAsTimestamp();
  }
  
  
  /**
   * Internal method for deserialisation. Not to be used by user code. This method throws IllegalArgumentException if val is null
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldEventTimestamp.setValueFrom(val);
    _isDirty = true;
  }
  

  /**
   * Accesses the underlying field reference backing the value of the EventTimestamp field. Internal use only
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField() {
    return _fldEventTimestamp;
  }
  
  /**
   * Indicates whether the EventTimestamp field has been set.
   */
  @Override
  public final boolean hasEventTimestamp() {
    return _fldEventTimestamp.hasValue();
  }
  
  
  /**
   * Clears the value of the EventTimestamp field.
   */
  @Override
  public final void clearEventTimestamp() {
    _fldEventTimestamp.clearValue();
    _isDirty = true;
  }
  

  /**
   * Gets the field id of the Timestamp field.
   */
  public final static int getTimestampFieldId() {
    return 16;
  }

  /**
   * Sets the value of the Timestamp field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
  @Deprecated
  public final void setTimestamp(long value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    
    _fldTimestamp.setValue(value);
    _isDirty = true;
  }
  
  /**
   * Gets the value of the Timestamp field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
  @Deprecated
  public final long getTimestamp() {
  
    return _fldTimestamp.getValue();
  }
  
  
  /**
   * Internal method for deserialisation. Not to be used by user code. This method throws IllegalArgumentException if val is null
   */
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  @Deprecated
  public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldTimestamp.setValueFrom(val);
    _isDirty = true;
  }
  

  /**
   * Accesses the underlying field reference backing the value of the Timestamp field. Internal use only
   */
  
  @com.fasterxml.jackson.annotation.JsonIgnore
  @Deprecated
  public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
    return _fldTimestamp;
  }
  
  /**
   * Indicates whether the Timestamp field has been set.
   */
  @Override
  @Deprecated
  public final boolean hasTimestamp() {
    return _fldTimestamp.hasValue();
  }
  
  
  /**
   * Clears the value of the Timestamp field.
   */
  @Override
  @Deprecated
  public final void clearTimestamp() {
    _fldTimestamp.clearValue();
    _isDirty = true;
  }
  

  /**
   * Gets the field id of the XvmHeader field.
   */
  public final static int getXvmHeaderFieldId() {
    return 6019;
  }

  /**
   * Sets the value of the XvmHeader field.
   * The field container will take ownership of this instance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
  public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // The previous header is disposed only when a different instance replaces it. Setting the same
    // instance again keeps it alive.
    final SrvMonXvmHeader existing = getXvmHeader();
    if (existing != null) {
      if (value != existing) {
        existing.dispose();
      }
    }
    
    // The container takes the caller's reference, so the caller must not dispose it afterwards.
    if (value != null) {
      _fldXvmHeader.setValue(value);
    } else {
      _fldXvmHeader.clearValue();
  
  
    }
    _isDirty = true;
  }
  
  /**
   * Sets the value of the XvmHeader field without ownership transfer..
   */
  @Override
  public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader value) {
    // Acquiring first means the ownership handed over by setXvmHeader is an extra reference, and
    // the caller keeps its own.
    if (value != null) {
      value.acquire();
    }
    setXvmHeader(value);
  }
  
  /**
   * Gets the value of the XvmHeader field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() {
  
    return _fldXvmHeader.getValue();
  }
  
  
  /**
   * Ensures content is populated in the supplied local parameter if it has a value.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader local) {
    // Without a header value, the target is cleared instead of being left with stale content.
    if (hasXvmHeader()) {
      getXvmHeader().copyInto(local);
    } else {
      local.clearContent();
    }
  }
  
    
  /**
   * Gets the value of the XvmHeader field with its reference count acquired
   * on behalf of the caller.
   */
  @Override
  public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
    // The caller receives its own reference and must dispose it. Returns null when no header is
    // set.
    com.prilavia.server.mon.common.SrvMonXvmHeader val =  getXvmHeader();
    if (val != null) {
      val.acquire();    
    }
    return val;
  }
    
  /**
   * Indicates whether the XvmHeader field has been set.
   */
  @Override
  public final boolean hasXvmHeader() {
    return _fldXvmHeader.hasValue();
  }
  
  
  /**
   * Clears the value of the XvmHeader field.
   */
  @Override
  public final void clearXvmHeader() {
    // Clearing releases this object's reference to the header, so a header obtained through
    // getXvmHeader must not be used afterwards unless it was acquired.
    final SrvMonXvmHeader existing = getXvmHeader();
    if (existing != null) {
      existing.dispose();
    }
    
    _fldXvmHeader.clearValue();
  
  
        _isDirty = true;
  }
  

  /**
   * Gets the field id of the EventSource field.
   */
  public final static int getEventSourceFieldId() {
    return 6021;
  }

  /**
   * Sets the value of the EventSource field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
  public final void setEventSource(java.lang.String value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    
    if (value != null) {
      _fldEventSource.setValue(value);
    } else {
      _fldEventSource.clearValue();
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value of the EventSource field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.lang.String getEventSource() {
  
    return _fldEventSource.getValue();
  }
  

  /**
   * Sets the value of the EventSource field.
   * The field container will take ownership of this instance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendEventSource(com.prilavia.lang.XString value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // Only an initialized, non-null, immutable string is stored by reference. A mutable one is
    // rejected, because later edits would change this field. Null or empty-content input clears
    // the field.
    if (value != null && value.isInitialized() && !value.isNull()) {
      if (!value.isImmutable()) {
        throw new IllegalArgumentException("value is mutable");
      }
      _fldEventSource.setValue(value);
      _isDirty = true;
    } else {
      setEventSource((java.lang.String)null);
    }
  }
  
  
  /**
   * Sets the long value of the EventSource field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventSourceFrom(long value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldEventSource.setValueFrom(value);
    _isDirty = true;
  }

  
  /**
   * Creates an instance with the supplied factory and populates it with the content of this field.
   * Returns null if the field does not have content.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) {
    if (_fldEventSource.hasValue()) {
      // Returns a new string from the factory, or null when the field is unset, so the caller can
      // tell absent from empty.
      T local = factory.create(false);      
      _fldEventSource.getValueTo(local);    	
      return local;
    } else {
      return null;
    }
  }
  
  
  /**
   * Sets the value of the EventSource field. This version will take a copy of the content of the supplied instance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventSourceFrom(com.prilavia.lang.XString value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");            
    // Copies the content, so the caller may reuse or change its string afterwards. Null, or a
    // string whose content is null, clears the field.
    if (value != null && !value.isNull()) {
      _fldEventSource.setValueFrom(value);
    } else {
      _fldEventSource.clearValue();  
    } 
    _isDirty = true;
  }
  
  /**
   * Copies the content of the EventSource field into the supplied local parameter.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getEventSourceTo(com.prilavia.lang.XString local) {    
    _fldEventSource.getValueTo(local);
  }
  
  /**
   * Gets the internal string value of the EventSource field.
   * Access to this method should be restricted to usages that will not 
   * attempt to modify the string and are thread safe.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getEventSourceUnsafe() {
    return _fldEventSource.getRawValue();
  }
  
  /**
   * Internal method for deserialisation. Not to be used by user code. This method throws IllegalArgumentException if val is null
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldEventSource.setValueFrom(val);
    _isDirty = true;
  }
  

  /**
   * Accesses the underlying field reference backing the value of the EventSource field. Internal use only
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getEventSourceField() {
    return _fldEventSource;
  }
  
  /**
   * Indicates whether the EventSource field has been set.
   */
  @Override
  public final boolean hasEventSource() {
    return _fldEventSource.hasValue();
  }
  
  
  /**
   * Clears the value of the EventSource field.
   */
  @Override
  public final void clearEventSource() {
    _fldEventSource.clearValue();
    _isDirty = true;
  }
  

  /**
   * Gets the field id of the Cause field.
   */
  public final static int getCauseFieldId() {
    return 17;
  }

  /**
   * Sets the value of the Cause field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("cause")
  public final void setCause(java.lang.String value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    
    if (value != null) {
      _fldCause.setValue(value);
    } else {
      _fldCause.clearValue();
    }
    _isDirty = true;
  }
  
  /**
   * Gets the value of the Cause field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonProperty("cause")
  @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
  public final java.lang.String getCause() {
  
    return _fldCause.getValue();
  }
  

  /**
   * Sets the value of the Cause field.
   * The field container will take ownership of this instance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void lendCause(com.prilavia.lang.XString value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    // Same rule as lendEventSource: only immutable, initialized, non-null strings are kept by
    // reference, and anything null-like clears the field.
    if (value != null && value.isInitialized() && !value.isNull()) {
      if (!value.isImmutable()) {
        throw new IllegalArgumentException("value is mutable");
      }
      _fldCause.setValue(value);
      _isDirty = true;
    } else {
      setCause((java.lang.String)null);
    }
  }
  
  
  /**
   * Sets the long value of the Cause field.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCauseFrom(long value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");

    _fldCause.setValueFrom(value);
    _isDirty = true;
  }

  
  /**
   * Creates an instance with the supplied factory and populates it with the content of this field.
   * Returns null if the field does not have content.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final <T extends com.prilavia.lang.XString> T getCauseTo(com.prilavia.lang.XString.Factory<T> factory) {
    if (_fldCause.hasValue()) {
      T local = factory.create(false);      
      _fldCause.getValueTo(local);    	
      return local;
    } else {
      return null;
    }
  }
  
  
  /**
   * Sets the value of the Cause field. This version will take a copy of the content of the supplied instance.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCauseFrom(com.prilavia.lang.XString value) {
    if (this.readOnly) throw new IllegalStateException("node is read only");            
    // Copies the content. Null, or a string whose content is null, clears the field.
    if (value != null && !value.isNull()) {
      _fldCause.setValueFrom(value);
    } else {
      _fldCause.clearValue();  
    } 
    _isDirty = true;
  }
  
  /**
   * Copies the content of the Cause field into the supplied local parameter.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void getCauseTo(com.prilavia.lang.XString local) {    
    _fldCause.getValueTo(local);
  }
  
  /**
   * Gets the internal string value of the Cause field.
   * Access to this method should be restricted to usages that will not 
   * attempt to modify the string and are thread safe.
   */
  @Override
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.lang.XString getCauseUnsafe() {
    return _fldCause.getRawValue();
  }
  
  /**
   * Internal method for deserialisation. Not to be used by user code. This method throws IllegalArgumentException if val is null
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final void setCauseFrom(com.prilavia.xbuf.XbufStringField val) {
    if (this.readOnly) throw new IllegalStateException("node is read only");
    if (val == null) throw new IllegalArgumentException("val cannot be null");
    _fldCause.setValueFrom(val);
    _isDirty = true;
  }
  

  /**
   * Accesses the underlying field reference backing the value of the Cause field. Internal use only
   */
  @com.fasterxml.jackson.annotation.JsonIgnore
  public final com.prilavia.xbuf.XbufStringField getCauseField() {
    return _fldCause;
  }
  
  /**
   * Indicates whether the Cause field has been set.
   */
  @Override
  public final boolean hasCause() {
    return _fldCause.hasValue();
  }
  
  
  /**
   * Clears the value of the Cause field.
   */
  @Override
  public final void clearCause() {
    _fldCause.clearValue();
    _isDirty = true;
  }
  

  /**
   * true if fields have changed and sync is needed.
   */
  private boolean _isDirty;
  public final boolean isDirty() {
    return _isDirty;
  }

  

  // The array order sets each field's index. That index drives the late-sync boundary, the
  // has-values lookup in sync and the desync walk order, and fieldMapById/fieldMapByName must
  // match it.
  public final static com.prilavia.xbuf.XbufSchema createSchema() {
    com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[6];
    fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType");
    fields[1] = com.prilavia.xbuf.XbufVariableDateField.create((short)6022,"EventTimestamp");
    fields[2] = com.prilavia.xbuf.XbufVariableLongField.create((short)16,"Timestamp");
    fields[3] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create((short)6019,"XvmHeader");
    fields[4] = com.prilavia.xbuf.XbufStringField.create((short)6021,"EventSource");
    fields[5] = com.prilavia.xbuf.XbufStringField.create((short)17,"Cause");
  
  
    return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);  
  }

  
  /**
   * {@inheritDoc}
   */
  @Override
  public final byte[] serializeToByteArray() {
    // Pending field changes must be written into the backing buffer before its bytes are copied
    // out.
    sync();

    com.prilavia.pkt.PktBuffer pbuf = _packet.getBody().getBuffer();
    byte[] array = new byte[pbuf.getLength()];
    pbuf.getTo(0,array,0,array.length);
    return array;
  }
  
  /**
   * {@inheritDoc}
   */
  public final java.nio.ByteBuffer serializeToByteBuffer() {
    sync();
    com.prilavia.pkt.PktBuffer pbuf = _packet.getBody().getBuffer();    
    java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(pbuf.getLength());
    pbuf.getTo(0,buf,buf.capacity());
    return buf;
  }

  /**
   * {@inheritDoc}
   */
  public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean direct) {
    sync();
    com.prilavia.pkt.PktBuffer pbuf = _packet.getBody().getBuffer();    
    com.prilavia.io.IOBuffer buf = com.prilavia.io.IOBuffer.create(pbuf.getLength(),direct);
    pbuf.getTo(0,buf.getBufferUnsafe(),pbuf.getLength());
    return buf;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final com.prilavia.pkt.PktPacket serializeToPacket() {
    sync();
    // The caller gets an extra reference to the backing packet and must dispose it. The object
    // still owns its own reference.
    _packet.acquire();
    return _packet;
  }

  @Override
  public final SrvMonAppStoreBindingFailedMessage deserializeFromByteArray(byte[] array) {
    try {
      // Field references and container state are dropped before decoding, so fields missing from
      // the input do not keep earlier values. Any failure is rethrown unchecked.
      clearFieldReferences();
      _container.reset();

      _packet.getBody().deserialize(array, 0, array.length);
      _isDirty = false;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }

    return this;
  }

  @Override
  public final SrvMonAppStoreBindingFailedMessage deserializeFromByteBuffer(java.nio.ByteBuffer byteBuffer) {
    // The buffer's position is restored afterwards, so the caller's buffer reads as untouched even
    // when decoding fails.
    byteBuffer.mark();
    try {
      clearFieldReferences();
      _container.reset();

      _packet.getBody().deserialize(byteBuffer,byteBuffer.remaining());
      _isDirty = false;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      byteBuffer.reset();
    }

    return this;
  }

  @Override
  public final SrvMonAppStoreBindingFailedMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
    try {
      clearFieldReferences();
      _container.reset();

      _packet.getBody().deserialize(packet.getBody().getBuffer(),0,packet.getBody().getBuffer().getLength());
      _isDirty = false;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      // The supplied packet is disposed whether or not decoding succeeds, so the caller hands over
      // its reference on this call.
      packet.dispose();
    }

    return this;
  }


  /**
   * {@inheritDoc}
   */
  public final void sync() {
    // With optimization bit 1 set, syncing goes straight to the container and the dirty flag is
    // neither checked nor cleared here.
    if ((_optimizationHints & 1) == 1) {
      _container.sync(); return;
    }

    // A clean object has nothing to write, so the backing buffer is left as it is.
    if (!_isDirty) return;
    
    final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
    int pos = _container.syncPrepare();
    try {
      // MAX_VALUE means no field lies at or beyond the late-sync boundary, so nothing is written
      // here. The finally block still closes the sync and clears the dirty flag.
      if (_lateSyncBoundary == java.lang.Integer.MAX_VALUE) { return; }
      boolean[] hasValues = _container.getHasValues();

      // A field is written here only when its schema index is at or after the late-sync boundary.
      // Indexes follow the createSchema order. For example, with a boundary of 3, only XvmHeader
      // (3), EventSource (4) and Cause (5) are appended, each at the running pos.
      if(0 >= _lateSyncBoundary) {
        if (hasValues[_fldXRogType.index]) {
          pos+= _fldXRogType.sync(buffer,pos);
        }
      };
      if(1 >= _lateSyncBoundary) {
        if (hasValues[_fldEventTimestamp.index]) {
          pos+= _fldEventTimestamp.sync(buffer,pos);
        }
      };
      if(2 >= _lateSyncBoundary) {
        if (hasValues[_fldTimestamp.index]) {
          pos+= _fldTimestamp.sync(buffer,pos);
        }
      };
      if(3 >= _lateSyncBoundary) {
        if (hasValues[_fldXvmHeader.index]) {
          pos+= _fldXvmHeader.sync(buffer,pos);
        }
      };
      if(4 >= _lateSyncBoundary) {
        if (hasValues[_fldEventSource.index]) {
          pos+= _fldEventSource.sync(buffer,pos);
        }
      };
      if(5 >= _lateSyncBoundary) {
        if (hasValues[_fldCause.index]) {
          pos+= _fldCause.sync(buffer,pos);
        }
      };
    } finally {
      // Runs even when a field sync throws, so the container is never left mid-sync. The object is
      // still marked clean in that case.
      _container.syncDone();
      _isDirty = false;
    }
  }




  /**
   * Returns true if this object has been instantiated in a pool.
   */
  protected final boolean isPooled() {
    // False before a packet is attached or when the packet did not come from a pool.
    return _packet != null && _packet.getPool() != null;
  }

  /**
   * Create a duplicate copy of this structure.
   */
  @Override
  public final SrvMonAppStoreBindingFailedMessage copy() {
    SrvMonAppStoreBindingFailedMessage copy = SrvMonAppStoreBindingFailedMessage.create();
    copyInto(copy);
    return copy;
  }

  /**
   * Copy this structure into the supplied local variable.
   *
   * @param copy the target into which a copy of this structure must be saved.
   */
  @Override
  public final void copyInto(SrvMonAppStoreBindingFailedMessage copy) {
    // Refuses a read-only target before anything is serialized.
    if (copy.readOnly) {
      throw new IllegalStateException("copy target is read only");
    }
    
    // use serialization to create a copy (can possibly be optimised)
    final com.prilavia.io.IOBuffer buffer = this.serializeToIOBuffer(true);
    // The copy goes through a round trip via a direct buffer. The temporary buffer is released and
    // disposed before the non-serialized fields are copied across.
    copy.deserializeFromByteBuffer(buffer.takeBuffer());
    buffer.releaseBuffer().dispose();

    copyCopyableFieldsToCopy(copy);
  }
  
    
  // Walks the encoded fields in schema order and returns the bytes consumed from offset. A field
  // id that arrives out of this order, or an unknown one, is not consumed, and the walk ends
  // there. A null interest mask decodes every field. Otherwise, fields outside the mask are
  // skipped, but their bytes still count.
  public final int desync(com.prilavia.pkt.PktBuffer buffer, int offset, boolean shouldFrame) {
    // With either optimization bit 1 or bit 2 set, no field is decoded here and 0 bytes are
    // reported.
    if ((_optimizationHints & 1) == 1) {
      return 0;
    }
    
    if ((_optimizationHints & 2) == 2) {
      return 0;
    }
  
    int end = buffer.getLength();
    int bytesRead = 0;
    // An offset at or past the buffer length reads nothing and returns 0.
    if (offset+bytesRead >= end) return bytesRead;
    short fieldId = com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    if (fieldId==1) {
      bytesRead+= (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 1L) != 0L) ? _fldXRogType.desync(buffer,offset+bytesRead, shouldFrame) : com.prilavia.xbuf.XbufField.skip(buffer, offset+bytesRead, varintDesyncLength));
      if (offset+bytesRead >= end) return bytesRead;
      fieldId=com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    }

    if (fieldId==6022) {
      bytesRead+= (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 2L) != 0L) ? _fldEventTimestamp.desync(buffer,offset+bytesRead, shouldFrame) : com.prilavia.xbuf.XbufField.skip(buffer, offset+bytesRead, varintDesyncLength));
      if (offset+bytesRead >= end) return bytesRead;
      fieldId=com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    }

    if (fieldId==16) {
      bytesRead+= (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 4L) != 0L) ? _fldTimestamp.desync(buffer,offset+bytesRead, shouldFrame) : com.prilavia.xbuf.XbufField.skip(buffer, offset+bytesRead, varintDesyncLength));
      if (offset+bytesRead >= end) return bytesRead;
      fieldId=com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    }

    if (fieldId==6019) {
      bytesRead+= (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 8L) != 0L) ? _fldXvmHeader.desync(buffer,offset+bytesRead, shouldFrame) : com.prilavia.xbuf.XbufField.skip(buffer, offset+bytesRead, varintDesyncLength));
      if (offset+bytesRead >= end) return bytesRead;
      fieldId=com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    }

    if (fieldId==6021) {
      bytesRead+= (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 16L) != 0L) ? _fldEventSource.desync(buffer,offset+bytesRead, shouldFrame) : com.prilavia.xbuf.XbufField.skip(buffer, offset+bytesRead, varintDesyncLength));
      if (offset+bytesRead >= end) return bytesRead;
      fieldId=com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    }

    if (fieldId==17) {
      bytesRead+= (_fieldInterestBitmask == null || ((_fieldInterestBitmask[0] & 32L) != 0L) ? _fldCause.desync(buffer,offset+bytesRead, shouldFrame) : com.prilavia.xbuf.XbufField.skip(buffer, offset+bytesRead, varintDesyncLength));
      if (offset+bytesRead >= end) return bytesRead;
      fieldId=com.prilavia.xbuf.XbufField.fieldId(buffer,offset+bytesRead,varintDesyncLength);
    }

    return bytesRead;
  }


  


  // Always reports false for this type.
  public boolean needsSync() {
    return false;
  }
  
  
  /**
   * Checks whether the supplied field path is a reflectable field of this type
   * or resolves to a property of the supplied node.
   */
  public final boolean fieldExists(final Object node, final String path) {
    if (path == null) throw new IllegalArgumentException("name cannot be null");
    // True if the name is one of the registered accessors, in capitalized or property form.
    // Otherwise the path is resolved against the supplied node.
    return this.reflectableFields.containsKey(path) || UtlReflection.hasPath(node, path);
  }
  
  
  /**
   * Checks if the supplied field is of a type that supports explicit support for field reflection 
   */
  public final boolean isFieldReflectable(Object node, String path) {
    if (path == null) throw new IllegalArgumentException("name cannot be null");
    if (this.reflectableFields.containsKey(path)) { return true; }
    Class<?> returnType = null;
    // Unknown paths and array-typed properties are not reflectable.
    if ((returnType = UtlReflection.getUnwrappedReturnType(node.getClass(), path)) == null || returnType.isArray()) return false;
    
    if (returnType.isEnum() || returnType.isPrimitive()) return true;
    
    if (returnType == java.util.Date.class || returnType == java.util.Currency.class || returnType == String.class || com.prilavia.lang.XString.class.isAssignableFrom(returnType)) {      
      return true;    		
    }
    
    return false;
  }
  
  
  /**
   * Gets the supplied field value as a String. 
   * Returns null if the field does not contain content.
   */
  @SuppressWarnings("unchecked")
  public final String getFieldValueAsString(Object node, String path) {
    if (path == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsString(node, path.split("\\."));
  }
  
  
  /**
   * Gets the supplied field value as a String. 
   * Returns null if the field does not contain content.
   */
  @SuppressWarnings("unchecked")
  public final String getFieldValueAsString(Object node, String[] path) {
    if (path == null || path.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    
    Object result = null;
    // A dotted path is resolved by reflection on this object, not on the supplied node. A null
    // result returns null.
    if (path.length != 1) {
      result = UtlReflection.getProperty(this, 0, path);
      return result == null ? null : String.valueOf(result);
    }

    com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,?> accessor;
    // A single name uses the registered accessor. An unknown name or an unset boxed value returns
    // null.
    if ((accessor = this.reflectableFields.get(path[0])) != null && (result = accessor.getValue(this)) != null) {
      return String.valueOf(result);
    } else {
      return null;
    }
  }

  /**
   * Gets the supplied field value as a raw string. 
   * Returns null if the field does not contain content.
   */
  public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, String path) {
    if (path == null) throw new IllegalArgumentException("name cannot be null");
    return getFieldValueAsRawString(node, path.split("\\."));
  }
  
  
  /**
   * Gets the supplied field value as a raw string. 
   * Returns null if the field does not contain content.
   */
  @SuppressWarnings("unchecked")
  public final com.prilavia.lang.XString getFieldValueAsRawString(Object node, String[] path) {
    if (path == null || path.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    
    Object result = null;
    if (path.length != 1) {
      // Same resolution as getFieldValueAsString, with the result wrapped in a new XString.
      result = UtlReflection.getProperty(this, 0, path);
      return result == null ? null : com.prilavia.lang.XString.create(String.valueOf(result));
    }

    com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,?> accessor;
    if ((accessor = this.reflectableFields.get(path[0])) != null && (result = accessor.getValue(this)) != null) {
      return com.prilavia.lang.XString.create(String.valueOf(result));
    } else {
      return null;
    }
  }
    
  
  /**
   * Appends the supplied field value to the supplied XString.
   * Returns true if a value was appended.
   */
  public final boolean appendFieldValueTo(Object node, String path, com.prilavia.lang.XString target) {
    if (path == null) throw new IllegalArgumentException("name cannot be null");
    return appendFieldValueTo(node, path.split("\\."), target);
  }
  
  
  /**
   * Appends the supplied field value to the supplied XString.
   * Returns true if a value was appended.
   */
  @SuppressWarnings("unchecked")
  public final boolean appendFieldValueTo(Object node, String[] path, com.prilavia.lang.XString target) {
    if (path == null || path.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    
    Object result = null;
    if (path.length != 1) {
      // A null property appends nothing and returns false.
      if ((result = UtlReflection.getProperty(this, 0, path)) == null) {
        return false;
      }
    	target.append(String.valueOf(result));
    	return true;
    }

    com.prilavia.rog.impl.RogField<com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage,?> accessor;
    if ((accessor = this.reflectableFields.get(path[0])) != null) {
      // Accessors return false for unset fields, so nothing is appended to target in that case.
      return accessor.appendValueTo(this, target);
    } else {
      return false;
    }
  }
  

  /**
  * Gets encoding type.
  */
  public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
     return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
  }

  public final com.prilavia.pkt.PktPacket serialize() {
    return this.serializeToPacket();
  }

  @Override
  public final SrvMonAppStoreBindingFailedMessage deserialize(com.prilavia.pkt.PktPacket packet) {
    return this.deserializeFromPacket(packet);
  }

  // message reflector
  
  public final com.prilavia.ods.IStoreObject setFieldValue(final int fieldId, final Object value) {
    // Accepts any field id and value without changing the object.
    return this;
  }


  private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;


   public final String toJsonString(boolean includeMetadata,
                                   String metadataTag,
                                   String payloadTag)
   {
      com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();

      // Indenting is read from the runtime property on each call. It also decides whether the
      // metadata wrapper uses newlines or spaces.
      boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
      mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);

      // Dates are written in GMT with the pattern shown, for example 20240101-00:00:00.000.
      java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
      sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
      mapper.setDateFormat(sdf);

      java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
      try {
         // With metadata, the output has the form {"metadata":<meta>, "data": <payload>}. The key
         // names default when the tags are null, and the closing brace is appended after the
         // payload.
         if (includeMetadata) {
            String metadataKey = metadataTag == null ? "metadata" : metadataTag;
            String payloadKey = payloadTag == null ? "data" : payloadTag;

            StringBuffer metaDataBufer = new StringBuffer();
            metaDataBufer.append("{\"");
            metaDataBufer.append(metadataKey);
            metaDataBufer.append("\":");
            metaDataBufer.append(this.metadataToJsonString());
            metaDataBufer.append(",");
            metaDataBufer.append(indent ? "\n" : " ");
            metaDataBufer.append("\"");
            metaDataBufer.append(payloadKey);
            metaDataBufer.append("\":");
            metaDataBufer.append(indent ? "\n" : " ");

            baos.write(metaDataBufer.toString().getBytes("utf-8"));

         }
         mapper.writeValue(baos, this);
         if (includeMetadata) {
            baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
         }
         return new String(baos.toByteArray(),
                           "utf-8");
      }
      catch (Exception e) {
         if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
         }
         throw new RuntimeException(e);
      }

   }

  public final String toJsonString() {
    return toJsonString(false,null,null);
  }

  protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
    visitField(visitor, "xRogType", this.getXRogType());
    visitField(visitor, "eventTimestamp", this.getEventTimestamp());
    visitField(visitor, "timestamp", this.getTimestamp());
    visitField(visitor, "xvmHeader", this.getXvmHeader());
    visitField(visitor, "eventSource", this.getEventSource());
    visitField(visitor, "cause", this.getCause());

  }

  
      
  
  @Override
  public final String toString() {
    // Counts the fields appended so far, so only the second and later fields get a leading comma.
    int c = 0;
  
    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    sdf.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

    StringBuilder result = new StringBuilder();
    result.append(super.toString());
    result.append(" {");
    if(hasXRogType()) {
        result.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
    }
    if(hasEventTimestamp()) {
        // Only fields that are set are listed, and dates use the same GMT pattern as the JSON
        // output.
        result.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : sdf.format(getEventTimestamp()));
    }
    if(hasTimestamp()) {
        result.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
    }
    if(hasXvmHeader()) {
        result.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
    }
    if(hasEventSource()) {
        result.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
    }
    if(hasCause()) {
        result.append(0 == c++ ? "" : ",").append("Cause=").append(getCause());
    }


    result.append("}");
    
    return result.toString();
  }

  
  // Maps wire field id and field name to the schema index. The entries must match the createSchema
  // array; for example, id 6019 maps to index 3 (XvmHeader).
  private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(6, 0.0, 0.5);
  private static final java.util.Map<String,Integer> fieldMapByName = new java.util.HashMap<String,Integer>(6);

  static{
  
    fieldMapById.put(1,0);
    fieldMapByName.put("XRogType",0);
  
  
    fieldMapById.put(6022,1);
    fieldMapByName.put("EventTimestamp",1);
  
  
    fieldMapById.put(16,2);
    fieldMapByName.put("Timestamp",2);
  
  
    fieldMapById.put(6019,3);
    fieldMapByName.put("XvmHeader",3);
  
  
    fieldMapById.put(6021,4);
    fieldMapByName.put("EventSource",4);
  
  
    fieldMapById.put(17,5);
    fieldMapByName.put("Cause",5);
  
  }



}
