package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;

import java.util.Date;
import java.util.Properties;

@AdmGenerated(encoding = "Xbuf", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0", date = "3/6/24 11:24 PM")
@AdmFactoryInfo(vfid = 35, typeId = 6, ofid = 35, factoryClass = SrvMonAlertFactory.class )
@JsonPropertyOrder(value={"xRogType","eventTimestamp","timestamp","xvmHeader","eventSource","metricName","metricValue","metricAlertThreshold","alertType"})
@SuppressWarnings("unused")
public final  class SrvMonAppStatsAlertMessage extends com.prilavia.rog.impl.RogNode
    implements com.prilavia.server.mon.alert.ISrvMonAppStatsAlertMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable

{
    /**
     * 
     * SrvMonAppStatsAlertMessage packet body.
     *
     */
    public final static class PacketBody extends PktBodyXbufContainer {
    
        private PacketBody(Properties props, boolean direct) {
            super (1150947, props, direct);
        }
        
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        
        public static PktBody create() {
            return create(null);
        }
    }
    
    
    public final static SrvMonAppStatsAlertMessage[] EMPTY_ARRAY = new SrvMonAppStatsAlertMessage[0];
    
    // Defaults to true when the runtime property is absent.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, Short> _accXRogType =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, Short> (0L, "xRogType", SrvMonAppStatsAlertMessage.class, "xRogType", Short.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final void setValue(SrvMonAppStatsAlertMessage node, Short value)
            { 
                if (value == null)
                    node.clearXRogType();
                else
                    node.setXRogType(value);
            }
    
            public final Short getValue(SrvMonAppStatsAlertMessage node)
            { 
                return node.getXRogType(); 
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasXRogType()) return false;
                target.append(node.getXRogType());
                return true;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasXRogType();
            }
        };
    
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, Date> _accEventTimestamp =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, Date> (0L, "eventTimestamp", SrvMonAppStatsAlertMessage.class, "eventTimestamp", Date.class, null) {
                        
            private static final long serialVersionUID = 1L;
        
            public final void setValue(SrvMonAppStatsAlertMessage node, Date value)
            { 
                if (value == null)
                    node.clearEventTimestamp();
                else
                    node.setEventTimestamp(value);
            }
        
            public final Date getValue(SrvMonAppStatsAlertMessage node)
            { 
                return node.getEventTimestamp(); 
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                // Unset dates append nothing. Set ones are formatted by the base accessor.
                if (!node.hasEventTimestamp()) return false;
                return super.appendValueTo(node, target);
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasEventTimestamp();
            }
        };
    
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, Long> _accTimestamp =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, Long> (0L, "timestamp", SrvMonAppStatsAlertMessage.class, "timestamp", Long.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final void setValue(SrvMonAppStatsAlertMessage node, Long value)
            { 
                if (value == null)
                    node.clearTimestamp();
                else
                    node.setTimestamp(value);
            }
    
            public final Long getValue(SrvMonAppStatsAlertMessage node)
            { 
                return node.getTimestamp(); 
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasTimestamp()) return false;
                target.append(node.getTimestamp());
                return true;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasTimestamp();
            }
        };
    
        // eventSource
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> _accEventSource =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> (0L, "eventSource", SrvMonAppStatsAlertMessage.class, "eventSource", String.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final  void setValue(SrvMonAppStatsAlertMessage node, String value)
            {
                if (value == null)
                    node.clearEventSource();
                else
                    node.setEventSource(value);
            }
    
            public final  String getValue(SrvMonAppStatsAlertMessage node)
            {
                return node.getEventSource();
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasEventSource()) return false;
                // hasEventSource() alone is not enough. The raw value also has to be non-null and
                // initialized before it is appended.
                com.prilavia.lang.XString value = node._fldEventSource.getRawValue();
                if (value != null && value.isInitialized())
                {
                    target.append(value);
                    return true;
                }
                return false;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasEventSource();
            }
        };
        
        // metricName
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> _accMetricName =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> (0L, "metricName", SrvMonAppStatsAlertMessage.class, "metricName", String.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final  void setValue(SrvMonAppStatsAlertMessage node, String value)
            {
                if (value == null)
                    node.clearMetricName();
                else
                    node.setMetricName(value);
            }
    
            public final  String getValue(SrvMonAppStatsAlertMessage node)
            {
                return node.getMetricName();
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasMetricName()) return false;
                com.prilavia.lang.XString value = node._fldMetricName.getRawValue();
                if (value != null && value.isInitialized())
                {
                    target.append(value);
                    return true;
                }
                return false;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasMetricName();
            }
        };
        
        // metricValue
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> _accMetricValue =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> (0L, "metricValue", SrvMonAppStatsAlertMessage.class, "metricValue", String.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final  void setValue(SrvMonAppStatsAlertMessage node, String value)
            {
                if (value == null)
                    node.clearMetricValue();
                else
                    node.setMetricValue(value);
            }
    
            public final  String getValue(SrvMonAppStatsAlertMessage node)
            {
                return node.getMetricValue();
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasMetricValue()) return false;
                com.prilavia.lang.XString value = node._fldMetricValue.getRawValue();
                if (value != null && value.isInitialized())
                {
                    target.append(value);
                    return true;
                }
                return false;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasMetricValue();
            }
        };
        
        // metricAlertThreshold
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> _accMetricAlertThreshold =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> (0L, "metricAlertThreshold", SrvMonAppStatsAlertMessage.class, "metricAlertThreshold", String.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final  void setValue(SrvMonAppStatsAlertMessage node, String value)
            {
                if (value == null)
                    node.clearMetricAlertThreshold();
                else
                    node.setMetricAlertThreshold(value);
            }
    
            public final  String getValue(SrvMonAppStatsAlertMessage node)
            {
                return node.getMetricAlertThreshold();
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasMetricAlertThreshold()) return false;
                com.prilavia.lang.XString value = node._fldMetricAlertThreshold.getRawValue();
                if (value != null && value.isInitialized())
                {
                    target.append(value);
                    return true;
                }
                return false;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasMetricAlertThreshold();
            }
        };
        
        // alertType
        private final static com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> _accAlertType =
        new com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, String> (0L, "alertType", SrvMonAppStatsAlertMessage.class, "alertType", String.class, null) {
                        
            private static final long serialVersionUID = 1L;
    
            public final  void setValue(SrvMonAppStatsAlertMessage node, String value)
            {
                if (value == null)
                    node.clearAlertType();
                else
                    node.setAlertType(value);
            }
    
            public final  String getValue(SrvMonAppStatsAlertMessage node)
            {
                return node.getAlertType();
            }
    
            public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, com.prilavia.lang.XString target)
            {
                if (!node.hasAlertType()) return false;
                com.prilavia.lang.XString value = node._fldAlertType.getRawValue();
                if (value != null && value.isInitialized())
                {
                    target.append(value);
                    return true;
                }
                return false;
            }
                
            @Override
            public final boolean isFieldSet(SrvMonAppStatsAlertMessage node)
            {
                return node.hasAlertType();
            }
        };
    
    private final static java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, ?>> reflectableFields =
                        new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, ?>> (8);
    
    static {
      // Each accessor is registered under both the capitalized and the camel-case name, so either
      // spelling works with reflection lookups.
      reflectableFields.put("XRogType", _accXRogType);
      reflectableFields.put("xRogType", _accXRogType);
      reflectableFields.put("EventTimestamp", _accEventTimestamp);
      reflectableFields.put("eventTimestamp", _accEventTimestamp);
      reflectableFields.put("Timestamp", _accTimestamp);
      reflectableFields.put("timestamp", _accTimestamp);
      reflectableFields.put("EventSource", _accEventSource);
      reflectableFields.put("eventSource", _accEventSource);
      reflectableFields.put("MetricName", _accMetricName);
      reflectableFields.put("metricName", _accMetricName);
      reflectableFields.put("MetricValue", _accMetricValue);
      reflectableFields.put("metricValue", _accMetricValue);
      reflectableFields.put("MetricAlertThreshold", _accMetricAlertThreshold);
      reflectableFields.put("metricAlertThreshold", _accMetricAlertThreshold);
      reflectableFields.put("AlertType", _accAlertType);
      reflectableFields.put("alertType", _accAlertType);
    }
    
    private com.prilavia.pkt.PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableDateField _fldEventTimestamp;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.server.mon.common.SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldEventSource;
    private final com.prilavia.xbuf.XbufStringField _fldMetricName;
    private final com.prilavia.xbuf.XbufStringField _fldMetricValue;
    private final com.prilavia.xbuf.XbufStringField _fldMetricAlertThreshold;
    private final com.prilavia.xbuf.XbufStringField _fldAlertType;
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask ;
    private static long[] _fieldInterestBitmask;
    // This is volatile so other threads see the lock on static configuration as soon as the first
    // instance is built.
    private static volatile boolean _objectInstantiated;
    private boolean _isDirty;
    private static int _optimizationHints;
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;
    private final static OpenIntObjectHashMap fieldMapById;
    private final static java.util.Map<String, Integer> fieldMapByName;
    
    static { 
        _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonAppStatsAlertMessage.class);
        _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppStatsAlertMessage.class);

        
        // Create supporting field maps for schema initialization.
        //
        fieldMapById = new OpenIntObjectHashMap (9, 0d, 0.5d);
        fieldMapByName = new java.util.HashMap<String, Integer>(9);
        // Field ids map to schema indexes 0 through 8. This order has to match createSchema() and
        // the index checks in sync().
        fieldMapById.put (1, 0);
        fieldMapByName.put ("XRogType", 0);
        fieldMapById.put (6022, 1);
        fieldMapByName.put ("EventTimestamp", 1);
        fieldMapById.put (16, 2);
        fieldMapByName.put ("Timestamp", 2);
        fieldMapById.put (6019, 3);
        fieldMapByName.put ("XvmHeader", 3);
        fieldMapById.put (6021, 4);
        fieldMapByName.put ("EventSource", 4);
        fieldMapById.put (33, 5);
        fieldMapByName.put ("MetricName", 5);
        fieldMapById.put (34, 6);
        fieldMapByName.put ("MetricValue", 6);
        fieldMapById.put (35, 7);
        fieldMapByName.put ("MetricAlertThreshold", 7);
        fieldMapById.put (36, 8);
        fieldMapByName.put ("AlertType", 8);
    }        
    
    /**
     * Constructs a node backed by a newly created packet.
     */
    SrvMonAppStatsAlertMessage() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1150947));
    }
    
    // Every instance is a first instantiation as far as the static guards are concerned. Once
    // _objectInstantiated is set, setFieldInterest and optimizeFor throw IllegalStateException.
    SrvMonAppStatsAlertMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        super((short)35, (short)35, (short)6, id, false);
        
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (com.prilavia.server.mon.common.SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (com.prilavia.xbuf.XbufStringField)_schema.field("EventSource");
        _fldMetricName = (com.prilavia.xbuf.XbufStringField)_schema.field("MetricName");
        _fldMetricValue = (com.prilavia.xbuf.XbufStringField)_schema.field("MetricValue");
        _fldMetricAlertThreshold = (com.prilavia.xbuf.XbufStringField)_schema.field("MetricAlertThreshold");
        _fldAlertType = (com.prilavia.xbuf.XbufStringField)_schema.field("AlertType");
        
        // One long covers the 9 field bits, 1L through 256L. Bit 8L belongs to XvmHeader, but sync
        // and desync of the bitmask delegate that bit to the header itself.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        // varintDesyncLength is assigned before setContentContainer. That call may install this
        // node as the desyncer, and desync() uses this object.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        
        setContentContainer (packet);
        setMessageReflector (this);
    }
    
    //==========================================================================
    //
    // Type Factory Methods
    //
    //==========================================================================
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage create() {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage();
    }
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     * 
     * @param transactionId
     *            id to initialize the node with, or null
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage create(com.eaio.uuid.UUID transactionId) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage(transactionId);
    }
    
    /**
     * Creates a node from the given packet 
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromXbufContainerPacket (packet);
    }
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     *  
     * @param serializedPacket
     *            Serialized packet to instantiate node from.
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket (serializedPacket);
    }
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     *  
     * @param serializedPacket
     *            Serialized packet to instantiate node from.
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket (serializedPacket);
    }
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     *  
     * @param serializedContainer
     *            Serialized container to instantiate node from.
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer (serializedContainer);
    }
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     *  
     * @param serializedContainer
     *            Serialized container to instantiate node from.
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer (serializedContainer);
    }
    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     * 
     * @param json that is in raw JSON format.
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromRawJson(json);
    }

    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     * 
     * @param json String representation of node content.
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFromJson (String json) {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromJson(json);
    }

    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     * 
     * @param serializedContainer with which to initialize the node.
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFrom (java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    
    /**
     * Creates a new SrvMonAppStatsAlertMessage node.
     * 
     * @param serializedContainer with which to initialize the node.
     * 
     * @return a new SrvMonAppStatsAlertMessage node.
     */
    public static SrvMonAppStatsAlertMessage createFrom (byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the Xbuf desync policy to use for all instances of this type.
     * 
     * @param val
     *            New policy
     */
    public final static void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }
    
    /**
     * Returns the Xbuf desync policy for all instances of this type.
     * 
     * @return desync policy
     */
    public final static com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest that all instances of this class should use when
     * reading data from the container.
     * <p>
     * Field interest can be set up until the first object of this class has 
     * been instantiated.
     * </p>
     * 
     * @param fieldIds
     *          Field ids of interest for this class
     */
    public final static void setFieldInterest(java.util.List<Integer> fieldIds) {
        
        // Field interest is read only when a container's schema is first set up, which happens in
        // the constructor. So it has to be fixed before any instance exists.
        if(_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }

        // Each call replaces the previous mask rather than adding to it. Bit 1L, XRogType, is
        // always set whatever ids the list holds. For example, ids [6022, 36] give 1 | 2 | 256 =
        // 259.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L;
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getEventTimestampFieldId()))
        {
            _fieldInterestBitmask[0] |= 2L;
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getTimestampFieldId()))
        {
            _fieldInterestBitmask[0] |= 4L;
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getXvmHeaderFieldId()))
        {
            _fieldInterestBitmask[0] |= 8L;
            // The interest list is passed on to the nested header type so its own fields are
            // filtered the same way.
            com.prilavia.server.mon.common.SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getEventSourceFieldId()))
        {
            _fieldInterestBitmask[0] |= 16L;
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getMetricNameFieldId()))
        {
            _fieldInterestBitmask[0] |= 32L;
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getMetricValueFieldId()))
        {
            _fieldInterestBitmask[0] |= 64L;
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getMetricAlertThresholdFieldId()))
        {
            _fieldInterestBitmask[0] |= 128L;
        }
        if(fieldIds.contains(com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage.getAlertTypeFieldId()))
        {
            _fieldInterestBitmask[0] |= 256L;
        }
    }
        
    //==========================================================================
    //
    // PACKET, CLEAR & DISPOSE HANDLING 
    //
    //==========================================================================
    
    final private void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        // Tag slot 3 links the packet back to this node. The old packet's tag is nulled further
        // down so it no longer points here.
        packet.setTag (3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // The schema, desyncer and field-interest mask are installed only on a container that has
        // none. That means _fieldInterestBitmask is applied only here, and _lateSyncBoundary is
        // only assigned on this path.
        if (_container.getSchema() == null)
        {
            _container.setDesyncer (this)
                .setDesyncPolicy (_desyncPolicy)
                .setSchema (_schema.setFieldInterest (_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // A freshly built container gets the type id written into XRogType. A container whose
        // content was desynced keeps the type value it read.
        if (!_container.getWasDesyncd())
        {
            this.setXRogType (getType());
        }
        
        setMessage(ENCODING_TYPE_XBUF, packet);
        // A previous packet is released only after the new one is attached. Then the new packet is
        // acquired, so the node holds exactly one reference to exactly one packet.
        if (_packet != null)
        {
            _packet.setTag (3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences() 
    {
        
        if (getXvmHeader() != null)
            getXvmHeader().dispose();
        
    }
    
    //==========================================================================
    //
    // SrvMonAppStatsAlertMessage clear
    //
    //==========================================================================

    /**
     * Clears the content of this node.
     */
    public final void clearContent()
    {
        clearXRogType();
        clearEventTimestamp();
        clearTimestamp();
        
        // clearXvmHeader() disposes the header, so its content is cleared first while the instance
        // is still reachable.
        if (getXvmHeader() != null)
            getXvmHeader().clearContent();
        
        clearXvmHeader();
        clearEventSource();
        clearMetricName();
        clearMetricValue();
        clearMetricAlertThreshold();
        clearAlertType();
    }

    // This copies each field's presence into _fieldBitmask before JSON output, since the mask is
    // written as "_xFieldBitmask_". Bit 8L is not touched here. The header syncs its own mask
    // instead.
    public final void syncFieldBitmask()
    { 
        
        if (hasXRogType())
        {
            _fieldBitmask[0] |= 1L;
        }
        else
        {
            _fieldBitmask[0] &= ~1L;
        }
        if (hasEventTimestamp())
        {
            _fieldBitmask[0] |= 2L;
        }
        else
        {
            _fieldBitmask[0] &= ~2L;
        }
        if (hasTimestamp())
        {
            _fieldBitmask[0] |= 4L;
        }
        else
        {
            _fieldBitmask[0] &= ~4L;
        }
        
        if (getXvmHeader() != null)
            getXvmHeader().syncFieldBitmask();
        if (hasEventSource())
        {
            _fieldBitmask[0] |= 16L;
        }
        else
        {
            _fieldBitmask[0] &= ~16L;
        }
        if (hasMetricName())
        {
            _fieldBitmask[0] |= 32L;
        }
        else
        {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasMetricValue())
        {
            _fieldBitmask[0] |= 64L;
        }
        else
        {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasMetricAlertThreshold())
        {
            _fieldBitmask[0] |= 128L;
        }
        else
        {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasAlertType())
        {
            _fieldBitmask[0] |= 256L;
        }
        else
        {
            _fieldBitmask[0] &= ~256L;
        }
    }
    
    // Any field whose bit is clear in the deserialized mask is cleared. This runs after
    // deserializeFromRawJson so the JSON can only set fields the mask marks present.
    public final void desyncFieldBitmask()
    {
        
        if ((_fieldBitmask[0] & 1L) == 0) 
        {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0) 
        {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 4L) == 0) 
        {
            clearTimestamp();
        }
        
        if (getXvmHeader() != null)
            getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 16L) == 0) 
        {
            clearEventSource();
        }
        if ((_fieldBitmask[0] & 32L) == 0) 
        {
            clearMetricName();
        }
        if ((_fieldBitmask[0] & 64L) == 0) 
        {
            clearMetricValue();
        }
        if ((_fieldBitmask[0] & 128L) == 0) 
        {
            clearMetricAlertThreshold();
        }
        if ((_fieldBitmask[0] & 256L) == 0) 
        {
            clearAlertType();
        }
    }

    /**
     * Returns PktBuffer that is backing this nodes contents.
	 * 
	 * @return PktBuffer
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Sets the optimization hints that all instances of this class use.
     * <p>
     * Optimizations can be set up until the first object of this class has been
     * instantiated.
     * </p>
     * 
     * @param val 
     *          Set of optimizations to apply.
     */
    public final static void optimizeFor(int val) {
        // Hints are read by sync() and desync() on every call, but they are locked once any
        // instance exists.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        
        _optimizationHints = val;
    }
    
    /**
     * Returns the packet that is backing this nodes contents.
	 * 
	 * @return PktPacket
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }
    
    /**
     * Serializes the content of this node lazily into a protobuf message.
     * <p/>
     * @return Protobuf message
     */
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }
    
    /**
     * Serializes the content of this node lazily into a String.
     * <p/>
     * @return JSON string containing current object data.
     */
    public final String serializeToRawJson()
    {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (java.lang.Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new java.lang.RuntimeException(ex);
        }
    }

    /**
     * Serializes this object interested fields to a JSON string
     * <p/>
     * @return JSON string containing current object data.
     */
    public final String serializeToJson()
    {
        // Without this sync the serialized "_xFieldBitmask_" could be stale. Raw JSON output skips
        // it.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Deserializes the content of this node from the given protobuf message.
     * <p/>
     * 
     * @param message
     *          Protobuf message
     * @return this node
     */
    public final SrvMonAppStatsAlertMessage deserializeFromProtobuf(com.google.protobuf.Message message)
    {
        throw new UnsupportedOperationException();
    }
    /**
     * Deserializes the content of this node from the given String.
     *
     * @param json String to deserialize node content from.
     */
    public final SrvMonAppStatsAlertMessage deserializeFromRawJson(String json) {
    	try {
    		// Content is cleared first, so fields missing from the JSON end up unset rather than
    		// keeping old values. A parse failure leaves the node partly filled and rethrows the
    		// error unchecked.
    		clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
        	throw new java.lang.RuntimeException(e); 
        }
    }    

    /**
     * Deserializes the content of this node from the given String and clears all non-interested fields.
     *
     * @param json String to deserialize node content from.
     */
    public final SrvMonAppStatsAlertMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        
        if (getXvmHeader() != null)
            getXvmHeader().setAsReadOnly();
    }

    //==========================================================================
    //
    // Lifecycle methods
    //
    //==========================================================================

    /**
     * Releases a reference to this object.
     *
     * @return the new reference count of the object
     */
    @Override
    public int dispose() 
    {
        // Field references, the packet and the bitmask are released only when the last reference
        // goes. Earlier dispose calls only decrement the count.
        final int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            
            // This drops the reference taken in setContentContainer or undispose. undispose
            // acquires it again.
            _packet.dispose();
            java.util.Arrays.fill (_fieldBitmask, 0L);
            _isDirty = false;
        }
        
        return count;
    }

    @Override
    public void undispose(com.eaio.uuid.UUID id)
    {
        // Revival repeats the type-id stamping from setContentContainer and takes back the packet
        // reference that dispose released.
        super.undispose(id);

        // If not desynced from serialized content, set the type id.
        if (!_container.getWasDesyncd())
        {
            setXRogType(getType());
        }
        
        _packet.acquire();
    }
        
    // A non-empty buffer is decoded in place with the FrameContainer policy. An empty one
    // deserializes an empty byte array, which still resets the container. Either way the previous
    // policy is put back by the finally block, even on failure.
    public final void setPreserializedFields(com.prilavia.pkt.PktBuffer buffer)
    {
        int length = buffer.getLength();
        if (length > 0)
        {
            com.prilavia.io.IOBuffer iobuf = buffer.getIOBuffer();
            java.nio.ByteBuffer bytebuf = iobuf.takeBuffer();
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy (com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                try
                {
                    // Limiting to length keeps the decoder from reading past the prepared bytes in
                    // the borrowed buffer. The buffer is released before the policy is restored.
                    bytebuf.limit (length);
                    deserializeFromByteBuffer (bytebuf);
                }
                finally
                {
                    iobuf.releaseBuffer();
                }
            }
            finally
            {
                _container.setDesyncPolicy (desyncPolicy);
            }
        }
        else
        {
            com.prilavia.xbuf.XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try
            {
                _container.setDesyncPolicy (com.prilavia.xbuf.XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(com.prilavia.adm.runtime.AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally
            {
                _container.setDesyncPolicy (desyncPolicy);
            }
            
        }
    }

    //=========================================================================== 
    // FIELD: XRogType
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the XRogType field.
     * 
     * @return field id
     */
    public final static int getXRogTypeFieldId()
    {
        return 1;
    }

    /**
     * xRogType is a scalar short field.
     * <p/>
     * xRogType
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
            _fldXRogType.setValue(val);
            _isDirty = true;

    }

    /**
     * xRogType is a scalar short field.
     * <p/>
     * xRogType
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
            
        return _fldXRogType.getValue();
    }
    
    /**
     * xRogType is a scalar short field.
     * <p/>
     * xRogType
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * xRogType is a scalar short field.
     * <p/>
     * xRogType
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: EventTimestamp
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the EventTimestamp field.
     * 
     * @return field id
     */
    public final static int getEventTimestampFieldId()
    {
        return 6022;
    }

    /**
     * eventTimestamp is a scalar variable date.
     * <p/>
     * Time when the event occurred - Optional
     */
    @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
    public final void setEventTimestamp(java.util.Date val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
        // A null or pre-epoch date, meaning a negative getTime(), clears the field instead of
        // storing it. For example, new Date(-1) leaves hasEventTimestamp() false. _isDirty is set
        // in both cases, since only the first statement after the else is conditional.
        if ( val == null || val.getTime() < 0)
            _fldEventTimestamp.clearValue();
        else
            _fldEventTimestamp.setValue(val);
            _isDirty = true;


    }

    /**
     * eventTimestamp is a scalar variable date.
     * <p/>
     * Time when the event occurred - Optional
     */
    @com.fasterxml.jackson.annotation.JsonProperty("eventTimestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getEventTimestamp() {
            
        return _fldEventTimestamp.getValue();
    }

    /**
     * Sets the eventTimestamp in milliseconds.
     * <p>
     * Represents time when the event occurred - Optional
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventTimestampAsTimestamp(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }

        // Negative milliseconds clear the field, which matches setEventTimestamp. 0 is kept as the
        // epoch.
        if(val >= 0)
            _fldEventTimestamp.setValueAsTimestamp(val);
        else
            _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the eventTimestamp in milliseconds.  
     * <p>
     * Represents time when the event occurred - Optional
     * 
     * @return timestamp in milliseconds.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }      
    
    /**
     * eventTimestamp is a scalar variable date.
     * <p/>
     * Time when the event occurred - Optional
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setEventTimestampFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * eventTimestamp is a scalar variable date.
     * <p/>
     * Time when the event occurred - Optional
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufVariableDateField getEventTimestampField()
    {
        return _fldEventTimestamp;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasEventTimestamp()
    {
        return _fldEventTimestamp.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearEventTimestamp()
    {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: Timestamp
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the Timestamp field.
     * 
     * @return field id
     */
    public final static int getTimestampFieldId()
    {
        return 16;
    }

    /**
     * timestamp is a scalar variable long.
     * <p/>
     * Deprecated. Time when the action that generated the event occurred
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
            _fldTimestamp.setValue(val);
            _isDirty = true;

    }

    /**
     * timestamp is a scalar variable long.
     * <p/>
     * Deprecated. Time when the action that generated the event occurred
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
            
        return _fldTimestamp.getValue();
    }
    
    /**
     * timestamp is a scalar variable long.
     * <p/>
     * Deprecated. Time when the action that generated the event occurred
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * timestamp is a scalar variable long.
     * <p/>
     * Deprecated. Time when the action that generated the event occurred
     */
    @Deprecated
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    @Deprecated
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }
    
    /**
     * Clears the field.
     */
    @Deprecated
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: XvmHeader
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the XvmHeader field.
     * 
     * @return field id
     */
    public final static int getXvmHeaderFieldId()
    {
        return 6019;
    }

    /**
     * xvmHeader is a scalar row.
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final void setXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        // The header being replaced is disposed before the new one is set. Passing the same
        // instance again skips the dispose, so its reference is not released by mistake.
        if (existing != null && val != existing) { existing.dispose(); }
            
        if ( val != null )
            _fldXvmHeader.setValue (val);    
        else
            _fldXvmHeader.clearValue();
            _isDirty = true;


    }

    /**
     * xvmHeader is a scalar row.
     */
    @Override
    public final void lendXvmHeader(com.prilavia.server.mon.common.SrvMonXvmHeader val) {
        // Lending takes an extra reference for this node. The caller keeps its own reference and
        // still has to dispose it.
        if(val != null) { val.acquire(); }
        setXvmHeader(val);
    }
        

    /**
     * xvmHeader is a scalar row.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final com.prilavia.server.mon.common.SrvMonXvmHeader getXvmHeader() {
            
        return _fldXvmHeader.getValue();
    }  

    /**
     * xvmHeader is a scalar row.
     */
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getXvmHeaderTo(com.prilavia.server.mon.common.SrvMonXvmHeader to) {
        if(hasXvmHeader()) {
            // When no header is set, the target is cleared rather than left with stale content.
            getXvmHeader().copyInto(to);
        } else {
            to.clearContent();
        }
    }
    
    /**
     * Takes ownership of the lent instance of xvmHeader.
     * <p>
     * Note: If an instance is subsequently returned by this method, the callee must explicitly release the returned instance 
     * if it wants to remove its own reference to it.
     * </p>
     * 
     * @return the present instance of xvmHeader if set, or null.
     */
    @Override
    public final com.prilavia.server.mon.common.SrvMonXvmHeader takeXvmHeader() {
        com.prilavia.server.mon.common.SrvMonXvmHeader val = getXvmHeader();
        if(val != null) {
            // The caller gets a separately counted reference, and the field still holds its own.
            // Both have to be disposed.
            val.acquire();
        }
        return val;
    }
        
            
    
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    @Override
    public final boolean hasXvmHeader()
    {
        return _fldXvmHeader.hasValue();
    }
    
    /**
     * Clears the field.
     */
    @Override
    public final void clearXvmHeader()
    {
        com.prilavia.server.mon.common.SrvMonXvmHeader existing = getXvmHeader();
        // The header's reference is released before the field is cleared. Clearing the field alone
        // would leak that reference.
        if (existing != null) { existing.dispose();}
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: EventSource
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the EventSource field.
     * 
     * @return field id
     */
    public final static int getEventSourceFieldId()
    {
        return 6021;
    }

    /**
     * eventSource is a scalar variable string.
     * <p/>
     * A source of the event
     */
    @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
    public final void setEventSource(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
        if ( val != null )
            _fldEventSource.setValue (val);    
        else
            _fldEventSource.clearValue();
            _isDirty = true;


    }

    /**
     * eventSource is a scalar variable string.
     * <p/>
     * A source of the event
     */
    @com.fasterxml.jackson.annotation.JsonProperty("eventSource")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
            
        return _fldEventSource.getValue();
    }

    /**
     * Sets a lent instance of eventSource.
     * 
     * @param val
     *          String instance to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendEventSource(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null-valued XString clears the field through setEventSource(null). A
        // mutable one is rejected because the field keeps the instance rather than copying it.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldEventSource.setValue (val);
            _isDirty = true;
        }
        else {
            setEventSource((String)null);
        }
    }
     
    /**
     * Sets the eventSource from the given long value.
     * <p>
     * A source of the event
     * 
     * @param val
     *          Long value to set the eventSource to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setEventSourceFrom(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
    
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
        
    
    /**
     * Gets the eventSource to the given string type.
     * <p>
     * A source of the event
     * 
     * @param factory
     *          Factory to use to create a string.
     *
     * @return the eventSource as a string created from factory, of if not set, null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getEventSourceTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldEventSource.hasValue()) {
            // The factory builds a fresh string only when the field is set. A missing field
            // returns null, and the factory is never called.
            T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }        
    
    /**
     * eventSource is a scalar variable string.
     * <p/>
     * A source of the event
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setEventSourceFrom(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // A null reference and an XString holding null both clear the field.
        if(val == null || val.isNull()) {
            _fldEventSource.clearValue();
        }
        else {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * eventSource is a scalar variable string.
     * <p/>
     * A source of the event
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getEventSourceTo(com.prilavia.lang.XString val) {
        _fldEventSource.getValueTo(val);
    }

    /**
     * Returns a lent instance of eventSource.
     * <p><b>
     * This instance *MUST* be treated as read-only, and *MUST* *NOT* be cached or
     * used outside the lifetime of this node, and *MUST* *NOT* be exposed to 
     * any other thread other than the current thread.
     * </b></p>
     * <p/>
     * A source of the event
     * 
     * @return lent instance of eventSource or null if not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }
   
    /**
     * eventSource is a scalar variable string.
     * <p/>
     * A source of the event
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setEventSourceFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * eventSource is a scalar variable string.
     * <p/>
     * A source of the event
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getEventSourceField()
    {
        return _fldEventSource;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasEventSource()
    {
        return _fldEventSource.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearEventSource()
    {
        _fldEventSource.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: MetricName
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the MetricName field.
     * 
     * @return field id
     */
    public final static int getMetricNameFieldId()
    {
        return 33;
    }

    /**
     * metricName is a scalar variable string.
     * <p/>
     * name of the metric e.g., CPU_LOAD
     */
    @com.fasterxml.jackson.annotation.JsonProperty("metricName")
    public final void setMetricName(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
        if ( val != null )
            _fldMetricName.setValue (val);    
        else
            _fldMetricName.clearValue();
            _isDirty = true;


    }

    /**
     * metricName is a scalar variable string.
     * <p/>
     * name of the metric e.g., CPU_LOAD
     */
    @com.fasterxml.jackson.annotation.JsonProperty("metricName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getMetricName() {
            
        return _fldMetricName.getValue();
    }

    /**
     * Sets a lent instance of metricName.
     * 
     * @param val
     *          String instance to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendMetricName(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null-valued XString clears metricName. A mutable one throws, since
        // the instance is stored as it is.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldMetricName.setValue (val);
            _isDirty = true;
        }
        else {
            setMetricName((String)null);
        }
    }
     
    /**
     * Sets the metricName from the given long value.
     * <p>
     * name of the metric e.g., CPU_LOAD
     * 
     * @param val
     *          Long value to set the metricName to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setMetricNameFrom(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
    
        _fldMetricName.setValueFrom(val);
        _isDirty = true;
    }
        
    
    /**
     * Gets the metricName to the given string type.
     * <p>
     * name of the metric e.g., CPU_LOAD
     * 
     * @param factory
     *          Factory to use to create a string.
     *
     * @return the metricName as a string created from factory, of if not set, null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getMetricNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldMetricName.hasValue()) {
            T to = factory.create(false);
            _fldMetricName.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }        
    
    /**
     * metricName is a scalar variable string.
     * <p/>
     * name of the metric e.g., CPU_LOAD
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setMetricNameFrom(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldMetricName.clearValue();
        }
        else {
            _fldMetricName.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * metricName is a scalar variable string.
     * <p/>
     * name of the metric e.g., CPU_LOAD
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getMetricNameTo(com.prilavia.lang.XString val) {
        _fldMetricName.getValueTo(val);
    }

    /**
     * Returns a lent instance of metricName.
     * <p><b>
     * This instance *MUST* be treated as read-only, and *MUST* *NOT* be cached or
     * used outside the lifetime of this node, and *MUST* *NOT* be exposed to 
     * any other thread other than the current thread.
     * </b></p>
     * <p/>
     * name of the metric e.g., CPU_LOAD
     * 
     * @return lent instance of metricName or null if not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getMetricNameUnsafe() {
        return _fldMetricName.getRawValue();
    }
   
    /**
     * metricName is a scalar variable string.
     * <p/>
     * name of the metric e.g., CPU_LOAD
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setMetricNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldMetricName.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * metricName is a scalar variable string.
     * <p/>
     * name of the metric e.g., CPU_LOAD
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getMetricNameField()
    {
        return _fldMetricName;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasMetricName()
    {
        return _fldMetricName.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearMetricName()
    {
        _fldMetricName.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: MetricValue
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the MetricValue field.
     * 
     * @return field id
     */
    public final static int getMetricValueFieldId()
    {
        return 34;
    }

    /**
     * metricValue is a scalar variable string.
     * <p/>
     * Value of the metric
     */
    @com.fasterxml.jackson.annotation.JsonProperty("metricValue")
    public final void setMetricValue(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
        if ( val != null )
            _fldMetricValue.setValue (val);    
        else
            _fldMetricValue.clearValue();
            _isDirty = true;


    }

    /**
     * metricValue is a scalar variable string.
     * <p/>
     * Value of the metric
     */
    @com.fasterxml.jackson.annotation.JsonProperty("metricValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getMetricValue() {
            
        return _fldMetricValue.getValue();
    }

    /**
     * Sets a lent instance of metricValue.
     * 
     * @param val
     *          String instance to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendMetricValue(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null-valued XString clears metricValue. A mutable one throws, since
        // the instance is stored as it is.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldMetricValue.setValue (val);
            _isDirty = true;
        }
        else {
            setMetricValue((String)null);
        }
    }
     
    /**
     * Sets the metricValue from the given long value.
     * <p>
     * Value of the metric
     * 
     * @param val
     *          Long value to set the metricValue to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setMetricValueFrom(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
    
        _fldMetricValue.setValueFrom(val);
        _isDirty = true;
    }
        
    
    /**
     * Gets the metricValue to the given string type.
     * <p>
     * Value of the metric
     * 
     * @param factory
     *          Factory to use to create a string.
     *
     * @return the metricValue as a string created from factory, of if not set, null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getMetricValueTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldMetricValue.hasValue()) {
            T to = factory.create(false);
            _fldMetricValue.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }        
    
    /**
     * metricValue is a scalar variable string.
     * <p/>
     * Value of the metric
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setMetricValueFrom(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldMetricValue.clearValue();
        }
        else {
            _fldMetricValue.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * metricValue is a scalar variable string.
     * <p/>
     * Value of the metric
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getMetricValueTo(com.prilavia.lang.XString val) {
        _fldMetricValue.getValueTo(val);
    }

    /**
     * Returns a lent instance of metricValue.
     * <p><b>
     * This instance *MUST* be treated as read-only, and *MUST* *NOT* be cached or
     * used outside the lifetime of this node, and *MUST* *NOT* be exposed to 
     * any other thread other than the current thread.
     * </b></p>
     * <p/>
     * Value of the metric
     * 
     * @return lent instance of metricValue or null if not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getMetricValueUnsafe() {
        return _fldMetricValue.getRawValue();
    }
   
    /**
     * metricValue is a scalar variable string.
     * <p/>
     * Value of the metric
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setMetricValueFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldMetricValue.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * metricValue is a scalar variable string.
     * <p/>
     * Value of the metric
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getMetricValueField()
    {
        return _fldMetricValue;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasMetricValue()
    {
        return _fldMetricValue.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearMetricValue()
    {
        _fldMetricValue.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: MetricAlertThreshold
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the MetricAlertThreshold field.
     * 
     * @return field id
     */
    public final static int getMetricAlertThresholdFieldId()
    {
        return 35;
    }

    /**
     * metricAlertThreshold is a scalar variable string.
     * <p/>
     * Alert threshold value
     */
    @com.fasterxml.jackson.annotation.JsonProperty("metricAlertThreshold")
    public final void setMetricAlertThreshold(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
        if ( val != null )
            _fldMetricAlertThreshold.setValue (val);    
        else
            _fldMetricAlertThreshold.clearValue();
            _isDirty = true;


    }

    /**
     * metricAlertThreshold is a scalar variable string.
     * <p/>
     * Alert threshold value
     */
    @com.fasterxml.jackson.annotation.JsonProperty("metricAlertThreshold")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getMetricAlertThreshold() {
            
        return _fldMetricAlertThreshold.getValue();
    }

    /**
     * Sets a lent instance of metricAlertThreshold.
     * 
     * @param val
     *          String instance to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendMetricAlertThreshold(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null-valued XString clears metricAlertThreshold. A mutable one
        // throws, since the instance is stored as it is.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldMetricAlertThreshold.setValue (val);
            _isDirty = true;
        }
        else {
            setMetricAlertThreshold((String)null);
        }
    }
     
    /**
     * Sets the metricAlertThreshold from the given long value.
     * <p>
     * Alert threshold value
     * 
     * @param val
     *          Long value to set the metricAlertThreshold to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setMetricAlertThresholdFrom(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
    
        _fldMetricAlertThreshold.setValueFrom(val);
        _isDirty = true;
    }
        
    
    /**
     * Gets the metricAlertThreshold to the given string type.
     * <p>
     * Alert threshold value
     * 
     * @param factory
     *          Factory to use to create a string.
     *
     * @return the metricAlertThreshold as a string created from factory, of if not set, null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getMetricAlertThresholdTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldMetricAlertThreshold.hasValue()) {
            T to = factory.create(false);
            _fldMetricAlertThreshold.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }        
    
    /**
     * metricAlertThreshold is a scalar variable string.
     * <p/>
     * Alert threshold value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setMetricAlertThresholdFrom(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldMetricAlertThreshold.clearValue();
        }
        else {
            _fldMetricAlertThreshold.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * metricAlertThreshold is a scalar variable string.
     * <p/>
     * Alert threshold value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getMetricAlertThresholdTo(com.prilavia.lang.XString val) {
        _fldMetricAlertThreshold.getValueTo(val);
    }

    /**
     * Returns a lent instance of metricAlertThreshold.
     * <p><b>
     * This instance *MUST* be treated as read-only, and *MUST* *NOT* be cached or
     * used outside the lifetime of this node, and *MUST* *NOT* be exposed to 
     * any other thread other than the current thread.
     * </b></p>
     * <p/>
     * Alert threshold value
     * 
     * @return lent instance of metricAlertThreshold or null if not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getMetricAlertThresholdUnsafe() {
        return _fldMetricAlertThreshold.getRawValue();
    }
   
    /**
     * metricAlertThreshold is a scalar variable string.
     * <p/>
     * Alert threshold value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setMetricAlertThresholdFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldMetricAlertThreshold.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * metricAlertThreshold is a scalar variable string.
     * <p/>
     * Alert threshold value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getMetricAlertThresholdField()
    {
        return _fldMetricAlertThreshold;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasMetricAlertThreshold()
    {
        return _fldMetricAlertThreshold.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearMetricAlertThreshold()
    {
        _fldMetricAlertThreshold.clearValue();
        _isDirty = true;
    }
    

    //=========================================================================== 
    // FIELD: AlertType
    //=========================================================================== 
    
    /**
     * Returns the fixed field id of Xbuf field corresponding to the AlertType field.
     * 
     * @return field id
     */
    public final static int getAlertTypeFieldId()
    {
        return 36;
    }

    /**
     * alertType is a scalar variable string.
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("alertType")
    public final void setAlertType(String val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        
        if ( val != null )
            _fldAlertType.setValue (val);    
        else
            _fldAlertType.clearValue();
            _isDirty = true;


    }

    /**
     * alertType is a scalar variable string.
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("alertType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAlertType() {
            
        return _fldAlertType.getValue();
    }

    /**
     * Sets a lent instance of alertType.
     * 
     * @param val
     *          String instance to set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAlertType(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        // An uninitialized or null-valued XString clears alertType. A mutable one throws, since
        // the instance is stored as it is.
        if(val != null && val.isInitialized() && !val.isNull()) {
            if(!val.isImmutable()) { throw new IllegalArgumentException("value is mutable"); }
            _fldAlertType.setValue (val);
            _isDirty = true;
        }
        else {
            setAlertType((String)null);
        }
    }
     
    /**
     * Sets the alertType from the given long value.
     * <p>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     * 
     * @param val
     *          Long value to set the alertType to.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAlertTypeFrom(long val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
    
        _fldAlertType.setValueFrom(val);
        _isDirty = true;
    }
        
    
    /**
     * Gets the alertType to the given string type.
     * <p>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     * 
     * @param factory
     *          Factory to use to create a string.
     *
     * @return the alertType as a string created from factory, of if not set, null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAlertTypeTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldAlertType.hasValue()) {
            T to = factory.create(false);
            _fldAlertType.getValueTo(to);
            return to;
        }
        else {
            return null;
        }
    }        
    
    /**
     * alertType is a scalar variable string.
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setAlertTypeFrom(com.prilavia.lang.XString val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null || val.isNull()) {
            _fldAlertType.clearValue();
        }
        else {
            _fldAlertType.setValueFrom(val);
        }
        _isDirty = true;
    }
    
    /**
     * alertType is a scalar variable string.
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void getAlertTypeTo(com.prilavia.lang.XString val) {
        _fldAlertType.getValueTo(val);
    }

    /**
     * Returns a lent instance of alertType.
     * <p><b>
     * This instance *MUST* be treated as read-only, and *MUST* *NOT* be cached or
     * used outside the lifetime of this node, and *MUST* *NOT* be exposed to 
     * any other thread other than the current thread.
     * </b></p>
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     * 
     * @return lent instance of alertType or null if not set.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.lang.XString getAlertTypeUnsafe() {
        return _fldAlertType.getRawValue();
    }
   
    /**
     * alertType is a scalar variable string.
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final void setAlertTypeFrom(com.prilavia.xbuf.XbufStringField val) {
        if(readOnly) { throw new IllegalStateException("node is read only"); }
        if(val == null) { throw new IllegalArgumentException("val cannot be null"); }
    
        _fldAlertType.setValueFrom(val);
        _isDirty = true;
    }
    
    
    
    /**
     * alertType is a scalar variable string.
     * <p/>
     * Application stats alert type (i.e, user defined alerts, metric change alerts, application down, etc)
     */
    @com.fasterxml.jackson.annotation.JsonIgnore()
    public final com.prilavia.xbuf.XbufStringField getAlertTypeField()
    {
        return _fldAlertType;
    }
    
    /**
     * Returns true if the field is set.
     * <p/>
     * @return true if the field is set.
     */
    public final boolean hasAlertType()
    {
        return _fldAlertType.hasValue();
    }
    
    /**
     * Clears the field.
     */
    public final void clearAlertType()
    {
        _fldAlertType.clearValue();
        _isDirty = true;
    }
    
    /**
     * Returns true if this node has changes that have not been synced.
     */

    public final boolean isDirty()
    {
        return _isDirty;
    }

    /*========================================================================= 
     * Schema Initialization 
     *========================================================================= 
     */    
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // Array index is schema index. Changing the order here would break fieldMapById,
        // fieldMapByName and the sync order.
        com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[9];
        
            fields[0] = com.prilavia.xbuf.XbufVariableShortField.create ((short) 1, "XRogType");
            fields[1] = com.prilavia.xbuf.XbufVariableDateField.create ((short) 6022, "EventTimestamp");
            fields[2] = com.prilavia.xbuf.XbufVariableLongField.create ((short) 16, "Timestamp");
            fields[3] = com.prilavia.server.mon.common.SrvMonXvmHeader.Field.create ((short) 6019, "XvmHeader");
            fields[4] = com.prilavia.xbuf.XbufStringField.create ((short) 6021, "EventSource");
            fields[5] = com.prilavia.xbuf.XbufStringField.create ((short) 33, "MetricName");
            fields[6] = com.prilavia.xbuf.XbufStringField.create ((short) 34, "MetricValue");
            fields[7] = com.prilavia.xbuf.XbufStringField.create ((short) 35, "MetricAlertThreshold");
            fields[8] = com.prilavia.xbuf.XbufStringField.create ((short) 36, "AlertType");
        

        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Returns a byte array containing a serialized snapshot of this node.
     * 
     * @return byte array
     */
    public final byte[] serializeToByteArray()
    {

    
        sync();
    
        // The bytes are copied out after sync(), so later changes to the node do not show in the
        // returned array.
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Returns a ByteBuffer containing a serialized snapshot of this node.
     * 
     * @return ByteBuffer
     */
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {

    
        sync();
    
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Returns an IOBuffer containing a serialized snapshot of this node.
     * <p>
     * Should *NOT* be used multi-threaded.
     * </p>
     * 
     * @return IOBuffer
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean isDirect)
    {

    
        sync();
    
        com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), isDirect);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes this node into a packet.
     * <p/>
     * The returned packet is acquired for the caller, who must dispose it
     * when done with it.
     * </p>
     * 
     * @return the packet backing this node
     */
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {

    
        sync();
        // No need to serialize the body, PktBuffer is the body.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes this node from an array of bytes.
     * 
     * @param array
     *          Byte array containing serialized node.
     * @return this node
     */
    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromByteArray(byte[] array)
    {
        try
        {
            // Header references are released before the container is reset, so a header from the
            // old content is not leaked when the new bytes replace it.
            clearFieldReferences();

    
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this node from a byte buffer.
     * <p/>
     * Note this method does not change the position of the passed byte buffer.
     * </p>
     * 
     * @param buffer
     *          ByteBuffer to deserialize from.
     *
     * @return this node
     */
    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer)
    {
        // mark and reset put the caller's position back, even on failure, so the buffer can be
        // read again.
        buffer.mark();
        try
        {
            clearFieldReferences();

    
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            buffer.reset();
        }
    }

    /**
     * Deserializes the body of this node from a packet.
     * <p/>
     * The packet is disposed.
     * </p>
     * 
     * @param packet
     *          Packet to deserialize the body of.
     *
     * @return this node
     */
    public final SrvMonAppStatsAlertMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            clearFieldReferences();

    
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch (Exception ex)
        {
            throw new RuntimeException(ex);
        }
        finally
        {
            // The source packet is disposed whether deserialization succeeds or fails. Only its
            // bytes are copied into this node's own packet.
            packet.dispose();
        }
    }
    
    public final void sync() 
    {
        
        // When hint bit 1 is set, the container syncs itself and the dirty flag is left untouched.
        // Only the field-by-field path below clears _isDirty.
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }
        
        // A clean node writes nothing. Every setter and clear method sets _isDirty, so a mutation
        // that skipped that flag would never reach the buffer.
        if (!_isDirty) return;
        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try
        {
            // Integer.MAX_VALUE means no field lies at or past the late-sync boundary. The early
            // return still runs the finally block, so syncDone() is called and _isDirty is
            // cleared.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
    
            // Fields are written in schema index order, 0 through 8, and only those at or past
            // _lateSyncBoundary. pos advances by the bytes each field writes, so the order here
            // has to match createSchema() and the desync order.
            boolean[] hasValues = _container.getHasValues();   
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync (buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index])
                pos += _fldEventTimestamp.sync (buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
                pos += _fldTimestamp.sync (buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index])
                pos += _fldXvmHeader.sync (buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldEventSource.index])
                pos += _fldEventSource.sync (buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldMetricName.index])
                pos += _fldMetricName.sync (buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldMetricValue.index])
                pos += _fldMetricValue.sync (buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldMetricAlertThreshold.index])
                pos += _fldMetricAlertThreshold.sync (buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldAlertType.index])
                pos += _fldAlertType.sync (buffer, pos);
        }
        finally 
        {
            // syncDone() runs even when a field sync throws, so the container is never left half
            // prepared. The dirty flag is cleared in either case.
            _container.syncDone();
            _isDirty = false;
        }
    }
    
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    /**
     * Creates deep copy of this object.
     * <p/>
     * Once a node is cloned, the new instance is able to be acquired / disposed 
     * independently from current node, and as a result, must be done so 
     * accordingly.
     * </p>
     * 
     * @return cloned instance
     */
    public final SrvMonAppStatsAlertMessage copy()
    {
        // The copy comes from the factory with its own packet and reference count, so it has to be
        // disposed separately from this node.
        SrvMonAppStatsAlertMessage copy = SrvMonAppStatsAlertMessage.create();
        copyInto(copy);
        return copy;
    }

    /**
     * Copies the content of this node into the passed node.
     * 
     * @param copy
     *          Instance of the node into which to copy the content of this node into.
     */
    public final void copyInto(SrvMonAppStatsAlertMessage copy)
    {
        // A read-only target is rejected before any serialization work starts.
        if(copy.readOnly) { throw new IllegalStateException("copy target is read only"); }
        
        // The copy goes through a direct serialized buffer. The target ends up with independent
        // content, and the buffer is released and disposed afterwards.
        final com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        buffer.releaseBuffer().dispose();

    
        copyCopyableFieldsToCopy ( copy);
    }
        
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // Bit 1 of the hints skips field-level desync entirely. sync() then hands the work to the
        // container. Bit 2 also turns desync into a no-op, and 0 bytes are reported as consumed.
        if ((_optimizationHints & 1) == 1)
            return 0;
        if ((_optimizationHints & 2) == 2)
            return 0;
        final int limit = buffer.getLength();
        int len = 0;
        // An empty buffer, or a start position at or past the limit, reads no fields and returns
        // 0.
        if (pos + len >= limit) return len;
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        // Fields are read in schema order; each present field advances to the next field id.
        if (id == 1)
        {
            // When no field interest has been set, _fieldInterestBitmask is null and every field
            // is decoded. When it has been set, fields whose bit is clear are only skipped over,
            // so their bytes are consumed but their values are never loaded.
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 1L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldXRogType.desync (buffer, pos + len, frameOnly);
            // Every field step checks pos + len against the buffer length before it reads the next
            // id. That check is what stops a read past the end when the buffer ends right after a
            // field.
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 2L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldEventTimestamp.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 4L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldTimestamp.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6019)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 8L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldXvmHeader.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 16L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldEventSource.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 32L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldMetricName.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 34)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 64L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldMetricValue.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 35)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 128L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldMetricAlertThreshold.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36)
        {
            len += _fieldInterestBitmask != null && ( _fieldInterestBitmask[0] & 256L) == 0
                ? com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength)
                : _fldAlertType.desync (buffer, pos + len, frameOnly);
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    public boolean needsSync()
    {
        
        // This always reports false.
        return false;
    }
    
    public final boolean fieldExists(Object message, String name) {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(Object message, String name)
    {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        
        // If there is a direct node accessor then field is reflectable.
        //
        if(reflectableFields.containsKey(name)) return true;

        // Check type of field.
        //
        java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unresolvable names cannot be reflected.
        if(c == null || c.isArray()) { return false; }
        
        // If enum or primitive type then definitely reflectable.
        //
        if(c.isEnum() || c.isPrimitive()) { return true; }

        // If a type that can be appended into XString, then reflectable.
        //
        if(c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
            return true;
        }
        
        // Cannot reflect.
        //
        return false;
    }
    
    public final String getFieldValueAsString(Object message, String name)
    {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return getFieldValueAsString(message, name.split("\\."));
    }
    
    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
            
        // A dotted path such as "xvmHeader.x" is resolved by reflection from this node. A single
        // name goes only through the accessor table, and an unknown name gives null.
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            final com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) return val.toString();
            }
            return null;
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name)
    {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return getFieldValueAsRawString(message, name.split("\\."));
    }
    
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else {
            final com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) return com.prilavia.lang.XString.create(val.toString());
            }
            return null;
        }
    }
    
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target)
    {
        if(name == null) { throw new IllegalArgumentException("name cannot be null"); }
        return appendFieldValueTo(message, name.split("\\."), target);
    }
    
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target)
    {
        if(pathComponents == null || pathComponents.length == 0) { throw new IllegalArgumentException("pathComponents cannot be null or 0 length"); }

        // A multi-part path appends the property's toString(). A single name uses the accessor,
        // which returns false for unset fields instead of appending anything.
        if(pathComponents.length != 1) {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(object != null) {
                target.append(object.toString());
                return true;
            }
            return false;
        } else {
            final com.prilavia.rog.impl.RogField<SrvMonAppStatsAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }
    
    public final IStoreObject.EncodingType getContentEncodingType()
    {
        return IStoreObject.EncodingType.Xbuf;
    }
    
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }
    
    public final com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }
    
    // This ignores the id and value and returns the node unchanged.
    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
    {
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        // Only annotated properties are mapped, because auto-detection is off. The mapper is built
        // fresh on every call.
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written in GMT, for example "20240306-23:24:00.000".
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata, the payload is wrapped as {"metadata": ..., "data": ...}. Null
                // names fall back to those defaults.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (java.lang.Exception ex)
        {
            if (ex instanceof RuntimeException) throw (RuntimeException) ex;
            throw new java.lang.RuntimeException(ex);
        }
    }    

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
       visitField(visitor, "xRogType", getXRogType());
       visitField(visitor, "eventTimestamp", getEventTimestamp());
       visitField(visitor, "timestamp", getTimestamp());
       visitField(visitor, "xvmHeader", getXvmHeader());
       visitField(visitor, "eventSource", getEventSource());
       visitField(visitor, "metricName", getMetricName());
       visitField(visitor, "metricValue", getMetricValue());
       visitField(visitor, "metricAlertThreshold", getMetricAlertThreshold());
       visitField(visitor, "alertType", getAlertType());
        }
    
    public final String toString()
    {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        // The counter c puts a comma only before the second and later fields, and unset fields are
        // left out.
        if (hasXRogType()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("XRogType").append ("=").append (getXRogType());
        }
        if (hasEventTimestamp()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("EventTimestamp").append ("=").append ((getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp())));
        }
        if (hasTimestamp()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("Timestamp").append ("=").append (getTimestamp());
        }
        if (hasXvmHeader()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("XvmHeader").append ("=").append (getXvmHeader());
        }
        if (hasEventSource()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("EventSource").append ("=").append (getEventSource());
        }
        if (hasMetricName()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("MetricName").append ("=").append (getMetricName());
        }
        if (hasMetricValue()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("MetricValue").append ("=").append (getMetricValue());
        }
        if (hasMetricAlertThreshold()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("MetricAlertThreshold").append ("=").append (getMetricAlertThreshold());
        }
        if (hasAlertType()) 
        {
            builder.append (0 == c++ ? "" : ",").append ("AlertType").append ("=").append (getAlertType());
        }
        builder.append("}");
        return builder.toString();
    }
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
}
