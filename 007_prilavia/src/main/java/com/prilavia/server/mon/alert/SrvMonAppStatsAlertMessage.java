/*
 * Holds one alert record inside a packet whose body is an Xbuf field container, and converts it to
 * and from bytes, packets and JSON. The record has six fields: a type tag, a timestamp, and four
 * strings for metric name, metric value, alert threshold and alert type. Setters write into
 * per-field XbufField handles and mark the instance dirty; sync then writes the set fields into
 * the container's backing buffer in schema order, and every serialize call syncs before copying
 * the packet body out. Incoming bytes take the reverse path: the container calls back into desync,
 * which walks field ids 1, 16, 33, 34, 35 and 36 in that order and either decodes or skips each
 * one according to a class-wide interest bitmask. The interest bitmask and the optimization hints
 * must be set before the first instance is constructed, and static RogField accessors, keyed by
 * capitalized and lowercase names, back the string-based field reflection methods.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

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
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The three short values the constructor passes to RogNode (35, 35, 6) equal vfid, ofid and typeId
 * in the factory annotation below, so a change to one side must be made on the other as well.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, vfid = 35, ofid = 35, typeId = 6)
@JsonPropertyOrder({"xRogType", "timestamp", "metricName", "metricValue", "metricAlertThreshold", "alertType"})
public final class SrvMonAppStatsAlertMessage extends RogNode implements ISrvMonAppStatsAlertMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	// Shared zero-length array, usable wherever an empty array of this type is needed without
	// allocating a new one.
	public final static SrvMonAppStatsAlertMessage[] EMPTY_ARRAY = new SrvMonAppStatsAlertMessage[0];

	// Packet and Content Container
	private PktPacket _packet;
    // The Xbuf container taken from _packet's body. setContentContainer replaces it whenever a
    // packet is adopted.
    private XbufFieldContainer _container;
    // Schema index below which sync leaves fields unwritten. It is read from the container only
    // when setContentContainer installs the schema, so otherwise it keeps its default of 0 and
    // every set field is synced. A value of Integer.MAX_VALUE makes sync write no field at all.
    private int _lateSyncBoundary;

    // Schema
    private final XbufVariableShortField _fldXRogType;
    // Each handle is looked up in this instance's own _schema by wire field id in the constructor,
    // so it belongs to this message alone. Its index is the schema position: timestamp is 1,
    // metricName 2, metricValue 3, metricAlertThreshold 4 and alertType 5.
    private final XbufVariableLongField _fldTimestamp;
    private final XbufStringField _fldMetricName;
    private final XbufStringField _fldMetricValue;
    private final XbufStringField _fldMetricAlertThreshold;
    private final XbufStringField _fldAlertType;
    // createSchema builds a fresh schema for each instance, and setContentContainer hands it to
    // the container with the class-wide field interest applied.
    private final XbufSchema _schema;

    // Field Reflectors
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflection accessor for xRogType. setValue maps null to a clear, appendValueTo reports false
    // when the field is unset so callers can tell absent from zero, and isFieldSet mirrors
    // hasXRogType.
    private final static RogField<SrvMonAppStatsAlertMessage, Short> _accXRogType = 
        new RogField<SrvMonAppStatsAlertMessage, Short>(0, "xRogType", SrvMonAppStatsAlertMessage.class, 
                                                      "xRogType", Short.class, null)
    {
    	private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppStatsAlertMessage node, Short value) {
            // A null Short cannot be unboxed into the short setter, so null is taken to mean that
            // the field should be cleared.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppStatsAlertMessage node) {
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, XString target) {
            // When the field is unset, nothing is appended and false is returned. Otherwise the
            // short goes straight into the target.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppStatsAlertMessage node) {
            return node.hasXRogType();
        }
    };

    // Accessor for timestamp. It follows the same rule that null clears the field, and values are
    // boxed to Long through getValue.
    private final static RogField<SrvMonAppStatsAlertMessage, Long> _accTimestamp = 
        new RogField<SrvMonAppStatsAlertMessage, Long>(0, "timestamp", SrvMonAppStatsAlertMessage.class, 
                                                      "timestamp", Long.class, null)
    {
    	private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppStatsAlertMessage node, Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppStatsAlertMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, XString target) {
            // Appends the numeric value only when hasTimestamp is true, so an unset timestamp
            // leaves the target unchanged.
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppStatsAlertMessage node) {
            return node.hasTimestamp();
        }
    };

    // The string accessors differ from the numeric ones only in appendValueTo, which appends the
    // field's raw XString instead of building a java String first.
    private final static RogField<SrvMonAppStatsAlertMessage, String> _accMetricName = 
        new RogField<SrvMonAppStatsAlertMessage, String>(0, "metricName", SrvMonAppStatsAlertMessage.class, 
                                                      "metricName", String.class, null)
    {
    	private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppStatsAlertMessage node, String value) {
            if (value == null) {
                node.clearMetricName();
            } else {
                node.setMetricName(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppStatsAlertMessage node) {
            return node.getMetricName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, XString target) {
            if (!node.hasMetricName()) return false;
            // A null raw value and an uninitialized raw value are both treated as absent and
            // report false, even after hasMetricName has passed.
            final XString value = node._fldMetricName.getRawValue();
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true ;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppStatsAlertMessage node) {
            return node.hasMetricName();
        }
    };

    // Accessor for metricValue (wire id 34). It uses the same null-clears rule and the same raw
    // XString append as metricName.
    private final static RogField<SrvMonAppStatsAlertMessage, String> _accMetricValue = 
        new RogField<SrvMonAppStatsAlertMessage, String>(0, "metricValue", SrvMonAppStatsAlertMessage.class, 
                                                      "metricValue", String.class, null)
    {
    	private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppStatsAlertMessage node, String value) {
            if (value == null) {
                node.clearMetricValue();
            } else {
                node.setMetricValue(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppStatsAlertMessage node) {
            return node.getMetricValue();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, XString target) {
            if (!node.hasMetricValue()) return false;
            final XString value = node._fldMetricValue.getRawValue();
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true ;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppStatsAlertMessage node) {
            return node.hasMetricValue();
        }
    };

    // Accessor for metricAlertThreshold (wire id 35), with the same shape as the other string
    // accessors.
    private final static RogField<SrvMonAppStatsAlertMessage, String> _accMetricAlertThreshold = 
        new RogField<SrvMonAppStatsAlertMessage, String>(0, "metricAlertThreshold", SrvMonAppStatsAlertMessage.class, 
                                                      "metricAlertThreshold", String.class, null)
    {
    	private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppStatsAlertMessage node, String value) {
            if (value == null) {
                node.clearMetricAlertThreshold();
            } else {
                node.setMetricAlertThreshold(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppStatsAlertMessage node) {
            return node.getMetricAlertThreshold();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, XString target) {
            if (!node.hasMetricAlertThreshold()) return false;
            final XString value = node._fldMetricAlertThreshold.getRawValue();
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true ;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppStatsAlertMessage node) {
            return node.hasMetricAlertThreshold();
        }
    };

    // Accessor for alertType (wire id 36), the last field in schema order.
    private final static RogField<SrvMonAppStatsAlertMessage, String> _accAlertType = 
        new RogField<SrvMonAppStatsAlertMessage, String>(0, "alertType", SrvMonAppStatsAlertMessage.class, 
                                                      "alertType", String.class, null)
    {
    	private static final long serialVersionUID = 1L;
        @Override
        public final void setValue(SrvMonAppStatsAlertMessage node, String value) {
            if (value == null) {
                node.clearAlertType();
            } else {
                node.setAlertType(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppStatsAlertMessage node) {
            return node.getAlertType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppStatsAlertMessage node, XString target) {
            if (!node.hasAlertType()) return false;
            final XString value = node._fldAlertType.getRawValue();
            if (value == null || !value.isInitialized()) return false;
            target.append(value);
            return true ;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppStatsAlertMessage node) {
            return node.hasAlertType();
        }
    };

    // Maps each field's capitalized and lowercase name to its accessor, so reflection accepts
    // either spelling. For example, both "Timestamp" and "timestamp" reach _accTimestamp, but
    // "TIMESTAMP" finds nothing.
    private final static HashMap<String, RogField<SrvMonAppStatsAlertMessage, ?>> reflectableFields = new HashMap<>(6);
    static {
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("MetricName", _accMetricName);
        reflectableFields.put("metricName", _accMetricName);
        reflectableFields.put("MetricValue", _accMetricValue);
        reflectableFields.put("metricValue", _accMetricValue);
        reflectableFields.put("MetricAlertThreshold", _accMetricAlertThreshold);
        reflectableFields.put("metricAlertThreshold", _accMetricAlertThreshold);
        reflectableFields.put("AlertType", _accAlertType);
        reflectableFields.put("alertType", _accAlertType);
    }


    // Field Bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Stays null until setFieldInterest runs, and null means desync decodes every field. Bit i
    // stands for schema index i, the same layout as _fieldBitmask: bit 0 is xRogType and bit 5 is
    // alertType.
    private static long[] _fieldInterestBitmask;
    // Every constructor sets this flag and nothing resets it, so setFieldInterest and optimizeFor
    // throw once any instance exists. It is volatile so that a constructor running on one thread
    // is seen by a setter called on another.
    private static volatile boolean _objectInstantiated;

    // Content State
    private boolean _isDirty;

    // Content Container State
    public static final int SPARSE_CONTENT = 1;
    // The hint flags combine with bitwise or: SPARSE_CONTENT is 1 and SPARSE_INTEREST is 2, so
    // optimizeFor(3) turns on both.
    public static final int SPARSE_INTEREST = 1 << 1;
    // Class-wide hints, read on every sync and desync call of every instance.
    private static int _optimizationHints;

    // Desynchronization
    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy.Copy;
    
    // Field id and field name to schema index maps
	private final static OpenIntObjectHashMap fieldMapById;
	// Keyed by capitalized field name only, unlike reflectableFields.
	private final static Map<String, Integer> fieldMapByName;
	static {
    	// fieldMapById translates a wire id to a schema index (for example 33 to 2), and
    	// fieldMapByName translates a capitalized name to the same index; both are passed to
    	// XbufSchema.create. The colt map arguments are an initial capacity of 6, a minimum load
    	// factor of 0.0 and a maximum load factor of 0.5.
    	fieldMapById = new OpenIntObjectHashMap(6, 0.0, 0.5);
    	fieldMapByName = new HashMap<String, Integer>(6);
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(16, 1);
        fieldMapByName.put("Timestamp", 1);
        fieldMapById.put(33, 2);
        fieldMapByName.put("MetricName", 2);
        fieldMapById.put(34, 3);
        fieldMapByName.put("MetricValue", 3);
        fieldMapById.put(35, 4);
        fieldMapByName.put("MetricAlertThreshold", 4);
        fieldMapById.put(36, 5);
        fieldMapByName.put("AlertType", 5);
	}
    
	// VarintDesyncState
	private final XbufField.VarintDesyncLength varintDesyncLength;

    // Package-private constructor with no id. It asks PktFactory for a packet of body type
    // 1150947, the same id that PacketBody registers.
    SrvMonAppStatsAlertMessage()
    {
        this (null, PktFactory.getInstance().createPacket(1150947));
    }

    SrvMonAppStatsAlertMessage(final UUID id, final PktPacket packet) {
        // Hands the factory ids and the optional UUID to RogNode before any field setup takes
        // place.
        super((short)35, (short)35, (short)6, id, false);

        // The schema must exist before the field handles, because each handle is fetched from it
        // by wire id and cast to its concrete field type.
        _schema = createSchema();
        _fldXRogType = (XbufVariableShortField)_schema.field((short) 1);
        _fldTimestamp = (XbufVariableLongField)_schema.field((short) 16);
        _fldMetricName = (XbufStringField)_schema.field((short) 33);
        _fldMetricValue = (XbufStringField)_schema.field((short) 34);
        _fldMetricAlertThreshold = (XbufStringField)_schema.field((short) 35);
        _fldAlertType = (XbufStringField)_schema.field((short) 36);
        _fieldBitmask = new long[1];

        // Marks the class as instantiated before the container is attached. From this point on,
        // setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        
        // Per-instance scratch state passed to XbufField.fieldId and XbufField.skip during desync.
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // This call must come after the schema and the field handles are ready, because
        // setContentContainer installs _schema into the container and may call setXRogType, which
        // writes through _fldXRogType.
        setContentContainer(packet);

        // Registers this instance as its own MessageReflector, so the field reflection methods
        // below serve this message.
        setMessageReflector(this);
    }

    // START CHECKSTYLE IGNORE DesignForExtension|HideUtilityClassConstructor FOR 3 LINES

    public static SrvMonAppStatsAlertMessage create()
    {
        // Every static creator delegates to SrvMonAlertFactory instead of calling the constructors
        // directly.
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage();
    }

    public static SrvMonAppStatsAlertMessage create(UUID id)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessage(id);
    }

    // Wraps an existing packet whose body is an Xbuf container. The serialized-packet and
    // serialized-container inputs go to separate factory methods, and so do the ByteBuffer and
    // byte[] forms.
    public static SrvMonAppStatsAlertMessage createFromXbufContainerPacket(PktPacket packet)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromXbufContainerPacket(packet);
    }

    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStatsAlertMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(serializedContainer);
    }

    // On an instance, the raw JSON form and the plain JSON form differ only in whether the
    // _xFieldBitmask_ property is applied after reading; see deserializeFromJson.
    public static SrvMonAppStatsAlertMessage createFromRawJson(String json)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromRawJson(json);
    }

    public static SrvMonAppStatsAlertMessage createFromJson(String json)
    {
        return SrvMonAlertFactory.createSrvMonAppStatsAlertMessageFromJson(json);
    }

    // Shorthand for the serialized-container form, not the serialized-packet form.
    public static SrvMonAppStatsAlertMessage createFrom(ByteBuffer serializedContainer)
    {
    	return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonAppStatsAlertMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    // END CHECKSTYLE IGNORE DesignForExtension|HideUtilityClassConstructor FOR 3 LINES

    /**
     * Sets the desynchronization policy applied to the content container of new instances of this class.
     */
    public final static void setDesyncPolicy(XbufDesyncPolicy val)
    {
        // Unlike setFieldInterest and optimizeFor, this setter has no instantiated check. The new
        // policy reaches a container only when setContentContainer installs a schema into a
        // container that has none.
        _desyncPolicy = val;
    }
    
    /**
     * Returns the desynchronization policy applied to the content container of new instances of this class.
     */
    public final static XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    /**
     * Sets the field interest for this class. This must be set before the first instance of this class is created. Fields
     * outside the interest are skipped during desync. By default, interest in all fields is assumed.
     */
    public static final void setFieldInterest(List<Integer> fieldIds)
    {
        // Throws once any constructor has run, whatever ids are passed in.
        if (_objectInstantiated) throw new IllegalStateException(
                "field interest must be set before the first object of this class has been instantiated");
        // Builds a new mask on each call, so a second call replaces the earlier interest instead
        // of adding to it.
        _fieldInterestBitmask = new long[1];
        // Bit 0 (xRogType, id 1) is always set whatever the list holds, so desync always decodes
        // the type tag.
        _fieldInterestBitmask[0] |= 0x00000001;

        // Each remaining id sets the bit of its schema index. For [33, 36] the mask becomes 0x1 |
        // 0x4 | 0x20 = 0x25. Ids that are not in the schema, and id 1 itself, add nothing.
        if (fieldIds.contains(16))
            _fieldInterestBitmask[0] |= 0x00000002;
        if (fieldIds.contains(33))
            _fieldInterestBitmask[0] |= 0x00000004;
        if (fieldIds.contains(34))
            _fieldInterestBitmask[0] |= 0x00000008;
        if (fieldIds.contains(35))
            _fieldInterestBitmask[0] |= 0x00000010;
        if (fieldIds.contains(36))
            _fieldInterestBitmask[0] |= 0x00000020;
    }
        
    private final void setContentContainer(PktPacket packet)
    {
        // Stores this message under tag 3 on the new packet. Further down, the tag 3 of the packet
        // being replaced is set back to null.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema gets configured, so a container that already has one
        // keeps its existing desyncer, policy and interest. _lateSyncBoundary is refreshed only in
        // that case.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        
        // A container that was not filled by desync gets the type tag stamped from getType. A
        // desynced container keeps the xRogType read from the bytes.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType()); 
        }
        // Registers the packet with RogNode as this message's Xbuf-encoded form.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // The previous packet is untagged and disposed before the new one is stored and acquired,
        // so this instance keeps one reference, to the packet it currently wraps, which dispose
        // later releases.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }
    
    private final void clearFieldReferences()
    {
    	
    }
    
    // Clears all six fields, xRogType included, and leaves the message dirty.
    // deserializeFromRawJson calls it first so that fields absent from the input end up unset.
    public final void clearContent() {
        clearXRogType();
        clearTimestamp();
        clearMetricName();
        clearMetricValue();
        clearMetricAlertThreshold();
        clearAlertType();
    }

    // Copies each field's set state into _fieldBitmask, bit i for schema index i. A message with
    // only timestamp and metricName set ends with 0x2 | 0x4 = 0x6. serializeToJson calls this so
    // the _xFieldBitmask_ property written out matches the fields.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 0x00000001;
        else _fieldBitmask[0] &= ~0x00000001;
        if (hasTimestamp()) _fieldBitmask[0] |= 0x00000002;
        else _fieldBitmask[0] &= ~0x00000002;
        if (hasMetricName()) _fieldBitmask[0] |= 0x00000004;
        else _fieldBitmask[0] &= ~0x00000004;
        if (hasMetricValue()) _fieldBitmask[0] |= 0x00000008;
        else _fieldBitmask[0] &= ~0x00000008;
        if (hasMetricAlertThreshold()) _fieldBitmask[0] |= 0x00000010;
        else _fieldBitmask[0] &= ~0x00000010;
        if (hasAlertType()) _fieldBitmask[0] |= 0x00000020;
        else _fieldBitmask[0] &= ~0x00000020;
    }

    // Reverse of syncFieldBitmask, but it only clears and never sets: a field whose bit is 0 is
    // cleared even if the JSON supplied a value for it. This lets the always-written xRogType and
    // timestamp return to unset when their bits are off.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x00000001) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x00000002) == 0) clearTimestamp();
        if ((_fieldBitmask[0] & 0x00000004) == 0) clearMetricName();
        if ((_fieldBitmask[0] & 0x00000008) == 0) clearMetricValue();
        if ((_fieldBitmask[0] & 0x00000010) == 0) clearMetricAlertThreshold();
        if ((_fieldBitmask[0] & 0x00000020) == 0) clearAlertType();
    }

    // Returns the container's buffer without syncing first, so changes made by setters since the
    // last sync are not yet in it.
    public final PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }
    
    /**
     * Configures optimizations for this class. The value is a bitwise combination of flags such as SPARSE_CONTENT and
     * SPARSE_INTEREST; with either set, field-by-field desync is skipped, and with SPARSE_CONTENT set, syncing is left to
     * the content container. This must be set before the first instance of this class is created.
     */
    public final static void optimizeFor(int val)
    {
        // Replaces earlier hints rather than merging with them.
        if (_objectInstantiated) throw new IllegalStateException(
                "optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    @Override
    public final PktPacket getPacket() {
        // Returns the wrapped packet without acquiring it, unlike serializeToPacket.
        return _packet;
    }

    @Override
    public final Message serializeToProtobuf()
    {
    	// Conversion to protobuf is not offered: this method and deserializeFromProtobuf both
    	// throw UnsupportedOperationException.
    	throw new UnsupportedOperationException();
    }

    public final String serializeToRawJson()
    {
        // Writes through the factory's shared mapper and does not refresh the field bitmask first,
        // so _xFieldBitmask_ carries whatever was last computed. Checked exceptions are wrapped in
        // RuntimeException, and runtime exceptions pass through unchanged.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
        	SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e){
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);  
        }
    }
    
    @Override
    public final String serializeToJson()
    {
        // Refreshes the bitmask before writing, so the JSON shows which fields were set and which
        // merely carry default values.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromProtobuf(Message message)
    {
    	throw new UnsupportedOperationException();
    }

    public final SrvMonAppStatsAlertMessage deserializeFromRawJson(String json)
    {
        try {
        	// Clearing first stops a field missing from the JSON from keeping its previous value.
        	// Jackson then updates this instance in place through the annotated setters, and any
        	// failure, runtime or checked, is wrapped in a new RuntimeException.
        	clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromJson(String json)
    {
        // Reads first, then applies the bitmask. In the opposite order the JSON values would
        // overwrite the clears made from the bitmask.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }
    
    @Override
	public final void setAsReadOnly()
	{
    	super.setAsReadOnly();
    }
    
    @Override
	public int dispose() {
        // Releases resources only when RogNode reports a count of 0. Any other count means other
        // holders remain, and the packet stays acquired.
        int count = super.dispose();
        if (count == 0) {
        	clearFieldReferences();
        	// Releases the reference taken in setContentContainer or undispose, then resets the
        	// bitmask and the dirty flag so a reused instance starts from a clean state.
        	_packet.dispose();
        	Arrays.fill(_fieldBitmask, 0);
        	_isDirty = false;
        }
		return count;
	}
    
    @Override
	public void undispose(UUID id) {
		// Counterpart of dispose: it stamps the type again for containers not filled by desync and
		// acquires once more the same packet that dispose released.
		super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType()); 
        }
    	_packet.acquire();
	}

    /**
     * Gets the field id for the field named 'XRogType'.
     * 
     * @return the field id for the field named 'xRogType'.
     */
    public static final int getXRogTypeFieldId() { return 1; }

    /**
     * <pre>
     * Field 'xRogType' : Type
     *     Type: Int16, VariableLength
     * </pre> 
     */
    @JsonProperty("xRogType")
    public final void setXRogType(short val)
    {
        // Like every setter here, it checks readOnly before writing and then marks the instance
        // dirty, so the next sync does not return early.
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'xRogType' : Type
     *     Type: Int16, VariableLength
     * </pre> 
     */
    @JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        // xRogType and timestamp use ALWAYS inclusion and are written to JSON even when unset. The
        // field bitmask lets a JSON reader clear them again.
        return _fldXRogType.getValue();
    }

    /**
     * <pre>
     * Field 'xRogType' : Type
     *     Type: Int16, VariableLength
     * </pre> 
     */
    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val)
    {
        // Copies from another field handle of the same kind. A null handle is rejected with
        // IllegalArgumentException rather than treated as a clear.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'xRogType' : Type
     *     Type: Int16, VariableLength
     * </pre> 
     */
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField()
    {
        // Returns the handle itself, so changes made through it skip the readOnly check and do not
        // set _isDirty.
        return _fldXRogType;
    }


    /**
     * <pre>
     * Field 'xRogType' : Type
     *     Type: Int16, VariableLength
     * </pre> 
     */
    public final boolean hasXRogType()
    {
        // Reports whether the field holds a value, independent of what getXRogType would return.
        return _fldXRogType.hasValue();
    }

    /**
     * <pre>
     * Field 'xRogType' : Type
     *     Type: Int16, VariableLength
     * </pre> 
     */
    public final void clearXRogType()
    {
        // Clearing also marks the instance dirty, so the next sync rewrites the buffer from the
        // current set of fields.
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the field named 'Timestamp'.
     * 
     * @return the field id for the field named 'timestamp'.
     */
    public static final int getTimestampFieldId() { return 16; }

    /**
     * <pre>
     * Field 'timestamp' : Timestamp
     *     Type: Int64
     * </pre> 
     */
    @Override
    @JsonProperty("timestamp")
    public final void setTimestamp(long val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Stored as a variable-length long under wire id 16, at schema index 1, with bit 0x2 in
        // both bitmasks.
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'timestamp' : Timestamp
     *     Type: Int64
     * </pre> 
     */
    @Override
    @JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp()
    {
        // Call hasTimestamp to tell a stored value from an unset field, because this getter
        // returns a primitive either way.
        return _fldTimestamp.getValue();
    }

    /**
     * <pre>
     * Field 'timestamp' : Timestamp
     *     Type: Int64
     * </pre> 
     */
    @JsonIgnore
    public final void setTimestampFrom(XbufVariableLongField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        // Copies the value from another long field handle; a null handle throws instead of
        // clearing the field.
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'timestamp' : Timestamp
     *     Type: Int64
     * </pre> 
     */
    @JsonIgnore
    public final XbufVariableLongField getTimestampField()
    {
        // The live handle for field 16. Writes made through it skip the dirty flag.
        return _fldTimestamp;
    }


    /**
     * <pre>
     * Field 'timestamp' : Timestamp
     *     Type: Int64
     * </pre> 
     */
    @Override
    public final boolean hasTimestamp()
    {
        // The per-field state that syncFieldBitmask records as bit 0x2.
        return _fldTimestamp.hasValue();
    }

    /**
     * <pre>
     * Field 'timestamp' : Timestamp
     *     Type: Int64
     * </pre> 
     */
    @Override
    public final void clearTimestamp()
    {
        // Marks the instance dirty so the timestamp is dropped from the buffer on the next full
        // sync.
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the field named 'MetricName'.
     * 
     * @return the field id for the field named 'metricName'.
     */
    public static final int getMetricNameFieldId() { return 33; }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("metricName")
    public final void setMetricName(String val)
    {
        // A null String clears the field instead of storing anything, so setMetricName(null) and
        // clearMetricName leave the same state.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
        	_fldMetricName.setValue(val);
        }
        else {
        	_fldMetricName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("metricName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getMetricName()
    {
        // NON_NULL inclusion omits metricName from JSON whenever the field yields null.
        return _fldMetricName.getValue();
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void lendMetricName(XString val)
    {
        // An uninitialized or null-valued XString clears the field through setMetricName(null).
        // Any other value must be immutable, or IllegalArgumentException is thrown. A null
        // reference fails on the first call made on val.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setMetricName((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        	// The field takes the immutable XString through setValue rather than through the
        	// String path.
        	_fldMetricName.setValue(val);
        _isDirty = true;
        }
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setMetricNameFrom(long val)
    {
        if(readOnly) throw new IllegalStateException("node is read only");
        // Hands the long to the field's own setValueFrom(long); this class does not interpret the
        // number.
        _fldMetricName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getMetricNameTo(XString.Factory<T> factory)
    {
        // Builds a new XString with the caller's factory from the raw value, passing false as the
        // second argument. An absent raw value yields null rather than an empty XString.
        final XString val = getMetricNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setMetricNameFrom(XString val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Unlike lendMetricName, this accepts a mutable XString, and a null reference clears the
        // field instead of throwing.
        if (val != null && !val.isNull()) {
        	_fldMetricName.setValueFrom(val);
        }
        else {
        	_fldMetricName.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void getMetricNameTo(XString val)
    {
        // Fills the caller's XString through the field. There is no readOnly check, since this
        // instance is not changed.
        _fldMetricName.getValueTo(val);
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final XString getMetricNameUnsafe()
    {
        // Returns what getRawValue holds, without converting it to a String or passing it through
        // a factory; the accessor's appendValueTo uses the same raw value.
        return _fldMetricName.getRawValue();
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final void setMetricNameFrom(XbufStringField val)
    {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Copies from another string field handle; null throws IllegalArgumentException.
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMetricName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final XbufStringField getMetricNameField()
    {
        // The live handle for wire id 33.
        return _fldMetricName;
    }


    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    public final boolean hasMetricName()
    {
        // Backs bit 0x4 in syncFieldBitmask and the isFieldSet result of _accMetricName.
        return _fldMetricName.hasValue();
    }

    /**
     * <pre>
     * Field 'metricName' : Metric Name
     *     Type: String
     * </pre> 
     */
    @Override
    public final void clearMetricName()
    {
        // Clears the name and marks the instance dirty.
        _fldMetricName.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the field named 'MetricValue'.
     * 
     * @return the field id for the field named 'metricValue'.
     */
    public static final int getMetricValueFieldId() { return 34; }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("metricValue")
    public final void setMetricValue(String val)
    {
        // Null clears metricValue, exactly as clearMetricValue does, so there is no way to store a
        // null value.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
        	_fldMetricValue.setValue(val);
        }
        else {
        	_fldMetricValue.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("metricValue")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getMetricValue()
    {
        // The value is kept as a string field (wire id 34), so numeric metric values travel in
        // their text form.
        return _fldMetricValue.getValue();
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void lendMetricValue(XString val)
    {
        // Same lending rules as lendMetricName: an uninitialized or null-valued XString clears the
        // field, and anything else must be immutable.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setMetricValue((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        	_fldMetricValue.setValue(val);
        _isDirty = true;
        }
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setMetricValueFrom(long val)
    {
        // The long goes to the field's setValueFrom(long) unchanged, after the readOnly check.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldMetricValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getMetricValueTo(XString.Factory<T> factory)
    {
        // Returns null when there is no raw value, and otherwise a new XString from the caller's
        // factory.
        final XString val = getMetricValueUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setMetricValueFrom(XString val)
    {
        // Accepts mutable input, and null or null-valued input clears metricValue.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
        	_fldMetricValue.setValueFrom(val);
        }
        else {
        	_fldMetricValue.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void getMetricValueTo(XString val)
    {
        // Copies into the caller's XString through the field.
        _fldMetricValue.getValueTo(val);
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final XString getMetricValueUnsafe()
    {
        // Raw XString access for metricValue, without conversion to String.
        return _fldMetricValue.getRawValue();
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final void setMetricValueFrom(XbufStringField val)
    {
        // Copies from another string field handle of the same kind; null throws.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMetricValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final XbufStringField getMetricValueField()
    {
        // The live handle for wire id 34, at schema index 3.
        return _fldMetricValue;
    }


    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    public final boolean hasMetricValue()
    {
        // Backs bit 0x8 in syncFieldBitmask.
        return _fldMetricValue.hasValue();
    }

    /**
     * <pre>
     * Field 'metricValue' : Metric Value
     *     Type: String
     * </pre> 
     */
    @Override
    public final void clearMetricValue()
    {
        // Marks the instance dirty so the next sync runs.
        _fldMetricValue.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the field named 'MetricAlertThreshold'.
     * 
     * @return the field id for the field named 'metricAlertThreshold'.
     */
    public static final int getMetricAlertThresholdFieldId() { return 35; }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("metricAlertThreshold")
    public final void setMetricAlertThreshold(String val)
    {
        // Null clears the threshold; any other String is stored under wire id 35.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
        	_fldMetricAlertThreshold.setValue(val);
        }
        else {
        	_fldMetricAlertThreshold.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("metricAlertThreshold")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getMetricAlertThreshold()
    {
        // Omitted from JSON when the field yields null, because of NON_NULL inclusion.
        return _fldMetricAlertThreshold.getValue();
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void lendMetricAlertThreshold(XString val)
    {
        // Clears on uninitialized or null-valued input, and rejects mutable XStrings with
        // IllegalArgumentException.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setMetricAlertThreshold((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        	_fldMetricAlertThreshold.setValue(val);
        _isDirty = true;
        }
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setMetricAlertThresholdFrom(long val)
    {
        // Passes the long on to the field's setValueFrom(long).
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldMetricAlertThreshold.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getMetricAlertThresholdTo(XString.Factory<T> factory)
    {
        // Null when the threshold has no raw value; otherwise the factory creates the result from
        // it.
        final XString val = getMetricAlertThresholdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setMetricAlertThresholdFrom(XString val)
    {
        // A null reference or null-valued XString clears the threshold; any other XString is
        // copied in.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
        	_fldMetricAlertThreshold.setValueFrom(val);
        }
        else {
        	_fldMetricAlertThreshold.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void getMetricAlertThresholdTo(XString val)
    {
        // Reads the threshold into the caller's XString.
        _fldMetricAlertThreshold.getValueTo(val);
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final XString getMetricAlertThresholdUnsafe()
    {
        // Raw XString access for the threshold.
        return _fldMetricAlertThreshold.getRawValue();
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final void setMetricAlertThresholdFrom(XbufStringField val)
    {
        // Copies from another string field handle; a null handle is an error, not a clear.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldMetricAlertThreshold.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final XbufStringField getMetricAlertThresholdField()
    {
        // The live handle for wire id 35, at schema index 4.
        return _fldMetricAlertThreshold;
    }


    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    public final boolean hasMetricAlertThreshold()
    {
        // Backs bit 0x10 in syncFieldBitmask and bit 0x10 in the interest mask.
        return _fldMetricAlertThreshold.hasValue();
    }

    /**
     * <pre>
     * Field 'metricAlertThreshold' : MetricAlertThreshold
     *     Type: String
     * </pre> 
     */
    @Override
    public final void clearMetricAlertThreshold()
    {
        // Clears the threshold and marks the instance dirty.
        _fldMetricAlertThreshold.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the field id for the field named 'AlertType'.
     * 
     * @return the field id for the field named 'alertType'.
     */
    public static final int getAlertTypeFieldId() { return 36; }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("alertType")
    public final void setAlertType(String val)
    {
        // Null clears alertType. It is the last field, at wire id 36 and schema index 5.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
        	_fldAlertType.setValue(val);
        }
        else {
        	_fldAlertType.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonProperty("alertType")
	@JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getAlertType()
    {
        // NON_NULL inclusion leaves alertType out of JSON when the field yields null.
        return _fldAlertType.getValue();
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void lendAlertType(XString val)
    {
        // Same lending rules as the other string fields: clear on uninitialized or null-valued
        // input, and IllegalArgumentException on mutable input.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (!val.isInitialized() || val.isNull()) {
            setAlertType((String)null);
        }
        else {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
        	_fldAlertType.setValue(val);
        _isDirty = true;
        }
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setAlertTypeFrom(long val)
    {
        // Passes the long on to the field's setValueFrom(long) after the readOnly check.
        if(readOnly) throw new IllegalStateException("node is read only");
        _fldAlertType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final <T extends XString> T getAlertTypeTo(XString.Factory<T> factory)
    {
        // Null for an absent raw value; otherwise a factory-built XString.
        final XString val = getAlertTypeUnsafe();
        if (val != null) {
            return factory.create(val, false);
        }
        else {
            return null;
        }
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void setAlertTypeFrom(XString val)
    {
        // Mutable input is accepted, and null or null-valued input clears alertType.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && !val.isNull()) {
        	_fldAlertType.setValueFrom(val);
        }
        else {
        	_fldAlertType.clearValue();
        }
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final void getAlertTypeTo(XString val)
    {
        // Reads alertType into the caller's XString.
        _fldAlertType.getValueTo(val);
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    @JsonIgnore
    public final XString getAlertTypeUnsafe()
    {
        // Raw XString access for alertType.
        return _fldAlertType.getRawValue();
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final void setAlertTypeFrom(XbufStringField val)
    {
        // Copies from another string field handle; null throws IllegalArgumentException.
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAlertType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @JsonIgnore
    public final XbufStringField getAlertTypeField()
    {
        // The live handle for wire id 36.
        return _fldAlertType;
    }


    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    public final boolean hasAlertType()
    {
        // Backs bit 0x20 in syncFieldBitmask.
        return _fldAlertType.hasValue();
    }

    /**
     * <pre>
     * Field 'alertType' : AlertType
     *     Type: String
     * </pre> 
     */
    @Override
    public final void clearAlertType()
    {
        // Clears alertType and marks the instance dirty.
        _fldAlertType.clearValue();
        _isDirty = true;
    }

    /**
     * Returns the dirty state of this content instance.
     * 
     * @return The dirty state of this content instance.
     */
    public final boolean isDirty() {
        // Becomes true after any setter or clear. Full sync and successful byte or packet
        // deserialization reset it, but the SPARSE_CONTENT path of sync leaves it as it is.
        return _isDirty;
    }

    /**
     * Creates a new {@link XbufSchema} for this class.
     * 
     * @return a new {@link XbufSchema} for this class.
     */
    public final static XbufSchema createSchema()
    {
        // Array position is the schema index, and it must agree with fieldMapById, fieldMapByName
        // and the bitmask bits. For example, position 3 holds id 34, which matches
        // fieldMapById.put(34, 3) and bit 0x8.
        XbufField[] fields = new XbufField[6];
        fields[0] = (XbufVariableShortField.create((short)1,"XRogType"));
        fields[1] = (XbufVariableLongField.create((short)16,"Timestamp"));
        fields[2] = (XbufStringField.create((short)33,"MetricName"));
        fields[3] = (XbufStringField.create((short)34,"MetricValue"));
        fields[4] = (XbufStringField.create((short)35,"MetricAlertThreshold"));
        fields[5] = (XbufStringField.create((short)36,"AlertType"));
        return XbufSchema.create(fields, fieldMapByName, fieldMapById); 
    }

    @Override
    public final byte[] serializeToByteArray()
    {
        // Syncs first so the body buffer holds the current field values, then copies the whole
        // body: a 40-byte body yields a 40-byte array.
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    @Override
    public final ByteBuffer serializeToByteBuffer()
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Copies into a new heap ByteBuffer whose capacity equals the body length.
        ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;    
    }

    @Override
    public final IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // useNative selects a native or heap IOBuffer. The caller owns the result and disposes it,
        // as copy does.
        IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }

    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        // Acquires before returning, so the caller gets its own reference and must dispose it.
        // deserialize(PktPacket) consumes such a reference.
        _packet.acquire();
        return _packet;
    }

    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromByteArray(byte[] array)
    {
        try {
            clearFieldReferences();
            // Resets the container before parsing so nothing from the previous content survives.
            // _isDirty is then cleared because the buffer already matches the fields.
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromByteBuffer(ByteBuffer buffer)
    {
		// mark here and reset in finally restore the caller's buffer position even when parsing
		// throws, so the same buffer can be read again.
		buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
        	buffer.reset();
        }
    }

    @Override
    public final SrvMonAppStatsAlertMessage deserializeFromPacket(PktPacket packet)
    {
        try {
            clearFieldReferences();
            _container.reset();
            // Copies the other packet's body bytes into this instance's own packet rather than
            // adopting that packet.
            _packet.getBody().deserialize(
                packet.getBody().getBuffer(), 
                0, 
                packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            // The incoming packet is disposed whether parsing succeeds or fails, so a call hands
            // over one reference.
            packet.dispose();
        }
    }

    @Override
    public final void sync()
    {
    	// With sparse content, the container syncs itself
    	if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {
    		// With sparse content the container does all the work, and the dirty flag is neither
    		// checked nor cleared.
    		_container.sync();
    		return;
    	}

    	// If not dirty then we are done
    	if (!_isDirty) return;
    	
        // syncPrepare returns the starting write position. Each written field advances pos by the
        // byte count its sync returns, so fields are laid out one after another in schema order.
        PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
	        // Returning here still runs the finally block, so syncDone is called and _isDirty is
	        // cleared even though no field was written.
	        if (Integer.MAX_VALUE == _lateSyncBoundary) return;
	        // hasValues is indexed by schema index, the same numbering used in the boundary
	        // comparisons below.
	        boolean[] hasValues = _container.getHasValues();
	        
            // Field 0 : OPTIONAL : xRogType : Type: Int16, VariableLength
            if (0 < _lateSyncBoundary) {
            }
            else {
                // With the default boundary of 0, every set field is written. A boundary of 3
                // would skip xRogType, timestamp and metricName and write only metricValue onward.
                if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            }

            // Field 1 : OPTIONAL : timestamp : Timestamp: Int64
            if (1 < _lateSyncBoundary) {
            }
            else {
                if (hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
            }

            // Field 2 : OPTIONAL : metricName : Metric Name: String
            if (2 < _lateSyncBoundary) {
            }
            else {
                if (hasValues[_fldMetricName.index]) pos += _fldMetricName.sync(buffer, pos);
            }

            // Field 3 : OPTIONAL : metricValue : Metric Value: String
            if (3 < _lateSyncBoundary) {
            }
            else {
                if (hasValues[_fldMetricValue.index]) pos += _fldMetricValue.sync(buffer, pos);
            }

            // Field 4 : OPTIONAL : metricAlertThreshold : MetricAlertThreshold: String
            if (4 < _lateSyncBoundary) {
            }
            else {
                if (hasValues[_fldMetricAlertThreshold.index]) pos += _fldMetricAlertThreshold.sync(buffer, pos);
            }

            // Field 5 : OPTIONAL : alertType : AlertType: String
            if (5 < _lateSyncBoundary) {
            }
            else {
                if (hasValues[_fldAlertType.index]) pos += _fldAlertType.sync(buffer, pos);
            }
        }
        finally {
            // syncDone pairs with syncPrepare and runs on every exit, including an exception
            // thrown by a field's sync.
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    protected final boolean isPooled()
    {
        // True only when a packet is attached and it belongs to a pool.
        return _packet != null && _packet.getPool() != null;
    }

    @Override
    public final SrvMonAppStatsAlertMessage copy()
    {
        // Copies by a round trip through bytes: serialize this instance, which syncs it, parse
        // into a new factory-made instance, release the temporary native buffer, then let RogNode
        // copy its own copyable state.
        IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppStatsAlertMessage copy = SrvMonAppStatsAlertMessage.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);

        return copy;
    }

    public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With either sparse hint set, no field is decoded and 0 is returned as the consumed
        // length.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        
        // limit is the buffer's total length. Every step stops once pos + len reaches it, so
        // nothing past the end is read.
        final int limit = buffer.getLength();
        int len = 0;

        if (pos + len >= limit) return len;
        // Ids are matched in the fixed order 1, 16, 33, 34, 35, 36, and each branch runs at most
        // once. For a buffer holding ids 16 then 34, the id-1 test fails, 16 is decoded, the 33
        // test fails, 34 is decoded, and len is returned at the limit. An id out of this order
        // stops the matching and returns the length so far.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // Decodes when no interest mask was set or bit 0x1 is on. Otherwise skip steps over
            // the field's bytes so that the next id can still be read.
            len += (_fieldInterestBitmask == null || 
            		(_fieldInterestBitmask[0] & 0x00000001) != 0) ?
            		_fldXRogType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            // Timestamp is checked against bit 0x2, and a skipped field still counts toward len.
            len += (_fieldInterestBitmask == null || 
            		(_fieldInterestBitmask[0] & 0x00000002) != 0) ?
            		_fldTimestamp.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 33) {
            // metricName is checked against bit 0x4; with a mask of 0x25, for example, it is
            // decoded.
            len += (_fieldInterestBitmask == null || 
            		(_fieldInterestBitmask[0] & 0x00000004) != 0) ?
            		_fldMetricName.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 34) {
            // metricValue is checked against bit 0x8; with a mask of 0x25 it is skipped but still
            // consumed.
            len += (_fieldInterestBitmask == null || 
            		(_fieldInterestBitmask[0] & 0x00000008) != 0) ?
            		_fldMetricValue.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 35) {
            // The threshold is checked against bit 0x10.
            len += (_fieldInterestBitmask == null || 
            		(_fieldInterestBitmask[0] & 0x00000010) != 0) ?
            		_fldMetricAlertThreshold.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 36) {
            // alertType is checked against bit 0x20, the last bit used.
            len += (_fieldInterestBitmask == null || 
            		(_fieldInterestBitmask[0] & 0x00000020) != 0) ?
            		_fldAlertType.desync(buffer, pos + len, frameOnly) : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The total number of bytes decoded or skipped from pos, which is 0 when pos is already at
        // the limit.
        return len;
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }

	@Override
	public final boolean fieldExists(Object message, String name)
	{
		// Names that have an accessor answer without reflection. Anything else, including dotted
		// paths, is tested with UtlReflection.hasPath on the given message.
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);	
	}

	@Override
	public final boolean isFieldReflectable(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Names with accessors are reflectable. Otherwise the unwrapped return type decides:
		// arrays and unresolved names are not reflectable, while enums, primitives, Date,
		// Currency, String and XString subtypes are.
		if (reflectableFields.containsKey(name)) return true;
		else {
			Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
			if (c == null || c.isArray()) return false;
			else if (c.isEnum() || c.isPrimitive()) return true;
			else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) return true;
			else return false;
		}
	}
	
	@Override
	public final String getFieldValueAsString(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Splits on literal dots, so "a.b" becomes ["a", "b"]. The escape is needed because split
		// takes a regular expression.
		return getFieldValueAsString(message, name.split("\\."));
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final String getFieldValueAsString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length == 1) {
			// A single component is looked up only among the accessors. An unknown name gives
			// null, as does a getter result of null.
			RogField<SrvMonAppStatsAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				return val != null ? val.toString() : null;
			}
			else return null;
		}
		else {
	        // Paths with several components are resolved by UtlReflection.getProperty on this
	        // instance, starting at component 0, and the result is converted with String.valueOf.
	        Object object = UtlReflection.getProperty(this, 0, pathComponents);
	        return object == null ? null : String.valueOf(object);
		}
	}

	@Override
	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		// Same splitting as getFieldValueAsString.
		return getFieldValueAsRawString(message, name.split("\\."));
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length == 1) {
			RogField<SrvMonAppStatsAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if (accessor != null) {
				Object val = accessor.getValue(this);
				// Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
				return val != null ? XString.create(val.toString()) : null;
			}
			else return null;
		}
		else {
	        Object object = UtlReflection.getProperty(this, 0, pathComponents);
	        return object == null ? null : XString.create(object.toString());
		}
	}

	@Override
	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
		if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
	{
		if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
		if (pathComponents.length == 1) {
			final RogField<SrvMonAppStatsAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			// A single name appends through its accessor, which for string fields appends the raw
			// XString without creating a String. False means nothing was appended.
			return accessor != null ? accessor.appendValueTo(this, target) : false;
		}
		else {
	        // The reflection path appends the resolved value's toString. A null value appends
	        // nothing and returns false.
	        Object object = UtlReflection.getProperty(this, 0, pathComponents);
	        if (object == null) return false;
	        target.append(object.toString());
	        return true;
		}
	}
    
    /**
     * Returns the encoding type for message contents.
     * 
     * @return The encoding type for the content of this message.
     */
    @Override
	public final IStoreObject.EncodingType getContentEncodingType()
    {
    	// Always Xbuf, which matches the ENCODING_TYPE_XBUF passed to setMessage.
    	return IStoreObject.EncodingType.Xbuf;
    }

	@Override
	public final PktPacket serialize()
	{
		// serialize and deserialize are the packet forms, so serialize hands out an acquired
		// reference and deserialize disposes its argument.
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppStatsAlertMessage deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}
	
	@Override
	public final IStoreObject setFieldValue(int id, Object val)
    {
	    return this;
    }
	
	@Override
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
        // Builds a new mapper on every call that sees only annotated members, so only the
        // @JsonProperty getters and the bitmask field are written. Indentation follows the runtime
        // property nv.indent.json, which is read on each call.
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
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
        // Dates are formatted in GMT with this pattern.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata, the output is a two-member object such as {"metadata": <metadata
            // JSON>, "data": <this message>}. The names default to metadata and data when null,
            // and with indentation on, the separators become newlines.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                
                baos.write(sb.toString().getBytes("utf-8"));
            }

            // Unlike serializeToJson, this path does not refresh the field bitmask before writing.
            mapper.writeValue(baos, this);
            
            if (includeMetadata) {
            	// Closes the wrapper object opened above; this is skipped when there is no
            	// metadata.
            	baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            
            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Checked exceptions are wrapped in RuntimeException, and runtime exceptions are
            // rethrown unchanged.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);  
        }
	}
	
	@Override
	public final String toJsonString()
	{
		// Plain JSON without the metadata wrapper.
		return toJsonString(false, null, null);
	}

	@Override
	protected final void visitFields(RogGraphVisitor visitor)
	{
        // Reports every field under its lowercase name, unset fields included with whatever their
        // getters return, and boxes the two numeric values.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "metricName", getMetricName());
        visitField(visitor, "metricValue", getMetricValue());
        visitField(visitor, "metricAlertThreshold", getMetricAlertThreshold());
        visitField(visitor, "alertType", getAlertType());
	}

	@Override
	public final String toString()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        StringBuilder builder = new StringBuilder();
        // Starts with RogNode's own text, then lists the fields by capitalized name inside braces.
        builder.append(super.toString()).append(" {");
        builder.append("XRogType=").append(getXRogType());
        builder.append(",");
        builder.append("Timestamp=").append(getTimestamp());
        builder.append(",");
        builder.append("MetricName=").append(getMetricName());
        builder.append(",");
        builder.append("MetricValue=").append(getMetricValue());
        builder.append(",");
        builder.append("MetricAlertThreshold=").append(getMetricAlertThreshold());
        builder.append(",");
        builder.append("AlertType=").append(getAlertType());
        builder.append("}");
        return builder.toString();
    }


    // Body type for this message, registered under 1150947, the same id the no-arg constructor
    // requests from PktFactory.
    public static final class PacketBody extends PktBodyXbufContainer
    {
        private PacketBody(Properties props, boolean direct)
        {
            super(1150947, props, direct);
        }

        /**
         * Creates a new direct {@link PktBody} instance with the given properties.
         * 
         * @return the newly created {@link PktBody} instance.
         */
        public static PktBody create(Properties props)
        {
            // Always creates a direct body.
            return new PacketBody(props, true);
        }

        public static PktBody create()
        {
            // Creates a direct body with null properties.
            return create(null);
        }
    }
}
