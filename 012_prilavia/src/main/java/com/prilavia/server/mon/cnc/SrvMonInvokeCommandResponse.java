package com.prilavia.server.mon.cnc;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.impl.RogField;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.xbuf.XbufDesyncPolicy;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM", buildInfo="nvx-talon 3.16 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=SrvMonCncFactory.class, vfid=36, ofid=36, typeId=11)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({"xRogType","correlationId","returnType","booleanReturnValue","byteReturnValue","charReturnValue","shortReturnValue","intReturnValue","longReturnValue","floatReturnValue","doubleReturnValue","dateReturnValue","xvmHeader","adminClientId","xvmName","stringReturnValue","errorMessage","stackTrace"})
public final class SrvMonInvokeCommandResponse extends com.prilavia.rog.impl.RogNode
       implements ISrvMonInvokeCommandResponse, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    public final static class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        /**
         * The id passed up matches the packet type used by the default constructor.
         */
        private PacketBody(java.util.Properties props, boolean direct) { super(1183719, props, direct); }

        /**
         * Creates a new packet body.
         * @param props A properties object containing any configuration overrides to apply to the packet body's buffer. May be null.
         */
        static public com.prilavia.pkt.PktBody create(java.util.Properties props) { return new PacketBody(props, true); }

        /**
         * Creates a new packet body.
         */
        static public com.prilavia.pkt.PktBody create() { return create(null); }
    }

    /**
     * Empty typed array.
     */
    public static final SrvMonInvokeCommandResponse[] EMPTY_ARRAY = new SrvMonInvokeCommandResponse[0];

    // Read from runtime config when the class loads; the default is true.
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    static private final RogField<SrvMonInvokeCommandResponse, Short> _accXRogType = new RogField<SrvMonInvokeCommandResponse, Short>(0L, "xRogType", SrvMonInvokeCommandResponse.class, "xRogType", Short.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Short value) {
            if(value == null) node.clearXRogType();
            else node.setXRogType(value);
        }
        public final Short getValue(SrvMonInvokeCommandResponse node) {
            return node.getXRogType();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasXRogType()) return false;
            short value = node.getXRogType();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasXRogType();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Long> _accCorrelationId = new RogField<SrvMonInvokeCommandResponse, Long>(0L, "correlationId", SrvMonInvokeCommandResponse.class, "correlationId", Long.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Long value) {
            if(value == null) node.clearCorrelationId();
            else node.setCorrelationId(value);
        }
        public final Long getValue(SrvMonInvokeCommandResponse node) {
            return node.getCorrelationId();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasCorrelationId()) return false;
            long value = node.getCorrelationId();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasCorrelationId();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, SrvMonReturnType> _accReturnType = new RogField<SrvMonInvokeCommandResponse, SrvMonReturnType>(0L, "returnType", SrvMonInvokeCommandResponse.class, "returnType", SrvMonReturnType.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, SrvMonReturnType value) {
            if(value == null) node.clearReturnType();
            else node.setReturnType(value);
        }
        public final SrvMonReturnType getValue(SrvMonInvokeCommandResponse node) {
            return node.getReturnType();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasReturnType()) return false;
            SrvMonReturnType value = node.getReturnType();
            // hasReturnType can be true while the enum resolves to null, for example a stored 0 or
            // an int the enum does not know; nothing is appended then.
            if (value != null) {
                target.append(value.name());
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasReturnType();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Boolean> _accBooleanReturnValue = new RogField<SrvMonInvokeCommandResponse, Boolean>(0L, "booleanReturnValue", SrvMonInvokeCommandResponse.class, "booleanReturnValue", Boolean.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Boolean value) {
            if(value == null) node.clearBooleanReturnValue();
            else node.setBooleanReturnValue(value);
        }
        public final Boolean getValue(SrvMonInvokeCommandResponse node) {
            return node.getBooleanReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasBooleanReturnValue()) return false;
            boolean value = node.getBooleanReturnValue();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasBooleanReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Byte> _accByteReturnValue = new RogField<SrvMonInvokeCommandResponse, Byte>(0L, "byteReturnValue", SrvMonInvokeCommandResponse.class, "byteReturnValue", Byte.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Byte value) {
            if(value == null) node.clearByteReturnValue();
            else node.setByteReturnValue(value);
        }
        public final Byte getValue(SrvMonInvokeCommandResponse node) {
            return node.getByteReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasByteReturnValue()) return false;
            byte value = node.getByteReturnValue();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasByteReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Character> _accCharReturnValue = new RogField<SrvMonInvokeCommandResponse, Character>(0L, "charReturnValue", SrvMonInvokeCommandResponse.class, "charReturnValue", Character.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Character value) {
            if(value == null) node.clearCharReturnValue();
            else node.setCharReturnValue(value);
        }
        public final Character getValue(SrvMonInvokeCommandResponse node) {
            return node.getCharReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasCharReturnValue()) return false;
            char value = node.getCharReturnValue();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasCharReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Short> _accShortReturnValue = new RogField<SrvMonInvokeCommandResponse, Short>(0L, "shortReturnValue", SrvMonInvokeCommandResponse.class, "shortReturnValue", Short.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Short value) {
            if(value == null) node.clearShortReturnValue();
            else node.setShortReturnValue(value);
        }
        public final Short getValue(SrvMonInvokeCommandResponse node) {
            return node.getShortReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasShortReturnValue()) return false;
            short value = node.getShortReturnValue();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasShortReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Integer> _accIntReturnValue = new RogField<SrvMonInvokeCommandResponse, Integer>(0L, "intReturnValue", SrvMonInvokeCommandResponse.class, "intReturnValue", Integer.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Integer value) {
            if(value == null) node.clearIntReturnValue();
            else node.setIntReturnValue(value);
        }
        public final Integer getValue(SrvMonInvokeCommandResponse node) {
            return node.getIntReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasIntReturnValue()) return false;
            int value = node.getIntReturnValue();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasIntReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Long> _accLongReturnValue = new RogField<SrvMonInvokeCommandResponse, Long>(0L, "longReturnValue", SrvMonInvokeCommandResponse.class, "longReturnValue", Long.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Long value) {
            if(value == null) node.clearLongReturnValue();
            else node.setLongReturnValue(value);
        }
        public final Long getValue(SrvMonInvokeCommandResponse node) {
            return node.getLongReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasLongReturnValue()) return false;
            long value = node.getLongReturnValue();
            target.append(value);
            return true;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasLongReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Float> _accFloatReturnValue = new RogField<SrvMonInvokeCommandResponse, Float>(0L, "floatReturnValue", SrvMonInvokeCommandResponse.class, "floatReturnValue", Float.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Float value) {
            if(value == null) node.clearFloatReturnValue();
            else node.setFloatReturnValue(value);
        }
        public final Float getValue(SrvMonInvokeCommandResponse node) {
            return node.getFloatReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasFloatReturnValue()) return false;
            // Float, double and date fields use the base-class formatting once presence has been
            // checked.
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasFloatReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, Double> _accDoubleReturnValue = new RogField<SrvMonInvokeCommandResponse, Double>(0L, "doubleReturnValue", SrvMonInvokeCommandResponse.class, "doubleReturnValue", Double.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, Double value) {
            if(value == null) node.clearDoubleReturnValue();
            else node.setDoubleReturnValue(value);
        }
        public final Double getValue(SrvMonInvokeCommandResponse node) {
            return node.getDoubleReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasDoubleReturnValue()) return false;
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasDoubleReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, java.util.Date> _accDateReturnValue = new RogField<SrvMonInvokeCommandResponse, java.util.Date>(0L, "dateReturnValue", SrvMonInvokeCommandResponse.class, "dateReturnValue", java.util.Date.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, java.util.Date value) {
            if(value == null) node.clearDateReturnValue();
            else node.setDateReturnValue(value);
        }
        public final java.util.Date getValue(SrvMonInvokeCommandResponse node) {
            return node.getDateReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasDateReturnValue()) return false;
            return super.appendValueTo(node, target);
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasDateReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, String> _accAdminClientId = new RogField<SrvMonInvokeCommandResponse, String>(0L, "adminClientId", SrvMonInvokeCommandResponse.class, "adminClientId", String.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, String value) {
            if(value == null) node.clearAdminClientId();
            else node.setAdminClientId(value);
        }
        public final String getValue(SrvMonInvokeCommandResponse node) {
            return node.getAdminClientId();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasAdminClientId()) return false;
            com.prilavia.lang.XString value = node._fldAdminClientId.getRawValue();
            // An uninitialized raw XString is treated as unset even when hasAdminClientId is true.
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasAdminClientId();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, String> _accXvmName = new RogField<SrvMonInvokeCommandResponse, String>(0L, "xvmName", SrvMonInvokeCommandResponse.class, "xvmName", String.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, String value) {
            if(value == null) node.clearXvmName();
            else node.setXvmName(value);
        }
        public final String getValue(SrvMonInvokeCommandResponse node) {
            return node.getXvmName();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasXvmName()) return false;
            com.prilavia.lang.XString value = node._fldXvmName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasXvmName();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, String> _accStringReturnValue = new RogField<SrvMonInvokeCommandResponse, String>(0L, "stringReturnValue", SrvMonInvokeCommandResponse.class, "stringReturnValue", String.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, String value) {
            if(value == null) node.clearStringReturnValue();
            else node.setStringReturnValue(value);
        }
        public final String getValue(SrvMonInvokeCommandResponse node) {
            return node.getStringReturnValue();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasStringReturnValue()) return false;
            com.prilavia.lang.XString value = node._fldStringReturnValue.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasStringReturnValue();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, String> _accErrorMessage = new RogField<SrvMonInvokeCommandResponse, String>(0L, "errorMessage", SrvMonInvokeCommandResponse.class, "errorMessage", String.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, String value) {
            if(value == null) node.clearErrorMessage();
            else node.setErrorMessage(value);
        }
        public final String getValue(SrvMonInvokeCommandResponse node) {
            return node.getErrorMessage();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasErrorMessage()) return false;
            com.prilavia.lang.XString value = node._fldErrorMessage.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasErrorMessage();
        }
    };
    static private final RogField<SrvMonInvokeCommandResponse, String> _accStackTrace = new RogField<SrvMonInvokeCommandResponse, String>(0L, "stackTrace", SrvMonInvokeCommandResponse.class, "stackTrace", String.class, null) { 
        private static final long serialVersionUID = 1L;
        public final void setValue(SrvMonInvokeCommandResponse node, String value) {
            if(value == null) node.clearStackTrace();
            else node.setStackTrace(value);
        }
        public final String getValue(SrvMonInvokeCommandResponse node) {
            return node.getStackTrace();
        }
        public final boolean appendValueTo(SrvMonInvokeCommandResponse node, com.prilavia.lang.XString target) {
            if (!node.hasStackTrace()) return false;
            com.prilavia.lang.XString value = node._fldStackTrace.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }
        public final boolean isFieldSet(SrvMonInvokeCommandResponse node) {
            return node.hasStackTrace();
        }
    };
    static private final java.util.HashMap<String, RogField<SrvMonInvokeCommandResponse, ?>> reflectableFields = new java.util.HashMap<String, RogField<SrvMonInvokeCommandResponse, ?>>(17);
    static {
        // Each accessor is registered under both its capitalized and lower-camel names, so lookup
        // works with either form.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("CorrelationId", _accCorrelationId);
        reflectableFields.put("correlationId", _accCorrelationId);
        reflectableFields.put("ReturnType", _accReturnType);
        reflectableFields.put("returnType", _accReturnType);
        reflectableFields.put("BooleanReturnValue", _accBooleanReturnValue);
        reflectableFields.put("booleanReturnValue", _accBooleanReturnValue);
        reflectableFields.put("ByteReturnValue", _accByteReturnValue);
        reflectableFields.put("byteReturnValue", _accByteReturnValue);
        reflectableFields.put("CharReturnValue", _accCharReturnValue);
        reflectableFields.put("charReturnValue", _accCharReturnValue);
        reflectableFields.put("ShortReturnValue", _accShortReturnValue);
        reflectableFields.put("shortReturnValue", _accShortReturnValue);
        reflectableFields.put("IntReturnValue", _accIntReturnValue);
        reflectableFields.put("intReturnValue", _accIntReturnValue);
        reflectableFields.put("LongReturnValue", _accLongReturnValue);
        reflectableFields.put("longReturnValue", _accLongReturnValue);
        reflectableFields.put("FloatReturnValue", _accFloatReturnValue);
        reflectableFields.put("floatReturnValue", _accFloatReturnValue);
        reflectableFields.put("DoubleReturnValue", _accDoubleReturnValue);
        reflectableFields.put("doubleReturnValue", _accDoubleReturnValue);
        reflectableFields.put("DateReturnValue", _accDateReturnValue);
        reflectableFields.put("dateReturnValue", _accDateReturnValue);
        reflectableFields.put("AdminClientId", _accAdminClientId);
        reflectableFields.put("adminClientId", _accAdminClientId);
        reflectableFields.put("XvmName", _accXvmName);
        reflectableFields.put("xvmName", _accXvmName);
        reflectableFields.put("StringReturnValue", _accStringReturnValue);
        reflectableFields.put("stringReturnValue", _accStringReturnValue);
        reflectableFields.put("ErrorMessage", _accErrorMessage);
        reflectableFields.put("errorMessage", _accErrorMessage);
        reflectableFields.put("StackTrace", _accStackTrace);
        reflectableFields.put("stackTrace", _accStackTrace);
    }
    final static com.prilavia.lang.XIntAdapter<SrvMonReturnType> _adpReturnType = new com.prilavia.lang.XIntAdapter<SrvMonReturnType>() {
         // 0 means "no value" and adapts to null; any other int is valid only if SrvMonReturnType
         // knows it.
         public final boolean canAdaptFrom(int from) { return from == 0 ? true : SrvMonReturnType.hasValue(from); }
         public final SrvMonReturnType adaptFrom(int from) { return from == 0 ? null : SrvMonReturnType.hasValue(from) ? SrvMonReturnType.fromValue(from) : null; }
         // A null enum is written as 0, the same value adaptFrom reads back as null.
         public final int adaptTo(SrvMonReturnType to) { return to == null ? 0 : to.val; }
         public final SrvMonReturnType[] newArray(int size) { if (size == 0) return SrvMonReturnType.EMPTY_ARRAY; return new SrvMonReturnType[size]; }
    };
    private PktPacket _packet;
    private com.prilavia.xbuf.XbufFieldContainer _container;
    private int _lateSyncBoundary;
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldCorrelationId;
    private final com.prilavia.xbuf.XbufVariableEnumField<SrvMonReturnType> _fldReturnType;
    private final com.prilavia.xbuf.XbufVariableBooleanField _fldBooleanReturnValue;
    private final com.prilavia.xbuf.XbufVariableByteField _fldByteReturnValue;
    private final com.prilavia.xbuf.XbufVariableCharField _fldCharReturnValue;
    private final com.prilavia.xbuf.XbufVariableShortField _fldShortReturnValue;
    private final com.prilavia.xbuf.XbufVariableIntField _fldIntReturnValue;
    private final com.prilavia.xbuf.XbufVariableLongField _fldLongReturnValue;
    private final com.prilavia.xbuf.XbufFloatField _fldFloatReturnValue;
    private final com.prilavia.xbuf.XbufDoubleField _fldDoubleReturnValue;
    private final com.prilavia.xbuf.XbufVariableDateField _fldDateReturnValue;
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final com.prilavia.xbuf.XbufStringField _fldAdminClientId;
    private final com.prilavia.xbuf.XbufStringField _fldXvmName;
    private final com.prilavia.xbuf.XbufStringField _fldStringReturnValue;
    private final com.prilavia.xbuf.XbufStringField _fldErrorMessage;
    private final com.prilavia.xbuf.XbufStringField _fldStackTrace;

    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    private static long[] _fieldInterestBitmask;
    // Volatile so other threads see the flag set by the first constructor when they call
    // setFieldInterest or optimizeFor.
    private static volatile boolean _objectInstantiated = false;
    private boolean _isDirty;

    // Both defaults come from XbufHeuristics when the class loads; optimizeFor and setDesyncPolicy
    // may replace them.
    private static int _optimizationHints = com.prilavia.xbuf.XbufHeuristics.getDefaultOptimizationHints(SrvMonInvokeCommandResponse.class);
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufHeuristics.getDefaultDesyncPolicy(SrvMonInvokeCommandResponse.class);

    // schema lookup maps: field id -> field index and field name -> field index
    private static final OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(18, 0.0, 0.5);
    private static final Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(18);
    static {
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(217, 1);
        fieldMapByName.put("CorrelationId", 1);
        fieldMapById.put(16, 2);
        fieldMapByName.put("ReturnType", 2);
        fieldMapById.put(17, 3);
        fieldMapByName.put("BooleanReturnValue", 3);
        fieldMapById.put(18, 4);
        fieldMapByName.put("ByteReturnValue", 4);
        fieldMapById.put(19, 5);
        fieldMapByName.put("CharReturnValue", 5);
        fieldMapById.put(20, 6);
        fieldMapByName.put("ShortReturnValue", 6);
        fieldMapById.put(21, 7);
        fieldMapByName.put("IntReturnValue", 7);
        fieldMapById.put(22, 8);
        fieldMapByName.put("LongReturnValue", 8);
        fieldMapById.put(23, 9);
        fieldMapByName.put("FloatReturnValue", 9);
        fieldMapById.put(24, 10);
        fieldMapByName.put("DoubleReturnValue", 10);
        fieldMapById.put(26, 11);
        fieldMapByName.put("DateReturnValue", 11);
        fieldMapById.put(6019, 12);
        fieldMapByName.put("XvmHeader", 12);
        fieldMapById.put(216, 13);
        fieldMapByName.put("AdminClientId", 13);
        fieldMapById.put(218, 14);
        fieldMapByName.put("XvmName", 14);
        fieldMapById.put(25, 15);
        fieldMapByName.put("StringReturnValue", 15);
        fieldMapById.put(27, 16);
        fieldMapByName.put("ErrorMessage", 16);
        fieldMapById.put(28, 17);
        fieldMapByName.put("StackTrace", 17);
    }

    /**
     * Static convenience factory method for creating a new instance.
     */
    @SuppressWarnings({"deprecation","unused"})
    static public SrvMonInvokeCommandResponse create() {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponse();
    }

    /**
     * Static convenience factory method for creating a new instance with the specified id. 
     */
    @SuppressWarnings({"deprecation","unused"})
    static public SrvMonInvokeCommandResponse create(UUID id) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponse(id);
    }

    /**
     * Static convenience factory method for creating a new instance directly from a packet containing this type. 
     */
    static public SrvMonInvokeCommandResponse createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromXbufContainerPacket(packet);
    }

    /**
     * Static convenience factory method for creating a new instance from a serialized packet. 
     */
    static public SrvMonInvokeCommandResponse createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Static convenience factory method for creating a new instance from a serialized packet. 
     */
    static public SrvMonInvokeCommandResponse createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromSerializedXbufContainerPacket(serializedPacket);
    }

    /**
     * Static convenience factory method for creating a new instance directly from a serialized container (body only). 
     */
    static public SrvMonInvokeCommandResponse createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Static convenience factory method for creating a new instance directly from a serialized container (body only). 
     */
    static public SrvMonInvokeCommandResponse createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Static convenience factory method for creating a new instance from raw json.
     */
    static public SrvMonInvokeCommandResponse createFromRawJson(String json) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromRawJson(json);
    }

    /**
     * Static convenience factory method for creating a new instance from json.
     */
    static public SrvMonInvokeCommandResponse createFromJson(String json) {
        return SrvMonCncFactory.createSrvMonInvokeCommandResponseFromJson(json);
    }

    /**
     * Static convenience factory method for creating a new instance directly from a serialized container. 
     */
    static public SrvMonInvokeCommandResponse createFrom(java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Static convenience factory method for creating a new instance directly from a serialized container. 
     */
    static public SrvMonInvokeCommandResponse createFrom(byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    /**
     * Sets the desync policy of the container
     */
    static public final void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) { 
        // Only containers set up after this call pick up the new policy; existing containers keep
        // theirs.
        _desyncPolicy = val; 
    }

    /**
     * Gets the current desync policy of the container
     */
    static public final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() { 
        return _desyncPolicy; 
    }

    /**
     * Sets the message field interest in terms of field ids
     */
    static public final void setFieldInterest(java.util.List<Integer> fieldIds) {
        // The interest mask is applied to the schema when each instance's container is first set
        // up, so a change after the first instance exists would not reach live containers.
        if(_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");

        // Bit n stands for schema index n, as in createSchema: 217 is index 1 and bit 2, 6019 is
        // index 12 and bit 4096, 28 is index 17 and bit 131072.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L; // the type field is always of interest

        if(fieldIds.contains(217)) _fieldInterestBitmask[0] |= 2L; 
        if(fieldIds.contains(16)) _fieldInterestBitmask[0] |= 4L; 
        if(fieldIds.contains(17)) _fieldInterestBitmask[0] |= 8L; 
        if(fieldIds.contains(18)) _fieldInterestBitmask[0] |= 16L; 
        if(fieldIds.contains(19)) _fieldInterestBitmask[0] |= 32L; 
        if(fieldIds.contains(20)) _fieldInterestBitmask[0] |= 64L; 
        if(fieldIds.contains(21)) _fieldInterestBitmask[0] |= 128L; 
        if(fieldIds.contains(22)) _fieldInterestBitmask[0] |= 256L; 
        if(fieldIds.contains(23)) _fieldInterestBitmask[0] |= 512L; 
        if(fieldIds.contains(24)) _fieldInterestBitmask[0] |= 1024L; 
        if(fieldIds.contains(26)) _fieldInterestBitmask[0] |= 2048L; 
        // The header's own field interest is only set when the header field id is listed.
        if(fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 4096L; 
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if(fieldIds.contains(216)) _fieldInterestBitmask[0] |= 8192L; 
        if(fieldIds.contains(218)) _fieldInterestBitmask[0] |= 16384L; 
        if(fieldIds.contains(25)) _fieldInterestBitmask[0] |= 32768L; 
        if(fieldIds.contains(27)) _fieldInterestBitmask[0] |= 65536L; 
        if(fieldIds.contains(28)) _fieldInterestBitmask[0] |= 131072L; 
    }

    private final void setContentContainer(PktPacket packet) {
        // Tag 3 on the packet points back to this node; the old packet's tag is cleared below when
        // it is swapped out.
        packet.setTag(3, this);
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // Schema, desyncer and policy are set only on a container that has none yet, so a pooled
        // packet keeps its existing setup.
        if(_container.getSchema() == null) {
          _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
          _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // The type field is stamped only on a container that has not been desynced, so a received
        // message keeps its decoded type.
        if(!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, packet);

        // swap out the packet
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    private final void clearFieldReferences() {
        // Only the header holds a reference that must be released before decoding or disposal;
        // primitive and string fields need none.
        if (getXvmHeader() != null) getXvmHeader().dispose();
    }

    /**
     * Clears the content of this data object.
     */
    public final void clearContent() {
        clearXRogType();
        clearCorrelationId();
        clearReturnType();
        clearBooleanReturnValue();
        clearByteReturnValue();
        clearCharReturnValue();
        clearShortReturnValue();
        clearIntReturnValue();
        clearLongReturnValue();
        clearFloatReturnValue();
        clearDoubleReturnValue();
        clearDateReturnValue();
        // The header's content is cleared before it is disposed only while this message holds its
        // sole reference, so a header still held elsewhere keeps its content.
        if (getXvmHeader() != null && getXvmHeader().getOwnerCount() == 1) getXvmHeader().clearContent();
        clearXvmHeader();
        clearAdminClientId();
        clearXvmName();
        clearStringReturnValue();
        clearErrorMessage();
        clearStackTrace();
    }

    /**
     * Synchronizes the Json field bitmask with the instance's field values
     */
    public final void syncFieldBitmask() {
        // The bitmask uses the same bit per field as setFieldInterest. Bit 4 (return type) and bit
        // 4096 (header) are never set here; the header syncs its own mask.
        if (hasXRogType()) _fieldBitmask[0] |= 1L;
        else _fieldBitmask[0] &= ~1L;
        if (hasCorrelationId()) _fieldBitmask[0] |= 2L;
        else _fieldBitmask[0] &= ~2L;
        if (hasBooleanReturnValue()) _fieldBitmask[0] |= 8L;
        else _fieldBitmask[0] &= ~8L;
        if (hasByteReturnValue()) _fieldBitmask[0] |= 16L;
        else _fieldBitmask[0] &= ~16L;
        if (hasCharReturnValue()) _fieldBitmask[0] |= 32L;
        else _fieldBitmask[0] &= ~32L;
        if (hasShortReturnValue()) _fieldBitmask[0] |= 64L;
        else _fieldBitmask[0] &= ~64L;
        if (hasIntReturnValue()) _fieldBitmask[0] |= 128L;
        else _fieldBitmask[0] &= ~128L;
        if (hasLongReturnValue()) _fieldBitmask[0] |= 256L;
        else _fieldBitmask[0] &= ~256L;
        if (hasFloatReturnValue()) _fieldBitmask[0] |= 512L;
        else _fieldBitmask[0] &= ~512L;
        if (hasDoubleReturnValue()) _fieldBitmask[0] |= 1024L;
        else _fieldBitmask[0] &= ~1024L;
        if (hasDateReturnValue()) _fieldBitmask[0] |= 2048L;
        else _fieldBitmask[0] &= ~2048L;
        if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        if (hasAdminClientId()) _fieldBitmask[0] |= 8192L;
        else _fieldBitmask[0] &= ~8192L;
        if (hasXvmName()) _fieldBitmask[0] |= 16384L;
        else _fieldBitmask[0] &= ~16384L;
        if (hasStringReturnValue()) _fieldBitmask[0] |= 32768L;
        else _fieldBitmask[0] &= ~32768L;
        if (hasErrorMessage()) _fieldBitmask[0] |= 65536L;
        else _fieldBitmask[0] &= ~65536L;
        if (hasStackTrace()) _fieldBitmask[0] |= 131072L;
        else _fieldBitmask[0] &= ~131072L;
    }

    /**
     * Clears the fields that do not have their bits set in the bitmask 
     */
    public final void desyncFieldBitmask() {
        // Fields whose bit is clear are cleared; a mask of 0 clears all of them except the return
        // type and header, which are not tested.
        if ((_fieldBitmask[0] & 1L) == 0L) clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0L) clearCorrelationId();
        if ((_fieldBitmask[0] & 8L) == 0L) clearBooleanReturnValue();
        if ((_fieldBitmask[0] & 16L) == 0L) clearByteReturnValue();
        if ((_fieldBitmask[0] & 32L) == 0L) clearCharReturnValue();
        if ((_fieldBitmask[0] & 64L) == 0L) clearShortReturnValue();
        if ((_fieldBitmask[0] & 128L) == 0L) clearIntReturnValue();
        if ((_fieldBitmask[0] & 256L) == 0L) clearLongReturnValue();
        if ((_fieldBitmask[0] & 512L) == 0L) clearFloatReturnValue();
        if ((_fieldBitmask[0] & 1024L) == 0L) clearDoubleReturnValue();
        if ((_fieldBitmask[0] & 2048L) == 0L) clearDateReturnValue();
        if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        if ((_fieldBitmask[0] & 8192L) == 0L) clearAdminClientId();
        if ((_fieldBitmask[0] & 16384L) == 0L) clearXvmName();
        if ((_fieldBitmask[0] & 32768L) == 0L) clearStringReturnValue();
        if ((_fieldBitmask[0] & 65536L) == 0L) clearErrorMessage();
        if ((_fieldBitmask[0] & 131072L) == 0L) clearStackTrace();
    }

    /**
     * Gets the buffer backing this object.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        // Throws NullPointerException only if no container is set; the constructors always set
        // one.
        return _container.getBackingBuffer();
    }

    /**
     * Sets the optimization hints for this type. Must be called before the first
     * instance is created.
     */
    static public final void optimizeFor(int val) { 
        // Hints are read by sync and desync on every instance; after the first instance they are
        // fixed.
        if(_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val; 
    }


    /**
     * Gets the packet which backs this object
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final PktPacket getPacket() {
        return _packet;
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    /**
     * Serializes this object to a raw json string
     * @return A serialized string. 
     */
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            SrvMonCncFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    /**
     * Serializes this object to a json string
     * @return A serialized string. 
     */
    public final String serializeToJson() {
        // The mask is synced first so the JSON form records which fields are set.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Not supported; always throws UnsupportedOperationException.
     */
    public final SrvMonInvokeCommandResponse deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    /**
     * Deserializes this object from the passed json string
     * @param json The json string to deserialize from. 
     */
    public final SrvMonInvokeCommandResponse deserializeFromRawJson(String json) {
        try {
            // Content is cleared first so fields absent from the JSON do not keep old values.
            clearContent();
            // Jackson updates this instance in place through the annotated setters.
            SrvMonCncFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this object from the passed json string
     * @param json The json string to deserialize from. 
     */
    public final SrvMonInvokeCommandResponse deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        // After the JSON is read, fields whose bits came in clear are cleared.
        desyncFieldBitmask();
        return this;
    }

    /**
     * Marks this node and its xvm header as read only.
     */
    @Override
    public final void setAsReadOnly() {
        // The header is made read only too, so it cannot be changed through getXvmHeader.
        super.setAsReadOnly();
        if(getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

    /**
     * Disposes a reference to this node, releasing its field references and packet when none remain.
     * @return The number of references remaining on the object after this operation.
     */
    @Override
    public int dispose() {
        // Field references and the packet are released only when the last reference goes; earlier
        // calls just lower the count.
        final int count = super.dispose();
        if(count == 0){
            clearFieldReferences();
            _packet.dispose();
            // The mask is zeroed so a pooled instance reused later starts with no fields marked.
            java.util.Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    /**
     * Restores the node for reuse after it has been disposed
     */
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        // Reuse repeats the type stamp from setContentContainer and takes back the packet
        // reference that dispose gave up.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    /**
     * Sets fields that have pre-serialized values.
     */
    public final void setPreserializedFields(PktBuffer buffer) {
        final int length = buffer.getLength();
        // Data present: decode it. Length 0: decode an empty array, which resets the container and
        // clears every field.
        if(length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                // The container's policy is forced to FrameContainer for this decode only; the
                // outer finally restores it even if the decode throws.
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit cuts the taken buffer to the valid bytes so any bytes past the
                    // length are not decoded.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The buffer taken from the IOBuffer is always handed back, before the policy
                    // is restored.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    /**
     * Field identifier
     */
    static public final int getXRogTypeFieldId() { return 1; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getCorrelationIdFieldId() { return 217; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("correlationId")
    public final void setCorrelationId(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCorrelationId.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("correlationId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getCorrelationId() {
        return _fldCorrelationId.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCorrelationIdFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCorrelationId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getCorrelationIdField() {
        return _fldCorrelationId;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasCorrelationId() {
        return _fldCorrelationId.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearCorrelationId() {
        _fldCorrelationId.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getReturnTypeFieldId() { return 16; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("returnType")
    public final void setReturnType(SrvMonReturnType val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // A null enum clears the field rather than storing 0.
        if (val != null) _fldReturnType.setValue(val);
        else _fldReturnType.clearValue();
        _isDirty = true;
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setReturnTypeFrom(com.prilavia.xbuf.XbufVariableEnumField<SrvMonReturnType> val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldReturnType.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableEnumField<SrvMonReturnType> getReturnTypeField() {
        return _fldReturnType;
    }

    /**
     * Gets the value of this field
     * @return The value of this field (null if not set)
     */
    @com.fasterxml.jackson.annotation.JsonProperty("returnType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonReturnType getReturnType() {
        return _fldReturnType.hasValue() ? _fldReturnType.getValue() : null;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasReturnType() {
        return _fldReturnType.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearReturnType() {
        _fldReturnType.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getBooleanReturnValueFieldId() { return 17; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("booleanReturnValue")
    public final void setBooleanReturnValue(boolean val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldBooleanReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("booleanReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final boolean getBooleanReturnValue() {
        return _fldBooleanReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setBooleanReturnValueFrom(com.prilavia.xbuf.XbufVariableBooleanField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldBooleanReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableBooleanField getBooleanReturnValueField() {
        return _fldBooleanReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasBooleanReturnValue() {
        return _fldBooleanReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearBooleanReturnValue() {
        _fldBooleanReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getByteReturnValueFieldId() { return 18; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("byteReturnValue")
    public final void setByteReturnValue(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldByteReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("byteReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getByteReturnValue() {
        return _fldByteReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setByteReturnValueFrom(com.prilavia.xbuf.XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldByteReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getByteReturnValueField() {
        return _fldByteReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasByteReturnValue() {
        return _fldByteReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearByteReturnValue() {
        _fldByteReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getCharReturnValueFieldId() { return 19; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("charReturnValue")
    public final void setCharReturnValue(char val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldCharReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("charReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final char getCharReturnValue() {
        return _fldCharReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setCharReturnValueFrom(com.prilavia.xbuf.XbufVariableCharField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldCharReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableCharField getCharReturnValueField() {
        return _fldCharReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasCharReturnValue() {
        return _fldCharReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearCharReturnValue() {
        _fldCharReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getShortReturnValueFieldId() { return 20; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("shortReturnValue")
    public final void setShortReturnValue(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldShortReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("shortReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getShortReturnValue() {
        return _fldShortReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setShortReturnValueFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldShortReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getShortReturnValueField() {
        return _fldShortReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasShortReturnValue() {
        return _fldShortReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearShortReturnValue() {
        _fldShortReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getIntReturnValueFieldId() { return 21; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intReturnValue")
    public final void setIntReturnValue(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldIntReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("intReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getIntReturnValue() {
        return _fldIntReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setIntReturnValueFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldIntReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getIntReturnValueField() {
        return _fldIntReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasIntReturnValue() {
        return _fldIntReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearIntReturnValue() {
        _fldIntReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getLongReturnValueFieldId() { return 22; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("longReturnValue")
    public final void setLongReturnValue(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldLongReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("longReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getLongReturnValue() {
        return _fldLongReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setLongReturnValueFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldLongReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getLongReturnValueField() {
        return _fldLongReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasLongReturnValue() {
        return _fldLongReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearLongReturnValue() {
        _fldLongReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getFloatReturnValueFieldId() { return 23; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("floatReturnValue")
    public final void setFloatReturnValue(float val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldFloatReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("floatReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final float getFloatReturnValue() {
        return _fldFloatReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setFloatReturnValueFrom(com.prilavia.xbuf.XbufFloatField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldFloatReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufFloatField getFloatReturnValueField() {
        return _fldFloatReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasFloatReturnValue() {
        return _fldFloatReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearFloatReturnValue() {
        _fldFloatReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getDoubleReturnValueFieldId() { return 24; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("doubleReturnValue")
    public final void setDoubleReturnValue(double val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldDoubleReturnValue.setValue(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("doubleReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final double getDoubleReturnValue() {
        return _fldDoubleReturnValue.getValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDoubleReturnValueFrom(com.prilavia.xbuf.XbufDoubleField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDoubleReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufDoubleField getDoubleReturnValueField() {
        return _fldDoubleReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasDoubleReturnValue() {
        return _fldDoubleReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearDoubleReturnValue() {
        _fldDoubleReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getDateReturnValueFieldId() { return 26; }

    /**
     * Sets the value of this field; a null or negative date clears it
     */
    @com.fasterxml.jackson.annotation.JsonProperty("dateReturnValue")
    public final void setDateReturnValue(java.util.Date val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Negative epoch times are not stored; a null or pre-1970 date leaves the field unset.
        if (val != null && val.getTime() >= 0) _fldDateReturnValue.setValue(val);
        else _fldDateReturnValue.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("dateReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final java.util.Date getDateReturnValue() {
        return _fldDateReturnValue.getValue();
    }

    /**
     * Sets the value of this field from a timestamp value; a negative value clears it
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateReturnValueAsTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // Same rule as setDateReturnValue: timestamps below 0 clear the field.
        if (val >= 0L) _fldDateReturnValue.setValueAsTimestamp(val);
        else _fldDateReturnValue.clearValue();
        _isDirty = true;
    }

    /**
     * Gets this fields value as a timestamp
     * @return The value of this field as a timestamp value
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final long getDateReturnValueAsTimestamp() {
        return _fldDateReturnValue.getValueAsTimestamp();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setDateReturnValueFrom(com.prilavia.xbuf.XbufVariableDateField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldDateReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableDateField getDateReturnValueField() {
        return _fldDateReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasDateReturnValue() {
        return _fldDateReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearDateReturnValue() {
        _fldDateReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getXvmHeaderFieldId() { return 6019; }

    /**
     * Sets the value of this field, disposing any different previous value
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    public final void setXvmHeader(SrvMonXvmHeader val) { 
        if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonXvmHeader existing = getXvmHeader();
        // A different previous header is disposed before replacement. Setting the same instance
        // again keeps it alive.
        if (existing != null && val != existing) existing.dispose();
        if (val != null) _fldXvmHeader.setValue(val);
        else _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    /**
     * Sets the value of this field, acquiring a reference to the passed object
     */
    public final void lendXvmHeader(SrvMonXvmHeader val) { 
        // The extra reference keeps the caller's reference valid after this node later disposes
        // the header.
        if (val != null) val.acquire();
        setXvmHeader(val); 
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xvmHeader")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    /**
     * Copies the value of this field into a specific target object, or clears the target if not set
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        // The target is overwritten either way; if the field is unset, its content is cleared.
        if (hasXvmHeader()) getXvmHeader().copyInto(to);
        else to.clearContent();
    }

    /**
     * Gets the value of this field and acquires a reference to it (caller must dispose the returned sub-object)
     * @return The value of this field
     */
    public final SrvMonXvmHeader takeXvmHeader() {
        // The caller gets its own reference and must dispose it; null comes back without any
        // acquire.
        final SrvMonXvmHeader val = getXvmHeader();
        if(val != null) val.acquire();
        return val;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }

    /**
     * Clears the value of this field and disposes sub-object
     */
    public final void clearXvmHeader() {
        // The header is disposed before the field is cleared, so this node's reference is not
        // lost.
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) existing.dispose();
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getAdminClientIdFieldId() { return 216; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientId")
    public final void setAdminClientId(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldAdminClientId.setValue(val);
        else _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("adminClientId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getAdminClientId() {
        return _fldAdminClientId.getValue();
    }

    /**
     * Sets the value of this field directly from another string object. The string object
     * must be immutable. If so, then the string object will be assigned directly to the underlying
     * field instance. This method may therefore only be used if dealing with immutable XStrings.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendAdminClientId(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        // An XString that is null, uninitialized or null-valued clears the field instead of
        // storing it.
        if (val != null && val.isInitialized() && !val.isNull()) {
            // Only immutable values are stored by reference, since a later change to a mutable one
            // would change this field.
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldAdminClientId.setValue(val);
            _isDirty = true;
        }
        else setAdminClientId((String)null);
    }

    /**
     * Sets the value of this field from a long value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field into a new XString created by the passed factory.
     * @return The new XString, or null if this field has no value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getAdminClientIdTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldAdminClientId.hasValue()) {
            final T to = factory.create(false);
            _fldAdminClientId.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets the value of this field from an XString, clearing it if the value is null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) _fldAdminClientId.setValueFrom(val);
        else _fldAdminClientId.clearValue();
        _isDirty = true;
    }

    /**
     * Copies the value of this field into the passed XString.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getAdminClientIdTo(com.prilavia.lang.XString val) {
        _fldAdminClientId.getValueTo(val);
    }

    /**
     * Gets a reference to the raw/unsafe value of this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getAdminClientIdUnsafe() {
        return _fldAdminClientId.getRawValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setAdminClientIdFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldAdminClientId.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getAdminClientIdField() {
        return _fldAdminClientId;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasAdminClientId() {
        return _fldAdminClientId.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearAdminClientId() {
        _fldAdminClientId.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getXvmNameFieldId() { return 218; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xvmName")
    public final void setXvmName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldXvmName.setValue(val);
        else _fldXvmName.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("xvmName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getXvmName() {
        return _fldXvmName.getValue();
    }

    /**
     * Sets the value of this field directly from another string object. The string object
     * must be immutable. If so, then the string object will be assigned directly to the underlying
     * field instance. This method may therefore only be used if dealing with immutable XStrings.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendXvmName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldXvmName.setValue(val);
            _isDirty = true;
        }
        else setXvmName((String)null);
    }

    /**
     * Sets the value of this field from a long value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field into a new XString created by the passed factory.
     * @return The new XString, or null if this field has no value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getXvmNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldXvmName.hasValue()) {
            final T to = factory.create(false);
            _fldXvmName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets the value of this field from an XString, clearing it if the value is null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) _fldXvmName.setValueFrom(val);
        else _fldXvmName.clearValue();
        _isDirty = true;
    }

    /**
     * Copies the value of this field into the passed XString.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getXvmNameTo(com.prilavia.lang.XString val) {
        _fldXvmName.getValueTo(val);
    }

    /**
     * Gets a reference to the raw/unsafe value of this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getXvmNameUnsafe() {
        return _fldXvmName.getRawValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXvmNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXvmName.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getXvmNameField() {
        return _fldXvmName;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasXvmName() {
        return _fldXvmName.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearXvmName() {
        _fldXvmName.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getStringReturnValueFieldId() { return 25; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringReturnValue")
    public final void setStringReturnValue(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldStringReturnValue.setValue(val);
        else _fldStringReturnValue.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stringReturnValue")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStringReturnValue() {
        return _fldStringReturnValue.getValue();
    }

    /**
     * Sets the value of this field directly from another string object. The string object
     * must be immutable. If so, then the string object will be assigned directly to the underlying
     * field instance. This method may therefore only be used if dealing with immutable XStrings.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStringReturnValue(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStringReturnValue.setValue(val);
            _isDirty = true;
        }
        else setStringReturnValue((String)null);
    }

    /**
     * Sets the value of this field from a long value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringReturnValueFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStringReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field into a new XString created by the passed factory.
     * @return The new XString, or null if this field has no value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStringReturnValueTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldStringReturnValue.hasValue()) {
            final T to = factory.create(false);
            _fldStringReturnValue.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets the value of this field from an XString, clearing it if the value is null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringReturnValueFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) _fldStringReturnValue.setValueFrom(val);
        else _fldStringReturnValue.clearValue();
        _isDirty = true;
    }

    /**
     * Copies the value of this field into the passed XString.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStringReturnValueTo(com.prilavia.lang.XString val) {
        _fldStringReturnValue.getValueTo(val);
    }

    /**
     * Gets a reference to the raw/unsafe value of this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStringReturnValueUnsafe() {
        return _fldStringReturnValue.getRawValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStringReturnValueFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStringReturnValue.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStringReturnValueField() {
        return _fldStringReturnValue;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasStringReturnValue() {
        return _fldStringReturnValue.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearStringReturnValue() {
        _fldStringReturnValue.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getErrorMessageFieldId() { return 27; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("errorMessage")
    public final void setErrorMessage(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldErrorMessage.setValue(val);
        else _fldErrorMessage.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("errorMessage")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getErrorMessage() {
        return _fldErrorMessage.getValue();
    }

    /**
     * Sets the value of this field directly from another string object. The string object
     * must be immutable. If so, then the string object will be assigned directly to the underlying
     * field instance. This method may therefore only be used if dealing with immutable XStrings.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendErrorMessage(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldErrorMessage.setValue(val);
            _isDirty = true;
        }
        else setErrorMessage((String)null);
    }

    /**
     * Sets the value of this field from a long value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setErrorMessageFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldErrorMessage.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field into a new XString created by the passed factory.
     * @return The new XString, or null if this field has no value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getErrorMessageTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldErrorMessage.hasValue()) {
            final T to = factory.create(false);
            _fldErrorMessage.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets the value of this field from an XString, clearing it if the value is null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setErrorMessageFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) _fldErrorMessage.setValueFrom(val);
        else _fldErrorMessage.clearValue();
        _isDirty = true;
    }

    /**
     * Copies the value of this field into the passed XString.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getErrorMessageTo(com.prilavia.lang.XString val) {
        _fldErrorMessage.getValueTo(val);
    }

    /**
     * Gets a reference to the raw/unsafe value of this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getErrorMessageUnsafe() {
        return _fldErrorMessage.getRawValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setErrorMessageFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldErrorMessage.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getErrorMessageField() {
        return _fldErrorMessage;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasErrorMessage() {
        return _fldErrorMessage.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearErrorMessage() {
        _fldErrorMessage.clearValue();
        _isDirty = true;
    }


    /**
     * Field identifier
     */
    static public final int getStackTraceFieldId() { return 28; }

    /**
     * Sets the value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stackTrace")
    public final void setStackTrace(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) _fldStackTrace.setValue(val);
        else _fldStackTrace.clearValue();
        _isDirty = true;
    }

    /**
     * Gets the value of this field
     * @return The value of this field
     */
    @com.fasterxml.jackson.annotation.JsonProperty("stackTrace")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getStackTrace() {
        return _fldStackTrace.getValue();
    }

    /**
     * Sets the value of this field directly from another string object. The string object
     * must be immutable. If so, then the string object will be assigned directly to the underlying
     * field instance. This method may therefore only be used if dealing with immutable XStrings.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendStackTrace(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldStackTrace.setValue(val);
            _isDirty = true;
        }
        else setStackTrace((String)null);
    }

    /**
     * Sets the value of this field from a long value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStackTraceFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldStackTrace.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the value of this field into a new XString created by the passed factory.
     * @return The new XString, or null if this field has no value.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getStackTraceTo(com.prilavia.lang.XString.Factory<T> factory) {
        if(_fldStackTrace.hasValue()) {
            final T to = factory.create(false);
            _fldStackTrace.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    /**
     * Sets the value of this field from an XString, clearing it if the value is null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStackTraceFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if(val != null && !val.isNull()) _fldStackTrace.setValueFrom(val);
        else _fldStackTrace.clearValue();
        _isDirty = true;
    }

    /**
     * Copies the value of this field into the passed XString.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getStackTraceTo(com.prilavia.lang.XString val) {
        _fldStackTrace.getValueTo(val);
    }

    /**
     * Gets a reference to the raw/unsafe value of this field.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getStackTraceUnsafe() {
        return _fldStackTrace.getRawValue();
    }

    /**
     * Sets the value of this field from the value of another field of the same type.
     * @param val The field whose value is to be taken; must not be null.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setStackTraceFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldStackTrace.setValueFrom(val);
        _isDirty = true;
    }

    /**
     * Gets the XbufField instance representing this field. It is only valid to
     * use this method for advanced scenarios.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getStackTraceField() {
        return _fldStackTrace;
    }

    /**
     * Predicate to determine whether this field has a value
     * @return true if this field has a value, false otherwise
     */
    public final boolean hasStackTrace() {
        return _fldStackTrace.hasValue();
    }

    /**
     * Clears the value of this field
     */
    public final void clearStackTrace() {
        _fldStackTrace.clearValue();
        _isDirty = true;
    }


    /**
     * Predicate to determine whether this object is dirty and needs to be synchronized
     */
    public final boolean isDirty() { return _isDirty; }

    @SuppressWarnings("deprecation")
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        // Array positions are the field indexes used by the maps, the sync order and the bitmask
        // bits; ids are not in order (217 at 1, 6019 at 12).
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[18];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)217, "CorrelationId");
        fields[2] = com.prilavia.xbuf.XbufVariableEnumField.create((short)16, "ReturnType", _adpReturnType);
        fields[3] = com.prilavia.xbuf.XbufVariableBooleanField.create((short)17, "BooleanReturnValue");
        fields[4] = com.prilavia.xbuf.XbufVariableByteField.create((short)18, "ByteReturnValue");
        fields[5] = com.prilavia.xbuf.XbufVariableCharField.create((short)19, "CharReturnValue");
        fields[6] = com.prilavia.xbuf.XbufVariableShortField.create((short)20, "ShortReturnValue");
        fields[7] = com.prilavia.xbuf.XbufVariableIntField.create((short)21, "IntReturnValue");
        fields[8] = com.prilavia.xbuf.XbufVariableLongField.create((short)22, "LongReturnValue");
        // Float and double are fixed-width, unlike the variable-length fields around them.
        fields[9] = com.prilavia.xbuf.XbufFloatField.create((short)23, "FloatReturnValue", false);
        fields[10] = com.prilavia.xbuf.XbufDoubleField.create((short)24, "DoubleReturnValue", false);
        fields[11] = com.prilavia.xbuf.XbufVariableDateField.create((short)26, "DateReturnValue");
        fields[12] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[13] = com.prilavia.xbuf.XbufStringField.create((short)216, "AdminClientId");
        fields[14] = com.prilavia.xbuf.XbufStringField.create((short)218, "XvmName");
        fields[15] = com.prilavia.xbuf.XbufStringField.create((short)25, "StringReturnValue");
        fields[16] = com.prilavia.xbuf.XbufStringField.create((short)27, "ErrorMessage");
        fields[17] = com.prilavia.xbuf.XbufStringField.create((short)28, "StackTrace");
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    /**
     * Creates a new instance backed by a new packet.
     */
    SrvMonInvokeCommandResponse() {
        // The packet type id matches PacketBody, so the body is an Xbuf container.
        this(null, PktFactory.getInstance().createPacket(1183719));
    }

    /**
     * Creates a new instance backed by the passed packet.
     */
    SrvMonInvokeCommandResponse(UUID id, PktPacket packet) {
        // These are the factory ids and type id given in AdmFactoryInfo: vfid 36, ofid 36, typeId
        // 11.
        super((short)36, (short)36, (short)11, id, false);
        // Each field is taken from this instance's own schema, so the schema's field names and
        // these casts must match createSchema.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("XRogType");
        _fldCorrelationId = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("CorrelationId");
        _fldReturnType = _schema.variableLengthEnumField("ReturnType", SrvMonReturnType.class);
        _fldBooleanReturnValue = (com.prilavia.xbuf.XbufVariableBooleanField)_schema.field("BooleanReturnValue");
        _fldByteReturnValue = (com.prilavia.xbuf.XbufVariableByteField)_schema.field("ByteReturnValue");
        _fldCharReturnValue = (com.prilavia.xbuf.XbufVariableCharField)_schema.field("CharReturnValue");
        _fldShortReturnValue = (com.prilavia.xbuf.XbufVariableShortField)_schema.field("ShortReturnValue");
        _fldIntReturnValue = (com.prilavia.xbuf.XbufVariableIntField)_schema.field("IntReturnValue");
        _fldLongReturnValue = (com.prilavia.xbuf.XbufVariableLongField)_schema.field("LongReturnValue");
        _fldFloatReturnValue = (com.prilavia.xbuf.XbufFloatField)_schema.field("FloatReturnValue");
        _fldDoubleReturnValue = (com.prilavia.xbuf.XbufDoubleField)_schema.field("DoubleReturnValue");
        _fldDateReturnValue = (com.prilavia.xbuf.XbufVariableDateField)_schema.field("DateReturnValue");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldAdminClientId = (com.prilavia.xbuf.XbufStringField)_schema.field("AdminClientId");
        _fldXvmName = (com.prilavia.xbuf.XbufStringField)_schema.field("XvmName");
        _fldStringReturnValue = (com.prilavia.xbuf.XbufStringField)_schema.field("StringReturnValue");
        _fldErrorMessage = (com.prilavia.xbuf.XbufStringField)_schema.field("ErrorMessage");
        _fldStackTrace = (com.prilavia.xbuf.XbufStringField)_schema.field("StackTrace");
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw.
        _objectInstantiated = true;
        // Must be created before setContentContainer, since the container can desync through this
        // object.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        setContentContainer(packet);
        setMessageReflector(this);
    }


    /**
     * Serializes this data object to a byte array.
     *
     * @return the serialized buffer as a byte array
     */
    @Override
    public final byte[] serializeToByteArray() {
        // Copies the body after sync so the bytes reflect all current field values.
        sync();

        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    /**
     * Serializes this data object to a ByteBuffer by taking a copy of the underlying data buffer.
     *
     * @return the serialized buffer as a ByteBuffer
     */
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();

        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        // Capacity equals the body length, so the whole body is copied.
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    /**
     * Serializes this data object to an IOBuffer by taking a copy of the underlying data buffer.
     *
     * @param useNative whether to use native buffer when creating the iobuffer
     *
     * @return the serialized buffer as an IOBuffer
     */
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();

        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    /**
     * Serializes this data object to a packet. The packet will be reference counted and the caller will need to dispose it 
     * once done with it.
     *
     * @return the serialized buffer as a packet
     */
    public final PktPacket serializeToPacket() {
        sync();
        // The caller gets an extra reference and must dispose the packet; this node keeps its own.
        _packet.acquire();
        return _packet;
    }

    /**
     * Deserializes this object by copying it from the specified byte array. Object will be valid after this method returns.
     *
     * @return This data object as a convenience
     */
    @Override
    public final SrvMonInvokeCommandResponse deserializeFromByteArray(byte[] array) {
        try {
            // The old header is released and the container reset before decoding, so no old field
            // values remain.
            clearFieldReferences();
            _container.reset();
            // On failure the error is wrapped in a RuntimeException, and the object may be left
            // partly decoded.
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Deserializes this data object by copying it from the specified byte buffer. The object will be valid
     * when this method returns.
     *
     * @return This data object as a convenience
     */
    @Override
    public final SrvMonInvokeCommandResponse deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // save the read pos
        buffer.mark();

        try {
            clearFieldReferences();
            _container.reset();
            // All remaining bytes are decoded; the mark and reset below leave the caller's read
            // position unchanged.
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            // restore the read pos
            buffer.reset();
        }
    }

    /**
     * Deserializes this data object by copying it from the specified packet.
     * The passed packet is disposed by this method.
     *
     * @return This data object as a convenience
     */
    @Override
    public final SrvMonInvokeCommandResponse deserializeFromPacket(PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The bytes are copied into this object's own packet; the passed packet is always
            // disposed, even on failure.
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            packet.dispose();
        }
    }

    /**
     * Lazily synchronizes the contents of this data object into the serialized form.
     */
    public final void sync() {
        // With bit 1 of the optimization hints set, the container syncs itself and the dirty flag
        // is neither checked nor cleared here.
        if((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        // Nothing has changed since the last sync or deserialize, so the buffer already matches
        // the fields.
        if(!_isDirty) return;

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // A boundary of Integer.MAX_VALUE means no field needs late sync, so only syncPrepare
            // and syncDone run.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;

            final boolean[] hasValues = _container.getHasValues();


            // Only fields whose index is at or past the container's late-sync boundary are written
            // here; earlier ones are assumed already in the buffer. A boundary of 0 rewrites every
            // set field, in schema order.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldCorrelationId.index]) {
                pos += _fldCorrelationId.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldReturnType.index]) {
                pos += _fldReturnType.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldBooleanReturnValue.index]) {
                pos += _fldBooleanReturnValue.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldByteReturnValue.index]) {
                pos += _fldByteReturnValue.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldCharReturnValue.index]) {
                pos += _fldCharReturnValue.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldShortReturnValue.index]) {
                pos += _fldShortReturnValue.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldIntReturnValue.index]) {
                pos += _fldIntReturnValue.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldLongReturnValue.index]) {
                pos += _fldLongReturnValue.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldFloatReturnValue.index]) {
                pos += _fldFloatReturnValue.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldDoubleReturnValue.index]) {
                pos += _fldDoubleReturnValue.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldDateReturnValue.index]) {
                pos += _fldDateReturnValue.sync(buffer, pos);
            }
            if (12 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                pos += _fldXvmHeader.sync(buffer, pos);
            }
            if (13 >= _lateSyncBoundary && hasValues[_fldAdminClientId.index]) {
                pos += _fldAdminClientId.sync(buffer, pos);
            }
            if (14 >= _lateSyncBoundary && hasValues[_fldXvmName.index]) {
                pos += _fldXvmName.sync(buffer, pos);
            }
            if (15 >= _lateSyncBoundary && hasValues[_fldStringReturnValue.index]) {
                pos += _fldStringReturnValue.sync(buffer, pos);
            }
            if (16 >= _lateSyncBoundary && hasValues[_fldErrorMessage.index]) {
                pos += _fldErrorMessage.sync(buffer, pos);
            }
            if (17 >= _lateSyncBoundary && hasValues[_fldStackTrace.index]) {
                pos += _fldStackTrace.sync(buffer, pos);
            }
        } finally {
            // Runs even on early return or exception, so the container never stays mid-sync and
            // the object is marked clean.
            _container.syncDone();
            _isDirty = false;
        }
    }

    /**
     * Predicate to determine whether this data object is being pooled by a factory.
     */
    protected final boolean isPooled() {
       // A node counts as pooled when its backing packet belongs to a pool.
       return (_packet != null && _packet.getPool() != null);
    }

    /**
     * Creates a new instance of this message and clones the fields of this instance into it.
     *
     * @return The cloned instance.
     */
    @Override
    public final SrvMonInvokeCommandResponse copy() {
        // The copy comes from the factory, so it may be a pooled instance.
        final SrvMonInvokeCommandResponse copy = create();
        copyInto(copy);
        return copy;
    }

    /**
     * Clones the contents of this message into the {@code copy} parameter given.
     *
     * @param copy The instance to clone the contents of this instance into.
     */
    @Override
    public final void copyInto(final SrvMonInvokeCommandResponse copy) {
        // The read-only check comes before any serialization, so a failed copy costs nothing.
        if(copy.readOnly) throw new IllegalStateException("copy target is read only");

        // Copy is a full serialize and decode through a native IOBuffer, so the target has the
        // same set fields as this one.
        final com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The buffer is handed back and disposed only after the target has decoded it.
        buffer.releaseBuffer().dispose();

        // copy the remaining copyable fields
        copyCopyableFieldsToCopy(copy);
    }

    /**
     * Desynchronizes this data object from its underlying buffer.
     */
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Bit 1 or bit 2 of the optimization hints turns off field-by-field desync, and 0 bytes
        // are reported as consumed.
        if((_optimizationHints & 1) == 1) return 0;
        if((_optimizationHints & 2) == 2) return 0;

        int len = 0;
        final int limit = buffer.getLength();
        // An empty remainder returns 0 before any id is read.
        if(pos + len >= limit) return len;

        // Fields are read in the fixed schema order; each id test only matches if the next field
        // in the buffer has that id, so a field out of order or unknown ends the walk and the
        // bytes read so far are returned.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);

        if(id == 1) {
            // A null interest mask means every field is decoded; otherwise fields without their
            // bit are skipped so their bytes are still consumed and the next id lines up.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1L) != 0L ? _fldXRogType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            // Stops once the buffer limit is reached so fieldId never reads past the end.
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 217) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2L) != 0L ? _fldCorrelationId.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 16) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4L) != 0L ? _fldReturnType.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 17) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8L) != 0L ? _fldBooleanReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 18) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16L) != 0L ? _fldByteReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 19) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32L) != 0L ? _fldCharReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 20) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 64L) != 0L ? _fldShortReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 21) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 128L) != 0L ? _fldIntReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 22) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 256L) != 0L ? _fldLongReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 23) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 512L) != 0L ? _fldFloatReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 24) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 1024L) != 0L ? _fldDoubleReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 26) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 2048L) != 0L ? _fldDateReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 6019) {
            // The header bit only gates this message; interest in the header's own fields is set
            // through SrvMonXvmHeader.setFieldInterest.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 4096L) != 0L ? _fldXvmHeader.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 216) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 8192L) != 0L ? _fldAdminClientId.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 218) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 16384L) != 0L ? _fldXvmName.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 25) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 32768L) != 0L ? _fldStringReturnValue.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 27) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 65536L) != 0L ? _fldErrorMessage.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if(id == 28) {
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 131072L) != 0L ? _fldStackTrace.desync(buffer, pos + len, frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength);
            if(pos + len >= limit) return len;

            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }

    /**
     * Predicate to determine whether this data object needs to be (lazily) synchronized.
     */
    public boolean needsSync() {
        // Always false, whatever the dirty flag says.
        return false;
    }

    /**
     * Predicate to determine whether the specified field exists.
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field on.
     * @return true if the specified field exists
     */
    public final boolean fieldExists(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");

        // Names outside the map are checked by reflection against the passed message, which also
        // handles dotted paths.
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    /**
     * Predicate to determine whether the specified field is reflectable.
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field on.
     * @return true if the specified field is reflectable
     */
    public final boolean isFieldReflectable(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");

        if(reflectableFields.containsKey(name)) return true;

        // Otherwise, just get the unwrapped type returned by this path (if any)
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unknown paths are not reflectable.
        if(c == null || c.isArray()) return false;

        // If the unwrapped type is an enum, primitive, Date, Currency, String or XString then it is ok
        if(c.isEnum() || c.isPrimitive() || c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        else return false;
    }

    /**
     * Gets the value of the specified property name as a string.
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field value on.
     * @return the value of the specified field or null if it does not exist
     */
    public final String getFieldValueAsString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    /**
     * Gets the value of the specified property name path as a string.
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field value on.
     * @return the value of the specified field or null if it does not exist
     */
    @SuppressWarnings("unchecked")
    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        // Dotted paths go through reflection on this object; the passed message is not used for
        // the lookup.
        if(pathComponents.length != 1) {
            final Object o = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : String.valueOf(o);
        } else {
            // A single name uses the accessor map; an unknown name returns null instead of
            // throwing.
            final RogField<SrvMonInvokeCommandResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) return val.toString();
                else return null;
            } else {
                return null;
            }
        }
    }

    /**
     * Gets the raw (primitive) value of the specified property name as a string.
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field value on.
     * @return the raw (primitive) value of the specified property name as a string
     */
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    /**
     * Gets the raw (primitive) value of the specified property name path as a string.
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field value on.
     * @return the raw (primitive) value of the specified property name as a string or null if not set
     */
    @SuppressWarnings("unchecked")
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1) {
            final Object o = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return o == null ? null : com.prilavia.lang.XString.create(o.toString());
        } else {
            final RogField<SrvMonInvokeCommandResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                final Object val = accessor.getValue(this);
                if(val != null) return com.prilavia.lang.XString.create(val.toString());
                else return null;
            } else {
                return null;
            }
        }
    }

    /**
     * Appends the value of the specified property name to the passed XString.
     *
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param message The message to look up the field value from.
     * @param name The name of the property to lookup
     * @param target The target into which the value will be written 
     * @return true if the specified field is set and the value was appended, false otherwise
     */
    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if(name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    /**
     * Appends the value of the specified property name path to the passed XString.
     *
     * WARNING: This can be significantly more expensive than a reflector field lookup.
     *
     * @param node The message to look up the field value from.
     * @param pathComponents The path to the property to lookup
     * @param target The target into which the value will be written 
     * @return true if the specified field is set and the value was appended, false otherwise
     */
    @SuppressWarnings("unchecked")
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

        if(pathComponents.length != 1) {
            final Object o = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if(o != null) {
                target.append(o.toString());
                return true;
            } else {
                return false;
            }
        } else {
            final RogField<SrvMonInvokeCommandResponse, ?> accessor = reflectableFields.get(pathComponents[0]);
            if(accessor != null) {
                // The accessor returns false when the field is unset, so nothing is appended to
                // the target.
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        }
    }

    // ----------------------------------------
    // ILnkMessage implementation
    // ----------------------------------------

    /**
     * Gets the content encoding type.
     */
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    /**
     * Serializes this message to a packet
     * @return The resulting packet.
     */
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    /**
     * Deserializes this message from a packet
     * @param packet The packet whose contents this message is to be deserialized from
     * @return This message.
     */
    public final SrvMonInvokeCommandResponse deserialize(PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    // Accepts any id and value and returns this object without changing it.
    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        // Indentation is read from runtime config on each call; it also chooses the separators
        // around the metadata wrapper.
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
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
        // Dates in this JSON are formatted in GMT, so the output does not depend on the host time
        // zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            if(includeMetadata) {
                StringBuffer sb = new StringBuffer();
                // With metadata the output is {"metadata": ..., "data": <object>}, or the given
                // names; the closing brace is written after the payload.
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if(includeMetadata) baos.write((indent ?  "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception ex) {
            if(ex instanceof RuntimeException) throw (RuntimeException)ex;
            throw new RuntimeException(ex);
        }
    }

    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Overrides RogNode.visitFields();
     */
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Primitive fields are visited with their current value even when unset; object fields
        // pass null when unset.
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "correlationId", getCorrelationId());
        visitField(visitor, "returnType", getReturnType());
        visitField(visitor, "booleanReturnValue", getBooleanReturnValue());
        visitField(visitor, "byteReturnValue", getByteReturnValue());
        visitField(visitor, "charReturnValue", getCharReturnValue());
        visitField(visitor, "shortReturnValue", getShortReturnValue());
        visitField(visitor, "intReturnValue", getIntReturnValue());
        visitField(visitor, "longReturnValue", getLongReturnValue());
        visitField(visitor, "floatReturnValue", getFloatReturnValue());
        visitField(visitor, "doubleReturnValue", getDoubleReturnValue());
        visitField(visitor, "dateReturnValue", getDateReturnValue());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "adminClientId", getAdminClientId());
        visitField(visitor, "xvmName", getXvmName());
        visitField(visitor, "stringReturnValue", getStringReturnValue());
        visitField(visitor, "errorMessage", getErrorMessage());
        visitField(visitor, "stackTrace", getStackTrace());
    }

    /**
     * Overrides Object.toString();
     */
    @Override
    public final String toString() {
        // The date field is printed in GMT with this pattern; other fields use their default
        // string form.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));

        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        int c = 0;


        if (hasXRogType()) {
            // The counter puts a comma before every printed field except the first.
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }

        if (hasCorrelationId()) {
            builder.append(0 == c++ ? "" : ",").append("CorrelationId=").append(getCorrelationId());
        }

        if (hasReturnType()) {
            builder.append(0 == c++ ? "" : ",").append("ReturnType=").append(getReturnType());
        }

        if (hasBooleanReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("BooleanReturnValue=").append(getBooleanReturnValue());
        }

        if (hasByteReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("ByteReturnValue=").append(getByteReturnValue());
        }

        if (hasCharReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("CharReturnValue=").append(getCharReturnValue());
        }

        if (hasShortReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("ShortReturnValue=").append(getShortReturnValue());
        }

        if (hasIntReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("IntReturnValue=").append(getIntReturnValue());
        }

        if (hasLongReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("LongReturnValue=").append(getLongReturnValue());
        }

        if (hasFloatReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("FloatReturnValue=").append(getFloatReturnValue());
        }

        if (hasDoubleReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("DoubleReturnValue=").append(getDoubleReturnValue());
        }

        if (hasDateReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("DateReturnValue=").append(getDateReturnValue() == null ? "null" : dateFormat.format(getDateReturnValue()));
        }

        if (hasXvmHeader()) {
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }

        if (hasAdminClientId()) {
            builder.append(0 == c++ ? "" : ",").append("AdminClientId=").append(getAdminClientId());
        }

        if (hasXvmName()) {
            builder.append(0 == c++ ? "" : ",").append("XvmName=").append(getXvmName());
        }

        if (hasStringReturnValue()) {
            builder.append(0 == c++ ? "" : ",").append("StringReturnValue=").append(getStringReturnValue());
        }

        if (hasErrorMessage()) {
            builder.append(0 == c++ ? "" : ",").append("ErrorMessage=").append(getErrorMessage());
        }

        if (hasStackTrace()) {
            builder.append(0 == c++ ? "" : ",").append("StackTrace=").append(getStackTrace());
        }

        builder.append("}");
        return builder.toString();
    }

    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;
}
