package com.prilavia.server.mon.lifecycle;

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
import com.prilavia.link.ILnkMessage;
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
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
    *
    * App client disconnected.
    *
    */
 @AdmGenerated(
     encoding="Xbuf",
     compatLevel="4.1.0",
     admVersion="Unknown Version",
     date="3/6/24 11:24 PM",
     buildInfo="nvx-talon 3.16 (raven)"
 )
@AdmFactoryInfo(factoryClass=SrvMonLifecycleFactory.class, vfid=34, ofid=34, typeId=306)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "xvmHeader", "eventSource", "clientName" })
public final class SrvMonAppClientDisconnectMessage extends RogNode implements ISrvMonAppClientDisconnectMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {
   
    public final static SrvMonAppClientDisconnectMessage[] EMPTY_ARRAY = new SrvMonAppClientDisconnectMessage[0];
    

   /**
                    *
                    * Packet body shim for xbuf for SrvMonAppClientDisconnectMessage
                    */
                    public final static class PacketBody extends PktBodyXbufContainer {
                        
                    

                    /**
                            *
                            * Constructor.
                            *
                            * @param props PktBuffer properties
                            * @param noInitSerialization Flag passed through to the container body.
                            *
                            */
                    private PacketBody(Properties props, boolean noInitSerialization) {
                    // Every body created here uses the same body type code as the packet the
                    // no-arg constructor requests from PktFactory, so bodies and packets built for
                    // this message agree on one type code.
                    super(1118480, props, noInitSerialization);
                    }


                    /**
                            *
                            * Creates a SrvMonAppClientDisconnectMessage packet body
                            *
                            * @param props PktBuffer properties
                            *
                            * @return SrvMonAppClientDisconnectMessage packet body
                            */
                    public static PktBody create(Properties props) {
                        // The noInitSerialization flag is always true on this public path, so a
                        // body made here skips the container's initial serialization step.
                        return new PacketBody(props, true);
                    }


                    /**
                            *
                            * Creates a SrvMonAppClientDisconnectMessage packet body
                            *
                            * @return SrvMonAppClientDisconnectMessage body packet
                            */
                    public static PktBody create() {
                        return PacketBody.create(null);
                    }
               
                    }

           
                
                final static boolean USE_FIELD_REFLECTORS;

                static {
                    // Read once at class load from the runtime configuration, and true when the
                    // property is absent. Changing the property later has no effect on this class.
                    USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
                }
            

        private final static RogField<SrvMonAppClientDisconnectMessage, java.lang.Short> _accXRogType = new RogField<SrvMonAppClientDisconnectMessage, java.lang.Short>(0, "xRogType", SrvMonAppClientDisconnectMessage.class, "xRogType", java.lang.Short.class, null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppClientDisconnectMessage node, java.lang.Short value) {
                if (value == null) {
                    node.clearXRogType();
                } else {
                    node.setXRogType(value);
                }
            }
            @Override public final java.lang.Short getValue(SrvMonAppClientDisconnectMessage node) {
                return node.getXRogType();
            }
            @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, XString target) {
                if (!node.hasXRogType()) {
                    return false;
                }
                target.append(node.getXRogType());
                return true;
            }
            @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) {
                return node.hasXRogType();
            }
        };
        
        private final static RogField<SrvMonAppClientDisconnectMessage, java.util.Date> _accEventTimestamp = new RogField<SrvMonAppClientDisconnectMessage, java.util.Date>(0, "eventTimestamp", SrvMonAppClientDisconnectMessage.class, "eventTimestamp", java.util.Date.class, null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppClientDisconnectMessage node, java.util.Date value) {
                if (value == null) {
                    node.clearEventTimestamp();
                } else {
                    node.setEventTimestamp(value);
                }
            }
            @Override public final java.util.Date getValue(SrvMonAppClientDisconnectMessage node) {
                return node.getEventTimestamp();
            }
            @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, XString target) {
                if (!node.hasEventTimestamp()) {
                    return false;
                }
                // Dates are not appended directly. When the field is set, formatting is left to
                // the RogField base implementation.
                return super.appendValueTo(node, target);
            }
            @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) {
                return node.hasEventTimestamp();
            }
        };
        
        private final static RogField<SrvMonAppClientDisconnectMessage, java.lang.String> _accEventSource = new RogField<SrvMonAppClientDisconnectMessage, java.lang.String>(0, "eventSource", SrvMonAppClientDisconnectMessage.class, "eventSource", java.lang.String.class, null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppClientDisconnectMessage node, java.lang.String value) {
                if (value == null) {
                    node.clearEventSource();
                } else {
                    node.setEventSource(value);
                }
            }
            @Override public final java.lang.String getValue(SrvMonAppClientDisconnectMessage node) {
                return node.getEventSource();
            }
            @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, XString target) {
                if (!node.hasEventSource()) {
                    return false;
                }
                // Appends the raw XString so no intermediate java.lang.String is built. A set
                // field whose raw value is null or uninitialized reports false rather than
                // appending nothing.
                XString value = node._fldEventSource.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
            }
            @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) {
                return node.hasEventSource();
            }
        };
        
        private final static RogField<SrvMonAppClientDisconnectMessage, java.lang.String> _accClientName = new RogField<SrvMonAppClientDisconnectMessage, java.lang.String>(0, "clientName", SrvMonAppClientDisconnectMessage.class, "clientName", java.lang.String.class, null) {
            private static final long serialVersionUID = 1L;
            @Override public final void setValue(SrvMonAppClientDisconnectMessage node, java.lang.String value) {
                if (value == null) {
                    node.clearClientName();
                } else {
                    node.setClientName(value);
                }
            }
            @Override public final java.lang.String getValue(SrvMonAppClientDisconnectMessage node) {
                return node.getClientName();
            }
            @Override public final boolean appendValueTo(SrvMonAppClientDisconnectMessage node, XString target) {
                if (!node.hasClientName()) {
                    return false;
                }
                XString value = node._fldClientName.getRawValue();
                if (value != null && value.isInitialized()) {
                    target.append(value);
                    return true;
                }
                return false;
            }
            @Override public final boolean isFieldSet(SrvMonAppClientDisconnectMessage node) {
                return node.hasClientName();
            }
        };
        
        // Each field is registered under both a capitalized and a lower-camel key, so reflective
        // lookups accept either spelling. There are eight entries against an initial capacity of
        // four, so the map resizes while the class loads.
        private final static HashMap<String, RogField<SrvMonAppClientDisconnectMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppClientDisconnectMessage, ?>>(4);
        static {
            reflectableFields.put("XRogType", _accXRogType);
            reflectableFields.put("xRogType", _accXRogType);
            reflectableFields.put("EventTimestamp", _accEventTimestamp);
            reflectableFields.put("eventTimestamp", _accEventTimestamp);
            reflectableFields.put("EventSource", _accEventSource);
            reflectableFields.put("eventSource", _accEventSource);
            reflectableFields.put("ClientName", _accClientName);
            reflectableFields.put("clientName", _accClientName);        
        }

private PktPacket _packet;
        private XbufFieldContainer _container;
        private int _lateSyncBoundary;
        private final XbufVariableShortField _fldXRogType;
      private final XbufVariableDateField _fldEventTimestamp;
      private final SrvMonXvmHeader.Field _fldXvmHeader;
      private final XbufStringField _fldEventSource;
      private final XbufStringField _fldClientName;
    
        // Each instance builds its own schema, which means field objects are never shared between
        // messages. The _fld* members are taken from this schema in the constructor.
        private final XbufSchema _schema = createSchema();
        @JsonProperty("_xFieldBitmask_")
        private final long _fieldBitmask[];
        // This is shared by every instance and left null until setFieldInterest runs. While it is
        // null, desync decodes every field.
        private static long [] _fieldInterestBitmask;
        // Once the first instance exists this is set and never cleared. It causes setFieldInterest
        // and optimizeFor to throw afterwards.
        private static volatile boolean _objectInstantiated;
        private boolean _isDirty;
    
        private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppClientDisconnectMessage.class);
        private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppClientDisconnectMessage.class);
        private final static OpenIntObjectHashMap fieldMapById;
        private final static Map<String, Integer> fieldMapByName;
        static {
            // Maps wire field id to schema index, for example 6022 maps to 1. These ids and
            // indexes must match createSchema, getXxxFieldId and the bit positions used in the
            // bitmask methods.
            fieldMapById = new OpenIntObjectHashMap (5, 0, 0.5);
            fieldMapByName = new HashMap<String, Integer>(5);
            
    fieldMapById.put(1, (Integer) 0);
    fieldMapByName.put("XRogType", (Integer) 0);
    fieldMapById.put(6022, (Integer) 1);
    fieldMapByName.put("EventTimestamp", (Integer) 1);
    fieldMapById.put(6019, (Integer) 2);
    fieldMapByName.put("XvmHeader", (Integer) 2);
    fieldMapById.put(6021, (Integer) 3);
    fieldMapByName.put("EventSource", (Integer) 3);
    fieldMapById.put(317, (Integer) 4);
    fieldMapByName.put("ClientName", (Integer) 4);
         }

        private final XbufField.VarintDesyncLength varintDesyncLength = new XbufField.VarintDesyncLength();

/**
        *
        * Constructor. Creates a new instance.
        *
        */
        SrvMonAppClientDisconnectMessage() {
        // A fresh packet is taken from the factory using the same body type code as PacketBody,
        // and the message gets no identifier.
        this(null, PktFactory.getInstance().createPacket(1118480));


        }
        
        /**
        *
        * Constructor. Creates a new instance.
        *
         * @param  id If non-null, the message's identifier.
        *
        */
        SrvMonAppClientDisconnectMessage(UUID id, PktPacket packet) {
            // The first three arguments repeat the factory info in @AdmFactoryInfo (vfid 34, ofid
            // 34, typeId 306). They must stay in step with it.
            super((short) 34, (short) 34, (short) 306, id, false);
    
            
        this._fldXRogType = (XbufVariableShortField) this._schema.field("XRogType");
      this._fldEventTimestamp = (XbufVariableDateField) this._schema.field("EventTimestamp");
      this._fldXvmHeader = (SrvMonXvmHeader.Field) this._schema.field("XvmHeader");
      this._fldEventSource = (XbufStringField) this._schema.field("EventSource");
      this._fldClientName = (XbufStringField) this._schema.field("ClientName");
    

        // One long holds up to 64 field bits. With 5 fields, (5+64)/64 gives 1.
        final int fieldCount = (5+64)/64;

        this._fieldBitmask = new long[fieldCount];
            // From this point the type-wide settings are frozen (see setFieldInterest and
            // optimizeFor).
            _objectInstantiated = true;
            
            // Binding the packet must come after the field lookups, because it may write xRogType
            // through _fldXRogType.
            setContentContainer(packet);
            setMessageReflector(this);
        }
        
         /**
            *
            * Creates a new instance from the domain.
            *
            * @return The newly created instance.
            */
        public static SrvMonAppClientDisconnectMessage create() {
            return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessage();
        }


        /**
        *
        * Creates a new instance from the domain.
        *
        * @param  id The message's identifier.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage create(UUID id) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessage(id);
    }

    /**
        *
        * Creates a new instance from the domain from a raw xbuf packet.
        *
        * @param pkt A raw xbuf packet.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromXbufContainerPacket(PktPacket pkt) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(pkt);
    }

    /**
        *
        * Creates a new instance from the domain from a serialized raw xbuf packet.
        *
        * @param buffer A byte buffer containing a serialized raw xbuf packet.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer buffer) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(buffer);
    }

    /**
        *
        * Creates a new instance from the domain from a serialized raw xbuf packet from a byte array.
        *
        * @param array A byte array containing a serialized raw xbuf packet.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainerPacket(byte [] array) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainerPacket(array);
    }

    /**
        *
        * Creates a new instance from the domain from a serialized raw xbuf container.
        *
        * @param buffer A byte buffer containing a serialized raw xbuf container.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainer(java.nio.ByteBuffer buffer) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(buffer);
    }

    /**
        *
        * Creates a new instance from the domain from a serialized raw xbuf container from a byte array.
        *
        * @param array A byte array containing a serialized raw xbuf container.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromSerializedXbufContainer(byte [] array) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(array);
    }

    /**
        *
        * Creates a new instance from a raw json object.
        *
        * @param jsonString A json string represnting the body of the object.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromRawJson(String jsonString) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromRawJson(jsonString);
    }

    /**
        *
        * Creates a new instance from a JSON string that includes metadata.
        *
        * @param jsonString A json string containing metadata and data for this type.
        *
        * @return The newly created instance.
        */
    public static SrvMonAppClientDisconnectMessage createFromJson(String jsonString) {
        return SrvMonLifecycleFactory.createSrvMonAppClientDisconnectMessageFromJson(jsonString);
    }


    /**
        *
        * Creates a new instance from the domain from a serialized raw xbuf container.
        *
        * @param buffer A byte buffer containing a serialized raw xbuf container.
        *
        * @return The newly created instance.
        */
public static SrvMonAppClientDisconnectMessage createFrom(java.nio.ByteBuffer buffer) {
        return createFromSerializedXbufContainer(buffer);
    }
        
    /**
        *
        * Creates a new instance from the domain from a serialized raw xbuf container from a byte array.
        *
        * @param array A byte array containing a serialized raw xbuf container.
        *
        * @return The newly created instance.
        */
public static SrvMonAppClientDisconnectMessage createFrom(byte [] array) {
        return createFromSerializedXbufContainer(array);
    }
            
    
    
    /**
            *
            * Globally sets the desync policy for this type.
         *
         * @param val The desync policy for this type.
            */
        public final static void setDesyncPolicy(XbufDesyncPolicy val) {
            _desyncPolicy = val;
        }
        

    /**
            * Returns the desync policy for this type.
         *
            * @return The desync policy for this type.
            */
        public final static XbufDesyncPolicy getDesyncPolicy() {
            return _desyncPolicy;
        }
        

    /**
        *
        * Globally sets the field of interest for this type.
        *
        * <p>IMPORTANT: This method <b>must</b> be called before this type is instantiated
        * for the first time in the JVM.</p>
        *
         * @param fieldIds The ids of the fields of interest.
        *
        */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        // Interest is baked into the shared schema when each container is first bound, so changing
        // it after any instance exists would leave messages inconsistent with one another.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        
        _fieldInterestBitmask = new long[(5+64)/64];
        
            // xRogType (bit 1) is always decoded, whatever ids are passed. The other bits follow
            // field order: 2 is eventTimestamp, 4 is xvmHeader, 8 is eventSource and 16 is
            // clientName.
            _fieldInterestBitmask[0] |= 1L;
            
        if (fieldIds.contains(6022)) {
            _fieldInterestBitmask[0] |= 2L;
        }
            
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 4L;
            
            // Selecting xvmHeader also passes the same id list on to the nested header type, so
            // its own field interest is set in the same call.
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
            
        if (fieldIds.contains(6021)) {
            _fieldInterestBitmask[0] |= 8L;
        }
            
        if (fieldIds.contains(317)) {
            _fieldInterestBitmask[0] |= 16L;
        }
            }
    
   // Binds this message to the packet. The packet is tagged back to this node, the schema and
   // desyncer are installed only if the container does not yet have a schema, and the type stamp
   // is written.
   private final void setContentContainer(PktPacket packet) {
        packet.setTag(3, this);
        
        this._container = ((PktBodyXbufContainer) packet.getBody()).getContainer();
        // A container that already carries a schema keeps its existing desyncer, policy and
        // boundary. In that case _lateSyncBoundary stays at whatever value it held before.
        if (this._container.getSchema() == null) {
            this._container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        
        // A decoded container already holds the xRogType from the wire, so the local type is
        // stamped only on containers that have not been decoded.
        if (!_container.getWasDesyncd()) {
           setXRogType(getType());
        }
       
        setMessage(ENCODING_TYPE_XBUF, packet);

        // The previous packet is untagged and released before the new one is held. Without this,
        // the old packet would keep a reference to this node and leak.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        this._packet = packet;
        // This message holds one reference to its packet. dispose releases it when the node count
        // reaches zero.
        packet.acquire();
    }

    private final void clearFieldReferences() {
       // Releases the nested header before the container is reset, so a header left in place by a
       // previous decode is not leaked.
       if (getXvmHeader() != null ) {
           getXvmHeader().dispose();
       }
            
    }

    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        // The header's content is cleared first, and clearXvmHeader then disposes it and unsets
        // the field.
        if (getXvmHeader() != null ) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
        clearClientName();
            }

    // Copies each field's presence into _fieldBitmask for JSON output. Bit 4 is left untouched
    // because the header keeps its own bitmask.
    public final void syncFieldBitmask() {
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }
       if (hasEventTimestamp()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }
       if (getXvmHeader() != null ) {
           getXvmHeader().syncFieldBitmask();
       }
       if (hasEventSource()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
       if (hasClientName()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
            }

    // This is the inverse of syncFieldBitmask. Any field whose bit is 0 after JSON input is
    // cleared, so fields absent from the mask become unset.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) {
           clearXRogType();
        }
       if ((_fieldBitmask[0] & 2L) == 0) {
           clearEventTimestamp();
        }
       if (getXvmHeader() != null ) {
           getXvmHeader().desyncFieldBitmask();
       }
       if ((_fieldBitmask[0] & 8L) == 0) {
           clearEventSource();
        }
       if ((_fieldBitmask[0] & 16L) == 0) {
           clearClientName();
        }
            }

    /**
            *
            * Returns the packet buffer containing the serialized node contents
            *
            * @return The packet buffer containing the serialized node contents
            */
    @JsonIgnore
             public final PktBuffer getBackingBuffer() {
            return _container.getBackingBuffer();
         }  
    

    /**
         *
      * Globally sets the cpu optimization hints for this type.
         *
         * <p>IMPORTANT: This method <b>must</b> be called before this type is instantiated
         * for the first time in the JVM.</p>
         *
         *
      * @param hints CPU optimization hints.
         *
         */
    public final static void optimizeFor(int hints) {
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = hints;
    }
 
    /**
            *
            * Returns the packet backing the message
            *
            * @return The packet backing the message.
            */
    @JsonIgnore
             public final PktPacket getPacket() {
            return _packet;
         }  
 
    /**
         *
         * Protobuf serialization is not supported for this type.
         *
         * @throws UnsupportedOperationException always.
         */
     public final com.google.protobuf.Message serializeToProtobuf() {
         // There is no Protobuf encoding for this Xbuf type, so this always throws.
         throw new UnsupportedOperationException();
     }
     
     
    
    /**
        *
        * Serializes the object as a JSON string without syncing field state information.
        *
        * @return a JSON encoding of the object.
        *
        * @see #serializeToJson()
        */
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
           // Writes through the factory's shared mapper, not through the per-call mapper that
           // toJsonString builds.
           SrvMonLifecycleFactory.mapper.writeValue(baos, this);
           return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
          // Runtime exceptions are rethrown as they are, and checked ones are wrapped.
          if (ex instanceof RuntimeException) {
                   throw (RuntimeException)ex;
           }
           throw new RuntimeException(ex);
        }
    }

    /**
            *
            * Serializes the object as a JSON string, including field state information..
            *
            * @return a JSON encoding of the object.
            *
            * @see #serializeToRawJson()
            */
    public final String serializeToJson() {
        // The bitmask is refreshed first so that the serialized _xFieldBitmask_ matches the
        // current field presence.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
        *
        * Protobuf deserialization is not supported for this type.
        *
        * @param message A Protobuf Message.
        *
        * @throws UnsupportedOperationException always.
        */
    @Override
     public final SrvMonAppClientDisconnectMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
         throw new UnsupportedOperationException();
     }

    /**
        *
        * Deserializes the object from a String instance containing a JSON serialized version of this type.
        * and does not perform desynchronization of field state information.
        *
        * @param jsonString A JSON encoding of the object.
        *
        * @return this, if successful.
        *
        * @see #deserializeFromJson(String)
        */
    public final SrvMonAppClientDisconnectMessage deserializeFromRawJson(String jsonString) {
        try {
            // Content is cleared first, so any field missing from the JSON ends up unset rather
            // than keeping its old value.
            clearContent();
            SrvMonLifecycleFactory.mapper.reader()
            .withValueToUpdate(this)
            .readValue(jsonString);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    /**
        *
        * Deserializes the object from a String containing a JSON serialized version of this type, including
        * the fields' field state information.
        *
        * @param jsonString A JSON encoding of the object.
        *
        * @return this, if successful.
        *
        * @see #deserializeFromRawJson(String)
        */
    @Override
    public final SrvMonAppClientDisconnectMessage deserializeFromJson(String jsonString) {
        deserializeFromRawJson(jsonString);
        // Must run after the raw read. It clears fields whose bit in the loaded _xFieldBitmask_ is
        // 0.
        desyncFieldBitmask();
        return this;
    }

    /*
        * (non-Javadoc)
        *
         * @see com.prilavia.rog.impl.RogNode#setAsReadOnly()
        */
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        
        if (getXvmHeader() != null ) {
            getXvmHeader().setAsReadOnly();
        }
        
    }

    /*
        * (non-Javadoc)
        *
         * @see com.prilavia.rog.impl.RogNode#dispose()
        */
    @Override
    public int dispose() {
        final int count = super.dispose();
        // Cleanup happens only when the last reference goes. The header is released, the packet
        // reference is dropped, and the bitmask and dirty flag are reset so the instance can be
        // reused.
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    /*
        * (non-Javadoc)
        *
         * @see com.prilavia.rog.impl.RogNode#undispose(UUID)
        */
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Restores the type stamp and takes back the packet reference that dispose released, which
        // mirrors setContentContainer.
        if (!_container.getWasDesyncd()) {
           setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
            *
            * Sets preserialized fields.
            *
            * <p>Note: Any fields in the pre-serialized bufffer must exactly match the schema
            * of this type.</p>
            *
            * @param buffer A packet body containing the serialized fields.
            *
            */
    public final void setPreserializedFields(PktBuffer buffer) {
        int length = buffer.getLength();
       
        if (length > 0) {
           IOBuffer iobuf = buffer.getIOBuffer();
           final java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
           // The caller's policy is saved and restored in finally, so the temporary FrameContainer
           // policy is never left behind, even if decoding throws.
           final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
          
            try {
                this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);  
            try {
                // Limits decoding to the reported length, because the underlying buffer may be
                // larger than the valid data.
                bytebuf.limit(length);
                deserializeFromByteBuffer(bytebuf);
            } finally {
               // Released in an inner finally so the IOBuffer is returned before the policy is
               // restored.
               iobuf.releaseBuffer();
            }
            } finally {
            _container.setDesyncPolicy(desyncPolicy);
           }
       } else { 
        final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
        try {
            this._container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
            deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
        } finally {
            _container.setDesyncPolicy(desyncPolicy);
        }
       }
    }

    
         /**
         *
         * @return the field id
         */
        public final static int getXRogTypeFieldId() {
            return 1;
        }
        
        /**
        *
         * Sets the xRogType value.
                *
            * @param val the value to set
            */
        @JsonProperty("xRogType")
        public final void setXRogType(short val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            this._fldXRogType.setValue(val);
            _isDirty = true;
        }
        
        
              
        /**
        *
                *  Returns the xRogType value as a short. If unset, this method returns the type's default value.
        *
        */
        @JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS)
        public final short getXRogType() {
            return this._fldXRogType.getValue();
        }
        
         /**
            *
         * Set the value of xRogType from an XbufVariableShortField instance.
            *
            * @param val An XbufVariableShortField instance.
            */
        @JsonIgnore
        public final void setXRogTypeFrom(XbufVariableShortField val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if (val == null) {
                throw new IllegalArgumentException("val cannot be null");
            }
            this._fldXRogType.setValueFrom(val);
            _isDirty = true;
        }         
    
    
         /**
            *
            * Returns an instance of XbufVariableShortField representing the xRogType's value.
            *
            * @return An instance of XbufVariableShortField representing the xRogType's value.
            */
        @JsonIgnore
        public final XbufVariableShortField getXRogTypeField() {
            return _fldXRogType;
        }
                  

        /**
         *
         * Checks if the optional field xRogType contains a value
         *
         * @return true if the xRogType has a value.
         */
        public final boolean hasXRogType() {
            return this._fldXRogType.hasValue();
        }
        
          
        /**
         *
         * Clears the value for the optional field xRogType.
         */
        public final void clearXRogType() {
            this._fldXRogType.clearValue();
            _isDirty = true;
        }
      
        
       /**
         *
         * @return the field id
         */
        public final static int getEventTimestampFieldId() {
            return 6022;
        }
        
        /**
        *
        * Sets a java.util.Date instance as the eventTimestamp value.
        *
        * @param val The value to set.
        */
        @Override
        @JsonProperty("eventTimestamp")
        public final void setEventTimestamp(Date val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // A null or pre-epoch date (negative millis) clears the field instead of storing the
            // value. For example, new Date(-1) leaves eventTimestamp unset.
            if (val == null || val.getTime() < 0) {
                this._fldEventTimestamp.clearValue();
            } else {
                this._fldEventTimestamp.setValue(val);
            }
            _isDirty = true;
        }
        
        
              
        /**
        *
        * Returns a java.util.Date instance representing the eventTimestamp's value.
        *
        * @return A java.util.Date instance representing the eventTimestamp's value.
        */
        @Override
        @JsonProperty("eventTimestamp") @JsonInclude(JsonInclude.Include.NON_NULL)
        public final Date getEventTimestamp() {
            return this._fldEventTimestamp.getValue();
        }
        
        /**
        *
        * Sets the value for the field eventTimestamp as a java millisecond based timestamp.
        *
        * @param millis The millisecond based timestamp.
        *
        */
        @Override
        @JsonIgnore
        public final void setEventTimestampAsTimestamp(long millis) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // Negative millis unset the field, matching the setEventTimestamp(Date) rule.
            if (millis < 0) {
                this._fldEventTimestamp.clearValue();
            } else {
                this._fldEventTimestamp.setValueAsTimestamp(millis);
            }
            _isDirty = true;
        }
        
        @Override
        @JsonIgnore
        public final long getEventTimestampAsTimestamp() {
            return this._fldEventTimestamp.getValueAsTimestamp();
        }
        
         /**
            *
         * Set the value of eventTimestamp from an XbufVariableDateField instance.
            *
            * @param val An XbufVariableDateField instance.
            */
        @JsonIgnore
        public final void setEventTimestampFrom(XbufVariableDateField val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if (val == null) {
                throw new IllegalArgumentException("val cannot be null");
            }
            this._fldEventTimestamp.setValueFrom(val);
            _isDirty = true;
        }
    
         /**
            *
            * Returns an instance of XbufVariableDateField representing the eventTimestamp's value.
            *
            * @return An instance of XbufVariableDateField representing the eventTimestamp's value.
            */
        @JsonIgnore
        public final XbufVariableDateField getEventTimestampField() {
            return _fldEventTimestamp;
        }
                  

        /**
         *
         * Checks if the optional field eventTimestamp contains a value
         *
         * @return true if the eventTimestamp has a value.
         */
        @Override
        public final boolean hasEventTimestamp() {
            return this._fldEventTimestamp.hasValue();
        }
        
          
        /**
         *
         * Clears the value for the optional field eventTimestamp.
         */
        @Override
        public final void clearEventTimestamp() {
            this._fldEventTimestamp.clearValue();
            _isDirty = true;
        }
      
        
       /**
         *
         * @return the field id
         */
        public final static int getXvmHeaderFieldId() {
            return 6019;
        }
        
        /**
        *
         * Sets the xvmHeader value, disposing of any previously held different value.
            *
            * @param val the value to set
            */
        @Override
        @JsonProperty("xvmHeader")
        public final void setXvmHeader(SrvMonXvmHeader val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            
            SrvMonXvmHeader existing = getXvmHeader();
            // The old header is released only when it is a different object, so setting the same
            // header again does not dispose it while it is still in use.
            if (existing != null && val != existing) {
                existing.dispose();
            }
            
            if (val != null) {
                this._fldXvmHeader.setValue(val);
            } else {
                this._fldXvmHeader.clearValue();
            }
            _isDirty = true;
        }
        
      
              
        /**
        *
        * Acquires a reference to the supplied value and sets it as the xvmHeader value.
        *
        * @param val the value to set
        */
        @Override
        public final void lendXvmHeader(SrvMonXvmHeader val) {

            if (val != null) {
                // The reference is acquired before setXvmHeader, so the caller keeps its own
                // reference and this message holds a separate one.
                val.acquire();
            }

            setXvmHeader(val);
        }
        
              
        /**
        *
        * Returns the xvmHeader value.
        *
        * @return The xvmHeader value, or null if unset.
        */
        @Override
        @JsonProperty("xvmHeader") @JsonInclude(JsonInclude.Include.NON_NULL)
        public final SrvMonXvmHeader getXvmHeader() {
            return this._fldXvmHeader.getValue();
            }
         
        /**
            *
         *
            *
            * @param to An instance of
        * SrvMonXvmHeader receive a copy
            * of the contents.
            */
        @JsonIgnore
        @Override
        public final void getXvmHeaderTo(SrvMonXvmHeader to) {
            if (hasXvmHeader()) {
                getXvmHeader().copyInto(to);
            } else {
                // When the header is unset, the target is cleared rather than left holding stale
                // content.
                to.clearContent();
            }
        }


        /**
            *
        * Retrieves the xvmHeader field and
            * acquies a reference to it.
            *
            * @return The field's value.
            */
        @Override
        public final SrvMonXvmHeader takeXvmHeader() {
            SrvMonXvmHeader val = getXvmHeader();
            if (val != null) {
                // The caller receives its own reference and must dispose it. The field still keeps
                // the header.
                val.acquire();
            }
            return val;
        }

         
        /**
            *
         * Checks if the optional field xvmHeader contains a value
            *
         * @return true if the xvmHeader has a value.
            */
        @Override
        public final boolean hasXvmHeader() {
            return this._fldXvmHeader.hasValue();
        }
        
          
        /**
         *
         * Clears the value for the optional field xvmHeader.
         */
        @Override
        public final void clearXvmHeader() {
            final SrvMonXvmHeader existing = getXvmHeader();
            if (existing != null) {
                existing.dispose();
            }
            this._fldXvmHeader.clearValue();
            _isDirty = true;
        }
      
        
       /**
         *
         * @return the field id
         */
        public final static int getEventSourceFieldId() {
            return 6021;
        }
        
        /**
        *
                * If s is null, field eventSource will be unset.
            *
            *
            * @param s The string to set to eventSource.
            */
        @Override
        @JsonProperty("eventSource")
        public final void setEventSource(java.lang.String s) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if (s != null) {
                _fldEventSource.setValue(s);
            } else {
                _fldEventSource.clearValue();
            }
            _isDirty = true;
        }
        
        
              
        /**
        *
                * Returns a String representing the value of eventSource
            *
            * @return
        * String representation of eventSource
            */
        @Override
        @JsonProperty("eventSource") @JsonInclude(JsonInclude.Include.NON_NULL)
        public final java.lang.String getEventSource() {
            return _fldEventSource.getValue();
        }
    
    
         /**
            *
                * Set the eventSource value from the suppled
        *  XString instance.
                *
            * @param val An XString instance containing the new value to set.
            */
        @Override
        @JsonIgnore
        public final void lendEventSource(XString val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // A null, uninitialized or null-valued XString unsets the field. Any other value must
            // be immutable, because it is stored without copying.
            if (val == null || !val.isInitialized() || val.isNull()) {
                setEventSource((java.lang.String)null);
            } else {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldEventSource.setValue(val);
                _isDirty = true;
            }
        }
    
              
        /**
        *
                    * Set the eventSource value from the suppled
                * long.
                *
                *
            */
        @Override
        @JsonIgnore
        public final void setEventSourceFrom(long val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldEventSource.setValueFrom(val);
            _isDirty = true;
        }
    
              
        /**
        *
                    * Copies the eventSource value into a new XString
                * created by the supplied factory.
                *
            *
            * @param factory The factory used to create the target.
            * @return The copied value, or null if eventSource is unset.
            */
        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        @JsonIgnore
        public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
            T to = null;
            if (_fldEventSource.hasValue()) {
                // A new target is created only when a value exists, so callers get null for an
                // unset field instead of an empty XString.
                to = factory.create(false);
                _fldEventSource.getValueTo(to);
            }
            return to;
        }
    
    
       @Override
       @JsonIgnore
       public final void setEventSourceFrom(
        XString val) {
                if (readOnly) {
                    throw new IllegalStateException("node is read only");
                }
                if (val == null || val.isNull()) {
                    _fldEventSource.clearValue();
                } else {
                    _fldEventSource.setValueFrom(val);
                }
                _isDirty = true;
            }
    
       @Override
       @JsonIgnore
       public final void getEventSourceTo(XString val) {
                _fldEventSource.getValueTo(val);
            }
    
       @Override
       @JsonIgnore
       public final XString getEventSourceUnsafe() {
            // Returns the field's live raw XString with no copy, so changes to it reach this
            // message.
            return _fldEventSource.getRawValue();
        }
    
            
       /**
         * Set the value of eventSource from an XbufStringField instance.
                *
                * @param val An XbufStringField instance.
                */
            @JsonIgnore
            public final void setEventSourceFrom(XbufStringField val) {
                if (readOnly) {
                    throw new IllegalStateException("node is read only");
                }
                if (val == null) {
                    throw new IllegalArgumentException("val cannot be null");
                }
                this._fldEventSource.setValueFrom(val);
                _isDirty = true;
            }         
    
    
         /**
                 *
        * Returns a XbufStringField representing the eventSource's value.
                 *
        * @return A XbufStringField representing the eventSource's value.
                 */
             @JsonIgnore
             public final XbufStringField getEventSourceField() {
                return _fldEventSource;
            }
                 

            /**
                *
             * Checks if the optional field eventSource contains a value
                *
             * @return true if the eventSource has a value.
                */
            @Override
            public final boolean hasEventSource() {
                return _fldEventSource.hasValue();
            }
            
              
            /**
             *
             * Clears the value for the optional field eventSource.
             */
            @Override
            public final void clearEventSource() {
                _fldEventSource.clearValue();
                _isDirty = true;
            }
          
        
       /**
         *
         * @return the field id
         */
        public final static int getClientNameFieldId() {
            return 317;
        }
        
        /**
        *
                * If s is null, field clientName will be unset.
            *
            *
            * @param s The string to set to clientName.
            */
        @Override
        @JsonProperty("clientName")
        public final void setClientName(java.lang.String s) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            if (s != null) {
                _fldClientName.setValue(s);
            } else {
                _fldClientName.clearValue();
            }
            _isDirty = true;
        }
        
        
              
        /**
        *
                * Returns a String representing the value of clientName
            *
            * @return
        * String representation of clientName
            */
        @Override
        @JsonProperty("clientName") @JsonInclude(JsonInclude.Include.NON_NULL)
        public final java.lang.String getClientName() {
            return _fldClientName.getValue();
        }
    
    
         /**
            *
                * Set the clientName value from the suppled
        *  XString instance.
                *
            * @param val An XString instance containing the new value to set.
            */
        @Override
        @JsonIgnore
        public final void lendClientName(XString val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            // Follows the same rules as lendEventSource: empty input unsets the field, and a value
            // is stored without copying only if it is immutable.
            if (val == null || !val.isInitialized() || val.isNull()) {
                setClientName((java.lang.String)null);
            } else {
                if (!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldClientName.setValue(val);
                _isDirty = true;
            }
        }
    
              
        /**
        *
                    * Set the clientName value from the suppled
                * long.
                *
                *
            */
        @Override
        @JsonIgnore
        public final void setClientNameFrom(long val) {
            if (readOnly) {
                throw new IllegalStateException("node is read only");
            }
            _fldClientName.setValueFrom(val);
            _isDirty = true;
        }
    
              
        /**
        *
                    * Copies the clientName value into a new XString
                * created by the supplied factory.
                *
            *
            * @param factory The factory used to create the target.
            * @return The copied value, or null if clientName is unset.
            */
        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        @JsonIgnore
        public final <T extends XString> T getClientNameTo(XString.Factory<T> factory) {
            T to = null;
            if (_fldClientName.hasValue()) {
                to = factory.create(false);
                _fldClientName.getValueTo(to);
            }
            return to;
        }
    
    
       @Override
       @JsonIgnore
       public final void setClientNameFrom(
        XString val) {
                if (readOnly) {
                    throw new IllegalStateException("node is read only");
                }
                if (val == null || val.isNull()) {
                    _fldClientName.clearValue();
                } else {
                    _fldClientName.setValueFrom(val);
                }
                _isDirty = true;
            }
    
       @Override
       @JsonIgnore
       public final void getClientNameTo(XString val) {
                _fldClientName.getValueTo(val);
            }
    
       @Override
       @JsonIgnore
       public final XString getClientNameUnsafe() {
            return _fldClientName.getRawValue();
        }
    
            
       /**
         * Set the value of clientName from an XbufStringField instance.
                *
                * @param val An XbufStringField instance.
                */
            @JsonIgnore
            public final void setClientNameFrom(XbufStringField val) {
                if (readOnly) {
                    throw new IllegalStateException("node is read only");
                }
                if (val == null) {
                    throw new IllegalArgumentException("val cannot be null");
                }
                this._fldClientName.setValueFrom(val);
                _isDirty = true;
            }         
    
    
         /**
                 *
        * Returns a XbufStringField representing the clientName's value.
                 *
        * @return A XbufStringField representing the clientName's value.
                 */
             @JsonIgnore
             public final XbufStringField getClientNameField() {
                return _fldClientName;
            }
                 

            /**
                *
             * Checks if the optional field clientName contains a value
                *
             * @return true if the clientName has a value.
                */
            @Override
            public final boolean hasClientName() {
                return _fldClientName.hasValue();
            }
            
              
            /**
             *
             * Clears the value for the optional field clientName.
             */
            @Override
            public final void clearClientName() {
                _fldClientName.clearValue();
                _isDirty = true;
            }
          
    
        /**
            *
            * Returns true if the underlying message is dirtied.
            *
            * @return true if the underlying message is dirtied.
        */
        public final boolean isDirty() {
            return _isDirty;
            }
    
        /**
            *
            * Creates the schema definition for this message type.
            *
            * @return The schema definition for this message type.
        */
        public final static XbufSchema createSchema() {
            // The array order sets each field's schema index (0 to 4). That index is what sync
            // compares with _lateSyncBoundary and what desync decodes in order.
            XbufField[] fields = new XbufField[5];
            fields[0] = XbufVariableShortField.create((short)1, "XRogType");
          
            fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
          
            fields[2] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
          
            fields[3] = XbufStringField.create((short)6021, "EventSource");
          
            fields[4] = XbufStringField.create((short)317, "ClientName");
          
            return XbufSchema.create(fields, fieldMapByName, fieldMapById);
        }
        
        /**
          *
          * Byte array serializer
          *
          * @return The byte array containing the serialized fields
          *
          */
        @Override
        public final byte[] serializeToByteArray() {
                sync();
                PktBuffer bodyBuffer = _packet.getBody().getBuffer();
                // Returns a standalone copy of the body bytes, so later changes to the message do
                // not show in the array.
                byte[]copy = new byte[bodyBuffer.getLength()];
                bodyBuffer.getTo(0, copy, 0, copy.length);
                return copy;
        }
        
        /**
       *
       * Byte array serializer
       *
       * @return The ByteBuffer instance containing the serialized fields
       *
       */
        public final java.nio.ByteBuffer serializeToByteBuffer() {
                   sync();
                   PktBuffer bodyBuffer = _packet.getBody().getBuffer();
                      java.nio.ByteBuffer copy = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
                   // The buffer is returned without a flip. Its position is whatever getTo leaves
                   // it at, so callers should check it before reading.
                   bodyBuffer.getTo(0, copy, copy.capacity());
                   return copy;
          }
        
        /**
              *
              * Serializes the contents of the node to an IOBuffer instance.
              *
             * @param nativeBuffer Set to true to allocate a native buffer, false otherwise.
              *
              * @return The fields as an IOBuffer instance.
              *
              */
        public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
             sync();
            PktBuffer bodyBuffer = _packet.getBody().getBuffer();
            com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), nativeBuffer);
            bodyBuffer.getTo(0, buffer.getBufferUnsafe(), bodyBuffer.getLength());
            return buffer;
         }

        /**
              *
              * Serializes the contents of the node to a PktPacket instance.
              *
              * @return The fields body serialized to a packet instance.
              * The caller is responsible for disposing of the returned packet.
              */
        @Override
        public final com.prilavia.pkt.PktPacket serializeToPacket() {
                sync();
                // The caller gets an extra reference to the live packet rather than a copy, and
                // must dispose it.
                _packet.acquire();
                return _packet;
         }
        
        /**
        *
        * Deserializer from byte array.
        *
        * @return This instance.
        *
        */
        @Override
        public final SrvMonAppClientDisconnectMessage deserializeFromByteArray(byte [] array) {
            try {
                // Releases the nested header and resets the container before the new bytes are
                // decoded, so no state from the previous decode survives.
                clearFieldReferences();
                this._container.reset();
                this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            return this;
        }

        /**
        *
        * Deserializer from ByteBuffer.
        *
        * @return This instance.
        *
        */
        @Override
        public final SrvMonAppClientDisconnectMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
            // The caller's position is restored in finally. The buffer is read but not consumed,
            // even when decoding throws.
            buffer.mark();
            try {
                clearFieldReferences();
                this._container.reset();
                this._packet.getBody().deserialize(buffer, buffer.remaining());
                this._isDirty = false;
            } catch (Exception ex) {
                throw new RuntimeException(ex);    
            } finally {
                buffer.reset();
            }

            return this;
        }

        /**
        *
        * Deserializer from a packet instance.
        *
        * @return This instance.
        *
        * @see #deserialize(PktPacket)
        */
        @Override
        public final SrvMonAppClientDisconnectMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
            try {
                clearFieldReferences();
                this._container.reset();
                this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
                this._isDirty = false;
            } catch (Exception ex) {
                throw new RuntimeException(ex);    
            } finally {
                // The input packet is always disposed, even on failure, so this method consumes
                // the caller's reference.
                packet.dispose();
            }
            return this;
        }
        
        /**
         *
         * Writes the dirty fields into the backing buffer.
         */
            public final void sync() {
                    // Hint bit 1 hands the whole sync to the container and skips the dirty check.
                    if ((_optimizationHints & 1) == 1) {
             _container.sync();
            return;
        }
        if (!_isDirty) {
            return;
        }

                PktBuffer buffer = _container.getBackingBuffer();
                int pos =  _container.syncPrepare();
        try {
        // A boundary of Integer.MAX_VALUE means no field is synced late. Returning inside try
        // still runs syncDone and clears the dirty flag.
        if (_lateSyncBoundary == Integer.MAX_VALUE) {
            return;
        }

            final boolean[] hasValues = _container.getHasValues();
                    // Only fields whose schema index is at or above the late-sync boundary and
                    // that hold a value are written, in schema order. pos advances by each field's
                    // encoded size.
                    if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
        if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                pos += _fldEventTimestamp.sync(buffer, pos);
            }
        if (2 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
        if (3 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                pos += _fldEventSource.sync(buffer, pos);
            }
        if (4 >= _lateSyncBoundary && hasValues[_fldClientName.index]) {
                pos += _fldClientName.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
        }

         protected final boolean isPooled() {
                return _packet != null && _packet.getPool() != null;
         }
        
        
      
         @Override
        public final SrvMonAppClientDisconnectMessage copy() {
            // The copy is built through the factory, then filled by a byte round trip.
            SrvMonAppClientDisconnectMessage copy = SrvMonAppClientDisconnectMessage.create();
            copyInto(copy);
            return copy;
        }
        
         @Override
        public final void copyInto(SrvMonAppClientDisconnectMessage copy) {
            if(copy.readOnly) {
                throw new IllegalStateException("copy target is read only");
            }
        
            // The copy is made by serializing into a native IOBuffer and decoding that buffer into
            // the target. After that, the buffer is released and disposed.
            IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
            buffer.releaseBuffer().dispose();
               copyCopyableFieldsToCopy(copy);
        }

        // Decodes fields in a fixed wire order (1, 6022, 6019, 6021, 317), and each id is checked
        // only once. An id out of order or unknown ends decoding, and the number of bytes consumed
        // is returned. Fields excluded by field interest are skipped without being decoded.
        public final int desync(PktBuffer buffer, final int start, boolean frameOnly) {
            final int limit;
            int pos = start;

            // Optimization hints may disable desync entirely
            if ((_optimizationHints & 1) == 1) {
                return 0;
            }

            if ((_optimizationHints & 2) == 2) {
                return 0;
            }

            // Check for end of buffer (empty or fully desynced)
            limit = buffer.getLength();
            if (pos >= limit) {
                return pos - start;
            }

            short id;

                id = XbufField.fieldId(buffer, pos, varintDesyncLength);

        if (id == 1) {
            // A field is skipped only if interest was set and its bit is clear. When interest is
            // null, every field is decoded.
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ?
            XbufField.skip(buffer, pos, varintDesyncLength) :
                _fldXRogType.desync(buffer, pos, frameOnly);
    
            // Check for end of buffer
            if (pos >= limit) {
                return pos - start;
            }

            id = XbufField.fieldId(buffer, pos, varintDesyncLength);
        }
    
        if (id == 6022) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ?
            XbufField.skip(buffer, pos, varintDesyncLength) :
                _fldEventTimestamp.desync(buffer, pos, frameOnly);
    
            // Check for end of buffer
            if (pos >= limit) {
                return pos - start;
            }

            id = XbufField.fieldId(buffer, pos, varintDesyncLength);
        }
    
        if (id == 6019) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ?
            XbufField.skip(buffer, pos, varintDesyncLength) :
                _fldXvmHeader.desync(buffer, pos, frameOnly);
    
            // Check for end of buffer
            if (pos >= limit) {
                return pos - start;
            }

            id = XbufField.fieldId(buffer, pos, varintDesyncLength);
        }
    
        if (id == 6021) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0 ?
            XbufField.skip(buffer, pos, varintDesyncLength) :
                _fldEventSource.desync(buffer, pos, frameOnly);
    
            // Check for end of buffer
            if (pos >= limit) {
                return pos - start;
            }

            id = XbufField.fieldId(buffer, pos, varintDesyncLength);
        }
    
        if (id == 317) {
            pos += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0 ?
            XbufField.skip(buffer, pos, varintDesyncLength) :
                _fldClientName.desync(buffer, pos, frameOnly);
    
            // Check for end of buffer
            if (pos >= limit) {
                return pos - start;
            }

            id = XbufField.fieldId(buffer, pos, varintDesyncLength);
        }
    return pos - start;
}
 public boolean needsSync() {
    return false;
  }

    	// A name counts as existing if it is a registered field, or if it resolves as a reflective
    	// path on the node.
    	public final boolean fieldExists(Object node, String name) {
        	if (name == null) {
        		throw new IllegalArgumentException("name cannot be null");
        	}
        	
            return reflectableFields.containsKey(name) || UtlReflection.hasPath(node, name);
                	}

        public final boolean isFieldReflectable(Object node, String name) {
            if (name == null) {
                throw new IllegalArgumentException("name cannot be null");
        }

            if (reflectableFields.containsKey(name)) {
                return true;
        }

            Class<?> valueType = UtlReflection.getUnwrappedReturnType(
            node.getClass(), name);

            // Array-valued and unresolvable paths are never reported as reflectable.
            if (valueType == null || valueType.isArray()) {
            return false;
            }

            if (valueType.isEnum() || valueType.isPrimitive()) {
            return true;
            }

            if (valueType == Date.class
            || valueType == Currency.class
            || valueType == java.lang.String.class
            || XString.class.isAssignableFrom(valueType)) {
                return true;
            }
            return false;
            }

            public final java.lang.String getFieldValueAsString(Object node, String name) {
                if (name == null) {
                    throw new IllegalArgumentException("name cannot be null");
                }
                return getFieldValueAsString(node, name.split("\\."));
            }

    		            public final java.lang.String getFieldValueAsString(Object node, String pathComponents[]) {
                if (pathComponents == null || pathComponents.length == 0) {
                    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
            }

                // Dotted paths go through reflection on this message. The node argument is not
                // used for the lookup.
                if (pathComponents.length > 1) {
                    Object val = UtlReflection.getProperty(this, 0, pathComponents);

            return val == null ? null : String.valueOf(val);
            }
            @SuppressWarnings("unchecked")
                RogField<SrvMonAppClientDisconnectMessage, ?> accessor = reflectableFields
            .get(pathComponents[0]);
                if (accessor != null) {
            Object val = accessor.getValue(this);

            if (val!= null) {
                return val.toString();
            }
            }
            // Unknown names and unset values both return null.
            return null;
             }
    
    public final XString getFieldValueAsRawString(Object node, String name) {
                if (name == null) {
                    throw new IllegalArgumentException("name cannot be null");
                }
                return getFieldValueAsRawString(node, name.split("\\."));
                }
    
    public final XString getFieldValueAsRawString(Object node, String pathComponents[]) {
            if (pathComponents == null || pathComponents.length == 0) {
                throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
                }

            if (pathComponents.length > 1) {
                    Object val = UtlReflection.getProperty(this, 0, pathComponents);

            return val == null ? null : XString.create(val.toString());
            }

            @SuppressWarnings("unchecked")
                RogField<SrvMonAppClientDisconnectMessage, ?> accessor = reflectableFields
                        .get(pathComponents[0]);
                	if (accessor != null) {
            Object val = accessor.getValue(this);

                    if (val!= null) {
                				return XString.create(val.toString());
            }
    }
            return null;
        }
    
            public final boolean appendFieldValueTo(Object node, String name, XString target) {
                if (name == null) {
                    throw new IllegalArgumentException("name cannot be null");
                }
             return appendFieldValueTo(node, name.split("\\."), target);
                                }

    public final boolean appendFieldValueTo(Object node, String pathComponents[], XString target) {
       if (pathComponents == null || pathComponents.length == 0) {
                    throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
                }

       if (pathComponents.length > 1) {
                    Object val = UtlReflection.getProperty(this, 0, pathComponents);

            if (val == null) {
                        return false;
                    }

                    target.append(val.toString());
                    return true;
                }

          @SuppressWarnings("unchecked")
                    RogField<SrvMonAppClientDisconnectMessage, ?> accessor = reflectableFields
                            .get(pathComponents[0]);

            if (accessor != null) {
                    // Single names use the field accessors, so an unset field appends nothing and
                    // returns false.
                    return accessor.appendValueTo(this, target);
                }
           return false;
             }

    public final IStoreObject.EncodingType getContentEncodingType() {
                return IStoreObject.EncodingType.Xbuf;
            }

    public final PktPacket serialize() {
                    return serializeToPacket();
            }

        @Override
    public final SrvMonAppClientDisconnectMessage deserialize(PktPacket packet) {
                return deserializeFromPacket(packet);
            }        
            
    // Does nothing and ignores both arguments. It always returns this.
    public final IStoreObject setFieldValue(int id, Object value) {
            return this;
            }

            /**
             * Returns a JSON object representation of this object.
             * 
             * @param includeMetadata true if a metadata object describing the data object should be included
             * @param metadataObjectName name to use for the metadata object, set to null for "metadata"
             * @param payloadObjectName name to use for the payload object, set to null for "data"
             * @return String containing JSON representing the object
             */
            public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {

                // A new mapper is configured on every call, with annotation-only detection. The
                // output follows @JsonProperty and skips unannotated members.
                ObjectMapper mapper = new ObjectMapper();
                
                boolean indent = XRuntime.getValue("nv.indent.json", false);
                
                mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
                .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
                .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
                .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
                .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent);
                
                // Dates are written as yyyyMMdd-HH:mm:ss.SSS in GMT. For example, epoch 0 becomes
                // 19700101-00:00:00.000.
                java.text.DateFormat myDateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
                myDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                mapper.setDateFormat(myDateFormat);
                
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {

                    // When metadata is included, the payload is wrapped in an object such as
                    // {"metadata": ..., "data": ...}. Null names fall back to those defaults.
                    if (includeMetadata) {
                        StringBuffer sb = new StringBuffer();
                        sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                        sb.append(metadataToJsonString()).append(",");
                        sb.append(indent ? "\n" : " ");
                        sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                        sb.append(indent ? "\n" : " ");
                        baos.write(sb.toString().getBytes("utf-8"));
                    }
                    
                    mapper.writeValue(baos, this);
                    
                    if (includeMetadata) {
                       baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
                   }
 
                    return new String(baos.toByteArray(), "utf-8");
                } catch (Exception ex) {
                    if (ex instanceof RuntimeException) {
                        throw (RuntimeException) ex;
                    }
                    throw new RuntimeException(ex);
                }
            }

        /**
             * Returns a JSON object representation of this object.
             * 
             * @return String containing JSON representing the object.
             */
        public final String toJsonString() {
            return toJsonString(false, null, null);
        }

            protected final void visitFields(RogGraphVisitor visitor) {
                visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "clientName", getClientName());
            }

    
          /**
            *
        * {@inheritDoc}
             *
             * @return A string represention of this object.
        */
    @Override
    public final String toString() {
       
        // Uses the same GMT date format as toJsonString. Only fields that are set are listed, and
        // they are separated by commas.
        java.text.DateFormat myDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        myDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",")
               .append("XRogType=")
               .append(getXRogType());
        }
                if (hasEventTimestamp()) {
            builder.append(0 == c++ ? "" : ",")
               .append("EventTimestamp=")
               .append(getEventTimestamp() == null ? "null" : myDateFormat.format( getEventTimestamp() ));
        }
                if (hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",")
               .append("XvmHeader=")
               .append(getXvmHeader());
        }
                if (hasEventSource()) {
            builder.append(0 == c++ ? "" : ",")
               .append("EventSource=")
               .append(getEventSource());
        }
                if (hasClientName()) {
            builder.append(0 == c++ ? "" : ",")
               .append("ClientName=")
               .append(getClientName());
        }
            
        builder.append("}");
        return builder.toString();
    }

}
