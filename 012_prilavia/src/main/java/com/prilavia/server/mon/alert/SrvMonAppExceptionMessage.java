/*
 * Holds one alert about an application exception: fifteen primitive, date or string fields plus a
 * nested SrvMonXvmHeader, all stored as xbuf schema fields inside a packet's field container
 * rather than as plain Java fields. Setters write into the typed field handles and raise a dirty
 * flag; sync() later writes present fields into the packet's backing buffer, and desync() walks an
 * incoming buffer in fixed schema order, decoding or skipping each field by a static interest
 * bitmask. Static settings (field interest, optimization hints, desync policy) are read when
 * containers are bound or buffers parsed, and setFieldInterest and optimizeFor refuse to run once
 * any instance exists. A per-instance bitmask mirrors which fields are set so JSON round trips can
 * restore unset fields, while RogField accessors keyed by name serve reflective path reads; the
 * packet, nested header and handed-out packets are reference counted through acquire and dispose.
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
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntField;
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
 * This message uses the xbuf serialization protocol.
 *
*/
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class, vfid = 35, ofid = 35, typeId = 11)
@JsonPropertyOrder({"xRogType","eventTimestamp","triggeringMessageMessageSno","triggeringMessageMessageFlowId","triggeringMessageMessageSenderId","triggeringMessageMessageFactoryId","triggeringMessageMessageViewId","triggeringMessageMessageEncodingType","timestamp","xvmHeader","eventSource","triggeringMessageMessageBusName","triggeringMessageMessageChannelName","triggeringMessageMessageChannelId","triggeringMessageMessageKey","exception"})
public final class SrvMonAppExceptionMessage extends RogNode implements ISrvMonAppExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Xbuf Packet Body Type
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private, so bodies are made only through the static create methods; the integer is the
         * same body type code that the no-argument message constructor asks PktFactory for, so
         * bodies built here match packets built there.
         */
        private PacketBody(final Properties props, final boolean takeProperties) {
            super(1150952, props, takeProperties);
        }

        /**
         * Always passes true for takeProperties, so the given Properties object, which may be
         * null, is handed to the container base under that flag.
         */
        public static PktBody create(final Properties props) {
            return new PacketBody(props, true);
        }

        /**
         * Shorthand for create(null), giving a body with no properties.
         */
        public static PktBody create() {
            return create(null);
        }

    }

    // Shared zero-length array, so code that needs an empty result of this type does not allocate
    // a new one each time.
    public static final SrvMonAppExceptionMessage[] EMPTY_ARRAY = new SrvMonAppExceptionMessage[0];
    // Read once when the class loads, from the runtime setting nv.rog.useFieldReflectors, with
    // true as the fallback passed to XRuntime.getValue.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Reflective accessor for XRogType, stored in reflectableFields under both spellings of its
    // name; getValue autoboxes the primitive getter, so it never returns null, and isFieldSet is
    // the way to tell an unset field from a zero one.
    private static final RogField<SrvMonAppExceptionMessage, Short> _accXRogType = new RogField<SrvMonAppExceptionMessage, Short>(0, "xRogType", SrvMonAppExceptionMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Short value) {
            // A null Short cannot be unboxed into the primitive setter, so null is turned into
            // clearing the field instead of a NullPointerException.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

       @Override
       public final Short getValue(final SrvMonAppExceptionMessage node) {
           return node.getXRogType();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           // Returns false without touching target when the field is unset, so an unset short
           // never shows up as a printed default in appended output.
           if(!node.hasXRogType()) {
                return false;
           }
           target.append(node.getXRogType());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasXRogType();
       }
    };

    // Accessor for the Date field; setValue sends non-null dates through setEventTimestamp, which
    // itself clears the field for dates before the epoch, so setting such a Date here also leaves
    // the field unset.
    private static final RogField<SrvMonAppExceptionMessage, Date> _accEventTimestamp = new RogField<SrvMonAppExceptionMessage, Date>(0, "eventTimestamp", SrvMonAppExceptionMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Date value) {
            if (value == null) {
                node.clearEventTimestamp();
            } else {
                node.setEventTimestamp(value);
            }
        }

       @Override
       public final Date getValue(final SrvMonAppExceptionMessage node) {
           return node.getEventTimestamp();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasEventTimestamp()) {
                return false;
           }
           // Formatting the Date into target is left to the RogField base implementation; this
           // override only adds the presence check.
           return super.appendValueTo(node, target);
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasEventTimestamp();
       }
    };

    // Long accessor for the triggering message sequence number; a null value clears the field,
    // anything else is unboxed into the primitive setter and marks the message dirty.
    private static final RogField<SrvMonAppExceptionMessage, Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppExceptionMessage, Long>(0, "triggeringMessageMessageSno", SrvMonAppExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Long value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSno();
            } else {
                node.setTriggeringMessageMessageSno(value);
            }
        }

       @Override
       public final Long getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageSno();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           // Like the other numeric accessors, an unset field yields false and leaves target
           // unchanged, so callers can skip separators for missing values.
           if(!node.hasTriggeringMessageMessageSno()) {
                return false;
           }
           target.append(node.getTriggeringMessageMessageSno());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageSno();
       }
    };

    // Integer accessor for the flow id; getValue autoboxes the primitive getter and is never null,
    // so presence must be read through isFieldSet.
    private static final RogField<SrvMonAppExceptionMessage, Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppExceptionMessage, Integer>(0, "triggeringMessageMessageFlowId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
            } else {
                node.setTriggeringMessageMessageFlowId(value);
            }
        }

       @Override
       public final Integer getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageFlowId();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasTriggeringMessageMessageFlowId()) {
                return false;
           }
           target.append(node.getTriggeringMessageMessageFlowId());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageFlowId();
       }
    };

    // Integer accessor for the sender id, following the same null-clears, otherwise-unbox rule as
    // the other numeric accessors.
    private static final RogField<SrvMonAppExceptionMessage, Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppExceptionMessage, Integer>(0, "triggeringMessageMessageSenderId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
            } else {
                node.setTriggeringMessageMessageSenderId(value);
            }
        }

       @Override
       public final Integer getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageSenderId();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasTriggeringMessageMessageSenderId()) {
                return false;
           }
           target.append(node.getTriggeringMessageMessageSenderId());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageSenderId();
       }
    };

    // Short accessor for the triggering message factory id; appendValueTo appends the short as a
    // number only when the field is present.
    private static final RogField<SrvMonAppExceptionMessage, Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppExceptionMessage, Short>(0, "triggeringMessageMessageFactoryId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
            } else {
                node.setTriggeringMessageMessageFactoryId(value);
            }
        }

       @Override
       public final Short getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageFactoryId();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasTriggeringMessageMessageFactoryId()) {
                return false;
           }
           target.append(node.getTriggeringMessageMessageFactoryId());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageFactoryId();
       }
    };

    // Short accessor for the triggering message view id, same presence and null handling as the
    // factory id accessor.
    private static final RogField<SrvMonAppExceptionMessage, Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppExceptionMessage, Short>(0, "triggeringMessageMessageViewId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageViewId();
            } else {
                node.setTriggeringMessageMessageViewId(value);
            }
        }

       @Override
       public final Short getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageViewId();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasTriggeringMessageMessageViewId()) {
                return false;
           }
           target.append(node.getTriggeringMessageMessageViewId());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageViewId();
       }
    };

    // Byte accessor for the triggering message encoding type; the byte is appended through
    // XString.append as a number, and an unset field appends nothing.
    private static final RogField<SrvMonAppExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppExceptionMessage, Byte>(0, "triggeringMessageMessageEncodingType", SrvMonAppExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Byte value) {
            if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
            } else {
                node.setTriggeringMessageMessageEncodingType(value);
            }
        }

       @Override
       public final Byte getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageEncodingType();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasTriggeringMessageMessageEncodingType()) {
                return false;
           }
           target.append(node.getTriggeringMessageMessageEncodingType());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageEncodingType();
       }
    };

    // Long accessor for the deprecated Timestamp field; it is still reachable by name through
    // reflectableFields even though its typed methods carry @Deprecated.
    private static final RogField<SrvMonAppExceptionMessage, Long> _accTimestamp = new RogField<SrvMonAppExceptionMessage, Long>(0, "timestamp", SrvMonAppExceptionMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }

       @Override
       public final Long getValue(final SrvMonAppExceptionMessage node) {
           return node.getTimestamp();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
           if(!node.hasTimestamp()) {
                return false;
           }
           target.append(node.getTimestamp());
           return true;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTimestamp();
       }
    };

    // String accessor for EventSource; appendValueTo copies the field's raw XString straight into
    // target instead of calling getEventSource, so no intermediate java.lang.String is built on
    // that path.
    private static final RogField<SrvMonAppExceptionMessage, String> _accEventSource = new RogField<SrvMonAppExceptionMessage, String>(0, "eventSource", SrvMonAppExceptionMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final String value) {
            // A null String clears the field; any other value, including an empty string, is
            // stored and makes hasEventSource true.
            if(value == null) {
                node.clearEventSource();
            } else {
                node.setEventSource(value);
            }
        }

       @Override
       public final String getValue(final SrvMonAppExceptionMessage node) {
           return node.getEventSource();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
            if(!node.hasEventSource()) {
                return false;
            }
            // A present field can still hold an XString that is null or not initialized; in that
            // case nothing is appended and false is returned, matching the unset case.
            final XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasEventSource();
       }
    };

    // String accessor for the bus name; same raw-XString append path and null handling as the
    // EventSource accessor.
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageBusName", SrvMonAppExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final String value) {
            if(value == null) {
                node.clearTriggeringMessageMessageBusName();
            } else {
                node.setTriggeringMessageMessageBusName(value);
            }
        }

       @Override
       public final String getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageBusName();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
            if(!node.hasTriggeringMessageMessageBusName()) {
                return false;
            }
            // Reads the raw value through the node's field handle directly, which is why these
            // accessors live inside the class and can see the private field.
            final XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageBusName();
       }
    };

    // String accessor for the channel name; getValue returns the field's String value, while
    // appendValueTo appends the raw XString only when it is initialized.
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageChannelName", SrvMonAppExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final String value) {
            if(value == null) {
                node.clearTriggeringMessageMessageChannelName();
            } else {
                node.setTriggeringMessageMessageChannelName(value);
            }
        }

       @Override
       public final String getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageChannelName();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
            if(!node.hasTriggeringMessageMessageChannelName()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageChannelName();
       }
    };

    // String accessor for the channel id, handled exactly like the channel name accessor.
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageChannelId", SrvMonAppExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final String value) {
            if(value == null) {
                node.clearTriggeringMessageMessageChannelId();
            } else {
                node.setTriggeringMessageMessageChannelId(value);
            }
        }

       @Override
       public final String getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageChannelId();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
            if(!node.hasTriggeringMessageMessageChannelId()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageChannelId();
       }
    };

    // String accessor for the message key; an initialized raw value is appended, an uninitialized
    // or null one yields false.
    private static final RogField<SrvMonAppExceptionMessage, String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppExceptionMessage, String>(0, "triggeringMessageMessageKey", SrvMonAppExceptionMessage.class, "triggeringMessageMessageKey", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final String value) {
            if(value == null) {
                node.clearTriggeringMessageMessageKey();
            } else {
                node.setTriggeringMessageMessageKey(value);
            }
        }

       @Override
       public final String getValue(final SrvMonAppExceptionMessage node) {
           return node.getTriggeringMessageMessageKey();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
            if(!node.hasTriggeringMessageMessageKey()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageKey.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasTriggeringMessageMessageKey();
       }
    };

    // String accessor for the exception text; appendValueTo avoids building a String, which can
    // matter for long exception texts appended to logs or filters.
    private static final RogField<SrvMonAppExceptionMessage, String> _accException = new RogField<SrvMonAppExceptionMessage, String>(0, "exception", SrvMonAppExceptionMessage.class, "exception", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonAppExceptionMessage node,final String value) {
            if(value == null) {
                node.clearException();
            } else {
                node.setException(value);
            }
        }

       @Override
       public final String getValue(final SrvMonAppExceptionMessage node) {
           return node.getException();
       }

       @Override
       public final boolean appendValueTo(final SrvMonAppExceptionMessage node, final XString target) {
            if(!node.hasException()) {
                return false;
            }
            final XString value = node._fldException.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
       }

       @Override
       public final boolean isFieldSet(final SrvMonAppExceptionMessage node) {
           return node.hasException();
       }
    };

    // Name-to-accessor table behind the single-component reflective lookups; 15 accessors are
    // registered under two keys each, 30 entries in all, and XvmHeader has no accessor, so a bare
    // xvmHeader name finds nothing here and falls back to the UtlReflection paths.
    private static final HashMap<String, RogField<SrvMonAppExceptionMessage, ?>> reflectableFields = new HashMap<>(15);
    static {
        // Each accessor goes in under the capitalised schema name used by createSchema and the
        // camelCase JSON property name, so lookups accept either spelling; for example Exception
        // and exception both resolve to _accException.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
        reflectableFields.put("TriggeringMessageMessageSno", _accTriggeringMessageMessageSno);
        reflectableFields.put("triggeringMessageMessageSno", _accTriggeringMessageMessageSno);
        reflectableFields.put("TriggeringMessageMessageFlowId", _accTriggeringMessageMessageFlowId);
        reflectableFields.put("triggeringMessageMessageFlowId", _accTriggeringMessageMessageFlowId);
        reflectableFields.put("TriggeringMessageMessageSenderId", _accTriggeringMessageMessageSenderId);
        reflectableFields.put("triggeringMessageMessageSenderId", _accTriggeringMessageMessageSenderId);
        reflectableFields.put("TriggeringMessageMessageFactoryId", _accTriggeringMessageMessageFactoryId);
        reflectableFields.put("triggeringMessageMessageFactoryId", _accTriggeringMessageMessageFactoryId);
        reflectableFields.put("TriggeringMessageMessageViewId", _accTriggeringMessageMessageViewId);
        reflectableFields.put("triggeringMessageMessageViewId", _accTriggeringMessageMessageViewId);
        reflectableFields.put("TriggeringMessageMessageEncodingType", _accTriggeringMessageMessageEncodingType);
        reflectableFields.put("triggeringMessageMessageEncodingType", _accTriggeringMessageMessageEncodingType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
        reflectableFields.put("TriggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("triggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("TriggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("triggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("TriggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("triggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("TriggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("triggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("Exception", _accException);
        reflectableFields.put("exception", _accException);
    }

    // Makes a new instance through the factory and fills it by a serialized byte round trip, so
    // the copy shares no field storage or packet with this message.
    @Override
    public final SrvMonAppExceptionMessage copy() {
        SrvMonAppExceptionMessage copy = create();
        copyInto(copy);
        return copy;
    }

    // Copies this message into an existing target by serializing and then deserializing into it;
    // the target must be writable, and any content it held is replaced by the decoded bytes.
    public final void copyInto(SrvMonAppExceptionMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        // true asks IOBuffer.create for native buffers; serializeToIOBuffer runs sync() first, so
        // pending edits on this message are included in the copy.
        IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The buffer is released and disposed only after the target has decoded it, so the bytes
        // stay valid for the whole deserialization.
        buffer.releaseBuffer().dispose();
        // Runs after the byte copy, so whatever the inherited copyCopyableFieldsToCopy sets on the
        // target is not overwritten by deserialization.
        copyCopyableFieldsToCopy(copy);
    }

    // Container Schema
    private PktPacket _packet;
    // Field container taken from the current packet's body; every schema field reads and writes
    // through it, and it changes whenever setContentContainer binds another packet.
    private XbufFieldContainer _container;
    // Schema index from which sync() writes fields itself; assigned only when this instance binds
    // the schema to a container that had none, otherwise it keeps the int default 0, so every
    // present field passes the boundary test.
    private int _lateSyncBoundary;
    // Each instance builds its own schema; field initializers run before the constructor body, so
    // the constructor can already look fields up in it by name.
    private final XbufSchema _schema = createSchema();

    // Schema Fields
    private final XbufVariableShortField _fldXRogType; 
    // Like _fldXRogType, each handle below is bound by name in the constructor; the handle's index
    // selects its slot in the container's hasValues array during sync.
    private final XbufVariableDateField _fldEventTimestamp; 
    private final XbufVariableLongField _fldTriggeringMessageMessageSno; 
    private final XbufVariableIntField _fldTriggeringMessageMessageFlowId; 
    private final XbufVariableIntField _fldTriggeringMessageMessageSenderId; 
    private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId; 
    private final XbufVariableShortField _fldTriggeringMessageMessageViewId; 
    private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType; 
    private final XbufVariableLongField _fldTimestamp; 
    // The nested header is held as a field whose value is a reference-counted SrvMonXvmHeader;
    // setting a different header or clearing it disposes the old one.
    private final SrvMonXvmHeader.Field _fldXvmHeader; 
    private final XbufStringField _fldEventSource; 
    private final XbufStringField _fldTriggeringMessageMessageBusName; 
    private final XbufStringField _fldTriggeringMessageMessageChannelName; 
    private final XbufStringField _fldTriggeringMessageMessageChannelId; 
    private final XbufStringField _fldTriggeringMessageMessageKey; 
    private final XbufStringField _fldException; 

    // Field Bitmask
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Static mask of fields to decode, one bit per schema index, shared by all instances; it stays
    // null until setFieldInterest runs, and desync treats null as interest in every field.
    private static long[] _fieldInterestBitmask;
    // volatile so a write by one thread's constructor is seen by another thread calling
    // setFieldInterest or optimizeFor, which must then refuse to change static settings.
    private static volatile boolean _objectInstantiated;

    // Misc.
    private boolean _isDirty;

    // Field Map
    private static final OpenIntObjectHashMap fieldMapById;
    // Maps each capitalised schema name to its schema index; together with fieldMapById it is
    // handed to XbufSchema.create, so both must stay in step with the fields array built there.
    private static final Map<String, Integer> fieldMapByName;
     
    // Optimization hints and desync policy
    private static int _optimizationHints;
    // Default desync policy applied to a container when its schema is bound; changing it later
    // affects only containers bound afterwards.
    private static XbufDesyncPolicy _desyncPolicy;

    // Varint length optimizer
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Constructor
    SrvMonAppExceptionMessage() {
        // Builds a new packet of the same body type code used by PacketBody and passes a null id;
        // the packet is acquired again inside setContentContainer.
        this(null, PktFactory.getInstance().createPacket(1150952));
    }

    // The three shorts passed to RogNode match the vfid, ofid and typeId declared on the factory
    // annotation; the fifth argument is passed as false.
    SrvMonAppExceptionMessage(UUID id, PktPacket packet) {
        super((short)35, (short)35, (short)11, id, false);

        // Bind to the schema fields
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType"); 
        // Each cast must match the type created for that name in createSchema; a mismatch would
        // throw ClassCastException while constructing every instance.
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp"); 
        _fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field("TriggeringMessageMessageSno"); 
        _fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageFlowId"); 
        _fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageSenderId"); 
        _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageFactoryId"); 
        _fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageViewId"); 
        _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field("TriggeringMessageMessageEncodingType"); 
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp"); 
        // XvmHeader is the only composite field; its handle is the header type's own nested Field
        // class rather than an Xbuf scalar field.
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader"); 
        _fldEventSource = (XbufStringField)_schema.field("EventSource"); 
        _fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field("TriggeringMessageMessageBusName"); 
        _fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field("TriggeringMessageMessageChannelName"); 
        _fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field("TriggeringMessageMessageChannelId"); 
        _fldTriggeringMessageMessageKey = (XbufStringField)_schema.field("TriggeringMessageMessageKey"); 
        _fldException = (XbufStringField)_schema.field("Exception"); 

        // Initialize the field bitmask
        _fieldBitmask = new long[1];

        // Flag that we have instantiated an object of this class
        _objectInstantiated = true;

        // Create the Varint length optimizer
        varintDesyncLength = new XbufField.VarintDesyncLength();

        // Set the packet
        setContentContainer(packet);

        // Registers this object as its own MessageReflector, so the field-by-name methods further
        // down serve reflective reads of this message.
        setMessageReflector(this);
    }

    // Delegates to SrvMonAlertFactory rather than calling the package-private constructor, so
    // instances are built the way that factory decides.
    public static SrvMonAppExceptionMessage create() {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessage();
    }

    // Same as create(), but passes the given UUID on to the factory.
    public static SrvMonAppExceptionMessage create(UUID id) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessage(id);
    }

    // Wraps an existing xbuf container packet in a message through the factory.
    public static SrvMonAppExceptionMessage createFromXbufContainerPacket(PktPacket packet) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromXbufContainerPacket(packet);
    }

    // Builds a message from the bytes of a whole serialized packet held in a ByteBuffer; the array
    // overload below does the same from a byte array.
    public static SrvMonAppExceptionMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonAppExceptionMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

	// Builds a message from a serialized container body rather than a whole packet; createFrom is
	// an alias for this form.
	public static SrvMonAppExceptionMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppExceptionMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromSerializedXbufContainer(serializedContainer);
	}

	// The raw variant leaves field bitmask handling aside, while createFromJson below goes through
	// the plain JSON path; both go through the factory.
	public static SrvMonAppExceptionMessage createFromRawJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromRawJson(json);
	}

	public static SrvMonAppExceptionMessage createFromJson(String json) {
        return SrvMonAlertFactory.createSrvMonAppExceptionMessageFromJson(json);
	}

	// Alias for createFromSerializedXbufContainer with a ByteBuffer.
	public static SrvMonAppExceptionMessage createFrom(ByteBuffer serializedContainer) {
        return SrvMonAppExceptionMessage.createFromSerializedXbufContainer(serializedContainer);
	}

	// Alias for createFromSerializedXbufContainer with a byte array.
	public static SrvMonAppExceptionMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppExceptionMessage.createFromSerializedXbufContainer(serializedContainer);
	}

    // Not guarded by _objectInstantiated, unlike setFieldInterest and optimizeFor; the value is
    // read when a container is bound, so messages already bound keep the policy they were given.
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    /**
     * Set the field interest.
     *
     * This must be called before the first object of this class has been
     * instantiated.
     *
     * @param fieldIds The list of field ids of the fields which are interesting.
     *
     * @throws IllegalStateException if an object of this class has already been
     * instantiated.
     */
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        // Once any constructor has run, the interest mask is fixed, because containers already
        // bound hold a schema set up with the old mask.
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A fresh mask replaces any earlier one, so repeated calls do not accumulate ids; bit n
        // stands for schema index n. Example: a list holding only 17 gives 1 | 32768, so desync
        // decodes XRogType and Exception and skips every other field.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1L; // XRogType is always of interest
        // contains is called with an int that autoboxes to Integer, so ids match by value in a
        // List<Integer>.
        if (fieldIds.contains(6022)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldIds.contains(23)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldIds.contains(24)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldIds.contains(25)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldIds.contains(26)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldIds.contains(27)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldIds.contains(28)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldIds.contains(16)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        // Interest in the header also passes the same id list on to SrvMonXvmHeader, so the
        // header's own fields are filtered by the ids in this list.
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 512L;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) {
            _fieldInterestBitmask[0] |= 1024L;
        }
        if (fieldIds.contains(19)) {
            _fieldInterestBitmask[0] |= 2048L;
        }
        if (fieldIds.contains(20)) {
            _fieldInterestBitmask[0] |= 4096L;
        }
        if (fieldIds.contains(21)) {
            _fieldInterestBitmask[0] |= 8192L;
        }
        if (fieldIds.contains(22)) {
            _fieldInterestBitmask[0] |= 16384L;
        }
        if (fieldIds.contains(17)) {
            _fieldInterestBitmask[0] |= 32768L;
        }
    }

    // Binds this message to a packet: tags the packet with this object, takes its container, binds
    // the schema when needed, registers the packet through setMessage, and then swaps out and
    // releases any previous packet.
    private final void setContentContainer(PktPacket packet) {

        // Tag the packet with this message
        packet.setTag(3, this);

        // Reference the packets container
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

        // Bind the schema if the container has none yet
        if (_container.getSchema() == null) {
            // This object becomes the container's desyncer, so container parsing calls back into
            // desync below; the schema is handed the current static interest mask at this point.
            _container.setDesyncer(this).setDesyncPolicy(getDesyncPolicy()).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // Read only on this binding path, from the container just configured.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Set the type unless the content was deserialized
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }

        // The new packet is registered with the inherited setMessage before the old one is
        // released.
        setMessage(ENCODING_TYPE_XBUF,packet);

        // The previous packet is untagged and disposed only after the new one is installed; on the
        // first binding _packet is still null and nothing is released.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }

        _packet = packet;
        // acquire gives this message its own reference, which dispose releases when the message's
        // count reaches zero.
        packet.acquire();
    }

    // Disposes the nested header object without clearing the field slot; called before
    // deserializing and during final dispose, so the old header's reference is released before its
    // slot is reused.
    private final void clearFieldReferences() {
        if (getXvmHeader() != null) {
            getXvmHeader().dispose();
        }

    }

    // Clears every field and raises the dirty flag; deserializeFromRawJson calls this first so
    // fields absent from the JSON end unset.
    public final void clearContent() {
        clearXRogType();
        clearEventTimestamp();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        // The header's own content is cleared before clearXvmHeader disposes it and empties the
        // slot.
        if ((getXvmHeader() != null)) {
            getXvmHeader().clearContent();
        }
        clearXvmHeader();
        clearEventSource();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();
        clearException();
    }

    // Writes the presence of each field into the bitmask serialized as _xFieldBitmask_, one bit
    // per schema index; for example a set EventTimestamp sets bit value 2 and an unset Exception
    // clears 32768. Bit value 512, the header, is not touched here; the header syncs its own mask
    // instead.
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
        if (hasTriggeringMessageMessageSno()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }
        if (hasTriggeringMessageMessageFlowId()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }
        if (hasTriggeringMessageMessageSenderId()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }
        if (hasTriggeringMessageMessageFactoryId()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }
        if (hasTriggeringMessageMessageViewId()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }
        if (hasTriggeringMessageMessageEncodingType()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }
        // Delegates to the header's own mask rather than setting bit 512, so this message's mask
        // never records header presence.
        if (getXvmHeader() != null) {
            getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource()) {
            _fieldBitmask[0] |= 1024L;
        } else {
            _fieldBitmask[0] &= ~1024L;
        }
        if (hasTriggeringMessageMessageBusName()) {
            _fieldBitmask[0] |= 2048L;
        } else {
            _fieldBitmask[0] &= ~2048L;
        }
        if (hasTriggeringMessageMessageChannelName()) {
            _fieldBitmask[0] |= 4096L;
        } else {
            _fieldBitmask[0] &= ~4096L;
        }
        if (hasTriggeringMessageMessageChannelId()) {
            _fieldBitmask[0] |= 8192L;
        } else {
            _fieldBitmask[0] &= ~8192L;
        }
        if (hasTriggeringMessageMessageKey()) {
            _fieldBitmask[0] |= 16384L;
        } else {
            _fieldBitmask[0] &= ~16384L;
        }
        if (hasException()) {
            _fieldBitmask[0] |= 32768L;
        } else {
            _fieldBitmask[0] &= ~32768L;
        }
    }

    // Reverse of syncFieldBitmask, used after JSON reads: every field whose bit is zero is
    // cleared, even if the JSON text carried a value for it. Primitive getters are included ALWAYS
    // in JSON, so an unset numeric field is still written and read back through its setter, and
    // this step clears it again.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 1L) == 0) {
            clearXRogType();
        }
        if ((_fieldBitmask[0] & 2L) == 0) {
            clearEventTimestamp();
        }
        if ((_fieldBitmask[0] & 4L) == 0) {
            clearTriggeringMessageMessageSno();
        }
        if ((_fieldBitmask[0] & 8L) == 0) {
            clearTriggeringMessageMessageFlowId();
        }
        if ((_fieldBitmask[0] & 16L) == 0) {
            clearTriggeringMessageMessageSenderId();
        }
        if ((_fieldBitmask[0] & 32L) == 0) {
            clearTriggeringMessageMessageFactoryId();
        }
        if ((_fieldBitmask[0] & 64L) == 0) {
            clearTriggeringMessageMessageViewId();
        }
        if ((_fieldBitmask[0] & 128L) == 0) {
            clearTriggeringMessageMessageEncodingType();
        }
        if ((_fieldBitmask[0] & 256L) == 0) {
            clearTimestamp();
        }
        // The header applies its own mask; whether it exists depends only on whether the JSON
        // supplied one.
        if (getXvmHeader() != null) {
            getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 1024L) == 0) {
            clearEventSource();
        }
        if ((_fieldBitmask[0] & 2048L) == 0) {
            clearTriggeringMessageMessageBusName();
        }
        if ((_fieldBitmask[0] & 4096L) == 0) {
            clearTriggeringMessageMessageChannelName();
        }
        if ((_fieldBitmask[0] & 8192L) == 0) {
            clearTriggeringMessageMessageChannelId();
        }
        if ((_fieldBitmask[0] & 16384L) == 0) {
            clearTriggeringMessageMessageKey();
        }
        if ((_fieldBitmask[0] & 32768L) == 0) {
            clearException();
        }
    }

    // The container's backing buffer; contents reflect edits only after sync() has run.
    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        return this._container.getBackingBuffer();
    }

    /**
     * Set optimization hints for this class.
     *
     * This must be called prior to the first instantiated object of this class.
     */
    public static final void optimizeFor(final int val) {
        // Same instantiation guard as setFieldInterest; the hints are read on each sync and desync
        // call, bit 1 and bit 2 being the ones tested there.
        if(_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    // Returns the packet without acquiring it, unlike serializeToPacket, so the caller must not
    // dispose what it gets here.
    @JsonIgnore 
    public final PktPacket getPacket() {
        return _packet;
    }

    // This message uses xbuf encoding only; protobuf conversion always throws
    // UnsupportedOperationException.
    public final Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes JSON with the factory's shared mapper without syncing the field bitmask, so
    // _xFieldBitmask_ holds whatever the last syncFieldBitmask left.
    public final String serializeToRawJson() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos,this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones such as IO or encoding
            // failures are wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Refreshes the bitmask first so the JSON records which fields are really set;
    // deserializeFromJson relies on that mask to clear defaults.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    // As with serializeToProtobuf, protobuf input always throws UnsupportedOperationException.
    public final SrvMonAppExceptionMessage deserializeFromProtobuf(Message message) {
        throw new UnsupportedOperationException();
    }

    // Updates this instance in place from JSON; fields are cleared first, then set through the
    // annotated setters, so a property missing from the text stays unset.
    public final SrvMonAppExceptionMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            // withValueToUpdate makes the reader fill this object instead of building a new one;
            // any failure, including a read-only node, surfaces as RuntimeException.
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        	return this;
        } catch (Exception e) {
       		throw new RuntimeException(e);
        }
    }

    // Raw read followed by desyncFieldBitmask; JSON lacking _xFieldBitmask_ leaves the mask as it
    // was before the read, and that mask then decides which fields are cleared.
    public final SrvMonAppExceptionMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Read-only status is pushed down to the header, so setters on the nested header also refuse
    // changes.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (getXvmHeader() != null) {
            getXvmHeader().setAsReadOnly();
        }
    }

    // Releases header, packet, bitmask and dirty flag only when the inherited count reaches zero;
    // a nonzero count leaves everything in place for the remaining holders.
    @Override
    public int dispose() {
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            // Drops the reference taken in setContentContainer; the _packet field keeps pointing
            // at the packet so undispose can acquire it again.
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings a disposed instance back into use: the inherited undispose takes the new id, XRogType
    // is restored unless the container holds desynced data, and the packet is acquired again to
    // balance the release in dispose.
    @Override
    public void undispose(UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Loads pre-encoded field bytes into this message with the container's desync policy switched
    // to FrameContainer for the duration; the earlier policy is restored in a finally, even when
    // decoding throws.
    public final void setPreserializedFields(final PktBuffer buffer) {
        int length = buffer.getLength();
        // A zero-length buffer takes the empty-array path instead, which still resets the
        // container and clears the dirty flag.
        if(length > 0) {
            IOBuffer iobuf = buffer.getIOBuffer();
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // The limit cuts the taken ByteBuffer to the buffer's logical length, so bytes
                    // past it are not decoded.
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf);
                } finally {
                    // The IOBuffer is released in its own finally, before the policy is restored,
                    // so a decode failure does not keep the buffer taken.
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                // Decoding an empty array still runs deserializeFromByteArray's reset and cleanup
                // steps.
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // ==== XRogType FIELD METHODS ====

    public static final int getXRogTypeFieldId() {
        // Wire id of XRogType; fieldMapById maps it to schema index 0, whose bit value in both
        // bitmasks is 1.
        return 1;
    }

    // Every setter below follows the same rule: a read-only node throws IllegalStateException
    // before the field is touched, and a successful write raises _isDirty so the next sync writes
    // it.
    @JsonProperty("xRogType")
    public final void setXRogType(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // ALWAYS inclusion means the JSON always carries xRogType, even for an unset field, so
    // desyncFieldBitmask relies on bit 1 to clear it after a read.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field handle of the same type; unlike the plain setters, a
    // null source throws IllegalArgumentException instead of clearing.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Direct handle to the schema field, bypassing the read-only check and dirty flag for anything
    // done through it.
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    // Presence comes from the field handle, not from the bitmask, which only changes in
    // syncFieldBitmask and dispose.
    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }


    // Clearing raises the dirty flag even when the field was already unset, and has no read-only
    // check.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // ==== EventTimestamp FIELD METHODS ====

    public static final int getEventTimestampFieldId() {
        // 6022 maps to schema index 1, bit value 2 in the interest and field bitmasks.
        return 6022;
    }

    // Example: a Date whose getTime() is -1 is treated like null and clears the field, so no
    // pre-epoch value is ever stored.
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(final Date val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.getTime() < 0L) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValue(val);
        }
        _isDirty = true;
    }

    // NON_NULL lets JSON omit the property when the getter returns null, unlike the primitive
    // getters marked ALWAYS.
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp() {
        return _fldEventTimestamp.getValue();
    }

    // Millisecond variant with the same rule: any negative value clears the field rather than
    // storing it.
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val < 0L) {
            _fldEventTimestamp.clearValue();
        } else {
            _fldEventTimestamp.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }

    // Reads the stored value as a long timestamp without building a Date object.
    @JsonIgnore
    public final long getEventTimestampAsTimestamp() {
        return _fldEventTimestamp.getValueAsTimestamp();
    }

    // Same null-throws rule as the other From methods; negative values in the source field are not
    // checked here.
    @JsonIgnore
    public final void setEventTimestampFrom(final XbufVariableDateField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the field handle itself, so changes through it do not mark the message dirty.
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField() {
        return _fldEventTimestamp;
    }

    public final boolean hasEventTimestamp() {
        return _fldEventTimestamp.hasValue();
    }


    public final void clearEventTimestamp() {
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageSno FIELD METHODS ====

    public static final int getTriggeringMessageMessageSnoFieldId() {
        // 23 maps to schema index 2 and bit value 4.
        return 23;
    }

    // Stores any long, including zero and negatives; only clear makes the field absent.
    @JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    // ALWAYS inclusion writes the number even when unset, which is why JSON reads depend on the
    // bitmask.
    @JsonProperty("triggeringMessageMessageSno")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.getValue();
    }

    // Copies from another long field handle; null throws rather than clearing.
    @JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    // True only after a set, From copy, or decode has put a value in the field.
    public final boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }


    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageFlowId FIELD METHODS ====

    public static final int getTriggeringMessageMessageFlowIdFieldId() {
        // 24 maps to schema index 3 and bit value 8.
        return 24;
    }

    // Any int is accepted; the read-only check runs first.
    @JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageFlowId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    // Copies from another int field handle; a null argument throws IllegalArgumentException.
    @JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }

    // Presence flag for the flow id, read by the accessor, toString, and syncFieldBitmask.
    public final boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }


    public final void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageSenderId FIELD METHODS ====

    public static final int getTriggeringMessageMessageSenderIdFieldId() {
        // 25 maps to schema index 4 and bit value 16.
        return 25;
    }

    @JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(final int val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageSenderId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    // Null source throws, matching every other From method taking a field handle.
    @JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(final XbufVariableIntField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    public final boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }


    public final void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageFactoryId FIELD METHODS ====

    public static final int getTriggeringMessageMessageFactoryIdFieldId() {
        // 26 maps to schema index 5 and bit value 32.
        return 26;
    }

    @JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    // The short is serialized as a JSON number and always included.
    @JsonProperty("triggeringMessageMessageFactoryId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    public final boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }


    public final void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageViewId FIELD METHODS ====

    public static final int getTriggeringMessageMessageViewIdFieldId() {
        // 27 maps to schema index 6 and bit value 64.
        return 27;
    }

    @JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(final short val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageViewId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    // Copies the view id from another short field handle; null throws.
    @JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(final XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    public final boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }


    public final void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageEncodingType FIELD METHODS ====

    public static final int getTriggeringMessageMessageEncodingTypeFieldId() {
        // 28 maps to schema index 7 and bit value 128.
        return 28;
    }

    // Takes a raw byte; values outside a byte must be narrowed by the caller before this call.
    @JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(final byte val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageEncodingType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(final XbufVariableByteField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    public final boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }


    public final void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // ==== Timestamp FIELD METHODS ====

    public static final int getTimestampFieldId() {
        // 16 maps to schema index 8 and bit value 256.
        return 16;
    }

    // Marked deprecated, yet still synced, decoded, reflected, and printed like any other field,
    // and its JSON getter is included ALWAYS.
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    @Deprecated
    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }


    @Deprecated
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // ==== XvmHeader FIELD METHODS ====

    public static final int getXvmHeaderFieldId() {
        // 6019 maps to schema index 9 and bit value 512; in this class that bit is only used by
        // the interest mask.
        return 6019;
    }

    // Replaces the header; the header already stored is disposed first unless it is the same
    // object being set again, so re-setting the current header does not release it.
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            if (val != existing) {
                existing.dispose();
            }
        }
        // null clears the slot after the old header has been disposed, so the message then holds
        // no header reference.
        if(val != null) {
            _fldXvmHeader.setValue(val);
        } else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    // Takes an extra reference before storing, so the caller keeps its own reference and the
    // message's later dispose of the header does not release the caller's share.
    public final void lendXvmHeader(final SrvMonXvmHeader val) {
        if(val != null) {
            val.acquire();
        }
        setXvmHeader(val);
    }

    // Returns the stored header without acquiring it; callers that keep it beyond this message's
    // life should use takeXvmHeader instead.
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader() {
        return _fldXvmHeader.getValue();
    }

    // Copies into a caller-owned header, or clears that header's content when this message has
    // none, so the target never keeps stale data.
    @JsonIgnore
    public final void getXvmHeaderTo(SrvMonXvmHeader to) {
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        } else {
            to.clearContent();
        }
    }

    // Acquires the header before returning it; the caller owns that reference and must dispose it.
    // Returns null when no header is set.
    public final SrvMonXvmHeader takeXvmHeader() {
        final SrvMonXvmHeader val = getXvmHeader();
        if(val != null) {
            val.acquire();
        }
        return val;
    }

    public final boolean hasXvmHeader() {
        return _fldXvmHeader.hasValue();
    }


    // Disposes the current header before emptying the slot, balancing the reference taken when it
    // was set.
    public final void clearXvmHeader() {
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    // ==== EventSource FIELD METHODS ====

    public static final int getEventSourceFieldId() {
        // 6021 maps to schema index 10 and bit value 1024.
        return 6021;
    }

    // Every string setter works this way: null clears the field, any other value, including the
    // empty string, is stored and counts as present.
    @JsonProperty("eventSource")
    public final void setEventSource(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldEventSource.setValue(val);
        } else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource() {
        return _fldEventSource.getValue();
    }

    // Stores an XString directly instead of copying its characters; it must be immutable, because
    // later changes to a shared mutable value would silently change this field.
    @JsonIgnore
    public final void lendEventSource(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        // A null or uninitialized XString, or one holding null, clears the field through
        // setEventSource(null).
        if(val != null && val.isInitialized()) {
            if (val.isNull()) {
                setEventSource((String)null);
            } else {
                // Mutable values are rejected with IllegalArgumentException before anything is
                // stored or marked dirty.
                if(!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldEventSource.setValue(val);
                _isDirty = true;
            }
        } else {
            setEventSource((String)null);
        }
    }

    // Passes the raw long to the field's setValueFrom; there is no null or presence check on this
    // path.
    @JsonIgnore
    public final void setEventSourceFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null when the field is unset; otherwise a new XString from the factory is filled
    // with the value, so the caller owns it.
    @JsonIgnore
    public final <T extends XString> T getEventSourceTo(final XString.Factory<T> factory) {
        if(_fldEventSource.hasValue()) {
            final T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Copies characters from the XString rather than keeping it, so mutable values are accepted
    // here, unlike lendEventSource.
    @JsonIgnore
    public final void setEventSourceFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldEventSource.clearValue();
        } else {
            _fldEventSource.setValueFrom(val);
        }
        _isDirty = true;
    }

    // Fills the caller's XString directly with no presence check; the field decides what an unset
    // value writes.
    @JsonIgnore
    public final void getEventSourceTo(final XString val) {
        _fldEventSource.getValueTo(val);
    }

    // Returns the field's raw XString without copying, as the reflective appendValueTo does; it is
    // valid while this message holds the value.
    @JsonIgnore
    public final XString getEventSourceUnsafe() {
        return _fldEventSource.getRawValue();
    }

    // Copies from another string field handle; null throws instead of clearing.
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getEventSourceField() {
        return _fldEventSource;
    }

    // Presence flag used by the accessor, toString and syncFieldBitmask.
    public final boolean hasEventSource() {
        return _fldEventSource.hasValue();
    }


    public final void clearEventSource() {
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageBusName FIELD METHODS ====

    public static final int getTriggeringMessageMessageBusNameFieldId() {
        // 19 maps to schema index 11 and bit value 2048.
        return 19;
    }

    // Null clears the bus name; any other string, empty included, is stored.
    @JsonProperty("triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageBusName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    // Same lend rules as lendEventSource: immutable XStrings are stored as they are, mutable ones
    // throw, and null or uninitialized ones clear the field.
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.isInitialized()) {
            if (val.isNull()) {
                setTriggeringMessageMessageBusName((String)null);
            } else {
                if(!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldTriggeringMessageMessageBusName.setValue(val);
                _isDirty = true;
            }
        } else {
            setTriggeringMessageMessageBusName((String)null);
        }
    }

    // Raw long form passed to setValueFrom, with only the read-only check.
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    // A factory-made XString is returned only when a value is present, otherwise null.
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageBusNameTo(final XString.Factory<T> factory) {
        if(_fldTriggeringMessageMessageBusName.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageBusName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Copies the characters; a null XString or one holding null clears the field instead.
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(final XString val) {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    // Raw XString from the field with no copy, the same value the reflective accessor appends.
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe() {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

    public final boolean hasTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }


    public final void clearTriggeringMessageMessageBusName() {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageChannelName FIELD METHODS ====

    public static final int getTriggeringMessageMessageChannelNameFieldId() {
        // 20 maps to schema index 12 and bit value 4096.
        return 20;
    }

    // String setter for the channel name with the usual null-clears rule.
    @JsonProperty("triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageChannelName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    // Lends an immutable XString; a mutable one throws before the field or dirty flag changes.
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.isInitialized()) {
            if (val.isNull()) {
                setTriggeringMessageMessageChannelName((String)null);
            } else {
                if(!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldTriggeringMessageMessageChannelName.setValue(val);
                _isDirty = true;
            }
        } else {
            setTriggeringMessageMessageChannelName((String)null);
        }
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    // Returns null on an unset channel name, otherwise a fresh factory-made XString holding the
    // value.
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(final XString.Factory<T> factory) {
        if(_fldTriggeringMessageMessageChannelName.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelName.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Copies from an XString; null input or a null-holding XString clears the field.
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(final XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    // Raw value without copying; reflective appends use the same path.
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

    public final boolean hasTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }


    public final void clearTriggeringMessageMessageChannelName() {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageChannelId FIELD METHODS ====

    public static final int getTriggeringMessageMessageChannelIdFieldId() {
        // 21 maps to schema index 13 and bit value 8192.
        return 21;
    }

    // The channel id is kept as a string field; null clears it.
    @JsonProperty("triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageChannelId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    // Lend path for the channel id with the same immutability requirement.
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.isInitialized()) {
            if (val.isNull()) {
                setTriggeringMessageMessageChannelId((String)null);
            } else {
                if(!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldTriggeringMessageMessageChannelId.setValue(val);
                _isDirty = true;
            }
        } else {
            setTriggeringMessageMessageChannelId((String)null);
        }
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    // Factory copy of the channel id, or null when absent.
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(final XString.Factory<T> factory) {
        if(_fldTriggeringMessageMessageChannelId.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelId.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Copying setter; null input or a null-holding XString empties the field.
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(final XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

    public final boolean hasTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }


    public final void clearTriggeringMessageMessageChannelId() {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // ==== TriggeringMessageMessageKey FIELD METHODS ====

    public static final int getTriggeringMessageMessageKeyFieldId() {
        // 22 maps to schema index 14 and bit value 16384.
        return 22;
    }

    // Stores the message key string; null clears it.
    @JsonProperty("triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        } else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("triggeringMessageMessageKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    // Lends an immutable XString as the key; mutable input is refused with
    // IllegalArgumentException.
    @JsonIgnore
    public final void lendTriggeringMessageMessageKey(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.isInitialized()) {
            if (val.isNull()) {
                setTriggeringMessageMessageKey((String)null);
            } else {
                if(!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldTriggeringMessageMessageKey.setValue(val);
                _isDirty = true;
            }
        } else {
            setTriggeringMessageMessageKey((String)null);
        }
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    // Factory copy of the key, or null when no key is set.
    @JsonIgnore
    public final <T extends XString> T getTriggeringMessageMessageKeyTo(final XString.Factory<T> factory) {
        if(_fldTriggeringMessageMessageKey.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageKey.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Copying setter for the key; null input or a null-holding XString clears it.
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
        } else {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(final XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

    public final boolean hasTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.hasValue();
    }


    public final void clearTriggeringMessageMessageKey() {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // ==== Exception FIELD METHODS ====

    public static final int getExceptionFieldId() {
        // 17 maps to schema index 15, the last slot, with bit value 32768.
        return 17;
    }

    // Stores the exception text; null clears the field, so hasException reports false afterwards.
    @JsonProperty("exception")
    public final void setException(final String val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null) {
            _fldException.setValue(val);
        } else {
            _fldException.clearValue();
        }
        _isDirty = true;
    }

    @JsonProperty("exception")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getException() {
        return _fldException.getValue();
    }

    // Lends an immutable XString as the exception text without copying; mutable input throws.
    @JsonIgnore
    public final void lendException(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val != null && val.isInitialized()) {
            if (val.isNull()) {
                setException((String)null);
            } else {
                if(!val.isImmutable()) {
                    throw new IllegalArgumentException("value is mutable");
                }
                _fldException.setValue(val);
                _isDirty = true;
            }
        } else {
            setException((String)null);
        }
    }

    @JsonIgnore
    public final void setExceptionFrom(final long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    // Factory copy of the exception text, or null when none is set.
    @JsonIgnore
    public final <T extends XString> T getExceptionTo(final XString.Factory<T> factory) {
        if(_fldException.hasValue()) {
            final T to = factory.create(false);
            _fldException.getValueTo(to);
            return to;
        } else {
            return null;
        }
    }

    // Copies characters from the XString; null input or a null-holding XString clears the field.
    @JsonIgnore
    public final void setExceptionFrom(final XString val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if(val == null || val.isNull()) {
            _fldException.clearValue();
        } else {
            _fldException.setValueFrom(val);
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void getExceptionTo(final XString val) {
        _fldException.getValueTo(val);
    }

    // Raw exception text without a copy, the value appended by the reflective accessor.
    @JsonIgnore
    public final XString getExceptionUnsafe() {
        return _fldException.getRawValue();
    }

    @JsonIgnore
    public final void setExceptionFrom(final XbufStringField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufStringField getExceptionField() {
        return _fldException;
    }

    public final boolean hasException() {
        return _fldException.hasValue();
    }


    public final void clearException() {
        _fldException.clearValue();
        _isDirty = true;
    }

    // True after any set or clear since the last sync, deserialize or final dispose; sync() skips
    // all buffer work while it is false.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Optimization hints, desync policy and field map
    static {
        // Hints and desync policy start from XbufHeuristics defaults for this class, and
        // optimizeFor or setDesyncPolicy can replace them later.
        _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppExceptionMessage.class);
        _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppExceptionMessage.class);
        // Colt map sized for 16 entries with a minimum load factor of 0 and a maximum of 0.5,
        // keyed by wire field id.
        fieldMapById = new OpenIntObjectHashMap(16, 0, 0.5d);
        fieldMapByName = new HashMap<String, Integer>(16);
        // Every wire id is paired with its schema index and its capitalised name; both maps must
        // agree with the fields array built in createSchema.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(23, 2);
        fieldMapByName.put("TriggeringMessageMessageSno", 2);
        fieldMapById.put(24, 3);
        fieldMapByName.put("TriggeringMessageMessageFlowId", 3);
        fieldMapById.put(25, 4);
        fieldMapByName.put("TriggeringMessageMessageSenderId", 4);
        fieldMapById.put(26, 5);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("TriggeringMessageMessageViewId", 6);
        fieldMapById.put(28, 7);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", 7);
        fieldMapById.put(16, 8);
        fieldMapByName.put("Timestamp", 8);
        fieldMapById.put(6019, 9);
        fieldMapByName.put("XvmHeader", 9);
        fieldMapById.put(6021, 10);
        fieldMapByName.put("EventSource", 10);
        fieldMapById.put(19, 11);
        fieldMapByName.put("TriggeringMessageMessageBusName", 11);
        fieldMapById.put(20, 12);
        fieldMapByName.put("TriggeringMessageMessageChannelName", 12);
        fieldMapById.put(21, 13);
        fieldMapByName.put("TriggeringMessageMessageChannelId", 13);
        fieldMapById.put(22, 14);
        fieldMapByName.put("TriggeringMessageMessageKey", 14);
        fieldMapById.put(17, 15);
        fieldMapByName.put("Exception", 15);
    }

    // Builds the 16-field schema from the static id and name maps; it relies on the static
    // initializer above having run, which holds whenever an instance exists.
    public static final XbufSchema createSchema() {
        // The array index of each field is its schema index, which sync, desync and both bitmasks
        // use as the bit position.
        final XbufField[] fields = new XbufField[16];

        // All fields
        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[3] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[4] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[5] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[6] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[7] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[8] = XbufVariableLongField.create((short)16, "Timestamp");
        fields[9] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[10] = XbufStringField.create((short)6021, "EventSource");
        fields[11] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[12] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[13] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[14] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");
        fields[15] = XbufStringField.create((short)17, "Exception");
        // The schema receives the shared static maps rather than copies.
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // === (De)Serialization ==
    public final byte[] serializeToByteArray() {
        // Syncs first so the copied bytes include pending edits; the body's whole logical length
        // is copied into a new array.
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Heap ByteBuffer sized to the body length; its position is left at zero as returned.
    public final ByteBuffer serializeToByteBuffer() {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // The caller owns the returned IOBuffer and must release and dispose it, as copyInto does.
    public final IOBuffer serializeToIOBuffer(final boolean useNativeBuffers) {
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer buffer = IOBuffer.create(bodyBuffer.getLength(), useNativeBuffers);
        bodyBuffer.getTo(0, buffer.getBufferUnsafe(), bodyBuffer.getLength());
        return buffer;
    }

    // Syncs and acquires before returning, so the caller holds its own reference and must dispose
    // it; serialize() uses this path.
    public final PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Replaces this message's content with the array's bytes: header references are released, the
    // container is reset, and the body decodes the array; dirty is cleared because the buffer now
    // matches the fields.
    public final SrvMonAppExceptionMessage deserializeFromByteArray(final byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            // An empty array decodes to an empty container, leaving every field unset.
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        } catch (Exception e) {
            // Any decode failure is rethrown as RuntimeException, after the header has been
            // released and the container reset.
            throw new RuntimeException(e);
        }
    }

    // Decodes the buffer's remaining bytes while keeping the caller's position: mark before, reset
    // in finally, so the same buffer can be read again.
    public final SrvMonAppExceptionMessage deserializeFromByteBuffer(final ByteBuffer buffer) {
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
            // Runs even on failure, so the caller's position is always restored.
            buffer.reset();
        }
    }

    // Decodes another packet's body into this message's own packet, then disposes the argument, so
    // the call consumes the caller's reference whether decoding succeeds or fails.
    public final SrvMonAppExceptionMessage deserializeFromPacket(final PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            // Disposes the argument on every path, so callers must not dispose it again.
            packet.dispose();
        }
    }

    // === Packet Sync ===
    public final void sync() {
        // Locals for the write position and the container's per-field presence flags used by the
        // late-sync loop.
        final PktBuffer buffer;
        final boolean[] hasValues;
        int pos;

        // Let the container sync itself when hinted, otherwise sync only dirty content
        if ((_optimizationHints & 1) == 1) {
            // With hint bit 1 the container syncs all fields by itself; this return happens
            // outside the try, so the dirty flag stays as it was.
            _container.sync();
            return;
        } else if(! _isDirty) {
            return;
        }

        // Backing buffer and initial position
        buffer = _container.getBackingBuffer();
        // syncPrepare returns the buffer offset where this method's own writes start.
        pos = _container.syncPrepare();

        try {
            // No fields are synced late
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                // The return inside try still runs the finally, so syncDone is called and the
                // dirty flag cleared.
                return;
            }
            // hasValues is indexed by schema index, the same index stored on each field handle.
            hasValues = _container.getHasValues();

            // XRogType (field 1)
            if (0 >= _lateSyncBoundary) {
                // Example: with _lateSyncBoundary at 10 the checks for indexes 0 to 9 fail, and
                // only EventSource through Exception are written here, each only if hasValues
                // marks it present; pos advances by the byte count each field's sync returns.
                if (hasValues[_fldXRogType.index]) {
                    pos = pos + _fldXRogType.sync(buffer, pos);
                }
            }

            // EventTimestamp (field 6022)
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldEventTimestamp.index]) {
                    pos = pos + _fldEventTimestamp.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageSno (field 23)
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSno.index]) {
                    pos = pos + _fldTriggeringMessageMessageSno.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageFlowId (field 24)
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFlowId.index]) {
                    pos = pos + _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageSenderId (field 25)
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSenderId.index]) {
                    pos = pos + _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageFactoryId (field 26)
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
                    pos = pos + _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageViewId (field 27)
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageViewId.index]) {
                    pos = pos + _fldTriggeringMessageMessageViewId.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageEncodingType (field 28)
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
                    pos = pos + _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
                }
            }

            // Timestamp (field 16)
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldTimestamp.index]) {
                    pos = pos + _fldTimestamp.sync(buffer, pos);
                }
            }

            // XvmHeader (field 6019)
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldXvmHeader.index]) {
                    // The header field writes through its own handle like the scalar fields, at
                    // the current offset, when its presence flag is set.
                    pos = pos + _fldXvmHeader.sync(buffer, pos);
                }
            }

            // EventSource (field 6021)
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldEventSource.index]) {
                    pos = pos + _fldEventSource.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageBusName (field 19)
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageBusName.index]) {
                    pos = pos + _fldTriggeringMessageMessageBusName.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageChannelName (field 20)
            if (12 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelName.index]) {
                    pos = pos + _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageChannelId (field 21)
            if (13 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelId.index]) {
                    pos = pos + _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
                }
            }

            // TriggeringMessageMessageKey (field 22)
            if (14 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageKey.index]) {
                    pos = pos + _fldTriggeringMessageMessageKey.sync(buffer, pos);
                }
            }

            // Exception (field 17)
            if (15 >= _lateSyncBoundary) {
                if (hasValues[_fldException.index]) {
                    // Exception is the last field in schema order, so its write ends the buffer
                    // range produced by this sync.
                    pos = pos + _fldException.sync(buffer, pos);
                }
            }
        } finally {
            // Runs on every path after syncPrepare, including exceptions, so each syncPrepare is
            // paired with syncDone and the message is marked clean even if a field write failed.
            _container.syncDone();
            _isDirty = false;
        }
    }

    // True only when a packet is bound and that packet reports a pool.
    protected final boolean isPooled() {
        return this._packet != null && this._packet.getPool() != null;
    }

    // desync
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
        // Returns how many bytes from pos belong to this message's fields, decoding or skipping
        // them in schema order; frameOnly is passed to each field's desync unchanged.
        int len;
        int limit;
        short id;
        // Hint bit 1 or bit 2 makes desync consume nothing and return 0.
        if ((_optimizationHints & 1) == 1) {
            return 0;
        } else if ((_optimizationHints & 2) == 2) {
            return 0;
        }
        // The buffer's logical length bounds the scan; reaching or passing it ends parsing.
        limit = buffer.getLength();
        len = 0;
        // An empty remainder returns 0 without reading any field id.
        if (pos + len >= limit) {
            return len;
        }
        // fieldId reads the id at the current offset without adding to len, so each field's desync
        // or skip must count its own id bytes; otherwise the next read would see the same id
        // again. varintDesyncLength is reused across reads.
        id = XbufField.fieldId(buffer, pos + len, varintDesyncLength); 
        if (id == 1) {
            // A null interest mask decodes every field; otherwise a clear bit sends the field to
            // XbufField.skip, which still advances len past it. setFieldInterest always sets bit
            // 1, so XRogType is never skipped.
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldXRogType.desync(buffer, pos + len, frameOnly));
            // After each field the scan stops as soon as the consumed bytes reach the limit;
            // otherwise the next id is read for the checks that follow.
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        // Fields must arrive in schema order: each check is tried once, in sequence. Example: if
        // 23 arrives first, the checks for 1 and 6022 fail, 23 is decoded, and the scan continues
        // with 24.
        if (id == 6022) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldEventTimestamp.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 23) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 24) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 25) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 26) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 27) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 28) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 16) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTimestamp.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        // The header field's desync decodes the nested header; header interest forwarded in
        // setFieldInterest applies to its fields.
        if (id == 6019) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldXvmHeader.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 6021) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldEventSource.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 19) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 20) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 21) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8192L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        if (id == 22) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16384L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        // Last field in schema order; after it, no further id is checked.
        if (id == 17) {
            len += ((_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32768L) == 0L) ? XbufField.skip(buffer, pos + len, varintDesyncLength) :  _fldException.desync(buffer, pos + len, frameOnly));
            if (pos + len >= limit) {
                return len;
            } else {
                id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
            }
        }
        // len counts only the bytes of fields consumed. An id with no matching check later in the
        // chain, such as 1 appearing after 23, ends the scan and that field is not counted.
        return len;
    }

    // Convenience methods
    public boolean needsSync() {
        return false;
    }

    // Null names throw IllegalArgumentException; other names are checked first against the
    // accessor table, then as a property path.
    @Override
    public final boolean fieldExists(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        // Example: eventSource or EventSource matches the table; a dotted name such as
        // xvmHeader.something is left to UtlReflection.hasPath.
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
    }

    // Names in the accessor table are reflectable at once; others are judged by the unwrapped
    // return type found for the name.
    @Override
    public final boolean isFieldReflectable(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        // Arrays and unresolved names are not reflectable; enums, primitives, Date, Currency,
        // String and XString types are, and any other class is not.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray()) {
            return false;
        } else {
            if (c.isEnum() ||
                c.isPrimitive()) {
                return true;
            } else if (c == Date.class ||
                       c == Currency.class ||
                       c == String.class ||
                       XString.class.isAssignableFrom(c)) {
                return true;
            } else {
                return false;
            }
        }
    }

    // Splits the name on literal dots; for example xvmHeader.a becomes two components and takes
    // the path branch below.
    @Override
    public final String getFieldValueAsString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is resolved through the accessor table, and an unknown name or an unset
    // field whose getter returns null gives null.
    @SuppressWarnings({ "unchecked" })
    @Override
    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // Multi-component paths are resolved from this message by UtlReflection.getProperty
            // starting at component 0, and the result is turned into text with String.valueOf.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // Numeric accessors box their primitive getters and never return null, so an unset
            // number prints its stored default rather than null.
            final RogField<SrvMonAppExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
            return null;
        }
    }

    // Same dotted-name split as getFieldValueAsString, but the result comes back as a new XString.
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String name) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    @SuppressWarnings({ "unchecked" })
    @Override
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // Wraps the value's toString in a newly created XString, so no field storage is shared
            // with the caller.
            return object == null ? null : XString.create(object.toString());
        } else {
            final RogField<SrvMonAppExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    // An unknown name or a null value gives null; otherwise a fresh XString
                    // holding the value's text is returned.
                    return XString.create(val.toString());
                }
            }
            return null;
        }
    }

    // Appends a named field's value to the caller's XString; the return value says whether
    // anything was appended.
    @Override
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }


    @SuppressWarnings({ "unchecked" })
    @Override
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {
        if(pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        } else if (pathComponents.length != 1) {
            // Multi-component paths are resolved reflectively; a null result appends nothing and
            // returns false.
            Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        } else {
            final RogField<SrvMonAppExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // Single names use the accessor's appendValueTo, which returns false for unset
                // fields instead of appending defaults.
                return accessor.appendValueTo(this, target);
            }
            return false;
        }
    }

    // === RogMessage
    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        // Always Xbuf, matching the packet body type this message binds.
        return IStoreObject.EncodingType.Xbuf;
    }

    // Store-facing serialization; it returns the acquired packet from serializeToPacket, so the
    // caller must dispose it.
    @Override
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    // Store-facing deserialization; the given packet is disposed by deserializeFromPacket.
    @Override
    public final SrvMonAppExceptionMessage deserialize(PktPacket buffer) {
        return deserializeFromPacket(buffer);
    }

    public final IStoreObject setFieldValue(final int fieldId, final Object val) {
        return this;
    }

    // Builds JSON with a fresh mapper on every call, optionally wrapped as an object holding a
    // metadata member and a payload member. The field bitmask is not refreshed here, so
    // _xFieldBitmask_ shows the last synced state.
    public final String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {
        // Only annotated members are serialized, because auto-detection of getters, setters,
        // fields and creators is switched off just below.
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation follows the runtime setting nv.indent.json, false when it is not set.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);

        // Configure the mapper
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // Dates are written as text in GMT with millisecond precision instead of as epoch numbers.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Example: includeMetadata true, both names null, indent false gives {"metadata":M,
            // "data": P}, where M comes from metadataToJsonString and P is this message's JSON.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Written straight after the prefix into the same stream, so the prefix and payload
            // form one UTF-8 text.
            mapper.writeValue(baos, this);
            // The closing brace is added only when the opening wrapper was written.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            // Checked exceptions are wrapped in RuntimeException and runtime ones rethrown
            // unchanged, as in serializeToRawJson.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Plain payload JSON with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Passes every field value to the visitor in JSON property order, including unset ones, since
    // primitive getters return values whether or not the field is set.
    @Override
    protected final void visitFields(final RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "eventTimestamp", getEventTimestamp());
        visitField(visitor, "triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor, "triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor, "triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor, "triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor, "triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor, "triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor, "timestamp", getTimestamp());
        visitField(visitor, "xvmHeader", getXvmHeader());
        visitField(visitor, "eventSource", getEventSource());
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
        visitField(visitor, "exception", getException());
    }

    // Prints the inherited description followed by the set fields only, in schema order, between
    // braces.
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");

        // Counts fields already written; the first gets no comma. Example: with only XRogType 5
        // and EventSource set to a, the result ends {XRogType=5,EventSource=a}.
        int c = 0;
        // XRogType
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        // EventTimestamp
        if (hasEventTimestamp()) {
            // Dates are printed in GMT with millisecond precision, the same pattern toJsonString
            // uses.
            builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        }
        // TriggeringMessageMessageSno
        if (hasTriggeringMessageMessageSno()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
        }
        // TriggeringMessageMessageFlowId
        if (hasTriggeringMessageMessageFlowId()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
        }
        // TriggeringMessageMessageSenderId
        if (hasTriggeringMessageMessageSenderId()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
        }
        // TriggeringMessageMessageFactoryId
        if (hasTriggeringMessageMessageFactoryId()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
        }
        // TriggeringMessageMessageViewId
        if (hasTriggeringMessageMessageViewId()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
        }
        // TriggeringMessageMessageEncodingType
        if (hasTriggeringMessageMessageEncodingType()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
        }
        // Timestamp (deprecated)
        if (hasTimestamp()) {
            builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        }
        // XvmHeader
        if (hasXvmHeader()) {
            // The header is printed through its own toString.
            builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        }
        // EventSource
        if (hasEventSource()) {
            builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        }
        // TriggeringMessageMessageBusName
        if (hasTriggeringMessageMessageBusName()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        }
        // TriggeringMessageMessageChannelName
        if (hasTriggeringMessageMessageChannelName()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        }
        // TriggeringMessageMessageChannelId
        if (hasTriggeringMessageMessageChannelId()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        }
        // TriggeringMessageMessageKey
        if (hasTriggeringMessageMessageKey()) {
            builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
        }
        // Exception
        if (hasException()) {
            builder.append(0 == c++ ? "" : ",").append("Exception=").append(getException());
        }

        // With no fields set the output ends with an empty pair of braces.
        builder.append("}");
        return builder.toString();
    }

}
